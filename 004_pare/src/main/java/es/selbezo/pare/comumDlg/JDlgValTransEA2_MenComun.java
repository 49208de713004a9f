/*
 * Applies the same rules as the G3 variant to the fields ending in 1, then reruns the G2
 * calculations. C may not exceed T, a non-zero G may not reach T, and with OPX set a zero C needs
 * confirmation. The first failed rule shows its message and blocks exit.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosG2;
import es.selbezo.pare.re13.motor.FuncionesRenta;

public class JDlgValTransEA2_MenComun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			new CalculosG2().calculosG2Otros("false", "true");
			return true;
		} else {
			return false;
		}
	}
	
	private boolean puedoSalir() throws Exception{
		boolean puedoSalir = true;
		
		// Each amount is parsed from engine text, so an empty or non-numeric value makes
		// parseDouble throw out of accept.
		double T  = Double.parseDouble(""+Aplicacion.getMotor().obtenerPartidaString("V01T1E1").toString());
		double G  = Double.parseDouble(""+Aplicacion.getMotor().obtenerPartidaString("V01G1E1").toString());
		double C  = Double.parseDouble(""+Aplicacion.getMotor().obtenerPartidaString("V01C1E1").toString());
		// new Boolean(String) yields true only for "true", ignoring case; any other text leaves
		// the confirmation rule off.
		boolean OPX = new Boolean(Aplicacion.getMotor().obtenerPartidaString("V01OPX1").toString());
		
		//C mayor que T al aceptar
		if (C > T){
			// Example: with T=500 and C=600, message 100R047 shows and exit is blocked, and the G
			// and OPX rules are then skipped.
			new JMensajesProperties("100R047", 11).muestraMensaje();
			puedoSalir = false;
		}
		// G mayor o igual que T al aceptar
		if (puedoSalir) {
			// Example: with T=500, a G of 500 blocks. A G of 0 passes whatever T holds.
			if (G >= T && G != 0){
				new JMensajesProperties("100R053", 11).muestraMensaje();
				puedoSalir = false;
			}			
		}
		
		// C igual a 0 con OPX marcado: se pide confirmacion
		if(puedoSalir && OPX) {
			if(C == 0) {
				FuncionesRenta fr = new FuncionesRenta();
				// The confirmation result replaces puedoSalir, so declining keeps the dialog open
				// and skips calculosG2Otros.
				puedoSalir = fr.confirmar("100P095", "V01C1E");
			}
		}
	
		return puedoSalir;
	}

}
