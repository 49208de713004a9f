/*
 * Runs the C validations on the V01 fields of the current record, on each row of the ARRENDAMIENTO
 * table and on the DLG fields of the chosen declaration. Each check reads field text through
 * im.obtenerPartidaString, parses it where a number is needed, and shows a coded message through
 * dialogo when a rule fails; the public validators return false on failure. The errorXXX helpers
 * take the running error flag and only test their rule while it is still false. They return the
 * updated flag for the next helper, so once one of them has fired, the later helpers stay silent.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Clase ValidacionesC
 * */
public class ValidacionesC extends Validaciones {
	/**
	 * DIAS_EN_ANYO picks which of two messages a day count above the period gets. CTE1 is the
	 * factor for V02TIP "1", CTE2 is the rate in errorP204, and CTE3 is the rate for the running
	 * sums in validaCRNR.
	 */
	private final int DIAS_EN_ANYO = 365;
	private final double CTE1 = 0.6;
	private final double CTE2 = 0.4;
	private final double CTE3 = 0.19;
	private final double CTE4 = 0.5;

	/**
	 * Constructor
	 * 
	 * @param _im
	 *            : IMotor
	 */
	public ValidacionesC(IMotor _im) {
		super(_im);
	}
	
    /**
     * Validaciones RII
     * */
    public boolean validaCRII() throws ExceptionMotor {
    	// error starts at 0, so the guard in the first test always passes. The fields are read
    	// from the current record without setting a table.
    	int error=0;
        double PCD;
        int V01D;
        int DIASPERIODO;
        double V01VC;
        int V01MULTI;
        int V01R;    	
    	
		PCD = Double.parseDouble(im.obtenerPartidaString("V01PCD"));
		V01D = Integer.parseInt(im.obtenerPartidaString("V01D"));
		DIASPERIODO = Integer.parseInt(im.obtenerPartidaString("DIASPERIODO"));
		V01VC = Double.parseDouble(im.obtenerPartidaString("V01VC"));
		V01MULTI = Integer.parseInt(im.obtenerPartidaString("V01MULTI"));
		V01R = Integer.parseInt(im.obtenerPartidaString("V01R"));		
		
        if(error==0&&V01D > DIASPERIODO){
			// A period of exactly 365 days gets 100R266; any other period gets 100R265.
			if (DIASPERIODO == DIAS_EN_ANYO) {
				error=1;
				dialogo("100R266", 10);
			} else {
				error=1;
				dialogo("100R265", 10);
			}
		}
                
        // Because && binds tighter than ||, V01MULTI == 0 shows 100R292 even after the day check
        // has set error. The other path needs error still at 0 and a positive V01VC, together with
        // V01D or V01R at zero, or with PCD zero and V01MULTI at 1. For example, V01VC = 500 with
        // V01D = 0 shows 100R292.
        if(error==0&&(V01VC > 0 && (PCD == 0 && V01MULTI == 1|| V01D == 0|| V01R == 0))||
        		   V01MULTI == 0){
				error = 1;
				dialogo("100R292", 10);        	
        }
		return (error == 0);
    }
	
