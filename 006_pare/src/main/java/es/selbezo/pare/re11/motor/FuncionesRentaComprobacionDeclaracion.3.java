package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IMotor;
import com.aeat.motorreglas.Motor.IValidador;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * The Class FuncionesRentaComprobacionDeclaracion.
 * Funciones de Comprobacion entre Declaraciones.
 *
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {


    private double calculoD=0;

    private double calculoC=0;

    private IMotor motor;

    FuncionesRenta funcrenta;

    //Deducción guardería.
    public boolean deduccionGuarderiaVariasComunidades(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        // Only declarations 0, 1 and 4 are checked, and only when the autonomy is "05", "08" or
        // "11".
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        if (!(funcrenta.obtenerPartidaString(miDeclaracion1,getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("05")
                        && !(funcrenta.obtenerPartidaString(miDeclaracion1,getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("08")
                        && !(funcrenta.obtenerPartidaString(miDeclaracion1,getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("11")) {
                    return true;
                }

        boolean datosCompForma = true;

        String dec= etiqueta;
        int nDeclarantes2 = switchMotor(miDeclaracion2);
        double calculoAux= 0;
        double rendimientosTrabajo ;
        double rendimReducidoCapitalInmob ;
        double ganancias;
        double guarderia ;

        // Warnings are labelled with the caller's etiqueta, or "J" when the second declaration is
        // the joint one.
        if(nDeclarantes2 == 4){dec= "J";}
        double regimenOrdinario ;
        // Both INDV and CASADO are compared as text. The two-spouse rule applies only when INDV
        // reads "false" and CASADO reads "true"; any other value, including empty, falls to the
        // single-earner case.
        if(funcrenta.obtenerPartidaString(Declarantes.Declarante,"INDV").equalsIgnoreCase("false")
                && funcrenta.obtenerPartidaString(Declarantes.Declarante,"CASADO").equalsIgnoreCase("true")) {
            // T001 is parsed directly, so a non-numeric value throws NumberFormatException. The
            // other terms are summed collections from the engine.
            rendimientosTrabajo = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"T001")) + obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "T109").doubleValue();
            rendimReducidoCapitalInmob = obtenerSumatorioHashMapDeMotor(Declarantes.Declarante,"E4AA").doubleValue()+ obtenerSumatorioHashMapDeMotor(Declarantes.Declarante,"E5AA").doubleValue();
            ganancias = obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "F1EH").doubleValue();
            guarderia = rendimientosTrabajo + rendimReducidoCapitalInmob+ ganancias;

            rendimientosTrabajo =Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"T001")) + obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "T109").doubleValue() ;
            rendimReducidoCapitalInmob = obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge,"E4AA").doubleValue()+ obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge,"E5AA").doubleValue();
            ganancias = obtenerSumatorioHashMapDeMotor(Declarantes.Conyuge, "F1EH").doubleValue();

            // Ambos cónyuges deben tener rendimientos
            regimenOrdinario = (guarderia!=0 && rendimientosTrabajo + rendimReducidoCapitalInmob+ ganancias!=0)?1:0;

        }else {
            rendimientosTrabajo = Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"T001")) + obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "T109").doubleValue();
            rendimReducidoCapitalInmob = obtenerSumatorioHashMapDeMotor(Declarantes.Declarante,"E4AA").doubleValue()+ obtenerSumatorioHashMapDeMotor(Declarantes.Declarante,"E5AA").doubleValue();
            ganancias = obtenerSumatorioHashMapDeMotor(Declarantes.Declarante, "F1EH").doubleValue();

            guarderia = rendimientosTrabajo + rendimReducidoCapitalInmob+ ganancias;

            regimenOrdinario= (guarderia!=0)?1:0;

        }

        // calculoAux stays 0, so any positive amount in these boxes triggers a warning when
        // regimenOrdinario is 0. CL14 and GA3 share message 100P313.
        if(Double.parseDouble(funcrenta.obtenerPartidaString(miDeclaracion1, "CAN9"))> calculoAux && regimenOrdinario==0) {
            datosCompForma &= addErrorOWarning("100P312","W","CAN9("+dec+")");
        }
        if(Double.parseDouble(funcrenta.obtenerPartidaString(miDeclaracion1, "CL14"))> calculoAux && regimenOrdinario==0) {
            datosCompForma &= addErrorOWarning("100P313","W","CL14("+dec+")");
        }
        if(Double.parseDouble(funcrenta.obtenerPartidaString(miDeclaracion1, "GA3"))> calculoAux && regimenOrdinario==0) {
            datosCompForma &= addErrorOWarning("100P313","W","GA3("+dec+")");
        }


        // The method returns true whatever warnings were added; they are reported only through
        // addErrorOWarning.
        return true;
    }


    //Deducción Castilla-La Mancha por mayores de 75 años.
    private boolean deduccionCastillaManchaMayores75(){

        // Only individual declarations of the declarant (0), of the spouse (1) or the joint one
        // (4) are checked; any other switchMotor value passes without warnings.
        int nDeclarantes = switchMotor(getMiMotor());
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        // The rest of the method applies only when the autonomy field of the active declaration is
        // "07".
        if (!(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor()))).trim().equals("07")) {
            return true;
        }

        boolean datosCompForma = true;

        // A joint declaration checks both members separately and returns from this branch, so the
        // single-person code below runs only for cases 0 and 1.
        if (nDeclarantes == 4) {

            String autonomia=(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor()))).trim();

            // The excess check runs only when the family unit claims CM5. The else-if means the
            // spouse is checked only if the declarant did not already exceed its limit, so at most
            // one 100R288 is added.
            if(Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.UnidadFamiliar,"CM5"))>0){
                // calculoD and calculoC start at 0 and are only read in this class, so with those
                // values any positive C01CM5 exceeds the limit.
                if(Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"C01CM5"))>calculoD){
                    datosCompForma &= addErrorOWarning("100R288","E","CM5(D)");
                }else if(Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"C01CM5"))>calculoC){
                    datosCompForma &= addErrorOWarning("100R288","E","CM5(C)");
                }
            }

            if(autonomia.equals("07")) {
                // This warns that a positive computed amount was left unclaimed. As above, the
                // spouse is only checked when the declarant raises no warning.
                if(calculoD>0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"C01CM5"))==0){
                    datosCompForma &= addErrorOWarning("100P272","W","CM5(D)");
                }else if (calculoC>0 && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"C01CM5"))==0){
                    datosCompForma &= addErrorOWarning("100P272","W","CM5(C)");
                }
            }

            // Age is measured at the end of the exercise year, with "3112" as day and month
            // followed by the year from Constantes. A difference above 74 means the person is 75
            // or older on that day.
            int diferencia= funcrenta.diferenciaEnAnios(funcrenta.obtenerPartidaString(getMiMotor(),"ZFNAC_D"),"3112"+Constantes.getEjercicio());
            int diferencia2= funcrenta.diferenciaEnAnios(funcrenta.obtenerPartidaString(getMiMotor(),"ZFNAC_C"),"3112"+Constantes.getEjercicio());

            if(autonomia.equals("07")) {
                // A ZGMIN value of "3" exempts the person. DECCM4 is read as a boolean text, so
                // any value other than "true" (ignoring case) counts as not declared.
                if (diferencia>74 && !(funcrenta.obtenerPartidaString(getMiMotor(),"ZGMIN_D")).trim().equals("3")
                        && !(Boolean.parseBoolean((funcrenta.obtenerPartidaString(Declarantes.Declarante,"DECCM4").trim() )))){
                    datosCompForma &= addErrorOWarning("100P273","W","CM4(D)");
                }else if (diferencia2>74&& !(funcrenta.obtenerPartidaString(getMiMotor(),"ZGMIN_C")).trim().equals("3")
                        && !(Boolean.parseBoolean((funcrenta.obtenerPartidaString(Declarantes.Conyuge,"DECCM4")).trim()))){
                    datosCompForma &= addErrorOWarning("100P273","W","CM4(C)");
                }
            }

            return datosCompForma;

        }

        String dec="";
        double calculoAux= 0;
        String autonomia=(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor()))).trim();
        // calculoAux keeps its 0 limit and dec stays empty unless the declaration is 0 or 1.
        if (nDeclarantes == 0) { dec = "D"; calculoAux = calculoD;}
        if (nDeclarantes == 1) { dec = "C"; calculoAux = calculoC;}

        if(autonomia.equals("07") && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "C01CM5"))> calculoAux) {
            datosCompForma &= addErrorOWarning("100R288","E","CM5("+dec+")");
        }

        if(autonomia.equals("07") && calculoAux>0 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "C01CM5"))==0 ) {
            datosCompForma &= addErrorOWarning("100P272","W","CM5("+dec+")");
        }

        // In individual declarations only the declarant birth date ZFNAC_D is used, even when dec
        // is "C".
        int diferencia= funcrenta.diferenciaEnAnios(funcrenta.obtenerPartidaString(getMiMotor(),"ZFNAC_D"),"3112"+Constantes.getEjercicio());

        // Here DECCM4 must read exactly "false" (ignoring case). An empty or other value gives no
        // warning, unlike the joint branch above.
        if(autonomia.equals("07") && diferencia>74 && !(funcrenta.obtenerPartidaString(getMiMotor(),"ZGMIN_D")).trim().equals("3")
                && funcrenta.obtenerPartidaString(getMiMotor(), "DECCM4").equalsIgnoreCase("false")){
            datosCompForma &= addErrorOWarning("100P273","W","CM4("+dec+")");
        }

        return datosCompForma;
    }


    //Deducción por fomento del autoempleo.
    private boolean deduccionFomentoAutoempleo(){

        String dec="";

        // The check applies only to autonomies "08", "11" and "12".
        if (!(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("08"))
            && !(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("11"))
            && !(funcrenta.obtenerPartidaString(getMiMotor(),getNombrePartidaCCAAParaDeclarante(getMiMotor())).trim().equals("12"))
            ) return true;

        // Unlike the other checks, all five declaration kinds are labelled here; any other value
        // skips the check.
        switch (switchMotor(getMiMotor())) {
            case 0:
                dec="D";
                break;
            case 1:
                dec="C";
                break;
            case 2:
                dec="1";
                break;
            case 3:
                dec="2";
                break;
            case 4:
                dec="J";
                break;
            default:
                return true;
        }

        boolean datosCompForma = true;
        // The same income sum (T109, E4AA, E5II, F1EH) gates three boxes. A positive claim with a
        // zero sum produces a warning.
        if(Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "CL10"))>0
                && obtenerSumatorioHashMapDeMotor(getMiMotor(),"T109").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"E4AA").doubleValue()
                +obtenerSumatorioHashMapDeMotor(getMiMotor(),"E5II").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"F1EH").doubleValue()==0) {
            datosCompForma &= addErrorOWarning("100P190","W","CL10("+dec+")");
        }

        if(Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "GA7"))>0
                && obtenerSumatorioHashMapDeMotor(getMiMotor(),"T109").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"E4AA").doubleValue()
                +obtenerSumatorioHashMapDeMotor(getMiMotor(),"E5II").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"F1EH").doubleValue()==0) {
            datosCompForma &= addErrorOWarning("100I030","W","GA7("+dec+")");
        }

        if(Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "M12"))>0
                && obtenerSumatorioHashMapDeMotor(getMiMotor(),"T109").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"E4AA").doubleValue()
                +obtenerSumatorioHashMapDeMotor(getMiMotor(),"E5II").doubleValue()+obtenerSumatorioHashMapDeMotor(getMiMotor(),"F1EH").doubleValue()==0) {
            datosCompForma &= addErrorOWarning("100P366","W","M12("+dec+")");
        }


        return datosCompForma;

    }

    //Deduccion Alquiler población diferente
    public boolean deduccionAlquilerCatalunya(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        // These checks need a spouse, since both members' boxes are compared.
        if(!FuncionesRenta.isBConyuge(this.motor)) {return true;} //No procede el cálculo de DG del conyuge si no tengo conyuge.
        if (!(funcrenta.obtenerPartidaString(miDeclaracion1,getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("09")) {return true;}

        String dec= etiqueta;

        boolean datosCompForma = true;

        // The ordinary regime holds if any of the three NUMxCT4 markers is exactly "1".
        boolean regimenOrdinario = (funcrenta.obtenerPartidaString(miDeclaracion1, "NUM1CT4").equals("1")
                || funcrenta.obtenerPartidaString(miDeclaracion1,"NUM2CT4").equals("1")
                || funcrenta.obtenerPartidaString(miDeclaracion1,"NUM3CT4").equals("1"))?true:false;

        // In a joint declaration the spouse markers are also consulted, and the label changes to
        // "C" when only the spouse qualifies.
        if(!regimenOrdinario && switchMotor(miDeclaracion2) == 4){ regimenOrdinario = (funcrenta.obtenerPartidaString(Declarantes.Conyuge,"NUM1CT4").equals("1")
                || funcrenta.obtenerPartidaString(Declarantes.Conyuge,"NUM2CT4").equals("1")
                || funcrenta.obtenerPartidaString(Declarantes.Conyuge,"NUM3CT4").equals("1"))?true:false;
            if(regimenOrdinario) dec= "C";
        }

        // The warning is raised only when both declarant and spouse claim CT4.
        if(regimenOrdinario && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "CT4"))>0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "CT4"))>0){
            datosCompForma &= addErrorOWarning("100P171","W","CT4("+dec+")");
        }

        return datosCompForma;
    }



    //Deduccion por viudedad en Cataluña: no pueden aplicarla ambos cónyuges.
    public boolean deduccionViudosCatalunya(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        if (!(funcrenta.obtenerPartidaString(miDeclaracion1, getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("09")) {return true;}

        if(!FuncionesRenta.isBConyuge(this.motor)){return true;} //Si no tienes conyuge está ok, por eso hay este return al principio.

        boolean datosCompForma = true;

        String dec= etiqueta;

        // Both spouses claiming CT6 at once raises 100P309. No regime marker is required here.
        if(Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"CT6"))> 0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"CT6"))> 0){
            datosCompForma &= addErrorOWarning("100P309","W","CT6("+dec+")");
        }

        return datosCompForma;
    }


    //Deduccion Alquiler extremadura, tener casado.
    public boolean deduccionAlquilerExtremadura(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        if (!(funcrenta.obtenerPartidaString(miDeclaracion1, getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("10")) {return true;}

        if(!FuncionesRenta.isBConyuge(this.motor)){return true;} //No procede el cálculo de DG del conyuge si no tengo conyuge.

        boolean datosCompForma = true;

        String dec= etiqueta;

        // Only the NUMxE5 markers of the first declaration are used; the spouse's markers are
        // never read.
        boolean regimenOrdinario= (funcrenta.obtenerPartidaString(miDeclaracion1,"NUM1E5").equals("1")
                || funcrenta.obtenerPartidaString(miDeclaracion1,"NUM2E5").equals("1"))?true:false;
        if(regimenOrdinario && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante, "E5"))>0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge, "E5"))>0){
            datosCompForma &= addErrorOWarning("100P171","W","E5("+dec+")");
        }

        return datosCompForma;
    }



    //Deduccion alquiler vivienda galicia.
    public boolean deduccionAlquilerGalicia(Declarantes miDeclaracion1, String etiqueta, Declarantes miDeclaracion2){
        int nDeclarantes = switchMotor(miDeclaracion1);
        if (!(nDeclarantes == 0 || nDeclarantes == 1 || nDeclarantes == 4)) return true;

        if (!(FuncionesRenta.isBConyuge(this.motor))){return true;} //No procede el cálculo de DG del conyuge si no tengo conyuge.

        if (!(funcrenta.obtenerPartidaString(miDeclaracion1, getNombrePartidaCCAAParaDeclarante(miDeclaracion1))).trim().equals("11")) {return true;}

        boolean datosCompForma = true;

        Declarantes quienSoy = null;
        try {
            // A failure in cualDeclaracion is only logged, and quienSoy then stays null.
            quienSoy= funcrenta.cualDeclaracion();
        } catch (Exception ex) {
            AEATLogger.getLogger().fatal(ex);
        }

        boolean regimenOrdinario;
        // irDeclaracion switches the active declaration, so the original one is reselected before
        // continuing with the CCAA and GA6 reads.
        funcrenta.irDeclaracion(quienSoy);
        if (quienSoy.equals(Declarantes.UnidadFamiliar)){
            IMotor mot = funcrenta.irDeclaracion(Declarantes.Declarante);
            // For the family unit, the declarant's IMPx1GA6 markers are read first, and the
            // spouse's only when none of them is "1".
            regimenOrdinario= ((mot.obtenerPartidaString("IMP11GA6").equals("1")
                    || mot.obtenerPartidaString("IMP21GA6").equals("1")
                    || mot.obtenerPartidaString("IMP31GA6").equals("1"))? true:false);
            if(!regimenOrdinario) {
                mot = funcrenta.irDeclaracion(Declarantes.Conyuge);
                regimenOrdinario= ((mot.obtenerPartidaString("IMP11GA6").equals("1")
                        || mot.obtenerPartidaString("IMP21GA6").equals("1")
                        || mot.obtenerPartidaString("IMP31GA6").equals("1"))? true:false);
            }
            funcrenta.irDeclaracion(quienSoy);
        } else {
            regimenOrdinario= (funcrenta.obtenerPartidaString(miDeclaracion1,"IMP11GA6").equals("1")
                    || funcrenta.obtenerPartidaString(miDeclaracion1,"IMP21GA6").equals("1")
                    || funcrenta.obtenerPartidaString(miDeclaracion1,"IMP31GA6").equals("1"))? true:false;
        }

        // The warning is raised only when both declarant and spouse claim GA6 under the ordinary
        // regime, and it uses the original etiqueta.
        if(regimenOrdinario && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Declarante,"GA6"))>0
                && Double.parseDouble(funcrenta.obtenerPartidaString(Declarantes.Conyuge,"GA6"))>0){
            datosCompForma &= addErrorOWarning("100P171","W","GA6("+etiqueta+")");
        }

        return datosCompForma;
    }

}
