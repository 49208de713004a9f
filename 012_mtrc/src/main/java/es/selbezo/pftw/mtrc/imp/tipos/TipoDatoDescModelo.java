/*
 * Holds a model description as three strings, modelo, ejercicio and version, and decides identity
 * through mismoId, which compares all three without regard to case. The getters turn a null field
 * into an empty string and store it. clone and toString read the raw fields instead, so a null set
 * through the constructor or a setter survives into a clone and prints as null.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatoDescModelo;

import java.io.Serializable;

/**
 * Descripcion de un modelo: modelo, ejercicio y version.
 */
public class TipoDatoDescModelo implements Serializable, ITipoDatoDescModelo {

  /** Serial Version UID. */
  private static final long serialVersionUID = 1525251310361995149L;

  /** Modelo. */
  private String modelo = "";
  /** Ejercicio. */
  private String ejercicio = "";
  /** Version. */
  private String version = "";

  /** {@inheritDoc} */
  @Override
  public String getModelo() {
    // Replacing null here also changes the stored field, so direct reads of the field see the
    // empty string too, but only after a getter has run once.
    if (this.modelo == null) {
      this.modelo = "";
    }
    return this.modelo;
  }

  /** {@inheritDoc} */
  @Override
  public void setModelo(final String modeloA) {
    this.modelo = modeloA;
  }

  /** {@inheritDoc} */
  @Override
  public String getEjercicio() {
    if (this.ejercicio == null) {
      this.ejercicio = "";
    }
    return this.ejercicio;
  }

  /** {@inheritDoc} */
  @Override
  public void setEjercicio(final String ejercicioA) {
    this.ejercicio = ejercicioA;
  }

  /** {@inheritDoc} */
  @Override
  public String getVersion() {
    if (this.version == null) {
      this.version = "";
    }
    return this.version;
  }

  /** {@inheritDoc} */
  @Override
  public void setVersion(final String versionA) {
    this.version = versionA;
  }

  /** Constructor. */
  public TipoDatoDescModelo(final String modeloA, final String ejercicioA, final String versionA) {
    super();
    this.modelo = modeloA;
    this.ejercicio = ejercicioA;
    this.version = versionA;
  }

  /** {@inheritDoc} */
  @Override
  public ITipoDatoDescModelo clone() {
    return new TipoDatoDescModelo(this.modelo, this.ejercicio, this.version);
  }

  /** {@inheritDoc} */
  @Override
  public boolean mismoId(final ITipoDatoDescModelo descargaModeloImportacionA) {

    // A null argument or any null part on the other side gives false. Identical text in a
    // different case gives true: for example M100, E1, 01 against m100, E1, 01.
    if (descargaModeloImportacionA == null || descargaModeloImportacionA.getModelo() == null
        || descargaModeloImportacionA.getEjercicio() == null
        || descargaModeloImportacionA.getVersion() == null) {
      return false;
    }

    if (this.getModelo() == null || this.getEjercicio() == null || this.getVersion() == null) {
      return false;
    }

    return this.getModelo().equalsIgnoreCase(descargaModeloImportacionA.getModelo())
        && this.getEjercicio().equalsIgnoreCase(descargaModeloImportacionA.getEjercicio())
        && this.getVersion().equalsIgnoreCase(descargaModeloImportacionA.getVersion());
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    return "[modelo=" + this.modelo + ", ejercicio=" + this.ejercicio + ", version="
        + this.version + "]";
  }

}
