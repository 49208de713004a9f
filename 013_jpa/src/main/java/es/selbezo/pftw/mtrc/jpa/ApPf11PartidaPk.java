/*
 * Composite key embedded by ApPf11Partida, made of MOD_KEY and ID_PARTIDA, whose getters trim
 * while equals and hashCode work on the raw stored strings.
 */
package es.selbezo.pftw.mtrc.jpa;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ApPf11PartidaPk implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@Column(name = "MOD_KEY")
	private String modKey;

	@Column(name = "ID_PARTIDA")
	private String idPartida;

	public String getModKey() {
		return this.modKey.trim();
	}

	public void setModKey(String modKey)  {
		this.modKey = modKey;
	}

	public String getIdPartida() {
		return this.idPartida.trim();
	}

	public void setIdPartida(String idPartida) {
		this.idPartida = idPartida;
	}

	/**
	 * Both fields must be non-null, because equals is called on them directly, and padding counts,
	 * so "A " and "A" differ.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof ApPf11PartidaPk))
			return false;
		ApPf11PartidaPk other = (ApPf11PartidaPk) obj;
		return (modKey.equals(other.modKey)) && (idPartida.equals(other.idPartida));
	}

	/**
	 * Seeds with 17, then for each field multiplies by 31 and adds its hash: 31 * (31 * 17 +
	 * h(modKey)) + h(idPartida).
	 */
	public int hashCode() {
		final int PRIME = 31;
		int result = 17;
		result = PRIME * result + this.modKey.hashCode();
		result = PRIME * result + this.idPartida.hashCode();
		return result;
	}
}
