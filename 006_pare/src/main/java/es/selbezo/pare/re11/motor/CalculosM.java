package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;

import static es.selbezo.pare.cc14.CalculosN.AHORRO_AUTONOMICA;
import static es.selbezo.pare.cc14.CalculosN.AHORRO_ESTATAL;
import static es.selbezo.pare.cc14.CalculosN.GENERAL_AUTONOMICA;
import static es.selbezo.pare.cc14.CalculosN.GENERAL_ESTATAL;
import static es.selbezo.pare.cc14.CalculosN.cuotaEscala;

/**
 * <html>
 * <head>
 * <title>CalculosM.java</title>
 * </head>
 * <body>
 * <p>
 * Descripción:<br>
 * Cálculos del apartado M) Cuota integra del IRPF
 * </body>
 * </html>
 */
public final class CalculosM {
	/**
	 * interfaz del motor con el modelo
	 */
	IMotor im;
	
	/**
	 * Calculos renta
	 */
	CalculosRenta cr;
	
	/**
	 * Funcionalidades dependientes del modelo.
	 */
	FuncionesRenta funcrenta;
	
	/**
	 * constructor, inicializar variables
	 * @param _im
	 */
	public CalculosM(IMotor _im) {
		im = _im;

		cr = new CalculosRenta(im);
		
		funcrenta = (FuncionesRenta)im.getInterfazParaEjecutarFuncionesDelModelo();
	}
	
	/**
	 * calcula el apartado M)
	 * @return String resultado
	 */
	public String calculaM() {
		
		Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(declaracion);
		// Mbases
		// {M: Bases liquidables de carcter general}
		
		double BLGRAL2 = 0;
		double BLAHORRO2 = 0;
		double MBGRAL = 0;
		double MBAHO = 0;
		double MBGRALAU = 0;
		double MBAHOAU = 0;
		
		double BLJOINT1 = 0;
		double BLJOINT2 = 0;
		double BLJOINT3 = 0;
		double BLJOINT4 = 0;
		
		// A null declaration here throws NullPointerException, since the failure above is only
		// logged.
		if (declaracion.equals(Declarantes.UnidadFamiliar)) {
			im = funcrenta.irDeclaracion(Declarantes.Declarante);
			// Obtenemos valores Declarante y Conyuge
			BLJOINT1 = obtenerValorPartida("T686");
			BLJOINT2 = obtenerValorPartida("T687");
			BLJOINT3 = obtenerValorPartida("T688");
			BLJOINT4 = obtenerValorPartida("T682");
			
			if (FuncionesRenta.isBConyuge(im)) {
				im = funcrenta.irDeclaracion(Declarantes.Conyuge);
				BLJOINT1 += obtenerValorPartida("T686");
				BLJOINT2 += obtenerValorPartida("T687");
				BLJOINT3 += obtenerValorPartida("T688");
				BLJOINT4 += obtenerValorPartida("T682");
			}
			// Grabamos valores en UF:
			im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			im.establecerPartida("T686", BLJOINT1 + "");
			im.establecerPartida("T687", BLJOINT2 + "");
			im.establecerPartida("T688", BLJOINT3 + "");
			im.establecerPartida("T682", BLJOINT4 + "");
		} else {
			BLJOINT1 = obtenerValorPartida("T686");
			BLJOINT2 = obtenerValorPartida("T687");
		}
				
		BLGRAL2 = obtenerValorPartida("BLGGRAV");
		BLAHORRO2 = obtenerValorPartida("BLAHOJ");
		
		double MPERFA = obtenerValorPartida("MPERFA");
		double MPERFAAU = obtenerValorPartida("MPERFAAU");
		
		// When there is no positive general base, MPERFA and MPERFAAU go straight to the savings
		// base, capped by BLAHOJ plus T686.
		if (BLGRAL2 + BLJOINT2 <= 0) {
			MBGRAL = 0;
			MBGRALAU = 0;
			
			MBAHO = MPERFA;
			if (MBAHO > BLAHORRO2 + BLJOINT1) {
				MBAHO = BLAHORRO2 + BLJOINT1;
			} 
			MBAHOAU = MPERFAAU;
			if (MBAHOAU > BLAHORRO2 + BLJOINT1) {
				MBAHOAU = BLAHORRO2 + BLJOINT1;
			} 
					
			
		} else {
			// El exceso sobre la base general se aplica a la base del ahorro
			if (MPERFA > BLGRAL2 + BLJOINT2) { 
				MBGRAL = BLGRAL2 + BLJOINT2;
				MBAHO = MPERFA - MBGRAL;
				if (MBAHO > BLAHORRO2 + BLJOINT1) {
					MBAHO = BLAHORRO2 + BLJOINT1;
				}			
			} else {
				MBGRAL = MPERFA;
				MBAHO = 0d;
			}
			
			if (MPERFAAU > BLGRAL2 + BLJOINT2) { 
				MBGRALAU = BLGRAL2 + BLJOINT2;
				MBAHOAU = MPERFAAU - MBGRALAU;
				if (MBAHOAU > BLAHORRO2 + BLJOINT1) {
					MBAHOAU = BLAHORRO2 + BLJOINT1;
				}			
			} else {
				MBGRALAU = MPERFAAU;
				MBAHOAU = 0d;
			}
		}
		
		im.establecerPartida("MBGRAL", MBGRAL+"");
		im.establecerPartida("MBGRALAU", MBGRALAU+"");
		im.establecerPartida("MBAHO", MBAHO+"");
		im.establecerPartida("MBAHOAU", MBAHOAU+"");
		
		// Cuotas íntegras: escalas del ejercicio y de la comunidad autónoma de la declaración.
		// [689] [690] sobre la base liquidable general [620]; [691] [692] sobre el mínimo [680] [683]
		int ejercicio = Constantes.getEjercicio();
		String comunidad = obtenerComunidad(declaracion);
		double T689 = cuotaEscala(ejercicio, GENERAL_ESTATAL, comunidad, BLGRAL2);
		double T690 = cuotaEscala(ejercicio, GENERAL_AUTONOMICA, comunidad, BLGRAL2);
		double T691 = cuotaEscala(ejercicio, GENERAL_ESTATAL, comunidad, MBGRAL);
		double T692 = cuotaEscala(ejercicio, GENERAL_AUTONOMICA, comunidad, MBGRALAU);
		// [693] = [689] - [691]; [694] = [690] - [692]; [TME] = [693] x 100 / [620]; [TMA] = [694] x 100 / [620]
		double CIGEST = cr.redondea(T689 - T691, 2);
		double CIGAUT = cr.redondea(T690 - T692, 2);
		double TME = 0;
		double TMA = 0;
		if (BLGRAL2 != 0) {
			TME = cr.redondea(CIGEST * 100 / BLGRAL2, 2);
			TMA = cr.redondea(CIGAUT * 100 / BLGRAL2, 2);
		}
		// [695] = [630] - [681]; [771] = [630] - [684]; [696] y [697] a los tipos del ahorro
		double BLAHOGR = cr.redondea(BLAHORRO2 - MBAHO, 2);
		double BLAHOGRAU = cr.redondea(BLAHORRO2 - MBAHOAU, 2);
		double CIEEST = cuotaEscala(ejercicio, AHORRO_ESTATAL, comunidad, BLAHOGR);
		double CIEAUT = cuotaEscala(ejercicio, AHORRO_AUTONOMICA, comunidad, BLAHOGRAU);
		
		im.establecerPartida("T689", T689+"");
		im.establecerPartida("T690", T690+"");
		im.establecerPartida("T691", T691+"");
		im.establecerPartida("T692", T692+"");
		im.establecerPartida("CIGEST", CIGEST+"");
		im.establecerPartida("CIGAUT", CIGAUT+"");
		im.establecerPartida("TME", TME+"");
		im.establecerPartida("TMA", TMA+"");
		im.establecerPartida("BLAHOGR", BLAHOGR+"");
		im.establecerPartida("BLAHOGRAU", BLAHOGRAU+"");
		im.establecerPartida("CIEEST", CIEEST+"");
		im.establecerPartida("CIEAUT", CIEAUT+"");
		// [698] = [693] + [696]; [699] = [694] + [697]
		im.establecerPartida("CINTEST", cr.redondea(CIGEST + CIEEST, 2)+"");
		im.establecerPartida("CINTAUT", cr.redondea(CIGAUT + CIEAUT, 2)+"");
		
		return "true";
	}
	
