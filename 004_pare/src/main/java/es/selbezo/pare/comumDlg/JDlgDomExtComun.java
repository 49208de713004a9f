/*
 * Validates the foreign-address dialog through the engine's validaDatosDomicilioExtranjero routine
 * and, only when that passes, hands the Boolean argument to FuncionesRenta.copiarDomicilio.
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.FuncionesRenta;

/**
 * 
 * <p>
 * Titulo: JDlgDomExtComun
 * </p>
 */
public class JDlgDomExtComun extends JComunDlg
{

  public JDlgDomExtComun()
  {
  }

  public boolean accionAceptar(Boolean b) throws Exception
  {
    boolean salida = false;
    FuncionesRenta fR = new FuncionesRenta();
    salida = puedoSalir();
    if (salida)
    {
      // Skipped entirely when validation fails.
      fR.copiarDomicilio(b);
    }
    return salida;
  }

  private boolean puedoSalir() throws Exception
  {
    return ( (Boolean) Aplicacion.getMotor().ejecutarFuncion(
        "calculoRenta", new Object[]
        {"ValidacionesPag1", "validaDatosDomicilioExtranjero"})).booleanValue();

  }

}
