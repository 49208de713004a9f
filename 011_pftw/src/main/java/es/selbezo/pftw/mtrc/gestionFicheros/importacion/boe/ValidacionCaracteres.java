package es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.util.List;
import java.util.Map;

/**
 * Validación de los caracteres de cada campo de un fichero BOE con las reglas del gestor BOE
 * ({@code validaCampo}: longitud y caracteres válidos según el TIPODATO). Los campos marcados
 * NOIMPORTAR = "NI VALIDAR" no se validan.
 */
public class ValidacionCaracteres extends ValidacionPrevia {

	private static final long serialVersionUID = 1L;

	public ValidacionCaracteres() {
	}

	public ValidacionCaracteres(IGestorFicheros gestorFichero, IGestorTraducciones gestor) {
		super(gestorFichero, gestor);
	}

	/**
	 * @param fichero ruta del fichero a validar
	 * @return {@code true} si todos los campos tienen caracteres válidos
	 */
	public boolean validaCaracteres(String fichero) throws ExceptionMotor {
		// ExceptionMotor passes through unchanged. Any other failure while reading the file is
		// wrapped together with the path.
		try {
			return validaCaracteres(FuncionesUtiles.getFuncionesUtiles().file2bytesISO(fichero));
		} catch (ExceptionMotor ex) {
			throw ex;
		} catch (Exception ex) {
			throw new ExceptionMotor(ex, fichero);
		}
	}

	public boolean validaCaracteres(byte[] bytesFichero) throws ExceptionMotor {
		try {
			if (getGestorBOE() == null) {
				throw new ExceptionMotor("No dispongo de gestor de traducciones, llame primero a establecerGestor");
			}
			// The cancel flag, the error-limit flag and the result are reset before every run, so
			// one instance can check several files. Without this, an earlier cancel would stop the
			// next run at its first line.
			getGestorFichero().setFueCancelado(false);
			setSuperoNumeroMaximoErrores(false);
			setCorrecto(true);
			abrirFichero(bytesFichero);
			List<ITipoDatosTabla> listaTablas = getGestorBOE().getTablas();
			String cadena;
			while ((cadena = lineaSiguiente()) != null) {
				if (getGestorFichero().isFueCancelado()) {
					throw new ExceptionMotor("Se cancelo...");
				}
				if (cadena.compareTo(getSaltoDeLinea()) == 0) {
					continue;
				}
				ITipoDatosIdentificarTabla tabla = identificameTablaDeCadena(cadena);
				if (tabla == null) {
					continue;
				}
				// Se quita el identificador del registro y cada campo consume su longitud.
				cadena = consumeDeCadena(cadena, tabla.getPosicionesAConsumir());
				List<ITipoDatosCampos> campos = listaTablas.get(tabla.getIndice()).getCampos();
				for (ITipoDatosCampos campo : campos) {
					Map<String, String> propCampos = campo.getPropiedadesCampos();
					int longitud = sacarLongitud(cadena, propCampos.get("LONGITUD"));
					// A length of -1, or one past the end of the line, takes the rest of the line.
					// A short record then gives a shorter last value instead of throwing.
					String valor = (longitud == -1 || longitud > cadena.length()) ? cadena : cadena.substring(0, longitud);
					// The field is consumed before the NI VALIDAR check, so skipped fields still
					// move the position on to the next field.
					cadena = consumeDeCadena(cadena, valor.length());
					if (propCampos.get("NOIMPORTAR") != null && propCampos.get("NOIMPORTAR").equalsIgnoreCase("NI VALIDAR")) {
						continue;
					}
					List<String> errores = getGestorBOE().validaCampo(propCampos, valor);
					for (String idError : errores) {
						if (!anniadirError(idError, getLineaFichero(), propCampos)) {
							// false means the error limit was reached. Reading stops here, and the
							// finally block still closes the file.
							return false;
						}
					}
				}
			}
			return isCorrecto();
		} finally {
			if (isFicheroAbierto()) {
				cerrarFichero();
			}
		}
	}
}
