package es.selbezo.pftw.mtrc.api.tipos;

import java.util.List;

/**
 * A register type name and the partidas it applies to.
 */
public interface ITipoDatosReglasTipoYPartidas {
	/**
	 * Setter del nombre del tipo de registro.
	 * @param nombreRegistro
	 */
	public void setNombreRegistro(String nombreRegistro);

	/**
	 * Getter del nombre del tipo de registro.
	 * @return
	 */
	public String getNombreRegistro();

	/**
	 * Getter de las partidas.
	 * @return
	 */
	public List<String> getPartidas();

	/**
	 * Setter de las partidas
	 * @param partidas
	 */
	public void setPartidas(List<String> partidas);

	/**
	 * Añadimos una partida.
	 * @param partida
	 */
	public void addPartida(String partida);

	@Override
	public String toString();

	/**
	 * Nos indica si el tipo de datos contiene la partida que le pasemos.
	 * @param partida
	 * @return
	 */
	public boolean contienePartida(String partida);
}
