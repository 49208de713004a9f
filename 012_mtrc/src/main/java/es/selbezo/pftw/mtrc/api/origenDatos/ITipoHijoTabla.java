package es.selbezo.pftw.mtrc.api.origenDatos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.util.List;

/**
 * interfaz que define un SubRecord
 *
 */
public interface ITipoHijoTabla {
	void init(final Object[] params) throws ExceptionMotor;
	void dispose() throws ExceptionMotor;
	IOrigenDatos getIo();

	/**
	 *
	 * @param position posición del registro
	 * @return un registro
	 */
	ITabla getItem(final int position);
	/**
	 * Positions used by getItem index into this list.
	 */
	List<ITabla> getListaRegistros();
	int getRecordCount();

	/**
	 * Adding and removing can throw, while reading cannot.
	 */
	long addTablaHija() throws ExceptionMotor;
	long addTablaHija(ITabla subRecord, final long iNodeByPosition)
			throws ExceptionMotor;
	boolean borrarTablaHija(final int iNodeByPosition) throws ExceptionMotor;
}
