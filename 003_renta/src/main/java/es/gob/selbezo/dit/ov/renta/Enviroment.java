package es.gob.selbezo.dit.ov.renta;

import java.awt.Color;
import java.awt.SystemColor;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

/**
 * <b>Modulo:</b> Librer&iacute;a Renta. </br>
 *
 * <b>Descripci&oacute;n:</b>
 * Esta clase se encarga de Crear el entorno necesario para que la ejecuci&oacute;n de la
 * aplicaci&oacute;n DFPT se pueda realizar satizfactoriamente.
 *
 */
public class Enviroment {

    /**
     * Color Base Utilizado para los Paneles de la Aplicaci&oacute;n.
     */
    public static Color COLOR_BASE = SystemColor.info;

    /**
     * Color mas Oscuro, derivado de COLOR_BASE.
     */
    public static Color COLOR_DARK = SystemColor.info;

    /**
     * Color mas Claro, derivado de COLOR_BASE.
     */
    public static Color COLOR_LIGHT = SystemColor.info;

    /**
     * Nombre del fichero de log.
     */
    private static final String LOG_FILE = "dfpt.log";

    /**
     *
     * Variable de motivo
     */
    private String motivo;

    /**
     *  Variable que determina si el usuario esta en intranet o en internet.
     */
    private boolean intranet;

    /******************************************************
     ******		GETTERS & SETTERS 					******
     ******************************************************/


    /**
     * Devuelve el motivo del envio.
     * @return Motivo del envio
     */
    public String getMotivo() {
		return motivo;
	}

    /**
     * Establece el motivo del envio.
     * @param motivo Motivo del envio
     */
	public void setMotivo(String motivo) {
		this.motivo = motivo;
	}

	/**
	 * Devuelve la ubicación del usuario (intranet o internet).
	 * @return intranet - TRUE si el usuario está en intranet
	 *					- FALSE si el usuario está en internet
	 */
	public boolean isIntranet() {
		return intranet;
	}

	 /**
     * Establece la ubicación del usuario (intranet o internet).
     * @param intranet TRUE si el usuario está en intranet
     * 				   - FALSE si el usuario está en internet
     */
	public void setIntranet(boolean intranet) {
		this.intranet = intranet;
	}



	/* CONSTANTes */
    public static final int EJERCICIO_DF = 2013;
    public static final int EJERCICIO_PT = 2013;

    //TIPO DE PETICION
    public static final int DATOS_FISCALES = 0;
    public static final int PRESE_TELEMATI = 1;
    public static final int LOGIN_PIN24H = 2;
    public static final int NEW_PIN24H = 3;

    public static final int RECT_CCC_SERVICE = 10;
    public static final int LOGIN_INTRANET = 11;

    //PAGO
    public static final int PAGO_CUENTA = 0;
    public static final int PAGO_TARJETA = 1;
    public static final int PAGO_REFERENCIA = 2;

    //AUTENTIFICACION
    public static final int AUTH_UNKNOWN=-1;
    public static final int AUTH_CER=0;
    public static final int AUTH_PIN=1;
    public static final int AUTH_REF=2;
    public static final int AUTH_CER_INTRA = 3;

    //FORMA
    public static final int INTERNET=0;
    public static final int INTRANET=1;

    //FICHEROS DE VALORES;
    private final static String FILE_CONF = "/es/gob/selbezo/dit/ov/renta/resources/env.conf";
    private final static String FILE_IDIS = "/es/gob/selbezo/dit/ov/renta/resources/messages";

    //Servicios
    private String[] SERVICES_DF = new String[2];
    private String[] SERVICES_PT_100 = new String[2];
    private String[] SERVICES_PT_714 = new String[2];

    private final static String SERVICE_AUTH_PIN24H = "/es12/l/es02genp24h1";
    private final static String SERVICE_NEW_PIN24H = "/es13/h/p24obp01.html";
    private final static String SERVICE_AUTH_INTRANET = "/ES98/L/GEN2GENPRO20";
    private String SERVICE_RECT_CCC;

    //Hosts
    private String[] HOSTS_DF = new String[4];
    private String[] HOSTS_PT = new String[4];

    private String HOST_AUTH_PIN24H;
    private String HOST_NEW_PIN24H;

    //Campos
    private boolean loadedURLS;
    private String idioma;

    private Properties messages;

    private Logger log;

