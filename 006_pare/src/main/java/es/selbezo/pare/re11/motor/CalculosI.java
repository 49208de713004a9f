/*
 * Computes income-tax reduction entries by reading values from the engine, applying caps, and
 * writing back the per-person entries T500, T505, T530, T560, T585 and T600, plus T470 for the
 * family unit and the related titular, NIF and amount fields. The shared field motor is repointed
 * with funcrenta.irDeclaracion between the declarant, spouse, child and family-unit declarations.
 * Most public methods first record the active declaration from cualDeclaracion and switch back to
 * it at the end. Under joint filing, each person's figures are also copied into, or summed into,
 * the UnidadFamiliar declaration. calculosI runs the steps in a fixed order, and
 * calculaIPensCompAlimentos shares its slot fields with its two helpers.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Clase para calcular los campos de la seccion I de la declaracion<br>
 *
 */


final public class CalculosI{

	private final int CTE1 = 10000;
	private final int CTE2 = 24250;
	/**
	 * Current engine view, reassigned each time a method switches declaration, so after any call
	 * it points at whichever declaration was selected last.
	 */
	IMotor motor;
	CalculosRenta calculosRenta;
	FuncionesRenta funcrenta;
	/**
	 * Scratch state for calculaIPensCompAlimentos: it resets these fields, the two
	 * calcularValoresConjuntaCompAlimentos helpers fill slot 0 or slot 1 with titular, NIF and
	 * amount, and dT585D/dT585C accumulate each person's total.
	 */
	private String sTitular0OCA;
	private String sTitular1OCA;
	private double dT585D;
	private double dT585C;
	private double dIMP0O;
	private double dIMP1O;
	private String sNIF0OCA;
	private String sNIF1OCA;


	/**
	 * Constructor por defecto de la clase
	 * @param imotor interfaz con el motor
	 *
	 */
	public CalculosI(IMotor imotor){
		this.motor = imotor;
		this.calculosRenta = new CalculosRenta(this.motor);
		// The cast requires the engine's model-function object to be a FuncionesRenta; any other
		// implementation fails here with ClassCastException, before any calculation runs.
		this.funcrenta = (FuncionesRenta)motor.getInterfazParaEjecutarFuncionesDelModelo();
	}


	/**
	 * En tributacion conjunta calcula la partida T470 de la unidad familiar segun haya
	 * conyuge o hijos que cumplan la condicion de edad y OTRS
	 * @return "true"
	 */
	public String calculaITributacionConjunta(){
		// Acts only under joint filing; otherwise nothing is written and "true" is still returned.
		if(FuncionesRenta.isBConjunta(motor)){

			Declarantes tipoDeclaracion = null;
			// If cualDeclaracion throws, the error is only logged and tipoDeclaracion stays null;
			// that null is what gets passed to irDeclaracion when the declaration is restored at
			// the end.
			try {
				tipoDeclaracion = this.funcrenta.cualDeclaracion();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}

			// Every read below runs against the family-unit declaration, where spouse and children
			// data are checked together.
			this.motor = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
			double Ecuacion = 0;

			String HijosTodosCero = "";
			int iRegistros = 0;

			String campoEdadHijo = "DESCENDIENTES/HIJO";
			// T470 is 3400 when there is a spouse. Otherwise -1 marks "no qualifying child yet": a
			// child passing the age/OTRS test sets it to 0, and if it is still -1 at the end it
			// becomes 2150. Example: no spouse, EDADH1 "15" and OTRS_H1 "3" gives 0.
			if(FuncionesRenta.isBConyuge(motor)){
				Ecuacion = 3400;
			}else{
				//No hay cónyuge conviviente
				Ecuacion = -1;
				if(FuncionesRenta.isBHijo1(motor)){
					Ecuacion = this.estudiaHijosConRen("EDADH1", "OTRS_H1", Ecuacion);
				}
				// Child 2 and the descendant records are examined only while no earlier child has
				// matched.
				if(Ecuacion==-1){

					if(FuncionesRenta.isBHijo2(motor)){
						Ecuacion = this.estudiaHijosConRen("EDADH2", "OTRS_H2", Ecuacion);
					}
					if(Ecuacion==-1){

						// The active key is saved so the DESCENDIENTES/HIJO cursor can be put back
						// after the scan.
						long clave = this.motor.obtenerClaveActiva(campoEdadHijo);

						long registroInicial = this.motor.moveFirst(campoEdadHijo);
						long ultimoRegistro = this.motor.recordCount(campoEdadHijo);

						long ultimoid = 0;
						// siguienteRegistro returns the same key once it reaches recordCount,
						// which ends the loop. With keys 1,2,3 the body runs at 1, 2 and 3, then
						// stops because 3 equals the previous key. The body runs only if moveFirst
						// returns a nonzero key.
						while (registroInicial!=ultimoid){
							String valorHijo = "";
							int iEDADH = 0;
							valorHijo = this.motor.obtenerPartidaString("EDADH");
							iEDADH = this.obtenerValorPartidaInt("EDADH");
							boolean bFALLDLG = false;
							String valorFallDlg = this.motor.obtenerPartidaString("FALLDLG");
							// A record counts as flagged when FALLDLG holds any non-empty text,
							// and a flagged child never qualifies.
							if(valorFallDlg!=null && !valorFallDlg.equalsIgnoreCase("")){
								bFALLDLG = true;
							}
							int iOTRS = 0;
							valorHijo = this.motor.obtenerPartidaString("OTRS");
							iOTRS = obtenerValorPartidaInt("OTRS");
							// The first qualifying descendant sets 0 and stops the scan; later
							// records are not read.
							if(calculaCondicion(bFALLDLG,iEDADH,iOTRS)){
								Ecuacion = 0;
								break;
							}
							ultimoid = registroInicial;
							registroInicial = siguienteRegistro(registroInicial, ultimoRegistro, campoEdadHijo);
						}

						// Puts back the record that was active before the scan.
						this.motor.move("DESCENDIENTES/HIJO", clave);
					}
				}
			}
			if(Ecuacion==-1)Ecuacion = 2150;
			this.motor.establecerPartida("T470", Ecuacion);
			// Returns to the declaration that was active on entry.
			this.motor = funcrenta.irDeclaracion(tipoDeclaracion);
		}

		return "true";
	}//FinCalculaTributacionConjunta


	/**
	 * <pre>
	 * Funcion: Calcula la reduccion en el IRPF de los declarantes por aportaciones a sistemas de prevision social
	 * En tributacion conjunta los resultados se copian tambien en la unidad familiar
	 * </pre>
	 * @return "true"
	 */

