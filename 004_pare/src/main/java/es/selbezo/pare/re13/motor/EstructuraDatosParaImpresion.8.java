package es.selbezo.pare.re13.motor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pftw.mtrc.configuracion.RegError;
import es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacion;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatosCampoValor;
import java.util.List;

/**
 * Special validations for sheets 04 and 05. Each method walks the session's operation records and
 * reports errors through addError. It returns false when any check fails, and also when any
 * exception escapes.
 */
public class EstructuraDatosParaImpresion extends ReglasValidacion {

    /**
     * Indica si existe en las Operaciones alguna partida 'PAG4INMATRENTAS'.
     */
    private boolean mBHayInmuebleATRentas = false;

    /**
     * Descripci&oacute;n : Validacion especial para la hoja 04. Valida toda la
     * informaci&oacute;n sobre los inmuebles esc&oacute;gidos.
     *
     * @param list lista de ITipoDatosCampoValor
     * @return boolean indicando si se superan o no todas las validacione
     */
    protected boolean validaEspPag04(List<ITipoDatosCampoValor> list) {
        // Three record groups are validated in a fixed order: INMUEBLES, then PAG4INMATRENTAS,
        // then INMAFECTO. Each loop reuses the shared sValor, nValor and sIndice, so each value
        // must be read again before it is used.
        try {
            boolean bRes = true;
            String sValor = new String();
            int nValor = 0;
            String sIndice = "";

            String nombreOperacion = "INMUEBLES";
            getSesion().getOperaciones().moveFirst(nombreOperacion);
            // A record is current while obtenerClaveActiva returns a value above 0. The loop stops
            // through the hasNext check at its end, so moveNext is only called when another record
            // exists.
            while (getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion) > 0) {
                // sIndice is added to every field name given to addError, so each error points to
                // the record that caused it.
                sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion), 3) + ")";

