/*
 * Builds a table of error codes and messages, then answers lookups by code. The constructor adds
 * one fixed entry and, if the file at a fixed path exists, reads it one character at a time. A
 * line ends at end of file, character 26, LF or CR, and each line goes to addError. Read errors
 * are shown, and the table keeps whatever was loaded.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.FileReader;
import java.util.HashMap;

public class PdfErrores {

  private HashMap<String, String> errores = null;
  public PdfErrores() {
    try {
      errores = new HashMap<String, String>();
      String ficheroError = "C:/fuenpayu/irpf2010MI/src/err10009.txt";
      errores.put("222222", "Error interno al tratar pagina");
      if (FuncionesUtiles.getFuncionesUtiles().ficheroExiste(ficheroError)) {
        FileReader f1 = new FileReader(ficheroError);
        try {
        String laLinea = "";
        int car = 0;
        // The loop runs one more time after the last read returns -1, so the last line is also
        // handed to addError.
        while (car != -1) {
          car = f1.read();
          // fin de fichero, EOF o salto de línea cierran la línea actual
          if (car == -1 || car == 26 || car == 10 || car == 13) {
            addError(laLinea);
            laLinea = "";
          }
          else {
            laLinea = laLinea + (char) car;
          }
        }
        } finally {
          f1.close();
        }
      }

    }
    catch (Exception ee) {
      FuncionesUtiles.getFuncionesUtiles().muestraError(ee);
    }

  }
  private void addError(String laLinea) {
    if (laLinea != null && laLinea.trim().length() > 0) {
      int opera = laLinea.indexOf("\t");
      if (opera > -1) {
        // The key is the text before the first tab, upper-cased, and the value is the rest,
        // trimmed. Lines without a tab are skipped, and a repeated key, even 222222, replaces the
        // earlier message.
        errores.put(laLinea.substring(0, opera).toUpperCase(), laLinea.substring(opera + 1).trim());
      }
    }

  }
  final public String getError(String codigo) {
    String codigo1 = codigo.toUpperCase();
    if (errores.containsKey(codigo1)) {
      return errores.get(codigo1);
    }
    //caso especial
    if (codigo.startsWith("E") && codigo.endsWith("0")) {
      String codigo2 = codigo.substring(1, codigo.length() - 1); //caso extendido
      if (codigo2.length() == 5 && FuncionesUtiles.getFuncionesUtiles().esNumerico(codigo2)) {
        return "Caracéres no válidos en campo " + codigo2.substring(2) + " de la página " + codigo2.substring(0, 2);
      }
    }
    //no se encontro
    return "Codigo " + codigo + " No encontrado en lista de errores...";
  }
}
