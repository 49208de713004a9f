package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Calculos del apartado M) Cuota integra: reparto del minimo personal y familiar (MPERFA, y el
 * autonomico MPERFAAU) entre la base liquidable general y la del ahorro.
 * <p>
 * A cada base se le suman las rentas exentas que se tienen en cuenta para el tipo (REXBLGRAL a la
 * general, REXBLAHO a la del ahorro); en la conjunta son las del declarante mas las del conyuge.
 */
public final class CalculosM extends CalculosRenta {

	private static final long serialVersionUID = 2961350416830276521L;

	public CalculosM(ISesion sesion) throws ExceptionMotor {
		super(sesion);
	}

	/**
	 * Calcula el apartado M) de la declaracion activa.
	 */
	public String calculaM(ISesion sesion) throws ExceptionMotor {
		Declarantes declaracion = funcrentaValidador.cualDeclaracion(sesion);
		sesion = funcrentaValidador.irDeclaracion(sesion, declaracion);

		double rexAhorro;
		double rexGral;
		// In the joint return, the exempt income is the declarant's plus, when there is a spouse,
		// the spouse's. The sum overwrites REXBLAHO and REXBLGRAL of the family unit. Because it
		// is read from the members each time, a rerun does not add it twice.
		if (declaracion.equals(Declarantes.UnidadFamiliar)) {
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
			rexAhorro = obtenerValorPartida(sesion, "REXBLAHO");
			rexGral = obtenerValorPartida(sesion, "REXBLGRAL");
			if (funcrentaValidador.isBConyuge(sesion)) {
				sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
				rexAhorro += obtenerValorPartida(sesion, "REXBLAHO");
				rexGral += obtenerValorPartida(sesion, "REXBLGRAL");
			}
			// Se graban en la unidad familiar
			sesion = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
			sesion.getOperaciones().establecerPartida("REXBLAHO", rexAhorro + "");
			sesion.getOperaciones().establecerPartida("REXBLGRAL", rexGral + "");
		} else {
			rexAhorro = obtenerValorPartida(sesion, "REXBLAHO");
			rexGral = obtenerValorPartida(sesion, "REXBLGRAL");
		}

		// The session is now on the active declaration (the family unit in the joint case), so the
		// bases and minimums are read from it.
		double baseGral = obtenerValorPartida(sesion, "BLGGRAV") + rexGral;
		double baseAhorro = obtenerValorPartida(sesion, "BLAHOJ") + rexAhorro;
		double mperfa = obtenerValorPartida(sesion, "MPERFA");
		double mperfaau = obtenerValorPartida(sesion, "MPERFAAU");

		// Example: a minimum of 5550 with a general base of 3000 and a savings base of 1000 puts
		// 3000 on the general base and min(2550, 1000) = 1000 on savings. The remaining 1550 is
		// not applied.
		double[] estatal = repartir(mperfa, baseGral, baseAhorro);
		double[] autonomico = repartir(mperfaau, baseGral, baseAhorro);

		// The values are stored as Java double text, such as "3000.0".
		sesion.getOperaciones().establecerPartida("MBGRAL", estatal[0] + "");
		sesion.getOperaciones().establecerPartida("MBGRALAU", autonomico[0] + "");
		sesion.getOperaciones().establecerPartida("MBAHO", estatal[1] + "");
		sesion.getOperaciones().establecerPartida("MBAHOAU", autonomico[1] + "");
		return "true";
	}

	/**
	 * El minimo se aplica primero a la base general; el exceso pasa a la base del ahorro, con el
	 * limite de esta. Sin base general positiva todo va a la del ahorro.
	 */
	private double[] repartir(double minimo, double baseGral, double baseAhorro) {
		double enGral;
		double enAhorro;
		if (baseGral <= 0) {
			enGral = 0;
			enAhorro = limiteSuperior(minimo, baseAhorro);
		} else if (minimo > baseGral) {
			enGral = baseGral;
			enAhorro = limiteSuperior(minimo - enGral, baseAhorro);
		} else {
			enGral = minimo;
			enAhorro = 0d;
		}
		return new double[] { enGral, enAhorro };
	}

	private double limiteSuperior(double valor, double limite) {
		return valor > limite ? limite : valor;
	}

	/**
	 * Valor de la partida como double; vacia o ausente vale cero.
	 */
	private double obtenerValorPartida(ISesion sesion, String id) throws ExceptionMotor {
		String valor = sesion.getOperaciones().obtenerPartidaString(id);
		// Double.parseDouble throws NumberFormatException on text that is not a number.
		if (valor != null && !valor.trim().equals("")) {
			return Double.parseDouble(valor.trim());
		}
		return 0d;
	}
}
