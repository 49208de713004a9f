/*
 * Extends the local i18n contract with a key constant and a lookup that takes country and language
 * on each call.
 */
package es.selbezo.pftw.mtrc.api;

import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.i18n.InternacionalizacionLocal;

public interface IInternacionalizacion extends InternacionalizacionLocal {
  public static final String LITERAL_CODERRORI18N = "CODERRORI18N";

  /**
   * defaultValue is the fallback, and country comes before language in the argument list.
   */
  public String getPropertyAsString(String key, String defaultValue, String pais, String idioma) throws MtrrException;
}
