package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <p>ApPf08TblrelacPk class.</p>
 *
 */
@Embeddable
public class ApPf08TblrelacPk implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable modKey. */
    @Column(name = "MOD_KEY")
    private String modKey;

    /** Variable numCont. */
    @Column(name = "NUM_CONT")
    private String numCont;

    /**
     * <p>getModKey.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getModKey() {
        // Trimmed on read; equals uses raw values, so padding matters for matching.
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
     * <p>getNumCont.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getNumCont() {
        return numCont.trim();
    }

    /**
     * <p>setNumCont.</p>
     *
     * @param numCont a {@link java.lang.String} object.
     */
    public void setNumCont(final String numCont) {
        this.numCont = numCont;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApPf08TblrelacPk)) {
            return false;
        }
        ApPf08TblrelacPk pk = (ApPf08TblrelacPk) o;
        // Null modKey or numCont throws; comparison is untrimmed.
        return modKey.equals(pk.modKey) && numCont.equals(pk.numCont);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        // Hash uses the same fields as equals.
        result = prime * result + modKey.hashCode();
        result = prime * result + numCont.hashCode();
        return result;
    }

}
