package es.selbezo.pftw.mtrc.gestionFicheros.importacionV2;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.util.List;

/**
 * Parte comun de exportar e importar
 *
 */
public abstract class Comun  implements IAop, Serializable, IComun {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Correcto ne la importacion o exportacion?
	 */
	private boolean correcto = true;
	/**
	 * Coletilla de warning
	 */
	private String     coletillaWarning = "";
	/**
	 * La trans del fichero
	 */
	private String     transf = "";
	
	/**
	 * Gestor de ficheros
	 */
	private IGestorFicheros   gestorFichero = null;
	
	/**
	 * Se ha superado el numero maximo de errores??
	 */
	private boolean superoNumeroMaximoErrores = false;

	/**
	 * El gestor de traducciones
	 */
	private IGestorTraducciones      gestor = null;
	
	/**
	 * Modelo Actual
	 */
	transient private IModelo  modelo = null;
	/**
	 * Sesion
	 */
	transient private ISesion  sesion = null;

	/**
	 * Permitir transformaciones???
	 */
	private   boolean permitirTransformaciones = true;


	/**
	 * Constructor
	 */
	public Comun() {
		
	}
	
	
	/**
	 *  Destructor
	 **/	
	@Override
	public void dispose() throws ExceptionMotor {
		// The file manager is disposed before the translation manager; both references are cleared
		// so a second dispose call does nothing.
		if (gestorFichero!=null) {
			gestorFichero.dispose();
			gestorFichero = null;
		}
		if (gestor!=null) {
			gestor.dispose();
			gestor = null;
		}
		// The model and session are only dropped, not disposed, because they are passed in through
		// init and not created here.
		modelo = null;
		sesion = null;
	}

