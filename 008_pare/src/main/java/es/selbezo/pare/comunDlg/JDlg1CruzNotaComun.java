package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

/*
* Dialogo comun empleado para las llamadas a la pantalla de notas de las comunidades autonomas que lo requieren.
* 
* Una de las funcionalidades mas importantes de este dialogo es el propio cálculo. Aqui es donde ser realizan
* las funciones propias de las comunidades autonomas que solo se desencadenan al pressionar en el boton cerrar.
* Este cálculo se realizara siempre que sea posible. Es decir, siempre que este en estado valido, definido por 
* un validador.
*/
public class JDlg1CruzNotaComun extends JComunDlg {

  /**
   * The check in puedoSalir always returns true here, so a close from respuestaDialogo always runs
   * the calculation and closes the dialog.
   */
  private static final long serialVersionUID = -1804642391864225331L;
  
  

  //Lo único que se añade es el calculo de las comunidades.
  public void respuestaDialogo (Object r) throws Exception {
  	// The base response is applied first, so the dialog values are already in place when the
  	// session is frozen and checked.
  	super.respuestaDialogo(r);
  	Boolean puedoSalir = false;
  	try {
      // The session stays frozen, keyed by this dialog's toString(), only while puedoSalir runs.
      // On success it is released with cancelfreeze, and on any exception with unfreeze.
      Aplicacion.getMotor().freezeSesionCompleta (toString());

      puedoSalir =   puedoSalir();

      Aplicacion.getMotor().cancelfreeze(toString());
    } 
      catch (Exception e) {
        Aplicacion.getMotor().unfreeze(toString());
        // The exception is recognised by its name in its text, ignoring case, or in its cause's
        // message. If that name changes, this branch no longer matches and the exception is
        // rethrown.
        if (e.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())
                ||  
                (e.getCause() != null && e.getCause().getLocalizedMessage() != null
                && e.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))
             ) {
          //Salimos sin aplicar la respuesta
    		  return;
        } else {
          // Any other exception goes back to the caller after the session is unfrozen, and the
          // dialog stays open.
          throw e;
        }
      }

      if (puedoSalir) {
        // The calculation runs after the freeze is released, and before the dialog is closed.
        accionSiPuedoSalir();

        escuchadorCerrarDialogo.cerrarDialogo();
      }        

  }
  
  private void accionSiPuedoSalir() throws Exception {
    // Suffixes are compared ignoring case. A suffix not listed here runs no calculation.
    if (getsSufijo().equalsIgnoreCase("M10")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP3","madridM10", true});
    }
    
    if (getsSufijo().equalsIgnoreCase("VA23")){
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[]{"CalculosAnxBP4","valenciaVA23", true});
    }        
  }
  
  private boolean puedoSalir() {
    return true;
  }

  /**
   * This path checks and calculates with no session freeze and does not close the dialog. The
   * caller acts on the returned flag.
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
