package es.selbezo.pftw.mtrc.prueba;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas;

/**
 * Codigo de reglas del modelo de prueba, escrito como el de un modelo real (implements IReglas).
 * Regla 1 (sobre IMPORTE): CUOTA = IMPORTE * 0,19.
 * Regla 2 (sobre IMPORTE): un importe negativo da el error IMPNEG.
 */
public class ReglasDePrueba implements IReglas {

	private static final long serialVersionUID = 1L;

	/**
	 * Rules this class does not implement are passed to this object; while it is null they end in
	 * an exception.
	 */
	private IReglas siguiente = null;

	@Override
	public void init(Object[] parametros) throws ExceptionMotor {
	}

	@Override
	public void dispose() throws ExceptionMotor {
	}

	@Override
	public boolean ejecutaRegla(ISesion sesion, int regla) throws ExceptionMotor {
		switch (regla) {
			case 1: {
				double importe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPORTE"));
				// Rounded to cents: 1000 gives round(19000) / 100 = 190.0; 12.34 gives
				// round(234.46) / 100 = 2.34.
				return sesion.getOperaciones().establecerPartida("CUOTA", Math.round(importe * 19d) / 100d);
			}
			case 2: {
				double importe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPORTE"));
				if (importe < 0) {
					return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { "IMPNEG" });
				}
				return true;
			}
			default:
				if (siguiente != null) {
					return siguiente.ejecutaRegla(sesion, regla);
				}
				throw new ExceptionMotor("No se encuentra la implementacion de la regla " + regla);
		}
	}

	@Override
	public void setSiguienteClaseDeReglas(IReglas objetoDespues) {
		siguiente = objetoDespues;
	}
}
