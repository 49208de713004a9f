/*
 * Validates the two prize rows of the dialog before it is accepted, and runs calculosG1 only when
 * validation passes. If either prize exceeds its price, a message is shown and the accept is
 * refused. Otherwise, a price above the limit derived from its value asks the user for
 * confirmation, and the answer decides the result.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re13.motor.CalculosG1;
import es.selbezo.pare.re13.motor.FuncionesRenta;

@SuppressWarnings("serial")
public class JDlgPremEspComun extends JComunDlg {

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
	 * Comprobamos en el dialogo de premios en especie que el premio no supere
	 * el precio; si lo supera mostramos un mensaje de aviso y no se puede salir.
	 * Si el precio supera el limite calculado sobre el valor se pide confirmacion.
	 * 
	 * @return true si se puede salir del dialogo
	 * @throws Exception
	 */
	private boolean puedoSalir() throws Exception {
		boolean bResul = true;

		double dReal = 0.0D;
		double dPrecio = 0.0D;
		// Each value stays 0 unless its partida is non-null and non-empty; a non-numeric value
		// throws NumberFormatException.
		if ((Aplicacion.getMotor().obtenerPartidaString("V02V1") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V02V1").equals(""))) {
			dReal = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V02V1").toString());
		}
		if ((Aplicacion.getMotor().obtenerPartidaString("V02C1") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V02C1").equals(""))) {
			dPrecio = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V02C1").toString());
		}
		double dPremio = 0.0D;
		if ((Aplicacion.getMotor().obtenerPartidaString("V02R1") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V02R1").equals(""))) {
			dPremio = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V02R1").toString());
		}

		double dReal2 = 0.0D;
		double dPrecio2 = 0.0D;
		double dPremio2 = 0.0D;
		if ((Aplicacion.getMotor().obtenerPartidaString("V02V2") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V02V2").equals(""))) {
			dReal2 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V02V2").toString());
		}
		if ((Aplicacion.getMotor().obtenerPartidaString("V02C2") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V02C2").equals(""))) {
			dPrecio2 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V02C2").toString());
		}
		if ((Aplicacion.getMotor().obtenerPartidaString("V02R2") != null)
				&& (!Aplicacion.getMotor().obtenerPartidaString("V02R2").equals(""))) {
			dPremio2 = Double.parseDouble("" + Aplicacion.getMotor().obtenerPartidaString("V02R2").toString());
		}

		// The rows are checked independently, so a prize above its price in either row blocks the
		// accept.
		if ((dPremio > dPrecio) || (dPremio2 > dPrecio2)) {
			new JMensajesProperties("100R052", 11).muestraMensaje();
			bResul = false;
		}

		// Asked only when the prize check passed. For example, with dReal 100 the limit is 0.5 +
		// 0.21 × 120 = 25.7, so a price of 30 requires confirmation and a price of 25 does not.
		if ((bResul) && ((dPrecio > (0.5D + 0.21D * (dReal * 1.2D))) || (dPrecio2 > (0.5D + 0.21D * (dReal2 * 1.2D))))) {
			bResul = new FuncionesRenta().confirmar("100P047", "V01I1");
		}

		return bResul;
	}
}
