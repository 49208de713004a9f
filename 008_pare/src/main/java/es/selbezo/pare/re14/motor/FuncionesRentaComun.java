/*
 * Helpers for a model engine reached through Aplicacion.getMotor(). Most methods forward a
 * function name and an argument array to the engine's ejecutarFuncion and cast what it returns.
 * The methods that take a Declarantes first save the active declaration, switch to the requested
 * one, work there, and switch back in a finally block. The mode flags MOD_I, MOD_C, MOD_O and
 * MODHR are stored as engine items and read back as the string "true". The remaining helpers work
 * locally: one maps month names to two-digit numbers, one rounds through Formatear, and one
 * truncates through the number's string form.
 */
package es.selbezo.pare.re14.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.cc14.Formatear;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.FuncionalidadPersonalizadaModelo;

public class FuncionesRentaComun extends FuncionalidadPersonalizadaModelo {

	private static final long serialVersionUID = 1L;
	public static final String separador = "~";
	protected static String ultimoNumeroDeJustificante = "";
	
	/**
	 * Reads an item as a string from declaration d. If d is not the active declaration after the
	 * switch, it returns a default for the item's data type instead: "0" for ENTERO, DOBLE and
	 * BIGDECIMAL, "false" for LOGICO, and "" for any other type. For example, a DOBLE item read
	 * from a declaration that cannot be entered yields "0".
	 */
	public String obtenerPartidaString(Declarantes d, String nompartida) throws Exception {
		String valorDevuelto = "";
		Declarantes anterior = null;
		try {
			// The current declaration is captured before any switch so that the finally block can
			// return the engine to it.
			anterior = this.cualDeclaracion();
		} catch (Exception e) {
			throw e;
		}
		try {
			irDeclaracion(d);
			// The unique names are compared after irDeclaracion, so the else branch runs whenever
			// the engine ends up on a different declaration than d.
			if(d.getNombreUnico().equals(cualDeclaracion().getNombreUnico()))
				return Aplicacion.getMotor().obtenerPartidaString(nompartida);
			else {
				// Outside the active declaration, return the default value for the item's data type
				String tipo = null;
				try {
					// The item's characteristics are cast to RegEntrada. A null type falls through
					// to the NullPointerException handler, which rethrows it.
					RegEntrada reg = (RegEntrada)Aplicacion.getMotor().obtenerCaracteristicasPartida(nompartida);
					tipo = reg.getTipoDato();
					if(tipo.equalsIgnoreCase("ENTERO") || tipo.equalsIgnoreCase("DOBLE") || tipo.equalsIgnoreCase("BIGDECIMAL"))
						valorDevuelto = "0";
					else if(tipo.equalsIgnoreCase("LOGICO"))
						valorDevuelto = "false";
				}catch(NullPointerException npe) {
					throw npe;
				}
				return valorDevuelto;
			}
		} catch(Exception e) {
			throw e;
		}finally {
			// This runs on the early return, on the default-value path and on exceptions, so
			// callers always find the original declaration active again.
			irDeclaracion(anterior);
		}
	}
	
	/**
	 * Uses the same save, switch and restore pattern to write valorPartida into an item of
	 * declaration d. It returns the engine's boolean result.
	 */
	public boolean partidaModificada(Declarantes d, String nompartida, Object valorPartida) throws Exception {
		Declarantes anterior = null;
		try {
			anterior = this.cualDeclaracion();
		} catch (Exception e) {
			throw e;
		}
		try {
			this.irDeclaracion(d);
			return Aplicacion.getMotor().partidaModificada(nompartida,valorPartida);
		} catch(Exception e) {
			throw e;
		} finally {
			irDeclaracion(anterior);
		}
	}
	
