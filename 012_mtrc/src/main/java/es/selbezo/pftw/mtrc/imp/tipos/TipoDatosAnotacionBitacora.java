package es.selbezo.pftw.mtrc.imp.tipos;

import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAnotacionBitacora;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;

import java.io.Serializable;
import java.util.List;

/**
 * Anotacion de bitacora: una tabla o un campo con su valor.
 */
public final class TipoDatosAnotacionBitacora implements Serializable,
    ITipoDatosAnotacionBitacora {

  /** Serial Version UID. */
  private static final long serialVersionUID = 5194361247144013600L;

  /** Nombre del campo. */
  private String nombreCampo = "";
  /** Nombre Tabla. */
  private String tabla = "";

  /** Valor del campo. */
  private String valor = "";

  /** Valor isTabla. */
  private boolean esTabla = false;

  /** Primer campo de la tabla. */
  private boolean esPrimerCampoDeTabla = false;
  /** Ultimo campo de la tabla. */
  private boolean esUltimoCampoDeTabla = false;

  /** Posicion Motor. */
  private List<ITipoDatosCampoValor> posicionMotor = null;

  /** Linea en el fichero. */
  private int lineaEnFichero = -1;

  /* Han saltado sus reglas. */
  private boolean hanSaltadoSusReglas = false;

  /** {@inheritDoc} */
  @Override
  public List<ITipoDatosCampoValor> getPosicionMotor() {
    return this.posicionMotor;
  }

  /** {@inheritDoc} */
  @Override
  public void setPosicionMotor(final List<ITipoDatosCampoValor> posicionMotorA) {
    this.posicionMotor = posicionMotorA;
  }

  /** {@inheritDoc} */
  @Override
  public int getLineaEnFichero() {
    // Returns -1 when no line was given.
    return this.lineaEnFichero;
  }

  /** {@inheritDoc} */
  @Override
  public void setLineaEnFichero(final int lineaEnFicheroA) {
    this.lineaEnFichero = lineaEnFicheroA;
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
  public String getTabla() {
    return this.tabla;
  }

  /** {@inheritDoc} */
  @Override
  public void setTabla(final String tablaA) {
    this.tabla = tablaA;
  }

  /** {@inheritDoc} */
  @Override
  public String toString() {
    // A table entry prints only its table; a field entry prints name, table and value, for example
    // "Campo : X(T),7".
    if (this.isEsTabla()) {
      return "Tabla : " + this.tabla;
    } else {
      return "Campo : " + this.nombreCampo + "(" + this.tabla + ")" + "," + this.valor;
    }
  }

  /** {@inheritDoc} */
  @Override
  public void setValor(final String valorA) {
    this.valor = valorA;
  }

  /** {@inheritDoc} */
  @Override
  public String getValor() {
    return this.valor;
  }

  /** Constructor de una anotacion de campo. */
  public TipoDatosAnotacionBitacora(final String nombreCampoA, final String tablaA,
      final String valorA) {
    super();
    this.nombreCampo = nombreCampoA;
    this.valor = valorA;
    this.tabla = tablaA;

    this.esTabla = false;
    this.esPrimerCampoDeTabla = false;
    this.esUltimoCampoDeTabla = false;
  }

  /** Constructor de una anotacion de campo con su linea en el fichero. */
  public TipoDatosAnotacionBitacora(final String nombreCampoA, final String tablaA,
      final String valorA, final int laLineaEnElFicheroA) {

    // Delegates first so the field defaults are set before the line is stored.
    this(nombreCampoA, tablaA, valorA);
    this.lineaEnFichero = laLineaEnElFicheroA;
  }

  /** Constructor de una anotacion de tabla. */
  public TipoDatosAnotacionBitacora(final String tablaA) {
    super();

    this.tabla = tablaA;
    this.valor = "";
    this.nombreCampo = "";

    this.esTabla = true;
    this.esPrimerCampoDeTabla = false;
    this.esUltimoCampoDeTabla = false;

  }

  /** Constructor de una anotacion de tabla con su linea en el fichero. */
  public TipoDatosAnotacionBitacora(final String tablaA, final int laLineaEnElFicheroA) {
    // Delegates first so that esTabla is already true when the line is stored.
    this(tablaA);
    this.lineaEnFichero = laLineaEnElFicheroA;
  }

  /** {@inheritDoc} */
  @Override
  public void setEsTabla(final boolean esTablaA) {
    this.esTabla = esTablaA;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isEsTabla() {
    return this.esTabla;
  }

  /** {@inheritDoc} */
  @Override
  public void setEsPrimerCampoDeTabla(final boolean esPrimerCampo) {
    this.esPrimerCampoDeTabla = esPrimerCampo;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isEsPrimerCampoDeTabla() {
    return this.esPrimerCampoDeTabla;
  }

  /** {@inheritDoc} */
  @Override
  public void setEsUltimoCampoDeTabla(final boolean esUltimoCampoDeTabla) {
    this.esUltimoCampoDeTabla = esUltimoCampoDeTabla;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isEsUltimoCampoDeTabla() {
    return this.esUltimoCampoDeTabla;
  }

  /** {@inheritDoc} */
  @Override
  public void setHanSaltadoSusReglas(boolean hanSaltadoSusReglas) {
    // Only stored here; no method in this class reads it apart from the getter.
    this.hanSaltadoSusReglas = hanSaltadoSusReglas;
  }

  /** {@inheritDoc} */
  @Override
  public boolean isHanSaltadoSusReglas() {
    return hanSaltadoSusReglas;
  }

}
