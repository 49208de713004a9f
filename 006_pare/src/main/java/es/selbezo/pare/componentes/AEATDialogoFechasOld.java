package es.selbezo.pare.componentes;

import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JTextFieldDateEditor;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.Container;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JComponent;
import javax.swing.JTextField;

/**
 * Extensi&oacute;n de JDateChooser: campo de texto para fechas que incluye un
 * capturador de fechas.
 * 
 * 
 */
public class AEATDialogoFechasOld extends JDateChooser {

	/**
	 * Necesario para Serializable.
	 */
	private static final long serialVersionUID = 2L;
	/**
	 * Campo texto.
	 */
	public JTextFieldDateEditor jtfde;
	/**
	 * Es una condicion a la fecha que ha de cumplir no ser mas antigua (si
	 * existe, no ser mas antigua que antes, excepto que no exista (por defecto
	 * se entiende que no existe)
	 */
	private Date noantes = null;
	/**
	 * Es una condicion a la fecha que ha de cumplir no ser mas reciente (si
	 * existe, no ser mas reciente que despues, excepto que no exista (por
	 * defecto se entiende que no existe).
	 */
	private Date noespues = null;
	/**
	 * Mensaje que se mostrar&aacute; cuando la fecha introducida sea anterior
	 * a la fecha noantes.
	 */
	private String mensajeNoAntes = "ERRFCA";
	/**
	 * Mensaje que se mostrar&aacute; cuando la fecha introducida sea posterior
	 * a la fecha nodespues.
	 */
	private String mensajeNoDespues = "ERRFCD";

	/**
	 * Mensaje que se mostrar&aacute; como WIN005 cuando el texto de la fecha
	 * introducido no se pueda convertir a fecha.
	 */
	private String mensajeNoValida = "WIN005";

	/**
	 * A&ntilde;o inicial que se mostrar&aacute; el calendario. Por defecto es
	 * 1980.
	 */
	private int anyoini = 1980;

	/**
	 * Mes inicial que se mostrar&aacute; el calendario. Por defecto es enero.
	 * <br>
	 * En Java los meses comienzan con 0 para el mes de enero y as&iacute;
	 * sucesivamente.
	 */
	private int mesini = Calendar.JANUARY;

	/**
	 * Dia inicial que se mostrar&aacute; el calendario. Por defecto es el d&iacute;a
	 * uno.
	 */
	private int diaini = 1;

	/**
	 * Utilizar este m&eacute;todo para obtener el campo texto de este campo.
	 * Dado que actualmente no se ha heredado de JTextField no puede utilizarse
	 * directamente el campo jtfde de este objeto.
	 * 
	 * @return el campo texto de este campo.
	 */
	public JTextFieldDateEditor texto() {
		// The editor is child 1 of the chooser and is assigned in ini(); the same instance is
		// always returned.
		return jtfde;
	}

