/*
 * Shows one read-only line: a dark, bordered box with a number, followed by a right-aligned value
 * field. Column 0 keeps the box at natural width and stretches it vertically, while column 1 gives
 * the field all extra width. setText fills both parts in a single call.
 */
package es.gob.selbezo.dit.ov.renta.gui.pt;

import es.gob.selbezo.dit.ov.renta.Enviroment;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class PanelPartida extends JPanel {

	private static final long serialVersionUID = 1L;
	
	private JTextField textPartida;
	private JLabel lblNum;

	/**
	 * Create the panel.
	 */
	public PanelPartida() {
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[3];
		gridBagLayout.rowHeights = new int[2];
		gridBagLayout.columnWeights = new double[]{0.0, 1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{0.0, Double.MIN_VALUE};
		this.setLayout(gridBagLayout);
		
		// The placeholder text stays visible only until setText is called.
		lblNum = new JLabel("New label");
		lblNum.setOpaque(true);
		lblNum.setBackground(Enviroment.COLOR_DARK);
		lblNum.setHorizontalAlignment(SwingConstants.CENTER);
		lblNum.setBorder(new LineBorder(Color.BLACK));
		GridBagConstraints gbc_lblNum = new GridBagConstraints();
		gbc_lblNum.fill = GridBagConstraints.VERTICAL;
		gbc_lblNum.anchor = GridBagConstraints.EAST;
		gbc_lblNum.gridx = 0;
		gbc_lblNum.gridy = 0;
		add(lblNum, gbc_lblNum);
		
		// The field can be neither edited nor focused, so tabbing skips it and it works only as a
		// display.
		textPartida = new JTextField();
		textPartida.setRequestFocusEnabled(false);
		textPartida.setFocusable(false);
		textPartida.setHorizontalAlignment(SwingConstants.RIGHT);
		textPartida.setEditable(false);
		GridBagConstraints gbc_textPartida = new GridBagConstraints();
		gbc_textPartida.fill = GridBagConstraints.HORIZONTAL;
		gbc_textPartida.gridx = 1;
		gbc_textPartida.gridy = 0;
		add(textPartida, gbc_textPartida);
		textPartida.setColumns(15);
	}
	
	public void setText(String numPartida, String value) {
		// One space is added on each side so the number does not touch the border; "01" becomes "
		// 01 ".
		lblNum.setText(new StringBuilder(" ").append(numPartida).append(" ").toString());
		textPartida.setText(value);
	}

}
