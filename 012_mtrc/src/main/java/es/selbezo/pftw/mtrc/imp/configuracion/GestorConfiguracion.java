package es.selbezo.pftw.mtrc.imp.configuracion;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRegla;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.File;
import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gestor de configuraci\u00f3n base que mantiene en memoria las ENTRADAs, ERRORs, REGLAs, RELACIONADAs y TABLAs.
 */
public abstract class GestorConfiguracion implements IGestorConfiguracion,Serializable{

	/**
	 * Identificador de la versi\u00f3n de la instancia
	 */
	private static final long serialVersionUID = 1442575904419736415L;


	/**
	 * El String{M} con la clave de la base de datos
	 */
	protected String clave=null;
	/**
	 * El Boolean{M} que indica que los gestores deben estar abiertos y conectados
	 */
	protected boolean conexionAbierta = false;

	public GestorConfiguracion(){
		// The constructor disables upper-casing, overriding the field initialiser that sets it to
		// true, so keys keep their case unless a subclass calls setGuardarEnMayusculas.
		this.guardarEnMayusculas = false;
	}

	/**
	 * El Map{M} con las definiciones de ENTRADAs{O}
	 */
	protected Map<String,IRegEntrada> conjuntoDeEntradas = new HashMap<String, IRegEntrada>();

	/**
	 * El Map{M} con las definiciones de ERRORs{O}
	 */
	protected Map<String,IRegError> conjuntoDeErrores = new HashMap<String, IRegError>();

	/**
	 * El Map{M} con las definiciones de REGLAs{O}
	 */
	protected Map<String,IRegRegla> conjuntoDeReglas = new HashMap<String, IRegRegla>();

	/**
	 * El Map{M} con las bocas de ejecuci\u00f3n de REGLAs{O} de la forma C\u00f3digo de streamer-Lista{M} de REGLAs{O}
	 */
	protected Map<String,List<String>> conjuntoDePartidaConReglas = new HashMap<String, List<String>>();

	/**
	 * El Map{M} con las bocas de ejecuci\u00f3n de REGLAs{O} clasificadas
	 */
	protected Map<String,Map<String,List<IRegRegla>>> conjuntoReglasDePartidaClasificadas = new HashMap<String, Map<String,List<IRegRegla>>>();

	/**
	 * El Map{M} con las definiciones de las RELACIONADAs{O}
	 */
	protected Map<String,IRegRelacionada> conjuntoDeRelacionadas = new HashMap<String, IRegRelacionada>();

	/**
	 * El Map{M} con las definiciones de las TABLAs{O}
	 */
	protected Map<String,IRegTabla> conjuntoDeTablas = new HashMap<String, IRegTabla>();

	/**
	 * El Map{M} con las definiciones del conjunto de Strings{O} con los nombres de los campos de una tabla
	 */
	protected Map<String,List<String>> conjuntoDeCamposDeTabla = new HashMap<String, List<String>>();

	/**
	 * El Map{M} con las definiciones del conjunto de Strings{O} con los Alias de los elementos
	 */
	protected Map<String,String> conjuntoDeAlias2Ruta = new HashMap<String, String>();

	/**
	 * El Map{M} con las definiciones del conjunto de Strings{O} con los elementos de los Alias
	 */
	protected Map<String,String> conjuntoDeRuta2Alias = new HashMap<String, String>();

	/**
	 * El TipoDatoDescModelo{M} con la versi\u00f3n del modelo
	 */
	protected ITipoDatoDescModelo modelo = null;

	/**
	 * Recuperar la entidad representada como Entrada
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegEntrada getEntrada(final String nombre) throws ExceptionMotor{
		try{
			// Parentheses are stripped from the name before the lookup, and the key is upper-cased
			// only when guardarEnMayusculas is on.
			final String nombreTMP=FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(nombre);
			return getConjuntoDeEntradas().get(string2uppercase(nombreTMP));
		}catch(final ExceptionMotor e){
			throw e;
		}catch(final Exception e){
			throw new ExceptionMotor(e,"Entrada "+nombre);
		}
	}

	/**
	 * Recuperar la entidad representada como Error
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegError getError(final long numError)  throws ExceptionMotor{
		return getError(String.valueOf(numError));
	}

	/**
	 * Recuperar la entidad representada como Error
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegError getError(final int numError)  throws ExceptionMotor{
		return getError(String.valueOf(numError));
	}

	/**
	 * Recuperar la entidad representada como Error
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegError getError(final String nombre)  throws ExceptionMotor{
		try{
			// Error keys are used exactly as given, never upper-cased, so numeric overloads find
			// the entry only if it was stored under the plain decimal text.
			return getConjuntoDeErrores().get(nombre);
		}catch(final Exception e){
			throw new ExceptionMotor(e,"Error "+nombre);
		}
	}

	/**
	 * Recuperar la entidad representada como Error
	 * desde el gestor de configuraci\u00f3n sin lanzar una excepci\u00f3n y que null si no hay error definido.
	 */
	@Override
	public IRegError getErrorIfExists(final String nombre)  throws ExceptionMotor{
		try{
			return getConjuntoDeErrores().get(nombre);
		}catch(final Exception e){
			return null;
		}
	}

