/*
 * Computes the home-purchase deduction amounts of an income-tax return held in an engine session,
 * for the declarant, the spouse and, in joint returns, the family unit. calculosAnxADedViv drives
 * calculaAnxAViviendaHabitual, which clears the accumulated amounts and then runs four steps in a
 * fixed order. calculosPrevios gathers ages, region codes, the child count, the region-9 splits of
 * base and construction, and the eligibility flags. calculaAnxAAdquisicion, calculaAnxAAdicionales
 * and calculaAnxAAdecuacion then write their items and fill the dd amount fields, which are
 * finally summed into DED1E and DED1A. The steps share state only through instance fields, so the
 * order of calls is part of the contract.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * An instance carries state from one step to the next: region codes, flags and split amounts
 * written by calculosPrevios are read later by adquisicion. The dd result fields are cleared at
 * the start of every calculaAnxAViviendaHabitual run.
 */
public final class CalculosAnxADedViv
    extends CalculosRenta
{
    /** Constante Serial version UID. */
    private static final long serialVersionUID = 8829356681987111500L;

    // CONSTANTES
    /**
     * ADQUISICION_LIMITE.
     */
    private static final double ADQUISICION_LIMITE = 9040.00;
    /**
     * Adquisicion porcentaje reducido.
     */
    private static final double ADQUISICION_PORCENTAJE_R = 0.075d;
    /**
     * Adquisicion porcentaje.
     */
    private static final double ADQUISICION_PORCENTAJE = 0.09d;
    /**
     * ADECUACION_LIMITE.
     */
    private static final double ADECUACION_LIMITE = 12080.00d;
    /**
     * Adecuacion porcentaje reducido.
     */
    private static final double ADECUACION_PORCENTAJE_R = 0.1d;
    /**
     * Adecuacion porcentaje.
     */
    private static final double ADECUACION_PORCENTAJE = 0.15d;
    /**
     * DEDUCCION_LIMITADA.
     */
    private static final double DEDUCCION_LIMITADA = 30000.00d;
    /**
     * Deduccion limitada conjunto.
     */
    private static final double DEDUCCION_LIMITADA_CONJUNTO = 60000.00d;
    /**
     * Limite edad y discapacidad.
     */
    private static final int LIMITE_EDAD_Y_DISC = 33;
    /**
     * Importe337.
     */
    private static final double IMPORTE337 = 0.00d;
    /**
     * Importe9040 redondeo.
     */
    private static final double IMPORTE9040_REDONDEO = 9040.00d;

	//Atributos
	/**
	 * Ddadqe.
	 */
	private double ddADQE;
	/**
	 * Ddadqe o.
	 */
	private double ddADQEO; 
	/**
	 * Ddconse.
	 */
	private double ddCONSE;
	/**
	 * Ddconse o.
	 */
	private double ddCONSEO;
	/**
	 * Ddrehbe.
	 */
	private double ddREHBE;
	/**
	 * Ddrehbe o.
	 */
	private double ddREHBEO;
	/**
	 * Dddise.
	 */
	private double ddDISE;
	/**
	 * Dddise o.
	 */
	private double ddDISEO;
	/**
	 * Ddadqa.
	 */
	private double ddADQA;
	/**
	 * Ddadqa o.
	 */
	private double ddADQAO;
	/**
	 * Ddconsa.
	 */
	private double ddCONSA;
	/**
	 * Ddconsa o.
	 */
	private double ddCONSAO;
	/**
	 * Ddrehba.
	 */
	private double ddREHBA;
	/**
	 * Ddrehba o.
	 */
	private double ddREHBAO;
	/**
	 * Ddisa.
	 */
	private double ddDISA;
	/**
	 * Ddisa o.
	 */
	private double ddDISAO; 
    
    /**
     * Edad d.
     */
    private int edadD;
    /**
     * Edad c.
     */
    private int edadC;
    
    
    /**
     * Arreglo de enteros con la edad de los descendientes.
     */
    private int[] edadH;
    /**
     * Minusd.
     */
    private int minusD;
    /**
     * Minusc.
     */
    private int minusC;
    
    /**
     * ICCA ad.
     */
    private int iCCAAD; 
    /**
     * ICCA ac.
     */
    private int iCCAAC; 
    /**
     * ICCA ao.
     */
    private int iCCAAO;
    /**
     * iNumHijos.
     */
    private int iNumHijos; 
    /**
     * Condicionad.
     */
    private boolean bCondicionD;
    /**
     * Condicionac.
     */
    private boolean bCondicionC;
    /**
     * Condicionao.
     */
    private boolean bCondicionO;
    
    //Atributos de Adquisicion
    /**
     * Ddadqreqd.
     */
    private double dADQREQD; 
    /**
     * Ddresadqd.
     */
    private double dRESADQD;
    /**
     * Ddconsreqd.
     */
    private double dCONSREQD;
    /**
     * Ddrescond.
     */
    private double dRESCOND; 
     /**
     * Ddadqreqc.
     */
    private double dADQREQC;
    /**
     * Ddresadqc.
     */
    private double dRESADQC;
    /**
     * Ddconsreqc.
     */
    private double dCONSREQC; 
    /**
     * Ddrescon c.
     */
    private double dRESCONC; 
    /**
     * Ddadqreq od.
     */
    private double dADQREQOD; 
    /**
     * Ddresadq od.
     */
    private double dRESADQOD; 
    /**
     * Ddconsreq od.
     */
    private double dCONSREQOD; 
    /**
     * Ddrescon od.
     */
    private double dRESCONOD; 
    /**
     * Ddadqreq oc.
     */
    private double dADQREQOC; 
    /**
     * Ddresadq oc.
     */
    private double dRESADQOC; 
    /**
     * Ddconsreq oc.
     */
    private double dCONSREQOC; 
    /**
     * Ddrescon oc.
     */
    private double dRESCONOC;
    /**
     * Importe pago.
     */
    private double dPAGOSO;
    /**
     * Nif del promotor.
     */
    private String sNIFO;

    /**
     * Constructor.
     *
     * @param sesion sesion
     * @throws ExceptionMotor ExceptionMotor
     */
    public CalculosAnxADedViv(final ISesion sesion)
        throws ExceptionMotor
    {
        // Passes the session to CalculosRenta. Every field keeps its Java default (0, false or
        // null) until calculosPrevios and the calculation steps fill it.
        super(sesion);
    }

    /**
     * Get del valor de b condicion d.
     * @return  el/la b condicion d.
     */
    public boolean getbCondicionD()
    {
        // Set by calculosPrevios for every run; reads false if that method has not run yet on this
        // instance.
        return bCondicionD;
    }

    /**
     * Get del valor de b condicion c.
     * @return  el/la b condicion c.
     */
    public boolean getbCondicionC()
    {
        // Stays false unless the return has a spouse, in which case calculosPrevios recomputes it
        // with condicionCond.
        return bCondicionC;
    }

    /**
     * Get del valor de b condicion o.
     * @return  el/la b condicion o.
     */
    public boolean getbCondicionO()
    {
        // Computed only for joint returns by condicionTodas; for any other return calculosPrevios
        // leaves it false.
        return bCondicionO;
    }
    
    /**
     * Calculos Previos.
     * @param sesion peticion de sesión.
     * @throws ExceptionMotor e
     */
    public void calculosPrevios(ISesion sesion) throws ExceptionMotor
    {
        // Ages, disability values and region codes are reset before being read, so this run never
        // starts from values left by an earlier one.
        edadD = 0; // EDAD D
        edadC = 0; // EDAD C
        // The descendant record count sizes edadH; index i holds the age of record i + 1, because
        // the move calls below use 1-based record positions.
        int numDescendientes = (int) sesion.getOperaciones().recordCount(
            "DESCENDIENTESRENTAS"); // Nº de DESCENDIENTES
        edadH = new int[numDescendientes]; // EDAD H
        for (int i = 0; i < numDescendientes; i++)
        {
            edadH[i] = 0;
        }
        minusD = 0; // MINUS D
        minusC = 0; // MINUS C
        iCCAAD = 0; // COMUNIDAD AUTONOMA DECLARANTE
        iCCAAC = 0; // COMUNIDAD AUTONOMA CONYUGE
        iCCAAO = 0; // COMUNIDAD AUTONOMA DECLARACION CONJUNTA
        // iNumHijos is only ever incremented afterwards, by condicionNumHijos and
        // condicionNumHijosR, so without this reset children would be counted again on every run.
        iNumHijos = 0; // NÚMERO DE HIJOS
        // Remembers which declaration is active, so the method can return to it at the end, and
        // reads the personal data from that declaration.
        Declarantes actual = null;
        actual = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesTemp = funcrentaValidador.irDeclaracion(sesion, actual);
        // Empty items parse as 0; a value that is not an integer makes Integer.parseInt throw
        // NumberFormatException and aborts the whole run.
        edadD = obtenerValorPartidaInt(sesTemp, "EDADD");
        minusD = obtenerValorPartidaInt(sesTemp, "DPGMIN_D");
        edadC = obtenerValorPartidaInt(sesTemp, "EDADC");
        minusC = obtenerValorPartidaInt(sesTemp, "DPGMIN_C");
        // Saves the descendant cursor before walking every record for its EDADHR age, and puts it
        // back afterwards so later reads see the same record as before.
        long posAnt = sesTemp.getOperaciones().obtenerClaveActiva(
            "DESCENDIENTESRENTAS");
        for (int i = 0; i < numDescendientes; i++)
        {
            sesTemp.getOperaciones().move("DESCENDIENTESRENTAS", (i + 1));
            edadH[i] = obtenerValorPartidaInt(sesTemp, "EDADHR");
        }
        sesTemp.getOperaciones().move("DESCENDIENTESRENTAS", posAnt);
        iCCAAD = obtenerValorPartidaInt(sesTemp, "CAC_D");
        iCCAAC = obtenerValorPartidaInt(sesTemp, "CAC_C");
        iCCAAO = obtenerValorPartidaInt(sesTemp, "CAOC");
        
        // Counts qualifying children among the descendant records that isBHijos accepts.
        // condicionNumHijosR moves to record i on its own and restores the cursor, so this loop
        // does not have to.
        for (int i = 1; i <= sesTemp.getOperaciones().recordCount(
            "DESCENDIENTESRENTAS"); i++)
        {
            if (funcrentaValidador.isBHijos(sesTemp, i))
            {
                condicionNumHijosR(sesTemp, edadH, i);
            }
        }
        long posAntH = 0;
        // Walks the DESCENDIENTES records from the first. The body handles the current record and
        // advances unless the position already equals the record count; the loop ends once a pass
        // leaves the position unchanged. With 2 records, record 1 is read, moveNext gives 2,
        // record 2 is read, nothing moves, and the loop stops. If moveFirst returns 0, the body
        // never runs.
        long posFirstH = sesTemp.getOperaciones().moveFirst(
            "DESCENDIENTES");
        long numDescendienteas = sesTemp.getOperaciones().recordCount(
            "DESCENDIENTES");
        while (posAntH != posFirstH)
        {
            int edad = obtenerValorPartidaInt(sesTemp, "EDADH");
            condicionNumHijos(sesTemp, edad);
            posAntH = posFirstH;
            if (posFirstH != numDescendienteas)
            {
                posFirstH = sesTemp.getOperaciones().moveNext(
                    "DESCENDIENTES");
            }
        }
        // Income figures are always taken from the Declarante declaration, whichever declaration
        // was active on entry.
        sesTemp = funcrentaValidador.irDeclaracion(sesTemp, Declarantes.Declarante);
        double BIGRALH = obtenerValorPartida(sesTemp, "BIGRALH");
        double BIAHOH = obtenerValorPartida(sesTemp, "BIAHOH");
        double MPERFA = obtenerValorPartida(sesTemp, "MPERFA");
        // CALCULO, the declarant's net base, is used only by the joint-return conditions further
        // down.
        double CALCULO = calcularCalculo(BIGRALH, BIAHOH, MPERFA);
        // Datos del DECLARANTE
        double DDADQREQD = 0.0d;
        // The qualifying/remaining split is computed only when the declarant's or the joint region
        // code is 9. Otherwise the local DDADQREQD stays 0, so every joint check that needs a
        // positive declarant part is false.
        if ((iCCAAD == 9) || (iCCAAO == 9))
        { // Comunidades seleccionadas: CATALUNA
            bCondicionD = false;
            // Partidas que necesitaré
            String VFA1 = sesTemp.getOperaciones().obtenerPartidaString("VFA1");
            double BASE1 = obtenerValorPartida(sesTemp, "BASE1");
            // comparaFechas compares VFA1 with a fixed cutoff date; only a result of -1 makes the
            // base qualify through the date.
            int fechaPitaContratadaAntes=funcrentaValidador.comparaFechas(VFA1,
                "30072011");
            double PITAAD = obtenerValorPartida(sesTemp, "PITAAD");
            String PITA = sesTemp.getOperaciones().obtenerPartidaString("PITA");
            String PIAD = sesTemp.getOperaciones().obtenerPartidaString("PIAD");
            double dADQREQD = 0.0d;
            // An explicit PITAAD wins. When PITAAD is 0, the whole BASE1 qualifies if VFA1 is
            // non-empty and comparaFechas gives -1, or if PIAD is "true"; otherwise nothing
            // qualifies. PIAD must not be null here, because equalsIgnoreCase is called on it.
            if (PITAAD == 0.0d)
            {
                if (((!"".equalsIgnoreCase(VFA1)) && (VFA1 != null) && (fechaPitaContratadaAntes == -1))
                    || (PIAD.equalsIgnoreCase("true")))
                {
                    dADQREQD = BASE1;
                }
            }
            else
            {
                dADQREQD = PITAAD;
            }
            // The remainder is whatever the qualifying part leaves. For example, BASE1 10000 with
            // PITAAD 6000 gives 6000 qualifying and 4000 remaining.
            double dRESADQD = BASE1 - dADQREQD;
            double dCONSREQD = 0.0d;
            // Datos Construcción
            double CON1 = obtenerValorPartida(sesTemp, "CON1");
            // Construction qualifies in full only when PITA is "true"; otherwise all of CON1
            // becomes the remaining construction part.
            if (PITA.equalsIgnoreCase("true"))
            {
                dCONSREQD = CON1;
            }
            double dRESCOND = CON1 - dCONSREQD;
            // Solo los guardamos si hay que hacer declaración conjunta
            if (iCCAAO == 9)
            {
                // Joint copies are taken before the individual cap below, because the family unit
                // later gets its own combined cap over both spouses' parts.
                dADQREQOD = dADQREQD;
                dRESADQOD = dRESADQD;
                dCONSREQOD = dCONSREQD;
                dRESCONOD = dRESCOND;
            }
            // Finalmente nos ciscunscribimos a los 9040
            if (dADQREQD > IMPORTE9040_REDONDEO)
            {
                // First of four cumulative caps on acquisition, remaining acquisition,
                // construction and remaining construction. Each part may only take what the
                // earlier ones left of 9040, so together they never exceed it. With 6000, 4000 and
                // construction 2000: 6000 stays, 4000 becomes 3040, and construction becomes 0.
                dADQREQD = IMPORTE9040_REDONDEO;
            }
            if (dRESADQD > IMPORTE9040_REDONDEO - dADQREQD)
            {
                dRESADQD = IMPORTE9040_REDONDEO - dADQREQD;
            }
            if (dCONSREQD > IMPORTE9040_REDONDEO - dADQREQD - dRESADQD)
            {
                dCONSREQD = IMPORTE9040_REDONDEO - dADQREQD - dRESADQD;
            }
            if (dRESCOND > IMPORTE9040_REDONDEO - dADQREQD - dRESADQD
                - dCONSREQD)
            {
                dRESCOND = IMPORTE9040_REDONDEO - dADQREQD - dRESADQD
                    - dCONSREQD;
            }
            // Para poder condicionar
            DDADQREQD = dCONSREQD + dADQREQD;
            // Lo guardamos porque nos puede interesar para consultas
            // posteriores
            if (iCCAAD == 9)
            {
                // The local sum DDADQREQD (capped qualifying acquisition plus qualifying
                // construction, 6000 in the example) feeds the joint conditions. The split parts
                // are stored in fields only when the declarant's own region is 9, where
                // adquisicion reads them for the Declarante case.
                this.dADQREQD = dADQREQD;
                this.dRESADQD = dRESADQD;
                this.dCONSREQD = dCONSREQD;
                this.dRESCOND = dRESCOND;
            }
        }
        // CAT1 and DECFAL come from the Declarante declaration. The declarant's flag is computed
        // for every region, replacing the false set inside the region-9 branch.
        String cat1 = "false";
        cat1 = sesTemp.getOperaciones().obtenerPartidaString("CAT1");
        String decfal = sesTemp.getOperaciones().obtenerPartidaString("DECFAL");
        bCondicionD = condicionCond(edadD, BIGRALH, BIAHOH, MPERFA, cat1,
            minusD, decfal);
        // Datos del CONYUGE
        // Inicializo
        String cat1Conyuge = "false";
        // Spouse defaults: with no spouse, or no region-9 split, DDADQREQC and calculoConyuge stay
        // 0 and bCondicionC stays false, which the joint checks then see.
        double DDADQREQC = 0.0d;
        double calculoConyuge = 0.0d;
        bCondicionC = false;
        if (funcrentaValidador.isBConyuge(sesTemp))
        {
            sesTemp = funcrentaValidador.irDeclaracion(sesTemp, Declarantes.Conyuge);
            if ((iCCAAC == 9) || (iCCAAO == 9))
            { // Comunidades seleccionadas: CATALUNA
                // The spouse's income is reread only inside this region-9 branch. Outside it, the
                // spouse's condicionCond call receives the BIGRALH, BIAHOH and MPERFA values last
                // read, which are the declarant's.
                double dADQREQC = 0.0d;
                double dCONSREQC = 0.0d;
                // Partidas que necesitaré
                BIGRALH = obtenerValorPartida(sesTemp, "BIGRALH");
                BIAHOH = obtenerValorPartida(sesTemp, "BIAHOH");
                MPERFA = obtenerValorPartida(sesTemp, "MPERFA");
                calculoConyuge = calcularCalculo(BIGRALH, BIAHOH, MPERFA);
                String VFA1 = sesTemp.getOperaciones().obtenerPartidaString("VFA1");
                double BASE1 = obtenerValorPartida(sesTemp, "BASE1");
                int fechaPitaContratadaAntes=funcrentaValidador.comparaFechas(VFA1,
                    "30072011");
                String PITA = sesTemp.getOperaciones().obtenerPartidaString("PITA");
                String PIAD = sesTemp.getOperaciones().obtenerPartidaString("PIAD");
                double PITAAD = obtenerValorPartida(sesTemp, "PITAAD");
                if (PITAAD == 0.0d)
                {
                    // Same qualifying rule as for the declarant, applied to the spouse's own VFA1,
                    // PIAD and PITAAD.
                    if (((!"".equalsIgnoreCase(VFA1)) && (VFA1 != null) && (fechaPitaContratadaAntes == -1))
                        || (PIAD.equalsIgnoreCase("true")))
                    {
                        dADQREQC = BASE1;
                    }
                }
                else
                {
                    dADQREQC = PITAAD;
                }
                double dRESADQC = BASE1 - dADQREQC;
                // Datos Construcción
                double CON1 = obtenerValorPartida(sesTemp, "CON1");
                if (PITA.equalsIgnoreCase("true"))
                {
                    dCONSREQC = CON1;
                }
                double dRESCONC = CON1 - dCONSREQC;
                // Solo los guardamos si hay que hacer declaración conjunta
                if (iCCAAO == 9)
                {
                    dADQREQOC = dADQREQC;
                    dRESADQOC = dRESADQC;
                    dCONSREQOC = dCONSREQC;
                    dRESCONOC = dRESCONC;
                }
                // Finalmente nos ciscunscribimos a los 9040
                if (dADQREQC > IMPORTE9040_REDONDEO)
                {
                    // Same cumulative 9040 cap as for the declarant, applied to the spouse's four
                    // parts in the same order.
                    dADQREQC = IMPORTE9040_REDONDEO;
                }
                if (dRESADQC > IMPORTE9040_REDONDEO - dADQREQC)
                {
                    dRESADQC = IMPORTE9040_REDONDEO - dADQREQC;
                }
                if (dCONSREQC > IMPORTE9040_REDONDEO - dADQREQC - dRESADQC)
                {
                    dCONSREQC = IMPORTE9040_REDONDEO - dADQREQC - dRESADQC;
                }
                if (dRESCONC > IMPORTE9040_REDONDEO - dADQREQC - dRESADQC
                    - dCONSREQC)
                {
                    dRESCONC = IMPORTE9040_REDONDEO - dADQREQC - dRESADQC
                        - dCONSREQC;
                }
                // Para poder condicionar
                DDADQREQC = dCONSREQC + dADQREQC;
                // Lo guardamos porque nos puede interesar para
                // consultas posteriores
                if (iCCAAC == 9)
                {
                    this.dADQREQC = dADQREQC;
                    this.dRESADQC = dRESADQC;
                    this.dCONSREQC = dCONSREQC;
                    this.dRESCONC = dRESCONC;
                }
            }
            cat1Conyuge = sesTemp.getOperaciones().obtenerPartidaString("CAT1");
            // Unlike the declarant's check, this passes an empty DECFAL, so the child clause holds
            // whenever any child was counted.
            bCondicionC = condicionCond(edadC, BIGRALH, BIAHOH, MPERFA,
                cat1Conyuge, minusC, "");
        }
        bCondicionO = false;
        // For joint returns in joint region 9, the eight saved parts are capped against one shared
        // 9040. The order is qualifying acquisition (declarant, then spouse), remaining
        // acquisition, qualifying construction, then remaining construction. For example,
        // qualifying acquisitions of 6000 and 5000 keep 6000 and 3040, and every later positive
        // part becomes 0.
        if (funcrentaValidador.isBConjunta(sesTemp))
        {
            // DATOS DE LA UNIDAD FAMILIAR límites
            if (iCCAAO == 9)
            {
                // Finalmente nos ciscunscribimos a los 9040
                if (dADQREQOD > IMPORTE9040_REDONDEO)
                {
                    dADQREQOD = IMPORTE9040_REDONDEO;
                }
                if (dADQREQOC > IMPORTE9040_REDONDEO - dADQREQOD)
                {
                    dADQREQOC = IMPORTE9040_REDONDEO - dADQREQOD;
                }
                if (dRESADQOD > IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC)
                {
                    dRESADQOD = IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC;
                }
                if (dRESADQOC > IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                    - dRESADQOD)
                {
                    dRESADQOC = IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                        - dRESADQOD;
                }
                if (dCONSREQOD > IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                    - dRESADQOD - dRESADQOC)
                {
                    dCONSREQOD = IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                        - dRESADQOD - dRESADQOC;
                }
                if (dCONSREQOC > IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                    - dRESADQOD - dRESADQOC - dCONSREQOD)
                {
                    dCONSREQOC = IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                        - dRESADQOD - dRESADQOC - dCONSREQOD;
                }
                if (dRESCONOD > IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                    - dRESADQOD - dRESADQOC - dCONSREQOD - dCONSREQOC)
                {
                    dRESCONOD = IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                        - dRESADQOD - dRESADQOC - dCONSREQOD - dCONSREQOC;
                }
                if (dRESCONOC > IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                    - dRESADQOD - dRESADQOC - dCONSREQOD - dCONSREQOC
                    - dRESCONOD)
                {
                    dRESCONOC = IMPORTE9040_REDONDEO - dADQREQOD - dADQREQOC
                        - dRESADQOD - dRESADQOC - dCONSREQOD - dCONSREQOC
                        - dRESCONOD;
                }
            }
            // The family unit qualifies if any one test holds, or if both parts are positive, one
            // spouse passes the age and 30000 test, and both net bases add up to at most 60000.
            // The parts tested are the individually capped DDADQREQD and DDADQREQC, not the
            // jointly capped fields.
            bCondicionO = condicionTodas(
                condicionCondD(DDADQREQD, cat1),
                condicionCondC(DDADQREQC, cat1Conyuge),
                condicionCondDC(DDADQREQD, DDADQREQC, CALCULO),
                condicionCondCD(DDADQREQD, DDADQREQC, calculoConyuge),
                condicionCondMayor0(DDADQREQD, DDADQREQC),
                condicionCondCalculo(CALCULO, calculoConyuge), CALCULO,
                calculoConyuge);
        }
        // Returns to the declaration that was active on entry.
        funcrentaValidador.irDeclaracion(sesTemp, actual);
    }

    /**
     * Calcula del valor de anx a pagos.
     * @param sesion Sesion
     * @return  el/la a pagos.
     * @throws ExceptionMotor Excepcion del motor
     */
    public String calculaAnxAAdicionales(ISesion sesion)
        throws ExceptionMotor
    {
        // Promoter payment and NIF start empty for each run; escribirPagosPromotor later merges
        // the other spouse's figures into them.
        this.dPAGOSO = 0d;
        this.sNIFO = "";
        ISesion sesTemp = null;
        Declarantes actual = null;
        actual = funcrentaValidador.cualDeclaracion(sesion);
        sesTemp = funcrentaValidador.irDeclaracion(sesion, actual);
        // Only a Declarante or Conyuge declaration is processed. When the family unit is active,
        // nothing is written and "true" is still returned.
        if ((actual.equals(Declarantes.Declarante))
            || (actual.equals(Declarantes.Conyuge)))
        {
            double PAGOS1 = obtenerValorPartida(sesTemp, "PAGOS1");
            this.dPAGOSO = PAGOS1;
            // NIF1 must be present, since toString is called on the returned value.
            this.sNIFO = sesTemp.getOperaciones().obtenerPartidaString("NIF1")
                .toString();
            // Each person's PAGOSPRO and NIFPRO hold that person's own figures; only the family
            // unit receives the merged pair.
            sesTemp.getOperaciones().establecerPartida("PAGOSPRO",
                PAGOS1 + "");
            sesTemp.getOperaciones().establecerPartida("NIFPRO",
                this.sNIFO);
            if (funcrentaValidador.isBConjunta(sesTemp))
            {
                if (funcrentaValidador.isBConyuge(sesTemp))
                {
                    // Switches to the other spouse. escribirPagosPromotor writes that person's own
                    // items and folds the payment into dPAGOSO and sNIFO.
                    sesTemp = cambiarDeclarante(sesTemp, actual);
                    escribirPagosPromotor(sesTemp);
                }
                sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                    Declarantes.UnidadFamiliar);
                // The family unit gets the merged pair, which is the active person's own pair when
                // there is no spouse.
                sesTemp.getOperaciones().establecerPartida("PAGOSPRO",
                    this.dPAGOSO + "");
                sesTemp.getOperaciones().establecerPartida("NIFPRO",
                    this.sNIFO);
            }
            sesTemp = funcrentaValidador.irDeclaracion(sesTemp, actual);
            // VIVFA on the active person copies VFA1. For joint returns, a helper then picks the
            // family unit's VIVFA from both spouses' dates.
            String VFA1 = sesTemp.getOperaciones().obtenerPartidaString("VFA1");
            sesTemp.getOperaciones().establecerPartida("VIVFA", VFA1);
            // BCONJUNTA
            if (funcrentaValidador.isBConjunta(sesTemp))
            {
                // The helper is chosen by whether the active person has a VFA1 value.
                if ((VFA1 != null) && (!VFA1.equals("")))
                {
                    calcularVIVFACConD(sesTemp, actual);
                    sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                        Declarantes.UnidadFamiliar);
                }
                else
                {
                    calcularVIVFACSinD(sesTemp, actual);
                    sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                        Declarantes.UnidadFamiliar);
                }
            }
            sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                Declarantes.Declarante);
            // VNI1 and TPC1 are always read from the Declarante, even when the spouse's
            // declaration started the run.
            String VNI1 = sesTemp.getOperaciones().obtenerPartidaString("VNI1");
            double TPC1 = obtenerValorPartida(sesTemp, "TPC1");
            sesTemp.getOperaciones().establecerPartida("VIVNIPH", VNI1);
            sesTemp.getOperaciones().establecerPartida("VIVPORC",
                TPC1 + "");
            if (funcrentaValidador.isBConjunta(sesTemp))
            {
                if (funcrentaValidador.isBConyuge(sesTemp))
                {
                    sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                        Declarantes.Conyuge);
                    String VNI1Conyuge = sesTemp.getOperaciones()
                        .obtenerPartidaString("VNI1");
                    double TPC1Conyuge = obtenerValorPartida(sesTemp, "TPC1");
                    sesTemp.getOperaciones().establecerPartida("VIVNIPH",
                        VNI1Conyuge);
                    sesTemp.getOperaciones().establecerPartida("VIVPORC",
                        TPC1Conyuge + "");
                    // SE COMPARA VNI1 y VNI1C:
                    sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                        Declarantes.UnidadFamiliar);
                    // Family unit value: if the declarant's VNI1 is empty, the spouse's pair is
                    // used. If both are non-empty and differ, both items are blanked; otherwise
                    // the declarant's pair is kept. For example, "A" and "B" give blanks, while
                    // "A" and "" keep "A".
                    if ("".equalsIgnoreCase(VNI1))
                    {
                        sesTemp.getOperaciones().establecerPartida(
                            "VIVNIPH", VNI1Conyuge);
                        sesTemp.getOperaciones().establecerPartida(
                            "VIVPORC",
                            TPC1Conyuge + "");
                    }
                    else
                    {
                        if ((!VNI1.equalsIgnoreCase(VNI1Conyuge))
                            && (!"".equalsIgnoreCase(VNI1Conyuge)))
                        {
                            sesTemp.getOperaciones().establecerPartida(
                                "VIVNIPH",
                                "");
                            sesTemp.getOperaciones().establecerPartida(
                                "VIVPORC",
                                "");
                        }
                        else
                        {
                            sesTemp.getOperaciones().establecerPartida(
                                "VIVNIPH", VNI1);
                            sesTemp.getOperaciones().establecerPartida(
                                "VIVPORC",
                                TPC1 + "");
                        }
                    }
                }
                else
                {
                    // Without a spouse, the unit simply copies the declarant's VNI1 and TPC1.
                    sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                        Declarantes.UnidadFamiliar);
                    sesTemp.getOperaciones().establecerPartida(
                        "VIVNIPH", VNI1);
                    sesTemp.getOperaciones().establecerPartida("VIVPORC",
                        TPC1 + "");
                }
            }
        }
        // Returns to the declaration active on entry; the method reports "true" whatever was
        // written.
        funcrentaValidador.irDeclaracion(sesTemp, actual);
        return "true";
    }

    /**
     * Calcula del valor de anx a adquisicion.
     * @param sesion Sesion
     * @return  el/la a adquisicion.
     * @throws ExceptionMotor excepcion del motor
     */
    public String calculaAnxAAdquisicion(ISesion sesion)
        throws ExceptionMotor
    {
        ISesion sesTemp = null;
        Declarantes actual = null;
        actual = funcrentaValidador.cualDeclaracion(sesion);
        sesTemp = funcrentaValidador.irDeclaracion(sesion, actual);
        // Only person declarations are processed; for the family unit, the unit's acquisition
        // items are written only through a person run in a joint return.
        if ((actual.equals(Declarantes.Declarante))
            || (actual.equals(Declarantes.Conyuge)))
        {
            // Cálculo del declarante principal
            double BASE1 = obtenerValorPartida(sesTemp, "BASE1");
            double dBaseSumada1 = BASE1;
            double CON1 = obtenerValorPartida(sesTemp, "CON1");
            double dConSumada1 = CON1;
            double REHB1 = obtenerValorPartida(sesTemp, "REHB1");
            double AMP1 = obtenerValorPartida(sesTemp, "AMP1");
            // AMP1 is added to REHB1, and the sum is handled as one rehabilitation amount.
            double dRehbSumada1 = REHB1 + AMP1;
            // Comunidad autónoma y condición del declarante actual
            int auxCCAA = 0;
            boolean auxCondicion = false;
            // Picks the region code and flag of the active person; without a spouse, the
            // declarant's values are used.
            if (funcrentaValidador.isBConyuge(sesTemp))
            {
                if (actual.equals(Declarantes.Declarante))
                {
                    auxCCAA = iCCAAD;
                    auxCondicion = bCondicionD;
                }
                else
                {
                    auxCCAA = iCCAAC;
                    auxCondicion = bCondicionC;
                }
            }
            else
            {
                auxCCAA = iCCAAD;
                auxCondicion = bCondicionD;
            }
            // Writes the active person's capped amounts and rates to that declaration and stores
            // them in the individual dd fields.
            adquisicion(sesTemp, auxCCAA, BASE1, CON1, REHB1 + AMP1,
                auxCondicion);
            if (funcrentaValidador.isBConjunta(sesTemp))
            {
                // Calculo conyuge
                if (funcrentaValidador.isBConyuge(sesTemp))
                {
                    // Adds the other spouse's raw amounts to the active person's, so the unit's
                    // cap applies to the combined figures.
                    sesTemp = cambiarDeclarante(sesTemp, actual);
                    double auxBase = obtenerValorPartida(sesTemp, "BASE1");
                    dBaseSumada1 = dBaseSumada1 + auxBase;
                    double auxCon = obtenerValorPartida(sesTemp, "CON1");
                    dConSumada1 = dConSumada1 + auxCon;
                    double auxRehb = obtenerValorPartida(sesTemp, "REHB1");
                    double auxAmp = obtenerValorPartida(sesTemp, "AMP1");
                    dRehbSumada1 = dRehbSumada1 + auxRehb + auxAmp;
                }
                else
                {
                    auxCCAA = iCCAAD;
                    auxCondicion = bCondicionD;
                }
                // The combined sums are rounded to two decimals before adquisicion caps them.
                dBaseSumada1 = redondea(dBaseSumada1, 2);
                dConSumada1 = redondea(dConSumada1, 2);
                dRehbSumada1 = redondea(dRehbSumada1, 2);
                // Se va a por la unidad familiar
                sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                    Declarantes.UnidadFamiliar);
                // The family unit uses the joint region code and bCondicionO, and its results land
                // in the dd O fields.
                adquisicion(sesTemp, iCCAAO, dBaseSumada1,
                    dConSumada1, dRehbSumada1, bCondicionO);
            }
        }
        funcrentaValidador.irDeclaracion(sesTemp, actual);
        return "true";
    }

    /**
     * adquisicion.
     * @param sesion sesion
     * @param iCCAA iCCAA
     * @param base base
     * @param construccion construccion
     * @param rehabilitacion rehabilitacion
     * @param condicion condicion
     * @return  el/la adquisicion.
     * @throws ExceptionMotor excepcion del motor
     */
    public String adquisicion(ISesion sesion, 
        final int iCCAA, double base, double construccion,
        double rehabilitacion, boolean condicion) throws ExceptionMotor
    {
        Declarantes actual = null;
        // The declaration active in the passed session decides which stored split is used and
        // which dd fields receive the results.
        actual = funcrentaValidador.cualDeclaracion(sesion);
        double vhadq = base;
        // Caps the three amounts in order against one 9040 limit and floors construction and
        // rehabilitation at 0. Base 5000, construction 3000 and rehabilitation 2000 give 5000,
        // 3000 and 1040; base 10000 leaves 0 for the other two.
        vhadq = limitarS(vhadq, ADQUISICION_LIMITE);
        double vhcons = construccion;
        vhcons = limitarS(vhcons, ADQUISICION_LIMITE - vhadq);
        vhcons = limitarI(vhcons, IMPORTE337);
        double vhrehb = rehabilitacion;
        vhrehb = limitarS(vhrehb, ADQUISICION_LIMITE - vhadq - vhcons);
        vhrehb = limitarI(vhrehb, 0);
        // E amounts are always 7.5% of the capped figures, rounded to two decimals: 375.0, 225.0
        // and 78.0 in the example.
        double adqE = ADQUISICION_PORCENTAJE_R * vhadq;
        adqE = redondea(adqE, 2);
        double consE = ADQUISICION_PORCENTAJE_R * vhcons;
        consE = redondea(consE, 2);
        double rehbE = ADQUISICION_PORCENTAJE_R * vhrehb;
        rehbE = redondea(rehbE, 2);
        double adqA = IMPORTE337;
        double consA = IMPORTE337;
        double rehbA = IMPORTE337;
        // Outside region 9, the A amounts equal the E amounts; in region 9, only rehabilitation is
        // computed that way.
        if (iCCAA != 9)
        {
            adqA = ADQUISICION_PORCENTAJE_R * vhadq;
            adqA = redondea(adqA, 2);
            consA = ADQUISICION_PORCENTAJE_R * vhcons;
            consA = redondea(consA, 2);
            rehbA = ADQUISICION_PORCENTAJE_R * vhrehb;
            rehbA = redondea(rehbA, 2);
        }
        else
        {
            rehbA = ADQUISICION_PORCENTAJE_R * vhrehb;
            rehbA = redondea(rehbA, 2);
            double dPorADQa = IMPORTE337;
            double dPorCONSa = IMPORTE337;
            double DDADQREQa = IMPORTE337; 
            double DDRESADQa = IMPORTE337;
            double DDCONSREQa = IMPORTE337; 
            double DDRESCONa = IMPORTE337;
            // In region 9, the acquisition and construction A amounts do not use vhadq and vhcons.
            // They use the split parts from calculosPrevios: the declarant's, the spouse's, or for
            // the family unit the sum of both jointly capped parts.
            if (actual.equals(Declarantes.Declarante))
            {
                DDADQREQa = dADQREQD;
                DDRESADQa = dRESADQD;
                DDCONSREQa = dCONSREQD;
                DDRESCONa = dRESCOND;
            }
            else
            {
                if (actual.equals(Declarantes.Conyuge))
                {
                    DDADQREQa = dADQREQC;
                    DDRESADQa = dRESADQC;
                    DDCONSREQa = dCONSREQC;
                    DDRESCONa = dRESCONC;
                }
                else
                {
                    DDADQREQa = dADQREQOD + dADQREQOC;
                    DDRESADQa = dRESADQOD + dRESADQOC;
                    DDCONSREQa = dCONSREQOD + dCONSREQOC;
                    DDRESCONa = dRESCONOD + dRESCONOC;
                }
            }
            // With the condition set, the qualifying part earns 9% and the remaining part 7.5%:
            // 4000 and 1000 give 360 + 75 = 435. Without it, both parts earn 7.5%, giving 375.
            if (condicion)
            {
                dPorADQa = ADQUISICION_PORCENTAJE * DDADQREQa + 
                    ADQUISICION_PORCENTAJE_R * DDRESADQa;
                adqA = redondea(dPorADQa, 2);
                dPorCONSa = ADQUISICION_PORCENTAJE * DDCONSREQa + 
                    ADQUISICION_PORCENTAJE_R * DDRESCONa;
                consA = redondea(dPorCONSa, 2);
            }
            else
            {
                dPorADQa = DDADQREQa + DDRESADQa;
                adqA = redondea(ADQUISICION_PORCENTAJE_R * dPorADQa, 2);
                dPorCONSa = DDCONSREQa + DDRESCONa;
                consA = redondea(ADQUISICION_PORCENTAJE_R * dPorCONSa, 2);
            }
        }
        // Metemos los datos en las partidas;
        sesion.getOperaciones().establecerPartida("VHADQ",
            vhadq + "");
        // Amounts are written as Java double text through string concatenation, for example 375.0.
        sesion.getOperaciones().establecerPartida("VHCONS",
            vhcons + "");
        sesion.getOperaciones().establecerPartida("VHREHB",
            vhrehb + "");
        sesion.getOperaciones().establecerPartida("ADQ_E",
            adqE + "");
        sesion.getOperaciones().establecerPartida("CONS_E",
            consE + "");
        sesion.getOperaciones().establecerPartida("REHB_E",
            rehbE + "");
        sesion.getOperaciones().establecerPartida("ADQ_A",
            adqA + "");
        sesion.getOperaciones().establecerPartida("CONS_A",
            consA + "");
        sesion.getOperaciones().establecerPartida("REHB_A",
            rehbA + "");
        // VAmos a poner los datos en el DECLARANTE
        if (actual.equals(Declarantes.UnidadFamiliar))
        {
            // The family unit fills the O fields; any other declaration fills the individual ones.
            // A later call of the same kind overwrites them.
            ddADQEO = adqE;
            ddCONSEO = consE;
            ddREHBEO = rehbE;
            ddADQAO = adqA;
            ddCONSAO = consA;
            ddREHBAO = rehbA;
        }
        else
        {
            ddADQE = adqE;
            ddCONSE = consE;
            ddREHBE = rehbE;
            ddADQA = adqA;
            ddCONSA = consA;
            ddREHBA = rehbA;
        }
        return "true";
    }

    /**
     * Cálculo del ANEXO de adecuación.
     * @param sesion Sesion
     * @return  el/la a adecuacion.
     * @throws ExceptionMotor excepcion del motor
     */
    public String calculaAnxAAdecuacion(ISesion sesion)
        throws ExceptionMotor
    {
        ISesion sesTemp = null;
        Declarantes actual = null;
        actual = funcrentaValidador.cualDeclaracion(sesion);
        sesTemp = funcrentaValidador.irDeclaracion(sesion, actual);
        // Only person declarations are processed, as in the acquisition step.
        if ((actual.equals(Declarantes.Declarante))
            || (actual.equals(Declarantes.Conyuge)))
        {
            // Cálculo del declarante principal
            double IMPVH_DIS = obtenerValorPartida(sesTemp, "IMPVH_DIS");
            double dSumaAdec = IMPVH_DIS;
            // Comunidad autónoma del declarante actual
            int auxCCAA = 1;
            // Picks the region code of the active person; without a spouse, the declarant's code
            // is used.
            if (funcrentaValidador.isBConyuge(sesTemp))
            {
                if (actual.equals(Declarantes.Declarante))
                {
                    auxCCAA = iCCAAD;
                }
                else
                {
                    auxCCAA = iCCAAC;
                }
            }
            else
            {
                auxCCAA = iCCAAD;
            }
            // Writes the active person's adequacy items and individual dd fields.
            adecuacion(sesTemp, auxCCAA, IMPVH_DIS);
            // DATOS DEL CONYUGE, si procede
            // DATOS DE LA UNIDAD FAMILIAR límites
            if (funcrentaValidador.isBConjunta(sesTemp))
            {
                if (funcrentaValidador.isBConyuge(sesTemp))
                {
                    // Reads the other spouse's IMPVH_DIS, then returns to the active declaration
                    // before moving on to the family unit.
                    ISesion auxSesion = cambiarDeclarante(sesTemp, actual);
                    double auxImp = obtenerValorPartida(auxSesion, "IMPVH_DIS");
                    dSumaAdec = dSumaAdec + auxImp;
                    sesTemp = funcrentaValidador.irDeclaracion(auxSesion, actual);
                    dSumaAdec = redondea(dSumaAdec, 2);
                }
                sesTemp = funcrentaValidador.irDeclaracion(sesTemp,
                    Declarantes.UnidadFamiliar);
                // The unit is computed on the combined, rounded amount with the joint region code.
                adecuacion(sesTemp, iCCAAO, dSumaAdec);
            }
        }
        funcrentaValidador.irDeclaracion(sesTemp, actual);
        return "true";
    }

    /**
     * Cálculo de la adecuación.
     * @param sesion sesion
     * @param iCCAA iCCAA
     * @param impvh impvh
     * @return  el/la adecuacion.
     * @throws ExceptionMotor ExceptionMotor
     */
    public String adecuacion(ISesion sesion, 
        final int iCCAA, double impvh)
        throws ExceptionMotor
    {
        // Caps the amount at 12080 with no lower bound. DIS_E is 10% of it; DIS_A is 10% outside
        // region 9 and 15% in region 9. For example, 15000 gives 12080, DIS_E 1208.0 and, in
        // region 9, DIS_A 1812.0.
        double vh_dis = limitarS(impvh, ADECUACION_LIMITE);
        double disE = ADECUACION_PORCENTAJE_R * vh_dis;
        disE = redondea(disE, 2);
        double disA = IMPORTE337;
        if (iCCAA != 9)
        {
            disA = ADECUACION_PORCENTAJE_R * vh_dis;
            disA = redondea(disA, 2);
        }
        else
        {
            disA = ADECUACION_PORCENTAJE* vh_dis;
            disA = redondea(disA, 2);
        }
        // Metemos los datos en las partidas;
        sesion.getOperaciones().establecerPartida("VH_DIS",
            vh_dis + "");
        sesion.getOperaciones().establecerPartida("DIS_E",
            disE + "");
        sesion.getOperaciones().establecerPartida("DIS_A",
            disA + "");
        Declarantes actual = null;
        // The active declaration, read after writing, chooses between the O fields and the
        // individual ones.
        actual = funcrentaValidador.cualDeclaracion(sesion);
        if (actual.equals(Declarantes.UnidadFamiliar))
        {
            // Son campos diferentes
            ddDISEO = disE;
            ddDISAO = disA;
        }
        else
        {
            ddDISE = disE;
            ddDISA = disA;
        }
        return "true";
    }
   
    /**
     * Método para cálculo de vivienda habitual.
     *
     * @param sesion  Sesion
     * @return String. true
     * @throws Exception Exception
     */
    public String calculaAnxAViviendaHabitual(final ISesion sesion)
    throws Exception
    {
		// Clears all sixteen result fields. Otherwise a single return processed after a joint one
		// on the same instance would add the earlier family-unit amounts into the O totals.
		this.ddADQE =       0.00d;
		this.ddADQEO =      0.00d; 
		this.ddCONSE =      0.00d;
		this.ddCONSEO =     0.00d;
		this.ddREHBE =      0.00d;
		this.ddREHBEO =     0.00d;
		this.ddDISE =       0.00d;
		this.ddDISEO =      0.00d;
		this.ddADQA =       0.00d;
		this.ddADQAO =      0.00d;
		this.ddCONSA =      0.00d;
		this.ddCONSAO =     0.00d;
		this.ddREHBA =      0.00d;
		this.ddREHBAO =     0.00d;
		this.ddDISA =       0.00d;
		this.ddDISAO =      0.00d; 
		
        //Se cogerán las partidas	    
        ISesion sesTemp = null;
        Declarantes actual = null;
        actual = funcrentaValidador.cualDeclaracion(sesion);
        sesTemp = funcrentaValidador.irDeclaracion(sesion, actual);
        
        // calculosPrevios must come first, because adquisicion reads the region codes, flags and
        // splits it fills. The three later steps fill the dd fields summed below.
        calculosPrevios(sesTemp); //METEMOS LOS DATOS DEL CALCULO PREVIO
        calculaAnxAAdquisicion(sesTemp); //METEMOS LOS DATOS PRINCIPALES DE LA PRIMER MODALIDAD
        calculaAnxAAdicionales(sesTemp);//METEMOS LOS DATOS ADICIONALES
        calculaAnxAAdecuacion(sesTemp);//METEMOS LOS DATOS DE LA TERCERA MODALIDAD (ADECUACION)

        // Totals per column; for example, 375 + 225 + 78 + 1208 gives DED1E 1886.0. The O totals
        // stay 0 unless a joint family-unit computation ran.
        double VIVTOTALE = this.ddADQE + this.ddCONSE + this.ddREHBE + this.ddDISE;
        double VIVTOTALEO = this.ddADQEO + this.ddCONSEO + this.ddREHBEO + this.ddDISEO;
        double VIVTOTALA = this.ddADQA + this.ddCONSA + this.ddREHBA + this.ddDISA;
        double VIVTOTALAO = this.ddADQAO + this.ddCONSAO + this.ddREHBAO + this.ddDISAO;

		// DED1E and DED1A are written only for a person declaration; the family unit receives the
		// O totals only during a joint person run.
		if ((actual.equals(Declarantes.Declarante)) || (actual.equals(Declarantes.Conyuge)))
		{
			sesTemp.getOperaciones().establecerPartida("DED1E", VIVTOTALE+"");
			sesTemp.getOperaciones().establecerPartida("DED1A", VIVTOTALA+"");
		    if (funcrentaValidador.isBConjunta(sesTemp))
		    {
				// Nos vamos a la UnidadFamiliar
		    	sesTemp = funcrentaValidador.irDeclaracion(sesTemp, Declarantes.UnidadFamiliar);
		    	sesTemp.getOperaciones().establecerPartida("DED1E", VIVTOTALEO+"");
				sesTemp.getOperaciones().establecerPartida("DED1A", VIVTOTALAO+"");
				sesTemp = funcrentaValidador.irDeclaracion(sesTemp, actual);	
			 }
		}
		funcrentaValidador.irDeclaracion(sesTemp, actual);	
		return "true";
	}	

    /**
     * Cálculos de ANXDeduccionesVivienda.
     * @param sesion Sesion
     * @return  "true"
     * @throws Exception Exception
     */
    public String calculosAnxADedViv(ISesion sesion)
        throws Exception
    {
        // Se cogerán las partidas
        Declarantes actual = null;
        // Entry point: moves to the active declaration, runs the whole calculation and moves back.
        // It always returns "true"; failures surface only as exceptions.
        actual = funcrentaValidador.cualDeclaracion(sesion);
        funcrentaValidador.irDeclaracion(sesion, actual); 
        calculaAnxAViviendaHabitual(sesion);
        funcrentaValidador.irDeclaracion(sesion, actual);
        return "true";
    }

    /**
     * obtenerValorPartida.
     * @param sesion sesion
     * @param nombrePartida nombrePartida
     * @return  el/la valor partida
     * @throws ExceptionMotor ExceptionMotor
     */
    private double obtenerValorPartida(ISesion sesion, String nombrePartida)
        throws ExceptionMotor
    {
        ISesion sesTemp = null;
        Declarantes actual = null;
        // Reads through the currently active declaration, so the value comes from whichever person
        // or unit the caller last switched to.
        actual = funcrentaValidador.cualDeclaracion(sesion);
        sesTemp = funcrentaValidador.irDeclaracion(sesion, actual);
        double valorPartida = 0.0d;
        // Null or empty values read as 0.0; any other text goes to Double.parseDouble, which
        // throws NumberFormatException on non-numeric input. The item is fetched up to three
        // times.
        valorPartida = ((sesTemp.getOperaciones().
            obtenerPartidaString(nombrePartida) == null)
            || (sesTemp.getOperaciones().
            obtenerPartidaString(nombrePartida).equals(""))) ? (0.0d) :
                (Double.parseDouble(""
                + sesTemp.getOperaciones().obtenerPartidaString(nombrePartida)));
        return valorPartida;
    }

    /**
     * obtenerValorPartidaInt.
     * @param sesion sesion
     * @param nombrePartida nombrePartida
     * @return  el/la valor partida int
     * @throws ExceptionMotor ExceptionMotor
     */
    private int obtenerValorPartidaInt(ISesion sesion, String nombrePartida)
        throws ExceptionMotor
    {
        ISesion sesTemp = null;
        Declarantes actual = null;
        actual = funcrentaValidador.cualDeclaracion(sesion);
        sesTemp = funcrentaValidador.irDeclaracion(sesion, actual);
        int valorPartida = 0;
        // Same rule with Integer.parseInt, so a value such as 1.5 throws NumberFormatException
        // instead of being truncated.
        valorPartida = ((sesTemp.getOperaciones().
            obtenerPartidaString(nombrePartida) == null)
            || (sesTemp.getOperaciones().
                obtenerPartidaString(nombrePartida).equals(""))) ? (0) :
            (Integer.parseInt(""
            + sesTemp.getOperaciones().obtenerPartidaString(nombrePartida)));
        return valorPartida;
    }

    /**
     * limitarS.
     * @param limitar limitar como double
     * @param limite limite como double
     * @return  limitar
     */
    private double limitarS(double limitar, double limite)
    {
        // Upper clamp: limitarS(10000, 9040) is 9040, and any value at or below the limit is
        // returned unchanged.
        double dResult = limitar;
        if (dResult > limite)
        {
            dResult = limite;
        }
        return dResult;
    }

    /**
     * limitarI.
     * @param limitar limitar como double
     * @param limite limite como double
     * @return  limitar
     */
    private double limitarI(double limitar, double limite)
    {
        // Lower clamp: limitarI(-50, 0) is 0, and any value at or above the limit is returned
        // unchanged.
        double dResult = limitar;
        if (dResult < limite)
        {
            dResult = limite;
        }
        return dResult;
    }

    /**
     * condicionNumHijos.
     * @param sesion sesion
     * @param edad edad como int
     * @throws ExceptionMotor ExceptionMotor
     */
    private void condicionNumHijos(ISesion sesion, int edad)
        throws ExceptionMotor
    {
        // Tenemos en cuenta que asi se hace en el mismo Cql
        String fnac = sesion.getOperaciones().obtenerPartidaString("FNAC");
        // A descendant counts only if it has an FNAC value and no FALLDLG value. Under 18 it
        // counts unless OTRS is "1"; from 18 on, only when OTRS is "2" or "4". OTRS must not be
        // null here.
        if ((fnac != null) && (!fnac.equalsIgnoreCase("")))
        {
            String falldlg = sesion.getOperaciones().obtenerPartidaString(
                "FALLDLG");
            if ((falldlg == null) || (falldlg.equals("")))
            {
                String otrs = sesion.getOperaciones().obtenerPartidaString(
                    "OTRS");
                if (((edad < 18) && (!otrs.equals("1")))
                    || ((edad > 17)
                    && ((otrs.equals("2")) || (otrs
                    .equals("4")))))
                {
                    iNumHijos = iNumHijos + 1;
                }
            }
        }
    }

    /**
     * condicionNumHijosR.
     * @param sesion sesion
     * @param edades edades como int[]
     * @param indice indice como int
     * @throws ExceptionMotor ExceptionMotor
     */
    private void condicionNumHijosR(ISesion sesion, int[] edades,
        int indice) throws ExceptionMotor
    {
        // Saves the cursor and moves to the 1-based record indice, which matches edades at indice
        // - 1; the cursor is restored at the end.
        long posAntR = sesion.getOperaciones().obtenerClaveActiva(
            "DESCENDIENTESRENTAS");
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", indice);
        // Tenemos en cuenta que asi se hace en el mismo Cql
        String fnacHr = sesion.getOperaciones().obtenerPartidaString("FNACHR");
        if ((fnacHr != null) && (!fnacHr.equalsIgnoreCase("")))
        {
            String otrsHr = sesion.getOperaciones().obtenerPartidaString(
                "OTRSHR");
            // Same age and OTRS rule as condicionNumHijos, using FNACHR and OTRSHR, with no
            // FALLDLG check. For example, age 20 with "2" counts, and age 10 with "1" does not.
            if (((edades[indice - 1] < 18) && (!otrsHr
                .equals("1")))
                || ((edades[indice - 1] > 17)
                && ((otrsHr.equals("2")) || (otrsHr
                .equals("4")))))
            {
                iNumHijos = iNumHijos + 1;
            }
        }
        sesion.getOperaciones().move("DESCENDIENTESRENTAS", posAntR);
    }

    /**
     * Método calcularCalculo.
     * @param bigralh bigralh como double
     * @param biahoh biahoh como double
     * @param mperfa mperfa como double
     * @return calculoValor como double
     * @throws NumberFormatException NumberFormatException
     * @throws ExceptionMotor excepcion del motor
     */
    private double calcularCalculo(double bigralh, double biahoh, double mperfa) 
        throws NumberFormatException, ExceptionMotor
    {
    	double calculoValor = 0.0d;
        // A negative gross sum is returned unrounded and without subtracting MPERFA; otherwise the
        // net figure is rounded and floored at 0. For example, 20000 + 1000 - 25000 gives 0, while
        // -300 + 100 gives -200.
        if ((redondea(bigralh + biahoh, 2)) < 0.0)
        {
            calculoValor = bigralh + biahoh;
        } else
        {
            calculoValor = limitarI(
                redondea(bigralh + biahoh - mperfa, 2),
                IMPORTE337);
        }
        return calculoValor;
    }

    /**
     * Método condicionCond.
     * @param edad edad como int
     * @param bigralh bigralh como double
     * @param biahoh biahoh como double
     * @param mperfa mperfa como double
     * @param cat1 cat1 como String
     * @param minusv minusv como int
     * @param decfal decfal como String
     * @return Condicion como boolean
     * @throws NumberFormatException NumberFormatException
     * @throws ExceptionMotor excepcion del motor
     */
    private boolean condicionCond(int edad, double bigralh, double biahoh,
        double mperfa, String cat1, int minusv, String decfal)
        throws NumberFormatException, ExceptionMotor
    {
        // True when age is below the limit and the net base is at most 30000, or cat1 is "true",
        // or minusv equals 3, or children were counted and decfal is empty. Age 30 with 25000 +
        // 3000 - 1000 = 27000 passes. cat1 must not be null.
        if ((edad < LIMITE_EDAD_Y_DISC
                && redondea(bigralh + biahoh - mperfa, 2) <= DEDUCCION_LIMITADA)
                || cat1.equalsIgnoreCase("true")
                || minusv == 3
                || (iNumHijos > 0 && (decfal == null || decfal.equals(""))))
        {
            return true;
        }
        return false;
    }

    /**
     * Método condicionCondD.
     * @param DDADQREQD DDADQREQD como double
     * @param cat1 cat1 como String
     * @return Condicion como boolean
     */
    private boolean condicionCondD(double DDADQREQD, String cat1)
    {
        // The declarant's part qualifies if positive and cat1 is exactly "true", minusD is 3, or
        // any child was counted. The comparison is case-sensitive here, unlike in condicionCond.
        if (DDADQREQD > IMPORTE337
            && (cat1.equals("true") || minusD == 3 || iNumHijos > 0))
        {
            return true;
        }
        return false;
    }

    /**
     * Método condicionCondC.
     * @param DDADQREQC DDADQREQC como double
     * @param cat1Conyuge cat1Conyuge como String
     * @return Condicion como boolean
     */
    private boolean condicionCondC(double DDADQREQC, String cat1Conyuge)
    {
        // Mirror of condicionCondD for the spouse, using minusC and the spouse's CAT1.
        if (DDADQREQC > IMPORTE337
            && (cat1Conyuge.equals("true") || minusC == 3 || iNumHijos > 0))
        {
            return true;
        }
        return false;
    }

    /**
     * Método condicionCondDC.
     * @param DDADQREQD DDADQREQD como double
     * @param DDADQREQC DDADQREQC como double
     * @param CALCULO CALCULO como double
     * @return Condicion como boolean
     */
    private boolean condicionCondDC(double DDADQREQD, double DDADQREQC,
        double CALCULO)
    {
        // Only the declarant has a positive part, the spouse's is exactly 0, and the declarant
        // passes the age limit with CALCULO at most 30000.
        if (DDADQREQD > IMPORTE337 && DDADQREQC == IMPORTE337
            && edadD < LIMITE_EDAD_Y_DISC && CALCULO <= DEDUCCION_LIMITADA)
        {
            return true;
        }
        return false;
    }

    /**
     * Método condicionCondCD.
     * @param DDADQREQD DDADQREQD como double
     * @param DDADQREQC DDADQREQC como double
     * @param calculoConyuge calculoConyuge como double
     * @return Condicion con valor boolean
     */
    private boolean condicionCondCD(double DDADQREQD, double DDADQREQC,
        double calculoConyuge)
    {
        // Mirror of condicionCondDC: only the spouse has a positive part and passes the age limit
        // and the 30000 test.
        if (DDADQREQC > IMPORTE337 && DDADQREQD == IMPORTE337
                && edadC < LIMITE_EDAD_Y_DISC
                && calculoConyuge <= DEDUCCION_LIMITADA)
        {
            return true;
        }
        return false;
    }

    /**
     * Método condicionCondMayor0.
     * @param DDADQREQD DDADQREQD como double
     * @param DDADQREQC DDADQREQC como double
     * @return Condicion como boolean
     */
    private boolean condicionCondMayor0(double DDADQREQD, double DDADQREQC)
    {
        // Both parts must be strictly positive; a 0 part on either side fails.
        if (DDADQREQD > IMPORTE337 && DDADQREQC > IMPORTE337)
        {
            return true;
        }
        return false;
    }

    /**
     * Método condicionCondCalculo.
     * @param CALCULO CALCULO como double
     * @param calculoConyuge calculoConyuge como double
     * @return Condicion con valor boolean
     */
    private boolean condicionCondCalculo(double CALCULO,
        double calculoConyuge)
    {
        // && binds tighter than ||, so this reads as (declarant base ≤ 30000 and age below limit)
        // or (spouse base ≤ 30000 and age below limit).
        if (CALCULO <= DEDUCCION_LIMITADA && edadD < LIMITE_EDAD_Y_DISC
            || (calculoConyuge <= DEDUCCION_LIMITADA && edadC < LIMITE_EDAD_Y_DISC))
        {
            return true;
        }
        return false;
    }

    /**
     * Método condicionTodas.
     * @param condicionD condicionD como boolean
     * @param condicionC condicionC como boolean
     * @param condicionDC condicionDC como boolean
     * @param condicionCD condicionCD como boolean
     * @param condicionMayor0 condicionMayor0 como boolean
     * @param condicionCalculo condicionCalculo como boolean
     * @param CALCULO CALCULO como double
     * @param calculoConyuge calculoConyuge como double
     * @return Condicion con valor boolean
     */
    private boolean condicionTodas(boolean condicionD, boolean condicionC,
        boolean condicionDC, boolean condicionCD, boolean condicionMayor0,
        boolean condicionCalculo, double CALCULO, double calculoConyuge)
    {
        // The last clause needs both parts positive, one spouse passing alone, and a combined base
        // of at most 60000. For example, bases of 25000 and 40000 fail at 65000, even though the
        // first passes alone.
        if (condicionD
            || condicionC
            || condicionDC
            || condicionCD
            || ((condicionMayor0 && condicionCalculo) && (CALCULO + calculoConyuge <= DEDUCCION_LIMITADA_CONJUNTO)))
        {
            return true;
        }
        return false;
    }

    /**
     * Método escribirPagosPromotor.
     * @param sesion sesion
     * @throws ExceptionMotor ExceptionMotor
     */
    private void escribirPagosPromotor(ISesion sesion)
        throws ExceptionMotor
    {
        // Escribimos las partidas PAGOSPRO y NIFPRO
        ISesion sesTemp = null;
        Declarantes actual = null;
        actual = funcrentaValidador.cualDeclaracion(sesion);
        sesTemp = funcrentaValidador.irDeclaracion(sesion, actual);
        // Reads the payment and NIF of whichever person is active when called, which is the other
        // spouse in calculaAnxAAdicionales.
        double PAGOS1 = obtenerValorPartida(sesTemp, "PAGOS1");
        String NIF1 = sesTemp.getOperaciones().obtenerPartidaString("NIF1")
            .toString();
        sesTemp.getOperaciones().establecerPartida("PAGOSPRO",
            PAGOS1 + "");
        sesTemp.getOperaciones().establecerPartida("NIFPRO", NIF1);
        // Si coincide con el NIF del promotor ya guardado sumamos
        // los pagos
        if (sNIFO.equals(NIF1))
        {
            // Same promoter NIF: payments add up, so 500 stored and 300 here give 800.
            dPAGOSO = dPAGOSO + PAGOS1;
        }
        else
        {
            // Different NIF: the larger payment wins, so 500 stored against 700 here makes 700 and
            // this NIF the stored pair.
            if (dPAGOSO < PAGOS1)
            {
                dPAGOSO = PAGOS1;
                sNIFO = NIF1;
            }
            // An empty stored NIF takes this person's NIF; the branches below only change which
            // NIF is kept, never the amount.
            if ("".equals(sNIFO))
            {
                sNIFO = NIF1;
            }
            else
            {
                if ("".equals(NIF1))
                {
                    return;
                }
                if (dPAGOSO < PAGOS1)
                {
                    // cogemos el nif1 del declarante o del conyuge
                    sNIFO = sesTemp.getOperaciones().obtenerPartidaString("NIF1");
                }
                else
                {
                    // On an exact payment tie, a non-empty NIF1 read while the Declarante is
                    // active becomes the stored NIF.
                    if ((dPAGOSO == PAGOS1)
                        && (actual.equals(Declarantes.Declarante))
                        && (sesTemp.getOperaciones().obtenerPartidaString("NIF1") != null)
                        && (!sesTemp.getOperaciones().obtenerPartidaString(
                            "NIF1").equals("")))
                    {
                        sNIFO = sesTemp.getOperaciones()
                            .obtenerPartidaString("NIF1");
                    }
                }
            }
        }
    }

    /**
     * Método calcularVIVFACConD.
     * @param sesion sesion
     * @param actual actual
     * @throws ExceptionMotor ExceptionMotor
     */
    private void calcularVIVFACConD(ISesion sesion, Declarantes actual)
        throws ExceptionMotor
    {
        ISesion sesTemp2 = null;
        // The active person's VIVFA, set just before from VFA1, is the default choice.
        String VIVFA = sesion.getOperaciones().obtenerPartidaString("VIVFA");
        String VIVFAseleccionada = VIVFA;
        String VFA1CONSEL = "";
        // With a spouse, switches to the other person. If that person has a VFA1 value, it becomes
        // the candidate and is also copied to their VIVFA.
        if (funcrentaValidador.isBConyuge(sesion))
        {
            if (actual.equals(Declarantes.Declarante))
            {
                sesion = funcrentaValidador
                    .irDeclaracion(sesion, Declarantes.Conyuge);
            }
            else
            {
                sesion = funcrentaValidador.irDeclaracion(sesion, 
                    Declarantes.Declarante);
            }
            VFA1CONSEL = sesion.getOperaciones().obtenerPartidaString("VFA1"); // fecha del otro declarante
            if ((VFA1CONSEL != null)
                && (!VFA1CONSEL.equals("")))
            {
                VIVFAseleccionada = VFA1CONSEL;
                sesion.getOperaciones().establecerPartida("VIVFA", VFA1CONSEL);
            }
        }
        sesTemp2 = funcrentaValidador.irDeclaracion(sesion,
            Declarantes.UnidadFamiliar);
        // The family unit keeps the active person's date when totalDias returns a negative value,
        // otherwise it takes the candidate. Without a candidate, both arguments are the same date.
        long TD = funcrentaValidador.totalDias(VIVFA, VIVFAseleccionada);
        if (TD < 0)
        {
            sesTemp2.getOperaciones().establecerPartida("VIVFA", VIVFA);
        }
        else
        {
            sesTemp2.getOperaciones()
                .establecerPartida("VIVFA", VIVFAseleccionada);
        }
    }

    /**
     * Método calcularVIVFACSinD.
     * @param sesion sesion
     * @param actual actual
     * @throws ExceptionMotor ExceptionMotor
     */
    private void calcularVIVFACSinD(ISesion sesion, Declarantes actual)
        throws ExceptionMotor
    {
        ISesion sesTemp2 = null;
        // The active person has no date, so the unit takes the other spouse's VFA1 as is. Without
        // a spouse, the unit's VIVFA is set to an empty string.
        String VFA1 = "";
        if (funcrentaValidador.isBConyuge(sesion))
        {
            if (actual.equals(Declarantes.Declarante))
            {
                sesion = funcrentaValidador.irDeclaracion(sesion,
                    Declarantes.Conyuge);
            }
            else
            {
                sesion = funcrentaValidador.irDeclaracion(sesion,
                    Declarantes.Declarante);
            }
            VFA1 = sesion.getOperaciones().obtenerPartidaString("VFA1"); 
            sesion.getOperaciones().establecerPartida("VIVFA", VFA1);
        }
        sesTemp2 = funcrentaValidador.irDeclaracion(sesion, Declarantes.UnidadFamiliar);
        sesTemp2.getOperaciones().establecerPartida("VIVFA", VFA1);
    }

    /**
     * Método cambiarDeclarante.
     * @param sesion sesion
     * @param actual actual
     * @return sesTemp2 ISesion
     * @throws ExceptionMotor ExceptionMotor
     */
    private ISesion cambiarDeclarante(ISesion sesion, Declarantes actual)
        throws ExceptionMotor
    {
        ISesion sesTemp2 = null;
        // Returns the session switched to the other spouse: Conyuge when Declarante is active, and
        // Declarante for any other value, including the family unit.
        if (actual.equals(Declarantes.Declarante))
        {
            sesTemp2 = funcrentaValidador.irDeclaracion(sesion,
                Declarantes.Conyuge);
        }
        else
        {
            sesTemp2 = funcrentaValidador.irDeclaracion(sesion,
                Declarantes.Declarante);
        }

        return sesTemp2;
    }
}
