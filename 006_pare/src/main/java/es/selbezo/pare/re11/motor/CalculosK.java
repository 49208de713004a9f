package es.selbezo.pare.re11.motor;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * CLASE PARA CALCULAR DE LAS PARTIDAS EDITADAS POR EL USUARIO
 */
public final class CalculosK
{
    CalculosRenta cr;
    FuncionesRenta funcrenta;
    IMotor im;
    // acumulados de las partidas PPROA y PPROE leidas en obtenerPartidas
    private double dPPROAPPROE;
    private double dPPROAD;
    private double dPPROAC;
    private double dPPROED;
    private double dPPROEC;
    private double dAPORO;
    // importes repartidos de T617 y K resultantes de T671
    private double dT617D;
    private double dT617C;
    private double dT671D;
    private double dT671C;

    public CalculosK(IMotor aMotor) 
    {
        this.im = aMotor;
        // cargo la clase de calculos de la declaracion
        cr = new CalculosRenta(this.im);
        // obtengo las funciones del modelo desde el motor
        funcrenta = (FuncionesRenta) this.im.getInterfazParaEjecutarFuncionesDelModelo();
    }

    /*****************************************************************************/
    /************** Partidas modificadas por el usuario de la K0 *****************/
    /************** y procesos para actualizar el T641D y T641C ******************/
    /*****************************************************************************/
    public String calculaKExcAporPrevSocialRG()
    {
        Declarantes declaracion = null;
        try {
            declaracion = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        // If cualDeclaracion threw, declaracion stays null: the call here receives null and the
        // equals check below throws.
        im = funcrenta.irDeclaracion(declaracion);
        
        // en las declaraciones de los hijos no se hace nada
        if (declaracion.equals(Declarantes.Hijo1) || declaracion.equals(Declarantes.Hijo2)) {
            return Boolean.valueOf(true).toString();
        }
        
        double dApplRetribuciones = 0;
        double dAportPlanPensiones = 0;
        double dT611 = 0;
        double aportesActualesD = 0;
        double aportesActualesC = 0;
        double suma_d = 0;
        double suma_dIA = 0;
        double suma_dIAnD = 0;
        double suma_dIOtD = 0;
        double suma_c = 0;
        double suma_cIA = 0;
        double suma_cIAnD = 0;
        double suma_cIOtC = 0;

        if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.UnidadFamiliar)) 
        {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            // hago el calculo con la suma A que esta en RGEA0
            dApplRetribuciones = obtenerValorPartida("RGEA0");
            // obtengo la aportacion a los planes de pensiones
            dAportPlanPensiones = obtenerValorPartida("RGAP0");
            // obtengo las reducciones por T611
            dT611 = obtenerValorPartida("T611");
            // si estoy en conjunta me guardo los datos para repartir despues de los cálculos
            if (FuncionesRenta.isBConjunta(im)) 
            {
                aportesActualesD = dAportPlanPensiones;
                suma_d = obtenerValorPartida("RSUMAD0");
                suma_dIA = obtenerValorPartida("RGEALI1");
                suma_dIAnD = obtenerValorPartida("RGEALID");
                suma_dIOtD = obtenerValorPartida("RGEALIO");

                // declaracion conyuge
                if (FuncionesRenta.isBConyuge(im)) 
                {
                    im = funcrenta.irDeclaracion(Declarantes.Conyuge);
                    aportesActualesC = obtenerValorPartida("RGAP1");
                    suma_c = obtenerValorPartida("RSUMAD1");
                    suma_cIA = obtenerValorPartida("RGEALI1");
                    suma_cIAnD = obtenerValorPartida("RGEALID");
                    suma_cIOtC = obtenerValorPartida("RGEALIO");
                    im = funcrenta.irDeclaracion(declaracion);
                }
            }
        }
        else if (declaracion.equals(Declarantes.Conyuge)) 
        {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            dApplRetribuciones = obtenerValorPartida("RGEA1");
            dAportPlanPensiones = obtenerValorPartida("RGAP1");
            dT611 = obtenerValorPartida("T611");
            // si estoy en conjunta me guardo los datos para repartir despues de los cálculos
            if (FuncionesRenta.isBConjunta(im)) 
            {
                aportesActualesC = dAportPlanPensiones;
                suma_c = obtenerValorPartida("RSUMAD1");
                suma_cIA = obtenerValorPartida("RGEALI1");
                suma_cIAnD = obtenerValorPartida("RGEALID");
                suma_cIOtC = obtenerValorPartida("RGEALIO");

                // ahora los datos del declarante
                im = funcrenta.irDeclaracion(Declarantes.Declarante);
                aportesActualesD = obtenerValorPartida("RGAP0");
                suma_d = obtenerValorPartida("RSUMAD0");
                suma_dIA = obtenerValorPartida("RGEALI1");
                suma_dIAnD = obtenerValorPartida("RGEALID");
                suma_dIOtD = obtenerValorPartida("RGEALIO");
                im = funcrenta.irDeclaracion(declaracion);
            }
        }
        
        // calculo lo que queda sin deducir restandole lo deducido. esto es A-T611
        double dDieferencia = cr.redondea((dApplRetribuciones + dAportPlanPensiones - dT611), 2);
        
        double dValorFinal = limitarValorS(dDieferencia, dAportPlanPensiones);
        // escribo el valor resultante en el casilla T641D
        escribirDatos641D(declaracion, dValorFinal, true);
        // escribo el valor resultante en el casilla T641C
        escribirDatos641C(declaracion, dValorFinal, true);
        
