package es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.util.List;
import java.util.Map;

/**
 * Validación previa de un fichero BOE: cada registro debe ser de una tabla conocida
 * ("IMPROCEDENTE" si no) y tener la longitud de su tabla ("LNGINC" si no); un fichero sin
 * registros da "NOREGS". Los errores quedan en el gestor de ficheros.
 */
public class ValidacionPrevia extends CodigoComun {

	private static final long serialVersionUID = 1L;

	/** Para crearla con {@code FuncionesUtiles.getInstancia} e iniciarla con la sesión y el gestor BOE. */
	public ValidacionPrevia() {
	}

	/**
	 * Both managers must be set before validating; the gestor BOE is checked on entry, and the
	 * file manager is used without a check.
	 */
	public ValidacionPrevia(IGestorFicheros gestorFichero, IGestorTraducciones gestor) {
		setGestorFichero(gestorFichero);
		setGestor(gestor);
	}

	/**
	 * @param fichero ruta del fichero a validar
	 * @return {@code true} si el fichero pasa la validación previa
	 */
	public boolean validaPreviaFichero(String fichero) throws ExceptionMotor {
		try {
			return validaPreviaFichero(FuncionesUtiles.getFuncionesUtiles().file2bytesISO(fichero));
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, fichero);
		}
	}

	public boolean validaPreviaFichero(byte[] bytesFichero) throws ExceptionMotor {
		try {
			if (getGestorBOE() == null) {
				throw new ExceptionMotor("No dispongo de gestor de traducciones, llame primero a establecerGestor");
			}
			getGestorFichero().setFueCancelado(false);
			setSuperoNumeroMaximoErrores(false);
			setCorrecto(true);
			abrirFichero(bytesFichero);
			List<ITipoDatosTabla> listaTablas = getGestorBOE().getTablas();
			int registros = 0;
			String cadena;
			while ((cadena = lineaSiguiente()) != null) {
				if (getGestorFichero().isFueCancelado()) {
					throw new ExceptionMotor("Se cancelo...");
				}
				if (cadena.compareTo(getSaltoDeLinea()) == 0) {
					continue;
				}
				// Only non-blank lines count, so a file made only of line breaks gets NOREGS.
				registros++;
				String idError = null;
				ITipoDatosIdentificarTabla tabla = identificameTablaDeCadena(cadena);
				if (tabla == null) {
					idError = "IMPROCEDENTE";
				} else {
					Object longitud = listaTablas.get(tabla.getIndice()).getPropiedadesTabla().get("LONGITUD");
					int longitudTabla = sacarLongitud(cadena, longitud);
					// LNGINC is raised when no length can be worked out (-1), or when the table
					// LONGITUD is numeric and the line length differs from it. A non-numeric
					// LONGITUD only fails through -1.
					if (longitudTabla == -1 || (longitud != null && FuncionesUtiles.getFuncionesUtiles().esNumerico(longitud.toString())
							&& cadena.length() != longitudTabla)) {
						idError = "LNGINC";
					}
				}
				if (idError != null && !anniadirError(idError, getLineaFichero(), null)) {
					return false;
				}
			}
			if (registros == 0) {
				// The return value is not needed here, because anniadirError has already set the
				// result to false.
				anniadirError("NOREGS", "0", null);
			}
			return isCorrecto();
		} finally {
			if (isFicheroAbierto()) {
				cerrarFichero();
			}
		}
	}

	/**
	 * Anota un error en el gestor de ficheros.
	 * @return {@code false} cuando se ha llegado al número máximo de errores
	 */
	protected boolean anniadirError(String idError, String localizacion, Map<String, String> propCampos) throws ExceptionMotor {
		// Every error recorded, whatever its id, makes the run fail.
		setCorrecto(false);
		IRegError err = null;
		if (getModelo() != null) {
			// Without a model, or with an id not in the configuration, a bare RegError carrying
			// only the id is stored.
			err = getModelo().getGestorConfiguracion().getErrorIfExists(idError);
		}
		try {
			if (err == null) {
				err = new RegError();
				err.setIdError(idError);
			} else {
				// The configured entry is cloned so that the object handed to the file manager is
				// never the one held by the configuration.
				err = err.clone();
			}
		} catch (CloneNotSupportedException ex) {
			throw new ExceptionMotor(ex);
		}
		getGestorFichero().addError(localizacion, err, propCampos);
		// With >=, the error that reaches the limit is still stored. For example, with a maximum
		// of 100, the 100th error is added, the lists are trimmed to 100 and false is returned.
		if (getGestorFichero().errCount() >= getGestorFichero().getMaxErrores()) {
			setSuperoNumeroMaximoErrores(true);
			FuncionesUtiles.getFuncionesUtiles().dejaSoloNerroresEntreListas(getListaErrores(), getListaWarning(),
					getGestorFichero().getMaxErrores());
			return false;
		}
		return true;
	}
}
