package es.selbezo.pftw.mtrc.imp.manejoFicheros.importacion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IClienteMotor;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValorEx;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampoValorEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Esta clase es la encargada de realizar la importacion de los datos. Lleva
 * el control de los errores y avisos producidos durante la importacion y de
 * las partidas de cada registro cuyo valor debe comprobarse tras saltar las
 * reglas del registro.
 */
public abstract class Importacion implements IAop, IImportacion{
    // Serializacion de la clase.
    private static final long serialVersionUID = 482521332571881564L;
	// No se pueden añadir mas errores o warning, bien porque ya no quedan errores
	// o bien porque se ha rebasado el número máximo de errores hasta el punto que
	// no se añade el error de MAX_ERRORES

	private boolean superoNumeroMaximoErrores = false;

	/**
	 * Numero maximo de errores antes de abortar el parseo del fichero.
	 */
    // Esta variable indica cual es el numero maximo de errores antes de abortar
	// la importación de los datos en el fichero.
	private int numeroMaximoDeErrores = Integer.MAX_VALUE;

	// Listado de errores encontrados en los ficheros.
	protected List<IRegError> listadoErrores;

	// Listado de avisos encontrados en los ficheros.
	protected List<IRegError> listadoWarning;

	//Contador a errores y warnings
	protected int contadorErrores = 0;
	protected int contadorWarnings = 0;

	// Datos para el control de las propiedades ultimo registro
	protected Map<String, List<ITipoDatosCampoValorEx>> ultimoRegistro = new HashMap<String, List<ITipoDatosCampoValorEx>> ();

//------------------------------------------------------------------------------
	/**
	 * Lleva a cabo la limpieza de mensajes de error o aviso previa.
	 */
	public void limpiaErroresYWarnings() {
		// The lists are cleared, not replaced, so references already handed out by getListaErrores
		// and getListaWarnings stay valid.
		if (listadoErrores!=null) listadoErrores.clear();
		if (listadoWarning!=null) listadoWarning.clear();

		// The flag and both counters have to be reset together; otherwise the limit check would
		// keep refusing new entries after a clean start.
		superoNumeroMaximoErrores = false;

		// Datos para el control de las propiedades ultimo registro
		ultimoRegistro.clear();

		//Contadores a cero...
		contadorErrores = 0;
		contadorWarnings = 0;
	}

	/**
	 * Devuelve el número máximo de errores antes de abortar la inserción.
	 * @return Número máximo de errores.
	 */
	public int getNumeroMaximoDeErrores() {
		return this.numeroMaximoDeErrores;
	}

	/**
	 * Establece el valor para el número máximo de errores antes de cancelar el
	 * proceso de inserción del registro de partida.
	 * @param maximoErrores
	 *            Número máximo de errores antes de abortar la inserción.
	 */
	public void setNumeroMaximoDeErrores( int maximoErrores ) {
		this.numeroMaximoDeErrores = maximoErrores;
	}

	/**
	 * Obtiene superoNumeroMaximoErrores.
	 * @return superoNumeroMaximoErrores.
	 */
	public boolean isSuperoNumeroMaximoErrores() {
		return superoNumeroMaximoErrores;
	}

	/**
	 * Establece superoNumeroMaximoErrores.
	 * @param superoNumeroMaximoErrores superoNumeroMaximoErrores.
	 */
	public void setSuperoNumeroMaximoErrores( boolean superoNumeroMaximoErrores ) {
		this.superoNumeroMaximoErrores = superoNumeroMaximoErrores;
	}