                //Si el tipo es distinto al del Declarante no se puede informar (Ahora informo).
                sValor = (getSesion().getOperaciones().obtenerPartidaString("TIT_C")).trim();
                // The holder type is compared with the localized "menu.declarante" text, ignoring
                // accents and case. An empty value never raises this error, and it is only
                // reported when getMiZQ1() returns 1.
                if (!(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sValor)).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !sValor.equalsIgnoreCase("")) {
                    if (this.getMiZQ1() == 1) {
                        // bRes &= keeps the result false once any check has failed. Later checks
                        // still run, so all errors for the sheet are collected in one pass.
                        bRes &= addError("TIT_C" + sIndice);
                    }
                }

                //PC no puede superar 100.
                Double nPc = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("PC")).trim());

                if (nPc > 100) {
                    bRes &= addError("PC" + sIndice);
                }

                //USUFC no puede superar 100.
                Double nUsufc = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("USUFC")).trim());

                if (nUsufc > 100) {
                    bRes &= addError("USUFC" + sIndice);
                }

                //La suma PC + USUFC no puede superar 100.
                if ((nPc + nUsufc) > 100) {
                    // This uses the same field as the check above but error variant 1. The plain
                    // USUFC error means over 100 on its own, variant 1 means the sum is over 100,
                    // and variant 2 means the sum is 0.
                    bRes &= addError("USUFC" + sIndice, 1);
                }

                //La suma PC + USUFC no puede ser 0.
                if ((nPc + nUsufc) == 0) {
                    bRes &= addError("USUFC" + sIndice, 2);
                }

                //NAT debe tener valor si hay participaci&oacute;n.
                nValor = 0;
                if (!(getSesion().getOperaciones().obtenerPartidaString("NAT")).trim().equalsIgnoreCase("")) {
                    // Integer.parseInt throws on text that is not an integer. That goes to the
                    // outer catch, which stops the whole sheet validation and returns false.
                    nValor = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("NAT")).trim());
                }
                if (nValor == 0 && (nPc + nUsufc) != 0) {
                    bRes &= addError("NAT" + sIndice, 1);
                }

                //Si CL vale 1 Identificaci&oacute;n catastral no puede estar vacia y debe ser
                //correcta.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("CL")).trim();
                // An empty CL is treated as 0, so Double.parseDouble does not throw and the "CL
                // missing" rule can apply.
                if (sValor.length() == 0) {
                    sValor = "0";
                }
                Double nCl = Double.parseDouble(sValor);
                if (nCl == 0 && (nPc + nUsufc) != 0) {
                    bRes &= addError("CL" + sIndice, 1);
                }

                sValor = (getSesion().getOperaciones().obtenerPartidaString("RC")).trim();
                // RC may only be filled when CL is 1 or 2, and it is required in those cases. The
                // esCorrRefCat check of the reference is only run when CL is 1.
                if (nCl != 1 && nCl != 2) {
                    if (sValor.length() != 0) {
                        bRes &= addError("RC" + sIndice, 2);
                    }
                } else if (sValor.length() == 0) {
                    bRes &= addError("RC" + sIndice, 1);
                } else {
                    if (nCl == 1) {
                        // The result is cast to Boolean and unboxed. A null result would throw and
                        // end in the generic sheet error.
                        Boolean retorno = (Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esCorrRefCat", new Object[]{sValor});
                        boolean bEscorrRefCat = retorno.booleanValue();
                        if (!bEscorrRefCat) {
                            bRes &= addError("RC" + sIndice);
                        }
                    }
                }

                //USO debe tener valor si la participaci&oacuten es mayor de 0.
                nValor = 0;
                // From here nValor holds USO. The PCT, DIAS, C_RII and amount-coherence checks
                // below all depend on it, so this read must come before them.
                if (!(getSesion().getOperaciones().obtenerPartidaString("USO")).trim().equalsIgnoreCase("")) {
                    nValor = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("USO")).trim());
                }
                if (nValor == 0 && (nPc + nUsufc) != 0) {
                    bRes &= addError("USO" + sIndice, 1);
                }

                //PCT no puede superar 100.
                Double nPct = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("PCT")).trim());

                if (nPct > 100) {
                    bRes &= addError("PCT" + sIndice);
                }

                //Si el USO= 1,4,6 NO puede tener valor PCT.
                if ((nValor == 1 || nValor == 4 || nValor == 6) && nPct != 0) {
                    bRes &= addError("PCT" + sIndice, 2);
                }

                //DIAS obligatorio si USO en (2,3,5) y sin valor si USO en (1,4,6).
                int a1 = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("DIAS")).trim());
                // The upper bound comes from Constantes.getDiasanyo(). The USO-dependent rules
                // only apply when DIAS is within that bound.
                if (a1 > Constantes.getDiasanyo()) {
                    bRes &= addError("DIAS" + sIndice);
                } else {
                    if (nValor == 2 || nValor == 3 || nValor == 5) {
                        if (a1 == 0) {
                            bRes &= addError("DIAS" + sIndice, 1);
                        }

                    } else if (nValor == 1 || nValor == 4 || nValor == 6) {
                        if (a1 != 0) {
                            bRes &= addError("DIAS" + sIndice, 2);
                        }
                    }
                }

                //Gastos Inherentes si USO en(2,3,5).
                Double aG = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("C_RII")).trim());
                // Inherent expenses are required for USO 2, 3 and 5 and forbidden for 1, 4 and 6.
                // Any other USO, including 0, is not checked.
                if (nValor == 2 || nValor == 3 || nValor == 5) {
                    if (aG == 0) {
                        bRes &= addError("C_RII" + sIndice);
                    }
                } else if (nValor == 1 || nValor == 4 || nValor == 6) {
                    if (aG != 0) {
                        bRes &= addError("C_RII" + sIndice, 1);
                    }
                }

                //Los importes de ingresos y gastos deben ser coherentes con el USO.
                Double C_GIAs = dameSumaDoble(new String[]{"C_IIC", "C_GEA", "C_GD", "C_GDP",
                            "C_OGD", "C_RN", "C_REDARR", "C_REDIRR", "C_RMC", "C_RNR"});
                // USO 1 and 3 require at least one amount, and USO 2, 4, 5 and 6 forbid all of
                // them. No other USO value is checked here.
                if (nValor == 1 || nValor == 3) {
                    if (C_GIAs.doubleValue() == 0) {
                        bRes &= addError("USO" + sIndice, 2);
                    }
                }
                else if (nValor == 2 || nValor == 4 || nValor == 5 || nValor == 6) {
                    if (C_GIAs.doubleValue() != 0) {
                        bRes &= addError("USO" + sIndice, 3);
                    }
                }
                if (!(getSesion().getOperaciones().hasNext(nombreOperacion))) {
                    break;
                }
                this.getSesion().getOperaciones().moveNext(nombreOperacion);
            }

            // Inmuebles arrendados: se marca si existe al menos uno.
            String nombreOperacion2 = "PAG4INMATRENTAS";
            sIndice = "";
            getSesion().getOperaciones().moveFirst(nombreOperacion2);
            while (getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion2) > 0) {
                // The flag is set when at least one record exists and is never cleared in this
                // class.
                mBHayInmuebleATRentas = true;
                sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion2), 3) + ")";

                //Si el tipo es distinto al del Declarante no se puede informar (Ahora informo).
                sValor = (getSesion().getOperaciones().obtenerPartidaString("PAG4VART")).trim();
                if (!(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sValor)).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !sValor.equalsIgnoreCase("")) {
                    if (this.getMiZQ1() == 1) {
                        bRes &= addError("PAG4VART" + sIndice);
                    }
                }

                //PC requiere NIF y no puede superar 100.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("PAG4VARNIF")).trim();
                Double nPc = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("PAG4VARPC")).trim());
                // Because this is an else-if, a percentage over 100 is not reported when the NIF
                // is missing. Only the missing-NIF error is reported.
                if (sValor.length() == 0 && nPc != 0) {
                    bRes &= addError("PAG4VARPC" + sIndice, 1);
                } else if (nPc > 100) {
                    bRes &= addError("PAG4VARPC" + sIndice);
                }

                //Validaci&oacute;n cuando participaci&oacute;n mayor que 0.
                nValor = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("PAG4VARNAT")).trim());
                if (nValor == 0 && nPc != 0) {
                    bRes &= addError("PAG4VARNAT" + sIndice, 1);
                }

                //CL dato obligatorio para inmueble de participaci&oacute;n mayor que 0.
                nValor = Integer.parseInt((getSesion().getOperaciones().obtenerPartidaString("PAG4VARCL")).trim());
                if (nValor == 0 && nPc != 0) {
                    bRes &= addError("PAG4VARCL" + sIndice, 1);
                }

                sValor = (getSesion().getOperaciones().obtenerPartidaString("PAG4VARRC")).trim();

                //Si CL vale 1 Identificaci&oacute;n catastral no puede estar vacia y debe ser
                //correcta.
                if (nValor != 1 && nValor != 2) {
                    if (sValor.length() != 0) {
                        bRes &= addError("PAG4VARRC" + sIndice, 2);
                    }
                } else if (sValor.length() == 0) {
                    bRes &= addError("PAG4VARRC" + sIndice, 1);
                } else {
                    if (nValor == 1) {
                        Boolean retorno = (Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esCorrRefCat", new Object[]{sValor});
                        boolean bEscorrRefCat = retorno.booleanValue();
                        if (!bEscorrRefCat) {
                            bRes &= addError("PAG4VARRC" + sIndice);
                        }
                    }
                }
                if (!(getSesion().getOperaciones().hasNext(nombreOperacion2))) {
                    break;
                }
                this.getSesion().getOperaciones().moveNext(nombreOperacion2);
            }

            String clave = "INMAFECTO";
            boolean hayInmuebleAfecto;
            boolean hayUsufD;
            boolean hayNatD;
            boolean hayClD;
            boolean hayRcD;
            boolean hayTitD;
            getSesion().getOperaciones().moveFirst(clave);
            while (getSesion().getOperaciones().obtenerClaveActiva(clave) > 0) {
                // The presence flags are reset for each record, so one record's data never affects
                // the TITD rule of another.
                hayTitD = false;
                hayUsufD = false;
                hayNatD = false;
                hayClD = false;
                hayRcD = false;
                sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(clave), 3) + ")";
                //Si el tipo es distinto al del Declarante no se puede informar (Ahora informo).
                sValor = (getSesion().getOperaciones().obtenerPartidaString("TITD")).trim();
                hayTitD = (sValor.length() > 0 ? true : false);
                if (!(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(sValor)).equalsIgnoreCase(FuncionesUtiles.getFuncionesUtiles().cadenaSinTildes(Aplicacion.getmResource().getString("menu.declarante"))) && !sValor.equalsIgnoreCase("")) {
                    if (this.getMiZQ1() == 1) {
                        bRes &= addError("TITD" + sIndice);
                    }
                }

                //PCD no puede superar 100.
                Double aPc = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("PCD")).trim());
                hayInmuebleAfecto = (aPc > 0);
                if (aPc > 100) {
                    bRes &= addError("PCD" + sIndice);
                }

                //USUFD no puede superar 100.
                Double aUsufd = doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString("USUFD")).trim());
                hayUsufD = (aUsufd > 0);
                if (aUsufd > 100) {
                    bRes &= addError("USUFD" + sIndice);
                }

                //La suma PCD + USUFD no puede superar 100.
                if ((aPc + aUsufd) > 100) {
                    bRes &= addError("USUFD" + sIndice, 1);
                }

                //Si hay titular, la suma PCD + USUFD no puede ser 0.
                if (hayTitD && (aPc + aUsufd) == 0) {
                    // Unlike INMUEBLES, a zero total is only an error when a holder is filled in.
                    bRes &= addError("USUFD" + sIndice, 2);
                }

                //NATD debe tener valor si hay participaci&oacute;n.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("NATD")).trim();
                if (sValor.length() == 0) {
                    sValor = "0";
                }
                Double aNatd = Double.parseDouble(sValor);
                // The presence flags build on each other: USUFD leads to NATD, NATD to CLD, and
                // CLD to RCD. So hayRcD is true if any of USUFD>0, NATD, CLD or RCD has data, and
                // that is what triggers the TITD-required check.
                hayNatD = (hayUsufD || aNatd != 0);
                if (aNatd == 0 && (aPc + aUsufd) != 0) {
                    // These use the plain error variant, unlike NAT and CL in INMUEBLES, which use
                    // variant 1.
                    bRes &= addError("NATD" + sIndice);
                }

                //Si CLD vale 1 Identificaci&oacute;n catastral no puede estar vacia y debe ser
                //correcta.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("CLD")).trim();
                if (sValor.length() == 0) {
                    sValor = "0";
                }
                Double aCl = Double.parseDouble(sValor);
                hayClD = (hayNatD || aCl != 0);
                if (aCl == 0 && (aPc + aUsufd) != 0) {
                    bRes &= addError("CLD" + sIndice);
                }

                sValor = (getSesion().getOperaciones().obtenerPartidaString("RCD")).trim();
                hayRcD = (hayClD || sValor.length() > 0);
                if (aCl != 1 && aCl != 2) {
                    if (sValor.length() != 0) {
                        bRes &= addError("RCD" + sIndice, 2);
                    }
                } else if (sValor.length() == 0) {
                    bRes &= addError("RCD" + sIndice, 1);
                } else {
                    if (aCl == 1) {
                        Boolean retorno = (Boolean) getSesion().getGestionReglas().ejecutarFuncion(getSesion(), "esCorrRefCat", new Object[]{sValor});
                        boolean bEscorrRefCat = retorno.booleanValue();
                        if (!bEscorrRefCat) {
                            bRes &= addError("RCD" + sIndice);
                        }
                    }
                }

                //Si hay USUFD, NATD, CLD o RCD, TITD no puede ser vacio.
                if (hayRcD && !hayTitD) {
                    // Variant 1 of TITD means data is present without a holder. The plain variant
                    // means the holder type differs from the declarant.
                    bRes &= addError("TITD" + sIndice, 1);
                }

                if (!(getSesion().getOperaciones().hasNext(clave))) {
                    break;
                }
                this.getSesion().getOperaciones().moveNext(clave);
            }
            return bRes;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("444444");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("04", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

    /**
     * Adds the absolute values of the given fields. If reading one field throws ExceptionMotor,
     * that field is logged and skipped, and the sum continues with the rest. An empty array gives
     * 0.
     */
    private double dameSumaDoble(String[] aCampos) {
        double dRetorno = 0;
        for (int al = 0; al < aCampos.length; al++) {
            try {
                dRetorno += Math.abs(doubleParseDouble((getSesion().getOperaciones().obtenerPartidaString(aCampos[al])).trim()));
            } catch (ExceptionMotor e) {
                AEATLogger.getLogger().fatal("Error en dameSumaDoble", e);
            }
        }
        return dRetorno;
    }

    /**
     * Validates sheet 05 (E1REGESTDIR records). It also checks that a nonzero E1TOTAL is backed by
     * some data.
     */
    protected boolean validaEspPag05(List<ITipoDatosCampoValor> list) {
        try {
            boolean bRes = true;
            String sValor = new String();
            // This and the E1S1/E1S2 reads are not trimmed before parsing, unlike the sheet 04
            // fields.
            boolean hayE1Total = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1TOTAL")) != 0;

            boolean hay = false;
            String sIndice = "";

            String nombreOperacion2 = "E1REGESTDIR";
            getSesion().getOperaciones().moveFirst(nombreOperacion2);
            while (getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion2) > 0) {
                sIndice = "(" + dameIndice(getSesion().getOperaciones().obtenerClaveActiva(nombreOperacion2), 3) + ")";
                sValor = (getSesion().getOperaciones().obtenerPartidaString("TIT_E1")).trim();

                // The holder check is delegated to errorContribuyente instead of the inline
                // declarant comparison used for sheet 04.
                if (this.errorContribuyente(sValor)) {
                    bRes &= addError("TIT_E1" + sIndice);
                }

                //Se comprueba si el campo e1Mnor tiene un valor dentro de las operaciones.
                sValor = (getSesion().getOperaciones().obtenerPartidaString("E1MNOR")).trim();

                // The checkbox is stored as text and only "true", in any case, counts as checked.
                boolean bValorCasilla = (sValor.equalsIgnoreCase("true"));
                Double sumaSigno1 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1S1"));
                Double sumaSigno2 = doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1S2"));

                // When E1MNOR is checked, E1S1 + E1S2 must be 0. For example, 50 and -50 pass,
                // because these values are not made absolute.
                if (bValorCasilla && (sumaSigno1 + sumaSigno2 != 0)) {
                    bRes &= addError("E1MNOR" + sIndice, 1);

                }

                // hay builds up over all records. Once one record has any data filled in, hay
                // stays true.
                hay = hay || ((getSesion().getOperaciones().obtenerPartidaString("TIT_E1").trim().length() != 0) || (getSesion().getOperaciones().obtenerPartidaString("TACT").trim().length() != 0) || (getSesion().getOperaciones().obtenerPartidaString("E1MNOR").trim().equalsIgnoreCase("true")) || (getSesion().getOperaciones().obtenerPartidaString("E1MSIM").trim().equalsIgnoreCase("true")) || (getSesion().getOperaciones().obtenerPartidaString("IAE").trim().length() != 0) || (getSesion().getOperaciones().obtenerPartidaString("E1ITEMP").trim().equalsIgnoreCase("true")) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1II1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1II2")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1II3")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1II4")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1INGRESO")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G2")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G3")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G4")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G5")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G6")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G7")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G8")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G9")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G10")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G11")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G12")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G13")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G14")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1G15")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1SUMA")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1N1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1NGD")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1S1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1S2")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1SGD")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RN")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1REDU")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RNR")) != 0));

                if (!(getSesion().getOperaciones().hasNext(nombreOperacion2))) {
                    break;
                }
                this.getSesion().getOperaciones().moveNext(nombreOperacion2);
            }

            //Si hay total pero ningun dato informado, se marca error.
            if (!(hay || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1TRNR")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RED1")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RED2")) != 0) || (doubleParseDouble(getSesion().getOperaciones().obtenerPartidaString("E1RED3")) != 0))) {
                if (hayE1Total) {
                    bRes &= addError("ECAS125");
                }
            }

            return bRes;
        } catch (Exception e) {
            RegError error = new RegError();
            error.setIdError("555555");
            error.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("05", error, null);
            FuncionesUtiles.getFuncionesUtiles().muestraError(e);
            return false;
        }
    }

}
