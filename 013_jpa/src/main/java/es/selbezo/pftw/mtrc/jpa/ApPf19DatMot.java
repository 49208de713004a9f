/*
 * JPA entity for AP_PF19_DATMOT in schema APL000, keyed by MOD_KEY alone and holding a binary
 * MTRR_DATOS payload with an MTRR_TIMEST timestamp.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF19_DATMOT", schema = "APL000")
public class ApPf19DatMot implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "MOD_KEY")
	private String modKey;
	
	/**
	 * The getter and setter pass this array reference through unchanged, so edits made by a caller
	 * land in the entity.
	 */
	@Lob
	@Column(name = "MTRR_DATOS")
	private byte[] mtrrDatos;

	@Column(name = "MTRR_TIMEST")
	private Timestamp mtrrTimest;

	public byte[] getMtrrDatos() {
		return mtrrDatos;
	}

	public void setMtrrDatos(byte[] mtrrDatos) {
		this.mtrrDatos = mtrrDatos;
	}

	/**
	 * Unlike most key getters in this package, returns the raw key, padding included, and yields
	 * null for a null key instead of throwing.
	 */
	public String getModKey() {
		return modKey;
	}

	public void setModKey(String modKey) {
		this.modKey = modKey;
	}

	public Timestamp getMtrrTimest() {
		return this.mtrrTimest;
	}

	public void setMtrrTimest(Timestamp mtrrTimest) {
		this.mtrrTimest = mtrrTimest;
	}
	
}
