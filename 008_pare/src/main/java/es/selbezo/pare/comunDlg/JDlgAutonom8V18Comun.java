package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/**
 * Implementación del comportamiento del botón de aceptar y respuesta ante cierre del diálogo de deducciones autonómicas Valencia
 * Validamos el diálogo, y si se aceptan sus valores, realizamos los cálculos del anexo
 */
public class JDlgAutonom8V18Comun extends JComunDlg {
	/**
	 * Serialization identifier of this dialog class; keep it if serialized instances must stay
	 * readable.
	 */
	private static final long serialVersionUID = -5954840229812990538L;

	/**
	 * Validates the VA5 screen under a frozen session and, only when it passes, runs the
	 * calculations and then closes the dialog.
	 */
	@Override
	public void respuestaDialogo(Object arg0) throws Exception {
		/** invocamos al método padre */
		super.respuestaDialogo(arg0);
		
		/** congelamos la sesión mientras comprobamos si podemos salir; los cálculos solo se realizan si se puede cerrar el diálogo */
			
	    boolean puedoSalir;
	    // On success the freeze is ended with cancelfreeze; on any exception it is ended with
	    // unfreeze.
	    try{
			Aplicacion.getMotor().freezeSesionCompleta(toString());
			puedoSalir=puedoSalir();
	        Aplicacion.getMotor().cancelfreeze(toString());
    	} 
        catch (Exception e){
            Aplicacion.getMotor().unfreeze(toString());
            // A partida-modified interaction error, matched case-insensitively in the exception or
            // its cause's message, keeps the dialog open; other exceptions are rethrown.
            if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()) ||
            		(e.getCause() != null && e.getCause().getLocalizedMessage() != null &&
            		e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))){
                puedoSalir=false;
            }
            else throw e;
        }
		
		if(puedoSalir){
			// Calculations run before closing, only after a passed validation.
			accionSiPuedoSalir();
			escuchadorCerrarDialogo.cerrarDialogo();

		}
	}

	private void accionSiPuedoSalir() throws Exception{
		
		/** 1.- OBTENEMOS EL SUFIJO DEL DIÁLOGO QUE SE ESTÁ MANIPULANDO, PARA LOGRAR ENTRAR POR SU TIPO ÚNICAMENTE */
		if(getsSufijo().equalsIgnoreCase("VA5")){
			// Only the VA5 suffix, in any letter case, triggers a calculation.
			Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP4", "valenciaVA5", true });
		}
	}

	/**
	 * Returns true after calculating when validation passes, otherwise false.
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
		if(getsSufijo().equalsIgnoreCase("VA5")){
			/** 1.- VALIDACIÓN DE ESTA PANTALLA CONCRETAMENTE */
			
			boolean bValido2;
			/** llamamos al método de validación */
			bValido2=(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "ValidacionesAnxB4", "validaVA5" });						
			// A null engine result throws on unboxing instead of returning.
			return bValido2;
		}
		else{
			// Other suffixes always pass.
			return true;
		}
	}
}
