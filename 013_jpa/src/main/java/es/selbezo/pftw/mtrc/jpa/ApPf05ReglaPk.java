package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <p>ApPf05ReglaPk class.</p>
 *
 */
@Embeddable
public class ApPf05ReglaPk implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable modKey. */
    @Column(name = "MOD_KEY")
    private String modKey;

    /** Variable nomClase. */
    @Column(name = "NOM_CLASE")
    private String nomClase;

    /**
     * <p>getModKey.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getModKey() {
        // Trims on read while equals uses the raw value, so padding affects key equality.
        return modKey.trim();
    }

    /**
     * <p>setModKey.</p>
     *
     * @param modKey a {@link java.lang.String} object.
     */
    public void setModKey(final String modKey) {
        this.modKey = modKey;
    }

    /**
     * <p>getNomClase.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getNomClase() {
        return nomClase.trim();
    }

    /**
     * <p>setNomClase.</p>
     *
     * @param nomClase a {@link java.lang.String} object.
     */
    public void setNomClase(final String nomClase) {
        this.nomClase = nomClase;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApPf05ReglaPk)) {
            return false;
        }
        ApPf05ReglaPk pk = (ApPf05ReglaPk) o;
        // Both parts must be non-null, otherwise NullPointerException; comparison is on untrimmed
        // values.
        return modKey.equals(pk.modKey) && nomClase.equals(pk.nomClase);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Hash over the same fields as equals, so equal keys hash equally.
        result = prime * result + modKey.hashCode();
        result = prime * result + nomClase.hashCode();
        return result;
    }

}
