package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Each reglaNNNNN method reads and writes partidas through the session and returns a boolean. Most
 * of them hand the work to a named function through ejecutarFuncion. Where the function result is
 * cast to Boolean, a null result throws NullPointerException on unboxing.
 */
public class Reglas implements IReglas, IAop, Serializable {

/**
 * Ajusta el NIF de la partida IMP33VA15 cuando tiene valor.
 */
public boolean regla57205(ISesion sesion) throws ExceptionMotor{
    
    String NI33 = sesion.getOperaciones().obtenerPartidaString("IMP33VA15");
    
    if(!sesion.getOperaciones().obtenerPartidaString("IMP33VA15").equals("")){
		// ajustaNIF receives the value read before the check. A null result leaves IMP33VA15 as it
		// is, and the rule still returns true.
		String retorno = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{NI33});
		
		if(retorno != null){
		    // The result of establecerPartida becomes the rule result, so a failed write is
		    // reported as false.
		    return sesion.getOperaciones().establecerPartida("IMP33VA15", retorno);
		}
    }
    
    return true;
    
}

public boolean regla57210(ISesion sesion) throws ExceptionMotor{
    Integer retorno = null;
    
    // Integer.valueOf throws NumberFormatException when HIJOS1VA25 is empty or not an integer.
    // Boolean.valueOf is true only for "true" in any case, so an empty CASADO counts as not
    // married and an empty INDV counts as false. The comparison runs through this object's
    // getOperaciones(), not the session's.
    if(((Boolean) this.getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("HIJOS1VA25")), Double.valueOf(0), "G")).booleanValue() && (!Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO")).booleanValue() || Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV")).booleanValue())){
		// This branch only calls setst. retorno stays null, so an existing NUM1VA25 value is kept.
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"NUM1VA25", Boolean.valueOf(true)});
    }else{
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"NUM1VA25", Boolean.valueOf(false)});
		// Sin hijos, la partida se pone a cero
		retorno = 0;
    }

    // Only the else branch sets retorno, so NUM1VA25 is written only when it is forced to 0.
    if(retorno != null){
		return sesion.getOperaciones().establecerPartida("NUM1VA25", retorno);
    }
    
    return true;
}

public boolean regla57215(ISesion sesion) throws ExceptionMotor{
    Integer retorno = null;
    
	// This uses the same HIJOS1VA25 test as regla57210 but without the CASADO/INDV condition.
	// DIASOPVA25 can therefore be enabled while NUM1VA25 is forced to 0.
	if (((Boolean) this.getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("HIJOS1VA25")), Double.valueOf(0), "G")).booleanValue()) {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"DIASOPVA25", Boolean.valueOf(true)});
	} else {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"DIASOPVA25", Boolean.valueOf(false)});
		// Sin hijos, la partida se pone a cero
		retorno = 0;
	}
    
	if(retorno != null)
	{
		return sesion.getOperaciones().establecerPartida("DIASOPVA25", retorno);
    }
    
    return true;
    
}

public boolean regla57220(ISesion sesion) throws ExceptionMotor{

	// Rules 57220 to 57245 pair each IMPn3VA15 with VNONIFnVA15. When one field has a value, setst
	// gets false for the other. When it is empty, setst gets true. Each pair is driven from both
	// sides, so changing one rule without its mirror breaks the symmetry. These rules never fail,
	// so they always return true.
	if (!sesion.getOperaciones().obtenerPartidaString("IMP13VA15").equals(""))  {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"VNONIF1VA15", Boolean.valueOf(false)});
	} else {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"VNONIF1VA15", Boolean.valueOf(true)});
	}
    
    return true;
}

public boolean regla57225(ISesion sesion) throws ExceptionMotor{

	if (!sesion.getOperaciones().obtenerPartidaString("VNONIF1VA15").equals(""))  {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMP13VA15", Boolean.valueOf(false)});
	} else {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMP13VA15", Boolean.valueOf(true)});
	}    
    return true;
    
}

public boolean regla57230(ISesion sesion) throws ExceptionMotor{

	if (!sesion.getOperaciones().obtenerPartidaString("IMP23VA15").equals(""))  {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"VNONIF2VA15", Boolean.valueOf(false)});
	} else {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"VNONIF2VA15", Boolean.valueOf(true)});
	}   
    return true;    
}

