/*
 * Dialog for trying out the date field. It places two AEATDialogoFechas instances at fixed pixel
 * positions on a panel with no layout manager, and builds that panel lazily the first time it is
 * requested.
 */
package es.selbezo.pare.componentes;

import javax.swing.JDialog;
import javax.swing.JPanel;

class AEATDialogoFechasProb extends JDialog {

	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	public AEATDialogoFechasProb() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.setSize(312, 245);
		this.setContentPane(getJContentPane());
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			// With a null layout each field must get explicit bounds, or it stays zero-sized and
			// never appears.
			jContentPane.setLayout(null);
			AEATDialogoFechas fechas = new AEATDialogoFechas();
			fechas.setBounds(13, 10, 120, 30);
			jContentPane.add(fechas);
			jContentPane.add(getAEATDialogoFechas(), null);
		}
		return jContentPane;
	}

	private AEATDialogoFechas aeatDialogoFechas = null;

	private AEATDialogoFechas getAEATDialogoFechas() {
		if (aeatDialogoFechas == null) {
			aeatDialogoFechas = new AEATDialogoFechas();
			aeatDialogoFechas.setBounds(19, 81, 120, 32);
		}
		return aeatDialogoFechas;
	}
}
