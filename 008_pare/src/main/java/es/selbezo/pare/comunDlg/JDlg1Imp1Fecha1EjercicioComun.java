package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/*
* Dialogo comun empleado para las llamadas a la pantalla la pantalla con 1 importe relleno y un miembro fecha y un ejercicio,
* las cuales serán requeridas por varias comunidades autonomas.
* 
* Una de las funcionalidades mas importantes de este dialogo es el propio cálculo. Aqui es donde ser realizan
* las funciones propias de las comunidades autonomas que solo se desencadenan al pressionar en el boton cerrar.
* Este cálculo se realizara siempre que sea posible. Es decir, siempre que este en estado valido, definido por 
* un validador.
*/

public class JDlg1Imp1Fecha1EjercicioComun  extends JComunDlg  {

  private static final long serialVersionUID = -4640067882100682697L;
  
  
  //Lo único que se añade es el calculo de las comunidades.
  public void respuestaDialogo (Object r) throws Exception {
  	// Only the check in puedoSalir runs under the session freeze, keyed by toString(). For CL20
  	// that check is an engine validation.
  	super.respuestaDialogo(r);
  	Boolean puedoSalir = false;
  	try {
      Aplicacion.getMotor().freezeSesionCompleta (toString());

      puedoSalir =   puedoSalir();

      Aplicacion.getMotor().cancelfreeze(toString());
    } 
      catch (Exception e) {
        Aplicacion.getMotor().unfreeze(toString());
        // On the MtrrExceptionPartidaModificadaInteraccion marker the dialog leaves silently and
        // stays open. Any other exception is rethrown after unfreezing.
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
        // This is reached only when validation passed, so CL20 is calculated only for a state that
        // validaCL20 accepted.
        accionSiPuedoSalir();

        escuchadorCerrarDialogo.cerrarDialogo();
      }        

  }
  
  private void accionSiPuedoSalir() throws Exception {
    // Only CL20, matched ignoring case, has a calculation. Other suffixes close with no
    // calculation.
    if (getsSufijo().equalsIgnoreCase("CL20")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP2","castillaLeonCL20", true});
    }
    
    
  }
  
 
   
  /**
   * The same validation runs here, but without freezing the session.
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
    
    // The engine result is unboxed. A null result throws NullPointerException, which
    // respuestaDialogo rethrows after unfreezing.
    if (getsSufijo().equalsIgnoreCase("CL20")){
      return (boolean)(Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"ValidacionesAnxB2","validaCL20"});
    }
       
    
    // Suffixes with no validator are always allowed to close.
    return true;
  }
  
}