    //INSTANCIA
    private static Enviroment instance;
    /**
     * Lazily creates the single shared instance on first call. There is no synchronization, so two
     * threads calling this concurrently before any instance exists could each construct one.
     */
    public static Enviroment getInstance () {
        if (instance == null) {
            instance = new Enviroment ();
        }
        return instance;
    }

    /** Constructor
     */
    private Enviroment () {
    	this.motivo = null;
    	this.intranet=false;
        this.loadedURLS = false;
        this.idioma="es";
        this.messages = new Properties ();

        // Every instance returned by getLogger with this name is the same logger. Parent handlers
        // are turned off so records go only to the file handler added by setLogDir, and are
        // dropped until it is added.
        this.log = Logger.getLogger("RentaDFPT");
        this.log.setUseParentHandlers(false);

        // Spanish messages are loaded eagerly, so getString works before setIdioma is ever called.
        // If loading fails, idioma becomes "-".
        loadIdiomas("es");
    }


    public Logger getLog () {
        return this.log;
    }

    /** Establece el directorio de log de la sesi&oacute;n
     *
     *  @param dir Directorio de log de la sesi&oacute;n.
     */
    public void setLogDir (String dir) {
        if (dir != null) {
            // Backslashes are normalised to forward slashes and a trailing slash is ensured, so
            // "C:\app" becomes "C:/app/log/".
            dir = dir.replace ('\\', '/');
            if (!dir.endsWith("/")) dir=dir+"/";
            dir = dir + "log/";

            File dirFile = new File(dir);
            if (!dirFile.exists()) {
                // mkdir creates only the last path element, so the parent directory must already
                // exist. Its result is not checked; a failure surfaces later when the FileHandler
                // is created.
                dirFile.mkdir();
            }

            // The handler is added only once. Later calls, even with another directory, keep
            // logging to the first one.
            if (this.log.getHandlers().length == 0) try {
                // Rotates between two files of up to 1 MiB each, dfpt.log.0 and dfpt.log.1,
                // appending to any existing content.
                FileHandler fh = new FileHandler (dir + LOG_FILE + ".%g", 1024*1024, 2, true);
                fh.setFormatter (new SimpleFormatter());
                this.log.addHandler(fh);
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** Obtiene el idioma actual
     *
     *  @return Idioma actual (es, ca, gl o va)
     */
    public String getIdioma () {
        return this.idioma;
    }

    /** Modifica el idioma de la aplicaci&oacute;n y carga los mensajes correspondientes
     *
     * @param idioma Idioma elegido (es, ca, gl o va)
     */
    public void setIdioma (String idioma) {
        if(idioma==null) {
            idioma="es";
        }
        else {
            // Input is normalised before validation. For example, " CA_es " becomes "ca_es", then
            // "ca". Anything shorter than two characters or outside es/ca/gl/va falls back to
            // "es".
            idioma = idioma.trim().toLowerCase();
        }

        if (idioma.length()<2) {
            idioma="es";
        } else {
            idioma = idioma.substring(0,2);
        }

        if (!idioma.equals("es") && !idioma.equals("ca") && !idioma.equals("gl") && !idioma.equals("va")) {
            idioma="es";
        }

        // Messages are reloaded only when the language actually changes. If a previous load
        // failed, idioma is "-", so any valid value triggers a reload.
        if (!this.idioma.equals(idioma)) {
            loadIdiomas(idioma);
        }

        // Assigned after loadIdiomas, so this overwrites the "-" that loadIdiomas sets on an
        // IOException.
        this.idioma = idioma.toLowerCase();
    }

    /** Obtiene el texto asociado a un mensaje correspondiente al idioma configurado en el entorno
     *
     *  @param key Clave del texto que se busca
     *
     *  @return Cadena con el texto buscado
     */
    public String getString (String key) {
        // "-" marks a failed message load. In that case every key yields this fixed text instead
        // of null.
        if (this.idioma.equals("-")) {
            return "Idioma no establecido";
        } else {
            // Returns null for a key absent from the loaded bundle.
            return this.messages.getProperty (key);
        }
    }

    /** Obtiene el host al que hay que realizar una petici&oacute;n
     *  para el uso de los servicios
     *
     *  @param tipoPeticion Tipo de petici&oacute;n (DF o PT)
     *  @param formaAutenticacion Forma de autenticaci&oacute;n
     *
     * @return Host configurado
     *
     */
    public String getHost(int tipoPeticion, int formaAutenticacion) throws FileNotFoundException, IOException {
        // Configuration is read once, on the first lookup. Any later edits to env.conf are not
        // seen.
        if (!this.loadedURLS) {
            loadURLS();
        }

        String[] hosts = null;


        // Every request type other than DATOS_FISCALES uses the PT hosts.
        switch (tipoPeticion) {
            case DATOS_FISCALES:
                hosts = this.HOSTS_DF;
                break;
            default:
                hosts = this.HOSTS_PT;
        }


        // formaAutenticacion indexes a four-slot array, so it must be in the range AUTH_CER to
        // AUTH_CER_INTRA (0..3). AUTH_UNKNOWN (-1) throws ArrayIndexOutOfBoundsException. The
        // result is null if the key was absent from env.conf.
        return hosts[formaAutenticacion];


    }


    /** Obtiene la direcci&oacute;n web a la que hay que realizar una petici&oacute;n
     *  para el uso de los servicios
     *
     *  @param tipoPeticion Tipo de petici&oacute;n (LOGIN_PIN24H, NEW_PIN24H, LOGIN_INTRANET)
     *
     * @return Direcci&oacute;n web del servicio
     *
     */

    public String getURL(int tipoPeticion) throws FileNotFoundException, IOException, Exception {
        if (!this.loadedURLS) {
            loadURLS();
        }

        switch (tipoPeticion) {
            case LOGIN_PIN24H: {
                if (this.HOST_AUTH_PIN24H == null) {
                    throw new Exception (getString("Enviroment.Err01"));
                }
                return "https://" + this.HOST_AUTH_PIN24H + SERVICE_AUTH_PIN24H;
            }
            case NEW_PIN24H: {
                if (this.HOST_NEW_PIN24H == null) {
                    throw new Exception (getString("Enviroment.Err01"));
                }
                return "https://" + this.HOST_NEW_PIN24H + SERVICE_NEW_PIN24H+"?idi="+getIdioma()+"&";
            }
            case LOGIN_INTRANET: {
				// The intranet login always uses the DF intranet host, even if DF_INT was not
				// configured. In that case the result contains "null" as the host.
				return "https://" + this.HOSTS_DF[AUTH_CER_INTRA] + SERVICE_AUTH_INTRANET;
            }
            default: {
                throw new Exception ("Clave solicitada no valida");
            }
        }
    }


	/** Obtiene la URL necesaria para ejecutar el servicio indicado
     *
     *  @param tipoPeticion   Tipo de petici&oacute;n (DF o PT)
     *  @param formaDescarga  Forma de autenticaci&oacute;n (sin certificado, con PIN, con referencia)
     *  @param modelo         Modelo de la presentaci&oacute;n (714 usa sus propios servicios)
     *
     *  @return Cadena con la direcci&oacute;n de la p&aacute;gina a la que hay que conectar
     *
     *  @throws FileNotFoundException
     *  @throws IOException
     *  @throws RentaException
     */

    public String getURL (int tipoPeticion, int formaDescarga, int modelo) throws FileNotFoundException, IOException, RentaException {
        if (!this.loadedURLS) {
            loadURLS();
        }

        String[] hosts = null;
        // Unknown types leave hosts null, but they are rejected by the else branch below before
        // hosts is used.
        switch (tipoPeticion) {
            case DATOS_FISCALES:
                hosts = this.HOSTS_DF;
                break;
            case PRESE_TELEMATI:
                hosts = this.HOSTS_PT;
                break;
        }

        String[] services = null;
        if (tipoPeticion == DATOS_FISCALES){
            services = this.SERVICES_DF;
        }
        else if (tipoPeticion == PRESE_TELEMATI){
            services = this.SERVICES_PT_100;

            // Model 714 has its own PT service paths; every other model uses those of model 100.
            if (modelo == 714) {
                services = this.SERVICES_PT_714;
            }
        }
        else {
            throw new RentaException (this.getString("Enviroment.ErrFileEnt4") + " (" + tipoPeticion + ")");
        }

        String dominio = hosts[formaDescarga];
        if (dominio == null) {
            throw new RentaException(this.getString("Enviroment.ErrFileEnt4") + " (" + tipoPeticion + ", " + formaDescarga + ")");
        }
        // Only certificate-on-intranet authentication selects the intranet service path. For
        // example, formaDescarga 3 uses services[1] and 0..2 use services[0].
        return "https://" + dominio + services[(formaDescarga == AUTH_CER_INTRA ? INTRANET : INTERNET)];
    }

    /** Obtiene la URL necesaria para ejecutar el servicio de rectificaci&oacute;n de CCC
     *
     *  @param authMethod  Forma de autenticaci&oacute;n (sin certificado, con PIN, con referencia)
     *
     *  @return Cadena con la direcci&oacute;n de la p&aacute;gina a la que hay que conectar
     *
     *  @throws FileNotFoundException
     *  @throws IOException
     *  @throws RentaException
     */

    public String getURLRectCCC (int authMethod) throws FileNotFoundException, IOException, RentaException {
        if (!this.loadedURLS) {
            loadURLS();
        }

        String service = this.SERVICE_RECT_CCC;
        if (service == null) {
            throw new RentaException (this.getString("Enviroment.Err01"));
        }
        // authMethod indexes HOSTS_DF directly and must be in 0..3.
        return "https://" + this.HOSTS_DF[authMethod] + service;
    }

    /** Obtiene la direcci&oacute;n web a la que hay que realizar una petici&oacute;n
     *  para realizar el pago
     *
     *  @param authMethod  Forma de autenticaci&oacute;n
     *  @param formaPago Forma de realizar el pago (CCC o tarjeta)
     *  @param ejercicio Ejercicio de la declaraci&oacute;n
     *  @return Direcci&oacute;n de la p&aacute;gina a la que conectar para el pago
     */

    public String getURLPago (int authMethod, int formaPago, int ejercicio) throws FileNotFoundException, IOException, RentaException {
        if (!this.loadedURLS) {
            loadURLS();
        }

        // Builds on the distributor URL, which already carries a query string, so every parameter
        // here is appended with "&".
        String url = this.getURLDistribuidor("" + ejercicio)+"&HID=PAGO&";

        // Both certificate variants map to AUT=CER. An unknown authMethod or formaPago simply adds
        // no parameter.
        switch (authMethod) {
            case AUTH_CER: {
                url += "AUT=CER&";
                break;
            } case AUTH_CER_INTRA: {
            	url += "AUT=CER&";
                break;
            } case AUTH_PIN: {
                url += "AUT=PIN&";
                break;
            } case AUTH_REF: {
                url += "AUT=REF&";
                break;
            }
        }

        switch (formaPago) {
            case PAGO_CUENTA: {
                // EXT is left without a value so the caller can append it.
                url += "TIP=CCC&EXT=";
                break;
            } case PAGO_TARJETA: {
                url += "TIP=TAR&EXT=";
                break;
            }
        }

        return url;
    }

    private void loadURLS () throws FileNotFoundException, IOException {
        // Cargamos las URLS
        Properties conf = new Properties ();
        // getResourceAsStream returns null when env.conf is not on the classpath, and
        // Properties.load then throws NullPointerException. The stream is never closed.
        conf.load (getClass().getResourceAsStream(FILE_CONF));

        // Cargamos las url
        if (conf.containsKey("DF_CER")) {
            // INTERNET and AUTH_CER are both 0, so this fills the certificate slot. Keys missing
            // from the file leave their slot null.
            this.HOSTS_DF [INTERNET] = conf.getProperty("DF_CER").trim();
        }
        if (conf.containsKey("DF_PIN")) {
            this.HOSTS_DF [AUTH_PIN] = conf.getProperty("DF_PIN").trim();
        }
        if (conf.containsKey("DF_REF")) {
            this.HOSTS_DF [AUTH_REF] = conf.getProperty("DF_REF").trim();
        }
        if (conf.containsKey("DF_INT")) {
            this.HOSTS_DF [AUTH_CER_INTRA] = conf.getProperty("DF_INT").trim();
        }
        if (conf.containsKey("PT_CER")) {
            this.HOSTS_PT [INTERNET] = conf.getProperty("PT_CER").trim();
        }
        if (conf.containsKey("PT_PIN")) {
            this.HOSTS_PT [AUTH_PIN] = conf.getProperty("PT_PIN").trim();
        }
        if (conf.containsKey("PT_REF")) {
            this.HOSTS_PT [AUTH_REF] = conf.getProperty("PT_REF").trim();
        }
        if (conf.containsKey("PT_INT")) {
            this.HOSTS_PT [AUTH_CER_INTRA] = conf.getProperty("PT_INT").trim();
        }
        if (conf.containsKey("DF_INTERNET")) {
            this.SERVICES_DF[INTERNET] = conf.getProperty("DF_INTERNET").trim();
        }
        if (conf.containsKey("DF_INTRANET")) {
            this.SERVICES_DF[INTRANET] = conf.getProperty("DF_INTRANET").trim();
        }
        if (conf.containsKey("100_INTERNET")) {
            this.SERVICES_PT_100[INTERNET] = conf.getProperty("100_INTERNET").trim();
        }
        if (conf.containsKey("100_INTRANET")) {
            this.SERVICES_PT_100[INTRANET] = conf.getProperty("100_INTRANET").trim();
        }
        if (conf.containsKey("714_INTERNET")) {
            this.SERVICES_PT_714[INTERNET] = conf.getProperty("714_INTERNET").trim();
        }
        if (conf.containsKey("714_INTRANET")) {
            this.SERVICES_PT_714[INTRANET] = conf.getProperty("714_INTRANET").trim();
        }
        if (conf.containsKey("PIN_AUTH")) {
            this.HOST_AUTH_PIN24H = conf.getProperty("PIN_AUTH").trim();
        }
        if (conf.containsKey("PIN_NEW")) {
            this.HOST_NEW_PIN24H = conf.getProperty("PIN_NEW").trim();
        }
        if (conf.containsKey("SERVICE_RECT_CCC")) {
            this.SERVICE_RECT_CCC = conf.getProperty("SERVICE_RECT_CCC").trim();
        }

        // Set only after a successful load. If load throws, the next lookup retries.
        this.loadedURLS = true;
    }

    private void loadIdiomas (String idioma) {
        this.messages = new Properties ();

        try {
            // A missing bundle yields a null stream, and therefore a NullPointerException rather
            // than the IOException handled below. messages has already been replaced with an empty
            // set.
            this.messages.load(getClass().getResourceAsStream(FILE_IDIS + '.' + idioma));

        } catch (IOException e) {
            this.log.logp(Level.SEVERE, getClass().getName(), "loadIdiomas", "No se cargaron los idiomas", e);
            this.idioma = "-";
        }
    }

    /** Establece el color base de la aplicaci&oacute;n
     *
     *  @param color Color base
     */
    public static void setColorBase (Color color) {
        COLOR_BASE = color;

        // Lighter is +10% per channel, truncated and capped at 255. For example, 200 becomes 220
        // and 240 becomes 264, capped to 255.
        int rLight = color.getRed() + (int) (color.getRed()*0.1);
        int gLight = color.getGreen() + (int) (color.getGreen()*0.1);
        int bLight = color.getBlue() + (int) (color.getBlue()*0.1);
        if (rLight>255) rLight = 255;
        if (gLight>255) gLight = 255;
        if (bLight>255) bLight = 255;

        // Darker is -30% per channel, truncated. For example, 200 becomes 140 and 15 becomes 11.
        // The result never goes below zero, so the check below is defensive. Alpha is not carried
        // over.
        int rDark = color.getRed() - (int) (color.getRed()*0.3);
        int gDark = color.getGreen() - (int) (color.getGreen()*0.3);
        int bDark = color.getBlue() - (int) (color.getBlue()*0.3);
        if (rDark < 0) rDark = 0;
        if (gDark < 0) gDark = 0;
        if (bDark < 0) bDark = 0;
        COLOR_DARK = new Color (rDark, gDark, bDark);
        COLOR_LIGHT = new Color (rLight, gLight, bLight);
    }

    public String getHostDistribuidor ()
    	throws FileNotFoundException, IOException {
        // The distributor is served by the PT host configured for reference authentication
        // (PT_REF).
        return this.getHost(PRESE_TELEMATI, AUTH_REF);
    }

    public String getURLDistribuidor ()
    	throws FileNotFoundException, IOException {
        return getURLDistribuidor ("" + EJERCICIO_PT);
    }

    /** La del ejercicio dado: el de la declaraci&oacute;n presentada */
    public String getURLDistribuidor (String ejercicio)
    	throws FileNotFoundException, IOException {
        String url =  "https://" + getHostDistribuidor() + "/es13/h/dismodpt.html";
        url += "?IDI=" +getIdioma();
        url += "&EJE=" + ejercicio;
        return url;
    }

    /** Codificamos un campo
     *
     * @param txt Texto a codificar
     * @return Texto codificado en ISO-8859-15, o el original si falla la codificaci&oacute;n
     */
    public static String urlEncode (String txt) {
        try {
            // ISO-8859-15 is a standard JDK charset, so the fallback to the unencoded text is not
            // expected to run. A null txt throws NullPointerException.
            return URLEncoder.encode (txt, "ISO-8859-15");
        } catch (UnsupportedEncodingException e) {
            // Nunca deberá producirse un error con estos parametros.
            e.printStackTrace();
            return txt;
        }
    }
}
