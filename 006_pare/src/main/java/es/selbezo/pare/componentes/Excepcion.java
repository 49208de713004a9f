package es.selbezo.pare.componentes;

/** Excepción para la gestion de errores. */
public class Excepcion extends java.lang.Exception {
  /** serialId. */
  private static final long serialVersionUID = -6566588415180881002L;
  /** Constructor por defecto. */
  public Excepcion() {
    super();
  }
  /**
   * Constructor.
   * @param s info.
   * @param cause causa.
   */
  public Excepcion(String s, Throwable cause) {
    // Keeps the cause so its stack trace is reported together with this one.
    super(s, cause);
  }
  /**
   * Constructor.
   * @param s info.
   */
  public Excepcion(String s) {
    super(s);
  }
  /**
   * Constructor.
   * @param cause causa.
   */
  public Excepcion(Throwable cause) {
    // The message is taken from the cause, as with Exception(Throwable).
    super(cause);
  }

}
