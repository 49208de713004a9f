/*
 * Prepares the data a form print run needs and derives printable values from it. inicializarClase
 * registers extra variable entries (name, source table, type, default) through Pdf100b, fills a
 * pair of inverse region-code maps, and builds the EstructuraDatosValidaEsp helper that
 * reglasDeValidacion delegates to. actualizarDatosPartidas reads values from the print engine in
 * Aplicacion and writes derived ones back: a fallback phone number, bank accounts split into
 * fixed-width pieces, a composed full name, spouse fields, and payment and refund flags and
 * literals. Validation errors reach the import utility through addError, which can suppress
 * repeated ids for the current run. The validation flag, the selection string and the E4MASEPI
 * list are static, so all instances share them; setModoImpresion must run before inicializarClase
 * because the flag is derived from the print mode at that moment.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.api.PFTW_MTRC_Factory;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.RegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.manejoFicheros.importacion.boe.IImportacionBOE;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EstructuraDatosParaImpresion implements Serializable {

	private static final long serialVersionUID = -5529289785440382751L;

	/**
	 * Set to true when registering entries in inicializarClase fails; that failure is reported
	 * here instead of being thrown.
	 */
	private boolean errorAlInicializar = false;
	/**
	 * Holds the last entry built by addEntrada; each call replaces it.
	 */
	private IRegEntrada ent = null;
	/**
	 * Ids already reported by addError in this run, in upper case; inicializarClase replaces it
	 * with a new empty list.
	 */
	private List<String> listaErroresANoRepetir = null;
	/**
	 * Stays -1 until setModoImpresion is called; inicializarClase reads it to set the static
	 * validation flag.
	 */
	private int modoImpresion = -1;
	/**
	 * Map stored by setLineaDeComandos and returned by getLineaDeComandos.
	 */
	private Map<String, String> alc = null;
	/**
	 * Static, so every instance reads and adds to the same list until iniciarListadoE4MASEPI
	 * replaces it.
	 */
	private static List<String> listadoE4MASEPI = new ArrayList<String>();

	/**
	 * Static and shared by all instances. When false, reglasDeValidacion returns true without
	 * running any rule.
	 */
	private static boolean flagComprobacionesMI = false;
	/**
	 * Region code to name; comautorev holds the same pairs reversed, so any change must be made in
	 * both maps.
	 */
	private Map<Integer, String> comauto = null;
	private Map<String, Integer> comautorev = null;
	/**
	 * Static value shared by all instances through setSeleccion and getSeleccion.
	 */
	private static String seleccion = ""; 

	/**
	 * Created in inicializarClase; reglasDeValidacion dereferences it whenever the flag is on.
	 */
	private EstructuraDatosValidaEsp vEsp;
	

	/**
	 * Protected, so a subclass can assign it before the first getter call, and the factory is then
	 * never asked.
	 */
	protected IImportacionBOE utilidadesImportacionBoe = null;

	/**
	 * Lazily fetched from the factory on first use and kept for the rest of this instance's life.
	 */
	public IImportacionBOE getUtilidadesImportacionBoe() throws Exception {
		if (utilidadesImportacionBoe == null) {
			utilidadesImportacionBoe = PFTW_MTRC_Factory.getUtilidadesImportacionBoe();
		}
		return utilidadesImportacionBoe;
	}
	
	/**
	 * Delegates to the import utility, so it returns the errors that addError has sent there.
	 */
	public List<IRegError> getListaErrores() throws Exception {
		return getUtilidadesImportacionBoe().getListaErrores();
	}



	
	/**
	 * Leaves every field at its default. inicializarClase must run before addError or
	 * reglasDeValidacion, which dereference the duplicate list and vEsp.
	 */
	public EstructuraDatosParaImpresion() throws ExceptionMotor {
	}
	
	public void inicializarClase(String motorAImprimir, String origenAUX) throws Exception {
		// Only print modes 6 and 7 turn validation on. With the default mode of -1 the flag is
		// false, and because it is static the value affects every instance.
		setFlagComprobacionesMI(getModoImpresion() == 6 || getModoImpresion() == 7);
		setOrigenAUX(origenAUX);
		setMotorAImprimir(motorAImprimir);
		// The helper is initialised with the same arguments as this object, so both work on the
		// same target and origin.
		setvEsp(new EstructuraDatosValidaEsp());
		getvEsp().inicializarClase(motorAImprimir, origenAUX);
		// A new list means errors suppressed in an earlier run can be reported again.
		this.setListaErroresANoRepetir(new ArrayList<String>());
		this.setTablasCreadas(new ArrayList<String>());
		// Only failures from here on are caught; they are shown and recorded in
		// errorAlInicializar, so callers must check isErrorAlInicializar. Exceptions in the steps
		// above propagate to the caller.
		try{
			// Keys run from 1 to 13, then 16 to 20, plus 99; 14 and 15 have no entry, so lookups
			// of those codes return null.
			setComauto(new HashMap<Integer, String>());
			setComautorev(new HashMap<String, Integer>());
			
			getComauto().put(1, "ANDALUCIA"); 							getComautorev().put("ANDALUCIA",1);
			getComauto().put(2, "ARAGON"); 									getComautorev().put("ARAGON",2);
			getComauto().put(3, "ASTURIAS"); 								getComautorev().put("ASTURIAS",3);
			getComauto().put(4, "ILLES BALEARS"); 						getComautorev().put("ILLES BALEARS",4);
			getComauto().put(5, "CANARIAS"); 							getComautorev().put("CANARIAS",5);
			getComauto().put(6, "CANTABRIA"); 							getComautorev().put("CANTABRIA",6);
			getComauto().put(7, "CASTILLA-LA MANCHA");			getComautorev().put("CASTILLA-LA MANCHA",7);
			getComauto().put(8, "CASTILLA Y LEON"); 				getComautorev().put("CASTILLA Y LEON",8);
			getComauto().put(9, "CATALU\u00d1A"); 								getComautorev().put("CATALU\u00d1A",9);
			getComauto().put(10, "EXTREMADURA"); 						getComautorev().put("EXTREMADURA",10);
			getComauto().put(11, "GALICIA"); 								getComautorev().put("GALICIA",11);
			getComauto().put(12, "MADRID"); 									getComautorev().put("MADRID",12);
			getComauto().put(13, "REGION DE MURCIA"); 						getComautorev().put("REGION DE MURCIA",13);
			getComauto().put(16, "LA RIOJA"); 								getComautorev().put("LA RIOJA",16);
			getComauto().put(17, "C. VALENCIANA"); 						getComautorev().put("C. VALENCIANA",17);
			getComauto().put(18, "CIUDAD DE CEUTA"); 								getComautorev().put("CIUDAD DE CEUTA",18);
			getComauto().put(19, "CIUDAD DE MELILLA"); 							getComautorev().put("CIUDAD DE MELILLA",19);
			getComauto().put(20, "NO RESIDENTES"); 					getComautorev().put("NO RESIDENTES",20);
			getComauto().put(99, "TERRITORIOS FORALES"); 				getComautorev().put("TERRITORIOS FORALES",99);
			
			// Arguments are name, source table, type and default value. All three text keys are
			// stored in upper case, and table names ending in Constantes.getEjercicio() follow the
			// configured exercise.
			addEntrada("IDCLIENTE","DECLARACIONES","CADENA","");
			addEntrada("SEXO_D","DP","CADENA"," ");
			addEntrada("SEXO_C","DP","CADENA"," ");
			addEntrada("ESTADO_CIVIL_D","DP","ENTERO","0");
			addEntrada("CODIGO_PROVINCIA_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			addEntrada("CODIGO_PROVINCIA_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			addEntrada("TELEFONO_D","DECLARACIONES","NUM","");
			addEntrada("TELEFONO_C","DECLARACIONES","NUM","");
			addEntrada("APE1_CONYUGE","DECLARACIONES","CADENA","");
			addEntrada("APE2_CONYUGE","DECLARACIONES","CADENA","");
			addEntrada("NOM_CONYUGE","DECLARACIONES","CADENA","");
			addEntrada("NIF_CONYUGE","DECLARACIONES","CADENA","");
			addEntrada("MUNICIPIO_INE_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			addEntrada("MUNICIPIO_INE_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			addEntrada("VIA_INE_D","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			addEntrada("VIA_INE_C","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			addEntrada("FECHAFALL1","IRPF"+Constantes.getEjercicio(),"CADENA","");
			addEntrada("FECHAFALL2","IRPF"+Constantes.getEjercicio(),"CADENA","");
			addEntrada("NIFHIJO1RELAC","DP","CADENA","");
			addEntrada("NIFHIJO2RELAC","DP","CADENA","");
			addEntrada("NIFHIJO3RELAC","DP","CADENA","");

			addEntrada("NIFHIJO4RELAC","DP","CADENA","");
			// Entry definitions are read only to copy their negative-value setting: the amount
			// entries below accept negatives only when the DED9E or RESULTADO definition has
			// admiteNegativo equal to 1.
			Pdf100b pdf100bAux = new Pdf100b();
			addEntrada("DED9E_ANEXOA", "IRPF"+Constantes.getEjercicio(), "DOBLE","0", 2,(pdf100bAux.getEntrada("DED9E").getAdmiteNegativo() == 1));
			addEntrada("CASILLA610PAGID_DEVOLUCION", "IRPF"+Constantes.getEjercicio(), "DOBLE","0", 2,(pdf100bAux.getEntrada("RESULTADO").getAdmiteNegativo() == 1));
			addEntrada("CASILLA610PAGID_LIQUIDACION", "IRPF"+Constantes.getEjercicio(), "DOBLE","0", 2,(pdf100bAux.getEntrada("RESULTADO").getAdmiteNegativo() == 1));
			addEntrada("CASILLA620PAG1",  "IRPF"+Constantes.getEjercicio(),"DOBLE","0", 2,true);
			addEntrada("FORMADEVC_PAG1","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			
			addEntrada("CASILLA_FORMADEV_PAGID","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			addEntrada("CASILLA_FORMAPAGO_PAGID","IRPF"+Constantes.getEjercicio(),"ENTERO","0");
			addEntrada("LITERAL_FORMADEV_PAGID","IRPF"+Constantes.getEjercicio(),"CADENA","");
			addEntrada("LITERAL_FORMAPAGO_PAGID","IRPF"+Constantes.getEjercicio(),"CADENA","");
			
			addEntrada("ID_EFECTIVO","IRPF"+Constantes.getEjercicio(),"LOGICO", "false");
			addEntrada("ID_ADEUDO","IRPF"+Constantes.getEjercicio(),"LOGICO", "false");
			addEntrada("ID_DOMICILIACION","IRPF"+Constantes.getEjercicio(),"LOGICO", "false");
			addEntrada("ID_DEVOLUCION", "IRPF"+Constantes.getEjercicio(), "LOGICO", "false");
			addEntrada("ID_REN_DEV", "IRPF"+Constantes.getEjercicio(), "LOGICO", "false");
			addEntrada("Y81_PAG1", "IRPF"+Constantes.getEjercicio(), "CADENA","");
			addEntrada("CC_1_P1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_2_P1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_3_P1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_4_P1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_5_P1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_6_P1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_2", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_3", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_4", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_5", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("CC_6", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("M3C1_ENTIDAD", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("M3C1_SUCURSAL", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("M3C1_DC", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("M3C1_CUENTA", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("M4C1_ENTIDAD","IRPF"+Constantes.getEjercicio(), "AN", "");
			addEntrada("M4C1_SUCURSAL","IRPF"+Constantes.getEjercicio(), "AN", "");
			addEntrada("M4C1_DC","IRPF"+Constantes.getEjercicio(), "AN", "");
			addEntrada("M4C1_CUENTA","IRPF"+Constantes.getEjercicio(), "AN", "");
			addEntrada("DEVOL_1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("DEVOL_2", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("DEVOL_3", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("DEVOL_4", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("DEVOL_5", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("DEVOL_6", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("COMPE_1", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("COMPE_2", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("COMPE_3", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("COMPE_4", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("COMPE_5", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("COMPE_6", "IRPF"+Constantes.getEjercicio(), "AN","");
			addEntrada("NUM_PAGINAS_4","DP", "CADENA","");
			addEntrada("NUM_PAGINAS_5","DP", "CADENA","");
			addEntrada("NUM_PAGINAS_6","DP", "CADENA","");
			addEntrada("NUM_PAGINAS_7","DP", "CADENA","");
			addEntrada("NUM_PAGINAS_8","DP", "CADENA","");
			addEntrada("NUM_PAGINAS_9","DP", "CADENA","");
			addEntrada("NUM_PAGINAS_10","DP", "CADENA","");
			addEntrada("NUM_PAGINAS_11","DP", "CADENA","");
			addEntrada("NUM_PAGINAS_13","DP", "CADENA","");
			addEntrada("F3ED2", "FRETRFISINT", "CADENA","");
			addEntrada("F5ED2", "FREPARFISCAL","CADENA","");
			addEntrada("G2B_DE2","G2GPACCIONES", "CADENA","");
			addEntrada("G3B_DE2","G3GPACCIONES",  "CADENA","");
			addEntrada("G3C_DE2","G3GPVALORES",  "CADENA","");
			addEntrada("G7T1_LITERAL","IRPF"+Constantes.getEjercicio(),"CADENA","");
			addEntrada("G7T2_LITERAL","IRPF"+Constantes.getEjercicio(),"CADENA","");
		} catch (Exception e) {
			// Entries registered before the failure stay registered; later ones are skipped.
			PFTW_MTRC_Factory.getFuncionesUtiles().muestraError(e); 
			setErrorAlInicializar(true);
		}	
	}


	private void setErrorAlInicializar(boolean errorAlInicializar) {
		this.errorAlInicializar = errorAlInicializar;
	}

	public boolean isErrorAlInicializar() {
		return errorAlInicializar;
	}

	protected void setEnt(IRegEntrada ent) {
		this.ent = ent;
	}

	protected IRegEntrada getEnt() {
		return ent;
	}

	/**
	 * Registers an entry with no decimal setting (-1) and no negative-value property.
	 */
	private void addEntrada(String nombre, String origen, String tipo, String valorPorDefecto) throws Exception {
		addEntrada(nombre, origen, tipo, valorPorDefecto, -1, false);
	}
	
	/**
	 * Builds a RegEntrada, applies the optional settings, and stores it under its id in the entry
	 * set that a new Pdf100b returns.
	 */
	private void addEntrada(String nombre, String origen, String tipo, String valorPorDefecto, int numDecimales, boolean admitenegativos) throws Exception {
		Pdf100b pdf100b = new Pdf100b();
		// A name that already exists only produces a warning; the new definition is still stored.
		if(pdf100b.getEntrada(nombre.toUpperCase())!=null){
			PFTW_MTRC_Factory.getFuncionesUtiles().muestraAviso("Cuidado entrada "+nombre.toUpperCase() + " se esta sobreescribiendo!!!!");
		}
		// The name, origin and type are upper-cased before use, so "sexo_d" and "SEXO_D" name the
		// same entry.
		IRegEntrada entradaAux = new RegEntrada();
		entradaAux.inicializaRegEntrada(nombre.toUpperCase(), origen.toUpperCase(), tipo.toUpperCase(), valorPorDefecto);
		setEnt(entradaAux);
		Object objetoAux=null;
		// The property is set only when the flag is true; when false, the new entry gets no
		// ADMITENEGATIVOS property.
		if(admitenegativos){
			getEnt().setPropiedad("ADMITENEGATIVOS","1");
		}
		// -1 means the entry gets no decimal setting.
		if(numDecimales!=-1){
			getEnt().setNumDecimales(numDecimales);
		}
		// The key is the entry's id variable.
		pdf100b.getConjuntoDeEntradas().put(getEnt().getIdVariable(), getEnt());
		pdf100b.getConjuntoDeEntradas().put(getEnt().getIdVariable(), getEnt());
	}	
	
	// Reparte el texto entre dos partidas, cortando por el primer espacio o, si no cabe, a los 11 caracteres
	public void troceaCadenaEn2Lineas (String textoConcatenado, String partida1, String partida2) throws Exception
	{
	
		// Any failure, including a null text, is shown and swallowed, and neither partida is
		// written in that case.
		try{
	
			String primeraParte = "";
			String segundaParte = "";
			
			// Text of up to 11 characters goes whole into partida1 and partida2 is cleared.
			// Example: "ABC DEF" gives "ABC DEF" and "".
			if(textoConcatenado.length() < 12)
			{
				Aplicacion.getMotorImpresion().establecerPartida(partida1, textoConcatenado);
				Aplicacion.getMotorImpresion().establecerPartida(partida2, segundaParte);
				return;
			}
			
			int iLimiteLetras 		= 11;
			int iSegundaLimiteLetras= 12;
			int primerEspacio 		= -1;
			
			// The split is tried at the first space; the space itself is dropped.
			if(textoConcatenado.contains(" "))
			{
				primerEspacio = textoConcatenado.indexOf(' ');
				
				primeraParte 	= textoConcatenado.substring(0, primerEspacio);
				segundaParte 	= textoConcatenado.substring(primerEspacio + 1);
				
				// The split is rejected if the first part exceeds 11 or the second exceeds 12.
				// Example: "AAAA BBBBBB CCCCC" (17 chars) splits at index 4 into "AAAA" and
				// "BBBBBB CCCCC", which is exactly 12 and is accepted.
				if(primeraParte.length() > iLimiteLetras						||
						segundaParte.length() > iSegundaLimiteLetras			)
				{
					
					// Hard cut after 11 characters. Example: "ABCDEFGHIJKLM NO" gives
					// "ABCDEFGHIJK" and "LM NO". The second part has no length limit here.
					primeraParte 	= textoConcatenado.substring(0, iLimiteLetras);
					segundaParte 	= textoConcatenado.substring(iLimiteLetras);
					
				}
				
			}
			else
			{
				// Text without spaces reaches here with at least 12 characters and is cut at 11 in
				// the same way.
				if(textoConcatenado.length() > iLimiteLetras)
				{
					primeraParte 	= textoConcatenado.substring(0, iLimiteLetras);
					segundaParte 	= textoConcatenado.substring(iLimiteLetras);
					
				}
				else
				{
					primeraParte 	= textoConcatenado;
					
				}
				
			}
			
			// Both partidas are always written, so the second line is cleared when it has no text.
			Aplicacion.getMotorImpresion().establecerPartida(partida1, primeraParte);
			Aplicacion.getMotorImpresion().establecerPartida(partida2,segundaParte);
			
			
		}catch (Exception e) {
		
			PFTW_MTRC_Factory.getFuncionesUtiles().muestraError(e);
		
		}
	
	
	}
	

	
	/**
	 * Validates without a Pdf100 instance and passes null to the helper.
	 */
	public boolean reglasDeValidacion(String origenAux) throws Exception { 
		return reglasDeValidacion(origenAux, null);
	}

	/**
	 * Returns true when the validation flag is off. Otherwise it returns the helper's result, and
	 * the origin argument is not read.
	 */
	public boolean reglasDeValidacion(String origenAux, Pdf100 pdf100) throws Exception {
		boolean ok = true;
		// The flag is the static one set in inicializarClase from the print mode.
		if(!isFlagComprobacionesMI()){
			return ok;
		}
		// vEsp must have been created by inicializarClase, or this line throws.
		ok &= vEsp.reglasDeValidacion(pdf100);
		return ok;
	}

	/**
	 * Returns the text for a code in a lookup table, or "" if the lookup throws, including when it
	 * returns null. The exception is logged as fatal.
	 */
	protected String dameTexto(String tabla, String codigo) {
		try {
			String campo = "ID_FORMAPAGO";
			String resul = "";
			String campoAux1 = "FORMAPAGO";
			// The column names are fixed, so any table passed in must have ID_FORMAPAGO and
			// FORMAPAGO columns.
			resul=Pdf100b.dameCampo(tabla,codigo,campo,campoAux1);
			// Texts starting with "EN" are cut at the first space at or after index 3, keeping the
			// first two words when the first is "EN". Example: "EN CUENTA XYZ" becomes "EN
			// CUENTA". Without such a space, the text is kept whole.
			if (resul.startsWith("EN")) {
				int k=resul.indexOf(" ",3);
				if (k>0) {
					resul=resul.substring(0,k);
				}
			}
			return resul;
		} catch (Exception e) {
			Pdf100b.logFatal(e);
		}
		return "";
	}	

	// Busca el texto del error en errorvc.txt; "COD(n)" devuelve la n-esima aparicion del codigo
	protected String dameCodError(String sCodErr) throws Exception {
		// Only IOException is handled: it is shown and null is returned. Other exceptions reach
		// the caller.
		try {
			final String sFicherroConErrores = "errorvc.txt";
			// The file is read as a resource beside this class, in ISO-8859-1, one entry per line
			// as code, tab, text.
			InputStream inputStream = this.getClass().getResourceAsStream(sFicherroConErrores );
			BufferedReader bIn = new BufferedReader(new InputStreamReader(inputStream, Charset.forName("ISO-8859-1")));
			String stringRetorno = bIn.readLine();
			int ide=0;
			int cuantos=1;
			int idc=0;
			// Only the single character after "(" is read as the count, so "E1(2)" asks for the
			// 2nd occurrence of "E1", and counts above 9 cannot be expressed. Without parentheses
			// the first occurrence is used.
			if (sCodErr.contains("(")) {
				idc=sCodErr.indexOf('(');
				String sCuan=sCodErr.substring(idc+1,idc+2);
				cuantos=Integer.parseInt(sCuan);
				sCodErr=sCodErr.substring(0,idc);
			}
			while (stringRetorno != null) {
				// The prefix test is followed by an exact compare of the text before the first
				// tab, so code "E1" does not match a line for "E12". A line that starts with the
				// code must contain a tab.
				if (stringRetorno.startsWith(sCodErr) && stringRetorno.substring(0,stringRetorno.indexOf("\t")).equals(sCodErr)) {
					ide++;
					// Strips the code and trims the tab and spaces, leaving only the error text,
					// which is returned when this is the wanted occurrence.
					stringRetorno = stringRetorno.substring(sCodErr.length()).trim();
					if (ide==cuantos) {
						break;
					}
				}
				stringRetorno = bIn.readLine();
			}
			// Reaching the end of the file before the wanted occurrence throws a plain Exception
			// with no message.
			if (stringRetorno == null) {
				String s = "Error indefinido";
				throw new Exception();		
			}
			return stringRetorno;
		} catch (IOException e) {
			PFTW_MTRC_Factory.getFuncionesUtiles().muestraError("Error leyendo errorvc.txt");
			return null;
		}
	}

	/**
	 * With generico false the error is always reported; with true it is reported only if the id is
	 * not already in the duplicate list. Returns true only when the error was added and Pdf100
	 * allows printing despite errors, and false when it was skipped.
	 */
	protected boolean addError(String idError, boolean generico) {
		// The list must have been created by inicializarClase, or this check throws.
		if((generico==false) || (!getListaErroresANoRepetir().contains(idError))) {
			String campo = "CLASE_ORIGEN_ERROR";
			String valor = "VALIDACIONESPECIAL";

			String sOrig="1";
			// Every error from here is tagged with CLASE_ORIGEN_ERROR = VALIDACIONESPECIAL and
			// sent with origin "1".
			RegError error = new RegError();
			error.setIdError(idError);
			error.setPropiedad(campo, valor);
			// A failure to send is only printed; the id is still recorded below, so a generic
			// retry will be skipped.
			try {
				getUtilidadesImportacionBoe().addError(sOrig, error);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Recorded in upper case whether or not generico is set.
			getListaErroresANoRepetir().add(idError.toUpperCase());
			if(Pdf100.isImprimirPeseAQueTengaErrores()){
				return true;
			}else{
				return false;
			}
		}
		else{
			return false;
		}
	}

	/**
	 * A 10-character value of the form "AB/CD/EFGH" loses its characters at positions 2 and 5 and
	 * becomes "ABCDEFGH". An empty value becomes "00000000". Any other length throws
	 * ExceptionMotor, and null throws from length().
	 */
	public String formateaFecha(String stringFecha) throws ExceptionMotor {
		if (stringFecha.length() == 10) {
			return stringFecha.substring(0, 2)+ stringFecha.substring(3, 5)+ stringFecha.substring(6);
		} else if (stringFecha.length() == 0) {
			return "00000000";
		}
		throw new ExceptionMotor("Formato incorrecto en FECHA_SIN_FORMATO");
	}
	
	// Indice en base 1 dentro de un ciclo de nCuantos elementos
	protected int dameIndice(long id, int nCuantos) {
		int ide=0;
		// The cast applies to id before the remainder, so id is cut to int first. Example with
		// nCuantos 3: id 7 gives 1, id 6 gives 0, which becomes 3. A positive id yields
		// 1..nCuantos, a negative id yields a negative value, and nCuantos 0 throws
		// ArithmeticException.
		ide= (int) id % nCuantos;
		if (ide==0) {
			ide=nCuantos;
		}
		return ide;
	}

	
	/**
	 * Stores the map itself, so later changes the caller makes to it are seen through
	 * getLineaDeComandos.
	 */
	protected void setLineaDeComandos(Map<String, String> alc) {
		this.setAlc(alc);
	}
	
	protected Map<String, String> getLineaDeComandos() {
		return this.getAlc();
	}

	protected void setListaErroresANoRepetir(List<String> listaErroresANoRepetir) {
		this.listaErroresANoRepetir = listaErroresANoRepetir;
	}

	protected List<String> getListaErroresANoRepetir() {
		return listaErroresANoRepetir;
	}

	protected void setTablasCreadas(List<String> tablasCreadas) {
	}

	protected void setModoImpresion(int modoImpresion) {
		this.modoImpresion = modoImpresion;
	}
	
	protected int getModoImpresion() {
		return modoImpresion;
	}

	protected void setMotorAImprimir(String motorAImprimir) {
	}

	
	
	/**
	 * Holds a name, a maximum and an error id that cannot be changed after construction. Being a
	 * non-static inner class, it needs an instance of the enclosing class to be created.
	 */
	public class Tabla {
		private String nombre;
		private int maximo;
		private String error;

		public Tabla(String nombre, int maximo, String error) {
			this.nombre = nombre;
			this.maximo = maximo;
			this.error = error;
		}
	
		public final String getNombre() {
			return nombre;
		}
	
		public final int getMaximo() {
			return maximo;
		}
	
		public final String getError() {
			return error;
		}
	}
		
	private void setAlc(Map<String, String> alc) {
		this.alc = alc;
	}

	private Map<String, String> getAlc() {
		return alc;
	}
	
	private void setOrigenAUX(String origenAUX) {

	}
	
	private void setInstanciaPdf100(Pdf100 instanciaPdf100) {

	}
	 
	private void setComauto(Map<Integer, String> comauto) {
		this.comauto = comauto;
	}

	private Map<Integer, String> getComauto() {
		return comauto;
	}

	private void setComautorev(Map<String, Integer> comautorev) {
		this.comautorev = comautorev;
	}

	private Map<String, Integer> getComautorev() {
		return comautorev;
	}

	/**
	 * Replaces the shared list for all instances; references taken earlier from getListadoE4MASEPI
	 * keep pointing to the old list.
	 */
	public static void iniciarListadoE4MASEPI() {
		EstructuraDatosParaImpresion.listadoE4MASEPI = new ArrayList<String>();
	}

	/**
	 * Returns the shared list itself, so additions by a caller are seen by every instance.
	 */
	public static List<String> getListadoE4MASEPI() {
		return listadoE4MASEPI;
	}

	/**
	 * Static, so setting it here also changes inicializarClase's result for every other instance
	 * until the next call.
	 */
	public  static void setFlagComprobacionesMI(boolean flagComprobacionesMI) {
		EstructuraDatosParaImpresion.flagComprobacionesMI = flagComprobacionesMI;
	}

	public static boolean isFlagComprobacionesMI() {
		return flagComprobacionesMI;
	}
	
	
	/**
	 * Rewrites derived partidas from the current engine values. Only ExceptionMotor is caught and
	 * printed; the plain Exceptions thrown when establecerPartida returns false propagate to the
	 * caller, except inside the bank-piece blocks that catch them.
	 */
	public void actualizarDatosPartidas() throws Exception{

		try {
			
			String aux = "";

			// Places the engine on the first DOMICILIO record before the Z* fields below are read.
			Aplicacion.getMotorImpresion().moveFirst("DOMICILIO");


			// Phone fallback order: ZTELEM, ZTELE, ZFAX, ZTELEME, ZTELEE, ZFAXE. A value counts as
			// empty when blank or made only of zeros and spaces, so "000 000" moves on to the next
			// source. If all are empty, the last value read is written.
			aux = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTELEM");
			
			if(aux.length() == 0 || aux.replaceAll("0","").trim().length() == 0) {
				aux = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTELE");
			}
			if(aux.length() == 0 || aux.replaceAll("0","").trim().length() == 0) {
				aux = Aplicacion.getMotorImpresion().obtenerPartidaString("ZFAX");
			}
			if(aux.length() == 0 || aux.replaceAll("0","").trim().length() == 0) {
				aux = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTELEME");
			}
			if(aux.length() == 0 || aux.replaceAll("0","").trim().length() == 0) {
				aux = Aplicacion.getMotorImpresion().obtenerPartidaString("ZTELEE");
			}
			if(aux.length() == 0 || aux.replaceAll("0","").trim().length() == 0) {
				aux = Aplicacion.getMotorImpresion().obtenerPartidaString("ZFAXE");
			}

			// Each establecerPartida result is checked because a false return means the value was
			// not stored.
			if(!Aplicacion.getMotorImpresion().establecerPartida("TELEFONO_D", aux)) {
				throw new Exception("Error al establecer partida...");
			}

			Pdf100b pdf100b= new Pdf100b();
			String origen="";

			// TCCC is trimmed and used unless it has at most one character, in which case Y81 is
			// used instead.
			aux = Aplicacion.getMotorImpresion().obtenerPartidaString("TCCC").trim();
			if(aux==null || aux.length()<=1){
				aux = Aplicacion.getMotorImpresion().obtenerPartidaString("Y81").trim();
			
			}
			
			// Converts the account to a fixed width of 24. The pieces are written only when the
			// result is exactly 24 characters and not all zeros.
			String sAux =  pdf100b.ejecutarFuncion("desformateaCuentaBancariaIBAN", new Object[]{aux, 24} ).toString();
		
			
			// Characters 0-1 are not written. The 2-character piece at [2,4) and the five
			// 4-character groups at [4,8) through [20,24) go to CC_1_P1..CC_6_P1: 2 + 5x4 = 22 of
			// the 24 characters.
			if(sAux.trim().length() == 24){

				if(sAux.replace("0", "").length() != 0) {

					// Failures here are printed and swallowed, so a piece that fails to store
					// leaves the later pieces unset while the method continues.
					try {
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_1_P1", sAux.substring(2, 4))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_2_P1", sAux.substring(4, 8))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_3_P1", sAux.substring(8, 12))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_4_P1", sAux.substring(12, 16))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_5_P1", sAux.substring(16, 20))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_6_P1", sAux.substring(20, 24))) {
							throw new Exception("Error al establecer partida...");
						}
					} catch(Exception e){
						e.printStackTrace();
					}
				}
			}

			// Y81 is always used for the CC_1..CC_6 pieces, with the same 24-character layout as
			// above.
			aux = Aplicacion.getMotorImpresion().obtenerPartidaString("Y81").trim();
			  sAux =  pdf100b.ejecutarFuncion("desformateaCuentaBancariaIBAN", new Object[]{aux, 24} ).toString();
			
			if(sAux.trim().length() == 24){

				if(sAux.replace("0", "").length() != 0) {

					try {
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_1", sAux.substring(2, 4))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_2", sAux.substring(4, 8))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_3", sAux.substring(8, 12))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_4", sAux.substring(12, 16))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_5", sAux.substring(16, 20))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("CC_6", sAux.substring(20, 24))) {
							throw new Exception("Error al establecer partida...");
						}
					} catch(Exception e){
						e.printStackTrace();
					}
				}
			}			
			
				
			// M3C1 and M4C1 use a 20-character layout split 4 + 4 + 2 + 10 into ENTIDAD, SUCURSAL,
			// DC and CUENTA.
			aux = Aplicacion.getMotorImpresion().obtenerPartidaString("M3C1");
			  sAux =  pdf100b.ejecutarFuncion("desformateaCuentaBancariaIBAN", new Object[]{aux, 20} ).toString();
			if(sAux.trim().length() == 20){
				if(sAux.replace("0", "").length() != 0) { 
					try {
						if(!Aplicacion.getMotorImpresion().establecerPartida("M3C1_ENTIDAD", sAux.substring(0, 4))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("M3C1_SUCURSAL", sAux.substring(4, 8))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("M3C1_DC", sAux.substring(8, 10))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("M3C1_CUENTA", sAux.substring(10, 20))) {
							throw new Exception("Error al establecer partida...");
						}
					} catch(Exception e){
						e.printStackTrace();
					}
				}
			}
			aux = Aplicacion.getMotorImpresion().obtenerPartidaString("M4C1");
			  sAux =  pdf100b.ejecutarFuncion("desformateaCuentaBancariaIBAN", new Object[]{aux, 20} ).toString();
			if(sAux.trim().length() == 20){
				if(sAux.replace("0", "").length() != 0) { 
					try {
						if(!Aplicacion.getMotorImpresion().establecerPartida("M4C1_ENTIDAD", sAux.substring(0, 4))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("M4C1_SUCURSAL", sAux.substring(4, 8))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("M4C1_DC", sAux.substring(8, 10))) {
							throw new Exception("Error al establecer partida...");
						}
						if(!Aplicacion.getMotorImpresion().establecerPartida("M4C1_CUENTA", sAux.substring(10, 20))) {
							throw new Exception("Error al establecer partida...");
						}
					} catch(Exception e){
						e.printStackTrace();
					}
				}
			}
			
			
			
			// TCCC is read again untrimmed, and with no fallback to Y81, for the COMPE pieces.
			aux = Aplicacion.getMotorImpresion().obtenerPartidaString("TCCC");			
			sAux =  pdf100b.ejecutarFuncion("desformateaCuentaBancariaIBAN", new Object[]{aux, 24} ).toString();

			if(sAux.trim().length() == 24){ 

				if(sAux.replace("0", "").length() != 0) { 
				
					// Unlike the blocks above there is no inner catch, so a failed store here ends
					// the method with an Exception.
					if(!Aplicacion.getMotorImpresion().establecerPartida("COMPE_1", sAux.substring(2, 4))) {
						throw new Exception("Error al establecer partida...");
					 }
						if(!Aplicacion.getMotorImpresion().establecerPartida("COMPE_2", sAux.substring(4, 8))) {
						throw new Exception("Error al establecer partida...");
					 }
						if(!Aplicacion.getMotorImpresion().establecerPartida("COMPE_3", sAux.substring(8, 12))) {
						throw new Exception("Error al establecer partida...");
					 }
							if(!Aplicacion.getMotorImpresion().establecerPartida("COMPE_4", sAux.substring(12, 16))) {
								throw new Exception("Error al establecer partida...");
							}
								if(!Aplicacion.getMotorImpresion().establecerPartida("COMPE_5", sAux.substring(16, 20))) {
									throw new Exception("Error al establecer partida...");
								}
									if(!Aplicacion.getMotorImpresion().establecerPartida("COMPE_6", sAux.substring(20, 24))) {
										throw new Exception("Error al establecer partida...");
									}
				
				}
				
			}

			// SPNOM is "APE1 APE2, NOM", or "APE1, NOM" when the second surname is blank. Example:
			// "A", "", "C" gives "A, C". Its store result is not checked.
			if(Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE2_D").trim().equals(""))
				Aplicacion.getMotorImpresion().establecerPartida("SPNOM", Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE1_D").trim() + ", " + Aplicacion.getMotorImpresion().obtenerPartidaString("ZNOM_D").trim());
			else
				Aplicacion.getMotorImpresion().establecerPartida("SPNOM", Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE1_D").trim() + " " 
                                                                        + Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE2_D").trim() + ", " + Aplicacion.getMotorImpresion().obtenerPartidaString("ZNOM_D").trim());

			// Spouse fields are copied untrimmed from the Z*_C partidas.
			if(!Aplicacion.getMotorImpresion().establecerPartida("APE1_CONYUGE", Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE1_C"))) {
				throw new Exception("Error al establecer partida...");
			}
			if(!Aplicacion.getMotorImpresion().establecerPartida("APE2_CONYUGE", Aplicacion.getMotorImpresion().obtenerPartidaString("ZAPE2_C"))) {
				throw new Exception("Error al establecer partida...");
			}
			if(!Aplicacion.getMotorImpresion().establecerPartida("NOM_CONYUGE", Aplicacion.getMotorImpresion().obtenerPartidaString("ZNOM_C"))) {
				throw new Exception("Error al establecer partida...");
			}
			if(!Aplicacion.getMotorImpresion().establecerPartida("NIF_CONYUGE", Aplicacion.getMotorImpresion().obtenerPartidaString("ZNIF_C"))) {
				throw new Exception("Error al establecer partida...");
			}		
			
			
			
			// FPAGOC codes "1", "2" and "3" set ID_EFECTIVO, ID_ADEUDO and ID_DOMICILIACION; any
			// other code sets no flag, but the code and its literal are still stored.
			String codforpago = Aplicacion.getMotorImpresion().obtenerPartidaString("FPAGOC");
			if(codforpago!=null && !codforpago.equals("")){
				if (codforpago.trim().equalsIgnoreCase("1")) {
					if(!Aplicacion.getMotorImpresion().establecerPartida("ID_EFECTIVO", "true")) {
						throw new Exception("Error al establecer partida...");
				}
				}
				if (codforpago.trim().equalsIgnoreCase("2")) {
					if(!Aplicacion.getMotorImpresion().establecerPartida("ID_ADEUDO", "true")) {
						throw new Exception("Error al establecer partida...");
				}
				}
				if (codforpago.trim().equalsIgnoreCase("3")) {
					if(!Aplicacion.getMotorImpresion().establecerPartida("ID_DOMICILIACION", "true")) {
						throw new Exception("Error al establecer partida...");
				}
				}
				if(!Aplicacion.getMotorImpresion().establecerPartida("CASILLA_FORMAPAGO_PAGID",codforpago.trim())) {
					throw new Exception("Error al establecer partida...");
				}

				// The literal comes from the table "FPAGO" followed by the current language code,
				// looked up through dameTexto.
				if(!Aplicacion.getMotorImpresion().establecerPartida("LITERAL_FORMAPAGO_PAGID",dameTexto("FPAGO"+Aplicacion.getcIdioma(),codforpago.trim()))) {
					throw new Exception("Error al establecer partida...");
				}
			}
			// The refund code and its literal are stored only when FORMADEVC is not empty; its
			// literal comes from the table "FDEVO" plus the language code.
			String codformadev = Aplicacion.getMotorImpresion().obtenerPartidaString("FORMADEVC");
			
			if(codformadev!=null && !codformadev.equals("")){
				if(!Aplicacion.getMotorImpresion().establecerPartida("CASILLA_FORMADEV_PAGID",codformadev.trim())) {
					throw new Exception("Error al establecer partida...");
				}
				if(!Aplicacion.getMotorImpresion().establecerPartida("LITERAL_FORMADEV_PAGID",dameTexto("FDEVO"+Aplicacion.getcIdioma(),codformadev.trim()))) {
					throw new Exception("Error al establecer partida...");
				}
			}
				// Both literals are written again here even when the code is empty, so each ends
				// up as whatever dameTexto returns for the trimmed code, and a null code throws.
				String codforpagoTitu = Aplicacion.getMotorImpresion().obtenerPartidaString("FPAGOC");
				if(!Aplicacion.getMotorImpresion().establecerPartida("LITERAL_FORMAPAGO_PAGID",dameTexto("FPAGO"+Aplicacion.getcIdioma(),codforpagoTitu.trim()))) {
					throw new Exception("Error al establecer partida...");
			}
				String codformadevTitu = Aplicacion.getMotorImpresion().obtenerPartidaString("FORMADEVC");

				if(!Aplicacion.getMotorImpresion().establecerPartida("LITERAL_FORMADEV_PAGID",dameTexto("FDEVO"+Aplicacion.getcIdioma(),codformadevTitu.trim()))) {
					throw new Exception("Error al establecer partida...");
			}			

		} catch (ExceptionMotor ex){
			ex.printStackTrace();
		}

	} 
	
	
	/**
	 * Appends to the Pdf100 list every page tag from 0 to CTE_NUMERO_DE_PAGINAS inclusive that is
	 * neither mandatory nor in hojasCompletasOriginal. With a null instance nothing is added.
	 */
	public void actualizarHojasImprimir(Pdf100 instanciaPdf100, List<String> hojasCompletasOriginal){

		if (instanciaPdf100 != null) {

			// The list is created only when missing and is never cleared, so repeated calls add
			// the same tags again.
			if (instanciaPdf100.getListaDeHojasQueNoVienenEnElFichero() == null)
				instanciaPdf100.setListaDeHojasQueNoVienenEnElFichero(new ArrayList<String>());

			String numeroPaginaActualStr = "";
			for (int numeroPaginaActual = 0; numeroPaginaActual <= Pdf100.getCTE_NUMERO_DE_PAGINAS(); numeroPaginaActual++) {

				// Tags are padded to five digits for pages up to 99: page 4 gives "<T10004>" and
				// page 12 gives "<T10012>".
				if (numeroPaginaActual < 10)
					numeroPaginaActualStr = "<T1000" + numeroPaginaActual + ">";
				else
					numeroPaginaActualStr = "<T100" + numeroPaginaActual + ">";

				// Mandatory pages are never listed as missing, even when absent from the original
				// list.
				if (!Pdf100.getListadoPaginasObligatorias().contains(numeroPaginaActualStr)) {
					if (!hojasCompletasOriginal.contains(numeroPaginaActualStr))
						instanciaPdf100.getListaDeHojasQueNoVienenEnElFichero().add(numeroPaginaActualStr);
				}

			}
		}
		
		setInstanciaPdf100(instanciaPdf100);
	}

	public static void setSeleccion(String seleccion) {
		EstructuraDatosParaImpresion.seleccion = seleccion;
	}

	public static String getSeleccion() {
		return seleccion;
	}

	public void setvEsp(EstructuraDatosValidaEsp vEsp) {
		this.vEsp = vEsp;
	}

	public EstructuraDatosValidaEsp getvEsp() {
		return vEsp;
	}
}
