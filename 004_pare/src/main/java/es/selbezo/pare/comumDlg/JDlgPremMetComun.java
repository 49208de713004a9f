package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosG1;
import es.selbezo.pare.re13.motor.FuncionesRenta;

/**
 * Dialog for cash prizes with two rows. It validates on accept and reruns the G1 calculations.
 */
@SuppressWarnings("serial")
public class JDlgPremMetComun extends JComunDlg{
	

	@Override
	public boolean accionAceptar() throws Exception{
		if (puedoSalir()) {
			CalculosG1 g = new CalculosG1();
			g.calculosG1("false");
			return true;
		}
		return false;
	}
	
	/**
	 * Comprobamos en el dialogo de premios producidos en metalico que los valores no superen
	 * el limite calculado sobre los precios; si lo superan se pide confirmacion para salir.
	 * 
	 * @return true si se puede salir del dialogo
	 * @throws Exception
	 */
	private boolean puedoSalir() throws Exception {
		// Exit is always allowed unless a row exceeds its limit and the user declines
		// confirmation.
		boolean bResul = true;

		double dPrecio1 = 0.0D;
		double dValor1 = 0.0D;
		double dPrecio2 = 0.0D;
		double dValor2 = 0.0D;
		// Null or empty fields count as 0, so an empty row never triggers confirmation.
		if ((Aplicacion.getMotor().obtenerPartidaString("V01I1") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V01I1").equals(""))) {
			dPrecio1 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01I1").toString());
		}
		if ((Aplicacion.getMotor().obtenerPartidaString("V01I2") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V01I2").equals(""))) {
			dPrecio2 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01I2").toString());
		}
		if ((Aplicacion.getMotor().obtenerPartidaString("V01C1") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V01C1").equals(""))) {
			dValor1 += Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01C1").toString());
		}
		if ((Aplicacion.getMotor().obtenerPartidaString("V01C2") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V01C2").equals(""))) {
			dValor2 += Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V01C2").toString());
		}

		// Example: price 100 gives a limit of 0.5 + 0.21 × 100 = 21.5. A value of 22 asks for
		// confirmation.
		if ((dValor1 > (0.5D + 0.21D * dPrecio1)) || (dValor2 > (0.5D + 0.21D * dPrecio2))) {
			bResul = new FuncionesRenta().confirmar("100P046", "V01I1");
		}

		return bResul;
	}

}
