package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador{
	private boolean PMd = false;
	private boolean PMc = false;
	private boolean PMBd = false;
	private boolean PMBc = false;
	private int NUMERO12d = 0;
	private int NUMERO12c = 0;
	private int NUMERO11d = 0;
	private int NUMERO11c = 0;
	FuncionesRentaValidador funcrentaValidador;
	
	/*************************************************************************************
	 * Nº CASILLAS 13
	 *************************************************************************************/
	public boolean deduccionPartosMultiplesCL2013 (ISesion sesion, Declarantes miTarget, String sMiTarget, Declarantes myTarget)throws Exception{
		boolean valido = true;
		// Se sale si no es CA08
		if(! comprobarCA(sesion,miTarget,"08"))
			return valido;
		// Se sale si no es declarante ni cónyuge
		if ( ! miTarget.equals(Declarantes.Declarante) && ! miTarget.equals(Declarantes.Conyuge))
			return valido;
		
		// Obtenemos validaciones
		final boolean DEC1 = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "DEC1CL13B"));		
		final boolean DEC1Min = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "DEC1CL13B"));		
		final boolean DEC1Maj = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "DEC1CL13B"));
		final boolean DEC2Min = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "DEC2CL13B"));		
		final boolean DEC2Maj = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "DEC2CL13B"));
		final boolean DEC3 = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "DEC3CL13B"));
		final boolean DEC3Min = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "DEC3CL13B"));		
		final boolean DEC3Maj = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "DEC3CL13B"));
		final boolean DEC4 = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "DEC4CL13B"));
		final boolean DEC5Min = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Declarante, "DEC5CL13B"));		
		final boolean DEC5Maj = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,Declarantes.Conyuge, "DEC5CL13B"));
		final boolean DEC6 = "true".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "DEC6CL13B"));
		// CL13B is read for myTarget rather than miTarget, so with the family unit it is the joint
		// amount; an empty or non-numeric value makes parseDouble throw.
		final double CL13B = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,myTarget, "CL13B")); 
		//Variables auxiliares de dependientes usadas para las comprobaciones
		int NUMERO12 = 0;
		int NUMERO11 = 0;
		boolean PERM12 = false;
		boolean PERMB11 = false;
			
		// The counters and flags are copied from the fields kept per person, the d suffix for the
		// declarant and c for the spouse, so each person is checked only against their own values.
		if(miTarget.equals(Declarantes.Declarante)){			
			NUMERO12 = NUMERO12d;
			NUMERO11 = NUMERO11d;
			PERM12 = PMd;
			PERMB11 = PMBd;
		}else if(miTarget.equals(Declarantes.Conyuge)){			
			NUMERO12 = NUMERO12c;
			NUMERO11 = NUMERO11c;
			PERM12 = PMc;
			PERMB11 = PMBc;
		}else{
			return valido;
		}
				
		// A positive amount with fewer than two dependents and without the PERMB11 flag triggers
		// warning 100P513.
		if( DEC1 && NUMERO11 < 2 && ! PERMB11 && CL13B > 0 ){
			valido &= addErrorOWarning(sesion, "100P513","W","CL13B("+sMiTarget+")");
		}
		
		// && binds tighter than ||, so this warns when either pair disagrees: DEC1 unset while
		// NUMERO11 exceeds 1 or PERMB11 holds, or DEC3 unset while NUMERO12 exceeds 1 or PERM12
		// holds.
		if( !DEC1 && (NUMERO11 > 1 || PERMB11) 
			|| !DEC3 && (NUMERO12 > 1 || PERM12) ){
			valido &= addErrorOWarning(sesion, "100P442","W","CL13B("+sMiTarget+")");
		}
		
		if( DEC3 && NUMERO12 < 2 && ! PERM12 && CL13B > 0 ){
			valido &= addErrorOWarning(sesion, "100P479","W","CL13B("+sMiTarget+")");
		}
		
		// Warning 100P443 fires only when both spouses answered DEC1 and at least one answered
		// DEC2, or both answered DEC3 and at least one answered DEC5, and CL13B is positive.
		if( CL13B > 0 && (DEC1Min && DEC1Maj && (DEC2Min || DEC2Maj ) 
			|| DEC3Min && DEC3Maj && (DEC5Min || DEC5Maj ) ) ){ 
			// For the family unit the warning goes to the spouse whose DEC2 or DEC5 is set,
			// checking the declarant first; if neither of the declarant's is set it falls to the
			// spouse.
			if( myTarget.equals(Declarantes.UnidadFamiliar) ){
				if(DEC2Min || DEC5Min){
					valido &= addErrorOWarning(sesion, "100P443","W","CL13B(D)");
				}else{
					valido &= addErrorOWarning(sesion, "100P443","W","CL13B(C)");
				}
			}else{
				valido &= addErrorOWarning(sesion, "100P443","W","CL13B("+sMiTarget+")");
			}
		}
		
		// The 100P481 check requires at least four dependents, or the matching flag, whenever DEC4
		// or DEC6 is set.
		if( CL13B > 0 && (NUMERO12 < 4 && ! PERM12 && DEC4 
			|| NUMERO11 < 4 && ! PERMB11 && DEC6 ) ){
			valido &= addErrorOWarning(sesion, "100P481","W","CL13B("+sMiTarget+")");
		}
		
		return valido;
	}
	
	private boolean deduccionObrasMejoraViviendaHabitual (ISesion sesion) throws Exception{
		boolean valido = true;
		
		// Only the declarant runs this check, so it is not repeated for each person.
		if ( ! getMISesion(sesion).equals(Declarantes.Declarante))
			return valido;
		
		// Se sale si no es CA10
		if( ! comprobarCA(sesion,getMISesion(sesion),"10") )
			return valido;
				
		return valido;
	}
	
	
	public boolean validarCAN13 (ISesion sesion, Declarantes miTarget, String sMiTarget, Declarantes myTarget)throws Exception{
		boolean valido = true;
		
		// Obtenemos partida 
		double CAN13 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "CAN13")); 
		
		//comprobamos si existe
		if(CAN13>0){
			// Error only when both NIFCAN and NONIFCAN are empty; either one being filled in is
			// enough.
			if("".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "NIFCAN"))
					&& "".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "NONIFCAN"))){
				valido &= addErrorOWarning(sesion, "100R534","E","CAN13("+sMiTarget+")");
			}
		}
		
		return valido;
	}
	
	public boolean validarVA26 (ISesion sesion, Declarantes miTarget, String sMiTarget, Declarantes myTarget)throws Exception{
		boolean valido = true;
		
		// Obtenemos partida 
		double VA26 = Double.parseDouble(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "VA26")); 
				
		//comprobamos si existe
		if(VA26>0){
			if("".equalsIgnoreCase(funcrentaValidador.obtenerPartidaString(sesion,miTarget, "NIFVAL3"))){
				valido &= addErrorOWarning(sesion, "100R587","E","VA26("+sMiTarget+")");
			}
		}
		
		return valido;
	}
	
	public boolean comprobarCCCDF (ISesion sesion, Declarantes miTarget, String sMiTarget, Declarantes myTarget)throws Exception{
		boolean valido = true;
		
		// Only the declarant and spouse have a DF_CCC_ entry to compare against.
		if (!"D".equals(sMiTarget)&&!"C".equals(sMiTarget))
			return valido;
		
		//Cogemos el valor de la partida de CCC
		final String CCC = sesion.getOperaciones().obtenerPartidaString("DF_CCC_"+sMiTarget);
		
		//Obtenemos Y81
		final String Y81 = funcrentaValidador.obtenerPartidaString(sesion,miTarget, "Y81");
		
		//Comparamos
		if(!"".equals(Y81) && Y81.equals(CCC)){
			valido &= addErrorOWarning(sesion, "100P446","W","Y81("+sMiTarget+")");
		}
		
		
		return valido;		
	}

	public void dispose() throws ExceptionMotor {
			
	}

	public void init(Object[] args) throws ExceptionMotor {
		
	}

}
