package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AccesoDatLocal;
import es.selbezo.pare.componentes.AccesoDatVias;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.configuracion.IRegError;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Objeto con datos de las partidas de la impresión de pdf.
 * 
 */
@SuppressWarnings("unchecked")
public class EstructuraDatosParaImpresion extends ReglasValidacion {

  /**
   * Estima si hay que formatear el valor.
   * 
   * @param campo el campo
   * @param valor el valor del campo
   * @param tipoNombre el tipo de dato, o null para tomarlo del gestor
   * @param siguientes propiedades con la clave SIGUIENTES
   * @return el valor a imprimir, o null si la partida ya se ha establecido
   * @throws Excepcion fallo en el motor
   * @throws ExceptionMotor el catálogo de errores de MTRP
   */
  private String estimarSiFormatear(
      String campo,
      String valor,
      String tipoNombre,
      Map<String, String> siguientes) throws Excepcion, ExceptionMotor {

    String tipoDato = null;
    if (tipoNombre != null)
      tipoDato = tipoNombre.substring(0);

    // The last character of the field name is the holder suffix that keeps partidas apart, so
    // "SEXO_1" and "SEXO_2" fill different partidas.
    if (campo.startsWith("SEXO_")) {
      if (!establecerPartida("SEXO_" + ultimosChrs(campo, 1), valor))
        throw new Excepcion("Error al establecer partida...");
      return null;
    }

    if (campo.equalsIgnoreCase("IDCLIENTE")) {

      if (!establecerPartida("IDCLIENTE", valor))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (campo.toUpperCase().startsWith("ESTADOCIVILDECLARANTE_")) {

      // The first character is the civil status code, 1 to 4. Any other code sets no flag, but
      // ESTADO_CIVIL_ is still set with the raw value. An empty value fails here.
      switch (valor.charAt(0)) {
        case '1':
          if (!establecerPartida("SOLTERO_" + ultimosChrs(campo, 1), "true"))
            throw new Excepcion("Error al establecer partida...");
          break;
        case '2':
          if (!establecerPartida("CASADO_" + ultimosChrs(campo, 1), "true"))
            throw new Excepcion("Error al establecer partida...");
          break;
        case '3':
          if (!establecerPartida("VIUDO_" + ultimosChrs(campo, 1), "true"))
            throw new Excepcion("Error al establecer partida...");
          break;
        case '4':
          if (!establecerPartida("SEPARADO_" + ultimosChrs(campo, 1), "true"))
            throw new Excepcion("Error al establecer partida...");
          break;
        default:
          break;
      }
      if (!establecerPartida("ESTADO_CIVIL_" + ultimosChrs(campo, 1), valor))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (tipoDato == null) {
      tipoDato = (String)getGestor().getCampo(campo).get("TIPODATO");
    }

    // Only fields that reach this point have a type: the sex, client id and civil status branches
    // above always return before it, so for any other field the type comes from the argument or
    // from the field's TIPODATO. A field the manager doesn't know is not guarded against here.
    if (tipoDato.equalsIgnoreCase("FECHA_SIN_FORMATO")) {

      // Eight zeros mean no date and print as blank. Any other value is split 2-2-rest, so
      // "01022020" becomes "01-02-2020". The length is not checked, and fewer than four characters
      // fails.
      if (valor.equalsIgnoreCase("00000000"))
        return "";
      else
        return valor.substring(0, 2) + "-" + valor.substring(2, 4) + "-" + valor.substring(4);

    } else if (tipoDato.equalsIgnoreCase("FECHA_SIN_FORMATO2")) {

      // Same as FECHA_SIN_FORMATO, except that a blank value also prints as blank.
      if (valor.trim().length() == 0 ||
          valor.equalsIgnoreCase("00000000"))
        return "";
      else
        return valor.substring(0, 2) + "-" + valor.substring(2, 4) + "-" + valor.substring(4);

    } else if (tipoDato.equalsIgnoreCase("CADENA_NUMERICA") // Para no
                                                            // formatear
    || tipoDato.equalsIgnoreCase("CADENA_NUMERICA_2")) { // las partidas

      // A value made only of zeros prints as blank. Any other value is printed as it stands,
      // without number formatting.
      if (valor.equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().rellena("", '0', valor.length())))
        return "";
      return valor;

    } else if (tipoDato.equalsIgnoreCase("1_a_true")) {

      // Only '0' and '1' are turned into booleans. Any other first character falls through to the
      // checks below and may end up returned unchanged.
      switch (valor.charAt(0)) {
        case '0':
          return "false";
        case '1':
          return "true";
        default:
          break;
      }

    } else if (tipoDato.equalsIgnoreCase("X_a_true")) {

      switch (valor.charAt(0)) {
        case 'X':
          return "true";
        case ' ':
          return "false";
        default:
          break;
      }
    }

    // The eight digits hold two numbers of the form NN.NN, for example "12500300" -> 12.5 and 3.0
    // -> "12,5/3,0". A zero half is left out, but when only the first half is zero, "0.00" keeps
    // the slash in place. Dots are then turned into decimal commas.
    if (tipoDato.equalsIgnoreCase("EspecialPiensos")) {

      if (valor.trim().equalsIgnoreCase("00000000"))
        return "";

      String primera = valor.substring(0, 2) + "." + valor.substring(2, 4);
      String segunda = valor.substring(4, 6) + "." + valor.substring(6, 8);

      double dPrimera = Double.parseDouble(primera);
      double dSegunda = Double.parseDouble(segunda);

      String primeraF = "";
      String segundaF = "";

      if (dPrimera != 0) primeraF = String.valueOf(dPrimera);
      if (dSegunda != 0) segundaF = "/" + String.valueOf(dSegunda);

      if (primeraF.length() == 0 && segundaF.length() > 0) primeraF = "0.00";
      return (primeraF + segundaF).replaceAll("\\.", ",");

    } else if (tipoDato.equalsIgnoreCase("DameMunicipioINE")) {

      String municipio = "0";

      // Zero or a blank-equivalent code skips the lookup and stores "0". A value that is not
      // numeric throws NumberFormatException. Single quotes are doubled before the lookup.
      if (Double.parseDouble(valor.trim()) != 0D)
        municipio = select("MUNICIPIOS", valor.replaceAll("'", "''").trim(), "NOMBRE", "CODINE");
      if (municipio == null || municipio.length() == 0)
        municipio = "0";
      if (!establecerPartida("MUNICIPIO_INE_" + ultimosChrs(campo, 1), municipio))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (tipoDato.equalsIgnoreCase("DameViaINE")) {

      return null;

    } else if (tipoDato.equalsIgnoreCase("DameCodigoProvincia")) {

      if (!establecerPartida("CODIGO_PROVINCIA_" + ultimosChrs(campo, 1), valor))
        throw new Excepcion("Error al establecer partida...");
      String provincia = "";

      // The code partida is stored before the name lookup. A zero code, or a code not found,
      // leaves the province name blank.
      if (Double.parseDouble(valor.trim()) != 0D) provincia =
          select("PROVINCIAS", valor, "CLAVE", "DESCRIPC");
      if (provincia == null || provincia.length() == 0) provincia = "";

      if (!establecerPartida("ZPROV_" + ultimosChrs(campo, 1), provincia))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (tipoDato.toUpperCase().startsWith("ORDINALCASILLAS")) {

      // Skips the 15-character prefix plus one separator. With the type "ORDINALCASILLAS_A,B,C"
      // and the value "2", partida B is set to true. A value of 0 sets nothing, and a value beyond
      // the list length throws.
      final String valores = tipoDato.substring(16).toUpperCase();

      final String[] tipoDatos = valores.split(",");

      if (valor.charAt(0) == '0') {
        // nada
      } else {
        if (!establecerPartida(tipoDatos[Integer.parseInt(valor) - 1], "true"))
          throw new Excepcion("Error al establecer partida...");
      }

      return null;

    } else if (tipoDato.equalsIgnoreCase("DameHijosFallecidos")) {

      // The value is a fixed 20-character layout: an ordinal (2), a date ddmmyyyy (8), then a
      // second ordinal (2) and a second date (8). An all-zero date leaves its FECHORD partida
      // unset.
      String ord2 =
          valor.substring(2, 4) + "/" + valor.substring(4, 6) + "/" + valor.substring(6, 10);
      if (!establecerPartida("ORD1", valor.substring(0, 2)))
        throw new Excepcion("Error al establecer partida...");
      if (!ord2.equalsIgnoreCase("00/00/0000"))
        if (!establecerPartida("FECHORD1", valor.substring(2, 4) + "/" + valor.substring(4, 6)
            + "/" + valor.substring(6, 10))) throw new Excepcion("Error al establecer partida...");
      if (!establecerPartida("ORD2", valor.substring(10, 12)))
        throw new Excepcion("Error al establecer partida...");
      ord2 = valor.substring(12, 14) + "/" + valor.substring(14, 16) + "/" + valor.substring(16, 20);
      if (!ord2.equalsIgnoreCase("00/00/0000"))
        if (!establecerPartida("FECHORD2", valor.substring(12, 14) + "/" + valor.substring(14, 16)
            + "/" + valor.substring(16, 20))) throw new Excepcion("Error al establecer partida...");

      return null;

    } else if (tipoDato.trim().toUpperCase().startsWith("DAMEHIJORELACIONADOCONJUNTA")) {

      // The last character of the type names the child, for example "...2" sets NIFHIJO2RELAC.
      if (!establecerPartida("NIFHIJO" + tipoDato.charAt(tipoDato.length() - 1) + "RELAC", valor))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (tipoDato.toUpperCase().endsWith("TIT")) {

      String valorTitSt = "";

      // The value must parse as an integer, or NumberFormatException is thrown. Codes 1 to 5 take
      // localized labels without accents and in upper case, 6 to 9 take fixed labels, and anything
      // else gives blank.
      switch (Integer.valueOf(valor).intValue()) {
        case 0:
          valorTitSt = "";
          break;
        case 1:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                  Aplicacion.getmResource().getString("menu.comun")).toUpperCase();
          break;
        case 2:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                  Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
          break;
        case 3:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles()
                  .cadenaSinTildes(Aplicacion.getmResource().getString("menu.conyuge"))
                  .toUpperCase().replaceAll("\u00d3", "O").replaceAll("\u00d2", "O");
          break;
        case 4:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                  Aplicacion.getmResource().getString("menu.hijo1")).toUpperCase();
          break;
        case 5:
          valorTitSt =
              FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(
                  Aplicacion.getmResource().getString("menu.hijo2")).toUpperCase();
          break;
        case 6:
          valorTitSt = "HIJO3";
          break;
        case 7:
          valorTitSt = "HIJO4";
          break;
        case 8:
          valorTitSt = "HIJO5";
          break;
        case 9:
          valorTitSt = "REST";
          break;
        default:
          break;
      }

      // For G6T1 and G6T2 the literal is stored only when deboGuardar allows it. The numeric value
      // itself is always returned for printing.
      if (tipoDato.toUpperCase().equalsIgnoreCase("NUMTIT")) {

        if (campo.equalsIgnoreCase("G6T1")) {
          if (deboGuardar(valor, siguientes)) if (!establecerPartida("G6T1_LITERAL", valorTitSt))
            throw new Excepcion("Error al establecer partida...");

        } else if (campo.equalsIgnoreCase("G6T2")) {
          if (deboGuardar(valor, siguientes)) if (!establecerPartida("G6T2_LITERAL", valorTitSt))
            throw new Excepcion("Error al establecer partida...");
        }
        return valor;

      } else if (tipoDato.toUpperCase().endsWith("CONSTANTETIT")) {

        // The partida name is the part of the type before the first underscore. A type with no
        // underscore fails here.
        getSesion().getOperaciones().establecerPartida(
            tipoDato.substring(0, tipoDato.indexOf('_')), valorTitSt);
        return null;

      } else {

        return valorTitSt;
      }

    } else if (campo.contains("CASILLA540PAG1")) {

      Map propiedadesCampo = new HashMap();
      propiedadesCampo.put("TIPODATO", "NumSigno");
      propiedadesCampo.put("DECIMALES", "2");
      propiedadesCampo.put("LONGITUD", "13");

      if (!establecerPartida(campo, formateaValor(valor, propiedadesCampo)))
        throw new Excepcion("Error al establecer partida...");
      return null;

    } else if (campo.equalsIgnoreCase("Y81_PAG1")) {

      // The account is normalized to 24 characters. Characters 2 to 4 and then five 4-character
      // groups fill the six boxes. Any other length leaves the boxes unset while the raw value is
      // still printed.
      String dc =
          getSesion().getGestionReglas()
              .ejecutarFuncion(
                  getSesion(),
                  "desformateaCuentaBancariaIBAN",
                  new Object[] {
                      valor, 24 }).toString();

      if (dc.trim().length() == 24) {
        if (!establecerPartida("CC_1_P1", dc.substring(2, 4)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_2_P1", dc.substring(4, 8)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_3_P1", dc.substring(8, 12)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_4_P1", dc.substring(12, 16)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_5_P1", dc.substring(16, 20)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_6_P1", dc.substring(20, 24)))
          throw new Excepcion("Error al establecer partida...");
      }

      return valor;

    } else if (campo.equalsIgnoreCase("Y81")) {

      String dc =
          getSesion().getGestionReglas()
              .ejecutarFuncion(
                  getSesion(),
                  "desformateaCuentaBancariaIBAN",
                  new Object[] {
                      valor, 24 }).toString();

      if (dc.trim().length() == 24) {
        if (!establecerPartida("CC_1", dc.substring(2, 4)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_2", dc.substring(4, 8)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_3", dc.substring(8, 12)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_4", dc.substring(12, 16)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_5", dc.substring(16, 20)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("CC_6", dc.substring(20, 24)))
          throw new Excepcion("Error al establecer partida...");
      }

      return valor;

    } else if (campo.equalsIgnoreCase("TCCC")) {

      // Unlike Y81, a TCCC field has no return here and goes on to the checks below, where it ends
      // up returned unchanged.
      String dc =
          getSesion().getGestionReglas()
              .ejecutarFuncion(
                  getSesion(),
                  "desformateaCuentaBancariaIBAN",
                  new Object[] {
                      valor, 24 }).toString();

      if (dc.trim().length() == 24) {
        if (!establecerPartida("COMPE_1", dc.substring(2, 4)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_2", dc.substring(4, 8)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_3", dc.substring(8, 12)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_4", dc.substring(12, 16)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_5", dc.substring(16, 20)))
          throw new Excepcion("Error al establecer partida...");
        if (!establecerPartida("COMPE_6", dc.substring(20, 24)))
          throw new Excepcion("Error al establecer partida...");
      }
    }

    // Codes 1 and 2 each set their own flag. The code and its literal are always stored, and the
    // literal is looked up in the table for the current language.
    if (campo.equalsIgnoreCase("FORMADEVC")) {
      if (valor.trim().equalsIgnoreCase("1"))
        if (!establecerPartida("ID_DEVOLUCION", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (valor.trim().equalsIgnoreCase("2"))
        if (!establecerPartida("ID_REN_DEV", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (!establecerPartida("CASILLA_FORMADEV_PAGID", valor.trim()))
        throw new Excepcion("Error al establecer partida...");

      if (!establecerPartida("LITERAL_FORMADEV_PAGID", dameTexto(
          "FDEVO" + Aplicacion.getcIdioma(), valor.trim())))
        throw new Excepcion("Error al establecer partida...");
      return valor;

    } else if (campo.equalsIgnoreCase("FPAGOC")) {
      // Codes 1 to 3 each set their own payment flag. The code and its localized literal are
      // always stored.
      if (valor.trim().equalsIgnoreCase("1"))
        if (!establecerPartida("ID_EFECTIVO", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (valor.trim().equalsIgnoreCase("2"))
        if (!establecerPartida("ID_ADEUDO", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (valor.trim().equalsIgnoreCase("3"))
        if (!establecerPartida("ID_DOMICILIACION", "true"))
          throw new Excepcion("Error al establecer partida...");
      if (!establecerPartida("CASILLA_FORMAPAGO_PAGID", valor.trim()))
        throw new Excepcion("Error al establecer partida...");

      if (!establecerPartida("LITERAL_FORMAPAGO_PAGID", dameTexto(
          "FPAGO" + Aplicacion.getcIdioma(), valor.trim())))
        throw new Excepcion("Error al establecer partida...");
      return valor;

    } else if (tipoDato.equalsIgnoreCase("Dame_Firma")) {

      return null;

    }
    return valor;
  }

  /**
   * Returns false only when SIGUIENTES, once trimmed, equals the value, ignoring case. When the
   * map or the key is absent it always returns true.
   */
  private boolean deboGuardar(String valor, Map<String, String> siguientes) {

    if (siguientes != null && siguientes.get("SIGUIENTES") != null &&
        siguientes.get("SIGUIENTES").trim().equalsIgnoreCase(valor)) { return false; }
    return true;
  }

  protected String dameTexto(String tabla, String idFormaPago) {
    ResultSet rs = null;
    String formaPago = "";
    try {
      final AccesoDatLocal dat = new AccesoDatLocal();
      if (!dat.conectar()) throw new Excepcion("Error al conectar a BBDD...");
      rs =
          dat.dameTabla(tabla, "ID_FORMAPAGO='" + String.valueOf(idFormaPago).replace("'", "''") + "'",
              "ID_FORMAPAGO ASC");
      // When several rows match, the last row read wins.
      while (rs.next()) {
        formaPago = rs.getString("FORMAPAGO");
      }
      // For texts starting with "EN", only the text up to the first space at or after index 3 is
      // kept.
      if (formaPago.startsWith("EN")) {
        final int index = formaPago.indexOf(" ", 3);
        if (index > 0) formaPago = formaPago.substring(0, index);
      }

      if (rs != null) {
        rs.close();
        rs = null;
      }
      dat.desconectar();
      return formaPago;

    } catch (Exception e) {

      AEATLogger.getLogger().fatal(e);
      return "";

    } finally {

      if (rs != null) {
        try {
          rs.close();
        } catch (Exception e2) {}
        rs = null;
      }
    }
  }

  /**
   * The connection is opened lazily on first use and then reused for later lookups.
   */
  protected String select(String tabla, String id, String campoBuscarBBDD, String campoMostrar) {
    if (getmAccesoVias() == null) {
      setmAccesoVias(new AccesoDatVias());
      getmAccesoVias().conectar();
    }

    return getmAccesoVias().dameCampo(tabla, id, campoBuscarBBDD, campoMostrar);
  }

  protected String buscaCampoTabla(String id, String tabla, String campoBuscarBBDD) {
    if (getmAccesoVias() == null) {
      setmAccesoVias(new AccesoDatVias());
      getmAccesoVias().conectar();
    }

    // The search field is passed as the id and the id is passed as both the search and display
    // fields. This order differs from select.
    return getmAccesoVias().dameCampo(tabla, campoBuscarBBDD, id, id);
  }

  /**
   * Añade un nuevo error (CLASEVALIDACIONVC 1)
   * 
   * @param campoReferenciaError campo del que se toma el error
   */
  protected boolean addError(String campoReferenciaError) {
    return addError(campoReferenciaError, 0);
  }

  /**
   * Añade un nuevo error (CLASEVALIDACIONVC 1)
   * 
   * @param campoReferenciaError
   * @param distanciaVentanaError
   */
  protected boolean addError(String campoReferenciaError, int distanciaVentanaError) {

    String error = "";
    String idError = null;
    if (campoReferenciaError != null) idError = campoReferenciaError.substring(0);

    try {
      // The field is looked up first by its id and then by its unique locator. When both lookups
      // fail, the id itself is recorded as the error, without repetition blocking.
      error = (String)getGestor().getCampo(idError).get("ERRORVC");
    } catch (Exception e1) {
      try {
        error = (String)getGestor().getCampoPorLocalizadorUnicoCampo(idError).get("ERRORVC");

      } catch (Exception e2) {
        return addError(idError, false);
      }
    }

    try {
      // The last character of the code must be a digit, or the code is kept as it is and the parse
      // error is shown. For example "E123" with distance 0 gives 3+0+1 = 4, and then 3+4 = 7, so
      // the result is "E127".
      String distanciaStr = String.valueOf(Integer.parseInt(ultimosChrs(error, 1))
          + distanciaVentanaError + 1);
      error = error.substring(0, error.length() - 1) + // error sin el ultimo caracter
          String.valueOf(Integer.valueOf(ultimosChrs(error, 1)) + Integer.valueOf(distanciaStr));

    } catch (Exception e) {
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }

    IRegError regError = new RegError();
    regError.setIdError(error);
    regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
    getGestorFichero().addError("1", regError, null);

    // The return value says whether processing may go on. It is true only when printing is allowed
    // despite errors.
    if (Pdf100.isImprimirPeseAQueTengaErrores()) { // para poder imprimir debe
      // continuar incluso con
      // errores en la ventana
      return true;
    } else {
      return false;
    }
  }

  /**
   * Añade un nuevo error (CLASEVALIDACIONVC 1)
   * 
   * @param error
   * @param bloquearRepeticion si evita repetir
   */
  protected boolean addError(String error, boolean bloquearRepeticion) {
    if (bloquearRepeticion) {
      // Blocking is checked against the code as passed, but the code is stored in upper case. A
      // lower-case code is therefore never found again.
      if (getListaErroresANoRepetir().contains(error)) return false;
    }
    IRegError regError = new RegError();
    regError.setIdError(error);
    regError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
    getGestorFichero().addError("1", regError, null);
    getListaErroresANoRepetir().add(error.toUpperCase());

    if (Pdf100.isImprimirPeseAQueTengaErrores()) { // para poder imprimir debe continuar incluso con errores en la ventana
      return true;
    } else {
      return false;
    }
  }

  protected String getError4Campo(String idCampo) throws ExceptionMotor {
    return (String)getGestor().getCampo(idCampo).get("ERRORVC");
  }

  private boolean esCero(String valor) {
    if (valor.trim().length() == 0) return true;
    // A blank value counts as zero. A value that is not numeric throws NumberFormatException.
    if (new BigDecimal(valor).equals(BigDecimal.ZERO)) return true;
    return false;
  }

  public String formateaFecha(String valor) throws ExceptionMotor {
    // Expects "dd/mm/yyyy" with any separators and drops them, so "01/02/2020" becomes "01022020".
    // An empty value maps to eight zeros, the blank-date marker used above.
    if (valor.length() == 10) return valor.substring(0, 2) + valor.substring(3, 5)
        + valor.substring(6);
    else if (valor.length() == 0) return "00000000";
    else throw new ExceptionMotor("Formato incorrecto en FECHA_SIN_FORMATO");
  }
}