	public String calculaIAporPrevSocialRG(){

		double AportacionesAutonomos = 0;
		double IRGEAO = 0;
		double IRGEAOD = 0;
		double IRGAPO = 0;
		double IRGAPOD = 0;
		double AportacionPlanPensionesEmpleo = 0;
		int iEdadContribuyente = 0;

		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		double AlquilerVivienda = 0;
		double RendimientosGravadosTrabajo = 0;
		double RendimientosOtrasActividades = 0;
		double RendimientosOtrasActEconomicas = 0;
		double RendimientosActRuralExt = 0;
		// Only declarant and spouse runs read inputs, from fields with suffix 0 and 1
		// respectively. For any other declaration all amounts stay 0 and no entries are written
		// below.
		if(tipoDeclaracion.equals(Declarantes.Declarante)){
			this.motor = funcrenta.irDeclaracion(Declarantes.Declarante);
			AportacionesAutonomos = this.obtenerValorPartidaDob("V01PP1RGEA0");
			IRGEAO = this.obtenerValorPartidaDob("V01001ORGEA0");
			IRGEAOD = this.obtenerValorPartidaDob("V01PP1DRGEA0");
			IRGAPO = this.obtenerValorPartidaDob("V01PP2ORGEA0");
			IRGAPOD = this.obtenerValorPartidaDob("V01PP2DRGEA0");
			AportacionPlanPensionesEmpleo = this.obtenerValorPartidaDob("V01PP3RGEA0");
			iEdadContribuyente = this.obtenerValorPartidaInt("EDADD");
			AlquilerVivienda = this.obtenerValorPartidaDob("T015");
			RendimientosGravadosTrabajo = this.funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"});
			RendimientosOtrasActividades = this.funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"});
			RendimientosOtrasActEconomicas = this.funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"});
			RendimientosActRuralExt = this.funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"});
		}else if(tipoDeclaracion.equals(Declarantes.Conyuge)){
			this.motor = funcrenta.irDeclaracion(Declarantes.Conyuge);
			AportacionesAutonomos = this.obtenerValorPartidaDob("V01PP1RGEA1");
			IRGEAO = this.obtenerValorPartidaDob("V01001ORGEA1");
			IRGEAOD = this.obtenerValorPartidaDob("V01PP1DRGEA1");
			IRGAPO = this.obtenerValorPartidaDob("V01PP2ORGEA1");
			IRGAPOD = this.obtenerValorPartidaDob("V01PP2DRGEA1");
			AportacionPlanPensionesEmpleo = this.obtenerValorPartidaDob("V01PP3RGEA1");
			iEdadContribuyente = this.obtenerValorPartidaInt("EDADC");
			AlquilerVivienda = this.obtenerValorPartidaDob("T015");
			RendimientosGravadosTrabajo = this.funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"});
			RendimientosOtrasActividades = this.funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"});
			RendimientosOtrasActEconomicas = this.funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"});
			RendimientosActRuralExt = this.funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"});
		}


		// RGEA totals the three self-employed contribution fields and is written out as is. The
		// IRGEAO, IRGEAOD and autonomos parts are also capped separately further down.
		double RGEA = AportacionesAutonomos + IRGEAOD + IRGEAO;
		double RGEAO = AportacionesAutonomos;
		double RGEAOD = IRGEAOD;
		double IRSUMAO = IRGEAO;
		double IRSUMA = 0.00;
		double IRSUMAD = 0.00;

		//Limite maximo de reduccion segun la edad y limite segun los rendimientos
		double LimiteReduccion;
		double Ecuacion;
		// Age above 49 gives a 12500 cap and 50% of summed income; otherwise 10000 and 30%,
		// rounded to 2 decimals and floored at 0. Example: age 40 and income sum 20000 give
		// Ecuacion 6000; age 55 gives 10000.
		if(iEdadContribuyente>49){
			LimiteReduccion = 12500;
			AlquilerVivienda = AlquilerVivienda + RendimientosGravadosTrabajo + RendimientosOtrasActividades + RendimientosOtrasActEconomicas + RendimientosActRuralExt;
			Ecuacion = this.calculosRenta.redondea(AlquilerVivienda * 0.5, 2);
			Ecuacion = this.limitarI(Ecuacion, 0);
		}else{
			LimiteReduccion = 10000;
			AlquilerVivienda = AlquilerVivienda + RendimientosGravadosTrabajo + RendimientosOtrasActividades + RendimientosOtrasActEconomicas + RendimientosActRuralExt;
			Ecuacion = this.calculosRenta.redondea(AlquilerVivienda * 0.3, 2);
			Ecuacion = this.limitarI(Ecuacion, 0);
		}

		//	Formula
		double BaseAportacionesPlanPensionesEmpleador = IRGAPOD;
		double ASumar = IRGAPO + AportacionPlanPensionesEmpleo;
		double LimiteAportacionesPlanPensionesEmpleador = 10000;
		// Employer contributions are capped at 10000, and the remaining contributions only get
		// what is left of LimiteReduccion. Example: IRGAPOD 12000 becomes 10000, so with a 10000
		// limit AportacionesResto is 0 and RGAP is 10000.
		double AportacionesEmpleador = this.limitarS(BaseAportacionesPlanPensionesEmpleador, LimiteAportacionesPlanPensionesEmpleador);
		double AportacionesResto = this.limitarS(ASumar, LimiteReduccion - AportacionesEmpleador);
		double RGAP = AportacionesResto + AportacionesEmpleador;
		// Slices are filled in order, each limited by what earlier slices left. The autonomos part
		// is capped only by LimiteReduccion. IRGEAO is also capped by Ecuacion. The IRGEAOD part
		// is capped at 10000, then by Ecuacion minus IRGEALIO, then by the remaining limit, and
		// floored at 0.
		double IRGEALI1 = this.limitarS(RGEAO, LimiteReduccion);
		double IRGEALIO = this.limitarI(this.limitarS(this.limitarS(IRSUMAO, LimiteReduccion - IRGEALI1), Ecuacion), 0);
		// Worked example: limit 10000, Ecuacion 6000, autonomos 3000, IRGEAO 4000, IRGEAOD 5000.
		// IRGEALI1 is 3000. IRGEALIO is min(4000, 7000, 6000) = 4000. IRGEALID is min(5000, 10000)
		// = 5000, then min(5000, 2000) = 2000, then min(2000, 3000) = 2000.
		double IRGEALID = this.limitarI(this.limitarS(this.limitarI(this.limitarS(this.limitarS(RGEAOD, LimiteAportacionesPlanPensionesEmpleador), Ecuacion - IRGEALIO), 0), LimiteReduccion - IRGEALIO - IRGEALI1), 0);
		double BaseAportacionesAutonomosConyuge2 = this.limitarI(10000 - IRGEALID, 0);
		// Income-based room left after the three slices; in the example 6000-4000-2000 gives 0.
		double Ecuacion2 = this.limitarI(Ecuacion - IRGEALIO - IRGEALID, 0);
		// The employer part is bounded by min(10000 - IRGEALID, Ecuacion2) and by the limit still
		// unused; with Ecuacion2 0 it is 0.
		double Casilla270 = this.limitarS(this.limitarS(AportacionesEmpleador, this.hallarLimite(BaseAportacionesAutonomosConyuge2, Ecuacion2)), LimiteReduccion - IRGEALI1 - IRGEALID - IRGEALIO);
		// RSUMAD adds Casilla270, the other contributions within the remaining limit and room, and
		// the three slices; the example gives 0 + 0 + 3000 + 2000 + 4000 = 9000.
		double RSUMAD = Casilla270 + this.limitarS(AportacionesResto, this.hallarLimite(this.limitarI(LimiteReduccion - IRGEALI1 - IRGEALID - IRGEALIO - Casilla270, 0), this.limitarI(Ecuacion2 - Casilla270, 0))) + IRGEALI1 + IRGEALID + IRGEALIO;


		double t308 = 0;

		// Titles come from the application resource bundle in upper case; the spouse title has
		// accented O replaced by plain O.
		String sTit0 = (Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
		String sTit1 = (Aplicacion.getmResource().getString("menu.conyuge")).toUpperCase();
		sTit1 = sTit1.replaceAll("Ó", "O");
		sTit1 = sTit1.replaceAll("Ò", "O");
		if(tipoDeclaracion.equals(Declarantes.Declarante)){
			// Amounts are stored as Java double text, e.g. 9000 becomes "9000.0".
			this.motor.establecerPartida("RGEA0", ""+RGEA);
			this.motor.establecerPartida("RGAP0", ""+RGAP);
			this.motor.establecerPartida("RSUMAD0", ""+RSUMAD);
			// The title is written when any of the three totals is positive and cleared otherwise.
			if((RGEA + RGAP + RSUMAD) > 0){
				this.motor.establecerPartida("TIT0", sTit0);
			}else{
				this.motor.establecerPartida("TIT0", "");
			}
			this.motor.establecerPartida("RGEALI1", ""+IRGEALI1);
			this.motor.establecerPartida("RGEALID", ""+IRGEALID);
    	    this.motor.establecerPartida("RGEALIO", ""+IRGEALIO);
    	    double T308=RSUMAD;
    	    // T500 of the person holds its own RSUMAD. The family total adds the other person's
    	    // T500 as last stored, so it reflects both current figures only after both persons'
    	    // runs have completed.
    	    this.motor.establecerPartida("T500", T308);
    	    // On the declarant side the spouse's T500 is added only when a spouse exists; on the
    	    // spouse side the declarant's T500 is always added.
    	    if(FuncionesRenta.isBConjunta(this.motor)){
    	    	if(FuncionesRenta.isBConyuge(this.motor)){
    	    		this.motor = funcrenta.irDeclaracion(Declarantes.Conyuge);
    	    		T308 = T308 + this.obtenerValorPartidaDob("T500");
    	    	}
    	    	this.motor = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
    	    	this.motor.establecerPartida("RGEA0", ""+RGEA);
    	    	this.motor.establecerPartida("RGAP0", ""+RGAP);
    	    	this.motor.establecerPartida("RSUMAD0", ""+RSUMAD);
    	    	 if((RGEA + RGAP + RSUMAD) > 0){
     				this.motor.establecerPartida("TIT0", sTit0);
     			}else{
     				this.motor.establecerPartida("TIT0", "");
     			}
    	    	this.motor.establecerPartida("T500", ""+T308);
    	    	this.motor = funcrenta.irDeclaracion(tipoDeclaracion);
    	    }
		}else if(tipoDeclaracion.equals(Declarantes.Conyuge)){
			this.motor.establecerPartida("RGEA1", ""+RGEA);
			this.motor.establecerPartida("RGAP1", ""+RGAP);
			this.motor.establecerPartida("RSUMAD1", ""+RSUMAD);
			if((RGEA + RGAP + RSUMAD) > 0){
				this.motor.establecerPartida("TIT1", sTit1);
			}else{
				this.motor.establecerPartida("TIT1", "");
			}
    	    this.motor.establecerPartida("RGEALI1", ""+IRGEALI1);
    	    this.motor.establecerPartida("RGEALID", ""+IRGEALID);
    	    this.motor.establecerPartida("RGEALIO", ""+IRGEALIO);
    	    double T308=RSUMAD;
    	    this.motor.establecerPartida("T500", T308);
    	    if(FuncionesRenta.isBConjunta(this.motor)){
    	    	this.motor = funcrenta.irDeclaracion(Declarantes.Declarante);
    	    	T308 = T308 + this.obtenerValorPartidaDob("T500");
    	    	this.motor = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
    	    	this.motor.establecerPartida("RGEA1", ""+RGEA);
    	    	this.motor.establecerPartida("RGAP1", ""+RGAP);
    	    	this.motor.establecerPartida("RSUMAD1", ""+RSUMAD);
    	    	if((RGEA + RGAP + RSUMAD) > 0){
     				this.motor.establecerPartida("TIT1", sTit1);
     			}else{
     				this.motor.establecerPartida("TIT1", "");
     			}
    	    	this.motor.establecerPartida("T500", ""+T308);
    	    	this.motor = funcrenta.irDeclaracion(tipoDeclaracion);
    	    }
		}

		return "true";
	}


	/**
	 * <pre>
	 * Funcion: Calcula la reduccion por aportaciones a sistemas de prevision social del conyuge (T505)
	 * La reduccion solo se aplica si los rendimientos del otro conyuge son inferiores a 8000
	 * </pre>
	 * @return "true"
	 */
	public String calculaIAporPrevSocialCY(){

		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// Declarants qualify only when marked married, separated or widowed; spouse runs always
		// qualify; other declarations skip the whole calculation.
		if(calcularbCalcular(tipoDeclaracion)){
			double nOperando1 = 0;
			double nOperando2 = 0;
			double nOperando3 = 0;
			double nOperando4 = 0;
			double nOperando5 = 0;
			double IRGCOD = 0;
			double IRGCPOC = 0;
			double nOperacion = 0;
			// Without a spouse the income operands stay 0, so the declarant's under-8000 test
			// below passes.
			if(FuncionesRenta.isBConyuge(this.motor)){
				this.motor = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
				nOperando1 = this.obtenerValorPartidaDob("T015");
				nOperando2 = this.funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"});
				nOperando3 = this.funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"});
				nOperando4 = this.funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"});
				nOperando5 = this.funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"});
			}

			this.motor = funcrenta.irDeclaracion(Declarantes.Declarante);
			double IRGCPOD;
			// The declarant's T505 is min(RAOC + RAOCP, 2000) when the spouse's summed income is
			// under 8000, and 0 otherwise. Example: spouse income 5000, RAOC 1500 and RAOCP 1000
			// give 2000.
			if(nOperando1 + nOperando2 + nOperando3 + nOperando4 + nOperando5 < 8000){
				double IRGCOO = 0;
				double IRGCPO = 0;
				IRGCPOD = this.limitarS(this.obtenerValorPartidaDob("RAOC") + this.obtenerValorPartidaDob("RAOCP"), 2000);
			}else{
				IRGCPOD = 0;
			}

			String TIT0 = (Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
			String TIT1 = (Aplicacion.getmResource().getString("menu.conyuge")).toUpperCase();
			TIT1 = TIT1.replaceAll("Ó", "O");
			TIT1 = TIT1.replaceAll("Ò", "O");
			// TITCY is written only for a positive amount; otherwise its previous text is left as
			// is.
			if(IRGCPOD>0){
				this.motor.establecerPartida("TITCY", TIT0);
			}
			this.motor.establecerPartida("T505", ""+IRGCPOD);

			// Mirror of the declarant case: the spouse's T505 depends on the declarant's income
			// being under 8000, with both values read before switching to the spouse.
			if(FuncionesRenta.isBConyuge(this.motor)){
				this.motor = funcrenta.irDeclaracion(Declarantes.Declarante);
				double nOperando21 = this.obtenerValorPartidaDob("T015");
				double nOperando22 = this.funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"});
				double nOperando23 = this.funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"});
				double nOperando24 = this.funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"});
				double nOperando25 = this.funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"});
				this.motor = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
				if(nOperando21 + nOperando22 + nOperando23 + nOperando24 + nOperando25 < 8000){
					double IRGCOO = 0;
					double IRGCPO = 0;
					IRGCPOC = this.limitarS(this.obtenerValorPartidaDob("RAOC") + this.obtenerValorPartidaDob("RAOCP"), 2000);
					if(IRGCOD>0){
						this.motor.establecerPartida("TITCY", TIT1);
					}
					this.motor.establecerPartida("T505", ""+IRGCOD);
				}else{
					IRGCPOC = 0;
				}
				if(IRGCPOC>0){
					this.motor.establecerPartida("TITCY", TIT1);
				}
				this.motor.establecerPartida("T505", ""+IRGCPOC);
			}

			// The family-unit T505 is the two persons' amounts added and capped at 2000; 2000 and
			// 1500 give 2000.
			if(FuncionesRenta.isBConjunta(this.motor)){
				this.motor = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				double nOperacion3 = this.limitarS((IRGCPOC+IRGCPOD), 2000);
				this.motor.establecerPartida("T505", ""+nOperacion3);
			}
			this.motor = funcrenta.irDeclaracion(tipoDeclaracion);
		}
		return "true";
	}


	/**
	 * Calcula las aportaciones a sistemas de prevision social de personas con discapacidad
	 * del registro actual de IRDISCAPACIDAD y la partida T530
	 * @param sbRPatrimonial "true" si solo se recalculan los totales
	 * @return "false" si el registro esta vacio y no tiene indice, "true" en otro caso
	 */
	public String calculaIAporPrevSocialRegMin(String sbRPatrimonial){

		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		this.motor = funcrenta.irDeclaracion(tipoDeclaracion);

		String IRDISCAPACIDAD = "IRDISCAPACIDAD/DATO";
		// Any text equal to "true", ignoring case, puts the method in totals-only mode: the
		// current record is not rewritten and only the totals and T530 are recomputed.
		boolean bR = sbRPatrimonial.equalsIgnoreCase("true") ? true : false;
		int iIndiceActual = 0;


		// The current record key is kept so the cursor can be returned after the scans below.
		long clavePosicion = this.motor.getPosicion(IRDISCAPACIDAD);

		this.motor.move(IRDISCAPACIDAD, clavePosicion);

		String RATEO = "";
		double IPPxE = 0;
		double IPPxM = 0;
		double IPPxD = 0;
		double IPPxEt = 0;
		double IPPxMt = 0;
		double IPPxDt = 0;
		double IPPxEp = 0;
		double IPPxMp = 0;


		//Obtengo todas las partidas  necesarias
		String DISCAPACIDAD0 = this.motor.obtenerPartidaString("VNIF");
		// Fields PP0 to PP4 are read into PP1 to PP5, so each local name is one higher than its
		// field.
		double PP1 = this.obtenerValorPartidaDob("PP0");
		double PP2 = this.obtenerValorPartidaDob("PP1");
		double PP3 = this.obtenerValorPartidaDob("PP2");
		double PP4 = this.obtenerValorPartidaDob("PP3");
		double PP5 = this.obtenerValorPartidaDob("PP4");


		if(!bR){
			if(!tipoDeclaracion.equals(Declarantes.UnidadFamiliar)){
				iIndiceActual = this.obtenerValorPartidaInt("INDICE_I");

				// INDICE_I 0 marks a record without an index. An empty record returns "false" with
				// nothing written. Otherwise it takes INDICE_GENERAL + 1 and stores that both in
				// the record and in INDICE_GENERAL. Example: INDICE_GENERAL "4" gives index 5.
				if(iIndiceActual==0){
					if(this.esRegistroVacio(DISCAPACIDAD0, PP1, PP2, PP3, PP4, PP5)){
						return "false";
					}else{
						String sIndice = this.motor.obtenerPartidaString("INDICE_GENERAL").toString();
						// INDICE_GENERAL must hold integer text, because Integer.parseInt throws
						// NumberFormatException otherwise.
						iIndiceActual = Integer.parseInt(sIndice);
						iIndiceActual++;
						this.motor.establecerPartida("INDICE_I", ""+iIndiceActual);
						// A position of 0 is turned into 1 before moving back to the record.
						clavePosicion = this.deCeroAUno(clavePosicion);
						this.motor.move(IRDISCAPACIDAD, clavePosicion);
						this.motor.establecerPartida("INDICE_GENERAL", ""+iIndiceActual);
					}
				}

				//Escribir el NIF
				this.escribirNIF(DISCAPACIDAD0);

				// Record amounts: IPPMIEX is PP0+PP1, IPPMIMI is PP2+PP4 capped at 24250, and
				// IPPMIPA is PP3, capped below by what earlier records have already used.
				IPPxE = PP1+ PP2;
				IPPxM = PP3 + PP5;
				IPPxD = PP4;


				IPPxM = this.limitarS(IPPxM,24250);
			}
		}

		//Suma de las aportaciones de los registros anteriores al actual
		this.motor.moveFirst(IRDISCAPACIDAD);
		double PS1X=0;
		for(long registroAux = 1; registroAux < clavePosicion; registroAux = this.motor.moveNext(IRDISCAPACIDAD)){
			PS1X = PS1X + this.obtenerValorPartidaDob("IPPMIPA");
		}
		if(!bR && !tipoDeclaracion.equals(Declarantes.UnidadFamiliar)){

			// The family-related amount shares 10000 across records: 7000 already used and 5000
			// here give 3000.
			IPPxD = this.limitarS(IPPxD, 10000 - PS1X);
			this.motor.establecerPartida("IPPMIEX", ""+IPPxE);
			this.motor.establecerPartida("IPPMIMI", ""+IPPxM);
			this.motor.establecerPartida("IPPMIPA", ""+IPPxD);
			// The titular TIT2 is set only for records holding a NIF or an amount.
			if(!esRegistroVacio(DISCAPACIDAD0, PP1, PP2, PP3, PP4, PP5)){
				ponerTitular(tipoDeclaracion);
			}
		}

		double PPfam = 0;
		double PPmax = 0;
		//Totales de todos los registros
		long R390I = this.motor.moveFirst(IRDISCAPACIDAD);
		long registro = this.motor.recordCount(IRDISCAPACIDAD);
		long R390IANTERIOR = 0;
		while(R390I!=R390IANTERIOR){
			PPmax = PPmax + this.obtenerValorPartidaDob("PP2") + this.obtenerValorPartidaDob("PP4") + this.obtenerValorPartidaDob("PP0");
			PPfam = PPfam + this.obtenerValorPartidaDob("IPPMIPA") + this.obtenerValorPartidaDob("PP1");
			R390IANTERIOR = R390I;
			R390I = this.siguienteRegistro(R390I, registro, IRDISCAPACIDAD);
		}
		// Returns the cursor to the record being edited, which calculosI depends on when it steps
		// through the records.
		this.motor.move(IRDISCAPACIDAD, clavePosicion);

		//Funcion para calcular t530 individual
		this.calcularT530Ind(PPmax, PPfam);

		//Si hay conjunta se copian los datos a la unidad familiar
		if(FuncionesRenta.isBConjunta(this.motor)){

			String NOMBREDECLD = "";
			String NIFDECLD = "";

			if(!bR){
				// Field names are separated by ";" and values by "~" in the same order.
				// copiarPartidas targets the family-unit record whose INDICE_I equals this
				// record's index.
				String campos = "INDICE_I;TIT2;IPPMINIF;IPPMIEX;IPPMIMI;IPPMIPA;";
				String valores = "";
				String NOMBREDECL = this.motor.obtenerPartidaString("TIT2").toString();
				valores = valores + iIndiceActual + "~";
				valores = valores + NOMBREDECL + "~";
				valores = valores + DISCAPACIDAD0 + "~";
				valores = valores + IPPxE + "~";
				valores = valores + IPPxM + "~";
				valores = valores + IPPxD + "~";
				this.motor = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				this.funcrenta.copiarPartidas(campos, valores, Declarantes.UnidadFamiliar, "INDICE_I", ""+iIndiceActual, IRDISCAPACIDAD);
			}


			//Funcion para calcular t530 en conjunta
			this.calcularT530Conj();
			this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);
			this.motor.move(IRDISCAPACIDAD, clavePosicion);

		}

		return "true";
	}//FinCalculaIAporPrevSocialRegMin


	/**
	 * Calcula la reduccion por aportaciones a patrimonios protegidos de personas con discapacidad (T560)
	 * y copia los titulares en la unidad familiar en tributacion conjunta
	 * @return "true"
	 */
	public String calculaIPatriProtDiscap(){
		int contIgualDeclaDes0 = 0;
		double Igual0E0 = 0;
		double Igual0E1 = 0;
		double Igual0E2 = 0;
		double Igual0P0 = 0;
		double Igual0P1 = 0;
		double Igual0P2 = 0;
		String OtroDeclarante = "";
		String NIFTitular0 = "";
		String NIFTitular1 = "";
		String auxNIF = "";
		String Titular0 = "";
		String Titular1 = "";
		double IPPxEt = 0;
		double IPPxMt = 0;
		double IPPxDt = 0;
		double t560 = 0;
		double auxPN0 = 0;
		double auxPN1 = 0;

		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		// Always starts from the declarant, whatever declaration was active, and returns to that
		// one at the end.
		this.motor = funcrenta.irDeclaracion(Declarantes.Declarante);

		String PPTIT0 = this.motor.obtenerPartidaString("PPTIT0");

		String declarante = (Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
		String conyuge = (Aplicacion.getmResource().getString("menu.conyuge")).toUpperCase();
		// Each PPTIT slot counts only if its text matches the current person's role. The first
		// match fills slot 0 and the second fills slot 1; a third match overwrites slot 1. Empty
		// or absent amount fields read as 0.
		if(PPTIT0!=null && coincideTitular(PPTIT0,declarante)){
			double EXXCAAPPROE0 = this.leerImporte("EXXCAAPPROE0");
			double APORC1PPROE0 = this.leerImporte("APORC1PPROE0");
			auxPN0 += this.calculaAPRED(this.leerImporte("APORO1PPROE0"), APORC1PPROE0, EXXCAAPPROE0);
			double PPROE0 = this.leerImporte("PPROE0");
			double PPROA0 = this.leerImporte("PPROA0");
			String NIF0 = this.leerNIF(0);
			Titular0 = PPTIT0;
			NIFTitular0 = NIF0;
			Igual0E1 = PPROE0;
			Igual0P1 = PPROA0;
			contIgualDeclaDes0 = contIgualDeclaDes0+1;
		}

		String PPTIT1 = this.motor.obtenerPartidaString("PPTIT1");
		if(PPTIT1!=null && coincideTitular(PPTIT1,declarante)){
			double EXXCAAPPROE1 = this.leerImporte("EXXCAAPPROE1");
			double APORC1PPROE1 = this.leerImporte("APORC1PPROE1");
			auxPN0 += this.calculaAPRED(this.leerImporte("APORO1PPROE1"), APORC1PPROE1, EXXCAAPPROE1);
			double PPROE1 = this.leerImporte("PPROE1");
			double PPROA1 = this.leerImporte("PPROA1");
			String NIF1 = this.leerNIF(1);
			if(contIgualDeclaDes0==0){
				Titular0 = PPTIT1;
				NIFTitular0 = NIF1;
				Igual0E1 = PPROE1;
				Igual0P1 = PPROA1;
			}else{
				Titular1 = PPTIT1;
				NIFTitular1 = NIF1;
				Igual0E2 = PPROE1;
				Igual0P2 = PPROA1;
			}
			contIgualDeclaDes0 = contIgualDeclaDes0+1;
		}

		// The declarant's T560 is the sum of calculaAPRED over its matching slots, capped at
		// 10000.
		double t560v1 = this.limitarS(auxPN0,10000);

		this.motor.establecerPartida("T560", ""+t560v1);

		// The spouse's slots go through the same match and the same counter, so a spouse match
		// fills slot 0 only when the declarant had none.
		if(FuncionesRenta.isBConyuge(this.motor)){
			this.motor = this.funcrenta.irDeclaracion(Declarantes.Conyuge);

			String PPTIT0C = this.motor.obtenerPartidaString("PPTIT0");
			if(PPTIT0C!=null && coincideTitular(PPTIT0C,conyuge)){
				double EXXCAAPPROE0 = this.leerImporte("EXXCAAPPROE0");
				double APORC1PPROE0 = this.leerImporte("APORC1PPROE0");
				auxPN1 += this.calculaAPRED(this.leerImporte("APORO1PPROE0"), APORC1PPROE0, EXXCAAPPROE0);
				double PPROE0 = this.leerImporte("PPROE0");
				double PPROA0 = this.leerImporte("PPROA0");
				String NIF0 = this.leerNIF(0);
				if(contIgualDeclaDes0==0){
					Titular0 = PPTIT0C;
					NIFTitular0 = NIF0;
					Igual0E1 = PPROE0;
					Igual0P1 = PPROA0;
				}else{
					Titular1 = PPTIT0C;
					NIFTitular1 = NIF0;
					Igual0E2 = PPROE0;
					Igual0P2 = PPROA0;
				}
				contIgualDeclaDes0 = contIgualDeclaDes0+1;
			}

			String PPTIT1C = this.motor.obtenerPartidaString("PPTIT1");
			if(PPTIT1C!=null && coincideTitular(PPTIT1C,conyuge)){
				double EXXCAAPPROE1 = this.leerImporte("EXXCAAPPROE1");
				double APORC1PPROE1 = this.leerImporte("APORC1PPROE1");
				auxPN1 += this.calculaAPRED(this.leerImporte("APORO1PPROE1"), APORC1PPROE1, EXXCAAPPROE1);
				double PPROE1 = this.leerImporte("PPROE1");
				double PPROA1 = this.leerImporte("PPROA1");
				String NIF1 = this.leerNIF(1);
				if(contIgualDeclaDes0==0){
					Titular0 = PPTIT1C;
					NIFTitular0 = NIF1;
					Igual0E1 = PPROE1;
					Igual0P1 = PPROA1;
				}else{
					Titular1 = PPTIT1C;
					NIFTitular1 = NIF1;
					Igual0E2 = PPROE1;
					Igual0P2 = PPROA1;
				}
				contIgualDeclaDes0 = contIgualDeclaDes0+1;
			}

			// The spouse's T560 gets its own 10000 cap. Without a spouse auxPN1 stays 0 for the
			// family total.
			auxPN1 = this.limitarS(auxPN1, 10000);
			this.motor.establecerPartida("T560", ""+auxPN1);
		}

		// escribirConjunta writes only under joint filing and leaves motor on the family unit when
		// it does.
		this.escribirConjunta(Titular0, NIFTitular0, Igual0E1, Igual0P1, Titular1, NIFTitular1, Igual0E2, Igual0P2, t560v1, auxPN1);

		this.motor = funcrenta.irDeclaracion(tipoDeclaracion);

		return "true";
	}



	/**
	 * Calcula la partida T585 de pensiones compensatorias y anualidades por alimentos
	 * y copia los titulares en la unidad familiar en tributacion conjunta
	 * @return "true"
	 */
	public String calculaIPensCompAlimentos(){

		// Clears the shared slot and total fields so titulars from an earlier run cannot carry
		// over.
		sTitular0OCA = "";
		sTitular1OCA = "";
		dT585D = 0;
		dT585C = 0;
		dIMP0O = 0;
		dIMP1O = 0;
		sNIF0OCA = "";
		sNIF1OCA = "";

		int el_Titular = 0;
		String DISCAPACIDAD = "";
		double T585=0;
		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

		this.motor =this.funcrenta.irDeclaracion(Declarantes.Declarante);
		// The counter el_Titular runs across both persons. The first match goes to slot 0 and
		// later matches to slot 1. Example: declarant IPCT0 matches and IPCT1 does not, then the
		// spouse's IPCT0 match lands in slot 1.
		el_Titular =this.calcularValoresConjuntaCompAlimentosD(this.motor.obtenerPartidaString("IPCT0"), el_Titular, true,0);
		el_Titular = this.calcularValoresConjuntaCompAlimentosD(this.motor.obtenerPartidaString("IPCT1"), el_Titular, el_Titular==0, 1);
		// The declarant's T585 is the sum of its matching IPCIMP amounts.
		this.motor.establecerPartida("T585", ""+this.dT585D);

		if(FuncionesRenta.isBConyuge(this.motor)){

			this.motor = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
			el_Titular =this.calcularValoresConjuntaCompAlimentosC(this.motor.obtenerPartidaString("IPCT0"), el_Titular, el_Titular==0, 0);
			el_Titular = this.calcularValoresConjuntaCompAlimentosC(this.motor.obtenerPartidaString("IPCT1"), el_Titular, el_Titular==0, 1);
			this.motor.establecerPartida("T585", ""+this.dT585C);
		}

		if(FuncionesRenta.isBConjunta(this.motor)){
			this.motor=this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			// Each family-unit slot is filled from the shared fields, or cleared with amount "0"
			// when nobody matched.
			if(sTitular0OCA!=null && !sTitular0OCA.equals("")){
				this.motor.establecerPartida("IPCT0", ""+this.sTitular0OCA);
				this.motor.establecerPartida("IPCNIF0", ""+this.sNIF0OCA);
				this.motor.establecerPartida("IPCIMP0", ""+this.dIMP0O);
			}else{
				this.motor.establecerPartida("IPCT0", "");
				this.motor.establecerPartida("IPCNIF0", "");
				this.motor.establecerPartida("IPCIMP0", "0");
			}

			if(sTitular1OCA != null && !sTitular1OCA.equals("")){
				this.motor.establecerPartida("IPCT1", ""+this.sTitular1OCA);
				this.motor.establecerPartida("IPCNIF1", ""+this.sNIF1OCA);
				this.motor.establecerPartida("IPCIMP1", ""+this.dIMP1O);
			}else{
				this.motor.establecerPartida("IPCT1", "");
				this.motor.establecerPartida("IPCNIF1", "");
				this.motor.establecerPartida("IPCIMP1", "0");
			}

			// The family-unit T585 adds both persons' totals from this run.
			T585=this.dT585D+this.dT585C;
			this.motor.establecerPartida("T585", ""+T585);
		}
		this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);
		return "true";
	}

	/**
	 * Calcula la reduccion por aportaciones a mutualidades de deportistas profesionales (T600)
	 * @return "true"
	 */

	public String calculaIDeportistas(){
		double DEP_IMP1MDEX = 0;
		double DEP_IMP3MDEX = 0;
		double DEP_IMP5MDEX = 0;


		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);

		double dAlquilerVivienda = 0;
		double dRegGral = 0;
		double dRegObj = 0;
		double dRegAgr = 0;
		double dRendActRurales = 0;
		// Inputs come from suffix 0 or suffix 1 fields for declarant or spouse; other declarations
		// leave everything 0 and write nothing.
		if(tipoDeclaracion.equals(Declarantes.Declarante)){
			this.motor = funcrenta.irDeclaracion(Declarantes.Declarante);
			DEP_IMP1MDEX = this.obtenerValorPartidaDob("DEP_IMP1MDEX0");
			DEP_IMP3MDEX = this.obtenerValorPartidaDob("DEP_IMP3MDEX0");
			DEP_IMP5MDEX = this.obtenerValorPartidaDob("DEP_IMP5MDEX0");
			dAlquilerVivienda = this.obtenerValorPartidaDob("T015");
			dRegGral = this.funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"});
			dRegObj = this.funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"});
			dRegAgr = this.funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"});
			dRendActRurales = this.funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"});
		}else if(tipoDeclaracion.equals(Declarantes.Conyuge)){
			this.motor = funcrenta.irDeclaracion(Declarantes.Conyuge);
			DEP_IMP1MDEX = this.obtenerValorPartidaDob("DEP_IMP1MDEX1");
			DEP_IMP3MDEX = this.obtenerValorPartidaDob("DEP_IMP3MDEX1");
			DEP_IMP5MDEX = this.obtenerValorPartidaDob("DEP_IMP5MDEX1");
			dAlquilerVivienda = this.obtenerValorPartidaDob("T015");
			dRegGral = this.funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"});
			dRegObj = this.funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"});
			dRegAgr = this.funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"});
			dRendActRurales = this.funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"});
		}


		// MDEX is taken whole. MDIMP is IMP1 + IMP3 capped at 24250, and the sum of both is
		// limited by the person's income clamped to the range 0 to 24250.
		double MDEX = DEP_IMP5MDEX;

		double Ecuacion = DEP_IMP1MDEX + DEP_IMP3MDEX;
		double MDIMP = this.limitarS(Ecuacion, 24250);

		//Calculo el limite positivo
		double auxiliar = this.limitarI(this.limitarS(24250, dAlquilerVivienda + dRegGral + dRegObj + dRegAgr + dRendActRurales), 0);
		double RGEA = 0;
		// Example: IMP1 20000, IMP3 8000 and IMP5 1000 give MDIMP 24250; an income of 15000 limits
		// T600 to 15000.
		double T600 = this.limitarS(MDIMP + MDEX, auxiliar);


		String TIT0 = (Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
		String TIT1 = (Aplicacion.getmResource().getString("menu.conyuge")).toUpperCase();
		TIT1 = TIT1.replaceAll("Ó", "O");
		TIT1 = TIT1.replaceAll("Ò", "O");

		if(tipoDeclaracion.equals(Declarantes.Declarante)){
			this.motor.establecerPartida("MDEX0", ""+MDEX);
			this.motor.establecerPartida("MDIMP0", ""+MDIMP);
			this.escribirTitular(MDEX, MDIMP, 0, TIT0);
			this.motor.establecerPartida("T600", ""+T600);
			// Joint totals follow the same rule as T500: the declarant adds the spouse's stored
			// T600 only when a spouse exists, and the spouse always adds the declarant's.
			if(FuncionesRenta.isBConjunta(this.motor)){
				if(FuncionesRenta.isBConyuge(this.motor)){
					this.motor = funcrenta.irDeclaracion(Declarantes.Conyuge);
					T600 = T600 + this.obtenerValorPartidaDob("T600");
				}
				this.motor = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				this.motor.establecerPartida("MDEX0", ""+MDEX);
				this.motor.establecerPartida("MDIMP0", ""+MDIMP);
				this.escribirTitular(MDEX, MDIMP, 0, TIT0);
				this.motor.establecerPartida("T600", ""+T600);
				this.motor = funcrenta.irDeclaracion(tipoDeclaracion);
			}
		}else if(tipoDeclaracion.equals(Declarantes.Conyuge)){
			this.motor.establecerPartida("MDEX1", ""+MDEX);
			this.motor.establecerPartida("MDIMP1", ""+MDIMP);
			this.escribirTitular(MDEX, MDIMP, 1, TIT1);
			this.motor.establecerPartida("T600", ""+T600);
			if(FuncionesRenta.isBConjunta(this.motor)){
				this.motor = funcrenta.irDeclaracion(Declarantes.Declarante);
				T600 = T600 + this.obtenerValorPartidaDob("T600");
				this.motor = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				this.motor.establecerPartida("MDEX1", ""+MDEX);
				this.motor.establecerPartida("MDIMP1", ""+MDIMP);
				this.escribirTitular(MDEX, MDIMP, 1, TIT1);
				this.motor.establecerPartida("T600", ""+T600);
				this.motor = funcrenta.irDeclaracion(tipoDeclaracion);
			}
		}
		return "true";
	}//FinCalculaDeportistas

	/**
	 * Runs every section calculation in a fixed order: general contributions, spouse
	 * contributions, optionally each disability record, protected assets, compensatory pensions
	 * and sports mutual funds.
	 */
	public String calculosI(boolean bDiscap) {

		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		this.motor = funcrenta.irDeclaracion(tipoDeclaracion);

		calculaIAporPrevSocialRG();

		calculaIAporPrevSocialCY();

		// Calls calculaIAporPrevSocialRegMin for each IRDISCAPACIDAD record in turn. That method
		// puts the cursor back on the record it processed, so moveNext continues correctly. The
		// loop stops once the key equals recordCount.
		if(bDiscap){
			String IRDISCAPACIDAD = "IRDISCAPACIDAD/DATO";
			long clavePosicion = this.motor.getPosicion(IRDISCAPACIDAD);
			long registroAnterior = 0;

			long registroInicial = this.motor.moveFirst(IRDISCAPACIDAD);
			long ultimoRegistro = this.motor.recordCount(IRDISCAPACIDAD);

			while(registroAnterior!=registroInicial){
				long registroActual = registroInicial;
				calculaIAporPrevSocialRegMin("false");
				registroAnterior = registroInicial;
				if(registroInicial!=ultimoRegistro)registroInicial = this.motor.moveNext(IRDISCAPACIDAD);
			}

			// Returns to the record that was current before the loop.
			this.motor.move(IRDISCAPACIDAD, clavePosicion);
		}

		calculaIPatriProtDiscap();

		calculaIPensCompAlimentos();

		this.calculaIDeportistas();

		return "true";

	}



	/**
	 * Obtiene el dato double situado en la partida que se especifica como parametro
	 * @param sPartida nombre de la partida en cuestion
	 * @return double que hay en la partida
	 */
	private double obtenerValorPartidaDob(String sPartida){

		// Re-selects the active declaration before every read. Null or empty text reads as 0, and
		// any other text goes to Double.parseDouble, which throws on non-numeric text.
		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);
		if(this.motor.obtenerPartidaString(sPartida)!=null && !this.motor.obtenerPartidaString(sPartida).equals("")){
			return Double.parseDouble(""+this.motor.obtenerPartidaString(sPartida));
		}else{
			return 0.00;
		}
	}

