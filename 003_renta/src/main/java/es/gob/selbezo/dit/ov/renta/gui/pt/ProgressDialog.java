package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.RentaDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JDialog;
import javax.swing.JLabel;

/**
 * Clase que muestra un dialogo con un mensaje de progreso. Solo se cierra
 * tras recibir tantas llamadas a dispose como indique setNumToClose.
 *
 */
public class ProgressDialog extends RentaDialog {
	
	private static final long   serialVersionUID = 1L;
	
	private JLabel lblTexto;
	/**
	 * Starts at 0, so without setNumToClose the first dispose call closes the dialog.
	 */
	private int numToClose = 0;
	/**
	 * Construye el objeto
	 * @param owner Di&aacute;logo principal
	 */
	public ProgressDialog(final JDialog owner) {
		super(owner);
		getContentPane().setBackground(Enviroment.COLOR_BASE);
		// The window close button is disabled; the dialog only goes away through dispose.
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		this.setTitle(Enviroment.getInstance().getString("DFDialog.progress2"));
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[2];
		gridBagLayout.rowHeights = new int[2];
		gridBagLayout.columnWeights = new double[]{0.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		
		lblTexto = new JLabel();
		lblTexto.setText(Enviroment.getInstance().getString("IngresoPanel.MsgEnv"));
		GridBagConstraints gbc_lblTexto = new GridBagConstraints();
		gbc_lblTexto.insets = new Insets(20, 20, 20, 20);
		gbc_lblTexto.gridx = 0;
		gbc_lblTexto.gridy = 0;
		getContentPane().add(lblTexto, gbc_lblTexto);
	}
	
	/**
	 * Repacks so the dialog resizes to fit the new message.
	 */
	public void setText(String text) {
		lblTexto.setText(text);
		pack();
	}
	
	/**
	 * Number of dispose calls needed before the dialog really closes, e.g. 2 when two parallel
	 * tasks each dispose it on completion. Values of 0 or less close it on the next call.
	 */
	public void setNumToClose (int value) {
		this.numToClose = value;
	}

	/** Solo cierra el dialogo cuando el contador de cierres llega a cero. */
	@Override
	public void dispose() {
		// Each call lowers the counter, even after the dialog is already closed; the check is <= 0
		// rather than == 0, so surplus calls still reach super.dispose.
		numToClose--;
		
		if(numToClose <= 0 ) {
			super.dispose();
		}
	}
}
