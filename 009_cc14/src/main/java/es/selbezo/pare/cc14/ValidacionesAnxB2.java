/*
 * Checks groups of session fields, read as text through
 * sesion.getOperaciones().obtenerPartidaString, with one public valida method per group. Each
 * valida method parses the fields it needs and runs its rules in a fixed order, and a failure
 * skips the remaining rules. It reports the failing rule by passing that rule's code to the
 * inherited dialogo and returns true only when nothing failed. Type 10 dialogs always mean
 * failure, while type 11 prompts count as a failure only when dialogo returns 4. The CAN methods
 * carry an error flag through private helpers such as errorP098, errorR084 and errorEnConyuge and
 * negate it on return; validaCL10, validaCL23 and validaCL20 write an emptied date back to the
 * session.
 */
package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

public class ValidacionesAnxB2 extends Validaciones {
    
    private static final long serialVersionUID = 8135141746794862216L;
    
    
    /**
     * CTE1, CTE2 and CTE3 are the limits errorP098 applies to a value whose grade is "", "1" or
     * "2" respectively; any other grade text is never compared against a limit.
     */
    private final double CTE1 = 24040;
    private final double CTE2 = 25242;
    private final double CTE3 = 26444;
    /**
     * CTE4 bounds the three MESES counts in validaCAN9 with a strict greater-than, so 11 passes
     * and 12 fails with 100R220.
     */
    private final double CTE4 = 11;
    
    public ValidacionesAnxB2(ISesion sesion) throws ExceptionMotor{
        super(sesion);
    }
    
