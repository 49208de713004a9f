/*
 * Prepares, exports, validates and prints a tax-return declaration held in a rule engine (IMotor).
 * inicializaClase works out, for each of 22 pages, how many sheets the engine data needs. It reads
 * the REGISTROnn tables of the translation manager and stores the result in a static page list and
 * a static AUX/VECTOR string. obtenerFicheros freezes the engine, sets the translation manager,
 * runs that count, drops tables whose pages print no sheets and exports the rest. importarFichero
 * runs the validators named in the SECUENCIAS option, and validarSecuencias checks the tag order
 * against the static mandatory and complementary page lists. imprimirFichero loads a file into a
 * fresh print engine, patches the receipt number into its bytes and passes it to imprimirMotor,
 * which transforms the engine data through an XSL sheet and generates the PDF.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.GestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionCaracteres;
import es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionEstructura;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionPrevia;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.GeneradorDinamicoClases;
import es.selbezo.pftw.mtrc.imp.utilidades.LectorFicherosPlanos;
import es.selbezo.pftw.mtrc.imp.formateador.FormateadorNumerico;
import es.selbezo.pftw.mtrc.imp.formateador.FormateadorRellenarCadenaConCaracterDefinido;
import es.selbezo.pftw.mtrc.api.formateador.IFormateadorHaciaMotor;
import es.selbezo.pare.re11.motor.MotorEspecifico;
import es.selbezo.pare.re11.motor.IMotor;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosAExportar;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampos;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosTabla;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosAExportar;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.MotorImp.JMotorImpresion;
import es.selbezo.pare.re11.MotorImp.JMotorImpresionFactory;
import es.selbezo.pare.re11.MotorImp.MotorImpresionIText;
import es.selbezo.pare.re11.MotorImp.aeat;
import es.selbezo.pare.re11.gui.Dialogos.JSelecFichPresTel;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ImageIcon;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.TransformerFactoryImpl;

import org.apache.crimson.jaxp.DocumentBuilderFactoryImpl;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * The page counts, the page tag lists and the vector string are static, so every instance shares
 * them and each new initialisation overwrites them for all instances. Instance fields hold what
 * one printing run uses: the print engine, the chosen PDF file, the translation manager and the
 * cancel flag.
 */
public class Pdf100 {

  private static String versionLogicaDeNegocio= "0.00";

  private static boolean generaAnagramaCY=false;

  private static String modo="";
  /**
   * Holds one entry per page, numbered "01" to "22" as two-digit strings, each with its sheet
   * count as a string. It is null until inicializaClase first runs. buscaNumRegTabla,
   * dameNumeroHojasRegistro and the two update methods read it by matching those two-digit
   * numbers.
   */
  private static List<tipoRegistroNumeroPaginas> numeroRegistrosVector = null;
   /**
    * Number of pages the counting loops visit: the tables REGISTRO01 to REGISTRO22 and the page
    * entries "01" to "22".
    */
   private static final int cTExNUMEROxDExPAGINAS = 22;
  /**
   * Tags that validarSecuencias requires somewhere in an imported file. init appends the fixed
   * tags on every call and indicarRegistrosSacar adds the CONSTANTE of each OBLIGATORIA table.
   * Repeated entries do not change the contains checks that read the list.
   */
  private static List<String> listadoPaginasObligatorias = new ArrayList<String>() ;
  /**
   * Tags whose sheets may carry the complementary marker 'C' at index 8 of their line in
   * validarSecuencias. It is filled by init and by indicarRegistrosSacar for tables that declare
   * HLPNUMPAGINAS.
   */
  private static List<String> listadoPaginasConComplementarias = new ArrayList<String>();
  /**
   * The AUX header plus VECTOR body built by inicializaClase. It becomes "NOPDFS" when 100 or more
   * sheets would be printed, and an empty string when initialisation fails.
   */
  private static String vector= "";

  /**
   * Goes into the opening and closing tags built by dameEtiquetasVector. The local of the same
   * name in importarFichero is a separate variable and does not touch this field.
   */
  private static String sDiscriminante = "A";

  /**
   * Set to true by imprimirMotor while it waits for the user to pick a PDF file, and left true if
   * the user cancels. Callers can then tell a cancel from a finished print, because both return
   * true.
   */
  private boolean canceloImpresion = false;

  /**
   * Created anew in each imprimirFichero call from an empty DECLARACIONES document. imprimirMotor,
   * isNacional and codigoBarrasFinanciero's caller read their data from it.
   */
  private IMotor motorParaImpresion= null;

  /**
   * Maps error ids to the messages that importarFichero puts into each returned RegError.
   */
  private PdfErrores gestorErroresPdf = new PdfErrores();

  /**
   * When true, imprimirFichero carries on to printing even though the loaded file failed
   * reglasDeValidacion.
   */
  private static boolean imprimirPeseAQueTengaErrores = false;
  // flag para sacar el nombre de las partidas antes del texto
  public static boolean imprimirNombrePartidas = false;
  // flag para sacar la longitud de las partidas antes del texto
  public static boolean imprimirLongitudPartidas= false;

  /**
   * When true, obtenerFicheros keeps tables whose page prints zero sheets. Reading it through
   * isDebugSacarTodosLosRegistros shows a warning dialog each time.
   */
  private boolean debugSacarTodosLosRegistros = false;


  /**
   * Destination of the generated PDF. Once it is set, later imprimirMotor calls reuse it without
   * asking the user again.
   */
  private File file = null;
  /**
   * The print engine is created lazily by imprimirMotor and kept between calls. It is cleared only
   * after a successful print with gPDF set.
   */
  private JMotorImpresion mi = null;

  /**
   * Must be set before inicializaClase runs, because indicarRegistrosSacar reads the REGISTROnn
   * tables and their field lists from it. obtenerFicheros sets it from the exporter.
   */
  private GestorTraduccionesBOE gBoe = null;

  /**
   * Passed as it is, not copied, to the iText print engine in imprimirMotor.
   */
  private List<String> listaDeHojasQueNoVienenEnElFichero = new ArrayList<String>();

  public Pdf100 (){
    setMotorParaImpresion(null);
  }
  /**
   * Seeds the two static page lists with fixed tags. It appends without clearing, so every call
   * from inicializaClase or importarFichero adds the same tags again.
   */
  public void init(){

    listadoPaginasObligatorias.add("<T10001>");
    listadoPaginasObligatorias.add("<T10002>");
    listadoPaginasObligatorias.add("<T10010>");
    listadoPaginasObligatorias.add("<T10011>");
    listadoPaginasObligatorias.add("<T10012>");
    listadoPaginasObligatorias.add("<T10013>");
    listadoPaginasObligatorias.add("<T10014>");
    listadoPaginasObligatorias.add("<T10022>");

    // "<T10010>" and "<T10011>" are in both lists, so those pages are mandatory and may also have
    // complementary sheets.
    listadoPaginasConComplementarias.add("<T10004>");
    listadoPaginasConComplementarias.add("<T10005>");
    listadoPaginasConComplementarias.add("<T10006>");
    listadoPaginasConComplementarias.add("<T10007>");
    listadoPaginasConComplementarias.add("<T10008>");
    listadoPaginasConComplementarias.add("<T10009>");
    listadoPaginasConComplementarias.add("<T10010>");
    listadoPaginasConComplementarias.add("<T10011>");
  }

  /** Inicializar clase<br>
   * Va a generar la cabecera del Pdf y el Vector que aparecera al final del Pdf
   * @param motor motor para exportar
   * @param modoEntrada modo de entrada; con P se incluye el numero de justificante
   * @return true: si todo ok, false: si error
   * */
  public boolean inicializaClase(IMotor motor, String modoEntrada){
    String vectorCABECERA = "";
    String vectorCOLAVECTOR = "";
    String vectorCUERPOVECTOR = "";

    try{
      // init must run before indicarRegistrosSacar, which appends further tags to the lists seeded
      // here.
      init();
      vectorCOLAVECTOR = "</VECTOR>";
      setModo("");
      // Runs before dameAUX because dameAUX reads NUMJUSTIFICANTE, ANAGRAMA and ANAGRAMACY, which
      // this call fills in the engine when they are still unset.
      Pdf100.generaNumeroJustificanteyEtc(motor);
      vectorCABECERA = "<AUX>" + dameAUX(motor, modoEntrada) + "</AUX>";
      vectorCABECERA += "<VECTOR>";

      String sValor = "";


      // Rebuilds the page list from scratch so counts from an earlier run do not carry over. Each
      // page "01".."22" starts with occurrences "00".
      setNumeroRegistrosVector(new ArrayList<tipoRegistroNumeroPaginas>());
      for (int i=1; i<=getCTE_NUMERO_DE_PAGINAS(); i++) getNumeroRegistrosVector().add(new tipoRegistroNumeroPaginas( rellena(String.valueOf(i),'0',2)));

      // Sacar cuantos subregistros de cada pagina hay que sacar
      indicarRegistrosSacar(motor);

      // The method body is empty in this class, so this call changes engine data only when a
      // subclass overrides it.
      rellenarPartidasFicticiasNecesariasParaExportacion(motor);

      // Se genera la lista de paginas a sacar seguida de FIN
      int itam = 0;
      // Running total of sheets over all pages. It decides both the 100-sheet cutoff and the
      // padding width.
      int i = 0;

      // Each page contributes its three-digit number once per sheet. For example, page "03" with 2
      // sheets adds "003003", and page "07" with 0 sheets adds nothing.
      for (int indice = 0; indice < getNumeroRegistrosVector().size(); indice++) {
        itam = Integer.valueOf(getNumeroRegistrosVector().get(indice).getOcurrencias());
        i += itam;
        if (itam > 0){
          for(int j = itam; j > 0; j--) sValor += rellena(getNumeroRegistrosVector().get(indice).getNumeroPagina(),'0',3);
        }
      }
      // "FIN" marks the end of the page list inside the vector body.
      sValor += "FIN";
      // Con 100 hojas o mas no se genera el vector
      if (i >= 100) {
        // At 100 sheets or more the vector holds only "NOPDFS", with no AUX header and no VECTOR
        // tags, and initialisation still reports success.
        setVector("NOPDFS");
        return true;
      }
      // Pads the body to a fixed width. With i sheets the body is 3*i digits, plus "FIN", plus
      // 297-3*i blanks, which is 300 characters in every case below 100 sheets. For example, 10
      // sheets give 30 digits, "FIN" and 267 blanks; 99 sheets give a padding of 0, so no blanks
      // are added.
      int iPosiscion = 297 - (i*3);
      if (iPosiscion > 0 ){
        FormateadorRellenarCadenaConCaracterDefinido fc = new FormateadorRellenarCadenaConCaracterDefinido(' ',iPosiscion);
        sValor += fc.formatearHaciaMotor("").toString();
      }
      vectorCUERPOVECTOR +=sValor;
    }catch (Exception e){
      AEATLogger.getLogger().fatal ("Error en 'Pdf100.inicializaClase' al generar la cabecera del pdf y el vector " + e.toString() );
      vectorCUERPOVECTOR = "";
      vectorCABECERA = "";
      setVector("");
      return false;
    }

    // The stored value has the layout <AUX>record</AUX><VECTOR>pages+FIN+blanks</VECTOR>.
    setVector(vectorCABECERA + vectorCUERPOVECTOR + vectorCOLAVECTOR);
    return true;
  }

  /** Colocar blancos delante de la cadena<br>
   * si tiene una determinada longitud blancos delante de la cadena
   * @param cadena cadena a tratar
   * @param longito longitud a la que debe tener la cadena
   * @return Cadena formateada
   * */
  protected String blancosDelante(String cadena, int longito){
    while (cadena.length()<longito) cadena = " " + cadena;
    // Pads on the left only. Strings already at or beyond longito come back unchanged, never cut;
    // for example ("AB",4) gives "  AB".
    return cadena;
  }

  /** Colocar ceros delante de la cadena<br>
   * si tiene una determinada longitud rellena con ceros delante de la cadena
   * @param cadena cadena a tratar
   * @param longito 	longitud a la que debe tener la cadena
   * @return Cadena formateada
   * */
  protected String cerosDelante(String cadena, int longito){
    while (cadena.length()<longito) cadena = "0" + cadena;
    // Same as blancosDelante but with zeros; for example ("42",13) gives eleven zeros followed by
    // 42.
    return cadena;
  }


  /** Dame en Caracteres todo lo que debe poner en el Auxiliar
   * @param motor motor
   * @param modoEntrada modo de entrada; con P se incluye el numero de justificante
   * @return Cadena AUX
   * */

  protected String dameAUX(IMotor motor, String modoEntrada){

    // The AUX record is built field by field with fixed widths. If any step throws, the catch
    // replaces the whole record with 311 blanks, so a half-built record is never returned.
    String cAux = "";
    String caracterColocar="0";
    FuncionesRenta interfaz = (FuncionesRenta) motor.getInterfazParaEjecutarFuncionesDelModelo();
    try {
      // The receipt number is written as 13 zero-padded characters only in mode "P" or when the
      // print-check flag is set; otherwise 13 zeros are written.
      if ((modoEntrada.equalsIgnoreCase("P")) || EstructuraDatosParaImpresion.isFlagComprobacionesMI()){
        cAux = cAux + cerosDelante(motor.obtenerPartidaString("NUMJUSTIFICANTE"),13);
      }else
        cAux = cAux + cerosDelante("0",13);
      cAux += modoEntrada;
      cAux += "         ";
      cAux += "   ";
      cAux += " ";
      cAux += " ";

      // The flag character is "1" when the DF_FIN entry for the current taxpayer type is "true",
      // and "0" otherwise. Declarante reads DF_FIN_D, Conyuge DF_FIN_C, Hijo1 DF_FIN_H1 and Hijo2
      // DF_FIN_H2. Conjunta accepts either D or C. Other types keep "0".
      if (Pdf100.switchMotor(motor) == 0){
        if (motor.obtenerPartidaString("DF_FIN_D").equalsIgnoreCase("true"))
          caracterColocar="1";
      }

      if (Pdf100.switchMotor(motor) == 1){
        if (motor.obtenerPartidaString("DF_FIN_C").equalsIgnoreCase("true"))
          caracterColocar="1";
      }

      if (Pdf100.switchMotor(motor) == 2){
        if (motor.obtenerPartidaString("DF_FIN_H1").equalsIgnoreCase("true"))
          caracterColocar="1";
      }


      if (Pdf100.switchMotor(motor) == 3){
        if (motor.obtenerPartidaString("DF_FIN_H2").equalsIgnoreCase("true"))
          caracterColocar="1";
      }
      if (Pdf100.switchMotor(motor) == 4){
        if (motor.obtenerPartidaString("DF_FIN_D").equalsIgnoreCase("true") ||
            motor.obtenerPartidaString("DF_FIN_C").equalsIgnoreCase("true") )
         caracterColocar="1";
      }


      cAux += caracterColocar;

      cAux += " ";
      cAux += (AEAT100j.getcIdioma());
      cAux += " ";
      cAux += "        ";
      cAux += " ";
      // The spouse's print uses ANAGRAMACY, and every other taxpayer uses ANAGRAMA. Both are
      // reduced to four letters and left-padded to width 4.
      if(interfaz.getNamePtr(motor).equalsIgnoreCase("Conyuge")){
        // En la impresion del conyuge se usa su anagrama
        cAux += this.blancosDelante(this.dameLetrasAnagrama(motor.obtenerPartidaString("ANAGRAMACY")),4);
      }else {
        cAux += this.blancosDelante(this.dameLetrasAnagrama(motor.obtenerPartidaString("ANAGRAMA")),4);
      }
      cAux += " ";
      // Both language branches append the same 20 blanks, so the language code changes only the
      // single character appended earlier.
      if (AEAT100j.getcIdioma().equalsIgnoreCase("T")){
        cAux += "         ";
        cAux += "           ";
      }else{
        cAux += "         ";
        cAux += "           ";
      }
      cAux += "    ";
      // The version is forced to exactly 4 characters by formateaVersion, which pads with leading
      // zeros or cuts.
      cAux += formateaVersion(Constantes.getVersion().trim());
      cAux += "   ";
      cAux += " ";
      cAux += "         ";
      cAux += "        ";

      // FORMADEVC "2" decides which of the two 17-character slots below receives YDEVOL; the other
      // slot gets 17 zeros. Exactly one slot carries the amount.
      boolean bDevolucion = false;
      if ("2".equals(motor.obtenerPartidaString("FORMADEVC"))) bDevolucion = true;

      {
        String sVal = "";
        if (bDevolucion == false){
          // formateaNumero drops the decimal point and keeps two implied decimals; for example
          // "1234.5" becomes "00000000000123450".
          sVal = formateaNumero(motor.obtenerPartidaString("YDEVOL"),17,2);
        } else{
          FormateadorRellenarCadenaConCaracterDefinido fc = new FormateadorRellenarCadenaConCaracterDefinido('0',17);
          sVal = fc.formatearHaciaMotor("").toString();
        }
        cAux += sVal;
      }

      // filler
      {
        FormateadorRellenarCadenaConCaracterDefinido fc = new FormateadorRellenarCadenaConCaracterDefinido(' ',34);
        String  sVal = fc.formatearHaciaMotor("").toString();
        cAux += sVal;
      }

      {
        String  sVal = "";
        if (bDevolucion == true){
          sVal = formateaNumero(motor.obtenerPartidaString("YDEVOL"),17,2);
        } else {
          FormateadorRellenarCadenaConCaracterDefinido fc = new FormateadorRellenarCadenaConCaracterDefinido('0',17);
          sVal = fc.formatearHaciaMotor("").toString();
        }
        cAux += sVal;


      }

      // filler
      {
        FormateadorRellenarCadenaConCaracterDefinido fc = new FormateadorRellenarCadenaConCaracterDefinido(' ',34);
        String sVal = fc.formatearHaciaMotor("").toString();
        cAux += sVal;
      }

      {
        // The second-instalment amount is always written, as 17 characters with two implied
        // decimals.
        String sVal = formateaNumero(motor.obtenerPartidaString("Y2PLAZO"),17,2);
        cAux += sVal;
      }
      // filler
      {
        FormateadorRellenarCadenaConCaracterDefinido fc = new FormateadorRellenarCadenaConCaracterDefinido(' ',51);
        String sVal = fc.formatearHaciaMotor("").toString();
        cAux += sVal;
      }
      {
        String sVal="";
        // The first-instalment amount fills this slot only when FPAGOC is "3"; any other value
        // writes 17 zeros.
        if (!"3".equals(motor.obtenerPartidaString("FPAGOC"))) {
          FormateadorRellenarCadenaConCaracterDefinido fc = new FormateadorRellenarCadenaConCaracterDefinido('0',17);
          sVal = fc.formatearHaciaMotor("").toString();
        }else{
          sVal = formateaNumero(motor.obtenerPartidaString("Y1PLAZO"),17,2);

        }
        cAux += sVal;
      }
      {
        // For FPAGOC "1" or "2" the slot takes Y1PLAZO when Y02 is "true"; otherwise it takes T765
        // if T765 is positive and T770 if not. Any other FPAGOC writes zeros. A non-numeric T765
        // throws here and ends in the 311-blank fallback.
        String fpagoc = motor.obtenerPartidaString("FPAGOC");

        if (!("1".equals(fpagoc) || "2".equals(fpagoc))) {
          FormateadorRellenarCadenaConCaracterDefinido fc= new FormateadorRellenarCadenaConCaracterDefinido('0',17);
          String sVal = fc.formatearHaciaMotor("").toString();
          cAux += sVal;
        }else{

          if (Boolean.parseBoolean(motor.obtenerPartidaString("Y02"))) {
            String  sVal = formateaNumero(motor.obtenerPartidaString("Y1PLAZO"),17,2);
            cAux += sVal;
          }else{
            if (Double.parseDouble(motor.obtenerPartidaString("T765"))>0){
              String  sVal = formateaNumero(motor.obtenerPartidaString("T765"),17,2);
              cAux += sVal;
            }else{
              String  sVal = formateaNumero(motor.obtenerPartidaString("T770"),17,2);
              cAux += sVal;
            }

          }
        }
      }

      // The one-letter declaration type closes the record.
      cAux += dameTipoDeclaracion(motor);
    }catch (Exception e) {
      AEATLogger.getLogger().fatal("",e);
      FormateadorRellenarCadenaConCaracterDefinido fc= new FormateadorRellenarCadenaConCaracterDefinido(' ',311);
      cAux = fc.formatearHaciaMotor("").toString();
    }
    return cAux;
  }


