/*
 * Shows a modal, fixed-size notice: a read-only message inside a titled panel, with an Aceptar
 * button that disposes the dialog. The constructor first builds the widgets. Inside a try block,
 * it then wires the button, applies colours, registers the motor documents and listeners,
 * translates the texts and binds the component list to the content pane, in that order. As its
 * last step it calls setInitialFocus, which loads that list. Closing from the window frame does
 * nothing, so the dialog is left through Aceptar.
 */
package es.selbezo.pare.re11.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public final class JDlgDFPrestamosHipotecariosNota extends JDialogo implements AEATcontenedores {

	private static final long serialVersionUID = 1L;

	/**
	 * Component list that cargar, getError and tieneContenido all delegate to; the constructor
	 * binds it to the content pane through contenedor.
	 */
	private AEATlistaComponentes mLComponentes = new AEATListaConMotor();

	private JTextPane jTPtextpane0;
	private JButton jButtonAceptar;
	private JPanel jPanelNota;
	/**
	 * Built in the field initializer from getMiMotor(), so it runs after the JDialogo constructor
	 * but before this constructor's body; it is used once, to translate the dialog texts.
	 */
	private FuncionesDF funcionesDF = new FuncionesDF(getMiMotor());

	/**
	 * Constructor de la clase.
	 */
	public JDlgDFPrestamosHipotecariosNota() {
		// Runs outside the try, so an exception here, for example from loading the icon, escapes
		// the constructor; initRestComponents needs the button created here.
		initComponents();
		try {
			initRestComponents();
			this.setModal(true);
			this.setLocation(400, 300);
			AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes
					.getColorBK(), Constantes.getColorBkOscuro());
			// pack comes after the layout and colour setup so the size fits the finished
			// components.
			pack();
			this.setTitle("Préstamos Hipotecarios");
			AEATmotorCtrlDocument.annadirDocument(this.getContentPane());
			AEATmotorListener.annadirListeners(this.getContentPane());
			funcionesDF.traducirDialogoDF(getClass().getName(), (JPanel) getContentPane());
			mLComponentes.contenedor(this.getContentPane());
			setInitialFocus();
		} catch (Exception e) {
			// A failure in any setup step is only logged at debug level, and the dialog is still
			// constructed with the remaining steps skipped.
			AEATLogger.getLogger().debug(e);
		}

	}

	public boolean cargar() {
		return mLComponentes.cargar();
	}

	/**
	 * Descripción: inicialización de ciertos valores en el diálogo.
	 */
	private void initRestComponents() {
		// With the frame's close action disabled, the dispose in the Aceptar listener is what ends
		// the modal dialog.
		this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);

		jButtonAceptar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				dispose();
			}
		});

	}

	/**
	 * Descripción: inicializo los componentes.
	 */
	public void initComponents() {
		GridBagConstraints gridBagConstraints;

		this.setResizable(false);
		this.getContentPane().setLayout(new GridBagLayout());

		this.setTitle("Préstamos Hipotecarios");
		this.setName("JDlgDFPrestamosHipotecariosNota");
		this.getContentPane().setBackground(Constantes.getColorDlgBk());

		jTPtextpane0 = new JTextPane();
		jTPtextpane0.setName("textpane0");
		jTPtextpane0.setText("Si su Comunidad Autónoma es Cataluña o Murcia, compruebe si tiene que cumplimentar alguno\nde los datos adicionales de la ventana de inversión en vivienda  (Anexo A del Programa).");
		// Read-only, non-focusable and transparent, so the text pane reads as a label on the panel
		// background while keeping the embedded line break.
		jTPtextpane0.setEditable(false);
		jTPtextpane0.setFocusCycleRoot(false);
		jTPtextpane0.setFocusable(false);
		jTPtextpane0.setRequestFocusEnabled(false);
		jTPtextpane0.setEnabled(true);
		jTPtextpane0.setOpaque(false);
		jTPtextpane0.setVerifyInputWhenFocusTarget(false);

		jPanelNota = new JPanel();
		jPanelNota.setLayout(new GridBagLayout());
		jPanelNota.setBackground(Constantes.getColorDlgBk());
		jPanelNota.setBorder(new TitledBorder("Atención"));

		// Inside the panel the text occupies row 1 across the remaining columns; row 0 of the
		// panel is left empty.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		jPanelNota.add(jTPtextpane0, gridBagConstraints);

		// The panel sits at column 0, row 0, spanning three columns and two rows, so the button
		// placed at column 2, row 3 lands below it on the right.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.gridheight = 2;
		gridBagConstraints.insets = new Insets(25, 55, 5, 25);
		this.add(jPanelNota, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);

		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridwidth = 1;

		jButtonAceptar = new JButton();
		jButtonAceptar.setText("Aceptar");
		jButtonAceptar.setToolTipText("Aceptar");
		jButtonAceptar.setIcon(new ImageIcon(getClass().getResource(
				Aplicacion.DIRECTORIO_IMAGES + "apply.png")));
		this.add(jButtonAceptar, gridBagConstraints);

	}

	/**
	 * Descripción: restauración de los valores iniciales.
	 */
	public void restaurarValoresIniciales() {
	}

	/**
	 * Descripción: posición del foco.
	 */
	public void setInitialFocus() {
		// Loading the component list is the constructor's final step, after contenedor has bound
		// the list to the content pane.
		cargar();
	}

	public boolean getError() {
		return mLComponentes.getError();
	}

	public boolean tieneContenido() {
		return mLComponentes.tieneContenido();
	}

}
