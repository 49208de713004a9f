/*
 * A single shared instance serves two roles: it is the TLS client key manager behind
 * getSocketFactory, and it produces CAdES signatures for the user. Every public operation reopens
 * the key store through getKeyManager. The store is Windows by default, Mozilla when
 * Util.getDefaultBrowser() returns 1, and PKCS#12 when javax.net.ssl.keyStore is set. A caller
 * picks a certificate with selectAlias and hands it to setAliasSSL so that chooseClientAlias can
 * offer it during the handshake. Signing and the DNIe checks work on the entry named by the alias
 * each caller passes in.
 */
package es.gob.selbezo.dit.ov.renta.signature;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.util.Util;
import es.gob.afirma.core.AOCancelledOperationException;
import es.gob.afirma.core.AOException;
import es.gob.afirma.core.misc.Base64;
import es.gob.afirma.core.signers.AOSigner;
import es.gob.afirma.core.signers.AOSignerFactory;
import es.gob.afirma.keystores.AOCertificatesNotFoundException;
import es.gob.afirma.keystores.AOKeyStore;
import es.gob.afirma.keystores.AOKeyStoreManager;
import es.gob.afirma.keystores.AOKeyStoreManagerFactory;
import es.gob.afirma.keystores.AOKeystoreAlternativeException;
import es.gob.afirma.keystores.KeyStoreUtilities;
import es.gob.afirma.keystores.callbacks.CachePasswordCallback;

import java.awt.Component;
import java.io.IOException;
import java.net.Socket;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Principal;
import java.security.PrivateKey;
import java.security.UnrecoverableEntryException;
import java.security.cert.X509Certificate;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509KeyManager;
import javax.net.ssl.X509TrustManager;
import javax.swing.JOptionPane;
import javax.security.cert.CertificateException;

/**
 * X509KeyManager y X509TrustManager de tls
 *
 */
public class RentaKeyManager implements X509KeyManager {

	/**
	 * Set to true while selectAlias runs and back to false before it returns normally.
	 */
	public static boolean INIT_CAPI = false;
	/**
	 * Passed to SSLContext.getInstance in getSocketFactory; it is not final, so it can be changed
	 * before that call.
	 */
	public static String SECURITY_PROTOCOL = "SSL";
	public static final String SIGNATURE_FORMAT = "CAdES";
	
	/**
	 * Algoritmo de firma.
	 */
	public static final String SIGNATURE_ALGORITHM = "SHA1withRSA";
	
	/**
	 * The DNIe markers are searched for inside the subject CN, and the organisation names are
	 * compared exactly with the issuer O. Accented and unaccented spellings are both accepted.
	 */
	private static final String DNIE_AUTH_1 = "(AUTENTICACION)";
	private static final String DNIE_AUTH_2 = "(AUTENTICACIÓN)";
	private static final String DNIE_SIGN = "(FIRMA)";
	private static final String DNIE_ORG_1 = "DIRECCION GENERAL DE LA POLICIA";
	private static final String DNIE_ORG_2 = "DIRECCIÓN GENERAL DE LA POLICÍA";
	/**
	 * getCertCN cuts any CN longer than this and appends "...".
	 */
	private static final int CERT_NAME_LENGTH = 100;

	/**
	 * Static and overwritten by getKeyManager. Nothing sets it back to WINDOWS, so once it becomes
	 * MOZ_UNI or PKCS12 it stays that way for later calls.
	 */
	private static AOKeyStore KEY_STORE_TYPE = AOKeyStore.WINDOWS;
	/**
	 * Replaced by a freshly opened manager on every getKeyManager call.
	 */
	private AOKeyStoreManager ksManager = null;
	/**
	 * Owner handed to the password callback, and to the selection dialog when it is a Component.
	 */
	private Object parent;

	/**
	 * Alias returned by chooseClientAlias; it stays null until setAliasSSL is called.
	 */
	private String aliasSSL;

	private static RentaKeyManager instance;

	/**
	 * Created on the first call; later calls get the same object, so aliasSSL, parent and the key
	 * store settings are shared by all callers.
	 */
	public static RentaKeyManager getInstance() {
		if (null == instance) {
			instance = new RentaKeyManager();
		}
		return instance;
	}

	private RentaKeyManager() {
	}

