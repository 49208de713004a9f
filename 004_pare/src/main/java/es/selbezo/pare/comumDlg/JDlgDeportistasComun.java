package es.selbezo.pare.comumDlg;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re13.motor.CalculosRenta;

/**
 * 
 * <p>
 * Titulo: JDlgDeportistasComun
 * </p>
 * 
 */
public class JDlgDeportistasComun extends JComunDlg
{

  /**
   * Constructor por defecto
   */
  public JDlgDeportistasComun()
  {
  }

  /**
   * Rutina para tratar la aceptación
   * @return boolean
   * @throws Exception
   */
  public boolean accionAceptar() throws Exception
  {
    // The settlement is recalculated only when validation passes.
    boolean salida = false;

    salida = puedoSalir();
    if (salida)
    {
      new CalculosRenta().calculaLiquidacion();
    }
    return salida;
  }

  public boolean puedoSalir() throws Exception
  {
    // The dialog suffix tells the validation which instance it is checking.
    return ( (Boolean) Aplicacion.getMotor().ejecutarFuncion(
        "calculoRenta", new Object[]
        {
        "ValidacionesI", "validaIDepProf", getsSufijo()})).booleanValue();
  }
}
