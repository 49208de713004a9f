/*
 * Maps one row of table AP_PF11_PARTIDAS in schema APL000 to a JPA entity, keyed by the composite
 * ApPf11PartidaPk (MOD_KEY plus ID_PARTIDA) embedded as id. Every column is held as a String,
 * including LONGITUD, NUM_ENTEROS and NUM_DECIMALES, so callers parse any numbers themselves.
 * Setters store values as given, and each String getter returns its value with leading and
 * trailing whitespace removed.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table(name = "AP_PF11_PARTIDAS", schema = "APL000")
public class ApPf11Partida implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The embedded key supplies MOD_KEY and ID_PARTIDA, and the persistence context tells rows
	 * apart with that key's equals and hashCode.
	 */
	@EmbeddedId
	private ApPf11PartidaPk id;

	@Column(name = "APL_FORMATO")
	private String aplFormato;
	
	@Column(name = "CON_NEGATIV")
	private String conNegativ;

	private String estado;

	@Column(name = "ID_TABLA")
	private String idTabla;

	@Column(name = "ID_TIPDAT")
	private String idTipdat;

	@Column(name = "ID_VARIABLE")
	private String idVariable;

	@Column(name = "LANZA_VENT")
	private String lanzaVent;

	private String longitud;

	private String multilinea;

	@Column(name = "NUM_DECIMALES")
	private String numDecimales;

	@Column(name = "NUM_ENTEROS")
	private String numEnteros;

	@Column(name = "POR_DEFECTO")
	private String porDefecto;

	/**
	 * Trims on read, so a stored " X " comes back as "X" while the field keeps its padding; the
	 * value must be non-null, since trim() on null throws NullPointerException, and the same holds
	 * for every String getter in this class.
	 */
	public String getAplFormato() {
		return this.aplFormato.trim();
	}

	public void setAplFormato(String aplFormato) {
		this.aplFormato = aplFormato;
	}

	public String getConNegativ() {
		return this.conNegativ.trim();
	}

	public void setConNegativ(String conNegativ) {
		this.conNegativ = conNegativ;
	}

	public String getEstado() {
		return this.estado.trim();
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getIdTabla() {
		return this.idTabla.trim();
	}

	public void setIdTabla(String idTabla) {
		this.idTabla = idTabla;
	}

	public String getIdTipdat() {
		return this.idTipdat.trim();
	}

	public void setIdTipdat(String idTipdat) {
		this.idTipdat = idTipdat;
	}

	public String getIdVariable() {
		return this.idVariable.trim();
	}

	public void setIdVariable(String idVariable) {
		this.idVariable = idVariable;
	}

	public String getLanzaVent() {
		return this.lanzaVent.trim();
	}

	public void setLanzaVent(String lanzaVent) {
		this.lanzaVent = lanzaVent;
	}

	public String getLongitud() {
		return this.longitud.trim();
	}

	public void setLongitud(String longitud) {
		this.longitud = longitud;
	}

	public String getMultilinea() {
		return this.multilinea.trim();
	}

	public void setMultilinea(String multilinea) {
		this.multilinea = multilinea;
	}

	public String getNumDecimales() {
		return this.numDecimales.trim();
	}

	public void setNumDecimales(String numDecimales) {
		this.numDecimales = numDecimales;
	}

	public String getNumEnteros() {
		return this.numEnteros.trim();
	}

	public void setNumEnteros(String numEnteros) {
		this.numEnteros = numEnteros;
	}

	public String getPorDefecto() {
		return this.porDefecto.trim();
	}

	public void setPorDefecto(String porDefecto) {
		this.porDefecto = porDefecto;
	}

	/**
	 * Returned as is; the key's own getters do the trimming of each part.
	 */
	public ApPf11PartidaPk getId() {
		return this.id;
	}

	public void setId(ApPf11PartidaPk id) {
		this.id = id;
	}
	
}
