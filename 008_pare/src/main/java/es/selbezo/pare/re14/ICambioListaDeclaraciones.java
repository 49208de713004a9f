/*
 * Callback through which a listener receives a new vector of declaration table rows.
 */
package es.selbezo.pare.re14;

import java.util.Vector;

public interface ICambioListaDeclaraciones
{
  public void actualizarListaDeclaraciones
    (Vector<Declaraciones.TablaFila> vec);
}
