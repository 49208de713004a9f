package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/*
* Dialogo comun empleado para las llamadas a la pantalla la pantalla con 1 importe relleno y una cruz,
* las cuales serán requeridas por varias comunidades autonomas.
* 
* Una de las funcionalidades mas importantes de este dialogo es el propio cálculo. Aqui es donde ser realizan
* las funciones propias de las comunidades autonomas que solo se desencadenan al pressionar en el boton cerrar.
* Este cálculo se realizara siempre que sea posible. Es decir, siempre que este en estado valido, definido por 
* un validador. El concreto de este dialogo es un importe.
*/
public class JDlg1Imp1CruzComun extends JComunDlg {

  /**
   * The session is frozen, keyed by toString(), only around puedoSalir. The calculation in
   * accionSiPuedoSalir runs after it is released.
   */
  private static final long serialVersionUID = -5871822358621896164L;
  
  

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
        // The marker name is matched case-insensitively in the exception text or its cause's
        // message. On a match the dialog returns without calculating or closing.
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
        // The calculation runs before the dialog closes. If it throws, the dialog stays open.
        accionSiPuedoSalir();

        escuchadorCerrarDialogo.cerrarDialogo();
      }        

  }
  
  private void accionSiPuedoSalir() throws Exception {
    // Each suffix matches at most one branch, so only one calculation runs. Any other suffix runs
    // none. Comparison ignores case.
    if (getsSufijo().equalsIgnoreCase("A3")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","andaluciaA3", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("AR8")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","aragonAR8", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("IB6")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP1","balearesIB6", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("E1")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3","extremaduraE1", true});
    }
    
  }
  
  /**
   * This always returns true, so closing never depends on a validation here.
   */
  private boolean puedoSalir() {
    return true;
  }

  /**
   * This runs with no freeze and leaves closing to the caller.
   */
  public boolean accionAceptar () throws Exception {
    if (puedoSalir()) {
      accionSiPuedoSalir();
      return true;
    } else {
       return false;
    }
  }  
}
