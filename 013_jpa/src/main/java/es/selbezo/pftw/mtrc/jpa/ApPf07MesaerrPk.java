package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <p>ApPf07MesaerrPk class.</p>
 *
 */
@Embeddable
public class ApPf07MesaerrPk implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable modKey. */
    @Column(name = "MOD_KEY")
    private String modKey;

    /** Variable idError. */
    @Column(name = "ID_ERROR")
    private String idError;

    /**
     * <p>getModKey.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getModKey() {
        // Trimmed on read, but equality uses raw, possibly padded values.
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
     * <p>getIdError.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getIdError() {
        return idError.trim();
    }

    /**
     * <p>setIdError.</p>
     *
     * @param idError a {@link java.lang.String} object.
     */
    public void setIdError(final String idError) {
        this.idError = idError;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApPf07MesaerrPk)) {
            return false;
        }
        ApPf07MesaerrPk pk = (ApPf07MesaerrPk) o;
        // Both fields must be non-null, or this throws NullPointerException.
        return modKey.equals(pk.modKey) && idError.equals(pk.idError);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Hash mirrors equals over the untrimmed fields.
        result = prime * result + modKey.hashCode();
        result = prime * result + idError.hashCode();
        return result;
    }

}
