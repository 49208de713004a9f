/*
 * Represents one record of an in-memory table: a map from field name to a value-and-state entry,
 * plus named containers of child records that form a tree. init reads the table's field list from
 * the configuration reached through the data source and seeds each field with its configured
 * initial value, so it must run before values are read or written. The setters check names against
 * configuration, test numeric values for overflow against digit counts and compress BLOB values.
 * clone, setIo and getRecordCountTotal walk the child tree recursively.
 */
package es.selbezo.pftw.mtrc.imp.origenDatos.mem;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.api.origenDatos.ITabla;
import es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Tabla implements Serializable,IAop, ITabla{

	private static final long serialVersionUID = -1194911663505899557L;

	/**
	 * Field entries keyed by the name without parentheses. The map is null until init or
	 * setRegistro runs.
	 */
	private Map<String, ITablaMotorEntrada> registro = null;
	private String tabla = "";
	/**
	 * Child containers keyed by table name. Most lookups upper-case the name first.
	 */
	private Map<String, ITipoHijoTabla> tablasHijas = null;
	private IOrigenDatos io = null;

	

	public void dispose() throws ExceptionMotor {
		registro = null;
		tablasHijas = null;
		io = null;
	}
	/**
	 * Scans params by type: an IOrigenDatos becomes the data source and a String becomes the table
	 * name, and a later match of the same type replaces an earlier one. Each configured field's
	 * initial value is converted by data type. For example, ENTERO with initial "5" stores Integer
	 * 5, and LOGICO stores a Boolean. BIGDECIMAL and unknown types keep the string. A non-numeric
	 * initial value for ENTERO or DOBLE fails to parse and, like any other error that is not an
	 * ExceptionMotor, is rethrown wrapped in ExceptionMotor.
	 */
	public void init(Object[] params) throws ExceptionMotor {
		try{
			IRegEntrada entrada = null;
			for(Object item: params){
				if (item instanceof IOrigenDatos){
					this.io = (IOrigenDatos) item;
				}else if (item instanceof String ){
					this.tabla = item.toString();
				}
			}
			this.tablasHijas = new HashMap<String, ITipoHijoTabla>();
			Map<String, ITablaMotorEntrada> r = new HashMap<String, ITablaMotorEntrada>();	
			List nombresCampos = this.getIo().getGestorConfiguracion().getCamposDeTabla(this.tabla);
			int i;
			String nombreCampo="";
			if (nombresCampos != null){
				for(i=0;i<nombresCampos.size();i++){
					nombreCampo =  ((String)nombresCampos.get(i)).toString();
					if(nombreCampo!=null){
						entrada = getIo().getGestorConfiguracion().getEntrada(nombreCampo);
						String tipodato = entrada.getTipoDato();
						if(tipodato.equalsIgnoreCase("ENTERO")){
							r.put(nombreCampo, new TablaMotorEntrada(nombreCampo, Integer.valueOf(entrada.getValorInicial()),entrada.getEstadoInicial()+""));
						}else if(tipodato.equalsIgnoreCase("DOBLE")){
							r.put(nombreCampo, new TablaMotorEntrada(nombreCampo, Double.valueOf(entrada.getValorInicial()),entrada.getEstadoInicial()+""));	
						}else if(tipodato.equalsIgnoreCase("BIGDECIMAL")){
							r.put(nombreCampo, new TablaMotorEntrada(nombreCampo, entrada.getValorInicial(),entrada.getEstadoInicial()+""));	
						}else if(tipodato.equalsIgnoreCase("LOGICO")){
							r.put(nombreCampo, new TablaMotorEntrada(nombreCampo, Boolean.valueOf(entrada.getValorInicial()),entrada.getEstadoInicial()+""));	
						}else{
							r.put(nombreCampo, new TablaMotorEntrada(nombreCampo, entrada.getValorInicial(),entrada.getEstadoInicial()+""));	
						}
						entrada = null;
					}
				}
			}
			nombresCampos = null;
			
			// The map is built locally and assigned only at the end, so a failure part way leaves
			// the earlier registro in place, although tablasHijas has already been replaced.
			this.registro = r;
			r = null;
		}catch(ExceptionMotor e){throw e;
		}catch (Exception e) {throw new ExceptionMotor(e);}
	}
		
	
	public Tabla() {
	}

	/**
	 * Used by clone. Here setIo runs before any child containers exist, so it only stores the
	 * source.
	 */
	protected Tabla(IOrigenDatos io, String tabla) {
		this.setIo(io);
		this.tabla = tabla;
	}
	
	public String getTabla() {
		return tabla;
	}
	
	public boolean hasTabla(String nombreTabla) {
		if (this.getTablasHijas() == null){
			return false;
		}
		return this.getTablasHijas().containsKey(nombreTabla.toUpperCase());
	}
	
	/**
	 * indice_relativo is 1-based: index 1 reads item 0 of the child container.
	 */
	public ITabla getTablaHija(String nombreTabla, long indice_relativo) {
		if (!hasTabla(nombreTabla)){
			return null;
		}
		return this.getTablasHijas().get(nombreTabla.toUpperCase()).getItem((int)indice_relativo-1);
	}
	
	public int recordCount(String nombreTabla) {
		if (!hasTabla(nombreTabla)){
			return 0;
		}
		return this.getTablasHijas().get(nombreTabla.toUpperCase()).getRecordCount();
	}
	
	/**
	 * Needs tablasHijas to be set. limpiaRegistro, by contrast, only empties the field entries and
	 * leaves child records in place.
	 */
	public void clear() {
		if (this.getRegistro() != null){
			this.getRegistro().clear();
		}
		this.getTablasHijas().clear();		
	}
	
	public boolean limpiaRegistro() {
		if (this.getRegistro() != null){
			this.getRegistro().clear();
		}
		return true;
	}
	
	public void setRegistro(Map<String, ITablaMotorEntrada> registro) {
		this.registro = registro;
	}

	public Map<String, ITablaMotorEntrada> getRegistro() {
		return registro;
	}

	public void setTablasHijas(Map<String, ITipoHijoTabla> tablasHijas) {
		this.tablasHijas = tablasHijas;
	}

	public Map<String, ITipoHijoTabla> getTablasHijas() {
		return tablasHijas;
	}
	
	/**
	 * The configuration entry is looked up with the name as given, while registro is keyed by the
	 * name returned from dameNombrePartidaSinParentesis.
	 */
	public boolean establecerPartida(String nombre, String valor) throws ExceptionMotor {
		try{
			IRegEntrada regEntrada = getIo().getGestorConfiguracion().getEntrada(nombre);
			String nombreSinParentesis;
			nombreSinParentesis = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(nombre);
	
			ITablaMotorEntrada entrada = registro.get(nombreSinParentesis);
				
			// A field not yet present gets a fresh entry built from its configuration. ID and
			// IDINF are accepted without configuration through a synthetic ENTERO entry for this
			// table. Any other unconfigured name fails at the table check and ends as an
			// ExceptionMotor, as does a field that belongs to another table.
			if (entrada == null){
				if (regEntrada == null){
					if (nombreSinParentesis.equalsIgnoreCase("ID") || nombreSinParentesis.equalsIgnoreCase("IDINF") ){
						regEntrada = new RegEntrada();
						regEntrada.inicializaRegEntrada(nombreSinParentesis, this.getTabla(), "ENTERO".toUpperCase(), "1");
					}
				}
				if (!regEntrada.getIdTabla().equalsIgnoreCase(this.getTabla())){
					throw new ExceptionMotor("La partida "+nombreSinParentesis+" no pertenece a la tabla "+this.getTabla());
				}
				entrada = new TablaMotorEntrada(nombreSinParentesis, regEntrada.getValorInicial(),regEntrada.getEstadoInicial());
			}
			// Overflow check for numeric fields. For BIGDECIMAL the integer digit count comes from
			// NUMEROENTEROS; for other types it comes from LONGITUD, falling back to
			// NUMEROENTEROS. A missing or unparseable property leaves the count at 0, which skips
			// the check.
			if ((regEntrada!=null) && regEntrada.esTipoNumerico()){
				String masque = "";
				int integers = 0;
				if (regEntrada.getTipoDato().equalsIgnoreCase("BIGDECIMAL")){
				    try{
					    integers = Integer.valueOf(regEntrada.getPropiedad("NUMEROENTEROS").toString());
					}catch (Exception e) {}
				    
				}else{
					try {						
						integers = Integer.valueOf(regEntrada.getPropiedad("LONGITUD").toString());
					} catch (Exception e) { }
					if (integers == 0){
						try {						
							integers = Integer.valueOf(regEntrada.getPropiedad("NUMEROENTEROS").toString());
						} catch (Exception e) { }
					}
				}
				// Example: 3 integer digits and 2 decimals build the mask 999.99, and the value is
				// compared against 999.99 and -999.99, so 1000 is above the upper bound.
				if (integers != 0){
					// Valor máximo admitido: tantos nueves como enteros y decimales tenga la partida
					masque = FuncionesUtiles.getFuncionesUtiles().rellena("", '9', integers);
					integers = regEntrada.getNumDecimales();
					if (integers > 0){
						masque = masque + "." + FuncionesUtiles.getFuncionesUtiles().rellena("", '9', integers);
					}
					if (masque.trim().length()==0){
						masque = "0";
					}
					if (FuncionesUtiles.getFuncionesUtiles().mayorQue(valor, masque)
							|| FuncionesUtiles.getFuncionesUtiles().menorQue(valor, "-"+masque)){
						// With overflow control on, the write is rejected before anything is
						// stored. With it off, the value is still stored and the field's location
						// is added to the session's overflow list.
						if (getIo().isControlOverflow()){
							throw new ExceptionMotor("OVERFLOW_MOTOR");
						}else{
							try{
								ITipoDatosCampoValor b = new TipoDatosCampoValor(nombreSinParentesis, "");
								b.setValor(((ISesionExtendida)getIo().getSesion()).obtenerNodoPartida(nombreSinParentesis).getLocalizacion(((ISesionExtendida)getIo().getSesion()).getNodoPrincipal()));
								((ISesionExtendida)getIo().getSesion()).add2ListaOverFlow(b);
							}catch(Exception e){
								e.printStackTrace();
							}
						}
					}else if (!getIo().isControlOverflow()){
						// An in-range value with overflow control off removes the field's location
						// from the overflow list, so a corrected field no longer counts as
						// overflowed. Errors in this bookkeeping are printed and do not stop the
						// write.
						try{
							if (getIo().getSesion().getListaOverFlow().size() > 0){
								ITipoDatosCampoValor b = new TipoDatosCampoValor(nombreSinParentesis, "");
								b.setValor(((ISesionExtendida)getIo().getSesion()).obtenerNodoPartida(nombreSinParentesis).getLocalizacion(((ISesionExtendida)getIo().getSesion()).getNodoPrincipal()));
								((ISesionExtendida)getIo().getSesion()).removeFromListaOverFlow(b);
							}
						}catch(Exception e){
							e.printStackTrace();
						}
					} 
				}
			}
			// BLOB values are serialized to bytes and compressed before storing, and
			// obtenerPartidaString inflates them again.
			if ((regEntrada!=null) && regEntrada.getTipoDato().equalsIgnoreCase("BLOB")){
				entrada.setValor(FuncionesUtiles.getFuncionesUtiles().compressByteArray(
										FuncionesUtiles.getFuncionesUtiles().serializableString2byteArray(valor)));
				// An empty BLOB is kept as an empty string, as OrigenDatosMem.procRecursivo does, so
				// the value can still be read and saved.
				if (entrada.getValor() == null){
					entrada.setValor("");
				}
			}else{
				entrada.setValor(valor);
			}

			registro.put(nombreSinParentesis, entrada);
			return true;	
		}catch(ExceptionMotor e){throw e;
		}catch (Exception e) {	throw new ExceptionMotor(e);	}
	}

	/**
	 * Follows the same lookup-or-create path as establecerPartida but without the ID/IDINF
	 * allowance, so an unconfigured name fails at the table check and comes back as
	 * ExceptionMotor.
	 */
	public boolean establecerEstado(String nombre, int estado) throws ExceptionMotor {
		try{
			String nombreSinParentesis = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(nombre);
			ITablaMotorEntrada entrada = registro.get(nombreSinParentesis);
			if (entrada == null){
				IRegEntrada entradaConf = getIo().getGestorConfiguracion().getEntrada(nombreSinParentesis);
				
				if (!entradaConf.getIdTabla().equalsIgnoreCase(this.getTabla())){
					throw new ExceptionMotor("La partida no pertenece a esta tabla");
				}
				entrada = new TablaMotorEntrada(nombreSinParentesis, entradaConf.getValorInicial(),entradaConf.getEstadoInicial());
				entradaConf = null;
			}
			entrada.setEstado(estado);
			registro.put(nombreSinParentesis, entrada);
			return true;	
		}catch(ExceptionMotor e){throw e;
		}catch (Exception e) {	throw new ExceptionMotor(e);	}
	}

	/**
	 * Unlike the setters, this uses the name as given, without removing parentheses. For a field
	 * never written, ID and IDINF read as "-1", a configured field reads its initial value and any
	 * other name throws.
	 */
	public String obtenerPartidaString(String nombre) throws ExceptionMotor {
		try{
			IRegEntrada entrada = getIo().getGestorConfiguracion().getEntrada(nombre);
			ITablaMotorEntrada entradaMotor = registro.get(nombre);
			if (entradaMotor == null){
				if (nombre.equalsIgnoreCase("ID") || nombre.equalsIgnoreCase("IDINF")){
					return "-1";
				}
				if (entrada==null){	
					throw new ExceptionMotor("Entrada " + nombre + " no se encuentra en entradas!!!");
				}else{
					return entrada.getValorInicial();
				}
			}else{
				if ((entrada!=null) && entrada.getTipoDato().equalsIgnoreCase("BLOB")){
					if (entradaMotor.getValor() != null){
						// A BLOB holds a String while it keeps its initial value or is empty, so
						// both forms are accepted.
						if (entradaMotor.getValor() instanceof String){
							return entradaMotor.getValor().toString();
						} else{
							return new String(FuncionesUtiles.getFuncionesUtiles().inflateByteArray((byte[])entradaMotor.getValor()));
						}
					}else{
						return entrada.getValorInicial();
					}
				}else{
					// A stored null value makes toString fail, and that failure surfaces as
					// ExceptionMotor.
					return entradaMotor.getValor().toString();
				} 
			}	
		}catch(ExceptionMotor e){throw e;
		}catch (Exception e) {throw new ExceptionMotor(e);}
	}

	public int obtenerEstado(String nombre) throws ExceptionMotor {
		try{
			ITablaMotorEntrada entrada = registro.get(nombre);
			if (entrada != null){
				// The state is parsed from its string form, so a non-numeric state ends as
				// ExceptionMotor.
				return Integer.valueOf(entrada.getEstado().toString());
			}else{
				IRegEntrada entrada1 = getIo().getGestorConfiguracion().getEntrada(nombre);
				if (entrada1 != null){
					return entrada1.getEstadoInicial();
				}else{
					throw new ExceptionMotor("Entrada " + nombre + " no se encuentra en entradas!!!");
				}
			}
		}catch(ExceptionMotor e){throw e;
		}catch (Exception e) {throw new ExceptionMotor(e);}
	}
	
	/**
	 * Deep copy: each child container is rebuilt with the same source and key, every child record
	 * is cloned into the same position, and every field entry is cloned and keyed by its entry
	 * name. Any failure is reported through muestraError and yields null instead of an exception.
	 */
	public ITabla clone() throws CloneNotSupportedException {
		ITabla clon = null;
		try{
			clon = new Tabla(this.getIo(), this.getTabla());
			Map<String, ITipoHijoTabla> chijas = null; 
			if (this.getTablasHijas() != null){
				chijas = new HashMap<String, ITipoHijoTabla>();
				for(String key: this.getTablasHijas().keySet()){
					ITipoHijoTabla chijo =  new TipoHijoTabla();
					chijo.init(new Object[]{io, key});
					int i;
					for(i=0;i<this.getTablasHijas().get(key).getRecordCount();i++){
						chijo.addTablaHija(this.getTablasHijas().get(key).getItem(i).clone(),i);
					}
					chijas.put(key, chijo);
					chijo = null;
				}
			}
			clon.setTablasHijas(chijas);
			chijas = null;
			
			Map<String, ITablaMotorEntrada> e = null;
			if (this.getRegistro() != null){
				e = new HashMap<String, ITablaMotorEntrada>();
				Iterator ite = this.getRegistro().values().iterator();
				while(ite.hasNext()){
					ITablaMotorEntrada entrada = (ITablaMotorEntrada) ite.next();
					e.put(entrada.getNombreEntrada(), entrada.clone());
					entrada = null;
				}
				ite = null;
			}
			clon.setRegistro(e);
			e = null;
		}catch(Exception e){
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			clon = null;
		}
		return clon;
		
	}
	
	public String toString(){
		return getTabla();
	}
	
	/**
	 * Pushes the new source down to every child record, and each of those passes it to its own
	 * children, so the whole tree ends up with this source.
	 */
	public void setIo(IOrigenDatos io) {
		this.io = io;
		if (this.getTablasHijas() != null){
			for(String key: this.getTablasHijas().keySet()){
				int i;
				for(i=0;i<this.getTablasHijas().get(key).getRecordCount();i++){
					this.getTablasHijas().get(key).getItem(i).setIo(io);
				}
			}
		}
	}

	public IOrigenDatos getIo() {
		return io;
	}
	
	/**
	 * The container for the name is created on first use under the upper-cased key. The return
	 * value is whatever the container's addTablaHija reports.
	 */
	public long addTablaHija(String nombreTabla) throws ExceptionMotor{
		ITipoHijoTabla tabla = null;
		if(getTablasHijas().get(nombreTabla.toUpperCase())==null){
			tabla = new TipoHijoTabla();
			tabla.init(new Object[]{io, nombreTabla.toUpperCase()});
			getTablasHijas().put(nombreTabla.toUpperCase(), tabla);
		}
		long resultado = getTablasHijas().get(nombreTabla.toUpperCase()).addTablaHija();
		tabla = null;
		return resultado;
	}

/**
 * Keys the container by t.getTabla() as given, not upper-cased, so hasTabla, getTablaHija and
 * recordCount find it only when that name is already upper case. indice_relativo is 1-based, so 1
 * inserts at position 0.
 */
public long addTablaHija(
			ITabla t, long indice_relativo) throws ExceptionMotor {
		ITipoHijoTabla tabla = null;
		if (getTablasHijas().get(t.getTabla())==null){
			tabla = new TipoHijoTabla();
			tabla.init(new Object[]{io,t.getTabla()});
			getTablasHijas().put(t.getTabla(), tabla);
		}
		long resultado = getTablasHijas().get(t.getTabla()).addTablaHija(t, indice_relativo-1);
		tabla = null;
		return resultado;
	}

	/**
	 * Returns false when no container exists for the name. Otherwise it deletes the given 1-based
	 * position after converting it to 0-based.
	 */
	public boolean borrarTablaHija(String nombreTabla, int indice_relativo) throws ExceptionMotor {
		if(getTablasHijas().get(nombreTabla.toUpperCase())==null){
			return false;
		}
		return getTablasHijas().get(nombreTabla.toUpperCase()).borrarTablaHija(indice_relativo-1);
	}

	/**
	 * Counts this record as 1 and adds the recursive totals of every child record. For example, a
	 * record with two child records that have no children of their own gives 1 + 1 + 1 = 3.
	 */
	public int getRecordCountTotal() throws ExceptionMotor {
		try{
			int recordCount = 1;
			String tableName = null;
			ITipoHijoTabla nodoActual = null;
			for (Object object : getTablasHijas().keySet()) {
				tableName = object.toString();
				nodoActual = getTablasHijas().get(tableName);
				int i;
				for(i=0;i<nodoActual.getRecordCount();i++){
					recordCount = recordCount + nodoActual.getItem(i).getRecordCountTotal();
				}
			}
			return recordCount;
		}catch(ExceptionMotor e){throw e;
		}catch (Exception e) {throw new ExceptionMotor(e);}
	}
}