	/**
	 * Devuelve el numero de errores leidos en el fichero.
	 * @return Numero de errores.
	 */
	public int errCount() {
		return this.contadorErrores;
	}
//------------------------------------------------------------------------------
	/**
	 * Añade un error o un warning al lugar de donde proceda
	 * @param listado Listado de errores o warnings a los que añadir
	 * @param localizacion Indica donde ha tenido lugar el error
	 * @param regError objeto error a añadir
	 * @param ponerContador True para incrementar el contador y false en caso contrario
	 * @return retornará un la regError o null si se rebasa el número máximo de errores/warnings.
	 * En caso de que se vaya rebasar el número máximo de errores/warnings añade al listado un RegError de MAXERR
	 */
	public IRegError addErrorWarningComun(List<IRegError> listado,String localizacion, IRegError regError, boolean ponerContador) {

		// Errors and warnings share one limit: the sum of both counters is what is compared with
		// numeroMaximoDeErrores. Once the sum equals the limit, nothing more is added to either
		// list and null is returned.
		if ((contadorErrores+contadorWarnings)==this.getNumeroMaximoDeErrores()) {
			return null;
		} else {

			// One slot below the limit, the slot is taken by a single MAXERR entry instead of the
			// caller's error, and the flag is set. Example: limit 100 with 99 counted adds MAXERR,
			// making 100, after which every later call returns null at the check above. MAXERR
			// always counts as an error, even when the target list is the warning list.
			if ((contadorErrores+contadorWarnings)==(this.getNumeroMaximoDeErrores()-1)) {
				this.setSuperoNumeroMaximoErrores(true);
				listado.add(new RegError("MAXERR"));
				contadorErrores++;
				return null;
			} else {

				if (ponerContador) {
					// Types "E" and "H" count as errors, compared ignoring case; any other value
					// counts as a warning. A null type throws here when ponerContador is true, so
					// callers must set the type before counting.
					if(regError.getTipoError().equalsIgnoreCase("E")||regError.getTipoError().equalsIgnoreCase("H")){
						this.contadorErrores++;
					}else{
						this.contadorWarnings++;
					}
				}
				// Only an accepted entry gets its LOCALIZACION property set; the list is not
				// touched here, so adding is left to the caller.
				regError.setPropiedad( "LOCALIZACION", localizacion );
				return regError;
			}
		}

	}

	/**
	 * Add a new error o a new warning at the end of the error list. In other case if the error is considered like warning the warning will be add.
	 * @param listado Listado de errores a los que añadir
	 * @param localizacion Indica donde ha tenido lugar el error
	 * @param regError objeto error a añadir
	 * @param ponerContador True para incrementar el contador y false en caso contrario
	 */
	public void addError(List<IRegError> listado,String localizacion, IRegError regError, boolean ponerContador) {

		regError = this.addErrorWarningComun(listado,localizacion,regError,ponerContador);

		if (regError==null)return;

		// An empty or null type becomes "E". By then the entry has already passed the limit check
		// and, if counted, was counted as a warning, because the type was empty at that point.
		if (regError.getTipoError()==null || regError.getTipoError().length()==0) {
			regError.setTipoError("E");
		}else{
			// Non-error types are sent to the subclass warning path with ponerContador false,
			// since the shared check above has already counted them once. The entry passes the
			// limit check a second time there.
			if (!regError.getTipoError().equalsIgnoreCase("E") && !regError.getTipoError().equalsIgnoreCase("H")) {
				this.addWarning(localizacion, regError, false);
				return;
			}
		}
		listado.add(regError);

	}

	/**
	 * Add a new error in the error list. In other case if the error is considered like warning the warning will be add.
	 * @param localizacion where the error is produced.
	 * @param error error from class RegERROR.
	 */
	abstract public void addError(String localizacion, IRegError error);

	/**
	 * Add a new error in the error list. In other case if the error is considered like warning the warning will be add.
	 * @param localizacion where the error is produced.
	 * @param error error from class RegERROR.
	 * @param ponerContador En caso de establecer el valor a True, es decir lo desea, hará que el perarsador incremente el contador de errores.
	 * De manera contraria no será tenido en consideración el error a la hora de abortar el parseo por acumulacion de errores.
	 */
	abstract public void addError(String localizacion, IRegError error, boolean ponerContador); 

	/**
	 * Add a new error in the error list. In other case if the error is considered like warning the warning will be add.
	 * @param listado Listado de errores a los que añadir
	 * @param localizacion where the error is produced.
	 * @param error error from class RegERROR.
	 */
	public void addError(List<IRegError> listado,String localizacion, IRegError error) {
		this.addError(listado, localizacion,error,true);
	}
//------------------------------------------------------------------------------
	
	/**
	 * Add a new warning in the error list.
	 * @param localizacion Where the error is produced.
	 * @param error error from class ErrorDeclaracion.
	 * @param ponerContador En caso de establecer el valor a true, es decir lo desea, hará que el parseador incremente el contador de warnings.
	 * De manera contraria no será tenido en consideración el error a la hora de abortar el parseo por acumulacion de errores.
	 */
	abstract public void addWarning(String localizacion, IRegError error,boolean ponerContador);
	
