package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Campo a persistir con su valor y sus atributos.
 */
public final class TipoDatosCampoPersistencia implements Serializable {

  /** Serial Version UID. */
  private static final long serialVersionUID = -1084341015974671311L;

  /** Nombre Campo. */
  private String nombreCampo = "";

  /** Valor. */
  private String valor = "";

  /** Atributos: Etiqueta, nombre del campo,valor de origen. */
  private List<ITipoDatosCampoValor> atributos = new ArrayList<ITipoDatosCampoValor>();

  /** Método Set.
   * @param get Nombre del campo
   */
  public void setNombreCampo(final String get) {
    // Parameter name aside, this sets the field name.
    this.nombreCampo = get;
  }

  /** Método Get.
   * @return Nombre del campo
   */
  public String getNombreCampo() {
    return this.nombreCampo;
  }

  /** Método Set.
   * @param valor Valor
   */
  public void setValor(final String valor) {
    this.valor = valor;
  }

  /** Método Get.
   * @return Valor
   */
  public String getValor() {
    return this.valor;
  }

  /** Método Set.
   * @param atributos Atributos
   */
  public void setAtributos(final List<ITipoDatosCampoValor> atributos) {
    // Stores the caller's list itself, so later addAtributo calls change that list; null makes
    // addAtributo throw.
    this.atributos = atributos;
  }

  /** Método Get.
   * @return Atributos
   */
  public List<ITipoDatosCampoValor> getAtributos() {
    return this.atributos;
  }

  /** Añade una copia del atributo.
   * @param add Atributo
   */
  public void addAtributo(final ITipoDatosCampoValor add) {
    // Stores a new pair holding only the name and value, so later changes to the caller's object
    // do not reach this list. A null argument throws.
    this.atributos.add(new TipoDatosCampoValor(add.getNombreCampo(), add.getValor()));
  }

}
