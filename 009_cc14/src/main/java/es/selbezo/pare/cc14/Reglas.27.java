package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Rule methods that read and write session values through the operations API.
 * These rules check web-environment flags and amount fields and either store
 * computed values or report errors.
 */
public class Reglas implements IReglas, IAop, Serializable 
{
	/**
	 * Sets the FACOGHMAYDLG flag from ENTORNOWEB, the FADOPHMAYDLG date and OTRHMAYDLG, and clears
	 * the field when the flag goes false.
	 */
	public boolean regla35105(ISesion s_ses) throws ExceptionMotor
	{
	// ENTORNOWEB passes only when its text is "true" in any letter case, because Boolean.valueOf
	// treats null or any other text as false. The same holds for UFHMENDLG in regla35110.
	String s_auxSal=null;
	String s_sal="FACOGHMAYDLG";
	Boolean b_si=true; 
	Boolean b_no=false; 
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(new DateMotor((String)s_ses.getOperaciones().obtenerPartidaString("FADOPHMAYDLG")), new DateMotor(""), "!") && 
		!((String)s_ses.getOperaciones().obtenerPartidaString("OTRHMAYDLG")).equals("1"))
	{//CONDICION
		// setst gets the same name with true here and false in the else branch, so the flag is set
		// on every run whatever the outcome.
		s_ses.getGestionReglas().ejecutarFuncion(s_ses,"setst", new Object[] {s_sal,b_si});
	}
	else
	{
		s_ses.getGestionReglas().ejecutarFuncion(s_ses,"setst", new Object[] {s_sal,b_no});
		s_auxSal="";
	}
	boolean b_retorno=true;
	// The guard decides the write here. The condition branch leaves s_auxSal null, so FACOGHMAYDLG
	// keeps its value, and only the else branch clears it to "".
	if(s_auxSal!=null)//evitar nullPointerException
	{
		b_retorno=s_ses.getOperaciones().establecerPartida("FACOGHMAYDLG", s_auxSal);
	}
	return b_retorno;
	}

	/**
	 * Sets the three HMENDLG fields to false in the web environment when UFHMENDLG is not "true".
	 * Otherwise it writes nothing.
	 */
	public boolean regla35110(ISesion s_ses) throws ExceptionMotor
	{
	Boolean b_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		!Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("UFHMENDLG")))
	{//CONDICION
		b_auxSal = false;
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	// Always true at this point, because the else branch returns before reaching here.
	if(b_auxSal!=null)//evitar nullPointerException
	{
		final String DELIMITER = ";";
		// split gives the three field names, so a name must never contain ";".
		String[] partidaSal = "RENTASHMENDLG;R8000HMENDLG;R1800HMENDLG".split(DELIMITER);
		for(int i=0; i < partidaSal.length; i++)
		{
			// The && skips the write once a write has failed, and the check below returns at once.
			// Fields after a failed one are left unwritten.
			b_retorno=b_retorno && s_ses.getOperaciones().establecerPartida(partidaSal[i], b_auxSal);
			if(!b_retorno)
				return b_retorno;
		}
	}
	return b_retorno;
	}

	/**
	 * Zeroes every amount slot when T1_IMPORTE_1 and T1_IMPORTE compare under "H" in the web
	 * environment.
	 */
	public boolean regla35800(ISesion s_ses) throws ExceptionMotor
	{
	// Every amount goes through Double.valueOf. A null value throws NullPointerException and empty
	// or non-numeric text throws NumberFormatException, so neither counts as zero.
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "H"))
	{//CONDICION
		d_auxSal = 0.0;
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	if(d_auxSal!=null)//evitar nullPointerException
	{
		final String DELIMITER = ";";
		// All seven slots are zeroed, including T1_IMPORTE_1, which the condition itself compared.
		String[] partidaSal = "T1_IMPORTE_1;T1_IMPORTE_2;T1_IMPORTE_3;T1_IMPORTE_4;T1_IMPORTE_5;T1_IMPORTE_6;T1_IMPORTE_7".split(DELIMITER);
		for(int i=0; i < partidaSal.length; i++)
		{
			b_retorno=b_retorno && s_ses.getOperaciones().establecerPartida(partidaSal[i], d_auxSal);
			if(!b_retorno)
				return b_retorno;
		}
	}
	return b_retorno;
	}

	/**
	 * Reports error 20111 on screen "E" against T1_IMPORTE. The rule's result is the value
	 * returned by the error function.
	 */
	public boolean regla35801(ISesion s_ses) throws ExceptionMotor
	{
	boolean b_retorno;
	String c_cod="20111";
	String c_pant="E";
	String c_camp="T1_IMPORTE";
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf("0.0"), "G") && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "H"))
	{//CONDICION
		b_retorno=(Boolean)s_ses.getGestionReglas().ejecutarFuncion(s_ses,"error", new Object[] {c_cod,c_pant,c_camp});
	}
	else
	{
		b_retorno = true;
	}
	return b_retorno;
	}

	public boolean regla35802(ISesion s_ses) throws ExceptionMotor
	{
	// Unlike the later rules in this chain, the first test compares T1_IMPORTE_1 with zero, not
	// T1_IMPORTE.
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf("0.0"), "G", 2) && 
		(Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "G", 2))
	{//CONDICION
		// Remainder left for slot 2. With T1_IMPORTE 100, T1_IMPORTE_1 60 and T1_IMPORTE_2 50, a
		// write stores 100 - 60 = 40, so slots 1 and 2 then add up to the total.
		d_auxSal = getOperaciones().realizarRestaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")));
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	if(d_auxSal!=null)//evitar nullPointerException
	{
		b_retorno=s_ses.getOperaciones().establecerPartida("T1_IMPORTE_2", d_auxSal);
	}
	return b_retorno;
	}

	public boolean regla35803(ISesion s_ses) throws ExceptionMotor
	{
	// Each rule from regla35802 to regla35807 caps one slot at what the earlier slots leave of
	// T1_IMPORTE. The earlier slots are read as they stand in the session when this rule runs, so
	// an adjustment made by regla35802 counts only if it ran first.
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf("0.0"), "G", 2) && 
		(Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "G", 2))
	{//CONDICION
		// With T1_IMPORTE 100, T1_IMPORTE_1 40 and T1_IMPORTE_2 30, a write stores 100 - 40 - 30 =
		// 30 in T1_IMPORTE_3.
		d_auxSal = getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2")));
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	if(d_auxSal!=null)//evitar nullPointerException
	{
		b_retorno=s_ses.getOperaciones().establecerPartida("T1_IMPORTE_3", d_auxSal);
	}
	return b_retorno;
	}

	public boolean regla35804(ISesion s_ses) throws ExceptionMotor
	{
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf("0.0"), "G", 2) && 
		(Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_4"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "G", 2))
	{//CONDICION
		d_auxSal = getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3")));
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	if(d_auxSal!=null)//evitar nullPointerException
	{
		b_retorno=s_ses.getOperaciones().establecerPartida("T1_IMPORTE_4", d_auxSal);
	}
	return b_retorno;
	}

	public boolean regla35805(ISesion s_ses) throws ExceptionMotor
	{
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf("0.0"), "G", 2) && 
		(Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_4"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_5"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "G", 2))
	{//CONDICION
		d_auxSal = getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_4")));
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	if(d_auxSal!=null)//evitar nullPointerException
	{
		b_retorno=s_ses.getOperaciones().establecerPartida("T1_IMPORTE_5", d_auxSal);
	}
	return b_retorno;
	}

	public boolean regla35806(ISesion s_ses) throws ExceptionMotor
	{
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf("0.0"), "G", 2) && 
		(Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_4"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_5"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_6"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "G", 2))
	{//CONDICION
		d_auxSal = getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_4"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_5")));
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	if(d_auxSal!=null)//evitar nullPointerException
	{
		b_retorno=s_ses.getOperaciones().establecerPartida("T1_IMPORTE_6", d_auxSal);
	}
	return b_retorno;
	}

	public boolean regla35807(ISesion s_ses) throws ExceptionMotor
	{
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf("0.0"), "G", 2) && 
		(Boolean)getOperaciones().evaluarOperacion(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_4"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_5"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_6"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_7"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), "G", 2))
	{//CONDICION
		// Subtracts slots 1 to 6 from the total. With 700 and 100 in each, T1_IMPORTE_7 becomes
		// 100.
		d_auxSal = getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(getOperaciones().realizarRestaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_4"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_5"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_6")));
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	if(d_auxSal!=null)//evitar nullPointerException
	{
		b_retorno=s_ses.getOperaciones().establecerPartida("T1_IMPORTE_7", d_auxSal);
	}
	return b_retorno;
	}

	public boolean regla35808(ISesion s_ses) throws ExceptionMotor
	{
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf("0.0"), "="))
	{//CONDICION
		d_auxSal = 0.0;
	}
	else
	{
		return true;
	}
	boolean b_retorno=true;
	if(d_auxSal!=null)//evitar nullPointerException
	{
		final String DELIMITER = ";";
		// T1_IMPORTE_1 is left out because the condition already requires it to compare equal to
		// zero.
		String[] partidaSal = "T1_IMPORTE_2;T1_IMPORTE_3;T1_IMPORTE_4;T1_IMPORTE_5;T1_IMPORTE_6;T1_IMPORTE_7".split(DELIMITER);
		for(int i=0; i < partidaSal.length; i++)
		{
			b_retorno=b_retorno && s_ses.getOperaciones().establecerPartida(partidaSal[i], d_auxSal);
			if(!b_retorno)
				return b_retorno;
		}
	}
	return b_retorno;
	}

	/**
	 * Always writes T1_TOT_ING_PARC: the sum of the seven slots in the web environment, otherwise
	 * 0.0.
	 */
	public boolean regla35810(ISesion s_ses) throws ExceptionMotor
	{
	Double d_auxSal=null;
	//cabeceras
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")))
	{//CONDICION
		// With slots 1 to 7 holding 10, 20, 30, 0, 0, 0 and 5, the total is 65.
		d_auxSal = getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(getOperaciones().realizarSumaDobles(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_4"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_5"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_6"))), Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_7")));
	}
	else
	{
		d_auxSal = 0.0;
	}
	boolean b_retorno=true;
	// Both branches assign d_auxSal, so this guard always passes.
	if(d_auxSal!=null)//evitar nullPointerException
	{
		b_retorno=s_ses.getOperaciones().establecerPartida("T1_TOT_ING_PARC", d_auxSal);
	}
	return b_retorno;
	}

	/**
	 * Reports 20112 against T1_IMPORTE_1 when it is zero while T1_IMPORTE_2 is compared with zero
	 * using "G".
	 */
	public boolean regla35812(ISesion s_ses) throws ExceptionMotor
	{
	boolean b_retorno;
	String c_cod="20112";
	String c_pant="E";
	String c_camp="T1_IMPORTE_1";
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_1")), Double.valueOf("0.0"), "=") && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2")), Double.valueOf("0.0"), "G"))
	{//CONDICION
		b_retorno=(Boolean)s_ses.getGestionReglas().ejecutarFuncion(s_ses,"error", new Object[] {c_cod,c_pant,c_camp});
	}
	else
	{
		b_retorno = true;
	}
	return b_retorno;
	}

	public boolean regla35813(ISesion s_ses) throws ExceptionMotor
	{
	boolean b_retorno;
	// Same code as regla35812. Only c_camp tells the two apart, so the error points at
	// T1_IMPORTE_2 when a later slot is compared with zero using "G" while this one is zero.
	String c_cod="20112";
	String c_pant="E";
	String c_camp="T1_IMPORTE_2";
	if (Boolean.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("ENTORNOWEB")) && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_2")), Double.valueOf("0.0"), "=") && 
		(Boolean)getOperaciones().evaluarOperacion(Double.valueOf((String)s_ses.getOperaciones().obtenerPartidaString("T1_IMPORTE_3")), Double.valueOf("0.0"), "G"))
	{//CONDICION
		b_retorno=(Boolean)s_ses.getGestionReglas().ejecutarFuncion(s_ses,"error", new Object[] {c_cod,c_pant,c_camp});
	}
	else
	{
		b_retorno = true;
	}
	return b_retorno;
	}

}
