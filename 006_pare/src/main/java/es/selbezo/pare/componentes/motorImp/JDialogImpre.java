/*
 * Builds a small dialog that cannot be resized and holds one label, whose text comes from the
 * resource key imp.generando. The constructor builds the layout before initBotones runs, because
 * initBotones needs jLabel1 to exist. Closing the window restores the default cursor on the main
 * AEAT100j frame and then disposes the dialog.
 */
package es.selbezo.pare.componentes.motorImp;

import es.selbezo.pare.re11.AEAT100j;

import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;

public class JDialogImpre extends JDialog {

	static final long serialVersionUID = 0;

	private JLabel jLabel1;

	public JDialogImpre(Frame parent, boolean modal, ResourceBundle res) {

		super(parent, modal);
		initComponents();
		initBotones(res);
	}

	private void initBotones(ResourceBundle res) {
		jLabel1.setText(res.getString("imp.generando"));
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				closeDialog(evt);
			}
		});
	}

	/**
	 * Runs only from windowClosing; disposing the dialog directly in code skips this cursor reset.
	 */
	private void closeDialog(WindowEvent evt) {
		AEAT100j.getFrame().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		dispose();
	}

	private void initComponents() {
		jLabel1 = new JLabel();
		getContentPane().setLayout(new GridBagLayout());
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setResizable(false);
		addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent evt) {
				formMouseMoved(evt);
			}
		});

		jLabel1.setFont(new Font("MS Sans Serif", Font.PLAIN, 12));
		jLabel1.setText("jLabel1");
		GridBagConstraints grid100;
		grid100 = new GridBagConstraints();
		// Leaves ten pixels above and below the label and no horizontal inset.
		grid100.insets = new Insets(10, 0, 10, 0);
		getContentPane().add(jLabel1, grid100);
		pack();
	}

	private void formMouseMoved(MouseEvent evt) {
	}

}
