package es.selbezo.pare.comunDF;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 *  Clase que tendrá valores globales que se comparten entre scripts
 *
 */
public class DatosGlobalesDF implements Serializable {

	private static final long serialVersionUID = 8758840082278488824L;

	/** Indica si se ha traspasado datos en la web o en el escritorio */
	public static final int MODO_TRASLADO_SIN_INICIALIZAR = 0;
	public static final int MODO_TRASLADO_ESCRITORIO = 1;
	public static final int MODO_TRASLADO_WEB = 2;
	/** tipo que se define en la tabla DE y DM para cuando se refiere a ambos (declarante o conyuge ) en muchas liqudaciones conjuntas 	 */
	public static final int INT_CONJUNTA = 150;
	/** si estamos en windows   */
	public static final boolean OS_WINDOWS = (System.getProperty("os.name")).toUpperCase().contains("WINDOWS");
	/** Registros de colores de ventana HTML	 */

	public static final int REGISTRO_NEGRO = 1;
	public static final int REGISTRO_AZUL = 2;
	public static final int REGISTRO_ROJO = 3;

	private FuncionesDF fDF;

	// numero maximo de instancias en la tabla DE viviendo en CC pero queen un principio no viven en CC
	public static int MAX_DE = 12;
	// número máximo de ocurrencias del boton AS
	public static int MAX_AS = 4;


	/** NOMBRES DE LAS TABLAS QUE SE USAN*/
	private static final String mNombreTablaHRescritorio = "DFHIJOSRENTAS"; // tabla de declaracion tributaria para HR que se traspasa en escritorio
	private static final String mNombreTablaMenoresWeb = "RWHIJOSMENOR18"; // tabla de fallecidos que deben tener su IRPF completo en el ejercicio del impuesto pero declarados por otra persona. mismo formato que tabla web HIJOSMENORES
	private static final String mNombreTablaMayoresWeb = "RWHIJOSMAYOR18";

	// DATOS RELEVANTES DE UNX PERSONA (DECLARANTE O CÓNYUGE)
	private boolean bIndvOriginal = false; 				// Si las marcas de IRPF llegarón mediante índicador
	private HashMap<String, Integer> columnasTI = null;
	private String[][] tablaTIdeclarante;
	private String sNifConyuge = "";
	private boolean bHayLineaConyuge = false;
	private String sCA_declarante = "";
	private String sCA_conyuge = "";
	private String sEstadoCivilLineaDG = "";
	private boolean bHayHijoNacidoEnEjercicio = false;
	private boolean bConyugeNoResidente = false;
	private HashMap<Integer,String> mapaNifsOriginalesHR;		// contiene un HashMap con los NIFs originales de HR

	// DEPENDIENTES DE UN DECLARANTE DE LA OPERACIÓN (DECLARANTE O CÓNYUGE)
	private HashMap<String, Integer> columnasDE = null;
	private String[][] tablaDE;
	private int contDEvolRen1800;							// contador de hijos en DE (HR+HSR) con voluntadesRendimiento superiores a 1800 eur.
	private int contDEmas24SinMinus;						// mayores de 24 y sin minusvalia >=33%, para Herencia Yacente de hijos
	private int contHSRMas24SinMinus;						// HSR mayores de 24 y sin minusvalia >=33%. Usado en casos T2012 y derivados
	private int contHRMas17MinusNo3OtrSituNo24;				// HR mayores de 17 con minusvalia que no sea 3 o con minusvalia 3 y otrSitu distinta de 2 y 4 <-- para validar si hay hijos HR a los que no se puede marcar como HR
	private int contDEMas17MinusNo3OtrSituNo24;				// Hijos en DE mayores de 17 con minusvalia que no sea 3 o con minusvalia 3 y otrsituacion distinta de 2 y 4 -> E42 a todas los DE para la ud.familiar,no para cada miembro de ella.
	private int contDEMenos25VolRenEntre1800_8000;			// Contador de hijos menores de 25 años en DE con voluntades de rendimiento entre 1800 y 8000 -> usado en F11
	private int contDEMenos25VolRenMayor8000;				// Contador de hijos menores de 25 años en DE con voluntades de rendimiento mayor de 8000 -> usado en F11
	private HashMap<String, String> mapaNifCAhijosRentas;	// mapa que contiene los hijos con rentas en DE y la CA de residencia de cada uno
	private HashMap<String, Boolean> mapaValidacionesHR;	// Mapa para guardar el resultado de la validación de cada HR y poder mostrarlo cuando se pida más adelante
	private HashMap<String, String> mapaNombresCompletos;	// Mapa para guaradar el nombre completo de cada hijo en DE, que nos lo dará el precontador como "nombre1ca"

	// DATOS DE AS, ASCENDIENTES DEL DECLARANTE (DECLARANTE Ó CÓNYUGE)
	private HashMap<String, Integer> columnasAS = null;
	private String[][] tablaAS;

	// DATOS DEL PP, PLANES DE PENSIONES (DECLARANTE Ó CÓNYUGE)
	private HashMap<String, Integer> columnasPP = null;

	// APORTACIONES A MI PROPIO SISTEMA DE PREVISIÓN SOCIAL (CESIONES DE DERECHOS DE COBRO)
	// HEMOS DEJADO QUE SEA AUTOMÁTICO, ES DECIR, NOS CALCULA LA APORTACIÓN TOTAL QUE HAY PUESTA EN EL PROGRAMA
	// PERO SÓLO ES VÁLIDA DE CARA A DEDUCIR EL TOTAL O PARCIAL DE CADA IMPORTE PUESTO EN LAS OCURRENCIAS DEL
	// PP. SI LAS APORTACIONES A NOMBRE DE DISCAPACITADOS SUPERAN ESTE IMPORTE, HABRÁ QUE PEDIRLO AL DECLARANTE CORRESPONDIENTE
	public static final int MAX_OCURR_PP_MINUS = 4;
	public static final int MAX_PP_MINUS_AUTO = 4;
	private HashMap<String, Double> mapaNifPPdiscapacitados; 		// podrá haber hasta 4 discas para deducir las aportaciones que se hacen a nombre de ellos.
																	// ¡¡ (aportado_por_declarante + aportado_por_conyuge)
	private int contPPdeclarantesClaves_1_5;     					// Para DF_T404 o DF_T408 saber cuantos declarantes tienen claves +1 o +5
	private boolean bPPalgunoTrasladadoClave4;						// hay algun declarante con algun PP de los suyos traslado con clave 4 ??
	private double dRAOCdeclarante, dRAOCconyuge;					// RAOC, rendimientos netos del trabajo del declarante (para sacar CBE y DM, ya que su totalidad está en motor de precúlculo)
	private double dRAOCPdeclarante, dRAOCPconyuge;					// RAOCP, rendimientos netos del trabajo personal del declarante (para sacar CBE y DM)
	private ArrayList <String> listaNifesMinusPP;					// Lista de todos los NIFes de los declarantes que tienen MINUS=1 o 3

	// INMUEBLE VIVIENDA HABITUAL (TI) DEL DECLARANTE
	private String fechAdqTI_declarante = "";
	private String fechAdqModificada_declarante = "";
	private String numPH_declarante= "";
	private double porcAdqTI_declarante = 0d;
	private int filaPermisoModifFechAdq_declarante =-1; // para saber la fila de columnas datos del declarante en la que hay permiso para modificar fecha de adquisicion de VIvHAbitual en todas las entregas
	private boolean seDedujoEjercicioAnterior_declarante = false;	// si el usuario marcó S o E para esta VIvHabitual
	// INMUEBLE VIVIENDA HABITUAL (TI) DEL CONYUGE
	private String fechAdqTI_conyuge = "";
	private String fechAdqModificada_conyuge = "";
	private String mNumPH_conyuge= "";
	private double porcAdqTI_conyuge = 0d;
	private int filaPermisoModifFechAdq_conyuge =-1; // para saber la fila de columnas datos del Conyuge en la que hay permiso para modificar fecha de adquisicion de VIvHAbitual en todas las entregas
	private boolean seDedujoEjercicioAnterior_conyuge = false;	// si el usuario marcó S o E para esta VIvHabitual

