package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *	<P>
 *	<B>Class name:</B>
 *		GestorDatosXmldeOpciones.java
 *	</P><P>
 *	<B>Description:</B>
 *		Gestión de datos opciones tipo xml.
 *	</P><P>
 *
 *	<HR><P>
 */
public class GestorDatosXmldeOpciones extends GestorDatosBase implements IGestorDatosOpciones {


	private static final long serialVersionUID = 8573952282695711024L;
	protected Map<String,List<String>>	coleccionGenerica	= new HashMap<String,List<String>>();
	protected Map<String,List<String>>	coleccionEspecifica	= new HashMap<String,List<String>>();
	protected List<String>	arrayListTemporal			= null;
	private String rutaJar = null;
	
	protected List<ITipoDatosCampoValor> listadoTrans = null;

	/**
	 *	<P>
	 *	<B>Description:</B>
	 *		Constructor de la clase.
	 *	</P>
	 *
	 */
	public GestorDatosXmldeOpciones() {
		super();
	}

	/**
	 *	<P>
	 *	<B>Description:</B>
	 *		Inicializa los datos necesarios para el motor.
	 * 	</P><P>
	 *		Lee los datos de cada opcion y los almacena en la coleccion <b>coleccionEspecifica</b>
	 *		(o en <b>coleccionGenerica</b>). En el caso de que la opcion tenga un nombre que comience
	 *		por "TRANS" almacena cada uno de los xsl en el array <b>listadoTrans</b>.
	 *	</P>
	 *
	 *	@param document	Documento con las opciones a cargar.
	 *	@param isFileConfGen <b>true</b> indicando si se carga la coleccion generica.	
	 * 
	 */
	@Override
	protected boolean cargarDocument(Document document,boolean isFileConfGen) throws ExceptionMotor {
		try {	
			// Control de parametros
			if (document == null) {
				return false;
			}

			NodeList nodeList	= null;
			String nombre		= "";
			String valor		= "";
			List<String> valores	= null;
			NodeList list2		= null;
			NodeList list3		= null;
			// The specific map is the default target; a generic config file redirects every option
			// read below into the generic map instead.
			Map<String,List<String>> hashMapTemporal = getColeccionEspecifica();
			if (isFileConfGen)
			{
				hashMapTemporal = getColeccionGenerica();
				
			}			
			// Recorremos el document.
			nodeList = document.getChildNodes();
			// The target map is emptied before reading, so each load replaces the previous options
			// of that kind rather than merging with them.
			hashMapTemporal.clear();
			nombre = "";
			// Coleccion sin opciones
			for (int iPos0=0; iPos0 < nodeList.getLength(); iPos0++) {
				// Coleccion con opciones
				if  (nodeList.item(iPos0).getNodeType()==Node.ELEMENT_NODE) {
					// Recoje datos y almacena
					nodeList = nodeList.item(iPos0).getChildNodes();
					break;
				}			
			}
			// nodeList now holds the children of the first element under the document, so only
			// direct "opcion" children of the root element are read; nested ones are ignored.
			for (int iPos0=0; iPos0 < nodeList.getLength(); iPos0++) {
				// Recoje datos y almacena
				if  ((nodeList.item(iPos0).getNodeType()==Node.ELEMENT_NODE) && 
					 (nodeList.item(iPos0).getNodeName().equalsIgnoreCase("opcion"))) {
					
					nombre = FuncionesUtiles.
						getFuncionesUtiles().
							dameValorAtributo(nodeList.item(iPos0).getAttributes(), "nombre");
					valores = new ArrayList<String>();
					list2 = nodeList.item(iPos0).getChildNodes();
					valor = "";
					// Each "VALOR" child adds every text node it holds, so one option can carry
					// several values, in document order; a VALOR with no text adds nothing.
					for (int iPos1 = 0; iPos1 < list2.getLength(); iPos1++) {
						// Recoje datos y almacena
						if  (list2.item(iPos1).getNodeName().equalsIgnoreCase("VALOR")) {
							
							list3 = list2.item(iPos1).getChildNodes();
							for (int iPos2 = 0; iPos2 < list3.getLength(); iPos2++) {
								// Recoje datos y almacena
								if  (list3.item(iPos2).getNodeType()==Node.TEXT_NODE) {
									
									valores.add(list3.item(iPos2).getNodeValue());
								}
							}
						}
					}
					// A repeated "nombre" replaces the earlier entry with the same name, so the
					// last occurrence in the document wins.
					hashMapTemporal.put(nombre, valores);
					list3 = null;
					list2 = null;
				}			
			}
			// Transformation resources are loaded only after the whole map is filled, because
			// cargaDesdeXML reads the map, not the DOM.
			return cargaDesdeXML(isFileConfGen);
		}
		catch (Exception e) {
			// Error
			throw new ExceptionMotor(e);
		}
		finally
		{
			// dispose runs on success and on failure alike, including the early return for a null
			// document.
			dispose();
		}
	}

