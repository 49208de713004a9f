package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.motor.motorComun.CalculosRenta;

/**
 * Clase de comunicación entre el motor y la vista para ejecutar los dialogos según en función de la Comuniad Autónoma seleccionada
 *
 */
public class JDlg2ImportesHComun extends JComunDlg {
	
	private static final long serialVersionUID = 7104553927685462646L;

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
		// The parent handling runs before the freeze and is not rolled back.
		super.respuestaDialogo(item);

		// This is always assigned before it is read, because the catch block returns or throws.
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

			// The cause may be null; the marker is searched case-insensitively in the exception
			// text and in the cause's message.
			Throwable causa = e.getCause();
			if ((e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) 
					|| (causa != null && causa.getLocalizedMessage() != null
					&& causa.getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
				// La partida se ha modificado durante la interacción: no se relanza la excepción
				return;
			}
			else {
				// Other failures are rethrown after the frozen state is restored.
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

		// Comunidad de Baleares
		if (getsSufijo().equalsIgnoreCase("IB5")) {
			// Suffixes are compared ignoring case, and only the first matching branch runs. An
			// unknown suffix performs no action.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1", "balearesIB5", true});
		}
		// Dialogo CANT4
		else if (getsSufijo().equalsIgnoreCase("CANT4")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2", "cantabriaCANT4", true});
		}
		// Dialogo CANT7
		else if (getsSufijo().equalsIgnoreCase("CANT7")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2", "cantabriaCANT7", true});
		}
		// Comunidad de Canarias
		else if (getsSufijo().equalsIgnoreCase("CAN16")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2", "canariasCAN16", true});
		}
		// Comunidad de Cataluña
		else if (getsSufijo().equalsIgnoreCase("CT9")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3", "catalunyaCT9", true});
		}
		// Comunidad de Extremadura
		else if (getsSufijo().equalsIgnoreCase("E10")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3", "extremaduraE10", true});
		}
		// Comunidad de Galicia
		else if (getsSufijo().equalsIgnoreCase("GA10")) {
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3", "galiciaGA10", true});
		}
		// DIALOGO CANTM1
		else if (getsSufijo().equalsIgnoreCase("CANTM1")) {

			// Cálculos del anexo A de deducción por obras
			CalculosRenta renta = new CalculosRenta();
			// The annex A deduction calculation must run before calculaLiquidacion so that the
			// settlement uses its results.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxADedObras", "calculosAnxADedObras"});

			// Se realiza el calculo de la liquidación
			renta.calculaLiquidacion();
		}
		

	}

	/**
	 * Función para la acción de aceptar
	 * @return true si se puede salir del dialogo
	 */
	public boolean accionAceptar() throws Exception{
		//No marca el check si al aceptar hay errores
		if (puedoSalir()){
			// Validation always passes here, so this path always runs the actions and returns
			// true, without a freeze and without closing the dialog.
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

		// There are no validations for any suffix, so exiting is always allowed.
		return true;

	}
}