	/**
	 *  Inicializador
	 *  
	 * - pasar {@link IModelo}
	 * - pasar {@link ISesion}
	 * - pasar {@link IGestorTraducciones}
	 * - pasar {@link String} con el nombre de la clase de traducciones que tiene que crear
	 **/
	@Override
	public void init(Object[] parametros) throws ExceptionMotor  {
		try {
			// The default class name is the BOE translation manager class; a String parameter
			// replaces it and is used only when no manager was passed, found in the file manager
			// or picked by suffix.
			String clase = GestorTraduccionesBOE.class.getName();
			for (Object object : parametros) {
				
				//Sesion??
				if (object instanceof ISesion) {
					sesion = (ISesion)object;
					// The file manager is taken from the session's model, so when both a session
					// and a model are passed, the later one in the array decides which file
					// manager is kept.
					setGestorFichero(sesion.getModelo().getGestorFicheros());
				}
				else if (object instanceof IModelo) {
					modelo = (IModelo)object;
					setGestorFichero(modelo.getGestorFicheros());
				}
				else
				//Gestor de traducciones????
				if (object instanceof IGestorTraducciones) {
					gestor = (IGestorTraducciones)object;
				}
				else
				//Nombre de clase?
				if (object instanceof String) {
					clase = object.toString();
				}
			}
			// At least a session or a model is required; without one, neither the file manager nor
			// a translation manager can be resolved.
			if (getSesion()==null && modelo == null) {
				throw new ExceptionMotor("Init incompleto!!!");
			}
			
			if ( modelo == null && getSesion()!=null) {
				modelo = getSesion().getModelo();
			}
			//Si no tenemos el gestor de traducciones lo buscamos 
			if( gestor == null ) gestor = (IGestorTraducciones)getGestorFichero().getGestorTraducciones();		
			//Si no tenemos el gestor de traducciones lo buscamos 
			if( gestor == null && modelo!=null && getSesion()!=null) {
				// This cast assumes the session is an ISesionExtendida; a model passed without a
				// session skips this block and reaches the reflective creation below.
				if (((ISesionExtendida)getSesion()).getEntradaTransOpciones()==null) {
					throw new ExceptionMotor("No ha definido Fichero TRANS a tratar!!!!");
				}
				// The TRANS option suffix picks the manager: ending in "BOE" gives the BOE
				// manager, ending in "XML" the XML one, and any other suffix leaves it null for
				// the reflective creation below.
				if (((ISesionExtendida)getSesion()).getEntradaTransOpciones().endsWith("BOE")) {
					gestor = modelo.getGestorTraduccionesBOE();
				}
				else	if (((ISesionExtendida)getSesion()).getEntradaTransOpciones().endsWith("XML")) {
					gestor = modelo.getGestorTraduccionesXML();
				}
			}
			if( gestor == null && modelo!=null) {
				// The manager is created by reflection from the class name, with the model as the
				// only constructor argument.
				gestor = (IGestorTraducciones)FuncionesUtiles.getFuncionesUtiles().getInstancia(Class.forName(clase),new Object[] {modelo});
				// The new manager is registered in the file manager only if it loads its
				// structure; otherwise it is discarded and the error is shown without stopping
				// init.
				if (gestor.cargarEstructura(getGestorFichero().getFicheroGestorTraducciones())) {
					getGestorFichero().setGestorTraducciones(gestor);
				}
				else {
					gestor = null;
					FuncionesUtiles.getFuncionesUtiles().muestraError(new ExceptionMotor("Imposible abrir GestorTraducciones"));;
				}
			}
			
			//Si ya tenemos el gestor
			if( gestor != null ) {
				// Model and session are set on the manager only where missing, so a manager shared
				// through the file manager keeps its first owner.
				if (gestor.getModelo() == null  && modelo != null ) gestor.setModelo(modelo);
				if (gestor.getSesion() == null  && sesion != null ) gestor.setSesion(sesion);
			}
			
			//Pasar el gestor a gestorFichero
			if (getGestorFichero()!=null && getGestorFichero().getGestorTraducciones()==null && gestor!= null) {
				getGestorFichero().setGestorTraducciones(gestor);
			}
		}
		catch (ExceptionMotor ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	@Override
	public boolean isPermitirTransformaciones() {
		return permitirTransformaciones;
	}
	
	@Override
	public void setPermitirTransformaciones(boolean permitirTransformaciones) {
		this.permitirTransformaciones = permitirTransformaciones;
	}		
	
	@Override
	public IGestorFicheros getGestorFichero() {
		return gestorFichero;
	}

	@Override
	public void setGestorFichero(IGestorFicheros gestorFichero) {
		this.gestorFichero = gestorFichero;
	}
	
	@Override
	public void setSuperoNumeroMaximoErrores(boolean superoNumeroMaximoErrores) {
		this.superoNumeroMaximoErrores = superoNumeroMaximoErrores;
		//SI ha superado el maximo de errores hay que pasar un error
		try {		
			// The MAXERR entry is added only when the list is empty or its last entry is not
			// already MAXERR, so repeated calls do not stack duplicates.
			if (superoNumeroMaximoErrores
					&&(	
							(getGestorFichero().getListaErrores().size()==0)
							||
							(!getGestorFichero().getListaErrores().get(getGestorFichero().getListaErrores().size()-1).getIdError().equalsIgnoreCase("MAXERR"))
							)
					) {
				//Error maximo....
				IRegError errMax = getModelo().getGestorConfiguracion().getError("MAXERR");
				// When MAXERR is not configured, nothing is added and only the flag changes; any
				// failure here is ignored because the flag was already stored.
				if ( errMax != null  ) {
					getGestorFichero().getListaErrores().add(errMax);	
				}
			}
		}
		catch (Exception ex) {
			
		}
	}
	
	@Override
	public boolean isSuperoNumeroMaximoErrores() {
		return superoNumeroMaximoErrores;
	}
	
	@Override
	public void setGestor(IGestorTraducciones gestor) {
		this.gestor = gestor;
	}

	@Override
	public IGestorTraducciones getGestor() {
		return gestor;
	}
	
	@Override
	public void setColetillaWarning(String coletillaWarning) {
		this.coletillaWarning = coletillaWarning;
	}
	@Override
	public String getColetillaWarning() {
		return coletillaWarning;
	}
	
	/**
	 * @param transf trans del fichero.
	 * @return transf
	 */
	@Override
	public String setTransf(String transf) {
		this.transf = transf;
		return transf;
	}

	/**
	 * @return the transf
	 */
	@Override
	public String getTransf() {
		return transf;
	}

	/**
	 * @param correcto establecer si se ha completado de forma correcta la copia
	 */
	@Override
	public void setCorrecto(boolean correcto) {
		this.correcto = correcto;
	}
	/**
	 * @return the correcto
	 */
	@Override
	public boolean isCorrecto() {
		return correcto;
	}
	
	/**
	 * @return the modelo
	 */
	@Override
	public IModelo getModelo() {
		return modelo;
	}
	/**
	 * @param modelo the modelo to set
	 * @throws ExceptionMotor 
	 */
	@Override
	public void setModelo(IModelo modelo) throws ExceptionMotor {
		try {
			this.modelo = modelo;
			// The BOE translation manager is always used here, replacing any manager chosen during
			// init.
			setGestor(modelo.getGestorTraduccionesBOE());
			getGestor().setModelo(modelo);
			setGestorFichero(modelo.getGestorFicheros());
			if(getGestorFichero() != null )
			{
				getGestorFichero().setGestorTraducciones(modelo.getGestorTraduccionesBOE());
			}
		} 
		catch (ExceptionMotor ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	/**
	 * @param sesion the sesion to set
	 * @throws ExceptionMotor 
	 */
	@Override
	public void setSesion(ISesion sesion) throws ExceptionMotor {
		try {
			this.sesion = sesion;
			// setModelo runs first because it replaces the translation manager that receives the
			// session on the next line.
			setModelo(sesion.getModelo());
			getGestor().setSesion(sesion);
		}
		catch (ExceptionMotor ex) {
			throw ex;
		}
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	/**
	 * @return the sesion
	 */
	@Override
	public ISesion getSesion() {
		return sesion;
	}
	
	/**
	 * Retorna la lista de errores producidos
	 * @return Lista de errores
	 * @throws ExceptionMotor
	 */
	@Override
	public List<IRegError> getListaErrores() throws ExceptionMotor {
		try {
			return getGestorFichero().getListaErrores();
		} 
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}

	/**
	 * Retorna la lista de warning producidos
	 * @return Lista de wrniings
	 * @throws ExceptionMotor
	 */
	@Override
	public List<IRegError> getListaWarning() throws ExceptionMotor {
		try {
			return getGestorFichero().getListaWarning();
		} 
		catch (Exception ex) {
			throw new ExceptionMotor(ex);
		}
	}
	
}
