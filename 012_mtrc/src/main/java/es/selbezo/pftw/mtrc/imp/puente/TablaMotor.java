package es.selbezo.pftw.mtrc.imp.puente;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.api.puente.IListaTablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.utilidades.FileWriterAEAT;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Nodo que contiene la información de una tabla de datos del modelo en ejecución.
 * Los nodos se enlazan con sus tablas relacionadas para formar un árbol con los
 * registros de la sesión en ejecución.
 */
public final class TablaMotor
implements Serializable, ITablaMotor { 
	private static final long serialVersionUID = 9100377804845122631L;
	/**
	 * This counter is static and increments without synchronization, so nodes built concurrently
	 * may share a unique key.
	 */
	public static long  contadorIds=0; // Contador global para las claves únicas
	private String      nombre;            // Nombre de la tabla de datos.
	private String      nombreTablaPadre=""; // Nombre de la tabla padre.
	private int         nivel;           // Nivel en el árbol.
	private IListaTablaMotor relacionadas;     // Lista de tablas relacionadas.
	private long        claveActiva;        // Clave activa.
	private long        claveUnica;      // Clave única de la tabla.
	private long        claveSuperior;       // Clave de la tabla superior (referencia a la tabla)
	private long        claveUnicaSuperior;  // Clave única superior.
	private ITablaMotor    ptrTablaPadre=null;    // Nodo padre en el árbol.
	private IOrigenDatos    origenDatosRef=null; // Referencia al origen de datos de la sesión.
	private ISesion sesion=null; // Referencia a la sesión.
	
	// Cache para almacenar los estados y partidas en modo de escritura diferida.
	private Map<String,Object> cachePartidas=null;
	private Map<String,Integer> cacheEstados=null;
	
	/**
	 * Constructor
	 * @param _nombre      Nombre de la tabla de datos.
	 * @param padre     Nodo padre en el árbol.
	 * @param sesion Referencia a la sesión.
	 * @throws ExceptionMotor
	 */
	public TablaMotor(String _nombre, ITablaMotor padre, ISesion sesion)
	throws ExceptionMotor{
		this.sesion=sesion;
		if(sesion!=null)
			origenDatosRef=sesion.getOrigenDeDatos();
		// The global counter advances only when the data source creates unique IDs automatically,
		// or when there is no data source. Otherwise the unique key stays 0.
		if(origenDatosRef!=null && !origenDatosRef.isCreacionIDUnicoAutomatico()){
			// Deshabilito los identificadores
			claveUnica=0;
		}else{
			// The counter is pre-incremented. The first automatically numbered node gets unique
			// key 1, leaving 0 to mean no unique key.
			contadorIds++;
			claveUnica = contadorIds;
		}
		claveActiva     = 0;
		claveSuperior      = 0;
		nombre          = _nombre;
		ptrTablaPadre   = padre;
		nombreTablaPadre = "";
		relacionadas    = new ListaTablaMotor();
		if(ptrTablaPadre!=null)
			nombreTablaPadre = padre.getNombre();
		cachePartidas=new HashMap<String, Object>();
		cacheEstados=new HashMap<String, Integer>();
	}

	public ISesion getSesion(){
		return sesion;
	}
	
	public String getNombre() {
		return nombre;
	}
	
	public String getNombreTablaPadre() {
		return nombreTablaPadre;
	}
	
	public int getNivel() {
		return nivel;
	}
	
	public IListaTablaMotor getRelacionadas() {
		return relacionadas;
	}
	
	public void setRelacionadas(IListaTablaMotor _relacionadas) {
		relacionadas=_relacionadas;
	}

	public void setNombre(String _val) {
		nombre = _val;
	}
	
	public void setNombreTablaPadre(String _val) {
		nombreTablaPadre = _val;
	}
	
	public void setNivel(int _val) {
		nivel = _val;
	}
   
	
	public ITablaMotor getTablaMotor(String nombreTabla) {
		// The name match is case-insensitive. Otherwise the lookup is delegated to the related
		// list.
		if (nombreTabla.equalsIgnoreCase(nombre))
			return this;
		return relacionadas.getTablaMotor(nombreTabla);
	}
	public ITablaMotor getTablaMotor(Integer num) {
		return relacionadas.getTablaMotor(num);
	}

	public long getClaveActiva() {
		return claveActiva;
	}
	
	public long getClaveUnica() {
		return claveUnica;
	}
	
	public long getClaveSuperior() {
		return claveSuperior;
	}

	public long getClaveUnicaSuperior() {
		return claveUnicaSuperior;
	}

	public void setClaveSuperior(long _val) {
		claveSuperior = _val;
	}

	public void setClaveUnicaSuperior(long _val) {
		claveUnicaSuperior = _val;
	}

	public void setClaveActiva(long _val) {
		// Negative active keys are clamped to 0, the same value used for an unpositioned table.
		if (_val<0)
			_val=0;			
		claveActiva = _val;
	}

	public void setClaveUnica(long _val) {
		claveUnica = _val;
	}

	
	public boolean establecerEstado(String clave,String Estado)
	throws ExceptionMotor{
		// A non-numeric state string raises NumberFormatException, which the overload below never
		// sees because it is thrown here, outside its try block.
		return establecerEstado(clave,Integer.valueOf(Estado));
	}
	/**
	 * Función que establece el estado de un campo de la tabla de datos.
	 * El estado es un valor que se guarda junto con el campo y se usa para almacenar información
	 * referente al campo de la tabla de datos. * NO-SESIÓN
	 * @param clave Nombre del campo.
	 * @param estado Estado nuevo.
	 * @return Escrito con éxito.
	 */
	public boolean establecerEstado(String clave,Integer estado)
	throws ExceptionMotor{
		try{
			// With deferred write enabled (flag equal to 1), states go only to the in-memory cache
			// and nothing reaches the data source here. Any other value writes through
			// immediately.
			if (origenDatosRef.getDifferedWrite()==1){
				// Trabajo con la cache.
				cacheEstados.put(clave, estado);
				return true;
			}else{
				return this.origenDatosRef.establecerEstado(this,clave, estado);
			}
		}catch (ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	public void setPtrTablaPadre(ITablaMotor _val) {
		ptrTablaPadre = _val;
	}
	
	public ITablaMotor getPtrTablaPadre(){
		return ptrTablaPadre;
	}
	

	/**
	 * Obtiene el estado de un campo de la tabla de datos.
	 * El estado es un valor que puede guardarse con un valor arbitrario y que se puede
	 * obtener con esta función. * NO-SESIÓN
	 * @param clave Clave del campo para leer su estado.
	 * @return Estado.
	 */
	public int obtenerEstado(String clave)
	throws ExceptionMotor{
		try{
			int valor;
			Object temp;
			// In deferred mode, a field never written in this node falls back to the configured
			// initial state rather than asking the data source. Values written before deferred
			// mode was enabled are therefore not seen.
			if (origenDatosRef.getDifferedWrite()==1){
				temp=this.cacheEstados.get(clave);
				if (temp==null){
					// Leo el valor inicial
					valor=sesion.getModelo().getGestorConfiguracion().getEntrada(clave).getEstadoInicial();
				}else{
					valor=Integer.valueOf(temp.toString());
				}
				return valor;
			}else{
				return this.origenDatosRef.obtenerEstado(this,clave);
			}
		}catch (ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Obtiene la partida de un campo de la tabla en formato string.
	 * Este macro obtiene el valor de un campo en formato string. * NO-SESIÓN
	 * @param clave Clave del campo.
	 * @param decimales Decimales.
	 * @return Valor del campo en formato string.
	 */
	public String obtenerPartidaString(String clave,int decimales)
	throws ExceptionMotor{
		// This overload always reads from the data source and ignores the deferred-write cache. It
		// can differ from the single-argument overload while writes are pending.
		try{
			return this.origenDatosRef.obtenerPartidaString(this,clave, decimales);
		}catch (ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	/**
	 * Obtiene la partida de un campo de la tabla en formato string.
	 * Este macro obtiene el valor de un campo en formato string. * NO-SESIÓN
	 * @param clave Clave del campo.
	 * @return Valor del campo en formato string.
	 */
	public String obtenerPartidaString(String clave)
	throws ExceptionMotor{
		try{
			String valor;
			Object temp;
			// A cached value is returned through toString. A field with no cached entry returns
			// the configured initial value.
			if (origenDatosRef.getDifferedWrite()==1){
				temp=this.cachePartidas.get(clave);
				if (temp==null){
					// Leo el valor inicial
					valor=sesion.getModelo().getGestorConfiguracion().getEntrada(clave).getValorInicial();
				}else{
					valor=temp.toString();
				}
				return valor;
			}else{
				return this.origenDatosRef.obtenerPartidaString(this,clave);
			}
		}catch (ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	
	
	/**
	 * Cierra la tabla de datos y todos sus relacionades. * NO-SESIÓN
	 */
	public void cerrarTabla() {
		// Children are closed first, recursively, and then this node's four keys are reset to 0.
		// The structure and caches are kept.
		for (int i = 0; i < relacionadas.count(); i++)
			relacionadas.getTablaMotor(i).cerrarTabla();
		claveUnicaSuperior= 0;
		claveSuperior      = 0;
		claveActiva     = 0;
		claveUnica       = 0;
	}

	/**
	 * Ordena los campos de una tabla para mostrarlos en la función printTree(). * NO-SESIÓN
	 * @param rsDatos Registro con los campos de la tabla.
	 * @return Cadena resultado con la información de los campos y su estado.
	 */
	private String ordenaCamposParaPrintTree(Map<String,ITablaMotorEntrada> rsDatos) {
		try {		
			List<String> list=new ArrayList<String>();
			ITablaMotorEntrada campo;
			Iterator<ITablaMotorEntrada> iter=null;
			iter=rsDatos.values().iterator();
			while (iter.hasNext()){
				campo=iter.next();
				list.add(campo.getNombreEntrada()+" = "+campo.getValor()+" ("+campo.getEstado()+")");
			}
			// Ordeno los campos por nombre
			Collections.sort(list);
			return list.toString();
		}catch (Exception ex) {
			return "Error al obtener campos";
		}
	}
	/**
	 * Devuelve en modo texto la información de una tabla en el árbol.
	 * Es útil para debugar las operaciones MASTERSNDETAIL sobre el arbol de datos
	 * Prefijo indica la posición de la rama.
	 * returnsql=true Devuelve una versión compacta de la representación en modo texto para poder
	 * volcar a un vector de registros de base de datos.
	 * @param prefijo Prefijo de la rama.
	 * @param devuelveSQL Devolver la versión compacta.
	 * @return String con el nodo.
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings("unused")
	private String prvPrintTree(String prefijo,boolean devuelveSQL)
	throws ExceptionMotor{
		String result  = prefijo + " ", nul = "Null";
		int i;
		// This builds a rule of "=" characters as long as the "+TABLA     : " label plus the name,
		// minus one. For a name of 5 characters that is 17 characters, so 17 "=".
		for (i = 0; i <= ("+TABLA     : " + nombre).length()-2; i++)
			result=result + "=";		
		String separador=result;
		result=result+  "\n" + prefijo + "+TABLA     : " + nombre
			 + "\n";
		Object o=null;
		
		result=result + separador+ prefijo + " ID LOGICO : " + claveActiva
			 + "\n";
		result=result + prefijo + " ID FISICO : " + claveUnica
			 + "\n";
		result=result + prefijo + " IDINF     : " + claveSuperior
			 + "\n";
		String valores = "Null";
		Map<String,ITablaMotorEntrada> recino=getRsDatosReferencia();
		if (recino != null)
			if (recino.size()>0)
				valores = ordenaCamposParaPrintTree(recino);
		result=result + prefijo + " DATOS     : " + valores + "\n";
		nul = "Null";
		o = null;
		// In compact mode everything built so far for this node is discarded and replaced by
		// ";name;". Only table names, one per node, are concatenated down the tree.
		if (devuelveSQL)
			result= ";" + nombre + ";";
		int pos;
		if (relacionadas != null){
			TablaMotor tabla=null;
			o=null;
			for (pos = 0; pos < relacionadas.count(); pos++){
				// The cast assumes every related node is a TablaMotor. Any other ITablaMotor
				// implementation raises ClassCastException.
				tabla=(TablaMotor)relacionadas.getTablaMotor(pos);
				if (tabla !=null){
					result=result + tabla.prvPrintTree(prefijo + "   ",devuelveSQL);
				}
			}
			tabla=null;
			o=null;
		}
		return result;
	}
	/**
	 * Devuelve la información de la tabla en modo texto.
	 * @return String resultado con la información.
	 * @throws ExceptionMotor
	 */
	public String printTree()
	throws ExceptionMotor{
		try {		
			String separador="//////////////////////////////////////////////////////////\n";
			return separador+"INFORMACIÓN NODO :\n"+this.prvPrintTree(" ",false)+
				"\n"+separador;
		}catch (ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	/**
	 * Crear un fichero con un árbol de relaciones.
	 * @param nombreFichero Nombre del fichero.
	 * @return Escrito con éxito
	 */
	public boolean writeTree(String nombreFichero) {
		try {
			String cadenaFichero;
			String cadenaImporte;
			FileWriterAEAT fichtxt = new FileWriterAEAT(nombreFichero);
			cadenaImporte=this.printTree();
			cadenaFichero="";
			// The text is split on '\n' and written line by line. The last fragment is written
			// only when it is non-empty, so a trailing newline does not produce an extra blank
			// line.
			for (int i = 0; i < cadenaImporte.length(); i++) {
				if (cadenaImporte.charAt(i)=='\n'){
					fichtxt.writeln(cadenaFichero);
					cadenaFichero="";
				}else
					cadenaFichero=cadenaFichero+cadenaImporte.charAt(i);
			}
			// Escribo la última línea pendiente
			if (cadenaFichero.length() > 0)
				fichtxt.writeln(cadenaFichero);
			fichtxt.close();
			fichtxt = null;
			return true;
		} catch (Exception ex) {
			return false;
		}

	}
	
	/**
	 * Devuelve en formato compacto los nombres de esta tabla y de todas sus tablas relacionadas.
	 * @return String de la lista de tablas.
	 * @throws ExceptionMotor
	 */
	public String dameListaTablas()
	throws ExceptionMotor{
    	try{
    		final boolean SQL=true; // para que se vea mejor.
    		return this.prvPrintTree("",SQL);
    	} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	public Map<String,ITablaMotorEntrada> rsDatosClone()
	throws ExceptionMotor{
		try{
		    // The cast to HashMap fails with ClassCastException if the data source returns another
		    // Map type. The copy is shallow, so the entries are shared with the original.
		    return ((Map<String, ITablaMotorEntrada>)(((HashMap<String,ITablaMotorEntrada>)getRsDatosReferencia()).clone()));
    	} catch (ExceptionMotor ex) {
    		throw ex;
    	}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	
	public Map<String,ITablaMotorEntrada> getRsDatosReferencia()
	throws ExceptionMotor{    		
    	try{
    		return this.origenDatosRef.obtenerRegistroFiltroEnPosicion(this);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	
	public boolean limpiaRegistro()
	throws ExceptionMotor{    		
    	try{    		
    		return this.origenDatosRef.limpiaRegistro(this);
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	
	/**
	 * Clona un vector de campos en otro.
	 * @param origen Vector origen.
	 * @return Rs datos.
	 * @throws ExceptionMotor
	 */
	protected Map<String,ITablaMotorEntrada> clonaRsDatos(Map<String,ITablaMotorEntrada> origen)
	throws ExceptionMotor{
		try{
		    // Null input gives null, not an empty map.
		    if (origen==null)
		    	return null;  // si el objeto viene nulo
		    Map<String,ITablaMotorEntrada> nuevoRs=new HashMap<String,ITablaMotorEntrada>();
		    ITablaMotorEntrada campoOrigen,campoDestino;
			String indice="";
			Set<String> keys=origen.keySet();
			// Cloning is refused if the entry type reports that its parameters do not match those
			// copied below, so a field added to TablaMotorEntrada is not silently lost.
			boolean clonadoCorrecto=new TablaMotorEntrada("").checkNumeroParametrosParaClonar();
			if (!clonadoCorrecto){
				throw new ExceptionMotor("Error no puedo clonar rsDatos");
			}
			Object clave=null;
			for (String key:keys)
			{
				campoOrigen=origen.get(key);
				campoDestino=new TablaMotorEntrada(campoOrigen.getNombreEntrada());
				campoDestino.setNombreEntrada(campoOrigen.getNombreEntrada());
				campoDestino.setEstado(campoOrigen.getEstado());
				campoDestino.setValor(campoOrigen.getValor());
				nuevoRs.put( key,campoDestino);
				campoDestino=null;
				clave=null;
			}
			return nuevoRs;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Devuelve un string con el detalle del registro desde el que viene la llamada. 
	 * Solo funciona con registros insertados.
	 * @param origen Nodo.
	 * @return Localización.
	 */
	public String getLocalizacion(ITablaMotor origen){
		if (this.getNombreTablaPadre()==null || this.getNombreTablaPadre().length()==0)
			return String.valueOf(this.getClaveActiva());
    	// The location is built recursively through the parent name, looked up from origen, giving
    	// keys like "3-7" from the root down. It assumes every parent name resolves from origen.
    	return String.valueOf(origen.getTablaMotor(this.getNombreTablaPadre()).getLocalizacion(origen))+"-"+this.getClaveActiva();
	}
	
	/**
	 * Devuelve el número de registros de la tabla en el origen de datos.
	 * @return Contador de registros.
	 * @throws ExceptionMotor
	 */
	public long getRecordCount()
	throws ExceptionMotor{
		return origenDatosRef.recordCount(this);
	}
	
	
	public List<ITipoDatosCampoValor> getLocalizacion()
	throws ExceptionMotor{
		List<ITipoDatosCampoValor> result=new ArrayList<ITipoDatosCampoValor>();
		try{
			ITablaMotor aux;
			ITipoDatosCampoValor bloque;
			aux = this;
			while(aux!=null){
				bloque=new TipoDatosCampoValor(aux.getNombre(),String.valueOf(aux.getClaveActiva()));
				// Each entry is inserted at the front while walking up the parent pointers. The
				// list therefore runs from the root down to this node.
				result.add(0,bloque);
				aux = aux.getPtrTablaPadre();
			}		
			return result;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * Hace un clon en modo light.
	 * Esta función conserva las claves de la tabla y de sus relacionadas pero no su estructura.
	 * Está pensado para los procesos iterativos y recursivos de localización de registros,
	 * especialmente los de tipo MASTERSANDDETAILS.
	 * @return Lista con el clon.
	 */
	public List<Object> lightClone()
	throws ExceptionMotor{
		try{
			List<Object> mapaTemp=new ArrayList<Object>();
			mapaTemp.add(getClaveUnica());
			mapaTemp.add(getClaveActiva());
			mapaTemp.add(getClaveSuperior());
			mapaTemp.add(getClaveUnicaSuperior());		
			List<Object> clon=null;
			int pos;
			for (pos = 0; pos < getRelacionadas().count(); pos++){
				ITablaMotor tablaKey=getRelacionadas().getTablaMotor(pos);
				if (tablaKey !=null){
					if (clon==null)
						clon=new ArrayList<Object>();
					clon.add(tablaKey.lightClone());
					// The child's position is stored after its snapshot so it can be restored to
					// the same slot even when null children were skipped.
					clon.add(pos);
					tablaKey=null;
				}
			}	
			mapaTemp.add(clon);
			return mapaTemp;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}	
	}
	

	/**
	 * Sobreescribe la información de la tabla con la lista obtenida por el metodo lightClone
	 * @param mapaTemp Lista con los datos.
	 */
	public boolean overwriteLightClone(List<Object> mapaTemp,boolean permisoPosicionEnBlancoCrearRegistro)
	throws ExceptionMotor{		
		try{
			if(permisoPosicionEnBlancoCrearRegistro==false){
				// Unless creating on a blank position is allowed, a snapshot with active key 0
				// does not clear a locally positioned table that still has records. The call
				// returns true and leaves this node and its children unchanged. The moveFirst call
				// is evaluated only when the earlier conditions hold.
				if (
					(Long)mapaTemp.get(1)==0 && //El identificador de la tabla global está a cero
					this.getClaveActiva()>0 && //El identificador de la tabla local está posicionado
					this.getSesion().getOperaciones().recordCount(nombre)>0 && 
					this.getSesion().getOperaciones().moveFirst(nombre)>0){
					return true;
				}
			}
			this.setClaveUnica((Long)mapaTemp.get(0));
			this.setClaveActiva((Long)mapaTemp.get(1));
			this.setClaveSuperior((Long)mapaTemp.get(2));
			this.setClaveUnicaSuperior((Long)mapaTemp.get(3));
			// Index 4 holds the child list built by lightClone, or null when the node had no
			// non-null related tables. Elements alternate between a child snapshot and its Integer
			// position.
			List<Object> clon=(List)mapaTemp.get(4);
			IListaTablaMotor relacionadas1=this.getRelacionadas();
			if(clon!=null){
				// The loop steps by pairs. Position i is the child snapshot and i+1 is its index
				// in the related list, so a trailing unpaired element is ignored.
				for (int i=0;i<clon.size()-1;i=i+2){					
					Object objTabla=clon.get(i+1);
					// Each child is looked up by its saved position. The snapshot can only be
					// restored onto a tree with the same child order as when it was taken.
					relacionadas1.getTablaMotor((Integer) objTabla).overwriteLightClone((List<Object>)clon.get(i),permisoPosicionEnBlancoCrearRegistro);
				}
			}
			return true;
		}catch (ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	
	/**
	 * Devuelve una versión clonada del objeto.
	 * @param nuevaSesion Nueva sesión
	 * @return Clon.
	 * @throws CloneNotSupportedException Excepción.
	 * @throws ExceptionMotor
	 */
	public ITablaMotor clone(ISesion nuevaSesion)
	throws CloneNotSupportedException, ExceptionMotor{
		try{
			// The new node is built with the current session and then repointed. Building it can
			// still advance the global ID counter, but the assigned key is overwritten below with
			// this node's unique key.
			TablaMotor nuevoMapa=new TablaMotor(getNombre(),getPtrTablaPadre(),sesion);
			if (nuevaSesion==null){
				// A null session leaves the clone without a data source, so any call that goes
				// through origenDatosRef will fail on it.
				nuevoMapa.sesion=null;
				nuevoMapa.origenDatosRef = null;
			}else{
				nuevoMapa.sesion=nuevaSesion;
				nuevoMapa.origenDatosRef=nuevaSesion.getOrigenDeDatos();
			}
			nuevoMapa.setClaveUnica(getClaveUnica());
			nuevoMapa.setClaveActiva(getClaveActiva());
			nuevoMapa.setClaveSuperior(getClaveSuperior());
			nuevoMapa.setClaveUnicaSuperior(getClaveUnicaSuperior());
			nuevoMapa.setNivel(getNivel());
			nuevoMapa.setNombre(getNombre());
			nuevoMapa.setNombreTablaPadre(getNombreTablaPadre());
			IListaTablaMotor listaTablaTemp=getRelacionadas();
			for (int pos = 0; pos < listaTablaTemp.count(); pos++){
				ITablaMotor tablaKey=listaTablaTemp.getTablaMotor(pos);
				if (tablaKey !=null){
					//Controlo si el mapa de relacionadas es vacio, lo instancio
					if(nuevoMapa.getRelacionadas()==null)
						nuevoMapa.setRelacionadas(new ListaTablaMotor());
					// Children are cloned recursively into the same positions and re-parented to
					// the new node. The clone's tree is therefore independent of the original's
					// nodes, although it keeps the original's parent pointer at the top.
					nuevoMapa.getRelacionadas().setTablaMotor(tablaKey.clone(nuevaSesion),pos);	
					nuevoMapa.getRelacionadas().getTablaMotor(pos).setPtrTablaPadre(nuevoMapa);
					tablaKey=null;
				}
			}	
			return nuevoMapa;
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}

	}


	public ITablaMotor clone()
	throws CloneNotSupportedException
	{
		try{
			return clone(sesion);
		}catch (ExceptionMotor ex) {
			throw new CloneNotSupportedException(ex.getMessage());
		}
	}
	

	public String toString() {
		return getNombre()+" (ID "+getClaveActiva()+" IDINF "+getClaveSuperior()+" IDUNICO "+getClaveUnica()+")";		
	}
	

	/**
	 * Genera una cadena de texto con la información para saber como se ha llegado a este nodo.
	 */
	public String toDetailedString() {
		try{
			String result="";
	    	//Se busca la localizacion del registro
	    	List<ITipoDatosCampoValor> localizacion=this.getLocalizacion();
	    	for(int i=0;i<localizacion.size();i++){
	    		result=result+"//"+localizacion.get(i).getNombreCampo()+"["+localizacion.get(i).getValor()+"]";
	    	}
	    	// When no location is available, the result falls back to the short toString form.
	    	if(result.length()!=0)
	    		return result; 
	    	else
	    		return toString();
		} catch (Exception ex) {
			FuncionesUtiles.getFuncionesUtiles().muestraAviso(ex);
			return toString();
		}
	}
	
	/**
	 * Establece una partida.
	 * @param clave Clave de la partida.
	 * @param valor Valor a escribir.
	 * @return Escrito con éxito.
	 */
	public boolean establecerPartida(String clave, Object valor) throws ExceptionMotor{
		try{
			// As with states, deferred mode keeps values only in cachePartidas. Callers are
			// expected to read the cache through getCachePartidas and flush it.
			if (origenDatosRef.getDifferedWrite()==1){
				// Trabajo con la cache.
				cachePartidas.put(clave, valor);
				return true;
			}else{
				return this.origenDatosRef.establecerPartida(this,clave,valor);
			}
		}catch (ExceptionMotor ex) {
			throw ex;
		}catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	public Map<String, Object> getCachePartidas() {
		return cachePartidas;
	}
	/**
	 * @return {@link #cacheEstados}.
	 */
	public Map<String, Integer> getCacheEstados() {
		return cacheEstados;
	}

	
}
