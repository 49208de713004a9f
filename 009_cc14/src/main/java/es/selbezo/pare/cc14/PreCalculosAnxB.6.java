package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * <b>Description:</b><p> Clase para realizar los pre-calculos del CC14.<p>
 * <b>Module:</b><p> es.selbezo.pare.cc14<p>
 */
public final class PreCalculosAnxB implements Serializable {

	/**
	 * Never assigned in this class; every pre-calculation dereferences it, so it must be set
	 * before any method runs or each one fails with a NullPointerException.
	 */
	FuncionesRentaValidador funcrentaValidador;

	
	/**********************************************************************************************************/
	/*
	 * 
	 * GALICIA
	 * 
	 * 
	 *********************************************************************************************************/
	
	
	
	public void preCalcGA2d(ISesion sesion) throws ExceptionMotor, NumberFormatException {
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;
		
		boolean bGA2CAT1 = false, bGA2CAT2 = false;
		String sCAT1GA2 = "CAT1GA2";
		String sCAT2GA2 = "CAT2GA2";
		String sTGA2CAT1 = "CAT1TGA2";
		String sTGA2CAT2 = "CAT2TGA2";
		String sNUMGA2 = "NUMGA2";
		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		
		// A flag counts as marked only when the stored text is "true", ignoring case; any other
		// value, including null, reads as false.
		bGA2CAT1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(sTGA2CAT1));
		bGA2CAT2 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString(sTGA2CAT2));
				
		// When the upper box is marked, the lower box and the counters are cleared, so both boxes
		// can never be marked at once. The upper box takes priority if both flags arrive set.
		if (bGA2CAT1){
			
			//si estoy en el cuadro superior ///establezco los numeros
			sesion.getOperaciones().establecerPartida(sTGA2CAT2, "0");
			sesion.getOperaciones().establecerEstado(sTGA2CAT2, 254);
			sesion.getOperaciones().establecerPartida(sNUMGA2, "0");
			sesion.getOperaciones().establecerEstado(sNUMGA2, 255);
			sesion.getOperaciones().establecerPartida(sCAT1GA2, "0");
			sesion.getOperaciones().establecerEstado(sCAT1GA2, 254);
			sesion.getOperaciones().establecerPartida(sCAT2GA2, "0");
			sesion.getOperaciones().establecerEstado(sCAT2GA2, 254);
			
		}else if (bGA2CAT2){
			
			//si estoy en el cuadro inferior ///establezco los numeros
			sesion.getOperaciones().establecerPartida(sTGA2CAT1, "0");
			sesion.getOperaciones().establecerEstado(sTGA2CAT1, 254);
			sesion.getOperaciones().establecerPartida(sNUMGA2, "0");
			sesion.getOperaciones().establecerEstado(sNUMGA2, 255);
			sesion.getOperaciones().establecerPartida(sCAT1GA2, "0");
			sesion.getOperaciones().establecerEstado(sCAT1GA2, 254);
			sesion.getOperaciones().establecerPartida(sCAT2GA2, "0");
			sesion.getOperaciones().establecerEstado(sCAT2GA2, 254);
			
		}else{
			//borro los cuadros y establezco por defecto
			sesion.getOperaciones().establecerPartida(sTGA2CAT2, "0");
			sesion.getOperaciones().establecerEstado(sTGA2CAT2, 255);
			sesion.getOperaciones().establecerPartida(sNUMGA2, "0");
			sesion.getOperaciones().establecerEstado(sNUMGA2, 254);
		
			// Spouse data is touched only when there is a spouse: from the declarant side it
			// depends on isBConyuge, and from the spouse side a declarant always exists. Any other
			// declaration value skips the cross-declaration step.
			if (declaracion.equals(Declarantes.Declarante)){
				
				//si estoy en la declaracion del declarante, me ve como usuario
				if (funcrentaValidador.isBConyuge(sesion)){
					
					//si esta el conyuge marcado y activado, guardo valores y borro los actuales
					sesionOtro = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
					
					bGA2CAT1 = Boolean.parseBoolean(sesionOtro.getOperaciones().obtenerPartidaString(sTGA2CAT1));
					bGA2CAT2 = Boolean.parseBoolean(sesionOtro.getOperaciones().obtenerPartidaString(sTGA2CAT2));
					
					// Switches back to the declarant before writing, so the flags read from the
					// spouse are applied to the declarant's own boxes.
					sesion = funcrentaValidador.irDeclaracion(sesionOtro, Declarantes.Declarante);
					
					// The upper box is cleared in every case here; only its state depends on
					// whether the other declaration has the lower box marked.
					sesion.getOperaciones().establecerPartida(sTGA2CAT1, "0");
					
					if (bGA2CAT2){
						
						//si esta el cuadro inferior en el otro declarante -> cuadro superior oculto
						sesion.getOperaciones().establecerEstado(sTGA2CAT1, 254);
						
					}else{
						
						//si no esta el cuadro inferior en el otro -> cuadro superior obligatorio
						sesion.getOperaciones().establecerEstado(sTGA2CAT1, 255);
						
					}
					
					// Both branches run the same Galicia GA2 calculation; the only difference is
					// that the two category amounts are reset and given state 255 when neither box
					// is marked in the other declaration.
					if (!bGA2CAT1 && !bGA2CAT2){
						
						sesion.getOperaciones().establecerPartida(sCAT1GA2, "0");
						sesion.getOperaciones().establecerEstado(sCAT1GA2, 255);
						sesion.getOperaciones().establecerPartida(sCAT2GA2, "0");
						sesion.getOperaciones().establecerEstado(sCAT2GA2, 255);
						
						new CalculosAnxBP3(sesion).galiciaGA2(sesion, true);
						
					}else{
						
						new CalculosAnxBP3(sesion).galiciaGA2(sesion, true);
						
					}
					
				}
				
			}else if (declaracion.equals(Declarantes.Conyuge)){
			
				//Si estoy en la declaracion del conyuge, me ve como usuario
				
				sesionOtro = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
				
				bGA2CAT1 = Boolean.parseBoolean(sesionOtro.getOperaciones().obtenerPartidaString(sTGA2CAT1));
				bGA2CAT2 = Boolean.parseBoolean(sesionOtro.getOperaciones().obtenerPartidaString(sTGA2CAT2));
				
				// Switches back to the spouse before writing, so the flags read from the declarant
				// are applied to the spouse's own boxes.
				sesion = funcrentaValidador.irDeclaracion(sesionOtro, Declarantes.Conyuge);
				
				sesion.getOperaciones().establecerPartida(sTGA2CAT1, "0");
				
				if (bGA2CAT2){
					
					//si esta el cuadro inferior en el otro declarante -> cuadro superior oculto
					sesion.getOperaciones().establecerEstado(sTGA2CAT1, 254);
					
				}else{
					
					//si no esta el cuadro inferior en el otro -> cuadro superior obligatorio
					sesion.getOperaciones().establecerEstado(sTGA2CAT1, 255);
					
				}
				
				if (!bGA2CAT1 && !bGA2CAT2){
					
					sesion.getOperaciones().establecerPartida(sCAT1GA2, "0");
					sesion.getOperaciones().establecerEstado(sCAT1GA2, 255);
					sesion.getOperaciones().establecerPartida(sCAT2GA2, "0");
					sesion.getOperaciones().establecerEstado(sCAT2GA2, 255);

					new CalculosAnxBP3(sesion).galiciaGA2(sesion, true);
					
				}else{
					
					new CalculosAnxBP3(sesion).galiciaGA2(sesion, true);
					
				}
			
			}
			
		}
		
		// Returns to the declaration the method started in, because the branches above move
		// "sesion" to the other spouse's declaration and back; without this the caller could be
		// left on the wrong declaration.
		funcrentaValidador.irDeclaracion(sesion, declaracion);
		
	}
	
	/**
	 * Clears IMP12GA3 and NUM1GA3 with state 254 in both declarations, reaching the spouse's
	 * declaration only when isBConyuge holds.
	 */
	public void preCalcGA3a(ISesion sesion) throws ExceptionMotor{
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;

		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);

		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				//borro los valores del conyuge
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				
				sesion.getOperaciones().establecerPartida("IMP12GA3", "0");
				sesion.getOperaciones().establecerEstado("IMP12GA3", 254);
				sesion.getOperaciones().establecerPartida("NUM1GA3", "0");
				sesion.getOperaciones().establecerEstado("NUM1GA3", 254);
				
			}
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			//borro los valores del declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			sesion.getOperaciones().establecerPartida("IMP12GA3", "0");
			sesion.getOperaciones().establecerEstado("IMP12GA3", 254);
			sesion.getOperaciones().establecerPartida("NUM1GA3", "0");
			sesion.getOperaciones().establecerEstado("NUM1GA3", 254);
			
		}
		
		// After clearing the other declaration, this returns to the starting declaration, and the
		// same fields are cleared there too, so neither spouse keeps these amounts.
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//borro los valores en la declaracion actual
		sesionOtro.getOperaciones().establecerPartida("IMP12GA3", "0");
		sesionOtro.getOperaciones().establecerEstado("IMP12GA3", 254);
		sesionOtro.getOperaciones().establecerPartida("NUM1GA3", "0");
		sesionOtro.getOperaciones().establecerEstado("NUM1GA3", 254);
		
	}
	
	/**
	 * Clears IMP11GA3 in both declarations, then gives NUM1GA3 state 255 in the current
	 * declaration only, so the counter keeps its value and only its state changes.
	 */
	public void preCalcGA3b(ISesion sesion) throws ExceptionMotor{
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;

		declaracion = funcrentaValidador.cualDeclaracion(sesion);

		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				//borro los valores del conyuge
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				
				sesion.getOperaciones().establecerPartida("IMP11GA3", "0");
				sesion.getOperaciones().establecerEstado("IMP11GA3", 254);
				
			}
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			//borro los valores del declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			sesion.getOperaciones().establecerPartida("IMP11GA3", "0");
			sesion.getOperaciones().establecerEstado("IMP11GA3", 254);
			
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//borro los valores en la declaracion actual
		sesionOtro.getOperaciones().establecerPartida("IMP11GA3", "0");
		sesionOtro.getOperaciones().establecerEstado("IMP11GA3", 254);
		sesionOtro.getOperaciones().establecerEstado("NUM1GA3", 255);
		
	}
	
	/**
	 * Resets IMP12GA3 to 0 with state 255 in both declarations and recalculates GA3 for the other
	 * declaration only; the current one is reset afterwards without a new calculation.
	 */
	public void preCalcGA3c(ISesion sesion) throws ExceptionMotor, NumberFormatException{
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;

		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		
		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				//borro los valores del conyuge
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				
				sesion.getOperaciones().establecerPartida("IMP12GA3", "0");
				sesion.getOperaciones().establecerEstado("IMP12GA3", 255);
				
				new CalculosAnxBP3(sesion).galiciaGA3(sesion, true);
				
			}
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			//borro los valores del declarante
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			sesion.getOperaciones().establecerPartida("IMP12GA3", "0");
			sesion.getOperaciones().establecerEstado("IMP12GA3", 255);
			
			new CalculosAnxBP3(sesion).galiciaGA3(sesion, true);
			
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		//borro los valores en la declaracion actual
		sesionOtro.getOperaciones().establecerPartida("IMP12GA3", "0");
		sesionOtro.getOperaciones().establecerEstado("IMP12GA3", 255);
		
	}
	
	public void preCalcGA3d(ISesion sesion) throws ExceptionMotor{
		
		Declarantes declaracion = null;
		ISesion sesionOtro = null;
		
		// A failure here is swallowed and leaves "declaracion" null, so the equals call below then
		// throws a NullPointerException instead of the original error.
		try{
			declaracion = funcrentaValidador.cualDeclaracion(sesion);
		}catch(Exception e){}

		int idCuadro;
		String idImporte="", idNumero="";
		
		// Stays 0 when neither branch runs, for example a declarant with no spouse, so the current
		// declaration then follows the zero-amount path below.
		idCuadro = 0;

		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
									
				// The value is read as text and parsed, so an empty or non-numeric IMP12GA3 throws
				// NumberFormatException. It compares equal to 0 exactly, so for example "0.00"
				// counts as zero.
				if ((Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP12GA3"))) == 0){
					//Si estoy en el cuadro con importe 0
										
					idNumero = "NUM1GA3";
					idImporte = "IMP11GA3";
															
					sesion.getOperaciones().establecerEstado(idImporte, 255);
					sesion.getOperaciones().establecerEstado(idNumero, 254);
					
					sesion.getOperaciones().establecerPartida(idImporte, "0");
					sesion.getOperaciones().establecerPartida(idNumero, "0");
												
					idCuadro = 0;
					
				}else{
					
					idNumero = "NUM1GA3";
					idImporte = "IMP11GA3";
															
					sesion.getOperaciones().establecerEstado(idImporte, 254);
					sesion.getOperaciones().establecerEstado(idNumero, 255);
					
					idCuadro = 1;
					
				}
				
			}
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			
			if ((Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP12GA3"))) == 0){
				//Si estoy en el cuadro con importe 0
									
				idNumero = "NUM1GA3";
				idImporte = "IMP11GA3";
														
				sesion.getOperaciones().establecerEstado(idImporte, 255);
				sesion.getOperaciones().establecerEstado(idNumero, 254);
				
				sesion.getOperaciones().establecerPartida(idImporte, "0");
				sesion.getOperaciones().establecerPartida(idNumero, "0");
				
				idCuadro = 0;
			}else{
				
				idNumero = "NUM1GA3";
				idImporte = "IMP11GA3";
				
				sesion.getOperaciones().establecerEstado(idImporte, 254);
				sesion.getOperaciones().establecerEstado(idNumero, 255);
				
				idCuadro = 1;
			}
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		// A non-zero idCuadro means the other declaration holds an IMP12GA3 amount, so both fields
		// here are cleared and given state 254. Otherwise IMP11GA3 gets state 255.
		if (idCuadro != 0){
			//el otro declarante tiene importe distinto de 0
			sesionOtro.getOperaciones().establecerPartida("IMP11GA3", "0");
			sesionOtro.getOperaciones().establecerEstado("IMP11GA3", 254);
			
			sesionOtro.getOperaciones().establecerPartida("NUM1GA3", "0");
			sesionOtro.getOperaciones().establecerEstado("NUM1GA3", 254);
			
		}else{
			
			// Switches to the declaration "sesionOtro" already points at, so this call has no
			// effect on which declaration is written.
			sesionOtro = funcrentaValidador.irDeclaracion(sesionOtro, declaracion);
			
			idImporte = "IMP11GA3";
			idNumero = "NUM1GA3";
			
			sesionOtro.getOperaciones().establecerPartida(idImporte, "0");
			sesionOtro.getOperaciones().establecerEstado(idImporte, 255);
			
			sesionOtro.getOperaciones().establecerPartida(idNumero, "0");
			sesionOtro.getOperaciones().establecerEstado(idNumero, 254);
			
		}
		
	}
	
	
	/**********************************************************************************************************/
	/*
	 * 
	 * MURCIA
	 * 
	 * 
	 *********************************************************************************************************/
	
	
	
	public void preCalcMU3a(ISesion sesion) throws ExceptionMotor, NumberFormatException{
		
		Declarantes declaracion;
		ISesion sesionOtro = null;
		double numOmu = 0;
		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		
		// Read from the current declaration before any switch, so every later decision in this
		// method uses the current declaration's VAL1OMU3 and never the spouse's. A non-numeric
		// value throws NumberFormatException before anything is written.
		numOmu = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1OMU3"));
		
		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
				
				// Both branches clear VAL1DMU3 and run the Murcia MU3 calculation on the other
				// declaration; only the state differs, 254 when this declaration's value is
				// positive and 255 otherwise. A value of 0 or below counts as empty.
				if (numOmu > 0){
					
					//Estoy en el declarante y tiene el valor del otro relleno
					sesion.getOperaciones().establecerPartida("VAL1DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL1DMU3", 254);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//Estoy en el declarante y no tiene nada en el valor del otro declarante
					sesion.getOperaciones().establecerPartida("VAL1DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL1DMU3", 255);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
						
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
			
			if (numOmu > 0){
				
				//Estoy en el conyuge y tiene el valor del otro declarante relleno
				sesion.getOperaciones().establecerPartida("VAL1DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL1DMU3", 254);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}else{
				
				//Estoy en el conyuge y no tiene nada en el valor del otro declarante
				sesion.getOperaciones().establecerPartida("VAL1DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL1DMU3", 255);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}
			
		}
		
		// The same rule is then applied to the current declaration, so VAL1DMU3 ends at 0 in both
		// declarations with the same state.
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		if (numOmu > 0){
			
			sesionOtro.getOperaciones().establecerPartida("VAL1DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL1DMU3", 254);
			
		}else{
			
			sesionOtro.getOperaciones().establecerPartida("VAL1DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL1DMU3", 255);

		}
		
	}
	
	/**
	 * Same pattern as preCalcMU3a, using VAL2OMU3 to set VAL2DMU3.
	 */
	public void preCalcMU3b(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		
		Declarantes declaracion;
		ISesion sesionOtro = null;
		double numOmu = 0;
		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);

		numOmu = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2OMU3"));
		
		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
				
				if (numOmu > 0){
					
					//Estoy en el declarante y tiene el valor del otro relleno
					sesion.getOperaciones().establecerPartida("VAL2DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL2DMU3", 254);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//Estoy en el declarante y no tiene nada en el valor del otro declarante
					sesion.getOperaciones().establecerPartida("VAL2DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL2DMU3", 255);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
						
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
			
			if (numOmu > 0){
				
				//Estoy en el conyuge y tiene el valor del otro declarante relleno
				sesion.getOperaciones().establecerPartida("VAL2DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL2DMU3", 254);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}else{
				
				//Estoy en el conyuge y no tiene nada en el valor del otro declarante
				sesion.getOperaciones().establecerPartida("VAL2DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL2DMU3", 255);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}
			
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		if (numOmu > 0){
			
			sesionOtro.getOperaciones().establecerPartida("VAL2DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL2DMU3", 254);
			
		}else{
			
			sesionOtro.getOperaciones().establecerPartida("VAL2DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL2DMU3", 255);

		}
		
	}
	
	/**
	 * Same pattern as preCalcMU3a, using VAL3OMU3 to set VAL3DMU3.
	 */
	public void preCalcMU3e(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		
		Declarantes declaracion;
		ISesion sesionOtro = null;
		double numOmu = 0;
		
		declaracion = funcrentaValidador.cualDeclaracion(sesion);
		
		numOmu = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3OMU3"));
		
		if (declaracion.equals(Declarantes.Declarante)){
			
			if (funcrentaValidador.isBConyuge(sesion)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
				
				if (numOmu > 0){
					
					//Estoy en el declarante y tiene el valor del otro relleno
					sesion.getOperaciones().establecerPartida("VAL3DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL3DMU3", 254);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//Estoy en el declarante y no tiene nada en el valor del otro declarante
					sesion.getOperaciones().establecerPartida("VAL3DMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL3DMU3", 255);
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
						
			
		}else if (declaracion.equals(Declarantes.Conyuge)){
			
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
			
			if (numOmu > 0){
				
				//Estoy en el conyuge y tiene el valor del otro declarante relleno
				sesion.getOperaciones().establecerPartida("VAL3DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL3DMU3", 254);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}else{
				
				//Estoy en el conyuge y no tiene nada en el valor del otro declarante
				sesion.getOperaciones().establecerPartida("VAL3DMU3", "0");
				sesion.getOperaciones().establecerEstado("VAL3DMU3", 255);
				new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
				
			}
			
		}
		
		sesionOtro = funcrentaValidador.irDeclaracion(sesion, declaracion);
		
		if (numOmu > 0){
			
			sesionOtro.getOperaciones().establecerPartida("VAL3DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL3DMU3", 254);
			
		}else{
			
			sesionOtro.getOperaciones().establecerPartida("VAL3DMU3", "0");
			sesionOtro.getOperaciones().establecerEstado("VAL3DMU3", 255);
	
		}
		
	}
	
	/**
	 * A failure in cualDeclaracion is swallowed. If VAL1DMU3 is positive the method never reads
	 * "declaracion", but the final irDeclaracion call still receives null.
	 */
	public void preCalcMU3c(ISesion sesion) throws NumberFormatException, ExceptionMotor{
		
		Declarantes declaracion = null;
		
		try{
			declaracion = funcrentaValidador.cualDeclaracion(sesion);
		}catch(Exception e){
			
		}
		
		// A positive VAL1DMU3 in the current declaration clears and hides VAL1OMU3 here, and the
		// other declaration is left untouched.
		if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1DMU3")) > 0){
			
			sesion.getOperaciones().establecerPartida("VAL1OMU3", "0");
			sesion.getOperaciones().establecerEstado("VAL1OMU3", 254);
			
		}else{
			
			if (declaracion.equals(Declarantes.Declarante)){
				
				if (funcrentaValidador.isBConyuge(sesion)){
					
					sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
					
					// This tests the other declaration's own VAL1DMU3. VAL1OMU3 there is reset to
					// 0 with state 255 only when that value is 0 or below; the calculation runs in
					// both cases.
					if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1DMU3")) > 0){
						
						//declarante -> tiene valores de conyuge
						new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
						
					}else{
												
						//declarante -> NO tiene valores de conyuge
						sesion.getOperaciones().establecerPartida("VAL1OMU3", "0");
						sesion.getOperaciones().establecerEstado("VAL1OMU3", 255);
						
						new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
						
					}
					
				}
							
				
			}else if (declaracion.equals(Declarantes.Conyuge)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
				
				if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1DMU3")) > 0){
					
					//esta el valor del declarante en conyuge
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//No hay valores de declarante en conyuge
					sesion.getOperaciones().establecerPartida("VAL1OMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL1OMU3", 255);
					
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
			
		}
		
		// Moves back to the declaration the method started in after any switch to the spouse.
		funcrentaValidador.irDeclaracion(sesion, declaracion);
		
	}
	
	/**
	 * Same pattern as preCalcMU3c, using VAL2DMU3 and VAL2OMU3.
	 */
	public void preCalcMU3d(ISesion sesion) throws ExceptionMotor, NumberFormatException{
		
		Declarantes declaracion = null;
		
		try{
			declaracion = funcrentaValidador.cualDeclaracion(sesion);
		}catch(Exception e){
			
		}
		
		if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2DMU3")) > 0){
			
			sesion.getOperaciones().establecerPartida("VAL2OMU3", "0");
			sesion.getOperaciones().establecerEstado("VAL2OMU3", 254);
			
		}else{
			
			if (declaracion.equals(Declarantes.Declarante)){
				
				if (funcrentaValidador.isBConyuge(sesion)){
					
					sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge); 
					
					if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2DMU3")) > 0){
						
						//declarante -> tiene valores de conyuge
						new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
						
					}else{
												
						//declarante -> NO tiene valores de conyuge
						sesion.getOperaciones().establecerPartida("VAL2OMU3", "0");
						sesion.getOperaciones().establecerEstado("VAL2OMU3", 255);
						
						new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
						
					}
					
				}
							
				
			}else if (declaracion.equals(Declarantes.Conyuge)){
				
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante); 
				
				if (Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2DMU3")) > 0){
					
					//esta el valor del declarante en conyuge
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}else{
					
					//No hay valores de declarante en conyuge
					sesion.getOperaciones().establecerPartida("VAL2OMU3", "0");
					sesion.getOperaciones().establecerEstado("VAL2OMU3", 255);
					
					new CalculosAnxBP4(sesion).murciaMU3(sesion, true);
					
				}
				
			}
			
		}
		
		funcrentaValidador.irDeclaracion(sesion, declaracion);
		
	}
	
}
