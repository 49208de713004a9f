package es.selbezo.pftw.mtrc.api.tipos;

import java.io.Serializable;
import java.util.List;

/**
 * A field name/value pair with an optional extra text. All three fields start as "", not null.
 */
public final class TipoDatosCampoValor implements Serializable, Cloneable, ITipoDatosCampoValor {
	private static final long serialVersionUID = 3173147778886710470L;

	private String nombreCampo = "";

	private String valor = "";

	private String extra = "";

	@Override
	public void setNombreCampo(String nombreCampo) {
		this.nombreCampo = nombreCampo;
	}

	@Override
	public String getNombreCampo() {
		return this.nombreCampo;
	}

	@Override
	public String toString() {
		// extra is appended only when non-empty. ("A","1","") gives "A,1" and ("A","1","x") gives
		// "A,1,x". A null extra throws here.
		if (extra.length() > 0) {
			return nombreCampo + "," + valor + "," + extra;
		} else {
			return nombreCampo + "," + valor;
		}
	}

	@Override
	public void setValor(String valor) {
		this.valor = valor;
	}

	@Override
	public String getValor() {
		return valor;
	}

	@Override
	public Object clone() throws CloneNotSupportedException {
		// The copy is field-by-field. The fields are Strings, which are immutable, so changing the
		// copy does not affect the original.
		return super.clone();
	}

	/**
	 * <b>Descripción: </b><br>
	 * Comprobamos si contiene el campo <i>nombre</i> en la lista y devolvemos su posición en caso afirmativo, de no
	 * ser así -1.
	 * 
	 * @param lista
	 * @param nombre
	 * @return
	 */
	public static int indiceListaContieneCampo(List<ITipoDatosCampoValor> lista, String nombre) {
		// A null or empty list gives -1 without looking at nombre.
		if ((lista == null) || (lista.size() == 0)) {
			return -1;
		}

		for (int i = 0; i < lista.size(); i++) {
			// The match ignores case and the first match wins. An element whose name is null
			// throws NullPointerException.
			if (lista.get(i).getNombreCampo().equalsIgnoreCase(nombre)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 * Constructor con parámetros
	 * 
	 * @param campo
	 * @param valor
	 * @param extra
	 */
	public TipoDatosCampoValor(String campo, String valor, String extra) {
		super();
		this.nombreCampo = campo;
		this.valor = valor;
		this.extra = extra;
	}

	public TipoDatosCampoValor(String campo, String valor) {
		this(campo, valor, "");
	}

	/**
	 * @param extra the extra to set
	 */
	@Override
	public void setExtra(String extra) {
		this.extra = extra;
	}

	/**
	 * @return the extra
	 */
	@Override
	public String getExtra() {
		return extra;
	}
}
