package es.selbezo.pftw.mtrc.gestionFicheros;

import es.selbezo.pftw.mtrc.api.ITransformaciones;
import es.selbezo.pftw.mtrc.imp.utilidades.FicherosIntermedios;
import es.selbezo.pftw.mtrc.imp.utilidades.FuncionesUtiles;
import es.selbezo.pftw.mtrc.api.utilidades.IFicherosIntermedios;
import es.selbezo.pftw.mtrc.api.utilidades.StringUtility;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Esta clase contiene el gestor de ficheros con todas sus
 * funciones.
 * 
 * Se encarga de:
 *  - registro de errores
 *  - registro de warning
 *  - recuento de registros importados y leidos
 *	- gestión de traducciones
 *	- gestión de las transformaciones (ITransformaciones)
 */
public final class GestorFicheros implements IGestorFicheros,Serializable{
	/**
	 * SUID de la clase
	 */
    @SuppressWarnings("compatibility:7333280181021480959")
	private static final long serialVersionUID = 1L;
	/**
	 * Numero maximo de errores a registrar. Alcanzado este número, no se añaden más errores.
	 */
	private int iMaxErrores = Integer.MAX_VALUE;
	/**
	 * Número máximo de ficheros. -1 indica sin límite.
	 */
	private long maxFicheros = -1;
    /**
     * GestorFicherosIntermedios
     */	
	private transient IFicherosIntermedios gestorFicherosIntermediosDatos = null;
	/**
	 * Listado de errores
	 */	
	private List<IRegError> listadoErrores = new ArrayList<IRegError>();
	/**
	 * Listado de warnings
	 */	
	private java.util.List<IRegError> listadoWarning = new ArrayList<IRegError>();
	/**
	 * Contador de errores del fichero
	 */
	private int contadorErrores = 0;
	/**
	 * Ruta de donde se encuentra el fichero que contiene los datos adicionales del fichero a tratar.
	 */
	private String rutaFicheroDatosAuxiliares = "";
	/**
	 * Ruta donde se encuentra localizado el Jar que contiene los ficheros del motor.
	 */
	private String rutaJar = "";
	/**
	 * Fichero con las traducciones a aplicar
	 */
	private String[] nombreFicheroTraducciones = null;
	/**
	 * Objeto que contendrá el gestor de las traducciones
	 */	
	private Object gestorTraducciones = null;
	/**
	 * Listado de funciones de traduccion a aplicar.
	 */	
	private String[] listado = null;
	/**
	 * Parte del valor del registro que esta en procesado
	 */
	private String sValor = "";
	/**
	 * Posición de la función de traducción que se está ejecutando.
	 */	
	private int iteradorTrans = 0;
	/**
	 * Información extra de la traducción.
	 */	
	private String coletilla = "";
	/**
	 * Listado de numero de registros importados por tabla (clave en mayúsculas).
	 */	
	private Map<String,Integer> listadoTotalesImportados = null;
    /**
     * Listado de numero de registros leidos por tabla (clave en mayúsculas).
     */	
    private Map<String,Integer> listadoTotalesLeidos = null;
    /**
     * Listado de clases que implementan la interfaz IProgressListener
     */	
	private List<IProgressListener> progressListenerList = null;
    /**
	 * Flag que indica si se ha cancelado la importación.
	 */	
	private boolean fueCancelado = false;
	/**
	 * Objeto que contiene un link a la clase que implementa la interfaz ITransformaciones.
	 */
	private ITransformaciones claseTransformaciones = null;

    /**
	 * Constructor de la clase. Inicializa los listados de totales y de escuchadores de progreso.
	 */
	public GestorFicheros(){
		fueCancelado = false;
		this.listadoTotalesImportados = new HashMap<String,Integer>();
		this.listadoTotalesLeidos = new HashMap<String,Integer>();
		progressListenerList = new ArrayList<IProgressListener>(); 
	}
    
