package es.selbezo.pare.componentes;

import java.util.Date;

import javax.swing.JTextField;

/**
 * Campo de texto para fechas. Conserva los m&eacute;todos de la versi&oacute;n
 * con calendario para que pueda utilizarse en su lugar.
 * 
 * 
 */
public class AEATDialogoFechas extends JTextField {

	private static final long serialVersionUID = -7539102361512574984L;
	/**
	 * Es una condicion a la fecha que ha de cumplir no ser mas antigua (si
	 * existe, no ser mas antigua que antes, excepto que no exista (por defecto
	 * se entiende que no existe)
	 */
	private Date mNoAntes = null;
	/**
	 * Es una condicion a la fecha que ha de cumplir no ser mas reciente (si
	 * existe, no ser mas reciente que despues, excepto que no exista (por
	 * defecto se entiende que no existe).
	 */
	private Date mNoDespues = null;
	/**
	 * Mensaje que se mostrar&aacute; cuando la fecha introducida sea anterior
	 * a la fecha noAntes.
	 */
	private String mensajeNoAntes = "ERRFCA";
	/**
	 * Mensaje que se mostrar&aacute; cuando la fecha introducida sea posterior
	 * a la fecha noDespues.
	 */
	private String mensajeNoDespues = "ERRFCD";

	/**
	 * Mensaje que se mostrar&aacute; como WIN005 cuando el texto de la fecha
	 * introducido no se pueda convertir a fecha.
	 */
	private String mensajeNoValida = "WIN005";

	/**
	 * Establece que desde ahora no pueden introducirse fechas anteriores a la
	 * indicada por este.
	 * 
	 * @param fecha
	 *            Indica que desde ahora no pueden introducirse fechas
	 *            anteriores a la fecha indicada por este.
	 * @return La fecha indicada anteriormente.
	 */
	public Date noAntes(Date fecha) {
		// Returns the previous limit so a caller can restore it later; null removes the lower
		// bound.
		Date ret = mNoAntes;
		mNoAntes = fecha;
		return ret;
	}

	/**
	 * Establece que desde ahora no pueden introducirse fechas anteriores a la
	 * indicada por este y ha de mostrarse un mensaje a trav&eacute;s del
	 * componente JMensajesProperties con el identificador que se pasa como
	 * segundo par&aacute;metro si la fecha introducida anterior a la fecha
	 * indicada por este.
	 * 
	 * @param fecha
	 *            Indica que desde ahora no pueden introducirse fechas
	 *            anteriores.
	 * @param mensajeNoAntesEx
	 *            Identificador del mensaje a mostrar si la fecha introducida
	 *            anterior a la fecha indicada por este.
	 * @return La fecha indicada anteriormente.
	 */
	public Date noAntes(Date fecha, String mensajeNoAntesEx) {
		// Also replaces the message id even when it is null; the one-argument form leaves the
		// current id as it is.
		Date ret = mNoAntes;
		mNoAntes = fecha;
		mensajeNoAntes = mensajeNoAntesEx;
		return ret;
	}

	/**
	 * Indica que desde ahora la fecha introducida no puede ser posterior a la
	 * indicada por este.
	 * 
	 * @param fecha
	 *            Indica que desde ahora no pueden introducirse fechas
	 *            posteriores a la fecha indicada por este.
	 * @return La fecha indicada anteriormente.
	 */
	public Date noDespues(Date fecha) {
		// Returns the previous limit; null removes the upper bound.
		Date ret = mNoDespues;
		mNoDespues = fecha;
		return ret;
	}

	/**
	 * Establece que desde ahora no pueden introducirse fechas posteriores a la
	 * indicada por este y ha de mostrarse un mensaje a trav&eacute;s del
	 * componente JMensajesProperties con el identificador que se pasa como
	 * segundo par&aacute;metro si la fecha introducida es posterior a la fecha
	 * indicada por este.
	 * 
	 * @param fecha
	 *            Indica que desde ahora no pueden introducirse fechas
	 *            posteriores a la fecha indicada por este.
	 * @param mensajeNoDespesEx
	 *            Identificador del mensaje a mostrar si la fecha introducida
	 *            posterior a la fecha indicada por este.
	 * @return La fecha indicada anteriormente.
	 */
	public Date noDespues(Date fecha, String mensajeNoDespesEx) {
		// Replaces both the limit and the message id, so a later call without an id keeps this
		// one.
		Date ret = mNoDespues;
		mNoDespues = fecha;
		mensajeNoDespues = mensajeNoDespesEx;
		return ret;
	}

