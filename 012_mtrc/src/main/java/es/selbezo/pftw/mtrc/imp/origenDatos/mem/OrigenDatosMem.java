package es.selbezo.pftw.mtrc.imp.origenDatos.mem;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.excepciones.NotImplementedException;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.api.origenDatos.IPersistencia;
import es.selbezo.pftw.mtrc.api.origenDatos.ITabla;
import es.selbezo.pftw.mtrc.api.origenDatos.ITipoHijoTabla;
import es.selbezo.pftw.mtrc.api.origenDatos.mem.transacciones.IGestorTransacciones;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValorEx;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.transacciones.bitacora.GestorTransaccionesBitacora;
import es.selbezo.pftw.mtrc.imp.origenDatos.mem.transacciones.clonado.GestorTransaccionesClonado;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosCampoValorEx;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosRegistro;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.xml.sax.InputSource;

/**
 * Clase que gestiona la relación entre las tablas y el origen de datos y en el
 * caso concreto siendo este la memoría.
 */
public final class OrigenDatosMem implements IOrigenDatos, Serializable {

    /**
     * IDE.
     */
    private static final long serialVersionUID = -7868110166066935065L;

    /**
     * Flag que indica que se realiza control del overflow de los indices.
     */
    private boolean controlOverflow = true;

    /**
     * boolean Flag que indica que el origen de Datos se encuentra ordenado por
     * los campos por los que se ha definido el criterio.
     */
    private boolean origenDeDatosOrdenadoPorCriterio = false;

    /**
     * Gestor de transacciones.
     */
    private IGestorTransacciones gestorTransacciones = null;

    /**
     * Tabla raíz del origen de datos.
     */
    private ITabla raiz = null;

    /**
     * Flag que indica si se trabaja con el atributo de la tabla raíz.
     */
    private boolean trabajandoConAtributo = false;

    /**
     * Modo de transacción (0 clonado, 1 bitácora).
     */
    private int modoTransaccion = 1;

    /**
     * Variable con la referencia al objeto Sesion.
     */
    private ISesion sesion = null;

    /**
     * Cache de posicionamientos. Inicializado al primer uso
     */
    private transient CachePosicionamientos cachePosicionamiento = null;

    /**
     * Variable que indica si la cache está habilitada.
     */
    private boolean cacheHabilitada = false;

    /**
     * Registro para cache de una recuperación de tablas sin limite.
     */
    private transient ITipoDatosCampoValorEx cacheListaRegistrosIndexada = null;

