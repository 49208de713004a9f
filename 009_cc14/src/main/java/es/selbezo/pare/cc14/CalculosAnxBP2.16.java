package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Anexo B. Autonomicas.
 */
public final class CalculosAnxBP2 extends CalculosRenta {
    
    /**
     * == CL 1. Deduccion segun grado de minusvalia y edad. ==
     *
     * @param sesion Sesion
     * @param isNoTree isNoTree
     * @return true
     * @throws ExceptionMotor exception
     * @throws NumberFormatException NumberFormatException
     */
    public String castillaLeonCL1(final ISesion sesion, Boolean isNoTree) throws ExceptionMotor, NumberFormatException {

        Declarantes valorDec = null;
        int DPGMINC = 0;
        double Bigral = 0;
        double BIAHOH = 0;
        double MPERFA = 0;
        double TITCL1 = 0;
        double COMCL1 = 0;
        int DPGMIND = 0;
        int EDADD = 0;
        int EDADC = 0;
        int CAC_D = 0;
        int CAC_C = 0;
        double Resultado = 0;
        String DECCL1 = "";
        double BIGRALH = 0;
        // Va al declarar antes de obtener el valor de la partida, por si
        // se ha recalculado se modifica su valor.
        valorDec = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesionDec = null;
        // This always starts from the declarant's declaration, whatever valorDec is. The caller's
        // declaration is restored only near the end.
        sesionDec = funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
        DPGMIND = obtenerValorPartidaInt(sesionDec, "DPGMIN_D");
        DPGMINC = obtenerValorPartidaInt(sesionDec, "DPGMIN_C");
        EDADD = obtenerValorPartidaInt(sesionDec, "EDADD");
        EDADC = obtenerValorPartidaInt(sesionDec, "EDADC");
        CAC_D = obtenerValorPartidaInt(sesionDec, "CAC_D");
        CAC_C = obtenerValorPartidaInt(sesionDec, "CAC_C");
        
        // The arrays are indexed by record position minus one and sized from this count. The later
        // loops re-read recordCount and assume it has not changed in between.
        int nDesc = (int) sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS");
        int[] EDAD_DESC = new int[nDesc];
        int[] DESC_DPGMIN = new int[nDesc];
        int[] DESC_CAC = new int[nDesc];
        
        // The active key of DESCENDIENTESRENTAS is saved here and restored at the end of the loop,
        // so reading every descendant leaves the record cursor where the caller had it.
        long keyActual = sesionDec.getOperaciones().obtenerClaveActiva("DESCENDIENTESRENTAS");
        for (int nDesc_c = 1; nDesc_c <= sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS"); nDesc_c++) {
            sesionDec.getOperaciones().move("DESCENDIENTESRENTAS", nDesc_c);
            EDAD_DESC[nDesc_c - 1] = obtenerValorPartidaInt(sesionDec, "EDADHR");
            DESC_DPGMIN[nDesc_c - 1] = obtenerValorPartidaInt(sesionDec, "MINUSHR");
            DESC_CAC[nDesc_c - 1] = obtenerValorPartidaInt(sesionDec, "CACHR");
        }
        sesionDec.getOperaciones().move("DESCENDIENTESRENTAS", keyActual);
        
        double anxBAsignado_DECL = 0;
        
        // Obtiene el valor de la partida DECCL1
        DECCL1 = sesionDec.getOperaciones().obtenerPartidaString("DECCL1");
        COMCL1 = obtenerValorPartidaDob(sesionDec, "COMCL1");
        TITCL1 = obtenerValorPartidaDob(sesionDec, "TITCL1");
        BIGRALH = obtenerValorPartidaDob(sesionDec, "BIGRALH");
        BIAHOH = obtenerValorPartidaDob(sesionDec, "BIAHOH");
        MPERFA = obtenerValorPartidaDob(sesionDec, "MPERFA");
        // Individual rule: DECCL1 must be "true" (any case), rounded income BIGRALH + BIAHOH -
        // MPERFA must be at most 18900, and the grade must be nonzero. Over 64, grade 3 gives 656
        // and any other nonzero grade gives 300. At 64 or under, only grade 3 gives 300. For
        // example, age 70, grade 2 and income 18900.00 give 300, while income 18900.01 gives 0.
        if ((DECCL1.equalsIgnoreCase("true")) && ((redondea(BIGRALH + BIAHOH - MPERFA, 2)) <= 18900)
            && (!(DPGMIND == 0))) {
            if (EDADD > 64) {
                if (DPGMIND == 3) {
                    Resultado = 656;
                } else {
                    Resultado = 300;
                }
            } else {
                if (DPGMIND == 3) {
                    Resultado = 300;
                    
                }
                
            }
            
        }
        
        anxBAsignado_DECL = Resultado;
        
        // Escribe en la autonómica calculado
        escribirAutonomica(sesionDec, CAC_D, 8, "CL1", anxBAsignado_DECL);
        // Recalculamos los impuestos y Valor Tributario de cara a dependencia.
        calculosTotalesCastillaLeon(sesionDec);
        calculosTotalesAutonomicas(sesionDec);
        
        // ^^^^^^^^^^^^^Declaracion^^^^^^^^^^^^^
        
        Resultado = 0;
        
        String DECCLC1 = "";
        double TITCLC1 = 0;
        
        double anxBAsignado_CONY = 0;
        
        // Without a spouse, DECCLC1 stays "" and TITCLC1 stays 0, so the joint calculation below
        // adds nothing for the spouse.
        if (funcrentaValidador.isBConyuge(sesionDec)) {
            
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Conyuge);
            
            DECCLC1 = sesionDec.getOperaciones().obtenerPartidaString("DECCL1");
            
            TITCLC1 = obtenerValorPartidaDob(sesionDec, "TITCL1");
            
            double BIGRALCL = obtenerValorPartidaDob(sesionDec, "BIGRALH");
            double BIAHOHCL = obtenerValorPartidaDob(sesionDec, "BIAHOH");
            double MPERFACL = obtenerValorPartidaDob(sesionDec, "MPERFA");
            
            if ((DECCLC1.equalsIgnoreCase("true")) && ((redondea(BIGRALCL + BIAHOHCL - MPERFACL, 2)) <= 18900)
                && (!(DPGMINC == 0))) {
                if (EDADC > 64) {
                    if (DPGMINC == 3) {
                        Resultado = 656;
                    } else {
                        Resultado = 300;
                        
                    }
                } else {
                    if (DPGMINC == 3) {
                        Resultado = 300;
                    }
                }
            }
            
            anxBAsignado_CONY = Resultado;
            
            escribirAutonomica(sesionDec, CAC_C, 8, "CL1", anxBAsignado_CONY);
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
            
        }
        
