package es.selbezo.pare.re11.motor;

import com.aeat.Configuracion.RegError;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.tipos.TipoDatosCampoValor;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.Excepcion;
import java.util.List;

public class EstructuraDatosParaImpresion extends ReglasValidacion {
	
	
	protected boolean  validaEspPag16 (List<TipoDatosCampoValor> listadoErrores){
		/** Tipo Retorno */
		boolean ret       = true;
		  
				
	    try {
	        	String error   = "";
	        	String cuenta  = null;

	        	
	        	/** M3.C.1 */
	        	cuenta = FuncionesUtiles.rellena (
								getPrvMotor().obtenerPartidaString("M3C1").trim(),   
								'0', 
								20
								);
	        	
	        	
	        	FuncionesRenta funcionesRenta = new FuncionesRenta();
	        	/* Se valida el número de cuenta */
	        	
	        	if (!cuenta.equalsIgnoreCase(FuncionesUtiles.rellena("",'0',20)))
	        	{
		    		if (!(error.equalsIgnoreCase("")) || (AEATControlCuenta.controlaCuenta(cuenta) != 0))
		    		{
		    			// The non-short-circuit & still calls addError when ret is already false,
		    			// so every failing field gets its error recorded.
		    			ret = ret & addError("M3C1");
		    		}
		    		else
		    		{
		    			// The substrings below take a 4-character entity, a 4-character branch, 2
		    			// control digits and a 10-character account, so the unformatted value must
		    			// have at least 20 characters.
		    			cuenta = funcionesRenta.desformateaCuentaBancaria(cuenta,20);
		    			// An account that is blank after unformatting gets no partidas.
		    			if (!(cuenta.equalsIgnoreCase(FuncionesUtiles.rellena("",'0',20))))
		    			{
		    				//divide la cuenta en entidad, sucursal, dc y numero de cuenta
		    				if (!establecerPartida("M3C1_ENTIDAD", cuenta.substring(0,4)))
		    				{
		    					// A failed establecerPartida is turned into an exception so the
		    					// catch below reports it. Any M3C1 parts already set stay set.
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M3C1_SUCURSAL", cuenta.substring(4,8)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M3C1_DC", cuenta.substring(8,10)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M3C1_CUENTA", cuenta.substring(10,20)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    			}
		    		}
	        	}
	        	
	        	error   = "";
	        	cuenta  = null;
	        	
	        	/** M4.C.1 */
	        	cuenta = FuncionesUtiles.rellena	(
								getPrvMotor().obtenerPartidaString("M4C1").trim(),   
								'0', 
								20
								);
	        	
	        	
	        	
	        	if (!cuenta.equalsIgnoreCase(FuncionesUtiles.rellena("",'0',20)))
	        	{
		    		if (!(error.equalsIgnoreCase("")) || (AEATControlCuenta.controlaCuenta(cuenta) != 0))
		    		{
		    			ret = ret & addError("M4C1");
		    		}
		    		else
		    		{
		    			cuenta = funcionesRenta.desformateaCuentaBancaria(cuenta,20);
		    			if (!(cuenta.equalsIgnoreCase(FuncionesUtiles.rellena("",'0',20))))
		    			{
		    				//divide la cuenta en entidad, sucursal, dc y numero de cuenta
		    				if (!establecerPartida("M4C1_ENTIDAD", cuenta.substring(0,4)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M4C1_SUCURSAL", cuenta.substring(4,8)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M4C1_DC", cuenta.substring(8,10)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    				if (!establecerPartida("M4C1_CUENTA", cuenta.substring(10,20)))
		    				{
		    					throw new Excepcion("Error al establecer partida...");
		    				}
		    			}
		    		}
	        	}	        	
	        	
	        	ret = ret & compruebaFechaPagina("M31");
	        	ret = ret & compruebaFechaPagina("M41");

	        	boolean r2Informado = false;
	        	// The value is not trimmed here, unlike NIFR1 below, so a value of only spaces
	        	// counts as informed and is passed to esNIFValido.
	        	if (getPrvMotor().obtenerPartidaString("NIF1R2").length() > 0)
	        	{
	        		r2Informado = true;
	        		if (!((Boolean)getValidadorModelo().ejecutarFuncion("esNIFValido",new Object[]{getPrvMotor().obtenerPartidaString("NIF1R2"),getValidadorModelo()})).booleanValue())
	        		{
	        			ret = ret & addError("NIF1R2");
	        		}
	        	}
	        	if (getPrvMotor().obtenerPartidaString("NIF2R2").length() > 0)
	        	{
	        		r2Informado = true;
	        		if (!((Boolean)getValidadorModelo().ejecutarFuncion("esNIFValido",new Object[]{getPrvMotor().obtenerPartidaString("NIF2R2"),getValidadorModelo()})).booleanValue())
	        		{
	        			ret = ret & addError("NIF2R2");
	        		}
	        	}
	        	
	        	/*
	        	 * Antes de salir comprobamos que si la casilla 11E tiene valor, en los campos de NIF debe haber al menos
	        	 * uno de ellos informado. 
	        	 */
	        	if (doubleParseDouble(getPrvMotor().obtenerPartidaString("DED11E")) != 0 && !r2Informado)
	        	{
	        		// Uses the second error of NIF1R2, which is raised when DED11E is non-zero and
	        		// neither NIF1R2 nor NIF2R2 is present. It is reported against NIF1R2 even
	        		// though either field satisfies the rule.
	        		ret = ret & addError("NIF1R2",1);
	        	}
	        	
	        	if (getPrvMotor().obtenerPartidaString("NIFR1").trim().length() > 0)
	        	{
	        		if (!((Boolean)getValidadorModelo().ejecutarFuncion("esNIFValido",new Object[]{getPrvMotor().obtenerPartidaString("NIFR1").trim(),getValidadorModelo()})).booleanValue())
	        		{
	        			ret = ret & addError("NIFR1");
	        		}
	        	}
	        	
	        	/*
	        	 * Se comprueba que si el importe de la casilla R1 es distinto de cero el NIF tiene que estar informado.
	        	 */
	        	if (doubleParseDouble(getPrvMotor().obtenerPartidaString("IMPR1")) != 0 && 
	        		getPrvMotor().obtenerPartidaString("NIFR1").trim().length() == 0)
	        	{
	        		// An invalid NIFR1 and a missing NIFR1 are different errors: the first comes
	        		// from the check above, the second from this one.
	        		ret = ret & addError("NIFR1",1);
	        	}
	        	
	
		    } catch (Exception e){
		    	// Any failure in this method, including a failed establecerPartida, is recorded as
		    	// error "GGGGGG" under "16", and the method returns false whatever was already
		    	// checked.
		    	RegError reg_error = new RegError();
		        reg_error.setIdError("GGGGGG");
		        reg_error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
		        getGestorFichero().addError("16",reg_error);
		        FuncionesUtiles.muestraError(e);
		        ret = false;
		  }
		  return ret;
	 }
	
	
	/**
	 * Only a 20-character value gets the 4-4-2-10 form, e.g. "12345678901234567890" becomes
	 * "1234-5678-90-1234567890"; with errors present the value is left as it is.
	 */
	private void reFormateaCuenta(String partida, String dato, boolean hayErrores)
	{
		if (!hayErrores)
		{
			if (dato.length() == 20)
			{
				getPrvMotor().establecerPartida(partida,dato.substring(0,4) +
	        			"-" + dato.substring(4,8) +
	        			"-" + dato.substring(8,10) +
	        			"-" + dato.substring(10));
			}
		}
    	
    	// This runs even when hayErrores is true. A value longer than 20 is cut to its last 20
    	// characters, e.g. 24 characters keep positions 4 to 23. Exactly 20 and longer than 20
    	// never both apply.
    	if ((dato != null) && (dato.length() > 20))
		{
			getPrvMotor().establecerPartida(partida,dato.substring(dato.length()- 20, dato.length()));
		}
	}
	
	
	// Comprueba que el NIF de la partida sea coherente con el importe y que sea valido
	private boolean comunCargaComunidadesNIF(String partida, Double importe, boolean aplicacion)
	{

		boolean ret = true;
		String nif = getPrvMotor().obtenerPartidaString(partida).trim();

    	// The three checks are independent, so one NIF can raise more than one error. For example,
    	// an invalid NIF with a zero amount gets both ECCAA7 and ECCAA8, or ECCAA20 and ECCAA21.
    	if (importe.doubleValue() != 0 && nif.length() == 0)
    	{
    		// aplicacion picks the error set: true uses ECCAA6, 7 and 8, false uses ECCAA19, 20
    		// and 21.
    		if (aplicacion)
    		{
    			ret = ret & addError("ECCAA6");
    		}
    		else
    		{
    			ret = ret & addError("ECCAA19");
    		}
    	}
    	if (importe.doubleValue() == 0 && nif.length() != 0)
    	{
    		if (aplicacion)
    		{
    			ret = ret & addError("ECCAA7");
    		}
    		else
    		{
    			ret = ret & addError("ECCAA20");
    		}
    	}
    	if (nif.length() > 0 && !((Boolean)getValidadorModelo().ejecutarFuncion("esNIFValido",new Object[]{nif,getValidadorModelo()})).booleanValue())
    	{
    		if (aplicacion)
    		{
    			ret = ret & addError("ECCAA8");
    		}
    		else
    		{
    			ret = ret & addError("ECCAA21");
    		}
    	}
    	
		return ret;
		
	}
	
	
	// Comprueba que la cuenta este informada si y solo si hay importe
	private boolean comunCargaComunidadesCCC(boolean hayCuenta, Double importe)
	{

		boolean ret = true;
		// Only an exact zero counts as no amount.
		boolean hayImporte = (importe.doubleValue() != 0);

		if (hayImporte && !hayCuenta)
		{
			ret = ret & addError("ECCAA14");
		}
		if (!hayImporte && hayCuenta)
		{
			ret = ret & addError("ECCAA15");
		}

		return ret;
		
	}
	
	
	
	private boolean comunCargaComunidadesFinal(double totalComunidad, String comunidad)
	{
		
		boolean ret = true;
		
		// getMsZCCAD must equal the code that getComautorev holds under this community name.
		if (getMsZCCAD() != ((Integer)getComautorev().get(comunidad)).intValue())
		{
			ret = ret & addError("ECCAA5");
		}
		
		// se guarda la comunidad en la lista de las comunidades con datos
		getListaComunidadesConDatos().add(comunidad);

		// Comprobamos que el total de la comunidad coincida con el total T717
		if (getMiT717() != totalComunidad)
		{
			ret = ret & addError("EDIS717");
		}
		
		return ret;
		
	}
	
	
	
	/*
	 * Método común para la carga de los datos de las comunidades y la realización de las validaciones de los datos comunes a todas ellas.
	 * Se cargan en un List las comunidades que tienen datos informados. Haciendo las comprobaciones correspondientes.
	 */
	
	private boolean cargaComunidadesConDatosB1() throws Excepcion
	{
		
		int i                                   = 0;
		boolean ret                             = true;
		double auxD                             = 0;
		boolean empezado                        = false;

		
		// *************************
	    // ***** ANDALUCIA *********
	    // *************************
		
		// Si se han introducido algún dato de Andalucía, es obligatorio que se introduzca
		// algún dato en determinadas claves
		
		for (i = 1; i <= 12; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("A" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717A").trim());
		empezado |= (auxD != 0);
    	
		ret = ret & comunCargaComunidadesNIF("NIFAND", doubleParseDouble(getPrvMotor().obtenerPartidaString("A4").trim()), true);

    	// Here an account counts as present only when it is non-empty and is not 11 zeros.
    	boolean ccc1 = (getPrvMotor().obtenerPartidaString("CCCAND1").trim().length() > 0) && !(getPrvMotor().obtenerPartidaString("CCCAND1").trim().equalsIgnoreCase(FuncionesUtiles.rellena("",'0',11)));
    	boolean ccc2 = (getPrvMotor().obtenerPartidaString("CCCAND2").trim().length() > 0) && !(getPrvMotor().obtenerPartidaString("CCCAND2").trim().equalsIgnoreCase(FuncionesUtiles.rellena("",'0',11)));

    	// CCCAND1 goes with amount A11 and CCCAND2 with A12.
    	ret = ret & comunCargaComunidadesCCC(ccc1, Double.parseDouble(getPrvMotor().obtenerPartidaString("A11").trim()));
    	ret = ret & comunCargaComunidadesCCC(ccc2, Double.parseDouble(getPrvMotor().obtenerPartidaString("A12").trim()));
    	
    	empezado |= ccc1 | ccc2;
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFAND").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "ANDALUCIA");
    	}
    	
    	
		// *************************
	    // ******* ARAGON **********
	    // *************************
		
    	empezado = false; 
    	// Aragón has no NIF or account fields, so only its boxes and total decide whether it has
    	// started.
    	auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717AR").trim());

		for (i = 1; i <= 6; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("AR" + String.valueOf(i)).trim()) != 0));
		}

		empezado |= (auxD != 0);
		
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "ARAGON");
    	}
    	
		
		// *************************
	    // ******* ASTURIAS ********
	    // *************************
    	
    	empezado = false; 

		for (i = 1; i <= 14; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("PA" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717PA").trim());
		empezado |= (auxD != 0);

    	ret = ret & comunCargaComunidadesNIF("NIFAST", Double.parseDouble(getPrvMotor().obtenerPartidaString("PA5").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFAST").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "ASTURIAS");
    	}
    	
    	
		// *************************
	    // ***** ILLES BALEARS *****
	    // *************************
    	
    	empezado = false;

		for (i = 1; i <= 10; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("IB" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717IB").trim());
		empezado |= (auxD != 0);

    	ret = ret & comunCargaComunidadesNIF("NIFIB", doubleParseDouble(getPrvMotor().obtenerPartidaString("IB4").trim()), true);

    	empezado |= getPrvMotor().obtenerPartidaString("NIFIB").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "ILLES BALEARS");
    	}
    	
    	return ret;
	}
	
	private boolean cargaComunidadesConDatosB2() throws Excepcion
	{
		
		int i                                   = 0;
		boolean ret                             = true;
		double auxD                             = 0;
		boolean empezado                        = false;

		
		// *************************
	    // ******* CANARIAS ********
	    // *************************
		
		for (i = 1; i <= 16; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CAN" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CAN").trim());
		empezado |= (auxD != 0);

		ret = ret & comunCargaComunidadesNIF("NIFCAN", Double.parseDouble(getPrvMotor().obtenerPartidaString("CAN13").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFCAN").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CANARIAS");
    	}
    	
    	
		// *************************
	    // ******* CANTABRIA *******
	    // *************************
    	
    	empezado = false;
		boolean municipio = false;

		boolean cant3Informado = (doubleParseDouble(getPrvMotor().obtenerPartidaString("CANT3").trim()) != 0);
		boolean codcinInformado = (doubleParseDouble(getPrvMotor().obtenerPartidaString("MUNI_CANT").trim()) != 0);
		
    	// CANT3 and MUNI_CANT must be both present or both absent.
    	if (cant3Informado && !codcinInformado)
    	{
    		ret = ret & addError("ECCAA17");
    	}
    	if (!cant3Informado && codcinInformado)
    	{
    		ret = ret & addError("ECCAA18");
    	}

		for (i = 1; i <= 5; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CANT" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CANT").trim());
		empezado |= (auxD != 0);
		
		ret = ret & comunCargaComunidadesNIF("NIFCANT", Double.parseDouble(getPrvMotor().obtenerPartidaString("CANT1").trim()), true);

    	empezado |= getPrvMotor().obtenerPartidaString("NIFCANT").trim().length() > 0;
    	// municipio repeats codcinInformado, so a municipality on its own, with every box zero,
    	// still triggers the total check for Cantabria.
    	municipio = (doubleParseDouble(getPrvMotor().obtenerPartidaString("MUNI_CANT").trim()) != 0);
    	if (empezado || municipio)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CANTABRIA");
    	}
		
    	
		// *************************
	    // *** CASTILLA-LA MANCHA **
	    // *************************
    	
		empezado = false;

		for (i = 1; i <= 7; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CM" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CM").trim());
		empezado |= (auxD != 0);

