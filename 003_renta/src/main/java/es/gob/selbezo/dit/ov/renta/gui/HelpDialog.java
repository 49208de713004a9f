package es.gob.selbezo.dit.ov.renta.gui;

import es.gob.selbezo.dit.ov.renta.Enviroment;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EmptyBorder;

/**
 * Dialogo modal que muestra el mensaje (HTML) de un boton de ayuda, con un boton aceptar que lo cierra.
 */
public class HelpDialog extends RentaDialog {

	private JEditorPane txtAyuda;
	private JButton btnAceptar;

	public HelpDialog(Dialog owner) {
		super(owner);
		this.getContentPane().setBackground(Enviroment.COLOR_BASE);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Modal, so showDialog keeps the caller waiting until the user closes the dialog.
		setModal(true);
		setTitle(Enviroment.getInstance().getString("Ayuda.Tip")); //$NON-NLS-1$
		getContentPane().setLayout(new BorderLayout());

		txtAyuda = new JEditorPane();
		txtAyuda.setContentType("text/html"); //$NON-NLS-1$
		txtAyuda.setEditable(false);
		JScrollPane scroll = new JScrollPane(txtAyuda);
		scroll.setPreferredSize(new Dimension(500, 300));
		scroll.setBorder(new EmptyBorder(15, 15, 15, 15));
		getContentPane().add(scroll, BorderLayout.CENTER);

		btnAceptar = new JButton(Enviroment.getInstance().getString("PTErrorDialog.Aceptar")); //$NON-NLS-1$
		btnAceptar.setIcon(new ImageIcon(HelpDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/apply.png"))); //$NON-NLS-1$
		btnAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Disposes, as closing the window does under DISPOSE_ON_CLOSE, so both ways of
				// closing end the same.
				dispose();
			}
		});
		JPanel panelBoton = new JPanel();
		panelBoton.setOpaque(false);
		panelBoton.add(btnAceptar);
		getContentPane().add(panelBoton, BorderLayout.SOUTH);
	}

	/**
	 * Muestra el mensaje de ayuda y espera a que el usuario cierre el dialogo.
	 * @param message Mensaje de ayuda (HTML o texto).
	 */
	public void showDialog(String message) {
		txtAyuda.setText(message);
		// Moves the caret back to the start, so a long message opens scrolled to its top rather
		// than to wherever setText left the caret.
		txtAyuda.setCaretPosition(0);
		// Focus goes to Aceptar, so the keyboard acts on the button rather than on the text.
		btnAceptar.requestFocusInWindow();
		super.showDialog();
	}
}