	// INMUEBLE URBANO (UR)
	// Valores MAXIMOS de numeros de inmuebles que se pueden meter por persona.
	public static final int MAX_UR_NOAFECTOS_DECLA_CONYU = 60; 		// numero máximo de inmuebles que no se han de mostrar para el declarante
	public static final int MAX_UR_NOAFECTOS_HIJOS = 45; 			// numero máximo de inmuebles que no se han de mostrar para los hijos con rentas
	public static final int MAX_UR_AFECTOS = 60; 					// número máximo de inmuebles total en la ventana UR
	public static final int MAX_UR_HAB_DECLA_CONYU = 8;
	public static final int MAX_UR_HAB_HIJOS = 1;
	private int contNoAfectos_decla;								// ahora son "N" respuestas y no son afectos
	private int contNoAfectos_conyu;
	/**
	 * Sized by the number of hijos con rentas. Slot n belongs to the hijo with code 30 + 10·n.
	 */
	private int[] contNoAfectos_hijo = new int[Constantes.getNumhijosrentas()];
	private int contNoAfectos_comunes;
	private int contHabituales_decla;
	private int contHabituales_conyu;
	private int[] contHabituales_hijo = new int[Constantes.getNumhijosrentas()];
	private int contHabituales_comunes;
	private int contAfectos; 										// numero de respuestas afirmativas totales
	private HashMap<String, Integer> columnasUR = null;
	// para guardar las respuestas si de inmuebles comunes a mostrar en cada ventana segun tabla DE.
	private ArrayList <String[]> listaInmueblesRespuestaSi = new ArrayList<String[]>();
	private ArrayList <String[]> listaInmueblesHabitualesRespuestaSi = new ArrayList<String[]>();
	private String[][] tablaURdeclarante;
	private String[][] tablaURconyuge;
	private ArrayList <String[]> listaInmueblesComunesAusentesConyuge = new ArrayList<String[]>();	// para guardar los inmuebles comunes de la tabla UR del declarante que no
																									// aparecen en la preliquidacion del conyuge
	// DATOS DM DEL DECLARANTE Y CONYUGE
	public static final int MAX_FIE = 54;
	private boolean bYaSeHaTrasladadoDM = false;
	private HashMap<String, Double> porcentajesVivHab_declarante = null;
	private HashMap<String, Double> porcentajesVivHab_conyuge = null;
	private HashMap<Integer, Boolean> mapaSeHaTrasladadoEAX;		// nos sirve para saber si ya hemos trasladado o no una EA, indicada con el numero identificador que lleva asociado
	private HashMap<Integer, ArrayList<String[]>> mapaEAxNormales = null;	// Para poder comprobar que no metemos el mismo par de casillas de origen destino para un mismo contribuyente en el caso de que haya préstamos+comissiones.
																			// Así se cumple lo siguiente: si en la misma EA hay comissión por disposición en un importe total de 100, de las cuales 5 fueron por préstamo cancelado por nueva
																			// subrogación en un mismo importe, simplemente debemos de poner 95 en nuestro importe y no duplicar la casilla de préstamo en 95 y 5.
																			// Se hace imprescindible en el caso de containuarAlGuardar y no querer perder la traza del traslado.

	/**
	 * Devuelve el nombre de la tabla de escritorio de Hijos con rentas
	 * @return String nombre de la tabla
	 */
	public static final String getNombreTablaHRescritorio()
	{
		return mNombreTablaHRescritorio;
	}

	/**
	 * Devuelve el nombre de la tabla web de Hijos menores de 18 años que no tengan impreso en conjunta (N)
	 * @return String
	 */
	public static final String getNombreTablaMenoresWeb()
	{
		return mNombreTablaMenoresWeb;
	}

	/**
	 * Devuelve el nombre de la tabla web de Hijos mayores de 18 años que no tengan impreso
	 * @return String
	 */
	public static final String getNombreTablaMayoresWeb()
	{
		return mNombreTablaMayoresWeb;
	}

	public DatosGlobalesDF() throws Exception {
		this.fDF = new FuncionesDF();
		this.iniciaizacionesGlobales();
	}

	public void iniciaizacionesGlobales() throws Exception{
		contDEmas24SinMinus=0;
		contDEvolRen1800=0;
		contHRMas17MinusNo3OtrSituNo24 = 0;
		contDEMas17MinusNo3OtrSituNo24 = 0;
		contHSRMas24SinMinus=0;
		contDEMenos25VolRenEntre1800_8000 = 0;
		contDEMenos25VolRenMayor8000 = 0;
		bHayHijoNacidoEnEjercicio=false;

		bHayLineaConyuge = false;;
		sEstadoCivilLineaDG = "";

		tablaTIdeclarante = (String[][])null;
		fechAdqTI_declarante = "";
		fechAdqTI_conyuge = "";
		sNifConyuge = "";
		tablaDE = (String[][])null;

		bYaSeHaTrasladadoDM=false;

		bPPalgunoTrasladadoClave4 = false;
		contPPdeclarantesClaves_1_5 = 0;
		mapaNifPPdiscapacitados = new HashMap<String, Double>();
		this.dRAOCdeclarante = 0d;
		this.dRAOCconyuge = 0d;
		this.dRAOCPdeclarante = 0d;
		this.dRAOCPconyuge = 0d;
		listaNifesMinusPP = new ArrayList<String>();
		contAfectos = 0;
		contHabituales_decla = 0;
		contHabituales_conyu = 0;
		contHabituales_comunes = 0;
		contNoAfectos_decla = 0;
		contNoAfectos_conyu  = 0;
		contNoAfectos_comunes  = 0;

		tablaURdeclarante = (String[][])null;
		tablaURconyuge = (String[][])null;
		listaInmueblesHabitualesRespuestaSi = new ArrayList <String[]>();
		listaInmueblesRespuestaSi = new ArrayList <String[]>();

		// Passing the declarante recreates both the declarante and the cónyuge VivHab maps.
		inicializaTablasVivHabitual(Declarantes.Declarante);

		// DF_PH_FADQ is cleared together with both permission rows. -1 means no row grants
		// permission.
		Aplicacion.getMotor().partidaModificada("DF_PH_FADQ", "");
		filaPermisoModifFechAdq_declarante = -1;
		filaPermisoModifFechAdq_conyuge = -1;
		fechAdqTI_declarante = "";
	}

	public void iniciaizacionesPorDeclarante(Declarantes declarante) throws Exception{
		// reseteamos los valores de cada declarante
		int contador = 0;
		// Hijos are identified by the codes 30, 40, 50… with one array slot each. Only the
		// matching slot's UR counters are reset.
		int numHijo = 30;
		// Resetting the declarante resets everything global, including the cónyuge UR lists and
		// the fecha de adquisición permissions.
		if (declarante.equals(Declarantes.Declarante) )
			iniciaizacionesGlobales();
		else if(declarante.equals(Declarantes.Conyuge)){
			contHabituales_conyu = 0;
			contNoAfectos_conyu = 0;
			tablaURconyuge = (String[][]) null;
			listaInmueblesComunesAusentesConyuge = new ArrayList<String[]>();

			// The cónyuge reset also clears the engine flag so absent comunes can be detected
			// again.
			Aplicacion.getMotor().partidaModificada("DF_COMUNES_AUSENTES_CONYUGE", "false");

			inicializaTablasVivHabitual(Declarantes.Conyuge);
			filaPermisoModifFechAdq_conyuge = -1;
			Aplicacion.getMotor().partidaModificada("DF_PH_FADQ", "");

			dRAOCconyuge = 0d;
		}
		else{
			// los hijos se identifican con 30, 40, 50...
			while (contador < Constantes.getNumhijosrentas()){
				if (declarante.toInt()==numHijo){
					contNoAfectos_hijo[contador] = 0;
					contHabituales_hijo[contador] = 0;
				}
				contador++;
				numHijo+=10;
			}
		}
	}


	// -------------- NUEVOS DATOS REFERENTES A DATOS DE UNA PERSONA (DECLARANTE O CÓNYUGE)
	public void setIndvOriginal(boolean value){
		bIndvOriginal = value;
	}
	public boolean seMarcoIndv(){
		return bIndvOriginal;
	}

	public HashMap<String, Integer> getColumnasTI() {
		// Column positions are built lazily on first use. Positions 2 and 14 are not mapped.
		if (null==columnasTI){
			columnasTI = new HashMap<String, Integer>();
			columnasTI.put("Tipo", 1);
			columnasTI.put("NIF",3);
			columnasTI.put("NomComp",4);
			columnasTI.put("Minus",5);
			columnasTI.put("FechNac",6);
			columnasTI.put("Sexo",7);
			columnasTI.put("FechFal",8);
			columnasTI.put("CA",9);
			columnasTI.put("PrViLa",10);
			columnasTI.put("MobGeo",11);
			columnasTI.put("TrAcDis",12);
			columnasTI.put("CCC",13);
			columnasTI.put("NifOp",15);
			columnasTI.put("NomCompOp",16);
			columnasTI.put("NoNifOp",17);
			columnasTI.put("FechAdq",18);
			columnasTI.put("NumPH", 19);
			columnasTI.put("PorcPH",20);
			columnasTI.put("SeDedujo",21);
			columnasTI.put("Negativas",22);
			columnasTI.put("Transmisiones",23);
			columnasTI.put("Nombre",24);
			columnasTI.put("Ape1",25);
			columnasTI.put("Ape2",26);

		}
		return columnasTI;
	}
	public String[][] getTablaTIdeclarante()
	{
		return tablaTIdeclarante;
	}

