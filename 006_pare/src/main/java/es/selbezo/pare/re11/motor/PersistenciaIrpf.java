package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.xml.Persistencia;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.OrigenDatosMem;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.Tabla;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampoPersistencia;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;

import es.selbezo.pare.aplicacion.Constantes;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersistenciaIrpf extends Persistencia implements IPersistencia {
	/**
	 * Alias de nivel superior: primer tramo (en mayusculas) de las rutas de las
	 * entradas de configuracion, registrados como (alias, vacio). Solo existe
	 * mientras se procesa un XML en establece.
	 */
	private Map<String,String> hashAlias=null;

	/**
	 * Establecer nivel superior de estructura de memoria a partir de una estructura
	 * de objetos DOM XML
	 * 
	 * @param origen.
	 *            Estructura de memoria, es el nivel raiz de las tablas
	 * @param conf.
	 *            Gestor de configuracion
	 * @param xml.
	 *            objeto tipo Document en que se supone que estan los datos en formato
	 *            XML como un arbol de objetos
	 * @return boolean que indica si la escritura ha sido o no satisfactoria
	 */
	public boolean establece(OrigenDatosMem origen, IGestorConfiguracion conf, Object xml) {
		try {

			// The root is cleared first so that generaArbol starts with a null table and makes the
			// first table it finds the new root.
			origen.setRaiz(null);

			// Nothing happens when the document is null: the root stays null and the call still
			// returns true.
			org.w3c.dom.Document objetoXml = (org.w3c.dom.Document) xml;

			if (objetoXml != null) {
				// The alias map exists only while this call runs, because the finally block
				// empties it and sets it to null. Any esCachoDeTablaOalias check must therefore
				// happen inside generaArbol.
				setHashAlias(new HashMap<String,String>());
				// Recoger los alias de las rutas de las entradas
				RegEntrada regEntrada = (RegEntrada) conf.getPrimerElemento("ENTRADAS");
				String aliasactual="";
				while (regEntrada != null ) {
					// Guardar el alias
					String ruta=conf.getRuta(regEntrada.getIdPartida());
					// A prefix is taken only when the slash comes after the first character. For
					// example, "ALIAS/CAMPO" registers "ALIAS", while "/CAMPO" and "CAMPO"
					// register nothing.
					if (ruta.length() > 0 && ruta.indexOf('/') > 0) {
						getHashAlias().put(ruta.substring(0, ruta.indexOf('/')).toUpperCase(),"");
					}
					regEntrada = (RegEntrada) conf.getSiguienteElemento();
				}

				// Generar el arbol a partir de los nodos del documento; la raiz
				// se crea al encontrar la primera tabla
				Tabla tablaNull = null;
				// If generation fails, an empty root table is installed before throwing, so the
				// source is still left with a root. The catch block then reports the error and
				// returns false.
				if (!generaArbol(objetoXml.getChildNodes(), origen.getRaiz(), null, conf, origen)) {
					origen.setRaiz(new Tabla(FuncionesUtiles.getFuncionesUtiles().dameNombreTablaRaiz(conf), conf));
					throw new ExceptionMotor("No se pudo volvar XML sobre estructura");
				}

			}
		} catch (Exception e) {

			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		} finally {
			// This runs on success and on failure alike, so no alias map carries over from one
			// document to the next.
			if (getHashAlias() != null ) {
				getHashAlias().clear();
			}
			setHashAlias(null);
		}
		return true;
	}

	/**
	 * Generar estructura de memoria a partir de un XML
	 * 
	 * @param nodeList
	 *            NodeList array o lista de nodos a partir del cual se crea el arbol
	 * @param tabla
	 *            tabla nivel superior a la que aplicar el cruce
	 * @param predecesor
	 *            path que precede a la variable hija en el correspondiente path.
	 * @param conf
	 *            Gestor de configuracion
	 * @param origen
	 *            Estructura de memoria, es el nivel raiz de las tablas
	 * @return boolean, true si todo el arbol se ha generado correctamente
	 */
	protected boolean generaArbol(NodeList nodeList, Tabla tabla, String predecesor,
			IGestorConfiguracion conf, OrigenDatosMem origen) {
		// t stays null until the first table node is found. That node becomes the root, and every
		// later sibling hangs from it.
		Tabla t = tabla;
		try {
			long i2;
			int i1;
			boolean correcto = true;
			TipoDatosCampoPersistencia campoGenerarArbol = null;
			List<TipoDatosCampoValor> listaAtributos = null;
			
			for (int i = 0; i < nodeList.getLength(); ++i) {
				String tablaHija = null;
				String tablaHijaModificado = null;
				campoGenerarArbol = null;
				
				// Tabla.
				if ((tablaHija = sacaTabla(null, nodeList.item(i), conf, predecesor,false)) != null) {
					// sacaTabla marks a table found by descending to a first child with this
					// prefix. The prefix is removed here, and the bare path becomes the predecesor
					// for the children.
					boolean caso_especial=tablaHija.startsWith("CASO_ESPECIAL_");
					if (caso_especial) {
						tablaHija=tablaHija.substring("CASO_ESPECIAL_".length());
					}
					// Tabla que recibe los atributos del nodo
					Tabla tablaAtributos;
					if (t == null) {						
						// NO TENGO TABLA RAIZ DE PARTIDA, ENTONCES ESTA ES
						// LA RAIZ
						// Y SE SIGUE RECORRIENDO RECURSIVAMENTE
						// LA SUBESTRUCTURA
						t = new Tabla(tablaHija, conf);
						tablaAtributos = t;
						origen.setRaiz(t);
						correcto &= generaArbol(nodeList.item(i).getChildNodes(), t, predecesor, conf,origen);
					}
					else {
						// For a special case, the node's children are read into the current table,
						// and no child table is added. The node's own attributes are skipped
						// because of the continue.
						if (caso_especial) {
							// El caso especial no procesa atributos
							correcto &= generaArbol(nodeList.item(i).getChildNodes(), t, tablaHija, conf,origen);
							continue;
						}
						else {
							// addTablaHija returns the position of the new child. That position is
							// used to fetch the same instance, so attributes and children go into
							// that row.
							i2 = t.addTablaHija(tablaHija);
							tablaAtributos = t.getTablaHija(tablaHija, i2);
							correcto &= generaArbol(nodeList.item(i).getChildNodes(), t.getTablaHija(tablaHija, i2), predecesor, conf, origen);
						}
					}
					// Compruebo si la tabla tiene atributos, y me introduzco
					// directamente los valores
					listaAtributos = dameListaAtributos(nodeList.item(i).getAttributes());
					for (i1 = 0; i1 < listaAtributos.size(); ++i1) {
						
						if (esCampo(listaAtributos.get(i1).getNombreCampo(), conf)) {
							if (listaAtributos.get(i1).getNombreCampo().equalsIgnoreCase("TITULAR") && listaAtributos.get(i1).getValor().equalsIgnoreCase("Unidad Familiar")){
								// "Unidad Familiar" se guarda como CONJUNTA
								listaAtributos.get(i1).setValor("CONJUNTA");
							}
							tablaAtributos.establecerPartida(listaAtributos.get(i1).getNombreCampo(), listaAtributos.get(i1).getValor());
				
						}
						else {
							FuncionesUtiles.getFuncionesUtiles().muestraAviso("Atributo (" + listaAtributos.get(i1) + ") de Tabla " + tablaHija
									+ " no esperado, \u00bfposible error?");
						}
					}
				}
				// Si no es tabla, se trata como partida
				else {
					tablaHijaModificado = nodeList.item(i).getNodeName().toUpperCase();
				}
				if (tablaHijaModificado != null) {
					// getCampo yields an empty name when the node is not a known field. In that
					// case the node is treated as a container, or reported.
					campoGenerarArbol = getCampo(nodeList.item(i), conf);			
					if (campoGenerarArbol.getNombreCampo().length() > 0) {
						// Meto el valor y luego los atributos si los tiene
						
						if (t.establecerPartida(campoGenerarArbol.getNombreCampo(), campoGenerarArbol.getValor())) {
							for (i1 = 0; i1 < campoGenerarArbol.getAtributos().size(); ++i1) {
								if (((TipoDatosCampoValor) campoGenerarArbol.getAtributos().get(i1)).getNombreCampo().equalsIgnoreCase("Estado")) {
									// A non-numeric Estado throws, and the whole call at this
									// level then returns false.
									t.establecerEstado(campoGenerarArbol.getNombreCampo(), Integer.valueOf(((TipoDatosCampoValor) campoGenerarArbol.getAtributos().get(i1))
											.getValor()));
								}
								else {
									FuncionesUtiles.getFuncionesUtiles().muestraAviso("Atributo (" + ((TipoDatosCampoValor) campoGenerarArbol.getAtributos().get(i1)).getNombreCampo()
											+ ") de entrada " + campoGenerarArbol.getNombreCampo() + " no esperado, \u00bfposible error?");
								}
							}
						}
						else {
							FuncionesUtiles.getFuncionesUtiles().muestraError("Error al establecer Partida (" + tablaHijaModificado + "), \u00bfposible error?");
						}
					}
					else {
						// VOLVER A REPETIR EL PROCESO POR SI HAY ARBOL DENTRO
						
						if (nodeList.item(i).getChildNodes().getLength() > 0) {
							correcto &= generaArbol(nodeList.item(i).getChildNodes(), t, predecesor, conf, origen);
						}
						else if (!esCachoDeTablaOalias(nodeList.item(i).getNodeName(),nodeList.item(i).getParentNode(),conf)) {
							FuncionesUtiles.getFuncionesUtiles().muestraAviso(tablaHijaModificado
									+ " en XML no es ni tabla ni campo, \u00bfposible error?");
						}
					}
				}
			}
			return correcto;
		}
		catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}
	}

	/**
	 * Verifica si el nombre es parte del path de una tabla o un alias; si no,
	 * sigue recorriendo el path hacia arriba
	 * 
	 * @param nombre
	 *            String nombre hasta el momento (una vez ampliado con su
	 *            predecesor)
	 * @param padre
	 *            Node nodo en el que se encuentra el path que buscamos
	 * @param conf
	 *            Gestor de configuracion
	 * @return boolean si procede o no
	 */
	protected boolean esCachoDeTablaOalias(String nombre,Node padre,IGestorConfiguracion conf) {
		boolean esCacho=false;
		try {
			
			if (padre == null) {
				return false;
			}
			// The path grows by one ancestor on each step, for example "B" under "A" becomes
			// "A/B". The alias check uses only the growing name. The climb stops with false at the
			// document's parent, which is null.
			if (conf.getTabla(padre.getNodeName() + "/" + nombre) != null ||
					getHashAlias().containsKey(nombre.toUpperCase()))  {
				esCacho=true;
			}
			else {
				esCacho=esCachoDeTablaOalias(padre.getNodeName() + "/" + nombre,padre.getParentNode(),conf);
			}
		}
		catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
		}		
		return esCacho;
	}
	
	/**
	 * Dado el nodo, el path y el gestor de configuracion, devolver el nombre de
	 * la tabla a la que corresponde el nodo, buscando sucesivamente en los
	 * nodos ascendentes hasta dar con una tabla que exista
	 * 
	 * @param predecesor
	 *            String path previo del nodo, puede venir null
	 * @param nodo
	 *            Node Nodo actual
	 * @param conf
	 *            Gestor de configuracion
	 * @param posibleTabla
	 *            String nombre del primer potencial nombre de tabla
	 * @param esCasoEspecial
	 *            boolean indica si se viene de descender al primer hijo, en cuyo
	 *            caso el resultado se marca con CASO_ESPECIAL_
	 * @return String nombre de la tabla encontrada, null si no hay tabla o en
	 *         caso de error.
	 */
	protected String sacaTabla(String predecesor, Node nodo,
			IGestorConfiguracion conf, String posibleTabla, boolean esCasoEspecial) {
		String tablaHija = null;
		try {
			if (predecesor != null && predecesor.length() > 0) {
				tablaHija = predecesor + "/";
			}
			else {
				tablaHija = "";
			}
			String prefijo = tablaHija;
			String padreSinConfigurar = tablaHija + nodo.getNodeName();
			// La comprobacion de la tabla obligatoria es si ya existe el path
			// calculado
			if (posibleTabla!=null && posibleTabla.toUpperCase().endsWith('/' + padreSinConfigurar.toUpperCase())) {
				return posibleTabla;
			}
			tablaHija = padreSinConfigurar;
			Node padre = nodo.getParentNode();
			// Ancestors are prepended in upper case, while the node's own name keeps its case. The
			// climb stops at the first path that is configured as a table.
			while (padre != null ) {
				// El path se va ampliando con cada ascendiente
				tablaHija = padre.getNodeName().toUpperCase() + '/'
						+ tablaHija;
				if (conf.getTabla(tablaHija) != null) {
					break;
				}
				padre = padre.getParentNode();
			}
			// If the climb stops at a table, that ancestor path is returned. If no ancestor makes
			// a table, only the node's own name is tried.
			if (padre==null) {
				// Yo tengo un arbol, pero no estoy dentro de una tabla.
				// Compruebo si el propio nodo es tabla o si lo es
				// a traves de su hijo
				tablaHija = padreSinConfigurar;
				if (conf.getTabla(tablaHija) != null) {
					if (esCasoEspecial) {
						return "CASO_ESPECIAL_"+tablaHija;
					}
					else {
						return tablaHija;
					}					
				}
				else if (nodo.getChildNodes().getLength() > 0){
					// Tengo arbol, no estoy dentro de una subtabla, y puedo ser tabla 
					// Se desciende al primer hijo anadiendo el path
					return sacaTabla(tablaHija, nodo.getFirstChild(), conf, posibleTabla, true);
					
				}
				else {
					// Me tengo que devolver hasta el padre y que sea el quien "se haga 
					// cargo" de si es tabla o no, o si forma parte de una tabla padre
					return null;
				}
			} 
		}
		catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return null;
		}
		return tablaHija;
	}

	/**
	 * Rutina recursiva que crea el subarbol XML desde la tabla que llega de
	 * entrada (no desde la raiz)
	 * 
	 * @param conf
	 *            Gestor de configuracion
	 * @param origen
	 *            Estructura de memoria, es el nivel raiz de las tablas
	 * @param doc
	 *            objeto XML asociado
	 * @param tablaPadre
	 *            Tabla desde la que crear el arbol
	 * @param nodePadre
	 *            node de padre en el que buscar el nodo cabecera existente
	 * @return node que hace falta colgar del padre con todo el subarbol
	 *         anadido, null en caso de error
	 */
	protected Node creaNodo(IGestorConfiguracion conf, OrigenDatosMem origen, org.w3c.dom.Document doc,
			Tabla tablaPadre, Node nodePadre) {
		String nombresubTabla = null;
		Node nodoCabecera = null;
		Node nodoAcuelga = null;
		try {
			// A table "A/B" is written as element A holding element B. An A that already exists
			// under the parent is reused, so sibling sub-tables share one header.
			if (tablaPadre.getTabla().contains("/")) {
				nombresubTabla = tablaPadre.getTabla().substring(0, tablaPadre.getTabla().indexOf("/"));
				NodeList nodosHijos = nodePadre.getChildNodes();
				for (int i=0;i<nodosHijos.getLength();++i) {
					if (nodosHijos.item(i).getNodeName().equalsIgnoreCase(nombresubTabla)) {
						nodoAcuelga=nodosHijos.item(i);
						nodoCabecera=nodoAcuelga;
						break;
					}
				}
				// Si no existe el tag cabecera en el nodo padre, crear
				// nuevo tag
				if (nodoAcuelga==null) {
					nodoCabecera = doc.createElement(nombresubTabla);
				}
				// Y el nodo que cuelga ahora, al que se anadira el resto de
				// nodos, con el resto del path
				nodoAcuelga = doc.createElement(tablaPadre.getTabla().substring(
						tablaPadre.getTabla().indexOf("/") + 1));
				nodoCabecera.appendChild(nodoAcuelga);
			}
			else {
				// Without a slash, the header and the node that receives content are the same
				// element.
				nodoCabecera = doc.createElement(tablaPadre.getTabla());
				nodoAcuelga = nodoCabecera;
			}
			
			// Ahora comenzamos a crear los nodos hijo
			// dentro de nodoAcuelga
			Set<String> conjuntoClaves = tablaPadre.getRegistro().keySet();
			TablaMotorEntrada tmEntrada;
			RegEntrada reRegEntrada;
			Iterator<String> iteClave = conjuntoClaves.iterator();
			String cadenaClave;
			while (iteClave.hasNext()) {
				Node nuevo = null;
				cadenaClave = iteClave.next().toString();
				tmEntrada = (TablaMotorEntrada) tablaPadre.getRegistro().get(cadenaClave);
				// ID e IDINF no se escriben
				if (cadenaClave.equalsIgnoreCase("ID") || cadenaClave.equalsIgnoreCase("IDINF")) {
					continue;
				}
				reRegEntrada = conf.getEntrada(cadenaClave);
				// Las entradas con valor y estado iniciales no se escriben
				if (iguales(reRegEntrada.getValorInicial(), tmEntrada.getValor().toString(), reRegEntrada.getTipoDato())
						&& reRegEntrada.getEstadoInicial() == Integer.parseInt(tmEntrada.getEstado().toString()) ) {
					continue;
				}
				// Nodo alias, si la ruta de la entrada lo tiene
				Node nodoAlias = null;
				// Entries whose path begins with an alias are grouped under one alias element per
				// node. If more than one matches, the last match wins.
				if (conf.getRuta(cadenaClave).contains("/")) {
					String alias=conf.getRuta(cadenaClave).substring(0 ,conf.getRuta(cadenaClave).indexOf("/")).toUpperCase();
					NodeList children5 = nodoAcuelga.getChildNodes();
					for (int i=0;i<children5.getLength();++i) {
						if (children5.item(i).getNodeName().equalsIgnoreCase(alias)) {
							nodoAlias=children5.item(i);												
						}
					}
					// Si nodoAlias es nulo, es que no existia, entonces crearlo
					if (nodoAlias==null) {
						// Meter alias nuevo
						nodoAlias = doc.createElement(alias);
					}
				}
				nuevo = doc.createElement(cadenaClave);
				// The TITULAR attribute is written only on the root element, whose name depends on
				// the year from Constantes.
				if (cadenaClave.equalsIgnoreCase("TITULAR") && nodoAcuelga.getNodeName().equalsIgnoreCase("IRPF"+Constantes.getEjercicio())) {
					// En la tabla raiz el titular se guarda tambien como atributo
					Node atributo=doc.createAttribute("TITULAR");
					atributo.setNodeValue(tmEntrada.getValor().toString());
					nodoAcuelga.getAttributes().setNamedItem(atributo);
				}
				if (reRegEntrada.getEstadoInicial() != Integer.parseInt(tmEntrada.getEstado().toString())  ) {
					// El estado solo se escribe si difiere del inicial
					((Element) nuevo).setAttribute("Estado", tmEntrada.getEstado().toString());
				}
				nuevo.appendChild(doc.createTextNode(tmEntrada.getValor().toString()));
				if (nodoAlias!=null) {
					nodoAlias.appendChild(nuevo);
					// Appending an alias node that is already attached moves it to the end instead
					// of duplicating it, because DOM appendChild removes the node from its old
					// position first.
					nodoAcuelga.appendChild(nodoAlias);
				}
				else {
					nodoAcuelga.appendChild(nuevo);
				}
			}
			// Subtablas
			List<Tabla> loSiguienteEnlazar = tablaPadre.getTablasHijas();
			// Child tables recurse with the receiving node as parent, so their headers are
			// searched among that node's children.
			for (int i = 0; i < loSiguienteEnlazar.size(); ++i) {
				Node hijo2 = creaNodo(conf, origen, doc, (Tabla) (loSiguienteEnlazar.get(i)),
						nodoAcuelga);
				nodoAcuelga.appendChild(hijo2);
			}

		}
		catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return null;
		}
		// The header is returned instead of the receiving node, because the caller must attach the
		// outermost element.
		return nodoCabecera;
	}

	/**
	 * @param hashAlias the hashAlias to set
	 */
	protected void setHashAlias(Map<String,String> hashAlias) {
		this.hashAlias = hashAlias;
	}

	/**
	 * @return the hashAlias
	 */
	protected Map<String,String> getHashAlias() {
		return hashAlias;
	}

}
