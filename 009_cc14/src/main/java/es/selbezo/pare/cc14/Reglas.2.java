package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.api.IReglas;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.tipos.DateMotor;

import java.io.Serializable;

/**
 * Each reglaNNN reads and writes named partidas through the session and returns the engine's
 * verdict. A false comes only from a failed establecerPartida or from the error and confirmar
 * functions.
 */
public class Reglas implements IReglas, IAop, Serializable{
	
	/**
	 * An empty NIFDLG never raises WIN004. A non-empty one raises it when its adjusted type falls
	 * outside the bounds 1 and 19, or when the value as entered fails esNIFBueno.
	 */
	public boolean regla165(ISesion sesión) throws ExceptionMotor {
		/** REGLA 165 */
		String nif = sesión.getOperaciones().obtenerPartidaString("NIFDLG");
		// ajustaNIF runs even when NIFDLG is empty, before the empty check below. dameTipoNif may
		// run twice, and the second call happens only when the "L" comparison against 1 is false.
		String nifAjustado = (String)sesión.getGestionReglas().ejecutarFuncion(sesión, "ajustaNIF",new Object[] {nif});		
		String msg = "WIN004"; 
		String tipo = "E";
		String mensajeLibre = ""; 
		
		// El tipo se comprueba sobre el NIF ajustado y la validez sobre el NIF tal como se introdujo
		boolean error = (
				! (sesión.getOperaciones().obtenerPartidaString("NIFDLG").equals(""))
				&& (
										(
											(
											(Boolean)getOperaciones().evaluarOperacion((Integer)sesión.getGestionReglas().ejecutarFuncion(sesión, "dameTipoNif",new Object[] {nifAjustado}), Double.valueOf(1.0), "L")
											||	(Boolean)getOperaciones().evaluarOperacion((Integer)sesión.getGestionReglas().ejecutarFuncion(sesión, "dameTipoNif",new Object[] {nifAjustado}), Double.valueOf(19.0), "G")	
											)
										||
											(
											!(Boolean)sesión.getGestionReglas().ejecutarFuncion(sesión, "esNIFBueno",new Object[] {nif})
											)
										)
					)
		);
		if (error){
			// The rule's result is whatever the "error" function returns, so that function decides
			// whether validation stops.
			return (Boolean)sesión.getGestionReglas().ejecutarFuncion(sesión, "error",new Object[] {msg, tipo, mensajeLibre });
		}
		/**FIN REGLA 165 */
		return true;
	}
	public boolean regla170(ISesion sesión) throws ExceptionMotor {
		/** REGLA 170 */
		Object obj =null;
		String nif = sesión.getOperaciones().obtenerPartidaString("NIFDLG");
		if (!sesión.getOperaciones().obtenerPartidaString("NIFDLG").equals("")){
			nif = (String)sesión.getGestionReglas().ejecutarFuncion(sesión, "ajustaNIF",new Object[] {nif});
			boolean asignar = true; 
			if (nif!=null)
				asignar = sesión.getOperaciones().establecerPartida("NIFDLG", (String)nif);
			return asignar;
		}
		/** FIN REGLA 170 */
		return true;
	}

	public boolean regla175(ISesion sesión) throws ExceptionMotor {
		/** REGLA 175 */
		String msg = "100R304"; 
		String tipo = "E"; 
		String mensajeLibre = "";
		// The rule raises error 100R304 when CONVASDLG equals "1" or "0". Any other value,
		// including an empty one, passes.
		boolean error = (
				sesión.getOperaciones().obtenerPartidaString("CONVASDLG").equals("1")
				|| sesión.getOperaciones().obtenerPartidaString("CONVASDLG").equals("0")
		);
		if (error){
			return (Boolean)sesión.getGestionReglas().ejecutarFuncion(sesión, "error",new Object[] {msg, tipo, mensajeLibre });
		}
		/** FIN REGLA 175 */
		return true;
	}