	/**
	 * Add a new warning in the error list.
	 * @param listado Listado de warnings
	 * @param localizacion Donde ha tenido lugar el error
	 * @param error objeto error a añadir
	 */
	public void addWarning(List<IRegError> listado, String localizacion, IRegError error,boolean ponerContador) {
		error = this.addErrorWarningComun(listado, localizacion, error, ponerContador);

		if (error==null)return;

		// Only an empty type is changed to "W"; a warning carrying "E" or "H" still goes to this
		// list, after having been counted as an error.
		if (error.getTipoError()==null || error.getTipoError().length()==0) {
			error.setTipoError("W");
		}

		listado.add(error);
	}
	/**
	 * Add a new warning in the warning list. 
	 * @param localizacion Donde ha tenido lugar el error
	 * @param error objeto error a añadir
	 */
	abstract public void addWarning(String localizacion, IRegError error);
	
	/**
	 * Add a new warning in the warning list. 
	 * @param listado Listado de warnings
	 * @param localizacion Donde ha tenido lugar el error
	 * @param error objeto error a añadir
	 */
	public void addWarning(List<IRegError> listado, String localizacion, IRegError error) {
		this.addWarning(listado, localizacion, error, true);
	}
	
	
//------------------------------------------------------------------------------
	
	/**
	 * Get the list of errors in the import process.
	 * @return The list of the errors.
	 * @throws ExceptionMotor 
	 */
	public List<IRegError> getListaErrores() throws ExceptionMotor {
		// The list is created on first use, so subclasses can reach it through this getter even
		// when it has never been set.
		if ( listadoErrores == null ) listadoErrores = new ArrayList<IRegError>();
		return ( listadoErrores );
	}

	/**
	 * Get the list of warnings in the import process.
	 * @return The list of the warnings.
	 * @throws ExceptionMotor 
	 */
	public List<IRegError> getListaWarnings() throws ExceptionMotor {
		if ( listadoWarning == null ) listadoWarning = new ArrayList<IRegError>();
		return ( listadoWarning );
	}
	
	//------------------------------------------------------------------------------
	/**
	 * Desencadena las acciones que fueran precisas como en el finalize de las clases
	 * @throws ExceptionMotor 
	 */
	public void dispose() throws ExceptionMotor{
		// Destruimos ya las estructuras no usadas.
		listadoErrores = null;
		listadoWarning = null;
		// After dispose, ultimoRegistro is null, and anniadirRegistroCOMUN and
		// partidaModificadaCOMUN throw if called. The lists are created again on the next get.
		ultimoRegistro = null;
		contadorErrores = 0;
		contadorWarnings = 0;
	}
	
	/**
	 * Comprueba si una partida ha sido modificada desde la importación. En el caso de que no
	 * lo haya sido, puede dar errores, que se añaden al listado de errores. Se construye un mapa
	 * con la clave CAMPOMOTOR (nombre de la partida para el motor) y la clave CAMPO (nombre del
	 * campo de partida). Tras la comprobación se añaden al mapa la clave "VALUE" con el valor de la
	 * partida, la clave "ERRXLS" con el parámetro errorXls y la clave "LINEA" con la localización,
	 * y se guarda en los datos del último registro para comparar el valor cuando salten las reglas
	 * del registro. En ese caso el warning se genera con el identificador errorXls seguido de "2".
	 * @param sesion Datos de la sesión
	 * @param motor Cliente motor
	 * @param localizacion Linea donde está la definición de la partida a validar
	 * @param nombreRegistro Nombre del registro
	 * @param campoMotor Nombre del campo del XLS para el motor (normlamente EC_DC_XXXX pero no es obligatorio)
	 * @param nombrePartida el nombre de la partida de la que se busca el error
	 * @param campo Nombre del campo de la partida XLS para ese caso
	 * @param errorXls Parte del identificador de error por el que se comprueba
	 * @return true si no hay error
	 */