  /** Dameme la cadena que debe aparecer en EL Auxiliar indicando el tipo de Declaracion
   * @param motor motor
   * @return String con los datos para el AUX
   *
   * */
  private String dameTipoDeclaracion(IMotor motor){
    // The checks run in priority order and the first match wins. FORMADEVC "2" gives R, FORMADEVC
    // "1" gives D, a zero Y1PLAZO gives N, FPAGOC "3" gives U, and anything else gives I. For
    // example, FORMADEVC "0", Y1PLAZO 150 and FPAGOC "3" give "U".
    if ("2".equals(motor.obtenerPartidaString("FORMADEVC")))
      return "R";
    if ("1".equals(motor.obtenerPartidaString("FORMADEVC")))
      return "D";
    if (Double.parseDouble(motor.obtenerPartidaString("Y1PLAZO"))==0)
      return "N";
    if ("3".equals(motor.obtenerPartidaString("FPAGOC")))
      return "U";
    return "I";
  }

  /** Formatear la version de la aplicacion en el formato que admite el XML
   * @param version		Version de la aplicacion
   * @return Devuelve cadena formateada
   * */

  protected String formateaVersion(String version){
    // Shorter values get leading zeros and longer ones keep their first four characters, so "3"
    // gives "0003" and "1.05.2" gives "1.05". getVersion pads with trailing blanks instead.
    String sVersion = null;

    if (version != null) {
      sVersion = version.substring(0);
    }
    while (sVersion.length() < 4) sVersion = "0" + sVersion;

    if (sVersion.length() > 4)
      sVersion = sVersion.substring(0, 4);

    return sVersion;
  }


  /** Dame las letras que forman el anagrama sin espacios en blanco
   * @param anagrama		Anagrama puro completo
   * @return Las letras del anagrama sin espacios en blanco
   *
   */

  protected String dameLetrasAnagrama(String anagrama ){
    try {
      // Keeps the characters at indexes 0 to 2 and 4, skipping index 3; for example "ABC D" gives
      // "ABCD". Input shorter than five characters, or null, ends in the catch and yields four
      // blanks.
      anagrama= anagrama.substring(0,3) + anagrama.substring(4,5);
    }catch (Exception e){
      anagrama="    ";

    }

    return anagrama;
  }

  /** Darme numero de hojas del registro indicado
   * @param numeroPagina	Numero de pagina del registro a comprobar
   * @return Devuelve: numero entero con el numero de ocurrencias, En caso de error devuelve 0
   * */
  public int dameNumeroHojasRegistro (String numeroPagina){
    // Matching is exact apart from letter case, so "5" does not find page "05". A null page list
    // throws inside the try and the method logs it and returns 0.
    try {

      // Buscar numero de hojas a sacar
      for (int i=0; i < getNumeroRegistrosVector().size(); i++){
        if (getNumeroRegistrosVector().get(i).getNumeroPagina().equalsIgnoreCase(numeroPagina)){
          return Integer.parseInt(getNumeroRegistrosVector().get(i).getOcurrencias());
        }
      }
    } catch (Exception e) {
      AEATLogger.getLogger().fatal("",e);
    }
    return 0;
  }

  /** Saca el pie de todo el fichero, en concreto la FIRMA
   * @param motor
   * @return cadena con los datos a poner al final del PDF
   * */
  public String rellenaPiePdf(IMotor motor) throws ExceptionMotor{
    String retornoCarro = "\r";
    String saltoLinea = "\n";
    String sUnidadFamiliar = "";
    String sClaves = "";
    String nifC = "";

    // T770 must parse as a number; its sign chooses between the payment lines and the refund lines
    // below.
    String sTotalCuota = motor.obtenerPartidaString("T770");
    double nResultado = (new Double(sTotalCuota)).doubleValue();
    // When any of Z8 to Z11 is "true", a single line with T765 replaces the CDIF and T770 lines.
    boolean bVolResta =
      motor.obtenerPartidaString("Z8").equalsIgnoreCase("true") ||
          motor.obtenerPartidaString("Z9").equalsIgnoreCase("true") ||
          motor.obtenerPartidaString("Z10").equalsIgnoreCase("true") ||
          motor.obtenerPartidaString("Z11").equalsIgnoreCase("true");
    boolean bDomiciliacion = motor.obtenerPartidaString("Y02").equalsIgnoreCase("true");

    boolean bComplementaria = motor.obtenerPartidaString("Y41").equalsIgnoreCase("true");
    String sPasaporte1 = motor.obtenerPartidaString("T765");
    String sIBAN1 = motor.obtenerPartidaString("Y81").trim();
    boolean bRentaNacional = motor.obtenerPartidaString("FPAGOC").equalsIgnoreCase("2");
    boolean bRentaMundial = motor.obtenerPartidaString("FPAGOC").equalsIgnoreCase("3");
    boolean bDevolucion = motor.obtenerPartidaString("FORMADEVC").equalsIgnoreCase("2");
    String s53 = motor.obtenerPartidaString("Y1PLAZO").trim();
    String s51 = motor.obtenerPartidaString("Y2PLAZO").trim();

    // Refund lines show the amount without its sign; for example, -250.5 becomes "250.5".
    String sTotalCuotaAInsertar = String.valueOf(nResultado);
    if (nResultado < 0)
      sTotalCuotaAInsertar = new Double(nResultado * -1).toString();

    boolean bCompensatoria = motor.obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true");

    int iTipoDeclarante = 0;
    // The selection made in JSelecFichPresTel sets the taxpayer type, and any unrecognised
    // selection leaves 0. Only the tests "< 3" and "== 0" below read it.
    if(JSelecFichPresTel.getSeleccion().equalsIgnoreCase("CONJUNTA")) iTipoDeclarante = 0;
    else if(JSelecFichPresTel.getSeleccion().equalsIgnoreCase("DECLARANTE")) iTipoDeclarante = 1;
    else if(JSelecFichPresTel.getSeleccion().equalsIgnoreCase("CONYUGE")) iTipoDeclarante = 2;
    else if(JSelecFichPresTel.getSeleccion().equalsIgnoreCase("HIJO1")) iTipoDeclarante = 3;
    else if(JSelecFichPresTel.getSeleccion().equalsIgnoreCase("HIJO2")) iTipoDeclarante = 4;
    else if(JSelecFichPresTel.getSeleccion().equalsIgnoreCase("COMPENSATORIA")) iTipoDeclarante = 5;



    String sLiteral1 = Aplicacion.getmResource().getString("firma.literal1");
    String nifA = motor.obtenerPartidaString("SPNIF");
    // Every line is label, blank filler and value, aiming at 60 characters through ajustarCadenas,
    // and ends with a single "\n".
    sClaves += ajustarCadenas(sLiteral1,nifA,60,false) + saltoLinea;

    // The single & evaluates both sides. The spouse NIF line appears only for joint returns
    // printed as CONJUNTA, DECLARANTE or CONYUGE, and only when ZNIF_C is not blank.
    if (FuncionesRenta.isBConjunta(motor) & iTipoDeclarante <3){
      String sLiteral2 = Aplicacion.getmResource().getString("firma.literal2");
      nifC = motor.obtenerPartidaString("ZNIF_C");

      if (nifC.trim().length()>0)
        sClaves += ajustarCadenas(sLiteral2,nifC,60,false) + saltoLinea;
    }

    if (!bVolResta){
      String sLiteral3 = Aplicacion.getmResource().getString("firma.literal3");
      sClaves += ajustarCadenas(sLiteral3,motor.obtenerPartidaString("CDIF"),
          60,true) + saltoLinea;
      String sLiteral4 = Aplicacion.getmResource().getString("firma.literal4");
      sClaves += ajustarCadenas(sLiteral4,sTotalCuota,60,true) + saltoLinea;
    }else{
      String sLiteral5 = Aplicacion.getmResource().getString("firma.literal5");
      sClaves += ajustarCadenas(sLiteral5,sPasaporte1,60,true) + saltoLinea;
    }

    // The summary line takes one of two opening literals depending on whether this is a joint
    // return printed as CONJUNTA. A result literal follows, chosen by zero, negative or positive
    // T770, then optional suffixes for voluntary correction, compensation and a positive FPAGOC
    // "3" payment.
    String sLiteral6_1 = "";
    if (FuncionesRenta.isBConjunta(motor) && iTipoDeclarante == 0) sLiteral6_1 += Aplicacion.getmResource().getString("firma.literal62");
    else sLiteral6_1 += Aplicacion.getmResource().getString("firma.literal61");
    sLiteral6_1+= " ";
    if (nResultado==0) sLiteral6_1 += Aplicacion.getmResource().getString("firma.literal65");
    else if (nResultado < 0) sLiteral6_1 += Aplicacion.getmResource().getString("firma.literal64");
    else sLiteral6_1 += Aplicacion.getmResource().getString("firma.literal63");

    if (bVolResta) sLiteral6_1+= " " + Aplicacion.getmResource().getString("firma.literal67");
    if (bCompensatoria) sLiteral6_1+= " " + Aplicacion.getmResource().getString("firma.literal66");
    if (nResultado > 0 && bRentaMundial) sLiteral6_1+= " " + Aplicacion.getmResource().getString("firma.literal68");

    sUnidadFamiliar = ajustarCadenas(sLiteral6_1,"",60,false) + saltoLinea;
    sClaves += sUnidadFamiliar;

    // A positive result lists the first-instalment amount, then the account line for FPAGOC "2" or
    // "3", then the direct-debit block when Y02 is "true".
    if (nResultado > 0){
      String s6 = Aplicacion.getmResource().getString("firma.literal7");
      String sPago = ajustarCadenas(s6, s53, 60, true) + saltoLinea;
      sClaves += sPago;

      if (bRentaNacional){
        String s7 = Aplicacion.getmResource().getString("firma.literal81");
        sClaves += ajustarCadenas(s7,sIBAN1,60,false) + saltoLinea;

      }else if (bRentaMundial) {
        String s7 = Aplicacion.getmResource().getString("firma.literal82");
        sClaves += ajustarCadenas(s7,sIBAN1, 60, false) + saltoLinea;
      }

      if (bDomiciliacion){
        String s8 = Aplicacion.getmResource().getString("firma.literal9");
        sClaves += ajustarCadenas(s8,"SI",60,false) + saltoLinea;
        String s9 = Aplicacion.getmResource().getString("firma.literal10");
        // Sin segundo plazo se calcula como el total menos el primer plazo
        if(Double.valueOf(Double.parseDouble(s51))==0)
          s51 = Double.valueOf(nResultado-Double.parseDouble(s53)).toString();

        // Worked example: T770 1000, Y1PLAZO 600 and Y2PLAZO 0 make the second-instalment line
        // show "400.0".
        sClaves += ajustarCadenas(s9,s51,60,true) + saltoLinea;

        if (bComplementaria) {
          String s11 = Aplicacion.getmResource().getString("firma.literal11");
          sClaves += ajustarCadenas(s11,"SI",60,false) +saltoLinea;
          String s12 = Aplicacion.getmResource().getString("firma.literal12");
          sClaves += ajustarCadenas(s12,sIBAN1,60,false) + saltoLinea;
        }
      }
    } else if (nResultado < 0) {
      String sIma = Aplicacion.getmResource().getString("firma.literal13");
      sClaves += ajustarCadenas(sIma,sTotalCuotaAInsertar,60,true) + saltoLinea;
      if (bDevolucion){
        String s4re = Aplicacion.getmResource().getString("firma.literal14");
        sClaves += ajustarCadenas(s4re,"SI",60,false) + saltoLinea;
      } else {
        String s4re = Aplicacion.getmResource().getString("firma.literal15");
        sClaves += ajustarCadenas(s4re,sIBAN1,60,false) + saltoLinea;
      }

    }

    // Only the closing tag is written here, followed by CR LF. imprimirFichero later cuts input
    // files at the opening "<FIRMA>" tag.
    sClaves += "</FIRMA>" + retornoCarro + saltoLinea;
    return sClaves;

  }


  /** Coloca guiones en una cuenta de 20 digitos: BBBB-SSSS-CC-NNNNNNNNNN
   * @param cuenta 		Cuenta en 20 caracteres
   * @return Devuelve la cuenta con guiones
   * */

  protected String colocarGuionEnCta(String cuenta)
  {
       // Splits fixed positions 4+4+2+rest; for example "12345678901234567890" gives
       // "1234-5678-90-1234567890". Input shorter than 10 characters throws
       // StringIndexOutOfBoundsException.
       String Banco = cuenta.substring(0,4);
       String sucursal = cuenta.substring(4,8);
       String control = cuenta.substring(8,10);
       String cta = cuenta.substring(10);

     return  Banco + "-" + sucursal + "-" + control + "-" + cta;
  }


  /**
   * The motor argument is not read. With discriminant "A" and a year value E, the pair is "<T100A"
   * + E + "0A0000>" and its closing form.
   */
  public List<String> dameEtiquetasVector(IMotor motor){
    List<String> vec = new ArrayList<String>();

    vec.add("<T100"+ getsDiscriminante() + Constantes.getEjercicio() + "0A0000>");
    vec.add("</T100"+ getsDiscriminante() + Constantes.getEjercicio() + "0A0000>");
    return vec;
  }
  /** Dame la version
   * @return cadena con 4 caracteres, primeros 4 de la version de la clase Constantes
   * */

