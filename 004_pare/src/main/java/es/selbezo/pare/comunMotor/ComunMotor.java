/*
 * Wraps a single engine session behind the user-interaction interface. An initialisation method
 * loads the compiled model from a pair of serialized files, registers it with the engine from
 * FactoriaMotor, opens a session on it, and binds that session to an XML document. After that,
 * almost every public method forwards to the session's operations, its rule manager or its model.
 * The rule-running calls save the session's current pointer and restore it if the engine throws
 * ExceptionMotor. The only state is the session and the inicializado flag; liberaSesion resets
 * both.
 */
package es.selbezo.pare.comunMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.imp.motor.FactoriaMotor;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.imp.motor.modelo.Modelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatoDescModelo;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IGestorDatosOpciones;
import es.selbezo.pftw.mtrc.api.IInteraccionConUsuario;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.api.tipos.ITipoNotificacion;
import es.selbezo.pftw.mtrc.api.utilidades.INodoArbol;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Document;

/**
 * The session registers this same instance as its interaction handler, so the engine's requests
 * for user input come back through interaccionSolicitada.
 */
public class ComunMotor implements IInteraccionConUsuario {

    // SERIALIZABLE ID
    private static final long serialVersionUID = 1L;

    /**
     * Set to true only after an initialisation opens its document, and set back to false by
     * liberaSesion; disponible reports it.
     */
    private boolean inicializado = false;
    /**
     * Every forwarding method dereferences this directly, so calling them before initialisation
     * throws NullPointerException; only getListaErroresEnReglas and isFreezed check it for null.
     */
    private ISesion sesion = null;

    /**
     * Replaces the reference without disposing of any previous session.
     */
    public void setSesion(ISesion sesion) {
        this.sesion = sesion;
    }

    public ISesion getSesion() {
        return this.sesion;
    }

    /**
     * Loads the model as a clone registered under "100Prn" and opens a session on it named after
     * Constantes.getModelo().
     */
    public void inicializaMotorImpresion(Document documento) throws Exception {
        try {

            //creo las Variables iniciales para el motor
            IMotor motor = FactoriaMotor.getMotor();

            //Obtener el objeto de la clase IFicheros con los archivos .mtr
            String rutaZip = new File(Aplicacion.getMPathMotorJar()).
                             getAbsolutePath();
            // The path drops its last five characters and appends "_clases.mtrr", so
            // "m/renta.mtrr" becomes "m/renta_clases.mtrr". A path shorter than five characters
            // throws StringIndexOutOfBoundsException.
            String rutaZipClases = new File(Aplicacion.getMPathMotorJar().
                                            substring(0,
                    Aplicacion.getMPathMotorJar().length() - 5) +
                                            "_clases.mtrr").getAbsolutePath();
            // The class file deserializes into a list, and the main file's byte array is inserted
            // at index 0, ahead of the class entries.
            List lMtr = (List) FuncionesUtiles.getFuncionesUtiles().
                        desSerializaObjeto(rutaZipClases);
            lMtr.add(0,
                     ((byte[]) FuncionesUtiles.getFuncionesUtiles().
                      desSerializaObjeto(rutaZip)));

            // These are the constructor arguments for Modelo: the file list, then the model, year
            // and version descriptor.
            Object[] args = {
                            lMtr,
                            new TipoDatoDescModelo(Constantes.getModelo(),
                    Constantes.getEjercicioString(), Constantes.getVersion())
            };

            //Se añade el modelo
            motor.addModeloClonado("100Prn",
                                   (IModelo)
                                   FuncionesUtiles.getFuncionesUtiles().
                                   getInstancia(Modelo.class,
                    args));

            ISesion sesionTemp = null;

            sesionTemp = motor.getSesion(motor.addSesion(motor.getModelo(
                "100Prn")), Constantes.getModelo());
            this.setSesion(sesionTemp);

            //deshabilito una comprobación no es necesario que se haga
            this.getSesion().setComprobarCaracteresEnPartidaModificada(false);

            this.getSesion().setInstanciaInteraccionConUsuario(this);

            this.getSesion().setUsarContadorRegistros(false); // Usamos el motor sin contador de registros

            this.getSesion().setControlOverflow(false); // Controlaremos el overflow en cada método, no en los genéricos

            // A document that fails to open throws before inicializado is set, so disponible stays
            // false.
            if (!this.getSesion().abrirConexionOrigenDatos(documento)) {
                throw new Exception("No se pudo cargar documento XML");
            }

	    inicializado = true;
            return;
        } catch (Exception e) {
            // Rethrows unchanged, so any failure leaves inicializado as it was, while the session
            // may already have been replaced.
            throw e;
        }
    }