	/**
	 * Construye un AEATDialogoFechas por defecto
	 */
	public AEATDialogoFechas() {
		super();
		// Seven columns fits a dd/mm/yyyy value without the calendar button.
		setColumns(7);
	}

	/**
	 * Construye un AEATDialogoFechas.
	 * 
	 * @param anyoini
	 *            Es un hist&oacute;rico que se utiliza en la versi&oacute;n
	 *            antigua para indicar el a&ntilde;o con el que se muestra el
	 *            calendario por defecto.
	 */
	public AEATDialogoFechas(int anyoini) {
		// The year is accepted only so callers of the calendar version still compile; it has no
		// effect.
		super();
		setColumns(7);
	}

	/**
	 * Construye un AEATDialogoFechas.
	 * 
	 * @param anyoini
	 *            Es un hist&oacute;rico que se utiliza en la versi&oacute;n
	 *            antigua para indicar el a&ntilde;o con el que se muestra el
	 *            calendario por defecto.
	 * @param mesIni
	 *            Es un hist&oacute;rico que se utiliza en la versi&oacute;n
	 *            antigua para indicar el mes con el que se muestra el
	 *            calendario por defecto.
	 * @param diaini
	 *            Es un hist&oacute;rico que se utiliza en la versi&oacute;n
	 *            antigua para indicar el d&iacute;a con el que se muestra el
	 *            calendario por defecto.
	 */
	public AEATDialogoFechas(int anyoini, int mesIni, int diaini) {
		// Year, month and day are ignored here; this class only stores the limits and never checks
		// text against them.
		super();
		setColumns(7);
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Obtiene el valor noAntes seg&uacute;n se ha fijado con el m&eacute;todo
	 * noAntes. Si este campo es null implica que no hay fijado una fecha
	 * anterior.
	 * 
	 * @return la fecha noAntes
	 */
	public Date getNoAntes() {
		return mNoAntes;
	}

	/**
	 * Obtiene el valor noDespues seg&uacute;n se ha fijado con el m&eacute;todo
	 * noDespues. Si este campo es null implica que no hay fijado una fecha
	 * posterior.
	 * 
	 * @return la fecha noDespues
	 */
	public Date getNoDespues() {
		return mNoDespues;
	}

	/**
	 * @return the mensajeNoAntes
	 */
	public String getMensajeNoAntes() {
		return mensajeNoAntes;
	}

	/**
	 * @return the mensajeNoDespues
	 */
	public String getMensajeNoDespues() {
		return mensajeNoDespues;
	}

	/**
	 * @return the mensajeNoValida
	 */
	public String getMensajeNoValida() {
		return mensajeNoValida;
	}

	/**
	 * Sin efecto; se conserva por compatibilidad con la versi&oacute;n con
	 * calendario.
	 * 
	 * @param anyo
	 *            A&ntilde;o inicial que se muestra en el calendario.
	 */
	public void setAnyoini(int anyo) {
	}

	/**
	 * Kept so code written for the calendar version, where the text field is a separate child,
	 * keeps working; here the field is the component itself.
	 */
	public JTextField texto() {
		return (JTextField) this;
	}

	/**
	 * Ajusta el toolTipText tanto para el nombre accesible como su descripci&oacute;n accesible
	 * 
	 * @param texto Texto de la ayuda.
	 */

	public void setToolTipText(String texto) {
		// Name and description copy the tooltip so screen readers announce the same help text.
		super.setToolTipText(texto);
		getAccessibleContext().setAccessibleName(texto);
		getAccessibleContext().setAccessibleDescription(texto);
	}

}
