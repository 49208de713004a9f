/*
 * JPA entity for AP_PF30_PROPIDIOMA in schema APL000 holding one PROPERTY string per four-part
 * ApPf30PropIdiomaPk key (NOMB_APLICA, EJERCICIO, VERSION, IDIOMA).
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF30_PROPIDIOMA", schema = "APL000")
public class ApPf30PropIdioma implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@EmbeddedId
	private ApPf30PropIdiomaPk id;
	
	@Column(name="PROPERTY")
	private String property;

	/**
	 * Trimmed on read, so this throws NullPointerException when PROPERTY is NULL.
	 */
	public String getProperty() {
		return property.trim();
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public ApPf30PropIdiomaPk getId() {
		return id;
	}

	public void setId(ApPf30PropIdiomaPk id) {
		this.id = id;
	}
	
}