	/**
	 * The keystore property is checked after the browser, so a configured PKCS#12 file always
	 * wins. In that case the password comes from javax.net.ssl.keyStorePassword, or an empty one
	 * when it is unset; otherwise it comes from the store type's own callback. Any failure is
	 * logged and rethrown as IllegalStateException.
	 */
	private AOKeyStoreManager getKeyManager() {
		//Navegador Mozilla: se usa su almacen de claves
		if (Util.getDefaultBrowser() == 1) KEY_STORE_TYPE = AOKeyStore.MOZ_UNI;
		//Almacen PKCS#12 indicado a la JVM (javax.net.ssl.keyStore y javax.net.ssl.keyStorePassword)
		String ksFile = System.getProperty("javax.net.ssl.keyStore");
		if (ksFile != null) KEY_STORE_TYPE = AOKeyStore.PKCS12;

		try {
			ksManager = AOKeyStoreManagerFactory.getAOKeyStoreManager(KEY_STORE_TYPE, ksFile, null,
					ksFile == null ? KEY_STORE_TYPE.getStorePasswordCallback(parent)
							: new CachePasswordCallback(System.getProperty("javax.net.ssl.keyStorePassword", "").toCharArray()),
					parent);
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "RentaKeyManager",
					"Error inicializando almacen de claves (KEY_STORE_TYPE = " + KEY_STORE_TYPE + ")", e);
			throw new IllegalStateException("Error inicializando almacen de claves (KEY_STORE_TYPE = " + KEY_STORE_TYPE + ")", e);
		}
		return ksManager;
	}

	/**
	 * Initialising with a null KeyStore makes the factory use the platform's default trust store.
	 * The first X509TrustManager found is returned, or null when there is none or the lookup
	 * fails.
	 */
	private X509TrustManager getTrustManager() {

		//Trust Manager por defecto de la plataforma
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager) {
					return (X509TrustManager) tm;
				}
			}
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "getTrustManager",
					"Error obteniendo trust manager", e);
		}
		return null;
	}

	public void setParentComponent(Object parent) {
		this.parent = parent;
	}

	public SSLSocketFactory getSocketFactory() {
		SSLSocketFactory sslsf = null;
		try {
			SSLContext context = SSLContext.getInstance(SECURITY_PROTOCOL);
			X509TrustManager trustMgr = getTrustManager();
			// This object is the only key manager. A null trust manager array lets the context
			// fall back to its defaults, and a null SecureRandom uses the default source. aliasSSL
			// has to be set before a handshake, because chooseClientAlias returns it.
			context.init(new KeyManager[]{this}, trustMgr == null ? null : new TrustManager[]{trustMgr}, null);
			sslsf = context.getSocketFactory();
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "getSocketFactory",
					"Error obteniendo socket factory ssl", e);
		}
		// null when the context cannot be created or initialised; the error is only logged.
		return sslsf;
	}


	/**
	 * Indica el nif (numero de documento de identidad del usuario)
	 *
	 * @param cert Certificado (Emitido por la AEAT)
	 * @return nif del certificado
	 */
	private String getNifFromCert(X509Certificate cert) {
		String nif = null;
		//PRINCIPAL NAME
		String dn = cert.getSubjectDN().getName();
		String cn = null;

		// The CN runs up to the next comma, or to the end of the DN. The NIF is the 9 characters
		// after " - CIF " or " - NIF ", with CIF checked first. For example, in CN "NOMBRE - NIF
		// 12345678A" the marker starts at 6, so substring(13, 22) gives "12345678A".
		if (dn.indexOf("CN=") >= 0) {
			int indCN = dn.indexOf("CN=");
			//Por si el CN no es el ultimo atributo del DN
			if (dn.indexOf(",", indCN) >= 0)
				cn = dn.substring(indCN + 3, dn.indexOf(",", indCN));
			else
				cn = dn.substring(indCN + 3);
		}
		if (null != cn) {
			//Certificados de AEAT
			int indCIF = cn.indexOf(" - CIF ");
			int indNIF = cn.indexOf(" - NIF ");
			if (indCIF >= 0) {
				// If fewer than 9 characters follow the marker, substring throws
				// StringIndexOutOfBoundsException.
				nif = cn.substring(indCIF + 7, indCIF + 7 + 9);
			} else if (indNIF >= 0) {
				nif = cn.substring(indNIF + 7, indNIF + 7 + 9);
			}
		}

		//Si es null, se busca si tiene SERIALNUMBER=document nummber (formato DNIe: CN=NOMBRE APELLIDO1 (AUTENTICACIÓN),serialnumber=document number,givenname=NOMBRE,sn=APELLIDO1App,o=DIRECCIÓN GENERAL DE LA POLICÍA,c=ES)
		String SNStr = "SERIALNUMBER=";
		// Fallback, entered only when the DN contains the uppercase text SERIALNUMBER=. The value
		// runs up to the next comma or to the end of the DN.
		if (null == nif && (dn.indexOf(SNStr) >= 0)) {
			int indSN = dn.toUpperCase().indexOf(SNStr);
			if (indSN >= 0) {
				//Por si el SERIALNUMBER no es el ultimo atributo del DN
				if (dn.indexOf(",", indSN) >= 0)
					nif = dn.substring(indSN + SNStr.length(), dn.indexOf(",", indSN));
				else
					nif = dn.substring(indSN + SNStr.length());
			}
		}
		// null when neither a CIF/NIF marker in the CN nor SERIALNUMBER is present.
		return nif;
	}

	/**
	 * A certificate without a NIF is refused with a CertificateException carrying the localised
	 * RentaKeyManager.ErrCert text. Otherwise the data is signed in CAdES with SHA1withRSA, the
	 * key's chain and fixed policy parameters. The result holds the Base64 data, the Base64
	 * signature and the NIF.
	 */
	public OVSignature sign(Object parent, byte[] data, String alias)
			throws AOKeystoreAlternativeException, IOException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException, AOException {
		KeyStore.PrivateKeyEntry pke = this.getKeyManager().getKeyEntry(alias);

		String nif = getNifFromCert ((X509Certificate) pke.getCertificate());
		if (null == nif){
			throw new CertificateException (Enviroment.getInstance().getString ("RentaKeyManager.ErrCert"));
		}

		AOSigner signer = AOSignerFactory.getSigner(SIGNATURE_FORMAT);

		Properties extraParams = new Properties();
		extraParams.put("mode", "explicit");
		extraParams.put("policyIdentifier", "urn:oid:2.16.724.1.3.1.1.2.1.8");
		extraParams.put("policyIdentifierHashAlgorithm", "http://www.w3.org/2000/09/xmldsig#sha1");
		extraParams.put("policyQualifier", "http://administracionelectronica.gob.es/es/ctt/politicafirma/politica_firma_AGE_v1_8.pdf");
		extraParams.put("policyIdentifierHash", "7SxX3erFuH31TvAw9LZ70N7p1vA=");

		String signature = Base64.encode(signer.sign(data, SIGNATURE_ALGORITHM, pke.getPrivateKey(), pke.getCertificateChain(), extraParams));

		return new OVSignature(Base64.encode(data), signature, nif);
	}


	/**
	 * true exactly when getNifFromCert finds a NIF. Key store errors are not caught here and reach
	 * the caller.
	 */
	public boolean isValidCertAEAT (String alias)
			throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException {
		KeyStore.PrivateKeyEntry pke = this.getKeyManager().getKeyEntry(alias);

		String nif = getNifFromCert ((X509Certificate) pke.getCertificate());
		if (null != nif){
			return true;
		}
		return false;
	}

	/**
	 * Abre el dialogo de aliases para que se elija uno.
	 * @return alias elegido, o null si no se elige ninguno
	 */
	public String selectAlias(){
		INIT_CAPI = true;
		AOKeyStoreManager ksm;
		String selectedAlias = null;
		try {
			ksm = getKeyManager();

			//Alias con clave privada y nombre descriptivo (afirma); la eleccion se hace en un JOptionPane
			Map<String, String> nombres = KeyStoreUtilities.getAliasesByFriendlyName(ksm.getAliases(), ksm, true, true, null);
			if (nombres.isEmpty()) throw new AOCertificatesNotFoundException("No se encontraron certificados");
			Object nombre = JOptionPane.showInputDialog(parent instanceof Component ? (Component) parent : null,
					Enviroment.getInstance().getString("RentaKeyManager.SelCert"), Enviroment.getInstance().getString("RentaKeyManager.SelCertTitle"),
					JOptionPane.QUESTION_MESSAGE, null, nombres.values().toArray(), null);
			if (nombre == null) throw new AOCancelledOperationException();
			for (Map.Entry<String, String> e : nombres.entrySet()) if (e.getValue().equals(nombre)) selectedAlias = e.getKey();

		} catch (AOCertificatesNotFoundException e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "selectAlias", "No se encontraron certificados", e);
		} catch (AOCancelledOperationException e) {
			/* Si se ha cancelado la seleccion de alias no se devolvera ninguno */
		} catch (IllegalStateException e) {
			/* Si no se ha podido abrir el almacen (ya registrado) no se devolvera ninguno */
		}
		INIT_CAPI = false;
		return selectedAlias;
	}

	public void setAliasSSL (String alias){
		this.aliasSSL = alias;
	}

	/**
	 * Uses getAttrFromPrincipal, so a subject without a CN gives "". A 130-character CN comes back
	 * as its first 100 characters plus "...". Any failure is logged and gives null.
	 */
	public String getCertCN (String alias){
		try {
			KeyStore.PrivateKeyEntry pke = this.getKeyManager().getKeyEntry(alias);
			if(!(pke.getCertificate() instanceof X509Certificate))
				return null;
			X509Certificate cert = (X509Certificate) pke.getCertificate();
			String dn = cert.getSubjectDN().getName();
			dn = getAttrFromPrincipal(dn, "CN");
			if (dn.length() > CERT_NAME_LENGTH)
				dn = dn.substring(0,CERT_NAME_LENGTH)+"...";
			return dn;
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "getCertCN", "No se pudo devolver la clave privada", e);
			return null;
		}
	}


	/**
	 * Commas inside a value are repaired first. "CN=PEREZ, JUAN,O=X" splits into "CN=PEREZ", "
	 * JUAN" and "O=X". " JUAN" has no '=', so it is joined back into "CN=PEREZ, JUAN". Values that
	 * contain '=' are rebuilt from their split pieces. If attr appears several times, the last one
	 * wins; if it is absent, "" is returned.
	 */
	private String getAttrFromPrincipal(String principal, String attr) {
		String value = "";
		String[] parts = principal.split(",");
		//Reajusta las , q estan dentro de un atributo (Para algunos certificados de Hacienda)
		//Las partes sin '=' pertenecen al atributo anterior y se enganchan a el
		for(int i=1; i<parts.length; i++) {
			if (parts[i].indexOf("=")<0) {
				parts[i-1] = parts[i-1]+","+parts[i];
				parts[i]="";
			}
		}

		for(int i=0; i<parts.length; i++) {
			if (parts[i].length()>0){
				String[] parts2 = parts[i].split("=");
				if (parts2.length >= 2){
					if (parts2[0].trim().equals(attr)){
						String cn = "";
						for (int j=1; j<parts2.length; j++){ //Ignora el primer atributo (Tipo de propiedad: CN, SN, etc)
							cn+=parts2[j].trim()+"=";
						}
						// Only reached with at least two pieces, so cn always ends with the '='
						// being removed.
						cn = cn.substring(0,cn.length()-1); //Quitar el = final
						value = cn;
					}
				}
			}
		}
		return value;
	}

	/**
	 * Devuelve la informacion del certificado.
	 * @param alias alias del certificado
	 * @return informacion del certificado, o null si no se puede obtener
	 */
	public String getCertInfo (String alias){
		// A multi-line summary with one field per line, using the platform line separator. It is
		// null for a non-X.509 certificate or when the key store entry cannot be read. A failure
		// while reading the certificate fields returns whatever was built so far.
		String info = null;
		try {
			KeyStore.PrivateKeyEntry pke = this.getKeyManager().getKeyEntry(alias);
			if(!(pke.getCertificate() instanceof X509Certificate))
				return info;
			X509Certificate cert = (X509Certificate) pke.getCertificate();
			info = "Subject: " + cert.getSubjectDN().getName() + System.getProperty("line.separator");
			info += "Issuer: " + cert.getIssuerDN().getName() + System.getProperty("line.separator");
			info += "Signature Algorithm: " + cert.getSigAlgName() + System.getProperty("line.separator");
			info += "SerialNumber: " + cert.getSerialNumber() + System.getProperty("line.separator");
			info += "Version: " + cert.getVersion() + System.getProperty("line.separator");
			info += "Validity: From " + cert.getNotBefore() + ", To: " + cert.getNotAfter() +
					System.getProperty("line.separator");

			return info;
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "getCertInfo", "No se pudo devolver la clave privada", e);
			return info;
		}
	}


	/**
	 * Comprueba si un certificado es un dnie de firma.
	 * @param alias alias del certificado
	 * @return true si es un certificado de firma del DNIe
	 */
	public boolean isCertDNIEFirma(String alias){
		boolean result = false;
		try {
			KeyStore.PrivateKeyEntry pke = this.getKeyManager().getKeyEntry(alias);

			if(pke.getCertificate() instanceof X509Certificate){
				X509Certificate cert = (X509Certificate) pke.getCertificate();
				String subjectCN = getAttrFromPrincipal(cert.getSubjectDN().getName(), "CN").trim();
				String issuerO = getAttrFromPrincipal(cert.getIssuerDN().getName(), "O").trim();
				// indexOf > 0 means "(FIRMA)" must appear after the start of the CN. The trimmed
				// issuer O must match one of the two spellings exactly. Any failure is logged and
				// gives false.
				result = (subjectCN.indexOf(DNIE_SIGN) > 0)
						&&
						(issuerO.equals(DNIE_ORG_1) || issuerO.equals(DNIE_ORG_2));
			}
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "isCertDNIEFirma", "No se pudo devolver la clave privada", e);
		}
		return result;
	}

	/**
	 * Comprueba si un certificado es un dnie de autenticacion.
	 * @param alias alias del certificado
	 * @return true si es un certificado de autenticacion del DNIe
	 */
	public boolean isCertDNIEAuthentication(String alias){
		boolean result = false;
		try {
			KeyStore.PrivateKeyEntry pke = this.getKeyManager().getKeyEntry(alias);

			if(pke.getCertificate() instanceof X509Certificate){
				X509Certificate cert = (X509Certificate) pke.getCertificate();
				String subjectCN = getAttrFromPrincipal(cert.getSubjectDN().getName(), "CN").trim();
				String issuerO = getAttrFromPrincipal(cert.getIssuerDN().getName(), "O").trim();
				// Same rules as isCertDNIEFirma, but accepting either spelling of the
				// authentication marker.
				result = (subjectCN.indexOf(DNIE_AUTH_1) > 0
						|| subjectCN.indexOf(DNIE_AUTH_2) > 0)
						&&
						(issuerO.equals(DNIE_ORG_1) || issuerO.equals(DNIE_ORG_2));
			}
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "isCertDNIEAuthentication", "No se pudo devolver la clave privada", e);
		}
		return result;
	}

	/**
	 * Key types, issuers and socket are ignored; whatever setAliasSSL stored is offered, and null
	 * offers no client certificate.
	 */
	@Override
	public String chooseClientAlias(String[] keyTypes, Principal[] issuers, Socket socket) {
		return aliasSSL;
	}

	/**
	 * null when the leaf certificate is not X.509 or when anything fails, and the failure is
	 * logged.
	 */
	@Override
	public java.security.cert.X509Certificate[] getCertificateChain(String alias) {
		try {
			KeyStore.PrivateKeyEntry pke = this.getKeyManager().getKeyEntry(alias);
			if(!(pke.getCertificate() instanceof X509Certificate))
				return null;
			return  (X509Certificate[])pke.getCertificateChain();
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "getCertificateChain", "No se pudo devolver la clave privada", e);
		}
		return null;
	}

	/**
	 * Reopens the key store on every call; returns null and logs on failure.
	 */
	@Override
	public PrivateKey getPrivateKey(String alias) {
		try {
			KeyStore.PrivateKeyEntry pke = this.getKeyManager().getKeyEntry(alias);
			return pke.getPrivateKey();
		} catch (Exception e) {
			Enviroment.getInstance().getLog().logp(Level.SEVERE, getClass().getName(), "getPrivateKey", "No se pudo devolver la clave privada", e);
		}
		return null;
	}

	/**
	 * The server-side and alias-listing methods only print their own name and return null.
	 */
	@Override
	public String chooseServerAlias(String keyType, Principal[] issuers, Socket socket) {
		System.out.println("chooseServerAlias");
		return null;
	}

	@Override
	public String[] getServerAliases(String keyType, Principal[] issuers) {
		System.out.println("getServerAliases");
		return null;
	}

	@Override
	public String[] getClientAliases(String keyType, Principal[] issuers) {
		System.out.println("getClientAliases");
		return null;
	}
}