    /**
     * Libera los recursos
     * @throws ExceptionMotor Si hay error 
     */
    public void dispose() throws ExceptionMotor {
    	// The intermediate-file manager is disposed before its reference is dropped. It is
    	// transient, so after deserialization it is null and gets recreated lazily by
    	// getGestorFichIntermediosDatos.
    	if (this.gestorFicherosIntermediosDatos != null){
    		this.gestorFicherosIntermediosDatos.dispose();
    		this.gestorFicherosIntermediosDatos = null; 
    	}
    	// After dispose, the lists and maps are null. Any later addError, errClear, counter or
    	// listener call throws a NullPointerException, so the object must not be reused.
    	this.listadoErrores = null;
    	this.listadoWarning = null;  	
    	this.nombreFicheroTraducciones = null;
    	this.gestorTraducciones = null;
    	this.listado = null;
    	this.listadoTotalesImportados = null;
    	this.listadoTotalesLeidos = null;
    	this.progressListenerList = null;
    }
        
    /**
     * Permite inicializar la implementación de esta interfaz con una serie de parámetros
     * @param parametros Array de objetos con la parametrización. El primero es la clase ITransformaciones.
     * @exception ExceptionMotor Se produce cuando hay un error.
     */
    public void init(Object[] parametros) throws ExceptionMotor {
    	try {
    		// Only element 0 is read. A null or empty array, or an object that is not an
    		// ITransformaciones, surfaces as ExceptionMotor.
    		this.claseTransformaciones = (ITransformaciones)parametros[0];
    	}catch (Exception ex){
    		throw new ExceptionMotor(ex);
    	}      
    }
    
    
    /**
	 * Devuelve los InputStream de los ficheros de traducciones asignados previamente.
	 * @return InputStream con el fichero de traducciones aplicable al fichero a procesar.
     * @throws ExceptionMotor Si hay error     
	 */
	public InputStream[] getFicheroGestorTraducciones() throws ExceptionMotor{
	    try {
	        if (this.nombreFicheroTraducciones == null){
	            throw new ExceptionMotor("Desconozco el fichero a tratar");
	        }
	        return getFicheroGestorTraducciones(this.nombreFicheroTraducciones);
	    }catch (ExceptionMotor ex){
	        throw ex;
	    }catch (Exception ex){
	        throw new ExceptionMotor(ex);
	    }
	}

    /**
     * Devuelve un InputStream por cada elemento pasado por parámetro. Si no hay ruta de jar, el propio
     * texto se convierte en InputStream; en otro caso se carga el recurso desde el jar.
     * @param sNombreFicheroTraducciones String con el nombre del fichero de traducciones
     * @return InputStream con el fichero de traducciones aplicable al fichero a procesar.
     * @throws ExceptionMotor Si hay error
     */
    public InputStream[] getFicheroGestorTraducciones(String[] sNombreFicheroTraducciones) throws ExceptionMotor{
        try {
            if (sNombreFicheroTraducciones == null){
                throw new ExceptionMotor("Desconozco el fichero a tratar");
            }
            InputStream[] is = new InputStream[sNombreFicheroTraducciones.length];
            for (int i=0; i < sNombreFicheroTraducciones.length; i++) {
                // With an empty rutaJar, each entry is taken as the translation content itself,
                // encoded as ISO-8859-1, not as a name. Otherwise each entry is a resource name
                // looked up inside that jar. A null rutaJar throws here.
                if (this.rutaJar.trim().length() == 0) {
                   is[i] = FuncionesUtiles.getFuncionesUtiles().string2inputstream(sNombreFicheroTraducciones[i],Charset.forName("ISO-8859-1"));
                }else {
                   is[i] = FuncionesUtiles.getFuncionesUtiles().getRecurso(sNombreFicheroTraducciones[i],this.rutaJar);
                }
            }			
            // The stored names are replaced only after every stream has opened. A failure part-way
            // leaves the previous names in place. The clone keeps later changes to the caller's
            // array from reaching this field.
            this.nombreFicheroTraducciones = sNombreFicheroTraducciones.clone();
            
            
            return is;
        }catch (ExceptionMotor ex) {
            throw ex;
        }catch (Exception ex){
            throw new ExceptionMotor(ex);
        }
    }
    
    /** 
	 * Devuelve una clase que implementará una interfaz para obtener la traduccion de
	 * los registros simples
	 * @return El objeto con el gestor de las traducciones.
	 */
	public Object getGestorTraducciones(){
		return this.gestorTraducciones;
	}