        // ^^^^^^^^^^^^^Conyuge^^^^^^^^^^^^^
        
        Resultado = 0;
        int num_dec = 0;
        
        String[] anxB_Dec = new String[(int) sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
        
        double[] anxB_A_Dec = new double[(int) sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS")];
        
        for (num_dec = 1; num_dec <= sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS"); num_dec++) {
            
            Resultado = 0;
            
            if (funcrentaValidador.isBHijos(sesionDec, num_dec)) {
                // Each descendant has its own declaration with id 20 + 10 * position: the first is
                // 30, the second 40.
                sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.parseInt(20 + (num_dec * 10)));
                
                anxB_Dec[num_dec - 1] = sesionDec.getOperaciones().obtenerPartidaString("DECCL1");
                Bigral = obtenerValorPartidaDob(sesionDec, "BIGRALH");
                BIAHOH = obtenerValorPartidaDob(sesionDec, "BIAHOH");
                MPERFA = obtenerValorPartidaDob(sesionDec, "MPERFA");
                
                if ((anxB_Dec[num_dec - 1].equalsIgnoreCase("true"))
                    && ((redondea(Bigral + BIAHOH - MPERFA, 2)) <= 18900) && (!(DESC_DPGMIN[num_dec - 1] == 0))) {
                    if (EDAD_DESC[num_dec - 1] > 64) {
                        if (DESC_DPGMIN[num_dec - 1] == 3) {
                            Resultado = 656;
                        } else {
                            Resultado = 300;
                            
                        }
                    } else {
                        if (DESC_DPGMIN[num_dec - 1] == 3) {
                            Resultado = 300;
                            
                        } else {
                            Resultado = 0;
                        }
                    }
                    
                }
                
                anxB_A_Dec[num_dec - 1] = Resultado;
                
                escribirAutonomica(sesionDec, DESC_CAC[num_dec - 1], 8, "CL1", anxB_A_Dec[num_dec - 1]);
                // Recalculamos los impuestos y Valor Tributario de cara a
                // dependencia.
                calculosTotalesCastillaLeon(sesionDec);
                calculosTotalesAutonomicas(sesionDec);
                
            }
            
        }
        
        Resultado = 0;
        
        double anxBAsignadoTotalConjunta = 0;
        
        // CAOC is read from whichever declaration is current after the descendant loop.
        int CAOC = obtenerValorPartidaInt(sesionDec, "CAOC");
        
        if (funcrentaValidador.isBConjunta(sesionDec)) {
            
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.UnidadFamiliar);
            
            double BIGRALUF = obtenerValorPartidaDob(sesionDec, "BIGRALH");
            double BIAHOHUF = obtenerValorPartidaDob(sesionDec, "BIAHOH");
            double MPERFAUF = obtenerValorPartidaDob(sesionDec, "MPERFA");
            
            double DEDUCCIONUF_DECL = 0;
            double DEDUCCIONUF_CONY = 0;
            double DEDUCCIONUF_HIJOS = 0;
            
            // The joint limit of 31500 applies only to the family unit's income. Flags, ages and
            // grades come from the earlier individual reads, and no individual income limit is
            // checked here.
            if (redondea(BIGRALUF + BIAHOHUF - MPERFAUF, 2) <= 31500) {
                if (DECCL1.equalsIgnoreCase("true")) {
                    if (!(DPGMIND == 0)) {
                        if (EDADD > 64) {
                            if (DPGMIND == 3) {
                                DEDUCCIONUF_DECL = 656;
                            } else {
                                DEDUCCIONUF_DECL = 300;
                                
                            }
                        } else {
                            if (DPGMIND == 3) {
                                DEDUCCIONUF_DECL = 300;
                                
                            } else {
                                DEDUCCIONUF_DECL = 0;
                            }
                        }
                        
                    }
                    
                }
                
                if (DECCLC1.equalsIgnoreCase("true")) {
                    if (!(DPGMINC == 0)) {
                        if (EDADC > 64) {
                            if (DPGMINC == 3) {
                                DEDUCCIONUF_CONY = 656;
                            } else {
                                DEDUCCIONUF_CONY = 300;
                                
                            }
                        } else {
                            if (DPGMINC == 3) {
                                DEDUCCIONUF_CONY = 300;
                            } else {
                                DEDUCCIONUF_CONY = 0;
                            }
                        }
                        
                    }
                    
                }
                
                DEDUCCIONUF_HIJOS = 0;
                double anxBAsignadoTotal = DEDUCCIONUF_DECL + DEDUCCIONUF_CONY;
                for (num_dec = 1; num_dec <= sesionDec.getOperaciones().recordCount("DESCENDIENTESRENTAS"); num_dec++) {
                    DEDUCCIONUF_HIJOS = 0;
                    if ((anxB_Dec[num_dec - 1].equalsIgnoreCase("true"))
                        && ((DESC_DPGMIN[num_dec - 1] != 0))) {
                        if (EDAD_DESC[num_dec - 1] > 64) {
                            if (DESC_DPGMIN[num_dec - 1] == 3) {
                                DEDUCCIONUF_HIJOS = 656;
                            } else {
                                DEDUCCIONUF_HIJOS = 300;
                                
                            }
                        } else {
                            if (DESC_DPGMIN[num_dec - 1] == 3) {
                                DEDUCCIONUF_HIJOS = 300;
                                
                            } else {
                                DEDUCCIONUF_HIJOS = 0;
                            }
                        }
                        
                    }
                    anxBAsignadoTotal = anxBAsignadoTotal + DEDUCCIONUF_HIJOS;
                }
                // Each unit of COMCL1 + TITCL1 + TITCLC1 adds 300. For example, 656 + 300 + one
                // descendant at 300 with a sum of 2 gives 1256 + 600 = 1856.
                anxBAsignadoTotalConjunta = anxBAsignadoTotal + (300 * (COMCL1 + TITCL1 + TITCLC1));
                
            }
            
            // This is written even when the 31500 limit fails, so the joint CL1 is then set to 0.
            escribirAutonomica(sesionDec, CAOC, 8, "CL1", anxBAsignadoTotalConjunta);
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
        }
        
