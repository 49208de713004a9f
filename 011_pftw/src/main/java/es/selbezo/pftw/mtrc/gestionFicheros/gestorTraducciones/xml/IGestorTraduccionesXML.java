package es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.xml;

import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;

import java.util.Map;

/**
 * Gestor de traducciones de los ficheros XML de un modelo: además de las tablas de traducción da
 * la tabla raíz del documento, el nodo que lleva los espacios de nombres, los espacios de nombres
 * (prefijo y URI) y los atributos de la definición de traducciones (p. ej. SELLO).
 */
public interface IGestorTraduccionesXML extends IGestorTraducciones {

	public String getTablaRaiz();

	public String getNodoNamespaces();

	public Map<String, String> getListaXmlNS();

	public Map<String, String> getListadoAtributosTransXXX();
}