	protected boolean partidaModificadaCOMUN(ISesion sesion,IClienteMotor motor,
										     String localizacion,String nombreRegistro,
										     String campoMotor, String nombrePartida,
										     String campo,String errorXls) throws ExceptionMotor {
		IRegError error;
        List<IRegError> definicion_erroresEnReglas;
		boolean resultado = true;
		Map informacion = new HashMap();
		informacion.put("CAMPOMOTOR",campoMotor);
		informacion.put("CAMPO",campo);
		try {
			// The motor and sesion branches mirror each other. Callers pass exactly one of them;
			// if both are given, sesion runs last and its results overwrite the motor's.
			if (motor!=null){
				if (motor.getClientGestionReglas().isErrorPartidaModificadaSobreCampoCerrado()) {
					motor.getClientGestionReglas().setEmpezandoPartidaModificadaDesdeImportacion();
				}
			}
			if (sesion!=null){
				if (sesion.getGestionReglas().isErrorPartidaModificadaSobreCampoCerrado()) {
					sesion.getGestionReglas().setEmpezandoPartidaModificadaDesdeImportacion(true);
				}
			}
			// If both motor and sesion are null, partidaModificada stays false, and the loop below
			// then throws because the error list stays null.
			boolean partidaModificada=false;
			if (motor!=null){
				partidaModificada=motor.getClientGestionReglas().partidaModificada(campoMotor, nombrePartida, informacion);
			}
			if (sesion!=null){
				partidaModificada=sesion.getGestionReglas().partidaModificada(campoMotor, nombrePartida, informacion);
			}
			if (!partidaModificada) {
				definicion_erroresEnReglas =null;
				if (motor!=null){
					definicion_erroresEnReglas = motor.getClientGestionReglas().getListaErroresEnReglas();
				}
				if (sesion!=null){
					definicion_erroresEnReglas = sesion.getGestionReglas().getListaErroresEnReglas();
				}
				Iterator errores = definicion_erroresEnReglas.iterator();
				while (errores.hasNext()){
					error = (IRegError)errores.next();
					error.setPropiedad("NOESPREVIA","EnPartidaModificada");
					this.addError(this.getListaErrores(),localizacion, error);
					// Only errors that block (types "E" or "H", compared case-sensitively) and are
					// not IMPROCEDENTE make the result false. Warnings are still added but do not
					// change the result.
					if ((error.getTipoError().equals("E")||error.getTipoError().equals("H")) && (!error.getIdError().equalsIgnoreCase("IMPROCEDENTE"))) {
						resultado = false;
					}

				}
			}
			if (motor!=null){
				// The current value is stored as "VALUE" so it can be compared later in
				// hacerSaltarReglasDeRegistroCOMUN. A change in that value produces the
				// errorXls+"2" warning.
				informacion.put("VALUE",motor.getClientOperaciones().obtenerPartida(campoMotor));
			}
			if (sesion!=null){
				informacion.put("VALUE",sesion.getOperaciones().obtenerPartidaString(campoMotor));
			}
			informacion.put("ERRXLS", errorXls);
			informacion.put("LINEA", localizacion);
			// The registro must have been created first through anniadirRegistroCOMUN under the
			// same upper-cased name. If it was not, get returns null and this line throws, and the
			// exception is wrapped as ExceptionMotor.
			ultimoRegistro.get(nombreRegistro.toUpperCase()).add(new TipoDatosCampoValorEx(campoMotor,informacion));
		} catch (Exception excepcion) {
			throw new ExceptionMotor(excepcion);
		}
		return resultado;
	}
	
	/**
	 * @see IImportacion#partidaModificada(ISesion sesion,String,String,String,String,String,String)
	 */
	public boolean partidaModificada(ISesion sesion,String localizacion,
		     String nombreRegistro,String campoMotor, String nombrePartida,
		     String campo,String errorXls) throws ExceptionMotor {
		
		return partidaModificadaCOMUN(sesion,null,localizacion,nombreRegistro,campoMotor,
				nombrePartida,campo,errorXls);
	}
	
	/**
	 * @see IImportacion#partidaModificada(IClienteMotor motor,String,String,String,String,String,String)
	 */
	public boolean partidaModificada(IClienteMotor motor,String localizacion,
		     String nombreRegistro,String campoMotor, String nombrePartida,
		     String campo,String errorXls) throws ExceptionMotor {
		
		return partidaModificadaCOMUN(null,motor,localizacion,nombreRegistro,campoMotor,
				nombrePartida,campo,errorXls);
	}

