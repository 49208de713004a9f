package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import java.util.List;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

	FuncionesRentaValidador funcrentaValidador;
	
	public boolean validarTrabajadorEnActivoDiscapacitado(ISesion sesion, Declarantes modo, String rango, Declarantes declaracion) throws Exception{
		// The session position is frozen here and released only at the end; an exception thrown in
		// between leaves it frozen.
		sesion.freezeSesionSoloPosicion(this.toString());
		if (modo == null) return true;
		boolean bRet = true;
		String codigoTrabajadorActivo = "";
		String modalidadMinusvalia = "";
		String codigoTipoMinusvalia = "";
		String fNac="";
		String tadd = "";
		int edad = 0;
		double totalRendimientosIntegros = 0;     
		
		// Any range other than D, C or J is read as a numeric row of DESCENDIENTESRENTAS; a
		// non-numeric value throws NumberFormatException.
		if (!rango.equalsIgnoreCase("D")&& !rango.equalsIgnoreCase("C") && !rango.equalsIgnoreCase("J")) {
			// The active row is saved and restored after reading, so the caller's position in
			// DESCENDIENTESRENTAS is unchanged.
			long clave= sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", Integer.parseInt(rango));
			codigoTipoMinusvalia = funcrentaValidador.obtenerPartidaString(sesion,modo,"MINUSHR").trim();
			fNac= funcrentaValidador.obtenerPartidaString(sesion,modo,"FNACHR").trim();
			edad = dameEdad(fNac); 
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", clave);
		} else {
			codigoTipoMinusvalia =funcrentaValidador.obtenerPartidaString(sesion,modo,"DPGMIN_"+dameDeclaracion(rango)).trim();
			fNac= funcrentaValidador.obtenerPartidaString(sesion,modo,"DPFNAC_"+dameDeclaracion(rango)).trim();
			edad = dameEdad(fNac);
		}
		tadd =funcrentaValidador.obtenerPartidaString(sesion,modo,"TADDLG").trim();		
		modalidadMinusvalia = funcrentaValidador.obtenerPartidaString(sesion,modo,"PALDLG").trim();
		
		boolean rendimientosActivo = false;
		
		double diputadosLocales ;
		// Both amounts must be numeric text; an empty string makes parseDouble throw.
		diputadosLocales = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"TPDIN").trim());
		diputadosLocales += Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"TPVA").trim());
				
		if (codigoTipoMinusvalia.length() != 0){
			
			// Non-short-circuit & means all three operands are evaluated; the result is the same
			// as with &&.
			if (tadd.length() == 0 & edad < Constantes.getEdadJubilacion() & diputadosLocales > 0){
				bRet &= addErrorOWarning(sesion,"100P236","W","TPDIN("+rango+")");
			}
		}
		rendimientosActivo = ((codigoTipoMinusvalia.equals("2") || codigoTipoMinusvalia.equals("3"))&& tadd.equals("1")) ? true: false;
		
		if (((codigoTipoMinusvalia.equals("1"))&& tadd.equals("2")) || rendimientosActivo || (codigoTipoMinusvalia.length() == 0 && (tadd.equals("1") || tadd.equals("2"))))
			bRet &= addErrorOWarning(sesion,"100P274","W","TPDIN("+rango+")");			
		
		// An age exactly equal to the retirement age matches neither this check nor the next one.
		if (edad > Constantes.getEdadJubilacion() && (tadd.equals("1") || tadd.equals("2"))&& modalidadMinusvalia.equalsIgnoreCase("false")){
			bRet &= addErrorOWarning(sesion,"100P015","W","TPDIN("+rango+")");
		}
		if (edad < Constantes.getEdadJubilacion() && modalidadMinusvalia.equalsIgnoreCase("true")){
			bRet &= addErrorOWarning(sesion,"100R585","E","TPDIN("+rango+")");
		}	    
		sesion.unfreeze(this.toString());
		return bRet;
	}

	public boolean validarUSOVivienda(ISesion sesion, Declarantes modo, String rango, Declarantes declaracion) throws NumberFormatException, Exception{
		if(modo ==null) return true;
		int diasIncorrectos = 0;
		boolean bRet = true;
		sesion.freezeSesionSoloPosicion(this.toString());
		long positionInmN1 = 0;      
		long next = moveFirst(sesion,modo,"INMUEBLES");
		long Total = recordCount(sesion,modo,"INMUEBLES");

		// Walks INMUEBLES from the first record, stopping when the cursor reports the last record
		// or stops advancing, so a table with one record is checked once.
		while (next != positionInmN1){
			// Once one property has raised 100R265 the remaining ones are skipped, so the error
			// appears at most once per call.
			if (diasIncorrectos == 0){
				int diasV01D = Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,modo,"V01D"));
				int diasviv= Integer.parseInt(funcrentaValidador.obtenerPartidaString(sesion,modo,"DIASPERIODO"));
				// A count equal to the days of the year is exempt even when V01D exceeds it.
				if (diasV01D > diasviv && diasviv != Constantes.getDiasanyo()) 	{
					bRet &= addErrorOWarning(sesion,"100R265","E","PC("+rango+")","%"+next+"$INMUEBLES");
					diasIncorrectos = 1;
				}
			}
			positionInmN1 = next;
			// The record position is compared with the record count, which assumes positions run
			// from 1 to Total.
			if (Total == next) break;
			next = moveNext(sesion,modo,"INMUEBLES");
		}
		sesion.unfreeze(this.toString());
		return bRet;
	}

	public boolean validarDomicilio(ISesion sesion, Declarantes modo, String rango,Declarantes declaracion) throws Exception{
		if(modo == null) return true;
		boolean bReturn = true;
		Declarantes declarante = modo;
		// For the family unit the address checked is the declarant's.
		if (modo.equals(Declarantes.UnidadFamiliar)) declarante = Declarantes.Declarante;
		// The loop leaves the cursor on the matching DOMICILIO row; if none matches it stays on
		// the last row, and the fields below are read from that row.
		for (int k = 1;k<=sesion.getOperaciones().recordCount("DOMICILIO");k++){
			sesion.getOperaciones().move("DOMICILIO",k);
			String titular = declarante.getNombreUnico();	
			if (sesion.getOperaciones().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(titular)) break;
		}
		String campo;
		boolean residente = sesion.getOperaciones().obtenerPartidaString("NAC").trim().equalsIgnoreCase("true");
		boolean extranjero = sesion.getOperaciones().obtenerPartidaString("EXT").trim().equalsIgnoreCase("true");
		campo = "";
		String campoE = "";
		if (residente){
			if (sesion.getOperaciones().obtenerPartidaString("CALLE").trim().length() == 0)				
				campo = "CALLE";
			else if (sesion.getOperaciones().obtenerPartidaString("ZVIAP").trim().length() == 0)
				campo = "ZVIAP";
			else if( sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().length() == 0)
				campo = "ZTIPNUM";
			else if ( sesion.getOperaciones().obtenerPartidaString("ZNUM").trim().length() == 0 &&
					!sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().equalsIgnoreCase("S/N") &&
					!sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().equalsIgnoreCase("OTR"))
				campo = "ZTIPNUM";
			else if (sesion.getOperaciones().obtenerPartidaString("ZCODP").trim().length()  == 0)
				campo = "ZCODP";
			else if (sesion.getOperaciones().obtenerPartidaString("ZMUNI").trim().length() == 0)
				campo = "ZMUNI";
			else if (sesion.getOperaciones().obtenerPartidaString("ZPROV").trim().length() == 0)
				campo = "ZPROV";
			if (campo.length()!= 0)
				bReturn &= addErrorOWarning(sesion,"WIN019","E",campo+"("+rango+")");
		} else if (extranjero){
			if (sesion.getOperaciones().obtenerPartidaString("ZDOM1E").trim().length() == 0)
				campoE = "ZDOM1E";
			else if (sesion.getOperaciones().obtenerPartidaString("ZPOBLAE").trim().length() == 0)
				campoE = "ZPOBLAE";
		}
		// campoE is only set for foreign addresses, so this check is in effect part of the
		// extranjero branch.
		if (campoE.length() != 0) bReturn &= addErrorOWarning(sesion,"100R557","E",campoE+"("+rango+")");
		
		// parseBoolean treats any text other than "true", in any case, as false, so an empty
		// CAMBIODOMI also raises the warning.
		if (!Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAMBIODOMI"))) {
			bReturn&=addErrorOWarning(sesion,"100P510","W","CAMBIODOMI("+rango+")");
		}
		return bReturn;
		
	}
	
	/**
	 * Only applies when the engine code is 15 and a spouse pointer exists; in every other case the
	 * result is true.
	 */
	private boolean validacionEspecialDomicilio(ISesion sesion) throws Exception{
		int COR = switchMotor(sesion,getMISesion(sesion));
				
		if(COR != 15){
			return true;
		}
		
		if(COR == 15 && sesion.existsPtr("CONYUGE")){
			if(sesion.getOperaciones().obtenerPartidaString("DDCYDLG").equalsIgnoreCase("true")){
				
				boolean cumpleCampo1 = false;
				boolean cumpleCampo2 = false;
				boolean cumpleCampoG1 = false;
				boolean habitaGanorialG1 = false;
				
				for (int k = 1;k<=sesion.getOperaciones().recordCount("DOMICILIO");k++){
					sesion.getOperaciones().move("DOMICILIO",k);
					String titular = Declarantes.Conyuge.getNombreUnico();	
					if (sesion.getOperaciones().obtenerPartidaString("TITDOMICILIO").equalsIgnoreCase(titular)) break;
				}
				
				boolean residente = sesion.getOperaciones().obtenerPartidaString("NAC").trim().equalsIgnoreCase("true");
				boolean extranjero = sesion.getOperaciones().obtenerPartidaString("EXT").trim().equalsIgnoreCase("true");
				
				// True when any of CALLE, ZVIAP or ZTIPNUM is empty.
				cumpleCampo1 = (sesion.getOperaciones().obtenerPartidaString("CALLE").trim().length() != 0 &&
				sesion.getOperaciones().obtenerPartidaString("ZVIAP").trim().length() != 0 &&
				sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().length() != 0 ) ? false: true;
				
				cumpleCampo2 = (sesion.getOperaciones().obtenerPartidaString("ZNUM").trim().length() == 0 &&
					!sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().equalsIgnoreCase("S/N") &&
					!sesion.getOperaciones().obtenerPartidaString("ZTIPNUM").trim().equalsIgnoreCase("OTR")) ? true:false;

				cumpleCampoG1 = (extranjero &&
						(sesion.getOperaciones().obtenerPartidaString("ZDOM1E").trim().length() == 0 ||
						sesion.getOperaciones().obtenerPartidaString("ZPOBLAE").trim().length() == 0)) ? true:false;
				
				if(residente){
					if(cumpleCampo1 || cumpleCampo2 || 
					sesion.getOperaciones().obtenerPartidaString("ZCODP").trim().length()  == 0 ||
					sesion.getOperaciones().obtenerPartidaString("ZMUNI").trim().length() == 0 ||
					sesion.getOperaciones().obtenerPartidaString("ZPROV").trim().length() == 0){
						habitaGanorialG1 = true;
					}
				}
				
				if(cumpleCampoG1){
					habitaGanorialG1 = true;
				}
				
				
				// Returns false when the spouse's address is incomplete under the same rules that
				// validarDomicilio uses.
				if(habitaGanorialG1){
					return false;
				}else{
					return true;
				}
				
				
			}else{
				return true;
			}
		}
		
		return true;
	}
	
	private boolean addErrorOWarning(ISesion sesion,String codError,
			String typeError, String campo) throws ExceptionMotor {
		return addErrorOWarning(sesion,codError,typeError,campo,"");
	}	

	
	private boolean addErrorOWarning(ISesion sesion,String codError,int posicionError,
		String typeError, String campo) throws ExceptionMotor {
		return addErrorOWarning(sesion,codError,posicionError,typeError,campo,"");
		
	}

	/**
	 * Returns false only for severity "E" or an empty severity, so callers can fold results with
	 * &= and keep warnings from failing the validation. The suffix, when given, is appended to the
	 * field reference, e.g. "PC(D)" plus "%3$INMUEBLES" gives "PC(D)%3$INMUEBLES".
	 */
	private boolean addErrorOWarning (ISesion sesion,String codError, String typeError, String campo,String abreviaturaErrores)throws ExceptionMotor {
		if (!abreviaturaErrores.equals(""))
			campo += abreviaturaErrores;
		sesion.getGestionReglas().ejecutarFuncion(sesion, "error",new Object[] { codError, typeError, campo });
		if (!typeError.equals(""))
			return (!typeError.trim().equals("E")) ? true : false;
		else
			return false;
	}
	
	
	/**
	 * Same contract as the overload without a position, but the position is passed to the "error"
	 * function as a second argument ahead of the severity.
	 */
	private boolean addErrorOWarning (ISesion sesion,String codError,int posicionError, String typeError, String campo,String abreviaturaErrores)throws ExceptionMotor {
		if (!abreviaturaErrores.equals(""))
			campo += abreviaturaErrores;
		sesion.getGestionReglas().ejecutarFuncion(sesion, "error",new Object[] { codError,posicionError, typeError, campo });
		if (!typeError.equals(""))
			return (!typeError.trim().equals("E")) ? true : false;
		else
			return false;
	}
	
	public Object erroresOverflow(ISesion sesion) throws MtrrException,Exception {
		List lista = sesion.getListaOverFlow();
		if (lista.isEmpty() == false) {
			// Only the first overflowed field is reported; the remaining entries in the list raise
			// no further message.
			return addErrorOWarning(sesion,"100ROVF","E",((ITipoDatosCampoValor) (lista.get(0))).getNombreCampo());
		}
		return true;
	}
	
	public boolean validarInmuebles (ISesion sesion,Declarantes modo,String rango,Declarantes declaracion) throws Exception {
		if(modo ==null) return true;
		sesion.freezeSesionSoloPosicion(this.toString());
		boolean bRet = true;
		// Indican si algún inmueble tiene uso 1 o 3, y si alguno tiene uso 4 o 5
		boolean hayUso1o3 = false;
		boolean hayUso4o5 = false;
		long Total = recordCount(sesion,modo,"INMUEBLES");
		long next = moveFirst(sesion,modo,"INMUEBLES");
		long positionInmN = 0;
		
		// Same traversal as validarUSOVivienda: it ends when the position equals the record count.
		while (next != positionInmN){

			String uso = funcrentaValidador.obtenerPartidaString(sesion,modo,"USO").trim();
			String clave = funcrentaValidador.obtenerPartidaString(sesion,modo,"NAT").trim();
			String referenciaCatastral = funcrentaValidador.obtenerPartidaString(sesion,modo,"RC").trim();//campo RC
			String parcetela = funcrentaValidador.obtenerPartidaString(sesion,modo,"CL").trim();
			String porcentaje = funcrentaValidador.obtenerPartidaString(sesion,modo,"PC").trim();//campo PC
			String porcentajeTitularidad = funcrentaValidador.obtenerPartidaString(sesion,modo,"USUFC").trim();//campo USUFC
			// PC and USUFC are parsed before they are checked, so an empty value throws before the
			// emptiness test below can run.
			double porcentajeDouble = Double.parseDouble(porcentaje); 
			double porcentajeTitularidadDouble = Double.parseDouble(porcentajeTitularidad);
			hayUso1o3 = hayUso1o3 || uso.equals("1") || uso.equals("3");
			hayUso4o5 = hayUso4o5 || uso.equals("4") || uso.equals("5");
			// Uses 1 and 3 require at least one nonzero amount among the four C_ fields.
			if ((uso.equals("1") || uso.equals("3"))
				&& Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_IIC").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_GEA").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_GD").trim())
				+ Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_OGD").trim()) == 0)
				bRet &= addErrorOWarning(sesion,"100R274","E","PC("+rango+")","%"+next+"$INMUEBLES");
							
			if (parcetela.equals("3"))
				bRet &= addErrorOWarning(sesion,"100P471","W","CL("+rango+")","%"+next+"$INMUEBLES");
						
			if ((uso.equals("2") || uso.equals("3") || uso.equals("5"))	&& (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"C_RII").trim()) == 0.00))
				bRet &= addErrorOWarning(sesion,"100R272","E","PC("+rango+")","%"+next+"$INMUEBLES");
						
			if (((referenciaCatastral.trim().length() > 0) || ((parcetela.equals("1") || parcetela.equals("2"))))
				&& ((porcentaje.length() == 0 && porcentajeTitularidad.length() == 0) || (clave.length() == 0)	|| (uso.length() == 0)))
				bRet &= addErrorOWarning(sesion,"100R318","E","PC("+rango+")","%"+next+"$INMUEBLES");
						
			if ((uso.equals("2") || uso.equals("3") || uso.equals("5")) && (clave.equals("2")))
				bRet &= addErrorOWarning(sesion,"100R335","W","PC("+rango+")","%"+next+"$INMUEBLES");				
			
			// Full ownership plus usufruct may not exceed 100, e.g. 60 + 50 = 110 is rejected.
			if (porcentajeDouble + porcentajeTitularidadDouble > 100)
				bRet &= addErrorOWarning(sesion,"100R542","E","PC("+rango+")","%"+next+"$INMUEBLES");
			
			positionInmN = next;
			if(next == Total)break;
			next = moveNext(sesion,modo,"INMUEBLES");
		}
		// This check is made once after the loop: uses 4 or 5 need at least one property with use
		// 1 or 3.
		if (hayUso4o5 && !hayUso1o3)
			bRet &= addErrorOWarning(sesion,"100R316","E","PC("+rango+")");
		
		long totalAfecto = recordCount(sesion,modo,"INMAFECTO");
		long nextAfecto = moveFirst(sesion,modo,"INMAFECTO");
		long positionAfecto = 0;
		
		while (nextAfecto != positionAfecto){
			String porcentajeD = funcrentaValidador.obtenerPartidaString(sesion,modo,"PCD").trim();
			String usufructoD = funcrentaValidador.obtenerPartidaString(sesion,modo,"USUFD").trim();
			String parcelaD = funcrentaValidador.obtenerPartidaString(sesion,modo,"CLD").trim();
			String referenciaCatastralD = funcrentaValidador.obtenerPartidaString(sesion,modo,"RCD").trim();
			String naturalezaD = funcrentaValidador.obtenerPartidaString(sesion,modo,"NATD").trim();
			// Same 100 percent cap as above, applied to the INMAFECTO table.
			if (Double.parseDouble(porcentajeD) + Double.parseDouble(usufructoD) > 100)
				bRet &= addErrorOWarning(sesion,"100R542","E","PCD("+rango+")","%"+nextAfecto+"$INMAFECTO");
			
			if (parcelaD.equals("3"))
				bRet &= addErrorOWarning(sesion,"100P219","W","CLD("+rango+")","%"+nextAfecto+"$INMAFECTO");
			
			if ((!referenciaCatastralD.equals("") || !parcelaD.equals("1") || !parcelaD.equals("2"))
				&& (porcentajeD.equals("0") || usufructoD.equals("0") || naturalezaD.equals("")))
				bRet &= addErrorOWarning(sesion,"100R558","E","TITD("+rango+")","%"+nextAfecto+"$INMAFECTO");
			
			positionAfecto = nextAfecto;
			if(nextAfecto == totalAfecto)break;
			nextAfecto = moveNext(sesion,modo,"INMAFECTO");
		}
		sesion.unfreeze(this.toString());
		return bRet;
	}
	
	public boolean validarViviendaHabitual(ISesion sesion, Declarantes modo, String rango, Declarantes declaracion) throws Exception {
		if(modo == null) return true;
		boolean bRet = true;
		
		String zT1 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT1");
		String zT2 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT2");
		String zT3 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT3");
		String zT4 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT4");
		String zT5 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT5");
		String zT6 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT6");
		String zT7 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT7");
		String zT8 = funcrentaValidador.obtenerPartidaString(sesion,modo,"ZT8");
		String dNifARP = funcrentaValidador.obtenerPartidaString(sesion,modo,"NIFARPAG1");
		String nonifvh = funcrentaValidador.obtenerPartidaString(sesion,modo,"NONIFVH");
		
		// Both the NIFARPAG1 and NONIFVH comparisons are exact and untrimmed, so a value of blanks
		// is not treated as empty.
		if(zT1.equals("3") &&zT2.equals("3") &&zT3.equals("3") &&zT4.equals("3") &&zT5.equals("3") && zT6.equals("3") && zT7.equals("3") && zT8.equals("3") && dNifARP.equals("") && nonifvh.equals(""))	{
		     bRet&= addErrorOWarning(sesion,"100R562","E","ZT1("+rango+")");					
		}								
		if (zT1.trim().length() == 0 && zT2.trim().length() == 0 && zT3.length() == 0 && zT4.trim().length() == 0 && zT5.trim().length() == 0 &&
				zT6.trim().length() == 0 && zT7.trim().length() == 0 && zT8.trim().length() == 0){
			bRet &= addErrorOWarning(sesion,"100R203","E","ZT1("+rango+")");
		}
		double porcentaje1,porcentaje2;
		// Checks slots 1 to 8 and reports 100R225 at most once, at the first pair whose sum
		// exceeds 100.
		for(int i = 1;i<=8;i++){
			porcentaje1 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"PORD"+i+"DLG"));
			porcentaje2 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"PORC"+i+"DLG"));
			if ((porcentaje1+porcentaje2) > 100){
				bRet&= addErrorOWarning(sesion,"100R225","E","ZT1("+rango+")");
				break;
			}
		}
		return bRet;
	}
	
	public boolean validarNifPromotor(ISesion sesion, Declarantes modo, String rango,Declarantes declaracion) throws Exception{
		if(modo == null)return true;
		boolean bRet = true;
		int COR = switchMotor(sesion,modo);
		String nifPromotor =funcrentaValidador.obtenerPartidaString(sesion,modo,"NIFPRO");
		double vHAdq = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,modo,"PAGOSPRO").trim());
		
		// En la unidad familiar el error se atribuye al miembro con pagos y sin NIF del promotor
		if(declaracion.equals(Declarantes.UnidadFamiliar)){
			if (funcrentaValidador.isBConyuge(sesion)){
				String nifPromotorConyuge =funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"NIFPRO");
				if (Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge,"PAGOSPRO").trim()) > 0 && nifPromotorConyuge.equals("")){
					rango = "C";
				}
			}
			
			String nifPromotorDeclarante =funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"NIFPRO");
			if ((Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante,"PAGOSPRO").trim()) > 0) && nifPromotorDeclarante.equals("")) rango = "D";
		}
		
		// Only engine codes 0, 1 and 15 apply this rule.
		if ((COR == 0 || COR == 1 || COR == 15) && (vHAdq > 0) && nifPromotor.equals("")){
			bRet &= addErrorOWarning(sesion,"100P186","E","VHADQ("+ rango +")");
		}
		return bRet;
	}
	
}
