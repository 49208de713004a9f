/*
 * Shows a modal, fixed-size dialog that confirms a submission. The constructor only places a close
 * button in row 1. setResponse then picks the content panel from the response: YaRealizadaPanel
 * when it reports an earlier submission, otherwise RealizadaPanel, which is given the stored
 * authentication method. It places the panel in row 0 and hands it the response and PDF path. The
 * dialog acts as HyperlinkListener and opens activated links in the browser.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.RentaDialog;
import es.gob.selbezo.dit.ov.renta.http.PTHttpResponse;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.WindowConstants;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class PTOkDialog extends RentaDialog implements HyperlinkListener {

	private static final long serialVersionUID = 1L;

	private RealizadaPanelIF panelData;

	/**
	 * Stored only to be passed to RealizadaPanel in setResponse.
	 */
	private int authMethod; // Metodo de autenticacion recibido
	private boolean esDuplicada;

	public PTOkDialog(Dialog owner, int authMethod) {

		super(owner);

		this.authMethod = authMethod;
		esDuplicada = false;

		Enviroment env = Enviroment.getInstance();
		setTitle(env.getString("PTOkDialog.Title")); //$NON-NLS-1$
		setModal(true);
		setResizable(false);
		getContentPane().setBackground(Enviroment.COLOR_BASE);
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		// Row 0 stays empty until setResponse adds the content panel; row 1 holds the close
		// button.
		final GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[] { 0, 0 };
		gridBagLayout.rowHeights = new int[] { 0, 0, 0 };
		gridBagLayout.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 0.0, Double.MIN_VALUE };
		getContentPane().setLayout(gridBagLayout);

		JButton btnCerrar = new JButton(env.getString("PTOkDialog.Aceptar"));
		btnCerrar.setIconTextGap(8);
		// Closing only disposes the window; no answer is recorded. The caller can query
		// esDuplicada or getDateText afterwards.
		btnCerrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		btnCerrar.setMnemonic('F');
		btnCerrar.setOpaque(false);
		btnCerrar.setIcon(new ImageIcon(PTOkDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/finish.png"))); //$NON-NLS-1$
		final GridBagConstraints gbc_btnCerrar = new GridBagConstraints();
		gbc_btnCerrar.insets = new Insets(0, 0, 5, 5);
		gbc_btnCerrar.anchor = GridBagConstraints.EAST;
		gbc_btnCerrar.gridx = 0;
		gbc_btnCerrar.gridy = 1;
		getContentPane().add(btnCerrar, gbc_btnCerrar);

		setFocusComponent(btnCerrar);
	}


	@Override
	public JPanel getPanelData() {
		return (JPanel) panelData;
	}


	/**
	 * Must be called before getDateText or esDuplicada carry any meaning, since panelData is null
	 * until then. The panel is added to the layout before it receives the response and file.
	 */
	public void setResponse(PTHttpResponse response, File pathPdf) {

		esDuplicada = response.isYaPresentada();
		if (esDuplicada) {
			panelData = new YaRealizadaPanel(this);
		}
		else {
			panelData = new RealizadaPanel(this, authMethod);
		}
		final GridBagConstraints gbc_panelData = new GridBagConstraints();
		gbc_panelData.gridx = 0;
		gbc_panelData.gridy = 0;
		gbc_panelData.insets = new Insets(5, 5, 5, 5);
		getContentPane().add((JPanel)panelData, gbc_panelData);

		panelData.setResponse(response, pathPdf);
	}

	public boolean esDuplicada() {
		return esDuplicada;
	}


	/**
	 * Delegates to the panel chosen in setResponse.
	 */
	public String getDateText() {
		return panelData.getDateText();
	}

	private void showURL(String url) {
		Util.showLinkInBrowser(this, url);
	}


	/**
	 * Only ACTIVATED events (clicks) with a URL that resolves open the browser; hover events and
	 * links without a URL are ignored.
	 */
	@Override
	public void hyperlinkUpdate(HyperlinkEvent e) {
		if(e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null){
			showURL(e.getURL().toString());
		}
	}
}
