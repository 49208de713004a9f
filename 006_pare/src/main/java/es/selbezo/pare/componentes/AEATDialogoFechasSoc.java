package es.selbezo.pare.componentes;

import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;
import com.toedter.calendar.JDateChooser;
import com.toedter.calendar.JTextFieldDateEditor;

import es.selbezo.pare.aplicacion.Aplicacion;

import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTextField;

/**
 * Extensi&oacute;n de JDateChooser: campo de texto para fechas que incluye un
 * capturador de fechas.
 * 
 * 
 */
public class AEATDialogoFechasSoc extends JDateChooser {

	/**
	 * Necesario para Serializable.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * Campo texto.
	 */
	public JTextFieldDateEditor jtfde;

	/**
	 * Condicion a la fecha que ha de cumplir no ser mas antigua (si existe, no
	 * ser mas antigua que antes, excepto que no exista (por defecto se entiende
	 * que no existe)
	 */
	private Date mNoAntes = null;

	/**
	 * Es una condicion a la fecha que ha de cumplir no ser mas reciente (si
	 * existe, no ser mas reciente que despues, excepto que no exista (por
	 * defecto se entiende que no existe).
	 */
	private Date mNoDespues = null;

	/**
	 * Este campo almacena el &uacute;ltimo valor v&aacute;lido de un campo de
	 * fecha. Si al salir del campo se introduce un valor no v&aacute;lido o el
	 * motor de reglas lo rechaza este campo es el que contiene el &uacute;ltimo
	 * valor v&aacute;lido.<br>
	 * Inicialmente es el texto del editor.
	 */
	private String valorConfirmado;

	/**
	 * Utilizar este m&eacute;todo para obtener el campo texto de este campo.
	 * Dado que actualmente no se ha heredado de JTextField no puede utilizarse
	 * directamente el campo jtfde de este objeto.
	 * 
	 * @return el campo texto de este campo.
	 */
	public JTextFieldDateEditor texto() {
		// Assigned in ini() from child 1 of the chooser.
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
	public Date noAntes(Date fecha) {
		// Returns the previous limit; null disables the check in actualizarFecha.
		Date ret = mNoAntes;
		mNoAntes = fecha;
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
		Date ret = mNoDespues;
		mNoDespues = fecha;
		return ret;
	}

	/**
	 * Only delegates; there is no start-date handling here, unlike in the calendar version.
	 */
	public void actionPerformed(ActionEvent evt) {
		super.actionPerformed(evt);
	}

	/**
	 * Construye un AEATDialogoFechas por defecto
	 */
	public AEATDialogoFechasSoc() {
		super();
		ini();
	}

	/**
	 * Construye un AEATDialogoFechas.
	 * 
	 * @param anyoini
	 *            Es un hist&oacute;rico que se utiliza en la
	 *            versi&oacute;n antigua para indicar el a&ntilde;o con el que
	 *            se muestra el calendario por defecto.
	 */
	public AEATDialogoFechasSoc(int anyoini) {
		// The date arguments are ignored; they stay only so existing calls still compile.
		super();
		ini();
	}

	/**
	 * Construye un AEATDialogoFechas.
	 * 
	 * @param anyoini
	 *            Es un hist&oacute;rico que se utiliza en la
	 *            versi&oacute;n antigua para indicar el a&ntilde;o con el que
	 *            se muestra el calendario por defecto.
	 * @param mesIni
	 *            Es un hist&oacute;rico que se utiliza en la
	 *            versi&oacute;n antigua para indicar el mes con el que se
	 *            muestra el calendario por defecto.
	 * @param diaini
	 *            Es un hist&oacute;rico que se utiliza en la
	 *            versi&oacute;n antigua para indicar el d&iacute;a con el que
	 *            se muestra el calendario por defecto.
	 */
	public AEATDialogoFechasSoc(int anyoini, int mesIni, int diaini) {
		super();
		ini();
	}

	private void ini() {
		this.setDateFormatString("dd/MM/yyyy");
		jtfde = (JTextFieldDateEditor) getComponent(1);
		// Starts with the editor text, so an initial rejection falls back to that text.
		valorConfirmado = jtfde.getText();
		setName(null);
		actualizaFuente();
		addPropertyChangeListener(new PropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent ev) {
				try {
					// Reacts to font changes rather than to "ancestor" events.
					if (ev.getPropertyName().equalsIgnoreCase("font")) {
						actualizaFuente();
					}

					if (!jtfde.isEnabled()) {
						jtfde.setBackground(getComponent(0).getBackground());
					} else {
						jtfde.setBackground(SystemColor.text);
					}

					getComponent(0).setEnabled(jtfde.isEnabled());

					if (ev.getPropertyName().equalsIgnoreCase("date")) {
						if (!formateaFecha())
							return;
						actualizarFecha();
					}

					if (ev.getPropertyName().equalsIgnoreCase("value")) {
						// Si se ha completado el a&ntilde;o el texto cambia y
						// la actualizaci&oacute;n se hace en el nuevo evento
						if (formateaFecha()) {
							actualizarFecha();
						}
					}

				} catch (Exception e) {
					// Logs only the cause; an exception with no cause is logged with null.
					AEATLogger.getLogger().fatal("DialogoFechas evento: ", e.getCause());
				}
			}

		});