		// Here an account of 20 zeros does not count as present for the amount check.
		ret = ret & comunCargaComunidadesCCC(getPrvMotor().obtenerPartidaString("CCC_CM").trim().length() > 0 && !getPrvMotor().obtenerPartidaString("CCC_CM").trim().equalsIgnoreCase(FuncionesUtiles.rellena("",'0',20)), Double.parseDouble(getPrvMotor().obtenerPartidaString("CM7").trim()));
    	
    	// This test does not exclude zeros, so an account of 20 zeros still marks Castilla-La
    	// Mancha as started.
    	empezado |= getPrvMotor().obtenerPartidaString("CCC_CM").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CASTILLA-LA MANCHA");
    	}
    	
    	
		// *************************
	    // *** CASTILLA Y LEON *****
	    // *************************
    	
    	empezado = false;

		for (i = 1; i <= 16; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CL" + String.valueOf(i)).trim()) != 0));
		}
		// Se comprueban también las casillas 10A, RDA, 10P y RDP
		empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CL10A").trim()) != 0));
		empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CLRDA").trim()) != 0));
		empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CL10P").trim()) != 0));
		empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CLRDP").trim()) != 0));
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CL").trim());
		empezado |= (auxD != 0);
		
        // NIFCL uses the first error set; the other four NIFs use the second set.
        ret = ret & comunCargaComunidadesNIF("NIFCL", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL5").trim()), true);
    	ret = ret & comunCargaComunidadesNIF("NIFEHO", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL7").trim()), false);
        ret = ret & comunCargaComunidadesNIF("NIFITC", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL8").trim()), false);
        ret = ret & comunCargaComunidadesNIF("NIFORM", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL9").trim()), false);
        ret = ret & comunCargaComunidadesNIF("NIFCHI", doubleParseDouble(getPrvMotor().obtenerPartidaString("CL14").trim()), false);
        
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFCL").trim().length() > 0);
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFEHO").trim().length() > 0);
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFITC").trim().length() > 0);
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFORM").trim().length() > 0);
    	empezado |= (getPrvMotor().obtenerPartidaString("NIFCHI").trim().length() > 0);
    	
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "CASTILLA Y LEON");
    	}

    	return ret;
	}
	
	private boolean cargaComunidadesConDatosB3() throws Excepcion
	{
		
		int i                                   = 0;
		boolean ret                             = true;
		double auxD                             = 0;
		boolean empezado                        = false;

    	
        // *************************
	    // ***** CATALUNYA *********
	    // *************************
		
		for (i = 1; i <= 10; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("CT" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717CT").trim());
		empezado |= (auxD != 0);

		ret = ret & comunCargaComunidadesNIF("NIFCAT", Double.parseDouble(getPrvMotor().obtenerPartidaString("CT4").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFCAT").trim().length() > 0;
    	if (empezado)
    	{
    		// The name is the key looked up in getComautorev and stored in the list, so it must
    		// match that map's spelling exactly.
    		ret = ret & comunCargaComunidadesFinal(auxD, "CATALUÑA");
    	}
    	
    	
		// *************************
	    // ***** EXTREMADURA *******
	    // *************************
		
		empezado = false;

		for (i = 1; i <= 16; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("E" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717E").trim());
		empezado |= (auxD != 0);

		ret = ret & comunCargaComunidadesNIF("NIFE", doubleParseDouble(getPrvMotor().obtenerPartidaString("E5").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFE").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "EXTREMADURA");
    	}
    	
    	
		// *************************
	    // ******** GALICIA ********
	    // *************************
		
		empezado = false;

		for (i = 1; i <= 10; i++)
		{
			empezado = (empezado || (doubleParseDouble(getPrvMotor().obtenerPartidaString("GA" + String.valueOf(i)).trim()) != 0));
		}
		
		auxD = doubleParseDouble(getPrvMotor().obtenerPartidaString("T717GA").trim());
		empezado |= (auxD != 0);

		ret = ret & comunCargaComunidadesNIF("NIFGAL", Double.parseDouble(getPrvMotor().obtenerPartidaString("GA6").trim()), true);
    	
    	empezado |= getPrvMotor().obtenerPartidaString("NIFGAL").trim().length() > 0;
    	if (empezado)
    	{
    		ret = ret & comunCargaComunidadesFinal(auxD, "GALICIA");
    	}
    	
    	
        return ret;
	}
	
	
	
}
