/*
 * JPA entity for AP_PF15_TIPOSDISCR in schema APL000 with the single String key ID_DISCRI;
 * comentario and discrimina map by default to columns of the same names, and each getter trims its
 * value, needing it non-null.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF15_TIPOSDISCR", schema = "APL000")
public class ApPf15Tiposdiscr implements Serializable {

	private static final long serialVersionUID = 1L;

	private String comentario;

	private String discrimina;

	@Id
	@Column(name = "ID_DISCRI")
	private String idDiscri;

	public String getComentario() {
		return this.comentario.trim();
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public String getDiscrimina() {
		return this.discrimina.trim();
	}

	public void setDiscrimina(String discrimina) {
		this.discrimina = discrimina;
	}

	public String getIdDiscri() {
		return this.idDiscri.trim();
	}

	public void setIdDiscri(String idDiscri) {
		this.idDiscri = idDiscri;
	}

}
