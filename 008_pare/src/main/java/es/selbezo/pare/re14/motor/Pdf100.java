/*
 * Builds the PDF of a tax declaration from the session held by the application engine. It does so
 * through two paths. In the first, obtenerFicheros freezes the session, obtencionFicheroEnInternet
 * generates and seals the declaration bytes, and sacarPDF wraps the first result. In the second,
 * imprimirFichero fills a fresh print-engine XML document with the declaration's pages and items,
 * then calls imprimirMotor, which transforms that XML with an XSL sheet and passes it with a
 * property set to an iText print engine that writes and optionally opens the file. Static lists,
 * flags and the page-count vector are shared by every instance, while the chosen file and the
 * print engine belong to one instance. codigoBarrasFinanciero and both formateaNumero methods
 * build the fixed-width string sent as the $FINANCIERO property.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.re14.MotorImp.Aeat;
import es.selbezo.pare.re14.MotorImp.JMotorImpresion;
import es.selbezo.pare.re14.MotorImp.JMotorImpresionFactory;
import es.selbezo.pare.re14.MotorImp.MotorImpresionIText;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import net.sf.saxon.TransformerFactoryImpl;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 Registro tipo <b>PDF100</b>: impresión de la declaración en PDF.<br>
 Las clases auxiliares más relevantes para este registro: Pdf100b y EstructuraDatosParaImpresion.<br>
 Principales métodos de impresión:
 <ol>
 <li>obtenerFicheros</li>
 <li>sacarPDF</li>
 <li>obtencionFicheroEnInternet</li>
 <li>importarFichero</li>
 <li>imprimirFichero</li>
 <li>imprimirMotor</li>
 </ol> 
 */
public class Pdf100 implements Serializable {
	private static final long serialVersionUID = 4515285080692525952L;
	/**
	 * Class-wide value with a default of "0.00"; it changes only through the static setter, and
	 * every instance sees the change.
	 */
	private static String versionLogicaDeNegocio = "0.00";
	private static boolean generaAnagramaCY = false;
	private static String modo = "";		
	/**
	 * Stays null until setNumeroRegistrosVector is called; actualizarNumeroRegistrosVector reads
	 * its size, so it must be set before that method runs.
	 */
	private static List<tipoRegistroNumeroPaginas> numeroRegistrosVector = null;
	/**
	 * Exposed only through getCTE_NUMERO_DE_PAGINAS.
	 */
	private static final int cTExNUMEROxDExPAGINAS = 26;
	/**
	 * Filled by init, which only appends and never clears, so each init call adds the same tags
	 * again to this static list.
	 */
	private static List<String> listadoPaginasObligatorias = new ArrayList<String>();
	/**
	 * Shares init's append-only filling; note that "<T10013>" is added here as well as to the
	 * mandatory list.
	 */
	private static List<String> listadoPaginasConComplementarias = new ArrayList<String>();
	private static String sDiscriminante = "A";
	/**
	 * imprimirMotor sets this to true while the save dialog is pending and back to false once a
	 * file exists, so after a cancelled dialog it stays true for callers to check.
	 */
	private boolean canceloImpresion = false;
	private static boolean imprimirPeseAQueTengaErrores = false;
	public static boolean imprimirNombrePartidas = false;
	public static boolean imprimirLongitudPartidas = false;
	//*********************** DEBUG DEL MOTOR, DEBE ESTAR A FALSE
	private boolean debugSacarTodosLosRegistros = false;

	//**********  Registros del fichero
	protected List<String> registros = new ArrayList<String>();
	/**
	 * Target PDF file; it is set only from the save dialog's result, so once a file has been
	 * chosen, later imprimirMotor calls on the same instance skip the dialog and write to it
	 * again.
	 */
	private File file = null;
	/**
	 * Print engine created lazily in imprimirMotor and reused across calls; it is cleared only
	 * after a visualised print, which forces a fresh engine next time.
	 */
	private JMotorImpresion mi = null;
	/**
	 * Shared cache filled on first use by getFuncionesUtiles; other code should use that getter
	 * rather than this field directly.
	 */
	protected static IFuncionesUtiles funcionesUtiles = null;
	/**
	 * imprimirFichero clears this list before each import, and imprimirMotor passes it to the
	 * iText engine.
	 */
	private List<String> listaDeHojasQueNoVienenEnElFichero = new ArrayList<String>();
	/**
	 * The same list is passed to the page import and to actualizarHojasImprimir, so both work on
	 * one shared collection of pages.
	 */
	private List<String> listaPagConDatos = new ArrayList<String>();
	private boolean escribirCRLF = false;
	/**
	 * Set to true in obtenerFicheros when the current pointer is CONJUNTA; no code in this class
	 * sets it back to false.
	 */
	private boolean cargarTablasOrdenadasParaImprimir = false;
	
	public static IFuncionesUtiles getFuncionesUtiles() throws Exception{
		// Fetches the utilities from the factory on the first call and keeps them in the static
		// field for all instances.
		if(funcionesUtiles == null)
			funcionesUtiles = PFTW_MTRC_Factory.getFuncionesUtiles();
		return funcionesUtiles;
	}
		
	/**
	 * Carga los listados de páginas obligatorias y de páginas que pueden venir con complementarias.
	 * */
	public void init() {
		//**** PAGINAS OBLIGATORIAS
		listadoPaginasObligatorias.add("<T10001>");
		listadoPaginasObligatorias.add("<T10002>");
		listadoPaginasObligatorias.add("<T10012>");
		listadoPaginasObligatorias.add("<T10013>");
		listadoPaginasObligatorias.add("<T10014>");
		listadoPaginasObligatorias.add("<T10015>");
		listadoPaginasObligatorias.add("<T10016>");
		listadoPaginasObligatorias.add("<T10026>");
		//****** PAGINAS QUE PUEDEN VENIR CON COMPLEMENTARIAS
		listadoPaginasConComplementarias.add("<T10004>");
		listadoPaginasConComplementarias.add("<T10005>");
		listadoPaginasConComplementarias.add("<T10006>");
		listadoPaginasConComplementarias.add("<T10007>");
		listadoPaginasConComplementarias.add("<T10008>");
		listadoPaginasConComplementarias.add("<T10009>");
		listadoPaginasConComplementarias.add("<T10010>");
		listadoPaginasConComplementarias.add("<T10011>");
		// "<T10013>" is also in the mandatory list above, so that page belongs to both lists.
		listadoPaginasConComplementarias.add("<T10013>");					
	}

