/*
 * Asks the user, in a modal dialog, to accept or cancel, showing an HTML message looked up from
 * Enviroment with the given nif substituted for &NIF;. The window's close button does nothing, so
 * the only ways out are the two buttons. Each records CMD_ACCEPT or CMD_CANCEL, then hides and
 * disposes the dialog, and the caller reads the choice through getResult afterwards.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.RentaDialog;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

public class DNIeDialog extends RentaDialog {

	/**
	 * Starts as CMD_CANCEL and changes only when Accept is pressed.
	 */
	private int result;
	
	public static final int CMD_ACCEPT = 0;
	public static final int CMD_CANCEL = 1; 
	
	
	public DNIeDialog(final Dialog parent, final String nif) {
		super(parent);
		// With the close button disabled, every answer has to come through one of the two buttons.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		setModal(true);
		getContentPane().setBackground(Enviroment.COLOR_BASE);
		result = CMD_CANCEL;

		final Enviroment env = Enviroment.getInstance();
		setTitle(env.getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0};
		// Column 0 takes all spare width; since Cancel is anchored EAST in it, both buttons sit
		// together at the right.
		gridBagLayout.columnWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{1.0, 0.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		{
			final JTextPane textPane = new JTextPane();
			// The message pane is kept out of focus so keyboard focus stays on the buttons.
			textPane.setFocusable(false);
			textPane.setFocusCycleRoot(false);
			textPane.setRequestFocusEnabled(false);
			textPane.setOpaque(false);
			textPane.setEditable(false);
			textPane.setContentType("text/html"); //$NON-NLS-1$

			// Definimos el estilo del HTML
			StyleSheet styles = ((HTMLDocument) textPane.getDocument()).getStyleSheet();
			styles.addRule("body{font-family: " + textPane.getFont().getFamily() + "; font-size: " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					textPane.getFont().getSize() + ";}"); //$NON-NLS-1$

			String msg = env.getString("PTDNIeAut.Info"); //$NON-NLS-1$
			// replaceAll treats &NIF; as a regular expression and nif as a replacement string, so
			// a backslash or dollar sign in nif would be interpreted rather than copied.
			msg = msg.replaceAll("&NIF;", nif); //$NON-NLS-1$
			textPane.setText(msg);

			GridBagConstraints gbc_textPane = new GridBagConstraints();
			// Spans both columns so the message sits above both buttons.
			gbc_textPane.gridwidth = 2;
			gbc_textPane.insets = new Insets(10, 10, 10, 10);
			gbc_textPane.fill = GridBagConstraints.BOTH;
			gbc_textPane.gridx = 0;
			gbc_textPane.gridy = 0;
			getContentPane().add(textPane, gbc_textPane);

		}
		{
			final JButton btnCancelar = new JButton(env.getString("PTLevesDialog.Cancelar")); //$NON-NLS-1$
			btnCancelar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					result = CMD_CANCEL;
					setVisible(false);
					dispose();
				}
			});
			btnCancelar.setIcon(new ImageIcon(DNIeDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/cancel.png"))); //$NON-NLS-1$
			GridBagConstraints gbc_btnCancelar = new GridBagConstraints();
			gbc_btnCancelar.anchor = GridBagConstraints.EAST;
			gbc_btnCancelar.insets = new Insets(0, 0, 10, 10);
			gbc_btnCancelar.gridx = 0;
			gbc_btnCancelar.gridy = 1;
			getContentPane().add(btnCancelar, gbc_btnCancelar);

			final JButton btnAcptar = new JButton(env.getString("PTErrorDialog.Aceptar")); //$NON-NLS-1$
			btnAcptar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					result = CMD_ACCEPT;
					setVisible(false);
					dispose();
				}
			});
			btnAcptar.setIcon(new ImageIcon(DNIeDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/apply.png"))); //$NON-NLS-1$
			GridBagConstraints gbc_btnAcptar = new GridBagConstraints();
			gbc_btnAcptar.insets = new Insets(0, 0, 10, 10);
			gbc_btnAcptar.gridx = 1;
			gbc_btnAcptar.gridy = 1;
			getContentPane().add(btnAcptar, gbc_btnAcptar);

			// pack sizes the window to the message and buttons, and that packed size then becomes
			// the minimum.
			pack();
			setFocusComponent(btnCancelar);
			setMinimumSize(getSize());		
		}

	}

	/**
	 * Read once the dialog has closed; it is CMD_CANCEL unless Accept was pressed.
	 */
	public int getResult() {
		return this.result;
	}
}