	/**
	 *	<P>
	 *	<B>Description:</B>
	 *		Auxiliar para la inicializacion del motor, cargando la información
	 *		en <b>gestorDatosGenerado</b>
	 *	</P>
	 *
	 *	@param isFileConfGen <b>true</b> indicando si se lee la coleccion generica.	
	 * 
	 */
	protected boolean cargaDesdeXML(boolean isFileConfGen) throws ExceptionMotor 
	{
		boolean retVal	= false;
		try {
			// Enviando las colecciones que es donde hemos dejado los datos.
			gestorDatosGenerado = new GestorDatosGenerado();
						
			// Both maps are shared by reference with the generated manager, so it sees the same
			// lists this class stores.
			GestorDatosGenerado gestorDatosOpcionesGeneradoSinDependencias = 
				(GestorDatosGenerado)getGestorDatosOpcionesGeneradoSinDependencias(); 
							
			gestorDatosOpcionesGeneradoSinDependencias.setColeccionEspecifica(getColeccionEspecifica());
			gestorDatosOpcionesGeneradoSinDependencias.setColeccionGenerica(getColeccionGenerica());

			Map<String,List<String>> hashMapTemporal = gestorDatosOpcionesGeneradoSinDependencias.getColeccionEspecifica();
			if (isFileConfGen)
			{
				hashMapTemporal = gestorDatosOpcionesGeneradoSinDependencias.getColeccionGenerica();				
			}	
							
				
			List<String> valores = null;

			String valor = "";

			// publicar opciones en el motor.
			for(String key: hashMapTemporal.keySet()){
				
				// listadoTransformaciones
				if (key.startsWith("TRANS")) {
					
					valores = hashMapTemporal.get(key);						
					for( String valorTransformacion: valores ){	

						// The resource bytes are turned into text with the platform default
						// charset.
						valor = new String(FuncionesUtiles.getFuncionesUtiles().inputStream2byteArray(
								FuncionesUtiles.getFuncionesUtiles().getRecurso(
										valorTransformacion, getRutaJar())));
						
						// Recoje datos y almacena
						gestorDatosOpcionesGeneradoSinDependencias.getListadoTrans().add(
							new TipoDatosCampoValor(valorTransformacion, valor));
					}
				}
			}
			// Aunque este vacio devolvemos true ya que se han leido los archivos xml.
			retVal	= true;
			
		}
		catch (Exception e) {
			// Error
			throw new ExceptionMotor(e);
		}
		return retVal;
	}	
	 
	/**
	 *	<P>
	 *	<B>Description:</B>
	 *      Obtiene las opciones en las dos coleciones.<br>
	 *	</P>
	 *
	 *	@return hashMapTemporal Coleccion con todas las opciones
	 *	@see IGestorDatosOpciones
	 */
	@Override
	public Map<String,List<String>> getOpciones() {
		// Coleccion temporal
		Map<String,List<String>> hashMapTemporal = 
			new HashMap<String,List<String>>();
		// Coleccion especifica
		hashMapTemporal.putAll(getColeccionEspecifica());
		// Sobreescribe especificas con genericas
		hashMapTemporal.putAll(getColeccionGenerica());
		return hashMapTemporal;
	}

