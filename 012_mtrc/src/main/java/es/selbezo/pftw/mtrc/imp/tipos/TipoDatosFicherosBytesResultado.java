/*
 * Turns two untyped lists into typed lists of byte arrays, one for result files and one for
 * auxiliary ones, and exposes the new lists directly.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosBytesResultado;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Ficheros de resultado como bytes.
 *
 */
public final class TipoDatosFicherosBytesResultado implements Serializable,
    ITipoDatosFicherosBytesResultado {

  /** Serial Version UID. */
  private static final long serialVersionUID = -7911846352834264465L;

  /** Ficheros de Resultados. */
  private List<byte[]> ficheros = null;
  /** Ficheros Auxiliares de Resultados. */
  private List<byte[]> ficherosAuxiliares = null;

  /** Constructor. */
  public TipoDatosFicherosBytesResultado(final List<Object> ficherosA,
      final List<Object> ficherosAuxiliaresA) {
    this.ficheros = new ArrayList<byte[]>();
    for (final Object fichero : ficherosA) {
      // Each element is cast, not copied. An element that is not a byte[] throws
      // ClassCastException, a null element is kept as null, and a null list throws
      // NullPointerException in the loop.
      this.ficheros.add((byte[]) fichero);
    }
    this.ficherosAuxiliares = new ArrayList<byte[]>();
    for (final Object fichero : ficherosAuxiliaresA) {
      this.ficherosAuxiliares.add((byte[]) fichero);
    }
  }

  /** {@inheritDoc} */
  @Override
  public List<byte[]> getFicheros() {
    return this.ficheros;
  }

  /** {@inheritDoc} */
  @Override
  public List<byte[]> getFicherosAuxiliares() {
    return this.ficherosAuxiliares;
  }

}
