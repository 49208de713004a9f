/*
 * Four-column composite key embedded by ApPf30PropIdioma. Only getNombAplica trims; the other
 * getters return stored values as they are, and equals and hashCode both work on the raw fields.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ApPf30PropIdiomaPk implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name="NOMB_APLICA")
	private String nombAplica;

	@Column(name="EJERCICIO")
	private String ejercicio;

	@Column(name="VERSION")
	private String version;

	@Column(name="IDIOMA")
	private String idioma;

	public String getNombAplica() {
		return this.nombAplica.trim();
	}

	public void setNombAplica(String nombAplica) {
		this.nombAplica = nombAplica;
	}

	public String getEjercicio() {
		return this.ejercicio;
	}

	public void setEjercicio(String ejercicio) {
		this.ejercicio = ejercicio;
	}

	public String getVersion() {
		return this.version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getIdioma() {
		return idioma;
	}

	public void setIdioma(String idioma) {
		this.idioma = idioma;
	}

	/**
	 * Matches on all four key parts, compared without trimming, so padding in any of them counts.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ApPf30PropIdiomaPk))
			return false;
		ApPf30PropIdiomaPk other = (ApPf30PropIdiomaPk) obj;
		// nombAplica must be non-null since equals is called on it directly, while the other three
		// go through Objects.equals, where two nulls in the same field count as a match.
		return (nombAplica.equals(other.nombAplica)) && Objects.equals(ejercicio, other.ejercicio) && Objects.equals(version, other.version) && Objects.equals(idioma, other.idioma);
	}

	/**
	 * Seeds with 17 and folds in the four fields in the order equals compares them, multiplying by
	 * 31 at each step.
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = 17;
        // Each of the four fields has hashCode() called on it directly, so all of them must be
        // non-null for this method to return.
        result = PRIME * result + this.nombAplica.hashCode();
        result = PRIME * result + (this.ejercicio.hashCode() ^ (this.ejercicio.hashCode() >>> 32));
        result = PRIME * result + (this.version.hashCode() ^ (this.version.hashCode() >>> 32));
        result = PRIME * result + (this.idioma.hashCode() ^ (this.idioma.hashCode() >>> 32));
		return result;
	}

}