	/**
	   *	<P>
	   *	<B>Description:</B>
	   *      Obtiene opción por su nombre.
	   *	</P><P>
	   *	Busca primero en la coleccion especifica y despues en la generica.
       *	</P>
	   *
	   *	@param	clave	Nombre de la opcion a obtener.
	   *	@return  List<String> con los valores de la opcion.
	   *	@see IGestorDatosOpciones#getOpcion(String)
	   *	@exception ExceptionMotor Se producio un error
	   */
	  @Override
	  public List<String> getOpcion(String clave)
			  throws ExceptionMotor {
		  try {
			  if (clave == null) {
				  throw new Exception("Debe especificar opcion!!!");
			  }
			  // Variable para el array devuelto.
			  List<String> inicializado = null;
			  // busca en la coleccion especifica
			  for (int opt=1; opt<=2; opt++) {
				  // tomas de coleccion especifica/generica
				  switch (opt) {
				  case 1:
					  // Keys are looked up upper-cased, so they match only options stored under an
					  // upper-case nombre. Unlike getOpciones, the specific map takes priority
					  // here.
					  inicializado = getColeccionEspecifica().get(clave.toUpperCase());
					  break;
				  case 2:
					  inicializado = getColeccionGenerica().get(clave.toUpperCase());
					  break;
				  }	
				  // si encontro salimos
				  if (inicializado != null) {
					  break;				
				  }
			  }
			  // si no encontro creamos un array vacio
			  if (inicializado == null) {
				  // A missing option returns a new empty list, never null; the caller may change
				  // it without touching the maps.
				  inicializado = new ArrayList<String>();
			  }
			  return inicializado;
		  }
		  catch (Exception e) {
			  throw new ExceptionMotor(e);
		  }
	  }

	/**
	 *	<P>
	 *	<B>Description:</B> Asigna el valor del atributo coleccionGenerica
	 *	</P> 
	 *
	 *  @param coleccionTemporal	Nuevo valor de coleccionGenerica.
	 */
	protected void setColeccionGenerica(Map<String,List<String>> coleccionTemporal) {
		coleccionGenerica = coleccionTemporal;
	}

	/**
	 *	<P>
	 *	<B>Description:</B> Obtiene el valor del atributo coleccionGenerica 
	 *	</P> 
	 *
	 *  @see	    GestorDatosXmldeOpciones#coleccionGenerica
	 */
	protected Map<String,List<String>> getColeccionGenerica() {
		return coleccionGenerica;
	}

	/**
	 *	<P>
	 *	<B>Description:</B> Asigna el valor del atributo coleccionEspecifica
	 *	</P> 
	 *
	 *  @param coleccionTemporal	Nuevo valor de coleccionEspecifica.
	 */
	protected void setColeccionEspecifica(Map<String,List<String>> coleccionTemporal) {
		coleccionEspecifica = coleccionTemporal;
	}

	/**
	 *	<P>
	 *	<B>Description:</B> Obtiene el valor del atributo coleccionEspecifica 
	 *	</P> 
	 *
	 *  @see	    GestorDatosXmldeOpciones#coleccionEspecifica
	 */
	protected Map<String,List<String>> getColeccionEspecifica() {
		return coleccionEspecifica;
	}

	/**
	 *	<P>
	 *	<B>Description:</B> Asigna el valor del atributo arrayListTemporal
	 *	</P> 
	 *
	 *  @param arrayListTemporal	Nuevo valor de arrayListTemporal.
	 */
	protected void setArrayListTemporal(List<String> arrayListTemporal) {
		this.arrayListTemporal = arrayListTemporal;
	}

	/**
	 *	<P>
	 *	<B>Description:</B> Obtiene el valor del atributo arrayListTemporal 
	 *	</P> 
	 *
	 *  @see	    GestorDatosXmldeOpciones#arrayListTemporal
	 */
	protected List<String> getArrayListTemporal() {
		return arrayListTemporal;
	}

	/**
	 *	<P>
	 *	<B>Description:</B>
	 *      Obtiene el valor del atributo listadoTrans
	 *	</P>
	 *
	 *	@return atributo devuelto
	 */
	@Override
	public List<ITipoDatosCampoValor> getListadoTrans() {
		// Created on first use, so callers can add to the list without a null check.
		if(listadoTrans == null) {
			listadoTrans = new ArrayList<ITipoDatosCampoValor>();
		}
		return listadoTrans;
	}

	/**
	 *	<P>
	 *	<B>Description:</B>
	 *      Asigna el valor del atributo listadoTrans
	 *	</P>
	 *
	 *  @param listadoTransTemporal  <b>listadoTrans</b>.
	 */
	protected void setListadoTrans(
			List<ITipoDatosCampoValor> listadoTransTemporal) {
		this.listadoTrans = listadoTransTemporal;
	}

	/**
	 * @return the rutaJar
	 */
	public String getRutaJar() {
		return rutaJar;
	}

	/**
	 * @param rutaJar the rutaJar to set
	 */
	public void setRutaJar(String rutaJar) {
		this.rutaJar = rutaJar;
	}
	
}
