/*
 * JPA entity for AP_PF21_VERDISW in schema APL000, keyed by MOD_KEY, holding COD_APLICA,
 * COMENTARIO, EJERCICIO, USUA_BLOQ, REVISION and VERSION. None of its getters trim, so values come
 * back exactly as stored, and nulls pass through.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF21_VERDISW", schema = "APL000")
public class ApPf21VerdiW implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name="COD_APLICA")
	private String codAplica;

	@Column(name="COMENTARIO")
	private String comentario;

	@Column(name="EJERCICIO")
	private String ejercicio;

	@Column(name="USUA_BLOQ")
	private String usuaBloq;

	@Id
	@Column(name="MOD_KEY")
	private String modKey;

	/**
	 * A primitive long, so it is 0 on a new instance and cannot hold a NULL from the REVISION
	 * column.
	 */
	@Column(name="REVISION")
	private long revision;

	@Column(name="VERSION")
	private String version;

	public String getCodAplica() {
		return this.codAplica;
	}

	public void setCodAplica(String codAplica) {
		this.codAplica = codAplica;
	}

	public String getComentario() {
		return this.comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public String getEjercicio() {
		return this.ejercicio;
	}

	public void setEjercicio(String ejercicio) {
		this.ejercicio = ejercicio;
	}

	public String getModKey() {
		return this.modKey;
	}

	public void setModKey(String modKey) {
		this.modKey = modKey;
	}

	public long getRevision() {
		return this.revision;
	}

	public void setRevision(long revision) {
		this.revision = revision;
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getUsuaBloq() {
		return usuaBloq;
	}

	public void setUsuaBloq(String usuaBloq) {
		this.usuaBloq = usuaBloq;
	}
	
}
