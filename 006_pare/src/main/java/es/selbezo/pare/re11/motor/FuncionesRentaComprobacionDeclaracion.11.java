package es.selbezo.pare.re11.motor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * This validator checks the main-home works items (NIF, cadastral reference, percentages and
 * amounts) for a declarant, a spouse or the family unit. It reports each problem through
 * addErrorOWarning and folds the results into one boolean.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {
    FuncionesRenta funcrenta;

    //Validaciones de obras en la vivienda habitual
    public boolean validarObrasVivHabitual(Declarantes decl, String declar,Declarantes Miembro) {
    boolean bRet=true;

    // A null member is accepted without any check, and the result is true.
    if (decl==null) return bRet;

        // Cases 2 and 3 of switchMotor skip every validation in this method and count as valid.
        switch (switchMotor(decl)) {
            case 2: 
            case 3: 
                return true;
        }

   
    int j;
        try {
            String Decl=declar;
            // Every amount goes through Double.parseDouble after trim. A blank or non-numeric item
            // throws, and the catch at the end turns that into a false result, so every item read
            // here must come back numeric.
            double partidag1Numpa2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IMP1R2").trim());
            String partidah1Numpa2 = funcrenta.obtenerPartidaString(decl, "NIF1R2");
            double partidai1Numpa2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IMP2R2").trim());
            String partidaj1Numpa2 = funcrenta.obtenerPartidaString(decl, "NIF2R2");
    
            // Only for the unit member, the label Decl names whichever spouse left a NIF blank
            // with a positive amount. The declarant is checked after the spouse, so when both
            // qualify "D" wins and the message points at the declarant.
            if (Miembro.equals(Declarantes.UnidadFamiliar)) {
            if (FuncionesRenta.isBConyuge(getMotor())) {
                String nif1Conyuge=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NIF1R2");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP1R2").trim())>0 &&
            nif1Conyuge.equals("")) Decl="C";
                String nif2Conyuge=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NIF2R2");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP2R2").trim())>0 &&
            nif2Conyuge.equals("")) Decl="C";
            }
            if (FuncionesRenta.isBConyuge(getMotor())) {
                String nif1Declarante=funcrenta.obtenerPartidaString(Declarantes.Declarante, "NIF1R2");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP1R2").trim())>0 &&
            nif1Declarante.equals("")) Decl="D";
                String nif2Declarante=funcrenta.obtenerPartidaString(Declarantes.Declarante, "NIF2R2");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP2R2").trim())>0 &&
            nif2Declarante.equals("")) Decl="D";
            }
            }
    
            // A positive amount in either row with its NIF empty raises error 100R456. For
            // example, IMP1R2=500 with NIF1R2="" fires it.
            if ((partidag1Numpa2 > 0 && partidah1Numpa2.equals(""))
            || (partidai1Numpa2 > 0 && partidaj1Numpa2.equals(""))) {
                bRet &= addErrorOWarning("100R456", "E", "IMP1R2(" + Decl + ")");
            }
            if (Miembro.equals(Declarantes.UnidadFamiliar)) {
                if (FuncionesRenta.isBConyuge(getMotor())) {
                    String nifR1Conyuge=funcrenta.obtenerPartidaString(Declarantes.Conyuge, "NIFR1");
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMPR1").trim())>0 &&
                nifR1Conyuge.equals("")) Decl="C";
                }
                String nifR1Declarante=funcrenta.obtenerPartidaString(Declarantes.Declarante, "NIFR1");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMPR1").trim())>0 &&
            nifR1Declarante.equals("")) Decl="D";
            }
            // This block reads from Miembro, not decl. importeR1 is reused in the cadastral check
            // further down.
            String nifR1=funcrenta.obtenerPartidaString(Miembro, "NIFR1");
            double importeR1 = Double.parseDouble(funcrenta.obtenerPartidaString(Miembro, "IMPR1").trim());
    
            if (importeR1>0 && nifR1.equals("")) {
              bRet &= addErrorOWarning("100R456", "E", "IMP10(" + Decl + ")");
            }
    
            String partidam1Numpa2 = funcrenta.obtenerPartidaString(decl, "RC1R2");
            String partidan1Numpa2 = funcrenta.obtenerPartidaString(decl, "RC2R2");
    
            // The relabelling mirrors the NIF case, but it keys on the cadastral references
            // RC1R2/RC2R2. Again the declarant overrides the spouse.
            if (Miembro.equals(Declarantes.UnidadFamiliar)){
                 if (FuncionesRenta.isBConyuge(getMotor())) {
            String partida1 = funcrenta.obtenerPartidaString(Declarantes.Conyuge, "RC1R2");
            String partida2 = funcrenta.obtenerPartidaString(Declarantes.Conyuge, "RC2R2");
            double partida3 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP1R2").trim());
            double partida4 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP2R2").trim());
               if (partida3>0 && partida1.equals("")|| partida4>0 && partida2.equals("")) {Decl="C";}
                 }
             String partida1 = funcrenta.obtenerPartidaString(Declarantes.Declarante, "RC1R2");
             String partida2 = funcrenta.obtenerPartidaString(Declarantes.Declarante, "RC2R2");
             double partida3 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP1R2").trim());
             double partida4 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP2R2").trim());
            if (partida3>0 && partida1.equals("")|| partida4>0 && partida2.equals("")) {Decl="D";}
            }
    
            // A missing cadastral reference is only a warning (100P352), not an error.
            if ((partidag1Numpa2 > 0 && partidam1Numpa2.equals(""))
            || (partidai1Numpa2 > 0 && partidan1Numpa2.equals(""))) {
              bRet &= addErrorOWarning("100P352", "W", "IMP1R2(" + Decl + ")");
            }
            // partidam1Numpa2 is reused here to hold RCR1. Its earlier RC1R2 value is no longer
            // needed after the check above.
            partidam1Numpa2 = funcrenta.obtenerPartidaString(decl, "RCR1");
            double importe10 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "IMP10").trim());
            String refCatastralDecl = "";
            String refCatastralCony = "";
            if (Miembro.equals(Declarantes.UnidadFamiliar)) {
                if (FuncionesRenta.isBConyuge(getMotor())) {
                    refCatastralCony = funcrenta.obtenerPartidaString(Declarantes.Conyuge, "RCR1");
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMP10").trim())
                            + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "IMPR1").trim()) > 0
                            && refCatastralCony.equals("")) Decl="C";
                }
                refCatastralDecl = funcrenta.obtenerPartidaString(Declarantes.Declarante, "RCR1");
                if (Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMP10").trim())
                        + Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "IMPR1").trim()) > 0
                        && refCatastralDecl.equals("")) Decl="D";
            }
            // The two amounts are summed, so IMP10=0 with IMPR1=200 still requires RCR1.
            if ((importe10 + importeR1) > 0 && partidam1Numpa2.equals("")) {
               bRet &= addErrorOWarning("100P352", "W", "IMP10(" + Decl + ")");
           }
    
            double porc_propo1Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"PORC11R2").trim());
            double porc_propo2Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"PORC21R2").trim());
            double porc_propo3Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"PORC12R2").trim());
            double porc_propo4Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"PORC22R2").trim());
            double porc_prop1Orden1 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"PORC2R1").trim());
            double porc_prop1Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"PORC2R1").trim());
    
    
            // Each ownership percentage must be at most 100. The message always targets the
            // declarant column, whatever decl is.
            if (porc_propo1Orden2>100||porc_propo2Orden2>100||
                    porc_propo3Orden2>100||porc_propo4Orden2>100) {
               bRet &= addErrorOWarning("100R457", "E", "IMP1R2(D)");
           }
            double a = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC11R2").trim());
            double b = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC21R2").trim());
            double c = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC12R2").trim());
            double d = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC22R2").trim());
            double porc_Prop1 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC1R1").trim());
            double porc_Prop2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar, "PORC2R1").trim());
    
            // These checks compare the family unit's own items. The second warning fires only when
            // the first did not, because of the else.
            if ((a > b) || (c > d)) {
               bRet &= addErrorOWarning("100P388", "W", "IMP1R2(J)");
           }else if(porc_Prop1>porc_Prop2){
               bRet &= addErrorOWarning("100P388", "W", "IMP10(J)");
           }
    
            double f = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "PORC21R2").trim());
            double porc2espo2Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"PORC21R2").trim());
            double porc21Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"PORC22R2").trim());
            double porc12Orden2 = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"PORC22R2").trim());
    
            String task_code1  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"RC1R2");
            String task_code2  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"RC1R2");
            String task_code3  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"RC2R2");
            String task_code4  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"RC2R2");
    
            // The pair compares declarant and spouse references case-insensitively, four ways. If
            // a reference matches but its percentages differ, 100P389 is raised. Each pair tests
            // the same code twice for emptiness, so only the left-hand code is ever required to be
            // non-empty.
            if((task_code1.equalsIgnoreCase(task_code2) && !task_code1.equals("") && !task_code1.equals("")
                    && f!= porc2espo2Orden2)
            || (task_code1.equalsIgnoreCase(task_code4) && !task_code1.equals("") && !task_code1.equals("")
                    && f!= porc12Orden2)
            || (task_code3.equalsIgnoreCase(task_code4) && !task_code3.equals("") && !task_code3.equals("")
                    && porc21Orden2!= porc12Orden2)
            || (task_code3.equalsIgnoreCase(task_code2) && !task_code3.equals("") && !task_code3.equals("")
                    && porc21Orden2!= porc2espo2Orden2)){
                bRet &= addErrorOWarning("100P389", "W", "IMP1R2(D)");
            }
            else if((porc_prop1Orden1!=porc_prop1Orden2)
                    && refCatastralCony.equalsIgnoreCase(refCatastralDecl) && !refCatastralCony.equalsIgnoreCase("")){
                bRet &= addErrorOWarning("100P389", "W", "IMP10(D)");
            }
    
            // In the family unit, the loop runs twice. It reassigns decl to the declarant and then
            // to the spouse, so decl no longer holds the unit after the loop. For a single member
            // it runs once with decl unchanged.
            int loop;
            if (decl.equals(Declarantes.UnidadFamiliar)) {
                loop = 2;
            } else {
                loop = 1;
            }
            // En la unidad familiar se revisan por separado declarante y cónyuge
            for(j=1;j<=loop;j++){
               if(loop==2 &&j==1){
                   decl=Declarantes.Declarante;
               }else if(loop==2 &&j==2){
                   decl=Declarantes.Conyuge;
               }
    
            double ded11e = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "DED11E").trim());
    
            double vimp111 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VIMP111").trim());
            double vimp112 = Double.parseDouble(funcrenta.obtenerPartidaString(decl, "VIMP112").trim());
            // A zero deduction alongside positive VIMP111+VIMP112 warns 100P375. The message
            // target uses decl's string form.
            if (ded11e == 0.00 && ((vimp111 + vimp112) > 0)) {
              bRet &= addErrorOWarning("100P375", "W", "IMP10(" + decl + ")");
            }
    
            // task_code1-4 and a-d are reused here for the V-items of the current member. The
            // joint values computed above are overwritten.
            task_code1  = funcrenta.obtenerPartidaString(decl,"VREFC1R2");
            task_code2  = funcrenta.obtenerPartidaString(decl,"VREFC1R1");
            a = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VBASE101R1").trim());
            b = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VBASE101R2").trim());
            task_code3  = funcrenta.obtenerPartidaString(decl,"VREFC2R2");
            task_code4  = funcrenta.obtenerPartidaString(decl,"VREFC2R1");
            c = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VBASE102R1").trim());
            d = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VBASE102R2").trim());
    
            // If two references of one member match, their base amounts must be equal. Each
            // condition pairs a reference with the base of its own row.
            if((task_code1.equalsIgnoreCase(task_code2) && !task_code2.equals("") && !task_code1.equals("") && a!= b)
            || (task_code1.equalsIgnoreCase(task_code4) && !task_code4.equals("") && !task_code1.equals("") && c!= b)
            || (task_code3.equalsIgnoreCase(task_code4) && !task_code4.equals("") && !task_code3.equals("") && c!= d)
            || (task_code3.equalsIgnoreCase(task_code2) && !task_code2.equals("") && !task_code3.equals("") && a!= d)){
              bRet &= addErrorOWarning("100P376", "W", "IMP1R2(" + decl + ")");
            }
    
            double vimp1R2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VIMP1R2").trim());
            double vimp2R2 = Double.parseDouble(funcrenta.obtenerPartidaString(decl,"VIMP2R2").trim());
    
            // If a reference matches but the amount for the matched row is zero while the other
            // amount is positive, 100P377 is raised.
            if((task_code1.equalsIgnoreCase(task_code2) && !task_code2.equals("") && !task_code1.equals("")
                            && vimp111==0 && vimp1R2>0)
            || (task_code1.equalsIgnoreCase(task_code4) && !task_code4.equals("") && !task_code1.equals("")
                            && vimp112==0 && vimp1R2>0)
            || (task_code3.equalsIgnoreCase(task_code4) && !task_code4.equals("") && !task_code3.equals("")
                            && vimp112==0 && vimp2R2>0)
            || (task_code3.equalsIgnoreCase(task_code2) && !task_code2.equals("") && !task_code3.equals("")
                            && vimp111==0 && vimp2R2>0)){
              bRet &= addErrorOWarning("100P377", "W", "IMP10(" + decl + ")");
            }
            }
    
            // After the loop, every check compares declarant against spouse directly, whatever
            // decl was at entry.
            task_code1  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"VREFC1R2");
            task_code2  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VREFC1R2");
            a = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC11R2").trim());
            b = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC11R2").trim());
            task_code3  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"VREFC1R1");
            task_code4  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VREFC1R1");
            c = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC11R1").trim());
            d = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC11R1").trim());
            String task_code5  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"VREFC2R2");
            String task_code6  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VREFC2R2");
            double g = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC12R2").trim());
            double h = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC12R2").trim());
            String task_code7  = funcrenta.obtenerPartidaString(Declarantes.Declarante,"VREFC2R1");
            String task_code8  = funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VREFC2R1");
            double k = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC12R1").trim());
            double l = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC12R1").trim());
    
            double m = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VEXC101").trim());
            double n = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VEXC101").trim());
            double o = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VEXC102").trim());
            double p = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VEXC102").trim());
            double q = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VIMP1R1").trim());
            double r = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VIMP1R1").trim());
            double s = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VIMP2R1").trim());
            double t = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VIMP2R1").trim());
    
    
        // When matching references carry percentages whose sum exceeds 100, 100P378 is raised. For
        // example, 60 + 50 = 110 on the same reference fires it.
        if((task_code1.equalsIgnoreCase(task_code2) && !task_code1.equals("") && !task_code2.equals("")
           && a+b > 100 )
            || (task_code1.equalsIgnoreCase(task_code6) && !task_code1.equals("") && !task_code6.equals("")
           && a+h > 100 )
            || (task_code5.equalsIgnoreCase(task_code6) && !task_code5.equals("") && !task_code6.equals("")
           && g+h > 100 )
            || (task_code5.equalsIgnoreCase(task_code2) && !task_code5.equals("") && !task_code2.equals("")
           && g+b > 100 )
            ){
                // The joint label "J" is redirected to the declarant column in the message target.
                // Any other label is used as passed.
                if(declar.equals("J")){
    
                  bRet &= addErrorOWarning("100P378", "W", "IMP1R2(D)");
                }else{
                    bRet &= addErrorOWarning("100P378", "W", "IMP1R2(" + declar + ")");
                }
            }
        if((task_code3.equalsIgnoreCase(task_code4) && !task_code3.equals("") && !task_code4.equals("")
           && c+d > 100 )
            || (task_code3.equalsIgnoreCase(task_code8) && !task_code3.equals("") && !task_code8.equals("")
           && c+l > 100 )
            || (task_code7.equalsIgnoreCase(task_code8) && !task_code7.equals("") && !task_code8.equals("")
           && k+l > 100 )
            || (task_code7.equalsIgnoreCase(task_code4) && !task_code7.equals("") && !task_code4.equals("")
           && k+d > 100 )
            ){
                if(declar.equals("J")){
                  bRet &= addErrorOWarning("100P378", "W", "IMP10(D)");
                }else{
                    bRet &= addErrorOWarning("100P378", "W", "IMP10(" + declar + ")");
                }
            }
    
            double vporc21R1Decl = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC21R1").trim());
            double vporc21R1Cony = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC21R1").trim());
            double vporc21R2Decl = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC21R2").trim());
            double vporc21R2Cony = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC21R2").trim());
            double vporc22R1Decl = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC22R1").trim());
            double vporc22R1Cony = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC22R1").trim());
            double vporc22R2Decl = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"VPORC22R2").trim());
            double vporc22R2Cony = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"VPORC22R2").trim());
    
        // Matching references across spouses must carry equal VPORC2x values. If they differ,
        // 100P379 is raised.
        if((task_code1.equalsIgnoreCase(task_code2) && !task_code1.equals("") && !task_code2.equals("")
           && vporc21R2Decl != vporc21R2Cony )
            || (task_code1.equalsIgnoreCase(task_code6) && !task_code1.equals("") && !task_code6.equals("")
           && vporc21R2Decl != vporc22R2Cony )
            || (task_code5.equalsIgnoreCase(task_code6) && !task_code5.equals("") && !task_code6.equals("")
           && vporc22R2Decl != vporc22R2Cony )
            || (task_code5.equalsIgnoreCase(task_code2) && !task_code5.equals("") && !task_code2.equals("")
           && vporc22R2Decl != vporc21R2Cony )
            ){
                if(declar.equals("J")){
                  bRet &= addErrorOWarning("100P379", "W", "IMP1R2(D)");
                }else{
                    bRet &= addErrorOWarning("100P379", "W", "IMP1R2(" + declar + ")");
                }
            }
    
            // The R1 percentage comparison applies only when all four VEXC items sum to zero, or
            // when all four VIMP R1 amounts sum to zero.
            if((m+n+o+p==0 || q+r+s+t==0)
            && ((task_code3.equalsIgnoreCase(task_code4) && !task_code3.equals("") && !task_code4.equals("")
             && vporc21R1Decl != vporc21R1Cony)
            || (task_code3.equalsIgnoreCase(task_code8) && !task_code3.equals("") && !task_code8.equals("")
             && vporc21R1Decl != vporc22R1Cony)
            || (task_code7.equalsIgnoreCase(task_code8) && !task_code7.equals("") && !task_code8.equals("")
             && vporc22R1Decl != vporc22R1Cony)
            || (task_code7.equalsIgnoreCase(task_code4) && !task_code7.equals("") && !task_code4.equals("")
             && vporc22R1Decl != vporc21R1Cony))){
                if(declar.equals("J")){
                  bRet &= addErrorOWarning("100P379", "W", "IMP10(D)");
                }else{
                    bRet &= addErrorOWarning("100P379", "W", "IMP10(" + declar + ")");
                }
            }
        return bRet;
    
    }catch(Exception e){
    AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    
    }
    
}
