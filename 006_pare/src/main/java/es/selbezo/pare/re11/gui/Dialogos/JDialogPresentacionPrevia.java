/*
 * Undecorated dialog that shows HTML text from the "dec.novedades" resource, a checkbox and a
 * continue button. The checkbox setting is saved to the "introduccion" configuration entry as "1"
 * or "0". Components are built lazily by getters that cache each one in its field; initialize
 * builds the whole tree through getJContentPane, which calls getJPanel, which calls the other
 * getters. With no title bar, the window is moved by dragging the panel, using the press offset
 * kept in xPresMouse and yPresMouse. Escape and the button both hide the dialog rather than
 * dispose of it.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;

public class JDialogPresentacionPrevia extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JEditorPane jEditorPane = null;
	private JPanel jPanel = null;
	private JCheckBox jCheckBox = null;
	private JButton jButtonAceptar = null;
	/**
	 * Mouse position inside the panel at the last press, used as the grab offset while dragging.
	 */
	private int xPresMouse = 0;
	private int yPresMouse = 0;

	/**
	 * This is the default constructor
	 */
	public JDialogPresentacionPrevia(Frame parent) {
		super(parent);
		this.setUndecorated(true);
		this.addKeyListener(new KeyAdapter() {   
			// Every key press reaching the dialog is consumed; only Escape acts, by hiding it.
			public void keyPressed(KeyEvent e) { 
				e.consume();
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {

					JDialogPresentacionPrevia.this.setVisible(false);
				}
			}
		});
		initialize();
		this.setBackground(Constantes.getColorBkClaro());
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The height is 6/14 of the screen height and the width is 13/8 of that, using integer
		// division. A 1080-pixel screen gives 462 high by 750 wide.
		int widthDialog = ((Toolkit.getDefaultToolkit().getScreenSize().height*6)/14);
		this.setSize(widthDialog*13/8, widthDialog);
		this.setContentPane(getJContentPane());
	}
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Each getter creates its component once and returns the same instance on later calls.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJPanel(), BorderLayout.CENTER);
		}
		return jContentPane;
	}
	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJEditorPane());
			jScrollPane.setBorder(new LineBorder(Constantes.getColorBkClaro()));
		}
		return jScrollPane;
	}
	/**
	 * This method initializes jEditorPane
	 * 
	 * @return javax.swing.JEditorPane
	 */
	private JEditorPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JEditorPane();
			// The content type is set before the text so the resource string is parsed as HTML.
			jEditorPane.setContentType("text/html");
			jEditorPane.setText(Aplicacion.getmResource().getString("dec.novedades"));
			// Collapses the selection to offset 0 so no text starts selected.
			jEditorPane.setSelectionStart(0);
			jEditorPane.setSelectionEnd(0);
			jEditorPane.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			jEditorPane.setEditable(false);
			jEditorPane.setBorder(new LineBorder(Constantes.getColorBkClaro()));
			jEditorPane.setBackground(Constantes.getColorBkClaro());
		}
		return jEditorPane;
	}
	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {

			// The scroll pane fills row 0 across two columns and takes all extra space (weight
			// 1.0). The checkbox sits in row 1, column 0, and the button in row 1, column 1,
			// anchored bottom-right.
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.weighty = 1.0;
			gridBagConstraints2.gridwidth = 2;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(20, 20, 20, 20);
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.anchor = GridBagConstraints.SOUTHEAST;
			gridBagConstraints1.insets = new Insets(20, 20, 20, 20);
			gridBagConstraints1.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.insets = new Insets(20, 20, 20, 20);
			
			jPanel = new JPanel();
			
			// Permite arrastrar el diálogo sin decoración desde el panel
			jPanel.addMouseListener(new MouseAdapter() { 
				public void mousePressed(MouseEvent e) {
					JDialogPresentacionPrevia.this.xPresMouse = e.getX();
					JDialogPresentacionPrevia.this.yPresMouse = e.getY();
				}
			});
			jPanel.addMouseMotionListener(new MouseMotionAdapter() { 
				public void mouseDragged(MouseEvent e) {
					// Moves the window so the grabbed point stays under the pointer: a press at
					// (30,10) with the pointer at screen (500,300) places the window at (470,290).
					JDialogPresentacionPrevia.this.setLocation(e.getXOnScreen()-JDialogPresentacionPrevia.this.xPresMouse, e.getYOnScreen()-JDialogPresentacionPrevia.this.yPresMouse);
				}
			});
			jPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
			jPanel.setBackground(Constantes.getColorBkClaro());
			jPanel.setLayout(new GridBagLayout());
			// The panel shows a move cursor; the checkbox, button and editor set the default
			// cursor back on themselves.
			jPanel.setCursor(Cursor.getPredefinedCursor(Cursor.MOVE_CURSOR));
			jPanel.add(getJCheckBox(), gridBagConstraints);
			jPanel.add(getJButtonAceptar(), gridBagConstraints1);
			jPanel.add(getJScrollPane(), gridBagConstraints2);
		}
		return jPanel;
	}
	/**
	 * This method initializes jCheckBox	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJCheckBox() {
		if (jCheckBox == null) {
			jCheckBox = new JCheckBox();
			jCheckBox.setOpaque(false);
			jCheckBox.setText(Aplicacion.getmResource().getString("presprevia.no"));
			jCheckBox.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			// The box starts selected only when the entry is exactly "1"; a missing or other value
			// leaves it unselected. The state is set before the listener is added, so this initial
			// state is not written back.
			String valorIntroduccion = Aplicacion.configuracion().dameEntrada("introduccion");
			if ((valorIntroduccion!=null)&&(valorIntroduccion.equals("1")))
				jCheckBox.setSelected(true);
			else jCheckBox.setSelected(false);
			jCheckBox.addItemListener(new ItemListener() {   
				public void itemStateChanged(ItemEvent e) {
					// Each toggle writes the configuration at once, with no need to press the
					// button.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						Aplicacion.configuracion().escribeEntrada("introduccion","1");
					}else {
						Aplicacion.configuracion().escribeEntrada("introduccion","0");
					}
				}
			});
		}
		return jCheckBox;
	}
	/**
	 * This method initializes jButtonAceptar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButtonAceptar() {
		if (jButtonAceptar == null) {
			jButtonAceptar = new JButton();
			jButtonAceptar.setText(Aplicacion.getmResource().getString("boton.continuar"));
			// The icon is loaded as a classpath resource under Aplicacion.DIRECTORIO_IMAGES.
			jButtonAceptar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES+"play.png")));
			jButtonAceptar.setMnemonic(KeyEvent.VK_A);
			jButtonAceptar.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			jButtonAceptar.addActionListener(new ActionListener() {   
				public void actionPerformed(ActionEvent e) {    
					// Only hides the dialog, so the same instance can be shown again with its
					// state kept.
					JDialogPresentacionPrevia.this.setVisible(false);
				}
			});
		}
		return jButtonAceptar;
	}
}
