/*
 * Keeps a register name with the ordered list of its partida names. Callers can add entries, ask
 * whether a name is present without regard to case, and print the register with its list.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosReglasTipoYPartidas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Registro con la lista de sus partidas.
 */
public final class TipoDatosReglasTipoYPartidas implements Serializable,
    ITipoDatosReglasTipoYPartidas {

  /** Serial Version UID. */
  private static final long serialVersionUID = -7159337437431320963L;

  /** Nombre del registro. */
  private String nombreRegistro = "";

  /** Nombre partidas. */
  private List<String> partidas = null;

  @Override
  public void setNombreRegistro(final String buscar) {
    this.nombreRegistro = buscar;
  }

  @Override
  public String getNombreRegistro() {
    return this.nombreRegistro;
  }

  @Override
  public List<String> getPartidas() {
    return this.partidas;
  }

  @Override
  public void setPartidas(final List<String> partidas) {
    this.partidas = partidas;
  }

  /** Constructor.
   * @param vNombreRegistro Nombre del registro
   */
  public TipoDatosReglasTipoYPartidas(final String vNombreRegistro) {
    this.nombreRegistro = vNombreRegistro;
    // The list starts empty so addPartida works at once. setPartidas replaces it with the caller's
    // own list by reference, and after setPartidas(null), addPartida throws NullPointerException.
    this.partidas = new ArrayList<String>();
  }

  /** Método AddPartida.
   * @param partida Partida
   */
  @Override
  public void addPartida(final String partida) {
    this.getPartidas().add(partida);
  }

  /** Método toString.
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    try {
      String texto = this.getNombreRegistro() + " = ";
      if (this.getPartidas() != null && this.getPartidas().size() > 0) {
        for (int i = 0; i < this.getPartidas().size(); i++) {
          // Each entry adds a leading space, so name REG with A01 and B02 prints as REG =  A01
          // B02, with two spaces after the equals sign. Any exception falls back to the bare name.
          texto += " " + this.getPartidas().get(i);
        }
      }
      return texto;
    } catch (final Exception e) {
      return this.getNombreRegistro();
    }
  }

  /** Indica si contiene la partida, sin distinguir mayusculas.
   * @param partida Partida
   */
  @Override
  public boolean contienePartida(final String partida) {
    if (this.getPartidas() != null && this.getPartidas().size() > 0) {
      for (int i = 0; i < this.getPartidas().size(); i++) {
        // Returns on the first match; for example, with entries A01 and B02, searching b02 gives
        // true.
        if (this.getPartidas().get(i).equalsIgnoreCase(partida)) {
          return true;
        }
      }
    }
    return false;
  }
}
