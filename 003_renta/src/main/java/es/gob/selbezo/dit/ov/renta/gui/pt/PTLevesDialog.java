/*
 * Shows a modal dialog that lists warning messages for a taxpayer and lets the user accept or
 * cancel. The caller fills the user panel with setDeclarante and the table with setErrores, then
 * calls setVisible(true), which blocks because the dialog is modal, and afterwards reads
 * getResult. The buttons and the window-closing listener write the shared result field and close
 * the window. Each table row holds an HTML string shown by TextPaneCellRenderer. A click on a row
 * makes findLink pull the href out of the row's first anchor tag and open it in the browser.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;
import es.gob.selbezo.dit.ov.renta.gui.RentaDialog;
import es.gob.selbezo.dit.ov.renta.util.Util;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.text.html.HTMLDocument;

public class PTLevesDialog extends RentaDialog {

	private static final long serialVersionUID = 1L;

	/**
	 * Values of getResult. CMD_ACCEPT is set only by the Accept button; every other way of closing
	 * leaves CMD_CANCEL.
	 */
	public static final int CMD_ACCEPT = 0;
	public static final int CMD_CANCEL = 1;

	private JTable tableErrores;
	private UserPanel userPanel;

	/**
	 * Written on the event thread by the listeners below and read by getResult once the modal
	 * setVisible call has returned.
	 */
	private int result;

	public PTLevesDialog(Dialog owner) {

		super(owner);

		// Closing from the title bar counts as a cancel; DISPOSE_ON_CLOSE then disposes the
		// window.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent arg0) {
				result = CMD_CANCEL;
			}
		});

		// Default answer, so a dialog that is closed without pressing a button reports cancel.
		result = CMD_CANCEL;

		final Enviroment env = Enviroment.getInstance();

		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setModal(true);
		getContentPane().setBackground(Enviroment.COLOR_BASE);
		setTitle(env.getString("PTLevesDialog.Title")); //$NON-NLS-1$

		final GridBagLayout gridBagLayout = new GridBagLayout();
		// Column 0 takes all extra width, so the Cancel button anchored NORTHEAST in it is pushed
		// right, next to Accept in column 1.
		gridBagLayout.columnWidths = new int[] { 0, 0, 0 };
		gridBagLayout.rowHeights = new int[] { 0, 0 };
		gridBagLayout.columnWeights = new double[] { 1.0, 0.0, Double.MIN_VALUE };
		gridBagLayout.rowWeights = new double[] { 1.0, Double.MIN_VALUE };
		getContentPane().setLayout(gridBagLayout);

		JPanel panelData = new JPanel();
		panelData.setOpaque(false);
		final GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.gridwidth = 2;
		gbc_panel.insets = new Insets(10, 10, 5, 10);
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 0;
		getContentPane().add(panelData, gbc_panel);
		final GridBagLayout gbl_panel = new GridBagLayout();
		gbl_panel.columnWidths = new int[] { 0, 0 };
		gbl_panel.rowHeights = new int[] { 0, 0, 0, 0, 0 };
		gbl_panel.columnWeights = new double[] { 1.0, Double.MIN_VALUE };
		// Extra height is split between the table (row 2) and the second info text (row 3); the
		// user panel and the first text keep their preferred height.
		gbl_panel.rowWeights = new double[] { 0.0, 0.0, 1.0, 1.0, Double.MIN_VALUE };
		panelData.setLayout(gbl_panel);

		// Single empty cell used as a placeholder until setErrores installs the real model.
		String[][] data = new String[1][1];
		String[] columnName = {env.getString("PTLevesDialog.Column")}; //$NON-NLS-1$

		userPanel = new UserPanel(false);
		userPanel.showNone();
		final GridBagConstraints gbc_userPanel = new GridBagConstraints();
		gbc_userPanel.insets = new Insets(0, 0, 5, 0);
		gbc_userPanel.fill = GridBagConstraints.BOTH;
		gbc_userPanel.gridx = 0;
		gbc_userPanel.gridy = 0;
		panelData.add(userPanel, gbc_userPanel);

		JTextPane textPaneInfo = new JTextPane();
		textPaneInfo.setContentType("text/html");

		HTMLDocument doc = (HTMLDocument) textPaneInfo.getDocument();
		// Makes the HTML body use the pane's own Swing font family and size, so the HTML text
		// matches the rest of the dialog.
		doc.getStyleSheet().addRule("body{font-family: " + textPaneInfo.getFont().getFamily() + "; " +
				"font-size: " + textPaneInfo.getFont().getSize() + ";}");

		textPaneInfo.setText(env.getString("PTLevesDialog.Info")); //$NON-NLS-1$
		textPaneInfo.setOpaque(false);
		textPaneInfo.setEditable(false);
		final GridBagConstraints gbc_textPaneInfo = new GridBagConstraints();
		gbc_textPaneInfo.insets = new Insets(0, 0, 5, 20);
		gbc_textPaneInfo.fill = GridBagConstraints.BOTH;
		gbc_textPaneInfo.gridx = 0;
		gbc_textPaneInfo.gridy = 1;
		panelData.add(textPaneInfo, gbc_textPaneInfo);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setPreferredSize(new Dimension(400, 200));
		scrollPane.setMinimumSize(new Dimension(350, 200));
		final GridBagConstraints gbc_scrollPane = new GridBagConstraints();
		gbc_scrollPane.insets = new Insets(0, 0, 5, 0);
		gbc_scrollPane.fill = GridBagConstraints.BOTH;
		gbc_scrollPane.gridx = 0;
		gbc_scrollPane.gridy = 2;
		panelData.add(scrollPane, gbc_scrollPane);

		tableErrores = new JTable(data, columnName);
		// A click reads the String in the clicked cell and opens its first link. rowAtPoint and
		// columnAtPoint return -1 outside any cell, and such clicks are ignored.
		tableErrores.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				Point p = e.getPoint();
				int column = tableErrores.columnAtPoint(p);
				int row = tableErrores.rowAtPoint(p);
				if (column >= 0 && row >= 0) {
					Object obj = tableErrores.getValueAt(row, column);
					if (obj instanceof String) {
						String texto = (String) obj;
						findLink(texto);
					}
				}
			}
		});

		tableErrores.setEnabled(false);
		tableErrores.setIntercellSpacing(new Dimension(25, 1));
		tableErrores.setRowMargin(5);

		TextPaneCellRenderer cellRenderer = new TextPaneCellRenderer();
		// The initial model reports Object for column 0, and so does the DefaultTableModel built
		// in setErrores. The renderer registered for Object therefore still applies after the
		// model is replaced.
		tableErrores.setDefaultRenderer(tableErrores.getColumnClass(0), cellRenderer);

		scrollPane.setViewportView(tableErrores);

		JTextPane textPaneInfo2 = new JTextPane();
		textPaneInfo2.setOpaque(false);
		textPaneInfo2.setEditable(false);
		textPaneInfo2.setContentType("text/html");
		doc = (HTMLDocument)textPaneInfo2.getDocument();
		doc.getStyleSheet().addRule("body{font-family: " + textPaneInfo2.getFont().getFamily() + "; " +
				"font-size: " + textPaneInfo2.getFont().getSize() + ";}");
		textPaneInfo2.setText(env.getString("PTLevesDialog.Info2")); //$NON-NLS-1$
		final GridBagConstraints gbc_textPaneInfo2 = new GridBagConstraints();
		gbc_textPaneInfo2.fill = GridBagConstraints.BOTH;
		gbc_textPaneInfo2.gridx = 0;
		gbc_textPaneInfo2.gridy = 3;
		panelData.add(textPaneInfo2, gbc_textPaneInfo2);

		JButton btnCancelar = new JButton(env.getString("PTLevesDialog.Cancelar") ); //$NON-NLS-1$
		btnCancelar.setMnemonic('C');
		btnCancelar.setIcon(new ImageIcon(PTLevesDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/cancel.png"))); //$NON-NLS-1$
		btnCancelar.addActionListener(new ActionListener() {
	    	@Override
			public void actionPerformed(ActionEvent e) {
	    		result = CMD_CANCEL;
	        	setVisible(false);
	    		dispose();
	    	}
	    });
		final GridBagConstraints gbc_btnCancelar = new GridBagConstraints();
		gbc_btnCancelar.anchor = GridBagConstraints.NORTHEAST;
		gbc_btnCancelar.insets = new Insets(0, 0, 0, 10);
		gbc_btnCancelar.gridx = 0;
		gbc_btnCancelar.gridy = 1;
		getContentPane().add(btnCancelar, gbc_btnCancelar);

		JButton btnAceptar = new JButton(env.getString("PTLevesDialog.Aceptar") ); //$NON-NLS-1$
		btnAceptar.setIcon(new ImageIcon(PTLevesDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/apply.png"))); //$NON-NLS-1$
		btnAceptar.addActionListener(new ActionListener() {
	    	@Override
			public void actionPerformed(ActionEvent e) {
	    		result = CMD_ACCEPT;
	        	setVisible(false);
	    		dispose();
	    	}
	    });
		btnAceptar.setMnemonic('A');
		btnAceptar.setBackground(Enviroment.COLOR_BASE);
		final GridBagConstraints gbc_btnAceptar = new GridBagConstraints();
		gbc_btnAceptar.insets = new Insets(0, 0, 10, 10);
		gbc_btnAceptar.anchor = GridBagConstraints.NORTH;
		gbc_btnAceptar.gridx = 1;
		gbc_btnAceptar.gridy = 1;
		getContentPane().add(btnAceptar, gbc_btnAceptar);

		// pack gives the dialog its preferred size, for example the scroll pane's 400x200; the
		// next line keeps the user from shrinking it below that size.
		pack();

		setFocusComponent(btnCancelar);
		setMinimumSize(getSize()); // Evitar que se pueda hacer más pequeña que el tamaño del recien empaquetado
	}


	/**
	 * Copies each message into its own row of a one-column table and swaps in a new model; an
	 * empty array gives an empty table. Call it before setVisible, because the modal call blocks
	 * until the dialog closes.
	 */
	public void setErrores(String[] errores) {
		String[][] data = new String[errores.length][1];
		for (int i = 0; i < errores.length; i++) {
			data[i][0] = errores[i];
		}
		String[] columnName = {Enviroment.getInstance().getString("PTLevesDialog.Column")}; //$NON-NLS-1$
		tableErrores.setModel(new DefaultTableModel(data,columnName));
	}

	/**
	 * Fills the NIF and the surname-and-name shown in the user panel at the top of the dialog.
	 */
	public void setDeclarante(String nif, String apeNom) {
		userPanel.setNIF(nif);
		userPanel.setApeNom(apeNom);
	}

	public int getResult() {
		return result;
	}

	/**
	 * Runs of spaces and tabs are first collapsed to single spaces so that "<a" followed by
	 * several spaces still matches. For example "Ver <a  href='x.htm'>aquí</a>" becomes "<a
	 * href='x.htm'>". The href must lie between "<a " and the next ">". The quoted text, x.htm, is
	 * opened; if any check fails, nothing happens.
	 */
	private void findLink(String texto) {
		String url = null;
		String str = texto.replaceAll("[ \t]+", " ");
		String iniLink = "<a ";
		String iniHRef = " href=";

		int ini = str.indexOf(iniLink);
		if (ini >= 0) {
			int fin = str.indexOf(">", ini);
			if (fin > ini) {
				ini = str.indexOf(iniHRef, ini);
				if (ini > 0 && ini < fin) {
					// The character right after "href=" is taken as the delimiter, so single and
					// double quotes both work. The URL runs to the next occurrence of that
					// character, which must come before the tag's closing ">".
					char comillas = str.charAt(ini + iniHRef.length());
					ini = ini + iniHRef.length() + 1;
					int finComillas = str.indexOf(comillas+"", ini);
					if (finComillas > ini && finComillas < fin ) {
						url = str.substring(ini, finComillas);
						Util.showLinkInBrowser(this, url); // Abrir la URL correspondiente
					}
				}
			}
		}
	}
}
