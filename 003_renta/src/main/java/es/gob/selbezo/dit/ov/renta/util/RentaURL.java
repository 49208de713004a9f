package es.gob.selbezo.dit.ov.renta.util;

/**
 * Clase para el almacenamiento de las direcciones de conexión para IRPF.
 */
public class RentaURL {

	/**
	 * Flag de URL para Datos Fiscales. 
	 */
	public final static int DATOS_FISCALES = 0;
	
	/**
	 * Flag de URL para Presentación Telemática. 
	 */
	public final static int PRESE_TELEMATI = 1;
	
	/**
	 * Entorno de producción.
	 */
	private final static int PROD = 0;
	
	/**
	 * Entorno de preproducción.
	 */
	private final static int PREI = 1;
	
	/**
	 * Entorno de preproducción.
	 */
	private final static int PREE = 2;
	
	/**
	 * Entorno de desarrollo.
	 */
	private final static int DESA = 3;
	
	/**
	 * Entorno sobre el que se esta trabajando. Para declara el tipo de entorno sobre el
	 * que se esta trabajando solo hay que establecer alguna de las 
	 * constantes definidas en esta clase (PROD, PREI, PREE, DESA).
	 */
	private static int ENTORNO = DESA;
	
	/**
	 * Método CER. 
	 */
	public final static int CER = 0;
	/**
	 * Método PIN. 
	 */
	public final static int PIN = 1;
	/**
	 * Método REF. 
	 */
	public final static int REF = 2;
	
	/**
	 * One entry per access method, indexed by CER, PIN, REF; the array length must stay equal to
	 * the number of rows in HOSTS_DF.
	 */
	private static String[] SERVICES_DF = new String [] {
		
		"/es13/l/" + "ewxoewlinkxo", //$NON-NLS-1$ //$NON-NLS-2$
		"/es13/l/" + "ewxoewlinkxo", //$NON-NLS-1$ //$NON-NLS-2$
		"/es13/l/" + "ewxoewlinkxo" //$NON-NLS-1$ //$NON-NLS-2$
	};
	
	private static String[] SERVICES_IRPF = new String [] {
		
		"/es13/l/" + "ewxsewlinkxs", //$NON-NLS-1$ //$NON-NLS-2$
		"/es13/l/" + "ewxsewlinkxs", //$NON-NLS-1$ //$NON-NLS-2$
		"/es13/l/" + "ewxsewlinkxs" //$NON-NLS-1$ //$NON-NLS-2$
	};
	
	
	/**
	 * Each row holds one host per environment, in the order PROD, PREI, PREE, DESA, to match the
	 * ENTORNO index.
	 */
	private static String[][] HOSTS_DF = new String[][] {
		   
		{ "www4.agenciatributaria.gob.es", //$NON-NLS-1$
		  "prewww1.agenciatributaria.gob.aeat", //$NON-NLS-1$
		  "www7.selbezo.es", //$NON-NLS-1$
		  "www1.agenciatributaria.gob.aeat" //$NON-NLS-1$
		},
		{ "www6.agenciatributaria.gob.es", //$NON-NLS-1$
		  "prewww6.agenciatributaria.gob.aeat", //$NON-NLS-1$
		  "www6.selbezo.es", //$NON-NLS-1$
		  "www6.agenciatributaria.gob.aeat" //$NON-NLS-1$
		},
		{ "www5.selbezo.es", //$NON-NLS-1$
		  "prewww2.agenciatributaria.gob.aeat", //$NON-NLS-1$
		  "www6.selbezo.es", //$NON-NLS-1$
		  "www2.agenciatributaria.gob.aeat" //$NON-NLS-1$
		}
	};
	
	private static String[][] HOSTS_IRPF = new String[][] {
		
		{ "www4.agenciatributaria.gob.es", //$NON-NLS-1$
		  "prewww1.agenciatributaria.gob.aeat", //$NON-NLS-1$
		  "www7.selbezo.es", //$NON-NLS-1$ 
		  "www1.agenciatributaria.gob.aeat" //$NON-NLS-1$
		},
		{ "www6.agenciatributaria.gob.es", //$NON-NLS-1$
		  "prewww6.agenciatributaria.gob.aeat", //$NON-NLS-1$
		  "www6.selbezo.es", //$NON-NLS-1$
		  "www6.agenciatributaria.gob.aeat" //$NON-NLS-1$
		},
		{ "www5.selbezo.es", //$NON-NLS-1$
		  "prewww2.agenciatributaria.gob.aeat", //$NON-NLS-1$
		  "www6.selbezo.es", //$NON-NLS-1$
		  "www2.agenciatributaria.gob.aeat" //$NON-NLS-1$
		}
	};
		
	public static String getURL(int tipoPeticion, int formaDescarga) {
		
		// Any tipoPeticion other than DATOS_FISCALES selects the IRPF tables, not only
		// PRESE_TELEMATI.
		String[][] HOSTS = tipoPeticion == DATOS_FISCALES? HOSTS_DF:HOSTS_IRPF;
		String[] SERVICES = tipoPeticion == DATOS_FISCALES? SERVICES_DF:SERVICES_IRPF;

		return "https://" + HOSTS[formaDescarga][ENTORNO] + SERVICES[formaDescarga]; //$NON-NLS-1$

	}
	
}
