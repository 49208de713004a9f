/*
 * Computes the MPER, MDES, MASC and MDIS amounts and their totals for one declaration or for the
 * family unit, and writes each one as a partida through the IMotor, with an AU variant beside
 * each. The order of calls is inicializaValores, then calculosPrevios, then calculaLInd or
 * calculaLConj. calculosPrevios fills parallel per-child tables (the D, C and O arrays, indexed by
 * iD, iC and iO) and calls calculaRentasHijo for children 1 and 2 to set calculoRentas.
 * calculaLInd reads the D or C tables and calculaLConj reads the O tables. Selecting a declaration
 * replaces the im field, so each read and write goes to the declaration selected last.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosL {
	/**
	 * Filled by calculosPrevios from the declarant's declaration. A minus value of 1, 2 or 3 maps
	 * to 2316, 4632 or 9354 through calculaDISCT, and any other value adds 0.
	 */
	private int edadD, edadC, edadH1, edadH2;
    private int minusD, minusC, minusH1, minusH2;
    /**
     * calculaLInd passes ccaaD, ccaaC, ccaaH1 or ccaaH2 as the second argument of calculaMDESInd
     * for MDESAU, and calculaLConj passes ccaaO to calculaMDESTOT. That value reaches the amount
     * tables as meses or mesNatural, and only 12 changes the third and later rank amounts.
     */
    private int ccaaD, ccaaC, ccaaH1, ccaaH2, ccaaO;
    /**
     * Each table has 12 slots, one per stored child. Slot k refers to the same child in every D, C
     * and O table, because guardarDatosHijo writes all three and advances iD, iC and iO together.
     * The D tables feed calculaLInd(1), the C tables calculaLInd(2) and the O tables calculaLConj.
     */
    private String sVincuD[] = new String[12];
    private String sVincuC[] = new String[12];
    private String sVincuO[] = new String[12];
    private int edadHD[] = new int[12];
    private int edadHC[] = new int[12];
    private int edadHO[] = new int[12];
    private String sMinuD[] = new String[12];
    private String sMinuC[] = new String[12];
    private String sMinuO[] = new String[12];
    /**
     * These hold "false" unless guardarDatosHijo read R8000 or DEVOL for children 1 and 2. Every
     * test compares them with "false" ignoring case, so any other text, such as "true", excludes
     * the slot from those amounts.
     */
    private String sRSUPD[] = new String[12];
    private String sRSUPC[] = new String[12];
    private String sRSUPO[] = new String[12];
    private String sDECOMD[] = new String[12];
    private String sDECOMC[] = new String[12];
    private String sDECOMO[] = new String[12];
    private String sFALLHD[] = new String[12];
    private String sFALLHC[] = new String[12];
    private String sFALLHO[] = new String[12];
    private String sOTRSUO[] = new String[12];
    private int anyoADopD[] = new int[12];
    private int anyoADopC[] = new int[12];
    private int anyoADopO[] = new int[12];
    /**
     * A 1 marks a child whose summed rentas in calculaRentasHijo exceeded 1800. Only slots 0 and 1
     * are ever written; every other slot keeps the 0 from inicializaValores.
     */
    private int calculoRentas[] = new int[12];
    /**
     * Counts of stored children. The three counters are always equal because they are incremented
     * together, and each one is the size used for the working arrays of its tables.
     */
    private int iD, iC, iO;
    /**
     * Reassigned by nearly every method through funcrenta.irDeclaracion, so its value depends on
     * the last declaration selected rather than on the motor given to the constructor.
     */
    IMotor im;
	CalculosRenta cr;
	FuncionesRenta funcrenta;

	public CalculosL(IMotor motor){
		this.im = motor;

		// cr is used only for cr.redondea(x, 2) when amounts are halved or divided.
		this.cr = new CalculosRenta(this.im);

		// The cast throws ClassCastException if the motor returns an object that is not a
		// FuncionesRenta.
		this.funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
	}



	/**
	 * Must run before calculosPrevios. Zeroing the counters makes the next children start at slot
	 * 0, and the "false" flags let unfilled slots pass the "false" comparisons instead of the
	 * tests failing on empty text.
	 */
	public void inicializaValores(){
		this.iD = 0;
		this.iC = 0;
		this.iO = 0;
		
		for(int i=0; i<12; i++){
			this.sVincuD[i]="";
			this.sVincuC[i]="";
			this.sVincuO[i]="";
			this.edadHD[i]=0;
			this.edadHC[i]=0;
			this.edadHO[i]=0;
			this.sMinuD[i]="";
			this.sMinuC[i]="";
			this.sMinuO[i]="";
			this.sRSUPD[i]="false";
			this.sRSUPC[i]="false";
			this.sRSUPO[i]="false";
			this.sDECOMD[i]="false";
			this.sDECOMC[i]="false";
			this.sDECOMO[i]="false";
			this.sFALLHD[i]="";
			this.sFALLHC[i]="";
			this.sFALLHO[i]="";
			this.sOTRSUO[i]="";
			this.anyoADopD[i]=0;
			this.anyoADopC[i]=0;
			this.anyoADopO[i]=0;
			this.calculoRentas[i]=0;
		}		
	}
	
    /**
     * Totals one child's income partidas, writes RENTAS_H1 or RENTAS_H2 into that child's
     * declaration and sets calculoRentas[0] or [1]. hijo 3 selects Hijo1 and hijo 4 selects Hijo2.
     * Any other value reads from the active declaration and writes nothing. The declaration active
     * on entry is selected again at the end.
     */
    public void calculaRentasHijo(int hijo)  {
		Declarantes d = null;
		// If the lookup throws, the exception is logged, d stays null and null is passed to
		// irDeclaracion.
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
    	this.im = funcrenta.irDeclaracion(d);

    	if(hijo==3){
    		this.im = funcrenta.irDeclaracion(Declarantes.Hijo1);
    	} else if(hijo==4){
    		this.im = funcrenta.irDeclaracion(Declarantes.Hijo2);
    	}

    	double T015, B1RN, B1RED, B2RN, IRIM, C, T131, E4AL, E5AK, F1EA, F1ED, F1EE, F1EH, T245, T255, T265, T275, SUMAGG, SUMAPG, SUMAGA, SUMAPA, rentasdeltotal;
        long posAnterior;
        long posActual;
        long codigo;
        long id;
        long count;

        T015 = obtenerValorPartida("T015");
        B1RN = obtenerValorPartida("B1RN");
        B1RED = obtenerValorPartida("B1RED");
        B2RN = obtenerValorPartida("B2RN");
        IRIM = obtenerValorPartida("IRIM");
        C = 0.0;
        posAnterior = 0;

        // The active keys of both tables are saved before the INMUEBLES walk so that the move
        // calls afterwards restore the records that callers had selected.
        codigo = this.im.obtenerClaveActiva("E1REGESTDIR/DATO");
        id = this.im.obtenerClaveActiva("INMUEBLES/DATO");

        posActual = this.im.moveFirst("INMUEBLES/DATO");
        count = this.im.recordCount("INMUEBLES/DATO");

        // Walks every INMUEBLES record, assuming positions run from 1 to count. With count 2:
        // moveFirst gives 1, record 1 is added, moveNext gives 2, record 2 is added, no further
        // move happens, and the loop ends because posAnterior equals posActual. If moveFirst
        // returns 0, the body never runs.
        while (posAnterior != posActual) {
            double CRMC = obtenerValorPartida("C_RMC");

            double _Y = obtenerValorPartida("C_RN");
            double _C_REDARR = obtenerValorPartida("C_REDARR");
            double _C_REDIRR = obtenerValorPartida("C_REDIRR");
            // Example: C_RN 600, C_REDARR 200 and C_REDIRR 0 give 400.
            double _calculoY = _Y - _C_REDARR - _C_REDIRR;

            // When C_RMC is positive and exceeds the reduced figure, C_RMC is added instead of
            // C_RN. With C_RMC 500 and a reduced figure of 400, C grows by 500. With C_RMC 0, C_RN
            // (600 in the example) is added.
            if (CRMC > 0 && _calculoY < CRMC)
            {
                C = C + CRMC;
            }
            else
            {
                C= C + _Y;
            }

            posAnterior = posActual;
            // Once the last position is reached, no further move is made, and the next loop test
            // ends the walk.
            if (posActual != count) {
                posActual=this.im.moveNext("INMUEBLES/DATO");
            }
        }
        this.im.move("INMUEBLES/DATO",id);
        this.im.move("E1REGESTDIR/DATO",codigo);

 	    // Each of these sums is taken from funcrenta.sumaPartidas, given the partida name and the
 	    // table path.
 	    T131 = funcrenta.sumaPartidas(new Object[]	{"T131","E1REGESTDIR/DATO"});

 	    E4AL = funcrenta.sumaPartidas(new Object[]	{"E4AL","E2REGESTOBJ/DATO"});

 	    E5AK = funcrenta.sumaPartidas(new Object[]{"E5AK","E3REGESTAGR/DATO"});

 	    F1EA = funcrenta.sumaPartidas(new Object[]{"F1EA","FREATRENTAS/DATO"});
 	    F1ED = funcrenta.sumaPartidas(new Object[]{"F1ED","FREATRENTAS/DATO"});
 	    F1EE = funcrenta.sumaPartidas(new Object[]{"F1EE","FREATRENTAS/DATO"});
 	    F1EH = funcrenta.sumaPartidas(new Object[]{"F1EH","FREATRENTAS/DATO"});

 	    T245 = obtenerValorPartida("T245");
 	    T255 = obtenerValorPartida("T255");
 	    T265 = obtenerValorPartida("T265");
 	    T275 = obtenerValorPartida("T275");
 	    SUMAGG = obtenerValorPartida("SUMAGG");
 	    SUMAPG = obtenerValorPartida("SUMAPG");
 	    SUMAGA = obtenerValorPartida("SUMAGA");
 	    SUMAPA = obtenerValorPartida("SUMAPA");
 	    rentasdeltotal=0;

 	    if (hijo==3){
 	    	// B1RED, SUMAPG and SUMAPA are subtracted and every other term is added. The branches
 	    	// for hijo 3 and hijo 4 differ only in the partida written and the calculoRentas slot.
 	    	rentasdeltotal = T015 + B1RN - B1RED + B2RN  + IRIM + C + T131 + E4AL + E5AK + F1EA + F1ED + F1EE + F1EH + T245 + T255 + T265 + T275 + SUMAGG - SUMAPG + SUMAGA - SUMAPA;
 	    	this.im.establecerPartida("RENTAS_H1", rentasdeltotal);
 	    	// The test is strictly greater: a total of exactly 1800.00 leaves the flag at 0.
 	    	if (rentasdeltotal > 1800.00)
 	    		calculoRentas[0] = 1;
 	  }else if (hijo==4){
 	    	rentasdeltotal = T015 + B1RN - B1RED + B2RN  + IRIM + C + T131 + E4AL + E5AK + F1EA + F1ED + F1EE + F1EH + T245 + T255 + T265 + T275 + SUMAGG - SUMAPG + SUMAGA - SUMAPA;
 	    	this.im.establecerPartida("RENTAS_H2", rentasdeltotal);
 	    	if (rentasdeltotal > 1800.00)
 	    		calculoRentas[1] = 1;
 	    }
 	    // Selects the entry declaration again, so that guardarDatosHijo continues reading the
 	    // declarant's partidas after this call.
 	    this.im = funcrenta.irDeclaracion(d);
    }

	/**
	 * Must run after inicializaValores and before calculaLInd or calculaLConj. Those methods read
	 * the ages, disability levels and child tables filled here. Children 1 and 2 are stored first,
	 * then every DESCENDIENTES/HIJO record with a non-empty VINCU. They are read from the
	 * declarant's declaration, which holds the personal data, whichever declaration is active; the
	 * active one is selected again at the end.
	 */
	public void calculosPrevios(){
		String sVincuAux = "";
		Declarantes d = funcrenta.cualDeclaracion();
		this.im = funcrenta.irDeclaracion(Declarantes.Declarante);

		this.edadD=obtenerValorPartidaInt("EDADD");
		this.minusD=obtenerValorPartidaInt("DPGMIN_D");

		this.edadC=obtenerValorPartidaInt("EDADC");
		this.minusC=obtenerValorPartidaInt("DPGMIN_C");

		this.edadH1=obtenerValorPartidaInt("EDADH1");
		this.minusH1=obtenerValorPartidaInt("MINUS_H1");

		this.edadH2=obtenerValorPartidaInt("EDADH2");
		this.minusH2=obtenerValorPartidaInt("MINUS_H2");

		this.ccaaD = obtenerValorPartidaInt("CAC_D");
		this.ccaaC = obtenerValorPartidaInt("CAC_C");
		this.ccaaH1 = obtenerValorPartidaInt("CAC_H1");
		this.ccaaH2 = obtenerValorPartidaInt("CAC_H2");
		this.ccaaO = obtenerValorPartidaInt("CAOC");

		// Children 1 and 2 are stored before the descendant loop. When both have a VINCU value,
		// they take slots 0 and 1, and those are the slots calculaRentasHijo flags.
		if (FuncionesRenta.isBHijo1(im)){
			guardarDatosHijo("_H1",true,3,edadH1);
		}
		if (FuncionesRenta.isBHijo2(im)){
			guardarDatosHijo("_H2",true,4,edadH2);
		}

        long posAnterior = 0;

        long codigo = this.im.obtenerClaveActiva("DESCENDIENTES/HIJO");

        long posActual = this.im.moveFirst("DESCENDIENTES/HIJO");
        long count = this.im.recordCount("DESCENDIENTES/HIJO");

        // Same walk as in calculaRentasHijo: each record from moveFirst up to position count is
        // visited once.
        while (posAnterior != posActual) {
            sVincuAux = this.im.obtenerPartidaString("VINCU");
            // Records whose VINCU is null or empty are skipped and take no slot.
            if (sVincuAux != null) {
                if (!sVincuAux.equalsIgnoreCase("")) {
                    // data false reads FALLDLG for the slot and leaves the R8000 and DEVOL flags
                    // at "false"; calculaRentasHijo is not called for these records.
                    guardarDatosHijo("",false,0,obtenerValorPartidaInt("EDADH"));
                }
            }

            posAnterior = posActual;
            if (posActual != count) {
            	posActual = this.im.moveNext("DESCENDIENTES/HIJO");
            }
        }

        this.im.move("DESCENDIENTES/HIJO",codigo);
        this.im = funcrenta.irDeclaracion(d);
	}


	/**
	 * Computes the amounts for one declaration: 0 is the family unit, 1 the declarant, 2 the
	 * spouse, 3 child 1 and 4 child 2. It selects that declaration and writes MPER, MDES, MASC,
	 * MDIS and their AU twins, then MPERFA and MPERFAAU. It always returns "true".
	 */
	public String calculaLInd(int declarante){
		double MPERInd = 0.0;
		double MDESInd = 0.0;
		double MASCInd = 0.0;
		int edadInd = 0;
		int minusInd = 0;
		int ccaaInd = 0;
		
		Declarantes d = null;
		// The active declaration is looked up first, so that an unmatched declarante value keeps
		// it selected.
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
    	this.im = funcrenta.irDeclaracion(d);
    	
    	// Case 0 and any value outside 0 to 4 leave the age, minus and ccaa values at 0. In those
    	// cases MPER is 5151 and MDES, MDESAU, MASC and the own disability amount are 0.
    	switch (declarante) {
    	case 0:
    		this.im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
    		break;
		case 1:
			this.im = funcrenta.irDeclaracion(Declarantes.Declarante);
			edadInd=this.edadD;
			minusInd=this.minusD;
			ccaaInd=this.ccaaD;
			break;
		case 2:
			this.im = funcrenta.irDeclaracion(Declarantes.Conyuge);
			edadInd=this.edadC;
			minusInd=this.minusC;
			ccaaInd=this.ccaaC;
			break;			
		case 3:
			this.im = funcrenta.irDeclaracion(Declarantes.Hijo1);
			edadInd=this.edadH1;
			minusInd=this.minusH1;
			ccaaInd=this.ccaaH1;
			break;
		case 4:
			this.im = funcrenta.irDeclaracion(Declarantes.Hijo2);
			edadInd=this.edadH2;
			minusInd=this.minusH2;
			ccaaInd=this.ccaaH2;
			break;
		}	
		
		// Example: edadInd 70 gives 6069. MPERAU is always written with the same value.
		MPERInd=calculaMPER(edadInd);
		double MPERIndAu=MPERInd;
		
		this.im.establecerPartida("MPER", ""+MPERInd);
		this.im.establecerPartida("MPERAU", ""+MPERIndAu);
		
		// MDES is computed with meses 0, so the lower third and later rank amounts apply. MDESAU
		// passes the ccaa code, and only a value of 12 switches to 4039.20 and 4600.20.
		MDESInd=calculaMDESInd(declarante, 0);
		this.im.establecerPartida("MDES", MDESInd);
    		
		double MDESIndAu=calculaMDESInd(declarante, ccaaInd);
		this.im.establecerPartida("MDESAU", MDESIndAu);

        double MASCIndAs=0.0;
        double MDISAS=0.0;
        String sVincuVinas = "";
        int vinas=0;

        long posAnterior = 0;


        long codigo = this.im.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");

        long posActual = this.im.moveFirst("ASCENDIENTES/ASCENDIENTE");
        long count = this.im.recordCount("ASCENDIENTES/ASCENDIENTE");

        // Visits every ascendant record of the selected declaration and restores the active record
        // afterwards.
        while (posAnterior != posActual) {
            sVincuVinas="";

            try {
            	sVincuVinas = this.im.obtenerPartidaString("VINAS");
            } catch (Exception uniex) {
            	AEATLogger.getLogger().fatal(uniex);                        
            }
            
            // Only records with a non-empty VINAS count.
            if (sVincuVinas != null) {
                if (!sVincuVinas.equalsIgnoreCase("")) {

                	// calculaMASC and calculaDISAS add an amount only when vinas is 1. That
                	// happens for a "D" record with declarante 1 or a "C" record with declarante
                	// 2, so for declarante 0, 3 or 4 both totals stay 0.
                	vinas=calculariVinas(sVincuVinas, declarante);
                	int EDADA=0;
                	double EDADAMASC=0.0;
                	EDADA=this.obtenerValorPartidaInt("EDADA");
                	int CONVAS=0;
                	CONVAS=this.obtenerValorPartidaInt("CONVAS");
                	int PCTMINAS=0;
                	PCTMINAS=this.obtenerValorPartidaInt("PCTMINAS");

                	// A CONVAS of 0 becomes 1, so it is never used as a divisor and the full
                	// amount applies.
                	CONVAS=deCeroAUno(CONVAS);
                	// Example: EDADA 80 with CONVAS 2 gives 2040 / 2 = 1020, and EDADA 70 with
                	// CONVAS 1 gives 918.
                	EDADAMASC=calculaMASC(vinas, EDADA, CONVAS);
                	MASCIndAs = MASCIndAs + EDADAMASC;

                	EDADAMASC=calculaDISAS(vinas, PCTMINAS, CONVAS);
                	MDISAS = MDISAS + EDADAMASC;
                }
            }

            posAnterior = posActual;
            if (posActual != count) {
                  posActual=this.im.moveNext("ASCENDIENTES/ASCENDIENTE");
            }
        }
        this.im.move("ASCENDIENTES/ASCENDIENTE",codigo);

		MASCInd = MASCIndAs;
		this.im.establecerPartida("MASC", ""+MASCInd);
		
		double MASCIndAu=MASCIndAs;
		this.im.establecerPartida("MASCAU", ""+MASCIndAu);
		

		double MDISIND=0.0;
		double MDISAUIND=0.0;
		double MDISBASES=0.0;		
		double MDISD=0.0;
		// MDIS is the own disability amount, plus the ascendants' MDISAS, plus the descendants'
		// amount from calculaDISDESInd. Example: minus 2, no ascendants and one child with vínculo
		// "1" and MINUS "1" give 4632 + 2316 = 6948.
		MDISIND=calculaDISCT(minusInd);
			MDISBASES = MDISBASES + MDISIND;
			
			MDISD=calculaDISDESInd(declarante);
			
			MDISBASES = MDISBASES + MDISAS + MDISD;	
				MDISIND = MDISBASES;
				this.im.establecerPartida("MDIS", ""+MDISIND);
				MDISAUIND=MDISIND;
				this.im.establecerPartida("MDISAU", ""+MDISAUIND);

				double MPERFA=0;
				// Example: MPER 5151, MDES 1836, MASC 0 and MDIS 0 give an MPERFA of 6987.
				// MPERFAAU differs only by the MDESAU term.
				MPERFA=MPERInd + MDESInd + MASCInd + MDISIND;
				this.im.establecerPartida("MPERFA", ""+MPERFA);
				double MPERFAAU=0.0;
				MPERFAAU=MPERIndAu + MDESIndAu + MASCIndAu + MDISAUIND;
				this.im.establecerPartida("MPERFAAU", ""+MPERFAAU);
        return "true"; 
	}

	/**
	 * Computes the joint amounts in the family-unit declaration from the O tables and from the
	 * ages and minus values of the declarant and spouse. It writes the same partidas as
	 * calculaLInd and always returns "true".
	 */
	public String calculaLConj(){
        double MPERCONJ=0.0;
        double MPERCONJAu=0.0;
        double MDESCONJ=0.0;
        double MDESCONJAu=0.0;
        double MDIS=0.0;
        double MDISAu=0.0;
        double MPERFAConj=0.0;
        double MPERFAConjAu=0.0;
        double MDISDESO=0.0;
		
    	this.im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
    	
		// Example: edadD 70 and edadC 80 give 5151 + 918 + 2040 = 8109.
		MPERCONJ=5151;
		MPERCONJ=MPERCONJ + calcularMayor(this.edadD) + calcularMayor(this.edadC);
		this.im.establecerPartida("MPER", ""+MPERCONJ);
		MPERCONJAu=MPERCONJ;
		this.im.establecerPartida("MPERAU", ""+MPERCONJAu);

		 double MDESFALLConj=0.0;

		 // These arrays hold only the living children that pass condition A or B, packed from
		 // index 0 up to goodPM. goodPM stays -1 when there are none.
		 int[] edad = new int[iO];
		 String[] vinculo= new String[iO];
		 int goodPM=-1;

		 boolean[]  bCondicionA = new boolean[iO];
		 boolean[]  bCondicionB = new boolean[iO];
		 // condiciones de los descendientes no fallecidos, ordenadas por edad
		 boolean[]  bCondicionAOrden = new boolean[iO];
		 boolean[]  bCondicionBOrden = new boolean[iO];
		 int[] calculoRenta = new int[iO];

			// CONFAL is read from the family-unit declaration and compared with "true" and "false"
			// in the descendant rules.
			String conResinCambioDeEntidadLocal = this.im.obtenerPartidaString("CONFAL");
			 
		 for(int h=0;h<iO;h++){ 
			 	vinculo[h]= "-1";
		        bCondicionA[h]=false;
		        bCondicionB[h]=false;
		        bCondicionAOrden[h]=false;
		        bCondicionBOrden[h]=false;	

		        calculoRenta[h]=-1;
		        

		        // Conditions A and B never both hold for a slot: OTRS "1", an age over 17 without
		        // OTRS "2" or "4", or a death date each make B false.
		        bCondicionA[h]=calculaCondicionA(h);
		        bCondicionB[h]=calculaCondicionB(h);
		        
				// A deceased child adds fixed amounts to MDESFALLConj at once. A living child is
				// copied into the packed arrays, so that its amount depends on its rank by age.
				if (bCondicionA[h] || bCondicionB[h]){
			            if (sFALLHO[h] != null && !sFALLHO[h].equalsIgnoreCase(""))
			            {
			                MDESFALLConj = MDESFALLConj + calculaMDESConj1FALL(bCondicionB[h], conResinCambioDeEntidadLocal, h) + calculaMDESConj2FALL(bCondicionA[h], bCondicionB[h], conResinCambioDeEntidadLocal, h);
			            }else{
			                goodPM++;
			                edad[goodPM]=this.edadHO[h];
			                vinculo[goodPM]=this.sVincuO[h];
			                bCondicionAOrden[goodPM]=bCondicionA[h];
			                bCondicionBOrden[goodPM]=bCondicionB[h];
			                calculoRenta[goodPM]=this.calculoRentas[h];
			            }
			        }	   
		   }

			// Sorts the packed arrays by age, eldest first, swapping every parallel array together
			// so that each index still describes one child. Index 0 then earns the first-rank
			// amount.
			for (int jO = 0; jO <= goodPM; ++jO) {
	                for (int m = jO + 1; m <= goodPM; ++m) {
	                    if (edad[jO] < edad[m]) {
		                    int swapping = edad[m];
		                    edad[m] = edad[jO];
		                    edad[jO] = swapping;
		                    String swappingC ="";
		                    swappingC = vinculo[m];
		                    vinculo[m] = vinculo[jO];
		                    vinculo[jO] = swappingC;
		                    boolean swappingCB= false;
		                    swappingCB = bCondicionAOrden[m];
		                    bCondicionAOrden[m] = bCondicionAOrden[jO];
		                    bCondicionAOrden[jO] = swappingCB;
		                    boolean swappingB= false;
		                    swappingB = bCondicionBOrden[m];
		                    bCondicionBOrden[m] = bCondicionBOrden[jO];
		                    bCondicionBOrden[jO] = swappingB;
		                    int swappingR = 0;
		                    swappingR = calculoRenta[m];
		                    calculoRenta[m] = calculoRenta[jO];
		                    calculoRenta[jO] = swappingR;
		                    }
		            }
			 }
		 
		 // Both totals start from MDESFALLConj. MDES uses mesNatural 0 and MDESAU uses ccaaO.
		 MDESCONJ=calculaMDESTOT(goodPM,bCondicionAOrden,bCondicionBOrden,vinculo,calculoRenta,conResinCambioDeEntidadLocal,MDESFALLConj, 0);
		 MDESCONJAu=calculaMDESTOT(goodPM,bCondicionAOrden,bCondicionBOrden,vinculo,calculoRenta,conResinCambioDeEntidadLocal,MDESFALLConj, ccaaO);
		  
		 // The three-condition amount is added for every stored slot, deceased or not and whatever
		 // conditions A and B give, and the same value goes into both totals.
		 for(int h=0;h<iO;h++){ 
               	boolean bCondicion1=calculaCondicion1(h);
               	boolean bCondicion2=calculaCondicion2(h);
               	boolean bCondicion3=calculaCondicion3(h);
               	double MDESCon3=calculaMDESCon3Condiciones(bCondicion1,bCondicion2,bCondicion3,h,conResinCambioDeEntidadLocal);
               	MDESCONJ=MDESCONJ+MDESCon3;
               	MDESCONJAu=MDESCONJAu+MDESCon3;
         } 
		 this.im.establecerPartida("MDES", ""+MDESCONJ);	
		 this.im.establecerPartida("MDESAU", ""+MDESCONJAu);	
         
         double MASCCONJ = 0.0;
         double MASCAs=0.0;
         int conVas = 0;
    
    	     long posAnterior = 0;
    	     long posActual = 0;
    	     long codigo = this.im.obtenerClaveActiva("ASCENDIENTES/ASCENDIENTE");
    	     posActual = this.im.moveFirst("ASCENDIENTES/ASCENDIENTE");

    	     long count = this.im.recordCount("ASCENDIENTES/ASCENDIENTE");
    	     // Unlike calculaLInd, every ascendant record counts here, with no VINAS filter. The
    	     // shares use each record's CONVAS, with 0 turned into 1.
    	     while (posAnterior != posActual) {
    	    	 conVas = obtenerValorPartidaInt("CONVAS");
    	        conVas = deCeroAUno(conVas);
    	        MASCCONJ = MASCCONJ + calculaValorAscendientes(conVas);
    	        MASCAs= MASCAs + calculaValorAscendientesMinus(conVas);  
    	         posAnterior = posActual;
    	         if (posActual != count) {
    	             posActual=this.im.moveNext("ASCENDIENTES/ASCENDIENTE");
    	         }
    	     }
    	     this.im.move("ASCENDIENTES/ASCENDIENTE",codigo);
    	     this.im.establecerPartida("MASC", ""+MASCCONJ);

    	     double MASCCONJAu=0.0;
        MASCCONJAu=MASCCONJ;
    	     this.im.establecerPartida("MASCAU", ""+MASCCONJAu);

 	
         // MDIS is both spouses' own disability amounts, plus the ascendant disability shares,
         // plus each slot's descendant disability amount from calculaDISDESConj.
         double MDISBASE=0.0;
         MDISBASE = calculaDISCT(minusD);
         MDISBASE = MDISBASE + calculaDISCT(minusC);
         MDISBASE = MDISBASE + MASCAs;
         for(int h=0;h<iO;h++){ 
             	bCondicionA[h]=calculaCondicionA(h);
             	bCondicionB[h]=calculaCondicionB(h);         	
             	MDISDESO=MDISDESO+calculaDISDESConj(bCondicionA[h], bCondicionB[h], conResinCambioDeEntidadLocal,h);
         }
         MDIS=MDISBASE+MDISDESO;

        this.im.establecerPartida("MDIS", ""+MDIS);

        MDISAu=MDIS;
        this.im.establecerPartida("MDISAU", ""+MDISAu);


        MPERFAConj=MPERCONJ + MDESCONJ + MASCCONJ + MDIS;
        MPERFAConjAu=MPERCONJAu + MDESCONJAu + MASCCONJAu + MDISAu;

        this.im.establecerPartida("MPERFA", ""+MPERFAConj);
        this.im.establecerPartida("MPERFAAU", ""+MPERFAConjAu);
    
		return "true";
	}


    /**
     * Selects the declaration that funcrenta reports as active, then reads the partida. Null or
     * empty text gives 0; text that does not parse as a double throws NumberFormatException.
     */
    private double obtenerValorPartida(String sPartida) {
        double dSalida = 0;
		Declarantes d = null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
    	this.im = funcrenta.irDeclaracion(d);

    	if(im.obtenerPartidaString(sPartida)==null || im.obtenerPartidaString(sPartida).equals("")){
    		return 0;
    	}else
    		dSalida=Double.parseDouble(""+im.obtenerPartidaString(sPartida));
    		
    	return dSalida;
    }
    
    /**
     * Same as obtenerValorPartida but parsed with Integer.parseInt, so text such as "2.5" throws
     * NumberFormatException.
     */
    private int obtenerValorPartidaInt(String sPartida) {
        int iSalida = 0;
		Declarantes d = null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
    	this.im = funcrenta.irDeclaracion(d);

    	if(im.obtenerPartidaString(sPartida)==null || im.obtenerPartidaString(sPartida).equals("")){
    		return 0;
    	}else
    		iSalida=Integer.parseInt(""+im.obtenerPartidaString(sPartida));
    		
    	return iSalida;
    }



	/**
	 * Writes the vínculo codes for the slot at the current counters. "A" gives 0 in all three
	 * tables. "B" gives D 1, C -1, O 1. "C" gives D -1, C 1, O 2. "D" gives D 3, C -1, O 3. "E"
	 * gives D -1, C 3, O 4. Any other letter leaves the slots as they were, "" after
	 * inicializaValores, which no vínculo test matches.
	 */
	private void calcularVincu(String sVincuAux) {
        if (sVincuAux.equalsIgnoreCase("A")) {
            this.sVincuD[this.iD] = "0";
            this.sVincuC[this.iC] = "0";
            this.sVincuO[this.iO] = "0";
        } else if (sVincuAux.equalsIgnoreCase("B")) {
            this.sVincuD[this.iD] = "1";
            this.sVincuC[this.iC] = "-1";
            this.sVincuO[this.iO] = "1";
        } else if (sVincuAux.equalsIgnoreCase("C")) {
            this.sVincuD[this.iD] = "-1";
            this.sVincuC[this.iC] = "1";
            this.sVincuO[this.iO] = "2";
        } else if (sVincuAux.equalsIgnoreCase("D")) {
            this.sVincuD[this.iD] = "3";
            this.sVincuC[this.iC] = "-1";
            this.sVincuO[this.iO] = "3";
        } else if (sVincuAux.equalsIgnoreCase("E")) {
            this.sVincuD[this.iD] = "-1";
            this.sVincuC[this.iC] = "3";
            this.sVincuO[this.iO] = "4";
        }
	}

	/**
	 * Example: 64 gives 5151, 65 gives 6069, and 75 or more gives 7191.
	 */
	private double calculaMPER(int edadInd){
		double dAux = 0.0;
		double MPERInd = 0.0;
		        final double m = 5151.00;
		        final double m65 = 6069.00;
		        final double m75 = 7191.00;

					
					if (edadInd >= 75) {
						dAux = m75;
		            } else if (edadInd >= 65) {
		                dAux = m65;
		            } else {
		                dAux = m;
		            }
			MPERInd = dAux;
		return MPERInd;
	}

	/**
	 * Per-child extras for the declarant's table. When condicionMDESDA holds, a death date adds
	 * 1836 and a recent arrival adds 2244. Either amount is halved (918 or 1122) for vínculo "0"
	 * or "3".
	 */
	private double calculaMDESDA(int desc) {
        final double a1 = 2244.00;
        final double a2 = 1836.00;

        double dSalida = 0.0;
        boolean bAux = false;
        bAux = (sVincuD[desc].equalsIgnoreCase("0") || sVincuD[desc].equalsIgnoreCase("1") || sVincuD[desc].equalsIgnoreCase("3"));
        if (condicionMDESDA(bAux, desc)) {
            if (sFALLHD[desc] != null) {
            	if (!sFALLHD[desc].equals(""))

                {
                    if (sVincuD[desc].equalsIgnoreCase("0") || sVincuD[desc].equalsIgnoreCase("3"))
                    {
                        dSalida += cr.redondea(0.5 * a2, 2);
                    }
                    else
                    {
                        dSalida += a2;
                    }
                }
            }
            // The extra applies when there is no adoption year and the age is under 3, or when the
            // adoption year is after 2008. Example: age 5 with adoption year 2010 qualifies, and
            // age 2 with adoption year 2005 does not.
            if ((anyoADopD[desc]==0&&edadHD[desc] < 3) || (anyoADopD[desc] > 2008))
            {
                if (sRSUPD[desc].equalsIgnoreCase("false") && sDECOMD[desc].equalsIgnoreCase("false"))
                {
                    if(sVincuD[desc].equalsIgnoreCase("0") || sVincuD[desc].equalsIgnoreCase("3")){
                    	dSalida += cr.redondea(0.5 * a1, 2);
                    }else{
                    	dSalida += a1;
                    }
                }
            }
        }
        return dSalida;
	}

	/**
	 * Adds rank amounts to saveTot for the packed children 0..top: 1836, 2040, 3672 and then 4182
	 * for each further child, halved for vínculo "0" or "3". Example: top 1 with vínculos "1" and
	 * "0" adds 1836 + 1020 = 2856. top -1 returns saveTot unchanged.
	 */
	private double calculaMDESDB(int top, String[] tabVinculo, double saveTot, int meses) {
        double dSalida = saveTot;
        final double b1 = 1836.00;
        final double b2 = 2040.00;
        double b3 = 3672.00;
        double b4 = 4182.00;
        // Only a meses of exactly 12 raises the third and later amounts to 4039.20 and 4600.20.
        if (meses == 12) {
            b3 = 4039.20;
            b4 = 4600.20;
        }
        if (top >= 0) {
            if (tabVinculo[0].equalsIgnoreCase("0") || tabVinculo[0].equalsIgnoreCase("3"))
            {
                dSalida += cr.redondea(0.5 * b1, 2);
            }
            else
            {
                dSalida += b1;
            }
            if(top>=1){
	            if (tabVinculo[1].equalsIgnoreCase("0") || tabVinculo[1].equalsIgnoreCase("3"))
	            {
	                dSalida += cr.redondea(0.5 * b2, 2);
	            }
	            else
	            {
	                dSalida += b2;
	            }
	            if(top>=2){
		            if (tabVinculo[2].equalsIgnoreCase("0") || tabVinculo[2].equalsIgnoreCase("3"))
		            {
		                dSalida += cr.redondea(0.5 * b3, 2);
		            }
		            else
		            {
		                dSalida += b3;
		            }
		            if(top>=3){
		            	for (int iA3 = 3; iA3 <= top; ++iA3)
		                {
		                    if (tabVinculo[iA3].equalsIgnoreCase("0") || tabVinculo[iA3].equalsIgnoreCase("3"))
		                    {
		                    	dSalida += cr.redondea(0.5 * b4, 2);
		                    }
		                    else
		                    {
		                    	dSalida += b4;
		                    }
		                }
		            }
		        }
	        }
        }
        return dSalida;
	}

	/**
	 * Same rules as calculaMDESDA, applied to the spouse's tables.
	 */
	private double calculaMDESCA(int desciC) {
        double dSalida = 0.0;
        final double a1 = 2244.00;
        final double a2 = 1836.00;
        boolean bAux = false;
        bAux = (sVincuC[desciC].equalsIgnoreCase("0") || sVincuC[desciC].equalsIgnoreCase("1") || sVincuC[desciC].equalsIgnoreCase("3"));
        if (condicionMDESCA(bAux, desciC)) {
            if (sFALLHC[desciC] != null) {
            	if (!sFALLHC[desciC].equals(""))
                {
                    if (sVincuC[desciC].equalsIgnoreCase("0") || sVincuC[desciC].equalsIgnoreCase("3"))
                    {
                        dSalida += cr.redondea(0.5 * a2, 2);
                    }
                    else
                    {
                        dSalida += a2;
                    }
                }
            }
            if ((anyoADopC[desciC]==0&&edadHC[desciC] < 3) || (anyoADopC[desciC] > 2008))
            {
                if (sRSUPC[desciC].equalsIgnoreCase("false") && sDECOMC[desciC].equalsIgnoreCase("false"))
                {
                    if(sVincuC[desciC].equalsIgnoreCase("0") || sVincuC[desciC].equalsIgnoreCase("3")){
                    	dSalida += cr.redondea(0.5 * a1, 2);
                    }else{
                    	dSalida += a1;
                    }
                }
            }
        }
        return dSalida;
	}
	/**
	 * Same ranking as calculaMDESDB, used for the spouse's totals.
	 */
	private double calculaMDESCB(int top, String[] tabVinculo, double saveTot, int meses) {
        double dSalida = saveTot;
        final double b1 = 1836.00;
        final double b2 = 2040.00;
        double b3 = 3672.00;
        double b4 = 4182.00;
        if (meses == 12) {
            b3 = 4039.20;
            b4 = 4600.20;
        }
        if (top >= 0) {
            if (tabVinculo[0].equalsIgnoreCase("0") || tabVinculo[0].equalsIgnoreCase("3"))
            {
                dSalida += cr.redondea(0.5 * b1, 2);
            }
            else
            {
                dSalida += b1;
            }
            if(top>=1){
	            if (tabVinculo[1].equalsIgnoreCase("0") || tabVinculo[1].equalsIgnoreCase("3"))
	            {
	                dSalida += cr.redondea(0.5 * b2, 2);
	            }
	            else
	            {
	                dSalida += b2;
	            }
	            if(top>=2){
		            if (tabVinculo[2].equalsIgnoreCase("0") || tabVinculo[2].equalsIgnoreCase("3"))
		            {
		                dSalida += cr.redondea(0.5 * b3, 2);
		            }
		            else
		            {
		                dSalida += b3;
		            }
		            if(top>=3){
		            	for (int iB3 = 3; iB3 <= top; ++iB3)
		                {
		            		if (tabVinculo[iB3].equalsIgnoreCase("0") || tabVinculo[iB3].equalsIgnoreCase("3"))
		                    {
		                    	dSalida += cr.redondea(0.5 * b4, 2);
		                    }
		                    else
		                    {
		                    	dSalida += b4;
		                    }
		                }
		            }
		        }
	        }
        }
        return dSalida;
	}

	
	/**
	 * Sums the per-child extras for every slot, then packs the eligible living children and sorts
	 * them by age, eldest first, so that calculaMDESDB can price them by rank. Example: eligible
	 * ages 4 and 12 are priced as 12 first, then 4.
	 */
	private double calculosMDESD(int meses) {
		double mdes = 0.0;

		int edad[] = new int[iD];
		String tabVinculo[] = new String[iD];
		int g = -1;
		boolean asasin = true;

		for (int h = 0; h < iD; ++h) {
            mdes = mdes + calculaMDESDA(h);
            tabVinculo[h]= "-1";

			asasin = (sVincuD[h].equalsIgnoreCase("0") || sVincuD[h].equalsIgnoreCase("1") || sVincuD[h].equalsIgnoreCase("3"));
		// Eligible means vínculo "0", "1" or "3"; age under 25 or a non-empty MINUS; both flags
		// "false"; and no death date.
		if (asasin && (edadHD[h] < 25 || (sMinuD[h] != null && !sMinuD[h].equals("")))) {
				if (sRSUPD[h].equalsIgnoreCase("false") && sDECOMD[h].equalsIgnoreCase("false")) {
	                if (sFALLHD[h] == null || sFALLHD[h].equals("")) {
	                    g++;
	                    edad[g]=this.edadHD[h];
	                    tabVinculo[g] = this.sVincuD[h];
	                }
				}
		}
	}
		
		// An exchange sort over indices 0..g. Each swap moves the vínculo together with the age.
		for (int c = 0; c <= g; ++c)
            {
                for (int d = c + 1; d <= g; ++d)
                {
                    if (edad[c] < edad[d])
                    {
	                    int swapping = edad[d];
	                    edad[d] = edad[c];
	                    edad[c] = swapping;
	                    String swappingC ="";
	                    swappingC = tabVinculo[d];
	                    tabVinculo[d] = tabVinculo[c];
	                    tabVinculo[c] = swappingC;
	                }
	            }
	        }

		return calculaMDESDB(g, tabVinculo, mdes, meses);
    }

	/**
	 * Mirrors calculosMDESD over the spouse's tables.
	 */
	private double calculosMDESC(int meses) {
		double mdes = 0.0;

		int edad[] = new int[iC];
		String tabVinculo[] = new String[iC];
		int g = -1;

        for(int e=0;e<iC;e++){
        	tabVinculo[e]= "-1";
        	mdes = mdes + calculaMDESCA(e); 
     		boolean C =(sVincuC[e].equalsIgnoreCase("0") || sVincuC[e].equalsIgnoreCase("1") || sVincuC[e].equalsIgnoreCase("3"));
     		if (C==true&&(edadHC[e] < 25 || (sMinuC[e] != null && !sMinuC[e].equals("")))){
                     if (sRSUPC[e].equalsIgnoreCase("false") && sDECOMC[e].equalsIgnoreCase("false"))
                     {
                         if (sFALLHC[e] == null || sFALLHC[e].equals(""))
                         {
                             g++;
                             edad[g] = edadHC[e];
                             tabVinculo[g] =sVincuC[e];
                         }
                     }
     		}
     	
        }

		
		for (int c = 0; c <= g; ++c)
            {
                for (int d = c + 1; d <= g; ++d)
                {
                    if (edad[c] < edad[d])
                    {
	                    int swapping = edad[d];
	                    edad[d] = edad[c];
	                    edad[c] = swapping;
	                    String swappingC ="";
	                    swappingC = tabVinculo[d];
	                    tabVinculo[d] = tabVinculo[c];
	                    tabVinculo[c] = swappingC;
	                }
	            }
	        }

		return calculaMDESCB(g, tabVinculo, mdes, meses);
    }

	/**
	 * Maps an ascendant's VINAS to 1 or 2. "D" is 1 for declarante 1 and 2 for declarante 2; "C"
	 * is the reverse. Every other combination gives 0.
	 */
	private int calculariVinas(String eccie, int declarante) {
        int int_vinas=0;

        if (declarante == 1)
        {
            if (eccie.equalsIgnoreCase("D"))
            {
                int_vinas=1;
            }
            else if (eccie.equalsIgnoreCase("C"))
            {
                int_vinas=2;
            }
        }
        else if  (declarante == 2)
        {
            if (eccie.equalsIgnoreCase("D"))
            {
                int_vinas=2;
            }
            else if (eccie.equalsIgnoreCase("C"))
            {
                int_vinas=1;
            }
        }
        
		return int_vinas;
	}

	/**
	 * Only vinas 1 earns an amount. An age over 74 gives 2040 and any other age 918, divided by
	 * convas when convas is 2 or more. Example: age 70 with convas 3 gives 306.
	 */
	private double calculaMASC(int vinas, int d, int convas) {
        double ret_m=0;
        final double t1 = 918.00;
        final double t2 = 2040.00;


        if (vinas==1)
        {
            if (d > 74 )
            {
                if (convas < 2) ret_m = t2;
                else ret_m = cr.redondea((t2/convas),2) ;
            }
            else
            {
                if (convas < 2) ret_m = t1;
                else ret_m = cr.redondea((t1/convas),2) ;
            }
        }

		return ret_m;
	}

	/**
	 * Only vinas 1 earns an amount. Levels 1, 2 and 3 give 2316, 4632 and 9354, divided by convas
	 * when convas is 2 or more. Example: level 2 with convas 2 gives 2316.
	 */
	private double calculaDISAS(int vinas, int minusvalia, int convas) {
        double MINUS=0;
        if (vinas==1)
        {
            if (minusvalia==1)
                {
                    if (convas < 2) MINUS = 2316.00;
                    else MINUS = cr.redondea((2316.00/convas),2) ;
                }
                else if (minusvalia==2)
                {
                	if (convas < 2) MINUS = 4632.00;
                    else MINUS = cr.redondea((4632.00/convas),2);
                }
                else if (minusvalia==3)
                {
                	if (convas < 2) MINUS = 9354.00;
                    else MINUS = cr.redondea((9354.00/convas),2);
                }
        }

		return MINUS;
	}

	/**
	 * Levels other than 1, 2 and 3, including 0, give 0.
	 */
	private double calculaDISCT(int minus) {
        final double MINU1 = 2316.00;
        final double MINU2 = 4632.00;
        final double MINU3 = 9354.00;
		double MDISApp = 0.0;

  		if (minus==1) MDISApp = MINU1;
  		else if (minus==2) MDISApp = MINU2;
  		else if (minus==3) MDISApp = MINU3;

		return MDISApp;
	}

	/**
	 * For a declarant slot that passes condicionDISDESD, vínculo "1" adds the full level amount
	 * and "0" or "3" adds half. Example: MINUS "3" with vínculo "0" adds 4677.
	 */
	private double calculaDISDESD(int desc) {
        final double MINU1 = 2316.00;
        final double MINU2 = 4632.00;
        final double MINU3 = 9354.00;
        double dSalida = 0.0;
        boolean bAux = false;
        bAux = (sVincuD[desc].equalsIgnoreCase("0") || sVincuD[desc].equalsIgnoreCase("1") || sVincuD[desc].equalsIgnoreCase("3"));
        if (condicionDISDESD(bAux, desc))
        {
        	if (sVincuD[desc].equalsIgnoreCase("1"))
            {
        		if (sMinuD[desc].equalsIgnoreCase("1")) dSalida += MINU1;
        		else if (sMinuD[desc].equalsIgnoreCase("2")) dSalida += MINU2;
        		else if (sMinuD[desc].equalsIgnoreCase("3")) dSalida += MINU3;

            }
            else if (sVincuD[desc].equalsIgnoreCase("0") || sVincuD[desc].equalsIgnoreCase("3"))
            {
            	if (sMinuD[desc].equalsIgnoreCase("1")) dSalida += cr.redondea(0.5 * MINU1, 2);
            	else if (sMinuD[desc].equalsIgnoreCase("2")) dSalida += cr.redondea(0.5 * MINU2, 2);
            	else if (sMinuD[desc].equalsIgnoreCase("3")) dSalida += cr.redondea(0.5 * MINU3, 2);
            }
        }
		return dSalida;
	}

	/**
	 * Same as calculaDISDESD over the spouse's tables.
	 */
	private double calculaDISDESC(int desc) {
        final double MINU1 = 2316.00;
        final double MINU2 = 4632.00;
        final double MINU3 = 9354.00;
    	
    	
        double dSalida = 0.0;
        boolean bAux = false;
        bAux = (sVincuC[desc].equalsIgnoreCase("0") || sVincuC[desc].equalsIgnoreCase("1") || sVincuC[desc].equalsIgnoreCase("3"));
        if (condicionDISDESC(bAux, desc))
        {
        	if (sVincuC[desc].equalsIgnoreCase("1"))
            {
                    if (sMinuC[desc].equalsIgnoreCase("1")) dSalida += MINU1;
                    else if (sMinuC[desc].equalsIgnoreCase("2")) dSalida += MINU2;
                    else if (sMinuC[desc].equalsIgnoreCase("3")) dSalida += MINU3;
            }
            else if (sVincuC[desc].equalsIgnoreCase("0") || sVincuC[desc].equalsIgnoreCase("3"))
            {
            	if (sMinuC[desc].equalsIgnoreCase("1")) dSalida += cr.redondea(0.5 * MINU1, 2);
            	else if (sMinuC[desc].equalsIgnoreCase("2")) dSalida += cr.redondea(0.5 * MINU2, 2);
            	else if (sMinuC[desc].equalsIgnoreCase("3")) dSalida += cr.redondea(0.5 * MINU3, 2);
            }
        }
		return dSalida;
	}

	/**
	 * Reads VINCU plus the hijo suffix from the active declaration. When it is non-empty, the
	 * child is stored at the current slot of all three table sets and the counters advance. With
	 * data true, R8000 and DEVOL are read and calculaRentasHijo(indice) runs. With data false,
	 * FALLDLG is read and the flags are set to "false".
	 */
	private void guardarDatosHijo(String hijo, boolean data, int indice, int nEdad ){
		String vinculoAux= "";

    	vinculoAux = this.im.obtenerPartidaString("VINCU" + hijo);
    	if (vinculoAux != null) {
    		if (!vinculoAux.equalsIgnoreCase("")) {
            	calcularVincu(vinculoAux);
            	edadHD[this.iD] = nEdad;
            	edadHC[this.iC] = nEdad;
            	edadHO[this.iO] = nEdad;
            	
            	String fAdop="";
            	fAdop = this.im.obtenerPartidaString("FADOP" + hijo);
            	if (fAdop != null && !fAdop.equalsIgnoreCase("")) {
            		// Takes characters 6 to 9 of FADOP. For a value such as 15/03/2010 this gives
            		// 2010. A shorter or non-numeric value throws.
            		anyoADopD[this.iD]=Integer.parseInt(fAdop.substring(6, 10));
            		anyoADopC[this.iC]=Integer.parseInt(fAdop.substring(6, 10));
            		anyoADopO[this.iO]=Integer.parseInt(fAdop.substring(6, 10));
            	}else{
            		anyoADopD[this.iD]=0;
            		anyoADopC[this.iC]=0;
            		anyoADopO[this.iO]=0;
            	}
            	this.sMinuD[this.iD]=this.im.obtenerPartidaString("MINUS" + hijo);
            	this.sMinuC[this.iC]=this.im.obtenerPartidaString("MINUS" + hijo);
            	this.sMinuO[this.iO]=this.im.obtenerPartidaString("MINUS" + hijo);
            	this.sOTRSUO[this.iO]=this.im.obtenerPartidaString("OTRS" + hijo);

	            if (data==true) {
	            	sFALLHD[iD]="";
	            	sFALLHC[iC]="";
	            	sFALLHO[iO]="";
	            	this.sRSUPD[this.iD]=this.im.obtenerPartidaString("R8000" + hijo);
	            	this.sRSUPC[this.iC]=this.im.obtenerPartidaString("R8000" + hijo);
	            	this.sRSUPO[this.iO]=this.im.obtenerPartidaString("R8000" + hijo);
	            	this.sDECOMD[this.iD]=this.im.obtenerPartidaString("DEVOL" + hijo);
	            	this.sDECOMC[this.iC]=this.im.obtenerPartidaString("DEVOL" + hijo);
	            	this.sDECOMO[this.iO]=this.im.obtenerPartidaString("DEVOL" + hijo);
	            	// calculaRentasHijo switches to the child's declaration and back to the one
	            	// active here, so the remaining reads of this call still see the declarant's
	            	// partidas.
	            	this.calculaRentasHijo(indice);
	            }else{
	            	this.sFALLHD[this.iD]=this.im.obtenerPartidaString("FALLDLG");
	            	this.sFALLHC[this.iC]=this.im.obtenerPartidaString("FALLDLG");
	            	this.sFALLHO[this.iO]=this.im.obtenerPartidaString("FALLDLG");
	            	this.sRSUPD[this.iD]="false";
	            	this.sRSUPC[this.iC]="false";
	            	this.sRSUPO[this.iO]="false";
	            	this.sDECOMD[this.iD]="false";
	            	this.sDECOMC[this.iC]="false";
	            	this.sDECOMO[this.iO]="false";
	            }
            // The counters advance only for stored children, which keeps the slot index equal
            // across the D, C and O tables.
            this.iD++;
            this.iC++;
            this.iO++;
    	}
    	}

	}

	/**
	 * Example: 64 gives 0, 65 to 74 give 918, and 75 or more give 2040.
	 */
	private double calcularMayor(int d) {
		double dSalida = 0.0;
		final double dA1 = 918.00;
		final double dA2 = 2040.00;
			
				if (d>=75) {
					dSalida = dA2;
				}else if (d>=65) {
					dSalida = dA1;
				}else{
					dSalida = 0.0;
		}
		return dSalida;
	}

	/**
	 * True when the child is over 17 without OTRS "2" or "4", has OTRS "1", or has a death date,
	 * and both flags are "false". Deceased children can therefore pass only through this
	 * condition.
	 */
	private boolean calculaCondicionA(int iAux1) {
        boolean b1 = false;
        b1=(sFALLHO[iAux1] != null && !sFALLHO[iAux1].equalsIgnoreCase(""));
        
        if ((edadHO[iAux1] > 17 && !(sOTRSUO[iAux1].equalsIgnoreCase("2") || sOTRSUO[iAux1].equalsIgnoreCase("4"))) || sOTRSUO[iAux1].equalsIgnoreCase("1") || b1) {
            if (sRSUPO[iAux1].equalsIgnoreCase("false") && sDECOMO[iAux1].equalsIgnoreCase("false"))
            {
                return true;
            }
        }
        return false;
	}

	/**
	 * True for a living child whose flag R8000 is "false" and who is either under 18 without OTRS
	 * "1" or has OTRS "2" or "4". DEVOL is not checked here.
	 */
	private boolean calculaCondicionB(int iAux1) {
        if ((edadHO[iAux1] < 18 && !sOTRSUO[iAux1].equalsIgnoreCase("1")) || sOTRSUO[iAux1].equalsIgnoreCase("2") || sOTRSUO[iAux1].equalsIgnoreCase("4")){
            if (sRSUPO[iAux1].equalsIgnoreCase("false")){
                if (sFALLHO[iAux1] == null || sFALLHO[iAux1].equalsIgnoreCase("")){
                    return true;
                }
            }
        }
        return false;
	}

	/**
	 * Full amount of 1836 for a deceased child with vínculo "0", "1" or "2". When condition B
	 * holds, it also applies to vínculo "4" with calculoRentas 1, or to vínculo "3" with
	 * calculoRentas 1 and CONFAL "false".
	 */
	private double calculaMDESConj1FALL(boolean bCondicionB, String bResinCambioDeEntidadLocal, int i){
		double bDADBA = 0.0;
		boolean bAsere1 = false;
		boolean bAsere2 = false;
		bAsere1=(sVincuO[i].equalsIgnoreCase("0") || sVincuO[i].equalsIgnoreCase("1") || sVincuO[i].equalsIgnoreCase("2"));
		bAsere2 = (bCondicionB && ((sVincuO[i].equalsIgnoreCase("3") && calculoRentas[i] == 1 && bResinCambioDeEntidadLocal.equalsIgnoreCase("false")) || (sVincuO[i].equalsIgnoreCase("4") && calculoRentas[i] == 1)));
		if (bAsere1 || bAsere2){
            bDADBA = 1836.00;
		}
        return bDADBA;
    }

	/**
	 * Half amount of 918 for a deceased child with vínculo "3" or "4" under condition A. Under
	 * condition B, vínculo "3" needs CONFAL "true" or calculoRentas 0, and vínculo "4" needs
	 * calculoRentas 0.
	 */
	private double calculaMDESConj2FALL(boolean bCondicionA, boolean bCondicionB, String bResinCambioDeEntidadLocal, int i){
		double bDADBA = 0.0;
		boolean bAsere1 = false;
		boolean bAsere2 = false;
		bAsere1 = ((sVincuO[i].equalsIgnoreCase("3") || sVincuO[i].equalsIgnoreCase("4")));
		bAsere2 = ((sVincuO[i].equalsIgnoreCase("3") && bResinCambioDeEntidadLocal.equalsIgnoreCase("true")) || (sVincuO[i].equalsIgnoreCase("3") && bResinCambioDeEntidadLocal.equalsIgnoreCase("false") && calculoRentas[i] == 0));
		if ((bCondicionA && bAsere1) || (bCondicionB && (bAsere2 || (sVincuO[i].equalsIgnoreCase("4") && calculoRentas[i] == 0)))){
            bDADBA = cr.redondea(0.5 * 1836.00, 2);
		}
        return bDADBA;
    }


	
	/**
	 * Full rank amount for packed index i under the same vínculo rules as calculaMDESConj1FALL.
	 * Example: i 2 with vínculo "1" gives 3672, or 4039.20 when mesNatural is 12. Indices beyond 2
	 * get the fourth amount.
	 */
	private double calculaMDESConj1NOFALL(boolean[] bCondicionB, int i, String[]vinculosdes, int[] calculoRentas, String bResinCambioDeEntidadLocal,int mesNatural) {
		double bDADBA = 0.0;
		boolean bAsere1 = false;
		boolean bAsere2 = false;
		double mMIN1 = 1836.00;
		double mMIN2 = 2040.00;
		double mMIN3 = 3672.00;
		double mMIN4 = 4182.00;
		if (mesNatural==12){ 
			mMIN3 = 4039.20;
			mMIN4 = 4600.20; 
		}
		
		bAsere1 = (vinculosdes[i].equalsIgnoreCase("0") || vinculosdes[i].equalsIgnoreCase("1") || vinculosdes[i].equalsIgnoreCase("2"));
		bAsere2 = (bCondicionB[i] && ((vinculosdes[i].equalsIgnoreCase("3") && calculoRentas[i] == 1 && bResinCambioDeEntidadLocal.equalsIgnoreCase("false")) || (vinculosdes[i].equalsIgnoreCase("4") && calculoRentas[i] == 1)));
		if (bAsere1 || bAsere2) {
            if (i == 0) bDADBA = mMIN1;
            else if (i == 1) bDADBA = mMIN2;
            else if (i == 2) bDADBA = mMIN3;
            else if (i >= 3) bDADBA = mMIN4;
        }
        return bDADBA;
    }

	/**
	 * Half rank amount, from calculaMDESPorIndice, under the same rules as calculaMDESConj2FALL.
	 * Because A and B exclude each other, a child gets either this amount or the full one from
	 * calculaMDESConj1NOFALL, never both.
	 */
	private double calculaMDESConj2NOFALL(boolean[] bCondicionA, boolean[] bCondicionB, int i, String[]vinculosdes, int[] calculoRentas, String bResinCambioDeEntidadLocal,int mesNatural) {
		double bDADBA = 0.0;
		boolean bAsere2 = false;
			
		bAsere2 = ((vinculosdes[i].equalsIgnoreCase("3") && bResinCambioDeEntidadLocal.equalsIgnoreCase("true")) || (vinculosdes[i].equalsIgnoreCase("3") && bResinCambioDeEntidadLocal.equalsIgnoreCase("false") && calculoRentas[i] == 0));
		if ((bCondicionA[i] && (vinculosdes[i].equalsIgnoreCase("3") || vinculosdes[i].equalsIgnoreCase("4"))) || (bCondicionB[i] && (bAsere2 || (vinculosdes[i].equalsIgnoreCase("4") && calculoRentas[i] == 0))))
        {
			bDADBA = calculaMDESPorIndice(i, mesNatural);
        }
        return bDADBA;
    }

	
	
	/**
	 * True for a child with no adoption year who is under 3 and whose R8000 flag is "false". With
	 * OTRS "1" the DEVOL flag must also be "false".
	 */
	private boolean calculaCondicion1(int ii){
		boolean hoktot=false;
			if (anyoADopO[ii]==0&&edadHO[ii] < 3&&sRSUPO[ii].equalsIgnoreCase("false")&&((sOTRSUO[ii].equalsIgnoreCase("1")&&sDECOMO[ii].equalsIgnoreCase("false"))||!sOTRSUO[ii].equalsIgnoreCase("1"))){
               	hoktot=true;
            } 
		return hoktot;
	}

	
	/**
	 * True for a child adopted after 2008 without OTRS "1" and with R8000 "false", who is under 18
	 * or has OTRS "2" or "4".
	 */
	private boolean calculaCondicion2(int r){
		boolean hokrot=false;
		if ((anyoADopO[r] > 2008) &&((edadHO[r] < 18 && !sOTRSUO[r].equalsIgnoreCase("1")) || sOTRSUO[r].equalsIgnoreCase("2")||sOTRSUO[r].equalsIgnoreCase("4"))&&(!sOTRSUO[r].equalsIgnoreCase("1"))&&(sRSUPO[r].equalsIgnoreCase("false"))){
            hokrot=true;
        }	
       return hokrot;
	}

	/**
	 * True for a child whose year in anyoADopC (the same year stored in anyoADopO for that slot)
	 * is after 2008. The child must be over 17 without OTRS "2" or "4", or have OTRS "1", and both
	 * flags must be "false".
	 */
	private boolean calculaCondicion3(int h){
		boolean hokAH=false;		
		if (anyoADopC[h]>2008&&(edadHO[h] > 17 && !sOTRSUO[h].equalsIgnoreCase("2")&&!sOTRSUO[h].equalsIgnoreCase("4") || sOTRSUO[h].equalsIgnoreCase("1"))&&(sRSUPO[h].equalsIgnoreCase("false")) && (sDECOMO[h].equalsIgnoreCase("false"))){       	
            hokAH=true;
        }	
		
       return hokAH;
	}
	
	/**
	 * When any of the three conditions holds, the slot earns 2244. It drops to 1122 only when the
	 * vínculo is not "0", "1" or "2" and neither condicionPrimera nor condicionSegunda holds.
	 * Example: vínculo "3" with calculoRentas 0 gives 1122.
	 */
	private double calculaMDESCon3Condiciones(boolean con1, boolean con2, boolean con3, int k, String bClimentina){
        double a3 = 0.0;
		if (con1 || con2 || con3){
            boolean vinculoDirecto = sVincuO[k].equalsIgnoreCase("0") || sVincuO[k].equalsIgnoreCase("1") || sVincuO[k].equalsIgnoreCase("2");
            boolean sinFallecimiento = sFALLHO[k] == null || sFALLHO[k].equalsIgnoreCase("");
            boolean otrsu24 = sOTRSUO[k].equalsIgnoreCase("2") || sOTRSUO[k].equalsIgnoreCase("4");
            boolean bPrimera = condicionPrimera(otrsu24, bClimentina, sinFallecimiento, k);
            boolean bSegunda = condicionSegunda(otrsu24, sinFallecimiento, k);
            if (!vinculoDirecto && !bPrimera && !bSegunda){
                a3 = cr.redondea(0.5 * 2244.00, 2);
            }else{
                a3 = 2244.00;
            }
		}  
        return a3;    
    }

	/**
	 * Uses EDADA of the current ascendant record. A missing or zero age gives 0, an age over 74
	 * gives 2040, and any other age gives 918, divided by r when r is 2 or more. Example: age 80
	 * with r 4 gives 510.
	 */
	private double calculaValorAscendientes(int r){
        String bospic=null;
        final int t1 = 918;
        final int t2 = 2040;
        int age = 0;

        bospic = this.im.obtenerPartidaString("EDADA");
        if (bospic != null) {
            if (!bospic.equalsIgnoreCase("")) {
                age = Integer.parseInt(bospic);
            }
        }

        if (age == 0) {
        	return 0;
        }
        if (age > 74) {
            if (r < 2) {
            	return (double) t2;
            } else {
            	return cr.redondea(t2 / (double) r, 2);
            }
        } else {
            if (r < 2) {
            	return (double) t1;
            } else {
            	return cr.redondea(t1 / (double) r, 2);
            }
        }
    }
  
	/**
	 * Uses PCTMINAS of the current record: 1, 2 and 3 give 2316, 4632 and 9354, divided by r when
	 * r is 2 or more, and any other value gives 0.
	 */
	private double calculaValorAscendientesMinus(int r){
        String bospic ="";
        final int m1 = 2316;
        final int m2 = 4632;
        final int m3 = 9354;
        double m = 0.0;
        int acra = 0;

        bospic = this.im.obtenerPartidaString("PCTMINAS");
        if (bospic != null) {
            if (!bospic.equalsIgnoreCase("")) {
                acra = Integer.parseInt(bospic);
            }
        }

        if (acra == 1){
        if (r < 2) {
        	m = (double) m1;
        } else {
        	m = cr.redondea(m1 / (double) r, 2);
        }
    } else if (acra == 2)    {
        if (r < 2) {
        	m = (double) m2;
        } else {
        	m = cr.redondea(m2 / (double) r, 2);
        }
    } else if (acra == 3){
        if (r < 2) {
        	m = (double) m3;
        } else {
        	m = cr.redondea(m3 / (double) r, 2);
        }
    } 	return m;	
    }

	/**
	 * Full disability amount by MINUS level. It applies to vínculo "0", "1" or "2", and, when
	 * condConj (condition B) holds, to vínculo "4" with calculoRentas 1 or vínculo "3" with
	 * calculoRentas 1 and CONFAL "false".
	 */
	private double calculaDISDESConj1(boolean condConj, String bResinCambioDeEntidadLocal, int i){
		double MDISDES = 0.0;
		boolean bAsere1 = false;
		boolean bAsere2 = false;
		bAsere1 = (sVincuO[i].equalsIgnoreCase("0") || sVincuO[i].equalsIgnoreCase("1") || sVincuO[i].equalsIgnoreCase("2"));
		bAsere2 = (condConj && ((sVincuO[i].equalsIgnoreCase("3") && calculoRentas[i] == 1 && bResinCambioDeEntidadLocal.equalsIgnoreCase("false")) || (sVincuO[i].equalsIgnoreCase("4") && calculoRentas[i] == 1)));
		if (bAsere1 || bAsere2) {
            if (sMinuO[i].equalsIgnoreCase("1")) MDISDES += 2316.00;
            else if (sMinuO[i].equalsIgnoreCase("2")) MDISDES += 4632.00;
            else if (sMinuO[i].equalsIgnoreCase("3")) MDISDES += 9354.00;
		}
        return MDISDES;
    }

	/**
	 * Half disability amount by MINUS level. It applies to vínculo "3" or "4" under condConj
	 * (condition A). Under condB, vínculo "3" needs CONFAL "true" or calculoRentas 0, and vínculo
	 * "4" needs calculoRentas 0.
	 */
	private double calculaDISDESConj2(boolean condConj,boolean condB, String bResinCambioDeEntidadLocal, int i){
		double MDISDES = 0.0;
		boolean bAsere1 = false;
		boolean bAsere2 = false;
		bAsere1 = ((sVincuO[i].equalsIgnoreCase("3") && bResinCambioDeEntidadLocal.equalsIgnoreCase("true")) || (sVincuO[i].equalsIgnoreCase("3") && bResinCambioDeEntidadLocal.equalsIgnoreCase("false") && calculoRentas[i] == 0));
		bAsere2 = (sVincuO[i].equalsIgnoreCase("3") || sVincuO[i].equalsIgnoreCase("4"));
		if ((condConj && bAsere2) || (condB && (bAsere1 || (sVincuO[i].equalsIgnoreCase("4") && calculoRentas[i] == 0)))) {
            if (sMinuO[i].equalsIgnoreCase("1")) MDISDES += cr.redondea(0.5 * 2316.00, 2);
            else if (sMinuO[i].equalsIgnoreCase("2")) MDISDES += cr.redondea(0.5 * 4632.00, 2);
            else if (sMinuO[i].equalsIgnoreCase("3")) MDISDES += cr.redondea(0.5 * 9354.00, 2);
		}
        return MDISDES;
    }
	/**
	 * Shared eligibility for calculaMDESDA: a qualifying vínculo, an age under 25 or a non-empty
	 * MINUS, and both flags "false".
	 */
	private boolean condicionMDESDA(boolean bvinculo, int desc){
        return (bvinculo && 
        (edadHD[desc] < 25 || (sMinuD[desc] != null && !sMinuD[desc].equals("")))
        && sRSUPD[desc].equalsIgnoreCase("false") && sDECOMD[desc].equalsIgnoreCase("false"));
	}

	private boolean condicionMDESCA(boolean bvinculo, int desc){
        return (bvinculo && 
        (edadHC[desc] < 25 || (sMinuC[desc] != null && !sMinuC[desc].equals("")))
        && sRSUPC[desc].equalsIgnoreCase("false") && sDECOMC[desc].equalsIgnoreCase("false"));
	}	

	/**
	 * Unlike condicionMDESDA, there is no age limit here, but MINUS must be non-empty.
	 */
	private boolean condicionDISDESD(boolean bvinculo, int desc){
        return (bvinculo && (sMinuD[desc] != null && !sMinuD[desc].equalsIgnoreCase("")) && sRSUPD[desc].equalsIgnoreCase("false") && sDECOMD[desc].equalsIgnoreCase("false"));
	}

	private boolean condicionDISDESC(boolean bvinculo, int desc){
        return (bvinculo && (sMinuC[desc] != null && !sMinuC[desc].equalsIgnoreCase("")) && sRSUPC[desc].equalsIgnoreCase("false") && sDECOMC[desc].equalsIgnoreCase("false"));
	}
	
	/**
	 * Maps 0 to 1 and returns every other value unchanged, so that later divisions by the count
	 * never divide by 0.
	 */
	private int deCeroAUno(int entero){
		int int_entero=entero;
		if(int_entero==0) int_entero=1;
		return int_entero;

	}
	
	/**
	 * Only d 1 and d 2 have tables. Every other value gives 0, and ccaaCodigo is passed on as
	 * meses.
	 */
	private double calculaMDESInd(int d, int ccaaCodigo) {
		double dSalida1=0.0;
		switch (d){
		case 1:
			dSalida1=calculosMDESD(ccaaCodigo);
			break;
		case 2:
			dSalida1=calculosMDESC(ccaaCodigo);
			break;
		}
		return dSalida1;
	}
	
	/**
	 * Sums calculaDISDESD over the declarant's slots for d 1, or calculaDISDESC over the spouse's
	 * slots for d 2. Any other d gives 0.
	 */
	private double calculaDISDESInd(int d){
		double MDISD = 0.0;
	    if (d == 1) {
	        for (int k = 0; k < iD; ++k) {
	            MDISD += calculaDISDESD(k);
	        }
	    } else if  (d == 2) {
	        for (int k = 0; k < iC; ++k) {
	             MDISD += calculaDISDESC(k);
	        }
	    }
	    return MDISD;
	}

	/**
	 * A slot adds something only when A or B holds and MINUS is "1", "2" or "3". It then receives
	 * the full amount from calculaDISDESConj1 or the half from calculaDISDESConj2, depending on
	 * its vínculo.
	 */
	private double calculaDISDESConj(boolean condConj, boolean condB, String bResinCambioDeEntidadLocal, int q) {
		double MDISDES = 0.0;
		if ((condConj || condB) && (sMinuO[q].equalsIgnoreCase("1") || sMinuO[q].equalsIgnoreCase("2") || sMinuO[q].equalsIgnoreCase("3"))) {
			
			MDISDES=MDISDES + calculaDISDESConj1(condB,bResinCambioDeEntidadLocal,q) + calculaDISDESConj2(condConj,condB,bResinCambioDeEntidadLocal, q);
		}	
		return MDISDES;
	}
	
	/**
	 * Starts from mdes, the deceased children's total, and for each packed index from 0 to top
	 * with A or B adds the full and half rank amounts. The separate branches for indices 0, 1 and
	 * 2 compute the same sum as the loop does from 3 on.
	 */
	private double calculaMDESTOT(int top, boolean[] condA,boolean[] condB, String[] vinculos,int[] calculosrentas,String bResinCambioDeEntidadLocal, double mdes, int ccaa) {
		double MDESTOTAL=mdes;
		if(top>=0){
			if(condA[0]||condB[0]){
			MDESTOTAL = MDESTOTAL + calculaMDESConj1NOFALL(condB,0,vinculos,calculosrentas,bResinCambioDeEntidadLocal,ccaa) + calculaMDESConj2NOFALL(condA, condB,0,vinculos, calculosrentas, bResinCambioDeEntidadLocal,ccaa);
			}
			if(top>=1){
				if(condA[1]||condB[1]){
					MDESTOTAL = MDESTOTAL + calculaMDESConj1NOFALL(condB,1,vinculos,calculosrentas,bResinCambioDeEntidadLocal, ccaa) + calculaMDESConj2NOFALL(condA, condB,1,vinculos, calculosrentas, bResinCambioDeEntidadLocal,ccaa);
				}
				if(top>=2){
					if(condA[2]||condB[2]){
						MDESTOTAL = MDESTOTAL + calculaMDESConj1NOFALL(condB,2,vinculos,calculosrentas,bResinCambioDeEntidadLocal,ccaa) + calculaMDESConj2NOFALL(condA, condB,2,vinculos, calculosrentas, bResinCambioDeEntidadLocal, ccaa);
					}
					if(top>=3){
						for(int j=3;j<=top;j++){
							if(condA[j]||condB[j]){
								MDESTOTAL = MDESTOTAL + calculaMDESConj1NOFALL(condB,j,vinculos,calculosrentas,bResinCambioDeEntidadLocal,ccaa) + calculaMDESConj2NOFALL(condA, condB,j,vinculos, calculosrentas, bResinCambioDeEntidadLocal, ccaa);
							}
						}
					}
				}
			}
		}	
		return MDESTOTAL;
	}
	
	
	/**
	 * Half of the rank amount: 918 for index 0, 1020 for 1, 1836 (or 2019.60) for 2, and 2091 (or
	 * 2300.10) for 3 or more. The larger figures apply when mesNatu is 12. A negative index gives
	 * 0.
	 */
	private double calculaMDESPorIndice(int indice, int mesNatu){
		double MMIN1 = 1836.00;
		double MMIN2 = 2040.00;
		double MMIN3 = 3672.00;
		double MMIN4 = 4182.00;
		if (mesNatu==12){ 
			MMIN3 = 4039.20;
			MMIN4 = 4600.20; 
		}		double MMIN=0.00;
		if (indice==0)
		{
			MMIN=cr.redondea(0.5 * MMIN1, 2);
        }
        else if (indice==1)
        {
        	MMIN=cr.redondea(0.5 * MMIN2, 2);
        }
		else if (indice==2)
        {
			MMIN=cr.redondea(0.5 * MMIN3, 2);
        }
        else if (indice >= 3)
        {
        	MMIN=cr.redondea(0.5 * MMIN4, 2);
        }
        return MMIN;
	}
	
	
	/**
	 * True for a living vínculo "3" child with calculoRentas 1, CONFAL "false" and no OTRS "1",
	 * who is under 18 or has OTRS "2" or "4".
	 */
	private boolean condicionPrimera(boolean condConj, String bResinCambioDeEntidadLocal, boolean bParaAsegurarme, int i) {
        return (((edadHO[i] < 18 || condConj) && sVincuO[i].equalsIgnoreCase("3") && !sOTRSUO[i].equalsIgnoreCase("1") && bResinCambioDeEntidadLocal.equalsIgnoreCase("false") && bParaAsegurarme && (calculoRentas[i] == 1)));
    }
	
    /**
     * Same as condicionPrimera for vínculo "4", without the CONFAL check.
     */
    private boolean condicionSegunda(boolean condConj, boolean bParaAsegurarme, int i) {
        return (((edadHO[i] < 18 || condConj) && sVincuO[i].equalsIgnoreCase("4") && !sOTRSUO[i].equalsIgnoreCase("1") && bParaAsegurarme && (calculoRentas[i] == 1))); 
    }

}
