package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <p>ApPf04ConfigPk class.</p>
 *
 */
@Embeddable
public class ApPf04ConfigPk implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable modKey. */
    @Column(name = "MOD_KEY")
    private String modKey;

    /** Variable numOrden. */
    @Column(name = "NUM_ORDEN")
    private String numOrden;

    /**
     * <p>getModKey.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getModKey() {
        // Trimmed on read, but equals and hashCode use the raw field, so two keys with the same
        // trimmed text and different padding are unequal.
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
     * <p>getNumOrden.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getNumOrden() {
        return numOrden.trim();
    }

    /**
     * <p>setNumOrden.</p>
     *
     * @param numOrden a {@link java.lang.String} object.
     */
    public void setNumOrden(final String numOrden) {
        this.numOrden = numOrden;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApPf04ConfigPk)) {
            return false;
        }
        ApPf04ConfigPk pk = (ApPf04ConfigPk) o;
        // Compares untrimmed fields; throws NullPointerException when modKey or numOrden is null,
        // so both must be set before use in collections.
        return modKey.equals(pk.modKey) && numOrden.equals(pk.numOrden);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Standard 31-multiplier hash over the same two fields equals uses, keeping equal keys at
        // equal hashes; a null field throws here too.
        result = prime * result + modKey.hashCode();
        result = prime * result + numOrden.hashCode();
        return result;
    }

}
