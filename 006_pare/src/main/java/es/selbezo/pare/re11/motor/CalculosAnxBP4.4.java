package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

public final class CalculosAnxBP4
{
    CalculosRenta cr;
    FuncionesRenta funcrenta;
    IMotor im;

/**
 * Writes deduction VA3 for the current declaration, then for the other spouse if there is one,
 * then for the family unit when filing jointly. It always returns "true".
 */
public String valenciaVA3(boolean determinadoAmbito)
    {
        int caoc;
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        int ccaaPartidaOperativa;
        int ccaaDeclarante;
        double num2a = 0, num2b = 0;
        double num23 = 0, num24 = 0;
        double importe = 0;
        int num = 1;//Si se cumple la condición sería necesario coger el num. de hijos correspondiente
        ccaaPartidaOperativa = this.calculaCCAACon(declarante);
        ccaaDeclarante = this.calculaCCAADec(declarante);
        
        num2a = this.obtenerValorPartidaDob("MENORCJVA3");//[2a]
        num2b = this.obtenerValorPartidaDob("HIJOSCJVA3");//[2b]
        num23 = this.obtenerValorPartidaDob("MENORDVA3");//[23]
        num24 = this.obtenerValorPartidaDob("HIJOSDVA3");//[24]
        
        if((num23+num24)!=0)
        {
            // num stays 1 unless [23] or [24] is non-zero, so the division below never uses a
            // value read for a taxpayer with no declared children.
            num = this.porDefectoUnoInt("NUM1VA3");
        }
        if(ccaaPartidaOperativa == 17)
        {
            // Region 17 on the related taxpayer's region halves only the joint-declaration counts
            // [2a] and [2b]; the children counts [23] and [24] are always divided by num. Example:
            // num23=2, num=2, num2a=1 gives (1+0.5)*224 = 336.00.
            importe = num23/num + 0.5*num2a;
            importe = cr.redondea(importe*224 + (num24/num + 0.5*num2b)*275, 2);
        }
        else
        {
             importe  = num23/num + num2a;
             importe = cr.redondea(importe*224 + (num24/num + num2b)*275, 2);
        }
        escribirAutonomica(ccaaDeclarante, 17, "VA3", importe);
        this.calculosTotalesValencia();
        this.calculosTotalesAutonomicas();
                
        boolean existeConyuge = false;
        double num23ifCon = 0, num24ifCon = 0;
        int numIfCon = 1;
        
        // The second block swaps im to the other spouse. A Declarante without a spouse, or a
        // UnidadFamiliar declaration, skips it and the spouse terms stay 0 and 1.
        if(declarante.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im))
        {   
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);        
            existeConyuge = true;
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;
        }
        
        if(existeConyuge)
        {
            num23ifCon = this.obtenerValorPartidaDob("MENORDVA3");
            num24ifCon = this.obtenerValorPartidaDob("HIJOSDVA3");
            if((num23ifCon+num24ifCon)!=0)
            {
                numIfCon = this.porDefectoUnoInt("NUM1VA3");//Si se cumple la condición sería necesario coger el num.hijos correspondiente
            }
            double ahorroCon = 0.0;
            // The regions are read the other way round here: the test uses ccaaDeclarante and the
            // write goes to ccaaPartidaOperativa, because this amount belongs to the other spouse.
            if(ccaaDeclarante == 17)
            {
                // The other spouse reuses num2a and num2b from the current declaration, because
                // only [23] and [24] are read again.
                ahorroCon = num23ifCon/numIfCon + 0.5*num2a;
                ahorroCon = cr.redondea(ahorroCon*224 + (num24ifCon/numIfCon + 0.5*num2b)*275, 2);
            }
            else
            {
                 ahorroCon  = num23ifCon/numIfCon + num2a;
                 ahorroCon = cr.redondea(ahorroCon*224 + (num24ifCon/numIfCon + num2b)*275, 2);
            }
            escribirAutonomica(ccaaPartidaOperativa, 17, "VA3", ahorroCon);
            // The totals have to be recomputed after each escribirAutonomica so the next
            // declaration starts from updated autonomic totals.
            this.calculosTotalesValencia();///IMPORTANTE: ES NECESARIO REALIZAR CALCULOS!!!!
            this.calculosTotalesAutonomicas();
        }
       
        // CAOC is read from whichever declaration im points to now, so it can be the spouse's
        // after the swap above.
        caoc = this.obtenerValorPartidaInt("CAOC");
        
        if(FuncionesRenta.isBConjunta(im))
        {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            double asigUnidad = 0.0;
            
            // The joint amount adds both spouses' child terms to the undivided [2a]/[2b]. Here 224
            // and 275 are rounded separately, unlike the individual cases, so the result can
            // differ by a cent.
            asigUnidad = num2a+num23/num+num23ifCon/numIfCon;
            asigUnidad = cr.redondea(224*asigUnidad, 2);
            asigUnidad += cr.redondea(275*(num2b+num24/num+num24ifCon/numIfCon), 2);
            
            escribirAutonomica(caoc, 17, "VA3", asigUnidad);
            this.calculosTotalesValencia();//IMPORTANTE : ES NECESARIO REALIZAR CALCULOS!!!!
            this.calculosTotalesAutonomicas();
        }
        // im is put back on the starting declaration so that callers and valenciaVA23 see the
        // declaration they started with.
        im = funcrenta.irDeclaracion(declarante);
        
        // valenciaVA23 is called with false so it does not start another full recalculation of
        // every scope.
        if(determinadoAmbito)
        {
            this.valenciaVA23(!determinadoAmbito);
            this.terminarCalculos(declarante, caoc, 17);
            im = funcrenta.irDeclaracion(declarante);
        }
        
        return "true";
    }

