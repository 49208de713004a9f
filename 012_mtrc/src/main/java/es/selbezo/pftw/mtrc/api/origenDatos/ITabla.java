package es.selbezo.pftw.mtrc.api.origenDatos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;

import java.util.Map;

/**
 * interfaz que define un Record
 *
 */
public interface ITabla {
	void dispose() throws ExceptionMotor;
	void init(final Object[] params) throws ExceptionMotor;

	String getTabla();
	/**
	 * Children are looked up by internal name and then by position.
	 */
	boolean hasTabla(final String subRecordInternalName);
	/**
	 * The position is a long here, while removal takes an int position.
	 */
	ITabla getTablaHija(final String subRecordInternalName, final long iNodeByPosition);

	int recordCount(final String subRecordInternalName);

	void clear();
	boolean limpiaRegistro();

	void setRegistro(final Map<String, ITablaMotorEntrada> registro);
	Map<String, ITablaMotorEntrada> getRegistro();
	Map<String, ITipoHijoTabla> getTablasHijas();
	boolean establecerPartida(final String key,
                              final String value) throws ExceptionMotor;
	boolean establecerEstado(final String key, int estado) throws ExceptionMotor;
	String obtenerPartidaString(final String key) throws ExceptionMotor;
	int obtenerEstado(final String key) throws ExceptionMotor;

	/**
	 * Declares CloneNotSupportedException while returning ITabla, so implementations narrow the
	 * return type of Object.clone.
	 */
	ITabla clone() throws CloneNotSupportedException;
	@Override
	String toString();
	void setIo(final IOrigenDatos io);
	IOrigenDatos getIo();

	long addTablaHija(final String subRecordInternalName) throws ExceptionMotor;
	/**
	 * Inserting at a given position returns a long id for the new child.
	 */
	long addTablaHija(ITabla subRecord, final long iNodeByPosition) throws ExceptionMotor;
	/**
	 * verifica la posición de este registro, y quita ese id de la posición
	 * del registro en el mapa de subrecords.<br>
	 * Finalmente lo quita y vuelve a posicionar todos sus hermanos a partir
	 * del que se quita.
	 * Finalmente borra el subrecord del mapa
	 */
	boolean borrarTablaHija(final String subRecordInternalName,
                            final int iNodeByPosition) throws ExceptionMotor;
	/**
	 * Unlike recordCount(String) it may throw, since it counts across the whole structure.
	 */
	int getRecordCountTotal() throws ExceptionMotor;
	void setTablasHijas(Map<String, ITipoHijoTabla> subRecords);
}
