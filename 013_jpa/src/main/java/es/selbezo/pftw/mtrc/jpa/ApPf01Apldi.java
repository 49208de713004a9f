package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF01_APLDIS database table.
 *
 */
@Entity
@Table(name = "AP_PF01_APLDIS", schema = "APL000")
public class ApPf01Apldi implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable codAplica. */
    @Id
    @Column(name = "COD_APLICA")
    private String codAplica;

    /** Variable comentario. */
    private String comentario;

    /** Variable nombAplica. */
    @Column(name = "NOMB_APLICA")
    private String nombAplica;

    /**
     * <p>getCodAplica.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getCodAplica() {
        // The key is returned as stored, untrimmed, unlike the other getters here, so padded keys
        // from the column keep their trailing spaces.
        return codAplica;
    }

    /**
     * <p>setCodAplica.</p>
     *
     * @param codAplica a {@link java.lang.String} object.
     */
    public void setCodAplica(final String codAplica) {
        // Stored as given; no trim on write, so the entity holds the padded form that JPA matches
        // against.
        this.codAplica = codAplica;
    }

    /**
     * <p>getComentario.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getComentario() {
        // Trims padding from the column value; throws NullPointerException when the column is
        // null, so callers must expect non-null data.
        return comentario.trim();
    }

    /**
     * <p>setComentario.</p>
     *
     * @param comentario a {@link java.lang.String} object.
     */
    public void setComentario(final String comentario) {
        this.comentario = comentario;
    }

    /**
     * <p>getNombAplica.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getNombAplica() {
        // Same trim rule: a null NOMB_APLICA makes this getter throw rather than return null.
        return nombAplica.trim();
    }

    /**
     * <p>setNombAplica.</p>
     *
     * @param nombAplica a {@link java.lang.String} object.
     */
    public void setNombAplica(final String nombAplica) {
        this.nombAplica = nombAplica;
    }

}