        // This returns to the declaration the caller was on before any chained step runs.
        sesionDec = funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        
        // Only with isNoTree are the dependent deductions and the final totals run here. Their
        // order matters because later steps read what earlier ones wrote.
        if (isNoTree) {
            // terminamos de calcular.
            castillaLeonCL10EAA(sesionDec, isNoTree);
            castillaLeonCL11EAA(sesionDec, isNoTree);
            castillaLeonCLRDA(sesionDec, isNoTree);
            terminarCalculos(sesionDec, valorDec, CAOC, 8);
            funcrentaValidador.irDeclaracion(sesionDec, valorDec);
            
        }
        
        // The result is always "true". Failures surface only as exceptions.
        return "true";
        
    }
    
    
    /**
     * == CL 2. Deduccion del 5% de IMPCL2 para menores de 36 anos. ==
     *
     * @param sesion Sesion
     * @param isNoTree isNoTree
     * @return true
     * @throws ExceptionMotor exception
     * @throws NumberFormatException NumberFormatException
     */    
    public String castillaLeonCL2(final ISesion sesion, Boolean isNoTree) throws ExceptionMotor, NumberFormatException {
        
        Declarantes valorDec = null;
        int EDADD = 0;
        int EDADC = 0;
        double DEDCL2 = 0;
        int CAC_D = 0;
        int CAC_C = 0;
        int CAOC = 0;
        int EdadMenor = 0;
        double Bigral = 0;
        double BIAHOH = 0;
        double MPERFA = 0;
        
        valorDec = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesionDec = null;
        sesionDec = funcrentaValidador.irDeclaracion(sesion, valorDec);
        
        EDADD = obtenerValorPartidaInt(sesionDec, "EDADD");
        EDADC = obtenerValorPartidaInt(sesionDec, "EDADC");
        
        // The individual age test uses calculaEdadDec for the current declaration. The joint test
        // below uses EDADD and EDADC directly.
        EdadMenor = calculaEdadDec(sesionDec, valorDec);
        int ccaa = calculaCCAADec(sesionDec, valorDec);
        
        double Resultado = 0;
        
        DEDCL2 = obtenerValorPartidaDob(sesionDec, "IMPCL2");
        CAC_D = obtenerValorPartidaInt(sesionDec, "CAC_D");
        CAC_C = obtenerValorPartidaInt(sesionDec, "CAC_C");
        
        CAOC = obtenerValorPartidaInt(sesionDec, "CAOC");
        Bigral = obtenerValorPartidaDob(sesionDec, "BIGRALH");
        BIAHOH = obtenerValorPartidaDob(sesionDec, "BIAHOH");
        MPERFA = obtenerValorPartidaDob(sesionDec, "MPERFA");
        
        final double limite = 9040;
        final double perA = 0.05;
        
        Resultado = 0;
        
        // The deduction is 5% of IMPCL2 capped at 9040. For example, 12000 gives 9040 * 0.05 =
        // 452.00, and 3000 gives 150.00.
        if ((redondea(Bigral + BIAHOH - MPERFA, 2) <= 18900) && (EdadMenor < 36)) {
            Resultado = redondea(perA * limitarS(DEDCL2, limite), 2);
        }
        
        // Guarda el resultado
        double anxBAsignado = Resultado;
        // Escribe en la autonómica calculado
        escribirAutonomica(sesionDec, ccaa, 8, "CL2", anxBAsignado);
        // Recalculamos los impuestos y Valor Tributario de cara a dependencia.
        calculosTotalesCastillaLeon(sesionDec);
        calculosTotalesAutonomicas(sesionDec);
        
        double RESCL2C = 0;
        double Resultado2 = 0;
        
        // Primero hay que ver si hay conyuge o no.
        boolean existeOtroDec = false;
        // The other spouse is found as follows. From the declarant with a spouse, go to the
        // spouse. From the spouse, go back to the declarant. Otherwise stay and existeOtroDec
        // remains false.
        if (valorDec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Conyuge);
            existeOtroDec = true;
        } else {
            if (valorDec.equals(Declarantes.Conyuge)) {
                sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Declarante);
                existeOtroDec = true;
            }
        }
        
        double DEDCL2D = 0;
        double DEDCL2C = 0;
        if (existeOtroDec) {
            // Leemos los datos correspondientes
            DEDCL2C = obtenerValorPartidaDob(sesionDec, "IMPCL2");
            // This swaps values so DEDCL2D always holds the declarant's IMPCL2 and DEDCL2C the
            // spouse's, whichever one the caller started on.
            if (valorDec.equals(Declarantes.Declarante)) {
                DEDCL2D = DEDCL2;
            } else {
                DEDCL2D = DEDCL2C;
                DEDCL2C = DEDCL2;
            }
        } else {
            DEDCL2D = DEDCL2;
        }
        
        double RESCL2CJ = 0;
        
        // Ahora le echamos la conjunta
        if (funcrentaValidador.isBConjunta(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.UnidadFamiliar);
            
            double BIGRALUF = obtenerValorPartidaDob(sesionDec, "BIGRALH");
            double BIAHOHUF = obtenerValorPartidaDob(sesionDec, "BIAHOH");
            double MPERFAUF = obtenerValorPartidaDob(sesionDec, "MPERFA");
            if (redondea(BIGRALUF + BIAHOHUF - MPERFAUF, 2) <= 31500) {
                
                double baseUF = 0;
                
                // Each spouse's IMPCL2 counts only if that spouse is under 36 with community 8.
                // The single 9040 cap applies to the sum. For example, 6000 + 5000 = 11000 is
                // capped to 9040, giving 452.00.
                if ((EDADD < 36) && (CAC_D == 8)) {
                    baseUF = DEDCL2D;
                }
                if ((EDADC < 36) && (CAC_C == 8)) {
                    baseUF = baseUF + DEDCL2C;
                }
                RESCL2CJ = redondea(perA * limitarS(baseUF, limite), 2);
            }
            // This is written even when the 31500 limit fails, leaving the joint CL2 at 0.
            escribirAutonomica(sesionDec, CAOC, 8, "CL2", RESCL2CJ);
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
        }
        
        sesionDec = funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        
        if (isNoTree) {
            // terminamos de calcular.
            castillaLeonCL10EAA(sesionDec, isNoTree);
            castillaLeonCL11EAA(sesionDec, isNoTree);
            castillaLeonCLRDA(sesionDec, isNoTree);
            terminarCalculos(sesionDec, valorDec, CAOC, 8);
            funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        }
        
        return "true";
        
    }
    
    /**
     * == CL 3. Deduccion del 15% de IMPCL3, limitada al 10% de la base liquidable. ==
     *
     * @param sesion Sesion
     * @param isNoTree isNoTree
     * @return true
     * @throws ExceptionMotor exception
     * @throws NumberFormatException NumberFormatException
     */    
    public String castillaLeonCL3(final ISesion sesion, Boolean isNoTree) throws ExceptionMotor, NumberFormatException {
        
        Declarantes valorDec = null;
        int CAOC = 0;
        double Bigral = 0;
        double BIAHOH = 0;
        double MPERFA = 0;
        // Va al declarar antes de obtener el valor de la partida, por si
        // se ha recalculado se modifica su valor.
        valorDec = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesionDec = null;
        sesionDec = funcrentaValidador.irDeclaracion(sesion, valorDec);
        
        int ccaa = calculaCCAADec(sesionDec, valorDec);
        
        double Resultado = 0;
        
        // Obtiene el valor de la partida IMPCL3
        double LIM_DIN = obtenerValorPartidaDob(sesionDec, "IMPCL3");
        double YBGRAT = obtenerValorPartidaDob(sesionDec, "BLGRAL");
        double RA_AT = obtenerValorPartidaDob(sesionDec, "BLAHOJ");
        
        Bigral = obtenerValorPartidaDob(sesionDec, "BIGRALH");
        BIAHOH = obtenerValorPartidaDob(sesionDec, "BIAHOH");
        MPERFA = obtenerValorPartidaDob(sesionDec, "MPERFA");
        final double PER = 0.10;
        final double PERA = 0.15;
        double AuxF = 0;
        double AuxW = 0;
        double BASE_i = 0;
        
        Resultado = 0;
        
        if ((redondea(Bigral + BIAHOH - MPERFA, 2) <= 18900)) {
            // The deduction is 15% of IMPCL3, capped at 10% of BLGRAL + BLAHOJ and floored at 0.
            // For example, IMPCL3 5000 with bases 30000 + 2000 gives a cap of 3200, a base of 3200
            // and a result of 480.00.
            AuxF = limitarS(LIM_DIN, redondea(PER * (YBGRAT + RA_AT), 2));
            BASE_i = limitarI(AuxF, 0);
            Resultado = redondea(PERA * BASE_i, 2);
            
        }
        
        // Guarda el resultado
        double anxBAsignado = Resultado;
        // Escribe en la autonómica calculado
        escribirAutonomica(sesionDec, ccaa, 8, "CL3", anxBAsignado);
        
        // BASEDCL3 stores the base already used so CL 3.1 can subtract it. When the 18900 limit
        // fails, BASE_i stays 0 and 0 is stored.
        sesionDec.getOperaciones().establecerPartida("BASEDCL3", "" + BASE_i);
        
        // Recalculamos los impuestos y Valor Tributario de cara a dependencia.
        calculosTotalesCastillaLeon(sesionDec);
        calculosTotalesAutonomicas(sesionDec);
        
        double RESCL3C = 0;
        
        // Primero hay que ver si hay conyuge o no.
        boolean existeOtroDec = false;
        if (valorDec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Conyuge);
            existeOtroDec = true;
        } else {
            if (valorDec.equals(Declarantes.Conyuge)) {
                sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Declarante);
                existeOtroDec = true;
            }
        }
        
        if (existeOtroDec) {
            // Leemos los datos correspondientes
            RESCL3C = obtenerValorPartidaDob(sesionDec, "IMPCL3");
            
        }
        
        // CAOC comes from the other spouse's declaration when one was switched to.
        CAOC = obtenerValorPartidaInt(sesionDec, "CAOC");
        
        double RESCL3CJ = 0;
        
        // Ahora le echamos la conjunta
        if (funcrentaValidador.isBConjunta(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.UnidadFamiliar);
            
            double BIGRALUF = obtenerValorPartidaDob(sesionDec, "BIGRALH");
            double BIAHOHUF = obtenerValorPartidaDob(sesionDec, "BIAHOH");
            double MPERFAUF = obtenerValorPartidaDob(sesionDec, "MPERFA");
            if (redondea(BIGRALUF + BIAHOHUF - MPERFAUF, 2) <= 31500) {
                
                // The joint calculation adds both spouses' IMPCL3 and caps the total at 10% of the
                // family unit's own bases.
                AuxW =
                    limitarS(LIM_DIN + RESCL3C, redondea(PER
                        * (obtenerValorPartidaDob(sesionDec, "BLGRAL") + obtenerValorPartidaDob(
                            sesionDec,
                            "BLAHOJ")), 2));
                BASE_i = limitarI(AuxW, 0);
                RESCL3CJ = redondea(PERA * BASE_i, 2);
                
            }
            
            escribirAutonomica(sesionDec, CAOC, 8, "CL3", RESCL3CJ);
            
            // The joint base is stored on the family unit's declaration, separately from the
            // individual one.
            sesionDec.getOperaciones().establecerPartida("BASEDCL3", "" + BASE_i);
            
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
        }
        
        sesionDec = funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        
        if (isNoTree) {
            // terminamos de calcular.
            castillaLeonCL31(sesionDec, isNoTree);
            castillaLeonCL10EAA(sesionDec, isNoTree);
            castillaLeonCL11EAA(sesionDec, isNoTree);
            castillaLeonCLRDA(sesionDec, isNoTree);
            terminarCalculos(sesionDec, valorDec, CAOC, 8);
            funcrentaValidador.irDeclaracion(sesionDec, valorDec);
            
        }
        
        return "true";
        
    }
    
    /**
     * == CL 3.1. Deduccion del 15% de IMPCL31 sobre el limite que no ha
     * agotado la CL 3 (BASEDCL3). ==
     *
     * @param sesion Sesion
     * @param isNoTree isNoTree
     * @return true
     * @throws ExceptionMotor exception
     * @throws NumberFormatException NumberFormatException
     */    
    public String castillaLeonCL31(final ISesion sesion, Boolean isNoTree) throws ExceptionMotor, NumberFormatException {
        
        Declarantes valorDec = null;
        int CAOC = 0;
        // Va al declarar antes de obtener el valor de la partida, por si
        // se ha recalculado se modifica su valor.
        valorDec = funcrentaValidador.cualDeclaracion(sesion);
        ISesion sesionDec = null;
        sesionDec = funcrentaValidador.irDeclaracion(sesion, valorDec);
        
        int ccaa = calculaCCAADec(sesionDec, valorDec);
        
        double Resultado = 0;
        
        double IMPCL31 = obtenerValorPartidaDob(sesionDec, "IMPCL31");
        double BLGRAL = obtenerValorPartidaDob(sesionDec, "BLGRAL");
        double BLAHOJ = obtenerValorPartidaDob(sesionDec, "BLAHOJ");
        double BASEDCL3 = obtenerValorPartidaDob(sesionDec, "BASEDCL3");
        
        final double PER = 0.10;
        final double PERA = 0.15;
        double AuxF = 0;
        double AuxW = 0;
        double BASE_i = 0;
        
        Resultado = 0;
        
        // The remaining room is 10% of BLGRAL + BLAHOJ minus what CL 3 used, and 15% applies to
        // IMPCL31 capped at that room, floored at 0. No income limit is checked. For example,
        // bases of 32000 with BASEDCL3 1000 and IMPCL31 4000 give a room of 2200, a base of 2200
        // and a result of 330.00. With BASEDCL3 3200, the room is 0 and the result is 0.
        AuxF = limitarS(IMPCL31, redondea(PER * (BLGRAL + BLAHOJ) - BASEDCL3, 2));
        BASE_i = limitarI(AuxF, 0);
        Resultado = redondea(PERA * BASE_i, 2);
        
        // Guarda el resultado
        double anxBAsignado = Resultado;
        // Escribe en la autonómica calculado
        escribirAutonomica(sesionDec, ccaa, 8, "CL31", anxBAsignado);
        // BASED2CL3 keeps the base consumed by CL 3.1, apart from BASEDCL3.
        sesionDec.getOperaciones().establecerPartida("BASED2CL3", "" + BASE_i);
        
        // Recalculamos los impuestos y Valor Tributario de cara a dependencia.
        calculosTotalesCastillaLeon(sesionDec);
        calculosTotalesAutonomicas(sesionDec);
        
        double RESCL31C = 0;
        
        // Primero hay que ver si hay conyuge o no.
        boolean existeOtroDec = false;
        if (valorDec.equals(Declarantes.Declarante) && funcrentaValidador.isBConyuge(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Conyuge);
            existeOtroDec = true;
        } else {
            if (valorDec.equals(Declarantes.Conyuge)) {
                sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.Declarante);
                existeOtroDec = true;
            }
        }
        
        if (existeOtroDec) {
            // Leemos los datos correspondientes
            RESCL31C = obtenerValorPartidaDob(sesionDec, "IMPCL31");
            
        }
        
        CAOC = obtenerValorPartidaInt(sesionDec, "CAOC");
        
        double RESCL31CJ = 0;
        
        // Ahora le echamos la conjunta
        if (funcrentaValidador.isBConjunta(sesionDec)) {
            sesionDec = funcrentaValidador.irDeclaracion(sesionDec, Declarantes.UnidadFamiliar);
            
            // The joint room subtracts the family unit's own BASEDCL3, the one written by the
            // joint CL 3.
            AuxW =
                limitarS(IMPCL31 + RESCL31C, redondea(PER
                    * (obtenerValorPartidaDob(sesionDec, "BLGRAL") + obtenerValorPartidaDob(sesionDec, "BLAHOJ"))
                    - obtenerValorPartidaDob(sesionDec, "BASEDCL3"), 2));
            BASE_i = limitarI(AuxW, 0);
            RESCL31CJ = redondea(PERA * BASE_i, 2);
            
            escribirAutonomica(sesionDec, CAOC, 8, "CL31", RESCL31CJ);
            
            sesionDec.getOperaciones().establecerPartida("BASED2CL3", "" + BASE_i);
            
            // Recalculamos los impuestos y Valor Tributario de cara a
            // dependencia.
            calculosTotalesCastillaLeon(sesionDec);
            calculosTotalesAutonomicas(sesionDec);
        }
        
        sesionDec = funcrentaValidador.irDeclaracion(sesionDec, valorDec);
        
        if (isNoTree) {
            // terminamos de calcular.
            castillaLeonCL4(sesionDec, isNoTree);
            castillaLeonCL10EAA(sesionDec, isNoTree);
            castillaLeonCL11EAA(sesionDec, isNoTree);
            castillaLeonCLRDA(sesionDec, isNoTree);
            terminarCalculos(sesionDec, valorDec, CAOC, 8);
            funcrentaValidador.irDeclaracion(sesionDec, valorDec);
            
        }
        
        return "true";
        
    }
    
}