		AEATmotorCtrlDocument.asignarDocumentFecha(jtfde);

	}

	/**
	 * Completa el a&ntilde;o si la fecha tiene la forma dd/mm/[0-9][0-9]
	 * 
	 * @return false si se ha modificado el texto; se utiliza como
	 *         condici&oacute;n para llamar al m&eacute;todo actualizarFecha.
	 */
	protected boolean formateaFecha() {
		String t = "";
		String[] sep = jtfde.getText().split("/");

		int siglo = 0; // Acepta a&ntilde;os posteriores a este.
		// With limit 10, two-digit years 00 to 10 map to 20xx and 11 to 99 map to 19xx, for
		// example "1/1/10" becomes 2010.
		int limiteActual = 10; // Si s&oacute;lo se introducen los dos d&iacute;gitos
								// del final, hasta este valor el a&ntilde;o es 20xx
								// y por encima es 19xx

		if (sep.length > 2) {
			if (sep[2].length() == 4 && sep[2].startsWith("00")) {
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
						// 20[0-1][0-9]
						// o
						// 19xx
						&& new Integer(sep[2]).intValue() <= limiteActual) {
					sep[2] = 20 + sep[2];
				} else {
					sep[2] = 19 + sep[2];
				}
				t = sep[0] + "/" + sep[1] + "/" + sep[2];
				jtfde.setText(t);
				return false;
			}
		}
		return true;
	}

	/**
	 * Comprueba la fecha introducida contra los l&iacute;mites y el motor de
	 * reglas y muestra el &uacute;ltimo valor confirmado.
	 */
	protected void actualizarFecha() {
		// Stays false when a limit is broken, so the field falls back to valorConfirmado, not to
		// empty.
		boolean esValida = false;

		try {
		if (!jtfde.getText().equalsIgnoreCase("")) {
			Date fechaIntroducida = getDate();
			if (mNoAntes != null && fechaIntroducida != null
					&& fechaIntroducida.before(mNoAntes)) {
				// The message ids are fixed here; this class has no setter for them.
				new JMensajesProperties("ERRFCA").muestraMensaje();
				jtfde.setText("");
			} else if (mNoDespues != null && fechaIntroducida != null
					&& fechaIntroducida.after(mNoDespues)) {
				new JMensajesProperties("ERRFCD").muestraMensaje();
				jtfde.setText("");
			} else {
				esValida = hacerPartidaModificada(getName(), jtfde.getText());
			}
		} else {
			esValida = hacerPartidaModificada(getName(), jtfde.getText());
		}

		// Only an accepted value becomes the new fallback shown after later rejections.
		if (esValida) {
			boolean actualizarInformacion = false;
			valorConfirmado = jtfde.getText();
		} else {
			/*
			 * Muestra el primer error del motor de reglas
			 */
			List listaErrores = Aplicacion.getMotor()
					.getListaErroresEnReglas();

			// A rejection with no errors listed keeps the previous confirmed value; one with
			// errors clears it.
			if (listaErrores.size() > 0) {
				JOptionPane.showMessageDialog(null, ((IRegError) listaErrores
						.get(0)).getMsg());
				valorConfirmado = "";
			}
		}
		/*
		 * Muestra el valor confirmado
		 */
		jtfde.setText(valorConfirmado);
		} catch (ExceptionMotor e) {
			AEATLogger.getLogger().error("Error del motor al validar la fecha", e);
		}

	}

	/**
	 * 
	 * La comprobaci&oacute;n con el motor de reglas es
	 * <em>&lt;a&ntilde;o del calendario>&lt;mes del calendario>&lt;Dia del
	 * calendario></em> a fin de que la comparaci&oacute;n sea correcta.
	 * 
	 * @param nombreDocumento
	 *            nombre del campo en el documento
	 * @param value
	 *            valor de la fecha introducida
	 * @return resultado de la partida modificada realizada al motor de reglas
	 */
	private boolean hacerPartidaModificada(String nombreDocumento, String value) throws ExceptionMotor {
		boolean esValida = false;
		// The engine receives yyyyMMdd so text comparison matches date order: "5/3/2007" becomes
		// "20070305".
		String[] sep = value.split("/");
		// Any text without exactly three parts, other than empty, is never sent and counts as not
		// valid.
		if (sep.length == 3) {
			/*
			 * Se transforma la fecha para que la ordenaci&oacute;n binaria sea
			 * correcta.
			 */
			String fecha = sep[2]
					+ (sep[1].length() < 2 ? "0" + sep[1] : sep[1])
					+ (sep[0].length() < 2 ? "0" + sep[0] : sep[0]);
			esValida = Aplicacion.getMotor().partidaModificada(
					getName(), fecha);
		}

		// An empty value is sent as is, so the engine can accept clearing the field.
		if (value.equals(""))
			esValida = Aplicacion.getMotor().partidaModificada(
					getName(), "");

		return esValida;
	}

	/**
	 * Ajusta el tama&ntilde;o y la fuente de este campo a los de un campo de
	 * texto de 9 columnas.
	 */
	private void actualizaFuente() {
		JTextField texto = new JTextField();
		texto.setColumns(9);
		super.setPreferredSize(texto.getPreferredSize());
		super.setMaximumSize(texto.getMaximumSize());
		super.setMinimumSize(texto.getMinimumSize());
		jtfde.setFont(texto.getFont());
	}

	/**
	 * The name is copied to the button and the editor as well as the chooser itself.
	 */
	public void setName(String nombre) {
		for (int i = 0; i < getComponents().length; i++) {
			getComponent(i).setName(nombre);
		}
		super.setName(nombre);
	}

}
