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
}
