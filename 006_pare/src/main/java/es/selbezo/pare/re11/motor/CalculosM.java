package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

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
		
		return "true";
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
