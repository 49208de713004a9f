package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/*
* Dialogo comun empleado para las llamadas a la pantalla la pantalla con 1 importe relleno y 1 miembro de tipo num,
* las cuales serán requeridas por varias comunidades autonomas.
* 
* Una de las funcionalidades mas importantes de este dialogo es el propio cálculo. Aqui es donde ser realizan
* las funciones propias de las comunidades autonomas que solo se desencadenan al pressionar en el boton cerrar.
* Este cálculo se realizara siempre que sea posible. Es decir, siempre que este en estado valido, definido por 
* un validador. 
*/

public class JDlg1Imp1NumComun  extends JComunDlg  {
  
  private static final long serialVersionUID = 7873818042771901618L;
  
  //Lo único que se añade es el calculo de las comunidades.
  public void respuestaDialogo (Object r) throws Exception {
  	// The base response is applied before the frozen validation, so the validators see the values
  	// just entered.
  	super.respuestaDialogo(r);
  	Boolean puedoSalir = false;
  	try {
      Aplicacion.getMotor().freezeSesionCompleta (toString());

      puedoSalir =   puedoSalir();

      Aplicacion.getMotor().cancelfreeze(toString());
    } 
      catch (Exception e) {
        Aplicacion.getMotor().unfreeze(toString());
        // A failure naming MtrrExceptionPartidaModificadaInteraccion, in its text or its cause's
        // message and ignoring case, ends the response with the dialog still open. Other failures
        // are rethrown after unfreezing.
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
        // The calculation runs only after validation passes, and after the freeze is released.
        accionSiPuedoSalir();

        escuchadorCerrarDialogo.cerrarDialogo();
      }        

  }
  
  private void accionSiPuedoSalir() throws Exception {
    // PA3 and GA5 are validated first. CL13 has no validator, so it is always calculated on close.
    // Comparison ignores case.
    if (getsSufijo().equalsIgnoreCase("PA3")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","asturiasPA3", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("CL13")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","castillaLeonCL13", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("GA5")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3","galiciaGA5", true});
    }
    
    
  }
  
  /**
   * This path validates and calculates with no freeze and does not close the dialog.
   */
  public boolean accionAceptar () throws Exception {
    if (puedoSalir()) {
      accionSiPuedoSalir();
      return true;
    } else {
       return false;
    }
  } 
  
  /**
   * A null engine result makes the unboxing throw NullPointerException. Unlisted suffixes,
   * including CL13, return true.
   */
  public boolean puedoSalir() throws Exception {
    
    if (getsSufijo().equalsIgnoreCase("PA3")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB1","validaPA3"});
    }
    if (getsSufijo().equalsIgnoreCase("GA5")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB3","validaGA5"});
    }
    
    
    
    return true;
  } 

}