/**
 * Same three-step pattern as valenciaVA3, for deduction VA4. Flags are read as the strings
 * "true"/"false", compared without regard to case.
 */
public String valenciaVA4(boolean todos)
    {   
        int caoc;
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        int ccaaPartidaOperativa;
        int ccaaDeclarante;
        
        boolean existeConyuge = false;
        boolean ifConyCondicionA;
        String conyVA4A = "";
        String conyVA4B = "";
        int numCony = 1;
        double importeCon = 0;
        
        double importe = 0, importe23e = 0, importe23f = 0;
        double total = 0;
        
        String conyuge = "";
        String conyugeif = "";
        
        // Partidas CAT1TVA4 y CAT2TVA4 del otro cónyuge
        String conyugeCony = "";
        String conyugeifCony = "";
        
        int num = 1;//Si se cumple la condición sería necesario coger el num. de hijos correspondiente
        
        ccaaPartidaOperativa = this.calculaCCAACon(declarante);
        ccaaDeclarante = this.calculaCCAADec(declarante);
        
        conyVA4A = im.obtenerPartidaString("CAT1VA4");
        conyVA4B = im.obtenerPartidaString("CAT2VA4");
        conyuge = im.obtenerPartidaString("CAT1TVA4");
        conyugeif = im.obtenerPartidaString("CAT2TVA4");
        num = this.porDefectoUnoInt("NUMVA4");
        
        ifConyCondicionA = conyVA4A.equalsIgnoreCase("true")||conyVA4B.equalsIgnoreCase("true")||conyuge.equalsIgnoreCase("true")||conyugeif.equalsIgnoreCase("true");
        
        if(ifConyCondicionA)
        {
            // The order of the checks decides which flag wins when several are set. The CAT2
            // variants come last in each group, so they override CAT1, and CAT1VA4/CAT2VA4
            // override the divided amounts. Example: 464/2 = 232.00.
            if(conyuge.equalsIgnoreCase("true"))
            {
                importe = cr.redondea(204./num,2);
            }
            if(conyugeif.equalsIgnoreCase("true"))
            {
                importe = cr.redondea(464./num,2);
            }
            // When the related taxpayer's region is 17, the CAT1VA4/CAT2VA4 amounts are halved
            // (102 and 232 instead of 204 and 464).
            if(ccaaPartidaOperativa == 17)
            {
                if(conyVA4A.equalsIgnoreCase("true"))
                {
                    importe = 102.;
                }
                if(conyVA4B.equalsIgnoreCase("true"))
                {
                    importe = 232.;
                }
            }
            else
            {
                if(conyVA4A.equalsIgnoreCase("true"))
                {
                        importe = 204.;
                }
                if(conyVA4B.equalsIgnoreCase("true"))
                {
                        importe = 464.;
                }
            }
        }
        
        escribirAutonomica(ccaaDeclarante, 17, "VA4", importe);
        this.calculosTotalesValencia();
        this.calculosTotalesAutonomicas();
        
        if(declarante.equals(Declarantes.Declarante) && FuncionesRenta.isBConyuge(im))
        {            
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            existeConyuge = true;

        }
        else if(declarante.equals(Declarantes.Conyuge))
        {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;            
        }
        
        if(existeConyuge)
        {            
            // CAT1VA4 and CAT2VA4 keep the current declaration's values; only the divided flags
            // and NUMVA4 come from the other spouse.
            ifConyCondicionA = false;
            conyugeCony = im.obtenerPartidaString("CAT1TVA4");
            conyugeifCony = im.obtenerPartidaString("CAT2TVA4");
            numCony = this.porDefectoUnoInt("NUMVA4");

            importeCon = 0;
            if(conyVA4A.equalsIgnoreCase("true")||conyVA4B.equalsIgnoreCase("true")||conyugeCony.equalsIgnoreCase("true")||conyugeifCony.equalsIgnoreCase("true"))
            {
                ifConyCondicionA = true;
            }

            if(ifConyCondicionA)
            {
                if(conyugeCony.equalsIgnoreCase("true"))
                {
                    importeCon = cr.redondea(204./numCony,2);
                }
                if(conyugeifCony.equalsIgnoreCase("true"))
                {
                    importeCon = cr.redondea(464./numCony,2);
                }
                if(ccaaDeclarante == 17)
                {
                    if(conyVA4A.equalsIgnoreCase("true"))
                    {
                        importeCon = 102.;
                    }
                    if(conyVA4B.equalsIgnoreCase("true"))
                    {
                        importeCon = 232.;
                    }
                }
                else
                {
                    if(conyVA4A.equalsIgnoreCase("true"))
                    {
                        importeCon = 204.;
                    }
                    if(conyVA4B.equalsIgnoreCase("true"))
                    {
                        importeCon = 464.;
                    }
                }
            }
            
            escribirAutonomica(ccaaPartidaOperativa, 17, "VA4", importeCon);
            this.calculosTotalesValencia();
            this.calculosTotalesAutonomicas();
        }
        
        caoc = this.obtenerValorPartidaInt("CAOC");
            
        if(FuncionesRenta.isBConjunta(im))
        {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            
            // For joint filing, each spouse starts at the fixed half amount, and that is then
            // replaced by its own divided amount if one is flagged. The total is 0 when no flag is
            // set.
            if(conyVA4A.equalsIgnoreCase("true")||conyVA4B.equalsIgnoreCase("true")||conyuge.equalsIgnoreCase("true")||conyugeif.equalsIgnoreCase("true")||conyugeCony.equalsIgnoreCase("true")||conyugeifCony.equalsIgnoreCase("true"))
            {
                total = 0.;
                importe23e = 0.;
                importe23f = 0.;

                if(conyVA4A.equalsIgnoreCase("true"))
                {
                    importe23e = 102.;
                    importe23f = 102.;
                }
                if(conyVA4B.equalsIgnoreCase("true"))
                {
                    importe23e = 232.;
                    importe23f = 232.;
                }
                if(conyuge.equalsIgnoreCase("true"))
                {
                    importe23e =cr.redondea(204./num,2);
                }
                if(conyugeif.equalsIgnoreCase("true"))
                {
                    importe23e =cr.redondea(464./num,2);
                }    
                if(conyugeCony.equalsIgnoreCase("true"))
                {
                    importe23f = cr.redondea(204./numCony,2);
                }
                if(conyugeifCony.equalsIgnoreCase("true"))
                {
                    importe23f = cr.redondea(464./numCony,2);
                }

                total = importe23e+importe23f;
            }
            
            escribirAutonomica(caoc, 17, "VA4", total);
            this.calculosTotalesValencia();
            this.calculosTotalesAutonomicas();//Calculos
        }
        im = funcrenta.irDeclaracion(declarante);
        if(todos)
        {
            this.valenciaVA23(!todos);
            this.terminarCalculos(declarante, caoc, 17);
            im = funcrenta.irDeclaracion(declarante);
        }
         return "true";
    }