public boolean regla57235(ISesion sesion) throws ExceptionMotor{

	if (!sesion.getOperaciones().obtenerPartidaString("VNONIF2VA15").equals(""))  {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMP23VA15", Boolean.valueOf(false)});
	} else {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMP23VA15", Boolean.valueOf(true)});
	}
	    
    return true;
    
}

public boolean regla57240(ISesion sesion) throws ExceptionMotor{

	if (!sesion.getOperaciones().obtenerPartidaString("IMP33VA15").equals(""))  {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"VNONIF3VA15", Boolean.valueOf(false)});
	} else {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"VNONIF3VA15", Boolean.valueOf(true)});
	}
    
    return true;
    
}

public boolean regla57245(ISesion sesion) throws ExceptionMotor{

	if (!sesion.getOperaciones().obtenerPartidaString("VNONIF3VA15").equals(""))  {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMP33VA15", Boolean.valueOf(false)});
	} else {
		sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{"IMP33VA15", Boolean.valueOf(true)});
	}
	
    return true;
    
}

public boolean regla80000(ISesion sesion) throws ExceptionMotor{
	// ejecutaFuncionSegunDeclaracion receives the function name and a comma-separated list of
	// codes. Its boolean result is returned unchanged.
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"comprobarDeclaranteYConyuge", "D"}));
}

/**
 * Error 100R368 si solo una de las partidas ZAPEND y ZDNIR tiene valor.
 * 
 * @param sesion
 * @return
 * @throws ExceptionMotor
 */
public boolean regla80001(ISesion sesion) throws ExceptionMotor {
	
	String codError     	    = "100R368";
	String tipoError    	    = "E";
	String martc_subelemento    = "ZDNIR";
	
	// && binds tighter than ||, so this is an exclusive-or. The rule passes when both ZAPEND and
	// ZDNIR are empty, or when both have a value.
	if(!sesion.getOperaciones().obtenerPartidaString("ZAPEND").equals("") && sesion.getOperaciones().obtenerPartidaString("ZDNIR").equals("") ||
			sesion.getOperaciones().obtenerPartidaString("ZAPEND").equals("") && !sesion.getOperaciones().obtenerPartidaString("ZDNIR").equals("") ){
		// The rule result is whatever the error function returns, not a fixed false.
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{codError,tipoError,martc_subelemento});
	}else{
		return true;
	}
}

public boolean regla80002(ISesion sesion) throws ExceptionMotor{

	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarDomicilio", "D"}));
	
}

public boolean regla80003(ISesion sesion)throws ExceptionMotor{
	
	String codError     	    = "100R068";
	String tipoError    	    = "E";
	String martc_subelemento    = "CALLE(C)";
	
	// Any rule with this shape raises its error only when the check function returns false. The
	// third error argument names the element the error is attached to.
	if((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "validacionEspecialDomicilio",new Object[]{})){
		return true;
	}else{
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{codError,tipoError,martc_subelemento});
	}
}

public boolean regla80004(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarInmuebles", "D,C,1,2"}));
}

public boolean regla80005(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarViviendaHabitual", "D"}));
}

public boolean regla80006(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarTfno", "J"}));
}

public boolean regla80007(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"compruebaEstadoHijosyAscendientes", "J"}));
}

public boolean regla80009(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarTrabajadorEnActivoDiscapacitado", "D,C,1,2"}));
}

public boolean regla80011(ISesion sesion) throws ExceptionMotor{
	
	String codError     	    = "100R239";
	String tipoError    	    = "E";
	String martc_subelemento    = "TIT0";
	String idMtrcs             = "validarRegDiscapacitados";
	String nodoSE              ="D,C,1,2";
	
	// The check goes through ejecutaFuncionSegunDeclaracion, and a false result adds error 100R239
	// on TIT0. The rules that return the dispatcher result directly add no error of their own.
	if((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion",new Object[]{idMtrcs,nodoSE})){
		return true;
	}else{
		return (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{codError,tipoError,martc_subelemento});
	}
}

public boolean regla80012(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarActividadesEstimacionDirecta", "D,C,1,2"}));
}

public boolean regla80013(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarControlRequisitosCasilla137", "D,C,1,2,J"}));
}

public boolean regla80014(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarControlRequisitosCasilla138etc", "D,C,1,2"}));
}

public boolean regla80015(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"actividadesEmpresarialesEstimacionObjetiva", "D,C,1,2"}));
}

public boolean regla80016(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"actividadesAgrariasEstimacionObjetiva", "D,C,1,2"}));

}