  public String getVersion(){
    // Unlike formateaVersion, a short version is padded with trailing blanks, and a long one keeps
    // its first four characters.
    String version = Constantes.getVersion();
    if (version.length()>4){
      version= version.substring(0,4);
    } else {
      while (version.length()<4) version = version + " ";
    }
    return version;
  }

  /** Actualizar el numero de hojas que se deben sacar del registro indicado
   *  @param numeroPagina numero de Pagina a cambiar el numero de ocurrencias
   *  @param ocurrencias	Numero de Ocurrencias que quieres en ese registro
   * */
  public void actualizarNumeroRegistrosVector(String numeroPagina, int ocurrencias){

    // The page number is zero-padded to two digits, so "5" updates page "05". Only the first match
    // changes, and an unknown page is ignored. A null page number makes rellena return null, which
    // matches nothing.
    String sNumeroRegistro = null;
    if (numeroPagina != null) sNumeroRegistro = numeroPagina.substring(0);

    sNumeroRegistro = rellena(sNumeroRegistro,'0',2);

    for (int i=0; i <getNumeroRegistrosVector().size(); i++)
      if (getNumeroRegistrosVector().get(i).getNumeroPagina().equalsIgnoreCase(sNumeroRegistro)) {
        getNumeroRegistrosVector().get(i).setOcurrencias(String.valueOf(ocurrencias));
        break;
      }
  }

  /** Buscar a partir del nombre de la Tabla el numero de ocurrencias de la Hoja
   * @param nombreTabla nombre de la tabla
   * @return devuelve el numero de ocurrencias de la hoja, o 1 si no se encuentra
   * */
  public int buscaNumRegTabla(String nombreTabla){
    // A table matches by the ending of its name, so "REGISTRO07" takes the count of page "07". A
    // table whose name ends in no page number, such as FinVector, gets 1 and is therefore kept by
    // obtenerFicheros.
    for (int i = 0; i < getNumeroRegistrosVector().size();i++)
      if (nombreTabla.endsWith(getNumeroRegistrosVector().get(i).getNumeroPagina()))
        return Integer.valueOf(getNumeroRegistrosVector().get(i).getOcurrencias());
    return 1;
  }

  /** Rellenar una cadena hasta una determinada longitud con un determinado caracter
   * @param cadenaRelleno Cadena para rellenar
   * @param caracter Caracter a usar
   * @param nDigitos Numero de digitos que debe tener su longitud
   * @return 	Cadena rellenada
   * */
  protected String rellena(String cadenaRelleno,char caracter, int nDigitos)
  {
    // Pads on the left and never truncates; for example ("7",'0',3) gives "007". A null input
    // throws inside the try, is logged, and the method returns null.
    String sNumero = null;
    try
    {
      if (cadenaRelleno != null) sNumero = cadenaRelleno.substring(0);

      while (sNumero.length() < nDigitos) sNumero = caracter + sNumero;
    }catch (Exception e) {

      AEATLogger.getLogger().fatal(e.toString());
    }
    return sNumero;
  }

  /** Establecer el numero de hojas que se deben de sacar para esa pagina
   * @param sNumeroPagina numero de Pagina
   * @param sNumeroOcurrencias numero de ocurrencias para la pagina en si
   *
   * */
  protected void establecerNumeroDeHojasASacarEnRegistro(String sNumeroPagina, String sNumeroOcurrencias){
    // Buscar numero de hojas a sacar
    int iPosicion = -1;
    int iNumOrigen = 0;
    int iNumDest = 0;

    // Finds the list index of the page.
    for (int i=0; i < getNumeroRegistrosVector().size(); i++){
      if (getNumeroRegistrosVector().get(i).getNumeroPagina().equalsIgnoreCase(sNumeroPagina)){

        iPosicion = i;
        break;
      }
    }
    // The page must be one of "01".."22". Otherwise the index stays -1 and this lookup throws,
    // which the caller chain turns into a failed initialisation.
    iNumOrigen = Integer.valueOf(getNumeroRegistrosVector().get(iPosicion).getOcurrencias());
    iNumDest = Integer.valueOf(sNumeroOcurrencias);

    // No se quitan hojas que ya estaban marcadas
    if (iNumDest == 0 && iNumOrigen > 0){
      return;

    }

    // Nonzero requests always overwrite. For example, a page at 2 asked for 0 stays at 2, while
    // the same page asked for 1 drops to 1.
    actualizarNumeroRegistrosVector(sNumeroPagina, iNumDest);

  }


  /** Dime si el vector contiene contenido
   * @param valores 	valores a comprobar
   *
   * */
  protected boolean hayContenido(String[] valores){

    // Returns true on the first value that is numeric and nonzero, or non-numeric and not blank.
    // {"0","0.00"," "} gives false; {"0","abc"} gives true.
    for (int i= 0; i< valores.length; i++){
      try{
        if (Double.parseDouble(valores[i])== 0){
        }else {
          return true;
        }
      }catch (Exception e) {
        if (valores[i].trim().length() > 0) return true;

      }
    }
    return false;
  }

  /** Indicar los registros que se deben sacar
   * @param motor motor del que obtener la informacion
   *
   * */
  protected void indicarRegistrosSacar (IMotor motor) throws Exception{
    // The TreeMap serves as a sorted set of candidate sheet counts, so lastKey is the largest.
    // Seeding it with 0 keeps lastKey from throwing and means "no sheets" when nothing else is
    // added. For example, candidates 1 and 3 give 3 sheets.
    TreeMap<Integer, Integer> tMaximoDeRegistrosASacar = new TreeMap<Integer,Integer>();
    IGestorConfiguracion iGestor = motor.getGestorConfiguracion();
    for (int i=1;i <= getCTE_NUMERO_DE_PAGINAS();i++){

      tMaximoDeRegistrosASacar.clear();
      tMaximoDeRegistrosASacar.put(Integer.valueOf(0), Integer.valueOf(0));

      // A missing REGISTROnn table aborts the whole count with an exception.
      Map<?, ?> hTabla = getgBoe().getTabla("REGISTRO" + FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2, true));
      if (hTabla == null)
        throw new Exception("Imposible encontrar tabla REGISTRO" + FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2));

