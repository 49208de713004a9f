package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 *	Validaciones del anexo B4
 */


public class ValidacionesAnxB4 extends Validaciones{

	private static final long serialVersionUID = -2933899052529537621L;
	private final int CTEHIJOS1= 12; //Numero de hijos
	private final int CTEHIJOS2= 6; //Numero de hijos
	
	/**
	 * The session is handed to Validaciones; each validation method also takes its own session
	 * argument and reads fields through it.
	 */
	public ValidacionesAnxB4(ISesion sesion) throws ExceptionMotor{
		super(sesion);
	}
	
	
	/**
	 * <pre>
	 *  Validaciones MU1
	 * - 100R351
	 * - 100P229
	 * </pre>
	 * <br>Se validan:
	 * <ul>
	 * <li>100R351: Si hay importe en una linea y su campo VP asociado vale cero.
	 * <li>100P229: Si hay importe en ambas lineas y los campos VP son distintos se
	 * muestra un aviso que pide confirmacion.
	 * </ul>
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	 
	public boolean validaMU1(ISesion sesion) throws ExceptionMotor{
	// Checks run in order. Once one fails, flag is 1 and the later checks are skipped, so at most
	// one message is shown per call.
	boolean exito = true;
	
	int flag = 0; 
	
		// ""+null gives "null", so a null field makes parseDouble throw NumberFormatException
		// rather than read as 0; an empty string throws as well.
		double imp1 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP1MU1"));
		double imp2 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP2MU1"));
		// parseInt throws on an empty or decimal value such as "1.0", so VP1MU1 and VP2MU1 must
		// hold plain integers.
		int vp1 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("VP1MU1"));
		int vp2 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("VP2MU1"));
			
		if (flag == 0 && ((imp1 != 0 && vp1 == 0) || (imp2 != 0 && vp2 == 0))){
			flag = 1;
			// Type 10 dialogs fail the check whatever the answer; only type 11 prompts depend on
			// the reply being 4.
			dialogo(sesion,"100R351",10);
		}
		// This runs only when both lines have an amount and both VP values are nonzero, because a
		// zero VP on a line with an amount already failed above.
		if (flag == 0 && imp1 != 0 && imp2 != 0 && vp1 != vp2){
			if(dialogo(sesion,"100P229",11) == 4){
				flag = 1;
			}
		}	
		
		exito = flag == 0;
		
		return exito;	
	}
	
	/**
	 * Validacion aplicable a los importes de VG11 y VG21
	 * @param valor1
	 * @param valor2
	 * @return "100R432" si la suma de ambos valores es mayor que 1, cadena vacia en otro caso
	 */
	public String validacion74_1_6(Double valor1, Double valor2){
		
		// Unboxing a null argument throws NullPointerException. A sum of exactly 1 passes; for
		// example 0.6 + 0.5 = 1.1 returns "100R432".
		if ((valor1 + valor2) > 1)
			return "100R432";
		return "";
	}
	
	
	/**
	 * <pre>
	 * Validaciones LR1
     - 100R432
     - 100R357
     - 100R185
	 * </pre>
	 * <br>Se valida:
	 * <ul>
	 * <li>100R432: Si VG11 + VG21 es mayor que 1.
	 * <li>100R357: Si VG21 + VG22 es mayor que cero y CONVLR1 vale cero.
	 * <li>100R185: Si PMO es mayor que VG11 + VG12 o PMD es mayor que VG21 + VG22.
	 * </ul>
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaLR1(ISesion sesion) throws NumberFormatException, ExceptionMotor{
	boolean exito = true;
	int flag = 0;
	String mensaje = "";
		double vg11 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("VG11LR1"));
		double vg12 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("VG12LR1"));
		double vg21 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("VG21LR1"));
		double vg22 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("VG22LR1"));
		double pmo = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("PMOLR1"));
		double pmd = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("PMDLR1"));
		int conv = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("CONVLR1"));
		
		
		// The rule lives in validacion74_1_6, which returns the message code or "" when the rule
		// holds, so the message shown comes from there.
		mensaje = validacion74_1_6(vg11, vg21);
		if(flag == 0 && (mensaje.length() > 0)){
			flag = 1;
			dialogo(sesion,mensaje,10);
			mensaje = "";	
		}
		if (flag == 0 && (vg21 + vg22) > 0 && conv == 0){
			flag = 1;
			dialogo(sesion,"100R357",10);
		}
		
		// With VG11 = 2, VG12 = 1 and PMO = 4, 4 > 3 fails even if the PMD side is fine.
		if (flag == 0 && (pmo > vg11 + vg12 || pmd > vg21 + vg22)){
			flag = 1;
			dialogo(sesion,"100R185",10);
		}
		
		exito = flag == 0;
		
		return exito;	
	}	
	
	
	/**
	 * <pre>
	 * Validaciones LR2
     - 100P506
	 * </pre>
	 * <ul>
	 * <li>100P506: Si el importe IMPLR2 es mayor de 0, se muestra un aviso que pide
	 * confirmacion.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaLR2(ISesion sesion) throws ExceptionMotor{
	boolean exito = true;
	int flag = 0; 

		double implr2 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMPLR2"));
		
		if (flag == 0 && implr2 > 0){
			if(dialogo(sesion,"100P506",11) == 4){
				flag = 1;
			}
		}	
		
		exito = flag == 0;
		
		return exito;	
	}	
	
	
	/**
	 * <pre>
	 * Validaciones LR3
     - 100R339
     - 100P504
	 * </pre>
	 * <br>Se valida:
	 * <ul>
	 * <li>100R339: Si el importe IMPLR3 es mayor de 0 y NCONLR3 esta vacio.
	 * <li>100P504: Si el importe IMPLR3 es mayor de 0, se muestra un aviso que pide
	 * confirmacion.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaLR3(ISesion sesion) throws ExceptionMotor{
	boolean exito = true;
	int flag = 0; 
		double IMPLR3 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMPLR3"));
		String NCONLR3 = sesion.getOperaciones().obtenerPartidaString("NCONLR3");
		// A line with an amount and an empty NCONLR3 fails hard here, so the 100P504 prompt is
		// only reached once NCONLR3 is filled. A null NCONLR3 would throw on equals.
		if (flag == 0 && IMPLR3 > 0 && NCONLR3.equals("")){
			flag = 1;
			dialogo(sesion,"100R339",10);
		}	
		if (flag == 0 && IMPLR3 > 0){
			if(dialogo(sesion,"100P504",11) == 4){
				flag = 1;
			}
		}	
		
		exito = flag == 0;
		
		return exito;	
	}
	
	/**
	 * <pre>
	 * Validaciones LR5
     - 100P505
	 * </pre>
	 * <ul>
	 * <li>100P505: Si el importe IMPLR5 es mayor de 0, se muestra un aviso que pide
	 * confirmacion.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaLR5(ISesion sesion) throws ExceptionMotor{
	boolean exito = true;
	int flag = 0; 

		double IMPLR5 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMPLR5"));
		
		if (flag == 0 && IMPLR5 > 0){
			if(dialogo(sesion,"100P505",11) == 4){
				flag = 1;
			}
		}	
		
		exito = flag == 0;
		
		return exito;	
	}
	
	/** 
	 * <pre>
	 * Validaciones VA1
     - 100R084
     - 100R465
	 * </pre>
	 * <ul>
	 * <li>100R084: Si MENORDVA1 + HIJOSDVA1 es mayor que cero y NUM1VA1 vale cero.
	 * <li>100R465: Si NUM1VA1 es mayor que 2.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA1(ISesion sesion) throws NumberFormatException, ExceptionMotor{
	boolean exito = true;
	int flag = 0; 

		// NUM1VA1 is parsed as an int here and as a double at 244, so it must be a plain integer
		// or this line throws first.
		if (flag == 0 && (Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("MENORDVA1"))+Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("HIJOSDVA1")))>0 && Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1VA1")) == 0){
			flag = 1;
			dialogo(sesion,"100R084",10);
		}	
		if (flag == 0 && (Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("NUM1VA1"))) > 2){
			flag = 1;
			dialogo(sesion,"100R465",10);
		}
		
		exito = flag == 0;
		
		return exito;	
	}

	/** 
	 * <pre>
	 * Validaciones VA2
     - 100R357
	 * </pre>
	 * <ul>
	 * <li>100R357: Si DEC1VA2 esta marcado y CONVVA2 vale cero.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA2(ISesion sesion) throws NumberFormatException, ExceptionMotor{
	boolean exito = true;
	int flag = 0; 

		// parseBoolean is true only for "true" in any case; null or anything else reads as
		// unticked.
		boolean dec1vg21 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DEC1VA2"));
		
		if (flag == 0 && dec1vg21 && Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("CONVVA2")) == 0){
			flag = 1;
			dialogo(sesion,"100R357",10);
		}	
		
		exito = flag == 0;
		
		return exito;	
	}

	/** 
	 * <pre>
	 * Validaciones VA3
     - 100R084
     - 100R121
     - 100R465
	 * </pre>
	 * <br>Se valida:
	 * <ul>
	 * <li>100R084: Si MENORDVA3 + HIJOSDVA3 es mayor que cero y NUM1VA3 vale cero.
	 * <li>100R121: Si MENORCJVA3 + MENORDVA3 es mayor que 1.
	 * <li>100R465: Si NUM1VA3 es mayor que 2.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA3(ISesion sesion) throws NumberFormatException, ExceptionMotor{
	boolean exito = true;
	int flag = 0; 

		double pmo1= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("MENORDVA3"));
		// MENORDVA3 is read once into pmo1 and used in both the 100R084 and the 100R121 sums; for
		// example MENORCJ 1 + MENORD 1 = 2 > 1 fails 100R121.
		if (flag == 0 && ( pmo1 + 
		   Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("HIJOSDVA3"))) > 0 && 
			Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1VA3")) == 0){
			flag = 1;
			dialogo(sesion,"100R084",10);
		}
		
		if (flag == 0 && (Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("MENORCJVA3")) + pmo1) > 1) 	{
			flag = 1;
			dialogo(sesion,"100R121",10);
		}	
		if (flag == 0 && (Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("NUM1VA3"))) > 2){
			flag = 1;
			dialogo(sesion,"100R465",10);
		}
		
		exito = flag == 0;
		
		return exito;	
	}

	/** 
	 * <pre>
	 * Validaciones VA4
	     - 100R084
	 * </pre>
	 * <ul>
	 * <li>100R084: Si CAT1TVA4 o CAT2TVA4 esta marcado y NUMVA4 vale cero.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA4(ISesion sesion) throws NumberFormatException, ExceptionMotor{
	boolean exito = true;
	int flag = 0; 

		// Either of the two category ticks is enough to require a nonzero NUMVA4.
		boolean dec5vg21 = ((Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1TVA4"))))||
			((Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2TVA4"))));
		if (flag == 0 && dec5vg21 && Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUMVA4")) == 0){
			flag = 1;
			dialogo(sesion,"100R084",10);
		}	
		
		exito = flag == 0;
		
		return exito;	
	}

	/** 
	 * <pre>
	 * Validaciones VA5
	     - 100R295
	     - 100R501
	     - 100R221
	     - 100R584
	 * </pre>
	 * <ul>
	 * <li>100R295: Sin DECFAL, algun MESESxVA5 supera los dias del anyo; con DECFAL,
	 * algun MESESxVA5 supera DIASPERIODO.
	 * <li>100R501: Si VAL2xVA5 es mayor que cero, NUMxVA5 vale cero y la declaracion
	 * es individual, no es de casado o TIPOxVA5 vale "2".
	 * <li>100R221: Si algun NUMxVA5 es mayor que 2.
	 * <li>100R584: Si VAL2xVA5 es mayor que cero, la declaracion no es individual, es de
	 * casado y TIPOxVA5 esta vacio.
	 * </ul> 
	 * 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA5(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		boolean exito = true;
		int error = 0; 
		
		String decFalAux = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		// DECFAL counts as present when it is neither null nor empty, and this decides which limit
		// applies to the MESES fields.
		boolean existeFalaza = decFalAux != null && !decFalAux.equals("");
		int p1 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES1VA5"));
		int p2 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES2VA5"));
		int p3 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES3VA5"));
		int p4 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES4VA5"));
		int numDias = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DIASPERIODO"));
		double v21 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("VAL21VA5"));
		double v22 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("VAL22VA5"));
		double v23 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("VAL23VA5"));
		double v24 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("VAL24VA5"));
		double n1 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("NUM1VA5"));
		double n2 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("NUM2VA5"));
		double n3 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("NUM3VA5"));
		double n4 = Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("NUM4VA5"));
		// Without DECFAL, every MESESxVA5 must be at most the number of days in the year. With
		// DECFAL, every one must be at most DIASPERIODO; the year limit is then not tested.
		boolean mesesFueraAnyo = !(p1 <= Constantes.getDiasanyo() && p2 <= Constantes.getDiasanyo() && p3 <= Constantes.getDiasanyo() && p4 <= Constantes.getDiasanyo()); 
		boolean mesesFueraPeriodo = !( (p1 <= numDias) && (p2 <= numDias) && (p3 <= numDias) && (p4 <= numDias) ) ;
		String tipo1 = sesion.getOperaciones().obtenerPartidaString("TIPO1VA5");
		String tipo2 = sesion.getOperaciones().obtenerPartidaString("TIPO2VA5");
		String tipo3 = sesion.getOperaciones().obtenerPartidaString("TIPO3VA5");
		String tipo4 = sesion.getOperaciones().obtenerPartidaString("TIPO4VA5");
		boolean esCasado = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CASADO"));
		boolean esIndv =  Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
		
		if (error == 0 && 
				( (!existeFalaza && mesesFueraAnyo) || (existeFalaza && mesesFueraPeriodo))){
			error = 1;
			dialogo(sesion,"100R295",10);
		}	
		// TIPOx is compared with equals, so a null TIPO field throws NullPointerException when
		// this part of the condition is evaluated.
		if (error == 0 && 
							(v21 > 0 && n1 == 0 && (esIndv || !esCasado || tipo1.equals("2"))) ||
							(v22 > 0 && n2 == 0 && (esIndv || !esCasado || tipo2.equals("2"))) ||
		 					(v23 > 0 && n3 == 0 && (esIndv || !esCasado || tipo3.equals("2"))) ||
			    			(v24 > 0 && n4 == 0 && (esIndv || !esCasado || tipo4.equals("2"))) ){
			error = 1;
			dialogo(sesion,"100R501",10);
		}
		if (error == 0 && (n1 > 2 || n2> 2|| n3> 2|| n4> 2)){
			error = 1;
			dialogo(sesion,"100R221",10);
		}
		if (error == 0 && (v21 > 0 && !esIndv  && esCasado && tipo1.equals("")) ||
							(v22 > 0 && !esIndv  && esCasado && tipo2.equals("")) ||
		 					(v23 > 0 && !esIndv  && esCasado && tipo3.equals("")) ||
			    			(v24 > 0 && !esIndv  && esCasado && tipo4.equals("")) ){
			error = 1;
			dialogo(sesion,"100R584",10);
		}
		
		exito = error == 0;
		
		return exito;	
	}			

	/* Aviso 215 **/
	private boolean errorP215(ISesion sesion, Boolean hombreDecl, Double totalImp_dec, Boolean mujerConv, Boolean hombreConv
			, Double totalImp_conv, Boolean mujerDecl, Boolean incorrecto) throws ExceptionMotor{
		// This returns the incoming incorrect flag unless the prompt is shown and answered with 4,
		// in which case it returns true. A true result means the validation failed.
		boolean correcto = incorrecto;	
		if (!incorrecto && (
			(hombreDecl && totalImp_dec > 0 && mujerConv) 
			|| (hombreConv && totalImp_conv > 0 && mujerDecl))){
			// Type 11 is a prompt that asks for confirmation, and only an answer of 4 counts as a
			// failure.
			if(dialogo(sesion,"100P215",11) == 4){
				correcto = true;
			}	
		}
		return correcto;
	}
	
