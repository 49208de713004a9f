/*
 * Builds and shows message dialogs whose title, message and button labels come from a shared
 * ResourceBundle, which setMensajes must supply before any constructor or dameMensaje runs. Every
 * constructor ends in crearDialogo, which resolves the message text, picks one of two shared
 * dialogs by the modal flag, clears it and lays out an icon, a wrapped text area and a button row
 * built by damePanelBotones. Each button stores its return code in valorRetorno and disposes the
 * dialog. muestraMensaje packs, centres and shows the dialog and returns that code. The static
 * jDlg points at the dialog last prepared or shown, so isBusy can report whether it is visible.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public final class JMensajesProperties {

	private static final long serialVersionUID = -8899038983672352246L;
	private static ResourceBundle mensajes;
	/**
	 * Button-set codes passed as iBoton. activarBotones maps each one to slots, labels and
	 * mnemonics, and any other value falls back to the single accept button of BOTONES_ACEPTAR.
	 */
	public static final int BOTONES_ACEPTAR = 1;
	public static final int BOTONES_ACEPTAR_CANCELAR = 2;
	public static final int BOTONES_ACEPTAR_RECHAZAR = 3;
	public static final int BOTONES_CONTINUAR_CANCELAR = 4;
	public static final int BOTONES_CORREGIR_CONTINUAR = 5;
	public static final int BOTONES_CANCELAR_CONTINUAR = 6;
	public static final int BOTONES_SI_NO_CANCELAR = 7;
	public static final int BOTONES_SI_NO = 8;
	/**
	 * Icon codes resolved by dameRutaIcono, where an unknown code shows the error image;
	 * ICONO_CONTINUAR, ICONO_CANCELAR and ICONO_CORREGIR also decorate the buttons.
	 */
	public static final int ICONO_ERROR = 11;
	public static final int ICONO_ADMIRACION = 12;
	public static final int ICONO_PREGUNTA = 13;
	public static final int ICONO_CONTINUAR = 14;
	public static final int ICONO_CANCELAR = 15;
	public static final int ICONO_INFORMACION = 16;
	public static final int ICONO_CORREGIR = 17;
	public static final int ICONO_PREGUNTA2 = 18;
	/**
	 * Title codes resolved by dameTitulo to bundle keys; an unknown code uses the same key as
	 * TIT_ATENCION.
	 */
	public static final int TIT_ADVERTENCIA = 21;
	public static final int TIT_ATENCION = 22;
	public static final int TIT_AVISO = 23;
	public static final int TIT_DATOS_INCOMPLETOS = 24;
	public static final int TIT_EPIGRAFE_EXISTENTE = 25;
	public static final int TIT_ERROR = 26;
	public static final int TIT_ERROR_DATOS = 27;
	public static final int TIT_ERROR_VALIDACION = 28;
	public static final int TIT_IMPORTANTE = 29;
	public static final int TIT_VERIFICAR_DATOS = 30;
	public static final int TIT_COPIAR_CONYUGE = 31;
	public static final int TIT_AVISO_IMPORTANTE = 32;
	private static final int ANCHO_MENSAJE = 60;
	/**
	 * Codes returned by muestraMensaje, fixed per button slot rather than per label: slot 0
	 * returns ACEPTAR, slot 1 CANCELAR, slot 2 CORREGIR and slot 3 CONTINUAR, so the Yes/No/Cancel
	 * set returns 0, 1 and 4.
	 */
	public static final int ACEPTAR = 0;
	public static final int CANCELAR = 1;
	public static final int CORREGIR = 4;
	public static final int CONTINUAR = 2;

	/**
	 * jDlg is the dialog most recently prepared or shown by any instance; isBusy acts on it. Each
	 * instance keeps its own dialog in dlgMensaje, which its buttons and muestraMensaje act on.
	 */
	private static JDialogo jDlg = null;
	/**
	 * Created on first use and reused by every later instance: jDlgSO for modal requests (built
	 * with a null owner and true), jDlgCO otherwise. Because crearDialogo empties the content
	 * pane, preparing a second message of the same kind replaces the first one's contents.
	 */
	private static JDialogo jDlgSO = null;
	private static JDialogo jDlgCO = null;

	private String sTitulo = "";
	private String sMensaje = "";
	private JDialogo dlgMensaje = null;
	/**
	 * These defaults apply to constructors that take no button or title code: one accept button
	 * and the TIT_ATENCION title.
	 */
	private int iBotones = 1;
	private int iTitulo = TIT_ATENCION;
	private int iIcono = ICONO_ADMIRACION;
	/**
	 * Value muestraMensaje returns. Only a button press changes it, so if no button has been
	 * pressed it is 1 (same as CANCELAR), or 4 when activarBotones presets it for
	 * BOTONES_SI_NO_CANCELAR.
	 */
	private int valorRetorno = 1;
	/**
	 * Parallel per-slot arrays filled by activarBotones: whether the slot is shown, its bundle key
	 * and its mnemonic. The slot index fixes both the grid column and the return code.
	 */
	private boolean[] botones = {false, false, false, false};
	private String[] textoBotones = {"", "", "", ""};
	private int[] mnemonicBotones = new int[4];

	public JMensajesProperties(String sMsg) throws ExceptionMotor {
		crearDialogo(dameTitulo(iTitulo), sMsg, iBotones, false);
	}

	public JMensajesProperties(String sMsg, boolean isModal) throws ExceptionMotor {
		crearDialogo(dameTitulo(iTitulo), sMsg, iBotones, isModal);
	}

	public JMensajesProperties(int iIndice, String sMsg, int iBoton) throws ExceptionMotor {
		crearDialogo(dameTitulo(iIndice), sMsg, iBoton, false);
	}

	public JMensajesProperties(int iIndice, String sMsg, int iBoton, boolean isModal)
			throws ExceptionMotor {
		crearDialogo(dameTitulo(iIndice), sMsg, iBoton, isModal);
	}

	/**
	 * The title string is used as given, with no bundle lookup, unlike the constructors that take
	 * a title code.
	 */
	public JMensajesProperties(String sTit, String sMsg, int iBoton) throws ExceptionMotor {
		crearDialogo(sTit, sMsg, iBoton, false);
	}

	public JMensajesProperties(String sMsg, int iIcono) throws ExceptionMotor {
		setIcono(iIcono);
		crearDialogo(dameTitulo(iTitulo), sMsg, iBotones, false);
	}

	public JMensajesProperties(String sMsg, int iIcono, boolean isModal) throws ExceptionMotor {
		setIcono(iIcono);
		crearDialogo(dameTitulo(iTitulo), sMsg, iBotones, isModal);
	}

	public JMensajesProperties(int iIndice, String sMsg, int iBoton, int iIcono)
			throws ExceptionMotor {
		setIcono(iIcono);
		crearDialogo(dameTitulo(iIndice), sMsg, iBoton, false);
	}

	public JMensajesProperties(int iIndice, String sMsg, int iBoton, int iIcono, boolean isModal)
			throws ExceptionMotor {
		setIcono(iIcono);
		crearDialogo(dameTitulo(iIndice), sMsg, iBoton, isModal);
	}

	/**
	 * The icon image is loaded while crearDialogo builds the dialog, so this only matters before
	 * that; the icon constructors call it first for that reason.
	 */
	public void setIcono(int iIcono) {
		this.iIcono = iIcono;
	}

	/**
	 * Shared by all constructors. The message and button code are stored before damePanelBotones
	 * reads iBotones, and the content pane is cleared before rebuilding because the dialog object
	 * is shared.
	 */
	private void crearDialogo(String sTit, String sMsg, int iBoton, boolean isModal)
			throws ExceptionMotor {
		sMensaje = dameMensaje(sMsg);
		iBotones = iBoton;
		sTitulo = sTit;
		if (jDlgCO == null) {
			jDlgCO = new JDialogo();
		}
		if (jDlgSO == null) {
			jDlgSO = new JDialogo(null, true);
		}
		if (isModal) {
			jDlg = jDlgSO;
		} else {
			jDlg = jDlgCO;
		}
		dlgMensaje = jDlg;
		// The application icon is copied only when an Aplicacion instance exists, so a dialog can
		// also be built without one.
		if (Aplicacion.getInstancia() != null) {
			jDlg.setIconImage(Aplicacion.getInstancia().getIconImage());
		}
		jDlg.setTitle(sTitulo);
		jDlg.getContentPane().removeAll();
		jDlg.getContentPane().setLayout(new GridBagLayout());
		jDlg.getContentPane().setBackground(Constantes.getColorDlgBk());
		GridBagConstraints cons = new GridBagConstraints();

		JLabel jLImagen = new JLabel(new ImageIcon(getClass().getResource(dameRutaIcono(iIcono))));
		jLImagen.setBackground(Constantes.getColorDlgBk());
		// Row 1 holds the icon at column 0 and the message at column 1; row 2 holds the buttons.
		cons.gridx = 0;
		cons.gridy = 1;
		cons.insets = new Insets(0, 15, 0, 0);
		jDlg.getContentPane().add(jLImagen, cons);

		JTextArea jTAMensaje = new JTextArea(sMensaje);
		jTAMensaje.setBackground(Constantes.getColorDlgBk());
		// Width follows message length, including any period dameMensaje appended: under 20
		// characters gives 30 columns, 20 to 69 gives length minus 10 (a 45-character text gets
		// 35), and 70 or more is capped at ANCHO_MENSAJE, with word wrap breaking longer text into
		// lines.
		if (sMensaje.length() < 20) {
			jTAMensaje.setColumns(30);
		} else if (sMensaje.length() < 70) {
			jTAMensaje.setColumns(sMensaje.length() - 10);
		} else {
			jTAMensaje.setColumns(ANCHO_MENSAJE);
		}
		// Read-only and out of the focus cycle, so keyboard focus goes to the buttons.
		jTAMensaje.setEditable(false);
		jTAMensaje.setFocusable(false);
		jTAMensaje.setLineWrap(true);
		jTAMensaje.setWrapStyleWord(true);
		jTAMensaje.setBorder(null);

		jTAMensaje.setBackground(jLImagen.getBackground());

		jTAMensaje.setSize(jTAMensaje.getPreferredSize());
		cons.gridx = 1;
		cons.insets = new Insets(25, 10, 25, 15);
		jDlg.getContentPane().add(jTAMensaje, cons);

		JPanel jPPanelBotones = damePanelBotones();
		jPPanelBotones.setBackground(jLImagen.getBackground());
		cons.gridx = 0;
		cons.gridy = 2;
		// The button row spans both the icon and text columns.
		cons.gridwidth = GridBagConstraints.REMAINDER;
		cons.insets = new Insets(5, 5, 5, 5);
		jDlg.getContentPane().add(jPPanelBotones, cons);

	}

	/**
	 * Any exception while checking visibility is reported as not busy.
	 */
	public static boolean isBusy() {
		try {
			if (jDlg == null) {
				return false;
			} else {
				return jDlg.isVisible();
			}
		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * Each button goes in the grid column of its slot. Columns of hidden slots hold no component,
	 * so only the shown buttons take space.
	 */
	private JPanel damePanelBotones() {
		JPanel jPPanelBotones = new JPanel();
		jPPanelBotones.setLayout(new GridBagLayout());

		GridBagConstraints cons = new GridBagConstraints();
		cons.fill = GridBagConstraints.VERTICAL;

		// Must run first: it fills botones, textoBotones and mnemonicBotones from iBotones.
		activarBotones();

		if (botones[0]) {
			JButton jBAceptar = dameBoton(textoBotones[0], ICONO_CONTINUAR, ACEPTAR);
			jBAceptar.setMnemonic(mnemonicBotones[0]);
			cons.gridx = 0;
			jPPanelBotones.add(jBAceptar, cons);
		}
		if (botones[1]) {
			JButton jBCancelar = dameBoton(textoBotones[1], ICONO_CANCELAR, CANCELAR);
			jBCancelar.setMnemonic(mnemonicBotones[1]);
			cons.gridx = 1;
			jPPanelBotones.add(jBCancelar, cons);
		}
		if (botones[2]) {
			JButton jBCorregir = dameBoton(textoBotones[2], ICONO_CORREGIR, CORREGIR);
			jBCorregir.setMnemonic(mnemonicBotones[2]);
			cons.gridx = 2;
			jPPanelBotones.add(jBCorregir, cons);
		}
		if (botones[3]) {
			JButton jBContinuar = dameBoton(textoBotones[3], ICONO_CONTINUAR, CONTINUAR);
			jBContinuar.setMnemonic(mnemonicBotones[3]);
			cons.gridx = 3;
			jPPanelBotones.add(jBContinuar, cons);
		}
		// Two passes give every button the widest preferred width while each keeps its own height;
		// widths 90 and 110 both become 110.
		int iMaxAncho = 0;
		for (int i = 0; i < jPPanelBotones.getComponentCount(); i++) {
			if (jPPanelBotones.getComponent(i).getPreferredSize().width > iMaxAncho) {
				iMaxAncho = jPPanelBotones.getComponent(i).getPreferredSize().width;
			}
		}
		for (int i = 0; i < jPPanelBotones.getComponentCount(); i++) {
			jPPanelBotones.getComponent(i).setPreferredSize(
					new Dimension(
							iMaxAncho,
							jPPanelBotones.getComponent(i).getPreferredSize().height));
		}
		return jPPanelBotones;
	}

	/**
	 * Only sets flags to true and never clears them; each instance starts with all four slots
	 * hidden from its field initializers.
	 */
	private void activarBotones() {
		switch (iBotones) {
			case BOTONES_ACEPTAR:
				botones[0] = true;
				textoBotones[0] = "botones.aceptar";
				mnemonicBotones[0] = KeyEvent.VK_A;
				break;
			case BOTONES_ACEPTAR_CANCELAR:
				botones[0] = true;
				botones[1] = true;
				textoBotones[0] = "botones.aceptar";
				textoBotones[1] = "botones.cancelar";
				mnemonicBotones[0] = KeyEvent.VK_A;
				mnemonicBotones[1] = KeyEvent.VK_C;
				break;
			case BOTONES_ACEPTAR_RECHAZAR:
				botones[0] = true;
				botones[1] = true;
				textoBotones[0] = "botones.aceptar";
				textoBotones[1] = "botones.rechazar";
				mnemonicBotones[0] = KeyEvent.VK_A;
				mnemonicBotones[1] = KeyEvent.VK_R;
				break;
			case BOTONES_CONTINUAR_CANCELAR:
				botones[0] = true;
				botones[1] = true;
				textoBotones[0] = "botones.continuar";
				textoBotones[1] = "botones.cancelar";
				mnemonicBotones[0] = KeyEvent.VK_O;
				mnemonicBotones[1] = KeyEvent.VK_C;
				break;
			case BOTONES_CORREGIR_CONTINUAR:
				botones[2] = true;
				botones[3] = true;
				textoBotones[2] = "botones.corregir";
				textoBotones[3] = "botones.continuar";
				mnemonicBotones[2] = KeyEvent.VK_O;
				mnemonicBotones[3] = KeyEvent.VK_C;
				break;
			case BOTONES_CANCELAR_CONTINUAR:
				botones[1] = true;
				botones[3] = true;
				textoBotones[1] = "botones.cancelar";
				textoBotones[3] = "botones.continuar";
				mnemonicBotones[1] = KeyEvent.VK_C;
				mnemonicBotones[3] = KeyEvent.VK_O;
				break;
			case BOTONES_SI_NO_CANCELAR:
				botones[0] = true;
				botones[1] = true;
				botones[2] = true;
				textoBotones[0] = "botones.si";
				textoBotones[1] = "botones.no";
				textoBotones[2] = "botones.cancelar";
				mnemonicBotones[0] = KeyEvent.VK_S;
				mnemonicBotones[1] = KeyEvent.VK_N;
				mnemonicBotones[2] = KeyEvent.VK_C;
				// Only this set presets a return value, CORREGIR, which is also what its third
				// button (slot 2) returns.
				valorRetorno = CORREGIR;
				break;
			case BOTONES_SI_NO:
				botones[0] = true;
				botones[1] = true;
				textoBotones[0] = "botones.si";
				textoBotones[1] = "botones.no";
				mnemonicBotones[0] = KeyEvent.VK_S;
				mnemonicBotones[1] = KeyEvent.VK_N;
				break;
			default:
				botones[0] = true;
				textoBotones[0] = "botones.aceptar";
				mnemonicBotones[0] = KeyEvent.VK_A;
				break;
		}
	}

	/**
	 * Label and tooltip both come from the bundle key. The listener stores the captured code,
	 * calls JDlgContenedorDlg.setUltimaReglaFallida(false) and disposes this instance's dialog,
	 * not whatever jDlg points to at that moment.
	 */
	private JButton dameBoton(String sMensajeProperties, int iIcono, final int valorEleccionaBot) {
		final int retorno = valorEleccionaBot;
		final JButton jBBoton;
		jBBoton = new JButton(mensajes.getString(sMensajeProperties));
		jBBoton.setToolTipText(mensajes.getString(sMensajeProperties));
		jBBoton.setBackground(Constantes.getColorDlgBk());
		// The focus outline is painted only in accessible mode, and the border only while the
		// pointer is over the button.
		if (Aplicacion.isAccesible()) {
			jBBoton.setFocusPainted(true);
		} else {
			jBBoton.setFocusPainted(false);
		}
		jBBoton.setBorderPainted(false);
		jBBoton.setIcon(new ImageIcon(getClass().getResource(dameRutaIcono(iIcono))));
		jBBoton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent event) {
				valorRetorno = retorno;
				JDlgContenedorDlg.setUltimaReglaFallida(false);
				dlgMensaje.dispose();
			}
		});
		jBBoton.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseEntered(MouseEvent evt) {
				jBBoton.setBorderPainted(true);
				super.mouseEntered(evt);
			}

			@Override
			public void mouseExited(MouseEvent evt) {
				jBBoton.setBorderPainted(false);
				super.mouseExited(evt);
			}
		});
		return jBBoton;
	}

	/**
	 * Points jDlg at this instance's dialog so isBusy reports it. The returned code reflects the
	 * button pressed only when setVisible blocks until the dialog closes, as Swing does for a
	 * modal dialog; otherwise it is the preset value.
	 */
	public int muestraMensaje() {
		jDlg = dlgMensaje;
		jDlg.pack();
		jDlg.setResizable(false);
		AEATHerramientas.centrarVentana(jDlg);
		jDlg.setVisible(true);
		return valorRetorno;
	}

	/**
	 * Paths are relative to Aplicacion.DIRECTORIO_IMAGES and are loaded as class resources; an
	 * unknown code yields the error image path.
	 */
	private String dameRutaIcono(int iIndice) {
		String sReturn = "";
		String directorio = Aplicacion.DIRECTORIO_IMAGES;
		switch (iIndice) {
			case ICONO_ERROR:
				sReturn = directorio + "error.png";
				break;
			case ICONO_ADMIRACION:
				sReturn = directorio + "admiracion.png";
				break;
			case ICONO_PREGUNTA:
				sReturn = directorio + "pregunta.gif";
				break;
			case ICONO_CONTINUAR:
				sReturn = directorio + "apply.png";
				break;
			case ICONO_CORREGIR:
				sReturn = directorio + "icontinuar.png";
				break;
			case ICONO_CANCELAR:
				sReturn = directorio + "cancel.png";
				break;
			case ICONO_INFORMACION:
				sReturn = directorio + "informacion.png";
				break;
			case ICONO_PREGUNTA2:
				sReturn = directorio + "interrogante.png";
				break;
			default:
				sReturn = directorio + "error.png";
				break;
		}
		return sReturn;
	}

	/**
	 * Input shorter than 8 characters that is a bundle key is replaced by its text, and anything
	 * else is used as written. The result is trimmed and gets a final period unless it already
	 * ends in ?, ., ! or :, so "Datos guardados" becomes "Datos guardados.". sNumero must not be
	 * null.
	 */
	public static String dameMensaje(String sNumero) {
		String sMensaje = sNumero;
		if (sMensaje.length() < 8 && mensajes.containsKey(sMensaje)) {
			sMensaje = mensajes.getString(sMensaje);
		}
		sMensaje = sMensaje.trim();
		if (!
(sMensaje.endsWith("?") || sMensaje.endsWith(".") || sMensaje.endsWith("!") || sMensaje
				.endsWith(":"))) {
			sMensaje = sMensaje + ".";
		}
		return sMensaje;
	}

	/**
	 * Plain lookup with no length check, trimming or punctuation; ResourceBundle.getString throws
	 * MissingResourceException for a missing key.
	 */
	public static String dameMensaje2(String sNumero) {
		return mensajes.getString(sNumero);
	}

	/**
	 * Maps a title code to its bundle key and returns the bundle text.
	 */
	private String dameTitulo(int indice) {
		String sReturn = "";
		switch (indice) {
			case TIT_ADVERTENCIA:
				sReturn = "tit.advertencia";
				break;
			case TIT_ATENCION:
				sReturn = "tit.atencion";
				break;
			case TIT_AVISO:
				sReturn = "tit.aviso";
				break;
			case TIT_DATOS_INCOMPLETOS:
				sReturn = "tit.datos.incompletos";
				break;
			case TIT_EPIGRAFE_EXISTENTE:
				sReturn = "tit.epigrafe.existente";
				break;
			case TIT_ERROR:
				sReturn = "tit.error";
				break;
			case TIT_ERROR_DATOS:
				sReturn = "tit.error.datos";
				break;
			case TIT_ERROR_VALIDACION:
				sReturn = "tit.error.validacion";
				break;
			case TIT_IMPORTANTE:
				sReturn = "tit.importante";
				break;
			case TIT_VERIFICAR_DATOS:
				sReturn = "tit.verificardatos";
				break;
			case TIT_COPIAR_CONYUGE:
				sReturn = "tit.copiarconyuge";
				break;
			case TIT_AVISO_IMPORTANTE:
				sReturn = "tit.avisoImportante";
				break;
			default:
				sReturn = "tit.atencion";
				break;
		}
		return mensajes.getString(sReturn);
	}

	public static void setMensajes(ResourceBundle mensajes) {
		JMensajesProperties.mensajes = mensajes;
	}
}
