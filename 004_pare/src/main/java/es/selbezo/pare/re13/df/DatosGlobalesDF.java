/*
 * Holds the shared state used while moving a declaration's source lines into the program's data
 * and checking them. Raw line tables (TI, T02/DG, DE, AS, UR) are stored as String[][] and read
 * through lazily built column-name-to-index maps. Each table setter parses its rows into counters,
 * lists and per-declarant fields, which the validation and getter methods then read. The
 * constructor and iniciaizacionesGlobales reset per-declaration state, and
 * iniciaizacionesPorDeclarante resets a single declarant. Setters that feed each other must run in
 * order: setIndvOriginal, setNifOriginalH and setTablaTI before setTablaDE, and setTablaURconyuge
 * before setTablaURdeclarante.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Datos que necesitan ser accedidos para enviar o comprobar datos globales y manejar estados
 * Casos incluidos:
 * 	- Hijos
 * 	- Inmuebles
 *  - Fechas de Adquisicion Vivienda Habitual
 * 	- EAX
 *
 */
public class DatosGlobalesDF {
	
	public static final int 	MODO_TRASLADO_SIN_INICIALIZAR = 0;
	public static final int 	MODO_TRASLADO_MANUAL = 1;
	public static final int 	MODO_TRASLADO_AUTOMATICO = 2;

	/**
	 * Evaluated once when the class loads. The property value is upper-cased, so the substring
	 * test ignores the case of the reported OS name.
	 */
	public static final boolean OS_WINDOWS = System.getProperty("os.name").toUpperCase().contains("WINDOWS");

	/**
	 * Helper used here for date formatting (TI acquisition dates), age calculation (DE rows) and
	 * property comparison (UR rows).
	 */
	private FuncionesDF fDF;
	
	public static int MAX_DE = 12; 
	public static int MAX_AS = 4; 
	
	// Variables de IMAG
	private boolean bIndvOriginal = false;
	/**
	 * Set to false by iniciaizacionesGlobales; otherwise changed only through its setter.
	 */
	private boolean bAnularTodosRegistrosDatosPersonales;
	
	// Linea TI
	private HashMap<String, Integer> columnasTI = null;
	/**
	 * Row 0 is the declarante and the optional row 1 is the conyuge.
	 * hayFechaFallecimientoEnEjercicio indexes rows by declarant in the same way.
	 */
	private String[][] tablaTIdeclarante;
	private String sNifConyuge = "";
	private boolean bHayLineaConyuge = false;

	// Linea T02
	private String sEstadoCivilLineaDG = "";
	
	/**
	 * Both flags are filled only by setTablaDG from columns 3 and 2 of the first T02 row.
	 */
	private boolean bHayHijoNacidoEnEjercicio = false,
			bConyugeNoResidente = false;

	// Registros HR
	// Guardamos los nifs que vienen en las lineas HR originales
	private HashMap<Integer, String> mapaNifsOriginalesHR;
	
	//******************************
	// Variables de los DE (incluye HR)
	private HashMap<String, Integer> columnasDE = null;
	private String[][] tablaAS;
	/**
	 * Rows are addressed through getColumnasDE. setTablaDE walks every row once to fill the
	 * counters below.
	 */
	private String[][] tablaDE;
	
	// linea DE
	private int contDEvolRen1800 = 0;
	
	// Contadores y validaciones de HR para comprobar la modificacion del nif
	private int contHSRVolRen1800 = 0,
			contHSRMas17MinusNo3OtrSituNo24 = 0,
			contDE24SinMinus  = 0,
			contHSRMenos25VolRen1800 = 0,
			contHRMas17MinusNo3OtrSituNo24 = 0;
	
	// Existencia y validacion de las lineas de los hijos HR, por NIF
	private HashMap<String, Boolean> mapaExisteciaLineaHR,
						mapaValidacionesHR;
	// Mapa con los nombres completos
	private HashMap<String, String> mapaNombresCompletos;
	
	
	// ************************************************************************
	// Variables de PP
	// ************************************************************************
	private HashMap<String, Integer> columnasPP = null;
	/**
	 * Upper bound on the number of distinct NIFs that nuevoPPdiscapacitados will hold at once.
	 */
	public final static int MAX_OCURR_PP_MINUS = 4,
			MAX_PP_MINUS_AUTO = 4;
	// importe de las lineas PP traspasadas para cada discapacitado (del declarante, conyuge, o hijos)
	private HashMap<String, Double> mapaNifPPdiscapacitados;
	/**
	 * Only incremented by its public method and zeroed by iniciaizacionesGlobales.
	 */
	private int contPPdeclarantesClaves_1_5;
	// Si hay algun PP con clave 4 trasladado
	private boolean bPPalgunoTrasladadoClave4;
	/**
	 * Running totals: setRAOC adds to them instead of replacing them. iniciaizacionesGlobales
	 * clears all four, and a conyuge reset clears only dRAOCconyuge.
	 */
	private double dRAOCdeclarante,
						dRAOCconyuge;
	private double dRAOCPdeclarante, // raoc pension plan
						dRAOCPconyuge; // raoc pension plan
	
	/**
	 * Replaced on each global reset; the getter also re-creates it if it is null.
	 */
	private ArrayList<String> listaNifesMinusPP;
	// ************************************************************************
	

	// ************************************************************************
	// Variables de las fechas de adquisicion de la vivienda habitual
	// ************************************************************************
	// Se guardan por separado la fecha que viene en la TI y la fecha modificada
	
	private String fechAdqTI_declarante = "",
				fechAdqModificada_declarante = "";
	private String numPH_declarante = "";
	private double porcAdqTI_declarante = 0; 
	/**
	 * Stays -1 until setFilaRegistroPermisoModifFechAdq stores a row, and returns to -1 on reset.
	 */
	private int filaPermisoModifFechAdq_declarante = -1; // -1 no se ha permitido todavia
	private boolean seDedujoEjercicioAnterior_declarante = false ;

	private String fechAdqTI_conyuge = "",
			fechAdqModificada_conyuge = "";
	private String mNumPH_conyuge = "";
	private double porcAdqTI_conyuge = 0;
	/**
	 * The conyuge equivalent, reset to -1 by a global reset or a conyuge reset.
	 */
	private int filaPermisoModifFechAdq_conyuge = -1; // -1 no se ha permitido todavia
	private boolean seDedujoEjercicioAnterior_conyuge = false ;

	// ************************************************************************
	
	// ************************************************************************
	// Variables de los inmuebles (UR)
	// ************************************************************************
	public final static int 
			MAX_UR_NOAFECTOS = 60,
			MAX_UR_AFECTOS = 42, 
			MAX_UR_HAB_DECLA_CONYU = 8, 
			MAX_UR_HAB_HIJOS = 1; 
	/**
	 * The per-child arrays are sized from Constantes.getNumhijosrentas() when the object is built.
	 * Array index i belongs to the child whose Declarantes.toInt() is 30 + 10*i, so toInt 50 maps
	 * to index 2. The _comunes counters come from declarante UR rows marked for copying and are
	 * added into the conyuge totals by the getters.
	 */
	private int contNoAfectos_decla = 0,
				contNoAfectos_conyu = 0,
				contNoAfectos_hijo[] = new int[Constantes.getNumhijosrentas()],
				contNoAfectos_comunes = 0;
	private int contHabituales_decla = 0,
			contHabituales_conyu = 0,
			contHabituales_hijo[] = new int[Constantes.getNumhijosrentas()],
			contHabituales_comunes = 0;
	/**
	 * One counter shared by every declarant. setContadorAfectos moves it by one in either
	 * direction.
	 */
	private int contAfectos = 0;
	