	/**
	 * Establece la tabla de inicial TI
	 * Esta tabla solo debe contener los datos de Declarante y Cónyuge.
	 * Se debe asegurar que sólo contiene esos datos.
	 * @param tablaTI
	 * @throws Exception
	 */
	public void setTablaTI(String[][] tablaTI) throws Exception {
		this.tablaTIdeclarante = tablaTI;


		// guardamos la fecha de adquisición de la vivienda habitual
		if (null != tablaTI){
			// Row 0 of TI is always the declarante, and its columns are read through the
			// getColumnasTI positions.
			this.fechAdqTI_declarante = fDF.formateaFecha(tablaTI[0][getColumnasTI().get("FechAdq")]);
			this.numPH_declarante = tablaTI[0][getColumnasTI().get("NumPH")];
			// obtenemos la CA que se marcó en el apartado de opcionales
			this.sCA_declarante = tablaTI[0][getColumnasTI().get("CA")];
			// A PorcPH value that is not numeric leaves the declarante percentage at 0.
			try {
                this.porcAdqTI_declarante = Double.parseDouble(tablaTI[0][getColumnasTI().get("PorcPH")]);
            }
			catch (NumberFormatException ex){
                this.porcAdqTI_declarante = 0d;
            }
			this.seDedujoEjercicioAnterior_declarante = tablaTI[0][getColumnasTI().get("SeDedujo")].equalsIgnoreCase("S");

			// averiguamos si hay línea de conyuge y si es así, el NIF de dicha línea
			if (tablaTI.length>1 && null != tablaTI[1]){
				this.bHayLineaConyuge = true;
				this.sNifConyuge = tablaTI[1][getColumnasTI().get("NIF")];
				this.fechAdqTI_conyuge = fDF.formateaFecha(tablaTI[1][this.getColumnasTI().get("FechAdq")]);
				this.mNumPH_conyuge = tablaTI[1][getColumnasTI().get("NumPH")];
				// obtenemos la CA que se marcó en el apartado de opcionales
				this.sCA_conyuge = tablaTI[1][this.getColumnasTI().get("CA")];
				try {
					this.porcAdqTI_conyuge = Double.parseDouble(tablaTI[1][getColumnasTI().get("PorcPH")]);
				}
				catch (NumberFormatException | NullPointerException ex){
					this.porcAdqTI_conyuge = 0d;
				}
				try{
					this.seDedujoEjercicioAnterior_conyuge = tablaTI[1][getColumnasTI().get("SeDedujo")].equalsIgnoreCase("S");
				}
				catch (NullPointerException ex){
					this.seDedujoEjercicioAnterior_conyuge = false;
				}
			}
			else{
				this.bHayLineaConyuge = false;
				this.sNifConyuge = "";
				this.fechAdqTI_conyuge = "";
				this.mNumPH_conyuge = "";
				this.sCA_conyuge = "";
				this.porcAdqTI_conyuge = 0d;
				this.seDedujoEjercicioAnterior_conyuge = false;
			}
		}
	}

	/**
	 * Elimina al conyuge de la tabla TI
	 * para el caso en caso que se marque no liquidacion conjunta más tarde.
	 * */
	public void quitarConyuge()
	{
		//se crea copia sin conyuge
		int i;
		// Only row 0 is copied, and the cónyuge line data is cleared so no cónyuge is reported.
		String[][] tabla1 = new String[1][this.tablaTIdeclarante[0].length];
		for (i=0; i<this.tablaTIdeclarante[0].length; i++)
			tabla1[0][i] = this.tablaTIdeclarante[0][i];
		this.tablaTIdeclarante= tabla1;
		this.bHayLineaConyuge = false;
		this.sNifConyuge = "";
		this.sCA_conyuge = "";
	}

	/**
	 * Funcion que nos indica si una persona ha fallecido en el ejercicio
	 * @param declarante Declarante o Conyuge
	 * @return boolean
	 */
	public boolean hayFechaFallecimientoEnEjercicio(Declarantes declarante){
		int fila = 0;

		if (declarante.equals(Declarantes.Conyuge)){
			fila=1;
		}

		// Row 0 is the declarante and row 1 the cónyuge. A TI table with a single row has no row
		// 1, so this must only be asked for the cónyuge when hayLineaConyuge is true.
		if (null != this.tablaTIdeclarante && null != tablaTIdeclarante[fila]){
			// calcular si ha fallecido en el ejercicio de imposicion
			String auxFechFal = this.tablaTIdeclarante[fila][this.getColumnasTI().get("FechFal")];
			// FechFal is expected as dd/mm/yyyy. Characters 6 to 10 hold the year, and a death on
			// 31/12 of the ejercicio is not counted as within it.
			if ( ! "".equals(auxFechFal) && auxFechFal.substring(6, 10).equals(Constantes.getEjercicioString())){
                if (!auxFechFal.startsWith("31/12"))
                    return true;
            }
		}
		return false;
	}


	/**
	 * Devuelve el nif de la linea del conyuge
	 * @return String
	 */
	public String getNifLineaT02()
	{
		return sNifConyuge;
	}


	/**
	 * 	Averigua si en la tabla inicial hay linea de conyuge
	 * @return true si hay dos lineas, false si hay 1
	 */
	public boolean hayLineaConyuge(){
		return this.bHayLineaConyuge;
	}

	/**
	 *  Devuelve la CA marcada como Residencia habitual en la pestaña de Opcionales
	 * 	de cada linea. Si no se marcó nada, devuelve vacío
	 * @param rol = 10 declarante, 20 cónyuge
	 */
	public String getCA(int rol) throws Exception{
		String ca = "";

		if (rol==10)
			ca = this.sCA_declarante;
		else if (rol==20)
			ca = this.sCA_conyuge;
		else if (rol>20 && rol<Declarantes.UnidadFamiliar.toInt() && null != this.getTablaDE()){
			// buscamos el NIF y sacamos la CA
			for (int i=0; i< this.getTablaDE().length; i++){
				if (Aplicacion.getMotor().obtenerPartidaString("SPNIF").equals(this.getTablaDE()[i][this.getColumnasDE().get("NIF")])){
					ca = this.getTablaDE()[i][this.getColumnasDE().get("CA")];
				}
			}
		}

		return ca;
	}

	/**
	 * Leer el estado civil de la línea de declarante
	 */
	public String getEstadoCivilLineaDG()
	{
		return this.sEstadoCivilLineaDG;
	}


	/**
	 * Sabe si hay algún hijo nacido en este ejercicio
	 */
	public boolean hayHijoNacidoEnEjercicio()
	{
		return this.bHayHijoNacidoEnEjercicio;
	}


	/**
	 * Sabe si el conyuge del declarante es no residente
	 * @return boolean
	 */
	public boolean hayConyugeNoResidente()
	{
		return this.bConyugeNoResidente;
	}

	/**
	 * Asigna los datos globales de la linea DG (Datos Generales)
	 */
	public void setTablaDG(String[][] tablaDG)
	{
		// Row 0 is expected to hold estado civil in column 1, "X" in column 2 for a non-resident
		// cónyuge, and "S" in column 3 for a hijo born in the ejercicio. The comparisons are
		// case-insensitive.
		this.sEstadoCivilLineaDG = tablaDG[0][1];
		this.bConyugeNoResidente = "X".equalsIgnoreCase(tablaDG[0][2]) ? true : false;
		this.bHayHijoNacidoEnEjercicio = "S".equalsIgnoreCase(tablaDG[0][3]) ? true : false;
	}


	/**
	 * Guarda el nif original del hijo con rentas al cargar el cuadro
	 */
	public void setNifOriginalH(String nifOriginal, int linea)
	{
		if (null == this.mapaNifsOriginalesHR)
			this.mapaNifsOriginalesHR = new HashMap<Integer, String>();

		// One NIF per linea. Loading the same linea again replaces its NIF.
		this.mapaNifsOriginalesHR.put(linea, nifOriginal);
	}

	// -------------- COLUMNAS DEL CUADRON DE HIJOS (DE, HS)
	/**
	 * Asigna el mapa de titulos de lista para la tabla decidarante
	 * @return HashMap<String, Integer>
	 */
	public HashMap<String, Integer> getColumnasDE() {
		if (null==this.columnasDE){
			this.columnasDE = new HashMap<String, Integer>();
			this.columnasDE.put("NumDes",1);
			this.columnasDE.put("NIF",3);
			this.columnasDE.put("NomApe",4);
			this.columnasDE.put("Minus",5);
			this.columnasDE.put("FechNac",6);
			this.columnasDE.put("FechAdop",7);
			this.columnasDE.put("Vincu",8);
			this.columnasDE.put("OtrSitu",9);
			this.columnasDE.put("CA",10);
			this.columnasDE.put("Pertenece",11);
			this.columnasDE.put("FechFal",12);
			this.columnasDE.put("MobGeo",13);
			this.columnasDE.put("TrAcDis",14);
			this.columnasDE.put("VolRen",15);
			this.columnasDE.put("Nombre",16);
			this.columnasDE.put("Ape1",17);
			this.columnasDE.put("Ape2",18);
			this.columnasDE.put("FechAcog",19);
			this.columnasDE.put("FallOP",20);
		}
		return this.columnasDE;
	}

