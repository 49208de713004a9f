package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Partida con su localizacion y su valor maximo.
 */
public final class TipoDatosPartidasOverFlow implements Serializable {

  /** Serial Version UID. */
  private static final long serialVersionUID = 1943560402346178262L;

  /** Nombre de la partida. */
  private String partida = "";
  /** Localizacion de la partida dentro del chorizo. */
  private List<TipoDatosCampoValor> localizacion = null;
  /** Valor máximo que puede almacenar la partida. */
  private String valorMaximo = "";

  /** Constructor; copia la localizacion si es posible. */
  public TipoDatosPartidasOverFlow(final String partidaA, final List<TipoDatosCampoValor> localizacionA,
      final String valorMaximoA) {
    this.partida = partidaA;
    // A null list leaves localizacion null.
    if (localizacionA != null) {
      try {
        // The copy is shallow, so the elements are shared. A list that is not an ArrayList fails
        // the cast, and the catch then keeps the caller's list itself.
        this.localizacion = (List<TipoDatosCampoValor>) ((ArrayList<TipoDatosCampoValor>) localizacionA)
            .clone();
      } catch (final Exception e) {
        this.localizacion = localizacionA;
      }
    }
    this.valorMaximo = valorMaximoA;
  }

  /** Método Get. */
  public String getPartida() {
    return this.partida;
  }

  /** Método Get. */
  public List<TipoDatosCampoValor> getLocalizacion() {
    return this.localizacion;
  }

  /** Método Get. */
  public String getValorMaximo() {
    return this.valorMaximo;
  }

}
