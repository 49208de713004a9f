package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

/**
 * Clase CalculosF1.
 */
public final class CalculosF1 extends CalculosF1Comun {

  /**
   * Constructor.
   *
   * @param motor es el motor de calculo
   */
  public CalculosF1(IMotor motor) {
    // All calculation logic lives in CalculosF1Comun; this final class only binds it to the given
    // engine.
    super(motor);
  }
}
