/*
 * JPA entity for AP_PF17_TIPOERROR in schema APL000 keyed by the String ID_TIPERR, with TIPO_ERR
 * and a default-mapped comentario column; each getter returns its value trimmed and requires it
 * non-null.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF17_TIPOERROR", schema = "APL000")
public class ApPf17Tipoerror implements Serializable {

	private static final long serialVersionUID = 1L;

	private String comentario;

	@Id
	@Column(name = "ID_TIPERR")
	private String idTiperr;

	@Column(name = "TIPO_ERR")
	private String tipoErr;

	public String getComentario() {
		return this.comentario.trim();
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public String getIdTiperr() {
		return this.idTiperr.trim();
	}

	public void setIdTiperr(String idTiperr) {
		this.idTiperr = idTiperr;
	}

	public String getTipoErr() {
		return this.tipoErr.trim();
	}

	public void setTipoErr(String tipoErr) {
		this.tipoErr = tipoErr;
	}

}
