package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF06_FUNCIO database table.
 *
 */
@Entity
@Table(name = "AP_PF06_FUNCIO", schema = "APL000")
public class ApPf06Funcio implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable id. */
    @EmbeddedId
    private ApPf06FuncioPk id;

    /** Variable nombComple. */
    @Column(name = "NOMB_COMPLE")
    private String nombComple;

    /** Variable numParam. */
    @Column(name = "NUM_PARAM")
    private long numParam;

    /** Variable valReturn. */
    @Column(name = "VAL_RETURN")
    private String valReturn;

    /**
     * <p>getNombComple.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getNombComple() {
        // Trims padding; a null NOMB_COMPLE throws NullPointerException.
        return nombComple.trim();
    }

    /**
     * <p>setNombComple.</p>
     *
     * @param nombComple a {@link java.lang.String} object.
     */
    public void setNombComple(final String nombComple) {
        this.nombComple = nombComple;
    }

    /**
     * <p>getNumParam.</p>
     *
     * @return a long.
     */
    public long getNumParam() {
        // Primitive long, so NUM_PARAM cannot carry null.
        return numParam;
    }

    /**
     * <p>setNumParam.</p>
     *
     * @param numParam a long.
     */
    public void setNumParam(final long numParam) {
        this.numParam = numParam;
    }

    /**
     * <p>getValReturn.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getValReturn() {
        // Trims VAL_RETURN; a null value throws.
        return valReturn.trim();
    }

    /**
     * <p>setValReturn.</p>
     *
     * @param valReturn a {@link java.lang.String} object.
     */
    public void setValReturn(final String valReturn) {
        this.valReturn = valReturn;
    }

    /**
     * <p>Getter for the field <code>id</code>.</p>
     *
     * @return a {@link es.selbezo.pftw.mtrc.jpa.ApPf06FuncioPk} object.
     */
    public ApPf06FuncioPk getId() {
        // Key made of MOD_KEY and NOM_FUNC.
        return id;
    }

    /**
     * <p>Setter for the field <code>id</code>.</p>
     *
     * @param id a {@link es.selbezo.pftw.mtrc.jpa.ApPf06FuncioPk} object.
     */
    public void setId(final ApPf06FuncioPk id) {
        // Replace the key only before the entity is persisted.
        this.id = id;
    }

}
