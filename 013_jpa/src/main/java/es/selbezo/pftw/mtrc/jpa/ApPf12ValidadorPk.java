/*
 * Composite key for ApPf12Validador built from MOD_KEY and NOM_CLASE, where getters return trimmed
 * values while equals and hashCode use the stored, untrimmed strings.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ApPf12ValidadorPk implements Serializable {

	private static final long serialVersionUID = 1L;

	@Column(name = "MOD_KEY")
	private String modKey;

	@Column(name = "NOM_CLASE")
	private String nomClase;
	
	public String getModKey() {
		return modKey.trim();
	}	
	
	public void setModKey(String modKey)   {
		this.modKey = modKey;
	}

	public String getNomClase() {
		return nomClase.trim();
	}
	
	public void setNomClase(String nomClase) {
		this.nomClase = nomClase;
	}

    /**
     * Keys are equal only when both raw fields match exactly, padding included; a null field in
     * this key makes the call throw NullPointerException.
     */
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApPf12ValidadorPk)) return false;
        ApPf12ValidadorPk other = (ApPf12ValidadorPk) obj;
        return (modKey.equals(other.modKey)) && (nomClase.equals(other.nomClase));
    }

    /**
     * Folds in the same two fields equals compares, seeded with 17 and scaled by 31 per field, so
     * keys that compare equal produce the same hash.
     */
    public int hashCode() {
        final int PRIME = 31;
        int result = 17;
        result = PRIME * result + modKey.hashCode();
        result = PRIME * result + nomClase.hashCode();
        return result;
    }
    
}
