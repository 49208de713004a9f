/*
 * Rule class for the IReglas chain: constructor takes the engine and stores its function-execution
 * interface, and setSiguienteClaseDeReglas records the next rule class.
 */
package es.selbezo.pare.rean.motor;

import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas;
import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pare.re11.motor.IValidador;

public class Reglas implements IReglas {

	private IMotor refMotor = null;
	private IValidador refProcesadorReglas = null;
	private IReglas siguienteClaseDeReglas = null;


	public Reglas(){}
	
	public void constructor(Object m){
		refMotor = (IMotor)m;
		refProcesadorReglas = refMotor.getInterfazParaEjecutarFunciones(); 		
	}
	
	private void mostrarError(String msg,Exception e){
		System.out.println("Reglas::" + msg + " : " + e.toString());
	}

	/**
	 * Returns true for every rule number without consulting the session or the engine.
	 */
	public boolean ejecutaRegla(ISesion sesion, int regla){
		return true;
	}

	public void setSiguienteClaseDeReglas(IReglas objetoDespues){
		siguienteClaseDeReglas = objetoDespues;
	}

	public void init(Object[] parametros){
	}

	public void dispose(){
	}

}