	/** 
	 * Asigna un objeto con la clase que implementará el gestor de las traducciones.
	 * @param gestor Gestor de traducciones aplicable al fichero a procesar.
	 */
	public void setGestorTraducciones(Object gestor){
		this.gestorTraducciones = gestor;
	}	

    /**
     * Esta función permite establecer el número de errores máximos a registrar.
     * Por defecto su valor es Integer.MAX_VALUE
     * @param maxErrores El numero máximo de errores
     */
	public void setMaxErrores(int maxErrores) {
		this.iMaxErrores  = maxErrores;
	}
	
	/**
	 * Función que devolverá el número máximo de errores que podrá tener el fichero.
	 * @return Máximo número de errores
	 */
	public int getMaxErrores(){
		return this.iMaxErrores;
	}
	
	/**
	 * Permite establecer la ruta del jar que contiene las clases principales del motor.
	 * @param sRutaJar Ruta del jar.
	 */
	public void setRutaJar(String sRutaJar){
		this.rutaJar = sRutaJar;
	}
	
	/**
	 * Permite obtener la ruta que se encuentra localizado el Jar que contiene los ficheros del motor.
	 * @return Ruta del Jar que contiene al motor
	 */
	public String getRutaJar(){
		return this.rutaJar;
	}	
	
	/**
	 * Permite establecer la ruta en la que se encuentra el fichero que contiene los datos adicionales
	 * del fichero a procesar. Un valor null se ignora.
	 * @param sRutaDatosAdicionales Ruta del fichero 
	 */
	public void setRutaDatosAdicionales(String sRutaDatosAdicionales){
		if (sRutaDatosAdicionales != null){
			this.rutaFicheroDatosAuxiliares = sRutaDatosAdicionales;
		}
	}

    /**
     * Permite obtener la ruta que se encuentra el fichero que contiene los datos adicionales
     * del fichero a procesar.
     * @return Ruta del fichero que contiene información adicional
     */
	public String getRutaDatosAdicionales(){
		return this.rutaFicheroDatosAuxiliares;
	}

	/**
	 * Modifica el nombre del fichero con las traducciones a aplicar para el fichero
	 * @param sNombreFicheroTraducciones Ruta y nombre de fichero que contiene las traducciones.
	 */
	public void setnombreFicheroTraducciones(String sNombreFicheroTraducciones){
		// Clearing first turns the following add into a one-element list, dropping any names added
		// before.
		this.nombreFicheroTraducciones = null;
		addnombreFicheroTraducciones(sNombreFicheroTraducciones);
	}
	
	/**
	 * Modifica el lista de fichero con las traducciones a aplicar para el fichero
	 * @param sNombreFicheroTraduccionesLista Ruta y nombre de fichero que contiene las traducciones.
	 */	
	public void setnombresFicheroTraducciones(String[] sNombreFicheroTraduccionesLista){
	    // Unlike the method above, this keeps the caller's array itself, so later changes to that
	    // array are seen here. Passing null clears the list.
	    this.nombreFicheroTraducciones = sNombreFicheroTraduccionesLista;
	}	

    /**
     * Añade el nombre del fichero con las traducciones a aplicar para el fichero
     * @param sNombreFicheroTraducciones Ruta y nombre de fichero que contiene las traducciones.
     */ 
	public void addnombreFicheroTraducciones(String sNombreFicheroTraducciones){
	    // The array grows by one on each call, copying the old entries. The new name always goes
	    // in the last slot, keeping the insertion order.
	    if (this.nombreFicheroTraducciones == null) {
	        this.nombreFicheroTraducciones = new String[1];
	    }else{
            String[] tmp = new String[this.nombreFicheroTraducciones.length + 1];
            System.arraycopy(this.nombreFicheroTraducciones, 0, tmp, 0, tmp.length-1);
            this.nombreFicheroTraducciones = tmp;
            tmp = null;
	    }
	    this.nombreFicheroTraducciones[this.nombreFicheroTraducciones.length-1] = sNombreFicheroTraducciones;
	}

