package es.selbezo.pftw.mtrc.gestionFicheros.importacion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.util.List;

/**
 * Base for import steps: holds the session, model, file manager and translation manager that init
 * or the setters wire together. Session and model are transient, so after deserialization they are
 * null until init, setModelo or setSesion runs again.
 */
public abstract class Comun implements IAop, Serializable, IComun {
	
	private static final long serialVersionUID = 1L;

	// Flag de que no hay errores todo correcto
	private boolean correcto = true;
	private String coletillaWarning="";

	private String transf = "";
	private IGestorFicheros gestorFichero = null;
	// Mantiene el flag indicando si se ha superado el número máximo de errores marcados 
	// en el fichero de cinfiguración para la importación
	private boolean superoNumeroMaximoErrores=false;


	// El gestorTraducciones será sacado de "gestorFichero"
	private IGestorTraducciones gestor = null;

	private transient IModelo modelo = null;
	private transient ISesion sesion = null;

	public void dispose() throws ExceptionMotor {
		gestorFichero=null;
		gestor = null;
	}

	/**
	 * Parameters are matched by type, in any order; a later one of the same type overwrites an
	 * earlier one. A String names the translation manager class to build when none is found. At
	 * least a session or a model is required.
	 */
	public void init(Object[] parametros) throws ExceptionMotor
	{
		try
		{
			String clase =GestorTraduccionesBOE.class.getName();
			for (Object object : parametros) {
				if (object instanceof ISesion) {
					this.sesion = (ISesion) object;
					// When both a session and a model are passed, the file manager comes from
					// whichever appears last in the array.
					this.setGestorFichero(sesion.getModelo().getGestorFicheros());
				}
				else if (object instanceof IModelo) {
					this.modelo = (IModelo) object;
					this.setGestorFichero(modelo.getGestorFicheros());
				}
				else if (object instanceof IGestorTraducciones) {
					this.gestor = (IGestorTraducciones) object;
				}else if (object instanceof String) {
					clase = object.toString();
				}

			}


			if (this.getSesion() == null && this.modelo==null)
				throw new ExceptionMotor("Init incompleto!!!");

			// Si no se ha pasado el modelo se toma el de la sesión
			if(this.modelo == null && this.getSesion() != null)
				this.modelo = this.getSesion().getModelo();

			// Obtener el gestor de traducciones.
			// Lo lleva el gestorFichero
			if(this.gestor == null)
				this.gestor = (IGestorTraducciones) this.getGestorFichero().getGestorTraducciones();

			// Si el gestorFichero no lleva gestorTraducciones lo traemos del modelo
			if(this.gestor==null && this.modelo!=null)
				this.gestor = this.modelo.getGestorTraduccionesBOE();

			// Si aún no hay gestor se instancia la clase indicada y se guarda
			// en el GestorFichero
			if (this.gestor==null && this.modelo!=null) {

				// The class must accept the model as its only constructor argument. A bad class
				// name raises ClassNotFoundException, which is rethrown as ExceptionMotor.
				this.gestor = (IGestorTraducciones) FuncionesUtiles.getFuncionesUtiles().getInstancia(Class.forName(clase), new Object[]{this.modelo});

				// Parsear el fichero de estrucuras si va bien lo grabo sino al copón
				if (this.gestor.cargarEstructura(this.getGestorFichero().getFicheroGestorTraducciones()))
					this.getGestorFichero().setGestorTraducciones(gestor);
				else
				{
					// If the structure fails to load, the error is shown and init returns normally
					// with a null manager, so callers of getGestor must expect null.
					this.gestor=null;
					FuncionesUtiles.getFuncionesUtiles().muestraError(new ExceptionMotor("Imposible abrir GestorTraducciones"));
				}

			}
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
	public IGestorFicheros getGestorFichero() {
		return gestorFichero;
	}
	public void setGestorFichero(IGestorFicheros gestorFichero) {
		this.gestorFichero = gestorFichero;
	}

	/** Sirve para marcar este fichero como que ha superado el número máximo de 
	 * errores para los que está definido el fichero de configuración de importación
	 * Si se marca como superado se inserta en la lista de errores 
	 * el error indicando que se ha superado el número máximo de errores
	 * En este listado hay que ponerlo al final
	 * 
	 * @param superoNumeroMaximoErrores
	 */
	public void setSuperoNumeroMaximoErrores(boolean superoNumeroMaximoErrores) {
		this.superoNumeroMaximoErrores = superoNumeroMaximoErrores;
		
		// Si hemos marcado como que sí se ha superado el número máximo de errores
		if(superoNumeroMaximoErrores){
			// Si no hay errores o el último
			// es diferente al "MAXERR" insertamos esto
			
			try {
				// Adds MAXERR only when it is not already the last error, so repeated calls with
				// true do not stack duplicates. Any failure here, including a missing file manager
				// or model, is swallowed and only the flag is kept.
				if (this.getGestorFichero().getListaErrores().size()==0 || !this.getGestorFichero().getListaErrores().get(this.getGestorFichero().getListaErrores().size()-1).getIdError().equalsIgnoreCase("MAXERR")){
					
					IRegError errMax = this.getModelo().getGestorConfiguracion().getError("MAXERR");
					if (errMax!=null)
						this.getGestorFichero().getListaErrores().add(errMax);
				}
			} catch (Exception e) {
				
			}
		}
	}
	// GETTER del setter anterior
	public boolean isSuperoNumeroMaximoErrores() {
		return superoNumeroMaximoErrores;
	}
	public void setGestor(IGestorTraducciones gestor) {
		this.gestor = gestor;
	}
	public IGestorTraducciones getGestor() {
		return gestor;
	}
	public void setColetillaWarning(String coletillaWarning) {
		this.coletillaWarning = coletillaWarning;
	}
	public String getColetillaWarning() {
		return coletillaWarning;
	}
	public String setTransf(String transf) {
		this.transf = transf;
		return transf;
	}
	public String getTransf() {
		return transf;
	}
	public void setCorrecto(boolean correcto) {
		this.correcto = correcto;
	}
	public boolean isCorrecto() {
		return correcto;
	}
	public IModelo getModelo() {
		return modelo;
	}
	public void setModelo(IModelo modelo) throws ExceptionMotor {

		try
		{
			this.modelo = modelo;
			// Replaces any manager chosen in init with the model's BOE manager. A null model or
			// null manager ends up as ExceptionMotor.
			this.setGestor(modelo.getGestorTraduccionesBOE());
			this.getGestor().setModelo(modelo);
			this.setGestorFichero(modelo.getGestorFicheros());
			if (this.getGestorFichero()!=null)
				this.getGestorFichero().setGestorTraducciones(modelo.getGestorTraduccionesBOE());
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
	public void setSesion(ISesion sesion) throws ExceptionMotor {
		try
		{
			this.sesion = sesion;
			// setModelo runs first so that getGestor returns the model's manager before the
			// session is passed to it.
			this.setModelo(sesion.getModelo());
			this.getGestor().setSesion(sesion);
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
	public ISesion getSesion() {
		return this.sesion;
	}



	public List<IRegError> getListaErrores() throws ExceptionMotor{
		try{
			return this.getGestorFichero().getListaErrores();
		}
		catch(Exception e){throw new ExceptionMotor(e);}
	}
	/**
	 * Método que devuelve la lista de advertencias del gestor de ficheros
	 * sobrevenidas durante la importación.
	 */
	public List<IRegError> getListaWarning() throws ExceptionMotor {
		try{
			
		return this.getGestorFichero().getListaWarning();
		}
		catch(Exception e){throw new ExceptionMotor(e);}
	}

}
