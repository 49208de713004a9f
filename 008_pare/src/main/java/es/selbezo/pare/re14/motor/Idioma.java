/*
 * A fixed set of four language values, each tagged by one character, that convert to that
 * character, to an upper-case name, and back from the name.
 */
package es.selbezo.pare.re14.motor;

/**
 * En esta clase se representan las opciones posibles con
 * respecto al idioma.
 */

public final class Idioma {

  private char id;

  public static final Idioma ESPANOL = new Idioma('e');
  public static final Idioma VALENCIANO = new Idioma('v');
  public static final Idioma CATALAN = new Idioma('c');
  public static final Idioma GALLEGO = new Idioma('g');

  private Idioma() {}

  private Idioma (char i) {
    id = i;
  }

  public char toChar() {
    return id;
  }

  public String toString() {
    switch (id) {
      case 'e': return "ESPANOL";
      case 'g': return "GALLEGO";
      case 'v': return "VALENCIANO";
      case 'c': return "CATALAN";
    }
    return "Error";
  }

  /**
   * Matching is exact and case-sensitive. Any other name, such as "Catalan", yields ESPANOL rather
   * than an error.
   */
  public static Idioma parseString (String s) {
    if (s.equals ("ESPANOL")) return ESPANOL;
    if (s.equals ("VALENCIANO")) return VALENCIANO;
    if (s.equals ("CATALAN")) return CATALAN;
    if (s.equals ("GALLEGO")) return GALLEGO;
    return ESPANOL;
  }
}
