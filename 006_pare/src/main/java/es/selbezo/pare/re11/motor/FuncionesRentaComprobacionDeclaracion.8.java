package es.selbezo.pare.re11.motor;

import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IValidador;

import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.Excepcion;
import java.util.Iterator;
import java.util.Map;

public final class FuncionesRentaComprobacionDeclaracion implements IValidador {

    FuncionesRenta funcrenta;
    CalculosRenta cr;

    /**
     * Valida los datos de los hijos y ascendientes: NIF de los hijos, datos del
     * otro progenitor para los hijos con vinculación D o E y DNI de los
     * ascendientes informados.
     *
     * @param hmPares declaración a validar
     * @param RUTA identificador de la declaración
     * @param rd declaración completa
     * @return true si no se han anotado errores.
     */
    public boolean compruebaEstadoHijosyAscendientes(Declarantes hmPares,
            String RUTA, Declarantes rd) {
        boolean ret = true;

        // The motor stays frozen for the whole validation and is unfrozen in the finally block, so
        // it is released even when a check throws.
        FreezerMotor fm = new FreezerMotor(getMotor());
        fm.freeze();
        try {
            // Only types 0, 1 and 4 get past the guard below. Any other type returns true without
            // running a single check.
            int tipoDeclaracion = switchMotor(hmPares);

            /**
             * Sólo se valida para declarante, cónyuge y unidad familiar.
             */
            if ((tipoDeclaracion != 0) && (tipoDeclaracion != 1)
                    && (tipoDeclaracion != 4)) {
                return true;
            }

            // This counts children with CONRENTAS "SI" seen so far, including the current one. The
            // first such child gets the error on NOMH_H1 and every later one on NOMH_H2.
            int numConRentas = 0;
            /**
             * Nos recorremos a todos los hijos
             */
            Map<String, String> hmHijo = dameHijo(hmPares, true);
            while (hmHijo != null) {
                String nif = (String) hmHijo.get("nif");
                String fechaNacimiento = (String) hmHijo.get("fechaNacimientoNumerico");
                String vinculacion = (String) hmHijo.get("vinculacion");
                String bFallecido = (String) hmHijo.get("bFallh");
                String fechaFallecidoNum = (String) hmHijo.get("fechaFallecidoNumerico");
                String conRentas = (String) hmHijo.get("CONRENTAS");
                // A missing key in the child map gives null here, and the resulting exception is
                // caught below, setting ret to false.
                if (conRentas.equalsIgnoreCase("SI")) {
                    numConRentas++;
                }
                if (tipoDeclaracion == 0) // Declarante
                {
                    // The dates are compared as text, which only orders correctly while both sides
                    // have the same fixed yyyyMMdd width. For example, exercise 2023 gives the
                    // threshold "20100101", so a child born in 2009 is older than that cut-off.
                    if (((fechaNacimiento.compareTo(String.valueOf(Constantes.getEjercicio() - 13) + "0101") < 0) && nif.equals("")
                            && (vinculacion.equalsIgnoreCase("A")
                            || vinculacion.equalsIgnoreCase("B") || vinculacion
                            .equalsIgnoreCase("D")) && bFallecido
                            .equalsIgnoreCase("NO"))
                            || (bFallecido.equalsIgnoreCase("SI")
                            && nif.equals("")
                            && (vinculacion.equalsIgnoreCase("A")
                            || vinculacion.equalsIgnoreCase("B") || vinculacion
                            .equalsIgnoreCase("D")) && sumaAfechaANumerico(fechaNacimiento, 14).compareTo(fechaFallecidoNum) <= 0)) {
                        /**
                         * Error: 100R072
                         */
                        if (conRentas.equalsIgnoreCase("SI")) {
                            // numConRentas is already incremented, so a value of 1 means this is
                            // the first child with rents.
                            if (numConRentas == 1) {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H1");
                            } else {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H2");
                            }
                        } else {
                            ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH");
                        }
                    }
                } else if (tipoDeclaracion == 1) // Cónyuge
                {
                    if (((fechaNacimiento.compareTo(String.valueOf(Constantes.getEjercicio() - 13) + "0101") < 0) && nif.equals("")
                            && (vinculacion.equalsIgnoreCase("A")
                            || vinculacion.equalsIgnoreCase("C") || vinculacion
                            .equalsIgnoreCase("E")) && bFallecido
                            .equalsIgnoreCase("NO"))
                            || (bFallecido.equalsIgnoreCase("SI")
                            && nif.equals("")
                            && (vinculacion.equalsIgnoreCase("A")
                            || vinculacion.equalsIgnoreCase("C") || vinculacion
                            .equalsIgnoreCase("E")) && sumaAfechaANumerico(fechaNacimiento, 14).compareTo(fechaFallecidoNum) <= 0)) {
                        /**
                         * Error: 100R072
                         */
                        if (conRentas.equalsIgnoreCase("SI")) {
                            if (numConRentas == 1) {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H1");
                            } else {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H2");
                            }
                        } else {
                            ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH");
                        }
                    }
                } else if (tipoDeclaracion == 4) // Unidad familiar
                {
                    // Here every vinculación can fail, and hijoAplicableADeclaracion filters the
                    // children instead of the A/B/D or A/C/E lists used for declarant and spouse.
                    if (((fechaNacimiento.compareTo(String.valueOf(Constantes.getEjercicio() - 13) + "0101") < 0) && nif.equals("") && bFallecido.equalsIgnoreCase("NO"))
                            || (bFallecido.equalsIgnoreCase("SI")
                            && nif.equals("") && sumaAfechaANumerico(fechaNacimiento, 14).compareTo( fechaFallecidoNum) <= 0)) {
                        if (hijoAplicableADeclaracion(hmHijo, tipoDeclaracion)) {
                            /**
                             * Error: 100R072
                             */
                            if (conRentas.equalsIgnoreCase("SI")) {
                                if (numConRentas == 1) {
                                    ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H1");
                                } else {
                                    ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH_H2");
                                }
                            } else {
                                ret &= addErrorOWarning("100R072", "E", "DATOSPERSONALES#2:NOMH");
                            }
                        }
                    }
                }
                hmHijo = dameHijo(hmPares, false);
            }
            /**
             * Para la unidad familiar, cada uno de los hijos indicados en
             * HIJREN debe tener informado su DNI (ZDNIU).
             * Error: 100R301
             */
            if (switchMotor(rd) == 4) // Unidad familiar
            {
                int tienesHijo = 0;
                try //Si no es un número o no existe el nodo que no de error
                {
                    // A missing or non-numeric HIJREN leaves tienesHijo at 0, so the loop does not
                    // run and no 100R301 is raised.
                    tienesHijo = Integer.valueOf(funcrenta.obtenerPartidaString(hmPares, "HIJREN"));
                } catch (Exception e) {
                }
                for (int i = 1; i <= tienesHijo; ++i) {
                    if (funcrenta.obtenerPartidaString(hmPares, "ZDNIU" + i).trim().length() == 0) {
                        /**
                         * Error
                         */
                        ret &= addErrorOWarning("100R301", "E", "DATOSPERSONALES#2:NOMH_H" + i);
                        // Only the first child without a DNI is reported, so at most one 100R301
                        // is added per call.
                        break;
                    }
                }
            }
            /**
             * Para los hijos con vinculación "D" y/o "E" deben estar informados
             * el NIF y el nombre y apellidos del otro progenitor.
             *
             * Error: 100R461
             */
            String nifop = funcrenta.obtenerPartidaString(hmPares, "NIFOP");
            String nomapeop = funcrenta.obtenerPartidaString(hmPares,
                    "NOMAPEOP");
            // This restarts the child walk from the beginning for the other-parent check.
            hmHijo = dameHijo(hmPares, true);
            while (hmHijo != null) {
                String vinculacion = (String) hmHijo.get("vinculacion");
                String bDevol = (String) hmHijo.get("bDevol");
                String dr8000 = (String) hmHijo.get("bR8000");

                if (tipoDeclaracion == 0) // Declarante
                {
                    // For the declarant, only vinculación D counts. The check is also skipped when
                    // bDevol or bR8000 is anything other than "NO".
                    if (vinculacion.equalsIgnoreCase("D") && bDevol.equalsIgnoreCase("NO")
                            && dr8000.equalsIgnoreCase("NO")
                            && (nifop.equals("") || nomapeop.equals("") || nomapeop
                            .trim().indexOf(' ') == -1)) {
                        // This can be added once for each matching child, so several children with
                        // the same gap produce repeated 100R461.
                        ret &= addErrorOWarning("100R461", "E", "NIFOP");
                    }
                } else if (tipoDeclaracion == 1) // Cónyuge
                {
                    if (vinculacion.equalsIgnoreCase("E")
                            && bDevol.equalsIgnoreCase("NO")
                            && dr8000.equalsIgnoreCase("NO")
                            && (nifop.equals("") || nomapeop.equals("") || nomapeop
                            .trim().indexOf(' ') == -1)) {
                        ret &= addErrorOWarning("100R461", "E", "NIFOP");
                    }
                } else if (tipoDeclaracion == 4) // Unidad familiar
                {
                    // In the joint case both D and E trigger the check, and bDevol and bR8000 are
                    // not consulted.
                    if ((vinculacion.equalsIgnoreCase("D") || vinculacion
                            .equalsIgnoreCase("E"))
                            && (nifop.equals("") || nomapeop.equals("") || nomapeop
                            .trim().indexOf(' ') == -1)) {
                        ret &= addErrorOWarning("100R461", "E", "NIFOP");
                    }
                }

                hmHijo = dameHijo(hmPares, false);
            }

            // This checks ascendant slots 1 to 4. A name given without a DNI raises 100R073 once
            // per slot affected.
            for (int k = 1; k <= 4; k++) {
                if (funcrenta.obtenerPartidaString(hmPares, "ZANOAS"+ k).trim().length() != 0
                        && funcrenta.obtenerPartidaString(hmPares, "ZDNIAS" + k).trim().length() == 0)
                {
                    ret &= addErrorOWarning("100R073", "E", "DATOSPERSONALES#3:DNIAS");
                }
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            // Any exception, including a parse failure or a missing map key, turns the whole
            // result into false without adding an error code.
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }//metodo

    /**
     * Invoca por reflexión el método indicado de esta clase.
     *
     * @param nombreMetodo Nombre del método, que debe cumplir:
     *
     * public boolean nombreMetodo(Declarantes hp, String declaracion, Declarantes todaDecla){ }
     *
     * @return resultado del método, o false si no se ha podido invocar.
     */
    private boolean ejecutarMetodo(String nombreMetodo, Declarantes hm,
            String declaracion, Declarantes todaLaDeclaracion) {
        try {
            Class[] partypes = {Declarantes.class, String.class, Declarantes.class};
            return ((Boolean) this.getClass().getMethod(nombreMetodo, partypes).invoke(this, hm, declaracion,
                    todaLaDeclaracion));
        } catch (Exception e) {
            // For a method that threw, getCause gives the exception raised inside it. If invoke
            // wraps nothing, the cause may be null.
            AEATLogger.getLogger().fatal(
                    "Error al invocar metodo " + nombreMetodo, e.getCause());
        }
        return false;
    }

    /**
     * Ejecuta el método indicado según el tipo de declaración actual. Para la
     * unidad familiar se ejecuta para cada declarante indicado en
     * <code>declaracion</code> (D, C, 1, 2, J) que exista en el motor.
     *
     * @return true o false dependiendo del caso a evaluar.
     *
     * @see #ejecutarMetodo(String, Declarantes, String, Declarantes)
     */
    private boolean ejecutaFuncionSegunDeclaracion(String nombreMetodo,
            String declaracion) {
        // Any failure, including an unexpected type, makes the call return false.
        boolean r = false;
        try {
            Declarantes rd=null;
            switch (switchMotor(getMiMotor())) {
                case 0:
                    rd=Declarantes.Declarante;
                    // For the declarant, rd is also Declarante, so the method sees the same value
                    // as both the declaration and the whole declaration.
                    r = ejecutarMetodo(nombreMetodo,
                            Declarantes.Declarante,
                            "D",rd);
                    break;
                case 1:
                    r = ejecutarMetodo(nombreMetodo,
                            Declarantes.Conyuge,
                            "C",Declarantes.Conyuge);
                    break;
                case 2:
                    r = ejecutarMetodo(nombreMetodo,
                            Declarantes.Hijo1,
                            "1",Declarantes.Hijo1);
                    break;
                case 3:
                    r = ejecutarMetodo(nombreMetodo,
                            Declarantes.Hijo2,
                            "2",Declarantes.Hijo2);
                    break;
                case 4:
                    // This starts at true, so if no requested letter has an existing pointer the
                    // result is true. Each member that runs is checked against UnidadFamiliar as
                    // the whole declaration.
                    r = true;
                    if (declaracion.contains("D") && getMotor().existsPtr("DEFAULT")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.Declarante,
                                "D",Declarantes.UnidadFamiliar);
                    }
                    if (declaracion.contains("C") && getMotor().existsPtr("CONYUGE")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.Conyuge,
                                "C",Declarantes.UnidadFamiliar);
                    }
                    if (declaracion.contains("1") && getMotor().existsPtr("HIJO1")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.Hijo1,
                                "1",Declarantes.UnidadFamiliar);
                    }
                    if (declaracion.contains("2") && getMotor().existsPtr("HIJO2")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.Hijo2,
                                "2",Declarantes.UnidadFamiliar);
                    }
                    if (declaracion.contains("J") && getMotor().existsPtr("CONJUNTA")) {
                        r &= ejecutarMetodo(nombreMetodo,
                                Declarantes.UnidadFamiliar,
                                "J",Declarantes.UnidadFamiliar);
                    }
                    break;
                default:
                    // This is caught just below and turned into false.
                    throw new Excepcion("ERROR: Tipo de declaración actual no esperada.");
            }
            return r;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
        }
        return false;
    }

    /**
     * Sólo para la unidad familiar: falla si algún trabajo con IEIP positivo y
     * régimen "2" no tiene trabajadores discapacitados (NUMEROT) y el total de
     * NUMEROT de todos los declarantes es 4.
     *
     * @param dato
     *            declaración a validar
     * @param datoperiodo
     *            periodo (p0xx)
     * @param todaLaDeclaracion
     *            declaración completa
     * @return true o false con el resultado de la validación.
     */
    public boolean validarRegDiscapacitados(Declarantes dato,
            String datoperiodo, Declarantes todaLaDeclaracion) {
        boolean ret = true;
        if (dato == null) {
            return ret;
        }
        int tipoMotor = switchMotor(todaLaDeclaracion);
        if (tipoMotor != 4) {
            return ret;
        }
        FreezerMotor fm = new FreezerMotor(getMotor());
        fm.freeze();
        try {
            int contador = 0;
            Declarantes hashMap = null;
            /**
             * Contadores para todos los declarantes.
             */
            for (int h = 0; h <= 4; h++) {
                hashMap = switchOrdinalMotor(h);
                if (hashMap != null) {
                    contador += obtenerContadorHashMapDeMotor(hashMap,"NUMEROT");
                }

            }
            /**
             * Nos movemos por todos los trabajos.
             */
            long rc = moveFirst(dato, "DLGTRABAJO/DATO");
            long i = 0;
            while(rc!= i)
            {
                double ieip = 0.0D;
                // A blank or non-numeric IEIP throws, which is caught and makes the result false.
                ieip = Double.valueOf(funcrenta.obtenerPartidaString(dato, "IEIP").trim());
                String regimen = funcrenta.obtenerPartidaString(dato, "REGIMEN").trim();
                if ((ieip > 0)
                        && regimen.equals("2")
                        && (obtenerContadorHashMapDeMotor(dato,"NUMEROT") == 0)
                        && (contador == 4)) {
                    return false;
                }
                i=rc;
                rc=moveNext(dato, "DLGTRABAJO/DATO");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }

    /**
     * Returns true only when every field of the table's current record holds its default value. On
     * exception it returns false, so the record is then validated.
     */
    protected boolean registroTablaVacio(String nombreTabla, Declarantes d) {
        Declarantes aux = null;
        try {
            // The current declaration is saved first and restored in finally, so callers keep
            // their position.
            aux = funcrenta.cualDeclaracion();
            funcrenta.irDeclaracion(d);
            Iterator iter = getMotor().getGestorConfiguracion().getCamposDeTabla(nombreTabla).iterator();
            String campo = null;
            while(iter.hasNext())
            {
                campo=(String) iter.next();
                if (!getMotor().getGestorConfiguracion().getEntrada(campo)
                        .esValorPorDefecto(getMotor().obtenerPartidaString(campo))) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
        } finally {
            funcrenta.irDeclaracion(aux);
        }
        return false;
    }

    /**
     * REGLAS, para cada actividad en estimación directa no vacía:
     * <ol>
     * <li>Con TACT 1, 4 o 5 debe estar informado el IAE.
     * AVISO 100I010: IAE
     * <li>T132 no puede superar en valor absoluto el 40% de T131 + 0,50.
     * AVISO 100P025: T132
     * <li>T132 y T131 no pueden tener signos contrarios.
     * AVISO 100P026: T132
     * </ol>
     *
     * @param dato
     * @param datoperiodo
     * @param todaLaDeclaracion
     * @return
     */
    public boolean validarActividadesEstimacionDirecta(Declarantes dato,
            String datoperiodo, Declarantes todaLaDeclaracion) {
        /**
         * Datos no enviados no se validan.
         */
        if (dato == null) {
            return true;
        }
        FreezerMotor fm = new FreezerMotor(getMotor());
        fm.freeze();
        boolean ret = true;
        try {
            // rc is the record count, and rc2 is the current position. The loop also breaks once
            // the position reaches the count.
            long rc = recordCount(dato, "E1REGESTDIR/DATO");

            long i = 0;
            long rc2 = moveFirst(dato, "E1REGESTDIR/DATO");
            int tipoDef = 0;
            double T131 = 0;
            double T132 = 0;
            double T133 = 0;
            boolean regimenSimplificado = Boolean.parseBoolean(funcrenta.obtenerPartidaString(dato, "T105"));
            while(i!= rc2)
            {
                // Skipped records still have to advance the cursor, or the loop would repeat the
                // same record.
                if (registroTablaVacio("E1REGESTDIR/DATO", dato)) //Los registros vacíos no se validan
                {
                    i = rc2;
                    if (rc2 == rc)
                    {
                        break;
                    }
                    rc2 = moveNext(dato, "E1REGESTDIR/DATO");
                    continue;
                }
                try {
                    // A blank or invalid TACT becomes 0, which never triggers the IAE warning.
                    tipoDef = Integer.parseInt(funcrenta.obtenerPartidaString(dato, "TACT").trim());
                } catch (Exception ex) {
                    tipoDef = 0;
                }
                // Blank amounts throw here, so the exception handler sets ret to false.
                T131 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T131").trim());
                T132 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T132").trim());
                T133 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T133").trim());

                if ((tipoDef == 1) || (tipoDef == 4) || (tipoDef == 5)) {
                    if (funcrenta.obtenerPartidaString(dato, "IAE").trim().length() == 0) // Validación IAE
                    {
                        ret &= addErrorOWarning("100I010", "W", "IAE(" + datoperiodo + ")",
                                "%" + rc2 + "$E1REGESTDIR/DATO");
                    }
                }
                // The limit is 40% of |T131| plus 0.50. With T131 = 1000 the limit is 400.50, so
                // T132 = 401 warns.
                if (Math.abs(T132) > Math.abs((0.4 * T131)) + 0.5) {
                    ret &= addErrorOWarning("100P025", "W", "T132("
                            + datoperiodo + ")", "%" + rc2
                                    + "$E1REGESTDIR/DATO");
                }
                // Zero on either side never counts as an opposite sign.
                if ((T132 > 0.0 && T131 < 0.0) || (T132 < 0.0 && T131 > 0.0)) {
                    ret &= addErrorOWarning("100P026", "W", "T132("
                            + datoperiodo + ")", "%" + rc2
                                    + "$E1REGESTDIR/DATO");
                }
                i=rc2;
                if(rc2 == rc)
                {
                    break;
                }
                rc2=moveNext(dato, "E1REGESTDIR/DATO");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }

    /**
     * Error: 100R446
     * <p>
     * La clave de imputación temporal (T105, E4ITEO, E5ACI) debe ser la misma
     * en todas las actividades informadas.
     *
     * @param dato   datos a validar
     * @param periodo p0xx
     * @param todaLaDeclaracion declaración completa
     * @return
     */
    public boolean validarCoherenciaImputacionTemporal(Declarantes dato,
            String periodo, Declarantes todaLaDeclaracion) {
        boolean ret = true;
        if (dato == null) {
            return ret; // Estan en blanco las partidas leidas
        }
        FreezerMotor fm = new FreezerMotor(getMotor());
        fm.freeze();
        try {
            // The first non-empty activity across all three tables sets the reference key, and
            // every later one must match it, ignoring case.
            String claveActividad = "";
            long rc = moveFirst(dato, "E1REGESTDIR/DATO");
            long i = 0;
            while(i!=rc)
            {
                if(funcrenta.obtenerPartidaString(dato, "TACT").trim().length() > 0)
                {
                    // While the reference is still empty, an activity with a blank key sets
                    // nothing and the next activity becomes the reference.
                    if (claveActividad.length() == 0)
                        {
                            claveActividad = funcrenta.obtenerPartidaString(dato, "T105").trim();
                        }
                        if (!funcrenta.obtenerPartidaString(dato, "T105").trim().equalsIgnoreCase(claveActividad)) {
                            ret &= addErrorOWarning("100R446", "E", "T105("+ periodo + ")", "%" + rc + "$E1REGESTDIR/DATO");
                        }
                }
                i=rc;
                rc=moveNext(dato, "E1REGESTDIR/DATO");
            }
            // claveActividad is kept between tables, so the objective and agrarian activities are
            // compared against the direct-estimation key.
            rc = moveFirst(dato, "E2REGESTOBJ/DATO");
            i=0;
            while(i!=rc)
            {
                if(funcrenta.obtenerPartidaString(dato, "E4AEP").trim().length() > 0)
                {
                    if (claveActividad.length() == 0)
                        {
                        claveActividad = funcrenta.obtenerPartidaString(dato, "E4ITEO").trim();
                        }
                        if (!funcrenta.obtenerPartidaString(dato, "E4ITEO").trim().equalsIgnoreCase(claveActividad))
                        {
                            ret &= addErrorOWarning("100R446","E","E4ITEO(" + periodo + ")","%" + rc+ "$E2REGESTOBJ/DATO");
                        }
                }
                i=rc;
                rc=moveNext(dato, "E2REGESTOBJ/DATO");
            }
            rc = moveFirst(dato, "E3REGESTAGR/DATO");
            i=0;
            while(i!=rc)
            {
                if(funcrenta.obtenerPartidaString(dato, "E5ADE").trim().length() > 0)
                {
                    if (claveActividad.length() == 0)
                        {
                            claveActividad = funcrenta.obtenerPartidaString(dato, "E5ACI").trim();
                        }
                        if (!funcrenta.obtenerPartidaString(dato, "E5ACI").trim().equalsIgnoreCase(claveActividad))
                        {
                            ret &= addErrorOWarning("100R446","E","E5ACI(" + periodo + ")","%" + rc+ "$E3REGESTAGR/DATO");
                        }
                }
                i=rc;
                rc=moveNext(dato, "E3REGESTAGR/DATO");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }

    /**
     * - Error: 100R474
     * <p>
     * El importe del campo LORCA no podrá ser superior a 0,65 * (E4AE - E4AF),
     * redondeado a dos decimales.
     * <ul>
     * <li>E4AE :Rendimiento neto
     * <li>E4AF :Amortizaciones
     * </ul>
     *
     * - Aviso: 100P386
     * <p>
     * Se genera si, siendo IN1 mayor que 0, E4AU1 supera IN1, o si para los
     * epígrafes 644.1, 644.2, 644.3 y 644.6 la suma E4AU1 + E4AU2 supera IN1.
     *
     * @param dato
     *            declaración a validar
     * @param datoperiodo
     *            datoperiodo
     * @param todaLaDeclaracion
     *            declaración completa
     * @return true o false con el resultado de la validación.
     */
    public boolean validarActividadesLorca(Declarantes dato,
            String datoperiodo, Declarantes todaLaDeclaracion) {
        boolean ret = true;

        if (dato == null) {
            return true; // Estan en blanco las partidas leidas
        }
        FreezerMotor fm = new FreezerMotor(getMotor());
        fm.freeze();
        try {
            double LORCA = 0.0D;
            int MINLEYWOZ = 0;
            double E4AE = 0.0D;
            double E4AF = 0.0D;
            double E4AU1 = 0.0D;
            double E4AU2 = 0.0D;
            String strCodProv = ""; // Epígrafe de la actividad
            long rc = moveFirst(dato, "E2REGESTOBJ/DATO");
            long i = 0;
            while((i!=rc))
            {
                // Validación 100R474
                LORCA = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "LORCA").trim());
                E4AE = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "E4AE").trim());
                E4AF = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "E4AF").trim());

                // The bound is rounded to two decimals. With E4AE = 1000 and E4AF = 200 it is 0.65
                // × 800 = 520.00, so LORCA = 520.01 fails.
                if ((LORCA > 0) && (LORCA > cr.redondea((0.65 * (E4AE - E4AF)), 2))) {
                    ret &= addErrorOWarning("100R474", "E", "LORCA("+ datoperiodo + ")", "%" + rc+ "$E2REGESTOBJ/DATO");
                }
                //Validación 100P386
                strCodProv = funcrenta.obtenerPartidaString(dato,
                        "E4AEP").trim();
                E4AU1 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "E4AU1").trim());
                E4AU2 = Double.parseDouble(funcrenta.obtenerPartidaString(dato, "E4AU2").trim());
                // IN1 is parsed as an integer, so a value with decimals throws and makes the whole
                // result false.
                MINLEYWOZ = Integer.parseInt(funcrenta.obtenerPartidaString(dato, "IN1").trim());
                boolean bProv33 = false;
                if (strCodProv.equals("644.1") || strCodProv.equals("644.2") || strCodProv.equals("644.3") || strCodProv.equals("644.6")) {
                    bProv33 = true;
                }
                // Outside the four epígrafes only E4AU1 is compared with IN1, while inside them
                // the sum is too. When IN1 is 0 or less there is never a warning.
                if (((bProv33) && ((E4AU1 + E4AU2) > MINLEYWOZ) && (MINLEYWOZ > 0))
                        || ((E4AU1 > MINLEYWOZ) && (MINLEYWOZ > 0))) {
                    ret &= addErrorOWarning("100P386", "W", "E4AU1("
                            + datoperiodo + ")", "%" + rc + "$E2REGESTOBJ/DATO");
                }

                i=rc;
                rc=moveNext(dato, "E2REGESTOBJ/DATO");
            }
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            ret = false;
        } finally {
            if ((fm != null) && (fm.isFreezed())) {
                fm.unfreeze();
            }
            fm = null;
        }
        return ret;
    }

    /**
     * Comprueba T137 de una declaración individual.
     *
     * @return 1 si T137 es positivo y hay importes E4AA + E5II positivos o más
     *         de un T109; 0 en otro caso; -1 si se produce un error.
     */
    private int validacionT137Individual(Declarantes dato) {
        try {
            // && binds tighter than ||, so this returns 0 when T137 is not positive, or when E4AA
            // + E5II is not positive and there is at most one T109.
            if (!(Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T137").trim()) > 0.0)
                    || !(obtenerSumatorioHashMapDeMotor(dato, "E4AA")
                    + obtenerSumatorioHashMapDeMotor(dato, "E5II") > 0.0)
                    && obtenerContadorHashMapDeMotor(dato, "T109").intValue() <= 1) {
                return 0;
            }
            return 1;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return -1;
        }
    }

    /**
     * Igual que {@link #validacionT137Individual(Declarantes)}, pero los
     * importes E4AA, E5II y T109 se toman de la declaración completa.
     */
    private int validacionT137Conjunta(Declarantes dato, Declarantes todaLaDeclaracion) {
        try {
            // The grouping is the same as in the individual version, but only T137 is read from
            // dato.
            if (!(Double.parseDouble(funcrenta.obtenerPartidaString(dato, "T137").trim()) > 0.0)
                    || !(obtenerSumatorioHashMapDeMotor(todaLaDeclaracion, "E4AA")
                    + obtenerSumatorioHashMapDeMotor(todaLaDeclaracion, "E5II") > 0.0)
                    && obtenerContadorHashMapDeMotor(todaLaDeclaracion, "T109").intValue() <= 1) {
                return 0;
            }
            return 1;
        } catch (Exception e) {
            AEATLogger.getLogger().fatal(e.toString());
            return -1;
        }
    }
}