	/**
	 * Obtiene el dato int situado en la partida que se especifica como parametro
	 * @param sPartida nombre de la partida en cuestion
	 * @return int que hay en la partida
	 */
	private int obtenerValorPartidaInt(String sPartida) {

		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);
		// Integer.parseInt accepts only integer text, so a value such as "40.0" throws
		// NumberFormatException.
		if(this.motor.obtenerPartidaString(sPartida)!=null && !this.motor.obtenerPartidaString(sPartida).equals("")){
			return Integer.parseInt(""+this.motor.obtenerPartidaString(sPartida));
		}else{
			return 0;
		}
	}

	/**
	 * Devuelve 0 si el hijo cumple la condicion de edad y OTRS; en otro caso devuelve el valor recibido
	 */
	private double estudiaHijosConRen(String sPartida1, String sPartida2,double Ecuacion){
		int iEDADH = 0;
		String valorHijo = "";

		// Recoger Campo 1 del Hijo
		valorHijo = this.motor.obtenerPartidaString(sPartida1);
		if(valorHijo!=null && !valorHijo.equalsIgnoreCase("")) iEDADH = Integer.parseInt(valorHijo);
		
		// Recoger Campo 2 del Hijo
		valorHijo = "";
		valorHijo = this.motor.obtenerPartidaString(sPartida2);
		int iOTRS = 0;
		if(valorHijo!=null && !valorHijo.equalsIgnoreCase("")){
			iOTRS = Integer.parseInt(valorHijo);
			if((iEDADH<18 && iOTRS==3) || iOTRS==4)Ecuacion = 0;
		}
		return Ecuacion;
	}//fin estudiaHijosConRen

	/**
	 * Funcion para determinar la condicion
	 * @param bFALLDLG boolean falldlg no vacio (tipo H)
	 * @param iEDADH int edad del hijo
	 * @param iOTRS int discapacidad del hijo
	 * @return boolean si se cumple la condicion
	 */
	private boolean calculaCondicion(boolean bFALLDLG, int iEDADH, int iOTRS){
		// The same age and OTRS rule as estudiaHijosConRen, except that a child with non-empty
		// FALLDLG never qualifies.
		return (!bFALLDLG && iEDADH<18 && iOTRS==3) || (!bFALLDLG && iOTRS==4);
	}

	/**
	 * Avanza al siguiente registro salvo que se este en el ultimo
	 */
	private long siguienteRegistro(long registroActual,long ultimoReg,String Campo){
		// Returning the unchanged key at the last record is how the scan loops detect their end.
		long RegistroAux = registroActual;
		if(RegistroAux!=ultimoReg)RegistroAux = this.motor.moveNext(Campo);
		return RegistroAux;
	}
	/**
	 * Limita superiormente un numero
	 * @param dNumero numeroa a limitar
	 * @param dLimite limite
	 * @return el minimo entre el numero y el limite
	 */
	private double limitarS(double dNumero, double dLimite){
		double dRet = dNumero;
		if(dRet>dLimite) dRet = dLimite;
		return dRet;
	}


	/**
	 * Limita inferiormente un numero
	 * @param dNumero numero a limitar
	 * @param dLimite limite
	 * @return el maximo entre el numero y el limite
	 */
	private double limitarI(double dNumero, double dLimite){
		double dRet = dNumero;
		if(dRet<dLimite) dRet = dLimite;
		return dRet;
	}

	private boolean calcularbCalcular(Declarantes tipoDeclaracion){

		boolean bCalcular = false;
		if(tipoDeclaracion.equals(Declarantes.Declarante)){
			// A declarant qualifies when any of CASADO, SEPARADO or VIUDO reads "true" ignoring
			// case; the checks stop at the first true one.
			if(this.motor.obtenerPartidaString("CASADO").equalsIgnoreCase("true") || this.motor.obtenerPartidaString("SEPARADO").equalsIgnoreCase("true") ||this.motor.obtenerPartidaString("VIUDO").equalsIgnoreCase("true")){
				bCalcular = true;
			}
		}else if(tipoDeclaracion.equals(Declarantes.Conyuge)){
			bCalcular = true;
		}
		return bCalcular;
	}//FinCalcularbCalcular

	private boolean esRegistroVacio(String DISCAPACIDAD0, double PP1, double PP2, double PP3, double PP4, double PP5){

		// A record is empty only when its NIF text is empty and all five amounts are exactly 0.
		return DISCAPACIDAD0.equalsIgnoreCase("") && PP1==0 && PP2==0 && PP3==0 && PP4==0 && PP5==0;
	}

	private void ponerTitular(Declarantes tipoDeclaracion){

		String declarante = (Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
		String conyuge = (Aplicacion.getmResource().getString("menu.conyuge")).toUpperCase();
		conyuge = conyuge.replaceAll("Ó", "O");
		conyuge = conyuge.replaceAll("Ò", "O");
		String hijo1 = (Aplicacion.getmResource().getString("menu.hijo1")).toUpperCase();
		String hijo2 = (Aplicacion.getmResource().getString("menu.hijo2")).toUpperCase();;
		// Writes the role title into TIT2; the family unit and any other declaration leave TIT2
		// untouched.
		if(tipoDeclaracion==Declarantes.Declarante){
			this.motor.establecerPartida("TIT2", declarante);
		}else if(tipoDeclaracion==Declarantes.Conyuge){
			this.motor.establecerPartida("TIT2", conyuge);
		}else if(tipoDeclaracion==Declarantes.Hijo1){
			this.motor.establecerPartida("TIT2", hijo1);
		}else if(tipoDeclaracion==Declarantes.Hijo2){
			this.motor.establecerPartida("TIT2", hijo2);
		}
	}

	private double calculaAPRED(double dCasADec1,double dCasADec2,double dCasADec3){

		double dRet = 0.0;
		double dResultado = 0.0;
		// With a zero first amount the other two are simply added. Otherwise their sum, capped at
		// 10000, is scaled by 24250 divided by the first amount and rounded to 2 decimals.
		// Example: 48500, 3000 and 2000 give 5000*24250/48500 = 2500.
		if(dCasADec1==0){
			dRet = dCasADec2 + dCasADec3;
		}else{
			dResultado = this.limitarS(dCasADec2+dCasADec3, 10000);
			dRet = this.calculosRenta.redondea((dResultado*24250)/dCasADec1, 2);
		}
		return dRet;
	}//FinCalculaAPRED


	/**
	 * Adds the amount for slot T (IPCIMPT and IPCNIFT) when the title matches the declarant role.
	 * bResto picks shared slot 0 or 1, and the counter comes back incremented only on a match.
	 */
	private int calcularValoresConjuntaCompAlimentosD(String nombre, int num2, boolean bResto,int T){

		String decl = (Aplicacion.getmResource().getString("menu.declarante")).toUpperCase();
		if(nombre!= null && coincideTitular(nombre, decl)){
			double importe = this.obtenerValorPartidaDob("IPCIMP"+T);

			String sAuxiliar = "";
			String NIF="";
			if(this.motor.obtenerPartidaString("IPCNIF"+T) != null && !this.motor.obtenerPartidaString("IPCNIF"+T).equals("")){
				NIF = this.motor.obtenerPartidaString("IPCNIF"+T);
			}
			dT585D = dT585D + importe;
			if(bResto){

				this.sTitular0OCA = nombre;
				this.sNIF0OCA = NIF;
				this.dIMP0O = importe;

			}else{
				this.dIMP1O = importe;
				this.sNIF1OCA = NIF;
				this.sTitular1OCA = nombre;
			}
			num2 ++;

		}
		return num2;
	}

	/**
	 * Same as the declarant helper, but matches against the spouse title and adds into dT585C.
	 */
	private int calcularValoresConjuntaCompAlimentosC(String nombre, int num2, boolean bResto,int T){
		String conyuge = (Aplicacion.getmResource().getString("menu.conyuge")).toUpperCase();
		if(nombre!= null && coincideTitular(nombre, conyuge)){
			double importe = this.obtenerValorPartidaDob("IPCIMP"+T);
			String sAuxiliar = "";
			String NIF="";
			if(this.motor.obtenerPartidaString("IPCNIF"+T) != null && !this.motor.obtenerPartidaString("IPCNIF"+T).equals("")){
				NIF = this.motor.obtenerPartidaString("IPCNIF"+T);
			}
			dT585C = dT585C + importe;
			if(bResto){

				this.sTitular0OCA = nombre;
				this.sNIF0OCA = NIF;
				this.dIMP0O = importe;

			}else{
				this.dIMP1O = importe;
				this.sNIF1OCA = NIF;
				this.sTitular1OCA = nombre;
			}
			num2++;
		}
		return num2;
	}

	private void escribirTitular(double MDEX,double MDIMP,int n,String Nombre){

		// MDTITn is set when either amount is positive and cleared when both are zero; other
		// combinations leave it unchanged.
		if(MDEX>0 || MDIMP>0){
			this.motor.establecerPartida("MDTIT"+n, Nombre);
		}else if(MDEX==0 && MDIMP==0){
			this.motor.establecerPartida("MDTIT"+n, "");
		}
	}

	/**
	 * Devuelve el minimo de dos numeros
	 * @param nLimiteA primer limite
	 * @param nLimiteB segundo limite
	 * @return el minimo de los dos
	 */
	private double hallarLimite(double nLimiteA, double nLimiteB){
		double nMinimo = 0;
		// Ties return the first argument, so the result equals Math.min of the two.
		if(nLimiteB<nLimiteA){
			nMinimo = nLimiteB;
		}else{
			nMinimo = nLimiteA;
		}
		return nMinimo;
	}

	/**
	 * The first argument receives PPmax and the second PPfam from the caller. They are capped at
	 * 24250 and 10000, and T530 is their sum: 30000 and 8000 give 24250 + 8000 = 32250.
	 */
	private void calcularT530Ind(double IRATET,double IPPxEt){
		double REDPPEmp = 24250;
		double PPfam = 10000;
		double REDPPEm = IRATET;
		REDPPEm = IRATET > REDPPEmp ? REDPPEmp : IRATET;
		double REDPPN = IPPxEt;
		REDPPN = IPPxEt > PPfam ? PPfam : IPPxEt;
		double t530 = REDPPEm + REDPPN;
		this.motor.establecerPartida("REDPMIN", REDPPEm+"");
		this.motor.establecerPartida("REDPFAM", REDPPN+"");
		this.motor.establecerPartida("T530", t530+"");
	}

	private void escribirNIF(String DISCAPACIDAD0){
		if(DISCAPACIDAD0!=null && !DISCAPACIDAD0.equals("")){
			this.motor.establecerPartida("IPPMINIF", DISCAPACIDAD0+"");
		}else{
			this.motor.establecerPartida("IPPMINIF", ""+"");
		}
	}

	/**
	 * Adds REDPMIN and REDPFAM of the declarant, plus those of the spouse and each child that
	 * exists, into the family-unit T530, and leaves motor on the family unit.
	 */
	private void calcularT530Conj(){
		double t530 = 0;
		this.motor = this.funcrenta.irDeclaracion(Declarantes.Declarante);
		t530 = t530 + this.obtenerValorPartidaDob("REDPMIN") + this.obtenerValorPartidaDob("REDPFAM");

		if(FuncionesRenta.isBConyuge(this.motor)){
			this.motor = this.funcrenta.irDeclaracion(Declarantes.Conyuge);
			t530 = t530 + this.obtenerValorPartidaDob("REDPMIN") + this.obtenerValorPartidaDob("REDPFAM");
		}
		if(FuncionesRenta.isBHijo1(this.motor)){
			this.motor = this.funcrenta.irDeclaracion(Declarantes.Hijo1);
			t530 = t530 + this.obtenerValorPartidaDob("REDPMIN") + this.obtenerValorPartidaDob("REDPFAM");
		}
		if(FuncionesRenta.isBHijo2(this.motor)){
			this.motor = this.funcrenta.irDeclaracion(Declarantes.Hijo2);
			t530 = t530 + this.obtenerValorPartidaDob("REDPMIN") + this.obtenerValorPartidaDob("REDPFAM");
		}

		this.motor = this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
		this.motor.establecerPartida("T530", ""+t530);
	}//FinCalcularT530Conj


	/**
	 * NombreA1/NombreA2 and NombreB1/NombreB2 are the PPROE/PPROA amounts for slots 0 and 1. A
	 * slot with an empty titular is cleared, with amounts "0".
	 */
	private void escribirConjunta(String TIT0,String RONIF0,double NombreA1,double NombreA2,String TIT1,String RONIF1,double NombreB1,double NombreB2,double t560v1,double t560v2){
		if(FuncionesRenta.isBConjunta(this.motor)){
			this.motor=this.funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

			if(TIT0!=null && !TIT0.equals("")){
				this.motor.establecerPartida("PPTIT0", TIT0);
				this.motor.establecerPartida("PPRONIF0", RONIF0);
				this.motor.establecerPartida("PPROE0", ""+NombreA1);
				this.motor.establecerPartida("PPROA0", ""+NombreA2);
			}else{
				this.motor.establecerPartida("PPTIT0", "");
				this.motor.establecerPartida("PPRONIF0", "");
				this.motor.establecerPartida("PPROE0", "0");
				this.motor.establecerPartida("PPROA0", "0");
			}

			if(TIT1 != null && !TIT1.equals("")){
				this.motor.establecerPartida("PPTIT1", TIT1);
				this.motor.establecerPartida("PPRONIF1", RONIF1);
				this.motor.establecerPartida("PPROE1", ""+NombreB1);
				this.motor.establecerPartida("PPROA1", ""+NombreB2);
			}else{
				this.motor.establecerPartida("PPTIT1", "");
				this.motor.establecerPartida("PPRONIF1", "");
				this.motor.establecerPartida("PPROE1", "0");
				this.motor.establecerPartida("PPROA1", "0");
			}
			// The family-unit T560 is the sum of the two persons' already capped values.
			this.motor.establecerPartida("T560", ""+(t560v1+t560v2));
		}
	}

	private double leerImporte(String sPartida){
		// Reads the declaration motor already points at, without re-selecting it as
		// obtenerValorPartidaDob does.
		String valor = this.motor.obtenerPartidaString(sPartida);
		if(valor!=null && !valor.equals("")){
			return Double.parseDouble(valor);
		}
		return 0.00;
	}

	private String leerNIF(int n){
		String nif = "";
		// A missing or empty PPRONIFn yields "".
		if(this.motor.obtenerPartidaString("PPRONIF"+n)!=null && !this.motor.obtenerPartidaString("PPRONIF"+n).equals("")){
			nif = this.motor.obtenerPartidaString("PPRONIF"+n);
		}
		return nif;
	}

	private boolean coincideTitular(String titular1, String titular2){
		boolean bRet = false;
		// Titles are matched on a leading "D" or "C" first, then on a trailing "1" or "2". Text
		// matching none of these gives false. A leading letter decides the result even when the
		// text also ends in a digit.
		if(titular1.startsWith("D")){
			bRet = titular2.startsWith("D");
		}else if(titular1.startsWith("C")){
			bRet = titular2.startsWith("C");
		}else if(titular1.endsWith("1")){
			bRet = titular2.endsWith("1");
		}else if(titular1.endsWith("2")){
			bRet = titular2.endsWith("2");
		}
		return bRet;
	}

	private long deCeroAUno(long clavePosicion){

		long clave = clavePosicion;
		if(clave==0){
			clave = 1;
		}
		return clave;
	}

	/**
	 * Rewrites the protected-asset and pension titular fields of the active declaration through
	 * CalculosRenta.coincideTitular.
	 */
	public void escribirTitulares(){
		
		this.escribirTitularesDiscap();
		this.escribirTitularesAlimen();
	}
	
	private void escribirTitularesDiscap(){
		
		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);
		
		String sTitular1 = this.motor.obtenerPartidaString("PPTIT0");
		// Stores back whatever CalculosRenta.coincideTitular returns for each of the two slots.
		String sTitular2 = this.calculosRenta.coincideTitular(sTitular1);
		this.motor.establecerPartida("PPTIT0", sTitular2);
		
		String sTitular3 = this.motor.obtenerPartidaString("PPTIT1");
		String sTitular4 = this.calculosRenta.coincideTitular(sTitular3);
		this.motor.establecerPartida("PPTIT1", sTitular4);
		
		this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);
	}	
	
	private void escribirTitularesAlimen(){
	
		Declarantes tipoDeclaracion = null;
		try {
			tipoDeclaracion = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);
		
		String sTitular1 = this.motor.obtenerPartidaString("IPCT0");
		String sTitular2 = this.calculosRenta.coincideTitular(sTitular1);
		this.motor.establecerPartida("IPCT0", sTitular2);
		
		String sTitular3 = this.motor.obtenerPartidaString("IPCT1");
		String sTitular4 = this.calculosRenta.coincideTitular(sTitular3);
		this.motor.establecerPartida("IPCT1", sTitular4);
		
		this.motor = this.funcrenta.irDeclaracion(tipoDeclaracion);
	}
}
