package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.motor.IEventosMensajes;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/** Clase <i>AEATLogger</i>.<br>
 * Componente dependiente de log4j.
 */
public class AEATLogger implements IEventosMensajes{
	  private static final long serialVersionUID = 1L;
	/**
	 * Variable static con el logger de la aplicación.
	 */
	private static Logger logger = null;
	/**
	 * Logger ficticio que se devuelve cuando el log
	 * de la aplicación no está habilitado.
	 */
	private static virtualLogger logger2 = new virtualLogger("ficticio");
	/**
	 * Variable con la ruta al fichero de log.
	 */
	private static String rutaLog = "";
	/**
	 * Variable estatica con la opcion de habilitado. 
	 * Si es true se habilita el sistema de log para la aplicación.
	 * Si es false el sistema de log para la aplicación no se produce
	 * nada. 
	 */
	private static boolean habilitado = false;
    /**
	 * Metodo <i>getLogger</i>.<br>
	 * Devuelve el logger de la aplicación, o uno ficticio
	 * si el log no está habilitado.
	 * @return Logger.
	 */
	public static Logger getLogger(){
		// Returns the field set by inicializalog; enabling the log before that call gives callers
		// null.
		if(isHabilitado()){
			return logger;
		}else{
			// A logger whose logging methods are overridden to do nothing, so callers never need
			// to check whether logging is enabled.
			return logger2; 
		}
	}
	
    /**
	 * Metodo <i>inicializalog</i>.<br>
	 * Recoge la configuración del traza las trazas.
	 * @param c Clase para la que se está obteniendo el log.
	 * @param fconfiglog Nombre del fichero de configurción de log.
	 * @param flog Nombre del fichero de logs.
	 */
	public static void inicializalog(Class<?> c, String fconfiglog, String flog) {
	    // Does not change habilitado; enabling the log is a separate step through setHabilitado.
	    Properties props = new Properties();
	    try {
	    	// Stored before the file is read, so getFicheroLog returns this path even when the
	    	// configuration fails to load.
	    	rutaLog = flog;
	    	logger = Logger.getLogger(c.getName());
	        props.load(new FileInputStream(fconfiglog));
	        // The output file given as an argument replaces whatever the configuration file names
	        // for the Fichero appender.
	        props.setProperty("log4j.appender.Fichero.File", flog);
	        PropertyConfigurator.configure(props);
	        logger.info("Log inicializado...");
	    } catch (IOException e) {
	        // On failure log4j is left unconfigured, but the logger field has already been
	        // assigned.
	        System.out.println("Imposible inicializar Log "+fconfiglog);
	    }
	}
	
    /**
	 * Metodo <i>getFicheroLog</i>.<br>
	 * Recuperar el nombre del fichero de log.
	 * @return Nombre del fichero de log.
	 */
	public static String getFicheroLog(){
		return rutaLog;
	}

	public void eventoAviso(String mensaje){
		getLogger().warn(mensaje);
	}
	       
	public void eventoError(String mensaje){
		getLogger().fatal(mensaje);
	}
	       
	public void eventoInformacion(String mensaje){
		getLogger().info(mensaje);
	}
	       
	public void eventoInformacionDebug(String mensaje){
		getLogger().debug(mensaje);
	}
	
	/**
	 * Clase  <i>virtualLogger</i> para mapear el logger.
	 * Simulación del objeto Logger.
	 */
		private static class virtualLogger extends Logger{
			/**
			 * Constructor de la clase.
			 * @param name Nombre del logger.
			 */
		protected virtualLogger(String name) {
	           // Only the overridden fatal, info, warn, debug, error and trace calls are silenced;
	           // other Logger methods keep the inherited behaviour.
	           super(name);
	    }
	    /**
	    * Metodo <i>fatal</i>.<br>
		 * Sobreescribimos del método fatal y no hacemos nada.
		 * @param o Objeto.
		 */
		public void fatal(Object o){}
		
	    /**
	     * Metodo <i>fatal</i>.<br>
		 * Sobreescribimos del método fatal y no hacemos nada.
		 * @param o Objeto.
		 * @param t Throwable.
		 */
		public void fatal(Object o, Throwable t){}
		
		 /**
		  * Metodo <i>info</i>.<br>
		 * Sobreescribimos del método info y no hacemos nada.
		 * @param o Objeto.
		 */
		public void info(Object o){}
		
	    /**
	     * Metodo <i>info</i>.<br>
		 * Sobreescribimos del método info y no hacemos nada.
		 * @param o Objeto.
		 * @param t Throwable.
		 */
		public void info(Object o, Throwable t){}
		
		/**
		 * Metodo <i>warn</i>.<br>
		 * Sobreescribimos del método warn y no hacemos nada.
		 * @param o Objeto.
		 */
		public void warn(Object o){}

        /**
         * Metodo <i>warn</i>.<br>
		 * Sobreescribimos del método warn y no hacemos nada.
		 * @param o Objeto.
		 * @param t Throwable.
		 */
		public void warn(Object o, Throwable t){}
		
		/**
		 * Metodo <i>debug</i>.<br>
		 * Sobreescribimos del método debug y no hacemos nada.
		 * @param o Objeto.
		 */
		public void debug(Object o){}

        /**
         * Metodo <i>debug</i>.<br>
		 * Sobreescribimos del método debug y no hacemos nada.
		 * @param o Objeto.
		 * @param t Throwable.
		 */
		public void debug(Object o, Throwable t){}

		/**
         * Metodo <i>error</i>.<br>
  		 * Sobreescribimos del método error y no hacemos nada.
		 * @param o Objeto.
		 */
		public void error(Object o){}

         /**
          * Metodo <i>error</i>.<br>
		 * Sobreescribimos del método error y no hacemos nada.
		 * @param o Objeto.
		 * @param t Throwable.
		 */
		public void error(Object o, Throwable t){}

		/**
	     * Metodo <i>trace</i>.<br>
		 * Sobreescribimos del método trace y no hacemos nada.
		 * @param o Objeto.
		 */
		public void trace(Object o){}

		/**
		 * Metodo <i>trace</i>.<br>
		 * Sobreescribimos del método trace y no hacemos nada.
		 * @param o Objeto.
		 * @param t Throwable.
		 */
		public void trace(Object o, Throwable t){}

}


	/**
	 * Metodo <i>setHabilitado</i>.<br>
	 * Modifica la variable booleana <i>habilitado</i> a true o false
	 * en función del parámetro de llamada a éste método.
	 * @param habilitado El valor de habilitación del log de la aplicación
	 */
	public static void setHabilitado(boolean habilitado) {
		AEATLogger.habilitado = habilitado;
	}

	/**
	 * Metodo <i>isHabilitado</i>.<br>
	 * Devuelve el valor de la variable que indica si el log
	 * de la aplicación está habilitado.
	 * @return El valor de <i>habilitado</i> variable de clase de tipo boolean.
	 */
	public static boolean isHabilitado() {
		return habilitado;
	}

}
