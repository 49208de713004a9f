/*
 * Validates imported data by running rule checks over the engine's tree of tables and copying any
 * rule errors into the shared file manager. `init` must run first: it takes the session, the file
 * manager and the data tree that the rest of the code reads. A call to `validar` resets the error
 * state, then `comunValidacionReglas` loads the rule list. For each rule,
 * `ejecutarPartidasDeTabla` builds the path from the top table down to the target table, and
 * `ejecutarRecursivo` walks the records along that path. Errors build up in the file manager, and
 * any non-zero error count ends the run with an exception.
 */
package es.selbezo.pftw.mtrc.gestionFicheros.importacion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.GestorTraducciones;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosReglasTipoYPartidas;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class ComunChequear  implements IAop, Serializable 
{
	private static final long serialVersionUID = 1L;

	private ISesion sesion=null;
	/**
	 * Data tree taken from the session's operations in `init`; `validar` and
	 * `ejecutarPartidasDeTabla` refuse to run without it.
	 */
	private INodoArbol prvArbolDelMotor=null;
	/**
	 * Optional filter from upper-case table name to allowed record ids; null means every record of
	 * the target table is checked.
	 */
	private Map<String, List<Long>> mRegistrosAValidar=null;
	private boolean superoNumeroMaximoErrores = false;
	
	// Gestor de ficheros, llevará todos los posibles errores
	private IGestorFicheros gestorFichero=null;
	

	public void dispose() throws ExceptionMotor
	{
		sesion=null;
		prvArbolDelMotor=null;
		mRegistrosAValidar=null;
		gestorFichero=null;
	}

	public void init(Object[] parametros) throws ExceptionMotor
	{
		try
		{
			// Only an `ISesion` argument is used; if several are passed, the last one wins, and
			// the file manager comes from its model.
			for (Object object : parametros) {
				if (object instanceof ISesion){
					this.sesion = (ISesion) object;
					this.gestorFichero = this.sesion.getModelo().getGestorFicheros();
				}
			}
	
			if (this.getSesion()==null)
				throw new Exception("Falta por pasar la sesion al init!!!!");
			
			this.prvArbolDelMotor = this.getSesion().getOperaciones().getArbolDatos();
		}
		catch (ExceptionMotor e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new ExceptionMotor(e);
		}
	}

	/**
	 * Walks the records of the first table in `listaTablas`; each recursive call drops that head
	 * table until the target table is reached.
	 */
	protected void ejecutarRecursivo(List<String> listaTablas, String nombreTabla, List<String> partidas,String localizcion) throws ExceptionMotor{
		
		String localizacion = localizcion;
		
		try
		{

			List<IRegError> erroresPartida = null;

			// Builds the location text, e.g. "A", then "A[2]/B" for the second record of A, so
			// errors can be traced to a record path.
			if (localizacion.length()==0)
				localizacion = listaTablas.get(0).toString();
			else
				localizacion	= localizacion.concat("/").concat(listaTablas.get(0).toString());

			long con= 0;
			String tabla="";
			List<Long> ids = null;
			long idActual = -1;



			boolean ejecutaRegistro;

			tabla = listaTablas.get(0).toString();
			// The count drives the loop: `moveFirst` gives the first id, and `moveNext` is called
			// only while records remain, so a table with zero records is skipped.
			con = this.getSesion().getOperaciones().recordCount(tabla);
			if (con>0)
			{
				idActual = this.getSesion().getOperaciones().moveFirst(tabla);
				int numReg=0;
				do{
					numReg++;

					con--;
					if (tabla.equalsIgnoreCase(nombreTabla)){
						ejecutaRegistro = false;
						if (this.getmRegistrosAValidar() == null){
							ejecutaRegistro = true;
						}
						else{

							// With a filter map present, a table that has no entry gets no checks
							// at all, and a listed table gets checks only for the ids in its list.
							ids = this.getmRegistrosAValidar().get(nombreTabla.toUpperCase());
							if (ids!=null){

								ejecutaRegistro = ids.contains(idActual);
							}
						}

						if (ejecutaRegistro){
							for (int j = 0; j < partidas.size(); j++) {
								this.getSesion().getGestionReglas().chequear(partidas.get(j).toString());
								erroresPartida = this.getSesion().getGestionReglas().getListaErroresEnReglas();
								if (erroresPartida.size()>0){
									for (int k = 0; k < erroresPartida.size(); k++) {
										// Each rule error is copied into the file manager; this is
										// the only place this class adds errors.
										this.getGestorFichero().addError("", erroresPartida.get(k), null);
									}
								}
							}
						}
					}
					else{
						// Builds the remaining path without the head table and recurses once for
						// each record of the head table; `numReg` is 1-based for the location
						// text.
						List<String> a = new ArrayList<String>();
						for (int k = 1; k < listaTablas.size(); k++) {
							a.add(listaTablas.get(k));
						}
						if (a.size()>0)
							ejecutarRecursivo(a, nombreTabla, partidas,localizacion+"["+numReg+"]");
					}
					if (con>0)
						idActual = this.getSesion().getOperaciones().moveNext(tabla);
				}while(con>0);
			}




			// Checked after the loop, so the deepest level finishes its own table before throwing,
			// and every outer level then stops its iteration.
			if (this.getGestorFichero().errCount()!=0)
				throw new ExceptionMotor("Hay errores...");
		}
		catch(ExceptionMotor e){
			// Each recursion level appends its own table and incoming location, so the extra
			// information builds up along the path.
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla "+nombreTabla+ " localizacion "+localizcion);
			throw e;
		}
		catch(Exception e){
			throw new ExceptionMotor(e, "Tabla "+nombreTabla+ " localizacion "+localizcion);
		}
	}
	protected void ejecutarPartidasDeTabla(String nombreTabla, List<String> partidas) throws ExceptionMotor{
		try{
			if (this.getArbolDelMotor()==null)
				throw new ExceptionMotor("Arbol del motor nulo");
			
			INodoArbol n = this.getArbolDelMotor().buscaHijo(nombreTabla);
			List<String> listaTablas = new ArrayList<String>();
			listaTablas.add(nombreTabla);
			// Climbs parent links from the target node and inserts each name at the front: target
			// C under B under A gives [A, B, C].
			while(true)
			{
				n = n.getParent();
				if( n==null )
					break;
				listaTablas.add(0, n.getNombreNodo());
			}
			ejecutarRecursivo(listaTablas,nombreTabla, partidas,"");
		}
		catch(ExceptionMotor e){
			e.setInformacionExtra(e.getInformacionExtra() + " Tabla "+nombreTabla);
			throw e;
		}
		catch(Exception e){
			throw new ExceptionMotor(e,"Tabla "+nombreTabla);
		}
	}
	
	public boolean getSuperoNumeroMaximoErrores() {
		return this.isSuperoNumeroMaximoErrores();
	}
	
	protected void comunValidacionReglas(String claveBusqueda) throws ExceptionMotor{

		try{
		// Obtener el gestor de traducciones del fichero de trabajo
		// iniciarlizado para este fichero 
		IGestorTraducciones gestor = (IGestorTraducciones) this.getGestorFichero().getGestorTraducciones();
		//Si no está instanciado lo instanciamos nosotros
		if (gestor == null)
		{
			// With no translations manager on the file manager, one is created from the session's
			// model; it is stored only when its structure file loads.
			gestor = (IGestorTraducciones) FuncionesUtiles.getFuncionesUtiles().getInstancia(GestorTraducciones.class, new Object[]{this.getSesion().getModelo()});
			if (gestor.cargarEstructura(this.getGestorFichero().getFicheroGestorTraducciones()))
				this.getGestorFichero().setGestorTraducciones(gestor);
		}
		
		List<ITipoDatosReglasTipoYPartidas> datos = null;
		// The key "Fichero", in any letter case, selects file-level rules; any other key selects
		// record-level rules.
		if (claveBusqueda.equalsIgnoreCase("Fichero"))
			datos = gestor.getReglasFichero();
		else
			datos = gestor.getReglasRegistro();
		
		if (datos == null)
			throw new ExceptionMotor("Error al cargar las estructuras del fichero de traducciones");


		if (datos.size()==0)
			return;

		// Starts progress reporting, then fires one progress step for each rule processed.
		getGestorFichero().fireProgressEvent(0, datos.size()/2);

		for (int i = 0; i < datos.size(); i++) {
			ejecutarPartidasDeTabla(datos.get(i).getNombreRegistro(), datos.get(i).getPartidas());
			getGestorFichero().fireProgressEvent();
		}

		if (this.getGestorFichero().errCount()!=0)
			// Sí, hay errores no continuamos
			throw new ExceptionMotor("Hay errores...");

		}
		catch(ExceptionMotor e){
			e.setInformacionExtra(e.getInformacionExtra() + " Clave "+claveBusqueda);
			throw e;
		}
		catch(Exception e){
			throw new ExceptionMotor(e, "Clave "+claveBusqueda);
		}
	}

	public List<IRegError> getListaErrores() throws ExceptionMotor
	{
		try{
			return this.getGestorFichero().getListaErrores();
		}
		catch(Exception e){throw new ExceptionMotor(e);}
	}

	/**
	 * Public entry point: stores the filter, checks the session and the tree, and clears earlier
	 * errors before validating, so the counts reflect only this run.
	 */
	public void validar(String claveBusqueda, Map<String, List<Long>> registrosAValidar) throws ExceptionMotor
	{

		try{
			setmRegistrosAValidar(registrosAValidar);

			if (this.getSesion()==null)
				throw new ExceptionMotor("Sesion no válida");
			
			if (this.getArbolDelMotor() == null)
				throw new ExceptionMotor("Arbol del Motor no válido");
			
			this.setSuperoNumeroMaximoErrores(false);
			this.getGestorFichero().errClear();
			comunValidacionReglas(claveBusqueda);
		}
		catch(ExceptionMotor e){
			e.setInformacionExtra(e.getInformacionExtra() + " Clave "+claveBusqueda);
			throw e;
		}
		catch(Exception e){
			throw new ExceptionMotor(e, "Clave "+claveBusqueda);
		}
	}

	/**
	 * Subclasses supply the key-less variant; it is package-private, so only code in this package
	 * can call it.
	 */
	abstract void validar(Map<String, List<Long>> registrosAValidar) throws ExceptionMotor;
	
	protected void setArbolDelMotor(INodoArbol arbolDelMotor) {
		this.setPrvArbolDelMotor(arbolDelMotor);
	}

	protected INodoArbol getArbolDelMotor() {
		return this.getPrvArbolDelMotor();
	}

	private void setmRegistrosAValidar(Map<String, List<Long>> registrosAValidar) {
		this.mRegistrosAValidar = registrosAValidar;
	}
	
	private Map<String, List<Long>> getmRegistrosAValidar() {
		return this.mRegistrosAValidar;
	}

	protected void setSuperoNumeroMaximoErrores(boolean superoNumeroMaximoErrores) {
		this.superoNumeroMaximoErrores = superoNumeroMaximoErrores;
	}

	protected boolean isSuperoNumeroMaximoErrores() {
		return superoNumeroMaximoErrores;
	}

	protected void setGestorFichero(IGestorFicheros gestorFichero) {
		this.gestorFichero = gestorFichero;
	}

	protected IGestorFicheros getGestorFichero() {
		return gestorFichero;
	}

	protected void setSesion(ISesion sesion) {
		this.sesion = sesion;
	}

	protected ISesion getSesion() {
		return sesion;
	}

	protected void setPrvArbolDelMotor(INodoArbol prvArbolDelMotor) {
		this.prvArbolDelMotor = prvArbolDelMotor;
	}

	protected INodoArbol getPrvArbolDelMotor() {
		return prvArbolDelMotor;
	}
}