	/**
	 * Devuelve la tabla DE de herederos del declarante o del conyuge
	 * @return String[][]
	 */
	public String[][] getTablaDE()
	{
		return this.tablaDE;
	}

	/**
	 * Asigna la tabla de herederos del declarante o del conyuge
	 */
	public void setTablaDE(String[][] tabla) throws Exception
	{
		this.tablaDE = tabla;
		if (null!=this.tablaDE){
			for (int i=0; i<this.tablaDE.length; i++){
                String nif = fDF.comprobarCadenaNula(this.tablaDE[i][this.getColumnasDE().get("NIF")]);
                String minus = fDF.comprobarCadenaNula(this.tablaDE[i][this.getColumnasDE().get("Minus")]);
                String fechNac = fDF.comprobarFechaNula(this.tablaDE[i][this.getColumnasDE().get("FechNac")]);
                String fechFal = fDF.comprobarFechaNula(this.tablaDE[i][this.getColumnasDE().get("FechFal")]);
                // The father's FechFal comes from TI row 0, so setTablaTI must have been called
                // before this.
                String fechFalPadre = fDF.comprobarFechaNula(this.getTablaTIdeclarante()[0][this.getColumnasTI().get("FechFal")]);
                // The effective age also takes account of the hijo's own death date and the
                // father's death date.
                int ed = fDF.calculaEdadEfectivaHijo(fechNac, fechFal, fechFalPadre);

                String vincu = fDF.comprobarCadenaNula(this.tablaDE[i][this.getColumnasDE().get("OtrSitu")]);
                // VolRen must be numeric. A non-numeric value throws NumberFormatException and
                // stops the loop partway through the rows.
                double volRen = Double.parseDouble(this.tablaDE[i][this.getColumnasDE().get("VolRen")]);

                // Minus 1, 2 or 3 counts as having a minusvalía. Over 24 without one feeds the
                // Herencia Yacente count.
                if (ed>24 && (!"1".equals(minus)) && (!"2".equals(minus) && !"3".equals(minus))) this.contDEmas24SinMinus++;
                if (volRen>1800){
                    this.contDEvolRen1800++;
                    // posibles en F11
                    if (ed<25 || (ed>24 && ("1".equals(minus)) || "2".equals(minus)) || "3".equals(minus)){
                        // Amounts up to and including 8000 fall in the 1800 to 8000 band. For
                        // example, 8000 counts there and 8000.01 counts in the over-8000 band.
                        if (volRen<=8000)
                            this.contDEMenos25VolRenEntre1800_8000++;
                        else if (volRen>8000)
                            this.contDEMenos25VolRenMayor8000++;
                    }
                }

				// Over 17 counts unless Minus is 3 and OtrSitu is 2 or 4.
				if ((ed>17 && !"3".equals(minus)) || ((ed>17 && "3".equals(minus)) && !"2".equals(vincu) && !"4".equals(vincu))){
					this.contDEMas17MinusNo3OtrSituNo24++;
				}

				// Comprobamos si la linea es un HijoRentas o un HIjoSinRentas
				if (esHR(nif)){
					// guardamos el NIF y el CA del hijo en el mapa co HR en DE
					this.hijoConRentasEncontrado(nif, fDF.comprobarCadenaNula(this.tablaDE[i][this.getColumnasDE().get("CA")]));
					// aprovechamos y calculamos si es HR. Todos los HR deben jcumplir con los
					// condicionantes del impreso en conjunta . Si hay alguno que no, se sacaria el contador de no aptos para caso T02 (llamara a T31)
					// con un hijo que figura en las Rentas  en conjunta del declarante.
					this.setValidacionHR(nif, this.validaHR(ed, minus, vincu, volRen));
				}
				else if (ed>24 && (!"3".equals(minus) && !"2".equals(minus) && !"1".equals(minus)) )
					this.contHSRMas24SinMinus++;
			}
		}
	}

	/**
	 * Devuelve el contador de Hijos en DE con voluntades de rendimiento superiores a 1800
	 * @return int
	 */
	public int getContadorDEVolRen1800()
	{
		return this.contDEvolRen1800;
	}

	/**
	 * Devuelve el contador de Hijos con más de 24 a signos y sin minusvalia
	 * Servirá para sacar HY en F01
	 * @return int
	 */
	public int getContadorHijosMas24SinMinus()
	{
		return this.contDEmas24SinMinus;
	}

	/**
	 * Devuelve el contador de Hijos sin rentas (HSR) con más de 24 a signos y sin minusvalia
	 * Servirá para sacar T12
	 * @return int
	 */
	public int getContadorHSRMas24SinMinus()
	{
		return this.contHSRMas24SinMinus;
	}

	/**
	 * Devuelve el contador de Hijos con rentas (HR) mayores de 17 con minusvalia que no sea 3 o con minusvalia 3 y otrSitu distinta de 2 y 4
	 * Servirá para sacar T13
	 * @return int
	 */
	public int getContadorHRMas17MinusNo3OtrSituNo24()
	{
		return this.contHRMas17MinusNo3OtrSituNo24;
	}

	/**
	 * Devuelve el contador de Hijos con (DE) mayores de 17 con minusvalia que no sea 3 o con minusvalia 3 y otrSitu distinta de 2 y 4
	 * Se compara el total de HR contra el resultado del total de DE. Si hay hijos DE no HR que cumplan lo anterior, se deberan introducir
	 * E42 al declarante y conyuge si hay.
	 * @return int
	 */
	public int getContadorDEMas17MinusNo3OtrSituNo24()
{
	return this.contDEMas17MinusNo3OtrSituNo24;
}

	public int getContadorDEMenos25VolRen1800_8000()
	{
		return this.contDEMenos25VolRenEntre1800_8000;
	}
	public int getContadorDEMenos25VolRenMayor8000()
	{
		return this.contDEMenos25VolRenMayor8000;
	}

	/**
	 * Devuelve el mapa con los NIFs de HR que tiene en DE y la CA asociada a la linea de cada hijo
	 * @return HashMap
	 */
	public HashMap<String, String> getMapaNifCAhijosRentas(){
		if (null==this.mapaNifCAhijosRentas)
			this.mapaNifCAhijosRentas = new HashMap<String, String>();

		return this.mapaNifCAhijosRentas;
	}

	/**
	 * Marca el NIF de HR y su CA asociada
	 * @param nif
	 * @param CCAA
	 */
	private void hijoConRentasEncontrado(String nif, String CCAA)
	{
		if (null==this.mapaNifCAhijosRentas)
			this.mapaNifCAhijosRentas = new HashMap<String, String>();
		this.mapaNifCAhijosRentas.put(nif,CCAA);
	}

	/**
	 * Devuelve el mapa que contiene la validación de los HR
	 * @return Mapa de validaciones
	 */
	public HashMap<String, Boolean> getMapaValidacionesHR()
	{
		if (null==this.mapaValidacionesHR)
			this.mapaValidacionesHR = new HashMap<String, Boolean>();

		return this.mapaValidacionesHR;
	}

	/**
	 * Establece la validación para un HR
	 * @param nif
	 * @param valido
	 */
	private void setValidacionHR(String nif, boolean valido)
	{
		this.getMapaValidacionesHR().put(nif, valido);
	}

	/**
	 * Nos dice si una linea de hijos es HR o no
	 * @return boolean
	 */
	public boolean esHR(String nifNuevoHijo) throws ExceptionMotor
	{
		// si el nuevio hijo que me viene por partida --> SPNIF coincide con alguno de los NIF de los HR, es HR
		return ((this.mapaNifsOriginalesHR != null && this.mapaNifsOriginalesHR.containsValue(nifNuevoHijo)) ? true : false);

	}

	/**
	 * Se asivna una relación entre un NIF y su nombre completo (Nombre 1 de la web + Apellido1+ Apellido2)
	 */
	public HashMap<String, String> getMapaNombresCompletos()
	{
		if (null==this.mapaNombresCompletos)
			this.mapaNombresCompletos = new HashMap<String, String>();

		return this.mapaNombresCompletos;
	}



