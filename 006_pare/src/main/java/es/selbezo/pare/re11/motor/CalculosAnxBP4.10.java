package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.componentes.AEATLogger;

/**
 * Valencian regional deductions VA16 to VA22. Each method computes its box for the current
 * declaration, then for the joint family unit when the return is joint, and recomputes the
 * regional totals after every write. The field im always points at the declaration being read or
 * written, so the order of the irDeclaracion calls matters.
 */
public final class CalculosAnxBP4 {
    CalculosRenta cr;
    FuncionesRenta funcrenta;
    IMotor im;

    //De este a VA23 son de la comunidad Valenciana
    public String valenciaVA16(boolean lb){
        // Always returns "true". Failures are only logged.
        String resultado="true";
        double VA31VA16,VA16;
        double VA31VA16_Conyuge=0,VA31VA16_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrenta.cualDeclaracion();
        }catch(Exception e){
            // If the declaration cannot be determined, the error is only logged and the method
            // continues.
            AEATLogger.getLogger().fatal(e);
        }

        im= funcrenta.irDeclaracion(Declarante);
        CCAADec=this.calculaCCAADec(Declarante);

        AEAT=17;
        VA16=0;
        //Declarante
        VA31VA16=this.obtenerValorPartidaDob("VAL31VA16");
        // For example, 5000 is limited to 4100, so VA16 = 205; an amount of 3000 is left
        // unchanged, giving 150.
        VA16=this.limitarS(VA31VA16,4100);
        VA16=0.05*VA16;
        // The result is rounded to cents after the rate is applied. The individual and joint
        // results are rounded separately.
        VA16=this.cr.redondea(VA16,2);
        escribirAutonomica(CCAADec,AEAT,"VA16",VA16);
        //Valencia
        calculosTotalesValencia();
        // The totals are recomputed after each write, the Valencian ones first and then the
        // general regional ones, so that each box sees up-to-date totals.
        calculosTotalesAutonomicas();
        boolean lConyuge=false;
        // Switches im to the other spouse's declaration: from Declarante to Conyuge only if a
        // spouse exists, and from Conyuge back to Declarante. When lConyuge stays false, the
        // spouse amount remains 0 in the joint sum.
        if (Declarante.equals(Declarantes.Declarante)){
            if (FuncionesRenta.isBConyuge(im)){
                im= this.funcrenta.irDeclaracion(Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            im= this.funcrenta.irDeclaracion(Declarantes.Declarante);
            lConyuge=true;
        }
        // AEAT is set to 17 again before each write, so the joint write uses the same value as the
        // individual one.
        AEAT=17;
        if (lConyuge){
            VA31VA16_Conyuge=this.obtenerValorPartidaDob("VAL31VA16");
        }
        // CCAADec is read again from the declaration im now points to, which may be the spouse's.
        // This value is used for the joint write and for terminarCalculos.
        CCAADec = this.obtenerValorPartidaInt("CAOC");
        // Whether the return is joint is checked on the declaration im currently points to, after
        // any switch to the spouse.
        if (FuncionesRenta.isBConjunta(im)){
            im= funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            VA31VA16_UF=VA31VA16_Conyuge+VA31VA16;
            // The joint cap of 4100 applies to the summed amount, not to each spouse. For example,
            // 3000+2000 = 5000 is limited to 4100, so VA16 = 205.
            VA16=this.limitarS(VA31VA16_UF,4100);
            VA16=0.05*VA16;
            VA16=this.cr.redondea(VA16,2);
            escribirAutonomica(CCAADec,AEAT,"VA16",VA16);
            //Valencia
            calculosTotalesValencia();
            calculosTotalesAutonomicas();
        }
        // Puts im back on the declaration that was current on entry, so later steps and callers
        // work on it.
        im= funcrenta.irDeclaracion(Declarante);
        // Callers pass false when chaining. VA23 is called with false so it does not repeat the
        // finishing step.
        if (lb){
            this.valenciaVA23(false);
            terminarCalculos(Declarante,CCAADec,AEAT);
            im= funcrenta.irDeclaracion(Declarante);
        }
        return resultado;
    }
    /**
     * Computes VA17 as 20% of VAL31VA17, with no cap. For example, 1000 gives 200. The joint
     * amount applies the rate to the spouses' sum.
     */
    public String valenciaVA17(boolean lb){
        String resultado="true";
        double VA31VA17,VA17;
        double VA31VA17_Conyuge=0,VA31VA17_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrenta.cualDeclaracion();
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }

        im= funcrenta.irDeclaracion(Declarante);
        CCAADec=this.calculaCCAADec(Declarante);

        AEAT=17;
        VA17=0;
        //Declarante
        VA31VA17=this.obtenerValorPartidaDob("VAL31VA17");
        VA17=0.2*VA31VA17;
        VA17=this.cr.redondea(VA17,2);
        escribirAutonomica(CCAADec,AEAT,"VA17",VA17);
        //Valencia
        calculosTotalesValencia();
        calculosTotalesAutonomicas();
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (FuncionesRenta.isBConyuge(im)){
                im= this.funcrenta.irDeclaracion(Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            im= this.funcrenta.irDeclaracion(Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA17_Conyuge=this.obtenerValorPartidaDob("VAL31VA17");
        }
        CCAADec = this.obtenerValorPartidaInt("CAOC");
        if (FuncionesRenta.isBConjunta(im)){
            im= funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            VA31VA17_UF=VA31VA17_Conyuge+VA31VA17;
            VA17=0.2*VA31VA17_UF;
            VA17=this.cr.redondea(VA17,2);
            escribirAutonomica(CCAADec,AEAT,"VA17",VA17);
            //Valencia
            calculosTotalesValencia();
            calculosTotalesAutonomicas();
        }
        im= funcrenta.irDeclaracion(Declarante);
        if (lb){
            this.valenciaVA23(false);
            terminarCalculos(Declarante,CCAADec,AEAT);
            im= funcrenta.irDeclaracion(Declarante);
        }
        return resultado;
    }
    /**
     * Computes VA18 as 10% of VAL31VA18, with no cap. For example, 1000 gives 100.
     */
    public String valenciaVA18(boolean lb){
        String resultado="true";
        double VA31VA18,VA18;
        double VA31VA18_Conyuge=0,VA31VA18_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrenta.cualDeclaracion();
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }

        im= funcrenta.irDeclaracion(Declarante);
        CCAADec=this.calculaCCAADec(Declarante);

        AEAT=17;
        VA18=0;
        //Declarante
        VA31VA18=this.obtenerValorPartidaDob("VAL31VA18");
        VA18=0.1*VA31VA18;
        VA18=this.cr.redondea(VA18,2);
        escribirAutonomica(CCAADec,AEAT,"VA18",VA18);
        //Valencia
        calculosTotalesValencia();
        calculosTotalesAutonomicas();
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (FuncionesRenta.isBConyuge(im)){
                im= this.funcrenta.irDeclaracion(Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            im= this.funcrenta.irDeclaracion(Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA18_Conyuge=this.obtenerValorPartidaDob("VAL31VA18");
        }
        CCAADec = this.obtenerValorPartidaInt("CAOC");
        if (FuncionesRenta.isBConjunta(im)){
            im= funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            VA31VA18_UF=VA31VA18_Conyuge+VA31VA18;
            VA18=0.1*VA31VA18_UF;
            VA18=this.cr.redondea(VA18,2);
            escribirAutonomica(CCAADec,AEAT,"VA18",VA18);
            //Valencia
            calculosTotalesValencia();
            calculosTotalesAutonomicas();
        }
        im= funcrenta.irDeclaracion(Declarante);
        if (lb){
            this.valenciaVA23(false);
            terminarCalculos(Declarante,CCAADec,AEAT);
            im= funcrenta.irDeclaracion(Declarante);
        }
        return resultado;
    }
    /**
     * Computes VA19 as 5% of VAL31VA19, with no cap. For example, 1000 gives 50.
     */
    public String valenciaVA19(boolean lb){
        String resultado="true";
        double VA31VA19,VA19;
        double VA31VA19_Conyuge=0,VA31VA19_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrenta.cualDeclaracion();
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }

        im= funcrenta.irDeclaracion(Declarante);
        CCAADec=this.calculaCCAADec(Declarante);

        AEAT=17;
        VA19=0;
        //Declarante
        VA31VA19=this.obtenerValorPartidaDob("VAL31VA19");
        VA19=0.05*VA31VA19;
        VA19=this.cr.redondea(VA19,2);
        escribirAutonomica(CCAADec,AEAT,"VA19",VA19);
        //Valencia
        calculosTotalesValencia();
        calculosTotalesAutonomicas();
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (FuncionesRenta.isBConyuge(im)){
                im= this.funcrenta.irDeclaracion(Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            im= this.funcrenta.irDeclaracion(Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA19_Conyuge=this.obtenerValorPartidaDob("VAL31VA19");
        }
        CCAADec = this.obtenerValorPartidaInt("CAOC");
        if (FuncionesRenta.isBConjunta(im)){
            im= funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            VA31VA19_UF=VA31VA19_Conyuge+VA31VA19;
            VA19=0.05*VA31VA19_UF;
            VA19=this.cr.redondea(VA19,2);
            escribirAutonomica(CCAADec,AEAT,"VA19",VA19);
            //Valencia
            calculosTotalesValencia();
            calculosTotalesAutonomicas();
        }
        im= funcrenta.irDeclaracion(Declarante);
        if (lb){
            this.valenciaVA23(false);
            terminarCalculos(Declarante,CCAADec,AEAT);
            im= funcrenta.irDeclaracion(Declarante);
        }
        return resultado;
    }
    /**
     * Computes VA20 as 5% of VAL31VA20, after limiting it to 20% of the declaration's
     * BLGRAL+BLAHOJ and flooring it at 0.
     */
    public String valenciaVA20(boolean lb){
        String resultado="true";
        double VA31VA20,VA20,BLGRAL,BLAHOJ;
        double VA31VA20_Conyuge=0,BLGRAL_Conyuge=0,BLAHOJ_Conyuge=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrenta.cualDeclaracion();
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }

        im= funcrenta.irDeclaracion(Declarante);
        CCAADec=this.calculaCCAADec(Declarante);

        AEAT=17;
        VA20=0;
        //Declarante
        VA31VA20=this.obtenerValorPartidaDob("VAL31VA20");
        BLGRAL=this.obtenerValorPartidaDob("BLGRAL");
        BLAHOJ=this.obtenerValorPartidaDob("BLAHOJ");
        // Caps VAL31VA20 at 20% of BLGRAL+BLAHOJ, rounded to cents, then floors it at 0 before
        // applying 5%. For example, 3000 with bases of 10000 gives 2000, so VA20 = 100.
        VA20=this.limitarS(VA31VA20,this.cr.redondea(0.2*(BLGRAL+BLAHOJ),2));
        VA20=this.limitarI(VA20,0);
        VA20=0.05*VA20;
        VA20=this.cr.redondea(VA20,2);
        escribirAutonomica(CCAADec,AEAT,"VA20",VA20);
        //Valencia
        calculosTotalesValencia();
        calculosTotalesAutonomicas();
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (FuncionesRenta.isBConyuge(im)){
                im= this.funcrenta.irDeclaracion(Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            im= this.funcrenta.irDeclaracion(Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        // The spouse's amount and bases are read only when a spouse declaration was switched to;
        // otherwise they stay 0.
        if (lConyuge){
            VA31VA20_Conyuge=this.obtenerValorPartidaDob("VAL31VA20");
            BLGRAL_Conyuge=this.obtenerValorPartidaDob("BLGRAL");
            BLAHOJ_Conyuge=this.obtenerValorPartidaDob("BLAHOJ");
        }
        CCAADec = this.obtenerValorPartidaInt("CAOC");
        if (FuncionesRenta.isBConjunta(im)){
            im= funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // In the joint case, each spouse's amount is capped at 20% of their own BLGRAL+BLAHOJ
            // and floored at 0 separately, and only then summed. For example, 3000 with bases of
            // 10000 caps to 2000; a spouse's 500 with bases of 5000 stays 500; the sum is 2500, so
            // VA20 = 125.
            VA31VA20=this.limitarS(VA31VA20,this.cr.redondea(0.2*(BLGRAL+BLAHOJ),2));
            VA31VA20=this.limitarI(VA31VA20,0);
            VA31VA20_Conyuge=this.limitarS(VA31VA20_Conyuge,this.cr.redondea(0.2*(BLGRAL_Conyuge+BLAHOJ_Conyuge),2));
            VA31VA20_Conyuge=this.limitarI(VA31VA20_Conyuge,0);
            VA20=VA31VA20_Conyuge+VA31VA20;
            VA20=0.05*VA20;
            VA20=this.cr.redondea(VA20,2);
            escribirAutonomica(CCAADec,AEAT,"VA20",VA20);
            //Valencia
            calculosTotalesValencia();
            calculosTotalesAutonomicas();
        }
        im= funcrenta.irDeclaracion(Declarante);
        if (lb){
            this.valenciaVA23(false);
            terminarCalculos(Declarante,CCAADec,AEAT);
            im= funcrenta.irDeclaracion(Declarante);
        }
        return resultado;
    }
    /**
     * Computes VA21 as 10% of VAL31VA21, with no cap. For example, 1000 gives 100.
     */
    public String valenciaVA21(boolean lb){
        String resultado="true";
        double VA31VA21,VA21;
        double VA31VA21_Conyuge=0,VA31VA21_UF=0;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrenta.cualDeclaracion();
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }

        im= funcrenta.irDeclaracion(Declarante);
        CCAADec=this.calculaCCAADec(Declarante);

        AEAT=17;
        VA21=0;
        //Declarante
        VA31VA21=this.obtenerValorPartidaDob("VAL31VA21");
        VA21=0.1*VA31VA21;
        VA21=this.cr.redondea(VA21,2);
        escribirAutonomica(CCAADec,AEAT,"VA21",VA21);
        //Valencia
        calculosTotalesValencia();
        calculosTotalesAutonomicas();
        boolean lConyuge=false;
        if (Declarante.equals(Declarantes.Declarante)){
            if (FuncionesRenta.isBConyuge(im)){
                im= this.funcrenta.irDeclaracion(Conyuge);
                lConyuge=true;
            }
        }else if (Declarante.equals(Conyuge)){
            im= this.funcrenta.irDeclaracion(Declarantes.Declarante);
            lConyuge=true;
        }
        AEAT=17;
        if (lConyuge){
            VA31VA21_Conyuge=this.obtenerValorPartidaDob("VAL31VA21");
        }
        CCAADec = this.obtenerValorPartidaInt("CAOC");
        if (FuncionesRenta.isBConjunta(im)){
            im= funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            VA31VA21_UF=VA31VA21_Conyuge+VA31VA21;
            VA21=0.1*VA31VA21_UF;
            VA21=this.cr.redondea(VA21,2);
            escribirAutonomica(CCAADec,AEAT,"VA21",VA21);
            //Valencia
            calculosTotalesValencia();
            calculosTotalesAutonomicas();
        }
        im= funcrenta.irDeclaracion(Declarante);
        if (lb){
            this.valenciaVA23(false);
            terminarCalculos(Declarante,CCAADec,AEAT);
            im= funcrenta.irDeclaracion(Declarante);
        }
        return resultado;
    }
    /**
     * Always writes VA22 as 0, both for the declaration and for the joint unit. It still
     * recomputes totals and can finish the calculation like the other methods.
     */
    public String valenciaVA22(boolean lb){
        String resultado="true";
        double VA22;
        int AEAT,CCAADec;
        Declarantes Declarante=null;
        Declarantes Conyuge=Declarantes.Conyuge;
        try{
            Declarante = funcrenta.cualDeclaracion();
        }catch(Exception e){
            AEATLogger.getLogger().fatal(e);
        }

        im= funcrenta.irDeclaracion(Declarante);
        CCAADec=this.calculaCCAADec(Declarante);

        AEAT=17;
        VA22=0;
        //Declarante
        escribirAutonomica(CCAADec,AEAT,"VA22",VA22);
        //Valencia
        calculosTotalesValencia();
        calculosTotalesAutonomicas();
        // The declaration switch is still made so that CAOC and the joint check are read from the
        // same declaration as in the other methods.
        if (Declarante.equals(Declarantes.Declarante)){
            if (FuncionesRenta.isBConyuge(im)){
                im= this.funcrenta.irDeclaracion(Conyuge);
            }
        }else if (Declarante.equals(Conyuge)){
            im= this.funcrenta.irDeclaracion(Declarantes.Declarante);
        }
        AEAT=17;
        CCAADec = this.obtenerValorPartidaInt("CAOC");
        if (FuncionesRenta.isBConjunta(im)){
            im= funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            escribirAutonomica(CCAADec,AEAT,"VA22",VA22);
            //Valencia
            calculosTotalesValencia();
            calculosTotalesAutonomicas();
        }
        im= funcrenta.irDeclaracion(Declarante);
        if (lb){
            this.valenciaVA23(false);
            terminarCalculos(Declarante,CCAADec,AEAT);
            im= funcrenta.irDeclaracion(Declarante);
        }
        return resultado;
    }

}