    /**
     * Like inicializaMotorImpresion, but the files and the descriptor come from the arguments.
     * With anyadirAny the method keeps the engine's existing models and works on a model aliased
     * "100ant"; without it, the method first disposes the engine.
     */
    public void inicializaMotor(Document documento, String rutaZipMtr,
    							String modeloDatos, String ejercicioModeloDatos,
    							String tramoModeloDatos, boolean anyadirAny)
    							throws Exception {
            try {

	    	//es necesario resetear la lista de eventos
            FuncionesUtiles.getFuncionesUtiles().removeEventosMensajes();

            // Clears the registered message listeners and then adds one AEATLogger, so repeated
            // initialisations do not pile up listeners.
            FuncionesUtiles.getFuncionesUtiles().addEventosMensajes(new AEATLogger());

            //creo las Variables iniciales para el motor
            IMotor motor = FactoriaMotor.getMotor();

            //si no tengo que anyadir anyos previos
            if(!anyadirAny){
            	// After dispose, the engine is fetched again from the factory before any model is
            	// added.
            	motor.dispose();
            	motor = FactoriaMotor.getMotor();
            }

            //Obtener el objeto de la clase IFicheros con los archivos .mtr
            String rutaZip = new File(rutaZipMtr).
                             getAbsolutePath();
            // Uses the same sibling-file rule: the last five characters of rutaZipMtr are replaced
            // with "_clases.mtrr".
            String rutaZipClases = (new File(rutaZipMtr.
                                            substring(0,
                    rutaZipMtr.length() - 5) +
                                            "_clases.mtrr")).
            						getAbsolutePath();

            List lMtr = (List) FuncionesUtiles.getFuncionesUtiles().
                        desSerializaObjeto(rutaZipClases);
            lMtr.add(0,
                     ((byte[]) FuncionesUtiles.getFuncionesUtiles().
                      desSerializaObjeto(rutaZip)));

            Object[] args = {
                            lMtr, new TipoDatoDescModelo(modeloDatos,
                    							ejercicioModeloDatos, tramoModeloDatos)
            };

            //Se añade el modelo
            IModelo modelo  = null;

            String nombreModelo = Constantes.getModelo();

            // The "100ant" lookup throws when no model has that name, and the catch then builds
            // one, aliases it and adds it. An existing "100ant" model is reused without
            // rebuilding.
            if(anyadirAny){
                //meto en el motor el modelo del año anterior, si es que este existe
                nombreModelo = "100ant";
		        try{
		        	modelo = motor.getModelo(nombreModelo);
	            	AEATLogger.getLogger().debug("El modelo año anterior ya existe...");
		        }catch (Exception e) {
	            	modelo= (IModelo) FuncionesUtiles.getFuncionesUtiles().
                    				getInstancia(Modelo.class, args);

	            	//le pongo el alias correspondiente ya que llegar con un alias
	            	//distinto al modelo del que estoy
	            	((Modelo) modelo).setAlias(nombreModelo);

	            	motor.addModelo(modelo);
		        }
            }

            // Covers the case without anyadirAny, and also a lookup that returned null instead of
            // throwing: a fresh model is built and added.
            if(modelo==null){
            	modelo = (IModelo) FuncionesUtiles.getFuncionesUtiles().
                     getInstancia(Modelo.class, args);
            	motor.addModelo(modelo);
            }

            // The session is named nombreModelo, which is "100ant" on the previous-year path and
            // Constantes.getModelo() otherwise.
            ISesion sesionTemp = null;

            //tengo en cuenta que si es 100ant sera el modelo del último añadido
            sesionTemp = motor.getSesion(motor.addSesion(modelo),
            		nombreModelo);
            this.setSesion(sesionTemp);

            //deshabilito una comprobación no es necesario que se haga
            this.getSesion().setComprobarCaracteresEnPartidaModificada(false);

            this.getSesion().setUsarContadorRegistros(false); // Usamos el motor sin contador de registros

            //Se especifica la instancia en la que implementamos los interfaces
            this.getSesion().setInstanciaInteraccionConUsuario(this);

            this.getSesion().setControlOverflow(false); // Controlaremos el overflow en cada método, no en los genéricos

            // As in the print initialisation, a document that fails to open throws and leaves
            // inicializado unchanged.
            if (!this.getSesion().abrirConexionOrigenDatos(documento)) {
                throw new Exception("No se pudo cargar documento XML");
            }
            inicializado = true;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

	/**
	 * Saves the current pointer before the rules run, because rule execution can move it. The
	 * pointer is restored only on ExceptionMotor; after a successful run it stays wherever the
	 * rules left it.
	 */
	private boolean partidaModificadaRecursiva(String nombrePartida, Object valor) throws ExceptionMotor {

		String whichAR = this.getCurrentPtr();

		try {
			return ((this.getSesion().getGestionReglas()).partidaModificada(nombrePartida,
					valor));
		} catch (ExceptionMotor e) {
			this.setCurrentPtr(whichAR);
			throw e;
		}
	}

    /**
     * Public entry point; the saving and restoring of the pointer happens in
     * partidaModificadaRecursiva.
     */
    public boolean partidaModificada(String nombrePartida, Object valor) throws ExceptionMotor {
        return partidaModificadaRecursiva(nombrePartida, valor);
    }

    /**
     * Uses the same pointer save-and-restore-on-ExceptionMotor pattern as
     * partidaModificadaRecursiva.
     */
    private boolean ejecutaReglasDePartidaRecursiva(String nombrePartida) throws ExceptionMotor {

		String whichAR = this.getCurrentPtr();

		try {
			return ((this.getSesion().getGestionReglas()).ejecutaReglasDePartida(nombrePartida));
		} catch (ExceptionMotor e) {
			this.setCurrentPtr(whichAR);
			throw e;
		}
	}

    public boolean ejecutaReglasDePartida(String nombrePartida) throws ExceptionMotor {
        return ejecutaReglasDePartidaRecursiva(nombrePartida);
    }

	/**
	 * Adapts two engine functions to Declarantes: for "irDeclaracion", in any case, args[0] is
	 * replaced in the caller's array by its toInt value. For "cualDeclaracion", the Integer result
	 * is turned back into a Declarantes. Other names pass through unchanged. Only ExceptionMotor
	 * restores the pointer; other exceptions pass through without restoring it.
	 */
	private Object ejecutarFuncionRecursiva(String name, Object[] args) throws ExceptionMotor {

		String whichAR = this.getCurrentPtr();

		try {
			Object objReturn = null;
				if (name.equalsIgnoreCase("irDeclaracion")){
					// Mutates the array the caller passed, so after the call the caller sees an
					// int where the Declarantes was.
					args[0] = ((Declarantes)args[0]).toInt();
				}
	        	objReturn = this.getSesion().getGestionReglas().
	                	ejecutarFuncion(this.getSesion(),name,args);

				// Unboxing assumes the engine returned an Integer; a null result would throw
				// NullPointerException here.
				if (name.equalsIgnoreCase("cualDeclaracion"))
					return Declarantes.parseInt(((Integer)objReturn).intValue());
				else
					return objReturn;

		} catch (ExceptionMotor e) {
			this.setCurrentPtr(whichAR);
			throw e;
		}

	}

    public Object ejecutarFuncion(String name, Object[] args) throws ExceptionMotor {
    	return ejecutarFuncionRecursiva(name, args);
    }


    /**
     * Returns the value as text, exactly as the operations layer gives it; the dialogs parse this
     * text into numbers and booleans.
     */
    public String obtenerPartidaString(String nombrePartida) throws ExceptionMotor {
        return this.getSesion().getOperaciones().obtenerPartidaString(nombrePartida);
    }

    public String obtenerPartidaAnteriorDuranteReglaString(String nombrePartida) throws ExceptionMotor {
        return this.getSesion().getOperaciones().obtenerPartidaAnteriorDuranteReglaString(nombrePartida);
    }

    /**
     * With no session yet, this returns a new empty list instead of throwing.
     */
    public List<IRegError> getListaErroresEnReglas() throws ExceptionMotor {
    	if (this.getSesion()==null)
    		return new ArrayList<IRegError>();

    	return this.getSesion().getGestionReglas().getListaErroresEnReglas();
    }

    public IRegEntrada obtenerCaracteristicasPartida(String nombrePartida) throws
        ExceptionMotor {
        return this.getSesion().getOperaciones().obtenerCaracteristicasPartida(
                nombrePartida);
    }

    public List<List<ITipoDatosRegistro>> obtenerTabla(String nombreTabla) throws
        ExceptionMotor {
        return this.getSesion().getOperaciones().obtenerTabla(nombreTabla);
    }

    public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla) throws
            ExceptionMotor {
        return this.getSesion().getOperaciones().obtenerRegistroTabla(nombreTabla);
    }

    public List<ITipoDatosRegistro> obtenerRegistroTabla(String nombreTabla, long indice) throws
    ExceptionMotor {
        return (this.getSesion().getOperaciones().obtenerRegistroTabla(nombreTabla,indice));
    }

    /**
     * These table-record methods pass the engine's long and boolean results through unchanged.
     */
    public long anniadirRegistro(String nombreTabla) throws ExceptionMotor {
        return this.getSesion().getOperaciones().anniadirRegistro(nombreTabla);
    }

    public boolean establecerPartida(String nombrePartida, Object valor) throws
        ExceptionMotor {
        return this.getSesion().getOperaciones().establecerPartida(nombrePartida,valor);
    }

    /**
     * createPtr, removePtr, setCurrentPtr, existsPtr and getCurrentPtr manage the named positions
     * that the rule-running methods save and restore.
     */
    public void createPtr(String newPtr, String animaDel) throws ExceptionMotor {
        this.getSesion().createPtr(newPtr, animaDel);
    }

    public void removePtr(String oldPtr) throws ExceptionMotor {
    	this.getSesion().removePtr(oldPtr);
    }

    public void setCurrentPtr(String newPtr) throws ExceptionMotor {
    	this.getSesion().setCurrentPtr(newPtr);
    }

    public boolean existsPtr(String oldPtr) throws ExceptionMotor {
    	return this.getSesion().existsPtr(oldPtr);
    }

    public String getCurrentPtr() throws ExceptionMotor {
    	return this.getSesion().getCurrentPtr();
    }

    public boolean establecerEstado(String nombrePartida, int nReg) throws
        ExceptionMotor {
        return this.getSesion().getOperaciones().establecerEstado(nombrePartida,nReg);
    }

    public boolean establecerEstado(String nombrePartida, boolean estado) throws
        ExceptionMotor {
        return this.getSesion().getOperaciones().establecerEstado(nombrePartida, estado);
    }

    public int obtenerEstadoPartida(String nombrePartida) throws ExceptionMotor {
        return this.getSesion().getOperaciones().obtenerEstadoPartida(nombrePartida);
    }

    public long borrarRegistro(String nombreTabla) throws ExceptionMotor {
        return (this.getSesion().getOperaciones().borrarRegistro(nombreTabla));
    }

    public boolean borrarRegistros(String nombreTabla) throws ExceptionMotor {
        return (this.getSesion().getOperaciones().borrarRegistros(nombreTabla));
    }

    /**
     * Returns whatever clona yields as a plain Object; restauraDocumento accepts an Object back.
     */
    public Object clona() throws ExceptionMotor {
        return (this.getSesion().getOperaciones().clona());
    }

    public long move(String nombreTabla, long indice) throws ExceptionMotor {
        return (this.getSesion().getOperaciones().move(nombreTabla,indice));
    }

    public INodoArbol getArbolDatos() throws ExceptionMotor {
        return (this.getSesion().getOperaciones().getArbolDatos());
    }

    public Object getDatos() throws ExceptionMotor {
        return (this.getSesion().getOperaciones().getDatos());
    }

    public boolean restauraDocumento(Object doc) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().restauraDocumento(doc));
    }

    public boolean limpiarRegistro(String nombreTabla) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().limpiarRegistro(nombreTabla));
    }

    /**
     * These cursor moves also return the engine's long result as given.
     */
    public long moveFirst(String nombreTabla) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().moveFirst(nombreTabla));
    }

    public long moveLast(String nombreTabla) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().moveLast(nombreTabla));
    }

    public long moveNext(String nombreTabla) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().moveNext(nombreTabla));
    }

    public long movePrevious(String nombreTabla) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().movePrevious(nombreTabla));
    }

    public long obtenerClaveActiva(String nombreTabla) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().obtenerClaveActiva(nombreTabla));
    }

    public long recordCount(String nombreTabla) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().recordCount(nombreTabla));
    }

    public List<?> getTablaFicherosAuxiliares(String nombreTabla) throws ExceptionMotor {
        return ( this.getSesion().getOperaciones().getTablaFicherosAuxiliares(nombreTabla));
    }

	/**
	 * Filters on one column and value in the operations layer.
	 */
	public List<?> getTablaFiltradaFicherosAuxiliares(String nombreTabla,
			String columna, String valor) throws ExceptionMotor {
		return (((this.getSesion().getOperaciones()).
				getTablaFiltradaFicherosAuxiliares(nombreTabla, columna, valor)));
	}

	public Map<String, ITablaMotorEntrada> obtenerRegistroDatosTabla(String nombreTabla) throws ExceptionMotor{
		return (((this.getSesion().getOperaciones()).obtenerRegistroDatosTabla(nombreTabla)));
	}

    /**
     * Casts the rule manager to IGestionReglasExtendida, so a manager of another type throws
     * ClassCastException.
     */
    public boolean isEjecutandoReglas() throws ExceptionMotor {
    	return (((IGestionReglasExtendida)this.getSesion().getGestionReglas()).isEjecutandoReglas());
    }

    public String getDiscriminante() throws ExceptionMotor {
    	return this.getSesion().getGestionReglas().getDiscriminante();
    }

    public void setDiscriminante(String valor) throws ExceptionMotor {
    	this.getSesion().getGestionReglas().setDiscriminante(valor);
    }

    public boolean getFuncionesErrorComportamientoEspecial() throws ExceptionMotor {
    	return this.getSesion().getOperaciones().getFuncionesErrorComportamientoEspecial();
    }

    public void setFuncionesErrorComportamientoEspecial(boolean estado) throws ExceptionMotor {
    	this.getSesion().getOperaciones().setFuncionesErrorComportamientoEspecial(estado);
    }

    /**
     * The freeze methods take a pointer name and forward it to the session.
     */
    public void freezeSesionSoloPosicion(String ptr) throws ExceptionMotor {
    	this.getSesion().freezeSesionSoloPosicion(ptr);
    }


    public void freezeSesionCompleta(String ptr) throws ExceptionMotor {
    	this.getSesion().freezeSesionCompleta(ptr);
    }

    public void unfreeze(String ptr) throws ExceptionMotor {
    	this.getSesion().unfreeze(ptr);
    }

    public void cancelfreeze(String ptr) throws ExceptionMotor {
    	this.getSesion().cancelfreeze(ptr);
    }

    /**
     * Like getListaErroresEnReglas, this tolerates a missing session and reports false.
     */
    public boolean isFreezed(String ptr) throws ExceptionMotor {

    	if (this.getSesion()==null)
    		return false;

    	return this.getSesion().isFreezed(ptr);
    }

    public boolean isEnabled() throws ExceptionMotor {
    	return this.getSesion().isEnabled();
    }

    public void setEnabled(boolean activo) throws ExceptionMotor {
    	this.getSesion().setEnabled(activo);
    }

    /**
     * Reads the configuration entry from the session's model, not from the operations layer.
     */
    public IRegEntrada getEntrada(String nombrePartida) throws ExceptionMotor {

    	return this.getSesion().getModelo().getGestorConfiguracion().
    							getEntrada(nombrePartida);
    }

    /**
     * Comprueba si el motor está disponible.
     */
	public boolean disponible(){
		// True only between a successful initialisation and liberaSesion.
		return this.inicializado;
	}

	// liberaSesion: Hace un dispose de la sesión y la deja a null.
	public void liberaSesion() throws Exception {
		// This is the only place in the class that disposes of a session; calling it without a
		// session throws NullPointerException.
		this.getSesion().dispose();
		// Clearing the field makes the null-guarded methods report empty or false, and disponible
		// false.
		this.sesion = null;
		this.inicializado = false;
	}

	/**
	 * Returns the rule manager's notification list as it stands.
	 */
	public List<ITipoNotificacion> getNotificaciones() throws ExceptionMotor {

		return this.getSesion().getGestionReglas().getNotificaciones();
    }

	public IGestorFicheros getGestorFicheros() throws ExceptionMotor {
		return this.getSesion().getModelo().getGestorFicheros();
	}

	public IGestorDatosOpciones getGestorDatosOpciones() throws ExceptionMotor {
		return this.getSesion().getModelo().getGestorDatosOpciones();
	}

	// Se nos indica cual es la código de la entrada de la tabla del motor
	// de la entrada en transmisión, con lo que todas las operaciones sobre
	// opciones se refieren solo a esa entrada de la tabla.
	public void setEntradaTransOpciones(String codigoEntrada) throws ExceptionMotor {
		((ISesionExtendida)this.getSesion()).setEntradaTransOpciones(codigoEntrada);
		// The same entry code is also set on the model, after the session.
		this.getSesion().getModelo().setEntradaTransOpciones(codigoEntrada);
	}

    /**
     * The engine calls this as the registered interaction handler. Each call builds a new JDialogo
     * and returns what gestionaInteraccion returns for the given type and data.
     */
    public Object interaccionSolicitada(String tipo,Object... datos) throws Exception {
        return (new JDialogo().gestionaInteraccion(tipo,datos));
    }

}
