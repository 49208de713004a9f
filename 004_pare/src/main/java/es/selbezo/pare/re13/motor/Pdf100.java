/*
 * Builds the data stream and the PDF for an income-tax return. It works out how many sheets each
 * of 23 form pages needs, writes a fixed-width AUX header and a page vector, exports the session
 * through ExportacionDeBOE, validates imported files and drives the print engine that renders the
 * PDF. Export starts at obtenerFicheros, which sets the translation manager, calls
 * inicializaClase, which fills the static vector through indicarRegistrosSacar, drops tables with
 * zero sheets, exports, and then restores the tables. Printing goes through imprimirFichero, which
 * loads an exported file into the print-engine session and passes it to imprimirMotor. The
 * per-page counts, the vector and the page lists are static, so every instance shares them, and
 * the global engines reached through Aplicacion are shared as well.
 */
package es.selbezo.pare.re13.motor;

import es.selbezo.pare.re14.motor.PdfErrores;
import es.selbezo.pare.re11.motor.Pdf100b;
import es.selbezo.pare.re14.motor.GestorTraduccionesBOERenta;
import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Excepcion;
import es.selbezo.pare.re14.motor.MotorEspecifico;
import es.selbezo.pare.re13.AEAT100j;
import es.selbezo.pare.re13.Irpf2013;
import es.selbezo.pare.re13.MotorImp.Aeat;
import es.selbezo.pare.re13.MotorImp.JMotorImpresion;
import es.selbezo.pare.re13.MotorImp.JMotorImpresionFactory;
import es.selbezo.pare.re13.MotorImp.MotorImpresionIText;
import es.selbezo.pare.re14.datos.AccesoDec;
import es.selbezo.pare.re14.gui.Dialogos.JSelecFichPresTel;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.imp.formateador.FormateadorNumerico;
import es.selbezo.pftw.mtrc.imp.formateador.FormateadorRellenarCadenaConCaracterDefinido;
import es.selbezo.pftw.mtrc.api.formateador.IFormateadorHaciaMotor;
import es.selbezo.pftw.mtrc.gestionFicheros.GestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.IGestorFicheros;
import es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.IGestorTraducciones;
import es.selbezo.pftw.mtrc.gestionFicheros.gestorTraducciones.boe.GestorTraduccionesBOE;
import es.selbezo.pftw.mtrc.imp.manejoFicheros.importacion.boe.Transformaciones;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionCaracteres;
import es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionEstructura;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionPrevia;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosFicherosResultado;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosTabla;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosAExportar;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.LectorFicherosPlanos;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampos;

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

public class Pdf100 {

	private static String versionLogicaDeNegocio = "0.00";

	/**
	 * Static flag reached only through setGeneraAnagramaCY and isGeneraAnagramaCY.
	 */
	private static boolean generaAnagramaCY = false;

	/**
	 * Set back to the empty string at the start of every inicializaClase.
	 */
	private static String modo = "";

	// Número de registros del vector
	private static List<tipoRegistroNumeroPaginas> numeroRegistrosVector = null;

	// Número total de páginas del vector
	private static final int cTExNUMEROxDExPAGINAS = 23;

	// Listado de páginas obligatorias
	private static List<String> listadoPaginasObligatorias = new ArrayList<String>();

	// Listado de páginas que tienen páginas complementarias
	private static List<String> listadoPaginasConComplementarias = new ArrayList<String>();

	// Cadena conteniendo el vector completo
	private static String vector = "";

	// Discriminante de la declaración
	private static String sDiscriminante = "A";

	/**
	 * imprimirMotor sets this to true before it checks whether a target file was chosen, and
	 * resets it to false once one exists. After a cancelled save dialog it therefore reads true.
	 * imprimirFichero clears it at the start of each run.
	 */
	private boolean canceloImpresion = false;

	/**
	 * Turns error ids into message text; importarFichero puts that text into the message of every
	 * IRegError it returns.
	 */
	private PdfErrores gestorErroresPdf = new PdfErrores();

	/**
	 * Static switch read by imprimirFichero. When it is true, rule errors in the intermediate data
	 * only produce warnings and printing continues; when it is false, they abort the print.
	 */
	private static boolean imprimirPeseAQueTengaErrores = false;

	public static boolean imprimirNombrePartidas = false;

	public static boolean imprimirLongitudPartidas = false;

	// Debug con todos los registros (NO DEBE HACERSE VERSION CON ESTA VARIABLE A TRUE)
	private boolean debugSacarTodosLosRegistros = false;

	/**
	 * Filled by validarSecuencias with one entry for each record between the header and the last
	 * record. Each entry is the run length of complementary sheets ending at that record ("0" for
	 * a main sheet). Entries are only ever appended.
	 */
	protected List<String> registros = new ArrayList<String>();

	// FICHERO PDF A GENERAR
	private File file = null;

	// INSTANCIA DEL 'MOTOR DE IMPRESION'
	private JMotorImpresion mi = null;

	// GESTOR DE TRADUCCIONES
	private GestorTraduccionesBOE gBoe = null;

	// Lista de hojas que no llegan al fichero pero deben ser impresas
	private List<String> listaDeHojasQueNoVienenEnElFichero = new ArrayList<String>();

	/**
	 * Puts fixed tags into the static lists of mandatory pages and of pages that accept
	 * complementary sheets; indicarRegistrosSacar adds the CONSTANTE of flagged tables later.
	 * Every call appends again. Lookups into these lists use contains, so a repeated entry does
	 * not change any check.
	 */
	public void init() {

		// Se incluyen los registros obligatorios
		listadoPaginasObligatorias.add("<T10001>");
		listadoPaginasObligatorias.add("<T10002>");
		listadoPaginasObligatorias.add("<T10011>");
		listadoPaginasObligatorias.add("<T10012>");
		listadoPaginasObligatorias.add("<T10013>");
		listadoPaginasObligatorias.add("<T10014>");
		listadoPaginasObligatorias.add("<T10015>");
		listadoPaginasObligatorias.add("<T10023>");

		// Páginas con complementarias
		listadoPaginasConComplementarias.add("<T10004>");
		listadoPaginasConComplementarias.add("<T10005>");
		listadoPaginasConComplementarias.add("<T10006>");
		listadoPaginasConComplementarias.add("<T10007>");
		listadoPaginasConComplementarias.add("<T10008>");
		listadoPaginasConComplementarias.add("<T10009>");
		listadoPaginasConComplementarias.add("<T10010>");
		listadoPaginasConComplementarias.add("<T10011>");
		listadoPaginasConComplementarias.add("<T10012>");
	}

	/*
	 * Inicializa la clase generando la cabecera AUX y el vector con el número de veces que debe figurar cada página
	 * del PDF.
	 */
	public boolean inicializaClase(ISesion sesion, String tipo) {
		// The pieces are kept apart so the catch block can blank them. On success the shared
		// vector becomes cabeceraVector + colaVector + finVector.
		String finVector = "";
		String cabeceraVector = "";
		String colaVector = "";
		String aux = "";

		try {
			// init must run before indicarRegistrosSacar, because that method adds to the same
			// static lists and validarSecuencias checks against them.
			init();

			finVector = "</VECTOR>";
			setModo("");

			// Genera el número de justificante, la referencia y los anagramas
			generaNumeroJustificanteyEtc(sesion);

			// Obtiene los datos
			aux = "<AUX>" + dameAUX(sesion, tipo) + "</AUX>";

			// The header is the AUX block wrapped in its tags, followed by the opening VECTOR tag.
			// dameAUX runs after generaNumeroJustificanteyEtc because it reads the
			// NUMJUSTIFICANTE, ANAGRAMA and ANAGRAMACY partidas that call writes.
			cabeceraVector = aux + "<VECTOR>";

			int totalOcurrencias = 0;
			int nMax;

			// Obtiene los campos de número de página
			String listaHojas = "";
			int i, j;

			// Se inicializa el número de registros del
			// vector a cero para cada página
			setNumeroRegistrosVector(new ArrayList<tipoRegistroNumeroPaginas>());

			// Creates one entry per page, numbered "01" to "23" by rellena, each starting with
			// ocurrencias "00". indicarRegistrosSacar then overwrites the counts of the pages that
			// must appear.
			for (i = 1; i <= getCTE_NUMERO_DE_PAGINAS(); i++) {
				getNumeroRegistrosVector().add(new tipoRegistroNumeroPaginas(rellena(Integer.toString(i), '0', 2)));
			}

			// Este método indica el número de veces que debe figurar cada página del PDF
			indicarRegistrosSacar(sesion);

			// Hook that returns at once here. It runs after the sheet counts are known, so an
			// override can add data the export needs without changing those counts.
			rellenarPartidasFicticiasNecesariasParaExportacion();

			totalOcurrencias = 0;
			int ocurrencias;
			// Each page number is padded to three digits and repeated once per sheet. Example:
			// page 4 with 2 sheets and page 11 with 1 sheet give "004004011", and totalOcurrencias
			// ends at 3.
			for (i = 0; i < getNumeroRegistrosVector().size(); i++) {
				ocurrencias = Integer.valueOf((getNumeroRegistrosVector().get(i)).getOcurrencias()).intValue();

				totalOcurrencias += ocurrencias;
				if (ocurrencias > 0) {
					for (j = ocurrencias; j > 0; j--) {
						listaHojas = listaHojas
								+ rellena((getNumeroRegistrosVector().get(i)).getNumeroPagina(), '0', 3);
					}
				}
			}

			// The tail is always 300 characters. Up to 99 sheets it is the list, "FIN" and blanks:
			// 3 sheets give 9 + 3 characters plus 297 - 9 = 288 blanks, and 99 sheets fill it
			// exactly with no padding. From 100 sheets on, the list is replaced by "NOPDFS" and
			// 294 blanks.
			colaVector = listaHojas + "FIN";

			if (totalOcurrencias >= 100) {
				colaVector = "NOPDFS";
				nMax = 300 - colaVector.length();
				if (nMax > 0) {
					FormateadorRellenarCadenaConCaracterDefinido formateador = new FormateadorRellenarCadenaConCaracterDefinido(
							' ', nMax);
					colaVector += formateador.formatearHaciaMotor("").toString();
				}
			} else {
				nMax = 297 - totalOcurrencias * 3;
				if (nMax > 0) {
					FormateadorRellenarCadenaConCaracterDefinido formateador = new FormateadorRellenarCadenaConCaracterDefinido(
							' ', nMax);
					colaVector += formateador.formatearHaciaMotor("").toString();
				}
			}

		} catch (Exception e) {
			// Any failure here leaves the shared vector empty and returns false, including a
			// REGISTROnn table that indicarRegistrosSacar cannot find. obtenerFicheros then
			// throws.
			AEATLogger
					.getLogger()
					.fatal(
							"Error en 'Pdf100.inicializaClase' al generar la cabecera del pdf y el vector "
									+ e.toString());
			aux = "";
			finVector = "";
			setVector("");
			return false;
		}

		// Final layout: <AUX>…</AUX><VECTOR>, then the page list or NOPDFS with its padding, then
		// </VECTOR>.
		setVector(cabeceraVector + colaVector + finVector);
		return true;
	}

	/**
	 * Adds blanks on the left until tamanio is reached. Longer text comes back whole, not cut.
	 */
	protected String blancosDelante(String texto, int tamanio) {

		while (texto.length() < tamanio)
			texto = " " + texto;

		return texto;
	}

	/**
	 * Adds zeros on the left: ("42", 5) gives "00042". Longer text comes back whole.
	 */
	protected String cerosDelante(String texto, int tamanio) {

		while (texto.length() < tamanio)
			texto = "0" + texto;

		return texto;
	}

