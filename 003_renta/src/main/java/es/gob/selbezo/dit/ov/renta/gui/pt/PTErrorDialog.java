/*
 * Shows a modal dialog that lists error messages, one per row, in a single-column table under a
 * header label, with a Close button below. The table's cells are drawn by TextPaneCellRenderer,
 * which reports hyperlink events back to this dialog. Activated links are then opened in the
 * browser through Util.showLinkInBrowser. The table starts with a single empty row until
 * setErrores puts in a new model holding the real messages. getPanelData gives callers the upper
 * panel.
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
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.table.DefaultTableModel;

public class PTErrorDialog extends RentaDialog implements HyperlinkListener{

	private static final long serialVersionUID = 1L;
	private JTable tableErrores;

	private JPanel panelData;
	public PTErrorDialog(Dialog owner) {
		super(owner);
		Enviroment env= Enviroment.getInstance();
		
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setModal(true);
		getContentPane().setBackground(Enviroment.COLOR_BASE);
		setTitle(env.getString("PTErrorDialog.Title"));
		
		GridBagLayout gridBagLayout_1 = new GridBagLayout();
		gridBagLayout_1.columnWidths = new int[]{0, 0};
		gridBagLayout_1.rowHeights = new int[]{0, 0 ,0};
		gridBagLayout_1.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		// Row 0 holds the data panel and has the only non-zero weight, so the button row stays at
		// its natural height when the window is resized.
		gridBagLayout_1.rowWeights = new double[]{1.0, 0.0 , 0.0};
		getContentPane().setLayout(gridBagLayout_1);
		

		
		panelData = new JPanel();
		panelData.setOpaque(false);
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.insets = new Insets(0, 0, 5, 0);
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 0;
		getContentPane().add(panelData, gbc_panel);
		GridBagLayout gbl_panel = new GridBagLayout();
		gbl_panel.columnWidths = new int[]{0,0};
		gbl_panel.rowHeights = new int[]{0,0,0};
		gbl_panel.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		// Inside the data panel, row 1 holds the scroll pane and takes the extra height; the label
		// row does not grow.
		gbl_panel.rowWeights = new double[]{0.0, 1.0 , Double.MIN_VALUE};
		panelData.setLayout(gbl_panel);
		
		JLabel lblSeProdujeronErrores = new JLabel();
		lblSeProdujeronErrores.setText(env.getString("PTErrorDialog.Info"));
		lblSeProdujeronErrores.setIcon(new ImageIcon(PTErrorDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/borrar.png")));
		GridBagConstraints gbc_lblSeProdujeronErrores = new GridBagConstraints();
		gbc_lblSeProdujeronErrores.insets = new Insets(5, 0, 5, 0);	
		gbc_lblSeProdujeronErrores.gridx = 0;
		gbc_lblSeProdujeronErrores.gridy = 0;
		panelData.add(lblSeProdujeronErrores, gbc_lblSeProdujeronErrores);
		
		// A 1×1 array whose cell is null, so the table shows one empty row until setErrores is
		// called.
		String [][] data = new String[1][1];
		String[] columnName = {env.getString("PTErrorDialog.Column")};
		
		JScrollPane scrollPane = new JScrollPane();
		// The preferred size drives the size that pack picks, and that size becomes the dialog's
		// minimum.
		scrollPane.setPreferredSize(new Dimension(400, 200));
		scrollPane.setMinimumSize(new Dimension(350, 200));
		GridBagConstraints gbc_scrollPane = new GridBagConstraints();
		gbc_scrollPane.insets = new Insets(0, 5, 0, 5);
		gbc_scrollPane.fill = GridBagConstraints.BOTH;
		gbc_scrollPane.gridx = 0;
		gbc_scrollPane.gridy = 1;
		panelData.add(scrollPane, gbc_scrollPane);
		
		tableErrores = new JTable(data, columnName);
		// A disabled table ignores selection and editing of its cells.
		tableErrores.setEnabled(false);
		tableErrores.setIntercellSpacing(new Dimension(25,1));
		tableErrores.setRowMargin(5);
		TextPaneCellRenderer cellRenderer = new TextPaneCellRenderer();
		cellRenderer.addHyperlinkListener(this);
		// Renderers are registered per column class on the table, not on the model, so this one
		// keeps working after setErrores swaps in a DefaultTableModel whose columns also report
		// Object.
		tableErrores.setDefaultRenderer(tableErrores.getColumnClass(0), cellRenderer);
		
		scrollPane.setViewportView(tableErrores);
		
		
		
		JButton btnAceptar = new JButton(env.getString("PTErrorDialog.Cerrar"));
		btnAceptar.setIcon(new ImageIcon(PTErrorDialog.class.getResource("/es/gob/selbezo/dit/ov/renta/resources/cancel.png")));
		btnAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setVisible(false);
				dispose();
			}
		});
		btnAceptar.setMnemonic('C');
		btnAceptar.setBackground(Enviroment.COLOR_BASE);
		GridBagConstraints gbc_btnAceptar = new GridBagConstraints();
		gbc_btnAceptar.anchor = GridBagConstraints.NORTH;
		gbc_btnAceptar.insets = new Insets(0, 0, 5, 0);
		gbc_btnAceptar.gridx = 0;
		gbc_btnAceptar.gridy = 2;
		getContentPane().add(btnAceptar, gbc_btnAceptar);
		
		// pack must come before setMinimumSize(getSize()); without it the size read would not be
		// the laid-out size, and the minimum would not match the packed layout.
		pack();
		
		setFocusComponent(btnAceptar);
		setMinimumSize(getSize());
		
	}
	/**
	 * Wraps each message in its own one-cell row, so {"a","b"} gives two rows. An empty array
	 * gives an empty table, and a null array throws at errores.length.
	 */
	public void setErrores(String [] errores)
	{
		String [][] data = new String[errores.length][1];
		
		for(int i=0; i<errores.length;i++)
			data[i][0]=errores[i];
		String[] columnName = {Enviroment.getInstance().getString("PTErrorDialog.Column")};
		
		tableErrores.setModel(new DefaultTableModel(data, columnName));
	}
	
	public JPanel getPanelData() {
		return panelData;
	}
	@Override
	public void hyperlinkUpdate(HyperlinkEvent e) {
		// Only ACTIVATED events open a link; ENTERED and EXITED events, and links whose URL is
		// null, are ignored.
		if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null)
			Util.showLinkInBrowser(this, e.getURL().toString());
		
	}
}