	public boolean inicializaClase(ISesion miSesion,String miVersionEstructuraDatos) {
	// Ignores both arguments and always reports success.
	return true;
	}
	/**
	* actualizarNumeroRegistrosVector
	* @param cIndice String 
	* @param iTotal int 
	*/
	public void actualizarNumeroRegistrosVector(String cIndice,int iTotal){
		// A null index leaves this null; rellena then fails inside its own catch and returns null,
		// so no entry matches and nothing is updated.
		String cCadenaAuxiliarNew =null;
		if(cIndice!=null) cCadenaAuxiliarNew = cIndice.substring(0);

		// Pads the index to two characters with leading zeros, so "7" becomes "07" and matches the
		// two-digit page numbers in the vector.
		cIndice=rellena(cCadenaAuxiliarNew,'0',2);			
		// Updates only the first matching entry and stores the total unpadded, so 3 is stored as
		// "3", not "03".
		for(int i=0;i<getNumeroRegistrosVector().size();i++){
			if(getNumeroRegistrosVector().get(i).getNumeroPagina().equalsIgnoreCase(cIndice)){
				getNumeroRegistrosVector().get(i).setOcurrencias(String.valueOf(iTotal));
				break;
			}	
		}
	}
	/**
	 * Left-pads with the given character up to iLongitud; longer strings come back unchanged, for
	 * example ("123",'0',2) returns "123".
	 */
	protected String rellena(String cCadena,char cCaracter,int iLongitud){
		String cCadenaAuxiliar = null;
		try{			
			if(cCadena!=null)cCadenaAuxiliar = cCadena.substring(0);
			while(cCadenaAuxiliar.length()<iLongitud)cCadenaAuxiliar=cCaracter + cCadenaAuxiliar;
				
		}catch(Exception e){
			Pdf100b.logFatal(e);
		}
		return cCadenaAuxiliar;
	}
	/**
	* obtenerFicheros
	* @param miOrigen String 
	* @param miListaFicheros List  
	* @param st_Emplazamiento int 
	* @return List resultado de sacarPDF, o null si no se pudieron obtener los datos
	* @throws Exception 
	*/	
	public List<List<String>> obtenerFicheros(String miOrigen,List<?> miListaFicheros,int st_Emplazamiento) throws Exception{
		// Reads the search-rule type now so that the finally block can put it back after
		// obtencionFicheroEnInternet changes it on a Pdf100b.
		Pdf100b mi100b = new Pdf100b();
		int intTemp = mi100b.getTipoReglaBusqueda();
		// Freezes the whole session under the key "MotorImpresion" while the file is generated;
		// the finally block unfreezes it only if it is still frozen.
		Aplicacion.getMotor().freezeSesionCompleta("MotorImpresion");
		List<List<String>> libD =null;
		try{
			List<String> libDs = new ArrayList<String>(); 
			// The single entry "0" makes obtencionFicheroEnInternet compute offset -1, so it does
			// not move and uses the current record.
			libDs.add("0");
			//******** SE DETERMINA EL CONTRIBUYENTE SEGUN EL PUNTERO ACTUAL
			String cMod = "DECLARANTE";
			// The pointer name is compared case-insensitively; any name not in the list leaves
			// cMod as DECLARANTE.
			if(Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[]{}).toString().equalsIgnoreCase("CONYUGE"))cMod="CONYUGE";						
			else if(Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[]{}).toString().equalsIgnoreCase("HIJO1"))cMod="HIJO1";
			else if(Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[]{}).toString().equalsIgnoreCase("HIJO2"))cMod="HIJO2";
			else if(Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[]{}).toString().equalsIgnoreCase("HIJO3"))cMod="HIJO3";
			else if(Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[]{}).toString().equalsIgnoreCase("HIJO4"))cMod="HIJO4";
			else if(Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[]{}).toString().equalsIgnoreCase("CONJUNTA"))cMod="CONJUNTA";				
			
			//*************** SI LA IMPRESION ES SOBRE EL MODELO CONJUNTA, LAS TABLAS SE CARGAN ORDENADAS
			if(Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[]{}).toString().equalsIgnoreCase("CONJUNTA"))cargarTablasOrdenadasParaImprimir= true;

			// A null result means a seal check failed, and in that case this method returns null
			// instead of an empty list.
			List<List<String>> libXX = obtencionFicheroEnInternet(Aplicacion.getMotor(),libDs,miOrigen);
			libD = new ArrayList<List<String>>();
			if (libXX==null){
				return null;
			}
			
			// obtencionFicheroEnInternet returns either null or a two-element list, so this branch
			// always runs when the code reaches it.
			if(libXX.size()>0)	libD=sacarPDF(libXX,miOrigen);			
		} catch(Exception e){
			throw e;
		} finally{
			if (Aplicacion.getMotor().isFreezed("MotorImpresion")) {
				Aplicacion.getMotor().unfreeze("MotorImpresion");
			}			
			// Restores the rule type read at entry even when an exception is propagating.
			mi100b.setTipoReglaBusqueda(intTemp);		
		}
		return libD;
 	}
	/**
	* sacarPDF
	* devuelve una lista con un único elemento: ["a", primer dato de miLibX]
	* @return List
	* @param miLibX List
	* @param cTruco String
	* @throws Exception
	*/
	public List<List<String>>  sacarPDF(List<List<String>>miLibX,String cTruco)throws Exception{
		// cTruco is not read. The result is ["a", first element of the first list]; if that list
		// is empty, the IndexOutOfBoundsException is shown and null is returned.
		try {
			List<String> listAux = null;
			List<List<String>> libRet = new ArrayList<List<String>>();
			List<String> lRut = new ArrayList<String>();
			lRut.add("a");
			lRut.add(miLibX.get(0).get(0));
			libRet.add(lRut);
			return libRet;
		}catch(Exception e){
			getFuncionesUtiles().muestraError(e);		
			return null;   
		}
	}
	
	
	/**
	* obtencionFicheroEnInternet
	* @param miMotor MotorEspecifico
	* @param listAREG List
	* @param cPendiente String
	* @return List [0]- lista con los datos obtenidos, [1]- lista vacía; null si el sello no es correcto
	* @throws Exception 
	*/
	protected List<List<String>> obtencionFicheroEnInternet(MotorEspecifico miMotor, List<String> listAREG,String cPendiente)throws Exception {
		// Each entry of listAREG is parsed as a record number; an entry of "3" gives offset 2, so
		// the cursor moves to the first record and then 2 forward, while "0" or "1" leaves the
		// cursor where it is.
		List<List<String>> listaAMandar = new ArrayList<List<String>>();		
		Pdf100b mi100b=null;
		List<String> listBythes = new ArrayList<String>();
		List<String> listaApaginas=new ArrayList<String>();
		try {
for(int i=0;i<listAREG.size();i++){
	long lngPaginaMotor = 0L;
	String strAux =  listAREG.get(i);
	// A non-numeric entry throws NumberFormatException, which the catch below rethrows.
	lngPaginaMotor = new Long(strAux).longValue()-1;
	if(lngPaginaMotor >0){
				miMotor.moveFirst("IRPF"+Constantes.getEjercicio());
				miMotor.move("IRPF"+Constantes.getEjercicio(), lngPaginaMotor);
				}
			mi100b=new Pdf100b();
			mi100b.setTipoReglaBusqueda();
			// Cleared before each generation so that data from the previous record does not carry
			// into this file.
			EstructuraDatosParaImpresion.getListadoE4MASEPI().clear();
			byte[] bytesFichero = mi100b.fichero(miMotor, true,cPendiente);
			// Fixed byte position where the seal is written and then checked.
			int iPSelloPos=2112;
			
			//**** se sellan los datos y se comprueba el sello
			getFuncionesUtiles().selloPos(bytesFichero, iPSelloPos,'M');
			if(!getFuncionesUtiles().compruebaSello(bytesFichero, iPSelloPos))           
				return (null);		
			if(bytesFichero==null) return (null);
			
			// The bytes are turned into a String with the platform default charset.
			listBythes.add(new String(bytesFichero));
	}		
			// The result always has two elements: the file strings, and a second list that nothing
			// in this method fills, so it is always empty.
			listaAMandar.add(listBythes);
			listaAMandar.add(listaApaginas);
		}catch (Exception e) {
			throw e;
		}
		return listaAMandar;
	}

