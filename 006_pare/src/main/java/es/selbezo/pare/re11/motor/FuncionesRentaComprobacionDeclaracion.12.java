package es.selbezo.pare.re11.motor;

import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * Rule validator. Each check returns true when the declarant passes. It returns false when an
 * error or warning is recorded, or when an exception is caught and logged.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador
{
    FuncionesRenta funcrenta;

    /**
     * Comprueba que el Identificador de los Fondos de Inversión exista.
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador del objeto declarante.
     * @return resultado - Boleano que indica el resultado de la validación.
     */
    public boolean validarFondosDeInversion(Declarantes declar, String secuencial, Declarantes declar_titular)
    {
        boolean resultado = true;
        FreezerMotor fMotor = null;
        if (declar == null)
        {
            return true;
        }
        // Freezing happens before the try, so an exception from freeze itself is not caught here
        // and skips the finally block.
        fMotor = new FreezerMotor(getMotor());
        fMotor.freeze();
        try
        {
            long nRg = recordCount(declar, "G2GPFONDOS/DATO");
            long nCont = moveFirst(declar, "G2GPFONDOS/DATO");
            long nAnterior = 0;
            // Se recorre hasta el último registro o hasta que moveNext no avance
            while (nCont != nAnterior)
            {
                if (funcrenta.obtenerPartidaString(declar, "G2A_T").trim().length() > 0)
                {
                    if (funcrenta.obtenerPartidaString(declar, "G2A_NIF").trim().length() == 0)
                    {
                        // This call always runs because resultado is still true here. The "%n$"
                        // suffix points the warning at record n of the fund list.
                        resultado = resultado && addErrorOWarning("100I013", "W", "G2A_NIF(" + secuencial + ")", "%" + nCont + "$G2GPFONDOS/DATO");
                        // Only the first fund with a type and no NIF is reported. The remaining
                        // records are not examined.
                        return resultado;
                    }
                }
                nAnterior = nCont;
                // Stops on the last record without calling moveNext past the end.
                if (nRg == nCont)
                {
                    break;
                }
                nCont = moveNext(declar, "G2GPFONDOS/DATO");
            }
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }
        finally
        {
            // The engine is released only if it is still frozen, so the freeze taken before the
            // try is always undone, even when the loop throws.
            if (fMotor != null && fMotor.isFreezed())
            {
                fMotor.unfreeze();
            }
            fMotor = null;
        }

        return resultado;
    }

    /**
     * Comprueba aportaciones Patr Protegido Discapacidad sin NIF
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador del objeto declarante
     * @return true: validación correcta / false: validación incorrecta
     */
    public boolean compruebaAportacionesPatrProtegidoDiscapacidad(Declarantes declar, String secuencial,
            Declarantes declar_Titular)
    {
        if (declar == null)
        {
            return true;
        }

        boolean resultado = true;
        try
        {
            // Double.parseDouble throws on an empty or non-numeric amount. That is caught below
            // and turns the result into false, with no error code recorded.
            if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "PPROA0")) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "PPRONIF0").trim())))
            {
                resultado = resultado && addErrorOWarning("100R175", "E", "PPRONIF0("+secuencial+")");
            }
            else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "PPROA1")) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "PPRONIF1").trim())))
            {
                resultado = resultado && addErrorOWarning("100R175", "E", "PPRONIF1("+secuencial+")");
            }
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }

        return resultado;
    }

    /**
     * Esta función avisa si en algún registro de ganancias patrimoniales
     * o de inmuebles afectos el código de clasificación es igual a 3
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador del número pàginas del objeto declarante.
     * @param declar_titular - Objeto declarante titular.
     * @return resultado - Boleano que indica el resultado de la validación.
     */
    public boolean validarGananciasPatrimoniales(Declarantes declar, String secuencial, Declarantes declar_titular)
    {
        boolean resultado = true;
        FreezerMotor fMotor = null;

        if (declar == null)
        {
            return true;
        }
        fMotor = new FreezerMotor(getMotor());
        fMotor.freeze();
        try
        {
            long nRg = recordCount(declar, "G2GPOTROS/DATO");
            long nCont = moveFirst(declar, "G2GPOTROS/DATO");
            long nAnterior = 0;
            // Se recorre hasta el último registro o hasta que moveNext no avance
            while (nCont != nAnterior)
            {
                if (funcrenta.obtenerPartidaString(declar, "G4CL").trim().equals("3"))
                {
                    // The non-short-circuit &= makes sure addErrorOWarning runs for every matching
                    // record, so each one gets its own warning.
                    resultado &= addErrorOWarning("100P220", "W", "G4CL("+secuencial+")", "%" + nCont + "$G2GPOTROS/DATO");
                }
                nAnterior = nCont;
                if (nCont == nRg)
                {
                    break;
                }
                nCont = moveNext(declar, "G2GPOTROS/DATO");
            }

            // The second list reuses the same counters, so all three must be reset before the
            // loop.
            nRg = recordCount(declar, "INMAFECTO/DATO");
            nCont = moveFirst(declar, "INMAFECTO/DATO");
            nAnterior = 0;
            // Same walk as above, over the INMAFECTO records.
            while (nCont != nAnterior)
            {
                if (funcrenta.obtenerPartidaString(declar, "CLD").trim().equals("3"))
                {
                    // As above, every record with class 3 is reported with its own record
                    // reference.
                    resultado &= addErrorOWarning("100P382", "W", "CLD("+secuencial+")", "%" + nCont + "$INMAFECTO/DATO");
                }
                nAnterior = nCont;
                if (nCont == nRg)
                {
                    break;
                }
                nCont = moveNext(declar, "INMAFECTO/DATO");
            }
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }
        finally
        {
            if (fMotor != null && fMotor.isFreezed())
            {
                fMotor.unfreeze();
            }
            fMotor = null;
        }

        return resultado;
    }

    /**
     * Comprueba que el importe de la Deducción por Doble Imposición Internacional es menor o igual al de la
     * cuota íntegra asignada al declarante.
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador del objeto declarante.
     * @param declar_titular - Objeto declarante titular.
     * @return resultado - Boleano que indica el resultado de la validación.
     */
    public boolean validarDeducDblImpInternacional(Declarantes declar, String secuencial, Declarantes declar_titular)
    {
        boolean resultado = true;
        double bbValRenta = 0.0;
        double bbValAhorro = 0.0;
        double valorTemp = 0.0;

        if (declar == null)
        {
            return true;
        }

        try
        {
            //Sumamos los valores de Deducción por Imposición Internacional
            bbValRenta = (Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RTEXVRBG1")) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RTEXVRBG2")) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RTEXVRBG3")));
            //Compruebo si la Deducción por Imposición Internacional (Rentas) es mayor que la partida T015
            if ((bbValRenta != 0) && (bbValRenta > Double.parseDouble(funcrenta.obtenerPartidaString(declar, "T015"))))
            {
                //Si no es permitida, avisamos.
                resultado &= addErrorOWarning("100P299", "W", "T734("+secuencial+")");
            }

            bbValAhorro = (Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RAEEXVRBG1")) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RAEEXVRBG2")) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "RAEEXVRBG3")));
            // The savings sum is compared with a total summed from the engine, not with a single
            // field. A zero sum skips the check.
            if ((bbValAhorro != 0) && (bbValAhorro > obtenerSumatorioHashMapDeMotor(declar, "T133")))
            {
                // Both the rentas warning and this one point at T734, so a user can get two
                // warnings on the same field.
                resultado &= addErrorOWarning("100P300", "W", "T734("+secuencial+")");
            }

            //Inicializamos variables para comprobaciones
            long claveTemp = 0;
            double impDRB13Temp = 0.0;
            String strClaveTB13 = "B_B13/DATO";
            int tipoTB13Temp = 0;
            double impDEXusaTB13Temp = 0.0;
            double impDEXusaFreaTemp = 0.0;

            //Sumamos los importes de B13 con tipo 1
            claveTemp = obtenerClaveActiva(declar, strClaveTB13);        //Recordamos el registro actual

            long anterior = 0;
            long siguiente = moveFirst(declar, strClaveTB13);
            long numRegistros = recordCount(declar, strClaveTB13);

            while (anterior != siguiente)
            {
                // An empty TIPDB13 counts as type 0, so that row adds nothing. Any other
                // non-integer text throws and ends the whole method with false.
                if (funcrenta.obtenerPartidaString(declar, "TIPDB13").equals(""))
                {
                    tipoTB13Temp = Integer.parseInt("0");
                }
                else
                {
                    tipoTB13Temp = Integer.parseInt("" + funcrenta.obtenerPartidaString(declar, "TIPDB13"));
                }

                // An empty IMP1DB13 counts as 0. Unlike DIVVRBE below, the amount is not trimmed,
                // so surrounding spaces make parseDouble fail.
                if (funcrenta.obtenerPartidaString(declar, "IMP1DB13").equals(""))
                {
                    impDRB13Temp = Double.parseDouble("0");
                }
                else
                {
                    impDRB13Temp = Double.parseDouble("" + funcrenta.obtenerPartidaString(declar, "IMP1DB13"));
                }

                // Only B13 rows of type 1 add to the total. For example, rows (type 1, 100) and
                // (type 2, 50) give 100.
                if (tipoTB13Temp == 1)
                {
                    impDEXusaTB13Temp = impDEXusaTB13Temp + impDRB13Temp;
                }

                anterior = siguiente;
                if (numRegistros == siguiente)
                {
                    break;
                }
                siguiente = moveNext(declar, strClaveTB13);
            }

            // Restores the B13 record that was active before the scan.
            move(declar, strClaveTB13, claveTemp);
            //Sumamos los importes DIVEX de FREA
            String strClaveFreaRenta = "FREATRENTAS/DATO";
            double impDEXusaFreaRentaTemp = 0.0;

            anterior = 0;
            // The active FREA record is saved here for the same reason as with B13.
            claveTemp = obtenerClaveActiva(declar, strClaveFreaRenta);        //Recordamos el registro actual
            siguiente = moveFirst(declar, strClaveFreaRenta);
            numRegistros = recordCount(declar, strClaveFreaRenta);
            while (anterior != siguiente)
            {
                // An empty DIVEX counts as 0, and every FREA record is added regardless of type.
                if (funcrenta.obtenerPartidaString(declar, "DIVEX").equals(""))
                {
                    impDEXusaFreaTemp = Double.parseDouble("0");
                }
                else
                {
                    impDEXusaFreaTemp = Double.parseDouble("" + funcrenta.obtenerPartidaString(declar, "DIVEX"));
                }

                impDEXusaFreaRentaTemp = impDEXusaFreaRentaTemp + impDEXusaFreaTemp;

                anterior = siguiente;
                // This compares with anterior, which was just set to siguiente, so it behaves the
                // same as the B13 loop.
                if (numRegistros == anterior)
                {
                    break;
                }
                siguiente = moveNext(declar, strClaveFreaRenta);
            }
            // Restores the FREA record that was active before the scan.
            move(declar, strClaveFreaRenta, claveTemp);

            //Sumamos Deducción por Imposición Internacional de B13 y FREA
            double totalDTEUGeneral = 0.0;
            // Example: B13 type-1 total 100 plus FREA total 30 gives 130. DIVVRBE1+2+3 = 140 would
            // trigger 100P301, and 130 would not.
            totalDTEUGeneral = (impDEXusaTB13Temp + impDEXusaFreaRentaTemp);

            double impDedDIUERentaAhorro = 0.0;
            //Comprobamos que no supera la suma de B13 y FREA

            impDedDIUERentaAhorro = Double.parseDouble(funcrenta.obtenerPartidaString(declar, "DIVVRBE1").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "DIVVRBE2").trim()) + Double.parseDouble(funcrenta.obtenerPartidaString(declar, "DIVVRBE3").trim());
            // The comparison is strict, so a deduction exactly equal to the B13+FREA total passes.
            if (impDedDIUERentaAhorro > totalDTEUGeneral)
            {
                //Si no es permitida, avisamos.
                resultado &= addErrorOWarning("100P301", "W", "T734("+secuencial+")");
            }
        }
        catch (Exception ex)
        {
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }

        return resultado;
    }

    /**
     * Comprueba que las deducciones autonómicas con importe tengan NIF de terceros.
     *
     * @param declar - Objeto declarante a procesar.
     * @param secuencial - Identificador de la declaración.
     * @param declar_titular - Objeto declarante titular.
     * @return resultado - Boleano que indica el resultado de la validación.
     */
    public boolean validarDeduccionesAutonomicas(Declarantes declar, String secuencial, Declarantes declar_titular)
    {
        boolean resultado = true;

        try
        {
            if (declar == null)
            {
                return true;
            }

            // Para los motores 2 y 3 no se realizan las validaciones
            int nMotor = switchMotor(declar);
            // Engines 2 and 3 return true before any field is read.
            switch (nMotor)
            {
                case 2:
                case 3:
                    return true;
            }

            // The region code is always read from the holder, even when checking a beneficiary.
            // The region blocks below are independent ifs, but each one needs a different code, so
            // only one can match.
            String comunidad = funcrenta.obtenerPartidaString(declar_titular, getNombrePartidaCCAAParaDeclarante(declar_titular)).trim();

            //Validacion deduc.autonomicas CA5
            if (comunidad.equals("05"))
            {
                // Common pattern for every region: the holder has an amount and no third-party
                // NIF. If the declarant is the holder, that alone is an error. Otherwise only the
                // declarant's own amount/NIF slots decide.
                if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "CAN13").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFCAN").trim())))
                {
                    // This is a reference comparison. A beneficiary passed as a distinct object
                    // with the same data takes the beneficiary path.
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1CAN13").trim()) > 0) && 
                                ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1CAN13").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(5)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(5)+"("+secuencial+")");
                    }
                }
            }
            // Validación en Titular o Beneficiario -> NIF Terceros Cantabria
            if (comunidad.equals("06"))
            {
                if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "CANT1").trim()) > 0)) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFCANT").trim())))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1CANT1").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1CANT1").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(6)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(6)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Castilla y León
            if (comunidad.equals("08"))
            {
                if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "CL5").trim()) > 0)) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFCL").trim())))
                {
                    if (declar_titular != declar)
                    {
                        if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1CL5").trim()) > 0)) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1CL5").trim())))
                        {
                            // The slots are chained with else-if, so a beneficiary gets at most
                            // one 100R110 per region block, however many slots lack a NIF.
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(8)+"("+secuencial+")");
                        }
                        else if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2CL5").trim()) > 0)) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2CL5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(8)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(8)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Catalunya
            if (comunidad.equals("09"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "CT4").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFCAT").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1CT4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1CT4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(9)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2CT4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2CT4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(9)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP3CT4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF3CT4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(9)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(9)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Extremadura
            if (comunidad.equals("10"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "E5").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFE").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1E5").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1E5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(10)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2E5").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2E5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(10)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(10)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Galicia
            if (comunidad.equals("11"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "GA6").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFGAL").trim()))
                {
                    if (declar_titular != declar)
                    {
                        // In the Galicia slots, the paired text field is checked for emptiness in
                        // place of a NIFn field. A non-numeric amount in an earlier slot throws
                        // before later slots are read.
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP12GA6").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP13GA6").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(11)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP22GA6").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP23GA6").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(11)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP32GA6").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP33GA6").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(11)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(11)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Madrid
            if (comunidad.equals("12"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "M5").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFMAD").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1M5").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1M5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(12)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(12)+"("+secuencial+")");
                    }
                }
            }

            // Validación en Titular o Beneficiario -> NIF Terceros Comunitat Valenciana
            if (comunidad.equals("17"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "VA15").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFVAL2").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP11VA15").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP13VA15").trim())))
                        {
                            // The Valencia VA15 check reports the literal field VA15 instead of
                            // the field from damePrimerCampoDeducAutonomicas.
                            resultado &= addErrorOWarning("100R110", "E", "VA15(" +secuencial +")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP21VA15").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP23VA15").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", "VA15(" +secuencial +")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP31VA15").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "IMP33VA15").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", "VA15(" +secuencial +")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", "VA15(" +secuencial +")");
                    }
                }

                // Not an else-if, so Valencia can add two 100R110 errors in one call, one for VA15
                // and one for VA14.
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "VA14").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFVAL1").trim()))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1VA14").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1VA14").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(17)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2VA14").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2VA14").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(17)+"("+secuencial+")");
                        }
                        else if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP3VA14").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIF3VA14").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(17)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(17)+"("+secuencial+")");
                    }
                }
            }
            
            //Validacion deduc.autonomicas CA1
            if (comunidad.equals("01"))
            {
                if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "A4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFAND").trim())))
                {
                    if (declar_titular != declar)
                    {
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1A4").trim()) > 0) && 
                                ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1A4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(1)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(1)+"("+secuencial+")");
                    }
                }
            }
            //Validacion deduc.autonomicas CA3
            if (comunidad.equals("03"))
            {
                if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "PA5").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFAST").trim())))
                {
                    if (declar_titular != declar)
                    {
                        // && binds tighter than ||, so either slot 1 or slot 2 with an amount and
                        // no NIF triggers a single error.
                        if (((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1PA5").trim()) > 0) &&
                                ("".equals(funcrenta.obtenerPartidaString(declar, "NIF1PA5").trim()))) || 
                                (Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP2PA5").trim()) > 0) &&
                                ("".equals(funcrenta.obtenerPartidaString(declar, "NIF2PA5").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(3)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(3)+"("+secuencial+")");
                    }
                }
            }
            //Validacion deduc.autonomicas CA4
            if (comunidad.equals("04"))
            {
                if (Double.parseDouble(funcrenta.obtenerPartidaString(declar_titular, "IB4").trim()) > 0 && "".equals(funcrenta.obtenerPartidaString(declar_titular, "NIFIB").trim()))
                {
                    if (declar_titular != declar)
                    {
                        // For the Balearic slot, the NIF is read from NIFIB4, which has no slot
                        // number in its name.
                        if ((Double.parseDouble(funcrenta.obtenerPartidaString(declar, "IMP1IB4").trim()) > 0) && ("".equals(funcrenta.obtenerPartidaString(declar, "NIFIB4").trim())))
                        {
                            resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(4)+"("+secuencial+")");
                        }
                    }
                    else
                    {
                        resultado &= addErrorOWarning("100R110", "E", damePrimerCampoDeducAutonomicas(4)+"("+secuencial+")");
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Any parse failure, including an empty amount on the holder, lands here. Errors added
            // earlier in this call stay recorded, but the result becomes false.
            AEATLogger.getLogger().fatal(ex.toString());
            resultado = false;
        }

        return resultado;
    }
}