	/**
	 * Establece que desde ahora no pueden introducirse fechas anteriores a la
	 * indicada por este.
	 * 
	 * @param fecha
	 *            Indica que desde ahora no pueden introducirse fechas
	 *            anteriores a la fecha indicada por este.
	 * @return La fecha indicada anteriormente.
	 */
	public Date noantes(Date fecha) {
		// Returns the previous lower limit; null disables the check in actualizarFecha.
		Date ret = noantes;
		noantes = fecha;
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
	public Date noantes(Date fecha, String mensajeNoAntesEx) {
		Date ret = noantes;
		noantes = fecha;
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
	public Date nodespues(Date fecha) {
		// Returns the previous upper limit; null disables the check in actualizarFecha.
		Date ret = noespues;
		noespues = fecha;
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
	public Date nodespues(Date fecha, String mensajeNoDespesEx) {
		Date ret = noespues;
		noespues = fecha;
		mensajeNoDespues = mensajeNoDespesEx;
		return ret;
	}

	/**
	 * Overrides the chooser button so an empty field opens on the configured start date, not on
	 * today.
	 */
	public void actionPerformed(ActionEvent evt) {

		// Con el campo deshabilitado no se abre el calendario.
		if (!jtfde.isEnabled())
			return;
		// Sin fecha, el calendario se abre en la fecha inicial; si no se
		// selecciona ninguna, el campo vuelve a quedar vacio.
		if (dateEditor.getDate() == null) {
			// GregorianCalendar months are zero-based, so mesini must use Calendar constants
			// (JANUARY is 0).
			dateEditor.setDate(new Date(new GregorianCalendar(anyoini,
					mesini, diaini).getTimeInMillis()));
			// The popup reads the date from the editor, so the start date has to be set before the
			// parent opens it.
			super.actionPerformed(evt);
			// Without this reset, cancelling the popup would leave the start date in a field the
			// user never filled in.
			if (!dateSelected)
				dateEditor.setDate(null);
		} else {
			// A date is already present, so the popup opens on it unchanged.
			super.actionPerformed(evt);
		}
	}

	/**
	 * Construye un AEATDialogoFechas por defecto con a&ntilde;o inicial 1980
	 */
	public AEATDialogoFechasOld() {
		// The extended editor is passed to the parent, which adds it as child 1; ini() relies on
		// that index.
		super(new JTextFieldDateEditorExtendido());
		ini();
	}

	/**
	 * Construye un AEATDialogoFechas.
	 * 
	 * @param anyoini
	 *            A&ntilde;o con el que se muestra el calendario por defecto.
	 */
	public AEATDialogoFechasOld(int anyoini) {
		super(new JTextFieldDateEditorExtendido());
		this.anyoini = anyoini;
		ini();
	}

	/**
	 * Construye un AEATDialogoFechas.
	 * 
	 * @param anyoini
	 *            A&ntilde;o con el que se muestra el calendario por defecto.
	 * @param mesini
	 *            Mes con el que se muestra el calendario por defecto.
	 * @param diaini
	 *            D&iacute;a con el que se muestra el calendario por defecto.
	 */
	public AEATDialogoFechasOld(int anyoini, int mesini, int diaini) {
		super(new JTextFieldDateEditorExtendido());
		this.anyoini = anyoini;
		this.mesini = mesini;
		this.diaini = diaini;
		ini();
	}

	/**
	 * Order matters: the format must be set and jtfde assigned before actualizaFuente and the
	 * listener use them.
	 */
	private void ini() {
		this.setDateFormatString("dd/MM/yyyy");
		jtfde = (JTextFieldDateEditor) getComponent(1);
		// Also propagates the null name to the button and the editor; see setName.
		setName(null);
		actualizaFuente();

		addPropertyChangeListener(
		new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent ev) {
				try {
					// An "ancestor" event fires when the chooser is added to a container, so size
					// and font are applied again there.
					if (ev.getPropertyName().equalsIgnoreCase("ancestor")) {
						actualizaFuente();
					}
					// Runs for every property event, so the editor background and the button's
					// enabled state follow the editor.
					if (!jtfde.isEnabled()) {
						jtfde.setBackground(getComponent(0).getBackground());
					} else {
						jtfde.setBackground(SystemColor.text);
					}
					getComponent(0).setEnabled(jtfde.isEnabled());

					if (ev.getPropertyName().equalsIgnoreCase("date")) {
						// When formateaFecha rewrites a two-digit year, setText fires a new event,
						// and validation happens there; this avoids validating twice.
						if (!formateaFecha())
							return;
						actualizarFecha();
					}

					if (ev.getPropertyName().equalsIgnoreCase("value")) {
						// Unlike the "date" branch, validation runs even after the year has been
						// rewritten.
						formateaFecha();
						actualizarFecha();
					}

				} catch (Exception e) {
					// Any failure in the handler is only logged, so the event never reaches Swing.
					AEATLogger.getLogger().fatal("DialogoFechas evento: ", e);
				}
			}

		});

		// Installs the document that controls what may be typed into the date editor.
		AEATmotorCtrlDocument.asignarDocumentFecha(jtfde);

	}

	private void actualizarFecha() {
		// An empty field skips the date checks and goes straight to the rules engine, which may
		// accept or reject the empty value.
		if (!jtfde.getText().toString().equalsIgnoreCase("")) {
			Date fecNacimiento = getDate();
			// Unparseable text gives a null date; it is cleared, and the empty text then goes to
			// the rules engine through the branches below.
			if (fecNacimiento == null) {
				new JMensajesProperties(mensajeNoValida).muestraMensaje();
				jtfde.setText("");
			}
			// Date.before and Date.after are strict, so a date equal to a limit is accepted.
			if (noantes != null && fecNacimiento != null
					&& fecNacimiento.before(noantes)) {
				new JMensajesProperties(mensajeNoAntes).muestraMensaje();
				jtfde.setText("");
			} else if (noespues != null && fecNacimiento != null
					&& fecNacimiento.after(noespues)) {
				new JMensajesProperties(mensajeNoDespues).muestraMensaje();
				jtfde.setText("");

			} else if (Aplicacion.getMotorReglas().partidaModificada(
					getName(), jtfde.getText())) {
				actualizar();
			} else {
				String ret = (String) Aplicacion.getMotorReglas()
						.obtenerPartidaString(getName());
				jtfde.setText(ret);
			}
		} else {
			if (Aplicacion.getMotorReglas().partidaModificada(
					getName(), jtfde.getText())) {
				actualizar();
			} else {
				String ret = (String) Aplicacion.getMotorReglas()
						.obtenerPartidaString(getName());
				jtfde.setText(ret);
			}
		}
	}

	/**
	 * Only a third part of exactly two digits, or four digits beginning "00", gets a century.
	 * Example: "5/3/07" becomes "5/3/2007" and "5/3/45" becomes "5/3/1945".
	 */
	private boolean formateaFecha() {
		String t = "";
		String[] sep = jtfde.getText().split("/");

		// With limit 9, two-digit years 00 to 09 map to 20xx and 10 to 99 map to 19xx.
		int limiteActual = 9; // Si s&oacute;lo se introducen los dos d&iacute;gitos
								// del final, hasta este valor el a&ntilde;o es 20xx
								// y por encima es 19xx
		int siglo = 0; // Acepta a&ntilde;os posteriores a este.

		if (sep.length > 2) {
			if (sep[2].length() == 4 && sep[2].startsWith("00")) {
				// A four-digit year beginning "00" is treated as two digits: "0012" becomes "12",
				// then 1912.
				sep[2] = sep[2].substring(2);
			}

			if (sep[2].length() == 2) { // Ya s&oacute;lo se han
										// introducido los d&iacute;gitos del final
				if (new Integer(sep[2]).intValue() >= siglo // A
						// comprobar
						// el
						// final
						// si
						// es
						// 20[0-9]
						// o
						// 19xx
						&& new Integer(sep[2]).intValue() <= limiteActual) {
					sep[2] = 20 + sep[2];
				} else {
					sep[2] = 19 + sep[2];
				}
				t = sep[0] + "/" + sep[1] + "/" + sep[2];
				jtfde.setText(t);
				// Returns false because setText triggers a new event that will validate the
				// completed text.
				return false;
			}
		}
		return true;
	}

	/**
	 * Recarga todos los contenedores AEATcontenedores que contienen este
	 * campo.
	 */
	public void actualizar() {
		Container cont = getParent();
		// Walks every ancestor, not just the nearest one, so nested AEATcontenedores all reload.
		while (cont != null) {
			if (AEATcontenedores.class.isAssignableFrom(cont.getClass())) {
				((AEATcontenedores) cont).cargar();
			}
			cont = cont.getParent();
		}
	}

	/**
	 * Ajusta el tama&ntilde;o y la fuente de este campo a los de un campo de
	 * texto de 9 columnas.
	 */
	private void actualizaFuente() {
		// A temporary 9-column field gives the size and font a standard text field would have, so
		// this chooser lines up with the other fields.
		JTextField texto = new JTextField();
		texto.setColumns(9);
		super.setPreferredSize(texto.getPreferredSize());
		super.setMaximumSize(texto.getMaximumSize());
		super.setMinimumSize(texto.getMinimumSize());
		jtfde.setFont(texto.getFont());

	}

	/**
	 * The name is copied to every child, because validation looks fields up by getName() and
	 * events may come from the children.
	 */
	public void setName(String nombre) {
		for (int i = 0; i < getComponents().length; i++) {
			getComponent(i).setName(nombre);
		}
		super.setName(nombre);
	}

	/**
	 * Para probar la clase
	 * 
	 * @param args
	 *            Par&aacute;metros
	 */
	public static void main(String[] args) {
		// Opens a test dialog; that dialog shows AEATDialogoFechas instances, not this class.
		AEATDialogoFechasProb clmc = new AEATDialogoFechasProb();
		clmc.setVisible(true);
	}

	/**
	 * getAnyoini
	 * 
	 * @return devuelve anyoini
	 */
	public int getAnyoini() {
		return anyoini;
	}

	/**
	 * Especifica cual es el a&ntilde;o inicial que se mostrar&aacute; el
	 * calendario.
	 * 
	 * @param anyoini
	 *            A&ntilde;o inicial que se mostrar&aacute; el calendario.
	 */
	public void setAnyoini(int anyoini) {
		// Only affects how the popup opens when the field is empty; a date already in the field is
		// unchanged.
		this.anyoini = anyoini;
	}

	/**
	 * Ajusta el toolTipText tanto para el nombre accesible como su descripci&oacute;n accesible
	 * 
	 * @param texto Texto de la ayuda.
	 */

	public void setToolTipText(String texto) {
		((JComponent) getComponent(0)).setToolTipText(texto);
		((JComponent) getComponent(0)).getAccessibleContext().setAccessibleName(texto);
		((JComponent) getComponent(0)).getAccessibleContext().setAccessibleDescription(texto);

		((JComponent) getComponent(1)).setToolTipText(texto);
		((JComponent) getComponent(1)).getAccessibleContext().setAccessibleName(texto);
		((JComponent) getComponent(1)).getAccessibleContext().setAccessibleDescription(texto);

	}

}
