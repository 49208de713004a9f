package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAExportar;

import java.io.Serializable;

/**
 * Tabla e identificador de un dato a exportar.
 */
public final class TipoDatosAExportar implements Serializable,
    ITipoDatosAExportar {

  /** Serial Version UID. */
  private static final long serialVersionUID = 1782829907690359669L;

  /** Nombre Tabla. */
  private String tabla = "";

  /** Id (de la tabla), puede ser el id o el secuencial. */
  private long id = 0;

  /**
   * Método Set.
   * 
   * @param tablaA
   *          Tabla
   */
  @Override
  public void setTabla(final String tablaA) {
    // Accepts null; toString then prints "null".
    this.tabla = tablaA;
  }

  /**
   * Método Get.
   * 
   * @return String Tabla
   */
  @Override
  public String getTabla() {
    return this.tabla;
  }

  /**
   * Método Set.
   * 
   * @param idA
   *          Id de la tabla
   */
  @Override
  public void setId(final long idA) {
    this.id = idA;
  }

  /**
   * Método Getter.
   * 
   * @return the id
   */
  @Override
  public long getId() {
    return this.id;
  }

  /**
   * Constructor.
   */
  public TipoDatosAExportar(final String tablaA, final long idA) {
    super();
    this.tabla = tablaA;
    this.id = idA;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    // For example, table "T" and id 5 give "Tabla T Id 5".
    return "Tabla " + this.tabla + " Id " + this.id;
  }

}
