/*
 * Keeps the state of one engine session. For each named pointer it holds a tree of TablaMotor
 * nodes, built from the model's level-0 table and its configured relations, plus a matching
 * node-search object. It also holds a lazily created data source and lazily created import and
 * export helpers, loaded through a class loader built from the model's class binaries. init must
 * run first to bind motor, model and id and to create the rule and operation managers; opening the
 * data source then builds the tree through inicializar. beginTrans, commitTrans and rollBack keep
 * node snapshots and groups of affected fields and tables in step with the data source, and
 * notifica hands those groups to registered listeners.
 */
package es.selbezo.pftw.mtrc.imp.motor.modelo.sesion;

import es.selbezo.pftw.mtrc.api.IAop;
import es.selbezo.pftw.mtrc.imp.configuracion.GestorConfiguracionLooper;
import es.selbezo.pftw.mtrc.api.configuracion.IGestorConfiguracionLooper;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.motor.IMotor;
import es.selbezo.pftw.mtrc.api.motor.IPartidaModificada;
import es.selbezo.pftw.mtrc.api.motor.modelo.IModelo;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesion;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.ISesionExtendida;
import es.selbezo.pftw.mtrc.imp.motor.modelo.sesion.tools.GestionOperaciones;
import es.selbezo.pftw.mtrc.imp.motor.modelo.sesion.tools.GestionReglas;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperaciones;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionOperacionesExtendida;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglas;
import es.selbezo.pftw.mtrc.api.motor.modelo.sesion.tools.IGestionReglasExtendida;
import es.selbezo.pftw.mtrc.api.origenDatos.IOrigenDatos;
import es.selbezo.pftw.mtrc.imp.puente.BusquedaNodos;
import es.selbezo.pftw.mtrc.api.puente.IBusquedaNodos;
import es.selbezo.pftw.mtrc.api.puente.IListaTablaMotor;
import es.selbezo.pftw.mtrc.api.puente.IRegTablaModificada;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;
import es.selbezo.pftw.mtrc.imp.puente.ListaTablaMotor;
import es.selbezo.pftw.mtrc.imp.puente.TablaMotor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.api.tipos.TipoDatosCampoValor;
import es.selbezo.pftw.mtrc.imp.tipos.TipoListaPartidasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.imp.tipos.TipoListaRegistroDeTablasAfectadasEnUnaEjecucion;
import es.selbezo.pftw.mtrc.api.utilidades.ClassLoaderFromBytes;
import es.selbezo.pftw.mtrc.imp.utilidades.FreezerMotor;
import es.selbezo.pftw.mtrc.imp.utilidades.Formatear;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.imp.utilidades.Validaciones;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IOperaciones;
import es.selbezo.pftw.mtrc.api.utilidades.IFormatear;
import es.selbezo.pftw.mtrc.api.utilidades.IFuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IValidaciones;
import es.selbezo.pftw.mtrc.api.IInteraccionConUsuario;
import es.selbezo.pftw.mtrc.api.configuracion.IRegEntrada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegRelacionada;
import es.selbezo.pftw.mtrc.api.configuracion.IRegTabla;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IPartidaModificadaReglas;
import es.selbezo.pftw.mtrc.api.tipos.ITipoDatosCampoValor;
import es.selbezo.pftw.mtrc.api.tipos.ITipoListaPartidasAfectadasEnUnaEjecucion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementación de ISesionExtendida. Ver ISesionExtendida
 */
public class Sesion implements ISesionExtendida, Serializable 
{
    private static final long serialVersionUID = 1L;

    /**
     * Filled by init from a String parameter, or copied from a SesionCloned in the restoring
     * constructor.
     */
    private String id="";
    /**
     * Both are epoch milliseconds from System.currentTimeMillis. The last-access value is
     * refreshed by updateUltimaVezAccedido, which many getters and tree operations call, so it
     * follows any use of the session and not only explicit touches.
     */
    private long creadoTimeStamp=0;
    private long ultimoAccesoTimeStamp=0;
    
    /**
     * Single freezer, created on first use by getFreezer and shared by the freeze methods that
     * take no id; dispose cancels it if it is still frozen and then disposes it.
     */
    private FreezerMotor fm = null; 
    /**
     * Freezers keyed by a caller-supplied id, created on demand and removed again by unfreeze(id)
     * and cancelfreeze(id); null until the first keyed call.
     */
    private Map<String, FreezerMotor> fmNoSingleton = null; 
    
    /**
     * When not null, it is copied into the model's file manager as its error limit each time one
     * of the import or export helpers is first created. Setting it later does not reach helpers
     * that are already built.
     */
    private Integer maximoDeErroresPersonalizado=null;
    
    private boolean comprobarCaracteresEnPartidaModificada=true;
        
    /**
     * Only stored and returned here; no method in this class reads or fills it.
     */
    Map<String,String> registrosAñadidosPorReglasAlImportar=null;

    /**
     * These are not serialized. The restoring constructor passes motor and model back in through
     * init, and init rebuilds the class loader when none is set.
     */
    private transient IModelo modelo = null;
    private transient IMotor motor = null;
    /**
     * Every call to getOrigenDeDatos and every helper getter instantiates its class through this
     * loader, and dispose disposes it.
     */
    protected transient ClassLoaderFromBytes cloader=null;
    private String aliasModelo="";

    /**
     * Created lazily by getOrigenDeDatos from the ClaseOrigenDatos option. The transaction
     * methods, the tree load and the overflow settings all go through that getter, so whichever of
     * them runs first creates the source.
     */
    private IOrigenDatos origenDeDatos=null; 
    /**
     * Both are created in init, each with this session as its constructor argument; dispose casts
     * them to their Extendida interfaces to dispose them.
     */
    private IGestionReglas gestionReglas = null;
    private IGestionOperaciones gestionOperaciones = null;
    
    private boolean enabled=true;

    private String infoSwap=null;
    
    /**
     * Name of the pointer whose tree most methods work on. It is the key into both nodoPrincipal
     * and busquedaNodosObj, and setPunteroActual stores it upper-cased.
     */
    private String punteroActual="DEFAULT";
    /**
     * Parallel lists: index i of nombreTablaPunteros holds the table that the pointer at index i
     * of nombrePunteros was created on. init adds DEFAULT with an empty table name. createPtr
     * appends to both lists and removePtr deletes from both at the same index.
     * cloneListaNodosPrincipales and getPtrList walk them in this order.
     */
    private List<String> nombrePunteros=new ArrayList<String>();
    private List<String> nombreTablaPunteros=new ArrayList<String>();
    /**
     * Stack of snapshots from cloneListaNodosPrincipales. beginTrans pushes one, commitTrans pops
     * one, and rollBack restores the top entry and then pops it.
     */
    private List<Object> nodosSalvados=new ArrayList<Object>();

    private boolean cacheHabilitada=false;
        
    /**
     * Root TablaMotor of each pointer's tree, keyed by upper-case pointer name; construirArbol
     * sets each root and getVarNodoPrincipal exposes the map.
     */
    private Map<String,ITablaMotor> nodoPrincipal=null; //Mejor Map<puntero,nodoPrincipal>();
    /**
     * Node-search object per pointer, created next to its root in construirArbol and given the
     * pointer's table name, which is empty for DEFAULT. rollBack and the restoring constructor
     * clear their caches after the trees are replaced.
     */
    private Map<String,IBusquedaNodos> busquedaNodosObj=null; //Mejor Map<puntero,busquedaNodosObj();
    /**
     * Stack of affected-field groups, one per open transaction level; the last element is the
     * group being filled, as getMapaPartidasAfectadasEnUnaEjecucion shows.
     */
    private List<ITipoListaPartidasAfectadasEnUnaEjecucion> listaPartidasAfectadasEnUnaEjecucion=null;
    /**
     * The group last taken by notifica. It stays readable through
     * getListaPartidasAfectadasPorPartidaModificada after the group itself has been popped off the
     * stack.
     */
    private ITipoListaPartidasAfectadasEnUnaEjecucion listaPartidasAfectadasEnUnaEjecucionParaUsuario=null;
    /**
     * Same pairing as the two fields above, for groups of added and removed table records: first
     * the stack, then the last group that notifica consumed.
     */
    private List<ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion> listaRegistroDeTablasAfectadasEnUnaEjecucion=null;
    private ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion listaRegistroDeTablasAfectadasEnUnaEjecucionParaUsuario=null;
    /** Partidas en que se produjo algún overflow */
    private List<ITipoDatosCampoValor> listaOverFlow=new ArrayList<ITipoDatosCampoValor>();
    
    /**
     * One flag for the whole session. Once it is true, construirArbol without force returns true
     * at once, which is why createPtr always forces a rebuild for a new pointer.
     */
    private boolean arbolConstruido=false;
    private boolean flagIgnorarRegistrosDeEstados=false;
    /**
     * When true, construirArbol, checkArbol, anniadirNodos, cargaArbol, actualizarNodos,
     * recorrerNodosHijos and rollBack swallow their errors and return false or nothing instead of
     * throwing.
     */
    private boolean modoSilencioso=false; 

    //Listas para avisar de cambios en el contenido de partidas y/o tablas.
    private Map<String, List<IPartidaModificada>> listenersPartidaModificada=null;
    /**
     * Listener lists keyed by field name without ids and by table name; only the two notificar
     * methods read them.
     */
    private Map<String, List<IPartidaModificada>> listenersTablaModificada=null;
    /**
     * When false, both notificar methods return true without calling any listener.
     */
    private boolean partidayTablasListenersEnabled=true; //Se activan y desactivan como conjunto

    //Para el procesador de reglas. Contiene al ID de la regla y la partida que le hizo ser invocada
    private Map<Integer, String> partidaQueInvocaRegla = new HashMap<Integer, String>();

    /**
     * While true, commitTrans, rollBack and rollbackDataBase throw instead of touching the
     * transaction.
     */
    private boolean ejecutandoBatchAnniadirRegistro=false;
    private boolean funcionesErrorComportamientoEspecial=false;
    
    /**
     * Defaults to -1; setPosicionSello stores any value and always returns true.
     */
    private int posicionSello=-1;
    private String entradaTransOpciones;
    
    /**
     * Indica si se añade la partida ficticia CON_REG con el contador de registros
     */
    private boolean usarContadorRegistros=true; 

    /**
     * Usado para recorrer elementos de la configuración
     * @see GestorConfiguracionLooper
     */
    private transient IGestorConfiguracionLooper gestorConfiguracionLooper = null;

    /**
     * Import and export helpers. Each is created on the first call of its getter and disposed
     * through IAop by eliminaTemporalesImportacionExportacion. The transient ones are not
     * serialized, so after deserialization their getters build fresh instances. The two export
     * helpers and the character validator are serialized with the session.
     */
    private Object claseExportacionBOE = null;
    private Object claseExportacionXML = null;
    
    private transient Object claseValidacionPrevia = null;
    private transient Object claseValidacionEstructura = null;
    private transient Object claseValidacionSecuencia = null;
    private Object claseValidacionCaracteres = null;
    private transient Object claseReglasValidacion = null;
	private transient Object claseReglasValidacionXML = null;
		
    /** Interfaz para interactuar con el usuario */
	private transient IInteraccionConUsuario instanciaInteraccionConUsuario = null;
	
    /**
     * Releases in a fixed order. It drops the trees, stacks, listener maps and collaborators, then
     * disposes the class loader, the import and export helpers, the rules manager, the data
     * source, the operations manager, the configuration looper and the shared freezer. Each is
     * nulled, so a second call skips what is already gone. Keyed freezers in fmNoSingleton are not
     * touched here.
     */
    @Override
    public void dispose() throws ExceptionMotor
    {
        
        this.listaPartidasAfectadasEnUnaEjecucion = null;
        this.listaPartidasAfectadasEnUnaEjecucionParaUsuario = null;
        this.listaRegistroDeTablasAfectadasEnUnaEjecucion = null;
        this.listenersPartidaModificada = null;
        this.listenersTablaModificada = null;
        this.nodoPrincipal = null;
        this.busquedaNodosObj = null;
        this.nodosSalvados = null;
        this.nombrePunteros = null;
        this.nombreTablaPunteros = null;
        this.modelo = null;
        this.motor = null;
        if(this.cloader!=null)
        {
            this.cloader.dispose();
            this.cloader = null;
        }
        
        // Disposes only helpers that already exist; none is built by this call.
        this.eliminaTemporalesImportacionExportacion();

        if (this.gestionReglas != null) 
        {
        	((IGestionReglasExtendida) this.gestionReglas).dispose();
            this.gestionReglas = null;
        }        
        
        if (this.origenDeDatos != null) 
        {
            this.origenDeDatos.dispose();
            this.origenDeDatos = null;
        }
        if (this.gestionOperaciones != null) 
        {
        	((IGestionOperacionesExtendida) this.gestionOperaciones).dispose();
            this.gestionOperaciones = null;
        }
        
		if (this.gestorConfiguracionLooper != null) 
		{
			this.gestorConfiguracionLooper.dispose();
			this.gestorConfiguracionLooper = null;
		}
        
        if(fm!=null)
        {
            // A frozen freezer is cancelled before it is disposed, rather than unfrozen.
            if(fm.isFreezed()){ fm.cancelfreeze(); }
            fm.dispose();
            fm=null;
        }
    }

