package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The persistent class for the AP_PF09_CDREGLAS database table.
 *
 */
@Entity
@Table(name = "AP_PF09_CDREGLAS", schema = "APL000")
public class ApPf09Cdregla implements Serializable {

    /** Constant <code>serialVersionUID</code>. */
    private static final long serialVersionUID = 1L;

    /** Variable id. */
    @EmbeddedId
    private ApPf09CdreglaPk id;

    /** Variable comentario. */
    private String comentario;

    /** Variable condicion. */
    private String condicion;

    /** Variable depurando. */
    private String depurando;

    /** Variable destino. */
    private String destino;

    /** Variable idDiscri. */
    @Column(name = "ID_DISCRI")
    private String idDiscri;

    /** Variable idTiporeg. */
    @Column(name = "ID_TIPOREG")
    private String idTiporeg;

    /** Variable orden. */
    private String orden;

    /** Variable parteF. */
    @Column(name = "PARTE_F")
    private String parteF;

    /** Variable parteV. */
    @Column(name = "PARTE_V")
    private String parteV;

    /** Variable partida. */
    private String partida;

    /**
     * <p>getComentario.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getComentario() {
        // Every String getter in this entity trims and throws on a null column, so rows read
        // through it need all ten text columns filled.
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
     * <p>getCondicion.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getCondicion() {
        // Trims CONDICION; null throws NullPointerException.
        return condicion.trim();
    }

    /**
     * <p>setCondicion.</p>
     *
     * @param condicion a {@link java.lang.String} object.
     */
    public void setCondicion(final String condicion) {
        this.condicion = condicion;
    }

    /**
     * <p>getDepurando.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getDepurando() {
        // Trims DEPURANDO; null throws.
        return depurando.trim();
    }

    /**
     * <p>setDepurando.</p>
     *
     * @param depurando a {@link java.lang.String} object.
     */
    public void setDepurando(final String depurando) {
        this.depurando = depurando;
    }

    /**
     * <p>getDestino.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getDestino() {
        // Trims DESTINO; null throws.
        return destino.trim();
    }

    /**
     * <p>setDestino.</p>
     *
     * @param destino a {@link java.lang.String} object.
     */
    public void setDestino(final String destino) {
        this.destino = destino;
    }

    /**
     * <p>getIdDiscri.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getIdDiscri() {
        // Trims ID_DISCRI; null throws.
        return idDiscri.trim();
    }

    /**
     * <p>setIdDiscri.</p>
     *
     * @param idDiscri a {@link java.lang.String} object.
     */
    public void setIdDiscri(final String idDiscri) {
        this.idDiscri = idDiscri;
    }

    /**
     * <p>getIdTiporeg.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getIdTiporeg() {
        // Trims ID_TIPOREG; null throws.
        return idTiporeg.trim();
    }

    /**
     * <p>setIdTiporeg.</p>
     *
     * @param idTiporeg a {@link java.lang.String} object.
     */
    public void setIdTiporeg(final String idTiporeg) {
        this.idTiporeg = idTiporeg;
    }

    /**
     * <p>getOrden.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getOrden() {
        // ORDEN is text, so ordering by it is lexical: for example "10" sorts before "9".
        return orden.trim();
    }

    /**
     * <p>setOrden.</p>
     *
     * @param orden a {@link java.lang.String} object.
     */
    public void setOrden(final String orden) {
        this.orden = orden;
    }

    /**
     * <p>getParteF.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getParteF() {
        // Trims PARTE_F; null throws.
        return parteF.trim();
    }

    /**
     * <p>setParteF.</p>
     *
     * @param parteF a {@link java.lang.String} object.
     */
    public void setParteF(final String parteF) {
        this.parteF = parteF;
    }

    /**
     * <p>getParteV.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getParteV() {
        // Trims PARTE_V; null throws.
        return parteV.trim();
    }

    /**
     * <p>setParteV.</p>
     *
     * @param parteV a {@link java.lang.String} object.
     */
    public void setParteV(final String parteV) {
        this.parteV = parteV;
    }

    /**
     * <p>getPartida.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getPartida() {
        // Trims PARTIDA; null throws.
        return partida.trim();
    }

    /**
     * <p>setPartida.</p>
     *
     * @param partida a {@link java.lang.String} object.
     */
    public void setPartida(final String partida) {
        this.partida = partida;
    }

    /**
     * <p>getId.</p>
     *
     * @return a {@link es.selbezo.pftw.mtrc.jpa.ApPf09CdreglaPk} object.
     */
    public ApPf09CdreglaPk getId() {
        // Key made of MOD_KEY and the numeric ID_REGLA.
        return id;
    }

    /**
     * <p>setId.</p>
     *
     * @param id a {@link es.selbezo.pftw.mtrc.jpa.ApPf09CdreglaPk} object.
     */
    public void setId(final ApPf09CdreglaPk id) {
        // Replace only before persisting, since the key fixes row identity.
        this.id = id;
    }

}
