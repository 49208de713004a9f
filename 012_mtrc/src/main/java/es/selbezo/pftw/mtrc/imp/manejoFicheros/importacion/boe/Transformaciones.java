/*
 * Applies named text transformations to field values taken from imported files.
 * getTransformacionSegunTipoEstandard gives a default chain of steps for a field type, separated
 * by ';'. ejecutarTransformaciones splits a chain and passes the value through
 * ejecutarTransformacion once per step, each output feeding the next step. A step is a name,
 * optionally followed by ':' and a parameter such as a date layout, a fill rule or a constant.
 * getTransformaciones creates one shared instance on first use; its init builds the formatters
 * that AJUSTARNOMBRE and AJUSTARNIF need, and dispose drops them.
 */
package es.selbezo.pftw.mtrc.imp.manejoFicheros.importacion.boe;

import es.selbezo.pftw.mtrc.api.ITransformaciones;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion;
import es.selbezo.pftw.mtrc.api.utilidades.StringUtility;
import es.selbezo.pftw.mtrc.imp.formateador.FormateadorCadena;
import es.selbezo.pftw.mtrc.imp.formateador.FormateadorNIF;
import es.selbezo.pftw.mtrc.imp.formateador.FormateadorRellenarCadenaConCaracterDefinido;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.Validaciones;

import java.io.Serializable;

/**
 * Transformaciones 
 */
public final class Transformaciones implements ITransformaciones, Serializable {

  private static final long serialVersionUID = -1073558622655379124L;

  /**
   * formateador para transformacion nombre y razon social
   */
  private FormateadorCadena formatCad = null;
  /**
   * Pads text with a given character up to a given length; AJUSTARNOMBRE uses it to bring a
   * reformatted name back to its original length.
   */
  private FormateadorRellenarCadenaConCaracterDefinido relleno = null;
  
  /**
   * formateador para transformacion NIF y sustituto
   */
  private FormateadorNIF formatNif = null;
  
  /**
   * instancia a si misma
   */
  private static ITransformaciones trans = null;

  /**
   * Private, so instances come only from getTransformaciones.
   */
  private Transformaciones()   {}
  
  /**
   * @return instancia unica de transformaciones
   */
  public static ITransformaciones getTransformaciones()   {
    
    // Created on the first call only. If init fails, the stack trace is printed, but the instance
    // is still stored and returned with its formatters left null.
    if (Transformaciones.trans == null) {
      Transformaciones.trans = new Transformaciones();
      try {
        Transformaciones.trans.init(new Object[0]);
      } catch (ExceptionMotor e) {
        e.printStackTrace();
      }
    }
    return Transformaciones.trans;
  }