    /**
     * Representación ligera de esta instancia para una posterior recuperación
     * mediante restaura().
     */
    private Object lightWeightContent = null;
    
    
    int con=0;
    /**
     * Limpia las caches internas del origen de datos.
     * .
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    protected void limpiarCaches() throws ExceptionMotor {
        // Cache de recuperación sin limite
        try {
            setCacheListaRegistrosIndexada(null);
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Libera los recursos del origen de datos.
     * 
     * 
     * @throws ExceptionMotor
     *             excepcion ExceptionMotor.
     */
    @Override
    public void dispose() throws ExceptionMotor {
        try {
            // Closing clears the root before the caches and the transaction manager are released;
            // the session is dropped last.
            cerrarAlmacenamiento();
            // Limpieza de recurso
            limpiarCaches();
            if (gestorTransacciones != null) {
                gestorTransacciones.dispose();
                gestorTransacciones = null;
            }
            cachePosicionamiento = null;
            raiz = null;
            // Para evitar retención
            sesion = null;
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método para obtener el objeto Sesion.
     * 
     * @return sesion
     *         Objeto que mantiene todos los recursos de una sesión.
     */
    @Override
    public ISesion getSesion() {
        return sesion;
    }

    /**
     * Método para establecer el objeto Sesion.
     * 
     * @param sesion
     *            Objeto que mantiene todos los recursos de una sesión.
     */
    @Override
    public void setSesion(ISesion sesion) {
        this.sesion = sesion;
        // Cache cleanup errors are ignored so that a session change never fails.
        try {
            // limpieza al switchar de sesion
            limpiarCaches();
        } catch (ExceptionMotor e) {
        }
    }

    /**
     * Recupera casche de posicionamiento, la crea en la priemra llamada.
     * @return CachePosicionamientos Cache de posicionamientos
     */
    protected CachePosicionamientos getCachePosicionamiento() {
    	if ( this.cachePosicionamiento == null ) {
    		// The cache is transient, so it is rebuilt here after deserialization.
    		this.cachePosicionamiento = new CachePosicionamientos(5);
    	}
        return this.cachePosicionamiento;
    }

    // //////////////////////
    // IMPLEMENTACION DE LA INTERFACE DE DATOS
    // //////////////////////

    /**
     * Método init de esta clase.
     * 
     * @param params
     *            object[] parámetros entre los cuales debe estár el objeto de la
     *            interface ISesion.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public void init(Object[] params) throws ExceptionMotor {
        try {
            // Recuperación CONTEXTO
            sesion = (ISesion) params[0];
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Creacion de la estructura de la declaración del modelo.
     * 
     * @return Object Estructura de la declaración del modelo.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    public Object crearDeclaracionPorDefecto() throws ExceptionMotor {
        try {
            // Recuperación de la tabla raiz
            String idTablaRaiz = null;
            // The root is the level-0 table; its name, in upper case, becomes the single empty
            // element of the default document.
            IRegTabla regTabla = getSesion().getModelo().getGestorConfiguracion()
                    .getTablaNivel(0);
            if (regTabla == null) {
                throw new ExceptionMotor("No se han recuperado la tabla de nivel 0.");
            }
            if (regTabla != null) {
                idTablaRaiz = regTabla.getIdTabla();
            }
            if (idTablaRaiz == null) {
                throw new ExceptionMotor("No se ha recuperado nombre de la tabla raíz.");
            }

            // Generación por defecto de la estructura raíz
            // String de la estructura de documento por defecto
            String xmlBaseDocSinDeclaraciones =
                "<?xml version=\"1.0\" encoding=\""
                    + "iso-8859-1"
                    + "\"?><"
                    + idTablaRaiz.toUpperCase() + "></" + idTablaRaiz.toUpperCase() + ">";

            // parseo del string a DOM
            InputSource ins = new InputSource(new InputStreamReader(
                new ByteArrayInputStream(xmlBaseDocSinDeclaraciones.getBytes("ISO-8859-1")),
                Charset.forName("ISO-8859-1")));

            // Extracción del document
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
                ins);
        } catch (ExceptionMotor e) {

            throw e;

        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método abrirAlmacenamiento que abre el origen de datos del sistema
     * limpiando las caches y el gestor de transacciones.
     * 
     * @return true si hay una raíz establecida, false en caso contrario.
     */
    @Override
    public boolean abrirAlmacenamiento() {
        try {
            // limpieza al switchar de sesion
            limpiarCaches();
        } catch (ExceptionMotor e) {
        }
        if (gestorTransacciones != null) {
            try {
                gestorTransacciones.dispose();
            } catch (Exception e) {
            }
            gestorTransacciones = null;
        }
        return (getRaiz() != null);
    }

    /**
     * Método abrirAlmacenamiento que abre o crea el origen de datos del sistema
     * a partir del objeto indicado mediante la persistencia.
     * 
     * @param origenDatos
     *            Objeto(Document) de la base XML.
     * 
     * @return true si se ha abierto con éxito, false en caso contrario.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean abrirAlmacenamiento(Object origenDatos) throws ExceptionMotor {
        try {

            // limpieza de caches
            limpiarCaches();

            // With no document a default one is built from configuration; only if that also yields
            // null does the open proceed without data.
            if (origenDatos == null) {
                // Generación por defecto de la estructura raíz
                origenDatos = crearDeclaracionPorDefecto();
            }
            // Se ha creado correctamente
            if (origenDatos == null) {
                // Apertura sin estructura de datos
                return abrirAlmacenamiento();
            } else {
                if (gestorTransacciones != null) {
                    try {
                        gestorTransacciones.dispose();
                    } catch (Exception e) {
                    }
                    gestorTransacciones = null;
                }
                // The persistence layer receives this object twice, as both the data source and
                // the target of the load.
                return getPersist().establece(this, this, origenDatos);
            }

        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método abrirAlmacenamiento que abre o crea el origen de datos del sistema.
     * 
     * @param doc
     *            Objeto(Document) de la base XML.
     * @param contexto
     *            Map Parámetros adicionales de la conexión. (No se utiliza)
     * 
     * @return true si se ha abierto con éxito, false en caso contrario.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean abrirAlmacenamiento(Object doc, Map<String, String> contexto)
            throws ExceptionMotor {
        return abrirAlmacenamiento(doc);
    }

    /**
     * Recupera la referencia al objeto gestor confguración.
     * 
     * @return gestorConfguracion Referencia al objeto gestor confguración.
     * @throws ExceptionMotor
     *             excepcion Excepción del motor
     */
    @Override
    public IGestorConfiguracion getGestorConfiguracion() throws ExceptionMotor {
        return getSesion().getModelo().getGestorConfiguracion();
    }

    /**
     * Método cerrarAlmacenamiento que cierra el origen de datos del sistema
     * borrando los datos de la raíz.
     * 
     * @return true si se ha cerrado con éxito, false en caso contrario.
     */
    @Override
    public boolean cerrarAlmacenamiento() {
        if (getRaiz() != null) {
            // borramos todos los datos
            getRaiz().clear();
        }
        setRaiz(null);
        return true;
    }

    /**
     * Método que se encarga de iniciar una transacción en Memoria.
     * 
     * @return boolean true si se ha podido realizar la transacción, false en
     *         otro caso.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean beginTrans() throws ExceptionMotor {
        try {
            return getGestorTransacciones().addEventoInicioTransaccion();
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método que se encarga de finalizar una transacción en Memoria.
     * 
     * @return boolean true si se ha podido realizar la transacción, false en
     *         otro caso.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean commitTrans() throws ExceptionMotor {
        try {
            return getGestorTransacciones().addEventoCommitTransaccion();
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método que se encarga de deshacer una transacción en Memoria.
     * 
     * @param nivelUno
     *            Flag que indica que se deshaga solo en el nivel 1 o en todos.
     * 
     * @return boolean true si se ha podido realizar la transacción, false en
     *         otro caso.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean rollBack(boolean nivelUno) throws ExceptionMotor {
        return rollBack();
    }

    /**
     * Método que se encarga de deshacer una transacción en Memoria.
     * 
     * @return boolean true si se ha podido realizar la transacción, false en
     *         otro caso.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean rollBack() throws ExceptionMotor {
        try {
            return getGestorTransacciones().addEventoRollBackTransaccion();
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método que returna el nodo referenciado por la lista de ITipoDatosCampoValor.
     * 
     * @param localizacion
     *            List<ITipoDatosCampoValor> locaclización del nodo.
     * 
     * @return nodo Tabla Motor.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    protected ITabla comunPosicionarPuntero(List<ITipoDatosCampoValor> localizacion)
            throws ExceptionMotor {

        try {
            ITabla hijoRet = null;
            if (isCacheHabilitada()) {
                // The cache is keyed by the toString of the whole location list, so two lists with
                // the same text share an entry.
                hijoRet =
                    getCachePosicionamiento().getElemento(
                        localizacion.toString());
            }
            if (hijoRet != null) {
                return hijoRet;
            } else {
                // Two labelled blocks give three exits: varSalida returns hijoRet (null when a
                // level is missing, or the found table), newRegistro returns null when a requested
                // record 0 does not exist, and a cache hit returns early.
                newRegistro: {
                    varSalida: {
                        // recuperamos la tabla raiz
                        ITabla currentRegistro = getRaiz();

                        // Habiendo varios niveles.
                        for (int i = 0; i < localizacion.size(); i++) {

                            // A location element that names the current table is skipped, which
                            // lets the list begin with the root table itself.
                            if (!localizacion.get(i).getNombreCampo().equalsIgnoreCase(
                                currentRegistro.getTabla())) {
                                // si no es el primero
                                if (currentRegistro.hasTabla(localizacion.get(i)
                                        .getNombreCampo())) {
                                    // Recuperación de la tabla
                                    currentRegistro =
                                        currentRegistro.getTablaHija(localizacion.get(i)
                                                .getNombreCampo(), Integer.valueOf(
                                            localizacion.get(i).getValor()).intValue());

                                    // No se ha encontrado la tabla y se pide la recuperación del
                                    // registro padre
                                    if (currentRegistro == null
                                            && localizacion.get(i).getValor()
                                                    .equalsIgnoreCase("0")) {
                                        break newRegistro;
                                    }

                                } else {
                                    hijoRet = null;
                                    break varSalida;
                                }
                            }

                        }
                        hijoRet = currentRegistro;
                        if (isCacheHabilitada()) {
                            getCachePosicionamiento().añade(localizacion.toString(),
                                hijoRet);
                        }
                    }
                    // varSalida:
                    return hijoRet;
                }
                // newRegistro:
                return null;
            }
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }

    }

    /**
     * Método que returna el nodo referenciado por el motor de aplicación.
     * 
     * @param currentObj
     *            TablaMotor nodo a posicionar.
     * 
     * @return nodo Tabla Motor.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    protected ITabla posicionarPuntero(ITablaMotor currentObj) throws ExceptionMotor {
        return comunPosicionarPuntero(currentObj.getLocalizacion());
    }

    /**
     * Método que returna el nodo referenciado por el padre del nodo referenciado
     * por el motor de aplicación.
     * 
     * @param currentObj
     *            TablaMotor nodo hijo del nodo a posicionar.
     * 
     * @return nodo Tabla Motor.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    protected ITabla posicionarPunteroEnPadre(ITablaMotor currentObj)
            throws ExceptionMotor {

        List<ITipoDatosCampoValor> localizacion = currentObj.getLocalizacion();
        // The last location element is removed from the list returned by getLocalizacion; if that
        // list is the object's own state and not a copy, the caller sees it shortened.
        localizacion.remove(localizacion.size() - 1);

        return comunPosicionarPuntero(localizacion);
    }

    /**
     * Método principal que añade un registro en blanco.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * 
     * @return ID del nuevo registro insertado.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public long anniadirRegistro(ITablaMotor currentObj) throws ExceptionMotor {

        try {
            ITabla registroPadre = posicionarPunteroEnPadre(currentObj);
            if (registroPadre == null) {
                // A missing parent record gives id 0 instead of an exception.
                return 0;
            }

            // Generación del id del nuevo registro
            long id = registroPadre.addTablaHija(currentObj.getNombre());

            // Add al contexto transaccional
            getGestorTransacciones().addEventoAddedRecord(currentObj, id);

            return id;
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método principal que borra un objeto del almacenamiento.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean borrarRegistro(ITablaMotor currentObj) throws ExceptionMotor {

        try {

            // limpieza al borrar un registro
            limpiarCaches();

            ITabla tablaPadrePadre = posicionarPunteroEnPadre(currentObj);

            if (tablaPadrePadre == null) {
                return false;
            }

            // Add al contexto transaccional
            getGestorTransacciones().addEventoDeletedRecord(currentObj);

            // Dropping the positioning cache is needed because positions of the following sibling
            // records shift after a delete.
            cachePosicionamiento = null;
            // The active key is narrowed to int, so values beyond the int range wrap.
            return tablaPadrePadre.borrarTablaHija(currentObj.getNombre(), (int) currentObj
                    .getClaveActiva());

        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método principal que limpia todas las entradas del registro referenciado
     * por el objeto currentObj.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean limpiaRegistro(ITablaMotor currentObj) throws ExceptionMotor {

        try {
            // limpieza
            limpiarCaches();

            ITabla registro = posicionarPuntero(currentObj);
            return registro.limpiaRegistro();

        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método principal que devuelve el número de registros de la tabla.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * 
     * @return número de registros de la tabla.
     */
    @Override
    public long recordCount(ITablaMotor currentObj) {
        try {
            // The root table always counts as one record, whatever its content.
            if (currentObj.getNombre().equalsIgnoreCase(getRaiz().getTabla())) {
                // el código que sigue es para que incluso cuado la tabla es la raiz-PUNTO-RAIZ nos
                // de un 1
                return 1;
            }

            ITabla tablaHija = posicionarPunteroEnPadre(currentObj);
            if (tablaHija == null) {
                return 0;
            }
            return tablaHija.recordCount(currentObj.getNombre());
        } catch (Exception e) {
            // Any failure, including a missing root, is reported as zero records.
            return 0; // no lo ha encontrado
        }
    }

    /**
     * Método principal que establece el valor de una entrada (o atributo).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * @param valor
     *            double Valor que toma la entrada.
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean establecerPartida(ITablaMotor currentObj, String entrada, double valor)
            throws ExceptionMotor {
        return establecerPartida(currentObj, entrada, FuncionesUtiles
                .getFuncionesUtiles().doubleToString(valor));
    }

    /**
     * Método principal que establece el valor de una entrada (o atributo).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * @param valor
     *            int Valor que toma la entrada.
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean establecerPartida(ITablaMotor currentObj, String entrada, int valor)
            throws ExceptionMotor {
        return establecerPartida(currentObj, entrada, Integer.valueOf(valor));
    }

    /**
     * Método principal que establece el valor de una entrada (o atributo).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * @param valor
     *            long Valor que toma la entrada.
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean establecerPartida(ITablaMotor currentObj, String entrada, long valor)
            throws ExceptionMotor {
        return establecerPartida(currentObj, entrada, Long.valueOf(valor));
    }

    /**
     * Método principal que establece el valor de una entrada (o atributo).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * @param valor
     *            boolean Valor que toma la entrada.
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean establecerPartida(ITablaMotor currentObj, String entrada,
            boolean valor) throws ExceptionMotor {
        return establecerPartida(currentObj, entrada, Boolean.valueOf(valor));
    }

    /**
     * Método principal que establece el valor de una entrada (o atributo).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * @param valor
     *            String Valor que toma la entrada.
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean establecerPartida(ITablaMotor currentObj, String entrada,
            String valor) throws ExceptionMotor {

        try {
            ITabla registroActual = posicionarPuntero(currentObj);
            if (null == registroActual) {
                return false;
            }

            // ID and IDINF are control entries: they carry no state and are not logged to the
            // transaction manager.
            if (	(entrada.equalsIgnoreCase("ID")) || (entrada.equalsIgnoreCase("IDINF")) ) {
            	// propiedades especiales de control de acceso a los datos , ni tiene estado ni se tiene que pasar al 
            	//  gestor de transacciones
            } else {
                // addEvento en el contexto transaccional
                // Log anterior para Undo
            	if ( registroActual.obtenerPartidaString(entrada) != null )
            		getGestorTransacciones().addEventoValueChanged(
                    currentObj,
                    new TablaMotorEntrada(entrada, registroActual.obtenerPartidaString(
                        entrada), Integer.valueOf(registroActual.obtenerEstado(entrada))));
            }

            // persistencia
            return registroActual.establecerPartida(entrada, valor);

        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método que establece los estados, el valor es leido de la cache.
     * 
     * @param currentObj
     *            : TablaMotor.
     * @param entrada
     *            : Nombre de la Entrada.
     * @param valor
     *            : Valor de estado.
     * @return boolean: Información de éxito o no en la ejecución del método.
     * @throws ExceptionMotor
     *             : Excepción en el caso de que exista.
     */
    @Override
    public boolean establecerEstado(ITablaMotor currentObj, String entrada, int valor)
            throws ExceptionMotor {
        try {
            ITabla registroActual = posicionarPuntero(currentObj);
            if (null == registroActual) {
                return false;
            }
            getGestorTransacciones().addEventoValueChanged(
                currentObj,
                new TablaMotorEntrada(entrada, registroActual.obtenerPartidaString(entrada),
                        Integer.valueOf(registroActual.obtenerEstado(entrada))));
            return registroActual.establecerEstado(entrada, valor);
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Metodo que establece los estados, el valor es leido de la cache.
     * 
     * @param currentObj
     *            : TablaMotor.
     * @param entrada
     *            : Nombre de la entrada.
     * @param valor
     *            : Valor de estado.
     * @return boolean: Información de éxito o no en la ejecución del método.
     * @throws ExceptionMotor
     *             : Excepción en el caso de que exista.
     */
    @Override
    public boolean establecerEstado(ITablaMotor currentObj, String entrada, String valor)
            throws ExceptionMotor {
        // A non-numeric state string raises NumberFormatException, wrapped only if it reaches a
        // caught path.
        return establecerEstado(currentObj, entrada, Integer.valueOf(valor).intValue());
    }

    /**
     * Metodo principal que establece el valor de una entrada (o atributo).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * @param valor
     *            Object Valor que toma la entrada.
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public boolean establecerPartida(ITablaMotor currentObj, String entrada, Object valor)
            throws ExceptionMotor {
        return establecerPartida(currentObj, entrada, valor.toString());
    }

    /**
     * Método principal que devuelve el contenido de la entrada (o atributo).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * 
     * @return Objeto correspondiente a la partida.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public Object obtenerPartida(ITablaMotor currentObj, String entrada)
            throws ExceptionMotor {
        return this.obtenerPartidaString(currentObj, entrada);
    }

    /**
     * Método principal que devuelve el contenido de la entrada (o atributo) de un
     * registro en una tabla entre todos los hijos del nodo actual.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * @param cualLista
     *            int Posición del registro en la tabla.
     * 
     * @return String contenido de la partida.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public String obtenerPartidaString(ITablaMotor currentObj, String entrada,
            int cualLista) throws ExceptionMotor {
        try {
            if (cualLista > 0) {
                // Cache SacarRegistros sin limite: se usa si coincide la tabla
                // solicitada con la de la cache.
                if (getCacheListaRegistrosIndexada() != null
                        && getCacheListaRegistrosIndexada().getNombreCampo()
                                .equalsIgnoreCase(currentObj.toString())) {
                    // The cached list is reused only when the same table (compared by toString) is
                    // asked for again; cualLista is 1-based, so position 1 reads element 0.
                    return ((ITabla) ((List<?>) getCacheListaRegistrosIndexada()
                            .getValor()).get(cualLista - 1)).obtenerPartidaString(entrada);
                } else {
                    ITabla tablaHija = posicionarPunteroEnPadre(currentObj);
                    if (tablaHija.hasTabla(currentObj.getNombre())) {
                        // Get de la tabla hija
                        ITipoHijoTabla hijo =
                            tablaHija.getTablasHijas().get(
                                currentObj.getNombre());
                        if (hijo.getListaRegistros() != null
                                && hijo.getListaRegistros().size() > 0) {
                            // The full record list of the child table is cached so later reads of
                            // other positions of the same table skip the pointer walk;
                            // limpiarCaches drops it on delete, clear, open and session change.
                            setCacheListaRegistrosIndexada(new TipoDatosCampoValorEx(
                                currentObj.toString(), hijo.getListaRegistros()));
                            return hijo.getListaRegistros().get(cualLista - 1)
                                    .obtenerPartidaString(entrada);
                        }
                    }
                }
            }
            // Position 0, or a table with no records, falls back to reading the record the object
            // currently points to.
            ITabla tablaHija = posicionarPuntero(currentObj);
            if (tablaHija != null) {
                return tablaHija.obtenerPartidaString(entrada);
            } else {
                return null;
            }
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método principal que devuelve el contenido de la entrada (o atributo).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * 
     * @return contenido de la partida.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public String obtenerPartidaString(ITablaMotor currentObj, String entrada)
            throws ExceptionMotor {
        return this.obtenerPartidaString(currentObj, entrada, 0);
    }

    /**
     * Método principal que devuelve el estado de una entrada de un registro en
     * una tabla.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * 
     * @return int estado de la partida.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public int obtenerEstado(ITablaMotor currentObj, String entrada)
            throws ExceptionMotor {
        try {
            ITabla tabla = posicionarPuntero(currentObj);
            if (tabla == null) {
                return -1;
            }
            return tabla.obtenerEstado(entrada);
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método principal que devuelve el contenido de la entrada (o atributo) como
     * entero.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * 
     * @return contenido de la partida como entero en un Integer.
     */
    @Override
    public Integer obtenerPartidaInteger(ITablaMotor currentObj, String entrada) {

        try {
            return Integer.valueOf(this.obtenerPartidaString(currentObj, entrada));
        } catch (Exception e) {
            // Any failure, including a null or non-numeric value, is returned as 0.
            return 0;
        }
    }

    /**
     * Método principal que devuelve el contenido de la entrada (o atributo) como
     * doble.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * 
     * @return contenido de la partida como double contenido en un Double.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public Double obtenerPartidaDouble(ITablaMotor currentObj, String entrada)
            throws ExceptionMotor {
        return Double.valueOf(this.obtenerPartidaString(currentObj, entrada));
    }

    /**
     * Método principal que devuelve el contenido de la entrada (o atributo) como
     * BigDecimal.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * 
     * @return contenido de la partida como BigDecimal contenido en un BigDecimal.
     * @throws ExceptionMotor
     *             Excepción del Motor.
     */
    @Override
    public BigDecimal obtenerPartidaBigDecimal(ITablaMotor currentObj, String entrada)
            throws ExceptionMotor {
        // A null value raises NullPointerException, which is not wrapped.
        return (new BigDecimal(this.obtenerPartidaString(currentObj, entrada).trim()));
    }

    /**
     * Método principal que devuelve el contenido de la entrada (o atributo) como
     * boolean.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @param entrada
     *            String Entrada (o atributo).
     * 
     * @return contenido de la partida como boolean contenido en un Boolean.
     * @throws ExceptionMotor
     *             Excepción del Motor.
     */
    @Override
    public Boolean obtenerPartidaBoolean(ITablaMotor currentObj, String entrada)
            throws ExceptionMotor {
        return Boolean.valueOf(this.obtenerPartidaString(currentObj, entrada));
    }

    /**
     * 
     * Método que devuelve el id del documento referenciado por el objeto currentObj.
     * 
     * @param currentObj
     *            TablaMotor. currentObj Contenedor de los datos. (típicamente
     *            equivale a las estructuras de datos o Beans).
     * 
     * @return id del documento.
     * @throws ExceptionMotor
     *             : Excepción del motor
     */
    protected long dameIDDeTablaMotor(ITablaMotor currentObj) throws ExceptionMotor {
        try {
            String currentID = currentObj.obtenerPartidaString("ID");
            if (currentID == null) {
                // A record without an ID entry gets id 0.
                return 0;
            }
            return Long.valueOf(currentID).longValue();
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método principal que devuelve una tabla como lista de registros.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * 
     * @return tabla como lista de entradas.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public List<List<ITipoDatosRegistro>> obtenerTabla(ITablaMotor currentObj)
            throws ExceptionMotor {
        if (currentObj == null) {
            return null;
        }
        List<List<ITipoDatosRegistro>> coleccionRegistros =
            new ArrayList<List<ITipoDatosRegistro>>();

        // backUp de posición
        long defActiveRec = currentObj.getClaveActiva();

        try {
            long nreg = currentObj.getRecordCount();
            // El registro comienza en la posición cero, pero se comienza a mostrar en 1.
            for (int index = 0; index < nreg; index++) {
                List<ITipoDatosRegistro> entradas = new ArrayList<ITipoDatosRegistro>();
                currentObj.setClaveActiva(index + 1);
                // reinicio de la clave única
                currentObj.setClaveUnica(Long.valueOf(0));
                // recálculo de la clave única
                currentObj.setClaveUnica(Long.valueOf(dameIDDeTablaMotor(currentObj)));

                Map<String, ITablaMotorEntrada> contenido = currentObj.getRsDatosReferencia();
                Set<String> key = contenido.keySet();
                String clave = "";
                for (Iterator<String> it = key.iterator(); it.hasNext();) {
                    clave = it.next().toString();
                    // trato de ver el tipo de dato que tenia la entrada
                    ITipoDatosRegistro entrada = new TipoDatosRegistro(clave);
                    // ID and IDINF have no configuration entry and are always typed as ENTERO.
                    if (clave.equalsIgnoreCase("IDINF") || clave.equalsIgnoreCase("ID")) {
                        entrada.setTipoDato("ENTERO");
                    } else {
                        entrada.setTipoDato(sesion.getModelo().getGestorConfiguracion()
                                .getEntrada(clave).getTipoDato());
                    }
                    entrada.setValor(contenido.get(clave).getValor());
                    entrada.setEstado(contenido.get(clave).getEstado());
                    entradas.add(entrada);
                }
                // puntero a null
                contenido = null;
                coleccionRegistros.add(entradas);
                // puntero a null
                entradas = null;
            }
        } catch (ExceptionMotor e) {
            e.setInformacionExtra(e.getInformacionExtra() + " Tabla "
                    + currentObj.getNombre() + " idPadre "
                    + currentObj.getClaveSuperior());
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e, " Tabla " + currentObj.getNombre() + " idPadre "
                    + (currentObj.getClaveSuperior()));
        } finally {
            currentObj.setClaveActiva(defActiveRec);
            currentObj.setClaveUnica(Long.valueOf(0));
            currentObj.setClaveUnica(Long.valueOf(dameIDDeTablaMotor(currentObj)));
        }

        return coleccionRegistros;
    }

    /**
     * Método principal que devuelve los registros de una tabla como lista de
     * mapas de entradas.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * @return List registros de la tabla.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public List<Map<String, ITablaMotorEntrada>> obtenerTablaHashMap(ITablaMotor currentObj)
            throws ExceptionMotor {
        if (currentObj == null) {
            return null;
        }
        long idPadre = currentObj.getClaveSuperior();
        List<Map<String, ITablaMotorEntrada>> coleccionRegistros =
            new ArrayList<Map<String, ITablaMotorEntrada>>();

        long nreg;

        // backUp de posición
        long defActiveRec = currentObj.getClaveActiva();

        try {
            // El registro comienza en la posición cero, pero se comienza a mostrar
            // en 1.
            nreg = recordCount(currentObj);
            // The count comes from recordCount, which returns 0 on any error, so an unknown table
            // yields an empty list rather than an exception.
            for (int index = 1; index <= nreg; index++) {

                currentObj.setClaveActiva(index);
                // reinicio de la clave única
                currentObj.setClaveUnica(Long.valueOf(0));
                // recálculo de la clave única
                currentObj.setClaveUnica(Long.valueOf(dameIDDeTablaMotor(currentObj)));
                coleccionRegistros.add(obtenerRegistroFiltroEnPosicion(currentObj));
            }
        } catch (ExceptionMotor e) {
            e.setInformacionExtra(e.getInformacionExtra() + " Tabla "
                    + currentObj.getNombre() + " idPadre " + (idPadre));
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e, " Tabla " + currentObj.getNombre() + " idPadre "
                    + (idPadre));
        } finally {
            currentObj.setClaveActiva(defActiveRec);
            currentObj.setClaveUnica(Long.valueOf(0));
            currentObj.setClaveUnica(Long.valueOf(dameIDDeTablaMotor(currentObj)));
        }

        return coleccionRegistros;
    }

    /**
     * Método para obtener un registro de una tabla, del objeto table.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * 
     * @return Map con las entradas del registro concreto, o null si no existe
     *         o está vacío.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    protected Map<String, ITablaMotorEntrada> obtenerRegistroDeTabla(ITablaMotor currentObj)
            throws ExceptionMotor {

        try {
            ITabla registro = posicionarPuntero(currentObj);
            if (registro == null) {
                return null;
            }
            // An existing record with no entries is reported as null, the same as a missing
            // record.
            if (registro.getRegistro().size() == 0) {
                return null;
            }
            return registro.getRegistro();

        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método para tratar y recuperar el tipo real de los campos de la estructura
     * datos.
     * 
     * @param nombreEntrada
     *            : Cadena con el nombre de la entrada.
     * @param valorEntrada
     *            : Devuelve un objecto con el valor pasado.
     * @return Object: Objeto con el valor de la entrada.
     */
    protected Object obtenerValorSegunSuTipoDeDatos(String nombreEntrada, String valorEntrada) {
        String vaInicial = "";
        String tipoDato = "";
        try {
            IRegEntrada regEntrada =
                getSesion().getModelo().getGestorConfiguracion().getEntrada(
                    nombreEntrada);
            vaInicial = regEntrada.getValorInicial();
            tipoDato = regEntrada.getTipoDato();
            // An empty value falls back to the configured initial value, and to 0 when that is
            // also empty; any parse error returns the raw string instead.
            if (tipoDato.equalsIgnoreCase("DOBLE")) {
                if (valorEntrada.length() == 0) {
                    if (vaInicial.length() == 0) {
                        vaInicial = "0";
                    }
                    return Double.valueOf(vaInicial);
                } else {
                    return Double.valueOf(valorEntrada);
                }
            } else if (tipoDato.equalsIgnoreCase("BIGDECIMAL")) {
                if (valorEntrada.length() == 0) {
                    if (vaInicial.length() == 0) {
                        vaInicial = "0";
                    }
                    return new BigDecimal(vaInicial.trim());
                } else {
                    return new BigDecimal(valorEntrada.trim());
                }
            } else if ((tipoDato.equalsIgnoreCase("LOGICO"))
                    || (tipoDato.equalsIgnoreCase("Lógico"))) {
                if (valorEntrada.length() == 0) {
                    if (vaInicial.length() == 0) {
                        vaInicial = "false";
                    }
                    // Initial values 0 and 1 are mapped to false and true, since Boolean.valueOf
                    // treats anything but "true" as false.
                    if (vaInicial.equalsIgnoreCase("0")) {
                        vaInicial = "false";
                    }
                    if (vaInicial.equalsIgnoreCase("1")) {
                        vaInicial = "true";
                    }
                    return Boolean.valueOf(vaInicial);
                } else {
                    return Boolean.valueOf(valorEntrada);
                }
            } else if (tipoDato.equalsIgnoreCase("ENTERO")) {
                if (valorEntrada.length() == 0) {
                    if (vaInicial == null || vaInicial.length() == 0) {
                        vaInicial = "0";
                    }
                    return Integer.valueOf(vaInicial);
                } else {
                    return Integer.valueOf(valorEntrada);
                }
            } else {
                return valorEntrada;
            }
        } catch (Exception e) {
            return valorEntrada;
        }
    }

    /**
     * Método principal que devuelve un registro concreto en una posisción de una
     * tabla, aplicando un Filtro, es decir, devolviendo aquellos elementos que
     * cumplan con el criterio del filtro. (típicamente equivale a las estructuras
     * de datos o Beans).
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos.
     * @return Map con las entradas del registro concreto.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public Map<String, ITablaMotorEntrada> obtenerRegistroFiltroEnPosicion(
            ITablaMotor currentObj) throws ExceptionMotor {
        try {
            return obtenerRegistroDeTabla(currentObj);

        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método que devuelve el estado de la transacción.
     * 
     * @return boolean true si se está en una transacción, false en otro caso.
     * @throws ExceptionMotor
     *             Excepción del Motor.
     */
    @Override
    public boolean inTrans() throws ExceptionMotor {
        try {
            return getGestorTransacciones().enTransaccion();
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Metodo que establece la raíz con la que se trabaja.
     * 
     * @param nodRaiz
     *            : Raíz a establecer.
     */
    @Override
    public void setRaiz(ITabla nodRaiz) {
        // Limpiamos cache de posicionamientos
        cachePosicionamiento = null;
        this.raiz = nodRaiz;

        // limpieza
        try {
            limpiarCaches();
        } catch (ExceptionMotor e) {
        }
    }

    /**
     * Metodo que devuelve la Raiz, restaurándola desde el contenido ligero si
     * no está establecida.
     * 
     * @return Raíz actualmente establecida.
     */
    @Override
    public ITabla getRaiz() {
    	// A null root with light-weight content present is rebuilt lazily on first access; restore
    	// failures are only printed, so the method may still return null.
    	if ( this.raiz == null && getLightWeightContent() != null ) {
    		try {
				// restaura assigns the root directly instead of going through setRaiz, so the
				// caches are not cleared on this path.
				this.raiz = restaura();
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}
        return this.raiz;
    }

    /**
     * Método para la clonación de la estructura contenedora de los datos. Sirve
     * para crear un método de "undo" o "rollback" para las estructuras de datos
     * del Motor.
     * 
     * @return Object Clon de la tabla raíz.
     * @throws ExceptionMotor
     *             Excepción del Motor
     */
    @Override
    public Object clona() throws ExceptionMotor {
        try {
            return getRaiz().clone();
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Metodo para restaurar el documento completo.
     * 
     * @param documento
     *            : Tabla raíz a establecer.
     * 
     * @return boolean: Información de éxito o no en la ejecución del método.
     */
    @Override
    public boolean restauraDocumento(Object documento) {
        // primero desanclamos
        setRaiz(null);
        setRaiz((ITabla) documento);
        documento = null;
        return true;
    }

    /**
     * Método para obtener el objeto Persistencia.
     * 
     * @return persist Interface de la persistencia.
     * @throws ExceptionMotor
     *             excepcion Excepción del motor.
     */

    protected IPersistencia getPersist() throws ExceptionMotor {
        try {
            return getSesion().getModelo().getPersistenciaObj();
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Método para establecer el flag de los atributos.
     * 
     * @param flag
     *            boolean Flag que indica que se trabaja con el atributo de la
     *            tabla raíz.
     */
    protected void setTrabajandoConAtributo(boolean flag) {
        this.trabajandoConAtributo = flag;
    }

    /**
     * Método para obtener el flag de los atributos.
     * 
     * @return boolean Flag que indica que se trabaja con el atributo de la tabla
     *         raíz.
     */
    protected boolean isTrabajandoConAtributo() {
        return this.trabajandoConAtributo;
    }

    /**
     * Método para indicar el tipo de transacciones a utilizar.
     * 
     * @param tipoTrans
     *            Tipo de Transacciones.
     */
    @Override
    public void setModoTransacciones(int tipoTrans) {
        this.modoTransaccion = tipoTrans;

    }

    /**
     * Método para obtener el tipo de transacciones utilizado por el origen de
     * datos.
     * 
     * @return int Tipo de Transacciones.
     * @throws ExceptionMotor
     *             excepcion Excepción del motor.
     */
    @Override
    public int getModoTransacciones() throws ExceptionMotor {
        return this.modoTransaccion;
    }

    /**
     * Método para obtener servicios de Transacción.
     * 
     * @return IGestorTransacciones Interface de transacciones con sus servicios.
     * @throws ExceptionMotor
     *             excepcion Excepción del motor.
     */
    protected IGestorTransacciones getGestorTransacciones() throws ExceptionMotor {
        // The manager is created lazily from the mode: 0 for cloning, 1 for the log, anything else
        // fails; disposing it in the open methods makes the next call build a fresh one.
        if (gestorTransacciones == null) {
            switch (getModoTransacciones()) {
            case 0: {
                gestorTransacciones = new GestorTransaccionesClonado();
                gestorTransacciones.init(new Object[] {
                    this
                });
                break;
            }
            case 1: {
                gestorTransacciones = new GestorTransaccionesBitacora();
                gestorTransacciones.init(new Object[] {
                    this
                });
                break;
            }
            default:
                throw new ExceptionMotor("Modo(" + getModoTransacciones()
                        + ") de transaccion desconocido!!! ");
            }
        }
        return gestorTransacciones;
    }

    /**
     * 
     * Método que devuelve el interface de acceso a los datos.
     * 
     * @return Object: tabla raíz.
     */
    @Override
    public Object getPunteroADatos() {
        return getRaiz();
    }

    /**
     * Método que devuelve la lista con los ids de los registros en una tabla
     * particular de la raiz.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * 
     * @return Objeto LIst<Long> Lista de ids.
     */
    @Override
    public List<Long> listaIdsTabla(ITablaMotor currentObj) {
        long nreg = recordCount(currentObj);
        List<Long> ids = new ArrayList<Long>();
        for (int i = 1; i <= nreg; i++) {
            // Ids are just the positions 1..n, not the stored ID entries.
            ids.add(new Long(i));
        }
        return ids;
    }

    /**
     * 
     * Método para indicar que un origen de datos ya obtenido está ordenado por el
     * mismo criterio con el que se fórmula la búsqueda.
     * 
     * @param orden
     *            boolean Flag.
     */
    @Override
    public void setOrigenDeDatosOrdenadoPorCriterio(boolean orden) {
        this.origenDeDatosOrdenadoPorCriterio = orden;
    }

    /**
     * 
     * Método para obtener el estado de los anexos del criterio.
     * 
     * @return boolean true si el origen de datos está ordenado por el mismo
     *         criterio de búsqueda, false en caso contrario.
     */
    @Override
    public boolean isOrigenDeDatosOrdenadoPorCriterio() {
        return this.origenDeDatosOrdenadoPorCriterio;
    }

    /**
     * Metodo que devuelve true si la cache está habilitada.
     * 
     * @return boolean true si la cache esta habilitada.
     */
    @Override
    public boolean isCacheHabilitada() {

        return cacheHabilitada;
    }

    /**
     * Metodo para establecer la carga tipo read-write a a cachée tipo read-caché.
     * 
     * @param bol
     *            boolean: Modo de funcionamiento en la lectura, read mode
     *            read-write se corresponde con false y read mode caché se
     *            corresponde con true.
     */
    @Override
    public void setCacheHabilitada(boolean bol) {
        cacheHabilitada = bol;
    }

    /**
     * Metodo para indicar el soporte del control de overFlowFrameWork (sin uso
     * para XML).
     * 
     * @param b
     *            : Valor de cierre o apertura del control.
     */
    @Override
    public void setControlOverflow(boolean b) {
        controlOverflow = b;
    }

    /**
     * Metodo para obtener el estado del control. (Sin uso para xml).
     * 
     * @return boolean: Estado del control.
     */
    @Override
    public boolean isControlOverflow() {
        return controlOverflow;
    }

    //
    // Metodos para el control de DifWrite
    //

    /**
     * Metodo para obtener el control del difWrite.
     * 
     * @return int: Valor del control.
     */
    @Override
    public int getDifferedWrite() {
        return 0;
    }

    /**
     * Metodo para establecer el control del difWrite.
     * 
     * @param valor
     *            : Valor del contro1.
     */
    @Override
    public void setDifferedWrite(int valor) {
    }

    /**
     * Metodo principal que establece todas las entradas del objeto.
     * 
     * @param currentObj
     *            TablaMotor Contenedor de los datos. (típicamente equivale a las
     *            estructuras de datos o Beans).
     * 
     * @return boolean true si se ha realizado la operación con éxito.
     * @throws ExceptionMotor
     *             Excepción del Motor
     * @throws NotImplementedException
     *             Excepcion de no unmplementado.
     */
    @Override
    public boolean establecerPartidas(ITablaMotor currentObj) throws ExceptionMotor,
            NotImplementedException {
        throw new NotImplementedException();
    }

    //
    // Metodos para el control del soporte SQL NATIVO
    //

    /**
     * Metodo para devolver si se soporta SQL nativo.
     * 
     * @return false por no soportarlo.
     */
    @Override
    public boolean getSopportsSQL() {
        return false;
    }

    /**
     * Método que permite la ejecución de SQL nativo.
     * 
     * @param sentencia
     *            String de la sentencia a ejecutar.
     * @return Object: Objeto Resultado.
     * @throws ExceptionMotor
     *             excepcion: Excepción de la ejecución.
     */
    @Override
    public Object ejecutaSQL(String sentencia) throws ExceptionMotor {
        throw new ExceptionMotor("Opcion no soportada en este origen de datos!!!!");
    }

    /**
     * Método que permite la ejecución de acciones en los origen de datos
     * relacionales; no soportado en este origen de datos.
     * 
     * @param sentencia
     *            String de la accion a ejecutar.
     * @return boolean: Resultado.
     * @throws ExceptionMotor
     *             Excepción de la ejecución.
     */
    @Override
    public boolean ejecutaAccion(String sentencia) throws ExceptionMotor {
        throw new ExceptionMotor("Opcion no soportada en este origen de datos!!!!");
    }

    /**
     * Este método devuelve el identificador de la tabla raiz. No es el id del
     * registro raiz es el id de la tabla raiz.
     * 
     * @return long El ID de la tabla raiz.
     */
    @Override
    public long getIdTablaRaiz() {
        return 1;
    }

    /**
     * Se utiliza para saber si la creación del ID único es automática.
     * 
     * @return boolean: siempre true.
     */
    @Override
    public boolean isCreacionIDUnicoAutomatico() {
        return true;
    }

    /**
     * Este metodo nos informa si la tabla con los IDs esta en cache o no.
     * 
     * @return boolean siempre false.
     * @throws ExceptionMotor
     *             : EXception de motor
     */
    @Override
    public boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor {
        return false;
    }

    /**
     * Este metodo nos informa si la tabla con los IDs esta en cache o no.
     * 
     * @param habilitada
     *            boolean Si queremos o no cache.
     */
    @Override
    public void setTablaIdInfCacheHabilitada(boolean habilitada) {
    }

    /**
     * Obtiene el numero total de registros sin filtrar en el origen de datos.
     * 
     * @exception ExceptionMotor
     *                Lanza la excepción de motor
     * @return El numero total de registros.
     */
    @Override
    public int getRecordCountTotal() throws ExceptionMotor {
        // One is subtracted from the root's total, presumably to exclude the root itself from the
        // count.
        return this.getRaiz().getRecordCountTotal() - 1;
    }

    /**
     * Metodo get-> getCacheListaRegistrosIndexada.
     * 
     * @return ITipoDatosCampoValorEx La cache de falso registro.
     */
    public ITipoDatosCampoValorEx getCacheListaRegistrosIndexada() {
        return cacheListaRegistrosIndexada;
    }

    /**
     * Metodo set -> setCacheListaRegistrosIndexada.
     * 
     * @param cacheListaRegistrosIndexada
     *            ITipoDatosCampoValorEx La cache de falso registro.
     */
    public void setCacheListaRegistrosIndexada(
            ITipoDatosCampoValorEx cacheListaRegistrosIndexada) {
        this.cacheListaRegistrosIndexada = cacheListaRegistrosIndexada;
    }

    /**
     * Método para obtener la representación ligera del contenido del origen de
     * datos, recuperable mediante restaura().
     * 
     * @return Object Representación ligera del contenido del origen de datos.
     */
    public Object getLightWeightContent() {
        return lightWeightContent;
    }

    /**
     * Método para establecer el contenido ligero desde un objeto externo.
     * @param lightWeightContent 
     *          Objeto serializado que representa al contenido.
     */
    public void setLightWeightContent(Object lightWeightContent) {
        this.lightWeightContent = lightWeightContent;
    }

    /**
     * Método para vaciar el contenido ligero.
     */
    @Override
    public void clearLightWeightContent() {
        this.lightWeightContent = null;
    }
    
    /**
     * Método que rellena el contenido ligero a partir de la situación actual.
     * @throws ExceptionMotor 
     *          Excepción del motor
     */
    @Override
    public void generaLightWeightContent() throws  ExceptionMotor {
    	try {
			// The raw field is walked rather than getRaiz(), so a root that is only present as
			// light-weight content is not rebuilt here; a null root makes recorre fail and
			// surfaces as ExceptionMotor.
			this.setLightWeightContent(this.recorre(this.raiz));
		} catch (ExceptionMotor e) {
			throw e;
		} catch (IOException e) {
			throw new ExceptionMotor(e);
		} catch (Exception e) {
			throw new ExceptionMotor(e);
		}
    }
    
    /**
     * Serializa el registro de una tabla como ternas nombre, valor y estado.
     * @param reg
     * 			Coleccion
     * @return Object
     * 			Devuelve el objeto
     * @throws Exception
     * 			Excepcion
     */
    private Object serializaReg( Map<String, ITablaMotorEntrada> reg ) throws Exception {
    	// Three strings per entry (name, value, state), so a registro of 4 entries becomes a
    	// 12-element array.
    	String[] res = new String[  reg.size() * 3];
    	int index=0;
    	Set<String> key = reg.keySet();
        String clave = "";
        for (Iterator<String> it = key.iterator(); it.hasNext();) {
        	String currKey = clave = it.next().toString();
  			ITablaMotorEntrada currVal = reg.get(currKey);
  			// nombre
  			res[index++] = currVal.getNombreEntrada();
  			// valor
  			IRegEntrada r = this.sesion.getModelo().getGestorConfiguracion().getEntrada(currKey);
  			if ( r != null && r.getTipoDato().equalsIgnoreCase("BLOB")) {
  					// The plain toString value is written first and is overwritten only when the
  					// value really is a byte array, so the index advances exactly once for the
  					// value slot either way.
  					res[index] = currVal.getValor() == null ? "" : currVal.getValor().toString();
  					if ( currVal.getValor() != null && currVal.getValor() instanceof byte[] ) {
  						// Byte arrays are inflated before being turned into a string, which is why
  						// procRecursivo compresses them again on restore.
  						res[index] = FuncionesUtiles.getFuncionesUtiles().byteArray2SerializableString(  FuncionesUtiles.getFuncionesUtiles().inflateByteArray( (byte[])currVal.getValor() ) );
  					}
  					// incremento normal
  					index++;
  			} else {
  				res[index++] = currVal.getValor().toString();
  			}
  			// estado
  			res[index++] = currVal.getEstado().toString();
        }
        return res;
    }
    
	/**
	 * Sentencia interna de recorrido pdor recursividad para generar un contenido ligero.
	 * @param t
     * 			Tabla
	 * @return Object[]
	 * @throws Exception
     * 			Excepcion de objeto no serializable a la hora de ser convertido a <code>Object</code>
	 */
	private Object[] recorre( ITabla t) throws Exception {
		
		int index=0;
		// Two fixed slots (node name and registro) plus two per child table name; with three child
		// tables the array has 2 + 3 * 2 = 8 slots.
		Object[] res = new Object[ 2 + ( t.getTablasHijas().size() * 2) ];
		// nodo
		res[index++] = t.getTabla();
		// registro
		res[index++] = this.serializaReg(t.getRegistro());
		// tablas hijas
		Map<String, ITipoHijoTabla> h = t.getTablasHijas();
		Set<String> key = h.keySet();
        String clave = "";
        for (Iterator<String> it = key.iterator(); it.hasNext();) {
        	String currKey = clave = it.next().toString();
  			// nodo hijo
  			res[index++] =  currKey;
  			// registros hijos
  			List<ITabla> lt =   h.get(currKey).getListaRegistros();
  			Object[] registrosHijos = new Object[ lt.size() ];
  			int cuantosCurrKey=0;
  			for( ITabla hijo : lt  ) {
  				registrosHijos[ cuantosCurrKey++] = recorre( hijo);
  			}
  			res[index++] = registrosHijos;
        }
		return res;
	}

	/**
	 * Procesamiento recursivo para recuperar una tabla desde su coleccion ocntaendora de datos
	 * @param t 
     * 					Tabla maestra ( puede encontrarse vacia , equivalente a null)
	 * @param a 
     * 					Objetos empaquetados del contenido ligero
	 * @return ITabla
	 * 					Tabla recuperada
	 * @throws Exception
	 */
	private ITabla procRecursivo(ITabla t, Object[] a) throws Exception {
		// nodo
		String nodo = a[0].toString();
		// si la tabla padre no es nula la reutilizamos 
		if ( t == null ) {
			t = new Tabla();
		}
		// init runs even when a table is reused, so the node name and the owning origen are always
		// reset from the packed content.
		t.init(new Object[]{ nodo, this });
		// Registro
		String[] reg = (String[])a[1];
		// Each entry of the light-weight registro occupies three slots (name, value, state), as
		// written by serializaReg; the bound i <= length - 3 stops before a trailing partial
		// triple, so a 6-element array yields i = 0 and i = 3 only, and an empty array yields no
		// iteration.
		for(int i=0; i<= reg.length - 3; i+=3 ) {
			ITablaMotorEntrada currVal = t.getRegistro().get(reg[i]);
			if ( currVal == null ) {
				t.establecerPartida( reg[ i ], reg[i + 1 ]);
				t.establecerEstado(reg[i] , Integer.valueOf(reg[i + 2]));
			} else {
				// BLOB values were stored inflated and converted to a serializable string; here
				// they are converted back and compressed again, and a null result is replaced by
				// an empty string so later toString calls on the value do not fail.
				if (	this.sesion.getModelo().getGestorConfiguracion().getEntrada(reg[i]).getTipoDato().equalsIgnoreCase("BLOB")) {
					currVal.setValor( FuncionesUtiles.getFuncionesUtiles().compressByteArray( FuncionesUtiles.getFuncionesUtiles().serializableString2byteArray(reg[i +1 ] ) ) );
					if ( currVal.getValor() == null ) {
						currVal.setValor("");
					}
				} else {
						currVal.setValor(reg[i +1 ]);
				}
				// estado
				currVal.setEstado(reg[i + 2 ]);
			}
		}
		// tablas hijas
		for( int i =2; i <= a.length - 2; i+=2 ) {
			// Child tables follow the node name and the registro as (name, Object[] of records)
			// pairs starting at index 2, the same layout recorre writes; with two child tables the
			// array has 6 slots and i takes the values 2 and 4.
			Object[] hijosNodo = (Object[])a[i + 1];
			for( int j=0; j < hijosNodo.length; j++ ) {
				// addTablaHija creates a blank child record and returns its id, which getTablaHija
				// then uses to fetch that record so the recursion fills it in place, preserving
				// the stored order of the records.
				this.procRecursivo(	t.getTablaHija( a[i].toString() , 
            							t.addTablaHija(a[i].toString() ) ) , 
            							(Object[])hijosNodo[j] );
			}
		}
		return t;
	}
		
	
	/**
	 * Método para restaurar el contenido desde la copia ligera.
	 * @return ITabla.
	 * 			Objeto recuperado.
	 * @throws Exception
	 * 			Excepcion de recuperación.
	 */
	private ITabla restaura() throws Exception {
		return procRecursivo(null, (Object[])this.getLightWeightContent());
	}
}
