package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.http.PTHttpResponse;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;

/**
 * Panel de datos de la operaci&oacute;n correctamente realizada.
 */
public class RealizadaPanel extends JPanel implements RealizadaPanelIF {

	private String textDateStr;
	private JLabel lblOk;
	private JTextPane textPaneFecha;
	private AvisosPanel panelAvisos;
	private JPanel panelPdf;
	private JTextPane textPanePDF;
	private JButton btnVer;
	private JLabel lblPdf;
	private File pathPdf;
	private JTextPane textPaneCotejo;
	private int authMethod;

	/**
	 * Crea el panel con los datos de la operaci&oacute;n correctamente
	 * realizada.
	 *
	 * @param linkListener
	 *            Procesador de enlaces.
	 * @param authMethod
	 *            M&eacute;todo de autenticaci&oacute;n con el que se lanz&oacute; el
	 *            modelo.
	 */
	public RealizadaPanel(final HyperlinkListener linkListener, final int authMethod) {
		this.authMethod = authMethod;

		setOpaque(false);

		final Enviroment env = Enviroment.getInstance();

		final GridBagLayout gridBagLayout = new GridBagLayout();
		// The arrays are sized for one column and five content rows, plus the trailing MIN_VALUE
		// weight entry.
		gridBagLayout.columnWidths = new int[2];
		gridBagLayout.rowHeights = new int[6];
		gridBagLayout.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE };
		setLayout(gridBagLayout);

