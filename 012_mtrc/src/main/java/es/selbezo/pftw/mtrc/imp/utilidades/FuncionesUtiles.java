package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracionLooper;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IEventosMensajes;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.configuracion.GestorConfiguracionLooper;
import es.selbezo.pftw.mtrc.imp.digest.Sello;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoRetornoProceso;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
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
import java.io.Reader;
import java.io.Serializable;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Pattern;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * @see IFuncionesUtiles
 */

@SuppressWarnings("nls")
public final class FuncionesUtiles implements Serializable,IFuncionesUtiles {

	/**
	 * Pins the serialization identifier of this Serializable class, so serialized instances still
	 * read back after compatible changes to the class.
	 */
	private static final long serialVersionUID = 4441855377736090575L;

	private final String __OBFUSCATE = "OBFAEAT";
	
	/**
	 * Mapa de tabla hash que contiene los contadores de milisegundos por clave.
	 */
	private Map<String, Long> conjuntoDeContadoresMilisegundos = new HashMap<String, Long>();

	/**
	 * Console error stream saved by the first redireccionaOutErrFichero call made while no
	 * redirection is active, and put back by redireccionaOutErrRestaurar.
	 */
	private PrintStream errAnterior = null;

	/**
	 * Console output stream, saved and restored together with errAnterior; both stay null until
	 * the first redirection.
	 */
	private PrintStream outAnterior = null;

	/**
	 * True between a successful redirection and its restore. While it is set, further redirections
	 * keep the streams saved the first time, so one restore always returns to the streams in use
	 * before any redirection; a restore with it false does nothing and reports false.
	 */
	private boolean puedoRestaurar = false;
	
	/**
	 * Suffix of the sibling copy that removeReadOnlyFlag writes and renames over the original,
	 * e.g. "data.xml" is copied through "data.xml~tmp".
	 */
	private final String LITERAL_TERMINACION_FICHERO_TEMPORAL = "~tmp";
	
	/**
	 * Size of the scratch array that comprimeCadena and desComprimeCadena each allocate on every
	 * call; output is gathered from it in chunks of at most this many bytes.
	 */
	public final int TAM_BUFFER_CADENA = 33554432;  /* 32MB */
	
	/**
	 * Receivers of the muestra* messages. Null means there is no receiver, and messages then go to
	 * System.err or System.out. The first addEventosMensajes creates the list, and
	 * removeEventosMensajes sets it back to null so console output resumes.
	 */
	private List<IEventosMensajes> listenersEventosMensajes = null;
	
	/**
	 * Shared instance handed out by getFuncionesUtiles. Being static, its timers, saved streams
	 * and listeners are common to every caller until dispose drops it.
	 */
	private static FuncionesUtiles instanciaFuncionesUtiles = null;
	
	/**
	 * Static switch for the AOP path of getInstancia(Class, Object[]). It starts true and becomes
	 * false the first time that path fails for any reason. It is never set back, so from then on
	 * every instance is built directly.
	 */
	private static boolean aopInyectorAOPDisponible = true;

	/**
	 * Private, so the only way to obtain an instance is getFuncionesUtiles.
	 */
	private FuncionesUtiles() {

	}

	/**
	 * Devuelve la instancia única de FuncionesUtiles.
	 * 
	 * @see IFuncionesUtiles
	 * @return instanciaFuncionesUtiles
	 */
	public static FuncionesUtiles getFuncionesUtiles() {

		// Built on the first request; every later call returns the same object until dispose
		// clears it. After that a fresh instance is created with no timers, no saved streams and
		// no listeners.
		if (instanciaFuncionesUtiles == null)
			instanciaFuncionesUtiles = new FuncionesUtiles();

		return instanciaFuncionesUtiles;
	}

	/**
	 * Libera la instancia única.
	 */
	public static void dispose() {
		// Only the static reference is cleared; code that kept the previous instance still uses
		// it, together with its listeners and timers.
		instanciaFuncionesUtiles = null;
	}

	/**
	 * Funcion que devuelve el directorio base donde esta la clase (sin el
	 * nombre ni la extensión de la clase (en .jar si corresponde).
	 * 
	 * @param _cClase
	 *            Clase sobre la que se quiere consultar el path.
	 * @see IFuncionesUtiles
	 * @return Ruta del directorio de la clase.
	 */
	@Override
	public String obtenerDirectorioBaseDeClase(Class<?> _cClase) {

		try {
			String strNombre;
			
			// Class.toString gives text such as "class a.b.Clase". The part after the last dot is
			// the simple name, so the lookup below asks for "Clase.class" next to the class
			// itself.
			strNombre = _cClase.toString();
			
			// getResource resolves the bare name relative to the class's package, so the URL
			// points at the class file itself. For a class inside a jar its path looks like
			// "file:/opt/app/lib.jar!/a/b/Clase.class". A missing resource gives null, and the
			// call on it throws, which ends in the empty result.
			String strPath; // sin el nombre ni la extensión de la clase (en
							// .jar si corresponde)
			strPath = _cClase.getResource(strNombre.substring(strNombre
					.lastIndexOf('.') + 1)
					+ ".class").getPath();

			String strSO = System.getProperty("os.name").toUpperCase();

			// For a jar the path still carries the nested "file:" scheme. Removing it and cutting
			// at the last '!' leaves the jar's own path, e.g.
			// "file:/opt/app/lib.jar!/a/b/Clase.class" becomes "/opt/app/lib.jar". A "file:" path
			// without '!' makes substring throw, and the method returns "".
			if (strPath.startsWith("file:")) {
				String strTmpPath;

				strTmpPath = strPath.substring(5);
				strPath = strTmpPath.substring(0, strTmpPath.lastIndexOf('!'));
			}
			// On Windows a path like "/C:/app/lib.jar" keeps a slash before the drive letter;
			// dropping the first character gives "C:/app/lib.jar". The colon test leaves paths
			// without a drive letter untouched.
			if (strSO.contains("WINDOWS") && strPath.contains(":")) {
				strPath = strPath.substring(1);
			}
			// Only encoded spaces are turned back; any other percent escape stays as it is in the
			// returned path.
			strPath = strPath.replaceAll("%20", " ");
			// Removes the last segment, which is the jar name or, for loose classes, the class
			// file name. So "/opt/app/lib.jar" yields "/opt/app", with no trailing slash.
			strPath = strPath.substring(0, strPath.lastIndexOf('/'));

			return strPath;
		} catch (Exception e) {
			// Any failure along the way gives an empty string rather than an exception, so callers
			// must treat "" as unknown.
			return "";
		}

	}

