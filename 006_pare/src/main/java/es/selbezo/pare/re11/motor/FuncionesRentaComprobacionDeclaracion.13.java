package es.selbezo.pare.re11.motor;

import com.aeat.motorreglas.Motor.IValidador;
import es.selbezo.pare.componentes.AEATLogger;

/**
 * La clase FuncionesRentaComprobacionDeclaracion implementa la interfaz
 * IValidador que proporciona accesibilidad por parte de del Motor de Reglas.
 * Ésta clase implementa métodos que corresponden a validaciones especiales del
 * modelo.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    /**
     * Variable que almacena una instancia de la clase FuncionesRenta con la que
     * se obtienen los valores de las partidas.
     */
    FuncionesRenta funcrenta;
    /**
     * Variable que almacena una instancia de la clase CalculosRenta con la que
     * se comprueba la obligación de declarar de los hijos.
     */
    CalculosRenta cr;

    /**
     * Recibe como parámetro una cadena con caracteres con tilde y devuelve la
     * misma cadena pero quitándole los acentos.
     */
    private String quitarTildes(String cad) {
        // Only the acute-accented vowels are replaced; every other character, including ñ and ü,
        // is copied unchanged. Throws if cad is null.
        String nuevaCad = "";
        for (int i = 0; i < cad.length(); i++) {
            switch (cad.charAt(i)) {
                case 'á':
                    nuevaCad += "a";
                    break;
                case 'é':
                    nuevaCad += "e";
                    break;
                case 'í':
                    nuevaCad += "i";
                    break;
                case 'ó':
                    nuevaCad += "o";
                    break;
                case 'ú':
                    nuevaCad += "u";
                    break;
                case 'Á':
                    nuevaCad += "A";
                    break;
                case 'É':
                    nuevaCad += "E";
                    break;
                case 'Í':
                    nuevaCad += "I";
                    break;
                case 'Ó':
                    nuevaCad += "O";
                    break;
                case 'Ú':
                    nuevaCad += "U";
                    break;
                default:
                    nuevaCad += cad.charAt(i);
            }
        }
        return nuevaCad;
    }

    private int cTEProvincia2Integer(String prov) {
        try {
            // Returns -1 for any non-numeric province after logging the exception.
            return Integer.parseInt(prov);
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e);
            return -1;
        }
    }

    /**
     * Devuelve la CCAA de la provincia indicada.
     */
    private String dameCCAAdeProvincia(Declarantes decl) {

        String prov = quitarTildes(funcrenta.obtenerPartidaString(decl, "ZPROV_D").trim());
        String pai = quitarTildes(funcrenta.obtenerPartidaString(decl, "ZPAISE_D").trim());

        // Provinces are compared after removing accents, so both "Málaga" and "MALAGA" match;
        // "CORUÑA" keeps its Ñ because quitarTildes does not replace it.
        boolean a1 = prov.equalsIgnoreCase("ALMERIA") || prov.equalsIgnoreCase("CADIZ") || prov.equalsIgnoreCase("CORDOBA") || prov.equalsIgnoreCase("GRANADA"),
                a2 = prov.equalsIgnoreCase("HUELVA") || prov.equalsIgnoreCase("JAEN") || prov.equalsIgnoreCase("MALAGA") || prov.equalsIgnoreCase("SEVILLA");
        if (a1 || a2) {
            return "01";
        } else if (prov.equalsIgnoreCase("HUESCA") || prov.equalsIgnoreCase("TERUEL") || prov.equalsIgnoreCase("ZARAGOZA")) {
            return "02";
        } else if (prov.equalsIgnoreCase("ASTURIAS")) {
            return "03";
        } else if (prov.contains("BALEARS")) {
            return "04";
        } else if (prov.contains("PALMAS") || prov.contains("TENERIFE")) {
            return "05";
        } else if (prov.equalsIgnoreCase("CANTABRIA")) {
            return "06";
        } else if (prov.equalsIgnoreCase("ALBACETE") || prov.equalsIgnoreCase("CIUDAD REAL") || prov.equalsIgnoreCase("CUENCA") || prov.equalsIgnoreCase("GUADALAJARA") || prov.equalsIgnoreCase("TOLEDO")) {
            return "07";
        } else {
            boolean l1 = prov.equalsIgnoreCase("AVILA") || prov.equalsIgnoreCase("BURGOS") || prov.equalsIgnoreCase("LEON") || prov.equalsIgnoreCase("PALENCIA") || prov.equalsIgnoreCase("SALAMANCA"),
                    l2 = prov.equalsIgnoreCase("SEGOVIA") || prov.equalsIgnoreCase("SORIA") || prov.equalsIgnoreCase("VALLADOLID") || prov.equalsIgnoreCase("ZAMORA");
            if (l1 || l2) {
                return "08";
            } else if (prov.equalsIgnoreCase("BARCELONA") || prov.equalsIgnoreCase("GIRONA") || prov.equalsIgnoreCase("LLEIDA") || prov.equalsIgnoreCase("TARRAGONA")) {
                return "09";
            } else if (prov.equalsIgnoreCase("BADAJOZ") || prov.equalsIgnoreCase("CACERES")) {
                return "10";
            } else if (prov.contains("CORUÑA") || prov.equalsIgnoreCase("LUGO") || prov.equalsIgnoreCase("OURENSE") || prov.equalsIgnoreCase("PONTEVEDRA")) {
                return "11";
            } else if (prov.equalsIgnoreCase("MADRID")) {
                return "12";
            } else if (prov.equalsIgnoreCase("MURCIA")) {
                return "13";
            } else if (prov.contains("RIOJA")) {
                return "16";
            } else if (prov.equalsIgnoreCase("ALICANTE/ALACANT") || prov.equalsIgnoreCase("CASTELLON/CASTELLO") || prov.equalsIgnoreCase("VALENCIA/VALENCIA")) {
                return "17";
            } else if (prov.equalsIgnoreCase("CEUTA")) {
                return "18";
            } else if (prov.equalsIgnoreCase("MELILLA")) {
                return "19";
            } else if (pai.length() != 0)
            {
                return "20";
            } else {
                if (prov.length() == 0 && pai.length() == 0) {
                    return "";
                } else {
                    return "-1";
                }
            }
        }
    }

    /**
     * Valida que Cuando renta H1 o H2 es superior a 1.800 y no es menor de 8000
     * y han hecho devolución también hay que solicitar la devolución a mayores.
     */
    private boolean validacionesVariasH1H2() {
        try {
            boolean validado = true;
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1:
                case 4: {
                    double rH1 = Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H1").trim());
                    double rH2 = Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H2").trim());
                    boolean devH1 = funcrenta.obtenerPartidaString(getMiMotor(), "DEVOL_H1").trim().equalsIgnoreCase("true");
                    boolean devH2 = funcrenta.obtenerPartidaString(getMiMotor(), "DEVOL_H2").trim().equalsIgnoreCase("true");
                    boolean only8000H1 = funcrenta.obtenerPartidaString(getMiMotor(), "R8000_H1").trim().equalsIgnoreCase("true");
                    boolean only8000H2 = funcrenta.obtenerPartidaString(getMiMotor(), "R8000_H2").trim().equalsIgnoreCase("true");

                    if (switchMotor(getMiMotor()) != 4) {
                        // Motor 4 skips these three checks and only runs the R8000 checks below. A
                        // child with income in (1800, 8000] and no refund request raises the
                        // warning, e.g. 1800.01 or 8000 do, 1800 does not; both children share the
                        // same H1 field anchor.
                        if (((8000 >= rH1) && (rH1 > 1800) && !devH1) || ((8000 >= rH2) && (rH2 > 1800) && !devH2)) {
                            validado &= addErrorOWarning("100P183", "W", "DATOSPERSONALES#2:NOMH_H1");
                        }
                        if ((devH1 && (rH1 <= 1800))) {
                            validado &= addErrorOWarning("100P238", "W", "DATOSPERSONALES#2:NOMH_H1");
                        }
                        if ((devH2 && (rH2 <= 1800))) {
                            validado &= addErrorOWarning("100P239", "W", "DATOSPERSONALES#2:NOMH_H2");
                        }
                    }
                    // The R8000 flag claims income above 8000, so ticking it with income of 8000
                    // or less (e.g. exactly 8000) is a contradiction and warns.
                    if ((only8000H1 && (rH1 <= 8000))) {
                        validado &= addErrorOWarning("100P241", "W", "DATOSPERSONALES#2:NOMH_H1");
                    }
                    if ((only8000H2 && (rH2 <= 8000))) {
                        validado &= addErrorOWarning("100P242", "W", "DATOSPERSONALES#2:NOMH_H2");
                    }
                }

                break;
                default: {
                    ;
                }
            }
            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Validación que valida que si un hijo está obligado a presentar
     * declaración y declación individual si tienen rentas superiores a 1800*
     * euros, deben solicitar la devolución.
     */
    private boolean validarObligacionDeclararHijos() {
        try {
            boolean validado = true;
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1: {
                    boolean obligacionH1 = false;
                    // The child's check only runs when the HIJO1 pointer exists in the motor; if
                    // obligacionDeclarar throws, the obligation is treated as false and only
                    // logged, so no warning is raised.
                    if (getMotor().existsPtr("HIJO1")) {
                        try {
                            obligacionH1 = cr.obligacionDeclarar(Declarantes.Hijo1);
                        } catch (Exception e) {
                            AEATLogger.getLogger().fatal(e);
                        }
                        // Only a literal "false" in DEVOL_H1 triggers the warning; an empty value
                        // does not.
                        if ((obligacionH1 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H1").trim()) > 1800) && funcrenta.obtenerPartidaString(getMiMotor(), "DEVOL_H1").trim().equalsIgnoreCase("false")) {
                            validado &= addErrorOWarning("100P179", "W", "DATOSPERSONALES#2:NOMH_H1");
                        }
                    }
                    boolean obligacionH2 = false;
                    if (getMotor().existsPtr("HIJO2")) {
                        try {
                            obligacionH2 = cr.obligacionDeclarar(Declarantes.Hijo2);
                        } catch (Exception e) {
                            AEATLogger.getLogger().fatal(e);
                        }
                        if ((obligacionH2 && Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H2").trim()) > 1800) && funcrenta.obtenerPartidaString(getMiMotor(), "DEVOL_H2").trim().equalsIgnoreCase("false")) {
                            validado &= addErrorOWarning("100P180", "W", "DATOSPERSONALES#2:NOMH_H2");
                        }
                    }
                }

                break;
                default: {
                    ;
                }
            }
            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Comprueba si la forma de pago indicada en FPAGOC es la "3".
     *
     * @param declarante
     * @return true si FPAGOC vale "3".
     */
    private boolean comprobarFormaPagoParaImpresion(Declarantes declarante) {
        return (funcrenta.obtenerPartidaString(declarante, "FPAGOC").equals("3"));
    }

    /**
     * Validaciones relacionadas con la devolución y la forma de pago.
     */
    private boolean validacionesID() {
        try {
            boolean validado = true;
            // A Y81 shorter than 23 characters after trimming counts as an incomplete account, and
            // it is only required when a refund form, Y41 or payment form 2 or 3 needs it. Note
            // FORMADEVC and FPAGOC are compared without trimming here.
            if (funcrenta.obtenerPartidaString(getMiMotor(), "Y81").trim().length() < 23 && (
                    funcrenta.obtenerPartidaString(getMiMotor(), "FORMADEVC").equals("1") || 
                    funcrenta.obtenerPartidaString(getMiMotor(), "Y41").trim().equalsIgnoreCase("true") ||
                    funcrenta.obtenerPartidaString(getMiMotor(), "FPAGOC").equals("2") ||
                    funcrenta.obtenerPartidaString(getMiMotor(), "FPAGOC").equals("3"))) {
                validado &= addErrorOWarning("WIN030", "E", "Y81");
            }
            // A positive YDEVOL with no refund form chosen is reported with the same message and
            // field as the short-account case above.
            if (((Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "YDEVOL").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(getMiMotor(), "FORMADEVC").trim().length() == 0))) {
                validado &= addErrorOWarning("WIN030", "E", "Y81");
            }
            // A positive first instalment (Y1PLAZO) requires a payment form in FPAGOC.
            if ((Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "Y1PLAZO").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(getMiMotor(), "FPAGOC").trim().length() == 0)) {
                validado &= addErrorOWarning("100R190", "E", "FPAGO");
            }
            if(comprobarFormaPagoParaImpresion(getMiMotor()))
            {
                Integer informacion=Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(), "INFORMACION"));
                boolean errorE=true;
                boolean warningW=true;
                    // The two conditions are exact complements, so exactly one message is raised:
                    // INFORMACION 1 or 3 gives only the warning, any other value gives only the
                    // error. A non-numeric INFORMACION throws and makes the method return false.
                    if ((informacion==1)||(informacion==3)){
                        errorE=false;
                    }
                    if ((informacion!=1)&&(informacion!=3)){
                        warningW=false;
                    }
                if (errorE) validado &= addErrorOWarning("100R197", "E", "FPAGO");
                if (warningW) validado &= addErrorOWarning("100P182", "W", "FPAGO");
            }
            // Y02 set with both Y40 and Y41 explicitly "false" is an error; values other than
            // "true"/"false" do not trigger it.
            if (((funcrenta.obtenerPartidaString(getMiMotor(), "Y02").trim().equalsIgnoreCase("true")) && funcrenta.obtenerPartidaString(getMiMotor(), "Y40").trim().equalsIgnoreCase("false"))
                    && funcrenta.obtenerPartidaString(getMiMotor(), "Y41").trim().equalsIgnoreCase("false")) {
                validado &= addErrorOWarning("100R260", "E", "Y40");
            }
            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            // Every validation in this class catches any exception, logs it and returns false, so
            // a missing or non-numeric partida is reported as a failed validation rather than
            // propagated to the rule engine.
            return false;
        }
    }

    /**
     * Convierte una cadena a un numero entero. Si la cadena no tiene numero el
     * valor es cero. Esta función no genera excepcion, si esta no es capaz de
     * convertir la cadena a un numero, siempre devuelve el valor cero.
     *
     * @param cad Cadena que hay que tranformarla en numero.
     * @return Número entero con el valor contenido en la cadena o 0 en caso de
     * error o no ser un valor numérico.
     */
    private int convertirCadNum2(String cad) {
        try {
            return Integer.parseInt(cad);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Comprueba si la fecha no es válida.
     *
     * @param dia
     * @param mes
     * @param ano
     * @return true si el año es anterior a 2012.
     */
    private boolean fechaNoEsValida1(int dia, String mes, int ano) {
        if (ano < 2012) {
            return true;
        } else {
            return false;
        }
    }

    private boolean fechaNoEsValida2(int dia, String mes, int ano) {
        // Month names are matched in Spanish, ignoring case but not accents; any spelling outside
        // the list counts as invalid in 2012.
        if (ano == 2012
                && !((mes.equalsIgnoreCase("mayo")) || mes.equalsIgnoreCase("junio") || mes.equalsIgnoreCase("julio") || mes.equalsIgnoreCase("agosto") 
                || mes.equalsIgnoreCase("septiembre") || mes.equalsIgnoreCase("octubre") || mes.equalsIgnoreCase("noviembre") || mes.equalsIgnoreCase("diciembre"))) {
            return true;
        } else {
            return false;
        }
    }

    private boolean fechaNoEsValida3(int dia, String mes, int ano) {
        if ((dia == 1 || dia == 2)
                && (ano == 2012)
                && (mes.equalsIgnoreCase("mayo"))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Valida fecha de la declaración, lugar de la declaración.
     */
    private boolean validarFechaDeclaracion() {
        try {
            boolean validado = true;
            String lugar = funcrenta.obtenerPartidaString(getMiMotor(), "LUGARDECLA").trim();
            // The day is parsed strictly, so an empty or non-numeric DDDECLAR throws and the
            // method returns false, whereas the year goes through convertirCadNum2 and becomes 0,
            // which is then reported as a missing field.
            int dia = Integer.parseInt(funcrenta.obtenerPartidaString(getMiMotor(), "DDDECLAR").trim());
            String mes = funcrenta.obtenerPartidaString(getMiMotor(), "MMDECLAR").trim();
            int ano = convertirCadNum2(funcrenta.obtenerPartidaString(getMiMotor(), "ADECLAR").trim());

            // Missing place, day, month or year gives only the missing-data warning; the date
            // range checks run only when all four are present.
            if (lugar.equals("") || (dia == 0) || mes.equals("") || (ano == 0)) {
                validado &= addErrorOWarning("100P384", "W", "LUGARDECLA");
            } else if (fechaNoEsValida1(dia, mes, ano) || fechaNoEsValida2(dia, mes, ano) || fechaNoEsValida3(dia, mes, ano) ) {
                validado &= addErrorOWarning("100P385", "W", "LUGARDECLA");
            }

            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Validación relacionada con los documentos/declaraciones anteriores.
     */
    private boolean validacionesComplementaria() {
        try {
            boolean validado = true;
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1: {
                    // Sets validado to false directly without adding a message: a negative
                    // RESULTADO, positive TCNN110, zero TCNN112 and a TCCC shorter than 23
                    // characters together fail.
                    if ((((Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RESULTADO").trim()) < 0.0D) && (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "TCNN110").trim()) > 0.0D)) && (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "TCNN112").trim()) == 0.0D)) && funcrenta.obtenerPartidaString(getMiMotor(), "TCCC").trim().length() < 23) {
                        validado = false;
                    }
                }
                break;
                default: {
                    ;
                }
            }
            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Valida que cuando el contribuyente es H1, y tiene rendimientos superiores
     * a 8000, debe indicar que no tiene circunstancias personales o familiares
     * para beneficiarse de la tarifa.
     */
    private boolean validarControlRentasH1() {
        try {
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1:
                case 4: {
                    // There is no break after this case block, so control falls into the empty
                    // default; for motors 0, 1 and 4 the check runs, for every other motor the
                    // method returns true.
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H1").trim()) > 8000.0D && funcrenta.obtenerPartidaString(getMiMotor(), "R8000_H1").trim().equalsIgnoreCase("false")) {
                        return false;
                    }
                }
                default: {
                    ;
                }
            }

            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Valida que cuando el contribuyente es H2, y tiene rendimientos superiores
     * a 8000, debe indicar que no tiene circunstancias personales o familiares
     * para beneficiarse de la tarifa.
     */
    private boolean validarControlRentasH2() {
        try {
            switch (switchMotor(getMiMotor())) {
                case 0:
                case 1:
                case 4: {
                    // As in the H1 version, the case block has no break and falls into the empty
                    // default; only motors 0, 1 and 4 can fail, e.g. RENTAS_H2 of 8000.01 with
                    // R8000_H2 "false" returns false, while exactly 8000 passes.
                    if (Double.parseDouble(funcrenta.obtenerPartidaString(getMiMotor(), "RENTAS_H2").trim()) > 8000.0D && funcrenta.obtenerPartidaString(getMiMotor(), "R8000_H2").trim().equalsIgnoreCase("false")) {
                        return false;
                    }
                }
                default: {
                    ;
                }
            }

            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Valida que si se ha indicado cualquier importe en la declaración de
     * algún cónyuge bajo los campos correspondientes de la Deducción por
     * alquiler de la vivienda habitual, debe indicar en la casilla IMPAL
     * el importe total del alquiler de la vivienda y el NIF del otro cónyuge.
     * @param declarante Variable que almacena los datos del declarante 
     * para el que se van a realizar las validaciones.
     * @param sufijoTsca Variable con el texto del recurso al que se añadirá
     * como sufijo para indicar el declarate cuyos datos son necesarios para
     * aplicar la deducción.
     * @param declarante_alquiler Variable que indica el declarante 
     * que a los que la validación puede afectar.
     */
    public boolean validarDeduccionAlquilerViviendaHabitual(Declarantes declarante, String sufijoTsca, Declarantes declarante_alquiler) {
        try {
            // A null declarante is accepted without checks; motors 2 and 3 are also exempt.
            if (declarante==null) return true;
            boolean validado = true;
            {
                int motor_decl =switchMotor(declarante);
                switch (motor_decl) {
                    case 2:
                    case 3:
                        return true;
                    default: {
                        ;
                    }
                }
            }
            // The rent deduction data is read from declarante_alquiler. When it has a DEDAL amount
            // and an IMPAL amount without its NIF, and it is the same object as declarante, the
            // error is raised at once; otherwise it is raised only if declarante also has an
            // IMP?IMPAL amount without its NIF.
            if ((Double.parseDouble(funcrenta.obtenerPartidaString(declarante_alquiler, "DEDAL").trim()) > 0.0D) && (((Double.parseDouble(funcrenta.obtenerPartidaString(declarante_alquiler, "IMPAL1").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(declarante_alquiler, "NIFAL1").trim().length() == 0)) || ((Double.parseDouble(funcrenta.obtenerPartidaString(declarante_alquiler, "IMPAL2").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(declarante_alquiler, "NIFAL2").trim().length() == 0)))) {
                if (declarante_alquiler != declarante) {
                    if (((Double.parseDouble(funcrenta.obtenerPartidaString(declarante, "IMP1IMPAL").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(declarante, "NIF1IMPAL").trim().length() == 0)) || ((Double.parseDouble(funcrenta.obtenerPartidaString(declarante, "IMP2IMPAL").trim()) > 0.0D) && (funcrenta.obtenerPartidaString(declarante, "NIF2IMPAL").trim().length() == 0))) {
                        validado &= addErrorOWarning("100R323", "E", "IMPAL(" + sufijoTsca + ")");
                    }
                } else {
                    validado &= addErrorOWarning("100R323", "E", "IMPAL(" + sufijoTsca + ")");
                }
            }

            return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }
    }

    /**
     * Valida que coinciden el CCAA de la provincia y el anotado en ZCCAD
     * @param declarante Variable que almacena los datos del declarante 
     * para el que se van a realizar las validaciones.
     * @param sufijoTscacm Sufijo del declarante; no se usa en esta validación.
     * @param declarante_cm Declarante relacionado; no se usa en esta validación.
     */
    public boolean validarCoherenciaCCAAyMuni(Declarantes declarante, String sufijoTscacm, Declarantes declarante_cm) {
        try {
        boolean validado = true;
        if (declarante==null) return validado;
        String ccaa = dameCCAAdeProvincia(declarante);
        // An empty CCAA (no province and no country) skips the check; "-1" is non-empty and so
        // always differs from ZCCAD, raising the warning.
        if (ccaa != null && ccaa.length() > 0 && !funcrenta.obtenerPartidaString(declarante, "ZCCAD").trim().equalsIgnoreCase(ccaa)) {
            validado &= addErrorOWarning("100P192", "W", "DATOSPERSONALES#6:" + getNombrePartidaDescripcionCCAAParaDeclarante(declarante));
        }

        return validado;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return false;
        }                     

    }

    /**
     * Valida que la dirección tiene telefono asociado
     * @param declarante Variable que almacena los datos del declarante 
     * para el que se van a realizar las validaciones.
     * @param sufijoTscacm Sufijo del declarante que se añade a la partida
     * asociada al aviso.
     * @param declarante_cm Declarante relacionado; no se usa en esta validación.
     */
    public boolean validarTfno(Declarantes declarante, String sufijoTscacm, Declarantes declarante_cm) {
        if (declarante==null) return true;
        String telefono = funcrenta.obtenerPartidaString(declarante, "ZTELE_D").trim(),
                telefonoMovil = funcrenta.obtenerPartidaString(declarante, "ZTELEM_D").trim(),
                telefonoExtranjero = funcrenta.obtenerPartidaString(declarante, "ZTELEE_D").trim(),
                telefonoMovilExtranjero = funcrenta.obtenerPartidaString(declarante, "ZTELEME_D").trim();
        // Landlines are considered empty when they hold "0" and mobiles when they hold "", so the
        // warning requires all four to be in those exact states.
        if (telefono.equals("0") && telefonoMovil.equals("")&&telefonoExtranjero.equals("0") && telefonoMovilExtranjero.equals("")) {
            return addErrorOWarning("100I009", "W", "CALLE_D(" + sufijoTscacm + ")");
        } else {
            return true;
        }

    }
}
