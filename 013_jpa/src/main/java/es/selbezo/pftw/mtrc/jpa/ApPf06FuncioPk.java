package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <p>ApPf06FuncioPk class.</p>
 *
 */
@Embeddable
public class ApPf06FuncioPk implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable modKey. */
    @Column(name = "MOD_KEY")
    private String modKey;

    /** Variable nomFunc. */
    @Column(name = "NOM_FUNC")
    private String nomFunc;

    /**
     * <p>getModKey.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getModKey() {
        // Only getter in this key returned untrimmed, so callers may see trailing padding here but
        // not from getNomFunc.
        return modKey;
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
     * <p>getNomFunc.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getNomFunc() {
        // Trims on read; equals still compares the raw field.
        return nomFunc.trim();
    }

    /**
     * <p>setNomFunc.</p>
     *
     * @param nomFunc a {@link java.lang.String} object.
     */
    public void setNomFunc(final String nomFunc) {
        this.nomFunc = nomFunc;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApPf06FuncioPk)) {
            return false;
        }
        ApPf06FuncioPk pk = (ApPf06FuncioPk) o;
        // Null modKey or nomFunc throws; values compare untrimmed.
        return modKey.equals(pk.modKey) && nomFunc.equals(pk.nomFunc);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Hash uses the same fields as equals, keeping them consistent.
        result = prime * result + modKey.hashCode();
        result = prime * result + nomFunc.hashCode();
        return result;
    }

}
