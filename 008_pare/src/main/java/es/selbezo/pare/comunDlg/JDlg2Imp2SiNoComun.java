package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Clase de comunicación entre el motor y la vista para ejecutar los dialogos según en función de la Comuniad Autónoma seleccionada
 *
 */
public class JDlg2Imp2SiNoComun extends JComunDlg {
	
	private static final long serialVersionUID = -4492543866605232179L;

	/*
	 * El método respuestaDialogo() es ejecutado desde la vista para realizar una 
	 * acción u otra según cuál haya sido el botón pulsado en el dialogo que
	 * se está ejecutando, ya sea aceptar (el único o el que valida los cambios realizados)
	 * o guardar (para continuar haciendo cambios modificando otros campos).
	 * 
	 * En función del sufijo pasado se decidirá qué método ejecutar para realizar
	 * las acciones correspondientes.
	 */
	@Override
	public void respuestaDialogo(Object item) throws Exception {
		// The parent handling runs before the freeze, so it stays outside the rolled-back state.
		super.respuestaDialogo(item);

		// This is always assigned before it is read, since the catch block either returns or
		// rethrows.
		boolean bPuedoSalir;
		try {

			// Se congela la situación del motor para dar la opción de retroceder
			Aplicacion.getMotor().freezeSesionCompleta(toString());

			// Se comprueba si existe algún error en los datos y en su caso se muestra el 
			// mensaje de aviso, si no es así se ejecutan las funciones correspondientes 
			// al dialogo que se cierre.

			// El uso de esta variable evita que se compruebe la condicion sin haberse ejecutado
			// y que se produzca nullPointerException
			bPuedoSalir = puedoSalir();

			// Se da la opción de retroceder
			Aplicacion.getMotor().cancelfreeze(toString());

		} catch (Exception e) {

			// En caso de producirse un error recuperamos la situación congelada
			Aplicacion.getMotor().unfreeze(toString());

			// The cause's message may be null; it is only searched when it exists.
			Throwable causa = e.getCause();
			if ((e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) 
					|| (causa != null && causa.getLocalizedMessage() != null
					&& causa.getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				// La partida se ha modificado durante la interacción: no se relanza la excepción
				return;
			}
			else {
				// Exceptions other than the modification marker are rethrown once the state has
				// been unfrozen.
				throw e;
			}
		}

		// Se comprueba si se puede finalizar la ejecución del dialogo
		if (bPuedoSalir){
			// Se ejecutan las acciones correspondientes al dialogo que ha finalizado 
			// su ejecución con el botón aceptar
			accionSiPuedoSalir();

			// Se marca la condición de que el dialogo ha finalizado su ejecución, para 
			// que se desactive el indicador de bloqueo de la cola de diálogos.
			escuchadorCerrarDialogo.cerrarDialogo();
		}
	}

	/**
	 * Función que en caso de poder finalizar el dialogo se realizan todas las
	 * operaciones correspondientes al final de la ejecución del dialogo
	 */
	private void accionSiPuedoSalir () throws Exception {

		// Dialogo MU1
		if (getsSufijo().equals("MU1")) {
			// The action check here is case-sensitive, while the puedoSalir check ignores case, so
			// "mu1" validates but runs no action.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP4", "murciaMU1", true});
		}

	}

	/**
	 * Función para la acción de aceptar
	 * @return true si se puede salir del dialogo
	 */
	public boolean accionAceptar() throws Exception{
		//No marca el check si al aceptar hay errores
		if (puedoSalir()){
			// This path has no freeze and does not close the dialog.
			accionSiPuedoSalir();
			return true;
		}else
			return false;
	}

	/**
	 * Función que indica si es posible salir del dialogo, para ello se debe
	 * cumplir que no se produzca ningún error en los datos introducidos .
	 * @return Indica si hay o no problema de datos que impidan continuar.
	 */
	public boolean puedoSalir() throws Exception {

		// Comunidad de region de Murcia
		if (getsSufijo().equalsIgnoreCase("MU1")) {
			// A null engine result would throw on unboxing.
			return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB4", "validaMU1"});
		}
		
		// Any suffix other than MU1 always validates as true.
		return true;

	}

}
