/*
 * JPA entity for AP_PF31_DATOSXML in schema APL000, keyed by ApPf31DatosxmlPk (NOM_TABLA plus
 * VER_CFG), holding a binary payload and an MTRR_TIMEST timestamp.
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
@Table(name = "AP_PF31_DATOSXML", schema = "APL000")
public class ApPf31Datosxml implements Serializable {

	private static final long serialVersionUID = 1L;

	@EmbeddedId
	private ApPf31DatosxmlPk id;
	
	/**
	 * The field is named mtrrDatos but maps to column DTX_DATOS; JPQL uses the field name, native
	 * SQL the column name.
	 */
	@Lob
	@Column(name="DTX_DATOS")
	private byte[] mtrrDatos;

	@Column(name = "MTRR_TIMEST")
	private Timestamp mtrrTimest;

	/**
	 * Returns the stored array reference itself, so changes a caller makes to it reach the entity.
	 */
	public byte[] getMtrrDatos() {
		return this.mtrrDatos;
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

	public ApPf31DatosxmlPk getId() {
		return id;
	}

	public void setId(ApPf31DatosxmlPk id) {
		this.id = id;
	}

}