	/**
	 * Recuperar la entidad representada como Tabla
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegTabla getTablaNivel(final int nivel)  throws ExceptionMotor{
		try{
			// Returns the first table whose level matches, in HashMap iteration order, so with
			// duplicate levels which one is returned is not fixed.
			final Collection<IRegTabla> allValues=getConjuntoDeTablas().values();
			for(final Iterator<IRegTabla> it=allValues.iterator();it.hasNext();){
				final IRegTabla curReg=it.next();
				if (curReg.getNivel()==nivel){
					return curReg;
				}
			}
		}catch(final Exception e){
			throw new ExceptionMotor(e,"Nivel "+nivel);
		}
		return null;
	}

	/**
	 * Recuperar la entidad representada como Tabla
	 * desde el gestor de configuraci\u00f3n.
	 */
	protected IRegTabla getTable(final String nombre) throws ExceptionMotor{
		try{
			final IRegTabla regTabla =  getConjuntoDeTablas().get(string2uppercase(nombre));
			// When the keyed lookup misses, all tables are scanned comparing idTabla without
			// regard to case, which covers maps loaded while case was kept.
			if (regTabla == null) {
				final Collection<IRegTabla> allValues=getConjuntoDeTablas().values();
				for(final Iterator<IRegTabla> it=allValues.iterator();it.hasNext();){
					final IRegTabla curReg=it.next();
					if (curReg.getIdTabla().toUpperCase().equalsIgnoreCase(nombre)){
						return curReg;
					}
				}
			}else{
				return regTabla;
			}
		}catch(final ExceptionMotor e){
			throw e;
		}catch(final Exception e){
			throw new ExceptionMotor(e,"Tabla "+nombre);
		}
		return null;
	}

	/**
	 * Recuperar la entidad representada como Tabla
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegTabla getTabla(final String nombre) throws ExceptionMotor{
		return getTable(nombre);
	}

	/**
	 * Recuperar la entidad representada como Array de Campos de Tabla
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public List<String> getCamposDeTabla(final String idTabla) throws ExceptionMotor{
		try{
			return getConjuntoDeCamposDeTabla().get(string2uppercase(idTabla));
		}catch(final ExceptionMotor e){
			throw e;
		}catch(final Exception e){
			throw new ExceptionMotor(e,"Tabla "+idTabla);
		}
	}

	/**
	 * Recuperar la entidad representada como Regla
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegRegla getRegla(final long numRegla) throws ExceptionMotor{
		return getRegla(String.valueOf(numRegla));
	}

	/**
	 * Recuperar la entidad representada como Regla
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegRegla getRegla(final int numRegla) throws ExceptionMotor	{
		return getRegla(String.valueOf(numRegla));
	}

	/**
	 * Recuperar la entidad representada como Regla
	 * desde el gestor de configuraci\u00f3n.
	 */
	@Override
	public IRegRegla getRegla(final String nombre) throws ExceptionMotor	{
		try{
			return getConjuntoDeReglas().get(string2uppercase(nombre));
		}catch(final ExceptionMotor e){
			throw e;
		}catch(final Exception e){
			throw new ExceptionMotor(e,"Regla "+nombre);
		}
	}

