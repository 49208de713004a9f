package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF05_REGLAS database table.
 *
 */
@Entity
@Table(name = "AP_PF05_REGLAS", schema = "APL000")
public class ApPf05Regla implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable id. */
    @EmbeddedId
    private ApPf05ReglaPk id;

    /** Variable mtrrDatos. */
    @Lob
    @Column(name = "MTRR_DATOS")
    private byte[] mtrrDatos;

    /** Variable mtrrTimest. */
    @Column(name = "MTRR_TIMEST")
    private Timestamp mtrrTimest;

    /**
     * <p>getMtrrDatos.</p>
     *
     * @return an array of {@link byte} objects.
     */
    public byte[] getMtrrDatos() {
        // Hands back the internal byte array, not a copy; edits by the caller change the entity.
        return mtrrDatos;
    }

    /**
     * <p>setMtrrDatos.</p>
     *
     * @param mtrrDatos an array of {@link byte} objects.
     */
    public void setMtrrDatos(final byte[] mtrrDatos) {
        // Stores the caller's array reference; the caller must not reuse the array afterwards.
        this.mtrrDatos = mtrrDatos;
    }

    /**
     * <p>getMtrrTimest.</p>
     *
     * @return a {@link java.sql.Timestamp} object.
     */
    public Timestamp getMtrrTimest() {
        // Mutable Timestamp returned as is; changing it changes the entity.
        return mtrrTimest;
    }

    /**
     * <p>setMtrrTimest.</p>
     *
     * @param mtrrTimest a {@link java.sql.Timestamp} object.
     */
    public void setMtrrTimest(final Timestamp mtrrTimest) {
        this.mtrrTimest = mtrrTimest;
    }

    /**
     * <p>Getter for the field <code>id</code>.</p>
     *
     * @return a {@link es.selbezo.pftw.mtrc.jpa.ApPf05ReglaPk} object.
     */
    public ApPf05ReglaPk getId() {
        // Composite key of MOD_KEY and NOM_CLASE.
        return id;
    }

    /**
     * <p>Setter for the field <code>id</code>.</p>
     *
     * @param id a {@link es.selbezo.pftw.mtrc.jpa.ApPf05ReglaPk} object.
     */
    public void setId(final ApPf05ReglaPk id) {
        // Change only before persisting, since the key is the entity identity.
        this.id = id;
    }

}