/**
 * Deduction VA5: 15% of each of three amounts, capped at 270 prorated by days and at 270 outright,
 * and only when the income limit holds.
 */
public String valenciaVA5(boolean asigAmb)
    {
        Declarantes declarante = null;
        try {
            declarante = funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }
        im = funcrenta.irDeclaracion(declarante);
        int ccaaDeclarante, caoc;
        double importe = 0;
        
        double m21 = 0, v21 = 0;
        double m22 = 0, v22 = 0;
        double m23 = 0, v23 = 0;
        
        // The spouse days default to 365, so the joint sum below gives a neutral cap when there is
        // no spouse.
        double m21If5 = 365, v21If5 = 0;
        double m22If5 = 365, v22If5 = 0;
        double m23If5 = 365, v23If5 = 0;
        
        boolean existeConyuge = false;
        
        ccaaDeclarante = this.calculaCCAADec(declarante);
        
        double baseSolicitada = 0;
        
        im = funcrenta.irDeclaracion(Declarantes.Declarante);
        
        double declarante5Cont = 0;
        double ifConCont5Cont = 0;
        double unidadFamiliar4Cont = 0;
        
        // calculosMU3VA5Y9 runs on the Declarante and then on the Conyuge. Eligibility needs both
        // to be non-zero only when married and not filing individually.
        declarante5Cont = calculosMU3VA5Y9();
        
        existeConyuge = FuncionesRenta.isBConyuge(im);
        
        if(existeConyuge)
        {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            ifConCont5Cont = calculosMU3VA5Y9();
        }
        
        // im may point to the Conyuge here, so CASADO and INDV come from whichever declaration was
        // visited last.
        String casado = im.obtenerPartidaString("CASADO");
        if(!im.obtenerPartidaString("INDV").equalsIgnoreCase("true"))
        {   
            if(casado.equalsIgnoreCase("true"))
            {
               
                if(declarante5Cont!=0&&ifConCont5Cont!=0)
                {
                    unidadFamiliar4Cont = 1;
                }
                
            }
            else
            {
                
                if(declarante5Cont!=0)
                {
                    unidadFamiliar4Cont = 1;
                }
            }
        }
        else
        {
            
           if(declarante5Cont!=0)
                {
                    unidadFamiliar4Cont = 1;
                } 
        }
        
        String decFal = "";
        
        decFal = im.obtenerPartidaString("DECFAL");
        
        double valor365 = 365;
        
        // A death date shortens the tax year. valor365 becomes the days counted from it, and this
        // scales both the income limit and the day caps for the Declarante.
        if(decFal!=null)
        {
            if(!decFal.equalsIgnoreCase("")&&!decFal.equalsIgnoreCase("0.0"))
            {
                valor365 = this.funcrenta.totalDias("31122010", decFal);
            } 
        }
        
        //Recuperación de meses y valores del declarante
        im = funcrenta.irDeclaracion(declarante);
        
        //[30] Si falta algún valor tiene valor por defecto igual 365
        m21 = this.obtenerValorPartidaDobVA5("MESES1VA5");
        
        // A stored 0 days means the field is missing; it is treated as a full year.
        if(m21 == 0.0)
        {
            m21 = 365;
        }
        
        //[31]
        m22 = this.obtenerValorPartidaDobVA5("MESES2VA5");
        
        if(m22 == 0.0)
        {
            m22 = 365;
        }
        
        //[32]
        m23 = this.obtenerValorPartidaDobVA5("MESES3VA5");
        
        if(m23 == 0.0)
        {
            m23 = 365;
        }
        //[21]
        v21 = this.obtenerValorPartidaDob("VAL21VA5");
        //[22]
        v22 = this.obtenerValorPartidaDob("VAL22VA5");
        //[23]
        v23 = this.obtenerValorPartidaDob("VAL23VA5");
        
        double gastosConjDec = this.obtenerValorPartidaDob("BLGRAL");
        
        double gastosAdvDec = this.obtenerValorPartidaDob("BLAHOJ");
        
        // Example: with valor365=182, the limit is 27790*182/365 = 13856.96.
        boolean ifConjunta = (gastosConjDec+gastosAdvDec)<=this.cr.redondea(27790*valor365/365,2);
        if(declarante.equals(Declarantes.Declarante))
        {
            if(unidadFamiliar4Cont == 1)
            {
                if(ifConjunta)
                {   
                    baseSolicitada = cr.redondea(0.15*v21,2);
                    // Example: v21=2000 gives 300.00, and the cap is 270*m21/valor365. With
                    // m21=365 and valor365=365 the cap is 270, so 270.00 is added.
                    baseSolicitada = this.limitarS(baseSolicitada, this.cr.redondea(270*m21/valor365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;

                    baseSolicitada = cr.redondea(0.15*v22,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.cr.redondea(270*m22/valor365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;

                    baseSolicitada = cr.redondea(0.15*v23,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.cr.redondea(270*m23/valor365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;                      
                }
            } 
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {
            // The Conyuge branch uses the unscaled 27790 and 365, so the death-date proration
            // applies only to the Declarante.
            if((gastosConjDec+gastosAdvDec)<=27790)
            {
                if(unidadFamiliar4Cont == 1)
                {
                    baseSolicitada = cr.redondea(0.15*v21,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.cr.redondea(270*m21/365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;

                    baseSolicitada = cr.redondea(0.15*v22,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.cr.redondea(270*m22/365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                    baseSolicitada = 0;

                    baseSolicitada = cr.redondea(0.15*v23,2);
                    baseSolicitada = this.limitarS(baseSolicitada, this.cr.redondea(270*m23/365,2));
                    importe += this.limitarS(baseSolicitada, 270);
                }
            }
        }
        escribirAutonomica(ccaaDeclarante, 17, "VA5", importe);
        this.calculosTotalesValencia();
        this.calculosTotalesAutonomicas();
        
        existeConyuge = false;
        
        if(declarante.equals(Declarantes.Declarante)&&FuncionesRenta.isBConyuge(im))
        {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            existeConyuge = true;
        }
        else if(declarante.equals(Declarantes.Conyuge))
        {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            existeConyuge = true;
        }
        
        if(existeConyuge)
        {
            //Recuperación de meses y valores del otro cónyuge
            
            //[27]
            m21If5 = this.obtenerValorPartidaDobVA5("MESES1VA5");
        
            if(m21If5 == 0.0)
            {
                m21If5 = 365;
            }
            //[28]
            m22If5 = this.obtenerValorPartidaDobVA5("MESES2VA5");
        
            if(m22If5 == 0.0)
            {
                m22If5 = 365;
            }
            
            //[29]
            m23If5 = this.obtenerValorPartidaDobVA5("MESES3VA5");
        
            if(m23If5 == 0.0)
            {
                m23If5 = 365;
            }
            
            //[24]
            v21If5 = this.obtenerValorPartidaDob("VAL21VA5");
            //[25]
            v22If5 = this.obtenerValorPartidaDob("VAL22VA5");
            //[26]
            v23If5 = this.obtenerValorPartidaDob("VAL23VA5");
        }
        
        caoc = this.obtenerValorPartidaInt("CAOC");
        
        if(FuncionesRenta.isBConjunta(im))
        {
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            
            double total = 0;
            
            gastosConjDec = this.obtenerValorPartidaDob("BLGRAL");
            
            gastosAdvDec = this.obtenerValorPartidaDob("BLAHOJ");
    
            // The joint limit is 44955 and is read from the UnidadFamiliar declaration. Each of
            // the six terms is capped only by its own day proration, without the extra 270 limit.
            if((gastosConjDec+gastosAdvDec)<=44955)
            {
                if(unidadFamiliar4Cont == 1)
                {
                    total+=this.limitarS(cr.redondea(0.15*v21,2),this.cr.redondea(270*m21/365,2));
                        total += this.limitarS(cr.redondea(0.15*v21If5,2),this.cr.redondea(270*m21If5/365,2));

                    total += this.limitarS(cr.redondea(0.15*v22,2),this.cr.redondea(270*m22/365,2));    
                        total += this.limitarS(cr.redondea(0.15*v22If5,2),this.cr.redondea(270*m22If5/365,2));

                    total+=this.limitarS(cr.redondea(0.15*v23,2),this.cr.redondea(270*m23/365,2));
                        total+=this.limitarS(cr.redondea(0.15*v23If5,2),this.cr.redondea(270*m23If5/365,2));                      
                }
            }
            escribirAutonomica(caoc, 17, "VA5", total);
            this.calculosTotalesValencia();
            this.calculosTotalesAutonomicas();  
        }
        
        im = funcrenta.irDeclaracion(declarante);
        
        if(asigAmb)
        {
            this.valenciaVA23(!asigAmb);
            this.terminarCalculos(declarante, caoc, 17);
            im =  funcrenta.irDeclaracion(declarante);
        }
        
         return "true";
    }

/**
 * Accepts the scope flag as text; any value other than "true" (in any case) counts as false.
 */
public String valenciaVA6(String asigAmb)
    {   
        return this.valenciaVA6(Boolean.parseBoolean(asigAmb));
    }

}