	/**
	 * Devuelve si un hijo es valido segun la clasificacion actual en el ejercicio
	 * @param minus
	 * @param vincu
	 * @param volRen
	 * @return boolean
	 * @throws Exception
	 */
	public boolean validaHijo(String nifHijo, int edad, String minus, String vincu, double volRen) throws Exception
	{
		// HR or HSR rules are chosen depending on whether the NIF is an original HR NIF.
		if (esHR(nifHijo))
			return validaHR(edad,minus,vincu, volRen);
		else
			return validaHSR(edad,minus,vincu, volRen);
	}

	/**
	 * Valida el HR segun el impreso individual
	 * @param edad
	 * @param minus
	 * @param vincu
	 * @param volRen
	 * @return valido
	 */
	public boolean validaHR(int edad, String minus, String vincu, double volRen) throws ExceptionMotor
	{
		boolean valido = true;
		// Under the individual marca, over 1800 of rendimiento, or over 24 without minusvalía 1 to
		// 3, makes the HR invalid.
		if(seMarcoIndv()){
			if (volRen>1800) valido = false;
			 if (edad>24 && ((!minus.equalsIgnoreCase("1")) && (!minus.equalsIgnoreCase("2") && !minus.equalsIgnoreCase("3"))) ) valido = false;
		}

		// If the declarante died within the ejercicio, over 1800 makes the HR invalid.
		if (this.hayFechaFallecimientoEnEjercicio(Declarantes.Declarante) && volRen>1800) valido = false;
		// This increments the counter on every call, so validating the same hijo twice counts it
		// twice.
		if ((edad>17 && !"3".equals(minus)) || (edad>17 && "3".equals(minus) && !"2".equals(vincu) && !"4".equals(vincu))){
			this.contHRMas17MinusNo3OtrSituNo24++;
			valido = false;
		}
		return valido;
	}

	/**
	 * Valida los hijos SIN RENTAS segun impreso individual
	 * Esta función se usará para la clasificación en F06, F07, F08 etc.
	 * @param minus
	 * @param vincu
	 * @param volRen
	 * @return boolean
	 * @throws Exception
	 */
	public boolean validaHSR(int edad, String minus, String vincu, double volRen) throws Exception
	{
		boolean valido = true;

		boolean bPH18 = false;
		// DF_PH18 equal to "1" skips the age and over-8000 checks below.
		if("1".equals(Aplicacion.getMotor().obtenerPartidaString("DF_PH18")))  bPH18=true;


		if(seMarcoIndv()){
			if (volRen>1800) return false;
			if (edad>24 && ((!minus.equalsIgnoreCase("1")) && (!minus.equalsIgnoreCase("2") && !minus.equalsIgnoreCase("3")))) return false;
		}

		if (this.hayFechaFallecimientoEnEjercicio(Declarantes.Declarante) && volRen>1800) return false;

		if (!bPH18){
			if (edad>24 && ((!minus.equalsIgnoreCase("1")) && (!minus.equalsIgnoreCase("2") && !minus.equalsIgnoreCase("3")))) return false;
			// Over 8000 is invalid for under-25s and for over-24s with minusvalía. Over-24s
			// without minusvalía were already rejected just above.
			if ( (volRen>8000) && ((edad<25) || (edad>24 && ("1".equals(minus) || "2".equals(minus) || "3".equals(minus)))) ) return false;
		}
		return valido;
	}


	// -------------- COLUMNAS DEL CUADRON DE ASCENDIENTES AS
	/**
	 * Asigna el mapa de titulos de lista para la tabla de ascendientes
	 * @return HashMap<String, Integer>
	 */
	public HashMap<String, Integer> getColumnasAS() {
		if (null==this.columnasAS){
			this.columnasAS = new HashMap<String, Integer>();
			this.columnasAS.put("NumAs",1);
			this.columnasAS.put("NIF",3);
			this.columnasAS.put("NomApe",4);
			this.columnasAS.put("Minus",5);
			this.columnasAS.put("FechNac",6);
			this.columnasAS.put("Vincu",7);
			this.columnasAS.put("Conv",8);
			this.columnasAS.put("Nombre",9);
			this.columnasAS.put("Ape1",10);
			this.columnasAS.put("Ape2",11);
		}
		return this.columnasAS;
	}

	/**
	 * Devuelve la tabla de ascendientes
	 * @return String[][]
	 */
	public String[][] getTablaAS()
	{
		return this.tablaAS;
	}

	/**
	 * Asigna la tabla de ascendientes
	 * @param tabla
	 */
	public void setTablaAS(String[][] tabla)
	{
		this.tablaAS = tabla;
	}

	// -------------- FUNCIONES COMUNES PARA DE y AS
	/**
	 * Devuelve el número de columna de la web segun el tipo de tabla (DE, AS, etc) y el nombre de parametro que se le pasa. Debe de existir el map referente al tipo que se le pide
	 */
	public int dameNumColumna(String tipoColumna, String nombreColumna)
	{
		// The requested column must exist in the map. An unknown name returns null, and unboxing
		// it throws NullPointerException. Any other tipo returns 0.
		if ("DE".equals(tipoColumna))
			return this.getColumnasDE().get(nombreColumna);
		else if ("AS".equals(tipoColumna))
			return this.getColumnasAS().get(nombreColumna);
		else
			return 0;
	}

	// -------------- COLUMNAS DEL CUADRON DE PP
	/**
	 * Asigna el mapa de titulos de lista para la tabla de PP
	 * @return HashMap<String, Integer>
	 */
	public HashMap<String, Integer> getColumnasPP() {
		if (null==this.columnasPP){
			this.columnasPP = new HashMap<String, Integer>();
			this.columnasPP.put("Clave",3);
			this.columnasPP.put("Subclave",4);
			this.columnasPP.put("Aportacion",5);
			this.columnasPP.put("NIF",7);
		}
		return this.columnasPP;
	}

	public HashMap<String, Double> getMapaNifPPdiscapacitados()
	{
		return mapaNifPPdiscapacitados;
	}

	/**
	 * Añade un nuevo NIF de discapacitado a la lista de PP con aportaciones hechas por deducir
	 * @param nif
	 * @param aportacion
	 * return boolean "false" si se ha sobrepasado el máximo opr la web
	 */
	public boolean nuevoPPdiscapacitados(String nif, double aportacion)
	{
		double acumuladoNif = 0;
		// A repeated NIF accumulates its aportaciones. Only a new NIF is subject to the
		// MAX_OCURR_PP_MINUS limit. For example, 4 NIFs already present plus a fifth returns false
		// and stores nothing.
		if (mapaNifPPdiscapacitados.containsKey(nif)){
			// nos traemos lo acumulado y se lo sumamos al nuevo
			acumuladoNif = mapaNifPPdiscapacitados.get(nif);
			mapaNifPPdiscapacitados.put(nif, acumuladoNif+aportacion);
		}
		else{
			// comprobamos que no se han metido mas de 4 discas
			if (mapaNifPPdiscapacitados.size()>=MAX_OCURR_PP_MINUS)
				return false;

			// metemos el nuevo si no existia y si aun hay hueco para meter uno nuevo
			mapaNifPPdiscapacitados.put(nif, aportacion);
		}
		return true;
	}

	/**
	 * Resta una aportacion a un discapacitado que figura en las aportaciones de los
	 * dos planes de pensiones
	 * @param nif
	 * @param aportacion
	 */
	public void quitarPPdiscapacitados(String nif, double aportacion)
	{
		double acumuladoNif = 0;
		// An unknown NIF is ignored.
		if (mapaNifPPdiscapacitados.containsKey(nif)){
			// nos traemos lo acumulado y le restamos la aportacion
			acumuladoNif = mapaNifPPdiscapacitados.get(nif);
			// Subtracting to zero or below removes the NIF, which frees a slot for a new
			// discapacitado. For example, 300 minus 300 removes the entry.
			acumuladoNif-=aportacion;

			if (acumuladoNif>0)
				mapaNifPPdiscapacitados.put(nif, acumuladoNif);
			else
				mapaNifPPdiscapacitados.remove(nif);
		}
	}

	/**
	 * Si estamos en clave 2 a 5, se eliminan todos los discas para hacer los traslados.
	 */
	public void reseteaMapaNifDiscapacitado()
	{
		this.mapaNifPPdiscapacitados = new HashMap<String, Double>();
	}

	/**
	 * Devuelve el número de declarantes que tienen su total de PP en clave 1 o 5 (valgan 50 o 100%, resp)
	 * Si hay más de un declarante, en DF_T404 se pedira por quien o que declarante se da la notificación.
	 */
	public int getCuantosDeclarantesHanTrasladadoClavesPP_1_5()
	{
		return this.contPPdeclarantesClaves_1_5;
	}

	/**
	 * Se incrmenta el contador de declarantes con claves de traslado de PP de 1 o 5
	 */
	public void incrementaCuantosDeclarantesHanTrasladadoClavesPP_1_5()
	{
		this.contPPdeclarantesClaves_1_5++;
	}

