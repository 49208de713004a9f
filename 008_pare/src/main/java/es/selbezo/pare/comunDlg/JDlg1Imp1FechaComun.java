package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/*
* Dialogo comun empleado para las llamadas a la pantalla la pantalla con 1 importe relleno y 1 miembro de tipo fecha,
* las cuales serán requeridas por varias comunidades autonomas.
* 
* Una de las funcionalidades mas importantes de este dialogo es el propio cálculo. Aqui es donde ser realizan
* las funciones propias de las comunidades autonomas que solo se desencadenan al pressionar en el boton cerrar.
* Este cálculo se realizara siempre que sea posible. Es decir, siempre que este en estado valido, definido por 
* un validador. 
*/
public class JDlg1Imp1FechaComun  extends JComunDlg  {

  private static final long serialVersionUID = 4145293119690573653L;
  
  //Lo único que se añade es el calculo de las comunidades.
  public void respuestaDialogo (Object r) throws Exception {
  	// The response is applied first, then validation runs under a session freeze keyed by
  	// toString(). The freeze is released before any calculation.
  	super.respuestaDialogo(r);
  	Boolean puedoSalir = false;
  	try {
      Aplicacion.getMotor().freezeSesionCompleta (toString());

      puedoSalir =   puedoSalir();

      Aplicacion.getMotor().cancelfreeze(toString());
    } 
      catch (Exception e) {
        Aplicacion.getMotor().unfreeze(toString());
        // Matching is by the exception name in its text, or in its cause's message, ignoring case.
        // On a match the dialog returns without calculating or closing.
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
        // Only a passed validation reaches the calculation and the close. A false result leaves
        // the dialog open with no message from this code.
        accionSiPuedoSalir();

        escuchadorCerrarDialogo.cerrarDialogo();
      }        

  }
  
  private void accionSiPuedoSalir() throws Exception {
    // CL6 and CL20 each match one branch, ignoring case. Any other suffix runs no calculation.
    if (getsSufijo().equalsIgnoreCase("CL6")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","castillaLeonCL6", true});
    }
    if (getsSufijo().equalsIgnoreCase("CL20")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","castillaLeonCL20", true});
    }
    
    
  }
  
  /**
   * This path validates and calculates without a freeze, and returns whether the caller may close.
   */
  public boolean accionAceptar () throws Exception {
    if (puedoSalir()) {
      accionSiPuedoSalir();
      return true;
    } else {
       return false;
    }
  } 
  
  private boolean puedoSalir() throws Exception {
    
    // The first matching suffix decides. The engine result is unboxed, so a null result throws.
    if (getsSufijo().equalsIgnoreCase("CL20")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCL20"});
    }
    if (getsSufijo().equalsIgnoreCase("CL6")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCL6"});
    }    
    
   
    
    // Unlisted suffixes pass without validation.
    return true;
  }

}
