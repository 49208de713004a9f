package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosIdentificarTabla;

import java.io.Serializable;

/**
 * Indice de una tabla identificada y posiciones a consumir.
 */
public final class TipoDatosIdentificarTabla implements Serializable,
    ITipoDatosIdentificarTabla {

  /** Serial Version UID. */
  private static final long serialVersionUID = -8176570428372289113L;

  /** Indice. */
  private int indice = 0;

  /** Posiciones a Consumir. */
  private int posicionesAConsumir = 0;

  /** {@inheritDoc} */
  @Override
  public void setIndice(final int i) {
    // No range check; negative values are stored as they come.
    this.indice = i;
  }

  /** {@inheritDoc} */
  @Override
  public int getIndice() {
    return this.indice;
  }

  /** {@inheritDoc} */
  @Override
  public void setPosicionesAConsumir(final int posiciones) {
    // Same rule: any int is accepted.
    this.posicionesAConsumir = posiciones;
  }

  /** {@inheritDoc} */
  @Override
  public int getPosicionesAConsumir() {
    return this.posicionesAConsumir;
  }

}