public List<IRegError> importarFichero(String cFichero){
	// Only reloads the static page lists; cFichero is not read and no errors are ever reported.
	init();
	return (new ArrayList<IRegError>());
}
/**
 * imprimirFichero
 * @param miModo int modo de impresión
 * @param miNombreFichero String
 * @param miFichero2 String datos de la declaración
 * @param bVisualizar boolean 
 * @param bSoloPdf boolean = true (modos 5 y 8) no se muestra el dialogo de guardar
  * @return flResultado boolean
  * @throws Exception 
 */
public boolean imprimirFichero(int miModo,String miNombreFichero,String miFichero2,boolean bVisualizar,boolean bSoloPdf)throws Exception{ 	
	// Appends to the static page lists again, then disposes of the previous print engine so that
	// the new empty document starts from clean state.
	init();
	Aplicacion.disposeMotorImpresion();
	Document objMotorImp = null;
	boolean flResultado =  false;
	FuncionesRenta FR = new FuncionesRenta();
	String sDecMod = null;	
	try{
		try{
			setCanceloImpresion(false);			
			// The declaration's unique name is later stored as TITULAR and passed to
			// imprimirMotor.
			sDecMod=FR.cualDeclaracion().getNombreUnico();
			objMotorImp = dameXMLVacioParaMotor();
			// A parse failure in dameXMLVacioParaMotor has already been shown to the user, so this
			// returns false quietly.
			if(objMotorImp==null)   return false;
			Aplicacion.getMotorImpresion().inicializaMotorImpresion(objMotorImp);
			EstructuraDatosParaImpresion objEst = new EstructuraDatosParaImpresion();
			objEst.inicializarClase(sDecMod,miNombreFichero);
			
			// Cleared before the page import so that only sheets missing from this file are
			// recorded.
			getListaDeHojasQueNoVienenEnElFichero().clear();
			Pdf100b mimtrc = new Pdf100b();
			// Loads the declaration text page by page into the print data and records the pages
			// that hold data in listaPagConDatos.
			mimtrc.importarDeclaracionPorPag("",miFichero2,getListaPagConDatos());
			objEst.actualizarDatosPartidas();
			objEst.actualizarHojasImprimir(this ,getListaPagConDatos());
			try{
				// Validation errors of type ExceptionMotor are dropped so that printing goes on;
				// any other exception reaches the outer catch.
				objEst.reglasDeValidacion(miFichero2);				
				}catch (ExceptionMotor ee){}
				
			// The receipt number is copied only in modes 1 and 4; the items below are copied in
			// every mode.
			if(miModo==1 || miModo==4){
				Aplicacion.getMotorImpresion().establecerPartida("NUMJUSTIFICANTE",Aplicacion.getMotor().obtenerPartidaString("NUMJUSTIFICANTE"));
			}
			Aplicacion.getMotorImpresion().establecerPartida("NUMREFERENCIA",Aplicacion.getMotor().obtenerPartidaString("NUMREFERENCIA"));
			// aqui metemos los anagramas completos
			Aplicacion.getMotorImpresion().establecerPartida("ANAGRAMA",Aplicacion.getMotor().obtenerPartidaString("ANAGRAMA"));
			Aplicacion.getMotorImpresion().establecerPartida("ANAGRAMACY",Aplicacion.getMotor().obtenerPartidaString("ANAGRAMACY"));

			Aplicacion.getMotorImpresion().establecerPartida("RCT1",Aplicacion.getMotor().obtenerPartidaString("RCT1"));
			Aplicacion.getMotorImpresion().establecerPartida("RED11",Aplicacion.getMotor().obtenerPartidaString("RED11"));
			Aplicacion.getMotorImpresion().establecerPartida("RSEG1",Aplicacion.getMotor().obtenerPartidaString("RSEG1"));
			Aplicacion.getMotorImpresion().establecerPartida("RED21",Aplicacion.getMotor().obtenerPartidaString("RED21"));
			
			Aplicacion.getMotorImpresion().establecerPartida("CALCULO1O",Aplicacion.getMotor().obtenerPartidaString("CALCULO1O"));
										
			Aplicacion.getMotorImpresion().establecerPartida("ITCIO",Aplicacion.getMotor().obtenerPartidaString("ITCIO"));										
			int miModo2 = miModo;		
			Aplicacion.getMotorImpresion().establecerPartida("TITULAR",sDecMod);
			
			int iTotalPlegados = 0;
			//****************** COMPROBAR SI LA FORMA DE PAGO DE TODOS LOS MIEMBROS ES FRACCIONADO
			boolean bFRACCIONADOTODOS = false;
			Pdf100b mimtrcA = new Pdf100b();
			try{ 
				// If the engine function throws, the fallback treats payment as split only when
				// FPAGOC is exactly "3".
				bFRACCIONADOTODOS = ((Boolean)mimtrcA.ejecutarFuncion("comprobarFormaPagoParaImpresion",new Object[]{})).booleanValue();
			}catch(Exception e){bFRACCIONADOTODOS = Aplicacion.getMotorImpresion().obtenerPartidaString("FPAGOC").equals("3");}
			
				// Mode 1 with split payment for everyone prints in mode 3 instead; miModo itself
				// keeps its value.
				if(miModo==1 && bFRACCIONADOTODOS){
					miModo2 = 3;
				}
				// The raw declaration text becomes the code-points stream for the iText engine.
				// Because imprimirMotor also returns true when the user cancels the save dialog,
				// flResultado is then true as well, and a caller must check isCanceloImpresion to
				// tell the two cases apart.
				if(!imprimirMotor(miModo2,new ByteArrayInputStream(miFichero2.getBytes()),sDecMod,bVisualizar,bSoloPdf,false))throw new Exception("Error al imprimir...");
			flResultado = true;
		}catch (Exception e){
			// Errors are shown here and not rethrown, so the caller only sees false.
			getFuncionesUtiles().muestraError(e);
		}
	}catch(Throwable e){ 
		// Rethrows anything the inner catch lets through, such as Errors.
		throw e;
	}
	return flResultado;
}
/**
 * dameXMLVacioParaMotor()	
 * crea un documento XML vacio para el motor de impresion
 * @return Document
 * @throws Exception 
 *  */
