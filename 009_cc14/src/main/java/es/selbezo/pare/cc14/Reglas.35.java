package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.io.Serializable;

/**
 * Holds the rule methods. The class has no fields, so every rule reads and writes only through the
 * session it is given. A rule returns true unless a field write, or a function it returns the
 * result of, yields false.
 */
public class Reglas implements IReglas, IAop, Serializable {

	// Error WIN101 si el NIF informado no es válido
	public boolean regla52030(ISesion instSesion) throws ExceptionMotor {
		String valor = instSesion.getOperaciones().obtenerPartidaString("VNIFM5");
		
		// ajustaNIF runs even when the field is blank. Its result is used only when the field is
		// non-blank.
		String nifBueno = (String)instSesion.getGestionReglas()
                 .ejecutarFuncion(instSesion,"ajustaNIF", new Object[] {valor});	
		
		// A blank VNIFM5 skips the check and passes. Otherwise the rule returns the result of
		// raising WIN101 when either test fails. The type test uses the value adjusted by
		// ajustaNIF, but esNIFBueno gets the raw value. Because of short-circuit evaluation,
		// esNIFBueno runs only when the type test passes.
		return ((!instSesion.getOperaciones().obtenerPartidaString("VNIFM5").equals("")) && 	(!((Boolean)getOperaciones().evaluarOperacion(((Integer)instSesion.getGestionReglas()
	.ejecutarFuncion(instSesion,"dameTipoNif", new Object[] {nifBueno})), 1.0, "H")) || !((Boolean)instSesion
	.getGestionReglas().ejecutarFuncion(instSesion,"esNIFBueno", new Object[] {valor})))) ? ((Boolean)(instSesion.getGestionReglas()
	.ejecutarFuncion(instSesion,"error", new Object[] {"WIN101","E",""}))) : true;
	}
	
