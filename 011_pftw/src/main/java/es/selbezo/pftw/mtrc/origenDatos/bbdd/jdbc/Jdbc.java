/*
 * Implements the engine's data-source contract over one JDBC connection, mapping each logical
 * table to a physical table whose rows carry an ID key and an IDINF link to the parent row.
 * Subclasses supply only the driver class, connection string and credentials. The normal order is
 * init or setSesion to attach the session, then abrirAlmacenamiento to get a connection and the
 * root-table id, then record calls, then cerrarAlmacenamiento or dispose. Record calls build SQL
 * from getShema plus the physical table name and share the statement consulta with its current row
 * in recordSet. Row counts and position-to-id lookups go through CacheTablasOrigenDatos. When
 * differedWrite is above zero, most writes return true without touching the database.
 */
package es.selbezo.pftw.mtrc.origenDatos.bbdd.jdbc;

import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracion;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.NotImplementedException;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.api.origenDatos.ITabla;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.api.puente.TablaMotorEntrada;
import es.selbezo.pftw.mtrc.imp.tipos.TipoDatosRegistro;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotorEntrada;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosRegistro;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Clase Jdbc que representa el origen de datos Jdbc.
 * 
 */

public abstract class Jdbc implements IOrigenDatos, Serializable {

    /**
     * para serializar
     */
    private static final long    serialVersionUID             = 1L;

    /**
     * The single connection behind every statement here. It is transient, so it is lost on
     * serialization. It is set by abrirAlmacenamiento or crearDeclaracionPorDefecto and reset to
     * null by cerrarAlmacenamiento.
     */
    private transient Connection dBConexion                   = null;

    /**
     * Lazily filled by getShema and kept after its first call. Its text is put directly in front
     * of every physical table name, so it must end with its own separator.
     */
    private String               schema                       = null;

    /**
     * Always false, being final. It is only read by getLogAccesosBBDD.
     */
    protected final boolean      logAccesosBBDD               = false;

    /**
     * Caché de tablas del origen de datos.
     */
    protected CacheTablasOrigenDatos cacheOrigenDatos            = null;

    /**
     * Constante para trabajar los estados.
     */
    public static final String   terminacionEstado            = "_E";

    /**
     * When true, establecerPartida with an Object value rejects numbers whose integer digits
     * exceed the limit configured for their entry.
     */
    private boolean              controlOverflow              = true;

    /**
     * Gives access to the model and its configuration. Nearly every method reaches it, so it must
     * be set by init or setSesion before opening. dispose clears it.
     */
    private transient ISesion            sesion                       = null;

    /**
     * A flag kept by this class, not read back from the connection. beginTrans sets it, and
     * commitTrans and rollBack clear it.
     */
    private boolean              enTransaccion                = false;

    /**
     * Null until existeContador first runs with counters enabled. After that it caches whether
     * both counter entries exist.
     */
    protected Boolean            contadorExiste               = null;

    /**
     * SQL.
     */
    protected String             sSQL                         = "";

    /**
     * Created on demand by getConsulta as scroll-sensitive and updatable. Every ad hoc query,
     * insert and update runs on it. Per JDBC, a new execution closes the ResultSet it produced
     * before, so a shared recordSet is valid only until the next statement runs here.
     */
    private transient Statement          consulta                     = null;

    /**
     * Created on demand by getConsultaAux with the same cursor options as consulta. Only
     * cerrarAlmacenamiento closes it.
     */
    private transient Statement          consultaAux                  = null;

    /**
     * A forward-only, read-only statement created on demand by getConsultaSoloLectura.
     */
    private transient Statement          consultaSoloLectura          = null;

    /**
     * A second read-only statement. Its getter always checks isClosed, whatever flagEstoyEnMTRE
     * says.
     */
    private transient Statement          consultaAuxSoloLectura       = null;

    /**
     * Registro.
     */
    protected transient ResultSet        recordSet                    = null;

    /**
     * Registro Auxiliar.
     */
    protected transient ResultSet        recordSetAuxiliar            = null;

    /**
     * Lista de objetos abiertos.
     */
    protected transient List<Object> listaRecordSetAbiertos     = null;

    /**
     * Diferida la escritura ó no.
     */
    protected int                differedWrite                = 0;

    /**
     * Id para la tabla Raiz.
     */
    protected long               idTablaRaiz                  = 1;

    /**
     * Criterios de ordenación por tabla.
     */
    protected Map<String, String> criteriosOrdenacion              = null;

    /**
     * Indica si se va a tratar el origen de datos como ordenado segùn unos criterios (en cache).
     */
    protected boolean            origenDeDatosOrdenadoPorCriterio = false;

    /**
     * Máximo Tamaño del grupo preparedStatement.
     */
    protected final int                 maxGrupoPreparedStatement    = 25;

    /**
     * Conjunto de PreparedStatement activos e inactivos.
     */
    protected transient Map<String, PreparedStatement> grupoPreparedStatement       = null;

    /**
     * Indica si se ejecuta en el entorno MTRE.
     */
    protected boolean                                  flagEstoyEnMTRE              = false;

    /**
     * Makes obtenerRegistroDeTabla return a map from upper-cased field name to entry.
     */
    public static final int                            MODO_MAP                     = 0;

    /**
     * Makes obtenerRegistroDeTabla return a list of entries in column order.
     */
    public static final int                            MODO_LIST                    = 1;

    /**
     * Constructor.
     */
    public Jdbc() {
        // Looks up the URL of this class's own .class resource and sets flagEstoyEnMTRE when the
        // upper-cased URL contains "PFTW-MTRE". While the flag is set, getPreparedStatement,
        // getConsulta and getConsultaSoloLectura reuse statements without asking whether they are
        // closed.
        try {
            /*
             * Comprobamos si nos ejecutamos dentro de una aplicacion MTRE
             */
            flagEstoyEnMTRE = Jdbc.class.getClassLoader()
                                        .getResource("es/selbezo/pftw/mtrc/origenDatos/bbdd/jdbc/Jdbc.class").toString()
                                        .toUpperCase().contains("PFTW-MTRE");
        } catch (Exception ex) {
            // A missing resource gives a null URL, whose toString throws. Any failure here leaves
            // the flag false.
            flagEstoyEnMTRE = false;
        }
    }

    /**
     * Dispose.
     */
    @Override
    public void dispose() throws ExceptionMotor {
        // The pooled prepared statements are dropped without closing each one. Then storage is
        // closed, which needs the cache and connection set up by abrirAlmacenamiento. The session
        // is released last, so any later call that needs it fails.
        grupoPreparedStatement = null;

        cerrarAlmacenamiento();
        sesion = null;
    }

    /**
     * ExisteContador.
     * 
     * @return - Si existe contador ó no.
     */
    public Boolean existeContador() throws ExceptionMotor {
        // The session switch is checked on every call, so turning counters off takes effect at
        // once. Whether both "CON_REG" and "MAX_REG" entries exist is worked out once and never
        // recomputed, even if the configuration changes later.
        if (!sesion.isUsarContadorRegistros()) {
            return false;
        }

        if (contadorExiste == null) {
            contadorExiste = sesion.getModelo().getGestorConfiguracion().getEntrada("CON_REG") != null
                             && sesion.getModelo().getGestorConfiguracion().getEntrada("MAX_REG") != null;
        }

        return contadorExiste;
    }

    /**
     * GetSesion.
     */
    @Override
    public ISesion getSesion() {
        return sesion;
    }

    /**
     * SetSesion.
     * 
     * @param sesion - Sesión.
     */
    @Override
    public void setSesion(ISesion sesion) {
        this.sesion = sesion;
    }

    /**
     * getIdTablaRaiz.
     * 
     * @return - Id para la tabla raiz.
     */
    @Override
    public long getIdTablaRaiz() {
        return idTablaRaiz;
    }