	/**
	 * Obtiene el nombre del fichero de las traducciones.
	 * @return Array con los nombres de fichero de las traducciones o null.
	 */		
	public String[] getnombreFicheroTraducciones(){
		return this.nombreFicheroTraducciones;
	}	
	
    /**
	 * Devuelve el objeto que implementa a la interfaz con las funciones para obtener 
	 * las diferentes transformaciones a aplicar.	 
	 * @throws ExceptionMotor Si hay error
     * @return Objeto asignado en init o null si no se ha asignado.
	 */
	public ITransformaciones getClaseTransformaciones() throws ExceptionMotor{
		return this.claseTransformaciones;
	}	
	
	/**
	 * Asigna el valor inicial y la cadena de transformaciones
	 * a realizar
	 * @param valor Valor inicial a traducir.
	 * @param cadenaTransformaciones función de traducción
     * @throws ExceptionMotor En error.
	 * @return Siempre true
	 */
	public boolean transfCargaTransformaciones(String valor,String cadenaTransformaciones) throws ExceptionMotor{
        try {
    		this.coletilla = "";
    		this.iteradorTrans = 0;
    		this.coletilla="";
    		this.sValor = valor;
    		// The chain is upper-cased before splitting on ';', so "trim;pad" yields
    		// {"TRIM","PAD"}. The ITransformaciones implementation therefore always receives
    		// function names in upper case. A null cadenaTransformaciones fails here and is
    		// rethrown with the value and the chain attached.
    		this.listado = StringUtility.getStringUtility().split(cadenaTransformaciones.toUpperCase(),";");
    		return true;
        }catch (ExceptionMotor ex){
               ex.setInformacionExtra(ex.getInformacionExtra() + "Valor "+valor + " Cadena Transf " + cadenaTransformaciones );
               throw ex;
        }catch (Exception ex){
               throw new ExceptionMotor(ex,"Valor "+valor + " Cadena Transf " + cadenaTransformaciones);
        }
	}
	
	/**
	 * Asigna un nuevo valor para la función
	 * @param valor Valor a traducir.
	 */
	public void setValor(String valor){
		this.sValor = valor;
	}
	
	/** 
	 * Dame la siguiente transformación que aplicar.
	 * @return NULL en caso de que no haya mas
     * @throws ExceptionMotor Si hay error     
	 */
	public String transfDameSiguienteTransformacion() throws ExceptionMotor{
	    try {
            this.coletilla = "";
    		// iteradorTrans is 1-based after this increment, so listado[iteradorTrans-1] is the
    		// current function. transfCargaTransformaciones resets it to 0, so the first call
    		// reads listado[0]. Calling this before transfCargaTransformaciones has set listado
    		// throws inside the try and comes out wrapped as ExceptionMotor.
    		this.iteradorTrans++;
    		// Once the list is exhausted, every later call keeps returning null, because the
    		// counter goes on growing past the length.
    		if (this.iteradorTrans > this.listado.length) return null;
    		// Without a transformations object set by init, this returns null just like the end of
    		// the list, so the two cases cannot be told apart.
    		if (getClaseTransformaciones() ==null) return null;
    		String tmp = getClaseTransformaciones().ejecutarTransformaciones(this.sValor,this.listado[this.iteradorTrans-1]);
    		
    		// Only the first ':' splits the result: text before it becomes the coletilla and the
    		// rest is the returned value, so "ABC:12:3" gives coletilla "ABC" and value "12:3". A
    		// result with no ':' leaves the coletilla empty.
    		int i = tmp.indexOf(':');
    		if (i==-1) return tmp;
    		this.coletilla = tmp.substring(0,i);
    		return tmp.substring(i+1);
	    }catch (ExceptionMotor ex){
	        throw ex;
	    }catch (Exception ex){
	        throw new ExceptionMotor(ex);
	    }
	}
	
	/**
	 * Obtiene la información extra de la función aplicada.
	 * @return Información extra de la associada a la función. En caso de no disponer de info devolverá "".
	 */
	public String transfDameColetilla(){
		return this.coletilla;
	}	
	
	/**
	 * Función para borrar el último error añadido y decrementar el contador de errores.
	 */
	public void borraUltimoError(){
		// This assumes the list is not empty; on an empty list, remove(-1) throws. The counter is
		// decremented even when the removed entry was added without counting, so it can drift
		// below the real number of counted errors.
		this.listadoErrores.remove(this.listadoErrores.size()-1);
		this.contadorErrores--;
	}
	
