/*
 * After validaA14dos passes, copies the IMPVIMPARA14 string into VIMPARA14 and accepts. No
 * recalculation runs here.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgObrasViviPostA14Comun extends JComunDlg {

	public boolean accionAceptar() throws Exception {
		if(puedoSalir()){
			Aplicacion.getMotor().establecerPartida("VIMPARA14",Aplicacion.getMotor().obtenerPartidaString("IMPVIMPARA14"));
			return true;
		}
		else
			return false;
	}

	public boolean puedoSalir() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta",new Object[] {"ValidacionesAnxB1","validaA14dos"});
	}
}
