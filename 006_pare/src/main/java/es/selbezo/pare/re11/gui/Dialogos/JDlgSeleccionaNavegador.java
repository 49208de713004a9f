/*
 * Shows a modal dialog where the user picks either the default browser or a custom program with
 * arguments, and keeps that choice in an AEATConfiguracion. The constructor builds three stacked
 * panels through lazy getters, packs and centres the window, then loads three configuration
 * entries into the widgets. The two radio buttons are kept mutually exclusive by their own
 * listeners, not by a ButtonGroup. Each selection change calls habilitarDatosNavegador, which
 * enables or disables the program and argument widgets. Aceptar writes the entries back and hides
 * the dialog; Cancelar only hides it.
 */
package es.selbezo.pare.re11.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATConfiguracion;
import es.selbezo.pare.componentes.AEATLogger;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public final class JDlgSeleccionaNavegador extends JDialog {

	static final long serialVersionUID = 0;
	/**
	 * Read by cargarDatos and written by salvarDatos; if it is null, the resulting exception is
	 * caught inside those methods and logged rather than thrown.
	 */
	private AEATConfiguracion conf = null;
	private JButton jButtonAceptar;
	private JButton jButtonCancelar;
	/**
	 * Unlike the text fields, this label and jxLabelArgumentos have no lazy getter; they exist
	 * only after getJxRadioGroupNavegador has run, which habilitarDatosNavegador relies on.
	 */
	private Label jxLabelProgama = null;
	private JTextField jTextFieldPrograma = null;
	private JButton jxButtonBrowse = null;
	private Label jxLabelArgumentos = null;
	private JTextField jTextFieldArgumentos = null;
	private JPanel jxRadioGroupNavegador = null;
	private JPanel jPanelBotones = null;
	private JPanel jRadioGroupOpciones = null;
	private JRadioButton jRadioButtonDefecto = null;
	private JRadioButton jRadioButtonPersonalizado = null;

	public JDlgSeleccionaNavegador(Frame frame, AEATConfiguracion conf) {
		// The true flag makes the dialog modal, so a caller's setVisible(true) blocks until
		// Aceptar or Cancelar hides it.
		super(frame, true);
		this.conf = conf;
		initialize();
	}

	/**
	*  Inicializamos los componentes
	*/
	private void initialize() {
		// The three constraint sets stack the options panel, the browser panel and the button
		// panel in rows 0, 1 and 2, each spanning three columns.
		java.awt.GridBagConstraints componenteOpciones = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints componenteNavegador = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints componenteBotones = new java.awt.GridBagConstraints();

		componenteOpciones.gridx = 0;
		componenteOpciones.fill = GridBagConstraints.HORIZONTAL;
		componenteOpciones.insets = new Insets(10, 30, 10, 10);
		componenteOpciones.gridwidth = 3;
		componenteOpciones.gridy = 0;

		componenteNavegador.gridx = 0;
		componenteNavegador.weightx = 0.9D;
		componenteNavegador.anchor = GridBagConstraints.WEST;
		componenteNavegador.insets = new Insets(10, 10, 0, 0);
		componenteNavegador.fill = GridBagConstraints.VERTICAL;
		componenteNavegador.gridwidth = 3;
		componenteNavegador.weighty = 0.0;
		componenteNavegador.gridy = 1;

		componenteBotones.gridx = 0;
		componenteBotones.fill = GridBagConstraints.HORIZONTAL;
		componenteBotones.insets = new Insets(10, 30, 0, 0);
		componenteBotones.gridwidth = 3;
		componenteBotones.gridy = 2;

		getContentPane().setLayout(new java.awt.GridBagLayout());

		getContentPane().setBackground(Constantes.getColorDlgBk());

		getContentPane().add(getRadioGroupOpciones(), componenteOpciones);
		getContentPane().add(getJxRadioGroupNavegador(), componenteNavegador);
		getContentPane().add(getJPanelBotones(), componenteBotones);

		getContentPane().setSize(596, 405);
		// pack sizes the dialog from the panels' preferred sizes; it has to come before situar,
		// which centres using getSize().
		this.pack();
		situar();
		// Loading runs last because it selects radio buttons and enables labels that only exist
		// once the panels above have been built.
		cargarDatos();
	}

	/**
	*  Habilitamos los componentes donde se indica el navegador
	*/
	private void habilitarDatosNavegador() {

		// Every browser widget follows the custom button; if neither button is selected, all of
		// them are disabled.
		boolean opcion = getJRadioButtonPersonalizado().isSelected();
		jxLabelProgama.setEnabled(opcion);
		jxLabelArgumentos.setEnabled(opcion);
		getJTextFieldPrograma().setEnabled(opcion);
		getJxButtonBrowse().setEnabled(opcion);
		this.getJTextFieldArgumentos().setEnabled(opcion);
	}

	/**
	*  Creamos el campo donde se indica el nombre del programa a invocar
	*
	*/
	private JTextField getJTextFieldPrograma() {
		if (jTextFieldPrograma == null) {
			jTextFieldPrograma = new JTextField();
			jTextFieldPrograma.setColumns(50);
			jTextFieldPrograma.setName("AEATWEB.navegador.programa");
		}
		return jTextFieldPrograma;
	}

	/**
	*  Creamos el botón para examinar y elegir el programa.
	*
	*/
	private JButton getJxButtonBrowse() {
		if (jxButtonBrowse == null) {
			jxButtonBrowse = new JButton();
			jxButtonBrowse.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "abrir.png")));
			jxButtonBrowse.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					seleccionarNavegador();
				}
			});
		}
		return jxButtonBrowse;
	}

	/**
	*  Mostramos el dialogo para seleccionar el nombre del programa
	*/
	protected final void seleccionarNavegador() {
		JFileChooser file = new JFileChooser();
		// The chooser is modal over this dialog; any result other than APPROVE_OPTION (cancel or
		// error) leaves the field unchanged.
		int seleccion = file.showOpenDialog(this);
		if (seleccion == JFileChooser.APPROVE_OPTION) {
			// The chosen path only reaches the configuration if the user later presses Aceptar.
			getJTextFieldPrograma().setText(file.getSelectedFile().getAbsolutePath());
		}
	}

	/**
	*  Creamos un panel con los componentes en que indicaremos el navagador y los argumentos
	*
	*/
	private JPanel getJxRadioGroupNavegador() {
		// The panel uses explicit grid cells: row 0 holds the instruction label; row 3 the program
		// label, field and browse button; row 4 the example label; row 5 the arguments label and
		// field; row 6 the default-browser label.
		if (jxRadioGroupNavegador == null) {
			jxRadioGroupNavegador = new JPanel();
			jxRadioGroupNavegador.setLayout(new GridBagLayout());
			jxRadioGroupNavegador.setName("AEATWEB.navegador");
			jxRadioGroupNavegador.setBackground(getContentPane().getBackground());
			jxLabelProgama = new Label();
			jxLabelProgama.setText(Aplicacion.getmResource().getString("AEATWeb.programa"));
			java.awt.GridBagConstraints componentePie = new java.awt.GridBagConstraints();

			componentePie.gridx = 0;
			componentePie.weighty = 0.4D;
			componentePie.anchor = GridBagConstraints.NORTHWEST;
			componentePie.insets = new Insets(10, 0, 0, 0);
			componentePie.gridwidth = 3;
			componentePie.gridy = 6;

			java.awt.GridBagConstraints componenteIndique = new java.awt.GridBagConstraints();

			componenteIndique.gridx = 0;
			componenteIndique.gridwidth = 3;
			componenteIndique.anchor = GridBagConstraints.NORTHWEST;
			componenteIndique.insets = new Insets(10, 5, 10, 0);
			componenteIndique.fill = GridBagConstraints.HORIZONTAL;
			componenteIndique.gridy = 0;

			Label label = new Label();
			label.setText(Aplicacion.getmResource().getString("AEATWeb.indique"));
			Label sea = null;
			Label labelDefecto = new Label();
			labelDefecto.setText(Aplicacion.getmResource().getString("AEATWeb.defecto"));

			java.awt.GridBagConstraints constraints6 = new java.awt.GridBagConstraints();

			constraints6.gridx = 0;
			constraints6.insets = new Insets(0, 45, 0, 0);
			constraints6.anchor = GridBagConstraints.NORTHEAST;
			constraints6.gridy = 5;

			jxLabelArgumentos = new Label();
			jxLabelArgumentos.setText(Aplicacion.getmResource().getString("AEATWeb.argumentos"));

			java.awt.GridBagConstraints constraints3 = new java.awt.GridBagConstraints();

			constraints3.gridx = 2;
			constraints3.insets = new Insets(5, 0, 0, 10);
			constraints3.anchor = GridBagConstraints.NORTHWEST;
			constraints3.gridy = 3;

			java.awt.GridBagConstraints constraints1 = new java.awt.GridBagConstraints();

			constraints1.gridy = 3;
			constraints1.weightx = 1.0D;
			constraints1.insets = new Insets(5, 10, 0, 10);
			constraints1.anchor = GridBagConstraints.NORTHWEST;
			constraints1.weighty = 0.0D;
			constraints1.gridx = 1;
			constraints1.fill = GridBagConstraints.HORIZONTAL;

			java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();

			constraints.gridx = 0;
			constraints.insets = new Insets(5, 45, 0, 0);
			constraints.anchor = GridBagConstraints.NORTHEAST;
			constraints.gridy = 3;

			java.awt.GridBagConstraints constraints2 = new java.awt.GridBagConstraints();

			constraints2.gridx = 1;
			constraints2.fill = GridBagConstraints.HORIZONTAL;
			constraints2.insets = new Insets(5, 10, 0, 0);
			constraints2.anchor = GridBagConstraints.NORTHWEST;
			// Rows 4 and 6 both get weighty 0.6, and GridBagLayout uses the largest weight in each
			// row, so any extra vertical space is split evenly between those two rows.
			constraints2.weighty = 0.6D;
			constraints2.gridy = 6;

			java.awt.GridBagConstraints constraints5 = new java.awt.GridBagConstraints();

			constraints5.fill = GridBagConstraints.HORIZONTAL;
			constraints5.gridy = 5;
			constraints5.weightx = 1.0D;
			constraints5.anchor = GridBagConstraints.NORTHWEST;
			constraints5.insets = new Insets(0, 10, 10, 10);
			constraints5.gridx = 1;

			java.awt.GridBagConstraints constraints4 = new java.awt.GridBagConstraints();

			constraints4.gridy = 4;
			constraints4.fill = GridBagConstraints.HORIZONTAL;
			constraints4.insets = new Insets(5, 10, 15, 0);
			constraints4.anchor = GridBagConstraints.NORTHWEST;
			constraints4.weighty = 0.6D;
			constraints4.gridx = 1;
			sea = null;
			Label labelEjemplo = new Label();
			labelEjemplo.setText(Aplicacion.getmResource().getString("AEATWeb.ejemplo"));

			// The order of these add calls does not affect placement, because every constraint
			// gives an explicit gridx and gridy.
			jxRadioGroupNavegador.add(jxLabelProgama, constraints);
			jxRadioGroupNavegador.add(getJTextFieldPrograma(), constraints1);
			jxRadioGroupNavegador.add(getJxButtonBrowse(), constraints3);
			jxRadioGroupNavegador.add(jxLabelArgumentos, constraints6);
			jxRadioGroupNavegador.add(getJTextFieldArgumentos(), constraints5);
			jxRadioGroupNavegador.add(labelDefecto, constraints2);
			jxRadioGroupNavegador.add(labelEjemplo, constraints4);
			jxRadioGroupNavegador.add(label, componenteIndique);
		}
		return jxRadioGroupNavegador;
	}

	/**
	*  Creamos un panel con los botones para la selección de opciones.
	*
	*/
	private JPanel getRadioGroupOpciones() {
		// Both radio buttons sit in column 0, in rows 0 and 1, anchored to the left.
		if (jRadioGroupOpciones == null) {
			jRadioGroupOpciones = new JPanel();
			jRadioGroupOpciones.setLayout(new GridBagLayout());
			jRadioGroupOpciones.setName("AEATWEB.opciones");
			jRadioGroupOpciones.setBackground(getContentPane().getBackground());

			java.awt.GridBagConstraints constraints = new java.awt.GridBagConstraints();

			constraints.gridx = 0;
			constraints.insets = new Insets(0, 0, 0, 0);
			constraints.anchor = GridBagConstraints.WEST;
			constraints.gridy = 0;

			java.awt.GridBagConstraints constraints1 = new java.awt.GridBagConstraints();

			constraints1.gridx = 0;
			constraints1.insets = new Insets(0, 0, 0, 0);
			constraints1.anchor = GridBagConstraints.WEST;
			constraints1.gridy = 1;
			jRadioGroupOpciones.add(getJRadioButtonDefecto(), constraints);
			jRadioGroupOpciones.add(getJRadioButtonPersonalizado(), constraints1);
		}
		return jRadioGroupOpciones;
	}

	/**
	*  Situamos la ventana en el centro
	*/
	private void situar() {
		// Uses integer division; for example, a 1920x1080 screen and a 600x300 dialog give a
		// location of (660, 390).
		Dimension dim = getSize();
		Dimension panelTamanio = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation(panelTamanio.width / 2 - dim.width / 2, panelTamanio.height / 2 - dim.height / 2);
	}

	/**
	*  Mostramos los datos leídos de la configuración
	*/
	private void cargarDatos() {
		try {
			// Any non-empty value selects the custom option, and a null or empty one selects the
			// default; salvarDatos writes "true" or "" to match this test.
			String personalizado = this.conf.dameEntrada("AEATWEB.navegador.personalizado");
			if (personalizado != null && personalizado.length() > 0)
				getJRadioButtonPersonalizado().setSelected(true);
			else
				getJRadioButtonDefecto().setSelected(true);
			String programa = this.conf.dameEntrada("AEATWEB.navegador.programa");
			// A missing or empty entry leaves the field blank instead of writing null into it.
			if (programa != null && programa.length() > 0)
				this.getJTextFieldPrograma().setText(programa);
			// Enabling runs after the selection is set so the widgets reflect the loaded mode; the
			// arguments text can be set afterwards because setText does not depend on the enabled
			// state.
			this.habilitarDatosNavegador();
			String args = this.conf.dameEntrada("AEATWEB.navegador.args");
			if (args != null && args.length() > 0)
				this.getJTextFieldArgumentos().setText(args);
		} catch (Exception e) {
			// If a read fails partway, the remaining steps are skipped; for example, a failure on
			// the first entry leaves no radio button selected and the widgets in their initial
			// enabled state.
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	*  Salvamos los datos en la configuración
	*/
	private void salvarDatos() {
		try {
			// An empty string is written instead of removing the entry, so that cargarDatos's
			// length check reads it back as the default mode.
			if (this.getJRadioButtonPersonalizado().isSelected())
				this.conf.escribeEntrada("AEATWEB.navegador.personalizado", "true");
			else
				this.conf.escribeEntrada("AEATWEB.navegador.personalizado", "");
			// Program and arguments are saved in both modes, so switching back to custom later
			// restores the last values.
			this.conf.escribeEntrada("AEATWEB.navegador.programa", this.getJTextFieldPrograma().getText());
			this.conf.escribeEntrada("AEATWEB.navegador.args", this.getJTextFieldArgumentos().getText());
		} catch (Exception e) {
			AEATLogger.getLogger().fatal(e);
		}
	}

	/**
	*  Creamos un pamel para los botones Aceptar y Cancelar.
	*
	*/
	private JPanel getJPanelBotones() {
		if (jPanelBotones == null) {
			jPanelBotones = new JPanel();
			jPanelBotones.setLayout(new GridBagLayout());
			jPanelBotones.setName("AEATWEB.botones");
			jPanelBotones.setBackground(getContentPane().getBackground());

			java.awt.GridBagConstraints constraints2 = new java.awt.GridBagConstraints();

			constraints2.gridx = 0;
			// The 100-pixel right inset keeps the Aceptar button apart from Cancelar in the next
			// column.
			constraints2.insets = new Insets(5, 0, 20, 100);
			constraints2.anchor = GridBagConstraints.WEST;
			constraints2.gridy = 0;

			java.awt.GridBagConstraints constraints3 = new java.awt.GridBagConstraints();

			constraints3.gridx = 1;
			constraints3.insets = new Insets(5, 0, 20, 0);
			constraints3.anchor = GridBagConstraints.WEST;
			constraints3.gridy = 0;
			jPanelBotones.add(getJButtonAceptar(), constraints2);
			jPanelBotones.add(getJButtonCancelar(), constraints3);
		}
		return jPanelBotones;
	}

	/**
	*  Creamos un componente JButton para el botón Aceptar.
	*
	*/
	private JButton getJButtonAceptar() {
		if (jButtonAceptar == null) {
			jButtonAceptar = new JButton();
			jButtonAceptar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "apply.png")));
			jButtonAceptar.setText(Aplicacion.getmResource().getString("boton.aceptar"));
			jButtonAceptar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Saving comes before hiding, so the configuration is already updated when the
					// modal call that showed the dialog returns.
					salvarDatos();
					setVisible(false);
				}
			});
		}
		return jButtonAceptar;
	}

	/**
	*  Creamos un componente JButton para el botón Cancelar.
	*
	*/
	private JButton getJButtonCancelar() {
		if (jButtonCancelar == null) {
			jButtonCancelar = new JButton();
			jButtonCancelar.setIcon(new ImageIcon(getClass().getResource(Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
			jButtonCancelar.setText(Aplicacion.getmResource().getString("boton.cancelar"));
			jButtonCancelar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Only hides the dialog; the field contents are not reverted, so an edited
					// instance shown again still displays the unsaved text.
					setVisible(false);
				}
			});
		}
		return jButtonCancelar;
	}

	/**
	*  Creamos el campo donde se indican los argumentos del programa a invocar
	*
	*/
	private JTextField getJTextFieldArgumentos() {
		if (jTextFieldArgumentos == null) {
			jTextFieldArgumentos = new JTextField();
			jTextFieldArgumentos.setColumns(50);
			jTextFieldArgumentos.setName("AEATWEB.navegador.args");
		}
		return jTextFieldArgumentos;
	}

	/**
	*  Creamos el JRadioButton para invocar el navegador por defecto
	*
	*/
	private JRadioButton getJRadioButtonDefecto() {
		if (jRadioButtonDefecto == null) {
			jRadioButtonDefecto = new JRadioButton();
			jRadioButtonDefecto.setText(Aplicacion.getmResource().getString("AEATWeb.navDefecto"));
			jRadioButtonDefecto.setBackground(getContentPane().getBackground());
			jRadioButtonDefecto.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// With no ButtonGroup, the other button has to be cleared by hand to keep
					// exactly one selected.
					getJRadioButtonPersonalizado().setSelected(false);
					// Re-selecting is needed because clicking an already selected JRadioButton
					// outside a ButtonGroup toggles it off.
					jRadioButtonDefecto.setSelected(true);
					habilitarDatosNavegador();
				}
			});
		}
		return jRadioButtonDefecto;
	}

	/**
	*  Creamos el JRadioButton para invocar el navegador con atributos indicados manualmente
	*
	*/
	private JRadioButton getJRadioButtonPersonalizado() {
		if (jRadioButtonPersonalizado == null) {
			jRadioButtonPersonalizado = new JRadioButton();
			jRadioButtonPersonalizado.setText(Aplicacion.getmResource().getString("AEATWeb.navManual"));
			jRadioButtonPersonalizado.setBackground(getContentPane().getBackground());
			jRadioButtonPersonalizado.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Mirrors the default button's listener: it clears the other option and forces
					// this one on, even when the click toggled it off.
					getJRadioButtonDefecto().setSelected(false);
					jRadioButtonPersonalizado.setSelected(true);
					habilitarDatosNavegador();
				}
			});
		}
		return jRadioButtonPersonalizado;
	}

}