	/**
	 * Realiza el copiado de un fichero.
	 * 
	 * @param _cFileInput
	 *            InputStream que contiene el fichero a copiar.
	 * @param _strFileOutput
	 *            Cadena con la ruta directorio destino y el nombre del fichero
	 *            destino.
	 * @return false si no se ha podido realizar la copia.
	 */
	@Override
	public boolean copyFile(InputStream _cFileInput, String _strFileOutput) {

		try {
			// Wraps the path in a File and delegates. Only a failure in that wrapping, such as a
			// null path, is caught here, since the delegate already reports copy errors as false.
			return copyFile(_cFileInput, new File(_strFileOutput));
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Realiza el copiado de un fichero.
	 * 
	 * @param _strFileInput
	 *            Cadena con la ruta del fichero a copiar incluyendo el nombre
	 *            del fichero origen.
	 * @param _strFileOutput
	 *            Cadena con la ruta directorio destino y el nombre del fichero
	 *            destino.
	 * @return false si no se ha podido realizar la copia.
	 */
	@Override
	public boolean copyFile(String _strFileInput, String _strFileOutput) {

		File cFileInput = null;
		File cFileOutput = null;
		FileInputStream cFileInputStream = null;
		boolean bolAuxResultadoCopy = true;

		try {
			cFileInput = new File(_strFileInput);
			cFileOutput = new File(_strFileOutput);

			// The input stream is opened here and is therefore also closed here; the delegate
			// closes only the output it opens.
			cFileInputStream = new FileInputStream(cFileInput);

			// The delegate never throws for read or write errors, it returns false, so the close
			// below still runs after a failed copy.
			bolAuxResultadoCopy = copyFile(cFileInputStream, cFileOutput);
			cFileInputStream.close();
			cFileInputStream = null;
		} catch (Exception e) {
			// Reached when the source cannot be opened, e.g. a missing file, before any output
			// file is created.
			return false;
		} finally {
			cFileInput = null;
			cFileOutput = null;
			cFileInputStream = null;
		}

		// Carries the delegate's result, which is true only when every block was written.
		return bolAuxResultadoCopy;
	}

	/**
	 * Realiza el copiado de un fichero.
	 * 
	 * @param _cFileInput
	 *            InputStream que contiene el fichero a copiar.
	 * @param _cFileOutput
	 *            File con el fichero destino.
	 * @return false si no se ha podido realizar la copia.
	 */
	@Override
	public boolean copyFile(InputStream _cFileInput, File _cFileOutput) {

		// Copies in 1 KB blocks, so memory use stays constant whatever the source size.
		byte arrBytes[] = new byte[1024];
		int intCountBytes;

		FileOutputStream cFileOutputStream = null;

		try {
			// Creates the destination, or truncates an existing one, before the first byte is
			// read. A failing source therefore still leaves an empty or partial destination.
			cFileOutputStream = new FileOutputStream(_cFileOutput);

			// The inner finally closes the output whether the loop ends normally or by an
			// exception. The exception then reaches the outer catch and becomes false.
			try {
				/* Leo y escribo cada bloque de bytes */
				while ((intCountBytes = _cFileInput.read(arrBytes)) != -1) {
					// Writes only intCountBytes bytes, since the last read usually fills the
					// buffer only partly.
					cFileOutputStream.write(arrBytes, 0, intCountBytes);
				}
			} finally {
				try {
					cFileOutputStream.close();
					cFileOutputStream = null;
				} catch (Exception e) {
				}
			}
		} catch (Exception e) {
			// The input stream belongs to the caller and is left open, both on success and on
			// failure.
			return false;
		}

		return true;
	}

	/**
	 * Comprueba si existe un fichero.
	 * 
	 * @param _strFile
	 *            Cadena con el directorio y el nombre del fichero.
	 * @see IFuncionesUtiles
	 * @return true si existe.
	 */
	@Override
	public boolean fileExists(String _strFile) {

		// Alias under the English name; both answer true for directories as well as files.
		return ficheroExiste(_strFile);
	}

	/**
	 * Comprueba si existe un fichero.
	 * 
	 * @param _strFile
	 *            Cadena con el directorio y el nombre del fichero.
	 * @see IFuncionesUtiles
	 * @return true si existe.
	 */
	@Override
	public boolean ficheroExiste(String _strFile) {

		File cFile = null;
		try {
			cFile = new File(_strFile);
			// File.exists also answers true for a directory, so this does not prove the path is a
			// regular file. A null path makes the File constructor throw, and the result is false.
			return cFile.exists();
		} catch (Exception e) {
			return false;
		} finally {
			cFile = null;
		}
	}

	/**
	 * Devuelve el path donde esta existe el fichero indicado.
	 * 
	 * @param _strPathFichero
	 *            Cadena con la ruta y el nombre del fichero a consultar.
	 * @see IFuncionesUtiles
	 * @return Si existe el path devuelve el directorio acabado su último
	 *         directorio con File.separatorChar o null si no existe el path,
	 *         caso de ser un directorio devuelve el propio directorio acabado
	 *         con File.separatorChar.
	 */
	@Override
	public String obtenerRutaDirectorioFichero(String _strPathFichero) {

		String strPath;
		File cFile = null;

		try {
			cFile = new File(_strPathFichero);
			// A directory is returned as given plus a separator, e.g. "/data" gives "/data/" on
			// Unix.
			if (cFile.isDirectory())
				return _strPathFichero + File.separatorChar;

			// For a file path the parent is taken, e.g. "/data/in/x.xml" gives "/data/in/". A bare
			// name such as "x.xml" has no parent, so getParentFile returns null and the resulting
			// exception ends in null.
			cFile = cFile.getParentFile();
			// A parent that does not exist on disk also yields null. The file itself need not
			// exist, but its directory must.
			if (!cFile.isDirectory())
				return null;
			else
				strPath = cFile.getPath() + File.separatorChar;

		} catch (Exception e) {
			return null;
		} finally {
			cFile = null;
		}

		return strPath;
	}

	/**
	 * Borra un fichero.
	 * 
	 * @param _strFileDelete
	 *            Cadena con la ruta y el nombre completo del fichero.
	 * @see IFuncionesUtiles
	 * @return false si no ha sido posible borrarlo.
	 */
	@Override
	public boolean borraFichero(String _strFileDelete) {

		File cFile = null;
		try {
			cFile = new File(_strFileDelete);
			cFile.delete();
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			cFile = null;
		}
	}

	/**
	 * Indica si un fichero es escribible.
	 * 
	 * @param _strPath
	 *            Path del fichero a comprobar.
	 * @see IFuncionesUtiles
	 * @return El resultado de la alteración del fichero.
	 */
	@Override
	public boolean ficheroEscribible(String _strPath) {

		try {
			// A size of 0 selects the fixed probe text in the two-argument version.
			return ficheroEscribible(_strPath, 0);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Indica si se puede escribir un fichero.
	 * 
	 * @param _strPath
	 *            Path del fichero a comprobar.
	 * @param _intTamanyoWrite
	 *            Tamaño de lo que se quiere escribir, si ese tamaño es menor
	 *            que 1 se escribira una cadena estandard de prueba.
	 * @see IFuncionesUtiles
	 * @return El resultado de la alteración del fichero.
	 */
	@Override
	public boolean ficheroEscribible(String _strPath, int _intTamanyoWrite) {

		FileWriter fw = null;
		File cFileToDelete = null;
		String strTmpWriteSopmthing = "";

		try {
			cFileToDelete = new File(_strPath);
			// An existing file is never rewritten. Opening it for append and closing it at once
			// proves it is writable without changing its content or length.
			if (cFileToDelete.exists()) {
				/* An existing file is opened for appending, so its content is left as it is */
				new FileWriter(cFileToDelete, true).close();
				return true;
			}
			// For a new path the probe file is created here, written, closed and removed again, so
			// the check also proves the directory accepts new files.
			fw = new FileWriter(cFileToDelete);

			// Sizes below 1 write a short fixed text. Larger sizes write that many 'X' characters,
			// e.g. 3 writes "XXX", to check that the requested amount fits.
			if (_intTamanyoWrite < 1)
				fw.write("Fichero Escribible");
			else {
				while (_intTamanyoWrite > 0) {
					strTmpWriteSopmthing += "X";
					_intTamanyoWrite--;
				}

				fw.write(strTmpWriteSopmthing);
			}

			fw.close();
			fw = null;
			// The probe file is removed, so a successful check on a new path leaves nothing
			// behind.
			cFileToDelete.delete();

			return true;
		} catch (Exception e) {
			// Missing directories, denied permissions or a full disk surface as exceptions, and
			// all give false.
			return false;
		} finally {
			cFileToDelete = null;
			strTmpWriteSopmthing = null;
		}
	}

	/**
	 * Este método inicializa un contador para el calculo de tiempo, la clave se
	 * asignará a "STANDARD".
	 * 
	 * @see IFuncionesUtiles
	 */
	@Override
	public void inicializarContadorMilisegundos() {

		// Shares the "STANDARD" key with mostrarContadorMilisegundos() and mostrarContador(),
		// which read the value started here.
		inicializarContadorMilisegundos("STANDARD");
	}

	/**
	 * Este método inicializa un contador para el calculo de tiempo.
	 * 
	 * @param _strClave
	 *            Cadena con la clave que engloba el contador.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void inicializarContadorMilisegundos(String _strClave) {

		// Keys are upper-cased, so "total" and "TOTAL" name the same timer. Calling again with a
		// key restarts that timer; a null key throws to the caller.
		this.conjuntoDeContadoresMilisegundos.put(_strClave.toUpperCase(), Long.valueOf(System.currentTimeMillis()));
	}

	/**
	 * Muestra el contador de milisegundos desde la inicialización, la clave se
	 * asignará a "STANDARD".
	 * 
	 * @return Devuelve la cantidad de milisegundos desde la inicialización.
	 * @see IFuncionesUtiles
	 */
	@Override
	public long mostrarContadorMilisegundos() {

		// Reads the timer started by inicializarContadorMilisegundos().
		return mostrarContadorMilisegundos("STANDARD");
	}

	/**
	 * Muestra el contador de milisegundos desde la inicialización.
	 * 
	 * @param _strClave
	 *            Cadena con la clave que engloba el contador.
	 * @see IFuncionesUtiles
	 * @return Devuelve la cantidad de milisegundos desde la inicialización.
	 */
	@Override
	public long mostrarContadorMilisegundos(String _strClave) {

		// Elapsed time is now minus the stored start. A key that was never started makes get
		// return null, and unboxing it throws NullPointerException to the caller;
		// mostrarContador(String) turns that same case into text instead.
		return System.currentTimeMillis() - this.conjuntoDeContadoresMilisegundos.get(_strClave.toUpperCase()).longValue();
	}
	
	/**
	 * Redirecciona las salidas out y err.
	 * 
	 * @param _strURI
	 *            Cadena con el path del nombre del fichero a crear con
	 *            permisos de escritura.
	 * @return false si no ha sido posible la creación.
	 * @see IFuncionesUtiles
	 */
	@Override
	public boolean redireccionaOutErrFichero(String _strURI) {
		
		PrintStream redireccion = null;

		try {
			
			// The original streams are captured only when no redirection is in force. Otherwise a
			// second call would save the redirected streams, and a restore could not get back to
			// the console.
			if (!this.puedoRestaurar) {
				this.errAnterior = System.err;
				this.outAnterior = System.out;
			}
			 
			// The file is created or truncated. A path that cannot be opened throws before
			// System.setOut, so on failure the current streams stay in place.
			redireccion = new PrintStream( new FileOutputStream (_strURI));
		
			// Output and error share one stream, so both kinds of text are interleaved in the same
			// file in the order written.
			System.setOut(redireccion);
			System.setErr(redireccion);
			
			// Set only after both streams were replaced, so a failed call never enables a restore.
			this.puedoRestaurar = true;
		} catch (Exception e) {
			return false;
		}

		return true;
	}
	
	/**
	 * Puts back the streams saved by redireccionaOutErrFichero and clears the redirection flag;
	 * returns false when no redirection is in force.
	 */
	@Override
	public boolean redireccionaOutErrRestaurar () {
	
		try {
			// Without a prior redirection the saved fields could be null, so nothing is touched.
			if (!this.puedoRestaurar) {
				return false;
			}
			System.setOut(outAnterior);
			System.setErr(errAnterior);
			
			this.puedoRestaurar = false;
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * Este método es llamado internamente para mostrar una cadena un tanto
	 * amigable.
	 * 
	 * @param _lMiliseconds
	 *            Milisegundos a evaluar.
	 * @return Cadena con el texto formateado.
	 */
	private String mostrarContador(long _lMiliseconds) {

		// Splits a millisecond count into hours, minutes, seconds and milliseconds, naming each
		// non-zero part with a plural suffix. For 3723456 the last three digits give 456 ms, and
		// the remaining 3723 s give 1 hour, 2 minutes and 3 seconds. The result is "1 Hora 2
		// Minutos 3 Segundos 456 Milisegundos".
		long lTotal = _lMiliseconds;
		long lHoras, lMinutos, lSegundos, lMiliseconds;
		String strHours, strMinutes, strSegundos, strMiliseconds;
		double dblAux;
		String strAux, strAux2, strAux3;
		strAux = strAux2 = strAux3 = "";
		strHours = strMinutes = strSegundos = strMiliseconds = "";
		dblAux = 0;
		lSegundos = lMiliseconds = 0;

		try {
			/* Obtengo la cadena y veo cuantos milisegundos me hacen falta */
			strAux = String.valueOf(lTotal);
			// Values shorter than three digits are prefixed with "000", e.g. 5 becomes "0005", so
			// the three-digit slice below is always possible.
			if (strAux.length() < "000".length())
				strAux = "000" + strAux;
			// The last three digits are the milliseconds, taken from the decimal text rather than
			// computed with a modulo.
			lMiliseconds = Long.valueOf(strAux.substring(strAux.length() - 3)).longValue();
			if (lMiliseconds > 0) {
				strMiliseconds = String.valueOf(lMiliseconds).trim() + " Milisegundo";
				if (lMiliseconds > 1)
					strMiliseconds += "s";
			}

			// A three-digit text has no seconds part. Padded short values carry a leading "0" that
			// parses to zero seconds.
			if (strAux.length() == 3)
				lTotal = 0;
			else
				lTotal = Long.valueOf(strAux.substring(0, strAux.length() - 3)).longValue();

			/* HH:MM:SS */
			strAux3 = String.valueOf(lTotal);
			// Whole hours; their seconds are taken off before minutes are computed.
			lHoras = (lTotal / 3600);
			if (lHoras > 0) {
				strHours = String.valueOf(lHoras).trim() + " Hora";
				if (lHoras > 1)
					strHours += "s";
				/*
				 * Litero la variable total quitándole las horas en segundos
				 * calculadas
				 */
				lTotal = lTotal - (lHoras * 3600);
			}

			// Minutes come from what remains after removing hours, e.g. 123 s gives 2 minutes and
			// leaves 3 seconds.
			lMinutos = (lTotal / 60);
			if (lMinutos > 0) {
				strMinutes = String.valueOf(lMinutos).trim() + " Minuto";
				if (lMinutos > 1)
					strMinutes += "s";
			}
			lTotal = lTotal - (lMinutos * 60);

			// Both checks test the same remaining seconds: the label appears for 1 or more and
			// gets the plural "s" only above 1.
			if (lTotal > 0)
				strSegundos = String.valueOf(lTotal).trim() + " Segundo";
			if (lTotal > 1)
				strSegundos += "s";

			strAux = "";

			// Parts are joined with single spaces in a fixed order, skipping empty ones, so 60000
			// gives "1 Minuto".
			if (strHours.length() > 0)
				strAux = strHours;
			if (strMinutes.length() > 0) {
				if (strAux.length() > 0)
					strAux += " ";
				strAux += strMinutes;
			}
			if (strSegundos.length() > 0) {
				if (strAux.length() > 0)
					strAux += " ";
				strAux += strSegundos;
			}
			if (strMiliseconds.length() > 0) {
				if (strAux.length() > 0)
					strAux += " ";
				strAux += strMiliseconds;
			}

			// A zero count has no non-empty part and is reported as "0 Milisegundos".
			if (strAux.length() == 0)
				strAux = "0 Milisegundos";
			else if (strAux.charAt(0) == ' ')
				strAux = strAux.substring(1);

			strAux2 = strAux;

			return strAux2;
		} catch (Exception e) {
			// On failure the raw count is returned as text, after the error is reported.
			muestraError(e);
			return lTotal + " milisegundos";
		} // FIN TRY - CATCH
		finally {
			strAux = strAux2 = strAux3 = null;
			strHours = strMinutes = strSegundos = strMiliseconds = null;
			lHoras = lMinutos = lSegundos = lMiliseconds = lTotal = 0;
			dblAux = 0;
		}

	}

	/**
	 * Muestra el contador de milisegundos desde la inicialización, la clave se
	 * asignará a "STANDARD", el formato es más amigable.
	 * 
	 * @return Devuelve la cantidad de milisegundos desde la inicialización.
	 * @see IFuncionesUtiles
	 */
	@Override
	public String mostrarContador() {

		// Formats the timer started under the "STANDARD" key.
		return mostrarContador("STANDARD");
	}

	/**
	 * Muestra el contador de milisegundos desde la inicialización, el formato
	 * es más amigable.
	 * 
	 * @param _strClave
	 *            Cadena con la clave que engloba el contador.
	 * @see IFuncionesUtiles
	 * @return Devuelve la cantidad de milisegundos desde la inicialización.
	 */
	@Override
	public String mostrarContador(String _strClave) {

		try {
			// An unknown key produces a NullPointerException, which is turned into a "Desconocido
			// por error" text instead of being thrown.
			return mostrarContador(System.currentTimeMillis() - this.conjuntoDeContadoresMilisegundos.get(_strClave.toUpperCase()).longValue());
		} catch (Exception e) {
			return "Desconocido por error " + e.toString();
		}

	}

	/**
	 * Pasa un mapa hash con entradas de tipo tipoDatosCampo y lo pasa a una
	 * lista.
	 * 
	 * @param _htHash
	 *            Mapa hash con las entradas.
	 * @see IFuncionesUtiles
	 * @return Lista en formato ArrayList conteniendo los objetos con las tabla
	 *         motor entrada por el mapa hash suministrado.
	 */
	@Override
	public List<ITablaMotorEntrada> hashMap2ArrayListTablaMotorEntrada(Map<String, ITablaMotorEntrada> _htHash) {

		List<ITablaMotorEntrada> cArrayListTablaMotorEntrada;

		try {
			// A null map gives null, not an empty list, so callers must test for both.
			if (_htHash == null)
				return null;

			cArrayListTablaMotorEntrada = new ArrayList<ITablaMotorEntrada>();

			String strAux = null;
			/*
			 * Utilizo 1 busqueda y utilizo el mapa hash como si fuera un array
			 */
			for (Object objAux : _htHash.keySet()) {
				strAux = (String) objAux;
				cArrayListTablaMotorEntrada.add(_htHash.get(strAux));
			}

			return cArrayListTablaMotorEntrada;
		} catch (Exception e) {
			muestraError(e);
			return null;
		}
	}

	/**
	 * Pasa un mapa hash con entradas String/String y lo pasa a una lista.
	 * 
	 * @param _htHash
	 *            Mapa hash con las entradas.
	 * @see IFuncionesUtiles
	 * @return Lista en formato ArrayList conteniendo las entradas del mapa en
	 *         parejas.
	 */
	@Override
	public List<String> hashMap2ArrayList(Map<String, String> _htHash) {

		List<String> cArrayListDatosCampos;

		try {
			if (_htHash == null)
				return null;

			cArrayListDatosCampos = new ArrayList<String>();

			String strAux = null;
			/*
			 * Utilizo 1 busqueda y utilizo el mapa hash como si fuera un array
			 */
			for (Object objAux : _htHash.keySet()) {
				strAux = (String) objAux;
				cArrayListDatosCampos.add(strAux);
				cArrayListDatosCampos.add(String.valueOf(_htHash.get(strAux)));
			}

			return cArrayListDatosCampos;
		} catch (Exception e) {
			muestraError(e);
			return null;
		}
	}

	/**
	 * Pasa un mapa hash con entradas String/Object y lo pasa a una lista con
	 * sus valores.
	 * 
	 * @param _htHash
	 *            Mapa hash con las entradas.
	 * @see IFuncionesUtiles
	 * @return Lista en formato ArrayList conteniendo los valores del mapa.
	 */
	@Override
	public List<?> hashMap2List(Map<String, ?> _htHash) {

		List<Object> cArrayListDatosCampos;

		try {
			if (_htHash == null)
				return null;

			cArrayListDatosCampos = new ArrayList<Object>();

			String strAux = null;
			/*
			 * Utilizo 1 busqueda y utilizo el mapa hash como si fuera un array
			 */
			for (Object objAux : _htHash.keySet()) {
				strAux = (String) objAux;
				cArrayListDatosCampos.add(_htHash.get(strAux));
			}

			return cArrayListDatosCampos;
		} catch (Exception e) {
			muestraError(e);
			return null;
		}
	}

	/**
	 * Instantiates a class by name, trying in order the normal class path with the dotted name,
	 * the same with dots turned into slashes, and then the session's dynamic class generator with
	 * both forms. Any failure, including no match at all, is reported and ends in null; no
	 * exception reaches the caller.
	 */
	public Object getClase(String _strNombreClase, ISesion _cSesion) {

		Object objAux;

		try {
			// Each newInstance below needs an accessible no-argument constructor. Every failure is
			// swallowed so the next strategy is tried.
			objAux = null;

			/* Ahora la intento por el classpath normal */
			try { objAux = Class.forName(_strNombreClase).newInstance(); } catch (Exception ex) {}
			
			/* Nueva versión las barras como las tablas */
			if (objAux == null) {
				// "a.b.Clase" becomes "a/b/Clase", the form used for classes named like tables.
				try { objAux = Class.forName(_strNombreClase.replaceAll("\\.", "/")).newInstance(); } catch (Exception ex) {}
			}
			
			// The session is used only when both class-path attempts failed; a null session there
			// fails and also ends in null.
			if (objAux == null) {
				/* Si no se ha encontrado la clase, la intento cargar desde el .jar */
				objAux = _cSesion.getModelo().getClaseGeneradorDinamicoClases().loadClassFromJarFile(_strNombreClase);
				
				if (objAux == null) {
					/* Nueva versión las barras como las tablas */
					objAux = _cSesion.getModelo().getClaseGeneradorDinamicoClases().loadClassFromJarFile(_strNombreClase.replaceAll("\\.", "/"));				
				}
			}
			
			/* Ya si no se pudo, casqueria el programa por error */
			if (objAux == null) 
				throw new ExceptionMotor("clase no encontrada");
		} catch (Exception e) {
			// The "clase no encontrada" exception raised above lands here too, so it only serves
			// to report the message before null is returned.
			objAux = null;
			muestraError(e);
		}

		return objAux;
	}

	/**
	 * Sella un fichero a partir de la posición 237.
	 * 
	 * @param _strNombreFich
	 *            Path del fichero a sellar
	 * @param _cCaracterIdentificador
	 *            Caracter identificador del tipo de sello.
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @see IFuncionesUtiles
	 * @return Sello completo del fichero concatenado con el identificador.
	 */
	@Override
	public String sello(String _strNombreFich, char _cCaracterIdentificador) throws Exception {

		// Delegates with the fixed offset 237, the same default used by compruebaSello(String) and
		// compruebaSello(byte[]), so seals written here are checked there.
		return selloPos(_strNombreFich, 237, _cCaracterIdentificador);
	}

	/**
	 * Sella un fichero a partir de la posición indicada.
	 * 
	 * @param _strNombreFich
	 *            Path del fichero a sellar.
	 * @param _intPosicion
	 *            Posición de firmado.
	 * @param _cCaracterIdentificador
	 *            Caracter identificador del tipo de sello.
	 * @see IFuncionesUtiles
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @return Sello completo del fichero concatenado con el identificador.
	 */
	@Override
	public String selloPos(String _strNombreFich, int _intPosicion, char _cCaracterIdentificador) throws Exception {

		// Computes a seal over the whole file with the 13-byte seal zone blanked to spaces, then
		// writes the seal followed by the identifier char over that zone. Blanking before hashing
		// makes the result independent of any seal already stored. Sealing twice therefore gives
		// the same value, and dameSello can recompute it.
		RandomAccessFile raf;
		// The file is read in 5120-byte blocks, and the seal zone must lie inside the first one.
		byte[] arrByte = new byte[10 * 512];
		int intRet = 0;
		boolean bolFirst = true;
		Sello cSello = new Sello();
		String strSello = "";
		// Opened read-write because the seal is written back into the same file; a missing path is
		// created.
		raf = new RandomAccessFile(_strNombreFich, "rw");

		// Only a warning is produced here; the blanking below indexes the first block directly.
		if (_intPosicion > arrByte.length)
			muestraAviso("AVISO: Revisar la funcion de selloPos, no esta sellando correctamente");

		/* Leo el primer bloque de bytes */
		while ((intRet = raf.read(arrByte)) != -1) {

			// Blanking happens only in the first block, where the zone must be, and only in memory
			// before hashing.
			if (bolFirst) {
				for (int i = 0; i < 13; i++)
					arrByte[_intPosicion + i] = ' ';
				bolFirst = false;
			}
			// Only the intRet bytes actually read are hashed, so a shorter last block adds no
			// stale bytes.
			cSello.update(arrByte, 0, intRet);
		}

		// After reading, the pointer moves back to the zone, so the seal overwrites the blanked
		// area in place and the rest of the file is not rewritten.
		raf.seek(_intPosicion);

		strSello = cSello.sellar();
		// The identifier char is appended after the seal, and this combined text is both written
		// and returned.
		strSello += _cCaracterIdentificador;
		raf.write(strSello.getBytes());
		raf.close();
		raf = null;
		arrByte = null;
		cSello = null;

		return strSello;
	
	}

	/**
	 * Sella un array de bytes a partir de la posición indicada.
	 * 
	 * @param _arrBuffer
	 *            Buffer de entrada sobre el que quiere sellar.
	 * @param _intPosicion
	 *            Posición de firmado.
	 * @param _cCaracterIdentificador
	 *            Caracter identificador del tipo de sello.
	 * @see IFuncionesUtiles
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @return Sello completo del buffer concatenado con el identificador.
	 */
	@Override
	public String selloPos(byte[] _arrBuffer, int _intPosicion, char _cCaracterIdentificador) throws Exception {

		/* Blanqueo la zona del sello antes de calcularlo */
		for (int i = 0; i < 13; i++)
			_arrBuffer[_intPosicion + i] = ' ';

		// Unlike the file version, the whole buffer is hashed at once after blanking, and the
		// buffer passed in is modified.
		Sello cSello = new Sello();
		cSello.update(_arrBuffer, 0, _arrBuffer.length);
		String strSello = cSello.sellar();
		strSello += _cCaracterIdentificador;
		// The first 13 bytes of seal plus identifier are copied into the zone, so that text must
		// be at least 13 bytes long. The caller's buffer ends up sealed.
		for (int i = 0; i < 13; i++)
			_arrBuffer[_intPosicion + i] = strSello.getBytes()[i];
		return strSello;
	}

	/**
	 * Comprueba el sello de un fichero XML eliminando el sello.
	 * 
	 * @param _strNombreFich
	 *            Path del fichero a verificar el sello.
	 * @return true si el sello es correcto.
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @see IFuncionesUtiles
	 */
	@Override
	public boolean compruebaSelloXML(String _strNombreFich) throws Exception {

		// Looks for the first 'Sello="' attribute in the file text and takes the 13 characters
		// after the quote as the stored seal. It blanks them in memory, hashes the whole file and
		// checks that the stored value starts with the recomputed seal. Any failure, including a
		// file without the attribute, gives false.
		try {
			RandomAccessFile raf;
			byte[] arrByte = new byte[10 * 512];
			int intRet = 0;
			Sello cSello = new Sello();
			String strSelloOriginal = "";
			raf = new RandomAccessFile(_strNombreFich, "rw");

			String strPalabraAux = "";
			int intPosAux1, intPosAux2, intPosicion;
			intPosAux1 = intPosAux2 = intPosicion = -1;
			/* Leo el primer bloque de bytes */
			while ((intRet = raf.read(arrByte)) != -1) {

				// Each block is searched as text. The position found is relative to the current
				// block and indexes the same bytes that are then blanked.
				strPalabraAux = new String(arrByte);
				/* Busco la palabra */
				intPosAux1 = strPalabraAux.indexOf("Sello=\"");
				// Only the first occurrence counts; once intPosicion is set, later blocks are not
				// blanked again.
				if (intPosAux1 > -1 && intPosicion == -1) {
					intPosicion = intPosAux1;
					strSelloOriginal = strPalabraAux.substring(intPosicion + "Sello=\"".length(), intPosicion + "Sello=\"".length() + 13);
					for (int i = 0; i < 13; i++)
						arrByte[intPosicion + "Sello=\"".length() + i] = ' ';
				}

				// The blanked block is hashed, so the recomputed seal matches one made with the
				// zone blank.
				cSello.update(arrByte, 0, intRet);
			}

			// When no attribute was found, intPosicion is still -1 and this seek throws, which the
			// catch turns into false.
			raf.seek(intPosicion);
			String strNuevoSello = cSello.sellar();
			raf.close();
			raf = null;
			arrByte = null;
			cSello = null;
			// The stored 13 characters end with the identifier char, so the comparison is a prefix
			// test rather than equality.
			if (strSelloOriginal.startsWith(strNuevoSello))
				return true;
			else
				return false;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Comprueba el sello de un fichero eliminando el sello en la posición 237.
	 * 
	 * @param _strNombreFich
	 *            Path del fichero a verificar el sello.
	 * @return true si el sello es correcto.
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @see IFuncionesUtiles
	 */
	@Override
	public boolean compruebaSello(String _strNombreFich) throws Exception {

		// Uses the same default offset as sello.
		return compruebaSello(_strNombreFich, 237);
	}

	/**
	 * Comprueba el sello de un fichero eliminando el sello en la posición
	 * indicada.
	 * 
	 * @param _strNombreFich
	 *            Path del fichero a verificar el sello.
	 * @param _intPosicion
	 *            Posicion de sellado.
	 * @return true si el sello es correcto.
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @see IFuncionesUtiles
	 */
	@Override
	public boolean compruebaSello(String _strNombreFich, int _intPosicion) throws Exception {

		try {
			// Index 0 holds the stored 13 characters and index 1 the recomputed seal. The stored
			// text includes the identifier char, hence startsWith.
			String[] strSelloAux = dameSello(_strNombreFich, _intPosicion);
			if (strSelloAux[0].startsWith(strSelloAux[1]))
				return true;
			else
				return false;
		} catch (Exception e) {
			// Unreadable files or offsets outside the first block end here as false.
			return false;
		}

	}

	/**
	 * Obtiene el sello de un fichero eliminando el sello en la posición
	 * indicada.
	 * 
	 * @param _strNombreFich
	 *            Path del fichero a verificar el sello.
	 * @param _intPosicion
	 *            Posicion de sellado.
	 * @return Array de cadenas con el contenido sello[0] y nuevaCadena[1],
	 *         entonces el sello esta correcto si sello.startsWith(nuevaCadena)
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @see IFuncionesUtiles
	 */
	@Override
	public String[] dameSello(String _strNombreFich, int _intPosicion) throws Exception {

		// Opened read-write, yet nothing is written: the blanking below only affects the in-memory
		// buffer, so checking leaves the file as it was.
		RandomAccessFile raf;
		raf = new RandomAccessFile(_strNombreFich, "rw");
		byte[] arrByte = new byte[10 * 512];
		int intRet = 0;
		if (_intPosicion > arrByte.length)
			muestraAviso("AVISO: Revisar la funcion de compruebaSello, no esta sellando correctamente");
		boolean bolFirst = true;
		Sello cSello = new Sello();
		String strSello = "";

		String strSelloOriginal = "";
		/* Leo el primer bloque de bytes */
		while ((intRet = raf.read(arrByte)) != -1) {

			strSello = new String(arrByte);
			if (bolFirst) {
				// The stored value is read from the first block before its zone is blanked, so it
				// holds the seal and identifier as selloPos wrote them.
				strSelloOriginal = strSello.substring(_intPosicion, _intPosicion + 13);
				for (int i = 0; i < 13; i++)
					arrByte[_intPosicion + i] = ' ';
				bolFirst = false;
			}
			// Every block, the blanked first one included, is hashed, matching how selloPos built
			// the seal.
			cSello.update(arrByte, 0, intRet);
		}

		raf.seek(_intPosicion);

		strSello = cSello.sellar();
		raf.close();
		raf = null;
		arrByte = null;
		cSello = null;
		// The pair is returned instead of a verdict, so callers can also show or log both values.
		return new String[] { strSelloOriginal, strSello };
	}

	/**
	 * 
	 * Comprueba el sello de un array eliminando el sello en la posición 237.
	 * 
	 * @param _arrBuffer
	 *            Buffer con el fichero
	 * @return true si coinciden
	 */
	@Override
	public boolean compruebaSello(byte[] _arrBuffer) throws Exception {

		// Buffer counterpart of compruebaSello(String), with the default offset 237.
		return compruebaSello(_arrBuffer, 237);
	}

	/**
	 * 
	 * Comprueba el sello de un array eliminando el sello en la posición indicada.
	 * 
	 * @param _arrBuffer
	 *            Buffer con el fichero
	 * @return true si coinciden
	 */
	@Override
	public boolean compruebaSello(byte[] _arrBuffer, int _intPosicion) throws Exception {

		try {
			// Same prefix test as the file version; an offset too close to the buffer end throws
			// and gives false.
			String[] strSelloAux = dameSello(_arrBuffer, _intPosicion);
			if (strSelloAux[0].startsWith(strSelloAux[1]))
				return true;
			else
				return false;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * 
	 * Método que devuelve una array con el sello y el sello calculado
	 * 
	 * @param _arrBuffer
	 *            Buffer con el fichero
	 * @return Array con el sello y el sello calculado
	 * @throws Exception
	 *             La casuistica es muy variada.
	 */
	@Override
	public String[] dameSello(byte[] _arrBuffer,int _intPosicion) throws Exception {

		// Saves the 13 seal bytes and blanks them, hashes the whole buffer, then restores them.
		// The caller's buffer is therefore unchanged when the call returns normally.
		byte[] arrByteAux = new byte[13];
		for (int i = 0; i < 13; i++) {
			arrByteAux[i] = _arrBuffer[_intPosicion + i];
			_arrBuffer[_intPosicion + i] = ' ';
		}
		String strAux;

		Sello cSello = new Sello();
		cSello.update(_arrBuffer,0,_arrBuffer.length);
		strAux = cSello.sellar();
		for (int i = 0; i < 13; i++) {
			_arrBuffer[_intPosicion + i] = arrByteAux[i];
		}
		// Index 0 is the stored zone decoded with the platform charset; index 1 is the recomputed
		// seal.
		return new String[] { new String(arrByteAux), strAux };
	}

	/**
	 * Devuelve el sello HASH de un array.
	 * 
	 * @param _arrBuffer
	 *            Buffer con el fichero
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @see IFuncionesUtiles
	 * @return Cadena con el resultado de aplicar la función HASH al buffer.
	 */
	@Override
	public String calculaSelloSinPosicion(byte[] _arrBuffer) throws Exception {

		// No zone is blanked, so the result covers every byte as given and differs from selloPos
		// for a buffer that already holds a seal.
		Sello cSello = new Sello();
		cSello.update(_arrBuffer, 0, _arrBuffer.length);
		String strSello = cSello.sellar();
		return strSello;
	}

	/**
	 * Codifica una cadena como los códigos de sus caracteres separados por
	 * guiones.
	 * 
	 * @param _OriginalData
	 *            Cadena a codificar.
	 * @return Cadena codificada.
	 * @see IFuncionesUtiles
	 */
	@Override
	public String codificaCadena(String _OriginalData) {

		String strResult;
		char cCharAux;

		try {
		strResult = "";
		// Each char becomes its decimal code, joined by '-', e.g. "AB" gives "65-66"; an empty
		// string gives "".
		for (int i = 0; i < _OriginalData.length(); i++) {
			cCharAux = _OriginalData.charAt(i);
			if (strResult.length() == 0)
				strResult += ((int) cCharAux);
			else
				strResult += "-"+ ((int) cCharAux);
		}
		return strResult;
		} catch (Exception ex) {
			// A null input fails on length() and is returned as null after the error is reported.
			muestraError(ex);
			return _OriginalData;
		} finally {
			strResult = null;
		}
	}

	/**
	 * Decodifica una cadena previamente codificada con «codificaCadena».
	 * 
	 * @param _sEncoded
	 *            Cadena a decodificar.
	 * @return Cadena decodificada.
	 * @see IFuncionesUtiles
	 */
	@Override
	public String desCodificaCadena(String _sEncoded) {

		String strResult;
		char cCharAux;
		String[] arrStrCadena; 
		int intNumero;
		try {

		strResult = "";
		// Reverses codificaCadena: "65-66" splits into "65" and "66" and becomes "AB".
		arrStrCadena = _sEncoded.split("-");
		for (int i = 0; i < arrStrCadena.length; i++) {
			try  {
				// A piece that is not an integer means the input was not encoded, so it is
				// returned untouched; plain text like "ABC" passes through. An empty input splits
				// into one empty piece and is also returned as it is.
				intNumero = Integer.valueOf(arrStrCadena[i]);
			} catch (Exception ex) {
				return _sEncoded;
			}
			cCharAux = (char)intNumero;
			strResult += cCharAux;
		}

		// Input with at least one '-' is always taken as encoded.
		if (_sEncoded.indexOf("-")!=-1) return strResult;

		// A single number is decoded only when its char lies between 32 and 128 or is one of the
		// two listed codes. Otherwise the digits are kept, e.g. "65" becomes "A" but "7" stays
		// "7", so short numeric literals survive.
		if ((strResult.charAt(0)<((char)32) || strResult.charAt(0)>((char)128)) && strResult.charAt(0) != 164 && strResult.charAt(0) != 165)
			return _sEncoded;
		else
			return strResult;
		} catch (Exception ex) {
			muestraError(ex);
			return _sEncoded;
		} finally {
			strResult = null;
		}


	}

	/**
	 * Indica si una cadena es un número correcto.
	 * 
	 * @param _strNumero
	 *            Cadena con un número.
	 * @see IFuncionesUtiles
	 * @return true si y solo si la cadena contiene un número correcto.
	 */
	@Override
	public boolean esNumerico(String _strNumero) {

		BigDecimal cBigInitialValue;
		try {
			// BigDecimal accepts forms such as "12", "-3.5" or "1E5" after trimming, but not "1,5"
			// or ""; null also gives false.
			cBigInitialValue = new BigDecimal(_strNumero.trim());
			return true;
		} catch (Exception e) {
			return false;
		} finally {
			cBigInitialValue = null;
		}
	}

	/**
	 * Devuelve la cadena que contiene un objeto.
	 * 
	 * @param _objObjeto
	 *            Objeto a analizar.
	 * @see IFuncionesUtiles
	 * @return Devuelve el método «toString()» del objeto suministrado, en caso
	 *         de error cadena vacia.
	 */
	@Override
	public String object2String(Object _objObjeto) {

		try {
			// A null object gives "" instead of throwing.
			return _objObjeto.toString();
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Este método indica si al darle todos los caminos en la lista indexadas
	 * borra el fichero si existe.
	 * 
	 * @param _cListFicheros
	 *            Lista de rutas con los ficheros a eliminar.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void borraFicherosTemporalesExportacion(List<List<String>> _cListFicheros) {

		int i, j;
		List<String> cListAux;
		try {
			// Walks every path of every inner list and deletes the ones that name an existing
			// file; null and empty entries are skipped.
			for (i = 0; i < _cListFicheros.size(); i++) {
				cListAux = _cListFicheros.get(i);
				for (j = 0; j < cListAux.size(); j++) {
					/* Si no esta el valor a null */
					if ((cListAux.get(j) != null) && (!cListAux.get(j).toString().equals(new String(""))) && ficheroExiste(cListAux.get(j).toString()))
						borraFichero(cListAux.get(j).toString());
				}
			}
		} catch (Exception e) {
			// An exception, e.g. from a null inner list, stops the walk and leaves the remaining
			// files in place.
			muestraError(e);
		}

	}

	/**
	 * Devuelve una lista resultado de la concatenación de las dos suministradas.
	 * 
	 * @param _cSource
	 *            Lista con elementos tipados.
	 * @param _cNuevos
	 *            Lista con elementos a añadir tipados.
	 * @see IFuncionesUtiles
	 * @return Lista resultado.
	 */
	@Override
	public List<ITipoDatosCampos> concatenaArrayList(List<ITipoDatosCampos> _cSource, List<ITipoDatosCampos> _cNuevos) {

		try {
			List<ITipoDatosCampos> cResultado;
			int i;

			// The result is always a new list. The inputs are left unchanged, a null input counts
			// as empty, and elements are shared, not copied.
			cResultado = new ArrayList<ITipoDatosCampos>();

			if (_cSource != null)
				for (i = 0; i < _cSource.size(); i++)
					cResultado.add(_cSource.get(i));
			
			if (_cNuevos != null)
				for (i = 0; i < _cNuevos.size(); i++)
					cResultado.add(_cNuevos.get(i));

			return cResultado;
		} catch (Exception e) {
			muestraError(e);
			return null;
		}
	}

	/**
	 * Realiza la concatenación del array suministrado con el origen en la
	 * misma.
	 * 
	 * @param _cSource
	 *            Lista con elementos tipados.
	 * @param _cNuevos
	 *            Lista con elementos a añadir tipados.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void concatenaArrayListStrings(List<String> _cSource, List<String> _cNuevos) {

		try {

			if (_cSource == null && _cNuevos != null)
				_cSource = new ArrayList<String>();	
			
			// Items are appended to the list the caller passed, so the change is seen through
			// _cSource.
			if (_cNuevos != null)
				for (Object objAux : _cNuevos)
					_cSource.add((String)objAux);

		} catch (Exception e) {
			muestraError(e);
		}
	}

	/**
	 * Realiza la concatenación de 2 arrays de bytes.
	 * 
	 * @param _arrPrimero
	 *            Buffer con el buffer origen.
	 * @param _arrSegundo
	 *            Buffer con el buffer a añadir.
	 * @see IFuncionesUtiles
	 * @return Buffer resultado.
	 */
	@Override
	public <T> T[] concatenaByteArrays(T[] _arrPrimero, T[] _arrSegundo) throws Exception {

		T[] cResultado;
		int intAux1, intAux2;

		try {
			// Works for any object array despite the name; both arrays must be non-null.
			intAux1 = _arrPrimero.length;
			intAux2 = _arrSegundo.length;

			// When one side is empty, the other array itself is returned, not a copy, so writing
			// into the result also changes that argument.
			if (intAux1 == 0) {
				cResultado = _arrSegundo;
			} else if (intAux2 == 0) {
				cResultado = _arrPrimero;
			} else {
				// The result takes the first array's component type, e.g. String arrays of lengths
				// 2 and 1 give a String[3]. Elements of the second array that do not fit that type
				// make arraycopy throw.
				cResultado = (T[]) Array.newInstance(_arrPrimero.getClass().getComponentType(), intAux1 + intAux2);
				System.arraycopy(_arrPrimero, 0, cResultado, 0, intAux1);
				System.arraycopy(_arrSegundo, 0, cResultado, intAux1, intAux2);
			}

			return cResultado;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Realiza la concatenación de 2 mapas hash.
	 * 
	 * @param _cHashPrimero
	 *            Mapa hash inicial.
	 * @param _cHashSegundo
	 *            Mapa hash con datos a añadir.
	 * @see IFuncionesUtiles
	 * @return Mapa hash resultado.
	 */
	@Override
	public Map<Object, Object> concatenaHashMap(Map<Object, Object> _cHashPrimero, Map<Object, Object> _cHashSegundo) {

		Map<Object, Object> mapaHash;

		try {
			mapaHash = null;

			// Both maps must be HashMap instances, since clone is reached through that cast; any
			// other Map type throws and the method returns null. The inputs are not modified.
			if (_cHashPrimero != null)
				mapaHash = (Map<Object, Object>)((HashMap<Object,Object>)_cHashPrimero).clone();

			if (_cHashSegundo != null) {
				if (mapaHash == null) {
					// Only the second map exists, so it is cloned; the result is never one of the
					// arguments.
					mapaHash = (Map<Object, Object>)((HashMap<Object,Object>)_cHashSegundo).clone(); 
				} else {
					Set<Object> cKeys = _cHashSegundo.keySet();
					for (Object objCampo : cKeys) {
						// On duplicate keys the second map wins, e.g. {A=1, B=2} with {B=3} gives
						// {A=1, B=3}.
						mapaHash.put(objCampo, _cHashSegundo.get(objCampo));
					}
				}
			}
			return mapaHash;
		} catch (Exception e) {
			muestraError(e);
			return null;
		}
	}

	/**
	 * Clona una suministrada realizando un clone de cada uno de sus elementos.
	 * 
	 * @param _cList
	 *            Referencia tipada con la lista a clonar.
	 * @throws ExceptionMotor
	 *             La causa puede ser muy diversa.
	 * @see IFuncionesUtiles
	 * @return Lista clonada.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <T> List<T> cloneList(List<T> _cList) throws ExceptionMotor {

		List cResultado;

		try {
			// The copy is an instance of the same list class, so that class needs a public
			// no-argument constructor.
			cResultado = _cList.getClass().newInstance();
			// Each element is copied by calling a method named clone found with getDeclaredMethod,
			// which sees only methods declared by the element's own class. An element whose class
			// only inherits clone, a non-public clone or a null element makes the whole call fail
			// with ExceptionMotor.
			for (Object cElemento2Clonar : _cList) 
				cResultado.add(cElemento2Clonar.getClass().getDeclaredMethod("clone").invoke(cElemento2Clonar));
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

		return cResultado;
	}

	/**
	 * Appends every element of _cListExtensora to _cListDestino in place and returns that same
	 * list; a null list is reported as ExceptionMotor.
	 */
	@Override
	public <T> List<T> concatList(List<T> _cListDestino, List<T> _cListExtensora) throws ExceptionMotor {

		try {
			for (Object cElem : _cListExtensora) 
				_cListDestino.add((T)cElem);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
		return _cListDestino;
	}

	/**
	 * Same as the two-list form, appending _cListExtensora first and then _cList2 into
	 * _cListDestino.
	 */
	public <T> List<T> concatList(List<T> _cListDestino, List<T> _cListExtensora, List<T> _cList2) throws ExceptionMotor {

		try {
			for (Object cElem : _cListExtensora) 
				_cListDestino.add((T)cElem);
			for (Object cElem : _cList2) 
				_cListDestino.add((T)cElem);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
		return _cListDestino;
	}

	/**
	 * Devuelve la cadena de la localización padre de la suministrada.
	 * 
	 * @param _cLocalizacion
	 *            Localizacion con los datos.
	 * @throws ExceptionMotor
	 *             La casuistica es muy variada.
	 * @see IFuncionesUtiles
	 * @return Cadena con la localización sin su último elemento.
	 */
	@Override
	public String dameCadenaPadreLocalizacion(List<ITipoDatosCampoValor> _cLocalizacion) throws ExceptionMotor {

		List<ITipoDatosCampoValor> cLocalizacion = null;

		// Works on a clone, so the caller's location keeps its last element. This requires every
		// element to declare its own clone, as cloneList demands.
		try {
			/* No compruebo los parámetros */
			cLocalizacion = cloneList(_cLocalizacion);
			if (cLocalizacion.size() > 0)
				cLocalizacion.remove(cLocalizacion.size() - 1);
			// The text is the list's own toString, bracketed and comma-separated, e.g. "[x, y]",
			// not the "name(value)" form of localizacion2String.
			return cLocalizacion.toString();
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		} finally {
			cLocalizacion = null;
		}

	}

	/**
	 * Devuelve la cadena que contiene una localización.
	 * 
	 * @param _cLocalizacion
	 *            Array con la localización.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@Override
	public String localizacion2String(List<ITipoDatosCampoValor> _cLocalizacion) throws Exception {

		String strResult;
		/* No compruebo los parámetros */

		try {
			// Each element is written as name(value) and joined with commas, e.g. entries A=1 and
			// B=2 give "A(1),B(2)"; an empty list gives "".
			strResult = "";
			/* Genero la descripción de la localización */
			for (int i = 0; i < _cLocalizacion.size(); i++) {
				if (strResult.length() > 0)
					strResult += ",";
				strResult += _cLocalizacion.get(i).getNombreCampo() + "(" + _cLocalizacion.get(i).getValor() + ")";
			}
			return strResult;

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Devuelve un mapa hash con los mismos elementos de referencia.
	 * 
	 * @param _cMap
	 *            mapa hash de referencia.
	 * @see IFuncionesUtiles
	 * @return Mapa hash completo con un clone de cada uno de los elementos de
	 *         referencia.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public <K, V> Map<K, V> cloneMap(Map<K, V> _cMap) throws ExceptionMotor {

		Map cResultado;

		try {
			// Same rules as cloneList: the map class needs a no-argument constructor and every
			// value's class must declare clone. Keys are shared; only values are cloned.
			cResultado = _cMap.getClass().newInstance();
			for (Object objAux : _cMap.keySet())
				cResultado.put(objAux, _cMap.get(objAux).getClass().getDeclaredMethod("clone").invoke(_cMap.get(objAux)));
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

		return cResultado;
	}

	/**
	 * Válido para estar preparado en Windows y UNIX.
	 * 
	 * @see IFuncionesUtiles
	 * @return Devuelve un caracter diferente según el nombre o el tipo de
	 *         sistema operativo.
	 */
	@Override
	public String versionSistemaOperativo() {

		String strSO;
		try {
			strSO = System.getProperty("os.name");

			// Exact names, compared ignoring case, map to single letters: NT to "T", 95 to "5", 98
			// to "8", XP to "X" and 2000 to "Y".
			if (strSO.equalsIgnoreCase("Windows NT"))
				return "T";

			if (strSO.equalsIgnoreCase("Windows 95"))
				return "5";

			if (strSO.equalsIgnoreCase("Windows 98"))
				return "8";

			if (strSO.equalsIgnoreCase("Windows XP"))
				return "X";

			if (strSO.equalsIgnoreCase("Windows 2000"))
				return "Y";

			// Every other system, other Windows releases included, gives "O".
			return "O";
		} catch (Exception e) {
			// Reached when the os.name property is missing and the comparison fails on null.
			return "E";
		}
	}

	/**
	 * Indica si __cClaseVar1 es __cClaseVar2 a través de herencia,
	 * implementación de interfaces.
	 * 
	 * @param _cClaseVar1
	 *            Clase de la primera variable a analizar
	 * @param _cClaseVar2
	 *            Clase de la segunda variable a analizar
	 * @see IFuncionesUtiles
	 * @return false si __cClaseVar1 no es __cClaseVar2 por el mecanismo de
	 *         herencia y/o comportamiento de una interfaz.
	 */
	@SuppressWarnings({ "unused", "rawtypes" })
	@Override
	public boolean clasesIguales(Class<?> _cClaseVar1, Class<?> _cClaseVar2) {

		try {
			// A null first class counts as compatible with anything.
			if (_cClaseVar1 == null)
				return true;

			// Every class is an Object, so that target always matches.
			if (Object.class.equals(_cClaseVar2))
				return true;

			if (_cClaseVar2.equals(_cClaseVar1))
				return true;

			// For an interface target, only the interfaces declared directly by _cClaseVar1 are
			// walked, each through its own super-interfaces. Superclasses of _cClaseVar1, and the
			// interfaces they declare, are not visited.
			if (_cClaseVar2.isInterface()) {
				for (int i = 0; i < _cClaseVar1.getInterfaces().length; i++) {
					if (claseCumpleInterfaz(_cClaseVar2, _cClaseVar1.getInterfaces()[i]))
						return true;
				}
				return false;
			}
			// A class target that is not identical gives false, even when _cClaseVar1 extends it.
			return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Indica si el __cClaseVar1 es __cClaseVar2 propagando las herencias e
	 * implementaciones
	 * 
	 * @param _cClaseVar1
	 *            Clase de la primera variable a analizar
	 * @param _cClaseVar2
	 *            Clase de la segunda variable a analizar
	 * @see IFuncionesUtiles
	 * @return false si __cClaseVar1 no es __cClaseVar2 propagando las herencias
	 *         e implementaciones
	 */
	@SuppressWarnings({ "unused", "rawtypes" })
	private boolean claseCumpleInterfaz(Class<?> _cClaseVar1, Class<?> _cClaseVar2) {

		// Argument roles: _cClaseVar1 is the interface searched for, and _cClaseVar2 is the
		// interface whose hierarchy is walked.
		try {
			/* Si por fins la coincidencia es directa, entro como si nada */
			if (_cClaseVar1.equals(_cClaseVar2))
				return true;

			/*
			 * BUCLE, BUCLE, depende de mil factores __cClaseVar2 sea de la
			 * clase o de una interfaz
			 */
			for (int i = 0; i < _cClaseVar2.getInterfaces().length; i++) {
				// A direct super-interface match returns immediately; otherwise the search goes
				// depth-first into that super-interface.
				if (_cClaseVar1.equals(_cClaseVar2.getInterfaces()[i]))
					return true;

				if (claseCumpleInterfaz(_cClaseVar1, _cClaseVar2.getInterfaces()[i]))
					return true;
			}
				return false;
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Quita el flag de solo lectura de un fichero.
	 * 
	 * @param _strPathFichero
	 *            Path del fichero a modificar.
	 * @see IFuncionesUtiles
	 * @return El resultado de la alteración del fichero.
	 */
	@Override
	public boolean removeReadOnlyFlag(String _strPathFichero) {

		try {
			// Writable files are left alone. For the others, the content is copied to a "~tmp"
			// sibling, the original is deleted and the copy is renamed into place, so the file
			// ends up as a newly created one.
			if (!(new File(_strPathFichero).canWrite())) {
				try {
					(new File(_strPathFichero + this.LITERAL_TERMINACION_FICHERO_TEMPORAL)).delete();
				} catch (Exception e) {
				}

				// Copies in 1 KB blocks; both streams are closed before the original is deleted,
				// so the rename can replace it.
				FileInputStream fisObsoleto = new FileInputStream(new File(_strPathFichero));
				FileOutputStream fos = new FileOutputStream(new File(_strPathFichero + this.LITERAL_TERMINACION_FICHERO_TEMPORAL));

				byte[] arrBuffer = new byte[1024];
				int intCount = 0;
				while ((intCount = fisObsoleto.read(arrBuffer)) != -1) {
					fos.write(arrBuffer, 0, intCount);
				}
				fisObsoleto.close();
				fos.close();

				fisObsoleto = null;
				fos = null;

				try {
					(new File(_strPathFichero)).delete();
				} catch (Exception e) {
				}

				(new File(_strPathFichero + this.LITERAL_TERMINACION_FICHERO_TEMPORAL)).renameTo(new File(_strPathFichero));

				// Removes the temporary copy if the rename left it behind.
				try {
					(new File(_strPathFichero + this.LITERAL_TERMINACION_FICHERO_TEMPORAL)).delete();
				} catch (Exception e) {
				}

			}

			// True also when nothing needed changing.
			return true;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Devuelve el mismo tipo de dato que el suministrado eliminado los
	 * caracteres de control \t, \n y \r.
	 * 
	 * @param _objDato
	 *            Objeto a tratar.
	 * @see IFuncionesUtiles
	 * @return El objeto suministrado si no contiene caracteres de control, la
	 *         cadena limpia en caso contrario y el propio objeto si se produce
	 *         un error.
	 */
	@Override
	public Object limpiaCadenaDeCaracteresDeControl(Object _objDato) {

		String strCadenaLimpia, strCaracterBuscado;
		int intCount, intPosCaracter;
		intCount = intPosCaracter = 0;
		strCaracterBuscado = "";

		// Any object is read through toString; a null object fails there and is returned as null
		// after the error is reported.
		try {
			/* Las cadenas siempre las devuelvo así, no vale la pena */
			strCadenaLimpia = _objDato.toString();
			// Three passes remove every "\n", then every "\t", then every "\r", e.g. "a\tb\r\n"
			// becomes "ab".
			while (intCount < 3) {
				switch (intCount) {
				case 0:
					/* Fin de línea */
					strCaracterBuscado = "\n";
					break;
				case 1:
					/* tabulador */
					strCaracterBuscado = "\t";
					break;
				case 2:
					/* fin de línea 2 */
					strCaracterBuscado = "\r";
					break;
				} // FIN SWITCH
				intPosCaracter = -1;
				while (true) {
					// Each pass repeats indexOf until no occurrence remains, cutting one char at a
					// time.
					intPosCaracter = strCadenaLimpia.indexOf(strCaracterBuscado);
					if (intPosCaracter == -1)
						break;
					if (intPosCaracter == 0)
						strCadenaLimpia = strCadenaLimpia.substring(1);
					else
						strCadenaLimpia = strCadenaLimpia.substring(0, intPosCaracter) + strCadenaLimpia.substring(intPosCaracter + 1);
				} // FIN BUCLE
				intCount++;
			} // FIN BUCLE
			// When nothing was removed, the original object is returned with its type kept, e.g.
			// an Integer stays an Integer. Otherwise the cleaned text comes back as a String.
			if (strCadenaLimpia.compareTo(_objDato.toString()) == 0) /* Devuelvo el mismo puntero */
				return _objDato;
			else
				/* Devuelvo la cadena limpia */
				return strCadenaLimpia;

		} catch (Exception e) {
			muestraError(e);
			return _objDato;
		}
	}

	/**
	 * Realiza la misma función que <a>esDirectorio</a>.
	 * 
	 * @param _strPathDirectory
	 *            String
	 * @return true si _strPathDirectory es un directorio.
	 * @see IFuncionesUtiles
	 */
	@Override
	public boolean existeDirectorio(String _strPathDirectory) {

		try {
			// Same answer as esDirectorio and esPath.
			return esDirectorio(_strPathDirectory);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Indica si un fichero es ReadOnly(solo lectura).
	 * 
	 * @param _strPath
	 *            Path del fichero a verificar.
	 * @see IFuncionesUtiles
	 * @return true si _strPath esta bloqueado y no se puede escribir en él.
	 */
	@Override
	public boolean esReadOnly(String _strPath) {

		try {
			// A missing file is reported as not read-only.
			if (!existeFichero(_strPath))
				return false;
			/* Se abre en modo añadir para no alterar el contenido */
			FileWriter cWriteFile = new FileWriter(_strPath, true);
			// An IOException while opening in append mode is taken as proof that the file cannot
			// be written. Other exceptions are not caught and reach the caller.
			cWriteFile.close();
			return false;
		} catch (IOException e) {
			/* Habito no poder escribir */
			return true;
		}
	}

	/**
	 * Indica si un fichero existe
	 * 
	 * @param _strPath
	 *            Path del fichero a verificar.
	 * @see IFuncionesUtiles
	 * @return true si existe.
	 */
	@Override
	public boolean existeFichero(String _strPath) {

		try {
			// True for directories as well as files.
			return new File(_strPath).exists();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Indica si un path es un directorio
	 * 
	 * @param _strPath
	 *            Path del fichero a verificar.
	 * @see IFuncionesUtiles
	 * @return true si _strPath es un directorio.
	 */
	@Override
	public boolean esDirectorio(String _strPath) {

		try {
			return new File(_strPath).isDirectory();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Indica si un path es un fichero.
	 * 
	 * @param _strPath
	 *            Path del fichero a verificar.
	 * @see IFuncionesUtiles
	 * @return true si _strPath no es un directorio.
	 */
	@Override
	public boolean esFichero(String _strPath) {

		try {
			// False for directories and for paths that do not exist.
			return new File(_strPath).isFile();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Indica si un path es un directorio.
	 * 
	 * @param _strPath
	 *            Path del fichero a verificar.
	 * @see IFuncionesUtiles
	 * @return true si _strPath es un directorio.
	 */
	@Override
	public boolean esPath(String _strPath) {

		try {
			return new File(_strPath).isDirectory();
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Método borrar un propio directorio y todo lo que cuelga de el.
	 * 
	 * @param _strPathDirectory
	 *            Path del directorio a eliminar.
	 * @see IFuncionesUtiles
	 * @return true si se ha podido borrar.
	 */
	@Override
	public boolean borraDirectorio(String _strPathDirectory) {

		String[] strFiles = null;

		boolean bolResult = true;

		try {
			// Deletes depth-first: a directory's entries are removed before the directory itself.
			File cArchivo = new File(_strPathDirectory);

	        if ( cArchivo.isDirectory() ) {
	        	
	            // list returns null on an I/O error, and the length check then throws, ending in
	            // false.
	            strFiles = cArchivo.list();
	            if ( strFiles.length > 0 ) {
	                for ( int i = 0 ; i < strFiles.length ; i++ ) {
	                    // Child paths are built with '/' separators. The first child that cannot
	                    // be deleted stops the walk and returns false, leaving the remaining
	                    // entries in place.
	                    if ( !borraDirectorio( cArchivo.getPath().replace(File.separatorChar, '/') + '/' + strFiles[i] ) ) {
	                       return (false);
	                    }
	                }
	            }
	            // A directory can only be removed once it is empty, so its delete comes after its
	            // children.
	            bolResult = cArchivo.delete();
	        } else {
	        	// A file is deleted directly; a path that does not exist also gives false here.
	        	bolResult = cArchivo.delete();
	        }
	        return bolResult;
	    } catch ( Exception e ) {
            return (false);
        }
	}

	/**
	 * Formatea un double a string.
	 * 
	 * @param _dblNumero
	 *            Numero en formato double a transformar
	 * @see IFuncionesUtiles
	 * @return String con el número.
	 */
	@Override
	public String doubleToString(Double _dblNumero) {

		// A null argument throws NullPointerException to the caller.
		return doubleToString(_dblNumero.doubleValue());
	}

	/**
	 * 
	 * Quita la posible notación cientifica de un número
	 * 
	 */
	private String quitaNotacionCientifica(String _textoNumero){

		int intDecimales, intLocalizacion, intCounter, i;
		intDecimales = intLocalizacion = intCounter = i = 0;
		String strSobrante, strSobrante2, strSobrante3, strNumero;
		String str_partA;
		String str_partB;
		strSobrante = strSobrante2 = strSobrante3 = "";

		strNumero = _textoNumero;

		// Expands the exponent form that String.valueOf(double) uses for large and small values.
		// For "1.2345E7" the 'E' is at 6, the exponent is 7 and the dot is at 1. Removing the dot
		// gives "12345E7"; the integer part "12345" gets 3 zeros and ".00" is appended, giving
		// "12345000.00". Text without 'E', e.g. "3.5", is returned unchanged.
		if ((intLocalizacion = strNumero.lastIndexOf('E')) != -1) {
			// The exponent is the text after 'E', e.g. 7 in "1.2345E7" or -4 in "1.5E-4".
			intDecimales = Integer.parseInt(strNumero.substring(intLocalizacion + 1, strNumero.length()));
			// The dot position is taken before the dot is removed; adding the exponent to it gives
			// where the dot belongs in the dot-free digits.
			intCounter = strNumero.lastIndexOf('.'); // la posición relativa de
														// los puntos
			// Cojo todos los puntos en caso de darse cuenta
			strNumero = strNumero.replaceAll("\\.", "");
			if (intDecimales >= 0) {
				/*
				 * Split del número. Cojo lo que hay despues de la coma hasta la
				 * posicion 'e-1' teniendo en cuenta puntos
				 */
				if ((intDecimales + intCounter) < (intLocalizacion - 1)) {
					// Digits between the new dot position and the 'E' form the fraction; after the
					// dot removal the 'E' sits at intLocalizacion - 1. For "1.23456785E7" the
					// fraction is "5", padded to "50", giving "12345678.50".
					str_partB = strNumero.substring(intDecimales + intCounter, intLocalizacion - 1);
					/*
					 * Si hay un caracter mas lo relleno a 0, actualmente el
					 * formato calcula 2 decimales
					 */
					if (str_partB.length() == 1)
						str_partB += "0";
				} else {
					// When the exponent moves the dot past every digit there is no fraction, and
					// "00" is used.
					str_partB = "00";
				}

				// Cojo el resto del texto antes de la coma.

				if ((intDecimales + intCounter) >= (intLocalizacion - 1)) // -1 'E'
					str_partA = strNumero.substring(0, intLocalizacion - 1);
				else
					str_partA = strNumero.substring(0, intDecimales + intCounter);

				// Añado tantos 0 como intDecimales
				for (i = intDecimales + 1; i > (intLocalizacion - intCounter); i--)
					str_partA += "0";
				// Positive exponents always produce a dot and at least two decimal digits.
				str_partA += ".";
				/* Le añado la parte de decimales */
				str_partA += str_partB;

				strNumero = str_partA;

				str_partA = str_partB = null;
			} else {
				/* Entiendo que el número es negativo .xxxxe-xx ==>
				 * 0.00000000xxxx */
				strSobrante = "0.";
				// Negative exponent: for "1.5E-4" the exponent -4 gives three zeros after "0.",
				// then the digits before 'E' ("15") are appended, giving "0.00015".
				intCounter = intDecimales * -1;
				intDecimales = intLocalizacion;
				intLocalizacion = intCounter;

				for (i = 1; i < intLocalizacion; i++) {
					strSobrante += "0";
				}
				strSobrante += strNumero.substring(0, intDecimales - 1);
				strNumero = strSobrante;
				strSobrante  = null;
			}

		}
		strSobrante = strSobrante2 = strSobrante3 = str_partA = str_partB = null;
		_textoNumero = null;
		return strNumero;

	}
	
	/**
	 * Looks at the text of Double.toString after the first dot and reports true when that part
	 * parses to a value above zero, e.g. 12.5 gives true and 12.0 gives false; null gives false.
	 */
	@Override
	public boolean tieneDecimales(Double _cImporte) throws ExceptionMotor {
		
		try {
			
			if (_cImporte == null) return false;
			
			if (_cImporte.toString().indexOf('.')>0) {
				Double cAux = new Double(_cImporte.toString().substring(_cImporte.toString().indexOf('.') + 1));

				if(cAux > 0) return true;
			}
			
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
		
		return false;
	}

	/**
	 * Formatea un double a string.
	 * 
	 * @param _dblNumero
	 *            Numero en formato double a transformar
	 * @see IFuncionesUtiles
	 * @return String con el número.
	 */
	@Override
	public String doubleToString(double _dblNumero) {

		try {
			// On any failure in the expansion, the plain String.valueOf text is returned.
			return quitaNotacionCientifica(String.valueOf(_dblNumero));
		} catch (Exception e) {
			muestraError(e);
			return String.valueOf(_dblNumero);
		}
	}

	/**
	 * Pasa una lista String/String/String/String/... y lo pasa a un mapa hash.
	 * 
	 * @param _cLista
	 *            Lista a convertir a mapa hash.
	 * @see IFuncionesUtiles
	 * @return Mapa hash en formato HashMap conteniendo las entradas de la lista
	 *         en parejas.
	 */
	@Override
	public Map<?, ?> arrayList2HashMap(List<?> _cLista) {

		Map<Object, Object> htHash;

		try {
			htHash = new HashMap<Object, Object>();

			// Items are read in pairs, key then value, e.g. ["A","1","B","2"] gives {A=1, B=2},
			// and a later duplicate key overwrites an earlier one. An odd-length list fails on the
			// last pair, and the method returns null.
			for (int i = 0; i < _cLista.size(); i = i + 2)
				htHash.put(_cLista.get(i), _cLista.get(i + 1));

			return htHash;
		} catch (Exception e) {
			muestraError(e);
			return null;
		}
	}

	/**
	 * Transforma del formato texto al html;
	 * 
	 * @param _strSTEXT
	 *            Cadena a Transformar.
	 * @see IFuncionesUtiles
	 * @return texto resultado del html.
	 */
	@Override
	public String text2Html(String _strSTEXT) {

		// '&' is escaped first so the entities produced for '<' and '>' are not escaped again,
		// e.g. "a<b&c" gives "a&lt;b&amp;c". Quotes are left as they are, and a null input throws.
		return _strSTEXT.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
	}

	/**
	 * Transforma de formato Html a Text.
	 * 
	 * @param _strSHTML
	 *            Cadena a transformar.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado del texto.
	 */
	@Override
	public String html2Text(String _strSHTML) {

		if (_strSHTML == null)
			return _strSHTML;

		// Text without '&' cannot hold an entity, so the long chain below is skipped.
		if (!_strSHTML.contains("&"))
			return _strSHTML;

		// "&amp;" is decoded after "&lt;" and "&gt;", so a doubly escaped "&amp;lt;" becomes
		// "&lt;" and is not decoded a second time. Only the listed lower-case and fully upper-case
		// spellings are recognised; any other entity stays as written.
		return _strSHTML.replaceAll("&lt;", "<").replaceAll("&LT;", "<").replaceAll("&gt;", ">").replaceAll("&GT;", ">").replaceAll("&amp;", "&").replaceAll("&AMP;",
				"&").replaceAll("&quot;", "\"").replaceAll("&QUOT;", "\"")

				// Caracteres con tildes
				.replaceAll("&Eacute;", "\u00c9").replaceAll("&EACUTE;", "\u00c9").replaceAll("&eacute;", "\u00e9")

				.replaceAll("&Ccedil;", "\u00c7").replaceAll("&CCEDIL;", "\u00c7").replaceAll("&ccedil;", "\u00e7")

				.replaceAll("&AElig;", "\u00c6").replaceAll("&AELIG;", "\u00c6").replaceAll("&aelig;", "\u00e6")

				.replaceAll("&Aring;", "\u00c5").replaceAll("&ARING;", "\u00c5").replaceAll("&aring;", "\u00e5")

				.replaceAll("&Auml;", "\u00c4").replaceAll("&AUML;", "\u00c4").replaceAll("&auml;", "\u00e4")

				.replaceAll("&Acirc;", "\u00c2").replaceAll("&ACIRC;", "\u00c2").replaceAll("&acirc;", "\u00e2")

				.replaceAll("&Agrave;", "\u00c0").replaceAll("&AGRAVE;", "\u00c0").replaceAll("&agrave;", "\u00e0")

				.replaceAll("&nbsp;", " ").replaceAll("&NBSP;", " ").replaceAll("&euro;", "\u0080").replaceAll("&EURO;", "\u0080").replaceAll("&copy;", "\u00a9").replaceAll("&COPY;", "\u00a9")
				.replaceAll("&reg;", "\u00ae")
				.replaceAll("&Uuml;", "\u00dc").replaceAll("&uuml;", "\u00fc").replaceAll("&Ucirc;", "\u00db").replaceAll("&ucirc;", "\u00fb").replaceAll("&Ugrave;", "\u00d9").replaceAll(
						"&ugrave;", "\u00f9").replaceAll("&szlig;", "\u00df")
				.replaceAll("&Oslash;", "\u00d8").replaceAll("&oslash;", "\u00f8").replaceAll("&Ouml;", "\u00d6").replaceAll("&ouml;", "\u00f6").replaceAll("&Ocirc;", "\u00d4").replaceAll(
						"&ocirc;", "\u00f4").replaceAll("&Iuml;", "\u00cf").replaceAll("&iuml;", "\u00ef").replaceAll("&Euml;", "\u00cb").replaceAll("&euml;", "\u00eb").replaceAll("&Ecirc;", "\u00ca")
				.replaceAll("&ecirc;", "\u00ea").replaceAll("&Egrave;", "\u00c8").replaceAll("&egrave;", "\u00e8");
	}

	/**
	 * Método que concatena la pila de errores para mostrarla
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @see IFuncionesUtiles
	 * @return Cadena con el funcionamiento de la pila.
	 */
	protected String detallameError(Exception _cEx) {

		// A null exception yields null, which every muestra* text method ignores, so reporting a
		// null exception alone prints nothing.
		if (_cEx == null)
			return null;

		String strResult;
		strResult = _cEx.toString();
		StackTraceElement[] cStackTrace = _cEx.getStackTrace();
		int intLongtidPila = cStackTrace.length;
		for (int i = 0; i < intLongtidPila; i++)
			strResult += "\n" + cStackTrace[i].getFileName() + "[" + cStackTrace[i].getLineNumber() + "] ==> " + cStackTrace[i].getMethodName() + "()";

		return strResult;
	}

	/**
	 * Método utilizado por el motor cualquier error que entre lo muestra.
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraError(Exception _cEx) {

		muestraError(this.detallameError(_cEx));
	}

	/**
	 * Método utilizado por el motor cualquier error que entre lo muestra.
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @param _strExtraText
	 *            Literal extra que da a conocer más detalles del error.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraError(Exception _cEx, String _strExtraText) {

		// The extra text always comes first. With a null exception the detail part is the word
		// "null", so the message is still delivered.
		muestraError("INFORMACION EXTRA DEL ERROR : " + _strExtraText + "\n" + this.detallameError(_cEx));
	}

	/**
	 * Método utilizado por el motor cualquier error que entre lo muestra.
	 * 
	 * @param _strError
	 *            Cadena con el error.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraError(String _strError) {

		// Null messages are dropped silently.
		if (_strError == null)
			return;

		if (this.listenersEventosMensajes == null) {
			// With no listener registered, errors go to System.err.
			System.err.println("Error : " + _strError);
		} else {
			// Every registered listener receives the message. One that throws stops delivery to
			// the rest, and the exception reaches the caller.
			for (int i = 0; i < this.listenersEventosMensajes.size(); i++) 
				this.listenersEventosMensajes.get(i).eventoError(_strError);	
		}		
	}

	/**
	 * Método utilizado por el motor para mostrar un aviso al usuario.
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @param _strExtraText
	 *            Literal extra que da a conocer más detalles del aviso.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraAviso(Exception _cEx, String _strExtraText) {

		// Same layout as muestraError(Exception, String) with its own label, delivered as a
		// warning.
		muestraAviso("INFORMACION EXTRA DEL AVISO : " + _strExtraText + "\n" + this.detallameError(_cEx));
	}

	/**
	 * Método utilizado por el motor para mostrar un aviso.
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraAviso(Exception _cEx) {

		// Warning built only from the exception details.
		muestraAviso(this.detallameError(_cEx));
	}

	/**
	 * Método utilizado por el motor para mostrar un aviso.
	 * 
	 * @param _strWarning
	 *            Cadena con el mensaje.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraAviso(String _strWarning) {

		if (_strWarning == null)
			return;

		// Without listeners, warnings also go to System.err, under their own prefix.
		if (this.listenersEventosMensajes == null) {
			System.err.println("Aviso : " + _strWarning);
		} else {
			// Listeners receive warnings through eventoAviso, not eventoError.
			for (int i = 0; i < this.listenersEventosMensajes.size(); i++) 
				this.listenersEventosMensajes.get(i).eventoAviso(_strWarning);	
		}
	}

	/**
	 * Método utilizado por el motor para mostrar información
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @param _strExtraText
	 *            Literal extra que da a conocer más detalles del aviso.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraInfo(Exception _cEx, String _strExtraText) {

		// Information variant; unlike errors and warnings, it ends up on System.out when no
		// listener is set.
		muestraInfo("INFORMACION EXTRA : " + _strExtraText + "\n" + this.detallameError(_cEx));
	}

	/**
	 * Método utilizado por el motor para mostrar información.
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraInfo(Exception _cEx) {

		// Information built only from the exception details.
		muestraInfo(this.detallameError(_cEx));
	}

	/**
	 * Método utilizado por el motor para mostrar información.
	 * 
	 * @param _strInfo
	 *            Cadena con el mensaje.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraInfo(String _strInfo) {

		if (_strInfo == null)
			return;

		if (this.listenersEventosMensajes == null) {
 			// Information goes to System.out when no listener is registered.
 			System.out.println("Info : " + _strInfo);
		} else {
			for (int i = 0; i < this.listenersEventosMensajes.size(); i++) 
				this.listenersEventosMensajes.get(i).eventoInformacion(_strInfo);	
		}
	}

	/**
	 * Método utilizado por el motor para mostrar información de debug.
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @param _strExtraText
	 *            Literal extra que da a conocer más detalles del aviso.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraInfoDebug(Exception _cEx, String _strExtraText) {

		// Debug variant, with the extra text first.
		muestraInfoDebug("INFORMACION EXTRA : " + _strExtraText + "\n" + this.detallameError(_cEx));
	}

	/**
	 * Método utilizado por el motor para mostrar información de debug.
	 * 
	 * @param _cEx
	 *            Excepción que ha saltado.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraInfoDebug(Exception _cEx) {

		muestraInfoDebug(this.detallameError(_cEx));
	}

	/**
	 * Método utilizado por el motor para mostrar información de debug.
	 * 
	 * @param _strInfoDebug
	 *            Cadena con el mensaje.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraInfoDebug(String _strInfoDebug) {

		if (_strInfoDebug == null)
			return;

		if (this.listenersEventosMensajes == null) {
			// Nothing in this class filters by level, so debug messages are always printed when
			// there are no listeners.
			System.out.println("InfoDebug : " + _strInfoDebug);
		} else {
			for (int i = 0; i < this.listenersEventosMensajes.size(); i++) 
				this.listenersEventosMensajes.get(i).eventoInformacionDebug(_strInfoDebug);	
		}
	}
	
	/**
	 * Añade un receptor de los mensajes del motor.
	 * 
	 * @param _cListenerEventosMensajes
	 *            Receptor a añadir.
	 * @throws ExceptionMotor
	 *             Si se produce algún error.
	 */
	public void addEventosMensajes(IEventosMensajes _cListenerEventosMensajes) throws ExceptionMotor {
	
		try {
			// The list is created on first use; the same listener added twice receives each
			// message twice.
			if (this.listenersEventosMensajes == null)
				this.listenersEventosMensajes = new ArrayList<IEventosMensajes>();
			this.listenersEventosMensajes.add(_cListenerEventosMensajes);
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Elimina todos los receptores de los mensajes del motor.
	 * 
	 * @throws ExceptionMotor
	 *             Si se produce algún error.
	 */
	@Override
	public void removeEventosMensajes() throws ExceptionMotor {
	
		try {
			// Resetting to null, rather than leaving an empty list, makes the muestra* methods
			// fall back to the console again.
			if (this.listenersEventosMensajes!= null) {
				this.listenersEventosMensajes.clear();
				this.listenersEventosMensajes = null;
			}	
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Rellena una cadena con un caracter al final si es menor que la longitud.
	 * 
	 * @param _strSourceValue
	 *            Cadena origen.
	 * @param _cFillValue
	 *            Caracter de relleno.
	 * @param _intOutputLenght
	 *            Longitud deseada.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@Override
	public String rellena(String _strSourceValue, char _cFillValue, int _intOutputLenght) {

		// Pads on the right.
		return rellena(_strSourceValue, _cFillValue, _intOutputLenght, false);
	}

	/**
	 * Solución improvisada para truncar las cadenas.
	 * 
	 * @param _strEntrada
	 *            Cadena de entrada.
	 * @param _intLongitud
	 *            Longitud máxima de salida.
	 * @param _bolPuntos
	 *            true si debe de añadir 3 puntos al final.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@Override
	public String truncaCadena(String _strEntrada, int _intLongitud, boolean _bolPuntos) {

		// Text longer than the limit is cut. With limits above 5 and _bolPuntos set, the last
		// three positions become "...", e.g. ("abcdefghij", 8, true) gives "abcde...". For limits
		// of 5 or less the flag is ignored, e.g. ("abcdefg", 5, true) gives "abcde". Null comes
		// back as null.
		if (_strEntrada != null)
			if (_strEntrada.length() > _intLongitud)
				if (_intLongitud > 5 && _bolPuntos)
					_strEntrada = _strEntrada.substring(0, _intLongitud - 3) + "...";
				else
					_strEntrada = _strEntrada.substring(0, _intLongitud);

		return _strEntrada;

	}

	/**
	 * Rellena una cadena con un caracter.
	 * 
	 * @param _strSourceValue
	 *            Cadena origen.
	 * @param _cFillValue
	 *            Caracter de relleno.
	 * @param _intOutputLenght
	 *            Longitud deseada.
	 * @param _bolLeft
	 *            true si debe de comenzar a rellenar por la izquierda.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@Override
	public String rellena(String _strSourceValue, char _cFillValue, int _intOutputLenght, boolean _bolLeft) {

		String strResult;

		strResult = _strSourceValue;

		try {
			// Pads one char at a time until the length is reached, e.g. ("7", '0', 3, true) gives
			// "007" and false gives "700". Longer text is returned unchanged, never cut.
			while (strResult.length() < _intOutputLenght)
				if (_bolLeft)
					strResult = _cFillValue + strResult;
				else
					strResult += _cFillValue;

			return strResult;
		} catch (Exception e) {
			// A null source fails on length() and is returned as null after the error is reported.
			muestraError(e);
			return strResult;
		}

	}

	/**
	 * Devuelve si un número es mayor que otro.
	 * 
	 * @param _strNumeroDecimal1
	 *            Primer número.
	 * @param _strNumeroDecimal2
	 *            Segundo número.
	 * @see IFuncionesUtiles
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @return " true" si y solo si _strNumeroDecimal1 es mayor que
	 *         _strNumeroDecimal2.
	 */

	@Override
	public boolean mayorQue(String _strNumeroDecimal1, String _strNumeroDecimal2) throws Exception {

		// BigDecimal comparison ignores scale, so "1.50" and "1.5" are equal and neither is
		// greater. Text that is not a number throws to the caller.
		if (new BigDecimal(_strNumeroDecimal1.trim()).compareTo(new BigDecimal(_strNumeroDecimal2.trim())) > 0)
			return true;

		return false;

	}

	/**
	 * Devuelve si un número es menor que otro.
	 * 
	 * @param _strNumeroDecimal1
	 *            Primer número.
	 * @param _strNumeroDecimal2
	 *            Segundo número.
	 * @see IFuncionesUtiles
	 * @throws Exception
	 *             La casuistica es muy variada.
	 * @return " true" si y solo si _strNumeroDecimal1 es menor que
	 *         _strNumeroDecimal2.
	 */

	@Override
	public boolean menorQue(String _strNumeroDecimal1, String _strNumeroDecimal2) throws Exception {

		// Same parsing and scale rule as mayorQue.
		if (new BigDecimal(_strNumeroDecimal1.trim()).compareTo(new BigDecimal(_strNumeroDecimal2.trim())) < 0)
			return true;
		
		return false;

	}

	/**
	 * Crea un fichero temporal del sistema.
	 * 
	 * 
	 * @see IFuncionesUtiles
	 * @return Crea un fichero temporal con extensión tmp y prefijo Mot.
	 */
	@Override
	public File creaArchivoTemporal() {

		// Uses the default prefix "Mot" and extension "Tmp".
		return creaArchivoTemporal(null, null);
	}

	/**
	 * Crea un fichero temporal del sistema.
	 * 
	 * @param _strExtensionCreada
	 *            Extensión utilizada para el fichero creado, cuando menos
	 *            tmp/io/seg.
	 * @param _strPrefijoCreado
	 *            Prefijo del fichero, cuando menos 3 caracteres.
	 * @see IFuncionesUtiles
	 * @return Devuelve el objeto que apunta al fichero creado, si no ha sido
	 *         creado devuelve null.
	 */
	@Override
	public File creaArchivoTemporal(String _strPrefijoCreado, String _strExtensionCreada) {

		File fTemporal;
		String strExtensionCreada;
		String strPrefijoCreado;

		strExtensionCreada = _strExtensionCreada;
		strPrefijoCreado = _strPrefijoCreado;

		try {
			// Null or empty values fall back to "Mot" and "Tmp". File.createTempFile needs a
			// prefix of at least three characters, so a shorter one such as "ab" throws and the
			// method returns null.
			if (strPrefijoCreado == null)
				strPrefijoCreado = "Mot";
			if (strPrefijoCreado.length() == 0)
				strPrefijoCreado = "Mot";
			if (strExtensionCreada == null)
				strExtensionCreada = "Tmp";
			if (strExtensionCreada.length() == 0)
				strExtensionCreada = "Tmp";

			// The file is created empty in the system temporary directory, with a generated name
			// made of the prefix, digits and ".Tmp".
			fTemporal = File.createTempFile(strPrefijoCreado, "." + strExtensionCreada);
			// Marked for deletion when the virtual machine exits normally.
			fTemporal.deleteOnExit();
			return fTemporal;
		} catch (Exception e) {
			return null;
		} finally {
			// Clearing the local in finally does not affect the value already chosen by return.
			fTemporal = null;
			strExtensionCreada = strPrefijoCreado = null;
		}
	}

	/**
	 * Devuelve el directorio temporal del sistema.
	 * 
	 * @see IFuncionesUtiles
	 * @return Ruta donde el sistema crea sus ficheros temporales.
	 */

	@Override
	public String getTempDir() {

		return System.getProperty("java.io.tmpdir");
	}

	/**
	 * Indica si _cValor1 es igual que _cValor2.
	 * 
	 * @param __blIsNum
	 *            true si se quiere comparar los valores como números en caso
	 *            de no darse la primera condición.
	 * @param _cValor1
	 *            Primero de los valores a comparar.
	 * @param _cValor2
	 *            Segundo de los valores a comparar.
	 * @see IFuncionesUtiles
	 * @return false en caso de duda.
	 */
	@Override
	public boolean sonIguales(boolean __blIsNum, Object _cValor1, Object _cValor2) {

		try {
			// First check: the texts match ignoring case, e.g. "abc" and "ABC". A null first value
			// skips it.
			if (_cValor1 != null)
				if (_cValor1.toString().equalsIgnoreCase(_cValor2.toString())) /* Primera condición */
					return true;
			try {
				// Only with __blIsNum are numeric texts compared by value, so "1.0" and "1" are
				// equal. With a null value, toString fails and the answer is false.
				if (__blIsNum)
					if (esNumerico(_cValor1.toString()) && esNumerico(_cValor2.toString()))
						if (new BigDecimal(_cValor1.toString().trim()).compareTo(new BigDecimal(_cValor2.toString().trim())) == 0)
							return true;
			} catch (Exception e) {
				return false;
			}

			return false;
		} catch (Exception e) {
			return false;
		}

	}

	/**
	 * Devuelve el contenido de un inputStream.
	 * 
	 * @param _flujoEntrada
	 *            Entrada origen.
	 * @throws IOException
	 *             Si no es posible leer la entrada
	 * @throws ExceptionMotor
	 *             Por cualquier eventualidad no contemplada.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@Override
	public String convertStream2String(InputStream _flujoEntrada) throws ExceptionMotor, IOException {

		BufferedReader cBufferedReader;
		// ISO-8859-1 maps each byte to one char, so any byte sequence is read without decoding
		// errors.
		cBufferedReader = new BufferedReader(new InputStreamReader(_flujoEntrada, Charset.forName("ISO-8859-1")));
		StringAEAT cResultado = null;
		String strLinea = null;

		try {
			cResultado = new StringAEAT();
			// readLine drops "\n", "\r" and "\r\n" alike, and each line gets "\n", so "a\r\nb"
			// becomes "a\nb\n" and a final newline is always present. The stream is left open for
			// the caller.
			while ((strLinea = cBufferedReader.readLine()) != null)
				cResultado.append(strLinea + "\n");
			return cResultado.getString();
		} finally {
			cBufferedReader = null;
			cResultado = null;
			strLinea = null;
		}
	}

	/**
	 * Realiza la conversión de cadena a inputStream.
	 * 
	 * @param _cadena
	 *            Cadena de entrada
	 * @param _codificacion
	 *            codificación para el InputStream resultante.
	 * @see IFuncionesUtiles
	 * @return InputStream obtenida a través de la cadena suministrada.
	 */

	@Override
	public InputStream string2inputstream(String _cadena, Charset _codificacion) {
		try {
			// Encodes with the given charset; chars it cannot represent are replaced. A null
			// argument is reported and gives null.
			return new ByteArrayInputStream(_cadena.getBytes(_codificacion));

		} catch (Exception e) {
			muestraError(e);
			return null;
		}
	}

	/**
	 * Extrae el contenido de un inputStream.
	 * 
	 * @param _flujoEntrada
	 *            InputStream con el contenido.
	 * @throws ExceptionMotor
	 *             Existe casuistica variada para esta posibilidad.
	 * @throws IOException
	 *             El fichero de entrada es mandatorio para las operaciones,
	 *             puede saltaruna exceción de este tipo.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@Override
	public String convertStream2StringPersistencia(InputStream _flujoEntrada) throws ExceptionMotor, IOException {

		BufferedReader cBufferedReader;
		cBufferedReader = new BufferedReader(new InputStreamReader(_flujoEntrada, Charset.forName("ISO-8859-1")));
		StringAEAT cResultado = null;
		int intAux;
		try {

			cResultado = new StringAEAT();
			intAux = 0;
			// Copies char by char, so line ends, and the lack of a final newline, are kept
			// exactly, unlike convertStream2String.
			while ((intAux = cBufferedReader.read()) != -1)
				cResultado.append((char) intAux);
			return cResultado.getString();
		} finally {
			cBufferedReader = null;
			cResultado = null;
			intAux = 0;
		}
	}

	/**
	 * Realiza la ofuscación de una cadena.
	 * 
	 * @param _strEntrada
	 *            Cadena de entrada.
	 * @param _intFlag
	 *            El número identifica el formato utilizado 1 : Para formato
	 *            propio.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@Override
	public String obfuscate(String _strEntrada, int _intFlag) {

		String b64 = null;
		try {
			// Only format 1 is implemented; any other flag returns the input as it is.
			switch (_intFlag) {
			case 1:
				StringBuffer sb = new StringBuffer();
				// Bytes are taken in the platform default charset.
				byte[] b = _strEntrada.getBytes();
				synchronized (sb) {
					sb.append(this.__OBFUSCATE);
					for (int i = 0; i < b.length; i++) {
						// Pairs each byte with its mirror from the other end, so position i is
						// coded together with position length - 1 - i.
						short k1 = b[i];
						short k2 = b[(_strEntrada.length() - (i + 1))];
						// Packs k1 + 127 + k2 into the high part and 127 + k1 - k2 into the low
						// byte, written in base 36. For "A" (65 and 65) this is 256 * 257 + 127 =
						// 65919, which is "1ev3", so the output is the marker followed by "1ev3".
						String s = Integer.toString(256 * ((k1 + 127) + k2) + ((127 + k1) - k2), 36);
						// The cases fall through on purpose: a 1-digit value gets three '0', 2
						// digits get two and 3 digits get one, so every byte takes exactly four
						// characters.
						switch (s.length()) {
						case 1:
							sb.append('0');
						case 2:
							sb.append('0');
						case 3:
							sb.append('0');
						}
						sb.append(s);
					}
				}
				b64 = sb.toString();
				sb = null;
				b = null;
				break;
			default:
				b64 = _strEntrada;
			}
			return b64;
		} catch (Exception e) {
			muestraError(e);
			return _strEntrada;
		} finally {
			b64 = null;
		}

	}

	/**
	 * Realiza la desofuscación de una cadena ofuscada según el formato
	 * indicado.
	 * 
	 * @param _strEntrada
	 *            Cadena de entrada.
	 * @param _intFlag
	 *            El número identifica el formato utilizado 1 : Para formato
	 *            propio.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@Override
	public String deobfuscate(String _strEntrada, int _intFlag) {

		String s = null;
		try {
			switch (_intFlag) {
			case 1:
				// The marker is optional on input; without it, the whole text is read as groups.
				if (_strEntrada.startsWith(this.__OBFUSCATE))
					_strEntrada = _strEntrada.substring(this.__OBFUSCATE.length());
				// Four characters encode one byte, so half the length is more than enough. j
				// counts the bytes actually decoded and bounds the final String.
				byte[] b = new byte[_strEntrada.length() / 2];
				short k1;
				short k2;
				int j = 0;
				for (int i = 0; i < _strEntrada.length(); i = i + 4) {
					// Each four-character group is one base-36 number, e.g. "1ev3" is 65919.
					int k = Integer.parseInt(_strEntrada.substring(i, i + 4), 36);
					k1 = (short) (k / 256);
					k2 = (short) (k % 256);
					// k / 256 and k % 256 give back k1 + 127 + k2 and 127 + k1 - k2; their sum
					// minus 254, halved, is k1. For 65919 they are 257 and 127, and (257 + 127 -
					// 254) / 2 = 65, the byte of "A".
					b[(j++)] = ((byte) ((k1 + k2 - 127 - 127) / 2));
				}
				s = new String(b, 0, j);
				b = null;
				break;
			default:
				s = _strEntrada;
			}
			return s;

		} catch (Exception e) {
			muestraError(e);
			return _strEntrada;
		} finally {
			s = null;
		}

	}

	/**
	 * Comprime una cadena sin cabecera zlib.
	 * 
	 * @param _strEntrada
	 *            Cadena a tratar
	 * @param _cCharset
	 *            Juego de caracteres
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@SuppressWarnings("unused")
	@Override
	public String comprimeCadena(String _strEntrada, Charset _cCharset) {

		try {
			// Raw deflate without the zlib header or checksum, the counterpart of the
			// Inflater(true) in desComprimeCadena.
			byte[] input = _strEntrada.getBytes(_cCharset);
			byte[] tmp = new byte[this.TAM_BUFFER_CADENA];

			// Creo el objeto para llevar a cabo la compresion sin ZipHead
			Deflater compresor = new java.util.zip.Deflater(Deflater.DEFAULT_COMPRESSION, true);

			compresor.setInput(input);
			compresor.finish();
			int compressedDataLength = 0;
			String strResult = "";
			// Each compressed chunk is turned into text with ISO-8859-1, one char per byte, so the
			// string maps back to the same bytes. deflate returns 0 once all finished output has
			// been taken.
			while ((compressedDataLength = compresor.deflate(tmp)) != 0)
				strResult += new String(tmp, 0, compressedDataLength, Charset.forName("ISO-8859-1"));

			return strResult;
		} catch (Exception exc) {
			muestraError(exc);
			// On failure the uncompressed input is returned, which callers cannot tell apart from
			// a compressed result.
			return _strEntrada;
		}
	}

	/**
	 * Realiza la descompresión de una cadena comprimida a través de
	 * "comprimeCadena".
	 * 
	 * @param _strEntrada
	 *            Cadena de entrada.
	 * @param _cCharset
	 *            Juego de caracteres para la conversión de ISO a UNICODE.
	 * @see IFuncionesUtiles
	 * @return Cadena resultado.
	 */
	@SuppressWarnings("unused")
	@Override
	public String desComprimeCadena(String _strEntrada, Charset _cCharset) {

		try {
			// ISO-8859-1 restores exactly the bytes that comprimeCadena turned into chars.
			byte[] input = _strEntrada.getBytes(Charset.forName("ISO-8859-1"));

			Inflater expansor = new Inflater(true);

			expansor.setInput(input, 0, input.length);
			byte[] con = new byte[this.TAM_BUFFER_CADENA]; // No se si el tamnyo
			// es suficiente
			int nResultLength = 0;
			int nRead = 0;
			String strResult = "";
			do {
				// Inflated bytes are decoded chunk by chunk with _cCharset, which has to be the
				// charset used when compressing.
				nRead = expansor.inflate(con);
				if (nRead > 0)
					strResult += new String(con, 0, nRead, _cCharset);
			} while (expansor.getRemaining() != 0);
			return strResult;
		} catch (Exception exc) {
			muestraError(exc);
			return _strEntrada;
		}
	}

	/**
	 * Devuelve al idTabla que es el primer elemento de la partida suministrada,
	 * el id correspondiente a la tabla raiz.
	 * 
	 * @param _cConfiguracion
	 *            Configuración actual.
	 * @see IFuncionesUtiles
	 * @return Id de la tabla raiz, cadena vacía si no se encuentra.
	 */
	public String dameNombreTablaRaiz(IGestorConfiguracion _cConfiguracion) {

		String strResultado;
		IRegTabla cTablaConfiguracion = null;
		IGestorConfiguracionLooper cLooper = null;

		try {
			// The looper is initialised with the configuration and walks the entries of the
			// "TABLAS" list one by one.
			cLooper = new GestorConfiguracionLooper();
			cLooper.init(new Object[] { _cConfiguracion });
			strResultado = "";
			for (cTablaConfiguracion = (IRegTabla) cLooper.getPrimerElemento("Tablas".toUpperCase()); cTablaConfiguracion != null; cTablaConfiguracion = (IRegTabla) cLooper
					.getSiguienteElemento()) {
				// The first table with level 0 is taken as the root, and the loop stops there.
				if (cTablaConfiguracion.getNivel() == 0) {
					strResultado = cTablaConfiguracion.getIdTabla();
					break;
				}
			}
			// A configuration with no level-0 table is reported as an error and gives "".
			if (strResultado.length() == 0)
				// ATENCION, no se porque no encuentra la entrada
				throw new ExceptionMotor("No se cual es la tabla de nivel 0!!!!!!!");

			return strResultado;
		} catch (Exception e) {
			muestraError(e);
			return "";
		} finally {
			// The looper is disposed on every path, success or failure.
			if (cLooper != null) {
				try {
					cLooper.dispose();
					cLooper = null;
				} catch (Exception e) {
				}

			}
			cLooper = null;
			cTablaConfiguracion = null;
		}
	}

	/**
	 * Crea una factoría de documentos que no resuelve entidades ni DTD externos.
	 */
	private static DocumentBuilderFactory nuevaFactoriaDocumentos() throws Exception {

		// Every XML parse in this class goes through this factory. External general and parameter
		// entities are not resolved and external DTDs are not loaded, so parsing does not read
		// other resources named in the document. A parser that does not recognise one of these
		// features makes setFeature throw, and the parse fails.
		DocumentBuilderFactory cFactory = DocumentBuilderFactory.newInstance();
		cFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		cFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		cFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return cFactory;
	}

	/**
	 * Devuelve un documento por el contenido suministrado.
	 * 
	 * @param _strSource
	 *            Cadena a convertir en Documento.
	 * @see IFuncionesUtiles
	 * @throws Exception
	 *             Los resultados son muchos y de naturaleza distinta.
	 * @return Documento resutlado.
	 */

	@Override
	public Document documentFromString(String _strSource) throws Exception {

		String codeSystem = "ISO-8859-1";
		// The text is turned into ISO-8859-1 bytes and read back through a Reader with the same
		// charset, so chars outside that set become '?' first. Because the parser receives chars,
		// the encoding named in any XML declaration is not used.
		InputSource victor = new InputSource(new InputStreamReader(new ByteArrayInputStream(_strSource.getBytes(codeSystem)), Charset.forName(codeSystem)));

		return nuevaFactoriaDocumentos().newDocumentBuilder().parse(victor);

	}

	/**
	 * Compares two XML texts ignoring comments, CDATA boundaries and the order of sibling elements
	 * with different names. Both are parsed with the same builder and normalised. Their children
	 * are then sorted by name at every level before the two documents are compared node by node.
	 */
	@Override
	public boolean sonIgualesXML(String _strXML1, String _strXML2) throws Exception {

		DocumentBuilderFactory cDocBuilderFactory = nuevaFactoriaDocumentos();
		cDocBuilderFactory.setNamespaceAware(true);
		cDocBuilderFactory.setCoalescing(true);
		cDocBuilderFactory.setIgnoringElementContentWhitespace(true);
		cDocBuilderFactory.setIgnoringComments(true);

		DocumentBuilder db = cDocBuilderFactory.newDocumentBuilder();

		String strAux = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\" standalone=\"yes\" ?>";
		// Only the first 12 characters, "<?xml versio", are compared, so any text that already has
		// a declaration keeps its own. Others get the ISO-8859-1 declaration that matches the
		// bytes string2inputstream produces.
		if (!_strXML1.startsWith(strAux.substring(0, 12)))
			_strXML1 = strAux + _strXML1;

		Document doc1 = db.parse(string2inputstream(_strXML1, Charset.forName("ISO-8859-1")));
		doc1.normalizeDocument();

		if (!_strXML2.startsWith(strAux.substring(0, 12)))
			_strXML2 = strAux + _strXML2;

		Document doc2 = db.parse(string2inputstream(_strXML2, Charset.forName("ISO-8859-1")));
		doc2.normalizeDocument();

		// Sorting by name at every level lets <r><b/><a/></r> and <r><a/><b/></r> compare equal.
		// Siblings with the same name keep their relative order, so their order still matters.
		sortChildren(doc1.getDocumentElement(), new DefaultNodeNameComparator());
		sortChildren(doc2.getDocumentElement(), new DefaultNodeNameComparator());

		// isEqualNode compares names, attributes, values and the children recursively.
		return doc1.isEqualNode(doc2);

	}

	/**
	 * Orders nodes by their name text; all text nodes share the name "#text" and so compare equal.
	 */
	protected static class DefaultNodeNameComparator implements Comparator<Node> {
		@Override
		public int compare(Node n1, Node n2) {
			return n1.getNodeName().compareTo(n2.getNodeName());
		}
	}

	/**
	 * Reorders the children of every node below parent by cmp, children first.
	 */
	protected void sortChildren(Node parent, Comparator<Node> cmp) throws Exception {

		// get a list of childrens
		NodeList nodeList = parent.getChildNodes();
		// Leaf nodes end the recursion.
		if (nodeList.getLength() == 0)
			return;
		// The sort is stable, so equal names keep their document order, and the order is
		// descending. appendChild on an existing child moves it to the end, so appending in sorted
		// order rebuilds the whole child list.
		List<Node> nodes = new ArrayList<Node>();

		// Each child is sorted before being collected. The live NodeList is only read here; the
		// moves happen after the loop.
		for (int i = 0; i < nodeList.getLength(); i++) {
			Node n = nodeList.item(i);
			sortChildren(n, cmp);
			nodes.add(n);
		}

		// sort the nodes
		Collections.sort(nodes, Collections.reverseOrder(cmp));

		// move the childrens to the end
		for (Node node : nodes)
			parent.appendChild(node);

	}

	/**
	 * Serialises the document through an identity transform into a String. Because the chars go to
	 * a StringWriter, the document's declared encoding only appears in the output declaration.
	 */
	@Override
	public String XmlDoc2String(Document _cDoc) throws Exception {

		StringWriter sw = new StringWriter();

		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, _cDoc.getXmlEncoding());
		transformer.transform(new DOMSource(_cDoc), new StreamResult(sw));

		return sw.toString();
	}

	/**
	 * Parses the text's bytes in the platform default charset with namespace awareness on, unlike
	 * documentFromString, which uses ISO-8859-1 and no namespaces.
	 */
	@Override
	public Document xmlString2Document(String _strXML) throws Exception {

		InputStream is = new ByteArrayInputStream(_strXML.getBytes());

		DocumentBuilderFactory domFactory = nuevaFactoriaDocumentos();
		domFactory.setNamespaceAware(true);
		DocumentBuilder builder = domFactory.newDocumentBuilder();

		return builder.parse(is);

	}

	/**
	 * Escribe en el fichero especificado el xml del documento.
	 * 
	 * @param _cDoc
	 *            Documento origen
	 * @param _strPathFichero
	 *            path donde escribir el documento
	 * @return true si no hubo problema, false en caso contrario
	 */

	@Override
	public boolean document2file(Document _cDoc, String _strPathFichero) {

		// Writes with a default identity transform, which does not indent; the file is created or
		// truncated.
		try {
			File mYfile = new File(_strPathFichero);
			FileOutputStream mOutputFile = new FileOutputStream(mYfile);
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(_cDoc), new StreamResult(mOutputFile));
			mOutputFile.close();
		} catch (Exception e) {
			// Errors are reported and become false.
			muestraError(e);
			return false;
		}
		return true;
	}
	
	/**
	 * Pretty-prints through the Xerces serializer classes, looked up by name so nothing here links
	 * to them directly. When they are absent the trace is printed and "ERROR" is returned; a
	 * failure inside serialize returns "error" instead.
	 */
	public String document2StringV2(Document _cDoc) {

		try {

			// The format arguments are the document, UTF-8 as the declared encoding, and true for
			// indenting.
			Object opciones = Class.forName("org.apache.xml.serialize.OutputFormat").getConstructor(Document.class, String.class, boolean.class).newInstance(
					_cDoc, "UTF-8", true);

			StringWriter lStrWritter = new StringWriter();
			Object cXMLSerializer = Class.forName("org.apache.xml.serialize.XMLSerializer").getConstructor(Writer.class, opciones.getClass()).newInstance(lStrWritter, opciones);

			try {
				cXMLSerializer.getClass().getMethod("serialize", Document.class).invoke(cXMLSerializer, _cDoc);
			} catch (Exception e) {
				return "error";
			}
			return lStrWritter.toString();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return "ERROR";
	}

	/**
	 * Indents text by tag structure: the root element's toString is stripped of tabs and split so
	 * that each "<" after a ">" starts a new line. An opening tag adds a tab before it is printed,
	 * and a line holding "</" or "/>" removes one after printing.
	 */
	public String document2String(Document _cDoc) {

		String strResultado = "";
		String strAux = "";
		String strSangria = "";
		int intPosAuxA, intPosAuxB;
		intPosAuxA = intPosAuxB = 0;
		strAux = _cDoc.getDocumentElement().toString();
		strAux = Pattern.compile("[\t]*", Pattern.CASE_INSENSITIVE).matcher(strAux).replaceAll("");
		String[] strVector = Pattern.compile("><", Pattern.CASE_INSENSITIVE).matcher(strAux).replaceAll(">\n<").split("\n");
		for (int i = 0; i < strVector.length; i++) {
			// posA and posB coincide only when the line starts with "</", e.g. "</a>"; then no tab
			// is added.
			intPosAuxA = strVector[i].indexOf('<');
			intPosAuxB = strVector[i].indexOf("</");
			if (intPosAuxB == -1)
				intPosAuxB = strVector[i].indexOf("/>");
			if (intPosAuxB != intPosAuxA)
				strSangria += "\t";
			strResultado += strSangria + strVector[i] + "\n";
			// Any line that closes something, such as "<b/>", "<c>x</c>" or "</a>", lowers the
			// depth afterwards, so "<a>", "<b/>", "</a>" print at depths 1, 2 and 1.
			if (intPosAuxB != -1 && strSangria.length() > 0)
				strSangria = strSangria.substring(1);
		}

		return strResultado;
	}

	/**
	 * Indica si existe la posición suministrada en el array suministrado.
	 * 
	 * @param _cArray
	 *            Array a analizar
	 * @param _intIndice
	 *            Indice cuya existencia hay que comprobar
	 * @return true si la posición del array suministrado esta possible que este
	 *         ocupada, false si y solo si el indice esta marcado como
	 *         incorrecto
	 */
	@Override
	public boolean existeIndice(Object[] _cArray, int _intIndice) {

		try {
			// An index out of range, negative included, or a null array gives false instead of
			// throwing.
			return (_cArray[_intIndice] != null);
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Devuelve el documento generado por el fichero XML.
	 * 
	 * @param _strPathFichero
	 *            Fichero con el código.
	 * @return Documento generado a partir del fichero y null si se produce
	 *         algún error.
	 */
	@Override
	public Document file2document(String _strPathFichero) {

		DocumentBuilderFactory factory;
		DocumentBuilder builder;
		Document documento = null;
		FileInputStream mYfile = null;
		// Reads the file as a byte stream, so the parser takes the encoding from the XML
		// declaration.
		try {
			// Codifico el fichero en un documento
			mYfile = new FileInputStream(new File(_strPathFichero));

			// Obtenemos una factoría de constructores de documentos
			factory = nuevaFactoriaDocumentos();

			// Obtenemos un constructor de documentos
			builder = factory.newDocumentBuilder();

			// Cargamos un documento
			documento = builder.parse(mYfile);

		} catch (Exception e) {
			// Any parse or I/O error is reported and gives null.
			muestraError(e);
			documento = null;
		} finally {
			try {
				mYfile = null;
			} catch (Exception e) {
			}
		}
		return documento;
	}

	/**
	 * Escribe en el fichero especificado el un documento como un fichero.
	 * 
	 * @param _arrByte
	 *            Array de byte contenedor del fichero
	 * @param _strPathFichero
	 *            path del fichero a generar
	 * @throws FileNotFoundException
	 *             el fichero no existe.
	 * @throws ExceptionMotor
	 *             Error por algún motivo.
	 * @throws IOException
	 *             Casuistica variada.
	 */
	@Override
	public void bytes2file(byte[] _arrByte, String _strPathFichero) throws FileNotFoundException, IOException, ExceptionMotor {

		try {
			// Creates or overwrites the file with exactly the given bytes.
			OutputStream mOutputFile = new FileOutputStream(_strPathFichero);
			mOutputFile.write(_arrByte);
			mOutputFile.close();
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Traspasa un fichero a byte con codificación ISO.
	 * 
	 * @param _strPathFichero
	 *            Path del fichero a codificar a byte.
	 * @return Buffer con el fichero codificado.
	 * @throws FileNotFoundException
	 *             El fichero no existe
	 * @throws IOException
	 *             El fichero esta bloqueado.
	 * @throws ExceptionMotor
	 *             Otro error desconocido.
	 */
	@Override
	public byte[] file2bytesISO(String _strPathFichero) throws FileNotFoundException, IOException, ExceptionMotor {

		FileInputStream mYfile = null;
		BufferedInputStream entrada = null;
		BufferedReader bjr = null;
		try {

			// Decoding uses the platform default charset, because the reader names none.
			mYfile = new FileInputStream(new File(_strPathFichero));
			entrada = new BufferedInputStream(mYfile);
			bjr = new BufferedReader(new InputStreamReader(entrada));

			String strAux = ""; // Linea leida -> en la primera vuelta
			// inicializamos
			ByteWriterAEAT cByteWriterAEAT = new ByteWriterAEAT();

			// Content is re-emitted line by line through writeln, so the original line terminators
			// are replaced by whatever that call adds.
			while ((strAux = bjr.readLine()) != null)
				cByteWriterAEAT.writeln(strAux); // escribo linea a linea

			mYfile.close();
			entrada.close();

			return cByteWriterAEAT.getBytes();

		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}

	/**
	 * Escribe en el fichero especificado la codificación del fichero en byte.
	 * 
	 * @param _cFichero
	 *            Fichero Java que almacena el fichero de entrada.
	 * @return Buffer con las cadena.
	 * @throws IOException
	 *             La casuística puede ser variable.
	 * @throws ExceptionMotor
	 *             La casuística puede ser variable.
	 */
	@Override
	public byte[] file2bytes(File _cFichero) throws IOException, ExceptionMotor {

		InputStream cFicheroInput = null;
		
		try {
			// The array is sized from the file length read before the loop, so the file is
			// expected not to change while it is read.
			cFicheroInput = new FileInputStream(_cFichero);

	        // Se crea un array de bytes del tamanyo del fichero
	        byte[] arrBytes = new byte[(int) _cFichero.length()];

	        // Se lee el fichero
	        int offset = 0;
	        int numRead = 0;
	        // read may return fewer bytes than asked for, so the loop continues until the array is
	        // full or the stream ends.
	        while (offset < arrBytes.length
	               && (numRead = cFicheroInput.read(arrBytes, offset, arrBytes.length -offset)) >= 0) {
	            offset += numRead;
	        }

	        // Se comprueba que se ha leido todo el fichero
	        if (offset < arrBytes.length) {
	        	
				// A stream that ended early means the file shrank; the stream is closed and an
				// IOException reports it.
				try {
		        	cFicheroInput.close();
		        } catch (Exception e1) {
		        }
		        
	            throw new IOException("No se pudo leer el fichero entero " + _cFichero.getName());
	        }

	        // Se cierra el fichero
	        cFicheroInput.close();
			return arrBytes;
		} catch (FileNotFoundException e) {
			throw e;
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Devuelve el nombre de la partida al quitarle la definición del vector si
	 * es el caso
	 * 
	 * @param _strNombre
	 *            Cadena que es el literal de la partida completa, nombre más
	 *            indice.
	 * @return String con el nombre de la partida.
	 */
	@Override
	public String dameNombrePartidaSinParentesis(String _strNombre) {

		int intPosicionAux;
		/*
		 * Si no existen parentesis, entiendo que no hay que hacer nada, en caso
		 * contrario escojo el indice
		 */

		intPosicionAux = _strNombre.indexOf("(");
		if (intPosicionAux > -1)
			return _strNombre.substring(0, intPosicionAux);
		else
			return _strNombre;
	}

	/**
	 * Método que devuelve la ruta completa de una partida del fichero de
	 * entrada, formada por las tablas desde la raiz hasta la partida.
	 * 
	 * @param _cConfiguracion
	 *            Información del documento de configuración
	 * @param _strExternalName
	 *            Nombre externo de la partida.
	 * @return Ruta de la partida comenzando por "/", o el nombre externo si se
	 *         produce algún error.
	 */

	public String dameRutaCompletaEntrada(IGestorConfiguracion _cConfiguracion, String _strExternalName) {

		IRegEntrada cEntradaConfiguracion;
		IRegTabla cTablaConfiguracion;
		String strSalida;
		String strAux;
		try {

			// An unknown external name is reported, and the name itself is returned.
			cEntradaConfiguracion = _cConfiguracion.getEntrada(_strExternalName);
			if (cEntradaConfiguracion == null)
				throw new Exception("La entrada " + _strExternalName + " no existe!!!");

			/* Se genera la ruta comenzando por el final */
			strSalida = cEntradaConfiguracion.getIdVariable();
			/* Si tiene un atributo que cambie el nombre de la partida lo uso */
			strAux = _cConfiguracion.getRuta(cEntradaConfiguracion.getIdVariable());
			// A non-empty route configured for the variable replaces its id as the last segment.
			if (strAux.length() > 0)
				strSalida = strAux;
			/* Itero mientras me quede tabla */
			cTablaConfiguracion = _cConfiguracion.getTabla(cEntradaConfiguracion.getIdTabla());
			// Climbs parent tables, prepending each id, until a level-0 table is reached; e.g.
			// variable V in table T2, whose parent T1 is the root, gives "/T1/T2/V". A missing
			// parent ends in an exception, and the external name is returned.
			while (true) {
				strSalida = cTablaConfiguracion.getIdTabla() + "/" + strSalida;
				if (cTablaConfiguracion.getNivel() == 0)
					break;
				cTablaConfiguracion = _cConfiguracion.getTabla(cTablaConfiguracion.getTablaPadre());
			}
			return "/" + strSalida;
		} catch (Exception e) {
			muestraError(e);
		}

		return _strExternalName;
	}
	
	/**
	 * Elimina tildes en el texto proporcionado.
	 * 
	 * @param _strCadena
	 *            Cadena a tratar.
	 * @return Nueva cadena sin tildes.
	 */
	@Override
	public String cadenaSinTildes(String _strCadena){
		try {
			// Only acute and grave accents on vowels are removed; other marks such as tilde or
			// diaeresis stay. A null input is reported and returned as null.
			return _strCadena
					.replaceAll("Á", "A")
					.replaceAll("À", "A")
					.replaceAll("á", "a")
					.replaceAll("à", "a")
					
					.replaceAll("É", "E")
					.replaceAll("È", "E")
					.replaceAll("é", "e")
					.replaceAll("è", "e")
					
					.replaceAll("Í", "I")
					.replaceAll("Ì", "I")
					.replaceAll("í", "i")
					.replaceAll("ì", "i")
					
					.replaceAll("Ó", "O")
					.replaceAll("Ò", "O")
					.replaceAll("ó", "o")
					.replaceAll("ò", "o")
					
					.replaceAll("Ú", "U")
					.replaceAll("Ù", "U")
					.replaceAll("ú", "u")
					.replaceAll("ù", "u");
		} catch (Exception e) {
			muestraError(e);
		}
		return _strCadena;
	}

	/**
	 * Descomprime el fichero contenido en _cFichero.
	 * 
	 * @param _cFichero
	 *            Fichero con el código.
	 * @param _strPathDestino
	 *            path en el que se generarán los ficheros descomprimidos.
	 * @return true si ha funcionado correctamente, false en caso contrario
	 */
	@Override
	public boolean unZip(File _cFichero, String _strPathDestino) {

		JarFile cArchivoComprimido = null;
		Enumeration arrEntradas;
		JarEntry cEntrada = null;
		File cOutFile = null;
		InputStream cIS = null;
		FileOutputStream cFOS = null;

		try {
			boolean bolResultado = true;
			// The destination is made canonical once so every entry can be checked against it.
			File cDirDestino = new File(_strPathDestino + File.separator).getCanonicalFile();
			// JarFile reads ordinary zip archives too.
			cArchivoComprimido = new JarFile(_cFichero);
			// obtengo las distintas entradas
			arrEntradas = cArchivoComprimido.entries();
			while (arrEntradas.hasMoreElements()) {
				cEntrada = (JarEntry) arrEntradas.nextElement();
				cOutFile = new File(_strPathDestino + File.separator + cEntrada.getName());
				// An entry whose canonical path falls outside the destination, e.g. "../x.txt",
				// stops the extraction with an error and false. Entries written before it stay on
				// disk.
				if (!cOutFile.getCanonicalFile().toPath().startsWith(cDirDestino.toPath()))
					throw new ExceptionMotor("La entrada " + cEntrada.getName() + " queda fuera del directorio destino");

				if (cEntrada.isDirectory()) {
					// si el entry es un directorio lo creo
					bolResultado &= cOutFile.mkdir();
					continue;
				}
				cIS = cArchivoComprimido.getInputStream(cEntrada);
				cFOS = new FileOutputStream(cOutFile);

				// si el canal es plano se vuelca en el fichero
				while (cIS.available() > 0)
					cFOS.write(cIS.read());

				// cierro streams
				cFOS.close();
				cIS.close();

				cIS = null;
				cFOS = null;
			}

			// se cierra el jar
			cArchivoComprimido.close();

			// True once every entry has been processed without an exception.
			return true;
		} catch (Exception e) {
			muestraError(e);
			return false;
		} finally {
			cArchivoComprimido = null;
			arrEntradas = null;
			cEntrada = null;
			cOutFile = null;
			cIS = null;
			cFOS = null;
		}

	}

	/**
	 * Devuelve un Array de bytes correspondiente a la instancia del objeto
	 * suministrado.
	 * 
	 * @param _objObjecto
	 *            Objeto a convertir.
	 * @return Buffer obtenido del objeto suministrado.
	 * @throws ExceptionMotor
	 *             Cualquier error.
	 * @see IFuncionesUtiles
	 */
	@Override
	public byte[] object2byteArray(Object _objObjecto) throws ExceptionMotor {

		ByteArrayOutputStream cBaos;
		ObjectOutputStream cOOS;
		byte[] arrByteResultante;
		try {

			// Standard Java serialization: every object reachable from _objObjecto must be
			// Serializable, or the call fails with ExceptionMotor.
			cBaos = new ByteArrayOutputStream();
			cOOS = new ObjectOutputStream(cBaos);
			cOOS.writeObject(_objObjecto);
			// Closing the object stream flushes its block data into cBaos before the bytes are
			// taken.
			cOOS.flush();
			cOOS.close();

			cBaos.flush();
			arrByteResultante = cBaos.toByteArray();
			cBaos.close();
			cBaos = null;

			return arrByteResultante;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Devuelve el objeto correspondiente al array de bytes suministrado.
	 * 
	 * @param _arrBytes
	 *            Array de bytes con el objeto a recuperar.
	 * @return objeto con la instancia obtenida del buffer suministrado.
	 * @throws ExceptionMotor
	 *             Cualquier error.
	 * @see IFuncionesUtiles
	 */
	@Override
	public Object byteArray2object(byte[] _arrBytes) throws ExceptionMotor {

		ObjectInputStream ois = null;
		Object objObjectoResultado;

		try {
			// Classes are resolved by ObjectInputStream's default lookup; a missing class or
			// corrupt data is wrapped in ExceptionMotor.
			ois = new ObjectInputStream(new ByteArrayInputStream(_arrBytes));
			objObjectoResultado = ois.readObject();
			return objObjectoResultado;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}

	/**
	 * Devuelve el objeto correspondiente al array de bytes utilizando el
	 * _cClassLoader correspondiente.
	 * 
	 * @param _arrBytes
	 *            Array de bytes con el objeto a recuperar.
	 * @param _cClassLoader
	 *            classLoader con el que será cargado el objeto serialaizado.
	 * @return objeto con la instancia obtenida del buffer suministrado.
	 * @throws ExceptionMotor
	 *             Cualquier error.
	 * @see IFuncionesUtiles
	 */
	@Override
	public Object byteArray2object(byte[] _arrBytes, ClassLoader _cClassLoader) throws ExceptionMotor {

		ObjectInputStream ois = null;
		Object objObjectoResultado;

		try {
			// Classes in the stream are looked up through the subclass built with _cClassLoader,
			// so objects of classes known only to that loader can be read back.
			ois = new ObjectInputStreamAEAT(new ByteArrayInputStream(_arrBytes), _cClassLoader);
			objObjectoResultado = ois.readObject();
			_cClassLoader = null;
			return objObjectoResultado;
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}

	}

	/**
	 * Devuelve InputStream a partir de un array de bytes.
	 * 
	 * @param _arrBytes
	 *            Array de bytes con el objeto a recuperar.
	 * @return InputStream.
	 * @throws IOException
	 *             No ha sido posible la operación.
	 * @see IFuncionesUtiles
	 */
	@Override
	public InputStream byteArray2inputStream(byte[] _arrBytes) throws IOException {

		return new ByteArrayInputStream(_arrBytes); // convierto mi array de bytes a el flujo correspondiente para poder llegir de él
	}

	/**
	 * Devuelve el array de bytes contenido en un InputStream.
	 * 
	 * @param _cInputStream
	 *            Array de bytes con el objeto a recuperar.
	 * @return Array de Byte.
	 * @throws IOException
	 *             No ha sido posible la operación.
	 * @see IFuncionesUtiles
	 */
	@Override
	public byte[] inputStream2byteArray(InputStream _cInputStream) throws IOException {

		int intCountBytes;
		byte[] arrBytes = new byte[1024];

		// Leo el primer bloque de bytes
		ByteArrayOutputStream cAOS = new ByteArrayOutputStream();

		// Reads until end of stream; the stream is not closed here and stays owned by the caller.
		while ((intCountBytes = _cInputStream.read(arrBytes)) != -1)
			cAOS.write(arrBytes, 0, intCountBytes);
		cAOS.flush();
		cAOS.close();

		return cAOS.toByteArray();

	}
	
	/**
	 * Devuelve el array de caracteres contenido en un Reader.
	 * 
	 * @param _cInputStream
	 *            Reader con el contenido a recuperar.
	 * @return Array de caracteres.
	 * @throws IOException
	 *             No ha sido posible la operación.
	 * @see IFuncionesUtiles
	 */
	public char[] inputStream2byteArray(Reader _cInputStream) throws IOException {

		int intCountBytes;
		char[] arrBytes = new char[1024];

		// Leo el primer bloque de bytes
		CharArrayWriter cAOS = new CharArrayWriter();

		// Same loop for a Reader, collecting chars instead of bytes.
		while ((intCountBytes = _cInputStream.read(arrBytes)) != -1)
			cAOS.write(arrBytes, 0, intCountBytes);
		cAOS.flush();
		cAOS.close();

		return cAOS.toCharArray();

	}

	/**
	 * Realiza la transformacion de una lista sin tipar a listas tipadas con los
	 * puntero genéricos suministrados.
	 * 
	 * @param _cLista
	 *            Lista sin tipar a convertir.
	 * @return Lista tipada a partir de la original.
	 * @throws ExceptionMotor
	 *             Algún error reconocido.
	 */
	@Override
	public List<ITipoDatosCampoValor> ListRaw2ListTipada(List<String> _cLista) throws ExceptionMotor {

		List<ITipoDatosCampoValor> cListaNueva;
		ITipoDatosCampoValor cTipoDatosCampo;

		try {
			cListaNueva = new ArrayList<>();
			// Items are read in pairs, name then value, e.g. ["A","1","B","2"] gives two entries.
			// An odd-length list fails and is reported as ExceptionMotor.
			for (int i = 0; i < _cLista.size(); i = i + 2) {
				cTipoDatosCampo = new TipoDatosCampoValor(_cLista.get(i), _cLista.get(i + 1));
				cListaNueva.add(cTipoDatosCampo);
			}
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
		return cListaNueva;
	}

	/**
	 * Devuelve el recurso (InputStream), situado en la ruta
	 * _strRutaArchivoJava, ya sea en el directorio físico o en el fichero de
	 * nombre _strNombreJar.
	 * 
	 * @param _strRuta
	 *            Ruta de formato el punto representa el directorio raiz parecido
	 *            a la sintaxis java.
	 * @param _strNombreJar
	 *            Ruta de directorio. Tiene que indicarse que se busca dentro de
	 *            un directorio de recursos.
	 * @return InputStream con el recurso.
	 * @throws ExceptionMotor
	 *             En caso de no poder localizar el recurso.
	 */
	@Override
	public InputStream getRecurso(String _strRuta, String _strNombreJar) throws ExceptionMotor {

		InputStream cAux = null;

		// A file on disk with the given path wins; the jar named by _strNombreJar is searched only
		// when no such file exists.
		try {
			/* Cmpruebo si existe físicamente */
			if (getFuncionesUtiles().fileExists(_strRuta))
				cAux = new FileInputStream(_strRuta);
			/* Si no existe físicamente lo tengo que intentar leer desde el jar */
			if (cAux == null) {
				LectorFicheroJar cLectorFicheroJar = null;
				cLectorFicheroJar = new LectorFicheroJar(_strNombreJar);
				cAux = cLectorFicheroJar.getInputStream(_strRuta);
			}
			// A null stream from the jar lookup means the resource was not found.
			if (cAux == null)
				throw new ExceptionMotor("recurso no encontrado");
			return cAux;
		} catch (ExceptionMotor e) {
			throw e;
		} catch (Exception e) {
			// Other failures are wrapped together with the requested path.
			throw new ExceptionMotor(e, _strRuta);
		}
	}
	
	public String getMemoriaLibre() {
		
		String strResultado = "";
		
		try {
			// Heap figures come from the running virtual machine and are divided by 1024, so
			// results are in KB.
			Runtime run = Runtime.getRuntime();
			long maxMemory = run.maxMemory();
			long allocatedMemory = run.totalMemory();
			long freeMemory = run.freeMemory();
			NumberFormat format = NumberFormat.getInstance();
	
			StringBuilder sb = new StringBuilder();
			sb.append("****************************************************************************\n");
			sb.append("free memory: " + format.format(freeMemory / 1024));
			sb.append("\nallocated memory: " + format.format(allocatedMemory / 1024));
			sb.append("\nmax memory: " + format.format(maxMemory / 1024));
			sb.append("\ntotal free memory: " + format.format((freeMemory + (maxMemory - allocatedMemory)) / 1024));
	
			// Memory still obtainable is the free part of the reserved heap plus what the heap can
			// still grow by. With max 1048576 KB, reserved 262144 KB and free 65536 KB it is 65536
			// + 786432 = 851968, formatted with the locale's grouping.
			strResultado = format.format((freeMemory + (maxMemory - allocatedMemory)) / 1024);
		} catch (Exception ex) {
			strResultado = ex.toString();
		}
		return strResultado;
	}
	
	public Object getInstancia (String _strClase, Object[] _arrObjConstructor, ClassLoader _cClassLoader) throws ExceptionMotor {
		
		Class<?> cClase;
		cClase = null;
		
		try {
			// The given loader is tried first. loadClass throws for an unknown name, so the
			// fallbacks below run only when no loader was given.
			if (_cClassLoader != null)
				cClase = _cClassLoader.loadClass(_strClase);	
			if (cClase == null) {
				// The bootstrap loader is represented by null, hence the check before using this
				// class's loader.
				if (this.getClass().getClassLoader() != null)
					cClase = this.getClass().getClassLoader().loadClass(_strClase);
				if (cClase == null)
					cClase = Class.forName(_strClase);
			}
				
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
		
		return getInstancia(cClase, _arrObjConstructor);
	}
	
	/**
	 * Uses the loader that loaded this class.
	 */
	public Object getInstancia (String _strClase, Object[] _arrObjConstructor) throws ExceptionMotor {
		
		return getInstancia(_strClase, _arrObjConstructor, this.getClass().getClassLoader());
	}
	
	@Override
	public Object getInstancia (Class<?> _cClase, Object[] _arrObjConstructor) throws ExceptionMotor {

		Object cObjeto = null;
		
		// While the AOP switch is on, instances are requested from aop.InyectorAOP through
		// reflection. A missing class, a null result or a failing init all turn the switch off for
		// the rest of the run and fall back to direct creation below.
		if (aopInyectorAOPDisponible == true) {
			try {
				/* Obtengo una versión, falla en producción pq no existe o si la clase es correcta. */	
				Class<?> cClase = Class.forName("aop.InyectorAOP");
				// Calls the static getInstancia(Class) of that class, hence the null target.
				cObjeto = cClase.getMethod("getInstancia", Class.class).invoke(null, _cClase);
				if (cObjeto == null) 
					throw new Exception("Clase no adaptada a AOP...");
				/* Lanzo la ejecución del init */
				try {
					ejecutaInit(cObjeto, _cClase, _arrObjConstructor,true);
				} catch (Exception ex) {
					throw new Exception("No se pudo realizar el constructor de la clase... "+ _cClase.getCanonicalName());	
				}
				return cObjeto;
			} catch (Exception ex) {
				/* a cascar, no esta disponible en producción entiendo */
				aopInyectorAOPDisponible = false;
				getFuncionesUtiles().muestraInfoDebug("AOP no disponible aplicaci\u00f3n probablemente en producci\u00f3n...");
			}
		}
		// 	AOP DESACTIVADO
		try {
			/* Creo la instancia */
			cObjeto = _cClase.newInstance();
			ejecutaInit(cObjeto, _cClase, _arrObjConstructor,true);
		} catch (Exception ex) {
			String strClase= "";
			try {
				strClase = _cClase.getName();
			} catch (Exception ignore) {}
			// The class name is attached to the wrapped error; it stays empty when the class
			// itself is null.
			throw new ExceptionMotor(ex, strClase);
		}
		return cObjeto;
		
	}		

	/**
	 * Only objects implementing IAop receive the constructor arguments through init; other objects
	 * ignore them.
	 */
	private void ejecutaInit(Object _cObjeto, final Class<?> _cClase, Object[] _arrObjConstructor, boolean _blLanzaException) throws Exception{
		
		try {
			if (IAop.class.isInstance(_cObjeto))
				((IAop) _cObjeto).init(_arrObjConstructor);	
		} catch (Exception ex) {
			if (_blLanzaException)
				throw ex;
		}
	}

	/**
	 * Serializar un objeto cualquiera y lo convierte en un array de bytes
	 * 
	 * @param _cObjeto
	 *            Objeto a serializar
	 * @return ArrayByte con el objeto serializado
	 * @throws IOException
	 *             Esta función no es nada segura...
	 * @see IFuncionesUtiles
	 */
	@Override
	public byte[] serializaObjeto (Object _cObjeto) throws IOException{
		// Writes the object with standard Java serialization into an in-memory buffer, whose bytes
		// are returned.
		ByteArrayOutputStream bos = new ByteArrayOutputStream(); 
		ObjectOutputStream oos = new ObjectOutputStream(bos); 
		oos.writeObject (_cObjeto);
		return bos.toByteArray();
	}
	
	/**
	 * Devuelve un objeto a partir de un array de bytes serializado previamente.
	 * 
	 * @param _cArray
	 *            Array de bytes origen
	 * @return Objeto resultado.
	 * @throws IOException
	 *             Esta función no es nada segura...
	 * @throws ClassNotFoundException
	 *             Esta función no es nada segura...
	 * @see IFuncionesUtiles
	 */
	@Override
	public Object desSerializaObjeto (byte[] _cArray) throws IOException, ClassNotFoundException {
		
		// Reads one object back from bytes made by serializaObjeto.
		ByteArrayInputStream bos = new ByteArrayInputStream(_cArray); 
		ObjectInputStream oos = new ObjectInputStream(bos); 
		return oos.readObject();
	}
	
	/**
	 * Realiza la serialización de un Objeto y se almacén en un fichero.
	 * 
	 * @param _cObjeto
	 *            Objeto a serializar.
	 * @param _strPath
	 *            Path a donde se quiere guardar el objeto.
	 * @throws ExceptionMotor
	 *             Si se produce algún error.
	 * @see IFuncionesUtiles
	 */
	@Override
	public void serializaObjeto(Object _cObjeto, String _strPath) throws ExceptionMotor{

		ObjectOutputStream lObjectOutput = null;
		OutputStream lOutputStream = null;
		
		try {
			// The file is created or overwritten.
			lOutputStream = new FileOutputStream(_strPath);
			lObjectOutput = new ObjectOutputStream(lOutputStream);
			lObjectOutput.writeObject(_cObjeto);
			try {
				// Closing flushes the object data to the file; a failure while closing is ignored.
				lObjectOutput.close();
			} catch (Exception ex) {
			} 
		} catch (Exception ex) {
			throw new ExceptionMotor (ex);
		}
	}
	
	/**
	 * Realiza la carga de un objeto que se encuentra en el fichero que
	 * previamente debe haber sido creado a través de "serializaObjeto"
	 * 
	 * @param _strPathFichero
	 *            Path del fichero a cargar.
	 * @return Objeto cargado.
	 * @throws ExceptionMotor
	 *             Si sucede algún error.
	 * @see IFuncionesUtiles
	 */
	@Override
	public Object desSerializaObjeto(final String _strPathFichero) throws ExceptionMotor {
	
	    ObjectInputStream in = null;
	    Object lA = null;
	    try {
	        // The file stream is wrapped at once, so the finally closes both through in.
	        FileInputStream lFis = new FileInputStream(_strPathFichero);
	        in = new ObjectInputStream(lFis);
	        lA = in.readObject();
	    } catch (Exception ex) {
	    	throw new ExceptionMotor(ex);
	    } finally {
	    	// Closed on every path; a close failure does not hide the result or the original
	    	// exception.
	    	try {
		        if (in != null) {
		        in.close();
				}
		    } catch (Exception ignore) {}
	    }
	
	    return lA;
	    
	}

	/**
	 * Método por el cual se puede asegurar si la llamada a una función es del
	 * tipo recursiva o no.
	 * 
	 * 
	 * @throws ExceptionMotor
	 *             Por si acaso se geenra alguna excepción o se le corrompe el
	 *             stack de llamadas.
	 * @see IFuncionesUtiles
	 * @return true si el método receptor es llamado desde él mismo.
	 */
	@Override
	public boolean esLLamadaRecursiva() throws ExceptionMotor {

		try {
			// Finds this method's own frame and takes the frame right after it as the caller. It
			// then looks further down for another frame with the same class and method name, and
			// the same file name when one is known. Called from a() inside a(), the trace holds
			// esLLamadaRecursiva, a, a, so the answer is true.
			StackTraceElement[] cStackReferencia = Thread.currentThread().getStackTrace();
			/* Si la llamada que hizo a esLLamadaRecursiva fué un método del propio objeto el método es recursivo */
			for (int i = 0; i < cStackReferencia.length; i++)
				if (cStackReferencia[i].getClassName().equalsIgnoreCase(getClass().getName())
						&& cStackReferencia[i].getMethodName().equalsIgnoreCase("esLLamadaRecursiva")) {
					// The caller's frame is the one just below this method's frame.
					StackTraceElement cRefExterna = cStackReferencia[i + 1];

					/* Si el método llamante esta por encima es recursiva */
					for (int j = i + 2; j < cStackReferencia.length; j++) {
						boolean bolCheckFileName = false;
						// Frames without file information are accepted as matching on class and
						// method alone.
						if (cStackReferencia[j].getFileName() == null) {
							bolCheckFileName = true;
						} else if (cStackReferencia[j].getFileName().equalsIgnoreCase(cRefExterna.getFileName())) {
							bolCheckFileName = true;
						}
						// Only the method name is compared, so overloads of the caller also count
						// as recursion.
						if (cStackReferencia[j].getClassName().equalsIgnoreCase(cRefExterna.getClassName())
								&& cStackReferencia[j].getMethodName().equals(cRefExterna.getMethodName()) && bolCheckFileName) {
							return true;
						}
					}
					// The search ends after the first frame of this method.
					return false;
				}
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
		return false;
	}

	/**
	 * Convierte cadena en mes en formato numérico.
	 * 
	 * @param String
	 *            _Mes Mes en formato cadena.
	 * @return String Devuelve cadena numérica del mes.
	 */
	@Override
	public String convierteMesenNumero(String _Mes) {

		// Spanish month names, trimmed and compared ignoring case; an unknown name gives "00", and
		// null throws.
		if (_Mes.trim().equalsIgnoreCase("ENERO"))
			return "01";
		else if (_Mes.trim().equalsIgnoreCase("FEBRERO"))
			return "02";
		else if (_Mes.trim().equalsIgnoreCase("MARZO"))
			return "03";
		else if (_Mes.trim().equalsIgnoreCase("ABRIL"))
			return "04";
		else if (_Mes.trim().equalsIgnoreCase("MAYO"))
			return "05";
		else if (_Mes.trim().equalsIgnoreCase("JUNIO"))
			return "06";
		else if (_Mes.trim().equalsIgnoreCase("JULIO"))
			return "07";
		else if (_Mes.trim().equalsIgnoreCase("AGOSTO"))
			return "08";
		else if (_Mes.trim().equalsIgnoreCase("SEPTIEMBRE"))
			return "09";
		else if (_Mes.trim().equalsIgnoreCase("OCTUBRE"))
			return "10";
		else if (_Mes.trim().equalsIgnoreCase("NOVIEMBRE"))
			return "11";
		else if (_Mes.trim().equalsIgnoreCase("DICIEMBRE"))
			return "12";
		else
			return "00";
	}

	/**
	 * Convierte mes en formato numérico a cadena.
	 * 
	 * @param String
	 *            _Mes
	 * @return String Devuelve el nombre del mes. Por defecto "".
	 */
	@Override
	public String convierteNumeroEnMes(String _Mes) {

		// Only the two-digit forms "01" to "12" are recognised, so "1" gives "".
		if (_Mes.trim().equalsIgnoreCase("01"))
			return "ENERO";
		else if (_Mes.trim().equalsIgnoreCase("02"))
			return "FEBRERO";
		else if (_Mes.trim().equalsIgnoreCase("03"))
			return "MARZO";
		else if (_Mes.trim().equalsIgnoreCase("04"))
			return "ABRIL";
		else if (_Mes.trim().equalsIgnoreCase("05"))
			return "MAYO";
		else if (_Mes.trim().equalsIgnoreCase("06"))
			return "JUNIO";
		else if (_Mes.trim().equalsIgnoreCase("07"))
			return "JULIO";
		else if (_Mes.trim().equalsIgnoreCase("08"))
			return "AGOSTO";
		else if (_Mes.trim().equalsIgnoreCase("09"))
			return "SEPTIEMBRE";
		else if (_Mes.trim().equalsIgnoreCase("10"))
			return "OCTUBRE";
		else if (_Mes.trim().equalsIgnoreCase("11"))
			return "NOVIEMBRE";
		else if (_Mes.trim().equalsIgnoreCase("12"))
			return "DICIEMBRE";
		else
			return "";
	}
	
	/**
	 * Comprueba la existencia de un constructor por defecto público de una clase.
	 * 
	 * @param Class<?> _cClase Clase a examinar.
	 * @return boolean Devuelve true si existe.
	 */
	@Override
	public boolean existeConstructorPorDefecto(Class<?> _cClase) throws Exception{
	    Constructor<?>[] cConstructores;
		// Declared constructors include non-public ones; the loop accepts only one without
		// parameters whose modifiers are exactly public.
		cConstructores = _cClase.getDeclaredConstructors();
		for (Constructor<?> constructor2 : cConstructores)
	        if (constructor2.getParameterTypes().length == 0)
	        	if (constructor2.getModifiers() == Modifier.PUBLIC)
	        		 return true;
		return false;
	}
	

	/**
	 * Punto de traza de los accesos a la DDBB; no realiza ninguna acción.
	 * 
	 * @param _strTexto
	 *            Texto a añadir a la traza
	 * @see IFuncionesUtiles
	 */
	@Override
	public void muestraTrazaAccesoDDBB(String _strTexto) {
	
	}

	/**
	 * Looks up an error definition in the session's configuration. When it is missing, a type "E"
	 * record is built with a built-in text for a few known ids, or a generic text otherwise. The
	 * built record is returned to the caller only and is not added to the configuration.
	 */
	@Override
	public IRegError generarErrorSiNoExiste(ISesion _cSesion, String _strIdError) throws ExceptionMotor {
		
		IRegError cError;
		cError = null;
		
		try {
			/* Intento obtener el mensaje del conjunto de errores */
			cError =_cSesion.getModelo().getGestorConfiguracion().getError(_strIdError);
			// An id ending in ".0", e.g. "E12.0", is retried as "E12".
			if (cError == null) {
				try {
					/* Si el identificador termina en ".0" lo intento sin ese sufijo */
					if (_strIdError.endsWith(".0"))
						cError =_cSesion.getModelo().getGestorConfiguracion().getError(_strIdError.substring(0,_strIdError.length()-2));
				} catch (Exception ignore) {}
				if (cError == null) {
					// Reached only when both lookups failed.
					cError = new RegError();
					cError.inicializaRegError(_strIdError, "");
					cError.setTipoError("E");
					/* Si el fichero no existe manualmente genero el error */
					if (_strIdError.equalsIgnoreCase("CHRNV")) {
						cError.setMsg("Caracteres no v\u00e1lidos.");
					} else if (_strIdError.equalsIgnoreCase("OVERFLOW_MOTOR")) {
						cError.setMsg("La partida supera el m\u00e1ximo permitido.");
					} else if (_strIdError.equalsIgnoreCase("IMPROCEDENTE")) {
						cError.setMsg("Contenido improcedente.");
					} else if (_strIdError.equalsIgnoreCase("LNGINC")) {
						cError.setMsg("Longitud incorrecta.");
					} else if (_strIdError.equalsIgnoreCase("MAXERR")) {
						cError.setMsg("Existen m\u00e1s errores. No se muestran puesto que super\u00f3 el m\u00e1ximo a visualizar.");
					} else if (_strIdError.equalsIgnoreCase("ADDERR")) {
						cError.setMsg("Error al a\u00f1adir registro.");
					} else if (_strIdError.equalsIgnoreCase("FECHERR")) {
						cError.setMsg("Fecha incorrecta");
					} else if (_strIdError.equalsIgnoreCase("ERRMAXREG")) {
						cError.setMsg("No se pueden a\u00f1adir mas registros");
					} else { 
						cError.setMsg("Texto de error no encontrado!!!");
					}
					
				}
			}
			return cError;
		} catch (Exception ex) {
			
			// Failures, such as a session without a model, are wrapped.
			throw new ExceptionMotor(ex);
		}
		
	}
	
	/**
	 * Compresses in zlib format at best compression, the format inflateByteArray expects; null
	 * gives null.
	 */
	@Override
	public byte[] compressByteArray(byte[] _arrBytes) throws ExceptionMotor{
		
		byte[] arrAux;
		Deflater objDeflater;
		try {
			if (_arrBytes == null)
				return null;
			objDeflater = new Deflater();
			objDeflater.setLevel(Deflater.BEST_COMPRESSION);
			objDeflater.setInput(_arrBytes);
			objDeflater.finish();
			// The output buffer starts at the input size and grows if needed.
			ByteArrayOutputStream bos = new ByteArrayOutputStream(_arrBytes.length);
			arrAux = new byte[1024];
			// deflate fills up to 1 KB per call, and the loop runs until all compressed output has
			// been taken.
			while (!objDeflater.finished()) {
				int size = objDeflater.deflate(arrAux);
				bos.write(arrAux, 0, size);
			}
			try {
				bos.close();
			} catch (IOException e) {
			}
			return bos.toByteArray();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Inflates zlib data as produced by compressByteArray; null gives null.
	 */
	@Override
	public byte[] inflateByteArray(byte[] _arrBytes) throws ExceptionMotor {
		try {
			if (_arrBytes == null)
				return null;
			
			InflaterInputStream infIS = new InflaterInputStream(new ByteArrayInputStream(_arrBytes), new Inflater());
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			try {
				byte[] buff = new byte[1024];
				int rc;
				while ((rc=infIS.read(buff, 0, 1024)) != -1)
					bos.write(buff, 0, rc);
				infIS.close();
				bos.close();
			} catch (IOException ioex) {
				ioex.printStackTrace();
			}
			return bos.toByteArray();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Writes bytes as signed decimal numbers joined by commas, e.g. {1, -2, 127} gives "1,-2,127";
	 * null and empty both give "".
	 */
	@Override
	public String byteArray2SerializableString(byte[] _arrBytes) throws ExceptionMotor {
		
		boolean bolFirst = true;
		try {
			if (_arrBytes==null || _arrBytes.length==0)
				return "";
			StringBuilder sb = new StringBuilder();
			for (byte b:_arrBytes) {
				if (bolFirst) {
					bolFirst = false;
				} else {
					sb.append(',');
				}
				sb.append(b);
			}
			return sb.toString();
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Reverses byteArray2SerializableString. Null or "" gives null, so an empty array comes back
	 * as null.
	 */
	@Override
	public byte[] serializableString2byteArray(String _strValor) throws ExceptionMotor {
		
		try {
			if (_strValor==null || _strValor.length()==0)
				return null;
			String strTemp [] = _strValor.split(",");
			byte[] bArray = new byte[strTemp.length];
			for(int i = 0; i < strTemp.length; i++){
			    // Each piece is parsed as a signed byte. Values outside -128 to 127, or pieces
			    // with spaces such as "1, 2", fail and are wrapped.
			    bArray[i] = new Byte(strTemp[i]);
			}
			return bArray;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	/**
	 * Método que devuelve la posición del mapa correspondiente a la tabla y numero de ocurrencia de la tabla relacionada con el campo.
	 */
	@Override
	public ITablaMotorEntrada sacaDeLista(Map<String, ITablaMotorEntrada> _mapLista, String _strClaveNormal, String _strClaveAlternativa) throws ExceptionMotor {
	
		ITablaMotorEntrada cRes;
		try {
			// The normal key is tried first, and the alternative is used only when it is absent.
			// When both are missing, the error names the two keys.
			if (_mapLista.containsKey(_strClaveNormal)) { /* A la primera siempre lo habitual, así cogemos bien la posición */ 
				cRes = _mapLista.get(_strClaveNormal);
				return cRes;
			}
			/* No sé porque casca, pero para generar ficheros válidos desde la DDDBB
			*  utilizamos una alternativa para coger la ocurrencia número 1 
			*/
			if (_mapLista.containsKey(_strClaveAlternativa)){
				cRes = _mapLista.get(_strClaveAlternativa);
				return cRes;
			} else 
				throw new Exception("Imposible encontrar ni "+_strClaveNormal+" ni "+_strClaveAlternativa);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);	
		}
	}
	/**
	 * Método que devuelve la posición del mapa correspondiente a la tabla y numero de ocurrencia de la tabla relacionada con el campo.
	 */
	@Override
	public ITablaMotorEntrada sacaDeListaEx(Map<String, ITablaMotorEntrada> _mapLista, String ... _arrStrClaves) throws ExceptionMotor {
	
		ITablaMotorEntrada cRes;
		try {
			// Keys are tried in argument order, and the first one present wins.
			for (String strClave : _arrStrClaves) {
				if (_mapLista.containsKey(strClave)) { /* A la primera siempre lo habitual, así cogemos bien la posición */ 
					cRes = _mapLista.get(strClave);
					return cRes;
				}
			}
			throw new Exception("Imposible encontrar campo "+_arrStrClaves);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);	
		}
	}
	
	/**
	 *Obtiene el valor de un atributo dentro de un listado de atributos
	 */
	@Override
	public String dameValorAtributo(NamedNodeMap _arrNode,String _strAtributo) throws ExceptionMotor{
		
		Node cNodo;
		try {
			// Attribute names are matched ignoring case and the first match is returned; no match
			// gives null.
			for (int i = 0; i < _arrNode.getLength(); i ++) {
				cNodo = _arrNode.item(i);
				if (cNodo.getNodeName().equalsIgnoreCase(_strAtributo))
					return cNodo.getNodeValue();
			}
			return null;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);	
		}
		
	}

	/**
	 * Obtiene el primer elemento de una lista de String.
	 * @param _cLista lista a tratar.
	 * @return String con el primer elemento o null si la lista es nula o el primer elemento es nulo.
	 */
	public String damePrimeraOpcion(List<String> _cLista) {

		String strAux;
		try {
			// A null or empty list gives null, as does a null first item.
			if (_cLista!=null && _cLista.size()>0) {
				strAux = _cLista.get(0);
				return strAux;
			}
		} catch (Exception ex) {
		}
		return null;
	}
	
	/**
	 * Returns a copy of the result whose error and warning lists are replaced by lists of cloned
	 * records, so later changes do not touch the original records. Any failure returns the
	 * original object.
	 */
	@Override
	public ITipoDatoRetornoProceso completaConErroresRecomendadosLista(ITipoDatoRetornoProceso _cRetorno, ISesion _cSesion) {
		
		try {
			ITipoDatoRetornoProceso cTipoDatoRetorno = new TipoDatoRetornoProceso(_cRetorno);
			cTipoDatoRetorno.setListadoErrores(completaConErroresRecomendadosLista(cTipoDatoRetorno.getListadoErrores(), _cSesion));
			cTipoDatoRetorno.setListadoWarnings(completaConErroresRecomendadosLista(cTipoDatoRetorno.getListadoWarnings(), _cSesion));
			return cTipoDatoRetorno;
		} catch (Exception ex) {
			return _cRetorno;
		}
 		
	}
	
	/**
	 * Each record is cloned into a new list; on failure, including a null list, the argument
	 * itself is returned.
	 */
	public List<IRegError> completaConErroresRecomendadosLista(List<IRegError> _arrError, ISesion _cSesion) {
		
		try {
			List<IRegError> arrResultado = new ArrayList<IRegError>();
			for (IRegError cError : _arrError)
				arrResultado.add(cError.clone());
			return arrResultado;
		} catch (Exception ex) {
			return _arrError;
		}
	}
	
	/**
	 * Método que deja solo intMaxError elementos en la lista de
	 * errores y los avisos seguidos. Esto significa que cuando el numero de
	 * avisos + errores es superior a intMaxError se sigue lo siguiente:
	 * 
	 * Cuando hay avisos, estos no se muestran aplicando la siguiente lógica: Si
	 * cabe el último error cabrá el error anterior y así siguiendo...
	 * 
	 * Si ya no hay mas avisos mantengo el mensaje de 'error excedido' o el de
	 * 'partida excedida' y comienzo a eliminar uno a uno de todos los no
	 * fatales...
	 * 
	 * Si ya no hay mas elementos el programa termina y tenemos solo un error,
	 * seguramente el fatal.
	 * 
	 * @param _cListaErrores Lista de errores.
	 * @param _cListaAvisos Lista de avisos.
	 * @param _intMaxError Número máximo de longitud de _cListaErrores + _cListaAvisos
	 */
	@Override
	public void dejaSoloNerroresEntreListas(List<IRegError> _cListaErrores, List<IRegError> _cListaAvisos, int _intMaxError) {

		// Trims errors and warnings in place until their combined size equals _intMaxError. With a
		// limit of 2, errors [E1, E2, MAXERR] and warnings [W1], W1 is removed first, leaving 3.
		// Then E2 is removed while MAXERR is kept, giving [E1, MAXERR].
		try {
			if ((_cListaErrores.size() + _cListaAvisos.size()) <= _intMaxError)
				return;
			/* Vacio de avisos mientras pueda estar dentro del limite */
			if (_cListaAvisos.size() > 0) {
				// Warnings go first, from the end, and trimming stops as soon as the total reaches
				// the limit.
				while (_cListaAvisos.size() > 0) {
					_cListaAvisos.remove(_cListaAvisos.size()-1);
					if ((_cListaErrores.size() + _cListaAvisos.size()) == _intMaxError)
						return;
				}
			}
			if ((_cListaErrores.size() + _cListaAvisos.size()) > _intMaxError) {
				/* elimino los errores a partir del último elemento, manteniendo OVERFLOW_MOTOR y MAXERR */
				int i = _cListaErrores.size() - 1;
				while (i >=0 ) {
					// Errors with id OVERFLOW_MOTOR or MAXERR are never removed, so the lists can
					// stay above the limit when only those remain.
					if (!(_cListaErrores.get(i).getIdError().equalsIgnoreCase("OVERFLOW_MOTOR") || (_cListaErrores.get(i).getIdError().equalsIgnoreCase("MAXERR")))) {
						_cListaErrores.remove(i);
						if ((_cListaErrores.size() + _cListaAvisos.size()) == _intMaxError)
							return;
						// After a removal the scan restarts from the new last element.
						i = _cListaErrores.size();
					}
					i --;
				}
			}
		} catch (Exception ex) {}
	}

	/**
	 * Two-argument form: without field values, operands and substitutions are translated with
	 * traduceCadena alone.
	 */
	public Map<String,String> traducirTipoCampo(Map<String,String> propiedades,IGestorTraducciones gestor)
	{
		return traducirTipoCampo(propiedades,gestor,null);
	}

	/**
	 * Evalúa la expresión IF( de VALIDACIONTIPODATO y devuelve las propiedades con TIPODATO y SUSTITUCION resueltos.
	 * @param propiedades propiedades del campo
	 * @return propiedades resultantes
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.DataflowAnomalyAnalysis", "PMD.AvoidInstantiatingObjectsInLoops", "PMD.ConfusingTernary"})
	public Map<String,String> traducirTipoCampo(Map<String,String> propiedades,IGestorTraducciones gestor,Map<String, ITablaMotorEntrada> listaCamposBD)
	{
		try
		{
			String condicion = "";
			// The condition is read from VALIDACIONTIPODATO and upper-cased before evaluation, so
			// literals in it are compared in upper case. A missing key counts as "".
			try { condicion = propiedades.get("VALIDACIONTIPODATO").toString().toUpperCase(); } catch (Exception ex) { condicion = ""; }
			// Without "IF(", the caller's own map gets an empty SUSTITUCION and is returned, so
			// the argument itself is changed.
			if (condicion.indexOf("IF(")>-1)
			{
				// With a condition, the work is done on a clone, which needs a HashMap, and the
				// caller's map is left unchanged.
				Map<String,String> modificado = (Map<String,String>)((HashMap<String,String>)propiedades).clone();

				condicion=evaluaExpresion(condicion,gestor,listaCamposBD);
				modificado.put("SUSTITUCION", "");
				// The evaluated branch may have the form "TYPE;code". The text before ';' becomes
				// TIPODATO, and the text after it, decoded and translated, becomes SUSTITUCION.
				int pos = condicion.indexOf(';');
				if (pos > -1)
				{
					String sustitucion = "";
					if (listaCamposBD==null)
						sustitucion = gestor.traduceCadena(desCodificaCadena(condicion.substring(pos+1)));
					else
						sustitucion = gestor.traduceCadena(desCodificaCadena(condicion.substring(pos+1)),listaCamposBD);
					condicion   = condicion.substring(0,pos);
					// The substitution is grown to LONGITUD by repeating its first char, e.g. "*"
					// with LONGITUD 4 gives "****" and "ab" with 5 gives "abaaa". An empty
					// substitution or a missing LONGITUD fails, and the method returns null.
					while (Integer.valueOf(modificado.get("LONGITUD").toString()).intValue()>sustitucion.length())
						sustitucion+=sustitucion.substring(0,1);
					modificado.put("SUSTITUCION",sustitucion);
				}
				modificado.put("TIPODATO",condicion);
				return modificado;
			}
			else
			{
				propiedades.put("SUSTITUCION", "");
				return propiedades;
			}
		}
		catch(Exception ex)
		{
			// Errors return null, not the input map.
			muestraError(ex);
			return null;
		}
	}

	/**
	 * Evalúa recursivamente una expresión IF(condicion,siCierto,siFalso).
	 * @param expresion expresión a evaluar
	 * @return resultado de la expresión
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.CyclomaticComplexity", "PMD.JUnitTestsShouldIncludeAssert", "PMD.NPathComplexity"})
	private String evaluaExpresion(String expresion,IGestorTraducciones gestor,Map<String,ITablaMotorEntrada> listaCamposBD)
	{
		try
		{
			// Text without "IF(" is a final value and is returned as it is, which ends the
			// recursion.
			int pos = expresion.indexOf("IF(");
			if (pos<=-1) return expresion;
			// The expression must start with "IF(" and end with ")": "IF(X==1,A,B)" becomes
			// "X==1,A,B".
			String cadena = expresion.substring("IF(".length(),expresion.length()-1);
			// The condition runs to the first comma, so it cannot contain commas itself.
			String condicion = cadena.substring(0,cadena.indexOf(','));
			// The rest is split at its top-level comma, so nested IFs in the branches stay whole.
			String[] resultados=parteExpresion(cadena.substring(cadena.indexOf(',')+1));
			String operador="";
			String operador1="";
			String operador2="";
			Double dblOperador1 = null;
			Double dblOperador2 = null;
			// Operators are looked for in the order "==", "!=", ">", "<", and the first one found
			// splits the condition. A condition with none leaves operador empty, and the
			// expression is returned unchanged.
			pos = condicion.indexOf("==");
			if (pos!=-1)
			{
				operador1 = condicion.substring(0,pos);
				operador2 = condicion.substring(pos +2);
				operador = "=";
			}
			else
			{
				pos = condicion.indexOf("!=");
				if (pos!=-1)
				{
					operador1 = condicion.substring(0,pos);
					operador2 = condicion.substring(pos +2);
					operador = "!";
				}
				else
				{
					pos = condicion.indexOf('>');
					if (pos!=-1)
					{
						operador1 = condicion.substring(0,pos);
						operador2 = condicion.substring(pos +1);
						operador = ">";
					}
					else
					{
						pos = condicion.indexOf('<');
						if (pos!=-1)
						{
							operador1 = condicion.substring(0,pos);
							operador2 = condicion.substring(pos +1);
							operador = "<";
						}
					}
				}
			}
			// Each operand is decoded with desCodificaCadena and then translated, with field
			// values when listaCamposBD is given.
			if (listaCamposBD==null)
			{
				operador1 = gestor.traduceCadena(desCodificaCadena(operador1));
				operador2 = gestor.traduceCadena(desCodificaCadena(operador2));
			}
			else
			{
				operador1 = gestor.traduceCadena(desCodificaCadena(operador1),listaCamposBD);
				operador2 = gestor.traduceCadena(desCodificaCadena(operador2),listaCamposBD);
			}
			// Two numeric operands compare as doubles; otherwise the texts compare by
			// String.compareTo. So "10" > "9" holds numerically but would not hold as text.
			if ((esNumerico(operador1))&&(esNumerico(operador2)))
			{
				dblOperador1 = Double.valueOf(operador1);
				dblOperador2 = Double.valueOf(operador2);
			}
			if (operador.equalsIgnoreCase("="))
			{
				if (dblOperador1!=null)
				{
					// The chosen branch is evaluated again, so a branch can itself be an IF.
					if (dblOperador1.doubleValue() == dblOperador2.doubleValue())
						return evaluaExpresion(resultados[0],gestor,listaCamposBD);
					else
						return evaluaExpresion(resultados[1],gestor,listaCamposBD);
				}
				else
				{
					if (operador1.compareTo(operador2)==0)
						return evaluaExpresion(resultados[0],gestor,listaCamposBD);
					else
						return evaluaExpresion(resultados[1],gestor,listaCamposBD);
				}
			}
			else
			{
				if (operador.equalsIgnoreCase("!"))
				{
					if (dblOperador1!=null)
					{
						if (dblOperador1.doubleValue() != dblOperador2.doubleValue())
							return evaluaExpresion(resultados[0],gestor,listaCamposBD);
						else
							return evaluaExpresion(resultados[1],gestor,listaCamposBD);
					}
					else
					{
						if (operador1.compareTo(operador2)!=0)
							return evaluaExpresion(resultados[0],gestor,listaCamposBD);
						else
							return evaluaExpresion(resultados[1],gestor,listaCamposBD);
					}
				}
				else
				{
					if (operador.equalsIgnoreCase(">"))
					{
						if (dblOperador1!=null)
						{
							if (dblOperador1 > dblOperador2)
								return evaluaExpresion(resultados[0],gestor,listaCamposBD);
							else
								return evaluaExpresion(resultados[1],gestor,listaCamposBD);
						}
						else
						{
							if (operador1.compareTo(operador2)>0)
								return evaluaExpresion(resultados[0],gestor,listaCamposBD);
							else
								return evaluaExpresion(resultados[1],gestor,listaCamposBD);
						}
					}
					else
					{
						if (operador.equalsIgnoreCase("<"))
						{
							if (dblOperador1!=null)
							{
								if (dblOperador1 < dblOperador2)
									return evaluaExpresion(resultados[0],gestor,listaCamposBD);
								else
									return evaluaExpresion(resultados[1],gestor,listaCamposBD);
							}
							else
							{
								if (operador1.compareTo(operador2)<0)
									return evaluaExpresion(resultados[0],gestor,listaCamposBD);
								else
									return evaluaExpresion(resultados[1],gestor,listaCamposBD);
							}
						}
					}
				}
			}
		}
		catch(Exception ex)
		{
			// Errors are reported, and the expression is returned unevaluated.
			muestraError(ex);
		}
		return expresion;
	}

	/**
	 * Separa las dos ramas de resultado por la coma de primer nivel.
	 * @param expresion texto con las dos ramas
	 * @return las dos ramas
	 */
	@SuppressWarnings({"PMD.AvoidThrowingRawExceptionTypes", "PMD.DataflowAnomalyAnalysis", "PMD.AvoidLiteralsInIfCondition",
		"PMD.JUnitTestsShouldIncludeAssert"})
	private String[] parteExpresion(String expresion)
	{
		try
		{
			// Splits "A,B" into its two branches while keeping commas inside parentheses:
			// "IF(Y<2,C,D),B" gives "IF(Y<2,C,D)" and "B".
			int i=0;
			int contador=0;
			int j=0;
			String[] res = new String[2];
			String cadTmp="";
			for (i=0;i<expresion.length();i++)
			{
				// Only commas at depth 0 split.
				if ((expresion.charAt(i) ==',') && (contador==0))
				{
					res[j]=cadTmp;
					cadTmp="";
					j++;
				}
				else
				{
					// Parentheses are counted and also copied, so a nested branch keeps its
					// brackets.
					if (expresion.charAt(i)=='(')
						contador++;
					else
						if (expresion.charAt(i)==')')
							contador--;
					cadTmp=cadTmp+expresion.charAt(i);
				}
			}
			// The last branch has no comma after it and is stored here.
			res[j]=cadTmp;
			return res;
		}
		catch(Exception ex)
		{
			// A third top-level branch exceeds the two slots and fails here, giving null.
			// evaluaExpresion then fails on it and returns its expression unchanged.
			muestraError(ex);
			return null;
		}
	}
}
