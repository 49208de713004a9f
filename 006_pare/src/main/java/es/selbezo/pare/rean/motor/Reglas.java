package es.selbezo.pare.rean.motor;

import com.aeat.ProcesadorReglas.ReglasEnCodigo.IReglas;
import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

public class Reglas implements IReglas {

	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;


	public Reglas(){}
	
	/**
	 * Must be called before any rule runs; m has to implement IMotor.
	 */
	public void constructor(Object m){
		refMotor = (IMotor)m;
		refProcesadorReglas = refMotor.getInterfazParaEjecutarFunciones(); 		
	}
	
	private void mostrarError(String msg,Exception e){
		System.out.println("Reglas::" + msg + " : " + e.toString());
	}

	/**
	 * Every rule number reports success; no rule logic is executed here.
	 */
	public boolean ejecutaRegla(int regla){
		boolean ret = true;
		return ret;
	}

}