protected org.w3c.dom.Document dameXMLVacioParaMotor()throws Exception{
	try{		
		// Builds a document whose only content is an empty DECLARACIONES root, read from an
		// ISO-8859-1 byte stream.
		String cEncoding = "ISO-8859-1";
		InputSource in = new InputSource(new InputStreamReader(new ByteArrayInputStream("<?xml version=\"1.0\" encoding=\"iso-8859-1\"?><DECLARACIONES></DECLARACIONES>".getBytes(cEncoding)),Charset.forName(cEncoding)));
		DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newDefaultInstance();
		return documentBuilderFactory.newDocumentBuilder().parse(in);
	}catch(Exception e){
		// On any parse or configuration error the message is shown and null is returned, which
		// imprimirFichero treats as failure.
		getFuncionesUtiles().muestraError(e);
		return null;
	}
}
/**
* generaNumeroJustificanteRenta
* @return boolean
* @throws Exception 
*/
 public boolean generaNumeroJustificanteRenta() throws Exception {
	String cEj = Constantes.getModelo();
	// The engine's answer is turned into text and read as a Boolean, so only "true" in any letter
	// case counts as success.
	return new Boolean(Aplicacion.getMotor().ejecutarFuncion("GeneraNumeroJustificanteRenta",new Object[]{cEj,Aplicacion.getMotor().obtenerPartidaString("SPNIF")}).toString()).booleanValue();
}
 /**
  * generaNumeroJustificanteyEtc
  * @return boolean
  * @throws Exception 
  */
  public boolean generaNumeroJustificanteyEtc() throws Exception {
 	try{
 	 	// Three steps follow: the receipt number, the reference number and the anagrams. Each runs
 	 	// only when SPNIF is not empty, and numbers are generated only while their stored value is
 	 	// "0".
 	 	String  cEj     = Constantes.getModelo();
	// Combined with the non-short-circuit &, so every step still runs after an earlier one fails,
	// and the result is true only if all of them succeeded.
	boolean bControl   =  true;	
	if (Aplicacion.getMotor().obtenerPartidaString("SPNIF").length()> 0 && Aplicacion.getMotor().obtenerPartidaString("NUMJUSTIFICANTE").equalsIgnoreCase("0"))	{
		 // EJERCICIO is filled in first when empty, before the receipt number is generated.
		 if(Aplicacion.getMotor().obtenerPartidaString("EJERCICIO").equalsIgnoreCase(""))Aplicacion.getMotor().establecerPartida("EJERCICIO",Constantes.getEjercicioString());
      	 bControl = bControl & generaNumeroJustificanteRenta();
	}		
		// generamos el numero de referencia
		if(Aplicacion.isModuloImpresion())cEj="101";
		if (Aplicacion.getMotor().obtenerPartidaString("SPNIF").length()> 0 && Aplicacion.getMotor().obtenerPartidaString("NUMREFERENCIA").equalsIgnoreCase("0"))	{
			if(Aplicacion.isECR()){
				bControl = bControl & FuncionesECR.generaReferenciaECR();
			}
			else bControl = bControl & new Boolean(Aplicacion.getMotor().ejecutarFuncion("GeneraReferencia",new Object[]{cEj,Aplicacion.getMotor().obtenerPartidaString("SPNIF")}).toString()).booleanValue();
		}
		//***** calculamos el Anagrama
		if (Aplicacion.getMotor().obtenerPartidaString("SPNIF").length()> 0)	{
			// switchMotor returns -1 for an unknown pointer; -1 matches no case, so no anagram is
			// set.
			switch(switchMotor()){	
				case 0://Declarante
				case 7://EspecialParaImpresion
					// The spouse's anagram is computed only when the spouse's NIF is present; the
					// declarant's anagram is always computed.
					if(Aplicacion.getMotor().obtenerPartidaString("ZNIF_C").length()>0)bControl = bControl & Aplicacion.getMotor().establecerPartida("ANAGRAMACY",Aeat.anagrama(Aplicacion.getMotor().obtenerPartidaString("ZNOM_C"),Aplicacion.getMotor().obtenerPartidaString("ZAPE1_C"),Aplicacion.getMotor().obtenerPartidaString("ZAPE2_C"),Aplicacion.getMotor().obtenerPartidaString("ZNIF_C")));
					bControl = bControl & Aplicacion.getMotor().establecerPartida("ANAGRAMA",Aeat.anagrama(Aplicacion.getMotor().obtenerPartidaString("ZNOM_D"),Aplicacion.getMotor().obtenerPartidaString("ZAPE1_D"),Aplicacion.getMotor().obtenerPartidaString("ZAPE2_D"),Aplicacion.getMotor().obtenerPartidaString("SPNIF")));					
				break;
				case 1://Conyuge
							// When the pointer is the spouse, the two anagrams swap roles: the
							// spouse's goes to ANAGRAMA and the declarant's to ANAGRAMACY.
							bControl = bControl & Aplicacion.getMotor().establecerPartida("ANAGRAMA",Aeat.anagrama(Aplicacion.getMotor().obtenerPartidaString("ZNOM_C"),Aplicacion.getMotor().obtenerPartidaString("ZAPE1_C"),Aplicacion.getMotor().obtenerPartidaString("ZAPE2_C"),Aplicacion.getMotor().obtenerPartidaString("ZNIF_C")));
							bControl = bControl & Aplicacion.getMotor().establecerPartida("ANAGRAMACY",Aeat.anagrama(Aplicacion.getMotor().obtenerPartidaString("ZNOM_D"),Aplicacion.getMotor().obtenerPartidaString("ZAPE1_D"),Aplicacion.getMotor().obtenerPartidaString("ZAPE2_D"),Aplicacion.getMotor().obtenerPartidaString("SPNIF")));										
				break;
				case 2://Hijo1
				case 3://Hijo2
				case 4://Hijo3
				case 5://Hijo4					
					bControl &=  Aplicacion.getMotor().establecerPartida("ANAGRAMA",Aeat.anagrama(Aplicacion.getMotor().obtenerPartidaString("ZNOM_D"),Aplicacion.getMotor().obtenerPartidaString("ZAPE1_D"),Aplicacion.getMotor().obtenerPartidaString("ZAPE2_D"),Aplicacion.getMotor().obtenerPartidaString("SPNIF")));
				break;
				case 6://Conjunta
					// anagrama del declarante y el del conyuge en blanco
					bControl = bControl & Aplicacion.getMotor().establecerPartida("ANAGRAMA",Aeat.anagrama(Aplicacion.getMotor().obtenerPartidaString("ZNOM_D"),Aplicacion.getMotor().obtenerPartidaString("ZAPE1_D"),Aplicacion.getMotor().obtenerPartidaString("ZAPE2_D"),Aplicacion.getMotor().obtenerPartidaString("SPNIF")));	
					bControl = bControl & Aplicacion.getMotor().establecerPartida("ANAGRAMACY","");					
				break;	
			}
		}
 	return bControl;    	
 	}catch(Exception e){
 		// Any exception is shown and reported as false, even if some items were already stored.
 		getFuncionesUtiles().muestraError(e);
 		return false;
 	}
	}
	/**
	* dameJMI
	* @return String nombre del fichero de configuracion del motor de impresion
	*/
	protected String dameJMI(){
	// The name is "JMI" followed by the model and the exercise number, unpadded; for example,
	// model "100" with exercise 7 gives "JMI1007.xml".
	String s = "JMI";
	String cEje = "0000"+ Integer.toString(Constantes.getEjercicio());
	cEje = cEje.substring(cEje.length()-4);
	String cEje2 = s+Constantes.getModelo();
	cEje2 +=Constantes.getEjercicio();
	return cEje2+".xml"; 
	}
	
	/**
	* imprimirMotor 
	* @param miModoImp int 
	* @param oByteStream ByteArrayInputStream
	* @param miTitular String
	* @param bVisualizar boolean 
	* @param bSoloPdf boolean
	* @param conyugeFirma boolean
	* @return boolean
	* @throws Exception 
	*/
	public boolean imprimirMotor(int miModoImp,ByteArrayInputStream oByteStream,String miTitular,boolean bVisualizar,boolean bSoloPdf,boolean conyugeFirma) throws Exception{
		try {
		
		boolean bSoloPdf2 = bSoloPdf;
	 	// "bSoloPdf" solo evita el dialogo de guardar en los modos 5 y 8
	 	if(miModoImp!=5 && miModoImp!=8)bSoloPdf2=false;
		ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
		DataOutputStream dout = new DataOutputStream(byteOut);
		
		String cOrigen = "trans100Imp.xsl";
		
		// The XSL sheet is loaded as a resource relative to JMotorImpresion's package and compiled
		// with Saxon.
		InputStream  in     = JMotorImpresion.class.getResourceAsStream(cOrigen);
		DOMSource                  misDatos = new DOMSource(((Document) Aplicacion.getMotorImpresion().getDatos()).getDocumentElement());
		ByteArrayOutputStream     sXMLtFLAGDef   = new ByteArrayOutputStream();
		Transformer   transformer = new TransformerFactoryImpl().newTransformer(new StreamSource(in));
		transformer.setOutputProperty(OutputKeys.INDENT,"no");
		transformer.setOutputProperty(OutputKeys.ENCODING,"ISO-8859-1");
		// The print engine's data document is transformed with no indentation and with ISO-8859-1
		// declared as the output encoding.
		transformer.transform(misDatos,  new StreamResult(sXMLtFLAGDef));
		sXMLtFLAGDef.close();
		
		// se sustituye la cabecera XML generada por la transformacion
		String pruebon2 = new BufferedReader(new  InputStreamReader(new ByteArrayInputStream(sXMLtFLAGDef.toByteArray()), Charset.forName("ISO-8859-1"))).readLine();
		// Keeps the text after the 13 characters of 'ISO-8859-1"?>'; if that text is absent,
		// indexOf gives -1 and the cut starts at position 12.
		String pruebon3 = pruebon2.substring(( pruebon2.indexOf("ISO-8859-1\"?>")+ 13));
		String cProp  = "<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>"; 
		dout.write(cProp.getBytes("ISO-8859-1"));
		dout.write(pruebon3.getBytes("ISO-8859-1"));   
		// This stream, holding the new declaration plus the transformed body, is the XML later
		// given to setXML.
		ByteArrayInputStream oXMLStream = new ByteArrayInputStream(byteOut.toByteArray()); 
		ByteArrayOutputStream byteOut2 = new ByteArrayOutputStream();
		new DataOutputStream(byteOut2).write(new String(cProp+pruebon3).getBytes("ISO-8859-1"));
		new ByteArrayInputStream(byteOut2.toByteArray()).reset();
		
		boolean flResultado  = false;
		Pdf100b mimtrc= new Pdf100b();
		// A new engine is built from the model, the exercise and the JMI file name when none is
		// cached or when Pdf100b reports no model.
		if(getMi() ==null || mimtrc.getModelo()==null)setMi(JMotorImpresionFactory.getMotorImpresionInstance(Constantes.getModelo(),Constantes.getEjercicio(),dameJMI()));
		JMotorImpresion.Parametros objHashMapPropiedades= JMotorImpresionFactory.getParametrosInstance();
	   	((MotorImpresionIText)getMi()).setDatosCodigoPuntos(oByteStream);
		((MotorImpresionIText)getMi()).setListaDeHojasQueNoVienenEnElFichero(getListaDeHojasQueNoVienenEnElFichero());
		((MotorImpresionIText)getMi()).setRutaPdf("MODELO"+Aplicacion.getcIdioma()+".pdf");
		// Mode 2 adds $SKIP and mode 5 adds $PRNPDF=false; all other modes add neither property.
		if(miModoImp==2)objHashMapPropiedades.annadir("$SKIP","true");
		if(miModoImp==5 )objHashMapPropiedades.annadir("$PRNPDF","false");
		// The number of INMUEBLES records is passed as text, for example "0" when there are none.
		String cClaveNumeroInmuebles = String.valueOf(Aplicacion.getMotorImpresion().recordCount("INMUEBLES"));		
		objHashMapPropiedades.annadir("$INMUEBLES",cClaveNumeroInmuebles);
		objHashMapPropiedades.annadir("$NIF",Aplicacion.getMotorImpresion().obtenerPartidaString("SPNIF"));
		// The financial code is an empty string if any of its inputs failed to parse.
		objHashMapPropiedades.annadir("$FINANCIERO",codigoBarrasFinanciero());
		objHashMapPropiedades.annadir("$VERSION","V"+Constantes.getVersion());
		
		if(Aplicacion.isECR() && "true".equals(System.getProperty("ecr.formacion")))objHashMapPropiedades.annadir("$SACAR_NUMREFERENCIA","true");
		boolean bPlazaE ;
			bPlazaE = Aplicacion.getMotorImpresion().obtenerPartidaString("ZQ2").equalsIgnoreCase("true");
		boolean bConyuge = FuncionesRenta.isBConyuge();
		if(miModoImp==6 || miModoImp==7)bConyuge       = conyugeFirma;
		// The condition reduces to !bPlazaE || !bConyuge, so the "signature not needed" text is
		// omitted only when ZQ2 is true and the spouse applies.
		if(!bPlazaE || (bPlazaE && !bConyuge)){
			objHashMapPropiedades.annadir("$CONYUGENONECESARIO",Aplicacion.getString("Impresion.nonecesariafirma"));
		}
		String cPropertySummary = "0";
		// When Z8 is true the summary comes from RESCOMP; otherwise it comes from RESINGDEV.
		if(Aplicacion.getMotorImpresion().obtenerPartidaString("Z8").equalsIgnoreCase("true")){
			cPropertySummary = Aplicacion.getMotorImpresion().obtenerPartidaString("RESCOMP");
		}else{
			cPropertySummary =Aplicacion.getMotorImpresion().obtenerPartidaString("RESINGDEV");
		}
		objHashMapPropiedades.annadir("$RESULTADO_DECLARACION",cPropertySummary);
		
		getMi().setXML(oXMLStream,objHashMapPropiedades);
		String[] cFormatos = {"Ficheros PDF"}, cMascaraFicheros = {"PDF"};
		String cRutaD = null;
		try{
			 cRutaD =Aplicacion.configuracion().dameEntrada("ruta PDFs");
		}catch(Exception e){Pdf100b.logDebug("No hay CFG");}
		String cRutaDev = mimtrc.compruebaRutaParaFicherosSinoEstablecerPorDefecto(cRutaD);
		// nombre del PDF a partir del NIF
		String cDNIIndividual = "";
		// The suggested name is the NIF plus ".PDF"; a blank NIF leaves the suggestion empty.
		if(Aplicacion.getMotorImpresion().obtenerPartidaString("SPNIF").trim().length()>0)
			cDNIIndividual=Aplicacion.getMotorImpresion().obtenerPartidaString("SPNIF")+".PDF";
		if(getFile() == null && !bSoloPdf2)setFile(Pdf100b.seleccionarFicheroParaGuardar("Seleccione un nombre para el fichero PDF.",cFormatos,cMascaraFicheros,cRutaDev,null,null,cDNIIndividual));
		// The flag is true only during this check; if no file was chosen, the method returns true
		// with the flag still set, which is how a cancelled dialog is reported.
		setCanceloImpresion(true);
		if(getFile() == null && !bSoloPdf2){
			return true;				
		}
		setCanceloImpresion(false);
		// Remembers the chosen file in the configuration so that the next dialog opens there.
		if(getFile()!=null && Aplicacion.configuracion()!=null)Aplicacion.configuracion().escribeEntrada("ruta PDFs",getFile().toString());
		if(Aplicacion.isECR()){
			// In ECR mode Pdf100b may handle the print itself, and a true answer ends the method
			// before iText generation.
			if(mimtrc.isECR(miModoImp,bConyuge,cFormatos,cMascaraFicheros,cRutaDev,oXMLStream))return true;
		}
		
		// The iText engine writes the PDF to the chosen file and returns false on failure.
		flResultado = getMi().generaAdobePDFIText(miModoImp,getFile(),bVisualizar);		
		if(!flResultado){Pdf100b.muestraMensaje(Aplicacion.getString("error.impresion"),"",-1);return false;}

		if (bVisualizar && flResultado==true){
			Pdf100b.muestraMensaje(Aplicacion.getString("mensaje.finimpreok"),"",-1);
			String cRutaPDF = getFile().toString();
			String cAbrirPDFs = "";
			if(Aplicacion.configuracion()!=null)cAbrirPDFs =Aplicacion.configuracion().dameEntradaSinNull("abrir PDFs") ;
			
			// With "abrir PDFs" set to "1" the configured program is used (configuration is
			// requested first if it is empty); "" or "2" uses the built-in viewer; any other value
			// opens nothing.
			if(cAbrirPDFs.equals("1")){
				//********  si no hay "programa PDFs" se pide la configuracion
				if(Aplicacion.configuracion().dameEntradaSinNull("programa PDFs").equals("")){Pdf100b.configurarImpresion();}
				String cOFunsiona =Aplicacion.configuracion().dameEntradaSinNull("programa PDFs");
				try{
					if(!cOFunsiona.equals("") && !mimtrc.abrirVisor(Aplicacion.configuracion().dameEntrada("programa PDFs"),cRutaPDF))
					Pdf100b.muestraMensaje("Error al abrir el visor PDF,\ncambie los par\u00e1metros en el menu Archivo","\u00a1Atenci\u00f3n!",-1);				
				}catch(Exception e){
					Pdf100b.muestraMensaje("Error al abrir el visor PDF,\ncambie los par\u00e1metros en el menu Archivo","\u00a1Atenci\u00f3n!",-1);
				}				
			}else if(cAbrirPDFs.equals("") || cAbrirPDFs.equalsIgnoreCase("2")){				
				Pdf100b.visualizarPDF(cRutaPDF);
			}	
			// The engine is dropped only after a visualised print; in the other paths it stays
			// cached for the next call.
			setMi(null);
		}
			
	} catch (Exception e) {
		// Errors are shown and not rethrown, so callers only see false.
		getFuncionesUtiles().muestraError(e);
		return false;
	}
	return true;
}
	
	public static int longitudNumeroSinPuntosetc(String miCadena){
		// Counts the characters that parse as integers, so "-12.50" gives 4 because the sign and
		// the point are skipped; a null string throws.
		int iPos = 0;
		for(int i=0;i<miCadena.length();i++){
			try{
				Integer I = new Integer(miCadena.substring(i,i+1));
				iPos++;
			}catch(Exception e){}
		}
	 
		return iPos;
	}

	public static String formateaNumero(double n) throws Exception{	
		String numeroComoString = "";
		// Rounds half up to two decimals from the exact binary value, so 1234.567 gives "1234.57".
		String n2 = String.valueOf(new BigDecimal(n).setScale(2,BigDecimal.ROUND_HALF_UP).toString());
	
				int iAntes = 13;
	int iDespues = 2;
	if(n2.length() == 0)n2 = getFuncionesUtiles().rellena(n2,'0',iAntes);
	// A negative value loses its sign and gets the prefix "N", so -5 gives "N000000000500".
	if(n2.charAt(0)=='-') {
		n2=n2.substring(1);
		numeroComoString =  "N";
	}	
	else if(longitudNumeroSinPuntosetc(n2)<iAntes)
		numeroComoString =  "0";
	return numeroComoString + formateaNumero(n2,(iAntes-1),iDespues);
}
	