	/**
	 * Recuperar la lista de Reglas asociadas a una Partida
	 * desde el gestor de configuraci\u00f3n.
	 */
	@SuppressWarnings("unchecked")
	@Override
	@Deprecated
	public List<IRegRegla> getReglasDePartida(final String nombrePartida) {
		try{
			List<String> listaReglas = null;
			listaReglas = getConjuntoDePartidaConReglas().get(string2uppercase(nombrePartida));
			if (listaReglas==null){
				return new ArrayList<IRegRegla>();
			}
			// Ids with no matching rule are added and then removed at once, so the result only
			// holds existing rules; any failure gives an empty list.
			List<IRegRegla> listaReglasConIG=(List<IRegRegla>)((List<?>)(new ArrayList<IRegRegla>()));
			for(int i=0;i<listaReglas.size();i++){
				listaReglasConIG.add(getConjuntoDeReglas().get(listaReglas.get(i).toString()));
				if (listaReglasConIG.get(listaReglasConIG.size()-1)==null){
					listaReglasConIG.remove(listaReglasConIG.size()-1);
				}
			}
			return listaReglasConIG;
		}catch(final Exception e){
			return new ArrayList<IRegRegla>();
		}
	}


	/**
	 * Recuperar las Reglas asociadas a una Partida clasificadas por tipo de regla
	 * desde el gestor de configuraci\u00f3n.
	 */

	@SuppressWarnings("unchecked")
	@Override
	public Map<String,List<IRegRegla>> getReglasDePartidaClasificadas(final String nombrePartida) {
		try{
			// Results are cached per upper-cased partida name; the first call computes, stores and
			// recurses once to return the cached map. The cache is never invalidated while open,
			// so later rule changes are not seen. A null name ends in the catch and yields an
			// empty map.
			if (getConjuntoReglasDePartidaClasificadas().containsKey(nombrePartida.toUpperCase())){
				return getConjuntoReglasDePartidaClasificadas().get(nombrePartida.toUpperCase());
			}else{
				getConjuntoReglasDePartidaClasificadas().put(nombrePartida.toUpperCase(), getReglasDePartidaClasificadasNOGenerado(nombrePartida));
				return getReglasDePartidaClasificadas(nombrePartida);
			}
		}catch(final Exception e){
			return new HashMap<String,List<IRegRegla>>();
		}
	}

	/**
	 * Clasificar por tipo las reglas de la partida: primero las de orden positivo (ascendente),
	 * despu\u00e9s las de orden 0 y al final las de orden negativo (ascendente).
	 */
	public Map<String,List<IRegRegla>> getReglasDePartidaClasificadasNOGenerado(final String nombrePartida) {
		// Rules are grouped by the string form of their type; rule ids missing from the rule map
		// are skipped, and any failure returns an empty map instead of a partial one.
		try{
			List<String> listaReglas = null;
			listaReglas = getConjuntoDePartidaConReglas().get(string2uppercase(nombrePartida));
			if (listaReglas==null){
				return new HashMap<String,List<IRegRegla>>();
			}
			IRegRegla curReg=null;
			List<IRegRegla> listaReglasConIG=null;
			Map<String,List<IRegRegla>> mapDeReglas=new HashMap<String,List<IRegRegla>>();
			String strTMP="";

			for(int i=0;i<listaReglas.size();i++){
				curReg=getConjuntoDeReglas().get(listaReglas.get(i));
				if (curReg!=null){
					strTMP=curReg.getTipoRegla().toString();
					listaReglasConIG=mapDeReglas.get(strTMP);
					if (listaReglasConIG==null){
						listaReglasConIG=new ArrayList<IRegRegla>();
					}
					// Integer.MAX_VALUE is treated as "no order" and rewritten to 0 on the stored
					// rule itself, so the change is visible to every later reader of that rule.
					if (curReg.getOrden()==Integer.MAX_VALUE){
						curReg.setOrden(0);
					}
					if (curReg.getOrden()==0){
						// A zero-order rule goes just before the first trailing negative-order
						// rule, so zeros stay between the positive and the negative block; with no
						// negatives it is appended.
						if (listaReglasConIG.size()!=0&&listaReglasConIG.get(listaReglasConIG.size()-1).getOrden()<0){
							int i2=listaReglasConIG.size()-1;
							for(;i2>=0;i2--){
								if (listaReglasConIG.get(i2).getOrden()>=0){
									break;
								}
							}
							listaReglasConIG.add(i2+1,curReg);
						}else{
							listaReglasConIG.add(curReg);
						}
					}else if (curReg.getOrden()>0){
						// Positive orders form the leading block in ascending order; the rule goes
						// before the first entry with an order greater than or equal to its own,
						// so equal orders keep the newer one first. Example: orders [2,5,0,-3] and
						// a new 5 give [2,5,5,0,-3].
						if (listaReglasConIG.size()!=0&&listaReglasConIG.get(0).getOrden()>0){
							int i2=0;
							// The scan stops at the first zero- or negative-order entry so a positive
							// rule is never placed after the zero or the negative block.
							for(;i2<listaReglasConIG.size()&&listaReglasConIG.get(i2).getOrden()>0;i2++){
								if (curReg.getOrden()<=listaReglasConIG.get(i2).getOrden()){
									break;
								}
							}
							listaReglasConIG.add(i2,curReg);
						}else{
							// With no positive block yet, the rule becomes the first element,
							// ahead of any zero or negative entries.
							listaReglasConIG.add(0,curReg);
						}
					}else if (curReg.getOrden()<0){

						// Negative orders form the trailing block in ascending order; scanning
						// from the end, the rule goes right after the first entry that is zero,
						// positive or not greater than it. Example: [3,0,-5,-1] and a new -2 give
						// [3,0,-5,-2,-1].
						if (listaReglasConIG.size()!=0&&listaReglasConIG.get(listaReglasConIG.size()-1).getOrden()<0){
							int i2=listaReglasConIG.size()-1;
							for(;i2>=0;i2--){
								if (listaReglasConIG.get(i2).getOrden()>=0||curReg.getOrden()>=listaReglasConIG.get(i2).getOrden()){
									break;
								}
							}
							listaReglasConIG.add(i2+1,curReg);
						}else{
							listaReglasConIG.add(curReg);
						}
					}
					// The list is put back even when it already came from the map, because a new
					// list is not registered until this point.
					mapDeReglas.put(strTMP, listaReglasConIG);
					strTMP=null;
				}
			}
			return mapDeReglas;
		}catch(final Exception e){
			return new HashMap<String,List<IRegRegla>>();
		}
	}

