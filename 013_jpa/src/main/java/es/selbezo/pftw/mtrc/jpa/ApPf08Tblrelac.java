package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>ApPf08Tblrelac class.</p>
 *
 */
@Entity
@Table(name = "AP_PF08_TBLRELAC", schema = "APL000")
public class ApPf08Tblrelac implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable id. */
    @EmbeddedId
    private ApPf08TblrelacPk id;

    /** Variable comentario. */
    private String comentario;

    /** Variable idTabla. */
    @Column(name = "ID_TABLA")
    private String idTabla;

    /** Variable idTablaRel. */
    @Column(name = "ID_TABLA_REL")
    private String idTablaRel;

    /**
     * <p>getComentario.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getComentario() {
        // Trims COMENTARIO; null throws NullPointerException.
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
     * <p>getIdTabla.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getIdTabla() {
        // ID_TABLA is a plain column here, distinct from the key; trims and throws on null.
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

    /**
     * <p>getIdTablaRel.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getIdTablaRel() {
        // Trims ID_TABLA_REL; null throws.
        return idTablaRel.trim();
    }

    /**
     * <p>setIdTablaRel.</p>
     *
     * @param idTablaRel a {@link java.lang.String} object.
     */
    public void setIdTablaRel(final String idTablaRel) {
        this.idTablaRel = idTablaRel;
    }

    /**
     * <p>getId.</p>
     *
     * @return a {@link es.selbezo.pftw.mtrc.jpa.ApPf08TblrelacPk} object.
     */
    public ApPf08TblrelacPk getId() {
        // Key made of MOD_KEY and NUM_CONT.
        return id;
    }

    /**
     * <p>setId.</p>
     *
     * @param id a {@link es.selbezo.pftw.mtrc.jpa.ApPf08TblrelacPk} object.
     */
    public void setId(final ApPf08TblrelacPk id) {
        // Set only before persisting, as the key fixes identity.
        this.id = id;
    }

}
