package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Accept only validates. No recalculation is triggered.
 */
@SuppressWarnings("serial")
public class JDlgRetIngCuentaComun extends JComunDlg {

	@Override
	public boolean accionAceptar ()throws Exception{
		return puedoSalir();
	}

	/**Funcion para comprobar si los datos introducidos en la plantilla son  validos o no.
	 * @return boolean  true si puede salir (si son correctos los datos) o false si no puede salir ( si hubiera algun error en los datos de la plantilla). 
	 * @throws Exception 
	 */
	public boolean puedoSalir () throws Exception{
		return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesF","validaF1F1EO"})).booleanValue();		
	}
	
}
