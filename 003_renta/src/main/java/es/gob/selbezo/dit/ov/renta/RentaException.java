/*
 * Checked exception carrying a message and an optional detail; toString appends the detail in
 * parentheses only when it is non-null.
 */
package es.gob.selbezo.dit.ov.renta;

public class RentaException extends Exception {
	private String detail = null;

	public RentaException() {
		super();
	}

	public RentaException(String message) {
		super(message);
	}
	
	public RentaException(String message, String detail) {
		super(message);
		this.detail = detail;
	}
	
	public String getDetail() {
		return detail;
	}
	
	@Override
	public String toString() {
		return this.getMessage() + (detail != null? " (" + detail + ")" : "");
	}
}
