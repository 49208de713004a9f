/*
 * Walks the value collections of a configuration manager one element at a time, for callers that
 * loop over its entries, rules, tables, related items or errors. init must run first, taking the
 * manager from the first slot of the work array. getPrimerElemento then picks a collection by
 * name, starts a fresh iterator over its values and returns the first element, and
 * getSiguienteElemento advances that same iterator until it yields null. The iterator, collection
 * and name are shared fields, so each instance runs one walk at a time, and dispose clears them
 * all.
 */
package es.selbezo.pftw.mtrc.imp.configuracion;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracionLooper;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.util.Collection;
import java.util.Iterator;

/**
 * Proporcionar a los flujos la colecci\u00f3n de datos necesarios para ejecutarse desde su GestorConfiguracion.
 */
public class GestorConfiguracionLooper implements IGestorConfiguracionLooper{

	/**
	 * Identificador de la versi\u00f3n de la clase.
	 */
	private static final long serialVersionUID = -2303174321845859005L;

	/** 
	 * El GestorConfiguracion asociado al Streamer. 
	 */
	private IGestorConfiguracion gc=null;
	
	/** 
	 * El Iterator sobre la colecci\u00f3n. 
	 */
	private Iterator<?> iterador=null;

	/** 
	 * La Collection sobre la colecci\u00f3n. 
	 */
	private Collection<?> coleccionActual=null;

	/** 
	 * El String con el nombre la colecci\u00f3n bajo Looper. 
	 */
	private String nombreColeccionActual="";

	@Override
	public void init(Object[] equipoDeTrabajo) throws ExceptionMotor{
		try{
			// Any failure here, such as an empty or null array or a first element that is not a
			// manager, is wrapped in ExceptionMotor.
			gc=(IGestorConfiguracion)equipoDeTrabajo[0];
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}			
	}

	@Override
	public void dispose() throws ExceptionMotor{
		gc=null;
		iterador = null;
		coleccionActual = null;
		nombreColeccionActual = null;
	}

	protected void setIterador(Iterator<?> iterador){
		this.iterador = iterador;
	}
	protected Iterator<?> getIterador(){
		return this.iterador;
	}

	protected void setColeccionActual(Collection<?> coleccion){
		this.coleccionActual = coleccion;
	}
	protected Collection<?> getColeccionActual(){
		return this.coleccionActual;
	}

	protected void setNombreColeccionActual(String nombreColeccionActual){
		this.nombreColeccionActual = nombreColeccionActual;
	}
	protected String getNombreColeccionActual(){
		return this.nombreColeccionActual;
	}

	@Override
	public Object getPrimerElemento(String nombreColeccionP) throws ExceptionMotor{

		String nombreColeccion=nombreColeccionP;

		try{
			nombreColeccion=nombreColeccion.toUpperCase();
			// Clearing both before choosing means an unknown name or a failed lookup leaves no
			// earlier walk running, so later getSiguienteElemento calls return null.
			this.setColeccionActual(null);
			this.setIterador(null);

			// Names are compared ignoring case, so "reglas" and "REGLAS" both select the rules
			// map; any other name throws and is reported with the upper-cased name.
			if (nombreColeccion.equalsIgnoreCase("Entradas")){
				this.setColeccionActual(gc.getConjuntoDeEntradas().values());
			}else if (nombreColeccion.equalsIgnoreCase("Reglas")){
				this.setColeccionActual(gc.getConjuntoDeReglas().values());
			}else if (nombreColeccion.equalsIgnoreCase("Tablas")){
				this.setColeccionActual(gc.getConjuntoDeTablas().values());
			}else if (nombreColeccion.equalsIgnoreCase("Relacionadas")){
				this.setColeccionActual(gc.getConjuntoDeRelacionadas().values());
			}else if (nombreColeccion.equalsIgnoreCase("Errores")) {
				this.setColeccionActual(gc.getConjuntoDeErrores().values());
			}else{
				throw new Exception("No se encuentra colecci\u00f3n");
			}

			this.setNombreColeccionActual(nombreColeccion);
			this.setIterador(this.getColeccionActual().iterator());
			return this.getSiguienteElemento();
		}catch (Exception e) {
			this.setIterador(null);
			this.setColeccionActual(null);
			// An ExceptionMotor keeps its type and gets the collection name appended to its extra
			// information; any other exception is wrapped with that name.
			if (e instanceof ExceptionMotor) {
				((ExceptionMotor)e).setInformacionExtra(((ExceptionMotor)e).getInformacionExtra()+" Coleccion "+nombreColeccion);
				throw (ExceptionMotor)e;
			}else{
				throw new ExceptionMotor(e," Coleccion "+nombreColeccion);
			}
		}
	}


	@Override
	public Object getSiguienteElemento() throws ExceptionMotor{
		try{
			// Null marks both the end of the collection and the case where no walk was started by
			// getPrimerElemento.
			if (this.getIterador()==null) {
				return null;
			}else if (this.getColeccionActual()==null) {
				return null;
			}else if (!this.getIterador().hasNext()) {
				return null;
			}else{
				return this.getIterador().next();
			}
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
	}
}
