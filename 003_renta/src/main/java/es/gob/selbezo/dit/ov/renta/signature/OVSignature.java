package es.gob.selbezo.dit.ov.renta.signature;

/**
 * Holds the base64 of the signed text, the signature string and the signer's NIF.
 */
public class OVSignature {

	private String signature;
	private String txtB64;
	private String nif;

	/**
	 * @param txtB64 texto firmado en base 64
	 * @param signature firma
	 * @param nif nif del firmante
	 */
	public OVSignature(String txtB64, String signature, String nif) {
		super();
		this.txtB64 = txtB64;
		this.signature = signature;
		this.nif = nif;
		// The NIF is stored upper-cased; a null NIF stays null.
		if (this.nif != null) this.nif = this.nif.toUpperCase();
	}

	public  String getSignature() {
		return signature;
	}

	public String getNif() {
		return nif;
	}

	public String toString() {
		return "NIF: " + nif + System.getProperty("line.separator") + "FIRMA: " + signature +
				System.getProperty("line.separator");
	}

	/**
	 * @return txt en base64
	 */
	public String getTxtB64() {
		return txtB64;
	}
}
