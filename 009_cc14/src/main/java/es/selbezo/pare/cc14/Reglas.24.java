package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Each method is one rule run against the session. It reads fields by name and then toggles a
 * field's state with setst, writes a value, or raises an error. When a field is enabled, its value
 * is kept; when it is disabled, the value is usually reset.
 */
public class Reglas implements IReglas, IAop, Serializable {

	/**
	 * Enables IMP2IMPAL only on a transition: the value IMP1IMPAL had before this rule run must be
	 * zero and its current value must be above zero. Staying at zero, staying positive, or
	 * dropping back to zero leaves IMP2IMPAL's state as it is.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21120(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		boolean condicion = false;
		String campo = "IMP2IMPAL";
		Boolean valor;
		Boolean valor2;

		/*
		Si el importe del primer inmueble pasa de cero a positivo,
		se activa el importe del segundo inmueble
		*/

		valor2 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("IMP1IMPAL")), 0.0, "=");
		condicion = valor2;

		if (condicion) {
			valor2 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMP1IMPAL")), 0.0, "G");
			condicion = condicion && valor2;
		}

		if (condicion) {
			valor  = true;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor});
		}
		return ok;

	}


	/**
	 * Disables IMP2IMPAL only when both amounts are zero. This rule never enables it.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21125(ISesion sesion) throws ExceptionMotor {
		/*  Si los importes de los inmuebles 1 y 2 están a cero,
		se desactiva el importe del segundo inmueble
		*/
		boolean ok = true;
		boolean condicion = false;
		String  campo = "IMP2IMPAL";
		Boolean valor;
		Boolean valor2;

		valor2 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMP1IMPAL")), 0.0, "=");
		condicion = valor2;

		if (condicion) {
			valor2 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMP2IMPAL")), 0.0, "=");
			condicion = condicion && valor2;
		}

		if (condicion){
			valor = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor});
		}

		return ok;

	}



	/**
	 * Calls moverColumnaAlqVivHab when IMP1IMPAL is zero and IMP2IMPAL is above zero. The result
	 * of that call is not checked.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21130(ISesion sesion) throws ExceptionMotor {
		/*
		Si el primer importe es cero pero el segundo es positivo,
		se mueve la columna de alquiler de vivienda habitual
		*/
		boolean ok = true;
		boolean condicion = false;
		Boolean valor2;

		Double valor  = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMP1IMPAL"));
		valor2 = (Boolean) getOperaciones().evaluarOperacion(valor,0.0, "=");
		condicion = valor2;

		if (condicion) {
			valor = Double.valueOf(sesion.getOperaciones().obtenerPartidaString("IMP2IMPAL"));
			valor2 = (Boolean) getOperaciones().evaluarOperacion(valor, 0.0, "G");
			condicion = condicion && valor2;
		}
		if (condicion){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "moverColumnaAlqVivHab", new Object[]{ });
		}

		return ok;

	}



	/**
	 * Enables NIF1 while PAGOS1 is above zero, keeping its value. Otherwise it disables NIF1 and
	 * clears it to an empty string.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21135(ISesion sesion) throws ExceptionMotor {
		boolean ok = true;
		boolean condicion = false;
		String  campo = "NIF1";
		String  valor = null;
		Boolean valor1;
		boolean valor2;

		valor2 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PAGOS1")),0.0, "G");
		if  (valor2){
			valor1  = true;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});
		}else{
			valor1  = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});
			valor = "";
		}
		// asigno el valor
		if(valor!=null)
			ok = sesion.getOperaciones().establecerPartida(campo, valor);

		return ok;
	}


	/**
	 * Raises WIN004 on NIF1IMPAL when the field is not empty and its NIF type is below 1 or it
	 * fails the validity check. The result of "error" becomes the rule result.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21140(ISesion sesion) throws ExceptionMotor {

		boolean control = true;

		/*======================================
			 *              WIN004
			 * Cuando un campo NIF informado obtenga
			 * un tipo de NIF desconocido o no sea válido
			 *======================================
			 */
		String nif = (String)sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL") ;
		// ajusto el NIF
		nif = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{nif});
		// Compongo el número de error si aplica
		String o1_codigo = "WIN004";
		String o2_tipo = "E";
		String o3_campo = "NIF1IMPAL";


		boolean condicion = !sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL").equals("") ;
		if (condicion) {

			// dameTipoNif gets the adjusted NIF, but esNIFBueno gets the text as stored in the
			// field. Because of the short-circuit, esNIFBueno only runs when the type is 1 or
			// more, and a type below 1 raises the error on its own.
			boolean o_valor 		= (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[]{nif}), 1.0, "L");
			boolean o_valor2 		= !o_valor && !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[]{sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL")});
			condicion 		= o_valor || o_valor2 ;


			if (condicion )
				control =  (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{o1_codigo, o2_tipo, o3_campo});
		}

		return control;

	}


	/**
	 * Writes the adjusted NIF back to the field. An empty field is left alone, and a null result
	 * from ajustaNIF leaves the stored value unchanged.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21145(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		/*
	 *
	 * Se graba el NIF ajustado.
	 *
	 */

		String valor2 = null;
		String campo;
		String valor1;
		boolean condicion;

		campo = "NIF1IMPAL";

		valor1 = sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL");
		condicion = !sesion.getOperaciones().obtenerPartidaString("NIF1IMPAL").equals("") ;
		if (condicion) {

			// ajusto el NIF
			valor2 = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{valor1});



			if(valor2!=null)
				ok = sesion.getOperaciones().establecerPartida(campo, valor2);


		}

		return ok;

	}

	/**
	 * Same check as regla21140, applied to NIF2IMPAL.
	 */
	public boolean regla21150(ISesion sesion) throws ExceptionMotor {

		boolean control = true;

		/*======================================
			 *              WIN004
			 * Cuando un campo NIF informado obtenga
			 * un tipo de NIF desconocido o no sea válido
			 *======================================
			 */
		// 1. ajusto el NIF

		String nif = (String)sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL") ;

		nif = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{nif});
		// Compongo el número de error si aplica
		String o1_codigo = "WIN004";
		String o2_tipo = "E";
		String o3_campo = "NIF2IMPAL";



		boolean condicion =!sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL").equals("") ;
		if (condicion) {

			boolean o_valor 		= (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[]{nif}), 1.0, "L");
			boolean o_valor2 		= !o_valor && !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[]{sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL")});
			condicion 		= o_valor || o_valor2 ;


			if (condicion )
				control =  (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{o1_codigo, o2_tipo, o3_campo});
		}

		return control;

	}

	@SuppressWarnings("unchecked")
	public boolean regla21155(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		/*
	 *
	 * Se graba el NIF ajustado.
	 *
	 */
		String valor2 = null;
		String campo;
		String valor1;
		boolean condicion;

		campo = "NIF2IMPAL";

		valor1 = sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL");
		condicion = !sesion.getOperaciones().obtenerPartidaString("NIF2IMPAL").equals("") ;

		if (condicion) {


			valor2 = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{valor1});



			if(valor2!=null)
				ok = sesion.getOperaciones().establecerPartida(campo, valor2);


		}

		return ok;

	}


	/**
	 * Enables PIAD only when BASE1 is above zero, PITAAD is zero and ComparaFechas returns 1 for
	 * VFA1 against valor4. Otherwise PIAD is disabled and set to false. On enabling, its current
	 * value is kept.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21160(ISesion sesion) throws ExceptionMotor {
		boolean ok = true;
		boolean condicion = false;
		String  campo = "PIAD";
		Boolean valor = null;
		DateMotor valor3;
		String  valor4;
		Boolean valor5;

		// VFA1 is turned into a DateMotor before any condition is tested, so this parse runs even
		// when BASE1 is not positive.
		valor3 = new DateMotor(sesion.getOperaciones().obtenerPartidaString("VFA1"));
		valor4 = "29072011" ;
		valor5 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("BASE1")),0.0, "G");
		condicion = valor5;
		if (condicion) {
			valor5 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PITAAD")),0.0, "=");
			condicion = condicion && valor5;
		}
		if (condicion) {
			valor5 = (Boolean) getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "ComparaFechas", new Object[]{valor3, valor4}), 1.0, "=");
			condicion = condicion && valor5;
		}

		if (condicion){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, true});
		}
		else{
			valor = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor});
		}

		// asigno el valor
		if(valor!=null)
			ok = sesion.getOperaciones().establecerPartida(campo, valor);

		return ok;

	}


	/**
	 * Enables PITA while CON1 is above zero. Otherwise it disables PITA and sets it to false.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21165(ISesion sesion) throws ExceptionMotor {
		boolean ok = true;
		boolean condicion = false;
		String  campo = "PITA";
		Boolean valor = null;
		Boolean valor5;

		valor5 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("CON1")),0.0, "G");
		condicion = valor5;

		if (condicion){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, true});
		}
		else{
			valor = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor});
		}

		// asigno el valor
		if(valor!=null)
			ok = sesion.getOperaciones().establecerPartida(campo, valor);

		return ok;

	}



	/**
	 * Enables PITAAD when BASE1 is above zero and PIAD is not "true". Otherwise it disables PITAAD
	 * and resets it to 0.0. Together with regla21160, PIAD needs PITAAD at zero, and PITAAD is
	 * opened only while PIAD is not set.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla21170(ISesion sesion) throws ExceptionMotor {
		boolean ok = true;
		boolean condicion = false;
		String  campo = "PITAAD";
		Boolean valor = null;
		Double  valor2 = null;
		Boolean valor5;

		valor5 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("BASE1")),0.0, "G");
		condicion = valor5;
		if (condicion) {
			// Boolean.valueOf yields true only for "true" in any letter case, so empty or any
			// other text counts as not set.
			valor5 = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("PIAD")).booleanValue();
			valor5 = !valor5 ;
			condicion = condicion && valor5;
		}

		if (condicion){
			valor = true;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor});
		}
		else{
			valor = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor});
			valor2 = 0.0;
		}

		// asigno el valor
		if(valor2!=null)
			ok = sesion.getOperaciones().establecerPartida(campo, valor2);

		return ok;

	}



/**
	 *Regla 22000 de Esquema De Reglas
	 *@param sesion la sesion
	 *@return resultado del cálculo
	 *
	 */
	public boolean regla22000(ISesion sesion) throws ExceptionMotor {
		boolean ok=true;




		String clase="CalculosAnxADedEmpresariales";
		String nombreGrupo="deduccionesGenerales";
		if (true)
			ok = Boolean.valueOf((String)sesion.getGestionReglas().ejecutarFuncion(sesion, "calculoRenta0", new Object[]{clase, nombreGrupo}));
		return ok;
	}


	/**
	 * Enables the three T1 fields when VEXC101 + VEXC111 is above zero, for example 0 + 5 = 5.
	 * Otherwise it disables them and resets them to 0.0.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla22095(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		boolean condicion = false;

		// setst receives the whole semicolon-separated list in one call, while establecerPartida
		// is called once per name after the split below.
		String  campo = "VIMPR2T1;VBASER1T1;VEXC10T1";
		Double  valor = null;
		Boolean valor1;


		valor1 = (Boolean) getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VEXC101")),Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VEXC111"))),0.0, "G",2);
		condicion = (Boolean) valor1;

		if (condicion){
			valor1 = true;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});

		}	else{
			valor1 = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});
			valor = 0.0;

		}
		if(valor != null){
			// "VIMPR2T1;VBASER1T1;VEXC10T1" splits into three names, each reset to 0.0. The loop
			// stops at the first failed write and leaves the remaining fields unchanged.
			String[] campos = campo.split(";");
			for (int i=0; i<campos.length; i++){
				ok = ok && sesion.getOperaciones().establecerPartida(campos[i], valor);
				if (!ok)
					return ok;
			}
		}
		return ok;
	}






	/**
	 * Same rule as regla22095 for the T2 fields, driven by VEXC102 + VEXC112.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla22100(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		boolean condicion = false;

		String  campo = "VIMPR2T2;VBASER1T2;VEXC10T2";
		Double  valor = null;
		Boolean valor1;


		valor1 = (Boolean) getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VEXC102")),Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VEXC112"))),0.0, "G",2);
		condicion = (Boolean) valor1;

		if (condicion){
			valor1 = true;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});

		}	else{
			valor1 = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});
			valor = 0.0;

		}
		if(valor != null){
			String[] campos = campo.split(";");
			for (int i=0; i<campos.length; i++){
				ok = ok && sesion.getOperaciones().establecerPartida(campos[i], valor);
				if (!ok)
					return ok;
			}
		}
		return ok;
	}



	/**
	 * Enables VEXC11T1 while VEXC111 is above zero. Otherwise it disables it and resets it to 0.0.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla22105(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		boolean condicion = false;

		String  campo = "VEXC11T1";
		Double  valor = null;
		Boolean valor1;


		valor1 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VEXC111")),0.0, "G");
		condicion = (Boolean) valor1;

		if (condicion){
			valor1 = true;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});

		}	else{
			valor1 = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});
			valor = 0.0;

		}
		if(valor != null){

			ok = sesion.getOperaciones().establecerPartida(campo, valor);
			if (!ok)
				return ok;

		}
		return ok;
	}





	/**
	 * Same as regla22105 for VEXC11T2, driven by VEXC112.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla22110(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		boolean condicion = false;

		String  campo = "VEXC11T2";
		Double  valor = null;
		Boolean valor1;


		valor1 = (Boolean) getOperaciones().evaluarOperacion(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("VEXC112")),0.0, "G");
		condicion = (Boolean) valor1;

		if (condicion){
			valor1 = true;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});

		}	else{
			valor1 = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});
			valor = 0.0;

		}
		if(valor != null){

			ok = sesion.getOperaciones().establecerPartida(campo, valor);
			if (!ok)
				return ok;

		}
		return ok;
	}






	/**
	 * Returns condicion, which stays true from activarCuentaBancaria when the account is enabled.
	 * When it is disabled, condicion is replaced by the result of writing "ES-" into Y81.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla29000(ISesion sesion) throws ExceptionMotor {

		boolean condicion = false;
		String  campo = "Y81";
		String  valor = null;
		boolean valor1;
		boolean valor2;
		String  valor3;
		String  valor4;

		valor1 = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("Y41")).booleanValue();
		valor3 = sesion.getOperaciones().obtenerPartidaString("FPAGOC");
		valor4 = sesion.getOperaciones().obtenerPartidaString("FORMADEVC");
		valor2 = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "activarCuentaBancaria", new Object[]{valor1, valor3, valor4});
		condicion = valor2;

		if (condicion){
			valor1  = true;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});
		}else{
			valor1  = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor1});
			valor = "ES-";
		}

		// asigno el valor
		if(valor!=null)
			condicion = sesion.getOperaciones().establecerPartida(campo, valor);

		return condicion;
	}

	/**
	 * activaZCompe decides the state of ZCOMPE. When it returns false, ZCOMPE is also written as
	 * false.
	 */
	public boolean regla29010(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		boolean condicion = false;

		String  campo = "ZCOMPE";
		Boolean valor = null;

		condicion = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "activaZCompe", new Object[]{});
		if (condicion){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, true});
		}
		else{
			valor = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor});
		}
		if(valor != null){

			ok = sesion.getOperaciones().establecerPartida(campo, valor);
			if (!ok)
				return ok;

		}
		return ok;


	}

	/**
	 * The rule result is whatever compruebaZCompe returns.
	 */
	public boolean regla29020(ISesion sesion) throws ExceptionMotor {
		boolean ok=true;
		if (true)
			ok = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "compruebaZCompe", new Object[]{});
		return ok;
	}

	public boolean regla29030(ISesion sesion) throws ExceptionMotor {
		boolean ok = true;
		boolean condicion = true;
		String  campo="";
		// partida que hizo saltar esta regla
		campo = sesion.getGestionReglas().partidaQueHizoSaltarRegla(29030);
		if (condicion){
			// The result of calculaIngresoDevolucion is not checked, so this rule always returns
			// true.
			sesion.getGestionReglas().ejecutarFuncion(sesion, "calculaIngresoDevolucion", new Object[]{campo});
		}else
			ok = true;

		return ok;
	}

	/**
	 * Raises 100R135 on Y02 when both Y02 and Z8 read as "true".
	 */
	@SuppressWarnings("unchecked")
	public boolean regla29040(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		boolean condicion;
		String mensaje = "100R135";
		String tipo = "E";
		String campo = "Y02";
		boolean valor;

		valor = Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("Y02")).booleanValue() && Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("Z8")).booleanValue();
		condicion = (boolean) valor;

		if (condicion)
			ok = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{mensaje, tipo, campo});
		return ok;
	}
	/**
	 * Raises WIN007 when ADECLAR is not empty and valRango rejects it against the bounds 1881 and
	 * 9999. An empty ADECLAR is never checked.
	 */
	@SuppressWarnings("unchecked")
	public boolean regla29050(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		boolean condicion;
		Double valor1;
		Double valor2;
		String valor3;
		String mensaje;
		String tipo;
		String campo;
		boolean valor;

		valor1 = 1881.0;
		valor2 = 9999.0;
		valor3 = sesion.getOperaciones().obtenerPartidaString("ADECLAR") ;
		mensaje = "WIN007";
		tipo = "E";
		campo = "ADECLAR";


		condicion = !sesion.getOperaciones().obtenerPartidaString("ADECLAR").equals("") ;

		if (condicion) {
			valor = (boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "valRango", new Object[]{valor1, valor2, valor3});
			valor = !valor ;
			condicion = condicion && valor;
			if (condicion)
				ok = (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{mensaje, tipo, campo});
		}
		return ok;
	}

	/**
	 * Like regla21140, but a type above 19 also raises WIN004. The error is raised with an empty
	 * field name rather than DF_NIF_D.
	 */
	public boolean regla30000(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;

		/*======================================
			 *              WIN004
			 * Cuando un campo NIF informado obtenga
			 * un tipo de NIF fuera de rango o no sea válido
			 *======================================
			 */
		// 1. ajusto el NIF

		String nif = (String)sesion.getOperaciones().obtenerPartidaString("DF_NIF_D") ;

		nif = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{nif});
		// Compongo el número de error si aplica
		String o1_codigo = "WIN004";
		String o2_tipo = "E";
		String o3_campo = "";



		boolean condicion = !sesion.getOperaciones().obtenerPartidaString("DF_NIF_D").equals("") ;
		if (condicion) {

			boolean o_valor 		= (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[]{nif}), 1.0, "L");
			// This is evaluated only when the type is not below 1, so at most one of the three
			// flags is true. dameTipoNif runs a second time on the same adjusted NIF.
			boolean o_valor3      = !o_valor && (Boolean) getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[]{nif}), 19.0, "G");
			boolean o_valor2 		= !o_valor && !o_valor3 && !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[]{sesion.getOperaciones().obtenerPartidaString("DF_NIF_D")});
			condicion 		    = o_valor || o_valor2 || o_valor3;
			if (condicion )
				ok =  (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{o1_codigo, o2_tipo, o3_campo});
		}

		return ok;

	}

	@SuppressWarnings("unchecked")
	public boolean regla30010(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		/*
 *
 * Se graba el NIF ajustado.
 *
 */
		String valor2 = null;
		String campo;
		String valor1;
		boolean condicion;

		campo = "DF_NIF_D";

		valor1 = sesion.getOperaciones().obtenerPartidaString("DF_NIF_D");
		condicion = !sesion.getOperaciones().obtenerPartidaString("DF_NIF_D").equals("") ;
		if (condicion) {

			valor2 = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{valor1});



			if(valor2!=null)
				ok = sesion.getOperaciones().establecerPartida(campo, valor2);


		}

		return ok;

	}

	/**
	 * Same check as regla30000, applied to DF_NIF_C.
	 */
	public boolean regla30020(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;

		/*======================================
			 *              WIN004
			 * Cuando un campo NIF informado obtenga
			 * un tipo de NIF fuera de rango o no sea válido
			 *======================================
			 */
		// 1. ajusto el NIF

		String nif = (String)sesion.getOperaciones().obtenerPartidaString("DF_NIF_C") ;

		nif = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{nif});
		// Compongo el número de error si aplica
		String o1_codigo = "WIN004";
		String o2_tipo = "E";
		String o3_campo = "";



		boolean condicion = !sesion.getOperaciones().obtenerPartidaString("DF_NIF_C").equals("") ;
		if (condicion) {

			boolean o_valor 		= (Boolean)getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[]{nif}), 1.0, "L");
			boolean o_valor3      = !o_valor && (Boolean) getOperaciones().evaluarOperacion((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion, "dameTipoNif", new Object[]{nif}), 19.0, "G");
			boolean o_valor2 		= !o_valor && !o_valor3 && !(Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "esNIFBueno", new Object[]{sesion.getOperaciones().obtenerPartidaString("DF_NIF_C")});

			condicion 		= o_valor || o_valor2 || o_valor3;


			if (condicion )
				ok =  (Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[]{o1_codigo, o2_tipo, o3_campo});
		}

		return ok;

	}

	@SuppressWarnings("unchecked")
	public boolean regla30030(ISesion sesion) throws ExceptionMotor {

		boolean ok = true;
		/*
	 *
	 * Se graba el NIF ajustado.
	 *
	 */
		String valor2 = null;
		String campo;
		String valor1;
		boolean condicion;

		campo = "DF_NIF_C";

		valor1 = sesion.getOperaciones().obtenerPartidaString("DF_NIF_C");
		condicion = !sesion.getOperaciones().obtenerPartidaString("DF_NIF_C").equals("") ;
		if (condicion) {

			valor2 = (String)sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[]{valor1});



			if(valor2!=null)
				ok = sesion.getOperaciones().establecerPartida(campo, valor2);


		}

		return ok;

	}


	/**
	 * Enables DF_IN_HAB_OTRO while DF_IN_HAB reads as "true". Otherwise it disables it and sets it
	 * to false.
	 */
	public boolean regla30040(ISesion sesion) throws ExceptionMotor {
		boolean ok=true;

		Boolean valor = null;
		String  campo = "DF_IN_HAB_OTRO";

		if (Boolean.valueOf(sesion.getOperaciones().obtenerPartidaString("DF_IN_HAB")).booleanValue()== true){
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, true});
		}
		else{
			valor = false;
			sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{campo, valor});
		}

        // asigno el valor
		if(valor!=null)
			ok = sesion.getOperaciones().establecerPartida(campo, valor);

		return ok;
	}

	

}
