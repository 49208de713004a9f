package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;

import java.io.Serializable;
import java.lang.reflect.Method;

/**
 * Registro con nombre de entrada, valor, estado y tipo de dato.
 * 
 */
public final class TipoDatosRegistro implements Serializable,
    ITipoDatosRegistro {

  /** Serial Version UID. */
  private static final long serialVersionUID = 2367599632186523617L;

  /**
   * Nombre/Identificador del registro.
   */
  private String nombreEntrada = "";

  /** Valor. */
  private Object valor = "";

  /** Estado. */
  private Object estado = "";

  /** Tipo de dato (TIPOCHAR,TIPODATO,TIPOFICHERO). */
  private String tipoDato = "";

  /** Número de métodos get que debe tener la clase. */
  private static final int NUMERO_PARAMETROS_A_CLONAR = 4;

  /** Método Set.
   * @param tipoDatoA Tipo de dato
   */
  @Override
  public void setTipoDato(final String tipoDatoA) {
    this.tipoDato = tipoDatoA;
  }

  /** Método Get.
   * @return Tipo de dato
   */
  @Override
  public String getTipoDato() {
    return this.tipoDato;
  }

  /** Método toString.
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
    return this.getNombreEntrada() + " (" + this.getEstado() + ") " + this.getValor();
  }

  /**
   * Comprueba que el número de métodos get de la clase sea el esperado.
   * 
   * @throws ExceptionMotor
   *         Error
   */
  @Override
  public boolean checkNumeroParametrosParaClonar() throws ExceptionMotor {
    try {
      // Only methods declared in this class are counted, inherited ones are not; today that is the
      // four getters.
      final Method[] metodos = this.getClass().getDeclaredMethods();
      int numeroParametros = 0;
      for (int i = 0; i < metodos.length; i++) {
        if (metodos[i].getName().toLowerCase().startsWith("get")) {
          numeroParametros++;
        }
      }
      // The count tells when a new field may have to be added to clone.
      if (numeroParametros != NUMERO_PARAMETROS_A_CLONAR) {
        throw new ExceptionMotor(
            "IMPORTANTE revisar TipoDatosRegistro funcion checkNumeroParametrosParaClonar()");
      }
      return true;
    } catch (final Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  /** Constructor. */
  public TipoDatosRegistro(final String nombreCampoA) {
    // The constructors keep the name as given; only setNombreEntrada changes it to upper case.
    this.nombreEntrada = nombreCampoA;
  }

  /** Constructor. */
  public TipoDatosRegistro(final String nombreCampoA, final Object valorA) {
    this(nombreCampoA);
    this.valor = valorA;
  }

  /** Constructor. */
  public TipoDatosRegistro(final String nombreCampoA, final Object valorA,
      final Object estadoA) {
    this(nombreCampoA, valorA);
    this.estado = estadoA;
  }

  /** {@inheritDoc} */
  @Override
  public void setNombreEntrada(final String nombreCampoA) {
    // Converts to upper case, so "abc" becomes "ABC"; null throws.
    this.nombreEntrada = nombreCampoA.toUpperCase();
  }

  /** {@inheritDoc} */
  @Override
  public String getNombreEntrada() {
    return this.nombreEntrada;
  }

  /** {@inheritDoc} */
  @Override
  public void setValor(final Object valorA) {
    this.valor = valorA;
  }

  /** {@inheritDoc} */
  @Override
  public Object getValor() {
    return this.valor;
  }

  /** {@inheritDoc} */
  @Override
  public void setEstado(final Object estadoA) {
    this.estado = estadoA;
  }

  /** {@inheritDoc} */
  @Override
  public Object getEstado() {
    return this.estado;
  }

  /** {@inheritDoc} */
  @Override
  public TipoDatosRegistro clone() throws CloneNotSupportedException {
    // tipoDato is copied. Valor and estado are shared, not copied.
    final TipoDatosRegistro copia =
        new TipoDatosRegistro(this.getNombreEntrada(), this.getValor(), this.getEstado());
    copia.setTipoDato(this.getTipoDato());
    return copia;
  }

}
