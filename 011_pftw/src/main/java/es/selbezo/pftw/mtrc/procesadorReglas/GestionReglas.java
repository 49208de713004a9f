package es.selbezo.pftw.mtrc.procesadorReglas;

import es.selbezo.pftw.mtrc.motor.IMotor;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.tipos.TipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrc.tipos.TipoValidacionReglas;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.utilidades.FuncionesUtilesExportacion;
import es.selbezo.pftw.mtrc.utilidades.ValidacionesGUIExtra;
import es.selbezo.pftw.mtrp.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrp.configuracion.IRegError;
import es.selbezo.pftw.mtrp.configuracion.IRegRegla;
import es.selbezo.pftw.mtrp.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrp.tipos.ITipoDatoRetornoMetodo;
import es.selbezo.pftw.mtrp.tipos.ITipoDatoRetornoProceso;
import es.selbezo.pftw.mtrp.tipos.ITipoNotificacion;
import es.selbezo.pftw.mtrp.utilidades.INodoArbol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Clase que ejecuta las reglas de la aplicación así como los métodos relacionados con
 * partida modificada.
 *
 */
public class GestionReglas implements IGestionReglas {

    /**
     * Identificador de serialización.
     *
     */
    @SuppressWarnings("all")
    private static final long serialVersionUID = 1L;

    /**
     * Referencia al motor con el que estamos trabajando.<br>
     * Necesario para acceder a las clases de generación y ejecución de clases de la
     * aplicación.
     *
     */
    private transient IMotor motor = null;

    /**
     * Libera recursos alojados en la memoria.
     *
     */
    @Override
    public void dispose() {

        // The motor reference is dropped, and ejecutarFuncion cannot use its built-in functions
        // until init runs again.
        motor = null;
    }

    /**{@inheritDoc}*/
    @Override
    public void init(Object[] parametros) throws ExceptionMotor {

        try {

            // The first parameter must be the motor. An empty array or a parameter of another type
            // is reported as ExceptionMotor.
            motor = (IMotor) parametros[0];
        }

        catch (Exception ex) {

            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Entra en los métodos de partida modificada.<br>
     *
     * Actualiza en el motor el valor nuevo que llega para una partida.<br>
     * Mapea si fuera necesario en posición de destino.<br>
     * Ejecuta las reglas asociadas.
     *
     * @see es.selbezo.pftw.mtrc.procesadorReglas.IGestionReglas#partidaModificada(es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion,
     * java.lang.String, java.lang.Object)
     */
    @Override
    public boolean partidaModificada(ISesion sesion, String sNombre, Object vValor) throws ExceptionMotor {

        return partidaModificada(sesion, sNombre, vValor, null);
    }

    /**
     * Entra en los métodos de partida modificada.<br>
     *
     * Actualiza en el motor el valor nuevo que llega para una partida.<br>
     * Mapea si fuera necesario en posición de destino.<br>
     * Ejecuta las reglas asociadas.<br>
     *
     * Se pasa la información de la partida para mandarla como parámetro de la función
     * error junto con la información del mensaje de error.
     *
     *
     * @see es.selbezo.pftw.mtrc.procesadorReglas.IGestionReglas#partidaModificada(es.selbezo.pftw.mtrc.motor.modelo.sesion.ISesion,
     * java.lang.String, java.lang.Object)
     * @param propCampo Contiene la información del tipo de Campo para la función Error.
     * @throws ExceptionMotor
     */
    @Override
    public boolean partidaModificada(ISesion sesion, String sNombre, Object vValor, Map<String, String> propCampo)
        throws ExceptionMotor {

        // A disabled session accepts the call without changing anything, and it reports success.
        if (!sesion.isEnabled()) {

            return true;
        }

        try {

            // Changing a field is refused while batch record additions are pending.
            if (((ISesionExtendida) sesion).isEjecutandoBatchAnniadirRegistro()) {

                throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes", Thread.currentThread().getStackTrace());
            }

            // Si la partida pertenece al registro activo y su estado es 254 (cerrada) no
            // se permite cambiar su valor.

            if (sesion.getGestionReglas().isErrorPartidaModificadaSobreCampoCerrado()) {

                ITablaMotor tAux = ((ISesionExtendida) sesion).obtenerNodoPartida(sNombre);
                // The block applies only when the field's node exists, the active key is not 0 and
                // the field's state is 254. An equal value still passes through to the normal path
                // below.
                if (tAux != null && tAux.getClaveActiva() != 0 && sesion.getOperaciones().obtenerEstadoPartida(sNombre) == 254) {

                    IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(sNombre);
                    // The comparison uses the numeric or text rules given by the entry's type, so
                    // for a numeric field "1" and "1.0" may compare as equal.
                    if (!FuncionesUtiles.getFuncionesUtiles().sonIguales(ent.esTipoNumerico(), sesion.getOperaciones()
                        .obtenerPartidaString(sNombre), vValor.toString())) {

                        // Si existe el elemento ERRCALCULADO sólo se lanza ese error cuando
                        // el discriminante contiene P; en otro caso se lanza IMPROCEDENTE.
                        if (propCampo != null) {

                            if (propCampo.containsKey("ERRCALCULADO")) {

                                // With ERRCALCULADO the error is raised only under a discriminant
                                // containing P, but the change is rejected either way.
                                if (getDiscriminante(sesion).contains("P")) {

                                    // GUARDA EL NOMBRE DEL CAMPO PARA LAS FUNCIONES
                                    // ERROR/AVISO.
                                    propCampo.put("CAMPOMOTOR", sNombre);
                                    sesion.getGestionReglas().ejecutarFuncion(sesion, "error",
                                        new Object[] { propCampo.get("ERRCALCULADO"), "E", propCampo });
                                }
                                return false;
                            }
                            // CAMPOMOTOR is added to the caller's map, so the caller sees the
                            // field name in it afterwards.
                            propCampo.put("CAMPOMOTOR", sNombre);
                            sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { "IMPROCEDENTE", "E", propCampo });
                            return false;
                        }
                        // Without field properties, the error receives the bare field name in
                        // place of the map.
                        sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { "IMPROCEDENTE", "E", sNombre });
                        return false;
                    }
                }
            }

            // FUNCIONALIDAD DE PARTIDAMODIFICADA.
            return partidaModificadaOestablecerDatosExportacionPartida(sesion, sNombre, vValor, "partidaModificada", false, false, null);
        }

