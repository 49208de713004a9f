package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;

/**
 * <b>Descripción: </b><br>
 * Objeto de notificación que como mínimo tendrá un mensaje que mostrar.
 */
public interface ITipoNotificacion extends Serializable {
	public String getDescripcion();

	public void setDescripcion(String descripcion);

	/**
	 * Arguments to go with the description text.
	 */
	public Object[] getArgumentos();

	public void setArgumentos(Object[] argumentos);

	/**
	 * This clone() declares no checked exception, unlike the other types here.
	 */
	public ITipoNotificacion clone();

	@Override
	public String toString();

}
