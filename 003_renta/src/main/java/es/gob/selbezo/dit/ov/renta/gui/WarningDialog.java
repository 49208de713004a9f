/*
 * Shows a modal warning box with a warning icon beside a message area and a single accept button
 * underneath that disposes the dialog. The constructor builds this fixed layout. showDialog fills
 * the message area with either text or a caller-supplied component, sizes the window and shows it.
 * showMessageDialog does all of this in one static call, after first finding the nearest enclosing
 * Dialog of the given component to use as owner.
 */
package es.gob.selbezo.dit.ov.renta.gui;

import es.gob.selbezo.dit.ov.renta.Enviroment;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

public class WarningDialog extends RentaDialog {

	private final JPanel contentPanel = new JPanel();
	private JLabel lblIcon;
	private JButton btnAceptar;
	private JTextPane lblInfo;

	public WarningDialog(Dialog parent) {
		super(parent);
		this.getContentPane().setBackground(Enviroment.COLOR_BASE);
		// Closing the window releases the dialog, just as the accept button does.
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setResizable(false);
		setModal(true);
		setTitle(Enviroment.getInstance().getString("ContriPanel.ErrTitle")); //$NON-NLS-1$
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0};
		gridBagLayout.rowHeights = new int[]{0, 0, 0};
		gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		{
			contentPanel.setOpaque(false);
			contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
			GridBagConstraints gbc_contentPanel = new GridBagConstraints();
			gbc_contentPanel.insets = new Insets(15, 15, 15, 15);
			gbc_contentPanel.fill = GridBagConstraints.BOTH;
			gbc_contentPanel.gridx = 0;
			gbc_contentPanel.gridy = 0;
			getContentPane().add(contentPanel, gbc_contentPanel);
			{
				GridBagLayout gbl_contentPanel = new GridBagLayout();
				gbl_contentPanel.columnWidths = new int[]{0, 0, 0};
				gbl_contentPanel.rowHeights = new int[]{0, 0};
				gbl_contentPanel.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
				gbl_contentPanel.rowWeights = new double[]{0.0, Double.MIN_VALUE};
				contentPanel.setLayout(gbl_contentPanel);
				{
					lblIcon = new JLabel();
					lblIcon.setIcon(new ImageIcon(WarningDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/warning.png"))); //$NON-NLS-1$
					GridBagConstraints gbc_lblIcon = new GridBagConstraints();
					gbc_lblIcon.insets = new Insets(0, 0, 0, 15);
					gbc_lblIcon.gridx = 0;
					gbc_lblIcon.gridy = 0;
					contentPanel.add(lblIcon, gbc_lblIcon);
				}
				{
					lblInfo = new JTextPane();
					lblInfo.setOpaque(false);
					lblInfo.setEditable(false);
					GridBagConstraints gbc_lblInfo = new GridBagConstraints();
					gbc_lblInfo.gridx = 1;
					gbc_lblInfo.gridy = 0;
					contentPanel.add(lblInfo, gbc_lblInfo);
				}
			}
		}
		{
			btnAceptar = new JButton(Enviroment.getInstance().getString("PTErrorDialog.Aceptar")); //$NON-NLS-1$
			btnAceptar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
			btnAceptar.setIcon(new ImageIcon(WarningDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/apply.png"))); //$NON-NLS-1$
			GridBagConstraints gbc_btnAceptar = new GridBagConstraints();
			gbc_btnAceptar.insets = new Insets(0, 0, 15, 0);
			gbc_btnAceptar.gridx = 0;
			gbc_btnAceptar.gridy = 1;
			getContentPane().add(btnAceptar, gbc_btnAceptar);
		}

	}

	/**
	 * Walks up the component hierarchy until it reaches a Dialog; for example, a button inside a
	 * panel inside a dialog yields that dialog. If the chain ends without one, or parent is null,
	 * the result is null.
	 */
	private static Dialog getParentDialog(Component parent) {
		if (parent == null) {
			return null;
		} 
		if (parent instanceof Dialog) {
			return (Dialog)parent;
		}
		return getParentDialog(parent.getParent());
	}

	/**
	 * A String becomes the text of the message pane. Any other non-null object is cast to
	 * Component, so a value that is neither throws ClassCastException; the component then takes
	 * the message pane's grid cell once that pane is removed. With null, the message pane keeps
	 * the empty text it was built with.
	 */
	public void showDialog(Object message) {
		if (message != null) {
			if (message instanceof String) {
				lblInfo.setText((String) message);
			} else {
				contentPanel.remove(lblInfo);
				GridBagConstraints gbc_lblInfo = new GridBagConstraints();
				gbc_lblInfo.insets = new Insets(0, 0, 0, 15);
				gbc_lblInfo.gridx = 1;
				gbc_lblInfo.gridy = 0;
				contentPanel.add((Component)message, gbc_lblInfo);
			}
		} else {
			lblIcon.setText(""); //$NON-NLS-1$
		}
		// pack runs after the content is in place so the window fits the message actually shown,
		// and before the base class shows the dialog.
		pack();
		btnAceptar.requestFocusInWindow();
		super.showDialog();
	}

	public static void showMessageDialog(Component parent, Object message, String title) {
		Dialog diag = getParentDialog(parent);
		WarningDialog wd = new WarningDialog(diag);
		// A null title keeps the title the constructor set.
		if (title != null) {
			wd.setTitle(title);
		}
		wd.showDialog(message);
	}
}
