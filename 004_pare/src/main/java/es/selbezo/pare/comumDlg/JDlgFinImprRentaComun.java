/*
 * Accepts the end-of-print dialog unconditionally: puedoSalir always returns true, and
 * accionAceptar passes that result through.
 */
package es.selbezo.pare.comumDlg;

/**
 * 
 * <p>
 * Titulo: JDlgFinImprRentaComun
 * </p>
 */
public class JDlgFinImprRentaComun extends JComunDlg
{

  public JDlgFinImprRentaComun()
  {
  }

  public boolean accionAceptar()
  {
    boolean salida = false;
    salida = puedoSalir();
    return salida;
  }

  public boolean puedoSalir()
  {
    return true;
  }
}
