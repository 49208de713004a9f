/*
 * Pairs a field name with a map of string properties, and offers a case-insensitive lookup of a
 * field by name in a list. The setter stores a shallow copy made through HashMap.clone, so the
 * caller's map and this object's map can change apart. The getter, however, hands out the live
 * internal map.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Campo con sus propiedades.
 */
@SuppressWarnings("unchecked")
public final class TipoDatosCampos implements Serializable, Cloneable,
    ITipoDatosCampos {

  /** Serial Version UID. */
  private static final long serialVersionUID = 8203646858554622810L;

  /** nombreCampo. */
  private String nombreCampo = "";

  /** propiedadesCampos. */
  private Map<String, String> propiedadesCampos = null;

  /** Constructor. */
  public TipoDatosCampos(final String vNombreCampo) {
    this.nombreCampo = vNombreCampo;
  }

  /** {@inheritDoc} */
  @Override
  public void setNombreCampo(final String nombreCampoA) {
    this.nombreCampo = nombreCampoA;
  }

  /** {@inheritDoc} */
  @Override
  public String getNombreCampo() {
    return this.nombreCampo;
  }

  /** {@inheritDoc} */
  @Override
  public void setPropiedadesCampos(final Map<String, String> laspropiedadesCampos) {
    // The argument must be a HashMap or a subclass of it. Any other Map type throws
    // ClassCastException, and null throws NullPointerException.
    this.propiedadesCampos = (Map<String, String>) ((HashMap<String, String>) laspropiedadesCampos)
        .clone();
  }

  /** {@inheritDoc} */
  @Override
  public Map<String, String> getPropiedadesCampos() {
    return this.propiedadesCampos;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    // A field built by the constructor has no properties yet, so it prints as its name followed by
    // : NULL.
    String texto = " : NULL";
    if (this.getPropiedadesCampos() != null) {
      texto = " : " + this.getPropiedadesCampos().toString();
    }
    return this.getNombreCampo() + texto;
  }

  /** {@inheritDoc} */
  @Override
  public TipoDatosCampos clone() throws CloneNotSupportedException {
    try {
      final TipoDatosCampos clon = new TipoDatosCampos(this.getNombreCampo());
      if (this.propiedadesCampos != null) {
        // This copy is made before the setter, which copies again, so the clone ends up with a map
        // of its own. Any failure is rethrown as CloneNotSupportedException.
        clon.setPropiedadesCampos((Map<String, String>) ((HashMap<String, String>) this
            .getPropiedadesCampos()).clone());
      }
      return clon;
    } catch (final Exception e) {
      throw new CloneNotSupportedException(e.toString());
    }
  }

  /** Busca un campo por nombre, sin distinguir mayusculas.
   * @param laLista Lista de campos
   * @param elNombredecampo Nombre del campo
   * @return Indice del campo o -1 si no esta
   */
  public static int indiceListaContieneCampo(final List<ITipoDatosCampos> laLista,
      final String elNombredecampo) {
    if (laLista == null || laLista.size() == 0) {
      return -1;
    }
    for (int i = 0; i < laLista.size(); i++) {
      final ITipoDatosCampos campo = laLista.get(i);
      // The first match wins. A null search name matches nothing and gives -1, as does a null or
      // empty list. For example, with names Nif and NOMBRE, searching nombre gives 1.
      if (campo.getNombreCampo().equalsIgnoreCase(elNombredecampo)) {
        return i;
      }
    }
    return -1;
  }

}
