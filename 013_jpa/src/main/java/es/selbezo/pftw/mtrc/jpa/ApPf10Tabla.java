package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF10_TABLAS database table.
 *
 */
@Entity
@Table(name = "AP_PF10_TABLAS", schema = "APL000")
public class ApPf10Tabla implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable id. */
    @EmbeddedId
    private ApPf10TablaPk id;

    /** Variable nivel. */
    private String nivel;

    /** Variable tblEstados. */
    @Column(name = "TBL_ESTADOS")
    private String tblEstados;

    /**
     * <p>getNivel.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getNivel() {
        // Trims NIVEL; null throws NullPointerException.
        return nivel.trim();
    }

    /**
     * <p>setNivel.</p>
     *
     * @param nivel a {@link java.lang.String} object.
     */
    public void setNivel(final String nivel) {
        this.nivel = nivel;
    }

    /**
     * <p>getTblEstados.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getTblEstados() {
        // Trims TBL_ESTADOS; null throws.
        return tblEstados.trim();
    }

    /**
     * <p>setTblEstados.</p>
     *
     * @param tblEstados a {@link java.lang.String} object.
     */
    public void setTblEstados(final String tblEstados) {
        this.tblEstados = tblEstados;
    }

    /**
     * <p>Getter for the field <code>id</code>.</p>
     *
     * @return a {@link es.selbezo.pftw.mtrc.jpa.ApPf10TablaPk} object.
     */
    public ApPf10TablaPk getId() {
        // Key made of MOD_KEY and ID_TABLA.
        return id;
    }

    /**
     * <p>Setter for the field <code>id</code>.</p>
     *
     * @param id a {@link es.selbezo.pftw.mtrc.jpa.ApPf10TablaPk} object.
     */
    public void setId(final ApPf10TablaPk id) {
        // Set only before persisting, as the key fixes identity.
        this.id = id;
    }

}
