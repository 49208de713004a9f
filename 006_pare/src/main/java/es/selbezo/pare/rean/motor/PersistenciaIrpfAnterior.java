/*
 * Loads an XML document holding the previous fiscal year's data into the in-memory table tree of
 * OrigenDatosMem, and builds XML elements back from that tree. establece fills a temporary alias
 * map from the configured entry paths, then hands the DOM to generaArbol. generaArbol walks the
 * DOM recursively, asking sacaTabla whether each node opens a table and storing leaf nodes as
 * fields of the current table. esCachoDeTablaOalias reads the alias map, which is only non-null
 * while establece runs. creaNodo works in the other direction, writing out only the fields whose
 * value or state differ from their configured initial ones.
 */
package es.selbezo.pare.rean.motor;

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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PersistenciaIrpfAnterior extends Persistencia implements IPersistencia{
	/**
	 * The year before Constantes.getEjercicio(), as text; creaNodo uses it to recognise the table
	 * node named "IRPF" plus that year.
	 */
	private final String EJERCICIO = String.valueOf(Constantes.getEjercicio()-1);

	/**
	 * Keys are the uppercased first path segments of configured entry routes, with empty values;
	 * establece creates the map and clears and nulls it in its finally block.
	 */
	private Map<String,String> hashAlias = null;
	
	public PersistenciaIrpfAnterior(){}
	
	@Override
	public boolean establece(OrigenDatosMem refOrigenDatos,IGestorConfiguracion refGestorConfiguracion,Object o){
		try{
			refOrigenDatos.setRaiz(null);
			Document document = (Document)o;
			if (document != null) {
				// Collects the first segment of every entry route containing '/' after position 0,
				// so a route "X/Y" adds "X"; routes without '/' or starting with '/' add nothing.
				setHashAlias(new HashMap<String, String>()); 
				
				RegEntrada entrada = (RegEntrada) refGestorConfiguracion.getPrimerElemento("ENTRADAS");
				String nombre="";
				
				while(entrada != null){
					String ruta = refGestorConfiguracion.getRuta(entrada.getIdPartida());
					if((ruta.length() > 0)&&(ruta.indexOf('/')>0)){
						getHashAlias().put(ruta.substring(0, ruta.indexOf('/')).toUpperCase(), "");
					}
					entrada = (RegEntrada)refGestorConfiguracion.getSiguienteElemento();
				}
				
				nombre=null;
				
				// A null parent tells generaArbol that the first table it meets becomes the root;
				// on failure the root is reset to an empty table before the exception is reported
				// and false returned.
				if(!generaArbol(document.getChildNodes(), refOrigenDatos.getRaiz(), null, refGestorConfiguracion, refOrigenDatos)){
					refOrigenDatos.setRaiz(new Tabla(FuncionesUtiles.getFuncionesUtiles().dameNombreTablaRaiz(refGestorConfiguracion),refGestorConfiguracion));
					throw new ExceptionMotor("No se pudo volvar XML sobre estructura");
				}
			}
		}catch(Exception e){
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}finally{
			// Runs on success and failure alike, so the alias map never outlives one load.
			if (getHashAlias() != null)
				getHashAlias().clear();
			
			setHashAlias(null);			
		}
		
		return true;
	}
	
	/**
	 * Returns the AND of all recursive results, so one failing subtree makes the whole load fail
	 * while the remaining siblings are still processed; ruta carries a table path forced by a
	 * special case down to the children.
	 */
	protected boolean generaArbol(NodeList lista,Tabla r,String ruta,IGestorConfiguracion refGestorConfiguracion,OrigenDatosMem refOrigenDatos){		
		Tabla r2 = r;
		
		try{
			Node n;			
			Tabla hija;
			boolean b = true;
			String nombre = null;
			
			for(int i=0;i < lista.getLength();i++){
				nombre=sacaTabla(null, lista.item(i), refGestorConfiguracion, ruta, false);
				
				if(nombre != null){
					boolean bEspecial = nombre.startsWith("CASO_ESPECIAL_")?true:false;
					if(bEspecial)
						nombre=nombre.substring("CASO_ESPECIAL_".length());					
					
					// The first table found becomes the root; any table found later at this level,
					// with r2 now set, is added as a child of that root.
					if (r2==null){
						r2=new Tabla(nombre, refGestorConfiguracion);
						hija=r2;
						
						refOrigenDatos.setRaiz(r2);
						
						b&=generaArbol(lista.item(i).getChildNodes(),r2,ruta,refGestorConfiguracion, refOrigenDatos);
						
					}else{
						// For a special case the node itself is only a wrapper: its children are
						// parsed into the current table, with the resolved path passed so
						// sacaTabla can match the real table node below, and its attributes are
						// skipped.
						if(bEspecial){
							b&=generaArbol(lista.item(i).getChildNodes(),r2,nombre,refGestorConfiguracion, refOrigenDatos);
							
							continue;
						}
						
						// addTablaHija returns the index of the new record, which is used to fetch
						// that same instance for the recursion and for attribute storage.
						long l=r2.addTablaHija(nombre);
						hija=r2.getTablaHija(nombre,l);
						b&=generaArbol(lista.item(i).getChildNodes(),r2.getTablaHija(nombre,l),ruta,refGestorConfiguracion,refOrigenDatos);
					}
					
					n=null;
					// Attributes of a table node become fields of the new table; only names that
					// esCampo accepts are stored, others just raise a warning.
					List<TipoDatosCampoValor> lst = dameListaAtributos(lista.item(i).getAttributes());
					
					for(int k=0;k<lst.size();k++){
						if(esCampo(((TipoDatosCampoValor)lst.get(k)).getNombreCampo(), refGestorConfiguracion)){
							// The value "Unidad Familiar" is stored as "CONJUNTA".
							if(((TipoDatosCampoValor)lst.get(k)).getNombreCampo().equalsIgnoreCase("TITULAR"))
								if(((TipoDatosCampoValor)lst.get(k)).getValor().equalsIgnoreCase("Unidad Familiar"))
									((TipoDatosCampoValor)lst.get(k)).setValor("CONJUNTA");									
							
							((TipoDatosCampoValor)lst.get(k)).setNombreCampo(((TipoDatosCampoValor)lst.get(k)).getNombreCampo().toUpperCase());
							
							hija.establecerPartida(((TipoDatosCampoValor)lst.get(k)).getNombreCampo(), ((TipoDatosCampoValor)lst.get(k)).getValor());
						}else
							FuncionesUtiles.getFuncionesUtiles().muestraAviso("Atributo (" + lst.get(k) + ") de Tabla " + nombre + " no esperado, ¿posible error?");
					}
				}else{
					// Not a table: the node is treated as a possible field of the current table
					// r2.
					n=lista.item(i);
					nombre=n.getNodeName().toUpperCase();
				}
				
				if(n!=null){
					TipoDatosCampoPersistencia campo = getCampo(n, refGestorConfiguracion);
					// An empty field name means getCampo did not recognise the node as a field; an
					// "Estado" attribute on a stored field sets its numeric state and must parse
					// as an integer.
					if(campo.getNombreCampo().length() > 0){
						if (r2.establecerPartida(campo.getNombreCampo(), campo.getValor())){
							for(int k=0;k<campo.getAtributos().size();k++){
								if(((TipoDatosCampoValor)campo.getAtributos().get(k)).getNombreCampo().equalsIgnoreCase("Estado")){
									r2.establecerEstado(campo.getNombreCampo(), Integer.valueOf(((TipoDatosCampoValor)campo.getAtributos().get(k)).getValor()));
								}else
									FuncionesUtiles.getFuncionesUtiles().muestraAviso("Atributo (" + ((TipoDatosCampoValor)campo.getAtributos().get(k)).getNombreCampo() + ") de entrada " + campo.getNombreCampo() +" no esperado, ¿posible error?");
							}							
							n=null;
						}else FuncionesUtiles.getFuncionesUtiles().muestraError("Error al establecer Partida (" + nombre + "), ¿posible error?");
					}else if (lista.item(i).getChildNodes().getLength() > 0){
						b&=generaArbol(lista.item(i).getChildNodes(),r2,ruta,refGestorConfiguracion, refOrigenDatos);
					}else if (!esCachoDeTablaOalias(lista.item(i).getNodeName(), lista.item(i).getParentNode(), refGestorConfiguracion))
						FuncionesUtiles.getFuncionesUtiles().muestraAviso(nombre + " en XML no es ni tabla ni campo, ¿posible error?");
				}
			}
			
			return b;
		}catch(Exception e){
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}
	}
	
	/**
	 * Builds a path upward from the node name and returns true once "parent/path" is a configured
	 * table, or when the node name alone is an alias; e.g. an empty node B inside A inside R tests
	 * "A/B", alias "B", then "R/A/B". Reaching the document node, whose parent is null, yields
	 * false.
	 */
	protected boolean esCachoDeTablaOalias(String nodo, Node n, IGestorConfiguracion refGestorConfiguracion){
		try{
			if (n == null)
				return false;
			
			if (refGestorConfiguracion.getTabla(n.getNodeName() + '/' + nodo) != null)
				return true;
			else if (getHashAlias().containsKey(nodo.toUpperCase()))
				return true;
			else			
				return esCachoDeTablaOalias(n.getNodeName() + '/' + nodo, n.getParentNode(), refGestorConfiguracion);
		}catch(Exception e){
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}
	}
	
	/**
	 * Returns the table path a node opens, or null. ruta is the prefix built while descending,
	 * rutaAux the path imposed by a special case from the caller, and prof marks that the descent
	 * happened.
	 */
	protected String sacaTabla(String ruta, Node nodo, IGestorConfiguracion ref, String rutaAux, boolean prof){
		String rutaReal, rutaAuxL = ruta;
		
		try{
			String aux=null;
			
			if((rutaAuxL != null)&&(rutaAuxL.length()>0))
				rutaAuxL = rutaAuxL + '/';
			else rutaAuxL ="";
				
			aux=rutaAuxL + nodo.getNodeName();
			
			// Lets a wrapper's child match the path its wrapper resolved: with rutaAux "A/B", node
			// B gives "/B", a suffix of it, so "A/B" is returned.
			if((rutaAux != null)&&(rutaAux.toUpperCase().endsWith('/' + aux.toUpperCase())))
				return rutaAux;
			
			Node n=nodo.getParentNode();
			
			rutaReal = aux;
			
			// Sube por los nodos padre buscando una ruta que sea tabla
			while(n!=null){
				// Ancestor names are uppercased and prepended, so for B inside A the first
				// candidate is "A/B".
				rutaReal=n.getNodeName().toUpperCase() + '/' + rutaReal;
				if(ref.getTabla(rutaReal)!=null)
					return rutaReal;
				
				n=n.getParentNode();
			}
			
			// If the name alone is a table but was only found by descending from a non-table
			// wrapper, it is tagged "CASO_ESPECIAL_" so generaArbol treats the wrapper as
			// transparent.
			if(ref.getTabla(aux)!=null){
				if(prof)
					return "CASO_ESPECIAL_" + aux;
				
				return aux;
			}else if(nodo.getChildNodes().getLength() > 0){
				// Only the first child is examined, with the current name as prefix; e.g. A
				// containing B, where only "A/B" is a table, returns "CASO_ESPECIAL_A/B".
				return sacaTabla(aux, nodo.getFirstChild(), ref, rutaAux, true);
			}
			
			return null;
		}catch(Exception e){
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return null;
		}
	}
	
	/**
	 * Returns the element the caller should append: for a table "X/Y" this is the X element,
	 * reused from padre's children when one matches case-insensitively, otherwise newly created,
	 * with the Y element inside it.
	 */
	protected Node creaNodo(IGestorConfiguracion refGestorConfiguracion,OrigenDatosMem refOrigenDatos, Document documentoSalida,Tabla t, Node padre){
		try{
			String nombre, prefijo;
			Node nIntermedio, tablaNodo, n = null, nodoRaiz;
			NodeList n2;
			TablaMotorEntrada enlace;
			RegEntrada ent;			
			
			nodoRaiz = tablaNodo = null;
			
			if(t.getTabla().contains("/")){				
				n = null;
				
				nombre=t.getTabla().substring(0, t.getTabla().indexOf("/"));
				n2 = padre.getChildNodes();

				for(int i=0;i<n2.getLength();i++){
					if(n2.item(i).getNodeName().equalsIgnoreCase(nombre)){
						n=n2.item(i);
						nodoRaiz = n;
						break;
					}
				}
				
				if(n==null)
					nodoRaiz = n = documentoSalida.createElement(nombre);				
				
				tablaNodo = documentoSalida.createElement(t.getTabla().substring(t.getTabla().indexOf("/")+1));				
				nodoRaiz.appendChild(tablaNodo);

				nIntermedio=null;
				n2=null;
				nombre=null;
			}else{
				nodoRaiz = tablaNodo = documentoSalida.createElement(t.getTabla());				
			}
			
			
			n=null;
			
			Set<?> claves = t.getRegistro().keySet();
			
			enlace = null;
			ent = null;
			
			nIntermedio = null;
			nombre ="";			
			
			for(Object o:claves){
				nombre=o.toString();
				enlace=(TablaMotorEntrada)t.getRegistro().get(nombre);
				
				if(nombre.equalsIgnoreCase("ID") || 
					nombre.equalsIgnoreCase("IDINF"))
					continue;
				
				ent=refGestorConfiguracion.getEntrada(nombre);
					
				// Fields still at their configured initial value and state are not written; ID and
				// IDINF are never written.
				if(iguales(ent.getValorInicial(), enlace.getValor().toString(), ent.getTipoDato()) && ent.getEstadoInicial() == Integer.parseInt(enlace.getEstado().toString()))
					continue;
				
				nIntermedio=null;
				
				// An entry route with '/' nests the field inside an element named by the route's
				// uppercased first segment, reusing an existing one under the table node.
				if(refGestorConfiguracion.getRuta(nombre).contains("/")){
					n2=tablaNodo.getChildNodes();
					prefijo=refGestorConfiguracion.getRuta(nombre).substring(0, refGestorConfiguracion.getRuta(nombre).indexOf("/")).toUpperCase();
					
					for(int i=0;i<n2.getLength();i++){
						if(n2.item(i).getNodeName().equalsIgnoreCase(prefijo))
							nIntermedio=n2.item(i);
					}

					if(nIntermedio==null)
						nIntermedio = documentoSalida.createElement(prefijo);
						
					n2 = null;					
				}
				
				n = documentoSalida.createElement(nombre);
				
				// For TITULAR in the previous-year table, the value is also copied into a TITULAR
				// attribute on the table element.
				if (nombre.equalsIgnoreCase("TITULAR") && tablaNodo.getNodeName().equalsIgnoreCase("IRPF" + EJERCICIO)){
					Node atributo = (Node) documentoSalida.createAttribute("TITULAR");
					atributo.setNodeValue(enlace.getValor().toString());
					tablaNodo.getAttributes().setNamedItem(atributo);
					
					atributo = null;
				}
				
				// Estado is written only when it differs from the configured initial state.
				if(ent.getEstadoInicial() != Integer.parseInt(enlace.getEstado().toString()))
					((Element)n).setAttribute("Estado", enlace.getEstado().toString());	
				
				n.appendChild(documentoSalida.createTextNode(enlace.getValor().toString()));
				
				if (nIntermedio != null){				
					nIntermedio.appendChild(n);
					tablaNodo.appendChild(nIntermedio);
				}else{
					tablaNodo.appendChild(n);
				}
				
				nIntermedio = null;
				n = null;
			}
			
			List<Tabla> lst = t.getTablasHijas();
			for(int j=0;j< lst.size();j++){
				// The child is built with this table node as padre, so sibling child tables
				// sharing a path prefix share one wrapper element; appending a reused wrapper
				// moves it to the end.
				tablaNodo.appendChild(creaNodo(refGestorConfiguracion, refOrigenDatos, documentoSalida, (Tabla)lst.get(j), tablaNodo));
			}
			
			return nodoRaiz;
		}catch(Exception e){
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return null;
		}
	}

	protected void setHashAlias(Map<String,String> hash) {
		hashAlias = hash;
	}
	
	protected Map<String,String> getHashAlias() {
		return hashAlias;
	}
}