	public boolean regla52035(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
		
		// Double.valueOf throws NumberFormatException on a blank or non-numeric amount, so all
		// three fields must hold numbers. The sum is compared with 0.0 under operator "G" with 2
		// as the last argument. For example, 10.50 + 0 + 0 keeps CONV1M8 active with its value
		// untouched.
		if (((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP1AM8")), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP1BM8"))), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP1CM8")))), Double.valueOf("0.0"), "G" , 2)))
		  {
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV1M8",true});
		  }else{
			   // When the comparison fails, the field is disabled and also reset to 0. State is
			   // set before the value is stored. The rule's result is that of the write.
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV1M8",false});
			   elemento = 0;
			}
		// elemento stays null on the active branch, so that path never writes and always passes.
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("CONV1M8", elemento) : true);
	}
	
	public boolean regla52040(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
				
		if (((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP2AM8")), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP2BM8"))), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP2CM8")))), Double.valueOf("0.0"), "G" , 2)))
		{
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV2M8",true});
		}else{
			    instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV2M8",false});
			    elemento = 0;
			}
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("CONV2M8", elemento) : true);
	}
	
	public boolean regla52045(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
				
		if (((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP3AM8")), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP3BM8"))), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP3CM8")))), Double.valueOf("0.0"), "G" , 2)))
		  {
			  instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV3M8",true});
		  }else{
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV3M8",false});
			   elemento = 0;
			}
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("CONV3M8", elemento) : true);
	}	
	
	public boolean regla52050(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
				
		if (((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP4AM8")), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP4BM8"))), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP4CM8")))), Double.valueOf("0.0"), "G" , 2)))
		 {
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV4M8",true});
		 }else{
			    instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV4M8",false});
			    elemento = 0;
			 }
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("CONV4M8", elemento) : true);
	}
	
	public boolean regla52055(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
				
		if (((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP5AM8")), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP5BM8"))), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP5CM8")))), Double.valueOf("0.0"), "G" , 2)))
		  {
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV5M8",true});
		  }else{
			    instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV5M8",false});
			    elemento = 0;
			}
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("CONV5M8", elemento) : true);
	}
	
	public boolean regla52060(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
				
		if (((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP6AM8")), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP6BM8"))), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("IMP6CM8")))), Double.valueOf("0.0"), "G" , 2)))
		{
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV6M8",true});
		}else{
			    instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONV6M8",false});
			    elemento = 0;
		}
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("CONV6M8", elemento) : true);
	}
	

	public boolean regla53000(ISesion instSesion) throws ExceptionMotor {
		// The flag is a constant true, so preCalcMU3a always runs and the rule always passes,
		// whatever the function does short of throwing.
		final boolean esBajaPadres1 = true;
		if (esBajaPadres1) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcMU3a", new Object[] {});
		}
		return true;
	}
	
	public boolean regla53005(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadres2 = true;
		if (esBajaPadres2) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcMU3b", new Object[] {});
		}
		return true;
	}

	public boolean regla53010(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadres3 = true;
		if (esBajaPadres3) {
			// The suffixes run a, b, e, c, d, f across regla53000 to regla53025, not in letter
			// order. Keep this mapping in mind before renumbering these rules.
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcMU3e", new Object[] {});
		}
		return true;
	}

	public boolean regla53015(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadres4 = true;
		if (esBajaPadres4) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcMU3c", new Object[] {});
		}
		return true;
	}


	public boolean regla53020(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadres5 = true;
		if (esBajaPadres5) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcMU3d", new Object[] {});
		}
		return true;
	}


	public boolean regla53025(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadres6 = true;
		if (esBajaPadres6) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcMU3f", new Object[] {});
		}
		return true;
	}
	
	
	
	
	public boolean regla56000(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
		
		// This follows the same pattern as regla52035, but with two amounts. A sum that fails the
		// comparison disables CONVLR1 and stores 0.
		if (((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("VG21LR1")), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("VG22LR1")))), Double.valueOf("0.0"), "G" , 2)))
			
		  {
			 
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONVLR1",true});
			
		  }else{	
			  
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONVLR1",false});
			   elemento = 0;
			   
			}
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("CONVLR1", elemento) : true);
	}
	
	
	
	
	public boolean regla57000(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
		
		// This follows the same pattern with MENORDVA1 plus HIJOSDVA1 driving NUM1VA1.
		if (((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("MENORDVA1")), Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("HIJOSDVA1")))), Double.valueOf("0.0"), "G" , 2)))
			
		  {
			 
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM1VA1",true});
			
		  }else{	
			  
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM1VA1",false});
			   elemento = 0;
			   
			}
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("NUM1VA1", elemento) : true);
	}
	
	public boolean regla57005(ISesion instSesion) throws ExceptionMotor {
		// The flag is always true, so preCalcVA2a always runs and the rule returns true.
		final boolean esBajaPadresVA2A = true;
		if (esBajaPadresVA2A) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA2a", new Object[] {});
		}
		return true;
	}
	
	
	
	public boolean regla57010(ISesion instSesion) throws ExceptionMotor {
		Boolean elemento = null;
		// Only "true" in any case counts. When the flag holds, COM1VA2 gets Boolean false;
		// otherwise it is left as it is.
		if (Boolean.valueOf(instSesion.getOperaciones().obtenerPartidaString("DEC1VA2")))
		{			
			   elemento = false;
		}
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("COM1VA2", elemento) : true);
	}
	
	
	
	public boolean regla57015(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
		
		// This reads the same flag as regla57010 but with the opposite effect on CONVVA2. An
		// active flag enables CONVVA2, and anything else disables it and stores 0.
		if (Boolean.valueOf(instSesion.getOperaciones().obtenerPartidaString("DEC1VA2")))
			
		  {
			 
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONVVA2",true});
			
		  }
		  else
		  {	  
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"CONVVA2",false});
			   elemento = 0;
		  }
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("CONVVA2", elemento) : true);
	}
	
	
	
	
	
	
	public boolean regla57020(ISesion instSesion) throws ExceptionMotor {
		// The flag is always true, so the call always runs. regla57020 to regla57055 follow the
		// same pattern for VA3a–d and VA4a–d.
		final boolean esBajaPadresVA3a = true;
		if (esBajaPadresVA3a) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA3a", new Object[] {});
		}
		return true;
	}


	public boolean regla57025(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadresVA3b = true;
		if (esBajaPadresVA3b) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA3b", new Object[] {});
		}
		return true;
	}


	public boolean regla57030(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadresVA3c = true;
		if (esBajaPadresVA3c) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA3c", new Object[] {});
		}
		return true;
	}

	public boolean regla57035(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadresVA3d = true;
		if (esBajaPadresVA3d) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA3d", new Object[] {});
		}
		return true;
	}

	public boolean regla57040(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadresVA4a = true;
		if (esBajaPadresVA4a) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA4a", new Object[] {});
		}
		return true;
	}

	public boolean regla57045(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadresVA4b = true;
		if (esBajaPadresVA4b) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA4b", new Object[] {});
		}
		return true;
	}

	public boolean regla57050(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadresVA4c = true;
		if (esBajaPadresVA4c) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA4c", new Object[] {});
		}
		return true;
	}

	public boolean regla57055(ISesion instSesion) throws ExceptionMotor {
		final boolean esBajaPadresVA4d = true;
		if (esBajaPadresVA4d) {
			instSesion.getGestionReglas().ejecutarFuncion(instSesion,"preCalcVA4d", new Object[] {});
		}
		return true;
	}


	public boolean regla57056(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
		  // Here the logic is the reverse of the amount rules: a match disables the field. Only
		  // the exact text "1" disables NUM1VA5 and zeroes it. Any other value, blank included,
		  // enables it and leaves its value as it is.
		  if (instSesion.getOperaciones().obtenerPartidaString("TIPO1VA5").equals("1"))
		  {
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM1VA5",false});
			   elemento = 0;
		  }
		  else
		  {	  
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM1VA5",true});
		  }
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("NUM1VA5", elemento) : true);
	}

	public boolean regla57057(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
		  if (instSesion.getOperaciones().obtenerPartidaString("TIPO2VA5").equals("1"))
		  {
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion, "setst", new Object[] {"NUM2VA5",false});
			   elemento = 0;
		  }
		  else
		  {	  
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM2VA5",true});
		  }
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("NUM2VA5", elemento) : true);
	}

	public boolean regla57058(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
		  if (instSesion.getOperaciones().obtenerPartidaString("TIPO3VA5").equals("1"))
		  {
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM3VA5",false});
			   elemento = 0;
		  }
		  else
		  {	  
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM3VA5",true});
		  }
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("NUM3VA5", elemento) : true);
	}

	public boolean regla57059(ISesion instSesion) throws ExceptionMotor {
		Integer elemento = null;
		  if (instSesion.getOperaciones().obtenerPartidaString("TIPO4VA5").equals("1"))
		  {
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM4VA5",false});
			   elemento = 0;
		  }
		  else
		  {	  
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"NUM4VA5",true});
		  }
		return ((elemento != null) ? instSesion.getOperaciones().establecerPartida("NUM4VA5", elemento) : true);
	}
	
	public boolean regla57060(ISesion instSesion) throws ExceptionMotor {
		String lista = "CalculosAnxBP4";
		String Objeto = "valenciaVA6";
		String condicion = "true";
		boolean esPadre = true;
		
		// The function's result is cast to String and parsed with Boolean.valueOf. The rule passes
		// only when it returns "true" in any case; null or any other text fails the rule. esPadre
		// is always true, so the call always runs.
		return ((esPadre)) ? Boolean.valueOf(((String)instSesion.getGestionReglas()
			.ejecutarFuncion(instSesion,"calculoRenta1", new Object[] {lista, Objeto, condicion}))) : true;
	}
	


	public boolean regla57065(ISesion instSesion) throws ExceptionMotor {
		Double elemento = null;
		// The same twelve names appear field by field in regla57070. Change both lists together,
		// or the reset here and the check there stop covering the same fields.
		String objetos = "COTI1VA6;COTI2VA6;COTI3VA6;COTI4VA6;COTI5VA6;COTI6VA6;COTI7VA6;COTI8VA6;COTI9VA6;COTI10VA6;COTI11VA6;COTI12VA6";
		
		// Boolean.valueOf is true only for the text "true", in any case. A blank, null or any
		// other value takes the else branch and leaves the amounts editable and untouched.
		if (Boolean.valueOf(instSesion.getOperaciones().obtenerPartidaString("MAYVA6")))
		  {
			
			   // setst gets the whole semicolon list in one call. The writes below split it and
			   // store each field on its own.
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {objetos,false});
			   elemento = 0.0;
		  }
		else
		  {	  
			    
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {objetos,true});
		  }
		
				
		
		if (elemento != null) {
			boolean elemOK = true;
			String[] objetosArray = objetos.split(";");
			for (int i=0;i<objetosArray.length;i++) {
				// The loop stops at the first write that returns false, so the fields after it
				// keep their old values. Each field gets 0.0 as a Double, matching the amounts
				// that regla57070 reads as doubles.
				elemOK = elemOK && instSesion.getOperaciones().establecerPartida(objetosArray[i],elemento);
				if (!elemOK)
					return elemOK;
			}
			return elemOK;
		} else
			return true;
		
		
		
	}
	
	

	// MAYVA6 se desactiva si alguna de las cotizaciones es mayor que cero
	public boolean regla57070(ISesion instSesion) throws ExceptionMotor {
		
		// Every one of the twelve fields goes through Double.valueOf. A blank or non-numeric
		// amount throws NumberFormatException instead of counting as zero. MAYVA6 only changes
		// state here; its value is never written.
		if (((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI1VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI2VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI3VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI4VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI5VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI6VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI7VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI8VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI9VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI10VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI11VA6")), Double.valueOf(0.0), "G"))
			|| ((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(instSesion.getOperaciones().obtenerPartidaString("COTI12VA6")), Double.valueOf(0.0), "G")))
			
		  {
			 
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"MAYVA6",false});
		  }
		  else
		  {	    
			   instSesion.getGestionReglas().ejecutarFuncion(instSesion,"setst", new Object[] {"MAYVA6",true});
		  }
		return true;
	}
}