        catch (Exception ex) {

            String str = "Nombre " + sNombre;
            try {
                str += " valor " + vValor;
            }

            catch (Exception e) {

                // Sin codigo.
            }

            if (ex instanceof ExceptionMotor) {

                ((ExceptionMotor) ex).setInformacionExtra((((ExceptionMotor) ex).getInformacionExtra() + str));
                throw (ExceptionMotor) ex;
            }
            throw new ExceptionMotor(ex, str);
        }
    }

    /**
     * Comprueba que el valor de la partida modificada es válido según su tipo de dato.
     *
     * @param sNombre
     *            Nombre.
     * @param vValor
     *            Dato.
     * @return Indica si es correcto.
     * @throws ExceptionMotor
     */
    protected boolean prePartidaModificadaValidarEntradaDeDatos(ISesion sesion, String sNombre, Object vValor)
        throws ExceptionMotor {

        // VÁLIDOS SÓLO LOS CARACTERES VÁLIDOS DEL MOTOR SEGÚN EL DATO DE ENTRADA.

        try {

            int ret = 0;

            // A null value skips the type checks and ends with ret 0, which counts as valid.
            if (vValor != null) {

                IRegEntrada ent = sesion.getModelo().getGestorConfiguracion().getEntrada(sNombre);
                if (ent != null) {

                    if (ent.getTipoDato().equalsIgnoreCase("ALFABETICO")) {

                        int longitudMaxima = ent.getTamannioCampo();
                        // A field size of 0 means no length limit. The same rule holds for every
                        // text type below.
                        if (longitudMaxima == 0) {

                            longitudMaxima = Integer.MAX_VALUE;
                        }
                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoAlfabetico(vValor.toString(),
                            longitudMaxima);
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("CADENA")) {

                        int longitudMaxima = ent.getTamannioCampo();
                        if (longitudMaxima == 0) {

                            longitudMaxima = Integer.MAX_VALUE;
                        }
                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoAlfanumérico(vValor.toString(),
                            longitudMaxima);
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("CADENA_NUMERICA")) {

                        int longitudMaxima = ent.getTamannioCampo();
                        if (longitudMaxima == 0) {

                            longitudMaxima = Integer.MAX_VALUE;
                        }
                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoCadNum(vValor.toString(), longitudMaxima);
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("CADENA_NUMERICA_2")) {

                        int longitudMaxima = ent.getTamannioCampo();
                        if (longitudMaxima == 0) {

                            longitudMaxima = Integer.MAX_VALUE;
                        }
                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoCadNum2(vValor.toString(), longitudMaxima);
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("EMAIL")) {

                        int longitudMaxima = ent.getTamannioCampo();
                        if (longitudMaxima == 0) {

                            longitudMaxima = Integer.MAX_VALUE;
                        }
                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoEmail(vValor.toString(), longitudMaxima);
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("LOGICO")) {

                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoLogico(vValor.toString());
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("ENTERO")) {

                        int longitudMaxima = 0;
                        try {
                            // ENTERO takes its length from the NUMEROENTEROS property. A missing,
                            // unparseable or zero value means no limit.
                            longitudMaxima = Integer.valueOf(ent.getPropiedad("NUMEROENTEROS"))
                                .intValue();
                        }

                        catch (Exception ex) {

                            // Sin código
                        }
                        if (longitudMaxima == 0) {

                            longitudMaxima = Integer.MAX_VALUE;
                        }
                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoEntero(vValor.toString(), longitudMaxima);
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("FECHA")) {

                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoFecha(vValor.toString());
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("DOBLE")) {

                        int enteros = 0;
                        int decimales = 0;

                        try {
                            decimales = ent.getNumDecimales();
                        }

                        catch (Exception ex) {

                            // Sin código
                        }

                        try {
                            try {
                                enteros = Integer.valueOf(ent.getPropiedad("NUMEROENTEROS"))
                                    .intValue();
                            }

                            catch (Exception ex) {

                                // Sin código
                            }

                            // DOBLE falls back to field size plus decimals when NUMEROENTEROS is
                            // missing or zero. For example, size 10 with 2 decimals gives 12
                            // integer digits.
                            if (enteros == 0) {
                                enteros = ent.getTamannioCampo() + decimales;
                            }
                        }

                        catch (Exception ex) {

                            // Sin código
                        }

                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoDoble(vValor.toString(), enteros,
                            decimales);
                    }

                    else if (ent.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) {

                        int enteros = 0;
                        int decimales = 0;

                        try {
                            decimales = ent.getNumDecimales();
                        }

                        catch (Exception ex) {

                            // Sin código
                        }

                        // BIGDECIMAL falls back to field size minus decimals only when
                        // NUMEROENTEROS cannot be parsed. Size 10 with 2 decimals gives 8. An
                        // explicit 0 in the property is kept as 0.
                        try {
                            enteros = Integer.valueOf(ent.getPropiedad("NUMEROENTEROS"))
                                .intValue();
                        }

                        catch (Exception ex) {

                            try {
                                enteros = ent.getTamannioCampo() - decimales;
                            }

                            catch (Exception exx) {

                                // Sin código
                            }
                        }

                        ret = ValidacionesGUIExtra.getValidaciones().validarCampoDoble(vValor.toString(), enteros,
                            decimales);
                    }

                    else {

                        // An unknown type only shows a warning, and the value is then accepted as
                        // valid.
                        FuncionesUtiles.getFuncionesUtiles().muestraAviso("Tipo de dato "
                            + ent.getTipoDato() + " no esperado en prePartidaModificada!!!");
                    }
                }
            }

            // 1: caracteres no válidos, 2: longitud incorrecta, otro valor: correcto.
            switch (ret) {

                // Invalid characters raise CHRNV and reject the value.
                case 1:
                    sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { "CHRNV" });
                    return false;

                // A wrong length raises LNGINC and then falls through to the final return false.
                case 2:
                    sesion.getGestionReglas().ejecutarFuncion(sesion, "error", new Object[] { "LNGINC" });
                    break;

                // Every other code, including 0 when nothing was checked, accepts the value.
                default:
                    return true;
            }

            return false;
        }

        catch (Exception ex) {

            if (ex instanceof ExceptionMotor) {

                throw (ExceptionMotor) ex;
            }
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Método INTERNO que realiza la actualización de datos de partidaModificada y se
     * encarga igualmente de cualquier operación relacionada.<br>
     *
     * Este método es compartido con la función ejecutaReglasDePartida(...).<br>
     * También se utiliza para la función que establece los datos de exportación.
     *
     * @param sesion
     *            Sesión asociada a la operación.
     * @param sNombre
     *            Nombre de la partida.
     * @param vValor
     *            Valor para la partida especificada.
     * @param nombreFuncion
     *            Nombre de la función que se usará para controlar el bloque.
     * @param estado
     *            Estado que se desea establecer. (Valido para establecerDatosExportacion)
     * @param forceToExecute
     *            Indica si se quiere forzar la ejecución de las reglas, evitando la
     *            comprobación relativa a si valor nuevo es igual al antiguo.
     * @param propCampo
     *            Contiene las propiedades del campo. P. ej. Su tipo.
     * @return Indica si se continua o no con la ejecución del programa.
     * @throws ExceptionMotor
     *             Por si ocurre algún error en el motor.
     */
    protected boolean partidaModificadaOestablecerDatosExportacionPartida(ISesion sesion, String sNombre, Object vValor,
                                                                          String nombreFuncion, boolean estado, boolean forceToExecute, Map<String, String> propCampo)
        throws ExceptionMotor {

        // The character and length validation runs only when the session enables it. A failure
        // rejects the change before any transaction is opened.
        if (sesion.isComprobarCaracteresEnPartidaModificada()) {

            if (!prePartidaModificadaValidarEntradaDeDatos(sesion, sNombre, vValor)) {

                return false;
            }
        }

        boolean enTransaccion = false;
        // Captured once, before anything else runs. When the caller already holds a transaction
        // (for example a rule that modifies a field through this same method), this call never
        // begins, commits or rolls back on its own and leaves the shared error list alone. The
        // outer owner decides the fate of every change made here.
        boolean enTran = ((ISesionExtendida) sesion).inTrans();

        try {

            // The match ignores case, so "partidaModificada" from the callers selects rule firing.
            // Any other name only sets the export state.
            boolean esPartidaModificada = nombreFuncion.equalsIgnoreCase("PartidaModificada");
            boolean resultado = false;

            boolean bSonIguales = false;
            Object valorAnterior = "";

            valorAnterior = sesion.getOperaciones().obtenerPartidaString(sNombre, propCampo);

            // Borramos la lista PartidasAfectadasPorPartidaModificada para que se
            // informe especificamente de la actualización del valor del campo.
            if (!enTran
                && ((ISesionExtendida) sesion).getListaPartidasAfectadasPorPartidaModificada() != null
                && ((ISesionExtendida) sesion).getListaPartidasAfectadasPorPartidaModificada()
                    .getLista() != null
                && ((ISesionExtendida) sesion).getListaPartidasAfectadasPorPartidaModificada()
                    .getLista()
                    .size() > 0) {

                ((ISesionExtendida) sesion).getListaPartidasAfectadasPorPartidaModificada()
                    .getLista()
                    .clear();
            }

            // If the stored value is null, nothing is written and no rule runs, and the method
            // returns false.
            if (valorAnterior != null) {

                // With forceToExecute the stored value replaces whatever was passed, and the
                // equality check is skipped so the rules always fire. ejecutaReglasDePartida
                // relies on this and passes a null value.
                if (forceToExecute) {

                    // Se fuerza la ejecución con el valor existente.
                    vValor = valorAnterior;
                    bSonIguales = false;
                }

                else {

                    bSonIguales = FuncionesUtiles.getFuncionesUtiles().sonIguales(
                        sesion.getModelo().getGestorConfiguracion().getEntrada(sNombre).esTipoNumerico(),
                        valorAnterior, vValor);
                }

                // The result starts as "values were equal". An unchanged value returns true
                // without firing any rule. A changed value returns true only after
                // establecerPartida and the rules or state update all succeed.
                resultado = bSonIguales;

                if (!bSonIguales) {

                    // Se limpia la lista de errores de reglas si no se están acumulando.
                    if (!isAlmacenarErrorLista(sesion)) {

                        // The error list is cleared only at the top level. Inside an outer
                        // transaction, the errors gathered so far belong to the owner.
                        if (!enTran) {

                            // SÓLO SI NO SE HA ENTRADO APROPIANDORNOS DE LA LISTA!
                            ((IGestionReglasExtendida) sesion.getGestionReglas()).listaErroresEnReglasClear();
                        }
                    }

                    // Se marca en el motor la partida cuyas reglas se están procesando.
                    setPartidaProcesando(sesion, sNombre);

                    // LLAMADA A DISPARA REGLAS:
                    if (vValor != null) {

                        // VALORES VÁLIDOS.

                        if (!enTran) {

                            // SÓLO SI NO SE HA ENTRADO APROPIANDORNOS DE LA LISTA!
                            ((ISesionExtendida) sesion).beginTrans();
                        }

                        // From here on, a failure must undo the transaction opened above. The
                        // catch block checks this flag.
                        enTransaccion = true;

                        // A false result from establecerPartida leaves the rules unfired and
                        // undoes the transaction this call opened. The method then returns false.
                        if (sesion.getOperaciones().establecerPartida(sNombre, vValor, valorAnterior)) {

                            boolean retorno = false;

                            // partidaModificada fires the rules of the field.
                            // establecerDatosExportacionPartida only sets the export state, with
                            // no rules involved.
                            if (esPartidaModificada) {

                                retorno = dispararRegla(sesion, sNombre);
                            }

                            else {

                                retorno = sesion.getOperaciones().establecerEstado(sNombre, estado);
                            }

                            if (retorno) {

                                // SÓLO SI NO SE HA ENTRADO APROPIANDORNOS DE LA LISTA!
                                if (!enTran) {

                                    ((ISesionExtendida) sesion).commitTrans();
                                }
                                enTransaccion = false;
                                resultado = true;
                            }

                            else {

                                // SÓLO SI NO SE HA ENTRADO APROPIANDORNOS DE LA LISTA!
                                if (!enTran) {

                                    ((ISesionExtendida) sesion).rollBack();
                                }
                                enTransaccion = false;
                            }
                        }

                        else {

                            // SÓLO SI NO SE HA ENTRADO APROPIANDORNOS DE LA LISTA!
                            if (!enTran) {

                                ((ISesionExtendida) sesion).rollBack();
                            }
                            enTransaccion = false;
                        }
                    }
                }
            }

            return resultado;
        }

        catch (Exception ex) {

            // The rollback happens only when this call opened the transaction and it is still
            // open. A transaction that was already committed or rolled back, or one owned by an
            // outer caller, is left untouched.
            if (enTransaccion && !enTran) {

                // SÓLO SI NO SE HA ENTRADO APROPIANDORNOS DE LA LISTA!
                ((ISesionExtendida) sesion).rollBack();
            }

            // The field name and value are appended to the exception's extra information so the
            // failing field can be traced. The inner try keeps a failing toString() on the value
            // from hiding the original exception.
            String str = "Nombre " + sNombre;
            try {
                str += " valor " + vValor;
            }

            catch (Exception e) {

                // Sin codigo.
            }

            if (ex instanceof ExceptionMotor) {

                ((ExceptionMotor) ex).setInformacionExtra((((ExceptionMotor) ex).getInformacionExtra() + str));
                throw (ExceptionMotor) ex;
            }
            throw new ExceptionMotor(ex, str);
        }
    }

    /**
     * Se ejecutan las reglas para la partida especificada.
     *
     * @param nombrePartida
     *            Nombre de la partida para la cual se lanzan las reglas.
     * @return Retorna si todo ha ido o no correctamente.
     * @throws ExceptionMotor
     */
    protected boolean dispararRegla(
                                    ISesion sesion, String nombrePartida)
        throws ExceptionMotor {

        // The current search type is saved here and restored in the finally block. dispararRegla
        // recurses through procesaRegla for every changed destination, and each level can
        // overwrite the type while it walks the list.
        int tipoReglasActual = getTipoReglaBusqueda(sesion);
        boolean limpiarListaReglasBusqueda = false;

        try {

            // Se recorre la lista de tipos de reglas; si no existe se crea una temporal
            // con el tipo de reglas actual.
            if (((IGestionReglasExtendida) sesion.getGestionReglas())
                .getListaTipoReglasBusqueda() == null) {

                // Only the outermost call, the one that found no list, creates the temporary
                // one-element list. This flag makes sure only that call removes it again. Nested
                // calls reuse the list and must not clear it.
                limpiarListaReglasBusqueda = true;
                ((IGestionReglasExtendida) sesion.getGestionReglas())
                    .setListaTipoReglasBusqueda(new ArrayList<Integer>());
                ((IGestionReglasExtendida) sesion.getGestionReglas())
                    .getListaTipoReglasBusqueda()
                    .add(Integer.valueOf(tipoReglasActual));
            }

            // Se disparan las reglas en el orden de preferencia de la lista.
            for (int i = 0; i < ((IGestionReglasExtendida) sesion.getGestionReglas())
                .getListaTipoReglasBusqueda()
                .size(); i++) {

                // The session's search type is switched to each listed type in turn, so
                // procesarReglas picks its rule letters from the type being processed at that
                // moment.
                setTipoReglaBusqueda(sesion,
                    ((IGestionReglasExtendida) sesion.getGestionReglas())
                        .getListaTipoReglasBusqueda()
                        .get(i)
                        .intValue());

                // Buscamos el tipo de reglas a través de la tabla de reglas previamente
                // cargada.
                Map<String, List<IRegRegla>> rsReglasPartidas = sesion.getModelo()
                    .getGestorConfiguracion()
                    .getReglasDePartidaClasificadas(nombrePartida);

                if ((rsReglasPartidas != null)) {

                    // Processing stops at the first rule set that reports false. Rule types later
                    // in the list do not run.
                    if (!procesarReglas(sesion, rsReglasPartidas, nombrePartida)) {

                        return false;
                    }
                }

            }

            return true;
        }

        catch (ExceptionMotor ex) {

            ex.setInformacionExtra(ex.getInformacionExtra() + " Partida " + nombrePartida);
            throw ex;
        }

        catch (Exception e) {

            throw new ExceptionMotor(e, "Partida " + nombrePartida);
        }

        finally {

            if (limpiarListaReglasBusqueda) {

                ((IGestionReglasExtendida) sesion.getGestionReglas())
                    .setListaTipoReglasBusqueda(null);
            }
            // Al terminar reestablecemos el anterior valor del tipo de reglas a procesar.
            setTipoReglaBusqueda(sesion, tipoReglasActual);
        }
    }

    /**
     * Procesamiento de las reglas.
     *
     * @param rsReglasPartidas
     * @param nombrePartida
     * @return
     * @throws ExceptionMotor
     */
    protected boolean procesarReglas(ISesion sesion, final Map<String, List<IRegRegla>> rsReglasPartidas,
                                     String nombrePartida)
        throws ExceptionMotor {

        try {

            if (rsReglasPartidas != null) {

                // Se construye una lista con el tipo de reglas que se deben de procesar;
                // con el tipo 0 se procesan las reglas V y O.
                List<String> tiposDeReglas = new ArrayList<>();

                // Type 0 processes the V rules first and then the O rules, in that order. Any
                // other type is mapped to a single letter.
                if ((getTipoValidacionReglas(sesion) == 0)) {

                    tiposDeReglas.add("V");
                    tiposDeReglas.add("O");
                }

                else {

                    tiposDeReglas.add(TipoValidacionReglas.getLetraCorrespondencia(getTipoValidacionReglas(sesion)));
                }
                for (int i = 0; i < tiposDeReglas.size(); i++) {

                    // Obtenemos las reglas para la partida.
                    List<IRegRegla> reglas = ordenaReglas(sesion, rsReglasPartidas.get(tiposDeReglas.get(i)));
                    // ordenaReglas returns null both when the partition is missing and when it is
                    // empty, so either case is skipped.
                    if (reglas != null) {

                        for (int j = 0; j < reglas.size(); j++) {

                            // Procesa Reglas:
                            if (!procesaRegla(sesion, reglas.get(j), nombrePartida)) {

                                // The first failing rule stops the remaining rules of this
                                // partida.
                                return false;
                            }
                        }
                    }

                }
            }

            return true;
        }

        catch (ExceptionMotor ex) {

            ex.setInformacionExtra(ex.getInformacionExtra() + " Partida " + nombrePartida);
            throw ex;
        }

        catch (Exception ex) {

            throw new ExceptionMotor(ex, "Partida " + nombrePartida);
        }
    }

    /**
     * Procesa una regla asociada a la partida correspondiente.<br>
     * Si el discriminante de la regla es compatible con el del motor se ejecuta la regla
     * y, para cada destino cuyo valor haya cambiado, se disparan sus reglas.
     *
     * @param rsAux
     *            Regla a procesar.
     * @param nombrePartida
     *            Nombre de la partida para la cual se está procesando la regla.
     * @return
     * @throws ExceptionMotor
     */
    @Override
    public boolean procesaRegla(
                                ISesion sesion, IRegRegla rsAux, String nombrePartida)
        throws ExceptionMotor {

        boolean resDispararReglas = false;

        try {

            try {

                // ------------------------------
                // añadimos la partida que hace saltar la regla a la lista de
                // reglas y partidas que las hacen saltar
                ((ISesionExtendida) sesion).addPartidaQueHizoSaltarRegla(rsAux.getIdRegla(), nombrePartida);

                // Starts as true, so a rule skipped because of its discriminant counts as success.
                resDispararReglas = true;
                Map<String, Object> valoresInicialesDestinos = new HashMap<>();
                String sDis;
                String[] destinos = rsAux.getDestinos();
                for (int i = 0; i < destinos.length; i++) {

                    // The destinations are captured before the rule runs. After it runs they are
                    // compared to find which ones the rule changed.
                    valoresInicialesDestinos.put(destinos[i], ((ISesionExtendida) sesion).obtenerDestino(destinos[i]));
                }

                if (rsAux.getDiscriminante() == null) {

                    sDis = "";
                }

                else {

                    sDis = rsAux.getDiscriminante();
                }

                // The match is case-insensitive and by substring. An empty rule discriminant
                // always runs. With a session discriminant of "CP", rule discriminants "P", "c"
                // and "CP" run, but "PC" does not.
                if ((sDis.length() == 0) || new String(getDiscriminante(sesion)).toUpperCase().contains(
                    new String(sDis).toUpperCase())) {

                    // La regla no tiene discriminante o tiene uno conbinado con el motor.
                    setUltimaReglaProcesada(sesion, rsAux.getIdRegla());

                    // The rule body is run by its numeric identifier through the model's rule code
                    // class.
                    if (ejecucionDeReglaEnCodigoNumero(sesion, rsAux.getIdRegla())) {

                        // SE RECORREN LOS DESTINOS DE LA REGLA P/ PARTIDA MODIFICADA LE
                        // LLEGAN DISPAROS.
                        for (int i = 0; i < destinos.length; i++) {

                            // Values are compared as strings, ignoring case. Only destinations
                            // whose text changed fire their own rules, recursively through
                            // dispararRegla.
                            if (!valoresInicialesDestinos.get(destinos[i])
                                .toString()
                                .equalsIgnoreCase(((ISesionExtendida) sesion).obtenerDestino(destinos[i]).toString())) {
                                if (!dispararRegla(sesion, destinos[i])) {

                                    // A failing destination marks the result false, but the
                                    // remaining changed destinations still fire their rules.
                                    resDispararReglas = false;
                                }
                            }
                        }
                    }

                    else {

                        // La ejecución de la regla ha fallado; se propaga el resultado.
                        resDispararReglas = false;
                    }
                }

                return resDispararReglas;
            }

            catch (ExceptionMotor ex) {

                ex.setInformacionExtra(ex.getInformacionExtra() + " Partida " + nombrePartida);
                throw ex;
            }

            catch (Exception ex) {

                throw new ExceptionMotor(ex, "Partida " + nombrePartida);
            }
        }

        finally {

            // Al terminar se indica que ninguna regla está siendo procesada.
            setUltimaReglaProcesada(sesion, -1);
        }
    }

    /**
     * Se realiza la llamada a la clase de código de reglas, mediante el identificador
     * de la regla.
     *
     * @param sesion
     *            Pasar la sesión.
     * @param num
     *            Número de regla. Indica la identificación numérica de la regla a
     *            ejecutar.
     * @return Retorna el resultado de ejecutar el bloque/regla correspondiente.
     * @throws ExceptionMotor
     */
    protected boolean ejecucionDeReglaEnCodigoNumero(ISesion sesion, int num)
        throws ExceptionMotor {

        return sesion.getModelo().getClaseCodigoReglas().ejecutaRegla(sesion, num);
    }

    /**
     * Devuelve la lista de reglas ordenada por su orden; las que tienen orden
     * Integer.MAX_VALUE quedan al final.
     *
     * @param rsReglas
     *            Lista a ser procesada.
     * @return
     * @throws ExceptionMotor
     */
    protected List<IRegRegla> ordenaReglas(
                                           ISesion sesion, List<IRegRegla> rsReglas)
        throws ExceptionMotor {

        try {

            if (rsReglas == null) {

                return null;
            }

            // This is an insertion sort. Each rule goes before the first rule with a strictly
            // greater order, so rules with equal order keep their input order. For example, orders
            // 5, 2, MAX, 2 give 2, 2, 5, MAX.
            List<IRegRegla> res = new ArrayList<>();
            IRegRegla r = null;
            for (int i = 0; i < rsReglas.size(); i++) {
                r = rsReglas.get(i);
                res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
            }

            // An empty input gives null rather than an empty list. Callers treat both null and
            // empty as "no rules".
            if (rsReglas.size() == 0) {

                res = null;
            }

            return res;
        }

        catch (Exception ex) {

            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Calcula la posición en la que insertar una regla según su orden.
     *
     * @param reglas
     *            Reglas ya ordenadas.
     * @param r
     *            Regla a insertar.
     * @return Posición de inserción.
     */
    protected int enQueOrdenInsertarRegla(
                                          ISesion sesion, List<IRegRegla> reglas, IRegRegla r) {

        try {

            int orden = r.getOrden();

            // Integer.MAX_VALUE goes straight to the end. A later rule with a smaller order is
            // still placed before it, because any ordinary order is less than MAX_VALUE.
            if (orden == Integer.MAX_VALUE) {

                return reglas.size();
            }

            for (int i = 0; i < reglas.size(); i++) {

                if (orden < (reglas.get(i)).getOrden()) {

                    return i;
                }
            }
            // Aunque haya varios con el mismo orden se deja que entren al final.
            return reglas.size();
        }

        catch (Exception ex) {

            // If the order cannot be read, the rule is appended at the end instead of failing the
            // sort.
            return reglas.size();
        }
    }

    /**
     * Se ejecutan todas las reglas asociadas a una partida determinada.
     *
     * @param sNombre
     *            Nombre de la partida identificada por su par RegistroPartida.
     * @return Retorno: Verdadero todo ok, Falso si ha ocurrido algún error.
     * @throws ExceptionMotor
     */
    @Override
    public boolean ejecutaReglasDePartida(ISesion sesion, String sNombre)
        throws ExceptionMotor {

        // A null value together with forceToExecute makes the rules run again with the field's
        // current stored value.
        return partidaModificadaOestablecerDatosExportacionPartida(sesion, sNombre, null, "partidaModificada", false, true, null);
    }

    /**
     * Comprueba la integridad de los registros.
     *
     * @param tablaAChequear
     *            Nombre de la tabla que vamos a comprobar.
     * @param cadenas
     *            Relación de tablas y partidas (tabla,partida).
     * @return Devuelve si ha terminado correctamente o no. Y si no ha terminado
     *         correctamente la relación de problemas.
     * @throws ExceptionMotor
     */
    @Override
    public ITipoDatoRetornoProceso comprobarDeclaracion(
                                                        ISesion sesion, String tablaAChequear, String[] cadenas)
        throws ExceptionMotor {

        // The discriminant, search type and cache flag are saved here. The finally block restores
        // them even when the check fails.
        String tipoDiscriminante = sesion.getGestionReglas().getDiscriminante();
        int tipoReglasBusqueda = ((IGestionReglasExtendida) sesion.getGestionReglas())
            .getTipoReglaBusqueda();
        FuncionesUtiles.getFuncionesUtiles().inicializarContadorMilisegundos("tiempoComprobarDeclaracion");
        boolean cacheOrigenDatosAnterior = sesion.getOrigenDeDatos().isCacheHabilitada();

        try {
            // Se activa la caché del origen de datos durante la comprobación.
            sesion.getOrigenDeDatos().setCacheHabilitada(true);

            // Se añade el discriminante C si no estaba.
            if (!sesion.getGestionReglas().getDiscriminante().contains("C")) {
                // The check adds the C discriminant, so rules marked C also run. The original
                // discriminant comes back in the finally block.
                sesion.getGestionReglas().addDiscriminante("C");
            }

            // SE LIMPIA LA LISTA AL PRINCIPIO DE COMPROBAR DECLARACIÓN.
            ((IGestionReglasExtendida) sesion.getGestionReglas()).listaErroresEnReglasClear();

            INodoArbol arbolDatos = sesion.getOperaciones().getArbolDatos();

            // Recorremos CADENAS que es la que tiene las relaciones con las partidas que
            // se quieren comprobar.
            String nombrePartidaASaltar = "";
            HashMap<String, String> listaTablasPartidas = new HashMap<>();
            // Each entry must have the form "TABLE,PARTIDA". An entry without a comma ends the
            // whole check with an exception.
            for (String cadena : cadenas) {

                listaTablasPartidas.put(cadena.split(",")[0], cadena.split(",")[1]);
            }

            // The lookup uses the table name in upper case, so the keys in cadenas are expected in
            // upper case.
            nombrePartidaASaltar = FuncionesUtiles.getFuncionesUtiles().object2String(listaTablasPartidas.get(tablaAChequear.toUpperCase()));

            // Recorremos el arbol de partidas para ver qué niveles hay que comprobar.
            INodoArbol hoja = arbolDatos;
            if (hoja.numeroHijos() > 0) {
                // Recorre los hijos definidos
                for (int i = 0; i < hoja.numeroHijos(); i++) {
                    // Every first-level child is walked, whether or not it appears in cadenas. The
                    // walk itself skips tables that are not listed.
                    chequearRegistrosHijosyElMismo(sesion, hoja.getHijo(i).getNombreNodo(), arbolDatos, listaTablasPartidas, i);
                }

            }

            else {
                // Sin tablas hijas se chequea el propio registro.
                chequearRegistro(sesion, listaTablasPartidas, nombrePartidaASaltar, tablaAChequear, -1);
            }

            // La tabla de nivel 0 también se chequea.
            if (hoja.numeroHijos() > 0 && tablaAChequear.equalsIgnoreCase(sesion.getModelo().getGestorConfiguracion().getTablaNivel(0).getIdTabla())) {
                // The level 0 table gets its own check, in addition to the walk above.
                chequearRegistro(sesion, listaTablasPartidas, nombrePartidaASaltar, tablaAChequear, -1);
            }

            // Errors and warnings gathered during the run are returned in the object the rules
            // manager keeps.
            return ((IGestionReglasExtendida) sesion.getGestionReglas()).getErroresComprobarDeclaracion();

        }

        catch (ExceptionMotor ex) {

            throw ex;
        }

        catch (Exception ex) {

            throw new ExceptionMotor(ex);
        }

        finally {

            // Siempre se restaura el estado que tenía el motor en un principio.
            sesion.getOrigenDeDatos().setCacheHabilitada(cacheOrigenDatosAnterior);
            sesion.getGestionReglas().setDiscriminante(tipoDiscriminante);
            ((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(tipoReglasBusqueda);

            FuncionesUtiles.getFuncionesUtiles().muestraInfo(
                "Comprobar Declaración tardó : "
                + FuncionesUtiles.getFuncionesUtiles().mostrarContador("tiempoComprobarDeclaracion"));
        }
    }

    /**
     * Chequea recursivamente los registros de las tablas hijas y de la propia tabla.
     *
     * @param nombreTabla
     *            Nombre de la tabla
     * @param arbolDatos
     *            Arbol de datos
     * @param listaTablasPartidas
     *            relación de tabla con la partida que se evalua.
     * @param indice
     *            tabla que recorremos.
     * @throws ExceptionMotor
     */
    protected
                void
                chequearRegistrosHijosyElMismo(
                                               ISesion sesion, String nombreTabla, INodoArbol arbolDatos, Map<?, ?> listaTablasPartidas,
                                               int indice)
                    throws ExceptionMotor {

        String nombrePartidaASaltar = "";
        // A table name may carry a suffix after '/'. Only the part before it is used to look up
        // the partida and its membership.
        if (nombreTabla.indexOf('/') > -1) {

            nombrePartidaASaltar = FuncionesUtiles.getFuncionesUtiles().object2String(
                listaTablasPartidas.get(nombreTabla.substring(0, nombreTabla.indexOf('/'))));
        }
        else {

            nombrePartidaASaltar = FuncionesUtiles.getFuncionesUtiles().object2String(listaTablasPartidas.get(nombreTabla));
        }

        try {

            INodoArbol hoja = arbolDatos.buscaHijo(nombreTabla);
            if (hoja == null) {

                // A table name missing from the tree ends the whole check.
                throw new Exception("Imposible encontrar en arbol motor tabla " + nombreTabla);
            }
            boolean bEstaNodoEnTabla = false;
            if (nombreTabla.indexOf('/') > -1) {

                bEstaNodoEnTabla = listaTablasPartidas.containsKey(nombreTabla.substring(0, nombreTabla.indexOf('/')));
            }
            else {

                bEstaNodoEnTabla = listaTablasPartidas.containsKey(nombreTabla);
            }
            if (bEstaNodoEnTabla) {

                // Only tables listed in cadenas are visited. Their children are reached only
                // through a listed parent.
                long totalRegistros = sesion.getOperaciones().recordCount(nombreTabla);

                if (totalRegistros > 0) {

                    sesion.getOperaciones().moveFirst(nombreTabla);

                    // For each record, the children are checked first and then the record itself,
                    // before the cursor moves on. Changing this order changes which child rows are
                    // current when the parent rules run.
                    for (int i = 0; i < totalRegistros; i++) {
                        // Realizamos el chequeo de la fila correspondiente.

                        // El chequeo se hace para todas las tablas hijas.
                        for (int c = 0; c < hoja.numeroHijos(); c++) {

                            chequearRegistrosHijosyElMismo(sesion, hoja.getHijo(c).getNombreNodo(), arbolDatos, listaTablasPartidas,
                                c);
                        }

                        chequearRegistro(sesion, listaTablasPartidas, nombrePartidaASaltar, nombreTabla, i);

                        // movemos al siguiente registro.
                        sesion.getOperaciones().moveNext(nombreTabla);
                    }
                }
            }
        }

        catch (ExceptionMotor ex) {

            throw ex;
        }

        catch (Exception e) {

            throw new ExceptionMotor(e);
        }

    }

    /**
     * Realiza los chequeos correspondientes.
     *
     * @param listaTablasPartidas
     *            Relación tabla - Partida.
     * @param nombrePartidaASaltar
     *            Partida que se ace chequeo.
     * @param nombreTabla
     *            Tabla a chequear.
     * @param info
     *            información y control de repetición para buscar chequear el registro
     *            correspondiente.
     * @throws ExceptionMotor
     */
    protected void chequearRegistro(ISesion sesion, Map<?, ?> listaTablasPartidas, String nombrePartidaASaltar,
                                    String nombreTabla, int info)
        throws ExceptionMotor {

        try {

            // Nombre de la tabla sin la parte posterior a '/'.
            String nt = nombreTabla.indexOf('/') != -1 ? nombreTabla
                .substring(0, nombreTabla.indexOf('/')) : nombreTabla;

            // The partida passed in is replaced with the one mapped to the table name without its
            // suffix.
            nombrePartidaASaltar = FuncionesUtiles.getFuncionesUtiles()
                .object2String(listaTablasPartidas.get(nt));

            // Primero se chequean los avisos (8) y después las relaciones (3).
            ((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(8);
            // Warnings are checked with type 8 and relations with type 3. Each pass is followed by
            // merging the session error list into the result.
            chequear(sesion, nombrePartidaASaltar);
            anadirErroresEnLista(sesion, ((IGestionReglasExtendida) sesion.getGestionReglas())
                .getListaErroresEnReglas());
            ((IGestionReglasExtendida) sesion.getGestionReglas()).setTipoReglaBusqueda(3);
            chequear(sesion, nombrePartidaASaltar);
            anadirErroresEnLista(sesion, ((IGestionReglasExtendida) sesion.getGestionReglas())
                .getListaErroresEnReglas());
        }

        catch (ExceptionMotor ex) {

            throw ex;
        }

        catch (Exception ex) {

            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Añade errores a la lista de errores.
     *
     * @param erroresNuevos
     *            Errores nuevos que deben de añadirse en la lista de errores.
     * @throws ExceptionMotor
     */
    protected void anadirErroresEnLista(ISesion sesion, List<IRegError> erroresNuevos)
        throws ExceptionMotor {

        try {

            // Null or empty batches leave the result untouched, including its correct flag.
            if ((erroresNuevos == null) || (erroresNuevos.size() == 0)) {

                return;
            }

            // Once errors plus warnings reach getMaxErrores, the lists are trimmed to that limit
            // and the new batch is dropped. Below the limit the whole batch is added, so the total
            // can pass the limit until the next call.
            if ((((IGestionReglasExtendida) sesion.getGestionReglas())
                .getErroresComprobarDeclaracion().getListadoErrores()
                .size() + ((IGestionReglasExtendida) sesion.getGestionReglas())
                .getErroresComprobarDeclaracion().getListadoWarnings().size()) >= ((sesion.getGestionReglas()
                .getMaxErrores()))) {
                FuncionesUtiles.getFuncionesUtiles().dejaSoloNerroresEntreListas(
                    ((IGestionReglasExtendida) sesion.getGestionReglas())
                        .getErroresComprobarDeclaracion().getListadoErrores(),
                    ((IGestionReglasExtendida) sesion.getGestionReglas())
                        .getErroresComprobarDeclaracion().getListadoWarnings(),
                    sesion.getGestionReglas().getMaxErrores());
                return;
            }

            // Distribuimos los errores entre E y W.
            for (int i = 0; i < erroresNuevos.size(); i++) {
                // Only TIPO ERROR "E", in any case, counts as an error and marks the result as not
                // correct. Any other value becomes a warning. A missing property ends in an
                // exception.
                if (erroresNuevos.get(i).getPropiedad("TIPO ERROR")
                    .toString().equalsIgnoreCase("E")) {
                    ((IGestionReglasExtendida) sesion.getGestionReglas())
                        .getErroresComprobarDeclaracion().getListadoErrores()
                        .add(erroresNuevos.get(i));
                    ((IGestionReglasExtendida) sesion.getGestionReglas())
                        .getErroresComprobarDeclaracion().setCorrecto(false);
                }

                else {
                    ((IGestionReglasExtendida) sesion.getGestionReglas())
                        .getErroresComprobarDeclaracion().getListadoWarnings()
                        .add(erroresNuevos.get(i));

                }
            }
        }

        catch (ExceptionMotor ex) {

            throw ex;
        }

        catch (Exception e) {

            throw new ExceptionMotor(e);
        }
    }

    /**
     * Se ejecutan las reglas correspondientes a una partida.
     *
     * @param sNombre
     *            Partida para la que se deben chequear las reglas.
     * @throws ExceptionMotor
     */
    @Override
    public boolean
                chequear(
                         ISesion sesion, String sNombre,
                         boolean enTransaccion)
                    throws ExceptionMotor {

        try {

            if (((ISesionExtendida) sesion).isEjecutandoBatchAnniadirRegistro()) {

                throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes", Thread.currentThread().getStackTrace());
            }

            boolean res;

            try {

                // The transaction here is opened and committed only when enTransaccion is true.
                if (enTransaccion) {

                    ((ISesionExtendida) sesion).beginTrans();
                }

                // Type 8 runs the warnings-only check. Every other type runs the check that
                // applies the discriminant.
                if (getTipoReglaBusqueda(sesion) == 8) {

                    // Sólo se chequean avisos
                    res = (Boolean) ejecutarFuncion(sesion, "comprobarRegistroWarning", new Object[] { sNombre });
                }

                else {

                    res = (Boolean) ejecutarFuncion(sesion, "comprobarRegistroConDiscriminante", new Object[] { sNombre });
                }

                if (enTransaccion) {

                    ((ISesionExtendida) sesion).commitTrans();
                }
                return res;
            }

            catch (Exception e) {

                res = false;
                ((ISesionExtendida) sesion).rollBack();
                throw new ExceptionMotor(e);
            }
        }

        catch (ExceptionMotor ex) {

            throw ex;
        }

        catch (Exception ex) {

            throw new ExceptionMotor(ex, "Partida " + sNombre);
        }
    }

    /**
     * Se ejecutan las reglas correspondientes a una partida dentro de una transacción.
     */
    @Override
    public boolean chequear(
                            ISesion sesion, String sNombre)
        throws ExceptionMotor {

        // The one-argument form always wraps the check in its own transaction.
        return chequear(sesion, sNombre, true);
    }

    /**
     * Ejecuta una acción de una regla. 1.- Debe de recibir todos los parámetros
     * necesarios para su ejecución. 2.- Las funciones que modifiquen datos deberán de
     * hacerlo siempre mediante ejecutarFuncion(...).
     *
     * @param nombreFuncion
     *            Nombre de la función.
     * @param vParametros
     *            Parámetros de la función.
     * @throws ExceptionMotor
     */
    @Override
    public Object ejecutarFuncion(
                                  ISesion sesion, String nombreFuncion, Object[] vParametros)
        throws ExceptionMotor {

        try {

            // Primero se consulta al validador; si no la implementa la resuelve el motor.
            ITipoDatoRetornoMetodo ret = getEjecutarFuncionDelValidador(sesion, nombreFuncion, vParametros);

            if (ret.isRetornaResultado()) {

                return ret.getObjetoRetorno();

            }

            else {

                if (!ret.isNoImplementado()) {

                    throw new ExceptionMotor("Retorno de método no esperado!!!");
                }

                // Names are matched ignoring case. The later entries match any name that starts
                // with the given prefix, so an exact name is not required there.
                if (nombreFuncion.equalsIgnoreCase("setst")) {

                    return ((IFunciones) motor.getClaseFunciones()).setst(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("getst")) {

                    return ((IFunciones) motor.getClaseFunciones()).getst(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("error")) {

                    return ((IFunciones) motor.getClaseFunciones()).error(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("aviso")) {

                    return ((IFunciones) motor.getClaseFunciones()).aviso(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("longitud")) {

                    return ((IFunciones) motor.getClaseFunciones()).longitud(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("notifica")) {

                    return ((IFunciones) motor.getClaseFunciones()).notifica(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("hoy")) {

                    return ((IFunciones) motor.getClaseFunciones()).hoy();
                }

                if (nombreFuncion.equalsIgnoreCase("comprobarestadodepartida")) {

                    return ((IFunciones) motor.getClaseFunciones()).comprobarEstadodePartida(sesion, vParametros);
                }

                if (nombreFuncion.toLowerCase().equalsIgnoreCase("nifvalido")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).nifValido(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("niffisica")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).nifFisica(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("nifjuridica")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).nifJuridica(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("dametiponif")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).dameTipoNif(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("nombreynif")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).nombreyNif(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("nombrevalido")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).nombreValido(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("validarfecha")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validarFecha(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("compararfecha")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).compararFecha(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("valcntapcampos")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).valCntaPCampos(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("valcntapcadena")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).valCntaPCadena(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("comprobarnumerojustificante")) {

                    // These entries index vParametros directly. Too few parameters surface as an
                    // exception that carries the function name.
                    return ((Comprobaciones) motor.getClaseComprobaciones()).comprobarNumeroJustificante(vParametros[0].toString());
                }

                if (nombreFuncion.equalsIgnoreCase("compNumJust")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).compNumJust(vParametros[0].toString(), vParametros[1].toString());
                }

                if (nombreFuncion.equalsIgnoreCase("validarcodigopostal")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validarCodigoPostal(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("rnd")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).rnd(vParametros[0], vParametros[1]);
                }

                if (nombreFuncion.equalsIgnoreCase("comprobarregistro")) {

                    return ((IFunciones) motor.getClaseFunciones()).comprobarRegistro(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("comprobarRegistroConDiscriminante")) {

                    return ((IFunciones) motor.getClaseFunciones()).comprobarRegistroConDiscriminante(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("comprobarRegistroWarning")) {

                    return ((IFunciones) motor.getClaseFunciones()).comprobarRegistroWarning(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("cabeceranumerojustificante")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).cabeceraNumeroJustificante(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("comprobarnombrefisica")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).comprobarNombreFisica(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("emailCorrecto")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).emailCorrecto(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("valorabsoluto")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).valorAbsoluto(vParametros[0]);
                }

                if (nombreFuncion.equalsIgnoreCase("validarcontraficheroauxiliar")) {

                    return ((IFunciones) motor.getClaseFunciones()).validarContraFicheroAuxiliar(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("generaNumeroJustificante")) {

                    return FuncionesUtilesExportacion.getFuncionesUtilesExportacion().generaNumeroJustificante(vParametros).toString();
                }

                if (nombreFuncion.equalsIgnoreCase("generaNumeroDeReferencia")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).generaNumeroDeReferencia(vParametros[0].toString(),
                        vParametros[1].toString()).toString();
                }

                if (nombreFuncion.equalsIgnoreCase("generaNumeroDeReferenciaMI")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).generaNumeroDeReferenciaMI(vParametros[0].toString(),
                        vParametros[1].toString()).toString();
                }

                if (nombreFuncion.equalsIgnoreCase("formatoNombreCorrecto")) {

                    return ((IFunciones) motor.getClaseFunciones()).formatoNombreCorrecto(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("nombreFisicoCorrecto")) {

                    return ((IFunciones) motor.getClaseFunciones()).nombreFisicoCorrecto(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("sumatorioCampoTabla")) {

                    // Realiza el sumatorio de los campos de la tabla que cumplen el filtro.
                    return ((IFunciones) motor.getClaseFunciones()).sumatorioCampoTabla(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("registrosDeTabla")) {

                    return ((IFunciones) motor.getClaseFunciones()).registrosDeTabla(sesion, vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("nifregimenatribucionrentas")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).nifRegimenAtribucionRentas(vParametros);
                }

                if (nombreFuncion.equalsIgnoreCase("abs")) {

                    return (Double) ((Comprobaciones) motor.getClaseComprobaciones()).abs(vParametros[0]);
                }

                if (nombreFuncion.equalsIgnoreCase("esfecha")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).esFecha(vParametros[0].toString(),
                        vParametros[1].toString());
                }

                if (nombreFuncion.equalsIgnoreCase("esfechainvertida")) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).esFechaInvertida(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("compruebacodpostal".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).compruebaCodPostal(sesion, vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("compruebacpconprovi".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).compruebaCPconProvi(sesion,
                        vParametros[0].toString(), vParametros[1].toString(), vParametros[2].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("compruebaprovincia".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).compruebaProvincia(sesion,
                        vParametros[0].toString(), vParametros[1].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("esEntero".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).esEntero(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("hayRegistros".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).hayRegistros(sesion, vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("validaIBAN".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validaIBAN(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("validaCuentaCliente".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validaCuentaCliente(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("validaCuentaCorriente".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validaCuentaCorriente(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("validaMovil".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validaMovil(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("validaTeleFax".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validaTeleFax(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("validaTelefono".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validaTelefono(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("desformateaCuentaBancaria".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).desformateaCuentaBancaria(vParametros[0].toString(),
                        Integer.parseInt(vParametros[1].toString()));
                }

                if (nombreFuncion.toLowerCase().startsWith("superaUnAnno".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).superaUnAnno(vParametros[0].toString(),
                        vParametros[1].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("inferiorUnAnno".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).inferiorUnAnno(vParametros[0].toString(),
                        vParametros[1].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("dameEjercicio".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).dameEjercicio(vParametros[0].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("establecerNumeroDias".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).establecerNumeroDias(vParametros[0].toString(),
                        vParametros[1].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("establecerEj".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).establecerEj(vParametros[0].toString(),
                        vParametros[1].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("validarFechaPeriodo".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).validarFechaPeriodo(vParametros[0].toString(),
                        vParametros[1].toString(), vParametros[2].toString());
                }

                if (nombreFuncion.toLowerCase().startsWith("convertirIntACadena".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).convertirIntACadena((Integer) vParametros[0]);
                }

                if (nombreFuncion.toLowerCase().startsWith("dameAdministracion".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).dameAdministracion((String) vParametros[0]);
                }
                if (nombreFuncion.toLowerCase().startsWith("dameNIU".toLowerCase())) {

                    return ((Comprobaciones) motor.getClaseComprobaciones()).dameNIU((String) vParametros[0]);
                }

                // Unknown names end in an exception rather than a null result.
                throw new ExceptionMotor("No se encuentra la implementación de la función " + nombreFuncion);
            }
        }

        catch (ExceptionMotor ex) {

            // The function name is appended to the exception's extra information so nested rule
            // calls can be traced.
            ex.setInformacionExtra((ex.getInformacionExtra() + " Funcion " + nombreFuncion));
            throw ex;
        }

        catch (Exception ex) {

            throw new ExceptionMotor(ex, "Funcion " + nombreFuncion);
        }
    }

    /**
     * Consulta en el validador si la función debe de ser ejecutada por el motor o no.
     *
     * @param sesion
     *            Sesión actual.
     * @param nombreFuncion
     *            Nombre de la función.
     * @param vParametros
     *            Sus parámetros.
     * @return Indica si debe o no debe esjecutarse.
     * @throws ExceptionMotor
     */
    protected ITipoDatoRetornoMetodo getEjecutarFuncionDelValidador(ISesion sesion, String nombreFuncion, Object[] vParametros)
        throws ExceptionMotor {

        // The object built here must read as not implemented for ejecutarFuncion to use its
        // built-in functions.
        if (sesion.getModelo().getClaseValidador() == null) {

            // Sin validador la función queda como no implementada para que la resuelva el
            // motor.
            return new TipoDatoRetornoMetodo(-99998);
        }
        else {

            // Whatever the validator returns decides whether the built-in function runs.
            return sesion.getModelo().getClaseValidador().ejecutarFuncion(sesion, nombreFuncion, vParametros);
        }
    }

    /**
     * Establece el tipo de regla por el cual se quiere filtrar en DispararRegla, tambien
     * se usa en chequear.
     *
     * @param tipoValidacion
     *            Tipo de regla a procesar.
     *
     * @throws ExceptionMotor
     */
    @Override
    public void setTipoReglaBusqueda(
                                     ISesion sesion, int tipoValidacion)
        throws ExceptionMotor {

        // The search type and the validation type are the same value, so setting one changes the
        // other.
        setTipoValidacionReglas(sesion, tipoValidacion);
    }

    /**
     * Obtiene el tipo de reglas para las que se realizar el chequeo y la ejecución en
     * DispararReglas.
     *
     * @param sesion
     *            Pasar la sesión.
     * @return Tipo de reglas de búsqueda.
     * @throws ExceptionMotor
     */
    @Override
    public int getTipoReglaBusqueda(ISesion sesion)
        throws ExceptionMotor {

        return getTipoValidacionReglas(sesion);
    }

    /**
     * Dice cual ha sido la última regla procesada.
     *
     * @return Ultima regla procesada
     * @throws ExceptionMotor
     */
    @Override
    public int getUltimaReglaProcesada(
                                       ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .getUltimaReglaProcesada();
    }

    /**
     * Establece la última regla procesada.
     *
     * @param ultimaReglaProcesada
     *            Ultima regla procesada
     * @throws ExceptionMotor
     */
    @Override
    public void setUltimaReglaProcesada(ISesion sesion, int ultimaReglaProcesada)
        throws ExceptionMotor {

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .setUltimaReglaProcesada(ultimaReglaProcesada);
    }

    /**
     * Obtiene el tipo de reglas para las que se esta ejecutando la ejecución en
     * DispararReglas.
     *
     * @return Lista con Tipo de Regla a Buscar
     * @throws ExceptionMotor
     */
    @Override
    public List<Integer> getListaTipoReglasBusqueda(ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .getListaTipoReglasBusqueda();
    }

    /**
     * Informa si el motor está manteniendo la lista de errores.
     *
     * @param sesion
     *            Pasar la sesión.
     * @return Verdadero si se mantiene la lista de errores.
     * @throws ExceptionMotor
     */
    @Override
    public boolean isAlmacenarErrorLista(ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .isAlmacenarErrorLista();
    }

    /**
     * Establece el comportamiento en cuanto a la lista de errores en reglas.<br>
     * Si se especifica VERDADERO el motor no limpia la lista de errores.<br>
     * Si se especifica FALSO el motor limpia la lista de errores.<br>
     *
     * @param almacenarErrorLista
     *            Mantener estado.
     * @throws ExceptionMotor
     */
    @Override
    public void setAlmacenarErrorLista(
                                       ISesion sesion, boolean almacenarErrorLista)
        throws ExceptionMotor {

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .setAlmacenarErrorLista(almacenarErrorLista);
    }

    /**
     * Retorna el caracter discriminante especificado para la ejecución de reglas.
     *
     * @param sesion
     *            Sesión de ejecución.
     * @return discriminante Caracter discriminante para la ejecución de reglas.
     * @throws ExceptionMotor
     */
    @Override
    public String getDiscriminante(
                                   ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .getDiscriminante();
    }

    /**
     * Establece el caracter discriminante que será utilizado para la ejecución de reglas.
     *
     * @param discriminante
     *            Discriminante
     * @throws ExceptionMotor
     */
    @Override
    public void setDiscriminante(
                                 ISesion sesion, String discriminante)

        throws ExceptionMotor {

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .setDiscriminante(discriminante);
    }

    /**
     * Indica qué partida está procesando en este momento en la función PartidaModificada.
     *
     * @param sesion
     *            sesión actual
     * @return Partida que procesando
     * @throws ExceptionMotor
     */
    @Override
    public String getPartidaProcesando(
                                       ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .getPartidaProcesando();
    }

    /**
     * Establece qué partida se va a procesar en este momento en la función
     * PartidaModificada.
     *
     * @param sesion
     *            sesión actual
     * @param partidaProcesando
     *            Partida que procesando
     * @throws ExceptionMotor
     */
    @Override
    public void setPartidaProcesando(
                                     ISesion sesion, String partidaProcesando)
        throws ExceptionMotor {

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .setPartidaProcesando(partidaProcesando);
    }

    /**
     * Indica si se está ejecutando actualmente el motor de reglas.
     *
     * @param sesion
     *            sesión actual
     * @return Verdadero si se están ejecutando las reglas
     * @throws ExceptionMotor
     */
    @Override
    public boolean isEjecutandoReglas(
                                      ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .isEjecutandoReglas();
    }

    /**
     * Establece si se está ejecutando actualmente el motor de reglas.
     *
     * @param sesion
     *            sesión actual
     * @param ejecutandoReglas
     *            Verdadero si se están ejecutando las reglas
     * @throws ExceptionMotor
     */
    @Override
    public void setEjecutandoReglas(
                                    ISesion sesion, boolean ejecutandoReglas)
        throws ExceptionMotor {

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .setEjecutandoReglas(ejecutandoReglas);
    }

    /**
     * Para la ejecución del motor de reglas sin abortar la operación.
     *
     * @param sesion
     *            sesión
     * @return cortarEjecucionReglas Cortar la ejecución
     * @throws ExceptionMotor
     */
    @Override
    public boolean isCortarEjecucionReglas(
                                           ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .isCortarEjecucionReglas();
    }

    /**
     * Para la ejecución del motor de reglas sin abortar la operación.
     *
     * @param sesion
     *            sesión
     * @param cortarEjecucionReglas
     *            Cortar la ejecución
     * @throws ExceptionMotor
     */
    @Override
    public void setCortarEjecucionReglas(
                                         ISesion sesion, boolean cortarEjecucionReglas)
        throws ExceptionMotor {

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .setCortarEjecucionReglas(cortarEjecucionReglas);
    }

    /**
     * Retorna una copia de la lista de errores acumulada y a continuación la vacía.
     *
     * @param sesion
     *            sesión actual.
     * @return Lista de errores en reglas después de un getst, PartidaModificada,
     *         ChequearRegistro,etc...
     * @throws ExceptionMotor
     */
    @Override
    public List<IRegError> getListaErroresEnReglas(
                                                   ISesion sesion)
        throws ExceptionMotor {

        // The caller gets a copy and the session list is emptied afterwards, so errors are handed
        // out only once.
        List<IRegError> ret = new ArrayList<>();

        for (int i = 0; i < ((IGestionReglasExtendida) sesion.getGestionReglas())
            .listaErroresEnReglasSize(); i++) {

            ret.add(((IGestionReglasExtendida) sesion.getGestionReglas())
                .listaErroresEnReglasGet(i));
        }

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .listaErroresEnReglasClear();

        return ret;
    }

    /**
     * Retorna las notificaciones de la sesión.
     *
     * @param sesion
     *            sesión actual
     * @return Lista de notificaciones.
     * @throws ExceptionMotor
     */
    @Override
    public List<ITipoNotificacion> getNotificaciones(
                                                     ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .getNotificaciones();
    }

    /**
     * Retorna la referencia a la lista de errores actual.
     *
     * @param sesion
     *            sesión actual.
     * @return Lista interna de errores de motor.
     * @throws ExceptionMotor
     */
    @Override
    public List<IRegError> getRefListaErroresEnReglas(
                                                      ISesion sesion)
        throws ExceptionMotor {

        // This is the live list, not a copy. Changes made to it affect the session, and later
        // clears empty it.
        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .getListaErroresEnReglas();
    }

    /**
     * Indica el tipo de reglas para las que se realiza la comprobación.
     *
     * @param sesion
     *            sesión actual.
     * @return Tipo de validación de las reglas.
     * @throws ExceptionMotor
     */
    @Override
    public int getTipoValidacionReglas(
                                       ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .getTipoValidacionReglas();
    }

    /**
     * Establece el tipo de reglas para las que se realiza chequear en DispararReglas.
     *
     * @param sesion
     *            sesión actual.
     * @param tipoValidacionReglas
     *            Tipo de validación de reglas.
     * @throws ExceptionMotor
     */
    @Override
    public void setTipoValidacionReglas(
                                        ISesion sesion, int tipoValidacionReglas)
        throws ExceptionMotor {

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .setTipoValidacionReglas(tipoValidacionReglas);
    }

    /**
     * Modo de almacenamiento de reglas, por objetos o por HashMap.
     *
     * @return ret Realizar o no realizar las sentencias de creación según corresponda.
     * @throws ExceptionMotor
     */
    @Override
    public boolean isExtraerReglasEnHashMap(
                                            ISesion sesion)
        throws ExceptionMotor {

        return ((IGestionReglasExtendida) sesion.getGestionReglas())
            .isExtraerReglasEnHashMap();
    }

    /**
     * Modo de almacenamiento de reglas, por objetos o por HashMap.
     *
     * @param extraerReglasEnHashMap
     *            Realizar o no realizar las sentencias de creación según corresponda.
     * @throws ExceptionMotor
     */
    @Override
    public void setExtraerReglasEnHashMap(
                                          ISesion sesion, boolean extraerReglasEnHashMap)
        throws ExceptionMotor {

        ((IGestionReglasExtendida) sesion.getGestionReglas())
            .setExtraerReglasEnHashMap(extraerReglasEnHashMap);
    }

    /**
     * Retorna las reglas de tabla relativas un campo ordenadas respecto al <br>
     * orden. Las que tienen orden Integer.MAX_VALUE quedan al final.
     *
     * @param nombrePartida
     *            Nombre del campo (RNNN).
     * @return rs Récord set seleccionado.
     * @throws ExceptionMotor
     */
    @Override
    public List<IRegRegla> buscarReglasDePartida(
                                                 ISesion sesion,
                                                 String nombrePartida)
        throws ExceptionMotor {

        try {

            // The rules come unsorted from the configuration and are ordered here as they are
            // inserted.
            List<IRegRegla> rsReglasPartidas = sesion.getModelo().getGestorConfiguracion()
                .getReglasDePartida(nombrePartida);

            if (rsReglasPartidas == null) {

                return null;
            }

            List<IRegRegla> res = new ArrayList<>();
            IRegRegla r = null;
            for (int i = 0; i < rsReglasPartidas.size(); i++) {
                // Type 0 keeps every rule. Types 1 to 9 keep only rules with letters V, O, R, F,
                // E, C, B, W and D respectively. Any other type gives an empty list.
                r = rsReglasPartidas.get(i);
                // Se filtra según el tipo de validación de reglas activo.
                switch (((IGestionReglasExtendida) sesion.getGestionReglas())
                    .getTipoValidacionReglas()) {
                    case 0:
                        res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        break;

                    case 1:
                        if (r.getTipoRegla().equalsIgnoreCase("V")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }
                        break;

                    case 2:
                        if (r.getTipoRegla().equalsIgnoreCase("O")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }
                        break;

                    case 3:
                        if (r.getTipoRegla().equalsIgnoreCase("R")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }
                        break;

                    case 4:
                        if (r.getTipoRegla().equalsIgnoreCase("F")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }
                        break;

                    case 5:
                        if (r.getTipoRegla().equalsIgnoreCase("E")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }
                        break;
                    case 6:
                        if (r.getTipoRegla().equalsIgnoreCase("C")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }
                        break;
                    case 7:
                        if (r.getTipoRegla().equalsIgnoreCase("B")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }
                        break;
                    case 8:
                        if (r.getTipoRegla().equalsIgnoreCase("W")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }

                        break;

                    case 9:
                        if (r.getTipoRegla().equalsIgnoreCase("D")) {
                            res.add(enQueOrdenInsertarRegla(sesion, res, r), r);
                        }
                        break;

                    default:
                        break;
                }
            }
            // A source with no rules gives null. A source whose rules are all filtered out gives
            // an empty list.
            if (rsReglasPartidas.size() == 0) {

                res = null;
            }

            return res;
        }
        catch (ExceptionMotor ex) {

            ex.setInformacionExtra(ex.getInformacionExtra() + " Partida " + nombrePartida);
            throw ex;
        }

        catch (Exception e) {

            throw new ExceptionMotor(e, "Partida " + nombrePartida);
        }
    }

    /**
     * Establece los datos de exportación de una partida especificada.
     *
     * @param nombrePartida
     *            Nombre de la partida cuyos datos que se desean manipular.
     * @param valorDato
     *            Valor que se desea establecer.
     * @param estado
     *            Estado que se desea establecer.
     * @return Indica si todo ha ido bien.
     * @throws ExceptionMotor
     */
    @Override
    public boolean
                establecerDatosExportacionPartida(
                                                  ISesion sesion, String nombrePartida, Object valorDato, boolean estado)
                    throws ExceptionMotor {

        // This shares the update path with partidaModificada but does not fire rules: it sets the
        // value and then the export state.
        return partidaModificadaOestablecerDatosExportacionPartida(sesion, nombrePartida, valorDato, "establecerDatosExportacionPartida",
            estado, false, null);
    }
}
