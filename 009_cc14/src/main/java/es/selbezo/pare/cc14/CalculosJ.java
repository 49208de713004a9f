package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Calculos del apartado J) Base liquidable general y del ahorro.
 * <p>
 * Las reducciones del apartado I se aplican sobre la base imponible general en orden fijo
 * (JREDU11 a JREDU18), cada una limitada a lo que queda de base; lo que no cabe de la conjunta
 * (JREDU11), de las pensiones compensatorias (JREDU16) y de las cuotas a partidos politicos
 * (JREDU17) se aplica despues sobre la base del ahorro (JREDU21 a JREDU23).
 */
public final class CalculosJ extends CalculosRenta {

	private static final long serialVersionUID = -6163404856364451782L;

	/** Limite de las cuotas de afiliacion y aportaciones a partidos politicos. */
	private static final double LIMITE_PARTIDOS = 600d;

	public CalculosJ(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Apartado J de una declaracion individual.
	 */
	public String calculaJInd(ISesion sesion) throws ExceptionMotor {
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		// The party quota is capped before it is used as a reduction: 750 becomes 600.
		double partidos = limiteSuperior(obtenerValorPartida(sesion, "IMPJREDU17"), LIMITE_PARTIDOS);
		double compensacion = obtenerValorPartida(sesion, "IMPJCOMPE");
		calculaJ(sesion, partidos, compensacion, false);
		return "true";
	}

	/**
	 * Apartado J de la declaracion conjunta: las cuotas a partidos politicos y las bases negativas
	 * de ejercicios anteriores son las de todos los miembros de la unidad familiar.
	 */
	public String calculaJConj(ISesion sesion) throws ExceptionMotor {
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion);
		// Members are summed before moving to the declaration, because sumarMiembros leaves the
		// session at UnidadFamiliar.
		double partidos = limiteSuperior(sumarMiembros(sesion, "IMPJREDU17"), LIMITE_PARTIDOS);
		double compensacion = sumarMiembros(sesion, "IMPJCOMPE");
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		calculaJ(sesion, partidos, compensacion, true);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);
		return "true";
	}

	private void calculaJ(ISesion sesion, double partidos, double compensacion, boolean conjunta) throws ExceptionMotor {
		double bGral = obtenerValorPartida(sesion, "BIGRALH");
		// Reducciones del apartado I, en el orden en que se aplican
		double[] reducciones = new double[] {
				obtenerValorPartida(sesion, "REDCONJUNTA"),
				obtenerValorPartida(sesion, "RGTOT"),
				obtenerValorPartida(sesion, "APORTOT"),
				obtenerValorPartida(sesion, "IPPMITOT"),
				obtenerValorPartida(sesion, "PPROTOT"),
				obtenerValorPartida(sesion, "IPCTOT"),
				partidos,
				obtenerValorPartida(sesion, "MDTOT") };
		double[] aplicadas = new double[reducciones.length];

		// Cada reduccion se limita a la base que queda; en cuanto una la agota, las siguientes quedan a cero.
		double residuo = bGral;
		// A base of zero or less applies no reduction; all of them stay 0.
		if (residuo > 0d) {
			// Example: base 1000 with reductions 300, 500 and 400 applies 300, 500 and 200; the
			// rest stay 0.
			for (int i = 0; i < reducciones.length; i++) {
				aplicadas[i] = reducciones[i];
				if (aplicadas[i] > residuo) {
					aplicadas[i] = residuo;
					residuo = 0d;
					break;
				}
				residuo -= aplicadas[i];
			}
		}
		double sumaAplicadas = 0d;
		for (int i = 0; i < aplicadas.length; i++) sumaAplicadas += aplicadas[i];
		residuo = bGral - sumaAplicadas;

		// Bases liquidables generales negativas de ejercicios anteriores: entre cero y la base que queda
		double jCompe = limitaCompensacion(compensacion, residuo);
		residuo -= jCompe;

		sesion.getOperaciones().establecerPartida("BIGRALJ", bGral + "");
		for (int i = 0; i < aplicadas.length; i++) {
			sesion.getOperaciones().establecerPartida("JREDU1" + (i + 1), aplicadas[i] + "");
		}
		// BLGRAL is the base before carried-forward compensation; BLGGRAV is the base after it.
		sesion.getOperaciones().establecerPartida("BLGRAL", (bGral - sumaAplicadas) + "");
		sesion.getOperaciones().establecerPartida("JCOMPE", jCompe + "");
		sesion.getOperaciones().establecerPartida("BLGGRAV", residuo + "");

		// Base liquidable del ahorro: lo no aplicado de la conjunta, las pensiones compensatorias y los partidos politicos
		double bAhorro = obtenerValorPartida(sesion, "BIAHOH");
		double residuoAhorro = bAhorro;
		// Example: REDCONJUNTA 3400 with 1000 applied moves 2400 to the savings base. Each amount
		// is capped at what is left of that base.
		double jredu21 = limiteSuperior(reducciones[0] - aplicadas[0], residuoAhorro);
		residuoAhorro -= jredu21;
		double jredu22 = limiteSuperior(reducciones[5] - aplicadas[5], residuoAhorro);
		residuoAhorro -= jredu22;
		// partidos is already capped at 600 here.
		double jredu23 = limiteSuperior(partidos - aplicadas[6], residuoAhorro);
		residuoAhorro -= jredu23;

		sesion.getOperaciones().establecerPartida("BIAHOJ", bAhorro + "");
		sesion.getOperaciones().establecerPartida("JREDU21", jredu21 + "");
		sesion.getOperaciones().establecerPartida("JREDU22", jredu22 + "");
		sesion.getOperaciones().establecerPartida("JREDU23", jredu23 + "");
		sesion.getOperaciones().establecerPartida("BLAHOJ", residuoAhorro + "");
	}

	/**
	 * Suma la partida en las declaraciones del declarante, el conyuge y los hijos que existen.
	 */
	private double sumarMiembros(ISesion sesion, String partida) throws ExceptionMotor {
		double suma = 0d;
		// Ends at UnidadFamiliar, so callers must move back to their declaration.
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
		suma += obtenerValorPartida(sesion, partida);
		if (funcrentaValidador.isBConyuge(sesion)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
			suma += obtenerValorPartida(sesion, partida);
		}
		for (int i = 1; i <= Constantes.getNumhijosrentas(); i++) {
			if (funcrentaValidador.isBHijos(sesion, i)) {
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.parseString("Hijo" + i));
				suma += obtenerValorPartida(sesion, partida);
			}
		}
		sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
		return suma;
	}

	/**
	 * Valor de la partida como double; vacia o ausente vale cero.
	 */
	private double obtenerValorPartida(ISesion sesion, String id) throws ExceptionMotor {
		String valor = sesion.getOperaciones().obtenerPartidaString(id);
		// Surrounding spaces are ignored. Non-numeric text throws NumberFormatException.
		if (valor != null && !valor.trim().equals("")) {
			return Double.parseDouble(valor.trim());
		}
		return 0d;
	}

	private double limitaCompensacion(double valor, double limite) {
		if (valor > limite)
			valor = limite;
		if (valor < 0)
			valor = 0;
		return valor;
	}

	/**
	 * Caps from above only; unlike limitaCompensacion, a negative value passes through.
	 */
	private double limiteSuperior(double valor, double limite) {
		if (valor > limite)
			valor = limite;
		return valor;
	}
}
