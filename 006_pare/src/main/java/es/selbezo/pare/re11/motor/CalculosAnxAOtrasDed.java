/*
 * Computes three annex A deductions: cultural-interest assets, Ceuta and Melilla, and business
 * savings. It does so for the current taxpayer and, in joint filing, for the family unit, writing
 * the results as partidas through IMotor. Each public method asks funcrenta which declaration is
 * active, selects it with irDeclaracion and selects it again at the end, because
 * obtenerValorPartida and establecerPartida work on whatever declaration im points to. Every
 * computed amount is split into two equal deduction partidas using PORCEST. calculosAnxAOtrasDed
 * runs the three calculations in order: cultural assets, then Ceuta and Melilla, then business
 * savings.
 */
package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**Cálculos del anexo A de otras deducciones: bienes de interés cultural, Ceuta y Melilla y ahorro empresa.**/
public final class CalculosAnxAOtrasDed {
    /**
     * Reassigned by nearly every method, including obtenerValorPartida, so it holds the
     * declaration selected last and is shared state between calls.
     */
    private IMotor im;
    CalculosRenta           cr;
    FuncionesRenta          funcrenta;
    
    /**
     * Splits each amount into two equal halves: for example, T797 = 480 gives DED2E = DED2A = 240.
     */
    private static final double PORCEST=0.5;