      List<?> listaCampos = getgBoe().getListaCamposDeTabla("REGISTRO" + FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2, true));
      // HLPNUMPAGINAS holds dash-separated entries, and each entry yields one candidate count. The
      // page is also registered as one that may have complementary sheets.
      if (hTabla.containsKey("HLPNUMPAGINAS")){

        // Paginas que tendran sus complementarias
        getListadoPaginasConComplementarias().add((String) hTabla.get("CONSTANTE"));
        // Cada entrada es de la forma (TABLA,N) o (TABLA|TABLAPADRE,N)
        String [] sRegistros = ((String) hTabla.get("HLPNUMPAGINAS")).split("-");
        for (String sRegistro : sRegistros){

          String sComprobacionAnd = "";
          String sComprobacionAnd1 = "";
          String sComprobacionAnd2 ="";
          // Strips the enclosing parentheses. "(TAB|PADRE,4)" becomes "TAB|PADRE,4", which gives
          // counted table TAB, parent PADRE and 4 records per sheet. "(TAB,3)" gives table TAB and
          // 3 per sheet with no parent.
          sRegistro = sRegistro.substring(1,sRegistro.length()-1);

          if (sRegistro.indexOf("|") > 0){
            sComprobacionAnd= sRegistro.substring(0,sRegistro.indexOf("|"));
            sRegistro = sRegistro.substring(sRegistro.indexOf("|") + 1);
          }

          sComprobacionAnd1 = sRegistro.substring(0, sRegistro.indexOf(","));
          sComprobacionAnd2 =sRegistro.substring(sRegistro.indexOf(",") + 1);

          if (sComprobacionAnd.length() == 0){
            // Without a parent, the candidate is the table's own record count divided by N and
            // rounded up.
            Integer numRegistros = cuentaRegistros(motor,sComprobacionAnd1, Integer.valueOf(sComprobacionAnd2));
            tMaximoDeRegistrosASacar.put(numRegistros, numRegistros);
          }else {
            Integer numRegistros = cuentaRegistros(motor,sComprobacionAnd,sComprobacionAnd1, Integer.valueOf(sComprobacionAnd2));
            tMaximoDeRegistrosASacar.put(numRegistros, numRegistros);
          }

        }
      }

      // Paginas que se deberian sacar por ser obligatorias
      if (hTabla.containsKey("OBLIGATORIA")){

        // An OBLIGATORIA page registers its tag once as mandatory and gets at least one sheet even
        // when the engine holds no data for it.
        if (!getListadoPaginasObligatorias().contains((String)hTabla.get("CONSTANTE"))) getListadoPaginasObligatorias().add((String)hTabla.get("CONSTANTE"));
        if (tMaximoDeRegistrosASacar.lastKey() == 0) tMaximoDeRegistrosASacar.put(1, 1);
      }

      // Si no sale y no es obligatoria puede que tenga contenido por si sola
      if (tMaximoDeRegistrosASacar.lastKey() == 0){
        // A field puts the page on one sheet when it has a name, is not marked NOPARACONTENIDO,
        // and its engine value (or the entry named by its VALOR property) differs from the
        // configured default and is not "- - -". The first such field ends the search.
        for (TipoDatosCampos tds : (List<TipoDatosCampos>) listaCampos){
          if (tds.getNombreCampo().length()>0){
            if (!tds.getPropiedadesCampos().containsKey("NOPARACONTENIDO")){

              String sName = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(tds.getNombreCampo());
              if (tds.getPropiedadesCampos().containsKey("VALOR")) sName = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(tds.getPropiedadesCampos().get("VALOR").toString());

              if (!iGestor.getEntrada(sName).esValorPorDefecto(motor.obtenerPartidaString(sName))&&
                  !motor.obtenerPartidaString(sName).trim().equalsIgnoreCase("- - -")){

                tMaximoDeRegistrosASacar.put(1, 1);
                break;
              }

            }

          }
        }

      }

      if (Integer.valueOf(tMaximoDeRegistrosASacar.lastKey()) > 0){
        // La hoja 21 con T717M distinto de cero obliga a sacar tambien la hoja 20
        if (i== 21 && Double.parseDouble(motor.obtenerPartidaString("T717M")) != 0) establecerNumeroDeHojasASacarEnRegistro(FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i-1),'0',2, true),
            tMaximoDeRegistrosASacar.lastKey().toString());
        // Page 20 is counted before page 21, so when T717M is nonzero, page 21's count overwrites
        // any nonzero count page 20 already had. For example, page 20 at 1 and page 21 at 2 leave
        // both at 2.
        establecerNumeroDeHojasASacarEnRegistro((FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i),'0',2, true)),
            tMaximoDeRegistrosASacar.lastKey().toString());
      }

    }
  }

  /** Cuenta los registros de una tabla por cada registro de su tabla padre y devuelve el numero de paginas
   * @param motor motor de reglas
   * @param sTabla tabla cuyos registros se cuentan
   * @param sTablaPadre tabla que se recorre; si es null se cuenta sTabla directamente
   * @param nParentesis numero de registros por pagina
   * @return Devuelve el numero de paginas
   *
   * */
  protected Integer cuentaRegistros(IMotor motor,String sTabla,String sTablaPadre, Integer nParentesis) {
    try {
      // With no parent table this delegates to the three-argument overload.
      if (sTablaPadre == null)return cuentaRegistros(motor,sTabla, nParentesis);
      long lNumRegistos;
      // The parent's cursor position is saved so the finally block can restore it after the scan.
      // A saved position of 0 skips the restore.
      long lRegActivo = motor.getPosicion(sTablaPadre);
      int salida = 0;
      try {
        lNumRegistos = motor.recordCount(sTablaPadre);
        long iRegistro = (motor.moveFirst(sTablaPadre));
        // Walks the parent from its first record and adds each pass's child count, with 0 per
        // sheet meaning a raw record count. The loop stops when the returned position equals the
        // parent's record count. Each child count may delete an empty trailing child record.
        do {
          salida += cuentaRegistros(motor,sTabla, Integer.valueOf(0)).intValue();

          if (iRegistro == lNumRegistos) break;
          iRegistro = motor.moveNext(sTablaPadre);
        } while (true);
        // The total over all parents is turned into sheets. For example, parents with 2, 0 and 3
        // child records at 2 per sheet give 5 records and 3 sheets.
        if (salida > 0) salida = calculaPagina(salida,nParentesis).intValue();

        return salida;
      }finally {
        if (lRegActivo != 0)
          motor.move(sTablaPadre, lRegActivo);
      }
    } catch (Exception e) {
      // Any engine error is logged and counts as 0 sheets for this entry.
      AEATLogger.getLogger().fatal(e.toString());
    }
    return Integer.valueOf(0);
  }

  /** Cuenta registros de una tabla y devuelve el numero de registros
   * @param motor motor de reglas
   * @param sTabla tabla a comprobar
   * @param nParentesis numero de registros por pagina; con 0 se devuelve el numero de registros
   * @return Devuelve el numero de registros o de paginas
   *
   * */
  protected Integer cuentaRegistros(IMotor motor, String sTabla, Integer nParentesis) throws ExceptionMotor {
    // Counting also tidies the table: an all-default last record is removed from the engine. The
    // active record is restored afterwards.
    int iAux = motor.recordCount(sTabla);
    if (iAux>0){

      long lClaveActiva = motor.obtenerClaveActiva(sTabla);
      // The last record is excluded at first and added back only if it holds data.
      motor.moveLast(sTabla);
      iAux--;

      // El ultimo registro solo cuenta si tiene algun valor distinto del de por defecto; si no, se borra
      Map<?, ?> tMotorTabla = motor.obtenerRegistroDatosTabla(sTabla);
      boolean bUsar= false;
      String sNombre="";

      // Key columns (INDICE_ prefix, ID, IDINF) are skipped. Any other column whose value differs
      // from its configured default keeps the last record.
      for (Object clave : tMotorTabla.keySet()){
          sNombre =clave.toString();
        if (sNombre.toUpperCase().startsWith("INDICE_") ||
            sNombre.equalsIgnoreCase("ID")  ||
            sNombre.equalsIgnoreCase("IDINF")) continue;

        if (!motor.getGestorConfiguracion().getEntrada(sNombre).esValorPorDefecto(((TablaMotorEntrada) tMotorTabla.get(sNombre)).getValor().toString())) {

          bUsar = true;
          break;
        }

      }
      if (bUsar){
        iAux++;
      }else {
        // Deleting changes engine data as a side effect of counting. For example, 3 records with
        // an all-default last one leave 2 records and a count of 2.
        motor.borrarRegistro(sTabla);
      }

      motor.move(sTabla, lClaveActiva);
    }
    // With nParentesis 0 the raw record count is returned; otherwise it becomes sheets, rounded
    // up. For example, 5 records at 2 per sheet give 3.
    if (nParentesis == 0) return iAux;
    if (iAux > 0) iAux = calculaPagina(iAux, nParentesis);
    return iAux;
  }

  /** Calcula el numero de paginas para una determinada pagina dandole el numero de registros
   * @param numerador numero de registros para la pagina
   * @param denominador numero del parentesis marcado en cada PAGINA
   * @return devuelve el cociente redondeado hacia arriba
   * */
  public Integer calculaPagina(Integer numerador, Integer denominador){
    try {
      // A null argument also ends in the catch and yields 0.
      BigDecimal bg = new BigDecimal(numerador.toString());
      BigDecimal bg1 = new BigDecimal(denominador.toString());
      // Rounding away from zero at scale 0, this is a ceiling division. For
      // example, 7 records at 3 per page give 3 pages. A zero denominator throws, and the method
      // returns 0.
      bg = bg.divide(bg1,BigDecimal.ROUND_UP);
      return bg.intValue();

    } catch (Exception e) {
      return 0;
    }
  }
  /**
   * Empty in this class; inicializaClase calls it after the sheet counts are set.
   */
  protected void rellenarPartidasFicticiasNecesariasParaExportacion(IMotor motor){
  }

  protected String convertirMesEnLetras(String fecha){
    //Entra como AAAAMMDD y sale como DD, mes en letras y AAAA
    String mes = "";

    if (fecha.trim().length()>0){
      // The AAAAMMDD input becomes the DD part, the 10-character month name, then the AAAA part.
      // Blank input returns an empty string, and non-blank input shorter than six characters
      // throws.
      mes = (fecha.substring(6) + convierteMes(fecha.substring(4,6)) + fecha.substring(0,4)) ;
    }
    return mes;
  }

  public String convierteMes(String nMes){
    // Every month name is padded to 10 characters, and an unknown month gives 10 blanks, so the
    // output width is always 10.
    if (nMes.trim().equalsIgnoreCase("01")) return "ENERO     ";
    else if (nMes.trim().equalsIgnoreCase("02")) return "FEBRERO   ";
    else if (nMes.trim().equalsIgnoreCase("03")) return "MARZO     ";
    else if (nMes.trim().equalsIgnoreCase("04")) return "ABRIL     ";
    else if (nMes.trim().equalsIgnoreCase("05")) return "MAYO      ";
    else if (nMes.trim().equalsIgnoreCase("06")) return "JUNIO     ";
    else if (nMes.trim().equalsIgnoreCase("07")) return "JULIO     ";
    else if (nMes.trim().equalsIgnoreCase("08")) return "AGOSTO    ";
    else if (nMes.trim().equalsIgnoreCase("09")) return "SEPTIEMBRE";
    else if (nMes.trim().equalsIgnoreCase("10")) return "OCTUBRE   ";
    else if (nMes.trim().equalsIgnoreCase("11")) return "NOVIEMBRE ";
    else if (nMes.trim().equalsIgnoreCase("12")) return "DICIEMBRE ";
    return "          ";
  }

  protected String ajustarCadenas(String sCadena1,String sCadena2, int nLongitudTotal, boolean isNumero) throws ExceptionMotor{
    String sCadena = "";
    String sAux = null;
    // With a null value the formatted text stays null; when isNumero is true the zero checks below
    // throw NullPointerException.
    if (sCadena2 != null)  sAux = sCadena2.substring(0);

    // Los importes se formatean con dos decimales
    if (isNumero){
      // The three zero spellings are written as "0,00" directly. Other amounts go through
      // FormateadorNumerico with two decimals.
      if (sCadena2.equalsIgnoreCase("0.00") || sCadena2.equalsIgnoreCase("0.0") || sCadena2.equalsIgnoreCase("0") )
        sAux = "0,00";
      else{
        FormateadorNumerico f = new FormateadorNumerico();
        HashMap<String, Object> config = new HashMap<String, Object>();
        config.put("TIPO_CAMPO","BigDecimal");
        config.put("NUMERO_DECIMALES",Integer.valueOf(2));
        config.put("APLICAR_FORMATEO","true");
        f.constructor(config);
        sAux = (String) f.formatearDesdeMotor(sCadena2);
      }
    }
    // El relleno se calcula con la longitud del valor sin formatear
    int nRestantes = (nLongitudTotal - (sCadena1.length()+sCadena2.length()));
    IFormateadorHaciaMotor iFh = new FormateadorRellenarCadenaConCaracterDefinido(' ',nRestantes);

    // Formatting an empty string with the filler formatter yields the run of blanks.
    sCadena = sCadena1 + iFh.formatearHaciaMotor(sCadena) + sAux;
    return sCadena;
  }

  /** Obtengo los ficheros exportados de la declaracion
   *
   * @param sModo Modo de entrada; con P la linea se lee con su fin de linea
   * @param lBloquearDesdeElkarrekinLanKidetza no se usa
   * @param iRenta no se usa
   * @throws Exception problemas que puedan surgir
   * @return List<List<String>> Devuelve ficheros generados
   * */
  public List<List<String>> obtenerFicheros(String sModo, List<?> lBloquearDesdeElkarrekinLanKidetza, int iRenta) throws Exception {
    // The engine's search rule type is saved here and restored in finally, because
    // obtencionFicheroEnInternet sets it to 7.
    int pOpcionUsadaDefecto = 0;
    pOpcionUsadaDefecto = Aplicacion.getMotorReglas().getTipoReglaBusqueda();
    FuncionesRenta interfaz = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    GestorFicheros gf = null;
    int nLongitudFinVector = 0;
    //Bloquear el Motor de Reglas con un Freezer
    FreezerMotor freezer = new FreezerMotor(Aplicacion.getMotorReglas().getSesion());
    freezer.freezeCompleto();
    try {

      int iPosicionSello = 0;
      // The first value of the POSICION_SELLO option is used. A missing or non-numeric value falls
      // back to the built-in constant and logs a warning.
      List<?> lConfiguracion = Aplicacion.getMotorReglas().obtenerOpcion("POSICION_SELLO");
      try{
        iPosicionSello=new Integer(lConfiguracion.get(0).toString());
      }catch (Exception e) {
        iPosicionSello=2256;
        AEATLogger.getLogger().warn("No encuentro la POSICION_SELLO en el TransXXX se usara " + iPosicionSello);
      }
      gf = new GestorFicheros();
      gf.init(new Object[] { null });
      gf.setRutaJar(Aplicacion.getMPathMotorJar());

      List<String> lCodigosInternet = new ArrayList<String>();


      ExportacionDeBOE mxml = null;
      List<List<String>> lFicheros = null;
      // The single code "0" makes obtencionFicheroEnInternet export record 0 without moving the
      // cursor, because 0 - 1 is not positive.
      lCodigosInternet.add("0");


      // The TRANS option read depends on the current taxpayer name. Names other than CONYUGE,
      // HIJO1, HIJO2 and CONJUNTA use TRANSDECLARANTE.
      String sAlternativa="DECLARANTE";
      if (interfaz.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("CONYUGE")) {
        sAlternativa = "CONYUGE";
      } else if (interfaz.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("HIJO1")) {
        sAlternativa = "HIJO1";
      } else if (interfaz.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("HIJO2")) {
        sAlternativa = "HIJO2";
      } else if (interfaz.getNamePtr(Aplicacion.getMotorReglas()).equalsIgnoreCase("CONJUNTA")) {
        sAlternativa = "CONJUNTA";
      }

      List<?> lIStringTransaccional = Aplicacion.getMotorReglas().obtenerOpcion("TRANS" + sAlternativa);
      // Without translation files nothing can be exported, so an empty option list stops here.
      if (lIStringTransaccional.size() ==0)
        throw new Excepcion("Falta entrada " + "TRANS"+sAlternativa + " en fichero de Opciones de Configuracion");

      for (int i = 0; i < lIStringTransaccional.size(); i++) {
        gf.addnombreFicheroTraducciones(lIStringTransaccional.get(i).toString());
      }

      mxml = new ExportacionDeBOE(Aplicacion.getMotorReglas(), gf, false);
      mxml.setPosicionSello(iPosicionSello);

      if (mxml.getGestorTraduccionesBOE() == null)throw new Excepcion("Error al inicializar Exportacion... No dispongo de gestor de traducciones...");
      mxml.setCrLf(false);



      // The translation manager has to be set before inicializaClase, because the sheet count
      // reads its REGISTROnn tables.
      setgBoe((GestorTraduccionesBOE) mxml.getGestorTraduccionesBOE());
      if (!inicializaClase(Aplicacion.getMotorReglas(),sModo))throw new Excepcion("Error al inicializar Exportacion...");

      // Borrar tablas que no tengan datos
      List<ITipoDatosTabla> listadoTabla = ((GestorTraduccionesBOE) mxml.getGestorTraduccionesBOE()).getTablas();
      // Removing a table shifts the next one into index i, so i-- makes the loop revisit that
      // index. For example, removing index 3 moves the old index 4 to 3, which is checked next.
      for (int i =0; i < listadoTabla.size(); i++){
        try {
          // The single & always calls isDebugSacarTodosLosRegistros, so when the debug flag is set
          // its warning appears once per table.
          if ((buscaNumRegTabla(listadoTabla.get(i).getNombreTabla()) == 0) & !isDebugSacarTodosLosRegistros()){
            listadoTabla.remove(i);
            i--;
            continue;
          }
        }catch (Exception e) {
          AEATLogger.getLogger().fatal(e);
        }
        // nLongitudFinVector stays 0 in this method, so the FinVector table gets LONGITUD "0".
        if(listadoTabla.get(i).getNombreTabla().equalsIgnoreCase("FinVector"))
        {
        	listadoTabla.get(i).getPropiedadesTabla().put("LONGITUD",  "" + nLongitudFinVector);
        }
      }

      // A null result means the exporter produced nothing. The method then returns null, and
      // finally still unfreezes the engine.
      lFicheros = obtencionFicheroEnInternet(lCodigosInternet, mxml, Aplicacion.getMotorReglas());
      List<List<String>> lFichericos = new ArrayList<List<String>>();
      if (lFicheros == null) return null;
      // A non-null result from obtencionFicheroEnInternet always holds the printable list and the
      // auxiliary list, so sacarPDF runs whenever the export succeeds.
      if (lFicheros.size() >0) {
        lFichericos=sacarPDF(lFicheros,sModo);
      }
     return lFichericos;
    } catch (Exception e) {

      // Errors are rethrown unchanged so the caller sees them, after finally has restored the
      // engine state.
      throw e;
    } finally{
      if (freezer.isFreezed()) freezer.unfreeze();
      Aplicacion.getMotorReglas().setTipoReglaBusqueda(pOpcionUsadaDefecto);
    }
  }

  public List<List<String>> sacarPDF(List<List<String>> lFicheros, String sModo){


    try {
      List<List<String>> lFicherosAExportar=null;
      // Index 0 holds the printable file paths. Each becomes a pair of its path and its first
      // line.
      List<String> lFichericos = lFicheros.get(0);
      LectorFicherosPlanos lfp = new LectorFicherosPlanos();

      if (lFichericos != null) {
        lFicherosAExportar = new ArrayList<List<String>> ();
        for (int i = 0; i < lFichericos.size(); i++) {
          lfp.abrirFichero(lFichericos.get(i).toString());

          List<String> ficherosExportar = new ArrayList<String> ();
          ficherosExportar.add(lFichericos.get(i));
          // In mode "P" the first line is read with its own line ending; in other modes it is read
          // without, and "\r\n" is appended.
          if (sModo.compareToIgnoreCase("P")==0) {

            lfp.setleercllf(true);
            ficherosExportar.add(lfp.lineaSiguiente());
          }else{
            lfp.setleercllf(false);
            ficherosExportar.add(lfp.lineaSiguiente()+'\r'+'\n');
          }
          lfp.cerrarFichero();
          lFicherosAExportar.add(ficherosExportar);

        }
      }
      // The remaining lists, the auxiliary files, are appended unchanged after the pairs.
      if(lFicheros.size()>1){
        for (int i = 1; i < lFicheros.size(); i++) {
          lFicherosAExportar.add(lFicheros.get(i));
        }
      }
      return lFicherosAExportar;
    } catch (Exception e) {
      // Any failure is shown to the user, and the method returns null.
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }
    return null;

  }
  /**
   *
   * @param lCodigosInternet Codigos de las declaraciones a exportar
   * @param xmlBoeGestor gestor de exportacion
   * @param pMotor Motor de reglas
   * @return Ficheros generados y ficheros auxiliares
   */
  protected List<List<String>> obtencionFicheroEnInternet(List<String> lCodigosInternet,
                                                          ExportacionBOE xmlBoeGestor,
                                                          IMotor pMotor) {

    List<List<String>> lFicheros = new ArrayList<List<String>>();
    List<ITipoDatosAExportar> lCodigos =null;
    List<String> paraImprimir = new ArrayList<String>();
    List<String> anexos = new ArrayList<String>();
    long lId = 0;
    String sCodigoInternet;

    try {
      for (int i = 0; i < lCodigosInternet.size(); i++) {
        lId = 0;
        sCodigoInternet = lCodigosInternet.get(i);

        // The code is turned into a record number minus one, and the cursor moves only for
        // positive results. For example, code "3" moves to 2, while code "0" or "1" leaves the
        // cursor where it is.
        lId = new Long(sCodigoInternet).longValue();
        lId--;
        if (lId > 0) {
          pMotor.moveFirst("IRPF" + Constantes.getEjercicio());
          pMotor.move("IRPF" + Constantes.getEjercicio(), lId);
        }
        // obtenerFicheros restores the previous rule type after the export.
        pMotor.setTipoReglaBusqueda(7);
        lCodigos =  new ArrayList<ITipoDatosAExportar>();
        // The export item carries the code as given, not the decremented value.
        lCodigos.add(new TipoDatosAExportar("IRPF" + Constantes.getEjercicio(), new Long(lCodigosInternet.get(i).toString()).longValue()));

        xmlBoeGestor.setCaracterFinalSello('M');
        // The static list is emptied before each export so entries from an earlier export do not
        // mix in.
        EstructuraDatosParaImpresion.getListadoE4MASEPI().clear();
        ITipoDatosFicherosResultado tdr = xmlBoeGestor.exporta(lCodigos);
        // A null result discards every file collected so far and makes the whole method return
        // null.
        if (tdr == null) {
          return null;
        }

          for (int j = 0; j < tdr.getFicheros().size(); j++) {
            paraImprimir.add(tdr.getFicheros().get(j));
          }

          for (int k = 0; k < tdr.getFicherosAuxiliares().size(); k++) {
            anexos.add(tdr.getFicherosAuxiliares().get(k));
          }
        lCodigos.clear();


      }
    } catch (Exception e) {
      // An exception is shown, and the lists collected up to that point are still returned.
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }


    // The order is fixed: index 0 holds the printable files and index 1 the auxiliary files, and
    // sacarPDF relies on it.
    lFicheros.add(paraImprimir);
    lFicheros.add(anexos);
    return lFicheros;
  }

  public static void copiarFichero(String sFichero,String sFicheroDestino,int nNumeroIntentoParaCopiarFichero){
    try
    {
      // Retries every 500 ms until copyFile reports success; the loop ends in no other way except
      // through an exception, which is logged and shown.
      while (! FuncionesUtiles.getFuncionesUtiles().copyFile(sFichero, sFicheroDestino)){Thread.sleep(500);}
    }catch (Exception e)
    {
      AEATLogger.getLogger().fatal(e.toString());
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }
  }


  protected int createSwitchCase(String sVar, String[] aSVars) {
    // Returns the index of the first case-insensitive match, so "validacionestructura" gives 1. No
    // match gives -1, and a null value throws inside the try and also gives -1.
    try {
      for (int i = 0; i < aSVars.length; i++) {
        if (sVar.equalsIgnoreCase(aSVars[i])) {
          return i;
        }
      }
      return -1;
    } catch (Exception e) {
      AEATLogger.getLogger().fatal(e.toString());
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }
    return -1;
  }


  public List<RegError> importarFichero(String sModo) throws ExceptionMotor {
    // Reseeds the page lists that validarSecuencias checks.
    init();
    List<RegError> err = new ArrayList<RegError>();

    // Structure and sequence errors are kept apart from err so they do not stop the SECUENCIAS
    // loop. They are merged only in the character-validation step.
    List<RegError> errorVector = new ArrayList<RegError>();

    List<RegError> errorSecuencias = new ArrayList<RegError>();

    boolean bSuperoMaximoErrores = false;

    // This local shadows the static field of the same name. Its empty value is what
    // setDiscriminante receives at the end.
    String sDiscriminante = "";


    IMotor motor = Aplicacion.getMotorReglas();
    IGestorFicheros gFicheros = null;

    Object clase = null;
    GestorTraduccionesBOERenta gTboe = null;

    gTboe = (GestorTraduccionesBOERenta) FuncionesUtiles.getFuncionesUtiles().getInstancia(GestorTraduccionesBOERenta.class,
        new Object[] { motor.getGestorPrincipal() });

    List<?> lIStringTransaccional = null;

    try {
      gFicheros = new GestorFicheros();
      gFicheros.init(new Object[] { null });
      gFicheros.setRutaJar(Aplicacion.getMPathMotorJar());

      lIStringTransaccional = motor.obtenerOpcion("TRANSDECLARANTE");
      if (lIStringTransaccional.size() ==0) throw new Excepcion("Falta entrada TRANSDECLARANTE en fichero de Opciones de Configuracion");

      for (int i = 0; i < lIStringTransaccional.size(); i++) {
        gFicheros.addnombreFicheroTraducciones(lIStringTransaccional.get(i).toString());
      }

      // If the option cannot be parsed as an integer, the error limit becomes Integer.MAX_VALUE.
      try {gFicheros.setMaxErrores(Integer.parseInt(motor.obtenerOpcion("MAX_ERRORES_MODULO_IMPRESION").toString()));
      } catch (Exception e) {gFicheros.setMaxErrores(Integer.MAX_VALUE);}


      boolean bFicheroImportado = true;

      AEATLogger.getLogger().debug("Importacion iniciandose...");

      List<?> lSecuencias = motor.obtenerOpcion("SECUENCIAS");

      // Se ejecutan las validaciones indicadas en SECUENCIAS hasta que haya errores
      for (int i = 0; (i < lSecuencias.size()) && (err.size() <= 0); i++) {
        switch (createSwitchCase(lSecuencias.get(i).toString(),new String[]{"ValidacionPrevia", "ValidacionEstructura", "ValidacionCaracteres"})) {
          case 0:
            {
              // Se carga la clase personalizada si esta configurada, si no la de por defecto
              clase = null;
              // A class named by the option is loaded from the jar with (gFicheros, gTboe). If
              // loading fails it is logged and the default validator, built with (session, gTboe),
              // is used instead.
              lIStringTransaccional = motor.obtenerOpcion("CLASE_VALIDACIONPREVIA_BOE");
              if (lIStringTransaccional != null) {
                try {
                  if (lIStringTransaccional.size() > 0) {
                    Object objetoClase = motor.getGestorPrincipal().getClaseGeneradorDinamicoClases().loadClassFromJarFile(lIStringTransaccional.get(0).toString(),new Object[]{gFicheros, gTboe});
                    clase = objetoClase;
                  }
                } catch (Exception e) {
                  AEATLogger.getLogger().fatal("importacionFichero: Imposible cargar clase personalizada " + lIStringTransaccional.get(0).toString());
                }
              }
              if (clase == null) clase = FuncionesUtiles.getFuncionesUtiles().getInstancia(ValidacionPrevia.class, new Object[] { motor.getSesion(), gTboe });

              ValidacionPrevia validacionPrevia = null;
              validacionPrevia = (ValidacionPrevia)clase;

              clase = null;

              // The count minus one is used only for the debug log.
              int iNumeroRegistros = validacionPrevia.getNumRegistros(FuncionesUtiles.getFuncionesUtiles().file2bytesISO(sModo)) - 1;
              AEATLogger.getLogger().debug("NUMERO DE REGISTROS A IMPORTAR " + iNumeroRegistros);

              bFicheroImportado = validacionPrevia.validaPreviaFichero(sModo);
              if (!bFicheroImportado) {
                AEATLogger.getLogger().debug("Errores Validacion Previa del Fichero");

                // err now refers to the validator's own error list, and each entry is tagged with
                // its origin.
                err = (List) validacionPrevia.getListaErrores();
                for (int ix = 0; ix < err.size(); ix++) {
                  (err.get(ix)).setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONPREVIA");
                }
                bSuperoMaximoErrores = bSuperoMaximoErrores || validacionPrevia.getSuperoNumeroMaximoErrores();
              } else
                AEATLogger.getLogger().debug("IMPORTACIÓN: Fin validaPreviaFichero");
              break;
            }
          case 1:
            {
              clase = null;
              lIStringTransaccional = motor.obtenerOpcion("CLASE_VALIDACIONESTRUCTURA_BOE");
              if (lIStringTransaccional != null) {
                try {
                  if (lIStringTransaccional.size() > 0) {
                    Object objetoClase = motor.getGestorPrincipal().getClaseGeneradorDinamicoClases().loadClassFromJarFile(lIStringTransaccional.get(0).toString(),new Object[]{gFicheros, gTboe});
                    clase = objetoClase;
                  }
                } catch (Exception e) {
                  AEATLogger.getLogger().fatal("importacionFichero: Imposible cargar clase personalizada " + lIStringTransaccional.get(0).toString());
                }
              }
              if (clase == null) clase = FuncionesUtiles.getFuncionesUtiles().getInstancia(ValidacionEstructura.class, new Object[] { motor.getSesion(), gTboe });

              ValidacionEstructura validacionEstructura = (ValidacionEstructura)clase;
              clase = null;

              if (!validacionEstructura.validaEstructura(sModo)) {
                AEATLogger.getLogger().debug("Errores Validar Estructura");

                // A clone of the list is kept so the tags added here change only this copy of the
                // list, not the validator's own list.
                errorVector = (List<RegError>)((ArrayList) validacionEstructura.getListaErrores()).clone();
                for (int ix = 0; ix < errorVector.size(); ix++) {
                  (errorVector.get(
                      ix)).setPropiedad("CLASE_ORIGEN_ERROR",
                                        "VALIDACIONESTRUCTURA");
                }

                bSuperoMaximoErrores = bSuperoMaximoErrores || validacionEstructura.getSuperoNumeroMaximoErrores();
              } else {
                // Sequence rules are only checked when the structure itself is valid.
                // Cada secuencia leída es el par (identificador, línea) que validarSecuencias recorre.
                List<String> secuencias = new ArrayList<String>();
                // The list is flattened as [tag0, line0, tag1, line1, ...]. validarSecuencias
                // reads tags at even indexes and lines at odd ones.
                for (ITipoDatosCampoValor leida : validacionEstructura.getListadoSecuencias()) {
                  secuencias.add(leida.getNombreCampo());
                  secuencias.add(leida.getValor());
                }
                errorSecuencias = validarSecuencias(secuencias);
                for (int ix = 0; ix < errorSecuencias.size(); ix++) {
                  (errorSecuencias.get(
                      ix)).setPropiedad("CLASE_ORIGEN_ERROR",
                                        "VALIDACIONSECUENCIAS");
                }
                AEATLogger.getLogger().debug("IMPORTACIÓN: Fin validaEstructura");
              }
              break;
            }
          case 2:
            {
              clase = null;
              lIStringTransaccional = motor.obtenerOpcion("CLASE_VALIDACIONCARACTERES_BOE");
              if (lIStringTransaccional != null)
                try {
                  if (lIStringTransaccional.size() > 0) {
                    Object objetoClase = motor.getGestorPrincipal().getClaseGeneradorDinamicoClases().loadClassFromJarFile(lIStringTransaccional.get(0).toString(),new Object[]{gFicheros, gTboe});
                    clase = objetoClase;
                  }
                } catch (Exception e) {
                  AEATLogger.getLogger().fatal("importacionFichero: Imposible cargar clase personalizada " + lIStringTransaccional.get(0).toString());
                }
              if (clase == null) clase = FuncionesUtiles.getFuncionesUtiles().getInstancia(ValidacionCaracteres.class, new Object[] { motor.getSesion(), gTboe });
              ValidacionCaracteres validacionCaracteres = (ValidacionCaracteres)clase;
              clase = null;


              if (!validacionCaracteres.validaCaracteres(sModo)) {
                AEATLogger.getLogger().debug("Errores al Validar Caracteres");
                err = (List) validacionCaracteres.getListaErrores();
                for (int ix = 0; ix < err.size(); ix++) {
                  (err.get(ix)).setPropiedad("CLASE_ORIGEN_ERROR","VALIDACIONCARACTERES");
                }
                bSuperoMaximoErrores = bSuperoMaximoErrores || validacionCaracteres.getSuperoNumeroMaximoErrores();

              }
              // Merging happens only here, so ValidacionCaracteres must be listed after
              // ValidacionEstructura in SECUENCIAS for structure and sequence errors to reach the
              // result.
              if (err.size() <= 0 && errorSecuencias.size() <= 0 && errorVector.size() <= 0) AEATLogger.getLogger().debug("IMPORTACIÓN: Fin validaCaracteres");
              else{
                // Se juntan todos los errores en la lista que se devuelve
                for( RegError rg :errorSecuencias)
                  err.add((RegError)rg.clone());
                for(RegError rg :errorVector)
                  err.add((RegError)rg.clone());
              }
              break;
            }
          default:
            // An unknown step name resets the discriminant and throws. The catch below turns that
            // into a null return.
            motor.setDiscriminante(sDiscriminante);
            throw new Excepcion("Opcion de secuencia (" + lSecuencias.get(i).toString() + ") no esperada");
        }

      }

      if (err.size() > 0) {

        clase = null;
        // Se sustituye el mensaje de cada error por el del gestor de errores

        for (int i = 0; i < err.size(); i++) {

          RegError rg = err.get(i);
          // Messages become "index#text"; for example, the second error with id EREGDUP gets "1#"
          // followed by that id's text from PdfErrores.
          rg.setMsg(i + "#" + getGestorErroresPdf().getError(rg.getIdError()));
        }
      }

      // The virtual file is removed on both the success path and the exception path.
      gFicheros.eliminarFicheroVirtual();
      Map<?, ?> miMap = (Map<?, ?>)gFicheros.getEstadisticasTotales().get("IMPORTADOS");

      String sClaves = "";

      Set<?> conjunto = miMap.keySet();
      AEATLogger.getLogger().debug("IMPORTACIÓN: Importados");
      for (Object sClaveDatos : conjunto) {
        sClaves = sClaveDatos.toString();

        // Each import statistic is logged; the values are cast to Integer.
        AEATLogger.getLogger().debug("IMPORTACIÓN:{0}" + sClaves + " = " + ((Integer) miMap.get(sClaves)).toString());
        AEATLogger.getLogger().debug(sClaves + " = " + ((Integer) miMap.get(sClaves)).toString());
      }
      AEATLogger.getLogger().debug("IMPORTACIÓN: Fin");
      motor.setDiscriminante(sDiscriminante);
      return err;

    } catch (Exception e) {
      // Any exception leads to a null result, so callers must tell null (failure) apart from an
      // empty list (no errors).
      gFicheros.eliminarFicheroVirtual();
      AEATLogger.getLogger().debug(e.toString());
    }
    return null;
  }

  /** Imprimir Fichero
   * @param nModoFicheroEntrada 	Modo de entrada del fichero; los modos 1 y 4 copian el numero de justificante,
   * los modos 1, 3 y 4 lo sustituyen en los datos
   * @param sModoProceso Modo del proceso
   * @param sFichero Ruta del fichero de entrada
   * @param bPreguntarSiGuardarDatos se pasa al motor de impresion al generar el PDF
   * @param bPreguntarElegirRuta en los modos 5 y 8 genera sin pedir el fichero
   * @return <b>true</b>: Todo ha ido ok,<br><b>false</b>: Ha habido error.
   * */
  public boolean imprimirFichero(int nModoFicheroEntrada, String sModoProceso, String sFichero, boolean bPreguntarSiGuardarDatos, boolean bPreguntarElegirRuta) {

    GestorFicheros gFicheros = null;
    FuncionesRenta interfaz = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();
    try {
      // Cleared at the start so a cancel from an earlier run is not reported again.
      setCanceloImpresion(false);
      String sTitular = interfaz.cualDeclaracion().getNombreUnico();
      // Each call builds a new print engine from an empty document, so no data from an earlier
      // print remains.
      Document motorEstado = dameXMLVacioParaMotor();
      if (motorEstado == null) {
        return false;
      }
      setMotorParaImpresion(MotorEspecifico.crearMotor(Aplicacion.getMPathMotorJar(), motorEstado));
      gFicheros = new GestorFicheros();
      gFicheros.init(new Object[] { null });
      gFicheros.setRutaJar(Aplicacion.getMPathMotorJar());

      // The translation files come from the print engine's own options.
      List<?> lIStringTransaccional = getMotorParaImpresion().obtenerOpcion("TRANSDECLARANTE");
      if (lIStringTransaccional.size() == 0) throw new Excepcion("Falta entrada TRANSDECLARANTE en fichero de Opciones de Configuracion");

      for (int i = 0; i < lIStringTransaccional.size(); i++) {
        gFicheros.addnombreFicheroTraducciones(lIStringTransaccional.get(i).toString());
      }

      EstructuraDatosParaImpresion iAyudante = new EstructuraDatosParaImpresion(gFicheros, getMotorParaImpresion());
      iAyudante.inicializarClase(this, sTitular, sModoProceso);
      // The helper loads and checks the file in the print engine. A failure stops printing unless
      // imprimirPeseAQueTengaErrores is set.
      if (!iAyudante.reglasDeValidacion(sFichero)) {
        if (!isImprimirPeseAQueTengaErrores()) {
          List<RegError> errIteracion = getMotorParaImpresion().getListaErroresEnReglas();
          List<RegError> errImportacion = (List) gFicheros.getListaErrores();
          // When either error list has entries, each entry is shown before throwing; otherwise a
          // generic error is thrown.
          if (errIteracion.size() > 0 || errImportacion.size() > 0) {
            FuncionesUtiles.getFuncionesUtiles().muestraAviso("Lista de errores al imprimir : ");
            for (int i = 0; i < errIteracion.size(); i++) {
              FuncionesUtiles.getFuncionesUtiles().muestraAviso(formatError2Log(errIteracion.get(i)));
            }
            for (int i = 0; i < errImportacion.size(); i++) {
              FuncionesUtiles.getFuncionesUtiles().muestraAviso(formatError2Log(errImportacion.get(i)));
            }
            throw new Excepcion("Error al generar archivo intermedio revise que algun campo no se haya generado correctamente...");
          }

          throw new Excepcion("Error al generar archivo intermedio mire el log...");
        }
        else {
          // With the override set, the extra dialog and warning appear only when esVersionMayor10
          // returns false, and printing then continues.
          if (!Irpf2011.esVersionMayor10()) {
            Pdf100b.muestraMensaje(null, "El modulo de impresion generó errores\n" +
                                   "Para ayudarme a arreglarlo y saber si el problema es el programa o el módulo de impresión " +
                                   "envieme la declaración exportada a \n\n\n" +
                                   "g:\\proveedor\\traspaso\\usuario\n\n" + "Gracias");
            FuncionesUtiles.getFuncionesUtiles().muestraAviso("Se imprime pero hay errores en los tipos de los campos");
          }
        }
      }


      // Identity entries are copied from the main engine into the print engine. NUMJUSTIFICANTE is
      // copied only in modes 1 and 4.
      if (nModoFicheroEntrada == 1 || nModoFicheroEntrada == 4) {
        getMotorParaImpresion().establecerPartida("NUMJUSTIFICANTE",
                                                  Aplicacion.getMotorReglas().obtenerPartidaString("NUMJUSTIFICANTE"));
      }
      getMotorParaImpresion().establecerPartida("NUMREFERENCIA",
                                                Aplicacion.getMotorReglas().obtenerPartidaString("NUMREFERENCIA"));
      getMotorParaImpresion().establecerPartida("ANAGRAMA",
                                                Aplicacion.getMotorReglas().obtenerPartidaString("ANAGRAMA"));
      getMotorParaImpresion().establecerPartida("ANAGRAMACY",
                                                Aplicacion.getMotorReglas().obtenerPartidaString("ANAGRAMACY"));




      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      FileInputStream fis = new FileInputStream(sFichero);
      int i;
      // The whole input file is read into memory one byte at a time.
      while ( (i = fis.read()) != -1) {
        baos.write(i);
      }
      fis.close();

      baos.close();


      // Se corta el contenido antes de la etiqueta FIRMA
      if (baos != null && baos.toString().indexOf("<FIRMA>") > -1) {
        ByteArrayOutputStream baosAux = new ByteArrayOutputStream();
        // The kept bytes end at the last '>' before "<FIRMA>", so "...</T>\r\n<FIRMA>..." keeps
        // everything up to and including "</T>".
        int iFinal = baos.toString().substring(0, baos.toString().indexOf("<FIRMA>")).lastIndexOf(">");
        baosAux.write(baos.toByteArray(), 0, iFinal + 1);
        baos = baosAux;
      }

      // Se sustituye el numero de justificante en su posicion dentro de los datos
      if (nModoFicheroEntrada == 1 || nModoFicheroEntrada == 4 || nModoFicheroEntrada == 3) {
        int posSello = new ExportacionDeBOE(getMotorParaImpresion(), gFicheros, false).getPosicionNumeroJustificante();

        // Without a known position the data prints without the receipt number, after an error
        // message.
        if (posSello == -1) {
          FuncionesUtiles.getFuncionesUtiles().muestraError("Imposible determinar posicion Numero Justificante, no ira en PDF!!!");

        }else {
          ByteArrayOutputStream baosAux = new ByteArrayOutputStream();

          // Bytes from posSello to posSello+13 are replaced; for example, with posSello 100 the
          // result is bytes 0 to 99, the receipt number, then the bytes from 113 on.
          baosAux.write(baos.toByteArray(),0,posSello);
          baosAux.write(getMotorParaImpresion().obtenerPartidaString("NUMJUSTIFICANTE").getBytes());
          baosAux.write(baos.toByteArray(), posSello + 13, baos.toByteArray().length - (posSello + 13));
          baos = baosAux;
        }

      }

      ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
      int nModoImprimir = nModoFicheroEntrada;

      getMotorParaImpresion().establecerPartida("TITULAR", sTitular);


      // Mode 1 is printed as mode 3 when the engine function reports that a payment form has been
      // chosen.
      if (nModoFicheroEntrada == 1){
        boolean bFormaPagoSeleccionado = (Boolean)getMotorParaImpresion().getInterfazParaEjecutarFunciones().ejecutarFuncion("comprobarFormaPagoParaImpresion", new Object[]{getMotorParaImpresion()});
        if (bFormaPagoSeleccionado){
          nModoImprimir = 3;
        }
      }


      // A false result is turned into an exception, which the catch shows before returning false.
      if (!imprimirMotor(
          nModoImprimir
          , bais, (GestorTraduccionesBOE) iAyudante.getGestor(), sTitular, bPreguntarSiGuardarDatos,
          bPreguntarElegirRuta, iAyudante.isMbSWConyuge())) throw new Excepcion("Error al imprimir...");
      return true;

    } catch (Exception e) {

      // Every failure is shown to the user here and reported as false.
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
      return false;
    }
    }

  /** Formatear errores para el log
   * @param re RegError a formatear
   * @return Devuelve cadena adaptada al Log
   * **/

  protected String formatError2Log ( RegError re){
    // Produces, for example, "( NUM ERROR = 3 IDError = ... Campo = ... Msg = ... MsgOpcional =
    // ... )". The NUM ERROR part appears only when that property exists.
    String sTxt = "(";
    if (re.getPropiedad("NUM ERROR") != null) sTxt += " NUM ERROR = " +  re.getPropiedad("NUM ERROR").toString();
    sTxt += " IDError = " + re.getIdError() +
    "  Campo = " + re.getCampoError() +
    "  Msg = " + re.getMsg() +
    " MsgOpcional = " + re.getMensajeOpcional() +
    " )";

    return sTxt;
  }


  /**
   * Valida las secuencias de etiquetas del fichero
   *
   * @param entrada 	Lista de secuencias del fichero
   * @return 			lista con el primer error encontrado, vacia si todo fue ok
   */
  protected List<RegError> validarSecuencias(List<String> entrada) {
    // Checks run in a fixed order and the first failure returns a list with that single error. Any
    // exception, for example a line shorter than nine characters or an odd-length list, ends in
    // the catch and returns an empty list, which callers read as no errors.
    try {

      List<RegError> err = new ArrayList<RegError>();


      // 1º Alguna de las obligatorias no esta.
      int i;
      // The contains check looks through the whole flattened list, so it matches tags and lines
      // alike.
      for (i = 0; i < getListadoPaginasObligatorias().size(); i++) {
        if (!entrada.contains(getListadoPaginasObligatorias().get(i))) {

          RegError rg = new RegError();
          rg.inicializaRegError("EPAGOBL","");

          err.add(rg);
          rg = null;
          return err;
        }

      }


      // 2º Las paginas que no son complementarias no pueden repetirse
      List<String> arrDatos = new ArrayList<String>();

      // Index 8 of each line is a blank for a normal sheet and 'C' for a complementary one. A
      // normal sheet tag that appears twice gives EREGDUP.
      for (i = 0; i < entrada.size(); i+=2) {
        if (entrada.get(i + 1).charAt(8) == ' ') {
          if (arrDatos.contains(entrada.get(i))){
            RegError rg = new RegError();
            rg.inicializaRegError("EREGDUP","");

            err.add(rg);
            rg = null;
            return err;
          }
          arrDatos.add(entrada.get(i));
        }
      }
      arrDatos = null;

      // The first tag must be the year's header tag, and the second element must begin with that
      // tag followed by "<AUX>". The following checks then require "</AUX>", "<VECTOR>" and
      // "</VECTOR>" in that line, giving ECAB1 to ECAB5.
      if (!entrada.get(0).equalsIgnoreCase("<T1000" + Constantes.getEjercicio() + "0A0000>")) {
        RegError rg = new RegError();
        rg.inicializaRegError("ECAB1","");

        err.add(rg);
        rg = null;
        return err;
      }

      if (!entrada.get(1).startsWith(
          "<T1000" + Constantes.getEjercicio() + "0A0000><AUX>")) {
        RegError rg = new RegError();
        rg.inicializaRegError("ECAB2","");

        err.add(rg);
        rg = null;
        return err;
      }

      if (entrada.get(1).indexOf("</AUX>") == -1) {
        RegError rg = new RegError();
        rg.inicializaRegError("ECAB3","");

        err.add(rg);
        rg = null;
        return err;
      }

      if (entrada.get(1).indexOf("<VECTOR>") == -1) {
        RegError rg = new RegError();
        rg.inicializaRegError("ECAB4","");

        err.add(rg);
        rg = null;
        return err;
      }

      if (entrada.get(1).indexOf("</VECTOR>") == -1){
        RegError rg = new RegError();
        rg.inicializaRegError("ECAB5","");
        err.add(rg);
        rg = null;
        return err;
      }

      // The closing tag is expected 4 places from the end when "<FIRMA>" is present and at the
      // very end otherwise. For example, a list of 20 with FIRMA must have it at index 16.
      int nFirma = 4;
      if (!entrada.contains("<FIRMA>"))  nFirma = 1;

      if (!entrada.get(entrada.size() - nFirma).equalsIgnoreCase("</T1000" + Constantes.getEjercicio() + "0A0000>")) {
        RegError rg = new RegError();
        rg.inicializaRegError("ECAB8","");
        err.add(rg);
        rg = null;
        return err;
      }


      // Sheet tags must be in ascending string order, compared pairwise only while i is below
      // size-6. For example, "<T10005>" followed by "<T10003>" gives EMALORD.
      for (i = 2; i < entrada.size()-nFirma; i += 2) {
        if (i < entrada.size() - 6 && (entrada.get(i).compareTo(entrada.get(i + 2))) > 0) {
          RegError rg = new RegError();
          rg.inicializaRegError("EMALORD","");
          err.add(rg);
          rg = null;
          return err;
        }


        // A complementary sheet must belong to an allowed page (ECOMPL1). It also cannot be the
        // first sheet and must directly follow a sheet with the same tag (ECOMPL2).
        if (entrada.get(i + 1).charAt(8) == 'C') {

          if (!getListadoPaginasConComplementarias().contains(entrada.get(i))) {

            RegError rg = new RegError();
            rg.inicializaRegError("ECOMPL1","");
            err.add(rg);
            rg = null;
            return err;
          }


          boolean bError = false;
          if (i == 2) {
            bError = true;
          } else if (!entrada.get(i).equalsIgnoreCase(entrada.get(i - 2))) {
            bError = true;
          }
          if (bError) {
            RegError rg = new RegError();
            rg.inicializaRegError("ECOMPL2","");
            err.add(rg);
            rg = null;
            return err;
          }

        }

      }

      // Every check passed, so the list is empty.
      return err;
    } catch (Exception e) {
    }
    return new ArrayList<RegError>();
  }

  /** Dame un documento XML vacio para crear el motor de impresion
   * @return documento con el nodo DECLARACIONES vacio, null si error
   * */
  protected Document dameXMLVacioParaMotor() {
    // Parses a minimal ISO-8859-1 document with an empty DECLARACIONES root. On failure the error
    // is shown and null returned, which makes imprimirFichero return false.
    try {
      String sCodificacion = "ISO-8859-1";
      InputSource source = new InputSource(new InputStreamReader(new ByteArrayInputStream(
          "<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES></DECLARACIONES>".getBytes(sCodificacion)),
          Charset.forName(sCodificacion)));
      return new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(source);
    } catch (Exception e) {
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
      return null;
    }
  }

  /**
   * Genera el numero de justificante, el numero de referencia y los anagramas
   * y los almacena en el motor
   *
   * @param motor motor de reglas
   * @return <i>true</i> si no ha habido ningun error<br><i>false</i> si se encontro algun error
   */
  public static boolean generaNumeroJustificanteyEtc(IMotor motor)   {
    try {

      String modelo = Constantes.getModelo();
      // Each step ANDs its result into this flag, so a single failed step makes the method return
      // false, though later steps still run.
      boolean correcto = true;

      // A receipt number is generated only when the NIF is present and NUMJUSTIFICANTE is still
      // "0". The engine function's result is read as a boolean from its text, so only "true" in
      // any letter case counts as success.
      if (motor.obtenerPartidaString("SPNIF").length()>0){
        if ((motor.obtenerPartidaString("NUMJUSTIFICANTE")).equalsIgnoreCase("0")) {
          correcto &= new Boolean(motor.getInterfazParaEjecutarFunciones().ejecutarFuncion(
              "GeneraNumeroJustificanteRenta",
              new Object[] {
              modelo, motor.obtenerPartidaString("SPNIF"), motor}).toString()
              ).booleanValue();
        }
      }

      // The reference number follows the same rule, through GeneraReferencia.
      if (motor.obtenerPartidaString("SPNIF").length()>0){
        if ((motor.obtenerPartidaString("NUMREFERENCIA")).
            equalsIgnoreCase("0")) {
          correcto &=new Boolean(motor.getInterfazParaEjecutarFunciones().ejecutarFuncion(
              "GeneraReferencia",
              new Object[] {
              modelo, motor.obtenerPartidaString("SPNIF"), motor}).toString()
              ).booleanValue();
        }
      }

      // Generar Anagrama
      if (motor.obtenerPartidaString("SPNIF").length()>0){
        // Anagrams follow the taxpayer type. Declarante and EspecialParaImpresion take ANAGRAMA
        // from the declarant fields, and ANAGRAMACY from the spouse fields when ZNIF_C is not
        // empty. Conyuge swaps the two sources. Hijo1 and Hijo2 set only ANAGRAMA. Conjunta sets
        // ANAGRAMA and clears ANAGRAMACY. Unknown types set nothing.
        switch ( Pdf100.switchMotor(motor) ) {
          case 0:
          case 5:
            if (motor.obtenerPartidaString("ZNIF_C").length()>0)
              correcto &= motor.establecerPartida("ANAGRAMACY",
                                                 aeat.anagrama(motor.obtenerPartidaString("ZNOM_C"),
                                                               motor.obtenerPartidaString("ZAPE1_C"),
                                                               motor.obtenerPartidaString("ZAPE2_C"),
                                                               motor.obtenerPartidaString("ZNIF_C")));


            correcto &= motor.establecerPartida("ANAGRAMA",
                                               aeat.anagrama(motor.obtenerPartidaString("ZNOM_D"),
                                                             motor.obtenerPartidaString("ZAPE1_D"),
                                                             motor.obtenerPartidaString("ZAPE2_D"),
                                                             motor.obtenerPartidaString("SPNIF")));
            break;
          case 1:
            correcto &= motor.establecerPartida("ANAGRAMA",
                                               aeat.anagrama(motor.obtenerPartidaString("ZNOM_C"),
                                                             motor.obtenerPartidaString("ZAPE1_C"),
                                                             motor.obtenerPartidaString("ZAPE2_C"),
                                                             motor.obtenerPartidaString("ZNIF_C")));
            correcto &= motor.establecerPartida("ANAGRAMACY",
                                               aeat.anagrama(motor.obtenerPartidaString("ZNOM_D"),
                                                             motor.obtenerPartidaString("ZAPE1_D"),
                                                             motor.obtenerPartidaString("ZAPE2_D"),
                                                             motor.obtenerPartidaString("SPNIF")));
            break;

          case 2:
          case 3:
            correcto &= motor.establecerPartida("ANAGRAMA",
                                               aeat.anagrama(motor.obtenerPartidaString("ZNOM_D"),
                                                             motor.obtenerPartidaString("ZAPE1_D"),
                                                             motor.obtenerPartidaString("ZAPE2_D"),
                                                             motor.obtenerPartidaString("SPNIF")));
            break;
          case 4:
            correcto &= motor.establecerPartida("ANAGRAMA",
                                               aeat.anagrama(motor.obtenerPartidaString("ZNOM_D"),
                                                             motor.obtenerPartidaString("ZAPE1_D"),
                                                             motor.obtenerPartidaString("ZAPE2_D"),
                                                             motor.obtenerPartidaString("SPNIF")));
            correcto &= motor.establecerPartida("ANAGRAMACY", "");
            break;
          default:
        }
      }
      return correcto;
    } catch (Exception e) {
      // An exception is shown and the method returns false.
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }

    return false;
  }

  /** Dime el JMI
   * @return Nombre del fichero JMI del Motor de Impresion.
   * */
  protected String dameJMI(){

    // The result is "JMI" followed by the modelo, the ejercicio and ".xml"; a modelo M and
    // ejercicio E give "JMI" + M + E + ".xml".
    String sJMI = "JMI";
    String ejercicio = "0000" + Integer.toString(Constantes.getEjercicio());

    ejercicio = ejercicio.substring(ejercicio.length() - 4);
    sJMI += Constantes.getModelo() + Constantes.getEjercicio();
    sJMI += ".xml";

    return sJMI;

  }

  /** Imprimir motor
   *
   * @param nModoFicheroEntrada 	Modo de impresion
   * @param bais				Datos del fichero
   * @param boe				gestor de traducciones
   * @param sTitular			titular de la declaracion
   * @param gPDF				se indica al generar el PDF; si ha ido bien se muestra el mensaje y se abre el visor
   * @param guardarRuta		en los modos 5 y 8 se genera sin pedir el fichero
   * @param bConTrabajo		conyuge a usar en los modos 6 y 7
   * @return true si todo ok, false si error
   *
   * */
  public boolean imprimirMotor(
      int nModoFicheroEntrada
      , ByteArrayInputStream bais, GestorTraduccionesBOE boe, String sTitular, boolean gPDF,
      boolean guardarRuta, boolean bConTrabajo) {
    try {
      // Printing without asking for a file is honoured only in modes 5 and 8.
      boolean bSinPedirFichero = guardarRuta;
      if ((nModoFicheroEntrada != 5) && (nModoFicheroEntrada != 8)){
        bSinPedirFichero = false;
      }

      // Se transforman los datos del motor con la hoja trans100Imp.xsl
      ByteArrayOutputStream baosXML = new ByteArrayOutputStream();
      DataOutputStream dosXML = new DataOutputStream(baosXML);
      InputStream isXsl = JMotorImpresion.class.getResourceAsStream("trans100Imp.xsl");
      DOMSource source = new DOMSource(((Document) getMotorParaImpresion().getDatos()).getDocumentElement());
      ByteArrayOutputStream baosTransformado = new ByteArrayOutputStream();
      Transformer transformer = new TransformerFactoryImpl().newTransformer(new StreamSource(isXsl));
      transformer.setOutputProperty("indent", "no");
      transformer.setOutputProperty("encoding", "ISO-8859-1");
      transformer.transform(source, new StreamResult(baosTransformado));
      baosTransformado.close();
      // Only the first line of the transform output is read, so the XSL sheet must produce
      // single-line output. Everything up to and including the 13-character text ISO-8859-1"?> is
      // dropped, and a fixed declaration is written in its place.
      String sLinea = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(baosTransformado.toByteArray()),
          Charset.forName("ISO-8859-1"))).readLine();
      String sCuerpo = sLinea.substring(sLinea.indexOf("ISO-8859-1\"?>") + 13);
      String sCabecera = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
      dosXML.write(sCabecera.getBytes("ISO-8859-1"));
      dosXML.write(sCuerpo.getBytes("ISO-8859-1"));
      // These bytes are what setXML reads below and what the representation-document and Anexo V
      // branches use later.
      ByteArrayInputStream baisXML = new ByteArrayInputStream(baosXML.toByteArray());
      ByteArrayOutputStream baosCopia = new ByteArrayOutputStream();
      new DataOutputStream(baosCopia).write(new String(sCabecera + sCuerpo).getBytes("ISO-8859-1"));
      new ByteArrayInputStream(baosCopia.toByteArray()).reset();

      // The print engine is built once and reused across calls. The translation manager is
      // attached only at creation.
      if (getMi() == null)
      {
        setMi(JMotorImpresionFactory.getMotorImpresionInstance(
            Constantes.getModelo(), Constantes.getEjercicio(), dameJMI(), getMotorParaImpresion()));
        getMi().setGestorBoe(boe);
      }
      JMotorImpresion.Parametros p = JMotorImpresionFactory.getParametrosInstance();

      ((MotorImpresionIText) getMi()).setDatosCodigoPuntos(bais);
      ((MotorImpresionIText) getMi()).setListaDeHojasQueNoVienenEnElFichero(getListaDeHojasQueNoVienenEnElFichero());

      ((MotorImpresionIText) getMi()).setRutaPdf("MODELO" + AEAT100j.getcIdioma() + ".pdf");
      // Mode 2 adds $SKIP and mode 5 adds $PRNPDF "false" to the parameters passed to the print
      // engine.
      if (nModoFicheroEntrada == 2) p.annadir("$SKIP", "true");
      if (nModoFicheroEntrada == 5) p.annadir("$PRNPDF", "false");

      // Introducir datos para código de barras
      p.annadir("$INMUEBLES", String.valueOf(motorParaImpresion.recordCount("INMUEBLES/DATO")));
      p.annadir("$NIF", motorParaImpresion.obtenerPartidaString("SPNIF"));
      // codigoBarrasFinanciero returns an empty string on error, so the barcode entry can be
      // empty.
      p.annadir("$FINANCIERO", codigoBarrasFinanciero(motorParaImpresion));
      p.annadir("$VERSION", "V" + Constantes.getVersion());
      // $SACAR_NUMREFERENCIA is added only in ECR mode with the system property ecr.formacion set
      // to "true".
      if (Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion")))
    	  p.annadir("$SACAR_NUMREFERENCIA", "true");
      boolean bComplementacion = getMotorParaImpresion().obtenerPartidaString("ZQ2").equalsIgnoreCase("true");
      boolean bUnidadFamiliar = FuncionesRenta.isBConyuge(Aplicacion.getMotorReglas());
      if (nModoFicheroEntrada == 6 || nModoFicheroEntrada == 7)
        bUnidadFamiliar = bConTrabajo;

      // The condition reduces to "not both joint (ZQ2) and family unit", so $CONYUGENONECESARIO is
      // added in every other case. Modes 6 and 7 take the family-unit flag from bConTrabajo.
      if (!bComplementacion || (bComplementacion && !bUnidadFamiliar))
        p.annadir("$CONYUGENONECESARIO",Aplicacion.getmResource().getString("Impresion.nonecesariafirma"));

      String resultadoDeclaracion = "0";

      // The printed result is RESCOMP when Z8 is "true" and T770 otherwise.
      if (getMotorParaImpresion().obtenerPartidaString("Z8").equalsIgnoreCase("true"))
      			resultadoDeclaracion = getMotorParaImpresion().obtenerPartidaString("RESCOMP");
      			else
      			resultadoDeclaracion = getMotorParaImpresion().obtenerPartidaString("T770");
      			p.annadir("$RESULTADO_DECLARACION", resultadoDeclaracion);

      getMi().setXML(baisXML, p);

      String[] lExt = {"Ficheros PDF"};
      String[] lDir = {"PDF"};
      String miDir = null;
      // The folder comes from the "ruta PDFs" entry, and compruebaRuta supplies a default when it
      // is missing.
      try {
    	  miDir = Aplicacion.configuracion().dameEntrada("ruta PDFs");
      } catch (Exception e) {
    	  AEATLogger.getLogger().debug("No hay CFG");
      }
      miDir = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(miDir);
      String nombreFicheroPdf = "";
      // The suggested file name is the NIF followed by ".PDF" when a NIF exists.
      if (getMotorParaImpresion().obtenerPartidaString("SPNIF").trim().length() > 0){
    	  nombreFicheroPdf =
                getMotorParaImpresion().obtenerPartidaString("SPNIF") + ".PDF";

      }

      // The file dialog appears only when no file has been chosen yet and prompting is allowed.
      // The wait indicator is paused while the dialog is open.
      if (getFile() == null && !bSinPedirFichero){
    	  AEAT100j.getEspera().pause();
    	  setFile(Pdf100b.seleccionarFicheroParaGuardar(AEAT100j.getFrame(),
    			  "Seleccione un nombre para el fichero PDF.", lExt, lDir, miDir,
        		  null ,null, nombreFicheroPdf));
    	  AEAT100j.getEspera().resume();
      }
      // A cancelled dialog returns true with the cancel flag still set; isCanceloImpresion is how
      // callers tell this apart from a finished print.
      setCanceloImpresion(true);
      if (getFile() == null && !bSinPedirFichero) {
        return true;
      }
      setCanceloImpresion(false);

      // The full path of the chosen file is stored back under "ruta PDFs".
      if (getFile() != null && Aplicacion.configuracion() != null)
    	  Aplicacion.configuracion().escribeEntrada("ruta PDFs", getFile().toString());

      // Every case except ECR mode 8 takes this generic path and returns the generator's result.
      if (! ((Aplicacion.isECR()) && (nModoFicheroEntrada == 8)))
      {
    	  boolean bsalida = getMi().generaAdobePDFIText( nModoFicheroEntrada, getFile(), gPDF);
    	  if (!bsalida)        	  {

  	  		Pdf100b.muestraMensaje(AEAT100j.getFrame(),
  	  				Aplicacion.getmResource().getString("error.impresion"),"",-1,new ImageIcon(Irpf2011.class.getResource(Constantes.getDirectorioImagenes()+
  	  						"iconaeat.gif")));
  	  	}
    	  // Opening follows "abrir PDFs": "1" uses the configured external program, while an empty
    	  // value or "2" uses the internal viewer. Any other value opens nothing.
    	  if (gPDF && bsalida)
    	  {
    		  AEAT100j.getEspera().pause();
    		  String sMensaje = Aplicacion.getmResource().getString("mensaje.finimpreok");
    		  Pdf100b.muestraMensaje(AEAT100j.getFrame(),sMensaje,"",-1,new ImageIcon(Irpf2011.class.getResource(Constantes.getDirectorioImagenes()+"iconaeat.gif")));
    		  AEAT100j.getEspera().resume();
    		  String sRutaPdf = this.getFile().toString();


    		  String cForma = "";
    		  if (Aplicacion.configuracion()!=null) cForma = Aplicacion.configuracion().dameEntradaSinNull("abrir PDFs");
    		  if (cForma.equals("1"))
    		  {

    			  // With no program configured, the configuration dialog opens first.
    			  if (Aplicacion.configuracion().dameEntradaSinNull("programa PDFs").equals("")) {
    				  AEAT100j.getFrame().configurarImpresion();
    			  }

    			  String sPrograma = Aplicacion.configuracion().dameEntradaSinNull("programa PDFs");

    			  try {
    				  if (!(sPrograma.equals("")))
    				  {
    					  if (!AEATHerramientas.abrirVisor(Aplicacion.configuracion().dameEntrada("programa PDFs"), sRutaPdf)){

    						  AEAT100j.getEspera().pause();
    						  Pdf100b.muestraMensaje(AEAT100j.getFrame(), "Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo", "¡Atención!",-1,new ImageIcon(Irpf2011.class.getResource(Constantes.getDirectorioImagenes()+"iconaeat.gif")));
    						  AEAT100j.getEspera().resume();

    					  }
    				  }
    			  }catch (Exception e) {
    				  AEAT100j.getEspera().pause();
    				  Pdf100b.muestraMensaje(AEAT100j.getFrame(), "Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo", "¡Atención!",-1,new ImageIcon(Irpf2011.class.getResource(Constantes.getDirectorioImagenes()+"iconaeat.gif")));
    				  AEAT100j.getEspera().resume();
    			  }

    		  }
    		  else if (cForma.equals("") || cForma.equalsIgnoreCase("2"))
    		  {
    			  Pdf100b.visualizarPDF(sRutaPdf);
    		  }

    		  // Clearing the engine here makes the next call build a new one. Failed or unviewed
    		  // prints keep the current engine.
    		  setMi(null);
          }
    	  return bsalida;
      }

      // ECR en modo 8: se genera el documento de representacion o el Anexo V
      JMotorImpresion.Parametros pEcr = JMotorImpresionFactory.getParametrosInstance();
      // Character 15 of NUMREFERENCIA goes into the file name. A shorter reference throws and ends
      // in the catch, which returns false.
      String sLetraReferencia = getMotorParaImpresion().obtenerPartidaString("NUMREFERENCIA").substring(15, 16);
      String sNombreFichero;
      String sTitulo;
      String sJMI;
      String sRutaPdf;
      // Two specific codes select the representation document and every other code selects Anexo
      // V.
      switch (Aplicacion.getCoddef().getCodigoPT()) {
        case 16647170:
        case 16761874:
          {
            sNombreFichero = "RP-" + Irpf2011.getmClaveDec() + "-" + sLetraReferencia + ".pdf";
            sTitulo = "Seleccione nombre para el documento de representación";
            sJMI = "JMI100RP.xml";
            sRutaPdf = "RP" + Constantes.getEjercicio() + AEAT100j.getcIdioma() + ".pdf";
            String sTipoNumero = getMotorParaImpresion().obtenerPartidaString("ZTIPNUM_D");
            // For a national address the municipality, street and number are sent; the number is
            // "S/N", ZNUM_D, or a blank when ZTIPNUM_D is empty. A foreign address sends the town
            // with its postal code in parentheses, the two address lines joined, and a blank
            // number.
            if (isNacional(Declarantes.Declarante)) {
              pEcr.annadir("$ZMUNI_D", motorParaImpresion.obtenerPartidaString("ZMUNI_D"));
              pEcr.annadir("$ZVIAP_D", motorParaImpresion.obtenerPartidaString("ZVIAP_D"));
              if ("S/N".equalsIgnoreCase(sTipoNumero)) {
                pEcr.annadir("$ZNUM_D", "S/N");
              } else if (!"".equalsIgnoreCase(sTipoNumero)) {
                pEcr.annadir("$ZNUM_D", getMotorParaImpresion().obtenerPartidaString("ZNUM_D"));
              } else {
                pEcr.annadir("$ZNUM_D", " ");
              }
            } else {
              pEcr.annadir("$ZMUNI_D",
                  motorParaImpresion.obtenerPartidaString("ZPOBLAE_D") + " ("
                  + motorParaImpresion.obtenerPartidaString("ZCPRE_D") + ")");
              pEcr.annadir("$ZVIAP_D",
                  (motorParaImpresion.obtenerPartidaString("ZDOM1E_D") + " "
                  + motorParaImpresion.obtenerPartidaString("ZDOM2E_D")).trim());
              pEcr.annadir("$ZNUM_D", " ");
            }
            // Spouse data is added only for joint returns (ZQ2 "true") inside a family unit.
            if ("true".equals(motorParaImpresion.obtenerPartidaString("ZQ2")) && bUnidadFamiliar) {
              String sNombreConyuge = (motorParaImpresion.obtenerPartidaString("ZAPE1_C") + " "
                  + motorParaImpresion.obtenerPartidaString("ZAPE2_C") + ", "
                  + motorParaImpresion.obtenerPartidaString("ZNOM_C")).trim();
              // With all three name parts empty the trimmed text is ",", which is treated as no
              // name, so $SPNOMCONYUGE is left out.
              if (",".equals(sNombreConyuge)) {
                sNombreConyuge = "";
              }
              if (sNombreConyuge.trim().length() > 0) {
                pEcr.annadir("$SPNOMCONYUGE", sNombreConyuge);
              }
              // With no street of the spouse's own, the suffix D makes the declarant's address
              // entries stand in for the spouse's.
              if (isNacional(Declarantes.Conyuge)) {
                pEcr.annadir("$ZNIF_C", motorParaImpresion.obtenerPartidaString("ZNIF_C").trim());
                // Sin calle propia se usa el domicilio del declarante
                String sSufijo = "C";
                if ("".equals(motorParaImpresion.obtenerPartidaString("CALLE_C"))) {
                  sSufijo = "D";
                }
                String sTipoNumeroConyuge = getMotorParaImpresion().obtenerPartidaString("ZTIPNUM_" + sSufijo);
                pEcr.annadir("$ZMUNI_C", motorParaImpresion.obtenerPartidaString("ZMUNI_" + sSufijo).trim());
                pEcr.annadir("$ZVIAP_C", motorParaImpresion.obtenerPartidaString("ZVIAP_" + sSufijo).trim());
                pEcr.annadir("$CALLE_C", motorParaImpresion.obtenerPartidaString("CALLE_" + sSufijo).trim());
                if ("S/N".equalsIgnoreCase(sTipoNumeroConyuge)) {
                  pEcr.annadir("$ZNUM_C", "S/N");
                } else if (!"".equalsIgnoreCase(sTipoNumeroConyuge)) {
                  pEcr.annadir("$ZNUM_C", getMotorParaImpresion().obtenerPartidaString("ZNUM_" + sSufijo));
                } else {
                  pEcr.annadir("$ZNUM_C", " ");
                }
              } else {
                pEcr.annadir("$ZNIF_C", motorParaImpresion.obtenerPartidaString("ZNIF_C").trim());
                String sSufijo = "C";
                // A foreign spouse without ZDOM1E_C also takes the declarant's foreign address
                // entries.
                if ("".equals(motorParaImpresion.obtenerPartidaString("ZDOM1E_C"))) {
                  sSufijo = "D";
                }
                pEcr.annadir("$ZMUNI_C",
                    (motorParaImpresion.obtenerPartidaString("ZPOBLAE_" + sSufijo) + " ("
                    + motorParaImpresion.obtenerPartidaString("ZCPRE_" + sSufijo) + ")").trim());
                pEcr.annadir("$ZVIAP_C",
                    (motorParaImpresion.obtenerPartidaString("ZDOM1E_" + sSufijo) + " "
                    + motorParaImpresion.obtenerPartidaString("ZDOM2E_" + sSufijo)).trim());
                pEcr.annadir("$ZNUM_C", " ");
              }
            }
            // The entity name and NIF come from the ECR configuration, and blank entries come back
            // as empty strings rather than null.
            pEcr.annadir("$RAZONENT", Aplicacion.getEcrCFG().dameEntradaSinNull("Nombre"));
            pEcr.annadir("$NIFENT", Aplicacion.getEcrCFG().dameEntradaSinNull("NIF"));
            break;
          }
        default:
          {
            String sFpagoc = motorParaImpresion.obtenerPartidaString("FPAGOC");
            // FPAGOC "1" or "2" produces no Anexo V, and the method reports success.
            if ("1".equals(sFpagoc) || "2".equals(sFpagoc)) {
              return true;
            }
            sNombreFichero = "AnexoV-" + Aplicacion.getmClaveDec() + "-" + sLetraReferencia + ".pdf";
            sTitulo = "Seleccione nombre para el Anexo V";
            String sResultado = motorParaImpresion.obtenerPartidaString("RESULTADO");
            String sCompensacion = motorParaImpresion.obtenerPartidaString("ZCOMPE");
            // RESULTADO must parse as a BigDecimal. A positive result fills the positive and
            // compensation fields and blanks the negative ones. Zero or negative results blank the
            // positive side, with zero using formatNumCeros(null), and FORMADEVC "2" or "1" marks
            // renunciation or request.
            if (new BigDecimal(sResultado).compareTo(BigDecimal.ZERO) > 0) {
              if ("true".equalsIgnoreCase(sCompensacion)) {
                pEcr.annadir("$ZCOMPE_POS", "X");
                pEcr.annadir("$TCP110", aeat.formatNumCeros(motorParaImpresion.obtenerPartidaString("TCPP110")));
                pEcr.annadir("$TCP112", aeat.formatNumCeros(motorParaImpresion.obtenerPartidaString("TCPP112")));
              }
              pEcr.annadir("$RESULTADO_POSITIVO", aeat.formatNumCeros(motorParaImpresion.obtenerPartidaString("RESULTADO")));
              pEcr.annadir("$RENUNCIA", " ");
              pEcr.annadir("$SOLICITA", " ");
              pEcr.annadir("$RESULTADO_NEGATIVO", " ");
              pEcr.annadir("$RENUNCIA_COMPE", " ");
              pEcr.annadir("$TCNN112", " ");
            } else {
              if (new BigDecimal(sResultado).compareTo(BigDecimal.ZERO) == 0) {
                pEcr.annadir("$RESULTADO_POSITIVO", aeat.formatNumCeros(null));
              } else {
                pEcr.annadir("$RESULTADO_POSITIVO", "");
              }
              pEcr.annadir("$ZCOMPE_POS", " ");
              pEcr.annadir("$TCP110", " ");
              pEcr.annadir("$TCP112", " ");
              pEcr.annadir("$RESULTADO_NEGATIVO", aeat.formatNumCeros(motorParaImpresion.obtenerPartidaString("RESULTADO")));
              if ("true".equalsIgnoreCase(sCompensacion)) {
                pEcr.annadir("$RENUNCIA_COMPE", "X");
                pEcr.annadir("$TCNN112", aeat.formatNumCeros(motorParaImpresion.obtenerPartidaString("TCNN112")));
              }
              String sFormaDevolucion = motorParaImpresion.obtenerPartidaString("FORMADEVC");
              if ("2".equals(sFormaDevolucion)) {
                pEcr.annadir("$RENUNCIA", "X");
                pEcr.annadir("$SOLICITA", " ");
              } else if ("1".equals(sFormaDevolucion)) {
                pEcr.annadir("$RENUNCIA", " ");
                pEcr.annadir("$SOLICITA", "X");
              } else {
                pEcr.annadir("$RENUNCIA", " ");
                pEcr.annadir("$SOLICITA", " ");
              }
            }
            sJMI = "JMI100ANEXO.xml";
            sRutaPdf = "ANEXOV" + Constantes.getEjercicio() + AEAT100j.getcIdioma() + ".pdf";
            // The taxation type shown follows ZQ2: "true" means CONJUNTA, and any other value
            // means INDIVIDUAL.
            if ("true".equals(motorParaImpresion.obtenerPartidaString("ZQ2"))) {
              pEcr.annadir("$TRIBUTACION", "CONJUNTA");
            } else {
              pEcr.annadir("$TRIBUTACION", "INDIVIDUAL");
            }
            break;
          }
      }
      AEAT100j.getEspera().pause();
      // The file is asked for on every call here, and a cancel returns true without generating
      // anything.
      File fDestino = Pdf100b.seleccionarFicheroParaGuardar(AEAT100j.getFrame(), sTitulo, lExt, lDir, miDir, null, null, sNombreFichero);
      AEAT100j.getEspera().resume();
      if (fDestino == null) {
        return true;
      }
      // A separate engine is built for this document and not cached. The viewer opens without
      // checking generaAdobePDFIText's result.
      JMotorImpresion miEcr = JMotorImpresionFactory.getMotorImpresionInstance(Constantes.getModelo(),
          Constantes.getEjercicio(), sJMI, getMotorParaImpresion());
      miEcr.setGestorBoe(boe);
      ((MotorImpresionIText) miEcr).setRutaPdf(sRutaPdf);
      miEcr.setXML(baisXML, pEcr);
      miEcr.generaAdobePDFIText(nModoFicheroEntrada, fDestino, true);
      Pdf100b.visualizarPDF(fDestino.toString());
      return true;
    }catch (Exception e) {
      // Any exception is shown, and printing is reported as failed.
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
      return false;
    }

  }

  /** Dime si la persona indicada tiene domicilio nacional
    * @param declarante declarante o conyuge
    * @return true si tiene calle nacional
    * */

   private boolean isNacional(Declarantes declarante) {

       // The declarant counts as national when CALLE_D is non-empty. For the spouse, a non-empty
       // CALLE_C means national. An empty CALLE_C with an empty ZDOM1E_C falls back to the
       // declarant's answer, while an empty CALLE_C with a foreign address means not national.
       String calle = "";

       if (declarante == Declarantes.Declarante) {
           calle = motorParaImpresion.obtenerPartidaString("CALLE_D");
       } else {
           calle = motorParaImpresion.obtenerPartidaString("CALLE_C");
           if ("".equals(calle)) {
               if ("".equals(motorParaImpresion.obtenerPartidaString("ZDOM1E_C"))) {
                   return isNacional(Declarantes.Declarante);
               } else {
                   return false;
               }
           }
       }

       return !"".equals(calle);
   }


   /** Cuenta los digitos de la cadena
    *
    * @param nif cadena a tratar
    * @return numero de digitos de la cadena
    *
    * */
   public static int longitudNumeroSinPuntosetc(String nif) {
       // Counts the characters that parse alone as an integer, meaning the digits; for example
       // "123.45" gives 5 and "-12" gives 2.
       int longitud = 0;

       for (int i = 0; i < nif.length(); i++) {
           try {
               Integer.valueOf(nif.substring(i, i + 1));
               longitud++;
           } catch (Exception ex) {
           }
       }
       return longitud;
   }

   /**
    * Formatear un numero con dos decimales en una cadena de 13 caracteres,
    * precedida de N si es negativo
    *
    * @param dou				numero a formatear
    * @return Devuelve cadena formateada para campo
    * */

   public static String formateaNumero(double dou){
     String header = "";

       // BigDecimal(double) keeps the exact binary value before rounding half up to 2 decimals;
       // for example 1234.5 becomes "1234.50".
       BigDecimal bigDec = new BigDecimal(dou);
       bigDec = bigDec.setScale(2,BigDecimal.ROUND_HALF_UP);
       String cadLong = String.valueOf(bigDec.toString());
       int length = 13;
       int decimale = 2;
       if (cadLong.length()==0) cadLong = FuncionesUtiles.getFuncionesUtiles().rellena(cadLong, '0',length);

       // Negatives drop their sign and start with "N"; otherwise a "0" is added when there are
       // fewer than 13 digits. The 12-character body follows. For example, 1234.5 gives
       // "0000000123450" and -1234.5 gives "N000000123450".
       if (cadLong.charAt(0) == '-') {
           cadLong = cadLong.substring(1);
           header = "N";
       } else {
           if (Pdf100.longitudNumeroSinPuntosetc(cadLong) < length)
               header = "0";
       }

       header += formateaNumero(cadLong, length - 1, decimale);
       return header;
   }

   public static String formateaNumero(String header, int length, int decimale)
  {
    try
    {
      String campo = "";
      String sDec = "";
      String enteros = "";
      // The point splits integer and decimal parts only when it is not the first character, so
      // ".5" is kept whole as the integer text.
      int ipunto = header.indexOf('.');

      if (ipunto > 0)
      {
          enteros = header.substring(0, ipunto);
          sDec = header.substring(ipunto + 1);
          if (sDec.length() > decimale)
          {
              // Extra decimals are cut, not rounded; "1.239" with 2 decimals keeps "23".
              sDec = sDec.substring(0, decimale);
          }
      } else
      {
          enteros = header;
      }
      // The integer part is left-padded to length-decimale and never cut, so a longer integer part
      // makes a longer result. For example ("1234.5",17,2) gives eleven zeros, "1234", then "50".
      for (int i = 0; i < length - decimale - enteros.length(); i++)
      {
          campo += "0";
      }
      campo += enteros;

      if (decimale > 0)
      {
          campo += sDec;
          for (int i = 0; i < decimale - sDec.length(); i++)
          {
              campo += "0";
          }
      }
      return campo;
    }
    catch (Exception e)
    {
      // A null input throws inside the try, the error is shown, and the result is an empty string.
      FuncionesUtiles.getFuncionesUtiles().muestraError(e);
    }
    return "";
   }


   public String codigoBarrasFinanciero(IMotor motor){
     try {
       String sXXXX;
       // Here only Z8 and Z9 mark a voluntary correction.
       boolean bVolResta =
         ((motor.obtenerPartidaString("Z8").equalsIgnoreCase("true")) ||
              (motor.obtenerPartidaString("Z9").equalsIgnoreCase("true")));


       boolean bCompensatoria = motor.obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true");

       boolean bDomiciliacion = motor.obtenerPartidaString("Y01").equalsIgnoreCase("true");
       boolean bRenuncia = motor.obtenerPartidaString("Y40").equalsIgnoreCase("true");
       boolean bComplementaria = motor.obtenerPartidaString("Y41").equalsIgnoreCase("true");
       String s56 = motor.obtenerPartidaString("Y81");
       // The first instalment is formatted to 13 characters. The barcode later uses only its last
       // 11.
       String s53 = formateaNumero(new Double(motor.obtenerPartidaString("Y1PLAZO")).doubleValue());
       // Both form entries must parse as integers after trimming; a refund form of 2 marks a
       // refund.
       int fpagoc = Integer.parseInt(motor.obtenerPartidaString("CASILLA_FORMAPAGO_PAGID").trim());
       int fpagoc2 = Integer.parseInt(motor.obtenerPartidaString("CASILLA_FORMADEV_PAGID").trim());
       boolean bDevolucion = (fpagoc2 == 2)? true : false;


       double nResultado1 = Double.parseDouble(motor.obtenerPartidaString("T770"));
       double nResultado3 = Double.parseDouble(motor.obtenerPartidaString("RESULTADO"));
       double sPasaporte1 = Double.parseDouble(motor.obtenerPartidaString("T765"));

       double sTotalCuotaInt = 0;
       String sTotalCuotaAInsertar= "";
       {
         double nTotalCuotaInt = 0;
         // The amount source depends on the flags: RESULTADO without voluntary correction or
         // compensation, T770 with compensation only, and T765 with a voluntary correction.
         if ((bVolResta==false)&&(bCompensatoria==false))
         {
         	nTotalCuotaInt = nResultado3;
         }
         else if (bVolResta==false)
         {
         	nTotalCuotaInt = nResultado1;
         }
         else
         {
         	nTotalCuotaInt = sPasaporte1;
         }
         sTotalCuotaInt = nTotalCuotaInt;
         sTotalCuotaAInsertar = formateaNumero(nTotalCuotaInt);
       }

       // Dividing by 100 keeps the sign, and the sign and zero tests below use this value. The
       // inserted amount text comes from the undivided value.
       sTotalCuotaInt =  sTotalCuotaInt/100.0;

       // -0.0 compares equal to 0.0, so any zero becomes positive zero here.
       if (sTotalCuotaInt == -0.00){
         sTotalCuotaInt=0.00;
       }

       // The fixed prefix is followed by a type digit: 2 for compensation with a zero amount, 0
       // for positive, 4 or 1 for negative depending on the refund form, and 3 for zero. For
       // example, a positive amount gives "0".
       sXXXX = "90558";

       //Tipo de declaración
       if (bCompensatoria && sTotalCuotaInt ==0.00) 	sXXXX +="2";
       else if (sTotalCuotaInt > 0.00) sXXXX +="0";
       else if (sTotalCuotaInt < 0.00) {
           if (bDevolucion) sXXXX +="4";
           else sXXXX +="1";

       }
       else sXXXX += "3";

       //Forma de pago
       if (bCompensatoria && sTotalCuotaInt ==0.00) 	sXXXX +="11";
       else if (sTotalCuotaInt < 0.00) sXXXX +="12";
       else if (sTotalCuotaInt ==0.00) sXXXX += "01";
       else if (bDomiciliacion)  sXXXX += "01";
       else if (bRenuncia)  sXXXX += "02";
       else if (fpagoc==1){
         if (bComplementaria){
           sXXXX += "23";
         }
         else   sXXXX += "02";

       }
       else if (bComplementaria)  sXXXX += "03";
       else  sXXXX += "02";

       // Cuenta

       if (s56.length() != 20) s56 = "00000000000000000000";
       // The account must be exactly 20 characters; any other length is replaced by 20 zeros
       // before appending.
       sXXXX += s56;


       // Importes
       if (sTotalCuotaInt ==0.00)	sXXXX += "0000000000000000000000";
       else if ((sTotalCuotaInt < 0.00) || bDomiciliacion){
         // A negative amount or a direct debit writes the total twice. Other non-zero cases write
         // the first instalment and then the total, each as the last 11 of 13 characters. For
         // example, 1234.5 contributes "00000123450".
         sXXXX += sTotalCuotaAInsertar.substring(2);
         sXXXX += sTotalCuotaAInsertar.substring(2);
       }else{
         sXXXX += s53.substring(2);
         sXXXX += sTotalCuotaAInsertar.substring(2);
       }


       //Año de la Campaña
       sXXXX += String.valueOf(Constantes.getEjercicio()).substring(2);
       // With a four-digit year the string is 54 characters: 5 prefix, 1 type, 2 form, 20 account,
       // 22 amounts, 2 year digits and "0A".
       return sXXXX + "0A";

     } catch (Exception e) {
       // Any parse failure is shown to the user, and an empty barcode string is returned.
       FuncionesUtiles.getFuncionesUtiles().muestraError(e);
     }
     return "";
   }

   /** Indicar si se cancelo la impresion
  * @param canceloImpresion sirve para saber si se cancelo alguna impresion durante
   * el proceso, puede que se haya cancelado la exportacion o que el usuario no quiera salvar
  */
  public void setCanceloImpresion(boolean canceloImpresion) {
    this.canceloImpresion = canceloImpresion;
  }

  /** Dime si se cancelo la impresion
   * @return  true si el usuario cancelo la impresion
  */
   public boolean isCanceloImpresion() {
     return canceloImpresion;
   }

   /** Ejecutar un Switch con el tipo de declarante del motor
    * @param motor motor desde el que vamos a hacer el Switch
    * @return 0 Declarante, 1 Conyuge, 2 Hijo1, 3 Hijo2, 4 Conjunta, 5 EspecialParaImpresion, -1 otro
    * */
   public static int switchMotor ( IMotor motor){
      // The taxpayer-name lookup always goes through the main engine's interface, while the name
      // itself is read for the motor passed in. Matching ignores case.
      FuncionesRenta interfaz = (FuncionesRenta) Aplicacion.getMotorReglas().getInterfazParaEjecutarFuncionesDelModelo();

      if (interfaz.getNamePtr(motor).equalsIgnoreCase("Declarante")) return 0;
      else if (interfaz.getNamePtr(motor).equalsIgnoreCase("Conyuge")) return 1;
      else if (interfaz.getNamePtr(motor).equalsIgnoreCase("Hijo1")) return 2;
      else if (interfaz.getNamePtr(motor).equalsIgnoreCase("Hijo2")) return 3;
      else if (interfaz.getNamePtr(motor).equalsIgnoreCase("Conjunta")) return 4;
      else if (interfaz.getNamePtr(motor).equalsIgnoreCase("EspecialParaImpresion")) return 5;
      else return -1;
    }


   /** Establecer lista de Hojas que pueden no estar en fichero pero el usuario indico que si estaba
    *
    * @param listaDeHojasQueNoVienenEnElFichero Lista
    */
   public void setListaDeHojasQueNoVienenEnElFichero(
       List<String> listaDeHojasQueNoVienenEnElFichero) {
     // The list is stored by reference, so later changes by the caller reach the print engine.
     this.listaDeHojasQueNoVienenEnElFichero = listaDeHojasQueNoVienenEnElFichero;
   }

   /** Obtener lista de Hojas que pueden no estar en fichero pero el usuario indico que si estaba
    *
    * @return Lista de Hojas que contiene.
    */
   public List<String> getListaDeHojasQueNoVienenEnElFichero() {
     return listaDeHojasQueNoVienenEnElFichero;
   }


   public static void setVersionLogicaDeNegocio(String versionLogicaDeNegocio) {
    Pdf100.versionLogicaDeNegocio = versionLogicaDeNegocio;
}


