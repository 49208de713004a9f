/*
 * Holds tables of key/value entries in memory and serves lookups on them by table name.
 * cargarDocument reads an XML DOM into either the generic or the specific map, or into those of
 * gestorDatosAuxiliaresGenerado when it is set, and stores each table under its upper-cased
 * element name. The query methods look in the specific map first and fall back to the generic one
 * only when the table name is absent there. getTablaFiltrada joins two tables through a relation
 * table whose entries hold ';'-separated keys of the child table; cargarDocument builds those
 * joined values from Relacionada elements.
 */
package es.selbezo.pftw.mtrc.imp.utilidades;

import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosAuxiliares;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Mantiene la información de las relaciones y datos en memoria. Puede heredarse para extender la funcionalidad del objeto o realizar
 * implementaciones de transferencia de entrada y salidas diferentes al formato XML
 */
public class GestorDatosXml extends GestorDatosBase implements IGestorDatosAuxiliares {

	private static final long serialVersionUID = 1L;
	/**
	 * Maps an upper-cased table name to its entries; loaded when cargarDocument is called with
	 * generica true.
	 */
	private Map<String, List<ITipoDatosCampoValor>> coleccionGenerica = new HashMap<String, List<ITipoDatosCampoValor>>(); //Coleccion genérica de todos los datos
	/**
	 * Same shape as the generic map; it is searched first by every lookup, so a table present here
	 * hides the generic table of the same name.
	 */
	private Map<String, List<ITipoDatosCampoValor>> coleccionEspecifica = new HashMap<String, List<ITipoDatosCampoValor>>(); //Coleccion propia de la clase, donde se guardan los datos de este asignador en particular
	/**
	 * Scratch list for the table being built in cargarDocument; it is replaced for each table, so
	 * every map value is a separate list.
	 */
	private List<ITipoDatosCampoValor> arrayListTemporal = null;
	/**
	 * When non-null, getColeccion sends loaded data to this object's maps instead of this
	 * instance's own.
	 */
	protected IGestorDatosAuxiliares gestorDatosAuxiliaresGenerado = null;

	@Override
	public IGestorDatosAuxiliares getGestorDatosAuxiliaresGeneradoSinDependencias() {
		return gestorDatosAuxiliaresGenerado;
	}
	
