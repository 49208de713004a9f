package es.selbezo.pare.re11.motor;
import com.aeat.Configuracion.RegError;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FuncionesUtiles;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.datos.AccesoDatLocal;
import es.selbezo.pare.re11.datos.AccesoDatVias;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Prepares field values for printing, either formatting them by TIPODATO or spreading them into
 * partidas. Also records validation errors with origin VALIDACIONESPECIAL.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion
{

   /**
    * Returns null when the value was stored through partidas, otherwise the text to print. Any
    * establecerPartida that returns false raises Excepcion.
    */
   private String estimarSiFormatear(String id, String valor,
            String pTipoDato, Map<String, String> opc) throws Excepcion
   {
      String tipoDato;
      if (pTipoDato != null)
         tipoDato = pTipoDato.substring(0);
      else
         tipoDato = null;
      // Partidas derived from an indexed id carry the suffix given by ultimosChrs(id, 1).
      if (id.startsWith("SEXO_")) {
         if (!this.establecerPartida("SEXO_" + this.ultimosChrs(id, 1), valor))
            throw new Excepcion("Error al establecer partida...");

         return null;
      }
      else if (id.equalsIgnoreCase("IDCLIENTE")) {
         if (!this.establecerPartida("IDCLIENTE", valor))
            throw new Excepcion("Error al establecer partida...");

         return null;
      }
      else if (id.toUpperCase().startsWith("ESTADOCIVILDECLARANTE_")) {
         // An empty valor throws here. Codes 1 to 4 set one flag partida and any other code sets
         // none, but the raw code is always stored under ESTADO_CIVIL_.
         switch (valor.charAt(0))
         {
            case '1':
               if (!this.establecerPartida("SOLTERO_" + this.ultimosChrs(id, 1),
                     "true"))
                  throw new Excepcion("Error al establecer partida...");

               break;
            case '2':
               if (!this.establecerPartida("CASADO_" + this.ultimosChrs(id, 1),
                     "true"))
                  throw new Excepcion("Error al establecer partida...");

               break;
            case '3':
               if (!this.establecerPartida("VIUDO_" + this.ultimosChrs(id, 1),
                     "true"))
                  throw new Excepcion("Error al establecer partida...");

               break;
            case '4':
               if (!this.establecerPartida("SEPARADO_" + this.ultimosChrs(id, 1),
                     "true"))
                  throw new Excepcion("Error al establecer partida...");

         }
         if (!this.establecerPartida("ESTADO_CIVIL_" + this.ultimosChrs(id, 1),
               valor))
            throw new Excepcion("Error al establecer partida...");

         return null;
      }
      else {
         // A null pTipoDato is resolved from the field's TIPODATO; the ids handled above never
         // need this lookup.
         if (tipoDato == null)
            tipoDato = (String) this.getGestorBOE().getCampo(id).get("TIPODATO");
         // "12345678" becomes "12-34-5678", and "00000000" becomes empty. FECHA_SIN_FORMATO2 also
         // turns a blank value into empty.
         if (tipoDato.equalsIgnoreCase("FECHA_SIN_FORMATO")) {
            if (valor.equalsIgnoreCase("00000000"))
               return "";
            else
               return valor.substring(0, 2) + "-" + valor.substring(2, 4) + "-"
                     + valor.substring(4);
         }
         else if (tipoDato.equalsIgnoreCase("FECHA_SIN_FORMATO2")) {
            if (valor.trim().length() == 0
                  || valor.equalsIgnoreCase("00000000"))
               return "";
            return valor.substring(0, 2) + "-" + valor.substring(2, 4) + "-"
                     + valor.substring(4);
         }
         else if (tipoDato.equalsIgnoreCase("CADNUM")
               || tipoDato.equalsIgnoreCase("CADNUM2")) {
            // A value made only of zeros prints empty.
            if (valor.equalsIgnoreCase(FuncionesUtiles.rellena("", '0',
                  valor.length())))
               return "";
            return valor;
         }
         else if (tipoDato.equalsIgnoreCase("1_a_true")) {
            switch (valor.charAt(0))
            {
               case '0':
                  return "false";
               case '1':
                  return "true";
            }
         }
         // Un valor no reconocido sigue evaluándose con el resto de casos
         if (tipoDato.equalsIgnoreCase("X_a_true")) {
            switch (valor.charAt(0))
            {
               case ' ':
                  return "false";
               case 'X':
                  return "true";
            }
         }
         // Eight digits are read as two numbers with two decimals each, so "12340500" gives 12.34
         // and 5.0, printed as "12,34/5,0". A zero first part with a nonzero second prints "0,00".
         // A zero second part is dropped. The all-zero test trims valor, but the slicing does not.
         if (tipoDato.equalsIgnoreCase("EspecialPiensos")) {
            if (valor.trim().equalsIgnoreCase("00000000"))
               return "";
            String primero = valor.substring(0, 2) + "." + valor.substring(2, 4);
            String segundo = valor.substring(4, 6) + "."
                     + valor.substring(6, 8);
            double primReal = Double.parseDouble(primero);
            double seguReal = Double.parseDouble(segundo);
            String primFin = "", seguFin = "";
            if (primReal != 0)
               primFin = String.valueOf(primReal);
            if (seguReal != 0)
               seguFin = "/" + String.valueOf(seguReal);
            if (primFin.length() == 0 && seguFin.length() > 0)
               primFin = "0.00";
            return (primFin + seguFin).replaceAll("\\.", ",");
         }
         else if (tipoDato.equalsIgnoreCase("DameMunicipioINE")) {
            // A zero value skips the lookup, and a zero or empty lookup result stores "0". A blank
            // or non-numeric value throws NumberFormatException.
            String muni = "0";
            if (Double.parseDouble(valor.trim()) != 0)
               muni = this.select("MUNICIPIOS", valor.trim(), "NOMBRE", "CODINE");

            if (muni == null || muni.length() == 0)
               muni = "0";
            if (!this.establecerPartida(
                     "MUNICIPIO_INE_" + this.ultimosChrs(id, 1), muni))
               throw new Excepcion("Error al establecer partida...");

            return null;
         }
         else if (tipoDato.equalsIgnoreCase("DameViaINE")) {
            // Nothing is stored and nothing is returned for printing; Dame_Firma does the same.
            return null;
         }
         else if (tipoDato.equalsIgnoreCase("DameCodigoProvincia")) {
            // Codigo de provincia
            if (!this.establecerPartida(
                     "CODIGO_PROVINCIA_" + this.ultimosChrs(id, 1), valor))
               throw new Excepcion("Error al establecer partida...");
            // nombre de provincia
            String tmp = "";
            // The zero test uses the trimmed value, but the lookup uses the untrimmed one. An
            // unknown province stores an empty name, while the code is always stored.
            if (Double.parseDouble(valor.trim()) != 0)
               tmp = this.select("PROVINCIAS", valor, "CLAVE", "DESCRIPC");
            if (tmp == null || tmp.length() == 0)
               tmp = "";

            if (!this.establecerPartida("ZPROV_" + this.ultimosChrs(id, 1),
                     tmp))
               throw new Excepcion("Error al establecer partida...");

            return null;
         }
         else if (tipoDato.toUpperCase().startsWith("ORDINALCASILLAS")) {
            // Tras el prefijo y un separador vienen los nombres de las
            // partidas separados por comas; el valor indica cuál marcar
            String[] campos = tipoDato.substring(16).toUpperCase().split(",");
            // A valor of "2" marks the second listed partida, and '0' marks none. A number beyond
            // the list length throws ArrayIndexOutOfBoundsException, and a non-numeric one throws
            // NumberFormatException.
            if (valor.charAt(0) != '0')
               if (!this.establecerPartida(campos[Integer.parseInt(valor) - 1],
                        "true"))
                  throw new Excepcion("Error al establecer partida...");

            return null;
         }
         // Hijos fallecidos

         else if (tipoDato.equalsIgnoreCase("DameHijosFallecidos")) {
            // valor holds two 10-character blocks, each a 2-character ordinal followed by an
            // 8-digit date. "0312345678" gives ORD1 "03" and FECHORD1 "12/34/5678". The ordinal is
            // always stored; an all-zero date leaves the date partida unset. A valor shorter than
            // 20 characters throws.
            String ord1F = valor.substring(2, 4) + "/" + valor.substring(4, 6)
                     + "/" + valor.substring(6, 10);
            if (!this.establecerPartida("ORD1", valor.substring(0, 2)))
               throw new Excepcion("Error al establecer partida...");
            if (!ord1F.equalsIgnoreCase("00/00/0000")) {
               if (!this.establecerPartida("FECHORD1", valor.substring(2, 4)
                        + "/" + valor.substring(4, 6) + "/"
                        + valor.substring(6, 10)))
                  throw new Excepcion("Error al establecer partida...");
            }

            if (!this.establecerPartida("ORD2", valor.substring(10, 12)))
               throw new Excepcion("Error al establecer partida...");
            // The same variable is reused for the second block's date.
            ord1F = valor.substring(12, 14) + "/" + valor.substring(14, 16)
                     + "/" + valor.substring(16, 20);
            if (!ord1F.equalsIgnoreCase("00/00/0000")) {
               if (!this.establecerPartida("FECHORD2", valor.substring(12, 14)
                        + "/" + valor.substring(14, 16) + "/"
                        + valor.substring(16, 20)))
                  throw new Excepcion("Error al establecer partida...");
            }
            return null;
         }
         // Hijos relacionados con conjunta
         else if (tipoDato.trim().toUpperCase()
               .startsWith("DAMEHIJORELACIONADOCONJUNTA")) {

            // The partida name takes the last character of tipoDato, so a tipoDato ending in 2
            // stores under NIFHIJO2RELAC.
            if (!this.establecerPartida(
                     "NIFHIJO" + tipoDato.charAt(tipoDato.length() - 1)
                              + "RELAC", valor))
               throw new Excepcion("Error al establecer partida...");

            return null;
         }
         else if (tipoDato.toUpperCase().endsWith("TIT")) {
            String nombre = "";
            switch (Integer.valueOf(valor))
            {
               case 0:
                  nombre = "";
                  break;
               case 1:
                  nombre = FuncionesUtiles.cadenaSinTildes(
                           Aplicacion.getmResource().getString("menu.comun"))
                           .toUpperCase();
                  break;
               case 2:
                  nombre = FuncionesUtiles.cadenaSinTildes(
                           Aplicacion.getmResource().getString("menu.declarante"))
                           .toUpperCase();
                  break;
               case 3:
                  nombre = FuncionesUtiles
                           .cadenaSinTildes(
                                    Aplicacion.getmResource().getString(
                                             "menu.conyuge")).toUpperCase()
                           .replaceAll("Ó", "O").replaceAll("Ò", "O");
                  break;
               case 4:
                  nombre = FuncionesUtiles.cadenaSinTildes(
                           Aplicacion.getmResource().getString("menu.hijo1"))
                           .toUpperCase();
                  break;
               case 5:
                  nombre = FuncionesUtiles.cadenaSinTildes(
                           Aplicacion.getmResource().getString("menu.hijo2"))
                           .toUpperCase();
                  break;
               case 6:
                  nombre = "HIJO3";
                  break;
               case 7:
                  nombre = "HIJO4";
                  break;
               case 8:
                  nombre = "HIJO5";
                  break;
               case 9:
                  nombre = "REST";
                  break;
            }
            // For NUMTIT the code itself is returned. The literal is stored only for ids G4T1 and
            // G4T2, and only when deboGuardar allows it.
            if (tipoDato.toUpperCase().equalsIgnoreCase("NUMTIT")) {

               if (this.deboGuardar(valor, opc)) {
                  if (id.equalsIgnoreCase("G4T1"))
                     if (!this.establecerPartida("G4T1_LITERAL", nombre))
                        throw new Excepcion(
                                 "Error al establecer partida...");
                  if (id.equalsIgnoreCase("G4T2"))
                     if (!this.establecerPartida("G4T2_LITERAL", nombre))
                        throw new Excepcion(
                                 "Error al establecer partida...");
               }
               return valor;
            }
            else if (tipoDato.toUpperCase().endsWith("CONSTANTETIT")) {
               // Se establece la partida directamente en el motor, con el
               // nombre previo al '_'
               this.getPrvMotor().establecerPartida(
                        tipoDato.substring(0, tipoDato.indexOf('_')), nombre);
               return null;
            }
            else
               return nombre;
         }
         else if (id.contains("CASILLA770PAG1")) {
            // These ids are formatted with a fixed definition (NumSigno, 2 decimals, length 13)
            // instead of the field's own. The result is stored under the same id and null is
            // returned.
            Map<String, String> campoAux = new HashMap<String, String>();
            campoAux.put("TIPODATO", "NumSigno");
            campoAux.put("DECIMALES", "2");
            campoAux.put("LONGITUD", "13");
            if (!this.establecerPartida(id,
                     this.formateaValor(valor, campoAux)))
               throw new Excepcion("Error al establecer partida...");


            return null;
         }
         else {
            FuncionesRenta fun = new FuncionesRenta();
            // The account is reduced to 20 digits and split 4/4/2/10 into the ENTIDAD, SUCURSAL,
            // DC and CUENTA partidas. An all-zero account stores nothing.
            if (id.equalsIgnoreCase("Y81_PAG1")) {
               String cc = fun.desformateaCuentaBancaria(valor, 20);
               if (!cc.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                  if (!this.establecerPartida("CC_ENTIDAD_P1",
                           cc.substring(0, 4)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_SUCURSAL_P1",
                           cc.substring(4, 8)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_DC_P1", cc.substring(8, 10)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_CUENTA_P1",
                           cc.substring(10, 20)))
                     throw new Excepcion("Error al establecer partida...");
               }
               return valor;
            }
            else if (id.equalsIgnoreCase("Y81")) {
               String cc = fun.desformateaCuentaBancaria(valor, 20);
               if (!cc.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                  if (!this.establecerPartida("CC_ENTIDAD",
                           cc.substring(0, 4)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_SUCURSAL",
                           cc.substring(4, 8)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("CC_DC", cc.substring(8, 10)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this
                           .establecerPartida("CC_CUENTA", cc.substring(10, 20)))
                     throw new Excepcion("Error al establecer partida...");
               }
               return valor;
            }
            else if (id.equalsIgnoreCase("TCCC")) {
               // Cuenta bancaria para la compensación de cuotas
               String cc = fun.desformateaCuentaBancaria(valor, 20);
               // Unlike Y81, TCCC does not return here, so valor is returned at the end of the
               // method.
               if (!cc.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                  if (!this.establecerPartida("COMPE_ENTIDAD",
                           cc.substring(0, 4)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("COMPE_SUCURSAL",
                           cc.substring(4, 8)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("COMPE_DC", cc.substring(8, 10)))
                     throw new Excepcion("Error al establecer partida...");
                  if (!this.establecerPartida("COMPE_CUENTA",
                           cc.substring(10, 20)))
                     throw new Excepcion("Error al establecer partida...");
               }
            }
            // Only "1" and "2" set a flag. The code, and its literal from table FDEVO plus
            // AEAT100j.getcIdioma(), are stored for any value.
            if (id.equalsIgnoreCase("FORMADEVC")) {
               if (valor.trim().equalsIgnoreCase("1"))
                  if (!this.establecerPartida("ID_DEVOLUCION", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (valor.trim().equalsIgnoreCase("2"))
                  if (!this.establecerPartida("ID_REN_DEV", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (!this.establecerPartida("CASILLA_FORMADEV_PAGID",
                        valor.trim()))
                  throw new Excepcion("Error al establecer partida...");
               if (!this.establecerPartida("LITERAL_FORMADEV_PAGID",
                        this.dameTexto("FDEVO" + AEAT100j.getcIdioma(),
                                 valor.trim())))
                  throw new Excepcion("Error al establecer partida...");

               return valor;
            }
            else if (id.equalsIgnoreCase("FPAGOC")) {
               // Values 1 to 3 each set one flag. The code, and its literal from table FPAGO plus
               // AEAT100j.getcIdioma(), are stored for any value.
               if (valor.trim().equalsIgnoreCase("1"))
                  if (!this.establecerPartida("ID_EFECTIVO", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (valor.trim().equalsIgnoreCase("2"))
                  if (!this.establecerPartida("ID_ADEUDO", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (valor.trim().equalsIgnoreCase("3"))
                  if (!this.establecerPartida("ID_DOMICILIACION", "true"))
                     throw new Excepcion("Error al establecer partida...");
               if (!this
                        .establecerPartida("CASILLA_FORMAPAGO_PAGID",
                                 valor.trim()))
                  throw new Excepcion("Error al establecer partida...");
               if (!this.establecerPartida(
                        "LITERAL_FORMAPAGO_PAGID",
                        this.dameTexto("FPAGO" + AEAT100j.getcIdioma(),
                                 valor.trim())))
                  throw new Excepcion("Error al establecer partida...");
               return valor;
            }
            else if (tipoDato.equalsIgnoreCase("Dame_Firma")) {
               return null;
            }
         }
         return valor;
      }
   }

   /**
    * Storing is skipped only when the trimmed SIGUIENTES option equals valor, ignoring case; valor
    * itself is not trimmed. With no options or no SIGUIENTES entry, the value is stored.
    */
   private boolean deboGuardar(String valor, Map<String, String> opc)
   {
      if (opc == null) // No hay parametros
         return true;
      if (opc.get("SIGUIENTES") == null)// No existe parametro especial
                                        // SIGUIENTES
         return true;
      String noSiguientes = opc.get("SIGUIENTES");
      if (noSiguientes.trim().equalsIgnoreCase(valor))// El valor es uno de los
                                                      // valores que no deben de
                                                      // almacenarse.
         return false;
      return true;
   }

   /**
    * Returns FORMAPAGO from the last matching row. It returns "" when no row matches, or when any
    * exception occurs, which is logged.
    */
   protected String dameTexto(String tabla, String idFormaPago)
   {
      String retu = "";
      ResultSet n = null;
      try {
         AccesoDatLocal acceso = new AccesoDatLocal();
         if (!acceso.conectar())
            throw new Excepcion("Error al conectar a BBDD...");

         // Se duplican las comillas simples para no romper el literal SQL
         String idEscapado = idFormaPago == null ? null
                  : idFormaPago.replace("'", "''");
         n = acceso.dameTabla(tabla, "ID_FORMAPAGO='" + idEscapado + "'",
                  "ID_FORMAPAGO ASC");
         while (n.next()) {
            retu = n.getString("FORMAPAGO");
         }
         if (n != null) {
            n.close();
            n = null;
         }
         acceso.desconectar();
      }
      catch (Exception e) {
         AEATLogger.getLogger().fatal(e);
         return "";
      }
      finally {
         if (n != null)
            try {
               n.close();
            }
            catch (Exception e) {
            }
         n = null;
      }
      return retu;
   }

   /**
    * The vias connection is created and connected on first use, then shared with buscaCampoTabla.
    */
   protected String select(String tabla, String p_valToFound,
            String p_fieldToFound, String p_FieldToShow)
   {
      if (this.getmAccesoVias() == null) {
         this.setmAccesoVias(new AccesoDatVias());
         this.getmAccesoVias().conectar();
      }
      return this.getmAccesoVias().dameCampo(tabla, p_valToFound,
               p_fieldToFound, p_FieldToShow);
   }

   protected String buscaCampoTabla(String valor, String tabla, String nomCampo)
   {
      if (this.getmAccesoVias() == null) {
         this.setmAccesoVias(new AccesoDatVias());
         this.getmAccesoVias().conectar();
      }
      return this.getmAccesoVias().dameCampo(tabla, nomCampo, valor, valor);
   }

   protected boolean addError(String idCampo)
   {
      return this.addError(idCampo, 0);

   }

   protected boolean addError(String idCampoT, int nErrores)
   {
      String errorvc = "", idCampo = null;
      if (idCampoT != null)
         idCampo = idCampoT.substring(0);
      // These aliases turn indexed identifiers into the field ids used for the ERRORVC lookup.
      if (idCampo.equalsIgnoreCase("INIF(1)"))
         idCampo = "NIF";
      if (idCampo.equalsIgnoreCase("INIF(2)"))
         idCampo = "NIF2_PAG4";
      if (idCampo.equalsIgnoreCase("INIF(3)"))
         idCampo = "NIF3_PAG4";
      if (idCampo.equalsIgnoreCase("ITIT(1)"))
         idCampo = "F1ETI";
      if (idCampo.equalsIgnoreCase("ITIT(2)"))
         idCampo = "F1ETI(2) reg4";
      if (idCampo.equalsIgnoreCase("ITIT(3)"))
         idCampo = "F1ETI(3) reg4";
      // ERRORVC is looked up by field id first, then by the unique-field locator. If both fail,
      // the id itself is recorded as the error id through the duplicate-aware overload, without
      // the suffix arithmetic.
      try {
         errorvc = (String) this.getGestorBOE().getCampo(idCampo).get("ERRORVC");
      }
      catch (Exception e) {
         try {
            errorvc = (String) this.getGestorBOE()
                     .getCampoPorLocalizadorUnicoCampo(idCampo).get("ERRORVC");
         }
         catch (Exception ex) {
            return this.addError(idCampo, false);
         }
      }

      try {
         // The last character of ERRORVC is read as a digit d and replaced by d + (d + nErrores +
         // 1). With "ABC2" and nErrores 0 this gives "ABC5". With "ABC5" it gives "ABC11", so the
         // suffix can grow to two digits.
         int nNumeroErrorDevolver = Integer
                  .parseInt(ultimosChrs(errorvc, 1)) + nErrores + 1;

         errorvc = errorvc.substring(0, errorvc.length() - 1)
                  + (Integer.valueOf(ultimosChrs(errorvc, 1)) + Integer
                           .valueOf(String.valueOf(nNumeroErrorDevolver)));

      }
      catch (Exception e) {
         // If the last character is not a digit, the exception is shown and ERRORVC is recorded
         // unchanged.
         FuncionesUtiles.muestraError(e);
      }

      RegError err = new RegError();
      err.setIdError(errorvc);
      err.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
      this.getGestorFichero().addError("1", err);
      // Returns true only when printing despite errors is enabled.
      if (Pdf100.isImprimirPeseAQueTengaErrores())
         return true;
      else
         return false;
   }

   /**
    * With quitarRepetidos set, an id already in the no-repeat list records nothing and returns
    * false. Every recorded id is added to that list upper-cased.
    */
   protected boolean addError(String idError, boolean quitarRepetidos)
   {
      if (quitarRepetidos && this.getListaErroresANoRepetir().contains(idError))
         return false;

      RegError err = new RegError();
      err.setIdError(idError);
      err.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
      this.getGestorFichero().addError("1", err);
      this.getListaErroresANoRepetir().add(idError.toUpperCase());
      if (Pdf100.isImprimirPeseAQueTengaErrores())
         return true;
      else
         return false;
   }

   protected String getError4Campo(String idCampo)
   {
      String errorvc = (String) this.getGestorBOE().getCampo(idCampo)
               .get("ERRORVC");
      return errorvc;
   }

   private boolean esCero(String campo)
   {
      if (campo.trim().length() == 0)
         return true;
      if (new BigDecimal(campo).equals(BigDecimal.ZERO))
         return true;
      return false;
   }
}
