package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Implementación del comportamiento del botón de aceptar y respuesta ante cierre del diálogo de deducciones autonómicas Castilla la Mancha
 * Validamos el diálogo, y si se aceptan sus valores, realizamos los cálculos del anexo
 */
public class JDlgAutonomAV11Comun extends JComunDlg {
	/**
	 * Serialization identifier of this dialog class; keep it if serialized instances must stay
	 * readable.
	 */
	private static final long serialVersionUID = -6904124012444904489L;

	/**
	 * Validates the CM11 screen under a frozen session and, only when it passes, runs the annex
	 * calculations and then closes the dialog.
	 */
	@Override
	public void respuestaDialogo(Object arg0) throws Exception {
		/** invocamos al método padre */
		super.respuestaDialogo(arg0);
		
		/** congelamos la sesión mientras comprobamos si podemos salir; los cálculos solo se realizan si se puede cerrar el diálogo */
			
	    boolean puedoSalir;
	    // On success the freeze is ended with cancelfreeze; on any exception it is ended with
	    // unfreeze, so the session never stays frozen.
	    try{
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			puedoSalir=puedoSalir();
	        Aplicacion.getMotor().cancelfreeze(toString());
    	} 
        catch (Exception e){
            Aplicacion.getMotor().unfreeze(toString());
            // A partida-modified interaction error, found by case-insensitive text in the
            // exception or its cause's message, keeps the dialog open without calculating; every
            // other exception is rethrown.
            if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) ||
            		(e.getCause() != null && e.getCause().getLocalizedMessage() != null &&
            		e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))){
                puedoSalir=false;
            }
            else throw e;
        }
		if(puedoSalir){
			// Calculations run before closing, so they only ever follow a passed validation.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();

		}
	}

	private void accionSiPuedoSalir() throws Exception{
		/** 1.- OBTENEMOS EL SUFIJO DEL DIÁLOGO QUE SE ESTÁ MANIPULANDO, PARA LOGRAR ENTRAR POR SU TIPO ÚNICAMENTE */
		if(getsSufijo().equalsIgnoreCase("CM11")){
			// Only the CM11 suffix triggers a calculation; any other suffix leaves the data
			// untouched.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP2", "castillaLaManchaCM11", true });
		}	
	}

	/**
	 * Returns true after calculating when validation passes; false leaves the dialog as is.
	 */
	public boolean accionAceptar() throws Exception {
		/** 1.- VALIDAMOS EL DIÁLOGO Y, SI ES CORRECTO, REALIZAMOS LOS CÁLCULOS */
		if(puedoSalir()){
			accionSiPuedoSalir();
			return true;
		}
		else
			return false;
	}

	public boolean puedoSalir() throws Exception {
		/** 1.- OBTENEMOS EL SUFIJO DEL DIÁLOGO QUE SE ESTÁ MANIPULANDO, PARA LOGRAR ENTRAR POR SU TIPO ÚNICAMENTE */
		/** ***************************************************** CASTILLA LA MANCHA ****************************************************************+ */
		if(getsSufijo().equalsIgnoreCase("CM11")){
			/** 1.- VALIDACIÓN DE ESTA PANTALLA CONCRETAMENTE */
			
			boolean bValido2;
			/** llamamos al método de validación */
			bValido2=(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB2", "validaCM11" });					
			// The engine result is unboxed to boolean, so a null result throws instead of
			// returning.
			return bValido2;
		}
		else{
			// Suffixes other than CM11 are always allowed to exit.
			return true;
		}
	}
}
