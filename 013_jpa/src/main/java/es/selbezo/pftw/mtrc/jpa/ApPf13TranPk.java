/*
 * Composite key of MOD_KEY and NOMB_TRN used by ApPf13Tran, with trimming getters and equality on
 * raw fields.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ApPf13TranPk implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@Column(name = "MOD_KEY")
	private String modKey;

	@Column(name = "NOMB_TRN")
	private String nombTrn;

	/**
	 * Trims on read; a null field makes trim() throw NullPointerException, as in getNombTrn.
	 */
	public String getModKey() {
		return this.modKey.trim();
	}

	public void setModKey(String modKey)  {
		this.modKey = modKey;
	}

	public String getNombTrn() {
		return this.nombTrn.trim();
	}

	public void setNombTrn(String nombTrn) {
		this.nombTrn = nombTrn;
	}

	/**
	 * Compares raw fields, so "A " and "A" differ here even though their getters return the same
	 * text; both fields must be non-null.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ApPf13TranPk))
			return false;
		ApPf13TranPk other = (ApPf13TranPk) obj;
		return (modKey.equals(other.modKey)) && (nombTrn.equals(other.nombTrn));
	}

	/**
	 * Hashes the same two fields equals compares, in the same order, starting from 17 and
	 * multiplying by 31 each step.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = 17;
		result = PRIME * result + this.modKey.hashCode();
		result = PRIME * result + this.nombTrn.hashCode();
		return result;
	}

}
