package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Reglas del modelo 2011 que los cálculos lanzan por su número sobre la declaración activa.
 * Cada reglaNNNN ejecuta la regla NNNN con el código de reglas del modelo cargado en la sesión
 * del motor (el mismo que usa el motor al saltar las reglas de una partida).
 */
public class Reglas {

	// Motor con la declaración activa del Modelo
	private IMotor im = null;

	public Reglas() {
	}

	/**
	 * Debe llamarse antes de lanzar cualquier regla.
	 * @param m Motor con la declaración activa
	 */
	public void constructor(IMotor m) {
		im = m;
	}

	/**
	 * Ejecuta la regla indicada en la sesión del motor.
	 * @param regla número de la regla
	 * @return true si la regla se ejecutó
	 */
	private boolean ejecuta(int regla) {
		ISesion sesion = im.getSesion();
		try {
			return sesion.getModelo().getClaseCodigoReglas().ejecutaRegla(sesion, regla);
		} catch (ExceptionMotor e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean regla9040() {
		return ejecuta(9040);
	}

	public boolean regla9041() {
		return ejecuta(9041);
	}

	public boolean regla9042() {
		return ejecuta(9042);
	}

	public boolean regla9043() {
		return ejecuta(9043);
	}

	public boolean regla9044() {
		return ejecuta(9044);
	}

	public boolean regla9057() {
		return ejecuta(9057);
	}

	public boolean regla9058() {
		return ejecuta(9058);
	}

	public boolean regla9059() {
		return ejecuta(9059);
	}

	public boolean regla9060() {
		return ejecuta(9060);
	}

	public boolean regla9061() {
		return ejecuta(9061);
	}

	public boolean regla9062() {
		return ejecuta(9062);
	}

	public boolean regla9063() {
		return ejecuta(9063);
	}

	public boolean regla9064() {
		return ejecuta(9064);
	}

	public boolean regla9065() {
		return ejecuta(9065);
	}

	public boolean regla9066() {
		return ejecuta(9066);
	}

	public boolean regla9067() {
		return ejecuta(9067);
	}

	public boolean regla9068() {
		return ejecuta(9068);
	}

	public boolean regla9069() {
		return ejecuta(9069);
	}

	public boolean regla9070() {
		return ejecuta(9070);
	}

	public boolean regla9071() {
		return ejecuta(9071);
	}

	public boolean regla9072() {
		return ejecuta(9072);
	}

	public boolean regla9073() {
		return ejecuta(9073);
	}

	public boolean regla9074() {
		return ejecuta(9074);
	}

	public boolean regla9075() {
		return ejecuta(9075);
	}

	public boolean regla9076() {
		return ejecuta(9076);
	}

	public boolean regla9077() {
		return ejecuta(9077);
	}

	public boolean regla9078() {
		return ejecuta(9078);
	}

	public boolean regla9079() {
		return ejecuta(9079);
	}

	public boolean regla9080() {
		return ejecuta(9080);
	}

	public boolean regla9081() {
		return ejecuta(9081);
	}

	public boolean regla9082() {
		return ejecuta(9082);
	}

	public boolean regla9083() {
		return ejecuta(9083);
	}

	public boolean regla9084() {
		return ejecuta(9084);
	}

	public boolean regla9085() {
		return ejecuta(9085);
	}

	public boolean regla9089() {
		return ejecuta(9089);
	}

	public boolean regla9500() {
		return ejecuta(9500);
	}

	public boolean regla9511() {
		return ejecuta(9511);
	}

	public boolean regla9513() {
		return ejecuta(9513);
	}
}