public boolean regla80017(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"regimenEspecialAtribucionRentas", "D,C,1,2"}));

}

public boolean regla80018(ISesion sesion) throws ExceptionMotor{

	// This one is called directly, not through ejecutaFuncionSegunDeclaracion, so no list of
	// declaration codes is passed.
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "recordatorioDeducAutonomicas", new Object[]{}));

}

public boolean regla80019(ISesion sesion) throws ExceptionMotor{

	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "coherenciaDeduccionesAutonomicasFamiliaNum", new Object[]{}));

}

public boolean regla80020(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionGuarderiaCanarias", "D,C"}));
	
}

public boolean regla80021(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarFondosDeInversion", "D,C,1,2"}));

}

public boolean regla80022(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"deduccionCustodiaHijos", "D,C"}));
}

public boolean regla80023(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"compruebaAportacionesPatrProtegidoDiscapacidad", "D,C,1,2"}));
}

public boolean regla80024(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarReducSistPrevisionSocialMinusvalidos", "D,C,1,2"}));

}

public boolean regla80025(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarVariosANivelDeDeclaracion", "D,C,1,2"}));
}

/**
 * Aviso 100I032 si falla el calculo de sumatorios y contadores.
 */
public boolean regla80026(ISesion sesion) throws ExceptionMotor{
	
	String codError     	    = "100I032";
	// "W" marks a warning. Unlike the other error calls, the element is empty.
	String tipoError    	    = "W";
	String martc_subelemento    = "";
	
	if((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "calcularSumatoriosyContadores",new Object[]{})){
		return true;
	}else{
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{codError,tipoError,martc_subelemento});
	}
}

public boolean regla80028(ISesion sesion) throws ExceptionMotor{
	
	String codError     	    = "100R024";
	String tipoError    	    = "E";
	String martc_subelemento    = "DATOSPERSONALES#3:CAOD(J)";
	
	if((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "compruebaCAutonoma",new Object[]{})){
		return true;
	}else{
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{codError,tipoError,martc_subelemento});
	}
}

public boolean regla80029(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarComplementaria", "J"}));
}

public boolean regla80032(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarGananciasPatrimoniales", "D,C,1,2"}));
}

public boolean regla80033(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarDeduccionesAutonomicas", "D,C"}));
}

public boolean regla80034(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarCoherenciaCCAAyMuni", "D,C,1,2"}));
}

public boolean regla80035(ISesion sesion) throws ExceptionMotor{
	
	String codError     	    = "100R077";
	String tipoError    	    = "E";
	String martc_subelemento    = "DATOSPERSONALES#1:NOMHR$1";
	
	if((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "validarControlRentasH1",new Object[]{})){
		return true;
	}else{
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{codError,tipoError,martc_subelemento});
	}
}

public boolean regla80036(ISesion sesion) throws ExceptionMotor{
	
	String codError     	    = "100R078";
	String tipoError    	    = "E";
	String martc_subelemento    = "DATOSPERSONALES#1:NOMHR$2";
	
	if((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "validarControlRentasH2",new Object[]{})){
		return true;
	}else{
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{codError,tipoError,martc_subelemento});
	}
}

public boolean regla80037(ISesion sesion) throws ExceptionMotor{
	
	// This is also called directly, with no arguments and no list of declaration codes.
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "validarObligacionDeclararHijos", new Object[]{}));
}

public boolean regla80038(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "validacionesVariasH1H2", new Object[]{}));
}

/**
 * Error 100R115 si la declaracion es complementaria y no supera sus validaciones.
 */
public boolean regla80039(ISesion sesion) throws ExceptionMotor{
	
	String codError     	    = "100R115";
	String tipoError    	    = "E";
	String martc_subelemento    = "TCCC";
	
	// Because of && short-circuiting, validacionesComplementaria runs only when ZCOMPE reads as
	// "true". When it is not, the rule passes without running that check.
	if(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ZCOMPE")).booleanValue() && !((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "validacionesComplementaria", new Object[]{})).booleanValue()){
		return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{codError,tipoError,martc_subelemento});
	}else{
		return true;
	}
}

public boolean regla80040(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "validacionesID", new Object[]{}));
}

public boolean regla80041(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarDeduccionAlquilerViviendaHabitual", "D, C"}));
}

public boolean regla80042(ISesion sesion) throws ExceptionMotor{
	
	return ((Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "ejecutaFuncionSegunDeclaracion", new Object[]{"validarDeducDblImpInternacional", "D,C"}));
}

}