        // en conjunta se reparte el T611 de la unidad familiar
        if (FuncionesRenta.isBConjunta(im)) 
        {
            // voy a la declaracion de la familia
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // T611 is re-read from the family declaration. Note that obtenerValorPartida reads
            // from the declaration reported by cualDeclaracion.
            dT611 = obtenerValorPartida("T611");

            // cojo en primer lugar la suma de las deducciones de cada miembro
            double sumaGastosUsuario_D = suma_d - suma_dIA - suma_dIAnD - suma_dIOtD;
            double sumaGastosConyuge_C = suma_c - suma_cIA - suma_cIAnD - suma_cIOtC;

            double dTotalGastosFamilia = suma_dIA + suma_dIAnD + suma_dIOtD + suma_cIA + suma_cIAnD + suma_cIOtC;
            dTotalGastosFamilia = cr.redondea(dTotalGastosFamilia, 2);

            double dNuevaK_D;
            double dNuevaK_C;

            // When the excluded items alone already cover the family T611, each member keeps their
            // full contributions as K.
            if (dTotalGastosFamilia >= dT611)
            {
                dNuevaK_D = aportesActualesD;
                dNuevaK_C = aportesActualesC;
            } 
            else 
            {
                // en primer lugar calculo la cantidad que hay que reducirle
                double dReduccion = dT611 - suma_dIA - suma_dIAnD - suma_dIOtD - suma_cIA - suma_cIAnD - suma_cIOtC;

                double dResto_T611_D = 0;
                double dResto_T611_C = 0;

                if ((sumaGastosUsuario_D + sumaGastosConyuge_C) > 0) // hay algo por repartir
                {
                    dResto_T611_D = (dReduccion * sumaGastosUsuario_D) / (sumaGastosUsuario_D + sumaGastosConyuge_C);
                    dResto_T611_C = (dReduccion * sumaGastosConyuge_C) / (sumaGastosUsuario_D + sumaGastosConyuge_C);
                }
                dNuevaK_D = aportesActualesD - dResto_T611_D;
                dNuevaK_C = aportesActualesC - dResto_T611_C;
            }

            escribirDatos641D(declaracion, dNuevaK_D, false);
            escribirDatos641C(declaracion, dNuevaK_C, false);
        }
        im = funcrenta.irDeclaracion(declaracion);
        return Boolean.valueOf(true).toString();
    }

    public String calculaKExcAporPrevSocialRegMin()
    {
        Declarantes declaracion = null;
        try {
            declaracion = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declaracion);
        // establezco las variables 
        String tabla = "IRDISCAPACIDAD/DATO";
        // The cursor position is saved so the table can be returned to the row the user was on
        // after the full scan.
        long posicionOriginal = im.getPosicion(tabla);
        im.move(tabla, posicionOriginal);

        double dPP0 = 0;
        double dPP1 = 0;
        double dIPPMIMI = 0;
        double dIPPMIPA = 0;
        double dT613 = obtenerValorPartida("T613");

        long registro = im.moveFirst(tabla);
        long totalRegistros = im.recordCount(tabla);
        // se recorre hasta que el registro siguiente ya no cambia
        for (long anterior = 0; anterior != registro;
                anterior = registro, registro = registrosiguiente(registro, totalRegistros, tabla)) 
        {
            dPP0 += obtenerValorPartida("PP0");
            dPP1 += obtenerValorPartida("PP1");
            dIPPMIMI += obtenerValorPartida("IPPMIMI");
            dIPPMIPA += obtenerValorPartida("IPPMIPA");
        }

        // reestablezco la posicion
        im.move(tabla, posicionOriginal);

        double dSumaPlanesTotal = dPP0 + dPP1 + dIPPMIMI + dIPPMIPA;
        double dSumaReduccionesTotal = dIPPMIMI + dIPPMIPA;
        // This is the part of the total contributions that exceeds the T613 limit. It is then
        // capped at the reductions total, so the value written is never more than IPPMIMI plus
        // IPPMIPA.
        double dRestoT613Total = dSumaPlanesTotal - dT613;
        
        double dT6510Total = limitarValorS(dRestoT613Total, dSumaReduccionesTotal);
        // With bFoco true, only the writer for the member that has focus actually writes. The
        // other three calls do nothing.
        escribirDatos651D(declaracion, dT6510Total, true);
        escribirDatos651C(declaracion, dT6510Total, true);
        escribirDatos651H1(declaracion, dT6510Total, true);
        escribirDatos651H2(declaracion, dT6510Total, true);

        // si se hace una declaracion conjunta hay que repartir ese importe dependiendo de las reducciones 
        if (FuncionesRenta.isBConjunta(im))
        {
            double dPP0_d = 0;
            double dPP1_d = 0;
            double dPP0_c = 0;
            double dPP1_c = 0;
            double dPP0_h1 = 0;
            double dPP1_h1 = 0;
            double dPP0_h2 = 0;
            double dPP1_h2 = 0;
            double dIPPMIMI_d = 0;
            double dIPPMIPA_d = 0;
            double dIPPMIMI_c = 0;
            double dIPPMIPA_c = 0;
            double dIPPMIMI_h1 = 0;
            double dIPPMIPA_h1 = 0;
            double dIPPMIMI_h2 = 0;
            double dIPPMIPA_h2 = 0;
            // reducciones limitadas por lo que queda hasta el maximo
            double dIPPMIMILim_c = 0;
            double dIPPMIPALim_c = 0;
            double dIPPMIMILim_h1 = 0;
            double dIPPMIPALim_h1 = 0;
            double dIPPMIMILim_h2 = 0;
            double dIPPMIPALim_h2 = 0;
            
            // me muevo a la declaracion del usuario
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            // almaceno la posicion donde estoy en el fichero
            long posicionDeclarante = im.obtenerClaveActiva(tabla);
            registro = im.moveFirst(tabla);
            totalRegistros = im.recordCount(tabla);
            for (long anterior = 0; anterior != registro;
                    anterior = registro, registro = registrosiguiente(registro, totalRegistros, tabla)) 
            {
                dPP0_d += obtenerValorPartida("PP0");
                dPP1_d += obtenerValorPartida("PP1");
                dIPPMIMI_d += obtenerValorPartida("IPPMIMI");
                dIPPMIPA_d += obtenerValorPartida("IPPMIPA");
            }
            // restablecemos la posición
            im.move(tabla, posicionDeclarante);
            
            // Each member's plan contributions are capped at 24250 (PP0) and 10000 (PP1). Each
            // reduction is then capped at whatever room is left under the same figure. Example:
            // PP0 = 20000 leaves room for up to 4250 of IPPMIMI.
            dPP0_d = limitarValorS(dPP0_d, 24250);
            dPP1_d = limitarValorS(dPP1_d, 10000);
            double dIPPMIMILim_d = limitarValorS(dIPPMIMI_d, 24250 - dPP0_d);
            double dIPPMIPALim_d = limitarValorS(dIPPMIPA_d, 10000 - dPP1_d);

            // si hay conyuge miro sus aportaciones
            if (FuncionesRenta.isBConyuge(im)) 
            {
                im = funcrenta.irDeclaracion(Declarantes.Conyuge); 
                posicionDeclarante = im.obtenerClaveActiva(tabla);
                registro = im.moveFirst(tabla);
                totalRegistros = im.recordCount(tabla);
                for (long anterior = 0; anterior != registro;
                        anterior = registro, registro = registrosiguiente(registro, totalRegistros, tabla)) 
                {
                    dPP0_c += obtenerValorPartida("PP0");
                    dPP1_c += obtenerValorPartida("PP1");
                    dIPPMIMI_c += obtenerValorPartida("IPPMIMI");
                    dIPPMIPA_c += obtenerValorPartida("IPPMIPA");
                }
                // restablecemos la posicion
                im.move(tabla, posicionDeclarante);
            
                dPP0_c = limitarValorS(dPP0_c, 24250);
                dPP1_c = limitarValorS(dPP1_c, 10000);
                dIPPMIMILim_c = limitarValorS(dIPPMIMI_c, 24250 - dPP0_c);
                dIPPMIPALim_c = limitarValorS(dIPPMIPA_c, 10000 - dPP1_c);
            }
            // si hay hijo 1 miro sus aportaciones
            if (FuncionesRenta.isBHijo1(im)) 
            {
                im = funcrenta.irDeclaracion(Declarantes.Hijo1);  
                posicionDeclarante = im.obtenerClaveActiva(tabla);
                registro = im.moveFirst(tabla);
                totalRegistros = im.recordCount(tabla);
                for (long anterior = 0; anterior != registro;
                        anterior = registro, registro = registrosiguiente(registro, totalRegistros, tabla))
                {
                    dPP0_h1 += obtenerValorPartida("PP0");
                    dPP1_h1 += obtenerValorPartida("PP1");
                    dIPPMIMI_h1 += obtenerValorPartida("IPPMIMI");
                    dIPPMIPA_h1 += obtenerValorPartida("IPPMIPA");
                }
                // restablecemos la posicion
                im.move(tabla, posicionDeclarante);
            
                dPP0_h1 = limitarValorS(dPP0_h1, 24250);
                dPP1_h1 = limitarValorS(dPP1_h1, 10000);
                dIPPMIMILim_h1 = limitarValorS(dIPPMIMI_h1, 24250 - dPP0_h1);
                dIPPMIPALim_h1 = limitarValorS(dIPPMIPA_h1, 10000 - dPP1_h1);            
            }
            // si hay hijo 2 hago lo mismo
            if (FuncionesRenta.isBHijo2(im)) 
            {
                im = funcrenta.irDeclaracion(Declarantes.Hijo2);
                posicionDeclarante = im.obtenerClaveActiva(tabla);
                registro = im.moveFirst(tabla);
                totalRegistros = im.recordCount(tabla);
                for (long anterior = 0; anterior != registro;
                        anterior = registro, registro = registrosiguiente(registro, totalRegistros, tabla)) 
                {
                    dPP0_h2 += obtenerValorPartida("PP0");
                    dPP1_h2 += obtenerValorPartida("PP1");
                    dIPPMIMI_h2 += obtenerValorPartida("IPPMIMI");
                    dIPPMIPA_h2 += obtenerValorPartida("IPPMIPA");
                }
                // restablecemos la posicion
                im.move(tabla, posicionDeclarante);
                
                dPP0_h2 = limitarValorS(dPP0_h2, 24250);
                dPP1_h2 = limitarValorS(dPP1_h2, 10000);
                dIPPMIMILim_h2 = limitarValorS(dIPPMIMI_h2, 24250 - dPP0_h2);
                dIPPMIPALim_h2 = limitarValorS(dIPPMIPA_h2, 10000 - dPP1_h2);
            }

            // cargo la declaracion de la unidad familiar
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
            // obtengo la partida del total del limite deducible
            dT613 = obtenerValorPartida("T613");

            double dTotalReduciones = dIPPMIMILim_d + dIPPMIPALim_d + dIPPMIMILim_c + dIPPMIPALim_c
                    + dIPPMIMILim_h1 + dIPPMIPALim_h1 + dIPPMIMILim_h2 + dIPPMIPALim_h2;
            dTotalReduciones = cr.redondea(dTotalReduciones, 2);

            double dTotalPlanes = dPP0_d + dPP1_d + dPP0_c + dPP1_c + dPP0_h1 + dPP1_h1 + dPP0_h2 + dPP1_h2;
            dTotalPlanes = cr.redondea(dTotalPlanes, 2);

            double dT6511Total;
            double dT6512Total;
            double dT6513Total;

            // miro si hay que prorratear
            if ((dTotalReduciones == 0) || (dTotalPlanes >= dT613)) {

                dT6510Total = dIPPMIMI_d + dIPPMIPA_d;
                dT6511Total = dIPPMIMI_c + dIPPMIPA_c;
                dT6512Total = dIPPMIMI_h1 + dIPPMIPA_h1;
                dT6513Total = dIPPMIMI_h2 + dIPPMIPA_h2;

            } else // hay que prorratear
            {
                // cojo el importe máximo menos lo aportado a los planes
                double dResto_T613 = dT613 - dTotalPlanes;

                double dResto_T613a = cr.redondea((dResto_T613 * (dIPPMIMILim_d + dIPPMIPALim_d) / dTotalReduciones), 2);
                double dResto_T613b = cr.redondea((dResto_T613 * (dIPPMIMILim_c + dIPPMIPALim_c) / dTotalReduciones), 2);
                double dResto_T613c = cr.redondea((dResto_T613 * (dIPPMIMILim_h1 + dIPPMIPALim_h1) / dTotalReduciones), 2);
                double dResto_T613d = cr.redondea((dResto_T613 * (dIPPMIMILim_h2 + dIPPMIPALim_h2) / dTotalReduciones), 2);
                
                // declarante
                double dNuevaK_D = (dIPPMIMI_d + dIPPMIPA_d) - dResto_T613a;
                // cónyuge
                double dNuevaK_C = (dIPPMIMI_c + dIPPMIPA_c) - dResto_T613b;
                // hijo 1
                double dNuevaK_H1 = (dIPPMIMI_h1 + dIPPMIPA_h1) - dResto_T613c;
                // hijo 2
                double dNuevaK_H2 = (dIPPMIMI_h2 + dIPPMIPA_h2) - dResto_T613d;

                dT6510Total = dNuevaK_D;
                dT6511Total = dNuevaK_C;
                dT6512Total = dNuevaK_H1;
                dT6513Total = dNuevaK_H2;

            }
            // escribo el valor resultante en las casillas T651D, T651C, H1 y H2
            escribirDatos651D(declaracion, dT6510Total, false);
            escribirDatos651C(declaracion, dT6511Total, false);
            escribirDatos651H1(declaracion, dT6512Total, false);
            escribirDatos651H2(declaracion, dT6513Total, false);

            im = funcrenta.irDeclaracion(declaracion);
            // posicionDeclarante holds the position saved in the last member declaration visited,
            // not the one for the declaration being restored here.
            im.move(tabla, posicionDeclarante);
        }

        return Boolean.valueOf(true).toString();
    }

    // METODO PARA CALCULAR LA K DE LAS APORTACIONES A PATRIMONIOS PROTEGIDOS
    public String calculaKExcPatriProtDiscap()
    {
        // The accumulators are shared fields, so they are reset on every run. Otherwise
        // obtenerPartidas would add onto totals left from an earlier run.
        dPPROAPPROE = 0;
        dPPROAD = 0;
        dPPROAC = 0;
        dPPROED = 0;
        dPPROEC = 0;
        dAPORO = 0;

        Declarantes declaracion = null;
        try {
            declaracion = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declaracion);

        // en las declaraciones de los hijos no se hace nada
        if (declaracion.equals(Declarantes.Hijo1) || declaracion.equals(Declarantes.Hijo2))
        {
            return Boolean.valueOf(true).toString();
        }
        
        // almaceno los maximos de cada miembro
        double sumaPPROAPPROE_D = 0;
        double sumaPPROAPPROE_C = 0;
        double iAportTotal = 0;

        if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.UnidadFamiliar)) 
        {
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            double iDiferencia = 0;
            // Rows 0 and 1 are both read. The return value is the sum of the per-row maximums, and
            // as a side effect the PPROA and PPROE field totals fill up.
            sumaPPROAPPROE_D = obtenerPartidas(0) + obtenerPartidas(1);
            iAportTotal += dPPROAPPROE;
           
            double dT614 = obtenerValorPartida("T614");
            // solo si se ha superado se guarda la diferencia
            if (dPPROAPPROE > dT614) 
            {
                // el limite se coge de las aportaciones del usuario
                iDiferencia = limitarValorI(limitarValorS((dPPROAPPROE - dT614), dPPROAD), 0);
            }
            escribirDatos661D(iDiferencia);
        }
        // hago lo mismo para el cónyuge
        if (declaracion.equals(Declarantes.Conyuge)
                || FuncionesRenta.isBConyuge(im) && declaracion.equals(Declarantes.UnidadFamiliar)) 
        {
            im = funcrenta.irDeclaracion(Declarantes.Conyuge);
            // The combined total and dAPORO are cleared so the spouse's excess is not mixed with
            // the declarant's rows. The per-member D totals are left untouched for the family
            // split.
            dPPROAPPROE = 0;
            double iDiferencia = 0;
            dAPORO = 0;
            
            sumaPPROAPPROE_C = obtenerPartidas(0) + obtenerPartidas(1);
            iAportTotal += dPPROAPPROE;
           
            double dT614 = obtenerValorPartida("T614");
            if (dPPROAPPROE > dT614) 
            {
                // el limite se coge de las aportaciones del cónyuge
                iDiferencia = limitarValorI(limitarValorS((dPPROAPPROE - dT614), dPPROAC), 0);
            }

            escribirDatos661C(iDiferencia);
        }

        // Solo se ejecuta en el caso de que se haga declaracion conjunta
        if (FuncionesRenta.isBConjunta(im)) 
        {
            double dT6610D = 0;
            double dT6610C = 0;
            // me muevo al apartado de la declaracion de la unidad familiar
            im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

            // Each member's maximum is further capped at 10000 before it limits their PPROE amount
            // and then their PPROA amount.
            double dMaximo_d = limitarValorS(sumaPPROAPPROE_D, 10000);
            double dMaximo_c = limitarValorS(sumaPPROAPPROE_C, 10000);
            double dT614 = obtenerValorPartida("T614");

            // solo si se ha superado el maximo se reparte
            if (cr.redondea(iAportTotal, 2) > dT614) 
            {
                double dT6610E = limitarValorS(dPPROED, dMaximo_d);
                double dT6610F = limitarValorS(dPPROEC, dMaximo_c);
                double dT6611G = limitarValorS(dPPROAD, dMaximo_d - dT6610E);
                double dT6611H = limitarValorS(dPPROAC, dMaximo_c - dT6610F);
             
                // suma de las aportaciones PPROA limitadas
                double sumaAportacPPROA = dT6611G + dT6611H;
                // suma de las aportaciones PPROE limitadas
                double sumaAportacPPROE = dT6610E + dT6610F;

                // Proration runs only when some capped PPROA exists and capped PPROE has not
                // already used up T614. Otherwise each member keeps their full PPROA.
                if (cr.redondea(sumaAportacPPROA, 2) != 0 && !(cr.redondea(sumaAportacPPROE, 2) >= dT614)) 
                {
                    double dResto_T614 = dT614 - sumaAportacPPROE;
                    double iDifeferencia = cr.redondea((dResto_T614 * dT6611G) / sumaAportacPPROA, 2);
                    double iDifeferencia2 = cr.redondea((dResto_T614 * dT6611H) / sumaAportacPPROA, 2);
                    dT6610D = dPPROAD - iDifeferencia;
                    dT6610C = dPPROAC - iDifeferencia2;
                }
                else
                {
                    dT6610D = dPPROAD;
                    dT6610C = dPPROAC;
                }
            }
            
            // escribo el valor resultante en la casilla T661D
            escribirDatos661D(dT6610D);
            // escribo el valor resultante en la casilla T661C
            escribirDatos661C(dT6610C);
        }
        // Me vuelvo a situar en la declaración donde estaba
        im = funcrenta.irDeclaracion(declaracion);
        return Boolean.valueOf(true).toString();
    }

    // METODO PARA CALCULAR LA K DE LA PARTIDA DE DEPORTISTAS
    public String calculaKExcDeportistas()
    {
        //inicializo las variables que almacenan las partidas editadas de T617D, T617C, T671D y T671C
        dT617D = 0;
        dT617C = 0;
        dT671D = 0;
        dT671C = 0;
        
        double dRestoT617 = 0;
        double dImporteMarca = 0;
        double dImporteMaxDed = 0;

        Declarantes declaracion = null;
        try {
            declaracion = funcrenta.cualDeclaracion();
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declaracion);
        
        // en las declaraciones de los hijos no se hace nada
        if (declaracion.equals(Declarantes.Hijo1) || declaracion.equals(Declarantes.Hijo2)) {

            return Boolean.valueOf(true).toString();
        }

        if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.UnidadFamiliar)) 
        {
            // pongo el foco en la declaracion del declarante
            im = funcrenta.irDeclaracion(Declarantes.Declarante);
            double t617 = obtenerValorPartida("T617");
            dImporteMarca = obtenerValorPartida("MDIMP0");
            dImporteMaxDed = obtenerValorPartida("MDEX0");

            // The unused marca amount is what marca plus maximum deduction exceeds T617 by, capped
            // at marca.
            dRestoT617 = dImporteMarca + dImporteMaxDed - t617;
            dRestoT617 = limitarValorS(dRestoT617, dImporteMarca);
        }
        else if (declaracion.equals(Declarantes.Conyuge)) 
        {
            double t617 = obtenerValorPartida("T617");
            dImporteMarca = obtenerValorPartida("MDIMP1");
            dImporteMaxDed = obtenerValorPartida("MDEX1");

            dRestoT617 = dImporteMarca + dImporteMaxDed - t617;
            dRestoT617 = limitarValorS(dRestoT617, dImporteMarca);
        }

        // limites maximos de cada miembro
        double limite_D = 24250;
        double limite_C = 24250;
        // importes del declarante cuando el foco esta en el conyuge
        double dImporteMarca_D = 0;
        double dImporteMaxDed_D = 0;

        if (declaracion.equals(Declarantes.Declarante) || declaracion.equals(Declarantes.UnidadFamiliar)) 
        {
            // escribo el resto de la declaracion en principal o en conjunta si eso sucede
            escribirDatos671D(dRestoT617);

            // hay conjunta se procede al prorrateo
            if (FuncionesRenta.isBConjunta(im)) 
            {
                // el limite es el menor entre el maximo y la suma (no negativa) de T015, T131, E4AL, E5AK y F1EH
                double dLimite_D = elegirLimite(limite_D,
                        limitarValorI(obtenerValorPartida("T015")
                        + funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"}), 0));
                double dMaxDedLim_D = limitarValorS(dImporteMaxDed, dLimite_D);
                double dMarcaLim_D = limitarValorS(dImporteMarca, dLimite_D - dMaxDedLim_D);

                double dImporteMarca_C = 0;
                double dMaxDedLim_C = 0;
                double dMarcaLim_C = 0;

                // conyuge
                if (FuncionesRenta.isBConyuge(im)) 
                {
                    im = funcrenta.irDeclaracion(Declarantes.Conyuge);
                    dImporteMarca_C = obtenerValorPartida("MDIMP1");
                    double dImporteMaxDed_C = obtenerValorPartida("MDEX1");
                    double dLimite_C = elegirLimite(limite_C,
                            limitarValorI(obtenerValorPartida("T015")
                            + funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"})
                            + funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"})
                            + funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"})
                            + funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"}), 0));
                    dMaxDedLim_C = limitarValorS(dImporteMaxDed_C, dLimite_C);
                    dMarcaLim_C = limitarValorS(dImporteMarca_C, dLimite_C - dMaxDedLim_C);
                }
                // Called once on the declarant declaration and once on the family declaration, so
                // both hold the same split.
                im = funcrenta.irDeclaracion(Declarantes.Declarante);
                calculosD671(dImporteMarca, dImporteMarca_C, dMaxDedLim_D, dMaxDedLim_C, dMarcaLim_D, dMarcaLim_C);
                im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                calculosD671(dImporteMarca, dImporteMarca_C, dMaxDedLim_D, dMaxDedLim_C, dMarcaLim_D, dMarcaLim_C);
                im = funcrenta.irDeclaracion(declaracion);
            }
        }
        else if (declaracion.equals(Declarantes.Conyuge)) 
        {
            // escribo el resto del cónyuge en la casilla donde esta el foco
            escribirDatos671C(dRestoT617);

            // hay conjunta se procede al prorrateo
            if (FuncionesRenta.isBConjunta(im)) 
            {
                double dLimite_C = elegirLimite(limite_C,
                        limitarValorI(obtenerValorPartida("T015")
                        + funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"}), 0));
                double dMaxDedLim_C = limitarValorS(dImporteMaxDed, dLimite_C);
                double dMarcaLim_C = limitarValorS(dImporteMarca, dLimite_C - dMaxDedLim_C);

                im = funcrenta.irDeclaracion(Declarantes.Declarante);
                dImporteMarca_D = obtenerValorPartida("MDIMP0");
                // The declarant's marca and maximum deduction read here give the declarant's caps
                // computed below.
                dImporteMaxDed_D = obtenerValorPartida("MDEX0");
                double dLimite_D = elegirLimite(limite_D,
                        limitarValorI(obtenerValorPartida("T015")
                        + funcrenta.sumaPartidas(new Object[]{"T131", "E1REGESTDIR/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"E4AL", "E2REGESTOBJ/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"E5AK", "E3REGESTAGR/DATO"})
                        + funcrenta.sumaPartidas(new Object[]{"F1EH", "FREATRENTAS/DATO"}), 0));
                double dMaxDedLim_D = limitarValorS(dImporteMaxDed_D, dLimite_D);
                double dMarcaLim_D = limitarValorS(dImporteMarca_D, dLimite_D - dMaxDedLim_D);

                im = funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);
                // The declarant's marca goes in as the first argument and the spouse's marca as
                // the second.
                calculosD671(dImporteMarca_D, dImporteMarca, dMaxDedLim_D, dMaxDedLim_C, dMarcaLim_D, dMarcaLim_C);
                im = funcrenta.irDeclaracion(declaracion);
            }
        }

        return Boolean.valueOf(true).toString();
    }

    //METODO PRINCIPAL PARA HACER TODOS LOS CALCULOS DE LAS K
    public String calculosK() {

        // Order matters: each step re-enters declarations and leaves im on the declaration that
        // was current at the start.
        calculaKExcAporPrevSocialRG();
        calculaKExcAporPrevSocialRegMin();
        calculaKExcPatriProtDiscap();
        calculaKExcDeportistas();
        return Boolean.valueOf(true).toString();

    }

    // Obtiene el valor numerico de una partida en la declaracion activa (0 si esta vacia)
    private double obtenerValorPartida(String iPartida) 
    {
        double dValorPartidaReturn = 0.0;
        Declarantes declaracion = null;
        try 
        {
            declaracion = funcrenta.cualDeclaracion();
        } 
        catch (Exception e) 
        {
            AEATLogger.getLogger().fatal(e);
        }
        im = funcrenta.irDeclaracion(declaracion);

        // Empty or missing values count as 0. A non-numeric string makes parseDouble throw
        // NumberFormatException.
        if (im.obtenerPartidaString(iPartida) != null && !im.obtenerPartidaString(iPartida).equals("")) {

            dValorPartidaReturn = Double.parseDouble("" + im.obtenerPartidaString(iPartida));
        }
        
        return dValorPartidaReturn;
    }

    // escribe la parte que corresponde a cada miembro
    private void escribirDatos641D(Declarantes aDeclaracion, double importe, boolean bFoco) 
    {
        boolean bCorrecto = false;
        
        if (!bFoco) 
        {
            bCorrecto = true;
        } else if (bFoco && aDeclaracion.equals(Declarantes.Declarante)) 
        {
            bCorrecto = true;
        }
        // escribo el dato solo si esta correcto
        if (bCorrecto)
        {
            im.partidaModificada("T6410", importe + "");

            // Any amount above 0.0001 sets the holder label, and anything at or below it clears
            // the label, so float residue does not leave a label on a zero amount.
            if (importe > 0.0001) 
            {
                String nombreDecla = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
                im.establecerPartida("EXTIT10", nombreDecla);
            } 
            else 
            {
                im.establecerPartida("EXTIT10", "");
            }
        }
       
    }

    // escribe la parte que corresponde a cada miembro
    private void escribirDatos641C(Declarantes aDeclaracion, double importe, boolean bFoco) 
    {
        boolean bCorrecto = false;

        if (!bFoco) 
        {
            bCorrecto = true;
        } 
        else if (bFoco && aDeclaracion.equals(Declarantes.Conyuge)) 
        {
            bCorrecto = true;
        }
        if (bCorrecto) 
        {
            im.partidaModificada("T6411", importe + "");

            if (importe > 0.0001) 
            {
                String nombreCony;
                // Accented O characters are replaced with a plain O in the stored spouse label.
                nombreCony =Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");

                im.establecerPartida("EXTIT11", nombreCony);
            } 
            else 
            {
                im.establecerPartida("EXTIT11", "");
            }
        }
    }

    //T651D
    private void escribirDatos651D(Declarantes aDeclaracion, double importe, boolean bFoco) 
    {
        boolean bCorrecto = false;

        if (!bFoco) 
        {
            bCorrecto = true;
        } 
        else if (bFoco && aDeclaracion.equals(Declarantes.Declarante)) {
            bCorrecto = true;
        }

        if (bCorrecto) {
            im.partidaModificada("T6510", importe + "");

            if (importe > 0.0001) {
                String nombreDecla = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
                im.establecerPartida("EXTIT20", nombreDecla);
            } else {
                im.establecerPartida("EXTIT20", "");
            }
        }
    }

    //T651c
    private void escribirDatos651C(Declarantes aDeclaracion, double importe, boolean bFoco) 
    {
        boolean bCorrecto = false;

        if (!bFoco) {
            bCorrecto = true;
        } 
        else if (bFoco && aDeclaracion.equals(Declarantes.Conyuge)) 
        {
            bCorrecto = true;
        }
        if (bCorrecto) 
        {
            im.partidaModificada("T6511", importe + "");

            if (importe > 0.0001)
            {
                String nombreCony;
                nombreCony = Aplicacion.getmResource().getString("menu.conyuge")
                        .toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");

                im.establecerPartida("EXTIT21", nombreCony);
            } else {
                im.establecerPartida("EXTIT21", "");
            }
        }
    }

    //T651H1
    private void escribirDatos651H1(Declarantes aDeclaracion, double importe, boolean bFoco) 
    {
        boolean bCorrecto = false;

        if (!bFoco) {
            bCorrecto = true;
        } 
        else if (bFoco && aDeclaracion.equals(Declarantes.Hijo1)) 
        {
            bCorrecto = true;
        }
        if (bCorrecto) 
        {
            im.partidaModificada("T6512", importe + "");

            if (importe > 0.0001) 
            {

                String nombreDecla = Aplicacion.getmResource().getString("menu.hijo1").toUpperCase();
                im.establecerPartida("EXTIT22", nombreDecla);
            } 
            else 
            {
                im.establecerPartida("EXTIT22", "");
            }
        }
    }

    //T651h2
    private void escribirDatos651H2(Declarantes aDeclaracion, double importe, boolean bFoco) 
    {
        boolean bCorrecto = false;

        if (!bFoco) 
        {
            bCorrecto = true;
        } 
        else if (bFoco && aDeclaracion.equals(Declarantes.Hijo2)) 
        {
            bCorrecto = true;
        }
        if (bCorrecto) 
        {
            im.partidaModificada("T6513", importe + "");

            if (importe > 0.0001) 
            {
                String nombreDecla = Aplicacion.getmResource().getString("menu.hijo2").toUpperCase();
                im.establecerPartida("EXTIT23", nombreDecla);
            } 
            else 
            {
                im.establecerPartida("EXTIT23", "");
            }
        }
    }

    // escribe la parte que corresponde a cada miembro para la T661
    private void escribirDatos661D(double importe) 
    {
        // escribo el dato
        im.partidaModificada("T6610", importe + "");

        if (importe > 0.0001) 
        {
            String nombreDecla = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
            im.establecerPartida("EXTIT30", nombreDecla);
        } 
        else 
        {
            im.establecerPartida("EXTIT30", "");
        }
    }

    // escribe la parte que corresponde a cada miembro para la T661
    private void escribirDatos661C(double importe) 
    {
        // escribo el dato
        im.partidaModificada("T6611", importe + "");

        if (importe > 0.0001)
        {
            String nombreCony = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");
            im.establecerPartida("EXTIT31", nombreCony);
        } 
        else 
        {
            im.establecerPartida("EXTIT31", "");
        }
    }

    // escribe el importe pendiente del usuario
    private void escribirDatos671D(double importe) {
        // escribo el dato
        im.partidaModificada("T6710", importe + "");

        if (importe > 0.0001) {
            String nombreDecla = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
            im.establecerPartida("EXTIT40", nombreDecla);
        } 
        else 
        {
            im.establecerPartida("EXTIT40", "");
        }
    }

    // escribe el importe pendiente del cónyuge
    private void escribirDatos671C(double importe) {
        // escribo el dato
        im.partidaModificada("T6711", importe + "");

        if (importe > 0.0001) {
            String nombreCony;
            nombreCony = Aplicacion.getmResource().getString("menu.conyuge")
                    .toUpperCase().replaceAll("Ó", "O").replaceAll("Ò", "O");

            im.establecerPartida("EXTIT41", nombreCony);
        } 
        else 
        {
            im.establecerPartida("EXTIT41", "");
        }

    }

    // Metodo para limitar los valores por arriba
    private double limitarValorS(double dValorEntrada, double dValorLimite) {
        double dValorRetorna = 0;
        
        dValorRetorna = dValorEntrada;

        // Caps the value from above only; a NaN input passes through unchanged.
        if (dValorRetorna > dValorLimite) {
            dValorRetorna = dValorLimite;

        }

        return dValorRetorna;
    }

    // Metodo para limitar los valores por abajo
    private double limitarValorI(double dValorEntrada, double dValorLimite) {
        double dValorRetorna = 0;

        dValorRetorna = dValorEntrada;

        if (dValorRetorna < dValorLimite) {
            dValorRetorna = dValorLimite;

        }

        return dValorRetorna;
    }

    // maximo deducible segun la partida APORO leida
    private double calcularMaximo(double dAporo) {
        double maximo = 0;


        // An APORO value of zero gives the fixed 10000. Any other value divides the constant, so a
        // negative APORO yields a negative maximum.
        if (dAporo == 0) {
            maximo += 10000;
        } else {
            maximo += 242500000d / dAporo;
        }

        return maximo;

    }

    // Elijo el valor minimo entre dos partidas
    private double elegirLimite(double iph, double iph0) {
        double iImporte = 0;
        // Returns the smaller of the two values; when they are equal, it returns iph0.
        if (iph < iph0) {
            iImporte = iph;
        } else {
            iImporte = iph0;
        }
        return iImporte;
    }

    /**
     * Metodo para obtener el registro siguiente del fichero en una iteracion.
     * Si ya se esta en el ultimo registro devuelve el mismo.
     */
    private long registrosiguiente(long registro, long sLast, String tabla) {
        // The walk stops when the current record equals sLast. The loops pass recordCount as
        // sLast, so this stop only works if record keys run so that the last key equals the count.
        long sCurrent = registro;

        if (sCurrent != sLast) {
            sCurrent = im.moveNext(tabla);
        }
        return sCurrent;

    }

    /**
     * Splits the family T617 between the two members. If T617 fits within both capped
     * maximum-deduction amounts, each member keeps their full marca amount. Otherwise the excess
     * over those caps is shared in proportion to the capped marca amounts and subtracted from each
     * member's marca amount. Example: T617 = 30000 with caps of 20000 + 5000 gives an excess of
     * 5000. With capped marcas of 3000 and 1000 the shares are 3750 and 1250.
     */
    private void calculosD671(double dImporteMarca_D, double dImporteMarca_C, double dMaxDed_D, double dMaxDed_C, double dMarca_D, double dMarca_C) {
        // voy a la declaracion de la familia
        Declarantes declaracion = funcrenta.cualDeclaracion();
        funcrenta.irDeclaracion(Declarantes.UnidadFamiliar);

        // T617 is read from the family declaration; then im goes back to the caller's declaration,
        // where the boxes are written.
        double t617 = obtenerValorPartida("T617");
        im = funcrenta.irDeclaracion(declaracion);

        // The cap sum is rounded to 2 decimals so that float noise does not push an exactly equal
        // T617 into the proration branch.
        if (t617 <= cr.redondea(dMaxDed_D + dMaxDed_C, 2)) 
        {
            dT671D = dImporteMarca_D;
            dT671C = dImporteMarca_C;
            
        } 
        else // superado por lo que hay que hacer prorrateo
        {
            // cojo la cantidad a repartir entre ambos
            double importeAReducir = t617 - dMaxDed_D - dMaxDed_C;

            // When both capped marca amounts are zero, the shares are not recomputed. dT617D and
            // dT617C then keep whatever they held when this call started.
            if ((dMarca_D + dMarca_C) != 0)
            {
                // ahora calculo lo pendiente de cada uno
                dT617D = cr.redondea((importeAReducir * dMarca_D / (dMarca_D + dMarca_C)), 2);
                dT617C = cr.redondea((importeAReducir * dMarca_C / (dMarca_D + dMarca_C)), 2);
                
            } 
            // hago la resta para sacar la K
            dT671D = dImporteMarca_D - dT617D;    

            dT671C = dImporteMarca_C - dT617C;
        }
        
        // Both member boxes are written to whichever declaration im points at when this is called.
        // Callers rely on this and call it once per declaration.
        escribirDatos671D(dT671D);

        escribirDatos671C(dT671C);

    }

    // acumula las partidas PPROA y PPROE del titular y devuelve el maximo calculado
    private double obtenerPartidas(int iTipo) 
    {
        double dvalor = 0.0;

        //obtengo el titular de la partida para saber si pertenece a declarante o a conyuge
        String sIndT = "";
        // The holder text for row iTipo decides which member's accumulators receive that row's
        // PPROA and PPROE amounts.
        sIndT = im.obtenerPartidaString("PPTIT" + iTipo);
        String sTitularActivo = "";
        String sTitularConyuge = "";
        sTitularActivo = Aplicacion.getmResource().getString("menu.declarante").toUpperCase();
        sTitularConyuge = Aplicacion.getmResource().getString("menu.conyuge").toUpperCase();

        // miro si pertenece al declarante
        if (coincideTitular(sIndT, sTitularActivo)) 
        {
            // Declarant rows add to the combined total and to the declarant-only totals. dAPORO is
            // overwritten rather than summed, so only the last matching row's APORO value is kept.
            dPPROAPPROE += obtenerValorPartida("PPROA" + iTipo);
            dPPROAD += obtenerValorPartida("PPROA" + iTipo);
            dPPROAPPROE += obtenerValorPartida("PPROE" + iTipo);
            dPPROED += obtenerValorPartida("PPROE" + iTipo);
            dAPORO = obtenerValorPartida("APORO1PPROE" + iTipo);
            // The returned maximum adds one calcularMaximo result for each row that matches a
            // holder.
            dvalor = dvalor + calcularMaximo(dAPORO);
        }
        // This is not an else branch: a holder text that matches both names would be counted
        // twice.
        if (coincideTitular(sIndT, sTitularConyuge)) {
            dPPROAPPROE += obtenerValorPartida("PPROA" + iTipo);
            dPPROAC += obtenerValorPartida("PPROA" + iTipo);
            dPPROAPPROE += obtenerValorPartida("PPROE" + iTipo);
            dPPROEC += obtenerValorPartida("PPROE" + iTipo);
            dAPORO = obtenerValorPartida("APORO1PPROE" + iTipo);
            dvalor = dvalor + calcularMaximo(dAPORO);

        }
        return (dvalor);

    }
    
    // Comprueba si el titular de la partida corresponde al declarante indicado
    private boolean coincideTitular(String titular, String declarante) 
    {
        // Matching is tried in order: first letter D, then first letter C, then trailing 1, then
        // trailing 2. The first rule whose condition fits the holder decides the result. For
        // example, a holder starting with "D" never reaches the digit rules.
        boolean bcoincidetitular = false;
        
        // si recibo un titular D pregunto si el declarante es D
        if (titular.startsWith("D")) 
        {
            if (declarante.startsWith("D")) 
            {
                bcoincidetitular = true;
            }
        } 
        // si recibo un titular C pregunto si el declarante es C
        else if (titular.startsWith("C")) 
        {
            if (declarante.startsWith("C")) 
            {
                bcoincidetitular = true;
            }
        }
        // ahora reviso los otros casos
        else if (titular.endsWith("1")) 
        {
            if (declarante.endsWith("1")) 
            {
                bcoincidetitular = true;
            }
            
        } 
        else if (titular.endsWith("2")) 
        {
            if (declarante.endsWith("2")) 
            {
                bcoincidetitular = true;
            }
        }        
        return bcoincidetitular;
    }   
}