	/**
	 * Función para borrar el último warning añadido.
	 */
	public void borraUltimoWarning(){
		this.listadoWarning.remove(this.listadoWarning.size()-1);
	}
	
    /**
     * Esta función añadirá la información comun a todo registro de error
     * @param localizacion  Cadena de texto que se guarda como información de localización del error. 
     * Se usa para saber en que lugar del fichero o qué campo es el que ha dado error.
     * @param rp Objeto que contendrá la información del error.
     * @param propCampos Tabla Hash con los campos y sus propiedades según la definición del fichero.
     * @param incrementarContador Si es TRUE se aumentará el contador de errores.
     *  
     * @return El objeto rp modificado
     */
	public IRegError addErrorWarningComun(String localizacion, IRegError rp,Map<String,String> propCampos,boolean incrementarContador) {
		// Only types "E" and "H" count as errors, case-insensitively. A null type throws a
		// NullPointerException here; addError and addWarning default it before calling this.
		if ( incrementarContador && (rp.getTipoError().equalsIgnoreCase("E") ||  rp.getTipoError().equalsIgnoreCase("H")) ){
			this.contadorErrores++;
		}
		// NOMBRE takes precedence over LITERAL, and either one only fills a message that is
		// exactly "". A null message is left untouched.
		if ((propCampos != null && propCampos.containsKey("NOMBRE") && ("".equals(rp.getMsg())))){
			rp.setMsg(propCampos.get("NOMBRE").toString());
		}else if ((propCampos != null && propCampos.containsKey("LITERAL") && ("".equals(rp.getMsg())))){ 
			rp.setMsg(propCampos.get("LITERAL").toString());
		}
		rp.setPropiedad("LOCALIZACION",localizacion);
		return rp; 
	}
	
	/**
	 * Función que añadirá un error al listado de errores
     * @param localizacion  Cadena de texto que se guarda como información de localización del error. 
     * Se usa para saber en que lugar del fichero o qué campo es el que a dado error.
	 * @param rp Objeto que contendrá la información del error.
	 * @param propCampos Tabla Hash con los campos y sus propiedades según la definición del fichero.
	 * @param incrementarContador Si es TRUE se aumentará el contador de errores.
	 */
	public void addError(String localizacion, IRegError rp,Map<String,String> propCampos,boolean incrementarContador){
		// The limit is checked against the counter, not against the list size. Errors added with
		// incrementarContador false never raise the counter, so they are still stored after the
		// limit is reached. Once the limit is hit, the record is dropped before any of its fields
		// are filled in.
		if (this.errCount() >= getMaxErrores()) return;
		// The type is defaulted before the shared step, so a record with an empty or null type is
		// counted as the "E" it is stored as.
		if (rp.getTipoError()==null || rp.getTipoError().length() == 0){
			rp.setTipoError("E");
		}
		rp = addErrorWarningComun(localizacion, rp, propCampos, incrementarContador);
		if (!rp.getTipoError().equalsIgnoreCase("E") && !rp.getTipoError().equalsIgnoreCase("H")){
			addWarning(localizacion,rp,propCampos,false); //Como es un warning, no suma al contador de errores
			return;
		}
		this.listadoErrores.add(rp);
	}
	
	/**
	 * Función que añadirá un error al listado de errores. Por defecto se aumenterá el contador de errores.
     * @param localizacion  Cadena de texto que se guarda como información de localización del error. 
     * Se usa para saber en que lugar del fichero o qué campo es el que a dado error.
	 * @param rp Objeto que contendrá la información del error.
	 * @param propCampos Tabla Hash con los campos y sus propiedades según la definición del fichero.	 
	 */
    public void addError(String localizacion, IRegError rp,Map<String,String> propCampos){
        addError(localizacion,rp,propCampos,true);   
    }
	
