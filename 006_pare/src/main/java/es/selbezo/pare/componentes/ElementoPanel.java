package es.selbezo.pare.componentes;

import java.awt.Point;

/** clase auxiliar para mostrar el mDiv organizado. */
public class ElementoPanel {
  /** substantivo sobre el que se ejerce la clausula div. */
  private String mNombre;
  /** conjunto ordinal de puntos. */
  private Point mPosicion;

  /** @return mNombre. */
  public String nombre() {
    return mNombre;
  }
  /** @return mPosicion. */
  public Point posicion() {
    return mPosicion;
  }
  /**
   * Constructor.
   * @param pPosicion posicion en la cuadricula.
   * @param pNombre substantivo al que hace referencia.
   */

  public ElementoPanel(Point pPosicion, String pNombre) {
    // Keeps the given Point without copying, so later changes by the caller show through
    // posicion().
    mPosicion = pPosicion;
    mNombre = pNombre;
  }

}
