/*
 * Validates with the engine's validaCuenAhoEmpr, passing the dialog suffix as a third argument. On
 * success it runs calculaAnxAAhorroEmpresa and then recalculates the liquidation; on failure it
 * returns false and neither calculation runs.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

public class JDlgCuenAhorroEmpComun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"CalculosAnxAOtrasDed", "calculaAnxAAhorroEmpresa"});
	    	final CalculosRenta cr = new CalculosRenta();
	    	
	    	cr.calculaLiquidacion();
			return true;
		} else return false;
	}

	public boolean puedoSalir() throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesAnxA2","validaCuenAhoEmpr",getsSufijo()});
	}

}
