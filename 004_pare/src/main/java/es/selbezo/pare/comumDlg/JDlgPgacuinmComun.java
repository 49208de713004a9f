/*
 * Handles the accept action for the G12, MDCD and RET3 suffixes, compared case-sensitively. Only
 * G12 has a check: it compares withholding with 21% of the amount and may ask the user to confirm.
 * Each suffix then ends with calculaLiquidacion. G12 first runs calculosG1("false"), and MDCD
 * first runs calculaAnxADonativos10.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosG1;
import es.selbezo.pare.re13.motor.CalculosRenta;
import es.selbezo.pare.re13.motor.FuncionesRenta;

public class JDlgPgacuinmComun extends JComunDlg {
	
	public boolean accionAceptar() throws Exception {
		if(puedoSalir()) {
			
			if(getsSufijo().equals("G12")){
				CalculosG1 calculoG1 = new CalculosG1();
				calculoG1.calculosG1("false");
				CalculosRenta calculoIRPF = new CalculosRenta();
				calculoIRPF.calculaLiquidacion();
			}
			
			if(getsSufijo().equals("MDCD")){
				Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"CalculosAnxAAlquilerDonativos","calculaAnxADonativos10"});
				CalculosRenta calculoIRPF = new CalculosRenta();
				calculoIRPF.calculaLiquidacion();
			}
			
			if(getsSufijo().equals("RET3")){
				CalculosRenta calculoIRPF = new CalculosRenta();
				calculoIRPF.calculaLiquidacion();
			}			
			return true;
		}
		else
			return false;
	}

	private boolean puedoSalir() throws Exception {
		boolean puede =true;
		double importe=0;
		double retencion=0;
		
		if(getsSufijo().equals("G12")){
			// A null or empty field adds nothing, so its total stays 0.
			if (Aplicacion.getMotor().obtenerPartidaString("IMP1G12")!=null && !Aplicacion.getMotor().obtenerPartidaString("IMP1G12").equals(""))
				importe+=Double.parseDouble(""+Aplicacion.getMotor().obtenerPartidaString("IMP1G12").toString());
			if (Aplicacion.getMotor().obtenerPartidaString("RET1G12")!=null && !Aplicacion.getMotor().obtenerPartidaString("RET1G12").equals(""))
				retencion+=Double.parseDouble(""+Aplicacion.getMotor().obtenerPartidaString("RET1G12").toString());
				
				// With IMP1G12 at 1000 the limit is 210.5. A withholding of 211 calls confirmar
				// and the user's answer decides puede, while 210 passes without asking.
				if(retencion>(importe*0.21)+0.5){
					puede=new FuncionesRenta().confirmar("100P230","IMP1G12");
				}

			return puede;

		}else
			return true;
	}
}
