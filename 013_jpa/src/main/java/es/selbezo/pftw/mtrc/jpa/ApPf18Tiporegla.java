/*
 * JPA entity for AP_PF18_TIPOREGLA in schema APL000 keyed by the String ID_TIPOREG, with tiporegla
 * and comentario mapped by default naming; each getter trims and requires a non-null value.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF18_TIPOREGLA", schema = "APL000")
public class ApPf18Tiporegla implements Serializable {

	private static final long serialVersionUID = 1L;

	private String comentario;

	@Id
	@Column(name = "ID_TIPOREG")
	private String idTipreg;

	private String tiporegla;

	public String getComentario() {
		return this.comentario.trim();
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public String getIdTipreg() {
		return this.idTipreg.trim();
	}

	public void setIdTipreg(String idTipreg) {
		this.idTipreg = idTipreg;
	}

	public String getTiporegla() {
		return this.tiporegla.trim();
	}

	public void setTiporegla(String tiporegla) {
		this.tiporegla = tiporegla;
	}

}
