/*
 * When the dialog is answered, validates it under a session freeze keyed by toString(). If it
 * passes, runs the calculation and closes the dialog through the inherited listener. accionAceptar
 * runs only the validation and calculation and returns the outcome. Only suffix "PA14", ignoring
 * case, has a validation (validaPA14) and a calculation (asturiasPA14); any other suffix passes
 * with nothing run.
 */
package es.selbezo.pare.comunDlg;

import es.selbezo.pare.aplicacion.Aplicacion;

public class JDlgAutonomAV7Comun extends JComunDlg
{
  private static final long serialVersionUID =-2466564118528331616L;
  
  @Override
  public void respuestaDialogo(Object respuesta)
    throws Exception
  {
    super.respuestaDialogo(respuesta);
    
    int intento = 0;
    boolean siPuedoSalir = false;
    for (;;)
    {
      intento++;
      try
      {
        Aplicacion.getMotor().freezeSesionCompleta(toString());
        siPuedoSalir = puedoSalir();
        Aplicacion.getMotor().cancelfreeze(toString());
        break;
      }
      catch (Exception ex)
      {
        // After unfreeze, the exception is rethrown unless its text or its cause's message
        // contains the marker, in which case the method returns with the dialog open.
        Aplicacion.getMotor().unfreeze(toString());
        // Si la partida se modificó durante la interacción, se sale sin cerrar el diálogo
        if ((!ex.toString().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase())) && 
          (!ex.getCause().getLocalizedMessage().toUpperCase().contains("MtrrExceptionPartidaModificadaInteraccion".toUpperCase()))) {
          throw ex;
        }
        return;
      }
    }
    if (siPuedoSalir)
    {
      accionSiPuedoSalir();
      this.escuchadorCerrarDialogo.cerrarDialogo();
    }
  }
  
  private void accionSiPuedoSalir()
    throws Exception
  {
    if (getsSufijo().equalsIgnoreCase("PA14")) {
      Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosAnxBP1","asturiasPA14", Boolean.valueOf(true) });
    }
  }
  
  public boolean accionAceptar()
    throws Exception
  {
    if (puedoSalir())
    {
      accionSiPuedoSalir();
      return true;
    }
    return false;
  }
  
  public boolean puedoSalir()
    throws Exception
  {
    // PA14 returns validaPA14's answer, unboxed; other suffixes return true.
    if (getsSufijo().equalsIgnoreCase("PA14")) {
      return ((Boolean)Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { 
        "ValidacionesAnxB1", "validaPA14" })).booleanValue();
    }
    return true;
  }
}
