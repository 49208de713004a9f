/*
 * Builds and shows a message dialog whose title, text and button captions come from a shared
 * ResourceBundle, and returns a code for the button that was pressed. A constructor calls
 * crearDialogo, which fills one of two shared dialogs with an icon, a wrapping text area and a
 * button panel built by damePanelBotones from the button-set code. muestraMensaje then packs,
 * centres and shows that dialog and returns valorRetorno, which a button's listener sets before it
 * disposes the dialog. setMensajes must run before any constructor or dameMensaje call, because
 * titles, messages and captions are all looked up in that bundle.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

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
	/**
	 * Shared by every instance and every static helper. It stays null until setMensajes assigns
	 * it.
	 */
	private static ResourceBundle mensajes = null;

	/**
	 * Button-set codes passed as nBotones. activarBotones turns each one into slots, caption keys
	 * and mnemonics, and any value not listed falls back to a single Aceptar button.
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
	 * Icon codes read by dameRutaIcono, both for the message icon and for the icon on each button.
	 */
	public static final int ICONO_ERROR = 11;
	public static final int ICONO_ADMIRACION = 12;
	public static final int ICONO_PREGUNTA = 13;
	public static final int ICONO_CONTINUAR = 14;
	public static final int ICONO_CANCELAR = 15;
	public static final int ICONO_INFORMACION = 16;
	public static final int ICONO_CORREGIR = 17;

	/**
	 * Title codes that dameTitulo maps to bundle keys.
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

	/**
	 * Column count used for the text area when the message is 60 characters or longer.
	 */
	private static final int ANCHO_MENSAJE = 50;

	// Valores a devolver
	public static final int ACEPTAR = 0;
	/**
	 * Codes muestraMensaje can return. Each button slot has a fixed code: slot 0 gives ACEPTAR, 1
	 * CANCELAR, 2 CORREGIR, and 3 CONTINUAR, which is 2.
	 */
	public static final int CANCELAR = 1;
	public static final int CORREGIR = 4;
	public static final int CONTINUAR = ACEPTAR + 2;

	/**
	 * Static and shared by all instances. jDlgSO and jDlgCO are created once and then reused for
	 * every message, while jDlg points at whichever one was last set up or shown, and isBusy reads
	 * it.
	 */
	private static JDialogo jDlg = null;
	private static JDialogo jDlgSO = null; // Sin objeto propietario.
	private static JDialogo jDlgCO = null; // Con objeto propietario.

	private String sTitulo = "";
	private String sMensaje = "";
	// Diálogo elegido para este mensaje.
	private JDialogo dlgMensaje = null;

	// Botones a mostrar en la ventana de mensajes
	private int iBotones = BOTONES_ACEPTAR;
	// Título de la ventana de mensajes
	private int iTitulo = TIT_ATENCION;
	// Icono a mostrar
	private int iIcono = ICONO_ADMIRACION;

	/**
	 * Result returned when no button listener has overwritten it before muestraMensaje reads it.
	 */
	private int valorRetorno = CANCELAR;

	// Botones de la ventana de mensajes
	// Los veo como varios array paralelos:
	// Array de valores si se quiere mostrar el botón
	private boolean[] botones = { false, false, false, false };
	// Array de texto a mostrar en el botón.
	private String[] textoBotones = { "", "", "", "" };
	/**
	 * Mnemonic key codes for each slot. These are parallel by index to botones and to
	 * textoBotones, which holds bundle keys rather than captions.
	 */
	private int[] mnemonicBotones = new int[4];

	/**
	 * Uses the default title TIT_ATENCION and a single Aceptar button.
	 */
	public JMensajesProperties(String sMensaje) {
		this.crearDialogo(dameTitulo(iTitulo), sMensaje, this.iBotones, false);
	}

	public JMensajesProperties(String sMensaje, boolean modal) {
		this.crearDialogo(dameTitulo(iTitulo), sMensaje, this.iBotones, modal);
	}

	/**
	 * Clase constructora de gestión de mensajes
	 * 
	 * @param nTitulo
	 *            Int. Código de título
	 * @param sMensaje
	 *            String. Mensaje
	 * @param nBotones
	 *            Int. Código de botones
	 */
	public JMensajesProperties(int nTitulo, String sMensaje, int nBotones) {
		this.crearDialogo(dameTitulo(nTitulo), sMensaje, nBotones, false);
	}

	public JMensajesProperties(int nTitulo, String sMensaje, int nBotones,
			boolean modal) {
		this.crearDialogo(dameTitulo(nTitulo), sMensaje, nBotones, modal);
	}

	/**
	 * Clase constructora de gestión de mensajes
	 * 
	 * @param sTitulo
	 *            String. Título
	 * @param sMensaje
	 *            String. Mensaje
	 * @param nBotones
	 *            Int. Código de botones
	 */
	public JMensajesProperties(String sTitulo, String sMensaje, int nBotones) {
		this.crearDialogo(sTitulo, sMensaje, nBotones, false);
	}

	/**
	 * The icon is set before crearDialogo because crearDialogo reads iIcono while building the
	 * label. Calling setIcono afterwards does not change a dialog that is already built.
	 */
	public JMensajesProperties(String sMensaje, int nIcono) {
		setIcono(nIcono);
		this.crearDialogo(dameTitulo(iTitulo), sMensaje, this.iBotones, false);
	}

	public JMensajesProperties(String sMensaje, int nIcono, boolean modal) {
		setIcono(nIcono);
		this.crearDialogo(dameTitulo(iTitulo), sMensaje, this.iBotones, modal);
	}

	public JMensajesProperties(int nTitulo, String sMensaje, int nBotones,
			int nIcono) {
		setIcono(nIcono);
		this.crearDialogo(dameTitulo(nTitulo), sMensaje, nBotones, false);
	}

	public JMensajesProperties(int nTitulo, String sMensaje, int nBotones,
			int nIcono, boolean modal) {
		setIcono(nIcono);
		this.crearDialogo(dameTitulo(nTitulo), sMensaje, nBotones, modal);
	}

	public void setIcono(int nIcono) {
		this.iIcono = nIcono;
	}

	/**
	 * The text passes through dameMensaje, so a short bundle key is replaced by its text and a
	 * closing period may be added.
	 */
	private void crearDialogo(String sTitulo, String sMensaje, int nBotones,
			boolean modal) {
		this.sMensaje = dameMensaje(sMensaje);
		this.iBotones = nBotones;
		this.sTitulo = sTitulo;

		// The two dialogs are created lazily on first use and shared from then on by all
		// instances.
		if (jDlgCO == null) {
			jDlgCO = new JDialogo();
		}
		if (jDlgSO == null) {
			jDlgSO = new JDialogo(null, true);
		}

		// A true modal flag selects jDlgSO, which was built with a null first argument and true; a
		// false flag selects jDlgCO. Two instances with the same flag write into the same dialog,
		// so the last crearDialogo call decides what that dialog holds.
		if (modal) {
			this.jDlg = jDlgSO;
		} else {
			this.jDlg = jDlgCO;
		}
		this.dlgMensaje = jDlg;

		if (Aplicacion.getInstancia() != null) {
			jDlg.setIconImage(Aplicacion.getInstancia().getIconImage());
		}

		jDlg.setTitle(this.sTitulo);
		// Clearing is needed because the dialog is reused. Without it the components of the
		// previous message would remain.
		jDlg.getContentPane().removeAll();
		jDlg.getContentPane().setLayout(new GridBagLayout());
		jDlg.getContentPane().setBackground(Constantes.getColorDlgBk());
		// Grid layout: the icon goes in column 0 of row 1, the text in column 1 of the same row,
		// and the button panel in row 2 across all columns.
		GridBagConstraints constraints = new GridBagConstraints();

		// Icono a mostrar.
		JLabel jLabel = new JLabel(new ImageIcon(getClass().getResource(
				dameRutaIcono(this.iIcono))));
		jLabel.setBackground(Constantes.getColorDlgBk());
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.insets = new java.awt.Insets(0, 15, 0, 0);
		jDlg.getContentPane().add(jLabel, constraints);

		// Mensaje a mostrar en la ventana de diálogo.
		JTextArea mensajeTextArea = new JTextArea(this.sMensaje);
		mensajeTextArea.setBackground(Constantes.getColorDlgBk());
		// Width follows the message length. For example, 12 characters give 20 columns, 45 give 35
		// (45 - 10), and 80 give the 50 of ANCHO_MENSAJE.
		if (this.sMensaje.length() < 20)
			mensajeTextArea.setColumns(20);
		else if (this.sMensaje.length() < 60)
			mensajeTextArea.setColumns(this.sMensaje.length() - 10);
		else
			mensajeTextArea.setColumns(ANCHO_MENSAJE);

		mensajeTextArea.setEditable(false);
		mensajeTextArea.setFocusable(false);
		mensajeTextArea.setLineWrap(true);
		mensajeTextArea.setWrapStyleWord(true);
		mensajeTextArea.setBorder(null);
		mensajeTextArea.setBackground(jLabel.getBackground());
		mensajeTextArea.setSize(mensajeTextArea.getPreferredSize());
		constraints.gridx = 1;
		constraints.insets = new java.awt.Insets(25, 10, 25, 15);
		jDlg.getContentPane().add(mensajeTextArea, constraints);

		// Botones que se muestran en la ventana de diálogo.
		JPanel panelBotones = damePanelBotones();
		panelBotones.setBackground(jLabel.getBackground());
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.insets = new java.awt.Insets(5, 5, 5, 5);
		jDlg.getContentPane().add(panelBotones, constraints);

	}

	/**
	 * Reports whether the dialog last assigned to jDlg is visible. The catch covers the case where
	 * no dialog has been set up yet, and answers false.
	 */
	public static boolean isBusy() {
		boolean bRet = false;
		try {
			bRet = jDlg.isVisible();
		} catch (Exception e) {
			bRet = false;
		}
		return bRet;
	}

	/**
	 * Crea un panel con los botones
	 * 
	 * @return Un objeto JPanel
	 */
	private JPanel damePanelBotones() {
		JPanel panelBotones = new JPanel();
		panelBotones.setLayout(new GridBagLayout());
		GridBagConstraints grid = new GridBagConstraints();

		// El botón ocupa la celda en vertical.
		grid.fill = GridBagConstraints.VERTICAL;

		int anchoCelda = 0;

		// Must run first, because the checks below read the arrays that activarBotones fills.
		activarBotones();

		// Se crean los botones necesarios con las propiedades correspondientes.
		if (botones[0]) {
			JButton b = this.dameBoton(textoBotones[0], ICONO_CONTINUAR,
					JMensajesProperties.ACEPTAR);
			b.setMnemonic(this.mnemonicBotones[0]);
			grid.gridx = 0;
			panelBotones.add(b, grid);
		}
		if (botones[1]) {
			JButton b = this.dameBoton(textoBotones[1], ICONO_CANCELAR,
					JMensajesProperties.CANCELAR);
			b.setMnemonic(this.mnemonicBotones[1]);
			grid.gridx = 1;
			panelBotones.add(b, grid);
		}
		if (botones[2]) {
			JButton b = this.dameBoton(textoBotones[2], ICONO_CORREGIR,
					JMensajesProperties.CORREGIR);
			b.setMnemonic(this.mnemonicBotones[2]);
			grid.gridx = 2;
			panelBotones.add(b, grid);
		}
		if (botones[3]) {
			JButton b = this.dameBoton(textoBotones[3], ICONO_CONTINUAR,
					JMensajesProperties.CONTINUAR);
			b.setMnemonic(this.mnemonicBotones[3]);
			grid.gridx = 3;
			panelBotones.add(b, grid);
		}
		// Se busca el ancho máximo existente
		for (int x = 0; x < panelBotones.getComponentCount(); x++) {
			if (panelBotones.getComponent(x).getPreferredSize().width > anchoCelda)
				anchoCelda = panelBotones.getComponent(x).getPreferredSize().width;
		}

		// Se le da a todos los botones el ancho máximo existente.
		for (int x = 0; x < panelBotones.getComponentCount(); x++) {
			panelBotones.getComponent(x).setPreferredSize(
					new Dimension(anchoCelda, panelBotones.getComponent(x)
							.getPreferredSize().height));
		}
		return panelBotones;
	}

	/**
	 * Selecciona los botones que se deben mostrar. Asigna a cada botón sus
	 * propiedades específicas en base al valor de la variable iBotones.
	 */
	private void activarBotones() {
		// Each case marks the slots to show. Si/No/Cancelar puts Cancelar in slot 2, so that
		// button returns CORREGIR (4), and it presets valorRetorno to CORREGIR so a close without
		// a button press returns the same code. Corregir/Continuar uses slots 2 and 3, and
		// Cancelar/Continuar uses slots 1 and 3.
		switch (this.iBotones) {
		case BOTONES_ACEPTAR:
			this.botones[0] = true;
			this.textoBotones[0] = "botones.aceptar";
			this.mnemonicBotones[0] = KeyEvent.VK_A;
			break;
		case BOTONES_ACEPTAR_CANCELAR:
			this.botones[0] = true;
			this.botones[1] = true;
			this.textoBotones[0] = "botones.aceptar";
			this.textoBotones[1] = "botones.cancelar";
			this.mnemonicBotones[0] = KeyEvent.VK_A;
			this.mnemonicBotones[1] = KeyEvent.VK_C;
			break;
		case BOTONES_ACEPTAR_RECHAZAR:
			this.botones[0] = true;
			this.botones[1] = true;
			this.textoBotones[0] = "botones.aceptar";
			this.textoBotones[1] = "botones.rechazar";
			this.mnemonicBotones[0] = KeyEvent.VK_A;
			this.mnemonicBotones[1] = KeyEvent.VK_R;
			break;
		case BOTONES_CONTINUAR_CANCELAR:
			this.botones[0] = true;
			this.botones[1] = true;
			this.textoBotones[0] = "botones.continuar";
			this.textoBotones[1] = "botones.cancelar";
			this.mnemonicBotones[0] = KeyEvent.VK_O;
			this.mnemonicBotones[1] = KeyEvent.VK_C;
			break;
		case BOTONES_CORREGIR_CONTINUAR:
			this.botones[2] = true;
			this.botones[3] = true;
			this.textoBotones[2] = "botones.corregir";
			this.textoBotones[3] = "botones.continuar";
			this.mnemonicBotones[2] = KeyEvent.VK_O;
			this.mnemonicBotones[3] = KeyEvent.VK_C;
			break;

		case BOTONES_CANCELAR_CONTINUAR:
			this.botones[1] = true;
			this.botones[3] = true;
			this.textoBotones[1] = "botones.cancelar";
			this.textoBotones[3] = "botones.continuar";
			this.mnemonicBotones[1] = KeyEvent.VK_C;
			this.mnemonicBotones[3] = KeyEvent.VK_O;
			break;
		case BOTONES_SI_NO:
			this.botones[0] = true;
			this.botones[1] = true;
			this.textoBotones[0] = "botones.si";
			this.textoBotones[1] = "botones.no";
			this.mnemonicBotones[0] = KeyEvent.VK_S;
			this.mnemonicBotones[1] = KeyEvent.VK_N;
			break;
		case BOTONES_SI_NO_CANCELAR:
			this.botones[0] = true;
			this.botones[1] = true;
			this.botones[2] = true;
			this.textoBotones[0] = "botones.si";
			this.textoBotones[1] = "botones.no";
			this.textoBotones[2] = "botones.cancelar";
			this.mnemonicBotones[0] = KeyEvent.VK_S;
			this.mnemonicBotones[1] = KeyEvent.VK_N;
			this.mnemonicBotones[2] = KeyEvent.VK_C;
			valorRetorno = CORREGIR;
			break;
		default:
			this.botones[0] = true;
			this.textoBotones[0] = "botones.aceptar";
			mnemonicBotones[0] = KeyEvent.VK_A;
			break;
		}
	}

	/**
	 * Crea un botón al que le añade un listenner que llama a este mismo
	 * componente cerrándose como DlgAviso, indicándole el valor que debe
	 * devolver
	 * 
	 * @param sEtiqueta
	 *            String. Etiqueta
	 * @param ruta
	 *            Int. Código del icono
	 * @param retorno
	 *            Int. Código de retorno
	 * @return un objeto JButton
	 */
	private JButton dameBoton(String sEtiqueta, int ruta, int retorno) {
		// sEtiqueta is a bundle key used for both the caption and the tooltip, while ruta is an
		// icon code. The final copy of retorno lets the listener capture it.
		final int valor = retorno;
		final JButton b = new JButton(mensajes.getString(sEtiqueta));
		b.setToolTipText(mensajes.getString(sEtiqueta));
		b.setBackground(Constantes.getColorDlgBk());
		b.setFocusPainted(false);
		b.setBorderPainted(false);
		b.setIcon(new ImageIcon(getClass().getResource(dameRutaIcono(ruta))));

		// A press stores this button's code, clears the flag through
		// JDlgContenedorDlg.setUltimaReglaFallida, and disposes this instance's dialog. The stored
		// code is what muestraMensaje returns.
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				valorRetorno = valor;
				JDlgContenedorDlg.setUltimaReglaFallida(false);
				dlgMensaje.dispose();
			} // actionPerformed()
		});
		// The border is painted only while the mouse is over the button.
		b.addMouseListener(new MouseAdapter() {
			public void mouseEntered(MouseEvent ev) {
				b.setBorderPainted(true);
				super.mouseEntered(ev);
			}

			public void mouseExited(MouseEvent ev) {
				b.setBorderPainted(false);
				super.mouseExited(ev);
			}
		});
		return b;
	}

	/**
	 * Muestra el diálogo y devuelve el valor del botón pulsado.
	 * 
	 * @return int
	 */
	public int muestraMensaje() {
		// Points the static jDlg at this message's dialog so isBusy tracks it. The return value
		// carries the pressed button's code only if setVisible(true) blocks until the listener
		// disposes the dialog, which depends on whether the chosen dialog is modal.
		jDlg = dlgMensaje;
		jDlg.pack();
		jDlg.setResizable(false);
		AEATHerramientas.centrarVentana(jDlg);
		jDlg.setVisible(true);
		return valorRetorno;
	}

	/**
	 * Joins the file name onto Aplicacion.DIRECTORIO_IMAGES, and callers load the result as a
	 * class resource. Any code not listed falls back to error.png.
	 */
	private String dameRutaIcono(int iIcono) {
		String ruta = null;
		final String directorio = Aplicacion.DIRECTORIO_IMAGES;
		switch (iIcono) {
		case JMensajesProperties.ICONO_ADMIRACION:
			ruta = directorio.concat("admiracion.png");
			break;
		case JMensajesProperties.ICONO_ERROR:
			ruta = directorio.concat("error.png");
			break;
		case JMensajesProperties.ICONO_INFORMACION:
			ruta = directorio.concat("informacion.png");
			break;
		case JMensajesProperties.ICONO_PREGUNTA:
			ruta = directorio.concat("pregunta.gif");
			break;
		case JMensajesProperties.ICONO_CANCELAR:
			ruta = directorio.concat("cancel.png");
			break;

		case JMensajesProperties.ICONO_CONTINUAR:
			ruta = directorio.concat("apply.png");
			break;

		case JMensajesProperties.ICONO_CORREGIR:
			ruta = directorio.concat("icontinuar.png");
			break;
		default:
			ruta = directorio.concat("error.png");
			break;
		}
		return ruta;
	}

	/**
	 * A key shorter than 8 characters that exists in the bundle is replaced by its text, while
	 * anything else is taken as literal text. A period is appended unless the text already ends in
	 * ?, ., ! or :, so "Datos guardados" becomes "Datos guardados." but "¿Continuar?" stays
	 * unchanged.
	 */
	public static String dameMensaje(String sClave) {
		String literal = sClave;
		if (sClave.length() < 8 && mensajes.containsKey(sClave)) {
			literal = mensajes.getString(sClave);
		}
		if (!literal.endsWith("?") && !literal.endsWith(".")
				&& !literal.endsWith("!") && !literal.endsWith(":")) {
			literal += ".";
		}
		return literal;
	}

	/**
	 * Unlike dameMensaje, this applies no length limit and adds no punctuation.
	 * ResourceBundle.getString throws MissingResourceException when the key is absent.
	 */
	public static String dameMensaje2(String sClave) {
		String literal = sClave;
		literal = mensajes.getString(sClave);
		return literal;
	}

	/**
	 * Devuelve el texto del título de la ventana según su código.
	 * 
	 * @param iTituloVentana
	 *            int
	 * @return String
	 */
	private String dameTitulo(int iTituloVentana) {
		// A code that matches no case keeps the default key "tit.atencion".
		String sClave = "tit.atencion";
		switch (iTituloVentana) {
		case TIT_ADVERTENCIA:
			sClave = "tit.advertencia";
			break;
		case TIT_ATENCION:
			sClave = "tit.atencion";
			break;
		case TIT_AVISO:
			sClave = "tit.aviso";
			break;
		case TIT_DATOS_INCOMPLETOS:
			sClave = "tit.datos.incompletos";
			break;
		case TIT_EPIGRAFE_EXISTENTE:
			sClave = "tit.epigrafe.existente";
			break;
		case TIT_ERROR:
			sClave = "tit.error";
			break;
		case TIT_ERROR_DATOS:
			sClave = "tit.error.datos";
			break;
		case TIT_ERROR_VALIDACION:
			sClave = "tit.error.validacion";
			break;
		case TIT_IMPORTANTE:
			sClave = "tit.importante";
			break;
		case TIT_VERIFICAR_DATOS:
			sClave = "tit.verificardatos";
			break;
		case TIT_COPIAR_CONYUGE:
			sClave = "tit.copiarconyuge";
			break;
		case TIT_AVISO_IMPORTANTE:
			sClave = "tit.avisoImportante";
			break;
		}
		return mensajes.getString(sClave);
	}

	/**
	 * Must be called before creating any message, because every lookup goes through this bundle.
	 */
	public static void setMensajes(ResourceBundle jmensajes) {
		JMensajesProperties.mensajes = jmensajes;
	} // SetMensajes
}
