/*
 * A closed set of four language constants, each holding a one-letter code. toChar and toString
 * give that code or an upper-case name, and parseString maps a name back to its constant.
 */
package es.selbezo.pare.re11.motor;

public final class Idioma {
  private char id;
  public static final Idioma ESPANOL = new Idioma('e');
  public static final Idioma VALENCIANO = new Idioma('v');
  public static final Idioma CATALAN = new Idioma('c');
  public static final Idioma GALLEGO = new Idioma('g');

  private Idioma() {
  }

  private Idioma(char id) {
    this.id = id;
  }


  public char toChar() {
    return this.id;
  }


  public String toString() {
    switch (id) {
      case 'c':
        return "CATALAN";

      case 'e':
        return "ESPANOL";

      case 'g':
        return "GALLEGO";

      case 'v':
        return "VALENCIANO";

      default:
        return "Error";

    }

  }

  /**
   * Only exact upper-case names match. Any other string falls back to ESPANOL, and a null argument
   * throws NullPointerException.
   */
  public static Idioma parseString(String s) {
    if (s.equals("ESPANOL")) {
      return ESPANOL;
    }
    if (s.equals("VALENCIANO")) {
      return VALENCIANO;
    }
    if (s.equals("CATALAN")) {
      return CATALAN;
    }
    if (s.equals("GALLEGO")) {
      return GALLEGO;
    }
    return ESPANOL;
  }
}
