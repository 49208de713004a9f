/*
 * Shows a modal, undecorated notice that an update failed and that a proxy may need configuring,
 * and records the user's answer. The constructor builds the rows in a fixed order:
 * `initComponents` sets the GridBagLayout and adds the three text panes and the checkbox, then
 * `initResComponents` adds the two buttons to the same grid. Either button goes through `cerrar`,
 * which stores the choice in `configurar`, writes the checkbox state to the "proxyerror" entry and
 * hides the dialog. Hiding the dialog releases the modal caller, which then reads
 * `isConfigurar()`.
 */
package es.selbezo.pare.re14.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.JTextPaneRaya;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class JDlgConfProxyMsg extends JDialog {
	private static final long serialVersionUID = -7554307428638022693L;

	/**
	 * The answer read by the caller after the dialog closes; it keeps its value (false on a new
	 * dialog) when the dialog is closed with Escape, because that path never calls `cerrar`.
	 */
	private boolean configurar = false;

	private JButton jbConfig, jbNoConfig;

	private JTextPaneRaya jTPtextpane0;

	private JTextPaneRaya jTPtextpane1;

	private JCheckBox jCHNOMOSTRAR;

	private JTextPaneRaya jTPtextpane2;

	public JDlgConfProxyMsg(JFrame padre) {
		// Modal, so `setVisible(true)` blocks the caller until `cerrar` or the Escape handler
		// hides the dialog.
		super(padre, true);
		this.setUndecorated(true);

		// Every key press reaching the dialog is consumed, and only Escape acts on it.
		this.addKeyListener(new java.awt.event.KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				e.consume();
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					// Escape hides the dialog without calling `cerrar`, so neither `configurar`
					// nor the "proxyerror" entry changes.
					setVisible(false);
				}
			}
		});

		// Se generan los componentes
		this.initComponents();

		// Se generan los componentes adicionales
		this.initResComponents();

		// Se establece el color de fondo
		this.setBackground(Constantes.getColorBkClaro());

		// Se empaquetan los componentes
		this.pack();
	}

	/**
	 * Must run after `initComponents`, because that method installs the GridBagLayout these
	 * constraints are meant for. One constraints object serves both buttons; each field is set
	 * again before the second add so that no value carries over from the first button.
	 */
	private void initResComponents() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		jbConfig = new JButton();
		// The caption comes from the application resource bundle, unlike the fixed Spanish texts
		// in `initComponents`.
		jbConfig.setText(Aplicacion.getmResource().getString("boton.cfg"));
		jbConfig.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()
				+ "wizard.png")));
		jbConfig.setMnemonic(KeyEvent.VK_C);
		jbConfig.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Choosing to configure sets `configurar` to true before the dialog hides.
				cerrar(true);
			}
		});
		// Row 3, column 1, anchored east, so this button sits between the checkbox in column 0 and
		// the other button in column 2.
		gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 20;
		getContentPane().add(jbConfig, gridBagConstraints);

		jbNoConfig = new JButton();
		jbNoConfig.setText(Aplicacion.getmResource().getString("boton.nocfg"));
		jbNoConfig.setIcon(new javax.swing.ImageIcon(getClass().getResource(Constantes.getDirectorioImagenes()
				+ "play.png")));
		jbNoConfig.setMnemonic(KeyEvent.VK_N);
		jbNoConfig.setCursor(java.awt.Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR)); // NOI18N
		jbNoConfig.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent ev) {
				// Declining sets `configurar` to false; the checkbox state is still saved.
				cerrar(false);
			}
		});
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.VERTICAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = 20;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 20;
		// Left and right insets of 20 keep this button apart from the first one and from the
		// dialog edge.
		gridBagConstraints.insets.left = 20;
		gridBagConstraints.insets.right = 20;
		gridBagConstraints.insets.top = 20;
		this.getContentPane().add(jbNoConfig, gridBagConstraints);
	}

	/**
	 * Every button click overwrites "proxyerror": "1" when the checkbox is ticked and "0"
	 * otherwise. The value is set before `setVisible(false)`, so the blocked caller already sees
	 * it when control returns.
	 */
	protected void cerrar(boolean bConfigurar) {
		setConfigurar(bConfigurar);

		if (jCHNOMOSTRAR.isSelected()) {
			Aplicacion.getAeatCFG().escribeEntrada("proxyerror", "1");
		} else {
			Aplicacion.getAeatCFG().escribeEntrada("proxyerror", "0");
		}
		setVisible(false);
	}

	/**
	 * Builds a grid with columns 0 to 2 and rows 0 to 3, which are the counts given in "tamx" and
	 * "tamy". The heading goes in row 0, the explanation in row 1, the menu hint in row 2 and the
	 * checkbox in row 3.
	 */
	private void initComponents() {
		GridBagConstraints grid;

		this.setName("@JDlgConfProxyMsg");

		((JPanel) this.getContentPane()).putClientProperty("tamx", "3");
		((JPanel) this.getContentPane()).putClientProperty("tamy", "4");
		((JPanel) this.getContentPane()).putClientProperty("gestorlistener", "false");
		((JPanel) this.getContentPane()).putClientProperty("listalistener", "false");
		((JPanel) this.getContentPane()).putClientProperty("titulopagina", "false");
		((JPanel) this.getContentPane()).putClientProperty("indLabel", "0");
		((JPanel) this.getContentPane()).putClientProperty("indText", "3");

		// This layout is also the one `initResComponents` adds the buttons to.
		getContentPane().setLayout(new java.awt.GridBagLayout()); // NOI18N
		grid = new GridBagConstraints();

		jTPtextpane0 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane0.setFormato(3, false, false, false, false);
		jTPtextpane0.setName("textpane0"); // NOI18N textpane0
		jTPtextpane0.setText("Se ha producido un error al actualizar versión."); // NOI18N textpane0
		// The text panes are read-only and cannot take focus, so keyboard focus only reaches the
		// checkbox and the two buttons.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);
		grid.anchor = java.awt.GridBagConstraints.CENTER;
		grid.fill = java.awt.GridBagConstraints.NONE;
		grid.gridheight = 1;
		// Spans all three columns; with fill NONE and anchor CENTER the heading stays at its
		// preferred width, centred.
		grid.gridwidth = 3;
		grid.gridx = 0;
		grid.gridy = 0;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0.0;
		grid.weighty = 0.0;
		grid.insets.bottom = 10;
		grid.insets.left = 0;
		grid.insets.right = 0;
		grid.insets.top = 30;
		getContentPane().add(jTPtextpane0, grid);

		grid = new GridBagConstraints();

		jTPtextpane1 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane1.setFormato(0, false, false, false, false);
		jTPtextpane1.setName("textpane1"); // NOI18N textpane1
		jTPtextpane1.setText("Si utiliza un servidor proxy debe configurar la conexión del programa para poder descargar e instalar las actualizaciones.\nNecesitará cambiar la configuración para poder realizar la presentación telemática desde el programa."); // NOI18N textpane1
		jTPtextpane1.setEditable(false);
		jTPtextpane1.setFocusCycleRoot(false);
		jTPtextpane1.setFocusable(false);
		jTPtextpane1.setRequestFocusEnabled(false);
		jTPtextpane1.setOpaque(false);
		jTPtextpane1.setVerifyInputWhenFocusTarget(false);
		grid.anchor = java.awt.GridBagConstraints.WEST;
		grid.fill = java.awt.GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		grid.gridwidth = 3;
		grid.gridx = 0;
		grid.gridy = 1;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0.0;
		grid.weighty = 0.0;
		grid.insets.bottom = 10;
		grid.insets.left = 20;
		grid.insets.right = 20;
		grid.insets.top = 10;
		getContentPane().add(jTPtextpane1, grid);

		grid = new java.awt.GridBagConstraints();

		// The unticked checkbox becomes the "proxyerror" value "0" when `cerrar` runs.
		jCHNOMOSTRAR = new javax.swing.JCheckBox("No volver a mostrar");
		jCHNOMOSTRAR.setName("NOMOSTRAR"); // NOI18N
		jCHNOMOSTRAR.setToolTipText("No volver a mostrar");
		jCHNOMOSTRAR.getAccessibleContext().setAccessibleName("No volver a mostrar");
		jCHNOMOSTRAR.getAccessibleContext().setAccessibleDescription("No volver a mostrar");
		grid.anchor = java.awt.GridBagConstraints.WEST;
		grid.fill = java.awt.GridBagConstraints.NONE;
		grid.gridheight = 1;
		grid.gridwidth = 1;
		grid.gridx = 0;
		grid.gridy = 3;
		grid.ipadx = 0;
		grid.ipady = 0;
		// It is the only cell with a horizontal weight, so column 0 takes any extra width when the
		// dialog is resized.
		grid.weightx = 0.5;
		grid.weighty = 0.0;
		grid.insets.bottom = 20;
		grid.insets.left = 20;
		grid.insets.right = 20;
		grid.insets.top = 20;
		this.getContentPane().add(jCHNOMOSTRAR, grid);

		grid = new GridBagConstraints();

		// Added after the checkbox, but `gridy` 2 places it above the checkbox row; the order of
		// `add` calls does not decide placement.
		jTPtextpane2 = new es.selbezo.pare.componentes.JTextPaneRaya();
		jTPtextpane2.setFormato(0, false, false, false, false);
		jTPtextpane2.setName("textpane2"); // NOI18N textpane2
		jTPtextpane2.setText("Recuerde que puede configurar la conexión en cualquier momento a través del menú:\nAyuda >> AEAT en la Web >> Configurar conexión"); // NOI18N textpane2
		jTPtextpane2.setEditable(false);
		jTPtextpane2.setFocusCycleRoot(false);
		jTPtextpane2.setFocusable(false);
		jTPtextpane2.setRequestFocusEnabled(false);
		jTPtextpane2.setOpaque(false);
		jTPtextpane2.setVerifyInputWhenFocusTarget(false);
		grid.anchor = java.awt.GridBagConstraints.WEST;
		grid.fill = java.awt.GridBagConstraints.HORIZONTAL;
		grid.gridheight = 1;
		grid.gridwidth = 3;
		grid.gridx = 0;
		grid.gridy = 2;
		grid.ipadx = 0;
		grid.ipady = 0;
		grid.weightx = 0.0;
		grid.weighty = 0.0;
		grid.insets.bottom = 0;
		grid.insets.left = 20;
		grid.insets.right = 0;
		grid.insets.top = 0;
		getContentPane().add(jTPtextpane2, grid);

	}

	/**
	 * Also called by `cerrar`; a caller can preset the value that Escape will leave unchanged.
	 */
	public void setConfigurar(boolean configurar) {
		this.configurar = configurar;
	}

	public boolean isConfigurar() {
		return configurar;
	}
}
