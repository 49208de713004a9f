package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP4 {
	
	FuncionesRenta funcrenta;
	IMotor im;
	
	/**
	 * Adds VA1 to VA24 and stores the sum in T717VA. It always returns "true".
	 */
	public String calculosTotalesValencia() {
		Declarantes declarante = null;

		try {
			declarante = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(declarante);

		// Empty or missing items count as 0, so the sum can be 0.0 with nothing filled in. The
		// result is stored as Java's double text, e.g. 1200.5 becomes "1200.5" and zero becomes
		// "0.0".
		double numValenciana = 0.0 +
		           obtenerValorPartidaDob("VA1")  +
		           obtenerValorPartidaDob("VA2")  +
		           obtenerValorPartidaDob("VA3")  +
		           obtenerValorPartidaDob("VA4")  +
		           obtenerValorPartidaDob("VA5")  +
		           obtenerValorPartidaDob("VA6")  +
		           obtenerValorPartidaDob("VA7")  +
		           obtenerValorPartidaDob("VA8")  +
		           obtenerValorPartidaDob("VA9")  +
		           obtenerValorPartidaDob("VA10") +
		           obtenerValorPartidaDob("VA11") +
		           obtenerValorPartidaDob("VA12") +
		           obtenerValorPartidaDob("VA13") +
		           obtenerValorPartidaDob("VA14") +
		           obtenerValorPartidaDob("VA15") +
		           obtenerValorPartidaDob("VA16") +
		           obtenerValorPartidaDob("VA17") +
		           obtenerValorPartidaDob("VA18") +
		           obtenerValorPartidaDob("VA19") +
		           obtenerValorPartidaDob("VA20") +
		           obtenerValorPartidaDob("VA21") +
		           obtenerValorPartidaDob("VA22") +
		           obtenerValorPartidaDob("VA23") +
		           obtenerValorPartidaDob("VA24");

		
		   im.establecerPartida("T717VA", "" + numValenciana);
		   
		return "true";
	}
	
	/**
	 * Adds the regional totals, including T717VA, and stores the sum in T717. It always returns
	 * "true".
	 */
	public String calculosTotalesAutonomicas() {
		Declarantes declarante = null;

		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(declarante);
		
		// T717VA is one of the terms summed here, so calculosTotalesValencia must run first or the
		// Valencian total read below is stale or empty.
		double numAutonomicas= 0.0 +
		          obtenerValorPartidaDob("T717A")  +
		          obtenerValorPartidaDob("T717AR")  +
		          obtenerValorPartidaDob("T717PA")  +
		          obtenerValorPartidaDob("T717IB")  +
		          obtenerValorPartidaDob("T717CAN") +
		          obtenerValorPartidaDob("T717CANT")+
		          obtenerValorPartidaDob("T717CM")  +
		          obtenerValorPartidaDob("T717CL")  +
		          obtenerValorPartidaDob("T717CT")  +
		          obtenerValorPartidaDob("T717E")   +
		          obtenerValorPartidaDob("T717GA")  +
		          obtenerValorPartidaDob("T717M")   +
		          obtenerValorPartidaDob("T717MU")  +
		          obtenerValorPartidaDob("T717LR")  +
		          obtenerValorPartidaDob("T717VA");
		
		   im.establecerPartida("T717", "" + numAutonomicas);
		return "true";
	}

	private int obtenerValorPartidaInt (String campo){
		Declarantes declarante = null;

		try {
			declarante = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		// Every read reassigns im to the current declaration, so the fields always point at the
		// declaration returned by cualDeclaracion.
		im = funcrenta.irDeclaracion(declarante);

		// Null or "" gives 0. Any other text must be a plain integer, so "12.5" or "abc" throws
		// NumberFormatException.
		if (im.obtenerPartidaString(campo)!=null && !im.obtenerPartidaString(campo).equals(""))
			return Integer.parseInt("" + im.obtenerPartidaString(campo));
		else
			return 0;

	}
	
	private double obtenerValorPartidaDob(String campo){
		Declarantes declarante = null;
		
		try {
			declarante = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(declarante);

		// Null or "" gives 0. Non-numeric text throws NumberFormatException.
		if (im.obtenerPartidaString(campo) != null && !im.obtenerPartidaString(campo).equals(""))
			return Double.parseDouble("" + im.obtenerPartidaString(campo));
		else
			return 0;
	}
	
	// Igual que obtenerValorPartidaDob, pero una partida vacía vale 365
	private double obtenerValorPartidaDobVA5(String campo) {
		Declarantes declarante = null;
		
		try {
			declarante = funcrenta.cualDeclaracion();

		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
		im = funcrenta.irDeclaracion(declarante);

		if (im.obtenerPartidaString(campo) != null && !im.obtenerPartidaString(campo).equals(""))
			return Double.parseDouble("" + im.obtenerPartidaString(campo));
		else
			return 365;
	}
	
	/**
	 * An empty item and an explicit "0" both become 1, e.g. "0" gives 1 and "3" gives 3.
	 */
	private int porDefectoUnoInt(String campo){
		int valor = obtenerValorPartidaInt(campo);
			if (valor == 0){
				valor = 1;
			}
		return valor;
	}
	
	/**
	 * Calculations run in the order N, O, P. Index 1 is the declarant, 2 the spouse, and 0 the
	 * joint return. The joint pass runs only when contadorDec has reached decMultiple, which is
	 * the last declaration.
	 */
	private void terminarCalculos (Declarantes declarante, int contadorDec, int decMultiple) {

		CalculosN calcN = new CalculosN(im);
		CalculosO calcO = new CalculosO(im);
		CalculosP calcP = new CalculosP(im);

		if (declarante.equals(Declarantes.Declarante)) {
			calcN.calculaNSegundaParte(1);
			calcO.calculaO(1);
			calcP.calculaP(1);
		}
		if (declarante.equals(Declarantes.Conyuge)) {
			calcN.calculaNSegundaParte(2);
			calcO.calculaO(2);
			calcP.calculaP(2);
		}
		if (FuncionesRenta.isBConjunta(im) && contadorDec == decMultiple) {
			calcN.calculaNSegundaParte(0);
			calcO.calculaO(0);
			calcP.calculaP(0);
		}
	}
	
	/**
	 * Upper bound: limitarS(150, 100) gives 100, limitarS(80, 100) gives 80.
	 */
	private double limitarS(double cantidad, double total) {
		double retorno = cantidad;
		if (retorno > total)
			retorno = total;
		return retorno;
	}
	
	/**
	 * Lower bound: limitarI(-5, 0) gives 0, limitarI(7, 0) gives 7.
	 */
	private double limitarI(double cantidad, double total) {
		double retorno = cantidad;
		if (retorno < total)
			retorno = total;
		return retorno;
	}
	
	/**
	 * Any other value of declarante yields 0.
	 */
	private int calculaCCAADec(Declarantes declarante) {
		int valor = 0;
		if (declarante.equals(Declarantes.Declarante)) {
			valor = obtenerValorPartidaInt("CAC_D");
		} else if (declarante.equals(Declarantes.Conyuge)) {
			valor = obtenerValorPartidaInt("CAC_C");
		} else if (declarante.equals(Declarantes.Hijo1)) {
			valor = obtenerValorPartidaInt("CAC_H1");
		} else if (declarante.equals(Declarantes.Hijo2)) {
			valor = obtenerValorPartidaInt("CAC_H2");
		}
		return valor;
	}
	
	/**
	 * Returns the other spouse's region code, crossed over. Children and other values yield 0.
	 */
	private int calculaCCAACon(Declarantes declarante) {
		int valor = 0;
		if (declarante.equals(Declarantes.Conyuge)) {
			valor = obtenerValorPartidaInt("CAC_D");
		}
		if (declarante.equals(Declarantes.Declarante)) {
			valor = obtenerValorPartidaInt("CAC_C");
		}
		return valor;
	}
	
	private int calculaEdadDec(Declarantes declarante) {
		int valor = 0;
		if (declarante.equals(Declarantes.Declarante)) {
			valor = obtenerValorPartidaInt("EDADD");
		} else if (declarante.equals(Declarantes.Conyuge)) {
			valor = obtenerValorPartidaInt("EDADC");
		} else if (declarante.equals(Declarantes.Hijo1)) {
			valor = obtenerValorPartidaInt("EDADH1");
		} else if (declarante.equals(Declarantes.Hijo2)) {
			valor = obtenerValorPartidaInt("EDADH2");
		}
		return valor;
	}
	
	private int calculaMinDec(Declarantes declarante) {
		int valor = 0;
		if (declarante.equals(Declarantes.Declarante)) {
			valor = obtenerValorPartidaInt("DPGMIN_D");
		} else if (declarante.equals(Declarantes.Conyuge)) {
			valor = obtenerValorPartidaInt("DPGMIN_C");
		} else if (declarante.equals(Declarantes.Hijo1)) {
			valor = obtenerValorPartidaInt("MINUS_H1");
		} else if (declarante.equals(Declarantes.Hijo2)) {
			valor = obtenerValorPartidaInt("MINUS_H2");
		}
		return valor;
	}
	
	/**
	 * Only the slot whose position matches contadorDec gets the amount. Every other slot is
	 * overwritten with "0", so stale values are cleared.
	 */
	private void escribirAutonomica(int contadorDec, int posicionArray,
			String tdr, double casActual) {
		if (contadorDec == posicionArray) {
			im.establecerPartida(tdr, "" + casActual);
		} else {
			im.establecerPartida(tdr, "0");
		}
	}
	
	private void escribirAutonomicaConNIF(int contadorDec, int posicionArray,
			String tdr, double casActual, String nifTDR, String nif) {
		// The NIF is written only alongside a non-zero amount. Otherwise the NIF is blanked.
		if (contadorDec == posicionArray) {
			im.establecerPartida(tdr, "" + casActual);
			if (casActual != 0) {
				im.establecerPartida(nifTDR, nif);
			} else {
				im.establecerPartida(nifTDR, "");
			}
		} else {
			im.establecerPartida(tdr, "0");
			im.establecerPartida(nifTDR, "");
		}
	}
	
	// Avanza al siguiente registro de la tabla mientras no se haya llegado al último
	private long siguienteRegistro(long res, long numRegistros, String nombreTabla ) {
		long valor = res;
		// Once res equals numRegistros, the cursor is not moved and res is returned unchanged.
		if (valor != numRegistros) {
			valor = im.moveNext(nombreTabla);
		}
		return valor;
	}
}
