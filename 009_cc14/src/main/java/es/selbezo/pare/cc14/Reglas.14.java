package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Each rule reads fields of the session by code, tests a condition and returns true when it does
 * not hold. Otherwise it returns the boolean produced by the engine function or field write it
 * triggers.
 */
public class Reglas implements IReglas, IAop, Serializable {
	
	/**
	 * regla9170
	 **/
	public boolean regla9170(ISesion sesion) throws ExceptionMotor {	
		String aux0=("CLAVE11");
		String aux1=("REFERENCIA11");
		String aux2=("100P122");
		{
			// confirmar runs only when avisarCambioClave returns true, and its result becomes the
			// rule result. A null result from either call throws NullPointerException when
			// unboxed.
			boolean aux4=((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("avisarCambioClave"),  new Object[]{(aux0), (aux1)}));
			if(aux4){	
				return((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("confirmar"),  new Object[]{(aux2), (aux0)}));
			}
			return true;
		}
	}
	/**
	 * regla9175
	 **/
	public boolean regla9175(ISesion sesion) throws ExceptionMotor {	
		String aux0=("CLAVE21");
		String aux1=("REFERENCIA21");
		String aux2=("100P122");
		{
			// Same flow as regla9170, on CLAVE21/REFERENCIA21 with the same prompt 100P122.
			boolean aux4=((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("avisarCambioClave"),  new Object[]{(aux0), (aux1)}));
			if(aux4){	
				return((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("confirmar"),  new Object[]{(aux2), (aux0)}));
			}
			return true;
		}
	}
	/**
	 * regla9180
	 **/
	public boolean regla9180(ISesion sesion) throws ExceptionMotor {	
		String aux0=("CalculosG3");
		String aux1=("calculosG3Otros");
		String aux2=("false");
		String aux3=("true");
		boolean aux4=true;
		// aux4 is fixed to true, so calculoRenta2 always runs.
		if(aux4){	
			// Boolean.valueOf(String) yields true only for "true" in any case; null or any other
			// text makes the rule return false.
			return Boolean.valueOf ((String)sesion.getGestionReglas().ejecutarFuncion(sesion,("calculoRenta2"),  new Object[]{(aux0), (aux1), (aux2), (aux3)}));
		}
		return true;
	}
	/**
	 * regla9185
	 **/
	public boolean regla9185(ISesion sesion) throws ExceptionMotor {	
		DateMotor aux0=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		DateMotor aux1=new DateMotor(sesion.getOperaciones().obtenerPartidaString("F11"));
		{
			// When ComparaFechas(G2DD, F11) returns 1, F11 is cleared to the empty string. The
			// result of establecerPartida becomes the rule result.
			boolean aux3=((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("ComparaFechas"),  new Object[]{(aux0), (aux1)})),1.0,("=")));
			if(aux3){	
				String aux4=("");
				boolean  aux5 = true;
				if(aux4!=null){	
					aux5 =sesion.getOperaciones().establecerPartida("F11",aux4);
				}
				return aux5;
			}
			return true;
		}
	}
	/**
	 * regla9190
	 **/
	public boolean regla9190(ISesion sesion) throws ExceptionMotor {	
		DateMotor aux0=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		DateMotor aux1=new DateMotor(sesion.getOperaciones().obtenerPartidaString("F12"));
		{
			// Same as regla9185, but against F12.
			boolean aux3=((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("ComparaFechas"),  new Object[]{(aux0), (aux1)})),1.0,("=")));
			if(aux3){	
				String aux4=("");
				boolean  aux5 = true;
				if(aux4!=null){	
					aux5 =sesion.getOperaciones().establecerPartida("F12",aux4);
				}
				return aux5;
			}
			return true;
		}
	}
	/**
	 * regla9195
	 **/
	public boolean regla9195(ISesion sesion) throws ExceptionMotor {	
		DateMotor aux0=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		DateMotor aux1=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC"));
		String aux2=("28022012");
		String aux3=("100R544");
		String aux4=("E");
		String aux5=("");
		{
			// The && chain short-circuits, so totalDias and ComparaFechas run only when both G2DC
			// and G2DD are non-empty. The second branch compares G2DD with the literal string
			// "28022012", not a DateMotor, and uses the 365 limit instead of 366.
			boolean aux7=(((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC")),new DateMotor(""),("!"))) && ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD")),new DateMotor(""),("!"))) && (((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("totalDias"),  new Object[]{(aux0), (aux1)})),366.0,("G")) || ((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("ComparaFechas"),  new Object[]{(aux0), (aux2)})),1.0,("=")) && ((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("totalDias"),  new Object[]{(aux0), (aux1)})),365.0,("G")))))));
			if(aux7){	
				return((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("error"),  new Object[]{(aux3), (aux4), (aux5)}));
			}
			return true;
		}
	}
	/**
	 * regla9200
	 **/
	public boolean regla9200(ISesion sesion) throws ExceptionMotor {	
		Double aux0=null;
		String aux1=("V07AMI11;V07AMI12");
		Boolean aux2=true;
		Boolean aux3=false;
		{
			// obtenerPartidaString must not return null here, or equals throws.
			boolean aux4=(!sesion.getOperaciones().obtenerPartidaString("G2DB").equals("3") && !sesion.getOperaciones().obtenerPartidaString("G2DB").equals("4"));
			if(aux4){	
				// In the enabling branch aux0 stays null, so the fields keep their values and the
				// rule returns true.
				sesion.getGestionReglas().ejecutarFuncion(sesion,("setst"),  new Object[]{(aux1), (aux2)});
			}
			else{	
				// In the disabling branch both fields are also set to 0.0 below.
				sesion.getGestionReglas().ejecutarFuncion(sesion,("setst"),  new Object[]{(aux1), (aux3)});
				aux0=0.0;
			}
			boolean  aux7 = true;
			if(aux0!=null){	
				String aux8[]=aux1.split(";");
				// The loop stops at the first failed write; fields earlier in the list stay
				// written.
				for(int i=0;i< aux8.length;i++){	
					aux7 &=sesion.getOperaciones().establecerPartida(aux8[i],aux0);
					if(aux7==false)	
						return aux7;
				}
				return aux7;
			}
			return aux7;
		}
	}
	/**
	 * regla9205
	 **/
	public boolean regla9205(ISesion sesion) throws ExceptionMotor {	
		Double aux0=null;
		String aux1=("01012014");
		DateMotor aux2=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		String aux3=("V07AMI11");
		Boolean aux4=true;
		Boolean aux5=false;
		{
			// ComparaFechas gets the literal "01012014" first and G2DD second, the reverse of the
			// order used elsewhere in this class.
			boolean aux7=((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("ComparaFechas"),  new Object[]{(aux1), (aux2)})),1.0,("=")) && !sesion.getOperaciones().obtenerPartidaString("G2DB").equals("3") && !sesion.getOperaciones().obtenerPartidaString("G2DB").equals("4"));
			if(aux7){	
				sesion.getGestionReglas().ejecutarFuncion(sesion,("setst"),  new Object[]{(aux3), (aux4)});
			}
			else{	
				sesion.getGestionReglas().ejecutarFuncion(sesion,("setst"),  new Object[]{(aux3), (aux5)});
				aux0=0.0;
			}
			boolean  aux10 = true;
			if(aux0!=null){	
				aux10 =sesion.getOperaciones().establecerPartida("V07AMI11",aux0);
			}
			return aux10;
		}
	}
	/**
	 * regla9210
	 **/
	public boolean regla9210(ISesion sesion) throws ExceptionMotor {	
		Object aux0=null;
		DateMotor aux1=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		// This reads G2DD as it was before the current change, so the rule compares the new date
		// (aux1) with the previous one (aux2).
		DateMotor aux2=new DateMotor(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("G2DD"));
		String aux3=("100I005");
		{
			// The four Double.valueOf calls run only when the earlier conditions hold. An empty or
			// non-numeric amount then throws NumberFormatException. Example: amounts 100, 0, 50, 0
			// sum to 150.0, which is compared with 0.0 by operator "G".
			boolean aux5=(((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("G2DD")),new DateMotor(""),("!"),2)) && ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD")),new DateMotor(""),("!"),2)) && ((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("ComparaFechas"),  new Object[]{(aux1), (aux2)})),1.0,("="),2)) && ((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles( (getOperaciones().realizarSumaDobles( (getOperaciones().realizarSumaDobles( (Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V07AMI11"))),(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V07AMI12")))) ),(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V07GT11")))) ),(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V07GT12"))))),0.0,("G"),2)));
			if(aux5){	
				// Message 100I005 is shown before F11 and F12 are cleared. If a write fails, the
				// message has already been issued.
				sesion.getGestionReglas().ejecutarFuncion(sesion,("Mensaje"),  new Object[]{(aux3)});
				String aux6=("");
				boolean  aux7 = true;
				if(aux6!=null){	
					String aux8[]=("F11;F12").split(";");
					for(int i=0;i< aux8.length;i++){	
						aux7 &=sesion.getOperaciones().establecerPartida(aux8[i],aux6);
						if(aux7==false)	
							return aux7;
					}
					return aux7;
				}
				return aux7;
			}
			return true;
		}
	}
	/**
	 * regla9215
	 **/
	public boolean regla9215(ISesion sesion) throws ExceptionMotor {	
		Object aux0=null;
		DateMotor aux1=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		DateMotor aux2=new DateMotor(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("G2DD"));
		{
			// This is the same condition as regla9210. If this rule runs first in the same pass,
			// regla9210 sums four zeros.
			boolean aux4=(((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("G2DD")),new DateMotor(""),("!"),2)) && ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD")),new DateMotor(""),("!"),2)) && ((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("ComparaFechas"),  new Object[]{(aux1), (aux2)})),1.0,("="),2)) && ((Boolean)getOperaciones().evaluarOperacion((getOperaciones().realizarSumaDobles( (getOperaciones().realizarSumaDobles( (getOperaciones().realizarSumaDobles( (Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V07AMI11"))),(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V07AMI12")))) ),(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V07GT11")))) ),(Double.valueOf(sesion.getOperaciones().obtenerPartidaString("V07GT12"))))),0.0,("G"),2)));
			if(aux4){	
				Double aux5=0.0;
				boolean  aux6 = true;
				if(aux5!=null){	
					// All four amounts are reset to 0.0 in this order. A failed write leaves the
					// later ones unchanged.
					String aux7[]=("V07AMI11;V07AMI12;V07GT11;V07GT12").split(";");
					for(int i=0;i< aux7.length;i++){	
						aux6 &=sesion.getOperaciones().establecerPartida(aux7[i],aux5);
						if(aux6==false)	
							return aux6;
					}
					return aux6;
				}
				return aux6;
			}
			return true;
		}
	}
	/**
	 * regla9220
	 **/
	public boolean regla9220(ISesion sesion) throws ExceptionMotor {	
		String aux0=null;
		// aux1 and the list split below name the same fields; keep both literals in sync.
		String aux1=("G2DC;G2DD");
		Boolean aux2=true;
		Boolean aux3=false;
		{
			// G2DC and G2DD are enabled only while G2DB is non-empty; otherwise they are disabled
			// and cleared to "".
			boolean aux4=(!sesion.getOperaciones().obtenerPartidaString("G2DB").equals(""));
			if(aux4){	
				sesion.getGestionReglas().ejecutarFuncion(sesion,("setst"),  new Object[]{(aux1), (aux2)});
			}
			else{	
				sesion.getGestionReglas().ejecutarFuncion(sesion,("setst"),  new Object[]{(aux1), (aux3)});
				aux0="";
			}
			boolean  aux7 = true;
			if(aux0!=null){	
				String aux8[]=("G2DC;G2DD").split(";");
				for(int i=0;i< aux8.length;i++){	
					aux7 &=sesion.getOperaciones().establecerPartida(aux8[i],aux0);
					if(aux7==false)	
						return aux7;
				}
				return aux7;
			}
			return aux7;
		}
	}
	/**
	 * regla9225
	 **/
	public boolean regla9225(ISesion sesion) throws ExceptionMotor {	
		DateMotor aux0=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC"));
		DateMotor aux1=new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL"));
		String aux2=("100R261");
		String aux3=("E");
		String aux4=("");
		{
			// The DECFAL non-empty test comes first, so ComparaFechas(G2DC, DECFAL) is not
			// evaluated when DECFAL is empty.
			boolean aux6=((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("DECFAL")),new DateMotor(""),("!")) && ((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("ComparaFechas"),  new Object[]{(aux0), (aux1)})),1.0,("="))));
			if(aux6){	
				return((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("error"),  new Object[]{(aux2), (aux3), (aux4)}));
			}
			return true;
		}
	}
	/**
	 * regla9230
	 **/
	public boolean regla9230(ISesion sesion) throws ExceptionMotor {	
		DateMotor aux0=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD"));
		DateMotor aux1=new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC"));
		String aux2=("100R029");
		String aux3=("E");
		String aux4=("");
		{
			// Unlike regla9195, there is no empty-date check before ComparaFechas(G2DD, G2DC).
			boolean aux6=((Boolean)getOperaciones().evaluarOperacion(((Integer)sesion.getGestionReglas().ejecutarFuncion(sesion,("ComparaFechas"),  new Object[]{(aux0), (aux1)})),1.0,("=")));
			if(aux6){	
				return((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("error"),  new Object[]{(aux2), (aux3), (aux4)}));
			}
			return true;
		}
	}
	/**
	 * regla9235
	 **/
	public boolean regla9235(ISesion sesion) throws ExceptionMotor {	
		String aux0=("100P023");
		String aux1=("");
		{
			// G2DE and G2DF are parsed before the dates are checked, so a non-numeric amount
			// throws even when both dates are filled. The prompt appears when an amount is
			// non-zero and either date is empty.
			boolean aux3= (((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2DE"))),0.0,("!")) || ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2DF"))),0.0,("!")))) && ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC")),new DateMotor(""),("=")) || ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD")),new DateMotor(""),("=")))));
			if(aux3){	
				return((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("confirmar"),  new Object[]{(aux0), (aux1)}));
			}
			return true;
		}
	}
	/**
	 * regla9240
	 **/
	public boolean regla9240(ISesion sesion) throws ExceptionMotor {	
		String aux0=("100P023");
		String aux1=("");
		{
			// Identical in condition and effect to regla9235.
			boolean aux3= (((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2DE"))),0.0,("!")) || ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2DF"))),0.0,("!")))) && ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC")),new DateMotor(""),("=")) || ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD")),new DateMotor(""),("=")))));
			if(aux3){	
				return((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("confirmar"),  new Object[]{(aux0), (aux1)}));
			}
			return true;
		}
	}
	/**
	 * regla9245
	 **/
	public boolean regla9245(ISesion sesion) throws ExceptionMotor {	
		{
			// Same condition as regla9235, but it calls borrarG2Otros instead of asking for
			// confirmation.
			boolean aux2= (((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2DE"))),0.0,("!")) || ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G2DF"))),0.0,("!")))) && ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC")),new DateMotor(""),("=")) || ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD")),new DateMotor(""),("=")))));
			if(aux2){	
				return((Boolean)sesion.getGestionReglas().ejecutarFuncion(sesion,("borrarG2Otros"),  new Object[]{}));
			}
			return true;
		}
	}
	/**
	 * regla9250
	 **/
	public boolean regla9250(ISesion sesion) throws ExceptionMotor {	
		String aux0=null;
		String aux1=("G2DE;G2DF");
		Boolean aux2=true;
		Boolean aux3=false;
		{
			// G2DE and G2DF stay enabled only while both dates are non-empty; otherwise they are
			// disabled and cleared to "".
			boolean aux4=(((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DC")),new DateMotor(""),("!")) && ((Boolean)getOperaciones().evaluarOperacion(new DateMotor(sesion.getOperaciones().obtenerPartidaString("G2DD")),new DateMotor(""),("!")))));
			if(aux4){	
				sesion.getGestionReglas().ejecutarFuncion(sesion,("setst"),  new Object[]{(aux1), (aux2)});
			}
			else{	
				sesion.getGestionReglas().ejecutarFuncion(sesion,("setst"),  new Object[]{(aux1), (aux3)});
				aux0="";
			}
			boolean  aux7 = true;
			if(aux0!=null){	
				String aux8[]=("G2DE;G2DF").split(";");
				for(int i=0;i< aux8.length;i++){	
					aux7 &=sesion.getOperaciones().establecerPartida(aux8[i],aux0);
					if(aux7==false)	
						return aux7;
				}
				return aux7;
			}
			return aux7;
		}
	}
	/**
	 * regla9255
	 **/
	public boolean regla9255(ISesion sesion) throws ExceptionMotor {	
		String aux0=("CalculosG2");
		String aux1=("calculosG2Otros");
		String aux2=("false");
		String aux3=("true");
		boolean aux4=true;
		if(aux4){	
			return Boolean.valueOf ((String)sesion.getGestionReglas().ejecutarFuncion(sesion,("calculoRenta2"),  new Object[]{(aux0), (aux1), (aux2), (aux3)}));
		}
		return true;
	}
	/**
	 * regla10000
	 **/
	public boolean regla10000(ISesion sesion) throws ExceptionMotor {	
		String aux0=("ValidacionesG");
		String aux1=("borrarG3Fondos");
		{
			// The NIF test comes first, so no amount is parsed when G3A_NIF is filled.
			// borrarG3Fondos runs only when every amount is zero.
			boolean aux3=(sesion.getOperaciones().obtenerPartidaString("G3A_NIF").equals("") && ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G3A_R1"))),0.0,("="))) && ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G3A_R2"))),0.0,("="))) && ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("GAN"))),0.0,("="))) && ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("PER"))),0.0,("="))) && ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("RET"))),0.0,("="))));
			if(aux3){	
				// The rule is true only when calculoRenta0 returns the string "true", ignoring
				// case.
				return Boolean.valueOf ((String)sesion.getGestionReglas().ejecutarFuncion(sesion,("calculoRenta0"),  new Object[]{(aux0), (aux1)}));
			}
			return true;
		}
	}
	/**
	 * regla10005
	 **/
	public boolean regla10005(ISesion sesion) throws ExceptionMotor {	
		String aux0=("ValidacionesG");
		String aux1=("borrarG3Acciones");
		{
			// Same pattern as regla10000, for the G3B block.
			boolean aux3=(sesion.getOperaciones().obtenerPartidaString("G3B_DE").equals("") && ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G3B_A"))),0.0,("="))));
			if(aux3){	
				return Boolean.valueOf ((String)sesion.getGestionReglas().ejecutarFuncion(sesion,("calculoRenta0"),  new Object[]{(aux0), (aux1)}));
			}
			return true;
		}
	}
	/**
	 * regla10007
	 **/
	public boolean regla10007(ISesion sesion) throws ExceptionMotor {	
		String aux0=("ValidacionesG");
		String aux1=("borrarG3Valores");
		{
			// Same pattern as regla10000, for the G3C block.
			boolean aux3=(sesion.getOperaciones().obtenerPartidaString("G3C_DE").equals("") && ((Boolean)getOperaciones().evaluarOperacion((Double.valueOf(sesion.getOperaciones().obtenerPartidaString("G3C_A"))),0.0,("="))));
			if(aux3){	
				return Boolean.valueOf ((String)sesion.getGestionReglas().ejecutarFuncion(sesion,("calculoRenta0"),  new Object[]{(aux0), (aux1)}));
			}
			return true;
		}
	}
}
