package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF04_CONFIG database table.
 *
 */
@Entity
@Table(name = "AP_PF04_CONFIG", schema = "APL000")
public class ApPf04Config implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable id. */
    @EmbeddedId
    private ApPf04ConfigPk id;

    /** Variable nombreOp. */
    @Column(name = "NOMBRE_OP")
    private String nombreOp;

    /** Variable valor. */
    private String valor;

    /**
     * <p>getNombreOp.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getNombreOp() {
        // Trims padding; a null NOMBRE_OP makes this throw NullPointerException.
        return nombreOp.trim();
    }

    /**
     * <p>setNombreOp.</p>
     *
     * @param nombreOp a {@link java.lang.String} object.
     */
    public void setNombreOp(final String nombreOp) {
        this.nombreOp = nombreOp;
    }

    /**
     * <p>getValor.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getValor() {
        // Same rule for VALOR: null in the column throws instead of returning null.
        return valor.trim();
    }

    /**
     * <p>setValor.</p>
     *
     * @param valor a {@link java.lang.String} object.
     */
    public void setValor(final String valor) {
        this.valor = valor;
    }

    /**
     * <p>Getter for the field <code>id</code>.</p>
     *
     * @return a {@link es.selbezo.pftw.mtrc.jpa.ApPf04ConfigPk} object.
     */
    public ApPf04ConfigPk getId() {
        // The composite key; rows are identified by MOD_KEY together with NUM_ORDEN.
        return id;
    }

    /**
     * <p>Setter for the field <code>id</code>.</p>
     *
     * @param id a {@link es.selbezo.pftw.mtrc.jpa.ApPf04ConfigPk} object.
     */
    public void setId(final ApPf04ConfigPk id) {
        // Replace the key only on new, unmanaged entities, since it defines row identity.
        this.id = id;
    }

}
