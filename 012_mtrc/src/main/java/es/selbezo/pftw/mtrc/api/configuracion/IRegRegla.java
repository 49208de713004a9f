package es.selbezo.pftw.mtrc.api.configuracion;

import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.io.Serializable;
import java.util.List;

/**
 * Rule record: a condition, the operations to run when it is true (V) or false (F), destination
 * fields, and the items the rule affects.
 */
public interface IRegRegla extends Serializable {

	/**
	 * Keys of the rule layout fields.
	 */
	public static final String LITERAL_IDREGLA = "idRegla";

	/**
	 * Key for the rule's condition.
	 */
	public static final String LITERAL_CONDICION = "Condicion";

	/**
	 * Keys for the operations run when the condition is true (V) and when it is false (F).
	 */
	public static final String LITERAL_OPERACIONV = "OperacionV";
	public static final String LITERAL_OPERACIONF = "OperacionF";

	/**
	 * Key for the items a rule affects.
	 */
	public static final String LITERAL_PARTIDA = "Partida";

	/**
	 * Key for the rule type.
	 */
	public static final String LITERAL_TIPOREGLA = "TipoRegla";

	/**
	 * Key for the destination field or fields.
	 */
	public static final String LITERAL_DESTINO = "Destino";

	/**
	 * Key for the discriminating value.
	 */
	public static final String LITERAL_DISCRIMINANTE = "Discriminante";

	/**
	 * Key for the ordering value, read by getOrden.
	 */
	public static final String LITERAL_ORDEN = "Orden";

	/**
	 * Sets all main rule fields in a single call.
	 */
	public void inicializaRegRegla(int idRegla,String condicion,String operacionVerdadera,String operacionFalsa,
		String destino,String condicionesGeneral,String discriminante);

	public int getIdRegla();

	public void setIdRegla(int idRegla);

	/**
	 * The String overload lets the identifier be set straight from text data.
	 */
	public void setIdRegla(String idRegla);

	public String getCondicion();

	public void setCondicion(String condicion);

	public String getOperacionV();

	public void setOperacionV(String OperacionV);

	public String getOperacionF();

	public void setOperacionF(String OperacionF);

	public String getDestino();

	/**
	 * Retorna la lista de campos destino.
	 * @return
	 * @throws es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor
	 */
	public String[] getDestinos() throws ExceptionMotor;

	/**
	 * The separator is what getDestinos uses to split the destino string into fields.
	 */
	public String getSeparadorDestinos();

	public void setSeparadorDestinos(String separadorDestinos);

	public void setDestino(String destino);

	public String getDiscriminante();

	public void setDiscriminante(String discriminante);

	public String getTipoRegla();

	public void setTipoRegla(String tipoRegla);

	public List<String> getPartidas();

	/**
	 * Array con las partidas que afecta la regla
	 *
	 * @param partidas
	 */
	public void setPartidas(List<String> partidas);

	/**
	 * Añade partida a lista de partidas.
	 *
	 * @param idPartida
	 * @return: devuelve un int como si se tratara de un array.
	 */
	public int addPartida(String idPartida);

	/**
	 * Ordering value of the rule.
	 */
	public int getOrden();

	public void setOrden(int orden);

	/**
	 * Nombre del usuario que depura la regla.
	 * @param usuario 
	 */
	public void setUsuarioDepurando(String usuario);

	public String getUsuarioDepurando();

	/**
	 * Copy of the rule, so editing the copy leaves this one unchanged.
	 */
	public IRegRegla clone() throws CloneNotSupportedException;
}
