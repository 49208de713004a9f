package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.Map;

/**
 * Validation rules for regional income-tax deductions. Each public check returns true when it does
 * not apply, and otherwise reports its codes through addErrorOWarning. The per-child counters
 * below are fields, so their values carry over from whatever set them before these checks run.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

	/**
	 * Extra children added to the Madrid M8 child limit. With limit 2 and this at 1, warning
	 * 100P311 needs more than 3 children and 100P497 needs fewer than 3.
	 */
	private int uFhiRegla80063 = 0;
	private int hijosDregla80063 = 0;
	private int hijosCregla80063 = 0;
	/**
	 * The Conjunta counters are used only when ambito is UnidadFamiliar, in place of the
	 * per-person counters above.
	 */
	private int hijosDregla80063Conjunta = 0;
	private int hijosCregla80063Conjunta = 0;
	FuncionesRentaValidador funcrentaValidador;

	/**
	 * Deducción por alquiler, Galicia
	 */
	public boolean deduccionAlquilerGalicia(ISesion sesion, Declarantes pDeclarante, String sufijo, Declarantes ambito) throws Exception {
		boolean result = true;
		boolean bGa6 = false;
		boolean bDeclarante = false;			
		boolean bConyuge = false;

		if (!pDeclarante.equals(Declarantes.Declarante) && !pDeclarante.equals(Declarantes.Conyuge)) {
			return true;
		}
		
		// Solo si la CAOC es 11 (Galicia)
		if (!comprobarCA(sesion, pDeclarante, "11")) {
			return true;
		}

		if (!funcrentaValidador.isBConyuge(sesion)){
			// No hay cónyuge.
			return true;
		}
	
		Declarantes d = funcrentaValidador.cualDeclaracion(sesion);
		
		// Switches the session to the active return before the GA6 flags are read. Later reads
		// rely on it being positioned there.
		funcrentaValidador.irDeclaracion(sesion, d );
		// Se revisa si alguna de las claves IMP11GA6, IMP21GA6 o IMP31GA6 vale 1
		
		if(d.equals(Declarantes.UnidadFamiliar)){
			
			// In a joint return each spouse is read through their own session. The spouse is read
			// only when the declarant has no flag set, and the suffix then becomes "C" so the
			// warning points at the spouse.
			ISesion sDeclarante = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			bDeclarante = sDeclarante.getOperaciones().obtenerPartidaString("IMP11GA6").equals("1") || sDeclarante.getOperaciones().obtenerPartidaString("IMP21GA6").equals("1") || sDeclarante.getOperaciones().obtenerPartidaString("IMP31GA6").equals("1");
		
			if(!bDeclarante){			
				ISesion sConyuge = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				bConyuge = sConyuge.getOperaciones().obtenerPartidaString("IMP11GA6").equals("1") || sConyuge.getOperaciones().obtenerPartidaString("IMP21GA6").equals("1") || sConyuge.getOperaciones().obtenerPartidaString("IMP31GA6").equals("1");				
				sufijo = "C";
			}		
			// Returns the session to the joint return, so the GA6 reads below are not left on a
			// member's data.
			funcrentaValidador.irDeclaracion(sesion, d );
		}else{
			
			bGa6 = funcrentaValidador.obtenerPartidaString(sesion, d, "IMP11GA6").equals("1") || funcrentaValidador.obtenerPartidaString(sesion, d, "IMP21GA6").equals("1") || funcrentaValidador.obtenerPartidaString(sesion, d, "IMP31GA6").equals("1");
	
		}		
		
		// With no IMP*GA6 flag equal to "1", nothing more is checked.
		if (!(bDeclarante || bConyuge || bGa6)) {
			return true;
		}

		
		if (bConyuge || bDeclarante || bGa6) {
						
			// Declarante y cónyuge tienen importe en GA6
			if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "GA6")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "GA6")) > 0.0 && 
						(ambito != Declarantes.UnidadFamiliar || ambito == Declarantes.UnidadFamiliar && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "GA6")) > 0.0)){
			
						result &= addErrorOWarning(sesion, "100P171", "W", "GA6(" + sufijo + ")");
			}
		}	
		return result;
	}	
	
	
	/**
	 * Deducción por gastos educativos, Madrid
	 */
	public boolean deduccionGastosEducativosMadrid(ISesion sesion, Declarantes pDeclarante, String sufijo, Declarantes ambito) throws Exception {
		boolean result = true;
		int limiteHijos;
		int totalHijosD;
		int totalHijosC;
		
		if (!pDeclarante.equals(Declarantes.Declarante) && !pDeclarante.equals(Declarantes.Conyuge)) {
			return true;
		}

		if (!comprobarCA(sesion, pDeclarante, "12")) {
			// La CAOC es distinta a 12.
			return true;
		}

		// NUMEROM8 must parse as an integer once trimmed. A blank value throws
		// NumberFormatException.
		int nHijos = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "NUMEROM8").trim());
		
		// Límite de hijos según estado civil
		if(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "CASADO").equalsIgnoreCase("true")){
			limiteHijos = 2;
		}
		else{
			limiteHijos = 1;
		}
		
		// Más de los permitidos y hay algún importe 100P311 -> W
		if ((ambito.equals(Declarantes.Declarante) && nHijos > (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) 
				|| (ambito.equals(Declarantes.Conyuge) && nHijos > (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)) {
			result &= addErrorOWarning(sesion, "100P311", "W", "M8(" + sufijo + ")");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && nHijos > (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
				result &= addErrorOWarning(sesion, "100P311", "W", "M8(D)");
		}else if (ambito.equals(Declarantes.UnidadFamiliar) && nHijos > (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
				result &= addErrorOWarning(sesion, "100P311", "W", "M8(C)");
		}

		//AVISO 100P497 Menos del número indicado y hay algún importe M8 
		if((ambito.equals(Declarantes.Declarante) && comprobarCA(sesion, pDeclarante, "12") && sesion.getOperaciones().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE") && funcrentaValidador.obtenerPartidaString ( sesion, pDeclarante, "INDV" ).trim ().equalsIgnoreCase ( "false" ) && nHijos > 0 && nHijos < (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) 
				|| (ambito.equals(Declarantes.Conyuge) && comprobarCA(sesion, pDeclarante, "12") && sesion.getOperaciones().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE") && funcrentaValidador.obtenerPartidaString ( sesion, pDeclarante, "INDV" ).trim ().equalsIgnoreCase ( "false" ) && nHijos > 0 && nHijos < (limiteHijos+ uFhiRegla80063) && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)) {
				result &= addErrorOWarning(sesion, "100P497", "W", "M8(" + sufijo + ")");
			}else if(ambito.equals(Declarantes.UnidadFamiliar) && nHijos > 0 && nHijos < (limiteHijos+ uFhiRegla80063) && sesion.getOperaciones().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
					result &= addErrorOWarning(sesion, "100P497", "W", "M8(D)");
			}else if(ambito.equals(Declarantes.UnidadFamiliar) && nHijos > 0 && nHijos < (limiteHijos+ uFhiRegla80063) && sesion.getOperaciones().obtenerPartidaString("CASADO").trim().equalsIgnoreCase("TRUE") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
					result &= addErrorOWarning(sesion, "100P497", "W", "M8(C)");
		}
		
		
	    totalHijosD = 0;
		totalHijosC = 0;
		
		//Total de hijos con importe
		for(int i = 1; i < 7; i++){

			double total= Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"AM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"BM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"CM8").trim());
			if(total > 0){
				totalHijosD++;
			}
			//Si hay cónyuge
			
			if(funcrentaValidador.isBConyuge(sesion)){
				
				double totalC = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"AM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"BM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"CM8").trim());
				
				if(totalC > 0){
					totalHijosC++;
				}
			}
			
		}
		
		//AVISO 100P332 El nº de hijos con importe supera los datos de vinculación
		if((ambito.equals(Declarantes.Declarante) && hijosDregla80063 < totalHijosD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) || 
				(ambito.equals(Declarantes.Conyuge) && hijosCregla80063 < totalHijosC && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)){
			result &= addErrorOWarning(sesion, "100P332", "E", "M8(" + sufijo + ")");

		}else if(ambito.equals(Declarantes.UnidadFamiliar) && hijosDregla80063Conjunta < totalHijosD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
				result &= addErrorOWarning(sesion, "100P332", "E", "M8(D)");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && hijosCregla80063Conjunta < totalHijosC && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
				result &= addErrorOWarning(sesion, "100P332", "E", "M8(C)");
		}
		
		//AVISO 100P333
		if(funcrentaValidador.isBConyuge(sesion)){
			double hijosDtotal = 0;
			double hijosCtotal = 0;
			for(int i=1; i<7; i++){
				if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CONV" + String.valueOf(i) +"M8").trim().equalsIgnoreCase("1") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0 ){
					double hijoD =  (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"AM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"BM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "IMP"+String.valueOf(i)+"CM8").trim()));
					hijosDtotal = hijosDtotal + hijoD;
				}
				if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CONV" + String.valueOf(i) +"M8").trim().equals("1") && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0 ){
					double hijoC =  (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"AM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"BM8").trim()) + Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP"+String.valueOf(i)+"CM8").trim()));
					hijosCtotal = hijosCtotal + hijoC;
				}
			}
			
			// This is an exact double comparison. For example, 300.0 against 300.0 raises nothing,
			// while 300.0 against 299.99 warns.
			if(!(hijosDtotal == hijosCtotal)){
				if(Boolean.valueOf(funcrentaValidador.obtenerPartidaString ( sesion, Declarantes.Declarante, "CASADO" ).trim()) && !Boolean.valueOf(funcrentaValidador.obtenerPartidaString ( sesion, Declarantes.Declarante, "INDV" ).trim())){
					//Marca el error en la declaración que esté comprobando si hay conjunta
					if(ambito.equals(Declarantes.UnidadFamiliar )){
						result &= addErrorOWarning(sesion, "100P333", "W", "M8(D)");
					}else{
						result &= addErrorOWarning(sesion, "100P333", "W", "M8(" + sufijo + ")");
					}
				}
			}		
		}
		//FIN DE 100P333
		int numhD = 0;
		int numhC = 0;
		int numAyroentesD = 0;
		int numAyroentesE = 0;
		int numBD = 0;
		int numCC = 0;
		int k;
		
		//Hijos con CONV -1
		for(k = 1; k < 7; k++){
			if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CONV"+String.valueOf(k)+"M8").trim().equals("-1")){
				numhD++;
			}
			if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CONV"+String.valueOf(k)+"M8").trim().equals("-1")){
				numhC++;
			}
		}
		
		//Recuento de hijos según vinculación
		Map<String, String> mapHijo = dameHijo(sesion, pDeclarante, true);
		while (mapHijo != null){
			
			String vinculacion;
			
			boolean bR8000 = "SI".equals(mapHijo.get("bR8000"));
			boolean bDevol = "SI".equals(mapHijo.get("bDevol"));
			
			vinculacion = mapHijo.get("vinculacion");			
			
			// Children flagged bR8000 are skipped. Outside a joint return, children flagged bDevol
			// are also skipped. Link A counts toward both the D and E totals.
			if (!bR8000) {
				if("A".equals(vinculacion) || "D".equals(vinculacion)){
					if(ambito.equals(Declarantes.UnidadFamiliar)){
						numAyroentesD++;
					}else{
						if(!bDevol){
							numAyroentesD++;
						}
					}
				} 
				if("A".equals(vinculacion) || "E".equals(vinculacion)){
					if(ambito.equals(Declarantes.UnidadFamiliar)){
						numAyroentesE++;
					}else{
						if(!bDevol){
							numAyroentesE++;
						}
					}
				}
				if("B".equals(vinculacion)){
					if(ambito.equals(Declarantes.UnidadFamiliar)){
						numBD++;
					}else{
						if(!bDevol){
							numBD++;
						}
					}
				}
				if("C".equals(vinculacion)){
					if(ambito.equals(Declarantes.UnidadFamiliar)){
						numCC++;
					}else{
						if(!bDevol){
							numCC++;
						}
					}
				}
			}
			
			mapHijo = dameHijo(sesion, pDeclarante, false);
		}
		
		//AVISO 100P391  Demasiados CONV con valor -1
		if((ambito.equals(Declarantes.Declarante) && numhD > numBD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) || (ambito.equals(Declarantes.Conyuge) && numhC > numCC && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)){
			result &= addErrorOWarning(sesion, "100P391", "W", "M8(" + sufijo + ")");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && numhD > numBD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
			result &= addErrorOWarning(sesion, "100P391", "W", "M8(D)");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && numhC > numCC && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
			result &= addErrorOWarning(sesion, "100P391", "W", "M8(C)");
		}//FIN AVISO 100P391
		
		//INICIO AVISO 100P502 Más hijos con CONV 1 que los indicados en vinculación
		numhD = 0;
		numhC = 0;
		for(k = 1; k < 7; k++){
			if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CONV"+String.valueOf(k)+"M8").trim().equals("1")){
				numhD++;
			}
			if(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "CONV"+String.valueOf(k)+"M8").trim().equals("1")){
				numhC++;
			}
		}
	
		if((ambito.equals(Declarantes.Declarante) && numhD > numAyroentesD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0) || (ambito.equals(Declarantes.Conyuge) && numhC > numAyroentesE && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0)){
			result &= addErrorOWarning(sesion, "100P502", "W", "M8(" + sufijo + ")");
			
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && numhD > numAyroentesD && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "M8")) > 0.0){
			result &= addErrorOWarning(sesion, "100P502", "W", "M8(D)");
		}else if(ambito.equals(Declarantes.UnidadFamiliar) && numhC > numAyroentesE && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "M8")) > 0.0){
			result &= addErrorOWarning(sesion, "100P502", "W", "M8(C)");
		}//FIN AVISO 100P502
		
		return true;
	}
	
	/**
	 * Deducción por inversión en entidades cotizadas, Madrid
	 */
	public boolean deducInvEntidadesCotizadasMadrid(ISesion sesion, Declarantes pDeclarante, String sufijo, Declarantes ambito) throws Exception {
		boolean result = true;
		boolean cumpleIMPM11 = false;
		boolean cumpleM11RegimenGan = false;
		
		if (!pDeclarante.equals(Declarantes.Declarante) && !pDeclarante.equals(Declarantes.Conyuge)) {
			return true;
		}

		if (!comprobarCA(sesion, pDeclarante, "12")) {
			// La CAOC es distinta a 12.
			return true;
		}
		
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPM11")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPM13")) > 0.0){
			cumpleIMPM11 = true;
		}
		
		if(ambito.equals(Declarantes.UnidadFamiliar)){
			// The joint CAOC must be numeric. A blank value throws NumberFormatException.
			if(Integer.parseInt( funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 12){
				cumpleM11RegimenGan = true;
			}	
		}else{
			cumpleM11RegimenGan = true;
		}
		//AVISO 100P334 Hay algún importe en IMPM11 e IMPM13
		if((!ambito.equals(Declarantes.UnidadFamiliar) && cumpleIMPM11) || (ambito.equals(Declarantes.UnidadFamiliar) && cumpleIMPM11 && cumpleM11RegimenGan)){
			result &= addErrorOWarning(sesion, "100P334", "W", "M11(" + sufijo + ")");
		}
		return result;
	}
	
	
	/**
	 * Deducción por inversión en entidades cotizadas, Galicia
	 */
	public boolean deducInvEntidadesCotizadasGalicia(ISesion sesion, Declarantes pDeclarante, String sufijo, Declarantes ambito) throws Exception {
		boolean result = true;
		boolean cumpleGA8 = false;
		boolean cumpleIMPGA9 = false;
		boolean cumpleM11RegimenGan = false;
		
		
		if (!pDeclarante.equals(Declarantes.Declarante) && !pDeclarante.equals(Declarantes.Conyuge)) {
			return true;
		}

		if (!comprobarCA(sesion, pDeclarante, "11")) {
			// La CAOC es distinta a 11.
			return true;
		}
		
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPGA9")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMP3GA10")) > 0.0){
			cumpleIMPGA9 = true;
		}
		
		if(ambito.equals(Declarantes.UnidadFamiliar)){
			if(Integer.parseInt( funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 11){
				cumpleM11RegimenGan = true;
			}	
		}else{
			cumpleM11RegimenGan = true;
		}
		//AVISO 100P419 Hay algún importe en IMPGA9 e IMP3GA10
		if((!ambito.equals(Declarantes.UnidadFamiliar) && cumpleIMPGA9 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "GA9")) > 0.0) || (ambito.equals(Declarantes.UnidadFamiliar) && cumpleIMPGA9 && cumpleM11RegimenGan)){
			result &= addErrorOWarning(sesion, "100P419", "W", "GA9(" + sufijo + ")");
		}
		//FIN de 100P419
		
		//INICIO DE 100P482
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPGA8")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPGA9")) > 0.0){
			cumpleGA8 = true;
		}
		
		// cumpleM11RegimenGan is never reset between checks. Once set, it stays true for 100P482
		// and 100P483.
		if(ambito.equals(Declarantes.UnidadFamiliar)){
			
			if(Integer.parseInt( funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 11){
				cumpleM11RegimenGan = true;
			}	
		}else{
			cumpleM11RegimenGan = true;
		}
		
		if((!ambito.equals(Declarantes.UnidadFamiliar) && cumpleGA8 ) ||(ambito.equals(Declarantes.UnidadFamiliar) && cumpleGA8 && cumpleM11RegimenGan) ){
			result &= addErrorOWarning(sesion, "100P482", "W", "GA8(" + sufijo + ")");
		}
		//FIN DE 100P482
		
		//INICIO DE 100P483
		cumpleGA8 = false;
		if(Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMPGA8")) > 0.0 && Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion, pDeclarante, "IMP3GA10")) > 0.0){
			cumpleGA8 = true;
		}
		
		if(ambito.equals(Declarantes.UnidadFamiliar)){
			
			if(Integer.parseInt( funcrentaValidador.obtenerPartidaString(sesion, Declarantes.UnidadFamiliar, "CAOC").trim()) == 11){
				cumpleM11RegimenGan = true;
			}	
		}else{
			cumpleM11RegimenGan = true;
		}
		
		if ((!ambito.equals(Declarantes.UnidadFamiliar) && cumpleGA8 ) 
						|| (ambito.equals(Declarantes.UnidadFamiliar) && cumpleGA8 && cumpleM11RegimenGan)) {
			result &= addErrorOWarning(sesion, "100P483", "W", "GA8(" + sufijo + ")");
		}
		//FIN DE 100P483
		
		return result;
	}

}
