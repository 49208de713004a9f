/*
 * Handles the answer of a shared dialog that, for suffix A2 only, runs one regional calculation
 * through the motor. respuestaDialogo lets the superclass take the answer, freezes the session
 * while puedoSalir runs, then calculates and closes the dialog; accionAceptar does the same check
 * and calculation without freezing or closing and returns whether it passed. Since puedoSalir
 * returns true, the calculation runs whenever no error occurs.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1CruzTextoComun extends JComunDlg {

  private static final long serialVersionUID = 4286608569093029283L;
  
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
      // An exception whose text, or whose cause's message, contains that exception name in any
      // case ends the answer quietly with no calculation and no close; any other error is rethrown
      // after unfreezing.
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
    if (getsSufijo().equals("A2")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","andaluciaA2", true});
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

  
  private boolean puedoSalir() {
    return true;
  }
}
