package es.selbezo.pare.componentes;

import com.Ostermiller.util.Browser;

import java.io.IOException;

public class AEATBrowserLauncher {
	/**Intenta abrir el navegador con la URL indicada
	 * @param url Es la URL a mostrar, tiene que tener la forma http://direccion
	 * @param configuracion Es el objeto interfaz con el visor de ficheros de configuración
	 * @return <I>true</I> si se pudo abrir, <I>false</I> en otro caso*/	
	public static boolean show(String url,AEATConfiguracion configuracion) throws Exception{
		//Si viene null retornamos
		if(url==null || url.length()<=0)
			return true;
		//Comprobamos en la configuración si esque están los campos
		String path,arg;
		// This entry is only checked for being non-empty; the executable itself is read from the
		// next entry.
		path= configuracion.dameEntrada("AEATWEB.navegador.personalizado");
					
		//Comprobamos si usamos el navegador por defecto o uno personalizado
		if(path==null || path.length()<=0) 
			return AEATBrowserLauncher.defaultBrowser(url);
		
		//Obtenemos el path del navegador				
		path=configuracion.dameEntrada("AEATWEB.navegador.programa");
		
		if(path==null || path.length()<=0) 
			return AEATBrowserLauncher.defaultBrowser(url);
		
		//Obtenemos el argumento que se pasa para la URL (p.ej -args %URL%
		arg=configuracion.dameEntrada("AEATWEB.navegador.args");
		
		//Sustituimos el %URL%, por la URL indicada como parámetro, en otro caso se usa la URL
		if(arg!=null && arg.indexOf("%URL%")!=-1)	
			arg=arg.replaceAll("%URL%", url);
		else
			arg=url;
			
		Runtime sys=Runtime.getRuntime();
		//En caso de exception, se asume que el navegador indicado no existe
		try{
			// The path and the argument are each wrapped in quotes so that spaces survive the
			// command string.
			sys.exec("\""+path+"\" \""+arg+"\"");
		}catch(IOException ex){
			//No se pudo abrir el navegador indicado, probamos con uno por defecto
			return AEATBrowserLauncher.defaultBrowser(url);
		}
		
		// Returns true as soon as the process starts; the browser's own result is not checked.
		return true;
	}
	
	/**Intenta mostrar la URL a través del navegador por defecto configurado en el sistema*/
	protected static boolean defaultBrowser(String url) {
		final int explorer=1;
		// Always 1, so displayURL is used and the displayURLinNew branch never runs.
		final int monitor=explorer; //firefox=0, explorer=1

		Browser.init();
		
		try{
			if (0 == monitor)
				Browser.displayURLinNew(url);
			else
				Browser.displayURL(url);
			return true;
		}catch(IOException e){
			AEATLogger.getLogger().fatal("Imposible abrir URL: "+url, e);
		}
		
		return false;
	}
}
