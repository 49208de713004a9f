package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Clase contenedora de las validaciones del ANEXO A (PROPIEDADES 
 * Y RENDIMIENTOS DE IMPUTACIÓN INMOBILIARIA).
 * 
 */
public class ValidacionesAnxA1 extends Validaciones {

	/**UUID de serialización*/
	private static final long serialVersionUID = 5542146595761326910L;
	
	
	/**Variables auxiliares*/
	
	/** mínimo para la longitud de la Cuenta Corriente*/
	private final int MIN_LONGITUD_CC = 6;	

	/** máximo para la longitud de la Cuenta Corriente*/
	private final int MAX_LONGITUD_CC = 23;

	
	
	/**
	 * Constructor de clase
	 * 
	 * @param sesion con la información
	 * @throws ExceptionMotor si hay algún error
	 */
	public ValidacionesAnxA1(ISesion sesion) throws ExceptionMotor {
		// Relies on the superclass to read the session. funcrentaValidador still has to be set
		// through setValidador before validating.
		super(sesion);
	}
	

	
	/**
	 * Validación específica para la inversión en vivienda. Se chequea lo siguiente:
	 * 	- No puede tener fecha de adquisición con base 0.
	 * 	- Aviso según la fecha de adquisición.
	 * 	- Aviso si hay construcción, rehabilitación o ampliación.
	 * 	- El % no puede superar 100; aviso si está entre 0 (no incluido) y 50 (incluido).
	 * 	- El % y VNI deben estar informados los dos o ninguno.
	 *  - Avisos de coherencia entre pagos, NIF, importes, base y VNI.
	 *  - Si se indica CAT1, PIAD, PITA o PITAAD, aviso si la zona catastral no es 09.
	 * 	- PITAAD no puede ser mayor que la base.
	 * 
	 * @param sesion con la información
	 * @return 	TRUE si aplica todas las validaciones y 
	 * 			FALSE si hay algún error
	 * @throws ExceptionMotor si hay algún error
	 */
	public boolean validaInverVivi(ISesion sesion) throws ExceptionMotor{
		// marca only moves from 0 to 1 right before a return, so every check runs only while no
		// earlier check has failed.
		int marca = 0;
		
		//Obtención de variables auxiliares
		String VFA1 = sesion.getOperaciones().obtenerPartidaString("VFA1");			
		// Every numeric partida is parsed up front, so an empty or non-numeric value throws
		// NumberFormatException before any dialog is shown.
		double BASE1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("BASE1"));	
		double TPC1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("TPC1"));	
		String VNI1 = sesion.getOperaciones().obtenerPartidaString("VNI1");
		double PAGOS1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PAGOS1"));
		String NIF1 = sesion.getOperaciones().obtenerPartidaString("NIF1");
		double CON1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CON1"));
		double REHB1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("REHB1"));
		double AMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("AMP1"));
		boolean PITA = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("PITA"));
		boolean PIAD = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("PIAD"));
		boolean CAT1 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1"));
		double PITAAD = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("PITAAD"));
		String ZCCAD = sesion.getOperaciones().obtenerPartidaString("ZCCAD"); 	

		//Comprobación: no puede tener una fecha de adquisición con BASE1 = 0
		if ((marca==0) && (!VFA1.equals("")) & (BASE1==0.00)) {
			marca = 1;
			dialogo(sesion, "100R" + "436", 10);
			return false;
		}
		


		//Se compara la fecha de adquisicion con el 31 de diciembre de dos ejercicios antes
		if ((marca==0) && (funcrentaValidador.comparaFechas(VFA1, "3112"+String.valueOf(Constantes.getEjercicio()-2))==1)) {
			// Warnings use type 11. Only an answer of 4 stops validation; any other answer
			// continues to the next check.
			if (dialogo(sesion, "100P" + "456", 11) == 4) {
				marca = 1;
				return false;
			}
		}
		
		//Aviso si hay importe de construccion
		if ((marca==0) && (CON1>0.00)) {
			if (dialogo(sesion, "100P" + "509", 11) == 4) {
				marca = 1;
				return false;
			}
		}
		
		//Aviso si hay rehabilitacion o ampliacion
		if ((marca==0) && ((REHB1 + AMP1)>0.00)) {
			if (dialogo(sesion, "100P" + "498", 11) == 4) {
				marca = 1;
				return false;
			}
		}		
		
		//Si se pone un %TPC1 superior a 100 se deja sin declarar
		if ((marca==0) && (TPC1>100.00)) {
			// The percentage is cleared in the session before the error is shown, so the user
			// re-enters it.
			marca = 1;
			sesion.getOperaciones().establecerPartida("TPC1", "");
			dialogo(sesion, "100R" + "277", 10);
			return false;
		}
		
		//Aviso si el %TPC1 es mayor de 0.00 y menor o igual que 50
		if ((marca==0) && ((TPC1>0.00) && (TPC1<=50.00))) {
			if (dialogo(sesion, "100P" + "457", 11) == 4) {
				marca = 1;
				return false;
			}
		}		
		
		
		//Comprobación: el % solo puede estar informado si el VNI está relleno y viceversa
		if ((marca==0) && ((!(VNI1.equals("")) && TPC1==0.00) || (VNI1.equals("") && TPC1!=0.00))) {
			marca = 1;
			dialogo(sesion, "100R" + "278", 10);
			return false;
		}
		
		//Si hay pagos, debe indicarse el NIF
		if ((marca==0) && (PAGOS1>0.00 && NIF1.equals(""))){
			if (dialogo(sesion, "100P" + "186", 11) == 4) {
				marca = 1;
				return false;
			}
		}

		
		//Si hay pagos y los importes están a 0
		if ((marca==0) && PAGOS1>0.00 && CON1+REHB1+AMP1==0.00) {
			if (dialogo(sesion, "100P" + "224", 11) == 4) {
				marca = 1;
				return false;
			}
		}		

		//Si la base es mayor de 0 debe tener VNI relleno
		if ((marca==0) && BASE1>0.00 && VNI1.equals("")){
			if (dialogo(sesion, "100P" + "348", 11) == 4) {
				marca = 1;
				return false;
			}
		}

		
		//Si hay importes, debe haber pagos
		if ((marca==0) && CON1+REHB1+AMP1>0.00 && PAGOS1==0.00) {
			if (dialogo(sesion, "100P" + "350", 11) == 4) {
				marca = 1;
				return false;
			}
		}		
		
		//Si se indica CAT1, PIAD, PITA o PITAAD, la zona catastral debe ser 09
		if ((marca==0) && ( CAT1 || PIAD || PITA || (PITAAD>0.00) ) ) {
			// Only the exact text "09" passes. A zone of "9" still triggers the warning.
			if (ZCCAD.equals("09") == false) {  //no es igual a 09 
				if (dialogo(sesion, "100P" + "382", 11) == 4) {
					marca = 1;
					return false;
				}
			}
		}
		
		//PITAAD no puede ser mayor que la base
		if ((marca==0) && (PITAAD > BASE1)) {
			marca = 1;
			dialogo(sesion, "100R" + "512", 10);
			return false;
		}

		return marca==0;
	}


	
	/**
	 * Validación de la sección ALQUILER DE VIVIENDA HABITUAL.
	 * 
	 *  - Comprueba que, si hay importe, esté informado NIF o NONIF de cada arrendatario
	 *  	R552
	 * 	
	 * @param sesion con la información.
	 * @return 	TRUE si no hay errores y 
	 * 			FALSE si se encuentra algún error.
	 * @throws ExceptionMotor si hay algún error
	 */
	public boolean validaAlqVivHab(ISesion sesion) throws ExceptionMotor {
		int marca = 0;
		
		//Obtención de variables auxiliares
		
		String NIF1IMPAL = sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL");			
		String NONIF1IMPAL = sesion.getOperaciones().obtenerPartidaString("NONIF1IMPAL");
		double IMP1IMPAL = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1IMPAL"));
		String NIF2IMPAL = sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL");			
		String NONIF2IMPAL = sesion.getOperaciones().obtenerPartidaString("NONIF2IMPAL");
		double IMP2IMPAL = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2IMPAL"));
		
		// Each tenant fails only if there is an amount and both NIF and NONIF are empty. Either
		// identifier alone is enough.
		boolean m_NIF1 = IMP1IMPAL > 0.00 && "".equals(NIF1IMPAL) && "".equals(NONIF1IMPAL);
		boolean m_NIF2 = IMP2IMPAL > 0.00 && "".equals(NIF2IMPAL) && "". equals(NONIF2IMPAL);
		
		 //Si hay importe sin NIF ni NONIF del primer arrendatario, se emite el aviso
		 if (marca==0 && (m_NIF1)) {
				dialogo(sesion, "100R" + "552", 10);
				return false;
		 }
		 
		 //Si hay importe sin NIF ni NONIF del segundo arrendatario, se emite el aviso
		 if (marca==0 && (m_NIF2)) {
				dialogo(sesion, "100R" + "552", 10);
				return false;
		 }
		
		 
		return marca == 0;
	}
	
	/**
	 * Moves to the declarant's declaration to read the community, then returns to the declaration
	 * that was active on entry.
	 */
	private String dameComunidadDecActual(ISesion sesion) throws ExceptionMotor{
		Declarantes decl = null;
		decl = funcrentaValidador.cualDeclaracion(sesion);
		String comunidadRes = "";
		funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		// The declaration is compared after moving to the declarant. decl holds the value captured
		// before that move.
		if(decl.equals(Declarantes.Declarante)){
			comunidadRes = sesion.getOperaciones().obtenerPartidaString("CAC_D");
		}else if(decl.equals(Declarantes.Conyuge)){
			comunidadRes = sesion.getOperaciones().obtenerPartidaString("CAC_C");
		}else{
			//ver si es hijo.
			for(int j=1; j<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); j++){
				// Child declarations are identified by the value 20+10*j. For example, child
				// record 2 maps to Declarantes.parseInt(40).
				if(decl.equals(Declarantes.parseInt(20+10*j))){
					// Saves and restores the active DESCENDIENTESRENTAS record so callers keep
					// their current position.
					long bak = sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS",j);
					comunidadRes = sesion.getOperaciones().obtenerPartidaString("CACHR");
					sesion.getOperaciones().move("DESCENDIENTESRENTAS",bak);
				}
			}
		}
		funcrentaValidador.irDeclaracion(sesion, decl);
		return comunidadRes;
	}
	
	
	
	/**
	 * Función que se usa para validar las cuentas de vivienda del ejercicio indicado
	 * @param sesion con la información
	 * @param nombreEjercicio sufijo de las partidas del ejercicio
	 * @return TRUE si no hay errores y FALSE si se encuentra algún error
	 * @throws NumberFormatException si un importe no es numérico
	 * @throws ExceptionMotor si hay algún error
	 */
	public boolean validaCuenVivi(ISesion sesion, String nombreEjercicio) throws NumberFormatException, ExceptionMotor {
		// nombreEjercicio is appended to every partida name, so one method serves the account
		// partidas of each exercise.
		int marca = 0;
		
		//Obtención de variables auxiliares	
		double IMP1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1"+nombreEjercicio));
		String F11 = sesion.getOperaciones().obtenerPartidaString("F11"+nombreEjercicio);
		String C11 = sesion.getOperaciones().obtenerPartidaString("C11"+nombreEjercicio);
		String CIBAN  = sesion.getOperaciones().obtenerPartidaString("CIBAN"+nombreEjercicio);
		boolean XIBAN = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("XIBAN"+nombreEjercicio));
	
		//Error si la longitud de la cuenta corriente es mayor que 6 y menor que 23
		if ((marca==0) && (C11.length()>MIN_LONGITUD_CC && C11.length()<MAX_LONGITUD_CC)) {
			marca = 1;
			dialogo(sesion, "WIN012", 10);
			return false;
		}
		
		//Si se informa un importe, una fecha o la cuenta (o el IBAN, segun XIBAN),
		//deben estar informados todos ellos
		if ((marca==0) && (((IMP1>0.00 || !(F11.equals("")) || C11.length()>MIN_LONGITUD_CC) && (!XIBAN)
				&& (IMP1==0.00 || F11.equals("") || C11.length()==MIN_LONGITUD_CC))
			|| ((IMP1>0.00 || !(F11.equals("")) || !(CIBAN.equals(""))) && XIBAN && 
			(IMP1==0.00 || F11.equals("") || CIBAN.equals(""))))) {
			marca = 1;
			dialogo(sesion, "WIN013", 10);
			return false;
		}
		
		
		return marca==0;
	}
	
	/**
	 * Validación de las entidades de nueva creación.
	 *  - Si hay importe, debe indicarse el NIF
	 *  
	 * @param sesion	con la información
	 * @return 	TRUE si no hay errores y 
	 * 			FALSE si se encuentra algún error
	 * @throws ExceptionMotor si hay algún error
	 */
	public boolean validaEntidadesNuevaCreacion(ISesion sesion) throws NumberFormatException, ExceptionMotor {
		int marca = 0;

		//Obtención de variables auxiliares	
		double IMP1CANTRC = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1CANTRC"));
		double IMP2CANTRC = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2CANTRC"));

		String NIF1CANTRC = sesion.getOperaciones().obtenerPartidaString("NIF1CANTRC");
		String NIF2CANTRC = sesion.getOperaciones().obtenerPartidaString("NIF2CANTRC");
				
		// Both entities are checked in one condition, so either missing NIF gives the same error.
		if ((marca==0) && ((IMP1CANTRC>0.00 && "".equals(NIF1CANTRC)) || (IMP2CANTRC>0.00 && "".equals(NIF2CANTRC)))) {
			marca = 1;
			dialogo(sesion, "100R" + "553", 10);
			return false;
		}

		return marca==0;
	}	
	
	
	/**
	 * Si hay importe IMPVH_DIS se muestra el aviso P499.
	 * Devuelve false si la respuesta al diálogo es 4.
	 */	
	public boolean validaVHDIS (ISesion sesion) throws ExceptionMotor {
	
		boolean resultado = true;
		
		//Obtención de variables auxiliares	
		double IMPVH_DIS = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPVH_DIS"));
		
		if (IMPVH_DIS > 0){
				if (dialogo(sesion, "100P" + "499", 11) == 4) {
					resultado = false;
				}
		}
		
		return resultado;
	}
	
	
	/**
	 * Validación genérica para alquiler y donativos
	 * @return resultado de la confirmación si la retención supera el límite, true en otro caso
	 */
	public boolean validaAlquilerDonativos(ISesion sesion, String subTipo) throws ExceptionMotor{
		if(subTipo.equals("G12")){
			//Margen sobre el 21% del importe
			double limiteComparacion = 0.50;
			
			boolean todoBien = true;
			double cantAif = 0.0;
			double cantDias = 0.0;
			double maximoPermitido = 0.0;
			
			
			//Importe y retencion del subtipo G12
			if(sesion.getOperaciones().obtenerPartidaString("IMP1G12") != null && !sesion.getOperaciones().obtenerPartidaString("IMP1G12").equals("")){
				cantAif += Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("IMP1G12").toString());
			}
			if(sesion.getOperaciones().obtenerPartidaString("RET1G12") != null && !sesion.getOperaciones().obtenerPartidaString("RET1G12").equals("")){
				cantDias += Double.parseDouble("" + sesion.getOperaciones().obtenerPartidaString("RET1G12").toString());
			}
			// For example, an amount of 1000 allows withholding up to 0.21*1000 + 0.50 = 210.50.
			// Anything above 210.50 asks for confirmation.
			maximoPermitido = 0.21*cantAif + limiteComparacion;
			if(cantDias > maximoPermitido){
				todoBien = confirmar(sesion, "100P" + "230", "IMP1G12", 11);
			}
			
			return todoBien;
		} else {
			return true;
		}
	}

}
