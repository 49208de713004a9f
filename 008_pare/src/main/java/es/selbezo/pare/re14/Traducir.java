/*
 * Command-line entry point that runs listarTablasNuevas between conectar and desconectar, then the
 * M variants of those three calls in the same order.
 */
package es.selbezo.pare.re14;

import es.selbezo.pare.re11.datos.Traductor;

public class Traducir
{

  public Traducir
    ()
  {
  }
  
  public static void main
    (String[] args)
  {
    Traductor atraductor= new Traductor();
    atraductor.conectar();
    atraductor.listarTablasNuevas();
    atraductor.desconectar();
    atraductor.conectarM();
    atraductor.listarTablasNuevasM();
    atraductor.desconectarM();
  }
  
}