	/**
     * Crea un nuevo registro.
     * @param sesion Datos de la sesion
     * @param motor datos/Cliente motor a desarrollar.
     * @param nombreRegistro Nombre del registro al que se desea añadir la partida.
     * @return RESULTADO_OK si la operacion ha sido correcta.
     * @throws ExceptionMotor Excepcion generica si lo hubiere.
     */
	protected ResultadoAddReg anniadirRegistroCOMUN(ISesion sesion, IClienteMotor motor, String nombreRegistro
														   ) throws ExceptionMotor {
		try {
			long resultado = 0;
			if (motor!=null){
				resultado = motor.getClientOperaciones().anniadirRegistro(nombreRegistro);
			}
			if (sesion!=null){
				resultado = sesion.getOperaciones().anniadirRegistro(nombreRegistro);
			}
			// Results below 1 mean the insert failed: -2 means a defined maximum was exceeded, and
			// every other value, including 0, is treated as an exception.
			if (resultado<1){
				if (resultado==-2) {
					return ResultadoAddReg.RESULTADO_SUPERA_MAXIMOS; //si ha sido por máximo definido
				}else{
					return ResultadoAddReg.RESULTADO_EXCEPCION; // en cualquier otro caso
				}

			}
			// A new registro starts an empty pending list, replacing any earlier list under the
			// same upper-cased name.
			ultimoRegistro.put(nombreRegistro.toUpperCase(), new ArrayList<ITipoDatosCampoValorEx> ());

		}catch (MtrrException mtrre) {
			throw new ExceptionMotor(mtrre);
		}catch (Exception e) {
			throw new ExceptionMotor(e);
		}
		return ResultadoAddReg.RESULTADO_OK;
	}

	/**
     * Crea un nuevo registro.
     * @param sesion Datos de la sesion
     * @param nombreRegistro Nombre del registro al que se desea añadir la partida.
     * @return RESULTADO_OK si la operacion ha sido correcta.
     * @throws ExceptionMotor Excepcion generica si lo hubiere.
     */
	public ResultadoAddReg anniadirRegistro(ISesion sesion, String nombreRegistro) throws ExceptionMotor {

		return anniadirRegistroCOMUN(sesion,null,nombreRegistro);
	}

	/**
     * Crea un nuevo registro.
     * @param motor datos/Cliente motor a desarrollar.
     * @param nombreRegistro Nombre del registro al que se desea añadir la partida.
     * @return RESULTADO_OK si la operacion ha sido correcta.
     * @throws ExceptionMotor Excepcion generica si lo hubiere.
     */
	public ResultadoAddReg anniadirRegistro(IClienteMotor motor, String nombreRegistro) throws ExceptionMotor {

		return anniadirRegistroCOMUN(null,motor,nombreRegistro);
	}


	  /**
     * Lanza el proceso de comprobación/validación de la declaración con los datos dados
     * @param sesion Datos de la sesión
     * @param nombreDeclaracion Nombre de la declaración. Si es null se toma el primer valor
     * de la opcion COMPROBAR_DECLARACION.
     * @param workset En caso de true comprueba solo campos incluidos en workset
     * @return El resultado de la comprobacion.
     * @throws MtrrException Excepcion generica si lo hubiere.
     */
	protected ITipoDatoRetornoProceso gestionReglas_comprobarDeclaracion(ISesion sesion,String nombreDeclaracion,boolean workset)
		throws MtrrException {

		try {
			List opciones = sesion.getModelo().getGestorDatosOpciones().getOpcion("COMPROBAR_DECLARACION");
			// Without the COMPROBAR_DECLARACION option no check can run, so the missing option is
			// reported as an error instead of being skipped.
			if ((opciones==null) || (opciones.size()==0)) {
				opciones=null;
				throw new MtrrException("Falta informacion de configuracion [COMPROBAR_DECLARACION]");
			}
			String recorreOp[] = new String[opciones.size()];
			for (int i=0;i<opciones.size();i++) recorreOp[i]=opciones.get(i).toString();

			if (nombreDeclaracion==null){
				//obtenemos el valor y lo partimos por la coma(,) sacando para el caso el primero nada mas.
				nombreDeclaracion = recorreOp[0].split(",")[0];
			}

  			return sesion.getGestionReglas().comprobarDeclaracion(nombreDeclaracion,recorreOp,workset);

		}catch (MtrrException mtrr) {
			throw mtrr;
		}catch (ExceptionMotor motor) {
			throw new MtrrException(motor);
		}catch (Exception e) {
			throw new MtrrException(e);
		}

	}

