package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Descendant data is kept in parallel arrays of Constantes.getChijos() slots, and ind counts how
 * many slots the last extraction filled. The arrays are reused across calls and never cleared, so
 * slots at or beyond ind hold values from earlier calls.
 */
public final class CalculosAnxBP2 extends CalculosRenta {

	private static final long serialVersionUID = -4953786522999962870L;
	/**
	 * Numero de descendientes extraidos
	 */
	private int ind;
	/**
	 * VINCU: vinculo con el contribuyente
	 * (A = Hijos con el otro, B = Con el declarante, C = Con el conyuge)
	 */	
	private String [] sVincu = new String [Constantes.getChijos()];
	/* DISCAPACIDAD (MINUS) */
	private String [] sMinus = new String [Constantes.getChijos()];
	
	/* F.ALLEG.HIJOS (FALLH). INDICA SI EL HIJO FALLECIDO ESTA INCLUIDO CONDECENDIENTES */
	private String [] sFALLH = new String [Constantes.getChijos()];
	
	/* F.DEFUNC.PADRE (FALLOP) */
	private String [] sFALLOP = new String [Constantes.getChijos()];
	
	/* OTRAS SITUACIONES A TERCEROS (OTRS) */
	private String [] sOTRS = new String [Constantes.getChijos()];
	
	/* RENTAS SUPERIORES A 8000 euros de los descendientes. */
	private String [] sRSUP = new String [Constantes.getChijos()];
	
	/* DESCENDIENTE COMUN */
	private String [] sDECOM = new String [Constantes.getChijos()];
	
	/**
	 * ANYO NACIMIENTO
	 */
	private int [] anyoNac = new int [Constantes.getChijos()];	
	/**
	 * ANYO ADOPCION
	 */
	private int [] anyoAdop = new int [Constantes.getChijos()];

    /**
     * FECHA NACIMIENTO
     */
    private String[] sFNac = new String [Constantes.getChijos()];
    /**
     * FECHA ADOPCION
     */
    private String[] sFAdop = new String [Constantes.getChijos()];
    
    /**
     * PERMITE SABER QUE REGISTROS VAN A CALCULOS
     */
    private int [] iCalculo = new int [Constantes.getChijos()];
    
    /**
     * edad
     */
    private int [] iEdad = new int [Constantes.getChijos()];
    
    /**
     * Partida E1INGRESOD: Ingresos procedentes del trabajo personal del contribuyente
     */
    private double dE1INGRESOD;
    /**
     * Partida E1SUMAD: Suma de los ingresos procedentes del trabajo personal, actividades económicas, 
     * capital mobiliario e imputaciones (2ª Hoja del formulario de determinación de la base liquidable).
     */
    private double dE1SUMAD;
    /**
     * Partida E4AAD: Cotizaciones a la Seguridad Social (no obligatorias por la actividad) y a la 
     * jubilación (las establecidas obligatoriamente)
     */
    private double dE4AAD;
    /**
     * E4ACD: Aportaciones y contribuciones a seguros de vida y (...) planes de pensiones
     */
    private double dE4ACD;
    /**
     * E4AKD: Saldo final - común- (reducción individualizada (las realizadas por el cónyuge se entienden efectuadas por su cónyuge) y reducción conjunta común).
     */
    private double dE4AKD;
    /**
     * E5IID: Rendimientos netos (no excluidos de gravamen) procedentes de la colocación de capitales en el extranjero (entidades financieras, bonos o similares, etc…)
     */
    private double dE5IID;
    /**
     * E5ABD: Contribuciones empresariales a b) planes de pensiones (...)
     */
    private double dE5ABD;
    /**
     * F1EHD: Base liquidable del ahorro
     */
    private double dF1EHD;
    /**
     * BExisteF1: El declarante existe en F1.
     */
    private boolean bExisteF1D;
    /**
     * CONYUGUE
     */    
    /**
     * Partida E1INGRESOC: Ingresos procedentes del trabajo personal del contribuyente
     */
    private double dE1INGRESOC;
    /**
     * Partida E1SUMAC: Suma de los ingresos procedentes del trabajo personal, actividades económicas, 
     * capital mobiliario e imputaciones (2ª Hoja del formulario de determinación de la base liquidable)
     */
    private double dE1SUMAC;
    /**
     * Partida E4AAC: Cotizaciones a la Seguridad Social (no obligatorias por la actividad) y a la 
     * jubilación (las establecidas obligatoriamente)
     */
    private double dE4AAC;
    /**
     * E4ACC: Aportaciones y contribuciones a seguros de vida y planes de pensiones
     */
    private double dE4ACC;
    /**
     * E4AKC: Saldo final -común- (reducción individualizada (las realizadas por el cónyuge se entienden efectuadas por su cónyuge) y reducción conjunta común).
     */
    private double dE4AKC;
    /**
     * E5IIC: Rendimientos netos (no excluidos de gravamen) procedentes de la colocación de capitales en el extranjero (entidades financieras, bonos o similares, etc…)
     */
    private double dE5IIC;
    /**
     * E5ABC: Contribuciones empresariales a b) planes de pensiones  ...
     */
    private double dE5ABC;
    /**
     * F1EHC: Base liquidable del ahorro. 
     */
    private double dF1EHC;
    /**
     * BExisteF1: El conyuge existe en F1.
     */
    private boolean bExisteF1C;
    /**
     * Partida E1INGRESOH: Ingresos procedentes del trabajo personal del contribuyente
     */
    private double [] dE1INGRESOH;
    /**
     * Partida E1SUMAH: Suma de los ingresos procedentes del trabajo personal, actividades
     * economicas, capital mobiliario e imputaciones (2a Hoja del formulario de determinacion 
     * de la base liquidable)
     */
    private double [] dE1SUMAH;
    /**
     * Partida E4AAH: Cotizaciones a la Seguridad Social (no obligatorias por la actividad) 
     * y a la jubilacion (las establecidas obligatoriamente)
     */
    private double [] dE4AAH;
    /**
     * E4ACH: Aportaciones y contribuciones a seguros de vida y planes de pensiones
     */
    private double [] dE4ACH;
    /**
     * E4AKH: Saldo final -comun- (reduccion individualizada (las realizadas por el conyuge
     * se entienden efectuadas por su conyuge) y reduccion conjunta comun).
     */
    private double [] dE4AKH;
    /**
     * E5IIH: Rendimientos netos (no excluidos de gravamen) procedentes de la colocacion
     * de capitales en el extranjero (entidades financieras, bonos o similares, etc.) 
     */
    private double [] dE5IIH;
    /**
     * E5ABH: Contribuciones empresariales a b) planes de pensiones  ...
     */
    private double [] dE5ABH;
    /**
     * F1EHH: Base liquidable del ahorro. 
     */
    private double [] dF1EHH;
    /**
     * BExisteF1: Los hijos existen en F1.
     */
    private boolean [] bExisteF1H;
    /**
     * Registro de hijos menores de 4 para la reduccion por materno/paterno filial.
     */
    private boolean bHIJOS4D;
    private boolean bHIJOS4C;
    private boolean bHIJOS4UF;
    /**
     * Partida IMPOCM: Importe opcion canarias
     */
    private double dIMPOCM;
    /**
     * Partida NIFOCM: NIF mayor cutia (menor cutia) opcion canarias
     */
    private String sNIFOCM;
    
    /**
     * Partida NONIFOCM: Apellidos y nombre del declarante mayor cutia (menor cutia opcion canarias
     */
    private String sNONIFOCM;
    
    /**
     * Importe de la opcion
     */
    private double dIMPO = 0;

    private String sNIFO = "";

    private String sNONIFO = "";
    
	int iHijosCond, iHijosCond2014, iHijosCond2013;
	boolean bEncontrado2014;
	boolean [] bCondicionD=new boolean[ind];
	boolean [] bCondicionC=new boolean[ind];
	boolean [] bCondicionO=new boolean[ind];
	String [] sFMULTI=new String[ind];

	public CalculosAnxBP2(ISesion sTrabajo) throws ExceptionMotor {
    	super(sTrabajo);
    }
    	
    //Calculos previos
    //CALCULO 1
    public void calculosPreviosCanariasYCastillaLeon(ISesion sTrabajo) throws ExceptionMotor, NumberFormatException{

        // Fills slots from the declaration chosen by cualDeclaracion, first from
        // DESCENDIENTESRENTAS and then from DESCENDIENTES. ind is reset to 0, so earlier contents
        // are overwritten slot by slot from index 0.
        ISesion sTrabajoAux = null;

        int iReg;
        //declarante
        Declarantes cualDec = funcrentaValidador.cualDeclaracion(sTrabajo);
        sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajo, cualDec);

        //Extraemos anyonac, minus, fallh, fallop, otrs, r8000 y decom
        ind=0;

        Long claveGuarda = null;
        String sAux = "";

        String sRentaHijos = "";

        // guarda el registro activo de DESCENDIENTESRENTAS de la declaracion actual.
        claveGuarda = sTrabajoAux.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

        iReg = 1;
        // recordCount is evaluated again on every pass.
        while(iReg <= sTrabajoAux.getOperaciones().recordCount("DESCENDIENTESRENTAS")  ){
            // The record is checked by its 1-based index before moving to it, so the active record
            // only changes for descendants that pass isBHijos.
            if (this.funcrentaValidador.isBHijos(sTrabajoAux, iReg)){
                // mueve al registro
                sTrabajoAux.getOperaciones().move("DESCENDIENTESRENTAS", iReg);

                // obtiene la fecha de nacimiento del hijo
                sAux = sTrabajoAux.getOperaciones().obtenerPartidaString("FNACHR");
                // Records with a null, empty or "0" birth date are skipped and take no slot. For
                // any other value the year is cut from fixed positions, so a shorter string throws
                // StringIndexOutOfBoundsException and non-digits throw NumberFormatException.
                if (sAux != null && !sAux.equalsIgnoreCase("") && !sAux.equalsIgnoreCase("0")) {
                    // anyonac
                    anyoNac[ind] = Integer.parseInt(sAux.substring(Constantes.getCposinianyo(),Constantes.getCposfinanyo()));

                    // discapacidad
                    sMinus[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("MINUSHR");

                    // f.alleg.hijos
                    sFALLH[ind] = "false";

                    // f.defunc.padre
                    sFALLOP[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("FALLOPDLGHR");

                    // discapacidad
                    sMinus[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("MINUSHR");

                    // otras
                    sOTRS[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("OTRSHR");

                    // r8000
                    sRSUP[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("R8000HR");

                    // decom
                    sDECOM[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("DEVOLHR");
                    
                    // incrementar los descendientes
                    ind++;

                    // limite de descendientes
                    if (ind == Constantes.getChijos()){
                        // Stops once every slot is used; one more write would go past the end of
                        // the arrays.
                        break;
                    }
                }   // del IF
            }   // del IF

            // se incrementa el indice de registros de descendientes
            iReg++;
        }   // del WHILE
        // restaura el registro activo de DESCENDIENTESRENTAS
        sTrabajoAux.getOperaciones().move("DESCENDIENTESRENTAS", claveGuarda);

        // DESCENDIENTES records are appended after the DESCENDIENTESRENTAS ones, continuing from
        // the current ind, and only while slots remain. claveGuarda can be reused here because the
        // DESCENDIENTESRENTAS position was already restored. The DESCENDIENTES active record is
        // left where this walk ends.
        if (ind < Constantes.getChijos()) {
            // posiciona al usuario en el primer registro de DESCENDIENTES
            claveGuarda = sTrabajoAux.getOperaciones().moveFirst("DESCENDIENTES");
            // obtiene el numero de registros que hay en DESCENDIENTES de la declaracion       
            long numRegs = sTrabajoAux.getOperaciones().recordCount("DESCENDIENTES");
            // el recorrido termina cuando la clave deja de cambiar
            long claveAnterior = 0L;
            // se recorren los registros de DESCENDIENTES
            while (claveAnterior != claveGuarda) {          
                sRentaHijos = "";
                // obtiene la fecha de nacimiento del hijo
                sAux = sTrabajoAux.getOperaciones().obtenerPartidaString("FNAC");                   
                if (sAux != null && !sAux.equalsIgnoreCase("") && !sAux.equalsIgnoreCase("0")) {
                    // anyonac
                    anyoNac[ind] = 0;
                    // anyonac
                    anyoNac[ind] = Integer.parseInt(sAux.substring(Constantes.getCposinianyo(),Constantes.getCposfinanyo()));
                    // discapacidad
                    sMinus[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("MINUS");
                    // f.alleg.hijos
                    sFALLH[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("BFALLH");
                    // f.defunc.padre
                    sFALLOP[ind] = "false";               
                    // otras
                    sOTRS[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("OTRS");                                              
                    // DESCENDIENTES records have no rent or DEVOL data, so these get the string
                    // "false". The checks in calculosCastillaLeonMenores4 treat that string as
                    // "not set".
                    sRSUP[ind] = "false";              
                    sDECOM[ind] = "false";                    
                    // incrementar los descendientes
                    ind++;
                    // limite de descendientes
                    if (ind == Constantes.getChijos()){
                        break;
                    }
                }
                
                // siguiente DESCENDIENTES
                claveAnterior = claveGuarda;
                // claveAnterior is a primitive long, so the != in the loop condition unboxes
                // claveGuarda and compares values rather than references; a null key would throw
                // NullPointerException. The walk ends when siguienteRegistro returns the key it
                // was given, so the last record is processed exactly once.
                claveGuarda = siguienteRegistro(sTrabajoAux, claveGuarda, numRegs, "DESCENDIENTES");
            }   // del WHILE
        }   // del IF
    }   // FIN calculosPreviosCanariasYCastillaLeon

    //CALCULO 2
    public void calculosPreviosCastilla(ISesion sTrabajo) throws ExceptionMotor, NumberFormatException{

        // Same two-pass extraction as calculosPreviosCanariasYCastillaLeon. It also records
        // adoption year, full dates, link and the iCalculo flag.
        ISesion sTrabajoAux = null;

        int iReg;
        //declarante
        Declarantes cualDec = funcrentaValidador.cualDeclaracion(sTrabajo);
        sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajo, cualDec);

        //Extraemos anyonac, anyoadop, vincu, minus, fallh, fallop, otrs, r8000 y decom
        ind=0;

        Long claveGuarda = null;
        String sAux = "";
        String sAux2 = "";
        String sRentaHijos = "";

        // guarda el registro activo de DESCENDIENTESRENTAS de la declaracion actual.
        claveGuarda = sTrabajoAux.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

        iReg = 1;
        while(iReg <= sTrabajoAux.getOperaciones().recordCount("DESCENDIENTESRENTAS")  ){
            if (this.funcrentaValidador.isBHijos(sTrabajoAux, iReg)){
                // mueve al registro
                sTrabajoAux.getOperaciones().move("DESCENDIENTESRENTAS", iReg);

            	// obtiene la fecha de nacimiento del hijo
                sAux = sTrabajoAux.getOperaciones().obtenerPartidaString("FNACHR");
                // iCalculo, anyoNac and anyoAdop are reset first because the slot may hold data
                // from a previous call. This keeps 0 as the value when no adoption date follows.
                if (sAux != null && !sAux.equalsIgnoreCase("") && !sAux.equalsIgnoreCase("0")){ 
                    // iCalculo
                    iCalculo[ind] = 0;

                    // anyonac
                    anyoNac[ind] = 0;
                    // anyoadop
                    anyoAdop[ind] = 0;
                    
                    // Comprobar ingresos
                    if (rentasHijos(sTrabajoAux, iReg) > 1800.0){
                        // The comparison is strict: income of exactly 1800.0 leaves iCalculo at 0.
                        // Only DESCENDIENTESRENTAS records can get 1 here.
                        iCalculo[ind] = 1;
                    }

                    // anyonac
                    anyoNac[ind] = Integer.parseInt(sAux.substring(Constantes.getCposinianyo(),Constantes.getCposfinanyo()));
                    sFNac[ind] = sAux;

                    // anyoadop
                    sAux2 = "";
                    sAux2 = sTrabajoAux.getOperaciones().obtenerPartidaString("FADOPDLGHR");
                    // Only null and empty are excluded here, not "0". When the date is absent,
                    // anyoAdop keeps the 0 set above and sFAdop is not written for this slot.
                    if (sAux2 != null && !sAux2.equalsIgnoreCase("")) {
                        anyoAdop[ind] = Integer.parseInt(sAux2.substring(Constantes.getCposinianyo(),Constantes.getCposfinanyo()));
                        sFAdop[ind] = sAux2;
                    }

                    // vinculo
                    sVincu[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("VINCUHR");

                    // discapacidad
                    sMinus[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("MINUSHR");

                    // f.alleg.hijos
                    sFALLH[ind] = "false";

                    // f.defunc.padre
                    sFALLOP[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("FALLOPDLGHR");

                    // otras
                    sOTRS[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("OTRSHR");

                    // r8000
                    sRSUP[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("R8000HR");

                    // decom
                    sDECOM[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("DEVOLHR");

                    // incrementar los descendientes
                    ind++;

                    // limite de descendientes
                    if (ind == Constantes.getChijos()){
                        break;
                    }
                }
            }
            // se incrementa el indice de registros de descendientes
            iReg++;
        }
        // restaura el registro activo de DESCENDIENTESRENTAS
        sTrabajoAux.getOperaciones().move("DESCENDIENTESRENTAS", claveGuarda);

        if (ind < Constantes.getChijos()) {
            // posiciona al usuario en el primer registro de DESCENDIENTES
            claveGuarda = sTrabajoAux.getOperaciones().moveFirst("DESCENDIENTES");
            // obtiene el numero de registros que hay en DESCENDIENTES de la declaracion
            long numRegs = sTrabajoAux.getOperaciones().recordCount("DESCENDIENTES");
            // el recorrido termina cuando la clave deja de cambiar
            long claveAnterior = 0L;
            // se recorren los registros de DESCENDIENTES
            while (claveAnterior != claveGuarda) {           
                sRentaHijos = "";         
                // obtiene la fecha de nacimiento del hijo
                sAux = sTrabajoAux.getOperaciones().obtenerPartidaString("FNAC");
                // Records from DESCENDIENTES always keep iCalculo at 0.
                if (sAux != null && !sAux.equalsIgnoreCase("") && !sAux.equalsIgnoreCase("0")) {
                    // iCalculo
                    iCalculo[ind] = 0;
                    // anyonac
                    anyoNac[ind] = 0;
                    // anyoadop
                    anyoAdop[ind] = 0;
                    // anyonac
                   anyoNac[ind] = Integer.parseInt(sAux.substring(Constantes.getCposinianyo(),Constantes.getCposfinanyo()));
                   sFNac[ind] = sAux;
                    // anyoadop
                    sAux2 = "";
                    sAux2 = sTrabajoAux.getOperaciones().obtenerPartidaString("FADOPDLG");
                    if (sAux2 != null && !sAux2.equalsIgnoreCase("")) {
                        anyoAdop[ind] = Integer.parseInt(sAux2.substring(Constantes.getCposinianyo(),Constantes.getCposfinanyo()));
                        sFAdop[ind] = sAux2;
                    }
                    // vinculo
                    sVincu[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("VINCU");
                    // discapacidad
                    sMinus[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("MINUS");
                    // f.alleg.hijos
                    sFALLH[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("BFALLH");
                    // f.defunc.padre
                    sFALLOP[ind] = "false";                    
                    // otras
                    sOTRS[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("OTRS");        
                    sRSUP[ind] = "false";      
                    sDECOM[ind] = "false";                  
                    // incrementar los descendientes
                    ind++;
                    // limite de descendientes
                    if (ind == Constantes.getChijos()){
                        break;
                    }
                }
                // siguiente DESCENDIENTES
                claveAnterior = claveGuarda;
                claveGuarda = siguienteRegistro(sTrabajoAux, claveGuarda, numRegs, "DESCENDIENTES");
            }
        }
    }

    //CALCULO 3
    public void calculosCastillaLeonMenores4(ISesion sTrabajo) throws ExceptionMotor, NumberFormatException{        

        // Works directly on the session it is given, without irDeclaracion. It overwrites only
        // sVincu, iEdad, sOTRS, sRSUP and sDECOM; other arrays keep values from earlier calls.
        int iReg;

        // The flags are cleared at the start and are only ever set to true below. One qualifying
        // descendant is enough to set a flag.
        bHIJOS4D = false;
        bHIJOS4C = false;
        bHIJOS4UF = false;

        //Extraemos vincu, edad, otrs, r8000 y decom
        ind = 0;

        Long claveGuarda = null;
        String sAux = "";
        String sRentaHijos = "";

        // guarda el registro activo de DESCENDIENTESRENTAS de la declaracion actual.
        claveGuarda = sTrabajo.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

        iReg = 1;
        while(iReg <= sTrabajo.getOperaciones().recordCount("DESCENDIENTESRENTAS")  ){
            if (this.funcrentaValidador.isBHijos(sTrabajo, iReg)){
                // mueve al registro
                sTrabajo.getOperaciones().move("DESCENDIENTESRENTAS", iReg);

            	// obtiene la fecha de nacimiento del hijo
                sAux = sTrabajo.getOperaciones().obtenerPartidaString("FNACHR");
                if (sAux != null && !sAux.equalsIgnoreCase("") && !sAux.equalsIgnoreCase("0")){
                    sVincu[ind] = sTrabajo.getOperaciones().obtenerPartidaString("VINCUHR");
                    iEdad[ind] = obtenerValorPartidaInt(sTrabajo, "EDADHR");                                        
                    sOTRS[ind] = sTrabajo.getOperaciones().obtenerPartidaString("OTRSHR");
                    sRSUP[ind] = sTrabajo.getOperaciones().obtenerPartidaString("R8000HR");
                    sDECOM[ind] = sTrabajo.getOperaciones().obtenerPartidaString("DEVOLHR");                
                   
                    // incrementar los descendientes
                    ind++;
                    // limite de descendientes
                    if (ind == Constantes.getChijos()){
                        break;
                    }
                }
            }
            // se incrementa el indice de registros de descendientes
            iReg++;
        }
        // restaura el registro activo de DESCENDIENTESRENTAS
        sTrabajo.getOperaciones().move("DESCENDIENTESRENTAS", claveGuarda);

        if (ind < Constantes.getChijos()) {
            // posiciona al usuario en el primer registro de DESCENDIENTES
            claveGuarda = sTrabajo.getOperaciones().moveFirst("DESCENDIENTES");
            // obtiene el numero de registros que hay en DESCENDIENTES de la declaracion
            long numRegs = sTrabajo.getOperaciones().recordCount("DESCENDIENTES");
            // el recorrido termina cuando la clave deja de cambiar
            long claveAnterior = 0L;
            // se recorren los registros de DESCENDIENTES
            while (claveAnterior != claveGuarda) {   
                sRentaHijos = "";
                // obtiene la fecha de nacimiento del hijo
                sAux = sTrabajo.getOperaciones().obtenerPartidaString("FNAC");
                if (sAux != null && !sAux.equalsIgnoreCase("") && !sAux.equalsIgnoreCase("0")) {
                    sVincu[ind] = sTrabajo.getOperaciones().obtenerPartidaString("VINCU");
                    iEdad[ind] = obtenerValorPartidaInt(sTrabajo, "EDADH");
                    sOTRS[ind] = sTrabajo.getOperaciones().obtenerPartidaString("OTRS");
                    sRSUP[ind] = "false";              
                    sDECOM[ind] = "false";
                    ind++;
                    // limite de descendientes
                    if (ind == Constantes.getChijos()){
                        break;
                    }
                }
                // siguiente DESCENDIENTES
                claveAnterior = claveGuarda;
                claveGuarda = siguienteRegistro(sTrabajo, claveGuarda, numRegs, "DESCENDIENTES");
            }
        }

        // CAC_D, CAC_C and CAOC are read once after extraction. Each flag below requires the
        // matching code to equal 8.
        int iCACD = 0, iCACC = 0, iCAOC = 0;
        iCACD = obtenerValorPartidaInt(sTrabajo, "CAC_D");
        iCACC = obtenerValorPartidaInt(sTrabajo, "CAC_C");
        iCAOC = obtenerValorPartidaInt(sTrabajo, "CAOC");        
        
        // Only the slots filled by this call are examined.
        for (int i=0; i<ind; i++){
            int sOTRSAux = 0;
            // A null or empty OTRS counts as 0; any other non-numeric text throws
            // NumberFormatException.
            if (sOTRS[i] != null && !sOTRS[i].equals("")){
                sOTRSAux = Integer.parseInt(sOTRS[i]);
            }
            // Age must be 3 or less, OTRS must not be 1, and R8000 must be "false", compared
            // case-insensitively. A null sRSUP or sVincu in a filled slot would throw
            // NullPointerException.
            if (iEdad[i] < 4 && sOTRSAux != 1 && sRSUP[i].equalsIgnoreCase("false")){
                // DECOM "false" is required for the declarant and spouse flags but not for
                // bHIJOS4UF.
                if (sDECOM[i].equalsIgnoreCase("false")){
                    // Link A counts for both the declarant and the spouse. B or D counts only for
                    // the declarant, and C or E only for the spouse.
                    if ((sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("B") || sVincu[i].equalsIgnoreCase("D")) && iCACD == 8){
                        bHIJOS4D = true;
                    }
                    if ((sVincu[i].equalsIgnoreCase("A") || sVincu[i].equalsIgnoreCase("C") || sVincu[i].equalsIgnoreCase("E")) && iCACC == 8){
                        bHIJOS4C = true;
                    }
                }
                // The unit flag depends only on the outer age, OTRS and R8000 tests and on CAOC,
                // not on link or DECOM.
                if (iCAOC == 8){
                    bHIJOS4UF = true;
                }
            }
        }

    }

    //CALCULO 4
    //Cantabria 
    /**
     * METODO: Metodo para hacer los calculos previos en Cantabria.
     * 
     * sTrabajo: Sesion de trabajo
     */
    public void calculosPreviosCantabria(ISesion sTrabajo) throws ExceptionMotor, NumberFormatException{

        // Fills anyoNac, sFNac, sMinus, sFALLH, sOTRS and iEdad with the same two passes and slot
        // limit as the other extraction methods. Other arrays are left as they were.
        ISesion sTrabajoAux = null;

        int iReg;
        //declarante
        Declarantes cualDec = funcrentaValidador.cualDeclaracion(sTrabajo);
        sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajo, cualDec);

        //Extraemos anyonac, minus, fallh, otrs y edad
        ind=0;

        Long claveGuarda = null;
        String sAux = "";

        // guarda el registro activo de DESCENDIENTESRENTAS de la declaracion actual.
        claveGuarda = sTrabajoAux.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

        iReg = 1;
        while(iReg <= sTrabajoAux.getOperaciones().recordCount("DESCENDIENTESRENTAS")  ){
            if (this.funcrentaValidador.isBHijos(sTrabajoAux, iReg)){
                // mueve al registro
                sTrabajoAux.getOperaciones().move("DESCENDIENTESRENTAS", iReg);

            	// obtiene la fecha de nacimiento del hijo
                sAux = sTrabajoAux.getOperaciones().obtenerPartidaString("FNACHR");
                if (sAux != null && !sAux.equalsIgnoreCase("") && !sAux.equalsIgnoreCase("0")) {
                    // anyonac
                    anyoNac[ind] = Integer.parseInt(sAux.substring(Constantes.getCposinianyo(),Constantes.getCposfinanyo()));                    
                    sFNac[ind] = sAux;

                    // discapacidad
                    sMinus[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("MINUSHR");

                    // f.alleg.hijos
                    sFALLH[ind] = "false";

                    // Otras Situaciones
                    sOTRS[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("OTRSHR");

                    // Age comes from EDADHR here and from EDADH in the DESCENDIENTES pass.
                    iEdad[ind] = obtenerValorPartidaInt(sTrabajoAux, "EDADHR");

                    // incrementar los descendientes
                    ind++;

                    // limite de descendientes
                    if (ind == Constantes.getChijos()){
                        break;
                    }
                }
            }
            // se incrementa el indice de registros de descendientes
            iReg++;
        }   // del WHILE
        // restaura el registro activo de DESCENDIENTESRENTAS
        sTrabajoAux.getOperaciones().move("DESCENDIENTESRENTAS", claveGuarda);

        if (ind < Constantes.getChijos()) {
            // posiciona al usuario en el primer registro de DESCENDIENTES
            claveGuarda = sTrabajoAux.getOperaciones().moveFirst("DESCENDIENTES");
            // obtiene el numero de registros que hay en DESCENDIENTES de la declaracion
            long numRegs = sTrabajoAux.getOperaciones().recordCount("DESCENDIENTES");
            // el recorrido termina cuando la clave deja de cambiar
            long claveAnterior = 0L;
            // se recorren los registros de DESCENDIENTES
            while (claveAnterior != claveGuarda) {
                
                // obtiene la fecha de nacimiento del hijo
                sAux = sTrabajoAux.getOperaciones().obtenerPartidaString("FNAC");
                if (sAux != null && !sAux.equalsIgnoreCase("") && !sAux.equalsIgnoreCase("0")) {
                    // anyonac
                    anyoNac[ind] = Integer.parseInt(sAux.substring(Constantes.getCposinianyo(),Constantes.getCposfinanyo()));
                    sFNac[ind] = sAux;
                    // discapacidad
                    sMinus[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("MINUS");
                    // f.alleg.hijos
                    sFALLH[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("BFALLH");
                    // Otras Situaciones
                    sOTRS[ind] = sTrabajoAux.getOperaciones().obtenerPartidaString("OTRS");
                    // Edad
                    iEdad[ind] = obtenerValorPartidaInt(sTrabajoAux, "EDADH");

                    // incrementar los descendientes
                    ind++;
                    // limite de descendientes
                    if (ind == Constantes.getChijos()){
                        break;
                    }
                }
                // siguiente DESCENDIENTES
                claveAnterior = claveGuarda;
                claveGuarda = siguienteRegistro(sTrabajoAux, claveGuarda, numRegs, "DESCENDIENTES");
            }
        }
    }
    
    /**
     * Computes CAN1 for the caller's declaration and, when joint, for the family unit. When
     * bTotales is true it then runs the other Canary calculations and terminarCalculos. Exceptions
     * propagate; otherwise the result is always "true".
     */
    public String canariasCAN1(ISesion sTrabajo, Boolean bTotales) throws ExceptionMotor, NumberFormatException{

        // sesión de trabajo utilizada en los cálculos
        ISesion sTrabajoAux = null;
        // PEC es Declarante, Conyuge o Unidad familiar
        Declarantes cualDec;
        // Partida CINTAUT de la declaracion.
        double Bc;
        // Partida IMPCAN1 de la declaracion original.
        double dIMPCAN1;
        // dIAutonomConyuge starts at 0 so the joint sum below is just the caller's own IMPCAN1
        // when no other spouse is found.
        double dIAutonom, dIAutonomConyuge = 0, dIAutonomUF;
        // iTCAA stays 5 for every write in this method.
        int iPCAA, iTCAA = 5;

        //declarante
        cualDec = funcrentaValidador.cualDeclaracion(sTrabajo);
        sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajo, cualDec);
        iPCAA = calculaCCAADec(sTrabajoAux, cualDec);

        Bc = obtenerValorPartidaDob(sTrabajoAux, "CINTAUT");
        // IMPCAN1 and CINTAUT are each taken at 10% and rounded to two decimals before limiting.
        // For example, IMPCAN1 1234.56 gives 123.456, which becomes 123.46, and CINTAUT 2000 gives
        // 200.00.
        dIMPCAN1 = obtenerValorPartidaDob(sTrabajoAux, "IMPCAN1");        
        // limita la deduccion si es necesario
        dIAutonom = limitarS(redondea((dIMPCAN1 * 0.1),2), redondea((Bc * 0.1),2));
        // The result is then limited again against 150.0.
        dIAutonom = limitarS(dIAutonom,150.0);
        // escribe la deduccion que corresponde.
        escribirAutonomica(sTrabajoAux,iPCAA,iTCAA,"CAN1",dIAutonom);
        //totales de la declaración            
        calculosTotalesCanarias(sTrabajoAux);
        // Totals are recalculated right after the write and before sTrabajoAux is switched to
        // another declaration, so they use the new CAN1 value.
        calculosTotalesAutonomicas(sTrabajoAux);

        boolean bExisteConyuge = false;

        //si hay conyuge se obtiene su importe
        if (cualDec.equals(Declarantes.Declarante)){
            // Only the declarant checks that a spouse exists. A spouse caller always reads the
            // declarant, and a family-unit caller reads neither.
            if (this.funcrentaValidador.isBConyuge(sTrabajoAux)){
                sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajoAux, Declarantes.Conyuge);
                bExisteConyuge = true;
            }
        } else if (cualDec.equals(Declarantes.Conyuge)){
            sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajoAux, Declarantes.Declarante);
            bExisteConyuge = true;
        }
        if (bExisteConyuge){
            // This is the other spouse's IMPCAN1 as stored, not a deduction computed here.
            dIAutonomConyuge = obtenerValorPartidaDob(sTrabajoAux, "IMPCAN1");
        }

        // obtiene la comunidad en la que se aplican los cálculos.
        iPCAA = obtenerValorPartidaInt(sTrabajoAux, "CAOC");
        // iPCAA now holds CAOC from whichever session is current at this point. This value, not
        // the one from calculaCCAADec, is used by the joint write and by terminarCalculos.
        Bc = 0;

        // The joint test is made on the current session, which may be the other spouse's
        // declaration.
        if (this.funcrentaValidador.isBConjunta(sTrabajoAux)){
            sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajoAux, Declarantes.UnidadFamiliar);
            Bc = obtenerValorPartidaDob(sTrabajoAux, "CINTAUT");
            // The joint base adds both IMPCAN1 amounts before the 10% step. For example, 1000 +
            // 500 = 1500 gives 150.00, which is then limited against 10% of the unit's CINTAUT and
            // against 150.0.
            dIAutonomUF = dIMPCAN1 + dIAutonomConyuge;
            // limita la deduccion si es necesario
            dIAutonom = limitarS(redondea((dIAutonomUF * 0.1),2), redondea((Bc * 0.1),2));
            dIAutonom = limitarS(dIAutonom,150.0);
            // escribe la deduccion que corresponde.
            escribirAutonomica(sTrabajoAux,iPCAA,iTCAA,"CAN1",dIAutonom);

            //totales de la declaración            
            calculosTotalesCanarias(sTrabajoAux);
            calculosTotalesAutonomicas(sTrabajoAux);
        }

        // Returns to the caller's own declaration so the chained calculations and the caller
        // continue on it.
        sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajoAux, cualDec);
        // bTotales is a Boolean, so a null value throws NullPointerException when unboxed here.
        if (bTotales){
            // regimen economico especial
            canariasCAN5(sTrabajoAux, false);
            canariasCAN6(sTrabajoAux, false);
            canariasCAN7(sTrabajoAux, false);
            canariasCAN8(sTrabajoAux);
            canariasCAN9(sTrabajoAux, false);
            canariasCAN10(sTrabajoAux, false);
            canariasCAN11(sTrabajoAux, false);
            canariasCAN12(sTrabajoAux, false);
            canariasCAN13(sTrabajoAux, false);
            canariasCAN15(sTrabajoAux, false);
            canariasCAN16(sTrabajoAux, false);
          
            terminarCalculos(sTrabajoAux, cualDec, iPCAA, iTCAA);
            // The caller's declaration is selected again after terminarCalculos.
            sTrabajoAux = funcrentaValidador.irDeclaracion(sTrabajoAux, cualDec);
        }
       return "true";
    }


	/*
	 * Canarias autonomic deductions CAN2 to CAN4. Each method works out the amount for the current
	 * declaration, the other member of the couple where there is one, and the joint unit. It writes
	 * each result under community code 5 and refreshes the Canarias and autonomic totals after each
	 * write.
	 */

	public String canariasCAN2(ISesion sesion, Boolean esParcial) throws ExceptionMotor, NumberFormatException{
	 	ISesion sesionAux = null;
	 	
		double cinta = 0.0;
		double imputadoconcu=0.0;
		// PROVINCIA DECLARANTE
		Declarantes ordenDecl;
		ordenDecl = funcrentaValidador.cualDeclaracion(sesion);
	
		// calcular aqui sesion aux
		sesionAux = funcrentaValidador.irDeclaracion(sesion, ordenDecl);
		
		// Prov Declarante
		int casup=this.calculaCCAADec(sesionAux, ordenDecl);
		// IMPORTE CUOTA INTEGRA AUTONOMICA.---------
		cinta = this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
		// IMPORTE CAN2
		double impau1=obtenerValorPartidaDob(sesionAux, "IMPCAN2");
		// Calculos Pto:a)
		double cuotadon=0.2*impau1;
		// Both sides are rounded to cents before limiting. For example, IMPCAN2 1000 gives 200.00
		// and CINTAUT 1234.50 gives 123.45. CAN2 then also applies the 150 limit; CAN3 has no such
		// limit.
		cuotadon=redondea(cuotadon, 2);
		double decimos=0.1*cinta;
		decimos=redondea(decimos, 2);
		double cuota=limitarS(cuotadon, decimos);
		cuota=limitarS(cuota, 150);
		// Muestra CAN2:ESCRIBE EL CALCULO DE LA CUOTA del CASUISTICA PTO:a)
		this.escribirAutonomica(sesionAux,casup,5,"CAN2",cuota);
 		// Pongo en los  TOTALES de la Comunidad de Canarias
			this.calculosTotalesCanarias(sesionAux);
		// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);
		// TERMINADO  Casuistica Declarante
	// PROVINCIA Concu
			int camviopro=0; 
			if (ordenDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
				sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
				camviopro=1;
			}
			else if (ordenDecl.equals(Declarantes.Conyuge)) {
				sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
				camviopro=1;
			}
			if (camviopro!=0)
			{
				// IMPORTE CAN2 DEL OTRO DECLARANTE
				double impau1bis=obtenerValorPartidaDob(sesionAux, "IMPCAN2");
				imputadoconcu=impau1bis;
				}
			// PROVINCIA CONJUNTA
			int prov=obtenerValorPartidaInt(sesionAux, "CAOC");
		double cintac=0.0;
		if (funcrentaValidador.isBConjunta(sesionAux)) {
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
			// IMPORTE CUOTA INTEGRA AUTONOMICA DE LA CONJUNTA
			cintac= this.obtenerValorPartidaDob(sesionAux, "CINTAUT");

			// imputadoconcu stays 0.0 without another member, so the joint amount then uses only
			// this declaration's IMPCAN2.
			cuotadon=0.2*(impau1+imputadoconcu);

		cuotadon=redondea(cuotadon, 2);
		decimos=0.1*cintac;
		decimos=redondea(decimos, 2);
		cuota=limitarS(cuotadon, decimos);
	    cuota=limitarS(cuota, 150);
		// Muestra CAN2:ESCRIBE EL CALCULO DE LA CUOTA DE LA CONJUNTA del CASUISTICA PTO:a)
		this.escribirAutonomica(sesionAux,prov,5,"CAN2",cuota);
		// Pongo en los  TOTALES de la Comunidad de Canarias
		this.calculosTotalesCanarias(sesionAux);
		// PONGO LOS TOTALES PARA LAS AUTONOMICAS
		this.calculosTotalesAutonomicas(sesionAux);

		}
		// The session goes back to the starting declaration before the chained recalculation. With
		// esParcial, the later Canarias deductions run in this fixed order, and terminarCalculos
		// closes with the CAOC province. A null esParcial throws NullPointerException on unboxing.
		sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		if(esParcial){
			canariasCAN5(sesionAux,false);
			canariasCAN6(sesionAux,false);
			canariasCAN7(sesionAux,false);
			canariasCAN8(sesionAux);
			canariasCAN9(sesionAux,false);
			canariasCAN10(sesionAux,false);
			canariasCAN11(sesionAux,false);
			canariasCAN12(sesionAux,false);
			canariasCAN13(sesionAux,false);
			canariasCAN15(sesionAux,false);
			canariasCAN16(sesionAux,false);

			this.terminarCalculos(sesionAux, ordenDecl,prov,5);
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		}

		// The result is always "true"; failures surface only as exceptions.
		return "true";
	}



	public  String canariasCAN3(ISesion sesion, Boolean esParcial) throws ExceptionMotor, NumberFormatException{
	 	ISesion sesionAux = null;
		double cinta = 0.0;
		double imputadoconcu=0.0;
		// PROVINCIA DECLARANTE
		Declarantes ordenDecl;
		ordenDecl = funcrentaValidador.cualDeclaracion(sesion);
	
		// calcular aqui sesion aux
		sesionAux = funcrentaValidador.irDeclaracion(sesion, ordenDecl);
		
		// Prov Declarante
		int casup=this.calculaCCAADec(sesionAux, ordenDecl);
		// IMPORTE CUOTA INTEGRA AUTONOMICA.---------
		cinta = this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
		// IMPORTE CAN3
		double impau1=obtenerValorPartidaDob(sesionAux, "IMPCAN3");
		// Calculos Pto:b)
		double cuotadon=0.1*impau1;
		cuotadon=redondea(cuotadon, 2);
		double decimos=0.1*cinta;
		decimos=redondea(decimos, 2);
		double cuota=limitarS(cuotadon, decimos);
		// Muestra CAN3:ESCRIBE EL CALCULO DE LA CUOTA del CASUISTICA PTO:b)
		this.escribirAutonomica(sesionAux,casup,5,"CAN3",cuota);
 		// Pongo en los  TOTALES de la Comunidad de Canarias
			this.calculosTotalesCanarias(sesionAux);
		// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);
		// TERMINADO  Casuistica Declarante
	// PROVINCIA Concu
			int camviopro=0; 
			if (ordenDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
				sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
				camviopro=1;
			}
			else if (ordenDecl.equals(Declarantes.Conyuge)) {
				sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
				camviopro=1;
			}
			if (camviopro!=0)
			{
				// IMPORTE CAN3 DEL OTRO DECLARANTE
				double impau1bis=obtenerValorPartidaDob(sesionAux, "IMPCAN3");
				imputadoconcu=impau1bis;
				}
			// PROVINCIA CONJUNTA
			int prov=obtenerValorPartidaInt(sesionAux, "CAOC");
		double cintac=0.0;
	
		if (funcrentaValidador.isBConjunta(sesionAux)) {
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
			// IMPORTE CUOTA INTEGRA AUTONOMICA DE LA CONJUNTA
			cintac= this.obtenerValorPartidaDob(sesionAux, "CINTAUT");

			// The joint rate is 10% of the summed IMPCAN3, limited only against 10% of the joint
			// CINTAUT.
			cuotadon=0.1*(impau1+imputadoconcu);
			cuotadon=redondea(cuotadon, 2);
			decimos=0.1*cintac;
			decimos=redondea(decimos, 2);
			cuota=limitarS(cuotadon, decimos);
			// Muestra CAN3:ESCRIBE EL CALCULO DE LA CUOTA DE LA CONJUNTA DEL CASUISTICA PTO:b)
			this.escribirAutonomica(sesionAux,prov,5,"CAN3",cuota);
			// Pongo en los  TOTALES de la Comunidad de Canarias
				this.calculosTotalesCanarias(sesionAux);
			// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);

		}
		sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		if(esParcial){
			canariasCAN5(sesionAux,false);
			canariasCAN6(sesionAux,false);
			canariasCAN7(sesionAux,false);
			canariasCAN8(sesionAux);
			canariasCAN9(sesionAux,false);
			canariasCAN10(sesionAux,false);
			canariasCAN11(sesionAux,false);
			canariasCAN12(sesionAux,false);
			canariasCAN13(sesionAux,false);
			canariasCAN15(sesionAux,false);
			canariasCAN16(sesionAux,false);
			this.terminarCalculos(sesionAux, ordenDecl,prov,5);
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		}

		return "true";
	}	



	/**
	 * CAN4 uses per-member amounts that depend on both members' BIGRALH. That is why the other
	 * member's data is read before the declarant's amount is worked out. If esParcial is null,
	 * unboxing it at the end throws NullPointerException.
	 */
	public  String canariasCAN4(ISesion sesion, Boolean esParcial) throws ExceptionMotor, NumberFormatException{
	 	ISesion sesionAux = null;
	 	
		// PROVINCIA DECLARANTE.
		Declarantes ordenDecl=null;
		double cinta=0.0;
		int casp=0;
		int casp2=0;
		double impbig=0.0;
		double impbig2=0.0;
		// impdeccon and ndeccon belong to the current declaration; impdecdec and ndecdec belong to
		// the other member. Both divisors stay 1.0 unless their DECCAN4 is non-zero.
		double impdecdec=0.0;
		double impdeccon=0.0;
		// CONCAN4 is read only from the current declaration. It feeds the other member's, the
		// declarant's and the joint amounts.
		double impconcan4=0.0;
		double ndecdec=1.0;
		double ndeccon=1.0;
		double impdecdecto;
		double cuota;
		double imputhojch;

		int camviopro=0;

		// CALCULOS PROVINCIA CONJUNTA
		int provcon;
		ordenDecl = funcrentaValidador.cualDeclaracion(sesion);
		sesionAux = funcrentaValidador.irDeclaracion(sesion, ordenDecl);
		casp=this.calculaCCAACon(sesionAux, ordenDecl);
		casp2=this.calculaCCAADec(sesionAux, ordenDecl);

		// IMPORTE CUOTA INTEGRA AUTONOMICA.---------
		cinta = this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
		impbig=obtenerValorPartidaDob(sesionAux, "BIGRALH");
		impdeccon=this.obtenerValorPartidaDob(sesionAux, "DECCAN4");
		impconcan4=this.obtenerValorPartidaDob(sesionAux, "CONCAN4");
		// El divisor solo se lee si hay importe DECCAN4
		if (impdeccon!=0.0)
		{
			// The divisor is read only for a non-zero DECCAN4, so a zero amount never depends on
			// NUM1CAN4.
			ndeccon=this.porDefectoUnoDob(sesionAux, "NUM1CAN4");
		}

		this.obtenerValorPartidaDob(sesionAux, "BLGRAL");
		this.obtenerValorPartidaDob(sesionAux, "BLAHOJ");

		// Paso a la declaracion del otro miembro de la pareja, si la hay
		if (ordenDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			camviopro=1;
		}
		else if (ordenDecl.equals(Declarantes.Conyuge))
		{
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			camviopro=1;
		}

		if (camviopro!=0)
		{	
			double cintacon=this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
			impbig2=this.obtenerValorPartidaDob(sesionAux, "BIGRALH");
			double dobimpbultc=this.obtenerValorPartidaDob(sesionAux, "BLGRAL");
			double dobimpreh2=this.obtenerValorPartidaDob(sesionAux, "BLAHOJ");
			impdecdec=this.obtenerValorPartidaDob(sesionAux, "DECCAN4");
			if (impdecdec!=0.0)
			{
				ndecdec=this.porDefectoUnoDob(sesionAux, "NUM1CAN4");
			}
			// PROVINCIA CONY. CUANTIA Y CASUISTICA a)
			cuota=0.0;
	 		if (impbig2<=39000)
			{
				double factor=1500.0;
				// The factor is 1600 when BLGRAL plus BLAHOJ is below 33007.20, otherwise 1500.
				// For example, DECCAN4 2, divisor 2, CONCAN4 1 and the half share give
				// 1600*(1+0.5)=2400. That is then limited against 40% of CINTAUT (5000 gives
				// 2000).
				if((dobimpbultc+dobimpreh2)<33007.20) 	factor=1600.0;
				// CONCAN4 counts at half only when both bases are within 39000 and casp2 is 5.
				// Otherwise this member takes it in full.
				if (impbig<=39000 && casp2==5)
				{
					cuota=factor*(impdecdec/ndecdec+0.5*impconcan4);
				}
				else
				{
					cuota=factor*(impdecdec/ndecdec+impconcan4);
				}
				cuota=redondea(cuota,2);
				imputhojch=0.4*cintacon;
				imputhojch=redondea(imputhojch,2);
				cuota=limitarS(cuota,imputhojch);
			}
			// When BIGRALH is over 39000, cuota stays 0.0 and that zero is still written.
			this.escribirAutonomica(sesionAux,casp,5,"CAN4",cuota);
			// Pongo en los  TOTALES de la Comunidad de Canarias
			this.calculosTotalesCanarias(sesionAux);
			// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);
  		} 

		// PROVINCIA DECLARANTE CUANTIA
		sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		cuota=0.0;
		double dobimpbultt=this.obtenerValorPartidaDob(sesionAux, "BLGRAL");
		double dobimpreht=this.obtenerValorPartidaDob(sesionAux, "BLAHOJ");
		// With no other member, impbig2 stays 0.0, so the half share below depends only on casp
		// being 5.
		if (impbig<=39000)
		{
			double factor=1500.0;
			if((dobimpbultt+dobimpreht)<33007.20) factor=1600.0;
			if (impbig2<=39000 && casp==5)
			{
				cuota=factor*(impdeccon/ndeccon+0.5*impconcan4);
			}
			else
			{
				cuota=factor*(impdeccon/ndeccon+impconcan4);
			}
			cuota=redondea(cuota,2);
			impdecdecto=0.4*cinta;
			impdecdecto=redondea(impdecdecto,2);
			cuota=limitarS(cuota,impdecdecto);		
		}
		this.escribirAutonomica(sesionAux,casp2,5,"CAN4",cuota);
		// Pongo en los  TOTALES de la Comunidad de Canarias
		this.calculosTotalesCanarias(sesionAux);
		// PONGO LOS TOTALES PARA LAS AUTONOMICAS
		this.calculosTotalesAutonomicas(sesionAux);

	// CALCULO LA CONJUNTA:
		provcon=obtenerValorPartidaInt(sesionAux, "CAOC");
		// This is reset so that a joint base over 52000 writes 0.0.
		cuota=0.0;
		if (funcrentaValidador.isBConjunta(sesionAux)) {
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
			double cintaconj= this.obtenerValorPartidaDob(sesionAux, "CINTAUT");
			double impbigconj=this.obtenerValorPartidaDob(sesionAux, "BIGRALH");
			double dobimpbultconj=this.obtenerValorPartidaDob(sesionAux, "BLGRAL");
			double dobimprehconj=this.obtenerValorPartidaDob(sesionAux, "BLAHOJ");
			// Limite de base para la conjunta
			if (impbigconj<=52000)
			{
				double factor=1500.0;
				if((dobimpbultconj+dobimprehconj)<33007.20) factor=1600.0;
				cuota=factor*(impconcan4+impdeccon/ndeccon+impdecdec/ndecdec);
				cuota=redondea(cuota,2);
				impdecdecto=0.4*cintaconj;
				impdecdecto=redondea(impdecdecto,2);
				cuota=limitarS(cuota,impdecdecto);
			}
			this.escribirAutonomica(sesionAux,provcon,5,"CAN4",cuota);
			// Pongo en los  TOTALES de la Comunidad de Canarias
			this.calculosTotalesCanarias(sesionAux);
			// PONGO LOS TOTALES PARA LAS AUTONOMICAS
			this.calculosTotalesAutonomicas(sesionAux);
		}
		sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		if(esParcial){
			canariasCAN5(sesionAux,false);
			canariasCAN6(sesionAux,false);
			canariasCAN7(sesionAux,false);
			canariasCAN8(sesionAux);
			canariasCAN9(sesionAux,false);
			canariasCAN10(sesionAux,false);
			canariasCAN11(sesionAux,false);
			canariasCAN12(sesionAux,false);
			canariasCAN13(sesionAux,false);
			canariasCAN15(sesionAux,false);
			canariasCAN16(sesionAux,false);
			this.terminarCalculos(sesionAux, ordenDecl,provcon,5);
			sesionAux=funcrentaValidador.irDeclaracion(sesionAux, ordenDecl);
		}
		return "true";
	}

  
  
  /**
   * Computes CAN5 for the current declaration and, for a joint one, for the family unit. When
   * bFiltraAutonomica is true it then runs the later Canarias deductions.
   */
  public String canariasCAN5(ISesion s,Boolean bFiltraAutonomica)
            throws ExceptionMotor,NumberFormatException
    {
     // SE INICIALIZAN OBJETOS
      double dDeduccion=0;
      ISesion s1=null;
      double dTrabajoasa=0;
     
      //SESIÓN PARA CONTROL DECLARACIÓN
      Declarantes iDecl=funcrentaValidador.cualDeclaracion(s);
      s1 = funcrentaValidador.irDeclaracion(s, iDecl);
     
     // SESIÓN PARA CONTROL COMUNIDADES
      int iCCAA=calculaCCAADec(s1,iDecl);
      double xbasec = obtenerValorPartidaDob(s1,"CINTAUT");
      double xcc3 = obtenerValorPartidaDob(s1,"CIGAUT");
      double dBISGAL  = obtenerValorPartidaDob(s1,"SUMARDTO");
      double dGPGRALH  = obtenerValorPartidaDob(s1,"GPGRALH");
      double xsaldo31 = obtenerValorPartidaDob(s1,"HSALDO31") ;
      double dTPTOTAL = obtenerValorPartidaDob(s1,"TPTOTAL");
      double dE1TOTAL=obtenerValorPartidaDob(s1,"E1TOTAL");
      double dE4TOTAL = obtenerValorPartidaDob(s1,"E4TOTAL");
      double dE5TOTAL = obtenerValorPartidaDob(s1,"E5TOTAL");
      
      // SUMA F1EJ DE TODOS LOS REGISTROS Y DEVUELVE EL REGISTRO ACTIVO
      long lNumFNAC= s1.getOperaciones().obtenerClaveActiva("FREATRENTAS");
      long lFNAC= s1.getOperaciones().moveFirst("FREATRENTAS");
      double dF1EJ=0;
      double dF1EJTotal=0;
      long lnumRegsiD = s1.getOperaciones().recordCount("FREATRENTAS");
      // Walks every FREATRENTAS record. i holds the previous key, and the walk stops when
      // siguienteRegistro returns the key it was given. If moveFirst returns 0 the body never runs
      // and the total stays 0.
      for (long i =0; i != lFNAC; i=lFNAC, lFNAC=siguienteRegistro(s1,lFNAC,lnumRegsiD,"FREATRENTAS") ){
          dF1EJ=obtenerValorPartidaDob(s1,"F1EJ");
          dF1EJTotal=dF1EJTotal+dF1EJ;
      };
      // Restores the record that was active before the walk, so later reads of FREATRENTAS fields
      // see the same record as before this method.
      s1.getOperaciones().move("FREATRENTAS",lNumFNAC);
      
      double dBiGRALH= obtenerValorPartidaDob(s1,"BIGRALH");
      //TRABAJO
      String dTrabajo= s1.getOperaciones().obtenerPartidaString("DECCAN5");
      double dCAN1  = obtenerValorPartidaDob(s1,"CAN1");  
      double dCAN2  = obtenerValorPartidaDob(s1,"CAN2");  
      double dCAN3  = obtenerValorPartidaDob(s1,"CAN3");  
      double dCAN4  = obtenerValorPartidaDob(s1,"CAN4");
      
      // The individual limit is 39000 on BIGRALH. The family unit uses 52000, read from its own
      // session.
      if (dBiGRALH<=39000.0){
              if (dTrabajo.equalsIgnoreCase("true")==true){
                    // Also keeps the division below from having a zero denominator, which for
                    // doubles gives infinity or NaN rather than an exception.
                    if (dBISGAL+dGPGRALH-xsaldo31<=0){
                        dTrabajoasa=0;
                    }else{
                        // Example of the first term: CIGAUT 2000, income sum 6000 and denominator
                        // 20000 give 2000*0.3 = 600 before limitarS with 300, CIGAUT and the
                        // CINTAUT left after CAN1 to CAN4, then limitarI with 0.
                        dTrabajoasa=redondea(limitarI(limitarS(limitarS(limitarS(300.0,
                                redondea(xcc3*((dTPTOTAL+dE1TOTAL+dE4TOTAL+dE5TOTAL+dF1EJTotal)/(dBISGAL+dGPGRALH-xsaldo31)),2)),
                                xcc3),(xbasec-dCAN1-dCAN2-dCAN3-dCAN4)),0),2);
                    }           
              }
      }    
       //PREPARADOR ESCRITURA    
        // DECLARANTE
        String ncampo="CAN5";
        // Written even when not eligible, so a CAN5 left from an earlier run is replaced by 0. The
        // totals must be recomputed after the write, so that CAOC read below reflects it.
        escribirAutonomica(s1,iCCAA,5,ncampo,dTrabajoasa);
        calculosTotalesCanarias(s1);
        calculosTotalesAutonomicas(s1);         
      // Read after the individual totals are recomputed, because it is the community code used for
      // the unit's write.
      int iCAOC= obtenerValorPartidaInt(s1,"CAOC");
      double dCan5Uni=0;
      // Only a joint declaration gets a family unit CAN5. Otherwise dCan5Uni stays 0 and is not
      // written.
      if (funcrentaValidador.isBConjunta(s1)==false){
        //NO HACE FALTA
        }else{
       //ATRIBUCIÓN UNIDAD FAMILIAR
        ISesion s2 = funcrentaValidador.irDeclaracion(s1, Declarantes.UnidadFamiliar);
            double dE1RED1 = obtenerValorPartidaDob(s2,"E1RED1");
            double dE1RED2 = obtenerValorPartidaDob(s2,"E1RED2");
            double dE1RED3 = obtenerValorPartidaDob(s2,"E1RED3");
            double dE4REDU = obtenerValorPartidaDob(s2,"E4REDU");
            double dE5REDU = obtenerValorPartidaDob(s2,"E5REDU");
            double s2xbasec = obtenerValorPartidaDob(s2,"CINTAUT"); 
            double s2xcc3 = obtenerValorPartidaDob(s2,"CIGAUT");
            double sdBISGAL  = obtenerValorPartidaDob(s2,"SUMARDTO");  
            double sdGPGRALH  = obtenerValorPartidaDob(s2,"GPGRALH");  
            double sxsaldo31 = obtenerValorPartidaDob(s2,"HSALDO31") ;
            obtenerValorPartidaDob(s2,"TPTOTAL");
            obtenerValorPartidaDob(s2,"E1TOTAL");
            obtenerValorPartidaDob(s2,"E4TOTAL");
            obtenerValorPartidaDob(s2,"E5TOTAL");
            double dTPRRT = obtenerValorPartidaDob(s2,"TPRRT");
            double dTPPRO = obtenerValorPartidaDob(s2,"TPPRO");
            double dTPMV = obtenerValorPartidaDob(s2,"TPMV");
            double dTAD = obtenerValorPartidaDob(s2,"TPTAD");
            
                long dSFNAC= s2.getOperaciones().obtenerClaveActiva("FREATRENTAS");
                long dSTFNAC= s2.getOperaciones().moveFirst("FREATRENTAS");
                double dSF1EJTotal=0;
                double sdF1EJTotal=0;
                long sdlnumRegsiD = s2.getOperaciones().recordCount("FREATRENTAS");
                for (long i =0; i != dSTFNAC; i=dSTFNAC, dSTFNAC=siguienteRegistro(s2,dSTFNAC,sdlnumRegsiD,"FREATRENTAS") ){
                    dSF1EJTotal=obtenerValorPartidaDob(s2,"CALCULOF1EH");
                    sdF1EJTotal=sdF1EJTotal+dSF1EJTotal;
                };
                s2.getOperaciones().move("FREATRENTAS",dSFNAC);
          
            
            //DECLARANTE
            ISesion s3 = funcrentaValidador.irDeclaracion(s2, Declarantes.Declarante);
                   // j keeps the active key to restore after each walk, and i is the walking key.
                   // Both are reused for every table and member below.
                   long j= s3.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
                   long i= s3.getOperaciones().moveFirst("E1REGESTDIR");
                   double dImporteAlquilerCalculo=0;
                   double dTotalAlquilerCalculo=0;
                   long numRegsiD = s3.getOperaciones().recordCount("E1REGESTDIR");
                   for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E1REGESTDIR") ){
                        dImporteAlquilerCalculo=obtenerValorPartidaDob(s3,"E1RNR");
                        dTotalAlquilerCalculo=dTotalAlquilerCalculo+dImporteAlquilerCalculo;
                   };
                   s3.getOperaciones().move("E1REGESTDIR",j);
                  j= s3.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
                  i= s3.getOperaciones().moveFirst("E2REGESTOBJ");
                  double dAlquilerObjetivosCalculo=0;
                  double dTotalObjetivosCalculo=0;
                  numRegsiD = s3.getOperaciones().recordCount("E2REGESTOBJ");
                  for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E2REGESTOBJ") ){
                      dAlquilerObjetivosCalculo=obtenerValorPartidaDob(s3,"E4AR");
                      dTotalObjetivosCalculo=dTotalObjetivosCalculo+dAlquilerObjetivosCalculo;
                  };
                  s3.getOperaciones().move("E2REGESTOBJ",j);
                  j= s3.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
                  i= s3.getOperaciones().moveFirst("E3REGESTAGR");
                  double dAlquilerAgregacionCalculo;
                  double dTotalAgregacionCalculo=0;
                  numRegsiD = s3.getOperaciones().recordCount("E3REGESTAGR");
                  for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E3REGESTAGR") ){
                      dAlquilerAgregacionCalculo=obtenerValorPartidaDob(s3,"T5AM");
                      dTotalAgregacionCalculo=dTotalAgregacionCalculo+dAlquilerAgregacionCalculo;
                  };
                  s3.getOperaciones().move("E3REGESTAGR",j);
                  
                    long dlNumFNAC= s3.getOperaciones().obtenerClaveActiva("FREATRENTAS");
                    long dlFNAC= s3.getOperaciones().moveFirst("FREATRENTAS");
                    double dlF1EJTotal=0;
                    long dllnumRegsiD = s3.getOperaciones().recordCount("FREATRENTAS");
                    for (long il =0; il != dlFNAC; il=dlFNAC, dlFNAC=siguienteRegistro(s3,dlFNAC,dllnumRegsiD,"FREATRENTAS") ){
                        dlF1EJTotal=dlF1EJTotal+obtenerValorPartidaDob(s3,"F1EJ");
                    };
                   s3.getOperaciones().move("FREATRENTAS",dlNumFNAC);
                  
                  double dAlquilerDec=limitarI(dTotalAlquilerCalculo,0);
                  double dSumaAlquiler=dAlquilerDec;
                  //TRABAJO DECLARANTE
                  dTrabajo= s3.getOperaciones().obtenerPartidaString("DECCAN5");
                  dDeduccion=obtenerValorPartidaDob(s3,"TPRDTO");
                  double dAlquilerTotalDec=limitarI(dTotalAlquilerCalculo+dTotalObjetivosCalculo+dTotalAgregacionCalculo,0);
                  double dSumaAlquilerTotal=dAlquilerTotalDec;
                  double dRentaDec=dTotalAlquilerCalculo+dTotalObjetivosCalculo+dTotalAgregacionCalculo;
                  // Stays "" when there is no spouse, so the "true" checks below fail for the
                  // spouse.
                  String dTrabajoCal="";
                  double dDeduccionCal=0;
                  double dAlquilerCal=0;
                  double dAlquilerTotalCal=0;
                  double dRentaCal=0;
                  double dlF1EJTotalCal=0;
                  double dtotalObjetivosCal=0;
                  double dAlquilerAgregacionCalculoCal=0;
                  //CONYUGE
                  if(funcrentaValidador.isBConyuge(s3)==false){
                    //NO HACE FALTA  
                  }else { 
                     // s3 now points to the spouse. The children loop starts from whichever member
                     // s3 last pointed to.
                     s3 = funcrentaValidador.irDeclaracion(s3, Declarantes.Conyuge);
                     //TRABAJO CÓNYUGE
                     dTrabajoCal= s3.getOperaciones().obtenerPartidaString("DECCAN5");
                     dDeduccionCal=obtenerValorPartidaDob(s3,"TPRDTO");
                     j= s3.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
                     i= s3.getOperaciones().moveFirst("E1REGESTDIR");                     
                     dImporteAlquilerCalculo=0;
                     dTotalAlquilerCalculo=0;
                     numRegsiD = s3.getOperaciones().recordCount("E1REGESTDIR");
                     for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E1REGESTDIR") ){
                        dImporteAlquilerCalculo=obtenerValorPartidaDob(s3,"E1RNR");
                        dTotalAlquilerCalculo=dTotalAlquilerCalculo+dImporteAlquilerCalculo;
                     };
                     s3.getOperaciones().move("E1REGESTDIR",j);                  
                     j= s3.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
                     i= s3.getOperaciones().moveFirst("E2REGESTOBJ");
                     dAlquilerObjetivosCalculo=0;
                     dtotalObjetivosCal=0;
                     numRegsiD = s3.getOperaciones().recordCount("E2REGESTOBJ");
                     for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E2REGESTOBJ") ){
                        dAlquilerObjetivosCalculo=obtenerValorPartidaDob(s3,"E4AR");
                        dtotalObjetivosCal=dtotalObjetivosCal+dAlquilerObjetivosCalculo;
                      };
                     s3.getOperaciones().move("E2REGESTOBJ",j);
                     j= s3.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
                     i= s3.getOperaciones().moveFirst("E3REGESTAGR");
                     dAlquilerAgregacionCalculo=0;
                     dAlquilerAgregacionCalculoCal=0;
                     numRegsiD = s3.getOperaciones().recordCount("E3REGESTAGR");
                     for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E3REGESTAGR") ){
                        dAlquilerAgregacionCalculo=obtenerValorPartidaDob(s3,"T5AM");
                        dAlquilerAgregacionCalculoCal=dAlquilerAgregacionCalculoCal+dAlquilerAgregacionCalculo;
                     };
                    s3.getOperaciones().move("E3REGESTAGR",j);
                    
                    long dGlNumFNAC= s3.getOperaciones().obtenerClaveActiva("FREATRENTAS");
                    long dGlFNAC= s3.getOperaciones().moveFirst("FREATRENTAS");
                    long dGllnumRegsiD = s3.getOperaciones().recordCount("FREATRENTAS");
                    for (long il =0; il != dGlFNAC; il=dGlFNAC, dGlFNAC=siguienteRegistro(s3,dGlFNAC,dGllnumRegsiD,"FREATRENTAS") ){
                        dlF1EJTotalCal=dlF1EJTotalCal+obtenerValorPartidaDob(s3,"F1EJ");
                    };
                   s3.getOperaciones().move("FREATRENTAS",dGlNumFNAC);              
                    //CALCULAMOS
                    dAlquilerCal=limitarI(dTotalAlquilerCalculo,0);
                    dSumaAlquiler=dSumaAlquiler+dAlquilerCal;
                    dAlquilerTotalCal=limitarI(dTotalAlquilerCalculo+dtotalObjetivosCal+dAlquilerAgregacionCalculoCal,0);
                    dSumaAlquilerTotal=dSumaAlquilerTotal+dAlquilerTotalCal;
                    dRentaCal=dTotalAlquilerCalculo+dtotalObjetivosCal+dAlquilerAgregacionCalculoCal;
                  }
                  
              //HIJOS
                int nNumHijos=Constantes.getNumhijosrentas();  
                // Sized by the configured maximum number of children. A member that is absent
                // keeps 0 in its slot.
                double[] dValorDeduccionHijo = new double[nNumHijos];
                double[] dTotalAlquilerHijosCal = new double[nNumHijos];
                double[] dTotalObjetivosHijosCal = new double[nNumHijos];
                double[] dTotalAgregacionHijosCal = new double[nNumHijos];
                double[] dF1EJHijo = new double[nNumHijos];
                // m is 1-based to match the child codes, and the arrays are 0-based, hence m-1.
                for (int m = 1; m <= nNumHijos; m++){ 
                    dValorDeduccionHijo[m-1]=0;
                   //HIJO
                     if(funcrentaValidador.isBHijos(s3, m)==false){
                        //NO HACE FALTA
                        }else { 
                             // Child m has code 20+m*10, so the first child is 30 and the second
                             // 40.
                             Declarantes iDecT = Declarantes.parseInt(20+(m*10));
                             s3 = funcrentaValidador.irDeclaracion(s3, iDecT);
                          
                            dValorDeduccionHijo[m-1]=obtenerValorPartidaDob(s3,"TPRDTO");
                            j= s3.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
                            i= s3.getOperaciones().moveFirst("E1REGESTDIR");
                            dImporteAlquilerCalculo=0;
                            dTotalAlquilerCalculo=0;
                            numRegsiD = s3.getOperaciones().recordCount("E1REGESTDIR");
                            for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E1REGESTDIR") ){
                                dImporteAlquilerCalculo=obtenerValorPartidaDob(s3,"E1RNR");
                                dTotalAlquilerCalculo=dTotalAlquilerCalculo+dImporteAlquilerCalculo;
                            };
                            s3.getOperaciones().move("E1REGESTDIR",j);
                            j= s3.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
                            i= s3.getOperaciones().moveFirst("E2REGESTOBJ");
                            dtotalObjetivosCal=0;
                            dAlquilerObjetivosCalculo=0;
                            numRegsiD = s3.getOperaciones().recordCount("E2REGESTOBJ");
                            for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E2REGESTOBJ") ){
                                dAlquilerObjetivosCalculo=obtenerValorPartidaDob(s3,"E4AR");
                                dtotalObjetivosCal=dtotalObjetivosCal+dAlquilerObjetivosCalculo;
                            };
                            s3.getOperaciones().move("E2REGESTOBJ",j);
                            j= s3.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
                            i= s3.getOperaciones().moveFirst("E3REGESTAGR");
                            dAlquilerAgregacionCalculoCal=0;
                            dAlquilerAgregacionCalculo=0;
                            numRegsiD = s3.getOperaciones().recordCount("E3REGESTAGR");
                            for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"E3REGESTAGR") ){
                                dAlquilerAgregacionCalculo=obtenerValorPartidaDob(s3,"T5AM");
                                dAlquilerAgregacionCalculoCal=dAlquilerAgregacionCalculoCal+dAlquilerAgregacionCalculo;
                            };
                            s3.getOperaciones().move("E3REGESTAGR",j);
                            j= s3.getOperaciones().obtenerClaveActiva("FREATRENTAS");
                            i= s3.getOperaciones().moveFirst("FREATRENTAS");
                            double dF1EJTotalCal=0;
                            numRegsiD = s3.getOperaciones().recordCount("FREATRENTAS");
                            for (long k =0; k != i; k=i, i=siguienteRegistro(s3,i,numRegsiD,"FREATRENTAS") ){
                                dF1EJTotalCal=dF1EJTotalCal+ obtenerValorPartidaDob(s3,"F1EJ");
                            };
                           s3.getOperaciones().move("FREATRENTAS",j);        
                            // The negative rental result of a child is passed through limitarI
                            // with 0 before it adds to dSumaAlquiler, the same as for the
                            // declarant and the spouse.
                            dTotalAlquilerHijosCal[m-1]=dTotalAlquilerCalculo;
                            dTotalAlquilerHijosCal[m-1]=limitarI(dTotalAlquilerHijosCal[m-1],0);
                            dSumaAlquiler=dSumaAlquiler+dTotalAlquilerHijosCal[m-1];
                               
                            dTotalObjetivosHijosCal[m-1]=dTotalAlquilerCalculo+dtotalObjetivosCal+dAlquilerAgregacionCalculoCal ; 
                            dTotalObjetivosHijosCal[m-1]=limitarI(dTotalObjetivosHijosCal[m-1],0);
                            dSumaAlquilerTotal=dSumaAlquilerTotal+dTotalObjetivosHijosCal[m-1];
                            dTotalAgregacionHijosCal[m-1]=dTotalAlquilerCalculo+dtotalObjetivosCal+dAlquilerAgregacionCalculoCal;
                            
                            dF1EJHijo[m-1]=dF1EJTotalCal;
                  }
                } 
           //ATRIBUCIÓN UNIDAD FAMILIAR 
             s1= funcrentaValidador.irDeclaracion(s3, Declarantes.UnidadFamiliar);
               if (obtenerValorPartidaDob(s1,"BIGRALH")>52000.0){
                  //NO HACE FALTA
               }else{
                    // Nothing is computed unless at least one spouse marked DECCAN5 "true".
                    if (dTrabajo.equalsIgnoreCase("true")==false  && dTrabajoCal.equalsIgnoreCase("true")==false ){
                        //NO HACE FALTA
                        }else {
                            // This guard is needed because the same expression is the divisor of
                            // both quotas below.
                            if (sdBISGAL+sdGPGRALH-sxsaldo31<=0){
                                dCan5Uni=0;
                            }else{
                                double dTIPOCONT=0;
                                double dTIPOCONTCAL=0;
                                if (dTrabajo.equalsIgnoreCase("true")){dTIPOCONT=300.0;}
                                if (dTrabajoCal.equalsIgnoreCase("true")){dTIPOCONTCAL=300.0;}
                                double dDecir=0;
                                double dDecirCal=0;
                                if (dDeduccion>0){
                                      dDecir=(dDeduccion);
                                }
                                if (dDeduccionCal>0){
                                      dDecirCal=(dDeduccionCal);
                                }
                                dDecir=dDecir+dDecirCal;
                            
                                double[] dTotR = new double[nNumHijos];
                                // The loop runs to the DESCENDIENTESRENTAS record count, not to
                                // nNumHijos. That count must not exceed nNumHijos, or
                                // dValorDeduccionHijo and dTotR throw
                                // ArrayIndexOutOfBoundsException.
                                for (int m=1;m<=s1.getOperaciones().recordCount("DESCENDIENTESRENTAS");m++){
                                     if (dValorDeduccionHijo[m-1]>0){
                                          dTotR[m-1]=(dValorDeduccionHijo[m-1]);
                                     }else {
                                         dTotR[m-1]=0;
                                     }
                                     dDecir=dDecir+dTotR[m-1];
                                }
                                double dXTPRRT=0;
                                double dXTPRRTCal=0;
                                // dDecir is only built from positive TPRDTO values. When all are
                                // zero or negative it stays 0, and this branch skips the divisions
                                // below.
                                if (dDecir==0){
                                      dXTPRRT=0;
                                      dXTPRRTCal=0;
                                }else{
                                    // A zero or negative TPRDTO is kept unchanged and takes no
                                    // part of the sum.
                                    if (dDeduccion<=0){
                                        dXTPRRT=dDeduccion;
                                    }else{
                                         // Takes away from the declarant a share of the
                                         // TPRRT+TPPRO+TPMV+TAD sum, in proportion to TPRDTO.
                                         // Example: TPRDTO 1000 for the declarant, 500 for the
                                         // spouse, no children, sum 300. dDecir is 1500, so the
                                         // declarant gets 1000-300*1000/1500 = 800 and the spouse
                                         // 500-100 = 400.
                                         dXTPRRT=redondea((dDeduccion)-((dTPRRT+dTPPRO+dTPMV+dTAD)*dDeduccion/dDecir),2);
                                    }
                                    if (dDeduccionCal<=0){
                                          dXTPRRTCal=dDeduccionCal;
                                    }else{
                                          dXTPRRTCal=redondea((dDeduccionCal)-((dTPRRT+dTPPRO+dTPMV+dTAD)*dDeduccionCal/dDecir),2);
                                    }
                                }                         
                                ISesion s4 = funcrentaValidador.irDeclaracion(s1, Declarantes.Declarante);
                                //REPARTO PROPORCIONAL DE LAS REDUCCIONES DE LA UNIDAD FAMILIAR
                                double dE1MER_CT=0;
                                double dE1MER_HC=0;
                                double dE11MER=0;
                                if (dAlquilerDec>0){
                                      // Gives the declarant the part of E1RED1 and E1RED2 that
                                      // matches its share of dSumaAlquiler, the rental total of
                                      // declarant, spouse and children. For example, 1200 of 3000
                                      // in rent gives 40 % of E1RED1.
                                      dE1MER_CT=redondea(dE1RED1*dAlquilerDec/dSumaAlquiler,2);
                                      dE1MER_HC=redondea(dE1RED2*dAlquilerDec/dSumaAlquiler,2);
                                }
                                if (dAlquilerTotalDec>0){
                                      // E1RED3, E4REDU and E5REDU are shared out on the wider
                                      // total that also holds E4AR and T5AM, not on the E1RNR
                                      // total alone.
                                      dE11MER=redondea((dE1RED3+dE4REDU+dE5REDU)*dAlquilerTotalDec/dSumaAlquilerTotal,2);
                                }
                                // The declarant's rental, object and aggregation total, minus its
                                // shares of the reductions, plus its F1EJ sum from FREATRENTAS.
                                double dE11RTI=dRentaDec-dE1MER_CT-dE1MER_HC-dE11MER+dlF1EJTotal;
                                double dE1MER_CTCal=0;
                                double dE1MER_HCCal=0;
                                double dE11MERCal=0;
                                if (funcrentaValidador.isBConyuge(s4)==false){
                                    //NO HACE FALTA
                                }else{
                                      s4 = funcrentaValidador.irDeclaracion(s4, Declarantes.Conyuge);
                                      if (dAlquilerCal>0){
                                          dE1MER_CTCal=redondea(dE1RED1*dAlquilerCal/dSumaAlquiler,2);
                                          dE1MER_HCCal=redondea(dE1RED2*dAlquilerCal/dSumaAlquiler,2);
                                      }
                                      if (dAlquilerTotalCal>0){
                                          dE11MERCal=redondea((dE1RED3+dE4REDU+dE5REDU)*dAlquilerTotalCal/dSumaAlquilerTotal,2);
                                      }
                                      dRentaCal=dRentaCal-dE1MER_CTCal-dE1MER_HCCal-dE11MERCal+dlF1EJTotalCal;
                                }
                                double dBaseDec=limitarI(dXTPRRT+dE11RTI,0);
                                double dBaseCal=limitarI(dXTPRRTCal+dRentaCal,0);
                                // The denominator is the same one checked above to be greater than
                                // 0. Example: CIGAUT 2000, base 5000, denominator 20000 gives a
                                // quota of 500.
                                double dCuotaDec=redondea(s2xcc3*dBaseDec/(sdBISGAL+sdGPGRALH-sxsaldo31),2);
                                double dCuotaCal=redondea(s2xcc3*dBaseCal/(sdBISGAL+sdGPGRALH-sxsaldo31),2);
                              //ATRIBUCIÓN UNIDAD FAMILIAR
                               s1= funcrentaValidador.irDeclaracion(s4, Declarantes.UnidadFamiliar);
                               double dCAN1UNI= obtenerValorPartidaDob(s1,"CAN1");
                               double dCAN2UNI= obtenerValorPartidaDob(s1,"CAN2");
                               double dCAN3UNI= obtenerValorPartidaDob(s1,"CAN3");
                               double dCAN4UNI= obtenerValorPartidaDob(s1,"CAN4");
                                              
                               // 300 for each spouse whose DECCAN5 is "true", so 600 when both
                               // are.
                               double dREDUUNI= dTIPOCONT+dTIPOCONTCAL;
                              
                               //VALIDACIÓN CASILLA INICIAL
                                if (dTrabajo.equalsIgnoreCase("true") && dTrabajoCal.equalsIgnoreCase("true")){
                                      dREDUUNI=limitarS(dREDUUNI,dCuotaDec+dCuotaCal);
                                }else{
                                      if (dTrabajo.equalsIgnoreCase("true")) {
                                           dREDUUNI=limitarS(dREDUUNI,dCuotaDec);
                                      }else{
                                            if (dTrabajoCal.equalsIgnoreCase("true")){
                                                   dREDUUNI=limitarS(dREDUUNI,dCuotaCal);
                                            }
                                       }
                                }

                               //VALIDACIÓN UNIDAD FAMILIAR
                               dREDUUNI=limitarS(dREDUUNI,s2xcc3);
                               // The last bound is the unit's CINTAUT less CAN1 to CAN4 already
                               // given, so CAN5 cannot use up more than what those earlier
                               // deductions left.
                               dCan5Uni=redondea(limitarI(limitarS(dREDUUNI,s2xbasec-dCAN1UNI-dCAN2UNI-dCAN3UNI-dCAN4UNI),0),2);
                    }
              }
          }
          ncampo="CAN5";
          // Written under iCAOC on the family unit session, not under iCCAA, and written even when
          // the unit does not qualify, so an earlier value becomes 0.
          escribirAutonomica(s1,iCAOC,5,ncampo,dCan5Uni);
          calculosTotalesCanarias(s1);
          calculosTotalesAutonomicas(s1);
      }
      
        //PREPARACIÓN CALCULOS
           ISesion s2=funcrentaValidador.irDeclaracion(s1, iDecl);
           // A null bFiltraAutonomica throws NullPointerException on unboxing.
           if (bFiltraAutonomica==true){
             //CALCULOS AUTONOMICOS
             canariasCAN6(s2, false);
             canariasCAN7(s2, false);  
             canariasCAN8(s2);
             canariasCAN9(s2, false);
             canariasCAN10(s2, false);
             canariasCAN11(s2, false);
             canariasCAN12(s2, false);
             canariasCAN13(s2, false);
             canariasCAN15(s2, false);
             canariasCAN16(s2, false);
           
             // Runs after every deduction has been written, so the final totals include them.
             terminarCalculos(s2,iDecl,iCAOC,5); 
             funcrentaValidador.irDeclaracion(s2, iDecl);
          
       } 
       // The result is always "true". Failures surface only as ExceptionMotor or
       // NumberFormatException.
       return "true"; 
 }


	/*
	 * Canary Islands deductions CAN6 and CAN7. Each is written to the filer's declaration, the other
	 * member's declaration, and the joint declaration when taxed jointly. Each method returns to the
	 * original declaration before it ends.
	 */

	// Deduccion CAN6: importe por cada valor VALnCAN6 segun su grado (GRADOnCAN6),
	// para el declarante, el conyuge y, si tributan conjuntamente, la unidad familiar.
	public String canariasCAN6(ISesion sesion,  Boolean esTodoJunto) throws ExceptionMotor, NumberFormatException {

		Declarantes tipoDeclaracionOriginal = funcrentaValidador.cualDeclaracion(sesion);
		ISesion rs0 = funcrentaValidador.irDeclaracion(sesion, tipoDeclaracionOriginal);
		int ccaaDecla=0, ccaaCon=0;

		String resultado="true";
		int bUC;

		//***** CALCULOS DECLARANTE *****
		ccaaDecla=calculaCCAADec(rs0,tipoDeclaracionOriginal);
		// The other member's autonomous community is found while still on the original
		// declaration, before rs0 is switched below.
		ccaaCon=calculaCCAACon(rs0,tipoDeclaracionOriginal);

		double cintaut=obtenerValorPartidaDob(rs0,"CINTAUT");
		double c3D=obtenerValorPartidaDob(rs0,"VAL1CAN6");
		String gradoCat1D=rs0.getOperaciones().obtenerPartidaString("GRADO1CAN6");
		double j3D=0;

		double d3D=obtenerValorPartidaDob(rs0,"VAL2CAN6");
		String gradoCat2D=rs0.getOperaciones().obtenerPartidaString("GRADO2CAN6");
		double l3D=0;
		double e3D=obtenerValorPartidaDob(rs0,"VAL3CAN6");
		String gradoCat3D=rs0.getOperaciones().obtenerPartidaString("GRADO3CAN6");
		double n3D=0;

		if (ccaaDecla==5){

			// Only grade "1" (2%, max 480), grade "2" (3%, max 720) or an empty or null grade (1%,
			// max 240) give an amount. Any other grade leaves it at 0. Example: grade 1 on 30000
			// gives 600, capped to 480.
			if (gradoCat1D != null && !gradoCat1D.equals("")){
				//si es grado 1
				if (gradoCat1D.equals("1"))
					j3D=limitarS(redondea(0.02*c3D,2),480);
				//si es grado 2
				else if (gradoCat1D.equals("2"))
					j3D=limitarS(redondea(0.03*c3D,2),720);
			} else  // si no indica nada es 1%
			{
				j3D=limitarS(redondea(0.01*c3D,2),240);
			}

			if (gradoCat2D != null && !gradoCat2D.equals("")){
				//si es grado 1
				if (gradoCat2D.equals("1"))
					l3D=limitarS(redondea(0.02*d3D,2),480);
				//si es grado 2
				else if (gradoCat2D.equals("2"))
					l3D=limitarS(redondea(0.03*d3D,2),720);
			} else  // si no indica nada es 1%
			{
				l3D=limitarS(redondea(0.01*d3D,2),240);
			}

			if (gradoCat3D != null && !gradoCat3D.equals("")){
				//si es grado 1
				if (gradoCat3D.equals("1"))
					n3D=limitarS(redondea(0.02*e3D,2),480);
				//si es grado 2
				else if (gradoCat3D.equals("2"))
					n3D=limitarS(redondea(0.03*e3D,2),720);
			} else  // si no indica nada es 1%
			{
				n3D=limitarS(redondea(0.01*e3D,2),240);
			}
		}

		// The cap is CINTAUT minus CAN1 to CAN5, so those must already be written before CAN6. The
		// sum of the three amounts is capped, not each one on its own.
		escribirAutonomica(rs0,ccaaDecla,5,"CAN6",redondea(limitarS(j3D+l3D+n3D,(cintaut-obtenerValorPartidaDob(rs0, "CAN1")-obtenerValorPartidaDob(rs0, "CAN2")-obtenerValorPartidaDob(rs0, "CAN3")-obtenerValorPartidaDob(rs0, "CAN4")-obtenerValorPartidaDob(rs0, "CAN5"))),2));

		calculosTotalesCanarias(rs0);
		calculosTotalesAutonomicas(rs0);

		bUC=0;

		//Declaracion del declarante con conyuge: se pasa a la del conyuge
		if ((tipoDeclaracionOriginal.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(rs0))){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.Conyuge);
			bUC=1;
		}

		//Declaracion del conyuge: se pasa a la del declarante
		else if (tipoDeclaracionOriginal.equals(Declarantes.Conyuge)){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.Declarante);
			bUC=1;
		}

		double j3Dc=0;
		double l3Dc=0;
		double n3Dc=0;

		// The other member's amounts are only added to the joint total below. This method does not
		// write CAN6 to that member's declaration.
		if (bUC!=0 && ccaaCon==5){
			//Importes del otro miembro, solo para la unidad familiar
			c3D=obtenerValorPartidaDob(rs0,"VAL1CAN6");
			gradoCat1D=rs0.getOperaciones().obtenerPartidaString("GRADO1CAN6");

			if (gradoCat1D != null && !gradoCat1D.equals("")){
				//si es grado 1
				if (gradoCat1D.equals("1"))
					j3Dc=limitarS(redondea(0.02*c3D,2),480);
				//si es grado 2
				else if (gradoCat1D.equals("2"))
					j3Dc=limitarS(redondea(0.03*c3D,2),720);
			} else  // si no indica nada es 1%
			{
				j3Dc=limitarS(redondea(0.01*c3D,2),240);
			}

			d3D=obtenerValorPartidaDob(rs0,"VAL2CAN6");
			gradoCat2D=rs0.getOperaciones().obtenerPartidaString("GRADO2CAN6");

			if (gradoCat2D != null && !gradoCat2D.equals("")){
				//si es grado 1
				if (gradoCat2D.equals("1"))
					l3Dc=limitarS(redondea(0.02*d3D,2),480);
				//si es grado 2
				else if (gradoCat2D.equals("2"))
					l3Dc=limitarS(redondea(0.03*d3D,2),720);
			} else  // si no indica nada es 1%
			{
				l3Dc=limitarS(redondea(0.01*d3D,2),240);
			}

			e3D=obtenerValorPartidaDob(rs0,"VAL3CAN6");
			gradoCat3D=rs0.getOperaciones().obtenerPartidaString("GRADO3CAN6");

			if (gradoCat3D != null && !gradoCat3D.equals("")){
				//si es grado 1
				if (gradoCat3D.equals("1"))
					n3Dc=limitarS(redondea(0.02*e3D,2),480);
				//si es grado 2
				else if (gradoCat3D.equals("2"))
					n3Dc=limitarS(redondea(0.03*e3D,2),720);
			} else  // si no indica nada es 1%
			{
				n3Dc=limitarS(redondea(0.01*e3D,2),240);
			}
		}

		int ocuadroUC=obtenerValorPartidaInt(rs0,"CAOC");

		if (funcrentaValidador.isBConjunta(rs0)){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.UnidadFamiliar);
			// The joint amount is the sum of both members' amounts, capped by the joint quota left
			// after CAN1 to CAN5.
			escribirAutonomica(rs0,ocuadroUC,5,"CAN6",redondea(limitarS(j3D+l3D+n3D+j3Dc+l3Dc+n3Dc,(obtenerValorPartidaDob(rs0, "CINTAUT")-obtenerValorPartidaDob(rs0, "CAN1")-obtenerValorPartidaDob(rs0, "CAN2")-obtenerValorPartidaDob(rs0, "CAN3")-obtenerValorPartidaDob(rs0, "CAN4")-obtenerValorPartidaDob(rs0, "CAN5"))),2));

			calculosTotalesCanarias(rs0);
			calculosTotalesAutonomicas(rs0);
		}

		// Go back to the original declaration so the chained calls start from it.
		rs0=funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);

		// CAN7 onward read the amounts written before them, so they run in this order after CAN6.
		if (esTodoJunto){

			this.canariasCAN7(rs0,false);
			this.canariasCAN8(rs0);
			this.canariasCAN9(rs0,false);
			this.canariasCAN10(rs0,false);
			this.canariasCAN11(rs0,false);
			this.canariasCAN12(rs0,false);
			this.canariasCAN13(rs0,false);
			this.canariasCAN15(rs0,false);
			this.canariasCAN16(rs0,false);

			terminarCalculos(rs0,tipoDeclaracionOriginal,ocuadroUC,5);

			funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);

		}

		return resultado;

	}

	// Deduccion CAN7: importes por las partidas DE/CO/DDE/DCO, limitados por la base BIGRALH,
	// para el declarante, el conyuge y, si tributan conjuntamente, la unidad familiar.
	public String canariasCAN7(ISesion sesion,  Boolean esTodoJunto) throws ExceptionMotor, NumberFormatException {

		Declarantes tipoDeclaracionOriginal = funcrentaValidador.cualDeclaracion(sesion);
		ISesion rs0 = funcrentaValidador.irDeclaracion(sesion, tipoDeclaracionOriginal);
		String resultado="true";
		int ccaaDecla=0, ccaaCon=0;
		int bUC;

		//***** CALCULOS DECLARANTE *****
		//Antes que nada se calcula la comunidad autonoma de ambos
		ccaaCon=calculaCCAACon(rs0,tipoDeclaracionOriginal);
		ccaaDecla=calculaCCAADec(rs0,tipoDeclaracionOriginal);

		//base del declarante y la de su conyuge
		double k4Da=obtenerValorPartidaDob(rs0,"BIGRALH");
		// The other member's base is read from the original declaration and reused after rs0 is
		// switched.
		double k6=calculaPartidaCon(rs0,tipoDeclaracionOriginal,"BIGRALH");

		double o6=0;

		double caDa=obtenerValorPartidaDob(rs0,"CINTAUT");
		double cbDa=obtenerValorPartidaDob(rs0,"CAN1");
		double ccDa=obtenerValorPartidaDob(rs0,"CAN2");
		double cdDa=obtenerValorPartidaDob(rs0,"CAN3");
		double ceDa=obtenerValorPartidaDob(rs0,"CAN4");
		double cfDa=obtenerValorPartidaDob(rs0,"CAN5");
		double ccdDa=obtenerValorPartidaDob(rs0,"CAN6");

		int c2Da=porDefectoUnoInt(rs0,"NUM1CAN7");
		int c2DaHC2=porDefectoUnoInt(rs0,"NUM1BCAN7");

		double n7a2Da=obtenerValorPartidaDob(rs0,"CO1CAN7");
		double n7b2Da=obtenerValorPartidaDob(rs0,"CO2CAN7");
		double n7c2Da=obtenerValorPartidaDob(rs0,"CO3CAN7");
		double n7d2Da=obtenerValorPartidaDob(rs0,"CO4CAN7");

		double n9a2Da=obtenerValorPartidaDob(rs0,"DE1CAN7");
		double n9b2Da=obtenerValorPartidaDob(rs0,"DE2CAN7");
		double n9c2Da=obtenerValorPartidaDob(rs0,"DE3CAN7");
		double n9d2Da=obtenerValorPartidaDob(rs0,"DE4CAN7");

		double n11a2Da=obtenerValorPartidaDob(rs0,"DCO1CAN7");
		double n11b2Da=obtenerValorPartidaDob(rs0,"DCO2CAN7");

		double n13a2bDa=obtenerValorPartidaDob(rs0,"DDE1CAN7");
		double n13a2cDa=obtenerValorPartidaDob(rs0,"DDE2CAN7");
		double c25Da=0;

		// Individual limit is a base of 39000. Above it, o6 stays 0 and is still written,
		// replacing any earlier CAN7 value.
		if (k4Da<=39000){

			//si el conyuge tambien tiene derecho, las partidas CO y DCO se reparten al 50%
			if (ccaaCon==5 && k6<=39000)
				c25Da=redondea((200*(n9a2Da/c2Da+n7a2Da*0.5))
						+(400*(n9b2Da/c2Da+n7b2Da*0.5))
						+(600*(n9c2Da/c2Da+n7c2Da*0.5))
						+(700*(n9d2Da/c2Da+n7d2Da*0.5))
						+(400*(n13a2bDa/c2DaHC2+n11a2Da*0.5))
						+(800*(n13a2cDa/c2DaHC2+n11b2Da*0.5)),2);

			else c25Da=redondea((200*(n9a2Da/c2Da+n7a2Da))
						+(400*(n9b2Da/c2Da+n7b2Da))
						+(600*(n9c2Da/c2Da+n7c2Da))
						+(700*(n9d2Da/c2Da+n7d2Da))
						+(400*(n13a2bDa/c2DaHC2+n11a2Da))
						+(800*(n13a2cDa/c2DaHC2+n11b2Da)),2);

			// The quota left after CAN1 to CAN6 also includes CAN6, so CAN6 must run first.
			o6=redondea(limitarS(c25Da,(caDa-cbDa-ccDa-cdDa-ceDa-cfDa-ccdDa)),2);
		}

		escribirAutonomica(rs0,ccaaDecla,5,"CAN7",o6);

		calculosTotalesCanarias(rs0);
		calculosTotalesAutonomicas(rs0);

		bUC=0;

		//Declaracion del declarante con conyuge: se pasa a la del conyuge
		if ((tipoDeclaracionOriginal.equals(Declarantes.Declarante)) && (funcrentaValidador.isBConyuge(rs0))){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.Conyuge);
			bUC=1;
		}

		//Declaracion del conyuge: se pasa a la del declarante
		else if (tipoDeclaracionOriginal.equals(Declarantes.Conyuge)){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.Declarante);
			bUC=1;
		}

		// Divisors start at 1 and DE/DDE at 0. With no other member, their terms in the joint
		// formula are 0/1=0, not NaN.
		int c2Dc=1;
		int c2DcHC2=1;
		double n9a2Dc=0;
		double n9b2Dc=0;
		double n9c2Dc=0;
		double n9d2Dc=0;
		double n13a2bDc=0;
		double n13a2cDc=0;

		if (bUC!=0){

			c2Dc=porDefectoUnoInt(rs0,"NUM1CAN7");
			c2DcHC2=porDefectoUnoInt(rs0,"NUM1BCAN7");

			n9a2Dc=obtenerValorPartidaDob(rs0,"DE1CAN7");
			n9b2Dc=obtenerValorPartidaDob(rs0,"DE2CAN7");
			n9c2Dc=obtenerValorPartidaDob(rs0,"DE3CAN7");
			n9d2Dc=obtenerValorPartidaDob(rs0,"DE4CAN7");

			n13a2bDc=obtenerValorPartidaDob(rs0,"DDE1CAN7");
			n13a2cDc=obtenerValorPartidaDob(rs0,"DDE2CAN7");

			double o6Dc=0;

			if (k6<=39000){

				double caDc=obtenerValorPartidaDob(rs0,"CINTAUT");
				double cbDc=obtenerValorPartidaDob(rs0,"CAN1");
				double ccDc=obtenerValorPartidaDob(rs0,"CAN2");
				double cdDc=obtenerValorPartidaDob(rs0,"CAN3");
				double ceDc=obtenerValorPartidaDob(rs0,"CAN4");
				double cfDc=obtenerValorPartidaDob(rs0,"CAN5");
				double ccdDc=obtenerValorPartidaDob(rs0,"CAN6");

				double c25Dc;

				if (ccaaDecla==5 && k4Da<=39000)
					c25Dc=redondea((200*(n9a2Dc/c2Dc+n7a2Da*0.5))
							+(400*(n9b2Dc/c2Dc+n7b2Da*0.5))
							+(600*(n9c2Dc/c2Dc+n7c2Da*0.5))
							+(700*(n9d2Dc/c2Dc+n7d2Da*0.5))
							+(400*(n13a2bDc/c2DcHC2+n11a2Da*0.5))
							+(800*(n13a2cDc/c2DcHC2+n11b2Da*0.5)),2);

				else c25Dc=redondea((200*(n9a2Dc/c2Dc+n7a2Da))
							+(400*(n9b2Dc/c2Dc+n7b2Da))
							+(600*(n9c2Dc/c2Dc+n7c2Da))
							+(700*(n9d2Dc/c2Dc+n7d2Da))
							+(400*(n13a2bDc/c2DcHC2+n11a2Da))
							+(800*(n13a2cDc/c2DcHC2+n11b2Da)),2);

				o6Dc=redondea(limitarS(c25Dc,(caDc-cbDc-ccDc-cdDc-ceDc-cfDc-ccdDc)),2);
			}

			// Written even when the base is over 39000, as 0.
			escribirAutonomica(rs0,ccaaCon,5,"CAN7",o6Dc);

			calculosTotalesCanarias(rs0);
			calculosTotalesAutonomicas(rs0);
		}

		rs0=funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);
		int ocuadroUC;
		ocuadroUC=obtenerValorPartidaInt(rs0,"CAOC");
		double o6UC=0;

		if (funcrentaValidador.isBConjunta(rs0)){
			rs0=funcrentaValidador.irDeclaracion(rs0,Declarantes.UnidadFamiliar);

			// These variables now hold the joint declaration's values. The members' DE/DDE values
			// read earlier are kept.
			k4Da=obtenerValorPartidaDob(rs0,"BIGRALH");
			caDa=obtenerValorPartidaDob(rs0,"CINTAUT");
			cbDa=obtenerValorPartidaDob(rs0,"CAN1");
			ccDa=obtenerValorPartidaDob(rs0,"CAN2");
			cdDa=obtenerValorPartidaDob(rs0,"CAN3");
			ceDa=obtenerValorPartidaDob(rs0,"CAN4");
			cfDa=obtenerValorPartidaDob(rs0,"CAN5");
			ccdDa=obtenerValorPartidaDob(rs0,"CAN6");

			// The joint limit is a base of 52000. Above it, 0 is written for CAN7.
			if (k4Da<=52000){

				// Both members' DE and DDE are summed. CO and DCO count once in full.
				c25Da=redondea((200*(n9a2Da/c2Da+n9a2Dc/c2Dc+n7a2Da))
						+(400*(n9b2Da/c2Da+n9b2Dc/c2Dc+n7b2Da))
						+(600*(n9c2Da/c2Da+n9c2Dc/c2Dc+n7c2Da))
						+(700*(n9d2Da/c2Da+n9d2Dc/c2Dc+n7d2Da))
						+(400*(n13a2bDa/c2DaHC2+n13a2bDc/c2DcHC2+n11a2Da))
						+(800*(n13a2cDa/c2DaHC2+n13a2cDc/c2DcHC2+n11b2Da)),2);

				o6UC=redondea(limitarS(c25Da,(caDa-cbDa-ccDa-cdDa-ceDa-cfDa-ccdDa)),2);
			}

			escribirAutonomica(rs0,ocuadroUC,5,"CAN7",o6UC);

			calculosTotalesCanarias(rs0);
			calculosTotalesAutonomicas(rs0);
		}

		rs0=funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);

		if (esTodoJunto){

			this.canariasCAN8(rs0);
			this.canariasCAN9(rs0,false);
			this.canariasCAN10(rs0,false);
			this.canariasCAN11(rs0,false);
			this.canariasCAN12(rs0,false);
			this.canariasCAN13(rs0,false);
			this.canariasCAN15(rs0,false);
			this.canariasCAN16(rs0,false);

			terminarCalculos(rs0,tipoDeclaracionOriginal,ocuadroUC,5);

			funcrentaValidador.irDeclaracion(rs0,tipoDeclaracionOriginal);

		}

		return resultado;

	}


	/*
	 * Calculates the Canarias autonomic items CAN8 and CAN9 for the declarant, spouse, children and
	 * joint declaration, and writes each one into its own declaration.
	 */

    /**
     * Modulo de calculo de la partida CAN8 para Canarias
     *
     * @param sesion Una sesion implementando ISesion
     * @return Cadena con el resultado del calculo, "true" en caso correcto
     *
     */
    public String canariasCAN8(ISesion sesion) throws ExceptionMotor, NumberFormatException
    {
        String l_str = null;

        // Obtenemos la declaracion actual

        Declarantes cualDeclaracionActual = funcrentaValidador.cualDeclaracion(sesion);

        // Nos vamos a la declaracion del titular
        sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

        // Se obtiene el valor de los flags de minusvalia y las edades
        int dpgminDecl = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        // These are read while on the titular declaration and kept for the joint calculation after
        // the session has moved on.
        int dpgminCony = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        int edadDecl = obtenerValorPartidaInt(sesion, "EDADD");
        int edadCony = obtenerValorPartidaInt(sesion, "EDADC");

        // Primero calculo para el declarante

        int mind = calculaMinDec(sesion, Declarantes.Declarante);
        int edadd = calculaEdadDec(sesion, Declarantes.Declarante);
        int caocAux = calculaCCAADec(sesion, Declarantes.Declarante);

        double bigralhDecl = obtenerValorPartidaDob(sesion, "BIGRALH");
        double cuotaIntAutDecl = obtenerValorPartidaDob(sesion, "CINTAUT");
        double deduccionesCan1Decl = obtenerValorPartidaDob(sesion, "CAN1");
        double deduccionesCan2Decl = obtenerValorPartidaDob(sesion, "CAN2");
        double deduccionesCan3Decl = obtenerValorPartidaDob(sesion, "CAN3");
        double deduccionesCan4Decl = obtenerValorPartidaDob(sesion, "CAN4");
        double deduccionesCan5Decl = obtenerValorPartidaDob(sesion, "CAN5");
        double deduccionesCan6Decl = obtenerValorPartidaDob(sesion, "CAN6");
        double deduccionesCan7Decl = obtenerValorPartidaDob(sesion, "CAN7");

        double declarante_CAN8 = 0;

        // The rule is 300 with disability plus 120 when older than 64, only when BIGRALH is at
        // most 39000. For example, disability at age 70 gives 420, passed with the quota left
        // after CAN1 to CAN7 to limitarS.
        if (bigralhDecl <= 39000)
        {
            double c8_ant = 0;

            if (mind != 0)
            {
                c8_ant = 300;
            }

            if (edadd > 64)
            {
                c8_ant += 120;
            }

            double a2 = c8_ant;
            double a3 = cuotaIntAutDecl - deduccionesCan1Decl -
                    deduccionesCan2Decl - deduccionesCan3Decl -
                    deduccionesCan4Decl - deduccionesCan5Decl -
                    deduccionesCan6Decl - deduccionesCan7Decl;

            double c8 = limitarS(a2, a3);
            declarante_CAN8 = redondea(c8, 2);
        }

        // Escribo CAN8 en declaracion - declarante
        escribirAutonomica(sesion, caocAux, 5, "CAN8", declarante_CAN8);

        // Totals are recomputed right after each CAN8 write, before the session moves to another
        // declaration.
        calculosTotalesCanarias(sesion);
        calculosTotalesAutonomicas(sesion);

        // Conyuge

        if (funcrentaValidador.isBConyuge(sesion))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            int minc = calculaMinDec(sesion, Declarantes.Conyuge);
            int edadc = calculaEdadDec(sesion, Declarantes.Conyuge);
            caocAux = calculaCCAADec(sesion, Declarantes.Conyuge);

            double cuotaIntAut = obtenerValorPartidaDob(sesion, "CINTAUT");
            double can1 = obtenerValorPartidaDob(sesion, "CAN1");
            double can2 = obtenerValorPartidaDob(sesion, "CAN2");
            double can3 = obtenerValorPartidaDob(sesion, "CAN3");
            double can4 = obtenerValorPartidaDob(sesion, "CAN4");
            double can5 = obtenerValorPartidaDob(sesion, "CAN5");
            double can6 = obtenerValorPartidaDob(sesion, "CAN6");
            double can7 = obtenerValorPartidaDob(sesion, "CAN7");
            double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");

            double conyuge_CAN8 = 0;

            if (bigralh <= 39000)
            {
                double c8_ant = 0;

                if (minc != 0)
                {
                    c8_ant = 300;
                }

                if (edadc > 64)
                {
                    c8_ant += 120;
                }

                double a2 = c8_ant;
                double a3 = cuotaIntAut - can1 - can2 - can3 -
                        can4 - can5 - can6 - can7;

                double c8 = limitarS(a2, a3);
                conyuge_CAN8 = redondea(c8, 2);
            }

            // Escribo CAN8 en declaracion - conyuge

            escribirAutonomica(sesion, caocAux, 5, "CAN8", conyuge_CAN8);

            calculosTotalesCanarias(sesion);
            calculosTotalesAutonomicas(sesion);

        } // Conyuge

        // Hijos

        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++)
        {
            if (funcrentaValidador.isBHijos(sesion, i))
            {
                // Each child has its own declaration, coded 20 + 10 * i, so record 1 maps to 30
                // and record 2 to 40. Records are numbered from 1, and the loop bound is re-read
                // on every pass.
                sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseInt(20 + 10 * i));

                int mini = calculaMinDec(sesion, Declarantes.parseInt(20 + 10 * i));
                int _caoc = calculaCCAADec(sesion, Declarantes.parseInt(20 + 10 * i));

                double cuotaIntAut = obtenerValorPartidaDob(sesion, "CINTAUT");
                double can1 = obtenerValorPartidaDob(sesion, "CAN1");
                double can2 = obtenerValorPartidaDob(sesion, "CAN2");
                double can3 = obtenerValorPartidaDob(sesion, "CAN3");
                double can4 = obtenerValorPartidaDob(sesion, "CAN4");
                double can5 = obtenerValorPartidaDob(sesion, "CAN5");
                double can6 = obtenerValorPartidaDob(sesion, "CAN6");
                double can7 = obtenerValorPartidaDob(sesion, "CAN7");
                double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");

                double hijos_CAN8 = 0;

                if (bigralh <= 39000)
                {
                    double c8_ant = 0;

                    // Children get only the 300 disability amount and no age amount.
                    if (mini != 0)
                    {
                        c8_ant = 300;
                    }

                    double a2 = c8_ant;
                    double a3 = cuotaIntAut - can1 - can2 - can3 -
                            can4 - can5 - can6 - can7;

                    double c8 = limitarS(a2, a3);
                    hijos_CAN8 = redondea(c8, 2);
                }

                // Escribo CAN8 en declaracion - hijos

                escribirAutonomica(sesion, _caoc, 5, "CAN8", hijos_CAN8);

                calculosTotalesCanarias(sesion);
                calculosTotalesAutonomicas(sesion);
            } // Hijo
        } // Hijos

        // Unidad Familiar

        int valQ3 = obtenerValorPartidaInt(sesion, "CAOC");

        // valQ3 is the CAOC of whichever declaration the session was left on after the child loop.
        // It is used for the joint write and for terminarCalculosConHijos.
        double unidadFamiliar_CAN8 = 0;

        if (funcrentaValidador.isBConjunta(sesion))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

            double cuotaIntAut = obtenerValorPartidaDob(sesion, "CINTAUT");
            double can1 = obtenerValorPartidaDob(sesion, "CAN1");
            double can2 = obtenerValorPartidaDob(sesion, "CAN2");
            double can3 = obtenerValorPartidaDob(sesion, "CAN3");
            double can4 = obtenerValorPartidaDob(sesion, "CAN4");
            double can5 = obtenerValorPartidaDob(sesion, "CAN5");
            double can6 = obtenerValorPartidaDob(sesion, "CAN6");
            double can7 = obtenerValorPartidaDob(sesion, "CAN7");

            double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");

            // The joint declaration uses a 52000 limit instead of the individual 39000.
            if (bigralh <= 52000)
            {
                double c8_ant = 0;

                // The age and disability flags come from the titular declaration, read at the
                // start. Two spouses over 64, one with disability, and two qualifying children
                // give 120 + 120 + 300 + 600 = 1140 before the limit.
                if (edadDecl > 64)
                {
                    c8_ant += 120;
                }
                if (edadCony > 64)
                {
                    c8_ant += 120;
                }
                // The joint rule needs a positive flag, while the individual rules accept any
                // nonzero value.
                if (dpgminDecl > 0)
                {
                    c8_ant += 300;
                }
                if (dpgminCony > 0)
                {
                    c8_ant += 300;
                }

                // Por cada hijo (existe un vector)

                double c8_sum = 0;

                // This must run before the loop, because the loop reads the first ind entries of
                // sMinus, anyoNac and sOTRS.
                calculosPreviosCanariasYCastillaLeon(sesion);

                for (int i = 0; i < ind; i++)
                {
                    int dama = 0;
                    // A null or empty entry counts as 0. Any other text goes through
                    // Integer.parseInt, so a non-numeric entry throws NumberFormatException out of
                    // this method.
                    if ((sMinus[i] != null && !sMinus[i].equals("")))
                    {
                        dama = Integer.parseInt(sMinus[i]);
                    }
                    int nacido = anyoNac[i];
                    int dpto = 0;
                    if ((sOTRS[i] != null && !sOTRS[i].equals("")))
                    {
                        dpto = Integer.parseInt(sOTRS[i]);
                    }

                    boolean condicion = condicionCAN8(dama, nacido, dpto, i);

                    if (condicion)
                    {
                        c8_sum = c8_sum + 300;
                    }
                }

                double a2 = c8_ant + c8_sum;
                double a3 = cuotaIntAut - can1 - can2 - can3 -
                        can4 - can5 - can6 - can7;

                double c8 = limitarS(a2, a3);
                unidadFamiliar_CAN8 = redondea(c8, 2);
            }

            escribirAutonomica(sesion, valQ3, 5, "CAN8", unidadFamiliar_CAN8);

            calculosTotalesCanarias(sesion);
            calculosTotalesAutonomicas(sesion);

        }

        // Returns to the declaration that was current on entry before the dependent items are
        // recomputed.
        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        // The dependent items are run only from the declarant or spouse. Passing false stops each
        // of them from starting its own cascade again.
        if (cualDeclaracionActual.equals(Declarantes.Declarante)
            || cualDeclaracionActual.equals(Declarantes.Conyuge))
        {
            canariasCAN9(sesion, false);
            canariasCAN10(sesion, false);
            canariasCAN11(sesion, false);
            canariasCAN12(sesion, false);
            canariasCAN13(sesion, false);
            canariasCAN15(sesion, false);
            canariasCAN16(sesion, false);
        }

        terminarCalculosConHijos(sesion, cualDeclaracionActual, true, valQ3, 5);
        // This restores the entry declaration again, because terminarCalculosConHijos may leave
        // the session elsewhere.
        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        return "true";
    }

    /**
     * Modulo de calculo de la partida CAN9 para Canarias
     *
     * @param sesion Una sesion implementando ISesion
     * @param b Un booleano con el comportamiento a seguir. Cuando a true se actualiza posiciones
     *          de declaraciones posteriores
     * @return Cadena con el resultado del calculo, "true" en caso correcto
     *
     */
    public String canariasCAN9(ISesion sesion, Boolean b) throws ExceptionMotor, NumberFormatException
    {
        String l_str = null;

        // Obtenemos la declaracion actual

        Declarantes cualDeclaracionActual = funcrentaValidador.cualDeclaracion(sesion);

        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        int caocAux = calculaCCAADec(sesion, cualDeclaracionActual);

        double declarante_CAN9 = 0;

        double valQ1 = obtenerValorPartidaDob(sesion, "CINTAUT");
        double bigralhDecl = obtenerValorPartidaDob(sesion, "BIGRALH");

        double declarante_VAL21 = 0;
        double declarante_VAL22 = 0;
        double declarante_VAL23 = 0;
        double declarante_NUMD = 0;
        double declarante_MESES1 = 0;
        double declarante_MESES2 = 0;
        double declarante_MESES3 = 0;

        // Obtenemos los valores del declarante

        declarante_VAL21 = obtenerValorPartidaDob(sesion, "VAL21CAN9");
        declarante_VAL22 = obtenerValorPartidaDob(sesion, "VAL22CAN9");
        declarante_VAL23 = obtenerValorPartidaDob(sesion, "VAL23CAN9");

        declarante_NUMD = obtenerValorPartidaDob(sesion, "NUMDCAN9");
        // A count of 0 becomes 1. This keeps the 400 / NUMD cap below from dividing by zero.
        if (declarante_NUMD == 0)
        {
            declarante_NUMD = 1;
        }

        declarante_MESES1 = obtenerValorPartidaDob(sesion, "MESES1CAN9");
        if (declarante_MESES1 == 0)
        {
            // A missing month count defaults to the full Constantes.getCmeses(), so the cap stays
            // at its full value.
            declarante_MESES1 = Constantes.getCmeses();
        }
        declarante_MESES2 = obtenerValorPartidaDob(sesion, "MESES2CAN9");
        if (declarante_MESES2 == 0)
        {
            declarante_MESES2 = Constantes.getCmeses();
        }
        declarante_MESES3 = obtenerValorPartidaDob(sesion, "MESES3CAN9");
        if (declarante_MESES3 == 0)
        {
            declarante_MESES3 = Constantes.getCmeses();
        }

        // Hay conyuge?

        boolean htc = false;
        double conyuge_VAL21 = 0;
        double conyuge_VAL22 = 0;
        double conyuge_VAL23 = 0;
        double conyuge_NUMD = 1;
        double conyuge_MESES1 = Constantes.getCmeses();
        double conyuge_MESES2 = Constantes.getCmeses();
        double conyuge_MESES3 = Constantes.getCmeses();
        double bigralhCony = 0;

        // The "spouse" values always come from the other member. From Declarante they are read
        // from Conyuge, and from Conyuge they are read from Declarante. From any other declaration
        // htc stays false and the defaults remain: VAL 0, NUMD 1, full months, and BIGRALH 0,
        // which always passes the 39000 test.
        if (cualDeclaracionActual.equals(Declarantes.Declarante))
        {
            if (funcrentaValidador.isBConyuge(sesion))
            {
                sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                htc = true;
            }
        }
        else if (cualDeclaracionActual.equals(Declarantes.Conyuge))
        {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            htc = true;
        }

        if (htc)
        {

            bigralhCony = obtenerValorPartidaDob(sesion, "BIGRALH");

            conyuge_VAL21 = obtenerValorPartidaDob(sesion, "VAL21CAN9");
            conyuge_VAL22 = obtenerValorPartidaDob(sesion, "VAL22CAN9");
            conyuge_VAL23 = obtenerValorPartidaDob(sesion, "VAL23CAN9");

            conyuge_NUMD = obtenerValorPartidaDob(sesion, "NUMDCAN9");
            if (conyuge_NUMD == 0)
            {
                conyuge_NUMD = 1;
            }

            conyuge_MESES1 = obtenerValorPartidaDob(sesion, "MESES1CAN9");
            if (conyuge_MESES1 == 0)
            {
                conyuge_MESES1 = Constantes.getCmeses();
            }
            conyuge_MESES2 = obtenerValorPartidaDob(sesion, "MESES2CAN9");
            if (conyuge_MESES2 == 0)
            {
                conyuge_MESES2 = Constantes.getCmeses();
            }
            conyuge_MESES3 = obtenerValorPartidaDob(sesion, "MESES3CAN9");
            if (conyuge_MESES3 == 0)
            {
                conyuge_MESES3 = Constantes.getCmeses();
            }

        } // Conyuge presente

        // Volvemos al declarante

        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        // Both members must be at or below 39000. With no other member, bigralhCony stays 0.
        if (bigralhDecl <= 39000 && bigralhCony <= 39000)
        {

            // Each amount gives 15%, capped at 400 / NUMD * MESES / Cmeses. For example, with NUMD
            // 2 and MESES equal to Cmeses the cap is 200, so VAL21 1000 gives 150. With MESES at
            // half of Cmeses the cap drops to 100.
            double a21 = redondea(0.15 * declarante_VAL21, 2);
            double a22 = redondea(0.15 * declarante_VAL22, 2);
            double a23 = redondea(0.15 * declarante_VAL23, 2);

            // After the default above, NUMD is never 0. A negative count skips the cap entirely.
            if (declarante_NUMD > 0)
            {
                a21 = limitarS(a21,
                        redondea(400 / declarante_NUMD * declarante_MESES1 / Constantes.getCmeses(), 2));
                a22 = limitarS(a22,
                        redondea(400 / declarante_NUMD * declarante_MESES2 / Constantes.getCmeses(), 2));
                a23 = limitarS(a23,
                        redondea(400 / declarante_NUMD * declarante_MESES3 / Constantes.getCmeses(), 2));
            }

            double a = a21 + a22 + a23;
            declarante_CAN9 = a;
        }

        // CAN8 is subtracted here, so CAN8 must already be written. canariasCAN8 writes it before
        // calling this method.
        double b1 = valQ1 - obtenerValorPartidaDob(sesion, "CAN1")
                    - obtenerValorPartidaDob(sesion, "CAN2") - obtenerValorPartidaDob(sesion, "CAN3")
                    - obtenerValorPartidaDob(sesion, "CAN4") - obtenerValorPartidaDob(sesion, "CAN5")
                    - obtenerValorPartidaDob(sesion, "CAN6") - obtenerValorPartidaDob(sesion, "CAN7")
                    - obtenerValorPartidaDob(sesion, "CAN8");

        // The limit applies even when CAN9 stayed 0 because an income was over the limit.
        double c9 = limitarS(declarante_CAN9, b1);
        declarante_CAN9 = redondea(c9, 2);

        // Escribimos

        escribirAutonomica(sesion, caocAux, 5, "CAN9", declarante_CAN9);

        calculosTotalesCanarias(sesion);
        calculosTotalesAutonomicas(sesion);

        // conj is the CAOC of the current declaration and is used for the joint write and
        // terminarCalculos.
        int conj = obtenerValorPartidaInt(sesion, "CAOC");
        double unidadFamiliar_CAN9 = 0;

        if (funcrentaValidador.isBConjunta(sesion))
        {

            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

            double uf_valQ1 = obtenerValorPartidaDob(sesion, "CINTAUT");
            double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");

            if (bigralh <= 52000)
            {

                // The joint amount recomputes both members from the values read earlier. With no
                // other member, VAL is 0 and its share is 0.
                double a21 = redondea(0.15 * declarante_VAL21, 2);
                double a22 = redondea(0.15 * declarante_VAL22, 2);
                double a23 = redondea(0.15 * declarante_VAL23, 2);

                if (declarante_NUMD > 0)
                {
                    a21 = limitarS(a21,
                            redondea(400 / declarante_NUMD * declarante_MESES1 / Constantes.getCmeses(), 2));
                    a22 = limitarS(a22,
                            redondea(400 / declarante_NUMD * declarante_MESES2 / Constantes.getCmeses(), 2));
                    a23 = limitarS(a23,
                            redondea(400 / declarante_NUMD * declarante_MESES3 / Constantes.getCmeses(), 2));
                }

                double a = a21 + a22 + a23;

                double c21 = redondea(0.15 * conyuge_VAL21, 2);
                double c22 = redondea(0.15 * conyuge_VAL22, 2);
                double c23 = redondea(0.15 * conyuge_VAL23, 2);

                if (conyuge_NUMD > 0)
                {
                    c21 = limitarS(c21,
                            redondea(400 / conyuge_NUMD * conyuge_MESES1 / Constantes.getCmeses(), 2));
                    c22 = limitarS(c22,
                            redondea(400 / conyuge_NUMD * conyuge_MESES2 / Constantes.getCmeses(), 2));
                    c23 = limitarS(c23,
                            redondea(400 / conyuge_NUMD * conyuge_MESES3 / Constantes.getCmeses(), 2));
                }

                double c = c21 + c22 + c23;

                unidadFamiliar_CAN9 = a + c;
            }

            // The joint total is limited by the joint quota left after CAN1 to CAN8 and rounded to
            // 2 decimals.
            escribirAutonomica(sesion, conj, 5, "CAN9",
                    redondea(limitarS(unidadFamiliar_CAN9,
                    uf_valQ1 - obtenerValorPartidaDob(sesion, "CAN1")
                    - obtenerValorPartidaDob(sesion, "CAN2") - obtenerValorPartidaDob(sesion, "CAN3")
                    - obtenerValorPartidaDob(sesion, "CAN4") - obtenerValorPartidaDob(sesion, "CAN5")
                    - obtenerValorPartidaDob(sesion, "CAN6") - obtenerValorPartidaDob(sesion, "CAN7")
                    - obtenerValorPartidaDob(sesion, "CAN8")), 2));

            calculosTotalesCanarias(sesion);
            calculosTotalesAutonomicas(sesion);

        }

        sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);

        // When b is true, the later items and final totals are cascaded. canariasCAN8 passes false
        // because it runs the cascade itself.
        if (b)
        {
            canariasCAN10(sesion, false);
            canariasCAN11(sesion, false);
            canariasCAN12(sesion, false);
            canariasCAN13(sesion, false);
            canariasCAN15(sesion, false);
            canariasCAN16(sesion, false);
            terminarCalculos(sesion, cualDeclaracionActual, conj, 5);
            sesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracionActual);
        }

        return "true";
    }


	/*
	 * Computes the Canarias deductions CAN10 and CAN11 for the current declaration, for the other
	 * spouse's declaration when there is one, and for the unidad familiar under joint filing. Each
	 * amount is written with escribirAutonomica and followed by the Canarias and autonomic totals.
	 */

  /*
   ****************************************************************************
   *                                                                          *
   *                                 CANARIAS                                 *
   *                                 --------                                 *
   *                                                                          *
   ****************************************************************************
   */
  public String canariasCAN10(ISesion sesion, Boolean todasLasDeducciones)
      throws ExceptionMotor, NumberFormatException {

    Declarantes cuadroActual = funcrentaValidador.cualDeclaracion(sesion);
    int idx;
    int u;
    int caoc;

    ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, cuadroActual);

    int part = calculaCCAACon(sesionAux, cuadroActual);
    int decl = calculaCCAADec(sesionAux, cuadroActual);

    double can10;
    double rentaG;

    String check1DEC;
    String check2DEC;
    String check1TDEC;
    String check2TDEC;

    String check1CON;
    String check2CON;
    String check1TCON;
    String check2TCON;

    int    divisor;
    int    divisorCON;
    double reserva = 0.00;

    //Obtenemos
    rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");

    //Contribuyente
    check1DEC = sesionAux.getOperaciones().obtenerPartidaString("CAT1CAN10");
    check2DEC = sesionAux.getOperaciones().obtenerPartidaString("CAT2CAN10");
    check1TDEC = sesionAux.getOperaciones().obtenerPartidaString("CAT1TCAN10");
    check2TDEC = sesionAux.getOperaciones().obtenerPartidaString("CAT2TCAN10");
    divisor = porDefectoUnoInt(sesionAux, "NUMCAN10");

    //Preparamos
    calculosPreviosCanariasYCastillaLeon(sesionAux);
    u = 0;
    idx = 0;
    // Reads only the first ind entries of the three arrays as they stand after
    // calculosPreviosCanariasYCastillaLeon, so that call must come first and ind must not exceed
    // Constantes.getChijos().
    for (int t = 0; t < ind; t++) {
      int minus = 0;
      // A null or empty entry counts as 0. Any other non-numeric text makes parseInt throw
      // NumberFormatException out of the method.
      if (sMinus[t] != null && !sMinus[t].equals("")) {
        minus = Integer.parseInt(sMinus[t]);
      }
      // sRSUP[t] is dereferenced only when minus is 3, so a null there throws only for those
      // entries. u counts every such entry, and idx counts only those whose sDECOM is also
      // "false", so idx never exceeds u. The individual blocks test idx and the joint block tests
      // u.
      if (minus == 3 && sRSUP[t].equalsIgnoreCase("false")) {
        u++;
        if (sDECOM[t].equalsIgnoreCase("false")) {
          idx++;
        }
      }
    }
    int dpgminD = obtenerValorPartidaInt(sesionAux, "DPGMIN_D");
    int dpgminC = obtenerValorPartidaInt(sesionAux, "DPGMIN_C");

    //Extraemos lo que nos interesa
    if (check1DEC.equalsIgnoreCase("true")
        || check2DEC.equalsIgnoreCase("true")
        || check1TDEC.equalsIgnoreCase("true")
        || check2TDEC.equalsIgnoreCase("true")) {

      // Above 39000 (the bound is inclusive) reserva stays 0, so CAN10 is written as 0.
      if (rentaG <= 39000d) {
        if (dpgminD == 3 || dpgminC == 3 || idx > 0) {
          // Later flags overwrite earlier ones, so when several are set the last true one wins and
          // check2TDEC takes precedence. Example: check1DEC gives 250.00 and check2DEC gives
          // 500.00, while check2TDEC with divisor 3 gives 333.33.
          if (check1DEC.equalsIgnoreCase("true")) {
            reserva = 0.5d * 500d;
          }
          if (check2DEC.equalsIgnoreCase("true")) {
            reserva = 0.5d * 1000d;
          }
          if (check1TDEC.equalsIgnoreCase("true")) {
            reserva = redondea(500d / divisor, 2);
          }
          if (check2TDEC.equalsIgnoreCase("true")) {
            reserva = redondea(1000d / divisor, 2);
          }
        } else {
          if (check1DEC.equalsIgnoreCase("true")) {
            reserva = 0.5d * 200d;
          }
          if (check2DEC.equalsIgnoreCase("true")) {
            reserva = 0.5d * 400d;
          }
          if (check1TDEC.equalsIgnoreCase("true")) {
            reserva = redondea(200d / divisor, 2);
          }
          if (check2TDEC.equalsIgnoreCase("true")) {
            reserva = redondea(400d / divisor, 2);
          }
        }
      }
    }

    //Escribir CAN10
    can10 = redondea(limitarS(reserva,
                     obtenerValorPartidaDob(sesionAux, "CINTAUT")
                   - obtenerValorPartidaDob(sesionAux, "CAN1")
                   - obtenerValorPartidaDob(sesionAux, "CAN2")
                   - obtenerValorPartidaDob(sesionAux, "CAN3")
                   - obtenerValorPartidaDob(sesionAux, "CAN4")
                   - obtenerValorPartidaDob(sesionAux, "CAN5")
                   - obtenerValorPartidaDob(sesionAux, "CAN6")
                   - obtenerValorPartidaDob(sesionAux, "CAN7")
                   - obtenerValorPartidaDob(sesionAux, "CAN8")
                   - obtenerValorPartidaDob(sesionAux, "CAN9")), 2);

    escribirAutonomica(sesionAux, decl, 5, "CAN10", can10);

    //Totales
    calculosTotalesCanarias(sesionAux);
    calculosTotalesAutonomicas(sesionAux);

    boolean otro = false;
    //PREG.CONYUGE
    if (cuadroActual.equals(Declarantes.Declarante) &&
        funcrentaValidador.isBConyuge(sesionAux)) {
      // Only a declarante with a spouse, or a conyuge, moves to the other declaration. Starting
      // from the unidad familiar leaves otro false.
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux,
                                                   Declarantes.Conyuge);
      otro = true;
    } else {
      if (cuadroActual.equals(Declarantes.Conyuge)) {
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux,
                                                     Declarantes.Declarante);
        otro = true;
      }
    }

    can10 = 0.00;
    rentaG = 0.00;
    // These stay "" rather than null when there is no other declaration, so the equalsIgnoreCase
    // calls in the joint block read false instead of throwing.
    check1CON = "";
    check2CON = "";
    check1TCON = "";
    check2TCON = "";
    divisorCON = 1;
    reserva = 0.00;
    if (otro) {
      //Obtenemos
      rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");

      //Contribuyente
      check1TCON = sesionAux.getOperaciones().obtenerPartidaString("CAT1TCAN10");
      check2TCON = sesionAux.getOperaciones().obtenerPartidaString("CAT2TCAN10");
      divisorCON = porDefectoUnoInt(sesionAux, "NUMCAN10");

      //Extraemos lo que nos interesa
      if (check1DEC.equalsIgnoreCase("true")
          || check2DEC.equalsIgnoreCase("true")
          || check1TCON.equalsIgnoreCase("true")
          || check2TCON.equalsIgnoreCase("true")) {

        if (rentaG <= 39000d) {
          if (dpgminD == 3 || dpgminC == 3 || idx > 0) {
            if (check1DEC.equalsIgnoreCase("true")) {
              reserva = 0.5d * 500d;
            }
            if (check2DEC.equalsIgnoreCase("true")) {
              reserva = 0.5d * 1000d;
            }
            if (check1TCON.equalsIgnoreCase("true")) {
              reserva = redondea(500d / divisorCON, 2);
            }
            if (check2TCON.equalsIgnoreCase("true")) {
              reserva = redondea(1000d / divisorCON, 2);
            }
          } else {
            if (check1DEC.equalsIgnoreCase("true")) {
              reserva = 0.5d * 200d;
            }
            if (check2DEC.equalsIgnoreCase("true")) {
              reserva = 0.5d * 400d;
            }
            if (check1TCON.equalsIgnoreCase("true")) {
              reserva = redondea(200d / divisorCON, 2);
            }
            if (check2TCON.equalsIgnoreCase("true")) {
              reserva = redondea(400d / divisorCON, 2);
            }
          }
        }
      }

      //Escribir CAN 10
      can10 = redondea(limitarS(reserva,
                       obtenerValorPartidaDob(sesionAux, "CINTAUT")
                     - obtenerValorPartidaDob(sesionAux, "CAN1")
                     - obtenerValorPartidaDob(sesionAux, "CAN2")
                     - obtenerValorPartidaDob(sesionAux, "CAN3")
                     - obtenerValorPartidaDob(sesionAux, "CAN4")
                     - obtenerValorPartidaDob(sesionAux, "CAN5")
                     - obtenerValorPartidaDob(sesionAux, "CAN6")
                     - obtenerValorPartidaDob(sesionAux, "CAN7")
                     - obtenerValorPartidaDob(sesionAux, "CAN8")
                     - obtenerValorPartidaDob(sesionAux, "CAN9")), 2);

      escribirAutonomica(sesionAux, part, 5, "CAN10", can10);

      //Totales
      calculosTotalesCanarias(sesionAux);
      calculosTotalesAutonomicas(sesionAux);
    }

    // Read from whichever declaration sesionAux points at now (the other one when otro is set)
    // before switching to the unidad familiar. The value serves both the joint write and
    // terminarCalculos.
    caoc = obtenerValorPartidaInt(sesionAux, "CAOC");
    //IR BID.
    if (funcrentaValidador.isBConjunta(sesionAux)) {
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux,
                                                   Declarantes.UnidadFamiliar);

      can10 = 0.00;
      rentaG = 0.00;
      reserva = 0.00;

      //Obtenemos
      rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");
      //Extraemos lo que nos interesa
      if (check1DEC.equalsIgnoreCase("true")
          || check2DEC.equalsIgnoreCase("true")
          || check1TDEC.equalsIgnoreCase("true")
          || check2TDEC.equalsIgnoreCase("true")
          || check1TCON.equalsIgnoreCase("true")
          || check2TCON.equalsIgnoreCase("true")) {

        // The joint limit is 52000, tested against the unidad familiar's BIGRALH.
        if (rentaG <= 52000d) {
          if (dpgminD == 3 || dpgminC == 3 || u > 0) {
            if (check1DEC.equalsIgnoreCase("true")
                || check2DEC.equalsIgnoreCase("true")) {
              //Si son D y C en C el importe es el mismo para los dos.
              if (check1DEC.equalsIgnoreCase("true")) {
                reserva = 0.5d * 500d;
              }
              if (check2DEC.equalsIgnoreCase("true")) {
                reserva = 0.5d * 1000d;
              }
              // Example: with check2DEC the joint amount is 500.00 * 2 = 1000.00.
              reserva *= 2d;
            } else {
              //Si son D y C en T el importe se calcula por separado y se suma.
              double reservaCON = 0.00;
              if (check1TDEC.equalsIgnoreCase("true")) {
                reserva = redondea(500d / divisor, 2);
              }
              if (check2TDEC.equalsIgnoreCase("true")) {
                reserva = redondea(1000d / divisor, 2);
              }
              if (check1TCON.equalsIgnoreCase("true")) {
                reservaCON = redondea(500d / divisorCON, 2);
              }
              if (check2TCON.equalsIgnoreCase("true")) {
                reservaCON = redondea(1000d / divisorCON, 2);
              }
              // Example: check2TDEC and check2TCON, each with divisor 2, give 500.00 + 500.00 =
              // 1000.00.
              reserva += reservaCON;
            }
          } else {
            if (check1DEC.equalsIgnoreCase("true")
                || check2DEC.equalsIgnoreCase("true")) {
              //Si son D y C en C el importe es el mismo para los dos.
              if (check1DEC.equalsIgnoreCase("true")) {
                reserva = 0.5d * 200d;
              }
              if (check2DEC.equalsIgnoreCase("true")) {
                reserva = 0.5d * 400d;
              }
              reserva *= 2d;
            } else {
              //Si son D y C en T el importe se calcula por separado y se suma.
              double reservaCON = 0.00;
              if (check1TDEC.equalsIgnoreCase("true")) {
                reserva = redondea(200d / divisor, 2);
              }
              if (check2TDEC.equalsIgnoreCase("true")) {
                reserva = redondea(400d / divisor, 2);
              }
              if (check1TCON.equalsIgnoreCase("true")) {
                reservaCON = redondea(200d / divisorCON, 2);
              }
              if (check2TCON.equalsIgnoreCase("true")) {
                reservaCON = redondea(400d / divisorCON, 2);
              }
              reserva += reservaCON;
            }
          }
        }
      }

      //Escribir CAN 10
      can10 = redondea(limitarS(reserva,
                       obtenerValorPartidaDob(sesionAux, "CINTAUT")
                     - obtenerValorPartidaDob(sesionAux, "CAN1")
                     - obtenerValorPartidaDob(sesionAux, "CAN2")
                     - obtenerValorPartidaDob(sesionAux, "CAN3")
                     - obtenerValorPartidaDob(sesionAux, "CAN4")
                     - obtenerValorPartidaDob(sesionAux, "CAN5")
                     - obtenerValorPartidaDob(sesionAux, "CAN6")
                     - obtenerValorPartidaDob(sesionAux, "CAN7")
                     - obtenerValorPartidaDob(sesionAux, "CAN8")
                     - obtenerValorPartidaDob(sesionAux, "CAN9")), 2);

      escribirAutonomica(sesionAux, caoc, 5, "CAN10", can10);

      //Totales
      calculosTotalesCanarias(sesionAux);
      calculosTotalesAutonomicas(sesionAux);

    }

    // Returns to the starting declaration so the chained calls see the same cuadro as on entry.
    sesionAux = funcrentaValidador.irDeclaracion(sesionAux, cuadroActual);
    
    // Runs the remaining Canarias deductions, skipping CAN14, each with false, then
    // terminarCalculos with caoc.
    if (todasLasDeducciones) {
      canariasCAN11(sesionAux, false);
      canariasCAN12(sesionAux, false);
      canariasCAN13(sesionAux, false);
      canariasCAN15(sesionAux, false);
      canariasCAN16(sesionAux, false);
      terminarCalculos(sesionAux, cuadroActual, caoc, 5);
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux, cuadroActual);
    }
    
    return "true";
  }

  public String canariasCAN11(ISesion sesion, Boolean todasLasDeducciones)
      throws ExceptionMotor, NumberFormatException {

    Declarantes cuadroActual = funcrentaValidador.cualDeclaracion(sesion);
    ISesion sesionAux;
    int u;
    int part = 0;

    // Always starts from the declarante, whichever declaration was current.
    sesionAux = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

    int decl = calculaCCAADec(sesionAux, Declarantes.Declarante);

    double can11;
    double impcan11;
    double impcan11CON = 0.00;
    double rentaG;
    double reserva2;
    double cintAUT;
    double Can1;
    double Can2;
    double Can3;
    double Can4;
    double Can5;
    double Can6;
    double Can7;
    double Can8;
    double Can9;
    double Can10;

    impcan11 = obtenerValorPartidaDob(sesionAux, "IMPCAN11");
    rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");
    cintAUT = obtenerValorPartidaDob(sesionAux, "CINTAUT");
    Can1 = obtenerValorPartidaDob(sesionAux, "CAN1");
    Can2 = obtenerValorPartidaDob(sesionAux, "CAN2");
    Can3 = obtenerValorPartidaDob(sesionAux, "CAN3");
    Can4 = obtenerValorPartidaDob(sesionAux, "CAN4");
    Can5 = obtenerValorPartidaDob(sesionAux, "CAN5");
    Can6 = obtenerValorPartidaDob(sesionAux, "CAN6");
    Can7 = obtenerValorPartidaDob(sesionAux, "CAN7");
    Can8 = obtenerValorPartidaDob(sesionAux, "CAN8");
    Can9 = obtenerValorPartidaDob(sesionAux, "CAN9");
    Can10 = obtenerValorPartidaDob(sesionAux, "CAN10");

    can11 = 0.00;
    reserva2 = 0.00;

    // Bounds are strict: a BIGRALH of exactly 12000 gets 1.55, and exactly 24107.20 gets nothing.
    // Example: a base of 6000 after limitarS at 1.55 gives 93.00 before the quota limit.
    if (rentaG < 24107.20d) {
      if ((rentaG) < 12000d) {
        reserva2 = 1.75d;
      } else {
        reserva2 = 1.55d;
      }
      // Reads CAN10 as well, so canariasCAN10 must have written it first. The quota left after
      // CAN1 to CAN10 bounds the result.
      can11 = redondea(limitarS(redondea((reserva2 * limitarS(impcan11,
                                                              9040d)) / 100d,
                                         2),
                           cintAUT - Can1 - Can2 - Can3 - Can4 - Can5
                           - Can6 - Can7 - Can8 - Can9 - Can10), 2);
    }

    escribirAutonomica(sesionAux, decl, 5, "CAN11", can11);
    calculosTotalesCanarias(sesionAux);
    calculosTotalesAutonomicas(sesionAux);

    boolean otro = false;

    //PREG.CONYUGE
    if (funcrentaValidador.isBConyuge(sesionAux)) {
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
      // Here part comes from calculaCCAADec on the spouse, while canariasCAN10 uses
      // calculaCCAACon.
      part = calculaCCAADec(sesionAux, Declarantes.Conyuge);
      otro = true;
    }

    can11 = 0.00;
    reserva2 = 0.00;

    if (otro) {

      impcan11CON = obtenerValorPartidaDob(sesionAux, "IMPCAN11");
      rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");
      cintAUT = obtenerValorPartidaDob(sesionAux, "CINTAUT");
      Can1 = obtenerValorPartidaDob(sesionAux, "CAN1");
      Can2 = obtenerValorPartidaDob(sesionAux, "CAN2");
      Can3 = obtenerValorPartidaDob(sesionAux, "CAN3");
      Can4 = obtenerValorPartidaDob(sesionAux, "CAN4");
      Can5 = obtenerValorPartidaDob(sesionAux, "CAN5");
      Can6 = obtenerValorPartidaDob(sesionAux, "CAN6");
      Can7 = obtenerValorPartidaDob(sesionAux, "CAN7");
      Can8 = obtenerValorPartidaDob(sesionAux, "CAN8");
      Can9 = obtenerValorPartidaDob(sesionAux, "CAN9");
      Can10 = obtenerValorPartidaDob(sesionAux, "CAN10");

      //Se calcula
      if (rentaG < 24107.20d) {
        if ((rentaG) < 12000d) {
          reserva2 = 1.75d;
        } else {
          reserva2 = 1.55d;
        }
        can11 = redondea(limitarS(redondea((reserva2
                                    * limitarS(impcan11CON, 9040d)) / 100d, 2),
                                  cintAUT - Can1 - Can2 - Can3 - Can4
                                  - Can5 - Can6 - Can7 - Can8 - Can9 - Can10),
                         2);
      }

      escribirAutonomica(sesionAux, part, 5, "CAN11", can11);
      calculosTotalesCanarias(sesionAux);
      calculosTotalesAutonomicas(sesionAux);

    }

    // Taken from the spouse's declaration when otro is set, otherwise from the declarante's.
    u = obtenerValorPartidaInt(sesionAux, "CAOC");
    //IR BID
    if (funcrentaValidador.isBConjunta(sesionAux)) {
      sesionAux = funcrentaValidador.irDeclaracion(sesionAux,
                                                   Declarantes.UnidadFamiliar);

      can11 = 0.00;
      rentaG = 0.00;

      //Obtenemos
      rentaG = obtenerValorPartidaDob(sesionAux, "BIGRALH");
      cintAUT = obtenerValorPartidaDob(sesionAux, "CINTAUT");
      Can1 = obtenerValorPartidaDob(sesionAux, "CAN1");
      Can2 = obtenerValorPartidaDob(sesionAux, "CAN2");
      Can3 = obtenerValorPartidaDob(sesionAux, "CAN3");
      Can4 = obtenerValorPartidaDob(sesionAux, "CAN4");
      Can5 = obtenerValorPartidaDob(sesionAux, "CAN5");
      Can6 = obtenerValorPartidaDob(sesionAux, "CAN6");
      Can7 = obtenerValorPartidaDob(sesionAux, "CAN7");
      Can8 = obtenerValorPartidaDob(sesionAux, "CAN8");
      Can9 = obtenerValorPartidaDob(sesionAux, "CAN9");
      Can10 = obtenerValorPartidaDob(sesionAux, "CAN10");

      //Extraemos lo que nos interesa
      if (rentaG < 24107.20d) {
        if ((rentaG) < 12000d) {
          reserva2 = 1.75d;
        } else {
          reserva2 = 1.55d;
        }
        // The joint base is the sum of both individual IMPCAN11 values, passed once through
        // limitarS against 9040. impcan11CON stays 0 when there is no spouse.
        can11 = redondea(limitarS(redondea((reserva2
                                    * limitarS(impcan11 + impcan11CON, 9040d)) / 100d, 2),
                                  cintAUT - Can1 - Can2 - Can3 - Can4
                                  - Can5 - Can6 - Can7 - Can8 - Can9 - Can10),
                         2);
      }

      escribirAutonomica(sesionAux, u, 5, "CAN11", can11);
      calculosTotalesCanarias(sesionAux);
      calculosTotalesAutonomicas(sesionAux);

    }

    sesionAux = funcrentaValidador.irDeclaracion(sesionAux, cuadroActual);

    // The chain depends only on cuadroActual. todasLasDeducciones is not consulted, and nothing
    // runs when the call started from the unidad familiar.
    if (cuadroActual.equals(Declarantes.Declarante)
        || cuadroActual.equals(Declarantes.Conyuge)) {
          canariasCAN12(sesionAux, false);
          canariasCAN13(sesionAux, false);
          canariasCAN15(sesionAux, false);
          canariasCAN16(sesionAux, false);      
          terminarCalculos(sesionAux, cuadroActual, u, 5);
          sesionAux = funcrentaValidador.irDeclaracion(sesionAux, cuadroActual);
        }    
    
    return "true";
  }


    /**
     * CANARIAS
     * Autonomica-Cálculo casilla CAN12
     */
    public String canariasCAN12(ISesion sesion, Boolean tieneECompl)
            throws ExceptionMotor, NumberFormatException {
        Declarantes currentDecl = null;

        // Obtenemos la declaracion en curso
        // ******************************************************************************
        currentDecl = funcrentaValidador.cualDeclaracion(sesion);

        // ******************************************************************************
        // FASE 1: Irse a la declaracion del declarante y hacer los calculos de la casilla CAN12
        // ******************************************************************************
        double CAN12 = 0;
        // Phase 1 always works on the declarant, not the current declaration. currentDecl is kept
        // only to return to it at the end.
        ISesion sesionDef = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
        int caoc2 = calculaCCAADec(sesionDef, Declarantes.Declarante);
        // The declarant's amount is kept for phase 3, where it is added to the spouse's.
        double IMPCAN12 = obtenerValorPartidaDob(sesionDef, "IMPCAN12");
        // CAN12
        CAN12 = redondea(limitarS(redondea((0.75) * limitarS(IMPCAN12, 12080) / 100
                , (2)), (obtenerValorPartidaDob(sesionDef, "CINTAUT")
                        - obtenerValorPartidaDob(sesionDef, "CAN1")
                        - obtenerValorPartidaDob(sesionDef, "CAN2")
                        - obtenerValorPartidaDob(sesionDef, "CAN3")
                        - obtenerValorPartidaDob(sesionDef, "CAN4")
                        - obtenerValorPartidaDob(sesionDef, "CAN5")
                        - obtenerValorPartidaDob(sesionDef, "CAN6")
                        - obtenerValorPartidaDob(sesionDef, "CAN7")
                        - obtenerValorPartidaDob(sesionDef, "CAN8")
                        - obtenerValorPartidaDob(sesionDef, "CAN9")
                        - obtenerValorPartidaDob(sesionDef, "CAN10")
                        - obtenerValorPartidaDob(sesionDef, "CAN11"))), 2);
        // Written before the totals are recalculated, so that the declaration's totals include the
        // new CAN12.
        escribirAutonomica(sesionDef, caoc2, 5, "CAN12", CAN12);

        // Despues hago los calculos totales
        // ******************************************************************************
        calculosTotalesCanarias(sesionDef);
        // Totals are refreshed before leaving this declaration, because later boxes read CINTAUT
        // minus the CAN boxes from it.
        calculosTotalesAutonomicas(sesionDef);

        // ******************************************************************************
        // FASE 2: Si hay conyuge hacer los calculos de la casilla CAN12
        // ******************************************************************************
        double IMPCAN12CONYUGE = 0;
        // Without a spouse, IMPCAN12CONYUGE stays 0, so the joint sum in phase 3 uses only the
        // declarant's amount.
        if (funcrentaValidador.isBConyuge(sesionDef)) {

            // Aqui entramos en el caso de que tenga conyuge
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Conyuge);
            caoc2 = calculaCCAADec(sesionDef, Declarantes.Conyuge);

            CAN12 = 0;
            IMPCAN12CONYUGE = obtenerValorPartidaDob(sesionDef, "IMPCAN12");
            // CAN12
            CAN12 = redondea(limitarS(redondea((0.75) * limitarS(IMPCAN12CONYUGE, 12080) / 100
                    , (2)), (obtenerValorPartidaDob(sesionDef, "CINTAUT")
                            - obtenerValorPartidaDob(sesionDef, "CAN1")
                            - obtenerValorPartidaDob(sesionDef, "CAN2")
                            - obtenerValorPartidaDob(sesionDef, "CAN3")
                            - obtenerValorPartidaDob(sesionDef, "CAN4")
                            - obtenerValorPartidaDob(sesionDef, "CAN5")
                            - obtenerValorPartidaDob(sesionDef, "CAN6")
                            - obtenerValorPartidaDob(sesionDef, "CAN7")
                            - obtenerValorPartidaDob(sesionDef, "CAN8")
                            - obtenerValorPartidaDob(sesionDef, "CAN9")
                            - obtenerValorPartidaDob(sesionDef, "CAN10")
                            - obtenerValorPartidaDob(sesionDef, "CAN11"))), 2);
            escribirAutonomica(sesionDef, caoc2, 5, "CAN12", CAN12);

            // Despues hago los calculos totales
            calculosTotalesCanarias(sesionDef);
            calculosTotalesAutonomicas(sesionDef);

        } // con cónyuge

        // ******************************************************************************
        // FASE 3: Si hay declaracion conjunta hacer los calculos de la casilla CAN12
        // ******************************************************************************
        caoc2 = obtenerValorPartidaInt(sesionDef, "CAOC");
        // caoc2 is now the CAOC of the declaration sesionDef points to: the spouse's if there is
        // one, otherwise the declarant's. That value is what gets written for the joint return and
        // passed on to terminarCalculos.
        if (funcrentaValidador.isBConjunta(sesionDef)) {

            // Aqui entramos en el caso de que sea conjunta
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.UnidadFamiliar);

            // The 12080 limit is applied to the sum of both amounts, not to each one, so a joint
            // return does not get a doubled base.
            CAN12 = 0;
            // CAN12
            CAN12 = redondea(limitarS(redondea((0.75) * limitarS(IMPCAN12 + IMPCAN12CONYUGE, 12080) / 100
                    , (2)), (obtenerValorPartidaDob(sesionDef, "CINTAUT")
                            - obtenerValorPartidaDob(sesionDef, "CAN1")
                            - obtenerValorPartidaDob(sesionDef, "CAN2")
                            - obtenerValorPartidaDob(sesionDef, "CAN3")
                            - obtenerValorPartidaDob(sesionDef, "CAN4")
                            - obtenerValorPartidaDob(sesionDef, "CAN5")
                            - obtenerValorPartidaDob(sesionDef, "CAN6")
                            - obtenerValorPartidaDob(sesionDef, "CAN7")
                            - obtenerValorPartidaDob(sesionDef, "CAN8")
                            - obtenerValorPartidaDob(sesionDef, "CAN9")
                            - obtenerValorPartidaDob(sesionDef, "CAN10")
                            - obtenerValorPartidaDob(sesionDef, "CAN11"))), 2);
            escribirAutonomica(sesionDef, caoc2, 5, "CAN12", CAN12);

            // Despues hago los calculos totales
            calculosTotalesCanarias(sesionDef);
            calculosTotalesAutonomicas(sesionDef);

        } // conjunta

        ISesion sesionACalcular = funcrentaValidador.irDeclaracion(sesionDef, currentDecl);
        // Follow-on boxes run only for an individual declaration. Each one gets false so that
        // canariasCAN13 and canariasCAN15 do not start their own chain, and terminarCalculos runs
        // once here. The tieneECompl argument of this method is not used.
        if (currentDecl.equals(Declarantes.Declarante) || currentDecl.equals(Declarantes.Conyuge)) {
            canariasCAN13(sesionACalcular, false);
            canariasCAN15(sesionACalcular, false);
            canariasCAN16(sesionACalcular, false);
            // The caoc2 passed here is the value read before phase 3.
            terminarCalculos(sesionACalcular, currentDecl, caoc2, 5);
            //volver a la declaracion original
            funcrentaValidador.irDeclaracion(sesionACalcular, currentDecl);
        }

        // Always returns "true". Failures surface only as exceptions.
        return "true";
    } // CANARIAS CAN12


    /**
     * CANARIAS
     * Autonomica-Cálculo casilla CAN13
     */
    public String canariasCAN13(ISesion sesion, Boolean tieneECompl)
            throws ExceptionMotor, NumberFormatException {
        Declarantes currentDecl = null;

        //Obtenemos la declaracion en curso
        // ******************************************************************************
        currentDecl = funcrentaValidador.cualDeclaracion(sesion);

        // ******************************************************************************
        // FASE 1: Hacer los calculos de la casilla CAN13 en la declaracion en curso
        // ******************************************************************************

        ISesion sesionDef = funcrentaValidador.irDeclaracion(sesion, currentDecl);

        int caoc7 = calculaCCAADec(sesionDef, currentDecl);

        double CAN13 = 0;

        double BIGRALH = obtenerValorPartidaDob(sesionDef, "BIGRALH");
        double IMPCAN13 = obtenerValorPartidaDob(sesionDef, "IMPCAN13");
        // This is the quota left after CAN1 to CAN12. It needs CAN12 already written, which is why
        // canariasCAN12 writes CAN12 before calling this method.
        double DEDCAN13X5 = obtenerValorPartidaDob(sesionDef, "CINTAUT")
                - obtenerValorPartidaDob(sesionDef, "CAN1")
                - obtenerValorPartidaDob(sesionDef, "CAN2")
                - obtenerValorPartidaDob(sesionDef, "CAN3")
                - obtenerValorPartidaDob(sesionDef, "CAN4")
                - obtenerValorPartidaDob(sesionDef, "CAN5")
                - obtenerValorPartidaDob(sesionDef, "CAN6")
                - obtenerValorPartidaDob(sesionDef, "CAN7")
                - obtenerValorPartidaDob(sesionDef, "CAN8")
                - obtenerValorPartidaDob(sesionDef, "CAN9")
                - obtenerValorPartidaDob(sesionDef, "CAN10")
                - obtenerValorPartidaDob(sesionDef, "CAN11")
                - obtenerValorPartidaDob(sesionDef, "CAN12");

        String NIFCAN13 = sesionDef.getOperaciones().obtenerPartidaString("NIFCAN13");
        String RCCAN13 = sesionDef.getOperaciones().obtenerPartidaString("RCCAN13");
        String RCNOCAN13 = sesionDef.getOperaciones().obtenerPartidaString("RCNOCAN13");
        String NONIFCAN13 = sesionDef.getOperaciones().obtenerPartidaString("VNONIFCAN13");

        // Individual rule: the amount must exceed 10% of BIGRALH, and BIGRALH must be at most
        // 20000. The deduction is 15% of the amount, with 500 as the limitarS bound. For example,
        // BIGRALH 18000 and IMPCAN13 3000 (over 1800) give 450.00, while IMPCAN13 4000 gives
        // 600.00 before the 500 bound.
        if ((IMPCAN13 > (0.1) * BIGRALH) && BIGRALH <= 20000) {
            CAN13 = limitarS(redondea((0.15) * IMPCAN13, (2)), 500);
        } // (0.1)*&BIGRALH)&(&BIGRALH<=20000

        // The result is then bounded by what is left of the quota after CAN1 to CAN12.
        CAN13 = redondea(limitarS(CAN13, DEDCAN13X5), 2);

        escribirAutonomicaConNIFYNONIF(sesionDef, caoc7, 5, "CAN13", CAN13, "NIFCAN", NIFCAN13, "NONIFCAN", NONIFCAN13);

        // CANON and the cadastral references are filled only when a deduction exists. Otherwise
        // they are set to empty strings, so values from an earlier calculation do not remain.
        if (CAN13 > 0 && caoc7 == 5) {
            // Grabar la partida CANON con el valor de IMPCAN13 y las referencias catastrales
            sesionDef.getOperaciones().establecerPartida("CANON", String.valueOf(IMPCAN13));
            sesionDef.getOperaciones().establecerPartida("RCCAN", RCCAN13);
            sesionDef.getOperaciones().establecerPartida("RCNO", RCNOCAN13);
        } else {
            sesionDef.getOperaciones().establecerPartida("CANON", "");
            sesionDef.getOperaciones().establecerPartida("RCCAN", "");
            sesionDef.getOperaciones().establecerPartida("RCNO", "");
        }

        // Despues hago los calculos totales
        // ******************************************************************************
        calculosTotalesCanarias(sesionDef);
        calculosTotalesAutonomicas(sesionDef);

        // ******************************************************************************
        // FASE 2: Si hay otro conyuge, recoger sus datos de la casilla CAN13.
        // Los datos *DEC quedan con los del declarante y los *CONYUGE con los del cónyuge.
        // ******************************************************************************
        double IMPCAN13CONYUGE = 0;

        String RCCAN13CONYUGE = "", RCNO13CONYUGE = "", NONIFCAN13CONYUGE = "", NIFCAN13CONYUGE = "";
        // The defaults assume the current declaration is the declarant's. The block below corrects
        // this when it is the spouse's.
        double IMPCAN13DEC = IMPCAN13;
        String NIFCAN13DEC = NIFCAN13, NONIFCAN13DEC = NONIFCAN13, RCCAN13DEC = RCCAN13, RCNOCAN13DEC = RCNOCAN13;

        if ((currentDecl.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionDef))
                || currentDecl.equals(Declarantes.Conyuge)) {
            if (currentDecl.equals(Declarantes.Declarante)) {
                // ir al cónyuge a recoger datos
                sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Conyuge);
            } else { // currentDecl.equals(Declarantes.Conyuge)
                // ir al declarante a recoger datos
                sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Declarante);
            }

            IMPCAN13CONYUGE = obtenerValorPartidaDob(sesionDef, "IMPCAN13");
            NIFCAN13CONYUGE = sesionDef.getOperaciones().obtenerPartidaString("NIFCAN13");
            RCCAN13CONYUGE = sesionDef.getOperaciones().obtenerPartidaString("RCCAN13");
            RCNO13CONYUGE = sesionDef.getOperaciones().obtenerPartidaString("RCNOCAN13");
            NONIFCAN13CONYUGE = sesionDef.getOperaciones().obtenerPartidaString("VNONIFCAN13");

            // When the current declaration is the spouse's, the values just read belong to the
            // declarant, so they are swapped. After this block the *DEC variables always hold the
            // declarant's data and the *CONYUGE variables the spouse's, whichever declaration is
            // current.
            if (currentDecl.equals(Declarantes.Conyuge)) {
                // Los datos recien leidos son los del declarante: se intercambian
                IMPCAN13DEC = IMPCAN13CONYUGE;
                IMPCAN13CONYUGE = IMPCAN13;
                NIFCAN13DEC = NIFCAN13CONYUGE;
                NIFCAN13CONYUGE = NIFCAN13;
                NONIFCAN13DEC = NONIFCAN13CONYUGE;
                NONIFCAN13CONYUGE = NONIFCAN13;
                RCCAN13DEC = RCCAN13CONYUGE;
                RCCAN13CONYUGE = RCCAN13;
                RCNOCAN13DEC = RCNO13CONYUGE;
                RCNO13CONYUGE = RCNOCAN13;
            }

        } // cónyuge


        // ******************************************************************************
        // FASE 3: Si se ha presentado unidad familiar, calcular la casilla CAN13 con la suma de
        // los importes de declarante y cónyuge y elegir de quién se toman NIF, NONIF y referencias catastrales
        // ******************************************************************************
        caoc7 = obtenerValorPartidaInt(sesionDef, "CAOC");
        if (funcrentaValidador.isBConjunta(sesionDef)) {

            // Aqui entramos en el caso de que sea conjunta
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.UnidadFamiliar);

            CAN13 = 0;

            BIGRALH = obtenerValorPartidaDob(sesionDef, "BIGRALH");

            // The joint threshold is 30000 instead of 20000, applied to the sum of both amounts.
            // For example, BIGRALH 25000 with a sum of 3000 (over 2500) gives 450.00.
            if ((IMPCAN13DEC + IMPCAN13CONYUGE > (0.1) * BIGRALH) && BIGRALH <= 30000) {
                CAN13 = limitarS(redondea((0.15) * (IMPCAN13DEC + IMPCAN13CONYUGE), (2)), 500);
            } // (0.1)*&BIGRALH)&(&BIGRALH<=30000

            DEDCAN13X5 = obtenerValorPartidaDob(sesionDef, "CINTAUT")
                    - obtenerValorPartidaDob(sesionDef, "CAN1")
                    - obtenerValorPartidaDob(sesionDef, "CAN2")
                    - obtenerValorPartidaDob(sesionDef, "CAN3")
                    - obtenerValorPartidaDob(sesionDef, "CAN4")
                    - obtenerValorPartidaDob(sesionDef, "CAN5")
                    - obtenerValorPartidaDob(sesionDef, "CAN6")
                    - obtenerValorPartidaDob(sesionDef, "CAN7")
                    - obtenerValorPartidaDob(sesionDef, "CAN8")
                    - obtenerValorPartidaDob(sesionDef, "CAN9")
                    - obtenerValorPartidaDob(sesionDef, "CAN10")
                    - obtenerValorPartidaDob(sesionDef, "CAN11")
                    - obtenerValorPartidaDob(sesionDef, "CAN12");

            CAN13 = redondea(limitarS(CAN13, DEDCAN13X5), 2);

            double IMPCAN13SUMA = 0;
            String NIF13SUM = "";
            String NONIF13SUM = "";
            String RCCAN13SUM;
            String RCNO13SUM;

            // Choosing whose data goes on the joint return: if both have a NIF, take the one with
            // the larger amount, with a tie going to the declarant. If neither has one, take the
            // declarant's NONIF when it is not empty, otherwise the spouse's. If only one has a
            // NIF, take that one. Whichever of NIF13SUM and NONIF13SUM is not chosen stays empty.
            if (CAN13 > 0) {
                IMPCAN13SUMA = IMPCAN13DEC + IMPCAN13CONYUGE;
                if (!NIFCAN13DEC.equalsIgnoreCase("") && !NIFCAN13CONYUGE.equalsIgnoreCase("")) {
                    // Los dos tienen NIF: se toman los datos del que tenga mayor importe
                    if (IMPCAN13DEC >= IMPCAN13CONYUGE) {
                        NIF13SUM = NIFCAN13DEC;
                        RCCAN13SUM = RCCAN13DEC;
                        RCNO13SUM = RCNOCAN13DEC;
                    } else {
                        NIF13SUM = NIFCAN13CONYUGE;
                        RCCAN13SUM = RCCAN13CONYUGE;
                        RCNO13SUM = RCNO13CONYUGE;
                    }
                } else if (NIFCAN13DEC.equalsIgnoreCase("") && NIFCAN13CONYUGE.equalsIgnoreCase("")) {
                    // Ninguno tiene NIF: se toman los datos NONIF
                    if (!NONIFCAN13DEC.equalsIgnoreCase("")) {
                        NONIF13SUM = NONIFCAN13DEC;
                        RCCAN13SUM = RCCAN13DEC;
                        RCNO13SUM = RCNOCAN13DEC;
                    } else {
                        NONIF13SUM = NONIFCAN13CONYUGE;
                        RCCAN13SUM = RCCAN13CONYUGE;
                        RCNO13SUM = RCNO13CONYUGE;
                    }
                } else {
                    // Solo uno tiene NIF: se toman sus datos
                    if (!NIFCAN13DEC.equalsIgnoreCase("")) {
                        NIF13SUM = NIFCAN13DEC;
                        RCCAN13SUM = RCCAN13DEC;
                        RCNO13SUM = RCNOCAN13DEC;
                    } else {
                        NIF13SUM = NIFCAN13CONYUGE;
                        RCCAN13SUM = RCCAN13CONYUGE;
                        RCNO13SUM = RCNO13CONYUGE;
                    }
                }
            } else {
                RCCAN13SUM = "";
                RCNO13SUM = "";
            }

            escribirAutonomicaConNIFYNONIF(sesionDef, caoc7, 5, "CAN13", CAN13, "NIFCAN", NIF13SUM, "NONIFCAN", NONIF13SUM);

            // Unlike phase 1, this runs whenever caoc7 == 5, even if CAN13 is 0. In that case
            // CANON gets String.valueOf(0.0), which is "0.0", and the references get empty
            // strings.
            if (caoc7 == 5) {
                // escribo los datos en las partidas de la unidad familiar
                sesionDef.getOperaciones().establecerPartida("CANON", String.valueOf(IMPCAN13SUMA));
                sesionDef.getOperaciones().establecerPartida("RCCAN", RCCAN13SUM);
                sesionDef.getOperaciones().establecerPartida("RCNO", RCNO13SUM);
            } // caoc7==5

            // Despues hago los calculos totales
            calculosTotalesCanarias(sesionDef);
            calculosTotalesAutonomicas(sesionDef);

        } // conjunta

        // Después de recorrerse todas las declaraciones vuelvo a la que me hallo calculando
        ISesion sesionACalcular = funcrentaValidador.irDeclaracion(sesionDef, currentDecl);
        // With false, as when called from canariasCAN12, the caller finishes the chain. With true,
        // this method runs CAN15, CAN16 and terminarCalculos itself.
        if (tieneECompl) {
            canariasCAN15(sesionACalcular, false);
            canariasCAN16(sesionACalcular, false);
            terminarCalculos(sesionACalcular, currentDecl, caoc7, 5);
            //volver a la declaracion original
            funcrentaValidador.irDeclaracion(sesionACalcular, currentDecl);
        }
        return "true";
    } // CANARIAS CAN13


    /**
     * CANARIAS
     * Autonomica-Cálculo casilla CAN15
     */
    public String canariasCAN15(ISesion sesion, Boolean tieneECompl)
            throws ExceptionMotor, NumberFormatException {
        Declarantes currentDecl = null;

        // Obtenemos la declaracion en curso
        // ******************************************************************************
        currentDecl = funcrentaValidador.cualDeclaracion(sesion);

        // ******************************************************************************
        // FASE 1: Hacer los calculos de la casilla CAN15 en la declaracion en curso
        // ******************************************************************************

        ISesion sesionDef = funcrentaValidador.irDeclaracion(sesion, currentDecl);

        int caoc15 = calculaCCAADec(sesionDef, currentDecl);

        double CAN15 = 0;


        // TPDIN here is the sum of five partidas, not just the TPDIN partida.
        double TPDIN = obtenerValorPartidaDob(sesionDef, "TPDIN")
                + obtenerValorPartidaDob(sesionDef, "TPESP")
                + obtenerValorPartidaDob(sesionDef, "TPPP")
                + obtenerValorPartidaDob(sesionDef, "TPPRIMA")
                + obtenerValorPartidaDob(sesionDef, "TPPPD");

        // General base plus savings base minus TPTOTAL, which is the income compared against 1600.
        double BIGRALH = obtenerValorPartidaDob(sesionDef, "BIGRALH")
                + obtenerValorPartidaDob(sesionDef, "BIAHOH")
                - obtenerValorPartidaDob(sesionDef, "TPTOTAL");

        String DECCAN15 = sesionDef.getOperaciones().obtenerPartidaString("DECCAN15");

        // The flag is compared as text against "true", ignoring case.
        if (DECCAN15.equalsIgnoreCase("true")) {
            // The 100 is granted only when 11200 < TPDIN <= 22000 and the other base is <= 1600.
            // For example, TPDIN 15000 with base 1000 gives 100, while TPDIN 11200 exactly gives
            // 0. The single & evaluates both sides but gives the same result as &&.
            if ((TPDIN) <= 22000 && (TPDIN) > 11200 & (BIGRALH) <= 1600) {
                CAN15 = 100;
            }
        }

        // This is the quota left after CAN1 to CAN13, so CAN13 must already be written when this
        // runs.
        double DEDCAN15X5 = obtenerValorPartidaDob(sesionDef, "CINTAUT")
                - obtenerValorPartidaDob(sesionDef, "CAN1")
                - obtenerValorPartidaDob(sesionDef, "CAN2")
                - obtenerValorPartidaDob(sesionDef, "CAN3")
                - obtenerValorPartidaDob(sesionDef, "CAN4")
                - obtenerValorPartidaDob(sesionDef, "CAN5")
                - obtenerValorPartidaDob(sesionDef, "CAN6")
                - obtenerValorPartidaDob(sesionDef, "CAN7")
                - obtenerValorPartidaDob(sesionDef, "CAN8")
                - obtenerValorPartidaDob(sesionDef, "CAN9")
                - obtenerValorPartidaDob(sesionDef, "CAN10")
                - obtenerValorPartidaDob(sesionDef, "CAN11")
                - obtenerValorPartidaDob(sesionDef, "CAN12")
                - obtenerValorPartidaDob(sesionDef, "CAN13");

        //Y la cantidad no superará lo que quede de cuota tras las casillas
        //CAN1,CAN2,CAN3,CAN4,CAN5,CAN6,CAN7,CAN8,CAN9,CAN10,CAN11,CAN12 y CAN13.
        CAN15 = redondea(limitarS(CAN15, DEDCAN15X5), 2);


        escribirAutonomica(sesionDef, caoc15, 5, "CAN15", CAN15);

        // Despues hago los calculos totales
        // ******************************************************************************
        calculosTotalesCanarias(sesionDef);
        calculosTotalesAutonomicas(sesionDef);


        // ******************************************************************************
        // FASE 2: Leer la partida DECCAN15 del declarante, del cónyuge y de los descendientes
        // ******************************************************************************

        sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Declarante);

        // Phase 2 always starts from the declarant, whatever the current declaration is.
        String DECCAN15_DEC = sesionDef.getOperaciones().obtenerPartidaString("DECCAN15");
        String DECCAN15CON = "";
        // The array is sized from the count in the declarant's declaration. Entries stay null for
        // descendants where isBHijos is false.
        String[] DECCAN15HIJOS = new String[(int) sesionDef.getOperaciones().recordCount("DESCENDIENTESRENTAS")];


        if ((funcrentaValidador.isBConyuge(sesionDef))) {
            //Aqui ir al cónyuge y leer variables
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.Conyuge);
            DECCAN15CON = sesionDef.getOperaciones().obtenerPartidaString("DECCAN15");
        } // conyuge


        // The limit is re-read from sesionDef, which moves to a different descendant on each pass.
        // contador runs from 1, so the array slot is contador - 1.
        for (int contador = 1; contador <= sesionDef.getOperaciones().recordCount("DESCENDIENTESRENTAS"); contador++) {
            if (funcrentaValidador.isBHijos(sesionDef, contador)) {
                // La declaracion de cada descendiente esta en la posicion 20 + contador * 10
                sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.parseInt(20 + contador * 10));
                DECCAN15HIJOS[contador - 1] = sesionDef.getOperaciones().obtenerPartidaString("DECCAN15");
            }
        }

        // Reset so the joint amount does not include the value computed in phase 1 for the current
        // declaration.
        CAN15 = 0;

        // CAOC is read from whichever declaration the spouse and descendant visits left sesionDef
        // on.
        caoc15 = obtenerValorPartidaInt(sesionDef, "CAOC");
        if (funcrentaValidador.isBConjunta(sesionDef)) {

            // Aqui entramos en el caso de que sea conjunta
            sesionDef = funcrentaValidador.irDeclaracion(sesionDef, Declarantes.UnidadFamiliar);

            TPDIN = obtenerValorPartidaDob(sesionDef, "TPDIN")
                    + obtenerValorPartidaDob(sesionDef, "TPESP")
                    + obtenerValorPartidaDob(sesionDef, "TPPP")
                    + obtenerValorPartidaDob(sesionDef, "TPPRIMA")
                    + obtenerValorPartidaDob(sesionDef, "TPPPD");

            BIGRALH = obtenerValorPartidaDob(sesionDef, "BIGRALH")
                    + obtenerValorPartidaDob(sesionDef, "BIAHOH")
                    - obtenerValorPartidaDob(sesionDef, "TPTOTAL");

            // This is the same band as in phase 1, applied to the unit's totals. Each member's
            // DECCAN15 then adds its own devuelveCAN15 amount, so the joint box can exceed the
            // individual 100.
            if ((TPDIN) <= 22000 & (TPDIN) > 11200 & BIGRALH <= 1600) {
                CAN15 = CAN15 + devuelveCAN15(DECCAN15_DEC) + devuelveCAN15(DECCAN15CON);
                // The count is read again, this time in the unit's declaration. The loop relies on
                // it not exceeding the array length taken from the declarant, or the index goes
                // out of bounds.
                for (int contador = 1; contador <= sesionDef.getOperaciones().recordCount("DESCENDIENTESRENTAS"); contador++) {
                    CAN15 += devuelveCAN15(DECCAN15HIJOS[contador - 1]);
                }
            }

            DEDCAN15X5 = obtenerValorPartidaDob(sesionDef, "CINTAUT")
                    - obtenerValorPartidaDob(sesionDef, "CAN1")
                    - obtenerValorPartidaDob(sesionDef, "CAN2")
                    - obtenerValorPartidaDob(sesionDef, "CAN3")
                    - obtenerValorPartidaDob(sesionDef, "CAN4")
                    - obtenerValorPartidaDob(sesionDef, "CAN5")
                    - obtenerValorPartidaDob(sesionDef, "CAN6")
                    - obtenerValorPartidaDob(sesionDef, "CAN7")
                    - obtenerValorPartidaDob(sesionDef, "CAN8")
                    - obtenerValorPartidaDob(sesionDef, "CAN9")
                    - obtenerValorPartidaDob(sesionDef, "CAN10")
                    - obtenerValorPartidaDob(sesionDef, "CAN11")
                    - obtenerValorPartidaDob(sesionDef, "CAN12")
                    - obtenerValorPartidaDob(sesionDef, "CAN13");

            CAN15 = redondea(limitarS(CAN15, DEDCAN15X5), 2);

            escribirAutonomica(sesionDef, caoc15, 5, "CAN15", CAN15);

            // Despues hago los calculos totales
            // ******************************************************************************
            calculosTotalesCanarias(sesionDef);
            calculosTotalesAutonomicas(sesionDef);


        } // En caso de que sea conjunta

        //Despues de recorrerse las declaraciones vuelvo a la que me
        // hallo calculando
        ISesion sesionACalcular = funcrentaValidador.irDeclaracion(sesionDef, currentDecl);

        // CAN16 applies only to the declarant or the spouse. terminarCalculosConHijos runs for any
        // current declaration, descendants included.
        if (tieneECompl) {
            if (currentDecl.equals(Declarantes.Declarante) || currentDecl.equals(Declarantes.Conyuge)) {
                canariasCAN16(sesionACalcular, false);
            }
            terminarCalculosConHijos(sesionACalcular, currentDecl, tieneECompl, caoc15, 5);

            //volver a la declaracion original
            funcrentaValidador.irDeclaracion(sesionACalcular, currentDecl);
        }
        return "true";
    } // CANARIAS CAN15


	/*
	 * Regional deductions for Canarias and Cantabria. Each method computes the current declaration,
	 * then the spouse's, then the family unit's when filing jointly, refreshing regional totals after
	 * every write.
	 */

	/**
	 * Método que calcula la deducción autonómica CAN16 de Canarias
	 * @throws NumberFormatException 
	 * @throws ExceptionMotor 
	 */
	public String canariasCAN16 (final ISesion pSesion, final Boolean pDecides) throws ExceptionMotor, NumberFormatException {
		
		ISesion lDecla = null;

		// Works on the declaration the session points to, so the same method serves both
		// Declarante and Conyuge.
		Declarantes lTipoDeclara = funcrentaValidador.cualDeclaracion(pSesion);
		lDecla = funcrentaValidador.irDeclaracion(pSesion, lTipoDeclara);
	
		//Comunidad de residencia del declarante
		int lCC_AADec = calculaCCAADec(lDecla, lTipoDeclara);
		
		//Variables a utilizar en los cálculos
		double lCINTAUT = 0.0;
		double lCAN1 = 0.0;
		double lCAN2 = 0.0;
		double lCAN3 = 0.0;
		double lCAN4 = 0.0;
		double lCAN5 = 0.0;
		double lCAN6 = 0.0;
		double lCAN7 = 0.0;
		double lCAN8 = 0.0;
		double lCAN9 = 0.0;
		double lCAN10 = 0.0;
		double lCAN11 = 0.0;
		double lCAN12 = 0.0;
		double lCAN13 = 0.0;
		double lCAN15 = 0.0;
		double lCAN16 = 0.0;
		double lIMP1 = 0.0;
		double lIMP2 = 0.0;
		double lIMP1Con = 0.0;
		double lIMP2Con = 0.0;
		int lCAOC = 0;
		double lNAHOT = 0.0;
		
		lCINTAUT = obtenerValorPartidaDob(lDecla, "CINTAUT");
		
		lCAN1 = obtenerValorPartidaDob(lDecla,"CAN1");
		lCAN2 = obtenerValorPartidaDob(lDecla,"CAN2");
		lCAN3 = obtenerValorPartidaDob(lDecla,"CAN3");
		lCAN4 = obtenerValorPartidaDob(lDecla,"CAN4");
		lCAN5 = obtenerValorPartidaDob(lDecla,"CAN5");
		lCAN6 = obtenerValorPartidaDob(lDecla,"CAN6");
		lCAN7 = obtenerValorPartidaDob(lDecla,"CAN7");
		lCAN8 = obtenerValorPartidaDob(lDecla,"CAN8");
		lCAN9 = obtenerValorPartidaDob(lDecla,"CAN9");
		lCAN10 = obtenerValorPartidaDob(lDecla,"CAN10");
		lCAN11 = obtenerValorPartidaDob(lDecla,"CAN11");
		lCAN12 = obtenerValorPartidaDob(lDecla,"CAN12");
		lCAN13 = obtenerValorPartidaDob(lDecla,"CAN13");
		lCAN15 = obtenerValorPartidaDob(lDecla,"CAN15");
		lCAN16 = 0.0;
		
		lIMP1 = obtenerValorPartidaDob(lDecla,"IMP1CAN16");
		lIMP2 = obtenerValorPartidaDob(lDecla,"IMP2CAN16");
		
		lIMP1Con = 0.0;
		lIMP2Con = 0.0;
		
		//DED_AUT_CAN16
		lCAN16 = limitarS(redondea(((0.10 * (limitarS(lIMP1, 5000.0))) + (0.12 * (limitarS(lIMP2,7000.0)))), 2),redondea((0.10*lCINTAUT), 2));
		// Also limited to what CINTAUT leaves after the other Canarias deductions already written.
		lCAN16 = limitarS(lCAN16, lCINTAUT - lCAN1 - lCAN2 - lCAN3 - lCAN4 - lCAN5 - lCAN6 - lCAN7 - lCAN8 - lCAN9 - lCAN10 - lCAN11 - lCAN12 - lCAN13 - lCAN15);
		// Rounded again because the subtraction chain in doubles can leave more than two decimals.
		lCAN16 = redondea(lCAN16, 2);
		
		escribirAutonomica(lDecla, lCC_AADec, 5, "CAN16", lCAN16);
		
		//Calculamos las deducciones autonomicas para canarias
		calculosTotalesCanarias(lDecla);
		
		//Subimos a la declaracion para calcular la deduccion autonomica aplicable
		calculosTotalesAutonomicas(lDecla);
		
		//Conyuge de la declaración
		ISesion lSesCon = null;
		// lSesCon starts at the Declarante session. Without a spouse it stays there and is still
		// used for CAOC and isBConjunta below.
		lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Declarante);
		boolean lExisteConyuge = false;

  		if (lTipoDeclara.equals(Declarantes.Declarante)	&& funcrentaValidador.isBConyuge(lSesCon)) {
  			
  			//Obtengo la sesion del Cónyuge
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.Conyuge);
  			lExisteConyuge = true;
  			
  		} else if (lTipoDeclara.equals(Declarantes.Conyuge)) {
  			
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.Declarante);
  			lExisteConyuge = true;
  		}
  		
  		if (lExisteConyuge) {
  			
  			lIMP1Con = obtenerValorPartidaDob(lSesCon,"IMP1CAN16");
  			lIMP2Con = obtenerValorPartidaDob(lSesCon,"IMP2CAN16");
  		}
  		
  		//Comunidad autónoma de la declaración actual
		int lCC_AAConC = obtenerValorPartidaInt(lSesCon, "CAOC");
		double lRentaJoven = 0.0;
		
  		//Si el contribuyente efectúa Declaración Conjunta, se suman las cantidades invertidas por ambos cónyuges
  		if (funcrentaValidador.isBConjunta(lSesCon)) {
		    	
  			// From here lSesCon is the family unit, and the joint result is written there.
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.UnidadFamiliar);
  			
  			//Variables a utilizar en los cálculos
  			double lCINTAUT_UniF = 0.0;
  			double lCAN1_UniF = 0.0;
  			double lCAN2_UniF = 0.0;
  			double lCAN3_UniF = 0.0;
  			double lCAN4_UniF = 0.0;
  			double lCAN5_UniF = 0.0;
  			double lCAN6_UniF = 0.0;
  			double lCAN7_UniF = 0.0;
  			double lCAN8_UniF = 0.0;
  			double lCAN9_UniF = 0.0;
  			double lCAN10_UniF = 0.0;
  			double lCAN11_UniF = 0.0;
  			double lCAN12_UniF = 0.0;
  			double lCAN13_UniF = 0.0;
  			double lCAN15_UniF = 0.0;
		    	
  			double lCAN16_UniF = 0.0;
  			double lNAHOT_UniF = 0.0;
  			
  			//Valores del contribuyente de la declaración conjunta
  			lCINTAUT_UniF = obtenerValorPartidaDob(lSesCon, "CINTAUT");
  			lCAN1_UniF = obtenerValorPartidaDob(lSesCon,"CAN1");
  			lCAN2_UniF = obtenerValorPartidaDob(lSesCon,"CAN2");
  			lCAN3_UniF = obtenerValorPartidaDob(lSesCon,"CAN3");
  			lCAN4_UniF = obtenerValorPartidaDob(lSesCon,"CAN4");
  			lCAN5_UniF = obtenerValorPartidaDob(lSesCon,"CAN5");
  			lCAN6_UniF = obtenerValorPartidaDob(lSesCon,"CAN6");
  			lCAN7_UniF = obtenerValorPartidaDob(lSesCon,"CAN7");
  			lCAN8_UniF = obtenerValorPartidaDob(lSesCon,"CAN8");
  			lCAN9_UniF = obtenerValorPartidaDob(lSesCon,"CAN9");
  			lCAN10_UniF = obtenerValorPartidaDob(lSesCon,"CAN10");
  			lCAN11_UniF = obtenerValorPartidaDob(lSesCon,"CAN11");
  			lCAN12_UniF = obtenerValorPartidaDob(lSesCon,"CAN12");
  			lCAN13_UniF = obtenerValorPartidaDob(lSesCon,"CAN13");
  			lCAN15_UniF = obtenerValorPartidaDob(lSesCon,"CAN15");
  			
  			lCAN16_UniF = 0.0;
  			lNAHOT_UniF = 0.0;
		    	
  			//Importes del declarante limitados
  			double lIMP1_UniF = limitarS(lIMP1,5000.0);
  			double lIMP2_UniF = limitarS(lIMP2,7000.0);
		    	
  			//DED_AUT_CAN16
  			lCAN16_UniF = limitarS(redondea(((0.10 * (lIMP1_UniF + limitarS(lIMP1Con, 5000.0))) + (0.12 * (lIMP2_UniF + limitarS(lIMP2Con, 7000.0)))), 2), redondea(0.10*lCINTAUT_UniF, 2));
  			lCAN16_UniF = limitarS(lCAN16_UniF, lCINTAUT_UniF - lCAN1_UniF - lCAN2_UniF - lCAN3_UniF - lCAN4_UniF - lCAN5_UniF - lCAN6_UniF - lCAN7_UniF - lCAN8_UniF - lCAN9_UniF - lCAN10_UniF - lCAN11_UniF - lCAN12_UniF - lCAN13_UniF - lCAN15_UniF);
  			lCAN16_UniF = redondea(lCAN16_UniF, 2);
  			
	  		// lCC_AAConC was read from the spouse or Declarante session before moving to the
	  		// family unit.
	  		escribirAutonomica(lSesCon, lCC_AAConC, 5, "CAN16", lCAN16_UniF);
				
			//Calculamos las deducciones autonomicas para canarias
			calculosTotalesCanarias(lSesCon);
			
			//Subimos a la declaracion para calcular la deduccion autonomica aplicable
			calculosTotalesAutonomicas(lSesCon);
		}
  		
  		//Bajamos a la declaracion que se quiere calcular.
        lSesCon = funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  		
		//Una vez finalizados todos los cálculos, subimos a la declaración
        if (pDecides) {
          	
        	// Only the call with pDecides true finishes the calculation, after navigating back to
        	// the original declaration.
        	terminarCalculos(lSesCon, lTipoDeclara, lCC_AAConC, 5);
  			funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  		}
		
		// Always returns "true"; failures surface only as exceptions.
		return "true";
	}
	
	/**
	 * Método que calcula los totales de las deducciones autonómicas de la CCAA de Canarias
	 * @throws NumberFormatException 
	 * @throws ExceptionMotor 
	 */
	public String calculosTotalesCanarias (final ISesion pSesion) throws ExceptionMotor, NumberFormatException {
		
		ISesion lDecla = null;
		
		Declarantes lTipoDeclara = funcrentaValidador.cualDeclaracion(pSesion);
		lDecla = funcrentaValidador.irDeclaracion(pSesion, lTipoDeclara);
		
		double lDED_AUT_COM = 0.0;
		
		lDED_AUT_COM = lDED_AUT_COM +
		obtenerValorPartidaDob(lDecla, "CAN1") + 
		obtenerValorPartidaDob(lDecla, "CAN2") + 
		obtenerValorPartidaDob(lDecla, "CAN3") + 
		obtenerValorPartidaDob(lDecla, "CAN4") + 
		obtenerValorPartidaDob(lDecla, "CAN5") + 
		obtenerValorPartidaDob(lDecla, "CAN6") + 
		obtenerValorPartidaDob(lDecla, "CAN7") + 
		obtenerValorPartidaDob(lDecla, "CAN8") + 
		obtenerValorPartidaDob(lDecla, "CAN9") + 
		obtenerValorPartidaDob(lDecla, "CAN10") + 
		obtenerValorPartidaDob(lDecla, "CAN11") + 
		obtenerValorPartidaDob(lDecla, "CAN12") + 
		obtenerValorPartidaDob(lDecla, "CAN13") + 
		obtenerValorPartidaDob(lDecla, "CAN15") + 
		obtenerValorPartidaDob(lDecla, "CAN16");
		
		// The unrounded sum is stored as the text of a Java double, so it always contains a
		// decimal point, for example "150.0".
		lDecla.getOperaciones().establecerPartida("DEDAUTCAN", lDED_AUT_COM + "");
		
		return "true";
	}

	/**
	 * Método que calcula la deducción autonómica CANT1 de Cantabria
	 * @throws NumberFormatException 
	 * @throws ExceptionMotor 
	 */
	public String cantabriaCANT1 (final ISesion pSesion, final Boolean pDecides) throws ExceptionMotor, NumberFormatException {
		
		ISesion lDecla = null;

		Declarantes lTipoDeclara = funcrentaValidador.cualDeclaracion(pSesion);
		lDecla = funcrentaValidador.irDeclaracion(pSesion, lTipoDeclara);
	
		//Calculo la posible conciliacion del declarante
		int lDPGminD = obtenerValorPartidaInt(lDecla, "DPGMIN_D");
		//Calculo la posible conciliacion del conyuge
		int lDPGminC = obtenerValorPartidaInt(lDecla, "DPGMIN_C");
		//Edad del declarante
		int lEdadD = obtenerValorPartidaInt(lDecla, "EDADD");
		//Edad del conyuge
		int lEdadC = obtenerValorPartidaInt(lDecla, "EDADC");
		//Conocer si la conciliacion es con el declarante o con el conyuge
		int lDPGMin = calculaMinDec(lDecla, lTipoDeclara);
		//Conocer si hay que usar la edad del declarante conciliado
		int lEdad = calculaEdadDec(lDecla, lTipoDeclara);
		//Comunidad de residencia del declarante
		int lCC_AADec = calculaCCAADec(lDecla, lTipoDeclara);
		
		//Valores a utilizar en los cálculos
		double lDED_AUT_CANT_1 = 0.0;
		
		double lBIGRALH = 0.0;
		double lBIAHOH = 0.0;
		double lIMPCANT1 = 0.0;
		
		lBIGRALH = obtenerValorPartidaDob(lDecla,"BIGRALH");
		lBIAHOH = obtenerValorPartidaDob(lDecla,"BIAHOH");
		lIMPCANT1 = obtenerValorPartidaDob(lDecla,"IMPCANT1");
		
		String lMAYORNIF = "";
		String lMAYORNONIF = "";
		String lNIFCANT1 = "";
		String lNONIFCANT1 = "";
		
		// && binds tighter than ||, so this reads (age 35 to 64 and DPGMin != 3) or base >= 22000.
		// Either case gives no deduction.
		if ((lEdad >= 35 && lEdad <= 64) && lDPGMin != 3 || (redondea(lBIGRALH + lBIAHOH, 2) >= 22000.0)){
			lDED_AUT_CANT_1 = 0.0;
		} else {
			
			if (lIMPCANT1 <= redondea((0.10 * (lBIGRALH + lBIAHOH)), 2)){
				lDED_AUT_CANT_1 = 0.0;
			} else {
				// The deduction is only reached when IMPCANT1 exceeds 10% of the base. Example:
				// base 20000 gives a threshold of 2000; IMPCANT1 2500 gives 250, while 4000 gives
				// 400, capped to 300.
				lDED_AUT_CANT_1 = redondea((0.10 * lIMPCANT1), 2);
				lDED_AUT_CANT_1 = limitarS(lDED_AUT_CANT_1, 300.0);
			}
		}
		
		lNIFCANT1 = lDecla.getOperaciones().obtenerPartidaString("VNIFCANT1");
		lNONIFCANT1 = lDecla.getOperaciones().obtenerPartidaString("VNONIFCANT1");
		
		escribirAutonomicaConNIFYNONIF(lDecla, lCC_AADec, 6, "CANT1", lDED_AUT_CANT_1, "NIFCANT1", lNIFCANT1, "NONIFCANT1", lNONIFCANT1);
		
		//Calculamos las deducciones autonomicas de cantabria
		calculosTotalesCantabria(lDecla);
		
		//Subimos a la declaracion para calcular la deduccion autonomica aplicable
		calculosTotalesAutonomicas(lDecla);
		
		boolean lExisteConyuge = false;
		
		//Conyuge de la declaración
		ISesion lSesCon = lDecla;

  		// lSesCon starts as this declaration, so without a spouse the CAOC and isBConjunta reads
  		// below use the current declaration.
  		if (lTipoDeclara.equals(Declarantes.Declarante)	&& funcrentaValidador.isBConyuge(lDecla)) {
  			
  			//Obtengo la sesion del Cónyuge
  			lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Conyuge);
  			lExisteConyuge = true;
  			
  		} else if (lTipoDeclara.equals(Declarantes.Conyuge)) {
  			
  			lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Declarante);
  			lExisteConyuge = true;
  		}
  		
  		//Valores a utilizar del conyuge
  		double lIMPCANT1Con = 0.0;
  		String lNIFCANT1Con = "";
  		String lNONIFCANT1Con = "";
  		double lBIGRALHCon = 0.0;
  		double lBIAHOHCon = 0.0;
  		
  		//Variables finales
  		double lBIGRALHFin = 0.0;
  		double lBIAHOHFin = 0.0;
  		double lIMPCANT1Fin =  0.0;
  		String lNIFCANT1Fin = "";
  		String lNONIFCANT1Fin = "";
  		
  		if (lExisteConyuge) {
  			
  			lIMPCANT1Con = obtenerValorPartidaDob(lSesCon, "IMPCANT1");
  			lNIFCANT1Con = lSesCon.getOperaciones().obtenerPartidaString("VNIFCANT1");
  			lNONIFCANT1Con = lSesCon.getOperaciones().obtenerPartidaString("VNONIFCANT1");
  			
  			lBIGRALHCon = obtenerValorPartidaDob(lSesCon,"BIGRALH");
  			lBIAHOHCon = obtenerValorPartidaDob(lSesCon,"BIAHOH");
  			
  			// Puts the values in a fixed order whichever declaration is being computed. The "Fin"
  			// values always come from the Declarante and the "Con" values from the Conyuge. This
  			// matches the DPGMIN_D/EDADD and DPGMIN_C/EDADC pairs used in the joint check below.
  			if (lTipoDeclara.equals(Declarantes.Declarante)) {
  	  	      	  
  				lBIGRALHFin = lBIGRALH;
  				lBIAHOHFin = lBIAHOH;
  	  			lIMPCANT1Fin = lIMPCANT1;
  	  			lNIFCANT1Fin = lNIFCANT1;
  	  			lNONIFCANT1Fin = lNONIFCANT1;
  	  		  
  			} else {
  	  	      
  				lBIGRALHFin = lBIGRALHCon;
  				lBIAHOHFin = lBIAHOHCon;	    		  
  				lIMPCANT1Fin = lIMPCANT1Con;
	    		  
  				lBIGRALHCon = lBIGRALH;
  				lBIAHOHCon = lBIAHOH;	    		  
  				lIMPCANT1Con = lIMPCANT1;
	    		  
  				lNIFCANT1Fin = lNIFCANT1Con;
  				lNIFCANT1Con = lNIFCANT1;
	    		  
  				lNONIFCANT1Fin = lNONIFCANT1Con; 
  				lNONIFCANT1Con = lNONIFCANT1; 
  			}
  			
  		} else {
  			
  			lBIGRALHFin = lBIGRALH;
  			lBIAHOHFin = lBIAHOH;
  			lIMPCANT1Fin = lIMPCANT1;
  			lNIFCANT1Fin = lNIFCANT1;
  			lNONIFCANT1Fin = lNONIFCANT1;
  		}
  		
  		// CAOC is read before moving to the family unit and is passed both to the joint write and
  		// to terminarCalculos.
  		int lCC_AAUniF = obtenerValorPartidaInt(lSesCon, "CAOC");
		
  		// Si el contribuyente efectúa Declaración Conjunta, la deducción también se calculará sobre la base imponible conjunta y las cantidades invertidas por cualquiera de los titulares
  		if (funcrentaValidador.isBConjunta(lSesCon)) {
		    	
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.UnidadFamiliar);
		    
  			//Cogemos los valores de la declaración conjunta
  			double lBIGRALH_UniF = 0.0;
  			double lBIAHOH_UniF = 0.0;
  			
		    double lDED_AUT_CANT_1_UniF = 0.0;
		    
		    lBIGRALH_UniF = obtenerValorPartidaDob(lSesCon,"BIGRALH");
		    lBIAHOH_UniF = obtenerValorPartidaDob(lSesCon,"BIAHOH");
		    
		    // The joint deduction applies if at least one spouse is not excluded. A spouse is
		    // excluded when aged 35 to 64 with DPGMIN other than 3, or when their IMPCANT1 does
		    // not exceed 10% of their own BIGRALH + BIAHOH. The individual 22000 base limit is not
		    // checked here; only the joint base limit of 31000 is.
		    if (!(((lEdadD >= 35  && lEdadD <= 64) && lDPGminD != 3 || (lIMPCANT1Fin <= redondea(0.10 * (lBIGRALHFin + lBIAHOHFin), 2)))) ||
		    		!(((lEdadC >= 35  && lEdadC <= 64) && lDPGminC != 3 || (lIMPCANT1Con <= redondea(0.10 * (lBIGRALHCon + lBIAHOHCon), 2))))){
		      
		    	if (redondea(lBIGRALH_UniF + lBIAHOH_UniF, 2) < 31000.0){
		    		// 10% of both spouses' amounts, capped at 600. Example: 3000 + 2500 gives 550;
		    		// 4000 + 3000 gives 700, capped to 600.
		    		lDED_AUT_CANT_1_UniF = limitarS(redondea((0.10 * (lIMPCANT1Fin + lIMPCANT1Con)), 2), 600.0);
		        }
		    }
  			
		    // NIF fields start empty, so a joint deduction of zero is written with no NIF or
		    // NONIF.
		    lNIFCANT1 = "";
		    lNONIFCANT1 = ""; 
		    
		    if (lDED_AUT_CANT_1_UniF > 0) {
  				
		    	// If both spouses have a NIF, the one with the larger IMPCANT1 is kept. A tie goes
		    	// to the Declarante ("Fin") side, and NONIFCANT1 stays empty.
		    	if (!lNIFCANT1Fin.equalsIgnoreCase("") && !lNIFCANT1Con.equalsIgnoreCase("")){
		    		
		    		lNIFCANT1 = ""; 
			    	lNONIFCANT1 = ""; 
			    	
		    		if (lIMPCANT1Fin >= lIMPCANT1Con){
			    		lNIFCANT1 = lNIFCANT1Fin;
			    	} else	{
			    		lNIFCANT1 = lNIFCANT1Con;
			    	} 
		    	} 
		    	else if (lNIFCANT1Fin.equalsIgnoreCase("") && lNIFCANT1Con.equalsIgnoreCase("")){
		    		
		    		// If neither spouse has a NIF, NONIFCANT1 is taken from the Declarante side
		    		// when it is not empty, otherwise from the Conyuge side.
		    		lNIFCANT1 = "";
			    	lNONIFCANT1 = ""; 
		    		
			    	if (!lNONIFCANT1Fin.equalsIgnoreCase("")){
		    			lNONIFCANT1 = lNONIFCANT1Fin;
		    		} else	{
		    			lNONIFCANT1 = lNONIFCANT1Con;
	    			}
			    }
			    else { 
			    	
		    		// If exactly one spouse has a NIF, that NIF is used and NONIFCANT1 stays
		    		// empty.
		    		lNIFCANT1 = "";
			    	lNONIFCANT1 = ""; 
			    	
			    	if (!lNIFCANT1Fin.equalsIgnoreCase("")){
			    		lNIFCANT1 = lNIFCANT1Fin;
	    			} else	{
	    				lNIFCANT1 = lNIFCANT1Con;
	    			}
			    }
		    }
		    
		    //Escribimos las deducciones autonómicas en cantabria
		    escribirAutonomicaConNIFYNONIF(lSesCon, lCC_AAUniF, 6, "CANT1", lDED_AUT_CANT_1_UniF, "NIFCANT1", lNIFCANT1, "NONIFCANT1", lNONIFCANT1);
				
			//Calculamos las deducciones autonomicas para cantabria
			calculosTotalesCantabria(lSesCon);

			//Subimos a la declaracion para calcular la deduccion autonomica aplicable
			calculosTotalesAutonomicas(lSesCon);
		}
  		
  		//Bajamos a la declaracion sobre la que se va a calcular la deducción
		lSesCon = funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  			
  		//Una vez finalizados todos los cálculos, subimos a la declaración
  		if (pDecides) {
  			
  			terminarCalculos(lSesCon, lTipoDeclara, lCC_AAUniF, 6);
  			funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  		}
  		
		return "true";
	}

	/**
	 * Método que calcula la deducción autonómica CANT2 de Cantabria
	 * @throws NumberFormatException 
	 * @throws ExceptionMotor 
	 */
	public String cantabriaCANT2 (final ISesion pSesion, final Boolean pDecides) throws ExceptionMotor, NumberFormatException {

		ISesion lDecla = null;

		Declarantes lTipoDeclara = funcrentaValidador.cualDeclaracion(pSesion);
		lDecla = funcrentaValidador.irDeclaracion(pSesion, lTipoDeclara);
	
		// The spouse result is written with the spouse's community code, not the Declarante's.
		int lCC_AACon = calculaCCAACon(lDecla,lTipoDeclara);
		int lCC_AADec = calculaCCAADec(lDecla,lTipoDeclara);
		
		//Variables a utilizar en los cálculos
		double lDED_AUT_CANT_2 = 0.0;
		double lD01S = 0.0;
		double lD01C = 0.0;
		double lD02S = 0.0;
		double lD02C = 0.0;
		String lDECO = "";
		
		lD01S = obtenerValorPartidaDob(lDecla,"D01SCANT2");
		lD01C = obtenerValorPartidaDob(lDecla,"D01CCANT2");
		lD02S = obtenerValorPartidaDob(lDecla,"D02SCANT2");
		lD02C = obtenerValorPartidaDob(lDecla,"D02CCANT2");
		lDECO = lDecla.getOperaciones().obtenerPartidaString("DECOCANT2");
		
		//DEDAUTCANT2_D
		lDED_AUT_CANT_2 = redondea((100 * (lD01S + lD01C + lD02S + lD02C)), 2);
		escribirAutonomica(lDecla, lCC_AADec, 6, "CANT2", lDED_AUT_CANT_2);
		
		//Calculamos las deducciones autonomicas de cantabria
		calculosTotalesCantabria(lDecla);
		
		//Subimos a la declaracion para calcular la deduccion autonomica aplicable
		calculosTotalesAutonomicas(lDecla);
		
		boolean lExisteConyuge = false;
		Declarantes lTipoDeclaraCon = null;
		
		//Conyuge de la declaración
		ISesion lSesCon = lDecla;

  		if (lTipoDeclara.equals(Declarantes.Declarante)	&& funcrentaValidador.isBConyuge(lDecla)) {
  			
  			//Obtengo la sesion del Cónyuge
  			lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Conyuge);
  			lTipoDeclaraCon = Declarantes.Conyuge;
  			lExisteConyuge = true;
  			
  		} else if (lTipoDeclara.equals(Declarantes.Conyuge)) {
  			
  			lSesCon = funcrentaValidador.irDeclaracion(lDecla, Declarantes.Declarante);
  			lTipoDeclaraCon = Declarantes.Declarante;
  			lExisteConyuge = true;
  		}
  		
  		//Valores a utilizar del conyuge
  		double lD02SCon = 0.0;
		double lD02CCon = 0.0;
		String lDECOCon = "";
		
  		//Si encuentro al conyuge calculo su deducción
  		if (lExisteConyuge) {
  			
  			lD02SCon = obtenerValorPartidaDob(lSesCon,"D02SCANT2");
  			lD02CCon = obtenerValorPartidaDob(lSesCon,"D02CCANT2");
  			lDECOCon = lSesCon.getOperaciones().obtenerPartidaString("DECOCANT2");
  				
  			lDED_AUT_CANT_2 = 0.0;
  				
  			//DEDAUTCANT2_C
  			if (obligacionDeclarar(lSesCon, lTipoDeclaraCon ) || lDECOCon.equalsIgnoreCase("true")){
  				lDED_AUT_CANT_2 = redondea((100 * (lD01S + lD01C + lD02SCon + lD02CCon)), 2);
  			}else{
  				lDED_AUT_CANT_2 = 0;
  			}

  			escribirAutonomica(lSesCon, lCC_AACon, 6, "CANT2", lDED_AUT_CANT_2);
			
			//Calculamos las deducciones autonomicas para cantabria
			calculosTotalesCantabria(lSesCon);

			//Subimos a la declaracion para calcular la deduccion autonomica aplicable
			calculosTotalesAutonomicas(lSesCon);
  		}
  					
  		int lCC_AAUniF = obtenerValorPartidaInt(lSesCon, "CAOC");
  		
  		if (funcrentaValidador.isBConjunta(lSesCon)) {
  			
  			//Obtengo la unidad familiar
  			lSesCon = funcrentaValidador.irDeclaracion(lSesCon, Declarantes.UnidadFamiliar);
  			
  			//Calculo la deducción de la unidad familiar
  			lDED_AUT_CANT_2 = 0.0;
  			
  			if (obligacionDeclarar(lSesCon, Declarantes.UnidadFamiliar ) || 
  				lDECO.equalsIgnoreCase("true") || 
  				lDECOCon.equalsIgnoreCase("true")){
  				
  				//DEDAUTCANT2_UniF
  				lDED_AUT_CANT_2 = redondea((200 * (lD01S + lD01C)) + (100 * (lD02S + lD02C)) + (100 * (lD02SCon + lD02CCon )), 2);
  			}

  			escribirAutonomica(lSesCon, lCC_AAUniF, 6, "CANT2", lDED_AUT_CANT_2);
			
			//Calculamos las deducciones autonomicas para cantabria
			calculosTotalesCantabria(lSesCon);

			//Subimos a la declaracion para calcular la deduccion autonomica aplicable
			calculosTotalesAutonomicas(lSesCon);
  		}
  		
  		//Bajamos a la declaracion
		lSesCon = funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  			
  		if (pDecides) {
  			
  			// CANT3 is run with false on the current declaration before terminarCalculos, which
  			// this method then runs for community code 6.
  			cantabriaCANT3(lSesCon, false);
  			
  			terminarCalculos(lSesCon, lTipoDeclara, lCC_AAUniF, 6);
  			funcrentaValidador.irDeclaracion(lSesCon, lTipoDeclara);
  		}
		
		return "true";
	}


	/*
	 * Each method writes the amount for the current member, then reads the other member's data, then
	 * writes the joint figure when the declaration is joint. Every method returns "true"; a failure
	 * surfaces only as an exception.
	 */

	/* Calcula CANT3AA para el declarante, el otro miembro y la unidad familiar */
	public String cantabriaCANT3AA(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int dpgminD = obtenerValorPartidaInt(mySesion,"DPGMIN_D");
		int dpgminC = obtenerValorPartidaInt(mySesion,"DPGMIN_C");
		int minDeclarante = calculaMinDec(mySesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double impCANT3AA = obtenerValorPartidaDob (mySesion,"IMPCANT3AA");
		double limiteContraida = 1000;
		// The higher cap applies only when calculaMinDec returns 3.
		if (minDeclarante == 3)
			limiteContraida = 1500;
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT3AA",limitarS(impCANT3AA, limiteContraida));
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		// situacion is true when there is a second member to read. A Conyuge session always
		// switches to the Declarante.
		boolean situacion = false;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			situacion =true;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			situacion =true;
		}

		// Without a second member impCANT3AACon stays 0, so the joint sum equals the single
		// amount.
		double impCANT3AACon = 0.0;
		double cuotaRec = 0.0;
		double impCANT3AADec;
		if (situacion) {
			impCANT3AACon = obtenerValorPartidaDob (mySesion,"IMPCANT3AA");
			// Ordena los importes de declarante y cónyuge
			if (cualDeclaracion.equals(Declarantes.Declarante)) {	
				impCANT3AADec = impCANT3AA;
			}
			else{
				impCANT3AADec = impCANT3AACon;
				impCANT3AACon = impCANT3AA;
			}
		} 
		else  {
			impCANT3AADec = impCANT3AA;
		}

		// CAOC is read from whichever member session is selected at this point. That is the other
		// member's session when there is one.
		int caoc = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuotaMM = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			calculosPreviosCantabria(mySesion);

			// Cuenta las personas con discapacidad que amplían el límite
			int auxCont = 0;
			// ind must not exceed Constantes.getChijos(), the length of these arrays. Null or
			// empty sMinus and sOTRS entries count as 0, but sFALLH entries up to ind must be
			// non-null. A non-numeric entry throws NumberFormatException.
			for (int ic = 0; ic < ind; ic++ )  {
				int edad =  iEdad[ic];
				int minus=0;
				if ( sMinus[ic] != null && !sMinus[ic].equals("")) {
					minus = Integer.parseInt(sMinus[ic]);
				}
				int mfam=0;
				if ( sOTRS[ic] != null && !sOTRS[ic].equals("")) {
					mfam = Integer.parseInt(sOTRS[ic]);
				}
				// A person counts only when sFALLH is "false" and the minus value is 3, and either
				// their age is under 18 with mfam not 1, or their age is over 17 with mfam 2 or 4.
				if ((edad < 18 && mfam != 1 && minus==3 && sFALLH[ic].equalsIgnoreCase("false")
						|| edad > 17 && (mfam == 2 || mfam == 4) && minus==3) && sFALLH[ic].equalsIgnoreCase("false")) {
					auxCont++;
				}  	
			}

			int aux1 = 0;
			if (dpgminD == 3 )
				aux1 =1;

			int aux2 = 0;
			if (dpgminC == 3 )
				aux2 =1;

			// The joint cap rises by 500 for each qualifying person. For example, with DPGMIN_D 3,
			// DPGMIN_C 3 and one counted person, the cap is 1500 + 500 * 3 = 3000.
			escribirAutonomica (mySesion,caoc,6,"CANT3AA",
					limitarS(impCANT3AADec + impCANT3AACon, 1500 +500*( aux1 + aux2 + auxCont)));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
			// CANT3 must run only after CANT3AA has been written, because it reads CANT3AA to
			// shrink its own limit. It is called with fin false so that terminarCalculos runs
			// once, here.
			cantabriaCANT3(mySesionAux, false);
			terminarCalculos (mySesionAux, cualDeclaracion, caoc, 6);
			funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";	
	}
			
	/* Calcula CANT3 y su exceso CANT3P, limitados por lo ya aplicado en CANT3AA */
	public  String cantabriaCANT3(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int dpgminD = obtenerValorPartidaInt(mySesion,"DPGMIN_D");
		int dpgminC = obtenerValorPartidaInt(mySesion,"DPGMIN_C");
		int minDeclarante = calculaMinDec(mySesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double impCANT3 = obtenerValorPartidaDob (mySesion,"IMPCANT3");
		double cant3AA = obtenerValorPartidaDob (mySesion,"CANT3AA");
		double cuota = redondea(0.15 * impCANT3, 2);
		// The limit left for CANT3 is what CANT3AA has not used, floored at zero. For example,
		// IMPCANT3 8000 gives a cuota of 1200; with CANT3AA 300 the limit is 700, so CANT3 gets
		// 700 and CANT3P gets the 500 excess.
		double limiteContraida= 1000 - cant3AA;
		if (minDeclarante == 3)
			limiteContraida= 1500 - cant3AA;
		double limite = limitarI( limiteContraida, 0.0);
		double impCANT3Sol = cuota;
		double excesoCant3 = 0.0;
		if (impCANT3Sol > limite) {
			impCANT3Sol = limite;
			excesoCant3 = cuota - impCANT3Sol;
		}
		String texto1 = mySesion.getOperaciones().obtenerPartidaString("VNIFCANT3");	
		escribirAutonomicaConNIF (mySesion,ccaaDeclarante,6,"CANT3",impCANT3Sol,"NIFCANT3",texto1);
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT3P",excesoCant3);
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		boolean situacion = false;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			situacion =true;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			situacion =true;
		}

		double impCANT3Con = 0.0;
		String texto2 = "";
		double cuotaRec = 0.0;
		String texto4 = "";
		double impCANT3Dec;
		String texto3;
		if (situacion) {
			impCANT3Con = obtenerValorPartidaDob (mySesion,"IMPCANT3");
			texto2 = mySesion.getOperaciones().obtenerPartidaString("VNIFCANT3");
			// Ordena importes y NIF de declarante y cónyuge
			if (cualDeclaracion.equals(Declarantes.Declarante)) {
				impCANT3Dec = impCANT3;
				texto3 = texto1;
			}
			else {
				impCANT3Dec = impCANT3Con;
				texto3 = texto2;
				impCANT3Con = impCANT3;
				texto2 = texto1;
			}
		} 
		else  {
			impCANT3Dec = impCANT3;
			texto3 = texto1;
		}

		int caoc = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuotaMM = 0.0;
		double excesoConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			double cant3AAConjunta = obtenerValorPartidaDob (mySesion,"CANT3AA");
			calculosPreviosCantabria(mySesion);
			double cuotaConjunta = redondea(0.15 * (impCANT3Dec + impCANT3Con), 2);

			// Cuenta las personas con discapacidad que amplían el límite
			int auxCont = 0;
			for (int ic = 0; ic < ind; ic++ )  {
				int edad =  iEdad[ic];
				int minus=0;
				if ( sMinus[ic] != null && !sMinus[ic].equals("")) {
					minus = Integer.parseInt(sMinus[ic]);
				}
				int mfam=0;
				if ( sOTRS[ic] != null && !sOTRS[ic].equals("")) {
					mfam = Integer.parseInt(sOTRS[ic]);
				}
				if ((edad < 18 && mfam != 1 && minus==3 && sFALLH[ic].equalsIgnoreCase("false")
						|| edad > 17 && (mfam == 2 || mfam == 4) && minus==3) && sFALLH[ic].equalsIgnoreCase("false")) {
					auxCont++;
				}  	
			}

			int aux1 = 0;
			if (dpgminD == 3 )
				aux1 =1;

			int aux2 = 0;
			if (dpgminC == 3 )
				aux2 =1;

			// Like the individual case, the joint limit is reduced by the joint CANT3AA and
			// floored at zero.
			double limiteConjunta = limitarI(1500 +500*( aux1 + aux2 + auxCont) - cant3AAConjunta, 0.0);
			double impCANT3SolConjunta = cuotaConjunta;
			if (impCANT3SolConjunta > limiteConjunta) {
				impCANT3SolConjunta = limiteConjunta;
				excesoConjunta = cuotaConjunta - impCANT3SolConjunta;
			}

			// NIF del miembro con mayor importe, o el del otro si está vacío
			String nif = "";
			// When nothing is applied jointly, the NIF stays empty.
			if (impCANT3SolConjunta > 0.0) {
				// On equal amounts the declarant's NIF is preferred.
				if (impCANT3Dec >= impCANT3Con)	{
					if ( !"".equalsIgnoreCase(texto3) )
						nif = texto3;
					else
						nif = texto2;
				}
				else if ( !"".equalsIgnoreCase(texto2) )
					nif = texto2;
				else
					nif = texto3;
			}
			escribirAutonomicaConNIF (mySesion,caoc,6,"CANT3",impCANT3SolConjunta,"NIFCANT3",nif);
			escribirAutonomica (mySesion,caoc,6,"CANT3P",excesoConjunta);
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
			cantabriaCANT2(mySesionAux, false);
			terminarCalculos (mySesionAux, cualDeclaracion, caoc, 6);
			funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";	
	}

	/* Calcula CANT4: 15% de IMP1CANT4 y 12% de IMP2CANT4, limitados al 10% de la base liquidable menos otras deducciones */
	public String cantabriaCANT4(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double imp1 = obtenerValorPartidaDob(mySesion, "IMP1CANT4");
		double imp2 = obtenerValorPartidaDob(mySesion, "IMP2CANT4");
		double blgral = obtenerValorPartidaDob(mySesion, "BLGRAL");
		double blahoj = obtenerValorPartidaDob(mySesion, "BLAHOJ");
		double mdic = obtenerValorPartidaDob(mySesion, "MDIC");
		double micd1 = obtenerValorPartidaDob(mySesion, "MICD1");
		double mdcd = obtenerValorPartidaDob(mySesion, "MDCD");
		// The cuota here is the part of IMP1CANT4 that fits within 10% of the liquid base minus
		// MDIC, MICD1 and MDCD. The 15% is applied when writing. IMP2CANT4 may only use the room
		// that is left after that.
		double cuota = limitarI(limitarS(imp1,
				redondea(0.1 * (blgral + blahoj) - mdic - micd1 - mdcd, 2)), 0.0);
		// For example, a base of 30000 with no other deductions leaves a room of 3000. IMP1CANT4
		// 2000 gives 15% of 2000 = 300. IMP2CANT4 1500 is cut to the remaining 1000, giving 12% of
		// 1000 = 120. CANT4 is then 420.
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT4",
				redondea(0.15 * cuota, 2) + redondea(0.12 * limitarI(limitarS(imp2,
				redondea(0.1 * (blgral + blahoj) - mdic - micd1 - mdcd - cuota, 2)), 0.0), 2));
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		int cambio = 0;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			cambio =1;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			cambio =1;
		}

		double imp1Con = 0.0;
		double imp2Con = 0.0;
		if (cambio != 0) {
			imp1Con = obtenerValorPartidaDob (mySesion, "IMP1CANT4");
			imp2Con = obtenerValorPartidaDob (mySesion, "IMP2CANT4");
		}
		int caoc = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuotaMM = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			double blgralUF = obtenerValorPartidaDob(mySesion, "BLGRAL");
			double blahojUF = obtenerValorPartidaDob(mySesion, "BLAHOJ");
			double mdicUF = obtenerValorPartidaDob(mySesion, "MDIC");
			double micd1UF = obtenerValorPartidaDob(mySesion, "MICD1");
			double mdcdUF = obtenerValorPartidaDob(mySesion, "MDCD");
			double cuotaConjunta = limitarI(limitarS(imp1 + imp1Con,
					redondea(0.1 * (blgralUF + blahojUF) - mdicUF - micd1UF - mdcdUF, 2)), 0.0);
			escribirAutonomica (mySesion,caoc,6,"CANT4",
					redondea(0.15 * cuotaConjunta, 2) + redondea(0.12 * limitarI(limitarS(imp2 + imp2Con,
					redondea(0.1 * (blgralUF + blahojUF) - mdicUF - micd1UF - mdcdUF - cuotaConjunta, 2)), 0.0), 2));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
			terminarCalculos (mySesionAux, cualDeclaracion, caoc, 6);
			funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";
	}

	/* Calcula CANT5: 240 por descendiente, dividido si hay convenio, con límite 1200 */
	public String cantabriaCANT5(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int ccaaConyuge = calculaCCAACon(mySesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double co1 = obtenerValorPartidaDob (mySesion, "CO1CANT5");
		double co2 = obtenerValorPartidaDob (mySesion, "CO2CANT5");

		//CALCULO PARA DECLARANTE
		int convenio = obtenerValorPartidaInt (mySesion,"CONVCANT5");
		int divisor = 1;
		// Only a positive CONVCANT5 (SI, an agreement) halves the individual amount and cap; empty
		// (0) or NO (-1) keeps them whole, as in the joint cap below.
		if ( convenio > 0)
			divisor = 2;

		// obtenerPartidaString must return non-null here, because the result is compared directly.
		String comunDec = mySesion.getOperaciones().obtenerPartidaString ("COMUNCANT5");            
		int auxComunDec = 0;
		if (comunDec.equalsIgnoreCase("true"))
			auxComunDec = 1;

		String decDec = mySesion.getOperaciones().obtenerPartidaString ("DECCANT5");            
		int auxDecDec = 0;
		if (decDec.equalsIgnoreCase("true"))
			auxDecDec = 1;

		// The shared-descendant count adds half to each member. For example, CO2CANT5 2 with
		// DECCANT5 true, CO1CANT5 1 and divisor 1 gives 240 * (3 + 0.5) = 840, under the cap of
		// 1200. With divisor 2 it gives 240 * (1.5 + 0.5) = 480, capped at 600.
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT5",
				limitarS(redondea(240.0 * ((co2 + auxDecDec) / divisor + 0.5 * (co1 + auxComunDec)), 2),
				1200.0 / divisor));
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		//CALCULO PARA CONYUGE
		int cambio = 0;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			cambio=1;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			cambio=1;
		}

		double co2Con = 0.0;
		int auxDecCon = 0;
		String texto1 = "";
		int convenioCon = 0;
		int divisorCon = 1;
		if (cambio != 0) {
			convenioCon = obtenerValorPartidaInt (mySesion,"CONVCANT5");
			if ( convenioCon > 0)
				divisorCon = 2;
			co2Con = obtenerValorPartidaDob (mySesion, "CO2CANT5");
			if (mySesion.getOperaciones().obtenerPartidaString ("DECCANT5").equalsIgnoreCase("true"))
				auxDecCon = 1;
			double cuota2 = 0.0;
			// The other member's amount reuses co1 and auxComunDec from the first member's
			// session.
			escribirAutonomica (mySesion,ccaaConyuge,6,"CANT5",
					limitarS(redondea(240.0 * ((co2Con + auxDecCon) / divisorCon + 0.5 * (co1 + auxComunDec)), 2),
					1200.0 / divisorCon));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}

		//CALCULOS PARA LA UNIDAD FAMILIAR
		int auxDev = 0;
		int idvAso = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuotaMM = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			double cuotaRec = 0.0;
			double limite;
			// The joint cap is halved when either member has an agreement. convenioCon stays 0
			// when there is no other member.
			if ( convenio <= 0 && convenioCon <= 0)
				limite = 1200.0;
			else
				limite = 600.0;
			// In the joint amount the shared count is taken whole, not halved, because both
			// members' halves are combined.
			escribirAutonomica (mySesion,idvAso,6,"CANT5",
					limitarS(redondea(240.0
					* ((co2 + auxDecDec) / divisor + (co2Con + auxDecCon) / divisorCon + (co1 + auxComunDec)), 2), limite));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
			terminarCalculos (mySesionAux, cualDeclaracion, idvAso, 6);
			funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";
	}

	/* Calcula CANT6: 15% de IMPCANT6 con límite 1000 */
	public String cantabriaCANT6(ISesion sesion, Boolean fin)throws ExceptionMotor, NumberFormatException {
		String declarante = null;
		Declarantes cualDeclaracion = funcrentaValidador.cualDeclaracion(sesion);
		ISesion mySesion = funcrentaValidador.irDeclaracion(sesion, cualDeclaracion);
		int ccaaDeclarante = calculaCCAADec(mySesion, cualDeclaracion);
		double cantidad = 0.0;
		double auxcant6 = obtenerValorPartidaDob (mySesion, "IMPCANT6");
		escribirAutonomica (mySesion,ccaaDeclarante,6,"CANT6",
				limitarS (redondea(0.15 * auxcant6, 2),1000.0));
		calculosTotalesCantabria(mySesion);
		calculosTotalesAutonomicas(mySesion);

		int cambio =0;
		if (cualDeclaracion.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(mySesion)) {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.Conyuge);
			cambio=1;
		} 
		else if (cualDeclaracion.equals(Declarantes.Conyuge)) {
			mySesion = funcrentaValidador.irDeclaracion(mySesion, Declarantes.Declarante);  
			cambio=1;
		}

		double impCant6B = 0.0;
		if (cambio != 0) {
			impCant6B = obtenerValorPartidaDob (mySesion, "IMPCANT6");
		}
		int caoc = obtenerValorPartidaInt (mySesion,"CAOC");
		double cuota = 0.0;
		if (funcrentaValidador.isBConjunta(mySesion))   {
			mySesion =funcrentaValidador.irDeclaracion(mySesion, Declarantes.UnidadFamiliar);
			// The joint amount has the same 1000 cap as an individual one. For example, 5000 +
			// 4000 gives 1350, which is capped at 1000.
			escribirAutonomica (mySesion,caoc,6,"CANT6",
					limitarS (redondea(0.15 * (auxcant6 + impCant6B), 2),1000.0));
			calculosTotalesCantabria(mySesion);
			calculosTotalesAutonomicas(mySesion);
		}
		ISesion mySesionAux = funcrentaValidador.irDeclaracion(mySesion, cualDeclaracion);
		if (fin) {
		    terminarCalculos(mySesionAux, cualDeclaracion, caoc, 6);
		    funcrentaValidador.irDeclaracion(mySesionAux, cualDeclaracion);
		}
		return "true";
	}


	/*
	 * Regional deduction calculations for Cantabria (CANT7) and Castilla-La Mancha (CM1EA). Each
	 * calculation writes the quota for the current declaration and, under joint taxation, one for the
	 * family unit.
	 */

    /**
     * Computes CANT7 for the current declaration, then for the family unit if taxation is joint.
     * Always returns to the starting declaration before returning.
     */
    public String cantabriaCANT7(ISesion sesion, Boolean deshacer) throws ExceptionMotor, NumberFormatException {
        /*Determinar Declaracion*/
        Declarantes cual = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);

        int iMinD = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        int iMinC = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        int iMinDecl = calculaMinDec(sesion, cual);
        int iReturCCAA = calculaCCAADec(sesion, cual);

        double dCuotaAutLiquida = 0;
        int iInd;
        double dCuota;
        double dImportaD1 = obtenerValorPartidaDob(sesion, "IMP1CANT7");
        double dImportaD2 = obtenerValorPartidaDob(sesion, "IMP2CANT7");
        double dTasaMinD1 = 500;
        double dTasaMinD2 = 200;

        // When iMinDecl is 3 the bounds rise from 500/200 to 600/300.
        if (iMinDecl == 3) {
            dTasaMinD1 = 600;
            dTasaMinD2 = 300;
        }

        // Example: IMP1CANT7 = 8000 and IMP2CANT7 = 3000 give 800.00 and 150.00. Each is passed to
        // limitarS with its own bound before the two are added.
        dCuotaAutLiquida = limitarS(redondea(dImportaD1 * 0.1, 2), dTasaMinD1) +
                           limitarS(redondea(dImportaD2 * 0.05, 2), dTasaMinD2);

        escribirAutonomica(sesion, iReturCCAA, 6, "CANT7", dCuotaAutLiquida);    //Escribir cuota liquida autonomica

        calculosTotalesCantabria(sesion);                                   //totales autonomicas
        calculosTotalesAutonomicas(sesion);

        // Moves to the other spouse, if there is one, so that spouse's IMP1CANT7/IMP2CANT7 can be
        // read.
        int iCambioDecl = 0;
        if (cual.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)) {
            iCambioDecl = 1;
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
        } else if (cual.equals(Declarantes.Conyuge)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            iCambioDecl = 1;
        }


        double dImportaD1ProcesoC = 0;
        double dImportaD1ProcesoH = 0;
        double dImportaD2ProcesoC = 0;
        double dImportaD2ProcesoH = 0;

        // After this block the ProcesoH amounts always hold the Declarante's figures and the
        // ProcesoC amounts the Conyuge's. The else branch swaps them when the run started from the
        // Conyuge. With no spouse, C is 0 and H holds the current figures.
        if (iCambioDecl != 0) {
            dImportaD1ProcesoC = obtenerValorPartidaDob(sesion, "IMP1CANT7");
            dImportaD2ProcesoC = obtenerValorPartidaDob(sesion, "IMP2CANT7");
            if (cual.equals(Declarantes.Declarante)) {
                dImportaD1ProcesoH = dImportaD1;
                dImportaD2ProcesoH = dImportaD2;
            } else {
                dImportaD1ProcesoH = dImportaD1ProcesoC;
                dImportaD2ProcesoH = dImportaD2ProcesoC;
                dImportaD1ProcesoC = dImportaD1;
                dImportaD2ProcesoC = dImportaD2;
            }

        } else {
            dImportaD1ProcesoC = 0;
            dImportaD2ProcesoC = 0;
            dImportaD1ProcesoH = dImportaD1;
            dImportaD2ProcesoH = dImportaD2;
        }

        // Read from whichever declaration the session now points at, which is the other spouse's
        // after a switch.
        int iCAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dImportaD1Cabeza = 0;
        double dImportaD2Cabeza = 0;

        /*-- Tributacion Conjunta Suplemento --*/
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
            calculosPreviosCantabria(sesion);
            dCuota = 0;
            int iTasaMinUF = 0;
            // Counts qualifying entries. A null or empty sMinus/sOTRS counts as 0, and non-numeric
            // text throws NumberFormatException. sFALLH[iInd] is read only when sMinus is 3 and
            // must then be non-null.
            for (iInd = 0; iInd < ind; iInd++) {
                int iMinusI = 0;
                if (sMinus[iInd] != null && !sMinus[iInd].equals("")) {
                    iMinusI = Integer.parseInt(sMinus[iInd]);
                }
                int iOTRSI = 0;
                if (sOTRS[iInd] != null && !sOTRS[iInd].equals("")) {
                    iOTRSI = Integer.parseInt(sOTRS[iInd]);
                }
                if (iMinusI == 3 && sFALLH[iInd].equalsIgnoreCase("false")) {
                    // Counts an entry if born after 1996 with OTRS other than 1, or if OTRS is 2
                    // or 4 regardless of year.
                    if ((anyoNac[iInd] > 1996 && iOTRSI != 1) || iOTRSI == 2 || iOTRSI == 4) {
                        dCuota++;
                    }
                }
            }
            int iMinDeclD = 0;
            if (iMinD == 3) {
                iMinDeclD = 1;
            }
            int iMinDeclC = 0;
            if (iMinC == 3) {
                iMinDeclC = 1;
            }
            // Example: both spouses with DPGMIN 3 plus one counted entry gives 700 + 300 = 1000.
            // The second bound is then 300 + 300 = 600.
            iTasaMinUF = 700 + 100 * (iMinDeclD + iMinDeclC + (int) dCuota);

            dImportaD1Cabeza = dImportaD1ProcesoH + dImportaD1ProcesoC;
            dImportaD2Cabeza = dImportaD2ProcesoH + dImportaD2ProcesoC;
            dCuotaAutLiquida = limitarS(redondea(dImportaD1Cabeza * 0.1, 2), iTasaMinUF) +
                               limitarS(redondea(dImportaD2Cabeza * 0.05, 2), 300 + 100 * (iMinDeclD + iMinDeclC + (int) dCuota));

            escribirAutonomica(sesion, iCAOC, 6, "CANT7", dCuotaAutLiquida);   //Escribir Cuota UF

            calculosTotalesCantabria(sesion);                                   //totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }

        // Returns to the starting declaration before any undo work, so the later steps run against
        // it.
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);
        // When undoing, recomputes CANT3 without its own undo step, then runs terminarCalculos
        // with CAOC and code 6.
        if (deshacer) {
            cantabriaCANT3(sesion, false);
            terminarCalculos(sesion, cual, iCAOC, 6);

            sesion = funcrentaValidador.irDeclaracion(sesion, cual);
        }

        return "true";
    }

    /**
     * Stores in DEDAUTCANT the sum of CANT1 to CANT7, including CANT3AA.
     */
    public String calculosTotalesCantabria(ISesion sesion) throws ExceptionMotor, NumberFormatException {
        /*Determinar Declaracion*/
        Declarantes cual = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);

        double dRetur = 0;

        dRetur = dRetur + obtenerValorPartidaDob(sesion, "CANT1") +
                 obtenerValorPartidaDob(sesion, "CANT2") + obtenerValorPartidaDob(sesion, "CANT3AA") +
                 obtenerValorPartidaDob(sesion, "CANT3") + obtenerValorPartidaDob(sesion, "CANT4") +
                 obtenerValorPartidaDob(sesion, "CANT5") + obtenerValorPartidaDob(sesion, "CANT6") +
                 obtenerValorPartidaDob(sesion, "CANT7");


        // The value is stored as "" + double, so it follows Double.toString. For example 1500
        // becomes "1500.0", and values of 10^7 or more use E notation.
        sesion.getOperaciones().establecerPartida("DEDAUTCANT", "" + dRetur);

        return "true";
    }

    /**
     * Computes CM1EA for the current declaration from the E1/E2/E3 registers and FREATRENTAS, then
     * for each person and for the family unit.
     */
    public String castillaLaManchaCM1EA(ISesion sesion, Boolean deshacer) throws ExceptionMotor, NumberFormatException {
        /*Determinar Declaracion*/
        Declarantes cual = funcrentaValidador.cualDeclaracion(sesion);
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);

        int iReturCCAA = calculaCCAADec(sesion, cual);

        double dCuotaAutLiquida = 0;
        double dImporta = obtenerValorPartidaDob(sesion, "IMPCM1EA");
        double dPlazCierto = obtenerValorPartidaDob(sesion, "CINTAUT");
        double dPlazo1 = obtenerValorPartidaDob(sesion, "DED1A");
        double dPlazo2 = obtenerValorPartidaDob(sesion, "DED2A");
        double dPlazo3 = obtenerValorPartidaDob(sesion, "DED3A");
        double dPlazo4 = obtenerValorPartidaDob(sesion, "DED4A");
        double dPlazo5 = obtenerValorPartidaDob(sesion, "DED5A");
        double dPlazo6 = obtenerValorPartidaDob(sesion, "DED6A");
        double dPlazo7 = obtenerValorPartidaDob(sesion, "DED7A");
        double dPlazo8 = obtenerValorPartidaDob(sesion, "DED8A");
        double dPlazo9 = obtenerValorPartidaDob(sesion, "DED9A");

        long lActiva = sesion.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
        long lClave = sesion.getOperaciones().moveFirst("E1REGESTDIR");
        double dE1Ingreso = 0;
        long lCount = sesion.getOperaciones().recordCount("E1REGESTDIR");

        // Se recorre hasta que siguienteRegistro deja de avanzar
        long lAnterior = 0;
        // Stops once siguienteRegistro returns the key it was given. If moveFirst returns 0, the
        // body never runs and the total stays 0.
        while (lAnterior != lClave) {
            dE1Ingreso = dE1Ingreso + obtenerValorPartidaDob(sesion, "E1INGRESO") + obtenerValorPartidaDob(sesion, "E1SUMA");
            lAnterior = lClave;
            lClave = siguienteRegistro(sesion, lClave, lCount, "E1REGESTDIR");
        }
        double dE1Redondea = redondea(dE1Ingreso, 2);
        // Restores the active record so the cursor is unchanged for later reads of this register.
        sesion.getOperaciones().move("E1REGESTDIR", lActiva);

        lActiva = sesion.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
        lClave = sesion.getOperaciones().moveFirst("E2REGESTOBJ");
        double dE2Ingreso = 0;
        double dE3Ingreso = 0;
        double dE4Ingreso = 0;
        lCount = sesion.getOperaciones().recordCount("E2REGESTOBJ");

        lAnterior = 0;
        while (lAnterior != lClave) {
            dE2Ingreso = dE2Ingreso + obtenerValorPartidaDob(sesion, "E4AA");
            dE3Ingreso = dE3Ingreso + obtenerValorPartidaDob(sesion, "E4AC");
            dE4Ingreso = dE4Ingreso + obtenerValorPartidaDob(sesion, "E4AK");
            lAnterior = lClave;
            lClave = siguienteRegistro(sesion, lClave, lCount, "E2REGESTOBJ");
        }
        double dE2Redondea = redondea(dE2Ingreso, 2);
        double dE3Redondea = redondea(dE3Ingreso, 2);
        double dE4Redondea = redondea(dE4Ingreso, 2);
        sesion.getOperaciones().move("E2REGESTOBJ", lActiva);

        lActiva = sesion.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
        lClave = sesion.getOperaciones().moveFirst("E3REGESTAGR");
        double dE5Ingreso = 0;
        lCount = sesion.getOperaciones().recordCount("E3REGESTAGR");

        lAnterior = 0;
        while (lAnterior != lClave) {
            dE5Ingreso = dE5Ingreso + obtenerValorPartidaDob(sesion, "E5II") + obtenerValorPartidaDob(sesion, "E5AB");
            lAnterior = lClave;
            lClave = siguienteRegistro(sesion, lClave, lCount, "E3REGESTAGR");
        }
        double dE5Redondea = redondea(dE5Ingreso, 2);
        sesion.getOperaciones().move("E3REGESTAGR", lActiva);

        boolean bExisteF1 = false;
        lActiva = sesion.getOperaciones().obtenerClaveActiva("FREATRENTAS");
        lClave = sesion.getOperaciones().moveFirst("FREATRENTAS");
        lCount = sesion.getOperaciones().recordCount("FREATRENTAS");

        lAnterior = 0;
        // Stops at the first record with a nonzero F1EH. Line 266 still restores the cursor after
        // the break.
        while (lAnterior != lClave) {
            if (obtenerValorPartidaDob(sesion, "F1EH") != 0) {
                bExisteF1 = true;
                break;
            }
            lAnterior = lClave;
            lClave = siguienteRegistro(sesion, lClave, lCount, "FREATRENTAS");
        }
        sesion.getOperaciones().move("FREATRENTAS", lActiva);

        // The quota is zero only if the rounded totals sum to exactly 0 and no F1EH was found.
        if ((dE1Redondea + dE2Redondea + dE3Redondea + dE4Redondea + dE5Redondea) == 0 && !bExisteF1) {
            dCuotaAutLiquida = 0;
        } else {
            // Example: importe 500, CINTAUT 1000 and deductions DED1A to DED9A totalling 700 leave
            // 300. Because 500 exceeds 300, the 300 goes through limitarI with 0 instead of the
            // importe.
            if (dImporta > dPlazCierto - dPlazo1 - dPlazo2 - dPlazo3 - dPlazo4 - dPlazo5 - dPlazo6 - dPlazo7 - dPlazo8 - dPlazo9) {
                dCuotaAutLiquida = limitarI(dPlazCierto - dPlazo1 - dPlazo2 - dPlazo3 - dPlazo4 - dPlazo5 - dPlazo6 - dPlazo7 - dPlazo8 - dPlazo9, 0);
            } else {
                dCuotaAutLiquida = dImporta;
            }
        }
        escribirAutonomica(sesion, iReturCCAA, 7, "CM1EA", dCuotaAutLiquida);   //Escribir cuota liquida autonomica

        calculosTotalesCastillaLaMancha(sesion);                                   //totales autonomicas
        calculosTotalesAutonomicas(sesion);

        /*Obtener valores ActEco*/
        calcularValoresActEco(sesion);

        // Same as Declarantes.Declarante, reached through the instance.
        sesion = funcrentaValidador.irDeclaracion(sesion, cual.Declarante);

        double dCuotaAutLiquidaD = 0;
        double dCuotaAutLiquidaC = 0;

        /*-- Declarante --*/
        if (redondea(dE1INGRESOD + dE1SUMAD + dE4AAD + dE4ACD + dE4AKD + dE5IID + dE5ABD, 2) != 0 || bExisteF1D) {
            dCuotaAutLiquidaD = obtenerValorPartidaDob(sesion, "IMPCM1EA");
        } else {
            dCuotaAutLiquidaD = 0;
        }

        /*-- Conyuge --*/
        if (funcrentaValidador.isBConyuge(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, cual.Conyuge);
            if (redondea(dE1INGRESOC + dE1SUMAC + dE4AAC + dE4ACC + dE4AKC + dE5IIC + dE5ABC, 2) != 0 || bExisteF1C) {
                dCuotaAutLiquidaC = obtenerValorPartidaDob(sesion, "IMPCM1EA");
            } else {
                dCuotaAutLiquidaC = 0;
            }
        }

        /*-- Hijos --*/
        int iNumeroHijos = (int) sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");
        // Entries for which isBHijos is false stay 0.0. The per-child field arrays need at least
        // iNumeroHijos elements.
        double[] dCuotaAutLiquidaH = new double[iNumeroHijos];
        lActiva = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        for (int iH = 1; iH <= iNumeroHijos; iH++) {
            if (funcrentaValidador.isBHijos(sesion, iH)) {
                // Child iH maps to code 20 + 10·iH, so child 1 is 30 and child 2 is 40.
                Declarantes dInd = Declarantes.parseInt(20 + iH * 10);

                sesion = funcrentaValidador.irDeclaracion(sesion, dInd);
                sesion.getOperaciones().move("DESCENDIENTESRENTAS", iH);


                if (redondea(dE1INGRESOH[iH - 1] + dE1SUMAH[iH - 1] + dE4AAH[iH - 1] + dE4ACH[iH - 1] + dE4AKH[iH - 1] + dE5IIH[iH - 1] + dE5ABH[iH - 1], 2) != 0 || bExisteF1H[iH - 1]) {
                    dCuotaAutLiquidaH[iH - 1] = obtenerValorPartidaDob(sesion, "IMPCM1EA");
                } else {
                    dCuotaAutLiquidaH[iH - 1] = 0;
                }
            }
        }
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", lActiva);

        int iCAOC = obtenerValorPartidaInt(sesion, "CAOC");
        double dCuotaAutLiquidaUF;

        /*-- Tributacion Conjunta Cuota --*/
        if (funcrentaValidador.isBConjunta(sesion)) {
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);

            // Sums the individual quotas, then caps the total against the family unit's own
            // CINTAUT and DED1A to DED9A. These are re-read because the session now points at the
            // family unit. A sum within the limit is written unchanged.
            dCuotaAutLiquidaUF = dCuotaAutLiquidaD + dCuotaAutLiquidaC;
            for (int iInd = 1; iInd <= iNumeroHijos; iInd++) {
                dCuotaAutLiquidaUF += dCuotaAutLiquidaH[iInd - 1];
            }

            dPlazCierto = obtenerValorPartidaDob(sesion, "CINTAUT");
            dPlazo1 = obtenerValorPartidaDob(sesion, "DED1A");
            dPlazo2 = obtenerValorPartidaDob(sesion, "DED2A");
            dPlazo3 = obtenerValorPartidaDob(sesion, "DED3A");
            dPlazo4 = obtenerValorPartidaDob(sesion, "DED4A");
            dPlazo5 = obtenerValorPartidaDob(sesion, "DED5A");
            dPlazo6 = obtenerValorPartidaDob(sesion, "DED6A");
            dPlazo7 = obtenerValorPartidaDob(sesion, "DED7A");
            dPlazo8 = obtenerValorPartidaDob(sesion, "DED8A");
            dPlazo9 = obtenerValorPartidaDob(sesion, "DED9A");

            if (dCuotaAutLiquidaUF > (dPlazCierto - dPlazo1 - dPlazo2 - dPlazo3 - dPlazo4 - dPlazo5 - dPlazo6 - dPlazo7 - dPlazo8 - dPlazo9)) {
                dCuotaAutLiquidaUF = limitarI(dPlazCierto - dPlazo1 - dPlazo2 - dPlazo3 - dPlazo4 - dPlazo5 - dPlazo6 - dPlazo7 - dPlazo8 - dPlazo9, 0);
            }
            escribirAutonomica(sesion, iCAOC, 7, "CM1EA", dCuotaAutLiquidaUF);  //Escribir Cuota UF

            calculosTotalesCastillaLaMancha(sesion);                                   //totales autonomicas
            calculosTotalesAutonomicas(sesion);
        }

        // Returns to the starting declaration before undo and before returning.
        sesion = funcrentaValidador.irDeclaracion(sesion, cual);
        if (deshacer) {
            terminarCalculos(sesion, cual, iCAOC, 7);

            sesion = funcrentaValidador.irDeclaracion(sesion, cual);
        }
        return "true";
    }


	/*
	 * Calculation of the Castilla-La Mancha CM2 deduction for descendants, built on the helpers of
	 * CalculosRenta.
	 */

    /**
    * Metodo que calcula la deduccion propia de la Comunidad Autónoma de Castilla La Mancha "CM2" a partir de los descendientes
    * y la escribe en la declaracion del declarante, del conyuge y de la unidad familiar <p>
    @param sesion Sesion con la session del motor 
    @param bForzarRecalculo Flag que indica si se terminan los calculos tras escribir la deduccion
    @return String con el Resultado
    @exception ExceptionMotor Excepcion que se lanza en caso del error
    @exception NumberFormatException Excepcion que salta en caso de conversion de datos problematico
    */
    public String castillaLaManchaCM2(ISesion sesion, Boolean bForzarRecalculo)throws ExceptionMotor, NumberFormatException
    {
		// The method always returns "true". It writes CM2 under block 7 for the declarant and,
		// when present, for the spouse and the joint unit, each followed by the Castilla-La Mancha
		// and regional totals.
		Declarantes declarante=null;
		declarante=funcrentaValidador.cualDeclaracion(sesion);

		int numeroHijos =0;
		long contador=0;
	
		String [] relacion = new String [Constantes.getChijos()];
		String [] otros = new String [Constantes.getChijos()];
		String [] r8000 = new String [Constantes.getChijos()];
		String [] beneficiarioFallecido = new String [Constantes.getChijos()];
		String [] fallecido = new String [Constantes.getChijos()];
		String [] devolucionCuota = new String [Constantes.getChijos()];

		String [] fechaNac = new String [Constantes.getChijos()];
		String [] fechaAdop = new String [Constantes.getChijos()];

		int [] arIngresos1 = new int [Constantes.getChijos()];

        String strFechaNac = "";
        String strFechaAdop = "";
        String vinculo = "";

		// The active key of DESCENDIENTESRENTAS is saved here and restored after the loop, because
		// move changes the current record.
		contador = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

		// Only rows for which isBHijos holds take a slot.
		for (int i=1; i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++) 
		{
			vinculo = "";

			if(funcrentaValidador.isBHijos(sesion, i)) {
				
				arIngresos1[numeroHijos] = 0;
				double dIngresos = rentasHijos(sesion, i);
				// Income above 1800 sets the flag to 1. The flag later moves D and E children
				// between the 50 and 100 weights of the joint amount.
				if(dIngresos > 1800) arIngresos1[numeroHijos] = 1;
				else{
					arIngresos1[numeroHijos] = 0;
				}

				sesion.getOperaciones().move("DESCENDIENTESRENTAS",i);
				strFechaAdop = sesion.getOperaciones().obtenerPartidaString("FADOPDLGHR");

				// fechaAdop stays null when the adoption date is empty or "0". Later matching only
				// uses adoption dates that are set.
				if(strFechaAdop!=null && !strFechaAdop.equalsIgnoreCase("") && !strFechaAdop.equalsIgnoreCase("0")){
					fechaAdop[numeroHijos] = strFechaAdop;
				}

				strFechaNac = "";
				strFechaNac = sesion.getOperaciones().obtenerPartidaString("FNACHR");
				vinculo = sesion.getOperaciones().obtenerPartidaString("VINCUHR");
				
				fechaNac[numeroHijos] = strFechaNac;
				relacion[numeroHijos] = vinculo;
				beneficiarioFallecido[numeroHijos] = "false";
				fallecido[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("FALLOPDLGHR");
				otros[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("OTRSHR");
				r8000[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("R8000HR");
				devolucionCuota[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("DEVOLHR");
				
				numeroHijos++;
				
                if(numeroHijos == Constantes.getChijos()) break;
			}
		}

		sesion.getOperaciones().move("DESCENDIENTESRENTAS",contador);
		
		// DESCENDIENTES rows only fill the slots left over. Both sources stop at
		// Constantes.getChijos(), so the arrays sized by it are never overrun.
		if(numeroHijos<Constantes.getChijos())
		{
			contador = sesion.getOperaciones().moveFirst("DESCENDIENTES");			
			long recordcount = sesion.getOperaciones().recordCount("DESCENDIENTES");
			long anterior = 0;
			
			// Se recorre hasta que siguienteRegistro devuelve el mismo registro que el anterior
			while (anterior != contador){
				strFechaNac = "";
				strFechaNac = sesion.getOperaciones().obtenerPartidaString("FNAC");
				
				// Rows whose FNAC is null, empty or "0" are skipped and take no slot.
				if(strFechaNac!=null && !strFechaNac.equalsIgnoreCase("") && !strFechaNac.equalsIgnoreCase("0") )
				{ // Fecha excluyente
					fechaNac[numeroHijos] = strFechaNac;
					strFechaAdop = "";
					strFechaAdop = sesion.getOperaciones().obtenerPartidaString("FADOPDLG");
					if (strFechaAdop!=null && !strFechaAdop.equalsIgnoreCase("") && !strFechaAdop.equalsIgnoreCase("0")){
						fechaAdop[numeroHijos] = strFechaAdop;
					}
					arIngresos1[numeroHijos] = 0;

					vinculo = "";
					vinculo = sesion.getOperaciones().obtenerPartidaString("VINCU");
					relacion[numeroHijos] = vinculo;

					beneficiarioFallecido[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("BFALLH");
					// Rows from DESCENDIENTES get "false" for the death, R8000 and return fields,
					// so the later string checks on those fields see a value. Their income flag
					// stays 0.
					fallecido[numeroHijos] = "false";
					
					otros[numeroHijos] = sesion.getOperaciones().obtenerPartidaString("OTRS");
					r8000[numeroHijos] = "false";
					devolucionCuota[numeroHijos] = "false";		
					
					numeroHijos++;

                    if(numeroHijos == Constantes.getChijos()) break;
				}

				anterior = contador;
				contador = siguienteRegistro (sesion, contador, recordcount, "DESCENDIENTES");
			}
		}

		// The second stage sizes its arrays to the number of children actually collected, not to
		// Constantes.getChijos().
		boolean [] nodevol = new boolean [numeroHijos];
		boolean [] cumplemenos3 = new boolean [numeroHijos];

		String [] keyNac1 = new String [numeroHijos];
		String [] keyNac2 = new String [numeroHijos];
		String [] keyNac3 = new String [numeroHijos];
		String [] keyNac4 = new String [numeroHijos];
		String [] keyNac5 = new String [numeroHijos];
		String [] keyNac6 = new String [numeroHijos];
		String [] keyNac7 = new String [numeroHijos];
		String [] keyNac8 = new String [numeroHijos];
		String [] keyNac9 = new String [numeroHijos];
		String [] keyNac10 = new String [numeroHijos];

		String [] keyAdop1 = new String [numeroHijos];
		String [] keyAdop2 = new String [numeroHijos];
		String [] keyAdop3 = new String [numeroHijos];
		String [] keyAdop4 = new String [numeroHijos];
		String [] keyAdop5 = new String [numeroHijos];
		String [] keyAdop6 = new String [numeroHijos];
		String [] keyAdop7 = new String [numeroHijos];
		String [] keyAdop8 = new String [numeroHijos];
		String [] keyAdop9 = new String [numeroHijos];
		String [] keyAdop10 = new String [numeroHijos];

		for(int i=0; i<numeroHijos;i++) nodevol[i] = false;
		for(int i=0; i<numeroHijos;i++) cumplemenos3[i] = false;

		for(int i=0; i<numeroHijos;i++) {
			int iOtros = 0;

			// A null or empty OTRS counts as 0. A non-numeric value makes Integer.parseInt throw
			// NumberFormatException.
			if(otros[i] != null && !otros[i].equals("")) {
				iOtros = Integer.parseInt(otros[i]);
			}
			
			// A child gets cumplemenos3 only when comparaFechas returns -1 for "31122013" against
			// the birth date or a set adoption date, OTRS is not 1 and R8000 is "false". nodevol
			// also requires DEVOLHR to be "false".
			if((funcrentaValidador.comparaFechas("31122013", fechaNac[i]) == -1 || (fechaAdop[i] != null && funcrentaValidador.comparaFechas("31122013", fechaAdop[i]) == -1)) && (iOtros != 1) && (r8000[i].equalsIgnoreCase("false"))) 
			{
				cumplemenos3[i] = true;

				if(devolucionCuota[i].equalsIgnoreCase("false"))  nodevol[i] = true;
			}


			// Each group gets its own copy of the keys because the pairwise pass blanks matched
			// keys. With one shared array, a match in one vinculo or flag would hide the same
			// child from another group.
			keyAdop1[i] = fechaAdop[i];
			keyAdop2[i] = fechaAdop[i];
			keyAdop3[i] = fechaAdop[i];
			keyAdop4[i] = fechaAdop[i];
			keyAdop5[i] = fechaAdop[i];
			
			keyAdop6[i] = fechaAdop[i];
			keyAdop7[i] = fechaAdop[i];
			keyAdop8[i] = fechaAdop[i];
			keyAdop9[i] = fechaAdop[i];
			keyAdop10[i] = fechaAdop[i];

			keyNac1[i] = fechaNac[i];
			keyNac2[i] = fechaNac[i];
			keyNac3[i] = fechaNac[i];
			keyNac4[i] = fechaNac[i];
			keyNac5[i] = fechaNac[i];
			
			keyNac6[i] = fechaNac[i];
			keyNac7[i] = fechaNac[i];
			keyNac8[i] = fechaNac[i];
			keyNac9[i] = fechaNac[i];
			keyNac10[i] = fechaNac[i];					

		}

		// Numero de descendientes con la misma fecha de nacimiento o adopcion, por vinculo
		int [] iDescendientes1 = new int [numeroHijos];
		// Count arrays pair vinculo and flag differently from the keys. Odd numbers use nodevol
		// and even numbers use cumplemenos3, for A (1, 2), B (3, 4), C (5, 6), D (7, 8) and E (9,
		// 10).
		int [] iDescendientes2 = new int [numeroHijos];
		int [] iDescendientes3 = new int [numeroHijos];
		int [] iDescendientes4 = new int [numeroHijos];
		int [] iDescendientes5 = new int [numeroHijos];
		int [] iDescendientes6 = new int [numeroHijos];
		int [] iDescendientes7 = new int [numeroHijos];
		int [] iDescendientes8 = new int [numeroHijos];
		int [] iDescendientes9 = new int [numeroHijos];
		int [] iDescendientes10 = new int [numeroHijos];

		for(int i=0; i<numeroHijos;i++) {
			iDescendientes1[i] = 1;
			iDescendientes2[i] = 1;
			iDescendientes3[i] = 1;
			iDescendientes4[i] = 1;
			iDescendientes5[i] = 1;
			iDescendientes6[i] = 1;
			iDescendientes7[i] = 1;
			iDescendientes8[i] = 1;
			iDescendientes9[i] = 1;
			iDescendientes10[i] = 1;
		}

		int iPos1 = 0;
		int iPos2 = 0;
		int iPos3 = 0;
		int iPos4 = 0;
		int iPos5 = 0;
		int iPos6 = 0;
		int iPos7 = 0;
		int iPos8 = 0;
		int iPos9 = 0;
		int iPos10 = 0;

		// This pairwise pass groups children of the same vinculo born or adopted on the same date.
		// Each group is counted at its first index i, and every matched later child has its key
		// blanked so it never starts or joins another group. Example: three children with vinculo
		// A and the same FNAC at positions 0, 1 and 2 leave iDescendientes1 as 3, 1, 1, and later
		// as 3, 0, 0. With fewer than two children this loop does not run.
		for(int i=0; i<numeroHijos - 1;i++) {
			for(int j=i+1; j<numeroHijos;j++) {
				// primero miro las nacimientos y despues las adopciones
				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					// Key sets map to vinculo and flag as follows: 1 to 5 are A to E under
					// nodevol, and 6 to 10 are A to E under cumplemenos3.
					if((keyNac1[j] != null && !"".equalsIgnoreCase(keyNac1[j]) && keyNac1[j].equals(keyNac1[i])) || (keyAdop1[i] != null && !"".equalsIgnoreCase(keyAdop1[i]) && keyAdop1[j] != null && !"".equalsIgnoreCase(keyAdop1[j]) && keyAdop1[j].equals(keyAdop1[i]))) {

						if(relacion[i].equalsIgnoreCase("A") && relacion[j].equalsIgnoreCase("A")){
							iDescendientes1[iPos1]++;
							if(keyNac1[j].equals(keyNac1[i])) keyNac1[j] = "";
							if((keyAdop1[i] != null && !"".equalsIgnoreCase(keyAdop1[i]) && keyAdop1[j] != null && !"".equalsIgnoreCase(keyAdop1[j]) && keyAdop1[j].equals(keyAdop1[i]))) keyAdop1[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac6[j] != null && !"".equalsIgnoreCase(keyNac6[j]) && keyNac6[j].equals(keyNac6[i])) || (keyAdop6[i] != null && !"".equalsIgnoreCase(keyAdop6[i]) && keyAdop6[j] != null && !"".equalsIgnoreCase(keyAdop6[j]) && keyAdop6[j].equals(keyAdop6[i]))) {
						if(relacion[i].equalsIgnoreCase("A") && relacion[j].equalsIgnoreCase("A")){
							iDescendientes2[iPos2]++;
							if(keyNac6[j].equals(keyNac6[i])) keyNac6[j] = "";
							if((keyAdop6[i] != null && !"".equalsIgnoreCase(keyAdop6[i]) && keyAdop6[j] != null && !"".equalsIgnoreCase(keyAdop6[j]) && keyAdop6[j].equals(keyAdop6[i]))) keyAdop6[j] = "";
						}
					}
				}

				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					if((keyNac2[j] != null && !"".equalsIgnoreCase(keyNac2[j]) && keyNac2[j].equals(keyNac2[i])) || (keyAdop2[i] != null && !"".equalsIgnoreCase(keyAdop2[i]) && keyAdop2[j] != null && !"".equalsIgnoreCase(keyAdop2[j]) && keyAdop2[j].equals(keyAdop2[i]))) {

						if(relacion[i].equalsIgnoreCase("B") && relacion[j].equalsIgnoreCase("B")){
							iDescendientes3[iPos1]++;
							if(keyNac2[j].equals(keyNac2[i])) keyNac2[j] = "";
							if((keyAdop2[i] != null && !"".equalsIgnoreCase(keyAdop2[i]) && keyAdop2[j] != null && !"".equalsIgnoreCase(keyAdop2[j]) && keyAdop2[j].equals(keyAdop2[i]))) keyAdop2[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac7[j] != null && !"".equalsIgnoreCase(keyNac7[j]) && keyNac7[j].equals(keyNac7[i])) || (keyAdop7[i] != null && !"".equalsIgnoreCase(keyAdop7[i]) && keyAdop7[j] != null && !"".equalsIgnoreCase(keyAdop7[j]) && keyAdop7[j].equals(keyAdop7[i]))) {
						if(relacion[i].equalsIgnoreCase("B") && relacion[j].equalsIgnoreCase("B")){
							iDescendientes4[iPos2]++;
							if(keyNac7[j].equals(keyNac7[i])) keyNac7[j] = "";
							if((keyAdop7[i] != null && !"".equalsIgnoreCase(keyAdop7[i]) && keyAdop7[j] != null && !"".equalsIgnoreCase(keyAdop7[j]) && keyAdop7[j].equals(keyAdop7[i]))) keyAdop7[j] = "";
						}
					}
				}

				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					if((keyNac3[j] != null && !"".equalsIgnoreCase(keyNac3[j]) && keyNac3[j].equals(keyNac3[i])) || (keyAdop3[i] != null && !"".equalsIgnoreCase(keyAdop3[i]) && keyAdop3[j] != null && !"".equalsIgnoreCase(keyAdop3[j]) && keyAdop3[j].equals(keyAdop3[i]))) {

						if(relacion[i].equalsIgnoreCase("C") && relacion[j].equalsIgnoreCase("C")){
							iDescendientes5[iPos1]++;
							if(keyNac3[j].equals(keyNac3[i])) keyNac3[j] = "";
							if((keyAdop3[i] != null && !"".equalsIgnoreCase(keyAdop3[i]) && keyAdop3[j] != null && !"".equalsIgnoreCase(keyAdop3[j]) && keyAdop3[j].equals(keyAdop3[i]))) keyAdop3[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac8[j] != null && !"".equalsIgnoreCase(keyNac8[j]) && keyNac8[j].equals(keyNac8[i])) || (keyAdop8[i] != null && !"".equalsIgnoreCase(keyAdop8[i]) && keyAdop8[j] != null && !"".equalsIgnoreCase(keyAdop8[j]) && keyAdop8[j].equals(keyAdop8[i]))) {
						if(relacion[i].equalsIgnoreCase("C") && relacion[j].equalsIgnoreCase("C")){
							iDescendientes6[iPos2]++;
							if(keyNac8[j].equals(keyNac8[i])) keyNac8[j] = "";
							if((keyAdop8[i] != null && !"".equalsIgnoreCase(keyAdop8[i]) && keyAdop8[j] != null && !"".equalsIgnoreCase(keyAdop8[j]) && keyAdop8[j].equals(keyAdop8[i]))) keyAdop8[j] = "";
						}
					}
				}

				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					if((keyNac4[j] != null && !"".equalsIgnoreCase(keyNac4[j]) && keyNac4[j].equals(keyNac4[i])) || (keyAdop4[i] != null && !"".equalsIgnoreCase(keyAdop4[i]) && keyAdop4[j] != null && !"".equalsIgnoreCase(keyAdop4[j]) && keyAdop4[j].equals(keyAdop4[i]))) {

						if(relacion[i].equalsIgnoreCase("D") && relacion[j].equalsIgnoreCase("D")){
							iDescendientes7[iPos1]++;
							if(keyNac4[j].equals(keyNac4[i])) keyNac4[j] = "";
							if((keyAdop4[i] != null && !"".equalsIgnoreCase(keyAdop4[i]) && keyAdop4[j] != null && !"".equalsIgnoreCase(keyAdop4[j]) && keyAdop4[j].equals(keyAdop4[i]))) keyAdop4[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac9[j] != null && !"".equalsIgnoreCase(keyNac9[j]) && keyNac9[j].equals(keyNac9[i])) || (keyAdop9[i] != null && !"".equalsIgnoreCase(keyAdop9[i]) && keyAdop9[j] != null && !"".equalsIgnoreCase(keyAdop9[j]) && keyAdop9[j].equals(keyAdop9[i]))) {
						if(relacion[i].equalsIgnoreCase("D") && relacion[j].equalsIgnoreCase("D")){
							iDescendientes8[iPos2]++;
							if(keyNac9[j].equals(keyNac9[i])) keyNac9[j] = "";
							if((keyAdop9[i] != null && !"".equalsIgnoreCase(keyAdop9[i]) && keyAdop9[j] != null && !"".equalsIgnoreCase(keyAdop9[j]) && keyAdop9[j].equals(keyAdop9[i]))) keyAdop9[j] = "";
						}
					}
				}

				if((nodevol[i] == true) && (nodevol[j] == true)) { //Excluye a los que han a solicitado y devuelto
					if((keyNac5[j] != null && !"".equalsIgnoreCase(keyNac5[j]) && keyNac5[j].equals(keyNac5[i])) || (keyAdop5[i] != null && !"".equalsIgnoreCase(keyAdop5[i]) && keyAdop5[j] != null && !"".equalsIgnoreCase(keyAdop5[j]) && keyAdop5[j].equals(keyAdop5[i]))) {

						if(relacion[i].equalsIgnoreCase("E") && relacion[j].equalsIgnoreCase("E")){
							iDescendientes9[iPos1]++;
							if(keyNac5[j].equals(keyNac5[i])) keyNac5[j] = "";
							if((keyAdop5[i] != null && !"".equalsIgnoreCase(keyAdop5[i]) && keyAdop5[j] != null && !"".equalsIgnoreCase(keyAdop5[j]) && keyAdop5[j].equals(keyAdop5[i]))) keyAdop5[j] = "";
						}
					}
				}

				if((cumplemenos3[i] == true) && (cumplemenos3[j] == true)) {
					if((keyNac10[j] != null && !"".equalsIgnoreCase(keyNac10[j]) && keyNac10[j].equals(keyNac10[i])) || (keyAdop10[i] != null && !"".equalsIgnoreCase(keyAdop10[i]) && keyAdop10[j] != null && !"".equalsIgnoreCase(keyAdop10[j]) && keyAdop10[j].equals(keyAdop10[i]))) {
						if(relacion[i].equalsIgnoreCase("E") && relacion[j].equalsIgnoreCase("E")){
							iDescendientes10[iPos2]++;
							if(keyNac10[j].equals(keyNac10[i])) keyNac10[j] = "";
							if((keyAdop10[i] != null && !"".equalsIgnoreCase(keyAdop10[i]) && keyAdop10[j] != null && !"".equalsIgnoreCase(keyAdop10[j]) && keyAdop10[j].equals(keyAdop10[i]))) keyAdop10[j] = "";
						}
					}
				}
			}

			// The iPos counters advance once per outer iteration. After the loop they equal
			// numeroHijos - 1, or 0 with no children, and they bound the later loops over
			// iDescendientes.
			iPos1++;
			iPos2++;
			iPos3++;
			iPos4++;
			iPos5++;
			
			iPos6++;
			iPos7++;
			iPos8++;
			iPos9++;
			iPos10++;
			
		}

		// A count of 1 means no sibling matched, so it is set to 0. Only groups of 2 or more add
		// an amount below.
		for(int i=0; i<iPos1; i++){
			if(iDescendientes1[i] == 1){
				iDescendientes1[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

        for(int i=0; i<iPos2; i++){
			if(iDescendientes2[i] == 1){
				iDescendientes2[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

        for(int i=0; i<iPos3; i++){
			if(iDescendientes3[i] == 1){
				iDescendientes3[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos4; i++){
			if(iDescendientes4[i] == 1){
				iDescendientes4[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos5; i++){
			if(iDescendientes5[i] == 1){
				iDescendientes5[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos6; i++){
			if(iDescendientes6[i] == 1){
				iDescendientes6[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos7; i++){
			if(iDescendientes7[i] == 1){
				iDescendientes7[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos8; i++){
			if(iDescendientes8[i] == 1){
				iDescendientes8[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos9; i++){
			if(iDescendientes9[i] == 1){
				iDescendientes9[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		for(int i=0; i<iPos10; i++){
			if(iDescendientes10[i] == 1){
				iDescendientes10[i] = 0; // Es igual a 0 es que es hijo unico o el primero de los hijos
			}
		}

		int hijosVinculoA = 0;
		int hijosVinculoB = 0;
		int hijosVinculoC = 0;
		int hijosVinculoD = 0;
		int hijosVinculoE = 0;

		int hijosVinculoAC3 = 0;
		int hijosVinculoBC3 = 0;
		int hijosVinculoCC3 = 0;

		int hijosVinculoDC3 = 0;
		int hijosVinculoDCC = 0;

		int hijosVinculoEC3 = 0;
		int hijosVinculoECC = 0;

		String [] fechaNacPermisos = new String [numeroHijos];
		String [] fechaAdopPermisos = new String [numeroHijos];

        for(int i=0; i<numeroHijos;i++) {

            if(fechaAdop[i] != null && !"".equals(fechaAdop[i])){
                fechaAdopPermisos[i] = fechaAdop[i];
            }

			fechaNacPermisos[i] = fechaNac[i];

        }

		// Se cuentan los hijos sin otro hermano del mismo vinculo con igual fecha de nacimiento o adopcion
		for(int i=0; i<numeroHijos;i++) {
			boolean bcomprov = false;

			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("A"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("A"))) {
						bcomprov = true;
					}
				}

				if(bcomprov == false)  hijosVinculoA++;
			}

			bcomprov = false;
			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("B"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("B"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false)  hijosVinculoB++;
			}


			bcomprov = false;
			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("C"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("C"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoC++;
			}


			bcomprov = false;
			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("D"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("D"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoD++;
			}


			bcomprov = false;
			if((nodevol[i]==true) && (relacion[i].equalsIgnoreCase("E"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (nodevol[j] == true) && (relacion[j].equalsIgnoreCase("E"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false)  hijosVinculoE++;
			}


			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("A"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("A"))) {
						bcomprov = true;

					}
				}
				if(bcomprov == false) hijosVinculoAC3++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("B"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("B"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoBC3++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("C"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("C"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoCC3++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("D"))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("D"))) {
						bcomprov = true;
					}
				}
				// D children under cumplemenos3 split into two counts. hijosVinculoDC3 takes them
				// when BFALLH or FALLOPDLGHR is "true" or the income flag is 0; hijosVinculoDCC
				// takes the rest. In the joint amount the first weighs 50 and the second 100.
				if(bcomprov == false && ((beneficiarioFallecido[i].equalsIgnoreCase("true") || arIngresos1[i] == 0 || fallecido[i].equalsIgnoreCase("true")))) hijosVinculoDC3++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("D") && (beneficiarioFallecido[i].equalsIgnoreCase("false") && arIngresos1[i] != 0 && fallecido[i].equalsIgnoreCase("false")))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("D"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoDCC++;
			}

			bcomprov = false;
			// The same split applies to E: hijosVinculoECC takes the 50 weight and hijosVinculoEC3
			// the 100 weight.
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("E") && ((beneficiarioFallecido[i].equalsIgnoreCase("true") || arIngresos1[i] == 0 || fallecido[i].equalsIgnoreCase("true"))))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("E"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoECC++;
			}

			bcomprov = false;
			if((cumplemenos3[i]==true) && (relacion[i].equalsIgnoreCase("E") && (beneficiarioFallecido[i].equalsIgnoreCase("false") && arIngresos1[i] != 0 && fallecido[i].equalsIgnoreCase("false")))){
				for(int j=0; j<numeroHijos;j++) {
					if((i!=j) && ((fechaNacPermisos[i].equalsIgnoreCase(fechaNacPermisos[j])) || ((fechaAdopPermisos[i] != null && !"".equalsIgnoreCase(fechaAdopPermisos[i]))  && (fechaAdopPermisos[j] != null && !"".equalsIgnoreCase(fechaAdopPermisos[j]))  && fechaAdopPermisos[j].equals(fechaAdopPermisos[i]))) && (cumplemenos3[j] == true) && (relacion[j].equalsIgnoreCase("E"))) {
						bcomprov = true;
					}
				}
				if(bcomprov == false) hijosVinculoEC3++;
			}
			
		}


		ISesion sesionCM2 = null;

		// Declarante
		sesionCM2 = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);		

		// CCAA del declarante
		int ccaa = calculaCCAADec(sesionCM2, Declarantes.Declarante);

		double r1 = 0;

		// Each group of exactly two adds 250 and each larger group adds 450. Positions holding 0
		// or 1 add nothing. Example: twins and triplets with vinculo A give r1 = 250 + 450 = 700.
		for(int i=0; i<iPos1;i++)
		{
			if (iDescendientes1[i] < 2) r1 += 0d;
			if (iDescendientes1[i] == 2) r1 += 250d;
			if (iDescendientes1[i] > 2) r1 += 450d;
		}

		double r7 = 0;
		for(int i=0; i<iPos7;i++)
		{
			if (iDescendientes7[i] < 2) r7 += 0d;
			if (iDescendientes7[i] == 2) r7 += 250d;
			if (iDescendientes7[i] > 2) r7 += 450d;
		}

		double r3 = 0;
		for(int i=0; i<iPos3;i++)
		{
			if (iDescendientes3[i] < 2) r3 += 0d;
			if (iDescendientes3[i] == 2) r3 += 500d;
			if (iDescendientes3[i] > 2) r3 += 900d;
		}

		double CM2I = 0d;
		
		double r2_33 = obtenerValorPartidaDob(sesionCM2, "BIGRALH");
		double r2_34 = obtenerValorPartidaDob(sesionCM2, "BIAHOH");
		
		// The declarant amount is paid only when BIGRALH plus BIAHOH is at most 27000. Example:
		// one single B child, one single A child and D twins give 100 + 50 + 250 = 400.
		if ((r2_33 + r2_34) <= 27000d){
			CM2I = (100d*hijosVinculoB) + (50d*(hijosVinculoD + hijosVinculoA)) + (r3 + r7 + r1);
			CM2I = redondea (CM2I, 2);
		}

		// Actualizar partida declarante
		escribirAutonomica(sesionCM2, ccaa, 7, "CM2", CM2I);
		// Totals are recomputed right after each write, so each declaration reflects its new CM2
		// before the session moves on.
		calculosTotalesCastillaLaMancha(sesionCM2);
		calculosTotalesAutonomicas(sesionCM2);

		// CONYUGE
		double cm2M = 0;
		double cm2N = 0;

		// The spouse part runs only when isBConyuge holds. Otherwise cm2M stays 0 and sesionCM2
		// stays on the declarant.
		if (funcrentaValidador.isBConyuge(sesionCM2))
		{
			sesionCM2 = funcrentaValidador.irDeclaracion(sesionCM2,Declarantes.Conyuge);

			double r9 = 0;
			ccaa = calculaCCAADec(sesionCM2, Declarantes.Conyuge);

			for(int i=0; i<iPos9;i++)
			{
				if (iDescendientes9[i] < 2) r9 += 0d;
				if (iDescendientes9[i] == 2) r9 += 250d;
				if (iDescendientes9[i] > 2) r9 += 450d;
			}
			
			double r5 = 0;
			for(int i=0; i<iPos5;i++)
			{
				if (iDescendientes5[i] < 2) r5 += 0d;
				if (iDescendientes5[i] == 2) r5 += 500d;
				if (iDescendientes5[i] > 2) r5 += 900d;
			}

			r2_33 = obtenerValorPartidaDob(sesionCM2, "BIGRALH");
			r2_34 = obtenerValorPartidaDob(sesionCM2, "BIAHOH");

			cm2M = 0d;

			// The spouse amount is 100 per single C child and 50 per single E or A child, plus r5,
			// r9 and the A sum r1 shared with the declarant. The same 27000 limit on BIGRALH plus
			// BIAHOH applies.
			if ((r2_33 + r2_34) <= 27000d)
			{
				cm2M = (100d*hijosVinculoC) + (50d*(hijosVinculoE + hijosVinculoA)) + (r5 + r9 + r1);
				cm2M = redondea(cm2M,2);
			}

			escribirAutonomica(sesionCM2, ccaa, 7, "CM2", cm2M);
			calculosTotalesCastillaLaMancha(sesionCM2);
			calculosTotalesAutonomicas(sesionCM2);
		}

		// Unidad familiar

		int caoc = 0;
		// caoc is read from the session current at this point, which is the spouse's declaration
		// when there is one. The joint amount is written to that CCAA.
		caoc = obtenerValorPartidaInt(sesionCM2, "CAOC");

		// The joint part runs only when isBConjunta holds. It is written for the unidad familiar
		// using the caoc read above.
		if (funcrentaValidador.isBConjunta(sesionCM2))
		{
			sesionCM2 = funcrentaValidador.irDeclaracion(sesionCM2,Declarantes.UnidadFamiliar);

			double r2 = 0;
			double r4 = 0;
			double r6 = 0;
			double r8 = 0;
			double r10 = 0;

			for(int i=0; i<iPos2;i++)
			{
				if (iDescendientes2[i] < 2) r2 += 0d;
				if (iDescendientes2[i] == 2) r2 += 500d;
				if (iDescendientes2[i] > 2) r2 += 900d;
			}
			for(int i=0; i<iPos4;i++)
			{
				if (iDescendientes4[i] < 2) r4 += 0d;
				if (iDescendientes4[i] == 2) r4 += 500d;
				if (iDescendientes4[i] > 2) r4 += 900d;
			}
			for(int i=0; i<iPos6;i++)
			{
				if (iDescendientes6[i] < 2) r6 += 0d;
				if (iDescendientes6[i] == 2) r6 += 500d;
				if (iDescendientes6[i] > 2) r6 += 900d;
			}
			for(int i=0; i<iPos8;i++)
			{
				if (iDescendientes8[i] < 2) r8 += 0d;
				if (iDescendientes8[i] == 2) r8 += 250d;
				if (iDescendientes8[i] > 2) r8 += 450d;
			}
			for(int i=0; i<iPos10;i++)
			{
				if (iDescendientes10[i] < 2) r10 += 0d;
				if (iDescendientes10[i] == 2) r10 += 250d;
				if (iDescendientes10[i] > 2) r10 += 450d;
			}

			r2_33 = obtenerValorPartidaDob(sesionCM2, "BIGRALH");
			r2_34 = obtenerValorPartidaDob(sesionCM2, "BIAHOH");

			cm2N = 0d;

			// The joint amount uses the higher 36000 limit and only the cumplemenos3 counts and
			// groups.
			if ((r2_33 + r2_34) <= 36000d)
			{
				cm2N = (50d*(hijosVinculoDC3 + hijosVinculoECC)) + (100d* (hijosVinculoAC3 + hijosVinculoBC3 + hijosVinculoCC3 + hijosVinculoDCC + hijosVinculoEC3 )) + (r2 + r4 + r6 + r8 + r10);
				cm2N = redondea (cm2N, 2);
			}

			escribirAutonomica(sesionCM2, caoc, 7, "CM2", cm2N);
			calculosTotalesCastillaLaMancha(sesionCM2);
			calculosTotalesAutonomicas(sesionCM2);
		}

		// The session returns to the declaration that was current on entry, and again after
		// terminarCalculos, so the caller gets it back on the same declaration.
		sesionCM2 = funcrentaValidador.irDeclaracion(sesionCM2,declarante);				

		// A null bForzarRecalculo throws NullPointerException when unboxed.
		if(bForzarRecalculo){
			terminarCalculos(sesionCM2, declarante, caoc, 7);
			sesionCM2 = funcrentaValidador.irDeclaracion(sesionCM2,declarante);				
			
		}

		return "true";
	}


	/*
	 * Castilla-La Mancha regional deductions. Each one writes the individual amount and, for a joint
	 * return, the family-unit amount into the CAOC box.
	 */

    /**
     * Calculo autonómicas castilla la mancha, deducción por discapacidad del contribuyente CM3
     * @param sesion instancia de ISesion 
     * @param isAutomatico indica si se gestiona como automatico o manual
     */
    public String castillaLaManchaCM3(ISesion sesion, Boolean isAutomatico) throws ExceptionMotor, NumberFormatException {
        String mensajeTransicion = null;        
        // Declarante en curso
        Declarantes dec = funcrentaValidador.cualDeclaracion(sesion);
        // Traerse a la sesión el declarante en curso
        ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);  
        // Obtener valores globales
        int minDec = obtenerValorPartidaInt(sesionAux, "DPGMIN_D");
        int minCon = obtenerValorPartidaInt(sesionAux, "DPGMIN_C");
        int minDecUnico = calculaMinDec(sesionAux, dec);
        int codCCAA = calculaCCAADec(sesionAux, dec); 
        double cm3decUnico = 0.0;        
        double bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
        double biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");            
        if (minDecUnico == 3) {
            // Individual limit is 27000 of BIGRALH + BIAHOH; the joint limit below is 36000.
            if (bigralh + biahoh <= 27000) {
                cm3decUnico = 300;
           }
        }         
       
        // Each amount is written before the Castilla-La Mancha totals and then the general
        // regional totals are recomputed. Reading CAOC before this would see stale totals.
        escribirAutonomica(sesionAux,codCCAA,7,"CM3",cm3decUnico);        
            
        calculosTotalesCastillaLaMancha(sesionAux);    	    	
        calculosTotalesAutonomicas(sesionAux);        
        int cm3casilla = 0;
        // CAOC is read in the individual declaration and reused as the box for the joint amount
        // and for the final step.
        cm3casilla = obtenerValorPartidaInt(sesionAux, "CAOC");
        double cm3Conjunta = 0.0;        
        if (funcrentaValidador.isBConjunta(sesionAux)) {    	
           sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);    
           bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
           biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");            
           if (bigralh + biahoh <= 36000) {
               // Joint: 300 for each member with grado 3, so at most 600.
               if (minDec == 3) {
                 cm3Conjunta = 300;
               }   
               if (minCon == 3) {
                 cm3Conjunta = cm3Conjunta + 300;			 
               }   
             }                
        escribirAutonomica(sesionAux,cm3casilla,7,"CM3",cm3Conjunta);        
            
        calculosTotalesCastillaLaMancha(sesionAux);    	    	
        calculosTotalesAutonomicas(sesionAux);      
           				
   	} 	
   	// Return to the current declarant so the final step runs on its data.
   	sesionAux = funcrentaValidador.irDeclaracion(sesionAux, dec);    	
   	if (isAutomatico) {
	   // CM5 reads CM3 and is granted only when CM3 is 0, so it is recomputed after CM3 changes.
	   // It gets false so that it does not run its own final step.
	   castillaLaManchaCM5(sesionAux, false);
	   terminarCalculosConHijos(sesionAux, dec, isAutomatico,cm3casilla,7);
	   funcrentaValidador.irDeclaracion(sesionAux, dec); 
      }    
   	return "true";
}    
    /**
     * Calculo autonómicas castilla la mancha, deducción por discapacidad de descendientes o ascendientes CM4
     * @param sesion instancia de ISesion 
     * @param isAutomatico indica si se gestiona como automatico o manual
     */    
    public String castillaLaManchaCM4(ISesion sesion, Boolean isAutomatico) throws ExceptionMotor, NumberFormatException {
        String mensajeTransicion = null;        
        // Declarante en curso
        Declarantes dec = funcrentaValidador.cualDeclaracion(sesion);
        // Traerse a la sesión el declarante en curso
        ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);  
        // Obtener valores globales
        int codCCAA = calculaCCAADec(sesionAux, dec);        
        String[] minus = new String[Constantes.getChijos()];        
        String[] vinculo = new String[Constantes.getChijos()];
        String[] otrss = new String[Constantes.getChijos()];
        String[] r8000 = new String[Constantes.getChijos()];
        String[] bfallH = new String[Constantes.getChijos()];
        String[] falloPdlg = new String[Constantes.getChijos()];
        String[] devol = new String[Constantes.getChijos()];
        int[] ano = new int [Constantes.getChijos()];
        double rentasA = 0.0;
        int[] rentas = new int [Constantes.getChijos()];
        int numHij = 0;
        // Save the active record so the pointer can be restored after the scan; other code may
        // rely on its position.
        long clave130 = sesionAux.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");       
        // Records are visited from 1 to recordCount. Only rows where isBHijos is true are taken,
        // and at most getChijos() of them.
        for (int k = 1; k <= sesionAux.getOperaciones().recordCount("DESCENDIENTESRENTAS"); k++) {                
           if (funcrentaValidador.isBHijos(sesionAux, k)) {
              rentas[numHij] = 0;
              ano[numHij] = 0;
              rentasA = rentasHijos(sesionAux, k);
              // Income over 1800 marks the child; exactly 1800 still leaves rentas at 0.
              if (rentasA > 1800) {
                rentas[numHij] = 1;
              }
              sesionAux.getOperaciones().move("DESCENDIENTESRENTAS", k);
              // The year is cut out of FNACHR, and a non-numeric slice throws
              // NumberFormatException.
              ano[numHij] = Integer.parseInt(sesionAux.getOperaciones().obtenerPartidaString("FNACHR").substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo()));
              vinculo[numHij] = sesionAux.getOperaciones().obtenerPartidaString("VINCUHR");
              minus[numHij] = sesionAux.getOperaciones().obtenerPartidaString("MINUSHR");
              bfallH[numHij] = "false";        			  
              falloPdlg[numHij] = sesionAux.getOperaciones().obtenerPartidaString("FALLOPDLGHR");
              otrss[numHij] = sesionAux.getOperaciones().obtenerPartidaString("OTRSHR");
              r8000[numHij] = sesionAux.getOperaciones().obtenerPartidaString("R8000HR");
              devol[numHij] = sesionAux.getOperaciones().obtenerPartidaString("DEVOLHR");        			 
              numHij++;
              if (numHij == Constantes.getChijos()) {break;}        			 
           }
        }		
        // Devolver el puntero a la posicion inicial de la tabla DESCENDIENTESRENTAS
        sesionAux.getOperaciones().move("DESCENDIENTESRENTAS", clave130);
        // DESCENDIENTES fills the remaining slots after DESCENDIENTESRENTAS. The same getChijos()
        // cap applies to both tables together.
        if (numHij < Constantes.getChijos()) {                		 
              String vincu;
              long registroA = 0;
              long registroS = sesionAux.getOperaciones().moveFirst("DESCENDIENTES");
              long ultimoReg = sesionAux.getOperaciones().recordCount("DESCENDIENTES");
              // The loop ends once registroS stops changing, which happens after the record whose
              // position equals recordCount. If moveFirst returns 0, the body never runs.
              while (registroA != registroS) {		  
                 vincu = "";
        		 String fnac = sesionAux.getOperaciones().obtenerPartidaString("FNAC");
        		 // Children without a birth date (null, empty or "0") are skipped.
        		 if (fnac != null  && !fnac.equalsIgnoreCase("") && !fnac.equalsIgnoreCase("0")) {
                    // Rows from DESCENDIENTES always get rentas 0 and r8000 "false". A D or E
                    // child from here with discapacidad 3 therefore always counts for half.
                    rentas[numHij] = 0;
                    ano[numHij] = Integer.parseInt(fnac.substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo()));
                    vinculo[numHij] = sesionAux.getOperaciones().obtenerPartidaString("VINCU");
                    minus[numHij] = sesionAux.getOperaciones().obtenerPartidaString("MINUS");
                    bfallH[numHij] = sesionAux.getOperaciones().obtenerPartidaString("BFALLH");            			
                    falloPdlg[numHij] = "false";
                    otrss[numHij] = sesionAux.getOperaciones().obtenerPartidaString("OTRS");
                    r8000[numHij] = "false";
                    devol[numHij] = "false";
                    numHij++;
                    if (numHij == Constantes.getChijos()) {break;}            			  		
     		   }
               registroA = registroS;
               if (registroS != ultimoReg) {
                  registroS = sesionAux.getOperaciones().moveNext("DESCENDIENTES");                		  
	           }		  
	     }
   	    }           
        //Hijos con discapacidad por vínculo cuando DEVOLHR es false
        int sumDevA = 0;
        int sumDevB = 0;
        int sumDevC = 0;
        int sumDevD = 0;
        int sumDevE = 0;
        //Hijos con discapacidad por vínculo
        int sumNH4 = 0;
        int sumNH5 = 0;
        int sumNH6 = 0;
        int sumNH0 = 0;
        int sumNH1 = 0;
        //Hijos con vínculo D o E que computan la mitad (150)
        int sumNH2 = 0;
        //Hijos con vínculo D o E que computan el importe completo (300)
        int sumaMenor65F2 = 0;
	for (int i = 0; i < numHij; i++) {
         int minushi = 0;
         // An empty discapacidad value counts as 0, so the child does not qualify.
         if (minus[i] != null && !minus[i].equals("")) {
           minushi = Integer.parseInt(minus[i]);
         }        
         int anohi = ano[i];                        
         int otrsaux = 0;
         if (otrss[i] != null && !otrss[i].equals("")) {        	 
            otrsaux = Integer.parseInt(otrss[i]);
         }  
        // Only grado 3 counts, and only when R8000HR is "false". sumNH* feed the joint amount;
        // sumDev* feed the individual amount and also require DEVOL "false".
        if (minushi == 3) {
          if (r8000[i].equalsIgnoreCase("false")) {
             sumNH4 = sumNH4 + sumaVincu("A",vinculo[i]);
	     sumNH5 = sumNH5 + sumaVincu("B",vinculo[i]);
             sumNH6 = sumNH6 + sumaVincu("C",vinculo[i]);
             sumNH0 = sumNH0 + sumaVincu("D",vinculo[i]);
	     sumNH1 = sumNH1 + sumaVincu("E",vinculo[i]);
	     boolean hasta96Aux= (anohi < 1997 &&  (otrsaux != 2  && otrsaux != 4)) ? true:false;        			  
             if ((vinculo[i].equalsIgnoreCase("D") || vinculo[i].equalsIgnoreCase("E")) ) {
               // When BFALLH and FALLOPDLGHR hold exactly "true" or "false", this test and the one
               // below split each D or E child into exactly one group. Either it counts for half
               // (150) here, or for the full 300 in sumaMenor65F2.
               if (bfallH[i].equalsIgnoreCase("true") || otrsaux == 1 || hasta96Aux || rentas[i] == 0 || falloPdlg[i].equalsIgnoreCase("true") ) {	
                 sumNH2 = sumNH2 + 1;
	       } 
	     }
	     // The ternary covers the whole expression and && binds before ||. The result is (born
	     // after 1996 and OTRS not 1) or OTRS 2 or OTRS 4, which is the complement of hasta96Aux
	     // combined with OTRS not 1.
	     boolean desde97Aux = (anohi > 1996 && otrsaux != 1) || otrsaux == 2 || otrsaux == 4 ? true:false; 
             if ((vinculo[i].equalsIgnoreCase("D") || vinculo[i].equalsIgnoreCase("E")) ) {
               if (bfallH[i].equalsIgnoreCase("false") && desde97Aux && rentas[i] == 1 && falloPdlg[i].equalsIgnoreCase("false")) {	
                 sumaMenor65F2 = sumaMenor65F2 + 1;
	       } 
	     }
 	    if (devol[i].equalsIgnoreCase("false")) {
               sumDevA = sumDevA + sumaVincu("A",vinculo[i]);
               sumDevB = sumDevB + sumaVincu("B",vinculo[i]);
               sumDevC = sumDevC + sumaVincu("C",vinculo[i]);
               sumDevD = sumDevD + sumaVincu("D",vinculo[i]);
               sumDevE = sumDevE + sumaVincu("E",vinculo[i]);
             }           
           }
       }
     }
	double pctmanc3 = 0.0;
        double pctmanc4 = 0.0;
        double fractorA = 0.0;
        double fractorB = 0.0;
        long registroA = 0;
        long registroS = sesionAux.getOperaciones().moveFirst("ASCENDIENTES");
        long ultimoReg = sesionAux.getOperaciones().recordCount("ASCENDIENTES");
        String vinas;	
	while (registroA != registroS) {		
          fractorA = 0.0;
          fractorB = 0.0;
          int pctmins = obtenerValorPartidaInt(sesionAux, "PCTMINAS");	
          int convas = porDefectoUnoInt(sesionAux, "CONVAS");          
          vinas = sesionAux.getOperaciones().obtenerPartidaString("VINAS");
          if (pctmins == 3 && (vinas != null && !vinas.equalsIgnoreCase("")) ) {          
            if (vinas.equalsIgnoreCase("D")) {
              // Each ascendant with PCTMINAS 3 adds 1/CONVAS. With CONVAS 2 that is 0.5, so 150
              // euros. D shares go to the declarant (pctmanc4) and C shares to the spouse
              // (pctmanc3).
              fractorA = 1.0 / convas;
            }
	    if (vinas.equalsIgnoreCase("C")) {
              fractorB = 1.0 / convas;
            }
	  }
          //Suma de la parte de cada ascendiente según el número de convivientes
          pctmanc4 = pctmanc4 + fractorA;
          pctmanc3 = pctmanc3 + fractorB;		
          registroA = registroS;
          registroS = siguienteRegistro(sesionAux, registroS, ultimoReg, "ASCENDIENTES");
		        
	}
        double cm4decUnico = 0.0;        
        double bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
        double biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");   
        if (dec.equals(Declarantes.Declarante)) {
          if (bigralh + biahoh <= 27000) {
             // Declarant gets 300 per B child, 150 per A or D child, plus the ascendant share. For
             // example, one B child, one A child and one D ascendant with CONVAS 2 give 300 * (1 +
             // 0.5 + 0.5) = 600. Any declarant other than Declarante or Conyuge keeps 0.
             cm4decUnico = redondea(300.0 * (sumDevB + pctmanc4 + 0.5 * (sumDevA + sumDevD)),2); 
          }
        } else {
          if (dec.equals(Declarantes.Conyuge)) {
            if (bigralh + biahoh <= 27000) {
              cm4decUnico = redondea(300.0 * (sumDevC + pctmanc3 + 0.5 * (sumDevA + sumDevE)),2);  
            } 
          }
        }   
        escribirAutonomica(sesionAux,codCCAA,7,"CM4",cm4decUnico);        
            
        calculosTotalesCastillaLaMancha(sesionAux);    	    	
        calculosTotalesAutonomicas(sesionAux);      
           			
        int cm4casilla = 0;
        cm4casilla = obtenerValorPartidaInt(sesionAux, "CAOC");       
        double cm4Conjunta = 0.0;        
        if (funcrentaValidador.isBConjunta(sesionAux)) {            
          //Totales
          sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar); 
          bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
          biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH"); 
          if ((bigralh + biahoh) <= 36000) {
              // Joint: 300 per A, B or C child, per full-rate D or E child and per whole ascendant
              // share, plus 150 per half-rate D or E child. Example: two A children, one half-rate
              // E child and one ascendant with CONVAS 1 give 300 * 3 + 150 = 1050.
              cm4Conjunta = 300.0 * (sumNH4 + sumNH5 + sumNH6 + sumaMenor65F2 + pctmanc4 + pctmanc3);
              cm4Conjunta = cm4Conjunta + 150 * sumNH2;
              cm4Conjunta = redondea(cm4Conjunta,2);
          }
	
          escribirAutonomica(sesionAux,cm4casilla,7,"CM4",cm4Conjunta);        
            
          calculosTotalesCastillaLaMancha(sesionAux);    	    	
          calculosTotalesAutonomicas(sesionAux);      
				
   	}         
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux, dec);
   	
   	if (isAutomatico) {
	  terminarCalculos(sesionAux, dec, cm4casilla, 7);
	  funcrentaValidador.irDeclaracion(sesionAux, dec);
   	}   	
   	return "true";
    }    
    /**
     * Calculo autonómicas castilla la mancha, deducción por contribuyentes de 75 o más años CM5
     * @param sesion instancia de ISesion 
     * @param isAutomatico indica si se gestiona como automatico o manual
     */
    public String castillaLaManchaCM5(ISesion sesion, Boolean isAutomatico) throws ExceptionMotor, NumberFormatException {
        String mensajeTransicion = null;        
        // Declarante en curso
        Declarantes dec = funcrentaValidador.cualDeclaracion(sesion);
        // Traerse a la sesión el declarante en curso
        ISesion sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);  
        // Obtener valores globales
        int edadd = obtenerValorPartidaInt(sesionAux, "EDADD");
        int edadc = obtenerValorPartidaInt(sesionAux, "EDADC");
        int edadDecUnico = calculaEdadDec(sesionAux, dec);
        int codCCAA = calculaCCAADec(sesionAux, dec);
        double cm5decUnico = 0.0;        
        String deccm5 = sesionAux.getOperaciones().obtenerPartidaString("DECCM5");
        double cm3decUnico = obtenerValorPartidaDob(sesionAux, "CM3"); 
        double bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
        double biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");   
        // Individual CM5 needs DECCM5 "true", age over 74 and no CM3 for the same person.
        if (deccm5.equalsIgnoreCase("true") && edadDecUnico > 74 && cm3decUnico == 0 ) {
            if (bigralh + biahoh <= 27000) {
                cm5decUnico = 150;
            }
            
        }
         
       
        escribirAutonomica(sesionAux,codCCAA,7,"CM5",cm5decUnico);        
            
        calculosTotalesCastillaLaMancha(sesionAux);    	    	
        calculosTotalesAutonomicas(sesionAux);      
        String aux = "";        		        
        String deccm5aux ="";
        String deccm5cony = "";
        boolean isConyugeAux = false;
        // After this block deccm5cony always holds the declarant's DECCM5 and deccm5aux the
        // spouse's, whichever of the two is current. Without a partner, deccm5aux stays "".
        if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)) {
           sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
           isConyugeAux = true;        
        } else {
          if (dec.equals(Declarantes.Conyuge)) {
            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
            isConyugeAux = true;        
          }
        }
        if (isConyugeAux) {
          deccm5aux = sesionAux.getOperaciones().obtenerPartidaString("DECCM5");
          if (dec.equals(Declarantes.Conyuge)) {
  	    deccm5cony =  deccm5aux;
            deccm5aux = deccm5;
          } else {
  	    deccm5cony = deccm5;
          }
        } else {
          deccm5cony = deccm5;
        } 
        double cm5Conjunta = 0.0;                        
        int cm5casilla = 0;
        // When there is a partner, CAOC is read in the partner's declaration.
        cm5casilla = obtenerValorPartidaInt(sesionAux, "CAOC");           
        if (funcrentaValidador.isBConjunta(sesionAux)) {            
          sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar); 
          int minD = obtenerValorPartidaInt(sesionAux, "DPGMIN_D");
          int minC = obtenerValorPartidaInt(sesionAux, "DPGMIN_C");	
          bigralh = obtenerValorPartidaDob(sesionAux, "BIGRALH");
          biahoh = obtenerValorPartidaDob(sesionAux, "BIAHOH");   
          if (bigralh + biahoh <= 36000) {     
              // Joint: 150 per member over 74 without grado 3 whose own DECCM5 is "true", so at
              // most 300.
              if (edadd > 74 && minD != 3) {
                if (deccm5cony.equalsIgnoreCase("true")) {	
	          cm5Conjunta = 150;
                }
              } 
              if (edadc > 74 && minC != 3) {
                if (deccm5aux.equalsIgnoreCase("true")) {	
                  cm5Conjunta = cm5Conjunta + 150;
	        }
              }
          }
          escribirAutonomica(sesionAux,cm5casilla,7,"CM5",cm5Conjunta);        
            
          calculosTotalesCastillaLaMancha(sesionAux);    	    	
          calculosTotalesAutonomicas(sesionAux);      
        }				
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux, dec);        	
   	if (isAutomatico) {
	    terminarCalculos(sesionAux, dec, cm5casilla, 7);
	    funcrentaValidador.irDeclaracion(sesionAux, dec);
	}   	
   	return "true";
    }
    /**
     * Rellena los nombres y el estado de los ascendientes
     * @param sesion instancia de ISesion
     * @throws ExceptionMotor
     */
    public void nombresYestadosCM6(ISesion sesion) throws ExceptionMotor {
        String mensajeTransicion = null;
        Declarantes dec = funcrentaValidador.cualDeclaracion(sesion);
	// Snapshot the slots before they are overwritten so ticks can follow a name to a new slot.
	String[] nombres = new String[4];
	String[] cuales = new String[4];
	for (int i=1;i <= 4;i++) {
	   nombres[i-1] = sesion.getOperaciones().obtenerPartidaString("NOM" + i + "CM6");
       cuales[i-1] = sesion.getOperaciones().obtenerPartidaString("DED" + i + "CM6");
    }
	long registroActual = 0;
    long registroInicial = sesion.getOperaciones().moveFirst("ASCENDIENTES");
    long registroFinal = sesion.getOperaciones().recordCount("ASCENDIENTES");
	int idx = 1;
    String campoNombre="NOM";
    String campoCheckBox="DED";
	while (registroActual != registroInicial) {
	  String vinAS = sesion.getOperaciones().obtenerPartidaString("VINAS");
	  if (!"".equalsIgnoreCase(vinAS)) {
	     // EDADA must be numeric. PCTMINAS gets a "0" prefix so that an empty value reads as 0.
	     int edadA = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EDADA"));
         int pctMAs = Integer.parseInt("0"+sesion.getOperaciones().obtenerPartidaString("PCTMINAS"));
	      boolean bAscDec = (dec.equals(Declarantes.Declarante) && vinAS.equalsIgnoreCase("D")) || (dec.equals(Declarantes.Conyuge) && vinAS.equalsIgnoreCase("C"));	 
	      if (edadA > 74 && pctMAs != 3 && bAscDec) {
             campoNombre = "NOM"+idx+"CM6";
             campoCheckBox = "DED"+idx+"CM6";
             String nomAsc = sesion.getOperaciones().obtenerPartidaString("APENASDLG")+ 
	            " " +sesion.getOperaciones().obtenerPartidaString("APE1ASCDLG").substring(0,1); 
             if (nomAsc != "") {             
       	        sesion.getOperaciones().establecerPartida(campoNombre, nomAsc);
                sesion.getOperaciones().establecerEstado(campoCheckBox, 255);		  
                boolean found = false;
		// There is no break, so the last matching snapshot wins when names repeat.
		for (int y = 0; y<4;y++) {
		  if (nomAsc.equalsIgnoreCase(nombres[y])) {
		    sesion.getOperaciones().establecerPartida(campoCheckBox, cuales[y]);
		    found = true;
		  }
	        }
                if (!found) {
                  sesion.getOperaciones().establecerPartida(campoCheckBox, "");
	        }
                idx++;                
             } else {
                sesion.getOperaciones().establecerPartida(campoNombre, "");	
                sesion.getOperaciones().establecerEstado(campoCheckBox, 254);			  
               sesion.getOperaciones().establecerPartida(campoCheckBox, "false");
	        }	   
          }
	   }		
           registroActual = registroInicial;
           if (registroInicial != registroFinal) {
              registroInicial = sesion.getOperaciones().moveNext("ASCENDIENTES");
           }		
       
	}
	// Slots beyond the last filled one are emptied, set to state 254 and unticked.
	for (int k=idx; k<=4;k++) {
	    campoNombre = "NOM"+k+"CM6";
	    campoCheckBox = "DED"+k+"CM6";
	    sesion.getOperaciones().establecerPartida(campoNombre, "");	  
        sesion.getOperaciones().establecerEstado(campoCheckBox, 254);		  
	    sesion.getOperaciones().establecerPartida(campoCheckBox, "false");
	  }		
     }


	/*
	 * Clase CalculosAnxBP2
	 */

	/**	Deduccion CM6 de Castilla La Mancha: por ascendientes mayores de 75 años
	 * @param sesion
	 * @param b indica si se terminan los calculos
	 * @throws ExceptionMotor
	 */
	public String castillaLaManchaCM6(final ISesion sesion, Boolean b)
			throws ExceptionMotor, NumberFormatException {
		Object sinUso = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, declarante);
		nombresYestadosCM6(sesionTrabajo);
		int ccaaDec = calculaCCAADec(sesionTrabajo, declarante);
		double deduccion = 0.0;
		// Sized to the four DEDnCM6 flags read below, so at most four qualifying ascendants fit.
		double[] convivientes = new double[4];
		long registroAnterior = 0L;
		long registro = sesionTrabajo.getOperaciones().moveFirst("ASCENDIENTES");
		long ultimoRegistro = sesionTrabajo.getOperaciones().recordCount("ASCENDIENTES");
		int numAscendientes = 0;

		/* ASCENDIENTES DEL DECLARANTE */
		while (registroAnterior != registro) {
			String vinculo = sesionTrabajo.getOperaciones().obtenerPartidaString("VINAS");
			if (!"".equalsIgnoreCase(vinculo)) {
				int edad = Integer.parseInt(sesionTrabajo.getOperaciones().obtenerPartidaString("EDADA"));
				// The leading "0" makes an empty PCTMINAS parse as 0, but EDADA above must hold a
				// number.
				int gradoMinusvalia = Integer.parseInt("0" + sesionTrabajo.getOperaciones().obtenerPartidaString("PCTMINAS"));
				boolean esPropio = declarante.equals(Declarantes.Declarante) && vinculo.equalsIgnoreCase("D")
						|| declarante.equals(Declarantes.Conyuge) && vinculo.equalsIgnoreCase("C");
				String convivencia = sesionTrabajo.getOperaciones().obtenerPartidaString("CONVAS");
				// Only ascendants aged 75 or over count, and not those with disability grade 3.
				// Each must belong to this member by VINAS (D for Declarante, C for Conyuge).
				if (edad > 74 && gradoMinusvalia != 3 && esPropio) {
					// Numero de convivientes con el ascendiente, uno por defecto
					if (convivencia != null && !"".equalsIgnoreCase(convivencia)) {
						convivientes[numAscendientes] = Double.parseDouble("" + convivencia);
					} else {
						convivientes[numAscendientes] = 1.0;
					}
					numAscendientes++;
				}
			}
			registroAnterior = registro;
			if (registro != ultimoRegistro) {
				registro = sesionTrabajo.getOperaciones().moveNext("ASCENDIENTES");
			}
		}
		String prefijo = "DED";
		double sumaDeclarante = 0.0;
		for (int numDeduccion = 1; numDeduccion <= 4; numDeduccion++) {
			String partida = "DED" + numDeduccion + "CM6";
			// The n-th flag pairs with the n-th qualifying ascendant in reading order. Each one
			// adds 1/convivientes. For example, two ascendants with 2 and 1 convivientes and both
			// flags true give 0.5 + 1 = 1.5, so the deduction is 150 * 1.5 = 225.
			if (sesionTrabajo.getOperaciones().obtenerPartidaString(partida).equalsIgnoreCase("true")
					&& convivientes[numDeduccion - 1] != 0.0) {
				sumaDeclarante += 1.0 / convivientes[numDeduccion - 1];
			}
		}
		// Individual income limit on BIGRALH + BIAHOH. Above 27000 the amount written is 0.
		if (obtenerValorPartidaDob(sesionTrabajo, "BIGRALH") + obtenerValorPartidaDob(sesionTrabajo, "BIAHOH") <= 27000.0) {
			deduccion = redondea(150.0 * sumaDeclarante, 2);
		}
		escribirAutonomica(sesionTrabajo, ccaaDec, 7, "CM6", deduccion);
		calculosTotalesCastillaLaMancha(sesionTrabajo);
		calculosTotalesAutonomicas(sesionTrabajo);

		/* EL OTRO MIEMBRO DEL MATRIMONIO */
		boolean hayOtro = false;
		Declarantes otroDeclarante = null;
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Conyuge);
			otroDeclarante = Declarantes.Conyuge;
			hayOtro = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Declarante);
			otroDeclarante = Declarantes.Declarante;
			hayOtro = true;
		}
		double sumaOtro = 0.0;
		if (hayOtro) {
			double[] convivientesOtro = new double[4];
			long registroAnteriorOtro = 0L;
			long registroOtro = sesionTrabajo.getOperaciones().moveFirst("ASCENDIENTES");
			long ultimoRegistroOtro = sesionTrabajo.getOperaciones().recordCount("ASCENDIENTES");
			int numAscendientesOtro = 0;
			while (registroAnteriorOtro != registroOtro) {
				String vinculo = sesionTrabajo.getOperaciones().obtenerPartidaString("VINAS");
				if (!"".equalsIgnoreCase(vinculo)) {
					int edad = Integer.parseInt(sesionTrabajo.getOperaciones().obtenerPartidaString("EDADA"));
					int gradoMinusvalia = Integer.parseInt("0" + sesionTrabajo.getOperaciones().obtenerPartidaString("PCTMINAS"));
					boolean esPropio = otroDeclarante.equals(Declarantes.Declarante) && vinculo.equalsIgnoreCase("D")
							|| otroDeclarante.equals(Declarantes.Conyuge) && vinculo.equalsIgnoreCase("C");
					String convivencia = sesionTrabajo.getOperaciones().obtenerPartidaString("CONVAS");
					if (edad > 74 && gradoMinusvalia != 3 && esPropio) {
						if (convivencia != null && !"".equalsIgnoreCase(convivencia)) {
							convivientesOtro[numAscendientesOtro] = Double.parseDouble("" + convivencia);
						} else {
							convivientesOtro[numAscendientesOtro] = 1.0;
						}
						numAscendientesOtro++;
					}
				}
				registroAnteriorOtro = registroOtro;
				if (registroOtro != ultimoRegistroOtro) {
					registroOtro = sesionTrabajo.getOperaciones().moveNext("ASCENDIENTES");
				}
			}
			String prefijoOtro = "DED";
			for (int numDeduccion = 1; numDeduccion <= 4; numDeduccion++) {
				String partida = "DED" + numDeduccion + "CM6";
				if (sesionTrabajo.getOperaciones().obtenerPartidaString(partida).equalsIgnoreCase("true")
						&& convivientesOtro[numDeduccion - 1] != 0.0) {
					sumaOtro += 1.0 / convivientesOtro[numDeduccion - 1];
				}
			}
		}

		/* UNIDAD FAMILIAR */
		int ccaaConjunta = obtenerValorPartidaInt(sesionTrabajo, "CAOC");
		double deduccionConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.UnidadFamiliar);
			// The joint return uses the higher 36000 limit on the sum of both members' shares.
			if (obtenerValorPartidaDob(sesionTrabajo, "BIGRALH") + obtenerValorPartidaDob(sesionTrabajo, "BIAHOH") <= 36000.0) {
				deduccionConjunta = 150.0 * (sumaDeclarante + sumaOtro);
			}
			escribirAutonomica(sesionTrabajo, ccaaConjunta, 7, "CM6", deduccionConjunta);
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}
		// Moves back to the caller's return so terminarCalculos and the caller see their own
		// record.
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrabajo, declarante);
		// b is unboxed, so it must not be null.
		if (b) {
			terminarCalculos(sesionFinal, declarante, ccaaConjunta, 7);
			funcrentaValidador.irDeclaracion(sesionFinal, declarante);
		}
		return "true";
	}

	/**	Deduccion CM7 de Castilla La Mancha
	 * @param sesion
	 * @param b indica si se terminan los calculos
	 * @throws ExceptionMotor
	 */
	public String castillaLaManchaCM7(final ISesion sesion, Boolean b)
			throws ExceptionMotor, NumberFormatException {
		Object sinUso = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, declarante);
		int ccaaDec = calculaCCAADec(sesionTrabajo, declarante);
		double deduccion = 0.0;
		double importe = obtenerValorPartidaDob(sesionTrabajo, "IMPCM7");
		double baseGeneral = obtenerValorPartidaDob(sesionTrabajo, "BLGRAL");
		double baseAhorro = obtenerValorPartidaDob(sesionTrabajo, "BLAHOJ");
		double limite = 0.0;
		// 15% del importe, limitado al 10% de la base liquidable
		escribirAutonomica(sesionTrabajo, ccaaDec, 7, "CM7",
				redondea(0.15 * limitarS(importe,
				limitarI(redondea(0.1 * (baseGeneral + baseAhorro), 2), 0.0)), 2));
		calculosTotalesCastillaLaMancha(sesionTrabajo);
		calculosTotalesAutonomicas(sesionTrabajo);
		boolean hayOtro = false;
		// Only a Declarante with a registered spouse, or a Conyuge, also reads the other member's
		// importe.
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Conyuge);
			hayOtro = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Declarante);
			hayOtro = true;
		}
		double importeOtro = 0.0;
		// Without another member only the caller's own importe reaches the joint return.
		if (hayOtro) {
			importeOtro = obtenerValorPartidaDob(sesionTrabajo, "IMPCM7");
		}
		int ccaaConjunta = obtenerValorPartidaInt(sesionTrabajo, "CAOC");
		double deduccionConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.UnidadFamiliar);
			// The joint return limits both members' combined importe by the joint bases.
			escribirAutonomica(sesionTrabajo, ccaaConjunta, 7, "CM7",
					redondea(0.15 * limitarS(importe + importeOtro,
					limitarI(redondea(0.1
					* (obtenerValorPartidaDob(sesionTrabajo, "BLGRAL") + obtenerValorPartidaDob(sesionTrabajo, "BLAHOJ")), 2), 0.0)),
					2));
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrabajo, declarante);
		if (b) {
			terminarCalculos(sesionFinal, declarante, ccaaConjunta, 7);
			funcrentaValidador.irDeclaracion(sesionFinal, declarante);
		}
		return "true";
	}

	/**	Deduccion CM8 de Castilla La Mancha
	 * @param sesion
	 * @param b indica si se terminan los calculos
	 * @throws ExceptionMotor
	 */
	public String castillaLaManchaCM8(final ISesion sesion, Boolean b)
			throws ExceptionMotor, NumberFormatException {
		Object sinUso = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		// Always starts from the Declarante record, whoever called, because CAT1CM8 and CAT2CM8
		// are read only there and reused for the spouse and the joint return.
		ISesion sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		int ccaaDec = calculaCCAADec(sesionTrabajo, Declarantes.Declarante);
		int ccaaCon = calculaCCAACon(sesionTrabajo, Declarantes.Declarante);
		double deduccion = 0.0;
		String categoria1 = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT1CM8");
		String categoria2 = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT2CM8");
		String categoria1Titular = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT1TCM8");
		String categoria2Titular = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT2TCM8");
		calculosPreviosCastilla(sesionTrabajo);

		/* DESCENDIENTES CON MINUSVALIA */
		int minusvalidosSinRentaNiComun = 0;
		int minusvalidosSinRenta = 0;
		// Reads only the first ind entries of the descendant arrays.
		for (int k = 0; k < ind; k++) {
			int gradoMinusvalia = 0;
			if (sMinus[k] != null && !sMinus[k].equals("")) {
				gradoMinusvalia = Integer.parseInt(sMinus[k]);
			}
			if (sRSUP[k].equalsIgnoreCase("false") && sDECOM[k].equalsIgnoreCase("false") && gradoMinusvalia == 3) {
				minusvalidosSinRentaNiComun++;
			}
			if (sRSUP[k].equalsIgnoreCase("false") && gradoMinusvalia == 3) {
				minusvalidosSinRenta++;
			}
		}
		int minusvaliaDec = obtenerValorPartidaInt(sesionTrabajo, "DPGMIN_D");
		int minusvaliaCon = obtenerValorPartidaInt(sesionTrabajo, "DPGMIN_C");
		int numTitularesDec = porDefectoUnoInt(sesionTrabajo, "NUMCM8");
		double importeCat1 = 0.0;
		double importeCat2 = 0.0;
		double baseGeneral = obtenerValorPartidaDob(sesionTrabajo, "BIGRALH");
		double baseAhorro = obtenerValorPartidaDob(sesionTrabajo, "BIAHOH");

		/* DECLARANTE */
		if (categoria1.equalsIgnoreCase("true") || categoria2.equalsIgnoreCase("true") || categoria1Titular.equalsIgnoreCase("true")
				|| categoria2Titular.equalsIgnoreCase("true")) {
			// Above 27000 both amounts stay 0, so any category still writes 0.
			if (baseGeneral + baseAhorro <= 27000.0) {
				// The larger amounts apply when either spouse has grade 3 or a grade 3 descendant
				// has neither flag set. For the individual return both sRSUP and sDECOM must be
				// "false".
				if (minusvaliaDec != 3 && minusvaliaCon != 3 && minusvalidosSinRentaNiComun <= 0) {
					importeCat1 = 200.0;
					importeCat2 = 400.0;
				} else {
					importeCat1 = 300.0;
					importeCat2 = 900.0;
				}
			}
			// Later checks overwrite earlier ones. A titular category replaces the shared half,
			// and category 2 replaces category 1.
			if (categoria1.equalsIgnoreCase("true")) {
				deduccion = 0.5 * importeCat1;
			}
			if (categoria2.equalsIgnoreCase("true")) {
				deduccion = 0.5 * importeCat2;
			}
			if (categoria1Titular.equalsIgnoreCase("true")) {
				// Split among titulares. For example, 400 with 3 titulares gives 133.33.
				deduccion = redondea(importeCat1 / numTitularesDec, 2);
			}
			if (categoria2Titular.equalsIgnoreCase("true")) {
				deduccion = redondea(importeCat2 / numTitularesDec, 2);
			}
		}
		escribirAutonomica(sesionTrabajo, ccaaDec, 7, "CM8", deduccion);
		calculosTotalesCastillaLaMancha(sesionTrabajo);
		calculosTotalesAutonomicas(sesionTrabajo);

		/* CONYUGE */
		int numTitularesCon = 0;
		String categoria1TitularCon = "";
		String categoria2TitularCon = "";
		double importeCat1Con = 0.0;
		double importeCat2Con = 0.0;
		double deduccionCon = 0.0;
		if (funcrentaValidador.isBConyuge(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Conyuge);
			numTitularesCon = porDefectoUnoInt(sesionTrabajo, "NUMCM8");
			categoria1TitularCon = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT1TCM8");
			categoria2TitularCon = sesionTrabajo.getOperaciones().obtenerPartidaString("CAT2TCM8");
			// The spouse reuses the shared category flags from the Declarante record but has its
			// own titular flags and titular count.
			if (categoria1.equalsIgnoreCase("true") || categoria2.equalsIgnoreCase("true") || categoria1TitularCon.equalsIgnoreCase("true")
					|| categoria2TitularCon.equalsIgnoreCase("true")) {
				if (obtenerValorPartidaDob(sesionTrabajo, "BIGRALH") + obtenerValorPartidaDob(sesionTrabajo, "BIAHOH") <= 27000.0) {
					if (minusvaliaDec != 3 && minusvaliaCon != 3 && minusvalidosSinRentaNiComun <= 0) {
						importeCat1Con = 200.0;
						importeCat2Con = 400.0;
					} else {
						importeCat1Con = 300.0;
						importeCat2Con = 900.0;
					}
				}
				if (categoria1.equalsIgnoreCase("true")) {
					deduccionCon = 0.5 * importeCat1Con;
				}
				if (categoria2.equalsIgnoreCase("true")) {
					deduccionCon = 0.5 * importeCat2Con;
				}
				if (categoria1TitularCon.equalsIgnoreCase("true")) {
					deduccionCon = redondea(importeCat1Con / numTitularesCon, 2);
				}
				if (categoria2TitularCon.equalsIgnoreCase("true")) {
					deduccionCon = redondea(importeCat2Con / numTitularesCon, 2);
				}
			}
			escribirAutonomica(sesionTrabajo, ccaaCon, 7, "CM8", deduccionCon);
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}

		/* UNIDAD FAMILIAR */
		int ccaaConjunta = obtenerValorPartidaInt(sesionTrabajo, "CAOC");
		double deduccionConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.UnidadFamiliar);
			double importeCat1Conj = 0.0;
			double importeCat2Conj = 0.0;
			if (categoria1.equalsIgnoreCase("true") || categoria2.equalsIgnoreCase("true") || categoria1Titular.equalsIgnoreCase("true")
					|| categoria2Titular.equalsIgnoreCase("true") || categoria1TitularCon.equalsIgnoreCase("true")
					|| categoria2TitularCon.equalsIgnoreCase("true")) {
				if (obtenerValorPartidaDob(sesionTrabajo, "BIGRALH") + obtenerValorPartidaDob(sesionTrabajo, "BIAHOH") <= 36000.0) {
					// Unlike the individual returns, the joint one ignores sDECOM and counts grade
					// 3 descendants with sRSUP "false" only.
					if (minusvaliaDec != 3 && minusvaliaCon != 3 && minusvalidosSinRenta <= 0) {
						importeCat1Conj = 200.0;
						importeCat2Conj = 400.0;
					} else {
						importeCat1Conj = 300.0;
						importeCat2Conj = 900.0;
					}
				}
				// Each spouse keeps a separate share, computed with the joint amounts, and the two
				// shares are added.
				double parteDec = 0.0;
				double parteCon = 0.0;
				if (categoria1.equalsIgnoreCase("true")) {
					parteDec = 0.5 * importeCat1Conj;
					parteCon = 0.5 * importeCat1Conj;
				}
				if (categoria2.equalsIgnoreCase("true")) {
					parteDec = 0.5 * importeCat2Conj;
					parteCon = 0.5 * importeCat2Conj;
				}
				if (categoria1Titular.equalsIgnoreCase("true")) {
					parteDec = redondea(importeCat1Conj / numTitularesDec, 2);
				}
				if (categoria2Titular.equalsIgnoreCase("true")) {
					parteDec = redondea(importeCat2Conj / numTitularesDec, 2);
				}
				if (categoria1TitularCon.equalsIgnoreCase("true")) {
					parteCon = redondea(importeCat1Conj / numTitularesCon, 2);
				}
				if (categoria2TitularCon.equalsIgnoreCase("true")) {
					parteCon = redondea(importeCat2Conj / numTitularesCon, 2);
				}
				deduccionConjunta = parteDec + parteCon;
			}
			escribirAutonomica(sesionTrabajo, ccaaConjunta, 7, "CM8", deduccionConjunta);
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrabajo, declarante);
		if (b) {
			terminarCalculos(sesionFinal, declarante, ccaaConjunta, 7);
			funcrentaValidador.irDeclaracion(sesionFinal, declarante);
		}
		return "true";
	}

	/**	Deduccion CM9 de Castilla La Mancha
	 * @param sesion
	 * @param b indica si se terminan los calculos
	 * @throws ExceptionMotor
	 */
	public String castillaLaManchaCM9(final ISesion sesion, Boolean b)
			throws ExceptionMotor, NumberFormatException {
		Object sinUso = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionTrabajo = funcrentaValidador.irDeclaracion(sesion, declarante);
		int ccaaDec = calculaCCAADec(sesionTrabajo, declarante);
		double deduccion = 0.0;
		double importe = obtenerValorPartidaDob(sesionTrabajo, "IMPCM9");
		// 15% del importe, limitado al 10% de la cuota integra autonomica
		escribirAutonomica(sesionTrabajo, ccaaDec, 7, "CM9",
				limitarS(redondea(0.15 * importe, 2),
				redondea(0.1 * obtenerValorPartidaDob(sesionTrabajo, "CINTAUT"), 2)));
		calculosTotalesCastillaLaMancha(sesionTrabajo);
		calculosTotalesAutonomicas(sesionTrabajo);
		boolean hayOtro = false;
		if (declarante.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Conyuge);
			hayOtro = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.Declarante);
			hayOtro = true;
		}
		double importeOtro = 0.0;
		if (hayOtro) {
			importeOtro = obtenerValorPartidaDob(sesionTrabajo, "IMPCM9");
		}
		int ccaaConjunta = obtenerValorPartidaInt(sesionTrabajo, "CAOC");
		double deduccionConjunta = 0.0;
		if (funcrentaValidador.isBConjunta(sesionTrabajo)) {
			sesionTrabajo = funcrentaValidador.irDeclaracion(sesionTrabajo, Declarantes.UnidadFamiliar);
			// Combined importe from both members, limited by the joint CINTAUT.
			escribirAutonomica(sesionTrabajo, ccaaConjunta, 7, "CM9",
					limitarS(redondea(0.15 * (importe + importeOtro), 2),
					redondea(0.1 * obtenerValorPartidaDob(sesionTrabajo, "CINTAUT"), 2)));
			calculosTotalesCastillaLaMancha(sesionTrabajo);
			calculosTotalesAutonomicas(sesionTrabajo);
		}
		ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrabajo, declarante);
		if (b) {
			terminarCalculos(sesionFinal, declarante, ccaaConjunta, 7);
			funcrentaValidador.irDeclaracion(sesionFinal, declarante);
		}
		return "true";
	}


	/*
	 * Annex calculations for the autonomous-community deductions.
	 */

/*********************************************************************************/
/**************************** CASTILLA LA MANCHA - Anexo CM10 *******************/
/*********************************************************************************/

    public String castillaLaManchaCM10(ISesion sesion, Boolean bFinDec) throws ExceptionMotor, java.lang.NumberFormatException{
        Declarantes declarante, cualDec;
        int iCA, iCAOC, iCAConyuge;
        double dBasDec, dRenDec, dHorDec, dImp1Dec, dNum1Dec, dImp2Dec, dNum2Dec, dBecaDec; //DATOS DECLARANTE
        double dBasCon1, dHorCon1, dMinCon1; //DATOS CONYUGE
        double dImp1Con2, dImp2Con, dNum2Con, dBecaCon; //DATOS CONYUGE - se usan tambien en la conjunta
        double dBasOC, dHorOC, dMinOC; //DATOS UNIDAD FAMILIAR
        double dTotImp1EM, dImporte, dCuantiaLimite = 0;
        String sFamNum;

        ISesion sesionActual1 = sesion;

        // The declaration the caller was on is captured before any navigation, so it can be
        // restored at the end.
        cualDec = funcrentaValidador.cualDeclaracion(sesionActual1);

        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Declarante);
        declarante = Declarantes.Declarante;

        iCA = this.calculaCCAADec(sesionActual1, declarante);
        iCAConyuge = this.calculaCCAACon(sesionActual1, declarante);

        dImp1Con2 = 0;
        dImp2Con = 0;
        dNum2Con = 0;
        dBecaCon = 0;
        dImporte = 0;

        //Obtengo todas partidas sin importar a que declaracion pertenecen //
        dImp1Dec = this.obtenerValorPartidaDob(sesionActual1, "IMP1CM10");
        dImp2Dec = this.obtenerValorPartidaDob(sesionActual1, "IMP2CM10");
        dNum1Dec = this.obtenerValorPartidaDob(sesionActual1, "NUM1CM10");
        dNum2Dec = this.obtenerValorPartidaDob(sesionActual1, "NUM2CM10");
        dBecaDec = this.obtenerValorPartidaDob(sesionActual1, "BECACM10");
        sFamNum = sesionActual1.getOperaciones().obtenerPartidaString("FAMNUMCM10");
        dBasDec = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
        dRenDec = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
        dHorDec = this.obtenerValorPartidaDob(sesionActual1, "MDESAU");

        //CALCULOS PARA EL DECLARANTE //
        dTotImp1EM = this.redondea(dImp1Dec + (0.15 * dImp2Dec),2);

        // sFamNum is read once from the declarant and reused for the spouse and joint steps. Only
        // a case-insensitive "true" selects the large-family rule; any other text, including
        // empty, falls to the income bands.
        if(sFamNum.equalsIgnoreCase("true")) {
            if(this.redondea(dBasDec + dRenDec - dHorDec,2) <= 30000) {
                dCuantiaLimite = this.redondea(75 * (dNum1Dec + dNum2Dec),2);
                dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                dTotImp1EM = this.limitarI(dImporte - dBecaDec, 0);
            } else {
                dTotImp1EM = 0;
            }
        } else {
            // If the base exceeds 12500, none of the band tests below match and dCuantiaLimite
            // stays 0 when passed to limitarS. The three bands are contiguous: up to 6500 pays 50
            // per unit, over 6500 up to 10000 pays 37.5, and over 10000 up to 12500 pays 25. For
            // example, a base of 8000 with NUM1 = 1 and NUM2 = 1 gives 37.5 * 2 = 75.
            if(this.redondea(dBasDec + dRenDec - dHorDec,2) <= 12500) {
                if(this.redondea(dBasDec + dRenDec - dHorDec,2) <= 6500 ) {
                    dCuantiaLimite = this.redondea(50 * (dNum1Dec + dNum2Dec),2);
                }
                if(this.redondea(dBasDec + dRenDec - dHorDec,2) <= 10000 && this.redondea(dBasDec + dRenDec - dHorDec,2) > 6500) {
                    dCuantiaLimite = this.redondea(37.5 * (dNum1Dec + dNum2Dec),2);
                }
                if(this.redondea(dBasDec + dRenDec - dHorDec,2) > 10000) {
                    dCuantiaLimite = this.redondea(25 * (dNum1Dec + dNum2Dec),2);
                }
            }
            dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
            dTotImp1EM = this.limitarI(dImporte - dBecaDec, 0);
        }

        // escribirAutonomica runs before the totals, so both totals calls work on the declaration
        // just written. The same order is repeated for the spouse and the joint unit.
        this.escribirAutonomica(sesionActual1, iCA, 7, "CM10", dTotImp1EM);

        this.calculosTotalesCastillaLaMancha(sesionActual1);
        this.calculosTotalesAutonomicas(sesionActual1);

        //Encaso de que exista conyuge //
        if(funcrentaValidador.isBConyuge(sesionActual1)) {

            // The limit is reset so that a spouse whose base exceeds 12500 gets a limit of 0
            // rather than the declarant's limit.
            dCuantiaLimite = 0;

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Conyuge);
            dBasCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
            dMinCon1 = this.obtenerValorPartidaDob(sesionActual1, "MDESAU");

            dImp1Con2 = this.obtenerValorPartidaDob(sesionActual1, "IMP1CM10");
            dImp2Con = this.obtenerValorPartidaDob(sesionActual1, "IMP2CM10");
            dNum2Con = this.obtenerValorPartidaDob(sesionActual1, "NUM2CM10");
            dBecaCon = this.obtenerValorPartidaDob(sesionActual1, "BECACM10");

            dTotImp1EM = this.redondea(dImp1Con2 + (0.15 * dImp2Con),2);

            //CALCULOS PARA EL CONYUGE //
            if(sFamNum.equalsIgnoreCase("true")) {
                if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) <= 30000) {
                    // The unit count mixes the declarant's NUM1 with the spouse's NUM2, because
                    // NUM1 is read only from the declarant.
                    dCuantiaLimite = this.redondea(75 * (dNum1Dec + dNum2Con),2);
                    dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                    dTotImp1EM = this.limitarI(dImporte - dBecaCon, 0);
                } else {
                    dTotImp1EM = 0;
                }
            } else {
                if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) <= 12500) {
                    if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) <= 6500 ) {
                        dCuantiaLimite = this.redondea(50 * (dNum1Dec + dNum2Con),2);
                    }
                    if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) <= 10000 && this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) > 6500) {
                        dCuantiaLimite = this.redondea(37.5 * (dNum1Dec + dNum2Con),2);
                    }
                    if(this.redondea(dBasCon1 + dHorCon1 - dMinCon1,2) > 10000) {
                        dCuantiaLimite = this.redondea(25 * (dNum1Dec + dNum2Con),2);
                    }
                }
                dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                dTotImp1EM = this.limitarI(dImporte - dBecaCon, 0);
            }

            this.escribirAutonomica(sesionActual1, iCAConyuge, 7, "CM10", dTotImp1EM);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        // CAOC is read from whichever declaration is current: the spouse's when one exists,
        // otherwise the declarant's.
        iCAOC = this.obtenerValorPartidaInt(sesionActual1, "CAOC");

        //Si es este caso ya no tengo en cuenta tema NIFs//
        if(funcrentaValidador.isBConjunta(sesionActual1)) {

            // The limit is reset here for the same reason: above 25000 the joint limit must be 0,
            // not the value left by the declarant or spouse step.
            dCuantiaLimite = 0;

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.UnidadFamiliar);
            dBasOC = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorOC = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
            dMinOC = this.obtenerValorPartidaDob(sesionActual1, "MDESAU");

            //Los importes y Nums ya no los obtengo porque ya los tengo del declarante y del conyuge//
            dTotImp1EM = this.redondea(dImp1Dec + (0.15 * dImp2Dec)+ dImp1Con2 + (0.15 * dImp2Con),2);

            //CALCULOS PARA LA UNIDAD FAMILIAR //
            if(sFamNum.equalsIgnoreCase("true")) {
                if(this.redondea(dBasOC + dHorOC - dMinOC,2) <= 40000) {
                    dCuantiaLimite = this.redondea(150 * (dNum1Dec + dNum2Dec + dNum2Con),2);
                    dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                    // Both becas are subtracted from the joint amount, and the result is floored
                    // through limitarI with 0.
                    dTotImp1EM = this.limitarI(dImporte - dBecaDec - dBecaCon, 0);
                } else {
                    dTotImp1EM = 0;
                }
            } else {
                if(this.redondea(dBasOC + dHorOC - dMinOC,2) <= 25000) {
                    if(this.redondea(dBasOC + dHorOC - dMinOC,2) <= 12000 ) {
                        dCuantiaLimite = this.redondea(100 * (dNum1Dec + dNum2Dec + dNum2Con),2);
                    }
                    if(this.redondea(dBasOC + dHorOC - dMinOC,2) <= 20000 && this.redondea(dBasOC + dHorOC - dMinOC,2) > 12000) {
                        dCuantiaLimite = this.redondea(50 * (dNum1Dec + dNum2Dec + dNum2Con),2);
                    }
                    if(this.redondea(dBasOC + dHorOC - dMinOC,2) > 20000) {
                        dCuantiaLimite = this.redondea(37.5 * (dNum1Dec + dNum2Dec + dNum2Con),2);
                    }
                }
                dImporte = this.limitarS(dTotImp1EM, dCuantiaLimite);
                dTotImp1EM = this.limitarI(dImporte - dBecaDec - dBecaCon, 0);
            }

            this.escribirAutonomica(sesionActual1, iCAOC, 7, "CM10", dTotImp1EM);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        //Vuelve a la Declaracion de origen//
        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        if(bFinDec) {
            // This runs only when bFinDec is true. Afterwards the session is moved to cualDec once
            // more.
            this.terminarCalculos(sesionActual1, cualDec, iCAOC, 7);
            funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        }

        // Always returns "true"; failures reach the caller only as exceptions.
        return "true";
    }

/*********************************************************************************/
/**************************** CASTILLA LA MANCHA - Anexo CM11 *******************/
/*********************************************************************************/

    public String castillaLaManchaCM11(ISesion sesion, Boolean bFinDec) throws ExceptionMotor, java.lang.NumberFormatException{
        Declarantes declarante, cualDec;
        int iCA, iCAOC, iCAConyuge, iDecDec, iDecCon;
        double dD01S, dD02S, dD01C, dD02C; //DE PARTIDAS DECLARANTE //
        // These default to 0, and dDeco2 to 1. Without a spouse, the spouse terms in the joint
        // formula therefore add 0 and never divide by 0.
        double dD02S2 = 0, dD02C2 = 0; //DE PARTIDAS CONYUGE //

        double dBasDec, dRenDec; //COMUNES //
        double dBasCon1, dHorCon1; //COMUNES//
        double dBasOC, dHorOC; //COMUNES//
        double dDeco1, dDeco2 = 1, dImporte;

        ISesion sesionActual1 = sesion;

        cualDec = funcrentaValidador.cualDeclaracion(sesionActual1);

        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Declarante);
        declarante = Declarantes.Declarante;

        iCA = this.calculaCCAADec(sesionActual1, declarante);
        iCAConyuge = this.calculaCCAACon(sesionActual1, declarante);

        dImporte = 0;

        //OBTENGO DATOS DE DECLARANTE - NO TENGO DATOS DE CONYUGE //
        dBasDec = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
        dRenDec = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
        dD01S = this.obtenerValorPartidaDob(sesionActual1, "D01SCM11");
        dD02S = this.obtenerValorPartidaDob(sesionActual1, "D02SCM11");
        dD01C = this.obtenerValorPartidaDob(sesionActual1, "D01CCM11");
        dD02C = this.obtenerValorPartidaDob(sesionActual1, "D02CCM11");
        iDecDec = this.obtenerValorPartidaInt(sesionActual1, "DECOCM11");

        // DECOCM11 = 1 halves the D02 amounts. For example, D02S = 1, D01S = 1 and DECO = 1 give
        // 500 * (1/2 + 0.5 * 1) = 500.
        if(iDecDec == 1) {
            dDeco1 = 2;
        } else {
            dDeco1 = 1;
        }

        // Unlike CM10, this band test uses the unrounded sum of both bases.
        if((dBasDec + dRenDec) <= 12500) {
            dImporte = this.redondea(500 * (dD02S/dDeco1 + 0.5 * dD01S),2) +
                                  this.redondea(600 * (dD02C/dDeco1 + 0.5 * dD01C),2);
        }

        this.escribirAutonomica(sesionActual1, iCA, 7, "CM11", dImporte);

        this.calculosTotalesCastillaLaMancha(sesionActual1);
        this.calculosTotalesAutonomicas(sesionActual1);

        //En caso de que exista conyuge //
        if(funcrentaValidador.isBConyuge(sesionActual1)) {

            dImporte = 0;

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Conyuge);
            dBasCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");
            dD02S2 = this.obtenerValorPartidaDob(sesionActual1, "D02SCM11");
            dD02C2 = this.obtenerValorPartidaDob(sesionActual1, "D02CCM11");
            iDecCon = this.obtenerValorPartidaInt(sesionActual1, "DECOCM11");

            if(iDecCon == 1) {
                dDeco2 = 2;
            } else {
                dDeco2 = 1;
            }

            if((dBasCon1 + dHorCon1) <= 12500) {
                // The spouse formula reuses the declarant's D01S and D01C, since those are read
                // only from the declarant.
                dImporte = this.redondea(500 * (dD02S2/dDeco2 + 0.5 * dD01S),2) +
                                      this.redondea(600 * (dD02C2/dDeco2 + 0.5 * dD01C),2);
            }

            this.escribirAutonomica(sesionActual1, iCAConyuge, 7, "CM11", dImporte);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        iCAOC = this.obtenerValorPartidaInt(sesionActual1, "CAOC");

        //Si es a esto caso ya no tengo en cuenta tema NIFs //
        if(funcrentaValidador.isBConjunta(sesionActual1)) {

            dImporte = 0;

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.UnidadFamiliar);
            dBasOC = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorOC = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");

            if((dBasOC + dHorOC) <= 25000) {
                // In the joint sum D01 counts in full, not at half. For example, D02S = 1 with
                // DECO = 1, no spouse, and D01S = 1 give 500 * (0.5 + 0 + 1) = 750.
                dImporte = this.redondea(500 * (dD02S/dDeco1 + dD02S2/dDeco2 + dD01S),2) +
                                      this.redondea(600 * (dD02C/dDeco1 + dD02C2/dDeco2 + dD01C),2);

            }

            this.escribirAutonomica(sesionActual1, iCAOC, 7, "CM11", dImporte);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        //Vuelve a la Declaracion de origen//
        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        if(bFinDec) {
            this.terminarCalculos(sesionActual1, cualDec, iCAOC, 7);
            funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        }

        return "true";
    }

/*********************************************************************************/
/**************************** CASTILLA LA MANCHA - Anexo CM12 *******************/
/*********************************************************************************/

    public String castillaLaManchaCM12(ISesion sesion, Boolean bFinDec) throws ExceptionMotor, java.lang.NumberFormatException{
        Declarantes declarante, cualDec;
        int iCA, iCAOC, iCAConyuge;
        double dC01; //DE PARTIDAS DECLARANTE //
        double dC02, dC022 = 0;  //DE PARTIDAS DECLARANTE + CONYUGE //
        double dBasCon1, dHorCon1; //COMUNES//
        double dBasDec, dRenDec; //COMUNES //

        // dNum2 defaults to 1 so the joint division by dNum2 stays defined when there is no
        // spouse, while dC022 = 0 makes that term 0.
        double dNum12, dNum2 = 1; //DE PARTIDAS DECLARANTE + CONYUGE //
        double dBasOC, dHorOC; //COMUNES
        double dImporte;
        ISesion sesionActual1 = sesion;

        cualDec = funcrentaValidador.cualDeclaracion(sesionActual1);

        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Declarante);
        declarante = Declarantes.Declarante;

        iCA = this.calculaCCAADec(sesionActual1, declarante);
        iCAConyuge = this.calculaCCAACon(sesionActual1, declarante);

        dBasDec = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
        dRenDec = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");

        dC01 = this.obtenerValorPartidaDob(sesionActual1, "C01CM12");
        dC02 = this.obtenerValorPartidaDob(sesionActual1, "C02CM12");
        // porDefectoUnoInt is the source of the divisor used below.
        dNum12 = this.porDefectoUnoInt(sesionActual1, "NUM1CM12");
        dImporte = 0;

        //Obtengo importes declarantes //
        if ((dBasDec + dRenDec) <= 12500 ) {
            dImporte = this.redondea(600 * (dC02/dNum12 + 0.5 * dC01),2);
        }

        this.escribirAutonomica(sesionActual1, iCA, 7, "CM12", dImporte);

        this.calculosTotalesCastillaLaMancha(sesionActual1);
        this.calculosTotalesAutonomicas(sesionActual1);

        dImporte = 0;

        //En caso de que exista conyuge //
        if(funcrentaValidador.isBConyuge(sesionActual1)) {

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.Conyuge);
            dBasCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorCon1 = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");

            dC022 = this.obtenerValorPartidaDob(sesionActual1, "C02CM12");
            dNum2 = this.porDefectoUnoInt(sesionActual1, "NUM1CM12");

            //Obtengo importes conyuge //
            if ((dBasCon1 + dHorCon1) <= 12500 ) {
                // The spouse amount reuses the declarant's C01 at half weight.
                dImporte = this.redondea(600 * (dC022/dNum2 + 0.5 * dC01),2);
            }

            this.escribirAutonomica(sesionActual1, iCAConyuge, 7, "CM12", dImporte);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        iCAOC = this.obtenerValorPartidaInt(sesionActual1, "CAOC");
        dImporte = 0;

        //Si es este caso ya no atengo en cuenta tema NIFs //
        if(funcrentaValidador.isBConjunta(sesionActual1)) {

            sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, Declarantes.UnidadFamiliar);
            dBasOC = this.obtenerValorPartidaDob(sesionActual1, "BIGRALH");
            dHorOC = this.obtenerValorPartidaDob(sesionActual1, "BIAHOH");

            //Obtengo importes de la unidad familiar //
            if ((dBasOC + dHorOC) <= 25000 ) {
                // In the joint amount C01 counts in full. For example, C02 = 1, NUM1 = 1, no
                // spouse and C01 = 1 give 600 * (1 + 0 + 1) = 1200.
                dImporte = this.redondea(600 * (dC02/dNum12 + dC022/dNum2 + dC01),2);
            }

            this.escribirAutonomica(sesionActual1, iCAOC, 7, "CM12", dImporte);

            this.calculosTotalesCastillaLaMancha(sesionActual1);
            this.calculosTotalesAutonomicas(sesionActual1);
        }

        //Vuelve a la Declaracion de origen //
        sesionActual1 = funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        if(bFinDec) {
            this.terminarCalculos(sesionActual1, cualDec, iCAOC, 7);
            funcrentaValidador.irDeclaracion(sesionActual1, cualDec);
        }

        return "true";
    }

    /**
     * Chooses the NIF with the largest amount among the declarant's two entries and, when present,
     * the spouse's two. The results are stored in sNIFOCM and dIMPOCM. When no NIF is filled in,
     * the result is a NONIF value in sNONIFOCM instead.
     */
    private void escribirNIFCM13ConjConCony(ISesion sesion) throws ExceptionMotor , java.lang.NumberFormatException {
        ISesion sesionActual = sesion;
        double dImp1, dImp2, dImp1Con, dImp2Con;
        String  sNIF1, sNIF2, sVNONIF1, sVNONIF2, sNIF1Con, sNIF2Con, sVNONIF1Con, sVNONIF2Con;

        //Obtengo todos los datos sin tener en cuenta el declarante //
        sesionActual = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);

        dImp1 = this.obtenerValorPartidaDob(sesionActual, "IMP1CM13");
        dImp2 = this.obtenerValorPartidaDob(sesionActual, "IMP2CM13");
        sNIF1 = sesionActual.getOperaciones().obtenerPartidaString("NIF1CM13");
        sNIF2 = sesionActual.getOperaciones().obtenerPartidaString("NIF2CM13");
        sVNONIF1 = sesionActual.getOperaciones().obtenerPartidaString("VNONIF1CM13");
        sVNONIF2 = sesionActual.getOperaciones().obtenerPartidaString("VNONIF2CM13");

        dImp1Con = 0; dImp2Con = 0;
        // The spouse values start empty, so the comparisons below treat a missing spouse as having
        // no NIF.
        sNIF1Con = ""; sNIF2Con = ""; sVNONIF1Con = ""; sVNONIF2Con = "";

        if(funcrentaValidador.isBConyuge(sesionActual)) {

            sesionActual = funcrentaValidador.irDeclaracion(sesionActual, Declarantes.Conyuge);

            dImp1Con = this.obtenerValorPartidaDob(sesionActual, "IMP1CM13");
            dImp2Con = this.obtenerValorPartidaDob(sesionActual, "IMP2CM13");
            sNIF1Con = sesionActual.getOperaciones().obtenerPartidaString("NIF1CM13");
            sNIF2Con = sesionActual.getOperaciones().obtenerPartidaString("NIF2CM13");
            sVNONIF1Con = sesionActual.getOperaciones().obtenerPartidaString("VNONIF1CM13");
            sVNONIF2Con = sesionActual.getOperaciones().obtenerPartidaString("VNONIF2CM13");
        }

        if ((sNIF1.equals("")) && (sNIF2.equals("")) && (sNIF1Con.equals("")) && (sNIF2Con.equals(""))) {
            sNIFOCM = "";

            // Fallback order: the declarant's VNONIF1, then VNONIF2, then the spouse's VNONIF1,
            // then the spouse's VNONIF2, which may itself be empty.
            if(!sVNONIF1.equals("")) {
                sNONIFOCM =  sVNONIF1;
            } else {
                if (!sVNONIF2.equals("")) {
                    sNONIFOCM = sVNONIF2;
                } else {
                    if (sVNONIF1Con.equals("")) {
                        sNONIFOCM = sVNONIF2Con;
                    } else {
                        sNONIFOCM = sVNONIF1Con;
                    }
                }
            }

        } else { //Se selecciona como NIFOC el NIF con mayor Rendimiento //
            // Equal NIFs, compared case-insensitively, are merged into the earlier slot, and the
            // merged slot is set to 0 so the same NIF cannot win twice. A merge into NIF1 happens
            // only when dImp1 is positive.
            if (dImp1 > 0) {
                if (sNIF1.equalsIgnoreCase(sNIF2) && !sNIF1.equals("")){
                    dImp1 = dImp1 + dImp2;
                    dImp2 = 0;
                }
                if (sNIF1.equalsIgnoreCase(sNIF1Con) && !sNIF1.equals("")){
                    dImp1 = dImp1 + dImp1Con;
                    dImp1Con =0;
                }
                if (sNIF1.equalsIgnoreCase(sNIF2Con) && !sNIF1.equals("")){
                    dImp1 = dImp1 + dImp2Con;
                    dImp2Con = 0;
                }

            }

            // dImp2 may already be 0 here if it was merged into NIF1 above, in which case this
            // merge is skipped.
            if (dImp2 > 0) {
                if (sNIF2.equalsIgnoreCase(sNIF1Con) && !sNIF2.equals("")){
                    dImp2 = dImp2 + dImp1Con;
                    dImp1Con = 0;
                }
                if (sNIF2.equalsIgnoreCase(sNIF2Con) && !sNIF2.equals("")){
                    dImp2 = dImp2 + dImp2Con;
                    dImp2Con = 0;
                }
            }

            if (dImp1Con > 0 && (sNIF1Con.equalsIgnoreCase(sNIF2Con) &&  !sNIF1Con.equals(""))) {
                dImp1Con = dImp1Con + dImp2Con;
                dImp2Con = 0;
            }

            // On a tie NIF1 is chosen. An empty NIF is never chosen; the other slot is used
            // instead.
            if (dImp1 >= dImp2) {
                if (!sNIF1.equals("")) {
                    dIMPOCM = dImp1;
                    sNIFOCM = sNIF1;
                } else {
                    if (!sNIF2.equals("")) {
                        dIMPOCM = dImp2;
                        sNIFOCM = sNIF2;
                    }
                }
            } else {
                if (!sNIF2.equals("")) {
                    dIMPOCM = dImp2;
                    sNIFOCM = sNIF2;
                } else {
                    if (!sNIF1.equals("")) {
                        dIMPOCM = dImp1;
                        sNIFOCM = sNIF1;
                    }
                }
            }

            // dIMPOCM is assigned only when a declarant NIF is chosen. Otherwise these comparisons
            // start from the value the field already held. A spouse NIF replaces the choice only
            // when its amount is strictly greater.
            if (dImp1Con > dIMPOCM && !sNIF1Con.equals("")) {
                dIMPOCM = dImp1Con;
                sNIFOCM = sNIF1Con;
            }
            if (dImp2Con > dIMPOCM && !sNIF2Con.equals("")) {
                dIMPOCM = dImp2Con;
                sNIFOCM = sNIF2Con;
            }

            // When a NIF is chosen, the NONIF value is cleared so that only one of the two outputs
            // is filled.
            sNONIFOCM = "";
        }
    }


	/*
	 * Castilla-La Mancha deductions CM13 and CM14 for the declarant, the spouse and the joint return,
	 * plus the regional total DEDAUTCM.
	 */

	/**
	 * Selecciona el NIF (o, si no hay NIF, el NONIF) del documento de mayor importe
	 * del declarante indicado.
	 *
	 * @param sesion
	 * @param declaranteDedu
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	private void escribirNIFCM13Conj1Dec(ISesion sesion,
			Declarantes declaranteDedu) throws ExceptionMotor,
			NumberFormatException {

		double dCuotaCM13Prov1 = 0;
		double dCuotaCM13Prov2 = 0;
		String sNIFProv1 = "";
		String sNIFProv2 = "";
		String sNONIFProv1 = "";
		String sNONIFProv2 = "";


		ISesion sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesion,
				declaranteDedu);

		dCuotaCM13Prov1 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante, "IMP1CM13");
		dCuotaCM13Prov2 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante, "IMP2CM13");

		sNIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones()
		.obtenerPartidaString("NIF1CM13");
		sNIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones()
		.obtenerPartidaString("NIF2CM13");

		sNONIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones()
		.obtenerPartidaString("VNONIF1CM13");
		sNONIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones()
		.obtenerPartidaString("VNONIF2CM13");


		// buscar un solo documento
		if (dCuotaCM13Prov1 > 0)
			if (sNIFProv1.equalsIgnoreCase(sNIFProv2) && !sNIFProv1.equals(""))
			{

				// Both documents share a NIF (compared ignoring case), so their amounts are merged
				// into document 1 before comparing. Example: 300 and 200 with the same NIF become
				// 500 and 0. This only happens when amount 1 is above 0 and the NIF is not empty.
				dCuotaCM13Prov1 = dCuotaCM13Prov1 + dCuotaCM13Prov2;
				dCuotaCM13Prov2 = 0;


			}




	    	// With no NIF at all, the first non-empty NONIF is kept, and dIMPOCM is left as it
	    	// was.
	    	if(sNIFProv1.equals("") && sNIFProv2.equals("")){
	    		//NO NIF
	    		sNIFOCM = "";
	    		//AHORA PONEMOS LOS NONIF SI LOS TIENE
	    		if (!sNONIFProv1.equals(""))
	    		sNONIFOCM = sNONIFProv1;
	    		else
	    			sNONIFOCM = sNONIFProv2;
	    	}
	    	else
	    	{
		    	// A tie goes to document 1. If the preferred NIF is empty, the other document's
		    	// NIF and amount are used.
		    	if (dCuotaCM13Prov1 >= dCuotaCM13Prov2)
		    	{
		    		//EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2
		    		if (!sNIFProv1.equals(""))
		    		{
		    			dIMPOCM = dCuotaCM13Prov1;
		    			sNIFOCM = sNIFProv1;
		    		}
		    		else
		    			if (!sNIFProv2.equals(""))
		    					{
		    						dIMPOCM = dCuotaCM13Prov2;
		    						sNIFOCM = sNIFProv2;
		    					}
		    	}
		    	else
		    	{
		    		//EL IMPORTE 2 ES MAYOR QUE EL IMPORTE 1
		    		if (!sNIFProv2.equals(""))
		    			{
		    				dIMPOCM = dCuotaCM13Prov2;
		    				sNIFOCM = sNIFProv2;
		    			}
		    		else
		    			if (!sNIFProv1.equals(""))
		    				{
		    					dIMPOCM = dCuotaCM13Prov1;
		    					sNIFOCM = sNIFProv1;
		    				}
		    	}
		    	// Only one identifier is written, so a chosen NIF clears the NONIF.
		    	sNONIFOCM = "";
	    	}

	}

	/**
	 * Calculo las deducciones correspondientes a la declaración
	 *
	 * @param sesion
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLaManchaCM13(ISesion sesion,
			Boolean escribirModelo) throws ExceptionMotor, NumberFormatException {
		Declarantes declaranteDedu = null;
		ISesion sesionDeDeducciondeunDeclarante = null;
		int iCCAADec = 0;
		int iCCAACon = 0;
		int ieDEdad = 0;
		int ieCEdad = 0;
		double dDECM13 = 0;
		double dCuotaCM13Prov1 = 0;
		double dCuotaCM13Prov2 = 0;
		double dBItotalD = 0;
		double dMDESAU = 0;
		String sNIFProv1 = "";
		String sNIFProv2 = "";
		String sNONIFProv1 = "";
		String sNONIFProv2 = "";
		String sNIF = "";
		String sNONIF = "";
		int iCAOC = 0;
		double dCuota1 = 0;
		double dCuota2 = 0;
		double dSumaBA = 0;
		int iMR1 = 0;
		int iMR2 = 0;
		int iPDeducible1 = 0;
		int iPDeducible2 = 0;
		int iPDeducibleCon1 = 0;
		int iPDeducibleCon2 = 0;

		// Empezamos por el declarante
		declaranteDedu = funcrentaValidador.cualDeclaracion (sesion);

		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesion,
				Declarantes.Declarante);
		// Both region codes come from the declarant's session and are reused for the spouse and
		// the joint step.
		iCCAADec =  calculaCCAADec(sesionDeDeducciondeunDeclarante,Declarantes.Declarante);
		iCCAACon =  calculaCCAACon(sesionDeDeducciondeunDeclarante,Declarantes.Declarante);
		ieDEdad = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"EDADD");
		ieCEdad = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"EDADC");



		//¿base > que 12500?
		dBItotalD = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIGRALH");
		dSumaBA = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIAHOH");
		dMDESAU = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"MDESAU");


		dCuota1  = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMP1CM13");
		dCuota2  = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMP2CM13");

		sNIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("NIF1CM13");
		sNIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("NIF2CM13");

		sNONIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("VNONIF1CM13");
		sNONIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("VNONIF2CM13");

		iMR1 = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"MR1CM13");
		iMR2 = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"MR2CM13");

		// Income test: general base plus savings base minus MDESAU, rounded to 2 decimals, must
		// not exceed 12500.
		if(redondea(dBItotalD + dSumaBA - dMDESAU, 2) <= 12500)
		{
			if(ieDEdad < 36){

				// MR code 1 puts the amount in the 20% bucket. Code 2, or any other value, leaves
				// it at 0, which means the 15% bucket.
				if (iMR1 == 1)
					iPDeducible1 = 1;
				if (iMR1 == 2)
					iPDeducible1 = 0;
				if (iMR2 == 1)
					iPDeducible2 = 1;
				if (iMR2 == 2)
					iPDeducible2 = 0;

				// Example: 2000 with MR 1 and 4000 with MR 2 give 20% of 2000 = 400 (cap 612) and
				// 15% of 4000 = 600, capped to 450. The sum of 850 is then capped to 612.
				dDECM13 = limitarS(
						limitarS(redondea((dCuota1 * iPDeducible1 + dCuota2 * iPDeducible2) * 0.2, 2), 612) +
						limitarS(redondea(((dCuota1 + dCuota2) - (dCuota1 * iPDeducible1 + dCuota2 * iPDeducible2))*0.15, 2), 450)
						,612);

				// buscar un solo documento
				if (dDECM13 > 0)
				if(sNIFProv1.equals("") && sNIFProv2.equals("")){
		    		//NO NIF
		    		sNIF = "";
		    		//AHORA PONEMOS LOS NONIF SI LO TIENE
		    		if (!sNONIFProv1.equals(""))
		    			sNONIF = sNONIFProv1;
		    		else
		    			sNONIF = sNONIFProv2;
		    	}
		    	else
		    	{
				//SI EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2 pillo 1 sino pillo 2
		    	if (dCuota1 >= dCuota2)
		    	{
		    		//EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2
		    		if (!sNIFProv1.equals(""))
		    			sNIF = sNIFProv1;
		    		else
		    			sNIF = sNIFProv2;
		    	}
		    	else
		    	{
		    		//EL IMPORTE 2 ES MAYOR QUE EL IMPORTE 1
		    		if (!sNIFProv2.equals(""))
		    			sNIF = sNIFProv2;
		    		else
		    			sNIF = sNIFProv1;
		    	}
				// Unlike escribirNIFCM13Conj1Dec, an empty preferred NIF here falls back to the
				// other document's NIF.
				sNONIF = "";
		    	}
				else
				{
					// Reached when dDECM13 is 0, so no identifier is written with a zero
					// deduction.
					sNIF = "";
					sNONIF = "";
				}
			}
		}

		// Escribir el modelo CM13
		escribirAutonomicaConNIFYNONIF (sesionDeDeducciondeunDeclarante, iCCAADec, 07, "CM13",dDECM13,"NIFCM",sNIF,"NONIFCM",sNONIF);

		// Calcular Totales
		calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
		calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);


		// Seguimos por el cónyuge
		dDECM13 = 0;
		// dCuota1, dCuota2, iPDeducible1 and iPDeducible2 are not cleared because the joint step
		// reads them.
		dCuotaCM13Prov1 = 0;
		dCuotaCM13Prov2 = 0;
		dBItotalD = 0;
		dMDESAU = 0;
		sNIFProv1 = "";
		sNIFProv2 = "";
		sNONIFProv1 = "";
		sNONIFProv2 = "";
		sNIF = "";
		sNONIF = "";

		if (funcrentaValidador.isBConyuge(sesionDeDeducciondeunDeclarante))
		{
			// Pasamos al cónyuge
			sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.Conyuge);

			//¿base > que 12500?
			dBItotalD = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIGRALH");
			dSumaBA = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIAHOH");
			dMDESAU = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"MDESAU");

			dCuotaCM13Prov1 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMP1CM13");
			dCuotaCM13Prov2 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMP2CM13");

			sNIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("NIF1CM13");
			sNIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("NIF2CM13");

			sNONIFProv1 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("VNONIF1CM13");
			sNONIFProv2 = sesionDeDeducciondeunDeclarante.getOperaciones().obtenerPartidaString("VNONIF2CM13");

			iMR1 = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"MR1CM13");
			iMR2 = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"MR2CM13");



			if(redondea(dBItotalD + dSumaBA - dMDESAU, 2) <= 12500)
			{
				// The spouse's age was read from the declarant's session at the start.
				if(ieCEdad < 36){

					if (iMR1 == 1)
						iPDeducibleCon1 = 1;
					if (iMR1 == 2)
						iPDeducibleCon1 = 0;
					if (iMR2 == 1)
						iPDeducibleCon2 = 1;
					if (iMR2 == 2)
						iPDeducibleCon2 = 0;

					dDECM13 = limitarS(limitarS(redondea(
							(dCuotaCM13Prov1 * iPDeducibleCon1 + dCuotaCM13Prov2 * iPDeducibleCon2) * 0.2,	2), 612)
							+ limitarS(redondea(((dCuotaCM13Prov1 + dCuotaCM13Prov2) - (dCuotaCM13Prov1 * iPDeducibleCon1 + dCuotaCM13Prov2 * iPDeducibleCon2)) * 0.15, 2),450)
							, 612);

					// buscar un solo documento
					if (dDECM13 > 0)
					if(sNIFProv1.equals("") && sNIFProv2.equals("")){
			    		//NO NIF
			    		sNIF = "";
			    		//AHORA PONEMOS LOS NONIF SI LO TIENE
			    		if (!sNONIFProv1.equals(""))
			    			sNONIF = sNONIFProv1;
			    		else
			    			sNONIF = sNONIFProv2;
			    	}
			    	else
			    	{
					//SI EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2 pillo 1 sino pillo 2
			    	if (dCuotaCM13Prov1 >= dCuotaCM13Prov2)
			    	{
			    		//EL IMPORTE 1 ES MAYOR QUE EL IMPORTE 2
			    		if (!sNIFProv1.equals(""))
			    			sNIF = sNIFProv1;
			    		else
			    			sNIF = sNIFProv2;
			    	}
			    	else
			    	{
			    		//EL IMPORTE 2 ES MAYOR QUE EL IMPORTE 1
			    		if (!sNIFProv2.equals(""))
			    			sNIF = sNIFProv2;
			    		else
			    			sNIF = sNIFProv1;
			    	}
					sNONIF = "";

			    	}
					else
					{
						sNIF = "";
						sNONIF = "";
					}

				}
			}
			// Escribir el modelo CM13
			escribirAutonomicaConNIFYNONIF (sesionDeDeducciondeunDeclarante, iCCAACon, 07, "CM13", dDECM13,"NIFCM",sNIF,"NONIFCM",sNONIF);


			// Calcular Totales
			calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
			calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);
		}


		// Seguimos con el declaración
		iCAOC = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"CAOC");

		// dCuotaCM13Prov1, dCuotaCM13Prov2 and the spouse's iPDeducibleCon values stay set for the
		// joint step.
		dDECM13 = 0;
		dBItotalD = 0;
		dMDESAU = 0;
		sNIFProv1 = "";
		sNIFProv2 = "";
		sNONIFProv1 = "";
		sNONIFProv2 = "";
		sNIF = "";
		sNONIF = "";

		if (funcrentaValidador.isBConjunta(sesionDeDeducciondeunDeclarante))
		{


			// Empezamos por la unidad familiar
			sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.UnidadFamiliar);

			//¿base > que 25000?
			dBItotalD = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIGRALH");
			dSumaBA = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"BIAHOH");
			dMDESAU = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"MDESAU");


			double dDECM13ADec = 0;
			double dDECM13ACon = 0;
			double dCMAhorroADec = 0;
			double dCMAhorroACon= 0;

			// The joint limit is 25000. Each member's share counts only if under 36 and their
			// region code is 7, the same code passed to the writers. If a member's own branch was
			// skipped, their iPDeducible values are still 0, so their whole amount falls in the
			// 15% part.
			if(redondea(dBItotalD + dSumaBA - dMDESAU, 2) <= 25000)
			{
				if(ieDEdad < 36  && iCCAADec == 7){
					dDECM13ADec = redondea((dCuota1 * iPDeducible1 + dCuota2 * iPDeducible2) * 0.2, 2);
				dCMAhorroADec = redondea(((dCuota1+dCuota2)- (dCuota1 * iPDeducible1 + dCuota2 * iPDeducible2))*0.15, 2); }
				if(ieCEdad < 36 && iCCAACon == 7){
					dDECM13ACon = redondea((dCuotaCM13Prov1 * iPDeducibleCon1 + dCuotaCM13Prov2 * iPDeducibleCon2) * 0.2, 2);
				dCMAhorroACon = redondea(((dCuotaCM13Prov1+dCuotaCM13Prov2)- (dCuotaCM13Prov1 * iPDeducibleCon1 + dCuotaCM13Prov2 * iPDeducibleCon2))*0.15, 2);}
			}

			// The caps apply to the members' combined shares, not to each member. Example: 20%
			// shares of 500 and 300 give 800, capped to 612.
			double dAhorro = limitarS(limitarS(dDECM13ADec + dDECM13ACon, 612) + limitarS(dCMAhorroADec + dCMAhorroACon, 450), 612);


			//Tengo que comprobar la declaración conjunta y si están las condiciones miro el NIF
			if(dAhorro > 0){
				// Cleared so that a helper that selects nothing does not leave a NIF from an
				// earlier call.
				dIMPOCM = 0;
				sNIFOCM = "";
				//Comprobar que tributan ambos
				if (dDECM13ADec + dCMAhorroADec > 0 &&
						dDECM13ACon + dCMAhorroACon > 0)
				{
					// Both members contribute, so identifier selection covers both declarations.
					this.escribirNIFCM13ConjConCony(sesionDeDeducciondeunDeclarante);
				}
				else
				{
					// Only one member contributes, so only that member's documents are searched.
					if (dDECM13ADec + dCMAhorroADec > 0)
						this.escribirNIFCM13Conj1Dec (sesionDeDeducciondeunDeclarante,
								Declarantes.Declarante);
					else
					{
						if (funcrentaValidador.isBConyuge(sesionDeDeducciondeunDeclarante))
							this.escribirNIFCM13Conj1Dec (sesionDeDeducciondeunDeclarante,
									Declarantes.Conyuge);

					}
				}
				// The helpers switch to a member's session, so the family unit is re-entered
				// before the joint line is written.
				sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.UnidadFamiliar);
			}
			else
			{
				sNIFOCM = "";
				sNONIFOCM = "";
			}
			// Escribir el modelo CM13 Para la CAOC
			escribirAutonomicaConNIFYNONIF (sesionDeDeducciondeunDeclarante, iCAOC, 07, "CM13",dAhorro,"NIFCM",sNIFOCM,"NONIFCM",sNONIFOCM);

			//Calcular Totales
			calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
			calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);

		}

		// Volver a sesion del declarante/conyuge
		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante,
				declaranteDedu);

		// escribirModelo is a Boolean, so a null value throws NullPointerException when unboxed
		// here.
		if (escribirModelo){

			// Dejamos los datos bien
			terminarCalculos(sesionDeDeducciondeunDeclarante, declaranteDedu, iCAOC, 07);

			// Dejamos la sesion en el declarante
			funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante,
					declaranteDedu);
		}




		// Always returns the string "true". Failures surface only as exceptions.
		return "true";
	}


	/**
	 * Calculo las deducciones correspondientes a la declaración
	 *
	 * @param sesion
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLaManchaCM14(ISesion sesion,
			Boolean escribirModelo) throws ExceptionMotor, NumberFormatException {
		Declarantes declaranteDedu = null;
		ISesion sesionDeDeducciondeunDeclarante = null;
		int iCCAADec = 0;
		int iCCAACon = 0;

		double dIMPCM14 = 0;
		double dIMPCM14C = 0;
		double dDECM14 = 0;




		// Empezamos por el declarante
		declaranteDedu = funcrentaValidador.cualDeclaracion (sesion);

		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesion,
				Declarantes.Declarante);


		iCCAADec =  calculaCCAADec(sesionDeDeducciondeunDeclarante,Declarantes.Declarante);
		iCCAACon =  calculaCCAACon(sesionDeDeducciondeunDeclarante,Declarantes.Declarante);

		// CM14 is 20% of IMPCM14 rounded to 2 decimals, capped at 5000. Example: 30000 gives 6000,
		// which is capped to 5000.
		dIMPCM14 = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMPCM14");
		//REDONDEAR DOS DECIMALES
		dDECM14 = redondea(dIMPCM14 * 0.2, 2);
		//APLICAMOS EL LIMITE ANUAL
		dDECM14 = limitarS(dDECM14, 5000.0d);

		// Escribir el modelo CM14
		escribirAutonomica (sesionDeDeducciondeunDeclarante, iCCAADec, 07, "CM14",dDECM14);

		// Calcular Totales
		calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
		calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);

		// Seguimos por el cónyuge
		dDECM14 = 0;

		if (funcrentaValidador.isBConyuge(sesionDeDeducciondeunDeclarante))
		{
			// Pasamos al cónyuge
			sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.Conyuge);

			dIMPCM14C = obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"IMPCM14");

			//REDONDEAR DOS DECIMALES
			dDECM14 = redondea(dIMPCM14C * 0.2, 2);
			//APLICAMOS EL LIMITE ANUAL
			dDECM14 = limitarS(dDECM14, 5000.0d);


			// Escribir el modelo CM14
			escribirAutonomica (sesionDeDeducciondeunDeclarante, iCCAACon, 07, "CM14",dDECM14);

			// Calcular Totales
			calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
			calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);
		}


		// Seguimos con el declaración
		int iCAOC = obtenerValorPartidaInt(sesionDeDeducciondeunDeclarante,"CAOC");

		dDECM14 = 0;

		if (funcrentaValidador.isBConjunta(sesionDeDeducciondeunDeclarante))
		{
			// Pasamos a la unidad familiar
			sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante, Declarantes.UnidadFamiliar);

			// The joint figure is recomputed from the raw amounts, so the 5000 cap applies once to
			// the sum. Example: 20000 + 10000 gives 6000, capped to 5000. dIMPCM14C stays 0 when
			// there is no spouse.
			double dTotal = dIMPCM14 + dIMPCM14C;

			// Redondeo
			dDECM14 = redondea(dTotal*0.2, 2);

			// Buscamos el Limite
			dDECM14 = limitarS(dDECM14, 5000);


			// Escribir el modelo CM14
			escribirAutonomica (sesionDeDeducciondeunDeclarante, iCAOC, 07, "CM14",dDECM14);

			// Calcular Totales
			calculosTotalesCastillaLaMancha(sesionDeDeducciondeunDeclarante);
			calculosTotalesAutonomicas(sesionDeDeducciondeunDeclarante);

		}



		// Volver a sesion del declarante/conyuge
		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante,
				declaranteDedu);

		if (escribirModelo){

			// Dejamos los datos bien
			terminarCalculos(sesionDeDeducciondeunDeclarante, declaranteDedu, iCAOC, 07);

			// Dejamos la sesion en el declarante
			funcrentaValidador.irDeclaracion(sesionDeDeducciondeunDeclarante,
					declaranteDedu);
		}




		return "true";
	}

	/**
	 *  Suma todas las autonomicas
	 *
	 * @param sesion
	 * @return
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String calculosTotalesCastillaLaMancha (ISesion sesion)
	throws ExceptionMotor, NumberFormatException{
		Declarantes declarante = null;
		ISesion sesionDeDeducciondeunDeclarante = null;

		double dDeduccion = 0;

		// Totals go to whichever declaration is current. Callers run this after each CM13 or CM14
		// write so the new line is included.
		declarante = funcrentaValidador.cualDeclaracion (sesion);

		sesionDeDeducciondeunDeclarante = funcrentaValidador.irDeclaracion(sesion,
				declarante);


		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM1EA");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM2");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM3");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM4");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM5");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM6");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM7");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM8");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM9");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM10");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM11");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM12");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM13");
		dDeduccion += obtenerValorPartidaDob(sesionDeDeducciondeunDeclarante,"CM14");

		// The sum is not rounded, and string concatenation writes the double as is, for example
		// "612.0".
		sesionDeDeducciondeunDeclarante.getOperaciones().establecerPartida("DEDAUTCM",""+dDeduccion);


		return "true";
	}


	/*
	 * Anexo B. Autonomicas.
	 */
    
    /**
     * == CL 1. Deduccion segun grado de minusvalia y edad. ==
     *
     * @param sesion Sesion
     * @param isNoTree isNoTree
     * @return true
     * @throws ExceptionMotor exception
     * @throws NumberFormatException NumberFormatException
     */
    public String castillaLeonCL1(final ISesion sesion, Boolean isNoTree) throws ExceptionMotor, NumberFormatException {

        Declarantes valorDec = null;
        int DPGMINC = 0;
        double Bigral = 0;
        double BIAHOH = 0;
        double MPERFA = 0;
        double TITCL1 = 0;
        double COMCL1 = 0;
        int DPGMIND = 0;
        int EDADD = 0;
        int EDADC = 0;
        int CAC_D = 0;
        int CAC_C = 0;
        double Resultado = 0;
        String DECCL1 = "";
        double BIGRALH = 0;
        // Va al declarar antes de obtener el valor de la partida, por si
        // se ha recalculado se modifica su valor.
        valorDec = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesionDec = null;
        // This always starts from the declarant's declaration, whatever valorDec is. The caller's
        // declaration is restored only near the end.
        sesionDec = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
        DPGMIND = obtenerValorPartidaInt(sesionDec, "DPGMIN_D");
        DPGMINC = obtenerValorPartidaInt(sesionDec, "DPGMIN_C");
        EDADD = obtenerValorPartidaInt(sesionDec, "EDADD");
        EDADC = obtenerValorPartidaInt(sesionDec, "EDADC");
        CAC_D = obtenerValorPartidaInt(sesionDec, "CAC_D");
        CAC_C = obtenerValorPartidaInt(sesionDec, "CAC_C");
        
        // The arrays are indexed by record position minus one and sized from this count. The later
        // loops re-read recordCount and assume it has not changed in between.
        int nDesc = (int) sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS");
        int[] EDAD_DESC = new int[nDesc];
        int[] DESC_DPGMIN = new int[nDesc];
        int[] DESC_CAC = new int[nDesc];
        
        // The active key of DESCENDIENTESRENTAS is saved here and restored at the end of the loop,
        // so reading every descendant leaves the record cursor where the caller had it.
        long keyActual = sesionDec.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        for (int nDesc_c = 1; nDesc_c <= sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS"); nDesc_c++) {
            sesionDec.getOperaciones().move("DESCENDIENTESRENTAS", nDesc_c);
            EDAD_DESC[nDesc_c - 1] = obtenerValorPartidaInt(sesionDec, "EDADHR");
            DESC_DPGMIN[nDesc_c - 1] = obtenerValorPartidaInt(sesionDec, "MINUSHR");
            DESC_CAC[nDesc_c - 1] = obtenerValorPartidaInt(sesionDec, "CACHR");
        }
        sesionDec.getOperaciones().move("DESCENDIENTESRENTAS", keyActual);
        
        double anxBAsignado_DECL = 0;
        
        // Obtiene el valor de la partida DECCL1
        DECCL1 = sesionDec.getOperaciones().obtenerPartidaString("DECCL1");
        COMCL1 = obtenerValorPartidaDob(sesionDec, "COMCL1");
        TITCL1 = obtenerValorPartidaDob(sesionDec, "TITCL1");
        BIGRALH = obtenerValorPartidaDob(sesionDec, "BIGRALH");
        BIAHOH = obtenerValorPartidaDob(sesionDec, "BIAHOH");
        MPERFA = obtenerValorPartidaDob(sesionDec, "MPERFA");
        // Individual rule: DECCL1 must be "true" (any case), rounded income BIGRALH + BIAHOH -
        // MPERFA must be at most 18900, and the grade must be nonzero. Over 64, grade 3 gives 656
        // and any other nonzero grade gives 300. At 64 or under, only grade 3 gives 300. For
        // example, age 70, grade 2 and income 18900.00 give 300, while income 18900.01 gives 0.
        if ((DECCL1.equalsIgnoreCase("true")) && ((redondea(BIGRALH + BIAHOH - MPERFA, 2)) <= 18900)
            && (!(DPGMIND == 0))) {
            if (EDADD > 64) {
                if (DPGMIND == 3) {
                    Resultado = 656;
                } else {
                    Resultado = 300;
                }
            } else {
                if (DPGMIND == 3) {
                    Resultado = 300;
                    
                }
                
            }
            
        }
        
        anxBAsignado_DECL = Resultado;
        
        // Escribe en la autonómica calculado
        escribirAutonomica(sesionDec, CAC_D, 8, "CL1", anxBAsignado_DECL);
        // Recalculamos los impuestos y Valor Tributario de cara a dependencia.
        calculosTotalesCastillaLeon(sesionDec);
        calculosTotalesAutonomicas(sesionDec);
        
        // ^^^^^^^^^^^^^Declaracion^^^^^^^^^^^^^
        
        Resultado = 0;
        
        String DECCLC1 = "";
        double TITCLC1 = 0;
        
        double anxBAsignado_CONY = 0;
        
        // Without a spouse, DECCLC1 stays "" and TITCLC1 stays 0, so the joint calculation below
        // adds nothing for the spouse.
        if (funcrentaValidador.isBConyuge(sesionDec)) {
            
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Conyuge);
            
            DECCLC1 = sesionDec.getOperaciones().obtenerPartidaString("DECCL1");
            
            TITCLC1 = obtenerValorPartidaDob(sesionDec, "TITCL1");
            
            double BIGRALCL = obtenerValorPartidaDob(sesionDec, "BIGRALH");
            double BIAHOHCL = obtenerValorPartidaDob(sesionDec, "BIAHOH");
            double MPERFACL = obtenerValorPartidaDob(sesionDec, "MPERFA");
            
            if ((DECCLC1.equalsIgnoreCase("true")) && ((redondea(BIGRALCL + BIAHOHCL - MPERFACL, 2)) <= 18900)
                && (!(DPGMINC == 0))) {
                if (EDADC > 64) {
                    if (DPGMINC == 3) {
                        Resultado = 656;
                    } else {
                        Resultado = 300;
                        
                    }
                } else {
                    if (DPGMINC == 3) {
                        Resultado = 300;
                    }
                }
            }
            
            anxBAsignado_CONY = Resultado;
            
            escribirAutonomica(sesionDec, CAC_C, 8, "CL1", anxBAsignado_CONY);
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
            
        }
        
        // ^^^^^^^^^^^^^Conyuge^^^^^^^^^^^^^
        
        Resultado = 0;
        int num_dec = 0;
        
        String[] anxB_Dec = new String[(int) sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
        
        double[] anxB_A_Dec = new double[(int) sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
        
        for (num_dec = 1; num_dec <= sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS"); num_dec++) {
            
            Resultado = 0;
            
            if (funcrentaValidador.isBHijos(sesionDec, num_dec)) {
                // Each descendant has its own declaration with id 20 + 10 * position: the first is
                // 30, the second 40.
                sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.parseInt(20 + (num_dec * 10)));
                
                anxB_Dec[num_dec - 1] = sesionDec.getOperaciones().obtenerPartidaString("DECCL1");
                Bigral = obtenerValorPartidaDob(sesionDec, "BIGRALH");
                BIAHOH = obtenerValorPartidaDob(sesionDec, "BIAHOH");
                MPERFA = obtenerValorPartidaDob(sesionDec, "MPERFA");
                
                if ((anxB_Dec[num_dec - 1].equalsIgnoreCase("true"))
                    && ((redondea(Bigral + BIAHOH - MPERFA, 2)) <= 18900) && (!(DESC_DPGMIN[num_dec - 1] == 0))) {
                    if (EDAD_DESC[num_dec - 1] > 64) {
                        if (DESC_DPGMIN[num_dec - 1] == 3) {
                            Resultado = 656;
                        } else {
                            Resultado = 300;
                            
                        }
                    } else {
                        if (DESC_DPGMIN[num_dec - 1] == 3) {
                            Resultado = 300;
                            
                        } else {
                            Resultado = 0;
                        }
                    }
                    
                }
                
                anxB_A_Dec[num_dec - 1] = Resultado;
                
                escribirAutonomica(sesionDec, DESC_CAC[num_dec - 1], 8, "CL1", anxB_A_Dec[num_dec - 1]);
                // Recalculamos los impuestos y Valor Tributario de cara a
                // dependencia.
                calculosTotalesCastillaLeon(sesionDec);
                calculosTotalesAutonomicas(sesionDec);
                
            }
            
        }
        
        Resultado = 0;
        
        double anxBAsignadoTotalConjunta = 0;
        
        // CAOC is read from whichever declaration is current after the descendant loop.
        int CAOC = obtenerValorPartidaInt(sesionDec, "CAOC");
        
        if (funcrentaValidador.isBConjunta(sesionDec)) {
            
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.UnidadFamiliar);
            
            double BIGRALUF = obtenerValorPartidaDob(sesionDec, "BIGRALH");
            double BIAHOHUF = obtenerValorPartidaDob(sesionDec, "BIAHOH");
            double MPERFAUF = obtenerValorPartidaDob(sesionDec, "MPERFA");
            
            double DEDUCCIONUF_DECL = 0;
            double DEDUCCIONUF_CONY = 0;
            double DEDUCCIONUF_HIJOS = 0;
            
            // The joint limit of 31500 applies only to the family unit's income. Flags, ages and
            // grades come from the earlier individual reads, and no individual income limit is
            // checked here.
            if (redondea(BIGRALUF + BIAHOHUF - MPERFAUF, 2) <= 31500) {
                if (DECCL1.equalsIgnoreCase("true")) {
                    if (!(DPGMIND == 0)) {
                        if (EDADD > 64) {
                            if (DPGMIND == 3) {
                                DEDUCCIONUF_DECL = 656;
                            } else {
                                DEDUCCIONUF_DECL = 300;
                                
                            }
                        } else {
                            if (DPGMIND == 3) {
                                DEDUCCIONUF_DECL = 300;
                                
                            } else {
                                DEDUCCIONUF_DECL = 0;
                            }
                        }
                        
                    }
                    
                }
                
                if (DECCLC1.equalsIgnoreCase("true")) {
                    if (!(DPGMINC == 0)) {
                        if (EDADC > 64) {
                            if (DPGMINC == 3) {
                                DEDUCCIONUF_CONY = 656;
                            } else {
                                DEDUCCIONUF_CONY = 300;
                                
                            }
                        } else {
                            if (DPGMINC == 3) {
                                DEDUCCIONUF_CONY = 300;
                            } else {
                                DEDUCCIONUF_CONY = 0;
                            }
                        }
                        
                    }
                    
                }
                
                DEDUCCIONUF_HIJOS = 0;
                double anxBAsignadoTotal = DEDUCCIONUF_DECL + DEDUCCIONUF_CONY;
                for (num_dec = 1; num_dec <= sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS"); num_dec++) {
                    DEDUCCIONUF_HIJOS = 0;
                    if (("true".equalsIgnoreCase(anxB_Dec[num_dec - 1]))
                        && ((DESC_DPGMIN[num_dec - 1] != 0))) {
                        if (EDAD_DESC[num_dec - 1] > 64) {
                            if (DESC_DPGMIN[num_dec - 1] == 3) {
                                DEDUCCIONUF_HIJOS = 656;
                            } else {
                                DEDUCCIONUF_HIJOS = 300;
                                
                            }
                        } else {
                            if (DESC_DPGMIN[num_dec - 1] == 3) {
                                DEDUCCIONUF_HIJOS = 300;
                                
                            } else {
                                DEDUCCIONUF_HIJOS = 0;
                            }
                        }
                        
                    }
                    anxBAsignadoTotal = anxBAsignadoTotal + DEDUCCIONUF_HIJOS;
                }
                // Each unit of COMCL1 + TITCL1 + TITCLC1 adds 300. For example, 656 + 300 + one
                // descendant at 300 with a sum of 2 gives 1256 + 600 = 1856.
                anxBAsignadoTotalConjunta = anxBAsignadoTotal + (300 * (COMCL1 + TITCL1 + TITCLC1));
                
            }
            
            // This is written even when the 31500 limit fails, so the joint CL1 is then set to 0.
            escribirAutonomica(sesionDec, CAOC, 8, "CL1", anxBAsignadoTotalConjunta);
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
        }
        
        // This returns to the declaration the caller was on before any chained step runs.
        sesionDec = funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        
        // Only with isNoTree are the dependent deductions and the final totals run here. Their
        // order matters because later steps read what earlier ones wrote.
        if (isNoTree) {
            // terminamos de calcular.
            castillaLeonCL10EAA(sesionDec, isNoTree);
            castillaLeonCL11EAA(sesionDec, isNoTree);
            castillaLeonCLRDA(sesionDec, isNoTree);
            terminarCalculos(sesionDec, valorDec, CAOC, 8);
            funcrentaValidador.irDeclaracion(sesionDec, valorDec);
            
        }
        
        // The result is always "true". Failures surface only as exceptions.
        return "true";
        
    }
    
    
    /**
     * == CL 2. Deduccion del 5% de IMPCL2 para menores de 36 anos. ==
     *
     * @param sesion Sesion
     * @param isNoTree isNoTree
     * @return true
     * @throws ExceptionMotor exception
     * @throws NumberFormatException NumberFormatException
     */    
    public String castillaLeonCL2(final ISesion sesion, Boolean isNoTree) throws ExceptionMotor, NumberFormatException {
        
        Declarantes valorDec = null;
        int EDADD = 0;
        int EDADC = 0;
        double DEDCL2 = 0;
        int CAC_D = 0;
        int CAC_C = 0;
        int CAOC = 0;
        int EdadMenor = 0;
        double Bigral = 0;
        double BIAHOH = 0;
        double MPERFA = 0;
        
        valorDec = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesionDec = null;
        sesionDec = funcrentaValidador.irDeclaracion(sesion, valorDec);
        
        EDADD = obtenerValorPartidaInt(sesionDec, "EDADD");
        EDADC = obtenerValorPartidaInt(sesionDec, "EDADC");
        
        // The individual age test uses calculaEdadDec for the current declaration. The joint test
        // below uses EDADD and EDADC directly.
        EdadMenor = calculaEdadDec(sesionDec, valorDec);
        int ccaa = calculaCCAADec(sesionDec, valorDec);
        
        double Resultado = 0;
        
        DEDCL2 = obtenerValorPartidaDob(sesionDec, "IMPCL2");
        CAC_D = obtenerValorPartidaInt(sesionDec, "CAC_D");
        CAC_C = obtenerValorPartidaInt(sesionDec, "CAC_C");
        
        CAOC = obtenerValorPartidaInt(sesionDec, "CAOC");
        Bigral = obtenerValorPartidaDob(sesionDec, "BIGRALH");
        BIAHOH = obtenerValorPartidaDob(sesionDec, "BIAHOH");
        MPERFA = obtenerValorPartidaDob(sesionDec, "MPERFA");
        
        final double limite = 9040;
        final double perA = 0.05;
        
        Resultado = 0;
        
        // The deduction is 5% of IMPCL2 capped at 9040. For example, 12000 gives 9040 * 0.05 =
        // 452.00, and 3000 gives 150.00.
        if ((redondea(Bigral + BIAHOH - MPERFA, 2) <= 18900) && (EdadMenor < 36)) {
            Resultado = redondea(perA * limitarS(DEDCL2, limite), 2);
        }
        
        // Guarda el resultado
        double anxBAsignado = Resultado;
        // Escribe en la autonómica calculado
        escribirAutonomica(sesionDec, ccaa, 8, "CL2", anxBAsignado);
        // Recalculamos los impuestos y Valor Tributario de cara a dependencia.
        calculosTotalesCastillaLeon(sesionDec);
        calculosTotalesAutonomicas(sesionDec);
        
        double RESCL2C = 0;
        double Resultado2 = 0;
        
        // Primero hay que ver si hay conyuge o no.
        boolean existeOtroDec = false;
        // The other spouse is found as follows. From the declarant with a spouse, go to the
        // spouse. From the spouse, go back to the declarant. Otherwise stay and existeOtroDec
        // remains false.
        if (valorDec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Conyuge);
            existeOtroDec = true;
        } else {
            if (valorDec.equals(Declarantes.Conyuge)) {
                sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Declarante);
                existeOtroDec = true;
            }
        }
        
        double DEDCL2D = 0;
        double DEDCL2C = 0;
        if (existeOtroDec) {
            // Leemos los datos correspondientes
            DEDCL2C = obtenerValorPartidaDob(sesionDec, "IMPCL2");
            // This swaps values so DEDCL2D always holds the declarant's IMPCL2 and DEDCL2C the
            // spouse's, whichever one the caller started on.
            if (valorDec.equals(Declarantes.Declarante)) {
                DEDCL2D = DEDCL2;
            } else {
                DEDCL2D = DEDCL2C;
                DEDCL2C = DEDCL2;
            }
        } else {
            DEDCL2D = DEDCL2;
        }
        
        double RESCL2CJ = 0;
        
        // Ahora le echamos la conjunta
        if (funcrentaValidador.isBConjunta(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.UnidadFamiliar);
            
            double BIGRALUF = obtenerValorPartidaDob(sesionDec, "BIGRALH");
            double BIAHOHUF = obtenerValorPartidaDob(sesionDec, "BIAHOH");
            double MPERFAUF = obtenerValorPartidaDob(sesionDec, "MPERFA");
            if (redondea(BIGRALUF + BIAHOHUF - MPERFAUF, 2) <= 31500) {
                
                double baseUF = 0;
                
                // Each spouse's IMPCL2 counts only if that spouse is under 36 with community 8.
                // The single 9040 cap applies to the sum. For example, 6000 + 5000 = 11000 is
                // capped to 9040, giving 452.00.
                if ((EDADD < 36) && (CAC_D == 8)) {
                    baseUF = DEDCL2D;
                }
                if ((EDADC < 36) && (CAC_C == 8)) {
                    baseUF = baseUF + DEDCL2C;
                }
                RESCL2CJ = redondea(perA * limitarS(baseUF, limite), 2);
            }
            // This is written even when the 31500 limit fails, leaving the joint CL2 at 0.
            escribirAutonomica(sesionDec, CAOC, 8, "CL2", RESCL2CJ);
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
        }
        
        sesionDec = funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        
        if (isNoTree) {
            // terminamos de calcular.
            castillaLeonCL10EAA(sesionDec, isNoTree);
            castillaLeonCL11EAA(sesionDec, isNoTree);
            castillaLeonCLRDA(sesionDec, isNoTree);
            terminarCalculos(sesionDec, valorDec, CAOC, 8);
            funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        }
        
        return "true";
        
    }
    
    /**
     * == CL 3. Deduccion del 15% de IMPCL3, limitada al 10% de la base liquidable. ==
     *
     * @param sesion Sesion
     * @param isNoTree isNoTree
     * @return true
     * @throws ExceptionMotor exception
     * @throws NumberFormatException NumberFormatException
     */    
    public String castillaLeonCL3(final ISesion sesion, Boolean isNoTree) throws ExceptionMotor, NumberFormatException {
        
        Declarantes valorDec = null;
        int CAOC = 0;
        double Bigral = 0;
        double BIAHOH = 0;
        double MPERFA = 0;
        // Va al declarar antes de obtener el valor de la partida, por si
        // se ha recalculado se modifica su valor.
        valorDec = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesionDec = null;
        sesionDec = funcrentaValidador.irDeclaracion(sesion, valorDec);
        
        int ccaa = calculaCCAADec(sesionDec, valorDec);
        
        double Resultado = 0;
        
        // Obtiene el valor de la partida IMPCL3
        double LIM_DIN = obtenerValorPartidaDob(sesionDec, "IMPCL3");
        double YBGRAT = obtenerValorPartidaDob(sesionDec, "BLGRAL");
        double RA_AT = obtenerValorPartidaDob(sesionDec, "BLAHOJ");
        
        Bigral = obtenerValorPartidaDob(sesionDec, "BIGRALH");
        BIAHOH = obtenerValorPartidaDob(sesionDec, "BIAHOH");
        MPERFA = obtenerValorPartidaDob(sesionDec, "MPERFA");
        final double PER = 0.10;
        final double PERA = 0.15;
        double AuxF = 0;
        double AuxW = 0;
        double BASE_i = 0;
        
        Resultado = 0;
        
        if ((redondea(Bigral + BIAHOH - MPERFA, 2) <= 18900)) {
            // The deduction is 15% of IMPCL3, capped at 10% of BLGRAL + BLAHOJ and floored at 0.
            // For example, IMPCL3 5000 with bases 30000 + 2000 gives a cap of 3200, a base of 3200
            // and a result of 480.00.
            AuxF = limitarS(LIM_DIN, redondea(PER * (YBGRAT + RA_AT), 2));
            BASE_i = limitarI(AuxF, 0);
            Resultado = redondea(PERA * BASE_i, 2);
            
        }
        
        // Guarda el resultado
        double anxBAsignado = Resultado;
        // Escribe en la autonómica calculado
        escribirAutonomica(sesionDec, ccaa, 8, "CL3", anxBAsignado);
        
        // BASEDCL3 stores the base already used so CL 3.1 can subtract it. When the 18900 limit
        // fails, BASE_i stays 0 and 0 is stored.
        sesionDec.getOperaciones().establecerPartida("BASEDCL3", "" + BASE_i);
        
        // Recalculamos los impuestos y Valor Tributario de cara a dependencia.
        calculosTotalesCastillaLeon(sesionDec);
        calculosTotalesAutonomicas(sesionDec);
        
        double RESCL3C = 0;
        
        // Primero hay que ver si hay conyuge o no.
        boolean existeOtroDec = false;
        if (valorDec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Conyuge);
            existeOtroDec = true;
        } else {
            if (valorDec.equals(Declarantes.Conyuge)) {
                sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Declarante);
                existeOtroDec = true;
            }
        }
        
        if (existeOtroDec) {
            // Leemos los datos correspondientes
            RESCL3C = obtenerValorPartidaDob(sesionDec, "IMPCL3");
            
        }
        
        // CAOC comes from the other spouse's declaration when one was switched to.
        CAOC = obtenerValorPartidaInt(sesionDec, "CAOC");
        
        double RESCL3CJ = 0;
        
        // Ahora le echamos la conjunta
        if (funcrentaValidador.isBConjunta(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.UnidadFamiliar);
            
            double BIGRALUF = obtenerValorPartidaDob(sesionDec, "BIGRALH");
            double BIAHOHUF = obtenerValorPartidaDob(sesionDec, "BIAHOH");
            double MPERFAUF = obtenerValorPartidaDob(sesionDec, "MPERFA");
            if (redondea(BIGRALUF + BIAHOHUF - MPERFAUF, 2) <= 31500) {
                
                // The joint calculation adds both spouses' IMPCL3 and caps the total at 10% of the
                // family unit's own bases.
                AuxW =
                    limitarS(LIM_DIN + RESCL3C, redondea(PER
                        * (obtenerValorPartidaDob(sesionDec, "BLGRAL") + obtenerValorPartidaDob(
                            sesionDec,
                            "BLAHOJ")), 2));
                BASE_i = limitarI(AuxW, 0);
                RESCL3CJ = redondea(PERA * BASE_i, 2);
                
            }
            
            escribirAutonomica(sesionDec, CAOC, 8, "CL3", RESCL3CJ);
            
            // The joint base is stored on the family unit's declaration, separately from the
            // individual one.
            sesionDec.getOperaciones().establecerPartida("BASEDCL3", "" + BASE_i);
            
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
        }
        
        sesionDec = funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        
        if (isNoTree) {
            // terminamos de calcular.
            castillaLeonCL31(sesionDec, isNoTree);
            castillaLeonCL10EAA(sesionDec, isNoTree);
            castillaLeonCL11EAA(sesionDec, isNoTree);
            castillaLeonCLRDA(sesionDec, isNoTree);
            terminarCalculos(sesionDec, valorDec, CAOC, 8);
            funcrentaValidador.irDeclaracion(sesionDec, valorDec);
            
        }
        
        return "true";
        
    }
    
    /**
     * == CL 3.1. Deduccion del 15% de IMPCL31 sobre el limite que no ha
     * agotado la CL 3 (BASEDCL3). ==
     *
     * @param sesion Sesion
     * @param isNoTree isNoTree
     * @return true
     * @throws ExceptionMotor exception
     * @throws NumberFormatException NumberFormatException
     */    
    public String castillaLeonCL31(final ISesion sesion, Boolean isNoTree) throws ExceptionMotor, NumberFormatException {
        
        Declarantes valorDec = null;
        int CAOC = 0;
        // Va al declarar antes de obtener el valor de la partida, por si
        // se ha recalculado se modifica su valor.
        valorDec = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesionDec = null;
        sesionDec = funcrentaValidador.irDeclaracion(sesion, valorDec);
        
        int ccaa = calculaCCAADec(sesionDec, valorDec);
        
        double Resultado = 0;
        
        double IMPCL31 = obtenerValorPartidaDob(sesionDec, "IMPCL31");
        double BLGRAL = obtenerValorPartidaDob(sesionDec, "BLGRAL");
        double BLAHOJ = obtenerValorPartidaDob(sesionDec, "BLAHOJ");
        double BASEDCL3 = obtenerValorPartidaDob(sesionDec, "BASEDCL3");
        
        final double PER = 0.10;
        final double PERA = 0.15;
        double AuxF = 0;
        double AuxW = 0;
        double BASE_i = 0;
        
        Resultado = 0;
        
        // The remaining room is 10% of BLGRAL + BLAHOJ minus what CL 3 used, and 15% applies to
        // IMPCL31 capped at that room, floored at 0. No income limit is checked. For example,
        // bases of 32000 with BASEDCL3 1000 and IMPCL31 4000 give a room of 2200, a base of 2200
        // and a result of 330.00. With BASEDCL3 3200, the room is 0 and the result is 0.
        AuxF = limitarS(IMPCL31, redondea(PER * (BLGRAL + BLAHOJ) - BASEDCL3, 2));
        BASE_i = limitarI(AuxF, 0);
        Resultado = redondea(PERA * BASE_i, 2);
        
        // Guarda el resultado
        double anxBAsignado = Resultado;
        // Escribe en la autonómica calculado
        escribirAutonomica(sesionDec, ccaa, 8, "CL31", anxBAsignado);
        // BASED2CL3 keeps the base consumed by CL 3.1, apart from BASEDCL3.
        sesionDec.getOperaciones().establecerPartida("BASED2CL3", "" + BASE_i);
        
        // Recalculamos los impuestos y Valor Tributario de cara a dependencia.
        calculosTotalesCastillaLeon(sesionDec);
        calculosTotalesAutonomicas(sesionDec);
        
        double RESCL31C = 0;
        
        // Primero hay que ver si hay conyuge o no.
        boolean existeOtroDec = false;
        if (valorDec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Conyuge);
            existeOtroDec = true;
        } else {
            if (valorDec.equals(Declarantes.Conyuge)) {
                sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Declarante);
                existeOtroDec = true;
            }
        }
        
        if (existeOtroDec) {
            // Leemos los datos correspondientes
            RESCL31C = obtenerValorPartidaDob(sesionDec, "IMPCL31");
            
        }
        
        CAOC = obtenerValorPartidaInt(sesionDec, "CAOC");
        
        double RESCL31CJ = 0;
        
        // Ahora le echamos la conjunta
        if (funcrentaValidador.isBConjunta(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.UnidadFamiliar);
            
            // The joint room subtracts the family unit's own BASEDCL3, the one written by the
            // joint CL 3.
            AuxW =
                limitarS(IMPCL31 + RESCL31C, redondea(PER
                    * (obtenerValorPartidaDob(sesionDec, "BLGRAL") + obtenerValorPartidaDob(sesionDec, "BLAHOJ"))
                    - obtenerValorPartidaDob(sesionDec, "BASEDCL3"), 2));
            BASE_i = limitarI(AuxW, 0);
            RESCL31CJ = redondea(PERA * BASE_i, 2);
            
            escribirAutonomica(sesionDec, CAOC, 8, "CL31", RESCL31CJ);
            
            sesionDec.getOperaciones().establecerPartida("BASED2CL3", "" + BASE_i);
            
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
        }
        
        sesionDec = funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        
        if (isNoTree) {
            // terminamos de calcular.
            castillaLeonCL4(sesionDec, isNoTree);
            castillaLeonCL10EAA(sesionDec, isNoTree);
            castillaLeonCL11EAA(sesionDec, isNoTree);
            castillaLeonCLRDA(sesionDec, isNoTree);
            terminarCalculos(sesionDec, valorDec, CAOC, 8);
            funcrentaValidador.irDeclaracion(sesionDec, valorDec);
            
        }
        
        return "true";
        
    }


	/*
	 * Deductions CL4, CL5 and CL6 are computed first for the active declaration, then for the joint
	 * return (UnidadFamiliar) when there is one. dIMPO, sNIFO and sNONIFO carry the chosen NIF from
	 * the escribirNIFCL5* helpers back to castillaLeonCL5.
	 */
	
	
	
	/**
	 * Calculo de la deduccion CL4 de Castilla y Leon, individual y en conjunta
	 * 
	 * @param sesion Sesion activa
	 * @param bAnexoCC Activa todas las opciones relacionadas con Anexo CC 
	 * @return "true" al terminar el calculo
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLeonCL4(ISesion sesion, Boolean bAnexoCC) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{
		int otraDecl;
		double importeConj;
		Declarantes profundidad=null;
		// sesiondecl is moved between declarations later on, so profundidad is kept to come back
		// to the starting declaration.
		profundidad = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,profundidad);
		 
		 int caoc=0;
		 int ccaa=0;
		 double importe=0.0;	
		 	
		 ccaa = calculaCCAADec(sesiondecl,profundidad);
		 double impcl4 = obtenerValorPartidaDob(sesiondecl,"IMPCL4");
		 double standar =0.0;
		 double valor18900=18900.0;
		 double valor31500=31500.0;
		 double valor0=0.00;
		 double bigralh = obtenerValorPartidaDob(sesiondecl,"BIGRALH");
		 double biahoh = obtenerValorPartidaDob(sesiondecl,"BIAHOH");
		 double mperfa = obtenerValorPartidaDob(sesiondecl,"MPERFA");
		 double blgral = obtenerValorPartidaDob(sesiondecl, "BLGRAL");
		 double blahoj = obtenerValorPartidaDob(sesiondecl,"BLAHOJ");
		 double basedcl3 = obtenerValorPartidaDob(sesiondecl,"BASEDCL3");
		 double based2cl3 = obtenerValorPartidaDob(sesiondecl,"BASED2CL3");	
		 
			
		
		 	
		 // The individual limit on the adjusted base is 18900; the joint one further down is
		 // 31500.
		 if ( redondea((bigralh+biahoh)-mperfa,2)<=valor18900 ){
				// Example: BLGRAL+BLAHOJ = 20000 and BASEDCL3+BASED2CL3 = 500 give standar = 2000
				// - 500 = 1500, and importe = 0.15*1500 = 225.00 if IMPCL4 is at least 1500.
				standar = (redondea(0.1*(blgral+blahoj)-basedcl3-based2cl3, 2));
				// The declared IMPCL4 is bounded by standar and by zero, so a negative standar
				// gives 0.
				standar = limitarI(limitarS(impcl4,standar),valor0);
				importe = (redondea(0.15*standar, 2));
		 }	
		 
		 // The individual result and its totals are written before sesiondecl moves to the other
		 // spouse.
		 escribirAutonomica(sesiondecl,ccaa,8,"CL4",importe);
		 calculosTotalesCastillaLeon(sesiondecl);
		 calculosTotalesAutonomicas(sesiondecl);		 
						 
		 //ordeno sesion para calcular cl4 del otro / unidad familiar
		 otraDecl=0;
		 // The other spouse is read only from a Declarante that has a Conyuge, or from a Conyuge.
		 // Otherwise impcl4otro stays 0.
		 if (profundidad.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesiondecl)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Conyuge);
			otraDecl=1;
		 } else 	if (profundidad.equals(Declarantes.Conyuge)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Declarante);
			otraDecl=1;
		 }
	
		 double impcl4otro=0.0;
		 if (otraDecl!=0){
			 impcl4otro = obtenerValorPartidaDob(sesiondecl,"IMPCL4");
		 }
		
		 // CAOC is read from whichever declaration sesiondecl now points to, which may be the
		 // other spouse.
		 caoc = obtenerValorPartidaInt(sesiondecl,"CAOC");
		 importeConj=0;
		 
		if (funcrentaValidador.isBConjunta(sesiondecl)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.UnidadFamiliar);
			if ( (redondea( obtenerValorPartidaDob(sesiondecl,"BIGRALH")+obtenerValorPartidaDob(sesiondecl,"BIAHOH")-obtenerValorPartidaDob(sesiondecl,"MPERFA") ,2 )) <= valor31500) {
				standar =redondea( (0.1*(obtenerValorPartidaDob(sesiondecl,"BLGRAL")+obtenerValorPartidaDob(sesiondecl,"BLAHOJ")))-obtenerValorPartidaDob(sesiondecl,"BASEDCL3")-obtenerValorPartidaDob(sesiondecl,"BASED2CL3"),2);
				// The joint base adds both spouses' IMPCL4 before bounding, so each spouse's
				// amount counts once.
				standar = limitarI(limitarS(impcl4+impcl4otro,standar),valor0);
				importeConj = (redondea(0.15*standar, 2));
			}
			escribirAutonomica(sesiondecl,caoc,8,"CL4",importeConj);
			calculosTotalesCastillaLeon((sesiondecl));
			calculosTotalesAutonomicas(sesiondecl);
		 	}
		// sesiondecl may be left on the spouse or on UnidadFamiliar, so it is set back to the
		// starting declaration before the annex calculations.
		sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
		 if (bAnexoCC){
		 	this.castillaLeonCL10EAA(sesiondecl, bAnexoCC);
		 	this.castillaLeonCL11EAA(sesiondecl, bAnexoCC);
		 	this.castillaLeonCLRDA(sesiondecl, bAnexoCC);
			terminarCalculos(sesiondecl,profundidad,caoc,8);
			// terminarCalculos may move the session, so it is set back again.
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
		}
		
		// A failure shows up only as an exception; the return value is always "true".
		return "true";
	}
	
	
	/**
	 * Calculo de la deduccion CL5 de Castilla y Leon, individual y en conjunta
	 * 
	 * @param sesion Sesion activa
	 * @param bAnexoCC Activa todas las opciones relacionadas con Anexo CC 
	 * @return "true" al terminar el calculo
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLeonCL5(ISesion sesion, Boolean bAnexoCC) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{
		 int otraDecl;
		Declarantes profundidad=null;
		profundidad = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,profundidad);
		 
		 int caoc=0;
		 int ccaa=0;
		 double importe=0.0;	
		 
		 // Edad del Declarante
		 int edaddec = obtenerValorPartidaInt(sesiondecl,"EDADD");
		 int edadconj = obtenerValorPartidaInt(sesiondecl,"EDADC");
		 // Edad segun la declaracion activa
		 int edadcalc = calculaEdadDec(sesiondecl,profundidad);

		 // Devuelve numero cc.aa.
		 ccaa = calculaCCAADec(sesiondecl,profundidad);
		 

		 double valor18900=18900.0;
		 double valor31500=31500.0;
		 double valor15=0.15;
		 double valor02 = 0.2;
		 double valor459=459.0;
		 double valor612=612.0;
		 // INICIALIZAR VARIABLES DE LOS DESCENDIENTES
		 double imp1cl5 = obtenerValorPartidaDob(sesiondecl,"IMP1CL5");
		 double imp2cl5 = obtenerValorPartidaDob(sesiondecl,"IMP2CL5");
		 String nif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF1CL5");
		 String nif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF2CL5");
		 String vnonif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF1CL5");
		 String vnonif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF2CL5");
		 int mr1cl5= obtenerValorPartidaInt(sesiondecl,"MR1CL5");
		 int mr2cl5= obtenerValorPartidaInt(sesiondecl,"MR2CL5");
		 double bigralh = obtenerValorPartidaDob(sesiondecl,"BIGRALH");
		 double biahoh = obtenerValorPartidaDob(sesiondecl,"BIAHOH");
		 double mperfa = obtenerValorPartidaDob(sesiondecl,"MPERFA");

		 int m1=0;
		 int m2=0;
		 double cotaprov1cl5=0.0;
		 double cotaprov2cl5=0.0;
		 
		 String nifcl5="";
		 String nonifcl5="";
 	 	
		 // The age limit uses the age of the active declaration: under 36 only.
		 if ( (redondea((bigralh+biahoh)-mperfa,2)<=valor18900) && (edadcalc < 36) ){
			 // MR == 1 sends that amount to the 15% bucket (cap 459). MR == 2, or any other value,
			 // leaves the multiplier at 0, so it goes to the 20% bucket.
			 if (mr1cl5==1){
					m1=1;								
				}
			 
			 if (mr1cl5==2){
					m1=0;								
				}
			 
			 if (mr2cl5==1) {
				 m2=1;								
					}
			 
			 if (mr2cl5==2) {
				 m2=0;								
					}
			 
			 // Example: IMP1 = 2000 with MR1 = 1 and IMP2 = 1000 with MR2 = 2 give 300 at 15% plus
			 // 200 at 20%, so importe = 500, under the overall cap of 612.
			 cotaprov1cl5=limitarS(redondea((valor15*((imp1cl5*m1)+(imp2cl5*m2))),2),valor459);
			 cotaprov2cl5=limitarS(redondea((valor02*((imp1cl5+imp2cl5)-((imp1cl5*m1)+(imp2cl5*m2)))),2),valor612);
			 
			 importe=limitarS((cotaprov1cl5+cotaprov2cl5),valor612);

			 // With two NIFs, the NIF of the larger amount is kept, and a tie keeps NIF1. The
			 // NONIF is used only when both NIFs are empty. An importe of 0 writes both as empty.
			 if (importe>0){
			 if ( !(nif1cl5.equalsIgnoreCase("")) && !(nif2cl5.equalsIgnoreCase("")) ){
					 // en caso de tener dos NIFs
					 if (imp1cl5>=imp2cl5) nifcl5=nif1cl5; else nifcl5=nif2cl5;
				 // si no hay nif escribimos el nonif. en caso de estar editados
				 } else if ( ( (nif1cl5.equalsIgnoreCase("")) && (nif2cl5.equalsIgnoreCase(""))  ) ){
					 nifcl5="";
					 if (!(vnonif1cl5.equalsIgnoreCase(""))) nonifcl5=vnonif1cl5; else nonifcl5=vnonif2cl5;
				 // o devolvemos el nif del que lo tuviera
				 } else {
					 if (!nif1cl5.equalsIgnoreCase("")) nifcl5=nif1cl5;
					 else nifcl5=nif2cl5;
				 }
			 } else { nifcl5="";nonifcl5="";}
		 
		}

		 escribirAutonomicaConNIFYNONIF(sesiondecl,ccaa,8,"CL5",importe,"NIFCL",nifcl5,"NONIFCL",nonifcl5);
		 calculosTotalesCastillaLeon((sesiondecl));
		 calculosTotalesAutonomicas(sesiondecl);		 
						 
		 //ordeno sesion para calcular cl5 del otro / unidad familiar
		 otraDecl=0;
		 if (profundidad.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesiondecl)){
				sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Conyuge);
				otraDecl=1;
			} else 	if (profundidad.equals(Declarantes.Conyuge)){
				sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Declarante);
				otraDecl=1;
			}
	
		 
		 double imp1cl5otro=0;
		 double imp2cl5otro=0;
		 int mr1cl5otro=0;
		 int mr2cl5otro=0;

		 int m1a=0,m2a=0,m1b=0,m2b=0;
		 double cotaprov1cl5a=0.0,cotaprov1cl5b=0.0;
		 double cotaprov2cl5a=0;
		 double cotaprov2cl5b=0;
		 double imp1cl5base=0;
		 double imp2cl5base=0;
		 int mr1cl5base=0;
		 int mr2cl5base=0;
		 
		 
		 // After this block, the base values always belong to the Declarante and the otro values
		 // to the Conyuge, whichever declaration was active. With no other spouse, base is the
		 // active declaration and otro stays 0.
		 if (otraDecl!=0){
			 imp1cl5otro = obtenerValorPartidaDob(sesiondecl,"IMP1CL5");
			 imp2cl5otro = obtenerValorPartidaDob(sesiondecl,"IMP2CL5");
			 mr1cl5otro= obtenerValorPartidaInt(sesiondecl,"MR1CL5");
			 mr2cl5otro= obtenerValorPartidaInt(sesiondecl,"MR2CL5");
			 
			 if (mr1cl5otro==1){
					m1b=1;								
				}
			 
			 if (mr1cl5otro==2){
					m1b=0;								
				}
			 
			 if (mr2cl5otro==1) {
				 m2b=1;								
					}
			 
			 if (mr2cl5otro==2) {
				 m2b=0;								
					}
			 
			 if (profundidad.equals(Declarantes.Declarante)){
				 // si lo calculamos desde el declarante
				 imp1cl5base=imp1cl5;imp2cl5base=imp2cl5;
				 mr1cl5base=mr1cl5;mr2cl5base=mr2cl5;
			 } else {
				 //si lo calculamos desde el conyuge
				 imp1cl5base=imp1cl5otro;imp2cl5base=imp2cl5otro;
				 mr1cl5base=mr1cl5otro;mr2cl5base=mr2cl5otro;
				 // ponemos los valores del declarante en conyuge
				 imp1cl5otro=imp1cl5;imp2cl5otro=imp2cl5;
				 mr1cl5otro=mr1cl5;mr2cl5otro=mr2cl5;
			 }
			 
			 
		} else {
			imp1cl5base=imp1cl5;imp2cl5base=imp2cl5;
			mr1cl5base=mr1cl5;mr2cl5base=mr2cl5;
		}

		 caoc = obtenerValorPartidaInt(sesiondecl,"CAOC");
		 double importeConj=0;
				 
	if (funcrentaValidador.isBConjunta(sesiondecl)){
			  sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.UnidadFamiliar);
			if ( (redondea( obtenerValorPartidaDob(sesiondecl,"BIGRALH")+obtenerValorPartidaDob(sesiondecl,"BIAHOH")-obtenerValorPartidaDob(sesiondecl,"MPERFA") ,2 )) <= valor31500 ) {
				 	if (mr1cl5base==1){
							m1a=1;								
					}
				 
					if (mr1cl5base==2){
							m1a=0;								
					}
				 
					if (mr2cl5base==1) {
							 m2a=1;								
					}
				 
					if (mr2cl5base==2) {
							 m2a=0;								
					}
				 
					// In the joint return each spouse's share counts only if that spouse (EDADD /
					// EDADC) is under 36.
					if (edaddec<36){
							 cotaprov1cl5a=redondea((valor15*((imp1cl5base*m1a)+(imp2cl5base*m2a))),2);
							 cotaprov2cl5a=redondea((valor02*((imp1cl5base+imp2cl5base)-((imp1cl5base*m1a)+(imp2cl5base*m2a)))),2); 
					}
				 

					if (mr1cl5otro==1){
							m1b=1;								
					}
				 
					if (mr1cl5otro==2){
							m1b=0;								
					}
				 
					if (mr2cl5otro==1) {
							 m2b=1;								
					}
				 	
					if (mr2cl5otro==2) {
							 m2b=0;								
					}
				 
					if (edadconj<36){
							 cotaprov1cl5b=redondea((valor15*((imp1cl5otro*m1b)+(imp2cl5otro*m2b))),2);
							 cotaprov2cl5b=redondea((valor02*((imp1cl5otro+imp2cl5otro)-((imp1cl5otro*m1b)+(imp2cl5otro*m2b)))),2); 
					}
					// The caps apply to the combined buckets: both spouses' 15% shares together up
					// to 459, the 20% shares up to 612, and the total up to 612.
					importeConj=limitarS((limitarS((cotaprov1cl5a+cotaprov1cl5b),valor459)+limitarS((cotaprov2cl5a+cotaprov2cl5b),valor612)),valor612);


					if (importeConj>0){
						 // reseteo las variables globales del calculo del nif
						dIMPO=0;
						sNIFO="";
						// When neither spouse has a positive share and there is no Conyuge, no
						// helper runs and sNIFO stays empty.
						if( (cotaprov1cl5a+cotaprov2cl5a) > 0 && (cotaprov1cl5b+cotaprov2cl5b) > 0 ){
							escribirNIFCL5ConjConCony(sesiondecl);
						}else if( (cotaprov1cl5a+cotaprov2cl5a) > 0 ){
						
							escribirNIFCL5Conj1Dec(sesiondecl,Declarantes.Declarante);
						} else	if ( funcrentaValidador.isBConyuge(sesiondecl)){
							escribirNIFCL5Conj1Dec(sesiondecl,Declarantes.Conyuge);	
						}
					
						// The helpers move the session to the spouses, so it is set back to
						// UnidadFamiliar before writing.
						sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.UnidadFamiliar);
					}else {sNIFO="";}
			}

			 // sNIFO and sNONIFO are the values the helpers left in the fields.
			 escribirAutonomicaConNIFYNONIF(sesiondecl,caoc,8,"CL5",importeConj,"NIFCL",sNIFO,"NONIFCL",sNONIFO);
			 calculosTotalesCastillaLeon((sesiondecl));
			 calculosTotalesAutonomicas(sesiondecl);

		 }
	sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
	 if (bAnexoCC){
	 	this.castillaLeonCL10EAA(sesiondecl, bAnexoCC);
	 	this.castillaLeonCL11EAA(sesiondecl, bAnexoCC);
	 	this.castillaLeonCLRDA(sesiondecl, bAnexoCC);
		terminarCalculos(sesiondecl,profundidad,caoc,8);
		sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
	}
	
	return "true";
	

}
	/**
	 * This merges amounts that share a NIF across the four child slots of both spouses, then
	 * leaves in the fields the NIF with the largest merged amount.
	 */
	private void escribirNIFCL5ConjConCony(ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{

		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
		
		 double imp1cl5 = obtenerValorPartidaDob(sesiondecl,"IMP1CL5");
		 double imp2cl5 = obtenerValorPartidaDob(sesiondecl,"IMP2CL5");
		 String nif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF1CL5");
		 String nif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF2CL5");
		 String vnonif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF1CL5");
		 String vnonif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF2CL5");
			
		 // INICIALIZO INFORMACION DEL CONYUGE AL 0.0 & ""
		 double imp1cl5cony=0.0;
		 double imp2cl5cony=0.0;
		 String nif1cl5cony="";
		 String nif2cl5cony="";
		 String nonif1cl5cony="";
		 String nonif2cl5cony="";
		
		// Without a Conyuge, that spouse's slots stay at 0 and "", so they never win and never
		// merge.
		if (funcrentaValidador.isBConyuge(sesiondecl)){
			
		  	ISesion sesionconj=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Conyuge);
			imp1cl5cony=obtenerValorPartidaDob(sesionconj,"IMP1CL5");
			imp2cl5cony=obtenerValorPartidaDob(sesionconj,"IMP2CL5");
			nif1cl5cony=sesionconj.getOperaciones().obtenerPartidaString("NIF1CL5");
			nif2cl5cony=sesionconj.getOperaciones().obtenerPartidaString("NIF2CL5");
			nonif1cl5cony=sesionconj.getOperaciones().obtenerPartidaString("VNONIF1CL5");
			nonif2cl5cony=sesionconj.getOperaciones().obtenerPartidaString("VNONIF2CL5");
		}
		

		// A slot absorbs others only while its own amount is positive, and empty NIFs are never
		// matched. Example: Declarante NIF1 = X with 300 and Conyuge NIF2 = X with 200 end as 500
		// on NIF1 and 0 on the Conyuge slot.
		if (imp1cl5>0.0){	
			if ( (nif1cl5.equalsIgnoreCase( nif2cl5 )) &&  !nif1cl5.equals("") ) {imp1cl5+=imp2cl5;imp2cl5=0.0;}
			if ( (nif1cl5.equalsIgnoreCase( nif1cl5cony)) &&  !nif1cl5.equals("") ) {imp1cl5+=imp1cl5cony;imp1cl5cony=0.0;}
			if ( (nif1cl5.equalsIgnoreCase( nif2cl5cony)) &&  !nif1cl5.equals("") ) {imp1cl5+=imp2cl5cony;imp2cl5cony=0.0;}
		} 
		if (imp2cl5>0.0){	
			if ( (nif2cl5.equalsIgnoreCase( nif1cl5cony)) &&  !nif2cl5.equals("") ) {imp2cl5+=imp1cl5cony;imp1cl5cony=0.0;}
			if ( (nif2cl5.equalsIgnoreCase( nif2cl5cony)) &&  !nif2cl5.equals("") ) {imp2cl5+=imp2cl5cony;imp2cl5cony=0.0;}
		}
			
		if (imp1cl5cony>0.0) {if ( (nif1cl5cony.equalsIgnoreCase( nif2cl5cony)) &&  !nif1cl5cony.equals("") ) {imp1cl5cony+=imp2cl5cony;imp2cl5cony=0.0;}}
			
				
		
		// Between the Declarante's slots a tie keeps NIF1. An empty NIF falls back to the other
		// slot even if its amount is smaller.
		if (imp1cl5>=imp2cl5) {
			if (!nif1cl5.equals("")){dIMPO=imp1cl5;sNIFO=nif1cl5;}
			else if (!nif2cl5.equals("")){dIMPO=imp2cl5;sNIFO=nif2cl5;}
		} else {
			if (!nif2cl5.equals("")){dIMPO=imp2cl5;sNIFO=nif2cl5;}
			else if (!nif1cl5.equals("")){dIMPO=imp1cl5;sNIFO=nif1cl5;}
		}

		// The Conyuge's slots must be strictly larger to replace the choice, so ties stay with the
		// Declarante.
		if ( imp1cl5cony > dIMPO ){
			if ( !nif1cl5cony.equals("") ){dIMPO=imp1cl5cony;sNIFO=nif1cl5cony;}
		}

		if ( imp2cl5cony > dIMPO ){
			if ( !nif2cl5cony.equals("") ){dIMPO=imp2cl5cony;sNIFO=nif2cl5cony;}
		}
		
		// The NONIF is taken only when no NIF was chosen, in the order Declarante 1, Declarante 2,
		// Conyuge 1, Conyuge 2. If all are empty, sNONIFO is left unchanged.
		if (sNIFO.equals("")){
			if (!vnonif1cl5.equals("")) sNONIFO=vnonif1cl5;
			else if (!vnonif2cl5.equals("")) sNONIFO=vnonif2cl5;
			else if (!nonif1cl5cony.equals("")) sNONIFO=nonif1cl5cony;
			else if (!nonif2cl5cony.equals("")) sNONIFO=nonif2cl5cony;
		}
	}


	/**
	 * Same choice as the two-spouse version, but over the two slots of one declaration only.
	 */
	private void escribirNIFCL5Conj1Dec(ISesion sesion, Declarantes profundidad) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{

		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,profundidad);
		
		 double imp1cl5 = obtenerValorPartidaDob(sesiondecl,"IMP1CL5");
		 double imp2cl5 = obtenerValorPartidaDob(sesiondecl,"IMP2CL5");
		 String nif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF1CL5");
		 String nif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("NIF2CL5");
		 String vnonif1cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF1CL5");
		 String vnonif2cl5 = sesiondecl.getOperaciones().obtenerPartidaString("VNONIF2CL5");

		
		// Both slots carry the same NIF, so their amounts are added into slot 1 when slot 1 is
		// positive.
		if ((nif1cl5.equalsIgnoreCase(nif2cl5)) &&  !nif1cl5.equals("") && imp1cl5 > 0.0 ) {imp1cl5+=imp2cl5;imp2cl5=0;}
		
		if (imp1cl5>=imp2cl5) {
			if (!nif1cl5.equals("")){dIMPO=imp1cl5;sNIFO=nif1cl5;}
			else if (!nif2cl5.equals("")){dIMPO=imp2cl5;sNIFO=nif2cl5;}
		} else {
			if (!nif2cl5.equals("")){dIMPO=imp2cl5;sNIFO=nif2cl5;}
			else if (!nif1cl5.equals("")){dIMPO=imp1cl5;sNIFO=nif1cl5;}
		}

		if (sNIFO.equals("")){
			if (!vnonif1cl5.equals("")) sNONIFO=vnonif1cl5;
			else if (!vnonif2cl5.equals("")) sNONIFO=vnonif2cl5;
		}
	}


	/**
	 * Calculo de la deduccion CL6 de Castilla y Leon, individual y en conjunta
	 * 
	 * @param sesion Sesion activa
	 * @param bAnexoCC Activa todas las opciones relacionadas con Anexo CC 
	 * @return "true" al terminar el calculo
	 * @throws ExceptionMotor
	 * @throws NumberFormatException
	 */
	public String castillaLeonCL6(ISesion sesion, Boolean bAnexoCC) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor,java.lang.NumberFormatException{
		int otraDecl;
		double importeConj;
		Declarantes profundidad = null;
		profundidad = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesiondecl=funcrentaValidador.irDeclaracion(sesion,profundidad);
		 
		 int caoc=0;
		 int ccaa=0;	
		 ccaa = calculaCCAADec(sesiondecl,profundidad);
		 double importe=0.0;	

		 double impcl6 = obtenerValorPartidaDob(sesiondecl,"IMPCL6");
		 double valor18900=18900.0;
		 double valor31500=31500.0;
		 double valor10000=10000.0;
		 double bigralh = obtenerValorPartidaDob(sesiondecl,"BIGRALH");
		 double biahoh = obtenerValorPartidaDob(sesiondecl,"BIAHOH");
		 double mperfa = obtenerValorPartidaDob(sesiondecl,"MPERFA");
		 double valor01=0.1;
		 	

		 // 10% of IMPCL6 capped at 10000, so at most 1000. Example: IMPCL6 = 12000 gives 1000.00.
		 if ( (redondea((bigralh+biahoh)-mperfa,2)<=valor18900) ){
			 importe=(redondea(valor01*limitarS(impcl6,valor10000), 2));

		 }	
		 
		 escribirAutonomica(sesiondecl,ccaa,8,"CL6",importe);
		 calculosTotalesCastillaLeon(sesiondecl);
		 calculosTotalesAutonomicas(sesiondecl);		 
						 
		 //ordeno sesion para calcular cl6 del otro / unidad familiar
		 otraDecl=0;
		 double impcl6otro=0.0;
		 if (profundidad.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesiondecl)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Conyuge);
			otraDecl=1;
		 } else 	if (profundidad.equals(Declarantes.Conyuge)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.Declarante);
			otraDecl=1;
		 }
	
		 
		 if (otraDecl!=0){
			 impcl6otro = obtenerValorPartidaDob(sesiondecl,"IMPCL6");
		 }
		
		 caoc = obtenerValorPartidaInt(sesiondecl,"CAOC");
		 importeConj=0;
		 
		if (funcrentaValidador.isBConjunta(sesiondecl)){
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,Declarantes.UnidadFamiliar);	
			if ( (redondea( obtenerValorPartidaDob(sesiondecl,"BIGRALH")+obtenerValorPartidaDob(sesiondecl,"BIAHOH")-obtenerValorPartidaDob(sesiondecl,"MPERFA") ,2 )) <= valor31500) {
				 		// The joint return applies the same single cap of 10000 to the sum of both
				 		// spouses, not 10000 each.
				 		importeConj=(redondea(valor01*limitarS(impcl6+impcl6otro,valor10000), 2));
			}
			escribirAutonomica(sesiondecl,caoc,8,"CL6",importeConj);
			calculosTotalesCastillaLeon((sesiondecl));
			calculosTotalesAutonomicas(sesiondecl);
		 	}
		sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
		 if (bAnexoCC){
		 	this.castillaLeonCL10EAA(sesiondecl, bAnexoCC);
		 	this.castillaLeonCL11EAA(sesiondecl, bAnexoCC);
		 	this.castillaLeonCLRDA(sesiondecl, bAnexoCC);
			terminarCalculos(sesiondecl,profundidad,caoc,8);
			sesiondecl=funcrentaValidador.irDeclaracion(sesiondecl,profundidad);
			
		 }
		
		
		
		return "true";
		
		
		
		
	}


	/*
	 * <P>
	 * Calculos del anexo BP.
	 *
	 */

    /**
     * <P>
     * C&aacute;lculo de la casilla CL20
     * @param sesion Sesion en curso
     * @param bCero Indica si se lanzan los c&aacute;lculos dependientes.
     * @return "true".
     * @throws ExceptionMotor Excepcion al ejecutar el c&aacute;lculo.
     * @throws NumberFormatException Excepcion al ejecutar el c&aacute;lculo.
     */
    public String castillaLeonCL20(final ISesion sesion, Boolean bCero) throws ExceptionMotor, NumberFormatException {
        // bCero is unboxed at the dependent-calculation check, so a null value throws
        // NullPointerException. The session is switched between declarations several times and
        // always ends on decSel.
        String resultado = null;
        
        // Declarante seleccionado actualmente
        Declarantes decSel = funcrentaValidador.cualDeclaracion(sesion);
        // Declarante correspondiente
        ISesion sesioAux = funcrentaValidador.irDeclaracion(sesion, decSel);
        
        // Cálculo de declarante actual
        int caoc = calculaCCAADec(sesioAux, decSel);
        calculaCCAACon(sesioAux, decSel);
        
        // Casillas necesarias para calcular CL20
        double impCl20 = obtenerValorPartidaDob(sesioAux, "IMPCL20");
        // The individual amount is 7.5% of IMPCL20 capped at 9040, rounded to cents, so at most
        // 0.075 * 9040 = 678. E.g. 12000 is capped to 9040 and gives 678.00, while 4000 gives
        // 300.00.
        String fcl20 = sesioAux.getOperaciones().obtenerPartidaString("FECHACL20");
        
        // Se obtiene la base para calcular el importe y se redondea

        double dBase = 0.075 * limitarS(impCl20, 9040);
        // El importe es el 7,5% de la base con tope de 678
        double importe = redondea (dBase, 2);
        // Se escriben las casillas de importe en la persona actual	
        escribirAutonomica(sesioAux, caoc, 8, "CL20", importe);
        
        /* Si la CCAA da derecho a deducción, ponemos la fecha visado a ese valor; 
         si no, la ponemos a vacío */
        String fvisado = "";
        // FVISADO gets the date only in community 8. Otherwise it is overwritten with empty, so no
        // date is left from an earlier run.
        if (caoc == 8) {
            fvisado = fcl20;
        }
        sesioAux.getOperaciones().establecerPartida("FVISADO", fvisado);
        
        // El importe CL20 influye en los totales, luego hay que recalcularlos
        resultado = calculosTotalesCastillaLeon(sesioAux);
        resultado = calculosTotalesAutonomicas(sesioAux);
        
        // Se comprueba si existe el otro miembro de la unidad familiar
        boolean bExisteConyuge = false;
        double impCl20_dec = 0;
        double impCl20_con = 0;
        String fcl20_dec = "";
        String fcl20_con = "";
        String fvisado_dec = "";
        String fvisado_con = "";
        
        // Only the declarant branch checks isBConyuge, because a selected Conyuge implies the
        // declarant exists. After this block sesioAux points at the other member, so the reads
        // below belong to that member despite the _con names.
        if (decSel.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesioAux)) {
            // Me voy ahora al conyuge porque tiene las casillas necesarias
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Conyuge);
            bExisteConyuge = true;
        }
        else if (decSel.equals(Declarantes.Conyuge)) {
            // Como estoy en el conyuge y tiene que existir, me retrotraigo al declarante
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Declarante);
            bExisteConyuge = true;
        }
        if (bExisteConyuge) {
            // Datos necesarios del conyuge
            impCl20_con = obtenerValorPartidaDob(sesioAux, "IMPCL20");
            fcl20_con = sesioAux.getOperaciones().obtenerPartidaString("FECHACL20");
            
            // This swap makes _dec always hold the Declarante values and _con the Conyuge values,
            // whichever member was selected.
            if (decSel.equals(Declarantes.Declarante)) {
                // En esta rama tengo el valor del otro
                impCl20_dec = impCl20;
                fcl20_dec = fcl20;
            }
            else
            {
                // En esta rama es justo al revés
                impCl20_dec = impCl20_con;
                fcl20_dec = fcl20_con;
                impCl20_con = impCl20;
                fcl20_con = fcl20;
            }
        }
        else {
            // Si no existe la variable fcl20_con debe ser vacío
            impCl20_dec = impCl20;
            // With no other member, impCl20_con stays 0 and fcl20_con stays empty.
            fcl20_dec = fcl20;
        }

        // Comunidad Autónoma elegida (CAOC)
        int caoc_dec = obtenerValorPartidaInt(sesioAux, "CAOC");

        // Se comprueba si se tributa en conjunto
        double impCl20_conj = 0;
        if (funcrentaValidador.isBConjunta(sesioAux)) {
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.UnidadFamiliar);
            
            // Comunidad autónoma de cada miembro
            int ccaa_dec = calculaCCAADec(sesioAux, Declarantes.Declarante);
            int ccaa_con = calculaCCAADec(sesioAux, Declarantes.Conyuge);
            
            // Se obtiene la base para calcular el importe y se redondea
            double dBase_dec = 0;
            double dBase_con = 0;
            double dBase_conj = 0;
            
            String fcl20_fin = "";				
            
            // A member's IMPCL20 enters the joint base only when that member's own community is 8.
            if (ccaa_dec == 8) {
                dBase_dec = impCl20_dec;
            }
            if (ccaa_con == 8)	{
                dBase_con = impCl20_con;
            }
            
            dBase_conj = dBase_dec + dBase_con;

            // El importe es el 7,5% de la base con tope de 678
            importe = redondea (0.075 * limitarS(dBase_conj,9040), 2);
            
            // The declarant's date wins whenever the declarant contributes a positive base.
            // Otherwise the spouse's date is used, which is empty when there is no spouse.
            if (dBase_dec > 0) {
                // Se usa la fecha de la declaración 
                fcl20_fin = fcl20_dec;
            }
            else {
                fcl20_fin = fcl20_con;
            }

            // Se escribe el importe
            escribirAutonomica(sesioAux, caoc_dec, 8, "CL20", importe);

            // FVISADO is written on the UnidadFamiliar declaration, keyed on caoc_dec rather than
            // on each member's community.
            if (caoc_dec == 8) {
                sesioAux.getOperaciones().establecerPartida("FVISADO", fcl20_fin);
            }
            else {
                sesioAux.getOperaciones().establecerPartida("FVISADO", "");
            }

            // El importe CL20 influye en los totales, luego hay que recalcularlos
            resultado = calculosTotalesCastillaLeon(sesioAux);
            resultado = calculosTotalesAutonomicas(sesioAux);
        }
        // Se vuelve al declarante seleccionado
        sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);

        // Se lanzan los cálculos de Castilla y León si hay que aplicarlos
        if (bCero) {
            // With bCero true, castillaLeonCL10EAA itself runs CL11EAA and CLRDA again, so these
            // two run twice. CL10EAA goes first because its limit subtracts CL17 and CL20.
            resultado = castillaLeonCL10EAA(sesioAux, bCero);
            resultado = castillaLeonCL11EAA(sesioAux, bCero);
            resultado = castillaLeonCLRDA(sesioAux, bCero);
            terminarCalculos(sesioAux, decSel, caoc_dec, 8);
            // This repositions on decSel after terminarCalculos, whatever declaration that call
            // leaves active.
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);
        }
        return "true";
    }
    

    /**
     * <P>
     * C&aacute;lculo de la casilla CL17
     * @param sesion Sesion.
     * @param bCero Indica si se lanzan los c&aacute;lculos dependientes.
     * @return "true".
     * @throws ExceptionMotor Excepcion al ejecutar el c&aacute;lculo.
     * @throws NumberFormatException Excepcion al ejecutar el c&aacute;lculo.
     */
    public String castillaLeonCL17(final ISesion sesion, Boolean bCero) throws ExceptionMotor, NumberFormatException {
        // Resultado
        String resultado = null;

        // Declarante seleccionado actualmente
        Declarantes decSel = funcrentaValidador.cualDeclaracion(sesion);
        // Declarante correspondiente
        ISesion sesioAux = funcrentaValidador.irDeclaracion(sesion, decSel);
        
        // Cálculo de declarante actual
        int caoc = calculaCCAADec(sesioAux, decSel);
        
        // Casillas necesarias para calcular CL17
        double impCl17 = obtenerValorPartidaDob(sesioAux, "IMPCL17");
        // Se obtiene la base para calcular el importe y se redondea
        double dBase = 0.2 * impCl17;
        // The result is rounded before capping, e.g. 30000 gives 6000.00, and 60000 gives
        // 12000.00, which is capped to 10000.
        dBase = redondea (dBase, 2);
        
        // El importe es el 20% con límite 10.000
        double importe = limitarS(dBase, 10000);
        
        // Se escribe el importe
        escribirAutonomica(sesioAux, caoc, 8, "CL17", importe);
        
        // El importe CL17 influye en los totales, luego hay que recalcularlos
        resultado = calculosTotalesCastillaLeon(sesioAux);
        resultado = calculosTotalesAutonomicas(sesioAux);
        
        // Se comprueba si existe el otro miembro de la unidad familiar
        boolean bExisteConyuge = false;
        // impCl17 is the selected member's value and impCl17_con the other member's. The joint sum
        // is symmetric, so no swap is needed as in CL20.
        double impCl17_con = 0;

        if (decSel.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesioAux)) {
            // Me voy ahora al conyuge porque tiene las casillas necesarias
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Conyuge);
            bExisteConyuge = true;
        }
        else if (decSel.equals(Declarantes.Conyuge)) {
            // Como estoy en el conyuge y tiene que existir, me retrotraigo al declarante
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Declarante);
            bExisteConyuge = true;
        }
        if (bExisteConyuge) {
            // Datos necesarios del otro miembro
            impCl17_con = obtenerValorPartidaDob(sesioAux, "IMPCL17");
        }
        
        // Comunidad Autónoma elegida (CAOC)
        int caoc_dec = obtenerValorPartidaInt(sesioAux, "CAOC");

        // Se comprueba si se tributa en conjunto
        int caoc_conj = caoc_dec;			
        if (funcrentaValidador.isBConjunta(sesioAux)) {
            
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.UnidadFamiliar);
            
            // Se obtiene la base para calcular el importe y se redondea
            double dBase_conj = impCl17+impCl17_con;
            // El importe es el 20% con límite 10.000
            importe = limitarS(redondea(dBase_conj*0.2,2),10000);
            
            // Both members' IMPCL17 are added without checking each member's community, e.g. 30000
            // + 25000 gives 11000, capped to 10000.
            escribirAutonomica(sesioAux, caoc_conj, 8, "CL17", importe);

            // El importe CL17 influye en los totales, luego hay que recalcularlos
            resultado = calculosTotalesCastillaLeon(sesioAux);
            resultado = calculosTotalesAutonomicas(sesioAux);
        }
        // Se vuelve al declarante seleccionado actualmente				
        sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);

        // Se lanzan los cálculos de Castilla y León si hay que aplicarlos
        if (bCero) {
            resultado = castillaLeonCL10EAA(sesioAux, bCero);
            resultado = castillaLeonCL11EAA(sesioAux, bCero);
            resultado = castillaLeonCLRDA(sesioAux, bCero);
            terminarCalculos(sesioAux, decSel, caoc_dec, 8);
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);
        }
        return "true";
    }
    
    /**
     * <P>
     * C&aacute;lculo de la casilla CL10EAA
     * @param sesion Sesion en curso
     * @param bCero Indica si se lanzan los c&aacute;lculos dependientes.
     * @return "true".
     * @throws ExceptionMotor Excepcion al ejecutar el c&aacute;lculo.
     * @throws NumberFormatException Excepcion al ejecutar el c&aacute;lculo.
     */
    public String castillaLeonCL10EAA(final ISesion sesion, Boolean bCero) throws ExceptionMotor, NumberFormatException {
        String resultado = null;

        // Declarante seleccionado actualmente
        Declarantes decSel = funcrentaValidador.cualDeclaracion(sesion);
        // Declarante correspondiente
        ISesion sesioAux = funcrentaValidador.irDeclaracion(sesion, decSel);
        // Cálculo de declarante actual
        int caoc = calculaCCAADec(sesioAux, decSel);
        
        // Casillas necesarias para calcular CL10EAA
        double impCl10ea = obtenerValorPartidaDob(sesioAux, "IMPCL10EA");

        // This stays 0 when there is no activity income and no exempt rent.
        double impCl10eaa = 0;
        
        // Partidas para limitar el importe
        double cintAut = obtenerValorPartidaDob(sesioAux, "CINTAUT");
        double ded1a = obtenerValorPartidaDob(sesioAux, "DED1A");
        double ded2a = obtenerValorPartidaDob(sesioAux, "DED2A");
        double ded3a = obtenerValorPartidaDob(sesioAux, "DED3A");
        double ded4a = obtenerValorPartidaDob(sesioAux, "DED4A");
        double ded5a = obtenerValorPartidaDob(sesioAux, "DED5A");
        double ded6a = obtenerValorPartidaDob(sesioAux, "DED6A");
        double ded7a = obtenerValorPartidaDob(sesioAux, "DED7A");
        double ded8a = obtenerValorPartidaDob(sesioAux, "DED8A");
        double ded9a = obtenerValorPartidaDob(sesioAux, "DED9A");
        double cl1 = obtenerValorPartidaDob(sesioAux, "CL1");
        double cl2 = obtenerValorPartidaDob(sesioAux, "CL2");
        double cl3 = obtenerValorPartidaDob(sesioAux, "CL3");
        double cl31 = obtenerValorPartidaDob(sesioAux, "CL31");
        double cl4 = obtenerValorPartidaDob(sesioAux, "CL4");
        double cl5 = obtenerValorPartidaDob(sesioAux, "CL5");
        double cl6 = obtenerValorPartidaDob(sesioAux, "CL6");
        double cl17 = obtenerValorPartidaDob(sesioAux, "CL17");
        double cl20 = obtenerValorPartidaDob(sesioAux, "CL20");

        // Se acumulan los importes de las actividades directas
        long ccReg = sesioAux.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
        long cc = sesioAux.getOperaciones().moveFirst("E1REGESTDIR");
        long cPos = 0;
        double dTotE1 = 0;
        long cLast = sesioAux.getOperaciones().recordCount("E1REGESTDIR");
        // The loop ends when siguienteRegistro returns the key just processed. cPos starts at 0,
        // so a first key of 0 skips the loop.
        while (cc != cPos) {
            cPos = cc;
            // Values are summed unrounded and rounded to cents once after the loop.
            dTotE1 = dTotE1 + obtenerValorPartidaDob(sesioAux, "E1INGRESO")
                    + obtenerValorPartidaDob(sesioAux, "E1SUMA");

            // Lectura del registro siguiente
            cc = siguienteRegistro(sesioAux, cPos, cLast, "E1REGESTDIR");
        }
        // Se redondea el valor de ingresos del E1 y se restaura el puntero de registros
        double dTotE1_tmp = redondea(dTotE1, 2);
        // This restores the record that was active before the scan, so later reads on this table
        // see it again.
        sesioAux.getOperaciones().move("E1REGESTDIR", ccReg);
        
        ccReg = sesioAux.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
        cc = sesioAux.getOperaciones().moveFirst("E2REGESTOBJ");
        cPos = 0;
        double dTotE2a = 0;
        double dTotE2c = 0;
        double dTotE2k = 0;
        cLast = sesioAux.getOperaciones().recordCount("E2REGESTOBJ");
        while (cc != cPos) {
            cPos = cc;
            // Se acumula la información de cada registro
            dTotE2a=dTotE2a+obtenerValorPartidaDob(sesioAux, "E4AA");
            dTotE2c=dTotE2c+obtenerValorPartidaDob(sesioAux, "E4AC");
            dTotE2k=dTotE2k+obtenerValorPartidaDob(sesioAux, "E4AK");

            // Lectura del registro siguiente
            cc = siguienteRegistro(sesioAux, cPos, cLast, "E2REGESTOBJ");
        }
        // Se redondean los valores de ingresos del E2 y se restaura el puntero de registros
        double dTotE2a_tmp = redondea(dTotE2a, 2);
        double dTotE2c_tmp = redondea(dTotE2c, 2);
        double dTotE2k_tmp = redondea(dTotE2k, 2);
        sesioAux.getOperaciones().move("E2REGESTOBJ", ccReg);

        ccReg = sesioAux.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
        cc = sesioAux.getOperaciones().moveFirst("E3REGESTAGR");
        cPos = 0;
        double dTotE2 = 0;
        cLast = sesioAux.getOperaciones().recordCount("E3REGESTAGR");
        while (cc != cPos) {
            cPos = cc;		
            // Se acumula la información de cada registro
            dTotE2=dTotE2+obtenerValorPartidaDob(sesioAux, "E5II")+obtenerValorPartidaDob(sesioAux, "E5AB");

            // Lectura del registro siguiente
            cc = siguienteRegistro(sesioAux, cPos, cLast, "E3REGESTAGR");
        }
        // Se redondean el valor de ingresos del E3 y se restaura el puntero de registros
        double dTotE2_tmp = redondea(dTotE2, 2);
        sesioAux.getOperaciones().move("E3REGESTAGR", ccReg);
        ccReg = sesioAux.getOperaciones().obtenerClaveActiva("FREATRENTAS");
        cc = sesioAux.getOperaciones().moveFirst("FREATRENTAS");
        cPos = 0;
        boolean bRentasExentas = false;
        cLast = sesioAux.getOperaciones().recordCount("FREATRENTAS");
        // The scan stops at the first record with a nonzero F1EH; only its presence matters, not
        // the amount.
        while ((cc != cPos) && !bRentasExentas) {
            cPos = cc;	
            if (obtenerValorPartidaDob(sesioAux, "F1EH")!=0) {
                bRentasExentas = true;
                break;
            }				

            // Lectura del registro siguiente
            cc=siguienteRegistro(sesioAux, cPos, cLast, "FREATRENTAS");
        }
        // Se restaura el puntero de registros
        sesioAux.getOperaciones().move("FREATRENTAS", ccReg);
        
        // Each total is rounded to cents before the exact zero test. With no activity income and
        // no exempt rent, CL10EA is forced to 0.
        if ((dTotE1_tmp+dTotE2a_tmp+dTotE2c_tmp+dTotE2k_tmp+dTotE2_tmp)==0 && bRentasExentas == false) {		
            impCl10ea = 0;				
        }
        else if (impCl10ea > (cintAut-ded1a-ded2a-ded3a-ded4a-ded5a-ded6a-ded7a-ded8a-ded9a-cl1-cl2-cl3-cl31-cl4-cl5-cl6-cl17-cl20)) {
            // The limit is CINTAUT minus DED1A..DED9A and the CL deductions, with limitarI keeping
            // it from going below 0. E.g. CINTAUT 1000 with deductions of 700 and IMPCL10EA 500
            // gives 300, while deductions of 1200 give 0.
            impCl10eaa = limitarI(cintAut-ded1a-ded2a-ded3a-ded4a-ded5a-ded6a-ded7a-ded8a-ded9a-cl1-cl2-cl3-cl31-cl4-cl5-cl6-cl17-cl20, 0);
        }
        else {
            impCl10eaa = impCl10ea;
        }
        
        // Se escriben los importes
        escribirAutonomica(sesioAux, caoc, 8, "CL10EAA" , impCl10eaa);
        // CL10EA is written too, so the zero case also stores 0 there.
        escribirAutonomica(sesioAux, caoc, 8, "CL10EA" , impCl10ea);
                
        // El importe CL10EAA influye en los totales, luego hay que recalcularlos
        resultado = calculosTotalesCastillaLeon(sesioAux);
        resultado = calculosTotalesAutonomicas(sesioAux);
        
        // Se calculan los valores de las actividades económicas
        calcularValoresActEco(sesioAux);

        // The per-member fields tested below are read right after calcularValoresActEco,
        // regardless of which declaration was selected.
        sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Declarante);		
        // Se calculan las bases
        double dBase_dec = 0;
        // A member's IMPCL10EA counts toward the joint base only if that member has activity
        // income or an exempt rent, the same test as the individual case.
        if (((redondea((dE1INGRESOD+dE1SUMAD+dE4AAD+dE4ACD+dE4AKD+dE5IID+dE5ABD),2))!=0)||(bExisteF1D)) {
            // Se lee el valor definitivo obtenido (y controlado)
            dBase_dec = obtenerValorPartidaDob(sesioAux , "IMPCL10EA");
        }

        double dBase_con = 0;
        if (funcrentaValidador.isBConyuge(sesioAux)) {
            // Me voy ahora al conyuge porque tiene las casillas necesarias
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.Conyuge);

            if (((redondea((dE1INGRESOC+dE1SUMAC+dE4AAC+dE4ACC+dE4AKC+dE5IIC+dE5ABC),2))!=0)||(bExisteF1C)) {
                // Se lee el valor definitivo obtenido (y controlado)
                dBase_con = obtenerValorPartidaDob(sesioAux, "IMPCL10EA");
            }
        }

        // Se buscan los hijos
        int numHijos = (int) sesioAux.getOperaciones().recordCount("DESCENDIENTESRENTAS");

        // Children for whom isBHijos is false keep a base of 0.
        double [] dBase_hij = new double[numHijos];
        // Localización del registro relativo del descendiente activo
        ccReg = sesioAux.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");

        // Child i maps to declaration code 20 + i * 10, so child 1 is 30 and child 2 is 40. The
        // per-child arrays need at least numHijos entries.
        for (int i = 1; i <= numHijos; i++) {
            if (funcrentaValidador.isBHijos(sesioAux, i)) {
                // En ese caso me tengo que pasar a la declaración

                sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.parseInt(20+i*10)); 
                if (((redondea((dE1INGRESOH[i-1]+dE1SUMAH[i-1]+dE4AAH[i-1]+dE4ACH[i-1]+dE4AKH[i-1]+dE5IIH[i-1]+dE5ABH[i-1]),2))!=0)||(bExisteF1H[i-1])) {
                    dBase_hij[i-1] = obtenerValorPartidaDob(sesioAux, "IMPCL10EA");
                }
            }
        }
        // Se mueve de nuevo al registro correspondiente
        sesioAux.getOperaciones().move("DESCENDIENTESRENTAS", ccReg);

        // Comunidad Autónoma elegida (CAOC)
        int caoc_dec = obtenerValorPartidaInt(sesioAux, "CAOC");

        // Se comprueba si se tributa en conjunto
        double impCl10eaa_conj = 0;
        double impCl10ea_conj = 0;
        if (funcrentaValidador.isBConjunta(sesioAux)) {

            // Me paso a la declaración de la unidad familiar
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, Declarantes.UnidadFamiliar);

            // Se obtiene la base para calcular el importe
            double dBase_conj = dBase_dec + dBase_con;				
            for (int i = 1; i <= numHijos; i++) {
                dBase_conj = dBase_conj + dBase_hij[i-1];
            }
            
            // The joint CL10EA is the plain sum of the qualifying members' bases, with no
            // zero-income shortcut.
            impCl10ea_conj = dBase_conj;
            
            // The limit is recomputed from the UnidadFamiliar declaration's own CINTAUT and
            // deductions, not from the values read for the selected member.
            cintAut = obtenerValorPartidaDob(sesioAux, "CINTAUT");
            ded1a = obtenerValorPartidaDob(sesioAux, "DED1A");
            ded2a = obtenerValorPartidaDob(sesioAux, "DED2A");
            ded3a = obtenerValorPartidaDob(sesioAux, "DED3A");
            ded4a = obtenerValorPartidaDob(sesioAux, "DED4A");
            ded5a = obtenerValorPartidaDob(sesioAux, "DED5A");
            ded6a = obtenerValorPartidaDob(sesioAux, "DED6A");
            ded7a = obtenerValorPartidaDob(sesioAux, "DED7A");
            ded8a = obtenerValorPartidaDob(sesioAux, "DED8A");
            ded9a = obtenerValorPartidaDob(sesioAux, "DED9A");
            cl1 = obtenerValorPartidaDob(sesioAux, "CL1");
            cl2 = obtenerValorPartidaDob(sesioAux, "CL2");
            cl3 = obtenerValorPartidaDob(sesioAux, "CL3");
            cl31 = obtenerValorPartidaDob(sesioAux, "CL31");
            cl4 = obtenerValorPartidaDob(sesioAux, "CL4");
            cl5 = obtenerValorPartidaDob(sesioAux, "CL5");
            cl6 = obtenerValorPartidaDob(sesioAux, "CL6");
            cl17 = obtenerValorPartidaDob(sesioAux, "CL17");
            cl20 = obtenerValorPartidaDob(sesioAux, "CL20");			
            
            if (impCl10ea_conj>(cintAut-ded1a-ded2a-ded3a-ded4a-ded5a-ded6a-ded7a-ded8a-ded9a-cl1-cl2-cl3-cl31-cl4-cl5-cl6-cl17-cl20)) {
                impCl10eaa_conj = limitarI(cintAut-ded1a-ded2a-ded3a-ded4a-ded5a-ded6a-ded7a-ded8a-ded9a-cl1-cl2-cl3-cl31-cl4-cl5-cl6-cl17-cl20, 0);
            }
            else {
                impCl10eaa_conj = impCl10ea_conj;
            }

            escribirAutonomica(sesioAux, caoc_dec, 8, "CL10EAA" , impCl10eaa_conj);
            escribirAutonomica(sesioAux, caoc_dec, 8, "CL10EA" , impCl10ea_conj);
            
            // El importe CL10EAA influye en los totales, luego hay que recalcularlos
            resultado = calculosTotalesCastillaLeon(sesioAux);
            resultado = calculosTotalesAutonomicas(sesioAux);
        }
        // Me paso a la declaración original
        sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);

        // Y si hay que aplicar los cálculos se realizan y me vuelvo (opcional)
        if (bCero) {
            // CL10EAA is not re-run here, and since children feed the joint base, the chain ends
            // with terminarCalculosConHijos rather than terminarCalculos.
            resultado = castillaLeonCL11EAA(sesioAux, bCero);
            resultado = castillaLeonCLRDA(sesioAux, bCero);
            terminarCalculosConHijos(sesioAux, decSel, bCero, caoc_dec, 8);
            sesioAux = funcrentaValidador.irDeclaracion(sesioAux, decSel);
        }
        return "true";
    }


	/*
	 * Computes the Castilla y León amounts CL11EAA and CL11 for the current declaration, the other
	 * spouse's declaration and, when filing jointly, the family unit. After each write it refreshes
	 * the regional totals.
	 */

	public String castillaLeonCL11EAA(ISesion params, Boolean calcular)
			throws ExceptionMotor, NumberFormatException {
		ISesion sesion = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(params);

		sesion = funcrentaValidador.irDeclaracion(params, declarante);
		int posAutonomica = calculaCCAADec(sesion, declarante);

		// Recuperando datos
		double importe_pendiente, cintaut, ded1a, ded2a, ded3a, ded4a, ded5a, ded6a, ded7a, ded8a, ded9a, cl1, cl2, cl3, cl31, cl4, cl5, cl6, cl17, cl20, cl10eaa;
		double final_cl11eaa;

		// By default the unlimited amount is kept; it is replaced only when it exceeds the
		// remaining quota. For example, a pending amount of 500 against a remaining quota of 300
		// gives 300.
		final_cl11eaa = importe_pendiente = obtenerValorPartidaDob(sesion, "IMPCL11EA");
		cintaut = obtenerValorPartidaDob(sesion, "CINTAUT");
		ded1a = obtenerValorPartidaDob(sesion, "DED1A");
		ded2a = obtenerValorPartidaDob(sesion, "DED2A");
		ded3a = obtenerValorPartidaDob(sesion, "DED3A");
		ded4a = obtenerValorPartidaDob(sesion, "DED4A");
		ded5a = obtenerValorPartidaDob(sesion, "DED5A");
		ded6a = obtenerValorPartidaDob(sesion, "DED6A");
		ded7a = obtenerValorPartidaDob(sesion, "DED7A");
		ded8a = obtenerValorPartidaDob(sesion, "DED8A");
		ded9a = obtenerValorPartidaDob(sesion, "DED9A");
		cl1 = obtenerValorPartidaDob(sesion, "CL1");
		cl2 = obtenerValorPartidaDob(sesion, "CL2");
		cl3 = obtenerValorPartidaDob(sesion, "CL3");
		cl31 = obtenerValorPartidaDob(sesion, "CL31");
		cl4 = obtenerValorPartidaDob(sesion, "CL4");
		cl5 = obtenerValorPartidaDob(sesion, "CL5");
		cl6 = obtenerValorPartidaDob(sesion, "CL6");
		cl17 = obtenerValorPartidaDob(sesion, "CL17");
		cl20 = obtenerValorPartidaDob(sesion, "CL20");

		cl10eaa = obtenerValorPartidaDob(sesion, "CL10EAA");

		// El importe se limita a la cuota que queda tras las demás deducciones
		if (importe_pendiente > cintaut - ded1a - ded2a - ded3a - ded4a - ded5a
				- ded6a - ded7a - ded8a - ded9a - cl1 - cl2 - cl31 - cl3 - cl4
				- cl5 - cl6 - cl17 - cl20 - cl10eaa)
			final_cl11eaa = limitarI(cintaut - ded1a - ded2a - ded3a - ded4a
					- ded5a - ded6a - ded7a - ded8a - ded9a - cl1 - cl2 - cl31
					- cl3 - cl4 - cl5 - cl6 - cl17 - cl20 - cl10eaa, 0.00);

		// Escritura
		escribirAutonomica(sesion, posAutonomica, 8, "CL11EAA",
				final_cl11eaa);
		// CL11EA keeps the amount before the limit, which the joint block later sums.
		escribirAutonomica(sesion, posAutonomica, 8, "CL11EA",
				importe_pendiente);
		this.calculosTotalesCastillaLeon(sesion);
		this.calculosTotalesAutonomicas(sesion);

		// CONTRIBUYENTE/CÓNYUGE NO DECLARANTE
		boolean cambio_declaracion = false;
		double importe_conyuge = 0.00;
		if (declarante.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			cambio_declaracion = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Declarante);
			cambio_declaracion = true;
		}

		// The amount stays 0 when there is no other spouse's declaration.
		if (cambio_declaracion) {
			importe_conyuge = obtenerValorPartidaDob(sesion,
					"IMPCL11EA");
		}

		// UNIDAD DE CONVIVENCIA

		int caoc = obtenerValorPartidaInt(sesion, "CAOC");

		double importe_ambos = 0.00;

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.UnidadFamiliar);

			// Recuperando datos comunes
			double importe_conjunto, cintautB, ded1aB, ded2aB, ded3aB, ded4aB, ded5aB, ded6aB, ded7aB, ded8aB, ded9aB, cl1B, cl2B, cl3B, cl31B, cl4B, cl5B, cl6B, cl17B, cl20B, cl10eaaB;

			// The joint amount adds both unlimited amounts and is then limited against the unit's
			// own quota, not by summing each spouse's limited result.
			importe_conjunto = importe_pendiente + importe_conyuge;
			cintautB = obtenerValorPartidaDob(sesion, "CINTAUT");
			ded1aB = obtenerValorPartidaDob(sesion, "DED1A");
			ded2aB = obtenerValorPartidaDob(sesion, "DED2A");
			ded3aB = obtenerValorPartidaDob(sesion, "DED3A");
			ded4aB = obtenerValorPartidaDob(sesion, "DED4A");
			ded5aB = obtenerValorPartidaDob(sesion, "DED5A");
			ded6aB = obtenerValorPartidaDob(sesion, "DED6A");
			ded7aB = obtenerValorPartidaDob(sesion, "DED7A");
			ded8aB = obtenerValorPartidaDob(sesion, "DED8A");
			ded9aB = obtenerValorPartidaDob(sesion, "DED9A");
			cl1B = obtenerValorPartidaDob(sesion, "CL1");
			cl2B = obtenerValorPartidaDob(sesion, "CL2");
			cl3B = obtenerValorPartidaDob(sesion, "CL3");
			cl31B = obtenerValorPartidaDob(sesion, "CL31");
			cl4B = obtenerValorPartidaDob(sesion, "CL4");
			cl5B = obtenerValorPartidaDob(sesion, "CL5");
			cl6B = obtenerValorPartidaDob(sesion, "CL6");
			cl17B = obtenerValorPartidaDob(sesion, "CL17");
			cl20B = obtenerValorPartidaDob(sesion, "CL20");
			cl10eaaB = obtenerValorPartidaDob(sesion, "CL10EAA");

			if (importe_conjunto > cintautB - ded1aB - ded2aB - ded3aB - ded4aB - ded5aB
					- ded6aB - ded7aB - ded8aB - ded9aB - cl1B - cl2B - cl3B
					- cl31B - cl4B - cl5B - cl6B - cl17B - cl20B - cl10eaaB)
				importe_ambos = limitarI(cintautB - ded1aB - ded2aB - ded3aB
						- ded4aB - ded5aB - ded6aB - ded7aB - ded8aB - ded9aB
						- cl1B - cl2B - cl3B - cl31B - cl4B - cl5B - cl6B
						- cl17B - cl20B - cl10eaaB, 0.00);
			else
				importe_ambos = importe_conjunto;

			// Escritura
			escribirAutonomica(sesion, caoc, 8, "CL11EAA",
					importe_ambos);
			escribirAutonomica(sesion, caoc, 8, "CL11EA", importe_conjunto);
			this.calculosTotalesCastillaLeon(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}

		// The session is returned to the original declaration so that the final calculations apply
		// to it.
		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (calcular) {
			castillaLeonCLRDA(sesion, calcular);

			terminarCalculos(sesion, declarante, caoc, 8);

			funcrentaValidador.irDeclaracion(sesion, declarante);
		}

		// The result is always "true"; failures surface only as exceptions.
		return "true";
	}

	public String castillaLeonCL11(ISesion params, Boolean calcular)
			throws ExceptionMotor, NumberFormatException {
		ISesion sesion = null;
		Declarantes declarante = funcrentaValidador.cualDeclaracion(params);

		sesion = funcrentaValidador.irDeclaracion(params, declarante);
		// posAutonomica is only used for the spouse's write. The current declaration writes to
		// posAutonomicaDecl.
		int posAutonomica = calculaCCAACon(sesion, declarante);
		int posAutonomicaDecl = calculaCCAADec(sesion, declarante);

		int vf1 = obtenerValorPartidaInt(sesion, "VF1CL11");
		int vf2 = obtenerValorPartidaInt(sesion, "VF2CL11");
		int numerocl11 = porDefectoUnoInt(sesion, "NUMCL11");

		// creación de valores auxiliares
		this.calculosPreviosCanariasYCastillaLeon(sesion);

		// cálculo del n.º de hijos/hijas menores de tres años y
		// número total de hijos/hijas

		int numMenoresTres_Declaracion = 0;
		int numerototalhijos_Declaracion = 0;
		int numMenoresTres_Unidad = 0;
		int numerototalhijos_Unidad = 0;

		// ind must not exceed Constantes.getChijos(), the size of the three arrays. For every i
		// below ind, sRSUP[i] and sDECOM[i] must be non-null. A null or empty sMinus[i] counts as
		// 0, and a non-numeric one throws NumberFormatException.
		for (int i = 0; i < this.ind; i++) {
			int tiempo = 0;
			if (sMinus[i] != null && !sMinus[i].equals(""))
				tiempo = Integer.parseInt(sMinus[i]);

			// Condición por declaración
			if (sRSUP[i].equalsIgnoreCase("false")
					&& sDECOM[i].equalsIgnoreCase("false")) {
				numerototalhijos_Declaracion++;
				if (tiempo == 3)
					numMenoresTres_Declaracion++;
			}
			
			// Condición de unidad
			if (sRSUP[i].equalsIgnoreCase("false")) {
				numerototalhijos_Unidad++;
				if (tiempo == 3)
					numMenoresTres_Unidad++;
			}
		}

		int dpgminD = obtenerValorPartidaInt(sesion, "DPGMIN_D");
		int dpgminC = obtenerValorPartidaInt(sesion, "DPGMIN_C");
		double importe_recursivo_decl = 0.00;

		double bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");
		double biahoh = obtenerValorPartidaDob(sesion,"BIAHOH");
		double mperfA = obtenerValorPartidaDob(sesion,"MPERFA");

		// The income test is inclusive and is applied to the sum rounded to two decimals.
		if ((vf1 == 1 || vf2 == 1)
				&& redondea(bigralh + biahoh - mperfA, 2) <= 18900) {
			double cl11Anterior = 0.00;
			// The 492 base is halved unless DPGMIN_D or DPGMIN_C is 3 or a child under three
			// exists.
			if (dpgminD != 3 && dpgminC != 3 && numMenoresTres_Declaracion <= 0)
				cl11Anterior = 492.00 / 2;
			else
				cl11Anterior = 492.00;

			Number cl11Posterior;
			// Each child beyond the third adds 410. For example, 5 children with no under-three
			// child give 246 + 820 = 1066, and vf1 halves that to 533.
			if (numerototalhijos_Declaracion > 3)
				cl11Posterior = redondea(410
						* (numerototalhijos_Declaracion - 3), 2);
			else
				cl11Posterior = 0;
			double cl11Global = cl11Anterior + cl11Posterior.doubleValue();

			// If vf1 and vf2 are both 1, the vf2 result wins because it is assigned last.
			if (vf1 == 1)
				importe_recursivo_decl = redondea(cl11Global / 2, 2);
			if (vf2 == 1)
				importe_recursivo_decl = redondea(cl11Global / numerocl11, 2);
		}

		escribirAutonomica(sesion, posAutonomicaDecl, 8, "CL11",
				importe_recursivo_decl);
		this.calculosTotalesCastillaLeon(sesion);
		this.calculosTotalesAutonomicas(sesion);

		// CONTRIBUYENTE/CÓNYUGE NO DECLARANTE
		boolean cambio_declaracion = false;
		if (declarante.equals(Declarantes.Declarante)
				&& funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Conyuge);
			cambio_declaracion = true;
		} else if (declarante.equals(Declarantes.Conyuge)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.Declarante);
			cambio_declaracion = true;
		}

		// These defaults apply when there is no other spouse, so the joint block sees no
		// vf2_conyuge split.
		int vf2_conyuge = 0;
		int numerocl11_conyuge = 1;

		if (cambio_declaracion) {
			vf2_conyuge = obtenerValorPartidaInt(sesion, "VF2CL11");
			numerocl11_conyuge = porDefectoUnoInt(sesion, "NUMCL11");
			double importe_recursivo_conyuge = 0.00;
			double bigralhConyuge = obtenerValorPartidaDob(sesion, "BIGRALH");
			double biahohConyuge = obtenerValorPartidaDob(sesion, "BIAHOH");
			double mperfAConyuge = obtenerValorPartidaDob(sesion, "MPERFA");

			// The spouse uses their own VF2CL11 and NUMCL11 but this declaration's vf1 and child
			// counts.
			if ((vf1 == 1 || vf2_conyuge == 1)
					&& redondea(bigralhConyuge + biahohConyuge - mperfAConyuge, 2) <= 18900) {
				double cl11Anterior = 0.00;
				if (dpgminD != 3 && dpgminC != 3
						&& numMenoresTres_Declaracion <= 0)
					cl11Anterior = 492.00 / 2;
				else
					cl11Anterior = 492.00;

				Number cl11Posterior;
				if (numerototalhijos_Declaracion > 3)
					cl11Posterior = redondea(410
							* (numerototalhijos_Declaracion - 3), 2);
				else
					cl11Posterior = 0;
				double cl11Global = cl11Anterior
						+ cl11Posterior.doubleValue();

				if (vf1 == 1)
					importe_recursivo_conyuge = redondea(cl11Global / 2, 2);
				if (vf2_conyuge == 1)
					importe_recursivo_conyuge = redondea(cl11Global
							/ numerocl11_conyuge, 2);
			}

			escribirAutonomica(sesion, posAutonomica, 8, "CL11",
					importe_recursivo_conyuge);
			this.calculosTotalesCastillaLeon(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}

		// UNIDAD DE CONVIVENCIA

		int caoc = obtenerValorPartidaInt(sesion, "CAOC");
		double importe_ambos = 0.00;

		if (funcrentaValidador.isBConjunta(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion,
					Declarantes.UnidadFamiliar);

			// Recuperando datos comunes
			double anterior = 0.00;
			bigralh = obtenerValorPartidaDob(sesion, "BIGRALH");
			biahoh = obtenerValorPartidaDob(sesion,"BIAHOH");
			mperfA = obtenerValorPartidaDob(sesion,"MPERFA");
			
			// The joint test uses the unit's own income, a higher 31500 limit and the unit child
			// counts.
			if ((vf1 == 1 || vf2 == 1 || vf2_conyuge == 1)
					&& redondea(bigralh + biahoh - mperfA, 2) <= 31500) {
				if (dpgminD != 3 && dpgminC != 3 && numMenoresTres_Unidad <= 0)
					anterior = 492.00 / 2;
				else
					anterior = 492.00;

				Number numPlus;
				if (numerototalhijos_Unidad > 3)
					numPlus = redondea(410 * (numerototalhijos_Unidad - 3), 2);
				else
					numPlus = 0;

				double mitad1 = 0.00;
				double mitad2 = 0.00;

				// vf1 splits the amount evenly. vf2 and vf2_conyuge each replace one half with a
				// share divided by that person's NUMCL11. For example, with 4 children, anterior =
				// 492 and numPlus = 410 give 902. vf1 alone gives 451 + 451, and vf2 with NUMCL11
				// = 2 still gives 451 for mitad1.
				if (vf1 == 1) {
					mitad1 = redondea((anterior + numPlus.doubleValue()) / 2, 2);
					mitad2 = redondea((anterior + numPlus.doubleValue()) / 2, 2);
				}
				if (vf2 == 1) {
					mitad1 = redondea((anterior + numPlus.doubleValue())
							/ numerocl11, 2);
				}
				if (vf2_conyuge == 1) {
					mitad2 = redondea((anterior + numPlus.doubleValue())
							/ numerocl11_conyuge, 2);
				}
				importe_ambos = mitad1 + mitad2;
			}

			escribirAutonomica(sesion, caoc, 8, "CL11", importe_ambos);
			this.calculosTotalesCastillaLeon(sesion);
			this.calculosTotalesAutonomicas(sesion);
		}

		sesion = funcrentaValidador.irDeclaracion(sesion, declarante);

		if (calcular) {
			castillaLeonCLRDA(sesion, calcular);

			terminarCalculos(sesion, declarante, caoc, 8);

			// CONTRIBUYENTE/CÓNYUGE NO DECLARANTE
			boolean cambio_declaracion2 = false;
			// After the final calculations, CLRDA is also recalculated on the other spouse's
			// declaration.
			if (declarante.equals(Declarantes.Declarante)
					&& funcrentaValidador.isBConyuge(sesion)) {
				sesion = funcrentaValidador.irDeclaracion(sesion,
						Declarantes.Conyuge);
				cambio_declaracion2 = true;
			} else if (declarante.equals(Declarantes.Conyuge)) {
				sesion = funcrentaValidador.irDeclaracion(sesion,
						Declarantes.Declarante);
				cambio_declaracion2 = true;
			}

			if (cambio_declaracion2)
				castillaLeonCLRDA(sesion, calcular);

			funcrentaValidador.irDeclaracion(sesion, declarante);
		}

		return "true";
	}


	/*
	 * CL12 autonomous deduction for children, computed for declarant, spouse and joint declaration.
	 * Per-child data is held in parallel arrays sharing one index.
	 */

	//Propio de CL12
	public String castillaLeonCL12(ISesion sesion,
	        Boolean bTodasMunicipio
	        ) throws ExceptionMotor, NumberFormatException {
	  /*
            SESION DE TRABAJO Y VARIABLES
	   */
        Object ResultadoCal = null;
        ISesion sesionTrab;
        //Sesion de trabajo del declarante
		Declarantes Tipo = funcrentaValidador.cualDeclaracion(sesion);
		// sesion becomes the declaration of the detected type, and the declarant session is taken
		// from it.
		sesion = funcrentaValidador.irDeclaracion(sesion,Tipo);
		sesionTrab = funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
		int iCAODec = calculaCCAADec(sesionTrab,Declarantes.Declarante);
		int iCAOCon = calculaCCAACon(sesionTrab,Declarantes.Declarante);
		int iCAOUnion = obtenerValorPartidaInt(sesionTrab, "CAOC");
        double rImpDec = 0;

        int nacimiento;
        int adopcion;
        int otrs;

        //Variables para hijos afectados por aplicacion de norma
        int posicion[];               //Posicion para realizar calculo de orden
        int posicionMin = 0;
        int posicionAux = 0;

        int iContCL12=0;
        int iAfectados=0;
        int iContAf=0;
        String sV[];
        String sM[];
        String sO[];
        String sR[];
        String sD[];
        String sFA[];
        String sFO[];
        int CalculoAux[];
        double[] rHijosCL12;
        double[] importesCL12;

		// The local arrays below are sized from ind after this call, so it must stay before them.
		calculosPreviosCastilla(sesionTrab);
        sV = new String[ind];
        sM = new String[ind];
        sFA = new String[ind];
        sO = new String[ind];
        sR = new String[ind];
        sD = new String[ind];
        sFO = new String[ind];
        CalculoAux = new int[ind];
        posicion = new int[ind];
        rHijosCL12 = new double [ind];
        importesCL12 = new double[ind];

        double bgralh = obtenerValorPartidaDob(sesionTrab, "BIGRALH");
        double bahoh = obtenerValorPartidaDob(sesionTrab, "BIAHOH");
        double mperfa = obtenerValorPartidaDob(sesionTrab, "MPERFA");
        String sHabcl12 = sesionTrab.getOperaciones().obtenerPartidaString("HABCL12");

		// Only the first iAfectados entries of the local arrays are filled; later slots of sM, sR
		// and the others stay null and are never read.
		for (int a = 0; a < ind; a++)
			sV[a] = "";

		/*
	 	FIN SESION DE TRABAJO Y VARIABLES
		 */
            //Calculos para el declarante--------------------------
    	if (iCAODec == 8 || iCAOCon == 8 || iCAOUnion == 8) {
			for (int a = 0; a < ind; a++) {
				sV[a] = "";

				nacimiento = anyoNac[a];
				adopcion = anyoAdop[a];

				// An empty or null OTRS counts as 0. A non-numeric value throws
				// NumberFormatException, which this method declares.
				if ((sOTRS[a] != null) && (!sOTRS[a].equals(""))) {
					otrs = Integer.parseInt(sOTRS[a]);
				} else {
					otrs = 0;
				}

				//Cuenta los anteriores a 2014
				if ((otrs != 1) && (nacimiento < 2014)) {
					if ((adopcion == 0) || (adopcion != 0 && adopcion < 2014)) {
						if (sFALLH[a].equalsIgnoreCase("false")) {
							iContCL12++;
						}
					}
				}

				//Cuenta los 2014, que aplican reduccion
				if ((nacimiento == 2014 || adopcion == 2014) && (otrs != 1)) {
					if ((sFALLH[a].equalsIgnoreCase("false"))) {
						iAfectados++;

						if (adopcion == 2014) {
							sFA[iContAf] = sFAdop[a];
						} else {
							sFA[iContAf] = sFNac[a];
						}

						sV[iContAf] = sVincu[a];
						sM[iContAf] = sMinus[a];
						sO[iContAf] = sOTRS[a];
						sR[iContAf] = sRSUP[a];
						sD[iContAf] = sDECOM[a];
						sFO[iContAf] = sFALLOP[a];
						CalculoAux[iContAf] = iCalculo[a];
						iContAf++;
					}
				}

				// Children of 2014 with FALLH "true" get a fixed first-child amount, with no
				// position, stored by original index a. rHijosCL12, in contrast, is indexed in
				// sorted order.
				if (((nacimiento == 2014 || adopcion == 2014)) && (otrs != 1) && (sFALLH[a].equalsIgnoreCase("true")) && (sRSUP[a].equalsIgnoreCase("false")) && (sDECOM[a].equalsIgnoreCase("false"))) {
					if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
						if ((sMinus[a].equalsIgnoreCase(""))) {
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[a] = 710.00;
							} else {
								importesCL12[a] = 958.50;
							}
						} else {
							// dos veces la cuantia
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[a] = 1420.00;
							} else {
								importesCL12[a] = 1917.00;
							}
						}
					} else {
						importesCL12[a] = 0;
					}
				} else {
					importesCL12[a] = 0;
				}
			}

        // The first 2014 child's position is the number of earlier children plus one. For example,
        // two earlier children give 3. With no 2014 children the count is reset to 0, and that 0
        // is what ORDENCL12 receives.
        iContCL12++;
        if(iAfectados == 0) {
            iContCL12 = 0;
        }

        //ordena los hijos afectados por fecha de nacimiento o adopcion
        String fOperacion = "";
        String sV1 = "";
        String sM1 = "";
        String sO1 = "";
        String sR1 = "";
        String sD1 = "";
        String sFO1 = "";
        int cAux1 = 0;

        // Exchange sort of the 2014 children by their effective date, swapping when comparaFechas
        // returns 1 for (a, b). Every parallel array is swapped together, so any new per-child
        // array must be added here too, or its values will stay with the wrong child.
        for (int a = 0; a < (iAfectados); a++) {
            for (int b = a + 1; b < iAfectados; b++) {

                if (funcrentaValidador.comparaFechas(sFA[a], sFA[b]) == 1) {
                    sV1 = sV[b];
                    sM1 = sM[b];
                    sO1 = sO[b];
                    sR1 = sR[b];
                    sD1 = sD[b];
                    sFO1 = sFO[b];
                    cAux1 = CalculoAux[b];
                    fOperacion = sFA[b];


                    sV[b] = sV[a];
                    sM[b] = sM[a];
                    sO[b] = sO[a];
                    sR[b] = sR[a];
                    sD[b] = sD[a];
                    sFO[b] = sFO[a];
                    CalculoAux[b] = CalculoAux[a];
                    sFA[b] = sFA[a];


                    sV[a] = sV1;
                    sM[a] = sM1;
                    sO[a] = sO1;
                    sR[a] = sR1;
                    sD[a] = sD1;
                    sFO[a] = sFO1;
                    CalculoAux[a] = cAux1;
                    sFA[a] = fOperacion;


                }
            }
        }

        // AQUI SE ASIGNA POSICION
        int posini = obtenerValorPartidaInt(sesionTrab, "ORDENMCL12");
        int cIni=0;
        if (posini == 0) {
            cIni = iContCL12;
        }
        else {
            cIni=posini;
        }
        for (int x = 0; x < iAfectados; x++) {
            posicion[x] = cIni;
            cIni++;
        }
		}

        // Amount by position: 1 gives 710 or 958.50, 2 gives 1475 or 1991.25, and 3 or more gives
        // 2351 or 3173.85. The higher figure applies when HABCL12 is neither empty nor "1", and
        // each is 1.35 times the base, for example 1475 × 1.35 = 1991.25. A non-empty sM doubles
        // it. A position of 0 leaves the default 0.
        for (int d = 0; d < iAfectados; d++) {
        	//Primer hijo, Primera Reduccion
            if (posicion[d] == 1) {
                if ((sR[d].equalsIgnoreCase("false")) && (sD[d].equalsIgnoreCase("false"))) {
                    if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
                        if ((sM[d].equals(""))) {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[d] = 710.00;
                            } else {
                                rHijosCL12[d] = 958.50;
                            }
                        } else {
							// dos veces la cuantia
							if (sHabcl12.equals("") || sHabcl12.equals("1")){
								rHijosCL12[d] = 1420.00;
							} else {
								rHijosCL12[d] = 1917.00;
							}
                        }
                    } else {
                        rHijosCL12[d] = 0;
                    }
                } else {
                    rHijosCL12[d] = 0;
                }
            } else if (posicion[d] == 2) {
                if ((sR[d].equalsIgnoreCase("false")) && (sD[d].equalsIgnoreCase("false"))) {
                    if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
                        if ((sM[d].equals(""))) {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[d] = 1475.00;
                            } else {
                                rHijosCL12[d] = 1991.25;
                            }
                        } else {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[d] = 2950.00;
                            } else {
                                rHijosCL12[d] = 3982.50;
                            }
                        }
                    } else {
                        rHijosCL12[d] = 0;
                    }
                } else {
                    rHijosCL12[d] = 0;
                }
            } else if (posicion[d] >= 3) {
            	if ((sR[d].equalsIgnoreCase("false")) && (sD[d].equalsIgnoreCase("false"))) {
                    if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
                        if ((sM[d].equals(""))) {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[d] = 2351.00;
                            } else {
                                rHijosCL12[d] = 3173.85;
                            }
                        } else {
							// dos veces la cuantia
							if (sHabcl12.equals("") || sHabcl12.equals("1")) {
								rHijosCL12[d] = 4702.00;
							} else {
								rHijosCL12[d] = 6347.7;
							}
                        }
                    } else {
                        rHijosCL12[d] = 0;
                    }
                } else {
                    rHijosCL12[d] = 0;
                }
            }
        }

	   String sCadifACl12="";
	   sCadifACl12 = sesionTrab.getOperaciones().obtenerPartidaString("CADIFACL12");
	   String sCadifDCl12="";
	   sCadifDCl12 = sesionTrab.getOperaciones().obtenerPartidaString("CADIFDCL12");

	   double[] rAfectadosDec = new double[iAfectados];

		double[] rHijosCLAux1 = new double[ind];

		// rHijosCL12 is read in sorted order and importesCL12 in original order. IMPCL12 is added
		// only when income is within the 18900 limit; otherwise the declarant amount stays 0.
		double rImpCount = obtenerValorPartidaDob(sesionTrab, "IMPCL12");
		if (redondea((bgralh + bahoh - mperfa), 2) <= 18900.00) {
			for (int o = 0; o < iAfectados; o++) {
				rAfectadosDec[o] = calculaPDCL12(sesionTrab,Declarantes.Declarante, sV[o], iCAOCon, iCAODec, sCadifACl12,sCadifDCl12);
				rImpDec += rHijosCL12[o] * rAfectadosDec[o];
			}
			for (int p = 0; p < ind; p++) {
				if (sFALLH[p].equalsIgnoreCase("true")) {
					rHijosCLAux1[p] = calculaPDFCL12(sesionTrab,Declarantes.Declarante, sVincu[p], iCAOCon, iCAODec, sCadifACl12,sCadifDCl12);
					rImpDec += importesCL12[p] * rHijosCLAux1[p];
				}
			}
			rImpDec = redondea(rImpCount + rImpDec, 2);
		}

		//DEC Importe de CL12 Declarante
		escribirAutonomica(sesionTrab, iCAODec, 8, "CL12", rImpDec);

		//Orden de los hijos para esta deduccion
		sesionTrab.getOperaciones().establecerPartida("ORDENCL12", "" + iContCL12);
		double rImpCon = 0;
		double rImpCount2 = 0;

		String St = "";

/*
            REQ PARA CONYUGE
         */
        if (funcrentaValidador.isBConyuge(sesionTrab)) {
            // The spouse reuses the declarant's sorted arrays and positions, with only the income
            // and HABCL12 taken from the spouse session. The overwritten sHabcl12 is also what the
            // joint branch below uses.
            sesionTrab = funcrentaValidador.irDeclaracion(sesionTrab,Declarantes.Conyuge);
            //CALCULOS CONYUGE
			double bgralh1 = obtenerValorPartidaDob(sesionTrab, "BIGRALH");
			double bahoh1 = obtenerValorPartidaDob(sesionTrab, "BIAHOH");
			double mperfa1 = obtenerValorPartidaDob(sesionTrab, "MPERFA");
			sHabcl12 = sesionTrab.getOperaciones().obtenerPartidaString("HABCL12");

			for (int j = 0; j < iAfectados; j++) {
				if (posicion[j] == 1) {
					if ((sR[j].equalsIgnoreCase("false")) && (sD[j].equalsIgnoreCase("false"))) {
						if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
							if ((sM[j].equals(""))) {
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 710.00;
								} else {
									rHijosCL12[j] = 958.50;
								}
							} else {
								// dos veces la cuantia
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 1420.00;

								} else {
									rHijosCL12[j] = 1917.00;
								}
							}
						} else {
							rHijosCL12[j] = 0;
						}
					}
					else {
						rHijosCL12[j] = 0;
					}
				} else if (posicion[j] == 2) {
					if ((sR[j].equalsIgnoreCase("false")) && (sD[j].equalsIgnoreCase("false"))) {
						if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
							if ((sM[j].equals(""))) {
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 1475.00;
								} else {
									rHijosCL12[j] = 1991.25;
								}
							} else {
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 2950.00;

								} else {
									rHijosCL12[j] = 3982.50;

								}
							}
						} else {
							rHijosCL12[j] = 0;
						}
					}
					else {
						rHijosCL12[j] = 0;
					}
				} else if (posicion[j] >= 3) {
					if ((sR[j].equalsIgnoreCase("false")) && (sD[j].equalsIgnoreCase("false"))) {
						if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
							if ((sM[j].equals(""))) {
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 2351.00;
								} else {
									rHijosCL12[j] = 3173.85;
								}
							} else {
								// dos veces la cuantia
								if (sHabcl12.equals("") || sHabcl12.equals("1")) {
									rHijosCL12[j] = 4702.00;

								} else {
									rHijosCL12[j] = 6347.70;
								}
							}
						} else {
							rHijosCL12[j] = 0;
						}
					}
					else {
						rHijosCL12[j] = 0;
					}
				}
			}

			// Each child's amount is cleared before being recomputed with the spouse's income, so
			// no declarant value carries over.
			for (int k = 0; k < ind; k++) {
				importesCL12[k] = 0;

				nacimiento = anyoNac[k];
				adopcion = anyoAdop[k];

				if ((sOTRS[k] != null) && (!sOTRS[k].equals(""))) {
					otrs = Integer.parseInt(sOTRS[k]);
				} else {
					otrs = 0;
				}

				if (((nacimiento == 2014 || adopcion == 2014)) && (otrs != 1) && (sFALLH[k].equalsIgnoreCase("true")) && (sRSUP[k].equalsIgnoreCase("false")) && (sDECOM[k].equalsIgnoreCase("false"))) {
					if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
						if (sMinus[k].equalsIgnoreCase("")) {
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[k] = 710.00;
							} else {
								importesCL12[k] = 958.50;
							}
						} else {
							// dos veces la cuantia
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[k] = 1420.00;
							} else {
								importesCL12[k] = 1917.00;
							}
						}
					} else {
						importesCL12[k] = 0;
					}
				} else {
					importesCL12[k] = 0;
				}
			}

			String sCadifDCl12Con = "";
			// The spouse's CADIFDCL12 is used, while CADIFACL12 is still the declarant's value.
			sCadifDCl12Con = sesionTrab.getOperaciones().obtenerPartidaString("CADIFDCL12");
			double rImpCount1 = 0;
			double rImpCount3 = 0;
			if (redondea((bgralh1 + bahoh1 - mperfa1), 2) <= 18900.00) {
				for (int o = 0; o < iAfectados; o++) {
					rAfectadosDec[o] = calculaPDCL12(sesionTrab,Declarantes.Conyuge, sV[o], iCAOCon, iCAODec, sCadifACl12,sCadifDCl12Con);
					rImpCount1 += rHijosCL12[o] * rAfectadosDec[o];
				}
				for (int p = 0; p < ind; p++) {
					if (sFALLH[p].equalsIgnoreCase("true")) {
						rHijosCLAux1[p] = calculaPDFCL12(sesionTrab,Declarantes.Conyuge, sVincu[p], iCAOCon, iCAODec, sCadifACl12,sCadifDCl12Con);
						rImpCount1 += importesCL12[p] * rHijosCLAux1[p];
					}
				}

				// rImpCount2 is set only when the spouse is within the limit. It is also added
				// into the joint total below.
				rImpCount2 = obtenerValorPartidaDob(sesionTrab, "IMPCL12");
				rImpCount3 = rImpCount2 + rImpCount1;
				rImpCount3 = redondea(rImpCount3, 2);
			}

			escribirAutonomica(sesionTrab, iCAOCon, 8, "CL12", rImpCount3);
        }
    /*
        REQ PARA UNION COMO EXCEPCION

     */
	double rImpCountUnion = 0;
	// sesionTrab is the spouse session here when the spouse branch ran.
	if (funcrentaValidador.isBConjunta(sesionTrab)) {
		sesionTrab = funcrentaValidador.irDeclaracion(sesionTrab,Declarantes.UnidadFamiliar);
		double bigralun = obtenerValorPartidaDob(sesionTrab, "BIGRALH");
		double bahohun = obtenerValorPartidaDob(sesionTrab, "BIAHOH");
		double mperfaun = obtenerValorPartidaDob(sesionTrab, "MPERFA");
		double rRentaNetaUnion = redondea((bigralun + bahohun - mperfaun), 2);
		// The joint limit is 31500. Only the RSUP flag is checked for positioned children here;
		// there is no DECOM check.
		if (rRentaNetaUnion <= 31500.00) {
			for (int j = 0; j < iAfectados; j++) {
				if (posicion[j] == 1) {
                    if ((sR[j].equalsIgnoreCase("false"))) {
                        if ((sM[j].equals(""))) {
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[j] = 710.00;
                            } else {
								rHijosCL12[j] = 958.50;
                            }
                        } else {
								// dos veces la cuantia
                            if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                rHijosCL12[j] = 1420.00;

                            } else {
                                rHijosCL12[j] = 1917.00;
                            }
                        }
                    }
                    else {
                        rHijosCL12[j] = 0;
                    }
				} else if (posicion[j] == 2) {
                    if ((sR[j].equalsIgnoreCase("false"))) {
                            if ((sM[j].equals(""))) {
                                if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                    rHijosCL12[j] = 1475.00;
                                } else {
                                    rHijosCL12[j] = 1991.25;
                                }
                            } else {
                                if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                    rHijosCL12[j] = 2950.00;

                                } else {
                                    rHijosCL12[j] = 3982.50;

                                }
                            }
                    }
                    else {
                        rHijosCL12[j] = 0;
                    }
				} else if (posicion[j] >= 3) {
                    if ((sR[j].equalsIgnoreCase("false"))) {
                            if ((sM[j].equals(""))) {
                                if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                    rHijosCL12[j] = 2351.00;
                                } else {
                                    rHijosCL12[j] = 3173.85;
                                }
                            } else {
								// dos veces la cuantia
                                if (sHabcl12.equals("") || sHabcl12.equals("1")) {
                                    rHijosCL12[j] = 4702.00;

                                } else {
                                    rHijosCL12[j] = 6347.70;
                                }
                            }
                        }
                        else {
                            rHijosCL12[j] = 0;
                        }
					}


				}
			for (int k = 0; k < ind; k++) {
				importesCL12[k] = 0;

				nacimiento = anyoNac[k];
				adopcion = anyoAdop[k];

				if ((sOTRS[k] != null) && (!sOTRS[k].equals(""))) {
					otrs = Integer.parseInt(sOTRS[k]);
				} else {
					otrs = 0;
				}

				if (((nacimiento == 2014 || adopcion == 2014)) && (otrs != 1) && (sFALLH[k].equalsIgnoreCase("true")) && (sRSUP[k].equalsIgnoreCase("false"))) {
					if (redondea((bigralun + bahohun - mperfaun), 2) <= 31500.00) {
						if (sMinus[k].equalsIgnoreCase("")) {
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[k] = 710.00;
							} else {
								importesCL12[k] = 958.50;
							}
						} else {
							// dos veces la cuantia
							if (sHabcl12.equalsIgnoreCase("") || sHabcl12.equalsIgnoreCase("1")) {
								importesCL12[k] = 1420.00;
							} else {
								importesCL12[k] = 1917.00;
							}
						}
					} else {
						importesCL12[k] = 0;
					}
				} else {
					importesCL12[k] = 0;
				}
			}

			// The coefficient is 1 when VINCU is A, B or C, or when it is D or E with FALLOP
			// "false" and a Calculo value of 1. Otherwise it is 0.5. Only whether the sum is zero
			// matters.
			for (int m = 0; m < iAfectados; m++) {
				// Coeficiente 1 si el hijo cumple alguna de las condiciones, 0.5 en otro caso
				int i = 0;
				int fA = 0;
				int fB = 0;
				int fC = 0;


				if (((sV[m].equalsIgnoreCase("A")) || (sV[m].equalsIgnoreCase("B"))
						|| (sV[m].equalsIgnoreCase("C")))) {
					fA = 1;
				}

				if (((sV[m].equalsIgnoreCase("D")) && (sFO[m].equalsIgnoreCase("false")) && (CalculoAux[m] == 1))) {
					fB = 1;
				}

				if (((sV[m].equalsIgnoreCase("E")) && (CalculoAux[m] == 1) && (sFO[m].equalsIgnoreCase("false")))) {
					fC = 1;
				}

				i = fA + fB + fC;

				if (i == 0) {
					rAfectadosDec[m] = 0.50;
				} else {
					rAfectadosDec[m] = 1;
				}

				rImpCountUnion += (rHijosCL12[m] * rAfectadosDec[m]);
			}


			// This runs over every child, but importesCL12 is 0 unless the child qualified above,
			// so the others add nothing.
			for (int n = 0; n < ind; n++) {
				if ((sVincu[n].equalsIgnoreCase("A")) || (sVincu[n].equalsIgnoreCase("B"))
						|| (sVincu[n].equalsIgnoreCase("C"))) {
					rHijosCLAux1[n] = 1;
				} else {
					rHijosCLAux1[n]= 0.5;
				}
				rImpCountUnion += (importesCL12[n] * rHijosCLAux1[n]);
			}

			// Adds the declarant's IMPCL12 and the spouse's IMPCL12, or 0 when the spouse branch
			// did not set it.
			rImpCountUnion = redondea(rImpCount + rImpCount2 + rImpCountUnion, 2);
		}

		escribirAutonomica(sesionTrab, iCAOUnion, 8, "CL12", rImpCountUnion);
	}
//FIN UNION

	ISesion sesionFinal = funcrentaValidador.irDeclaracion(sesionTrab,Tipo);

	// When set, CL13 and CLRDA run after CL12 on the same session, and the calculation is then
	// closed for the joint code.
	if (bTodasMunicipio) {
	  // CL13
	  castillaLeonCL13(sesionFinal,bTodasMunicipio);

	  // CLRDA
	  castillaLeonCLRDA(sesionFinal,bTodasMunicipio);

	  terminarCalculos(sesionFinal,Tipo, iCAOUnion, 8);
	  funcrentaValidador.irDeclaracion(sesionFinal,Tipo);
	}

		// Always returns "true"; results are written into the sessions.
		return "true";
	}


    /**
     * Deducción Castilla y León - casilla CL13
     */
    public String castillaLeonCL13(ISesion iSesion, Boolean rentaDiferida) throws ExceptionMotor, NumberFormatException {

        ISesion sesionAux = null;

        Declarantes declSesionInicial = funcrentaValidador.cualDeclaracion(iSesion);

        ISesion irDeclarante = funcrentaValidador.irDeclaracion(iSesion, Declarantes.Declarante);
        /* Se recupera la comunidad autónoma del declarante */
        int CCAA = calculaCCAADec(irDeclarante, Declarantes.Declarante);

        // This runs before the loop, which reads ind and the per-child arrays.
        calculosPreviosCastilla(irDeclarante);

        double CL13 = 0;

        int numMinDeduc = 0;

        //Hijos nacidos o adoptados en 2014 que cuentan para la deducción
        for (int y = 0; y < ind; y++) {

            boolean condas_Den = false;
            boolean condas_Dis = false;

            int anyoDeNac = anyoNac[y];
            int anyoDeAdo = anyoAdop[y];
            int discapacidadEdad = 0;
            // A null or empty value counts as 0. A non-numeric value throws NumberFormatException,
            // which this method declares. A value of 1 excludes the child.
            if (sOTRS[y] != null && !sOTRS[y].equals("")) {
                discapacidadEdad = Integer.parseInt(sOTRS[y]);
            }

            // The two flags differ only in sFALLH being "false" or "true", ignoring case. Any
            // other sFALLH value leaves both flags false, so the child is not counted.
            if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("false")) {
                condas_Den = true;
            }

            if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("true")) {
                condas_Dis = true;
            }

            if ((condas_Den || condas_Dis)) {
                // Only relationship codes A, B or D count for the declarant, and only when both
                // sRSUP and sDECOM are "false".
                if ((sVincu[y].equalsIgnoreCase("A")) || (sVincu[y].equalsIgnoreCase("B")) || (sVincu[y].equalsIgnoreCase("D"))) {
                    if (sRSUP[y].equalsIgnoreCase("false") && sDECOM[y].equalsIgnoreCase("false")) {
                        ++numMinDeduc;
                    }
                }
            }
        }

        /* obtenemos la casilla 12 */
        double CL12 = obtenerValorPartidaDob(irDeclarante, "CL12");
        //comprobar limite rendimientos
        double BIGRALH = obtenerValorPartidaDob(irDeclarante, "BIGRALH");
        double BIAHOH = obtenerValorPartidaDob(irDeclarante, "BIAHOH");
        double MPERFA = obtenerValorPartidaDob(irDeclarante, "MPERFA");

        double deduccionHijo = 0, differentialDeduc = 0, initialDeduc = 0, aux = 0, importeCL12FAM = obtenerValorPartidaDob(irDeclarante, "IMPCL12");

        // The base applies only in region 8 with at least two qualifying children. For example,
        // CL12 1000 and IMPCL12 400 give 600, while IMPCL12 1200 gives 0 after the floor.
        if ((CCAA == 8 && numMinDeduc > 1)) {
            aux = limitarI(CL12 - importeCL12FAM, 0);
        }

        irDeclarante.getOperaciones().establecerPartida("DH12CL13", aux);

        double DH11 = 0, DPM11 = 0;
        // A zero aux also zeroes DH11CL13 and DPM11CL13 in the session, and the local DH11 and
        // DPM11 stay 0.
        if (aux > 0) { //Si es mayor de 0 quiere decir que tiene derecho a deducción por hijo
            DH11 = obtenerValorPartidaDob(irDeclarante, "DH11CL13");
            DPM11 = obtenerValorPartidaDob(irDeclarante, "DPM11CL13");
        } else { //Si no tiene derecho a deducción se debe meter un 0 también para los otros campos de pantalla
            irDeclarante.getOperaciones().establecerPartida("DH11CL13", 0);
            irDeclarante.getOperaciones().establecerPartida("DPM11CL13", 0);
        }

        double NUMPMCL13 = obtenerValorPartidaDob(irDeclarante, "NUMPMCL13");
        double DH12B = obtenerValorPartidaDob(irDeclarante, "DH12BCL13");
        double DH11B = obtenerValorPartidaDob(irDeclarante, "DH11BCL13");
        double DPM11B = obtenerValorPartidaDob(irDeclarante, "DPM11BCL13");
        // The individual income limit is 18900 on the sum rounded to 2 decimals. The joint limit
        // at line 250 is 31500.
        if ((CCAA == 8) && (redondea((BIGRALH + BIAHOH - MPERFA), 2) <= 18900)) {
            // The full amount applies with DH11 > 0 or more than two children. Otherwise half is
            // taken, rounded. For example, aux 600, DH11 0 and DPM11 100 give 0.5 * 500 = 250.
            if (DH11 > 0 || numMinDeduc > 2) {
                deduccionHijo = aux + DH11 - DPM11;
            } else {
                deduccionHijo = redondea(0.5 * (aux + DH11 - DPM11), 2);
            }
            // The (B) part is added in full only when NUMPMCL13 > 2, and halved and rounded
            // otherwise.
            if (NUMPMCL13 > 2) {
                deduccionHijo += (DH12B + DH11B - DPM11B); //(B)
            } else {
                deduccionHijo += redondea(0.5 * (DH12B + DH11B - DPM11B), 2); //(B)
            }
            // The floor at 0 is applied after both parts, so a negative (B) part can cancel the
            // first part.
            deduccionHijo = limitarI(deduccionHijo, 0);
        }

        CL13 = deduccionHijo;
        /* Deducción Castilla y León - Casilla 13 */
        escribirAutonomica(irDeclarante, CCAA, 8, "CL13", CL13);

        /* Deducción Castilla y León - TOTAL [ 14 ] */
        calculosTotalesCastillaLeon(irDeclarante);
        // Totals are recomputed after CL13 is written, so they include it.
        calculosTotalesAutonomicas(irDeclarante);

        /* Conyuge ==================================================================================================================================================================================== */

        double DH11_Conyuge = 0, DPM11_Conyuge = 0;
        double DH12B_Conyuge = 0, DH11B_Conyuge = 0, DPM11B_Conyuge = 0, importeCL12FAM_Conyuge = 0;

        //sesión actual: la del conyuge si lo hay, si no la del declarante
        sesionAux = irDeclarante;

        if (funcrentaValidador.isBConyuge(irDeclarante)) {

            sesionAux = funcrentaValidador.irDeclaracion(irDeclarante, Declarantes.Conyuge);
            double deducCL13_Conyuge = 0;
            /* Se recupera la comunidad autónoma del conyuge */
            int CCAA_CONYUGE = calculaCCAADec(sesionAux, Declarantes.Conyuge);

            int numMinDeducCony = 0;

            for (int y = 0; y < ind; y++) {
                boolean condas_Dis = false;
                boolean condas_Den = false;
                int anyoDeNac = anyoNac[y];
                int anyoDeAdo = anyoAdop[y];
                int discapacidadEdad = 0;
                if (sOTRS[y] != null && !sOTRS[y].equals("")) {
                    discapacidadEdad = Integer.parseInt(sOTRS[y]);
                }
                if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("false")) {
                    condas_Den = true;
                }

                if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("true")) {
                    condas_Dis = true;
                }

                if ((condas_Den || condas_Dis)) {
                    // The spouse counts relationship codes A, C or E, while the declarant counts
                    // A, B or D.
                    if ((sVincu[y].equalsIgnoreCase("A")) || (sVincu[y].equalsIgnoreCase("C")) || (sVincu[y].equalsIgnoreCase("E"))) {
                        if (sRSUP[y].equalsIgnoreCase("false") && sDECOM[y].equalsIgnoreCase("false")) {
                            numMinDeducCony = numMinDeducCony + 1;
                        }
                    }
                }
            }

            /* obtenemos la casilla 12 */
            CL12 = obtenerValorPartidaDob(sesionAux, "CL12");
            //comprobar limite rendimientos
            BIGRALH = obtenerValorPartidaDob(sesionAux, "BIGRALH");
            BIAHOH = obtenerValorPartidaDob(sesionAux, "BIAHOH");
            MPERFA = obtenerValorPartidaDob(sesionAux, "MPERFA");

            deduccionHijo = 0;
            aux = 0;
            importeCL12FAM_Conyuge = obtenerValorPartidaDob(sesionAux, "IMPCL12");
            if ((CCAA_CONYUGE == 8 && numMinDeducCony > 1)) {
                aux = limitarI(CL12 - importeCL12FAM_Conyuge, 0);
            }

            // Unlike the declarant block, DH11CL13 and DPM11CL13 are read here even when aux is 0,
            // and they are not reset.
            sesionAux.getOperaciones().establecerPartida("DH12CL13", aux);

            DH11_Conyuge = obtenerValorPartidaDob(sesionAux, "DH11CL13");
            DPM11_Conyuge = obtenerValorPartidaDob(sesionAux, "DPM11CL13");

            // NUMPMCL13 is overwritten with the spouse's value here, so the joint block at line
            // 260 uses the spouse's count when there is a spouse and the declarant's count
            // otherwise.
            NUMPMCL13 = obtenerValorPartidaDob(sesionAux, "NUMPMCL13");
            DH12B_Conyuge = obtenerValorPartidaDob(sesionAux, "DH12BCL13");
            DH11B_Conyuge = obtenerValorPartidaDob(sesionAux, "DH11BCL13");
            DPM11B_Conyuge = obtenerValorPartidaDob(sesionAux, "DPM11BCL13");
            if ((CCAA_CONYUGE == 8) && (redondea((BIGRALH + BIAHOH - MPERFA), 2) <= 18900)) {
                if (DH11_Conyuge > 0 || numMinDeducCony > 2) {
                    deduccionHijo = aux + DH11_Conyuge - DPM11_Conyuge;
                } else {
                    deduccionHijo = redondea(0.5 * (aux + DH11_Conyuge - DPM11_Conyuge), 2);
                }
                if (NUMPMCL13 > 2) {
                    deduccionHijo += (DH12B_Conyuge + DH11B_Conyuge - DPM11B_Conyuge); //(B)
                } else {
                    deduccionHijo += redondea(0.5 * (DH12B_Conyuge + DH11B_Conyuge - DPM11B_Conyuge), 2); //(B)
                }
                deduccionHijo = limitarI(deduccionHijo, 0);
            }

            deducCL13_Conyuge = deduccionHijo;
            /*
             * Deducción Castilla y León - Casilla 13 conyuge
             */
            escribirAutonomica(sesionAux, CCAA_CONYUGE, 8, "CL13", deducCL13_Conyuge);
            /*
             * Deducción Castilla y León - TOTAL [ 14 ] CONYUGE
             */
            calculosTotalesCastillaLeon(sesionAux);
            calculosTotalesAutonomicas(sesionAux);
        }

        /* Unidad ==================================================================================================================================================================================== */
        int caotoc = obtenerValorPartidaInt(sesionAux, "CAOC");
        double deducCL13_Unidad = 0;

        if (funcrentaValidador.isBConjunta(sesionAux)) {
            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);

            int numMinDeducCony = 0;
            for (int y = 0; y < ind; y++) {
                boolean condas_Dis = false;
                boolean condas_Den = false;
                int anyoDeNac = anyoNac[y];
                int anyoDeAdo = anyoAdop[y];
                int discapacidadEdad = 0;
                if (sOTRS[y] != null && !sOTRS[y].equals("")) {
                    discapacidadEdad = Integer.parseInt(sOTRS[y]);
                }
                if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("false")) {
                    condas_Den = true;
                }

                if ((anyoDeNac == 2014 || anyoDeAdo == 2014) && discapacidadEdad != 1 && sFALLH[y].equalsIgnoreCase("true")) {
                    condas_Dis = true;
                }

                if ((condas_Den || condas_Dis)) {
                    // The joint count ignores the relationship code and sDECOM. Only sRSUP is
                    // checked.
                    if (sRSUP[y].equalsIgnoreCase("false")) {
                        numMinDeducCony = numMinDeducCony + 1;
                    }
                }
            }

            /* obtenemos la casilla 12 */
            CL12 = obtenerValorPartidaDob(sesionAux, "CL12");
            //comprobar limite rendimientos
            BIGRALH = obtenerValorPartidaDob(sesionAux, "BIGRALH");
            BIAHOH = obtenerValorPartidaDob(sesionAux, "BIAHOH");
            MPERFA = obtenerValorPartidaDob(sesionAux, "MPERFA");
            deduccionHijo = 0;
            if ((caotoc == 8) && (redondea((BIGRALH + BIAHOH - MPERFA), 2) <= 31500)) {
                if (numMinDeducCony > 1) {
                    // The joint base subtracts both IMPCL12 amounts. importeCL12FAM_Conyuge stays
                    // 0 when there is no spouse. This block reuses DH11, DPM11 and the B values
                    // from both earlier blocks, so it must run after them.
                    deduccionHijo = limitarI(CL12 - importeCL12FAM - importeCL12FAM_Conyuge, 0);
                }
                // DH11 and DPM11 are 0 here whenever the declarant's aux was 0, because of the
                // reset at lines 89-90.
                if (((DH11 + DH11_Conyuge) > 0) || numMinDeducCony > 2) { //se cumple primera condición
                    deduccionHijo = deduccionHijo + (DH11 - DPM11) + (DH11_Conyuge - DPM11_Conyuge);
                } else { //se cumple la segunda condición
                    deduccionHijo = redondea(0.5 * (deduccionHijo + (DH11 - DPM11) + (DH11_Conyuge - DPM11_Conyuge)), 2);
                }

                if (NUMPMCL13 > 2) {
                    deduccionHijo += DH12B + DH11B - DPM11B + DH12B_Conyuge + DH11B_Conyuge - DPM11B_Conyuge; //(B)
                } else {
                    deduccionHijo += redondea(0.5 * (DH12B + DH11B - DPM11B + DH12B_Conyuge + DH11B_Conyuge - DPM11B_Conyuge), 2); //(B)
                }
                deducCL13_Unidad = limitarI(deduccionHijo, 0);
            }
            /* Deducción Castilla y León - Casilla 13 unidad familiar */
            escribirAutonomica(sesionAux, caotoc, 8, "CL13", deducCL13_Unidad);
            /*
             * Totales de la unidad familiar
             */
            calculosTotalesCanarias(sesionAux);
            calculosTotalesAutonomicas(sesionAux);
        }

        /*
         * se vuelve a la sesion inicial
         */
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declSesionInicial);

        /*
         * Rentas Diferidas Castilla y León
         */
        if (rentaDiferida) {

            castillaLeonCLRDA(sesionAux, rentaDiferida);
            terminarCalculos(sesionAux, declSesionInicial, caotoc, 8);

            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declSesionInicial); //se vuelve a la sesion inicial

        }

        // The method always returns "true". Failures surface only as exceptions.
        return ("true");
    }



    /**
     * Deducción Castilla y León - casilla CL13B
     */
    public String castillaLeonCL13B(ISesion iSesion, Boolean rentaDiferida)
            throws ExceptionMotor, NumberFormatException {

        ISesion sesionAux = null;

        double CL13B = 0;
        double CL13B_Unidad = 0;

        Declarantes declSesionInicial = funcrentaValidador.cualDeclaracion(iSesion);

        // Unlike castillaLeonCL13, this goes to the entry session, which may be the spouse's.
        ISesion irDeclarante = funcrentaValidador.irDeclaracion(iSesion, declSesionInicial);

        int CCAA = calculaCCAADec(irDeclarante, declSesionInicial);

        //obtenemos las casillas DEC1 a DEC6
        String DEC1 = irDeclarante.getOperaciones().obtenerPartidaString("DEC1CL13B");
        String DEC2 = irDeclarante.getOperaciones().obtenerPartidaString("DEC2CL13B");
        String DEC3 = irDeclarante.getOperaciones().obtenerPartidaString("DEC3CL13B");
        String DEC4 = irDeclarante.getOperaciones().obtenerPartidaString("DEC4CL13B");
        String DEC5 = irDeclarante.getOperaciones().obtenerPartidaString("DEC5CL13B");
        String DEC6 = irDeclarante.getOperaciones().obtenerPartidaString("DEC6CL13B");

        double BIGRALH = obtenerValorPartidaDob(irDeclarante, "BIGRALH");
        double BIAHOH = obtenerValorPartidaDob(irDeclarante, "BIAHOH");
        double MPERFA = obtenerValorPartidaDob(irDeclarante, "MPERFA");

        double CANTIT1 = 1;
        double CANTIT2 = 1;
        double maxArit1 = 0;
        double maxArit2 = 0;

        // CANTIT1 and CANTIT2 are divisors of 1 or 2. For example, 901 / 2 = 450.5, doubled with
        // DEC6 gives 901, and 901 / 1 doubled gives 1802.
        double complemento = 901;
        // Nothing is computed unless DEC1 or DEC3 is true, so both amounts stay 0.
        if (DEC1.equalsIgnoreCase("true") || DEC3.equalsIgnoreCase("true")) {  //Si alguna casilla marcada
            if (DEC2.equalsIgnoreCase("true")) {
                CANTIT1 = 1;
            } else {
                CANTIT1 = 2;
            }
            if (DEC5.equalsIgnoreCase("true")) {
                CANTIT2 = 1;
            } else {
                CANTIT2 = 2;
            }

            if (DEC1.equalsIgnoreCase("true")) { //casilla 1
                if (DEC6.equalsIgnoreCase("true")) {
                    maxArit1 = 2 * (complemento / CANTIT1);
                    maxArit1 = redondea(maxArit1, 2);//por si tiene decimales
                } else {
                    maxArit1 = complemento / CANTIT1;
                    maxArit1 = redondea(maxArit1, 2);//por si tiene decimales
                }
            }

            if (DEC3.equalsIgnoreCase("true")) { //casilla 3
                if (DEC4.equalsIgnoreCase("true")) {
                    maxArit2 = 2 * (complemento / CANTIT2);
                    maxArit2 = redondea(maxArit2, 2);//por si tiene decimales
                } else {
                    maxArit2 = complemento / CANTIT2;
                    maxArit2 = redondea(maxArit2, 2);//por si tiene decimales
                }
            }

            // Here the income is compared without rounding, unlike the other limit checks.
            if (BIGRALH + BIAHOH - MPERFA <= 18900) {
                CL13B = maxArit1 + maxArit2;
            } else {
                CL13B = 0;
            }
        } else {
            CL13B = 0;
        }
        /* Deducción Castilla y León - Casilla 13B */
        escribirAutonomica(irDeclarante, CCAA, 8, "CL13B", CL13B);

        /* Totales */
        calculosTotalesCanarias(irDeclarante);
        calculosTotalesAutonomicas(irDeclarante);

        /* Conyuge ==================================================================================================================================================================================== */

        //obtener los datos del otro cónyuge y calcular la cuantía correspondiente.
        sesionAux = irDeclarante;
        int sesionAuxInt = 0;
        // This switches to the other member of the couple, whichever one the method was entered
        // with. sesionAuxInt records that such a session was found.
        if (declSesionInicial.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(irDeclarante)) {
            sesionAux = funcrentaValidador.irDeclaracion(irDeclarante, Declarantes.Conyuge);
            sesionAuxInt = 1;
        } else if (declSesionInicial.equals(Declarantes.Conyuge)) {
            sesionAux = funcrentaValidador.irDeclaracion(irDeclarante, Declarantes.Declarante);
            sesionAuxInt = 1;
        }

        // These stay "" when there is no other member, so every equalsIgnoreCase("true") below is
        // false.
        String DEC1_CONYUGE = "";
        String DEC2_CONYUGE = "";
        String DEC3_CONYUGE = "";
        String DEC4_CONYUGE = "";
        String DEC5_CONYUGE = "";
        String DEC6_CONYUGE = "";
        CANTIT1 = 1;
        CANTIT2 = 1;
        double maxArit1_Conyuge = 0;
        double maxArit2_Conyuge = 0;
        // The other member's amounts are never written to their own session. They only feed the
        // joint sum at line 456.
        if (sesionAuxInt != 0) {
            DEC1_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC1CL13B");
            DEC2_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC2CL13B");
            DEC3_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC3CL13B");
            DEC4_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC4CL13B");
            DEC5_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC5CL13B");
            DEC6_CONYUGE = sesionAux.getOperaciones().obtenerPartidaString("DEC6CL13B");

            if (DEC2_CONYUGE.equalsIgnoreCase("true")) {
                CANTIT1 = 1;
            } else {
                CANTIT1 = 2;
            }

            if (DEC5_CONYUGE.equalsIgnoreCase("true")) {
                CANTIT2 = 1;
            } else {
                CANTIT2 = 2;
            }

            if (DEC1_CONYUGE.equalsIgnoreCase("true")) { //casilla 1
                if (DEC6_CONYUGE.equalsIgnoreCase("true")) {
                    maxArit1_Conyuge = 2 * (complemento / CANTIT1);
                    maxArit1_Conyuge = redondea(maxArit1_Conyuge, 2);//por si tiene decimales
                } else {
                    maxArit1_Conyuge = complemento / CANTIT1;
                    maxArit1_Conyuge = redondea(maxArit1_Conyuge, 2);//por si tiene decimales
                }
            }

            if (DEC3_CONYUGE.equalsIgnoreCase("true")) { //casilla 3
                if (DEC4_CONYUGE.equalsIgnoreCase("true")) {
                    maxArit2_Conyuge = 2 * (complemento / CANTIT2);
                    maxArit2_Conyuge = redondea(maxArit2_Conyuge, 2);//por si tiene decimales
                } else {
                    maxArit2_Conyuge = complemento / CANTIT2;
                    maxArit2_Conyuge = redondea(maxArit2_Conyuge, 2);//por si tiene decimales
                }
            }

        }

        /* Unidad =============================================================================================== */
        int caotoc = obtenerValorPartidaInt(sesionAux, "CAOC");

        if (funcrentaValidador.isBConjunta(sesionAux)) {
            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);

            BIGRALH = obtenerValorPartidaDob(sesionAux, "BIGRALH");
            BIAHOH = obtenerValorPartidaDob(sesionAux, "BIAHOH");
            MPERFA = obtenerValorPartidaDob(sesionAux, "MPERFA");
            if ((DEC1.equalsIgnoreCase("true") || DEC1_CONYUGE.equalsIgnoreCase("true") || DEC3.equalsIgnoreCase("true") || DEC3_CONYUGE.equalsIgnoreCase("true"))
                    && (redondea((BIGRALH + BIAHOH - MPERFA), 2) <= 31500)) {
                // maxArit1 and maxArit2 are set before the 18900 check at line 365, so the joint
                // sum includes them even when the individual CL13B was written as 0. The other
                // spouse has no individual income check at all.
                CL13B_Unidad = maxArit1 + maxArit2 + maxArit1_Conyuge + maxArit2_Conyuge;
            }

            /* Deducción Castilla y León - Casilla 13B unidad familiar */
            escribirAutonomica(sesionAux, caotoc, 8, "CL13B", CL13B_Unidad);
            /*
             * Totales de la unidad familiar
             */
            calculosTotalesCanarias(sesionAux);
            calculosTotalesAutonomicas(sesionAux);
        }

        /*
         * se vuelve a la sesion inicial
         */
        sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declSesionInicial);

        /*
         * Rentas Diferidas Castilla y León
         */
        if (rentaDiferida) {

            castillaLeonCLRDA(sesionAux, rentaDiferida);
            terminarCalculos(sesionAux, declSesionInicial, caotoc, 8);

            sesionAux = funcrentaValidador.irDeclaracion(sesionAux, declSesionInicial); //se vuelve a la sesion inicial

        }
        return ("true");
    }


	
	// ------------------------------------------------------------------ //
	// Deducción CL14
	// ------------------------------------------------------------------ //
	public String castillaLeonCL14 (final ISesion sesion, final Boolean bLaunch) throws ExceptionMotor, NumberFormatException {
		
		// Variables comunes
		ISesion sesionAux = null;
		double importe11=0.0;
		double importe12=0.0;
		double importe21=0.0;
		double importe22=0.0;
		String nif1 = null;
		String nif2 = null;	
	
		// Identificamos valores comunes
		Declarantes dec;
	
		dec = funcrentaValidador.cualDeclaracion(sesion);
				
		//**************************************
		//  Obtengo datos de los hijos menores de 4 años que aparecen en el anexo
		ISesion sesionTranAux = sesion;
	
		sesionTranAux = funcrentaValidador.irDeclaracion(sesionTranAux, dec);
		// The bHIJOS4D, bHIJOS4C and bHIJOS4UF flags are read only after this call, which runs on
		// the session of dec.
		calculosCastillaLeonMenores4(sesionTranAux);  
	
		/**************************************
		 * CUADRO DECLARANTE
		 **************************************/
		// ---- Declarante
		sesionAux = funcrentaValidador.irDeclaracion(sesionTranAux, Declarantes.Declarante);
		// --
		// cuadro personal
		final int posCC = calculaCCAADec(sesionAux, Declarantes.Declarante);
		// The spouse's position is taken from the declarant's session. The spouse box is later
		// written at posYY.
		final int posYY = calculaCCAADec(sesionAux, Declarantes.Conyuge);
		double imp = 0;
		importe11= obtenerValorPartidaDob(sesionAux,"VAL11CL14"); 
		importe12= obtenerValorPartidaDob(sesionAux,"VAL12CL14");
		importe21= obtenerValorPartidaDob(sesionAux,"VAL21CL14");
		importe22= obtenerValorPartidaDob(sesionAux,"VAL22CL14");

		nif1= sesionAux.getOperaciones().obtenerPartidaString("NIF1CL14");
		nif2= sesionAux.getOperaciones().obtenerPartidaString("NIF2CL14");

		// Base is BIGRALH + BIAHOH - MPERFA rounded to cents. Individual boxes allow up to 18900;
		// the joint box allows up to 31500.
		if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH")
				- obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <= 18900) {
			
			if (bHIJOS4D){
				
				if (importe11>0d) {
					// 30% of importe11 capped at 322, then trimmed so that importe12 + imp never
					// exceeds importe11. Example: importe11=2000 gives 600, capped to 322. With
					// importe12=1800, 1800+322>2000, so imp=200.
					imp=redondea(0.3*importe11,2);
					imp=limitarS(imp,322);
				
					if (importe12+imp>importe11) {
						imp=importe11-importe12;
					}
				} else {
					// This path is reached only when importe11 is not positive. importe21 is
					// capped at 1320 with no percentage. Example: 1500 becomes 1320; with
					// importe22=400, 400+1320>1500, so imp=1100.
					imp=limitarS(importe21,1320);
				
					if (importe22+imp>importe21) {
						imp=importe21-importe22;
					}				
				}
			}
		}
		
		String nif =  "";
		// A NIF is written only with a positive amount. NIF1CL14 is preferred and NIF2CL14 is the
		// fallback; otherwise an empty string is written.
		if (imp>0){
			if (nif1 != null && !"".equalsIgnoreCase(nif1)){
				nif = nif1;
			}else if (nif2 != null && !"".equalsIgnoreCase(nif2)){
				nif = nif2;
			}	
		}
		
		escribirAutonomicaConNIF(sesionAux, posCC, 8, "CL14", imp,
		"NIFCHI",nif);
	
		// Calculos totales
		calculosTotalesCastillaLeon(sesionAux);
		// Totals are recomputed right after each box is written, in that box's session.
		calculosTotalesAutonomicas(sesionAux);
		
		/**************************************
		 * CUADRO CONYUGE
		 **************************************/
		double importe11C=0d;
		double importe12C=0d;
		double importe21C=0d;
		double importe22C=0d;
		String nif1C="";
		String nif2C="";
		nif ="";
		double imp2C=0d;
		// Without a spouse, the C amounts stay 0, so the joint box below uses only the declarant's
		// figures.
		if (funcrentaValidador.isBConyuge(sesionAux) ) {
			// ---- Conyuge
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			importe11C= obtenerValorPartidaDob(sesionAux,"VAL11CL14"); 
			importe12C= obtenerValorPartidaDob(sesionAux,"VAL12CL14");
			importe21C= obtenerValorPartidaDob(sesionAux,"VAL21CL14");
			importe22C= obtenerValorPartidaDob(sesionAux,"VAL22CL14");
		
			nif1C= sesionAux.getOperaciones().obtenerPartidaString("NIF1CL14");
			nif2C= sesionAux.getOperaciones().obtenerPartidaString("NIF2CL14");

			if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH")
					- obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <= 18900) {

				if (bHIJOS4C){
				
					if (importe11C>0d) {
						imp2C=redondea(0.3*importe11C,2);
						imp2C=limitarS(imp2C,322);
					
						if (importe12C+imp2C>importe11C) {
							imp2C=importe11C-importe12C;
						}
					} else {
						imp2C=limitarS(importe21C,1320);
					
						if (importe22C+imp2C>importe21C) {
							imp2C=importe21C-importe22C;
						}			
					}
				}			
			}
		
		
			if (imp2C>0){
			if (nif1C != null && !"".equalsIgnoreCase(nif1C)){
				nif = nif1C;
			}else if (nif2C != null && !"".equalsIgnoreCase(nif2C)){
				nif = nif2C;
			}	
			} else{
				nif = "";
			}
		
	
			escribirAutonomicaConNIF(sesionAux, posYY, 8, "CL14", imp2C,
				"NIFCHI",nif);	
		
			// Calculos totales
			calculosTotalesCastillaLeon(sesionAux);
			calculosTotalesAutonomicas(sesionAux);
		
		
		}
	// Obligación Conjunta
	final String CAOC="CAOC";
	int posNC1 = 0;
	// imp is reset so the declarant's amount is not carried into the joint box.
	imp=0;
	// CAOC is read from the current session, which is the spouse's session if one was visited,
	// before moving to UnidadFamiliar.
	final int posNCt=obtenerValorPartidaInt(sesionAux,CAOC);

	if (funcrentaValidador.isBConjunta(sesionAux)) {
		// Cuadro Homogeneo
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		double imp3=0d;
		double imp4=0d;
		double imp1C=0d;
		
		
		if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH")
				- obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <= 31500) {

			if (bHIJOS4UF) {
			
				// Joint CL14 adds both spouses' amounts before the 30% and the 322 cap. Example:
				// 800+400=1200 gives 360, capped to 322.
				if (importe11+importe11C>0d) {
					imp=redondea(0.3*(importe11+importe11C),2);
					imp=limitarS(imp,322);
					
					if (importe12+importe12C+imp>importe11+importe11C) {
						imp=importe11+importe11C-importe12-importe12C;
					}
				} else {
					imp=limitarS(importe21+importe21C,1320);
				
					if (importe22+importe22C+imp>importe21+importe21C) {
						imp=importe21+importe21C-importe22-importe22C;
					}			
				}
			} 
		}
		
		nif="";
		if (imp>0) {
			// Se toma el NIF del mayor importe entre declarante y cónyuge
			if (importe11>0) {
				imp1C=importe11;
				nif=nif1;
			}else {
				imp1C=importe21;
				nif=nif2;
			}
			if (importe11C>0) {
				if (importe11C>imp1C) {
					imp1C=importe11C;
					nif=nif1C;
				}
			}else {
				if (importe21C>0) {
					if (importe21C>imp1C) {
						imp1C=importe21C;
						nif=nif2C;
					}
				}
			}
		}	
	
	
		escribirAutonomicaConNIF(sesionAux, posNCt, 8, "CL14", imp,
			"NIFCHI",nif);
	
		//Calculos Totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
	}
	///////////////////////////////////////////////////
	// Pintado Regiones distintas.
	///////////////////////////////////////////////////
	ISesion sesionP = funcrentaValidador.irDeclaracion(sesionAux, dec);
	// bLaunch is unboxed here, so it must not be null.
	if (bLaunch) {
		// The redraw runs only with bLaunch. The final irDeclaracion goes back to dec and its
		// result is not used.
		castillaLeonCLRDA(sesionP, bLaunch);
		terminarCalculos(sesionP, dec,posNCt,8);
		funcrentaValidador.irDeclaracion(sesionP, dec);
	}

	return "true";
}
	
	public String castillaLeonCL15 (final ISesion sesion, final Boolean bLaunch) throws ExceptionMotor, NumberFormatException {
		
		// Variables comunes
		ISesion sesionAux = null;
		double imp = 0.0;
		int NUM = 0;
		
		// Identificamos valores comunes
		Declarantes dec;
		
		dec = funcrentaValidador.cualDeclaracion(sesion);
		
		/**************************************
		 * CUADRO DECLARANTE
		 **************************************/
		// ---- Declarante
		sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);

		// --
		// cuadro personal
		final int posCC = calculaCCAADec(sesionAux, dec);
		// Cargamos valores
		double a1=0.0,a2=0.0,a3=0.0;
		double imp1=0.0;
		String CC;
		a1= obtenerValorPartidaDob(sesionAux,"BIGRALH"); 
		a2= obtenerValorPartidaDob(sesionAux,"BIAHOH");
		a3= obtenerValorPartidaDob(sesionAux,"MPERFA");
		CC = sesionAux.getOperaciones().obtenerPartidaString("DECCL15");
		NUM = obtenerValorPartidaInt(sesionAux, "NUMCL15");
			
		// DECCL15 must not be null, since equalsIgnoreCase is called on it. NUM=0 gives a flat
		// 750. Otherwise the amount is 75 per unit capped at 750: NUM=4 gives 300, NUM=12 gives
		// 900 capped to 750.
		if (CC.equalsIgnoreCase("true") && redondea(a1+a2-a3,2)<= 18900) {
			if (NUM==0){
				imp1=750;
			} else {
				imp1=redondea(75*NUM,2);
				imp1=limitarS(imp1,750);	
			}
		}
			
		escribirAutonomica(sesionAux, posCC, 8, "CL15", imp1);

		// Calculos totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
		
		/**************************************
		 * CUADRO CONYUGE
		 **************************************/
		int tipoDec = 0;
		
		// The other spouse is found relative to dec. From Declarante, we move to Conyuge only if
		// isBConyuge. From Conyuge, we always move to Declarante. tipoDec=1 marks that the other
		// spouse's data was loaded.
		if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)){
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			tipoDec=1;
		} else if (dec.equals(Declarantes.Conyuge)){
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			tipoDec=1;
		}
		
		int NUM2 = 0;
		// CC2 defaults to "false" so the joint condition holds with only CC when there is no other
		// spouse.
		String CC2 = "false";
		if (tipoDec == 1){
			CC2 = sesionAux.getOperaciones().obtenerPartidaString("DECCL15");
			NUM2 = obtenerValorPartidaInt(sesionAux, "NUMCL15");
		}
		
	// Obligación Conjunta
	final String CAOC="CAOC";

	int posNCt=obtenerValorPartidaInt(sesionAux,CAOC);

	if (funcrentaValidador.isBConjunta(sesionAux)) {
		// Cuadro Homogeneo
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		double imp4=0d;
		double imp5=0d;
		
		// cargo valores cuadro homogeneo
		a1= obtenerValorPartidaDob(sesionAux,"BIGRALH");
		a2= obtenerValorPartidaDob(sesionAux,"BIAHOH");
		a3= obtenerValorPartidaDob(sesionAux,"MPERFA");
			
		// Each spouse's CL15 amount gets its own 750 cap before the two are added. NUM=4 and
		// NUM2=12 give 300 + 750 = 1050. The joint income limit is 31500, against 18900 for an
		// individual box.
		if ( (CC.equalsIgnoreCase("true") ||  CC2.equalsIgnoreCase("true")) && redondea(a1+a2-a3,2) <= 31500) {
			// Declaración de partida
			if (CC.equalsIgnoreCase("true") ){
				if (NUM == 0 ) {
					imp4 = 750;
				} else {
					imp4 = redondea(75*NUM,2);
					imp4=limitarS(imp4,750);	
				}
			
			}
		
			// Declaración del otro cónyuge
			if (CC2.equalsIgnoreCase("true") ){
				if (NUM2==0){
					imp5=750;
				} else {
					imp5=redondea(75*NUM2,2);
					imp5=limitarS(imp5,750);	

				}
			}
			
			imp = imp4 + imp5;
		}
	
		escribirAutonomica(sesionAux, posNCt, 8, "CL15", imp);

		//Calculos Totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
	}
	///////////////////////////////////////////////////
	// Pintado Regiones distintas.
	///////////////////////////////////////////////////
	ISesion sesionP = funcrentaValidador.irDeclaracion(sesionAux, dec);
	if (bLaunch) {
		castillaLeonCLRDA(sesionP, bLaunch);
		terminarCalculos(sesionP, dec,posNCt,8);
		funcrentaValidador.irDeclaracion(sesionP, dec);
	}

	return "true";
}
	
	public String castillaLeonCL16 (final ISesion sesion, final Boolean bLaunch) throws ExceptionMotor, NumberFormatException {
		
		// Variables comunes
		ISesion sesionAux = null;
		double imp = 0.0;		
		
		// Identificamos valores comunes
		Declarantes dec;
		
		dec = funcrentaValidador.cualDeclaracion(sesion);
		
		/**************************************
		 * CUADRO DECLARANTE
		 **************************************/
		// ---- Declarante
		sesionAux = funcrentaValidador.irDeclaracion(sesion, dec);

		// --
		// cuadro personal
		final int posYY = calculaCCAACon(sesionAux, dec);
		// posYY is the other spouse's box and posCC is the declarant's, both taken from dec's
		// session.
		final int posCC = calculaCCAADec(sesionAux, dec);
		// cargo valores cuadro particular
		double n11= obtenerValorPartidaDob(sesionAux,"DEC1CL16");
		double n21= obtenerValorPartidaDob(sesionAux,"DEC2CL16");
		double n31= obtenerValorPartidaDob(sesionAux,"COM1CL16");
		double n41= obtenerValorPartidaDob(sesionAux,"COM2CL16");
		int n1=1;
		// n1..n4 start at 1 and are the divisors in the CL16 formula. Each is read only when its
		// DEC value is not negative.
		if (n11>=0) n1= porDefectoUnoInt(sesionAux,"NUM1CL16");
		int n2=1;
		if (n21>=0) n2= porDefectoUnoInt(sesionAux,"NUM2CL16");
		
		double imp1=0d;
		double imp2=0d;
		double imp5=0d;
		double a1= obtenerValorPartidaDob(sesionAux,"BIGRALH");
		double a2= obtenerValorPartidaDob(sesionAux,"BIAHOH");
		double a3= obtenerValorPartidaDob(sesionAux,"MPERFA");

		// ---- Conyuge
		int tipoDec = 0;
		
		if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionAux)){
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			tipoDec=1;
		} else if (dec.equals(Declarantes.Conyuge)){
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Declarante);
			tipoDec=1;
		}
		
		double imp3=0d;
		double imp4=0d;
		double imp6=0d;		
		double n13=0.0;
		double n23=0.0;
		int n3=1;
		int n4=1;
		double a11=0.0;
		double a21=0.0;
		double a31=0.0;
		// --
		// cuadro personal
		if (tipoDec==1){
			// cargo valores cuadro particular
			n13= obtenerValorPartidaDob(sesionAux,"DEC1CL16");
			n23= obtenerValorPartidaDob(sesionAux,"DEC2CL16");
			if (n13>=0) n3= porDefectoUnoInt(sesionAux,"NUM1CL16");
			n4=1;
			if (n23>=0) n4= porDefectoUnoInt(sesionAux,"NUM2CL16");
			a11= obtenerValorPartidaDob(sesionAux,"BIGRALH");
			a21= obtenerValorPartidaDob(sesionAux,"BIAHOH");
			a31= obtenerValorPartidaDob(sesionAux,"MPERFA");

			
			if (a11+a21-a31<=18900) {
				// COM1CL16 y COM2CL16 se toman de la declaración de partida
				imp3=redondea(784*(n13/n3 + 0.5*n31),2)+redondea(3625*(n23/n4 + 0.5*n41),2);
			}
			imp = imp3;
			escribirAutonomica(sesionAux, posYY, 8, "CL16", imp);
	
			// Calculos totales
			calculosTotalesCastillaLeon(sesionAux);
			calculosTotalesAutonomicas(sesionAux);
		}
			
		// Vuelta a la declaración de partida
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, dec);

		// cargo valores cuadro particular
		final double m1= n11;
		final double m2= n31;
		final double m3= n21;
		final double m4= n41;
			
		if (redondea(a1+a2-a3,2)<=18900) {
			imp1=redondea(784*(m1/n1 + 0.5*m2),2)+redondea(3625*(m3/n2 + 0.5*m4),2);		
		}
		imp = imp1;
		escribirAutonomica(sesionAux, posCC, 8, "CL16", imp);


		// Calculos totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
		
	// Obligación Conjunta
	final String CAOC="CAOC";
	int posNC1 = 0;
	final int posNC=obtenerValorPartidaInt(sesionAux,CAOC);

	if (funcrentaValidador.isBConjunta(sesionAux)) {
		// Cuadro Homogeneo
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		
		// cargo valores cuadro homogeneo
		imp1=0;
		imp2=0;	
		a1= obtenerValorPartidaDob(sesionAux,"BIGRALH");
		a2= obtenerValorPartidaDob(sesionAux,"BIAHOH");
		a3= obtenerValorPartidaDob(sesionAux,"MPERFA");
			
		if (redondea(a1+a2-a3,2)<=31500) {
			// Joint CL16 adds the DEC terms of both spouses and counts COM1CL16/COM2CL16 whole
			// rather than halved. Example: m1=1, n1=1, n13=1, n3=1, m2=1 gives 784*(1+1+1)=2352.
			// With no other spouse, n13 stays 0 and n3 stays 1, so that term adds nothing.
			imp1=redondea(784*(m1/n1 + n13/n3+ m2),2);
			imp1+=redondea(3625*(m3/n2 +n23/n4 + m4),2);	
		}
		imp = imp1;
	
		escribirAutonomica(sesionAux, posNC, 8, "CL16", imp);

		//Calculos Totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
	}
		///////////////////////////////////////////////////
		// Pintado Regiones distintas.
		///////////////////////////////////////////////////
		ISesion sesionP = funcrentaValidador.irDeclaracion(sesionAux, dec);
		if (bLaunch) {
			castillaLeonCLRDA(sesionP, bLaunch);
			terminarCalculos(sesionP, dec,posNC,8);
			
			//Marco si hay otro cónyuge
			int tipoDec2 = 0;
			
			// With bLaunch, the other spouse is also redrawn, using the same joint position posNC.
			if (dec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionP)){
				sesionP = funcrentaValidador.irDeclaracion(sesionP, Declarantes.Conyuge);
				tipoDec2=1;
			} else if (dec.equals(Declarantes.Conyuge)){
				sesionP = funcrentaValidador.irDeclaracion(sesionP, Declarantes.Declarante);
				tipoDec2=1;
			}
			if (tipoDec2==1) {
				castillaLeonCLRDA(sesionP, bLaunch);
				terminarCalculos(sesionP, dec,posNC,8);
			}
			funcrentaValidador.irDeclaracion(sesionP, dec);
		}

		return "true";
	}
	
	// ------------------------------------------------------------------ //
	// Deducción CL7
	// ------------------------------------------------------------------ //
	public String castillaLeonCL7 (final ISesion sesion, final Boolean bLaunch) throws ExceptionMotor, NumberFormatException {
			
		// Variables comunes
		ISesion sesionAux = null;
		double imp=0.0;
		double imp1=0.0;
		double imp2=0.0;
		double imp4=0.0;
		double imp5=0.0;
		double imp6=0.0;
		
		// Identificamos valores comunes
		Declarantes dec;
	
		dec = funcrentaValidador.cualDeclaracion(sesion);
	
		/**************************************
		 * CUADRO DECLARANTE
		 **************************************/
		//**************************************
		//  Obtengo datos de los hijos menores de 4 años que aparecen en el anexo
		ISesion sesionTranAux = sesion;
	
		sesionTranAux = funcrentaValidador.irDeclaracion(sesionTranAux, dec);
		calculosCastillaLeonMenores4(sesionTranAux);  
		
		// ---- Declarante
		sesionAux = funcrentaValidador.irDeclaracion(sesionTranAux, Declarantes.Declarante);
		// --
		// cuadro personal
		final int posCC = calculaCCAADec(sesionAux, Declarantes.Declarante);
		final int posYY = calculaCCAADec(sesionAux, Declarantes.Conyuge);
		double importe1= obtenerValorPartidaDob(sesionAux,"IMPCL7"); 
		double importe2= 0d;
		String nif2= "";
		String nif1= sesionAux.getOperaciones().obtenerPartidaString("VNIFCL7");
		
		if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH") - 
				obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <=  18900) {
			if (bHIJOS4D){
				// CL7 is 15% capped at 300: 1500 gives 225, and 3000 gives 450 capped to 300. With
				// a zero amount, the NIF is cleared.
				imp= redondea(0.15*importe1,2);
				imp = limitarS(imp,300);
				if(imp==0) {
					nif1="";
				}
			
			}
		}
		
		escribirAutonomicaConNIF(sesionAux, posCC, 8, "CL7", imp,
				"NIFEHO",nif1);
		
		// Calculos totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
			
		if (funcrentaValidador.isBConyuge(sesionAux) ) {
			/**************************************
			 * CUADRO CONYUGE
			 **************************************/
			// ---- Conyuge
			sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.Conyuge);
			importe2= obtenerValorPartidaDob(sesionAux,"IMPCL7"); 
			nif2= sesionAux.getOperaciones().obtenerPartidaString("VNIFCL7");
			
			if ( redondea(obtenerValorPartidaDob(sesionAux,"BIGRALH") + obtenerValorPartidaDob(sesionAux,"BIAHOH") - 
					obtenerValorPartidaDob(sesionAux,"MPERFA"),2) <=  18900) {
				if (bHIJOS4C){
					imp2= redondea(0.15*importe2,2);
					imp2 = limitarS(imp2,300);
					if(imp2==0) {
						nif2="";
					}
				}
			}
		
			escribirAutonomicaConNIF(sesionAux, posYY, 8, "CL7", imp2,
					"NIFEHO",nif2);
			
			// Calculos totales
			calculosTotalesCastillaLeon(sesionAux);
			calculosTotalesAutonomicas(sesionAux);
		}
	
	// Obligación Conjunta
	final String CAOC="CAOC";
	
	String nif3="";
	final int posNC=obtenerValorPartidaInt(sesionAux,CAOC);

	if (funcrentaValidador.isBConjunta(sesionAux)) {
		// Cuadro Homogeneo
		sesionAux = funcrentaValidador.irDeclaracion(sesionAux, Declarantes.UnidadFamiliar);
		imp4=0d;
		imp5=0d;
		imp6=0d;
	
		// cargo valores cuadro homogeneo
		imp4=obtenerValorPartidaDob(sesionAux,"BIGRALH");
		imp5=obtenerValorPartidaDob(sesionAux,"BIAHOH");
		imp6=obtenerValorPartidaDob(sesionAux,"MPERFA");
	
		nif3="";
		// Without bHIJOS4UF, imp1 stays 0 and an empty NIF is written.
		if (bHIJOS4UF) {
			if (redondea(imp4+imp5-imp6,2)<=31500) {
				// Both spouses' amounts are added before the cap: 1200+1000=2200 gives 330, capped
				// to 300. The declarant's NIF wins unless it was cleared for a zero amount.
				imp1=redondea(0.15*(importe1+importe2),2);
				imp1 = limitarS(imp1,300);
			
				if (imp1>0) {
					if (!"".equalsIgnoreCase(nif1)) {
						nif3=nif1;
					}else {
						nif3=nif2;
					}
				
				}
			}
		} 
	
		escribirAutonomicaConNIF(sesionAux, posNC, 8, "CL7", imp1,
		"NIFEHO",nif3);

		//Calculos Totales
		calculosTotalesCastillaLeon(sesionAux);
		calculosTotalesAutonomicas(sesionAux);
	}
	///////////////////////////////////////////////////
	// Pintado Regiones distintas.
	///////////////////////////////////////////////////
	ISesion sesionP = funcrentaValidador.irDeclaracion(sesionAux, dec);
	if (bLaunch) {
		castillaLeonCLRDA(sesionP, bLaunch);
		terminarCalculos(sesionP, dec,posNC,8);
		funcrentaValidador.irDeclaracion(sesionP, dec);
	}
	
	return "true";
	}

/** Calcula CL10EAP, CL11EAP, CL11P y CLRDA de Castilla y León para el declarante, el cónyuge, los hijos y la unidad familiar.*/
		public String castillaLeonCLRDA (ISesion sesion, Boolean bTerminarCalculos)  throws ExceptionMotor,NumberFormatException {
			String resultado=null;
			// The active declaration is saved here so it can be restored at the end, since the
			// blocks below move the session to each member in turn.
			Declarantes nDeclaranteActiva=funcrentaValidador.cualDeclaracion(sesion);
			
			//Declarante
			sesion=funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			int ncodigoccaa =calculaCCAADec(sesion, Declarantes.Declarante);
			double CL10EA =obtenerValorPartidaDob(sesion, "CL10EA");
			double CL10EAA =obtenerValorPartidaDob(sesion, "CL10EAA");
			// A negative difference is raised to 0, so CL10EAP is never negative. The same applies
			// to CL11EAP.
			double CL10EAP =limitarI(CL10EA-CL10EAA, 0);
			double CL11EA =obtenerValorPartidaDob(sesion, "CL11EA");
			double CL11EAA =obtenerValorPartidaDob(sesion, "CL11EAA");
			double CL11EAP =limitarI(CL11EA-CL11EAA, 0);
			double CL11 = obtenerValorPartidaDob(sesion, "CL11");
			double CL12 = obtenerValorPartidaDob(sesion, "CL12");
			double CL13 = obtenerValorPartidaDob(sesion, "CL13");
			double CL13B = obtenerValorPartidaDob(sesion, "CL13B");
			double CL14 = obtenerValorPartidaDob(sesion, "CL14");
			double CL15 = obtenerValorPartidaDob(sesion, "CL15");
			double CL16 = obtenerValorPartidaDob(sesion, "CL16");
			double CL7 = obtenerValorPartidaDob(sesion, "CL7");
			double SUMATOTAL =CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7;
			double CINTAUT =obtenerValorPartidaDob(sesion, "CINTAUT");
			double DED1A =obtenerValorPartidaDob(sesion, "DED1A");
			double DED2A =obtenerValorPartidaDob(sesion, "DED2A");
			double DED3A =obtenerValorPartidaDob(sesion, "DED3A");
			double DED4A =obtenerValorPartidaDob(sesion, "DED4A");
			double DED5A =obtenerValorPartidaDob(sesion, "DED5A");
			double DED6A =obtenerValorPartidaDob(sesion, "DED6A");
			double DED7A =obtenerValorPartidaDob(sesion, "DED7A");
			double DED8A =obtenerValorPartidaDob(sesion, "DED8A");
			double DED9A =obtenerValorPartidaDob(sesion, "DED9A");
			double CL1 =obtenerValorPartidaDob(sesion, "CL1");
			double CL2 =obtenerValorPartidaDob(sesion, "CL2");
			double CL3 =obtenerValorPartidaDob(sesion, "CL3");
			double CL31 =obtenerValorPartidaDob(sesion, "CL31");
			double CL4 =obtenerValorPartidaDob(sesion, "CL4");
			double CL5 =obtenerValorPartidaDob(sesion, "CL5");
			double CL6 =obtenerValorPartidaDob(sesion, "CL6");
			double CL17 =obtenerValorPartidaDob(sesion, "CL17");
			double CL20 =obtenerValorPartidaDob(sesion, "CL20");
			// CL10EAA and CL11EAA are subtracted here, so the room left excludes amounts already
			// applied. For example, CINTAUT 1000 minus deductions 700 leaves 300.
			double limitaciones =CINTAUT-DED1A-DED2A-DED3A-DED4A-DED5A-DED6A-DED7A-DED8A-DED9A-CL1-CL2-CL3-CL31-CL4-CL5-CL6-CL17-CL20-CL10EAA-CL11EAA;
			// SUMATOTAL is capped at limitaciones and then held at 0 or above. With a sum of 500
			// and limitaciones of 300 the result is 300. With limitaciones of -50 it is 0.
			double CLRDA =limitarI(limitarS(SUMATOTAL, limitaciones), 0);
			// This is the part of the same sum that CLRDA does not cover. With a sum of 500 and
			// CLRDA of 300 it is 200, and it is never below 0.
			double CL11P =limitarI(CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7-CLRDA, 0);
			
			escribirAutonomica(sesion, ncodigoccaa, 8, "CL10EAP", CL10EAP);
			escribirAutonomica(sesion, ncodigoccaa, 8, "CL11EAP", CL11EAP);
			escribirAutonomica(sesion, ncodigoccaa, 8, "CL11P", CL11P);
			escribirAutonomica(sesion, ncodigoccaa, 8, "CLRDA", CLRDA);
			// The totals run after all four writes for this declaration, Castilla y León first and
			// then the regional totals.
			calculosTotalesCastillaLeon(sesion);
			calculosTotalesAutonomicas(sesion);
			
			//Conyuge
			if(funcrentaValidador.isBConyuge(sesion)){
				sesion=funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				
				ncodigoccaa =calculaCCAADec(sesion, Declarantes.Conyuge);
				CL10EA =obtenerValorPartidaDob(sesion, "CL10EA");
				CL10EAA =obtenerValorPartidaDob(sesion, "CL10EAA");
				CL10EAP =limitarI(CL10EA-CL10EAA, 0);
				CL11EA =obtenerValorPartidaDob(sesion, "CL11EA");
				CL11EAA =obtenerValorPartidaDob(sesion, "CL11EAA");
				CL11EAP =limitarI(CL11EA-CL11EAA, 0);
				CL11 = obtenerValorPartidaDob(sesion, "CL11");
				CL12 = obtenerValorPartidaDob(sesion, "CL12");
				CL13 = obtenerValorPartidaDob(sesion, "CL13");
				CL13B = obtenerValorPartidaDob(sesion, "CL13B");
				CL14 = obtenerValorPartidaDob(sesion, "CL14");
				CL15 = obtenerValorPartidaDob(sesion, "CL15");
				CL16 = obtenerValorPartidaDob(sesion, "CL16");
				CL7 = obtenerValorPartidaDob(sesion, "CL7");
				SUMATOTAL =CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7;
				CINTAUT =obtenerValorPartidaDob(sesion, "CINTAUT");
				DED1A =obtenerValorPartidaDob(sesion, "DED1A");
				DED2A =obtenerValorPartidaDob(sesion, "DED2A");
				DED3A =obtenerValorPartidaDob(sesion, "DED3A");
				DED4A =obtenerValorPartidaDob(sesion, "DED4A");
				DED5A =obtenerValorPartidaDob(sesion, "DED5A");
				DED6A =obtenerValorPartidaDob(sesion, "DED6A");
				DED7A =obtenerValorPartidaDob(sesion, "DED7A");
				DED8A =obtenerValorPartidaDob(sesion, "DED8A");
				DED9A =obtenerValorPartidaDob(sesion, "DED9A");
				CL1 =obtenerValorPartidaDob(sesion, "CL1");
				CL2 =obtenerValorPartidaDob(sesion, "CL2");
				CL3 =obtenerValorPartidaDob(sesion, "CL3");
				CL31 =obtenerValorPartidaDob(sesion, "CL31");
				CL4 =obtenerValorPartidaDob(sesion, "CL4");
				CL5 =obtenerValorPartidaDob(sesion, "CL5");
				CL6 =obtenerValorPartidaDob(sesion, "CL6");
				CL17 =obtenerValorPartidaDob(sesion, "CL17");
				CL20 =obtenerValorPartidaDob(sesion, "CL20");
				limitaciones =CINTAUT-DED1A-DED2A-DED3A-DED4A-DED5A-DED6A-DED7A-DED8A-DED9A-CL1-CL2-CL3-CL31-CL4-CL5-CL6-CL17-CL20-CL10EAA-CL11EAA;
				CLRDA =limitarI(limitarS(SUMATOTAL, limitaciones), 0);
				CL11P =limitarI(CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7-CLRDA, 0);
				
				escribirAutonomica(sesion, ncodigoccaa, 8, "CL10EAP", CL10EAP);
				escribirAutonomica(sesion, ncodigoccaa, 8, "CL11EAP", CL11EAP);
				escribirAutonomica(sesion, ncodigoccaa, 8, "CL11P", CL11P);
				escribirAutonomica(sesion, ncodigoccaa, 8, "CLRDA", CLRDA);
				calculosTotalesCastillaLeon(sesion);
				calculosTotalesAutonomicas(sesion);
			}
			
			//Hijos
			for(int i=1;i<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++){
				if(funcrentaValidador.isBHijos(sesion, i)){
					// Código de declaración del hijo i-ésimo
					Declarantes Hijo =Declarantes.parseInt(20+i*10);
					sesion=funcrentaValidador.irDeclaracion(sesion, Hijo);
					
					ncodigoccaa =calculaCCAADec(sesion, Hijo);
					CL10EA =obtenerValorPartidaDob(sesion, "CL10EA");
					CL10EAA =obtenerValorPartidaDob(sesion, "CL10EAA");
					CL10EAP =limitarI(CL10EA-CL10EAA, 0);
					CL11EA =obtenerValorPartidaDob(sesion, "CL11EA");
					CL11EAA =obtenerValorPartidaDob(sesion, "CL11EAA");
					CL11EAP =limitarI(CL11EA-CL11EAA, 0);
					CL11 = obtenerValorPartidaDob(sesion, "CL11");
					CL12 = obtenerValorPartidaDob(sesion, "CL12");
					CL13 = obtenerValorPartidaDob(sesion, "CL13");
					CL13B = obtenerValorPartidaDob(sesion, "CL13B");
					CL14 = obtenerValorPartidaDob(sesion, "CL14");
					CL15 = obtenerValorPartidaDob(sesion, "CL15");
					CL16 = obtenerValorPartidaDob(sesion, "CL16");
					CL7 = obtenerValorPartidaDob(sesion, "CL7");
					SUMATOTAL =CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7;
					CINTAUT =obtenerValorPartidaDob(sesion, "CINTAUT");
					DED1A =obtenerValorPartidaDob(sesion, "DED1A");
					DED2A =obtenerValorPartidaDob(sesion, "DED2A");
					DED3A =obtenerValorPartidaDob(sesion, "DED3A");
					DED4A =obtenerValorPartidaDob(sesion, "DED4A");
					DED5A =obtenerValorPartidaDob(sesion, "DED5A");
					DED6A =obtenerValorPartidaDob(sesion, "DED6A");
					DED7A =obtenerValorPartidaDob(sesion, "DED7A");
					DED8A =obtenerValorPartidaDob(sesion, "DED8A");
					DED9A =obtenerValorPartidaDob(sesion, "DED9A");
					CL1 =obtenerValorPartidaDob(sesion, "CL1");
					CL2 =obtenerValorPartidaDob(sesion, "CL2");
					CL3 =obtenerValorPartidaDob(sesion, "CL3");
					CL31 =obtenerValorPartidaDob(sesion, "CL31");
					CL4 =obtenerValorPartidaDob(sesion, "CL4");
					CL5 =obtenerValorPartidaDob(sesion, "CL5");
					CL6 =obtenerValorPartidaDob(sesion, "CL6");
					CL17 =obtenerValorPartidaDob(sesion, "CL17");
					CL20 =obtenerValorPartidaDob(sesion, "CL20");
					limitaciones =CINTAUT-DED1A-DED2A-DED3A-DED4A-DED5A-DED6A-DED7A-DED8A-DED9A-CL1-CL2-CL3-CL31-CL4-CL5-CL6-CL17-CL20-CL10EAA-CL11EAA;
					CLRDA =limitarI(limitarS(SUMATOTAL, limitaciones), 0);
					CL11P =limitarI(CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7-CLRDA, 0);
					
					escribirAutonomica(sesion, ncodigoccaa, 8, "CL10EAP", CL10EAP);
					escribirAutonomica(sesion, ncodigoccaa, 8, "CL11EAP", CL11EAP);
					escribirAutonomica(sesion, ncodigoccaa, 8, "CL11P", CL11P);
					escribirAutonomica(sesion, ncodigoccaa, 8, "CLRDA", CLRDA);
					calculosTotalesCastillaLeon(sesion);
					calculosTotalesAutonomicas(sesion);
					
				}
			}
			
			//UnidadFamiliar
			int caoc =obtenerValorPartidaInt(sesion, "CAOC");
			if(funcrentaValidador.isBConjunta(sesion)){
				sesion=funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
				
				CL10EA =obtenerValorPartidaDob(sesion, "CL10EA");
				CL10EAA =obtenerValorPartidaDob(sesion, "CL10EAA");
				CL10EAP =limitarI(CL10EA-CL10EAA, 0);
				CL11EA =obtenerValorPartidaDob(sesion, "CL11EA");
				CL11EAA =obtenerValorPartidaDob(sesion, "CL11EAA");
				CL11EAP =limitarI(CL11EA-CL11EAA, 0);
				CL11 = obtenerValorPartidaDob(sesion, "CL11");
				CL12 = obtenerValorPartidaDob(sesion, "CL12");
				CL13 = obtenerValorPartidaDob(sesion, "CL13");
				CL13B = obtenerValorPartidaDob(sesion, "CL13B");
				CL14 = obtenerValorPartidaDob(sesion, "CL14");
				CL15 = obtenerValorPartidaDob(sesion, "CL15");
				CL16 = obtenerValorPartidaDob(sesion, "CL16");
				CL7 = obtenerValorPartidaDob(sesion, "CL7");
				SUMATOTAL =CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7;
				CINTAUT =obtenerValorPartidaDob(sesion, "CINTAUT");
				DED1A =obtenerValorPartidaDob(sesion, "DED1A");
				DED2A =obtenerValorPartidaDob(sesion, "DED2A");
				DED3A =obtenerValorPartidaDob(sesion, "DED3A");
				DED4A =obtenerValorPartidaDob(sesion, "DED4A");
				DED5A =obtenerValorPartidaDob(sesion, "DED5A");
				DED6A =obtenerValorPartidaDob(sesion, "DED6A");
				DED7A =obtenerValorPartidaDob(sesion, "DED7A");
				DED8A =obtenerValorPartidaDob(sesion, "DED8A");
				DED9A =obtenerValorPartidaDob(sesion, "DED9A");
				CL1 =obtenerValorPartidaDob(sesion, "CL1");
				CL2 =obtenerValorPartidaDob(sesion, "CL2");
				CL3 =obtenerValorPartidaDob(sesion, "CL3");
				CL31 =obtenerValorPartidaDob(sesion, "CL31");
				CL4 =obtenerValorPartidaDob(sesion, "CL4");
				CL5 =obtenerValorPartidaDob(sesion, "CL5");
				CL6 =obtenerValorPartidaDob(sesion, "CL6");
				CL17 =obtenerValorPartidaDob(sesion, "CL17");
				CL20 =obtenerValorPartidaDob(sesion, "CL20");
				limitaciones =CINTAUT-DED1A-DED2A-DED3A-DED4A-DED5A-DED6A-DED7A-DED8A-DED9A-CL1-CL2-CL3-CL31-CL4-CL5-CL6-CL17-CL20-CL10EAA-CL11EAA;
				CLRDA =limitarI(limitarS(SUMATOTAL, limitaciones), 0);
				CL11P =limitarI(CL11+CL12+CL13+CL13B+CL14+CL15+CL16+CL7-CLRDA, 0);
				
				// The joint declaration is written under caoc instead of a code from
				// calculaCCAADec.
				escribirAutonomica(sesion, caoc, 8, "CL10EAP", CL10EAP);
				escribirAutonomica(sesion, caoc, 8, "CL11EAP", CL11EAP);
				escribirAutonomica(sesion, caoc, 8, "CL11P", CL11P);
				escribirAutonomica(sesion, caoc, 8, "CLRDA", CLRDA);
				calculosTotalesCastillaLeon(sesion);
				calculosTotalesAutonomicas(sesion);

			}
			
			//Volver a la declaración activa
			sesion=funcrentaValidador.irDeclaracion(sesion, nDeclaranteActiva);
			
			// A null bTerminarCalculos throws NullPointerException on unboxing. When it is false,
			// terminarCalculos is skipped and the session stays on the active declaration.
			if(bTerminarCalculos){
				terminarCalculos(sesion, nDeclaranteActiva, caoc, 8);
				// The returned session is not assigned here, unlike the other calls to
				// irDeclaracion.
				funcrentaValidador.irDeclaracion(sesion, nDeclaranteActiva);
			}
			// The only outcome is "true". Failures leave through ExceptionMotor or
			// NumberFormatException, possibly after some declarations have already been written.
			resultado="true";
			return resultado;
		}

	// **************************************************************************************************************
	// Calculos autonomicos a nivel de declaracion

	/** Metodo que vamos a ejecutar de forma externa para totalizar partida
	 * de forma automática.
	 * @param sesion
	 * @return "true"
	 */
	public String calculosTotalesCastillaLeon ( ISesion sesion ) throws ExceptionMotor, NumberFormatException{
		// A missing or empty entry counts as 0. Any other text must parse as a number, or
		// NumberFormatException reaches the caller.
		double partida = 0;
		Declarantes CUAL = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion,CUAL);
		
		partida += obtenerValorPartidaDob(sesion, "CL1");
		partida += obtenerValorPartidaDob(sesion, "CL2");
		partida += obtenerValorPartidaDob(sesion, "CL3");
		partida += obtenerValorPartidaDob(sesion, "CL31");
		partida += obtenerValorPartidaDob(sesion, "CL4");
		partida += obtenerValorPartidaDob(sesion, "CL5");
		partida += obtenerValorPartidaDob(sesion, "CL6");
		partida += obtenerValorPartidaDob(sesion, "CL17");
		partida += obtenerValorPartidaDob(sesion, "CL20");
		partida += obtenerValorPartidaDob(sesion, "CLRDA");
		partida += obtenerValorPartidaDob(sesion, "CL10EAA");
		partida += obtenerValorPartidaDob(sesion, "CL11EAA");
				
		// The sum is written as the text of a double, e.g. "150.0". This must run before
		// calculosTotalesAutonomicas, which reads DEDAUTCL as one of its summands.
		sesion.getOperaciones().establecerPartida("DEDAUTCL",""+partida);
		return "true";
	}

	public String calculosTotalesAutonomicas ( ISesion sesion ) throws ExceptionMotor, NumberFormatException{
		double partida = 0;
		Declarantes CUAL = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion,CUAL);
		
		partida += obtenerValorPartidaDob(sesion, "DEDAUTA");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTAR");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTPA");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTIB");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCAN");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCANT");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCM");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCL");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTCT");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTE");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTGA");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTM");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTMU");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTLR");
		partida += obtenerValorPartidaDob(sesion, "DEDAUTVA");
		
		// SUMADEDAUT is the plain sum of the regional totals, each read as 0 when absent or empty.
		sesion.getOperaciones().establecerPartida("SUMADEDAUT",""+partida);
		return "true";
	}

	
	
// **************************************************************************************************************
	//obtenemos un valor entero.
	private int obtenerValorPartidaInt(ISesion sesion,String partida) throws ExceptionMotor, NumberFormatException{
		int a = 0;
		Declarantes sujeto=funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion,sujeto);

		// Null and "" are read as 0. Any other text must be a valid integer, e.g. "12.5" throws
		// NumberFormatException.
		if(sesion.getOperaciones().obtenerPartidaString(partida) != null 
                && !sesion.getOperaciones().obtenerPartidaString(partida).equals(""))
            a=Integer.parseInt(""+sesion.getOperaciones().obtenerPartidaString(partida));

		return a;
	}
	
	//obtenemos un valor double.
		private double obtenerValorPartidaDob(ISesion sesion,String partida) throws ExceptionMotor, NumberFormatException{
			double a = 0;
			Declarantes sujeto=funcrentaValidador.cualDeclaracion(sesion);
			sesion = funcrentaValidador.irDeclaracion(sesion,sujeto);

			// Null and "" are read as 0. Any other text must parse as a double.
			if(sesion.getOperaciones().obtenerPartidaString(partida) != null 
                    && !sesion.getOperaciones().obtenerPartidaString(partida).equals(""))
                a=Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString(partida));

			return a;
		}
		
		private double porDefectoUnoDob(ISesion sesion,String partida) throws ExceptionMotor, NumberFormatException{
			double a = obtenerValorPartidaDob(sesion,partida);
			// A zero, missing or empty entry becomes 1. Negative values are returned unchanged.
			if (a==0) 
			{a=1;}
			return a;
		}

		private int porDefectoUnoInt(ISesion sesion,String partida) throws ExceptionMotor, NumberFormatException{
			int a = obtenerValorPartidaInt(sesion,partida);
			// A zero, missing or empty entry becomes 1. Negative values are returned unchanged.
			if (a==0) 
			{a=1;}
			return a;
		}
		
	// *************************************************************************************************
	// FIN DEL PROGRAMA DE OBTENER VALOR DE UNA PARTIDA.
	
	// *************************************************************************************************
	// Calculos autonomicos
	
	private void terminarCalculos(ISesion sesion,Declarantes sujeto,int sujetovarias,int contador) throws ExceptionMotor{
		
		CalculosN nK = new CalculosN(sesion);
		CalculosO oK = new CalculosO(sesion);
		CalculosP pK = new CalculosP(sesion);
		
		if(sujeto.equals(Declarantes.Declarante)){
			nK.calculaNSegundaParte(sesion, 1);
			oK.calculaO(sesion, 1);
			pK.calculaP(sesion, 1);
		}
		if(sujeto.equals(Declarantes.Conyuge)){
			nK.calculaNSegundaParte(sesion, 2);
			oK.calculaO(sesion, 2);
			pK.calculaP(sesion, 2);
		}
		// The joint figures (index 0) are computed only on the call where sujetovarias equals
		// contador, after that call's individual figures.
		if(funcrentaValidador.isBConjunta(sesion) && sujetovarias==contador){	
			 nK.calculaNSegundaParte(sesion, 0);
			 oK.calculaO(sesion, 0);
			 pK.calculaP(sesion, 0);
		}		
	}   
	
	private void terminarCalculosConHijos(ISesion sesion,Declarantes sujeto,boolean hijosDirectos,int sujetovarias,int contador) throws ExceptionMotor{
		
		CalculosN nK = new CalculosN(sesion);
		CalculosO oK = new CalculosO(sesion);
		CalculosP pK = new CalculosP(sesion);
		
		// When hijosDirectos is false, nothing is computed for any subject.
		if(hijosDirectos){
			if(sujeto.equals(Declarantes.Declarante)){
				nK.calculaNSegundaParte(sesion, 1);
				oK.calculaO(sesion, 1);
				pK.calculaP(sesion, 1);
			}
			if(sujeto.equals(Declarantes.Conyuge)){
				nK.calculaNSegundaParte(sesion, 2);
				oK.calculaO(sesion, 2);					
				pK.calculaP(sesion, 2);
			}
			for (int hijos_contador = 1; hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); hijos_contador++){
				// Child n matches subject code 20+10n and uses index 2+n for the N, O and P
				// calculations. Declarante is 1, conyuge is 2, the first child is 3, and 0 is the
				// joint declaration.
				if(sujeto.equals(Declarantes.parseInt(20+hijos_contador*10))){ 
					nK.calculaNSegundaParte(sesion, 2+hijos_contador);		//calculamos casillas N para el hijo correspondiente.
					oK.calculaO(sesion, 2+hijos_contador);					// calculamos casillas O para el hijo correspondiente.
					pK.calculaP(sesion, 2+hijos_contador);					// calculamos casillas P para el hijo correspondiente.
				}
			}
			if(funcrentaValidador.isBConjunta(sesion) && sujetovarias==contador){ //En conjunta, solo cuando sujetovarias coincide con contador
				 nK.calculaNSegundaParte(sesion, 0);
				 oK.calculaO(sesion, 0);
				 pK.calculaP(sesion, 0);
			}
		}
	}

	private double limitarS(double numero1, double numero2){
		
		// This is an upper bound and returns the smaller value, e.g. limitarS(500, 300) = 300.
		double resultado = numero1;
		
		if (resultado>numero2){
			resultado = numero2;
		}		
		return resultado;
	}
	
	private double limitarI(double numero1, double numero2){
		
		// This is a lower bound and returns the larger value, e.g. limitarI(-20, 0) = 0.
		double resultado = numero1;
		
		if (resultado < numero2){
			resultado = numero2;
		}
		return resultado;
	}
	
	//Calcula CAC declarante
    private int calculaCCAADec ( ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        int datosComun = 0;

        if (sujeto.equals(Declarantes.Declarante)){
            datosComun = obtenerValorPartidaInt(sesion, "CAC_D");
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            datosComun = obtenerValorPartidaInt(sesion, "CAC_C");
        }
        else {
            long primero;
            for (int hijos_contador = 1 ; 
                 hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); 
                 hijos_contador++){
                if (sujeto.equals(Declarantes.parseInt(20+hijos_contador*10))){
                    // The active DESCENDIENTESRENTAS record is saved, the child's record is read
                    // and the saved one is restored, so the caller stays on the record it was on.
                    // Child n has subject code 20+10n, so child 1 is 30 and child 3 is 50. Any
                    // other subject returns 0.
                    primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijos_contador);
                    datosComun = obtenerValorPartidaInt(sesion, "CACHR");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
                    break;
                }
            }
        }
        return datosComun;
    }

    //Calcula CAC conyuge
    private int calculaCCAACon ( ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        int datosComun = 0;

        // The CAC codes are crossed here: a conyuge gets CAC_D and a declarante gets CAC_C, i.e.
        // the other spouse's value. Any other subject gives 0.
        if (sujeto.equals(Declarantes.Conyuge)){
            datosComun = obtenerValorPartidaInt(sesion, "CAC_D");
        }
        if (sujeto.equals(Declarantes.Declarante)){
            datosComun = obtenerValorPartidaInt(sesion, "CAC_C");
        }
        return datosComun;
    }

    //Devuelve el valor de la partida clavePartida en la declaración
    //del otro cónyuge.
    private double calculaPartidaCon ( ISesion sesion, Declarantes sujeto, String clavePartida )
        throws ExceptionMotor, NumberFormatException{
        double datosComun = 0;
        boolean cambiado = false;

        // This switches to the conyuge's declaration only if one exists. Without a conyuge, a
        // declarante gets 0. Any subject other than the two spouses also gets 0.
        if (sujeto.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesion)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
            cambiado = true;
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
            cambiado = true;
        }
        if (cambiado){
            datosComun = obtenerValorPartidaDob(sesion, clavePartida);
        }
        // se devuelve a la sesion del sujeto
        sesion = funcrentaValidador.irDeclaracion(sesion, sujeto);
        return datosComun;
    }

    //Calcula EDAD declarante
    private int calculaEdadDec (  ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        int datosMinusv = 0;

        if (sujeto.equals(Declarantes.Declarante)){
            datosMinusv = obtenerValorPartidaInt(sesion, "EDADD");
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            datosMinusv = obtenerValorPartidaInt(sesion, "EDADC");
        }
        else {
            long primero;
            for (int hijos_contador = 1 ; 
                 hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); 
                 hijos_contador++)
            {
                if (sujeto.equals(Declarantes.parseInt(20+hijos_contador*10)))
                {
                    // Same save, read and restore of the active child record as in calculaCCAADec.
                    // A subject that matches no child returns 0.
                    primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijos_contador);
                    datosMinusv = obtenerValorPartidaInt(sesion, "EDADHR");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
                    break;
                }
            }
        }
        return datosMinusv;
    }

    //Calcula MIN declarante
    private int calculaMinDec (  ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        int datosMinusv = 0;

        if (sujeto.equals(Declarantes.Declarante)){
            datosMinusv = obtenerValorPartidaInt(sesion, "DPGMIN_D");
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            datosMinusv = obtenerValorPartidaInt(sesion, "DPGMIN_C");
        }
        else {
            long primero;
            for (int hijos_contador = 1 ; 
                 hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); 
                 hijos_contador++)
            {
                if (sujeto.equals(Declarantes.parseInt(20+hijos_contador*10)))
                {
                    // Same save, read and restore of the active child record. An unmatched subject
                    // returns 0.
                    primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijos_contador);
                    datosMinusv = obtenerValorPartidaInt(sesion, "MINUSHR");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
                    break;
                }
            }
        }
        return datosMinusv;
    }

    //Calcula MUJER declarante
    private String calculaMujerDec (  ISesion sesion, Declarantes sujeto )
        throws ExceptionMotor, NumberFormatException{
        String datosMinusv = "";

        if (sujeto.equals(Declarantes.Declarante)){
            datosMinusv = sesion.getOperaciones().obtenerPartidaString("MUJER_D");
        }
        else if (sujeto.equals(Declarantes.Conyuge)){
            datosMinusv = sesion.getOperaciones().obtenerPartidaString("MUJER_C");
        }
        else {
            long primero;
            for (int hijos_contador = 1 ; 
                 hijos_contador <= sesion.getOperaciones().recordCount ("DESCENDIENTESRENTAS"); 
                 hijos_contador++)
            {
                if (sujeto.equals(Declarantes.parseInt(20+hijos_contador*10)))
                {
                    // The active child record is restored after MUJERDLGHR is read. For an
                    // unmatched subject the result stays "".
                    primero = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", hijos_contador);
                    datosMinusv = sesion.getOperaciones().obtenerPartidaString("MUJERDLGHR");
                    sesion.getOperaciones().move("DESCENDIENTESRENTAS", primero);
                }
            }
        }
        return datosMinusv;
    }

    //Rellena la partida autonómica si autcl=valor; si no, la pone a 0.
    private void escribirAutonomica ( ISesion sesion, int autcl, int valor,
                                      String clavePartida, double partida )
            throws ExceptionMotor, NumberFormatException{
        // When the community does not match, the entry is overwritten with "0", so a value left
        // from another community does not remain.
        if (autcl == valor) {
            sesion.getOperaciones().establecerPartida(clavePartida, "" + partida);
        } else {
            sesion.getOperaciones().establecerPartida(clavePartida, "0");
        }
    }

    //Rellena partida, su nif y detecta si la partida es no 0, para poner nif,
    //o 0 para que no ponga nif.
    //Incluye filtro de autcl=valor para hacer el test.
    private void escribirAutonomicaConNIF ( ISesion sesion, int autcl, int valor,
                                            String clavePartida, double partida,
                                            String clavePartidaNIF, String NIF )
            throws ExceptionMotor, NumberFormatException{
        // The NIF is written only for a nonzero amount. Otherwise, and when the community does not
        // match, the NIF entry is cleared to "".
        if (autcl == valor) {
            sesion.getOperaciones().establecerPartida(clavePartida, "" + partida);
            if (partida != 0) {
                sesion.getOperaciones().establecerPartida(clavePartidaNIF, NIF);
            } else {
                sesion.getOperaciones().establecerPartida(clavePartidaNIF, "");
            }
        } else {
            sesion.getOperaciones().establecerPartida(clavePartida, "0");
            sesion.getOperaciones().establecerPartida(clavePartidaNIF, "");
        }
    }
    
    private void escribirAutonomicaConNIFYNONIF ( ISesion sesion, int autcl, 
    		int valor,String clavePartida, double partida,String clavePartidaNIF, 
    		String NIF ,String clavePartidaNONIF,String NONIF)
            throws ExceptionMotor, NumberFormatException{
        // The NIF and NONIF entries follow the same rule: they are filled only for a nonzero
        // amount in the matching community and cleared otherwise.
        if (autcl == valor) {
            sesion.getOperaciones().establecerPartida(clavePartida, "" + partida);
            if (partida != 0) {
                sesion.getOperaciones().establecerPartida(clavePartidaNIF, NIF);
                sesion.getOperaciones().establecerPartida(clavePartidaNONIF, NONIF);
            } else {
                sesion.getOperaciones().establecerPartida(clavePartidaNIF, "");
                sesion.getOperaciones().establecerPartida(clavePartidaNONIF, "");
            }
        } else {
            sesion.getOperaciones().establecerPartida(clavePartida, "0");
            sesion.getOperaciones().establecerPartida(clavePartidaNIF, "");
            sesion.getOperaciones().establecerPartida(clavePartidaNONIF, "");
        }
    }

    //Movimiento correcto en los hijos según cada caso
    private long siguienteRegistro ( ISesion sesion,
                                     long numero1,
                                     long numero2,
                                     String tabla )
            throws ExceptionMotor, NumberFormatException{
        long hijos_contador = numero1;

        // The cursor advances only while numero1 differs from numero2. When they are equal,
        // numero1 is returned and the table is not moved.
        if (hijos_contador != numero2) {
            hijos_contador = sesion.getOperaciones().moveNext(tabla);
        }
        return hijos_contador;
    }

    //Condicion donde se puede crear CA8 para los autonomicos en función
    //de lo que se haya introducido en CA3, CAN y CAN25, y si tiene hijos en su hogar tb
    private boolean condicionCAN8 ( int CA3       , int CAN      , int numhijos,
                                    int contador ){
        // CAN8 is allowed only when CA3 is positive, the household test passes and the flag for
        // this child is not "true". Precondition: sFALLH[contador] must already hold a string,
        // because equals is called on it, and contador must be below Constantes.getChijos().
        // Example: CA3=1, CAN=2000, numhijos=3 gives true if the flag is unset; CAN=1990,
        // numhijos=3 gives false; numhijos=2 or 4 passes whatever CAN is.
        return (CA3 > 0) && ((CAN > 1996 && numhijos != 1)
                                          || (numhijos==2) || (numhijos == 4))
                            && !sFALLH[contador].equals("true");
    }

    //Devuelve CAN15 aplicando lo indicado en cada comunidad (solo ceuta-mel, cyl)
    private double devuelveCAN15 ( String CAN15 ){
        double resultado = 0;

        // "true" in any letter case gives 100, and any other text or null (a descendant without
        // a declaration of its own) gives 0.
        if ("true".equalsIgnoreCase(CAN15))
            resultado = 100;
        return resultado;
    }

    //Suma +1 a la tabla si se cumple condicion
    private int sumaVincu ( String comparar,String condicion ) {
        int suma = 0;

        // The result is 1 for a case-insensitive match and 0 otherwise. condicion must not be
        // null.
        if (condicion.equalsIgnoreCase(comparar)) {
            suma = suma + 1;
        }
        return suma;
    }

    //Importarlas de la escitura particular. Para cyl
    private double calculaPDCL12 ( ISesion sesion, Declarantes sujeto,
                                   String codigo, int bigralh , int biahoh,
                                   String mperfa, String valor1 ) //los 4 ultimos no se usan pero hay q mandarlos
            throws ExceptionMotor, NumberFormatException {
        double partida = 0;
        // This applies only when BIGRALH + BIAHOH - MPERFA is at most 18900, all read from the
        // session rather than from the parameters. Example: 15000 + 4000 - 200 = 18800 qualifies.
        if ((obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") -
             obtenerValorPartidaDob(sesion, "MPERFA")) <= 18900) {
            // For the declarante, A and D give 0.5, B gives 1, and C and E give 0. Unlisted codes
            // and other subjects also give 0.
            if (sujeto.equals(Declarantes.Declarante)) {
                if (codigo.equalsIgnoreCase("A")) {
                    partida = 0.5;
                }
                if (codigo.equalsIgnoreCase("B")) {
                    partida = 1;
                }
                if (codigo.equalsIgnoreCase("D")) {
                    partida = 0.5;
                }
                    if (codigo.equalsIgnoreCase("C") || 
                        codigo.equalsIgnoreCase("E")){
                        partida = 0;
                    }
            }
            // For the conyuge, A and E give 0.5, C gives 1, and B and D give 0.
            if (sujeto.equals(Declarantes.Conyuge)) {
                    if (codigo.equalsIgnoreCase("A")){
                        partida = 0.5;
                    }
                    if (codigo.equalsIgnoreCase("C")) {
                        partida = 1;
                    }
                    if (codigo.equalsIgnoreCase("E")){
                        partida = 0.5;
                    }
                    if (codigo.equalsIgnoreCase("B") || 
                        codigo.equalsIgnoreCase("D")){
                        partida = 0;
                    }
            }
        }
        return partida;
    }

    // ahora igual pero con escitura pública
    private double calculaPDFCL12 ( ISesion sesion, Declarantes sujeto,
                                    String codigo, int bigralh, int biahoh,
                                    String mperfa, String valor1) //los 4 ultimos no se usan pero hay q mandarlos
            throws ExceptionMotor, NumberFormatException {
        double partida = 0;
        // The same income limit and the same code table as calculaPDCL12 apply here.
        if ((obtenerValorPartidaDob(sesion, "BIGRALH") + obtenerValorPartidaDob(sesion, "BIAHOH") -
             obtenerValorPartidaDob(sesion, "MPERFA")) <= 18900) {
            if (sujeto.equals(Declarantes.Declarante)) {
                if (codigo.equalsIgnoreCase("A")){
                    partida = 0.5;
                }
                if (codigo.equalsIgnoreCase("B")) {
                    partida = 1;
                }
                if (codigo.equalsIgnoreCase("D")){
                    partida = 0.5;
                }
                    if (codigo.equalsIgnoreCase("C") || 
                        codigo.equalsIgnoreCase("E")){
                        partida = 0;
                    }
            }
            if (sujeto.equals(Declarantes.Conyuge)) {
                    if (codigo.equalsIgnoreCase("A")){
                        partida = 0.5;
                    }
                   if (codigo.equalsIgnoreCase("C")){
                        partida = 1;
                    }
                    if (codigo.equalsIgnoreCase("E")){
                        partida = 0.5;
                    }
                    if (codigo.equalsIgnoreCase("B") || 
                        codigo.equalsIgnoreCase("D")){
                        partida = 0;
                    }
            }
        }
        return partida;
    }


	/*
	 * Holds per-person sums of activity fields, filled by calcularValoresActEco and rounded to two
	 * decimals. The suffix D is for the declarant, C for the spouse, and H for one array slot per
	 * child.
	 */
	  
	  /**  Calcula valores de las actividades económicas  */
	  public void calcularValoresActEco(ISesion sesion)
	    throws ExceptionMotor, NumberFormatException
	  {

	    // Every table below is walked the same way. Save the active key, add the fields over all
	    // records, round the total once, then move back to the saved key so the caller's cursor
	    // position is kept. Rounding is applied to the sum, not to each record.
	    ISesion sesionDecl = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
	    this.dE1INGRESOD = 0.0;
	    this.dE1SUMAD = 0.0;
	    long claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
	    long registro = sesionDecl.getOperaciones().moveFirst("E1REGESTDIR");
	    long numRegistros = sesionDecl.getOperaciones().recordCount("E1REGESTDIR");
	    // The loop stops when siguienteRegistro returns the record it was given. If moveFirst
	    // returns 0, the body never runs and the totals stay 0.0.
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E1REGESTDIR")) {
	      anterior = registro;
	      this.dE1INGRESOD += obtenerValorPartidaDob(sesionDecl, "E1INGRESO");
	      this.dE1SUMAD += obtenerValorPartidaDob(sesionDecl, "E1SUMA");
	    }
	    this.dE1INGRESOD = redondea(this.dE1INGRESOD, 2);
	    this.dE1SUMAD = redondea(this.dE1SUMAD, 2);
	    sesionDecl.getOperaciones().move("E1REGESTDIR", claveActiva);
	    this.dE4AAD = 0.0;
	    this.dE4ACD = 0.0;
	    this.dE4AKD = 0.0;
	    claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
	    registro = sesionDecl.getOperaciones().moveFirst("E2REGESTOBJ");
	    numRegistros = sesionDecl.getOperaciones().recordCount("E2REGESTOBJ");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E2REGESTOBJ")) {
	      anterior = registro;
	      this.dE4AAD += obtenerValorPartidaDob(sesionDecl, "E4AA");
	      this.dE4ACD += obtenerValorPartidaDob(sesionDecl, "E4AC");
	      this.dE4AKD += obtenerValorPartidaDob(sesionDecl, "E4AK");
	    }
	    this.dE4AAD = redondea(this.dE4AAD, 2);
	    this.dE4ACD = redondea(this.dE4ACD, 2);
	    this.dE4AKD = redondea(this.dE4AKD, 2);
	    sesionDecl.getOperaciones().move("E2REGESTOBJ", claveActiva);
	    this.dE5IID = 0.0;
	    this.dE5ABD = 0.0;
	    claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
	    registro = sesionDecl.getOperaciones().moveFirst("E3REGESTAGR");
	    numRegistros = sesionDecl.getOperaciones().recordCount("E3REGESTAGR");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E3REGESTAGR")) {
	      anterior = registro;
	      this.dE5IID += obtenerValorPartidaDob(sesionDecl, "E5II");
	      this.dE5ABD += obtenerValorPartidaDob(sesionDecl, "E5AB");
	    }
	    this.dE5IID = redondea(this.dE5IID, 2);
	    this.dE5ABD = redondea(this.dE5ABD, 2);
	    sesionDecl.getOperaciones().move("E3REGESTAGR", claveActiva);
	    this.dF1EHD = 0.0;
	    this.bExisteF1D = false;
	    
	    claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("FREATRENTAS");
	    registro = sesionDecl.getOperaciones().moveFirst("FREATRENTAS");
	    numRegistros = sesionDecl.getOperaciones().recordCount("FREATRENTAS");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "FREATRENTAS")) {
	      anterior = registro;
	      this.dF1EHD += obtenerValorPartidaDob(sesionDecl, "F1EH");
	      // The flag is set whenever the running total is nonzero after a record. It can stay true
	      // even when later records bring the final sum back to 0.0, for example 100 then -100.
	      if (this.dF1EHD != 0.0) {
	        bExisteF1D = true;
	      }
	    }
	    this.dF1EHD = redondea(this.dF1EHD, 2);
	    sesionDecl.getOperaciones().move("FREATRENTAS", claveActiva);
	    
	    // Spouse totals are cleared before the check so that they read 0.0 and false when there is
	    // no spouse.
	    this.dE1INGRESOC = 0.0;
	    this.dE1SUMAC = 0.0;
	    this.dE4AAC = 0.0;
	    this.dE4ACC = 0.0;
	    this.dE4AKC = 0.0;
	    this.dE5IIC = 0.0;
	    this.dE5ABC = 0.0;
	    this.dF1EHC = 0.0;
	    this.bExisteF1C = false;
	    if (funcrentaValidador.isBConyuge(sesionDecl))
	    {

	      sesionDecl = funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.Conyuge);
	      
	      claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
	      registro = sesionDecl.getOperaciones().moveFirst("E1REGESTDIR");
	      numRegistros = sesionDecl.getOperaciones().recordCount("E1REGESTDIR");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E1REGESTDIR")) {
	        anterior = registro;
	        this.dE1INGRESOC += obtenerValorPartidaDob(sesionDecl, "E1INGRESO");
	        this.dE1SUMAC += obtenerValorPartidaDob(sesionDecl, "E1SUMA");
	      }
	      this.dE1INGRESOC = redondea(this.dE1INGRESOC, 2);
	      this.dE1SUMAC = redondea(this.dE1SUMAC, 2);
	      sesionDecl.getOperaciones().move("E1REGESTDIR", claveActiva);
	      
	      claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
	      registro = sesionDecl.getOperaciones().moveFirst("E2REGESTOBJ");
	      numRegistros = sesionDecl.getOperaciones().recordCount("E2REGESTOBJ");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E2REGESTOBJ")) {
	        anterior = registro;
	        this.dE4AAC += obtenerValorPartidaDob(sesionDecl, "E4AA");
	        this.dE4ACC += obtenerValorPartidaDob(sesionDecl, "E4AC");
	        this.dE4AKC += obtenerValorPartidaDob(sesionDecl, "E4AK");
	      }
	      this.dE4AAC = redondea(this.dE4AAC, 2);
	      this.dE4ACC = redondea(this.dE4ACC, 2);
	      this.dE4AKC = redondea(this.dE4AKC, 2);
	      sesionDecl.getOperaciones().move("E2REGESTOBJ", claveActiva);
	      
	      claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
	      registro = sesionDecl.getOperaciones().moveFirst("E3REGESTAGR");
	      numRegistros = sesionDecl.getOperaciones().recordCount("E3REGESTAGR");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E3REGESTAGR")) {
	        anterior = registro;
	        this.dE5IIC += obtenerValorPartidaDob(sesionDecl, "E5II");
	        this.dE5ABC += obtenerValorPartidaDob(sesionDecl, "E5AB");
	      }
	      this.dE5IIC = redondea(this.dE5IIC, 2);
	      this.dE5ABC = redondea(this.dE5ABC, 2);
	      sesionDecl.getOperaciones().move("E3REGESTAGR", claveActiva);
	      
	      claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("FREATRENTAS");
	      registro = sesionDecl.getOperaciones().moveFirst("FREATRENTAS");
	      numRegistros = sesionDecl.getOperaciones().recordCount("FREATRENTAS");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "FREATRENTAS")) {
	        anterior = registro;
	        this.dF1EHC += obtenerValorPartidaDob(sesionDecl, "F1EH");
	        if (this.dF1EHC != 0.0) {
	          bExisteF1C = true;
	        }
	      }
	      this.dF1EHC = redondea(this.dF1EHC, 2);
	      sesionDecl.getOperaciones().move("FREATRENTAS", claveActiva);
	    }
	    
	    // The count comes from whichever declaration sesionDecl points at now, which is the
	    // spouse's when one exists.
	    int numDescendientes = (int)sesionDecl.getOperaciones().recordCount("DESCENDIENTESRENTAS");
	    
	    dE1INGRESOH = new double[numDescendientes];
	    dE1SUMAH = new double[numDescendientes];
	    
	    dE4AAH = new double[numDescendientes];
	    dE4ACH = new double[numDescendientes];
	    dE4AKH = new double[numDescendientes];
	    
	    dE5IIH = new double[numDescendientes];
	    dE5ABH = new double[numDescendientes];
	    
	    dF1EHH = new double[numDescendientes];
	    bExisteF1H = new boolean[numDescendientes];
	 
	    // hijo - 1 indexes arrays sized from numDescendientes, so the bound must not exceed that
	    // size. recordCount is re-read on every pass from sesionDecl, which the body switches to
	    // the child's declaration.
	    for (int hijo = 1; hijo <= sesionDecl.getOperaciones().recordCount("DESCENDIENTESRENTAS"); hijo++) {
	      if (funcrentaValidador.isBHijos(sesionDecl, hijo))
	      {

	        // Las declaraciones de los hijos se identifican como 30, 40, 50...
	        sesionDecl = funcrentaValidador.irDeclaracion(sesionDecl, Declarantes.parseInt(20 + hijo * 10));
	        
	        claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E1REGESTDIR");
	        registro = sesionDecl.getOperaciones().moveFirst("E1REGESTDIR");
	        numRegistros = sesionDecl.getOperaciones().recordCount("E1REGESTDIR");
	        for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E1REGESTDIR")) {
	          anterior = registro;
	          this.dE1INGRESOH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E1INGRESO");
	          this.dE1SUMAH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E1SUMA");
	        }
	        this.dE1INGRESOH[(hijo - 1)] = redondea(this.dE1INGRESOH[(hijo - 1)], 2);
	        this.dE1SUMAH[(hijo - 1)] = redondea(this.dE1SUMAH[(hijo - 1)], 2);
	        sesionDecl.getOperaciones().move("E1REGESTDIR", claveActiva);
	        
	        claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E2REGESTOBJ");
	        registro = sesionDecl.getOperaciones().moveFirst("E2REGESTOBJ");
	        numRegistros = sesionDecl.getOperaciones().recordCount("E2REGESTOBJ");
	        for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E2REGESTOBJ")) {
	          anterior = registro;
	          this.dE4AAH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E4AA");
	          this.dE4ACH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E4AC");
	          this.dE4AKH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E4AK");
	        }
	        this.dE4AAH[(hijo - 1)] = redondea(this.dE4AAH[(hijo - 1)], 2);
	        this.dE4ACH[(hijo - 1)] = redondea(this.dE4ACH[(hijo - 1)], 2);
	        this.dE4AKH[(hijo - 1)] = redondea(this.dE4AKH[(hijo - 1)], 2);
	        sesionDecl.getOperaciones().move("E2REGESTOBJ", claveActiva);
	        
	        claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("E3REGESTAGR");
	        registro = sesionDecl.getOperaciones().moveFirst("E3REGESTAGR");
	        numRegistros = sesionDecl.getOperaciones().recordCount("E3REGESTAGR");
	        for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "E3REGESTAGR")) {
	          anterior = registro;
	          this.dE5IIH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E5II");
	          this.dE5ABH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "E5AB");
	        }
	        this.dE5IIH[(hijo - 1)] = redondea(this.dE5IIH[(hijo - 1)], 2);
	        this.dE5ABH[(hijo - 1)] = redondea(this.dE5ABH[(hijo - 1)], 2);
	        sesionDecl.getOperaciones().move("E3REGESTAGR", claveActiva);
	        
	        claveActiva = sesionDecl.getOperaciones().obtenerClaveActiva("FREATRENTAS");
	        registro = sesionDecl.getOperaciones().moveFirst("FREATRENTAS");
	        numRegistros = sesionDecl.getOperaciones().recordCount("FREATRENTAS");
	        for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesionDecl, registro, numRegistros, "FREATRENTAS")) {
	          anterior = registro;
	          this.dF1EHH[(hijo - 1)] += obtenerValorPartidaDob(sesionDecl, "F1EH");
	          if (this.dF1EHH[(hijo - 1)] != 0.0) {
	            bExisteF1H[(hijo - 1)] = true;
	          }
	        }
	        this.dF1EHH[(hijo - 1)] = redondea(this.dF1EHH[(hijo - 1)], 2);
	        sesionDecl.getOperaciones().move("FREATRENTAS", claveActiva);
	      }
	    }
	  }
	  /** Fechas de nacimiento de los hijos, o de adopción cuando la hay  */
	  public String[] fMULTICL13(ISesion sesion)
	    throws ExceptionMotor, NumberFormatException
	  {
	    // Entries come first from DESCENDIENTESRENTAS records that pass isBHijos. Then come
	    // DESCENDIENTES records whose birth date is neither empty nor "0", in that order. Index i
	    // therefore matches the same child in condicionesCL13. At most Constantes.getChijos()
	    // entries are kept.
	    int numFechas = 0;
	    String[] fechasNacimiento = new String[Constantes.getChijos()];
	    String[] fechasAdopcion = new String[Constantes.getChijos()];
	    
	    long claveActiva = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
	    for (int indice = 1; indice <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); indice++) {
	      if (funcrentaValidador.isBHijos(sesion, indice)) {
	        // The record is reached by position: indice is passed as the key to move.
	        sesion.getOperaciones().move("DESCENDIENTESRENTAS", indice);
	        fechasNacimiento[numFechas] = sesion.getOperaciones().obtenerPartidaString("FNACHR");
	        fechasAdopcion[numFechas] = sesion.getOperaciones().obtenerPartidaString("FADOPDLGHR");
	        numFechas++;
	        if (numFechas == Constantes.getChijos()) {
	          break;
	        }
	      }
	    }
	    // Only the DESCENDIENTESRENTAS cursor is restored. The DESCENDIENTES walk below starts
	    // from moveFirst.
	    sesion.getOperaciones().move("DESCENDIENTESRENTAS", claveActiva);
	    // The second table is read only while the cap has not been reached, and its loop breaks as
	    // soon as the cap is hit.
	    if (numFechas < Constantes.getChijos()) {
	      long registro = sesion.getOperaciones().moveFirst("DESCENDIENTES");
	      long numRegistros = sesion.getOperaciones().recordCount("DESCENDIENTES");
	      for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesion, registro, numRegistros, "DESCENDIENTES")) {
	        anterior = registro;
	        fechasNacimiento[numFechas] = sesion.getOperaciones().obtenerPartidaString("FNAC");
	        if ((fechasNacimiento[numFechas] != null) && (!fechasNacimiento[numFechas].equalsIgnoreCase("")) && (!fechasNacimiento[numFechas].equalsIgnoreCase("0"))) {
	          fechasAdopcion[numFechas] = sesion.getOperaciones().obtenerPartidaString("FADOPDLG");
	          numFechas++;
	          if (numFechas == Constantes.getChijos()) {
	            break;
	          }
	        }
	      }
	    }
	    // The result has exactly numFechas slots. A nonempty adoption date takes the place of the
	    // birth date.
	    String[] fechas = new String[numFechas];
	    for (int indice = 0; indice < numFechas; indice++) {
	      if ((fechasAdopcion[indice] != null) && (!"".equalsIgnoreCase(fechasAdopcion[indice]))) {
	        fechas[indice] = fechasAdopcion[indice];
	      } else {
	        fechas[indice] = fechasNacimiento[indice];
	      }
	    }
	    return fechas;
	  }
	  /** para saber las condiciones natalicio para las fechas 2013 o 2014  */
	  public boolean[] condicionesCL13(ISesion sesion)
	    throws ExceptionMotor, NumberFormatException
	  {
	    // Children are gathered in the same order as fMULTICL13 but without its
	    // Constantes.getChijos() cap. The combined count from both tables must stay within that
	    // array size.
	    Object objeto = null;
	    
	    Declarantes declarante = funcrentaValidador.cualDeclaracion(sesion);
	    int numHijos = 0;
	    String[] vinculos = new String[Constantes.getChijos()];
	    String[] otros = new String[Constantes.getChijos()];
	    String[] r8000 = new String[Constantes.getChijos()];
	    String[] devoluciones = new String[Constantes.getChijos()];
	    
	    long claveActiva = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
	    for (int indice = 1; indice <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); indice++) {
	      if (funcrentaValidador.isBHijos(sesion, indice)) {
	        sesion.getOperaciones().move("DESCENDIENTESRENTAS", indice);
	        vinculos[numHijos] = sesion.getOperaciones().obtenerPartidaString("VINCUHR");
	        otros[numHijos] = sesion.getOperaciones().obtenerPartidaString("OTRSHR");
	        r8000[numHijos] = sesion.getOperaciones().obtenerPartidaString("R8000HR");
	        devoluciones[numHijos] = sesion.getOperaciones().obtenerPartidaString("DEVOLHR");
	        numHijos++;
	      }
	    }
	    sesion.getOperaciones().move("DESCENDIENTESRENTAS", claveActiva);
	    long registro = sesion.getOperaciones().moveFirst("DESCENDIENTES");
	    long numRegistros = sesion.getOperaciones().recordCount("DESCENDIENTES");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesion, registro, numRegistros, "DESCENDIENTES")) {
	      anterior = registro;
	      String fechaNacimiento = sesion.getOperaciones().obtenerPartidaString("FNAC");
	      if ((fechaNacimiento != null) && (!fechaNacimiento.equalsIgnoreCase("")) && (!fechaNacimiento.equalsIgnoreCase("0"))) {
	        vinculos[numHijos] = sesion.getOperaciones().obtenerPartidaString("VINCU");
	        otros[numHijos] = sesion.getOperaciones().obtenerPartidaString("OTRS");
	        // These records carry no such fields, so both are set to "false" and never block the
	        // condition below.
	        r8000[numHijos] = "false";
	        devoluciones[numHijos] = "false";
	        numHijos++;
	      }
	    }
	    String[] fechas = fMULTICL13(sesion);
	    boolean[] condiciones = new boolean[numHijos];
	    for (int indice = 0; indice < numHijos; indice++)
	    {
	      condiciones[indice] = false;
	      // The year is cut from the date using the configured positions. A non-numeric slice
	      // throws NumberFormatException.
	      int anyo = Integer.parseInt(fechas[indice].substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo()));
	      int otrosValor = 0;
	      if ((otros[indice] != null) && (!otros[indice].equals("")))
	      {
	        // OTRS must be numeric or empty, otherwise NumberFormatException is thrown. The value
	        // 1 excludes the child.
	        otrosValor = Integer.parseInt(otros[indice]);
	      }
	      // A child qualifies when both flags read "false" in any case, otros is not 1, and the
	      // year is 2013 or 2014. The link code must also fit the declaration: A, B or D for the
	      // declarant, A, C or E for the spouse, and any code for the family unit.
	      if ((r8000[indice].equalsIgnoreCase("false")) && (devoluciones[indice].equalsIgnoreCase("false")) && (otrosValor != 1) && ((anyo == 2013) || (anyo == 2014)) && ( ((declarante.equals(Declarantes.Declarante)) && ((vinculos[indice].equalsIgnoreCase("A")) || (vinculos[indice].equalsIgnoreCase("B")) || (vinculos[indice].equalsIgnoreCase("D")))) || ((declarante.equals(Declarantes.Conyuge)) && ((vinculos[indice].equalsIgnoreCase("A")) || (vinculos[indice].equalsIgnoreCase("C")) || (vinculos[indice].equalsIgnoreCase("E")))) || (declarante.equals(Declarantes.UnidadFamiliar))))
	      {
	        condiciones[indice] = true;
	      }
	      else
	      {
	        condiciones[indice] = false;
	      }
	    }
	    return condiciones;
	  }
	  /** para saber el total de hijos  */
	  private int numeroHijos(ISesion sesion)
	    throws ExceptionMotor
	  {
	    // Counts the same children as fMULTICL13 but without its cap. Callers use this count to
	    // index fechas and condiciones.
	    int total = 0;
	    for (int indice = 1; indice <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); indice++) {
	      if (funcrentaValidador.isBHijos(sesion, indice)) {
	        total++;
	      }
	    }
	    long registro = sesion.getOperaciones().moveFirst("DESCENDIENTES");
	    long numRegistros = sesion.getOperaciones().recordCount("DESCENDIENTES");
	    for (long anterior = 0L; anterior != registro; registro = siguienteRegistro(sesion, registro, numRegistros, "DESCENDIENTES")) {
	      anterior = registro;
	      String fechaNacimiento = sesion.getOperaciones().obtenerPartidaString("FNAC");
	      if ((fechaNacimiento != null) && (!fechaNacimiento.equalsIgnoreCase("")) && (!fechaNacimiento.equalsIgnoreCase("0"))) {
	        total++;
	      }
	    }
	    return total;
	  }
	  /** Fecha más temprana de 2014 entre los hijos que cumplen las condiciones; vacía si no hay ninguno  */
	  public String fMULTIFRCL13(ISesion sesion, boolean[] condiciones)
	    throws ExceptionMotor, NumberFormatException
	  {
	    int numHijos = numeroHijos(sesion);
	    String resultado = "";
	    // The seed is only replaced by a date that comparaFechas puts before it. A qualifying
	    // child dated exactly on the seed still makes the seed the result. The result stays empty
	    // only when no 2014 child meets the conditions.
	    String fechaMinima = "31122014";
	    String[] fechas = fMULTICL13(sesion);
	    for (int indice = 0; indice < numHijos; indice++) {
	      // condiciones must have at least numeroHijos entries, as condicionesCL13 builds them for
	      // the same session.
	      if ((Integer.parseInt(fechas[indice].substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo())) == 2014) && condiciones[indice])
	      {
	        if (funcrentaValidador.comparaFechas(fechas[indice], fechaMinima) == -1) {
	          fechaMinima = fechas[indice];
	        }
	        resultado = fechaMinima;
	      }
	    }
	    return resultado;
	  }
	  /**  Fecha más temprana de 2013, posterior a la fecha dada con el año terminado en 1, entre los hijos que cumplen las condiciones */
	  public String fMULTIRF11CL13(ISesion sesion, boolean[] condiciones, String[] fechas, String fechaReferencia)
	    throws ExceptionMotor, NumberFormatException
	  {
	    int numHijos = numeroHijos(sesion);
	    String resultado = "";
	    String auxiliar = "";
	    // An empty reference returns an empty string without reading any date.
	    if (!"".equalsIgnoreCase(fechaReferencia))
	    {
	      // The last character of the reference is replaced by 1, so "15032014" gives a start of
	      // "15032011".
	      String fechaInicio = fechaReferencia.substring(0, fechaReferencia.length() - 1) + "1";
	      String fechaMinima = "31122013";
	      for (int indice = 0; indice < numHijos; indice++) {
	        if ((Integer.parseInt(fechas[indice].substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo())) == 2013) && condiciones[indice])
	        {
	          // Only dates after fechaInicio and before 31122013, as comparaFechas orders them,
	          // replace the minimum.
	          if ((funcrentaValidador.comparaFechas(fechas[indice], fechaInicio) == 1) && (funcrentaValidador.comparaFechas(fechas[indice], fechaMinima) == -1)) {
	            fechaMinima = fechas[indice];
	          }
	          // resultado is set for every qualifying 2013 child, even one outside the window. So
	          // the result can be 31122013 when such a child exists but no date falls inside the
	          // window.
	          resultado = fechaMinima;
	        }
	      }
	    }
	    return resultado;
	  }
	  /** Cuenta los hijos de 2013 que cumplen las condiciones con fecha posterior a la fecha dada con el año terminado en 1 */
	  public int hijosCond2013(ISesion sesion, boolean[] condiciones, String[] fechas, String fechaReferencia)
	    throws ExceptionMotor, NumberFormatException
	  {
	    int numHijos = numeroHijos(sesion);
	    String auxiliar = "";
	    int contador = 0;
	    if (!"".equalsIgnoreCase(fechaReferencia))
	    {
	      String fechaInicio = fechaReferencia.substring(0, fechaReferencia.length() - 1) + "1";
	      for (int indice = 0; indice < numHijos; indice++) {
	        // The comparison is strict, so a date equal to fechaInicio is not counted. An empty
	        // reference gives 0.
	        if ((Integer.parseInt(fechas[indice].substring(Constantes.getCposinianyo(), Constantes.getCposfinanyo())) == 2013) && condiciones[indice] && (funcrentaValidador.comparaFechas(fechas[indice], fechaInicio) == 1)) {
	          contador++;
	        }
	      }
	    }
	    return contador;
	  }

}
