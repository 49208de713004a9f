package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF07_MESAERR database table.
 *
 */
@Entity
@Table(name = "AP_PF07_MESAERR", schema = "APL000")
public class ApPf07Mesaerr implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable id. */
    @EmbeddedId
    private ApPf07MesaerrPk id;

    /** Variable campoErr. */
    @Column(name = "CAMPO_ERR")
    private String campoErr;

    /** Variable errorOWar. */
    @Column(name = "ERROR_O_WAR")
    private String errorOWar;

    /** Variable mensaje. */
    private String mensaje;

    /**
     * <p>getCampoErr.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getCampoErr() {
        // Trims padding; a null CAMPO_ERR throws NullPointerException.
        return campoErr.trim();
    }

    /**
     * <p>setCampoErr.</p>
     *
     * @param campoErr a {@link java.lang.String} object.
     */
    public void setCampoErr(final String campoErr) {
        this.campoErr = campoErr;
    }

    /**
     * <p>getErrorOWar.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getErrorOWar() {
        // Trims ERROR_O_WAR; a null column throws.
        return errorOWar.trim();
    }

    /**
     * <p>setErrorOWar.</p>
     *
     * @param errorOWar a {@link java.lang.String} object.
     */
    public void setErrorOWar(final String errorOWar) {
        this.errorOWar = errorOWar;
    }

    /**
     * <p>getMensaje.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getMensaje() {
        // Trims MENSAJE; a null column throws.
        return mensaje.trim();
    }

    /**
     * <p>setMensaje.</p>
     *
     * @param mensaje a {@link java.lang.String} object.
     */
    public void setMensaje(final String mensaje) {
        this.mensaje = mensaje;
    }

    /**
     * <p>Getter for the field <code>id</code>.</p>
     *
     * @return a {@link es.selbezo.pftw.mtrc.jpa.ApPf07MesaerrPk} object.
     */
    public ApPf07MesaerrPk getId() {
        // Key made of MOD_KEY and ID_ERROR.
        return id;
    }

    /**
     * <p>Setter for the field <code>id</code>.</p>
     *
     * @param id a {@link es.selbezo.pftw.mtrc.jpa.ApPf07MesaerrPk} object.
     */
    public void setId(final ApPf07MesaerrPk id) {
        // Changing the key on a managed entity changes its identity; set it before persisting.
        this.id = id;
    }

}
