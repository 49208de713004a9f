/*
 * Validates the input windows of a tax-data form held in a session. Each method reads partidas as
 * strings, parses them, runs its checks in a fixed order and shows a message dialog through the
 * inherited dialogo when a check fails. It then returns false so the caller can keep the user on
 * the window. Most checks are guarded by the running valido flag or chained with else-if, so only
 * the first failure shows a dialog; the age checks in validaVentanaUR are the exception. Numeric
 * partidas that are not numeric make parseDouble or parseInt throw NumberFormatException.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.math.BigDecimal;

public class ValidacionesDatosFiscales extends Validaciones {
	
	private static final long serialVersionUID = 1L;

	public ValidacionesDatosFiscales(ISesion sesion) throws MtrrException, Exception {
		super(sesion);
	}
		
	/***** VENTANA DE PATRIMONIO HISTORICO *****/
	
	public boolean validaVentanaPH(ISesion sesion, Double rentaPd) throws MtrrException, ExceptionMotor{
		
		boolean valido = true;
					
		// Boolean.parseBoolean yields true only for "true" in any case, so an empty or other value
		// counts as unmarked.
		boolean adq = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_PH_ADQ"));
		boolean constru = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_PH_CONSTRU"));
		boolean rehabi = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_PH_REHABI"));
		
		double porDes = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_PH_PORDES"));			
		String fechaAdq = sesion.getOperaciones().obtenerPartidaString("DF_PH_FADQ");		

		if (valido && (!adq && !constru && !rehabi)) {
			// Si no se marca ninguna opción se lanza mensaje y se queda en la
			// ventana
			dialogo(sesion, "DFPH005", 10);
			valido = false;
		}		
		if(valido && adq && fechaAdq.equalsIgnoreCase("")){
			dialogo(sesion, "DFPH003", 10);
			valido = false;
		}
		
		// With acquisition marked, a zero percentage is an error. Otherwise any nonzero percentage
		// that differs from rentaPd prompts DFPH008, and only a dialog answer of 4 rejects the
		// window. Example: porDes 50 with rentaPd 25 asks, while porDes 25 with rentaPd 25 passes
		// silently.
		if (valido && adq && porDes == 0) {
			dialogo(sesion, "DFPH007", 10);
			valido = false;
		} else if (valido && porDes != 0 && porDes != rentaPd) {
			if (dialogo(sesion, "DFPH008", 11) == 4)
				valido = false;
		}
			
				
		return valido;		
	}
	
	/****** VENTANA UNIDAD RESIDENCIAL *****/
	
	public boolean validaVentanaUR(ISesion sesion, String declarante, Integer parentesco, Integer edad, Integer antiguedad, Integer edadTit) throws MtrrException, ExceptionMotor{
		
		boolean valido = true;
		
		boolean hab = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB"));
		// Each ...Estado flag is 1 when the partida's estado is 255 and 0 otherwise. The later
		// checks use these flags so a rule applies only to fields in that estado.
		int habEstado = sesion.getOperaciones().obtenerEstadoPartida("DF_IN_HAB") == 255?1:0;
		
		double porcPC = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_IN_PORC_PC"));
		int porcPCEstado = sesion.getOperaciones().obtenerEstadoPartida("DF_IN_PORC_PC") == 255?1:0;
		int porcUsufEstado = sesion.getOperaciones().obtenerEstadoPartida("DF_IN_PORC_USUF") == 255?1:0;
		double porcUsuf = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_IN_PORC_USUF"));
		double disp = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_IN_DISP"));
		int dispEstado = sesion.getOperaciones().obtenerEstadoPartida("DF_IN_DISP") == 255?1:0;
		int diasEstado = sesion.getOperaciones().obtenerEstadoPartida("DF_IN_DIAS") == 255?1:0;
		int dias = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DF_IN_DIAS"));
		boolean habOtro = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB_OTRO"));
		
		String uso = sesion.getOperaciones().obtenerPartidaString("DF_IN_USO");
		int usoNum = 0;
		// Empty uso, multi or sino strings become 0, which triggers DFUR004, DFUR013 or DFUR018
		// below. Non-numeric text makes Integer.valueOf throw.
		if (!"".equals(uso))
			usoNum = Integer.valueOf(uso);
		
		String multi = sesion.getOperaciones().obtenerPartidaString("DF_IN_MULTI");
		int multiNum = 0;
		if (!"".equals(multi))
			multiNum = Integer.valueOf(multi);
		
		String sino = sesion.getOperaciones().obtenerPartidaString("DF_IN_ARR_SINO");
		int sinoNum = 0;
		if (!"".equals(sino))
			sinoNum = Integer.valueOf(sino);
		
		boolean usoArr = false;		
		if(usoNum == 2 || usoNum == 3 || usoNum == 5) 
			usoArr = true;
				
		boolean usoHistorico = false;				
		if(usoNum == 7 || usoNum == 8)
			usoHistorico = true;
		
		boolean usoEdTit = false;				
		// usoEdTit ends true for uso codes 1 to 6 (1, 4 and 6 plus the rental codes 2, 3 and 5)
		// and false for 0, 7, 8 and anything else.
		if(!usoArr && usoNum != 1 && usoNum != 4 && usoNum != 6)
			usoEdTit = false;
		else 
			usoEdTit = true;
		
		//Ventana Inmueble - Error - Porcentaje en PC y/o Cuota de Usufructo = 0				
		if(valido) {
			if((porcPCEstado != 0 && porcPC == 0) || (porcUsufEstado != 0 && porcUsuf == 0)){
				dialogo(sesion, "DFUR019", 10);
				valido = false;
			}
		}
		//Ventana Inmueble - Error - Porcentaje en PC y/o Cuota de Usufructo > 100				
		if(valido) {
			if((porcPC > 100) || (porcUsuf > 100)){
				dialogo(sesion, "DFUR020", 10);
				valido = false;
			}
		}
		//Ventana Inmueble - Error - %PC + %Cuota Usufructo >100					
		if(valido) {
			// Example: porcPC 60 and porcUsuf 50 each pass the previous check, but they sum to
			// 110, so DFUR021 fires.
			if((porcPC + porcUsuf) > 100){
				dialogo(sesion, "DFUR021", 10);
				valido = false;
			}
		}
		// Habitada y habitada por otro, sin uso
		if (valido && (hab && habOtro && usoNum == 0)) {
			dialogo(sesion, "DFUR004", 10);
			valido = false;
		}
		// No Habitada
		else if (valido && !hab && usoNum == 0) { 
			dialogo(sesion, "DFUR004", 10);
			valido = false;
		}
		// Uso con arriendo pero renta no multiples inmuebles
		else if (valido && usoArr && multiNum == 0) {
			dialogo(sesion, "DFUR013", 10);
			valido = false;
		}
		// Uso con arriendo, renta multiples inmuebles pero disponibilidad es 0%
		else if (valido && usoArr && multiNum == 1 && disp == 0) {
			dialogo(sesion, "DFUR017", 10);
			valido = false;
		}
		// El número de dias no es mayor que 0 y menor el máximo
		else if (valido && diasEstado != 0 && (dias < 1 || dias > Constantes.getDiasanyo())) {
			dialogo(sesion, "100R266", 10);
			valido = false;
		}
		
		// Derecho arrendamiento y sin identificación
		else if (valido && (usoNum == 1 || usoNum == 3) && sinoNum == 0) {
			dialogo(sesion, "DFUR018", 10);
			valido = false;
		}
		// H%>0% y Disp%=0% o >=100%
		else if (valido && habEstado != 0 && dispEstado != 0 && (disp == 0 || disp >= 100)) {
			dialogo(sesion, "DFUR009", 10);
			valido = false;
		}
		//Validacion edad en inmueble habitual
		if(hab){
			String msg = "";
			int edad1 = 0;
			// Codes 10 and 20 match Declarantes codes. The loop walks the child codes 30, 40, … up
			// to the child limit. For any other code, msg stays "" and the age check is skipped.
			// Null Integer arguments throw on unboxing.
			if(parentesco == 10 || parentesco == 20) {
				msg = "DFUR001";
				edad1 = 8;
			} else {
				boolean encontrado = false;
				int hijo;
				int codFamilia = 30;						
				for(hijo = 0; hijo<Constantes.getNumhijosrentas();hijo++){  // Si es un hijo 
					if(parentesco==codFamilia){
						encontrado = true;
						break;
					} else {
						codFamilia = codFamilia + 10;												
					}															
				}
				if(encontrado){
					msg = "DFUR007";
					edad1 = 1;
				}
			}											
			// Example: parentesco 40 makes the loop pass 30 at hijo 0 and match 40 at hijo 1, so
			// DFUR007 appears for any edad of 1 or more. Parentesco 10 with edad 8 gives DFUR001.
			if(!"".equals(msg) && edad >= edad1){
				dialogo(sesion, msg, 10);
				valido = false;				
			}			
		}	
		// Any exception from this check, including one from unboxing a null antiguedad, is printed
		// and swallowed, and valido stays as it was.
		try {						
			if(usoHistorico && antiguedad >= 42){
				dialogo(sesion, "DFUR010", 10);
				valido = false;		
			}
		} catch (Exception e) {
			e.printStackTrace();
		}				
		// This check is outside the try, so an exception here propagates instead of being skipped.
		if(usoEdTit && edadTit >= 60){
			dialogo(sesion, "DFUR006", 10);
			valido = false;		
		}	
										
		return valido;		
	}
	
	/***** VENTANA GENERAL DERECHOS REALES *****/
	
	public boolean validaVentanaIP(ISesion sesion) throws MtrrException, ExceptionMotor{
		
		boolean valido = true;
		
		boolean r1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_IP_R1"));		
		boolean r2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_IP_R2"));
		boolean r4 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_IP_R4"));
		
		// With no option chosen the window fails. When R4 is chosen, DFIP003 is shown with style
		// 14, but the result stays true.
		if (!r1 && !r2 && !r4) {
			dialogo(sesion, "DFIP001", 10);
			valido = false;
		
		} else if (r4) {
			dialogo(sesion, "DFIP003", 14);			
		}
				
		return valido;		
	}
	
	
	/*** Datos Fiscales rentas del capital mobiliario *****/
	
	public boolean validaVentanaRTCweb(ISesion sesion) throws MtrrException, ExceptionMotor{
		boolean valido = true;
		
		boolean r1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_RTC_R1"));		
		boolean r2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_RTC_R2"));
			
		
		if (!r1 && !r2) {
			dialogo(sesion, "DFRTC01", 10);
			valido = false;
		}
			
		// R2 always rejects, so the only combination that passes is R1 alone.
		if (valido){
			if (r2){
				dialogo(sesion, "DFRWRTC", 10);
				valido = false;
			} 
		}
		
		return valido;	
	}
	

	/******** DATOS FISCALES RENTAS DEL CAPITAL INMOBILIARIO ********/
	
	public boolean validaVentanaRTB(ISesion sesion) throws MtrrException, ExceptionMotor{
		boolean valido = true;
		
		boolean r1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_RTB_R1"));		
		boolean r2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_RTB_R2"));
				
		// The RTB and DN windows both pass when either of their two options is true.
		if (!r1 && !r2) {
			dialogo(sesion, "DFRTB01", 10);
			valido = false;
		}		
		return valido;		
	}
	
	/*** Dividendos y participaciones en beneficios de sociedades *****/
	
	public boolean validaVentanaDN(ISesion sesion) throws MtrrException, ExceptionMotor{
		boolean valido = true;
		
		boolean r1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_DN_R1"));		
		boolean r2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DF_DN_R2"));
			
		
		if (!r1 && !r2) {
			dialogo(sesion, "DFDN001", 10);
			valido = false;
		}
		return valido;	
	}
	
	public boolean validaVentanaEAA(ISesion sesion, Double ppi) throws MtrrException, ExceptionMotor{
		boolean valido = true;
		
		double divEx =  Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_DIVEX"));
		double orbo =  Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_ORBO"));
		double f1pf =  Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_F1PF"));
		
		if(divEx == 0 && orbo == 0 && f1pf == 0) {
			dialogo(sesion, "DFEAA01", 10);
			valido = false;
		} else {
			
			BigDecimal aa = BigDecimal.ZERO;
			BigDecimal zero = BigDecimal.ZERO;
			
			// Building each BigDecimal from Double.toString sums the decimal text rather than the
			// binary values. So 0.1 + 0.2 gives exactly 0.3 and matches a ppi of 0.3, which double
			// addition (0.30000000000000004) would not. compareTo ignores scale, so 0.3 and 0.30
			// count as equal.
			BigDecimal divExBig = new BigDecimal(Double.toString(divEx)); 
			BigDecimal orboBig = new BigDecimal(Double.toString(orbo));
			BigDecimal f1pfBig = new BigDecimal(Double.toString(f1pf));
			aa = aa.add(divExBig).add(orboBig).add(f1pfBig);
			
			BigDecimal ppiBig = new BigDecimal(Double.toString(ppi));
			// zero ends up holding ppi, the value the sum must equal.
			zero = zero.add(ppiBig);
			
			if(aa.compareTo(zero) != 0 ) {
				dialogo(sesion, "DFEAX01", 10);
				valido = false;	
			}		
		}			
		return valido;		
	}
	
	public boolean validaVentanaEAD(ISesion sesion, Double ppi, String sino) throws MtrrException, ExceptionMotor{
		boolean valido = true;		
		
		double f1em = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DF_F1EM"));
		BigDecimal ad = BigDecimal.ZERO;
		BigDecimal zero = BigDecimal.ZERO;
		BigDecimal ppiBig = BigDecimal.ZERO;
		
		BigDecimal f1emBig = new BigDecimal(Double.toString(f1em));
		BigDecimal ppiBig2 = new BigDecimal(Double.toString(ppi));
		
		ad = ad.add(f1emBig);
		ppiBig = ppiBig.add(ppiBig2);
			
		// A zero f1em with a nonzero ppi gets its own message. Otherwise f1em must equal ppi
		// exactly, and subtracting the ZERO constant leaves ad unchanged. Example: f1em 0 with ppi
		// 0 passes, while f1em 10.5 with ppi 10 shows DFEAX01.
		if(f1em == 0 && ppi != 0 ) {
				dialogo(sesion, "DFEAD01", 10);
				valido = false;
		} else if((ad.subtract(zero)).compareTo(ppiBig) != 0) {
				dialogo(sesion, "DFEAX01", 10);
				valido = false;
		}
		return valido;		
	}
	
	
	
}