    /**
     * Funcion validaCRNR
     */
    public boolean validaCRNR() throws ExceptionMotor {
    	boolean bHaySalto=false;
        String V02TIP;
        double V02II;
        double V02IN;
        double V02OG;
        double V02RIR;
        double V02RET;
        double V02RMF;
        int PORCF;
        
		// Every row of ARRENDAMIENTO is visited even after an error, so the sums below keep
		// growing; only the helper checks go quiet once bHaySalto is true.
		setTabla("ARRENDAMIENTO");

		// Nos guardamos la posicion en que estamos para restaurarla al salir
		long posicion = im.getPosicion(getTabla());

		long numred = im.recordCount(getTabla());
        double SUMATORIO282=0.0F;
        double SUMATORIO283=0.0F;
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			
			V02TIP = im.obtenerPartidaString("V02TIP");

			AEATLogger.getLogger().debug("TIPO: " + V02TIP);

			V02II = Double.parseDouble(im.obtenerPartidaString("V02II"));
			V02IN = Double.parseDouble(im.obtenerPartidaString("V02IN"));
			V02OG = Double.parseDouble(im.obtenerPartidaString("V02OG"));		
			
			bHaySalto=errorR286(V02TIP, V02II, V02IN, V02OG, bHaySalto);
				
			double CTE5;
			// The factor reduces the P204 limit 0.4 * V02II * (1 - CTE5): type "1" allows 0.16 of
			// V02II, type "2" allows only zero, and any other type allows 0.4. For example, V02II
			// = 1000 on type "1" with V02RIR = 200 exceeds the limit of 160.
			if (V02TIP.equals("1")) {
				CTE5 = CTE1;
			} else if(V02TIP.equals("2")){
				CTE5 = 1.0F;
			} else
				CTE5=0;
			
			V02RIR = Double.parseDouble(im.obtenerPartidaString("V02RIR"));
			
			bHaySalto=errorP204(V02II, V02RIR, CTE5, bHaySalto);

			V02RET = Double.parseDouble(im.obtenerPartidaString("V02RET"));

			bHaySalto = errorP206(V02II, V02RET, bHaySalto);
		     double SUMATORIO17; 
			if (V02TIP.equals("3")) {
				SUMATORIO17 = 1f;
			} else {
				SUMATORIO17 = 0f;
			}
	        // SUMATORIO282 totals V02RET over all rows so far, and SUMATORIO283 totals V02II over
	        // type "3" rows only. The test below runs after each row on these running totals.
	        SUMATORIO282+=V02RET;
	        SUMATORIO283+=V02II*SUMATORIO17;

			// With one type "3" row of V02II = 1000, the limit is 0.5 + redondea(190), so V02RET =
			// 200 asks 100P018. A reply of 4 returns false at once, without the position restore
			// below.
			if (SUMATORIO282 > (5.0E-1 + redondea(CTE3 * SUMATORIO283))) {
				if (dialogo("100P018", 11) == 4) {
					return (false);
				}
			}
			PORCF = Integer.parseInt(im.obtenerPartidaString("PORCF"));

	        V02RMF = Double.parseDouble(im.obtenerPartidaString("V02RMF"));

			bHaySalto=errorR285(PORCF, V02RMF, bHaySalto);

			bHaySalto=errorR358(V02II, V02IN, V02OG, V02RIR, PORCF, bHaySalto);

		}
		if (bHaySalto && im.getPosicion(getTabla()) != posicion) {
			im.move(getTabla(), posicion);
		}
		return (!bHaySalto);
    }

    /**
     * Funcion validaCInmuebles. Aqui se hacen las validaciones para los
     * inmuebles.
     * 
     */
    public boolean validaCInmuebles() throws ExceptionMotor {
    	boolean error=false;
        String USODLG;
        String C_RIIDLG;
        String PCDLG;
        String NATDLG;
        String CLDLG;
        String RCDLG;
    	Declarantes titular=null;    	
		try {
			titular=funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		// This assigns the inherited im, so the reads below, and any later use of im in this
		// object, go to the declaration that cualDeclaracion chose.
		im=funcrenta.irDeclaracion(titular);

		USODLG=im.obtenerPartidaString("USODLG");
		C_RIIDLG=im.obtenerPartidaString("C_RIIDLG");
		PCDLG=im.obtenerPartidaString("PCDLG");
		NATDLG=im.obtenerPartidaString("NATDLG");
	    CLDLG=im.obtenerPartidaString("CLDLG");
	    RCDLG=im.obtenerPartidaString("RCDLG");
		
        error=errorR272(USODLG, C_RIIDLG, error);
        
        error=errorR273(PCDLG, NATDLG, CLDLG, USODLG, RCDLG, error);
		
		setTabla("ARRENDAMIENTO");

		// Averiguamos si alguna fila del arrendamiento tiene el tipo en blanco
		long numred = im.recordCount(getTabla());
		boolean vacio = false;
		// The loop leaves the cursor on the last row. vacio becomes true if any row has an empty
		// V02TIP.
		for (int intnumreg = 0; intnumreg < numred; intnumreg++) {
			im.move(getTabla(), intnumreg + 1);
			if (im.obtenerPartidaString("V02TIP").equals("")) {
				vacio = true;
			}			
		}
		
        error=errorR274(vacio, numred, USODLG, error);        
		
		// 100R335 is only asked when no earlier rule failed, and a reply of 4 returns false
		// straight away.
		if (!error && NATDLG.equals("2")&&(USODLG.equals("2")||USODLG.equals("3")||USODLG.equals("5"))) {
			if (dialogo("100R335", 11) == 4) {
				error=true;
				return(!error);
			}
		}
		
		error=errorR346(CLDLG, RCDLG, error);
		
		titular=funcrenta.cualDeclaracion();

		// titular is read again here; only the Declarante and Conyuge values enable the 100R389
		// check.
		boolean ttulco = titular.equals(Declarantes.Declarante)
				|| titular.equals(Declarantes.Conyuge);

		double dPCDLG = Double.parseDouble(im.obtenerPartidaString("PCDLG"));

		// PCDLG is parsed as a number only here, so text such as "60.0" with BCOPIAR_C set to "1"
		// shows 100R389.
		if (!error&&ttulco&&im.obtenerPartidaString("BCOPIAR_C").equals("1") && dPCDLG>50.0) {
			dialogo("100R389", 10);
			error = true;
		}
		
		return(!error);
    }
    
    
    private boolean errorR286(String V02TIP,double V02II,
    		                  double V02IN, double V02OG,
    		                  boolean borr) throws ExceptionMotor {
    	//borr es una variable de control para saber si ha sucedido algun error
    	//anterior. En caso de que haya sucedido ese error, esta variable valdra true
    	boolean error=borr;
        // The rule needs a non-blank type whose three amounts sum to exactly zero, e.g. 100 +
        // (-100) + 0.
        if (!error&&!V02TIP.equals("") && (V02II + V02IN + V02OG) == 0.0F) {
			error = true;
			dialogo("100R286", 10);
		}
		return (error);
    }
    
    private boolean errorP204(double V02II, double V02RIR, double CTE5, 
    		                  boolean borr) throws ExceptionMotor {
    	boolean error=borr;
		// For a negative V02II the rule never fires, whatever V02RIR is.
		if (!error&&V02II >= 0 && V02RIR > redondea(CTE2 * V02II * (1 - CTE5))) {
			error=true;
			dialogo("100P204", 10);
		}
		return(error);
    }
    
    private boolean errorP206(double V02II, double V02RET,
			                  boolean borr) throws ExceptionMotor {
    	boolean error=borr;
		if (!error&&V02II == 0 && V02RET > 0) {
			error=true;
			dialogo("100P206", 10);
		}
		return (error);
    }

    private boolean errorR285(int PORCF, double V02RMF, boolean borr) throws ExceptionMotor {
    	boolean error=borr;
		if (!error&&PORCF == 1 && V02RMF == 0) {
			error=true;
			dialogo("100R285", 10);
		}
		return (error);
    }
    
    private boolean errorR358(double V02II, double V02IN, double V02OG,
			                  double V02RIR, int porcentaje, boolean borr) throws ExceptionMotor {
    	boolean error=borr;
    	      
		// Fires when the income and reduction amounts sum to a positive value but PORCF is 0.
		if(!error&&V02II+V02IN+V02OG+V02RIR > 0&&porcentaje == 0){
			error = true;
			dialogo("100R358", 10);
		}
		return (error);
    }

	private boolean errorR272(String dUSODLG, String dC_RIIDLG, boolean borr) throws ExceptionMotor {
		boolean error=borr;
		// C_RIIDLG is compared as text, so only the exact string "0.0" counts here; "0" or "0.00"
		// would not match.
		if (!error&&(dUSODLG.equals("2") || dUSODLG.equals("3") || dUSODLG
				.equals("5"))
				&& dC_RIIDLG.equals("0.0")) {
			error = true;
			dialogo("100R272", 10);
		}
		return(error);
	}

	private boolean errorR273(String PCDLG, String NATDLG, String CLDLG,
			                  String USODLG,String RCDLG, boolean borr) throws ExceptionMotor {
		
		boolean error=borr;
		// Any blank required field, PCDLG text of "0.0", or a CLDLG of "1" or "2" with a blank
		// RCDLG shows 100R273.
		if(!error &&	(PCDLG.equals("0.0") || NATDLG.equals("") || CLDLG
				.equals("") || USODLG.equals("")
				|| ((CLDLG.equals("1") || CLDLG.equals("2")) && RCDLG
						.equals("")))) {
		    error = true;
			dialogo("100R273", 10);
		}
		return(error);
	}

	private boolean errorR274(boolean vacio, long numred, String uso,
			                  boolean borr) throws ExceptionMotor {
		boolean error=borr;

		// Si alguna fila no tiene tipo o no hay filas, y el uso es 1 o 3
		if (!error&&(vacio || numred == 0)
				&& (uso.equals("1") || uso.equals("3"))) {
			error = true;
			dialogo("100R274", 10);
		}
		return(error);
	}

	private boolean errorR346(String CLDLG, String RCDLG, boolean borr) throws ExceptionMotor {
		boolean error=borr;
		// Clave 1 con una referencia catastral informada e incorrecta
		if (!error&&CLDLG.equals("1") && !funcrenta.esCorrRefCat(RCDLG)&&!RCDLG.equals("")) {
			error = true;
			dialogo("100R346", 10);
		}
		return(error);
	}

	/**
	 * Returns the raw reply of the type-12 WIN065 dialog for the caller to interpret.
	 */
	public int copiarAlConyuge() throws ExceptionMotor {
		return (dialogo("WIN065", 12));
	}	
}
