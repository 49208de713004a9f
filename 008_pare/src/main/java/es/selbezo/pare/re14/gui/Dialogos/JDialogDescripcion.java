/*
 * Edits the open return's description in a dialog over the given frame, modal or not as the caller
 * asks: a word-wrapping text area with an Aceptar/Cancelar row below it. The text is read from
 * Irpf2014 once, while the components are built, and is written back only by Aceptar. Every way
 * out, including the window's close box, goes through closeDialog, which hides the dialog rather
 * than disposing it.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re14.Irpf2014;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Dialogo "Descripcion" del menu Ver: muestra la descripcion de la declaracion abierta
 * (Irpf2014.getmDescripcion) en un area de texto; Aceptar la deja en Irpf2014.setmDescripcion,
 * que se guarda con la declaracion (Declaraciones.actualizarDescripcion al cerrar o guardar).
 * Cancelar la deja como estaba.
 */
public class JDialogDescripcion extends JDialog {

	private static final long serialVersionUID = 1L;

	private JTextArea jTADescripcion;
	private JButton jBAceptar;
	private JButton jBCancelar;

	public JDialogDescripcion(Frame padre, boolean modal) {
		super(padre, modal);
		initComponents();
	}

	private void initComponents() {
		this.setName("JDialogDescripcion");
		getContentPane().setLayout(new BorderLayout());

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				closeDialog();
			}
		});

		// The text area is filled only here, so showing the same instance again does not reload
		// the description.
		jTADescripcion = new JTextArea(Irpf2014.getmDescripcion());
		jTADescripcion.setLineWrap(true);
		jTADescripcion.setWrapStyleWord(true);
		jTADescripcion.getAccessibleContext().setAccessibleName(Aplicacion.getmResource().getString("menu.descripcion"));
		getContentPane().add(new JScrollPane(jTADescripcion), BorderLayout.CENTER);

		JPanel botones = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		jBAceptar = new JButton(Aplicacion.getmResource().getString("boton.aceptar"));
		jBAceptar.setName("jBAceptar");
		jBAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Irpf2014.setmDescripcion(jTADescripcion.getText());
				closeDialog();
			}
		});
		jBCancelar = new JButton(Aplicacion.getmResource().getString("dec.cancelar"));
		jBCancelar.setName("jBCancelar");
		jBCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				closeDialog();
			}
		});
		botones.add(jBAceptar);
		botones.add(jBCancelar);
		getContentPane().add(botones, BorderLayout.SOUTH);
		// Enter fires Aceptar only while focus is on a button, because the text area takes Enter
		// as a line break.
		getRootPane().setDefaultButton(jBAceptar);
	}

	/**
	 * Closes the dialog
	 */
	private void closeDialog() {
		// Hiding rather than disposing lets the caller of a modal setVisible(true) go on and keeps
		// the instance available to show again.
		setVisible(false);
	}
}
