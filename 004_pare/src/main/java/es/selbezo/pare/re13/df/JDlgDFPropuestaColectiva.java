/*
 * Builds a modal choice dialog with two titled panels, one for the collective proposal and one for
 * the individual one, each holding a button over a read-only text pane, plus a help button
 * underneath. initComponents creates and lays out every widget, and initBotones then fits the
 * actions that pass the user's choice on to the navigator. Both steps must run in that order
 * because the actions are set on the button objects that initComponents creates. The navigator
 * constructor also wires help, colours, equal button widths and modality. It picks the panel texts
 * from how many items there are and registers the content pane with the component list, which
 * answers the error, content and root queries.
 */
package es.selbezo.pare.re13.df;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.componentes.AEATAction;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATListaConMotor;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.AEATcontenedores;
import es.selbezo.pare.componentes.AEATlistaComponentes;
import es.selbezo.pare.componentes.AEATmotorCtrlDocument;
import es.selbezo.pare.componentes.AEATmotorListener;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;

/**
 * Dialogo que permite al usuario elegir entre la propuesta colectiva y la
 * individual.
 */
public final class JDlgDFPropuestaColectiva extends JDialogo implements
		AEATcontenedores {
	private static final long serialVersionUID = 0L;

	/**
	 * Bound to the content pane in the navigator constructor; getError, tieneContenido and raiz
	 * simply delegate to it.
	 */
	private final AEATlistaComponentes mLComponentes = new AEATListaConMotor();
	/**
	 * Receives the user's choice through its salidaPropuestaColectiva methods; only the navigator
	 * constructor assigns it.
	 */
	private NavegadorDF nave;
	private FuncionesDF fDF;

	/**
	 * These initial instances are replaced in initComponents, so the ones that get actions and
	 * appear in the dialog are the later ones.
	 */
	private JButton botonColectiva = new JButton();
	private JButton botonIndividual = new JButton();
	private JButton botonAyuda = new JButton();
	private JTextPane tpColectiva;
	private JTextPane tpIndividual;
	private JPanel panelColectiva;
	private JPanel panelIndividual;

	/**
	 * Filled by construirTextos from resource keys; they start empty so that an unmatched count
	 * leaves the panes blank.
	 */
	private String textoColectiva = "";
	private String textoIndividual = "";

	/**
	 * initComponents runs first so that initBotones attaches its actions to the buttons actually
	 * placed in the panels.
	 */
	public JDlgDFPropuestaColectiva() throws Exception {
		setbCambiarTitulo(true);
		initComponents();
		initBotones(Aplicacion.getmResource());
	}

	/**
	 * Picks singular or plural wording from the count: numero 1 uses the "uno" keys, while numero
	 * 3 fails the first test, passes "> 1" and uses the "varios" keys. Zero or a negative number
	 * matches neither branch and leaves the previous texts.
	 */
	private void construirTextos(int numero) {
		if (numero == 1) {
			textoColectiva = Aplicacion.getmResource().getString(
					"df.propCol.txtCol.uno");
			textoIndividual = Aplicacion.getmResource().getString(
					"df.propCol.txtInd.uno");
		} else if (numero > 1) {
			textoColectiva = Aplicacion.getmResource().getString(
					"df.propCol.txtCol.varios");
			textoIndividual = Aplicacion.getmResource().getString(
					"df.propCol.txtInd.varios");

		}
		// Runs whatever the branch taken, so with no match the panes show the current field values
		// (empty on a fresh dialog).
		tpColectiva.setText(textoColectiva);
		tpIndividual.setText(textoIndividual);
	}

	public JDlgDFPropuestaColectiva(NavegadorDF nave, int numero)
			throws ExceptionMotor {
		this.nave = nave;

		// With no title bar and DO_NOTHING_ON_CLOSE, the dialog can be left only through the
		// choice buttons.
		setUndecorated(true);
		initComponents();
		// An empty topic makes ponTopic fall back to the default help page; a failure here is only
		// logged, and construction continues.
		try {
			initBotonAyuda("");
		} catch (Exception e) {
			e.printStackTrace();

			AEATLogger.getLogger().debug(
					"catch para initBotonAyuda(). "
							+ "Controlado si estamos en HerramientasXML");
		}
		traducirEspecial();
		try {
			// Every step up to setInitialFocus shares one catch, so an exception skips the
			// remaining steps and leaves the dialog partly configured.
			AEATHerramientas.ponColorBkGround(getContentPane(), Constantes
					.getColorBK(), Constantes.getColorBK());
			initBotones(Aplicacion.getmResource());
			fDF = new FuncionesDF();
			// Called after initBotones, so the buttons already carry the texts and icons their
			// actions set.
			fDF.igualaTamanoBotones(this, botonColectiva, botonIndividual);
			setModal(true);
			setbCambiarTitulo(true);
			// Safe only after initComponents, which creates the two text panes that
			// construirTextos writes to.
			construirTextos(numero);
			// Registration comes after every widget has been added, so all of them are inside the
			// content pane handed to the engine and to mLComponentes.
			AEATmotorCtrlDocument.annadirDocument(getContentPane());
			AEATmotorListener.annadirListeners(getContentPane());
			mLComponentes.contenedor(this.getContentPane());
			setInitialFocus();
		} catch (Exception e) {
			AEATLogger.getLogger().debug(e);
		}
	}

	/**
	 * initComponents
	 */
	private void initComponents() {
		GridBagConstraints gridBagConstraints;
		GridBagConstraints gridBagConstraintsBotonCol;
		GridBagConstraints gridBagConstraintsTpCol;
		GridBagConstraints gridBagConstraintsBotonInd;
		GridBagConstraints gridBagConstraintsTpInd;
		GridBagConstraints gridBagConstraintsBotonAyuda;

		// The content pane is a single GridBag column: the collective panel in row 0, the
		// individual panel in row 1 and the help button in row 99. GridBagLayout does not reserve
		// space for the empty rows in between, so the help button sits directly under the
		// individual panel.
		getContentPane().setLayout(new GridBagLayout());
		setName("@JDlgDFPropuestaColectiva");
		setTitle(Aplicacion.getmResource().getString("df.propCol.titulo"));
		// Closing the window by the system does nothing; the dialog ends only through the
		// navigator calls behind the buttons.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

		panelColectiva = new JPanel();
		panelColectiva.setLayout(new GridBagLayout());
		panelColectiva.setBorder(new TitledBorder(Aplicacion.getmResource()
				.getString("df.propCol.panelCol")));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(20, 20, 20, 20);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridx = 0;
		getContentPane().add(panelColectiva, gridBagConstraints);

		botonColectiva = new JButton();
		gridBagConstraintsBotonCol = new GridBagConstraints();
		gridBagConstraintsBotonCol.insets = new Insets(10, 10, 10, 10);
		gridBagConstraintsBotonCol.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsBotonCol.gridy = 0;
		gridBagConstraintsBotonCol.gridx = 0;
		botonColectiva.setText(Aplicacion.getmResource().getString(
				"df.propCol.botonCol"));
		botonColectiva.setToolTipText(Aplicacion.getmResource().getString(
				"df.propCol.botonCol"));
		botonColectiva.getAccessibleContext().setAccessibleName(
				Aplicacion.getmResource().getString("df.propCol.botonCol"));
		botonColectiva.getAccessibleContext().setAccessibleDescription(
				Aplicacion.getmResource().getString("df.propCol.botonCol"));
		panelColectiva.add(botonColectiva, gridBagConstraintsBotonCol);

		// A non-editable, non-focusable, transparent text pane acts as a wrapping label, and
		// keyboard focus skips it.
		tpColectiva = new JTextPane();
		tpColectiva.setRequestFocusEnabled(false);
		tpColectiva.setOpaque(false);
		tpColectiva.setFocusable(false);
		tpColectiva.setEditable(false);
		tpColectiva.setBackground(SystemColor.menu);

		gridBagConstraintsTpCol = new GridBagConstraints();
		// No vertical insets, so the text sits right under the button; the side insets of 20 match
		// the outer panel spacing.
		gridBagConstraintsTpCol.insets = new Insets(0, 20, 0, 20);
		gridBagConstraintsTpCol.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsTpCol.anchor = GridBagConstraints.WEST;
		gridBagConstraintsTpCol.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsTpCol.gridy = 1;
		gridBagConstraintsTpCol.gridx = 0;
		panelColectiva.add(tpColectiva, gridBagConstraintsTpCol);

		panelIndividual = new JPanel();
		panelIndividual.setLayout(new GridBagLayout());
		panelIndividual.setBorder(new TitledBorder(Aplicacion.getmResource()
				.getString("df.propCol.panelInd")));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(20, 20, 20, 20);
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.CENTER;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridx = 0;
		getContentPane().add(panelIndividual, gridBagConstraints);

		// The individual panel repeats the collective layout: button in row 0, text in row 1.
		botonIndividual = new JButton();
		gridBagConstraintsBotonInd = new GridBagConstraints();
		gridBagConstraintsBotonInd.insets = new Insets(10, 10, 10, 10);
		gridBagConstraintsBotonInd.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsBotonInd.gridy = 0;
		gridBagConstraintsBotonInd.gridx = 0;
		botonIndividual.setText(Aplicacion.getmResource().getString(
				"df.propCol.botonInd"));
		botonIndividual.setToolTipText(Aplicacion.getmResource().getString(
				"df.propCol.botonInd"));
		botonIndividual.getAccessibleContext().setAccessibleName(
				Aplicacion.getmResource().getString("df.propCol.botonInd"));
		botonIndividual.getAccessibleContext().setAccessibleDescription(
				Aplicacion.getmResource().getString("df.propCol.botonInd"));
		panelIndividual.add(botonIndividual, gridBagConstraintsBotonInd);

		tpIndividual = new JTextPane();
		tpIndividual.setRequestFocusEnabled(false);
		tpIndividual.setOpaque(false);
		tpIndividual.setFocusable(false);
		tpIndividual.setEditable(false);
		tpIndividual.setBackground(SystemColor.menu);

		gridBagConstraintsTpInd = new GridBagConstraints();
		gridBagConstraintsTpInd.insets = new Insets(0, 20, 0, 20);
		gridBagConstraintsTpInd.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraintsTpInd.anchor = GridBagConstraints.WEST;
		gridBagConstraintsTpInd.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsTpInd.gridy = 1;
		gridBagConstraintsTpInd.gridx = 0;
		panelIndividual.add(tpIndividual, gridBagConstraintsTpInd);

		botonAyuda = new JButton();
		gridBagConstraintsBotonAyuda = new GridBagConstraints();
		gridBagConstraintsBotonAyuda.insets = new Insets(30, 10, 20, 10);
		gridBagConstraintsBotonAyuda.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraintsBotonAyuda.gridy = 99;
		gridBagConstraintsBotonAyuda.gridx = 0;
		// Overwritten at once by the localised text on the following line.
		botonAyuda.setText("Ayuda");

		botonAyuda.setText(Aplicacion.getmResource().getString("menu.ayuda"));
		botonAyuda.setToolTipText(Aplicacion.getmResource().getString(
				"menu.ayuda"));
		botonAyuda.getAccessibleContext().setAccessibleName(
				Aplicacion.getmResource().getString("menu.ayuda"));
		botonAyuda.getAccessibleContext().setAccessibleDescription(
				Aplicacion.getmResource().getString("menu.ayuda"));

		getContentPane().add(botonAyuda, gridBagConstraintsBotonAyuda);

	} /* FIN initComponents() */

	/**
	 * setInitialFocus()
	 */
	@Override
	public void setInitialFocus() {
	} /* FIN setInitialFocus() */

	/**
	 * Delegates to the component list, which is bound only when the navigator constructor runs.
	 */
	public String raiz() {
		return (this.mLComponentes.raiz());
	}

	/**
	 * The bundle argument supplies only the help label; the two choice actions read
	 * Aplicacion.getmResource() directly.
	 */
	private void initBotones(ResourceBundle bundle) throws Exception {
		AEATAction accColectiva = new AEATAction(Aplicacion.getmResource()
				.getString("df.propCol.botonCol"), Aplicacion.DIRECTORIO_IMAGES
				+ "wizard.png") {
			static final long serialVersionUID = 0L;

			@Override
			public void actionperformed(ActionEvent evt) throws Exception {
				// Choosing the collective proposal hands control to the navigator's "magic" exit
				// path.
				nave.salidaPropuestaColectivaBotonMagic();
			} /* FIN actionperformed */
		};

		AEATAction accIndividual = new AEATAction(Aplicacion.getmResource()
				.getString("df.propCol.botonInd"), Aplicacion.DIRECTORIO_IMAGES
				+ "seleccionar.png") {
			static final long serialVersionUID = 0L;

			@Override
			public void actionperformed(ActionEvent evt) throws Exception {
				// Choosing the individual proposal hands control to the navigator's individual
				// exit path.
				nave.salidaPropuestaColectivaBotonIndividual();
			} /* FIN actionperformed */
		};

		AEATAction accAyuda = new AEATAction(bundle.getString("menu.ayuda"),
				Aplicacion.DIRECTORIO_IMAGES + "interrogante.png") {
			static final long serialVersionUID = 0L;

			// Empty on purpose: this action only supplies the help button's label and icon. Clicks
			// are handled by the help listener that initBotonAyuda registers, and setAction keeps
			// that listener because it swaps only the action.
			@Override
			public void actionperformed(ActionEvent evt) {
			} /* FIN actionperformed */
		};

		botonColectiva.setAction(accColectiva);
		botonIndividual.setAction(accIndividual);
		botonAyuda.setAction(accAyuda);

		// Explicitly re-enables the border, since the buttons now take their properties from these
		// actions.
		botonColectiva.setBorderPainted(true);
		botonIndividual.setBorderPainted(true);
		botonAyuda.setBorderPainted(true);
	} /* FIN initBotones */

	/**
	 * cargar()
	 */
	@Override
	public boolean cargar() {
		// Always false: the dialog has no data of its own to load.
		return (false);
	} /* FIN cargar() */

	@Override
	public void restaurarValoresIniciales() {
	}

	@Override
	public boolean getError() {
		return (this.mLComponentes.getError());
	} /* fin GetError() */

	@Override
	public boolean tieneContenido() {
		return (mLComponentes.tieneContenido());
	} /* fin tieneContenido() */

	/**
	 * Stores the topic first, because the help call reads it back through getsHTMAyuda.
	 */
	public void initBotonAyuda(String topic) {
		ponTopic(topic);

		Aplicacion.getmHb().enableHelpOnButton(botonAyuda, this.getsHTMAyuda(),
				Aplicacion.getmHs(), "javax.help.MainWindow",
				Aplicacion.dameNombreAyuda());
	}

	public void ponTopic(String topic) {
		this.setsHTMAyuda(topic);
		// An empty string falls back to the "manejodelprograma" entry of the help bundle, and so
		// does null. The equals call is written on the literal, so a null value reaches the second
		// test without an exception.
		if (("".equals(this.getsHTMAyuda())) || (this.getsHTMAyuda() == null)) {
			this.setsHTMAyuda(Aplicacion.getmResourceAyuda().getString(
					"manejodelprograma"));
		}
	}
}
