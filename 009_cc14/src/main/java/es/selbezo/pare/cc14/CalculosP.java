package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

@SuppressWarnings("deprecation")
/**
* Clase que alberga los métodos propios de calculos de las partidas pertenecientes a los apartados P de cada declaracion.
*/
public final class CalculosP extends CalculosRenta {

	private static final long serialVersionUID = 1726901842143299129L;


	/**
 	*@param <code>ISesion</code>
 	*<br>Constructor de la clase. Se llaman a sus correspondientes clases padre.
 	*/
	public CalculosP(ISesion varSesionNueva) throws ExceptionMotor {
		super(varSesionNueva);
	}
	
		
	/**
 	*Calculos de las partidas de los apartados P.
 	*<br>Este metodo calcula las partidas de los apartados P de cada declaracion.
 	*@param sesion Sesión del motor.
 	*@param integ Entero que indica el acceso a los datos de las declaraciones en cada momento.
 	*@return Devuelve "true" si el proceso termina normalmente o excepcion si se encuentra algo.
 	*/
	public String calculaP(ISesion sesion, Integer integ) throws NumberFormatException, ExceptionMotor{
		
		//Variables auxiliares	
		
		Declarantes aux = null;
		aux = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionCalculos = funcrentaValidador.irDeclaracion(sesion, aux);
		
			// Same mapping as in CalculosO: 0 joint, 1 declarant, 2 spouse, 3 and above descendant
			// number integ-2.
			switch(integ){
				case 0:{
					sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.UnidadFamiliar);
					break;
				}
				case 1: {
					sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.Declarante);
					break;
				}
				case 2: {
					sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.Conyuge);
					break;
				}
			}
			for (int i=1;i<=sesionCalculos.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++){
				// integ is an Integer, so comparing it with the int i+2 unboxes it; a null integ
				// throws NullPointerException here or in the switch above.
				if(integ==(i+2)){
					sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.parseInt(20+(i*10)));
					break;
				}
			}
			
			double rescomp=0;
			
			// RESULTADO must hold a number: null throws NullPointerException and empty text throws
			// NumberFormatException.
			double resultado=Double.parseDouble(sesionCalculos.getOperaciones().obtenerPartidaString("RESULTADO"));
			
			String znocom8=sesionCalculos.getOperaciones().obtenerPartidaString("Z8"),
			znocom9=sesionCalculos.getOperaciones().obtenerPartidaString("Z9"),
			znocom10=sesionCalculos.getOperaciones().obtenerPartidaString("Z10"),
			znocom12=sesionCalculos.getOperaciones().obtenerPartidaString("Z12");		
			
			double resComp= 0;
			double ing1_value = 0;
			double dev1_value = 0;
			
			
			
			
			// Each of Z8, Z9, Z10 and Z12 must be non-null, or equalsIgnoreCase throws
			// NullPointerException; any one that equals "true" enables the compensation.
			if(znocom8.equalsIgnoreCase("true")
			   || znocom9.equalsIgnoreCase("true")
			   || znocom10.equalsIgnoreCase("true")
			   || znocom12.equalsIgnoreCase("true")){
				
				ing1_value = Double.parseDouble(sesionCalculos.getOperaciones().obtenerPartidaString("ING1"));
				dev1_value = Double.parseDouble(sesionCalculos.getOperaciones().obtenerPartidaString("DEV1"));
				// For example, RESULTADO 500, ING1 100 and DEV1 30 give 500 - 100 + 30 = 430.
				resComp = resultado - ing1_value + dev1_value;

			}
			
			// RESCOMP goes through the rules engine as a modified field, while COMPING and COMPDEV
			// are set directly; when no flag is true, all three are 0.
			sesionCalculos.getGestionReglas().partidaModificada("RESCOMP", redondea(resComp,2));
			sesionCalculos.getOperaciones().establecerPartida("COMPING",ing1_value);
			sesionCalculos.getOperaciones().establecerPartida("COMPDEV",dev1_value);
			
		//Devolvemos correctamente el cálculo.
		return "true";
	}
}
