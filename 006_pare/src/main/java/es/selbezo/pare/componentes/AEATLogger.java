/*
 * Sends log calls either to a log4j Logger set up from a properties file or to a logger that
 * writes nothing, chosen by a static enable flag. The same class turns the rules engine's message
 * events into warn, fatal, info and debug calls. Call inicializalog before setHabilitado(true),
 * because until then the real logger is null.
 */
package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IEventosMensajes;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

public class AEATLogger implements IEventosMensajes {

	private static Logger logger = null;

	private static virtualLogger loggerFicticio = new virtualLogger("ficticio");

	private static String rutaLog = "";

	private static boolean habilitado = false;

	/**
	 * Devuelve el log activo si está habilitado. Si no, devuelve un Logger
	 * ficticio que no escribe nada.
	 */
	public static Logger getLogger() {
		// The flag is read on every call, so callers that fetch the logger each time switch output
		// as soon as setHabilitado changes.
		if (isHabilitado()) {
			return logger;
		} else {
			return loggerFicticio;
		}
	}

	/**
	 * Inicializa el Log que se generará en el fichero ruta. Para ello hace
	 * falta el fichero de configuración y la clase desde la que se ejecuta.
	 */
	public static void inicializalog(Class<?> clase, String ficheroconfig, String ruta) {
		Properties properties = new Properties();
		try {
			// rutaLog and logger are set before the file is read, so they keep their new values
			// even if loading fails.
			rutaLog = ruta;

			logger = Logger.getLogger(clase.getName());

			properties.load(new FileInputStream(ficheroconfig));
			// Replaces the File setting of the appender named Fichero with ruta, whatever the
			// configuration file holds.
			properties.setProperty("log4j.appender.Fichero.File", ruta);
			PropertyConfigurator.configure(properties);

			logger.info("Log inicializado...");
		} catch (IOException e) {
			// An IOException is only printed to standard output and is not rethrown.
			System.out.println("Imposible inicializar Log " + ficheroconfig);
		}
	}

	public static String getFicheroLog() {
		return rutaLog;
	}

	@Override
	public void eventoAviso(String prompt) {
		getLogger().warn(prompt);
	}

	@Override
	public void eventoError(String prompt) {
		// Engine errors are logged at fatal level, not error.
		getLogger().fatal(prompt);
	}

	@Override
	public void eventoInformacion(String prompt) {
		getLogger().info(prompt);
	}

	@Override
	public void eventoInformacionDebug(String prompt) {
		getLogger().debug(prompt);
	}

	public static void setHabilitado(boolean paramhabilitado) {
		habilitado = paramhabilitado;
	}

	public static boolean isHabilitado() {
		return habilitado;
	}

	/**
	 * Only the fatal, error, warn, info, debug and trace overloads shown here are emptied out.
	 */
	private static class virtualLogger extends Logger {

		protected virtualLogger(String name) {
			super(name);
		}

		public void fatal(Object message) {
		}

		public void fatal(Object message, Throwable t) {
		}

		public void info(Object message) {
		}

		public void info(Object message, Throwable t) {
		}

		public void warn(Object message) {
		}

		public void warn(Object message, Throwable t) {
		}

		public void debug(Object message) {
		}

		public void debug(Object message, Throwable t) {
		}

		public void error(Object message) {
		}

		public void error(Object message, Throwable t) {
		}

		public void trace(Object message) {
		}

		public void trace(Object message, Throwable t) {
		}
	}

}