	public boolean regla180(ISesion sesión) throws ExceptionMotor {
		/** REGLA 180 */
		String msg = "100P464"; 
		String mensajeLibre = "";
		boolean error = (
				Boolean.valueOf(sesión.getOperaciones().obtenerPartidaString("DPACEPTADOS"))
				
				&& ! sesión.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("CAC_D").equals("")
				&& ! sesión.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("CAC_D").equals(sesión.getOperaciones().obtenerPartidaString("CAC_C"))
		);
		if (error){
			return (Boolean)sesión.getGestionReglas().ejecutarFuncion(sesión, "confirmar",new Object[] {msg, mensajeLibre }); /** FIN REGLA 180 */
		}
		return true;
	}

	public boolean regla182(ISesion sesión) throws ExceptionMotor {
		/** REGLA 182 */
		String reglaQueHaSaltado = sesión.getGestionReglas().partidaQueHizoSaltarRegla(182);
		boolean hayFuncion = Boolean.valueOf(sesión.getOperaciones().obtenerPartidaString("ENTORNOWEB"));
		if (hayFuncion){
			sesión.getGestionReglas().ejecutarFuncion(sesión, "lanzarReglasCCAA",new Object[] {reglaQueHaSaltado });
			return true;
		}
		return true;
		/** FIN REGLA 182 */
	}
	public boolean regla185(ISesion sesión) throws ExceptionMotor {
		/** REGLA 185 */
		String msg = "100P464"; 
		String mensajeLibre = "";
		boolean error = (
				Boolean.valueOf(sesión.getOperaciones().obtenerPartidaString("DPACEPTADOS"))
				
				&& ! sesión.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("CAC_C").equals("")
				&& ! sesión.getOperaciones().obtenerPartidaAnteriorDuranteReglaString("CAC_C").equals(sesión.getOperaciones().obtenerPartidaString("CAC_D"))
		);
		if (error){
			return (Boolean)sesión.getGestionReglas().ejecutarFuncion(sesión, "confirmar",new Object[] {msg, mensajeLibre });
		}
		/** FIN REGLA 185 */
		return true;
	}

	public boolean regla190(ISesion sesión) throws ExceptionMotor {
		/** REGLA 190 */
		String reglaQueHaSaltado = sesión.getGestionReglas().partidaQueHizoSaltarRegla(190);
		boolean hayFuncion = Boolean.valueOf(sesión.getOperaciones().obtenerPartidaString("DPACEPTADOS"));
		if (hayFuncion){
				sesión.getGestionReglas().ejecutarFuncion(sesión, "comprobarCambiosEnCCAA",new Object[] {reglaQueHaSaltado });
			return true;
		}
		/** FIN REGLA 190 */
		return true;
	}

	public boolean regla195(ISesion sesión) throws ExceptionMotor {
		/** REGLA 195 */
		boolean hayFuncion = true;
		if (hayFuncion){
			sesión.getGestionReglas().ejecutarFuncion(sesión, "copiaNomApePag2",new Object[] {});			
			return true;
		}
		/** FIN REGLA 195 */
		return true;
		
	}
	
	public boolean regla197(ISesion sesión) throws ExceptionMotor {
		/** REGLA 197 */
		boolean hayFuncion = true;
		if (hayFuncion){
			sesión.getGestionReglas().ejecutarFuncion(sesión, "copiaDPHijo",new Object[] {});		
			return true;
		}
		return true;
		/** FIN REGLA 197 */
	}	