	@Override
	public String getRegistro (String tabla, String clave) throws ExceptionMotor{
		// Once the table is found in the specific map, a missing key returns "" without trying the
		// generic map; the default branch is unreachable because i only takes 1 and 2.
		try {
			List<ITipoDatosCampoValor> table=null;
			for (int i=1;i<3;i++){
				switch (i) {
					case 1:{
						table= getColeccionEspecifica().get(tabla.toUpperCase());
						break;
					}
					case 2: {
						table= getColeccionGenerica().get(tabla.toUpperCase());
						break;
					}
					default: return "";
				}
				if (table!=null){
					int indice = TipoDatosCampoValor.indiceListaContieneCampo(table, clave);
					if (indice !=-1 ){
						return table.get(indice).getValor();
					} else return "";
				} 
			}
			return "";
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}
	
	protected Map<String, List<ITipoDatosCampoValor>> getColeccion(boolean generica) throws ExceptionMotor {
		try {
			// The cast requires the stored object to be a GestorDatosAuxiliaresGenerado; any other
			// implementation throws, and the exception is rethrown as ExceptionMotor.
			if (getGestorDatosAuxiliaresGeneradoSinDependencias()!=null){
				if (generica) return ((GestorDatosAuxiliaresGenerado) getGestorDatosAuxiliaresGeneradoSinDependencias()).getColeccionGenerica();
				else return ((GestorDatosAuxiliaresGenerado) getGestorDatosAuxiliaresGeneradoSinDependencias()).getColeccionEspecifica();
			} else {
				if (generica) return getColeccionGenerica();
				else return getColeccionEspecifica();
			}
		} catch (Exception e){
			throw new ExceptionMotor(e);
			
		}
	}
	
	@Override
	protected boolean cargarDocument (Document doc,boolean generica) throws ExceptionMotor {
		try {
			int i,j,k,l;
			if (doc==null) return false;
			Map<String,List<ITipoDatosCampoValor>> coleccion=getColeccion(generica);
			NodeList listaNodos=doc.getChildNodes();
			NodeList listaNodosHijos=null;
			NodeList listaNodosNietos=null;
			NodeList listaNodosBisNietos=null;
			
			String valorLeido="";
			String claveLeida="";
			
			// Clearing makes each load replace every table previously held in the chosen
			// collection rather than merge with it.
			coleccion.clear();
			// Only the children of the document's first child, the root, are read, so each table
			// must be a direct child of the root.
			listaNodos=listaNodos.item(0).getChildNodes();
			for (i=0;i<listaNodos.getLength();i++) if (listaNodos.item(i).getNodeType()==Node.ELEMENT_NODE){// Recorrer todos los nodos (Tabla)
				setArrayListTemporal(null);
				setArrayListTemporal(new ArrayList<ITipoDatosCampoValor>());
				listaNodosHijos=listaNodos.item(i).getChildNodes();
				for (j=0;j<listaNodosHijos.getLength();j++)
					if (listaNodosHijos.item(j).getNodeName().equalsIgnoreCase("Entrada")){
						listaNodosNietos=listaNodosHijos.item(j).getChildNodes();
						for (k=0;k<listaNodosNietos.getLength();k++) {
							if (listaNodosNietos.item(k).getNodeName().equalsIgnoreCase("Relacionada")){ //Comprobamos si existen relaciones
								listaNodosBisNietos=listaNodosNietos.item(k).getChildNodes();
								// Whitespace read before the related values (indentation) is not a value.
								if (valorLeido.trim().length()==0) valorLeido="";
								for (l=0;l<listaNodosBisNietos.getLength();l++) if (listaNodosBisNietos.item(l).getNodeType()==Node.TEXT_NODE) {
									// Trace: for
									// <Relacionada>A</Relacionada><Relacionada>B</Relacionada>
									// inside one Entrada, the first pass gives "A" and the second
									// appends to give "A;B".
									if (valorLeido.length()>0) valorLeido+=";";
									valorLeido+=listaNodosBisNietos.item(l).getNodeValue();
								}
							}
							// A plain text child is kept only while nothing has been read yet, so
							// the first text node of an Entrada, or a Relacionada list read
							// earlier, is the value; later text is ignored.
							if (valorLeido.length()==0 && listaNodosNietos.item(k).getNodeType()==Node.TEXT_NODE){ //Comprobamos si existen datos
								valorLeido = listaNodosNietos.item(k).getNodeValue();
							}
						}
						// The key comes from the Entrada's Clave attribute; entries with the same
						// key are all added, in document order.
						claveLeida=FuncionesUtiles.getFuncionesUtiles().dameValorAtributo(listaNodosHijos.item(j).getAttributes(), "Clave");
						getArrayListTemporal().add(new TipoDatosCampoValor(claveLeida, valorLeido)); //Se añaden las nuevas entradas a la coleccion temporal
						// Reset so the next Entrada does not inherit this value.
						valorLeido="";
					}
				// If two table elements share a name, regardless of case, the later one replaces
				// the earlier.
				coleccion.put(listaNodos.item(i).getNodeName().toUpperCase(), getArrayListTemporal()); //Se salva la coleccion por cada tabla xml 
			}
			return true;
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		} finally{
			// Runs after a successful load and after a failure alike, including the early return
			// on a null document.
			dispose();
		}
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<ITipoDatosCampoValor> getTabla(String tabla, boolean orden) throws ExceptionMotor {
		try{
			List<ITipoDatosCampoValor> table=null;
			for (int i=1;i<3;i++){
				switch (i) {
					case 1:{
						table=  getColeccionEspecifica().get(tabla.toUpperCase());
						break;
					}
					case 2: {
						table= getColeccionGenerica().get(tabla.toUpperCase());
						break;
					}
					default: return new ArrayList();
				}
				if (table!=null){
					// Returns the stored list itself, so changes made by the caller change the
					// loaded data.
					return table;
				} 
			}
			return new ArrayList();
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public List<ITipoDatosCampoValor> getTabla(String tabla) throws ExceptionMotor {
		return getTabla(tabla,false);
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public Map<String,String> getTablaHashMap(String tabla) throws ExceptionMotor {
		try{
			List<ITipoDatosCampoValor> tablaLista=null;
			for (int i=1;i<3;i++){
				switch (i) {
					case 1:{
						tablaLista=  getColeccionEspecifica().get(tabla.toUpperCase());
						break;
					}
					case 2: {
						tablaLista= getColeccionGenerica().get(tabla.toUpperCase());
						break;
					}
					default: return new HashMap<String,String>();
				}
				if (tablaLista!=null){
					Map<String,String> tablaHashMap = new HashMap<String,String>();
					// If several entries share a field name, HashMap.put keeps the last one.
					for (ITipoDatosCampoValor tipoDatosCampoValor : tablaLista) tablaHashMap.put(tipoDatosCampoValor.getNombreCampo(), tipoDatosCampoValor.getValor());
					return tablaHashMap;
				} 
			}
			return new HashMap<String,String>();
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	}
	
	
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public List<ITipoDatosCampoValor> getTablaFiltrada (String tablaPadre,String tablaHija, String claveAjena,boolean ordenar) throws ExceptionMotor {
		try {
			List<ITipoDatosCampoValor> res= new ArrayList<ITipoDatosCampoValor>();
			String[] claves=null;
			List<ITipoDatosCampoValor> table=null;
			for (int i=1;i<3;i++){
				switch (i) {
					case 1:{
						// Example: tablaPadre "prov" and tablaHija "mun" look up the table
						// "RELACION_PROV_MUN".
						table= getColeccionEspecifica().get("RELACION_" + tablaPadre.toUpperCase() + "_" + tablaHija.toUpperCase());
						break;
					}
					case 2: {
						table= getColeccionGenerica().get("RELACION_" + tablaPadre.toUpperCase() + "_" + tablaHija.toUpperCase());
						break;
					}
					default: return new ArrayList<ITipoDatosCampoValor>();
				}
				if (table!=null){
					int indice = TipoDatosCampoValor.indiceListaContieneCampo(table, claveAjena);
					if ( indice != -1){
						// Example: a value "001;002" gives two results, each pairing the key with
						// getRegistro(tablaHija, key); an empty value splits to one empty key.
						claves =  table.get(indice).getValor().split(";");
						for (int j=0;j< claves.length;j++){
							res.add(new TipoDatosCampoValor(claves[j],getRegistro(tablaHija, claves[j])));
						}
					}
					// Returned even when claveAjena is absent (then empty), without consulting the
					// generic map.
					return res;
				} 
			}
			return new ArrayList<ITipoDatosCampoValor>();
		} catch (Exception ex){
			throw new ExceptionMotor(ex);
		}
	} 

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public List<ITipoDatosCampoValor> getTablaFiltrada (String tablaPadre,String tablaHija, String claveAjena) throws ExceptionMotor {
		return getTablaFiltrada(tablaPadre, tablaHija, claveAjena,true);
	}

	/**
	 * @param coleccionGenerica the coleccionGenerica to set
	 */
	protected void setColeccionGenerica(
			Map<String, List<ITipoDatosCampoValor>> coleccionGenerica) {
		this.coleccionGenerica = coleccionGenerica;
	}

	/**
	 * @return the coleccionGenerica
	 */
	protected Map<String, List<ITipoDatosCampoValor>> getColeccionGenerica() {
		return coleccionGenerica;
	}

	/**
	 * @param coleccionEspecifica the coleccionEspecifica to set
	 */
	protected void setColeccionEspecifica(
			Map<String, List<ITipoDatosCampoValor>> coleccionEspecifica) {
		this.coleccionEspecifica = coleccionEspecifica;
	}

	/**
	 * @return the coleccionEspecifica
	 */
	protected Map<String, List<ITipoDatosCampoValor>> getColeccionEspecifica() {
		return coleccionEspecifica;
	}	
	
	/**
	 * @param arrayListTemporal the arrayListTemporal to set
	 */
	protected void setArrayListTemporal(List<ITipoDatosCampoValor> arrayListTemporal) {
		this.arrayListTemporal = arrayListTemporal;
	}

	/**
	 * @return the arrayListTemporal
	 */
	protected List<ITipoDatosCampoValor> getArrayListTemporal() {
		return arrayListTemporal;
	}
	
	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public void cargaFicheros( List<ITipoDatosCampoValor> listado) throws ExceptionMotor {
	}
}
