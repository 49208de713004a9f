package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Each reglaNNNN reads partidas from the session, then either reports an error or confirmation
 * through ejecutarFuncion, sets a field or flag, or delegates to calculoRenta1. It returns the
 * resulting boolean, and true when nothing applies.
 */
public class Reglas implements IReglas, IAop, Serializable{
	
	public boolean regla6020(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="CalculosE4";
		String campo1 ="calculosVMOD04";
		// The condition below is always true, so calculoRenta1 runs on every firing.
		String campo2 = pSesion.getGestionReglas().partidaQueHizoSaltarRegla(6020);
		//No hay condicion
		boolean condicionCumplida = (1!=0);
		if(condicionCumplida)
		{
			// The function result is cast to String and read with Boolean.valueOf. A null or any
			// text other than "true" (ignoring case) makes the rule return false. campo2 names the
			// partida that triggered rule 6020.
			return Boolean.valueOf((String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"calculoRenta1",new Object[] {v0,campo1,campo2}));
		} 


		
		return retorno;
	}
	
	public boolean regla6025(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="CalculosE4";
		String campo1 ="calculosVMOD08";
		String campo2 = pSesion.getGestionReglas().partidaQueHizoSaltarRegla(6025);
		//No hay condicion
		boolean condicionCumplida = (1!=0);
		if(condicionCumplida)
		{
			return Boolean.valueOf((String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"calculoRenta1",new Object[] {v0,campo1,campo2}));
		} 


		
		return retorno;
	}
	
	
	public boolean regla6030(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="WIN007";
		String v1="E";
		String v2="RL0";
		// RL0 is compared as text, so only "", "0", "2013" and "2014" pass. "2015" or "02014"
		// raises WIN007, with RL0 as the field reported.
		if((!pSesion.getOperaciones().obtenerPartidaString("RL0").equals("") && !pSesion.getOperaciones().obtenerPartidaString("RL0").equals("0") && !pSesion.getOperaciones().obtenerPartidaString("RL0").equals("2013") && !pSesion.getOperaciones().obtenerPartidaString("RL0").equals("2014")))
		{
			// The rule's result is the Boolean returned by the error function, not a fixed false.
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"error",new Object[] {v0,v1,v2});
		}


		
		return retorno;
	}
	
	public boolean regla6035(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="100R032";
		String v1="E";
		String v2="";
		// TM0 is parsed with Integer.valueOf, so an empty or non-numeric TM0 throws
		// NumberFormatException instead of raising 100R032.
		if((Boolean)this.getOperaciones().evaluarOperacion(Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("TM0")),new Double(180),"G"))
		{
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"error",new Object[] {v0,v1,v2});
		}


		
		return retorno;
	}
	
	public boolean regla6040(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="100R033";
		String v1="E";
		String v2="";
		// && short-circuits, so TM0 and DIASPERIODO are parsed only when DECFAL passes the "!"
		// test against an empty DateMotor. The Integer operands are unboxed before the >
		// comparison.
		if((((Boolean)this.getOperaciones().evaluarOperacion(new DateMotor((String)pSesion.getOperaciones().obtenerPartidaString("DECFAL")),new DateMotor(""),"!"))&&Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("TM0"))>Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("DIASPERIODO"))))
		{
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"error",new Object[] {v0,v1,v2});
		}


		
		return retorno;
	}
	public boolean regla6045(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="100R034";
		String v1="E";
		String v2="";
		// TM0 is parsed before RL0 is looked at, so an unparseable TM0 throws even when RL0 is "0"
		// or empty. The error fires only when TM0 passes the "!" test against 0 and RL0 is neither
		// "0" nor empty.
		if((((Boolean)this.getOperaciones().evaluarOperacion(Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("TM0")),new Double(0),"!"))&&(!pSesion.getOperaciones().obtenerPartidaString("RL0").equals("0")&&!pSesion.getOperaciones().obtenerPartidaString("RL0").equals(""))))
		{
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"error",new Object[] {v0,v1,v2});
		}


		
		return retorno;
	}
	
	public boolean regla6050(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		Integer v0=null;
		String campo = "CC0";
		Boolean v2 = true;
		Boolean v3 = false;
		// CC0 is forced to 0 only when NV0 fails the "=" test against 1. When NV0 equals 1, CC0
		// keeps its current value and only its setst flag changes.
		if((Boolean)this.getOperaciones().evaluarOperacion(Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("NV0")),new Double(1),"="))
		{
			pSesion.getGestionReglas().ejecutarFuncion(pSesion,"setst",new Object[] {campo,v2});
		}
		else
		{
			pSesion.getGestionReglas().ejecutarFuncion(pSesion,"setst",new Object[] {campo,v3});
			v0=Integer.valueOf(0);
		}
		if(v0 != null)
		{
			return pSesion.getOperaciones().establecerPartida("CC0", v0);
		}
		else
		{
			return retorno;
		}
	}
	
	public boolean regla6055(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="100P286";
		String v1="E";
		String v2="";
		// The check is inverted compared with its neighbours. Passing the "L" test against 365
		// accepts the value, and every other NDIAS0 raises 100P286.
		if((Boolean)this.getOperaciones().evaluarOperacion(Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("NDIAS0")),new Double(365),"L"))
		{
			return retorno;
		}
		else
		{
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"error",new Object[] {v0,v1,v2});
		}
	}
	
	public boolean regla6060(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="100R033";
		String v1="E";
		String v2="";
		// This is the same test as regla6040, with NDIAS0 in place of TM0, and it reports the same
		// code, 100R033.
		if((((Boolean)this.getOperaciones().evaluarOperacion(new DateMotor((String)pSesion.getOperaciones().obtenerPartidaString("DECFAL")),new DateMotor(""),"!"))&&Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("NDIAS0"))>Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("DIASPERIODO"))))
		{
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"error",new Object[] {v0,v1,v2});
		}


		
		return retorno;
	}
	
	public boolean regla6065(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="100P459";
		String v1="E";
		String v2="";
		// The threshold is 0.4 * E4AK + 0.5, compared with "G" and an extra argument of 2; for
		// E4AK = 100 the threshold is 40.5. Both fields go through Double.valueOf, so an empty
		// value throws rather than counting as zero.
		if((Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("E4AM")),this.getOperaciones().realizarSumaDobles(this.getOperaciones().realizarMultiplicacionDobles(new Double(0.4),Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("E4AK"))),new Double(0.5)),"G",2))
		{
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"error",new Object[] {v0,v1,v2});
		}


		
		return retorno;
	}
	
	public boolean regla6070(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		Double v1=null;
		// IDIAE is parsed before the constant condition is checked, so an empty IDIAE throws on
		// every call.
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(1);
		boolean condicion=(1!=0);
		if(condicion)
		{
			// Module index 1 maps to VMOD01; rules 6075 to 6100 repeat this for indexes 2 to 7 and
			// VMOD02 to VMOD07. A null result leaves VMOD01 untouched and the rule returns true.
			v1=(Double)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameValorModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				// The rule's result is whatever establecerPartida returns.
				return pSesion.getOperaciones().establecerPartida("VMOD01", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6075(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		Double v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(2);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(Double)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameValorModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("VMOD02", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6080(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		Double v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(3);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(Double)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameValorModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("VMOD03", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6085(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		Double v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(4);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(Double)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameValorModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("VMOD04", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6090(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		Double v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(5);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(Double)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameValorModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("VMOD05", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6095(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		Double v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(6);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(Double)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameValorModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("VMOD06", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6100(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		Double v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(7);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(Double)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameValorModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("VMOD07", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6105(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		String v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(1);
		boolean condicion=(1!=0);
		if(condicion)
		{
			// This is the String counterpart of regla6070. dameVentModulo with index 1 fills
			// WMOD01, and rules 6110 to 6135 cover indexes 2 to 7. A null result leaves the field
			// unchanged.
			v1=(String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameVentModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("WMOD01", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6110(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		String v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(2);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameVentModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("WMOD02", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6115(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		String v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(3);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameVentModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("WMOD03", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	
	public boolean regla6120(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		String v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(4);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameVentModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("WMOD04", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	
	public boolean regla6125(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		String v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(5);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameVentModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("WMOD05", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	
	public boolean regla6130(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		String v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(6);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameVentModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("WMOD06", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6135(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		String v1=null;
		Integer v4=Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("IDIAE"));
		Double v5=new Double(7);
		boolean condicion=(1!=0);
		if(condicion)
		{
			v1=(String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"dameVentModulo",new Object[] {v4,v5});
			if(v1 != null)
			{
				return pSesion.getOperaciones().establecerPartida("WMOD07", v1);
			}
			else
			{
				return retorno;
			}
		}
		return retorno;
	}
	public boolean regla6140(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="CalculosE4";
		String campo1 ="calculosE4";
		// Unlike the other calculoRenta1 rules, this one passes the literal "false" as the third
		// argument, not the triggering partida.
		String campo2 = "false";
		//No hay condicion
		boolean condicionCumplida = (1!=0);
		if(condicionCumplida)
		{
			return Boolean.valueOf((String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"calculoRenta1",new Object[] {v0,campo1,campo2}));
		} 


		
		return retorno;
	}
	public boolean regla6145(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno=true;
		Double v1=null;
		String v4 = "LORCA";
		Boolean v5 = true;
		Boolean v6 = false;
		// Both branches store 0 in LORCA. Only the flag passed to setst depends on LORCADLG being
		// exactly "2".
		if(pSesion.getOperaciones().obtenerPartidaString("LORCADLG").equals("2"))
		{
			pSesion.getGestionReglas().ejecutarFuncion(pSesion,"setst",new Object[] {v4,v5});
			// v1 is never null after either branch, so LORCA is always written.
			v1=new Double(0);
		}
		else
		{
			pSesion.getGestionReglas().ejecutarFuncion(pSesion,"setst",new Object[] {v4,v6});
			v1=new Double(0);
		}
		if(v1 != null)
		{
			return pSesion.getOperaciones().establecerPartida("LORCA", v1);
		}
		else
		{
			return retorno;
		}
	}
	
	public boolean regla7000(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		// E5 rules call the same "CalculosE5" calculation, differing only in the calculosVMAG
		// target and the triggering partida.
		String v0="CalculosE5";
		String campo1 ="calculosVMAG01";
		String campo2 = pSesion.getGestionReglas().partidaQueHizoSaltarRegla(7000);
		//No hay condicion
		boolean condicionCumplida = (1!=0);
		if(condicionCumplida)
		{
			return Boolean.valueOf((String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"calculoRenta1",new Object[] {v0,campo1,campo2}));
		} 


		
		return retorno;
	}
	
	public boolean regla7005(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="CalculosE5";
		String campo1 ="calculosVMAG05";
		String campo2 = pSesion.getGestionReglas().partidaQueHizoSaltarRegla(7005);
		//No hay condicion
		boolean condicionCumplida = (1!=0);
		if(condicionCumplida)
		{
			return Boolean.valueOf((String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"calculoRenta1",new Object[] {v0,campo1,campo2}));
		} 


		
		return retorno;
	}
	
	public boolean regla7010(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="CalculosE5";
		String campo1 ="calculosVMAG06";
		String campo2 = pSesion.getGestionReglas().partidaQueHizoSaltarRegla(7010);
		//No hay condicion
		boolean condicionCumplida = (1!=0);
		if(condicionCumplida)
		{
			return Boolean.valueOf((String)pSesion.getGestionReglas().ejecutarFuncion(pSesion,"calculoRenta1",new Object[] {v0,campo1,campo2}));
		} 


		
		return retorno;
	}
	
	
	public boolean regla7015(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String v0="100P030";
		String v1="P3";
		// P3 is parsed only when E5ADE is "1", "7" or "9", because of the short-circuit. The rule
		// returns whatever confirmar yields for 100P030 on P3.
		if(((pSesion.getOperaciones().obtenerPartidaString("E5ADE").equals("1") || pSesion.getOperaciones().obtenerPartidaString("E5ADE").equals("7") || pSesion.getOperaciones().obtenerPartidaString("E5ADE").equals("9")) && (Boolean) this.getOperaciones().evaluarOperacion(Integer.valueOf(pSesion.getOperaciones().obtenerPartidaString("P3")),new Double(1),"=")))
		{
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"confirmar",new Object[] {v0,v1});
		}
		else
		{
			return retorno;
		}
	}
	
	public boolean regla7020(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		// The key lists two fields separated by ";", and both receive the same setst flag.
		String key = "V03AAAE5AB;V03AAPE5AB";
		Boolean v1 = true;
		Boolean v2 = false;
		// The flag is true for E5ADE "1" or "7". regla7025 uses "1" or "9", so "1" enables both
		// groups.
		if(pSesion.getOperaciones().obtenerPartidaString("E5ADE").equals("1") || pSesion.getOperaciones().obtenerPartidaString("E5ADE").equals("7"))
		{
			pSesion.getGestionReglas().ejecutarFuncion(pSesion,"setst",new Object[] {key,v1});
		}
		else
		{
			pSesion.getGestionReglas().ejecutarFuncion(pSesion,"setst",new Object[] {key,v2});
		}
		
		
		return retorno;
	}
	
	public boolean regla7025(ISesion pSesion) throws ExceptionMotor
	{
		boolean retorno = true;
		String key = "V03OTSE5AB";
		Boolean v1 = true;
		Boolean v2 = false;
		if(pSesion.getOperaciones().obtenerPartidaString("E5ADE").equals("1") || pSesion.getOperaciones().obtenerPartidaString("E5ADE").equals("9"))
		{
			pSesion.getGestionReglas().ejecutarFuncion(pSesion,"setst",new Object[] {key,v1});
		}
		else
		{
			pSesion.getGestionReglas().ejecutarFuncion(pSesion,"setst",new Object[] {key,v2});
		}
		
		
		
		return retorno;
	}
	
	public boolean regla7030(ISesion pSesion) throws ExceptionMotor
	{
		
		
		boolean retorno = true;
		
		String v0="WIN028";
		String v1="E";
		String v2="";
		// The eight fields are V02X P1 to P4 and A1 to A4, each suffixed E5AU10, and each is
		// tested with "H" against 1. Any single match raises WIN028. The OR stops at the first
		// match, so later fields are not parsed and a malformed later field does not throw in that
		// case.
		if(
				(Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("V02XP1E5AU10")),
						new Double(1),"H") ||
						(Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("V02XP2E5AU10")),
								new Double(1),"H") ||
								(Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("V02XP3E5AU10")),
										new Double(1),"H") ||
										(Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("V02XP4E5AU10")),
												new Double(1),"H") ||
												(Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("V02XA1E5AU10")),
														new Double(1),"H") ||
														(Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("V02XA2E5AU10")),
																new Double(1),"H") ||
																(Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("V02XA3E5AU10")),
																		new Double(1),"H") ||
																		(Boolean)this.getOperaciones().evaluarOperacion(Double.valueOf(pSesion.getOperaciones().obtenerPartidaString("V02XA4E5AU10")),
																				new Double(1),"H")
		)
		{
			return (Boolean) pSesion.getGestionReglas().ejecutarFuncion(pSesion,"error",new Object[] {v0,v1,v2});
		}


		
		return retorno;
	}
	
	
}
