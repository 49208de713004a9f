/*
 * JPA entity for AP_PF26_APLDISW in schema APL000 keyed by COD_APLICA, with NOMB_APLICA, COD_AREA
 * and a comment column, all returned untrimmed. It also carries a permiso value that lives only in
 * memory.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "AP_PF26_APLDISW", schema = "APL000")
public class ApPf26ApldisW implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name="COD_APLICA")
	private String codAplica;
	
	@Column(name="NOMB_APLICA")
	private String nombAplica;
	
	@Column(name="COD_AREA")
	private String codArea;
	
	/**
	 * Maps by default naming to a column called COMENTARIO.
	 */
	private String comentario;

	@Transient()
	private String permiso;

	public String getCodAplica() {
		return codAplica;
	}

	public void setCodAplica(String codAplica) {
		this.codAplica = codAplica;
	}

	public String getNombAplica() {
		return nombAplica;
	}

	public void setNombAplica(String nombAplica) {
		this.nombAplica = nombAplica;
	}

	public String getCodArea() {
		return codArea;
	}

	public void setCodArea(String codArea) {
		this.codArea = codArea;
	}

	public String getComentario() {
		return comentario;
	}

	public void setComentario(String comentario) {
		this.comentario = comentario;
	}

	public String getPermiso() {
		return permiso;
	}

	public void setPermiso(String permiso) {
		this.permiso = permiso;
	}

}
