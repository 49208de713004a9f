package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * Links a Swing component to the rules engine so the state of its entry controls its visibility
 * and enabled state.
 */
public class JComponentMotor extends AEATComunesMotor {

	private JComponent mComponente = null;

	/**
	 * Constructor indicando el componente asociado
	 * 
	 */
	public JComponentMotor(JComponent boton) {
		super();
		mComponente = boton;
	}

	/**
	 * Aplica al componente el estado de la partida dado por el motor
	 * (255 - normal, 254 - solo lectura)
	 * 
	 * @return siempre false
	 */
	public boolean aComponente() throws AEATExcepcionCon {
		boolean ok = true;

		try {
			// Only states 255 and 254 change the component; any other value leaves it untouched.
			int estado = Aplicacion.getMotor().obtenerEstadoPartida(campo);
			if (estado == 255)
				estado("nm");
			else if (estado == 254)
				estado("sl");

			ok = false;
		} catch (Exception e) {
			// Any failure from the engine is rethrown wrapped in AEATExcepcionCon.
			throw new AEATExcepcionCon(e);
		}

		return ok;
	}

	/**
	 * Aplica al componente el estado de la partida dado por el motor
	 * (255 - normal, 254 - solo lectura)
	 * 
	 */
	public void aMotor() throws AEATExcepcionCon {
		try {
			int estado = Aplicacion.getMotor().obtenerEstadoPartida(campo);
			if (estado == 255)
				estado("nm");
			else if (estado == 254)
				estado("sl");
		} catch (Exception e) {
			throw new AEATExcepcionCon(e);
		}
	}

	/**
	 * Cambia el estado del campo en la pantalla
	 * Pre: -
	 * 
	 * Post: Cambia el estado del campo en la pantalla
	 * 
	 * @param nuevoEstado
	 *            dato con el nuevo estado
	 */
	public void estado(String nuevoEstado) {
		estado(mComponente, nuevoEstado);
	}

	/**
	 * Devuelve el estado del campo en la pantalla
	 * Pre: -
	 * 
	 * Post: Devuelve el estado del campo en la pantalla
	 * 
	 */
	public String estado() {
		return estado(mComponente);
	}

	/**
	 * Devuelve el nombre del campo
	 * Pre: -
	 * 
	 * Post: Devuelve el nombre
	 * 
	 */
	public String nombre() {
		return mComponente.getName();
	}

	/**
	 * Cambia el estado del campo en la pantalla
	 * Pre: -
	 * 
	 * Post: Cambia el estado del campo en la pantalla
	 */
	protected void estado(Component campo, String nuevoEstado) {
		// "nv" hides the field, "sl" shows it disabled and "nm" shows it enabled. Any other string
		// changes nothing, and a null state throws NullPointerException.
		if (nuevoEstado.equals("nv"))
			campo.setVisible(false);
		else if (nuevoEstado.equals("sl")) {
			campo.setVisible(true);
			campo.setEnabled(false);
		} else if (nuevoEstado.equals("nm")) {
			campo.setVisible(true);
			campo.setEnabled(true);
		}

	}

}
