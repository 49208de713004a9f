/*
 * Shows a modal dialog that asks the user for a reason and keeps it open until a non-blank one is
 * entered. Pressing Enter in the text field and clicking the accept button both go through
 * closeDialog. closeDialog stores the trimmed text, or shows a warning and resets the stored value
 * when the text is blank. It disposes the dialog only when the text is not blank, so after the
 * blocking display returns, the caller reads the result from getMotivo.
 */
package es.gob.selbezo.dit.ov.renta.http;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.RentaDialog;
import es.gob.selbezo.dit.ov.renta.gui.WarningDialog;
import es.gob.selbezo.dit.ov.renta.util.FixedLengthTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;

/**
 * Di&aacute;logo que solicita un motivo al ciudadano.
 */
public class MotivoDialog extends RentaDialog {

	/** Id de serializaci&oacute;n. */
	private static final long serialVersionUID = 1L;

	/** Campo para el motivo. */
	private FixedLengthTextField textField;

    /** Motivo especificado por el usuario. */
    private String motivo;

	/**
	 * Genera un di&aacute;logo modal para solicitar el motivo.
	 * @param parent Di&aacute;logo padre con respecto al que se desea remarcar el di&aacute;logo generado.
	 */
	public MotivoDialog(final JDialog parent) {
		super(parent);

		// Being modal makes showing the dialog block its caller until dispose runs, which is why
		// getMotivo is read only afterwards.
		setModal(true);

		// Stays null until closeDialog accepts a non-blank text.
		this.motivo = null;

		setTitle(Enviroment.getInstance().getString("MotivoDialog.Title")); //$NON-NLS-1$
        // Closing from the title bar is ignored, so leaving normally goes through closeDialog's
        // validation.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        final GridBagLayout gridBagLayout = new GridBagLayout();
        // Two columns and three rows; the weight 1.0 on column 1 gives the text field all extra
        // width, and the trailing MIN_VALUE entries are GridBagLayout's usual filler slots.
        gridBagLayout.columnWidths = new int[] {0, 0, 0};
        gridBagLayout.rowHeights = new int[] {0, 0, 0, 0};
        gridBagLayout.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
        gridBagLayout.rowWeights = new double[]{0.0, 0.0, 0.0, Double.MIN_VALUE};
        getContentPane().setLayout(gridBagLayout);
        getContentPane().setBackground(Enviroment.COLOR_BASE);

        final JTextPane txtpnTecleeElMotivo = new JTextPane();
        txtpnTecleeElMotivo.setRequestFocusEnabled(false);
        txtpnTecleeElMotivo.setFocusable(false);
        txtpnTecleeElMotivo.setFocusCycleRoot(false);
        txtpnTecleeElMotivo.setText(Enviroment.getInstance().getString("MotivoDialog.Info2")); //$NON-NLS-1$
        txtpnTecleeElMotivo.setOpaque(false);
        txtpnTecleeElMotivo.setEditable(false);
        final GridBagConstraints gbc_txtpnTecleeElMotivo = new GridBagConstraints();
        // Spanning both columns lets the first text use the full width above the label and field
        // row.
        gbc_txtpnTecleeElMotivo.gridwidth = 2;
        gbc_txtpnTecleeElMotivo.insets = new Insets(5, 5, 5, 0);
        gbc_txtpnTecleeElMotivo.fill = GridBagConstraints.BOTH;
        gbc_txtpnTecleeElMotivo.gridx = 0;
        gbc_txtpnTecleeElMotivo.gridy = 0;
        getContentPane().add(txtpnTecleeElMotivo, gbc_txtpnTecleeElMotivo);

        final JTextPane txtpnMotivo = new JTextPane();
        txtpnMotivo.setRequestFocusEnabled(false);
        txtpnMotivo.setFocusable(false);
        txtpnMotivo.setFocusCycleRoot(false);
        txtpnMotivo.setText(Enviroment.getInstance().getString("MotivoDialog.Info")); //$NON-NLS-1$
        txtpnMotivo.setOpaque(false);
        txtpnMotivo.setEditable(false);
        final GridBagConstraints gbc_txtpnMotivo = new GridBagConstraints();
        gbc_txtpnMotivo.insets = new Insets(0, 5, 5, 5);
        gbc_txtpnMotivo.fill = GridBagConstraints.BOTH;
        gbc_txtpnMotivo.gridx = 0;
        gbc_txtpnMotivo.gridy = 1;
        getContentPane().add(txtpnMotivo, gbc_txtpnMotivo);

        textField = new FixedLengthTextField(20);
        // Enter in the field runs the same validation as the accept button, so both paths behave
        // identically.
        textField.addActionListener(new ActionListener() {

			@Override
            public void actionPerformed(final ActionEvent arg0) {

            	closeDialog();
            }
        });
        final GridBagConstraints gbc_textField = new GridBagConstraints();
        gbc_textField.insets = new Insets(0, 0, 5, 5);
        gbc_textField.fill = GridBagConstraints.HORIZONTAL;
        gbc_textField.gridx = 1;
        gbc_textField.gridy = 1;
        getContentPane().add(textField, gbc_textField);
        // Sets only the preferred display width of the field.
        textField.setColumns(50);

        final JButton btnAceptar = new JButton(Enviroment.getInstance().getString("PTErrorDialog.Aceptar")); //$NON-NLS-1$
        btnAceptar.addActionListener(new ActionListener() {

			@Override
            public void actionPerformed(final ActionEvent arg0) {

				closeDialog();
            }
        });
        btnAceptar.setIcon(new ImageIcon(MotivoDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/apply.png"))); //$NON-NLS-1$
        btnAceptar.setMnemonic('A');
        final GridBagConstraints gbc_btnAceptar = new GridBagConstraints();
        gbc_btnAceptar.gridwidth = 2;
        gbc_btnAceptar.insets = new Insets(0, 0, 5, 5);
        gbc_btnAceptar.gridx = 0;
        gbc_btnAceptar.gridy = 2;
        getContentPane().add(btnAceptar, gbc_btnAceptar);
    }

	/**
	 * Validates the typed reason and either rejects it with a warning or accepts it and closes the
	 * dialog.
	 */
	private void closeDialog() {

		this.motivo = textField.getText().trim();

		// Example: input "   " trims to "", which has length 0, so the warning is shown and the
		// dialog stays open.
		if (this.motivo.length() <= 0) {
			WarningDialog.showMessageDialog(
				MotivoDialog.this,
				Enviroment.getInstance().getString("MotivoDialog.Vacio"), //$NON-NLS-1$
				null);
			// Resetting to null keeps getMotivo from returning an empty string after a rejected
			// attempt.
			this.motivo = null;
		}
		else {
			// Disposing ends the modal wait, leaving motivo holding the trimmed, non-empty text.
			dispose();
		}
	}

    /**
     * Devuelve el motivo solicitado al ciudadano.
     * @return Motivo solicitado al ciudadano o {@code null} si no se ha especificado.
     */
    public String getMotivo() {
    	// Returns null if the dialog was never accepted or the last attempt was blank.
    	return this.motivo;
    }
}
