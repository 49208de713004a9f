/*
 * Composite key that the rule entity embeds as its id, pairing a string key with a numeric rule
 * id. The getter trims the string, but equals and hashCode use the stored value as set, so both
 * stay consistent with each other for hash-based lookups.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * <p>ApPf09CdreglaPk class.</p>
 *
 */
@Embeddable
public class ApPf09CdreglaPk implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable modKey. */
    @Column(name = "MOD_KEY")
    private String modKey;

    /** Variable idRegla. */
    @Column(name = "ID_REGLA")
    private long idRegla;

    /**
     * <p>getModKey.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getModKey() {
        // Strips padding from the column value; modKey must be set first, since trim on null
        // throws.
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
     * <p>getIdRegla.</p>
     *
     * @return a long.
     */
    public long getIdRegla() {
        return idRegla;
    }

    /**
     * <p>setIdRegla.</p>
     *
     * @param idRegla a long.
     */
    public void setIdRegla(final long idRegla) {
        this.idRegla = idRegla;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApPf09CdreglaPk)) {
            return false;
        }
        ApPf09CdreglaPk pk = (ApPf09CdreglaPk) o;
        // Compares the stored, untrimmed string, so "A" and "A " differ even though both getters
        // return "A".
        return modKey.equals(pk.modKey) && idRegla == pk.idRegla;
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 17;
        result = prime * result + modKey.hashCode();
        // Folds the 64-bit id into an int by XORing its high and low halves; idRegla 5 gives 5 ^ 0
        // = 5.
        result = prime * result + (int) (idRegla ^ (idRegla >>> 32));
        return result;
    }

}
