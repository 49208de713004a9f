/*
 * Routes this shared dialog's answer to one of nine regional calculations chosen by the suffix,
 * each gated by a per-suffix validator. respuestaDialogo hands the answer to the superclass,
 * freezes the session while puedoSalir runs, cancels the freeze, and if validation passed runs
 * accionSiPuedoSalir and closes the dialog through escuchadorCerrarDialogo. accionAceptar repeats
 * the validation and calculation without freezing or closing and returns whether it passed. In
 * both paths the validation comes first, so rejected input never reaches the calculation.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlg1ImpNifComun extends JComunDlg {

  private static final long serialVersionUID = -3655335957654052240L;
  
  //Lo único que se añade es el calculo de las comunidades.
  public void respuestaDialogo (Object r) throws Exception {
    super.respuestaDialogo(r);
    Boolean puedoSalir = false;
    try {
      // The freeze covers only the validation; cancelfreeze ends it on success and unfreeze on
      // failure.
      Aplicacion.getMotor().freezeSesionCompleta (toString());
      
      puedoSalir =   puedoSalir();
      
      Aplicacion.getMotor().cancelfreeze(toString());
    }
    catch (Exception e) {
      Aplicacion.getMotor().unfreeze(toString());
      // If the exception text or its cause's message contains that exception name, ignoring case,
      // the answer is abandoned without calculating or closing; other exceptions are rethrown.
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
  
  /**
   * The suffixes are distinct literals, so at most one calculation runs; A4 is matched
   * case-sensitively and the rest ignoring case. Each call passes a class name, a function name
   * and true to the motor's calculoRenta.
   */
  private void accionSiPuedoSalir() throws Exception {
    if (getsSufijo().equals("A4")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","andaluciaA4", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("AR10")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","aragonAR10", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("CAN13")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","canariasCAN13", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("CANT1")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","cantabriaCANT1", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("CANT3")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","cantabriaCANT3", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("M5")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3","madridM5", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("CL7")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","castillaLeonCL7", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("CL8")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","castillaLeonCL8", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("CL9")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","castillaLeonCL9", true});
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
   * Returns the first matching validator's answer, cast and unboxed from Boolean, so a null or
   * non-Boolean result throws. CAN13 has no validator here and is accepted.
   */
  public boolean puedoSalir() throws Exception {
    
    if (getsSufijo().equalsIgnoreCase("CL7")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCL7"});
    }
    if (getsSufijo().equalsIgnoreCase("CL8")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCL8"});
    }
    if (getsSufijo().equalsIgnoreCase("CL9")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCL9"});
    }
    if (getsSufijo().equalsIgnoreCase("M5")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB3","validaM5"});
    }
    if (getsSufijo().equalsIgnoreCase("CANT1")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCANT1"});
    }
    if (getsSufijo().equalsIgnoreCase("CANT3")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCANT3"});
    }
    if (getsSufijo().equalsIgnoreCase("AR10")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaAR10"});
    }
    if (getsSufijo().equalsIgnoreCase("A4")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaA4"});
    }
    
    
    // PA5 is validated here, but accionSiPuedoSalir has no PA5 branch, so an accepted PA5 closes
    // without a calculation.
    if (getsSufijo().equalsIgnoreCase("PA5")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaPA5"});
    }
    
    
    
    // Any suffix without a validator, including an unknown one, is accepted.
    return true;
  }

}
