package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Validaciones relativas al apartado "Ascendientes"
 */
public class ValidacionesAscendientes extends Validaciones {
	
	private static final int MAX_EDAD = 65;
	
	public ValidacionesAscendientes(IMotor motor) {
		super(motor);
	}

	/**
	 * Valida los datos del ascendiente: los campos informados deben ser
	 * coherentes entre sí, los menores de 65 años necesitan grado y el vínculo
	 * "C" solo se admite si el declarante está casado y no es individual.
	 */
	public boolean validaAscendientes() throws ExceptionMotor {
		boolean valido = true;

		// Fields are compared with "" directly, so this relies on the engine returning empty
		// strings rather than null for blank fields.
		String dni = im.obtenerPartidaString("DNIASDLG");
		String anoNamiento = im.obtenerPartidaString("ANOASDLG");
		String ape1Asc = im.obtenerPartidaString("APENASDLG");
		String ape2Asc = im.obtenerPartidaString("APE1ASCDLG");
		String grado = im.obtenerPartidaString("PCTMINASDLG");
		String vin = im.obtenerPartidaString("VINASDLG");
		int tipoAsc = Integer.parseInt(im.obtenerPartidaString("EDADA"));

		// Sin APENASDLG (con o sin DNI)
		boolean vbidos13 = (!dni.equals("") && ape1Asc.equals(""));
		boolean vbidos02 = (dni.equals("") && ape1Asc.equals(""));

		// APENASDLG, ANOASDLG, APE1ASCDLG y VINASDLG deben estar todos informados o todos vacios
		boolean XNORs = (!((!ape1Asc.equals("")) ^ (!anoNamiento.equals("")))
				&& !((!ape1Asc.equals("")) ^ (!ape2Asc.equals("")))
				&& !(((!ape1Asc.equals("")) ^ (!vin.equals("")))));

		// Checks run in priority order and only the first failing one shows its message.
		if (vbidos13 || vbidos02 || !XNORs) {
			dialogo("100R002", 10);
			valido = false;
		} else if (tipoAsc >= 0 && tipoAsc < MAX_EDAD && (grado.equals(""))) {
			// Menores de 65 años requieren grado
			dialogo("100R005", 10);
			valido = false;
		} else if (im.obtenerPartidaString("CASADO").equalsIgnoreCase("false")
				|| im.obtenerPartidaString("INDV").equalsIgnoreCase("true")) {
			if (vin.equalsIgnoreCase("C")) {
				dialogo("100R082", 10);
				// Besides the error, the "C" link is cleared in the engine, so the field is
				// already empty on the next validation.
				im.partidaModificada("VINASDLG", "");
				valido = false;
			}
		}

		return valido;
	}
}