    /**
     * Fails with 100R084 when DECCAN4 is positive while NUM1CAN4 is zero. Appending "" turns a
     * null field into the text "null", so a null, empty or non-numeric field makes the parse throw
     * NumberFormatException to the caller instead of failing the check.
     */
    public boolean validaCAN4(final ISesion sesion) 
            throws NumberFormatException, ExceptionMotor{
        boolean bValido = true;
        
        if(bValido){
            if((Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DECCAN4")+"")>0)&&(Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1CAN4")+"")==0)){
                bValido = false;
                dialogo(sesion, "100R084", 10);
            }
        }
        return bValido;
    }
    
    /**
     * Works as one link in a chain: aux_bValido carries an error flag in, and when it is already
     * true the row is skipped and the flag is returned unchanged. Otherwise a value above its
     * grade's limit shows 100P098 and sets the flag only if dialogo returns 4; any other result
     * leaves it false so the next row is still checked. Example: grade "1" with 25300 exceeds CTE2
     * and prompts.
     */
    private boolean errorP098(final ISesion sesion, final String sGrado, final Double dVal, Boolean aux_bValido) 
            throws ExceptionMotor{
        boolean bValido = aux_bValido;
        
        if(!aux_bValido){
            if((sGrado.equals("")&&dVal>CTE1) || (sGrado.equals("1")&&dVal > CTE2) || 
                    (sGrado.equals("2")&&dVal>CTE3)){
                if(dialogo(sesion, "100P098", 11)==4){
                    bValido = true;
                }
            }
        }
        return bValido;
    }
    
    /**
     * Threads one flag through errorP098 for the three GRADO/VAL rows in order, so prompting stops
     * after the first row whose prompt returns 4, and the method then returns false. Arguments are
     * evaluated for every call, so a malformed later VAL field still throws after an earlier row
     * has set the flag.
     */
    public boolean validaCAN6(final ISesion sesion) 
            throws NumberFormatException, ExceptionMotor{
        Boolean bTemp = false;
        
        bTemp = errorP098(sesion,sesion.getOperaciones().obtenerPartidaString("GRADO1CAN6"),
                Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL1CAN6")+""),bTemp);
        
        bTemp = errorP098(sesion,sesion.getOperaciones().obtenerPartidaString("GRADO2CAN6"),
                Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL2CAN6")+""),bTemp);
        
        bTemp = errorP098(sesion,sesion.getOperaciones().obtenerPartidaString("GRADO3CAN6"),
                Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL3CAN6")+""),bTemp);
           
        return !bTemp;
    }
    
    /**
     * Checks two amount/count pairs at once: an amount above zero with its count at zero sets the
     * flag and shows 100R084. When neither pair trips, the incoming flag is returned as is, so an
     * error found earlier by the caller survives. Passing 0 and 1 as the second pair disables it,
     * because 0 > 0 never holds.
     */
    private boolean errorR084(final ISesion sesion, final double dValA, final int iValB, double dValC, int iValD, Boolean aux_bValido) 
            throws ExceptionMotor{
        boolean bValido = aux_bValido;
        
        if((dValA>0&&iValB==0) || (dValC>0&&iValD==0)){
            bValido = true;
            dialogo(sesion, "100R084", 10);
        }
        return bValido;
    }
    
    /**
     * Returns "100R183" when the two values sum past 2, and the empty string otherwise; validaCAN7
     * treats a non-empty result as the code to show. Example: 1 + 1 passes, 1.5 + 1 fails.
     */
    public String validacion65_3_7(final double dVal1, final double dVal2) {
        String sCodVal = "";
        if((dVal1+dVal2)>2){
            sCodVal = "100R183";
        }
        return sCodVal;
    }
    
    /**
     * Same pattern with a limit of 1 per person: it fails when either the declarant's two values
     * or the spouse's two values together exceed 1, so 0.5 + 0.5 on one side still passes. The
     * Double parameters are unboxed, so a null argument throws NullPointerException.
     */
    public String validacion65_3_8(final Double dCasilla64CAN7Declarante, 
            final Double dCasilla82CAN7Declarante, final Double dCasilla64CAN7Conyuge, 
            final Double dCasilla82CAN7Conyuge) {
        String sCodVal = "";
        if(dCasilla64CAN7Declarante+dCasilla82CAN7Declarante>1 ||
                dCasilla64CAN7Conyuge+dCasilla82CAN7Conyuge>1){
            sCodVal = "100R184";
        }
        return sCodVal;
    }
    
    /**
     * Private variant with a limit of 2 that returns "100R276"; validaCAN7 passes it DCO1CAN7 and
     * DDE1CAN7.
     */
    private String validacion65_3_9(final Double dV11C, final Double dV12B) {
        String sCodVal = "";
        if(dV11C + dV12B >2){
            sCodVal = "100R276";
        }
        return sCodVal;
    }
    
    
    /**
     * Reads all fourteen fields up front, so any unparsable one throws before a check runs.
     * bValido means an error was found and is negated on return. Each check is guarded by
     * !bValido, so only the first failing rule shows its dialog. The order is: the errorR084
     * pairings of the DE amounts against NUM1CAN7 (DE1 and DE2 also paired with DDE1/DDE2 against
     * NUM1BCAN7), then the three validacion65_3 codes, then the deduction totals against their
     * base totals, then the counts above 2.
     */
    public boolean validaCAN7(final ISesion sesion) 
            throws NumberFormatException, ExceptionMotor{
        boolean bValido = false;
        
        double dCasilla21CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DE1CAN7")+"");
        double dCasilla22CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DE2CAN7")+"");
        double dCasilla23CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DE3CAN7")+"");
        double dCasilla24CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DE4CAN7")+"");
        double dCasilla31CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CO1CAN7")+"");
        double dCasilla32CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CO2CAN7")+"");
        double dCasilla33CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CO3CAN7")+"");
        double dCasilla34CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CO4CAN7")+"");
        double dCasilla41CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DCO1CAN7")+"");
        double dCasilla42CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DCO2CAN7")+"");
        double dCasilla51CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DDE1CAN7")+"");
        double dCasilla52CAN7 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DDE2CAN7")+"");
        int iCasilla76CAN7 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1CAN7")+"");
        int iCasilla81CAN7 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1BCAN7")+"");
        
        
        bValido = errorR084(sesion,dCasilla21CAN7,iCasilla76CAN7,dCasilla51CAN7,iCasilla81CAN7,bValido);
        
        if(!bValido){
            bValido = errorR084(sesion,dCasilla22CAN7,iCasilla76CAN7,dCasilla52CAN7,iCasilla81CAN7,bValido);
        }
        
        if(!bValido){
            // DE3 and DE4 have no DDE counterpart, so the second pair is passed as 0 and 1, which
            // can never trip.
            bValido = errorR084(sesion,dCasilla23CAN7,iCasilla76CAN7,0,1,bValido);
        }
        
        if(!bValido){
            bValido = errorR084(sesion,dCasilla24CAN7,iCasilla76CAN7,0,1,bValido);
        }

        // The validacion65_3 helpers only compute a code; the dialog is shown here, and only when
        // no earlier rule has failed.
        String sResultado_65_3_7 = validacion65_3_7(dCasilla31CAN7,dCasilla21CAN7);
        
        if(!bValido && sResultado_65_3_7.length()>0){
            bValido = true;
            
            dialogo(sesion, sResultado_65_3_7, 10);
            
            sResultado_65_3_7 = "";
        }
        
        String sResultado_65_3_8 = validacion65_3_8(dCasilla32CAN7,dCasilla22CAN7,dCasilla33CAN7,dCasilla23CAN7);
        
        if(!bValido && sResultado_65_3_8.length()>0){
            bValido = true;
            
            dialogo(sesion, sResultado_65_3_8, 10);
            
            sResultado_65_3_8 = "";
        }
        
        String sResultado_65_3_9 = validacion65_3_9(dCasilla41CAN7, dCasilla51CAN7);
        
        if(!bValido && sResultado_65_3_9.length()>0){
            bValido = true;
            
            dialogo(sesion, sResultado_65_3_9, 10);
            
            sResultado_65_3_9 = "";
        }
        
        // Each side is passed through the inherited redondea before comparing: DCO1+DCO2 must not
        // exceed the sum of the four CO fields, and DDE1+DDE2 must not exceed the sum of the four
        // DE fields.
        if(!bValido&&((redondea(dCasilla41CAN7+dCasilla42CAN7)>redondea(dCasilla31CAN7+dCasilla32CAN7+dCasilla33CAN7+dCasilla34CAN7)) 
                || (redondea(dCasilla51CAN7+dCasilla52CAN7)>redondea(dCasilla21CAN7+dCasilla22CAN7+dCasilla23CAN7+dCasilla24CAN7)))){
                bValido = true;
                dialogo(sesion, "100R494", 10);
        }
        
        // NUM1CAN7 or NUM1BCAN7 above 2 fails with 100R465; because this runs last, it only shows
        // when every other rule passed.
        if((!bValido)&&((iCasilla76CAN7>2)||(iCasilla81CAN7>2))){
            bValido = true;
            dialogo(sesion, "100R465", 10);
        }
        
        return !bValido;
    }
    
    /**
     * Compares the current person's NUMDCAN9 with the other person's. It switches the active
     * declaration to the other person with irDeclaracion, reads NUMDCAN9 there, and then switches
     * back to declAct. The read depends on that order, and the final switch makes later reads see
     * the current declaration again. For a declAct other than Declarante or Conyuge nothing is
     * switched and the flag is returned unchanged.
     */
    private boolean errorEnConyuge(final ISesion sesion, final Declarantes declAct, final Integer iNumDeducAct, Boolean aux_bValido) 
            throws NumberFormatException, ExceptionMotor{
        
        boolean bValido = aux_bValido;
        int iNumDeduc2 = 0;
        
        if((declAct.equals(Declarantes.Declarante))||(declAct.equals(Declarantes.Conyuge))){
            if(declAct.equals(Declarantes.Declarante)){
                funcrentaValidador.irDeclaracion(sesion, Declarantes.Conyuge);
                iNumDeduc2 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUMDCAN9")+"");
            }else if(declAct.equals(Declarantes.Conyuge)){
                funcrentaValidador.irDeclaracion(sesion, Declarantes.Declarante);
                iNumDeduc2 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUMDCAN9")+"");
            }
                            
            // Prompts when one side has exactly 1 and the other more than 0: current 1 with other
            // 2 prompts, as does 2 with 1, while 2 with 2 does not; a 4 from dialogo sets the
            // error flag.
            if((iNumDeducAct==1&&iNumDeduc2>0)||(iNumDeducAct>0&&iNumDeduc2==1)){
                if(dialogo(sesion, "100P164", 11)==4){
                    bValido = true;
                }
            }
            funcrentaValidador.irDeclaracion(sesion, declAct);
        }
        return bValido;
    }
    
    /**
     * Unlike the other CAN methods, it returns false directly on each hard error. The order is:
     * amounts without a NUMDCAN9 count give 100R084, any MESES count above CTE4 gives 100R220,
     * NUMDCAN9 above 2 prompts 100P097 and fails on a 4, and finally the spouse cross-check runs.
     * elemDecl is captured first so that errorEnConyuge can switch back to it.
     */
    public boolean validaCAN9(final ISesion sesion) 
            throws NumberFormatException, ExceptionMotor{
        boolean bValido = false;
        Declarantes elemDecl = null;
        
        elemDecl = funcrentaValidador.cualDeclaracion(sesion);
        
        double dCasilla21CAN9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL21CAN9")+"");
        double dCasilla22CAN9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL22CAN9")+"");
        double dCasilla23CAN9 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL23CAN9")+"");
        int iCasilla41CAN9 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES1CAN9")+"");
        int iCasilla42CAN9 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES2CAN9")+"");
        int iCasilla43CAN9 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("MESES3CAN9")+"");
        int iCasilla7CAN9 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUMDCAN9")+"");
        
        if(!bValido&&((dCasilla21CAN9+dCasilla22CAN9+dCasilla23CAN9)>0&&iCasilla7CAN9==0)){
            bValido = true;
            dialogo(sesion, "100R084", 10);
            return false;
        }
        
        if(!bValido&&(iCasilla41CAN9>CTE4)){
            bValido = true;
            dialogo(sesion, "100R220", 10);
            return false;
        }
        
        if(!bValido&&(iCasilla42CAN9>CTE4)){
            bValido = true;
            dialogo(sesion, "100R220", 10);
            return false;
        }
        
        if(!bValido&&(iCasilla43CAN9>CTE4)){
            bValido = true;
            dialogo(sesion, "100R220", 10);
            return false;
        }
        
        // A dialogo result other than 4 lets the method continue to the spouse cross-check.
        if(!bValido&&(iCasilla7CAN9>2)){
            if(dialogo(sesion, "100P097", 11)==4){
                bValido = true;
                return false;
            }
        }
        
        // isBConyuge gates the cross-check, so when it is false only the current declaration's
        // count is examined.
        if(funcrentaValidador.isBConyuge(sesion)){
            bValido = errorEnConyuge(sesion,elemDecl,iCasilla7CAN9,bValido);
        }
        return !bValido;
    }
    
    /**
     * Boolean.parseBoolean yields true only for "true" in any letter case, so any other text in
     * CAT1TCAN10 or CAT2TCAN10 counts as unset. Either flag set with NUMCAN10 at zero fails with
     * 100R084.
     */
    public boolean validaCAN10(final ISesion sesion) 
            throws NumberFormatException, ExceptionMotor{
        
        boolean bValido = false;
        
        boolean bCasilla71CAN10 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1TCAN10")+"");
        boolean bCasilla71TCAN10 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2TCAN10")+"");
        int iCasilla72CAN10 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUMCAN10")+"");
        
        if(!bValido&&((bCasilla71CAN10||bCasilla71TCAN10)&&iCasilla72CAN10==0)){
            bValido = true;
            dialogo(sesion, "100R084", 10);
        }
        
        return !bValido;
    }
    
    /**
     * The first three rules form an if/else-if chain, so at most one of them reports. A non-zero
     * amount with RCCAN13 empty and RCNOCAN13 unset gives 100R513. Otherwise a filled RCCAN13 that
     * esCorrRefCat rejects gives 100R346. Otherwise a zero amount with NIFCAN13, VNONIFCAN13,
     * RCNOCAN13 or a reference set gives 100R482. Only if all of these pass does a positive amount
     * with both NIF fields empty give 100R460.
     */
    @SuppressWarnings("unused")
    public boolean validaCAN13(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean valido = true;
        boolean rcNo = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("RCNOCAN13"));
        double importe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPCAN13")+"");
        String nif = sesion.getOperaciones().obtenerPartidaString("NIFCAN13");
        String nifNo = sesion.getOperaciones().obtenerPartidaString("VNONIFCAN13");
        String refCat = sesion.getOperaciones().obtenerPartidaString("RCCAN13");
        if (valido && importe != 0 && !rcNo && refCat.equals("")) {
            	valido = false;
               	dialogo(sesion, "100R513", 10);
        } else if (!refCat.equals("") && !funcrentaValidador.esCorrRefCat(refCat)) {
                valido = false;
                dialogo(sesion, "100R346", 10);
        } else if (valido && importe == 0) {
            // A reference of "0.0" is treated like an empty one here, so only other non-empty
            // references count as entered alongside a zero amount.
            if (!nif.equals("") || !nifNo.equals("") || ((!refCat.equals("")) & (!refCat.equals("0.0"))) ||
            (rcNo)) {
                valido = false;
                dialogo(sesion, "100R482", 10);
            }
        }
        if (valido && importe > 0) {
            if ((nif.equals("") && nifNo.equals(""))){
                valido = false;
                dialogo(sesion, "100R460", 10);
            }
        }
        return valido;
    }
    
    /**
     * A positive IMPCANT1 needs VNIFCANT1 or VNONIFCANT1 (100R460), and a zero amount must leave
     * both empty (100R482); a negative amount passes both rules.
     */
    @SuppressWarnings("unused")
    public boolean validaCANT1(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean valido = true;
        String nifNo = sesion.getOperaciones().obtenerPartidaString("VNONIFCANT1");
        String nif = sesion.getOperaciones().obtenerPartidaString("VNIFCANT1");
        double importe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPCANT1")+"");
        if (valido && importe > 0) {
            if ((nif.equals("")) & (nifNo.equals(""))) {
                valido = false;
                dialogo(sesion, "100R460", 10);
            }
        }
        if (valido && importe == 0) {
            if ((!nif.equals("")) || (!nifNo.equals(""))) {
                valido = false;
                dialogo(sesion, "100R482", 10);
            }
        }
        return valido;
    }
    
    /**
     * Only a positive IMPCANT3 makes VNIFCANT3 required; a zero or negative amount passes whatever
     * that field holds.
     */
    public boolean validaCANT3(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean valido = true;
        double impTank = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPCANT3")+"");
        if (valido && impTank > 0) {
            if (sesion.getOperaciones().obtenerPartidaString("VNIFCANT3").equals("")) {
                valido = false;
                dialogo(sesion, "100R441", 10);
            }
        }
        return valido;
    }
    
    /**
     * CONVCANT5 must be non-zero when CO2CANT5 is positive or DECCANT5 is "true" (100R246). If
     * that passed, a CO1CANT5 or CO2CANT5 equal to exactly 1 fails with 100R255, while 0.5 or 2
     * pass this rule.
     */
    public boolean validaCANT5(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean valido = true;
        double casilla31 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CO1CANT5")+"");
        double casilla32 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CO2CANT5")+"");
        boolean casilla41 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DECCANT5"));
        int casilla61 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("CONVCANT5")+"");
        
        if (valido && (casilla32 > 0 || casilla41)) {
            if(casilla61 == 0) { 
                valido = false;
                dialogo(sesion, "100R246", 10);
            }
        }
        if (valido && (casilla31 == 1 || casilla32 == 1)){
            valido = false;
            dialogo(sesion, "100R255", 10);
        }
        return valido;
    }
    
    
    /**
     * NUMCM8 is compared as text rather than parsed: only "" and "0" count as missing, so a value
     * such as "0.0" passes, and no field here goes through a numeric parse.
     */
    public boolean validaCM8(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        boolean cat11 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT1TCM8"));
        boolean cat12 = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CAT2TCM8"));
        String separaciones = sesion.getOperaciones().obtenerPartidaString("NUMCM8");
        if (valido && (cat11 || cat12)) {
            if (separaciones.equals("") || separaciones.equals("0")){
                valido = false;
                dialogo(sesion, "100R084", 10);
            }
        }
        return valido;
    }
    
    /**
     * Fails with 100R217 when IMP1CM10 and IMP2CM10 sum above zero while NUM1CM10 and NUM2CM10 sum
     * to zero. Example: 50, 0, 0, 0 fails. The NUM fields are parsed as doubles, so decimal
     * entries are accepted.
     */
    public boolean validaCM10(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        double imp1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1CM10")+"");
        double imp2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2CM10")+"");
        double num1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("NUM1CM10")+"");
        double num2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("NUM2CM10")+"");
        if(valido && imp1+imp2>0 && num1+num2==0) {
            valido = false;
            dialogo(sesion, "100R217", 10);
        }
        return valido;
    }
    
    /**
     * D02SCM11 plus D02CCM11 above zero requires a non-zero DECOCM11 (100R563). If that passed,
     * D02SCM11 plus D01SCM11 must not exceed 1 (100R564), so 0.6 with 0.5 fails while 0.5 with 0.5
     * passes.
     */
    public boolean validaCM11(ISesion sesion) throws ExceptionMotor{
        boolean valido = true;
        double porc1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("D02SCM11")+"");
        double porc2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("D02CCM11")+"");
        double porc3 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("D01SCM11")+"");
        int conyuge = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("DECOCM11")+"");
        if (valido && (porc1+porc2 > 0) && conyuge==0){
            valido = false;
            dialogo(sesion, "100R563", 10);
        }
        if (valido && porc1+porc3 > 1) {
            valido = false;
            dialogo(sesion, "100R564", 10);
        }
        return valido;
    }
    
    /**
     * A positive C02CM12 with NUM1CM12 at zero fails with 100R216.
     */
    public boolean validaCM12(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        double importe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("C02CM12")+"");
        int num1 =Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1CM12")+"");
        if(valido && importe > 0 && num1==0){
            valido = false;
            dialogo(sesion, "100R216", 10);
        }
        return valido;
    }
    
    /**
     * Checks the two parallel rows with suffix 1 and 2 through three rules in order: a positive
     * IMP needs its MR field (100R248), then needs its NIF or VNONIF field (100P477), and a zero
     * IMP must leave all three empty (100R482). A failure in either row is enough, and each rule
     * is skipped once an earlier one failed.
     */
    @SuppressWarnings("unused")
    public boolean validaCM13(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        double abonos1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1CM13")+"");
        double abonos2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2CM13")+"");
        String nif1 =sesion.getOperaciones().obtenerPartidaString("NIF1CM13");
        String nif2 =sesion.getOperaciones().obtenerPartidaString("NIF2CM13");
        String nifNo1 =sesion.getOperaciones().obtenerPartidaString("VNONIF1CM13");
        String nifNo2 =sesion.getOperaciones().obtenerPartidaString("VNONIF2CM13");
        String no1 =sesion.getOperaciones().obtenerPartidaString("MR1CM13");
        String no2 =sesion.getOperaciones().obtenerPartidaString("MR2CM13");
        if (valido && ((abonos1 > 0 && no1.equals("")) || (abonos2 > 0 && no2.equals("")))){
            valido = false;
            dialogo(sesion, "100R248", 10);
        }
        if (valido && ((abonos1 > 0 && (nif1.equals("") && nifNo1.equals("")) || (abonos2 > 0 && (nif2.equals("") && nifNo2.equals("")))))) {
                valido = false;
                dialogo(sesion, "100P477", 10);
        } 
        if (valido && (abonos1 == 0 && (!nif1.equals("") || !no1.equals("") || !nifNo1.equals(""))||
            (abonos2 == 0 && (!nif2.equals("") || !no2.equals("") || !nifNo2.equals(""))  ))) {
                valido = false;
                dialogo(sesion, "100R482", 10);
        }
        return valido;
    }
    
    /**
     * NUMCL11 is parsed only when VF2CL11 equals 1, so a malformed NUMCL11 throws only in that
     * case; VF2CL11 at 1 with NUMCL11 at zero fails with 100R084.
     */
    public boolean validaCL11(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean valido = true;
        int casilla13 = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("VF2CL11")+"");
        
        if (valido && casilla13 == 1){
            int num = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUMCL11")+"");
            if(num == 0) {
                valido = false;
                dialogo(sesion, "100R084", 10);
            }
        } 
    return valido;
    }
    
    /**
     * Same three-rule structure as validaCM13 over the IMP/MR/NIF/VNONIF rows of CL5, except that
     * the second rule reports 100R460. nif11 and nif21 hold the MR fields, and nif12 and nif22
     * hold the NIF fields.
     */
    @SuppressWarnings("unused")
    public boolean validaCL5(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        double casilla31 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP1CL5")+"");
        double casilla32 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMP2CL5")+"");
        String nif11 =sesion.getOperaciones().obtenerPartidaString("MR1CL5");
        String nif21 =sesion.getOperaciones().obtenerPartidaString("MR2CL5");
        String nif12 =sesion.getOperaciones().obtenerPartidaString("NIF1CL5");
        String nif22 =sesion.getOperaciones().obtenerPartidaString("NIF2CL5");
        String nifNo11 =sesion.getOperaciones().obtenerPartidaString("VNONIF1CL5");
        String nifNo22 =sesion.getOperaciones().obtenerPartidaString("VNONIF2CL5");
        if (valido && ((casilla31 > 0 && nif11.equals("")) || (casilla32 > 0 && nif21.equals("")))){
            valido = false;
            dialogo(sesion, "100R248", 10);
        }
        if (valido && ((casilla31 > 0 && (nif12.equals("") && nifNo11.equals("")) || (casilla32 > 0 && (nif22.equals("") && nifNo22.equals(""))))) ){
                valido = false;
                dialogo(sesion, "100R460", 10);
        }
        if (valido && (casilla31 == 0 && (!nif11.equals("") || !nifNo11.equals("") || !nif12.equals("")) ||
                (casilla32 == 0 && (!nif21.equals("") || !nifNo22.equals("") || !nif22.equals(""))))){
                valido = false;
                dialogo(sesion, "100R482", 10);
        }
        
        return valido;
    }
    
    /**
     * A positive IMPCL6 requires FECHACL6 to be non-empty; the date's content is not examined.
     */
    public boolean validaCL6(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        String fecha31 = sesion.getOperaciones().obtenerPartidaString("FECHACL6");
        double importe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPCL6")+"");
        if (valido && importe > 0 && fecha31.equals("")){
            valido = false;
            dialogo(sesion, "100R519", 10);
        }
        return valido;
    }
    
    /**
     * A positive IMPCL7 needs VNIFCL7 (100R443). If that passed, an amount above 2000 prompts
     * 100P275 and fails only when dialogo returns 4, so exactly 2000 never prompts.
     */
    public boolean validaCL7(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        double cuantia31= Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPCL7")+"");
        if (valido && cuantia31>0){
            if (sesion.getOperaciones().obtenerPartidaString("VNIFCL7").equals("")){
                valido = false;
                dialogo(sesion, "100R443", 10);
            }
        }
        if(valido && cuantia31>2000) {
            if(dialogo(sesion, "100P275", 11) == 4){ 
                valido = false;
            }
        }
        return valido;
    }
    
    /**
     * The year comes from characters 6 to 9 of FECHACL10, so a value laid out as dd/mm/yyyy yields
     * its yyyy part. It is parsed before any rule runs, so a non-empty value shorter than ten
     * characters, or with non-digits there, throws even when DECCL10 is unset. With DECCL10 set,
     * HABDCL10 (100R247) and then the date (100R505) are required.
     */
    public boolean validaCL10(ISesion sesion) throws ExceptionMotor {       
        boolean valido = true;
        int ejercicio=2014;
        int aniodisp = 0;
        boolean hab = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DECCL10"));
        String refDisp = sesion.getOperaciones().obtenerPartidaString("HABDCL10");
        String sfechaDisp = sesion.getOperaciones().obtenerPartidaString("FECHACL10");
        if (!sfechaDisp.equals("")) {
            aniodisp = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("FECHACL10").substring(6,10));
        }
        if (valido && hab){
            if(refDisp.equals("")) {    
                valido = false;
                dialogo(sesion, "100R247", 10);
            }
        }
        if (valido && hab){
            if(sfechaDisp.equals("")) {
                valido = false;
                dialogo(sesion, "100R505", 10);
            }
        }
        if (valido && (!sfechaDisp.equals(""))){
            // A date whose year differs from ejercicio fails with 100R504, and establecerPartida
            // then empties FECHACL10 in the session, so the method changes the data as well as
            // reporting.
            if(ejercicio != aniodisp) {
                valido = false;
                dialogo(sesion, "100R504", 10);
                sesion.getOperaciones().establecerPartida("FECHACL10", "");
            }
        }
        return valido;
    }
    
    /**
     * Applies the same rules as validaCL10 to the CL23 fields, and matches the date's year against
     * its own ejercicio value.
     */
    @SuppressWarnings("unused")
    public boolean validaCL23(ISesion sesion) throws ExceptionMotor {       
        boolean valido = true;
        int ejercicio=2013;
        int aniodisp = 0;
        boolean hab = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DECCL23"));
        String refDisp = sesion.getOperaciones().obtenerPartidaString("HABDCL23");
        String sfechaDisp = sesion.getOperaciones().obtenerPartidaString("FECHACL23");
        if (!sfechaDisp.equals("")) {
            aniodisp = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("FECHACL23").substring(6,10));
        }
        if (valido && hab){
            if(refDisp.equals("")) {    
                valido = false;
                dialogo(sesion, "100R247", 10);
            }
        }
        if (valido && hab){
            if(sfechaDisp.equals("")) {
                valido = false;
                dialogo(sesion, "100R505", 10);
            }
        }
        if (valido && (!sfechaDisp.equals(""))){
            if(ejercicio != aniodisp) {
                valido = false;
                dialogo(sesion, "100R504", 10);
                sesion.getOperaciones().establecerPartida("FECHACL23", "");
            }
        }
        return valido;
    }
    
    /**
     * A positive ORDENCL12 with HABCL12 empty fails with 100R478.
     */
    public boolean validaCL12(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean valido = true;
        String hab = sesion.getOperaciones().obtenerPartidaString("HABCL12");
        int orden = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("ORDENCL12")+"");
        if ((valido && (hab.equals("")) && orden > 0)){
            valido = false;
            dialogo(sesion, "100R478", 10);
            }
        return valido;
    }
    
    /**
     * Reads every field first, then runs six guarded rules in order. NUMPMCL13 at exactly 1, the
     * only int strictly between 0 and 2, gives 100R520. DH12BCL13, DH11BCL13 or DPM11BCL13 summing
     * above zero with NUMPMCL13 at zero gives 100R521. DH12BCL13 above CL12 prompts 100P401. The
     * interest comparisons give 100R522 and 100R523. DH12CL13 and DH12BCL13 both positive prompts
     * 100P402. Each prompt fails only when dialogo returns 4.
     */
    public boolean validaCL13(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean valido = true;
        int numHip = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUMPMCL13")+"");
        double gastoBase = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DH12BCL13")+"");
        double gasto = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DH12CL13")+"");
        double intereses = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DH11BCL13")+"");
        double interesesImp = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DH11CL13")+"");
        double interesesBase = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DPM11BCL13")+"");
        double interesesBaseImp = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DPM11CL13")+"");
        double base = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("CL12")+"");

        if ((valido) && (numHip > 0) && (numHip < 2)){
            valido = false;
            dialogo(sesion, "100R520", 10);
        }
        if ((valido) && ((gastoBase + intereses + interesesBase) > 0) && numHip == 0){
            valido = false;
            dialogo(sesion, "100R521", 10);
        }
        if ((valido) && ((gastoBase > base))){
            if(dialogo(sesion, "100P401", 11) == 4){ 
                valido = false;
            }
        }
        // Each comparison applies only when the field compared against is positive: DPM11CL13
        // above a positive DH11CL13, or DPM11BCL13 above a positive DH11BCL13, fails; when that
        // field is zero this rule lets the value through and the next rule reports it instead.
        if((valido) && (((interesesImp > 0) && (interesesBaseImp > interesesImp)) || ((intereses > 0) && (interesesBase > intereses)))) {
            valido = false;
            dialogo(sesion, "100R522", 10);
        }
        // && binds tighter than ||, so this reads as three pairs: DH12BCL13 positive with
        // DH11BCL13 zero, DPM11BCL13 positive with DH11BCL13 zero, or DPM11CL13 positive with
        // DH11CL13 zero.
        if ((valido) && ((gastoBase > 0) && (intereses == 0) || (interesesBase > 0) && (intereses == 0) || (interesesBaseImp > 0) && (interesesImp == 0))) {
            valido = false;
            dialogo(sesion, "100R523", 10);
        }
        if ((valido) && (gasto > 0) && (gastoBase > 0)){
            if(dialogo(sesion, "100P402", 11) == 4){ 
                valido = false;
            }
        }
        return valido;
    }
    
    /**
     * DECCL13B is tested with equalsIgnoreCase("true"), which for non-null text gives the same
     * answer as Boolean.parseBoolean. When it is set, NUMCL13B must be non-zero (100R501);
     * whatever the flag, a NUMCL13B above 2 fails with 100R465.
     */
    public boolean validaCL13B(ISesion sesion) throws NumberFormatException, ExceptionMotor {
        boolean valido = true;
        String booPM1 = sesion.getOperaciones().obtenerPartidaString("DECCL13B");
        double numPM1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("NUMCL13B")+"");
        if((valido) && booPM1.equalsIgnoreCase("true") && numPM1 == 0) {
            valido = false;
            dialogo(sesion, "100R501", 10);
        }
        if ((valido) && (numPM1 > 2)){
            valido = false;
            dialogo(sesion, "100R465", 10);
            }
        return valido;
    }
    
    /**
     * Each pair of VAL fields is summed and checked against its own NIF: VAL11/VAL12 need NIF1CL14
     * (100R443) and VAL21/VAL22 need NIF2CL14 (100R444). Positive and negative entries can cancel,
     * so 100 with -100 requires no NIF.
     */
    public boolean validaCL14(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        double ampliacion1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL11CL14")+"");
        double ampliacion2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL12CL14")+"");
        String NIFampliacion = sesion.getOperaciones().obtenerPartidaString("NIF1CL14");
        double obras1 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL21CL14")+"");
        double obras2 = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("VAL22CL14")+"");
        String NIFobras = sesion.getOperaciones().obtenerPartidaString("NIF2CL14");
        if (valido && ((ampliacion1+ampliacion2 > 0) && NIFampliacion.equals(""))){
            valido = false;
            dialogo(sesion, "100R443", 10);
        }
        if (valido && ((obras1+obras2 >0) && NIFobras.equals(""))) {
            valido = false;
            dialogo(sesion, "100R444", 10);
        }
        return valido;
    }
    
    /**
     * cualDeclaracion picks which flag applies: MUJER_D when the active declaration is Declarante
     * and MUJER_C when it is Conyuge. The same DECCL15 setting can therefore prompt for one person
     * and not the other; 100P355 fails the method only when dialogo returns 4.
     */
    public boolean validaCL15(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        Declarantes decl = null;
        decl = funcrentaValidador.cualDeclaracion(sesion); 
        boolean dec = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("DECCL15"));
        boolean mujerD = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MUJER_D"));
        boolean mujerC = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("MUJER_C"));
        
        if(valido && dec && ((decl.equals(Declarantes.Declarante) && mujerD) || (decl.equals(Declarantes.Conyuge) && mujerC))) {
            if(dialogo(sesion, "100P355", 11) == 4){ 
                valido = false;
            }
        }
        return valido;
    }
    
    /**
     * The declarant and spouse columns are checked side by side: an amount above zero with its NUM
     * at zero gives 100R084, and if that passed, either NUM above 2 gives 100R465.
     */
    public boolean validaCL16(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        double importeDecl = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DEC1CL16")+"");
        double importeConyuge = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("DEC2CL16")+"");
        int numPerDecl = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM1CL16")+"");
        int numPerConyuge = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("NUM2CL16")+"");
        if(valido && ((importeDecl > 0 && numPerDecl == 0) || (importeConyuge > 0 && numPerConyuge == 0))) {
            valido = false;
            dialogo(sesion, "100R084", 10);
        }
        if (valido && (numPerDecl > 2 || numPerConyuge > 2)) {
            valido = false;
            dialogo(sesion, "100R465", 10);
        }
        return valido;
    }
    
    
    /**
     * A non-empty FECHACL20 passes the first rule only when comparaFechas returns exactly 1
     * against fechaLimite and exactly -1 against fechaMin. Any other result fails with 100R502 and
     * empties the field in the session. The local fecha keeps the old text, but valido is already
     * false, so the later rules are skipped.
     */
    public boolean validaCL20(ISesion sesion) throws ExceptionMotor {
        boolean valido = true;
        int ejercicioActual=2014;
        String fechaLimite = "31082011";
        String fechaMin = "01012013";
        String fecha = sesion.getOperaciones().obtenerPartidaString("FECHACL20");
        int ejercicio = Integer.parseInt(sesion.getOperaciones().obtenerPartidaString("EJERCICIOCL20")+"");
        double importe = Double.parseDouble(sesion.getOperaciones().obtenerPartidaString("IMPCL20")+"");
        if (valido&&!fecha.equals("")){
                if((funcrentaValidador.comparaFechas(fecha, fechaLimite)!= 1)||(funcrentaValidador.comparaFechas(fecha, fechaMin) != -1)) {
                    valido = false;
                    dialogo(sesion, "100R502", 10);
                    sesion.getOperaciones().establecerPartida("FECHACL20", "");
                }
            }
        // The remaining rules, in order, are: a positive amount with no date (100R503),
        // EJERCICIOCL20 above ejercicioActual (100R514), and a zero year with a positive amount
        // (100R515).
        if (valido && importe > 0 && fecha.equals("")) {
            valido = false;
            dialogo(sesion, "100R503", 10);
        }
        if (valido && ejercicio > ejercicioActual) {
            valido = false;
            dialogo(sesion, "100R514", 10);
        }
        if (valido && (ejercicio == 0 && importe > 0)) {
            valido = false;
            dialogo(sesion, "100R515", 10);
        }
        // A zero year is exempt here. Otherwise, if Constantes.getEjercicio() returns N, a year
        // below N-4 fails with 100R516, while N-4 itself passes.
        if (valido & (ejercicio != 0 && ejercicio < (Constantes.getEjercicio() - 4))){
            valido = false;
            dialogo(sesion, "100R516", 10);
        }
        return valido;
    }
}
