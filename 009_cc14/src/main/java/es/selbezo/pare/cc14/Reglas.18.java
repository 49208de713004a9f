package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Each public method is one rule run against a session. It reads fields by name as text, may mark
 * them with setst, write or clear them, or raise errors and prompts, and returns a boolean as the
 * rule outcome. The class declares no fields, so nothing is kept between calls.
 */
@SuppressWarnings("serial")
public class Reglas implements IReglas, IAop, Serializable{

	/**
	 * Compara FECHDO13 con G3DD mediante ComparaFechas. Si el resultado es 1 no hace nada;
	 * en otro caso vacia el campo V07V3I17.
	 * 
	 * @return true si la comparacion da 1; si no, el resultado de vaciar V07V3I17.
	 */
	public boolean regla10360(ISesion s) throws ExceptionMotor {
		boolean res=true;
		DateMotor FECHDO13;
		DateMotor FECHA1;
		FECHDO13=new DateMotor(s.getOperaciones().obtenerPartidaString("FECHDO13"));
		FECHA1=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		// FECHDO13 is passed first and G3DD second. regla10385 passes the same two dates the other
		// way round, so the argument order is part of each rule.
		res=(Boolean)getOperaciones().evaluarOperacion(((Integer)
			s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{FECHDO13,FECHA1})),1.0,"=");
		if (res) return res;
		String entrada="";
		res=true;
		// entrada is the empty text, never null, so every result other than 1 clears V07V3I17.
		if (entrada!=null) {
			res=s.getOperaciones().establecerPartida("V07V3I17",entrada);
		}
		return res;
	}

	/**
	 * Regla que asigna 31/12/2013 al campo FECHDO13 (marcandolo con setst) cuando se cumplen
	 * las siguientes condiciones:
	 * 	ComparaFechas(01012014, G3DD) da 1
	 * 	y V07V3I18 cumple la operacion "G" respecto a 0
	 * 	y FECHDO13 esta vacio
	 * 
	 * @return true si no se cumplen las condiciones; si se cumplen, el resultado de la asignacion de FECHDO13.
	 */
	public boolean regla10365(ISesion s) throws ExceptionMotor {
		boolean res=true;
		DateMotor DFDO;
		String fechaLimite="01012014";
		DFDO=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		// && short-circuits, so V07V3I18 is parsed only when the date comparison gives 1. It must
		// then hold numeric text: Double.valueOf throws NumberFormatException on empty or
		// non-numeric text and NullPointerException on null.
		if (((Boolean)getOperaciones().evaluarOperacion(
				((Integer)s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{fechaLimite,DFDO})),
				1.0,"=")) && 
				((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(s.getOperaciones().obtenerPartidaString("V07V3I18")),0.0,"G")) && 
				((Boolean)getOperaciones().evaluarOperacion(new DateMotor(s.getOperaciones().obtenerPartidaString("FECHDO13")),new DateMotor(""),"="))
			) {
			// The value returned by setst is ignored. Only the outcome of writing FECHDO13 is
			// returned.
			String campos="FECHDO13";
			Boolean valores=true;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
			String entrada="31/12/2013";
			if (entrada!=null) {
				res=s.getOperaciones().establecerPartida("FECHDO13",entrada);
			}
			return res;
		}
		return res;
	}

	/**
	 * Regla que desmarca y vacia el campo FECHDO13 cuando ComparaFechas(01012013, G3DD)
	 * cumple la operacion "!" respecto a 1, o cuando V07V3I17 es 0.
	 * 
	 * @return true si no se cumple ninguna de las condiciones; en caso contrario, el resultado
	 * de vaciar FECHDO13.
	 */
	public boolean regla10370(ISesion s) throws ExceptionMotor {
		boolean res=true;
		DateMotor DFDO;
		String fechaLimite="01012013";
		DFDO=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		// Because || short-circuits, V07V3I17 is parsed only when the date test fails. It must
		// then hold numeric text, since Double.valueOf throws NumberFormatException on empty text.
		if (((Boolean)getOperaciones().evaluarOperacion(
				((Integer)s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{fechaLimite,DFDO})),
				1.0,"!")) || 
				((Boolean)getOperaciones().evaluarOperacion(Double.valueOf(s.getOperaciones().obtenerPartidaString("V07V3I17")),0.0,"="))
				 ) {
			String campos="FECHDO13";
			Boolean valores=false;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
			String entrada="";
			if (entrada!=null) {
				res=s.getOperaciones().establecerPartida("FECHDO13",entrada);
			}
			return res;
		}
		return res;
	}

	/**
	 * Regla de comprobacion de consistencia de fechas.- Compara G3DD con F1 mediante ComparaFechas.
	 * 
	 * @return si la comparacion da 1, se elimina el dato introducido en el campo F1 y se devuelve
	 * el resultado de esa asignacion; en otro caso true.
	 */
	public boolean regla10375(ISesion s) throws ExceptionMotor {
		boolean res=true;
		DateMotor FECHA1;
		DateMotor fA_F;
		FECHA1=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		fA_F=new DateMotor(s.getOperaciones().obtenerPartidaString("F1"));
		// G3DD is passed first and F1 second. When the result is 1, F1 is cleared and G3DD is
		// kept.
		if ((Boolean)getOperaciones().evaluarOperacion(((Integer)s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{FECHA1,fA_F})),1.0,"=")) {
			String entrada="";
			if (entrada!=null) {
				res=s.getOperaciones().establecerPartida("F1",entrada);
			}
			return res;
		}
		return res;
	}

	/**
	 * Regla de comprobacion de consistencia de fechas.- Compara G3DD con F2 mediante ComparaFechas.
	 * 
	 * @return si la comparacion da 1, se elimina el dato introducido en el campo F2 y se devuelve
	 * el resultado de esa asignacion; en otro caso true.
	 */
	public boolean regla10380(ISesion s) throws ExceptionMotor {
		boolean res=true;
		DateMotor FECHA1;
		DateMotor FECHA2;
		FECHA1=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		FECHA2=new DateMotor(s.getOperaciones().obtenerPartidaString("F2"));
		// G3DD is passed first and F2 second. When the result is 1, F2 is cleared and G3DD is
		// kept.
		if ((Boolean)getOperaciones().evaluarOperacion(((Integer)s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{FECHA1,FECHA2})),1.0,"=")) {
			String entrada="";
			if (entrada!=null) {
				res=s.getOperaciones().establecerPartida("F2",entrada);
			}
			return res;
		}
		return res;
	}

	/**
	 * Regla de comprobacion de consistencia de fechas.- Compara G3DD con FECHDO13 mediante ComparaFechas.
	 * 
	 * @return si la comparacion da 1, el resultado de mostrar el error WIN005 sobre el campo FECHDO13;
	 * en otro caso true.
	 */
	public boolean regla10385(ISesion s) throws ExceptionMotor {
		boolean res=true;
		DateMotor FECHA1;
		DateMotor FECHDO13;
		String aTTPM;
		String idW;
		String mns;
		FECHA1=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		FECHDO13=new DateMotor(s.getOperaciones().obtenerPartidaString("FECHDO13"));
		aTTPM="WIN005";
		idW="E";
		mns="FECHDO13";

		Object ASDF;
		if ((Boolean)getOperaciones().evaluarOperacion(((Integer)s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{FECHA1,FECHDO13})),1.0,"=")) {
			ASDF=s.getGestionReglas().ejecutarFuncion(s,"error",new Object[]{aTTPM,idW,mns});
			// The value returned by error becomes the rule result. A null return would throw
			// NullPointerException on unboxing.
			res=(Boolean)ASDF;
		}
		return res;
	}

	/**
	 * Regla sobre la fecha G3DD respecto al 1 de enero de 2012.
	 * Si ComparaFechas(01012012, G3DD) da 1 se marca V07V3I16 con setst; en otro caso se desmarca
	 * y se vacia.
	 * 
	 * @return true si se marca el campo; en otro caso el resultado de vaciarlo.
	 */
	public boolean regla10390(ISesion s) throws ExceptionMotor {
		boolean res=true;
		// null means V07V3I16 is left untouched. Only the else branch sets the empty text, which
		// clears the field.
		String entrada=null;
		String fechaLimite="01012012";
		DateMotor DFDO;
		DFDO=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		String campos="V07V3I16";
		if ((Boolean)getOperaciones().evaluarOperacion(((Integer)s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{fechaLimite,DFDO})),1.0,"=")) {
			Boolean valores=true;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
		} else {
			Boolean valores=false;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
			entrada="";
		}
		if (entrada!=null) {
			res=s.getOperaciones().establecerPartida("V07V3I16",entrada);
		}
		return res;
	}

	/**
	 * Regla sobre la fecha G3DD respecto al 1 de enero de 2013.
	 * Si ComparaFechas(01012013, G3DD) da 1 se marca V07V3I17 con setst; en otro caso se desmarca
	 * y se vacia.
	 * 
	 * @return true si se marca el campo; en otro caso el resultado de vaciarlo.
	 */
	public boolean regla10395(ISesion s) throws ExceptionMotor {
		boolean res=true;
		// As in regla10390, null here means no write. Only the else branch clears V07V3I17.
		String entrada=null;
		String fechaLimite="01012013";
		DateMotor DFDO;
		DFDO=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		String campos="V07V3I17";
		if ((Boolean)getOperaciones().evaluarOperacion(((Integer)s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{fechaLimite,DFDO})),1.0,"=")) {
			Boolean valores=true;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
		} else {
			Boolean valores=false;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
			entrada="";
		}
		if (entrada!=null) {
			res=s.getOperaciones().establecerPartida("V07V3I17",entrada);
		}
		return res;
	}

	/**
	 * Regla que, si V07V3I18 es 0, desmarca y vacia el campo FECHDO13.
	 * 
	 * @return true si V07V3I18 no es 0; en otro caso el resultado de vaciar FECHDO13.
	 */
	public boolean regla10400(ISesion s) throws ExceptionMotor {
		boolean res=true;
		Double V04RVPR;
		// The String constructor parses like Double.valueOf and throws NumberFormatException on
		// empty or non-numeric text.
		V04RVPR=new Double(s.getOperaciones().obtenerPartidaString("V07V3I18"));
		if ((Boolean)getOperaciones().evaluarOperacion(V04RVPR,0.0,"=")) {
			String campos="FECHDO13";
			Boolean valores=false;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
			String entrada="";
			if (entrada!=null) {
				res=s.getOperaciones().establecerPartida("FECHDO13",entrada);
			}
			return res;
		}
		return res;
	}

	/**
	 * Regla sobre la fecha G3DD respecto al 1 de enero de 2014.
	 * Si ComparaFechas(01012014, G3DD) da 1 se marca V07V3I18 con setst; en otro caso se desmarca
	 * y se vacia.
	 * 
	 * @return true si se marca el campo; en otro caso el resultado de vaciarlo.
	 */
	public boolean regla10405(ISesion s) throws ExceptionMotor {
		boolean res=true;
		// As in regla10390, null here means no write. Only the else branch clears V07V3I18.
		String entrada=null;
		String fechaLimite="01012014";
		DateMotor DFDO;
		DFDO=new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		String campos="V07V3I18";
		if ((Boolean)getOperaciones().evaluarOperacion(((Integer)s.getGestionReglas().ejecutarFuncion(s,"ComparaFechas",new Object[]{fechaLimite,DFDO})),1.0,"=")) {
			Boolean valores=true;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
		} else {
			Boolean valores=false;
			s.getGestionReglas().ejecutarFuncion(s,"setst",new Object[]{campos,valores});
			entrada="";
		}
		if (entrada!=null) {
			res=s.getOperaciones().establecerPartida("V07V3I18",entrada);
		}
		return res;
	}

	/**
	 * Regla que muestra el mensaje 100R296 cuando el campo NCOE vale "true".
	 * 
	 * @return siempre true.
	 */
	public boolean regla10410(ISesion s) throws ExceptionMotor {
		boolean res=true;
		String aTTPM;
		aTTPM="100R296";
		// Boolean.valueOf is true only for "true" in any letter case. null and any other text give
		// false.
		boolean NCOE=Boolean.valueOf(s.getOperaciones().obtenerPartidaString("NCOE"));
		if (NCOE) {
			s.getGestionReglas().ejecutarFuncion(s,"Mensaje",new Object[]{aTTPM});
			// NCOE is true at this point, so the rule always returns true. The result of Mensaje
			// is ignored.
			return NCOE;
		}
		return res;
	}

	/**
	 * Regla de comprobacion del NIF G3A_NIF.
	 * Si esta informado y el tipo del NIF ajustado cumple la operacion "L" respecto a 19,
	 * o el NIF no es valido, se muestra el error WIN004.
	 * 
	 * @return el resultado del error si se cumple la condicion; en otro caso true.
	 */
	public boolean regla10415(ISesion s) throws ExceptionMotor {
		boolean res=true;
		String G3A_NIF;
		String G3A;
		Object ASDF;
		String aTTPM;
		String idW;
		String mns;
		G3A_NIF=s.getOperaciones().obtenerPartidaString("G3A_NIF");
		// ajustaNIF runs before the emptiness check, so it is also called with an empty NIF.
		G3A=(String)s.getGestionReglas().ejecutarFuncion(s,"ajustaNIF",new Object[]{G3A_NIF});
		aTTPM="WIN004";
		idW="E";
		mns="";
		// dameTipoNif receives the adjusted NIF, while esNIFBueno receives the raw field.
		// esNIFBueno is called only when the type test does not hold.
		if (!(s.getOperaciones().obtenerPartidaString("G3A_NIF").equals("")) && 
				(((Boolean)getOperaciones().evaluarOperacion(((Integer)s.getGestionReglas().ejecutarFuncion(s,"dameTipoNif",new Object[]{G3A})),19.0,"L")) || !((Boolean)s.getGestionReglas().ejecutarFuncion(s,"esNIFBueno",new Object[]{G3A_NIF})))
				) {
			ASDF=s.getGestionReglas().ejecutarFuncion(s,"error",new Object[]{aTTPM,idW,mns});
			res=(Boolean)ASDF;
		}
		return res;
	}

	/**
	 * Regla que, si G3A_NIF esta informado, lo sustituye por su version ajustada (ajustaNIF).
	 * 
	 * @return el resultado de la asignacion, o true si no se modifica el campo.
	 */
	public boolean regla10420(ISesion s) throws ExceptionMotor {
		boolean res=true;
		String G3A_NIF;
		String G3A;
		G3A_NIF=s.getOperaciones().obtenerPartidaString("G3A_NIF");
		if (!(s.getOperaciones().obtenerPartidaString("G3A_NIF").equals(""))) {
			G3A=(String)s.getGestionReglas().ejecutarFuncion(s,"ajustaNIF",new Object[]{G3A_NIF});
			// When ajustaNIF returns null, the field is kept and true is returned.
			if (G3A!=null) {
				res=s.getOperaciones().establecerPartida("G3A_NIF",G3A);
			}
			return res;
		}
		return res;
	}

	/**
	 * Regla que ejecuta borrarValTrans cuando COT es "true", V01VIP es 0 y G3DE cumple la operacion
	 * "G" respecto a 0.
	 * 
	 * @return siempre true.
	 */
	public boolean regla10425(ISesion s) throws ExceptionMotor {
		// The three tests run left to right with short-circuit, so V01VIP and G3DE are parsed only
		// when the previous test held, and must then hold numeric text. The result of
		// borrarValTrans is ignored.
		if (Boolean.valueOf(s.getOperaciones().obtenerPartidaString("COT")) &&
				((Boolean)getOperaciones().evaluarOperacion (Double.valueOf(s.getOperaciones().obtenerPartidaString("V01VIP")),0.0,"=")) &&
				((Boolean)getOperaciones().evaluarOperacion (Double.valueOf(s.getOperaciones().obtenerPartidaString("G3DE")),0.0,"G"))
			) {
			s.getGestionReglas().ejecutarFuncion(s,"borrarValTrans",new Object[]{});
			return true;
		}
		
		return true;

	}

	/**
	 * Regla de calculo de copiado de NIF de fondos (calculo copiaNIFFondos de CalculosG3).
	 * 
	 * @return el resultado del calculo interpretado como booleano.
	 */
	public boolean regla10450(ISesion s) throws ExceptionMotor {
		boolean res=true;

		String NIF_100;

		NIF_100="CalculosG3";
		String NIF_IPMT="copiaNIFFondos";
		// The assignment inside the condition always yields true, so the calculation always runs
		// and res is then replaced by its result.
		if ((res=true)) {
			// The cast requires calculoRenta0 to return a String or null. Any other type throws
			// ClassCastException.
			Object ASDF1=(String)s.getGestionReglas().ejecutarFuncion(s,"calculoRenta0",new Object[]{NIF_100,NIF_IPMT});
			// Boolean.valueOf gives true only for the text "true" in any letter case. null or any
			// other text makes the rule return false.
			res = (Boolean.valueOf((String) ASDF1));
		}
		return res;
	}

	/**
	 * Regla de calculo de copiado de NIF de acciones (calculo copiaNIFAcciones de CalculosG3).
	 * 
	 * @return el resultado del calculo interpretado como booleano.
	 */

	public boolean regla10455(ISesion s) throws ExceptionMotor {
		boolean res=true;

		String NIF_100;

		NIF_100 = "CalculosG3";
		String NIF_IPMT = "copiaNIFAcciones";
		if ((res = true)) {
			Object ASDF1 = (String) s.getGestionReglas().ejecutarFuncion(s, "calculoRenta0",
					new Object[] { NIF_100, NIF_IPMT });
			res = (Boolean.valueOf((String) ASDF1));
		}
		return res;
	}

	/**
	 * Regla de calculo de copiado de NIF de valores (calculo copiaNIFValores de CalculosG3).
	 * 
	 * @return el resultado del calculo interpretado como booleano.
	 */

	public boolean regla10457(ISesion s) throws ExceptionMotor {
		boolean res = true;

		String NIF_100;

		NIF_100 = "CalculosG3";
		String NIF_IPMT = "copiaNIFValores";
		if ((res = true)) {
			Object ASDF1 = (String) s.getGestionReglas().ejecutarFuncion(s, "calculoRenta0",
					new Object[] { NIF_100, NIF_IPMT });
			res = (Boolean.valueOf((String) ASDF1));
		}
		return res;
	}

	/**
	 * Regla de comprobacion del periodo entre G3DD y G3DC.
	 * Con ambas fechas informadas, muestra el error 100R561 si totalDias cumple la operacion "M"
	 * respecto a 365, o si ComparaFechas(29022012, G3DD) da 1 y totalDias cumple "M" respecto a 366.
	 * 
	 * @return el resultado del error si se cumple la condicion; en otro caso true.
	 */
	public boolean regla10460(ISesion s) throws ExceptionMotor {
		boolean res = true;
		DateMotor FIA;
		DateMotor G3DC;

		String FA_29022012;

		String F12;
		String F13;
		String mns;

		FIA = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		G3DC = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC"));

		FA_29022012 = "29022012";
		F12 = "100R561";
		F13 = "E";
		mns = "";

		// Because && binds tighter than ||, this reads as G3DC filled && G3DD filled && (totalDias
		// meets "M" against 365 || (ComparaFechas gives 1 && totalDias meets "M" against 366)).
		// Both dates are tested for emptiness first, so totalDias and ComparaFechas run only when
		// both are present. totalDias may be evaluated twice with the same arguments.
		if (((Boolean) getOperaciones().evaluarOperacion(new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC")), new DateMotor(""), "!"))
				&& ((Boolean) getOperaciones().evaluarOperacion(new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD")), new DateMotor(""), "!")) 
				&& (
				        ((Boolean) getOperaciones().evaluarOperacion(((Integer) s.getGestionReglas().ejecutarFuncion(s, "totalDias", new Object[] { FIA, G3DC })), 365.0, "M")) ||
				        ((Boolean) getOperaciones().evaluarOperacion(((Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas", new Object[] { FA_29022012, FIA })), 1.0, "=")) && ((Boolean) getOperaciones().evaluarOperacion(((Integer) s.getGestionReglas().ejecutarFuncion(s, "totalDias", new Object[] { FIA, G3DC })), 366.0, "M"))
					 )

			) {
			Object ASDF;
			ASDF = s.getGestionReglas().ejecutarFuncion(s, "error", new Object[] { F12, F13,
					mns });
			res = (Boolean) ASDF;
		}
		return res;
	}

	/**
	 * Regla que marca con setst los campos G3DC y G3DD si G3DB esta informado; en otro caso
	 * los desmarca y los vacia.
	 *  
	 * @return true si se marcan los campos; en otro caso el resultado de vaciarlos.
	 */

	public boolean regla10465(ISesion s) throws ExceptionMotor {
		boolean res = true;
		String entrada = null;

		// The same semicolon-separated list goes to setst as one string and is split below for
		// clearing, so a field added here is both marked and cleared.
		String campos = "G3DC;G3DD";
		Boolean valores = true;

		if (!(s.getOperaciones().obtenerPartidaString("G3DB").equals(""))) {

			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] { campos, valores });
		} else {
			Boolean valores1 = false;
			s.getGestionReglas().ejecutarFuncion(s, "setst", new Object[] { campos,
					valores1 });
			entrada = "";
		}
		if (entrada != null) {
			String[] asdfasd = campos.split(";");
			// Clearing stops at the first failed assignment and returns false at once. If clearing
			// G3DC fails, G3DD is left as it was.
			for (int i = 0; i < asdfasd.length; i++) {
				res = res && s.getOperaciones().establecerPartida(asdfasd[i], entrada);
				if (res == false) {
					return res;
				}
			}
		}
		return res;
	}

	/**
	 * Regla de comprobacion de consistencia de fechas.- Con DECFAL informado, compara G3DC con DECFAL
	 * mediante ComparaFechas.
	 * 
	 * @return si la comparacion da 1, el resultado de mostrar el error 100R261; en otro caso true.
	 */
	public boolean regla10470(ISesion s) throws ExceptionMotor {
		boolean res = true;
		DateMotor FECHA1;
		DateMotor fA_F;
		String aTTPM;
		String idW;
		String mns;
		FECHA1 = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC"));
		fA_F = new DateMotor(s.getOperaciones().obtenerPartidaString("DECFAL"));
		aTTPM = "100R261";
		idW = "E";
		mns = "";
		// ComparaFechas is called only when DECFAL is filled in. G3DC is not checked for
		// emptiness.
		if (((Boolean) getOperaciones().evaluarOperacion(
				new DateMotor(s.getOperaciones().obtenerPartidaString("DECFAL")), new DateMotor(""), "!")) &&
				((Boolean) getOperaciones().evaluarOperacion(
						((Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas",
								new Object[] { FECHA1, fA_F })), 1.0, "="))) {

			Object ASDF;
			ASDF = s.getGestionReglas().ejecutarFuncion(s, "error", new Object[] { aTTPM, idW,
					mns });
			res = (Boolean) ASDF;
		}
		return res;
	}

	/**
	 * Regla de comprobacion de consistencia de fechas.- Compara G3DD con G3DC mediante ComparaFechas.
	 * 
	 * @return si la comparacion da 1, el resultado de mostrar el error 100R029; en otro caso true.
	 */
	public boolean regla10475(ISesion s) throws ExceptionMotor {
		boolean res = true;
		DateMotor FECDECINT;
		DateMotor FECFECINT;
		String aTTPM;
		String idW;
		String mns;
		FECDECINT = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"));
		FECFECINT = new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC"));
		aTTPM = "100R029";
		idW = "E";
		mns = "";

		Object ASDF;
		// Neither date is checked for emptiness before ComparaFechas is called.
		if ((Boolean) getOperaciones().evaluarOperacion(((Integer) s.getGestionReglas().ejecutarFuncion(s, "ComparaFechas",
				new Object[] { FECDECINT, FECFECINT })), 1.0, "=")) {
			ASDF = s.getGestionReglas().ejecutarFuncion(s, "error", new Object[] { aTTPM, idW,
					mns });
			res = (Boolean) ASDF;
		}
		return res;
	}

	/**
	 * Regla que pide confirmacion con el mensaje 100P023 cuando G3DE o G3DF son distintos de 0
	 * y G3DC o G3DD estan vacios.
	 *
	 * @return el resultado de la confirmacion si se cumple la condicion; en otro caso true.
	 */

	public boolean regla10480(ISesion s) throws ExceptionMotor {
		boolean res = true;

		String aTTPM = "100P023";
		String mns = "";

		// G3DE is always parsed. G3DF is parsed only when the G3DE test does not hold, and the
		// date tests run only after one of the number tests holds.
		if ((((Boolean) getOperaciones().evaluarOperacion((Double.valueOf(s.getOperaciones().obtenerPartidaString("G3DE"))),
				0.0, "!")) || ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(s.getOperaciones().obtenerPartidaString("G3DF")), 0.0, "!")))
				&& (((Boolean) getOperaciones().evaluarOperacion(
						new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC")), new DateMotor(""),
						"=")) || ((Boolean) getOperaciones().evaluarOperacion(
								new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD")),
								new DateMotor(""), "=")))) {
			Object ASDF;
			ASDF = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "confirmar", new Object[] { aTTPM,
					mns });
			// The confirmation result must be a non-null Boolean, as unboxing into res requires.
			res = (Boolean) ASDF;
		}
		return res;
	}

	/**
	 * Regla que pide confirmacion con el mensaje 100P023 cuando G3DE o G3DF son distintos de 0
	 * y G3DC o G3DD estan vacios.
	 *
	 * @return el resultado de la confirmacion si se cumple la condicion; en otro caso true.
	 */

	public boolean regla10485(ISesion s) throws ExceptionMotor {
		boolean res = true;

		String aTTPM = "100P023";
		String mns = "";

		// The condition and message are identical to regla10480, and the condition matches
		// regla10490.
		if ((((Boolean) getOperaciones().evaluarOperacion((Double.valueOf(s.getOperaciones().obtenerPartidaString("G3DE"))),
				0.0, "!")) || ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(s.getOperaciones().obtenerPartidaString("G3DF")), 0.0, "!")))
				&& (((Boolean) getOperaciones().evaluarOperacion(new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC")), new DateMotor(""),
						"=")) || ((Boolean) getOperaciones().evaluarOperacion(
								new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD")),
								new DateMotor(""), "=")))) {
			Object ASDF;
			ASDF = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "confirmar", new Object[] { aTTPM,
					mns });
			res = (Boolean) ASDF;
		}
		return res;
	}

	/**
	 * Regla que ejecuta borrarG3Otros cuando G3DE o G3DF son distintos de 0 y G3DC o G3DD estan vacios.
	 *
	 * @return el resultado de borrarG3Otros si se cumple la condicion; en otro caso true.
	 */
	public boolean regla10490(ISesion s) throws ExceptionMotor {
		boolean res = true;

		if ((((Boolean) getOperaciones().evaluarOperacion((Double.valueOf(s.getOperaciones().obtenerPartidaString("G3DE"))),
				0.0, "!")) || ((Boolean) getOperaciones().evaluarOperacion(
				Double.valueOf(s.getOperaciones().obtenerPartidaString("G3DF")), 0.0, "!")))
				&& (((Boolean) getOperaciones().evaluarOperacion(new DateMotor(s.getOperaciones().obtenerPartidaString("G3DC")), new DateMotor(""),
						"=")) || ((Boolean) getOperaciones().evaluarOperacion(
								new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD")),
								new DateMotor(""), "=")))) {
			Object ASDF;
			// borrarG3Otros takes no arguments. It must return a non-null Boolean for the cast and
			// unboxing to succeed.
			ASDF = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "borrarG3Otros", new Object[0]);
			res = (Boolean) ASDF;
		}
		return res;
	}

	/**
	 * Regla que, con G3DD informado, pide confirmacion con el mensaje 100I005 si validaFechaAdquisicion
	 * se cumple para la partida que hizo saltar la regla.
	 * 
	 * @return el resultado de la confirmacion si se cumple la condicion; en otro caso true.
	 */
	public boolean regla10495(ISesion s) throws ExceptionMotor {
		boolean res = true;
		
		// The number passed must be this rule's own number, so that the field that triggered it is
		// what validaFechaAdquisicion receives.
		String F7 = s.getGestionReglas().partidaQueHizoSaltarRegla(10495);
		String aTTPM = "100I005";
		String mns = "";

		// validaFechaAdquisicion runs only when G3DD is filled in, since && short-circuits.
		if (((Boolean) getOperaciones()
				.evaluarOperacion((new DateMotor(s.getOperaciones().obtenerPartidaString("G3DD"))),
						new DateMotor(""), "!")) && ((Boolean) s.getGestionReglas().ejecutarFuncion(s, "validaFechaAdquisicion", new Object[] { F7 }))) {
			Object ASDF;
			ASDF = (Boolean) s.getGestionReglas().ejecutarFuncion(s, "confirmar", new Object[] { aTTPM,
					mns });
			res = (Boolean) ASDF;
		}
		return res;
	}


}
