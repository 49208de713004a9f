package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF03_SESION database table.
 *
 */
@Entity
@Table(name = "AP_PF03_SESION", schema = "APL000")
public class ApPf03Sesion implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable mtrrDatos. */
    @Lob
    @Column(name = "MTRR_DATOS")
    private byte[] mtrrDatos;

    /** Variable mtrrIdSesion. */
    @Id
    @Column(name = "MTRR_ID_SESION")
    private String mtrrIdSesion;

    /** Variable mtrrTimest. */
    @Column(name = "MTRR_TIMEST")
    private Timestamp mtrrTimest;

    /**
     * <p>Getter for the field <code>mtrrDatos</code>.</p>
     *
     * @return a byte array.
     */
    public byte[] getMtrrDatos() {
        // Returns the stored array itself, so changes by the caller alter the entity's state
        // directly.
        return mtrrDatos;
    }

    /**
     * <p>Setter for the field <code>mtrrDatos</code>.</p>
     *
     * @param mtrrDatos an array of { @link byte} objects.
     */
    public void setMtrrDatos(final byte[] mtrrDatos) {
        // Keeps the caller's array reference without copying; later edits to that array reach this
        // entity.
        this.mtrrDatos = mtrrDatos;
    }

    /**
     * <p>Getter for the field <code>mtrrIdSesion</code>.</p>
     *
     * @return a { @link String} object.
     */
    public String getMtrrIdSesion() {
        // Key is returned untrimmed, so lookups must use the exact stored value.
        return mtrrIdSesion;
    }

    /**
     * <p>Setter for the field <code>mtrrIdSesion</code>.</p>
     *
     * @param mtrrIdSesion a { @link String} object.
     */
    public void setMtrrIdSesion(final String mtrrIdSesion) {
        this.mtrrIdSesion = mtrrIdSesion;
    }

    /**
     * <p>Getter for the field <code>mtrrTimest</code>.</p>
     *
     * @return a { @link java.sql.Timestamp} object.
     */
    public Timestamp getMtrrTimest() {
        // Returns the mutable Timestamp held by the entity; calling its setters changes this
        // field.
        return mtrrTimest;
    }

    /**
     * <p>Setter for the field <code>mtrrTimest</code>.</p>
     *
     * @param mtrrTimest a { @link java.sql.Timestamp} object.
     */
    public void setMtrrTimest(final Timestamp mtrrTimest) {
        this.mtrrTimest = mtrrTimest;
    }

}
