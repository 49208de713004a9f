package es.selbezo.pare.componentes;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 * Clase encargada de gestionar un fichero de propiedades <br> del usuario.
 *
 */
public class AEATConfiguracion {

	private Properties cfgPref = new Properties();
	private File mfile;

	/**
	 * Carga el fichero ruta
	 * @param ruta Ruta del fichero de propiedades
	 */
	public AEATConfiguracion(String ruta) {
		// A missing file is not an error: the properties stay empty until the first write creates
		// the file.
		try {
			mfile = new File(ruta);

			if (getMFile().exists())
				cfgPref.load(new FileInputStream(getMFile()));

		} catch (Exception e) {
			// Any load failure is logged and the object keeps working with whatever was loaded,
			// possibly nothing.
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	 * Devuelve el valor de una de las clave del fichero de propiedades del usuario.
	 * @param clave Clave de las propiedades
	 * @return valor de la propiedad
	 */
	public String dameEntrada(String clave) {
		return cfgPref.getProperty(clave);
	}
	
	/**
	 * Same as dameEntrada but returns "" instead of null for a missing key, so callers can use the
	 * result directly.
	 */
	public String dameEntradaSinNull(String clave) {
		String cadena = cfgPref.getProperty(clave);
		if (cadena == null){
			cadena = "";
		}
		return cadena;
	}

	/**
	 * Escribe una clave en el fichero de propiedades
	 * @param clv Clave
	 * @param vlr Valor de la key
	 */
	public void escribeEntrada(String clv, String vlr) {
		// Each write saves the whole file immediately, so many writes in a row rewrite it many
		// times.
		cfgPref.setProperty(clv, vlr);
		salvarConfiguracion();
	}

	// Salva los datos de configuracion al fichero de preferencias
	public void salvarConfiguracion() {
		try {
			if (!getMFile().exists())
				// Si no existe se crea
				getMFile().createNewFile();

			FileOutputStream fos = new FileOutputStream(getMFile());

			// Rewrites every property, not only the changed one; the empty comment still produces
			// a header line.
			try {
				cfgPref.store(fos, "");
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			// Save failures are logged only; the in-memory value stays changed even if the file is
			// not.
			AEATLogger.getLogger().fatal(
					"Error en AEATConfiguracion-->salvarConfiguracion()", e);
		}
	}

	public File getMFile() {
		return mfile;
	}
}