public static String getVersionLogicaDeNegocio() {
    return versionLogicaDeNegocio;
}


public static void setGeneraAnagramaCY(boolean generaAnagramaCY) {
    Pdf100.generaAnagramaCY = generaAnagramaCY;
}


public static boolean isGeneraAnagramaCY() {
    return generaAnagramaCY;
}

static void setModo(String modo) {
  Pdf100.modo = modo;
}

static String getModo() {
  return modo;
}


public static void setNumeroRegistrosVector(List<tipoRegistroNumeroPaginas> numeroRegistrosVector) {
    Pdf100.numeroRegistrosVector = numeroRegistrosVector;
}


public static List<tipoRegistroNumeroPaginas> getNumeroRegistrosVector() {
    return numeroRegistrosVector;
}


  public static int getCTE_NUMERO_DE_PAGINAS() {
    return cTExNUMEROxDExPAGINAS;
  }

  public static void setListadoPaginasObligatorias(
      List<String> listadoPaginasObligatorias) {
    Pdf100.listadoPaginasObligatorias = listadoPaginasObligatorias;
  }

  public static List<String> getListadoPaginasObligatorias() {
    return listadoPaginasObligatorias;
  }

  static void setListadoPaginasConComplementarias(
      List<String> listadoPaginasConComplementarias) {
    Pdf100.listadoPaginasConComplementarias = listadoPaginasConComplementarias;
  }

  static List<String> getListadoPaginasConComplementarias() {
    return listadoPaginasConComplementarias;
  }


  static void setVector(String vector) {
    Pdf100.vector = vector;
  }

  static String getVector(){
    return vector;
  }


  static void setsDiscriminante(String sDiscriminante){
    Pdf100.sDiscriminante = sDiscriminante;
  }

  static String getsDiscriminante(){
    return sDiscriminante;
  }

  protected void setGestorErroresPdf(PdfErrores gestorErroresPdf) {
    this.gestorErroresPdf = gestorErroresPdf;
  }


  protected PdfErrores getGestorErroresPdf() {
    return gestorErroresPdf;
  }

  protected void setFile(File file) {
    this.file = file;
  }

  protected File getFile() {
    return file;
  }

  protected void setMi(JMotorImpresion mi) {
    this.mi = mi;
  }

  protected JMotorImpresion getMi() {
    return mi;
  }

  public static void setImprimirPeseAQueTengaErrores(boolean imprimirPeseAQueTengaErrores) {
    Pdf100.imprimirPeseAQueTengaErrores = imprimirPeseAQueTengaErrores;
  }


  public static boolean isImprimirPeseAQueTengaErrores() {
    return imprimirPeseAQueTengaErrores;
  }

  protected void setMotorParaImpresion(IMotor motorParaImpresion) {
    this.motorParaImpresion = motorParaImpresion;
  }

  public IMotor getMotorParaImpresion() {
    return motorParaImpresion;
  }


  /**
   * Being an inner class, each entry needs an enclosing Pdf100; inicializaClase creates them
   * through this. Occurrences start as "00", which readers parse as 0.
   */
  class tipoRegistroNumeroPaginas {
    private String numeroPagina  ;
    private String ocurrencias = "00";
  public  tipoRegistroNumeroPaginas(String sNumeroPagina){
    setNumeroPagina(sNumeroPagina);
  }
    public  tipoRegistroNumeroPaginas(String sNumeroPagina, String sOcurrencias){
      setNumeroPagina(sNumeroPagina);
      ocurrencias = sOcurrencias;
    }


    public void setNumeroPagina(String numeroPagina) {
      this.numeroPagina = numeroPagina;
    }
    public String getNumeroPagina() {
      return numeroPagina;
    }
    public void setOcurrencias(String ocurrencias) {
      this.ocurrencias = ocurrencias;
    }
    public String getOcurrencias() {
      return ocurrencias;
    }
    public String toString(){
      // For example, "Registro = 05 Ocurrencias = 02".
      return "Registro = " + getNumeroPagina() + " Ocurrencias = " + getOcurrencias();
    }
  }

  protected void setgBoe(GestorTraduccionesBOE gBoe) {
    this.gBoe = gBoe;
  }

  protected GestorTraduccionesBOE getgBoe() {
    return gBoe;
  }

  void setDebugSacarTodosLosRegistros(boolean debugSacarTodosLosRegistros) {
    this.debugSacarTodosLosRegistros = debugSacarTodosLosRegistros;
  }


  boolean isDebugSacarTodosLosRegistros() {
    // While the flag is set, every read shows this error dialog, including once per table in
    // obtenerFicheros.
    if (debugSacarTodosLosRegistros)FuncionesUtiles.getFuncionesUtiles().muestraError("CUIDADO QUE ESTA ACTIVADO EL FLAG DebugSacarTodosLosRegistros NO DEBE HACERSE VERSION CON EL PUESTO!!!");

    return debugSacarTodosLosRegistros;
  }

}
