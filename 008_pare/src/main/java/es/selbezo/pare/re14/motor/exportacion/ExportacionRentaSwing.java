/*
 * Exports a declaration from an engine session. Each exportarDeclaracion overload stores the
 * session in a field and then calls the inherited export routine with a registration flag and a
 * type code, which defaults to "I". The overridden accessors all work on that stored session. They
 * read an entry (partida) by name, its state and its record count, move its cursor, run its rules,
 * and freeze or unfreeze the session. Every accessor turns the engine's ExceptionMotor into
 * MtrrException, so callers see a single checked exception type. A session must be set by an
 * export call before any accessor is used.
 */
package es.selbezo.pare.re14.motor.exportacion;

import es.selbezo.pftw.mtrc.api.IExportacionModelo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IExportacionBOE;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;

/**
 * Implementación de la exportación de la declaración a partir de la sesión del
 * motor.
 */
public class ExportacionRentaSwing extends ExportacionRenta implements IExportacionModelo {

	private static final long serialVersionUID = -904035538263068143L;

	protected IFuncionesUtiles funcionesUtiles = null;

	protected IExportacionBOE utilidadesExportacionBoe = null;

	/**
	 * Transient, so it is not serialized and stays null until an exportarDeclaracion overload
	 * assigns it. Every accessor below dereferences it without a check.
	 */
	protected transient ISesion sesion;

	public byte[] exportarDeclaracion(final ISesion sesion) throws Exception {
		// Sets registrar to true and, through the two-argument overload, the type to "I".
		return exportarDeclaracion(sesion, true);
	}

	public byte[] exportarDeclaracion(final ISesion sesion, final boolean registrar) throws Exception {
		// Assigned before the inherited export starts, so the accessors below have a session to
		// read during it.
		this.sesion = sesion;
		return super.exportarDeclaracion(registrar, "I");
	}

	public byte[] exportarDeclaracion(final ISesion sesion, final boolean registrar, final String tipo)
		throws Exception {
		this.sesion = sesion;
		return super.exportarDeclaracion(registrar, tipo);
	}

	@Override
	public String obtenerPartida(final String nombrePartida) throws MtrrException {
		try {
			return sesion.getOperaciones().obtenerPartidaString(nombrePartida);
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}

	}

	@Override
	public int obtenerEstado(final String nombrePartida) throws MtrrException {
		try {
			return sesion.getOperaciones().obtenerEstadoPartida(nombrePartida);
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}

	}

	@Override
	public void freeze() throws MtrrException {
		try {
			// this.toString() is passed as the freeze owner key. unfreeze passes the same
			// expression, so the two calls match only if toString gives the same text for this
			// instance each time.
			sesion.freezeSesionSoloPosicion(this.toString());
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}
	}

	@Override
	public void unfreeze() throws MtrrException {
		try {
			sesion.unfreeze(this.toString());
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}
	}

	@Override
	public boolean ejecutaReglasDePartida(final String nombrePartida) throws MtrrException {
		try {
			return sesion.getGestionReglas().ejecutaReglasDePartida(nombrePartida);
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}
	}

	@Override
	public long moveFirst(final String nombrePartida) throws MtrrException {

		try {
			// Positions the named entry's cursor on its first record and returns the engine's long
			// result unchanged; move and moveIfHasNext below work on the same cursor.
			return sesion.getOperaciones().moveFirst(nombrePartida);
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}

	}

	@Override
	public long move(final String nombrePartida, final long inc) throws MtrrException {
		try {
			return sesion.getOperaciones().move(nombrePartida, inc);
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}
	}

	@Override
	public boolean moveIfHasNext(final String nombrePartida) throws MtrrException {
		try {
			return sesion.getOperaciones().moveIfHasNext(nombrePartida);
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}
	}

	@Override
	public long recordCount(final String nombrePartida) throws MtrrException {
		try {
			return sesion.getOperaciones().recordCount(nombrePartida);
		} catch (final ExceptionMotor ex) {
			throw new MtrrException(ex);
		}
	}

}
