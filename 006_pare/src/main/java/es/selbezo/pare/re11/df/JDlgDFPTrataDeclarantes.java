/*
 * Runs a modal dialog with four framed rows, titled "Declarante", "Cónyuge", "Hijo 1" and "Hijo
 * 2", and each row has a NIF field, a process button, an icon and a read-only file pane. The
 * constructor builds the layout in initComponents, then stores the engine and the FuncionesDF
 * helper, then calls initRestComponents. That method switches the engine to the declarant's
 * declaration and reads the DF_FIN_*, DF_TRAS_* and DFP_OK values. From these it sets engine
 * states, visibility and enablement for each row. A row button either shows a message for an empty
 * NIF or reports an index from 0 to 3 to the start dialog and starts obtaining. Closing, the exit
 * button and accionAceptar all report 10 instead, so setInicio must be called before the user can
 * act.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.re11.motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JButtonPartida;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.componentes.JMensajesProperties;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

/**
 * Dialog that also acts as an AEATcontenedores container, and it hands cargar, getError and
 * tieneContenido on to mlComponentes.
 */
public final class JDlgDFPTrataDeclarantes extends JDialogo implements
		AEATcontenedores {

	private static final long serialVersionUID = 1L;

	private JLabel jLabeld;
	private JLabel jLabelc;
	private JLabel jLabelh1;
	private JLabel jLabelh2;
	private JTextField jTFDnid;
	private JTextField jTFDnic;
	private JTextField jTFDnih1;
	private JTextField jTFDnih2;
	private JTextPane jTFFicherod;
	private JTextPane jTFFicheroc;
	private JTextPane jTFFicheroh1;
	private JTextPane jTFFicheroh2;
	private JTextArea jTextAviso;
	private JLabel jLabelIconod;
	private JLabel jLabelIconoc;
	private JLabel jLabelIconoh1;
	private JLabel jLabelIconoh2;
	private JPanel jPaneld;
	private JPanel jPanelc;
	private JPanel jPanelh1;
	private JPanel jPanelh2;
	private JPanel jPanelaviso;
	private JButtonPartida jB1;
	private JButtonPartida jB2;
	private JButtonPartida jB3;
	private JButtonPartida jB4;
	private JButton jBSalir;
	/**
	 * Helper used only once, to translate the content pane at the end of construction; set through
	 * setFDF.
	 */
	private FuncionesDF fDF = null;
	/**
	 * Function interface of the engine, cast to FuncionesRenta in setMotor. initRestComponents
	 * reads and switches the active declaration through it, so it must be set before that method
	 * runs.
	 */
	private FuncionesRenta fr = null;
	private IMotor motorUnico = null;
	/**
	 * Start dialog that receives the chosen row index or 10. Every button path and the exit path
	 * use it without a null check.
	 */
	private JDlgDFInicio miInicio = null;
	/**
	 * Component list filled from the content pane in the full constructor. All the container
	 * methods at the end of the class delegate to it.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	/**
	 * Also derives fr from the engine. The cast throws ClassCastException if the engine's function
	 * interface is not a FuncionesRenta.
	 */
	public void setMotor(IMotor m) {
		motorUnico = m;
		fr = ((FuncionesRenta) motorUnico
				.getInterfazParaEjecutarFuncionesDelModelo());
	}

	/**
	 * Needed before any row button, the exit button, accionAceptar or window closing is used,
	 * because trata, jBSalirActionPerformed and accionAceptar all call getDFinicio() and
	 * dereference the result.
	 */
	public void setInicio(JDlgDFInicio inicio) {
		miInicio = inicio;
	}

	private JDlgDFInicio getDFinicio() {
		return miInicio;
	}

	/**
	 * Builds only the components. No listeners are added, no engine state is applied and
	 * mlComponentes is never given the container, because those steps happen only in the other
	 * constructor.
	 */
	public JDlgDFPTrataDeclarantes() {
		initComponents();
	}

	public void setFDF(FuncionesDF fD) {
		fDF = fD;
	}

	/**
	 * The order matters here. initComponents must create the buttons and panes before
	 * initRestComponents adds listeners to them, and setMotor must run before it because
	 * initRestComponents uses fr.
	 */
	public JDlgDFPTrataDeclarantes(IMotor motor, FuncionesDF fDF) {

		initComponents();

		setVisibleCancelar(false);
		setVisibleCalculadora(false);

		setMotor(motor);
		setFDF(fDF);

		// Any exception in the setup below is only logged at debug level, and construction goes on
		// to hide the extra buttons and pack. A failure here still leaves a dialog that can be
		// shown.
		try {
			initRestComponents();

			this.setModal(true);

			setTitle(Aplicacion.getmResource().getString("df.trata.titulo"));

			// These three registrations scan the content pane, so they only reach components
			// already added by initComponents.
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			mlComponentes.contenedor(this.getContentPane());

			AEATHerramientas.ponColorBkGround(getContentPane(),
					Constantes.getColorBK(), Constantes.getColorBkOscuro());

			// setInitialFocus only calls cargar, so this loads the listed components from
			// mlComponentes and must come after mlComponentes.contenedor.
			setInitialFocus();

			// Translation runs under the class name as key, after all texts have been set, so any
			// text it replaces takes priority over the resource texts set earlier.
			this.fDF.traducirDialogoDF(this.getClass().getName(),
					(JPanel) this.getContentPane());

		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}

		// Repeated after the try block, so these two buttons end up hidden whatever happened
		// inside it.
		setVisibleCancelar(false);
		setVisibleCalculadora(false);

		// Sets the inherited accept text to the same resource key as jBSalir's label, then pack
		// sizes the dialog to the final layout.
		textoAceptar = Aplicacion.getmResource().getString("df.boton.terminar");
		pack();
	}

	/**
	 * Lays out the content pane as a GridBag column. The declarant, spouse, child 1 and child 2
	 * panels sit at gridy 1 to 4, the notice panel at 5 and the exit button at 12. GridBagLayout
	 * gives empty rows zero height, so rows 6 to 11 add no space. Each person panel repeats one
	 * pattern: the label, NIF field and button in row 1, and the icon and file pane in row 2. The
	 * component names match the keys this class later passes to the engine.
	 */
	public void initComponents() {

		this.setName("@JDlgDFPTrataDeclarantes");
		this.getContentPane().setLayout(new GridBagLayout());

		jPaneld = new JPanel();
		jPanelc = new JPanel();
		jPanelh1 = new JPanel();
		jPanelh2 = new JPanel();
		jPanelaviso = new JPanel();

		jPaneld.setLayout(new GridBagLayout());

		jPaneld.setBackground(Constantes.getColorDlgBk());
		jPaneld.setBorder(new TitledBorder("Declarante"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 3;
		// Only the first person panel has a top inset of 20. The others use 0 on top and 20 at the
		// bottom, so each gap between panels is 20 pixels.
		gridBagConstraints.insets = new java.awt.Insets(20, 25, 20, 25);
		this.getContentPane().add(jPaneld, gridBagConstraints);
	
		jLabeld = new JLabel();
		jLabeld.setText("N.I.F.");
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.gridy = 1;
		gridBagConstraints1.insets = new java.awt.Insets(0, 25, 0, 5);
		jPaneld.add(jLabeld, gridBagConstraints1);

		jTFDnid = new JTextField();
		// The name DF_NIF_D is the same key jB1ActionPerformed reads and initRestComponents passes
		// to establecerEstado.
		jTFDnid.setName("DF_NIF_D");
		// Seven columns set only the preferred width. The HORIZONTAL fill below can still stretch
		// the field.
		jTFDnid.setColumns(7);
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridx = 1;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.insets = new java.awt.Insets(0, 0, 0, 0);
		jPaneld.add(jTFDnid, gridBagConstraints2);

		// The icon is set again right after construction from the same image path, loaded through
		// getResource relative to this class.
		jB1 = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES + "importar.png",
				Aplicacion.DIRECTORIO_IMAGES + "importar.png");
		jB1.setName("DF_TRATA_B1");
		jB1.setText(Aplicacion.getmResource().getString("df.trata"));
		jB1.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "importar.png")));
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3.gridx = 2;
		gridBagConstraints3.gridy = 1;
		// weightx 0.5 on the button column takes part of any spare panel width. Columns with
		// weight 0 keep their preferred size.
		gridBagConstraints3.weightx = 0.5;
		gridBagConstraints3.insets = new java.awt.Insets(0, 5, 0, 10);
		jPaneld.add(jB1, gridBagConstraints3);

		GridBagConstraints gridBagConstraints99 = new GridBagConstraints();
		JLabel hueco = new JLabel(" ");
		hueco.setName("labelAncla");
		hueco.setFocusCycleRoot(false);
		hueco.setFocusable(false);
		hueco.setRequestFocusEnabled(false);
		hueco.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints99.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints99.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints99.gridheight = 1;
		gridBagConstraints99.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints99.gridx = 3;
		gridBagConstraints99.gridy = 1;
		gridBagConstraints99.weightx = 1.0;
		gridBagConstraints99.insets.bottom = 0;
		gridBagConstraints99.insets.left = 0;
		gridBagConstraints99.insets.right = 0;
		gridBagConstraints99.insets.top = 0;

		// Icon that initRestComponents shows or hides together with the file pane below it.
		jLabelIconod = new JLabel();
		jLabelIconod.setFocusCycleRoot(false);
		jLabelIconod.setFocusable(false);
		jLabelIconod.setRequestFocusEnabled(false);
		jLabelIconod.setOpaque(false);
		jLabelIconod.setVerifyInputWhenFocusTarget(false);
		jLabelIconod.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "continuar.png")));

		GridBagConstraints gridBagConstraints98 = new GridBagConstraints();
		gridBagConstraints98.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints98.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints98.gridx = 0;
		gridBagConstraints98.gridy = 2;
		gridBagConstraints98.insets = new java.awt.Insets(0, 40, 0, 0);
		jPaneld.add(jLabelIconod, gridBagConstraints98);

		// Read-only, non-focusable pane that initRestComponents fills with the file text when the
		// row's DF_FIN_* value is true.
		jTFFicherod = new JTextPane();
		jTFFicherod.setFocusCycleRoot(false);
		jTFFicherod.setEditable(false);
		jTFFicherod.setFocusable(false);
		jTFFicherod.setRequestFocusEnabled(false);
		jTFFicherod.setOpaque(true);
		jTFFicherod.setVerifyInputWhenFocusTarget(false);
		jTFFicherod.setAlignmentX(0.5f);

		GridBagConstraints gridBagConstraints97 = new GridBagConstraints();
		gridBagConstraints97.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints97.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints97.gridx = 1;
		gridBagConstraints97.gridy = 2;
		// gridwidth 2 makes the pane span the NIF field and button columns under them.
		gridBagConstraints97.gridwidth = 2;
		gridBagConstraints97.insets = new java.awt.Insets(0, 0, 0, 10);
		jPaneld.add(jTFFicherod, gridBagConstraints97);

		jPanelc.setLayout(new GridBagLayout());
		jPanelc.setBackground(Constantes.getColorDlgBk());
		jPanelc.setBorder(new TitledBorder("Cónyuge"));

		GridBagConstraints gridBagConstraintsc = new GridBagConstraints();
		gridBagConstraintsc.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsc.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsc.gridx = 0;
		gridBagConstraintsc.gridy = 2;
		gridBagConstraintsc.gridwidth = 3;
		gridBagConstraintsc.insets = new java.awt.Insets(0, 25, 20, 25);
		this.getContentPane().add(jPanelc, gridBagConstraintsc);

		jLabelc = new JLabel();
		jLabelc.setText("N.I.F.");
		GridBagConstraints gridBagConstraints1c = new GridBagConstraints();
		gridBagConstraints1c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1c.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1c.gridx = 0;
		gridBagConstraints1c.gridy = 1;
		gridBagConstraints1c.insets = new java.awt.Insets(0, 25, 0, 5);
		jPanelc.add(jLabelc, gridBagConstraints1c);

		jTFDnic = new JTextField();
		jTFDnic.setName("DF_NIF_C");
		jTFDnic.setColumns(7);
		GridBagConstraints gridBagConstraints2c = new GridBagConstraints();
		gridBagConstraints2c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2c.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2c.gridx = 1;
		gridBagConstraints2c.gridy = 1;
		gridBagConstraints2c.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanelc.add(jTFDnic, gridBagConstraints2c);

		jB2 = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES + "importar.png",
				Aplicacion.DIRECTORIO_IMAGES + "importar.png");
		jB2.setName("DF_TRATA_B2");
		jB2.setText(Aplicacion.getmResource().getString("df.trata"));
		jB2.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "importar.png")));
		GridBagConstraints gridBagConstraints3c = new GridBagConstraints();
		gridBagConstraints3c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3c.gridx = 2;
		gridBagConstraints3c.gridy = 1;
		gridBagConstraints3c.weightx = 0.5;
		gridBagConstraints3c.insets = new java.awt.Insets(0, 5, 0, 10);
		jPanelc.add(jB2, gridBagConstraints3c);

		GridBagConstraints gridBagConstraints99c = new GridBagConstraints();
		JLabel hueco1 = new JLabel(" ");
		hueco1.setName("labelAncla");
		hueco1.setFocusCycleRoot(false);
		hueco1.setFocusable(false);
		hueco1.setRequestFocusEnabled(false);
		hueco1.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints99c.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints99c.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints99c.gridheight = 1;
		gridBagConstraints99c.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints99c.gridx = 3;
		gridBagConstraints99c.gridy = 1;
		gridBagConstraints99c.weightx = 1.0;
		gridBagConstraints99c.insets.bottom = 0;
		gridBagConstraints99c.insets.left = 0;
		gridBagConstraints99c.insets.right = 0;
		gridBagConstraints99c.insets.top = 0;

		jLabelIconoc = new JLabel();
		jLabelIconoc.setFocusCycleRoot(false);
		jLabelIconoc.setFocusable(false);
		jLabelIconoc.setRequestFocusEnabled(false);
		jLabelIconoc.setOpaque(false);
		jLabelIconoc.setVerifyInputWhenFocusTarget(false);
		jLabelIconoc.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "continuar.png")));

		GridBagConstraints gridBagConstraints98c = new GridBagConstraints();
		gridBagConstraints98c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints98c.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints98c.gridx = 0;
		gridBagConstraints98c.gridy = 2;
		gridBagConstraints98c.insets = new java.awt.Insets(0, 40, 0, 0);
		jPanelc.add(jLabelIconoc, gridBagConstraints98c);

		jTFFicheroc = new JTextPane();
		jTFFicheroc.setFocusCycleRoot(false);
		jTFFicheroc.setEditable(false);
		jTFFicheroc.setFocusable(false);
		jTFFicheroc.setRequestFocusEnabled(false);
		jTFFicheroc.setOpaque(true);
		jTFFicheroc.setVerifyInputWhenFocusTarget(false);
		jTFFicheroc.setAlignmentX(0.5f);

		GridBagConstraints gridBagConstraints97c = new GridBagConstraints();
		gridBagConstraints97c.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints97c.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints97c.gridx = 1;
		gridBagConstraints97c.gridy = 2;
		gridBagConstraints97c.gridwidth = 2;
		gridBagConstraints97c.insets = new java.awt.Insets(0, 0, 0, 10);
		jPanelc.add(jTFFicheroc, gridBagConstraints97c);

		jPanelh1.setLayout(new GridBagLayout());
		jPanelh1.setBackground(Constantes.getColorDlgBk());
		jPanelh1.setBorder(new TitledBorder("Hijo 1"));

		GridBagConstraints gridBagConstraintsh1 = new GridBagConstraints();
		gridBagConstraintsh1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsh1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsh1.gridx = 0;
		gridBagConstraintsh1.gridy = 3;
		gridBagConstraintsh1.gridwidth = 3;
		gridBagConstraintsh1.insets = new java.awt.Insets(0, 25, 20, 25);
		this.getContentPane().add(jPanelh1, gridBagConstraintsh1);

		jLabelh1 = new JLabel();
		jLabelh1.setText("N.I.F.");
		GridBagConstraints gridBagConstraints1h1 = new GridBagConstraints();
		gridBagConstraints1h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1h1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1h1.gridx = 0;
		gridBagConstraints1h1.gridy = 1;
		gridBagConstraints1h1.insets = new java.awt.Insets(0, 25, 0, 5);
		jPanelh1.add(jLabelh1, gridBagConstraints1h1);

		jTFDnih1 = new JTextField();
		jTFDnih1.setName("DF_NIF_H1");
		jTFDnih1.setColumns(7);
		GridBagConstraints gridBagConstraints2h1 = new GridBagConstraints();
		gridBagConstraints2h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2h1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2h1.gridx = 1;
		gridBagConstraints2h1.gridy = 1;
		gridBagConstraints2h1.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanelh1.add(jTFDnih1, gridBagConstraints2h1);

		jB3 = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES + "importar.png",
				Aplicacion.DIRECTORIO_IMAGES + "importar.png");
		jB3.setName("DF_TRATA_B3");
		jB3.setText(Aplicacion.getmResource().getString("df.trata"));
		jB3.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "importar.png")));
		GridBagConstraints gridBagConstraints3h1 = new GridBagConstraints();
		gridBagConstraints3h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3h1.gridx = 2;
		gridBagConstraints3h1.gridy = 1;
		gridBagConstraints3h1.weightx = 0.5;
		gridBagConstraints3h1.insets = new java.awt.Insets(0, 5, 0, 10);
		jPanelh1.add(jB3, gridBagConstraints3h1);

		GridBagConstraints gridBagConstraints99h1 = new GridBagConstraints();
		JLabel hueco2 = new JLabel(" ");
		hueco2.setName("labelAncla");
		hueco2.setFocusCycleRoot(false);
		hueco2.setFocusable(false);
		hueco2.setRequestFocusEnabled(false);
		hueco2.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints99h1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints99h1.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints99h1.gridheight = 1;
		gridBagConstraints99h1.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints99h1.gridx = 3;
		gridBagConstraints99h1.gridy = 1;
		gridBagConstraints99h1.weightx = 1.0;
		gridBagConstraints99h1.insets.bottom = 0;
		gridBagConstraints99h1.insets.left = 0;
		gridBagConstraints99h1.insets.right = 0;
		gridBagConstraints99h1.insets.top = 0;

		jLabelIconoh1 = new JLabel();
		jLabelIconoh1.setFocusCycleRoot(false);
		jLabelIconoh1.setFocusable(false);
		jLabelIconoh1.setRequestFocusEnabled(false);
		jLabelIconoh1.setOpaque(false);
		jLabelIconoh1.setVerifyInputWhenFocusTarget(false);
		jLabelIconoh1.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "continuar.png")));

		GridBagConstraints gridBagConstraints98h1 = new GridBagConstraints();
		gridBagConstraints98h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints98h1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints98h1.gridx = 0;
		gridBagConstraints98h1.gridy = 2;
		gridBagConstraints98h1.insets = new java.awt.Insets(0, 40, 0, 0);
		jPanelh1.add(jLabelIconoh1, gridBagConstraints98h1);

		jTFFicheroh1 = new JTextPane();
		jTFFicheroh1.setFocusCycleRoot(false);
		jTFFicheroh1.setEditable(false);
		jTFFicheroh1.setFocusable(false);
		jTFFicheroh1.setRequestFocusEnabled(false);
		jTFFicheroh1.setOpaque(true);
		jTFFicheroh1.setVerifyInputWhenFocusTarget(false);
		jTFFicheroh1.setAlignmentX(0.5f);

		GridBagConstraints gridBagConstraints97h1 = new GridBagConstraints();
		gridBagConstraints97h1.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints97h1.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints97h1.gridx = 1;
		gridBagConstraints97h1.gridy = 2;
		gridBagConstraints97h1.gridwidth = 2;
		gridBagConstraints97h1.insets = new java.awt.Insets(0, 0, 0, 10);
		jPanelh1.add(jTFFicheroh1, gridBagConstraints97h1);

		jPanelh2.setLayout(new GridBagLayout());
		jPanelh2.setBackground(Constantes.getColorDlgBk());
		jPanelh2.setBorder(new TitledBorder("Hijo 2"));

		GridBagConstraints gridBagConstraintsh2 = new GridBagConstraints();
		gridBagConstraintsh2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraintsh2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraintsh2.gridx = 0;
		gridBagConstraintsh2.gridy = 4;
		gridBagConstraintsh2.gridwidth = 3;
		gridBagConstraintsh2.insets = new java.awt.Insets(0, 25, 20, 25);
		this.getContentPane().add(jPanelh2, gridBagConstraintsh2);

		jLabelh2 = new JLabel();
		jLabelh2.setText("N.I.F.");
		GridBagConstraints gridBagConstraints1h2 = new GridBagConstraints();
		gridBagConstraints1h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints1h2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints1h2.gridx = 0;
		gridBagConstraints1h2.gridy = 1;
		gridBagConstraints1h2.insets = new java.awt.Insets(0, 25, 0, 5);
		jPanelh2.add(jLabelh2, gridBagConstraints1h2);

		jTFDnih2 = new JTextField();
		jTFDnih2.setName("DF_NIF_H2");
		jTFDnih2.setColumns(7);
		GridBagConstraints gridBagConstraints2h2 = new GridBagConstraints();
		gridBagConstraints2h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints2h2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints2h2.gridx = 1;
		gridBagConstraints2h2.gridy = 1;
		gridBagConstraints2h2.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanelh2.add(jTFDnih2, gridBagConstraints2h2);

		jB4 = new JButtonPartida(Aplicacion.DIRECTORIO_IMAGES + "importar.png",
				Aplicacion.DIRECTORIO_IMAGES + "importar.png");
		jB4.setName("DF_TRATA_B4");
		jB4.setText(Aplicacion.getmResource().getString("df.trata"));
		jB4.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "importar.png")));
		GridBagConstraints gridBagConstraints3h2 = new GridBagConstraints();
		gridBagConstraints3h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints3h2.gridx = 2;
		gridBagConstraints3h2.gridy = 1;
		gridBagConstraints3h2.weightx = 0.5;
		gridBagConstraints3h2.insets = new java.awt.Insets(0, 5, 0, 10);
		jPanelh2.add(jB4, gridBagConstraints3h2);

		GridBagConstraints gridBagConstraints99h2 = new GridBagConstraints();
		JLabel hueco3 = new JLabel(" ");
		hueco3.setName("labelAncla");
		hueco3.setFocusCycleRoot(false);
		hueco3.setFocusable(false);
		hueco3.setRequestFocusEnabled(false);
		hueco3.setVerifyInputWhenFocusTarget(false);

		gridBagConstraints99h2.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints99h2.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints99h2.gridheight = 1;
		gridBagConstraints99h2.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints99h2.gridx = 3;
		gridBagConstraints99h2.gridy = 1;
		gridBagConstraints99h2.weightx = 1.0;
		gridBagConstraints99h2.insets.bottom = 0;
		gridBagConstraints99h2.insets.left = 0;
		gridBagConstraints99h2.insets.right = 0;
		gridBagConstraints99h2.insets.top = 0;

		jLabelIconoh2 = new JLabel();
		jLabelIconoh2.setFocusCycleRoot(false);
		jLabelIconoh2.setFocusable(false);
		jLabelIconoh2.setRequestFocusEnabled(false);
		jLabelIconoh2.setOpaque(false);
		jLabelIconoh2.setVerifyInputWhenFocusTarget(false);
		jLabelIconoh2.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "continuar.png")));

		GridBagConstraints gridBagConstraints98h2 = new GridBagConstraints();
		gridBagConstraints98h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints98h2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints98h2.gridx = 0;
		gridBagConstraints98h2.gridy = 2;
		gridBagConstraints98h2.insets = new java.awt.Insets(0, 40, 0, 0);
		jPanelh2.add(jLabelIconoh2, gridBagConstraints98h2);

		jTFFicheroh2 = new JTextPane();
		jTFFicheroh2.setFocusCycleRoot(false);
		jTFFicheroh2.setEditable(false);
		jTFFicheroh2.setFocusable(false);
		jTFFicheroh2.setRequestFocusEnabled(false);
		jTFFicheroh2.setOpaque(true);
		jTFFicheroh2.setVerifyInputWhenFocusTarget(false);
		jTFFicheroh2.setAlignmentX(0.5f);

		GridBagConstraints gridBagConstraints97h2 = new GridBagConstraints();
		gridBagConstraints97h2.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints97h2.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints97h2.gridx = 1;
		gridBagConstraints97h2.gridy = 2;
		gridBagConstraints97h2.gridwidth = 2;
		gridBagConstraints97h2.insets = new java.awt.Insets(0, 0, 0, 10);
		jPanelh2.add(jTFFicheroh2, gridBagConstraints97h2);

		// GridLayout gives the single text area the whole panel area.
		jPanelaviso.setLayout(new GridLayout());
		jPanelaviso.setBackground(Constantes.getColorDlgBk());
		jPanelaviso.setBorder(new TitledBorder(Aplicacion.getmResource()
				.getString("df.nota")));
		// Hidden at start. ponerAvisoDatosPersonales shows it when DFP_OK is not true.
		jPanelaviso.setVisible(false);

		GridBagConstraints gridBagConstraints_AV1 = new GridBagConstraints();
		gridBagConstraints_AV1.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints_AV1.gridx = 0;
		gridBagConstraints_AV1.gridy = 5;
		gridBagConstraints_AV1.gridwidth = 3;
		gridBagConstraints_AV1.insets = new java.awt.Insets(20, 25, 10, 25);
		this.getContentPane().add(jPanelaviso, gridBagConstraints_AV1);

		jTextAviso = new JTextArea();
		jTextAviso.setBorder(null);
		jTextAviso.setEditable(false);
		jTextAviso.setRequestFocusEnabled(false);
		jTextAviso.setOpaque(false);
		jTextAviso.setFocusable(false);
		// Line wrap at word boundaries, with 26 columns and 4 rows, sets the preferred size of the
		// red notice text. The dialog is not resizable, so this size is fixed.
		jTextAviso.setAutoscrolls(true);
		jTextAviso.setLineWrap(true);
		jTextAviso.setWrapStyleWord(true);
		jTextAviso.setColumns(26);
		jTextAviso.setRows(4);
		jTextAviso.setForeground(Color.red);
		String string = Aplicacion.getmResource().getString("df.trata.aviso");
		jTextAviso.setText(string);

		GridBagConstraints gridBagConstraints11_str = new GridBagConstraints();
		gridBagConstraints11_str.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints11_str.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints11_str.gridx = 0;
		gridBagConstraints11_str.gridy = 1;
		gridBagConstraints11_str.gridwidth = 3;
		gridBagConstraints11_str.insets = new java.awt.Insets(0, 0, 0, 0);
		jPanelaviso.add(jTextAviso, gridBagConstraints11_str);


		// Unlike the four row buttons, this is a plain JButton with no component name, and its
		// action is wired in initRestComponents.
		jBSalir = new JButton();
		jBSalir.setText(Aplicacion.getmResource()
				.getString("df.boton.terminar"));
		jBSalir.setIcon(new ImageIcon(this.getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "salir.png")));
		GridBagConstraints gridBagConstraints_Finisher = new GridBagConstraints();
		gridBagConstraints_Finisher.gridx = 2;
		gridBagConstraints_Finisher.gridy = 12;
		gridBagConstraints_Finisher.gridwidth = 1;
		gridBagConstraints_Finisher.insets = new java.awt.Insets(20, 0, 10, 0);
		this.getContentPane().add(jBSalir, gridBagConstraints_Finisher);
	}

	/**
	 * Saves the engine's current declaration, switches to Declarante so every DF_* read and state
	 * change applies to the declarant's data, and restores the saved one in the finally block. If
	 * cualDeclaracion throws, dActual stays null and that null is what irDeclaracion receives at
	 * the end.
	 */
	public void initRestComponents() {
		Declarantes dActual = null;
		try {
			dActual = fr.cualDeclaracion();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("", e);
		}
		try {

			// Only ExceptionMotor from the handler is caught and logged. Any other exception, such
			// as from a null start dialog, propagates to the event dispatch thread.
			jB1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					try {
						jB1ActionPerformed();
					} catch (ExceptionMotor e) {
						AEATLogger.getLogger().debug(e);
					}
				}
			});
			jB2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					try {
						jB2ActionPerformed();
					} catch (ExceptionMotor e) {
						AEATLogger.getLogger().debug(e);
					}
				}
			});
			jB3.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					try {
						jB3ActionPerformed();
					} catch (ExceptionMotor e) {
						AEATLogger.getLogger().debug(e);
					}
				}
			});
			jB4.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					try {
						jB4ActionPerformed();
					} catch (ExceptionMotor e) {
						AEATLogger.getLogger().debug(e);
					}
				}
			});
			jBSalir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent evt) {
					jBSalirActionPerformed();
				}
			});
			this.setResizable(false);
			fr.irDeclaracion(Declarantes.Declarante);

			// Closing the window runs the same path as the exit button, so 10 is reported to the
			// start dialog however the dialog is left.
			addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent evt) {
					jBSalirActionPerformed();
				}
			});

			// parseBoolean gives true only for "true" in any case. For example "TRUE" gives true,
			// but "1", "" and null give false.
			boolean b = (Boolean.parseBoolean(getMiMotor().obtenerPartidaString(
					"DF_FIN_D")));
			// If the declarant is not finished, only the declarant's button gets 0xff. The other
			// three rows get 0xfe for button and NIF and 0xfd for the file key, and all four icons
			// and file panes are hidden. The return skips ponerAvisoDatosPersonales, so the notice
			// stays hidden, but the finally block still restores the declaration.
			if (b == false) {
				this.getMiMotor().establecerEstado("DF_TRATA_B1", 0xff);
				this.jLabelIconod.setVisible(false);
				this.jTFFicherod.setVisible(false);

				this.getMiMotor().establecerEstado("DF_TRATA_B2", 0xfe);
				this.getMiMotor().establecerEstado("DF_NIF_C", 0xfe);
				this.getMiMotor().establecerEstado("DF_FICHERO_C", 0xfd);
				this.jLabelIconoc.setVisible(false);
				this.jTFFicheroc.setVisible(false);

				this.getMiMotor().establecerEstado("DF_TRATA_B3", 0xfe);
				this.getMiMotor().establecerEstado("DF_NIF_H1", 0xfe);
				this.getMiMotor().establecerEstado("DF_FICHERO_H1", 0xfd);
				this.jLabelIconoh1.setVisible(false);
				this.jTFFicheroh1.setVisible(false);

				this.getMiMotor().establecerEstado("DF_TRATA_B4", 0xfe);
				this.getMiMotor().establecerEstado("DF_NIF_H2", 0xfe);
				this.getMiMotor().establecerEstado("DF_FICHERO_H2", 0xfd);
				this.jLabelIconoh2.setVisible(false);
				this.jTFFicheroh2.setVisible(false);

				return;
			} else {
				this.jLabelIconod.setVisible(true);
				// The file text is the resource text, a line break, three spaces of indent, then
				// the engine's DF_FICHERO_* value. The same format is used for every row.
				this.jTFFicherod.setText(Aplicacion.getmResource().getString(
						"df.trata.fichero")
						+ " \n   "
						+ getMiMotor().obtenerPartidaString("DF_FICHERO_D"));
				this.getMiMotor().establecerEstado("DF_TRATA_B1", 0xfd);
				this.getMiMotor().establecerEstado("DF_NIF_D", 0xfd);
				// equalsIgnoreCase is called on the engine value itself. If that value were null,
				// a NullPointerException would reach the outer catch and the remaining rows would
				// keep their default state.
				if ((getMiMotor().obtenerPartidaString("DF_FIN_C"))
						.equalsIgnoreCase("true")) {
					this.jLabelIconoc.setVisible(true);
					this.jTFFicheroc.setText(Aplicacion.getmResource()
							.getString("df.trata.fichero")
							+ " \n   "
							+ getMiMotor().obtenerPartidaString("DF_FICHERO_C"));
					this.getMiMotor().establecerEstado("DF_TRATA_B2", 0xfd);
					this.getMiMotor().establecerEstado("DF_NIF_C", 0xfd);
				} else {
					// A row whose DF_FIN_* is not "true" gets button 0xff and NIF 0xfe, and its
					// icon and pane are hidden. A finished row gets 0xfd for both and shows its
					// file text.
					this.getMiMotor().establecerEstado("DF_TRATA_B2", 0xff);
					this.getMiMotor().establecerEstado("DF_NIF_C", 0xfe);
					this.jLabelIconoc.setVisible(false);
					this.jTFFicheroc.setVisible(false);
				}

				if ((getMiMotor().obtenerPartidaString("DF_FIN_H1"))
						.equalsIgnoreCase("true")) {
					this.jLabelIconoh1.setVisible(true);
					this.jTFFicheroh1.setText(Aplicacion.getmResource()
							.getString("df.trata.fichero")
							+ " \n   "
							+ getMiMotor().obtenerPartidaString("DF_FICHERO_H1"));
					this.getMiMotor().establecerEstado("DF_TRATA_B3", 0xfd);
					this.getMiMotor().establecerEstado("DF_NIF_H1", 0xfd);
				} else {
					this.getMiMotor().establecerEstado("DF_TRATA_B3", 0xff);
					this.getMiMotor().establecerEstado("DF_NIF_H1", 0xfe);
					this.jLabelIconoh1.setVisible(false);
					this.jTFFicheroh1.setVisible(false);
				}

				if ((getMiMotor().obtenerPartidaString("DF_FIN_H2"))
						.equalsIgnoreCase("true")) {
					this.jLabelIconoh2.setVisible(true);
					this.jTFFicheroh2.setText(Aplicacion.getmResource()
							.getString("df.trata.fichero")
							+ " \n   "
							+ getMiMotor().obtenerPartidaString("DF_FICHERO_H2"));
					this.getMiMotor().establecerEstado("DF_TRATA_B4", 0xfd);
					this.getMiMotor().establecerEstado("DF_NIF_H2", 0xfd);
				} else {
					this.getMiMotor().establecerEstado("DF_TRATA_B4", 0xff);
					this.getMiMotor().establecerEstado("DF_NIF_H2", 0xfe);
					this.jLabelIconoh2.setVisible(false);
					this.jTFFicheroh2.setVisible(false);
				}

				// The DF_TRAS_* checks run after the DF_FIN_* checks and set the button state
				// again, so they decide the final button state. For example, with DF_FIN_C "true"
				// and DF_TRAS_C "true", DF_TRATA_B2 goes from 0xfd to 0xff. With both "false" it
				// goes from 0xff to 0xfe.
				if ((getMiMotor().obtenerPartidaString("DF_TRAS_D"))
						.equalsIgnoreCase("true")) {
					this.jLabeld.setEnabled(true);
					this.jTFDnid.setEnabled(true);
					this.getMiMotor().establecerEstado("DF_TRATA_B1", 0xff);
				} else {
					this.jLabeld.setEnabled(false);
					this.getMiMotor().establecerEstado("DF_NIF_D", 0xfe);
					this.getMiMotor().establecerEstado("DF_TRATA_B1", 0xfe);
				}

				if ((getMiMotor().obtenerPartidaString("DF_TRAS_C"))
						.equalsIgnoreCase("true")) {
					this.jLabelc.setEnabled(true);
					this.jTFDnic.setEnabled(true);
					this.getMiMotor().establecerEstado("DF_TRATA_B2", 0xff);
				} else {
					this.jLabelc.setEnabled(false);
					this.getMiMotor().establecerEstado("DF_NIF_C", 0xfe);
					this.getMiMotor().establecerEstado("DF_TRATA_B2", 0xfe);
				}
				if ((getMiMotor().obtenerPartidaString("DF_TRAS_H1"))
						.equalsIgnoreCase("true")) {
					this.jLabelh1.setEnabled(true);
					this.jTFDnih1.setEnabled(true);
					this.getMiMotor().establecerEstado("DF_TRATA_B3", 0xff);
				} else {
					this.jLabelh1.setEnabled(false);
					this.getMiMotor().establecerEstado("DF_NIF_H1", 0xfe);
					this.getMiMotor().establecerEstado("DF_TRATA_B3", 0xfe);
				}
				if ((getMiMotor().obtenerPartidaString("DF_TRAS_H2"))
						.equalsIgnoreCase("true")) {
					this.jLabelh2.setEnabled(true);
					this.jTFDnih2.setEnabled(true);
					this.getMiMotor().establecerEstado("DF_TRATA_B4", 0xff);
				} else {
					this.jLabelh2.setEnabled(false);
					this.getMiMotor().establecerEstado("DF_NIF_H2", 0xfe);
					this.getMiMotor().establecerEstado("DF_TRATA_B4", 0xfe);
				}
			}

			// The notice is shown unless DFP_OK parses as true, so a missing or empty value shows
			// it.
			ponerAvisoDatosPersonales(!Boolean.parseBoolean(getMiMotor()
					.obtenerPartidaString("DFP_OK")));

		} catch (Exception e) {
			// Exceptions are logged as fatal but not thrown again, and the finally block always
			// switches the engine back to the saved declaration.
			AEATLogger.getLogger().fatal(e);
		} finally {
			fr.irDeclaracion(dActual);
		}
	}

	/**
	 * pack is needed because the dialog is not resizable. Without it, showing the panel would not
	 * enlarge the window and hiding it would leave empty space.
	 */
	private void ponerAvisoDatosPersonales(boolean puesto) {
		jPanelaviso.setVisible(puesto);
		pack();
	}

	/**
	 * Shows the DFNIF01 message from the properties messages and leaves the dialog open, so the
	 * user can fill in the NIF and press the button again.
	 */
	public void nifVacio() throws ExceptionMotor {
		JMensajesProperties mp = new JMensajesProperties("DFNIF01", true);
		mp.muestraMensaje();
	}

	/**
	 * Records the row index on the start dialog before starting the obtaining, so lanzarObtencion
	 * can read which person was chosen. The dialog is hidden before that call and disposed after
	 * it returns.
	 */
	public void trata(int n) throws ExceptionMotor {
		getDFinicio().setSalidaTrata(n);
		this.setVisible(false);
		getDFinicio().lanzarObtencion();
		dispose();
	}

	/**
	 * Reads the NIF from the engine key DF_NIF_D, not from the text field. Only an exactly empty
	 * value counts as empty, so a single space goes on to trata(0).
	 */
	public void jB1ActionPerformed() throws ExceptionMotor {
		if (getMiMotor().obtenerPartidaString("DF_NIF_D").equalsIgnoreCase(""))
			nifVacio();
		else
			trata(0);
	}

	/**
	 * Same check as jB1ActionPerformed, applied to the spouse NIF key and reporting index 1.
	 */
	public void jB2ActionPerformed() throws ExceptionMotor {
		if (getMiMotor().obtenerPartidaString("DF_NIF_C").equalsIgnoreCase(""))
			nifVacio();
		else
			trata(1);
	}

	/**
	 * Same check applied to the first child's NIF key, reporting index 2.
	 */
	public void jB3ActionPerformed() throws ExceptionMotor {
		if (getMiMotor().obtenerPartidaString("DF_NIF_H1")
				.equalsIgnoreCase(""))
			nifVacio();
		else
			trata(2);
	}

	/**
	 * Same check applied to the second child's NIF key, reporting index 3.
	 */
	public void jB4ActionPerformed() throws ExceptionMotor {
		if (getMiMotor().obtenerPartidaString("DF_NIF_H2")
				.equalsIgnoreCase(""))
			nifVacio();
		else
			trata(3);
	}

	/**
	 * Before closing, handles the spouse when the declarant is finished, the spouse's DF_TRAS_C is
	 * true and DF_FIN_C is not. In that case it sets CASADO to true and copies DF_NIF_C into
	 * DPNIF_C. For example, D finished, TRAS_C "true" and FIN_C "false" copies the NIF, while
	 * FIN_C "true" skips the copy. It then reports 10, which cannot be confused with the row
	 * indexes 0 to 3, and disposes without starting any obtaining.
	 */
	public void jBSalirActionPerformed() {

		boolean bdeclarante = Boolean.parseBoolean(getMiMotor()
				.obtenerPartidaString("DF_FIN_D"));
		boolean bconyuge = Boolean.parseBoolean(getMiMotor()
				.obtenerPartidaString("DF_TRAS_C"));
		boolean bConyugeRec = Boolean.parseBoolean(getMiMotor()
				.obtenerPartidaString("DF_FIN_C"));

		if ((bdeclarante) && (bconyuge) && (!bConyugeRec)) {

			getMiMotor().partidaModificada("CASADO", true);
			getMiMotor().partidaModificada(
													"DPNIF_C",
													getMiMotor()
															.obtenerPartidaString(
																	"DF_NIF_C"));
		}

		getDFinicio().setSalidaTrata(10);
		dispose();
	}

	/**
	 * Applies the same spouse rule as jBSalirActionPerformed. It disposes before reporting 10 to
	 * the start dialog and always returns true.
	 */
	@Override
	public boolean accionAceptar() {
		boolean bdeclarante = (Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_FIN_D")));
		boolean bconyuge = (Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_TRAS_C")));
		boolean bConyugeRec = (Boolean.parseBoolean(getMiMotor().obtenerPartidaString("DF_FIN_C")));

		if ((bdeclarante) && (bconyuge) && (!bConyugeRec)) {
			getMiMotor().partidaModificada("CASADO", true);
			getMiMotor().partidaModificada("DPNIF_C", getMiMotor().obtenerPartidaString("DF_NIF_C"));
		}

		this.dispose();
		getDFinicio().setSalidaTrata(10);
		return true;
	}

	/**
	 * Depends on mlComponentes.contenedor having run in the full constructor. After the
	 * no-argument constructor the list has no container.
	 */
	@Override
	public boolean cargar() {
		return mlComponentes.cargar();
	}

	@Override
	public void restaurarValoresIniciales() {
	}

	/**
	 * Moves no focus. It only loads the component values through cargar.
	 */
	@Override
	public void setInitialFocus() {
		this.cargar();
	}

	/**
	 * Error state as kept by the component list, with no checks added by this dialog.
	 */
	@Override
	public boolean getError() {
		return mlComponentes.getError();
	}

	/**
	 * Content check delegated to the component list, like getError.
	 */
	@Override
	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

}
