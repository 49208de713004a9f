package es.selbezo.pare.componentes;

import com.Ostermiller.util.Browser;

import java.io.IOException;

/**
 * Clase que permite abrir un navegador de internet desde la aplicaci\ufffdn. Lee los datos
 * del archivo de configuraci\ufffdn para que intente abrir el navegador por defecto del equipo
 * o un navegador personalizado.
 */
public class AEATBrowserLauncher {

	// ------------------------------------------------------------------------
	// Métodos
	// ------------------------------------------------------------------------
	/**
	 * Se especifica la ruta web y el archivo de configuración. Leé los datos del archivo de
	 * configuración: si pone que se debe usar un navegador personalizado, lo usa; en otro caso,
	 * usa el navegador por defecto del sistema operativo.
	 *
	 * @param rutaWeb Ruta de la página web que se debe de abrir.
	 * @param conf Archivo de configuración con datos de navegador.
	 * @return Si lo pudo abrir.
	 * @throws Exception Si se produjo algún error.
	 */
	public static boolean show(String rutaWeb, AEATConfiguracion conf) throws Exception {
		// A null or empty address opens nothing but still returns true.
		if ((rutaWeb != null) && (rutaWeb.length() > 0)) {
			String personalizado = conf.dameEntrada("AEATWEB.navegador.personalizado"); //$NON-NLS-1$
			if ((personalizado != null) && (personalizado.length() > 0)) {

				// Se debe abrir un navegador personalizado.
				String nPrograma = conf.dameEntrada("AEATWEB.navegador.programa"); //$NON-NLS-1$
				if ((nPrograma != null) && (nPrograma.length() > 0)) {
					String aNavegador = conf.dameEntrada("AEATWEB.navegador.args"); //$NON-NLS-1$
					// Every %URL% in the args is replaced. replaceAll treats rutaWeb as a
					// replacement pattern, so a "$" or "\" in the address is not copied as
					// written.
					if ((aNavegador != null) && (aNavegador.indexOf("%URL%") != -1)) { //$NON-NLS-1$
						aNavegador = aNavegador.replaceAll("%URL%", rutaWeb); //$NON-NLS-1$
					} else {
						// If the args are missing or have no %URL%, only the address is passed and
						// any configured args are dropped.
						aNavegador = rutaWeb;
					}

					// Pone como comando el nombre del archivo que se debe
					// abrir y la ruta que se va a pasar como parámetro.
			          Runtime rt;
			          rt = Runtime.getRuntime();
					try {
						// The program path is passed as one token; the args are split on
						// whitespace, so an address that contains spaces ends up as separate tokens.
						String[] args = aNavegador.trim().split("\\s+"); //$NON-NLS-1$
						String[] cmd = new String[args.length + 1];
						cmd[0] = nPrograma.trim();
						System.arraycopy(args, 0, cmd, 1, args.length);
						rt.exec(cmd);
						return true;
					} catch (IOException e) {

						// No pudo ejecutar el navegador instalado.
						return defaultBrowser(rutaWeb);
					}
				}
			}

			return defaultBrowser(rutaWeb);
	    }

		return true;
	}

	/**
	 * Abre el navegador por defecto del sistema operativo para que muestre la web
	 * especificada.
	 *
	 * @param rutaWeb Ruta de la página web que se debe de abrir.
	 * @return Si no se produjo errores.
	 */
	protected static boolean defaultBrowser(String rutaWeb) {
		boolean nueva = true;
		Browser.init();
		try {
			// nueva is always true, so displayURLinNew is never called.
			if (nueva) {
				Browser.displayURL(rutaWeb);
			} else {
				Browser.displayURLinNew(rutaWeb);
			}

			return true;
		} catch (IOException e1) {
			AEATLogger.getLogger().fatal("Imposible abrir URL: " + rutaWeb, e1); //$NON-NLS-1$

			return false;
		}
	}
}
