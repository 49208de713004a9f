package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JMensajesProperties;

public class JDlgMatMesesComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgMatMesesComun
	 */
	public JDlgMatMesesComun() {
		super();
	}

	/**
	 * Si se puede salir, recalcula la liquidación y cierra el diálogo.
	 * @throws Exception 
	*/
	public boolean accionAceptar() throws Exception {
		if (puedoSalir()){
			// Recalculates only after the month check, then closes through mDispose.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosRenta","calculaLiquidacion"});
			invocarMetodo("mDispose");
			return true;
		}
		return false;

	}

	/**
	 * Si no se ha marcado ni el año completo ni ningún mes, muestra el mensaje
	 * DFUR016 y no deja salir cuando la respuesta es 4.
	 * @return boolean
	 * @throws Exception 
	*/
	private boolean puedoSalir() throws Exception {
		// The check applies only when mEstoyEnDF is true; otherwise the dialog always closes.
		if(((Boolean) obtenerField("mEstoyEnDF")).booleanValue()){
			// Each item is keyed by its name plus the suffix, for example MES3 followed by the
			// suffix. Only the exact text "true" counts as marked, and a null value throws.
			boolean bAnual = Aplicacion.getMotor().obtenerPartidaString("ANUAL"+getsSufijo()).equals("true");
			boolean bMes1 = Aplicacion.getMotor().obtenerPartidaString("MES1"+getsSufijo()).equals("true");
			boolean bMes2 = Aplicacion.getMotor().obtenerPartidaString("MES2"+getsSufijo()).equals("true");
			boolean bMes3 = Aplicacion.getMotor().obtenerPartidaString("MES3"+getsSufijo()).equals("true");
			boolean bMes4 = Aplicacion.getMotor().obtenerPartidaString("MES4"+getsSufijo()).equals("true");
			boolean bMes5 = Aplicacion.getMotor().obtenerPartidaString("MES5"+getsSufijo()).equals("true");
			boolean bMes6 = Aplicacion.getMotor().obtenerPartidaString("MES6"+getsSufijo()).equals("true");
			boolean bMes7 = Aplicacion.getMotor().obtenerPartidaString("MES7"+getsSufijo()).equals("true");
			boolean bMes8 = Aplicacion.getMotor().obtenerPartidaString("MES8"+getsSufijo()).equals("true");
			boolean bMes9 = Aplicacion.getMotor().obtenerPartidaString("MES9"+getsSufijo()).equals("true");
			boolean bMes10 = Aplicacion.getMotor().obtenerPartidaString("MES10"+getsSufijo()).equals("true");
			boolean bMes11 = Aplicacion.getMotor().obtenerPartidaString("MES11"+getsSufijo()).equals("true");
			boolean bMes12 = Aplicacion.getMotor().obtenerPartidaString("MES12"+getsSufijo()).equals("true");
			// When neither the full year nor any month is marked, the user is asked.
			if( !bAnual && !bMes1 && !bMes2 && !bMes3 && !bMes4  && !bMes5  && !bMes6  && !bMes7  && !bMes8  && !bMes9  && !bMes10  && !bMes11  && !bMes12 ){
				// A reply of 4 keeps the dialog open; any other reply lets it close with nothing
				// marked.
				if( new JMensajesProperties(30,"DFUR016",5,16,true).muestraMensaje()==4){
					return false;
				}
			}
				
		}
		return true;
	}
}