	/**
	 * Función que añadirá un warning al listado de warnings.
     * @param localizacion  Cadena de texto que se guarda como información de localización del warning. 
     * Se usa para saber en que lugar del fichero o qué campo es el que a dado warning.
	 * @param rp Objeto que contendrá la información del warning.
	 * @param propCampos Tabla Hash con los campos y sus propiedades según la definición del fichero.
	 * @param incrementarContador Si es TRUE se aumentará el contador de errores.
	 */
	public void addWarning(String localizacion, IRegError rp,Map<String,String> propCampos,boolean incrementarContador){
		if (rp.getTipoError()==null || rp.getTipoError().length() == 0){
			rp.setTipoError("W");
		}
		rp = addErrorWarningComun(localizacion,rp,propCampos,incrementarContador);
		this.listadoWarning.add(rp);
	}
	
    /**
     * Función que añadirá un warning al listado de warnings.
     * @param localizacion  Cadena de texto que se guarda como información de localización del warning. 
     * Se usa para saber en que lugar del fichero o qué campo es el que a dado warning.     
     * @param rp Objeto que contendrá la información del warning.
     * @param propCampos Tabla Hash con los campos y sus propiedades según la definición del fichero.
     */
    public void addWarning(String localizacion, IRegError rp,Map<String,String> propCampos){
        addWarning(localizacion,rp,propCampos,true);   
    }	
	
	/**
	 * Devuelve el número de errores
     * @return Numero de errores
	 */
	public int errCount(){
		return this.contadorErrores;	
	}

	/**
	 * Función para tener acceso al listado de los errores.
	 * @return Lista de errores. En caso de que no haya, devolverá lista vacía.
	 */
	public List<IRegError> getListaErrores(){
		// The live list is returned, so a caller's changes alter the stored errors without
		// touching contadorErrores.
		return this.listadoErrores;
	}
	
	/**
     * Función para tener acceso al listado de los warnings.
	 * @return Lista de wanrings. En caso de que no haya, devolverá lista vacía.
	 */
	public List<IRegError> getListaWarning(){
		return this.listadoWarning;
	}	

	
	/**
	 * Limpia los errores, los warnings y el contador de errores
	 */
	public void errClear(){
		// The counter and both lists are cleared together, so errCount matches the empty lists
		// afterwards. The import and read totals are not touched.
		this.contadorErrores = 0;
		this.listadoErrores.clear();
		this.listadoWarning.clear();
	}
	
    /**
     * Devuelve un Mapa con los totales de registros importados y leidos
     * @return Mapa con los totales.
     * El mapa devuelto contiene en la clave IMPORTADOS los totales importados y en
     * la clave LEIDOS los totales leidos.
     * En cada Map tendrá la relación entre Tabla y número de registros.
     */
    public Map<String,Map<String,Integer>> getEstadisticasTotales(){
        Map<String,Map<String,Integer>> totales = new HashMap<String,Map<String,Integer>>();
        // The returned map holds the live inner maps, not copies. Later counter updates show up in
        // it, and clearing them through it affects this object.
        totales.put("IMPORTADOS", this.listadoTotalesImportados);
        totales.put("LEIDOS", this.listadoTotalesLeidos);
        return totales;
    }	
	
	/** 
	 * Permite borrar el listado de registros importados.
	 * @return True si se ha borrado. Siempre true.
	 */
	public boolean clearRegistrosImportados(){
		this.listadoTotalesImportados.clear();
		return true;
	}
	
