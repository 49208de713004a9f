package es.selbezo.pare.re11.motor;

/**
 * Clase Funciones Renta.
 *
 */
public class FuncionesRenta extends FuncionesRentaComun {

  /**
   * Constructor Por defecto.
   *
   */
  public FuncionesRenta() {
    // Adds nothing over FuncionesRentaComun, so every function comes from the shared base.
    super();
  }

}