  /**
   * @param parametros
   * @throws ExceptionMotor 
   *   
   * @see es.selbezo.pftw.mtrc.api.ITransformaciones#init(java.lang.Object[])
   */
  @Override
  public void init(final Object[] parametros) throws ExceptionMotor {
    try {
      formatCad = new FormateadorCadena();
      // Built with a space and zero; each call in AJUSTARNOMBRE passes its own fill character and
      // length.
      relleno = new FormateadorRellenarCadenaConCaracterDefinido(' ', 0);
      formatNif = new FormateadorNIF();
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  /**
   * @param tipo
   * @return transformacion segun el tipo de dato
   * @throws ExceptionMotor 
   * 
   * @see es.selbezo.pftw.mtrc.api.ITransformaciones#getTransformacionSegunTipoEstandard(es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.IImportacion.TipoDatosEstandarChrs)
   */
  @Override
  public String getTransformacionSegunTipoEstandard(final IImportacion.TipoDatosEstandarChrs tipo) throws ExceptionMotor {
    try {
      // Example: LITERAL_AN yields a chain of three steps, which ejecutarTransformaciones applies
      // from left to right; any type not listed yields an empty chain.
      if (tipo == IImportacion.TipoDatosEstandarChrs.LITERAL_IBAN)   {
        return "MAYUSCULAS";
      }else if (tipo == IImportacion.TipoDatosEstandarChrs.LITERAL_AN)   {
        return "MAYUSCULASACENTUADAS;MAYUSCULAS;AJUSTARNOMBRE";
      }else if (tipo == IImportacion.TipoDatosEstandarChrs.LITERAL_A)   {
        return "MAYUSCULASACENTUADAS;MAYUSCULAS;AJUSTARNOMBRE";
      }else if (tipo == IImportacion.TipoDatosEstandarChrs.LITERAL_NIF)   {
        return "AJUSTARNIF";
      }else 
        return "";
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }

  /**
   * @param cadena
   * @param transformaciones
   * @return resultado de aplicar las transformaciones al valor
   * @throws ExceptionMotor 
   * 
   * @see es.selbezo.pftw.mtrc.api.ITransformaciones#ejecutarTransformaciones(java.lang.String, java.lang.String)
   */
  @Override
  public String ejecutarTransformaciones(final String cadena, final String transformaciones) throws ExceptionMotor {
    try { 
      String valor = cadena;
      String listaTransformaciones = transformaciones;
      if (listaTransformaciones.length() > 0)
        listaTransformaciones = listaTransformaciones + ";";
      //  efectuamos las transformaciones pertinentes sobre el valor
      final String[] par = listaTransformaciones.split(";");
      // A chain made only of separators, such as ";", splits into no pieces, so the result is null
      // rather than the input value.
      if (par.length > 0) {
        // Steps run in the order listed, each one on the previous step's result.
        for (final String transformacion : par)
          valor = this.ejecutarTransformacion(valor, transformacion);
        return valor;
      }else
        return null;
    }catch (ExceptionMotor e) {
      throw e;
    }catch (Exception e) {
      throw new ExceptionMotor(e);
    }
  }
  
  /**
   * @param v valor
   * @param t transformacion
   * @return valor modificado
   * @throws ExceptionMotor
   */
  protected String ejecutarTransformacion(final String v, final String t) throws ExceptionMotor {
    
    String transformacion = t;
    String valor = v;
    try {
      String funcionParametros = "";
      // Only the first two pieces are used, as the step name and its parameter; without ':' the
      // parameter stays empty.
      final String[] aux = StringUtility.getStringUtility().split(transformacion, ":");
      if (aux.length > 1) {
        transformacion = aux[0];
        funcionParametros = aux[1];
      }
      
      if (transformacion.equalsIgnoreCase("CDATE")) {
        if (valor.trim().length() > 0) {
          final String[] fecha = valor.split("-");
          if (funcionParametros.equalsIgnoreCase("DDMMYYYY")) {
            // With a value shaped yyyy-mm-ddXX, only the first two characters of the day piece are
            // kept, giving ddmmyyyy; YYYYMMDD gives yyyymmdd. With any other parameter, or a blank
            // value, control falls to the end and the value is returned unchanged.
            return ((fecha[2].substring(0, 2) + fecha[1])
                + fecha[0]);
          }else if (funcionParametros.equalsIgnoreCase("YYYYMMDD")) {
            return (fecha[0] + fecha[1] + fecha[2].substring(0, 2));
          }
        }
      }else if (transformacion.equalsIgnoreCase("CDATE/")) {
        // Blank values and the eight-zero value are returned as they are; for dd/mm/yyyyXX with
        // YYYYMMDD the result is yyyymmdd.
        if ((valor.trim().length() > 0) && (!(valor.equalsIgnoreCase("00000000")))) {
          final String[] fecha = valor.split("/");
          if (funcionParametros.equalsIgnoreCase("YYYYMMDD")) {
            return ((fecha[2].substring(0, 4) + fecha[1])
                + fecha[0]);
          }
        }
      }else {
        if ((funcionParametros.equalsIgnoreCase("SIVACIO"))
            || (funcionParametros.equalsIgnoreCase("SICERO"))) {
          funcionParametros = aux[1];
          transformacion = aux[0];
        }
        // When the condition here or in SICERO does not hold, control falls to the end and the
        // value is returned unchanged.
        if (transformacion.equalsIgnoreCase("SIVACIO"))   {
          if ((valor == null) || (valor.trim().length() == 0)) {
            return funcionParametros;
          }
        }else if (transformacion.equalsIgnoreCase("SICERO")) {
          if (valor != null && valor.trim().equalsIgnoreCase("0")) {
            return funcionParametros;
          }
        }else if ((transformacion.equalsIgnoreCase("RELLENAIZQUIERDA"))
            || (transformacion.equalsIgnoreCase("RELLENADERECHA"))) {
          final String[] aux2 = funcionParametros.split(",");
          // The parameter must be fill text and a length separated by a comma, such as "0,5". A
          // length that is not a number makes Integer.valueOf throw, and that exception is wrapped
          // at the end of the method.
          if (aux2.length != 2 || aux2[0].length() == 0) {
            throw new ExceptionMotor("Los par\u00e1metros de la transformaci\u00f3n " + transformacion + " no tiene el formato esperado");
          }
          final int tamano = Integer.valueOf(aux2[1]).intValue();
          if (valor.length() >= tamano) {
            return valor;
          }
          final String relleno = aux2[0];
          // Example: RELLENAIZQUIERDA:0,5 on "42" gives "00042". Fill text longer than one
          // character is added whole, so the result can exceed the length: "ab,4" on "x" gives
          // "ababx".
          while (valor.length() < tamano)
            if (transformacion.equalsIgnoreCase("RELLENAIZQUIERDA"))
              valor = relleno + valor;
            else
              valor += relleno;
          return valor;
        }else if (transformacion.equalsIgnoreCase("MAYUSCULAS")) {
          return valor.toUpperCase();
        }else if (transformacion.equalsIgnoreCase("LONGITUDREGISTRO"))   {
          return valor;
        }else if (transformacion.equalsIgnoreCase("AJUSTARNOMBRE")) {
          // The original length is kept so that the text from formatCad can be padded with spaces
          // back to it.
          final int tamano = valor.length();
          valor = formatCad.formatearHaciaMotor(valor).toString();
          if (valor == null) {
            return null;
          }else
            valor = relleno.formatearHaciaMotor(valor, ' ', tamano).toString();
          if (valor == null) {
            return null;
          }else
            return valor;
        }else if (transformacion.equalsIgnoreCase("AJUSTARNIF")) {
          // Any spaces left by formatNif are turned into zeros.
          valor = formatNif.formatearHaciaMotor(valor).toString();
          if (valor == null) {
            return null;
          }else
            return valor.replaceAll(" ", "0");
        }else if (transformacion.equalsIgnoreCase("ACEROS"))   {
          // Built from an empty string, a fill character and the value's length, so none of the
          // original characters are kept; ABLANCOS does the same with a space.
          return FuncionesUtiles.getFuncionesUtiles().rellena("", "0".charAt(0), valor.length());
        }else if (transformacion.equalsIgnoreCase("ABLANCOS"))   {
          return FuncionesUtiles.getFuncionesUtiles().rellena("", ' ', valor.length());
        }else if (transformacion.equalsIgnoreCase("MAYUSCULASACENTUADAS"))   {
          // Each character whose code is listed in the switch is replaced by the code assigned to
          // it; all other characters are kept.
          final char[] cadena = valor.toCharArray();
          for (int j = 0; j < valor.length(); j++) {
            switch (cadena[j]) {
              case 193:
                cadena[j] = 65;
                break;
              case 225:
                cadena[j] = 65;
                break;
              case 201:
                cadena[j] = 69;
                break;
              case 233:
                cadena[j] = 69;
                break;
              case 205:
                cadena[j] = 73;
                break;
              case 237:
                cadena[j] = 73;
                break;
              case 211:
                cadena[j] = 79;
                break;
              case 243:
                cadena[j] = 79;
                break;
              case 218:
                cadena[j] = 85;
                break;
              case 250:
                cadena[j] = 85;
                break;
              case 220:
                cadena[j] = 85;
                break;
              case 252:
                cadena[j] = 85;
                break;
              case 180:
                cadena[j] = 39;
                break;
            }
          }
          return String.valueOf(cadena);
        }else if (transformacion.equalsIgnoreCase("CARACTERESNOALFANUM"))   {
          final int tamano = valor.length();
          for (int j = 0; j < tamano; j++) {
            final char car = valor.charAt(j);
            if (!(Validaciones.getValidaciones().esAlfanumericaAEAT(car) )) {
              // replace changes every occurrence of the character at once, so the length never
              // changes and the loop bound tamano stays valid.
              valor = valor.replace(car, ' ');
            }
          }
          return valor;
        }else if (transformacion.equalsIgnoreCase("CARACTERESNOALFABETICOS")) {
          final int tamano = valor.length();
          for (int j = 0; j < tamano; j++) {
            final char car = valor.charAt(j);
            if (!Validaciones.getValidaciones().esAlfabeticoAEAT(car)) {
              valor = valor.replace(car, ' ');
            }
          }
          return valor;
        }else if (transformacion.equalsIgnoreCase("CTE"))   {
          // The value is ignored; the text after ':' becomes the result.
          return funcionParametros;
        }else
          throw new ExceptionMotor("Funci\u00f3n " + transformacion + " no esperada");
      }
    }catch (ExceptionMotor e) {
      // The value and the step text are appended to the exception's existing detail before it is
      // rethrown, so the error names the step that failed.
      e.setInformacionExtra(e.getInformacionExtra() + " Valor " + v + " Transformacion " + t);
      throw e;
    }catch (Exception e) {
      throw new ExceptionMotor(e, " Valor " + v + " Transformacion " + t);
    }
    
    // Reached by CDATE, CDATE/, SIVACIO and SICERO when their conditions are not met.
    return valor;
  }

  /**
   * @throws ExceptionMotor 
   * 
   * @see es.selbezo.pftw.mtrc.api.ITransformaciones#dispose()
   */
  @Override
  public void dispose() throws ExceptionMotor {
    // After this, AJUSTARNOMBRE and AJUSTARNIF need init to run again before use.
    formatCad = null;
    relleno = null;
    formatNif = null; 
  }
}
