/*
 * Shows warnings that build up over time as one HTML list under a title, inside a scroll pane.
 * Each addWarning appends to a StringBuffer and replaces the whole text of the pane with it, so
 * the pane shows every warning added so far. isEmpty reports whether anything has been added, and
 * addHyperlinkListener lets callers react to links in the warning text.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.StyleSheet;

/** Panel con los avisos que se han ido acumulando. */
public class AvisosPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/** Referencia al JTextPane que contiene los avisos. */
	private JTextPane textPaneAvisos;

	/** Avisos que iremos acumulando. */
	private StringBuffer warnings;

	public AvisosPanel() {
		Enviroment env = Enviroment.getInstance();
		this.warnings = new StringBuffer();

		setOpaque(false);
		GridBagLayout gbl_panelAvisos = new GridBagLayout();
		gbl_panelAvisos.columnWidths = new int[]{0};
		gbl_panelAvisos.rowHeights = new int[]{0, 0};
		gbl_panelAvisos.columnWeights = new double[]{1.0};
		// The title row keeps its natural height while the list row takes all extra height.
		gbl_panelAvisos.rowWeights = new double[]{0.0, 1.0};
		setLayout(gbl_panelAvisos);

		final LabelTitle lblAvisos = new LabelTitle();
		lblAvisos.setText(env.getString("PTDialog.Avisos")); //$NON-NLS-1$
		GridBagConstraints gbc_lblAvisos = new GridBagConstraints();
		gbc_lblAvisos.insets = new Insets(0, 0, 5, 0);
		gbc_lblAvisos.fill = GridBagConstraints.HORIZONTAL;
		gbc_lblAvisos.gridx = 0;
		gbc_lblAvisos.gridy = 0;
		add(lblAvisos, gbc_lblAvisos);

		textPaneAvisos = new JTextPane();
		textPaneAvisos.setContentType("text/html"); //$NON-NLS-1$
		// Definimos el estilo del HTML
		StyleSheet styles = ((HTMLDocument) textPaneAvisos.getDocument()).getStyleSheet();
		styles.addRule("body{font-family: " + textPaneAvisos.getFont().getFamily() + "; font-size: " + //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				textPaneAvisos.getFont().getSize() + ";}"); //$NON-NLS-1$
		textPaneAvisos.setOpaque(false);
		textPaneAvisos.setEditable(false);
		JScrollPane scrollPane = new JScrollPane();
		// A preferred size of 500 by 100 sets how much of the list shows before scrolling.
		scrollPane.setPreferredSize(new Dimension(500, 100));
		scrollPane.setViewportView(textPaneAvisos);
		GridBagConstraints gbc_scrollPane = new GridBagConstraints();
		gbc_scrollPane.fill = GridBagConstraints.BOTH;
		gbc_scrollPane.gridx = 0;
		gbc_scrollPane.gridy = 1;
		add(scrollPane, gbc_scrollPane);
	}

	/**
	 * The warning is inserted as raw HTML, so any markup in it is rendered. Every entry after the
	 * first is preceded by two line breaks; adding A then B gives - A<br/><br/>- B.
	 */
	public void addWarning(String warning) {
		if (this.warnings.length() > 0) {
			this.warnings.append("<br/><br/>"); //$NON-NLS-1$
		}
		this.warnings.append("- ").append(warning); //$NON-NLS-1$
		this.textPaneAvisos.setText(this.warnings.toString());
	}

	/**
	 * True only while nothing has been added; even an empty warning leaves "- " in the buffer and
	 * makes this false.
	 */
	public boolean isEmpty() {
		if (this.warnings.length() > 0) {
			return false;
		}
		return true;
	}

	/**
	 * Hyperlink events reach this listener because the pane is not editable.
	 */
	public void addHyperlinkListener(HyperlinkListener listener) {
		textPaneAvisos.addHyperlinkListener(listener);
	}

}
