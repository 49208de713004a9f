/*
 * Base for the page importers that runs import operations against an engine session. Each
 * IImportacionModelo and IImportacion method forwards either to the session's rule manager,
 * operations or model options, or to the BOE import utilities together with the session, and
 * rethrows engine errors as MtrrException. The session is taken from the application's print
 * engine when an object is built. importarDeclaracion can replace it and then runs the inherited
 * import on the given bytes. Because the field is transient, a deserialized object holds no
 * session until importarDeclaracion sets one.
 */
package es.selbezo.pare.re14.motor.importacion;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pftw.mtrc.api.IClienteMotor;
import es.selbezo.pftw.mtrc.api.IImportacionModelo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;

import java.io.Serializable;
import java.util.List;

public class ImportacionRentaSwing extends ImportacionRenta implements IImportacionModelo, Serializable {

	private static final long serialVersionUID = 2313857236779341998L;
	protected IFuncionesUtiles funcionesUtiles = null;

	/**
	 * Filled from the application's print engine each time an object is built, before any subclass
	 * constructor body runs. If getMotorImpresion returns null, construction fails with a
	 * NullPointerException.
	 */
	protected transient ISesion sesion = 
		Aplicacion.getMotorImpresion().getSesion();
	
	// Para IImportacionModelo
	public void setMotorDelServlet(IClienteMotor motor) {
		// The engine passed in is ignored; every call in this class goes through the sesion field
		// instead.
		;
	}

	public boolean importarDeclaracion(ISesion sesion, byte[] modelo) throws Exception {
		// Replacing the session before delegating makes the forwarding methods below use the given
		// session.
		this.sesion = sesion;
		return super.importarDeclaracion(modelo);
	}
	@Override
	public String getDiscriminante() throws MtrrException {
		// Session-backed methods wrap only ExceptionMotor in MtrrException. Other runtime
		// exceptions pass through unwrapped, such as a NullPointerException when sesion is null.
		try {
			return sesion.getGestionReglas().getDiscriminante();
		} catch (ExceptionMotor e) {
			throw new MtrrException(e);
		}
	}

	@Override
	public boolean isErrorPartidaModificadaSobreCampoCerrado() throws MtrrException {
		try {
			return sesion.getGestionReglas().isErrorPartidaModificadaSobreCampoCerrado();
		} catch (ExceptionMotor e) {
			throw new MtrrException(e);
		}
	}

	@Override
	public void addDiscriminante(String discriminante) throws MtrrException {
		try {
			sesion.getGestionReglas().addDiscriminante(discriminante);
		} catch (ExceptionMotor e) {
			throw new MtrrException(e);
		}
	}
	
	@Override
	public void setErrorPartidaModificadaSobreCampoCerrado(boolean error) throws MtrrException {
		try {
			sesion.getGestionReglas().setErrorPartidaModificadaSobreCampoCerrado(error);
		} catch (ExceptionMotor e) {
			throw new MtrrException(e);
		}
	}
	@Override
	public String obtenerPartida(String partida) throws MtrrException {
		try {
			// Reads the item's value as a string through the session's operations.
			return sesion.getOperaciones().obtenerPartidaString(partida);
		} catch (ExceptionMotor e) {
			throw new MtrrException(e);
		}
	}

	@Override
	public void setDiscriminante(String discriminante) throws MtrrException {
		try {
			sesion.getGestionReglas().setDiscriminante(discriminante);
		} catch (ExceptionMotor e) {
			throw new MtrrException(e);
		}
	}
		
	// Para IImportacion
	@Override
	public IImportacion.ResultadoAddReg anniadirRegistro(String sRegistro) throws MtrrException {
		try {
			// BOE-backed methods wrap every Exception, not only ExceptionMotor, so callers see
			// MtrrException. The utilities must already be set, as the page constructors do with
			// setUtilidadesImportacionBoe.
			return getUtilidadesImportacionBoe().anniadirRegistro(sesion,sRegistro);
		} catch (ExceptionMotor e) {		
			throw new MtrrException(e);
		} catch (Exception e) {			
			throw new MtrrException(e);
		}
	}

	@Override
	public boolean partidaModificada(String sModelo, String sCampo, String sValor, String sFila, String sColumna, String sReiteracion) throws MtrrException {
			try {
				return getUtilidadesImportacionBoe().partidaModificada(sesion,sModelo, sCampo,sValor,sFila,sColumna,sReiteracion);
			} catch (ExceptionMotor e) {		
				throw new MtrrException(e);
			} catch (Exception e) {			
				throw new MtrrException(e);
			}
	}

	@Override
	public void hacerSaltarReglasDeRegistro(String codigoDeRegistro, String nombreRegla) throws MtrrException {
		try {
			getUtilidadesImportacionBoe().hacerSaltarReglasDeRegistro(sesion,codigoDeRegistro, nombreRegla);
		} catch (ExceptionMotor e) {		
			throw new MtrrException(e);
		} catch (Exception e) {			
			throw new MtrrException(e);
		}
	}

	@Override
	public List<?> getOpcion(String opcion) throws MtrrException {
		try {
			// Options come from the session's model through its option data manager.
			return sesion.getModelo().getGestorDatosOpciones().getOpcion(opcion);
		} catch (ExceptionMotor e) {
			throw new MtrrException(e);
		}
	}
}