/**
 * metodo auxiliar usado por el codigoBarras
 * @param n String
 * @param iAntes int
 * @param iDespues int
 * @throws Exception 
 */
public static String formateaNumero(String n,int iAntes, int iDespues) throws Exception {
	// The integer part is left-padded with zeros to iAntes-iDespues characters, and the decimals
	// are cut or right-padded to iDespues. For example ("7.5",12,2) gives "0000000007" + "50".
	try{
	String numeroComoString = "";
	String parte2 = "";
	String sDecimales = "";
	int iPunto = n.indexOf('.');
	// A point at position 0 is not treated as a decimal point, so the whole string becomes the
	// integer part.
	if (iPunto>0) {			
		parte2 = n.substring(0,iPunto);
		sDecimales = n.substring(iPunto+1);
		if (sDecimales.length()>iDespues)
			sDecimales = sDecimales.substring(0,iDespues);
	}
	
	else
			parte2 = n;
	for(int k=0;k<(iAntes-iDespues-parte2.length());k++)
		numeroComoString="0"+numeroComoString;
	numeroComoString += parte2;
	if(iDespues > 0) { 
				numeroComoString += sDecimales;
		for(int k=0;k<(iDespues-sDecimales.length());k++)
			numeroComoString=numeroComoString+"0";
	}	
	
	return numeroComoString;
	}catch(Exception e){
		// Any exception is shown and yields "", which the barcode caller then uses.
		getFuncionesUtiles().muestraError(e);
		return "";
	}
}

