/*
 * JPA entity for AP_PF16_TIPDATPART in schema APL000 with the single String key ID_TIPDAT;
 * comentario and tipodato map to same-named columns, and every getter trims, throwing
 * NullPointerException on a null value.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF16_TIPDATPART", schema = "APL000")
public class ApPf16Tipdatpart implements Serializable {

	private static final long serialVersionUID = 1L;

	private String comentario;

	@Id
	@Column(name = "ID_TIPDAT")
	private String idTipdat;

	private String tipodato;

	public String getComentario() {
		return this.comentario.trim();
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public String getIdTipdat() {
		return this.idTipdat.trim();
	}

	public void setIdTipdat(String idTipdat) {
		this.idTipdat = idTipdat;
	}

	public String getTipodato() {
		return this.tipodato.trim();
	}

	public void setTipodato(String tipodato) {
		this.tipodato = tipodato;
	}

}
