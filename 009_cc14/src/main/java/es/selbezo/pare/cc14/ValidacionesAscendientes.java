/*
 * Checks the data entered for one ascendant in the dialog entries held by the session, shows at
 * most one error message and returns whether the data passes. Identification consistency is
 * checked first. Only if it passes does the age check on the minimum percentage run, and after
 * that the check of civil status against the link value C.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Validaciones de la pantalla de ascendientes
 *
 */
public class ValidacionesAscendientes extends Validaciones{

	private static final long serialVersionUID = 1151925992685232235L;

	/**
	 * Constructor de clase
	 * @param sesion
	 * @throws ExceptionMotor
	 */
	public ValidacionesAscendientes(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}


	/**
	 * Método que comprueba las validaciones específicas de la pantalla de ascendientes.
	 * @param sesion
	 * @return Valido o no de todas las validaciones
	 * @throws ExceptionMotor
	 */
	public boolean validaAscendientes(ISesion sesion) throws ExceptionMotor {
		boolean valido = true;
		String dni = sesion.getOperaciones().obtenerPartidaString("DNIASDLG");
		String anio = sesion.getOperaciones().obtenerPartidaString("ANOASDLG");
		String ape = sesion.getOperaciones().obtenerPartidaString("APENASDLG");
		String ape1 = sesion.getOperaciones().obtenerPartidaString("APE1ASCDLG");
		String pctMin = sesion.getOperaciones().obtenerPartidaString("PCTMINASDLG");
		String vin = sesion.getOperaciones().obtenerPartidaString("VINASDLG");
		// Integer.parseInt throws NumberFormatException when EDADA is not an integer, before any
		// check runs.
		int edadA = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADA"));

		boolean soloDni = (!dni.equals("") && ape.equals(""));
		boolean sinIdentificacion = dni.equals("") && ape.equals("");

		// Each ^ is true when exactly one side is filled in, so a surname must come together with
		// the year, the second surname field and the link. For example, a surname with an empty
		// year gives true ^ false = true, and 100R002 is shown.
		if(soloDni || sinIdentificacion || (!ape.equals("")^!anio.equals("")) || (!ape.equals("")^!ape1.equals("")) || (!ape.equals("")^!vin.equals("")) )
		{
			dialogo(sesion, "100R002", 10);
			valido = false;
		}
		else{
			// An age from 0 up to but not including the retirement age requires PCTMINASDLG, while
			// a negative age skips this check.
			if(edadA>=0 && edadA< Constantes.getEdadJubilacion() && pctMin.equals("")){
				dialogo(sesion, "100R005", 10);
				valido = false;
			}
			else if((sesion.getOperaciones().obtenerPartidaString("SOLTERO").equalsIgnoreCase("true")
					|| sesion.getOperaciones().obtenerPartidaString("VIUDO").equalsIgnoreCase("true")
					|| sesion.getOperaciones().obtenerPartidaString("SEPARADO").equalsIgnoreCase("true")
					|| sesion.getOperaciones().obtenerPartidaString("INDV").equalsIgnoreCase("true"))
					&& vin.equalsIgnoreCase("C")){
				dialogo(sesion, "100R082", 10);
				// The rejected C value is cleared from VINASDLG through the rules manager, so the
				// entry no longer holds it after the message.
				sesion.getGestionReglas().partidaModificada("VINASDLG", "");
				valido = false;
			}
		}

		return valido;
	}



}
