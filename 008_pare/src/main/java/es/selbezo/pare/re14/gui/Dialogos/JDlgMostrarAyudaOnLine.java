/*
 * Builds a dialog where the user types a free-text question, sends it to an online help service
 * and is asked on exit whether the help was useful. Components are created lazily by getX methods:
 * initialize installs getJContentPane, and that call pulls in the scroll pane, the scrolling
 * panel, the title bar, the help box and the exit button. The request field uses the inner
 * AEATCadNumDocument, which limits input to MAXCHARS characters and stores it in upper case. The
 * send button, closing the window and the Salir button all call abrirURLAol on the application
 * instance, cast to Irpf2014, with titles taken from the Ao passed to the constructor. Sending
 * uses code "AOL", and code "AON" is used only when the user does not answer SI on exit.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.Ao;
import es.selbezo.pare.componentes.JTextPaneRaya;
import es.selbezo.pare.componentes.JTituloPag;
import es.selbezo.pare.re14.Irpf2014;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * This extends plain JDialog, so none of the JDialogo list, suffix or help setup applies here.
 */
public class JDlgMostrarAyudaOnLine extends JDialog {

	private static final long serialVersionUID = 1L;
	/**
	 * Every component field starts as null and is filled on the first call to its getter.
	 */
	private JPanel jContentPane = null;
	private JTextPaneRaya jTextPaneMensaje = null;
	private JTextField jTextFieldPeticion = null;
	private JButton jButtonEnviar = null;
	private JButton jButtonSalir = null;
	private JTextPaneRaya jTextPaneNota = null;
	private javax.swing.JScrollPane jScrollPane = null;
	private javax.swing.JPanel jPanelScroll = null;
	private JTituloPag jTituloPag;
	/**
	 * titulo is used both for the window title in the frame constructor and for the text of the
	 * title bar built in getJTituloPag.
	 */
	private String titulo = Aplicacion.getmResource().getString("JDlgAol.tit");
	private JPanel jpanelCaja;
	/**
	 * miAo supplies the panel and window titles sent with every request. enviarConsulta and
	 * enviarUtil call methods on it, so it must not be null when sending or exiting.
	 */
	private Ao miAo;
	/**
	 * This value is passed to AEATCadNumDocument as its length cap.
	 */
	private static final int MAXCHARS = 200;// total de caracteres que permitimos