/**
 * codigoBarrasFinanciero
 * @return String codigo de barras financiero
 * @throws Exception 
 */
public String codigoBarrasFinanciero() throws Exception{
// The result is "90558", one TE digit, two FV digits, 20 account digits, 22 amount digits, the
// exercise number without its first two characters, and "0A". With a four-digit exercise that is
// 54 characters.
try{
	
	String varE = "";
	double importe = 0;
	
	boolean bResComp = Aplicacion.getMotorImpresion().obtenerPartidaString("Z8").equalsIgnoreCase("true");
	boolean bDevolucion  = Aplicacion.getMotorImpresion().obtenerPartidaString("Z9").equalsIgnoreCase("true");
	boolean bRIngresar = Aplicacion.getMotorImpresion().obtenerPartidaString("Z10").equalsIgnoreCase("true");
	boolean bResComp2     = Aplicacion.getMotorImpresion().obtenerPartidaString("Z12").equalsIgnoreCase("true");
	boolean bNeutra  = Aplicacion.getMotorImpresion().obtenerPartidaString("ZCOMPE").equalsIgnoreCase("true");
	boolean bY01  = Aplicacion.getMotorImpresion().obtenerPartidaString("Y01").equalsIgnoreCase("true");
	boolean bY40  = Aplicacion.getMotorImpresion().obtenerPartidaString("Y40").equalsIgnoreCase("true");
	boolean bY41  = Aplicacion.getMotorImpresion().obtenerPartidaString("Y41").equalsIgnoreCase("true");
	int iFormaDev = 0;
	String cCuenta = Aplicacion.getMotorImpresion().obtenerPartidaString("Y81");
	// A non-numeric Y1PLAZO throws NumberFormatException, so the whole method returns "".
	String cPlazo = formateaNumero(new Double(Aplicacion.getMotorImpresion().obtenerPartidaString("Y1PLAZO")).doubleValue());
	int iFormaPago = Integer.parseInt(Aplicacion.getMotorImpresion().obtenerPartidaString("CASILLA_FORMAPAGO_PAGID").trim());
	// Refund form 2 sets the flag used below to choose TE digit 4 instead of 1.
	if(Integer.parseInt(Aplicacion.getMotorImpresion().obtenerPartidaString("CASILLA_FORMADEV_PAGID").trim())==2)
		iFormaDev = 1;
	double dResIngDev = Double.parseDouble(Aplicacion.getMotorImpresion().obtenerPartidaString("RESINGDEV"));
	double dResultado = Double.parseDouble(Aplicacion.getMotorImpresion().obtenerPartidaString("RESULTADO"));
	double dResDecComp = Double.parseDouble(Aplicacion.getMotorImpresion().obtenerPartidaString("RESDECCOMP"));
	
	//**************** importe a considerar
	double dImporte;
	String cImporte;
	// When none of Z8, Z9, Z10 or Z12 is true, the amount is RESINGDEV for a neutral result and
	// RESULTADO otherwise; if any of them is true, RESDECCOMP is used.
	if(!bResComp && !bDevolucion && !bRIngresar && !bResComp2){
		if(bNeutra){
			dImporte = dResIngDev;
			cImporte = formateaNumero(dResIngDev);
		}else{
			dImporte = dResultado;
			cImporte = formateaNumero(dResultado);
		}
	}else{
		dImporte = dResDecComp;
		cImporte = formateaNumero(dResDecComp);
	}
	// The amount divided by 100 is used only for sign and zero tests; since -0.0 == 0.0 holds in
	// Java, the check turns negative zero into positive zero.
	double dImporte100 = dImporte/100.0;
	if(dImporte100 == -0.0)
		dImporte100 = 0.0;
	
	//**************** Calculo de TE
	String cTE = "90558";
	// TE digit: 2 for a neutral zero, 0 for positive, 4 or 1 for negative depending on the refund
	// form, and 3 otherwise, which covers a non-neutral zero and also NaN.
	if(bNeutra && dImporte100 == 0.0)
		cTE += "2";
	else if(dImporte100 > 0.0){
	  cTE += "0";
	 }
	else if(dImporte100 < 0.0){
		if(iFormaDev != 0){
			cTE += "4";
		}else{
			cTE += "1";
		}
	}else{
		cTE += "3";
	}

	//**************Calculo de FV
	String cFV = cTE;
	// A negative amount takes "12" before any payment flag is checked. For positive amounts, Y01
	// wins over Y40, and Y41 picks "23" or "03" depending on the payment form.
	if(bNeutra && dImporte100 == 0.0)
		cFV+="11";	
	else if(dImporte100 < 0.0)
		cFV+="12";
	else if(dImporte100 == 0.0)
		cFV+="01";
	else if(bY01)
		cFV+="01";
	else if(bY40)
		cFV+="02";
	else if(iFormaPago == 1){
		if(bY41)
			cFV+="23";
		else
			cFV+="02";
	}
	else if(bY41)
		cFV+="03";
	else
		cFV+="02";
	
	//************************Calculo de la cuenta
	String cCV;
	// A 24-character account loses its first 4 characters to leave 20; any other length is
	// replaced by 20 zeros.
	if(cCuenta.length() != 24)
		cCV = "00000000000000000000";
	else
		cCV = cCuenta.substring(4);
	String cQA = cFV+cCV;
	
	//************************Importes
	String cImportes;
	// Each 13-character amount loses its first two characters, leaving 11 digits, so two fields
	// make 22, the same as the zero filler. For example, 1234.57 gives "00000123457".
	if(dImporte100 == 0.0)
		cImportes = cQA+"0000000000000000000000";
	else if(!(dImporte100 < 0.0) && !bY01)
		cImportes = cQA+cPlazo.substring(2)+cImporte.substring(2);
	else
		cImportes = cQA+cImporte.substring(2)+cImporte.substring(2);
	
	// A year-like exercise keeps only its last two digits; an exercise number shorter than 2
	// characters throws, so the method returns "".
	String docString = cImportes+String.valueOf(Constantes.getEjercicio()).substring(2);
	return docString+"0A";
	}catch(Exception e){
		getFuncionesUtiles().muestraError(e);
		return "";
	}
}

	public void setCanceloImpresion(boolean b){
		this.canceloImpresion = b;
	}

	public boolean isCanceloImpresion() {
		return this.canceloImpresion;
	}
	
	public static int switchMotor() throws Exception{
		int KE=-1;
		// The current pointer is compared case-insensitively; "Declarante" and "Default" both give
		// 0, and any unlisted name gives -1.
		String cSm = Aplicacion.getMotor().getCurrentPtr(); 
		if(cSm.equalsIgnoreCase("Declarante")||cSm.equalsIgnoreCase("Default"))
				KE=0;
		else{
			if(cSm.equalsIgnoreCase("Conyuge"))		
				KE=1;
			else{				
				if(cSm.equalsIgnoreCase("Hijo1"))		
					KE=2;
				else{
						if(cSm.equalsIgnoreCase("Hijo2"))	
							KE=3;
						else{				
							if(cSm.equalsIgnoreCase("Hijo3"))	
								KE=4;
							else{				
								if(cSm.equalsIgnoreCase("Hijo4"))	
									KE=5;
												else{				
												
													if(cSm.equalsIgnoreCase("Conjunta"))	
														KE=6;
													else{
														if(cSm.equalsIgnoreCase("EspecialParaImpresion"))	
															KE=7;
													}
												}
								}
						}
				}
			}
		}
		return KE;
	}
	
	public void setListaDeHojasQueNoVienenEnElFichero(List<String> listaDeHojasQueNoVienenEnElFichero) {
		// Replaces the list reference; imprimirFichero later clears whatever list is held here.
		this.listaDeHojasQueNoVienenEnElFichero = listaDeHojasQueNoVienenEnElFichero;
	}

	public List<String> getListaDeHojasQueNoVienenEnElFichero() {
		return listaDeHojasQueNoVienenEnElFichero;
	}

	public List<String> getListaPagConDatos() {
		return listaPagConDatos;
	}

	//*******************VARIABLES DE CLASE
	public static void setVersionLogicaDeNegocio(String versionLogicaDeNegocio) {
		// Static, so the new value applies to every instance.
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

public static void setNumeroRegistrosVector(
		List<tipoRegistroNumeroPaginas> numeroRegistrosVector) {
	// Must be called before actualizarNumeroRegistrosVector, which iterates this list.
	Pdf100.numeroRegistrosVector = numeroRegistrosVector;
}

public static List<tipoRegistroNumeroPaginas> getNumeroRegistrosVector() {
	return numeroRegistrosVector;
}	

public static int getCTE_NUMERO_DE_PAGINAS() {
	return cTExNUMEROxDExPAGINAS;
}

public static void setListadoPaginasObligatorias(List<String> listadoPaginasObligatorias) {
	Pdf100.listadoPaginasObligatorias = listadoPaginasObligatorias;
}

public static List<String> getListadoPaginasObligatorias() {
	return listadoPaginasObligatorias;
}

	static void setListadoPaginasConComplementarias(
			List<String> listadoPaginasConComplementarias) {
		Pdf100.listadoPaginasConComplementarias = listadoPaginasConComplementarias;
	}

	public static List<String> getListadoPaginasConComplementarias() {
		return listadoPaginasConComplementarias;
	}
static void setsDiscriminante(String sDiscriminante) {
		Pdf100.sDiscriminante = sDiscriminante;
	}
static String getsDiscriminante() {
		return sDiscriminante;
	}
/**
 * @param file the file to set
 */
protected void setFile(File file){this.file = file;}
/**
 * @return the file
 */
protected File getFile(){return file;}
/**
 * @param mi the mi to set
 */
protected void setMi(JMotorImpresion mi) {this.mi = mi;}
/**
 * getMi
 * @return JMotorImpresion
 */
protected JMotorImpresion getMi() {return this.mi;}
public static void setImprimirPeseAQueTengaErrores(
		boolean imprimirPeseAQueTengaErrores) {
	// Static flag shared by every instance.
	Pdf100.imprimirPeseAQueTengaErrores = imprimirPeseAQueTengaErrores;
}
public static boolean isImprimirPeseAQueTengaErrores() {
	return imprimirPeseAQueTengaErrores;
}
void setDebugSacarTodosLosRegistros(boolean debugSacarTodosLosRegistros) {
	this.debugSacarTodosLosRegistros = debugSacarTodosLosRegistros;
}
boolean isDebugSacarTodosLosRegistros()throws Exception {
	// Shows a warning every time the flag is read while it is true.
	if(debugSacarTodosLosRegistros){
		getFuncionesUtiles().muestraError("CUIDADO QUE ESTA ACTIVADO EL FLAG DebugSacarTodosLosRegistros NO DEBE HACERSE VERSION CON EL PUESTO!!!");
	}
	return debugSacarTodosLosRegistros;
}
	/**
	 * Non-static inner class, so instances need an enclosing Pdf100. It holds a page number and
	 * its occurrence count as strings, with the count defaulting to "00".
	 */
	class tipoRegistroNumeroPaginas{
		
		private String numeroPagina;
		private String ocurrencias = "00";
		
		/**
		 * @param numeroPagina
		 * @param ocurrencias
		 */
		public tipoRegistroNumeroPaginas(String numeroPagina, String ocurrencias) {

			// Stores the occurrence count exactly as given, including null.
			setNumeroPagina(numeroPagina);
			this.ocurrencias = ocurrencias;
		}
		/**
		 * @param numeroPagina
		 */
		public tipoRegistroNumeroPaginas(String numeroPagina) {

			setNumeroPagina(numeroPagina);
		}
		/**
		 * @param numeroPagina The numeroPagina to set.
		 */
		public void setNumeroPagina(String numeroPagina) {
			this.numeroPagina = numeroPagina;
		}
		/**
		 * @return Returns the numeroPagina.
		 */
		public String getNumeroPagina() {
			return numeroPagina;
		}
		/**
		 * @param ocurrencias The ocurrencias to set.
		 */
		public void setOcurrencias(String ocurrencias) {
			this.ocurrencias = ocurrencias;
		}
		/**
		 * @return Returns the ocurrencias.
		 */
		public String getOcurrencias() {
			return ocurrencias;
		}
		
		public String toString(){
			// Shows both fields, for example "Registro = 07 Ocurrencias = 3".
			return "Registro = " + getNumeroPagina() + " Ocurrencias = " + getOcurrencias();
		}
		
	}

}