	@Override
	public IRegRelacionada getRelacionada(final String nombre) throws ExceptionMotor	{
		try{
			return getConjuntoDeRelacionadas().get(string2uppercase(nombre));
		}catch(final ExceptionMotor e){
			throw e;
		}catch(final Exception e){
			throw new ExceptionMotor(e,"Tabla "+nombre);
		}
	}

	/**
	 * Only the identifier fields IDPARTIDA, TIPODATO, IDVARIABLE and idTabla are normalised to the
	 * configured case; other values are stored unchanged. A null field name falls into the catch
	 * and the value is still normalised.
	 */
	protected String estimarLoQueGuardar(final String nombreCampo,final String valorCampo) throws Exception{
		try{
			if (nombreCampo.equalsIgnoreCase("IDPARTIDA")){
				return string2uppercase(valorCampo);
			}else if (nombreCampo.equalsIgnoreCase("TIPODATO")){
				return string2uppercase(valorCampo);
			}else if (nombreCampo.equalsIgnoreCase("IDVARIABLE")){
				return string2uppercase(valorCampo);
			}else if (nombreCampo.equalsIgnoreCase("idTabla")){
				return string2uppercase(valorCampo);
			}else {
				return valorCampo;
			}
		}catch(final Exception e){
			return string2uppercase(valorCampo);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public abstract boolean abrirAlmacenamiento(final List<Object> listaDeParametros) throws ExceptionMotor;

	@Override
	public IGestorConfiguracion getGestorConfiguracionGeneradoSinDependencias(){
		return null;
	}

	/*
	 * Comprobar si la cadena que se le pasa es una ruta existente.
	 * @param posibleRuta La cadena con la ruta.
	 * @return si es la ruta existe.
	 */
	protected boolean esRuta(final Object posibleRuta){
		// A null or unreadable path yields false rather than an exception.
		String strRuta="";
		try{
			strRuta=posibleRuta.toString();
			final File miFile=new File(strRuta);
			return miFile.exists();
		}catch(final Exception e){
			return false;
		}			
	}

	/*
	 * Comprobar si lo que se le pasa es una fuente de lectura de datos.
	 * @param posibleInputStream El objeto a comprobar.
	 * @return si es la fuente de lectura
	 */
	protected boolean esInputStream(final Object posibleInputStream){
		// Any object that casts to InputStream, including null, counts as a stream; only a failed
		// cast gives false.
		try{
			final InputStream curIn=(InputStream)posibleInputStream;
			if (curIn==null) {
				return true;
			}else{
				return true;
			}
		}catch(final Exception e){
			return false;
		}			
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean cerrarAlmacenamiento() throws ExceptionMotor{
		// Every map except the classified-rules cache is cleared and set to null, so after closing
		// most getters return null and lookups fail inside their catch blocks. The cache is only
		// emptied, since its getter recreates it anyway.
		try{
			if (getConjuntoDeTablas()!=null){
				getConjuntoDeTablas().clear();
				setConjuntoDeTablas(null);
			}
			if (getConjuntoDePartidaConReglas()!=null) {
				getConjuntoDePartidaConReglas().clear();
				setConjuntoDePartidaConReglas(null);
			}
			if (getConjuntoReglasDePartidaClasificadas()!=null) {
				getConjuntoReglasDePartidaClasificadas().clear();
			}
			
			if (getConjuntoDeEntradas()!=null){
				getConjuntoDeEntradas().clear();
				setConjuntoDeEntradas(null);
			}

			if (getConjuntoDeErrores()!=null){
				getConjuntoDeErrores().clear();
				setConjuntoDeErrores(null);
			}

			if (getConjuntoDeReglas()!=null){
				getConjuntoDeReglas().clear();
				setConjuntoDeReglas(null);
			}
			
			if (getConjuntoDeRelacionadas()!=null) {
				getConjuntoDeRelacionadas().clear();
				setConjuntoDeRelacionadas(null);
			}

			if (getConjuntoDeCamposDeTabla()!=null){
				getConjuntoDeCamposDeTabla().clear();
				setConjuntoDeCamposDeTabla(null);
			}
			if (getConjuntoDeAlias2Ruta()!=null){
				getConjuntoDeAlias2Ruta().clear();
				setConjuntoDeAlias2Ruta(null);
			}
			if (getConjuntoDeRuta2Alias()!=null){
				getConjuntoDeRuta2Alias().clear();
				setConjuntoDeRuta2Alias(null);
			}
		}catch(final Exception e){
			throw new ExceptionMotor(e);
		}
		return true;
	}

	/**
	 * A null input throws only when upper-casing is on; otherwise it is returned as is.
	 */
	protected String string2uppercase(final String input) throws Exception{
		if (isGuardarEnMayusculas()) {
			return input.toUpperCase();
		}else{
			return input;
		}
	}

	@Override
	public Map<String,IRegEntrada> getConjuntoDeEntradas() {
		return conjuntoDeEntradas;
	}

	@Override
	public Map<String,IRegError> getConjuntoDeErrores() {
		return conjuntoDeErrores;
	}

	@Override
	public Map<String,IRegRegla> getConjuntoDeReglas() {
		return conjuntoDeReglas;
	}

	@Override
	@Deprecated
	public Map<String,List<String>> getConjuntoDePartidaConReglas() {
		return conjuntoDePartidaConReglas;
	}

	@Override
	public Map<String,Map<String,List<IRegRegla>>> getConjuntoReglasDePartidaClasificadas() {
		// Recreated lazily because closing the store may leave it null.
		if (conjuntoReglasDePartidaClasificadas==null) {
			conjuntoReglasDePartidaClasificadas=new HashMap<String,Map<String,List<IRegRegla>>>();
		}
		return conjuntoReglasDePartidaClasificadas;
	}

	@Override
	public Map<String,IRegRelacionada> getConjuntoDeRelacionadas() {
		return conjuntoDeRelacionadas;
	}

	@Override
	public Map<String,IRegTabla> getConjuntoDeTablas() {
		return conjuntoDeTablas;
	}

	@Override
	public Map<String,List<String>> getConjuntoDeCamposDeTabla() {
		return conjuntoDeCamposDeTabla;
	}

	@Override
	public void addConjuntoDeCamposDeTabla(final String tablaID) {
		// Replaces any existing field list for that id with an empty one; the id is stored without
		// case normalisation.
		getConjuntoDeCamposDeTabla().put(tablaID, new ArrayList<String>());
	}

	@Override
	public String getAlias(final String ruta){
		try{
			// Missing aliases, null input or a closed store all give "" instead of null.
			final String alias=getConjuntoDeRuta2Alias().get(string2uppercase(ruta));
			if (alias!=null) {
				return alias;
			}else{
				return "";
			}
		}catch(final Exception e){
			return "";
		}
	}

	@Override
	public String getRuta(final String alias){
		try{
			final String ruta=getConjuntoDeAlias2Ruta().get(string2uppercase(alias));
			if (ruta!=null) {
				return ruta;
			}else{
				return "";
			}
		}catch(final Exception e){
			return "";
		}
	}

	/*
	 * Eliminar las tablas relacionadas repetidas de cada RELACIONADA.
	 */
	protected boolean sanearRelacionadas(final Map<String,IRegRelacionada> conj) throws ExceptionMotor{
		// Removes repeated table names from each RELACIONADA while keeping the first occurrence
		// and the original order; the list is replaced only if something was removed.
		try{
			final Set<String> partidaEntidadID = conj.keySet();
			List<String> salidaInternaTMP = null;
			IRegRelacionada curReg=null;
			for (final String idEntidad : partidaEntidadID) {
				curReg=conj.get(idEntidad.toString());
				salidaInternaTMP = curReg.getTablaRelacionada();
				if (salidaInternaTMP!=null&&salidaInternaTMP.size()>1){
					List<String> nuevaSalida=new ArrayList<String>();
					String ruta="";
					for(int p=0;p<salidaInternaTMP.size();p++){
						ruta=salidaInternaTMP.get(p);
						if (!nuevaSalida.contains(ruta)) {
							nuevaSalida.add(ruta);
						}
					}
					if (nuevaSalida.size()!=salidaInternaTMP.size()){
						curReg.setTablaRelacionada(nuevaSalida);
					}
					nuevaSalida=null;
				}
				salidaInternaTMP=null;
			}
			return true;
		}catch(final Exception e){
			throw new ExceptionMotor(e);
		}
	}

	protected void setConexionAbierta(final boolean conexionAbierta){
		this.conexionAbierta=conexionAbierta;
	}

	protected boolean isConexionAbierta(){
		return this.conexionAbierta;
	}

	protected void setConjuntoDeEntradas(final Map<String,IRegEntrada> conjuntoDeEntradas){
		this.conjuntoDeEntradas = conjuntoDeEntradas;
	}

	protected void setConjuntoDeErrores(final Map<String,IRegError> conjuntoDeErrores){
		this.conjuntoDeErrores = conjuntoDeErrores;
	}

	protected void setConjuntoDeReglas(final Map<String,IRegRegla> conjuntoDeReglas){
		this.conjuntoDeReglas = conjuntoDeReglas;
	}

	protected void setConjuntoDePartidaConReglas(final Map<String,List<String>> conjuntoDePartidaConReglas){
		this.conjuntoDePartidaConReglas = conjuntoDePartidaConReglas;
	}

	protected void setConjuntoDeRelacionadas(final Map<String,IRegRelacionada> conjuntoDeRelacionadas){
		this.conjuntoDeRelacionadas = conjuntoDeRelacionadas;
	}

	protected void setConjuntoDeTablas(final Map<String,IRegTabla> conjuntoDeTablas){
		this.conjuntoDeTablas = conjuntoDeTablas;
	}

	protected void setConjuntoDeCamposDeTabla(final Map<String,List<String>> conjuntoDeCamposDeTabla){
		this.conjuntoDeCamposDeTabla = conjuntoDeCamposDeTabla;
	}

	protected void setConjuntoDeAlias2Ruta(final Map<String,String> conjuntoDeAlias2Ruta){
		this.conjuntoDeAlias2Ruta = conjuntoDeAlias2Ruta;
	}
	protected Map<String,String> getConjuntoDeAlias2Ruta(){
		return this.conjuntoDeAlias2Ruta;
	}
	protected void setConjuntoDeRuta2Alias(final Map<String,String> conjuntoDeRuta2Alias){
		this.conjuntoDeRuta2Alias = conjuntoDeRuta2Alias;
	}
	protected Map<String,String> getConjuntoDeRuta2Alias(){
		return this.conjuntoDeRuta2Alias;
	}
	protected void setGuardarEnMayusculas(final boolean guardarEnMayusculas){
		this.guardarEnMayusculas=guardarEnMayusculas;
	}
	protected boolean isGuardarEnMayusculas(){
		return this.guardarEnMayusculas;
	}
	/**
	 * El boolean{M} = true si debemos escribir en may\u00fasculas, false en caso de, por contra, debemos conservar el case-key-sensitive.
	 */
	protected boolean guardarEnMayusculas=true;


	@Override
	public String getModKeyBBDD(){
		return this.clave;
	}

	@Override
	public void setModKeyBBDD(final String clave) throws ExceptionMotor{
		this.clave=clave;
	}


	@Override
	public ITipoDatoDescModelo getVersion() {
		if (this.modelo==null) {
			// A placeholder version is created on first use when none was set, so this never
			// returns null.
			this.modelo=new TipoDatoDescModelo("???","????","?.??");
		}
		return this.modelo;
	}

	@Override
	public void setVersion(final ITipoDatoDescModelo modelo) {
		this.modelo=modelo;
	}

}