	/**
	 * Clave de la comunidad autónoma de residencia de la declaración: [CAC_D], [CAC_C], [CAC_H1],
	 * [CAC_H2] o, en la conjunta, [CAOC], que los datos personales guardan en la del declarante.
	 */
	private String obtenerComunidad(Declarantes declaracion) {
		String id = "CAC_D";
		if (declaracion.equals(Declarantes.Conyuge)) {
			id = "CAC_C";
		} else if (declaracion.equals(Declarantes.Hijo1)) {
			id = "CAC_H1";
		} else if (declaracion.equals(Declarantes.Hijo2)) {
			id = "CAC_H2";
		} else if (declaracion.equals(Declarantes.UnidadFamiliar)) {
			id = "CAOC";
		}
		return funcrenta.obtenerPartidaString(Declarantes.Declarante, id);
	}
	
	
	/**
     * obtiene el valor de una partida en valor double (a cero si no existe)
	 * @param id partida
	 * @return valor de la partida
	 */
	private double obtenerValorPartida(String id) {
        double res = 0;
        
        Declarantes declaracion = null;
		try {
			declaracion = funcrenta.cualDeclaracion();
		} catch (Exception ex) {
			AEATLogger.getLogger().fatal(ex);
		}
		im = funcrenta.irDeclaracion(declaracion);
        
        if ((im.obtenerPartidaString(id) != null) && (!im
                .obtenerPartidaString(id).equals(""))) {
            res = Double.parseDouble(im.obtenerPartidaString(id) + "");
        }
        return res;
    }
}
