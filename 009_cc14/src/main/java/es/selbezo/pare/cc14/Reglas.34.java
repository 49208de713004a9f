package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;


/**
 * Each method is one rule over the session's fields. A rule returns false only when a write
 * through establecerPartida or the "error" function yields false. In every other case it returns
 * true.
 */
public class Reglas implements IReglas, IAop, Serializable {



	/**
	 * setst switches DESSRE11 on or off according to DECE11. When switched off, the field is also
	 * reset to false. When switched on, its current value is left untouched.
	 */
	public boolean regla50025( ISesion sesion ) throws ExceptionMotor {		

		Boolean valorBoolean = null;
		String nombreSegundoRegistro = "DESSRE11";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// Boolean.valueOf yields true only for "true" in any letter case. Any other
					// text, including an empty field, takes the off branch.
					if( Boolean.valueOf( sesion.getOperaciones().obtenerPartidaString( "DECE11" ) ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						valorBoolean = false;
					}

		// With no reset pending the rule passes. Otherwise its result is that of the write.
		boolean valorRetornoMetodo = true;
		if( valorBoolean != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "DESSRE11", valorBoolean );
		
		return valorRetornoMetodo;
	} 

	public boolean regla51000( ISesion sesion ) throws ExceptionMotor {		

		Integer valorInteger = null;
		String nombreSegundoRegistro = "CONV1GA1";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// Double.valueOf throws NumberFormatException for an empty or non-numeric
					// D1GA1, so this field must already hold a number.
					if( (Boolean) getOperaciones().evaluarOperacion( Double.valueOf( sesion.getOperaciones().obtenerPartidaString( "D1GA1" ) ), Double.valueOf(0), "G" ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						// The reset value is an Integer zero, and it is written only on the off
						// branch.
						valorInteger = 0;
					}

		boolean valorRetornoMetodo = true;
		if( valorInteger != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "CONV1GA1", valorInteger );
		
		return valorRetornoMetodo;
	} 

	public boolean regla51005( ISesion sesion ) throws ExceptionMotor {		

		Integer valorInteger = null;
		String nombreSegundoRegistro = "CONV2GA1";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// Same switch as regla51000, driven by D2GA1 and resetting CONV2GA1.
					if( (Boolean) getOperaciones().evaluarOperacion( Double.valueOf( sesion.getOperaciones().obtenerPartidaString( "D2GA1" ) ), Double.valueOf(0), "G" ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						valorInteger = 0;
					}

		boolean valorRetornoMetodo = true;
		if( valorInteger != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "CONV2GA1", valorInteger );
		
		return valorRetornoMetodo;
	} 

	public boolean regla51010( ISesion sesion ) throws ExceptionMotor {		
		 
		// retorno is never false here, so preCalcGA2a always runs and the rule always passes.
		boolean retorno = true;
		
					if( retorno ){
						 sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcGA2a", new Object[] { 
						});
						return retorno;
					}

			return true;
	} 

	public boolean regla51015( ISesion sesion ) throws ExceptionMotor {		
		 
		// retorno is never false here, so preCalcGA2b always runs and the rule always passes.
		boolean retorno = true;
		
					if( retorno ){
						 sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcGA2b", new Object[] { 
						});
						return retorno;
					}

