package es.gob.selbezo.dit.ov.renta;

/**
 * <b>Modulo:</b> Librer&iacute;a Renta. </br>
 *
 * <b>Descripci&oacute;n:</b>
 * Esta clase se encarga de mantener la estructura de datos de Identificacion del Ciudadano
 * en el caso de que se requiere obtener una PIN 24h de Identificaci&oacute;n
 *
 */
public class PIN24HId
{
  /**
   * <p>NIF del usuario.</p>
   */
  private String nif = null;
  /**
   * <p>Clave del usuario.</p>
   */
  private String clave = null;
  /**
   * <p>PIN de Identificación del usuario.</p>
   */
  private String pin = null;

  /**
   * <p>Crea un objeto y almacena los datos recibidos.</p>
   * @param nif NIF de usuario.
   * @param clave Clave de usuario.
   * @param pin PIN de Identificación.
   */
  public PIN24HId (String nif, String clave, String pin)
  {
    // All three values are stored upper-cased and trimmed, so later comparisons are
    // case-insensitive with respect to the input. Any null argument throws NullPointerException.
    this.nif = nif.toUpperCase().trim();
    this.clave = clave.toUpperCase().trim();
    this.pin = pin.toUpperCase().trim();
  }

  /**
   * <p>Devuelve el NIF del usuario.</p>
   * @return NIF del usuario
   */
  public String getNif ()
  {
    return nif;
  }

  /**
   * <p>Devuelve la Clave del usuario.</p>
   * @return Clave del usuario
   */
  public String getClave ()
  {
    return clave;
  }

  /**
   * <p>Devuelve el PIN de Identificación del usuario.</p>
   * @return PIN de Identificación del usuario
   */
  public String getPin ()
  {
    return pin;
  }
}
