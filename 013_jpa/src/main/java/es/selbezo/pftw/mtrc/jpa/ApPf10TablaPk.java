package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <p>ApPf10TablaPk class.</p>
 *
 */
@Embeddable
public class ApPf10TablaPk implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable modKey. */
    @Column(name = "MOD_KEY")
    private String modKey;

    /** Variable idTabla. */
    @Column(name = "ID_TABLA")
    private String idTabla;

    /**
     * <p>getModKey.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getModKey() {
        // Trimmed on read; equality uses the raw, possibly padded value.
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
     * <p>getIdTabla.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getIdTabla() {
        return idTabla.trim();
    }

    /**
     * <p>setIdTabla.</p>
     *
     * @param idTabla a {@link java.lang.String} object.
     */
    public void setIdTabla(final String idTabla) {
        this.idTabla = idTabla;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApPf10TablaPk)) {
            return false;
        }
        ApPf10TablaPk pk = (ApPf10TablaPk) o;
        // Both fields must be non-null or this throws; values compare untrimmed.
        return modKey.equals(pk.modKey) && idTabla.equals(pk.idTabla);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Hash uses the same fields as equals, keeping equal keys at equal hashes.
        result = prime * result + modKey.hashCode();
        result = prime * result + idTabla.hashCode();
        return result;
    }

}
