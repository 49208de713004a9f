/*
 * Turns two untyped lists into lists of strings, one for result files and one for auxiliary ones,
 * by calling toString on each element, and exposes the new lists directly.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosResultado;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tipo de Dato para el Resultado del Proceso.
 */
public final class TipoDatosFicherosResultado implements Serializable,
    ITipoDatosFicherosResultado {

  /** Serial Version UID. */
  private static final long serialVersionUID = -4659221291183864573L;

  /** Ficheros de Resultados. */
  private List<String> ficheros = null;
  /** Ficheros Auxiliares de Resultados. */
  private List<String> ficherosAuxiliares = null;

  /** Constructor. */
  public TipoDatosFicherosResultado(final List<Object> ficherosA,
      final List<Object> ficherosAuxiliaresA) {
    this.ficheros = new ArrayList<String>();
    for (final Object fichero : ficherosA) {
      // A java.io.File element becomes its path. A null element or a null list throws
      // NullPointerException, so both lists must be non-null and hold no nulls.
      this.ficheros.add(fichero.toString());
    }
    this.ficherosAuxiliares = new ArrayList<String>();
    for (final Object fichero : ficherosAuxiliaresA) {
      this.ficherosAuxiliares.add(fichero.toString());
    }
  }

  /** {@inheritDoc} */
  @Override
  public List<String> getFicheros() {
    return this.ficheros;
  }

  /** {@inheritDoc} */
  @Override
  public List<String> getFicherosAuxiliares() {
    return this.ficherosAuxiliares;
  }

}
