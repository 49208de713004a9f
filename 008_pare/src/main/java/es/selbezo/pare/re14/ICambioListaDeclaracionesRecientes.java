/*
 * Callback through which a listener receives a new vector of recent-declaration strings.
 */
package es.selbezo.pare.re14;

import java.util.Vector;

public interface ICambioListaDeclaracionesRecientes
{
  public void actualizarListaDeclaracionesRecientes
    (Vector<String> vec);
}
