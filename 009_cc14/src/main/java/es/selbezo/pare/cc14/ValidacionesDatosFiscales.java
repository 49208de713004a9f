package es.selbezo.pare.cc14;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.MtrrException;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

import java.math.BigDecimal;

/**
 * Validaciones específicas de las ventanas de "Datos Fiscales".
 */
public class ValidacionesDatosFiscales extends Validaciones {

    private static final long serialVersionUID = 1L;

    /**
     * The session is passed to the base class. The validation methods read their data from the
     * session they receive as a parameter.
     */
    public ValidacionesDatosFiscales(ISesion sesion) throws MtrrException, Exception {
        super(sesion);
    }

    /**
     * Validaciones vPrincipal a la ventana "Vivienda Habitual"
     */
    public boolean validaVentanaPH(ISesion aSesion, Double importe) throws MtrrException, ExceptionMotor {
        boolean assertWindow = true;

        // Obtenemos los datos a utilizar en las validaciones
        boolean adq = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_PH_ADQ"));
        // parseBoolean yields true only for "true" in any letter case. Any other text, or null,
        // counts as unmarked.
        boolean construccion = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_PH_CONSTRU"));
        boolean rehabi = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_PH_REHABI"));
        // Double.parseDouble throws NumberFormatException on an empty or non-numeric string, so
        // this partida must hold numeric text. A value of 0.0 is treated as "not filled" by rule
        // 3.
        double pordes = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_PH_PORDES"));
        String fadq = aSesion.getOperaciones().obtenerPartidaString("DF_PH_FADQ");// Fecha de adquisicion

        // Rule 1: En la ventana vPrincipal de Vivienda habitual, las casillas ADQ, CONSTRU y REHABIL
        // El ADQ, CONSTRU o REHABIL deben tener al menos una casilla activa.
        if (assertWindow) {
            if (adq == false && construccion == false && rehabi == false) {
                dialogo(aSesion, "DFPH005", 10);

                assertWindow = false;
            }
        }
        // Rule 2: En la ventana vPrincipal de Vivienda Habitual, si se ha marcado la casilla ADQ, el campo Fecha es obligatorio
        if (assertWindow) {
            if (adq == true) {
                if (fadq.equalsIgnoreCase("")) {
                    dialogo(aSesion, "DFPH003", 10);
                    assertWindow = false;
                }
            }
        }

        // Rule 3: En la ventana vPrincipal de Vivienda Habitual, si se ha marcado la adq, el campo PorDes es obligatorio
        if (assertWindow) {
            if (adq == true) {
                if (pordes == 0.0) {
                    dialogo(aSesion, "DFPH007", 10);
                    assertWindow = false;
                }
            }
        }
        // rule4 DFPH008: si el porcentaje indicado no coincide con el importe recibido se pide confirmación;
        // la respuesta 4 invalida la ventana
        if (assertWindow) {
            // The Double importe is unboxed for this comparison, so a null importe throws
            // NullPointerException. The rule runs whenever PORDES is non-zero, even when ADQ is
            // not marked.
            if (pordes != 0.0 && pordes != importe) {

                // Only answer 4 to the confirmation blocks the window. Any other answer leaves it
                // valid.
                if (dialogo(aSesion, "DFPH008", 11) == 4) {
                    assertWindow = false;
                }

            }
        }

        return assertWindow;
    }