	private HashMap<String, Integer> columnasUR = null;
	/**
	 * These lists only grow inside setTablaURdeclarante; iniciaizacionesGlobales replaces them
	 * with empty lists.
	 */
	private ArrayList<String[]> listaInmueblesRespuestaSi = new ArrayList<String[]>();
	private ArrayList<String[]> listaInmueblesHabitualesRespuestaSi = new ArrayList<String[]>();
	private String[][] tablaURdeclarante,
			tablaURconyuge;
	/**
	 * Common declarante properties with no matching row in tablaURconyuge. It is replaced by a
	 * reset of the declarante or the conyuge.
	 */
	private ArrayList<String[]> listaInmueblesComunesAusentesConyuge = new ArrayList<String[]>();
	// ************************************************************************

	// ************************************************************************
	// Variables de los FIE
	public final static int MAX_FIE = 54;
	// ************************************************************************

	// ************************************************************************
	// Variables de los Datos de residencia de AEAT
	// ************************************************************************
	// guarda si se ha trasladado o no el domicilio
	private boolean bYaSeHaTrasladadoDM = false;
	// si se ha marcado algun check en la ventana de domicilio
	private boolean bSeMarcoCheckVentanaDomicilio = false,
					// si esta es la primera vez que se visualiza el concepto de domicilio
					bPrimeraVisualizacionConceptoDOM = true;
	// Guarda el declarante que fue el primero en visualizar el concepto DM
	private Declarantes quienVioPrimeraVezConceptoDOM = null; 
	// Porcentajes de Vivienda Habitual
	private HashMap<String, Double> porcentajesVivHab_declarante = null,
									porcentajesVivHab_conyuge = null;
	

	// ************************************************************************
	
	// ************************************************************************
	// EAx
	public static int MAX_EA = 6;
	// si se ha trasladado cada codigo EA
	private HashMap<Integer, Boolean> mapaSeHaTrasladadoEAX;

	// registros con alguna prohibicion
	private ArrayList<String[]> mapaEAxProhibidos = null; 
	/**
	 * Pairs recorded by compruebaEAE05, without duplicates.
	 */
	private ArrayList<String[]> mapaEAE05 = null;
	// registros normales por codigo
	private HashMap<Integer, ArrayList<String[]>> mapaEAxNormales = null;

	// ************************************************************************
	// Variables para controlar los traslados automaticos
	// ************************************************************************
	static ArrayList<String> listaClavesProhibidasTrasladoAutomatico;
	
	/**
	 * fDF is created first, then the global reset runs. That reset calls Aplicacion.getMotor(), so
	 * the engine must already be reachable when this object is built; any exception from it
	 * propagates to the caller.
	 */
	public DatosGlobalesDF() throws Exception {
		fDF = new FuncionesDF();
		iniciaizacionesGlobales();
	}
	
	/**
	 * Resets the state for a new declaration. bIndvOriginal, the HR maps, the EAx
	 * maps, the no-afectos counters per child and the conyuge acquisition data other than its TI
	 * date are not reset here.
	 */
	public void iniciaizacionesGlobales() throws Exception {
		// The list is static, so rebuilding it here replaces it for every instance of this class.
		inicializaListaClavesProhibidasTrasladoAutomatico();
		bAnularTodosRegistrosDatosPersonales = false; 
		// bIndvOriginal no se inicializa aqui
		contDE24SinMinus = 0;
		// setTablaDE only increments these counters, so they must be zeroed before a new DE table
		// is loaded or its rows would be counted twice.
		contDEvolRen1800 = 0;
		contHRMas17MinusNo3OtrSituNo24 = 0;
		contHSRMas17MinusNo3OtrSituNo24 = 0;
		contHSRMenos25VolRen1800 = 0;
		contHSRVolRen1800 = 0;
		
		bHayHijoNacidoEnEjercicio = false; 
		bHayLineaConyuge = false;
		sEstadoCivilLineaDG = "";
		tablaTIdeclarante = null;
		fechAdqTI_declarante = "";
		fechAdqTI_conyuge = "";
		sNifConyuge = "";
		tablaDE = null;

		quienVioPrimeraVezConceptoDOM = null;
		bPrimeraVisualizacionConceptoDOM = true;
		bSeMarcoCheckVentanaDomicilio = false;
		bYaSeHaTrasladadoDM = false;
		
		bPPalgunoTrasladadoClave4 = false;
		contPPdeclarantesClaves_1_5 = 0;
		// A fresh map drops every PP disability amount and resets the MAX_OCURR_PP_MINUS count to
		// zero.
		mapaNifPPdiscapacitados = new HashMap<String, Double>();
		dRAOCdeclarante = 0;
		dRAOCconyuge = 0;
		dRAOCPdeclarante = 0;
		dRAOCPconyuge = 0;
		listaNifesMinusPP = new ArrayList<String>();
		
		contAfectos = 0; 
		contHabituales_decla = 0;
		contHabituales_conyu = 0;
		contHabituales_comunes = 0;
		contNoAfectos_decla = 0;
		contNoAfectos_conyu = 0;
		contNoAfectos_comunes = 0;

		tablaURdeclarante = null;
		tablaURconyuge = null;
		// setTablaURdeclarante appends to these lists, so new empty lists are needed here to avoid
		// carrying rows over from the previous table.
		listaInmueblesHabitualesRespuestaSi = new ArrayList<String[]>();
		listaInmueblesRespuestaSi = new ArrayList<String[]>();
		listaInmueblesComunesAusentesConyuge = new ArrayList<String[]>();

		// Passing Declarante re-creates both the declarante and the conyuge vivienda-habitual
		// percentage maps.
		inicializaTablasVivHabitual(Declarantes.Declarante);
		// Clears the engine value DF_PH_FADQ to an empty string.
		Aplicacion.getMotor().partidaModificada("DF_PH_FADQ", "");
		filaPermisoModifFechAdq_declarante = -1; 
		filaPermisoModifFechAdq_conyuge = -1; 
		fechAdqTI_declarante = "";
	}
	
	
	// Sólo se resetean los datos del declarante indicado
	public void iniciaizacionesPorDeclarante(Declarantes declarante) throws Exception{
		// Resetting the declarante resets everything, including the conyuge data. Other declarants
		// reset only their own part.
		if (declarante.equals(Declarantes.Declarante)) 
			iniciaizacionesGlobales();
		else {
			// reset de quien vio primero el concepto DM
			if (null != quienVioPrimeraVezConceptoDOM) {
				// The domicile-window state is cleared only when the declarant being reset is the
				// one recorded as first viewer. A reset of anyone else leaves that state
				// untouched.
				if (quienVioPrimeraVezConceptoDOM.equals(declarante)) {
					quienVioPrimeraVezConceptoDOM = null;
					bSeMarcoCheckVentanaDomicilio = false;
					bPrimeraVisualizacionConceptoDOM = true;
				}
			}
			
			if (declarante.equals(Declarantes.Conyuge))  {
				contHabituales_conyu = 0;
				contNoAfectos_conyu = 0;
				tablaURconyuge = null;
				listaInmueblesComunesAusentesConyuge = new ArrayList<String[]>();
				// Stores "false" so that mirarInmueblesComunesAusntenEnConyuge can set the engine
				// value to "true" again the next time it finds an absent property.
				Aplicacion.getMotor().partidaModificada("DF_COMUNES_AUSENTES_CONYUGE", "false");
				
				inicializaTablasVivHabitual(Declarantes.Conyuge);
				filaPermisoModifFechAdq_conyuge = -1;
				Aplicacion.getMotor().partidaModificada("DF_PH_FADQ", "");
				
				// This clears the conyuge's RAOC when the conyuge is reset.
				dRAOCconyuge = 0;
			}
			else {
				// Child declarants carry toInt codes 30, 40, 50 and so on. The loop walks the
				// array index and the code together and zeroes the matching slot. A code with no
				// match changes nothing.
				int numHijo = 0, valEntero = 30;
				while (numHijo < Constantes.getNumhijosrentas())	{
					if (declarante.toInt() == valEntero) {
						contNoAfectos_hijo[numHijo] = 0;
						contHabituales_hijo[numHijo] = 0;
					}
					numHijo ++;
					valEntero += 10;
				}
			}
		}
		
	}

