package es.selbezo.pare.re11.motor;

/**
 * Las comprobaciones de la declaración que el programa 2011 pide por nombre al motor
 * ({@link IMotor#getInterfazParaEjecutarFunciones()}).
 */
public interface IValidador {

	/**
	 * MotorEspecifico calls this once, right after creating the validator and before any function
	 * runs.
	 */
	void constructor(IMotor motor);

	Object ejecutarFuncion(String nombreFuncion, Object[] parametros);
}
