package es.selbezo.pare.comumDlg;

import es.selbezo.pare.re13.motor.CalculosRenta;

/**
 * 
 * <p>
 * Titulo: JDlgDobImpIntComun
 * </p>
 * 
 */
public class JDlgDobImpIntComun extends JComunDlg
{

  public JDlgDobImpIntComun()
  {
  }

  /**
   * Rutina que trata el comportamiento al pulsar el botón Aceptar.
   * @return boolean
   * @throws Exception
   */
  public boolean accionAceptar() throws Exception
  {
    // With no checks, accepting always recalculates the settlement and returns true.
    boolean salida = false;

    salida = puedoSalir();
    if (salida)
    {
      new CalculosRenta().calculaLiquidacion();
    }
    return salida;
  }

  /**
   * Rutina para comprobar que se cumplen todas las condiciones que permitan al usuario salir del Dlg.
   * @return boolean
   */
  private boolean puedoSalir()
  {
    return true;
  }

}