    /**
     * Actualiza el contador de registros leidos o importados de una tabla. Si el total
     * resultante no es positivo, se elimina la tabla del listado.
     * @param nombreTabla Nombre de la tabla.
     * @param add Número de registros leidos o importados que se añadirán a la tabla.
     * @param hashMapLeidos true -> Actualiza leidos , false -> Actuliza totales importados
     * @throws ExceptionMotor Si hay error 
     * @return true si todo va bien.
     */
	public boolean actualizaRegistroImportadoLeido(String nombreTabla,int add,boolean hashMapLeidos) throws ExceptionMotor{	
		 Object obj = null;
		 if (hashMapLeidos){
		     // Keys are always stored upper-cased, so "clientes" and "CLIENTES" share one counter.
		     // A null nombreTabla throws a NullPointerException, which the add/remove wrappers
		     // turn into ExceptionMotor carrying the table name.
		     obj = this.listadoTotalesLeidos.get(nombreTabla.toUpperCase());
		 }else{
		     obj = this.listadoTotalesImportados.get(nombreTabla.toUpperCase());
		 }
		 int cuenta = 0;
		 if (obj != null) cuenta = ((Integer)obj).intValue();
		 
         // The sum is not clamped. Adding to a count at Integer.MAX_VALUE wraps negative, and the
         // entry is then removed.
         cuenta += add;
         
         // A total that drops to zero or below removes the key instead of storing it. So
         // removeRegistro* on a table that is absent or at 1 leaves no entry at all, rather than 0
         // or a negative count.
         if (cuenta > 0 ) { 
             if (hashMapLeidos){
                 this.listadoTotalesLeidos.put(nombreTabla.toUpperCase(),cuenta);
             }else{
                 this.listadoTotalesImportados.put(nombreTabla.toUpperCase(),cuenta);
             }
         }else{
             if (hashMapLeidos){
                 this.listadoTotalesLeidos.remove(nombreTabla.toUpperCase());    
             }else{
                 this.listadoTotalesImportados.remove(nombreTabla.toUpperCase());
             }
         }
         return true;
	}	
	
	/** 
	 * Función para aumentar el contador de registros importados.
	 * @param nombreTabla Nombre de la tabla.
	 * @return Tabla modificada. Siempre true. En caso error se lanzará la excepción.
     * @throws ExceptionMotor Si hay error 
	 */	
	public boolean addRegistroImportado(String nombreTabla) throws ExceptionMotor{
	    try {
            return actualizaRegistroImportadoLeido(nombreTabla,1,false);
	    }catch (ExceptionMotor ex){
	        ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
	        throw ex;
	    }catch (Exception ex){
	        throw new ExceptionMotor(ex,"Tabla "+nombreTabla);
	    }
	}

	/** 
	 * Función para decrementar  el contador de registros importados.
	 * @param nombreTabla Nombre de la tabla.
	 * @return Tabla modificada. Siempre true. En caso error se lanzará la excepción.
     * @throws ExceptionMotor Si hay error 	 
	 */
	public boolean removeRegistroImportado(String nombreTabla) throws ExceptionMotor{
	    try {
            return actualizaRegistroImportadoLeido(nombreTabla,-1,false);
	    }catch (ExceptionMotor ex){
	        ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
	        throw ex;
	    }catch (Exception ex){
	        throw new ExceptionMotor(ex,"Tabla "+nombreTabla);
	    }
	}
	
    /** 
     * Función para aumentar el contador de registros leido.
     * @param nombreTabla Nombre de la tabla.
     * @return Tabla modificada. Siempre true. En caso error se lanzará la excepción.
     * @throws ExceptionMotor Si hay error 
     */ 
    public boolean addRegistroLeido(String nombreTabla) throws ExceptionMotor{
        try {
            return actualizaRegistroImportadoLeido(nombreTabla,1,true);
        }catch (ExceptionMotor ex){
            ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
            throw ex;
        }catch (Exception ex){
            throw new ExceptionMotor(ex,"Tabla "+nombreTabla);
        }
    }

    /** 
     * Función para decrementar  el contador de registros leidos.
     * @param nombreTabla Nombre de la tabla.
     * @return Tabla modificada. Siempre true. En caso error se lanzará la excepción.
     * @throws ExceptionMotor Si hay error  
     */
    public boolean removeRegistroLeido(String nombreTabla) throws ExceptionMotor{
        try {
            return actualizaRegistroImportadoLeido(nombreTabla,-1,true);
        }catch (ExceptionMotor ex){
            ex.setInformacionExtra(ex.getInformacionExtra() + "Tabla " + nombreTabla);
            throw ex;
        }catch (Exception ex){
            throw new ExceptionMotor(ex,"Tabla "+nombreTabla);
        }
    }
    
    /**
     * Añade a la lista de escuchadores de eventos de progreso un listener concreto.
     * @param pl IProgressListener Interface con los metodos para la captura de los diferentes eventos lanzados 
     * por la clase.
     */
    public void addProgressListener(IProgressListener pl){
        this.progressListenerList.add(pl);
    }
    