    /**
     * Validaciones vPrincipal a la ventana "Inmueble en el que se obtiene la renta"
     * 
     * @param aSesion
     * @param identificacionInmueble
     * @param tipoBonificacion
     * @param hijos
     * @param edad
     * @param edadTitular
     */
    public boolean validaVentanaUR(ISesion aSesion, String identificacionInmueble, Integer tipoBonificacion, Integer hijos, Integer edad,
            Integer edadTitular) throws MtrrException, ExceptionMotor {
        boolean assertWindow = true;
        // *******************************Obtenemos los datos a utilizar en las validar*******************************//
        double porcpc = 0.0;
        int porcpc_vacio = 0;

        boolean hab = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_IN_HAB"));
        int hab_vacio = 0;
        // A partida state of 255 sets the matching flag. Rules 1, the DIAS range check and rule 7
        // only apply when their flag is set.
        if (aSesion.getOperaciones().obtenerEstadoPartida("DF_IN_HAB") == 255) {
            hab_vacio = 1;
        }

        // Recuperamos el porcentaje de propiedad
        porcpc = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_IN_PORC_PC"));
        if (aSesion.getOperaciones().obtenerEstadoPartida("DF_IN_PORC_PC") == 255) {
            porcpc_vacio = 1;
        }
        // Recuperamos el porcentaje de usufructo
        double porcusuf = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_IN_PORC_USUF"));
        double disp = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_IN_DISP"));
        int disp_vacio = 0;
        if (aSesion.getOperaciones().obtenerEstadoPartida("DF_IN_DISP") == 255) {
            disp_vacio = 1;
        }

        // Recuperamos el NRO DE DIAS que estuvo disponible el inmueble
        int dias_vacio = 0;
        if (aSesion.getOperaciones().obtenerEstadoPartida("DF_IN_DIAS") == 255) {
            dias_vacio = 1;
        }
        // Unlike USO, this value is parsed without an empty check, so DF_IN_DIAS must hold integer
        // text or NumberFormatException is thrown.
        int dias = Integer.parseInt(aSesion.getOperaciones().obtenerPartidaString("DF_IN_DIAS"));

        boolean habOtro = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_IN_HAB_OTRO"));
        String aux = null;

        aux = aSesion.getOperaciones().obtenerPartidaString("DF_IN_USO");
        int uso = 0;

        // DF_IN_USO, DF_IN_MULTI and DF_IN_ARR_SINO may be empty, so they default to 0 instead of
        // being parsed. Integer.valueOf("") would throw NumberFormatException.
        if (!"".equals(aux)) {
            uso = Integer.valueOf(aux);
        }

        aux = aSesion.getOperaciones().obtenerPartidaString("DF_IN_MULTI");
        int multi = 0;

        if (!"".equals(aux)) {
            multi = Integer.valueOf(aux);
        }
        aux = aSesion.getOperaciones().obtenerPartidaString("DF_IN_ARR_SINO");
        int arrsino = 0;

        if (!"".equals(aux)) {
            arrsino = Integer.valueOf(aux);
        }

        // *****************************Flags/Banderas utilizadas en ls validar*****************************

        // Flag de Uso Arrendatario (usos 2, 3 y 5)
        boolean usoArrendado = (((uso == 2) || (uso == 3)) || (uso == 5));

        // Flag de Uso Vivienda (usos 7 y 8)
        boolean usoVivienda = ((uso == 7) || (uso == 8));

        // Flag de Uso Restringido (arrendado o usos 1, 4 y 6)
        boolean usoRestringido = ((usoArrendado == true) || (uso == 1) || (uso == 4) || (uso == 6));

        // ******************************Proceso de Validaciones******************************//

        // Rule1: En la ventana vPrincipal de Inmueble para el que se obtiene la RENTA, las casillas PORC_PC o PORC_USUF
        // deben tener al menos una activa
        if (assertWindow) {
            // This applies only when PORC_PC's state flag is set, and it fails only when both
            // percentages are zero.
            if (porcpc_vacio != 0 && porcpc == 0.0 && porcusuf == 0.0) {
                dialogo(aSesion, "DFUR019", 10);
                assertWindow = false;
            }
        }

        // Rule2: En la ventana vPrincipal de Inmueble para el que se obtiene la RENTA, los campos PORC_PC y PORC_USUF
        // deben de ser menores o iguales a 100
        if (assertWindow) {
            if ((porcpc > 100) || (porcusuf > 100)) {
                dialogo(aSesion, "DFUR020", 10);
                assertWindow = false;
            }
        }
        // Rule3: En la ventana vPrincipal de Inmueble para el que se obtiene la RENTA, la suma de los campos PORC_PC y
        // PORC_USUF
        // no puede superar el 100%
        if (assertWindow) {
            // Each percentage has already passed the per-field limit of 100, but their sum can
            // still exceed it. For example, 60 plus 50 gives 110, which is rejected.
            if (((porcpc + porcusuf) > 100)) {
                dialogo(aSesion, "DFUR021", 10);
                assertWindow = false;
            }
        }

        // Rule4: el uso es obligatorio si no está marcada HABITUAL, o si lo está junto con HAB_OTRO
        if (assertWindow) {
            // && binds tighter than ||, so this reads (HAB and HAB_OTRO and no use) or (not HAB
            // and no use). A value of 0 means DF_IN_USO was empty.
            if ((hab && habOtro && uso == 0) || (!hab) && uso == 0) {
                dialogo(aSesion, "DFUR004", 10);
                assertWindow = false;
            }
        }

        // Rule5: En la ventana vPrincipal de Inmueble para el que se obtiene la RENTA, si el inmueble es arrendado
        // el campo MULTI es obligatorio
        if (assertWindow) {
            if (usoArrendado == true && multi == 0) {
                dialogo(aSesion, "DFUR013", 10);
                assertWindow = false;
            }
        }

        if (assertWindow) {
            if (usoArrendado == true && multi == 1) {
                // For rented property with MULTI 1, a zero DISP is reported with DFUR017 before
                // rule 7's range check is reached.
                if (disp == 0.0) {
                    dialogo(aSesion, "DFUR017", 10);
                    assertWindow = false;
                }
            }
        }
        // Validar que el campo de DIAS_DISPONIBLE esté entre 1 y los dias del año
        if (assertWindow) {
            if (dias_vacio != 0) {
                // The range is inclusive at both ends, from 1 to Constantes.getDiasanyo().
                if (dias < 1 || dias > Constantes.getDiasanyo()) {
                    dialogo(aSesion, "100R266", 10);
                    assertWindow = false;
                }
            }
        }

        // Rule6: si el uso es 1 o 3, el campo ARR_SINO es obligatorio
        if (assertWindow) {
            if ((uso == 1) || (uso == 3)) {
                if (arrsino == 0) {
                    dialogo(aSesion, "DFUR018", 10);
                    assertWindow = false;
                }
            }

        }

        // rule7: En la ventana Inmueble para el que se obtiene la renta, la disponibilidad debe estar entre 0 y 100 (exclusivos).
        if (assertWindow) {
            if (hab_vacio != 0 && disp_vacio != 0) {
                // Both flags must be set. DISP then has to satisfy 0 < DISP < 100. A value of 100
                // is rejected, and so is 0.
                if (disp == 0.0 || disp >= 100) {
                    dialogo(aSesion, "DFUR009", 10);
                    assertWindow = false;
                }
            }
        }

        // rule8: Numero de hijos
        if (hab) {
            String codError = "";
            // validar Numero de Hijos
            int numHijos = 0; // numHijos es el límite para no superar el número de hijos
            // verificar codigo tipo bonificación
            if ((tipoBonificacion == 10)
                    || (tipoBonificacion == 20)) {

                numHijos = 8;
                codError = "DFUR001";
            } else {
                int salida = 0;
                int valor = 30;

                // This checks tipoBonificacion against 30, 40, 50 and so on, one step per
                // iteration, Constantes.getNumhijosrentas() times. With a count of 3, the codes
                // matched are 30, 40 and 50, each with a limit of 1.
                for (int i = 0; i < Constantes.getNumhijosrentas(); i = i + 1) {

                    if (tipoBonificacion == valor) {
                        salida = 1;
                        break;
                    }
                    valor = valor + 10;
                }

                if (salida != 0) {
                    numHijos = 1;
                    codError = "DFUR007";
                }
            }
            // The limit is already exceeded when hijos equals it. With limit 8, hijos 8 shows
            // DFUR001. With limit 1, any hijos of 1 or more shows DFUR007. When a limit applies,
            // an unboxed null hijos throws.
            if (numHijos != 0 && hijos >= numHijos) {
                dialogo(aSesion, codError, 10);
                assertWindow = false;
            }
        }

        // si el inmueble es de uso Vivienda (7 u 8) y la edad es 42 o mayor se muestra el aviso DFUR010
        try {
            // A null edad throws NullPointerException while being unboxed. The catch below absorbs
            // it, so validation continues and the result stays as it was.
            if (usoVivienda == true && (edad >= 42)) {
                dialogo(aSesion, "DFUR010", 10);
                assertWindow = false;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // si el inmueble es de uso restringido y la edad del titular es 60 o mayor
        // se muestra el aviso DFUR006

        if (usoRestringido) {
            // A null edadTitular is not caught here, and the NullPointerException propagates to
            // the caller.
            if (edadTitular >= 60) {
                dialogo(aSesion, "DFUR006", 10);
                assertWindow = false;
            }
        }

        return assertWindow;
    }

    /**
     * Validaciones vPrincipal a la ventana "Datos Imputación Propiedad"
     */
    public boolean validaVentanaIP(ISesion aSesion) throws MtrrException, ExceptionMotor {
        boolean assertWindow = true;

        // Obtenemos los datos a utilizar en las validar
        boolean r1 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_IP_R1"));
        boolean r2 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_IP_R2"));
        boolean r3 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_IP_R3"));
        boolean r4 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_IP_R4"));
        // Regla1: se debe marcar al menos una de las 4 casillas

        if (assertWindow) {
            if ((r1 || r2 || r3 || r4) == false) {
                dialogo(aSesion, "DFIP001", 10);
                assertWindow = false;
            }
        }
        // Regla2: Si está marcada la casilla R3 no se podrá guardar la ventana

        if (assertWindow) {
            // This check is reached only once rule 1 has passed, so marking R3 always blocks
            // saving regardless of the other boxes. The same holds for R2 in RTCweb.
            if (r3) {
                dialogo(aSesion, "DFRWIP1", 10);
                assertWindow = false;
            }
        }
        return assertWindow;
    }

    /**
     * Validaciones vPrincipal a la ventana "Datos imputacion RTCweb"
     */
    public boolean validaVentanaRTCweb(ISesion aSesion) throws MtrrException, ExceptionMotor {
        boolean assertWindow = true;

        // Obtenemos los datos a utilizar en las validar
        boolean r1 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_RTC_R1"));
        boolean r2 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_RTC_R2"));

        // Regla1: se debe marcar una de las 2 casillas

        if (assertWindow) {
            if ((r1 || r2) == false) {
                dialogo(aSesion, "DFRTC01", 10);
                assertWindow = false;
            }
        }
        // Regla2: Si está marcada la casilla R2 no se podrá guardar la ventana

        if (assertWindow) {
            if (r2) {
                dialogo(aSesion, "DFRWRTC", 10);
                assertWindow = false;
            }
        }
        return assertWindow;
    }

    /**
     * Validaciones vPrincipal a la ventana "Datos imputacion RTB"
     */
    public boolean validaVentanaRTB(ISesion aSesion) throws MtrrException, ExceptionMotor {
        boolean assertWindow = true;

        // Obtenemos los datos a utilizar en las validar
        boolean r1 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_RTB_R1"));
        boolean r2 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_RTB_R2"));

        // Regla1: se debe marcar una de las 2 casillas

        if (assertWindow) {
            if ((r1 || r2) == false) {
                dialogo(aSesion, "DFRTB01", 10);
                assertWindow = false;
            }
        }
        return assertWindow;
    }

    /**
     * Validaciones vPrincipal a la ventana "Datos imputacion DN"
     */
    public boolean validaVentanaDN(ISesion aSesion) throws MtrrException, ExceptionMotor {
        boolean assertWindow = true;

        // Obtenemos los datos a utilizar en las validar
        boolean r1 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_DN_R1"));
        boolean r2 = Boolean.parseBoolean(aSesion.getOperaciones().obtenerPartidaString("DF_DN_R2"));

        // Regla1: se debe marcar una de las 2 casillas

        if (assertWindow) {
            if ((r1 || r2) == false) {
                dialogo(aSesion, "DFDN001", 10);
                assertWindow = false;
            }
        }
        return assertWindow;
    }

    /**
     * Validaciones vPrincipal a la ventana "Datos de Entidades Atribucion de Rentas"
     */
    public boolean validaVentanaEAA(ISesion aSesion, Double importeRenta) throws MtrrException, ExceptionMotor {
        boolean assertWindow = true;

        // Obtenemos los datos a utilizar en la validar
        double divex = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_DIVEX"));

        double orbo = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_ORBO"));
        double f1pf = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_F1PF"));

        double f1pfn = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_F1PFN"));

        // Regla1: por lo menos uno de los 4 campos (casillas) debe tener datos
        if (assertWindow) {
            // Rule 2 runs only when at least one field is non-zero. An all-zero window reports
            // DFEAA01 and skips the balance check.
            if (divex == 0 && orbo == 0 && f1pf == 0 && f1pfn == 0) {
                dialogo(aSesion, "DFEAA01", 10);
                assertWindow = false;
            }
            else {
                // Regla2: DIVEX + ORBO + F1PF - F1PFN debe cuadrar con el importe
                BigDecimal result = BigDecimal.ZERO;
                BigDecimal value = BigDecimal.ZERO;
                // Each double is converted through Double.toString before building the BigDecimal
                // so that a value such as 0.1 keeps its short decimal form instead of its exact
                // binary expansion. compareTo ignores scale, so 12.5 and 12.50 count as equal. For
                // example, DIVEX 100.1, ORBO 0, F1PF 50.2 and F1PFN 0.3 sum to exactly 150.0,
                // which matches an importeRenta of 150.0.
                result = result.add(new BigDecimal(Double.toString(divex)));
                result = result.add(new BigDecimal(Double.toString(orbo)));
                result = result.add(new BigDecimal(Double.toString(f1pf)));
                result = result.subtract(new BigDecimal(Double.toString(f1pfn)));
                value = value.add(new BigDecimal(Double.toString(importeRenta)));
                if (result.compareTo(value) != 0) {
                    dialogo(aSesion, "DFEAX01", 10);
                    assertWindow = false;
                }
            }

        }
        return assertWindow;

    }

    /**
     * Validaciones vPrincipal a la ventana "Datos de Entidades Atribucion de Rentas"
     */
    public boolean validaVentanaEAD(ISesion aSesion, Double importeRenta, String tipoRenta) throws MtrrException, ExceptionMotor {
        boolean assertWindow = true;

        // Obtenemos los datos a utilizar en la validar

        double f1em = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_F1EM"));

        double f1empf = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_F1EMPF"));

        double f1en = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_F1EN"));
        double f1enpf = Double.parseDouble(aSesion.getOperaciones().obtenerPartidaString("DF_F1ENPF"));

        // Regla1: por lo menos uno de los 4 campos (casillas) debe tener datos
        if (assertWindow) {
            // As in the EAA window, the balance check in rule 2 is only reached when some field is
            // non-zero.
            if (f1em == 0 && f1empf == 0 && f1en == 0 && f1enpf == 0) {
                dialogo(aSesion, "DFEAD01", 10);
                assertWindow = false;
            }
            else {
                // Regla2: la diferencia entre ambas sumas, según el tipo de renta ("01" o "02"),
                // debe cuadrar con el importe
                BigDecimal sumaEm = BigDecimal.ZERO;
                BigDecimal sumaEn = BigDecimal.ZERO;
                BigDecimal importe = BigDecimal.ZERO;
                sumaEm = sumaEm.add(new BigDecimal(Double.toString(f1em)));
                sumaEm = sumaEm.add(new BigDecimal(Double.toString(f1empf)));
                sumaEn = sumaEn.add(new BigDecimal(Double.toString(f1en)));
                sumaEn = sumaEn.add(new BigDecimal(Double.toString(f1enpf)));
                importe = importe.add(new BigDecimal(Double.toString(importeRenta)));
                // Only tipoRenta "01" (EM minus EN) and "02" (EN minus EM) are checked against the
                // amount. Any other value, including null, passes rule 2. The literal comes first
                // in equals, so a null tipoRenta does not throw. For example, with type "02", EN
                // 300 and EM 100, the amount must be 200.
                if (("01".equals(tipoRenta) && sumaEm.subtract(sumaEn).compareTo(importe) != 0)
                        || ("02".equals(tipoRenta) && sumaEn.subtract(sumaEm).compareTo(importe) != 0)) {
                    dialogo(aSesion, "DFEAX01", 10);
                    assertWindow = false;
                }
            }

        }
        return assertWindow;

    }
}
