/*
 * Holds a before-and-after record of one field in one table row. The constructor copies the table
 * name, the parent and active keys, and the field's current value and state from the ITablaMotor.
 * It then sets the posterior value and state equal to the prior ones, so until a setter changes
 * them the record shows no difference. The remaining members are plain accessors, plus a one-line
 * text form of the change.
 */
package es.selbezo.pftw.mtrc.imp.procesadorReglas;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import es.selbezo.pftw.mtrc.api.procesadorReglas.IPartidaModificadaReglas;
import es.selbezo.pftw.mtrc.api.puente.ITablaMotor;

import java.io.Serializable;

public final class PartidaModificada implements Serializable,
        IPartidaModificadaReglas {
	private static final long serialVersionUID = 1810162408776146872L;

    /**
     * Not filled by the constructor, so it stays empty unless setLocalizacion is called.
     */
    private String localizacion = "";

	public void setLocalizacion(String s) {
		this.localizacion = s;
	}

    public String getLocalizacion() {
            return this.localizacion;
    }

    // nombre de la tabla
    private String nombreTabla = "";

    // identificador del registro superior
    private long idinf = 0;

    // identificador del registro activo
    private long id = 0;

    /**
     * When reading fails in the constructor, the value stays "" and the state stays 0.
     */
    private String nombrePartida = "";
    private Object valorAnterior = "";
    private Object valorPosterior = "";
    private int estadoAnterior = 0;
    private int estadoPosterior = 0;

    /**
     * Read failures are swallowed, and a null value becomes "", so construction succeeds even for
     * a field the table cannot supply.
     */
    public PartidaModificada(ITablaMotor tr, String campoMotor) {

        this.nombreTabla = tr.getNombre();

        this.idinf = tr.getClaveSuperior();

        this.id = tr.getClaveActiva();

        this.nombrePartida = campoMotor;

        try {
            this.valorAnterior = tr.obtenerPartidaString(campoMotor);
        } catch (ExceptionMotor e) {
        }

        try {
            this.estadoAnterior = tr.obtenerEstado(campoMotor);
        } catch (ExceptionMotor e) {
        }

        if(this.valorAnterior == null) this.valorAnterior = "";

        // Posterior starts as a copy, so comparing the pair shows no change until updated.
        this.valorPosterior = this.valorAnterior;
        this.estadoPosterior = this.estadoAnterior;
    }

    public Object getValorAnterior() {
        return valorAnterior;
    }

    public void setValorAnterior(Object valorAnterior) {
        this.valorAnterior = valorAnterior;
    }

    public Object getValorPosterior() {
        return valorPosterior;
    }

    public void setValorPosterior(Object valorPosterior) {
        this.valorPosterior = valorPosterior;
    }

    public String getNombrePartida() {
        return nombrePartida;
    }

    public void setNombrePartida(String nombrePartida) {
        this.nombrePartida = nombrePartida;
    }

    public int getEstadoAnterior() {
        return estadoAnterior;
    }

    public void setEstadoAnterior(int estadoAnterior) {
        this.estadoAnterior = estadoAnterior;
    }

    public int getEstadoPosterior() {
        return estadoPosterior;
    }

    public void setEstadoPosterior(int estadoPosterior) {
        this.estadoPosterior = estadoPosterior;
    }

    public void setIdinf(long idinf) {
        this.idinf = idinf;
    }

    public long getIdinf() {
        return this.idinf;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public void setNombreTabla(String nombreTabla) {
        this.nombreTabla = nombreTabla;
    }

    public String getNombreTabla() {
        return this.nombreTabla;
    }

    /**
     * For example: IMP[T1 ] 10->12 e 255->255, where the empty location leaves the space before
     * the bracket.
     */
    public String toString() {
        return getNombrePartida() + "[" + getNombreTabla() + " " +
                getLocalizacion() + "] " + getValorAnterior() + "->" +
                getValorPosterior() + " e " + getEstadoAnterior() + "->" +
                getEstadoPosterior();
    }
}
