/*
 * Builds a localized selection panel inside an inner GridBagLayout panel. That panel is exposed by
 * getPanel and is never added to this JPanel itself. It holds a hidden spouse-file label and
 * field, two checkboxes and two information panes, one of them showing the path from
 * getDirectorio. All texts come from the application resource bundle, so each key must exist or
 * getString throws MissingResourceException. In ECR mode, the checkbox states are preset from the
 * code returned by getCodigoPT.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.AEATJCheckBox;
import es.selbezo.pare.componentes.AEATJTextPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.util.ResourceBundle;

import javax.accessibility.AccessibleContext;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public final class JSelecFichPanelAdded extends JPanel {

	private static final long serialVersionUID = 1L;
	/**
	 * All child components go into this panel; callers must place it themselves.
	 */
	private final JPanel panel = new JPanel();
	private final JCheckBox jCB1 = new JCheckBox();
	private final AEATJCheckBox jCB2 = new AEATJCheckBox();
	private final JTextField jConyuge = new JTextField();
	private final JLabel jLabelConyuge = new JLabel();
	/**
	 * A fixed 750x170 size offered to callers through getDim; it is not applied here.
	 */
	private final Dimension dim = new Dimension(750, 170);
	/**
	 * The bundle is read once, when the instance is created.
	 */
	private final ResourceBundle messages = Aplicacion.getmResource();

	public JSelecFichPanelAdded() {

		panel.setLayout(new GridBagLayout());

		jCB1.setName("jCB1");
		jCB1.setToolTipText("");
		AccessibleContext accessibleContext0 = jCB1.getAccessibleContext();
		accessibleContext0.setAccessibleName("");
		accessibleContext0.setAccessibleDescription("");
		jCB1.setText(messages.getString("JSelecFichPanelAdded.jCB1"));

		jCB2.setName("jCB2");
		// jCB2's visible label is this AEATJTextPane holding the jCB21 text. Its tooltip and
		// accessible texts use a different key, jCB2.
		AEATJTextPane jCBJTP = new AEATJTextPane("jCB2", 1);
		jCBJTP.setText(0,
				messages.getString("JSelecFichPanelAdded.jCB21"));
		jCBJTP.setFormato(0, 3, false, false);
		jCB2.setJcomponent(jCBJTP);
		jCB2.setToolTipText(messages.getString("JSelecFichPanelAdded.jCB2"));
		jCB2.getAccessibleContext().setAccessibleName(
				messages.getString("JSelecFichPanelAdded.jCB2"));
		jCB2.getAccessibleContext().setAccessibleDescription(
				messages.getString("JSelecFichPanelAdded.jCB2"));

		JTextPane jTextPane2 = new JTextPane();
		jTextPane2.setName("jTextPane2");
		jTextPane2.setEditable(false);
		jTextPane2.setFocusCycleRoot(false);
		jTextPane2.setFocusable(false);
		jTextPane2.setRequestFocusEnabled(false);
		jTextPane2.setVerifyInputWhenFocusTarget(false);
		jTextPane2.setAutoscrolls(false);
		jTextPane2.setOpaque(false);
		jTextPane2.setText(messages.getString("JSelecFichPanelAdded.jCB22"));

		JTextPane jTP1 = new JTextPane();
		jTP1.setName("jTP1");
		jTP1.setEditable(false);
		jTP1.setFocusCycleRoot(false);
		jTP1.setFocusable(false);
		jTP1.setPreferredSize(null);
		jTP1.setRequestFocusEnabled(false);
		jTP1.setVerifyInputWhenFocusTarget(false);
		jTP1.setAutoscrolls(false);
		jTP1.setOpaque(false);
		jTP1.setText(messages.getString("JSelecFichPanelAdded.jTP1"));

		JTextPane jTP11 = new JTextPane();
		jTP11.setName("jTP11");
		jTP11.setEditable(false);
		jTP11.setFocusCycleRoot(false);
		jTP11.setFocusable(false);
		jTP11.setPreferredSize(null);
		jTP11.setRequestFocusEnabled(false);
		jTP11.setVerifyInputWhenFocusTarget(false);
		jTP11.setAutoscrolls(false);
		jTP11.setOpaque(false);
		// The text is the jTP11 message, then the directory path, then the jTP12 message. On a
		// system whose separator is "/", the middle part is "/AEAT/ ".
		jTP11.setText(messages.getString("JSelecFichPanelAdded.jTP11")
				+ this.getDirectorio()
				+ messages.getString("JSelecFichPanelAdded.jTP12"));
		jTP11.setForeground(Color.blue);
		// One constraints object is reused for every add. GridBagLayout keeps a copy per
		// component, so later changes don't move earlier components. Settings not reset, such as
		// fill HORIZONTAL, carry over to later adds.
		GridBagConstraints constraints = new GridBagConstraints();

		// The spouse label and field start hidden; setConyugeVisible shows or hides both together.
		jLabelConyuge.setVisible(false);
		jLabelConyuge.setText(messages
				.getString("JSelecFichPanelAdded.conyuge"));
		constraints.anchor = GridBagConstraints.EAST;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.ipadx = 20;
		panel.add(jLabelConyuge, constraints);

		jConyuge.setVisible(false);
		jConyuge.setName("FichConyuge");
		jConyuge.setColumns(40);
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.ipadx = 0;
		constraints.gridx = 1;
		constraints.gridy = 0;
		// A 140-pixel right inset keeps the 40-column spouse field away from the right edge; the
		// insets are reset before the next rows.
		constraints.insets.right = 140;
		panel.add(jConyuge, constraints);

		constraints.insets.left = 0;
		constraints.insets.right = 0;

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.insets = new Insets(0, 10, 0, 10);
		panel.add(jCB1, constraints);

		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		// jCB2 and the pane beside it share row 2's extra width in a 35/65 split.
		constraints.weightx = 0.35;
		constraints.insets = new Insets(15, 10, 0, 0);
		panel.add(jCB2, constraints);

		constraints.anchor = GridBagConstraints.NORTHWEST;
		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.weightx = 0.65;
		constraints.insets = new Insets(15, 0, 0, 10);
		panel.add(jTextPane2, constraints);

		// The insets are reset for the full-width panes in rows 4 and 5.
		constraints.insets = new Insets(0, 10, 0, 10);

		// Each listed code sets fixed checkbox states; any other code, or non-ECR mode, keeps the
		// defaults. Two codes select, lock and show both boxes. One deselects jCB2 and disables
		// and hides its inner box. Two others select, enable and show jCB2's inner box.
		if (Aplicacion.isECR()) {
			switch (Aplicacion.getCoddef().getCodigoPT()) {
			case 9126421:
			case 12272149:
				this.jCB1.setSelected(true);
				this.jCB1.setEnabled(false);
				this.jCB1.setVisible(true);
				this.jCB2.getJcb().setSelected(true);
				this.jCB2.getJcb().setEnabled(false);
				this.jCB2.getJcb().setVisible(true);
				break;
			case 16647170:
				this.jCB2.setSelected(false);
				this.jCB2.getJcb().setEnabled(false);
				this.jCB2.getJcb().setVisible(false);
				break;
			case 16761362:
			case 16761874:
				this.jCB2.getJcb().setSelected(true);
				this.jCB2.getJcb().setEnabled(true);
				this.jCB2.getJcb().setVisible(true);
				break;
			default:
				break;

			}
		}

		constraints.gridx = 0;
		constraints.gridy = 4;
		// From here on, panes span both columns and take all the extra width.
		constraints.gridwidth = 2;
		constraints.weightx = 1;

		panel.add(jTP1, constraints);

		constraints.gridy = 5;
		panel.add(jTP11, constraints);

		constraints.gridy = 6;
	}

	public JPanel getPanel() {
		return this.panel;
	}

	public JCheckBox getCB1() {
		return this.jCB1;
	}

	public AEATJCheckBox getCB2() {
		return this.jCB2;
	}

	public Dimension getDim() {
		return this.dim;
	}

	/**
	 * Returns whatever is typed in the spouse field, even while it is hidden.
	 */
	public String getConyuge() {
		return this.jConyuge.getText();
	}
	
	public void setConyugeVisible(boolean estado) {
		this.jConyuge.setVisible(estado);
		this.jLabelConyuge.setVisible(estado);
	}
	
	public void setConyugeValue(String valor) {
		this.jConyuge.setText(valor);	
	}

	public void setCB1(boolean estado) {
		this.jCB1.setSelected(estado);
	}

	/**
	 * Builds separator + "AEAT" + separator + " ", including the trailing space. On Windows the
	 * result is "\AEAT\ ".
	 */
	public String getDirectorio() {
		final String strSeparator = File.separator;
		return "" + strSeparator + "AEAT" + strSeparator + " ";
	}
}
