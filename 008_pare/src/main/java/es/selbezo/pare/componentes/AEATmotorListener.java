/*
 * Connects the Swing input components of a tax form to a rules engine reached through
 * Aplicacion.getMotor(), using each component's name as the engine field name. annadirListeners
 * walks a container tree and attaches the shared static listener instances. The focus, key, combo,
 * item and mouse listeners each turn an event into a value string and compare it with the engine's
 * stored value. Changes are written through partidaModificadaProtegida, which holds the Irpf2014
 * rule semaphore and runs a row-count check before writing. After a write reports a change, the
 * listener's actualizar reloads every AEATcontenedores ancestor of the source component.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.comunDF.FuncionesDF;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.gui.Dialogos.JPanelElemIntDemora;
import es.selbezo.pare.re14.gui.Dialogos.JPanelElemIntDemoraEA;
import es.selbezo.pare.re14.gui.JPanelDPMovilGeoHijo;
import es.selbezo.pare.re14.gui.JPanelDPTActDisHijo;
import es.selbezo.pare.re14.gui.JPanelDatPer4Hijo;
import es.selbezo.pare.re14.gui.JPanelDatPerComAutoHijo;
import es.selbezo.pare.re14.gui.df.JPanelDFHijosConRentas;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JViewport;

import org.w3c.dom.Document;

/**
 * Holds the engine write routine and the shared state the inner listeners use; the listeners are
 * non-static inner classes, so each one needs an instance of this class to exist.
 */
public class AEATmotorListener {
	/**
	 * Last component whose focus-lost handler ran; set at the start of focusLost and read back
	 * through obtenerComponente or getComponentePierdeFoco.
	 */
	private static Component componentePierdeFoco;
	/**
	 * Name of the field that partidaModificadaProtegida is currently writing, or empty when no
	 * write is in progress; a second write for the same name while it is set returns true without
	 * writing.
	 */
	private static String flagVariableEnPartidaModificadaProtegida = "";
	/**
	 * Performs the actual engine write; created once per outer instance and shared by all inner
	 * listeners of that instance.
	 */
	private FuncionesRenta funcionesRenta = null;
	/**
	 * Left-pads an identifier with zeros to nine characters and keeps a leading letter in front:
	 * "X1234567" becomes "X01234567" and "1234567A" becomes "01234567A". Empty input returns
	 * empty, and input of nine or more characters comes back unchanged.
	 */
	private String ajustaNIF(String relleno) {
		String handleArray = "";
		if (relleno.equals("")) {
			return "";
		}
		else if (Character.isLetter(relleno.charAt(0))){
			String tagData = relleno.substring(0, 1);
			for (int i = 0; i < 9 - relleno.length(); i++) {
				tagData = tagData + "0";
			}
			return tagData + relleno.substring(1, relleno.length());
		} else {
			for (int i = 0; i < 9 - relleno.length(); i++) {
				handleArray = handleArray + "0";
			}
			return handleArray + relleno;
		}
	}
	/**
	 * The only constructor is protected; it creates the FuncionesRenta used by every write.
	 */
	protected AEATmotorListener() {
		funcionesRenta = new FuncionesRenta();
	}
	
	/**
	 * Focus listener that prepares a field's text for editing when the field gains focus and
	 * writes the edited value to the engine when it loses focus.
	 */
	public class AEATmotorFocoListener implements FocusListener {
		/**
		 * Document kept only for setMDoc and getMDoc; nothing else in this listener reads it.
		 */
		private Document mDoc;

		public AEATmotorFocoListener() {
		}
		