	// Genera el bloque AUX de longitud fija de la cabecera
	protected String dameAUX(ISesion sesion, String tipo) throws ExceptionMotor {
		// Builds the AUX block by appending fields in a fixed order, so each field's width fixes
		// the offset of every field after it. Changing one width moves all the later ones. The
		// justificante is written only for tipo "P" or when the EstructuraDatosParaImpresion check
		// flag is on; otherwise 13 zeros are written. Any exception returns 311 blanks in place of
		// the block.
		FuncionesRenta fRenta = new FuncionesRenta();

		try {
			String AUX = "";

			if (tipo.equalsIgnoreCase("P") || EstructuraDatosParaImpresion.isFlagComprobacionesMI())
				AUX += cerosDelante(sesion.getOperaciones().obtenerPartidaString("NUMJUSTIFICANTE"), 13);
			else
				AUX += cerosDelante("0", 13);

			AUX += tipo;

			AUX += "         ";

			AUX += "   ";

			AUX += " ";

			AUX += " ";

			// Becomes "1" only when the fiscal-data lookup for the active declarant succeeds. A
			// connection or query failure is logged and leaves "0", so the block is still
			// produced.
			String oDatosFiscales = "0";

			String sClaveDec = Irpf2013.getmClaveDec().trim();
			// switchMotor returns 0 for Declarante and 1 for Conyuge, which map directly. Value 2
			// maps to Declarantes.parseInt(30) and 3 to parseInt(40), through the row + 2 test,
			// continuing while row stays below Constantes.getNumhijosrentas(). Any value left
			// unmatched, such as -1, keeps Declarante.
			int objeto = switchMotor(sesion);

			Declarantes tObjeto = Declarantes.Declarante;

			if (objeto == 0) {
				tObjeto = Declarantes.Declarante;
			} else if (objeto == 1) {
				tObjeto = Declarantes.Conyuge;
			} else {
				for (int row = 0; row < Constantes.getNumhijosrentas(); row++) {
					if (objeto == (row + 1 + 1)) {
						tObjeto = Declarantes.parseInt(20 + ((row + 1) * 10));
					}
				}
			}

			try {
				AccesoDec rsP = new AccesoDec();
				rsP.conectar();
				if (rsP.dameResultSetDatosFiscales(sClaveDec, es.selbezo.pare.cc14.Declarantes.parseString(tObjeto.getNombreUnico()), true))
					oDatosFiscales = "1";
				rsP.desconectar();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}

			AUX += oDatosFiscales;

			AUX += " ";

			AUX += Aplicacion.getcIdioma();

			String oRefinanciamiento = " ";

			AUX += oRefinanciamiento;

			AUX += "        ";

			AUX += " ";

			// ANAGRAMACY is used when FuncionesRenta reports the pointer as Conyuge.
			// dameLetrasAnagrama picks four characters, and blancosDelante keeps the field four
			// wide even when that call returns blanks.
			if (fRenta.getNamePtr().equalsIgnoreCase("Conyuge")) {
				AUX += blancosDelante(dameLetrasAnagrama(sesion.getOperaciones().obtenerPartidaString("ANAGRAMACY")), 4);
			} else {
				AUX += blancosDelante(dameLetrasAnagrama(sesion.getOperaciones().obtenerPartidaString("ANAGRAMA")), 4);
			}

			AUX += " ";

			if (oRefinanciamiento.equalsIgnoreCase("T")) {
				AUX += "         ";
				AUX += "           ";
			} else {
				AUX += "         ";
				AUX += "           ";
			}

			AUX += "    ";

			// formateaVersion forces exactly four characters: zeros on the left when the value is
			// short, cut to four when it is long.
			AUX += formateaVersion(Constantes.getVersion().trim());

			AUX += "   ";

			AUX += " ";

			AUX += "         ";

			AUX += "        ";

			// FORMADEVC "2" moves the YDEVOL amount from the first 17-character slot to the
			// second. The unused slot gets 17 zeros, so both slots are present in every case.
			int oDevolC = 0;
			if ("2".equals(sesion.getOperaciones().obtenerPartidaString("FORMADEVC"))) {
				oDevolC = 1;
			}

			if (oDevolC == 0) {
				// formateaNumero(String, 17, 2) zero-fills the integer part and writes two
				// decimals with no separator. Example: "1234.5" gives 11 zeros, "1234" and "50",
				// that is "00000000000123450".
				AUX += formateaNumero(sesion.getOperaciones().obtenerPartidaString("YDEVOL"), 17, 2);
			} else {
				FormateadorRellenarCadenaConCaracterDefinido formateador = new FormateadorRellenarCadenaConCaracterDefinido(
						'0', 17);
				AUX += formateador.formatearHaciaMotor("").toString();
			}

			FormateadorRellenarCadenaConCaracterDefinido formateador = new FormateadorRellenarCadenaConCaracterDefinido(
					' ', 34);
			AUX += formateador.formatearHaciaMotor("").toString();

			if (oDevolC != 0) {
				AUX += formateaNumero(sesion.getOperaciones().obtenerPartidaString("YDEVOL"), 17, 2);
			} else {
				FormateadorRellenarCadenaConCaracterDefinido formateador2 = new FormateadorRellenarCadenaConCaracterDefinido(
						'0', 17);
				AUX += formateador2.formatearHaciaMotor("").toString();
			}

			FormateadorRellenarCadenaConCaracterDefinido formateador3 = new FormateadorRellenarCadenaConCaracterDefinido(
					' ', 34);
			AUX += formateador3.formatearHaciaMotor("").toString();

			AUX += formateaNumero(sesion.getOperaciones().obtenerPartidaString("Y2PLAZO"), 17, 2);

			FormateadorRellenarCadenaConCaracterDefinido formateador4 = new FormateadorRellenarCadenaConCaracterDefinido(
					' ', 51);
			AUX += formateador4.formatearHaciaMotor("").toString();

			// The Y1PLAZO slot carries an amount only when FPAGOC is "3"; in every other case it
			// holds 17 zeros.
			if ("3".equals(sesion.getOperaciones().obtenerPartidaString("FPAGOC"))) {
				AUX += formateaNumero(sesion.getOperaciones().obtenerPartidaString("Y1PLAZO"), 17, 2);
			} else {
				FormateadorRellenarCadenaConCaracterDefinido formateador2 = new FormateadorRellenarCadenaConCaracterDefinido(
						'0', 17);
				AUX += formateador2.formatearHaciaMotor("").toString();
			}

			// For FPAGOC "1" or "2" this slot takes the first match of: Y1PLAZO when Y02 parses as
			// true, RESDECCOMP when it is above zero, otherwise RESINGDEV. Any other FPAGOC gives
			// 17 zeros. A non-numeric RESDECCOMP throws here and leads to the blank fallback.
			if ("1".equals(sesion.getOperaciones().obtenerPartidaString("FPAGOC"))
					|| "2".equals(sesion.getOperaciones().obtenerPartidaString("FPAGOC"))) {
				if (Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("Y02"))) {
					AUX += formateaNumero(sesion.getOperaciones().obtenerPartidaString("Y1PLAZO"), 17, 2);
				} else if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("RESDECCOMP")) > 0) {
					AUX += formateaNumero(sesion.getOperaciones().obtenerPartidaString("RESDECCOMP"), 17, 2);
				} else {
					AUX += formateaNumero(sesion.getOperaciones().obtenerPartidaString("RESINGDEV"), 17, 2);
				}
			} else {
				FormateadorRellenarCadenaConCaracterDefinido formateador2 = new FormateadorRellenarCadenaConCaracterDefinido(
						'0', 17);
				AUX += formateador2.formatearHaciaMotor("").toString();
			}

			// The block ends with a single letter chosen by dameTipoDeclaracion.
			AUX += dameTipoDeclaracion(sesion);

			return AUX;

		} catch (Exception e) {
			// Any failure while building the block is logged, and the caller still receives a
			// fixed-width field of blanks.
			AEATLogger.getLogger().fatal("", e);
			FormateadorRellenarCadenaConCaracterDefinido formateador = new FormateadorRellenarCadenaConCaracterDefinido(
					' ', 311);
			return formateador.formatearHaciaMotor("").toString();
		}
	}

	/**
	 * Checks run in a fixed order and the first match wins. FORMADEVC "2" gives R and "1" gives D.
	 * Otherwise a Y1PLAZO of zero gives N, FPAGOC "3" gives U, and anything else gives I. A
	 * non-numeric Y1PLAZO throws NumberFormatException to the caller.
	 */
	private String dameTipoDeclaracion(ISesion sesion) throws NumberFormatException, ExceptionMotor {

		if ("2".equals(sesion.getOperaciones().obtenerPartidaString("FORMADEVC")))
			return "R";

		else if ("1".equals(sesion.getOperaciones().obtenerPartidaString("FORMADEVC")))
			return "D";

		else if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("Y1PLAZO")) == 0)
			return "N";

		else if ("3".equals(sesion.getOperaciones().obtenerPartidaString("FPAGOC")))
			return "U";

		else
			return "I";
	}

	/**
	 * Pads on the left with zeros to four characters and keeps only the first four of a longer
	 * value. A two-character value gains two zeros in front.
	 */
	protected String formateaVersion(String dato) {
		String d = null;

		if (dato != null)
			d = dato.substring(0);

		while (d.length() < 4)
			d = "0" + d;

		if (d.length() > 4)
			d = d.substring(0, 4);

		return d;
	}

	// MÉTODO INTERNO: dameLetrasAnagrama
	// PARAMETROS: el anagrama completo
	// EXPLICACIÓN: devuelve los 4 caracteres del anagrama que necesita el vector.
	protected String dameLetrasAnagrama(String anagrama) {
		// Keeps characters 0 to 2 and character 4, skipping index 3, so "ABCDE" gives "ABCE".
		// Anything shorter than five characters, or null, ends in the catch and gives four blanks.
		try {
			return anagrama.substring(0, 3) + anagrama.substring(4, 5);
		} catch (Exception e) {
			// Si no hay anagrama, se devuelven cuatro blancos
			return "    ";
		}
	}

	// MÉTODO INTERNO: dameNumeroHojasRegistro
	// PARAMETROS: el número de página
	// EXPLICACIÓN: Este método devuelve el número de veces
	// que va a aparecer la página en el PDF.
	public int dameNumeroHojasRegistro(String letra) {
		// letra must match the two-digit page numbers ("05", not "5"). An unknown page gives 0. A
		// failure, for example when inicializaClase has not yet built the list, is logged and also
		// gives 0.
		int ocur = 0;

		try {
			for (int i = 0; i < getNumeroRegistrosVector().size(); i++) {
				if ((getNumeroRegistrosVector().get(i)).getNumeroPagina().equalsIgnoreCase(letra)) {
					ocur = Integer.parseInt((getNumeroRegistrosVector().get(i)).getOcurrencias());
					break;
				}
			}

			return ocur;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
			return 0;
		}
	}

	// MÉTODO EXTERNO: rellenaPiePdf
	// EXPLICACIÓN: Genera el bloque de firma del pie de la declaración con los NIF,
	// el resultado y los datos de pago o devolución, terminado en </FIRMA>.
	public String rellenaPiePdf(ISesion sesion) throws Exception {
		// Builds the signature footer line by line with ajustarCadenas. Every line is laid out for
		// 60 columns and ends in "\n", and the block closes with "</FIRMA>\r\n". The sign of
		// RESINGDEV picks the branch: a positive result adds the plazo and payment lines, a
		// negative one adds the refund lines, and zero adds nothing after the status line.
		// RESINGDEV must parse as a number or the method throws.
		String firma = "";

		String ret = "\r";
		String salto = "\n";
		String sDatoCTS = "";
		String sVacio = "";

		int nComp = 0;

		String sResp = sesion.getOperaciones().obtenerPartidaString("RESINGDEV");
		// resp drives every later branch. noNegd holds its absolute value for the refund line:
		// -150.5 becomes "150.5".
		double resp = new Double(sResp).doubleValue();

		if (sesion.getOperaciones().obtenerPartidaString("Z8").equalsIgnoreCase("true")
				|| sesion.getOperaciones().obtenerPartidaString("Z9").equalsIgnoreCase("true")
				|| sesion.getOperaciones().obtenerPartidaString("Z10").equalsIgnoreCase("true")
				|| sesion.getOperaciones().obtenerPartidaString("Z11").equalsIgnoreCase("true")) {

			// nComp is 1 when any of Z8, Z9, Z10 or Z11 is "true". It decides which result lines
			// appear and adds a literal to the status line.
			nComp = 1;
		}

		boolean actDDom = sesion.getOperaciones().obtenerPartidaString("Y02").equalsIgnoreCase("true");
		boolean actRenA = sesion.getOperaciones().obtenerPartidaString("Y41").equalsIgnoreCase("true");
		String actResp = sesion.getOperaciones().obtenerPartidaString("RESDECCOMP");
		String actDocInden = sesion.getOperaciones().obtenerPartidaString("Y81").trim();
		boolean actPCT = sesion.getOperaciones().obtenerPartidaString("FPAGOC").equalsIgnoreCase("2");
		boolean actPCJ = sesion.getOperaciones().obtenerPartidaString("FPAGOC").equalsIgnoreCase("3");
		boolean actDTrans = sesion.getOperaciones().obtenerPartidaString("FORMADEVC").equalsIgnoreCase("2");
		String pF2 = sesion.getOperaciones().obtenerPartidaString("Y1PLAZO").trim();
		String pF3 = sesion.getOperaciones().obtenerPartidaString("Y2PLAZO").trim();
		String noNegd;
		noNegd = String.valueOf(resp);
		if (resp < 0)
			noNegd = new Double((resp) * -1).toString();

		boolean esCompensatoria = sesion.getOperaciones().obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true");

		// objeto comes from the telematic-file selection, in its own order: CONJUNTA 0, DECLARANTE
		// 1, CONYUGE 2, HIJO1 3, HIJO2 4, COMPENSATORIA 5. An unknown selection stays 0. This
		// numbering differs from switchMotor's.
		int objeto = 0;
		if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("CONJUNTA")) {
			objeto = 0;
		} else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("DECLARANTE")) {
			objeto = 1;
		} else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("CONYUGE")) {
			objeto = 2;
		} else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("HIJO1")) {
			objeto = 3;
		} else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("HIJO2")) {
			objeto = 4;
		} else if (JSelecFichPresTel.getSeleccion().equalsIgnoreCase("COMPENSATORIA")) {
			objeto = 5;
		}

		// Añadimos una cadena con los datos de cada campo.
		String campo = Aplicacion.getmResource().getString("firma.literal1");
		sDatoCTS = sesion.getOperaciones().obtenerPartidaString("SPNIF");

		firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;

		// Para el NIF del cónyuge, según la opción, lo pongo o no
		if (FuncionesRenta.isBConjunta() & objeto < 3) {
			// Reached only for a joint return whose selection is CONJUNTA, DECLARANTE or CONYUGE
			// (objeto below 3). The spouse NIF line is then left out when ZNIF_C is blank.
			campo = Aplicacion.getmResource().getString("firma.literal2");
			sDatoCTS = sesion.getOperaciones().obtenerPartidaString("ZNIF_C");

			if (sDatoCTS.trim().length() > 0)
				firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;
		}

		String odatoCTS1, odatoCTS2;
		// With no compensation flag the footer shows CDIF and the RESINGDEV result as two numeric
		// lines. With any flag it shows only RESDECCOMP.
		if (nComp == 0) {
			campo = Aplicacion.getmResource().getString("firma.literal3");
			odatoCTS1 = sesion.getOperaciones().obtenerPartidaString("CDIF");
			firma += ajustarCadenas(campo, odatoCTS1, 60, true) + salto;
			campo = Aplicacion.getmResource().getString("firma.literal4");
			odatoCTS2 = sResp;
			firma += ajustarCadenas(campo, odatoCTS2, 60, true) + salto;

		} else {
			campo = Aplicacion.getmResource().getString("firma.literal5");
			odatoCTS1 = actResp;
			firma += ajustarCadenas(campo, odatoCTS1, 60, true) + salto;
		}

		sDatoCTS = sVacio;

		campo = sVacio;

		// The status line joins, in order: literal62 for a joint CONJUNTA selection or literal61
		// otherwise; literal65, 64 or 63 for a zero, negative or positive result; then optional
		// literals for the compensation flags, ZCOMPE, and a positive result with FPAGOC "3". Its
		// value is empty, so ajustarCadenas only adds blanks after it.
		if (FuncionesRenta.isBConjunta() && objeto == 0) {
			campo += Aplicacion.getmResource().getString("firma.literal62");
		} else {
			campo += Aplicacion.getmResource().getString("firma.literal61");
		}
		campo += " ";

		if (resp == 0) {
			campo += Aplicacion.getmResource().getString("firma.literal65");
		} else if (resp < 0) {
			campo += Aplicacion.getmResource().getString("firma.literal64");
		} else {
			campo += Aplicacion.getmResource().getString("firma.literal63");
		}

		if (nComp != 0) {
			campo += " " + Aplicacion.getmResource().getString("firma.literal67");
		}
		if (esCompensatoria) {
			campo += " " + Aplicacion.getmResource().getString("firma.literal66");
		}
		if (resp > 0 && actPCJ) {
			campo += " " + Aplicacion.getmResource().getString("firma.literal68");
		}

		firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;

		// Positive result: the first plazo comes first, then the document line for FPAGOC "2" or
		// "3". When Y02 is true, the direct-debit lines follow, and the Y41 lines after them.
		if (resp > 0) {
			campo = Aplicacion.getmResource().getString("firma.literal7");
			sDatoCTS = pF2;
			firma += ajustarCadenas(campo, sDatoCTS, 60, true) + salto;

			if (actPCT) {
				campo = Aplicacion.getmResource().getString("firma.literal81");
				sDatoCTS = actDocInden;
				firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;
			}

			if (actPCJ) {
				campo = Aplicacion.getmResource().getString("firma.literal82");
				sDatoCTS = actDocInden;
				firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;
			}

			if (actDDom) {
				campo = Aplicacion.getmResource().getString("firma.literal9");
				sDatoCTS = "SI";
				firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;

				campo = Aplicacion.getmResource().getString("firma.literal10");
				// Si el segundo plazo vale 0 se calcula como el resultado menos el primer plazo
				Double pagF3T = Double.valueOf(Double.parseDouble(pF3));
				if (pagF3T.doubleValue() == 0)
					pF3 = Double.valueOf(resp - Double.parseDouble(pF2)).toString();

				sDatoCTS = pF3;
				firma += ajustarCadenas(campo, sDatoCTS, 60, true) + salto;

				if (actRenA) {
					campo = Aplicacion.getmResource().getString("firma.literal11");
					sDatoCTS = "SI";
					firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;

					campo = Aplicacion.getmResource().getString("firma.literal12");
					sDatoCTS = actDocInden;
					firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;
				}
			}

		} else

		if (resp < 0) {
			// Refund branch: the amount is shown without its sign. FORMADEVC "2" writes "SI" on
			// the literal14 line; otherwise the literal15 line carries the Y81 identifier.
			campo = Aplicacion.getmResource().getString("firma.literal13");
			sDatoCTS = noNegd;
			firma += ajustarCadenas(campo, sDatoCTS, 60, true) + salto;

			if (actDTrans) {
				campo = Aplicacion.getmResource().getString("firma.literal14");
				sDatoCTS = "SI";
				firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;
			} else {
				campo = Aplicacion.getmResource().getString("firma.literal15");
				sDatoCTS = actDocInden;
				firma += ajustarCadenas(campo, sDatoCTS, 60, false) + salto;
			}

		}
		firma += "</FIRMA>" + ret;
		firma += salto;
		return firma;
	}

	/**
	 * Pone los guiones entre las partes de la cuenta corriente
	 */
	protected String colocarGuionEnCta(String cuenta) {

		// Splits at fixed offsets 4, 8 and 10: "12345678901234" becomes "1234-5678-90-1234". Input
		// shorter than 10 characters throws StringIndexOutOfBoundsException.
		String valor1 = cuenta.substring(0, 4);
		String valor2 = cuenta.substring(4, 8);
		String valor3 = cuenta.substring(8, 10);
		String valor4 = cuenta.substring(10);

		return valor1 + "-" + valor2 + "-" + valor3 + "-" + valor4;

	}

	// MÉTODO EXTERNO: dameEtiquetasVector
	// PARAMETROS: ninguno
	// EXPLICACIÓN: Este método crea una estructura con las etiquetas para el vector
	public List<String> dameEtiquetasVector() {

		// Returns the opening tag and then the closing tag, both built from the static
		// sDiscriminante (default "A") and the ejercicio.
		List<String> eVector = new ArrayList<String>();

		eVector.add("<T100" + getsDiscriminante() + Constantes.getEjercicio() + "0A0000>");
		eVector.add("</T100" + getsDiscriminante() + Constantes.getEjercicio() + "0A0000>");

		return eVector;
	}

	// MÉTODO EXTERNO: getVersion
	// PARAMETROS: ninguno
	// EXPLICACIÓN: Este método devuelve la versión de la
	// declaración con 4 caracteres.
	public String getVersion() {

		// Unlike formateaVersion, this pads on the right with blanks. Both cut a longer value to
		// its first four characters.
		String aux = Constantes.getVersion();

		if (aux.length() > 4)
			return aux.substring(0, 4);

		while (aux.length() < 4)
			aux += " ";

		return aux;
	}

	// MÉTODO INTERNO: actualizarNumeroRegistrosVector
	// PARAMETROS: el número de página y las ocurrencias
	// EXPLICACIÓN: Se comprueba en la lista cual es el
	// registro a actualizar y se realiza la sustitución
	// del nuevo valor.
	public void actualizarNumeroRegistrosVector(String origen, int tamanio) {
		// origen is padded to two digits first, so "7" finds page "07". A page that is not in the
		// list leaves the list unchanged; a null origin is caught inside rellena.
		String aux = null;

		if (origen != null)
			aux = origen.substring(0);

		aux = rellena(aux, '0', 2);

		int z;
		for (z = 0; z < getNumeroRegistrosVector().size(); z++) {
			if (((getNumeroRegistrosVector().get(z))).getNumeroPagina().equalsIgnoreCase(aux)) {
				((getNumeroRegistrosVector().get(z))).setOcurrencias(String.valueOf(tamanio));
				break;
			}
		}

		return;
	}

	/**
	 * A table matches when its name ends with the page number, so "REGISTRO07" reads page "07".
	 * Names that end in no page number, such as FinVector, get 1 and therefore survive the
	 * zero-sheet filter in obtenerFicheros.
	 */
	public int buscaNumRegTabla(String tabla) {
		int z;
		for (z = 0; z < getNumeroRegistrosVector().size(); z++) {
			if (tabla.endsWith(((getNumeroRegistrosVector().get(z))).getNumeroPagina())) {
				return Integer.valueOf((getNumeroRegistrosVector().get(z)).getOcurrencias()
						.toString()).intValue();
			}
		}

		return 1;
	}

	// MÉTODO INTERNO: rellena
	// PARAMETROS: el origen, el carácter de relleno y el tamaño
	// EXPLICACIÓN: Rellena una cadena por delante hasta alcanzar tamanio, con un caracter determinado.
	protected String rellena(String origen, char caracter, int tamanio) {
		// Pads on the left only: "7" with '0' and 2 gives "07". A longer origin is kept whole, and
		// a failure is logged and returns whatever aux held.
		String aux = null;

		try {
			if (origen != null)
				aux = origen.substring(0);

			while (aux.length() < tamanio)
				aux = caracter + aux;

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
		}

		return aux;
	}

	// MÉTODO INTERNO: establecerNumeroDeHojasASacarEnRegistro
	// PARAMETROS: el número de página y el número de hojas
	// EXPLICACIÓN: Se establece el número de hojas a sacar de una página. Un valor
	// cero no sobrescribe un número de hojas ya establecido.
	protected void establecerNumeroDeHojasASacarEnRegistro(String pnumCasilla, String valor) {
		// A new value of 0 never clears a positive count. Any other value replaces the stored one,
		// so a later positive count overwrites an earlier one for the same page. pnumCasilla must
		// be one of the two-digit page numbers.
		int n = -1;

		int z;
		for (z = 0; z < getNumeroRegistrosVector().size(); z++) {
			if ((getNumeroRegistrosVector().get(z)).getNumeroPagina().equalsIgnoreCase(pnumCasilla)) {
				n = z;
				break;
			}
		}

		int s = Integer.valueOf((getNumeroRegistrosVector().get(n)).getOcurrencias()).intValue();
		int cvalor = Integer.valueOf(valor).intValue();

		if (cvalor == 0 && s > 0)
			return;

		actualizarNumeroRegistrosVector(pnumCasilla, cvalor);
	}

	/**
	 * Returns true on the first field that is a non-zero number, or that is not a number and not
	 * blank. "0.00" and "   " are skipped, "abc" counts. An empty array gives false.
	 */
	protected boolean hayContenido(String[] campos) {

		for (int i = 0; i < campos.length; i++) {
			try {
				if (Double.parseDouble(campos[i]) == 0)
					continue;

				return true;

			} catch (Exception e) {
				if (campos[i].trim().length() > 0)
					return true;
			}
		}

		return false;

	}

	// MÉTODO INTERNO: indicarRegistrosSacar
	// EXPLICACIÓN: Indica el número de hojas que se tienen que sacar de cada página
	@SuppressWarnings("unchecked")
	protected void indicarRegistrosSacar(ISesion sesion) throws Exception {

		// Criterios para establecer el número de hojas de cada tabla
		// ------------------------------------------------------------
		// 1 - Si tiene HLPNUMPAGINAS se cuentan los registros indicados
		// 2 - Si es tabla OBLIGATORIA sale al menos una hoja
		// 3 - En otro caso se miran los campos de la tabla: sale si alguno
		// no tiene su valor por defecto
		// 4 - No existe la tabla (Error)
		TreeMap<Integer, Integer> numElemTabla = new TreeMap<Integer, Integer>();

		// For each page, numElemTabla is keyed by candidate sheet counts, so lastKey() is the
		// largest one seen. The (0,0) entry put at the start of each page means lastKey() always
		// has a value and defaults to 0.
		Map datosTabla = null;
		List camposTabla = null;

		// Pages are read as REGISTRO01 to REGISTRO23 from the translation manager, so getgBoe()
		// must already be set. A missing table throws and makes inicializaClase fail. The criteria
		// are applied in order, and each later step only runs while the largest count is still
		// zero.
		for (int i = 1; i <= Pdf100.getCTE_NUMERO_DE_PAGINAS(); i++) {
			// Inicializo valor y limpio contenedor
			numElemTabla.clear();

			// Seteo 0 como numero de registros a mostrar
			numElemTabla.put(new Integer(0), new Integer(0));

			// Obtengo Datos e info de los campos de la tabla
			datosTabla = getgBoe()
					.getTabla("REGISTRO" + FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2, true));
			if (datosTabla == null) {
				throw new Exception("Imposible encontrar tabla REGISTRO"
						+ FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2));
			}
			camposTabla = this
					.getgBoe()
					.getListaCamposDeTabla(
							"REGISTRO" + FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2, true));

			// HLPNUMPAGINAS lists items separated by "-". Each item loses its first and last
			// character, an optional "X|" prefix is split off, and the rest is read as
			// "name,cada". Example: "{V|T,4}" calls cuentaRegistros(sesion, "V", "T", 4), so the
			// part before "|" is the table counted and the part after is the table walked record
			// by record.
			if (datosTabla.containsKey("HLPNUMPAGINAS")) {

				// Si tiene HLPNUMPAGINAS, me lo guardo
				((List) getListadoPaginasConComplementarias()).add(datosTabla.get("CONSTANTE"));

				// Parseo campo HLPNUMPAGINAS para obtener registro
				for (String campo : ((String) datosTabla.get("HLPNUMPAGINAS")).split("-")) {
					String tablaPrefijo = "";
					String nombreTabla = "";
					String cada = "";

					campo = campo.substring(1, campo.length() - 1);

					// Comprobar si el campo viene con tabla vinculante
					if (campo.indexOf("|") > 0) {
						tablaPrefijo = campo.substring(0, campo.indexOf("|"));
						campo = campo.substring(campo.indexOf("|") + 1);
					}

					nombreTabla = campo.substring(0, campo.indexOf(","));
					cada = campo.substring(campo.indexOf(",") + 1);

					if (tablaPrefijo.length() == 0) {
						Integer elem = cuentaRegistros(sesion, nombreTabla, Integer.valueOf(cada));
						numElemTabla.put(elem, elem);
					} else {
						Integer elem = cuentaRegistros(sesion, tablaPrefijo, nombreTabla, Integer.valueOf(cada));
						numElemTabla.put(elem, elem);
					}
				}

			}

			// A table flagged OBLIGATORIA has its CONSTANTE added to the mandatory list if absent,
			// and it gets at least one sheet when the count so far is zero.
			if (datosTabla.containsKey("OBLIGATORIA")) {
				// Guardo siempre la página obligatoria
				if (!getListadoPaginasObligatorias().contains(datosTabla.get("CONSTANTE")))
					((List) getListadoPaginasObligatorias()).add(datosTabla.get("CONSTANTE"));

				// Las obligatorias sin hojas calculadas salen con 1 hoja
				if (numElemTabla.lastKey().intValue() == 0)
					numElemTabla.put(new Integer(1), new Integer(1));
			}

			// Last criterion: the page gets one sheet as soon as one named field holds data.
			// Fields without a name, or marked NOPARACONTENIDO, are ignored. A field's VALOR
			// property, when present, names the partida that is actually read.
			if (numElemTabla.lastKey().intValue() == 0) {
				for (ITipoDatosCampos campo : (List<ITipoDatosCampos>) camposTabla) {

					// Se ignoran los campos sin nombre y los marcados NOPARACONTENIDO
					if (campo.getNombreCampo().length() > 0
							&& !campo.getPropiedadesCampos().containsKey("NOPARACONTENIDO")) {
						String nombreCampoReal = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(
								campo.getNombreCampo());

						if (campo.getPropiedadesCampos().containsKey("VALOR")) {
							nombreCampoReal = FuncionesUtiles.getFuncionesUtiles()
									.dameNombrePartidaSinParentesis(
											campo.getPropiedadesCampos().get("VALOR").toString());
						}

						// A field counts only if its session value is not the configured default
						// and is not the "- - -" placeholder. The first such field gives the page
						// one sheet and ends the scan.
						if (!sesion.getModelo().getGestorConfiguracion().getEntrada(nombreCampoReal)
								.esValorPorDefecto(sesion.getOperaciones().obtenerPartidaString(nombreCampoReal))
								&& !sesion.getOperaciones().obtenerPartidaString(nombreCampoReal).trim()
										.equalsIgnoreCase("- - -")) {
							numElemTabla.put(new Integer(1), new Integer(1));
							break;
						}
					}
				}
			}

			if (numElemTabla.lastKey().intValue() > 0) {
				// En la página 21 ciertas partidas obligan a sacar también la página anterior
				if (i == 21) {
					// For page 21, a non-zero value in any of DEDAUTCL, CL10EAP, CL10P, CL11EAP or
					// CL11P gives page 20 the same count. Page 20 was already handled in the
					// previous pass, so this positive count replaces whatever it held.
					if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DEDAUTCL")) != 0
							|| Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CL10EAP")) != 0
							|| Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CL10P")) != 0
							|| Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CL11EAP")) != 0
							|| Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CL11P")) != 0)
						establecerNumeroDeHojasASacarEnRegistro(
								FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i - 1), '0', 2, true), ""
										+ (numElemTabla.lastKey()).toString());
				}

				// Caso por defecto. Numero de hojas concuerda con numero de registros
				establecerNumeroDeHojasASacarEnRegistro(
						FuncionesUtiles.getFuncionesUtiles().rellena(String.valueOf(i), '0', 2, true),
						"" + (numElemTabla.lastKey()).toString());
			}

		}

		datosTabla = null;
		camposTabla = null;
	}

	/**
	 * Cuenta los registros de la tabla para cada registro de la tabla vinculante y devuelve el número de páginas,
	 * considerando que cada página contiene 'cada' registros.
	 */
	protected Integer cuentaRegistros(ISesion sesion, String tabla, String tablaVinculante, Integer cada) {
		// Walks every record of tablaVinculante from the first and adds the raw record count of
		// tabla at each one (cada 0 means no page division). The sum is then turned into pages
		// with calculaPagina. The binding table's previous record is restored in finally when its
		// key was non-zero. Any failure is logged and counts as 0 pages, and a zero sum returns 0.
		int cuenta = 0;

		try {
			if (tablaVinculante == null)
				return cuentaRegistros(sesion, tabla, cada);

			long iActivarRegistro = sesion.getOperaciones().obtenerClaveActiva(tablaVinculante);

			try {
				long numRegActivo = sesion.getOperaciones().recordCount(tablaVinculante);

				long iRegistro = sesion.getOperaciones().moveFirst(tablaVinculante);
				// The loop ends when the position returned by moveFirst or moveNext equals the
				// record count taken before the walk.
				while (true) {
					cuenta += cuentaRegistros(sesion, tabla, new Integer(0)).intValue();

					if (iRegistro == numRegActivo)
						break;

					iRegistro = sesion.getOperaciones().moveNext(tablaVinculante);

				}

			} catch (Exception e) {
				throw e;
			} finally {
				if (iActivarRegistro != 0) // puede devolver cero si no se ha movido nunca
					sesion.getOperaciones().move(tablaVinculante, iActivarRegistro);
			}

			if (cuenta > 0) {
				return calculaPagina(new Integer(cuenta), cada);
			}

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
			return new Integer(0);
		}

		return new Integer(cuenta);
	}

	/**
	 * Side effect: when the last record of tabla holds only default values, ignoring INDICE_*
	 * keys, ID and IDINF, it is deleted from the session and left out of the count. The active
	 * record is restored afterwards. Example: 5 records with a blank last one and cada 2 give 4
	 * records and 2 pages. A cada of 0 returns the record count itself.
	 */
	protected Integer cuentaRegistros(ISesion sesion, String tabla, Integer cada) throws ExceptionMotor {
		Integer nElem;

		// obtengo el total de registros de la tabla
		nElem = new Integer((int) sesion.getOperaciones().recordCount(tabla));

		// Si el ultimo registro solo tiene valores por defecto no se cuenta y se borra
		if (nElem.intValue() > 0) {
			long regActivo = sesion.getOperaciones().obtenerClaveActiva(tabla);

			sesion.getOperaciones().moveLast(tabla);

			nElem = new Integer(nElem.intValue() - 1);

			Map registro = sesion.getOperaciones().obtenerRegistroDatosTabla(tabla);

			// Miro si en su contenido tiene valores distintos de los por defecto
			Set claves = registro.keySet();
			boolean preestablecido = false;
			String ind = "";

			for (Object object : claves) {
				ind = object.toString();

				if (ind.toUpperCase().startsWith("INDICE_")) {
					continue;
				}

				if (ind.equalsIgnoreCase("ID") || ind.equalsIgnoreCase("IDINF")) {
					continue;
				}

				if (sesion.getModelo().getGestorConfiguracion().getEntrada(ind)
						.esValorPorDefecto(((ITablaMotorEntrada) registro.get(ind)).getValor().toString())) {
					continue;
				}

				preestablecido = true;
				break;
			}

			if (preestablecido) {
				nElem++;
			} else {
				sesion.getOperaciones().borrarRegistro(tabla);
			}

			sesion.getOperaciones().move(tabla, regActivo);
		}

		if (cada.intValue() == 0)
			return nElem;

		// se calcula cuantas paginas tiene
		if (nElem.intValue() > 0) {
			nElem = calculaPagina(nElem, cada);
		}

		return nElem;
	}

	// MÉTODO INTERNO: calculaPagina
	// EXPLICACIÓN: Calcula el número de páginas en función del total de registros
	// existentes, redondeando hacia arriba.
	public Integer calculaPagina(Integer elem, Integer cada) {
		// Divides with ROUND_UP: 7 records at 3 per page give 3 pages, 6 give 2. A zero cada makes
		// the division throw, and the method returns 0.
		try {
			BigDecimal numerador = new BigDecimal(elem.toString());
			BigDecimal denominador = new BigDecimal(cada.toString());
			BigDecimal result = numerador.divide(denominador, BigDecimal.ROUND_UP);

			return new Integer(result.intValue());
		} catch (Exception exception) {
			return new Integer(0);
		}
	}

	/**
	 * Por si es necesario meter datos ficticios en las tablas para la exportación.
	 */
	protected void rellenarPartidasFicticiasNecesariasParaExportacion() {
		return;
	}

	// MÉTODO INTERNO: convertirMesEnLetras
	// EXPLICACIÓN: Devuelve una fecha con el mes escrito en letras
	// Parametros
	// 1 - Fecha en formato aaaammdd
	protected String convertirMesEnLetras(String fecha) {
		// Expects aaaammdd and returns the day, the ten-character month name and the year. A month
		// part "04" gives day + "ABRIL     " + year. Blank input gives the empty string.
		String sFecha = "";

		if (fecha.trim().length() > 0)
			sFecha = fecha.substring(6) + convierteMes(fecha.substring(4, 6)) + fecha.substring(0, 4);

		return sFecha;
	}

	public String convierteMes(String mes) {

		// Every result is exactly ten characters, padded with blanks, so dates built from it keep
		// a fixed width. An unknown month gives ten blanks.
		if (mes.trim().equalsIgnoreCase("01"))
			return "ENERO     ";

		if (mes.trim().equalsIgnoreCase("02"))
			return "FEBRERO   ";

		if (mes.trim().equalsIgnoreCase("03"))
			return "MARZO     ";

		if (mes.trim().equalsIgnoreCase("04"))
			return "ABRIL     ";

		if (mes.trim().equalsIgnoreCase("05"))
			return "MAYO      ";

		if (mes.trim().equalsIgnoreCase("06"))
			return "JUNIO     ";

		if (mes.trim().equalsIgnoreCase("07"))
			return "JULIO     ";

		if (mes.trim().equalsIgnoreCase("08"))
			return "AGOSTO    ";

		if (mes.trim().equalsIgnoreCase("09"))
			return "SEPTIEMBRE";

		if (mes.trim().equalsIgnoreCase("10"))
			return "OCTUBRE   ";

		if (mes.trim().equalsIgnoreCase("11"))
			return "NOVIEMBRE ";

		if (mes.trim().equalsIgnoreCase("12"))
			return "DICIEMBRE ";

		return "          ";

	}

	/**
	 * Ajusta una línea del pie: el literal, relleno de blancos hasta la longitud indicada y el valor. Si el valor es
	 * numérico se formatea con dos decimales.
	 */
	protected String ajustarCadenas(String campo1, String valor, int longitud, boolean bNumerico) throws ExceptionMotor {
		// Builds one footer line: the label, a gap of blanks, then the value. Numeric values of
		// "0", "0.0" or "0.00" become "0,00". Other numeric values go through FormateadorNumerico
		// with two decimals. Text values are shown as given.
		String sAux = "";

		String sAux1 = null;

		if (valor != null)
			sAux1 = valor.substring(0);

		if (bNumerico) {

			// Los valores cero se ponen directamente
			if (valor.equalsIgnoreCase("0.00") || valor.equalsIgnoreCase("0.0") || valor.equalsIgnoreCase("0"))
				sAux1 = "0,00";
			else {
				FormateadorNumerico formateadorNumerico = new FormateadorNumerico();

				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("TIPO_CAMPO", "BIGDECIMAL");
				params.put("NUMERO_DECIMALES", new Integer(2));
				params.put("APLICAR_FORMATEO", "true");

				formateadorNumerico.constructor(params);

				sAux1 = (String) formateadorNumerico.formatearDesdeMotor(valor);
			}
		}

		// The gap is the target width minus the label length and the raw valor length, both
		// measured before formatting. Example: a 20-character label and valor "1234.5" with
		// longitud 60 get 34 blanks.
		int x = longitud - (campo1.length() + valor.length());

		IFormateadorHaciaMotor formateador = new FormateadorRellenarCadenaConCaracterDefinido(' ', x);

		return campo1 + formateador.formatearHaciaMotor(sAux) + sAux1;
	}

	public List<List<String>> obtenerFicheros(String tipo, List<?> palabras, int posicionSello) throws Exception {

		// The rule search type is saved because obtencionFicheroEnInternet switches it to 7. The
		// finally block puts it back, together with the original table list and the unfrozen
		// session.
		int tipoReglaBusqueda = ((IGestionReglasExtendida) Aplicacion.getMotor().getSesion().getGestionReglas())
				.getTipoReglaBusqueda();

		ExportacionDeBOE boe = null;

		int tamTraducciones = 0;

		// Copia de las tablas, se restaura al finalizar
		List salvaTabla = null;
		// The main session is frozen under the "MotorImpresion" key for the whole export. finally
		// unfreezes it only when it is still frozen under that key.
		Aplicacion.getMotor().freezeSesionCompleta("MotorImpresion");

		try {
			List opcionSello = Aplicacion.getMotor().getGestorDatosOpciones().getOpcion("POSICION_SELLO");
			try {
				// POSICION_SELLO is read from the options. A missing or non-numeric entry falls
				// back to 2418 with a warning, and the value passed as posicionSello is replaced
				// in both cases.
				posicionSello = new Integer(opcionSello.get(0).toString());
			} catch (Exception e) {
				posicionSello = 2418;
				AEATLogger.getLogger().warn("No encuentro la POSICION_SELLO en el TransXXX se usara " + posicionSello);
			}

			// The export runs over the single id "0". obtencionFicheroEnInternet repositions the
			// IRPF table only for ids above 1, so the current record is exported.
			List<String> listado = new ArrayList<String>();
			listado.add("0");

			// Localizamos la instancia sobre la que se está trabajando
			String namePtr = "DECLARANTE";
			// Any pointer name not listed here falls back to DECLARANTE. The chosen name selects
			// the TRANS<name> options entry for the session.
			if (Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[0]).toString()
					.equalsIgnoreCase("CONYUGE")) {
				namePtr = "CONYUGE";
			} else if (Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[0]).toString()
					.equalsIgnoreCase("HIJO1")) {
				namePtr = "HIJO1";
			} else if (Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[0]).toString()
					.equalsIgnoreCase("HIJO2")) {
				namePtr = "HIJO2";
			} else if (Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[0]).toString()
					.equalsIgnoreCase("CONJUNTA")) {
				namePtr = "CONJUNTA";
			}

			setEntradaTransOpciones(Aplicacion.getMotor().getSesion(), "TRANS" + namePtr);

			boe = null;

			boe = new ExportacionDeBOE(Aplicacion.getMotor().getSesion(), false, this.isDebugSacarTodosLosRegistros());

			boe.setPosicionSello(posicionSello);

			if (boe.getGestorTraduccionesBOE() == null) {
				throw new Excepcion("Error al inicializar Exportacion... No dispongo de gestor de traducciones...");
			}

			boe.setCrLf(false);

			// gBoe must be set before inicializaClase, because its indicarRegistrosSacar reads the
			// REGISTROnn tables from this manager.
			setgBoe((GestorTraduccionesBOE) boe.getGestorTraduccionesBOE());

			if (inicializaClase(Aplicacion.getMotor().getSesion(), tipo) == false) {
				throw new Excepcion("Error al inicializar Exportacion...");
			}

			// The copy is taken before any removal so finally can restore it; the loop below edits
			// the manager's live list.
			salvaTabla = FuncionesUtiles.getFuncionesUtiles().cloneList(
					((GestorTraduccionesBOE) boe.getGestorTraduccionesBOE()).getTablas());
			List tablas = ((GestorTraduccionesBOE) boe.getGestorTraduccionesBOE()).getTablas();

			// Se quitan las tablas de las que no hay que sacar hojas
			for (int i = 0; i < tablas.size(); i++) {
				try {
					// A table whose page count is 0 is removed unless the debug flag is on, and i
					// steps back so the next table is not skipped. A failure in the lookup is
					// logged and the table stays.
					if (buscaNumRegTabla(((ITipoDatosTabla) tablas.get(i)).getNombreTabla()) == 0
							& !this.isDebugSacarTodosLosRegistros()) {
						tablas.remove(i);
						i--;
						continue;
					}
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}

				// The FinVector table gets its LONGITUD property from tamTraducciones, which holds
				// 0 in this method.
				if (((ITipoDatosTabla) tablas.get(i)).getNombreTabla().equalsIgnoreCase("FinVector")) {
					((ITipoDatosTabla) tablas.get(i)).getPropiedadesTabla().put("LONGITUD", "" + tamTraducciones);
				}
			}

			List ficheros = obtencionFicheroEnInternet(Aplicacion.getMotor(), listado, boe);
			List<List<String>> grupoFicheros = new ArrayList<List<String>>();

			// A null from the exporter makes the method return null, and the finally block still
			// restores the tables and the session.
			if (ficheros == null)
				return null;

			if (ficheros.size() > 0) {
				grupoFicheros = sacarPDF(ficheros, tipo);
			}

			return grupoFicheros;
		} catch (Exception e) {
			throw e;
		} finally {
			// Se restauran las tablas originales
			if (salvaTabla != null) {
				((GestorTraduccionesBOE) boe.getGestorTraduccionesBOE()).setTablas(salvaTabla);
			}

			if (Aplicacion.getMotor().isFreezed("MotorImpresion"))
				Aplicacion.getMotor().unfreeze("MotorImpresion");

			((IGestionReglasExtendida) Aplicacion.getMotor().getSesion().getGestionReglas())
					.setTipoReglaBusqueda(tipoReglaBusqueda);
		}
	}

	public List<List<String>> sacarPDF(List<List<String>> ficheros, String nombreFichero) {
		// Expects ficheros.get(0) to hold the paths of the generated files. For each path it
		// returns a pair: the path and the first line of that file. For tipo "P" the line is read
		// with its line ending kept; otherwise "\r\n" is appended. Each later list, such as the
		// auxiliary files, is appended unchanged. Errors are shown to the user and give null.
		try {
			List<String> fichero = null;
			List valores;
			List<List<String>> gruposValores = null;

			fichero = ficheros.get(0);

			LectorFicherosPlanos fuente = new LectorFicherosPlanos();

			if (fichero != null) {
				gruposValores = new ArrayList<List<String>>();

				for (int i = 0; i < fichero.size(); i++) {
					fuente.abrirFichero(fichero.get(i).toString());
					valores = new ArrayList<String>();
					valores.add(fichero.get(i));

					if (nombreFichero.compareToIgnoreCase("P") == 0) {
						fuente.setleercllf(true);
						valores.add(fuente.lineaSiguiente());
					} else {
						fuente.setleercllf(false);
						valores.add(new StringBuilder().append(fuente.lineaSiguiente()).append('\r').append('\n')
								.toString());
					}
					fuente.cerrarFichero();

					gruposValores.add(valores);
				}
			}

			if (ficheros.size() > 1) {
				for (int i = 1; i < ficheros.size(); i++) {
					gruposValores.add(ficheros.get(i));
				}
			}

			return gruposValores;
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
		}
		return null;
	}

	/**
	 * Exporta cada declaración indicada y devuelve la lista de ficheros generados y la de ficheros auxiliares.
	 */
	@SuppressWarnings("unchecked")
	protected List<List<String>> obtencionFicheroEnInternet(MotorEspecifico motor, List<String> ids,
			ExportacionBOE boe) throws Exception {

		// Exports each id on its own and returns two lists, in this order: all produced files,
		// then all auxiliary files. A null export for any id makes the whole method return null.
		// Each id sets rule search type 7, seal end character 'M' and the positive-with-zero flag,
		// and clears the E4MASEPI list before exporting.
		List cursoresDeDeclaraciones = new ArrayList();

		List listadoResultados = new ArrayList();
		ITipoDatosFicherosResultado gFichero = null;

		List fichero = new ArrayList();
		List auxiliares = new ArrayList();

		try {
			for (int i = 0; i < ids.size(); i++) {
				String idIrpf = ids.get(i);

				// The IRPF<ejercicio> table is moved to id - 1 after moveFirst. For id "3" that is
				// moveFirst and then move(…, 2); ids of 1 or less leave the table where it is.
				long algoMenosUno = new Long(idIrpf) - 1L;

				if (algoMenosUno > 0) {
					motor.moveFirst("IRPF" + Constantes.getEjercicio());
					motor.move(("IRPF" + Constantes.getEjercicio()), algoMenosUno);
				}

				((IGestionReglasExtendida) motor.getSesion().getGestionReglas()).setTipoReglaBusqueda(7);

				cursoresDeDeclaraciones.add(new TipoDatosAExportar("IRPF" + Constantes.getEjercicio(),
						Long.valueOf(ids.get(i).toString()).longValue()));

				// Asignar caracter del sello
				boe.setCaracterFinalSello('M');

				((IGestorTraducciones) boe.getGestorTraduccionesBOE()).setEsNumeroPositivoCon0(true);

				EstructuraDatosParaImpresion.getListadoE4MASEPI().clear();
				gFichero = boe.exporta(cursoresDeDeclaraciones);

				if (gFichero == null)
					return null;

				for (int z = 0; z < gFichero.getFicheros().size(); z++)
					fichero.add(gFichero.getFicheros().get(z));

				for (int z = 0; z < gFichero.getFicherosAuxiliares().size(); z++)
					auxiliares.add(gFichero.getFicherosAuxiliares().get(z));

				// Clearing the cursor list makes each call to exporta handle only the current
				// declaration.
				cursoresDeDeclaraciones.clear();
			}

		} catch (Exception e) {
			throw e;
		}

		listadoResultados.add(fichero);
		listadoResultados.add(auxiliares);

		return listadoResultados;
	}

	/**
	 * Retries the copy every 500 ms until copyFile reports success. An exception is logged and
	 * shown to the user.
	 */
	public static void copiarFichero(String origen, String destino, int esperar) {
		try {
			// Reintenta la copia hasta que se consiga
			while (!FuncionesUtiles.getFuncionesUtiles().copyFile(origen, destino)) {
				Thread.sleep(500);
			}

			return;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return;
		}
	}

	/**
	 * Returns the index of the first label equal to msg, ignoring case, or -1. In importarFichero,
	 * -1 falls to the default case, which throws.
	 */
	protected int createSwitchCase(String msg, final String[] caseLabels) {
		try {
			for (int i = 0; i < caseLabels.length; i++) {
				if (msg.equalsIgnoreCase(caseLabels[i])) {
					return i;
				}
			}

			return -1;
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e.toString());
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return -1;
		}
	}

	@SuppressWarnings("unchecked")
	public List<IRegError> importarFichero(final String fichero) {

		// init refills the page lists, because validarSecuencias checks mandatory and
		// complementary pages against them.
		init();

		// Three lists are used. listaErroresAux holds prior-check and character-check errors, and
		// the sequence loop stops as soon as it is non-empty. errores holds structure errors and
		// listaSecuencias holds sequence errors; both let the loop continue and are merged into
		// listaErroresAux by the character step.
		List listaErroresAux = new ArrayList<IRegError>();
		List errores = new ArrayList<IRegError>();
		List listaSecuencias = new ArrayList<IRegError>();

		boolean bDevolverErrores = false;

		IGestorFicheros gFichero = null;

		try {

			gFichero = new GestorFicheros();

			gFichero.init(new Object[] { null });

			gFichero.setRutaJar(Aplicacion.getMPathMotorJar());

			// Control de numero máximo de errores de Validación Previa, Estructura y Caracteres
			try {
				// A missing or non-numeric MAX_ERRORES_MODULO_IMPRESION option sets the limit to
				// Integer.MAX_VALUE.
				gFichero.setMaxErrores(Integer.parseInt(Aplicacion.getMotor().getGestorDatosOpciones()
						.getOpcion("MAX_ERRORES_MODULO_IMPRESION").toString()));

			} catch (Exception e) {
				gFichero.setMaxErrores(Integer.MAX_VALUE);
			}

			setEntradaTransOpciones(Aplicacion.getMotor().getSesion(), "TRANSDECLARANTE");

			final GestorTraduccionesBOERenta gBOE = (GestorTraduccionesBOERenta) FuncionesUtiles.getFuncionesUtiles()
					.getInstancia(GestorTraduccionesBOERenta.class,
							new Object[] { Aplicacion.getMotor().getSesion().getModelo() });

			AEATLogger.getLogger().debug("Importacion iniciandose...");

			List secuencia = Aplicacion.getMotor().getGestorDatosOpciones().getOpcion("SECUENCIAS");

			int bucle = 0;
			// Steps run in the order given by the SECUENCIAS option. An unknown step name throws,
			// and the outer catch turns that into a single UNEXP error.
			while (bucle < secuencia.size() && listaErroresAux.size() <= 0) {
				switch (createSwitchCase(secuencia.get(bucle).toString(), new String[] {
						"ValidacionPrevia",
						"ValidacionEstructura",
						"ValidacionCaracteres",

				})) {
				case 0: {

					Object objetoBOE = null;
					List valoresOpciones = null;

					valoresOpciones = Aplicacion.getMotor().getGestorDatosOpciones().getOpcion(
							"CLASE_VALIDACIONPREVIA_BOE");

					// The class named by CLASE_VALIDACIONPREVIA_BOE is loaded from the jar with
					// gFichero and gBOE. If no option is set, or loading fails, the built-in
					// ValidacionPrevia is created with the session and gBOE.
					if (valoresOpciones != null && valoresOpciones.size() > 0) {
						try {
							objetoBOE = Aplicacion.getMotor().getSesion().getModelo()
									.getClaseGeneradorDinamicoClases().loadClassFromJarFile(
											((String) valoresOpciones.get(0)).toString(), new Object[] { gFichero, gBOE });
						} catch (final Exception e) {
							AEATLogger.getLogger().fatal("importacionFichero: Imposible cargar clase personalizada "
									+ ((String) valoresOpciones.get(0)).toString());
						}
					}

					if (objetoBOE == null) {
						objetoBOE = FuncionesUtiles.getFuncionesUtiles().getInstancia(
								ValidacionPrevia.class, new Object[] { Aplicacion.getMotor().getSesion(), gBOE });
					}

					final ValidacionPrevia vp = (ValidacionPrevia) objetoBOE;

					// The record count, minus one, is only logged.
					int nRegistros = vp.getNumRegistros(FuncionesUtiles.getFuncionesUtiles().file2bytesISO(fichero)) - 1;
					AEATLogger.getLogger().debug("NUMERO DE REGISTROS A IMPORTAR " + (nRegistros));

					if (vp.validaPreviaFichero(fichero) == false) {
						AEATLogger.getLogger().debug("Errores Validacion Previa del Fichero");
						// Prior-check errors go into listaErroresAux, so the loop stops after this
						// step.
						listaErroresAux = vp.getListaErrores();

						for (int i = 0; i < listaErroresAux.size(); i++) {
							((IRegError) listaErroresAux.get(i)).setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONPREVIA");
						}

						bDevolverErrores = bDevolverErrores || vp.getSuperoNumeroMaximoErrores();
						break;
					}

					AEATLogger.getLogger().debug("IMPORTACIÓN: Fin validaPreviaFichero");
					break;
				}
				case 1: {

					Object objetoBOE = null;
					List valoresOpciones = null;

					valoresOpciones = Aplicacion.getMotor().getGestorDatosOpciones().getOpcion(
							"CLASE_VALIDACIONESTRUCTURA_BOE");

					// Same loading rule as the prior-check step, using the
					// CLASE_VALIDACIONESTRUCTURA_BOE option.
					if (valoresOpciones != null && valoresOpciones.size() > 0) {
						try {
							objetoBOE = Aplicacion.getMotor().getSesion().getModelo()
									.getClaseGeneradorDinamicoClases().loadClassFromJarFile(
											((String) valoresOpciones.get(0)).toString(), new Object[] { gFichero, gBOE });
						} catch (final Exception e) {
							AEATLogger.getLogger().fatal("importacionFichero: Imposible cargar clase personalizada "
									+ ((String) valoresOpciones.get(0)).toString());
						}
					}

					if (objetoBOE == null) {
						objetoBOE = FuncionesUtiles.getFuncionesUtiles().getInstancia(
								ValidacionEstructura.class, new Object[] { Aplicacion.getMotor().getSesion(), gBOE });
					}

					final ValidacionEstructura ve = (ValidacionEstructura) objetoBOE;

					if (ve.validaEstructura(fichero) == false) {
						AEATLogger.getLogger().debug("Errores Validar Estructura");
						// Structure errors are cloned into errores, not listaErroresAux, so the
						// loop goes on to the next step.
						errores = (List) ((ArrayList) ve.getListaErrores()).clone();

						for (int i = 0; i < errores.size(); i++) {
							((IRegError) errores.get(i)).setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESTRUCTURA");
						}

						bDevolverErrores = bDevolverErrores || ve.getSuperoNumeroMaximoErrores();
						break;
					}

					// The sequence rules run only when the structure is valid, using the record
					// list the structure check collected.
					listaSecuencias = validarSecuencias(ve.getListadoSecuencias());

					for (int i = 0; i < listaSecuencias.size(); i++)
						((IRegError) listaSecuencias.get(i)).setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONSECUENCIAS");

					AEATLogger.getLogger().debug("IMPORTACIÓN: Fin validaEstructura");
					break;
				}
				case 2: {

					Object objetoBOE = null;
					List valoresOpciones = null;

					valoresOpciones = Aplicacion.getMotor().getGestorDatosOpciones().getOpcion(
							"CLASE_VALIDACIONCARACTERES_BOE");

					// Same loading rule again, using the CLASE_VALIDACIONCARACTERES_BOE option.
					if (valoresOpciones != null && valoresOpciones.size() > 0) {
						try {
							objetoBOE = Aplicacion.getMotor().getSesion().getModelo()
									.getClaseGeneradorDinamicoClases().loadClassFromJarFile(
											((String) valoresOpciones.get(0)).toString(), new Object[] { gFichero, gBOE });
						} catch (final Exception e) {
							AEATLogger.getLogger().fatal("importacionFichero: Imposible cargar clase personalizada "
									+ ((String) valoresOpciones.get(0)).toString());
						}
					}

					if (objetoBOE == null) {
						objetoBOE = FuncionesUtiles.getFuncionesUtiles().getInstancia(
								ValidacionCaracteres.class,
								new Object[] { Aplicacion.getMotor().getSesion(), gBOE });
					}

					final ValidacionCaracteres vc = (ValidacionCaracteres) objetoBOE;

					// La validación de caracteres no realiza transformaciones
					vc.setPermitirTransformaciones(false);

					if (vc.validaCaracteres(fichero) == false) {

						AEATLogger.getLogger().debug("Errores al Validar Caracteres");
						listaErroresAux = vc.getListaErrores();

						for (int i = 0; i < listaErroresAux.size(); i++) {
							((IRegError) listaErroresAux.get(i)).setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONCARACTERES");
						}

						bDevolverErrores = bDevolverErrores || vc.getSuperoNumeroMaximoErrores();
					}

					// Junto todos los errores
					if (listaErroresAux.size() > 0 || listaSecuencias.size() > 0 || errores.size() > 0) {

						// Sequence errors and then structure errors are cloned onto the end of
						// listaErroresAux, after any character errors.
						for (IRegError error : (List<IRegError>) listaSecuencias) {
							listaErroresAux.add((RegError) error.clone());
						}
						for (IRegError error : (List<IRegError>) errores) {
							listaErroresAux.add((RegError) error.clone());
						}

					} else {
						AEATLogger.getLogger().debug("IMPORTACIÓN: Fin validaCaracteres");
					}

					break;
				}

				default:
					throw new Excepcion("Opcion de secuencia (" + secuencia.get(bucle).toString() + ") no esperada");
				}
				bucle++;
			}

			// Traduce los mensajes de los errores encontrados
			if (listaErroresAux.size() > 0) {
				// Each message becomes its index, "#", and the text gestorErroresPdf returns for
				// the error id, for example "0#…" for the first error.
				IRegError error;
				for (int i = 0; i < listaErroresAux.size(); i++) {
					error = (IRegError) listaErroresAux.get(i);
					error.setMsg(i + "#" + this.getGestorErroresPdf().getError(error.getIdError()));
				}
			}

			// The virtual file is removed on both the success path and the exception path.
			gFichero.eliminarFicheroVirtual();

			HashMap hmEstadisticas = (HashMap) gFichero.getEstadisticasTotales().get("IMPORTADOS");
			Set claves = hmEstadisticas.keySet();
			String sClave = "";

			AEATLogger.getLogger().debug("IMPORTACIÓN: Importados");
			for (Object clave : claves) {
				sClave = clave.toString();
				AEATLogger.getLogger().debug(
						"IMPORTACIÓN:{0}" + sClave + " = " + ((Integer) hmEstadisticas.get(sClave)).toString());
				AEATLogger.getLogger().debug(sClave + " = " + ((Integer) hmEstadisticas.get(sClave)).toString());
			}
			AEATLogger.getLogger().debug("IMPORTACIÓN: Fin");

			Aplicacion.getMotor().setDiscriminante("");
			return listaErroresAux;
		} catch (final Exception e) {
			// Any unexpected failure returns one UNEXP error of type "E" carrying the exception
			// text, in place of the partial lists.
			try {
				gFichero.eliminarFicheroVirtual();
			} catch (ExceptionMotor exceptionMotor) {
				AEATLogger.getLogger().debug(exceptionMotor.toString());
			}
			AEATLogger.getLogger().debug(e.toString());
			List<IRegError> listaErroresAuxLocal = new ArrayList<IRegError>();
			final IRegError error = new RegError();
			error.setIdError("UNEXP");
			error.setTipoError("E");
			error.setMsg(e.toString());
			error.setPropiedad("CLASE_ORIGEN_ERROR", "");
			error.setPropiedad("NUM ERROR", error.getIdError());
			listaErroresAuxLocal.add(error);
			return listaErroresAuxLocal;
		}
	}

	public boolean imprimirFichero(int codigo, String tipo, String rutaFichero, final boolean LANZAR_VISOR,
			final boolean LANZAR_MENSAJE_FINAL) {

		// Prints the exported data found at rutaFichero. It resets the print engine with an empty
		// DECLARACIONES document, loads the TRANSDECLARANTE translation files, runs the
		// intermediate-data rules, copies identifiers and results from the main engine, adjusts
		// the data bytes and calls imprimirMotor. codigo decides whether the justificante is
		// copied and patched in, and which print type is used. Any exception is shown to the user
		// and gives false.
		FuncionesRenta fRenta = new FuncionesRenta();

		try {
			setCanceloImpresion(false);

			String nombreUnico = fRenta.cualDeclaracion().getNombreUnico();

			Document objetoXML = dameXMLVacioParaMotor();

			if (objetoXML == null) {
				return false;
			}

			// The global print engine is disposed and then initialised with the empty document
			// from dameXMLVacioParaMotor.
			Aplicacion.disposeMotorImpresion();

			Aplicacion.getMotorImpresion().inicializaMotorImpresion(objetoXML);

			IGestorFicheros gFichero = new GestorFicheros();

			gFichero.init(new Object[] { Transformaciones.getTransformaciones() });
			gFichero.setRutaJar(Aplicacion.getMPathMotorJar());

			setEntradaTransOpciones(Aplicacion.getMotor().getSesion(), "TRANSDECLARANTE");
			setEntradaTransOpciones(Aplicacion.getMotorImpresion().getSesion(), "TRANSDECLARANTE");

			List trans = Aplicacion.getMotor().getGestorDatosOpciones().getOpcion("TRANSDECLARANTE");

			// Without at least one TRANSDECLARANTE entry nothing can be translated, so the method
			// fails early.
			if (trans.size() == 0)
				throw new Excepcion(
						"Falta entrada TRANSDECLARANTE en fichero de Opciones de Configuracion");

			for (int i = 0; i < trans.size(); i++)
				gFichero.addnombreFicheroTraducciones(trans.get(i).toString());

			EstructuraDatosParaImpresion findatoMI = new EstructuraDatosParaImpresion(
					Aplicacion.getMotorImpresion().getSesion());

			findatoMI.inicializarClase(this, nombreUnico, tipo);

			try {
				// On a rule failure the result depends on imprimirPeseAQueTengaErrores. When it is
				// false, the collected errors are listed and printing aborts. When it is true,
				// printing continues, and warnings are shown only when Irpf2013.esVersionMayor10()
				// is false.
				findatoMI.reglasDeValidacion(rutaFichero);
			} catch (final ExceptionMotor e) {

				if (isImprimirPeseAQueTengaErrores() == false) {
					List listaErroresEnReglas = Aplicacion.getMotorImpresion().getListaErroresEnReglas();

					List listaErrores = Aplicacion.getMotorImpresion().getSesion().getModelo().getGestorFicheros().getListaErrores();

					if (listaErroresEnReglas.size() <= 0 && listaErrores.size() <= 0)
						throw new Excepcion("Error al generar archivo intermedio mire el log...");
					else {
						FuncionesUtiles.getFuncionesUtiles().muestraAviso("Lista de errores al imprimir : ");
						for (int i = 0; i < listaErroresEnReglas.size(); i++)
							FuncionesUtiles.getFuncionesUtiles().muestraAviso(
									formatError2Log((IRegError) listaErroresEnReglas.get(i)));

						for (int i = 0; i < listaErrores.size(); i++)
							FuncionesUtiles.getFuncionesUtiles().muestraAviso(
									formatError2Log((IRegError) listaErrores.get(i)));
					}

					throw new Excepcion(
							"Error al generar archivo intermedio revise que algun campo no se haya generado correctamente...");
				} else {

					if (!Irpf2013.esVersionMayor10()) {
						Pdf100b
								.muestraMensaje(
										null,
										"El modulo de impresion generó errores\n"
												+ "Para ayudarme a arreglarlo y saber si el problema es el programa o el módulo de impresión envieme la declaración exportada a \n\n\n"
												+ "g:\\proveedor\\traspaso\\usuario\n\n" + "Gracias");
						FuncionesUtiles.getFuncionesUtiles().muestraAviso(
								"Se imprime pero hay errores en los tipos de los campos");
					}

				}
			}

			int telematico = codigo;

			// NUMJUSTIFICANTE is copied only for codigo 1 and 4. The partidas below are copied for
			// every codigo.
			if (telematico == 1 || telematico == 4) {
				Aplicacion.getMotorImpresion().establecerPartida("NUMJUSTIFICANTE",
						Aplicacion.getMotor().obtenerPartidaString("NUMJUSTIFICANTE"));
			}

			Aplicacion.getMotorImpresion().establecerPartida("NUMREFERENCIA",
					Aplicacion.getMotor().obtenerPartidaString("NUMREFERENCIA"));
			Aplicacion.getMotorImpresion().establecerPartida("ANAGRAMA",
					Aplicacion.getMotor().obtenerPartidaString("ANAGRAMA"));
			Aplicacion.getMotorImpresion().establecerPartida("ANAGRAMACY",
					Aplicacion.getMotor().obtenerPartidaString("ANAGRAMACY"));

			Aplicacion.getMotorImpresion().establecerPartida("RCT1",
					Aplicacion.getMotor().obtenerPartidaString("RCT1"));
			Aplicacion.getMotorImpresion().establecerPartida("RED11",
					Aplicacion.getMotor().obtenerPartidaString("RED11"));
			Aplicacion.getMotorImpresion().establecerPartida("RSEG1",
					Aplicacion.getMotor().obtenerPartidaString("RSEG1"));
			Aplicacion.getMotorImpresion().establecerPartida("RED21",
					Aplicacion.getMotor().obtenerPartidaString("RED21"));
			Aplicacion.getMotorImpresion().establecerPartida("CALCULO1O",
					Aplicacion.getMotor().obtenerPartidaString("CALCULO1O"));
			Aplicacion.getMotorImpresion()
					.establecerPartida("ITCIO", Aplicacion.getMotor().obtenerPartidaString("ITCIO"));

			// The DIVIDENDOS record depends on the declaration: 1 for the declarant, 2 for the
			// spouse, 2 + n for child n, and the last record for the family unit. The family unit
			// reads IMPO in place of DIV_IMP. For the individual cases both engines move to the
			// same record before DIV_IMP is copied.
			double dDiv = 0.0d;
			if (fRenta.cualDeclaracion().equals(Declarantes.Declarante)) {
				Aplicacion.getMotor().move("DIVIDENDOS", 1L);
				Aplicacion.getMotorImpresion().move("DIVIDENDOS", 1L);
				dDiv = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DIV_IMP"));
				Aplicacion.getMotorImpresion().establecerPartida("DIV_IMP", dDiv);
			} else if (fRenta.cualDeclaracion().equals(Declarantes.Conyuge)) {
				Aplicacion.getMotor().move("DIVIDENDOS", 2L);
				Aplicacion.getMotorImpresion().move("DIVIDENDOS", 2L);
				dDiv = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DIV_IMP"));
				Aplicacion.getMotorImpresion().establecerPartida("DIV_IMP", dDiv);
			} else if (fRenta.cualDeclaracion().equals(Declarantes.UnidadFamiliar)) {
				Aplicacion.getMotor().moveLast("DIVIDENDOS");
				dDiv = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("IMPO"));
				Aplicacion.getMotorImpresion().establecerPartida("IMPO", dDiv);
			} else {
				// Los hijos
				for (int row = 0; row < Constantes.getNumhijosrentas(); row++) {

					if (fRenta.cualDeclaracion().equals(Declarantes.parseInt(20 + ((row + 1) * 10)))) {
						Aplicacion.getMotor().move("DIVIDENDOS", 2 + (row + 1));
						Aplicacion.getMotorImpresion().move("DIVIDENDOS", 2 + (row + 1));
						dDiv = Double.parseDouble(Aplicacion.getMotor().obtenerPartidaString("DIV_IMP"));
						Aplicacion.getMotorImpresion().establecerPartida("DIV_IMP", dDiv);
					}
				}
			}

			// A positive dividend amount needs a B_B13 record in the print session; one is added
			// only when that table is empty.
			if (dDiv > 0.0d && Aplicacion.getMotorImpresion().recordCount("B_B13") == 0L) {
				Aplicacion.getMotorImpresion().anniadirRegistro("B_B13");
			}

			// The whole data file is read into memory one byte at a time, so the steps below can
			// cut and patch it.
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			FileInputStream fichero = new FileInputStream(rutaFichero);

			while (true) {
				int leido = fichero.read();
				if (leido == -1)
					break;
				byteArrayOutputStream.write(leido);
			}

			byteArrayOutputStream.close();

			// Se elimina la firma y lo que la sigue
			if (byteArrayOutputStream != null && byteArrayOutputStream.toString().indexOf("<FIRMA>") > -1) {
				// Everything from <FIRMA> onward is dropped, cutting just after the last '>'
				// before it. "…</T>\r\n<FIRMA>…" keeps "…</T>".
				ByteArrayOutputStream baosAux = new ByteArrayOutputStream();
				baosAux.write(byteArrayOutputStream.toByteArray(), 0, byteArrayOutputStream.toString()
						.substring(0, byteArrayOutputStream.toString().indexOf("<FIRMA>")).lastIndexOf(">") + 1);

				byteArrayOutputStream = baosAux;
			}

			// Se inserta el número de justificante en su posición
			if (telematico == 1 || telematico == 4 || telematico == 3) {
				// rP is the offset of the justificante in the exported data. The bytes before rP
				// are kept, the print session's NUMJUSTIFICANTE is written, and copying resumes at
				// rP + 13, so the 13 original bytes are replaced. An offset of -1 only shows an
				// error and leaves the data unchanged.
				int rP = new ExportacionDeBOE(Aplicacion.getMotorImpresion().getSesion(), false,
						this.isDebugSacarTodosLosRegistros()).getPosicionNumeroJustificante();

				if (rP == -1) {
					FuncionesUtiles.getFuncionesUtiles().muestraError(
							"Imposible determinar posicion Numero Justificante, no ira en PDF!!!");
				} else {
					ByteArrayOutputStream byteArrayInputStreamAux = new ByteArrayOutputStream();

					byteArrayInputStreamAux.write(byteArrayOutputStream.toByteArray(), 0, rP);
					byteArrayInputStreamAux.write(Aplicacion.getMotorImpresion().obtenerPartidaString(
							"NUMJUSTIFICANTE").getBytes());
					byteArrayInputStreamAux.write(byteArrayOutputStream.toByteArray(), rP + 13,
							byteArrayOutputStream.toByteArray().length - (rP + 13));
					byteArrayOutputStream = byteArrayInputStreamAux;
				}
			}

			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());

			int tipoImpresion = codigo;

			Aplicacion.getMotorImpresion().establecerPartida("TITULAR", nombreUnico);

			boolean bPagoFraccionado = false;
			// Split payment is taken from the comprobarFormaPagoParaImpresion rule function. If
			// that call fails, FPAGOC "3" is used as the test.
			try {
				bPagoFraccionado = ((Boolean) Aplicacion.getMotorImpresion().getSesion().getGestionReglas().ejecutarFuncion(Aplicacion.getMotorImpresion().getSesion(), "comprobarFormaPagoParaImpresion", new Object[] { Aplicacion.getMotorImpresion().getSesion() })).booleanValue();
			} catch (Exception e) {
				bPagoFraccionado = Aplicacion.getMotorImpresion().obtenerPartidaString("FPAGOC").equals("3");
			}

			// A codigo of 1 becomes print type 3 when the payment is split. codigo itself stays 1
			// for the checks above.
			if (codigo == 1 && bPagoFraccionado) {
				tipoImpresion = 3;
			}

			if (imprimirMotor(tipoImpresion, byteArrayInputStream, ((GestorTraduccionesBOE) findatoMI.getGestor()), nombreUnico, LANZAR_VISOR, LANZAR_MENSAJE_FINAL, findatoMI.isMbSWConyuge()) == false)
				throw new Excepcion("Error al imprimir...");

			return true;

		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}
	}

	/**
	 * Produces text such as "( NUM ERROR = … IDError = …  Campo = …  Msg = … MsgOpcional = … )".
	 * The NUM ERROR part appears only when that property is set.
	 */
	protected String formatError2Log(IRegError error) {
		String str = "(";

		if ((error.getPropiedad("NUM ERROR")) != null)
			str += " " + "NUM ERROR = " + error.getPropiedad("NUM ERROR").toString();

		str += " " + "IDError = " + error.getIdError() + "  Campo = " + error.getCampoError()
				+ "  Msg = " + error.getMsg() + " MsgOpcional = " + error.getMensajeOpcional() + " " + ")";

		return str;
	}

	protected List<IRegError> validarSecuencias(final List<ITipoDatosCampoValor> listado) {
		// Checks the record list collected by the structure validation and returns at the first
		// broken rule, so the result holds at most one error. An unexpected exception returns an
		// empty list. Each entry's name is its record tag and its value is the record text. The
		// character at index 8 of the value is ' ' for a main sheet and 'C' for a complementary
		// one.
		try {
			int indice;
			int override;
			List<IRegError> errores = new ArrayList<IRegError>();
			final List<String> listadoEncontrados = new ArrayList<String>();
			RegError error;

			// REGLA 1.- EXISTENCIA DE REGISTROS OBLIGATORIOS
			for (int i = 0; i < getListadoPaginasObligatorias().size(); i++) {
				// Every mandatory page tag must appear somewhere in the list; the first missing
				// one gives EPAGOBL.
				indice = TipoDatosCampoValor.indiceListaContieneCampo(listado,
						getListadoPaginasObligatorias().get(i));
				if (indice == -1) {
					error = new RegError();
					error.inicializaRegError("EPAGOBL", "");
					errores.add(error);
					return errores;

				}
			}

			// Los registros que no son complementarias no pueden estar repetidos
			for (int i = 0; i < listado.size(); i++) {
				// Only records with a blank at index 8 are checked, and a second main record with
				// the same tag gives EREGDUP. Records with any other character, including 'C', may
				// repeat.
				override = listado.get(i).getValor().charAt(8);

				if (override == ' ') {
					if (listadoEncontrados.contains(listado.get(i).getNombreCampo())) {
						error = new RegError();
						error.inicializaRegError("EREGDUP", "");
						errores.add(error);
						return errores;
					}
					listadoEncontrados.add(listado.get(i).getNombreCampo());
				}

			}

			// REGLA 2.- El primer registro tiene que ser de cabecera
			if (listado.get(0).getNombreCampo()
					.equalsIgnoreCase("<T1000" + Constantes.getEjercicio() + "0A0000>") == false) {
				// The first record must carry the header tag <T1000 + ejercicio + 0A0000>. The
				// next checks, in order, need its value to start with that tag followed by <AUX>,
				// and to contain </AUX>, <VECTOR> and </VECTOR>. Codes ECAB1 to ECAB5 show which
				// check failed.
				error = new RegError();
				error.inicializaRegError("ECAB1", "");
				errores.add(error);
				return errores;

			}

			// Regla 3.- La cabecera tiene que empezar por <AUX>
			if (listado.get(0).getValor().startsWith("<T1000" + Constantes.getEjercicio() + "0A0000><AUX>") == false) {
				error = new RegError();
				error.inicializaRegError("ECAB2", "");
				errores.add(error);
				return errores;

			}

			// Regla 4.- La cabecera tiene que contener </AUX>
			if (listado.get(0).getValor().indexOf("</AUX>") == -1) {
				error = new RegError();
				error.inicializaRegError("ECAB3", "");
				errores.add(error);
				return errores;

			}

			// Regla 5.- La cabecera tiene que contener un <VECTOR>
			if (listado.get(0).getValor().indexOf("<VECTOR>") == -1) {
				error = new RegError();
				error.inicializaRegError("ECAB4", "");
				errores.add(error);
				return errores;

			}

			// Regla 6.- La cabecera tiene que contener un </VECTOR>
			if (listado.get(0).getValor().indexOf("</VECTOR>") == -1) {
				error = new RegError();
				error.inicializaRegError("ECAB5", "");
				errores.add(error);
				return errores;

			}

			// Se guarda para cada registro su número de complementaria
			int nElem = 0;
			// Covers every record except the first and the last. Example: main, C, C, main gives
			// "0", "1", "2", "0" in registros.
			for (int i = 1; i < listado.size() - 1; i++) {

				if (listado.get(i).getValor().substring(8, 9).equalsIgnoreCase("C"))
					nElem++; // Complementaria
				else
					nElem = 0;

				registros.add(Integer.toString(nElem));
			}

			// El cierre va antes de la firma si la hay
			int lasti = 2;

			// When a <FIRMA> record is present, the closing tag must be the one before it (lasti
			// 2); otherwise the closing tag must be the last record. A mismatch gives ECAB8.
			indice = TipoDatosCampoValor.indiceListaContieneCampo(listado, "<FIRMA>");
			if (indice == -1)
				lasti = 1;

			if (listado.get(listado.size() - lasti).getNombreCampo()
					.equalsIgnoreCase("</T1000" + Constantes.getEjercicio() + "0A0000>") == false) {
				error = new RegError();
				error.inicializaRegError("ECAB8", "");
				errores.add(error);
				return errores;
			}

			// La secuencia debe venir ordenada y las complementarias detrás de su página
			for (int i = 1; i < listado.size() - lasti; i++) {

				// Neighbouring body records must not go down in tag order (String.compareTo), or
				// EMALORD is returned. A complementary sheet must belong to a page that accepts
				// complementaries (ECOMPL1) and follow a record with the same tag (ECOMPL2).
				if (i < listado.size() - (lasti + 1))
					if (listado.get(i).getNombreCampo().compareTo(listado.get(i + 1).getNombreCampo()) > 0) {
						error = new RegError();
						error.inicializaRegError("EMALORD", "");
						errores.add(error);
						return errores;
					}
				override = listado.get(i).getValor().charAt(8);

				// Estoy en una Complementaria
				if (override == 'C') {
					if (getListadoPaginasConComplementarias().contains(listado.get(i).getNombreCampo()) == false) {
						error = new RegError();
						error.inicializaRegError("ECOMPL1", "");
						errores.add(error);
						return errores;
					}

					boolean missingPrincipal = false;

					if (i == 1) {
						missingPrincipal = true;
					} else if (listado.get(i).getNombreCampo().equalsIgnoreCase(listado.get(i - 1).getNombreCampo()) == false) {
						missingPrincipal = true;
					}

					if (missingPrincipal == true) {
						error = new RegError();
						error.inicializaRegError("ECOMPL2", "");
						errores.add(error);
						return errores;
					}
				}

			}

			return errores;
		} catch (Exception e) {
			return new ArrayList<IRegError>();
		}
	}

	protected Document dameXMLVacioParaMotor() {
		try {
			String CODIFICACION = "ISO-8859-1";
			// Parses a minimal ISO-8859-1 document with an empty DECLARACIONES root through the
			// Crimson builder. Failure is shown and gives null, and imprimirFichero then returns
			// false.
			InputSource objetoFuente = new InputSource(new InputStreamReader(new ByteArrayInputStream(
					"<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES></DECLARACIONES>".
					getBytes(CODIFICACION)),
					Charset.forName(CODIFICACION)));

			return new DocumentBuilderFactoryImpl().newDocumentBuilder().parse(objetoFuente);
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return null;
		}
	}

	/**
	 * Genera el número de justificante mediante la función de reglas.
	 */
	public boolean generaNumeroJustificanteRenta(ISesion sesion) throws Exception {
		String modelo = Constantes.getModelo();

		// The rule function's result is turned into text and parsed as a Boolean, so any value
		// other than "true" (ignoring case) counts as failure.
		Boolean button = new Boolean(sesion.getGestionReglas().ejecutarFuncion(sesion,
				"GeneraNumeroJustificanteRenta", new Object[] { modelo,
						sesion.getOperaciones().obtenerPartidaString("SPNIF"),
						sesion }).toString());

		return button.booleanValue();
	}

	public boolean generaNumeroJustificanteyEtc(ISesion sesion) {
		// Does nothing unless SPNIF holds a NIF. It generates the justificante only while
		// NUMJUSTIFICANTE is "0" (setting EJERCICIO first if it is empty), and the reference only
		// while NUMREFERENCIA is "0". It then recomputes the anagrams for the active declaration.
		// Every step ANDs into result, so one failure gives false. An exception is shown and gives
		// false.
		try {
			Boolean button;
			String modelo = Constantes.getModelo();
			boolean result = true;
			// Solo se genera el justificante si hay NIF y aún no se ha generado
			if (sesion.getOperaciones().obtenerPartidaString("SPNIF").length() > 0) {

				if (sesion.getOperaciones().obtenerPartidaString("NUMJUSTIFICANTE").equalsIgnoreCase("0")) {

					// Si no está indicado el ejercicio se establece
					if (sesion.getOperaciones().obtenerPartidaString(
							"EJERCICIO").equalsIgnoreCase("")) {
						sesion.getOperaciones().establecerPartida("EJERCICIO", Constantes.getEjercicioString());
					}

					result &= generaNumeroJustificanteRenta(sesion);
				}

			}

			// En el módulo de impresión el modelo es el 101
			if (Aplicacion.isModuloImpresion() == true) {
				// Only the reference uses model "101" in the print module; the justificante above
				// was already generated with Constantes.getModelo().
				modelo = "101";
			}

			// Genera la referencia si hay NIF y aún no se ha generado
			if (sesion.getOperaciones().obtenerPartidaString("SPNIF").length() > 0) {
				if (sesion.getOperaciones().obtenerPartidaString("NUMREFERENCIA").equalsIgnoreCase("0")) {
					result &= new Boolean(sesion.getGestionReglas().ejecutarFuncion(sesion,
							"GeneraReferencia", new Object[] { modelo,
									sesion.getOperaciones().obtenerPartidaString("SPNIF"),
									sesion }).toString()).booleanValue();
				}
			}

			// Calcula el anagrama.
			if (sesion.getOperaciones().obtenerPartidaString("SPNIF").length() > 0) {
				// Depende de la declaración y de si hay cónyuge.

				int objeto = switchMotor(sesion);

				// Cases 0 and 5 write ANAGRAMA from the declarant and also write ANAGRAMACY from
				// the spouse when ZNIF_C is present. Case 1 swaps the roles. Cases 2 and 3 write
				// only ANAGRAMA. Case 4 writes ANAGRAMA and clears ANAGRAMACY. The -1 returned for
				// an unknown pointer writes nothing.
				switch (objeto) {
				case 0:
				case 5:
					if (sesion.getOperaciones().obtenerPartidaString("ZNIF_C").length() > 0) {
						button = sesion
								.getOperaciones()
								.establecerPartida(
										"ANAGRAMACY",
										Aeat.anagrama(
												sesion.getOperaciones().obtenerPartidaString("ZNOM_C"),
												sesion.getOperaciones().obtenerPartidaString("ZAPE1_C"),
												sesion.getOperaciones().obtenerPartidaString("ZAPE2_C"),
												sesion.getOperaciones().obtenerPartidaString("ZNIF_C")));
						result &= button.booleanValue();
					}
					button = sesion
							.getOperaciones()
							.establecerPartida(
									"ANAGRAMA",
									Aeat.anagrama(
											sesion.getOperaciones().obtenerPartidaString("ZNOM_D"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE1_D"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE2_D"),
											sesion.getOperaciones().obtenerPartidaString("SPNIF")));
					result &= button.booleanValue();

					break;
				case 1:
					// La individual del cónyuge necesita los dos
					button = sesion
							.getOperaciones()
							.establecerPartida(
									"ANAGRAMA",
									Aeat.anagrama(
											sesion.getOperaciones().obtenerPartidaString("ZNOM_C"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE1_C"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE2_C"),
											sesion.getOperaciones().obtenerPartidaString("ZNIF_C")));
					result &= button.booleanValue();

					button = sesion
							.getOperaciones()
							.establecerPartida(
									"ANAGRAMACY",
									Aeat.anagrama(
											sesion.getOperaciones().obtenerPartidaString("ZNOM_D"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE1_D"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE2_D"),
											sesion.getOperaciones().obtenerPartidaString("SPNIF")));
					result &= button.booleanValue();
					break;
				case 2:
				case 3:
					button = sesion
							.getOperaciones()
							.establecerPartida(
									"ANAGRAMA",
									Aeat.anagrama(
											sesion.getOperaciones().obtenerPartidaString("ZNOM_D"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE1_D"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE2_D"),
											sesion.getOperaciones().obtenerPartidaString("SPNIF")));
					result &= button.booleanValue();
					break;

				case 4:
					button = sesion
							.getOperaciones()
							.establecerPartida(
									"ANAGRAMA",
									Aeat.anagrama(
											sesion.getOperaciones().obtenerPartidaString("ZNOM_D"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE1_D"),
											sesion.getOperaciones().obtenerPartidaString("ZAPE2_D"),
											sesion.getOperaciones().obtenerPartidaString("SPNIF")));
					result &= button.booleanValue();
					result &= sesion.getOperaciones().establecerPartida("ANAGRAMACY", "");
					break;
				}
			}

			return result;
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}
	}

	/**
	 * Devuelve el nombre del fichero JMI del modelo y ejercicio.
	 */
	protected String dameJMI() {

		// The name is "JMI" followed by the model, the ejercicio and ".xml", each as returned by
		// Constantes.
		String JMI = "JMI";

		String sEjercicio = "0000" + Integer.toString(Constantes.getEjercicio());

		sEjercicio = sEjercicio.substring(sEjercicio.length() - 4);
		JMI += Constantes.getModelo();
		JMI += Constantes.getEjercicio();
		JMI += ".xml";

		return JMI;
	}

	public boolean imprimirMotor(int tipoImpresion, ByteArrayInputStream byteArrayInputStream,
			GestorTraduccionesBOE gBOE, String nombreUnico, final boolean LANZAR_VISOR,
			final boolean LANZAR_MENSAJE_FINAL, final boolean isMbSWConyuge) {
		// Transforms the print session's DOM with trans100Imp.xsl, builds or reuses the print
		// engine, adds parameters, asks for a target file and generates the PDF. ECR runs with
		// type 8 instead build a representation document or an Anexo IV through a second engine
		// instance. Returning true covers both a printed document and a save the user cancelled;
		// false means a failure that was shown to the user.
		try {

			// Solo en los tipos 5 y 8 puede omitirse la selección del fichero PDF
			boolean noVisView = LANZAR_MENSAJE_FINAL;

			// Skipping the save dialog is allowed only for types 5 and 8, and only when
			// LANZAR_MENSAJE_FINAL is true.
			if (tipoImpresion != 5 && tipoImpresion != 8) {
				noVisView = false;
			}

			final ByteArrayOutputStream fichero = new ByteArrayOutputStream();
			final DataOutputStream ficheroXml = new DataOutputStream(fichero);
			InputStream xslt = JMotorImpresion.class.getResourceAsStream("trans100Imp.xsl");

			DOMSource source = new DOMSource(((Document) Aplicacion.getMotorImpresion().getDatos()).getDocumentElement());
			ByteArrayOutputStream result = new ByteArrayOutputStream();

			// Saxon's TransformerFactoryImpl runs the stylesheet with no indentation and
			// ISO-8859-1 output. Only the first line of the result is read afterwards.
			Transformer transformer = new TransformerFactoryImpl().newTransformer(new StreamSource(xslt));
			transformer.setOutputProperty("indent", "no");
			transformer.setOutputProperty("encoding", "ISO-8859-1");
			transformer.transform(source, new StreamResult(result));
			result.close();

			String lineaTransformada = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(result.toByteArray()),
					Charset.forName("ISO-8859-1"))).readLine();

			// 13 is the length of the marker ISO-8859-1"?>, so contenido starts right after the
			// XML declaration the transformer wrote. The same declaration is then written back in
			// front of it.
			String contenido = lineaTransformada.substring(lineaTransformada.indexOf("ISO-8859-1\"?>") + 13);

			String declaracionXml = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>";
			ficheroXml.write(declaracionXml.getBytes("ISO-8859-1"));
			ficheroXml.write(contenido.getBytes("ISO-8859-1"));

			final ByteArrayInputStream datosXml = new ByteArrayInputStream(fichero.toByteArray());

			ByteArrayOutputStream copiaXml = new ByteArrayOutputStream();
			new DataOutputStream(copiaXml).write(new String(declaracionXml + contenido).getBytes("ISO-8859-1"));
			new ByteArrayInputStream(copiaXml.toByteArray()).reset();

			// The engine is built only when none is held or the print session has no model. The
			// translation manager is attached only at creation, so a reused engine keeps its first
			// gBOE.
			if (this.getMi() == null || Aplicacion.getMotorImpresion().getSesion().getModelo() == null) {
				this.setMi(
						JMotorImpresionFactory.getMotorImpresionInstance(
								Constantes.getModelo(),
								Constantes.getEjercicio(),
								dameJMI(),
								Aplicacion.getMotorImpresion().getSesion())
						);
				this.getMi().setGestorBoe(gBOE);
			}

			JMotorImpresion.Parametros param = JMotorImpresionFactory.getParametrosInstance();

			((MotorImpresionIText) this.getMi()).setDatosCodigoPuntos(byteArrayInputStream);
			((MotorImpresionIText) this.getMi()).setListaDeHojasQueNoVienenEnElFichero(this.getListaDeHojasQueNoVienenEnElFichero());

			((MotorImpresionIText) this.getMi()).setRutaPdf(
					"MODELO" + Aplicacion.getcIdioma() + ".pdf"
					);

			// Type 2 adds $SKIP and type 5 adds $PRNPDF false; the other parameters are added for
			// every type.
			if (tipoImpresion == 2) {
				param.annadir("$SKIP", "true");
			}
			if (tipoImpresion == 5) {
				param.annadir("$PRNPDF", "false");
			}

			param.annadir("$INMUEBLES",
					String.valueOf(
							Aplicacion.getMotorImpresion().recordCount("INMUEBLES")));

			param.annadir("$NIF",
					Aplicacion.getMotorImpresion().obtenerPartidaString("SPNIF"));

			param.annadir("$FINANCIERO", codigoBarrasFinanciero());

			param.annadir("$VERSION", "V" + Constantes.getVersion());

			if (Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion"))) {
				param.annadir("$SACAR_NUMREFERENCIA", "true");
			}

			boolean getSDocInden = Aplicacion.getMotorImpresion().obtenerPartidaString("ZQ2").equalsIgnoreCase("true");

			boolean dTransa = FuncionesRenta.isBConyuge();

			if (tipoImpresion == 6 || tipoImpresion == 7) {
				dTransa = isMbSWConyuge;
			}

			// The spouse-signature-not-needed text is added when the return is not joint (ZQ2 not
			// "true") or the spouse flag is off. For types 6 and 7 that flag comes from
			// isMbSWConyuge, not from FuncionesRenta.
			if (getSDocInden == false || (getSDocInden == true && !dTransa)) {
				param.annadir("$CONYUGENONECESARIO",
						Aplicacion.getmResource().getString(
								"Impresion.nonecesariafirma"));
			}

			String dataTmp = "0";

			// The shown result is RESCOMP when Z8 is true, otherwise RESINGDEV.
			if (Aplicacion.getMotorImpresion().obtenerPartidaString("Z8").equalsIgnoreCase("true")) {
				dataTmp = Aplicacion.getMotorImpresion().obtenerPartidaString("RESCOMP");
			} else {
				dataTmp = Aplicacion.getMotorImpresion().obtenerPartidaString("RESINGDEV");
			}

			param.annadir("$RESULTADO_DECLARACION", dataTmp);

			this.getMi().setXML(datosXml, param);

			String[] description = { "Ficheros PDF" };
			String[] mask = { "PDF" };

			String path = null;
			try {
				path = Aplicacion.configuracion().dameEntrada("ruta PDFs");
			} catch (final Exception e) {
				AEATLogger.getLogger().debug("No hay CFG");
			}

			path = AEATHerramientas.compruebaRutaParaFicherosSinoEstablecerPorDefecto(path);

			String pdfRepresentanteFileName = "";

			// The suggested file name is the NIF plus ".PDF"; it is left empty when SPNIF is
			// blank.
			if (Aplicacion.getMotorImpresion().obtenerPartidaString("SPNIF").trim().length() > 0) {
				pdfRepresentanteFileName = Aplicacion.getMotorImpresion().obtenerPartidaString("SPNIF") + ".PDF";
			}

			// The dialog opens only when no file is set yet and the dialog may not be skipped. The
			// wait indicator is paused around it so it does not cover the dialog.
			if (getFile() == null && !noVisView) {
				AEAT100j.getEspera().pause();

				this.setFile(
						Pdf100b.seleccionarFicheroParaGuardar(
								AEAT100j.getFrame(),
								"Seleccione un nombre para el fichero PDF.",
								description,
								mask,
								path,
								null,
								null,
								pdfRepresentanteFileName
								)
						);

				AEAT100j.getEspera().resume();
			}

			// canceloImpresion is set to true before the check. If the user cancelled, the method
			// returns true with the flag still set, and it is cleared only once a target is known.
			this.setCanceloImpresion(true);

			if (getFile() == null && !noVisView)
				return true;

			this.setCanceloImpresion(false);

			// The chosen path is saved as "ruta PDFs" in the configuration, so the next dialog can
			// start from it.
			if (getFile() != null && Aplicacion.configuracion() != null)
				Aplicacion.configuracion().escribeEntrada("ruta PDFs", getFile().toString());

			// Every run except ECR with type 8 generates the main PDF here and returns the result
			// of that generation.
			if (!Aplicacion.isECR() || tipoImpresion != 8) {
				boolean generado = this.getMi().generaAdobePDFIText(tipoImpresion, this.getFile(), LANZAR_VISOR);

				if (!generado) {
					Pdf100b.muestraMensaje(AEAT100j.getFrame(),
							Aplicacion.getmResource().getString("error.impresion"), "", -1,
							new ImageIcon(Irpf2013.class.getResource(Constantes.getDirectorioImagenes()
									+ "iconaeat.gif")));
				}

				if (LANZAR_VISOR && generado) {
					AEAT100j.getEspera().pause();

					Pdf100b.muestraMensaje(
							AEAT100j.getFrame(),
							Aplicacion.getmResource().getString("mensaje.finimpreok"),
							"", -1,
							new ImageIcon(Irpf2013.class.getResource(Constantes.getDirectorioImagenes()
									+ "iconaeat.gif")));

					AEAT100j.getEspera().resume();

					String nombreFichero = this.getFile().toString();
					String lanzar_visor = "";

					if (Aplicacion.configuracion() != null) {
						lanzar_visor = Aplicacion.configuracion().dameEntradaSinNull("abrir PDFs");
					}

					// "abrir PDFs" set to "1" opens the configured program and asks for it first
					// when it is empty. An empty or "2" setting opens the PDF through
					// Pdf100b.visualizarPDF. A failure to open the viewer only shows a message.
					if (lanzar_visor.equals("1")) {
						if (Aplicacion.configuracion().dameEntradaSinNull("programa PDFs").equals("")) {
							AEAT100j.getFrame().configurarImpresion();
						}

						String visorPDF = Aplicacion.configuracion().dameEntradaSinNull("programa PDFs");

						// Se avisa si el visor configurado no se puede abrir
						try {
							if (!visorPDF.equals("")
									&& !AEATHerramientas.abrirVisor(
											Aplicacion.configuracion().dameEntrada("programa PDFs"),
											nombreFichero)) {
								AEAT100j.getEspera().pause();

								Pdf100b.muestraMensaje(
										AEAT100j.getFrame(),
										"Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo",
										"¡Atención!", -1,
										new ImageIcon(Irpf2013.class.getResource(Constantes
												.getDirectorioImagenes()
												+ "iconaeat.gif")));

								AEAT100j.getEspera().resume();
							}
						} catch (Exception e) {
							AEAT100j.getEspera().pause();

							Pdf100b.muestraMensaje(
									AEAT100j.getFrame(),
									"Error al abrir el visor PDF,\ncambie los parámetros en el menu Archivo",
									"¡Atención!", -1,
									new ImageIcon(Irpf2013.class.getResource(Constantes
											.getDirectorioImagenes() + "iconaeat.gif")));

							AEAT100j.getEspera().resume();
						}

					} else if (lanzar_visor.equals("") || lanzar_visor.equalsIgnoreCase("2")) {
						Pdf100b.visualizarPDF(nombreFichero);
					}

					// Dropping the engine after a successful viewed print makes the next call
					// build a fresh one.
					this.setMi(null);
				}

				return generado;
			}

			// ECR: se genera el documento de representación o el Anexo IV
			JMotorImpresion.Parametros param2 = JMotorImpresionFactory.getParametrosInstance();

			// Takes the single character at index 15 of NUMREFERENCIA for the document name. A
			// reference shorter than 16 characters throws, and the outer catch then shows the
			// error and returns false.
			String sReferencia = Aplicacion.getMotorImpresion().obtenerPartidaString("NUMREFERENCIA").substring(15, 16);

			String cMod_M;
			String tituloDialogo;
			String archivoDatosXML;
			String archivoDiseño;

			// The two listed codes from getCodigoPT() produce the representation document (RP).
			// Any other code produces the Anexo IV, except that FPAGOC "1" or "2" ends the method
			// with true and no document.
			switch (Aplicacion.getCoddef().getCodigoPT()) {
			case 16647170:
			case 16761874:
				cMod_M = "RP-" + Irpf2013.getmClaveDec() + "-" + sReferencia + ".pdf";
				tituloDialogo = "Seleccione nombre para el documento de " +
						"representación";
				archivoDatosXML = "JMI100RP.xml";
				archivoDiseño = "RP" + Constantes.getEjercicio() + Aplicacion.getcIdioma() + ".pdf";

				String Str35_1 = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTIPNUM_D");

				// A national address uses the municipality, street and number partidas. Otherwise
				// the foreign town with its postal code and the two foreign address lines are
				// used, and the number is a blank.
				if (isNacional(Declarantes.Declarante)) {
					param2.annadir("$ZMUNI_D",
							Aplicacion.getMotorImpresion().obtenerPartidaString(
									"ZMUNI_D"));
					param2.annadir("$ZVIAP_D",
							Aplicacion.getMotorImpresion().obtenerPartidaString(
									"ZVIAP_D"));
					if ("S/N".equalsIgnoreCase(Str35_1)) {
						param2.annadir("$ZNUM_D", "S/N");
					} else if ("".equalsIgnoreCase(Str35_1)) {
						param2.annadir("$ZNUM_D", " ");
					} else {
						param2.annadir("$ZNUM_D",
								Aplicacion.getMotorImpresion()
										.obtenerPartidaString("ZNUM_D"));
					}

				} else {
					param2.annadir("$ZMUNI_D", Aplicacion.getMotorImpresion().obtenerPartidaString(
							"ZPOBLAE_D")
							+ " (" + Aplicacion.getMotorImpresion().obtenerPartidaString(
									"ZCPRE_D") + ")");
					param2.annadir("$ZVIAP_D", (Aplicacion.getMotorImpresion().obtenerPartidaString(
							"ZDOM1E_D")
							+ " " + Aplicacion.getMotorImpresion().obtenerPartidaString(
									"ZDOM2E_D")).trim());
					param2.annadir("$ZNUM_D", " ");

				}

				if ("true".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZQ2")) && dTransa) {

					String oNombresC = (Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE1_C")
							+ " "
							+ Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE2_C")
							+ ", " + Aplicacion.getMotorImpresion()
									.obtenerPartidaString("ZNOM_C")).trim();

					// When all three name partidas are empty the joined text trims to ",", which
					// is treated as no name.
					if (",".equals(oNombresC)) {
						oNombresC = "";
					}

					if (oNombresC.trim().length() > 0) {
						param2.annadir("$SPNOMCONYUGE",
								oNombresC);
					}

					if (isNacional(Declarantes.Conyuge)) {
						param2.annadir("$ZNIF_C",
								Aplicacion.getMotorImpresion().obtenerPartidaString(
										"ZNIF_C").trim());
						// A spouse without a street of their own gets the declarant's address,
						// through the "D" suffix on every partida name built below.
						String sLetra = "C";

						// Sin domicilio propio se usa el del declarante
						if ("".equals(Aplicacion.getMotorImpresion()
								.obtenerPartidaString("CALLE_C"))) {
							sLetra = "D";
						}

						Str35_1 = Aplicacion.getMotorImpresion().obtenerPartidaString(
								"ZTIPNUM_" + sLetra);

						param2.annadir("$ZMUNI_C",
								Aplicacion.getMotorImpresion().obtenerPartidaString(
										"ZMUNI_" + sLetra).trim());
						param2.annadir("$ZVIAP_C",
								Aplicacion.getMotorImpresion().obtenerPartidaString(
										"ZVIAP_" + sLetra).trim());
						param2.annadir("$CALLE_C",
								Aplicacion.getMotorImpresion().obtenerPartidaString(
										"CALLE_" + sLetra).trim());

						if ("S/N".equalsIgnoreCase(Str35_1)) {
							param2.annadir("$ZNUM_C", "S/N");
						} else if ("".equalsIgnoreCase(Str35_1)) {
							param2.annadir("$ZNUM_C", " ");
						} else {
							param2.annadir("$ZNUM_C",
									Aplicacion.getMotorImpresion()
											.obtenerPartidaString(
													"ZNUM_" + sLetra));

						}

					} else {
						param2.annadir("$ZNIF_C",
								Aplicacion.getMotorImpresion().obtenerPartidaString(
										"ZNIF_C").trim());
						String sLetra = "C";
						if ("".equals(Aplicacion.getMotorImpresion()
								.obtenerPartidaString("ZDOM1E_C"))) {
							sLetra = "D";
						}

						param2.annadir("$ZMUNI_C", (Aplicacion.getMotorImpresion()
								.obtenerPartidaString("ZPOBLAE_" + sLetra)
								+ " ("
								+ Aplicacion.getMotorImpresion().obtenerPartidaString(
										"ZCPRE_" + sLetra) + ")").trim());

						param2.annadir("$ZVIAP_C", (Aplicacion.getMotorImpresion()
								.obtenerPartidaString("ZDOM1E_" + sLetra)
								+ " " + Aplicacion.getMotorImpresion()
										.obtenerPartidaString("ZDOM2E_" + sLetra)).trim());
						param2.annadir("$ZNUM_C", " ");
					}
				}

				param2.annadir("$RAZONENT", Aplicacion.getEcrCFG().dameEntradaSinNull("Nombre"));
				param2.annadir("$NIFENT", Aplicacion.getEcrCFG().dameEntradaSinNull("NIF"));

				break;

			default:
				String forma = Aplicacion.getMotorImpresion().obtenerPartidaString("FPAGOC");
				if ("1".equals(forma) || "2".equals(forma)) {
					return true;
				}

				cMod_M = "AnexoIV-" + Aplicacion.getmClaveDec() + "-" + sReferencia + ".pdf";
				tituloDialogo = "Seleccione nombre para el Anexo IV";

				String Str35 = Aplicacion.getMotorImpresion().obtenerPartidaString("RESULTADO");
				String sCom = Aplicacion.getMotorImpresion()
						.obtenerPartidaString("ZCOMPE");
				// RESULTADO above zero fills the positive fields (and the compensation ones when
				// ZCOMPE is true) and blanks the negative ones. Zero or below does the reverse.
				// FORMADEVC "2" or "1" then marks renunciation or request.
				BigDecimal decStr35 = new BigDecimal(Str35);

				if (decStr35.compareTo(BigDecimal.ZERO) > 0) {
					if ("true".equalsIgnoreCase(sCom)) {
						param2.annadir("$ZCOMPE_POS",
								"X");
						param2.annadir("$TCP110",
								Aeat.formatNumCeros(Aplicacion.getMotorImpresion()
										.obtenerPartidaString("TCPP110")));
						param2.annadir("$TCP112",
								Aeat.formatNumCeros(Aplicacion.getMotorImpresion()
										.obtenerPartidaString("TCPP112")));
					}
					param2.annadir("$RESULTADO_POSITIVO",
							Aeat.formatNumCeros(Aplicacion.getMotorImpresion()
									.obtenerPartidaString("RESULTADO")));

					param2.annadir("$RENUNCIA", " ");
					param2.annadir("$SOLICITA", " ");
					param2.annadir("$RESULTADO_NEGATIVO", " ");
					param2.annadir("$RENUNCIA_COMPE", " ");
					param2.annadir("$TCNN112", " ");

				} else {
					if (decStr35.compareTo(BigDecimal.ZERO) == 0) {
						param2.annadir("$RESULTADO_POSITIVO",
								Aeat.formatNumCeros(null));
					} else {
						param2.annadir("$RESULTADO_POSITIVO", "");
					}
					param2.annadir("$ZCOMPE_POS", " ");
					param2.annadir("$TCP110", " ");
					param2.annadir("$TCP112", " ");
					param2.annadir("$RESULTADO_NEGATIVO",
							Aeat.formatNumCeros(Aplicacion.getMotorImpresion()
									.obtenerPartidaString("RESULTADO")));
					if ("true".equalsIgnoreCase(sCom)) {
						param2.annadir("$RENUNCIA_COMPE",
								"X");
						param2.annadir("$TCNN112",
								Aeat.formatNumCeros(Aplicacion.getMotorImpresion()
										.obtenerPartidaString("TCNN112")));
					}

					String sForma = Aplicacion.getMotorImpresion().obtenerPartidaString(
							"FORMADEVC");

					if ("2".equals(sForma)) {
						param2.annadir("$RENUNCIA", "X");
						param2.annadir("$SOLICITA", " ");

					} else if ("1".equals(sForma)) {
						param2.annadir("$RENUNCIA", " ");
						param2.annadir("$SOLICITA", "X");

					} else {
						param2.annadir("$RENUNCIA", " ");
						param2.annadir("$SOLICITA", " ");
					}
				}

				archivoDatosXML = "JMI100ANEXO.xml";
				archivoDiseño = "ANEXOIV" + Constantes.getEjercicio() + Aplicacion.getcIdioma() + ".pdf";
				if ("true".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZQ2"))) {
					param2.annadir("$TRIBUTACION", "CONJUNTA");
				} else {
					param2.annadir("$TRIBUTACION", "INDIVIDUAL");
				}
				break;
			}
			// A cancelled dialog returns true without building this document.
			AEAT100j.getEspera().pause();

			File fP = Pdf100b.seleccionarFicheroParaGuardar(
					AEAT100j.getFrame(),
					tituloDialogo,
					description,
					mask,
					path,
					null,
					null,
					cMod_M);

			AEAT100j.getEspera().resume();
			if (fP == null) {
				return true;
			}

			// A separate engine instance with its own data description and design is used, so the
			// one held in mi is left untouched.
			JMotorImpresion motorImpresionInstance = JMotorImpresionFactory.getMotorImpresionInstance(
					Constantes.getModelo(),
					Constantes.getEjercicio(),
					archivoDatosXML,
					Aplicacion.getMotorImpresion().getSesion()
					);

			motorImpresionInstance.setGestorBoe(gBOE);
			((MotorImpresionIText) motorImpresionInstance).setRutaPdf(archivoDiseño);
			motorImpresionInstance.setXML(datosXml, param2);
			motorImpresionInstance.generaAdobePDFIText(tipoImpresion, fP, true);
			Pdf100b.visualizarPDF(fP.toString());

			return true;
		} catch (final Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return false;
		}
	}

	private boolean isNacional(Declarantes tObjeto) throws ExceptionMotor {
		// The declarant counts as national when CALLE_D is not empty. The spouse counts as
		// national when CALLE_C is not empty. A spouse with neither CALLE_C nor ZDOM1E_C takes the
		// declarant's answer. A spouse with only ZDOM1E_C is not national.
		String sCampo = "";

		if (tObjeto.equals(Declarantes.Declarante)) {
			sCampo = Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE_D");
		} else {
			sCampo = Aplicacion.getMotorImpresion().obtenerPartidaString("CALLE_C");
			if ("".equals(sCampo)) {
				// Sin domicilio propio del cónyuge se usa el del declarante
				if ("".equals(Aplicacion.getMotorImpresion().obtenerPartidaString("ZDOM1E_C"))) {
					return isNacional(Declarantes.Declarante);
				}
				return false;
			}
		}

		if ("".equals(sCampo)) {
			return false;
		}

		return true;
	}

	public static int longitudNumeroSinPuntosetc(String campo) {
		// Counts the characters that parse as a digit, so "-12.50" gives 4.
		int longitud = 0;
		for (int i = 0; i < campo.length(); i++) {
			try {
				Integer.valueOf(campo.substring(i, i + 1));
				longitud++;
			} catch (final Exception exception) {
			}
		}
		return longitud;
	}

	/**
	 * Formatea un importe a 13 posiciones con dos decimales sin separador; los negativos empiezan por "N".
	 */
	public static String formateaNumero(double a) {
		// Produces 13 characters with two implied decimals: a leading "N" for negatives, otherwise
		// a "0", then formateaNumero(aux, 12, 2). Example: 12.5 gives "0" + "000000001250" and
		// -12.5 gives "N000000001250". Rounding is HALF_UP on the exact binary value of a.
		String resultado = "";
		String aux = String.valueOf((new BigDecimal(a))
				.setScale(2, BigDecimal.ROUND_HALF_UP).toString());

		int T3 = 13;

		int T4 = 2;

		if (aux.length() == 0)
			aux = FuncionesUtiles.getFuncionesUtiles().rellena(aux, '0', T3);

		if (aux.charAt(0) == '-') {
			aux = aux.substring(1);
			resultado = "N";
		} else if (longitudNumeroSinPuntosetc(aux) < T3) {
			resultado = "0";
		}

		resultado += formateaNumero(aux, T3 - 1, T4);

		return resultado;
	}

	public static String formateaNumero(String aux, int T3, int T4) {
		// T3 is the total width and T4 the number of decimals. The integer part is zero-filled to
		// T3 - T4 and the decimals are cut or zero-filled to T4, with no separator. Example:
		// ("12.5", 12, 2) gives "000000001250". An integer part longer than T3 - T4 is kept whole,
		// so the result is then wider.
		try {
			String parteEntera = "";
			String parteDecimal = "";
			String resultado = "";
			int aux2 = 0;

			int posi = aux.indexOf('.');

			if (posi > 0) {
				parteEntera = aux.substring(0, posi);
				parteDecimal = aux.substring(posi + 1);

				if (parteDecimal.length() > T4) {
					parteDecimal = parteDecimal.substring(0, T4);
				}
			} else {
				parteEntera = aux;
			}

			/** Rellenar la parte entera */
			for (aux2 = 0; aux2 < (T3 - T4 - parteEntera.length()); aux2++) {
				resultado += "0";
			}
			resultado += parteEntera;

			/** Rellenar la parte decimal */
			if (T4 > 0) {
				resultado += parteDecimal;

				for (aux2 = 0; aux2 < (T4 - parteDecimal.length()); aux2++) {
					resultado += "0";
				}
			}

			return resultado;
		} catch (Exception ne) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(ne);
			return "";
		}
	}

	// Genera el código de barras financiero
	public String codigoBarrasFinanciero() {
		// Builds the barcode text from the print session. After a fixed five-character prefix it
		// adds one digit for the kind of result and two digits for the payment or refund mode.
		// Then come 20 characters from the Y81 identifier and 22 characters of amounts. It ends
		// with the last two digits of the ejercicio and "0A". A failure is shown and gives "".
		try {

			String codBarras = "";

			double brutoCTS = 0;

			boolean bZ8 = Aplicacion.getMotorImpresion().obtenerPartidaString("Z8")
					.equalsIgnoreCase("true");
			boolean bZ9 = Aplicacion.getMotorImpresion().obtenerPartidaString("Z9")
					.equalsIgnoreCase("true");
			boolean bZ10 = Aplicacion.getMotorImpresion().obtenerPartidaString("Z10")
					.equalsIgnoreCase("true");
			boolean bZ12 = Aplicacion.getMotorImpresion().obtenerPartidaString("Z12")
					.equalsIgnoreCase("true");
			boolean rCom = Aplicacion.getMotorImpresion().obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true");

			boolean dDom = Aplicacion.getMotorImpresion().obtenerPartidaString("Y01")
					.equalsIgnoreCase("true");
			boolean dRenTot = Aplicacion.getMotorImpresion().obtenerPartidaString("Y40")
					.equalsIgnoreCase("true");
			boolean rAt1 = Aplicacion.getMotorImpresion().obtenerPartidaString("Y41")
					.equalsIgnoreCase("true");
			boolean cDevolTransf = false;
			String docInden = Aplicacion.getMotorImpresion().obtenerPartidaString("Y81");
			String primerPlazo = formateaNumero(
					new Double(Aplicacion.getMotorImpresion().obtenerPartidaString("Y1PLAZO"))
							.doubleValue());

			int formaPago = Integer.parseInt(
					Aplicacion.getMotorImpresion()
							.obtenerPartidaString("CASILLA_FORMAPAGO_PAGID").trim());
			if (Integer.parseInt(
					Aplicacion.getMotorImpresion()
							.obtenerPartidaString("CASILLA_FORMADEV_PAGID").trim()) == 2) {
				cDevolTransf = true;
			}

			double rLiq = Double.parseDouble(Aplicacion.getMotorImpresion().obtenerPartidaString(
					"RESINGDEV"));
			double r2Liq = Double.parseDouble(Aplicacion.getMotorImpresion().obtenerPartidaString(
					"RESULTADO"));
			double rRec = Double.parseDouble(Aplicacion.getMotorImpresion().obtenerPartidaString(
					"RESDECCOMP"));

			String cAB = null;

			// With no Z8, Z9, Z10 or Z12 flag the amount is RESINGDEV when ZCOMPE is true and
			// RESULTADO otherwise. With any of those flags it is RESDECCOMP.
			if (!bZ8 && !bZ9 && !bZ10 && !bZ12) {
				if (rCom) {
					brutoCTS = rLiq;
					cAB = formateaNumero(rLiq);
				} else {
					brutoCTS = r2Liq;
					cAB = formateaNumero(r2Liq);
				}
			} else {
				brutoCTS = rRec;
				cAB = formateaNumero(rRec);
			}

			// brutoCTS is only tested for its sign and for zero, so dividing by 100 does not
			// change any branch. Setting -0.0 to 0.0 keeps a negative zero on the zero branch.
			brutoCTS /= 100;

			if (brutoCTS == -0.0)
				brutoCTS = 0.0;

			codBarras = "90558";

			if (rCom && brutoCTS == 0) {
				codBarras += "2";
			} else if (brutoCTS > 0) {
				codBarras += "0";
			} else if (brutoCTS < 0) {
				codBarras += cDevolTransf ? "4" : "1";
			} else {
				codBarras += "3";
			}

			// The first match wins. A compensated zero gives "11", a refund "12", zero "01",
			// direct debit "01", Y40 "02". FormaPago 1 gives "23" with Y41 or "02" without it,
			// then Y41 alone gives "03", and anything else "02".
			if (rCom && brutoCTS == 0) {
				codBarras += "11";
			} else if (brutoCTS < 0) {
				codBarras += "12";
			} else if (brutoCTS == 0) {
				codBarras += "01";
			} else if (dDom) {
				codBarras += "01";
			} else if (dRenTot) {
				codBarras += "02";
			} else if (formaPago == 1) {
				codBarras += rAt1 ? "23" : "02";
			} else if (rAt1) {
				codBarras += "03";
			} else {
				codBarras += "02";
			}

			// A 24-character Y81 gives its last 20 characters; any other length gives 20 zeros.
			codBarras += (docInden.length() != 24) ? "00000000000000000000" : docInden.substring(4);

			// formateaNumero gives 13 characters, and dropping the first 2 leaves 11, so each
			// amount pair fills 22 positions, the same as the zero block. A payment without direct
			// debit pairs the first plazo with the amount; a refund or a direct debit repeats the
			// amount.
			if (brutoCTS == 0) {
				codBarras += "0000000000000000000000";
			} else if (!(brutoCTS < 0) && !dDom) {
				codBarras += primerPlazo.substring(2) + cAB.substring(2);
			} else {
				codBarras += cAB.substring(2) + cAB.substring(2);
			}

			codBarras += String.valueOf(Constantes.getEjercicio()).substring(2);

			return codBarras + "0A";
		} catch (Exception e) {
			FuncionesUtiles.getFuncionesUtiles().muestraError(e);
			return "";
		}
	}

	public void setCanceloImpresion(boolean canceloAccion) {
		this.canceloImpresion = canceloAccion;
	}

	public boolean isCanceloImpresion() {
		return this.canceloImpresion;
	}

	// Devuelve el índice de la declaración activa
	public static int switchMotor(ISesion sesion) throws Exception {

		// Maps the rule engine's pointer name, ignoring case, to 0 Declarante, 1 Conyuge, 2 Hijo1,
		// 3 Hijo2, 4 Conjunta or 5 EspecialParaImpresion; anything else gives -1.
		String objeto = sesion.getGestionReglas().ejecutarFuncion(sesion, "getNamePtr", new Object[0]).toString();

		int driver = -1;

		if (objeto.equalsIgnoreCase("Declarante"))
			driver = 0;
		else if (objeto.equalsIgnoreCase("Conyuge"))
			driver = 1;
		else if (objeto.equalsIgnoreCase("Hijo1"))
			driver = 2;
		else if (objeto.equalsIgnoreCase("Hijo2"))
			driver = 3;
		else if (objeto.equalsIgnoreCase("Conjunta"))
			driver = 4;
		else if (objeto.equalsIgnoreCase("EspecialParaImpresion"))
			driver = 5;

		return driver;
	}

	public void setListaDeHojasQueNoVienenEnElFichero(List<String> listaDeHojasQueNoVienenEnElFichero) {
		this.listaDeHojasQueNoVienenEnElFichero = listaDeHojasQueNoVienenEnElFichero;
	}

	public List<String> getListaDeHojasQueNoVienenEnElFichero() {
		return this.listaDeHojasQueNoVienenEnElFichero;
	}

	public static void setVersionLogicaDeNegocio(String aVersionLogicaDeNegocio) {
		versionLogicaDeNegocio = aVersionLogicaDeNegocio;
	}

	public static String getVersionLogicaDeNegocio() {
		return versionLogicaDeNegocio;
	}

	public static void setGeneraAnagramaCY(boolean aGeneraAnagramaCY) {
		generaAnagramaCY = aGeneraAnagramaCY;
	}

	public static boolean isGeneraAnagramaCY() {
		return generaAnagramaCY;
	}

	static void setModo(String aModo) {
		modo = aModo;
	}

	static String getModo() {
		return modo;
	}

	public static void setNumeroRegistrosVector(
			List<tipoRegistroNumeroPaginas> aNumeroRegistrosVector) {
		numeroRegistrosVector = aNumeroRegistrosVector;
	}

	public static List<tipoRegistroNumeroPaginas> getNumeroRegistrosVector() {
		// Null until inicializaClase builds the list. Methods that read it earlier throw, except
		// dameNumeroHojasRegistro, which catches the error and returns 0.
		return numeroRegistrosVector;
	}

	public static int getCTE_NUMERO_DE_PAGINAS() {
		// Fixed at 23 pages, which must match the REGISTRO01 to REGISTRO23 tables that
		// indicarRegistrosSacar reads.
		return cTExNUMEROxDExPAGINAS;
	}

	public static void setListadoPaginasObligatorias(List<String> aListadoPaginasObligatorias) {
		listadoPaginasObligatorias = aListadoPaginasObligatorias;
	}

	public static List<String> getListadoPaginasObligatorias() {
		return listadoPaginasObligatorias;
	}

	static void setListadoPaginasConComplementarias(List<String> aListadoPaginasConComplementarias) {
		listadoPaginasConComplementarias = aListadoPaginasConComplementarias;
	}

	static List<String> getListadoPaginasConComplementarias() {
		return listadoPaginasConComplementarias;
	}

	static void setVector(String aVector) {
		vector = aVector;
	}

	static String getVector() {
		return vector;
	}

	static void setsDiscriminante(String aSDiscriminante) {
		sDiscriminante = aSDiscriminante;
	}

	static String getsDiscriminante() {
		return sDiscriminante;
	}

	protected void setGestorErroresPdf(PdfErrores gestorErroresPdf) {
		this.gestorErroresPdf = gestorErroresPdf;
	}

	protected PdfErrores getGestorErroresPdf() {
		return gestorErroresPdf;
	}

	protected void setFile(File aFile) {
		file = aFile;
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

	protected void setgBoe(GestorTraduccionesBOE gBoe) {
		this.gBoe = gBoe;
	}

	protected GestorTraduccionesBOE getgBoe() {
		return gBoe;
	}

	/**
	 * Debug con todos los registros (NO DEBE HACERSE VERSION CON ESTA VARIABLE A TRUE)
	 */
	void setDebugSacarTodosLosRegistros(boolean debugSacarTodosLosRegistros) {
		this.debugSacarTodosLosRegistros = debugSacarTodosLosRegistros;
	}

	/**
	 * Debug con todos los registros (NO DEBE HACERSE VERSION CON ESTA VARIABLE A TRUE)
	 */
	boolean isDebugSacarTodosLosRegistros() {

		// Every call with the flag on shows the warning dialog, including each call made inside
		// the table filter in obtenerFicheros.
		if (this.debugSacarTodosLosRegistros) {
			FuncionesUtiles.getFuncionesUtiles()
					.muestraError(
							"CUIDADO QUE ESTA ACTIVADO EL FLAG DebugSacarTodosLosRegistros NO DEBE HACERSE VERSION CON EL PUESTO!!!");
		}

		return this.debugSacarTodosLosRegistros;
	}

	/**
	 * Inner, non-static class that holds one page's two-digit number and its sheet count as text.
	 * The count starts at "00" and is parsed with Integer.valueOf or parseInt wherever it is read.
	 */
	class tipoRegistroNumeroPaginas {

		private String numeroPagina;
		private String ocurrencias = "00";

		/**
		 * Constructor de Registro Páginas
		 */
		public tipoRegistroNumeroPaginas(String numPagina) {
			this.setNumeroPagina(numPagina);
		}

		/**
		 * Constructor de Registro con ocurrencias
		 */
		public tipoRegistroNumeroPaginas(String numPagina, String ocurrencias) {
			this.setNumeroPagina(numPagina);
			this.ocurrencias = ocurrencias;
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

		@Override
		public String toString() {
			return "Registro = " + this.getNumeroPagina() + " Ocurrencias = " + this.getOcurrencias();
		}

	}

	/**
	 * Indica la entrada de la tabla de opciones en transmisión, en la sesión y en su modelo.
	 */
	private static void setEntradaTransOpciones(ISesion sesion, String codigoEntrada) throws ExceptionMotor {
		((ISesionExtendida) sesion).setEntradaTransOpciones(codigoEntrada);
		// The entry is set on the session first, through a cast that needs an ISesionExtendida,
		// and then on the session's model.
		sesion.getModelo().setEntradaTransOpciones(codigoEntrada);
	}
}