			return true;
	} 

	public boolean regla51020( ISesion sesion ) throws ExceptionMotor {		
		 
		// retorno is never false here, so preCalcGA2c always runs and the rule always passes.
		boolean retorno = true;
		
					if( retorno ){
						 sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcGA2c", new Object[] { 
						});
						return retorno;
					}

			return true;
	} 

	public boolean regla51025( ISesion sesion ) throws ExceptionMotor {		
		 
		// retorno is never false here, so preCalcGA2d always runs and the rule always passes.
		boolean retorno = true;
		
					if( retorno ){
						 sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcGA2d", new Object[] { 
						});
						return retorno;
					}

			return true;
	} 

	public boolean regla51030( ISesion sesion ) throws ExceptionMotor {		
		 
		boolean retorno = true;
		
					// The comparison only gates preCalcGA3b. When it fails, the rule still passes,
					// and the function's result is ignored either way.
					retorno = (Boolean) getOperaciones().evaluarOperacion( Double.valueOf( sesion.getOperaciones().obtenerPartidaString( "IMP12GA3" ) ), Double.valueOf(0), "G" );
					if( retorno ){
						 sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcGA3b", new Object[] { 
						});
						return retorno;
					}

			return true;
	} 

	public boolean regla51035( ISesion sesion ) throws ExceptionMotor {		
		 
		boolean retorno = true;
		
					// Paired with regla51030 on IMP12GA3: the "=" comparison selects preCalcGA3d
					// instead. A value that satisfies neither comparison runs neither function.
					retorno = (Boolean) getOperaciones().evaluarOperacion( Double.valueOf( sesion.getOperaciones().obtenerPartidaString( "IMP12GA3" ) ), Double.valueOf(0), "=" );
					if( retorno ){
						 sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcGA3d", new Object[] { 
						});
						return retorno;
					}

			return true;
	} 

	public boolean regla51040( ISesion sesion ) throws ExceptionMotor {		
		 
		boolean retorno = true;
		
					// Gates preCalcGA3a on IMP11GA3. The rule passes whether or not the function
					// runs.
					retorno = (Boolean) getOperaciones().evaluarOperacion( Double.valueOf( sesion.getOperaciones().obtenerPartidaString( "IMP11GA3" ) ), Double.valueOf(0), "G" );
					if( retorno ){
						 sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcGA3a", new Object[] { 
						});
						return retorno;
					}

			return true;
	} 

	public boolean regla51045( ISesion sesion ) throws ExceptionMotor {		
		 
		boolean retorno = true;
		
					// Paired with regla51040 on IMP11GA3: the "=" comparison selects preCalcGA3c.
					retorno = (Boolean) getOperaciones().evaluarOperacion( Double.valueOf( sesion.getOperaciones().obtenerPartidaString( "IMP11GA3" ) ), Double.valueOf(0), "=" );
					if( retorno ){
						 sesion.getGestionReglas().ejecutarFuncion(sesion, "preCalcGA3c", new Object[] { 
						});
						return retorno;
					}

			return true;
	} 

	public boolean regla51050( ISesion sesion ) throws ExceptionMotor {		
		 
		boolean retorno = true;
		
					// Integer.valueOf throws NumberFormatException on decimal text such as "2.0"
					// and on empty text. The parsed count is then compared with 2.0.
					retorno = (Boolean) getOperaciones().evaluarOperacion( Integer.valueOf( sesion.getOperaciones().obtenerPartidaString( "NUM1GA3" ) ), Double.valueOf(2), "G" );
					if( retorno ){
						// On a match, the rule's result is whatever the "error" function returns
						// for code 100R221.
						retorno = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { 
						"100R221",
						"E",
						""
						});
					}else{
						// Reached when the comparison fails, so the rule passes without an error.
						retorno = true;
					}

			return retorno;
	} 

	public boolean regla51055( ISesion sesion ) throws ExceptionMotor {		

		Double valorDouble = null;
		String nombreSegundoRegistro = "IMPGA4";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// Boolean.valueOf treats any text other than "true" (any letter case) as off.
					// That branch resets IMPGA4.
					if( Boolean.valueOf( sesion.getOperaciones().obtenerPartidaString( "REQGA4" ) ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						// IMPGA4 is reset to 0.0 as a Double, unlike the Integer zeros written by
						// the other switches.
						valorDouble = 0.0;
					}

		boolean valorRetornoMetodo = true;
		if( valorDouble != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "IMPGA4", valorDouble );
		
		return valorRetornoMetodo;
	} 

	public boolean regla51075( ISesion sesion ) throws ExceptionMotor {		

		String valorString = sesion.getOperaciones().obtenerPartidaString( "IMP13GA6" );
		// ajustaNIF runs before the emptiness test, so it is called even when IMP13GA6 is empty.
		String resultadoInvFuncion = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { 
		valorString,
		});
		boolean valorRetornoMetodo = true;

					// An empty field skips validation entirely and the rule passes.
					if( ! sesion.getOperaciones().obtenerPartidaString( "IMP13GA6" ).equals( "" ) ){
						
							// The type check uses the NIF after ajustaNIF, but esNIFBueno gets the
							// raw field value. Because of &&, esNIFBueno runs only when the type
							// check passes. Failing either check raises WIN101.
							if( ( (Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion( sesion, "dameTipoNif", new Object[] {resultadoInvFuncion} ), Double.valueOf(1), "H" ) ) && ( (Boolean) sesion.getGestionReglas().ejecutarFuncion( sesion, "esNIFBueno", new Object[] {valorString} ) ) ){
							valorRetornoMetodo = true;
							
							} else {
								valorRetornoMetodo = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { 
								"WIN101",
								"E",
								""
								});
							}
					}else{
						valorRetornoMetodo = true;
					}

			return valorRetornoMetodo;	
	} 

	public boolean regla51080( ISesion sesion ) throws ExceptionMotor {		

		String valorString = sesion.getOperaciones().obtenerPartidaString( "IMP23GA6" );
		String resultadoInvFuncion = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { 
		valorString,
		});
		boolean valorRetornoMetodo = true;

					if( ! sesion.getOperaciones().obtenerPartidaString( "IMP23GA6" ).equals( "" ) ){
						
							// Same check as regla51075, applied to IMP23GA6: the adjusted value
							// goes to dameTipoNif and the raw value to esNIFBueno.
							if( ( (Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion( sesion, "dameTipoNif", new Object[] {resultadoInvFuncion} ), Double.valueOf(1), "H" ) ) && ( (Boolean) sesion.getGestionReglas().ejecutarFuncion( sesion, "esNIFBueno", new Object[] {valorString} ) ) ){
							valorRetornoMetodo = true;
							
							} else {
								valorRetornoMetodo = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { 
								"WIN101",
								"E",
								""
								});
							}
					}else{
						valorRetornoMetodo = true;
					}

			return valorRetornoMetodo;	
	} 

	public boolean regla51085( ISesion sesion ) throws ExceptionMotor {		

		String valorString = sesion.getOperaciones().obtenerPartidaString( "IMP33GA6" );
		String resultadoInvFuncion = (String) sesion.getGestionReglas().ejecutarFuncion(sesion, "ajustaNIF", new Object[] { 
		valorString,
		});
		boolean valorRetornoMetodo = true;

					if( ! sesion.getOperaciones().obtenerPartidaString( "IMP33GA6" ).equals( "" ) ){
						
							// Same check as regla51075, applied to IMP33GA6.
							if( ( (Boolean) getOperaciones().evaluarOperacion((Integer) sesion.getGestionReglas().ejecutarFuncion( sesion, "dameTipoNif", new Object[] {resultadoInvFuncion} ), Double.valueOf(1), "H" ) ) && ( (Boolean) sesion.getGestionReglas().ejecutarFuncion( sesion, "esNIFBueno", new Object[] {valorString} ) ) ){
							valorRetornoMetodo = true;
							
							} else {
								valorRetornoMetodo = (boolean) sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { 
								"WIN101",
								"E",
								""
								});
							}
					}else{
						valorRetornoMetodo = true;
					}

			return valorRetornoMetodo;	
	} 

	public boolean regla51090( ISesion sesion ) throws ExceptionMotor {		

		String valorString = null;
		String inputValue = sesion.getOperaciones().obtenerPartidaString( "IMP13GA6" );

                    // Only a non-empty NIF is normalized by ajustaNIF and written back into the
                    // same field. An empty field is left as it is and the rule passes.
                    if( ! sesion.getOperaciones().obtenerPartidaString( "IMP13GA6" ).equals( "" ) ){
                        valorString = (String) sesion.getGestionReglas().ejecutarFuncion( sesion, "ajustaNIF", new Object[] {inputValue} );
                    }else{
                        valorString = null;
                    }

		boolean valorRetornoMetodo = true;
		if( valorString != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "IMP13GA6", valorString );
		
		return valorRetornoMetodo;
	} 

	public boolean regla51095( ISesion sesion ) throws ExceptionMotor {		

		String valorString = null;
		String inputValue = sesion.getOperaciones().obtenerPartidaString( "IMP23GA6" );

                    // Same normalization as regla51090, for IMP23GA6.
                    if( ! sesion.getOperaciones().obtenerPartidaString( "IMP23GA6" ).equals( "" ) ){
                        valorString = (String) sesion.getGestionReglas().ejecutarFuncion( sesion, "ajustaNIF", new Object[] {inputValue} );
                    }else{
                        valorString = null;
                    }

		boolean valorRetornoMetodo = true;
		if( valorString != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "IMP23GA6", valorString );
		
		return valorRetornoMetodo;
	} 

	public boolean regla51100( ISesion sesion ) throws ExceptionMotor {		

		String valorString = null;
		String inputValue = sesion.getOperaciones().obtenerPartidaString( "IMP33GA6" );

                    // Same normalization as regla51090, for IMP33GA6.
                    if( ! sesion.getOperaciones().obtenerPartidaString( "IMP33GA6" ).equals( "" ) ){
                        valorString = (String) sesion.getGestionReglas().ejecutarFuncion( sesion, "ajustaNIF", new Object[] {inputValue} );
                    }else{
                        valorString = null;
                    }

		boolean valorRetornoMetodo = true;
		if( valorString != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "IMP33GA6", valorString );
		
		return valorRetornoMetodo;
	} 

    public boolean regla51105(ISesion sesion) throws ExceptionMotor {

        String nombreSegundoRegistro = "VNONIF1GA6";
        Boolean valorFALSE = false;
        Boolean valorTRUE = true;

        // Together with regla51110, this keeps IMP13GA6 and VNONIF1GA6 exclusive: a value in one
        // switches the other off through setst. Neither rule clears the other field's content, and
        // both always pass.
        if ((!sesion.getOperaciones().obtenerPartidaString("IMP13GA6").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{nombreSegundoRegistro, valorFALSE});
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{nombreSegundoRegistro, valorTRUE});
        }


        boolean valor_metodo = true;
        return valor_metodo;
    }


    public boolean regla51110(ISesion sesion) throws ExceptionMotor {

        String nombreSegundoRegistro = "IMP13GA6";
        Boolean valorFALSE = false;
        Boolean valorTRUE = true;


        // Counterpart of regla51105: a value in VNONIF1GA6 switches IMP13GA6 off.
        if ((!sesion.getOperaciones().obtenerPartidaString("VNONIF1GA6").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{nombreSegundoRegistro, valorFALSE});
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{nombreSegundoRegistro, valorTRUE});
        }


        boolean valor_metodo = true;
        return valor_metodo;
    }

	public boolean regla51115( ISesion sesion ) throws ExceptionMotor {		

                String nombreSegundoRegistro = "VNONIF2GA6";
                Boolean valorFALSE = false;
                Boolean valorTRUE = true;

                 // Together with regla51120, this keeps IMP23GA6 and VNONIF2GA6 exclusive in the
                 // same way.
                 if( ( ! sesion.getOperaciones().obtenerPartidaString( "IMP23GA6" ).equals( "" ) ) ){
                         sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
                         nombreSegundoRegistro,
                         valorFALSE
                         } );
                 }else{
                         sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
                        nombreSegundoRegistro,
                        valorTRUE
                        } );
                }


                boolean valor_metodo = true;
                return valor_metodo;
	} 

	public boolean regla51120( ISesion sesion ) throws ExceptionMotor {		

                String nombreSegundoRegistro = "IMP23GA6";
                Boolean valorFALSE = false;
                Boolean valorTRUE = true;

                 // Counterpart of regla51115: a value in VNONIF2GA6 switches IMP23GA6 off.
                 if( ( ! sesion.getOperaciones().obtenerPartidaString( "VNONIF2GA6" ).equals( "" ) ) ){
                         sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
                         nombreSegundoRegistro,
                         valorFALSE
                         } );
                 }else{
                         sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
                        nombreSegundoRegistro,
                        valorTRUE
                        } );
                }


                boolean valor_metodo = true;
                return valor_metodo;
	} 

	public boolean regla51125( ISesion sesion ) throws ExceptionMotor {		

                String nombreSegundoRegistro = "VNONIF3GA6";
                Boolean valorFALSE = false;
                Boolean valorTRUE = true;

                 // Together with regla51130, this keeps IMP33GA6 and VNONIF3GA6 exclusive in the
                 // same way.
                 if( ( ! sesion.getOperaciones().obtenerPartidaString( "IMP33GA6" ).equals( "" ) ) ){
                         sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
                         nombreSegundoRegistro,
                         valorFALSE
                         } );
                 }else{
                         sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
                        nombreSegundoRegistro,
                        valorTRUE
                        } );
                }


                boolean valor_metodo = true;
                return valor_metodo;
	} 

	public boolean regla51130( ISesion sesion ) throws ExceptionMotor {		

                String nombreSegundoRegistro = "IMP33GA6";
                Boolean valorFALSE = false;
                Boolean valorTRUE = true;

                 // Counterpart of regla51125: a value in VNONIF3GA6 switches IMP33GA6 off.
                 if( ( ! sesion.getOperaciones().obtenerPartidaString( "VNONIF3GA6" ).equals( "" ) ) ){
                         sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
                         nombreSegundoRegistro,
                         valorFALSE
                         } );
                 }else{
                         sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
                        nombreSegundoRegistro,
                        valorTRUE
                        } );
                }


                boolean valor_metodo = true;
                return valor_metodo;
	} 

	public boolean regla51135( ISesion sesion ) throws ExceptionMotor {		

		Integer valorInteger = null;
		String nombreSegundoRegistro = "NUM1GA7";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// The two fields are summed before the comparison; for example, "1.5" and "2"
					// give 3.5, which is compared with 0. Either field being empty throws
					// NumberFormatException. The trailing 2 is passed to evaluarOperacion as
					// given.
					if( (Boolean) getOperaciones().evaluarOperacion( getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "MENORDGA7" )), Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "HIJOSDGA7" ))), Double.valueOf(0), "G", 2 ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						// Switching NUM1GA7 off also resets it to an Integer zero.
						valorInteger = 0;
					}

		boolean valorRetornoMetodo = true;
		if( valorInteger != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "NUM1GA7", valorInteger );
		
		return valorRetornoMetodo;
	} 

	public boolean regla51140( ISesion sesion ) throws ExceptionMotor {		

		Boolean valorBoolean = null;
		String nombreSegundoRegistro = "MUNIGA1";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// The MUNIGA1 switch depends on O1GA1 plus D1GA1, while CONV1GA1 in regla51000
					// depends on D1GA1 alone.
					if( (Boolean) getOperaciones().evaluarOperacion( getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "O1GA1" )), Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "D1GA1" ))), Double.valueOf(0), "G", 2 ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						// MUNIGA1 is reset to false, a Boolean, when switched off.
						valorBoolean = false;
					}

		boolean valorRetornoMetodo = true;
		if( valorBoolean != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "MUNIGA1", valorBoolean );
		
		return valorRetornoMetodo;
	} 

	public boolean regla52000( ISesion sesion ) throws ExceptionMotor {		

		Integer valorInteger = null;
		String nombreSegundoRegistro = "CONVM1";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// Three fields are summed before the comparison; for example, 100 + 0 + 25.5 =
					// 125.5. All three must parse as numbers.
					if( (Boolean) getOperaciones().evaluarOperacion( getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "DEC1M1" )), Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "DEC2M1" ))), Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "DEC3M1" ))), Double.valueOf(0), "G", 2 ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						valorInteger = 0;
					}

		boolean valorRetornoMetodo = true;
		if( valorInteger != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "CONVM1", valorInteger );
		
		return valorRetornoMetodo;
	} 

	public boolean regla52005( ISesion sesion ) throws ExceptionMotor {		

		Integer valorInteger = null;
		String nombreSegundoRegistro = "CONVM2";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// Same single-field switch as regla51000, driven by C02M2 and resetting
					// CONVM2.
					if( (Boolean) getOperaciones().evaluarOperacion( Double.valueOf( sesion.getOperaciones().obtenerPartidaString( "C02M2" ) ), Double.valueOf(0), "G" ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						valorInteger = 0;
					}

		boolean valorRetornoMetodo = true;
		if( valorInteger != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "CONVM2", valorInteger );
		
		return valorRetornoMetodo;
	} 

	public boolean regla52010( ISesion sesion ) throws ExceptionMotor {		

		Integer valorInteger = null;
		String nombreSegundoRegistro = "CONVM3";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// Same three-term sum as regla52000, over DEC1M3, DEC2M3 and DEC3M3.
					if( (Boolean) getOperaciones().evaluarOperacion( getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "DEC1M3" )), Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "DEC2M3" ))), Double.valueOf(sesion.getOperaciones().obtenerPartidaString( "DEC3M3" ))), Double.valueOf(0), "G", 2 ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						valorInteger = 0;
					}

		boolean valorRetornoMetodo = true;
		if( valorInteger != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "CONVM3", valorInteger );
		
		return valorRetornoMetodo;
	} 

	public boolean regla52015( ISesion sesion ) throws ExceptionMotor {		

		Integer valorInteger = null;
		String nombreSegundoRegistro = "NUM1M4";
		Boolean valorVerdadero = true;
		Boolean valorFalso = false;

					// NUM1M4 is switched by C02M4 and reset to an Integer zero when off.
					if( (Boolean) getOperaciones().evaluarOperacion( Double.valueOf( sesion.getOperaciones().obtenerPartidaString( "C02M4" ) ), Double.valueOf(0), "G" ) ){
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorVerdadero
						});
					}else{
						sesion.getGestionReglas().ejecutarFuncion( sesion, "setst", new Object[] {
							nombreSegundoRegistro,
							valorFalso
						});
						valorInteger = 0;
					}

		boolean valorRetornoMetodo = true;
		if( valorInteger != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "NUM1M4", valorInteger );
		
		return valorRetornoMetodo;
	} 

	public boolean regla52025( ISesion sesion ) throws ExceptionMotor {		

		String valorString = null;
		String inputValue = sesion.getOperaciones().obtenerPartidaString( "VNIFM5" );

                    // A non-empty VNIFM5 is normalized through ajustaNIF and written back. An
                    // empty one is left untouched.
                    if( ! sesion.getOperaciones().obtenerPartidaString( "VNIFM5" ).equals( "" ) ){
                        valorString = (String) sesion.getGestionReglas().ejecutarFuncion( sesion, "ajustaNIF", new Object[] {inputValue} );
                    }else{
                        valorString = null;
                    }

		boolean valorRetornoMetodo = true;
		if( valorString != null )
			valorRetornoMetodo = sesion.getOperaciones().establecerPartida( "VNIFM5", valorString );
		
		return valorRetornoMetodo;
	} 

    public boolean regla52026(ISesion sesion) throws ExceptionMotor {

        String nombreSegundoRegistro = "VNIFM5";
        Boolean valorFALSE = false;
        Boolean valorTRUE = true;

        // Together with regla52027, this keeps VNIFM5 and VNONIFM5 exclusive: a value in one
        // switches the other off. Neither rule clears a value, and both always pass.
        if ((!sesion.getOperaciones().obtenerPartidaString("VNONIFM5").equals(""))) {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{nombreSegundoRegistro, valorFALSE});
        } else {
            sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{nombreSegundoRegistro, valorTRUE});
        }


        boolean valor_metodo = true;
        return valor_metodo;
    }

    public boolean regla52027(ISesion sesion) throws ExceptionMotor {

        String nombreSegundoRegistro = "VNONIFM5";
        Boolean valorFALSE = false;
        Boolean valorTRUE = true;


         // Counterpart of regla52026: a value in VNIFM5 switches VNONIFM5 off.
         if ((!sesion.getOperaciones().obtenerPartidaString("VNIFM5").equals(""))) {
             sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{nombreSegundoRegistro, valorFALSE});
         } else {
             sesion.getGestionReglas().ejecutarFuncion(sesion, "setst", new Object[]{nombreSegundoRegistro, valorTRUE});
         }


        boolean valor_metodo = true;
        return valor_metodo;
    }
}
