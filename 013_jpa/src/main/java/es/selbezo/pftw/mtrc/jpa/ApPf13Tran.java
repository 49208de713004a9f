/*
 * JPA entity for AP_PF13_TRANS in schema APL000: a binary MTRR_DATOS payload and MTRR_TIMEST
 * timestamp keyed by ApPf13TranPk (MOD_KEY plus NOMB_TRN), shaped like ApPf12Validador apart from
 * table and key.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF13_TRANS", schema = "APL000")
public class ApPf13Tran implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ApPf13TranPk id;
	
	/**
	 * Held as a large binary object; the accessor pair hands the array reference through without
	 * copying it.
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

	public Timestamp getMtrrTimest() {
		return this.mtrrTimest;
	}

	public void setMtrrTimest(Timestamp mtrrTimest) {
		this.mtrrTimest = mtrrTimest;
	}

	public ApPf13TranPk getId() {
		return id;
	}

	public void setId(ApPf13TranPk id) {
		this.id = id;
	}

}
