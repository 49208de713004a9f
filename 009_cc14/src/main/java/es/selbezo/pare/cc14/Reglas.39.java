package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

// Rule checks evaluated against a declaration session.
public class Reglas implements IReglas, IAop, Serializable {
	
	public boolean regla80150(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		// The rule delegates to the named check through ejecutaFuncionSegunDeclaracion, passing
		// the text list as its second argument. It passes only when that call returns
		// Boolean.TRUE. A null result throws when it is unboxed in the if.
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"controlImpresionComplementaria","D,C,1,2"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80160(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionMaterialEscolarExtremadura","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80167(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionAscendientesMayores75CM","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80170(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionNacimientoAdopcionCL","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80180(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionPartosMultiplesCL","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80185(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		// The check is separate from regla80180, but it is called with the same "D,C" argument.
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionPartosMultiplesCL2013","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80190(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		// Here the check is passed the single code "J" rather than a "D,C" list.
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarCAN13","J"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80195(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarVA26","J"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80200(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionFamiliaNumerosa","J"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	
	public boolean regla80220(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		// This is the only delegated check in this class that is passed "X".
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"comprobarCCCDF","X"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80230(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"incentivosInversionEmpresarial","J"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80240(ISesion sesion) throws ExceptionMotor {
		final String IDENTIFICADOR = "100I043";
		final String TIPO = "W";
		final String CAMPO = "FPAGOC";
		
		boolean retornado = false;
		
		if ( (	(Boolean) getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("INFORMACION")),
												  Double.valueOf(3), "=") &&
				(Boolean) getOperaciones().evaluarOperacion( Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")),
										           Double.valueOf(0), "G") &&
				!Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ZCOMPE"))							    
			)
		)
		{
			// When the warning fires, the rule returns whatever the "error" function returns, not
			// a fixed false.
			retornado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{IDENTIFICADOR,TIPO,CAMPO});
		} else {
			retornado = true;
		}
		
		return retornado;
		
	}
	
	public boolean regla80250(ISesion sesion) throws ExceptionMotor {
		final String IDENTIFICADOR = "100I044";
		final String TIPO = "W";
		final String CAMPO = "FPAGOC";
		
		boolean retornado = false;
		
		// Same test as regla80240 except that ZCOMPE must read "true". For a given session at most
		// one of warnings 100I043 and 100I044 fires, and when the first two tests fail neither
		// does.
		if ( (	(Boolean) getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("INFORMACION")),
												  Double.valueOf(3), "=") &&
				(Boolean) getOperaciones().evaluarOperacion( Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")),
										           Double.valueOf(0), "G") &&
				Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ZCOMPE"))							    
			)
		)
		{
			retornado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{IDENTIFICADOR,TIPO,CAMPO});
		} else {
			retornado = true;
		}
		
		return retornado;
		
	}
	
	public boolean regla80260(ISesion sesion) throws ExceptionMotor {
		final String IDENTIFICADOR = "100I045";
		final String TIPO = "W";
		final String CAMPO = "FPAGOC";
		
		boolean retornado = false;
		
		// The && operators short-circuit, so FPAGOC and Y02 are read only once the INFORMACION and
		// RESINGDEV tests hold. The equals call throws if FPAGOC is null. An FPAGOC of "1"
		// matches, but " 1" does not.
		if ( (	(Boolean) getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("INFORMACION")),
												  Double.valueOf(3), "=") &&
				(Boolean) getOperaciones().evaluarOperacion( Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RESINGDEV")),
										           Double.valueOf(0), "G") &&
				sesion.getOperaciones().obtenerPartidaString("FPAGOC").equals("1") &&
				Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("Y02"))							    
			)
		)
		{
			retornado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{IDENTIFICADOR,TIPO,CAMPO});
		} else {
			retornado = true;
		}
		
		return retornado;
		
	}
	
	
	public boolean regla80270(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarFechaAdquisicionVivHabitual","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80280(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarPorcentajePrestamoVivHabitual","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80290(ISesion sesion) throws ExceptionMotor {
		// Runs only when INFORMACION parses as an integer equal to 3, RESINGDEV passes the "G"
		// test against zero, and ZCOMPE is not the text "true". Boolean.valueOf gives true only
		// for "true" in any case, so a null or any other text counts as false here.
		// Integer.valueOf throws on a null or non-integer INFORMACION, and Double.valueOf throws
		// on a null or non-numeric RESINGDEV, before any warning is raised.
		boolean retornado = false;	
		// "D,C,1,2" is passed, as in regla80150, rather than the shorter "D,C".
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarReinversionTransmisionVivHabitual","D,C,1,2"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80310(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarDeduccionAdquisicionAccionesEntidades","D,C,1,2"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	

	public boolean regla80320(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"comprobarAcogMenoresCastillaMancha","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80330(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"comprobarArrendamientoViviendaSocialAragon","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80340(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deducInvEntidadesCotizadasMurcia","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80345(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deducInvAccionesEntidadesAragon","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80350(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		// This check is passed "D" alone, without "C".
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"comprobarAdquisionLibrosIdiomas","D"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80360(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"comprobarAdquisicionLibrosAragon","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80370(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"comprobarMaterialEscolarValencia","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80380(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"valorPatrimonio2005","D,C,1,2"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80390(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionesHijosValencia","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80395(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarPrimaSeColectivo","D,C,1,2"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80400(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"reduccionesRdtosIrregulares","D,C,1,2"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80405(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"coherenciaDeduccionVA10Valencia","J"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80410(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionArrendamientoValencia","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	
	public boolean regla80415(ISesion sesion) throws ExceptionMotor {
		final String IDENTIFICADOR = "100R588";
		final String TIPO = "E";
		final String CAMPO = "DATOSPERSONALES#1:NOMHR$3";
		boolean retornado = false;	
		// This is a blocking check (type "E"), unlike the "W" warnings above. The error is tied to
		// the third NOMHR field of DATOSPERSONALES, and its result becomes the rule result.
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "validarControlRentasH3", new Object[]{})) {
			retornado = true;
		} else {
			retornado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{IDENTIFICADOR,TIPO,CAMPO});
		}
		
		return retornado;
	}
	
	
	public boolean regla80420(ISesion sesion) throws ExceptionMotor {
		final String IDENTIFICADOR = "100R589";
		final String TIPO = "E";
		final String CAMPO = "DATOSPERSONALES#1:NOMHR$4";
		boolean retornado = false;	
		// Same as regla80415, but it validates the fourth holder and reports 100R589 against
		// NOMHR$4.
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "validarControlRentasH4", new Object[]{})) {
			retornado = true;
		} else {
			retornado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{IDENTIFICADOR,TIPO,CAMPO});
		}
		
		return retornado;
	}
	
	public boolean regla80425(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionNacimientoAdopcionAragon","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla80430(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;	
		if ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionContribuyentesDiscapacitadosCyL","D,C"})) {
			retornado = true;
		} else {
			retornado = false;
		}
		
		return retornado;
	}
	
	public boolean regla89000(ISesion sesion) throws ExceptionMotor {
		
		boolean condActivacion;
		boolean retornado;
				
		// The refresh runs only when none of the three DF_TRAS flags is "true". The method returns
		// true on both branches, because condActivacion is true inside the if, and the refresh
		// result is discarded.
		condActivacion = !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_TRAS_D")) && 
		                 !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_TRAS_C")) && 
		                 !Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_TRAS_HR")) ;
		
		if (condActivacion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion,"refrescarEstadosSelConceptos",new Object[]{});						
			retornado = condActivacion;
		} else {
			retornado = true;
		}
		
		return retornado;
	}

	public boolean regla89001(ISesion sesion) throws ExceptionMotor {
		Double valor = null;
		String casilla = "GASVRBE1";
		Boolean activa = true;
		Boolean inactiva = false;
		Double cero = 0.0;		

		// If DIVVRBE1 passes the "G" test against zero, GASVRBE1 is enabled and its current value
		// is left alone. Otherwise it is disabled and forced to 0.0. A null or non-numeric
		// DIVVRBE1 throws before either path runs.
		if ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE1")),
				   						  	  Double.valueOf(cero), "G"))
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{casilla,activa});						
		}
		else 
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{casilla,inactiva});
			// A non-null valor is the only signal that a write is due. The state change through
			// setst always comes before the value write.
			valor = cero;

		}
		
		boolean retornado = true;
		if (valor!=null) {
			// The rule fails only when writing the zero fails. An enabled box always yields true.
			retornado = sesion.getOperaciones().establecerPartida("GASVRBE1",valor);
		}
		return retornado;
	}

	public boolean regla89002(ISesion sesion) throws ExceptionMotor {
		Double valor = null;
		String casilla = "GASVRBE2";
		Boolean activa = true;
		Boolean inactiva = false;
		Double cero = 0.0;				
		
		// Same scheme as regla89001, applied to DIVVRBE2 and GASVRBE2.
		if ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE2")),
												  				Double.valueOf(cero), "G"))
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{casilla,activa});						
		}
		else 
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{casilla,inactiva});
			valor = cero;
		}
		
		boolean retornado = true;
		if (valor!=null) {
			retornado = sesion.getOperaciones().establecerPartida("GASVRBE2",valor);
		}
		return retornado;
	}

	public boolean regla89003(ISesion sesion) throws ExceptionMotor {
		Double valor = null;
		String casilla = "GASVRBE3";
		Boolean activa = true;
		Boolean inactiva = false;
		Double cero = 0.0;		

		// Same scheme as regla89001, applied to DIVVRBE3 and GASVRBE3.
		if ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE3")),
				  							  	  Double.valueOf(cero), "G"))
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{casilla,activa});						
		}
		else 
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{casilla,inactiva});
			valor = cero;

		}
		
		boolean retornado = true;
		if (valor!=null) {
			retornado = sesion.getOperaciones().establecerPartida("GASVRBE3",valor);
		}
		return retornado;
	}

	public boolean regla89004(ISesion sesion) throws ExceptionMotor {
		Double valor = null;
		String casilla = "GASVRBE4";
		Boolean activa = true;
		Boolean inactiva = false;
		Double cero = 0.0;		

		// Same scheme as regla89001, applied to DIVVRBE4 and GASVRBE4.
		if ((Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("DIVVRBE4")),
				  							  	  Double.valueOf(cero), "G"))
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{casilla,activa});						
		}
		else 
		{
			sesion.getGestionReglas().ejecutarFuncion(sesion,"setst",new Object[]{casilla,inactiva});
			valor = cero;

		}
		
		boolean retornado = true;
		if (valor!=null) {
			retornado = sesion.getOperaciones().establecerPartida("GASVRBE4",valor);
		}
		return retornado;
	}
	
	public boolean regla89005(ISesion sesion) throws ExceptionMotor {
		final String IDENTIFICADOR = "35972";
		final String TIPO = "E";
		final String CAMPO = "T1_IMPORTEAUX";
		
		boolean retornado = false;
		
		// Error 35972 fires only when ENTORNOWEB is "true", T1_FORMAPAGO is one of E, F, Z or J,
		// and T1_IMPORTEAUX equals zero. T1_FORMAPAGO is re-read for each comparison, and a null
		// value throws on equals. T1_IMPORTEAUX is parsed only if the earlier tests pass.
		if ( (	Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ENTORNOWEB")) &&
				(sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("E") ||
			     sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("F") ||
			     sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("Z") || 
			     sesion.getOperaciones().obtenerPartidaString("T1_FORMAPAGO").equals("J"))				
			    &&
				(Boolean) getOperaciones().evaluarOperacion( Double.valueOf(sesion.getOperaciones().obtenerPartidaString("T1_IMPORTEAUX")),
										           Double.valueOf(0), "=") 
			)
		)
		{
			retornado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"error",new Object[]{IDENTIFICADOR,TIPO,CAMPO});
		}
		else 
		{
			retornado = true;
		}
		
		return retornado;
		
	}
	
	public boolean regla89999(ISesion sesion) throws ExceptionMotor {
		boolean retornado = false;
		// condActivacion is fixed at true, so the cleanup always runs and its result is what the
		// rule returns.
		boolean condActivacion = true;
		
		if ( condActivacion ) {
			retornado = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,"limpiarDatosComprobarDeclaracion",new Object[]{});
		} else {
			retornado = true;
		}
		
		return retornado;
	}

}
