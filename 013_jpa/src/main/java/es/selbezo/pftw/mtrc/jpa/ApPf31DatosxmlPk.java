package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Composite key for ApPf31Datosxml, made of a table name and a numeric configuration version.
 */
@Embeddable
public class ApPf31DatosxmlPk implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name="NOM_TABLA")
	private String nomTabla;

	@Column(name="VER_CFG")
	private long verCfg;

	public String getNomTabla() {
		return nomTabla.trim();
	}

	public void setNomTabla(String nomTabla) {
		this.nomTabla = nomTabla;
	}

	public long getVerCfg() {
		return this.verCfg;
	}

	public void setVerCfg(long verCfg) {
		this.verCfg = verCfg;
	}

	public boolean equals(final Object otherOb) {
		if (this == otherOb)
			return true;
		if (!(otherOb instanceof ApPf31DatosxmlPk))
			return false;
		final ApPf31DatosxmlPk other = (ApPf31DatosxmlPk) otherOb;
		// Uses the trimmed name through the getter, so padding is ignored here. hashCode uses the
		// same trimmed name, so two keys that differ only in padding hash alike.
		return getNomTabla().equals(other.getNomTabla())	&& getVerCfg() == other.getVerCfg();
	}

    public int hashCode() {
		final int PRIME = 31;
		int result = 17;
        result = PRIME * result + getNomTabla().hashCode();
        // Folds the high 32 bits into the low bits. For example, verCfg 1 contributes 1, and 2^32
        // contributes 1 as well.
        result = PRIME * result + (int) (verCfg ^ (verCfg >>> 32));
        return result;
    }
	
}
