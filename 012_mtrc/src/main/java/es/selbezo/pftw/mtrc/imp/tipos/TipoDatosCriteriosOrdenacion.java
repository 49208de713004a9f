/*
 * Holds one sorting rule as three plain strings, tabla, criterio and campos. Each starts empty and
 * is set through setters that do no checks.
 */
package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCriteriosOrdenacion;

import java.io.Serializable;

/**
 * Criterio de ordenacion de una tabla.
 */
public final class TipoDatosCriteriosOrdenacion implements Serializable,
    ITipoDatosCriteriosOrdenacion {

  /** Serial Version UID. */
  private static final long serialVersionUID = 2882717116924260362L;

  /** Tabla. */
  private String tabla = "";

  /** Criterio. */
  private String criterio = "";

  /** Campos. */
  private String campos = "";

  @Override
  public void setTabla(final String tablaA) {
    // A null argument is stored as is and replaces the empty-string default, so readers may get
    // null back.
    this.tabla = tablaA;
  }

  @Override
  public String getTabla() {
    return this.tabla;
  }

  @Override
  public void setCriterio(final String criterioA) {
    this.criterio = criterioA;
  }

  @Override
  public String getCriterio() {
    return this.criterio;
  }

  @Override
  public void setCampos(final String camposA) {
    this.campos = camposA;
  }

  @Override
  public String getCampos() {
    return this.campos;
  }

}