    @Override
	public ClassLoaderFromBytes getCloader() 
	{
		return this.cloader;
	}

	@Override
	public void setCloader(ClassLoaderFromBytes cloader)
	{
		this.cloader = cloader;
	}
	
    /**
     * Empties the pointer-to-root map, so every tree is dropped; pointer names and search objects
     * are left as they are.
     */
    protected void disposeVars()  throws Exception
    {
        if (this.getVarNodoPrincipal() != null) 
        {
            this.getVarNodoPrincipal().clear();
        }
    }

	/**
	 * Drops the trees before asking the operations manager to close the connection. As in most
	 * methods here, an ExceptionMotor passes through unchanged and any other exception is wrapped
	 * in one.
	 */
	@Override
	public boolean cerrarConexionOrigenDatos() throws ExceptionMotor
	{
        try
        {
            this.disposeVars();
            return ((IGestionOperacionesExtendida)this.getOperaciones()).cerrarConexionOrigenDatos();
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}
	
	/**
	 * Builds the tree first through inicializar, which creates the data source on demand, and only
	 * then asks the operations manager to open the connection. A false from inicializar is turned
	 * into an ExceptionMotor.
	 */
	@Override
	public boolean abrirConexionOrigenDatos() throws ExceptionMotor
	{
        try 
        {
            this.updateUltimaVezAccedido();
            this.disposeVars();
            if (!this.inicializar()) 
            {
                throw new Exception("Error inicializando sesion...");
            }
            return ((IGestionOperacionesExtendida)this.getOperaciones()).abrirConexionOrigenDatos();
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}
	
	@Override
	public boolean abrirConexionOrigenDatos(Object data) throws ExceptionMotor
	{
		return this.abrirConexionOrigenDatos(data, null);
	}
	
	/**
	 * Unlike the variant without arguments, this opens the connection with the given data first
	 * and builds the tree afterwards, so cargaArbol can count records in what was just opened. It
	 * returns the result of the open; a failed initialization throws instead.
	 * abrirConexionOrigenDatos(data) reaches here with null parameters.
	 */
	@Override
	public boolean abrirConexionOrigenDatos(Object data, Map<String, String> parametrosInicializacion) throws ExceptionMotor
	{
        try 
        {
            this.updateUltimaVezAccedido();
            this.disposeVars();
            boolean ret=((IGestionOperacionesExtendida)this.getOperaciones()).abrirConexionOrigenDatos(data, parametrosInicializacion);
            if (!this.inicializar()) 
            {
                throw new Exception("Error inicializando sesion...");
            }
            return ret;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}
	
    /**
     * Neither simple constructor binds motor or model, so init must run before any tree, pointer
     * or transaction method is used.
     */
    public Sesion() { ; }
    
    public Sesion(String infoSwap) 
    {
        this.infoSwap = infoSwap;
    }
    /**
     * Crea una sesión a partir de una estructura mínima de sesión establecida en una sesión antigua
     * @param s Sesión resumida
     * @param motor IMotor al que pertenece esta sesión
     * @param modelo IModelo al que pertenece esta sesión
     */
    public Sesion(SesionCloned s, IMotor motor, IModelo modelo) throws Exception
    {
        // Restores from a SesionCloned in this order: copy the flags, call init with the given
        // motor and model, open the data source with the saved origin (which builds a fresh
        // DEFAULT tree), copy the rule map, then replace the trees with clones of the saved ones.
        Iterator<String> it;
        String ptr="";
        
        //Recuperamos variables estadísticas y almacenadas
        this.id = s.getId();
        this.creadoTimeStamp = s.getCreadoTimeStamp();
        this.aliasModelo = s.getAliasModelo();
        this.enabled = s.isEnabled();
        this.cacheHabilitada = s.isCacheHabilitada();
        this.flagIgnorarRegistrosDeEstados = s.isFlagIgnorarRegistrosDeEstados();
        this.modoSilencioso = s.isModoSilencioso();
        this.partidayTablasListenersEnabled = s.isPartidayTablasListenersEnabled();
        this.ejecutandoBatchAnniadirRegistro = s.isEjecutandoBatchAnniadirRegistro();
        this.funcionesErrorComportamientoEspecial = s.isFuncionesErrorComportamientoEspecial();
        
        //Montamos el arbol mínimo inicial por inicializador
        this.init(new Object[]{motor, modelo, this.id});
        
        //Abrimos conexion origen datos
        this.abrirConexionOrigenDatos(s.getOrigenDeDatos());
        
        //Recuperamos punteros
        this.partidaQueInvocaRegla= (Map<Integer, String>) ((HashMap)s.getPartidaQueInvocaRegla()).clone();
        
        // The tree just built by opening is discarded, and the saved DEFAULT tree, cloned against
        // this session, takes its place; the saved map must contain DEFAULT.
        this.getVarNodoPrincipal().clear();

        this.getVarNodoPrincipal().put("DEFAULT", s.getNodoPrincipal().get("DEFAULT").clone(this));
        // Recreates each saved non-default pointer that has a table name. createPtr refuses to run
        // unless DEFAULT is current, and it leaves the new pointer current, so DEFAULT is selected
        // again after each one.
        for (int i=0; i<s.getNombrePunteros().size() ;i++)
        {
            if (!s.getNombrePunteros().get(i).equalsIgnoreCase("DEFAULT") && s.getNombreTablaPunteros().get(i).length()>0)
            {
                this.createPtr(s.getNombrePunteros().get(i), s.getNombreTablaPunteros().get(i));
                this.setCurrentPtr("DEFAULT");
            }
        }
        
        this.setCurrentPtr("DEFAULT");
        // Every saved tree, DEFAULT included, then replaces the one just built. The search object
        // created by createPtr is kept and its cache cleared, so each saved key needs a search
        // object here; that holds for DEFAULT and for the pointers recreated above.
        it=s.getNodoPrincipal().keySet().iterator();
        while (it.hasNext())
        {
            ptr=it.next();
            this.getVarNodoPrincipal().put(ptr, s.getNodoPrincipal().get(ptr).clone(this));
            this.busquedaNodosObj.get(ptr).clearCache();
        }
        
        this.setCurrentPtr("DEFAULT");
    }
    
    /**
     * Método que inicializa la sesión
     */
    @Override
    public void init(Object[] parametros) throws ExceptionMotor
    {
        try 
        {
            // Parameters are matched by type, so their order does not matter, and a later one of
            // the same type replaces an earlier one. A model is required, because its alias is
            // read right after the loop.
            for (Object object : parametros) 
            {
                if (object instanceof IMotor) 
                {
                    this.motor = (IMotor) object;
                } 
                else if (object instanceof IModelo) 
                {
                    this.modelo = (IModelo) object;
                } 
                else if (object instanceof String) 
                {
                	this.id = object.toString();
                }
            }
            this.aliasModelo = this.modelo.getAlias();
            this.creadoTimeStamp = System.currentTimeMillis();
            this.ultimoAccesoTimeStamp = System.currentTimeMillis();
            // Both managers are built through getInstancia with this session as their only
            // constructor argument.
            this.gestionReglas = (IGestionReglas) FuncionesUtiles.getFuncionesUtiles().getInstancia(GestionReglas.class,new Object[]{this});
            this.gestionOperaciones = (GestionOperaciones) FuncionesUtiles.getFuncionesUtiles().getInstancia(GestionOperaciones.class,new Object[]{this});
            
            // Registers DEFAULT with an empty table name and creates empty maps and stacks;
            // inicializar builds the trees themselves later.
            this.nombrePunteros.add("DEFAULT");
            this.nombreTablaPunteros.add("");
            this.nodoPrincipal = new HashMap<String,ITablaMotor>();
            this.busquedaNodosObj = new HashMap<String,IBusquedaNodos>();
            this.listaPartidasAfectadasEnUnaEjecucion = new ArrayList<ITipoListaPartidasAfectadasEnUnaEjecucion>();
            this.listaPartidasAfectadasEnUnaEjecucionParaUsuario = null;
            this.setListaRegistroDeTablasAfectadasEnUnaEjecucion(new ArrayList<ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion>());
            // A class loader injected with setCloader before init is kept; otherwise one is built
            // from the model's own class loader and its list of class binaries.
            if (this.getCloader() == null) 
            {
                this.setCloader(ClassLoaderFromBytes.getClassLoaderFromBytes(this.modelo.getClass().getClassLoader(), this.modelo.getListaBinariosClases()));
            }
            
            // Adds a FICTICIA field MAX_REG to the model's configuration when the configuration
            // lacks it. The entry gets the level-0 table id as its table, type ENTERO and default
            // 0, and is put in the entry set. It is then appended to that table's field list,
            // which is created first when the table has none.
            if (this.modelo.getGestorConfiguracion().getEntrada("MAX_REG") == null) 
            {
                //Añadimos nueva regla, una partida ficticia que controla el número de registros en una tabla.
                IRegEntrada nuevaEntrada = new RegEntrada();
                nuevaEntrada.setIdVariable("MAX_REG");
                nuevaEntrada.setIdPartida("MAX_REG");
                nuevaEntrada.setIdTabla(this.modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
                nuevaEntrada.setTipoDato("ENTERO");
                nuevaEntrada.setValorPorDefecto("0");
                nuevaEntrada.setEstadoInicial("FICTICIA");
                this.modelo.getGestorConfiguracion().getConjuntoDeEntradas().put("MAX_REG", nuevaEntrada);
                List<String> entradas = this.modelo.getGestorConfiguracion().getCamposDeTabla(this.modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
                if (entradas == null) 
                {
                    this.modelo.getGestorConfiguracion().addConjuntoDeCamposDeTabla(this.modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
                    entradas = this.modelo.getGestorConfiguracion().getCamposDeTabla(this.modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
                }
                entradas.add("MAX_REG");
            }
            // CON_REG is added the same way, but only while usarContadorRegistros is true, so
            // setUsarContadorRegistros(false) has an effect only when called before init.
            if (this.isUsarContadorRegistros()) 
            {
                if (this.modelo.getGestorConfiguracion().getEntrada("CON_REG") == null) 
                {
                    //Añadimos nueva regla, una partida ficticia que controla el número de registros en una tabla.
                    IRegEntrada nuevaEntrada = new RegEntrada();
                    nuevaEntrada.setIdVariable("CON_REG");
                    nuevaEntrada.setIdPartida("CON_REG");
                    nuevaEntrada.setIdTabla(this.modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
                    nuevaEntrada.setTipoDato("ENTERO");
                    nuevaEntrada.setValorPorDefecto("0");
                    nuevaEntrada.setEstadoInicial("FICTICIA");
                    this.modelo.getGestorConfiguracion().getConjuntoDeEntradas().put("CON_REG", nuevaEntrada);
                    List<String> entradas = this.modelo.getGestorConfiguracion().getCamposDeTabla(this.modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
                    if (entradas == null) 
                    {
                        this.modelo.getGestorConfiguracion().addConjuntoDeCamposDeTabla(this.modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
                        entradas = this.modelo.getGestorConfiguracion().getCamposDeTabla(this.modelo.getGestorConfiguracion().getTablaNivel(0).getIdTabla());
                    }
                    entradas.add("CON_REG");
                }
            }
        }
        catch (ExceptionMotor ex) 
        {
        	throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    @Override
	public void setClaseValidacionPrevia(Object validacionPrevia)
	{
	   this.claseValidacionPrevia=validacionPrevia;
	}

    @Override
	public void setClaseValidacionEstructura(Object validacionEstructura)
	{
	   this.claseValidacionEstructura=validacionEstructura;
	}

	/**
	 * Carries no override marker; this method and setClaseValidacionSecuencias set the same field.
	 */
	public void setClaseValidacionSecuencia(Object validacionSecuencia)
	{
	   this.claseValidacionSecuencia=validacionSecuencia;
	}  

	@Override
	public void setClaseValidacionSecuencias(Object cVc)
	{
	   this.claseValidacionSecuencia=cVc;
	}  

    @Override
	public void setClaseValidacionCaracteres(Object validacionCaracteres)
	{
	   this.claseValidacionCaracteres=validacionCaracteres;
	}

    @Override
	public String getId() throws ExceptionMotor
	{
		return this.id;
	}
	
    @Override
	public boolean isEjecutandoBatchAnniadirRegistro()
	{
		return ejecutandoBatchAnniadirRegistro;
	}

    @Override
	public void setEjecutandoBatchAnniadirRegistro(boolean ejecutandoBatchAnniadirRegistro)
	{
		this.ejecutandoBatchAnniadirRegistro = ejecutandoBatchAnniadirRegistro;
	}

    @Override
 	public List<ITipoListaPartidasAfectadasEnUnaEjecucion> getListaPartidasAfectadasEnUnaEjecucion() 
 	{
 		return listaPartidasAfectadasEnUnaEjecucion;
 	}

 	@Override
 	public void updateUltimaVezAccedido() 
 	{
        this.ultimoAccesoTimeStamp = System.currentTimeMillis();
    }

    /**
     * Stores the name upper-cased, which is why every pointer key ends up upper-case; a null name
     * throws NullPointerException.
     */
    public void setPunteroActual(String punteroActual) 
    {
        this.punteroActual = punteroActual.toUpperCase();
    }

    @Override
    public String getPunteroActual() 
    {
        return punteroActual;
    }

    /**
     * Returns the list held by the session itself; createPtr and removePtr change it through this
     * getter.
     */
    public List<String> getNombrePunteros() 
    {
        return nombrePunteros;
    }

    public List<String> getNombreTablaPunteros() 
    {
        return nombreTablaPunteros;
    }

    public void setCacheHabilitada(boolean cacheHabilitada) 
    {
        this.cacheHabilitada = cacheHabilitada;
    }

    public boolean isCacheHabilitada() 
    {
        return cacheHabilitada;
    }

	@Override
    public void setModoSilencioso(boolean modoSilencioso) 
    {
        this.modoSilencioso = modoSilencioso;
    }

	@Override
	public boolean isModoSilencioso() 
	{
        return modoSilencioso;
    }

	@Override
    public void setIgnorarRegistrosDeEstados(boolean flagIgnorarRegistrosDeEstados) 
    {
        this.flagIgnorarRegistrosDeEstados = flagIgnorarRegistrosDeEstados;
    }

	@Override
	public boolean getIgnorarRegistrosDeEstados() throws ExceptionMotor 
	{
		return this.flagIgnorarRegistrosDeEstados;
	}

    /**
     * Forwards to the data source, creating it first when it does not exist yet.
     */
    @Override
	public boolean getTablaIdInfCacheHabilitada() throws ExceptionMotor
	{
		return getOrigenDeDatos().getTablaIdInfCacheHabilitada();
	}
	
    @Override
	public void setTablaIdInfCacheHabilitada(boolean b) throws ExceptionMotor
	{
		getOrigenDeDatos().setTablaIdInfCacheHabilitada(b);
	}
	
	/**
	 * Also refreshes the last-access time. construirArbol sets this flag to true on success and to
	 * false when the tree could not be loaded.
	 */
	public void setArbolConstruido(boolean arbolConstruido) 
	{
		this.updateUltimaVezAccedido();
		this.arbolConstruido = arbolConstruido;
	}
	
	public boolean isArbolConstruido() 
	{
		return this.arbolConstruido;
	}

 	/**
 	 * Replaces the whole pointer-to-root map. Most lookups index this map and the search map with
 	 * the same current pointer, so the keys of the two go together.
 	 */
 	public void setVarNodoPrincipal(Map<String, ITablaMotor> nodoPrincipal) 
 	{
        this.updateUltimaVezAccedido();
        this.nodoPrincipal = nodoPrincipal;
 	}

    @Override
 	public Map<String, ITablaMotor> getVarNodoPrincipal() 
    {
        return this.nodoPrincipal;
    }

 	public void setBusquedaNodosObj(Map<String, IBusquedaNodos> busquedaNodosObj) 
 	{
 		this.updateUltimaVezAccedido();
 		this.busquedaNodosObj = busquedaNodosObj;
 	}

    @Override
 	public Map<String, IBusquedaNodos> getBusquedaNodosObj() 
    {
        return this.busquedaNodosObj;
    }

    /**
     * Touches the last-access time on each call, as getOperaciones and getOrigenDeDatos do.
     */
    @Override
    public IGestionReglas getGestionReglas() throws ExceptionMotor 
    {
        this.updateUltimaVezAccedido();
        return this.gestionReglas;
    }

    @Override
    public long getCreadoTimeStamp() throws ExceptionMotor 
    {
        return this.creadoTimeStamp;
    }

    @Override
    public long getUltimoAccesoTimeStamp() throws ExceptionMotor 
    {
        return this.ultimoAccesoTimeStamp;
    }

	@Override
	public boolean isEnabled()
	{
		return this.enabled;
	}
	
	@Override
	public void setEnabled(boolean habilitar)
	{
		this.enabled=habilitar;
	}

    @Override
    public void setModelo(IModelo modelo) 
    {
        this.modelo = modelo;
    }

	@Override
	public void setMotor(IMotor motor) {
		this.motor=motor;
	}

    
    @Override
    public IModelo getModelo() 
    {
        return this.modelo;
    }

    @Override
    public IMotor getMotor() throws ExceptionMotor 
    {
        return this.motor;
    }

    @Override
    public String getAliasModelo() throws ExceptionMotor 
    {
        return this.aliasModelo;
    }

 	@Override
 	public IGestionOperaciones getOperaciones()
 	{
        this.updateUltimaVezAccedido();
        return gestionOperaciones;
 	}

	@Override
	public void setListenersPartidaModificada(Map<String, List<IPartidaModificada>> listenersPartidaModificada) 
	{
		this.listenersPartidaModificada = listenersPartidaModificada;
	}
	@Override
	public Map<String, List<IPartidaModificada>> getListenersPartidaModificada()
 	{
		return this.listenersPartidaModificada; 
 	}

	@Override
	public void setListenersTablaModificada(Map<String, List<IPartidaModificada>> listenersTablaModificada) 
	{
		this.listenersTablaModificada = listenersTablaModificada;
	}
	@Override
	public Map<String, List<IPartidaModificada>> getListenersTablaModificada()
 	{
		return this.listenersTablaModificada; 
 	}
	
	/**
	 * Protected; apart from the restoring constructor, no code in this class changes it.
	 */
	protected void setPartidayTablasListenersEnabled(boolean partidayTablasListenersEnabled)
	{
		this.partidayTablasListenersEnabled = partidayTablasListenersEnabled;
	}	    	
	protected boolean isPartidayTablasListenersEnabled()
	{
		return this.partidayTablasListenersEnabled;
	}	    	
	 		
 	/**
 	 * Builds the current pointer's tree if it is not built yet. When a root exists, it repositions
 	 * the root's direct children on their first records and stores the root back, which refreshes
 	 * the access time. Returns the AND of both steps; in silent mode either step can yield false
 	 * instead of throwing.
 	 */
 	protected boolean inicializar() throws ExceptionMotor
 	{
 		boolean ret;
        try 
        {
            this.updateUltimaVezAccedido();
            ret=this.construirArbol();
        	if(!(this.getVarNodoPrincipal().get(this.getPunteroActual()) == null))
        	{
	            ret&=this.actualizarNodos(this.getVarNodoPrincipal().get(this.getPunteroActual()).getNombre());
	        	this.setNodoPrincipal(this.getVarNodoPrincipal().get(this.getPunteroActual()));
        	}
        	return ret;
		}
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
 	}

	/**
	 * Returns null when no field was recorded for that rule id; the int is boxed to look up the
	 * Integer key.
	 */
	@Override
	public String partidaQueHizoSaltarRegla(int idRegla)
	{
		// Para el procesador de reglas. Indica qué partida hizo invocar la regla idRegla
		return this.getPartidaQueInvocaRegla().get(idRegla);
	}
	
    /**
     * Root of the current pointer's tree, or null if that pointer has none yet.
     */
    @Override
 	public ITablaMotor getNodoPrincipal() 
 	{
 		return this.getVarNodoPrincipal().get(this.getPunteroActual());
 	}

    @Override
 	public void setNodoPrincipal(ITablaMotor nuevoNodoPrincipal) 
 	{
        this.updateUltimaVezAccedido();
        this.getVarNodoPrincipal().put(this.getPunteroActual(), nuevoNodoPrincipal);
 	}

    /**
     * Finds the node for the given table in the current pointer's tree and re-syncs its direct
     * children with its keys. An error surfaces as an exception unless silent mode is on, where it
     * yields false.
     */
    protected boolean actualizarNodos(String tabla) throws ExceptionMotor 
    {
    	ITablaMotor nodoAux;
        try 
        {
        	nodoAux = this.getBusquedaNodosObj().get(this.getPunteroActual()).buscarNodo(tabla, this.getVarNodoPrincipal().get(this.getPunteroActual()));
        	this.recorrerNodosHijos(nodoAux);
        	return true;
        }
        catch (Exception ex)
        {
            if(!this.isModoSilencioso())
            { 
            	if(ex instanceof ExceptionMotor)
            	{
            		throw (ExceptionMotor)ex;
            	}
            	else
            	{
            		throw new ExceptionMotor(ex);
                }
            }
        }
        return false;
    }

    /**
     * Handles only the node's direct children, in list order, and stops at the first failure; a
     * node without a child list is left alone.
     */
    protected void recorrerNodosHijos(ITablaMotor nodo) throws ExceptionMotor
    {
        ITablaMotor cTaAux = null;
        int i;
        try
        {
        	if (nodo.getRelacionadas() != null) 
        	{
        		for (i = 0; i < nodo.getRelacionadas().count(); i++) 
        		{
	                cTaAux = nodo.getRelacionadas().getTablaMotor(i);
	                this.actualizarNodo(cTaAux, nodo);
        		}
        	}
        } 
        catch (Exception ex) 
        {
            if (!this.isModoSilencioso()) 
            {
                if (ex instanceof ExceptionMotor) 
                {
					throw (ExceptionMotor) ex;
                } 
                else 
                {
                    throw new ExceptionMotor(ex);
                }
            }
        }
    }

    @Override
    public void actualizarPunterosTablas(ITablaMotor nodo) throws ExceptionMotor 
    {
    	this.recorrerNodosHijos(nodo);
    }
    
    /**
     * Closes the child first, then copies the parent's active and unique keys into it before
     * moving to its first record, so the move happens under the parent's current record.
     */
    protected void actualizarNodo(ITablaMotor cTaAux, ITablaMotor nodo) throws ExceptionMotor 
    {
        try 
        {
            cTaAux.cerrarTabla();
            
        	//Seteamos la clave activa para que el obtenerNodoTabla lea esa y no la 1
            cTaAux.setClaveSuperior(nodo.getClaveActiva());
            cTaAux.setClaveUnicaSuperior(nodo.getClaveUnica());
            //Nos vamos al primer registro de la tabla hija
            this.getOperaciones().moveFirst(cTaAux.getNombre());
		}
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Public entry point. It rebuilds the current pointer's tree when force is true, and otherwise
     * only if no tree has been built; the pointer's search object gets an empty table name.
     */
    @Override
	public boolean construirArbol(boolean force) throws ExceptionMotor
	{
    	return this.construirArbol(force, "");
	}
	
    protected boolean construirArbol() throws ExceptionMotor 
    {
        return this.construirArbol(false, "");
    }

	/**
	 * Replaces the current pointer's root with a new level-0 TablaMotor and a new BusquedaNodos
	 * holding nombreTablaPuntero. It then loads the root's keys through cargaArbol, adds the child
	 * nodes and checks that every configured table is reached. When cargaArbol returns false, the
	 * new root stays in the map but the tree is marked as not built.
	 */
	protected boolean construirArbol(boolean force, String nombreTablaPuntero) throws ExceptionMotor
    {
        IRegTabla tab;
        if (!this.isArbolConstruido() || force) 
        {
            try 
            {
                tab = this.getModelo().getGestorConfiguracion().getTablaNivel(0);
                if (tab == null) 
                {
                    throw new ExceptionMotor("No existe tabla de nivel 0. Revise el fichero Tablas.xml");
                }
                // Any earlier root for this pointer is replaced, and the new root is set to level
                // 0 so that its children get level 1.
                this.getVarNodoPrincipal().put(this.getPunteroActual(), new TablaMotor(tab.getIdTabla(), null, this));
                (this.getVarNodoPrincipal().get(this.getPunteroActual())).setNivel(0);
                this.getBusquedaNodosObj().put(this.getPunteroActual(), new BusquedaNodos(nombreTablaPuntero));
                
                // getOrigenDeDatos creates the data source if it is absent; loading is skipped
                // only when that still gives null, and otherwise cargaArbol must succeed before
                // any child node is added.
                if (this.getOrigenDeDatos()==null || cargaArbol(this.getVarNodoPrincipal().get(this.getPunteroActual()).getNombre())) 
                {
                    this.anniadirNodos(this.getVarNodoPrincipal().get(this.getPunteroActual()));
                    this.setArbolConstruido(true);
                    this.checkArbol();
                    return true;
                }
                this.setArbolConstruido(false);
                return false;
            }
            catch (Exception ex) 
            {
                if (!this.isModoSilencioso()) 
                {
                    if (ex instanceof ExceptionMotor) 
                    {
						throw (ExceptionMotor) ex;
                    } 
                    else 
                    {
                        throw new ExceptionMotor(ex);
                    }
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Compares the upper-cased table list of the current root with every table in the
     * configuration. For a list ;T0;T1; and configured tables T0, T1 and T2, only T2 is reported.
     * A missing table produces a warning through muestraAviso, not an error, so the result is true
     * unless an error is swallowed in silent mode.
     */
    protected boolean checkArbol() throws ExceptionMotor 
    {
        boolean ret=true;
        try 
        {
            if (this.getVarNodoPrincipal() == null) 
            {
                return ret;
            }
            // The search below wraps each id in semicolons, so only names delimited that way in
            // this text count as present.
            String tablas = this.getVarNodoPrincipal().get(this.getPunteroActual()).dameListaTablas().toUpperCase();
			IRegTabla tab=(IRegTabla)this.getGestorConfiguracionLooper().getPrimerElemento("Tablas".toUpperCase()); 
			while(tab!=null) 
			{
				if (!(tablas.indexOf(";" + tab.getIdTabla().toUpperCase() + ";") != -1)) 
				{
					FuncionesUtiles.getFuncionesUtiles().muestraAviso(new ExceptionMotor("La tabla " + tab.getIdTabla() + " no esta relacionada con nadie. Revise fichero Relacionadas.xml"));
				}
				tab=(IRegTabla)this.getGestorConfiguracionLooper().getSiguienteElemento();
			}
        } 
        catch (Exception ex) 
        {
            if (!this.isModoSilencioso()) 
            {
            	if(ex instanceof ExceptionMotor)
            	{
            		throw (ExceptionMotor)ex;
            	}
            	else
            	{
            		throw new ExceptionMotor(ex);
                }
            }
            return false;
        }
        return ret;
    }

    /**
     * Gives the node a fresh child list and fills it from the relations configured for the node's
     * table. A child whose level is not one below the parent only raises a warning.
     */
    protected void anniadirNodos(ITablaMotor nodo) throws ExceptionMotor 
    {
        ITablaMotor cTaAux = null;
        IListaTablaMotor relacionadas;
        int i;
        IRegRelacionada rsTaRel;
        IRegTabla tab;
        boolean flagAddNodosHijos;

        List<String> res;
        try 
        {
            // A table without a relation entry gets an empty child list and becomes a leaf.
            rsTaRel = this.getModelo().getGestorConfiguracion().getRelacionada(nodo.getNombre());
            res = new ArrayList<String>();
            if (rsTaRel != null) 
            {
                res = rsTaRel.getTablaRelacionada();
            }
            relacionadas = new ListaTablaMotor();
            nodo.setRelacionadas(relacionadas);
            flagAddNodosHijos = true;
            for (i = 0; i < res.size(); i++) 
            {
                tab = this.getModelo().getGestorConfiguracion().getTabla(res.get(i).toString());
                if (!(tab.getNivel() == nodo.getNivel() + 1)) 
                {
                    FuncionesUtiles.getFuncionesUtiles().muestraAviso(new ExceptionMotor("La tabla " + tab.getIdTabla() + " deberia tener nivel " + (nodo.getNivel() + 1) + " Revise Tablas.xml"));
                }
                
                // On a non-default pointer, the child comes from the DEFAULT tree according to
                // what tablaAnteriorATabla returns for the child and the pointer's table. A 0
                // leaves an empty slot, a 1 shares the same DEFAULT node object, and a 2 takes a
                // clone of it. These children are not recursed into.
                if (!this.getPunteroActual().equalsIgnoreCase("DEFAULT")) 
                {
                    flagAddNodosHijos=false;
                    switch (this.getBusquedaNodosObj().get("DEFAULT").tablaAnteriorATabla(this.getVarNodoPrincipal().get("DEFAULT"), tab.getIdTabla(), this.getBusquedaNodosObj().get(this.getPunteroActual()).getNombreTablaPuntero())) 
                    {
                        case 0: 
                            cTaAux = null;
                            break;
                        case 1:
                            cTaAux = this.getBusquedaNodosObj().get("DEFAULT").buscarNodo(tab.getIdTabla().toString(), this.getVarNodoPrincipal().get("DEFAULT"));
                            break;
                        case 2:
                            cTaAux = this.getBusquedaNodosObj().get("DEFAULT").buscarNodo(tab.getIdTabla().toString(), this.getVarNodoPrincipal().get("DEFAULT")).clone();
                            break;
                        default:
                            break;
                    }
                } 
                else
                {
                    // On DEFAULT, a table already found in the tree would have a second parent and
                    // is rejected. Otherwise a new node is made one level down with the parent's
                    // active and unique keys, and is then expanded recursively.
                    flagAddNodosHijos=true;
                    if (this.getBusquedaNodosObj().get(this.getPunteroActual()).buscarNodo(tab.getIdTabla().toString(), this.getVarNodoPrincipal().get(this.getPunteroActual())) != null) 
                    {
                        throw new ExceptionMotor("La tabla " + tab.getIdTabla() + " tiene más de una tabla padre. Revise Relacionadas.xml");
                    }
                    cTaAux = new TablaMotor(res.get(i).toString(), nodo, this);
                    cTaAux.setNivel(nodo.getNivel() + 1);
                    cTaAux.setClaveSuperior(nodo.getClaveActiva());
                    cTaAux.setClaveUnicaSuperior(nodo.getClaveUnica());
                }
                // The slot index follows the relation order, so slot i of the node corresponds to
                // related table i, including empty slots on non-default pointers.
                relacionadas.anniadirElemento(i, cTaAux);
                if (flagAddNodosHijos) 
                {
                   this.anniadirNodos(nodo.getTablaMotor(i));
                }
            }
        }
        catch (Exception ex) 
        {
            if (!this.isModoSilencioso()) 
            {
                // Each recursion level that rethrows appends its node's text to the exception's
                // extra information, so a failure deep in the tree carries the chain of nodes up
                // to the root.
                if (ex instanceof ExceptionMotor) 
                {
                    ((ExceptionMotor)ex).setInformacionExtra(((ExceptionMotor)ex).getInformacionExtra() + nodo.toString());
                    throw (ExceptionMotor)ex;
                } 
                else 
                {
                    throw new ExceptionMotor(ex,  nodo.toString());
                }
            }
        }
    }

    /**
     * Sets the starting key of one node. A missing node is accepted. The level-0 node gets active
     * key 1 and the data source's root id as its unique key. A deeper node gets 0 when the data
     * source counts no records for it, and 1 otherwise. Returns false only when an error is
     * swallowed in silent mode.
     */
    protected boolean cargaArbol(String nombreTabla) throws ExceptionMotor 
    {
        ITablaMotor tAux;
        try 
        {
            tAux = this.obtenerNodoTabla(nombreTabla);
            if (tAux == null) 
            {
                return true;
            }
            // The negated comparison reads as "level equals 0".
            if (!(tAux.getNivel() != 0)) 
            {
                tAux.setClaveActiva(1L);
                tAux.setClaveUnica(this.getOrigenDeDatos().getIdTablaRaiz());
                return true;
            }
            if (this.getOrigenDeDatos().recordCount(tAux) == 0) 
            {
                tAux.setClaveActiva(0L);
                return true;
            } 
            tAux.setClaveActiva(1L);
            return true;
        } 
        catch (Exception ex) 
        {
            if (!this.isModoSilencioso()) 
            {
            	if(ex instanceof ExceptionMotor)
            	{
            		throw (ExceptionMotor)ex;
            	}
            	else
            	{
            		throw new ExceptionMotor(ex);
                }
            }
            return false;
        }
    }

    /**
     * Looks the table up in the current pointer's tree and returns null when it is absent. Any
     * error, for instance a pointer without a search object, is wrapped.
     */
    @Override
    public ITablaMotor obtenerNodoTabla(String nombreTabla) throws ExceptionMotor 
    {
    	ITablaMotor nodo = null;
        try 
        { 
        	nodo = this.getBusquedaNodosObj().get(this.getPunteroActual()).buscarNodo(nombreTabla, this.getVarNodoPrincipal().get(this.getPunteroActual()));
        	if (nodo == null) 
            {
                return null;
            }
            return nodo;
        } 
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }
        
    /**
     * Map of the newest affected-field group, or null when there is no group.
     */
    @Override
    public Map<String, IPartidaModificadaReglas> getMapaPartidasAfectadasEnUnaEjecucion()  
    {
    	if(this.getListaPartidasAfectadasEnUnaEjecucion()!=null && this.getListaPartidasAfectadasEnUnaEjecucion().size()>0)
    	{
    		return (this.getListaPartidasAfectadasEnUnaEjecucion().get(this.getListaPartidasAfectadasEnUnaEjecucion().size()-1)).getLista();
    	}
    	else
    	{
    		return null;
    	}
    }
    
    /**
     * Null, or the codes VALI, NULO and NLL in any case, give an empty string. Any other name is
     * read from the node of its table in the current tree; when that value is null, the field's
     * initial value from the operations manager is returned. Failures are wrapped with the
     * destination name appended.
     */
    @Override
    public Object obtenerDestino(String sDestino) throws ExceptionMotor 
    {
        ITablaMotor tAux;
        try 
        {
            if (sDestino == null) 
            {
                return "";
            }
            if (sDestino.equalsIgnoreCase("VALI")) 
            {
                return "";
            }
            if (sDestino.equalsIgnoreCase("NULO")) 
            {
                return "";
            }
            if (sDestino.equalsIgnoreCase("NLL")) 
            {
                return "";
            }
            tAux = this.obtenerNodoPartida(sDestino);
            Object val=tAux.obtenerPartidaString(sDestino);
            if(val!=null)
            {
                return val;
            }
            else
            {
                return this.getOperaciones().obtenerValorInicialPartida(sDestino);
            }
        }
        catch(Exception e)
        {
            throw new ExceptionMotor(e, "Destino " + sDestino);
        }
    }

    /**
     * Resolves the field to its table through the configuration, then to that table's node in the
     * current pointer's tree; returns null when no node is found.
     */
    @Override
    public ITablaMotor obtenerNodoPartida(String nombrePartida) throws ExceptionMotor 
    {
        String nombreTabla;
        ITablaMotor tAux;
        try 
        {
            nombreTabla = this.buscarPartidaEnTabla(nombrePartida);
			tAux = this.getBusquedaNodosObj().get(this.getPunteroActual()).buscarNodo(nombreTabla, this.getVarNodoPrincipal().get(this.getPunteroActual()));
            if (tAux != null) 
            {
                return tAux;
            } 
            return null;
        } 
        catch (Exception e) 
        {
            throw new ExceptionMotor(e);
        }
    }

    /**
     * Returns the configured table id, or an empty string when the field is unknown or the lookup
     * throws; this method raises no exception.
     */
    @Override
    public String buscarPartidaEnTabla(String partida) 
    {
        try 
        {
             IRegEntrada ent=this.getModelo().getGestorConfiguracion().getEntrada(partida);
             if (ent==null)
             {
                 return "";
             }
             return ent.getIdTabla();
        }
        catch (Exception ex) 
        {
            return "";
        }
    }

	public void setListaRegistroDeTablasAfectadasEnUnaEjecucion(List<ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion> listaRegistroDeTablasAfectadasEnUnaEjecucion) 
	{
		this.listaRegistroDeTablasAfectadasEnUnaEjecucion = listaRegistroDeTablasAfectadasEnUnaEjecucion;
	}

    @Override
	public List<ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion> getListaRegistroDeTablasAfectadasEnUnaEjecucion() 
	{
		return listaRegistroDeTablasAfectadasEnUnaEjecucion;
	}

	/**
	 * Pushes a new empty group only while the data source reports an open transaction; outside a
	 * transaction it does nothing.
	 */
	@Override
	public void anniadirGrupoPartidasAfectadasEnUnaEjecucion() throws ExceptionMotor 
	{
        try 
        {
            if (!this.inTrans()) 
            {
                return;
            }
            // Each group starts as an empty HashMap; the notifier later reads its keys as field
            // names that may carry ids in parentheses.
            this.getListaPartidasAfectadasEnUnaEjecucion().add(new TipoListaPartidasAfectadasEnUnaEjecucion(new HashMap<String,IPartidaModificadaReglas>()));
		}
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Pops the newest group; when there is none, it shows a warning and returns.
     */
    protected void borraGrupoPartidasAfectadasEnUnaEjecucion() throws ExceptionMotor 
    {
        try 
        {
        	if ((this.getListaPartidasAfectadasEnUnaEjecucion() == null) || this.getListaPartidasAfectadasEnUnaEjecucion().size()==0) 
        	{
        		FuncionesUtiles.getFuncionesUtiles().muestraAviso(new Exception("Posible error, se pide borrar el ultimo grupo y no hay ninguno"));
        		return;
        	}
            this.getListaPartidasAfectadasEnUnaEjecucion().remove(this.getListaPartidasAfectadasEnUnaEjecucion().size() - 1);
		}
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Starts the data source transaction first, then keeps the snapshot, field-group and
     * table-group stacks in step with it.
     */
    @Override
    public boolean beginTrans() throws ExceptionMotor 
    {
       boolean ret;
        try 
        {
            this.updateUltimaVezAccedido();
            ret = this.getOrigenDeDatos().beginTrans();
            
            // With deferred writing (getDifferedWrite() equal to 1), a snapshot, a field group and
            // a table group are each pushed only when their stack is empty, so nested begins share
            // a single level; the begin result is returned as it is.
            if (this.getOrigenDeDatos().getDifferedWrite() == 1) 
            {
                if (this.nodosSalvados.size() == 0) 
                {
                    this.nodosSalvados.add(cloneListaNodosPrincipales());
                }
                if (this.getListaPartidasAfectadasEnUnaEjecucion().size() == 0) 
                {
                    this.anniadirGrupoPartidasAfectadasEnUnaEjecucion();
                }
                if (this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() == 0) 
                {
                    // A table group maps a table name to its list of record events.
                    this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().add(new TipoListaRegistroDeTablasAfectadasEnUnaEjecucion(new HashMap<String,List<IRegTablaModificada>>()));
                }
                return ret;
            } 
			// Without deferred writing, each successful begin pushes one of each. Two nested
			// begins leave two snapshots, and each later commit or rollback pops one.
			if (ret) 
			{
				this.nodosSalvados.add(cloneListaNodosPrincipales());
				this.anniadirGrupoPartidasAfectadasEnUnaEjecucion();
				this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().add(new TipoListaRegistroDeTablasAfectadasEnUnaEjecucion(new HashMap<String,List<IRegTablaModificada>>()));
			}
        }
        catch (ExceptionMotor ex)
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
        return ret;
    }

    /**
     * Refuses while a batch add is pending, and returns true when no transaction is open.
     * rollbackDataBase pops the newest field group and rolls back the data source; with deferred
     * writing nothing else happens. Otherwise notifica(true) runs whether or not the rollback
     * succeeded, reporting earlier values and states to listeners.
     */
    @Override
    public boolean rollBack() throws ExceptionMotor 
    {
        boolean ret;
        Set<String> s;
        Iterator<String> it;
        try 
        {
            this.updateUltimaVezAccedido();
            if (this.isEjecutandoBatchAnniadirRegistro()) 
            {
                throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes");
            }
            if (!this.inTrans()) 
            {
                return true;
            }
            ret = this.rollbackDataBase();
            if (this.getOrigenDeDatos().getDifferedWrite() == 1) 
            {
                return ret;
            }
            
            this.notifica(true);
            
            if (ret) 
            {
                // The cache of every pointer is cleared, not only the current one's, because all
                // trees are overwritten next.
                s = this.getBusquedaNodosObj().keySet();
                it = s.iterator();
                while (it.hasNext()) 
                {
                    this.getBusquedaNodosObj().get(it.next().toString()).clearCache();
                }
                s = null;
                // The top snapshot covers all pointers and is restored in full, with esCompleto
                // set to true.
                this.overwriteListaNodosPrincipales(this.nodosSalvados.get(this.nodosSalvados.size() - 1), true);
                this.nodosSalvados.remove(this.nodosSalvados.size() - 1);
            }
            return ret;
        }
        catch (Exception ex) 
        {
            if (!this.isModoSilencioso()) 
            {
            	if (ex instanceof ExceptionMotor) 
            	{
            		throw (ExceptionMotor)ex;
            	}
            	else
            	{
            		throw new ExceptionMotor(ex);
                }
            }
            return false;
        }
    }

    /**
     * Uses the same guards as rollBack. With deferred writing, only the data source commit
     * happens. Otherwise a successful commit drops the newest snapshot and lets notifica(false)
     * report the new values and pop both groups. A failed commit pops only the field group and
     * leaves the snapshot on the stack.
     */
    @Override
    public boolean commitTrans() throws ExceptionMotor 
    {
        boolean ret;
        try 
        {
            this.updateUltimaVezAccedido();
            if (this.isEjecutandoBatchAnniadirRegistro()) 
            {
                throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes");
            }
            if (!this.inTrans()) 
            {
                return true;
            }
            ret = this.getOrigenDeDatos().commitTrans();
            if (this.getOrigenDeDatos().getDifferedWrite() == 1) 
            {
                return ret;
            }
            if (ret) 
            {
                this.nodosSalvados.remove(this.nodosSalvados.size() - 1);
                this.notifica(false);
            } 
            else 
            {
                this.borraGrupoPartidasAfectadasEnUnaEjecucion();
            }
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
        return ret;
    }

    /**
     * The field group is popped before the data source rollback is attempted, so it is gone even
     * if that rollback fails or throws.
     */
    @Override
    public boolean rollbackDataBase() throws ExceptionMotor 
    {
        try 
        {
            this.updateUltimaVezAccedido();
            if (this.isEjecutandoBatchAnniadirRegistro()) 
            {
                throw new ExceptionMotor("Imposible realizar esta operación mientras existan comandos batch_AñadirRegistro(...) pendientes");
            }
            if (!this.inTrans()) 
            {
                return true;
            }
            this.borraGrupoPartidasAfectadasEnUnaEjecucion();
            return this.getOrigenDeDatos().rollBack();
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Delegates to the data source, creating it first when needed.
     */
    @Override
    public boolean inTrans() throws ExceptionMotor 
    {
        return this.getOrigenDeDatos().inTrans();
    }

    /**
     * Builds a flat list that alternates each pointer name with a lightClone of its root, in
     * nombrePunteros order. With DEFAULT and P1 the list is [DEFAULT, clone, P1, clone], of size
     * 4. Every listed pointer needs a root, or the lookup fails and the error is wrapped.
     */
    @Override
    public Object cloneListaNodosPrincipales() throws ExceptionMotor 
    {
        List<Object> saved;
        try 
        {
            this.updateUltimaVezAccedido();
            saved=new ArrayList<Object>();
            for (int i = 0; i < this.getNombrePunteros().size(); i++) 
            {
               saved.add(this.getNombrePunteros().get(i));
               saved.add(this.getVarNodoPrincipal().get(this.getNombrePunteros().get(i)).lightClone());
            }
            return saved;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    /**
     * Reads the flat list back in pairs, with i = 0, 2, ... while i < size-1, so a size-4 list
     * gives two pairs and a stray last element is ignored. Each saved name must still have a root
     * and each clone element must be an ArrayList; otherwise the lookup or the cast fails.
     */
    @Override
    public boolean overwriteListaNodosPrincipales(Object newNodes, boolean esCompleto) throws ExceptionMotor 
    {
        List<Object> saved;
        try 
        {
        	// The list produced by cloneListaNodosPrincipales arrives as an Object and is cast
        	// back here.
        	saved=(ArrayList<Object>)newNodes;
            for (int i = 0; i < saved.size()-1; i+=2) 
            {
            	this.getVarNodoPrincipal().get(saved.get(i).toString()).overwriteLightClone((ArrayList<Object>)saved.get(i+1), esCompleto);
            }
            return true;
		}
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Takes the newest table group, keeps it for getListaTablasAfectadasPorPartidaModificada,
     * reports it and pops it. It then does the same for the newest field group, passing rev so
     * listeners get previous values (true) or new ones (false). An empty stack makes get(size-1)
     * throw an index exception; that half is skipped and the kept group is left as it was.
     */
    @Override
	public void notifica(boolean rev) throws ExceptionMotor 
    {
        try 
        {
            try 
            {
                this.listaRegistroDeTablasAfectadasEnUnaEjecucionParaUsuario = this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1);
                this.notificarTablasModificadas(this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().get(this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1).getLista());
                // Popped only after reporting returns. An ExceptionMotor from reporting leaves the
                // group on the stack and skips the field half.
                this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().remove(this.getListaRegistroDeTablasAfectadasEnUnaEjecucion().size() - 1);
            } 
            catch (ArrayIndexOutOfBoundsException aioe) 
            {
            }
            catch (IndexOutOfBoundsException Ioe) 
            {
            }
            try 
            {
                this.listaPartidasAfectadasEnUnaEjecucionParaUsuario = this.getListaPartidasAfectadasEnUnaEjecucion().get(this.getListaPartidasAfectadasEnUnaEjecucion().size() - 1);
                this.notificarPartidasModificadas(this.getListaPartidasAfectadasEnUnaEjecucion().get(this.getListaPartidasAfectadasEnUnaEjecucion().size() - 1).getLista(),rev);
                this.borraGrupoPartidasAfectadasEnUnaEjecucion();
            } 
            catch (ArrayIndexOutOfBoundsException aioe) 
            {
            }
            catch (IndexOutOfBoundsException Ioe) 
            { 
            }
		}
        catch (ExceptionMotor ex) 
        {
            throw ex;
        } 
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }
    
	@Override
	public ITipoListaPartidasAfectadasEnUnaEjecucion getListaPartidasAfectadasPorPartidaModificada() throws ExceptionMotor 
	{
		return this.listaPartidasAfectadasEnUnaEjecucionParaUsuario;
	}

	@Override
	public ITipoListaRegistroDeTablasAfectadasEnUnaEjecucion getListaTablasAfectadasPorPartidaModificada() throws ExceptionMotor 
	{
		return this.listaRegistroDeTablasAfectadasEnUnaEjecucionParaUsuario;
	}

	@Override
	public List<ITipoDatosCampoValor> getListaOverFlow() 
	{
		return this.listaOverFlow;
	}

	@Override
	public void add2ListaOverFlow(ITipoDatosCampoValor campo) 
	{
		this.listaOverFlow.add(campo);
	}

	/**
	 * Relies on List.remove(Object), so the first element equal to the given one is removed.
	 */
	@Override
	public void removeFromListaOverFlow(ITipoDatosCampoValor campo) 
	{
		this.listaOverFlow.remove(campo);
	}

	@Override
	public void cancelaReglasEnCurso() throws ExceptionMotor 
	{
		this.getGestionReglas().cancelaReglasEnCurso();
	}

	/**
	 * Comes from the motor, so init must have supplied one.
	 */
	@Override
	public IOperaciones getClaseOperaciones() throws ExceptionMotor 
	{
		return this.getMotor().getClaseOperaciones();
	}

	@Override
	public IFuncionesUtiles getFuncionesUtiles() throws ExceptionMotor 
	{
		return FuncionesUtiles.getFuncionesUtiles();
	}

	@Override
	public IFormatear getFormatear() throws ExceptionMotor 
	{
		return Formatear.getFormatear();
	}

	@Override
	public IValidaciones getValidaciones() throws ExceptionMotor 
	{
		return Validaciones.getValidaciones();
	}
	
    /**
     * Returns true without doing anything when listeners are disabled, the map is empty or no
     * field listener is registered. Keys may carry ids in parentheses; each key is upper-cased and
     * stripped before the listener lookup, so listeners must be registered under upper-case names.
     * A field is reported only if its value text differs, ignoring case, or its integer state
     * differs.
     */
    @Override
    public boolean notificarPartidasModificadas(Map<String, IPartidaModificadaReglas> listaPartidas, boolean rev) throws ExceptionMotor 
    {
        boolean ret=true;
        String nombrePartidaUnicoConIds;
        String nombrePartida;
        int i;
        List<IPartidaModificada> escuchadores=null;
        int estado=0;
        String val="";
        Iterator<String> iterator;
        try 
        {
            if(!this.isPartidayTablasListenersEnabled())
            {
                return true;
            }
            
            if(listaPartidas==null || listaPartidas.size()==0) { return true; }
            if(this.getListenersPartidaModificada()==null || this.getListenersPartidaModificada().size()==0) { return true; }

            nombrePartidaUnicoConIds="";
            nombrePartida="";


            iterator=listaPartidas.keySet().iterator();
            while(iterator.hasNext())
            {

                nombrePartidaUnicoConIds=iterator.next();
                nombrePartida=dameNombrePartidaSinIDs(nombrePartidaUnicoConIds.toUpperCase());

                // For example, values 10 and 10 with states 1 and 2 are reported, while values abc
                // and ABC with equal states are not.
                if(!listaPartidas.get(nombrePartidaUnicoConIds).getValorPosterior().toString().equalsIgnoreCase(listaPartidas.get(nombrePartidaUnicoConIds).getValorAnterior().toString()) || (Integer.valueOf(listaPartidas.get(nombrePartidaUnicoConIds).getEstadoPosterior()).intValue()!=Integer.valueOf(listaPartidas.get(nombrePartidaUnicoConIds).getEstadoAnterior()).intValue()))
		        {
		            // A change to a field that has no listeners is skipped without notice.
		            if(this.getListenersPartidaModificada().containsKey(nombrePartida))
		            {
		                escuchadores=this.getListenersPartidaModificada().get(nombrePartida);
		                if(rev)
		                {
		                    // The state is chosen once per field, outside the listener loop; the
		                    // value text is picked again for each listener.
		                    estado=Integer.valueOf(listaPartidas.get(nombrePartidaUnicoConIds).getEstadoAnterior());
		                }
		                else
		                {
		                    estado=Integer.valueOf(listaPartidas.get(nombrePartidaUnicoConIds).getEstadoPosterior());
		                }
		                // Each listener of the field gets the name without ids, idinf, id, and the
		                // earlier or later value and state as rev selects. A listener that throws
		                // is reported through muestraError and makes the result false, and the
		                // remaining listeners are still called.
		                for(i=0;i<escuchadores.size();i++)
		                {
		                    try
		                    {
		                        if(rev)
		                        {
		                            val=listaPartidas.get(nombrePartidaUnicoConIds).getValorAnterior().toString();
		                        }
		                        else
		                        {
		                            val=listaPartidas.get(nombrePartidaUnicoConIds).getValorPosterior().toString();
		                        }
		                    	escuchadores.get(i).refrescaPartida(nombrePartida
		                                                           , listaPartidas.get(nombrePartidaUnicoConIds).getIdinf()
		                                                           , listaPartidas.get(nombrePartidaUnicoConIds).getId()
		                                                           , val
		                                                           , estado);
	                        
		                    }
		                    catch(Exception ex)
		                    {
		                        ret=false;
		                        FuncionesUtiles.getFuncionesUtiles().muestraError(new ExceptionMotor(ex, "Error escuchador para partida " + nombrePartida + " : " + ex.getMessage()));
		                    }
		                }
		            }//Hay escuchadores para partida
		        }//Ha cambiado valor realmente
		    }
            return ret;
		}
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Cuts at the last opening parenthesis: A(1)(2) gives A(1), and a name without parentheses
     * comes back unchanged.
     */
    private String dameNombrePartidaSinIDs(String nombrePartidaUnicoConIds) 
    {
        try
        {
            int i= nombrePartidaUnicoConIds.lastIndexOf('(');
            if(i<=-1){ return nombrePartidaUnicoConIds;}
            return nombrePartidaUnicoConIds.substring(0, i);
        }
        catch(Exception ex)
        {
            FuncionesUtiles.getFuncionesUtiles().muestraError(ex);
            return nombrePartidaUnicoConIds;
        }
	}
	
    /**
     * Matches table names exactly, without upper-casing. For each listener of a table, every event
     * is replayed in order: action add calls registroAniadido, del calls registroEliminado, case
     * is ignored, and any other action is skipped. Unlike a field listener, a table listener that
     * throws stops the loop and the error is passed on.
     */
    @Override
    public boolean notificarTablasModificadas(Map<String, List<IRegTablaModificada>> listaTablas) throws ExceptionMotor 
    {
        int i;
        int j;
        String tabla;
        List<IPartidaModificada> escuchadores;
        List<IRegTablaModificada> evento;
        Iterator<String> iterator;
        try 
        {
            if(!this.isPartidayTablasListenersEnabled())
            {
                return true;
            }
            
        	if(listaTablas==null || listaTablas.size()==0) { return true; }
        	if(this.getListenersTablaModificada()==null || this.getListenersTablaModificada().size()==0) { return true; }

            escuchadores=null;
            iterator=listaTablas.keySet().iterator();
            while(iterator.hasNext())
            {
                tabla=iterator.next();
                evento=listaTablas.get(tabla);
                
	            if(this.getListenersTablaModificada().containsKey(tabla))
	            {
	                escuchadores=this.getListenersTablaModificada().get(tabla);
	                for(i=0;i<escuchadores.size();i++)
	                {
	                       for(j=0;j<evento.size();j++)
		                {
		                    if(evento.get(j).getAccion().equalsIgnoreCase("add"))
		                    {
		                        escuchadores.get(i).registroAniadido(tabla, evento.get(j).getIdInf(), evento.get(j).getId());
		                    } 
		                    if(evento.get(j).getAccion().equalsIgnoreCase("del"))
		                    {
		                        escuchadores.get(i).registroEliminado(tabla, evento.get(j).getIdInf(), evento.get(j).getId());
		                    }
		                }
	                }
	            }
            }
            return true;
         }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

	/**
	 * Replaces any field stored earlier for the same rule id.
	 */
	@Override
	public void addPartidaQueHizoSaltarRegla(int regla, String partida)
	{
		getPartidaQueInvocaRegla().put(regla, partida);
	}
	
    /**
     * The new tree is derived from the DEFAULT tree, so DEFAULT must be current and the table must
     * exist in the configuration. The name is made current, added to the pointer lists and its
     * tree rebuilt with the pointer's table. On success the new pointer stays current; on failure
     * the previous pointer is restored and an ExceptionMotor is thrown.
     */
    @Override
    public void createPtr(String nombre, String tabla) throws ExceptionMotor 
    {
        String ant;
        boolean addNombre;
        boolean ret=true;
        try 
        {
            this.updateUltimaVezAccedido();
            if(this.getModelo().getGestorConfiguracion().getTabla(tabla)==null)
			{
				throw new ExceptionMotor("Puntero apuntando a tabla inexistente (" + tabla + ")");
			}
            if(!this.getPunteroActual().equalsIgnoreCase("DEFAULT"))
			{
				throw new ExceptionMotor("No esta colocado en el puntero por defecto, fallará la creación del nuevo puntero porque se hace a partir de él.");
			}

			ant=this.getPunteroActual();
			this.setPunteroActual(nombre.toUpperCase());
            
            // A name already in the list is not added again, and its stored table name is left as
            // it was even when tabla differs.
            addNombre=true;
            for(String ptr : this.getNombrePunteros())
            {
                if(ptr.equalsIgnoreCase(this.getPunteroActual()))
                {
                    addNombre=false;
                    break;
                }
            }
            if(addNombre)
            {
                this.getNombrePunteros().add(this.getPunteroActual());
                this.getNombreTablaPunteros().add(tabla);
            }
            
			// construirArbol keys the root and search maps by the current pointer, which is why
			// the name is made current before the build.
			ret=this.construirArbol(true, tabla);
        	if(!ret)
        	{
        		this.setPunteroActual(ant);
        	}
        	if(!ret)
            {
                throw new ExceptionMotor("No pudo crearse Puntero " + nombre + " sobre tabla " + tabla);
			}
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * DEFAULT cannot be removed. The pointer must have a root; its entries are removed from both
     * name lists at the same index and from the root and search maps.
     */
    @Override
    public void removePtr(String nombre) throws ExceptionMotor 
    {
        try 
        {
            this.updateUltimaVezAccedido();
            if(nombre.equalsIgnoreCase("DEFAULT"))
            {
                throw new Exception("No se permite eliminar al puntero por defecto...");
            }
            
            // The map key is the upper-cased name while the list match ignores case; both find the
            // same entry because names are stored upper-cased.
            if (this.getVarNodoPrincipal().containsKey(nombre.toUpperCase())) 
            {
                for(int i=0;i<this.getNombrePunteros().size();i++)
                {
                    if(this.getNombrePunteros().get(i).equalsIgnoreCase(nombre))
                    {
                        this.getNombrePunteros().remove(i);
                        this.getNombreTablaPunteros().remove(i);
                        break;
                    }
                }
                
                this.getVarNodoPrincipal().remove(nombre.toUpperCase());
                this.getBusquedaNodosObj().remove(nombre.toUpperCase());
            } 
            else 
            {
                throw new Exception("Puntero " + nombre + " no encontrado...");
            }
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Accepts only a pointer that has a root in the map; the name is compared upper-cased.
     */
    @Override
    public void setCurrentPtr(String nombre) throws ExceptionMotor 
    {
        try 
        {
            if (this.getVarNodoPrincipal().containsKey(nombre.toUpperCase())) 
            {
                this.setPunteroActual(nombre.toUpperCase());
            } 
            else 
            {
                throw new Exception("Puntero " + nombre + " no encontrado...");
            }
        } 
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Checks the name list rather than the root map; because names are stored upper-cased, the
     * check ignores case.
     */
    @Override
    public boolean existsPtr(String nombre) throws ExceptionMotor 
    {
        try 
        {
            if (this.getNombrePunteros() == null) 
            {
                // A null list, as after dispose, gives false.
                return false;
            }
            return this.getNombrePunteros().contains(nombre.toUpperCase());
		}
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    @Override
    public String getCurrentPtr() throws ExceptionMotor 
    {
        return getPunteroActual();
    }
    
    /**
     * Returns one entry per pointer in list order, holding its name and table. The extra text is
     * the active key of the pointer table's node in that pointer's own tree; when that lookup
     * fails for any reason, the extra is ??.
     */
    @Override
    public List<ITipoDatosCampoValor> getPtrList() throws ExceptionMotor 
    {
    	ITipoDatosCampoValor p;
        long cl;
        try
        {
		    List<ITipoDatosCampoValor> ret=new ArrayList<ITipoDatosCampoValor>();
		    for(int i = 0; i < this.getNombrePunteros().size(); i++) 
		    {
		        p=new TipoDatosCampoValor(this.getNombrePunteros().get(i), this.getNombreTablaPunteros().get(i));
		        try
		        {
		        	cl=this.getBusquedaNodosObj().get(this.getNombrePunteros().get(i)).buscarNodo(this.getNombreTablaPunteros().get(i) , this.getVarNodoPrincipal().get(this.getNombrePunteros().get(i))).getClaveActiva();
		
		            p.setExtra(String.valueOf(cl));
		        }
		        catch(Exception ex)
		        {
		            p.setExtra("??");
		        }
		        ret.add(p);
		    }
		    return ret;
		}
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    @Override
    public Integer getMaximoDeErroresPersonalizado() 
    {
        return maximoDeErroresPersonalizado;
    }

    @Override
    public void setMaximoDeErroresPersonalizado(Integer maximoDeErroresPersonalizado) 
    {
        this.maximoDeErroresPersonalizado = maximoDeErroresPersonalizado;
    }

    @Override
    public void setFuncionesErrorComportamientoEspecial(boolean funcionesErrorComportamientoEspecial) throws ExceptionMotor 
    {
        this.funcionesErrorComportamientoEspecial=funcionesErrorComportamientoEspecial;
    }

    @Override
    public boolean isFuncionesErrorComportamientoEspecial() throws ExceptionMotor 
    {
        return this.funcionesErrorComportamientoEspecial;
    }
    
    /**
     * Both overflow settings live in the data source, which is created here if it does not exist
     * yet.
     */
    @Override
    public void setControlOverflow(boolean overflowControladoPorMotor) throws ExceptionMotor
    {
        this.getOrigenDeDatos().setControlOverflow(overflowControladoPorMotor);
    }

    @Override
	public boolean isControlOverflow() throws ExceptionMotor
	{
		return this.getOrigenDeDatos().isControlOverflow();
	}	
    
    @Override
	public void setComprobarCaracteresEnPartidaModificada(boolean comprobar) throws ExceptionMotor
    {
        this.comprobarCaracteresEnPartidaModificada = comprobar;
    }

    @Override
	public boolean isComprobarCaracteresEnPartidaModificada()
	{
		return this.comprobarCaracteresEnPartidaModificada;
	}

    @Override
	public int getPosicionSello() 
    {
  	    return this.posicionSello;
	}

    @Override
	public boolean setPosicionSello(int posSello) 
    {
        this.posicionSello = posSello;
        return true;
    }
	
    @Override
	public String getEntradaTransOpciones() 
    {
	   return entradaTransOpciones;
	}
	/**
	 * Establece las opciones de entrada a transformacion
	 * @param entradaTransOpciones
	 */
    @Override
	public void setEntradaTransOpciones(String entradaTransOpciones) 
    {
	   // Also pushed into the model when one is set; a failure there is ignored and the local
	   // value is kept.
	   this.entradaTransOpciones = entradaTransOpciones;
	   if(this.getModelo()!=null)
	   {
	       try
	       {
	           this.getModelo().setEntradaTransOpciones(entradaTransOpciones);
	       }
	       catch(Exception ex)
	       {
	       }
	   }
	}
	
    /**
     * Created on first use over the model's configuration and reused afterwards. checkArbol walks
     * it from getPrimerElemento through getSiguienteElemento until null, and dispose disposes it.
     */
    @Override
	public IGestorConfiguracionLooper getGestorConfiguracionLooper() throws ExceptionMotor
	{
		this.updateUltimaVezAccedido();
		if(this.gestorConfiguracionLooper==null)
		{
		    this.gestorConfiguracionLooper=(IGestorConfiguracionLooper)FuncionesUtiles.getFuncionesUtiles().getInstancia(GestorConfiguracionLooper.class, new Object[] { this.getModelo().getGestorConfiguracion() });
		}
		return this.gestorConfiguracionLooper;
	}

 	@Override
 	public void setInfoSwap(String infoSwap) 
 	{
        this.infoSwap = infoSwap;
    }

    @Override
    public String getInfoSwap() 
    {
        return this.infoSwap;
    }
    
    /**
     * Created once. The first option of ClaseOrigenDatos names the class, and the in-memory
     * OrigenDatosMem is the default. The class is built through the session's class loader with
     * this session as its constructor argument.
     */
    @Override
    public IOrigenDatos getOrigenDeDatos() throws ExceptionMotor 
    {
        String clase;
        try 
        {
            this.updateUltimaVezAccedido();
            if (this.origenDeDatos == null) 
            {
                // When damePrimeraOpcion yields null, the default class below is used.
                clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseOrigenDatos"));
                if (clase == null) 
                {
                    clase = "es.selbezo.pftw.mtrc.imp.origenDatos.mem.OrigenDatosMem";
                }
                this.origenDeDatos = (IOrigenDatos) FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, new Object[]{this}, this.getCloader());
            }
            return this.origenDeDatos;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }
	
	/**
	 * Lazily builds the BOE exporter from the ClaseExportacionBOE option, or by default from the
	 * class for the translation version. It is built with this session and false through the class
	 * loader, must be an instance of the version's base class, and copies the custom error limit,
	 * if set, to the model's file manager. The helpers below follow the same steps with their own
	 * options and base classes.
	 */
	@Override
	public Object getClaseExportacionBOE() throws ExceptionMotor
	{
        String clase;
        Object[] param;
        try 
        {
            if (this.claseExportacionBOE == null) 
            {
                clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseExportacionBOE"));
                if (clase == null) 
                {
                    // getVersionTransBOE is compared exactly with 2.0, so only versions that parse
                    // to 2.0 select the V2 classes.
                    if(this.getVersionTransBOE()==2.0)
                    {
                        clase = "es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.boeV2.ExportacionBOE";
                    } 
                    else 
                    {
                        clase = "es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE";
                    }
                }
                param = new Object[]{this, false};
                this.claseExportacionBOE = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param, this.getCloader());
                if(this.getVersionTransBOE()==2.0)
                {
                    // The base class is resolved by name, and isInstance accepts subclasses as
                    // well as the base class itself.
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.boeV2.ExportacionBOE").isInstance(this.claseExportacionBOE)) 
                    {
                        throw new ExceptionMotor("La clase exportacion boe debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.boeV2.ExportacionBOE");
                    }
                } 
                else 
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE").isInstance(this.claseExportacionBOE)) 
                    {
                        throw new ExceptionMotor("La clase exportacion boe debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.exportacion.boe.ExportacionBOE");
                    }
                }
                // Copied only when an error limit was set and the model has a file manager.
                if ((this.getMaximoDeErroresPersonalizado() != null) && (this.getModelo() != null) && (this.getModelo().getGestorFicheros() != null))
                {
                    this.getModelo().getGestorFicheros().setMaxErrores(this.getMaximoDeErroresPersonalizado());
                }
            }
            return this.claseExportacionBOE;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}
		
	/**
	 * True once the exporter exists, whether the getter built it or a setter stored it.
	 */
	@Override
	public boolean isCreadaClaseExportacionBOE()
	{
		if(this.claseExportacionBOE!=null)
		{
			return true;
		}
		return false;
	}

	/**
	 * Has no version switch: both the default class and the required base class are the V2 XML
	 * exporter.
	 */
	@Override
	public Object getClaseExportacionXML() throws ExceptionMotor
	{
        String clase;
        Object[] param;
        try 
        {
            if (this.claseExportacionXML == null) 
            {
                clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseExportacionXML"));
            
                if (clase == null) 
                {
                    clase="es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.xml.ExportacionXML";
                }

                param = new Object[]{this, false};
                this.claseExportacionXML = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param, this.getCloader());
                if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.xml.ExportacionXML").isInstance(this.claseExportacionXML)) 
                {
                    throw new ExceptionMotor("La clase exportacion xml debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.exportacionV2.xml.ExportacionXML");
                }
                if ((this.getMaximoDeErroresPersonalizado() != null) && (this.getModelo() != null) && (this.getModelo().getGestorFicheros() != null))
                {
                    this.getModelo().getGestorFicheros().setMaxErrores(this.getMaximoDeErroresPersonalizado());
                }
            }
            return this.claseExportacionXML;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}
		
	@Override
	public boolean isCreadaClaseExportacionXML()
	{
		if (this.claseExportacionXML != null) 
		{
			return true;
		}
		return false;
	}

    @Override
	public boolean isCreadaClaseReglasValidacion()
	{
		if(this.claseReglasValidacion != null)
		{
			return true;
		}
		return false;
	}

	@Override
	public boolean isCreadaClaseReglasValidacionXML()
	{
		if(this.claseReglasValidacionXML != null)
		{
			return true;
		}
		return false;
	}
			
	@Override
	public boolean isCreadaClaseValidacionCaracteres()
	{
		if(this.claseValidacionCaracteres!=null)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isCreadaClaseValidacionEstructura()
	{
		if(this.claseValidacionEstructura!=null)
		{
			return true;
		}
		return false;
	}
	
	@Override
	public boolean isCreadaClaseValidacionPrevia()
	{
		if(this.claseValidacionPrevia!=null)
		{
			return true;
		}
		return false;
	}
	@Override
	public boolean isCreadaClaseValidacionSecuencia()
	{
		if(this.claseValidacionSecuencia!=null)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Built with this session as its only constructor argument, unlike the exporters, which also
	 * receive false.
	 */
	@Override
	public Object getClaseValidacionEstructura() throws ExceptionMotor
	{
        String clase;
        Object[] param;
        try 
        {
            if (this.claseValidacionEstructura == null) 
            {
                clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseValidacionEstructura"));
                if (clase == null) 
                {
                    if(this.getVersionTransBOE()==2.0)
                    {
                        clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionEstructura";
                    } 
                    else 
                    {
                        clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionEstructura";
                    }
                }
                param = new Object[]{this};
                this.claseValidacionEstructura = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param, this.getCloader());
                if(this.getVersionTransBOE()==2.0)
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionEstructura").isInstance(this.claseValidacionEstructura)) 
                    {
                        throw new ExceptionMotor("La clase validacion estructura debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionEstructura");
                    }
                } 
                else 
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionEstructura").isInstance(this.claseValidacionEstructura)) 
                    {
                        throw new ExceptionMotor("La clase validacion estructura debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionEstructura");
                    }
                }
                if ((this.getMaximoDeErroresPersonalizado() != null) && (this.getModelo() != null) && (this.getModelo().getGestorFicheros() != null))
                {
                    this.getModelo().getGestorFicheros().setMaxErrores(this.getMaximoDeErroresPersonalizado());
                }
            }
            return this.claseValidacionEstructura;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}

	/**
	 * Reads the option ClaseValidacionSecuencias, with a trailing s.
	 */
	@Override
	public Object getClaseValidacionSecuencia() throws ExceptionMotor
	{
	    String clase;
	    Object[] param;
	    try 
	    {
	    	if (this.claseValidacionSecuencia == null) 
	    	{
	    		clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseValidacionSecuencias"));
	    		if (clase == null) 
	    		{
	                if(this.getVersionTransBOE()==2.0)
	                {
	                    clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionSecuencias";
	                } 
	                else 
	                {
	                    clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionSecuencias";
	                }
	            }
            param = new Object[]{this};
            this.claseValidacionSecuencia = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param, this.getCloader());
            if(this.getVersionTransBOE()==2.0)
            {
	            if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionSecuencias").isInstance(this.claseValidacionSecuencia)) 
	            {
	                throw new ExceptionMotor("La clase validacion secuencia debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionSecuencias");
	            }
            } 
            else 
            {
                if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionSecuencias").isInstance(this.claseValidacionSecuencia)) 
                {
                    throw new ExceptionMotor("La clase validacion secuencia debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionSecuencias");
                }
            }                       
            if ((this.getMaximoDeErroresPersonalizado() != null) && (this.getModelo() != null) && (this.getModelo().getGestorFicheros() != null))
            {
                this.getModelo().getGestorFicheros().setMaxErrores(this.getMaximoDeErroresPersonalizado());
            }
	    }
	    return this.claseValidacionSecuencia;
	    }
	    catch (ExceptionMotor ex) 
	    {
	        throw ex;
	    }
	    catch (Exception ex) 
	    {
	        throw new ExceptionMotor(ex);
	    }
	}

        /**
         * Parses the version text of the model's BOE translation manager; any failure, such as a
         * missing manager or non-numeric text, gives 1.0. For example, 2 and 2.0 both parse to 2.0
         * and select the V2 classes, while 2.1 parses to 2.1 and falls to the first-version
         * defaults.
         */
        public double getVersionTransBOE()
        {
            double versionTransBOE;
            
            try
            {
               versionTransBOE=Double.parseDouble(this.getModelo().getGestorTraduccionesBOE().getVersionTrans()); 
            }
            catch(Exception ex)
            {
                versionTransBOE=1.0;
            }
            return versionTransBOE;
        }

        /**
         * Follows the same lazy pattern, reading the option ClaseValidacionPrevia.
         */
        @Override
	public Object getClaseValidacionPrevia() throws ExceptionMotor
	{
    	String clase;
		Object[] param;
        try 
        {
            if (this.claseValidacionPrevia == null) 
            {
                clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseValidacionPrevia"));
                if (clase == null) 
                {
        	        if(this.getVersionTransBOE()==2.0)
        	        {
        	            clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionPrevia";
        	        } 
        	        else 
        	        {
        	            clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionPrevia";
        	        }
                }
                param = new Object[]{this};
                this.claseValidacionPrevia = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param, this.getCloader());
                if(this.getVersionTransBOE()==2.0)
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionPrevia").isInstance(this.claseValidacionPrevia)) 
                    {
                        throw new ExceptionMotor("La clase validacion previa debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionPrevia");
                    }
                } 
                else 
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionPrevia").isInstance(this.claseValidacionPrevia)) 
                    {
                        throw new ExceptionMotor("La clase validacion previa debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionPrevia");
                    }
                }
                if ((this.getMaximoDeErroresPersonalizado() != null) && (this.getModelo() != null) && (this.getModelo().getGestorFicheros() != null))
                {
                    this.getModelo().getGestorFicheros().setMaxErrores(this.getMaximoDeErroresPersonalizado());
                }
            }
            return this.claseValidacionPrevia;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}

	 /**
	  * This helper's field is not transient, so a serialized session carries its instance.
	  */
	 @Override
	 public Object getClaseValidacionCaracteres() throws ExceptionMotor
	 {
        String clase;
        Object[] param;
        try 
        {
            if (this.claseValidacionCaracteres == null) 
            {
                clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseValidacionCaracteres"));
                if (clase == null) 
                {
                    if(this.getVersionTransBOE()==2.0)
                    {
                        clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionCaracteres";
                    } 
                    else 
                    {
                        clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionCaracteres";
                    }
                }
                param = new Object[]{this};
                this.claseValidacionCaracteres = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param, this.getCloader());
                if(this.getVersionTransBOE()==2.0)
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionCaracteres").isInstance(this.claseValidacionCaracteres)) 
                    {
                        throw new ExceptionMotor("La clase validacion caracteres debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ValidacionCaracteres");
                    }
                } 
                else 
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionCaracteres").isInstance(this.claseValidacionCaracteres)) 
                    {
                        throw new ExceptionMotor("La clase validacion caracteres debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ValidacionCaracteres");
                    }
                }
                if ((this.getMaximoDeErroresPersonalizado() != null) && (this.getModelo() != null) && (this.getModelo().getGestorFicheros() != null))
                {
                    this.getModelo().getGestorFicheros().setMaxErrores(this.getMaximoDeErroresPersonalizado());
                }
            }
            return this.claseValidacionCaracteres;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}

    /**
     * For versions other than 2.0, both the default class and the required base class are
     * ReglasValidacionBitacora.
     */
    @Override
	public Object getClaseReglasValidacion() throws ExceptionMotor
	{
		String clase;
		Object[] param;
		try 
        {
		    if (this.claseReglasValidacion == null) 
		    {
                clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseReglasValidacion"));
                if (clase == null) 
                {
                    if (this.getVersionTransBOE()==2.0) 
                    {
                        clase="es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ReglasValidacion";
                    } 
                    else 
                    {
                        clase = "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacionBitacora";
                    }
                }
                param = new Object[]{this};
                this.claseReglasValidacion = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param, this.getCloader());
                if (this.getVersionTransBOE()==2.0) 
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ReglasValidacion").isInstance(this.claseReglasValidacion)) 
                    {
                        throw new ExceptionMotor("La clase reglas de validacion debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.boeV2.ReglasValidacion");
                    }
                } 
                else 
                {
                    if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacionBitacora").isInstance(this.claseReglasValidacion)) 
                    {
                        throw new ExceptionMotor("La clase reglas de validacion debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacion.boe.ReglasValidacionBitacora");
                    }
                }
                if ((this.getMaximoDeErroresPersonalizado() != null) && (this.getModelo() != null) && (this.getModelo().getGestorFicheros() != null))
                {
                    this.getModelo().getGestorFicheros().setMaxErrores(this.getMaximoDeErroresPersonalizado());
                }
            }
            return this.claseReglasValidacion;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}
    
    /**
     * Like the XML exporter, it has no version switch.
     */
    @Override
	public Object getClaseReglasValidacionXML() throws ExceptionMotor
	{
		String clase;
		Object[] param;
		try 
        {
			if (this.claseReglasValidacionXML == null) 
			{
	            clase = FuncionesUtiles.getFuncionesUtiles().damePrimeraOpcion(this.getModelo().getGestorDatosOpciones().getOpcion("ClaseReglasValidacionXML"));
	            if (clase == null) 
	            {
	                clase="es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.xml.ReglasValidacion";
	            }
	            param = new Object[]{this};
	            this.claseReglasValidacionXML = FuncionesUtiles.getFuncionesUtiles().getInstancia(clase, param, this.getCloader());
	            if (!Class.forName("es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.xml.ReglasValidacion").isInstance(this.claseReglasValidacionXML)) 
	            {
	                throw new ExceptionMotor("La clase reglas de validacion XML debe heredar de " + "es.selbezo.pftw.mtrc.gestionFicheros.importacionV2.xml.ReglasValidacion");
	            }
	            if ((this.getMaximoDeErroresPersonalizado() != null) && (this.getModelo() != null) && (this.getModelo().getGestorFicheros() != null))
	            {
	                this.getModelo().getGestorFicheros().setMaxErrores(this.getMaximoDeErroresPersonalizado());
	            }
			}
	        return this.claseReglasValidacionXML;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}
	
	/**
	 * Every helper that exists must implement IAop, since each one is cast to it for dispose. They
	 * are released in a fixed order and nulled; if one dispose throws, the helpers after it keep
	 * their instances.
	 */
	@Override
	public void eliminaTemporalesImportacionExportacion() throws ExceptionMotor
	{
        try 
        {
            if (this.claseReglasValidacionXML != null) 
            {
                ((IAop)this.claseReglasValidacionXML).dispose();
                this.claseReglasValidacionXML = null;
            }
            if (this.claseReglasValidacion!=null) 
            {
                ((IAop)this.claseReglasValidacion).dispose();
                this.claseReglasValidacion=null;
            }
            if(this.claseValidacionPrevia!=null) 
            { 
                ((IAop)this.claseValidacionPrevia).dispose();
                this.claseValidacionPrevia=null;
            }
            if (this.claseValidacionEstructura != null) 
            {
                ((IAop)this.claseValidacionEstructura).dispose();
                this.claseValidacionEstructura = null;
            }
    	    if (this.claseValidacionCaracteres != null) 
            {
                ((IAop)this.claseValidacionCaracteres).dispose();
    	        this.claseValidacionCaracteres = null;
    	    }
            if (this.claseValidacionSecuencia != null) 
            { 
                ((IAop)this.claseValidacionSecuencia).dispose();
                this.claseValidacionSecuencia = null;
            }
            if (this.claseExportacionBOE != null) 
            {
                ((IAop)this.claseExportacionBOE).dispose();
                this.claseExportacionBOE = null;
            }
            if (this.claseExportacionXML != null)
            {
                ((IAop)this.claseExportacionXML).dispose();
                this.claseExportacionXML = null;
            }
		}
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
	}
	
	/**
	 * Stores the instance without the checks made by the getter, and getClaseExportacionBOE then
	 * returns it as it is.
	 */
	public void setClaseExportacionBOE(Object exportacionBOE)
	{
		this.claseExportacionBOE = exportacionBOE;
	}
	
    /**
     * As with the BOE exporter setter, an instance stored here is returned by its getter without
     * any check.
     */
    @Override
	public void setClaseReglasValidacion(Object claseReglasValidacion) 
	{
		this.claseReglasValidacion=claseReglasValidacion;
	}
	
    @Override
	public void setClaseReglasValidacionXML(Object claseReglasValidacionXML) 
	{
		this.claseReglasValidacionXML=claseReglasValidacionXML;
	}
	
    public void setPartidaQueInvocaRegla(Map<Integer, String> partidaQueInvocaRegla) 
    {
		this.partidaQueInvocaRegla = partidaQueInvocaRegla;
	}

	public Map<Integer, String> getPartidaQueInvocaRegla() 
	{
		return partidaQueInvocaRegla;
	}

    /**
     * The single shared freezer, created on first use with this session.
     */
    protected FreezerMotor getFreezer() throws ExceptionMotor 
    { 
        try
        {
            if(fm==null)
            {
                fm = new FreezerMotor(this);
            }
            if(fm==null) 
            {
                throw new ExceptionMotor("Imposible crear clase Freezer...");
            }
            return this.fm;
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

	@Override
    public void freezeSesionSoloPosicion() throws ExceptionMotor 
    {
		getFreezer().freeze();
    }
    
	@Override
    public void freezeSesionCompleta() throws ExceptionMotor 
    {
		getFreezer().freezeCompleto();
    }
    
	@Override
    public void unfreeze() throws ExceptionMotor 
    {
		getFreezer().unfreeze();
    }
    
	@Override
    public void cancelfreeze() throws ExceptionMotor 
    {
		getFreezer().cancelfreeze();
    }

	/**
	 * This creates the shared freezer if none exists yet, unlike isFreezed(id).
	 */
	@Override
    public boolean isFreezed() throws ExceptionMotor 
    {
        return getFreezer().isFreezed();
    }

    /**
     * Returns the freezer for the id, creating the map and the freezer when they are absent;
     * freeze and unfreeze calls with a new id therefore create one.
     */
    protected FreezerMotor getFreezerNoSingleton(String idFreezer) throws ExceptionMotor 
    { 
        try
        {
            if(fmNoSingleton==null)
            {
                fmNoSingleton = new HashMap<String, FreezerMotor>();
            }
            if(fmNoSingleton.get(idFreezer)==null)
            {
                fmNoSingleton.put(idFreezer, new FreezerMotor(this));
            }
            if(fmNoSingleton.get(idFreezer)==null) 
            {
                throw new ExceptionMotor("Imposible crear clase Freezer...");
            }
            return this.fmNoSingleton.get(idFreezer);
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

    /**
     * Checks without creating a freezer, although it does create the empty map.
     */
    protected boolean existeFreezer(String idFreezer) throws ExceptionMotor
    {
        try
        {
            if(fmNoSingleton==null)
            {
                fmNoSingleton = new HashMap<String, FreezerMotor>();
            }
            return (fmNoSingleton.get(idFreezer)!=null);
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }
    
    @Override
    public void freezeSesionSoloPosicion(String idFreezer) throws ExceptionMotor 
    {
    	getFreezerNoSingleton(idFreezer).freeze();
    }
    
    @Override
    public void freezeSesionCompleta(String idFreezer) throws ExceptionMotor 
    {
    	getFreezerNoSingleton(idFreezer).freezeCompleto();
    }
    
    /**
     * After unfreezing, the keyed freezer is disposed and removed, so each id serves a single
     * freeze and unfreeze cycle.
     */
    @Override
    public void unfreeze(String idFreezer) throws ExceptionMotor 
    {
    	getFreezerNoSingleton(idFreezer).unfreeze();
    	this.liberaFreezerNoSingleton(idFreezer);
    }
    
    /**
     * Does nothing for an unknown id instead of creating a freezer just to cancel it.
     */
    @Override
    public void cancelfreeze(String idFreezer) throws ExceptionMotor 
    {
        if(!this.existeFreezer(idFreezer)) { return; }
    	getFreezerNoSingleton(idFreezer).cancelfreeze();
    	this.liberaFreezerNoSingleton(idFreezer);
    }

    @Override
    public boolean isFreezed(String idFreezer) throws ExceptionMotor 
    {
        if(!this.existeFreezer(idFreezer)) { return false; }
        return getFreezerNoSingleton(idFreezer).isFreezed();
    }

    /**
     * Disposes and removes the freezer for the id; unknown ids are ignored.
     */
    protected void liberaFreezerNoSingleton(String idFreezer) throws ExceptionMotor
    {
        try
        {
    		if(!this.existeFreezer(idFreezer)) { return; }
    		getFreezerNoSingleton(idFreezer).dispose();
    		fmNoSingleton.remove(idFreezer);
        }
        catch (ExceptionMotor ex) 
        {
            throw ex;
        }
        catch (Exception ex) 
        {
            throw new ExceptionMotor(ex);
        }
    }

	@Override
	public Map<String, String> getRegistrosAñadidosPorReglasAlImportar() 
	{
	   return this.registrosAñadidosPorReglasAlImportar;
	}
	
	@Override
	public void setRegistrosAñadidosPorReglasAlImportar(Map<String, String> m) 
	{
	   this.registrosAñadidosPorReglasAlImportar=m;
	}

	@Override
	public void setInstanciaInteraccionConUsuario(IInteraccionConUsuario instanciaInteraccionConUsuario) 
	{
		this.instanciaInteraccionConUsuario=instanciaInteraccionConUsuario;
	}
	
	@Override
	public IInteraccionConUsuario getInstanciaInteraccionConUsuario() 
	{
		return this.instanciaInteraccionConUsuario;
	}

    /**
     * Read by init to decide whether CON_REG is added to the configuration.
     */
    @Override
	public boolean isUsarContadorRegistros() 
    {
  	    return this.usarContadorRegistros;
	}

    @Override
	public void setUsarContadorRegistros(boolean usarContadorRegistros) 
    {
  	    this.usarContadorRegistros=usarContadorRegistros;
	}

}
