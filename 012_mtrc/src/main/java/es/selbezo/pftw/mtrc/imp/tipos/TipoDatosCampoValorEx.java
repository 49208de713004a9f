package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValorEx;

import java.io.Serializable;
import java.util.List;

/**
 * Par nombre de campo y valor.
 */

public final class TipoDatosCampoValorEx implements Serializable,
    Cloneable, ITipoDatosCampoValorEx {

  /** Serial Version UID. */
  private static final long serialVersionUID = -3147115288016759855L;

  /** Nombre del campo. */
  private String nombreCampo = "";

  /** Valor del campo. */
  private Object valor = null;

  /** Método Set.
   * @param nombreCampoocampos Nombre del campo
   */
  @Override
  public void setNombreCampo(final String nombreCampoocampos) {
    // Accepts null, but indiceListaContieneCampo will throw on an entry whose name is null.
    this.nombreCampo = nombreCampoocampos;
  }

  /** Método Get.
   * @return nombreCampo
   */
  @Override
  public String getNombreCampo() {
    return this.nombreCampo;
  }

  /** Método toString.
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return this.nombreCampo + "," + this.valor;
  }

  /** Método Set.
   * @param valor Valor
   */
  @Override
  public void setValor(final Object valor) {
    this.valor = valor;
  }

  /** Método Get.
   * @return Valor
   */
  @Override
  public Object getValor() {
    return this.valor;
  }

  /** {@inheritDoc} */
  @Override
  public Object clone() throws CloneNotSupportedException {
    // Shallow copy: the copy shares the same valor object.
    return super.clone();
  }

  /** Constructor.
   * @param nombreCampo Nombre del campo
   * @param vValor Valor
   */
  public TipoDatosCampoValorEx(final String nombreCampo, final Object vValor) {
    this.nombreCampo = nombreCampo;
    this.valor = vValor;
  }

  /** Busca un campo por nombre, sin distinguir mayusculas.
   * @param laLista Lista de campos
   * @param elNombreCampo Nombre del campo
   * @return Indice del campo o -1 si no esta
   */
  public static int indiceListaContieneCampo(
      final List<ITipoDatosCampoValorEx> laLista, final String elNombreCampo) {
    // A null or empty list returns -1 instead of throwing.
    if (laLista == null || laLista.size() == 0) {
      return -1;
    }
    for (int i = 0; i < laLista.size(); i++) {
      // Case is ignored and the first match wins, so with duplicate names later entries are never
      // found. A null entry name throws.
      if (laLista.get(i).getNombreCampo().equalsIgnoreCase(elNombreCampo)) {
        return i;
      }
    }
    return -1;
  }
}