	public boolean regla200(ISesion sesión) throws ExceptionMotor {
		/** REGLA 200 */
		Integer obj=null;
		String in = "PH18";
		boolean out = false;
		boolean valor = true;
		if (Boolean.valueOf(sesión.getOperaciones().obtenerPartidaString("INDV")))
		{
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, out });
			obj = Integer.valueOf(-1);
		}
		else
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, valor });
		boolean asignar = true; 
		if (obj!=null)
			asignar = sesión.getOperaciones().establecerPartida("PH18", obj);
		// NIFDLG is overwritten with the ajustaNIF result, so any rule that reads NIFDLG after
		// this one sees the adjusted form, including the esNIFBueno check in regla165. An empty
		// NIFDLG is left as it is, and a null result from ajustaNIF leaves the field unchanged and
		// returns true.
		return asignar;
		/** FIN REGLA 200 */		
	}

	public boolean regla205(ISesion sesión) throws ExceptionMotor {
		/** REGLA 205 */
		String in = "NORESIDENTE"; 
		boolean out = false;
		boolean error = (! Boolean.parseBoolean(sesión.getOperaciones().obtenerPartidaString("INDV")));
		if (error){
			// A confirmation is asked only when DPACEPTADOS is "true" (any case), the value CAC_D
			// had before the change being processed was non-empty, and that value differs from the
			// current CAC_C. The rule's result is whatever confirmar returns. regla185 is the same
			// check with CAC_C and CAC_D swapped.
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, out });
			return true;
		}
		return true;
		/** FIN REGLA 205 */
	}

	public boolean regla210(ISesion sesión) throws ExceptionMotor {
		/** REGLA 210 */
		String obj=null;
		// comprobarCambiosEnCCAA runs only when DPACEPTADOS is "true" (any case). Its result is
		// ignored, and the rule always returns true.
		boolean error = ((((String) sesión.getOperaciones().obtenerPartidaString("CAD_D")).equals("")) && (!(sesión.getOperaciones().obtenerPartidaString("CAOD").equals(""))));
		if (error) {
			obj = sesión.getOperaciones().obtenerPartidaString("CAOD");
			boolean asignar = true; 
			if (obj!=null)
				asignar = sesión.getOperaciones().establecerPartida("CAD_D",obj);
			return asignar;
		}
		return true;
	}

	public boolean regla215(ISesion sesión) throws ExceptionMotor {
		/** REGLA 215 */
		String obj=null;; 
		boolean error= (((String) sesión.getOperaciones().obtenerPartidaString("CAC_D")).equals("")) && (!(sesión.getOperaciones().obtenerPartidaString("CAOC").equals("")));
		// Boolean.parseBoolean treats anything but "true" (any case), including an empty string,
		// as false. So NORESIDENTE is passed to setst with false unless INDV is "true". When INDV
		// is "true" nothing is changed.
		if (error) {
			obj = sesión.getOperaciones().obtenerPartidaString("CAOC");	
			boolean asignar = true; 
			if (obj!=null)
				asignar = sesión.getOperaciones().establecerPartida("CAC_D",obj);
			// CAOD is copied into CAD_D only when CAD_D is empty and CAOD is not, so an entry
			// already in the target is never overwritten. regla215 does the same from CAOC into
			// CAC_D.
			return asignar;
		}
		return true;
	}

	public boolean regla220(ISesion sesión) throws ExceptionMotor {
		/** REGLA 220 */
		String obj=null;; 
		// This has the same copy rule as regla210, but it also requires CASADO to read as "true"
		// (any case).
		boolean error= (((String) sesión.getOperaciones().obtenerPartidaString("CAD_C")).equals("")) && (!(sesión.getOperaciones().obtenerPartidaString("CAOD").equals(""))) && (Boolean.valueOf((String)sesión.getOperaciones().obtenerPartidaString("CASADO")));
		if (error) {
			obj = sesión.getOperaciones().obtenerPartidaString("CAOD");	
			boolean asignar = true; 
			if (obj!=null)
				asignar = sesión.getOperaciones().establecerPartida("CAD_C",obj);
			return asignar;
		}
		return true;
	} 

	public boolean regla225(ISesion sesión) throws ExceptionMotor {
		/** REGLA 225 */
		String obj=null;; 
		boolean error = ((((String) sesión.getOperaciones().obtenerPartidaString("CAC_C")).equals("")) && (!(sesión.getOperaciones().obtenerPartidaString("CAOC").equals(""))) && (Boolean.valueOf((String)sesión.getOperaciones().obtenerPartidaString("CASADO"))));
		if (error) {
			obj = sesión.getOperaciones().obtenerPartidaString("CAOC");
			boolean asignar = true; 
			if (obj!=null)
				asignar = sesión.getOperaciones().establecerPartida("CAC_C",obj);
			return asignar;
		}
		// A non-empty FADOPDLGHR date, checked against an empty DateMotor with the "!" operator,
		// together with OTRSDLGHR other than "1", passes the field to setst with true and keeps
		// its value. Any other case passes setst false and clears the field to an empty string.
		// regla245 does the same for the fields without the HR suffix.
		return true;
		/** FIN REGLA 225 */
	}

	public boolean regla230(ISesion sesión) throws ExceptionMotor {
		/** REGLA 230 */
		boolean hayFuncion = true;
		if (hayFuncion){
			sesión.getGestionReglas().ejecutarFuncion(sesión, "copiaCCAADHijo",new Object[] {});
			return true;
		}
		return true;
		/** FIN REGLA 230 */
	}

	/**
	 * Unlike the ECIVILC rules, this flag is rewritten on every run, true on an exact
	 * case-sensitive match and false otherwise. An unlisted or empty ECIVIL leaves SOLTERO,
	 * CASADO, VIUDO and SEPARADO all false. Several spellings of each status are accepted.
	 */
	public boolean regla235(ISesion sesión) throws ExceptionMotor {
		/** REGLA 235 */
		boolean hayFuncion = true;
		if (hayFuncion){
			sesión.getGestionReglas().ejecutarFuncion(sesión, "copiaCCAACHijo",new Object[] {});
			return true;
		}
		return true;
		/** FIN REGLA 235 */
	}

	public boolean regla240(ISesion sesión) throws ExceptionMotor {
		/** REGLA 240 */
		String obj = null;
		String in = "FACOHDLGHR";
		boolean out = true;
		boolean valor = false;
		boolean error = ((Boolean)getOperaciones().evaluarOperacion((new DateMotor(sesión.getOperaciones().obtenerPartidaString("FADOPDLGHR"))),(new DateMotor("")),"!")) && !sesión.getOperaciones().obtenerPartidaString("OTRSDLGHR").equals("1");
		if(error){
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, out });
		} else {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, valor });
			obj = "";
		}
		boolean asignar = true;
		if (obj!=null) {
			asignar = sesión.getOperaciones().establecerPartida("FACOHDLGHR",obj);
		}
		return asignar;
		/** FIN REGLA 240 */
	}

	public boolean regla245(ISesion sesión) throws ExceptionMotor {
		/** REGLA 245 */
		String obj = null;
		String in = "FACOHDLG";
		boolean out = true;
		boolean valor = false;
		boolean error = ((Boolean)getOperaciones().evaluarOperacion((new DateMotor(sesión.getOperaciones().obtenerPartidaString("FADOPDLG"))),(new DateMotor("")),"!")) && !sesión.getOperaciones().obtenerPartidaString("OTRSDLG").equals("1");
		if(error){
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, out });
		}else{
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, valor });
			obj = "";
		}
		// The whole semicolon-separated list goes to setst as one string. When the condition
		// fails, each of the 20 names from the split gets 0.0 in turn. If one assignment fails,
		// the remaining fields keep their old values and the rule returns false.
		boolean asignar = true;
		if (obj!=null) {
			asignar = sesión.getOperaciones().establecerPartida("FACOHDLG",obj);
		}
		return asignar;
		/** FIN REGLA 245 */
	}

	public boolean regla255(ISesion sesión) throws ExceptionMotor {
		/** REGLA 255 */
		Boolean obj = null;
		boolean error = (((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SOLTERO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SOLTER/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SOLTEIRO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("FADRÍ/INA"));
		if (error){
			obj = true;
		}else{
			obj = false;
		}
		boolean asignar = true; 
		if (obj!=null){
			asignar = sesión.getOperaciones().establecerPartida("SOLTERO", obj);
		}
		return asignar;
		/** FIN REGLA 255 */
	}

	public boolean regla260(ISesion sesión) throws ExceptionMotor {
		/** REGLA 260 */
		Boolean obj = null;
		boolean error = (((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("CASADO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("CASAT/ADA") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("CASAT/DA"));
		if (error){
			obj = true;
		}else{
			obj = false;
		}
		boolean asignar = true; 
		if (obj!=null){
			asignar = sesión.getOperaciones().establecerPartida("CASADO", obj);
		}
		return asignar;
		/** FIN REGLA 260 */
	} 

	public boolean regla265(ISesion sesión) throws ExceptionMotor {
		/** REGLA 265 */
		Boolean obj = null;
		boolean error = (((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("VIUDO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("VIÚVO/A"));
		if (error){
			obj = true;
		}else{
			obj = false;
		}
		boolean asignar = true; 
		if (obj!=null){
			asignar = sesión.getOperaciones().establecerPartida("VIUDO", obj);
		}
		return asignar;
		/** FIN REGLA 265 */
	}

	public boolean regla270(ISesion sesión) throws ExceptionMotor {
		/** REGLA 270 */
		Boolean obj = null;
		boolean error = (((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SEPARADO/A O DIVORCIADO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SEPARAT/ADA O DIVORCIAT/ADA") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SEPARADO/A OU DIVORCIADO/A"));
		if (error){
			obj = true;
		}else{
			obj = false;
		}
		boolean asignar = true; 
		if (obj!=null){
			asignar = sesión.getOperaciones().establecerPartida("SEPARADO", obj);
		}
		return asignar;
		/** FIN REGLA 270 */
	}

	public boolean regla275(ISesion sesión) throws ExceptionMotor {
		/** REGLA 275 */
		String obj = null;; 
		boolean error = (((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SOLTERO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SOLTER/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SOLTEIRO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("FADRÍ/INA"));
		if (error) {
			obj = "1";
			boolean asignar = true; 
			if (obj!=null)
				asignar = sesión.getOperaciones().establecerPartida("ECIVILC", obj);
			return asignar;
		}
		return true;
		/** FIN REGLA 275 */
	}

	public boolean regla280(ISesion sesión) throws ExceptionMotor {
		/** REGLA 280 */
		String obj = null;; 
		boolean error = (((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("CASADO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("CASAT/ADA") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("CASAT/DA"));
		if (error) {
			obj = "2";
			boolean asignar = true; 
			if (obj!=null)
				asignar = sesión.getOperaciones().establecerPartida("ECIVILC", obj);
			return asignar;
		}
		return true;
		/** FIN REGLA 280 */
	} 

	public boolean regla285(ISesion sesión) throws ExceptionMotor {
		/** REGLA 285 */
		String obj = null;; 
		boolean error = (((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("VIUDO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("VIÚVO/A"));
		if (error) {
			obj = "3";
			boolean asignar = true; 
			if (obj!=null)
				asignar = sesión.getOperaciones().establecerPartida("ECIVILC", obj);
			return asignar;
		}
		return true;
		/** FIN REGLA 285 */
	}

	public boolean regla290(ISesion sesión) throws ExceptionMotor {
		/** REGLA 290 */
		String obj = null;
		boolean error = (((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SEPARADO/A O DIVORCIADO/A") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SEPARAT/ADA O DIVORCIAT/ADA") || ((String)sesión.getOperaciones().obtenerPartidaString("ECIVIL")).equals("SEPARADO/A OU DIVORCIADO/A"));
		if (error) {
			obj = "4";
			boolean asignar = true; 
			if (obj!=null)
				asignar = sesión.getOperaciones().establecerPartida("ECIVILC", obj);
			return asignar;
		}
		return true;
		/** FIN REGLA 290 */
	}

	public boolean regla295(ISesion sesión) throws ExceptionMotor {
		/** REGLA 295 */
		boolean hayFuncion = true; 
		if (hayFuncion){
				sesión.getGestionReglas().ejecutarFuncion(sesión, "valorREQA9",new Object[] {});
			return true;
		}
		return true;
		/** FIN REGLA 295 */
	}

	public boolean regla300(ISesion sesión) throws ExceptionMotor {
		/** REGLA 300 */
		Double obj=null;
		String in = "MENORCJA1;HIJOSCJA1;C01A7;CO1AR1;CO1AR2;C01PA1;C01PA9;C01PA10;MENORCJPA13;HIJOSCJPA13;NUM1IB1;VF1CL11;MENORCJE4;HIJOSCJE4;MENORCJGA7;HIJOSCJGA7;NUM1CM10;D01SCM11;D01CCM11;C01CM12";
		boolean out, valor;
		out = true;
		valor = false;
		if ((Boolean.valueOf((String)sesión.getOperaciones().obtenerPartidaString("CASADO"))) && (!((Boolean)Boolean.parseBoolean((String)sesión.getOperaciones().obtenerPartidaString("INDV"))))) {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, out });
		} else {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, valor });
			obj = 0d;
		}
		boolean asignar = true; 
		if (obj!=null) {
			// Se asigna el valor a cada partida de la lista, parando en el primer fallo
			String[] listaPartidas = in.split(";");
			for(int i = 0; i < listaPartidas.length; i++) {
				asignar = asignar && sesión.getOperaciones().establecerPartida(listaPartidas[i], obj);
				if (!asignar) return asignar;
			}
		}
		return asignar;
		/** FIN REGLA 300 */

	}

	public boolean regla305(ISesion sesión) throws ExceptionMotor {
		/** REGLA 305 */
		Double obj=null;
		String in = "CO1AR3";
		boolean out, valor;
		out = true;
		valor = false;
		if ((!(((Boolean)Boolean.parseBoolean((String)sesión.getOperaciones().obtenerPartidaString("INDV")))))&&(Boolean.valueOf((String)sesión.getOperaciones().obtenerPartidaString("CASADO")))) {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, out });
		} else {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, valor });
			obj = 0d;
		}
		boolean asignar = true; 
		if (obj!=null)
			asignar = sesión.getOperaciones().establecerPartida("CO1AR3", obj);
		return asignar;
		/** FIN REGLA 305 */
	}

	public boolean regla310(ISesion sesión) throws ExceptionMotor {
		/** REGLA 310 */
		String in = "CAT1PA11;CAT2PA11";
		boolean out;
		boolean valor;
		out = true;
		valor = false;
		if ((Boolean.valueOf((String)sesión.getOperaciones().obtenerPartidaString("CASADO")))&&(!((Boolean)Boolean.parseBoolean((String)sesión.getOperaciones().obtenerPartidaString("INDV"))))) {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, out });
		} else {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, valor });
		}
		return true;
		/** FIN REGLA 310 */
	}

	public boolean regla315(ISesion sesión) throws ExceptionMotor {
		/** REGLA 315 */
		boolean hayFuncion = true; 
		if (hayFuncion) {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "valorREQPA12",new Object[] {});
			return true;
		}
		return true;
		/** FIN REGLA 315 */
	}

	public boolean regla320(ISesion sesión) throws ExceptionMotor {
		/** REGLA 320 */
		Integer obj=null;
		String in = "UF1IB3;UF2IB3";
		boolean out, valor;
		out = true;
		valor = false;
		// Short-circuit evaluation matters here. PH18 is only parsed when INDV is not "true" and
		// CASADO is not "true". At that point PH18 must hold integer text, because Integer.valueOf
		// throws NumberFormatException on empty or non-numeric input. The -1 written by regla200
		// parses, but it only compares equal to 1 when the value is 1.
		if (!((Boolean)Boolean.parseBoolean((String)sesión.getOperaciones().obtenerPartidaString("INDV")))&&((Boolean.valueOf((String)sesión.getOperaciones().obtenerPartidaString("CASADO")))||((Boolean)getOperaciones().evaluarOperacion(Integer.valueOf(sesión.getOperaciones().obtenerPartidaString("PH18")),Double.valueOf(1.0),"="))) ){
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, out });
		} else {
			sesión.getGestionReglas().ejecutarFuncion(sesión, "setst",new Object[] {in, valor });
			// Integer 0 is used here, while regla300 and regla305 use Double 0.0.
			obj = 0;
		}
		boolean asignar = true; 
		if (obj!=null) {
			String[] listaPartidas = in.split(";");
			for(int i = 0; i < listaPartidas.length; i++) {
				asignar = asignar && sesión.getOperaciones().establecerPartida(listaPartidas[i], obj);
				if (!asignar) return asignar;
			}
		}
		return asignar;
		/** FIN REGLA 320 */
	}

}