    public CalculosAnxAOtrasDed(IMotor im){
        this.im=im;
        this.cr= new CalculosRenta(this.im);
        // The cast requires the model's function interface to be a FuncionesRenta; otherwise
        // construction fails with ClassCastException.
        this.funcrenta=(FuncionesRenta)this.im.getInterfazParaEjecutarFuncionesDelModelo();
    }
    /**calculaAnxAAhorroEmpresa*/
    public String calculaAnxAAhorroEmpresa() {
        Declarantes d=null;
		try {
			// If cualDeclaracion throws, the exception is only logged and execution continues with
			// d left null.
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		
        im=funcrenta.irDeclaracion(d);
        String retorno="";
        String NACE;
        String D_IC;
        double IMP1CAHOE;
        // Only the declarant or the spouse is computed; for the family unit or a child, nothing is
        // written and an empty string is returned.
        if (d.equals(Declarantes.Declarante) || d.equals(Declarantes.Conyuge)){
            NACE=im.obtenerPartidaString("F11CAHOE");
            D_IC=im.obtenerPartidaString("C11CAHOE");
            IMP1CAHOE=obtenerValorPartida("IMP1CAHOE");
            // The descriptive fields are filled only when F11CAHOE is non-empty and the amount is
            // positive; otherwise that person's fields are blanked so no earlier values remain.
            if ((NACE != null) && !NACE.equals("") && (IMP1CAHOE>0)){
            	//el primer campo se rellena con el nombre del declarante o del cónyuge
        		if (d.equals(Declarantes.Declarante)) {
        			// Declarant data goes to the M3 partidas and spouse data to the M4 partidas.
        			String nombre=Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
        			im.establecerPartida("M3T1",nombre);
        			im.establecerPartida("M31", NACE);
        			im.establecerPartida("M3C1", D_IC);
        		} else if (d.equals(Declarantes.Conyuge)) {
        			String nombre=Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
        			im.establecerPartida("M4T1",nombre);
        			im.establecerPartida("M41", NACE);
        			im.establecerPartida("M4C1", D_IC);
        		}
            } else if (d.equals(Declarantes.Declarante)) {
            	im.establecerPartida("M3T1", "");
            	im.establecerPartida("M31", "");
            	im.establecerPartida("M3C1", "");
            } else {
            	im.establecerPartida("M4T1", "");
            	im.establecerPartida("M41", "");
            	im.establecerPartida("M4C1", "");
            }
            /* Cálculos Ahorro Empresa */
            im=funcrenta.irDeclaracion(d);
            double base=IMP1CAHOE;
            // ahorroEmpresa writes T799, DED8E and DED8A and returns the base capped at 9000, so
            // CAHOE stores the capped base. For example, IMP1CAHOE 12000 gives CAHOE 9000 and T799
            // 1350.
            double VAL10=this.ahorroEmpresa(base);
            this.im.establecerPartida("CAHOE",""+VAL10);
            /*
             * Si es conjunta la base es la suma de la del declarante y la del cónyuge
             * y se calcula sobre la unidad familiar. */
			if (FuncionesRenta.isBConjunta(im)) {
				// This joint total of both spouses' raw amounts is used only to decide whether the
				// descriptive fields are copied to the family unit.
				double CAHOE_CONJUNTO = obtenerValorPartida("IMP1CAHOE");
				if (FuncionesRenta.isBConyuge(im)) {
					// Switches im to the other spouse, so the next read takes that spouse's
					// IMP1CAHOE.
					this.im=this.cambiarDeclarante(d);
					CAHOE_CONJUNTO += obtenerValorPartida("IMP1CAHOE");
					// The joint base is the sum of both raw amounts, capped once in ahorroEmpresa:
					// for example, 6000 + 5000 = 11000 becomes 9000.
					base += obtenerValorPartida("IMP1CAHOE");
				}
				this.im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
				double VAL10_ConjuntoF37 = this.ahorroEmpresa(base);
				this.im.establecerPartida("CAHOE", "" + VAL10_ConjuntoF37);
				/* Se copian a la unidad familiar los datos del declarante y del cónyuge */
				if (CAHOE_CONJUNTO > 0) {
					// Copies the M3 and M4 fields already stored in each individual declaration,
					// so the spouse's values are whatever a previous run for the spouse left
					// there.
					this.im.establecerPartida("M3T1",funcrenta.obtenerPartidaString(Declarantes.Declarante, "M3T1"));
					this.im.establecerPartida("M31",funcrenta.obtenerPartidaString(Declarantes.Declarante, "M31"));
					this.im.establecerPartida("M3C1",funcrenta.obtenerPartidaString(Declarantes.Declarante, "M3C1"));
					if (FuncionesRenta.isBConyuge(im)) {
						this.im.establecerPartida("M4T1",funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M4T1"));
						this.im.establecerPartida("M41",funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M41"));
						this.im.establecerPartida("M4C1",funcrenta.obtenerPartidaString(Declarantes.Conyuge, "M4C1"));
					}
				} else {
					this.im.establecerPartida("M3T1","");
					this.im.establecerPartida("M31","");
					this.im.establecerPartida("M3C1","");
					this.im.establecerPartida("M4T1","");
					this.im.establecerPartida("M41","");
					this.im.establecerPartida("M4C1","");
				}
			}
			// Returns the individual capped base, not the joint one.
			retorno = "" + VAL10;
        }
        im=funcrenta.irDeclaracion(d);
        return retorno;
    }
    /**Calcula la deducción por ahorro empresa sobre la base limitada y devuelve la base limitada*/
    public double ahorroEmpresa(double base){
        //LIMITAMOS LA BASE
        base=limitarS(base,9000);
        // 15% of the capped base, rounded to two decimals.
        double T799 = cr.redondea(0.15*base,2);
        this.im.establecerPartida("T799", "" + T799);
        double DED8E = cr.redondea(PORCEST*T799,2);
        double DED8A = cr.redondea(PORCEST*T799,2);
        this.im.establecerPartida("DED8E", ""+DED8E);
        this.im.establecerPartida("DED8A", ""+DED8A);
        return base;
    }
    /** calculaAnxABienesInteresCultural*/
    public String calculaAnxABienesInteresCultural() {
    	Declarantes d=null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
        this.im=funcrenta.irDeclaracion(d);
        if(d.equals(Declarantes.Declarante) || d.equals(Declarantes.Conyuge)){
            double base;
            // The base is min(VAL31MDIC, max(10% of (BLGRAL + BLAHOJ), 0)). For example, 5000 with
            // bases of 30000 and 2000 gives T1 = 3200, base 3200 and T797 = 480.
            double VAL31=obtenerValorPartida("VAL31MDIC");
            double BLGRAL=obtenerValorPartida("BLGRAL");
            double BLAHOJ=obtenerValorPartida("BLAHOJ");
            double T1=cr.redondea(0.10*(BLGRAL+BLAHOJ),2);
            base=limitarS(VAL31,limitarI(T1, 0));
            double T797 = cr.redondea(0.15*base,2);
            double DED2E = cr.redondea(PORCEST*T797,2);
            double DED2A = cr.redondea(PORCEST*T797,2);
            im.establecerPartida("MDIC", ""+base);
            this.im.establecerPartida("T797", ""+T797);
            this.im.establecerPartida("DED2E", ""+DED2E);
            this.im.establecerPartida("DED2A", ""+DED2A);
        }
        // In joint filing, the VAL31MDIC amounts of both spouses are summed, but the 10% limit
        // uses the family unit's own BLGRAL and BLAHOJ.
        if(FuncionesRenta.isBConjunta(im)) {
            double BIDIC=0;
            im=funcrenta.irDeclaracion(Declarantes.Declarante);
            BIDIC+=obtenerValorPartida("VAL31MDIC");
            if(FuncionesRenta.isBConyuge(im)){
                im=funcrenta.irDeclaracion(Declarantes.Conyuge);
                BIDIC+=obtenerValorPartida("VAL31MDIC");
            }
            im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double base;
            double VAL31=BIDIC;
            double BLGRAL=obtenerValorPartida("BLGRAL");
            double BLAHOJ=obtenerValorPartida("BLAHOJ");
            double T1=cr.redondea(0.10*(BLGRAL+BLAHOJ),2);
            base=limitarS(VAL31,limitarI(T1, 0));
            double T797 = cr.redondea(0.15*base,2);
            double DED2E = cr.redondea(PORCEST*T797,2);
            double DED2A = cr.redondea(PORCEST*T797,2);
            im.establecerPartida("MDIC", ""+base);
            this.im.establecerPartida("T797", ""+T797);
            this.im.establecerPartida("DED2E", ""+DED2E);
            this.im.establecerPartida("DED2A", ""+DED2A);
        }
        // Restores the declaration that was active on entry.
        this.im=funcrenta.irDeclaracion(d);
        return "true";
    }

    /** Deducción de Ceuta y Melilla del contribuyente actual y, en conjunta, de la unidad familiar */
    public String calculaAnxACeutaMelilla(){
    	Declarantes declarante = null;
		try {
			declarante = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

        this.im=funcrenta.irDeclaracion(declarante);

        // Individual declarations use the RBG1 and RBE1 bases, while the family unit uses RBG7 and
        // RBE7.
        double BI=obtenerValorPartida("RBG1");
        double BJ=obtenerValorPartida("RBE1");
        //método que calcula datos en contribuyente actual(en IMotor)
        ceutaMel(BI,BJ);

        if(FuncionesRenta.isBConjunta(this.im)) {
            this.im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double BG7=obtenerValorPartida("RBG7");
            double BE7=obtenerValorPartida("RBE7");
            //método que calcula datos en contribuyente actual(en IMotor)
            ceutaMel(BG7,BE7);
            this.im=funcrenta.irDeclaracion(declarante);
        }

        return "true";
    }

    /** cuotasCeutaMel*/
    public String cuotasCeutaMel(){
    	Declarantes d=null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

        double BG;
        double BE;
        //PRIMERO CONJUNTO
        if(FuncionesRenta.isBConjunta(im)) {
            this.im=funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            BG=obtenerValorPartida("RBG7");
            BE=obtenerValorPartida("RBE7");
            //método que calcula datos en contribuyente actual(en IMotor)
            ceutaMel(BG,BE);
        }
        //DECLARANTE
        this.im=funcrenta.irDeclaracion(Declarantes.Declarante);
        BG=obtenerValorPartida("RBG1");
        BE=obtenerValorPartida("RBE1");
        //método que calcula datos en contribuyente actual(en IMotor)
        ceutaMel(BG,BE);
        //CONYUGE
        if(FuncionesRenta.isBConyuge(this.im)){
            this.im=funcrenta.irDeclaracion(Declarantes.Conyuge);
            BG=obtenerValorPartida("RBG1");
            BE=obtenerValorPartida("RBE1");
            ceutaMel(BG,BE);
        }
        //HIJO 1
        if(FuncionesRenta.isBHijo1(this.im)) {
            this.im=funcrenta.irDeclaracion(Declarantes.Hijo1);
            BG=obtenerValorPartida("RBG1");
            BE=obtenerValorPartida("RBE1");
            ceutaMel(BG,BE);
        }
        //HIJO 2
        if(FuncionesRenta.isBHijo2(this.im)) {
            this.im=funcrenta.irDeclaracion(Declarantes.Hijo2);
            BG=obtenerValorPartida("RBG1");
            BE=obtenerValorPartida("RBE1");
            ceutaMel(BG,BE);
        }
        // Restores the declaration that was active on entry.
        this.im=funcrenta.irDeclaracion(d);
        return "true";
    }

    /**Calcula la deducción de Ceuta y Melilla del contribuyente actual a partir de las bases general (BG) y del ahorro (BE)*/
    public String ceutaMel(double BG,double BE){
    	// BG1 is the share of the general cuota (CIGEST + CIGAUT) in proportion BG/BIGRALH, capped
    	// at that cuota. For example, BIGRALH 40000, BG 10000 and cuota 8000 give BG1 = 2000. BE1
    	// is computed the same way for the savings cuota.
    	double BI=obtenerValorPartida("BIGRALH");
        double BK=obtenerValorPartida("BIAHOH");
        double BG1;
        double BE1;
        // A non-positive total or partial base gives 0, which also avoids dividing by zero.
        if((BI<=0)||(BG<=0)) BG1=0;
        else {
            double E_724=obtenerValorPartida("CIGEST");
            double IMP5VHT=obtenerValorPartida("CIGAUT");
            if (BI>0){
                BG1=cr.redondea(((E_724+IMP5VHT)/BI)*BG,2);
            }else{
                BG1=0;
            }
           // Caps the share at the whole cuota when BG exceeds BI.
           BG1=limitarS(BG1,E_724+IMP5VHT);
        }
        if((BK<=0)||(BE<=0)) BE1=0;
        else {
            double E_741=obtenerValorPartida("CIEEST");
            double E_742=obtenerValorPartida("CIEAUT");
            if (BK>0){
                BE1=cr.redondea(((E_741+E_742)/BK)*BE,2);
            }else{
                BE1=0;
            }
	    BE1=limitarS(BE1,E_741+E_742);
        }
        // Half of each share is summed: BG1 = 2000 and BE1 = 300 give T798 = 1150 and DED7E =
        // DED7A = 575.
        double YNXAUT=0.5*BG1;
        double YNCEUTAM=0.5*BE1;
        double YNCEUTAMC = cr.redondea(YNXAUT+YNCEUTAM,2);
        //T798
        this.im.establecerPartida("T798", ""+YNCEUTAMC);
        double DED7E = cr.redondea(PORCEST*YNCEUTAMC,2);
        double DED7A = cr.redondea(PORCEST*YNCEUTAMC,2);
        this.im.establecerPartida("DED7E", ""+DED7E);
        this.im.establecerPartida("DED7A", ""+DED7A);
        // The partidas that receive BG1 and BE1 depend on which declaration is active; for any
        // declaration other than the five listed, they are not written.
        Declarantes declarantes=null;
        try {
			declarantes = this.funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
        if(declarantes.equals(Declarantes.UnidadFamiliar)){
            this.im.establecerPartida("BG0", ""+BG1);
            this.im.establecerPartida("BEO", ""+BE1);
        }else if(declarantes.equals(Declarantes.Declarante)){
            this.im.establecerPartida("BGD", ""+BG1);
            this.im.establecerPartida("BED", ""+BE1);
        }else if(declarantes.equals(Declarantes.Conyuge)){
            this.im.establecerPartida("BGC", ""+BG1);
            this.im.establecerPartida("BEC", ""+BE1);
        }else if(declarantes.equals(Declarantes.Hijo1)){
            this.im.establecerPartida("BG1", ""+BG1);
            this.im.establecerPartida("BE1", ""+BE1);
        }else if(declarantes.equals(Declarantes.Hijo2)){
            this.im.establecerPartida("BG2", ""+BG1);
            this.im.establecerPartida("BE2", ""+BE1);
        }
        return "true";
    }
    
    /**
     * From the declarant it switches to the spouse; from any other declaration it switches to the
     * declarant. It also updates this.im.
     */
    private IMotor cambiarDeclarante(Declarantes d){
    	if(d.equals(Declarantes.Declarante)){
    		this.im=funcrenta.irDeclaracion(Declarantes.Conyuge);
    	}
    	else{
    		this.im=funcrenta.irDeclaracion(Declarantes.Declarante);
    	}
    	return this.im;
    }
    
    
    /**
     * Order matters: each step reselects declarations, and the last one restores d before the
     * final irDeclaracion call.
     */
    public String calculosAnxAOtrasDed(){
    	Declarantes d=null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}

        //Bienes de Interés Cultural
        calculaAnxABienesInteresCultural();
        //Ceuta y Melilla
        calculaAnxACeutaMelilla();
        //Ahorro Empresa
        calculaAnxAAhorroEmpresa();

        funcrenta.irDeclaracion(d);

        return "true";
     }

    /**Valor numérico de la partida en el contribuyente actual, 0 si está vacía*/
	private double obtenerValorPartida(String key){
		Declarantes d=null;
		try {
			d = funcrenta.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
		// Each read reselects the declaration reported by cualDeclaracion, so values always come
		// from the currently active taxpayer.
		this.im= funcrenta.irDeclaracion(d);

		String valor = this.im.obtenerPartidaString(key);
		double valor_double=0;
		if(valor!=null && !valor.equals(""))
			valor_double=Double.parseDouble(""+im.obtenerPartidaString(key));
		return valor_double;
	}
	
	/**Limita el valor por arriba*/
    private double limitarS(double valor,double valor_maximo){
    	double devuelve = valor;
    	if(valor > valor_maximo)
    		devuelve = valor_maximo;

    	return devuelve;
    }

	/**Limita el valor por abajo*/
    private double limitarI(double valor,double valor_minimo){
    	double devuelve = valor;
    	if(valor < valor_minimo)
    		devuelve = valor_minimo;

    	return devuelve;
    }
}