		/**
		 * Field buttons write at once; text fields are reloaded and then stripped of display
		 * formatting so the user edits a raw number; text areas are wrapped; check boxes, radio
		 * buttons and combos are only reloaded. At the end the source is scrolled into view inside
		 * its parent.
		 */
		@Override
		public void focusGained(FocusEvent e) {
			// The type tests use source.getClass().isAssignableFrom(X.class), which holds when the
			// source's class is X itself or a superclass of X, so a subclass of a listed type does
			// not match unless it is listed too.
			Object object = e.getSource();
			JTextField decisionTextField = new JTextField();
			JTextField networkNodes = decisionTextField;
			String font = "";
			
			// Focusing a field button is enough to fire it: the value written is "true", or "0"
			// when the engine declares the field as DOBLE, and containers reload only when the
			// write reports a change.
			if (e.getSource() instanceof JButtonPartida) {
				String nombrePartida = ((Component)e.getSource()).getName();
				String valorPartida = "true";

				try {
					if (Aplicacion.getMotor().obtenerCaracteristicasPartida(nombrePartida).getTipoDato().equalsIgnoreCase("DOBLE")) {
						valorPartida = "0";
					}
						
					if (partidaModificadaProtegida(nombrePartida,valorPartida)) {
						actualizar(e);
					}
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				return;
			}
			else if (object.getClass().isAssignableFrom(JTextField.class) || 
					object.getClass().isAssignableFrom(StringTextField.class) || 
					object.getClass().isAssignableFrom(JFormattedTextField.class) ||
					object.getClass().isAssignableFrom(AEATDialogoFechas.class)) {
				// The containers are reloaded before the text is read, so the formatting below
				// works on whatever text the reload leaves in the field.
				networkNodes = (JTextField)((Component)e.getSource());

				try {
					actualizar(e);
				} catch (ExceptionMotor e1) {
					// Engine exceptions are logged with their extra information and detailed
					// trace, and the field is still reformatted afterwards.
					AEATLogger.getLogger().fatal(e1.getInformacionExtra());
					AEATLogger.getLogger().fatal(e1.excepcionDetallada());
				} catch (Exception e1) {
					e1.printStackTrace();
				}

				String key = networkNodes.getText ();
				font = key;
				
				// Decimal documents without a value window lose their thousands dots and a zero
				// decimal tail: "1.234,00" becomes "1234" and "1.234,50" becomes "1234,5". Text of
				// three characters or fewer after the dots are removed is left as it is.
				if (AEATmotorCtrlDocument.getdDbl().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
					// A null window marker is set to empty so the equals test that follows works
					// on a string.
					if (((AEATmotorCtrlDocument.AEATDobleDocument)(networkNodes.getDocument())).getLanzaVentana() == null){ 
						((AEATmotorCtrlDocument.AEATDobleDocument)(networkNodes.getDocument())).setLanzaVentana("");
					}
					if (((AEATmotorCtrlDocument.AEATDobleDocument)(networkNodes.getDocument())).getLanzaVentana().equals("")) {

						font = font.replaceAll("\\.", "");

						if (font.length() > 3) {
							if (font.lastIndexOf(',') != -1) {
								String string = font.substring(font.lastIndexOf(','), font.length());
								if ( (string.equals(",00")) || (string.equals(",0")) ) {
									font= font.substring(0, font.lastIndexOf(','));
								}						
								else
								if (string.charAt(string.length()-1) == '0') {
									font = font.substring(0,font.length()-1);
								}
							}
						}
					}
				}
				else
				if (AEATmotorCtrlDocument.getdInt().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
						// Integer documents only lose their thousands dots, so "12.500" becomes
						// "12500".
						font = font.replaceAll("\\.", "");
				}
				else
				if (AEATmotorCtrlDocument.getdFecha().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
					// An empty date field is shown as the blank "  /  /    " mask.
					font = font.trim();
					if (font.equalsIgnoreCase("")) {
						font = "  /  /    ";
					}
				}
				// In accessible mode only editable fields get the stripped text; otherwise every
				// matched field does.
				if (!Aplicacion.isAccesible() || (Aplicacion.isAccesible() && networkNodes.isEditable())) {
					networkNodes.setText(font);						
				}					
			}
			else
			if (object.getClass().isAssignableFrom(JTextArea.class)) {
				// Text areas longer than 17 characters have their line breaks removed and one
				// inserted after the 18th character; focusLost removes line breaks again for
				// multiline documents before storing.
				JTextArea textArea = (JTextArea)e.getSource();
				String key = textArea.getText();
				if (key.length() > 17) {
					key = key.replaceAll("\n", "");
					StringBuffer stringBuffer = new StringBuffer(key); 
					stringBuffer.insert(18, "\n");
					key = stringBuffer.toString();
				}
				textArea.setText(key);
			}
			else
			if (object.getClass().isAssignableFrom(JCheckBox.class) || 
				object.getClass().isAssignableFrom(JRadioButton.class)) {
				
				try {
					// Check boxes and radio buttons are only reloaded on focus gain; their values
					// are written by other listeners.
					actualizar(e);
				} catch (ExceptionMotor e1) {
					AEATLogger.getLogger().fatal(e1.getInformacionExtra());
					AEATLogger.getLogger().fatal(e1.excepcionDetallada());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			else
			if (object.getClass().isAssignableFrom(JComboBox.class)) {
				try {
					actualizar(e);
				} catch (ExceptionMotor e1) {
					AEATLogger.getLogger().fatal(e1.getInformacionExtra());
					AEATLogger.getLogger().fatal(e1.excepcionDetallada());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			// Resets the mCadNumDesdeCargar flag of AEATmotorCtrlDocument after every focus gain,
			// whatever branch ran.
			AEATmotorCtrlDocument.setmCadNumDesdeCargar(false);
			
			//Mover scroll hasta el componente con el foco
			((JComponent)((JComponent)e.getSource()).getParent()).scrollRectToVisible(((JComponent)e.getSource()).getBounds());
		}
			
		/**
		 * Delegates to the engine's calculoRenta function with ValidacionesTablas and
		 * controlNumerodeOcurrencias; only a Boolean result can be cast, and any engine failure
		 * propagates to the caller.
		 */
		private boolean validarOcurrencias(String nombrePartida) throws Exception {
				return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesTablas", "controlNumerodeOcurrencias", nombrePartida});
		}
		
		/**
		 * Acquires the rule semaphore first and releases it only after the write and the reload.
		 * Each branch reads the component's value, normalises it for its document type, compares
		 * it with the engine's stored value and writes only on a difference; bHacerCalculos then
		 * triggers the reload at the end. An interrupted acquire is printed and processing
		 * continues.
		 */
		@Override
		synchronized public void focusLost(FocusEvent e) {
			try {
				Irpf2014.getSemaforoEjecutoReglas().acquire();
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			boolean bHacerCalculos = false;
			String fechaFormateada = "";
			String nombrePartida = "";
			try {
				Object objetoConFoco = e.getSource();
				// Recorded before any branch runs, so obtenerComponente reports this component
				// even when nothing is written.
				setComponentePierdeFoco((Component) objetoConFoco);
				if (objetoConFoco.getClass().isAssignableFrom(JTextField.class) || 
					objetoConFoco.getClass().isAssignableFrom(AEATTextField.class) || 
					objetoConFoco.getClass().isAssignableFrom(JFormattedTextField.class) ||
					objetoConFoco.getClass().isAssignableFrom(AEATDialogoFechas.class)) {

					nombrePartida = ((Component)e.getSource()).getName();
					JTextField networkNodes = (JTextField)((Component)e.getSource());
					String valorPartida = networkNodes.getText().trim();
					// Numeric text is turned from its display form into a parseable one: "1.234,5"
					// loses the thousands dot and its comma becomes a decimal point, giving
					// "1234.5"; a doubled comma is collapsed to one first.
					if (AEATmotorCtrlDocument.getdDbl().getClass().isAssignableFrom(networkNodes.getDocument().getClass()) ||
						AEATmotorCtrlDocument.getdInt().getClass().isAssignableFrom(networkNodes.getDocument().getClass()) 
					) 
					{
						valorPartida = valorPartida.replaceAll("\\.", ""); //quitamos los puntos de miles
						if (valorPartida.indexOf(",,") != -1) {
							valorPartida = valorPartida.replaceAll(",,", ",");
						}
						valorPartida.indexOf(",");
						valorPartida = valorPartida.replaceAll(",", ".");
						
						// Se marca en esta flag si el valor es 0 para saber despues si hay
						// que hacer el evento de cambio de dato en doc o no.
						boolean valorValeCero = false;
						// valorValeCero is set for a value equal to zero or one starting with "0",
						// such as "0.50"; unparseable text leaves it false.
						try
						{
							if (!valorPartida.equals("") && ( (Double.parseDouble(valorPartida) == 0) || valorPartida.startsWith("0"))){
								valorValeCero = true;
							}
						}
						catch (Exception e1){
							//No importa
						}
						// A lone "0", "-" or "." counts as empty.
						if (valorPartida.equals("0") || valorPartida.equals("-") || valorPartida.equals("."))
						{
							valorPartida = "";
						}

						boolean cambiarDato;
						// For engine types DOBLE, BIGDECIMAL and ENTERO, empty text and an empty
						// stored value both count as 0 and the comparison is numeric, so "5"
						// against a stored "5.0" is no change. Other types compare strings.
						if (Aplicacion.getMotor().obtenerCaracteristicasPartida(nombrePartida).getTipoDato().equalsIgnoreCase(
								"DOBLE") || Aplicacion.getMotor().obtenerCaracteristicasPartida(nombrePartida).getTipoDato().equalsIgnoreCase(
										"BIGDECIMAL") || Aplicacion.getMotor().obtenerCaracteristicasPartida(nombrePartida).getTipoDato().equalsIgnoreCase(
												"ENTERO")) {
							if (valorPartida.length() == 0) {
								valorPartida = "0";
							}
							String valorDocumento = Aplicacion.getMotor().obtenerPartidaString(nombrePartida);
							if (valorDocumento == null || valorDocumento.equals("")) {
								valorDocumento = "0";
							}
							cambiarDato = Double.parseDouble(valorPartida) != Double.parseDouble(valorDocumento);
						}
						else {
							cambiarDato = !valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida));
						}
						String lanzaVentana = "";
						RegEntrada partida = null;
						partida = (RegEntrada)Aplicacion.getMotor().obtenerCaracteristicasPartida(nombrePartida);

						if (partida != null) {
							lanzaVentana = partida.getLanzaVentana();
						}
						// A value window ending in "#T" suppresses the write entirely, even for a
						// typed zero.
						if (!lanzaVentana.equals("")) {
							if (lanzaVentana.substring(lanzaVentana.length()-2).equals("#T")) {
								cambiarDato = false;
								valorValeCero = false;								
							}
						}
						// A zero value is written even when the numeric comparison found no
						// difference.
						if (cambiarDato || valorValeCero) {
							partidaModificadaProtegida(nombrePartida, valorPartida);
							bHacerCalculos = true;
							AEAT100j.getFrame().setbHacerCalculos(true);
						}
					}
					else
					if (AEATmotorCtrlDocument.getDeMail().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
							// Mail documents compare the trimmed text with the stored string; this
							// branch does not set the frame's calculation flag.
							if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida))) {
								partidaModificadaProtegida(nombrePartida, valorPartida);							
								bHacerCalculos = true;
							}
					}
					else
					if (AEATmotorCtrlDocument.getDocValoresValidos().getClass().isAssignableFrom(networkNodes.getDocument().getClass()) ||
						AEATmotorCtrlDocument.getdString().getClass().isAssignableFrom(networkNodes.getDocument().getClass()) ||
						AEATmotorCtrlDocument.getdNIF().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
						// String, valid-value and NIF documents; NIF text is zero-padded by
						// ajustaNIF before the comparison, so "1234567A" is stored as "01234567A".
						RegEntrada partida = (RegEntrada)Aplicacion.getMotor().obtenerCaracteristicasPartida(nombrePartida);
						if (AEATmotorCtrlDocument.getdNIF().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
							valorPartida = ajustaNIF(valorPartida);
						}
						String lanzaVentana = "";
						if (partida != null) {
							lanzaVentana = partida.getLanzaVentana();
						}
						// Con lanzaVentana "#F" no se guarda aqui un valor nuevo no vacio
						boolean bValorDeVentana = false;
						if (!lanzaVentana.equals("") && lanzaVentana.substring(lanzaVentana.length()-2).equals("#F")) {
							String valorDocumento = Aplicacion.getMotor().obtenerPartidaString(nombrePartida);
							if (valorDocumento == null) {
								valorDocumento = "";
							}
							// Clearing the field still goes through, since an empty value never
							// sets bValorDeVentana.
							if (!valorPartida.equals(valorDocumento) && !valorPartida.equals("")) {
								bValorDeVentana = true;
							}
						}
						if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida)) && !bValorDeVentana) {
							partidaModificadaProtegida(nombrePartida, valorPartida);
							// For the listed reference fields, a PONFOCO engine field holding true
							// sends focus back to this field after the write, and PONFOCO is then
							// reset to "false".
							if ((nombrePartida.equals("RCDDLG") || nombrePartida.equals("RCDLG") || nombrePartida.equals("RFC1DLG")
									|| nombrePartida.equals("RFC2DLG") || nombrePartida.equals("RFC3DLG") || nombrePartida.equals("RFC4DLG")
									|| nombrePartida.equals("REFERENCIA2") || nombrePartida.equals("REFERENCIA1")
									|| nombrePartida.equals("VREFC1R1") || nombrePartida.equals("VREFC2R1") || nombrePartida.equals("VREFC1R2")
									|| nombrePartida.equals("VREFC2R2"))
									&& "TRUE".equalsIgnoreCase(Aplicacion.getMotor().obtenerPartidaString("PONFOCO").toUpperCase())) {
								((JTextField)e.getSource()).requestFocus();
								Aplicacion.getMotor().establecerPartida("PONFOCO", "false");
							}
							bHacerCalculos = true;
							AEAT100j.getFrame().setbHacerCalculos(true);
						}
					}
					else
					if (AEATmotorCtrlDocument.getdAlfab().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
						if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida))) {
							partidaModificadaProtegida(nombrePartida, valorPartida);
							bHacerCalculos = true;							
							AEAT100j.getFrame().setbHacerCalculos(true);
						}	      					
					}
					else
					if (AEATmotorCtrlDocument.getdCadNum().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
						// Two-digit years in these four fields are widened with a cutoff of 50:
						// "49" becomes "2049" and "50" becomes "1950", and the widened text is
						// shown in the field.
						if ( (nombrePartida.equals("DRPJAA") || nombrePartida.equals("ZANNO") || nombrePartida.equals("LISPAA") || nombrePartida.equals("ADECLAR")) && ( valorPartida.length() == 2 ) ) {
							if ( Double.parseDouble(valorPartida) < 50 ){
								valorPartida = "20" + valorPartida;
							}
							else{
								valorPartida = "19" + valorPartida;
							}
							networkNodes.setText(valorPartida);
						}
						if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida))) {
							partidaModificadaProtegida(nombrePartida, valorPartida);				      					
							bHacerCalculos = true;
							AEAT100j.getFrame().setbHacerCalculos(true);
						}	      						      				
					}
					else
					if (AEATmotorCtrlDocument.getdFecha().getClass().isAssignableFrom(networkNodes.getDocument().getClass())) {
						if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida))) {
							// fechaFormateada starts as the typed text; only lengths 6 to 9 are
							// reformatted, and a full ten-character date passes through unchanged.
							fechaFormateada = valorPartida;
							// Short dates of 6 to 9 characters, such as "1/2/14", are padded by
							// parsing and reformatting. The year is then widened: a year up to the
							// tax year (one more for FCALCULOINTD or FECHA fields) gets 2000
							// added, and another year below 100 gets 1900 added. For example, with
							// a tax year of 14, "1/2/14" becomes "01/02/2014" and "1/2/80" becomes
							// "01/02/1980".
							if ( (valorPartida.length() >= 6) && (valorPartida.length() < 10) ) {
			       				SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/mm/yyyy",Locale.FRANCE);
			    				Date fecha = formatoFecha.parse(valorPartida);
			    				if ( !(valorPartida.endsWith("/00")) && !(valorPartida.endsWith("/000")) && !(valorPartida.endsWith("/0"))) {
				    				fechaFormateada = formatoFecha.format(fecha);
			    				}
			    				String anioSupuesto = fechaFormateada.substring(6, fechaFormateada.length());
								double anioSupuestoNumerico = Double.parseDouble(anioSupuesto);
								int ejercicio = Constantes.getEjer();
								if (nombrePartida.startsWith("FCALCULOINTD") ||
									nombrePartida.startsWith("FECHA")){
									ejercicio++;
								}

								if (anioSupuestoNumerico <= ejercicio){
									anioSupuesto = Double.toString(anioSupuestoNumerico+2000);
								}
								else{
									if (anioSupuestoNumerico < 100) {
										anioSupuesto = Double.toString(anioSupuestoNumerico+1900);
									}
								}
								// Double.toString gives text such as "2014.0", so its first four
								// characters are the year.
								String anioSupuestoFinal = anioSupuesto.toString().substring(0, 4);
			    				fechaFormateada = fechaFormateada.substring(0, 6) + anioSupuestoFinal;
							}
							// An empty date is written as empty without validation.
							if (fechaFormateada.equals("")) {
								partidaModificadaProtegida(nombrePartida, fechaFormateada);
							}	      						      				
							else {
			       				try {
				    				// Strict parsing rejects impossible dates such as
				    				// "31/02/2014"; these land in the catch below, which shows the
				    				// FECHAM message and writes nothing.
				    				SimpleDateFormat formatoFecha = new SimpleDateFormat("dd/MM/yyyy");
				    				formatoFecha.setLenient(false);
				    				Date fecha = formatoFecha.parse(fechaFormateada);
				    				JMensajesProperties jmp = null;
				    				// Date fields with bounds check them here. A date before
				    				// noAntes shows its message and reverts to the engine's
				    				// previous value; a date after noDespues does the same only
				    				// while the dialog is showing. The write itself happens only
				    				// while the dialog is showing.
				    				if (objetoConFoco instanceof AEATDialogoFechas
				    						&& (((AEATDialogoFechas)objetoConFoco).getNoAntes() != null || ((AEATDialogoFechas)objetoConFoco).getNoDespues() != null)) {
				    					AEATDialogoFechas dialog = (AEATDialogoFechas)objetoConFoco;
										Date noAntes = dialog.getNoAntes();
										Date noDespues = dialog.getNoDespues();
										String mensajeNoAntes = dialog.getMensajeNoAntes();
										String mensajeNoDespues = dialog.getMensajeNoDespues();
										// The message constructor with the extra true argument is
										// used when estoyEnDatosFiscales returns true.
										boolean hfvalida = (new FuncionesDF()).estoyEnDatosFiscales();


										if (noAntes!=null && fecha!=null && fecha.before(noAntes)){
											jmp = null;
											if (hfvalida){
												jmp = new JMensajesProperties (mensajeNoAntes, 11, true);
											}
											else{
												jmp = new JMensajesProperties (mensajeNoAntes, 11);
												
											}
											jmp.muestraMensaje();
											fechaFormateada=Aplicacion.getMotor().obtenerPartidaAnteriorDuranteReglaString(nombrePartida);
										}
										else if (noDespues!=null && fecha!=null && fecha.after(noDespues) && dialog.isShowing()){
											jmp = null;
											if (hfvalida){
												jmp = new JMensajesProperties (mensajeNoDespues, 11, true);
											}
											else{
												jmp = new JMensajesProperties (mensajeNoDespues, 11);
											}
											jmp.muestraMensaje();
											fechaFormateada=Aplicacion.getMotor().obtenerPartidaAnteriorDuranteReglaString(nombrePartida);
										}

										if (dialog.isShowing()) {
											partidaModificadaProtegida(nombrePartida, fechaFormateada);
										}
				    				}
				    				else {
					    				// Without bounds, the year must lie between 1882 and a
					    				// maximum that depends on the field. With
					    				// Constantes.getEjercicio() returning 2014, ordinary dates
					    				// allow up to 2013; DRPPDD*, F1, F2, F11 and F12 allow up
					    				// to 2014; FCALCULOINTD* and FECHA* allow up to 2015.
					    				// Outside that range FECHAM is shown and nothing is
					    				// written.
					    				int ano = formatoFecha.getCalendar().get(Calendar.YEAR);
					    				int anoMax = Constantes.getEjercicio() - 1;
			    						if (nombrePartida.startsWith("DRPPDD")
			    							|| nombrePartida.equalsIgnoreCase("F1")
			    							|| nombrePartida.equalsIgnoreCase("F2")		    								
			    							|| nombrePartida.equalsIgnoreCase("F11")		    								
			    							|| nombrePartida.equalsIgnoreCase("F12")	) {		    								
			    							anoMax = Constantes.getEjercicio();
			    						}
										if (nombrePartida.startsWith("FCALCULOINTD") ||
											nombrePartida.startsWith("FECHA")){
											anoMax = Constantes.getEjercicio() + 1;
										}
					    				if (ano >= 1882 && ano <= anoMax) {
				    						partidaModificadaProtegida(nombrePartida,fechaFormateada);
					    				}
					    				else {
					    					jmp = new JMensajesProperties ("FECHAM");
					    					jmp.muestraMensaje();
					    				}
			    					}
				    			} catch (Exception ex) {
			      					JMensajesProperties jmp = new JMensajesProperties ("FECHAM");         	      					
		      						jmp.muestraMensaje();
				    			}
							}
							// Set for any changed date text, rejected dates included, so the
							// reload at the end still runs.
							bHacerCalculos = true;
						}
					}
				}
				else if (objetoConFoco.getClass().isAssignableFrom(JCheckBox.class)) {
					nombrePartida = ((Component)e.getSource()).getName();
					JCheckBox jch = (JCheckBox)e.getSource();
					String valorPartida;
					if (jch.isSelected()) {
						valorPartida = "true";
					}
					else {
						valorPartida = "false";	      					
					}
					// These child-panel check boxes first move the engine's DESCENDIENTESRENTAS
					// cursor to their panel's row, getmCual()+1, so the panel with getmCual() 0
					// selects row 1.
					if (nombrePartida.equalsIgnoreCase("DPMGHR")) {
						JPanelDPMovilGeoHijo parent1 = (JPanelDPMovilGeoHijo)jch.getParent();
						int cualHijo = parent1.getmCual()+1;
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS", cualHijo);
					}
					if (nombrePartida.equalsIgnoreCase("BORRHR")) {
						JPanelDatPer4Hijo parent1 = (JPanelDatPer4Hijo)jch.getParent();
						int cualHijo = parent1.getmCual() + 1;
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS", cualHijo);									
					}
					if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida))) {
						partidaModificadaProtegida(nombrePartida, valorPartida);				      		      				
						bHacerCalculos = true;
						AEAT100j.getFrame().setbHacerCalculos(true);
					}
				}
				else if (objetoConFoco.getClass().isAssignableFrom(JRadioButton.class)) {
					nombrePartida = ((Component)e.getSource()).getName();
					String valorPartida;
					if (((JRadioButton)e.getSource()).isSelected()) {
						valorPartida = "true";
					}
					else {
						valorPartida = "false";	      					
					}
					if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida))) {
						partidaModificadaProtegida(nombrePartida, valorPartida);				      		      				
						bHacerCalculos = true;
						AEAT100j.getFrame().setbHacerCalculos(true);
					}
				}
				else if (objetoConFoco.getClass().isAssignableFrom(JComboBox.class) || 
						 objetoConFoco.getClass().getSuperclass().isAssignableFrom(JComboBox.class)) {
					// Combos also match when the source's direct superclass is JComboBox or one of
					// its ancestors. The value stored is the ObjetoCombo2 key, or otherwise the
					// item's toString.
					nombrePartida = ((Component)e.getSource()).getName();
					JComboBox jc = (JComboBox)e.getSource();
					String valorPartida;
					if (jc.getSelectedItem() instanceof ObjetoCombo2) {
						valorPartida = ((ObjetoCombo2)jc.getSelectedItem()).getsClave();
					}
					else {
						valorPartida =  jc.getSelectedItem().toString();
					}

					if (nombrePartida.equalsIgnoreCase("CADHR")) {
						JPanelDatPerComAutoHijo parent1 = (JPanelDatPerComAutoHijo)jc.getParent();
						int cualHijo = parent1.getmCual() + 1;
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS", cualHijo);					
					}

					if (nombrePartida.endsWith("DPTADHR")) {
						JPanelDPTActDisHijo parent1 = (JPanelDPTActDisHijo)((Component)e.getSource()).getParent();
						int cualHijo = parent1.getmCual() + 1;
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS", cualHijo);					
					}

					if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida))) {
						// The row-count check runs here and again inside
						// partidaModificadaProtegida; the frame's calculation flag is set
						// whichever way it goes.
						if (validarOcurrencias(nombrePartida)) {
							partidaModificadaProtegida(nombrePartida, valorPartida);
							bHacerCalculos = true;
						}
					}
					AEAT100j.getFrame().setbHacerCalculos(true);
				}
				else if (objetoConFoco.getClass().isAssignableFrom(JTextArea.class)) {
					nombrePartida = ((Component)e.getSource()).getName();
					String valorPartida = ((JTextArea)e.getSource()).getText();
					JTextArea textArea = (JTextArea)e.getSource();
					if (AEATmotorCtrlDocument.getdString().getClass().isAssignableFrom(textArea.getDocument().getClass()) ||
					AEATmotorCtrlDocument.getdAlfab().getClass().isAssignableFrom(textArea.getDocument().getClass()) ||
					AEATmotorCtrlDocument.getdCadNum().getClass().isAssignableFrom(textArea.getDocument().getClass())) {
						// Multiline documents drop the line breaks that focusGained inserted
						// before the comparison.
						if (((AEATmotorCtrlDocument.AEATStringDocument)textArea.getDocument()).isbMultilinea()) {
							valorPartida = valorPartida.replaceAll("\n","");
						}
						if (!valorPartida.equals(Aplicacion.getMotor().obtenerPartidaString(nombrePartida))) {
							partidaModificadaProtegida(nombrePartida, valorPartida);		      		      				
							bHacerCalculos = true;
							AEAT100j.getFrame().setbHacerCalculos(true);
						}	
					}
				}
				
				// After any branch, only the first error that the engine collected during rule
				// execution is shown.
				List<IRegError> listaErrores = new ArrayList<IRegError>();
				listaErrores = Aplicacion.getMotor().getListaErroresEnReglas();
				if (listaErrores.size() > 0) {
					AEAT100j.muestraErrorPorPantalla(listaErrores.get(0));
				}
			}
			catch (Exception ex) {
				// Any failure in the branches is logged, and execution continues to the reload and
				// the semaphore release.
				AEATLogger.getLogger().fatal(ex);
			}
			
			if (bHacerCalculos) {
				try {
					actualizar(e);
				} catch (ExceptionMotor e1) {
					AEATLogger.getLogger().fatal(e1.getInformacionExtra());
					AEATLogger.getLogger().fatal(e1.excepcionDetallada());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			Irpf2014.getSemaforoEjecutoReglas().release();
		}

		/**
		 * Walks from the source's parent up to the root and calls cargar on each AEATcontenedores
		 * it finds, innermost first; nothing is reloaded while the engine reports that it is
		 * running rules. The key, combo, item and mouse listeners repeat this walk for their own
		 * event types.
		 */
		public void actualizar(FocusEvent e) throws Exception {
			Component componente = ((Component)e.getSource()).getParent();

			while (componente != null) {
				if (AEATcontenedores.class.isAssignableFrom(componente.getClass())) {
					if (!Aplicacion.getMotor().isEjecutandoReglas()) {
						((AEATcontenedores)componente).cargar();
					}
				}
				componente = componente.getParent();
			}
		}
			
		/**
		 * Reached through ponerDoc on the shared focus listener.
		 */
		public void setMDoc(Document doc) {
			this.mDoc = doc;
		}

		public Document getMDoc() {
			return mDoc;
		}
	}
	
	/**
	 * Key listener that sets boolean text fields with X and clears them with backspace or delete,
	 * and that moves focus on Enter for every component it is attached to.
	 */
	public class AEATmotorKeyListener implements KeyListener {

		public AEATmotorKeyListener() {
		}
		
		@Override
		public void keyPressed(KeyEvent e) {
			Object o = e.getSource();
			JTextField tf = new JTextField();
			
			if ( (o.getClass().isAssignableFrom(JTextField.class)) || 
				 (o.getClass().isAssignableFrom(StringTextField.class)) ) {
				
				tf = (JTextField)e.getSource();
				// Only editable fields with a boolean document react to keys; the engine field is
				// looked up to read its value window marker, and a failed lookup is logged and
				// leaves the marker empty.
				if (AEATmotorCtrlDocument.getdBoolean().getClass().isAssignableFrom(tf.getDocument().getClass())) {
					if (tf.isEditable()) {
						char chr = e.getKeyChar();
						boolean bHacerCalculos = false;
						String nombrePartida = tf.getName();
						
						RegEntrada partida = null;
						try {
							partida = (RegEntrada)Aplicacion.getMotor().obtenerCaracteristicasPartida(nombrePartida);
						} catch (ExceptionMotor e1) {
							AEATLogger.getLogger().fatal(e1.getInformacionExtra());
							AEATLogger.getLogger().fatal(e1.excepcionDetallada());
						}
						String lanzaVentana = "";
						if (partida != null) {
							lanzaVentana = partida.getLanzaVentana();
						}
						// Fields with a "#T" value window ignore the keyboard. Otherwise 'X' sets
						// the boolean, and backspace or delete clear it.
						if (lanzaVentana.length() == 0 || !lanzaVentana.endsWith("#T")) {
							if (Character.toUpperCase(chr) == 'X') {
								// new Boolean(true) reaches the engine as "true" through
								// valor.toString().
								bHacerCalculos = partidaModificadaProtegida(nombrePartida, new Boolean(true));
							}
							else 
							if (e.getKeyCode() == KeyEvent.VK_BACK_SPACE || e.getKeyCode() == KeyEvent.VK_DELETE) {
								bHacerCalculos = partidaModificadaProtegida(nombrePartida, new Boolean(false));
							}
						}
						if (bHacerCalculos) {
							try {
								actualizar(e);
							} catch (ExceptionMotor e1) {
								AEATLogger.getLogger().fatal(e1.getInformacionExtra());
								AEATLogger.getLogger().fatal(e1.excepcionDetallada());
							} catch (Exception e1) {
								e1.printStackTrace();
							}
						}
					}
				}
			}

			// Enter moves focus to the next component whatever the source is, which fires
			// focusLost on the field left behind.
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				((Component)e.getSource()).transferFocus();
			}
		}
		
		public void actualizar(KeyEvent e) throws Exception {
			Component componente = ((Component)e.getSource()).getParent();

			while (componente != null) {
				if (AEATcontenedores.class.isAssignableFrom(componente.getClass())) {
					if (!Aplicacion.getMotor().isEjecutandoReglas()) {
						((AEATcontenedores)componente).cargar();
					}
				}
				componente = componente.getParent();
			}
		}

		@Override
		public void keyReleased(KeyEvent e) {
			// Space on a check box or radio button asks focus to move on and then to come back to
			// the same button.
			if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				if (e.getSource().getClass().isAssignableFrom(JCheckBox.class)) {
					((JCheckBox)e.getSource()).transferFocus();
					((JCheckBox)e.getSource()).requestFocusInWindow();
				}
				else if (e.getSource().getClass().isAssignableFrom(JRadioButton.class)) {
					((JRadioButton)e.getSource()).transferFocus();
					((JRadioButton)e.getSource()).requestFocusInWindow();
				}
			}
		}

		@Override
		public void keyTyped(KeyEvent arg0) {
		}
	}

	/**
	 * Writes combo selections as they happen rather than when the combo loses focus.
	 */
	public class AEATmotorComboListener implements ActionListener {
		@Override
		public void actionPerformed(ActionEvent e) {
			Object o = e.getSource();
			// Events from a visible combo that lacks focus are ignored, so only selections made
			// while the combo is focused are written; a hidden combo is processed regardless.
			if (!((Component)o).hasFocus() && ((Component)o).isVisible()) {
				return;
			}

			if (o.getClass().isAssignableFrom(JComboBox.class)) {
				String nombrePartida = ((Component)e.getSource()).getName();

				// CADHR combos are left to focusLost, which moves the descendant cursor before
				// writing.
				if (nombrePartida.endsWith("CADHR")) {
					return;
				}
				
				// Before writing, the engine cursor of the matching table moves to the row of the
				// combo's panel, getmCual()+1: DPTADHR uses DESCENDIENTESRENTAS, INTD1 to INTD3
				// use INTDEMORAESTAUT1 to INTDEMORAESTAUT3, and INTDEST or INTDAUT use
				// INTDEMORAEST or INTDEMORAAUT. A failed move is printed and the write still goes
				// ahead.
				if (nombrePartida.endsWith("DPTADHR")) {
					int cualHijo = ((JPanelDPTActDisHijo)((Component)e.getSource()).getParent()).getmCual() + 1;
					try {
						Aplicacion.getMotor().move("DESCENDIENTESRENTAS", cualHijo);
					} catch (ExceptionMotor e1) {
						e1.printStackTrace();
					}
				}
				else
					if (nombrePartida.endsWith("INTD1") || 
						nombrePartida.endsWith("INTD2") ||
						nombrePartida.endsWith("INTD3")) {
					int cualHijo = ((JPanelElemIntDemoraEA)((Component)e.getSource()).getParent()).getmCual() + 1;
					try {
						String id = "";
						if (nombrePartida.endsWith("INTD1")) {
							id = "INTDEMORAESTAUT1";
						}
						else
							if (nombrePartida.endsWith("INTD2")) {
								id = "INTDEMORAESTAUT2";
							}
							else
								if (nombrePartida.endsWith("INTD3")) {
									id = "INTDEMORAESTAUT3";
								}
						Aplicacion.getMotor().move(id, cualHijo);
					} catch (ExceptionMotor e1) {
						e1.printStackTrace();
					}
				}
				else if (nombrePartida.endsWith("INTDEST") ||
					nombrePartida.endsWith("INTDAUT")) {
					int cualHijo = ((JPanelElemIntDemora)((Component)e.getSource()).getParent()).getmCual() + 1;
					try {
						String id = "";
						if (nombrePartida.endsWith("INTDEST")) {
							id = "INTDEMORAEST";
						}
						else
							if (nombrePartida.endsWith("INTDAUT")) {
								id = "INTDEMORAAUT";
							}
						Aplicacion.getMotor().move(id, cualHijo);
					} catch (ExceptionMotor e1) {
						e1.printStackTrace();
					}
				}

				JComboBox jc = (JComboBox)e.getSource();
				// A combo without a selection writes nothing.
				if (jc.getSelectedItem() == null) {
					return;
				}
				
				String valorPartida;
				// The value stored is the key of an ObjetoCombo or ObjetoCombo2, the first element
				// of an ArrayList item, or otherwise the item's text.
				if (jc.getSelectedItem() instanceof ObjetoCombo) {
					valorPartida = (((ObjetoCombo)jc.getSelectedItem()).getsClave());
				}
				else if (jc.getSelectedItem() instanceof ObjetoCombo2) {
					valorPartida = (((ObjetoCombo2)jc.getSelectedItem()).getsClave());
				}
				else if (jc.getSelectedItem() instanceof ArrayList) {
					valorPartida = ((ArrayList<String>)jc.getSelectedItem()).get(0);
				}
				else {
					valorPartida =  jc.getSelectedItem().toString();
				}
				try {
					String valorPartidaPrevio = Aplicacion.getMotor().obtenerPartidaString(nombrePartida);

					if (!valorPartidaPrevio.equals(valorPartida)) {
						// When the robot setting is "1", or outside accessible mode, the popup is
						// closed before the write.
						if ("1".equalsIgnoreCase(Aplicacion.getAeatCFG().dameEntrada("robot")) || !Aplicacion.isAccesible()){ 
							jc.hidePopup();
						}

						boolean modPartida = partidaModificadaProtegida(nombrePartida, valorPartida);
						// Containers reload when the write reports a change, and also when the
						// stored value still differs from the selection afterwards, so a refused
						// choice is reloaded too.
						if (modPartida || !Aplicacion.getMotor().obtenerPartidaString(nombrePartida).equalsIgnoreCase(valorPartida)) {
							actualizar(e);				
						}
					}
				} catch (ExceptionMotor e1) {
					AEATLogger.getLogger().fatal(e1.getInformacionExtra());
					AEATLogger.getLogger().fatal(e1.excepcionDetallada());
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		}
		public void actualizar(ActionEvent e) throws Exception {
			Component componente = ((Component)e.getSource()).getParent();

			while (componente != null) {
				if (AEATcontenedores.class.isAssignableFrom(componente.getClass())) {
					if (!Aplicacion.getMotor().isEjecutandoReglas()) {
						((AEATcontenedores)componente).cargar();
					}
				}
				componente = componente.getParent();
			}
		}
	}
		
	/**
	 * Item listener for check boxes and radio buttons; it writes true on selection and false on
	 * deselection.
	 */
	public class AEATmotorItemListener implements ItemListener {
		public void itemStateChanged(ItemEvent e) {
			String nombreEntrada = ((Component)e.getSource()).getName();
			AbstractButton as = (AbstractButton)e.getSource();
			int cualHijo = 0;
			if (nombreEntrada != null) {
				boolean bCambioPartida;
				// The sex radio buttons of a child panel move the DFHIJOSRENTAS cursor to that
				// panel's row, getmCual()+1, before writing.
				if ("DF_HOMBRE_HR".equalsIgnoreCase(nombreEntrada) || "DF_MUJER_HR".equalsIgnoreCase(nombreEntrada)) {
					JPanelDFHijosConRentas parent1 = (JPanelDFHijosConRentas)((JRadioButton)e.getSource()).getParent();
					int cualHijo1 = parent1.getmCual() + 1;
					try {
						Aplicacion.getMotor().move("DFHIJOSRENTAS", cualHijo1);
					} catch (ExceptionMotor e1) {
						e1.printStackTrace();
					}
				}
				if (as.isSelected()) {
					bCambioPartida = partidaModificadaProtegida(nombreEntrada, new Boolean(true));
				}
				else {
					bCambioPartida = partidaModificadaProtegida(nombreEntrada, new Boolean(false));
					// A refused deselection puts the button back to selected, and setSelected
					// fires this listener again for the selected state, which writes true; the
					// event source is then set to null.
					if (!bCambioPartida) {
						as.setSelected(true);
						e.setSource(null);			
					}
				}
				// The frame's calculation flag is set for every named button event, whether or not
				// anything was written.
				AEAT100j.getFrame().setbHacerCalculos(true);
				if (bCambioPartida) {
					try {
						actualizar(e);
					} catch (ExceptionMotor e1) {
						AEATLogger.getLogger().fatal(e1.getInformacionExtra());
						AEATLogger.getLogger().fatal(e1.excepcionDetallada());
					} catch (Exception e1) {
						e1.printStackTrace();
					}
				}
			}
		}

		public void actualizar(ItemEvent e) throws Exception {
			Component componente = ((Component)e.getSource()).getParent();

			while (componente != null) {
				if (AEATcontenedores.class.isAssignableFrom(componente.getClass())) {
					if (!Aplicacion.getMotor().isEjecutandoReglas()) {
						((AEATcontenedores)componente).cargar();
					}
				}
				componente = componente.getParent();
			}
		}

	}

	/**
	 * Mouse listener that lets a left click toggle boolean text fields, and that fires check boxes
	 * and field buttons.
	 */
	public class AEATmotorMouseListener implements MouseListener {
		/**
		 * Document kept only for setMDoc and getMDoc; nothing else in this listener reads it.
		 */
		private Document mDoc;
		
		public AEATmotorMouseListener() {
		}

		@Override
		public void mousePressed(MouseEvent e) {
		}
		@Override
		public void mouseReleased(MouseEvent e) {
		}
		@Override
		public void mouseEntered(MouseEvent e) {
		}
		@Override
		public void mouseExited(MouseEvent e) {
		}

		/**
		 * A left click on an editable boolean text field toggles it and writes true or false;
		 * check boxes write their current selection; field buttons write "true". In each case
		 * containers reload only when the write reports a change, and any exception is logged.
		 */
		@Override
		public void mouseClicked(MouseEvent e) {
			try {
				if ( (e.getSource().getClass().isAssignableFrom(JTextField.class)) 
					|| (e.getSource().getClass().isAssignableFrom(StringTextField.class)) ) {
					if (e.getButton() == MouseEvent.BUTTON1) {
						String nombrePartida = ((Component)e.getSource()).getName();
						String valorPartida = ((JTextField)e.getSource()).getText();
						JTextField tf = (JTextField)e.getSource();
						boolean bCambioPartida = false;

						if (AEATmotorCtrlDocument.getdBoolean().getClass().isAssignableFrom(tf.getDocument().getClass())) {
							if (tf.isEditable()) {
								// An empty field becomes "X" and writes true; a field holding any
								// other text becomes empty and writes false.
								if (valorPartida.equalsIgnoreCase("")) {
									valorPartida = "X";
								}
								else {
									valorPartida = "";
								}
								((JTextField)e.getSource()).setText(valorPartida);
								if (valorPartida.equalsIgnoreCase("X")) {
									bCambioPartida = partidaModificadaProtegida(nombrePartida, new Boolean(true));
								}
								else {
									bCambioPartida = partidaModificadaProtegida(nombrePartida, new Boolean(false));
								}
								if (bCambioPartida) {
									actualizar(e);
								}
							}
						}
					}
				}
				else if (e.getSource().getClass().isAssignableFrom(JCheckBox.class) || e.getSource().getClass().isAssignableFrom(AEATCheckField.class)) {
					String nombrePartida = ((Component)e.getSource()).getName();
					JCheckBox jch = (JCheckBox)e.getSource();
					String valorPartida;
					if (jch.isSelected()) {
						valorPartida = "true";
					}
					else {
						valorPartida = "false";	      					
					}
					boolean bCambioPartida = true;
					// The frame's calculation flag is set before the write, whether or not the
					// write succeeds.
					AEAT100j.getFrame().setbHacerCalculos(true);
					bCambioPartida = partidaModificadaProtegida(nombrePartida, valorPartida);
					if (bCambioPartida) {
						actualizar(e);
					}
				}
				else if (e.getSource() instanceof JButtonPartida) {
					String nombrePartida = ((Component)e.getSource()).getName();
					String valorPartida = "true";

					if (partidaModificadaProtegida(nombrePartida,valorPartida)) {
						actualizar(e);
					}
				}
			} catch (Exception e1) {
				AEATLogger.getLogger().fatal(e1);			
			}
		}


		public void actualizar(MouseEvent e) throws Exception {
			Component componente = ((Component)e.getSource()).getParent();

			while (componente != null) {
				if (AEATcontenedores.class.isAssignableFrom(componente.getClass())) {
					if (!Aplicacion.getMotor().isEjecutandoReglas()) {
						((AEATcontenedores)componente).cargar();
					}
				}
				componente = componente.getParent();
			}
		}
		
		public void setMDoc(Document doc) {
			this.mDoc = doc;
		}

		public Document getMDoc() {
			return mDoc;
		}
	}
	
	/**
	 * Returns the component recorded by the last focusLost, or whatever ponerComponente set after
	 * it.
	 */
	public static Component obtenerComponente() {
		return getComponentePierdeFoco();
	}

	public static void ponerComponente(Component componente) {
		setComponentePierdeFoco(componente);
	}

	public static void liberarMemoria() {
	}
	
	/**
	 * Shared listener instances; annadirListeners and ponerDoc use them as they stand, so they
	 * must hold instances before either method is called.
	 */
	public static AEATmotorFocoListener mfl;
	public static AEATmotorKeyListener mkl;
	public static AEATmotorMouseListener mm1;
	public static AEATmotorComboListener mcl;
	public static AEATmotorItemListener mil;

	
	/**
	 * Stores the document only on the shared focus listener; the mouse listener's document is left
	 * untouched.
	 */
	public static void ponerDoc(Document d) {
		mfl.setMDoc(d);
	}
	
	/**
	 * Walks the container recursively. Panels and scroll-pane viewports are descended into. Named
	 * components other than check boxes and radio buttons get the focus, key and mouse listeners,
	 * and combos also get the combo listener. Named check boxes get the item listener, and so does
	 * every radio button. A failure on one child is logged and the walk moves on.
	 */
	public static void annadirListeners(Container contenedor) {
		try {
			int i = contenedor.getComponentCount();	
			for (int k=0;k<i;k++) {
				try {
					if (contenedor.getComponent(k) instanceof JPanel) {
						annadirListeners((Container)contenedor.getComponent(k));
					}
					else
					if (contenedor.getComponent(k) instanceof JScrollPane) {
						JViewport jvp = ((JScrollPane)contenedor.getComponent(k)).getViewport();

						annadirListeners(jvp);
					}
					else
					if (contenedor.getComponent(k).getName() != null && AEATmotorListener.esModificable(contenedor.getComponent(k)) &&
							!(contenedor.getComponent(k) instanceof JCheckBox) &&
							!(contenedor.getComponent(k) instanceof JRadioButton)) {
							contenedor.getComponent(k).addFocusListener(mfl);
							contenedor.getComponent(k).addKeyListener(mkl);
							contenedor.getComponent(k).addMouseListener(mm1);
							// Swing keeps repeated registrations of the same listener, so walking
							// a container twice stacks them; when Irpf2014.esVersionMayor10() is
							// false, a component with more than 10 focus listeners is logged and
							// reported in a dialog.
							if (!Irpf2014.esVersionMayor10()) {
								int numEscuchadores = contenedor.getComponent(k).getFocusListeners().length; 
								if (numEscuchadores > 10) {
									String name = "";
									try {
										name = contenedor.getComponent(k).getName();
									}
									catch (Exception e2) {
									}
									Exception e = new Exception("Listeners " + name);
									
									AEATLogger.getLogger().fatal(e);
									JOptionPane.showMessageDialog(null, "Por favor avise a desarrollo que hay un problema con los listeners (" + name + ")", "Error listeners", JOptionPane.ERROR_MESSAGE);
								}
							}
						if (contenedor.getComponent(k) instanceof JComboBox) {
							((JComboBox)contenedor.getComponent(k)).addActionListener(mcl);
						}
					}
					else
					if ( (contenedor.getComponent(k).getName() != null) && AEATmotorListener.esModificable(contenedor.getComponent(k)) &&
						 (contenedor.getComponent(k) instanceof JCheckBox) || 
						 (contenedor.getComponent(k) instanceof JRadioButton) ) {
						((AbstractButton)contenedor.getComponent(k)).addItemListener(mil);
					}
				} catch (Exception e) {
					AEATLogger.getLogger().fatal(e);
				}
			}
		} catch (ArrayIndexOutOfBoundsException e1) {
			
		}
	}

	/**
	 * Accepts every component, so the filter in annadirListeners depends only on names and types.
	 */
	public static boolean esModificable(Component comp) {
		return true;
	}
	
	//Comprueba con el motor si el numero de ocurrencias es adecuado a la partida modificada.
	private boolean validarOcurrencias(String nombrePartida) throws Exception {
		return (boolean) Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] {"ValidacionesTablas", "controlNumerodeOcurrencias", nombrePartida});
	}

	/**
	 * Writes a field through FuncionesRenta under the rule semaphore. A call for the name already
	 * being written returns true at once. Otherwise the row-count check must pass before
	 * hacerPartidaModificada runs with valor.toString(), and JDlgContenedorDlg records whether
	 * that write failed. The semaphore is released on each path before returning, and any
	 * exception gives false; callers treat true as a signal to reload the containers.
	 */
	private boolean partidaModificadaProtegida(String nombrePartida, Object valor) {
		boolean res = false;
		try {
			Irpf2014.getSemaforoEjecutoReglas().acquire();

			if (AEATmotorListener.flagVariableEnPartidaModificadaProtegida.equalsIgnoreCase(nombrePartida)) {
				Irpf2014.getSemaforoEjecutoReglas().release();
				return true;
			}
			AEATmotorListener.flagVariableEnPartidaModificadaProtegida  = nombrePartida;
	
			if (validarOcurrencias(nombrePartida)) {
				res = funcionesRenta.hacerPartidaModificada(nombrePartida, valor.toString());	
			}
			else {
				Irpf2014.getSemaforoEjecutoReglas().release();
				return false;
			}
			Irpf2014.getSemaforoEjecutoReglas().release();
			JDlgContenedorDlg.setUltimaReglaFallida(!res);
		}
		catch (ExceptionMotor e) {
			Irpf2014.getSemaforoEjecutoReglas().release();
			AEATLogger.getLogger().fatal(e.getInformacionExtra());
			AEATLogger.getLogger().fatal(e.excepcionDetallada());
			return false;
		}
		catch (Exception ex) {
			Irpf2014.getSemaforoEjecutoReglas().release();
			AEATLogger.getLogger().fatal(ex.toString());
			return false;
		}
		finally {
			// The in-progress name is cleared on every exit, including the early return for a
			// repeated name.
			AEATmotorListener.flagVariableEnPartidaModificadaProtegida = "";
		}
		return res;
	}


	public static void setComponentePierdeFoco(Component componentePierdeFoco) {
		AEATmotorListener.componentePierdeFoco = componentePierdeFoco;
	}

	public static Component getComponentePierdeFoco() {
		return componentePierdeFoco;
	}

}