	/***
	 * Ayuda on line
	 * 
	 * @param frame
	 */
	public JDlgMostrarAyudaOnLine(Frame frame, Ao ao) {
		// Dialog owned by a frame. Its title comes from the titulo field, which is resolved from
		// the resource bundle before this constructor body runs.
		super(frame);
		miAo = ao;
		setTitle(titulo);
		// initialize runs after the title is set and before the close listener is added, so the
		// listener is attached to a dialog that is already built.
		initialize();
		// Closing the window from the title bar asks the same question as the exit button.
		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent evt) {
				// JDialog hides on close by default, so the dialog also disappears once
				// antesDeSalir returns.
				antesDeSalir();
			}
		});
	}

	/**
	 * Dialog owned by another dialog. It differs from the frame constructor only by also setting
	 * the dialog background after initialize.
	 */
	public JDlgMostrarAyudaOnLine(JDialog frame, Ao ao) {
		super(frame);
		miAo = ao;
		// This constructor reads the title key again directly instead of using titulo, but both
		// resolve the same key.
		setTitle(Aplicacion.getmResource().getString("JDlgAol.tit"));
		initialize();
		this.setBackground(Constantes.getColorDlgBk());
		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent evt) {
				antesDeSalir();
			}
		});
	}

	/**
	 * Builds the content and then applies the background colours, so the colouring reaches the
	 * panels created here.
	 */
	private void initialize() {
		// The size is fixed at 745 by 310 pixels. Content larger than this scrolls, because the
		// content pane holds a JScrollPane.
		this.setSize(745, 310);
		this.setContentPane(getJContentPane());
		AEATHerramientas.ponColorBkGround(getContentPane(), Constantes
				.getColorBK(), Constantes.getColorBkOscuro());
		// This runs after ponColorBkGround, so the scrolling panel ends with getColorBK whatever
		// colour the general pass gave it.
		this.getJPanelScroll().setBackground(Constantes.getColorBK());
	}

	/**
	 * Each getX method creates its component once and returns that same instance on later calls,
	 * so the layout code can call them freely.
	 */
	private javax.swing.JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new javax.swing.JPanel();
			jContentPane.setBackground(Constantes.getColorDlgBk());
			jContentPane.setLayout(new BorderLayout());
			// BorderLayout.add with no constraint places the scroll pane in CENTER, so it fills
			// the whole dialog.
			jContentPane.add(getJScrollPane());
		}
		return jContentPane;
	}

	private javax.swing.JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new javax.swing.JScrollPane();
			// The scrolling panel is the viewport view, so its preferred size decides when scroll
			// bars appear.
			jScrollPane.setViewportView(getJPanelScroll());
		}
		return jScrollPane;
	}

	private JTituloPag getJTituloPag() {
		if (this.jTituloPag == null) {
			jTituloPag =new JTituloPag(titulo, "");
			jTituloPag.setName("titulopag");
		}
		return jTituloPag;
	}

	private javax.swing.JPanel getJPanelScroll() {
		if (jPanelScroll == null) {
			jPanelScroll = new javax.swing.JPanel();
			jPanelScroll.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 0;
			// The exit button goes on row 3, and no component is placed on row 2. GridBagLayout
			// gives an empty row no height, so only the 30-pixel top inset separates the button
			// from the help box.
			gridBagConstraints9.gridy = 3;
			gridBagConstraints9.anchor = GridBagConstraints.CENTER;
			gridBagConstraints9.insets = new Insets(30, 0, 0, 0);
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.anchor = GridBagConstraints.CENTER;
			gridBagConstraints10.fill = GridBagConstraints.NONE;
			gridBagConstraints10.gridheight = 1;
			gridBagConstraints10.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints10.gridx = 0;
			// Row 100 only needs to come after every other row; any row after 3 would give the
			// same layout.
			gridBagConstraints10.gridy = 100;
			gridBagConstraints10.weightx = 0.0;
			gridBagConstraints10.weighty = 1.0;
			gridBagConstraints10.insets.bottom = 0;
			gridBagConstraints10.insets.left = 0;
			gridBagConstraints10.insets.right = 0;
			gridBagConstraints10.insets.top = 10;

			GridBagConstraints gridBagContraintsCajaAyuda = new GridBagConstraints();
			gridBagContraintsCajaAyuda.gridx = 0;
			gridBagContraintsCajaAyuda.fill = GridBagConstraints.HORIZONTAL;
			gridBagContraintsCajaAyuda.gridy = 1;
			gridBagContraintsCajaAyuda.anchor = GridBagConstraints.WEST;
			gridBagContraintsCajaAyuda.weightx = 1.0;
			gridBagContraintsCajaAyuda.weighty = 0.0;
			// The help box fills the width between 25-pixel side margins, the same side margins as
			// the title bar above it.
			gridBagContraintsCajaAyuda.insets = new Insets(0, 25, 0, 25);
			GridBagConstraints gridBagConstraintsBarTit = new GridBagConstraints();
			gridBagConstraintsBarTit.gridx = 0;
			// BOTH fill with weightx 1.0 stretches the title bar across the full width of the
			// panel.
			gridBagConstraintsBarTit.fill = GridBagConstraints.BOTH;
			gridBagConstraintsBarTit.gridy = 0;

			gridBagConstraintsBarTit.weightx = 1.0;
			gridBagConstraintsBarTit.insets = new Insets(10, 25, 10, 25);
			JLabel jLabelAncla = new JLabel(" ");
			jLabelAncla.setName("labelAncla");
			jLabelAncla.setFocusCycleRoot(false);
			jLabelAncla.setFocusable(false);
			jLabelAncla.setRequestFocusEnabled(false);
			jLabelAncla.setVerifyInputWhenFocusTarget(false);

			// The title, help box and exit button are added in top-to-bottom order, matching their
			// gridy values 0, 1 and 3.
			jPanelScroll.add(getJTituloPag(), gridBagConstraintsBarTit);
			jPanelScroll.add(getJPanelCaja(), gridBagContraintsCajaAyuda);
			jPanelScroll.add(getJButtonSalir(), gridBagConstraints9);
			// An invisible label in a far row with weighty 1.0 takes up the spare vertical space,
			// so the title, the help box and the exit button stay at the top instead of spreading
			// out.
			jPanelScroll.add(jLabelAncla, gridBagConstraints10);
		}
		return jPanelScroll;
	}

	private JPanel getJPanelCaja() {
		if (jpanelCaja == null) {
			jpanelCaja = new JPanel();
			GridBagLayout gridBagLayout1 = new GridBagLayout();
			jpanelCaja.setLayout(gridBagLayout1);
			Border line = new LineBorder(Color.BLACK);
			jpanelCaja.setBorder(line);

			GridBagConstraints gridBagConstraints6y = new GridBagConstraints();
			gridBagConstraints6y.gridx = 0;
			gridBagConstraints6y.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints6y.gridy = 3;
			gridBagConstraints6y.insets = new Insets(10, 0, 5, 0);
			GridBagConstraints gridBagConstraints7y = new GridBagConstraints();
			gridBagConstraints7y.gridx = 0;
			gridBagConstraints7y.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints7y.gridy = 2;

			GridBagConstraints gridBagConstraints9y = new GridBagConstraints();
			// The send button sits in column 1 of row 1, to the right of the request field, with a
			// 10-pixel margin on the right and at the bottom.
			gridBagConstraints9y.gridx = 1;
			gridBagConstraints9y.gridy = 1;
			gridBagConstraints9y.anchor = GridBagConstraints.WEST;
			gridBagConstraints9y.insets = new Insets(0, 0, 10, 10);

			// No gridwidth is set, so the request field takes one column in row 1, and the send
			// button sits in column 1 of the same row, to its right.
			GridBagConstraints gridBagConstraints6bNotaPeq = new GridBagConstraints();
			gridBagConstraints6bNotaPeq.fill = GridBagConstraints.BOTH;
			gridBagConstraints6bNotaPeq.gridy = 1;
			gridBagConstraints6bNotaPeq.anchor = GridBagConstraints.SOUTHWEST;
			gridBagConstraints6bNotaPeq.insets = new Insets(0, 20, 10, 0);
			gridBagConstraints6bNotaPeq.weightx = 0.0;
			gridBagConstraints6bNotaPeq.gridx = 0;

			GridBagConstraints gridBagConstraints9bMensaje = new GridBagConstraints();
			gridBagConstraints9bMensaje.anchor = GridBagConstraints.WEST;
			// The message goes on row 0 of column 0 with weightx 1.0, which makes column 0 take
			// the spare width of the box.
			gridBagConstraints9bMensaje.gridy = 0;
			gridBagConstraints9bMensaje.gridwidth = 1;
			gridBagConstraints9bMensaje.insets = new Insets(15, 20, 0, 0);
			gridBagConstraints9bMensaje.weightx = 1.0;
			gridBagConstraints9bMensaje.gridx = 0;
			// The message, the field and the send button are the only components added to the help
			// box.
			jpanelCaja.add(getJTextPaneMensaje(), gridBagConstraints9bMensaje);
			jpanelCaja.add(getJTextFieldPeticion(), gridBagConstraints6bNotaPeq);
			jpanelCaja.add(getJButtonEnviar(), gridBagConstraints9y);
		}
		return jpanelCaja;
	}

	private JTextPaneRaya getJTextPaneMensaje() {
		if (jTextPaneMensaje == null) {
			jTextPaneMensaje = new JTextPaneRaya();
			jTextPaneMensaje.setFormato(0, false,
					false);
			jTextPaneMensaje.setName("textpane0");
			// The message text comes from the resource key "JDlgAol.txt", so it changes with the
			// loaded bundle.
			jTextPaneMensaje.setText(Aplicacion.getmResource().getString(
					"JDlgAol.txt"));
			jTextPaneMensaje.setEditable(false);
			jTextPaneMensaje.setFocusCycleRoot(false);
			jTextPaneMensaje.setFocusable(false);
			jTextPaneMensaje.setRequestFocusEnabled(false);
			jTextPaneMensaje.setOpaque(false);
			jTextPaneMensaje.setVerifyInputWhenFocusTarget(false);
		}
		return jTextPaneMensaje;
	}

	/**
	 * This text pane is never added to any panel, so the note is not shown.
	 */
	private JTextPaneRaya getJTextPaneNota() {
		if (jTextPaneNota == null) {
			jTextPaneNota = new JTextPaneRaya();
			jTextPaneNota.setFormato(0, false, false);
			jTextPaneNota.setName("textpane0");
			jTextPaneNota
					.setText("nota: recuerde que la ayuda  on-line solo"
							+ " está disponible en castellano");
			jTextPaneNota.setEditable(false);
			jTextPaneNota.setFocusCycleRoot(false);
			jTextPaneNota.setFocusable(false);
			jTextPaneNota.setRequestFocusEnabled(false);
			jTextPaneNota.setOpaque(false);
			jTextPaneNota.setVerifyInputWhenFocusTarget(false);
		}
		return jTextPaneNota;
	}

	private javax.swing.JTextField getJTextFieldPeticion() {
		if (jTextFieldPeticion == null) {
			jTextFieldPeticion = new javax.swing.JTextField();
			// The document must be set before any text reaches the field so that MAXCHARS and the
			// upper-casing apply to all input.
			jTextFieldPeticion.setDocument(new AEATCadNumDocument(MAXCHARS));
			// Thirty columns set only the field's preferred width. The real length limit is
			// MAXCHARS, enforced by the document.
			jTextFieldPeticion.setColumns(30);
		}
		return jTextFieldPeticion;
	}

	private JButton getJButtonEnviar() {
		if (jButtonEnviar == null) {

			// Only the icon is set, with no text, so the world image alone marks the send button.
			Toolkit tk = Toolkit.getDefaultToolkit();
			jButtonEnviar = new JButton();
			// The send icon is looked up relative to this class under
			// Aplicacion.DIRECTORIO_IMAGES. The exit icon uses Constantes.getDirectorioImagenes
			// instead.
			URL iconEnviar = getClass().getResource(
					Aplicacion.DIRECTORIO_IMAGES + "mundo.png");
			ImageIcon enviaricono = null;
			java.awt.Image imagen = tk.createImage(iconEnviar);
			enviaricono = new ImageIcon(imagen);
			jButtonEnviar.setIcon(enviaricono);
			jButtonEnviar.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					// An empty field sends nothing. A field holding only spaces is not empty and
					// is still sent.
					if (!getJTextFieldPeticion().getText().equals(""))
						enviarConsulta(getJTextFieldPeticion().getText());
				}
			});
		}
		return jButtonEnviar;
	}

	private JButton getJButtonSalir() {
		if (jButtonSalir == null) {
			URL elIcoBoton = getClass().getResource(
					Constantes.getDirectorioImagenes() + "apply.png");
			ImageIcon elIco = new ImageIcon(Toolkit.getDefaultToolkit()
					.getImage(elIcoBoton));
			jButtonSalir = new javax.swing.JButton();
			// The exit button shows both the "Salir" text and the apply icon.
			jButtonSalir.setText("Salir");
			jButtonSalir.setIcon(elIco);
			jButtonSalir.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {
					salirDlg();
				}
			});
		}
		return jButtonSalir;
	}

	/**
	 * Runs both when the window is closed and from the exit button. Option index 0 is " SI "; any
	 * other result, including -1 when the user closes the question box without choosing, counts as
	 * "not useful".
	 */
	protected void antesDeSalir() {
		Object[] options = { " SI ", " NO " };
		// DEFAULT_OPTION with a custom options array makes the dialog show those two buttons and
		// return the index of the one pressed.
		if (JOptionPane.showOptionDialog(this, Aplicacion.getmResource()
				.getString("JDlgAol.msg"), Aplicacion.getmResource().getString(
				"boton.ayudaonline"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, options, options[0]) == 0)
			enviarUtil(true);
		else
			enviarUtil(false);

	}

	/**
	 * The question is asked before hiding, so the dialog stays visible behind the option box until
	 * the user answers.
	 */
	protected void salirDlg() {
		antesDeSalir();
		// setVisible(false) only hides the dialog, so the same instance and its typed text remain
		// for a later show.
		this.setVisible(false);
	}

	/**
	 * The num argument is not used; the text is read again from the field, so both carry the same
	 * value when called from the send button.
	 */
	protected void enviarConsulta(String num) {
		// The titles are read from miAo on every send, so they reflect the Ao's values at that
		// moment.
		String idPanelAo = miAo.getTitPanel();
		String idVentanaAo = miAo.getTitVentana();
		((Irpf2014) Aplicacion.getInstancia()).abrirURLAol(
				"AOL", getJTextFieldPeticion().getText(),
				idPanelAo, idVentanaAo);
	}

	private void enviarUtil(boolean util) {
		String idPanelAo = miAo.getTitPanel();
		String idVentanaAo = miAo.getTitVentana();
		// Only the negative answer opens the online help, with code "AON" and the current request
		// text; a positive answer does nothing.
		if (!util) {
			((Irpf2014) Aplicacion.getInstancia()).abrirURLAol(
					"AON", getJTextFieldPeticion().getText(),
					idPanelAo, idVentanaAo);
		}
	}

	/**
	 * Document for the request field that caps the whole text at longitudMaxima characters and
	 * stores every inserted piece in upper case.
	 */
	class AEATCadNumDocument extends javax.swing.text.DefaultStyledDocument {
		/**
		 * This is the maximum total length of the document, checked on every insertion.
		 */
		int longitudMaxima;
		static final long serialVersionUID = 0;

		public AEATCadNumDocument(int longitudMaxima) {
			super();
			this.longitudMaxima = longitudMaxima;
		}

		/**
		 * This override only delegates, so deletions are never blocked or changed.
		 */
		public void remove(int offs, int len)
				throws javax.swing.text.BadLocationException {
			super.remove(offs, len);
		}

		/**
		 * Removal is not limited, so only insertions can reach the cap; text already in the
		 * document stays as typed, and each new piece is upper-cased before storing.
		 */
		public void insertString(int offs, String str,
				javax.swing.text.AttributeSet a)
				throws javax.swing.text.BadLocationException {
			// The check covers the whole insert, so a paste that would pass the limit is rejected
			// entirely with a beep rather than cut short. With a limit of 200 and 195 characters
			// present, inserting "abcdef" (6) gives 201 and nothing is inserted, while "abcde" (5)
			// reaches exactly 200 and is accepted.
			if (getLength() + str.length() > this.longitudMaxima) {
				// A rejected insert beeps and returns without changing the document or throwing.
				Toolkit.getDefaultToolkit().beep();
				return;
			} else
				super.insertString(offs, str.toUpperCase(), a);
		}
	}

}