	public void setIndvOriginal(boolean bIndvOriginal) {
		this.bIndvOriginal = bIndvOriginal;
	}
	
	public boolean seMarcoIndv() {
		return bIndvOriginal;
	}
	
	public boolean getAnularTodosRegistrosDatosPersonales() {
		return bAnularTodosRegistrosDatosPersonales;
	}

	public void setAnularTodosRegistrosDatosPersonales(
			boolean bAnularTodosRegistrosDatosPersonales) {
		this.bAnularTodosRegistrosDatosPersonales = bAnularTodosRegistrosDatosPersonales;
	}

	/**
	 * Built on first use and cached. Values are column positions in a TI row; positions 0, 2 and
	 * 14 have no name here.
	 */
	public HashMap<String, Integer> getColumnasTI() { 
		if (null == columnasTI) {
			columnasTI = new HashMap<String, Integer>();
			columnasTI.put ("Tipo", 1); 
			columnasTI.put ("NIF", 3);
			columnasTI.put ("NomComp", 4);
			columnasTI.put ("Minus", 5);
			columnasTI.put ("FechNac", 6);
			columnasTI.put ("Sexo", 7);
			columnasTI.put ("FechFal", 8);
			columnasTI.put ("CA", 9);
			columnasTI.put ("PrViLa", 10);
			columnasTI.put ("MobGeo", 11);
			columnasTI.put ("TrAcMinus", 12);
			columnasTI.put ("CCC", 13);
			columnasTI.put ("NifOp", 15);
			columnasTI.put ("NomCompOp", 16);
			columnasTI.put ("NoNifOp", 17);
			columnasTI.put ("FechAdq", 18);
			columnasTI.put ("NumPH", 19);
			columnasTI.put ("PorcPH", 20);
			columnasTI.put ("SeDedujo", 21);
			columnasTI.put ("Nombre", 22);
			columnasTI.put ("Ape1", 23);
			columnasTI.put ("Ape2", 24);
		}
		return columnasTI;
	}

	public String[][] getTablaTIdeclarante() {
		return tablaTIdeclarante;
	}

	/**
	 * Requires at least one row. Row 0 fills the declarante fields; row 1, if present, fills the
	 * conyuge NIF and acquisition data and sets bHayLineaConyuge. With a single row, the conyuge
	 * fields keep whatever the last reset left. For example, a two-row table gives
	 * hayLineaConyuge() == true and getNifLineaT02() == row 1 column 3.
	 */
	public void setTablaTI(String[][] tablaLineaTI) {
		this.tablaTIdeclarante = tablaLineaTI;
		// Only the TI date goes through fDF.formateaFecha. The modified date is stored exactly as
		// it is passed to setFechaAdquisicionModificada.
		fechAdqTI_declarante = fDF.formateaFecha(tablaLineaTI[0][getColumnasTI().get("FechAdq")]);
		numPH_declarante = tablaLineaTI[0][getColumnasTI().get("NumPH")];
		try {
			// A PorcPH text that cannot be parsed as a double becomes 0 rather than stopping the
			// load.
			porcAdqTI_declarante = Double.parseDouble(tablaLineaTI[0][getColumnasTI().get("PorcPH")]);
		}
		catch (NumberFormatException nfe) {
			porcAdqTI_declarante = 0;
		}
		// "S" in any case means a deduction was taken in the previous exercise; any other text
		// means it was not.
		seDedujoEjercicioAnterior_declarante = tablaLineaTI[0][getColumnasTI().get("SeDedujo")].equalsIgnoreCase("S");
		if (tablaLineaTI.length > 1) {
			bHayLineaConyuge = true;
			sNifConyuge = tablaLineaTI[1][getColumnasTI().get("NIF")];
			
			fechAdqTI_conyuge = fDF.formateaFecha(tablaLineaTI[1][getColumnasTI().get("FechAdq")]);
			mNumPH_conyuge = tablaLineaTI[1][getColumnasTI().get("NumPH")];
			try {
				porcAdqTI_conyuge = Double.parseDouble(tablaLineaTI[1][getColumnasTI().get("PorcPH")]);
			}
			catch (NumberFormatException nfe) {
				porcAdqTI_conyuge = 0;
			}
			seDedujoEjercicioAnterior_conyuge = tablaLineaTI[1][getColumnasTI().get("SeDedujo")].equalsIgnoreCase("S");
		}
	}
	
	/**
	 * Returns true only for a non-empty death date in the current exercise that does not start
	 * with 31/12. It returns false when no TI table has been stored yet. The conyuge is read from
	 * row 1 and the declarante from row 0.
	 */
	public boolean hayFechaFallecimientoEnEjercicio (Declarantes declarante) {
		int subnumero = 0;
		if (declarante.equals(Declarantes.Conyuge))
			subnumero = 1;
		if (null != tablaTIdeclarante) {
			String fFal = tablaTIdeclarante [subnumero][getColumnasTI().get("FechFal")];
			// Characters 6 to 9 hold the year of a dd/mm/yyyy value. Any non-empty value must be
			// at least 10 characters long or substring throws.
			if (!"".equals(fFal) && fFal.substring(6, 10).equals (Constantes.getEjercicioString())
					&& !fFal.startsWith("31/12"))
				return true;
		}
		return false;
	}

	/**
	 * Returns the NIF from TI row 1, or "" when setTablaTI saw no second row since the last reset.
	 */
	public String getNifLineaT02() {
		return sNifConyuge;
	}
	public boolean hayLineaConyuge() {
		return bHayLineaConyuge;
	}
	// Datos de la T02
	public String getEstadoCivilLineaDG() {
		return sEstadoCivilLineaDG;
	}
	
	public boolean hayHijoNacidoEnEjercicio() {
		return bHayHijoNacidoEnEjercicio;
	}

	public boolean hayConyugeNoResidente() {
		return bConyugeNoResidente;
	}
	/**
	 * Reads only the first row: column 1 is the civil status, "X" in column 2 marks a non-resident
	 * conyuge, and "S" in column 3 marks a child born in the exercise. Both tests ignore case.
	 */
	public void setTablaDG(String[][] tablaLineaT02) {
		sEstadoCivilLineaDG = tablaLineaT02[0][1];
		bConyugeNoResidente = "X".equalsIgnoreCase(tablaLineaT02[0][2]);
		bHayHijoNacidoEnEjercicio = "S".equalsIgnoreCase(tablaLineaT02[0][3]);
	}
	
