package es.selbezo.pare.re11.motor;

import com.aeat.Configuracion.RegError;
import com.aeat.GestionFicheros.Importacion.BOE.ReglasValidacion;
import com.aeat.ProcesadorReglas.Comprobaciones;
import com.aeat.Utilidades.FuncionesUtiles;
import com.aeat.tipos.TipoDatosCampoValor;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATControlCuenta;
import es.selbezo.pare.componentes.Excepcion;
import java.util.List;

/**
 * Estructura que contiene los datos que se van a imprimir en cada pagina.
 */

public class EstructuraDatosParaImpresion extends ReglasValidacion {

    //CODIGO TIPO DE DECLARACION PARA VALIDACIONES
    private int msZCCAD = 0;

    /**
     * Valida que prevalezcan las reglas de la Pagina 11
     * @return true si la Pagina 11 es valida
     */

    protected boolean validaEspPag11(List<TipoDatosCampoValor> vector) {
        // Every check uses lbValido &= addError(...), so once lbValido is false it stays false,
        // but later checks still run and each one adds its own error.
        boolean lbValido = true;
        try {

            //ERROR CODIGO DE CONTROL
            /*
             *  I.- DATOS FALTANTES
             *  TIT, PPTIT, IPCT
             *
             *  II.- NIF CONTRIBUYENTE MAL FORMADO
             *  PPRONIF, IPCNIF
             *
             */
            for (int Gi = 0; Gi <= 1; Gi++) {
                // Covers the two entries of each field, keys suffixed 0 and 1, for example TIT0
                // and TIT1.
                String Clav;
                String Cade;
                Clav = "TIT" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (errorContribuyente(Cade)) {
                    lbValido &= addError(Clav);
                }
                Clav = "PPTIT" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (errorContribuyente(Cade)) {
                    lbValido &= addError(Clav);
                }
                Clav = "IPCT" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (errorContribuyente(Cade)) {
                    lbValido &= addError(Clav);
                }
                Clav = "PPRONIF" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                // An empty NIF is not validated. The cast unboxes the result of ejecutarFuncion,
                // so a null or non-Boolean result throws and lands in the catch.
                if (Cade.length() > 0) {
                    if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{Cade, this.getValidadorModelo()}))) {
                        lbValido &= addError(Clav);
                    }
                }
                Clav = "IPCNIF" + String.valueOf(Gi);
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (Cade.length() > 0) {
                    if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{Cade, this.getValidadorModelo()}))) {
                        lbValido &= addError(Clav);
                    }
                }
            }


            //ERROR CODIGO DE CONTROL
            /*
             *  I.- DATOS FALTANTES
             *   TIT2
             *
             *  II.- NIF CONTRIBUYENTE ERRONEO FORMADO
             *  IPPMINIF
             *
             *
             */
            String tabla = new String("IRDISCAPACIDAD/DATO");

            String lcDescripcion = "";
            // Moves to the first row before the loop. The loop runs only while getPosicion reports
            // a positive position, and it stops through the break once hasNext is false.
            this.getPrvMotor().moveNext(tabla);

            while (this.getPrvMotor().getPosicion(tabla) > 0) {
                String Clav;
                String Cade;
                String ofset;
                // The row suffix is appended to each error key so that the error points to the row
                // that failed.
                ofset = "(" + (dameIndice(this.getPrvMotor().getPosicion(tabla), 2)) + ")";

                Clav = "TIT2";
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (errorContribuyente(Cade)) {
                    lbValido &= addError(Clav + ofset);
                }

                Clav = "IPPMINIF";
                Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
                if (Cade.length() > 0) {
                    if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFFisica", new Object[]{Cade, this.getValidadorModelo()}))) {
                        lbValido &= addError(Clav + ofset);
                    }
                }

                if (this.getPrvMotor().hasNext(tabla)) {
                    this.getPrvMotor().moveNext(tabla);
                } else {
                    break;
                }
            }

            // The page-11 flag is set only here, from a nonzero BLGGRAV, and validaEspPag13 reads
            // it through isMbHayT620P11, so page 11 must be validated before page 13 or the
            // T689/T690 rules see a stale value.
            setMbHayT620P11(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("BLGGRAV").trim()) != 0);

        } catch (Exception ex) {
            // Any exception, such as a parse error or a failed unboxing, registers a single
            // generic error for page "11" and marks the page invalid. Errors added before the
            // exception stay registered.
            RegError lRegError = new RegError();
            lRegError.setIdError("BBBBBB");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("11", lRegError);
            FuncionesUtiles.muestraError(ex);
            lbValido = false;
        }
        return lbValido;
    }

    private boolean excedeMaximo(String valor) {
        // Rejects any magnitude of 99,999,999 or more, whatever the sign. For example, 99999998.99
        // passes, while 99999999 and -99999999 both fail. An empty field makes Double.parseDouble
        // throw NumberFormatException, which ends in the page's generic catch.
        return Math.abs(Double.parseDouble(valor)) >= 9.9999999E07;
    }

    /**
     * Valida que prevalezcan las reglas de la Pagina 12
     * @return true si la Pagina 12 es valida
     */

    protected boolean validaEspPag12(List<TipoDatosCampoValor> vector) {
        // Before the other checks, this method sets the page-12 flag from a nonzero BLAHOJ, and
        // page 13 reads it through isMbHayT630P12, so page 12 must also run before page 13.
        boolean lbValido = true;
        try {

            //MARCA PARA TRABAJAR CON OTRAS PAGINAS

            setMbHayT630P12(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("BLAHOJ").trim()) != 0);


            //ERROR CODIGOS DE CONTROL
            /*
             *  VALIDA CODIGOS DE CONTROL DE LAS EXTIT
             *
             */

            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT10").trim())) {
                lbValido &= addError("EXTIT10");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT11").trim())) {
                lbValido &= addError("EXTIT11");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT20").trim())) {
                lbValido &= addError("EXTIT20");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT21").trim())) {
                lbValido &= addError("EXTIT21");
            }

            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT30").trim())) {
                lbValido &= addError("EXTIT30");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT31").trim())) {
                lbValido &= addError("EXTIT31");
            }

            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT40").trim())) {
                lbValido &= addError("EXTIT40");
            }
            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT41").trim())) {
                lbValido &= addError("EXTIT41");
            }

            if (errorContribuyente(this.getPrvMotor().obtenerPartidaString("EXTIT41").trim())) {
                lbValido &= addError("EXTIT10");
            }



            /*
             *
             *  ERROR MAXIMO EXCEDIDO
             *  NO SE PUEDEN INFORMAR IMPORTES SUPERIORES A 8 POSICIONES
             *
             */
            if (excedeMaximo(this.getPrvMotor().obtenerPartidaString("T686").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("T687").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("DED6E").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("DED6A").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("T717").trim())
                    ) {
                lbValido &= addError("EMACROD");
            }

            /*
             *  ADVERTENCIA EN CASO DE DISCREPANCIA ENTRE LA DURACION
             *  Y LA PERIODICIDAD REFLEJADAS
             *
             */
            double MPER;
            double MPERAU;
            double MDES;
            double MDESAU;
            double MASC;
            double MASCAU;
            double MDIS;
            double MDISAU;
            double MPERFA;
            double MPERFAAU;

            MPER = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MPER").trim());
            MPERAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MPERAU").trim());

            MDES = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MDES").trim());
            MDESAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MDESAU").trim());

            MASC = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MASC").trim());
            MASCAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MASCAU").trim());

            MDIS = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MDIS").trim());
            MDISAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MDISAU").trim());

            MPERFA = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MPERFA").trim());
            MPERFAAU = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("MPERFAAU").trim());

            // Flags MPER when MPER and MPERAU add up to zero, for example when both are 0.
            if (MPER + MPERAU == 0) {
                lbValido &= addError("MPER");
            }

            // Any difference between the two values adds variant 1, independently of the check
            // above.
            if (MPER != MPERAU) {
                lbValido &= addError("MPER", 1);
            }

            // When msZCCAD is 12, the MDES comparison is skipped. The MPERFA comparison further
            // down is skipped in the same case.
            if (msZCCAD != 12) {
                if (MDES != MDESAU) {
                    lbValido &= addError("MDES");
                }
            }

            if (MASC != MASCAU) {
                lbValido &= addError("MASC");
            }

            if (MDIS != MDISAU) {
                lbValido &= addError("MDIS");
            }

            if (msZCCAD != 12) {
                if (MPERFA != MPERFAAU) {
                    lbValido &= addError("MPERFA");
                }
            }


        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("CCCCCC");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("12", lRegError);
            FuncionesUtiles.muestraError(ex);
            lbValido = false;
        }

        return lbValido;
    }

    /**
     * Valida que prevalezcan las reglas de la Pagina 13
     * @return true si la Pagina 13 es valida
     */
    protected boolean validaEspPag13(List<TipoDatosCampoValor> vector) {
        boolean lbValido = true;
        try {
            /*
             *  DED2011 = DED5E + DED5A
             *
             */
            String Clav;
            Clav = "DED5E";
            String DED5E = this.getPrvMotor().obtenerPartidaString(Clav);
            Clav = "DED5A";
            String DED5A = this.getPrvMotor().obtenerPartidaString(Clav);
            // DED2011 is only stored when both parts are non-null. String.valueOf(double) always
            // gives a decimal form, so DED5E "100" plus DED5A "50" stores "150.0".
            if (DED5E != null && DED5A != null) {

                Clav = "DED2011";
                lbValido &= establecerPartida(Clav, String.valueOf(Double.parseDouble(DED5E) + Double.parseDouble(DED5A)));
            }



            /*
             *
             *
             * MARCA PARA TRABAJAR CON OTRAS PAGINAS
             *
             */
            setMbHayT695P13(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("BLAHOGR").trim()) != 0);





            /*
             * REGLA DE COMPLEMENTO IMPORTES GRAVAMEN
             *
             */
            if (!isMbHayT620P11()) {
                // T689 and T690 must be zero unless page 11 set its flag. Double.parseDouble is
                // used here without trim, so an empty value throws and goes to the catch.
                String T689 = this.getPrvMotor().obtenerPartidaString("T689");
                if (Double.parseDouble(T689) != 0) {
                    lbValido &= addError("ER2C620");
                }
            }

            if (!isMbHayT620P11()) {
                String T690 = this.getPrvMotor().obtenerPartidaString("T690");
                if (Double.parseDouble(T690) != 0) {
                    lbValido &= addError("ER1C620");
                }
            }

            // A nonzero CIEEST needs the page-12 flag, and CIEAUT below follows the same rule with
            // ER1C630.
            Clav = "CIEEST";
            if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav)) != 0) {
                if (!isMbHayT630P12()) {
                    lbValido &= addError("ER2C630");
                }
            }
            // When getMsZCCAD() is 20 and page 13 set its flag from a nonzero BLAHOGR, CIEEST must
            // be nonzero.
            if (getMsZCCAD() == 20) {
                if (isMbHayT695P13()) {
                    Clav = "CIEEST";
                    if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav)) == 0) {
                        lbValido &= addError("CIEEST");
                    }
                }
            }


            Clav = "CIEAUT";
            if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav)) != 0) {
                if (!isMbHayT630P12()) {
                    lbValido &= addError("ER1C630");
                }
            }
            if (getMsZCCAD() == 20) {
                if (isMbHayT630P12()) {
                    Clav = "CIEAUT";
                    if (doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav)) != 0) {
                        lbValido &= addError("CIEAUT");
                    }
                }
            }



            /*
             *
             *
             * ERROR MAXIMO EXCEDIDO
             *
             */
            setMiT717(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T717")));


            if (excedeMaximo(this.getPrvMotor().obtenerPartidaString("DED6E").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("DED6A").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("T717").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("CLEIN").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("CLAIN").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("T734").trim())
                    ) {
                lbValido &= addError("EMACROD");
            }

        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("DDDDDD");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("13", lRegError);
            FuncionesUtiles.muestraError(ex);
            lbValido = false;
        }
        return lbValido;
    }

    /**
     * Valida que prevalezcan las reglas de la Pagina 14
     * @return true si la Pagina 14 es valida
     */

    protected boolean validaEspPag14(List<TipoDatosCampoValor> vector) {
        boolean lbValido = true;
        try {

            /*
             *
             * REGLA DE RESULTADO
             *
             */

            setMsT76014(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("RESULTADO").trim()));
            setMsT76514(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("RESCOMP").trim()));

            // RESULTADO and RESCOMP share the limit used by excedeMaximo and the error key
            // EMACROD.
            if (excedeMaximo(this.getPrvMotor().obtenerPartidaString("RESULTADO").trim())
                    || excedeMaximo(this.getPrvMotor().obtenerPartidaString("RESCOMP").trim())
                    ) {
                lbValido &= addError("EMACROD");
            }



            Double T776 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T776").trim());
            Double T777 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T777").trim());
            Double T778 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T778").trim());
            Double T779 = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T779").trim());
            Double CLAIN = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("CLAIN").trim());


            // This flags T779 when it is negative and exactly equals CLAIN - T776 - T777 - T778.
            // For example, with CLAIN 100, T776 50, T777 30 and T778 40, a T779 of -20 adds the
            // error. The comparison is exact double equality.
            if (T779 < 0 && (T779.doubleValue() == CLAIN.doubleValue() - T776.doubleValue() - T777.doubleValue() - T778.doubleValue())) {
                lbValido &= addError("T779");
            }

            /*
             *  MARCA IMPORTE A COMPENSAR PARA OPERAR
             *
             */
            boolean LSWT761T762;
            // True when any of T761, T762 or RESCOMP is nonzero. In that case one of Z8 to Z11
            // must be set. When all three are zero, Z8, Z9 and Z10 are forbidden but Z11 is still
            // allowed.
            LSWT761T762 = (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T761").trim()) != 0)
                    || (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("T762").trim()) != 0)
                    || (doubleParseDouble(this.getPrvMotor().obtenerPartidaString("RESCOMP").trim()) != 0);

            if (LSWT761T762) {
                if (!(isMbZ8() || isMbZ9() || isMbZ10() || isMbZ11())) {
                    lbValido &= addError("RESCOMP");
                }
            } else {
                if ((isMbZ8() || isMbZ9() || isMbZ10())) {
                    lbValido &= addError("RESCOMP", 1);
                }
            }

            // getMsT76514 holds the RESCOMP value stored above. A zero RESCOMP with Z8, Z9 or Z10
            // gives variant 2, and a nonzero one with Z11 gives variant 4.
            if (getMsT76514() == 0) {
                if ((isMbZ8() || isMbZ9() || isMbZ10())) {
                    lbValido &= addError("RESCOMP", 2);
                }
            }

            if (getMsT76514() != 0) {
                if (isMbZ11()) {
                    lbValido &= addError("RESCOMP", 4);
                }
            }


            /*
             *   MARCA IMPORTES COMPENSADOS OTROS CONTRIBUYENTES
             *   Y EN SU DEFECTO PARTIDAS COMPENSADAS PROPIO
             *
             */

            setMcas768(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("TCPP110").trim()));
            setMcas770I(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("TCPP112").trim()));

            setMcas769(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("TCNN110").trim()));
            setMcas770D(doubleParseDouble(this.getPrvMotor().obtenerPartidaString("TCNN112").trim()));




            // Own compensation is marked when any of the four amounts (TCPP110, TCPP112, TCNN110,
            // TCNN112) is nonzero.
            boolean lbSWCompensaProp = false;
            if (!(getMcas770D() == 0 && getMcas770I() == 0 && getMcas769() == 0 && getMcas768() == 0)) {
                lbSWCompensaProp = true;
            }

            /*
             *   NO SE PUEDEN COMPENSAR CUOTAS DE CUENTA PROPIA SI SE HAN DECLARADO
             *   AUTOLIQUIDACIONES COMPLEMENTARIA O SUSTITUTIVA
             *
             */


            if ((isMbZ8() || isMbZ9() || isMbZ10() || isMbZ11())) {
                // Own compensation is rejected whenever any of Z8 to Z11 is set.
                if (lbSWCompensaProp) {
                    lbValido &= addError("ECOMCOM");
                }
            }



            /*
             *   REGLA COMPENSA CON SEGMENTOS CONYUGE
             *
             *
             */


            if (!this.isMbSWConyuge()) {
                // Own compensation is also rejected when isMbSWConyuge is false.
                if (lbSWCompensaProp) {
                    lbValido &= addError("ECOMSCY");
                }
            }
            /*
             *   VALIDA DATOS DE LA CUENTA
             *
             *
             */

            String TCCC = this.getPrvMotor().obtenerPartidaString("TCCC").trim();
            // TCCC is padded to 20 with '0' and compared with an empty string padded the same way.
            // Equality means no account was given. A given account must pass controlaCuenta with a
            // result of 0 and must also equal getmCCC1, ignoring case.
            TCCC = FuncionesUtiles.rellena(TCCC, '0', 20);
            if (!TCCC.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                if (AEATControlCuenta.controlaCuenta(TCCC) != 0) {
                    lbValido &= addError("TCCC");
                }
                if (!TCCC.equalsIgnoreCase(this.getmCCC1())) {
                    lbValido &= addError("ERRCCC6");
                }
            } else if (this.getMcas769() != 0 && this.getMcas770D() == 0) {
                lbValido &= addError("ERRCCC7");
            }

        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("EEEEEE");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("14", lRegError);
            FuncionesUtiles.muestraError(ex);
            lbValido = false;
        }
        return lbValido;
    }


    /**
     * Este metodo comprueba que la fecha esté bien formada
     * es decir que si la partida tiene informado un año, que este no sea superior
     * al ejercicio en curso
     *
     * @param cPartida partida de la fecha a validar
     * @return true si todo es correcto, false en otro caso
     */
    private boolean compruebaFechaPagina(String cPartida) throws Excepcion {

        // An empty formatted date becomes "00000000" and is accepted. For any other value, the
        // last four characters are read as the year, which must not be greater than
        // Constantes.getEjercicio(), and the whole value must parse as ddMMyyyy. Integer.valueOf
        // runs before esFecha, so a non-numeric year throws instead of adding an error.
        String lcFecha = GeneradorLineasDeBOE.formateaFecha(this.getPrvMotor().obtenerPartidaString(cPartida).trim());
        if (lcFecha.length() == 0) {

            lcFecha = "00000000";

        }
        if (!lcFecha.equalsIgnoreCase("00000000") && (Integer.valueOf(this.ultimosChrs(lcFecha, 4)) > Constantes.getEjercicio() || !Comprobaciones.esFecha(lcFecha,"ddMMyyyy"))) {
            return addError(cPartida);
        }

        return true;
    }

    /**
     * Valida que prevalezcan las reglas de la Pagina 15
     * @return true si la Pagina 15 es valida
     */
    protected boolean validaEspPag15(List<TipoDatosCampoValor> vector) {
        boolean lbValido = true;
        try {

            /*
             *
             * ERROR PORCENTAJE APLICABLE DE VIVIENDA
             *
             */

            double VIVPORC;
            String Clav;
            String Cade;


            Clav = "VIVPORC";
            VIVPORC = doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav).trim());

            // Exactly 100 is accepted; only values above 100 are flagged.
            if (VIVPORC > 100) {
                lbValido &= addError("VIVPORC");
            }


            double PAGOSPRO;


            Clav = "NIFPRO";
            Cade = this.getPrvMotor().obtenerPartidaString(Clav).trim();
            // A NIFPRO that is given must pass esNIFValido. When NIFPRO is empty, any nonzero
            // PAGOSPRO adds variant 1 of NIFPRO.
            if (Cade.length() > 0) {
                if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{Cade, this.getValidadorModelo()}))) {
                    lbValido &= addError(Clav);
                }
            } else {
                Clav = "PAGOSPRO";
                PAGOSPRO = doubleParseDouble(this.getPrvMotor().obtenerPartidaString(Clav).trim());
                if (PAGOSPRO != 0) {
                    lbValido &= addError("NIFPRO", 1);
                }
            }



            /*
             *
             *
             * VALIDA CUENTAS UNO Y DOS
             *
             */
            boolean MBCta1Inf;
            Cade = this.getPrvMotor().obtenerPartidaString("M2C1COMPLETA").trim();
            MBCta1Inf = false;

            // An all-'0' or empty account is skipped. Otherwise the account is accepted when XIBAN
            // parses as true or controlaCuenta returns 0, and only then is it reformatted.
            // Boolean.parseBoolean is true only for "true", ignoring case.
            if (!Cade.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                if (Cade.trim().length() > 0) {
                    if (Boolean.parseBoolean(this.getPrvMotor().obtenerPartidaString("XIBAN"))
                            || AEATControlCuenta.controlaCuenta(Cade) == 0) {
                        MBCta1Inf = true;
                        reFormateaCuenta("M2C1COMPLETA", Cade, Boolean.parseBoolean(this.getPrvMotor().obtenerPartidaString("XIBAN")));
                    } else {
                        lbValido &= addError("M2C1COMPLETA");
                    }
                }
            }
            Cade = this.getPrvMotor().obtenerPartidaString("M2C2COMPLETA").trim();
            if (!Cade.equalsIgnoreCase(FuncionesUtiles.rellena("", '0', 20))) {
                if (Cade.trim().length() > 0) {

                    if (Boolean.parseBoolean(this.getPrvMotor().obtenerPartidaString("XIBAN"))
                            || AEATControlCuenta.controlaCuenta(Cade) == 0) {

                        // The second account is compared only when the first one was accepted. A
                        // getMiZQ1() of 1 forbids a second account, and a value of 2 requires M2T1
                        // and M2T2 to differ, ignoring case.
                        if (MBCta1Inf) {
                            if (getMiZQ1() == 1) {
                                lbValido &= addError("M2C2COMPLETA", 1);
                            }
                            if (getMiZQ1() == 2 && this.getPrvMotor().obtenerPartidaString("M2T1").equalsIgnoreCase(this.getPrvMotor().obtenerPartidaString("M2T2"))) {
                                lbValido &= addError("M2T2", 1);
                            }
                        }
                        reFormateaCuenta("M2C2COMPLETA", Cade, Boolean.parseBoolean(this.getPrvMotor().obtenerPartidaString("XIBAN")));
                    } else {
                        lbValido &= addError("M2C2COMPLETA");
                    }
                }
            }

            /*
             *
             * VALIDA FECHAS DE VIVIENDA Y DE LA FAMILIA NUMEROSA
             *
             *
             */
            lbValido &= compruebaFechaPagina("M21") & compruebaFechaPagina("M22") & compruebaFechaPagina("VIVFA");

            /*
             *
             *
             * VALIDA LOS NIF DE ANEXOS
             *
             */
            boolean MBHay1er;
            MBHay1er = false;
            // Presence only counts a non-empty NIF, even if it then fails validation. A nonzero
            // IMPAL1 needs a NIFAL1, and IMPAL2 needs a NIFAL2 in the same way.
            Cade = this.getPrvMotor().obtenerPartidaString("NIFAL1").trim();
            if (Cade.length() > 0) {
                MBHay1er = true;
                if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{Cade, this.getValidadorModelo()}))) {
                    lbValido &= addError("NIFAL1");
                }
            }

            boolean MBHay2er;
            MBHay2er = false;
            Cade = this.getPrvMotor().obtenerPartidaString("NIFAL2").trim();
            if (Cade.length() > 0) {
                MBHay2er = true;
                if (!((boolean) this.getValidadorModelo().ejecutarFuncion("esNIFValido", new Object[]{Cade, this.getValidadorModelo()}))) {
                    lbValido &= addError("NIFAL2");
                }
            }

            // Double.parseDouble is used without a default, so an empty IMPAL1 or IMPAL2 throws
            // and goes to the catch.
            Cade = this.getPrvMotor().obtenerPartidaString("IMPAL1").trim();
            if (Double.parseDouble(Cade) != 0) {
                if (!MBHay1er) {
                    lbValido &= addError("IMPAL1");
                }
            }
            Cade = this.getPrvMotor().obtenerPartidaString("IMPAL2").trim();
            if (Double.parseDouble(Cade) != 0) {
                if (!MBHay2er) {
                    lbValido &= addError("IMPAL2");
                }
            }
            double DED10E;
            DED10E = doubleParseDouble(this.getPrvMotor().obtenerPartidaString("DED10E"));
            if (DED10E > 0 && Cade.length() == 0) {
                lbValido &= addError("DED10E_ANEXOA");
            }
        } catch (Exception ex) {
            RegError lRegError = new RegError();
            lRegError.setIdError("FFFFFF");
            lRegError.setPropiedad("CLASE_ORIGEN_ERROR", "VALIDACIONESPECIAL");
            this.getGestorFichero().addError("15", lRegError);
            FuncionesUtiles.muestraError(ex);
            lbValido = false;
        }
        return lbValido;
    }
}