    /**
     * Notifica a los escuchadores un avance de progreso de 1.
     */
    public void fireProgressEvent(){
        fireProgressEvent(1);
    }
        
    /**
     * Notifica a los escuchadores un avance de progreso.
     * @param encada Incremento de progreso que se comunica a los escuchadores.
     */
    public void fireProgressEvent(int encada){
        Iterator<IProgressListener> ite = this.progressListenerList.iterator();
        while (ite.hasNext()){
            ite.next().progressPerformed(encada);
        }
    }
    
    /**
     * Notifica a los escuchadores el inicio (min distinto de max) o el final (min igual a max) del procesado.
     * @param min Número del bucle por donde vamos iniciar el procesado
     * @param max Número del bucle por donde vamos a travesar.
     */
    public void fireProgressEvent(int min, int max){
        Iterator<IProgressListener> ite = this.progressListenerList.iterator();
        while (ite.hasNext()){
            // The start-or-end decision depends only on min and max. Every listener gets
            // progressEnd when they are equal, otherwise progressInit; next() is called exactly
            // once per branch.
            if (min == max) {
                ite.next().progressEnd(min,max);
            }else {
                ite.next().progressInit(min,max);
            }
        }
    }
    
    /**
     * Devuelve un objeto genérico que contendrá el gestor de ficheros intermedios de datos. 
     * @return Objeto que implementará a la interfaz IFicherosIntermedios. En caso de no asignar uno. La función devolverá
     * un objeto por defecto FicherosIntermedios
     * @see FicherosIntermedios
     */
    public IFicherosIntermedios getGestorFichIntermediosDatos(){
        // A FicherosIntermedios is created on first use, so this never returns null.
        if (this.gestorFicherosIntermediosDatos == null){
            this.gestorFicherosIntermediosDatos = new FicherosIntermedios();
        }
        return this.gestorFicherosIntermediosDatos;
    }


    /**
     * Elimina el fichero virtual del gestor de ficheros intermedios, si existe.
     * @return Resultado del gestor de ficheros intermedios, o true si no hay gestor
     * @throws ExceptionMotor Si hay error
     */
    public boolean eliminarFicheroVirtual() throws ExceptionMotor{
        // No manager is created here. If none was ever requested, there is nothing to delete and
        // the result is true.
        if (this.gestorFicherosIntermediosDatos != null) {
            return this.gestorFicherosIntermediosDatos.eliminarFicheroVirtual();
        }else {
            return true;
        }
    }


    /**
     * Cancela la importación.
     */
    public void cancelar(){
        setFueCancelado(true);
    }

    /**
     * Esta función lo que hará será borrar los totales de registros importados
     * y leidos.
     */
    public void clearTotales(){
        this.listadoTotalesImportados.clear();    
        this.listadoTotalesLeidos.clear();
    }

    /**
     * Devuelve un Map con los registros que han sido leidos. 
     *  La clave será Nombre de tabla y el valor el número de registros leidos.
     * @return Map con el número de registros leidos.
     */
    public Map<String,Integer> gettotalesLeidos(){
        return this.listadoTotalesLeidos;
    }

    /**
     * Establece si la importación ha sido cancelada.
     * @param fueCancelado true si se ha cancelado
     */
    public void setFueCancelado(boolean fueCancelado) {
        this.fueCancelado = fueCancelado;
    }

    /**
     * Indica si la importación ha sido cancelada.
     * @return true si se ha cancelado
     */
    public boolean isFueCancelado() {
        return this.fueCancelado;
    }

    /**
     * Indica si el tamaño actual supera el máximo de ficheros. Un máximo de -1 indica sin límite.
     * @param tamActual Tamaño del fichero a leer, procesar
     * @return true/false
     */
    public boolean superaMaxFicheros(long tamActual) {
        // A value of -1 means no limit. Any other value, even 0 or another negative, is compared
        // directly, so 0 rejects every size above 0.
        if (this.maxFicheros != -1 && this.maxFicheros < tamActual) {
            return true;
        }else {
            return false;
        }
    }

    /**
     * -1 disables the check in superaMaxFicheros.
     */
    public void setMaxFicheros(long maxFicheros) {
        this.maxFicheros = maxFicheros;
    }
}