	/**
	 * The map is keyed by subnumber, so a second call with the same subN replaces the earlier NIF.
	 * esHR then searches the stored values.
	 */
	public void setNifOriginalH(String nifHijo, int subN) {
		if (null == mapaNifsOriginalesHR)
			mapaNifsOriginalesHR = new HashMap<Integer, String>();
		mapaNifsOriginalesHR.put(subN, nifHijo);
	}
	/**
	 * Built on first use and cached. Values are column positions in a DE row; positions 0 and 2
	 * have no name here.
	 */
	public HashMap<String, Integer> getColumnasDE() {
		if (null == columnasDE) {
			columnasDE = new HashMap<String, Integer>();
			columnasDE.put ("NumDes", 1); 
			columnasDE.put ("NIF", 3);
			columnasDE.put ("NomApe", 4);
			columnasDE.put ("Minus", 5);
			columnasDE.put ("FechNac", 6);
			columnasDE.put ("FechAdop", 7);
			columnasDE.put ("Vincu", 8);
			columnasDE.put ("OtrSitu", 9);
			columnasDE.put ("CA", 10);
			columnasDE.put ("Pertenece", 11);
			columnasDE.put ("FechFal", 12);
			columnasDE.put ("MobGeo", 13);
			columnasDE.put ("TrAcDis", 14);
			columnasDE.put ("VolRen", 15);
			columnasDE.put ("Nombre", 16);
			columnasDE.put ("Ape1", 17);
			columnasDE.put ("Ape2", 18);
		}
		return columnasDE;
	}
	public String[][] getTablaAS() {
		return tablaAS;
	}

	public void setTablaAS(String[][] tablaAS) {
		this.tablaAS = tablaAS;
	}

	public String[][] getTablaDE() {
		return tablaDE;
	}

	/**
	 * Each row adds to the counters, so the table should be set once per reset. VolRen must parse
	 * as a double or NumberFormatException ends the loop part-way through. Trace for a non-HR
	 * child aged 26 with Minus "0" and VolRen "2000": contDE24SinMinus, contDEvolRen1800,
	 * contHSRVolRen1800 and contHSRMas17MinusNo3OtrSituNo24 each rise by 1, and
	 * contHSRMenos25VolRen1800 does not, because 26 is not under 25.
	 */
	public void setTablaDE(String[][] tablaDE) throws Exception {
		this.tablaDE = tablaDE;
		
		for (int i = 0; i < this.tablaDE.length; i++)	{
			String nifHijo = this.tablaDE[i][getColumnasDE().get("NIF")];
			String discapacidadHijo = this.tablaDE[i][getColumnasDE().get("Minus")];
			int edadHijo = fDF.calculaEdad(this.tablaDE[i][getColumnasDE().get("FechNac")]);		
			String otraSituacionHijo = this.tablaDE[i][getColumnasDE().get("OtrSitu")];
			double dVolRenRegimenGeneral = Double.parseDouble(this.tablaDE[i][getColumnasDE().get("VolRen")]);
			
			// Disability codes "1", "2" and "3" all exempt a child over 24 from this count.
			if (edadHijo > 24 && !"1".equals(discapacidadHijo) && !"2".equals(discapacidadHijo) && !"3".equals(discapacidadHijo))
				contDE24SinMinus ++;
			if (dVolRenRegimenGeneral > 1800)
				contDEvolRen1800 ++;
		
			// La validacion se guarda solo para los nif HR; el resto se cuenta
			if (esHR (nifHijo)) {
				getMapaExisteLineaHR().put(nifHijo, true);
				getMapaValidacionesHR().put(nifHijo, validaHR(edadHijo, discapacidadHijo, otraSituacionHijo, dVolRenRegimenGeneral));
			}
			else {
				if (dVolRenRegimenGeneral > 1800)
					contHSRVolRen1800++; 

				// && binds tighter than ||, so this reads as: over 17 without code 3, or over 17
				// with code 3 and OtrSitu not "2" or "4". For example, age 18 with Minus "3" and
				// OtrSitu "2" is not counted.
				if (edadHijo > 17 && !"3".equals(discapacidadHijo) || 
						edadHijo > 17 && "3".equals(discapacidadHijo) && !"2".equals(otraSituacionHijo) && !"4".equals(otraSituacionHijo))
					contHSRMas17MinusNo3OtrSituNo24++;
				if (edadHijo < 25 && dVolRenRegimenGeneral > 1800)
					contHSRMenos25VolRen1800++;
			}
		}
	}
	
	public int getContadorHijosVolRen1800() {
		return contDEvolRen1800;
	}
	public int getContadorHSRVolRen1800() {
		return contHSRVolRen1800;
	}
	public int getContadorHSRMas17MinusNo3OtrSituNo24() {
		return contHSRMas17MinusNo3OtrSituNo24;
	}
	
	public int getContadorHijos24SinMinus () {
		return contDE24SinMinus ;
	}

	public int getContadorHSRMenos25VolRen1800() {
		return contHSRMenos25VolRen1800;
	}

	public int getContadorHRMas17MinusNo3OtrSituNo24() {
		return contHRMas17MinusNo3OtrSituNo24;
	}

	/**
	 * Lazily created and keyed by child NIF. Only setTablaDE writes to it here, and only for HR
	 * NIFs.
	 */
	public HashMap<String, Boolean> getMapaExisteLineaHR() {
		if (null == mapaExisteciaLineaHR)
			mapaExisteciaLineaHR = new HashMap<String, Boolean>();
		return mapaExisteciaLineaHR;
	}
	public HashMap<String, Boolean> getMapaValidacionesHR() {
		if (null == mapaValidacionesHR)
			mapaValidacionesHR = new HashMap<String, Boolean>();
		return mapaValidacionesHR;
	}
	
	/**
	 * Looks through the stored original HR NIFs by value. It returns false before any
	 * setNifOriginalH call.
	 */
	public boolean esHR(String nif) throws ExceptionMotor {
		return mapaNifsOriginalesHR != null && mapaNifsOriginalesHR.containsValue(nif);
	}

	public HashMap<String, String> getMapaNombresCompletos() {
		if (null == mapaNombresCompletos)
			mapaNombresCompletos = new HashMap<String, String>();
		return mapaNombresCompletos;
	}
	
	/**
	 * Chooses the rule set by whether the NIF appeared among the original HR lines. The HR path
	 * also increments contHRMas17MinusNo3OtrSituNo24, so repeated calls add to it repeatedly.
	 */
	public boolean validaHijo(String nifHijo, int edadHijo,
			String discapacidadHijo, String otraSituacionHijo,
			double dVolRenRegimenGeneral) throws ExceptionMotor {
		if  (esHR(nifHijo))
			return validaHR(edadHijo, discapacidadHijo, otraSituacionHijo, dVolRenRegimenGeneral);
		else // si es un hijo sin registro
			return validaHSR(edadHijo, discapacidadHijo, otraSituacionHijo, dVolRenRegimenGeneral);
	}

	/**
	 * Starts as valid and each failing rule sets it invalid; no rule restores validity. Trace with
	 * IMAG set, age 20, Minus "0" and VolRen 1000: the counter rises by 1 and the result is false
	 * because the child is over 17 without a disability. With age 20, Minus "3" and OtrSitu "4",
	 * the counter does not rise and the child stays valid unless IMAG is set and VolRen exceeds
	 * 1800.
	 */
	public boolean validaHR(int edadHR, String discapacidadHR,
			String otraSituacionHR, double dVolRenRegimenGeneral) throws ExceptionMotor {
		boolean bValidoHR = true;

		// Sin marca IMAG, el fallecimiento del declarante en el ejercicio invalida el HR
		if (!bIndvOriginal)  {
			if (hayFechaFallecimientoEnEjercicio(Declarantes.Declarante))
				bValidoHR = false;
		}
	
		// Mayor de 17 sin discapacidad 3, o con discapacidad 3 y otra situacion distinta de 2 y 4
		if (edadHR > 17 && !"3".equals(discapacidadHR) || 
				edadHR > 17 && "3".equals(discapacidadHR) && !"2".equals(otraSituacionHR) && !"4".equals(otraSituacionHR))
			contHRMas17MinusNo3OtrSituNo24++ ;
		// si es mayor de 17 y no tiene discapacidad 1, 2 o 3
		if (edadHR > 17 && !"3".equals(discapacidadHR) && !"2".equals(discapacidadHR) && !"1".equals(discapacidadHR))
			bValidoHR = false;
		// These two rules apply only when the IMAG mark is set.
		if (bIndvOriginal && dVolRenRegimenGeneral > 1800)
			bValidoHR = false;

		if (bIndvOriginal && edadHR > 24 && !"3".equals(discapacidadHR) && !"2".equals(discapacidadHR) && !"1".equals(discapacidadHR))
			bValidoHR = false;
		
		return bValidoHR;
	}
	
