/*
 * Validates and then recalculates the CANT3 or CL7 section when this dialog's answer is applied,
 * comparing suffixes without regard to case. respuestaDialogo passes the answer to the superclass,
 * freezes the session while puedoSalir asks the motor's validator, and when that says yes runs
 * accionSiPuedoSalir and closes the dialog. accionAceptar runs the same check and calculation and
 * reports the check as a boolean.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1ImpNifBComun extends JComunDlg {

  private static final long serialVersionUID = -3655335957654052240L;
  
  //Lo único que se añade es el calculo de las comunidades.
  public void respuestaDialogo (Object r) throws Exception {
    super.respuestaDialogo(r);
    Boolean puedoSalir = false;
    try {
      Aplicacion.getMotor().freezeSesionCompleta (toString());
      
      puedoSalir =   puedoSalir();
      
      Aplicacion.getMotor().cancelfreeze(toString());
    }
    catch (Exception e) {
      Aplicacion.getMotor().unfreeze(toString());
      // A failure carrying that exception name, in any case, in its text or its cause's message
      // ends the answer with no calculation and no close; any other failure is rethrown after the
      // session is unfrozen.
      if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
          ||  
          (e.getCause() != null && e.getCause().getLocalizedMessage() != null
          && e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
       ) {
        //Salimos sin aplicar la respuesta
        return;
      } else {
        throw e;
      }
    }
    
    // The calculation runs after the freeze was cancelled and outside the try, so its exceptions
    // reach the caller directly.
    if (puedoSalir) {
      accionSiPuedoSalir();
      
      escuchadorCerrarDialogo.cerrarDialogo();
    }        
    

  }
  
  private void accionSiPuedoSalir() throws Exception {
    if (getsSufijo().equalsIgnoreCase("CANT3")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","cantabriaCANT3", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("CL7")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","castillaLeonCL7", true});
    }
    
 
    
  }
  
  public boolean accionAceptar () throws Exception {
    if (puedoSalir()) {
      accionSiPuedoSalir();
      return true;
    } else {
       return false;
    }
  }

  public boolean puedoSalir() throws Exception {
    
    if (getsSufijo().equalsIgnoreCase("CL7")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCL7"});
    }
    
    
    if (getsSufijo().equalsIgnoreCase("CANT3")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCANT3"});
    }
    
    
    
    // Suffixes without a validator are accepted.
    return true;
  }
}