	public void irDeclaracion(Declarantes d) throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("irDeclaracion", new Object[] {d});
	}
	
	public Declarantes cualDeclaracion() throws Exception {
		return (Declarantes)Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion",null);
	}
	
	public void copiarDomicilio(boolean irpf) throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("copiarDomicilio", new Object[] {irpf});
	}
	
	public int comparaFechas(String f1, String f2) throws Exception {
		return (Integer)Aplicacion.getMotor().ejecutarFuncion("comparaFechas", new Object[] {f1,f2});
	}
	
	public boolean esBisiesto(int anno) throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("esBisiesto", new Object[] {anno});
	}
	
	public int totalDias(String fechaI,String fechaF) throws Exception {
		return (Integer)Aplicacion.getMotor().ejecutarFuncion("totalDias", new Object[] {fechaI,fechaF});
	}
	
	public boolean activaZCompe() throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("activaZCompe", new Object[] {});
	}
	
	public String getNamePtr() throws Exception {
		return (String)Aplicacion.getMotor().ejecutarFuncion("getNamePtr", new Object[] {});
	}

	public boolean colocaMotorDeTablaEnPosicion(String nombreTabla, String nombrePartida, String valor) throws Exception {
		return (Boolean)Aplicacion.getMotor().ejecutarFuncion("colocaMotorDeTablaEnPosicion", new Object[] {nombreTabla, nombrePartida, valor});
	}
	
	/**
	 * Compares the name case-insensitively against month names in several language forms and
	 * returns "01" to "12". For example, "julio" gives "07" and "Març" gives "03". An unrecognized
	 * name returns "", and a null name throws NullPointerException.
	 */
	public String getNumeroMes(String nombre) {
		String numero = "";
		if(nombre.equalsIgnoreCase("ENERO") || nombre.equalsIgnoreCase("GENER")
				|| nombre.equalsIgnoreCase("XANEIRO") || nombre.equalsIgnoreCase("GENER")) {
			numero = "01";
		}else if(nombre.equalsIgnoreCase("FEBRERO") || nombre.equalsIgnoreCase("FEBRER")
				|| nombre.equalsIgnoreCase("FEBREIRO") || nombre.equalsIgnoreCase("FEBRER")) {
			numero = "02";
		}else if(nombre.equalsIgnoreCase("MARZO") || nombre.equalsIgnoreCase("MARÇ")
				|| nombre.equalsIgnoreCase("MARZO") || nombre.equalsIgnoreCase("MARÇ")) {
			numero = "03";
		}else if(nombre.equalsIgnoreCase("ABRIL") || nombre.equalsIgnoreCase("ABRIL")
				|| nombre.equalsIgnoreCase("ABRIL") || nombre.equalsIgnoreCase("ABRIL")) {
			numero = "04";
		}else if(nombre.equalsIgnoreCase("MAYO") || nombre.equalsIgnoreCase("MAIG")
				|| nombre.equalsIgnoreCase("MAIO") || nombre.equalsIgnoreCase("MAIG")) {
			numero = "05";
		}else if(nombre.equalsIgnoreCase("JUNIO") || nombre.equalsIgnoreCase("JUNY")
				|| nombre.equalsIgnoreCase("XUÑO") || nombre.equalsIgnoreCase("JUNY")) {
			numero = "06";
		}else if(nombre.equalsIgnoreCase("JULIO") || nombre.equalsIgnoreCase("JULIOL")
				|| nombre.equalsIgnoreCase("XULLO") || nombre.equalsIgnoreCase("JULIOL")) {
			numero = "07";
		}else if(nombre.equalsIgnoreCase("AGOSTO") || nombre.equalsIgnoreCase("AGOST")
				|| nombre.equalsIgnoreCase("AGOSTO") || nombre.equalsIgnoreCase("AGOST")) {
			numero = "08";
		}else if(nombre.equalsIgnoreCase("SEPTIEMBRE") || nombre.equalsIgnoreCase("SETEMBRE")
				|| nombre.equalsIgnoreCase("SETEMBRO") || nombre.equalsIgnoreCase("SETEMBRE")) {
			numero = "09";
		}else if(nombre.equalsIgnoreCase("OCTUBRE") || nombre.equalsIgnoreCase("OCTUBRE")
				|| nombre.equalsIgnoreCase("OUTUBRO") || nombre.equalsIgnoreCase("OCTUBRE")) {
			numero = "10";
		}else if(nombre.equalsIgnoreCase("NOVIEMBRE") || nombre.equalsIgnoreCase("NOVEMBRE")
				|| nombre.equalsIgnoreCase("NOVEMBRO") || nombre.equalsIgnoreCase("NOVEMBRE")) {
			numero = "11";
		}else if(nombre.equalsIgnoreCase("DICIEMBRE") || nombre.equalsIgnoreCase("DESEMBRE")
				|| nombre.equalsIgnoreCase("DECEMBRO") || nombre.equalsIgnoreCase("DESEMBRE")) {
			numero = "12";
		}
		return numero;
	}
	
	public void constructor() throws Exception {

	}

	/**
	 * Writes the flag on whichever declaration is currently active. Unlike isBConyuge and
	 * isBConjunta, it does not switch declarations.
	 */
	public static void setBIndividual(boolean b) throws Exception {
		Aplicacion.getMotor().partidaModificada("MOD_I", b);
	}

	public static boolean isBIndividual() throws Exception {
		String modIndividual = Aplicacion.getMotor()
				.obtenerPartidaString("MOD_I");
		// Only a case-insensitive "true" counts as set. Any other stored text reads as false.
		return modIndividual.equalsIgnoreCase("true");
	}

	public static void setBConyuge(boolean b) throws Exception {
		Aplicacion.getMotor().partidaModificada("MOD_C", b);
	}

	public static boolean isBConyuge() throws Exception {
		// setBConyuge writes it on the declarant's declaration (the active one at the acceptance),
		// so it is read there from the spouse's or the joint declaration too, as isBConjunta does.
		String modConyuge = new FuncionesRentaComun().obtenerPartidaString(Declarantes.Declarante, "MOD_C");
		return modConyuge.equalsIgnoreCase("true");
	}

	/**
	 * Saves the active key of the DESCENDIENTESRENTAS table and moves to row iNumHijo. It writes
	 * MODHR only if the move landed on that row, then moves back to the saved key so the caller's
	 * row position is unchanged.
	 */
	public static void setBHijos(boolean b, int iNumHijo) throws ExceptionMotor {
		long cActivoDes = Aplicacion.getMotor().obtenerClaveActiva(
				"DESCENDIENTESRENTAS");
		int posHijo = (int) Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
				iNumHijo);
		if (posHijo == iNumHijo) {
			Aplicacion.getMotor().partidaModificada("MODHR", b);
		}
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", cActivoDes);
	}

	/**
	 * Mirrors setBHijos. It returns false when the move does not reach row iNumHijo, and restores
	 * the previously active key before returning.
	 */
	public static boolean isBHijos(int iNumHijo) throws Exception {
		long cActivoDes = Aplicacion.getMotor().obtenerClaveActiva(
				"DESCENDIENTESRENTAS");
		int posHijo = (int) Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
				iNumHijo);
		boolean hijosDem = false;
		if (posHijo == iNumHijo) {
			hijosDem = Aplicacion.getMotor().obtenerPartidaString("MODHR")
					.equalsIgnoreCase("true");
		}
		Aplicacion.getMotor().move("DESCENDIENTESRENTAS", cActivoDes);
		return hijosDem;
	}

	public static void setBConjunta(boolean b) throws Exception {
		Aplicacion.getMotor().partidaModificada("MOD_O", b);
	}

	public static boolean isBConjunta() throws Exception {
		// setBConjunta writes it on the declarant's declaration, the only one that holds it.
		String modConjunta = new FuncionesRentaComun().obtenerPartidaString(Declarantes.Declarante, "MOD_O");
		return modConjunta.equalsIgnoreCase("true");
	}

	public void dispose() {

	}

	public void init(Object[] args) {

	}

	public double redondea(double numero, int cantidadDecimales)
			throws Exception {
		// The Formatear result is converted to its text form and then parsed back into a primitive
		// double.
		return new Double(Formatear.getFormatear().redondea(numero,
				cantidadDecimales).toString()).doubleValue();
	}
	
  	/**
  	 * Truncates toward zero by cutting the decimal string rather than by arithmetic. For example,
  	 * 3.14159 with 2 decimals gives "3.14" and so 3.14. Likewise, -2.567 with 1 decimal gives
  	 * -2.5, and 3.9 with 0 decimals gives "3.", which parses as 3.0.
  	 */
  	public double trunca(double numero, int numDecimales){
		String cadniDevol = "" + numero;
		// Values whose string form uses exponent notation are returned unchanged, because cutting
		// that text would drop the exponent.
		if(cadniDevol.indexOf('E') > 0)
			return numero;
		int posPunto = cadniDevol.indexOf('.');
		if(posPunto > - 1){
			// The number is cut only when it has more decimals than requested. Otherwise the
			// string is parsed back as it is.
			if((posPunto + numDecimales + 1) < cadniDevol.length())
				cadniDevol = cadniDevol.substring(0,posPunto + numDecimales + 1);				
		}
		return new Double(cadniDevol);
	}

	public boolean esNifReal(String nif) throws Exception {
		// The engine performs the NIF check, and its Boolean result is unboxed here. These three
		// NIF checks differ only in the function name they pass.
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("esNifReal",
				new Object[] { nif })).booleanValue();
	}

	public boolean esNIFMenorQue100(String nif) throws Exception {
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion(
				"esNIFMenorQue100", new Object[] { nif })).booleanValue();
	}

	public boolean esNifFisica(String nif) throws Exception {
		return ((Boolean) Aplicacion.getMotor().ejecutarFuncion("esNifFisica",
				new Object[] { nif })).booleanValue();
	}


	public void copiaNomApePag2() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("copiaNomApePag2",new Object[] {});
	}

	public void copiaDPHijo() throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("copiaDPHijo",new Object[] {});
	}

	public void copiaHijosPag2() throws Exception{
  	Aplicacion.getMotor().ejecutarFuncion("copiaHijosPag2",new Object[] {});	
	}

	public void compruebaMURC1D(Object[] objetos) throws Exception {
		// The caller's array is passed as-is as the engine function's argument list, with no
		// wrapping. The same holds for compruebaMURC1C.
		Aplicacion.getMotor().ejecutarFuncion("compruebaMURC1D",objetos);
	}


	public void compruebaMURC1C(Object[] objetos) throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("compruebaMURC1C",objetos);
	}

	public void copiarValoresAPartidas2(String[] tope, String nomJustifPtr,
			Declarantes declaracion2) throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("copiarValoresAPartidas2",new Object[] {tope,nomJustifPtr,declaracion2});		
	}

	public void copiarValoresAPartidas(String nomJustifPtr,String valorJustifPtr, Declarantes declaracion) throws Exception {
		Aplicacion.getMotor().ejecutarFuncion("copiarValoresAPartidas",new Object[] {nomJustifPtr,valorJustifPtr,declaracion});
	}

	public String obtenerValores(String subpartida) throws Exception {
		return (String) Aplicacion.getMotor().ejecutarFuncion("obtenerValores",new Object[] {subpartida});
	}
	
	public void habilitarOtroProgenitor() throws ExceptionMotor {
		// Passes a null argument array, as cualDeclaracion does, rather than an empty one.
		Aplicacion.getMotor().ejecutarFuncion("habilitarOtroProgenitor", null);
	}
	
}
