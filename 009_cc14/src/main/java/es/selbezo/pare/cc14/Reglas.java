package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

/**
 * Reglas que leen y establecen partidas de la sesion e invocan sus funciones.
 */
public class Reglas implements es.selbezo.pftw.mtrc.api.IReglas, 
								es.selbezo.pftw.mtrc.api.IAop, 
								java.io.Serializable {

	
	/**
	 * Fixed so serialized instances still load after compatible recompiles.
	 */
	private static final long serialVersionUID = 1L;

	//Declaracion de la siguiente clase del procesador de reglas
	private es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas siguienteClaseDeReglas=null;
	
	/**
	 * Establece cual es la siguiente clase a la que 
	 * el motor llamara para ejecutar reglas
	 */
	public void setSiguienteClaseDeReglas(es.selbezo.pftw.mtrc.api.procesadorReglas.IReglas prximaClaseDeReglas)	{
		
		// The field is not transient, so serializing this object also writes this reference. If
		// its runtime class is not Serializable, writeObject throws NotSerializableException.
		this.siguienteClaseDeReglas=prximaClaseDeReglas;
		
	}
	
  // Interface Aop
	/**
	 * Inicializacion; no hace nada.
   */
  public void init(java.lang.Object config[]) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
  }
	
	/**
	 * Liberacion de recursos; no hay ninguno reservado.
	 */
	public void dispose() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
	}
	  
  // Interface IReglas
	transient private es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesionCacheada = null;
	/**
	 * Establece el acceso a la sesionCacheada en operaciones y funciones
	 * @param sesionCacheada -es el objeto que contiene la simulacion 
	 */
  public void setSesionCacheada(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
  	// Rules 20, 40, 50, 55, 125, 135, 145 and 155 evaluate operators through this cached session
  	// while reading fields from their own argument.
  	this.sesionCacheada=sesion;
  }
	
	
	/**
	 * This uses the cached session, not the one passed to each rule. setSesionCacheada must run
	 * before any rule that calls getOperaciones(), or this line throws NullPointerException. After
	 * deserialization the field is null again because it is transient.
	 */
	public es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones getOperaciones() throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		return sesionCacheada.getClaseOperaciones();
	}

	public boolean regla15(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		// The field that fired rule 15 is passed to validaHIJREN. condicion is always true, so the
		// final return is never reached.
		String campo = sesion.getGestionReglas().partidaQueHizoSaltarRegla(15);
		
		boolean condicion=true;
		
		if (condicion) {
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "validaHIJREN", new Object[] {campo});
		}	
		return true;
	}
	public boolean regla20(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String nombre_informante="100P017";
		String campos="CASADO";
		
		// Asks for confirmation when CASADO is not true but any spouse field is filled.
		// Boolean.valueOf only yields true for "true", ignoring case. The equals("") calls need
		// obtenerPartidaString to return non-null values.
		condicion=(!(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO")).booleanValue())) && (!(sesion.getOperaciones().obtenerPartidaString("DPNIF_C").equals("")) || !(sesion.getOperaciones().obtenerPartidaString("DPNOM_C").equals("")) || !(sesion.getOperaciones().obtenerPartidaString("DPAPE1_C").equals("")) || !(sesion.getOperaciones().obtenerPartidaString("DPAPE2_C").equals("")) || (Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DPFNAC_C")),new DateMotor(""),"!") || !(sesion.getOperaciones().obtenerPartidaString("DPGMIN_C").equals("")) || Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("HOMBRE_C")).booleanValue() || (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("MUJER_C")).booleanValue() || !sesion.getOperaciones().obtenerPartidaString("CAC_C").equals("")));
		  
		if (condicion) {
			return (Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "confirmar", new Object[]{
							nombre_informante,
							campos});
		} else {
			return true;
		}
	}
	public boolean regla25(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		Boolean gen25=null;
		String campos="NORESIDENTE";
		
		Boolean rollTrue=true;
		Boolean rollFalse=false;

		
		// NORESIDENTE is enabled only for CASADO and INDV. Otherwise it is disabled and forced to
		// false. When enabled, its value is left untouched.
		condicion=((Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO")).booleanValue()) && (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV")).booleanValue()));
		  
		if (condicion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollTrue});
		}else{
			gen25=false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollFalse});
		}

		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen25!=null) {
			retorno= sesion.getOperaciones().establecerPartida("NORESIDENTE", gen25); 
		}	
		
		return retorno;

	}
	public boolean regla30(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen30=null;
		String campos="DECFAL";
		
		Boolean rollFalse=false;
		Boolean rollTrue=true;
		
		// DECFAL is disabled and emptied when INDV is not true. When enabled, it is left
		// untouched.
		condicion=(!(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV")).booleanValue()));
		  
		if (condicion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollFalse});
			gen30="";
		}else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollTrue});
		}
		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen30!=null) {
			retorno= sesion.getOperaciones().establecerPartida("DECFAL", gen30); 
		}	
		
		return retorno;
	}
	public boolean regla35(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		Double gen35=null;
		String campos="PORC1;PORC1DLG;PORC2;PORC2DLG;PORC3;PORC3DLG;PORC4;PORC4DLG;PORC5;PORC5DLG;PORC6;PORC6DLG;PORC7;PORC7DLG;PORC8;PORC8DLG";
		
		// This rule only zeroes the fields. It never calls setst, so their enabled state comes
		// from elsewhere.
		condicion=(!(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO")).booleanValue()));
		  
		if (condicion) {
				gen35=0d;
		}
		boolean retorno=true;

		//Solo se establecen las partidas si se ha generado un valor; se para en el primer fallo
		if (gen35!=null) {
			String[] partidas = campos.split(";");
			
			// Fields are written in list order. After a failed write the loop stops, so later
			// fields keep their previous values and the rule returns false.
			for(int i=0; i< partidas.length;i++){
				retorno= retorno && sesion.getOperaciones().establecerPartida(partidas[i], gen35);
				if(!retorno){
					break;
				}
			}
		}	
		
		return retorno;
	}
	public boolean regla40(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		DateMotor fecha_nacimiento=new DateMotor(sesion.getOperaciones().obtenerPartidaString("DPFNAC_D"));
		DateMotor fecha_dec=new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL"));
		String nombre_codigo="100R040";
		String bloqueante="E";
		String informacion=sesion.getGestionReglas().partidaQueHizoSaltarRegla(40);
		
		// The first branch needs both DECFAL and DPFNAC_D non-empty and ComparaFechas equal to 1.
		// The second branch (result 0) applies without checking for empty dates. ComparaFechas is
		// evaluated twice.
		condicion=((((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL")),new DateMotor(""),"!")) && ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DPFNAC_D")),new DateMotor(""),"!")) && ((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] {fecha_nacimiento,fecha_dec}),1d,"="))) || (((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[] {fecha_nacimiento,fecha_dec}),0d,"="))));
		  
		if (condicion) {
			// The cast unboxes the function's result, so a null return throws
			// NullPointerException. The same holds for every Boolean cast of ejecutarFuncion
			// below.
			return (	Boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{
					nombre_codigo,
					bloqueante,
					informacion});
		}
		return true;
		
	}
	public boolean regla50(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen50=null;
		String campos="CAOD";
		
		Boolean rollTrue=true;
		Boolean rollFalse=false;
		
		// Integer.valueOf throws NumberFormatException if PH18 is empty or not an integer. The
		// same precondition applies in regla55.
		condicion=!(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV")).booleanValue()) && ((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("PH18")),1d,"=") || Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO")).booleanValue());
		  
		if (condicion) {
			// CAOD is enabled when INDV is false and either PH18 equals 1 or CASADO holds.
			// Otherwise it is disabled and emptied.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollTrue});
		}else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollFalse});
			gen50="";
		}

		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen50!=null) {
			retorno= sesion.getOperaciones().establecerPartida("CAOD", gen50); 
		}	
		
		return retorno;

	}
	public boolean regla55(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen55=null;
		
		String campos="HIJREN";
		
		Boolean rollFalse=false;
		Boolean rollTrue=true;
		
		// HIJREN is disabled and emptied when the "!" comparison of PH18 with 1 holds. Otherwise
		// it is enabled and left as is.
		condicion=(Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesion.getOperaciones().obtenerPartidaString("PH18")),1d,"!");
		  
		if (condicion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollFalse});
			gen55="";
		}else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollTrue});
		}
		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen55!=null) {
			retorno= sesion.getOperaciones().establecerPartida("HIJREN", gen55); 
		}	
		
		return retorno;
	}
	public boolean regla65(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		Boolean gen65=null;
		
		String campos="HOMBRE_C;MUJER_C";
		
		Boolean rollTrue=true;
		Boolean rollFalse=false;
		
		// setst receives the whole semicolon list as one string. establecerPartida needs one name
		// per call, hence the split below.
		condicion=Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO"));
		  
		if (condicion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollTrue});
		}else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollFalse});
			// Without CASADO both sex fields are disabled and set to false, one after the other.
			gen65=false;
		}
		boolean retorno=true;
		
		//Solo se establecen las partidas si se ha generado un valor; se para en el primer fallo
		if (gen65!=null) {
			String[] partidas = campos.split(";");
			
			for(int i=0; i< partidas.length;i++){
				retorno= retorno && sesion.getOperaciones().establecerPartida(partidas[i], gen65);
				if(!retorno){
					break;
				}
			}
		}	
		
		return retorno;
	}
	public boolean regla75(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen75=null;
		
		String campos="DPAPE1_C;DPAPE2_C;DPFNAC_C;DPNIF_C;DPNOM_C";
		
		Boolean rollTrue=true;
		Boolean rollFalse=false;
		
		// Without CASADO the spouse identity fields are disabled and emptied, including the date
		// DPFNAC_C.
		condicion=Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO"));
		  
		if (condicion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollTrue});
		}else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollFalse});
			gen75="";
		}
		boolean retorno=true;
		
		//Solo se establecen las partidas si se ha generado un valor; se para en el primer fallo
		if (gen75!=null) {
			String[] partidas = campos.split(";");
			
			for(int i=0; i< partidas.length;i++){
				retorno= retorno && sesion.getOperaciones().establecerPartida(partidas[i], gen75);
				if(!retorno){
					break;
				}
			}
		}	
		
		return retorno;
	}
	public boolean regla80(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen80=null;
		
		String campos="DPFNAC_C;DPGMIN_C";
		
		Boolean rollTrue=true;
		Boolean rollFalse=false;
		
		// DPFNAC_C is also handled by regla75 under the same condition and with the same values.
		condicion=Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO"));
		  
		if (condicion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollTrue});
		}else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollFalse});
			gen80="";
		}
		boolean retorno=true;
		
		//Solo se establecen las partidas si se ha generado un valor; se para en el primer fallo
		if (gen80!=null) {
			String[] partidas = campos.split(";");
			
			for(int i=0; i< partidas.length;i++){
				retorno= retorno && sesion.getOperaciones().establecerPartida(partidas[i], gen80);
				if(!retorno){
					break;
				}
			}
		}	
		
		return retorno;
	}
	public boolean regla90(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion=true;
	    
		if (condicion) {
    // Runs on every evaluation. The result is discarded and the rule always returns true. The same
    // applies to regla95 and regla100.
    sesion.getGestionReglas().ejecutarFuncion(sesion, "calculaEdades", new Object[] {							
							});
		}
		return true;

	}
	public boolean regla95(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion=true;
	    
		if (condicion) {
  sesion.getGestionReglas().ejecutarFuncion(sesion, "calculaEdadHSR", new Object[] {							
							});
		}
		return true;

	}
	public boolean regla100(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion=true;
	    
		if (condicion) {
     sesion.getGestionReglas().ejecutarFuncion(sesion, "calculaEdadAsc", new Object[] {							
							});
		}
		return true;
	}
	public boolean regla105(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen105=null;
		
		String campos="CAD_C";
		
		Boolean rollTrue=true;
		Boolean rollFalse=false;
		
		// CAD_C follows the same CASADO and not-INDV condition as CAC_C in regla115. Here it is
		// also disabled when the condition fails.
		condicion=(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO")).booleanValue()) && !(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV")).booleanValue());
		  
		if (condicion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollTrue});
		}else{
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[] {campos,rollFalse});
			gen105="";
		}

		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen105!=null) {
			retorno= sesion.getOperaciones().establecerPartida("CAD_C", gen105); 
		}	
		
		return retorno;
	}
	public boolean regla110(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		
		String nombre_informante="100I033";
		
		// The message is informational: the rule returns true whether or not it is shown.
		condicion=(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("ZBORRIND")).booleanValue());
		  
		if (condicion) {
			sesion.getGestionReglas().ejecutarFuncion(sesion, "Mensaje", new Object[] {
					nombre_informante});
		}	
		
		return true;
	}
	public boolean regla115(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		
		// The condition matches regla105, but this rule only empties CAC_C and never calls setst.
		condicion=(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("CASADO")).booleanValue()) && !(Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("INDV")).booleanValue());
		  
		boolean retorno=true;
		//Se vacia CAC_C cuando no se cumple la condicion
		if (!condicion) {
				String valordeledit = "";
				
				valordeledit= "";
				
				if (valordeledit!=null) {
					retorno= sesion.getOperaciones().establecerPartida("CAC_C", valordeledit); 
				}	
				
		}
		
		return retorno;

	}
	public boolean regla120(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion=true;
		   
		Integer gen120=null;
		if (condicion) {
			// DIASPERIODO is only overwritten when calculaPeriodo returns a non-null Integer. Any
			// other return type fails the cast.
			gen120=(Integer)(sesion.getGestionReglas().ejecutarFuncion(sesion, "calculaPeriodo", new Object[] {}));
		}

		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen120!=null) {
			retorno= sesion.getOperaciones().establecerPartida("DIASPERIODO", gen120); 
		}	
		
		return retorno;

	}
	public boolean regla125(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String cod;
		String tbloqueante;
		String err;

		String rollcampos = sesion.getOperaciones().obtenerPartidaString("DPNIF_D");;
		// ajustaNIF runs before the emptiness test, so it must accept "" without failing. The type
		// check uses the adjusted NIF, but esNIFBueno receives the raw field.
		String rollnuevoNIF = (String)(sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {rollcampos}));

		cod = "WIN004";
		tbloqueante = "E";
		err = "";
		
		// dameTipoNif may be called twice with the same argument. Raises blocking error WIN004
		// with empty detail only for a non-empty DPNIF_D.
		condicion=(!(sesion.getOperaciones().obtenerPartidaString("DPNIF_D").equals("")) && ((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {rollnuevoNIF}),1d,"L") || (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {rollnuevoNIF}),19d,"G") || !((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {rollcampos}))));

		if (condicion) {
			return (Boolean)(sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {cod,tbloqueante,err}));
		}else {
			return true;
		}
	}
	public boolean regla130(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen130=null;
		
		String rollcampos = sesion.getOperaciones().obtenerPartidaString("DPNIF_D");
		
		condicion=(!(sesion.getOperaciones().obtenerPartidaString("DPNIF_D").equals("")));
		if (condicion) {
			// Rewrites DPNIF_D with its adjusted form. If ajustaNIF returns null, the field keeps
			// its raw value.
			gen130=(String)(sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {rollcampos}));
		}
		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen130!=null) {
			retorno= sesion.getOperaciones().establecerPartida("DPNIF_D", gen130); 
		}	
		
		return retorno;
	}
	public boolean regla135(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String cod = "WIN004";
		String tbloqueante = "E";
		String err = "";
		
		String rollcampos = sesion.getOperaciones().obtenerPartidaString("DPNIF_C");;
		// Same check as regla125, applied to DPNIF_C.
		String rollnuevoNIF = (String)(sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {rollcampos}));

		condicion=(!(sesion.getOperaciones().obtenerPartidaString("DPNIF_C").equals("")) && ((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {rollnuevoNIF}),1d,"L") || (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {rollnuevoNIF}),19d,"G") || !((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {rollcampos}))));
		  
		if (condicion) {
			return (Boolean)(sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {cod,tbloqueante,err}));
		}else {
			return true;
		}

	}
	public boolean regla140(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen140=null;
		
		String rollcampos = sesion.getOperaciones().obtenerPartidaString("DPNIF_C");
		
		condicion=(!(sesion.getOperaciones().obtenerPartidaString("DPNIF_C").equals("")));
		if (condicion) {
			// Same rewrite as regla130, applied to DPNIF_C.
			gen140=(String)(sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {rollcampos}));
		}
		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen140!=null) {
			retorno= sesion.getOperaciones().establecerPartida("DPNIF_C", gen140); 
		}	
		
		return retorno;
	}
	public boolean regla145(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String cod = "WIN004";
		String tbloqueante = "E";
		String err = "";
		
		String rollcampos = sesion.getOperaciones().obtenerPartidaString("NIFDLGHR");;
		// Same check as regla125, applied to NIFDLGHR.
		String rollnuevoNIF = (String)(sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {rollcampos}));

		condicion=(!(sesion.getOperaciones().obtenerPartidaString("NIFDLGHR").equals("")) && ((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {rollnuevoNIF}),1d,"L") || (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {rollnuevoNIF}),19d,"G") || !((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {rollcampos}))));
		  
		if (condicion) {
			return (Boolean)(sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {cod,tbloqueante,err}));
		}else {
			return true;
		}

	}
	public boolean regla150(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen150=null;
		
		String rollcampos = sesion.getOperaciones().obtenerPartidaString("NIFDLGHR");
		
		condicion=(!(sesion.getOperaciones().obtenerPartidaString("NIFDLGHR").equals("")));
		if (condicion) {
			// Same rewrite as regla130, applied to NIFDLGHR.
			gen150=(String)(sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {rollcampos}));
		}
		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen150!=null) {
			retorno= sesion.getOperaciones().establecerPartida("NIFDLGHR", gen150); 
		}	
		
		return retorno;
	}
	public boolean regla155(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String cod = "WIN004";
		String tbloqueante = "E";
		String err = "";
		
		String rollcampos = sesion.getOperaciones().obtenerPartidaString("DNIASDLG");;
		// Same check as regla125, applied to DNIASDLG.
		String rollnuevoNIF = (String)(sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {rollcampos}));

		condicion=(!(sesion.getOperaciones().obtenerPartidaString("DNIASDLG").equals("")) && ((Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {rollnuevoNIF}),1d,"L") || (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[] {rollnuevoNIF}),19d,"G") || !((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[] {rollcampos}))));
		  
		if (condicion) {
			return (Boolean)(sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] {cod,tbloqueante,err}));
		}else {
			return true;
		}

	}
	public boolean regla160(es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion sesion) throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor {
		boolean condicion;
		String gen160=null;
		
		String rollcampos = sesion.getOperaciones().obtenerPartidaString("DNIASDLG");;
		
		condicion=(!(sesion.getOperaciones().obtenerPartidaString("DNIASDLG").equals("")));
		if (condicion) {
			// Same rewrite as regla130, applied to DNIASDLG.
			gen160=(String)(sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] {rollcampos}));
		}
		boolean retorno=true;
		
		//Solo se establece la partida si se ha generado un valor
		if (gen160!=null) {
			retorno= sesion.getOperaciones().establecerPartida("DNIASDLG", gen160); 
		}	
		
		return retorno;
	}

}