	/**
	 * Unlike validaHR, this changes no counter. Trace for age 22 with VolRen 2000 and IMAG unset:
	 * the first rule does not apply, but the third makes it invalid because the child is under 25
	 * with income over 1800.
	 */
	public boolean validaHSR(int edadHijo, String discapacidadHijo, String otraSituacionHijo, double dVolRenRegimenGeneral) throws ExceptionMotor {
		boolean bValidoHR = true;
		
		if (dVolRenRegimenGeneral > 1800 && bIndvOriginal)
			bValidoHR = false;

		// Calls a method on discapacidadHijo, so the value must not be null.
		if (edadHijo > 24 && !discapacidadHijo.equalsIgnoreCase("1") && 
				!discapacidadHijo.equalsIgnoreCase("2") && !discapacidadHijo.equalsIgnoreCase("3"))
			bValidoHR = false;

		if (dVolRenRegimenGeneral > 1800 && edadHijo < 25)
			bValidoHR = false;

		return bValidoHR;
	}
	
	// *******************************************************************************
	// Variables de los PP
	// ********************************************************************************
	public HashMap<String, Integer> getColumnasPP() {
		if (null == columnasPP) {
			columnasPP = new HashMap<String, Integer> ();
			columnasPP.put("Clave", 3);
			columnasPP.put("Subclave", 4);
			columnasPP.put("Aportacion", 5);
			columnasPP.put("NIF", 7);
			columnasPP.put("Opcion", 8);			
		}
		return columnasPP;
	}

	/**
	 * The map is replaced on reset, so a reference taken earlier stops reflecting later changes.
	 */
	public HashMap<String, Double> getMapaNifPPdiscapacitados() {
		return mapaNifPPdiscapacitados;
	}

	/**
	 * A NIF already present has the amount added and returns true. A new NIF is added only while
	 * fewer than MAX_OCURR_PP_MINUS NIFs are held. With four NIFs stored, a fifth new NIF returns
	 * false and leaves the map unchanged.
	 */
	public boolean nuevoPPdiscapacitados(String nifDiscapacitado, double dImporte) {
		
		boolean bPudeHacerse = false;
		if (mapaNifPPdiscapacitados.containsKey(nifDiscapacitado)) {
			double dAportacionDiscapactiado = mapaNifPPdiscapacitados.get(nifDiscapacitado);
			mapaNifPPdiscapacitados.put(nifDiscapacitado, dAportacionDiscapactiado + dImporte);
			bPudeHacerse = true;
		}
		else {
			if (mapaNifPPdiscapacitados.size() >= MAX_OCURR_PP_MINUS)
				bPudeHacerse = false;
			else {
				mapaNifPPdiscapacitados.put(nifDiscapacitado, dImporte);
				bPudeHacerse = true;
			}
		}
		
		return bPudeHacerse;
	}
	
	// en caso de borrar el registro del NIF
	public void quitarPPdiscapacitados(String nifDiscapacitado, double dImporteBorrado) {
		if (mapaNifPPdiscapacitados.containsKey(nifDiscapacitado)) {
			double dAportacionDiscapactiado = mapaNifPPdiscapacitados.get(nifDiscapacitado);
			dAportacionDiscapactiado -= dImporteBorrado;
			if (dAportacionDiscapactiado > 0)
				mapaNifPPdiscapacitados.put(nifDiscapacitado, dAportacionDiscapactiado);
			else
				mapaNifPPdiscapacitados.remove(nifDiscapacitado);
		}		
	}
	
	/**
	 * Frees room for new NIFs under the MAX_OCURR_PP_MINUS limit without touching the other PP
	 * state.
	 */
	public void reseteaMapaNifDiscapacitado() {
		mapaNifPPdiscapacitados = new HashMap<String, Double>();
	}
	
	// variables para los traslados automaticos de PP-Minus
	public int getCuantosDeclarantesHanTrasladadoClavesPP_1_5() {
		return contPPdeclarantesClaves_1_5;
	}

	public void incrementaCuantosDeclarantesHanTrasladadoClavesPP_1_5() {
		contPPdeclarantesClaves_1_5 ++;
	}
	
	public boolean getAlgunPPtrasladadoConClave4() {
		return bPPalgunoTrasladadoClave4;
	}
	
	public void setAlgunPPtrasladadoConClave4(boolean bPon) {
		bPPalgunoTrasladadoClave4 = bPon;
	}
	
