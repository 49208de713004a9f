/*
 * Checks three amounts and a flag from the engine before rerunning the G3 calculations. C may not
 * exceed T, and a non-zero G may not reach T. When OPX is set, a C of zero needs the user's
 * confirmation. A failed rule shows its message and skips the rules after it.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosG3;
import es.selbezo.pare.re13.motor.FuncionesRenta;

public class JDlgValTransEA2Comun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			new CalculosG3().calculosG3Otros("false", "true");
			return true;
		} else {
			return false;
		}
	}
	
	private boolean puedoSalir() throws Exception{
		boolean puedoSalir = true;
		// Each amount is read as text and parsed, so an empty or non-numeric value makes
		// parseDouble throw out of accept.
		double T  = Double.parseDouble(""+Aplicacion.getMotor().obtenerPartidaString("V01T1E").toString());
		double G  = Double.parseDouble(""+Aplicacion.getMotor().obtenerPartidaString("V01G1E").toString());
		double C  = Double.parseDouble(""+Aplicacion.getMotor().obtenerPartidaString("V01C1E").toString());
		// new Boolean(String) is true only for the text "true", ignoring case; any other text
		// counts as false.
		boolean OPX = new Boolean(Aplicacion.getMotor().obtenerPartidaString("V01OPX").toString());
		
		//C mayor que T al aceptar
		if (C > T){
			new JMensajesProperties("100R047", 11).muestraMensaje();
			puedoSalir = false;
		}
		
		// G mayor o igual que T al aceptar
		if (puedoSalir) {
			// Example: with T=1000, a G of 1000 blocks. A G of 0 never blocks, even when T is 0.
			if (G >= T && G != 0){
				new JMensajesProperties("100R053", 11).muestraMensaje();
				puedoSalir = false;
			}
		}
		
		// C igual a 0 con OPX marcado: se pide confirmacion
		if(puedoSalir && OPX) {
			if(C == 0) {
				FuncionesRenta fr = new FuncionesRenta();
				// The user's answer becomes the exit decision; a refusal keeps the dialog open.
				puedoSalir = fr.confirmar("100P095", "V01C1E");
			}
		}
		
		return puedoSalir;
	}

}
