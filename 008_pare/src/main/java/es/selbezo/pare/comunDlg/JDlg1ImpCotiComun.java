/*
 * Runs the A11 or A12 regional calculation when this dialog is answered or accepted, but only
 * after the matching validator approves the input. respuestaDialogo lets the superclass handle the
 * answer, freezes the session around the validation, and on approval runs the calculation and
 * closes through escuchadorCerrarDialogo. accionAceptar applies the same validation and
 * calculation and returns the outcome instead of closing. Any other suffix passes validation and
 * runs nothing.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1ImpCotiComun extends JComunDlg {

  private static final long serialVersionUID = -3294033870946830388L;
  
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
      // When the freeze or the validation fails with an exception whose name appears, in any case,
      // in its text or its cause's message, the answer is dropped without calculation or closing;
      // other errors are rethrown.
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
    
    if (puedoSalir) {
      accionSiPuedoSalir();
      
      escuchadorCerrarDialogo.cerrarDialogo();
    }        
    

  }
  
  private void accionSiPuedoSalir() throws Exception {
    // These suffix matches are case-sensitive, while puedoSalir ignores case.
    if (getsSufijo().equals("A11")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","andaluciaA11", true});
    }
    
    if (getsSufijo().equals("A12")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","andaluciaA12", true});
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

  /**
   * The validator result is cast to Boolean and unboxed, so a null or non-Boolean return throws
   * instead of counting as false.
   */
  public boolean puedoSalir() throws Exception {
    
    if (getsSufijo().equalsIgnoreCase("A11")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaA11"});
    }
    if (getsSufijo().equalsIgnoreCase("A12")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaA12"});
    }
    
    
    
    return true;
  }
  
  

}