	// RAOC total (se acumula)
	public double getRAOC (Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante) )
			return dRAOCdeclarante;
		else if  (declarante.equals(Declarantes.Conyuge))
			return	dRAOCconyuge; 
		else {
			System.out.println("Error en método getRAOC(). No estamos ni en declarante ni en cónyuge ");
			return 0;
		}
	}
	/**
	 * Despite the name, this adds to the running total: calls with 100 and then 50 leave 150.
	 * Other declarants are reported on standard output and ignored.
	 */
	public void setRAOC (Declarantes declarante, double raoc_pp) {
		if (declarante.equals(Declarantes.Declarante) )
			dRAOCdeclarante += raoc_pp ;
		else if  (declarante.equals(Declarantes.Conyuge))
			dRAOCconyuge += raoc_pp;
		else
			System.out.println("Error en método setRAOC(). No estamos ni en declarante ni en cónyuge ");
	}

	// RAOC de planes de pensiones (se acumula)
	public double getRAOCP (Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante) )
			return dRAOCPdeclarante;
		else if  (declarante.equals(Declarantes.Conyuge))
			return	dRAOCPconyuge; 
		else {
			System.out.println("Error en método getRAOCP(). No estamos ni en declarante ni en cónyuge ");
			return 0;
		}
	}
	/**
	 * This adds to the total, like setRAOC. These totals are cleared by
	 * iniciaizacionesGlobales.
	 */
	public void setRAOCP (Declarantes declarante, double raoc_pp) {
		if (declarante.equals(Declarantes.Declarante) )
			dRAOCPdeclarante += raoc_pp ;
		else if  (declarante.equals(Declarantes.Conyuge))
			dRAOCPconyuge += raoc_pp;
		else
			System.out.println("Error en método setRAOCP(). No estamos ni en declarante ni en cónyuge ");
	}
	
	// lista de los NifMinus PP incluidos
	public ArrayList<String> getListaNifesMinusPP() {
		if (null == listaNifesMinusPP)
			listaNifesMinusPP = new ArrayList<String> ();
		return listaNifesMinusPP;
	}

	
	// *******************************************************************************
	// Variables de los Datos de AEAT
	// ********************************************************************************
	// Fecha de Adquisicion de la Vivienda Habitual: la de TI y la modificada
	public void setFechaAdquisicionModificada(Declarantes declarante, String fechAdqModificadaVivHab) {
		if (declarante.equals(Declarantes.Declarante))
				fechAdqModificada_declarante = fechAdqModificadaVivHab;
		else if (declarante.equals(Declarantes.Conyuge))
			 	fechAdqModificada_conyuge = fechAdqModificadaVivHab;
	}
	
	/**
	 * Returns the date read from the TI line as formatted by setTablaTI, not the modified date.
	 */
	public String getFechaAdquisicionViVHab (Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante))
			return fechAdqTI_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return fechAdqTI_conyuge;
		else {
			System.out.println("Se ha llamado a getFechaAdquisicionViVHab() con un declarante distinto de declarante o cónyuge. " + declarante.getNombreUnico());
			return  "";
		}
	}
	
	public String getFechaAdquisicionModificada (Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante))
			return fechAdqModificada_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return fechAdqModificada_conyuge;
		else {
			System.out.println("Se ha llamado a getFechaAdquisicionModificada() con un declarante distinto de declarante o cónyuge. " + declarante.getNombreUnico());
			return  "";
		}
	}
	
	// Informacion que se obtiene de la TI
	
	public  String getNumPH (Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante))
			return numPH_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return mNumPH_conyuge;
		else {
			System.out.println("Se ha llamado a getNumPH() con un declarante distinto de declarante o cónyuge. " + declarante.getNombreUnico());
			return  "";
		}
	}
	
	// Fila del registro en que se permitio modificar la fecha de adquisicion
	public int getFilaPermisoModifFechAdq(Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante))
			return filaPermisoModifFechAdq_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return filaPermisoModifFechAdq_conyuge;
		else {
			System.out.println("Se ha llamado a getNumRegistroPermisoModifFechAdq() con un declarante distinto de declarante o cónyuge. " + declarante.getNombreUnico());
			return  -9;
		}
	}
	public void setFilaRegistroPermisoModifFechAdq(Declarantes declarante, int numReg) {
		if (declarante.equals(Declarantes.Declarante))
			 filaPermisoModifFechAdq_declarante = numReg;
		else if  (declarante.equals(Declarantes.Conyuge))
			 filaPermisoModifFechAdq_conyuge = numReg;
	}
	
	/**
	 * Returns the TI percentage, which is 0 when the TI text could not be parsed.
	 */
	public double getPorcAdqTI (Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante))
			return porcAdqTI_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return porcAdqTI_conyuge;
		else {
			System.out.println("Se ha llamado a getPorcentajePHvivHab() con un declarante distinto de declarante o cónyuge. " + declarante.getNombreUnico());
			return 0.0d;
		}
	}

	/**
	 * Overrides the value taken from the TI SeDedujo column.
	 */
	public void setSeDedujoEjercicioAnterior (Declarantes declarante, boolean bDeducido) 	 {
		if (declarante.equals(Declarantes.Declarante)) 
			seDedujoEjercicioAnterior_declarante = bDeducido;
		else if (declarante.equals(Declarantes.Conyuge))
			seDedujoEjercicioAnterior_conyuge = bDeducido;
		else
			System.out.println("Error en setSeDedujoEjercicioAnterior(). Declarante distinto de declarante o cónyuge");
	}

	public boolean getSeDedujoEjercicioAnterior (Declarantes declarante) 	 {
		if (declarante.equals(Declarantes.Declarante)) 
			return seDedujoEjercicioAnterior_declarante ;
		else if (declarante.equals(Declarantes.Conyuge))
			return seDedujoEjercicioAnterior_conyuge;
		else {
			System.out.println("Error en getSeDedujoEjercicioAnterior(). Declarante distinto de declarante o cónyuge");
			return false;			
		}
	}
	
	// *******************************************************************************
	// Variables de los inmuebles (UR)
	// ********************************************************************************
	public HashMap<String, Integer> getColumnasUR() {
		if (null == columnasUR)	{
			columnasUR = new HashMap<String, Integer>();
			columnasUR.put("RefCat", 1);
			columnasUR.put("TipoVia", 2);
			columnasUR.put("Via", 3);
			columnasUR.put("Numero", 4);
			columnasUR.put("Escalera", 5);
			columnasUR.put("Planta", 6);
			columnasUR.put("Puerta", 7);
			columnasUR.put("Municipio", 8);
			columnasUR.put("ClaseBien", 9);
			columnasUR.put("Clave", 10);
			columnasUR.put("ClasAlmacen", 11);
			columnasUR.put("Valor", 12);
			columnasUR.put("Revisado", 13);
			columnasUR.put("CodDer", 14);
			columnasUR.put("PorcParticip", 15);
			columnasUR.put("Dias", 16);
			columnasUR.put("MarcaUso", 17);
			columnasUR.put("Situacion", 18);
			columnasUR.put("Habitual", 19);
			columnasUR.put("OtroUso", 20);
			columnasUR.put("PorcPc", 21);
			columnasUR.put("PorcUsu", 22);
			columnasUR.put("Uso", 23);
			columnasUR.put("VariosUsos", 24);
			columnasUR.put("PorcDisp", 25);
			columnasUR.put ("Copiar", 26);
			
			columnasUR.put ("V02tip", 29);
			columnasUR.put ("Porcf", 30);
			columnasUR.put ("V02ii", 31);
			columnasUR.put ("V02in", 32);
			columnasUR.put ("V02gea", 33);
			columnasUR.put ("V02og", 34);
			columnasUR.put ("V02rir", 37);
			columnasUR.put ("V02ret", 38);
			columnasUR.put ("V02rmf", 39);
						
		}
		return columnasUR;
	}

	/**
	 * The conyuge total includes the common habitual properties counted from the declarante's
	 * table, so a conyuge count of 1 with 2 common properties returns 3. Children are found
	 * through the same toInt-to-index walk. An unmatched declarant prints an error and gets 0.
	 */
	public int getContadorHabituales (Declarantes declarante) throws ExceptionMotor	{
		// habituales
		if (declarante.equals(Declarantes.Declarante) )
			return contHabituales_decla;
		else if  (declarante.equals(Declarantes.Conyuge))
			return contHabituales_conyu + contHabituales_comunes;
		else {
			// hijos
			int numHijo = 0, valEntero = 30;
			while (numHijo < Constantes.getNumhijosrentas())	{
				if (declarante.toInt() == valEntero)
					return contHabituales_hijo[numHijo];
				
				numHijo ++;
				valEntero += 10;
			}
		}			
		System.out.println("Error en getContadorHabituales(). Declarante no definido");
		return 0;
	}
	
	/**
	 * Decrements stop at zero for every declarant, so an extra removal cannot make a count
	 * negative.
	 */
	public void setContadorHabituales (Declarantes declarante, boolean bSumar) {
		if (declarante.equals(Declarantes.Declarante)) {
			if (bSumar)
				contHabituales_decla ++;
			else {
				if (contHabituales_decla > 0)
					contHabituales_decla --;
			}
		}
		else if (declarante.equals(Declarantes.Conyuge)) {
			if (bSumar)
				contHabituales_conyu ++;
			else  {
				if (contHabituales_conyu > 0)
					contHabituales_conyu --;
			}
		}
		else {
			// hijos
			int numHijo = 0, valEntero = 30;
			while (numHijo < Constantes.getNumhijosrentas())	{
				if (declarante.toInt() == valEntero) {
					if (bSumar)
						contHabituales_hijo[numHijo] ++;
					else {
						if (contHabituales_hijo[numHijo] > 0)
							contHabituales_hijo[numHijo] --;
					}
				}
				
				numHijo ++;
				valEntero += 10;
			}
		}			
	}
	
	/**
	 * Moves the shared counter by one, with no per-declarant split.
	 */
	public void setContadorAfectos (boolean bSumar) {
		if (bSumar) 
			contAfectos ++;
		else 
			contAfectos --;
	}
		
	public int getContadorAfectos ()  throws Exception {
		return contAfectos;
	}

	/**
	 * Mirrors setContadorHabituales, including the floor at zero.
	 */
	public void setContadorNoAfectos (Declarantes declarante, boolean bSumar) {
		// No Afectos
		if (declarante.equals(Declarantes.Declarante)) {
			if (bSumar)
				contNoAfectos_decla ++;
			else {
				if (contNoAfectos_decla > 0)
					contNoAfectos_decla --;
			}
		}
		else if  (declarante.equals(Declarantes.Conyuge)) {
			if (bSumar)
				contNoAfectos_conyu ++;
			else {
				if (contNoAfectos_conyu > 0)
					contNoAfectos_conyu --;
			}
			
		}
		else {
			int numHijo = 0, valEntero = 30;
			while (numHijo < Constantes.getNumhijosrentas())	{
				if (declarante.toInt() == valEntero) {
					if (bSumar)
						contNoAfectos_hijo[numHijo] ++;
					else {
						if (contNoAfectos_hijo[numHijo] > 0)
							contNoAfectos_hijo[numHijo] --;
					}
				}
				
				numHijo ++;
				valEntero += 10;
			}		
		}
	}

	/**
	 * As with habituales, the conyuge total adds the common properties found in the declarante's
	 * table.
	 */
	public int getContadorNoAfectos (Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante) )
			return contNoAfectos_decla;
		else if  (declarante.equals(Declarantes.Conyuge))
			return contNoAfectos_conyu + contNoAfectos_comunes;
		else {
			int numHijo = 0, valEntero = 30;
			while (numHijo < Constantes.getNumhijosrentas())	{
				if (declarante.toInt() == valEntero)
					return contNoAfectos_hijo[numHijo];
				
				numHijo ++;
				valEntero += 10;
			}
		}			
		System.out.println("Error en getContadorAfectos(). Declarante no definido");
		return 0;
	}
	
	public ArrayList<String[]> getListaInmueblesRespuestaSi() {
		return listaInmueblesRespuestaSi;
	}
	
	public ArrayList<String[]> getListaInmueblesHabitualesRespuestaSi() {
		return listaInmueblesHabitualesRespuestaSi;
	}
	
	public String[][] getTablaURdeclarante() {
		return tablaURdeclarante;
	}

	/**
	 * Only rows whose Copiar column contains "S" are used. Such a row joins
	 * listaInmueblesRespuestaSi, joins the habitual list and raises contHabituales_comunes when
	 * Habitual contains "S", and raises contNoAfectos_comunes when Uso is "1" to "6". Trace:
	 * Copiar "S", Habitual "S", Uso "2" puts the row in both lists and raises both counters by 1.
	 * The lists only grow, so call this once per reset.
	 */
	public void setTablaURdeclarante(String[][] tablaUR) throws Exception {
		this.tablaURdeclarante = tablaUR;
		for (int i = 0; i < this.tablaURdeclarante.length; i++)	{
			// indexOf matches "S" anywhere in the cell, so a value such as "SI" also counts.
			boolean bAContabilizarComunes = this.tablaURdeclarante[i][getColumnasUR().get("Copiar")].indexOf("S") != -1;
			boolean bAContabilizarHabituales = this.tablaURdeclarante[i][getColumnasUR().get("Habitual")].indexOf("S") != -1;
			String usoInmueble = this.tablaURdeclarante[i][getColumnasUR().get("Uso")];
			if (bAContabilizarComunes) {
				listaInmueblesRespuestaSi.add(this.tablaURdeclarante[i]);
				if (bAContabilizarHabituales) {
					listaInmueblesHabitualesRespuestaSi.add(this.tablaURdeclarante[i]);
					contHabituales_comunes ++;
				}
				if ("1".equals(usoInmueble) || "2".equals(usoInmueble) || "3".equals(usoInmueble) || 
						"4".equals(usoInmueble) || "5".equals(usoInmueble) || "6".equals(usoInmueble)) {
					contNoAfectos_comunes ++;
				}
			}
		}
		
		// Registra los inmuebles comunes que no estan en la tabla del conyuge
		mirarInmueblesComunesAusntenEnConyuge();
	}

	public String[][] getTablaURconyuge() {
		return tablaURconyuge;
	}

	/**
	 * Only stores the table; the absent list is not recomputed here.
	 */
	public void setTablaURconyuge(String[][] tablaUR) throws Exception {
		this.tablaURconyuge = tablaUR;
	}

	/**
	 * Walks every common row in listaInmueblesRespuestaSi and appends each one that has no equal
	 * row (per fDF.esMismoMismoInmueble) in the conyuge table. The engine flag
	 * DF_COMUNES_AUSENTES_CONYUGE is written as "true" at most once per call, and only if it was
	 * not already true.
	 */
	private void mirarInmueblesComunesAusntenEnConyuge() throws Exception {		
		// Boolean.parseBoolean gives false for any text other than "true" in any case, including
		// null.
		boolean bValor = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_COMUNES_AUSENTES_CONYUGE"));
		
		
		if ( !listaInmueblesRespuestaSi.isEmpty() ) {
			for (int i = 0; i < listaInmueblesRespuestaSi.size(); i++) {
				// Comprobar si cada registros está en la tabla UR del conyuge
				// Si no está, se mete en la lista de esta clase
				boolean bEstaRegistroComunEnConyuge = false;
				if (null != tablaURconyuge) {
					for (int j = 0; j < tablaURconyuge.length; j++) {
						if ( fDF.esMismoMismoInmueble(listaInmueblesRespuestaSi.get(i), tablaURconyuge[j])) {
							bEstaRegistroComunEnConyuge = true;
							break;
						}
					}
				}
				
				if (!bEstaRegistroComunEnConyuge) {
					listaInmueblesComunesAusentesConyuge.add(listaInmueblesRespuestaSi.get(i));
					
					// solo marcamos su valor si es el primera vez
					if (!bValor) {
						Aplicacion.getMotor().partidaModificada("DF_COMUNES_AUSENTES_CONYUGE", "true");
						bValor = true;
					}
				}
			}
		}	
	}
	
	public ArrayList<String[]> getListaInmueblesComunesAusentesConyuge() {
		return listaInmueblesComunesAusentesConyuge;
	}
	
	/**
	 * Returns true as soon as a declarante row marked for copying matches the given row and
	 * fDF.registroAzulNoValido reports the row as not invalid. Otherwise, including when no
	 * declarante table is stored, it returns false.
	 */
	public boolean esInmuebleComun (String[] regDataTable) throws Exception {
		boolean bEsComun = false;
		
		if (null != tablaURdeclarante) {
			for (int i = 0; i < tablaURdeclarante.length; i++) {
				// Se busca en la lista del declarante un inmueble marcado para copiar que sea el mismo
				if (tablaURdeclarante[i][getColumnasUR().get("Copiar")].indexOf("S") != -1 && 
					fDF.esMismoMismoInmueble(regDataTable, tablaURdeclarante[i]) &&
					!fDF.registroAzulNoValido(regDataTable, "UR", this))
					return true;
			}
		}
		
		return bEsComun;
	}
	
	// Datos de Domicilio
	public void setYaSeHaTrasladadoDM (boolean bPon) {
		bYaSeHaTrasladadoDM = true;
	}
	
	public boolean getYaSeHaTrasladadoDM () {
		return bYaSeHaTrasladadoDM;
	}

	public boolean getSeMarcoCheckVentanaDomicilio() {
		return bSeMarcoCheckVentanaDomicilio;
	}

	public void setSeMarcoCheckVentanaDomicilio(
			boolean bSeMarcoCheckVentanaDomicilio) {
		this.bSeMarcoCheckVentanaDomicilio = bSeMarcoCheckVentanaDomicilio;
	}

	/**
	 * Records who saw the domicile concept first and clears the first-view flag.
	 * iniciaizacionesPorDeclarante uses this record to decide whether a reset clears the domicile
	 * state.
	 */
	public void setPrimeraVisualizacionConceptoDOM(
			Declarantes primeraVisualizacionConceptoDOM) {
		this.bPrimeraVisualizacionConceptoDOM = false;  
		this.quienVioPrimeraVezConceptoDOM = primeraVisualizacionConceptoDOM;
	}

	public boolean getPrimeraVisualizacionConceptoDOM() {
		return bPrimeraVisualizacionConceptoDOM;
	}
	
	public Declarantes getQuienVioPrimeraVezConceptoDOM() {
		return quienVioPrimeraVezConceptoDOM;
	}	
	
	/**
	 * The maps exist only after a reset has run inicializaTablasVivHabitual. Other declarants
	 * print an error and get null.
	 */
	public HashMap<String, Double> getMapaPorcentajesVivHab(Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante))
			return porcentajesVivHab_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return porcentajesVivHab_conyuge;
		else {
			System.out.println("Error en getMapaPorcentajesVivHab(). Declarante actual ni declarante ni cónyuge");
			return null;
		}
	}

	/**
	 * A declarante reset re-creates both maps; a conyuge reset re-creates only the conyuge map.
	 */
	private void inicializaTablasVivHabitual(Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante)) {
			porcentajesVivHab_declarante = new HashMap<String, Double>();
			porcentajesVivHab_conyuge = new HashMap<String, Double>();
		}
		else if  (declarante.equals(Declarantes.Conyuge))
			porcentajesVivHab_conyuge = new HashMap<String, Double>();
		else
			System.out.println("Error en inicializaTablasVivHabitual(). Declarante actual ni declarante ni cónyuge");
	}
	
	// Datos de los EAx
	public boolean getMapaTrasladadosEAX(int clave) {
		if (null == mapaSeHaTrasladadoEAX) {
			mapaSeHaTrasladadoEAX = new HashMap<Integer, Boolean>();
		}
		
		if (mapaSeHaTrasladadoEAX.containsKey(clave))
			return mapaSeHaTrasladadoEAX.get(clave);
		else
			return false;
	}
	
	public void setMapaSeHaTrasladadoEAX(int clave, boolean bTrasladadoSobreFIE) {
		if (null == mapaSeHaTrasladadoEAX) {
			mapaSeHaTrasladadoEAX = new HashMap<Integer, Boolean>();
		}
		mapaSeHaTrasladadoEAX.put(clave, bTrasladadoSobreFIE);
	}

	public ArrayList<String[]> getMapaEAxProhibidos() {
		if (null == mapaEAxProhibidos)
			mapaEAxProhibidos = new ArrayList<String[]>();
		return mapaEAxProhibidos;
	}

	public ArrayList<String[]> getMapaEAE05() {
		if (null == mapaEAE05)
			mapaEAE05 = new ArrayList<String[]>();
		return mapaEAE05;
	}

	/**
	 * Only codes 10, 20, ... 90 are summed. For example, two entries under 10 and one under 30
	 * give 3, while entries under code 15 are not counted.
	 */
	public int dameNumeroTotalEAX () {
		int numTotal = 0;
		for  (int i = 10; i < 100; i+=10) {
			if (null != mapaEAxNormales && null != mapaEAxNormales.get(i) && mapaEAxNormales.containsKey(i))
				numTotal += mapaEAxNormales.get(i).size();
		}
		return numTotal;
	}

	/**
	 * Creates the map and the code's list on demand, then appends the pair unless an identical
	 * pair is already stored for that code. Insertion order is kept.
	 */
	public void compruebaEAXnormal (int cod, String info1, String info2) {
		if (null == mapaEAxNormales)
			mapaEAxNormales = new HashMap <Integer, ArrayList<String[]>> ();
		
		if (null == mapaEAxNormales.get(cod) )
			mapaEAxNormales.put(cod, new ArrayList<String[]> ());
     	
		// si ya esta en en la lista, no lo incluye
		for (int subnum = 0; subnum < mapaEAxNormales.get(cod).size(); subnum++) {
			if (mapaEAxNormales.get(cod).get(subnum)[0].equals(info1) 
					&& mapaEAxNormales.get(cod).get(subnum)[1].equals(info2))
				return;
		}
		
		String[] vectorTemporal = new String[2];
		vectorTemporal[0] = info1;
		vectorTemporal[1] = info2;
		mapaEAxNormales.get(cod).add(vectorTemporal);		
	}

	/**
	 * Same duplicate check as compruebaEAXnormal, but on one list shared by every code.
	 */
	public void compruebaEAXprohibido (String info1, String info2) {
		if (null == mapaEAxProhibidos)
			mapaEAxProhibidos = new ArrayList<String[]>();

		// si ya esta en en la lista, no lo incluye
		for (int subnum = 0; subnum < mapaEAxProhibidos.size(); subnum++) {
			if (mapaEAxProhibidos.get(subnum)[0].equals(info1) 
					&& mapaEAxProhibidos.get(subnum)[1].equals(info2))
				return;
		}
		
		String[] vectorTemporal = new String[2];
		vectorTemporal[0] = info1;
		vectorTemporal[1] = info2;
		mapaEAxProhibidos.add(vectorTemporal);
	}
	
	// Registros del concepto E05
	public void compruebaEAE05 (String info1, String info2) {
		if (null == mapaEAE05)
			mapaEAE05 = new ArrayList<String[]> ();
		for (int subnum = 0; subnum < mapaEAE05.size(); subnum++) {
			if (mapaEAE05.get(subnum)[0].equals(info1) && mapaEAE05.get(subnum)[1].equals(info2))
				return;
		}
		String[] vectorTemporal = new String[2];
		vectorTemporal[0] = info1;
		vectorTemporal[1] = info2;
		mapaEAE05.add(vectorTemporal);		
	}

	// ********************************************************************************
	// Datos de los traspasos automaticos
	// ********************************************************************************
	// Claves para las que no se permite el traslado automatico
	private static void inicializaListaClavesProhibidasTrasladoAutomatico ()	{
		listaClavesProhibidasTrasladoAutomatico = new ArrayList<String> ();
		
		listaClavesProhibidasTrasladoAutomatico.add("RTC");
		listaClavesProhibidasTrasladoAutomatico.add("AG");
		listaClavesProhibidasTrasladoAutomatico.add("IP");
		listaClavesProhibidasTrasladoAutomatico.add("FIC");
		listaClavesProhibidasTrasladoAutomatico.add("TV");
		listaClavesProhibidasTrasladoAutomatico.add("AR");
		listaClavesProhibidasTrasladoAutomatico.add("AE");
		listaClavesProhibidasTrasladoAutomatico.add("EAC");
		listaClavesProhibidasTrasladoAutomatico.add("EAF");
		listaClavesProhibidasTrasladoAutomatico.add("NO"); 
		listaClavesProhibidasTrasladoAutomatico.add("SC");
		listaClavesProhibidasTrasladoAutomatico.add("AA");
		listaClavesProhibidasTrasladoAutomatico.add("OT");
		listaClavesProhibidasTrasladoAutomatico.add("CT");
	}
}
