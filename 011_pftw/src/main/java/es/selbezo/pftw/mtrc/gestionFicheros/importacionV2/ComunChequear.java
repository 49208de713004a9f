package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2;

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

/**
 * Parte comun de una clase para cheqiear
 */
public abstract class ComunChequear  implements IAop,  Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Sesion
	 */
	private ISesion       	sesion = null;
	/**
	 * Arbol del motor
	 */
	private INodoArbol    	prvArbolDelMotor = null;
	/**
	 * Lista de registros a validar
	 */
	private Map<String, List<Long>>	mRegistrosAValidar = null;
	/**
	 * Se ha superado el numero maximo de errores
	 */
	private boolean 		superoNumeroMaximoErrores = false;
	/**
	 * Gestor de ficheros
	 */
	private IGestorFicheros gestorFichero = null;

	/**
	 * Constructor
	 */
	public ComunChequear() {
	}
	/**
	 *  Destructor
	 **/	
	@Override
	public void dispose() throws ExceptionMotor {
		sesion = null;
		prvArbolDelMotor = null;		
		mRegistrosAValidar = null;
		gestorFichero = null;
	}
	
	/**
	 *  Inicializador
	 *
	 *
           - pasar {@link ISesion}
	 
	 **/
	@Override
	public void init(Object[] parametros) throws ExceptionMotor  {
		try {
			for (Object object : parametros) {
				//Sesion??
				if (object instanceof ISesion) {
					sesion = (ISesion)object;
					// The file manager always comes from the session's model; a later session in
					// the array replaces both.
					gestorFichero = sesion.getModelo().getGestorFicheros();
				}
			}
			if (getSesion()==null) 		throw new Exception("Falta por pasar la sesion al init!!!!");
			// The data tree is read once here; validar fails if it is still null.
			prvArbolDelMotor = getSesion().getOperaciones().getArbolDatos();
			
		}
		catch (ExceptionMotor ex) {
			throw  ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	/**
	 * validar los campos de una partida de un registro
	 * @param listaTablas Arbol inmutable de tablas
	 * @param nombreTabla Registro que se expende
	 * @param partidas lista de partidas a la tabla que se expende
	 * @param localizcion Localizacion de para localizaciones de errores
	 * @throws ExceptionMotor 
	 */
	@SuppressWarnings({"unchecked", "unused"})
	protected void ejecutarRecursivo(List<String> listaTablas, String nombreTabla, List<String> partidas, String localizcion) throws ExceptionMotor {
		String localizacion = localizcion;
		List<IRegError> erroresPartida = null;
		try {
			// The location is a path of table names with the record position in brackets, for
			// example "A[2]/B" while visiting the second record of A.
			if (localizacion.length()==0) {				
				localizacion = listaTablas.get(0).toString();
			}
			else {
				//Traza
				localizacion = localizacion+"/"+listaTablas.get(0).toString();
			}
			long con = 0;
			String tabla = "";
			List<Long> ids = null;
			long idActual = -1;
			boolean ejecutaRegistro = false;
			
			tabla = listaTablas.get(0).toString();
			// A table with zero records is skipped, but the error count is still checked at the
			// end.
			con = getSesion().getOperaciones().recordCount(tabla);
			if (con > 0) {

				idActual = getSesion().getOperaciones().moveFirst(tabla);
				int numReg = 0;
				// The loop runs once per record: con counts down from recordCount to zero and
				// numReg counts up from 1, giving the bracket position passed to child tables.
				while (numReg++ >= 0 && con-- >= 1) {
	
					// Validacion por lote
					if (tabla.equalsIgnoreCase(nombreTabla)) {
						ejecutaRegistro = false;
						// A null map means every record is checked; otherwise only the listed ids
						// of this table are checked, with the table name upper-cased as the key. A
						// table with no entry is skipped.
						if (getmRegistrosAValidar() == null) {
							// Ejecuta todos los registros del fichero
							ejecutaRegistro = true;
						} else {
							// Solo ejecuta los registros leidos
							ids = getmRegistrosAValidar().get(nombreTabla.toUpperCase());
							if (ids != null) {
								ejecutaRegistro = ids.contains(idActual);
							}
						}
						if (ejecutaRegistro) {
							for (int j = 0; j < partidas.size(); j++) {
								//Chequear la (validar) partida
								getSesion().getGestionReglas().chequear(partidas.get(j).toString());
								erroresPartida = getSesion().getGestionReglas().getListaErroresEnReglas();
								if (erroresPartida.size() > 0) {
									for (int k = 0; k < erroresPartida.size(); k++) {
										// Rule errors from each check are copied into the file
										// manager's error list; the error count is tested only
										// after every record of this table is visited.
										getGestorFichero().addError("",erroresPartida.get(k),null);
									}
								}
							}
						}
					} else {
						List<String> listaSubtablas = new ArrayList<String>();
						// For each record of an ancestor table, the remaining path (this table
						// dropped) is walked again, so the target table's records are visited
						// under every parent record.
						for (int k = 1; k < listaTablas.size(); k++) {
							listaSubtablas.add(listaTablas.get(k));
						}						
						if (listaSubtablas.size() > 0) {
							ejecutarRecursivo(listaSubtablas,nombreTabla, partidas,localizacion + "[" + numReg + "]");						
						}
					}					
					// The cursor moves only while records remain, so no move is made past the last
					// one.
					if (con > 0) {
						idActual = getSesion().getOperaciones().moveNext(tabla);
					}
				}
			}
			
			// Any error in the file manager, including from earlier tables, ends the walk with an
			// exception, and each recursion level adds its table and location to the message.
			if (getGestorFichero().errCount()!=0) 
				throw new ExceptionMotor("Hay errores...");
				
		}
		
		catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra()+" Tabla "+nombreTabla+" localizacion "+localizcion);
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex,"Tabla "+nombreTabla+" localizacion "+localizcion);
		}
	}
	

	/**
	 * Realiza la ejecucion de las partidas de una tabla
	 * @param nombreTabla Tabla
	 * @param partidas Partida a tratar
	 * @throws ExceptionMotor
	 */
	protected void ejecutarPartidasDeTabla(String nombreTabla, List<String> partidas) throws ExceptionMotor {
		try {
			if( getArbolDelMotor() == null) throw new ExceptionMotor("Arbol del motor nulo");
			INodoArbol n = getArbolDelMotor().buscaHijo(nombreTabla);
			List<String> listaTablas = new ArrayList<String>();
			listaTablas.add(nombreTabla);
			// The path is built from the tree root down to the target table by inserting each
			// parent at the front, for example [ROOT, A, B] for table B.
			do {
				n= n.getParent();
				if (n == null) break;
				listaTablas.add(0,n.getNombreNodo());
			}
			while (true);
			//Hay que recorrer todos los registros de la tabla
			ejecutarRecursivo(listaTablas, nombreTabla, partidas, "");	
		}

		
		catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra()+" Tabla "+nombreTabla);
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex,"Tabla "+nombreTabla);
		}
	}
	
	/**
	 * se ha superado el num maximo de errores
	 * @return
	 */
	public boolean getSuperoNumeroMaximoErrores() {
		return isSuperoNumeroMaximoErrores();
	}
	
	
	/**
	 * Comun de las validaciones de reglas
	 * @param claveBusqueda Clave de busqueda
	 * @throws ExceptionMotor
	 */
	@SuppressWarnings("unchecked")
	protected void comunValidacionReglas(String claveBusqueda) throws ExceptionMotor {
		try {
			IGestorTraducciones gestor = null;
			gestor = (IGestorTraducciones)getGestorFichero().getGestorTraducciones();
			if (gestor == null) {				
				// When the file manager has no translation manager, a GestorTraducciones is
				// created; it is registered only if its structure loads, but is used in any case.
				gestor = (IGestorTraducciones)FuncionesUtiles.getFuncionesUtiles().getInstancia(GestorTraducciones.class,new Object[] {getSesion().getModelo()});
				if (gestor.cargarEstructura(getGestorFichero().getFicheroGestorTraducciones())) {					
					getGestorFichero().setGestorTraducciones(gestor);	
				}
			}
			List<ITipoDatosReglasTipoYPartidas> datos = null;
			// The key "Fichero" (any case) selects file rules; any other key selects record rules.
			if (claveBusqueda.equalsIgnoreCase("Fichero")) {
				datos = gestor.getReglasFichero();
			}
			else {
				datos = gestor.getReglasRegistro();
			}
			if (datos == null) throw new ExceptionMotor("Error al cargar las estructuras del fichero de traducciones");
			if (datos.size() == 0 ) {
				//Nada que validar (reglas negocio vacias)
				return;
			}
			// The progress total is half the rule count, although one event is fired per rule.
			getGestorFichero().fireProgressEvent(0,datos.size() / 2);
			for (int i = 0; i<datos.size();i++) {
				//Ejecutar partidas
				ejecutarPartidasDeTabla(datos.get(i).getNombreRegistro(),datos.get(i).getPartidas());				
				//Notificar progreso
				getGestorFichero().fireProgressEvent();
			}			
			// Errors are checked once more after all tables, so a rule set that added errors
			// always ends in an exception.
			if (getGestorFichero().errCount()!=0) 
				throw new ExceptionMotor("Hay errores...");
		}
		catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra()+" Clave "+claveBusqueda);
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex,"Clave "+claveBusqueda);
		}
	}
	
	/**
	 * Retorna la lista de errores producidos
	 * @return Lista de errores
	 * @throws ExceptionMotor
	 */
	public List<IRegError> getListaErrores() throws ExceptionMotor {
		try {
			return getGestorFichero().getListaErrores();
		} 
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
	
	/**
	 * validar
	 * 
	 * @param claveBusqueda Clave de busqueda
	 * @param registrosAValidar lista de registros a validar 
	 * 
	 * @throws ExceptionMotor
	 */
	public void validar(String claveBusqueda, Map<String, List<Long>> registrosAValidar) throws ExceptionMotor {
		try {
			// The map is stored before the checks below, so it stays set even when they fail.
			setmRegistrosAValidar(registrosAValidar);
			if      ( getSesion() == null ) throw new ExceptionMotor("Sesion no válida");
			else if ( getArbolDelMotor() == null) throw new ExceptionMotor("Arbol del Motor no válido");
			//Margen de errores...
			setSuperoNumeroMaximoErrores(false);
			//Limpiar los errores del gestor de ficheros
			getGestorFichero().errClear();
			//Comun
			comunValidacionReglas(claveBusqueda);
		}
		catch (ExceptionMotor ex) {
			ex.setInformacionExtra(ex.getInformacionExtra()+" Clave "+claveBusqueda);
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex,"Clave "+claveBusqueda);
		}
	}
	
	abstract void validar(Map<String, List<Long>> registrosAValidar) throws ExceptionMotor;	
	
	/**
	 * @param arbolDelMotor the arbolDelMotor to set
	 */
	protected void setArbolDelMotor(INodoArbol arbolDelMotor) {
		setPrvArbolDelMotor(arbolDelMotor);
	}
	
	/**
	 * @return the arbolDelMotor
	 */
	protected INodoArbol getArbolDelMotor() {
		return getPrvArbolDelMotor();
	}
	
	/**
	 * @param mRegistrosAValidar the mRegistrosAValidar to set
	 */
	private void setmRegistrosAValidar(Map<String, List<Long>> mRegistrosAValidar) {
		this.mRegistrosAValidar = mRegistrosAValidar;
	}
	
	/**
	 * @return the mRegistrosAValidar
	 */
	private Map<String, List<Long>> getmRegistrosAValidar() {
		return mRegistrosAValidar;
	}
	
	/**
	 * Indica que se ha superado el maximo de errores permitidos
	 * @param superoNumeroMaximoErrores
	 */
	protected void setSuperoNumeroMaximoErrores(boolean superoNumeroMaximoErrores) {
		this.superoNumeroMaximoErrores = superoNumeroMaximoErrores;
	}
	/**
	 * Indica que se ha superado el maximo de errores permitidos
	 * @return
	 */
	protected boolean isSuperoNumeroMaximoErrores() {
		return superoNumeroMaximoErrores;
	}
	/**
	 * @param gestorFichero the gestorFichero to set
	 */
	protected  void setGestorFichero(IGestorFicheros gestorFichero) {
		this.gestorFichero = gestorFichero;
	}
	/**
	 * @return the gestorFichero
	 */
	protected IGestorFicheros getGestorFichero() {
		return gestorFichero;
	}
	
	/**
	 * @param sesion the sesion to set
	 */
	protected  void setSesion(ISesion sesion) {
		this.sesion = sesion;
	}
	/**
	 * @return the sesion
	 */
	protected ISesion getSesion() {
		return sesion;
	}
	
	/**
	 * @param prvArbolDelMotor the prvArbolDelMotor to set
	 */
	protected  void setPrvArbolDelMotor(INodoArbol prvArbolDelMotor) {
		this.prvArbolDelMotor = prvArbolDelMotor;
	}
	/**
	 * @return the prvArbolDelMotor
	 */
	protected INodoArbol getPrvArbolDelMotor() {
		return prvArbolDelMotor;
	}

}
