package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

@SuppressWarnings("deprecation")
/**
* Clase que alberga los métodos propios de calculos de las partidas pertenecientes a los apartados O de cada declaracion.
*/
public final class CalculosO extends CalculosRenta {

	private static final long serialVersionUID = -2741709074406794170L;


	/**
 	*@param <code>ISesion</code>
 	*<br>Constructor de la clase. Se llaman a sus correspondientes clases padre.
 	*/
	public CalculosO(ISesion varSesionNueva) throws ExceptionMotor {
		super(varSesionNueva);
	}
	
		
	/**
 	*Calculos de las partidas de los apartados O.
 	*<br>Este metodo calcula las partidas de los apartados O de cada declaracion.
 	*@param sesion Sesión del motor.
 	*@param var Entero que indica el acceso a los datos de las declaraciones en cada momento.
 	*@return Devuelve "true" si el proceso termina normalmente.
 	*/
	
	public String calculaO(ISesion sesion, int var) throws ExceptionMotor{
		
		//Variables auxiliares	
	
		Declarantes aux = null;
		// Go to the declaration the incoming session is currently positioned on before
		// re-targeting it by var.
		aux = funcrentaValidador.cualDeclaracion(sesion);
		ISesion sesionCalculos = funcrentaValidador.irDeclaracion(sesion, aux);
		// var selects the declaration: 0 joint unit, 1 declarant, 2 spouse; any other value leaves
		// the session where line 39 put it.
		switch(var){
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
		// var 3 and above select the (var-2)th DESCENDIENTESRENTAS record, whose declaration code
		// is 20+i*10, so var 3 maps to 30 and var 4 to 40; a var beyond the record count leaves
		// the session unchanged.
		for (int i=1;i<=sesionCalculos.getOperaciones().recordCount("DESCENDIENTESRENTAS");i++){
			if(var==(i+2)){
				sesionCalculos = funcrentaValidador.irDeclaracion(sesionCalculos, Declarantes.parseInt(20+(i*10)));
				break;
			}
		}
			int conta=0;
			// A missing or empty community value gives 0, which is not 18, 19 or 20, so the
			// regional block below still runs.
			int cac=obtenerComunidad(sesionCalculos, var);
			double daut1=0, daut2=0, irpfccaa=0, clain=0;
			
			//Las comunidades 18, 19 y 20 no tienen tramo autonómico
			if(cac!=18 && cac!=19 && cac!=20){

				double parcial1=0, parcial2=0, parcial3=0, parcial4=0;
				
				double cldded1 = obtenerValorPartida(sesionCalculos,"CLDED1");
				double cldded3 = obtenerValorPartida(sesionCalculos,"CLDED3");
				double cldded4 = obtenerValorPartida(sesionCalculos,"CLDED4");
				double cldded5 = obtenerValorPartida(sesionCalculos,"CLDED5");
				
				//++++++++++++++++++++++++++++++++++++++++++	 calculo de daut1 y daut2 ++++++++++++++++++++++++++++++++++++++++
				
				double daut1_total = cldded1 + cldded3 + cldded4;
				
				// Half of the summed CLDED1, CLDED3 and CLDED4, rounded to 2 decimals; for example
				// 101.25 + 0 + 0 gives 50.625, which rounds to 50.63.
				daut1 = redondea( daut1_total * 0.5 , 2);
				daut2 = redondea( cldded5 * 0.5, 2);
				
				clain = obtenerValorPartida(sesionCalculos,"CLAIN");
				irpfccaa = clain - daut1 - daut2;
				// IRPFCCAA is floored at zero when the two halves exceed CLAIN.
				if(irpfccaa<0){irpfccaa=0;}
			}
			
			
			// These four are written even for communities 18, 19 and 20, where they stay 0.
			sesionCalculos.getOperaciones().establecerPartida("DAUT1", daut1+"");
			sesionCalculos.getOperaciones().establecerPartida("DAUT2", daut2+"");
			sesionCalculos.getOperaciones().establecerPartida("CLAINO", clain+"");
			sesionCalculos.getOperaciones().establecerPartida("IRPFCCAA", irpfccaa+"");
		
		//Devolvemos correctamente el cálculo.
		return "true";
	}
	

	
	/**
	 * Reads a field as a double from the current declaration; null or empty gives 0, and any other
	 * non-numeric text throws NumberFormatException.
	 */
	private double obtenerValorPartida(ISesion sesionCalculos,String partida) throws NumberFormatException, ExceptionMotor{
		Declarantes aux = null;
		aux = funcrentaValidador.cualDeclaracion(sesionCalculos);
		ISesion sesion = funcrentaValidador.irDeclaracion(sesionCalculos, aux);
		double cldded1=0;
		
		if(sesion.getOperaciones().obtenerPartidaString(partida)!=null && !sesion.getOperaciones().obtenerPartidaString(partida).equals("")){
			cldded1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString(partida)+"");
		}
		
		return cldded1;
	}

	
	/**
	 * Picks the community field that belongs to var's declaration and returns 0 when it is null or
	 * empty; non-numeric text throws NumberFormatException.
	 */
	private int obtenerComunidad(ISesion sesion, int var) throws ExceptionMotor{
		String cac="";
		
		//Elegimos la partida de la comunidad autónoma en la declaración correspondiente
		if(var==1){
			cac = sesion.getOperaciones().obtenerPartidaString("CAC_D");	
		}else if(var==2){					
			cac = sesion.getOperaciones().obtenerPartidaString("CAC_C");
		}else if(var>2){
			// Remember the active descendant record so that the cursor moved on the next line is
			// put back before returning.
			long secAct= sesion.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",var-2);
			cac = sesion.getOperaciones().obtenerPartidaString("CACHR");
			sesion.getOperaciones().move("DESCENDIENTESRENTAS",secAct);
		}else if(var==0){
			// var below 0 matches no branch and yields 0.
			cac = sesion.getOperaciones().obtenerPartidaString("CAOC");
		}
		int ccaa=0;
		if(cac!=null && !cac.equalsIgnoreCase("")){
			ccaa=Integer.parseInt(cac);
		}
		return ccaa;
	}
	
}