	/**
	 * Nos dice si algun PP trasladado tiene clave = 4
	 * La web decidirá en que clave debe de figurar el declarante cuando este No pueda efectuarlos. Esto SOLO se dará
	 * el el caso traslado total = 1 ó 5
	 * Por tanto si el usuario metío un 3 por accidente en algun cuadre,
	 * deberemos de de dejar ese cuadre sin tocar y sumar aparte. Es más, metemos por nuestra cuenta
	 * un 4 en lo que deducimos para que no altere. Para devolverle al usuario su cuadre al valor que estaba,
	 * copiaremos el valor de la aportación al valor de deducción
	 */
	public boolean getAlgunPPtrasladadoConClave4()
	{
		return bPPalgunoTrasladadoClave4;
	}

	/**
	 * Se establece que un declarante ha traslado algún PP con clave 4 ( total o parcial)
	 * @param bAlgunPPtrasladadoClave4
	 */
	public void setAlgunPPtrasladadoConClave4(boolean bAlgunPPtrasladadoClave4)
	{
		this.bPPalgunoTrasladadoClave4 = bAlgunPPtrasladadoClave4;
	}

	// -------------- PREGUNTA DE DATOS ACTIVIDADES ECONÓMICAS
	/**
	 * @return Importe del RAOC o RAOCP. El importe del RAOC es importe total de rendimientos netos de trabajo del declarante. El RAOCP son aquellos que provienen del trabajo personal
	 */
	public double getRAOC(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante) )
			return this.dRAOCdeclarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.dRAOCconyuge;
		else
			System.out.println("Error en método getRAOC(). No estamos ni en declarante ni en cónyuge ");

		return 0;
	}

	/**
	 * Acumula los importes de RAOC de una ventana
	 * @param declarante
	 */
	public void setRAOC(Declarantes declarante, double importe)
	{
		if (declarante.equals(Declarantes.Declarante) )
			this.dRAOCdeclarante+=importe;
		else if (declarante.equals(Declarantes.Conyuge))
			this.dRAOCconyuge+=importe;
		else
			System.out.println("Error en método setRAOC(). No estamos ni en declarante ni en cónyuge ");

	}


	/**
	 * @return Importe del RAOC o RAOCP. El importe del RAOC es importe total de rendimientos netos de trabajo del declarante. El RAOCP son aquellos que provienen del trabajo personal
	 */
	public double getRAOCP(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante) )
			return this.dRAOCPdeclarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.dRAOCPconyuge;
		else
			System.out.println("Error en método getRAOCP(). No estamos ni en declarante ni en cónyuge ");

		return 0;
	}

	/**
	 * Acumula los importes de RAOC o RAOCP de una ventana
	 * @param declarante
	 */
	public void setRAOCP(Declarantes declarante, double importe)
	{
		if (declarante.equals(Declarantes.Declarante) )
			this.dRAOCPdeclarante+=importe;
		else if (declarante.equals(Declarantes.Conyuge))
			this.dRAOCPconyuge+=importe;
		else
			System.out.println("Error en método setRAOCP(). No estamos ni en declarante ni en cónyuge ");

	}

	/**
	 * Devuelve la lista de todos los NIFes de los declarantes que tienen MINUS = 1 o 3
	 */
	public ArrayList <String> getListaNifesMinusPP()
	{
		if (null==this.listaNifesMinusPP)
			this.listaNifesMinusPP = new ArrayList<String>();

		return this.listaNifesMinusPP;
	}

	//  OTROS DATOS (No relaciones con variables del modelo pero si con la tabla de la web
	/**
	 * Establece la fecha de adquisicion modificada de una viviendo habitual para un declarante
	 */
	public void setFechaAdquisicionModificada(Declarantes declarante, String fechAdqModificada)
	{
		if (declarante.equals(Declarantes.Declarante))
			this.fechAdqModificada_declarante = fechAdqModificada;
		else if (declarante.equals(Declarantes.Conyuge))
			this.fechAdqModificada_conyuge = fechAdqModificada;
	}

	/**
	 * Obtiene la fecha de adquisicion inicial de una viviendo habitual para un declarante.
	 */
	public String getFechaAdquisicionViVHab(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante))
			return this.fechAdqTI_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.fechAdqTI_conyuge;
		else{
			System.out.println("Se ha llamado a getFechaAdquisicionViVHab() con un declarante distinto de declarante o cónyuge. "+declarante.getNombreUnico());
			return "";
		}
	}

	/**
	 *  Obtiene la fecha de adquisicion modificada para un declarante.
	 */
	public String getFechaAdquisicionModificada(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante))
			return this.fechAdqModificada_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.fechAdqModificada_conyuge;
		else{
			System.out.println("Se ha llamado a getFechaAdquisicionModificada() con un declarante distinto de declarante o cónyuge. "+declarante.getNombreUnico());
			return "";
		}
	}

	/**
	 * 	Obtiene el número de propiedad horizontal de la vivienda habitual para un declarante
	 */
	public String getNumPH(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante))
			return this.numPH_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.mNumPH_conyuge;
		else
		{
			System.out.println("Se ha llamado a getNumPH() con un declarante distinto de declarante o cónyuge. "+declarante.getNombreUnico());
			return "";
		}
	}

	/**
	 * Obtenemos el número de registro de WDATOSDF donde se pone a 1 para indicar que se tiene que
	 * permitir modificar la fecha de adquisición de la VivHabitual del declarante
	 * @param declarante
	 * @return int nº de registro
	 */
	public int getFilaPermisoModifFechAdq(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante))
			return this.filaPermisoModifFechAdq_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.filaPermisoModifFechAdq_conyuge;
		else
		{
			System.out.println("Se ha llamado a getNumRegistroPermisoModifFechAdq() con un declarante distinto de declarante o cónyuge. "+declarante.getNombreUnico());
			// -9 marks a Declarantes value that is neither declarante nor cónyuge, distinct from
			// -1, which means no permission row.
			return -9;
		}
	}

	/**
	 * Establece el nº de registro de WDATOSDF que permitirá modificar la fecha de adquisicion del VivHabitual al Declarante
	 * @param declarante
	 * @param numReg
	 */
	public void setFilaRegistroPermisoModifFechAdq(Declarantes declarante, int numReg)
	{
		if (declarante.equals(Declarantes.Declarante))
			this.filaPermisoModifFechAdq_declarante =numReg;
		else if (declarante.equals(Declarantes.Conyuge))
			this.filaPermisoModifFechAdq_conyuge =numReg;
	}


	/**
	 *  Obtiene el porcentaje de adquisicion de la vivienda habitual para un declarante
	 */
	public double getPorcAdqTI(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante))
			return this.porcAdqTI_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.porcAdqTI_conyuge;
		else{
			System.out.println("Se ha llamado a getPorcentajePHvivHab() con un declarante distinto de declarante o cónyuge. "+declarante.getNombreUnico());
			return 0d;
		}
	}

	/**
	 *  Establece si se ha marcado que se ha trasladado la deducción en algun ejercicio el importe
	 *  de la vivienda habitual para una persona (S o E)
	 */
	public void setSeDedujoEjercicioAnterior(Declarantes declarante, boolean bSeHizo)
	{
		if (declarante.equals(Declarantes.Declarante))
			this.seDedujoEjercicioAnterior_declarante =bSeHizo;
		else if (declarante.equals(Declarantes.Conyuge))
			this.seDedujoEjercicioAnterior_conyuge =bSeHizo;
		else
			System.out.println("Error en setSeDedujoEjercicioAnterior(). Declarante distinto de declarante "
                    + "o cónyuge");
	}

	/**
	 * Obtiene si se ha deducido el total o parcial de la vivienda habitual de una persona en el ejercicio anterior
	 *
	 */
	public boolean getSeDedujoEjercicioAnterior(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante))
			return this.seDedujoEjercicioAnterior_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.seDedujoEjercicioAnterior_conyuge;
		else
			System.out.println("Error en getSeDedujoEjercicioAnterior(). Declarante distinto de declarante "
                    + "o cónyuge");
		return false;
	}

	// -------------- COLUMNAS DEL CUADRON DE URBANOS
	/**
	 * Asigna el mapa de titulos de lista para la tabla Urbanos (UR)
	 * @return HashMap<String, Integer>
	 */
	public HashMap<String, Integer> getColumnasUR() {
		if (null==this.columnasUR){
			this.columnasUR = new HashMap<String, Integer>();
			this.columnasUR.put("RefCat",1);
			this.columnasUR.put("TipoVia",2);
			this.columnasUR.put("Via",3);
			this.columnasUR.put("Numero",4);
			this.columnasUR.put("Escalera",5);
			this.columnasUR.put("Planta",6);
			this.columnasUR.put("Puerta",7);
			this.columnasUR.put("Municipio",8);
			this.columnasUR.put("ClaseBien",9);
			this.columnasUR.put("Clave",10);
			this.columnasUR.put("ClasAlmacen",11);
			this.columnasUR.put("Valor",12);
			this.columnasUR.put("Revisado",13);
			this.columnasUR.put("CodDer",14);
			this.columnasUR.put("PorcParticip",15);
			this.columnasUR.put("Dias",16);
			this.columnasUR.put("MarcaUso",17);
			this.columnasUR.put("Situacion",18);
			this.columnasUR.put("Habitual",19);
			this.columnasUR.put("OtroUso",20);
			this.columnasUR.put("PorcPc",21);
			this.columnasUR.put("PorcUsu", 22);
			this.columnasUR.put("Uso",23);
			this.columnasUR.put("VariosUsos",24);
			this.columnasUR.put("PorcDisp",25);
			this.columnasUR.put("Copiar",26);
			this.columnasUR.put("V02tip",29);
			this.columnasUR.put("Porcf",30);
			this.columnasUR.put("V02ii",31);
			this.columnasUR.put("V02in",32);
			this.columnasUR.put("V02gea",33);
			this.columnasUR.put("V02og",34);
			this.columnasUR.put("V02rir",37);
			this.columnasUR.put("V02ret",38);
			this.columnasUR.put("V02rmf",39);

		}
		return this.columnasUR;
	}

	/**
	 * Devuelve el número maximo de tablas URDECLA o DEDEH que puede haber.
	 * @param declarante
	 * @return int
	 */
	public int getMaximoInmueblesMarcaH(int declarante)
	{
		// Codes other than 10, 20 and INT_CONJUNTA fall back to the per-hijo limit of
		// MAX_UR_HAB_HIJOS.
		int max=MAX_UR_HAB_HIJOS;
		if ((declarante==10) || (declarante==20) || declarante==INT_CONJUNTA )
			max = MAX_UR_HAB_DECLA_CONYU;

		return max;
	}

	/**
	 *  Devuelve el número maximo de tablas DEAFE que puede haber.
	 * @param declarante
	 * @return int
	 */
	public int getMaximoInmueblesNoAfectos(int declarante)
	{
		// Anything other than declarante (10), cónyuge (20) or conjunta (INT_CONJUNTA) is treated
		// as a hijo and gets the smaller hijo limit.
		int max=MAX_UR_NOAFECTOS_HIJOS;

		if ((declarante==10) || (declarante==20) || declarante==INT_CONJUNTA )
			max = MAX_UR_NOAFECTOS_DECLA_CONYU;

		return max;
	}

	/**
	 *  Obtiene el total de cuadres de última hoja de UR con marca = H
	 * @param declarante
	 * @return contador
	 */
	public int getContadorHabituales(Declarantes declarante) throws ExceptionMotor{
		int contador = 0;
		int numHijo =  30;

		if (declarante.equals(Declarantes.Declarante))
			return this.contHabituales_decla;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.contHabituales_conyu+this.contHabituales_comunes;
		else{
			while (contador < Constantes.getNumhijosrentas()){
				if (declarante.toInt()==numHijo)
					return this.contHabituales_hijo[contador];
				contador++;
				numHijo+=10;
			}
		}

		System.out.println("Error en getContadorHabituales(). Declarante no definido");
		return 0;
	}

	/**
	 * Asigna el valor del contador de cuadres en la tabla UR
	 * @param declarante
	 * @param sumar TRUE para incrementar, FALSE para decrementar
	 */
	public void setContadorHabituales(Declarantes declarante, boolean sumar) {
		int contador = 0;
		int numHijo =  30;
		if(declarante.equals(Declarantes.Declarante)){
			if (sumar)
				this.contHabituales_decla++;
			else
            {
                // Decrements stop at 0, so a counter never goes negative.
                if (this.contHabituales_decla>0)
					this.contHabituales_decla--;
            }
		}
		else if (declarante.equals(Declarantes.Conyuge)){
			if (sumar)
				this.contHabituales_conyu++;
			else
            {
                if (this.contHabituales_conyu>0)
					this.contHabituales_conyu--;
            }

		}
		else{
			while (contador < Constantes.getNumhijosrentas()){
				if (declarante.toInt()==numHijo)
				{
					if (sumar)
						this.contHabituales_hijo[contador]++;
					else
                    {
                        if (this.contHabituales_hijo[contador]>0)
							this.contHabituales_hijo[contador]--;
                    }
				}
				contador++;
				numHijo+=10;
			}
		}
	}

	/**
	 *  Establece el valor del contador de número de afectos en la tabla UR.
	 * @param sumar TRUE para incrementar, FALSE para decrementar
	 */
	public void setContadorAfectos(boolean sumar)
	{
		if (sumar)
			this.contAfectos++;
		else this.contAfectos--;
	}

	/**
	 *  Obtiene el total números afectos en la tabla UR
	 */
	public int getContadorAfectos() throws Exception{
		return this.contAfectos;
	}

	/**
	 *  Establece el valor del contador de cuadres en la tabla DEAFE. Serán siempre los cuadres no afectos.
	 *  Los no afectos son los inmbuebles en los que se ha respondido la ultima pregunta con S al menos en un cuadre.
	 * @param sumar TRUE para incrementar, FALSE para decrementar
	 */
	public void setContadorNoAfectos(Declarantes declarante, boolean sumar)
	{
		int contador = 0;
		int numHijo =  30;
		if(declarante.equals(Declarantes.Declarante)){
			if (sumar)
				this.contNoAfectos_decla++;
			else
			if (this.contNoAfectos_decla>0)
					this.contNoAfectos_decla--;
		}
		else if (declarante.equals(Declarantes.Conyuge)){
			if (sumar)
				this.contNoAfectos_conyu++;
			else
			if (this.contNoAfectos_conyu>0)
					this.contNoAfectos_conyu--;

		}
		else{
			while (contador < Constantes.getNumhijosrentas()){
				if (declarante.toInt()==numHijo)
				{
					if (sumar)
						this.contNoAfectos_hijo[contador]++;
					else
                    {
                        if (this.contNoAfectos_hijo[contador] > 0) {
                            this.contNoAfectos_hijo[contador]--;
                        }
                    }
				}
				contador++;
				numHijo+=10;
			}
		}
	}

	/**
	 *  Obtiene el total de cuadres no afectos de UR para un declarante
	 * @param declarante
	 * @return contador
	 */
	public int getContadorNoAfectos(Declarantes declarante)
	{
		int contador = 0;
		int numHijo =  30;

		if (declarante.equals(Declarantes.Declarante))
			return this.contNoAfectos_decla;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.contNoAfectos_conyu+this.contNoAfectos_comunes;
		else{
			while (contador < Constantes.getNumhijosrentas()){
				if (declarante.toInt()==numHijo)
					return this.contNoAfectos_hijo[contador];
				contador++;
				numHijo+=10;
			}
		}

		System.out.println("Error en getContadorAfectos(). Declarante no definido");
		return 0;
	}

	/**
	 * Devuelve la lista de leneas seleccionados en la tabla URDECLA del declarante y conyuge
	 * @return valor marcado
	 */
	public ArrayList <String[]> getListaInmueblesRespuestaSi()
	{
		return this.listaInmueblesRespuestaSi;
	}


	/**
	 * Devuelve la lista de leneas seleccionados en la tabla URHAB del declarante y conyuge
	 * @return valor marcado
	 */
	public ArrayList <String[]> getListaInmueblesHabitualesRespuestaSi()
	{
		return this.listaInmueblesHabitualesRespuestaSi;
	}

	/**
	 * Devuelve la tabla URDECLARANTE
	 */
	public String[][] getTablaURdeclarante()
	{
		return this.tablaURdeclarante;
	}

	/**
	 * Asigna la tabla URDECLARANTE
	 * @param tabla
	 * @throws Exception
	 */
	public void setTablaURdeclarante(String[][] tabla) throws Exception {
		// The lists and comunes counters are cleared before loading, so calling this again rebuilds
		// them from the new table instead of appending duplicates.
		this.listaInmueblesRespuestaSi.clear();
		this.listaInmueblesHabitualesRespuestaSi.clear();
		this.listaInmueblesComunesAusentesConyuge.clear();
		this.contHabituales_comunes = 0;
		this.contNoAfectos_comunes = 0;
		this.tablaURdeclarante = tabla;
		// Only rows whose Copiar column contains "S" are collected. Among those, a Habitual "S"
		// also counts as a habitual común, and Uso 1 to 6 counts as a no afecto común.
		for (int i=0; i<this.tablaURdeclarante.length; i++){
					boolean bRespSi = (null!=this.tablaURdeclarante[i][this.getColumnasUR().get("Copiar")] &&
							    this.tablaURdeclarante[i][this.getColumnasUR().get("Copiar")].indexOf("S")!=-1) ? true : false;

					boolean bRespHabitual = (null!=this.tablaURdeclarante[i][this.getColumnasUR().get("Habitual")] &&
										 													   this.tablaURdeclarante[i][this.getColumnasUR().get("Habitual")].indexOf("S")!=-1) ? true : false;
					String sUso = this.tablaURdeclarante[i][this.getColumnasUR().get("Uso")];

					if (bRespSi){
						this.listaInmueblesRespuestaSi.add(this.tablaURdeclarante[i]);
						if (bRespHabitual){
                            this.listaInmueblesHabitualesRespuestaSi.add(this.tablaURdeclarante[i]);
                            this.contHabituales_comunes++;
						}
						if ("1".equals(sUso) || "2".equals(sUso) || "3".equals(sUso) || "4".equals(sUso) || "5".equals(sUso) || "6".equals(sUso)) {
                            this.contNoAfectos_comunes++;
						}
					}
				}

		// This must run after listaInmueblesRespuestaSi is filled, because it compares that list
		// against the cónyuge UR table.
		this.mirarInmueblesComunesAusntenEnConyuge();
	}

	/**
	 * Devuelve la tabla URCONYUGE
	 */
	public String[][] getTablaURconyuge()
	{
		return this.tablaURconyuge;
	}

	/**
	 * Asigna la tabla URCONYUGE
	 * @param tabla
	 * @throws Exception
	 */
	public void setTablaURconyuge(String[][] tabla) throws Exception {
		this.tablaURconyuge = tabla;

	}

	/**
	 * Añade a la lista de inmiebles comunes en conjunta, aquellos que están en las
	 * URDECLARANTE que no lo están en UR CONYUGE
	 * @throws Exception
	 */
	private void mirarInmueblesComunesAusntenEnConyuge() throws Exception {
		// seMarco starts from the engine value, so DF_COMUNES_AUSENTES_CONYUGE is written to
		// "true" at most once per call.
		boolean seMarco = Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString("DF_COMUNES_AUSENTES_CONYUGE"))? true : false;

		if (!this.listaInmueblesRespuestaSi.isEmpty()){
			for (int i=0; i<listaInmueblesRespuestaSi.size(); i++){
				boolean bEsComun = true;

				// With no cónyuge UR table loaded, every común answered with S counts as absent in
				// the cónyuge.
				if (null != this.tablaURconyuge){
					for (int j=0; j<this.tablaURconyuge.length; j++){
						// Finding one matching inmueble in the cónyuge table is enough to exclude
						// it from the absent list.
						if (this.fDF.esMismoMismoInmueble(this.listaInmueblesRespuestaSi.get(i), this.tablaURconyuge[j])){
							bEsComun=false;
							break;
						}
					}
				}
				if (bEsComun){
					this.listaInmueblesComunesAusentesConyuge.add(this.listaInmueblesRespuestaSi.get(i));

					if (!seMarco){
						Aplicacion.getMotor().partidaModificada("DF_COMUNES_AUSENTES_CONYUGE", "true");
						seMarco=true;
					}
				}

			}
		}
	}


	/**
	 * Devuelve una lista con los inmuebles comunes del declarante que no aparecen en la tabla UR del conyuge
	 * @return lista de inmuebles
	 */
	public ArrayList <String[]> getListaInmueblesComunesAusentesConyuge(){
		return this.listaInmueblesComunesAusentesConyuge;
	}

	/**
	 * Indica si se ha trasladado las deducciones relativas a la Donacion Monetaria
	 * Mediaste la web o con acceso directo
	 */
	public void setYaSeHaTrasladadoDM(boolean bYaSeTraslado){
		this.bYaSeHaTrasladadoDM = true;
	}

	/**
	 * Indica si se ha trasladado las deducciones relativas a la Donacion Monetaria
	 * Mediaste la web o con acceso directo
	 */
	public boolean getYaSeHaTrasladadoDM(){
		return this.bYaSeHaTrasladadoDM;
	}


	/**
	 * Devuelve un mépa con todos los porcentajes usados para cada referéncia catastral.
	 * Aprovechamos para establcer un mapa con tdos los inmuebles en los que
	 * el declarante tiene un porcentaje de VivHab empleado
	 * @param declarante que se esta introduciendo
	 */
	public HashMap<String, Double> getMapaPorcentajesVivHab(Declarantes declarante) {
		if (declarante.equals(Declarantes.Declarante) )
			return this.porcentajesVivHab_declarante;
		else if (declarante.equals(Declarantes.Conyuge))
			return this.porcentajesVivHab_conyuge;
		else
		{
			System.out.println("Error en getMapaPorcentajesVivHab(). Declarante actual ni declarante ni cónyuge");
			// Only the declarante and cónyuge have maps. Any other Declarantes value gets null.
			return null;
		}
	}

	/**
	 * Inicializa tablas de porcentajes de VivHab para una persona
	 * @param declarante
	 */
	private void inicializaTablasVivHabitual(Declarantes declarante)
	{
		if (declarante.equals(Declarantes.Declarante) )
		{
			// Both maps are recreated for the declarante because a new declarante also invalidates
			// the cónyuge percentages.
			this.porcentajesVivHab_declarante = new HashMap<String, Double>();
			this.porcentajesVivHab_conyuge = new HashMap<String, Double>();
		}
		else if (declarante.equals(Declarantes.Conyuge))
			this.porcentajesVivHab_conyuge = new HashMap<String, Double>();
		else
			System.out.println("Error en inicializaTablasVivHabitual(). Declarante actual ni declarante ni cónyuge");
	}

	/**
	 * Nos indica si se ha trasladado una EA con su correspondiente id
	 * @return true si ya se trasladó la EA
	 */
	public boolean getMapaTrasladadosEAX(int idEventual )
	{
		if (null==this.mapaSeHaTrasladadoEAX)
			this.mapaSeHaTrasladadoEAX = new HashMap<Integer, Boolean>();

		// An id never registered reads as not trasladado. The map is created here on first use.
		if (this.mapaSeHaTrasladadoEAX.containsKey(idEventual))
			return this.mapaSeHaTrasladadoEAX.get(idEventual);
		else
			return false;
	}

	/**
	 * Establece que se ha realizado el traslado de una EA
	 */
	public void setMapaSeHaTrasladadoEAX(int idEventual, boolean seHaTrasladado)
	{
		// This relies on getMapaTrasladadosEAX having created the map before the first call here.
		this.mapaSeHaTrasladadoEAX.put(idEventual, seHaTrasladado);
	}

	/**
	 * Nos devuelve el número total de bloques completos de EAX normal (no IISS).
	 * Si todas estan ya traslas bien en bloque o se ha cancelado su traslado, podemos proceder a limiar la traza y nos dejara marcar el caso de T46 si topamos con los máximos
	 * @return int
	 */
	public int dameNumeroTotalEAX()
	{
		int numero = 0;

		// Keys are walked from 10 to 140 in steps of 10. Entries stored under any other posiClave
		// are not counted.
		for (int i=10; i<150; i+=10)
		{
			// A key that was never registered adds nothing. Each stored origen/destino pair counts
			// as one.
			if (null != this.mapaEAxNormales && null != this.mapaEAxNormales.get(i) && this.mapaEAxNormales.containsKey(i))
			{
				numero+=this.mapaEAxNormales.get(i).size();
			}
		}
		return numero;
	}

	/**
	 * Guarda el par de casillas origen/destino de una EA para un contribuyente
	 * si no estaba ya registrado
	 * @param posiClave por ejemplo ID01_22
	 * @param origenAUX El inicial de la casilla que tuvo la comisión
	 * @param destinoAUX La destino de la casilla que tuvo la comisión
	 */
	public void compruebaEAXnormal(int posiClave, String origenAUX, String destinoAUX)
	{
		if (null==this.mapaEAxNormales)
			this.mapaEAxNormales = new HashMap<Integer, ArrayList<String[]>>();
		if (null==this.mapaEAxNormales.get(posiClave))
			this.mapaEAxNormales.put(posiClave, new ArrayList<String[]>());

		// Pairs are compared by exact origen and destino. The same pair sent twice is stored only
		// once per posiClave, so a split importe does not duplicate the casilla.
		for(int i=0; i<this.mapaEAxNormales.get(posiClave).size(); i++)
		{
			if (this.mapaEAxNormales.get(posiClave).get(i)[0].equals(origenAUX) && this.mapaEAxNormales.get(posiClave).get(i)[1].equals(destinoAUX))
				return;

		}

		String[] ax = new String[2];
		ax[0] = origenAUX;
		ax[1] = destinoAUX;
		this.mapaEAxNormales.get(posiClave).add(ax);
	}


}
