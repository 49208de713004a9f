/*
 * Accepts the employment dialog without any check, since puedoSalir always returns true, then runs
 * CalculosE1.calculosEmpleo with the string "true".
 */
package es.selbezo.pare.comumDlg;

import es.selbezo.pare.re13.motor.CalculosE1;

/**
 * 
 * <p>
 * Titulo: JDlgEmpleoComun
 * </p>
 */
public class JDlgEmpleoComun extends JComunDlg
{

  public JDlgEmpleoComun()
  {
  }

  public boolean accionAceptar() throws Exception
  {
    boolean salida = false;

    salida = puedoSalir();
    if (salida)
    {
        new CalculosE1().calculosEmpleo("true");
    }
    return salida;
  }

  private boolean puedoSalir()
  {
    return true;
  }
}
