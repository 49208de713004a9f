package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import java.util.HashMap;
import java.util.Map;

/**
 * Validator for personal data of the declarant, spouse, joint unit and each descendant; counters,
 * sums and the dameHijo cursor are instance state, so one instance carries state between calls.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador{

	/**
	 * Keys in these maps are sesion.getId() concatenated with the identifier, so several sessions
	 * can share one map without colliding.
	 */
	private Map<String, Double> sumatoriosDeclarante = new HashMap<String, Double>();
	private Map<String, Double> sumatoriosConyuge = new HashMap<String, Double>();
	/**
	 * Outer key is sesion.getId() followed by the descendant number (1-based); the inner maps must
	 * already exist before a descendant's value is read or stored, or get() returns null and the
	 * call throws.
	 */
	private Map<String, Map<String, Double> > sumatoriosHijos = new HashMap<String, Map<String, Double> >();
	private Map<String, Double> sumatoriosConjunta = new HashMap<String, Double>();
	
	private Map<String, Integer> contadoresDeclarante = new HashMap<String, Integer>();
	private Map<String, Integer> contadoresConyuge = new HashMap<String, Integer>();
	private Map<String, Map<String, Integer> > contadoresHijos = new HashMap<String, Map<String, Integer> >();
	private Map<String, Integer> contadoresConjunta = new HashMap<String, Integer>();
	
	// estado del recorrido de descendientes en dameHijo
	long rcFUNCIONdameHijo = 0L;
	/**
	 * posFUNCIONdameHijo is the current DESCENDIENTES position and posAntFUNCIONdameHijo the last
	 * one returned; 0 in posAnt means nothing has been returned yet in this pass.
	 */
	long posFUNCIONdameHijo = 0L;
	long posAntFUNCIONdameHijo = 0L;
	/**
	 * Counts descendants handed out so far, first the DESCENDIENTESRENTAS ones and then the
	 * DESCENDIENTES ones.
	 */
	int contadorHijoActualFUNCIONdameHijo = 0;
	FuncionesRentaValidador funcrentaValidador;
	
	/**
	 * Returns false as soon as one check fails, after recording a single error; later checks are
	 * skipped, so the order of the checks decides which error the user sees.
	 */
	public boolean comprobarDeclaranteYConyuge(ISesion sesion, Declarantes declarante, String scontextoEntidad, Declarantes conyuge) throws ExceptionMotor, Exception {
		boolean result = true;
		// Motor codes: 0 declarant, 1 spouse, 15 joint, x+1 for descendant x, -1 when nothing
		// matches.
		int motor = this.switchMotor(sesion, declarante);
		/* 
		 * Distinto tratamiento si se valida el declarante, el cónyuge o la conjunta (0, 1 o 15)
		 * o un hijo */
		if (motor == 0 || motor == 1 || motor == 15){ // validando un declarante o cónyuge o conjunta
			// Without a DEFAULT pointer there is nothing to check and the call passes.
			if (!(sesion.existsPtr("DEFAULT"))){
				return result; 
			}
			// validaciones de los campos del interlocutor
			else{
				String nifd = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "SPNIF");
				if (nifd.trim().length() == 0){
					result = addErrorOWarning(sesion, "WIN015", "E", "DATOSPERSONALES#0:DPNIF_C");
					return result;
				}
				String nombre = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZNOM_D");
				if (nombre.trim().length() == 0){
					result = addErrorOWarning(sesion, "WIN015", "E", "DATOSPERSONALES#0:DPNOM_D");
					return result;
				}
				String ape1 = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZAPE1_D").trim();
				if (ape1.trim().length() == 0){
					result = addErrorOWarning(sesion, "WIN015", "E", "DATOSPERSONALES#0:DPAPE1_D");
					return result;
				}
				/* Normativa 481 */
				if (ape1.trim().length() > 2 && ape1.charAt(0) == ape1.charAt(1) && ape1.charAt(1) == ape1.charAt(2)){
					result = addErrorOWarning(sesion, "100R481" , "E", "DATOSPERSONALES#0:DPAPE1_D");
					return result;
				}

				if (sesion.existsPtr("CONYUGE")){
					// Spouse fields are read through Declarantes.Declarante, the record that holds
					// the personal data of both.
					String ape1_c = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZAPE1_C").trim();
					if (ape1_c.trim().length() > 2 && ape1_c.charAt(0) == ape1_c.charAt(1) && ape1_c.charAt(1) == ape1_c.charAt(2)){
						result = addErrorOWarning(sesion, "100R481" , "E", "DATOSPERSONALES#0:DPAPE1_C");
						return result;
					}	
				}
				
				// Boolean.valueOf is true only for "true" ignoring case, so any other value skips
				// the spouse checks.
				if (Boolean.valueOf(funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "CASADO_D"))){
					String noResidente = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZNORESIDENTE_C").trim();
					// The spouse NIF is required only when the non-resident flag reads exactly
					// "false" ignoring case; a blank flag skips this check.
					if (noResidente.equalsIgnoreCase("false")){
						String nifc = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZNIF_C").trim();
						if (nifc.length() == 0){
							result = addErrorOWarning(sesion, "WIN015", "E", "DATOSPERSONALES#0:DPNIF_C");
							return result;
						}
					}
					String nombc = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZNOM_C").trim();
					if (nombc.length() == 0){
						result = addErrorOWarning(sesion, "100R069", "E", "DATOSPERSONALES#0:DPNOM_C");
						return result;
					}
					String ape1c = funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "ZAPE1_C").trim();
					if (ape1c.length() == 0){
						result = addErrorOWarning(sesion, "100R069", "E", "DATOSPERSONALES#0:DPAPE1_C");
						return result;
					}
				}
				
			}
		}else{ // validando un hijo
			// Inverts the x+1 motor code: motor 2 (descendant 1) gives parseInt(30), motor 3 gives
			// parseInt(40), matching 20 + x*10.
			Declarantes hijo = Declarantes.parseInt(20 + (motor - 1) * 10);
			String nifha = funcrentaValidador.obtenerPartidaString(sesion, hijo, "SPNIF");
			if (nifha.trim().length() == 0 && hijo.equals(Declarantes.parseInt(20 + (motor - 1) * 10))) {
				result = addErrorOWarning(sesion, "WIN103", "E", "DATOSPERSONALES#1:NOMHR");
				return result;
			}
			String nomha = funcrentaValidador.obtenerPartidaString(sesion, hijo, "ZNOM_D");
			if (nomha.trim().length() == 0 && hijo.equals(Declarantes.parseInt(20 + (motor - 1) * 10))) {
				result = addErrorOWarning(sesion, "WIN103", "E", "DATOSPERSONALES#1:NOMHR");
				return result;
			}
			String ape1ha = funcrentaValidador.obtenerPartidaString(sesion, hijo, "ZAPE1_D").trim();
			if (ape1ha.length() == 0 && hijo.equals(Declarantes.parseInt(20 + (motor - 1) * 10))) {
				result = addErrorOWarning(sesion, "WIN103", "E", "DATOSPERSONALES#1:NOMHR");
				return result;
			}
			/* Normativa 577 */
			if (ape1ha.length() > 2 && ape1ha.charAt(0) == ape1ha.charAt(1) && ape1ha.charAt(1) == ape1ha.charAt(2)
					&& hijo.equals(Declarantes.parseInt(20 + (motor - 1) * 10))){
				result = addErrorOWarning(sesion, "100R577" , "E", "DATOSPERSONALES#1:NOMHR");
				return result;
			}
		}
		return result;
	}
	
	public boolean existePuntero(ISesion sesion, Declarantes declarante) throws ExceptionMotor{
		if (declarante.equals(Declarantes.Declarante)){
			return (sesion.existsPtr("DEFAULT") || sesion.existsPtr("DECLARANTE"));
		}
		else if(declarante.equals(Declarantes.Conyuge)){
			return sesion.existsPtr("CONYUGE");
		}
		else{
			// Descendant x maps to Declarantes code 20 + x*10 and to the pointer "HIJO"+x; only
			// descendants up to the DESCENDIENTESRENTAS record count are recognised.
			for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
				if (declarante.equals(Declarantes.parseInt(20 + x*10)))
					return sesion.existsPtr("HIJO"+x);
			}
			// UnidadFamiliar is checked after the descendant loop; if its code equalled a
			// descendant's, the descendant branch would win.
			if(declarante.equals(Declarantes.UnidadFamiliar)){
				return sesion.existsPtr("CONJUNTA");
			}
		}
		return false;
		
	}

	/**
	 * String form of the motor lookup: names are matched ignoring case, "Default" counts as the
	 * declarant and "HijoN" must fall within the DESCENDIENTESRENTAS record count.
	 */
	public int switchMotor(ISesion sesion, String declarante) throws ExceptionMotor{
		int x;
		if (declarante.equalsIgnoreCase("Declarante") || declarante.equalsIgnoreCase("Default")){
			return 0;
		}else if (declarante.equalsIgnoreCase("Conyuge")){
			return 1;
		}else if (declarante.equalsIgnoreCase("Conjunta")){
			return 15;
		}else{
			for(x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
				if (declarante.equalsIgnoreCase("Hijo" + x)){
					return x+1;
				}
			}
		}
		return -1;
	}

	public int switchMotor(ISesion sesion, Declarantes declarante) throws ExceptionMotor{		
		if (declarante.equals(Declarantes.Declarante)){
				return 0;
			}else if (declarante.equals(Declarantes.Conyuge)){
				return 1;
			}else{
				for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
					if (declarante.equals(Declarantes.parseInt(20 + x*10))){
						return x+1;
					}
				}
				if (declarante.equals(Declarantes.UnidadFamiliar)){
					return 15;
				}
			}
		return -1;
	}	
	
	
	/**
	 * Inverse of switchMotor, but returns null when the session has no spouse, no joint return or
	 * no data for that descendant, or when the code is unknown.
	 */
	private Declarantes switchOrdinalMotor(ISesion sesion, int declarante) throws ExceptionMotor{		
		switch(declarante){
			case 0:
				return Declarantes.Declarante;
			case 1:
				if (funcrentaValidador.isBConyuge(sesion))
					return Declarantes.Conyuge;
				else
					return null;
			case 15:
				if (funcrentaValidador.isBConjunta(sesion))
					return Declarantes.UnidadFamiliar;
				else
					return null;
			default:
				for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
					if (declarante == 1+x){
						if (funcrentaValidador.isBHijos(sesion, x))
							return Declarantes.parseInt(20 + x*10);
						else
							return null;
					}
				}
			return null;
		}
	}
	
	/*
	 * Las claves de los mapas se forman con sesion.getId() seguido del identificador
	 */
	private Integer obtenerContadorHashMapDeMotor(ISesion sesion, Declarantes declarante, String idContador) throws ExceptionMotor{
		// Descendant values live in sumatoriosHijos/contadoresHijos keyed by descendant number;
		// for an unknown motor the method returns 0 instead of looking anything up.
		switch(switchMotor(sesion, declarante)){
		case 0:
			return contadoresDeclarante.get(sesion.getId() + idContador);
		case 1:
			return contadoresConyuge.get(sesion.getId() + idContador);
		case 15:
			return contadoresConjunta.get(sesion.getId() + idContador);
		default:
			for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
				if (switchMotor(sesion, declarante) == x+1){
					return contadoresHijos.get(sesion.getId() + x).get(sesion.getId() + idContador);
				}
			}
		}
		// Also reached when the declarant is not recognised (motor -1).
		return 0;
	}
	
	private Double obtenerSumatorioHashMapDeMotor(ISesion sesion, Declarantes declarante, String idCte) throws ExceptionMotor{
		switch(switchMotor(sesion, declarante)){
			case 0:
				return sumatoriosDeclarante.get(sesion.getId() + idCte);
			case 1:
				return  sumatoriosConyuge.get(sesion.getId() + idCte);
			case 15:
				return sumatoriosConjunta.get(sesion.getId() + idCte);
			default:
				for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
					if (switchMotor(sesion, declarante) == x+1){
						return  sumatoriosHijos.get(sesion.getId() + x).get(sesion.getId() + idCte);
					}
				}
		}
		// Default sum is 0 for an unrecognised declarant, but a missing key in a known map still
		// yields null.
		return (double) 0;
	}
	
	/**
	 * Descendant codes fall through the empty default into the loop below; codes 0, 1 and 15 never
	 * match x+1 there because x starts at 1 and 15 is only reached with 14 or more descendants.
	 */
	private void establecePropiedadHashMapDeMotor(ISesion sesion, int declarante, String idCte, Double valor) throws ExceptionMotor{
		switch(declarante){
			case 0:
				sumatoriosDeclarante.put(sesion.getId() + idCte, valor);
				break;
			case 1:
				sumatoriosConyuge.put(sesion.getId() + idCte, valor);
				break;
			case 15:
				sumatoriosConjunta.put(sesion.getId() + idCte, valor);
				break;
			default:
		}
		// With 14 or more descendants, code 15 also matches x = 14 and is written to both the
		// joint map and the descendant 14 map.
		for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
			if (declarante == x+1){
				sumatoriosHijos.get(sesion.getId() + x).put(sesion.getId() + idCte, valor);
			}
		}
	}
	
	private void establecePropiedadHashMapDeMotor(ISesion sesion, int declarante, String idCte, Integer valor) throws ExceptionMotor{
		switch(declarante){
			case 0:
				contadoresDeclarante.put(sesion.getId() + idCte, valor);
				break;
			case 1:
				contadoresConyuge.put(sesion.getId() + idCte, valor);
				break;
			case 15:
				contadoresConjunta.put(sesion.getId() + idCte, valor);
				break;
			default:
		}
		for(int x=1; x<=sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); x++){
			if (declarante == x+1){
				contadoresHijos.get(sesion.getId() + x).put(sesion.getId() + idCte, valor);
			}
		}
	}
	
	
	
	/*
	 * Comprobacion en FUNCIONDESCENDIENTESRENTAS para saber si tiene algún dato
	 * informado en los descentientes de Rentas
	 */
	private boolean descendienteConDatos(String fechaAdopcion, String fechaNacimiento, String vinculacion, String otras, int edadh, String nombre, String apel1, String apel2, String nif){
		// boolean para saber si tiene algún dato informado en los descentientes de Rentas
		boolean d2 = true;
		// Zero or blank date placeholders count as empty, e.g. "00/00/0000" becomes "".
		if (fechaAdopcion.equals("00000000") || fechaAdopcion.equals("00-00-0000") || fechaAdopcion.equals("00/00/0000") || fechaAdopcion.equals(" - - -") || fechaAdopcion.equals(" / / /"))
			fechaAdopcion = "";
		if (fechaNacimiento.equals("00000000") || fechaNacimiento.equals("00-00-0000") || fechaNacimiento.equals("00/00/0000") || fechaNacimiento.equals(" - - -") || fechaNacimiento.equals(" / / /"))
			fechaNacimiento = "";
		// sin datos solo si fechas, vinculación, otras, edad, nombre, apellidos y NIF están todos en blanco
		if (fechaAdopcion.length() == 0 && fechaNacimiento.length() == 0 && vinculacion.length() == 0 && otras.length() == 0 && edadh == 0 )
			d2 = false;
		// Any name, surname or NIF makes the descendant count as having data even if every other
		// field is blank.
		if (nombre.length() != 0 || apel1.length() != 0 || apel2.length() != 0  || nif.length() != 0 )
			d2 = true;
		if (!d2)
			return false;
		else
			return true;
	}
	
	/**
	 * Turns "dd/mm/yyyy" into "yyyymmdd", e.g. "05/03/2010" to "20100305"; shorter input is padded
	 * with '0' to ten characters first, so "" becomes "0000000000".
	 */
	private String fechaANumerico(String fecha){
		while (fecha.length() < 10){
			fecha += "0";
		}
		return fecha.substring(6) + fecha.substring(3, 5) + fecha.substring(0, 2);
	}
	
	/**
	 * Adds years to the leading four digits of a "yyyymmdd" value, e.g. ("20100305", 18) gives
	 * "20280305"; a non-numeric prefix throws NumberFormatException.
	 */
	private String sumaAfechaANumerico(String fecha, int anyos){
		int any = Integer.parseInt(fecha.substring(0, 4));
		any = any + anyos;
		return String.valueOf(any) + fecha.substring(4);
	}
	
	// se llama con bInicial = true en la primera iteración y con false en las siguientes
	private Map<String, String> dameHijo(ISesion sesion, Declarantes declarante, boolean bInicial) throws Exception{
		Map<String, String> salida = new HashMap<String, String>();
		if (bInicial){
			contadorHijoActualFUNCIONdameHijo = 0;
			posFUNCIONdameHijo = this.moveFirst(sesion, declarante, "DESCENDIENTES");
			posAntFUNCIONdameHijo = 0;
		}
		int hijos_rentas = 0;
		try{
			// A blank or non-numeric HIJREN leaves the count at 0, so only DESCENDIENTES entries
			// are returned.
			hijos_rentas = Integer.valueOf(funcrentaValidador.obtenerPartidaString(sesion, declarante, "HIJREN").trim()); 
		}catch(Exception ex){
			// si no es numérico se queda en 0
		}
		if (contadorHijoActualFUNCIONdameHijo < hijos_rentas ){
			contadorHijoActualFUNCIONdameHijo++;
			salida.put("CONRENTAS", "SI");
			// Records are positioned 1-based by the running counter.
			sesion.getOperaciones().move("DESCENDIENTESRENTAS", contadorHijoActualFUNCIONdameHijo);
			salida.put("nif", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIFHR"));
			salida.put("fechaAdopcion", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPDLGHR")));
			salida.put("fechaAdopcionAcog", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPHR")));
			salida.put("fechaAdopcionNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPDLGHR")));
			salida.put("vinculacion", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "VINCUHR"));
			salida.put("fechaNacimiento", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FNACDLGHR"));
			salida.put("fechaNacimientoNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FNACDLGHR")));
			if (Boolean.parseBoolean(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FALLOPHR")))
				salida.put("fechaFallOP", "SI");
			if (Boolean.parseBoolean(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "R8000HR")))
				salida.put("bR8000", "SI");
			else
				salida.put("bR8000", "NO");
			if (Boolean.parseBoolean(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "DEVOLHR")))
				salida.put("bDevol", "SI");
			else
				salida.put("bDevol", "NO");
			salida.put("otras", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "OTRSHR"));
			salida.put("minus", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "MINUSHR"));
			salida.put("edadh", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "EDADHR"));
			// Descendants from DESCENDIENTESRENTAS carry no death date, so fixed zero values are
			// returned in both formats.
			salida.put("fechaFallecido", "00000000");
			salida.put("fechaFallecidoNumerico", "0000000000");
			salida.put("perteneceADeclarante", "NO");
			// Vinculación A, B or D links the descendant to the declarant; A, C or E links it to
			// the spouse, so A belongs to both.
			if (salida.get("vinculacion").equalsIgnoreCase("A") || salida.get("vinculacion").equalsIgnoreCase("B") || salida.get("vinculacion").equalsIgnoreCase("D") )
				salida.put("perteneceADeclarante", "SI");
			salida.put("perteneceAConyuge", "NO");
			if (salida.get("vinculacion").equalsIgnoreCase("A") || salida.get("vinculacion").equalsIgnoreCase("C") || salida.get("vinculacion").equalsIgnoreCase("E") )
				salida.put("perteneceAConyuge", "SI");
			salida.put("bFallh", "NO");
			return salida;
		}
		else{			
			rcFUNCIONdameHijo = this.recordCount(sesion, declarante, "DESCENDIENTES");
			while(posFUNCIONdameHijo <= rcFUNCIONdameHijo && rcFUNCIONdameHijo > 0 ){
				// The first DESCENDIENTES record is already current from moveFirst; later calls
				// advance, and an unchanged position means the end was reached.
				if (this.posAntFUNCIONdameHijo != 0){
					this.posFUNCIONdameHijo = this.moveNext(sesion, declarante, "DESCENDIENTES");
					if(this.posFUNCIONdameHijo == this.posAntFUNCIONdameHijo){
						return null;
					}	
				}
				contadorHijoActualFUNCIONdameHijo++;
				salida.put("CONRENTAS", "NO");
				salida.put("nif", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIFH"));
				salida.put("fechaAdopcion", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPDLG")));
				salida.put("fechaAdopcionAcog", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOP")));
				salida.put("fechaAdopcionNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FADOPDLG")));
				salida.put("vinculacion", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "VINCUDLG"));
				salida.put("fechaNacimiento", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FNAC"));
				salida.put("fechaNacimientoNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FNAC")));
				salida.put("bR8000", "NO");
				salida.put("bDevol", "NO");
				salida.put("otras", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "OTRSDLG"));
				salida.put("minus", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "MINUSDLG"));
				salida.put("edadh", this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "EDADH"));
				salida.put("fechaFallecido", this.formateaFecha(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FALLDLG")));
				if(salida.get("fechaFallecido").trim().length() == 0)
					salida.put("fechaFallecido", "00000000");
				salida.put("fechaFallecidoNumerico", this.fechaANumerico(this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "FALLDLG")));
				salida.put("perteneceADeclarante", "NO");
				if (salida.get("vinculacion").equalsIgnoreCase("A") || salida.get("vinculacion").equalsIgnoreCase("B") || salida.get("vinculacion").equalsIgnoreCase("D") )
					salida.put("perteneceADeclarante", "SI");
				salida.put("perteneceAConyuge", "NO");
				if (salida.get("vinculacion").equalsIgnoreCase("A") || salida.get("vinculacion").equalsIgnoreCase("C") || salida.get("vinculacion").equalsIgnoreCase("E") )
					salida.put("perteneceAConyuge", "SI");
				if (this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "BFALLH").equalsIgnoreCase("true"))
					salida.put("bFallh", "SI");
				else
					salida.put("bFallh", "NO");
				this.posAntFUNCIONdameHijo = this.posFUNCIONdameHijo;
				// EDADH must be numeric, or parseInt throws; records without data are skipped and
				// the loop moves on to the next.
				if (descendienteConDatos(salida.get("fechaAdopcion"), salida.get("fechaNacimiento"), salida.get("vinculacion"), salida.get("otras"), Integer.parseInt(salida.get("edadh")),
					this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "NOMH"), this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "APE1DLG"),
					this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "APE2DLG"), this.funcrentaValidador.obtenerPartidaString(sesion, declarante, "NIFH"))){
					return salida;
				}
			}
		}
		return null;
	}

}