    /**
     * init.
     */
    @Override
    public void init(Object[] parametros) throws ExceptionMotor {
        try {
            // The session is expected at index 0. An empty array or an object of another type
            // raises an index or cast error, which is wrapped as ExceptionMotor.
            sesion = (ISesion) parametros[0];
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * GetDifferedWrite.
     * 
     * @return - DifferedWrite.
     */
    @Override
    public int getDifferedWrite() {
        return differedWrite;
    }

    /**
     * SetDifferedWrite.
     * 
     * @param Modo - Modo.
     */
    @Override
    public void setDifferedWrite(int Modo) {
        // Any int is accepted. Across this class, a value above 0 skips most writes and returns
        // true. The value 1 also makes prepared statements updatable. The value 0 clears the cache
        // after deletes and commits after establecerPartidas.
        differedWrite = Modo;
    }

    /**
     * CreatePreparedStatement.
     * 
     * @param ClaveStatement - ClaveStatement.
     * @return - PreparedStatement.
     */
    protected PreparedStatement createPreparedStatement(String ClaveStatement) throws SQLException {
        // In mode 1 the statement is scroll-sensitive and updatable; otherwise it is
        // scroll-insensitive and read-only. Both keep their cursors open across commits, so
        // results stay usable after commitTrans.
        if (getDifferedWrite() == 1) {
            return getdBConexion().prepareStatement(ClaveStatement, ResultSet.TYPE_SCROLL_SENSITIVE,
                                                    ResultSet.CONCUR_UPDATABLE, ResultSet.HOLD_CURSORS_OVER_COMMIT);
        }
        return getdBConexion().prepareStatement(ClaveStatement, ResultSet.TYPE_SCROLL_INSENSITIVE,
                                                ResultSet.CONCUR_READ_ONLY, ResultSet.HOLD_CURSORS_OVER_COMMIT);

    }

    /**
     * CreateStatement.
     * 
     * @return - Statement.
     */
    protected Statement createStatement() throws SQLException {
        // Scroll-sensitive and updatable because the recordSet taken from this statement later
        // needs first(), refreshRow() and deleteRow().
        return getdBConexion().createStatement(ResultSet.TYPE_SCROLL_SENSITIVE, ResultSet.CONCUR_UPDATABLE);
    }

    /**
     * CreateStatementSoloLectura.
     * 
     * @return - Statement.
     */
    protected Statement createStatementSoloLectura() throws SQLException {
        // Forward-only and read-only. That is enough for the root-row insert in
        // crearDeclaracionPorDefecto and for plain reads.
        return getdBConexion().createStatement(ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
    }

    /**
     * GetNombreTablaRaiz.
     * 
     * @return nombreTablaRaiz - Nombre Tabla Raiz.
     */
    protected String getNombreTablaRaiz() throws ExceptionMotor {
        try {
            // The root table is the configured table at level 0. If there is none, an explicit
            // ExceptionMotor is raised. The physical name returned can still be null when the
            // entry has none, which callers check.
            IRegTabla regTabla = getSesion().getModelo().getGestorConfiguracion().getTablaNivel(0);
            if (regTabla == null) {
                throw new ExceptionMotor("No se han recuperado la tabla de nivel 0.");
            }

            String nombreTablaRaiz = null;
            if (regTabla != null) {
                nombreTablaRaiz = regTabla.getTablaFisica();
            }
            return nombreTablaRaiz;
        } catch (ExceptionMotor em) {
            throw em;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * CrearDeclaracionPorDefecto.
     * 
     * @return parametrosIniciales
     */
    public Map<String, String> crearDeclaracionPorDefecto(Connection conexionAbierta) throws ExceptionMotor {
        try {
            // Adds one row to the root table, letting the database fill ID through DEFAULT, and
            // returns the generated key under "IDRAIZ". For example, a generated key of 42 yields
            // the map {IDRAIZ="42"}. The root ID column must therefore be generated by the
            // database.
            Map<String, String> parametrosInicializacion = new HashMap<String, String>();
            String nombreTablaRaiz = getNombreTablaRaiz();

            if (nombreTablaRaiz == null) {
                throw new ExceptionMotor("No se ha recuperado nombre de la tabla raíz.");
            }

            /*
             * Si no existe la conexión, usamos la recibida.
             */
            if (getdBConexion() == null) {
                // The connection passed in is used only when none is stored yet. If one is already
                // stored, the insert runs on that stored connection instead.
                setdBConexion(conexionAbierta);
            }

            /*
             * id de la tabla raiz.
             */
            Statement consulta = createStatementSoloLectura();
            // This runs before abrirAlmacenamiento switches auto-commit off. Whether the new root
            // row is committed at once therefore depends on the auto-commit state the connection
            // arrived with.
            consulta.execute("INSERT INTO " + getShema() + nombreTablaRaiz + " (" + "ID" + ") VALUES (DEFAULT)", Statement.RETURN_GENERATED_KEYS);

            // Obtenemos las claves autogeneradas en esta conexión
            try {
                ResultSet rs = consulta.getGeneratedKeys();
                // Only the first generated key is read. A driver that returns no keys ends in the
                // exception thrown after this block.
                if (rs.next()) {
                    parametrosInicializacion.put("IDRAIZ", String.valueOf(rs.getLong(1)));
                    return parametrosInicializacion;
                }
            } catch (Exception ex) {
                throw new ExceptionMotor("ID de la tabla raiz " + nombreTablaRaiz
                                         + " debe ser autoincremantable!!! Info : " + ex.toString());
            }
            throw new ExceptionMotor("ID de la tabla raiz " + nombreTablaRaiz + " debe ser autoincremantable!!!");

        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * AbrirAlmacenamiento.
     * 
     * @return si todo es correcto.
     */
    @Override
    public boolean abrirAlmacenamiento() throws ExceptionMotor {
        try {
            // Loads the driver class named by the subclass. It then connects with credentials when
            // getUsuario is not null and with the URL alone otherwise. The new connection goes to
            // the overload with null parameters, so a new root row is always created.
            Class.forName(getClaseACargar());

            if (getUsuario() != null) {
                return abrirAlmacenamiento(DriverManager.getConnection(getCadenaDeConexion(), getUsuario(),
                                                                       getPassword()));
            }
            return abrirAlmacenamiento(DriverManager.getConnection(getCadenaDeConexion()));
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * AbrirAlmacenamiento.
     * 
     * @param origen - origen.
     * @return boolean AbrirAlmacenamiento.
     */
    @Override
    public boolean abrirAlmacenamiento(Object origen) throws ExceptionMotor {
        // With null parameters, the overload below creates a new root row through
        // crearDeclaracionPorDefecto.
        return abrirAlmacenamiento(origen, null);
    }

    /**
     * AbrirAlmacenamiento.
     * 
     * @return - Si todo es correcto.
     */
    @Override
    public boolean abrirAlmacenamiento(Object conexionAbierta, Map<String, String> parametrosInicializacion) throws ExceptionMotor {
        try {
            /*
             * Si no recibimos una conexión abierta... abrimos una nueva.
             */
            if (conexionAbierta == null) {
                // With no connection, one is opened through DriverManager, which calls back here
                // with a real connection. Any parameters passed in this call are then dropped.
                return abrirAlmacenamiento();
            }

            /*
             * Si no existe el id de la tabla raiz... lo creamos...
             */
            if (parametrosInicializacion == null || !parametrosInicializacion.containsKey("IDRAIZ")) {
                // Without an "IDRAIZ" entry a new root row is created. A non-numeric "IDRAIZ"
                // makes the Long.parseLong below throw, and that error is wrapped as
                // ExceptionMotor.
                parametrosInicializacion = crearDeclaracionPorDefecto((Connection) conexionAbierta);
            }

            /*
             * Recuperamos el id de la tabla raiz
             */
            idTablaRaiz = Long.parseLong(parametrosInicializacion.get("IDRAIZ"));

            /*
             * Guardamos la conexión.
             */
            setdBConexion((Connection) conexionAbierta);

            /*
             * Creamos la caché y deshabilitamos el AutoCommit.
             */
            cacheOrigenDatos = new CacheTablasOrigenDatos(this);
            // With auto-commit off, nothing written later is kept until commitTrans runs. The
            // forced rollback in cerrarAlmacenamiento discards whatever is still uncommitted.
            getdBConexion().setAutoCommit(false);

            /*
             * Inicializamos la lista para controlar los ResultSet activos.
             */
            listaRecordSetAbiertos = new ArrayList<Object>();
            // This list must exist before cerrarRecordSetsAbiertos runs. Together with the cache
            // created above, it means cerrarAlmacenamiento fails with ExceptionMotor if storage
            // was never opened.
            return true;
        } catch (ExceptionMotor em) {
            throw em;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * GetGestorConfiguracion.
     * 
     * @return - IGestorConfiguracion
     */
    @Override
    public IGestorConfiguracion getGestorConfiguracion() throws ExceptionMotor {
        return getSesion().getModelo().getGestorConfiguracion();
    }

    /**
     * LimpiaCaches.
     */
    protected void limpiaCaches() throws ExceptionMotor {
        // Throws a NullPointerException when storage was never opened, because the cache is only
        // created by abrirAlmacenamiento.
        cacheOrigenDatos.clearCache();
    }

    /**
     * CierraRecordSet.
     * 
     * @param Rs - ResultSet.
     * @return - Si todo es correcto.
     */
    protected boolean cierraRecordSet(ResultSet Rs) {
        // A null argument counts as success. It returns false only when close() throws. Setting
        // the parameter to null affects only the local copy, so the caller's variable still holds
        // the closed object.
        try {
            if (Rs != null) {
                Rs.close();
            }
        } catch (Exception Ex) {
            Rs = null;
            return false;
        }
        Rs = null;
        return true;
    }

    /**
     * CierraStatement.
     * 
     * @param Stm - Statement.
     * @return - Si todo es correcto.
     */
    protected boolean cierraStatement(Statement Stm) {
        // Same rules as cierraRecordSet: null is success, a failing close() gives false, and the
        // caller's reference is left as it was.
        try {
            if (Stm != null) {
                Stm.close();
            }
        } catch (Exception Ex) {
            Stm = null;
            return false;
        }
        Stm = null;

        return true;
    }

    /**
     * CerrarRecordSetsAbiertos.
     * 
     * @return - Si todo es correcto.
     */
    protected boolean cerrarRecordSetsAbiertos() throws ExceptionMotor {
        // Forces every tracked result set and its statement to close.
        return cerrarRecordSetsAbiertos(true);
    }

    /**
     * CerrarRecordSetsAbiertos.
     * 
     * @param ForceToClose - Indica si se fuerza el cierre de los RecordSet.
     * @return - Si todo es correcto.
     */
    protected boolean cerrarRecordSetsAbiertos(boolean ForceToClose) throws ExceptionMotor {
        try {
            boolean eliminar = false;
            ResultSet rs = null;

            // The list holds pairs: a ResultSet at an even index followed by the Statement that
            // made it. The loop walks backwards two at a time from size-2, so removals never shift
            // pairs not yet visited; size 6 visits indices 4, 2 and 0. Removing i+1 before i keeps
            // i valid. An odd-length list would pair the wrong elements.
            for (int i = listaRecordSetAbiertos.size() - 2; i > -1; i = i - 2) {
                rs = (ResultSet) listaRecordSetAbiertos.get(i);

                eliminar = ForceToClose;
                // Without forcing, a result set is closed only when getRow() throws, which is
                // taken to mean it is already unusable.
                if (!eliminar) {
                    try {
                        rs.getRow();
                    } catch (Exception Ex) {
                        eliminar = true;
                    }
                }

                if (eliminar) {
                    cierraRecordSet(rs);
                    cierraStatement((Statement) listaRecordSetAbiertos.get(i + 1));

                    listaRecordSetAbiertos.remove(i + 1);
                    listaRecordSetAbiertos.remove(i);
                }
            }

            return true;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * CerrarAlmacenamiento.
     * 
     * @return - Si todo es correcto.
     */
    @Override
    public boolean cerrarAlmacenamiento() throws ExceptionMotor {
        try {
            // The order is: empty the cache, close the tracked result sets, roll back an open
            // transaction, close recordSet and the four statements, force a rollback whatever the
            // state, then close and forget the connection. The forced rollback needs a connection;
            // if there is none it throws, and the error is wrapped.
            limpiaCaches();
            cerrarRecordSetsAbiertos();

            if (isEnTransaccion()) {
                // In deferred mode this unforced rollback returns without effect. The forced
                // rollBack(true) below still discards the pending work.
                rollBack();
            }

            if (recordSet != null) {
                cierraRecordSet(recordSet);
            }

            cierraStatement(consulta);
            cierraStatement(consultaAux);
            cierraStatement(consultaSoloLectura);
            cierraStatement(consultaAuxSoloLectura);
            rollBack(true);

            if (getdBConexion() != null && !getdBConexion().isClosed()) {
                getdBConexion().close();
            }
            setdBConexion(null);

            return true;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Comienza una transacción.
     * 
     * @return si todo es correcto.
     */
    @Override
    public boolean beginTrans() throws ExceptionMotor {
        try {
            // In deferred mode a second begin is accepted silently. Otherwise a second begin is an
            // error. The first begin always turns auto-commit off and sets the flag.
            if (getDifferedWrite() > 0 && isEnTransaccion()) {
                return true;
            }

            if (isEnTransaccion()) {
                throw new ExceptionMotor("Ya existe una transaccion activa");
            }

            getdBConexion().setAutoCommit(false);
            setEnTransaccion(true);

            return true;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Confirma una transacción.
     * 
     * @return si todo es correcto.
     */
    @Override
    public boolean commitTrans() throws ExceptionMotor {
        try {
            // In deferred mode this returns true without committing and leaves the transaction
            // flag set. The work stays pending until a commit outside deferred mode or a rollback.
            if (getDifferedWrite() > 0) {
                return true;
            }

            if (!isEnTransaccion()) {
                throw new ExceptionMotor("No existe ninguna transaccion empezada");
            }

            getdBConexion().commit();
            setEnTransaccion(false);
            return true;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Revierte una transacción.
     * 
     * @param force
     * @return si todo es correcto.
     */
    @Override
    public boolean rollBack(boolean force) throws ExceptionMotor {
        try {
            // Unforced, a deferred data source does nothing and needing an open transaction is
            // enforced. Forced, the connection is always rolled back and the flag cleared, even
            // when no transaction was started.
            if (getDifferedWrite() > 0 && !force) {
                return true;
            }

            if (!force && !isEnTransaccion()) {
                throw new ExceptionMotor("No existe ninguna transaccion empezada");
            }

            getdBConexion().rollback();
            setEnTransaccion(false);

            return true;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Revierte una transacción.
     * 
     * @return si todo es correcto.
     */
    @Override
    public boolean rollBack() throws ExceptionMotor {
        return rollBack(false);
    }

    /**
     * EjecutaSQL.
     * 
     * @param sql - SQL.
     * @return ResultSet.
     */
    @Override
    public Object ejecutaSQL(String sql) throws ExceptionMotor {
        // Runs the text as a query on the shared consulta. That closes the result set previously
        // obtained from that statement, including recordSet.
        return (Object) ejecutaQuery(sql);
    }

    /**
     * EjecutaQuery.
     * 
     * @return ejecutaQuery
     */
    public ResultSet ejecutaQuery(String sql) throws ExceptionMotor {
        return ejecutaQuery(sql, recordSet);
    }

    /**
     * EjecutaQuery.
     * 
     * @param sql - SQL.
     * @param rs - RecordSet.
     * @return - ResultSet.
     */
    protected ResultSet ejecutaQuery(String sql, ResultSet rs) throws ExceptionMotor {
        // Assigning to rs changes only the local parameter. The caller gets the new result only
        // from the return value, and the result set passed in is not closed here.
        try {
            if (getdBConexion() == null || getdBConexion().isClosed()) {
                throw new ExceptionMotor("No existe conexión");
            }

            rs = getConsulta().executeQuery(sql);
            return rs;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * ejecutaInsert.
     * 
     * @param sql - SQL.
     * @return - último id generado.
     */
    public long ejecutaInsert(String sql) throws ExceptionMotor {
        // Returns the first generated key, or -1 when the driver gives none or reading keys fails.
        // Only an SQLException from the execution itself becomes ExceptionMotor. It runs on
        // consulta, so the current recordSet is closed.
        try {
            if (getdBConexion() == null || getdBConexion().isClosed()) {
                throw new ExceptionMotor("No existe conexión");
            }

            getConsulta().execute(sql, Statement.RETURN_GENERATED_KEYS);

            // Obtenemos las claves autogeneradas en esta conexión
            try {
                ResultSet rs = getConsulta().getGeneratedKeys();
                if (rs.next()) {
                    // Solo hay una clave por tabla
                    return rs.getLong(1);
                }
            } catch (Exception ex) {
            }
        } catch (SQLException ex) {
            throw new ExceptionMotor(ex);
        }

        return -1;
    }

    /**
     * EjecutaAccion.
     * 
     * @param sql - SQL.
     * @return si todo es correcto.
     */
    @Override
    public boolean ejecutaAccion(String sql) throws ExceptionMotor {
        // Returns true whenever execute completes. Failures reach the caller only as
        // ExceptionMotor. The statement's update count stays available through getConsulta() until
        // its next use.
        try {
            if (getdBConexion() == null || getdBConexion().isClosed()) {
                throw new ExceptionMotor("No existe conexión");
            }

            getConsulta().execute(sql);
            return true;
        } catch (SQLException ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * GetSiguienteIDFisico.
     */
    public long getSiguienteIDFisico(String nombreTabla) throws ExceptionMotor {
        return cacheOrigenDatos.getSiguienteIDFisico(nombreTabla);
    }

    /**
     * AnniadirRegistro.
     * 
     * @param ITablaMotor Tab
     * @return boolean AnniadirRegistro.
     */
    @Override
    public long anniadirRegistro(ITablaMotor tab) throws ExceptionMotor {
        // The count for this parent is loaded into the cache before inserting, so addElemento
        // updates a known count. Without deferral, a row is inserted with or without IDINF and its
        // generated key becomes the unique key. In deferred mode no SQL runs and the unique key is
        // set to -1. The active position is incremented and returned, so position 3 becomes 4.
        try {
            // Fuerzo para que se añada el registro en la cache.
            cacheOrigenDatos.getRecordCount(tab.getNombre(), tab.getClaveUnicaSuperior());

            long sigID = -1;

            if (getDifferedWrite() <= 0) {
                if (tab.getClaveSuperior() < 1) {
                    sSQL = "INSERT INTO " + getShema() + getNombreFisicoDeTabla(tab.getNombre());
                } else {
                    sSQL = "INSERT INTO " + getShema() + getNombreFisicoDeTabla(tab.getNombre()) + " ("
                           + "IDINF" + ") VALUES ("
                           + String.valueOf(tab.getClaveUnicaSuperior()) + ")";
                }

                sigID = this.ejecutaInsert(sSQL);

                // No generated key means the row cannot be tracked. The cache entry is dropped,
                // recordSet is forgotten and 0 is returned in place of a position.
                if (sigID == -1) {
                    cacheOrigenDatos.borrarElemento(tab.getNombre(), sigID, tab.getClaveUnicaSuperior());
                    this.recordSet = null;

                    return 0;
                }

                cacheOrigenDatos.addElemento(tab.getNombre(), tab.getClaveUnicaSuperior(), sigID);
            }

            tab.setClaveUnica(sigID);

            tab.setClaveActiva(tab.getClaveActiva() + 1);

            /*
             * Incremento el contador de registros
             */
            if (existeContador()) {
                // The root node's "CON_REG" is raised by one both on the node and in the database
                // row. For example, 10 becomes 11 in both places.
                ITablaMotor tabRaiz = ((ISesionExtendida) sesion).obtenerNodoTabla(getNombreTablaRaiz());
                int regs = obtenerPartidaInteger(tabRaiz, "CON_REG");
                tabRaiz.establecerPartida("CON_REG", regs + 1);

                // Actualizamos también el contador en la base de datos.
                establecerPartida(tabRaiz, "CON_REG", regs + 1);
            }

            return tab.getClaveActiva();
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * BorrarRegistro.
     * 
     * @param ITablaMotor Tab
     * @return - Si todo es correcto
     */
    @Override
    public boolean borrarRegistro(ITablaMotor tab) throws ExceptionMotor {
        try {
            boolean ret = true;

            // An active position of 0 means there is no current record, so nothing is deleted.
            if (tab.getClaveActiva() == 0) {
                return false;
            }

            /*
             * Lo quitamos de la caché si está habilitada
             */
            if (cacheOrigenDatos.getCacheHabilitada()) {
                // Loading the count for the parent, found from the physical id, makes the cache
                // hold that parent's rows before the element is removed.
                cacheOrigenDatos.getRecordCount(tab.getNombre(),
                                                cacheOrigenDatos.getIdInfFromIdFisico(tab.getNombre(),
                                                                                      tab.getClaveActiva()));

                cacheOrigenDatos.borrarElemento(tab.getNombre(), tab.getClaveUnica(), tab.getClaveUnicaSuperior());
            }

            if (!ejecutaAccion("DELETE FROM " + getShema() + getNombreFisicoDeTabla(tab.getNombre()) + " WHERE "
                               + "ID" + " = " + String.valueOf(tab.getClaveUnica()))) {
                cacheOrigenDatos.clearCache();

                throw new ExceptionMotor("No existe dicho registro");
            }

            /*
             * Decremento el contador de registros
             */
            if (existeContador()) {
                // The update count of the DELETE just run on consulta gives how many rows went
                // away. existeContador only reads configuration, so the count is still intact
                // here. For example, a counter of 10 with one row deleted is stored as 9, written
                // to the database only.
                int borrados = getConsulta().getUpdateCount();
                ITablaMotor tabRaiz = ((ISesionExtendida) sesion).obtenerNodoTabla(getNombreTablaRaiz());
                int regs = obtenerPartidaInteger(tabRaiz, "CON_REG");

                establecerPartida(tabRaiz, "CON_REG", regs - borrados);
            }

            // Without deferral the whole cache is emptied, so later counts and rows are read again
            // from the database.
            if (getDifferedWrite() == 0) {
                /*
                 * Refresco si estamos actuando de cache...
                 */
                cacheOrigenDatos.clearCache();
            }

            return ret;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * EstablecerCriterioOrdenacion.
     * 
     * @param listaDeCriteriosOrdenacion Lista de criterios de ordenación (tabla, sentido, campos).
     * @return - Si todo es correcto.
     */
    public boolean establecerCriterioOrdenacion(List<String> listaDeCriteriosOrdenacion) {
        // The list is a flat run of triples: table, direction, comma-separated fields. For
        // example, ["T1","Desc","A,B"] maps "T1" to " ORDER BY A, B DESC". DESC follows only the
        // last field. A length that is not a multiple of three overruns the list, and the catch
        // clears all criteria and returns false.
        try {
            criteriosOrdenacion = null;
            if (listaDeCriteriosOrdenacion == null || listaDeCriteriosOrdenacion.size() <= 0) {
                return true;
            }

            criteriosOrdenacion = new HashMap<String, String>();
            for (int i = 0; i < listaDeCriteriosOrdenacion.size(); i = i + 3) {
                String cadena = "";
                String[] campos = listaDeCriteriosOrdenacion.get(i + 2).toString().split(",");
                for (int j = 0; j < campos.length; j++) {
                    if (cadena.length() > 0) {
                        cadena += ", ";
                    }
                    cadena += campos[j];
                }

                if (listaDeCriteriosOrdenacion.get(i + 1).toString().compareToIgnoreCase("Desc") == 0) {
                    cadena += " DESC";
                }

                criteriosOrdenacion.put(listaDeCriteriosOrdenacion.get(i).toString().toUpperCase(),
                                        " ORDER BY " + cadena);
            }
            return true;
        } catch (Exception Ex) {
            criteriosOrdenacion = null;
            return false;
        }finally {
        	// The finally runs on every exit, including the early return for an empty list. The
        	// cache is always emptied and given the current criteria, and the ordered flag follows
        	// whether criteria remain.
        	if (cacheOrigenDatos != null) {
        		try {
					cacheOrigenDatos.clearCache();
				} catch (ExceptionMotor e) {
				}
        		cacheOrigenDatos.criteriosOrdenacion = criteriosOrdenacion;
        	}
        	origenDeDatosOrdenadoPorCriterio=(criteriosOrdenacion != null);
        }
    }

    /**
     * DameCriterioDeOrdenacionDeTabla.
     * 
     * @param nombreTabla Nombre de la Tabla.
     * @return - Criterio de ordenación de Tabla.
     */
    protected String dameCriterioDeOrdenacionDeTabla(String nombreTabla) {
        // The lookup is case-insensitive because keys and the asked name are both upper-cased. A
        // table without criteria gets an empty suffix.
        if (criteriosOrdenacion == null) {
            return "";
        }

        Object ret = criteriosOrdenacion.get(nombreTabla.toUpperCase());
        if (ret != null) {
            return ret.toString();
        }

        return "";
    }

    /**
     * PosicionarseEnRegistro.
     * 
     * @param nombreTabla - Nombre de la Tabla.
     * @param idFisico - IdFisico.
     * @return - IdFisico.
     */
    protected long posicionarseEnRegistro(String nombreTabla, long idFisico) throws ExceptionMotor {
        try {
            // Ids below 1 never name a stored row, so -1 is returned without querying.
            if (idFisico < 1) {
                return -1;
            }

            /*
             * Evitamos actuar sobre la BBDD si ya estamos en esa posición.
             */
            try {
                // The query is skipped when recordSet already sits on this ID in this physical
                // table. A null or closed recordSet, or a driver that does not give a table name,
                // throws or fails to match, and the row is then queried again.
                if (idFisico == recordSet.getLong("ID")
                    && recordSet.getMetaData().getTableName(1).equalsIgnoreCase(getNombreFisicoDeTabla(nombreTabla))) {
                    return idFisico;
                }
            } catch (Exception ex) {
            }

            sSQL = "Select * from " + getShema() + getNombreFisicoDeTabla(nombreTabla) + " where "
                   + "ID" + " = " + String.valueOf(idFisico) + dameCriterioDeOrdenacionDeTabla(nombreTabla);
            recordSet = ejecutaQuery(sSQL, recordSet);

            try {
                // On an empty result, first() returns false. It is the getLong call that throws,
                // which clears recordSet and yields -1.
                recordSet.first();
                return (recordSet.getLong("ID"));
            } catch (SQLException ex) {
                // Si no hay datos no hay fila actual que leer.
                recordSet = null;
                return -1;
            }
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * LimpiaRegistro.
     * 
     * @param ITablaMotor Tab
     * @return - Si todo es correcto
     */
    @Override
    public boolean limpiaRegistro(ITablaMotor tab) throws ExceptionMotor {
        try {
            // Moves to the row, remembers its ID, deletes it through the updatable recordSet, then
            // adds a fresh record through anniadirRegistro. The result is true only when the
            // position returned matches the deleted ID. The delete skips the cache and counter
            // steps of borrarRegistro, while anniadirRegistro still raises "CON_REG".
            if (posicionarseEnRegistro(tab.getNombre(), tab.getClaveUnica()) == -1) {
                throw new ExceptionMotor("No existe dicho registro");
            }

            long id;
            long campoId = recordSet.getLong("ID");

            recordSet.deleteRow();

            id = anniadirRegistro(tab);
            tab.setClaveActiva(id);

            // The auxiliary result set is closed, but the field keeps pointing at the closed
            // object.
            cierraRecordSet(recordSetAuxiliar);

            if (id == campoId) {
                return true;
            }
            return false;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * RecordCount.
     * 
     * @param ITablaMotor Tab
     * @return - Número de Registros
     */
    @Override
    public long recordCount(ITablaMotor tab) {
        long i;

        try {
            // Any failure, including a cache that was never created, reads as 0 records.
            i = cacheOrigenDatos.getRecordCount(tab.getNombre(), tab.getClaveUnicaSuperior());

            return i;
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Método que devuelve el número total de registro (Es decir del registro inf)
     * 
     * @return - Número Total
     */
    @Override
    public int getRecordCountTotal() throws ExceptionMotor {
        // The total is the "CON_REG" value stored on the root row. It is 0 when counters are
        // unavailable or the stored text is not an integer.
        if (!existeContador()) {
            return 0;
        }

        ITablaMotor tabRaiz = ((ISesionExtendida) sesion).obtenerNodoTabla(getNombreTablaRaiz());
        return obtenerPartidaInteger(tabRaiz, "CON_REG");
    }

    /**
     * EstablecerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @param double valorDouble
     * @return - Establecer Partida
     */
    @Override
    public boolean establecerPartida(ITablaMotor tab, String nombrePartida, double valorDouble) throws ExceptionMotor {
        // String.valueOf goes into the SQL as is. For example, 1.5 gives "1.5", but 1.0E10 keeps
        // exponent notation in the UPDATE.
        return establecerPartidaNumerica(tab, nombrePartida, String.valueOf(valorDouble));
    }

    /**
     * EstablecerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @param BigDecimal valorBigDecimal
     * @return - Establecer Partida
     */
    public boolean establecerPartida(ITablaMotor tab, String nombrePartida, BigDecimal valorBigDecimal) throws ExceptionMotor {
        // A null BigDecimal becomes the text "null", which sets the column to SQL NULL. A value in
        // scientific form such as 1E+3 is written that way.
        return establecerPartidaNumerica(tab, nombrePartida, String.valueOf(valorBigDecimal));
    }

    /**
     * EstablecerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @param int valorInt
     * @return - Establecer Partida
     */
    @Override
    public boolean establecerPartida(ITablaMotor tab, String nombrePartida, int valorInt) throws ExceptionMotor {
        return establecerPartidaNumerica(tab, nombrePartida, String.valueOf(valorInt));
    }

    /**
     * EstablecerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @param long valorLong
     * @return - Establecer Partida
     */
    @Override
    public boolean establecerPartida(ITablaMotor tab, String nombrePartida, long valorLong) throws ExceptionMotor {
        return establecerPartidaNumerica(tab, nombrePartida, String.valueOf(valorLong));
    }

    /**
     * EstablecerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @param boolean valorBooleano
     * @return - Establecer Partida
     */
    @Override
    public boolean establecerPartida(ITablaMotor tab, String nombrePartida, boolean valorBooleano) throws ExceptionMotor {
        // Booleans are stored as -1 for true and 0 for false. partidaDeResultSetAUsuario and
        // cargaPreparedStatement use the same encoding.
        int logico = 0;
        if (valorBooleano) {
            logico = -1;
        }

        return establecerPartida(tab, nombrePartida, logico);
    }

    /**
     * EstablecerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @param String valorString
     * @return - Establecer Partida
     */
    @Override
    public boolean establecerPartida(ITablaMotor tab, String nombrePartida, String valorString) throws ExceptionMotor {
        try {
            // ID and IDINF go through the Object overload as Integers, so non-numeric text fails
            // with a wrapped NumberFormatException. Other fields bind the value as a string
            // parameter. The column name and row ID are still part of the SQL text, so every
            // distinct row gives a distinct pooled statement.
            if (getDifferedWrite() > 0) {
                return true;
            }

            if (nombrePartida.equalsIgnoreCase("ID") || nombrePartida.equalsIgnoreCase("IDINF")) {
                return establecerPartida(tab, nombrePartida, (Object) Integer.valueOf(valorString));
            }

            if (getdBConexion() == null || getdBConexion().isClosed()) {
                throw new ExceptionMotor("No existe conexión");
            }

            // El valor se pasa como parámetro del PreparedStatement
            String sqlUpdate = "UPDATE " + getShema() + getNombreFisicoDeTabla(tab.getNombre()) + " SET "
                               + nombrePartida + " = ? WHERE " + "ID" + " = " + String.valueOf(tab.getClaveUnica());
            PreparedStatement pConsulta = getPreparedStatement(sqlUpdate, 0);
            if (pConsulta == null) {
                throw new ExceptionMotor("Imposible establecer partida " + nombrePartida + " a " + valorString);
            }
            pConsulta.setString(1, String.valueOf(valorString));
            pConsulta.executeUpdate();
            return true;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * EstablecerPartidaNumerica.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @param String valorLong
     * @return - Establecer Partida Numérica
     */
    protected boolean establecerPartidaNumerica(ITablaMotor tab, String nombrePartida, String valorLong) throws ExceptionMotor {
        try {
            if (getDifferedWrite() > 0) {
                return true;
            }

            // No active position means no current record, so the update is skipped and false
            // returned. Otherwise the value is placed into the SQL text unquoted.
            if (tab.getClaveActiva() == 0) {
                return false;
            }

            if (!ejecutaAccion("UPDATE " + getShema() + getNombreFisicoDeTabla(tab.getNombre()) + " SET "
                               + nombrePartida + " = " + valorLong + " WHERE " + "ID" + " = " + String.valueOf(tab.getClaveUnica()))) {
                throw new ExceptionMotor("Imposible establecer partida " + nombrePartida + " a " + valorLong);
            }
            return true;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * EstablecerEstado.
     * 
     * @param ITablaMotor tab.
     * @param String nombrePartida.
     * @param int estado.
     * @return - Establecer Estado.
     */
    @Override
    public boolean establecerEstado(ITablaMotor tab, String nombrePartida, int estado) throws ExceptionMotor {
        try {
            // A field's state lives in the column of the same name plus "_E", so "A" is kept in
            // "A_E".
            return establecerPartida(tab, nombrePartida + terminacionEstado, estado);
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * EstablecerEstado
     * 
     * @param ITablaMotor tab.
     * @param String nombrePartida.
     * @param String estado.
     * @return - Establecer Estado.
     */
    @Override
    public boolean establecerEstado(ITablaMotor tab, String nombrePartida, String estado) throws ExceptionMotor {
        // There is no try block here. Non-numeric state text escapes as a plain
        // NumberFormatException, not as ExceptionMotor.
        return establecerEstado(tab, nombrePartida, Integer.valueOf(estado).intValue());
    }

    /**
     * Función auxiliar para obtener el valor double.
     * 
     * @param obj - Objeto Valor
     * @return - Valor double.
     */
    public double sacaDoble(Object obj) throws ExceptionMotor {
        // The value is cast when it already is a Double, otherwise parsed from toString. A null
        // value throws on unboxing, and that is wrapped as ExceptionMotor.
        try {
            try {
                return ((Double) obj).doubleValue();
            } catch (ClassCastException cc) {
                return new Double(obj.toString()).doubleValue();
            }
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Función auxiliar para obtener el valor integer.
     * 
     * @param obj - Objeto Valor
     * @return - Valor integer.
     */
    public int sacaInteger(Object obj) throws ExceptionMotor {
        // The value is cast when it already is an Integer, otherwise parsed from toString. For
        // example, "1.5" or null fail and are wrapped as ExceptionMotor.
        try {
            try {
                return ((Integer) obj).intValue();
            } catch (ClassCastException cc) {
                return new Integer(obj.toString()).intValue();
            }
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Función auxiliar para obtener el valor boolean.
     * 
     * @param obj - Objeto Valor
     * @return - Valor boolean.
     */
    public boolean sacaBoolean(Object obj) throws ExceptionMotor {
        // Any text other than "true", ignoring case, parses to false, including "-1" and "1". Only
        // a null value fails.
        try {
            try {
                return ((Boolean) obj).booleanValue();
            } catch (ClassCastException cc) {
                return new Boolean(obj.toString()).booleanValue();
            }
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Función auxiliar para obtener el valor BigDecimal.
     * 
     * @param obj - Objeto Valor
     * @return - Valor BigDecimal.
     */
    public BigDecimal sacaBigDecimal(Object obj) throws ExceptionMotor {
        // Casting null succeeds, so a null value comes back as null instead of raising an error.
        try {
            try {
                return (BigDecimal) obj;
            } catch (ClassCastException cc) {
                return new BigDecimal(obj.toString());
            }
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * EstablecerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @param Object valorObject
     * @return - Establecer Partida
     */
    @Override
    public boolean establecerPartida(ITablaMotor tab, String nombrePartida, Object valorObject) throws ExceptionMotor {
        // The typed dispatcher. It is a no-op in deferred mode and returns false when the row
        // cannot be found. It looks up the configuration entry for the name without parentheses,
        // and an entry owned by another table is refused. ID and IDINF without an entry get a
        // made-up ENTERO entry. Any other unconfigured field ends in ExceptionMotor.
        try {
            if (getDifferedWrite() > 0) {
                return true;
            }

            if (posicionarseEnRegistro(tab.getNombre(), tab.getClaveUnica()) == -1) {
                return false;
            }

            String partida = FuncionesUtiles.getFuncionesUtiles().dameNombrePartidaSinParentesis(nombrePartida);
            String valor = valorObject.toString();

            IRegEntrada ent = getGestorConfiguracion().getEntrada(partida);
            if (ent == null
                && (partida.equalsIgnoreCase("ID") || partida.equalsIgnoreCase("IDINF"))) {
                // Crear entrada de la nada...
                ent = new RegEntrada();
                ent.inicializaRegEntrada(partida, tab.getNombre(), "ENTERO", "1");

                if (!(valorObject instanceof Integer)) {
                    valorObject = Integer.valueOf(valorObject.toString());
                }
            } else if (!ent.getIdTabla().equalsIgnoreCase(tab.getNombre())) {
                throw new ExceptionMotor("La partida " + partida + " no pertenece a la tabla " + tab.getNombre());
            }

            /*
             * Control de overflow para las partidas numericas
             */
            String maximo = "";
            // For BIGDECIMAL the digit limit is NUMEROENTEROS. For other numeric types it is
            // LONGITUD, or NUMEROENTEROS when LONGITUD is missing. A limit of 0 or one that cannot
            // be parsed turns the check off.
            if (ent != null && ent.esTipoNumerico()) {
                int max = 0;
                if (ent.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) {
                    /*
                     * Es un BigDecimal lo obligatorio es que almenos tenga definido el número de enteros
                     */
                    try {
                        max = Integer.valueOf(ent.getPropiedad("NUMEROENTEROS").toString());
                    } catch (Exception ex) {
                    }
                } else {
                    try {
                        max = Integer.valueOf(ent.getPropiedad("LONGITUD").toString());
                    } catch (Exception ex) {
                    }

                    if (max == 0) {
                        try {
                            max = Integer.valueOf(ent.getPropiedad("NUMEROENTEROS").toString());
                        } catch (Exception ex) {
                        }
                    }
                }

                if (max != 0) {
                    // The bound is built as a run of nines. For example, 3 digits with 2 decimals
                    // gives 999.99, so "1000" or "-1000" raise "OVERFLOW_MOTOR" while "999.99"
                    // passes. The check uses the text of the value as received, before any type
                    // conversion.
                    maximo = FuncionesUtiles.getFuncionesUtiles().rellena("", '9', max);

                    int numeroDecimales = ent.getNumDecimales();
                    if (numeroDecimales > 0) {
                        maximo = maximo + "." + FuncionesUtiles.getFuncionesUtiles().rellena("", '9', numeroDecimales);
                    }
                    if (maximo.trim().length() == 0) {
                        maximo = "0";
                    }

                    if (isControlOverflow() && FuncionesUtiles.getFuncionesUtiles().mayorQue(valor, maximo)) {
                        throw new ExceptionMotor("OVERFLOW_MOTOR");
                    }
                    if (isControlOverflow() && FuncionesUtiles.getFuncionesUtiles().menorQue(valor, "-" + maximo)) {
                        throw new ExceptionMotor("OVERFLOW_MOTOR");
                    }
                }
            }

            // The value is converted by the entry's type and sent to the matching overload with
            // the original name, parentheses included. Types not listed are written as text.
            if (ent.getTipoDato().equalsIgnoreCase("DOBLE")) {
                return establecerPartida(tab, nombrePartida, sacaDoble(valorObject));
            } else if (ent.getTipoDato().equalsIgnoreCase("LOGICO")) {
                return establecerPartida(tab, nombrePartida, sacaBoolean(valorObject));
            } else if (ent.getTipoDato().equalsIgnoreCase("ENTERO")) {
                return establecerPartida(tab, nombrePartida, sacaInteger(valorObject));
            } else if (ent.getTipoDato().equalsIgnoreCase("BIGDECIMAL")) {
                return establecerPartida(tab, nombrePartida, sacaBigDecimal(valorObject));
            }

            return establecerPartida(tab, nombrePartida, valorObject.toString());
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * ObtenerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @return - Obtener Partida
     */
    @Override
    public Object obtenerPartida(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
        // Values always come back as strings, whatever the column type.
        return obtenerPartidaString(tab, nombrePartida);
    }

    /**
     * ObtenerPartida.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @return - Obtener Partida
     */
    @Override
    public String obtenerPartidaString(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
        try {
            // An ID asked for under a parent at an active position comes from the cache's
            // position-to-id map, without touching the database.
            if (nombrePartida.equalsIgnoreCase("ID") && tab.getClaveUnicaSuperior() > 0
                && tab.getClaveActiva() > 0) {
                return String.valueOf(cacheOrigenDatos.getIdFisico4Row(tab.getNombre(), tab.getClaveActiva(),
                                                                       tab.getClaveUnicaSuperior()));
            }

            if (posicionarseEnRegistro(tab.getNombre(), tab.getClaveUnica()) == -1) {
                return null;
            }

            recordSet.first();

            /*
             * Refrescamos la fila para recoger los cambios en la última línea leída.
             */
            try {
                // refreshRow picks up changes made through other statements since the row was
                // read. Drivers that do not support it throw, which is ignored, and the row is
                // then read as it was fetched.
                recordSet.refreshRow();
                recordSet.first();
            } catch (Exception Ex) {
            }

            Object res = null;
            try {
                // A name the result set does not have reads as null, not as an error.
                res = recordSet.getObject(nombrePartida);
            } catch (SQLException s) {
                return null;
            }

            if (res != null) {
                return res.toString();
            }

            return null;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * ObtenerEstado.
     * 
     * @param ITablaMotor tab.
     * @param String nombrePartida.
     * @return - Obtener Estado.
     */
    @Override
    public int obtenerEstado(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
        try {
            // Reads the "_E" companion column, so a missing or non-numeric state reads as 0.
            return obtenerPartidaInteger(tab, nombrePartida + terminacionEstado);
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * ObtenerPartidaInteger.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @return - Obtener Partida Integer
     */
    @Override
    public Integer obtenerPartidaInteger(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
        // Every failure is swallowed. Null or non-integer text such as "1.5" gives 0.
        try {
            return Integer.valueOf(obtenerPartidaString(tab, nombrePartida));
        } catch (Exception ex) {
        }
        return 0;
    }

    /**
     * ObtenerPartidaDouble.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @return - Obtener Partida Double
     */
    @Override
    public Double obtenerPartidaDouble(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
        // Null text makes Double.valueOf throw, and the method answers 0.0.
        try {
            return Double.valueOf(obtenerPartidaString(tab, nombrePartida));
        } catch (Exception ex) {
        }
        return new Double(0d);
    }

    /**
     * ObtenerPartidaBigDecimal.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @return - Obtener Partida BigDecimal
     */
    @Override
    public BigDecimal obtenerPartidaBigDecimal(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
        // Text is trimmed before parsing. Null or unparseable text gives zero.
        try {
            return new BigDecimal(obtenerPartidaString(tab, nombrePartida).trim());
        } catch (Exception ex) {
        }
        return BigDecimal.ZERO;
    }

    /**
     * ObtenerPartidaBoolean.
     * 
     * @param ITablaMotor tab
     * @param String nombrePartida
     * @return - Obtener Partida Boolean
     */
    @Override
    public Boolean obtenerPartidaBoolean(ITablaMotor tab, String nombrePartida) throws ExceptionMotor {
        // Only the text "true", ignoring case, gives true. Null gives false without raising an
        // error.
        try {
            return Boolean.valueOf(obtenerPartidaString(tab, nombrePartida));
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Método auxiliar para convertir un valor string a su valor en su tipo de datos.
     * 
     * @param campo
     * @param valor
     * @return Object
     */
    protected Object obtenerValorSegunSuTipoDeDatos(String campo, String valor) {
        // An empty value is replaced by the entry's initial value, or by a zero or false default
        // when that is empty too. For example, ENTERO with "" and no initial value gives Integer
        // 0. Types other than the four handled return the string unchanged. Any failure, such as a
        // missing entry or bad number, also returns the original string.
        try {
            IRegEntrada ent = getSesion().getModelo().getGestorConfiguracion().getEntrada(campo);
            String porDefecto = ent.getValorInicial();
            String tipo = ent.getTipoDato();
            if (tipo.equalsIgnoreCase("DOBLE")) {
                if (valor.length() == 0) {
                    if (porDefecto.length() == 0) {
                        porDefecto = "0";
                    }
                    return Double.valueOf(porDefecto);
                }
                return Double.valueOf(valor);
            }

            if (tipo.equalsIgnoreCase("BIGDECIMAL")) {
                if (valor.length() == 0) {
                    if (porDefecto == null || porDefecto.length() == 0) {
                        porDefecto = "0";
                    }
                    return new BigDecimal(porDefecto.trim());
                }
                return new BigDecimal(valor.trim());
            }

            // Both spellings of the logical type name are accepted. Initial values "0" and "1" are
            // turned into false and true before parsing.
            if (tipo.equalsIgnoreCase("LOGICO") || tipo.equalsIgnoreCase("L\u00f3gico")) {
                if (valor.length() == 0) {
                    if (porDefecto.length() == 0) {
                        porDefecto = "false";
                    }
                    if (porDefecto.equalsIgnoreCase("0")) {
                        porDefecto = "false";
                    }
                    if (porDefecto.equalsIgnoreCase("1")) {
                        porDefecto = "true";
                    }
                    return Boolean.valueOf(porDefecto);
                }
                return Boolean.valueOf(valor);
            }

            if (!tipo.equalsIgnoreCase("ENTERO")) {
                return valor;
            }
            if (valor.length() == 0) {
                if (porDefecto == null || porDefecto.length() == 0) {
                    porDefecto = "0";
                }
                return Integer.valueOf(porDefecto);
            }
            return Integer.valueOf(valor);
        } catch (Exception ex) {
            return valor;
        }
    }

    /**
     * ObtenerRegistroFiltroEnPosicion.
     * 
     * @param ITablaMotor tab.
     * @return Obtener Registro.
     */
    @Override
    public Map<String, ITablaMotorEntrada> obtenerRegistroFiltroEnPosicion(ITablaMotor tab) throws ExceptionMotor {
        try {
            // The row comes from the cache for this parent at the active position. The unique key
            // and level are passed along for the cache to use.
            return cacheOrigenDatos.getRecord4Row(tab.getNombre(), tab.getClaveUnicaSuperior(), tab.getClaveActiva(),
                                                  tab.getClaveUnica(), tab.getNivel());

        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * InTrans.
     * 
     * @return Si hay una transacción activa.
     */
    @Override
    public boolean inTrans() throws ExceptionMotor {
        try {
            return isEnTransaccion();
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * GetSopportsSQL.
     */
    @Override
    public boolean getSopportsSQL() {
        return true;
    }

    /**
     * Establecer el criterio origenDeDatosOrdenadoPorCriterio.
     * 
     * @param origenDeDatosOrdenadoPorCriterio
     */
    @Override
    public void setOrigenDeDatosOrdenadoPorCriterio(boolean origenDeDatosOrdenadoPorCriterio) throws ExceptionMotor {
        // Ordering is set only through establecerCriterioOrdenacion. Setting the flag directly is
        // refused.
        throw new ExceptionMotor("No procede en este origen de datos...");
    }

    /**
     * Obtener el criterio origenDeDatosOrdenadoPorCriterio.
     * 
     * @return boolean isOrigenDeDatosOrdenadoPorCriterio.
     */
    @Override
    public boolean isOrigenDeDatosOrdenadoPorCriterio() throws ExceptionMotor {
        return origenDeDatosOrdenadoPorCriterio;
    }

    /**
     * Establecer el criterio ControlOverflow.
     * 
     * @param controlOverflow
     */
    @Override
    public void setControlOverflow(boolean controlOverflow) {
        this.controlOverflow = controlOverflow;
    }

    /**
     * Obtener el valor de ControlOverflow.
     * 
     * @return boolean isControlOverflow.
     */
    @Override
    public boolean isControlOverflow() {
        return controlOverflow;
    }

    /**
     * Obtener un snapshot del origen de datos.
     * 
     * @return Object
     */
    @Override
    public Object clona() throws ExceptionMotor {
        // Snapshots are not produced by this data source. This method and the three after it
        // always throw ExceptionMotor.
        throw new ExceptionMotor("No procede en este origen de datos...");
    }

    /**
     * Restaurar documento.
     * 
     * @param datos
     * @return boolean
     */
    @Override
    public boolean restauraDocumento(Object datos) throws ExceptionMotor {
        throw new ExceptionMotor("No procede en este origen de datos...");
    }

    /**
     * Establecer el criterio para el modo de transacciones.
     * 
     * @param modoTransaccion
     */
    @Override
    public void setModoTransacciones(int modoTransaccion) throws ExceptionMotor {
        throw new ExceptionMotor("No procede en este origen de datos...");
    }

    /**
     * Obtener el criterio para el modo de transacciones.
     * 
     * @return int getModoTransacciones.
     */
    @Override
    public int getModoTransacciones() throws ExceptionMotor {
        throw new ExceptionMotor("No procede en este origen de datos...");
    }

    /**
     * GetPunteroADatos.
     */
    @Override
    public Object getPunteroADatos() throws ExceptionMotor {
        // Hands out the live connection. Work done on it by callers shares this object's
        // transaction and is discarded by the forced rollback on close.
        return getdBConexion();
    }

    /**
     * ListaIdsTabla.
     */
    @Override
    public List<Long> listaIdsTabla(ITablaMotor tab) throws ExceptionMotor {
        // Returns null, not an empty list, so callers must check for null.
        return null;
    }

    /**
     * isCacheHabilitada.
     * 
     * @return boolean isCacheHabilitada.
     */
    @Override
    public boolean isCacheHabilitada() throws ExceptionMotor {
        // Before storage is opened the cache is null, and this reports false.
        try {
            return cacheOrigenDatos.getCacheHabilitada();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * SetCacheHabilitada.
     * 
     * @param boolean cacheHabilitada.
     */
    @Override
    public void setCacheHabilitada(boolean cacheHabilitada) throws ExceptionMotor {
        try {
            // Failures are swallowed, so before opening this call has no effect.
            cacheOrigenDatos.setCacheHabilitada(cacheHabilitada);
        } catch (Exception ex) {
        }
    }

    /**
     * The name passed to Class.forName before connecting.
     */
    protected abstract String getClaseACargar();

    /**
     * SetDBConexion.
     * 
     * @param dBConexion - Base de datos Conectada.
     */
    protected void setdBConexion(Connection dBConexion) {
        // Replaces the stored reference without closing the connection it held before.
        this.dBConexion = dBConexion;
    }

    /**
     * GetDBConexion.
     * 
     * @return - Base de datos Conectada.
     */
    protected Connection getdBConexion() {
        return dBConexion;
    }

    /**
     * The connection string given to DriverManager.
     */
    protected abstract String getCadenaDeConexion();

    /**
     * A null user makes abrirAlmacenamiento connect with the URL alone.
     */
    protected abstract String getUsuario();

    protected abstract String getPassword();

    protected String getShema() {
        // The fallback is "APL000." and the first value of the "SCHEMA" option replaces it. The
        // result is kept for good, so a call made before the session exists fixes the fallback. An
        // option such as "S1." yields "S1.T1" for table T1.
        if (schema == null) {
            schema = "APL000" + ".";

            try {
                schema = getSesion().getModelo().getGestorDatosOpciones().getOpcion("SCHEMA").get(0);
            } catch (Exception ex) {
            }
        }

        return schema;
    }

    /**
     * Establecer si se está operando en una transacción o no.
     * 
     * @param enTransaccion
     */
    protected void setEnTransaccion(boolean enTransaccion) {
        // Only this class's own flag changes here; the connection is not touched.
        this.enTransaccion = enTransaccion;
    }

    /**
     * Recuperar si se está operando en una transacción o no.
     * 
     * @return boolean isEnTransaccion
     */
    protected boolean isEnTransaccion() {
        return enTransaccion;
    }

    /**
     * Obtener registro de tabla.
     * 
     * @param tab - Tabla.
     * @return Map HashMap
     */
    @SuppressWarnings("unchecked")
    protected Map<String, ITablaMotorEntrada> obtenerRegistroDeTabla(ITablaMotor tab) throws ExceptionMotor {
        try {
            // Null when the row cannot be found. Otherwise the current recordSet row is converted
            // to a map keyed by field name.
            if (posicionarseEnRegistro(tab.getNombre(), tab.getClaveUnica()) == -1) {
                return null;
            }

            return (Map<String, ITablaMotorEntrada>) obtenerRegistroDeTabla(recordSet, MODO_MAP);
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Rutina que convierte todas las partidas de forma al usuario.
     * 
     * @param valor.
     * @param IRegEntrada.
     * @return String.
     */
    protected String partidaDeResultSetAUsuario(String valor, IRegEntrada entrada) throws ExceptionMotor {
        try {
            // Only logical fields are converted: "-1" becomes "true" and "0" becomes "false".
            // Anything else, and every other type, passes through unchanged.
            if (entrada == null || !entrada.getTipoDato().equalsIgnoreCase("LOGICO")) {
                return valor;
            }

            if (valor.equalsIgnoreCase("-1")) {
                return "true";
            } else if (valor.equalsIgnoreCase("0")) {
                return "false";
            }
            return valor;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * ObtenerRegistroDeTabla.
     * 
     * @param ResultSet.
     * @param int.
     * @return Concordancia con el modo.
     */
    public Object obtenerRegistroDeTabla(ResultSet rs, int modo) throws ExceptionMotor {
        // Walks the columns by upper-cased label. A column ending in "_E" is merged into the entry
        // of its base field as that field's state. Empty states take the entry's initial state.
        // Empty values take its initial value. An empty column with no configuration entry is
        // dropped.
        try {
            Map<String, ITablaMotorEntrada> retMap = null;
            List<ITablaMotorEntrada> retList = null;
            if (modo == MODO_MAP) {
                retMap = new HashMap<String, ITablaMotorEntrada>();
            } else {
                retList = new ArrayList<ITablaMotorEntrada>();
            }

            ITablaMotorEntrada actual = null;
            ResultSetMetaData estructura = rs.getMetaData();
            for (int i = 1; i <= estructura.getColumnCount(); i++) {
                String campo = estructura.getColumnLabel(i).toUpperCase();

                IRegEntrada ent = getSesion().getModelo().getGestorConfiguracion().getEntrada(campo);
                String valor = rs.getString(i);

                boolean esEstado = campo.endsWith(terminacionEstado);
                if (esEstado) {
                    campo = campo.substring(0, campo.length() - terminacionEstado.length());
                    ent = getSesion().getModelo().getGestorConfiguracion().getEntrada(campo);
                }

                if (modo == MODO_MAP) {
                    /*
                     * Hacemos esto porque llegan dos campos para la misma partida, la real y la de estado.
                     */
                    if (!retMap.containsKey(campo)) {
                        // Whichever of the value column or the "_E" column comes first creates the
                        // shared entry. The other one fills the rest.
                        actual = new TablaMotorEntrada(campo);
                        retMap.put(campo, actual);
                    } else {
                        actual = retMap.get(campo);
                    }
                } else {
                    actual = new TablaMotorEntrada(campo);
                    // List mode finds an entry already created for the field through the equals
                    // method of TablaMotorEntrada.
                    if (!retList.contains(actual)) {
                        retList.add(actual);
                    } else {
                        actual = retList.get(retList.indexOf(actual));
                    }
                }

                if (valor == null || valor.equalsIgnoreCase("")) {
                    if (esEstado) {
                        valor = String.valueOf(ent.getEstadoInicial());
                    } else {
                        if (ent == null) {
                            if (modo == MODO_MAP) {
                                // Removing here drops the whole entry, so a state already taken
                                // from an earlier "_E" column is lost with it.
                                retMap.remove(campo);
                            } else {
                                retList.remove(actual);
                            }
                            continue;
                        }

                        valor = ent.getValorInicial();
                    }
                }

                if (esEstado) {
                    actual.setEstado(valor);
                } else {
                    actual.setValor(partidaDeResultSetAUsuario(valor, ent));
                }
            }
            if (modo != MODO_MAP) {
                return retList;
            }
            return retMap;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * ObtenerRsComun.
     * 
     * @return ResultSet.
     */
    protected ResultSet obtenerRsComun(ITablaMotor tab) throws ExceptionMotor {
        try {
            // Selects every row whose IDINF is the parent key. Both the literal SQL and its
            // placeholder form go to the cache, which decides which to run. The cast to int keeps
            // only the low 32 bits of the parent key.
            String sql = "Select * from " + getShema() + getNombreFisicoDeTabla(tab.getNombre()) + " where "
                         + "IDINF" + " = " + tab.getClaveUnicaSuperior();
            String sqlPreparedStatement = "Select * from " + getShema() + getNombreFisicoDeTabla(tab.getNombre())
                                          + " where " + "IDINF" + " = ?";
            List<Object> parametrosPreparedStatement = new ArrayList<Object>();

            parametrosPreparedStatement.add(Integer.valueOf((int) tab.getClaveUnicaSuperior()));

            return cacheOrigenDatos.getResultSet(sql, sqlPreparedStatement, parametrosPreparedStatement);
        } catch (ExceptionMotor em) {
            throw em;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * ObtenerTablaHashMap.
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<Map<String, ITablaMotorEntrada>> obtenerTablaHashMap(ITablaMotor tab) throws ExceptionMotor {
        try {
            List<Map<String, ITablaMotorEntrada>> ret = new ArrayList<Map<String, ITablaMotorEntrada>>();

            ResultSet rs = obtenerRsComun(tab);
            // first() is false for an empty result, which gives an empty list. Otherwise each row,
            // starting with the first, becomes a map.
            if (rs != null && rs.first()) {
                do {
                    ret.add((Map<String, ITablaMotorEntrada>) obtenerRegistroDeTabla(rs, MODO_MAP));
                } while (rs.next());
            }

            return ret;
        } catch (ExceptionMotor em) {
            throw em;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Obtener tabla.
     * 
     * @param tab - Nombre de la Tabla.
     * @return - Objeto Tabla
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<List<ITipoDatosRegistro>> obtenerTabla(ITablaMotor tab) throws ExceptionMotor {
        try {
            List<List<ITipoDatosRegistro>> ret = new ArrayList<List<ITipoDatosRegistro>>();

            ResultSet rs = obtenerRsComun(tab);
            if (rs != null && rs.first()) {
                do {
                    List<ITipoDatosRegistro> listado = new ArrayList<ITipoDatosRegistro>();
                    // Each row is read in list mode so column order is kept. Every entry is then
                    // turned into a record of name, value and state.
                    List<ITablaMotorEntrada> tmp = (List<ITablaMotorEntrada>) obtenerRegistroDeTabla(rs, MODO_LIST);

                    for (ITablaMotorEntrada dto : tmp) {
                        listado.add(new TipoDatosRegistro(dto.getNombreEntrada(), dto.getValor(), dto.getEstado()));
                    }

                    ret.add(listado);
                } while (rs.next());
            }

            return ret;
        } catch (ExceptionMotor em) {
            throw em;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * getPreparedStatement.
     * 
     * @param claveStatement
     * @param modo
     * @return PreparedStatement
     */
    protected PreparedStatement getPreparedStatement(String claveStatement, int modo) throws ExceptionMotor {
        try {
            // Statements are pooled by upper-cased SQL text, so texts that differ only in letter
            // case share one statement. The pool ignores modo, so a text first prepared in mode 0
            // is later reused without generated keys.
            if (grupoPreparedStatement == null) {
                grupoPreparedStatement = new HashMap<String, PreparedStatement>();
            }

            PreparedStatement ret = null;
            ret = grupoPreparedStatement.get(claveStatement.toUpperCase());

            if (ret != null && (flagEstoyEnMTRE || !ret.isClosed())) {
                return ret;
            }

            /*
             * Si hemos alcanzado el máximo de prepareStatement activos, eliminamos uno del grupo...
             */
            if (grupoPreparedStatement.size() == maxGrupoPreparedStatement) {
                // When the pool is full at 25 entries, the entry the HashMap iterator gives first
                // is removed and closed. Per JDBC, closing it also closes any result set it
                // produced.
                cierraStatement(grupoPreparedStatement.remove(grupoPreparedStatement.keySet().iterator().next().toString()));
            }

            /*
             * Si no, lo creamos y lo añadimos al grupo.
             */
            if (modo == 1) {
                // Mode 1 asks the driver for generated keys. Mode 0 uses the cursor options of
                // createPreparedStatement.
                ret = getdBConexion().prepareStatement(claveStatement, Statement.RETURN_GENERATED_KEYS);
            } else {
                ret = createPreparedStatement(claveStatement);
            }

            grupoPreparedStatement.put(claveStatement.toUpperCase(), ret);
            return ret;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * establecerPartidas.
     * 
     * @param tab - Nombre de la Tabla.
     * @return (oK/kO).
     */
    @Override
    public boolean establecerPartidas(ITablaMotor tab) throws ExceptionMotor, NotImplementedException {
        try {
            boolean ret = false;

            // Inserts one complete row built from the node's cached field values and states. A
            // unique key of 0 refuses the insert. A parent key of -1 is first taken from the
            // parent node. Two texts are built in step, one with literals and one with
            // placeholders, and the parameter list follows the same order.
            if (tab.getClaveUnica() == 0) {
                return false;
            }
            if (tab.getClaveUnicaSuperior() == -1) {
                tab.setClaveUnicaSuperior(tab.getPtrTablaPadre().getClaveUnica());
            }

            String sqlPreparedStatement = "";
            List<Object> parametrosPreparedStatement = new ArrayList<Object>();
            String obj = "";
            Object valor = "";

            String valoresAInsertar = "(" + tab.getClaveUnicaSuperior();
            String sqlPreparedStatementValoresAInsertar = "(?";

            String sql = "Insert into " + getShema() + getNombreFisicoDeTabla(tab.getNombre()) + " ("
                         + "IDINF" + "";
            sqlPreparedStatement = "Insert into " + getShema() + getNombreFisicoDeTabla(tab.getNombre()) + " ("
                                   + "IDINF" + "";
            // The parent key becomes the first parameter. The cast to int keeps only its low 32
            // bits.
            parametrosPreparedStatement.add(Integer.valueOf((int) tab.getClaveUnicaSuperior()));

            Set<String> s = tab.getCachePartidas().keySet();
            Iterator<String> it = s.iterator();
            String tipoDatoEntrada = "";
            while (it.hasNext()) {
                obj = it.next();
                if (!obj.equalsIgnoreCase("ID")
                    && !obj.equalsIgnoreCase("IDINF")) {
                    sql += ", " + obj;
                    sqlPreparedStatement += ", " + obj;

                    parametrosPreparedStatement.add(tab.getCachePartidas().get(obj));

                    valor = tab.getCachePartidas().get(obj);
                    // Each field must have a configuration entry, or the lookup fails and the
                    // insert is wrapped as ExceptionMotor. Logical values must be Boolean in the
                    // cache and are written as -1 or 0.
                    tipoDatoEntrada = sesion.getModelo().getGestorConfiguracion().getEntrada(obj).getTipoDato();
                    if (sesion.getModelo().getGestorConfiguracion().getEntrada(obj).esTipoNumerico()
                        || tipoDatoEntrada.equalsIgnoreCase("LOGICO")) {
                        if (tipoDatoEntrada.equalsIgnoreCase("LOGICO")) {
                            if (((Boolean) valor).booleanValue()) {
                                valor = "-1";
                            } else {
                                valor = "0";
                            }
                        }
                        valoresAInsertar += "," + valor.toString();
                    } else {
                        // Text values are quoted with single quotes doubled. This matters only for
                        // the literal fallback, since the prepared path binds values.
                        valoresAInsertar += ",'" + valor.toString().replace("'", "''") + "'";
                    }

                    sqlPreparedStatementValoresAInsertar += ",?";
                }
            }

            s = tab.getCacheEstados().keySet();
            it = s.iterator();
            while (it.hasNext()) {
                obj = it.next();
                parametrosPreparedStatement.add(tab.getCacheEstados().get(obj));

                // States go to their "_E" columns. For example, fields {A:5, B:"x"} with state
                // {A:1} and parent 7 give "(IDINF, A, B, A_E) Values (7,5,'x',1)".
                sql += ", " + obj + terminacionEstado;
                sqlPreparedStatement += ", " + obj + terminacionEstado;

                valor = new Long(tab.getCacheEstados().get(obj).intValue());
                valoresAInsertar += "," + valor.toString();

                sqlPreparedStatementValoresAInsertar += ",?";
            }

            sql += ") Values " + valoresAInsertar + ")";
            sqlPreparedStatement += ") Values " + sqlPreparedStatementValoresAInsertar + ")";

            ret = false;
            long idUnico = -1;

            try {
                // Intentamos con el prepareStatement
                idUnico = ejecutaPreparedInsertStatement(sqlPreparedStatement, parametrosPreparedStatement);
                ret = true;
            } catch (ExceptionMotor e) {
            }
            if (!ret) {
                // Si ha fallado usamos el método habitual
                idUnico = ejecutaInsert(sql);
            }

            // The generated key becomes the node's unique key. If the fallback insert returns no
            // key, the result stays false even though the row was inserted.
            if (idUnico != -1) {
                tab.setClaveUnica(idUnico);

                ret = true;
            }

            // The cached count goes up only when the cache already holds one for this parent. Its
            // key is the upper-cased table name, the separator and the parent key.
            if (isCacheHabilitada()) {
                Long rc = cacheOrigenDatos.getRecordCountDeCache(tab.getNombre(), tab.getClaveUnicaSuperior());
                if (rc != null) {
                    rc++;
                    cacheOrigenDatos.setRecordCount(tab.getNombre().toUpperCase() + cacheOrigenDatos.getSeparador()
                                                    + String.valueOf(tab.getClaveUnicaSuperior()), rc);
                }
            }

            // Outside deferred mode the insert is committed right away. commitTrans throws when
            // beginTrans was not called first.
            if (ret && this.differedWrite == 0) {
                commitTrans();
            }

            /*
             * Incremento el contador de registros
             */
            if (existeContador()) {
                // Deferral is switched off for the duration so the node's current "CON_REG" value
                // really reaches the database, unchanged. If that write throws, the restore line
                // is skipped and differedWrite stays 0. A null counter text fails in parseInt.
                ITablaMotor tabRaiz = ((ISesionExtendida) sesion).obtenerNodoTabla(getNombreTablaRaiz());
                int differedWrite = getDifferedWrite();
                String valorRegs = tabRaiz.obtenerPartidaString("CON_REG");

                setDifferedWrite(0);
                establecerPartida(tabRaiz, "CON_REG", Integer.parseInt(valorRegs));
                setDifferedWrite(differedWrite);
            }

            return ret;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * cargaPreparedStatement.
     * 
     * @param pConsulta - PreparedStatement.
     * @param sqlPreparedStatement - sql PreparedStatement.
     * @param parametrosPreparedStatement - parámetros para el PreparedStatement.
     * @return PreparedStatement.
     */
    public PreparedStatement cargaPreparedStatement(PreparedStatement pConsulta, String sqlPreparedStatement,
                                                    List<Object> parametrosPreparedStatement) throws ExceptionMotor {
        // Parameters are bound 1-based by exact class name, so subclasses, Long and other types
        // are refused. Boolean becomes -1 or 0. A null element or unsupported type loses its cause
        // and surfaces as "No se pudo hacer!!!".
        try {
            if (pConsulta == null) {
                throw new ExceptionMotor("No se pudo hacer!!!");
            }

            Object o = null;
            int i = 0;

            for (i = 0; i < parametrosPreparedStatement.size(); i++) {
                o = parametrosPreparedStatement.get(i);

                if (o.getClass().getName().equalsIgnoreCase((String.class.getName()))) {
                    pConsulta.setString(i + 1, (String) o);
                } else if (o.getClass().getName().equalsIgnoreCase(Double.class.getName())) {
                    pConsulta.setDouble(i + 1, ((Double) o).doubleValue());
                } else if (o.getClass().getName().equalsIgnoreCase(BigDecimal.class.getName())) {
                    pConsulta.setBigDecimal(i + 1, (BigDecimal) o);
                } else if (o.getClass().getName().equalsIgnoreCase(Integer.class.getName())) {
                    pConsulta.setInt(i + 1, ((Integer) o).intValue());
                } else if (o.getClass().getName().equalsIgnoreCase(Boolean.class.getName())) {
                    if (((Boolean) o).booleanValue()) {
                        pConsulta.setInt(i + 1, -1);
                    } else {
                        pConsulta.setInt(i + 1, 0);
                    }
                } else {
                    throw new Exception("Clase no esperada : " + o.getClass().getName());
                }
            }

            return pConsulta;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor("No se pudo hacer!!!");
        }
    }

    /**
     * ejecutaPreparedStatement.
     * 
     * @param sqlPreparedStatement - sql PreparedStatement.
     * @param parametrosPreparedStatement - parámetros para el PreparedStatement.
     * @return PreparedStatement.
     */
    public PreparedStatement ejecutaPreparedStatement(String sqlPreparedStatement, List<Object> parametrosPreparedStatement) throws ExceptionMotor {
        // The statement returned stays in the pool, so a later call with the same SQL or an
        // eviction may rebind or close it.
        PreparedStatement pConsulta = null;

        try {
            pConsulta = getPreparedStatement(sqlPreparedStatement, 0);

            /*
             * Pasamos los datos
             */
            pConsulta = cargaPreparedStatement(pConsulta, sqlPreparedStatement, parametrosPreparedStatement);

            /*
             * Ejecutamos
             */
            pConsulta.execute();

            return pConsulta;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor("No se pudo hacer!!!");
        }
    }

    /**
     * ejecutaPreparedInsertStatement.
     * 
     * @param sqlPreparedStatement - sql PreparedStatement.
     * @param parametrosPreparedStatement - parámetros para el PreparedStatement.
     * @return - último id generado.
     */
    public long ejecutaPreparedInsertStatement(String sqlPreparedStatement, List<Object> parametrosPreparedStatement) throws ExceptionMotor {
        PreparedStatement pConsulta = null;

        try {
            // Uses the pooled statement with generated keys and returns the first key. The result
            // is -1 when there is none or reading it fails.
            pConsulta = getPreparedStatement(sqlPreparedStatement, 1);

            // Pasamos los datos
            pConsulta = cargaPreparedStatement(pConsulta, sqlPreparedStatement, parametrosPreparedStatement);

            // Ejecutamos
            pConsulta.executeUpdate();

            // Obtenemos el último id generado
            try {
                ResultSet rs = pConsulta.getGeneratedKeys();
                if (rs.next()) {
                    return rs.getLong(1);
                }
            } catch (Exception ex) {
            }

            return -1;
        } catch (ExceptionMotor ex) {
            throw ex;
        } catch (Exception ex) {
            throw new ExceptionMotor("No se pudo hacer!!!");
        }
    }

    /**
     * SetConsulta
     * 
     * @param consulta
     */
    protected void setConsulta(Statement consulta) {
        this.consulta = consulta;
    }

    /**
     * getConsultaSoloLectura.
     * 
     * @return - ConsultaSoloLectura
     */
    protected Statement getConsultaSoloLectura() throws ExceptionMotor {
        try {
            // Reads as null, or as not MTRE and closed. Under flagEstoyEnMTRE a non-null statement
            // is reused without any isClosed check.
            if (consultaSoloLectura == null || !flagEstoyEnMTRE && consultaSoloLectura.isClosed()) {
                consultaSoloLectura = null;
                consultaSoloLectura = createStatementSoloLectura();
            }

            return consultaSoloLectura;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * getConsulta.
     * 
     * @return - Consulta
     */
    protected Statement getConsulta() throws ExceptionMotor {
        try {
            // Same rule as the read-only getter: under flagEstoyEnMTRE a closed consulta is not
            // replaced, and callers get it as is.
            if (consulta == null || !flagEstoyEnMTRE && consulta.isClosed()) {
                consulta = null;
                consulta = createStatement();
            }

            return consulta;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * SetConsultaAux
     * 
     * @param consultaAux
     */
    protected void setConsultaAux(Statement consultaAux) {
        this.consultaAux = consultaAux;
    }

    /**
     * getConsultaAux.
     * 
     * @return - ConsultaAux
     */
    protected Statement getConsultaAux() throws ExceptionMotor {
        try {
            // Unlike consulta, this statement is replaced whenever it is closed, whatever
            // flagEstoyEnMTRE says.
            if (consultaAux == null || consultaAux.isClosed()) {
                consultaAux = null;
                consultaAux = createStatement();
            }

            return consultaAux;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * getConsultaAuxSoloLectura.
     * 
     * @return - ConsultaAuxSoloLectura
     */
    protected Statement getConsultaAuxSoloLectura() throws ExceptionMotor {
        try {
            if (consultaAuxSoloLectura == null || consultaAuxSoloLectura.isClosed()) {
                consultaAuxSoloLectura = null;
                consultaAuxSoloLectura = createStatementSoloLectura();
            }

            return consultaAuxSoloLectura;
        } catch (Exception ex) {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Indica si este origen de datos crea el id único para la tabla raíz.
     * 
     * @return - Si o NO.
     */
    @Override
    public boolean isCreacionIDUnicoAutomatico() {
        // Always false: the root id comes from crearDeclaracionPorDefecto or from the parameters
        // passed in.
        return false;
    }

    /**
     * getNombreFisicoDeTabla.
     * 
     * @param nombreTabla
     * @return String nombreFisicoDeTabla
     * @throws ExceptionMotor
     */
    public String getNombreFisicoDeTabla(String nombreTabla) throws ExceptionMotor {
        try {
            // The logical name is upper-cased before the configuration lookup. An unknown table
            // fails on the null entry and is wrapped as ExceptionMotor.
            return getSesion().getModelo().getGestorConfiguracion().getTabla(nombreTabla.toUpperCase()).getTablaFisica();
        } catch (ExceptionMotor e) {
            throw e;
        } catch (Exception e) {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * getTablaIdInfCacheHabilitada.
     * 
     * @return boolean isTablaIdInfCacheHabilitada.
     */
    @Override
    public boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor {
        // Needs storage opened, since the cache is created by abrirAlmacenamiento.
        return cacheOrigenDatos.isCacheUltimaTablaFiltradaHabilitada();
    }

    /**
     * SetTablaIdInfCacheHabilitada.
     * 
     * @param boolean cacheUltimaTablaFiltradaHabilitada.
     */
    @Override
    public void setTablaIdInfCacheHabilitada(boolean cacheUltimaTablaFiltradaHabilitada) {
        // No try block here, so calling before opening raises a NullPointerException directly.
        cacheOrigenDatos.setTablaIdInfCacheHabilitada(cacheUltimaTablaFiltradaHabilitada);
    }

    /**
     * Indica si se quiere logar todos los accesos que se dan al origen de datos.
     * 
     * @return boolean false.
     */
    public boolean getLogAccesosBBDD() {
        // Always false, since the field is final.
        return logAccesosBBDD;
    }

    /**
     * Valor de la partida en el registro número cualLista (desde 1) de la tabla; con cualLista
     * menor que 1, en el registro actual.
     */
    @Override
    public String obtenerPartidaString(ITablaMotor tab, String nombrePartida, int cualLista) throws ExceptionMotor {
        if (cualLista < 1) {
            return obtenerPartidaString(tab, nombrePartida);
        }
        // The row is taken from the cache by list position under the current parent, with 0 passed
        // as the unique key. The field is then found by upper-cased name, and a missing row or
        // field gives null.
        Map<String, ITablaMotorEntrada> registro = cacheOrigenDatos.getRecord4Row(tab.getNombre(),
                tab.getClaveUnicaSuperior(), cualLista, 0, tab.getNivel());
        if (registro == null || registro.get(nombrePartida.toUpperCase()) == null) {
            return null;
        }
        return String.valueOf(registro.get(nombrePartida.toUpperCase()).getValor());
    }

    /**
     * El contenido está en la base de datos: no hay copia ligera en memoria que generar.
     */
    @Override
    public void generaLightWeightContent() throws ExceptionMotor {
    }

    /**
     * Nothing is held in memory, so there is nothing to clear.
     */
    @Override
    public void clearLightWeightContent() {
    }

    /**
     * Los datos están en la base de datos: no hay tabla raíz en memoria.
     */
    @Override
    public ITabla getRaiz() {
        // Callers must be ready for a null root from this data source.
        return null;
    }

    /**
     * The argument is ignored, so getRaiz still returns null afterwards.
     */
    @Override
    public void setRaiz(ITabla raiz) {
    }
}
