package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;

/********************************************************************
 * Clase/tipo que lanza en el motor las validaciones de C.
 *
 ********************************************************************/
public final class ValidacionesC {

  /**
   * Delegates to "calculoRenta" with this class name, method name and the dialog suffix.
   */
  public boolean validaDFCRNR(String sufijo) throws Exception {
    // The engine must return a non-null Boolean, because the result is cast and unboxed.
    return (Boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta",
			new Object[] {"ValidacionesC", "validaDFCRNR", sufijo});
  }

}