	/**
	 * @see IImportacion#hacerSaltarReglasDeRegistro(ISesion, String, String)
	 */
	protected void hacerSaltarReglasDeRegistroCOMUN(ISesion sesion,IClienteMotor motor,
													String localizacion,String nombreRegistro) throws Exception {
		IRegError error;
		Iterator errores;
		ITipoDatoRetornoProceso datosRetorno = null;
		if (motor!=null){
			datosRetorno = motor.getClientGestionReglas().comprobarDeclaracion(nombreRegistro,false);
		}
		if (sesion!=null){
			datosRetorno = gestionReglas_comprobarDeclaracion(sesion,nombreRegistro,false);
		}

		// If neither motor nor sesion is given, datosRetorno is null and this line throws.
		if (!datosRetorno.isCorrecto())	{

  			errores = datosRetorno.getListadoErrores().iterator();
			while (errores.hasNext()){
				error=(IRegError)errores.next();
				error.setPropiedad("NOESPREVIA","RegRegistro");
				this.addError(localizacion,error);
			}
		}

		// Warnings are passed on whether or not the check was correct; errors only when it was
		// not.
		errores = datosRetorno.getListadoWarnings().iterator();
		while (errores.hasNext()){
			error = (IRegError)errores.next();
			this.addWarning(localizacion, error);
		}
//-------- propiedad ultimo_registro
		// Aquí comprobamos sus partidas recogidas y damos el warning
		// atendiendo a que ya ha saltado el evento.

		// coger todas aquellas a las que se ha llamado para cada campo unico valor inicial


		if (ultimoRegistro.containsKey(nombreRegistro.toUpperCase())) {
			List separados = ultimoRegistro.get(nombreRegistro.toUpperCase());
			Iterator i = separados.iterator();
			while (i.hasNext()) {
				ITipoDatosCampoValorEx recorre = (ITipoDatosCampoValorEx)i.next();
				// comprobar si ha sido modificada a través de las reglas.
				// para el caso se produce un warning

				Map parametros = (Map)recorre.getValor();
				String comparar="";
				// valor inicial para poner el warning
				if (motor!=null){
					comparar = motor.getClientOperaciones().obtenerPartida(recorre.getNombreCampo());
				}
				if (sesion!=null){
					comparar = sesion.getOperaciones().obtenerPartidaString(recorre.getNombreCampo());
				}
				if (!((String)parametros.get("VALUE")).equalsIgnoreCase(comparar)) {
					parametros.put("CODERRORI18N","CAMPACT");
					this.addWarning((String)parametros.get("LINEA"),new RegError((String)parametros.get("ERRXLS")+"2",parametros));
				}
			}
			// por último se borra ultimoRegistro
			ultimoRegistro.remove(nombreRegistro.toUpperCase());

		}
	}

	/**
	 * @see IImportacion#hacerSaltarReglasDeRegistro(IClienteMotor, String, String)
	 */
	public void hacerSaltarReglasDeRegistro(IClienteMotor motor,

			String localizacion,String nombreRegistro) throws Exception {
		hacerSaltarReglasDeRegistroCOMUN(null,motor,localizacion,nombreRegistro);
	}

	/**
	 * @see IImportacion#hacerSaltarReglasDeRegistro(ISesion, String, String)
	 */
	public void hacerSaltarReglasDeRegistro(ISesion sesion,
			String localizacion,String nombreRegistro) throws Exception {
		hacerSaltarReglasDeRegistroCOMUN(sesion,null,localizacion,nombreRegistro);
	}

	/**
	 * @see IImportacion#addWarningTotalActualizado(String, String, String)
	 */
	public void addWarningTotalActualizado(String localizacion, String idError, String campo) throws Exception {
		Map parametros = new HashMap();
		parametros.put("CAMPO", campo);
		parametros.put("CODERRORI18N", "CAMPACT");
		this.addWarning(localizacion, new RegError(idError+"2", parametros));
	}

	public boolean contieneError(String idError) throws Exception {
		if (getListaErrores().size()>0) {
			Iterator errores = getListaErrores().iterator();
			IRegError err;
			while (errores.hasNext()) {
				err = (IRegError)errores.next();
				// The match ignores surrounding spaces and case. A null idError throws here, but
				// only when there is at least one error.
				if (err.getIdError().trim().equalsIgnoreCase(idError.trim()))
					return true;
			}
		}
		return false;
	}


	/**
	 * @see IImportacion#esValorPorDefecto(String, IClienteMotor)
	 */
	public boolean esValorPorDefecto(String nombreCampo,IClienteMotor motor) throws Exception {
		IRegEntrada entrada;
		try {
			// Field names are looked up in upper case, so a field not stored in upper case in the
			// model is not found.
			entrada = motor.getClientGestorModelo().getEntradas().get(nombreCampo.toUpperCase());
			if(entrada==null)
				throw new Exception("Entrada " + nombreCampo + " no encontrada!!!");
			return entrada.esValorPorDefecto(motor.getClientOperaciones().obtenerPartida(nombreCampo));
		} catch (Exception exc) {
			throw exc;
		}
	}

}
