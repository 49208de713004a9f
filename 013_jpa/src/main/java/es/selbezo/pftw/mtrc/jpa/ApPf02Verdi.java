package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF02_VERDIS database table.
 *
 */
@Entity
@Table(name = "AP_PF02_VERDIS", schema = "APL000")
public class ApPf02Verdi implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable codAplica. */
    @Column(name = "COD_APLICA")
    private String codAplica;

    /** Variable comentario. */
    @Column(name = "COMENTARIO")
    private String comentario;

    /** Variable ejercicio. */
    @Column(name = "EJERCICIO")
    private String ejercicio;

    /** Variable modKey. */
    @Id
    @Column(name = "MOD_KEY")
    private String modKey;

    /** Variable revision. */
    @Column(name = "REVISION")
    private long revision;

    /** Variable version. */
    @Column(name = "VERSION")
    private String version;

    /**
     * <p>getCodAplica.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getCodAplica() {
        // Every String getter here trims, so a null in any of these columns throws
        // NullPointerException when read.
        return codAplica.trim();
    }

    /**
     * <p>setCodAplica.</p>
     *
     * @param codAplica a {@link java.lang.String} object.
     */
    public void setCodAplica(final String codAplica) {
        this.codAplica = codAplica;
    }

    /**
     * <p>getComentario.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getComentario() {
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
     * <p>getEjercicio.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getEjercicio() {
        return ejercicio.trim();
    }

    /**
     * <p>setEjercicio.</p>
     *
     * @param ejercicio a {@link java.lang.String} object.
     */
    public void setEjercicio(final String ejercicio) {
        this.ejercicio = ejercicio;
    }

    /**
     * <p>getModKey.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getModKey() {
        // The id is trimmed on read but stored untrimmed, so comparing getModKey() with the field
        // value can differ when the column pads.
        return modKey.trim();
    }

    /**
     * <p>setModKey.</p>
     *
     * @param modKey a {@link java.lang.String} object.
     */
    public void setModKey(final String modKey) {
        // Setting a new id on a managed entity changes its identity; set it only before the first
        // persist.
        this.modKey = modKey;
    }

    /**
     * <p>getRevision.</p>
     *
     * @return a long.
     */
    public long getRevision() {
        // Primitive long: a null REVISION cannot be represented here and reads as a mapping
        // failure, not zero.
        return revision;
    }

    /**
     * <p>setRevision.</p>
     *
     * @param revision a long.
     */
    public void setRevision(final long revision) {
        this.revision = revision;
    }

    /**
     * <p>getVersion.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getVersion() {
        // Trims trailing padding; null VERSION throws.
        return version.trim();
    }

    /**
     * <p>setVersion.</p>
     *
     * @param version a {@link java.lang.String} object.
     */
    public void setVersion(final String version) {
        this.version = version;
    }

}