	/* Aviso 73 **/
	private boolean errorP073(ISesion sesion, Boolean derecho, Boolean deRegimenComunOForal, Boolean incorrecto) throws NumberFormatException, ExceptionMotor{
		// Starts from the incoming flag so that an earlier failure is kept whatever happens here.
		boolean correcto = incorrecto;
		//Se comprueba si algun mes esta sin cotizacion y si algun mes marcado no tiene cotizacion
		if(!derecho){
		boolean advCoti = false;
		boolean mesSinCoti = false;
		double imp = 0;
		for (int i = 1; i <= 12; i++) {
			// The amounts are parsed with a "0" prefix, so an empty COTI counts as 0. A month
			// fails the check when it is ticked in MESiVA6 but its COTI is 0.
			imp = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI"+ i + "VA6"));
			advCoti |= imp == 0;
			mesSinCoti |= (imp == 0 && Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES"+ i + "VA6")));
		}
		boolean anuales = (deRegimenComunOForal && derecho && advCoti);
		
		if (!incorrecto && (mesSinCoti || anuales)){
			if(dialogo(sesion,"100P073",11) == 4){
				correcto = true;
			}	
		}
	}
		return correcto;
	}
	
	
	/**
	 * <pre>
	 *  Validaciones VA6
	 * - 100P073
	 * - 100P215
	 * </pre>
	 * <br>Se valida:
	 * <ul>
	 * <li>100P215: Si el declarante es hombre, tiene deducciones DEDxVA6 y el conyuge es
	 * mujer, o si el conyuge es hombre, tiene deducciones DEDxVA6 y el declarante es mujer.
	 * <li>100P073: Si MAYVA6 no esta marcado y algun mes marcado no tiene cotizacion COTIxVA6.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA6(ISesion sesion) throws ExceptionMotor{
	boolean exito = true;
    Boolean hombreDecl,hombreConv,mujerDecl,mujerConv,derecho;
    double totalDec_1,totalDec_2,totalDec_3,totalDec_4,totalDec_5,totalDec_6,
    		totalConv_1,totalConv_2,totalConv_3,totalConv_4,totalConv_5,totalConv_6,
    		totalDec,totalConv;
    boolean deRegimenComunOForal;
    double totalAnual;
	boolean errorPrevio;
	
	errorPrevio = false;
	boolean incorrecto = errorPrevio;
	
	Boolean noExisteConyuge=null;
	
	// The current return is remembered so the session can be sent back to it once both sets of DED
	// amounts are read; MAYVA6, ANUALVA6 and COTI are then read from it.
	Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
	
	hombreDecl = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("HOMBRE_D"));
	hombreConv = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("HOMBRE_C"));
	
	mujerDecl = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MUJER_D"));
	mujerConv = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MUJER_C"));
	
	totalDec_1=totalDec_2=totalDec_3=totalDec_4=totalDec_5=totalDec_6=0;
	totalConv_1=totalConv_2=totalConv_3=totalConv_4=totalConv_5=totalConv_6=0;
	
    // Each DED total is read by switching to that return. Totals that are not read stay 0, which
    // keeps the >0 tests in errorP215 false for that side. When the session starts on the spouse's
    // return and a spouse exists, only the spouse's amounts are read.
    if (d.equals(Declarantes.Declarante)){
    	if(funcrentaValidador.isBConyuge(sesion)){ //Comprobamos que existe conyuge.
    		funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
    		totalConv_1=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED1VA6"));
    		totalConv_2=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED2VA6"));
    		totalConv_3=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED3VA6"));
    		totalConv_4=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED4VA6"));
    		totalConv_5=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED5VA6"));
    		totalConv_6=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED6VA6"));
    	}
  		funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// The "0" prefix makes an empty DED field parse as 0; a null field would throw ("0null").
		totalDec_1=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED1VA6"));
		totalDec_2=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED2VA6"));
		totalDec_3=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED3VA6"));
		totalDec_4=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED4VA6"));
		totalDec_5=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED5VA6"));
		totalDec_6=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED6VA6"));
    } else {
    	if(funcrentaValidador.isBConyuge(sesion)){ //Comprobamos que existe conyuge.
    		funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			totalConv_1=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED1VA6"));
	 		totalConv_2=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED2VA6"));
			totalConv_3=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED3VA6"));
			totalConv_4=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED4VA6"));
			totalConv_5=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED5VA6"));
			totalConv_6=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED6VA6"));
    	}else{
    		funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			totalDec_1=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED1VA6"));
			totalDec_2=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED2VA6"));
			totalDec_3=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED3VA6"));
			totalDec_4=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED4VA6"));
			totalDec_5=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED5VA6"));
			totalDec_6=Double.parseDouble("0"+sesion.getOperaciones().obtenerPartidaString("DED6VA6"));
    	}
  	}
	//Se vuelve a la declaracion de partida.
    funcrentaValidador.irDeclaracion(sesion, d);
    
	totalDec = (totalDec_1 + totalDec_2 + totalDec_3 + totalDec_4 + totalDec_5 + totalDec_6 );
	totalConv = (totalConv_1 + totalConv_2 + totalConv_3 + totalConv_4 + totalConv_5 + totalConv_6  );
	
	derecho = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MAYVA6"));
	
	deRegimenComunOForal=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("ANUALVA6"));
	
	totalAnual = 0;
	for (int i = 1; i <= 12; i++) {
		totalAnual += Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI" + i + "VA6"));
	}
	
	// P215 is checked before P073. Once P215 is declined with 4, the incorrect flag carries into
	// errorP073, which then shows nothing.
	incorrecto = errorP215(sesion,hombreDecl, totalDec, mujerConv, hombreConv
			,  totalConv, mujerDecl, incorrecto);
	incorrecto = errorP073(sesion,derecho,deRegimenComunOForal, incorrecto);
	exito = !incorrecto;	
	return exito;	
	}			
	
	public boolean validaVA6MatCoti(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		boolean exito = true;	
		int flag = 0; 
		double importe = 0;
		for (int i = 1; i <= 12; i++) {
			importe += Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI" + i + "VA6"));
		}
		// Fails only when every COTI adds up to exactly 0 and MAYVA6 is not ticked; the prompt is
		// type 11, so only an answer of 4 fails.
		if (flag == 0 && importe == 0 && !Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MAYVA6"))){
				if(dialogo(sesion,"100R171",11) == 4)
					flag = 1;
			}
		
		exito = flag == 0;
		
		return exito;	
	}
	
	/** 
	 * <pre>
	 * Validaciones VA8
	   - 100R084
	 * </pre>
	 * <ul>
	 * <li>100R084: Si C02VA8 es mayor que cero y NUM1VA8 vale cero.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA8(ISesion sesion) throws NumberFormatException, ExceptionMotor{
	boolean exito = true;
	int flag = 0; 

		if (flag == 0 && (Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("C02VA8"))) > 0 &&
			Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1VA8")) == 0){
			flag = 1;
			dialogo(sesion,"100R084",10);
		}	
		
		exito = flag == 0;
		
		return exito;	
	}
	
	/** 
	 * <pre>
	 *  Validaciones VA10
	     - 100R307
	 * </pre>
	 * <ul>
	 * <li>100R307: Si IMP2VA10 es superior a IMP1VA10.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA10(ISesion sesion) throws NumberFormatException, ExceptionMotor{
	boolean exito = true;
	int flag = 0; 

		if (flag == 0 && (Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP2VA10"))) > 
				Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP1VA10"))){
			flag = 1;
			dialogo(sesion,"100R307",10);
		}	
		
		exito = flag == 0;
		
		return exito;	
	}

	/** 
	 * <pre>
	 *  Validaciones VA13
	     - 100R376
	     - 100R383
	 * </pre>
	 * <br> Se valida:
	 * <ul>
	 * <li>100R376: Si DECVA13 esta marcado y NUMVA13 vale cero.
	 * <li>100R383: Si NUMVA13 es superior a 4.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA13(ISesion sesion) throws ExceptionMotor{
	boolean exito = true;
	int flag = 0; 
	// NUMVA13 is parsed before any check, so an empty value throws even when DECVA13 is unticked.
	int pmo1= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUMVA13"));
		if (flag == 0 && Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DECVA13")) && pmo1 == 0){
			flag = 1;
			dialogo(sesion,"100R376",10);
		}	
		if (flag == 0 && pmo1 > 4) 	{
			flag = 1;
			dialogo(sesion,"100R383",10);
		}	
		
		exito = flag == 0;
		
		return exito;	
	}

	/** 
	 * <pre>
	 * Validaciones VA14
	     - 100R337
	     - 100R338
	     - 100R501
	     - 100R552
	     - 100R482
	     - 100R583
	 * </pre>
	 * <br> Se valida:
	 * <ul>
	 * <li>100R337: Si hay importe y faltan los meses o la clave correspondientes.
	 * <li>100R338: Si la suma de los meses supera los dias del anyo o, con DECFAL,
	 * supera DIASPERIODO.
	 * <li>100R501: Si hay importe y el NUMx correspondiente vale cero.
	 * <li>100R552: Si hay importe y estan vacios el NIF y el no NIF correspondientes.
	 * <li>100R482: Si no hay importe y esta informado el NIF o el no NIF correspondiente.
	 * <li>100R583: Si hay importe, el TIPOx esta vacio, la declaracion no es individual
	 * y es de casado.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	
	private boolean condVA14(Double imp1, Integer meses1, String clave1){
		// A line is missing data when it has a positive amount and either MESES is 0 or CLAVE is
		// empty; for example 100.0, 0, "A" returns true. A null meses or amount throws on
		// unboxing.
		return (imp1 > 0  && (meses1 == 0  || clave1.equals("")));
	}
	
	public boolean validaVA14(ISesion sesion) throws ExceptionMotor{
		boolean exito = true;
		int flag = 0; 
		
		double 	r1= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP1VA14"));
		double 	r2= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP2VA14"));
		double 	r3= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP3VA14"));
		double 	r4= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP4VA14"));
		int pmo1= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES1VA14"));
		int pmo2= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES2VA14"));
		int pmo3= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES3VA14"));
		int pmo4= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES4VA14"));
		int pm1= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1VA14"));
		int pm2= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM2VA14"));
		int pm3= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM3VA14"));
		int pm4= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM4VA14"));
		String clave1 = sesion.getOperaciones().obtenerPartidaString("CLAVE1VA14");
		String clave2 = sesion.getOperaciones().obtenerPartidaString("CLAVE2VA14");
		String clave3 = sesion.getOperaciones().obtenerPartidaString("CLAVE3VA14");
		String clave4 = sesion.getOperaciones().obtenerPartidaString("CLAVE4VA14");
		String nif1 = sesion.getOperaciones().obtenerPartidaString("NIF1VA14");
		String nif2 = sesion.getOperaciones().obtenerPartidaString("NIF2VA14");
		String nif3 = sesion.getOperaciones().obtenerPartidaString("NIF3VA14");
		String nif4 = sesion.getOperaciones().obtenerPartidaString("NIF4VA14");
		String noNif1 = sesion.getOperaciones().obtenerPartidaString("VNONIF1VA14");
		String noNif2 = sesion.getOperaciones().obtenerPartidaString("VNONIF2VA14");
		String noNif3 = sesion.getOperaciones().obtenerPartidaString("VNONIF3VA14");
		String noNif4 = sesion.getOperaciones().obtenerPartidaString("VNONIF4VA14");
		String decFal = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		String tipo1 = sesion.getOperaciones().obtenerPartidaString("TIPO1VA14");
		String tipo2 = sesion.getOperaciones().obtenerPartidaString("TIPO2VA14");
		String tipo3 = sesion.getOperaciones().obtenerPartidaString("TIPO3VA14");
		String tipo4 = sesion.getOperaciones().obtenerPartidaString("TIPO4VA14");
		// Same presence rule for DECFAL as in validaVA5: neither null nor empty.
		boolean existeFalaza = decFal != null && !decFal.equals("");
		int numDias = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DIASPERIODO"));
		//Lineas con importe a las que les faltan meses o clave
		boolean bmete1	=	condVA14(r1,pmo1,clave1);			
		boolean bmete2	=	condVA14(r2,pmo2,clave2); 
		boolean bmete3	=	condVA14(r3,pmo3,clave3); 
		boolean bmete4	=	condVA14(r4,pmo4,clave4); 
		boolean esCasado = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CASADO"));
		boolean esIndv =  Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
		
		if (flag == 0 && (bmete1 || bmete2 || bmete3 || bmete4)){
			flag = 1;
			dialogo(sesion,"100R337",10);
		}	
		// This limits the sum of the four MESES values, not each value. Without DECFAL only the
		// year limit applies; with DECFAL the sum must fit both the year and DIASPERIODO.
		if (flag == 0 && (pmo1+pmo2+pmo3+pmo4 >Constantes.getDiasanyo() || (existeFalaza && pmo1+pmo2+pmo3+pmo4 > numDias))){
			flag = 1;
			dialogo(sesion,"100R338",10);
		}
		if (flag == 0 && 
					(r1 > 0  && pm1 == 0) || (r2 > 0 && pm2 == 0) || 
					  (r3 > 0 && pm3 == 0) || (r4 > 0 && pm4 == 0) ){
			flag = 1;
			dialogo(sesion,"100R501",10);
		}
		if (flag == 0 && 
					( (r1 > 0 && nif1.equals("") && noNif1.equals("")) || (r2 > 0 && nif2.equals("") && noNif2.equals("")) || 
					  (r3 > 0 && nif3.equals("") && noNif3.equals("")) ) || (r4 > 0 && nif4.equals("") && noNif4.equals("")) ){
			flag = 1;
			dialogo(sesion,"100R552",10);
		}
		if (flag == 0 && 
					( (r1 == 0 && (!nif1.equals("") || !noNif1.equals(""))) || (r2 == 0 && (!nif2.equals("") || !noNif2.equals(""))) || 
					  (r3 == 0 && (!nif3.equals("") || !noNif3.equals(""))) ) || (r4 == 0 && (!nif4.equals("") || !noNif4.equals(""))) ){
			flag = 1;
			dialogo(sesion,"100R482",10);
		}
		if (flag == 0  && (	(r1 > 0 && tipo1.equals("") && !esIndv && esCasado ) || (r2 > 0 && tipo2.equals("") && !esIndv && esCasado ) || 
							(r3 > 0 && tipo3.equals("") && !esIndv && esCasado ) ) || (r4 > 0 && tipo4.equals("") && !esIndv && esCasado ) ){
			flag = 1;
			dialogo(sesion,"100R583",10);
		}
		
		exito = (flag == 0);
		return exito;	
	}
	
	/**
	 * Each amount has a paired count, and a positive amount with a zero count fails; for example
	 * 50.0 with 0 returns true.
	 */
	private boolean condVA15(Double imp11, Integer imp12, Double imp21, Integer imp22, Double imp31, Integer imp32){
		return (imp11 > 0 && imp12 == 0)||(imp21 > 0 && imp22 == 0)||(imp31 > 0 && imp32 == 0) ;
	}
	
	public boolean validaVA15(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		boolean exito = true;	
		int flag = 0; 
		double imp11= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP11VA15"));
		double imp21= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP21VA15"));
		double imp31= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP31VA15"));
		int imp12 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("IMP12VA15"));
		int imp22 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("IMP22VA15"));
		int imp32= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("IMP32VA15"));
		String imp13 = sesion.getOperaciones().obtenerPartidaString("IMP13VA15");
		String imp23 = sesion.getOperaciones().obtenerPartidaString("IMP23VA15");
		String imp33 = sesion.getOperaciones().obtenerPartidaString("IMP33VA15");
		int num1= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1VA15"));
		int num2= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM2VA15"));
		int num3= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM3VA15"));
		String noNif1 = sesion.getOperaciones().obtenerPartidaString("VNONIF1VA15");
		String noNif2 = sesion.getOperaciones().obtenerPartidaString("VNONIF2VA15");
		String noNif3 = sesion.getOperaciones().obtenerPartidaString("VNONIF3VA15");
		String decFal = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		boolean existeFalaza = decFal != null && !decFal.equals("");
		int numDias = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DIASPERIODO"));
		boolean bmete	=	condVA15(imp11, imp12, imp21, imp22, imp31, imp32);

		
		if (flag == 0 && bmete){
			flag = 1;
			dialogo(sesion,"100R281",10);
		}	

		// The three IMPx2VA15 values are summed and compared with the days in the year, and with
		// DIASPERIODO when DECFAL is present; for example 200 + 100 + 80 = 380 fails any 365 or
		// 366 day limit.
		if (flag == 0 && (imp12 + imp22 + imp32 >Constantes.getDiasanyo() || 
				(existeFalaza && imp12 + imp22 + imp32 > numDias)) ){
			flag = 1;
			dialogo(sesion,"100R319",10);
		}

		if (flag == 0 && 
					( (imp11 > 0  && num1 == 0) || (imp21 > 0  && num2 == 0) || (imp31 > 0  && num3 == 0))){
			flag = 1;
			dialogo(sesion,"100R501",10);
		}

		// 100P477 is raised as type 10, so it fails the check without asking for confirmation.
		if (flag == 0 && ((imp11 > 0 && imp13.equals("") && noNif1.equals("")) || 

				(imp21 > 0 && imp23.equals("") && noNif2.equals("")) || 

				(imp31 > 0 && imp33.equals("") && noNif3.equals(""))) ){
			flag = 1;
			dialogo(sesion,"100P477",10);
		}

		if  (flag == 0 && ((imp11 == 0 && (!imp13.equals("") || !noNif1.equals(""))) || 

				(imp21 == 0 && (!imp23.equals("") || !noNif2.equals(""))) || 

				(imp31 == 0 && (!imp33.equals("") || !noNif3.equals(""))))){
			flag = 1;
			dialogo(sesion,"100R482",10);
		}
		exito = (flag == 0);
		return exito;	
	}
	
	
	
	/**
	 * <pre>
	 * Validaciones VA25
	 * - 100R465
	 * - 100R501
	 * - 100P455
	 * - 100R548
	 * - 100R549
	 * - 100R550
	 * </pre>
	 * <br> Se valida:
	 * <ul>
	 * <li>100R465: Si NUM1VA25 es mayor que 2.
	 * <li>100R501: Si NUM1VA25 vale cero, HIJOS1VA25 es mayor que cero y la declaracion
	 * no es de casado o es individual.
	 * <li>100P455: Si HIJOS1VA25, HIJOS3VA25 o HIJOS4VA25 es mayor que 9 se pide confirmacion.
	 * <li>100R548: Si DIASTVA25 supera los dias del periodo o DIASOPVA25 supera los dias del anyo.
	 * <li>100R549: Si HIJOS1VA25 es mayor que cero y DIASTVA25 + DIASOPVA25 vale cero.
	 * <li>100R550: Si DIASTVA25 vale cero y HIJOS3VA25 + HIJOS4VA25 es mayor que cero.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA25(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		boolean exito = true;	
		int flag = 0; 


		int numDescend= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1VA25"));
		int numDiasPeriodoDeclDescendAnyoRegularizaable= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("HIJOS1VA25"));
		int DerivaNacim= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("HIJOS3VA25"));
		int DerivaAcogim= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("HIJOS4VA25"));
		
		int diasTD= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DIASTVA25"));
		int diasOP= Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DIASOPVA25"));
		
		boolean esCasado = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CASADO"));
		boolean esIndv =  Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("INDV"));
		
		
		String decFalAux = sesion.getOperaciones().obtenerPartidaString("DECFAL");
		// The day limit for DIASTVA25 defaults to the year length. It is replaced by the totalDias
		// result when DECFAL is non-empty and not "0.0"; DIASOPVA25 is always limited by the year
		// length.
		int numDias = Constantes.getDiasanyo();
		
		if(decFalAux != null && !decFalAux.equalsIgnoreCase("") && !decFalAux.equalsIgnoreCase("0.0")){
			numDias = funcrentaValidador.totalDias("31122013", decFalAux);
		}
		
		if (flag == 0 &&  numDescend>2 ){
			flag = 1;
			dialogo(sesion,"100R465",10);
		}
		// A zero count with HIJOS1VA25 set fails for a filer who is not married or files
		// individually; married joint filers pass this check.
		if (flag == 0 &&  (numDescend == 0) && numDiasPeriodoDeclDescendAnyoRegularizaable>0 && (!esCasado || esIndv) ){
			flag = 1;
			dialogo(sesion,"100R501",10);
		}
		// Any of the three values above 9 asks for confirmation; only an answer of 4 fails.
		if (flag == 0 && ( numDiasPeriodoDeclDescendAnyoRegularizaable > 9 || DerivaNacim > 9 || DerivaAcogim > 9 )
				){
			if (dialogo(sesion,"100P455",11) == 4)
				flag = 1;
		}
		if (flag == 0 && (diasTD >numDias  || diasOP > Constantes.getDiasanyo()) ){
			flag = 1;
			dialogo(sesion,"100R548",10);
		}
		
		// For example, HIJOS1VA25 = 2 with DIASTVA25 = 0 and DIASOPVA25 = 0 fails here.
		if (flag == 0 && numDiasPeriodoDeclDescendAnyoRegularizaable>0 && (diasTD+diasOP)==0 ){
			flag = 1;
			dialogo(sesion,"100R549",10);
		}
		
		if (flag == 0 && (diasTD)==0 && ((DerivaNacim+DerivaAcogim)>0) ){
			flag = 1;
			dialogo(sesion,"100R550",10);
		}
		
		exito = (flag == 0);
		return exito;	
	}
	
	/**
	 * <pre>
	 * Validaciones VA26
	 * - 100R442
	 * - 100R582
	 * - 100R448
	 * - 100R482
	 * </pre>
	 * <br> Se valida:
	 * <ul>
	 * <li> 100R442: Si hay importe y el NIF correspondiente esta vacio.
	 * <li> 100R582: Si hay importe y el porcentaje del titular vale cero.
	 * <li> 100R448: Si la suma de los porcentajes de titular, conyuge y otros es mayor que 100.
	 * <li> 100R482: Si no hay importe y el NIF correspondiente esta informado.
	 * </ul> 
	 * @return exito true si la validacion es correcta, false en caso contrario
	 * @throws ExceptionMotor 
	 */
	public boolean validaVA26(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		boolean exito = true;	
		int flag = 0; 
		
		double 	r1= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP1VA26"));
		double 	r2= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("IMP2VA26"));
		// The percentages are compared with 100 as plain numbers; for example 60 + 30 + 20 = 110
		// fails 100R448.
		double pTito1= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("POR1TITVA26"));
		double pTito2= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("POR2TITVA26"));
		double pConv1= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("POR1CONYVA26"));
		double pConv2= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("POR2CONYVA26"));
		double pOtro1= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("POR1OTVA26"));
		double pOtro2= Double.parseDouble(""+sesion.getOperaciones().obtenerPartidaString("POR2OTVA26"));
		String nIfOM1 = sesion.getOperaciones().obtenerPartidaString("NIFOM1VA26");
		String nIfOM2 = sesion.getOperaciones().obtenerPartidaString("NIFOM2VA26");
		
		if (flag == 0  && ( r1 > 0 && nIfOM1.equals("")) || ( r2 > 0 && nIfOM2.equals("")) ){
			flag = 1;
			dialogo(sesion,"100R442",10);
		}
		if (flag == 0 && ( r1 > 0 && pTito1 == 0) || ( r2 > 0 && pTito2 == 0) ){
			flag = 1;
			dialogo(sesion,"100R582",10);
		}
		if (flag == 0  && 
			   pTito1 + pConv1 + pOtro1 > 100 || 
					   pTito2 + pConv2 + pOtro2 > 100 ){
			flag = 1;
			dialogo(sesion,"100R448",10);
		}
		if (flag == 0  && 
				( (r1 == 0 && (!nIfOM1.equals("")))|| (r2 == 0 && (!nIfOM2.equals("")))) ){
			flag = 1;
			dialogo(sesion,"100R482",10);
		}
		exito = (flag == 0);
		return exito;	
	}
	
	
	/**
	 * Resuelve la deduccion por maternidad de la Comunidad Valenciana (CAC 17) cuando
	 * declarante y conyuge son de distinto sexo: la deduccion se mantiene en una sola
	 * declaracion y la otra se limpia. Al terminar se vuelve a la declaracion de partida.
	 */
	public void comprobarMaternidadValencia(ISesion sesion) throws ExceptionMotor{
		// The session can point at either the filer's or the spouse's return, so the starting one
		// is saved here and restored as the very last step; every read below goes to whichever
		// return the session points at when it runs.
		Declarantes declOrigen = funcrentaValidador.cualDeclaracion(sesion); //Guardamos la declaracion en curso
		
		funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// CAC_D and CAC_C are read from the filer's return only, because the switch to it comes
		// just before; nothing changes unless one of them is exactly "17".
		if(sesion.getOperaciones().obtenerPartidaString("CAC_D").equals("17")||sesion.getOperaciones().obtenerPartidaString("CAC_C").equals("17")){ //Comunidad Valenciana
		if(funcrentaValidador.isBConyuge(sesion)==true){ 
			// Compares the HOMBRE_D and HOMBRE_C strings ignoring case, so "true" and "TRUE" count
			// as the same sex. Only when they differ is the deduction kept on one return and
			// cleared from the other.
			if(!sesion.getOperaciones().obtenerPartidaString("HOMBRE_D").equalsIgnoreCase(sesion.getOperaciones().obtenerPartidaString("HOMBRE_C"))){ //Sexo opuesto
				boolean anualVA6MD=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("ANUALVA6"));
				boolean mesVA6MD1=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES1VA6"));
				boolean mesVA6MD2=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES2VA6"));
				boolean mesVA6MD3=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES3VA6"));
				boolean mesVA6MD4=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES4VA6"));
				boolean mesVA6MD5=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES5VA6"));
				boolean mesVA6MD6=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES6VA6"));
				boolean mesVA6MD7=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES7VA6"));
				boolean mesVA6MD8=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES8VA6"));
				boolean mesVA6MD9=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES9VA6"));
				boolean mesVA6MD10=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES10VA6"));
				boolean mesVA6MD11=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES11VA6"));
				boolean mesVA6MD12=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES12VA6"));
				
				// The filer counts as having entered the deduction if ANUALVA6 or any of MES1VA6
				// to MES12VA6 is ticked, if MAYVA6 is ticked, or if the COTI amounts add up to
				// more than zero; all three are tested at 1029.
				boolean hayAlgunMensualDeclaConds_D = anualVA6MD || mesVA6MD1 || mesVA6MD2 || mesVA6MD3|| mesVA6MD4|| mesVA6MD5|| mesVA6MD6
															      || mesVA6MD7||mesVA6MD8|| mesVA6MD9|| mesVA6MD10|| mesVA6MD11|| mesVA6MD12;
				
				boolean derecho42_D = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MAYVA6"));
					
				// The "0" prefix makes an empty field parse as 0 ("0"+"" is "0") and leaves a
				// plain number unchanged ("0"+"12.5" is "012.5", which is 12.5). A null field or a
				// negative value ("0-3") still throws NumberFormatException.
				double p1 = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI1VA6"));
				double p2 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI2VA6"));
				double p3 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI3VA6"));
				double p4 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI4VA6"));
				double p5 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI5VA6"));
				double p6 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI6VA6"));
				double p7 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI7VA6"));
				double p8 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI8VA6"));
				double p9 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI9VA6"));
				double p10 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI10VA6"));
				double p11 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI11VA6"));
				double p12 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI12VA6"));
				
				double totalDeCuotaD=(p1+p2+p3+p4+p5+p6+p7+p8+p9+p10+p11+p12);
				
				// 255 leaves a return's VA6 as it is, and 254 marks the return that gets cleared.
				// Both start at 255, so when neither return has data, neither is marked.
				int valorDec=255;
				int valorCon=255;
				
				// The spouse is read only when the filer has nothing. If the spouse has data, the
				// filer is marked for clearing. In every other case, including when the filer has
				// data, the spouse is marked.
				if(hayAlgunMensualDeclaConds_D == false && !(totalDeCuotaD>0) && derecho42_D == false ){
					sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);	
					
					boolean anualVA6MC=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("ANUALVA6"));
				
					boolean mesVA6MC1=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES1VA6"));
					boolean mesVA6MC2=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES2VA6"));
					boolean mesVA6MC3=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES3VA6"));
					boolean mesVA6MC4=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES4VA6"));
					boolean mesVA6MC5=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES5VA6"));
					boolean mesVA6MC6=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES6VA6"));
					boolean mesVA6MC7=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES7VA6"));
					boolean mesVA6MC8=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES8VA6"));
					boolean mesVA6MC9=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES9VA6"));
					boolean mesVA6MC10=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES10VA6"));
					boolean mesVA6MC11=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES11VA6"));
					boolean mesVA6MC12=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES12VA6"));
				
					
					boolean hayAlgunMensualDeclaConds_C = anualVA6MC ||  mesVA6MC1 || mesVA6MC2 || mesVA6MC3|| mesVA6MC4|| mesVA6MC5|| mesVA6MC6
																     || mesVA6MC7||mesVA6MC8|| mesVA6MC9|| mesVA6MC10|| mesVA6MC11|| mesVA6MC12;
					boolean derecho42_C = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MAYVA6"));
				
				
					p1 = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI1VA6"));
					p2 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI2VA6"));
					p3 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI3VA6"));
					p4 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI4VA6"));
					p5 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI5VA6"));
					p6 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI6VA6"));
					p7 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI7VA6"));
					p8 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI8VA6"));
					p9 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI9VA6"));
					p10 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI10VA6"));
					p11 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI11VA6"));
					p12 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI12VA6"));
					
					double totalDeCuotaC=(p1+p2+p3+p4+p5+p6+p7+p8+p9+p10+p11+p12);
					
					if(hayAlgunMensualDeclaConds_C || totalDeCuotaC>0 || derecho42_C ){
						valorDec=254;
					}
				}else{
					valorCon=254;
				}
				
				//Se marca con 254 la declaracion que se limpia
				Declarantes decDormicho=funcrentaValidador.cualDeclaracion(sesion);
				
				// The states are set spouse first and filer second, and each write needs the
				// session to point at that return first.
				sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
				sesion.getOperaciones().establecerEstado("VA6",valorCon);
				sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
				sesion.getOperaciones().establecerEstado("VA6",valorDec);
				
				sesion=funcrentaValidador.irDeclaracion(sesion, decDormicho);
				
				// Clearing applies to whichever return was marked 254. valorCon is tested first,
				// but the branches above never mark both.
				if(valorCon==254){
					sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
				}else if(valorDec==254){
					sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
				}
				if(valorCon==254||valorDec==254){
					// Months 1 to 12 get their MES tick and COTI amount reset and their state set
					// to 255. The PERSONAS fields only exist up to 6, hence the i<=6 guard.
					for (int i = 1; i<=12;i++){
						if(i<=6){
							sesion.getOperaciones().establecerPartida("PERSONAS"+i+"VA6","0");
						}
						sesion.getOperaciones().establecerPartida("MES"+i+"VA6","false");
						sesion.getOperaciones().establecerEstado("MES"+i+"VA6",255);
						
						sesion.getOperaciones().establecerPartida("COTI"+i+"VA6","0");
						sesion.getOperaciones().establecerEstado("COTI"+i+"VA6",255);
					}
					sesion.getOperaciones().establecerPartida("MAYVA6","false");
					sesion.getOperaciones().establecerEstado("MAYVA6",255);
					sesion.getOperaciones().establecerPartida("ANUALVA6","false");
					sesion.getOperaciones().establecerEstado("ANUALVA6",255);
					new CalculosAnxBP4(sesion).valenciaVA6(sesion, true);
				}
				// valenciaVA6 runs on this path whether or not anything was cleared, so after a
				// clearing it runs twice.
				CalculosAnxBP4 _calculosAnx4 = new CalculosAnxBP4(sesion);
				_calculosAnx4.valenciaVA6(sesion, true);
				
				//Se repite la comprobacion tras el calculo
				sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
				anualVA6MD=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("ANUALVA6"));
				mesVA6MD1=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES1VA6"));
				mesVA6MD2=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES2VA6"));
				mesVA6MD3=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES3VA6"));
				mesVA6MD4=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES4VA6"));
				mesVA6MD5=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES5VA6"));
				mesVA6MD6=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES6VA6"));
				mesVA6MD7=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES7VA6"));
				mesVA6MD8=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES8VA6"));
				mesVA6MD9=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES9VA6"));
				mesVA6MD10=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES10VA6"));
				mesVA6MD11=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES11VA6"));
				mesVA6MD12=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES12VA6"));
				
				hayAlgunMensualDeclaConds_D = anualVA6MD || mesVA6MD1 || mesVA6MD2 || mesVA6MD3|| mesVA6MD4|| mesVA6MD5|| mesVA6MD6
															      || mesVA6MD7||mesVA6MD8|| mesVA6MD9|| mesVA6MD10|| mesVA6MD11|| mesVA6MD12;
				
				derecho42_D = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MAYVA6"));
				
				p1 = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI1VA6"));
				p2 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI2VA6"));
				p3 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI3VA6"));
				p4 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI4VA6"));
				p5 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI5VA6"));
				p6 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI6VA6"));
				p7 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI7VA6"));
				p8 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI8VA6"));
				p9 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI9VA6"));
				p10 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI10VA6"));
				p11 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI11VA6"));
				p12 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI12VA6"));
				
				totalDeCuotaD=(p1+p2+p3+p4+p5+p6+p7+p8+p9+p10+p11+p12);
				
				int valorDecFinal=255;
				int valorConFinal=255;
				
				// Same decision as at 1029. Here the clearing is done inline, and the session ends
				// on the spouse's return in both branches before the states are written at 1223.
				if(hayAlgunMensualDeclaConds_D == false && !(totalDeCuotaD>0) && derecho42_D == false ){
					sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
					
					boolean anualVA6MC=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("ANUALVA6"));
					
					boolean mesVA6MC1=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES1VA6"));
					boolean mesVA6MC2=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES2VA6"));
					boolean mesVA6MC3=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES3VA6"));
					boolean mesVA6MC4=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES4VA6"));
					boolean mesVA6MC5=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES5VA6"));
					boolean mesVA6MC6=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES6VA6"));
					boolean mesVA6MC7=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES7VA6"));
					boolean mesVA6MC8=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES8VA6"));
					boolean mesVA6MC9=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES9VA6"));
					boolean mesVA6MC10=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES10VA6"));
					boolean mesVA6MC11=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES11VA6"));
					boolean mesVA6MC12=Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MES12VA6"));
					
					boolean hayAlgunMensualDeclaConds_C = anualVA6MC ||  mesVA6MC1 || mesVA6MC2 || mesVA6MC3|| mesVA6MC4|| mesVA6MC5|| mesVA6MC6
																     || mesVA6MC7||mesVA6MC8|| mesVA6MC9|| mesVA6MC10|| mesVA6MC11|| mesVA6MC12;
					boolean derecho42_C = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MAYVA6"));
					
					p1 = Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI1VA6"));
					p2 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI2VA6"));
					p3 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI3VA6"));
					p4 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI4VA6"));
					p5 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI5VA6"));
					p6 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI6VA6"));
					p7 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI7VA6"));
					p8 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI8VA6"));
					p9 =	Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI9VA6"));
					p10 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI10VA6"));
					p11 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI11VA6"));
					p12 =Double.parseDouble("0" + sesion.getOperaciones().obtenerPartidaString("COTI12VA6"));
					
					double totalDeCuotaC=(p1+p2+p3+p4+p5+p6+p7+p8+p9+p10+p11+p12);
					
					if(hayAlgunMensualDeclaConds_C || totalDeCuotaC>0 || derecho42_C ){
						valorDecFinal=254;
						sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
						// The loop bound here is Constantes.getChijos(), not 12 as in the first
						// pass; PERSONAS is still limited to indices 1 to 6.
						for (int i = 1; i<=Constantes.getChijos();i++){
							if(i<=6){
								sesion.getOperaciones().establecerPartida("PERSONAS"+i+"VA6","0");
							}
							sesion.getOperaciones().establecerPartida("MES"+i+"VA6","false");
							sesion.getOperaciones().establecerEstado("MES"+i+"VA6",255);
							
							sesion.getOperaciones().establecerPartida("COTI"+i+"VA6","0");
							sesion.getOperaciones().establecerEstado("COTI"+i+"VA6",255);
						}
						sesion.getOperaciones().establecerPartida("MAYVA6","false");
						sesion.getOperaciones().establecerEstado("MAYVA6",255);
						sesion.getOperaciones().establecerPartida("ANUALVA6","false");
						sesion.getOperaciones().establecerEstado("ANUALVA6",255);
						// The session goes back to the spouse's return so that 1223 writes the
						// spouse's state, as in the else branch.
						sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
					}
				}else{
					valorConFinal=254;
					sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
					for (int i = 1; i<=Constantes.getChijos();i++){
						if(i<=6){
							sesion.getOperaciones().establecerPartida("PERSONAS"+i+"VA6","0");
						}
						sesion.getOperaciones().establecerPartida("MES"+i+"VA6","false");
						sesion.getOperaciones().establecerEstado("MES"+i+"VA6",255);
						
						sesion.getOperaciones().establecerPartida("COTI"+i+"VA6","0");
						sesion.getOperaciones().establecerEstado("COTI"+i+"VA6",255);
					}
					sesion.getOperaciones().establecerPartida("MAYVA6","false");
					sesion.getOperaciones().establecerEstado("MAYVA6",255);
					sesion.getOperaciones().establecerPartida("ANUALVA6","false");
					sesion.getOperaciones().establecerEstado("ANUALVA6",255);
				}
				// The session points at the spouse's return here, so this sets the spouse's VA6.
				// The next two lines set the filer's.
				sesion.getOperaciones().establecerEstado("VA6",valorConFinal);
				sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Declarante);
				sesion.getOperaciones().establecerEstado("VA6",valorDecFinal);
			}else{
				// Same-sex couple: both VA6 states are reset to 255, filer first and spouse
				// second, and no data is touched.
				sesion.getOperaciones().establecerEstado("VA6",255);
				sesion=funcrentaValidador.irDeclaracion(sesion,Declarantes.Conyuge);
				sesion.getOperaciones().establecerEstado("VA6",255);
			}
		}
		}
		// Restores the return that was current on entry, whichever path was taken.
		funcrentaValidador.irDeclaracion(sesion, declOrigen);
	}
	
}