		lblOk = new JLabel();
		lblOk.setForeground(SystemColor.textHighlight);
		lblOk.setFont(new Font("Tahoma", Font.BOLD, 14));
		lblOk.setText(env.getString("PTOkDialog.Info")); //$NON-NLS-1$
		lblOk.setIcon(new ImageIcon(PTOkDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/continuar.png"))); //$NON-NLS-1$
		final GridBagConstraints gbc_lblOk = new GridBagConstraints();
		gbc_lblOk.fill = GridBagConstraints.VERTICAL;
		gbc_lblOk.insets = new Insets(10, 0, 0, 0);
		gbc_lblOk.gridx = 0;
		gbc_lblOk.gridy = 0;
		add(lblOk, gbc_lblOk);

		final JPanel panelFecha = new JPanel();
		panelFecha.setOpaque(false);
		final GridBagConstraints gbc_panelFecha = new GridBagConstraints();
		gbc_panelFecha.insets = new Insets(5, 0, 10, 0);
		gbc_panelFecha.fill = GridBagConstraints.BOTH;
		gbc_panelFecha.gridx = 0;
		gbc_panelFecha.gridy = 1;
		add(panelFecha, gbc_panelFecha);
		final GridBagLayout gbl_panelFecha = new GridBagLayout();
		gbl_panelFecha.columnWidths = new int[2];
		gbl_panelFecha.rowHeights = new int[2];
		gbl_panelFecha.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		gbl_panelFecha.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		panelFecha.setLayout(gbl_panelFecha);

		textPaneFecha = new JTextPane();
		textPaneFecha.setEditable(false);
		textPaneFecha.setRequestFocusEnabled(false);
		textPaneFecha.setFocusable(false);
		textPaneFecha.setFocusCycleRoot(false);
		textPaneFecha.setContentType("text/html");
		((HTMLDocument) textPaneFecha.getDocument()).getStyleSheet().addRule(
			"body{font-family: " + textPaneFecha.getFont().getFamily() + //$NON-NLS-1$
			"; font-size: " + textPaneFecha.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
		);
		textPaneFecha.setOpaque(false);
		final GridBagConstraints gbc_textPaneFecha = new GridBagConstraints();
		gbc_textPaneFecha.fill = GridBagConstraints.VERTICAL;
		gbc_textPaneFecha.gridx = 0;
		gbc_textPaneFecha.gridy = 0;
		panelFecha.add(textPaneFecha, gbc_textPaneFecha);

		// Hidden until setResponse adds at least one warning. The fixed 400x225 size keeps the
		// layout stable once it becomes visible.
		panelAvisos = new AvisosPanel();
		panelAvisos.addHyperlinkListener(linkListener);
		panelAvisos.setVisible(false);
		panelAvisos.setMinimumSize(new Dimension(400, 225));
		panelAvisos.setPreferredSize(new Dimension(400, 225));
		final GridBagConstraints gbc_panelAvisos = new GridBagConstraints();
		gbc_panelAvisos.insets = new Insets(0, 0, 10, 0);
		gbc_panelAvisos.fill = GridBagConstraints.BOTH;
		gbc_panelAvisos.gridx = 0;
		gbc_panelAvisos.gridy = 2;
		add(panelAvisos, gbc_panelAvisos);

		panelPdf = new JPanel();
		panelPdf.setOpaque(false);
		final GridBagConstraints gbc_panelPdf = new GridBagConstraints();
		gbc_panelPdf.insets = new Insets(5, 0, 5, 0);
		gbc_panelPdf.fill = GridBagConstraints.BOTH;
		gbc_panelPdf.gridx = 0;
		gbc_panelPdf.gridy = 3;
		add(panelPdf, gbc_panelPdf);
		final GridBagLayout gbl_panelPdf = new GridBagLayout();
		gbl_panelPdf.columnWidths = new int[3];
		gbl_panelPdf.rowHeights = new int[3];
		gbl_panelPdf.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
		gbl_panelPdf.rowWeights = new double[] { 0.0, 0.0, Double.MIN_VALUE };
		panelPdf.setLayout(gbl_panelPdf);

		textPanePDF = new JTextPane();
		textPanePDF.setOpaque(false);
		textPanePDF.setEditable(false);
		textPanePDF.addHyperlinkListener(linkListener);
		textPanePDF.setContentType("text/html"); //$NON-NLS-1$
		((HTMLDocument) textPanePDF.getDocument()).getStyleSheet().addRule(
			"body{font-family: " + textPanePDF.getFont().getFamily() + //$NON-NLS-1$
			"; font-size: " + textPanePDF.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
		);
		final GridBagConstraints gbc_textPanePDF = new GridBagConstraints();
		gbc_textPanePDF.anchor = GridBagConstraints.NORTH;
		gbc_textPanePDF.fill = GridBagConstraints.HORIZONTAL;
		gbc_textPanePDF.gridwidth = 2;
		gbc_textPanePDF.insets = new Insets(0, 0, 10, 5);
		gbc_textPanePDF.gridx = 0;
		gbc_textPanePDF.gridy = 0;
		panelPdf.add(textPanePDF, gbc_textPanePDF);

		btnVer = new JButton();
		btnVer.setText(env.getString("PTOkDialog.PDFVer")); //$NON-NLS-1$
		btnVer.setMnemonic('P');
		btnVer.setBackground(Enviroment.COLOR_BASE);
		btnVer.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Only reachable while the button is visible, which setPathPdf allows only when
				// pathPdf is non-null.
				showURL(pathPdf.getAbsolutePath());
			}
		});
		final GridBagConstraints gbc_btnVer = new GridBagConstraints();
		gbc_btnVer.anchor = GridBagConstraints.SOUTHWEST;
		gbc_btnVer.insets = new Insets(0, 5, 5, 0);
		gbc_btnVer.gridx = 0;
		gbc_btnVer.gridy = 1;
		panelPdf.add(btnVer, gbc_btnVer);

		lblPdf = new JLabel();
		lblPdf.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblPdf.setIcon(new ImageIcon(PTOkDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/pdflogo.png"))); //$NON-NLS-1$
		lblPdf.setFont(new Font("Tahoma", Font.BOLD, 11));
		final GridBagConstraints gbc_lblPdf = new GridBagConstraints();
		gbc_lblPdf.anchor = GridBagConstraints.WEST;
		gbc_lblPdf.insets = new Insets(0, 5, 0, 5);
		gbc_lblPdf.gridx = 1;
		gbc_lblPdf.gridy = 1;
		panelPdf.add(lblPdf, gbc_lblPdf);
		final GridBagConstraints gbc_textPaneCotejo = new GridBagConstraints();
		gbc_textPaneCotejo.insets = new Insets(10, 0, 0, 0);
		gbc_textPaneCotejo.fill = GridBagConstraints.BOTH;
		gbc_textPaneCotejo.gridx = 0;
		gbc_textPaneCotejo.gridy = 4;
		textPaneCotejo = new JTextPane();
		textPaneCotejo.addHyperlinkListener(linkListener);
		textPaneCotejo.setOpaque(false);
		textPaneCotejo.setEditable(false);
		textPaneCotejo.setContentType("text/html"); //$NON-NLS-1$
		((HTMLDocument) textPaneCotejo.getDocument()).getStyleSheet().addRule(
			"body{font-family: " + textPaneCotejo.getFont().getFamily() + //$NON-NLS-1$
			"; font-size: " + textPaneCotejo.getFont().getSize() + ";}" //$NON-NLS-1$ //$NON-NLS-2$
		);
		add(textPaneCotejo, gbc_textPaneCotejo);
	}

	@Override
	public void setResponse(final PTHttpResponse response, final File pathPdf) {

		// Runs before the CSV and warning text is filled in, so that on a null file the PDF pane
		// is first cleared and then overwritten below with the "no PDF" message.
		setPathPdf(pathPdf);

		final Enviroment env = Enviroment.getInstance();

		// Obtenemos la informacion del retorno
		String urlCotejo = ""; //$NON-NLS-1$

		try {
			urlCotejo = env.getURLDistribuidor(response.getVariable("EJF"));
		}
		catch (final Exception e) {
			// Si hay error se queda en cadena vacia
		}

		// If getURLDistribuidor fails, urlCotejo stays empty and the link is left without a URL.
		// The patterns are regular expressions and the replacements treat '$' and '\' specially,
		// so URL or CSV values containing those characters alter the result.
		String txtCotejo = env.getString("PTOkDialog.Cotejo").replaceAll("&amp;URL;", urlCotejo); //$NON-NLS-1$ //$NON-NLS-2$
		txtCotejo = txtCotejo.replaceAll("&amp;CSV;", response.getCSV()); //$NON-NLS-1$
		txtCotejo = txtCotejo.replaceAll("&amp;PARAM;", Enviroment.urlEncode("CSV=" + response.getCSV())); //$NON-NLS-1$ //$NON-NLS-2$
		textPaneCotejo.setText(txtCotejo);

		// Si no tenemos PDF, escribimos en el panel de PDF el mensaje de error
		if (this.pathPdf == null) {
			String message = Enviroment.getInstance().getString("PTOkDialog.NoPDF"); //$NON-NLS-1$
			message = message.replaceAll("&amp;URL;", urlCotejo); //$NON-NLS-1$
			message = message.replaceAll("&amp;PARAM;", Enviroment.urlEncode("CSV=" + response.getCSV())); //$NON-NLS-1$ //$NON-NLS-2$

			textPanePDF.setText(message);
		}

		// Obtenemos todas las variables necesarias para la comprobacion de los retornos
		final String mod = response.getVariable("MOD"); //$NON-NLS-1$
		final String tia = response.getVariable("TIA"); //$NON-NLS-1$
		final String ico = response.getVariable("ICO"); //$NON-NLS-1$
		final String cll = response.getVariable("CLL"); //$NON-NLS-1$
		final String cer = response.getVariable("CER"); //$NON-NLS-1$
		final String ndc = response.getVariable("NDC"); //$NON-NLS-1$
		final String rfd = response.getVariable("RFD"); //$NON-NLS-1$
		final String msg = response.getVariable("MSG"); //$NON-NLS-1$
		final String fec = response.getVariable("FEC"); //$NON-NLS-1$
		final String hor = response.getVariable("HOR"); //$NON-NLS-1$
		final String cym = response.getVariable("CYM"); //$NON-NLS-1$

		// Establecemos la fecha de operaci&oacute;n
		if (fec != null && hor != null) {
			String fecha = env.getString("PTOkDialog.Fecha"); //$NON-NLS-1$

			fecha = fecha.replaceAll("&amp;FEC;", fec); //$NON-NLS-1$
			fecha = fecha.replaceAll("&amp;HOR;", hor); //$NON-NLS-1$

			this.textDateStr = fecha;

			textPaneFecha.setText(fecha);
		}

		// Establecemos el aviso por retorno TIA
		if (tia != null && tia.trim().length() > 0) {
			// Only the first character of TIA, upper-cased, is used; "mx" is treated as 'M'. A
			// missing MOD or CYM is passed on as null.
			String message = getTiaMsg(mod == null ? null : mod.trim(), tia.trim().toUpperCase().charAt(0),
					cym == null ? null : cym.trim());

			if (message != null) {
				String urlDeuda = ""; //$NON-NLS-1$

				try {
					urlDeuda = Enviroment.getInstance().getURLDistribuidor(response.getVariable("EJF"));
				}
				catch (final Exception e) {
					// On failure the exception message is put in place of the URL, so the warning
					// still shows but carries that text where the link should be.
					urlDeuda = e.getMessage();
				}

				// Determinamos el m&eacute;todo de acceso adecuado
				String auth = "CER"; //$NON-NLS-1$
				// authMethod 1 gives PIN, 2 gives REF, and any other value falls back to CER.
				if (this.authMethod == 1) {
					auth = "PIN"; //$NON-NLS-1$
				}
				else if (this.authMethod == 2) {
					auth = "REF"; //$NON-NLS-1$
				}

				message = message.replaceAll("&amp;AUT;", auth); //$NON-NLS-1$
				String ext = "nif=" + ndc + "&liq=" + cll; //$NON-NLS-1$ //$NON-NLS-2$
				// The reference and fiscal year are only appended when CER is not exactly "S". For
				// example, nif=X&liq=Y becomes nif=X&liq=Y&ref=R&ejf=2014 for a 2014 return.
				if (!"S".equals(cer)) { //$NON-NLS-1$
					ext += "&ref=" + rfd + "&ejf=" + response.getVariable("EJF"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				message = message.replaceAll("&amp;PARAM;", Enviroment.urlEncode(ext)); //$NON-NLS-1$
				message = message.replaceAll("&amp;ICO;", ico); //$NON-NLS-1$
				message = message.replaceAll("&amp;CLL;", cll); //$NON-NLS-1$
				message = message.replaceAll("&amp;IDI;", env.getIdioma()); //$NON-NLS-1$
				message = message.replaceAll("&amp;URL;", urlDeuda); //$NON-NLS-1$

				this.panelAvisos.addWarning(message);
				this.panelAvisos.setVisible(true);
			}
		}

		// Si existe la variable MSG (CTA), se evaluan los mensajes
		if (msg != null) {
			// Each letter found anywhere in MSG adds its own warning independently, so "AD" adds
			// both the CTA_A and CTA_D warnings.
			if (msg.indexOf("A") >= 0) { //$NON-NLS-1$
				this.panelAvisos.addWarning(env.getString("PTOkDialog.CTA_A")); //$NON-NLS-1$
				this.panelAvisos.setVisible(true);
			}
			if (msg.indexOf("B") >= 0) { //$NON-NLS-1$
				this.panelAvisos.addWarning(env.getString("PTOkDialog.CTA_B")); //$NON-NLS-1$
				this.panelAvisos.setVisible(true);
			}
			if (msg.indexOf("C") >= 0) { //$NON-NLS-1$
				this.panelAvisos.addWarning(env.getString("PTOkDialog.CTA_C")); //$NON-NLS-1$
				this.panelAvisos.setVisible(true);
			}
			if (msg.indexOf("D") >= 0) { //$NON-NLS-1$
				this.panelAvisos.addWarning(env.getString("PTOkDialog.CTA_D")); //$NON-NLS-1$
				this.panelAvisos.setVisible(true);
			}

			// The rectification link is added only when MSG is exactly one of A, B or C;
			// combinations such as "AB", or any value containing D, get no link.
			if (msg.equals("A") || msg.equals("B") || msg.equals("C")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				String msgRect = env.getString("PTOkDialog.CTA_Rec"); //$NON-NLS-1$
				final String urlRectCCC = getUrlRectCCC(response);
				msgRect = msgRect.replaceAll("&amp;URL;", urlRectCCC); //$NON-NLS-1$
				this.panelAvisos.addWarning(msgRect);
				this.panelAvisos.setVisible(true);
			}

		}

	}

	/**
	 * A non-null file shows its path in the label and tooltip and enables the view button; null
	 * hides both. The button's listener dereferences pathPdf, so it must stay hidden whenever
	 * pathPdf is null.
	 */
	private void setPathPdf(final File pathPdf) {
		this.pathPdf = pathPdf;
		if (pathPdf != null) {
			textPanePDF.setText(Enviroment.getInstance().getString("PTOkDialog.PDFInfo")); //$NON-NLS-1$
			lblPdf.setText(pathPdf.getAbsolutePath());
			lblPdf.setToolTipText(pathPdf.getAbsolutePath());
			lblPdf.setVisible(true);
			btnVer.setVisible(true);
		}
		else {
			textPanePDF.setText(""); //$NON-NLS-1$
			lblPdf.setVisible(false);
			btnVer.setVisible(false);
		}
	}

	/**
	 * Devuelve el mensaje que se debe mostrar en aviso si hay que atender alg&uacute;n
	 * retorno de TIA. Si no hay que mostrar ning&uacute;n mensaje se devuelve
	 * <code>null</code>.
	 *
	 * @param modelo
	 *            Modelo presentado.
	 * @param tia
	 *            Primer car&aacute;cter del retorno TIA.
	 * @param cym
	 *            Valor de la variable CYM del retorno.
	 * @return Texto del mensaje o <code>null</code> si no hay que avisar sobre ello.
	 */
	private String getTiaMsg(final String modelo, final char tia, final String cym) {

		// Model 100 always takes this branch whatever CYM is; model 714 only takes it when CYM is
		// "X". Any other 714 with a recognised TIA letter gets the generic TIA_714 message
		// instead.
		if (("X".equals(cym) && "714".equals(modelo)) || "100".equals(modelo)) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			if (tia == 'M' || tia == 'F') {
				return Enviroment.getInstance().getString("PTOkDialog.TIA_MF"); //$NON-NLS-1$
			}

			if (tia == 'A' || tia == 'E') {
				return Enviroment.getInstance().getString("PTOkDialog.TIA_AE"); //$NON-NLS-1$
			}

			if (tia == 'P' || tia == 'Z') {
				return Enviroment.getInstance().getString("PTOkDialog.TIA_PZ"); //$NON-NLS-1$
			}

			if (tia == 'H' || tia == 'J') {
				String urlPatri = ""; //$NON-NLS-1$

				try {
					urlPatri = Enviroment.getInstance().getURLDistribuidor();
				}
				catch (final Exception e) {
					// Si hay error se queda en cadena vacia
				}

				String message = Enviroment.getInstance().getString("PTOkDialog.TIA_HJ"); //$NON-NLS-1$
				message = message.replaceAll("&amp;URL;", urlPatri); //$NON-NLS-1$
				// Unlike setResponse, authMethod 2 is not mapped to REF here; anything other than
				// 1 becomes CER.
				message = message.replaceAll("&amp;AUT;",  //$NON-NLS-1$
						(this.authMethod == 1) ? "PIN" : "CER"); //$NON-NLS-1$ //$NON-NLS-2$
				return message;
			}
		}

		else if ("714".equals(modelo) && (tia == 'M' || tia == 'F' || //$NON-NLS-1$
		    tia == 'A' || tia == 'E' ||
		    tia == 'P' || tia == 'Z' ||
		    tia == 'H' || tia == 'J')) {
			return Enviroment.getInstance().getString("PTOkDialog.TIA_714"); //$NON-NLS-1$
		}

		// Returns null for unrecognised letters or models, which the caller treats as meaning no
		// warning is shown.
		return null;
	}

	private String getUrlRectCCC(final PTHttpResponse response) {

		final Enviroment env = Enviroment.getInstance();

		final String mod = response.getVariable("MOD"); //$NON-NLS-1$
		final String idi = response.getVariable("IDI"); //$NON-NLS-1$
		final String ndc = response.getVariable("NDC"); //$NON-NLS-1$
		final String a11 = response.getVariable("A11"); //$NON-NLS-1$
		final String rfd = response.getVariable("RFD"); //$NON-NLS-1$
		final String ejf = response.getVariable("EJF"); //$NON-NLS-1$
		final String cel = response.getVariable("CEL"); //$NON-NLS-1$
		final String jus = response.getVariable("JUS"); //$NON-NLS-1$
		final String niu = response.getVariable("NIU"); //$NON-NLS-1$
		final String fec = response.getVariable("FEC"); //$NON-NLS-1$
		final String exp = response.getVariable("REG"); //$NON-NLS-1$
		final String ice = response.getVariable("ICE"); //$NON-NLS-1$
		final String ics = response.getVariable("ICS"); //$NON-NLS-1$
		final String icd = response.getVariable("ICD"); //$NON-NLS-1$
		final String icc = response.getVariable("ICC"); //$NON-NLS-1$

		String urlRectCCC = ""; //$NON-NLS-1$

		try {
			// On failure the URL is replaced by the exception message, and the query string is
			// still appended after it.
			urlRectCCC = env.getURLRectCCC(this.authMethod);
		}
		catch (final Exception e) {
			urlRectCCC = e.getMessage();
		}

		// Acceso por referencia
		if (this.authMethod == 2) {

			urlRectCCC += "?HID=BOR210CC"; //$NON-NLS-1$
			urlRectCCC += "&IDI=" + idi; //$NON-NLS-1$
			urlRectCCC += "&NIF=" + ndc; //$NON-NLS-1$
			urlRectCCC += "&APE=" + Enviroment.urlEncode(a11); //$NON-NLS-1$
			urlRectCCC += "&REF=" + Enviroment.urlEncode(rfd); //$NON-NLS-1$
		}

		else {

			urlRectCCC += "?HID=IE5RECMC"; //$NON-NLS-1$
			urlRectCCC += "&IDI=" + idi; //$NON-NLS-1$
			urlRectCCC += "&MOD=" + mod; //$NON-NLS-1$
			urlRectCCC += "&NIF=" + ndc; //$NON-NLS-1$
			urlRectCCC += "&APE=" + Enviroment.urlEncode(a11); //$NON-NLS-1$
			urlRectCCC += "&EJF=" + ejf; //$NON-NLS-1$
			urlRectCCC += "&PER=0A"; //$NON-NLS-1$
			urlRectCCC += "&CEL=" + Enviroment.urlEncode(cel); //$NON-NLS-1$
			urlRectCCC += "&JUS=" + Enviroment.urlEncode(jus); //$NON-NLS-1$
			urlRectCCC += "&NIU=" + Enviroment.urlEncode(niu); //$NON-NLS-1$
			urlRectCCC += "&ICE=" + ice; //$NON-NLS-1$
			urlRectCCC += "&ICS=" + ics; //$NON-NLS-1$
			urlRectCCC += "&ICD=" + icd; //$NON-NLS-1$
			urlRectCCC += "&ICC=" + icc; //$NON-NLS-1$
			urlRectCCC += "&FEC=" + Enviroment.urlEncode(fec); //$NON-NLS-1$
			urlRectCCC += "&EXP=" + Enviroment.urlEncode(exp); //$NON-NLS-1$

		}

		return urlRectCCC;

	}

	private void showURL(final String url) {
		Util.showLinkInBrowser(this, url);
	}

	@Override
	public String getDateText() {
		return this.textDateStr;
	}

}
