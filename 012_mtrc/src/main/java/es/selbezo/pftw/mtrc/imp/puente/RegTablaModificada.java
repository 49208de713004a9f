package es.selbezo.pftw.mtrc.imp.puente;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.puente.IRegTablaModificada;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;

import java.io.Serializable;

/**
 * <p> Registro con informacion referente a una modificacion
 * realizada sobre una tabla.
 */
public final class RegTablaModificada implements Serializable, IRegTablaModificada{

	private static final long serialVersionUID = -1732469636125601827L;
	
	private long idInf = -1;
	private long id = -1;
	private String accion = "";
	private String localizacion = "";
	private ITablaMotor tab = null;

	/**
	 * @param tab Handler a la tabla
	 * @param accion Accion realizada
	 */
	public RegTablaModificada(ISesion sesion, ITablaMotor tab, String accion)
		throws ExceptionMotor
	{
		try {
			
			// The keys are read from the table when the record is built. Later changes to the
			// table do not update them.
			this.idInf = tab.getClaveSuperior();
			this.id = tab.getClaveActiva();
			this.accion = accion;
			// The location is measured against the node that the session's current pointer selects
			// in its map of main nodes. This requires the session to be an ISesionExtendida.
			this.localizacion =
				tab.getLocalizacion(
					((ISesionExtendida) sesion)
					.getVarNodoPrincipal()
					.get(
						((ISesionExtendida) sesion)
						.getPunteroActual()));
			this.tab = tab;

		} catch (Exception e) {
			// Every failure, including a failed cast of the session, is wrapped as ExceptionMotor.
			throw new ExceptionMotor(e);
		}
	}

	@Override
	public void setIdInf(long idInf) {
		this.idInf = idInf;
	}

	@Override
	public long getIdInf() {
		return this.idInf;
	}

	@Override
	public void setId(long id){
		this.id = id;
	}

	
	@Override
	public long getId() throws ExceptionMotor {
		return this.id;
	}
	
	/**
	 * Metodo para fijar la acción
	 */
	@Override
	public void setAccion(String accion) {
		this.accion = accion;
	}

	/**
	 * Metodo para obtener la acción
	 */
	@Override
	public String getAccion() {
		return this.accion;
	}

	/**
	 * Metodo para guardar la localizacion de la tabla
	 * @param localizacion String con la cadena que indica la ruta
	 */
	@Override
	public void setLocalizacion(String localizacion) {
		this.localizacion = localizacion;
	}

	/**
	 * Metodo para obtener la localizacion de la tabla
	 */
	@Override
	public String getLocalizacion() {
		return this.localizacion;
	}

	@Override
	public void setTab(ITablaMotor tab) {
		this.tab = tab;
	}

	@Override
	public ITablaMotor getTab() {
		return this.tab;
	}
	
	@Override
	public String toString() {
		// This throws NullPointerException if the table was set to null.
		return getTab().getNombre()+
			   ' '+getLocalizacion()+
			   ' '+getAccion();
	}
}
