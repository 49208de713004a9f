package es.selbezo.pare.cc14;
import es.selbezo.pftw.mtrc.api.motor.IValidador;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;

/**
 * Implementación de la validación de las declaración de la renta del modelo 100.
 */
public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    /**
     * Child counters for the Aragón book check, one per spouse. The "O" variants are used only
     * when the return is joint (UnidadFamiliar), and the others only for individual returns. They
     * start at 0, so any positive row count exceeds them.
     */
    private int numHijosLibrosAragonD = 0;
    private int numHijosLibrosAragonC = 0;
    private int numHijosLibrosAragonOd = 0;
    private int numHijosLibrosAragonOc = 0;
    /**
     * Child counters for the Valencia school-material check, with the same split: the "O" variants
     * are read only for joint returns.
     */
    private int numHijosMaterialEscolarValenciaD = 0;
    private int numHijosMaterialEscolarValenciaC = 0;
    private int numHijosMaterialEscolarValenciaOD = 0;
    private int numHijosMaterialEscolarValenciaOC = 0;
    FuncionesRentaValidador funcrentaValidador;

    /**
     * Si el declarante está casado y, sin tratarse de la unidad familiar, se ha introducido algún
     * importe en CM8, CL11, PA11, GA2 o CAN10 con un único hijo computado, se advierte (100P439).
     *
     * Si el declarante está casado y, según la comunidad autónoma del declarante o del cónyuge,
     * ambos cónyuges computan hijos en PA11, CAN10, CM8, CL11, GA2 o VA4 y alguno de ellos computa
     * uno solo, se advierte (100R536).
     *
     * @param sesion Instancia del motor
     * @param declarantes declarante
     * @param tc Sufijo de contribuyente
     * @param tdec Tipo de contribuyente
     * @return Booleano indicando el resultado de la validación
     * @throws Exception si falla la obtención de las partidas
     */
    // validaciones 100P439, 100R536
    public boolean deduccionFamiliaNumerosa(
            final ISesion sesion,
            final Declarantes declarantes,
            final String tc,
            final Declarantes tdec) throws Exception {
        // The result is combined with &= after each addErrorOWarning call, so one false result
        // makes the method return false. The remaining checks still run and still record their
        // messages.
        boolean x = Boolean.TRUE;

        if (tdec.equals(Declarantes.Declarante)
                || tdec.equals(Declarantes.Conyuge)
                || tdec.equals(Declarantes.UnidadFamiliar)) {
            // These community codes decide below which deductions count towards 100R536. A code
            // that matches neither spouse leaves that pair of counts at 0, so that deduction can
            // never trigger.
            final String CACD = sesion.getOperaciones().obtenerPartidaString("CAC_D");
            final String CACC = sesion.getOperaciones().obtenerPartidaString("CAC_C");

            // 100P439
            final boolean BCONY = Boolean.parseBoolean(sesion.getOperaciones().obtenerPartidaString("CASADO_D"));
            // Importes y número de hijos de las partidas del contribuyente
            final double CM8 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CM8"));
            final double CL11 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "CL11"));
            final double PA11 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "PA11"));
            final double CAN10 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "CAN10"));
            final double GA2 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "GA2"));
            final int NUMCM8 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMCM8"));
            final int NUMCL11 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMCL11"));
            final int NUMPA11 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMPA11"));
            final int NUMCAN10 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMCAN10"));
            final int NUMGA2 = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                    "NUMGA2"));

            // This is an else-if chain, so at most one 100P439 is raised per call. The box checked
            // first wins, in the order CM8, CL11, PA11, GA2, CAN10. For example, if both CM8 and
            // GA2 qualify, only CM8 is reported.
            if (BCONY && !tdec.equals(Declarantes.UnidadFamiliar)) {
                if ((CM8 > 0) && (NUMCM8 == 1)) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "CM8(" + tc + ")");
                }
                else if (CL11 > 0 && NUMCL11 == 1) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "CL11(" + tc + ")");
                }
                else if (PA11 > 0 && NUMPA11 == 1) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "PA11(" + tc + ")");
                }
                else if (GA2 > 0 && NUMGA2 == 1) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "GA2(" + tc + ")");
                }
                else if (CAN10 > 0 && NUMCAN10 == 1) {
                    x &= this.addErrorOWarning(sesion, "100P439", "W", "CAN10(" + tc + ")");
                }
            }

            // 100R536
            if (BCONY) {

                int NUMPA11D = 0;
                int NUMPA11C = 0;

                // Both spouses' counts are read whenever either spouse belongs to the community.
                // This lets a declarant from one community be compared with a spouse from another.
                if (CACD.equals("03") || CACC.equals("03")) {
                    NUMPA11D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMPA11"));
                    NUMPA11C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMPA11"));
                }

                int NUMCAN10D = 0;
                int NUMCAN10C = 0;

                if (CACD.equals("05") || CACC.equals("05")) {
                    NUMCAN10D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMCAN10"));
                    NUMCAN10C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMCAN10"));
                }

                int NUMCM8D = 0;
                int NUMCM8C = 0;

                if (CACD.equals("07") || CACC.equals("07")) {
                    NUMCM8D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMCM8"));
                    NUMCM8C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMCM8"));
                }

                int NUMCL11D = 0;
                int NUMCL11C = 0;

                if (CACD.equals("08") || CACC.equals("08")) {
                    NUMCL11D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMCL11"));
                    NUMCL11C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMCL11"));
                }

                int NUMGA2D = 0;
                int NUMGA2C = 0;

                if (CACD.equals("11") || CACC.equals("11")) {
                    NUMGA2D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMGA2"));
                    NUMGA2C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMGA2"));
                }

                int NUMVA4D = 0;
                int NUMVA4C = 0;

                if (CACD.equalsIgnoreCase("17") || CACC.equals("17")) {
                    NUMVA4D = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante,
                            "NUMVA4"));
                    NUMVA4C = Integer.parseInt(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                            "NUMVA4"));
                }

                // For an individual return the message carries the caller's suffix. For a joint
                // return it defaults to "C" and is switched to "D" only in the branch that fires,
                // when the declarant side is the one counting exactly one child.
                String sufijo;
                if (!tdec.equals(Declarantes.UnidadFamiliar)) {
                    sufijo = tc;
                } else {
                    sufijo = "C";
                }

                // This fires when one spouse computes exactly one child and the other computes at
                // least one. Examples: D=1 and C=2 fires, D=2 and C=2 does not, and D=1 and C=0
                // does not. Only the first matching deduction in the order PA11, CAN10, CM8, CL11,
                // GA2, VA4 produces a 100R536.
                if ((NUMPA11D == 1 && NUMPA11C > 0) || (NUMPA11D > 0 && NUMPA11C == 1)) {
                    if (NUMPA11D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "PA11(" + sufijo + ")");

                }
                else if ((NUMCAN10D == 1 && NUMCAN10C > 0) || (NUMCAN10D > 0 && NUMCAN10C == 1)) {
                    if (NUMCAN10D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "CAN10(" + sufijo + ")");

                }
                else if ((NUMCM8D == 1 && NUMCM8C > 0) || (NUMCM8D > 0 && NUMCM8C == 1)) {
                    if (NUMCM8D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "CM8(" + sufijo + ")");

                }
                else if ((NUMCL11D == 1 && NUMCL11C > 0) || (NUMCL11D > 0 && NUMCL11C == 1)) {
                    if (NUMCL11D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "CL11(" + sufijo + ")");

                }
                else if ((NUMGA2D == 1 && NUMGA2C > 0) || (NUMGA2D > 0 && NUMGA2C == 1)) {
                    if (NUMGA2D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "GA2(" + sufijo + ")");

                }
                else if ((NUMVA4D == 1 && NUMVA4C > 0) || (NUMVA4D > 0 && NUMVA4C == 1)) {
                    if (NUMVA4D == 1 && tdec.equals(Declarantes.UnidadFamiliar)) {
                        sufijo = "D";
                    }
                    x &= this.addErrorOWarning(sesion, "100R536", "R", "VA4(" + sufijo + ")");

                }
            }
        }
        return x;

    }


    /**
     * En caso de que se haya introducido algún importe en la casilla AR11, se advierte (100P484)
     * si IMPAR11 supera la suma de los importes positivos de C_RNR y F1EG.
     *
     * En caso de que se haya introducido algún importe en la casilla AR11, se advierte (100R567)
     * si IMPAR11 es positivo y no figura ningún importe en C_IIC ni en F1EE.
     *
     * @param sesion Instancia del motor
     * @param declarantes declarante
     * @param tc Sufijo de contribuyente
     * @param tdec Tipo de contribuyente
     * @return Booleano indicando el resultado de la validación
     * @throws Exception si falla la obtención de las partidas
     */
    // validaciones 100P484, 100R567
    public boolean comprobarArrendamientoViviendaSocialAragon(
            final ISesion sesion,
            final Declarantes declarantes,
            final String tc,
            final Declarantes tdec) throws NumberFormatException, Exception {
        boolean x = Boolean.TRUE;

        // Se omite la regla si el motor activo corresponde a un descendiente
        boolean existeHijo = false;
        // Engine index i+1 corresponds to the i-th descendant. With 3 descendants, indexes 2 to 4
        // are descendants, and the rule is skipped for all of them.
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (this.switchMotor(sesion, declarantes) == (i + 1)) {
                existeHijo = true;
            }
        }
        // The rule is also skipped on engine 1 when there is no spouse. Otherwise it runs for the
        // declarant, the spouse and the joint return.
        if (!(existeHijo || (this.switchMotor(sesion, declarantes) == 1 && !this.funcrentaValidador.isBConyuge(sesion)))) {
            final String COMUNIDAD = this.funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
                    getNombrePartidaCCAAParaDeclarante(sesion, tdec));
            if (COMUNIDAD.equals("02")) {
                // Contabilización de los rendimientos del capital inmobiliario y las rentas
                // inmobiliarias imputadas.
                long claveRegActualInmuebles = obtenerClaveActiva(sesion, declarantes, "INMUEBLES");
                long primerRegistroInmuebles = moveFirst(sesion, declarantes, "INMUEBLES");
                long ultRegActuInmueble = 0L;
                long num_reg_inmueble = recordCount(sesion, declarantes, "INMUEBLES");
                double C_RNR = 0;
                double C_IIC = 0;

                // The walk ends once the current key has been processed and either moveNext
                // returns the same key or the key has reached the record count. For example, with
                // keys 1, 2, 3 and a count of 3, it visits 1, 2 and 3 and then stops. If moveFirst
                // returns 0, the body never runs and both sums stay 0.
                while (ultRegActuInmueble != primerRegistroInmuebles) {
                    double rendimiento_Neto_Reducido = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                            declarantes, "C_RNR"));
                    // Only positive net returns count towards the limit; negative ones are
                    // ignored. For example, rows of +500 and -200 give C_RNR = 500. C_IIC, by
                    // contrast, adds every value whatever its sign.
                    if (rendimiento_Neto_Reducido > 0) {
                        C_RNR = C_RNR + rendimiento_Neto_Reducido;
                    }

                    C_IIC = C_IIC + Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                            "C_IIC"));
                    // Marks this key as processed. If the next moveNext does not advance, the loop
                    // condition becomes false.
                    ultRegActuInmueble = primerRegistroInmuebles;

                    if (primerRegistroInmuebles != num_reg_inmueble) {
                        primerRegistroInmuebles = moveNext(sesion, declarantes, "INMUEBLES");
                    }
                }
                // Restores the cursor position saved before the walk.
                move(sesion, declarantes, "INMUEBLES", claveRegActualInmuebles);

                // Same walk and restore as for INMUEBLES, this time summing positive F1EG and all
                // F1EE values.
                long claveRegActualFrea = obtenerClaveActiva(sesion, declarantes, "FREATRENTAS");
                long primerRegistroFrea = moveFirst(sesion, declarantes, "FREATRENTAS");
                long ultRegActuFrea = 0L;
                long num_reg_frea = recordCount(sesion, declarantes, "FREATRENTAS");
                double F1EG = 0;
                double F1EE = 0;

                while (ultRegActuFrea != primerRegistroFrea) {
                    double fEG = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "F1EG"));
                    if (fEG > 0) {
                        F1EG = F1EG + fEG;
                    }

                    F1EE = F1EE
                            + Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "F1EE"));
                    ultRegActuFrea = primerRegistroFrea;

                    if (primerRegistroFrea != num_reg_frea) {
                        primerRegistroFrea = moveNext(sesion, declarantes, "FREATRENTAS");
                    }
                }
                move(sesion, declarantes, "FREATRENTAS", claveRegActualFrea);

                double FILA173E = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, declarantes,
                        "IMPAR11"));

                // AR11 is read with the return type (tdec), while IMPAR11 is read with the current
                // declarant. The box amount only gates the two checks that follow.
                double IMPAR11 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, tdec, "AR11"));

                if (IMPAR11 > 0) {
                    // Warns when the amount exceeds the positive income gathered from both tables.
                    // For example, IMPAR11 = 800 with C_RNR = 500 and F1EG = 200 gives 800 > 700,
                    // so a warning is raised.
                    if (FILA173E > (C_RNR + F1EG)) {
                        x &= this.addErrorOWarning(sesion, "100P484", "W", "AR11(" + tc + ")");
                    }

                    if (FILA173E > 0) {
                        // Exact comparison with zero. Any nonzero total, even a negative one,
                        // suppresses 100R567.
                        if ((C_IIC == 0) && (F1EE == 0)) {
                            x &= this.addErrorOWarning(sesion, "100R567", "E", "AR11(" + tc + ")");
                        }
                    }
                }
            }
        }
        return x;

    }

    /**
     * En caso de que se haya introducido algún importe en la casilla AR9, se advierte (100P487)
     * si la adquisición de los libros no corresponde a todos los hijos declarados.
     *
     * En caso de tributación con cónyuge, casado y con declaración no individual, se advierte
     * (100P488) si los importes asignados a los hijos por el declarante y por el cónyuge no
     * coinciden y alguno de ellos o la unidad familiar ha introducido importe en AR9.
     *
     * @param sesion Instancia del motor
     * @param declarantes declarante
     * @param tc Sufijo de contribuyente
     * @param tdec Tipo de contribuyente
     * @return Booleano indicando el resultado de la validación
     * @throws Exception si falla la obtención de las partidas
     */
    public boolean comprobarAdquisicionLibrosAragon(
            final ISesion sesion,
            final Declarantes declarantes,
            final String tc,
            final Declarantes tdec) throws NumberFormatException, Exception {
        boolean x = Boolean.TRUE;

        boolean existeHijo = false;
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (this.switchMotor(sesion, declarantes) == (i + 1)) {
                existeHijo = true;
            }
        }

        if (!(existeHijo || (this.switchMotor(sesion, declarantes) == 1 && !this.funcrentaValidador.isBConyuge(sesion)))) {
            double numHijosLibros = 0;

            // When declarantes is neither Declarante nor Conyuge, numHijosLibros stays 0.
            if (declarantes.equals(Declarantes.Declarante)) {
                if (tdec.equals(Declarantes.UnidadFamiliar)) {
                    numHijosLibros = this.numHijosLibrosAragonOd;
                } else {
                    numHijosLibros = this.numHijosLibrosAragonD;
                }
            } else if (declarantes.equals(Declarantes.Conyuge)) {
                if (tdec.equals(Declarantes.UnidadFamiliar)) {
                    numHijosLibros = this.numHijosLibrosAragonOc;
                } else {
                    numHijosLibros = this.numHijosLibrosAragonC;
                }
            }
            final String COMUNIDAD = this.funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
                    getNombrePartidaCCAAParaDeclarante(sesion, tdec));

            if (COMUNIDAD.equals("02")) {
                // Obtiene el importe de la casilla AR9
                double IMPAR9 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, tdec, "AR9"));

                int contadorImp = 0;
                int sumaCony = 0;

                // Por cada fila recorremos para contar aquellas que tengan importes (Cantidad de
                // hijos con libros) y sacar el importe total asignado a los hijos
                for (int i = 1; i < 7; i++) {
                    // A row counts as one child with books only when its amount is strictly
                    // positive.
                    if ((Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "IMP" + i + "AR9")) > 0)) {
                        contadorImp++;
                    }
                    if (Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "CONY" + i + "AR9")) == 1) {
                        sumaCony = (int) (sumaCony + Double.parseDouble(
                                this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "IMP" + i + "AR9")));
                    }
                }
                // Si el declarante ha introducido importes
                if ((IMPAR9 > 0)) {
                    // El numero de hijos que convive y depende es menor al número de libros
                    // introducidos
                    if ((numHijosLibros < contadorImp)) {
                        x &= this.addErrorOWarning(sesion, "100P487", "W", "AR9(" + tc + ")");
                    }
                }
                // The cross-check between spouses runs only when a spouse exists. It reads both
                // spouses' tables directly, whatever declarantes is.
                if (this.funcrentaValidador.isBConyuge(sesion)) {
                    double sumaImpDeclarante = 0;
                    double sumaImpConyuge = 0;

                    // Obtiene el importe de las casillas AR9 del declarante, cónyuge y
                    // tributación conjunta
                    final double IMPAR9DECL = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                            Declarantes.Declarante, "AR9"));
                    final double IMPAR9CONY = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                            Declarantes.Conyuge, "AR9"));
                    final double IMPAR9UNIDAD = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                            Declarantes.UnidadFamiliar, "AR9"));
                    final boolean isIndvFalse = this.funcrentaValidador
                            .obtenerPartidaString(sesion, Declarantes.Declarante, "INDV")
                            .equalsIgnoreCase(
                                    "false");
                    final boolean isCasadoTrue = this.funcrentaValidador
                            .obtenerPartidaString(sesion, Declarantes.Declarante, "CASADO")
                            .equalsIgnoreCase(
                                    "true");
                    // Por cada fila recorremos para sacar el importe total asignado a los hijos.
                    for (int i = 1; i < 7; i++) {
                        // Only rows whose CONY flag equals exactly 1 add to each spouse's total.
                        if (Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                                Declarantes.Declarante, "CONY" + i + "AR9")) == 1) {
                            sumaImpDeclarante = sumaImpDeclarante
                                    + Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion,
                                            Declarantes.Declarante, "IMP" + i + "AR9"));
                        }
                        if (Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge,
                                "CONY" + i + "AR9")) == 1) {
                            sumaImpConyuge = sumaImpConyuge + Double.parseDouble(this.funcrentaValidador
                                    .obtenerPartidaString(sesion, Declarantes.Conyuge, "IMP" + i + "AR9"));
                        }
                    }
                    // Si la suma de los importes son diferentes, entonces uno de los dos habrá
                    // indicado más importe
                    if (isCasadoTrue && isIndvFalse && (sumaImpDeclarante != sumaImpConyuge)) {
                        if ((IMPAR9DECL > 0) || (IMPAR9CONY > 0) || (IMPAR9UNIDAD > 0)) {
                            x &= this.addErrorOWarning(sesion, "100P488", "W", "AR9(" + tc + ")");
                        }
                    }
                }
            }
        }
        return x;

    }

    /**
     * En caso de que se haya introducido algún importe en la casilla VA25, se advierte (100P489)
     * si el número de hijos indicados en HIJOS1VA25, HIJOS3VA25 y HIJOS4VA25 supera el de hijos
     * computados.
     *
     * En caso de declarante casado con declaración no individual y con importe en HIJOS1VA25, se
     * advierte (100R571) si los días de opción de un cónyuge no coinciden con los días del otro y
     * se ha introducido importe en VA25.
     *
     * @param sesion Instancia del motor
     * @param declarantes declarante
     * @param tc Sufijo de contribuyente
     * @param tdec Tipo de contribuyente
     * @return Booleano indicando el resultado de la validación
     * @throws Exception si falla la obtención de las partidas
     */
    public boolean comprobarMaterialEscolarValencia(
            final ISesion sesion,
            final Declarantes declarantes,
            final String tc,
            final Declarantes tdec) throws NumberFormatException, Exception {
        boolean x = Boolean.TRUE;
        double numHijos = 0;
        double IMP3 = 0;
        double IMP4 = 0;

        boolean existeHijo = false;
        for (int i = 1; i <= sesion.getOperaciones().recordCount("DESCENDIENTESRENTAS"); i++) {
            if (this.switchMotor(sesion, declarantes) == (i + 1)) {
                existeHijo = true;
            }
        }

        // Same skip rule as the other checks: descendant engines, and engine 1 without a spouse.
        if (!(existeHijo || switchMotor(sesion, declarantes) == 1 && !this.funcrentaValidador.isBConyuge(sesion))) {
            // For a spouse that is neither Declarante nor Conyuge, numHijos stays 0.
            if (declarantes.equals(Declarantes.Declarante)) {
                numHijos = this.numHijosMaterialEscolarValenciaD;

            } else if (declarantes.equals(Declarantes.Conyuge)) {
                numHijos = this.numHijosMaterialEscolarValenciaC;
            }
            final String COMUNIDAD = this.funcrentaValidador.obtenerPartidaString(sesion, getMISesion(sesion),
                    getNombrePartidaCCAAParaDeclarante(sesion, tdec));

            if (COMUNIDAD.equals("17")) {
                final boolean isIndvFalse = this.funcrentaValidador
                        .obtenerPartidaString(sesion, Declarantes.Declarante, "INDV")
                        .equalsIgnoreCase(
                                "false");
                final boolean isCasadoTrue = this.funcrentaValidador
                        .obtenerPartidaString(sesion, Declarantes.Declarante, "CASADO")
                        .equalsIgnoreCase(
                                "true");
                final double IMPHIJOS1VA25 = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOS1VA25"));

                final double IMPHIJOS3VA25 = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOS3VA25"));

                final double IMPHIJOS4VA25 = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, declarantes, "HIJOS4VA25"));

                // Obtiene el importe de la casilla VA25
                final double IMPVA25 = Double.parseDouble(this.funcrentaValidador.obtenerPartidaString(sesion, tdec, "VA25"));
                final double IMPVA25D = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "VA25"));
                final double IMPVA25C = Double.parseDouble(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "VA25"));

                final int DIASTVA25D = Integer.parseInt(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DIASTVA25"));
                final int DIASTVA25C = Integer.parseInt(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DIASTVA25"));

                final int DIASOPVA25D = Integer.parseInt(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "DIASOPVA25"));
                final int DIASOPVA25C = Integer.parseInt(
                        this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "DIASOPVA25"));

                // Obtiene datos si la declaración es conjunta
                if (tdec.equals(Declarantes.UnidadFamiliar)) {
                    final double numHijosD = this.numHijosMaterialEscolarValenciaOD;
                    final double numHijosC = this.numHijosMaterialEscolarValenciaOC;

                    final double IMPHIJOS1VA25DECLARANTE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "HIJOS1VA25"));

                    final double IMPHIJOS3VA25DECLARANTE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "HIJOS3VA25"));

                    final double IMPHIJOS4VA25DECLARANTE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Declarante, "HIJOS4VA25"));

                    final double IMPHIJOS1VA25CONYUGE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "HIJOS1VA25"));

                    final double IMPHIJOS3VA25CONYUGE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "HIJOS3VA25"));

                    final double IMPHIJOS4VA25CONYUGE = Double.parseDouble(
                            this.funcrentaValidador.obtenerPartidaString(sesion, Declarantes.Conyuge, "HIJOS4VA25"));

                    // The outer test repeats the two inner comparisons. The warning also requires
                    // a positive VA25 on the joint return.
                    if (numHijosD < (IMPHIJOS1VA25DECLARANTE + IMPHIJOS3VA25DECLARANTE + IMPHIJOS4VA25DECLARANTE)
                            || numHijosC < (IMPHIJOS1VA25CONYUGE + IMPHIJOS3VA25CONYUGE + IMPHIJOS4VA25CONYUGE)) {
                        if (IMPVA25 > 0) {
                            if (numHijosD < (IMPHIJOS1VA25DECLARANTE + IMPHIJOS3VA25DECLARANTE
                                    + IMPHIJOS4VA25DECLARANTE)) {
                                x &= this.addErrorOWarning(sesion, "100P489", "W", "VA25(D)");
                            } else if (numHijosC < (IMPHIJOS1VA25CONYUGE + IMPHIJOS3VA25CONYUGE
                                    + IMPHIJOS4VA25CONYUGE)) {
                                x &= this.addErrorOWarning(sesion, "100P489", "W", "VA25(C)");
                            }
                        }
                    }

                    // The IMPHIJOS1VA25 gate uses the current declarant's value, even in a joint
                    // return.
                    if (isCasadoTrue && isIndvFalse && IMPHIJOS1VA25 > 0) {
                        // This is a cross-check: each spouse's option days must equal the other
                        // spouse's total days. For example, D option 100 with C total 100, and C
                        // option 50 with D total 50, passes. Changing any one of these values
                        // raises 100R571.
                        if ((DIASOPVA25D != DIASTVA25C) || (DIASOPVA25C != DIASTVA25D)) {

                            if (IMPVA25 > 0) {
                                x &= this.addErrorOWarning(sesion, "100R571", "E", "VA25(" + tc + ")");
                            }
                        }
                    }

                } else {
                    // For an individual return only the current declarant's three children boxes
                    // are compared with its own counter.
                    if (numHijos < (IMPHIJOS1VA25 + IMPHIJOS3VA25 + IMPHIJOS4VA25)) {
                        if (IMPVA25 > 0) {
                            x &= this.addErrorOWarning(sesion, "100P489", "W", "VA25(" + tc + ")");
                        }
                    }

                    if (isCasadoTrue && isIndvFalse && IMPHIJOS1VA25 > 0) {
                        if ((DIASOPVA25D != DIASTVA25C) || (DIASOPVA25C != DIASTVA25D)) {
                            // In an individual return a positive VA25 for either spouse is enough
                            // to raise 100R571. In a joint return only the joint VA25 is checked.
                            if (IMPVA25D > 0 || IMPVA25C > 0) {
                                x &= this.addErrorOWarning(sesion, "100R571", "E", "VA25(" + tc + ")");
                            }
                        }
                    }
                }
            }
        }
        return x;

    }


}
