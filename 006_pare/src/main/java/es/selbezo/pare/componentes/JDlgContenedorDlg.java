/*
 * Shows another JDialogo's content pane inside a modal, scrollable dialog, with a title row above
 * it and a shared button bar below it, and passes each button press on to the embedded dialog.
 * setPanelDLG must run before initComponents, because initComponents reads the embedded dialog's
 * name, size and visibility flags. setPanelDLG links that content pane to the rules engine through
 * mlComponentes, loads its values, then freezes the engine state with FreezerMotor. Cancel and
 * window-close later unfreeze that state, while a successful accept ends it through
 * liberaRecursos. Accept and cancel first wait on a background thread for the rules semaphore,
 * then finish on the event dispatch thread. The static fields are shared by every instance.
 */
package es.selbezo.pare.componentes;

import com.aeat.Configuracion.RegEntrada;
import com.aeat.Utilidades.FreezerMotor;
import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.Irpf2011;
import es.selbezo.pare.re11.gui.Dialogos.JDlgAlterPatri;
import es.selbezo.pare.re11.gui.Dialogos.JDlgInverVivi;
import es.selbezo.pare.re11.gui.Dialogos.JDlgMostrarAyudaOnLine;
import es.selbezo.pare.re11.gui.Dialogos.JDlgObrasVivi;
import es.selbezo.pare.re11.gui.Dialogos.JDlgObrasViviPost;
import es.selbezo.pare.re11.gui.Dialogos.JDyaexiste;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

/**
 * Implements AEATcontenedores mostly by delegating cargar, raiz, getError and tieneContenido to
 * mlComponentes.
 */
public class JDlgContenedorDlg extends JDialogo implements AEATcontenedores, Lanzable {

	// Instancia única de AEATLockableUI compartida por todas las ventanas
	private static AEATLockableUI esperaBusyPainter = new AEATLockableUI();
	/**
	 * Created lazily by getScrollPane; it is the single child of the content pane and wraps
	 * panelScroll, so the whole layout scrolls when the window is smaller than its contents.
	 */
	private JScrollPane scrollPane = null;
	/**
	 * Created lazily by getPanelScroll with a GridBagLayout; initComponents adds the title (row
	 * 0), caja (row 1), buttons (row 3) and filler label (row 100) to it.
	 */
	private JPanel panelScroll = null;

	/**
	 * While this flag is true, dlgAceptar will not close the dialog and re-enables the buttons.
	 * Its finally block resets the flag to false, so a failed rule blocks only one accept attempt.
	 */
	public static void setUltimaReglaFallida(boolean ultimaReglaFallida) {
		JDlgContenedorDlg.ultimaReglaFallida = ultimaReglaFallida;
	}

	private static boolean ultimaReglaFallida;

	private static String sSufijo;

	static final long serialVersionUID = 0;
	private static Frame frameaplic;
	private static Color colorDialogo;
	/**
	 * Set by windowClosing and consumed by the next windowDeactivated. Because it is static, the
	 * flag from one container could be seen by another that deactivates first.
	 */
	private static boolean sePulsoAspaDeCerrar = false;

	// Controlar que boton se pulso
	public static int bTNCANCELAR = 0;

	/**
	 * Accept is recorded before validation runs. After a rejected accept the value stays
	 * bTNACEPTAR until cancel sets bTNCANCELAR; closing with the window's close button never
	 * changes it.
	 */
	public static int bTNACEPTAR = 1;

	private int ultimoBotonPulsado = bTNCANCELAR;

	/**
	 * Null means no frozen engine state is pending. dameValoresIniciales creates and freezes it,
	 * restaurarValoresIniciales ends it with unfreeze, and liberaRecursos ends it with
	 * cancelfreeze; each of these paths nulls the field afterwards.
	 */
	FreezerMotor congelador = null;

	private String titulo = "";
	private String modalidad = "";
	/**
	 * Holds the calculator result between the calculator closing and the target field regaining
	 * focus; the one-shot focus listener reads it and then sets it back to null.
	 */
	private String res = null;

	// Dialogo cuyo contenido se muestra dentro de este contenedor
	private JDialogo panelDLG;

	/**
	 * Tracks the embedded content pane's components for the rules engine once setPanelDLG passes
	 * it to contenedor.
	 */
	private AEATlistaComponentes mlComponentes = new AEATListaConMotor();

	private JTituloPag jPTituloPag;

	private JScrollPane caja;

	private JLabel jLBlabelAncla;

	private AEATBotones jPbotones;

	/**
	 * Public static and overwritten by every initComponents call, so it refers to the accept
	 * button of the most recently built container.
	 */
	public static JButton jBBoton1;

	public static JButton jBBoton2;

	/**
	 * Online help entry matched in setPanelDLG. It stays null when no entry matches, and then the
	 * online-help button is hidden.
	 */
	private Ao aoActual;

	public static void setsePulsoAspaDeCerrar(boolean sePulsoAspaDeCerrar) {
		JDlgContenedorDlg.sePulsoAspaDeCerrar = sePulsoAspaDeCerrar;
	}

	public static boolean getsePulsoAspaDeCerrar() {
		return sePulsoAspaDeCerrar;
	}


	/**
	 * Modal, and owned by the shared static frameaplic.
	 */
	public JDlgContenedorDlg() {
		super(JDlgContenedorDlg.frameaplic, true);
	}

	public static void setsSufijo(String sSufijo) {
		JDlgContenedorDlg.sSufijo = sSufijo;
	}

	public static String getsSufijo() {
		return sSufijo;
	}

	public JDlgContenedorDlg(Frame parent, boolean modal) {
		super(parent, modal);

	}

	/**
	 * Asks the rules engine which declaration is current and maps each of the five known
	 * Declarantes to its resource string. Any other value, or any exception (for example a failed
	 * cast of the engine interface), returns "".
	 */
	public String dameModalidad() {

		String res = "";

		Object[] parametros = null;

		IMotor motor = Aplicacion.getMotorReglas();
		try {
			FuncionesRentaComun programaRenta = (FuncionesRentaComun) motor.getInterfazParaEjecutarFuncionesDelModelo();
			Declarantes dec = programaRenta.cualDeclaracion();

			if (dec.equals(Declarantes.Declarante)) {
				res = Aplicacion.getmResource().getString("JDlgContenedorDlg.ModalidadD");
			} else if (dec.equals(Declarantes.Conyuge)) {
				res = Aplicacion.getmResource().getString("JDlgContenedorDlg.ModalidadC");
			} else if (dec.equals(Declarantes.Hijo1)) {
				res = Aplicacion.getmResource().getString("JDlgContenedorDlg.ModalidadH1");
			} else if (dec.equals(Declarantes.Hijo2)) {
				res = Aplicacion.getmResource().getString("JDlgContenedorDlg.ModalidadH2");
			} else if (dec.equals(Declarantes.UnidadFamiliar)) {
				res = Aplicacion.getmResource().getString("JDlgContenedorDlg.ModalidadCJ");
			}
		} catch (Exception e) {

		}
		return res;
	}

	/**
	 * Decides by searching panelDLG.toString() for class-name fragments, not by using the sCampo
	 * argument. Returns false when panelDLG is null.
	 */
	public boolean esVentanaDatosFiscales(String sCampo) {
		boolean bVentana = false;

		if (panelDLG != null) {
			if ((panelDLG.toString().indexOf("JDlgDFPlanesPensiones") != -1)
					|| (panelDLG.toString().indexOf("JDlgDFDonaciones") != -1)
					|| (panelDLG.toString().indexOf("JDlgDFGastos") != -1)
					|| (panelDLG.toString().indexOf("JDlgDFInmuebles") != -1)
					|| (panelDLG.toString().indexOf("JDlgDFPrestamosHipotecarios") != -1)
					|| (panelDLG.toString().indexOf("JDlgDFSelDeclarantes") != -1)
					|| (panelDLG.toString().indexOf("JPanelDFTroceaNombre") != -1) || (panelDLG.toString().indexOf("JDlgDFSeguros") != -1)) {

				bVentana = true;
			}

		}

		return bVentana;
	}

	/**
	 * Needs panelDLG to be set already, because almost every step reads its name, content pane or
	 * flags.
	 */
	public void initComponents() {

		// Closing with the window's close button sets the static flag. The deactivation that
		// follows consumes the flag and restores the frozen state only if the embedded dialog
		// validates the cancel. windowClosed then restores again, which does nothing once
		// congelador has been nulled.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				setsePulsoAspaDeCerrar(true);
				// For tax-data windows whose cancel button is visible, closing the window runs the
				// dialog's cancel action first; every window then releases the embedded dialog's
				// resources.
				if (esVentanaDatosFiscales(panelDLG.getName()) && panelDLG.isVisibleCancelar()) {
					panelDLG.accionCancelar();
				}
				panelDLG.liberaRecursos();
				super.windowClosing(e);
			}

			public void windowDeactivated(WindowEvent e) {
				if (getsePulsoAspaDeCerrar()) {
					setsePulsoAspaDeCerrar(false);
					if (panelDLG.accionCancelarValidando()) {
						restaurarValoresIniciales();
					}
				}
				super.windowDeactivated(e);
			}

			public void windowClosed(WindowEvent e) {
				restaurarValoresIniciales();
				super.windowClosed(e);
			}
		});

		getContentPane().setLayout(new BorderLayout());
		modalidad = dameModalidad();

		// The listed windows (matched by name, ignoring case) show their title without the
		// modalidad text, even when a declaration is active.
		if (

		// Ventanas que no deben mostrar modalidad
		(panelDLG.getName().equalsIgnoreCase("@JDlgDescendientesConRentas")) || (panelDLG.getName().equalsIgnoreCase("@JDlgDescendientes"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgAscendientes")) || (panelDLG.getName().equalsIgnoreCase("JDialogExpImp"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgAcercade")) || (panelDLG.getName().equalsIgnoreCase("JDlgSelIndividual"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgFinImprRenta")) || (panelDLG.getName().equalsIgnoreCase("JDyaexiste"))
				|| (panelDLG.getName().equalsIgnoreCase("JDialogNombreDecl")) || (panelDLG.getName().equalsIgnoreCase("@JDlgDFInicio"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgDFPSelDeclarantes")) || (panelDLG.getName().equalsIgnoreCase("@JDlgDFDonaciones1"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgDFDonaciones2")) || (panelDLG.getName().equalsIgnoreCase("@JDlgDFDonaciones3"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgDFGastos")) || (panelDLG.getName().equalsIgnoreCase("@JDlgDFInmuebles"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgDFPrestamosHipotecarios"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgDFSeguros")) || (panelDLG.getName().equalsIgnoreCase("@JDlgDFResumen"))
				|| (panelDLG.getName().equalsIgnoreCase("@JPanelDFTroceaNombre")) || (panelDLG.getName().equalsIgnoreCase("@JDlgDFPlanesPensiones"))
				|| (panelDLG.getName().equalsIgnoreCase("@JDlgDFDomicilio")) || (panelDLG.getName().equalsIgnoreCase("@JDlgDFPTrataDeclarantes"))) {
			modalidad = "";
		}

		GridBagConstraints gridBagConstraint = new GridBagConstraints();

		this.jPTituloPag = new JTituloPag(titulo, modalidad);
		this.jPTituloPag.setName("titulopag");
		gridBagConstraint.anchor = GridBagConstraints.WEST;
		gridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraint.gridheight = 1;
		gridBagConstraint.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraint.gridx = 0;
		gridBagConstraint.gridy = 0;
		gridBagConstraint.ipadx = 0;
		gridBagConstraint.ipady = 0;
		gridBagConstraint.weightx = 1.0;
		gridBagConstraint.weighty = 0.0;
		gridBagConstraint.insets.bottom = 5;
		gridBagConstraint.insets.left = 25;
		gridBagConstraint.insets.right = 25;
		gridBagConstraint.insets.top = 5;
		// Title row: spans every column, stretches horizontally, and has 25 px side insets shared
		// with the rows below.
		getPanelScroll().add(this.jPTituloPag, gridBagConstraint);

		GridBagConstraints gridBagConstraint1 = new GridBagConstraints();

		this.caja = new JScrollPane();

		// In accessible mode the content pane is cast to JPanel to give it a black border, so it
		// must be a JPanel in that mode.
		if (!Aplicacion.isAccesible()) {
			this.caja.setViewportView(this.panelDLG.getContentPane());
		} else {
			JPanel panel = (JPanel) this.panelDLG.getContentPane();
			Border b = new LineBorder(Color.black);
			panel.setBorder(b);
			this.caja.setViewportView(panel);
		}

		// Obtenemos las dimensiones del panel que queremos visualizar y
		// sumamos un margen para que no se visualicen las barras
		int width = this.panelDLG.getContentPane().getWidth() + 100;
		int height = this.panelDLG.getContentPane().getHeight() + 100;

		// The default margin is 100 px each way. For example, a 600x400 content pane gives a
		// 700x500 box; JDlgAlterPatri gives 700x410, JDlgInverVivi 610x410, and the two obras
		// dialogs 630x410. JDyaexiste is then fixed at 485x425 whatever its pane size.
		if (this.panelDLG instanceof JDlgAlterPatri) {
			height = this.panelDLG.getContentPane().getHeight() + 10;
		} else if (this.panelDLG instanceof JDlgInverVivi) {
			height = this.panelDLG.getContentPane().getHeight() + 10;
			width = this.panelDLG.getContentPane().getWidth() + 10;
		} else if ((this.panelDLG instanceof JDlgObrasVivi) || (this.panelDLG instanceof JDlgObrasViviPost)) {
			height = this.panelDLG.getContentPane().getHeight() + 10;
			width = this.panelDLG.getContentPane().getWidth() + 30;
		}

		if (this.panelDLG instanceof JDyaexiste) {
			width = 485;
			height = 425;
		}

		// Setting the size, preferred size and minimum size together keeps GridBagLayout from
		// shrinking the box below the computed dimensions.
		this.caja.setSize(new Dimension(width, height));
		this.caja.setPreferredSize(new Dimension(width, height));
		this.caja.setMinimumSize(new Dimension(width, height));
		this.caja.setBorder(new LineBorder(Color.BLACK));
		this.caja.setName("caja");
		gridBagConstraint1.anchor = GridBagConstraints.WEST;
		gridBagConstraint1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraint1.gridx = 0;
		gridBagConstraint1.gridy = 1;
		gridBagConstraint1.weightx = 1.0;
		gridBagConstraint1.weighty = 0.0;
		gridBagConstraint1.insets.bottom = 0;
		gridBagConstraint1.insets.left = 25;
		gridBagConstraint1.insets.right = 25;
		gridBagConstraint1.insets.top = 0;
		getPanelScroll().add(this.caja, gridBagConstraint1);

		GridBagConstraints gridBagConstraint2 = new GridBagConstraints();

		// Placed at row 100 with weighty 1.0 so it takes all leftover vertical space and keeps the
		// other rows packed at the top. It is made non-focusable so keyboard focus never stops on
		// it.
		this.jLBlabelAncla = new JLabel(" ");
		this.jLBlabelAncla.setName("labelAncla");
		this.jLBlabelAncla.setFocusCycleRoot(false);
		this.jLBlabelAncla.setFocusable(false);
		this.jLBlabelAncla.setRequestFocusEnabled(false);
		this.jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraint2.anchor = GridBagConstraints.CENTER;
		gridBagConstraint2.fill = GridBagConstraints.NONE;
		gridBagConstraint2.gridheight = 1;
		gridBagConstraint2.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraint2.gridx = 0;
		gridBagConstraint2.gridy = 100;
		gridBagConstraint2.weightx = 0.0;
		gridBagConstraint2.weighty = 1.0;
		gridBagConstraint2.insets.bottom = 0;
		gridBagConstraint2.insets.left = 0;
		gridBagConstraint2.insets.right = 0;
		gridBagConstraint2.insets.top = 10;
		getPanelScroll().add(this.jLBlabelAncla, gridBagConstraint2);

		GridBagConstraints gridBagConstraint3 = new GridBagConstraints();

		// Button row sits at gridy 3, below the box at row 1, with a 10 px gap above.
		this.jPbotones = new AEATBotones("botones", true, true, true, true, false, true,30);
		this.jPbotones.setBackground(Constantes.getColorDlgBk());
		gridBagConstraint3.anchor = GridBagConstraints.WEST;
		gridBagConstraint3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraint3.gridheight = 1;
		gridBagConstraint3.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraint3.gridx = 0;
		gridBagConstraint3.gridy = 3;
		gridBagConstraint3.weightx = 1.0;
		gridBagConstraint3.weighty = 0.0;
		gridBagConstraint3.insets.bottom = 0;
		gridBagConstraint3.insets.left = 25;
		gridBagConstraint3.insets.right = 25;
		gridBagConstraint3.insets.top = 10;
		getPanelScroll().add(this.jPbotones, gridBagConstraint3);
		getContentPane().add(getScrollPane());

		// Accept shows the embedded dialog's text and records bTNACEPTAR before starting the
		// threaded accept.
		this.jPbotones.getJbAceptar().setText(this.panelDLG.textoAceptar);
		this.jPbotones.getJbAceptar().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setUltimoBotonPulsado(JDlgContenedorDlg.bTNACEPTAR);
				hacerEnHiloAceptarDelContenedor();

			}
		});

		this.jPbotones.getJbCancelar().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				hacerEnHiloCancelarDelcontenedor();
			}

		});

		// Help topic resolution: null, empty, or ending in "----" falls back to the
		// "manejodelprograma" key; a value not ending in ".htm" is treated as a resource key and
		// looked up; a value ending in ".htm" is used as it is.
		if (!"".equals(this.getsHTMAyuda()) && this.getsHTMAyuda() != null) {
			if (this.getsHTMAyuda().endsWith("----")) {
				this.setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("manejodelprograma"));
			} else if (!this.getsHTMAyuda().endsWith(".htm")) {
				this.setsHTMAyuda(Aplicacion.getmResourceAyuda().getString(this.getsHTMAyuda()));
			}
		} else {
			this.setsHTMAyuda(Aplicacion.getmResourceAyuda().getString("manejodelprograma"));
		}

		Aplicacion.getmHb().enableHelpOnButton(this.jPbotones.getJbAyuda(), this.getsHTMAyuda(), Aplicacion.getmHs(), "javax.help.MainWindow",
				Aplicacion.dameNombreAyuda());

		// Lets the embedded dialog react first, then opens the modal calculator. setVisible blocks
		// until the user closes it.
		this.jPbotones.getJbCalculadora().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				panelDLG.accionCalculadora();
				AEATCalc dialogo = new AEATCalc(JDlgContenedorDlg.this);

				// Sin declaracion abierta la calculadora se abre sin la opcion
				// de copiar el resultado
				if (!Irpf2011.ismDecAbierta()) {
					dialogo.getcopiar().setEnabled(false);
					dialogo.setVisible(true);
				} else {
					// Copying is enabled only when all of these hold: a declaration is open, the
					// previously focused component is a text field, text area or text pane, the
					// rules engine recognises its name, its data type is one of the five listed,
					// and it has an empty getLanzaVentana.
					Component esteObjeto = UltimoFoco.focoAntes();
					String name = "";

					if (esteObjeto != null) {
						name = esteObjeto.getName();
						if (!(javax.swing.JTextField.class.isAssignableFrom(esteObjeto.getClass()))
								&& !(javax.swing.JTextArea.class.isAssignableFrom(esteObjeto.getClass()))
								&& !(javax.swing.JTextPane.class.isAssignableFrom(esteObjeto.getClass()))) {
							// no es un objeto en el que se pueda copiar
							dialogo.getcopiar().setEnabled(false);
						} else {
							RegEntrada automatico = null;
							try {
								// A NullPointerException from an unknown field name is swallowed,
								// and automatico stays null.
								automatico = Irpf2011.getMotorReglas().obtenerCaracteristicasPartida(name);
							} catch (NullPointerException nE) {
								// si no se reconoce la partida, automatico queda a null
							}
							// If the field is not recognised, automatico stays null and copying
							// stays disabled.
							String tipodato = (automatico == null) ? "" : automatico.getTipoDato();
							if ((tipodato.equalsIgnoreCase("Entero")) || (tipodato.equalsIgnoreCase("Doble")) || (tipodato.equalsIgnoreCase("CadNum"))
									|| (tipodato.equalsIgnoreCase("CadNum2")) || (tipodato.equalsIgnoreCase("Cadena"))) {
								if (automatico.getLanzaVentana().equals("")) {
									dialogo.getcopiar().setEnabled(true);
								} else {
									dialogo.getcopiar().setEnabled(false);
								}
							} else {
								dialogo.getcopiar().setEnabled(false);
							}
						}
					} else {
						dialogo.getcopiar().setEnabled(false);
					}

					// El siguiente método no devuelve el control mientras el
					// dialogo esté abierto...
					dialogo.setVisible(true);
					String res = dialogo.resultado();
					// Stored in the field rather than a local so the focus listener added below
					// can read and clear it.
					JDlgContenedorDlg.this.res = res;
					if ((res != null) && (name != null)) {
						if ((esteObjeto instanceof javax.swing.JTextField) && !((javax.swing.JTextField) esteObjeto).isEditable()) {
							// campo no editable: no se copia el resultado
						} else {

							// The decimal point is turned into a comma before rounding. For
							// example, "12.5" becomes "12,5" and is then passed to
							// Irpf2011.redondear.
							JDlgContenedorDlg.this.res = JDlgContenedorDlg.this.res.replace('.', ',');
							JDlgContenedorDlg.this.res = Irpf2011.redondear(JDlgContenedorDlg.this.res);
							final Component jtc = esteObjeto;
							// One-shot listener: when the field next gains focus it writes the
							// value, clears res and removes itself. Focus is requested through
							// invokeLater so the request runs after the events from the closing
							// calculator.
							jtc.addFocusListener(new java.awt.event.FocusAdapter() {
								public void focusGained(FocusEvent e) {
									javax.swing.text.JTextComponent textfield = (javax.swing.text.JTextComponent) e.getSource();
									textfield.setText(JDlgContenedorDlg.this.res);
									JDlgContenedorDlg.this.res = null;
									textfield.removeFocusListener(this);
								}
							});

							SwingUtilities.invokeLater(new Runnable() {
								public void run() {
									((javax.swing.text.JTextComponent) jtc).requestFocusInWindow();
								}

							});

						}
					} else {
						// With no result, focus returns to the earlier component. This is skipped
						// when that component has no name.
						if (name != null) {
							esteObjeto.requestFocusInWindow();
						}
					}

				}

			}
		});

		this.jPbotones.setBresto(this.panelDLG.isVisibleOtroboton());

		this.jPbotones.getJbResto().setText(this.panelDLG.textoBoton5);
		this.jPbotones.getJbResto().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {
				panelDLG.accionConsulta();
			}

		});

		// Ayuda onLine
		this.jPbotones.getJbAoL().setText(Aplicacion.getmResource().getString("boton.ayudaonline"));
		// The help dialog is packed, made modal and centred, with 20 px and 50 px added to its
		// size in the centring arithmetic, as in funcionsituar.
		this.jPbotones.getJbAoL().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(ActionEvent e) {

				JDlgMostrarAyudaOnLine dlg = new JDlgMostrarAyudaOnLine(JDlgContenedorDlg.this, getAoActual());
				dlg.pack();

				dlg.setModal(true);

				// Para centrar
				int width = dlg.getWidth() + 20;
				int height = dlg.getHeight() + 50;
				Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
				dlg.setLocation((screenSize.width - width) / 2, (screenSize.height - height) / 2);
				dlg.setVisible(true);
			}

		});

		// Visibilidad de los botones segun el dialogo contenido
		this.jPbotones.getJbCancelar().setVisible(this.panelDLG.isVisibleCancelar());
		// Each button's visibility follows the matching flag of the embedded dialog. The
		// online-help flag was set by setPanelDLG from the help lookup.
		this.jPbotones.getJbCalculadora().setVisible(this.panelDLG.isVisibleCalculadora());
		this.jPbotones.getJbAyuda().setVisible(this.panelDLG.isVisibleAyuda());
		this.jPbotones.getJbResto().setVisible(this.panelDLG.isVisibleOtroboton());
		this.jPbotones.getJbAoL().setVisible(this.panelDLG.isVisibleAol());

		// Colores de fondo del contentpane y de sus componentes
		AEATHerramientas.ponColorBkGround(this.getContentPane(), Constantes.getColorBK(), Constantes.getColorBkOscuro());

		this.getPanelScroll().setBackground(Constantes.getColorDlgBk());

		// Referencias estaticas a los botones aceptar y cancelar
		this.jBBoton1 = this.jPbotones.getJbAceptar();
		this.jBBoton2 = this.jPbotones.getJbCancelar();

		this.constructor();

		// Runs after constructor(), so the final background of panelScroll is getColorBK and not
		// the getColorDlgBk set above.
		this.getPanelScroll().setBackground(Constantes.getColorBK());

	}

	/**
	 * The background thread blocks until 100 permits of the rules semaphore are free, which
	 * happens once rule execution has returned them. It gives the permits back at once, so the
	 * semaphore acts only as a wait point. The dialog work then runs synchronously on the event
	 * dispatch thread.
	 */
	protected void hacerEnHiloCancelarDelcontenedor() {

		Runnable funcion = new Runnable() {
			public void run() {

				// Esperamos a que termine la ejecucion de reglas
				try {
					Irpf2011.getSemaforoEjecutoReglas().acquire(100);
				} catch (InterruptedException e) {
					AEATLogger.getLogger().error("hilo cancelar contenedor dlg1", e);
				}
				Irpf2011.getSemaforoEjecutoReglas().release(100);

				try {
					javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							setUltimoBotonPulsado(JDlgContenedorDlg.bTNCANCELAR);

							// Antes de salir comprobaremos los valores
							if (panelDLG.accionCancelarValidando()) {
								restaurarValoresIniciales();
								panelDLG.accionCancelar();
								setVisible(false);

							}

						}
					});
				} catch (InterruptedException e) {
					AEATLogger.getLogger().error("hilo cancelar contenedor dlg2", e);
				} catch (InvocationTargetException e) {
					AEATLogger.getLogger().error("hilo cancelar contenedor dlg3", e);
				}

			}
		};

		// Running on a separate thread keeps the event dispatch thread free while waiting for the
		// semaphore, which matters if releasing the permits depends on events still in its queue.
		Thread hilo = new Thread(funcion);
		hilo.start();

	}

	public void ponTopicString(String helpStr) {

		if (helpStr != null) {
			this.setsHTMAyuda(helpStr);
		}
	}

	/**
	 * Runs on the event dispatch thread. The buttons stay disabled while the embedded accept runs.
	 * On success the wait indicators stop, the frozen state ends through liberaRecursos and the
	 * dialog hides. Otherwise the buttons are re-enabled. The finally block stops the indicators
	 * and clears ultimaReglaFallida on every path.
	 */
	private void dlgAceptar() {

		try {

			// Hasta que no termina no permitimos ninguna accion
			this.jPbotones.activarBotones(false);

			if (!ultimaReglaFallida && this.panelDLG.accionAceptar()) {

				AEAT100j.getEspera().stop();
				esperaBusyPainter.stop();
				ultimaReglaFallida = false;
				liberaRecursos();
				this.setVisible(false);

			} else {
				this.jPbotones.activarBotones(true);
			}
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Accion aceptar del dialogo: ", e);
			this.jPbotones.activarBotones(true);
		} finally {
			AEAT100j.getEspera().stop();
			esperaBusyPainter.stop();
			ultimaReglaFallida = false;
		}

	}

	/**
	 * Same semaphore wait-then-release pattern as cancel, followed by a synchronous call to
	 * dlgAceptar on the event dispatch thread.
	 */
	public void accionAceptarDelContenedor() {

		Runnable funcion = new Runnable() {
			public void run() {

				// Esperamos a que termine la ejecucion de reglas
				try {
					Irpf2011.getSemaforoEjecutoReglas().acquire(100);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				Irpf2011.getSemaforoEjecutoReglas().release(100);

				try {
					javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							dlgAceptar();
						}
					});
				} catch (InterruptedException e) {
					AEATLogger.getLogger().fatal("Acci\u00f3n aceptar hilo interrumpido: " + e);
				} catch (InvocationTargetException e) {
					AEATLogger.getLogger().fatal("Acci\u00f3n aceptar invocar hilo: " + e);
				}

			}
		};

		Thread hilo = new Thread(funcion);
		hilo.start();

	}

	protected void hacerEnHiloAceptarDelContenedor() {

		try {
			// getDeclaredMethod searches only methods declared by the runtime class itself, so for
			// a subclass the lookup succeeds only if that subclass declares its own no-argument
			// accionAceptarDelContenedor. Otherwise the exception is logged as fatal and no accept
			// happens.
			getClass().getDeclaredMethod("accionAceptarDelContenedor", (Class[]) null).invoke(this);
		} catch (Exception e1) {
			AEATLogger.getLogger().fatal("Grave al llamar a funcion accionAceptarDelContenedor", e1);
		}

	}

	public void constructor() {
		// Switches off the main frame's calculation flag while this container is being built.
		AEAT100j.getFrame().setbHacerCalculos(false);
		JDlgContenedorDlg.colorDialogo = Constantes.getColorDlgBk();
		this.setBackground(JDlgContenedorDlg.colorDialogo);

	}

	protected Ao getAoActual() {
		return aoActual;
	}

	protected void setAoActual(Ao aoActual) {
		this.aoActual = aoActual;
	}

	public JDialogo getPanelDLG() {
		return this.panelDLG;
	}

	public void setPanelDLG(JDialogo panelDLG) {

		this.panelDLG = panelDLG;

		int posicionArroba = this.panelDLG.getName().toUpperCase().indexOf('@');
		String sNombrePanel = this.panelDLG.getName().toUpperCase();
		if (posicionArroba != -1) {
			sNombrePanel = sNombrePanel.substring(posicionArroba + 1);
		}

		String sSufijoAux = JDialogo.getsSufijo();

		if ((sSufijoAux != null) && (!sSufijoAux.equals(""))) {
			sNombrePanel += "~" + sSufijoAux;
		}

		boolean bayuda = false;

		if (Aplicacion.getAyudaOnLine() != null) {

			Iterator iterator = Aplicacion.getAyudaOnLine().iterator();
			while (iterator.hasNext()) {
				Ao oAo = (Ao) iterator.next();
				// Casuistica para enganchar con los xml
				if (oAo.getNombreVentana() != null) {
					if (sNombrePanel.contains(oAo.getNombreVentana().toUpperCase())) {
						bayuda = true;
						this.setAoActual(oAo);
						break;
					}
				}
			}
		}

		this.panelDLG.setVisibleAol(bayuda);

		// En la ventana MIRA se inhabilita el cierre con el aspa
		if (sNombrePanel.indexOf("JDLGMIRA") != -1) {
			if (panelDLG.accionCancelarValidando()) {
				restaurarValoresIniciales();
			}
			this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		}
		// La misma casuistica para la ventana de datos fiscales
		else if (aspaInhabilitadaEnDatosFiscales(panelDLG)) {
			this.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		}

		// The embedded dialog is never shown itself; only its content pane appears, inside caja.
		this.panelDLG.setVisible(false);

		// Order matters: the pane is registered with the engine listeners, then loaded, and only
		// after that frozen, so a later restore returns to the values as they were after loading.
		AEATmotorCtrlDocument.annadirDocument(panelDLG.getContentPane());
		AEATmotorListener.annadirListeners(panelDLG.getContentPane());

		mlComponentes.contenedor(this.panelDLG.getContentPane());

		this.cargar();

		try {
			dameValoresIniciales();
		} catch (Exception e) {
			AEATLogger.getLogger()
					.info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}

		// Traduccion de las etiquetas del panel
		AEATLogger.getLogger().debug("************************************************");

		AEATLogger.getLogger().debug("*** Traducci\u00f3n JDlgContenedorDlg: habilitada ***");

		AEATLogger.getLogger().debug("************************************************");

		// Labels are translated after loading, followed by the dialog's own special translation
		// step.
		AEATHerramientas.traducirDlg(this.panelDLG, Aplicacion.getmResource());

		this.panelDLG.traducirEspecial();

	}

	/**
	 * True for the name-splitting panel only when its cancel button is hidden, and always for the
	 * address panel. setPanelDLG then sets DO_NOTHING_ON_CLOSE.
	 */
	public boolean aspaInhabilitadaEnDatosFiscales(JDialogo panelDLG) {

		boolean ayudaMostrar = false;

		if (panelDLG.toString().indexOf("JPanelDFTroceaNombre") != -1) {

			if (!panelDLG.isVisibleCancelar()) {
				ayudaMostrar = true;
			}
		}

		else if (panelDLG.toString().indexOf("JDlgDFDomicilio") != -1) {

			ayudaMostrar = true;

		}

		return ayudaMostrar;
	}

	/**
	 * Freezes only when the engine reports a current declaration. An existing congelador is reused
	 * instead of being replaced.
	 */
	public void dameValoresIniciales() {

		Declarantes cualProgramaRenta = null;
		IMotor motor = Aplicacion.getMotorReglas();
		try {
			FuncionesRentaComun programaRenta = (FuncionesRentaComun) motor.getInterfazParaEjecutarFuncionesDelModelo();
			cualProgramaRenta = programaRenta.cualDeclaracion();
		} catch (Exception e) {

		}

		if (cualProgramaRenta != null) {

			if (this.congelador == null) {
				this.congelador = new FreezerMotor(Aplicacion.getMotorReglas());
			}
			this.congelador.freezeCompleto();
		}

	}

	/**
	 * Does nothing unless a frozen state is pending. Afterwards congelador is null, so repeated
	 * calls from windowDeactivated and windowClosed do nothing.
	 */
	public void restaurarValoresIniciales() {

		if (this.congelador != null && this.congelador.isFreezed()) {
			this.congelador.unfreeze();
			this.congelador.liberaMemoria();
			this.congelador = null;
		}

	}

	/**
	 * {@inheritdoc}
	 */
	public void liberaRecursos() {
		// Unlike restaurarValoresIniciales this calls cancelfreeze, not unfreeze. It is the path
		// taken after a successful accept, and it also releases the embedded dialog's resources.
		if (congelador != null) {
			if (congelador.isFreezed()) {
				congelador.cancelfreeze();
				congelador.liberaMemoria();
			}
			congelador = null;
		}
		if (panelDLG != null) {
			panelDLG.liberaRecursos();
		}
	}

	/**
	 * Posts the placement to the event dispatch thread; the setVisible call there blocks while
	 * this modal dialog is open.
	 */
	public void situar() {

		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {

				funcionsituar();
			}
		});

	}

	public void funcionsituar() {

		// Centring example: a packed 800x600 dialog on a 1920x1080 screen gives width 820 and
		// height 650, so it is placed at (550, 215).
		this.pack();
		int width = this.getWidth() + 20;
		int height = this.getHeight() + 50;
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((screenSize.width - width) / 2, (screenSize.height - height) / 2);
		this.setVisible(true);

	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	/**
	 * Only reloads the components; focus itself is not set here.
	 */
	public void setInitialFocus() {
		cargar();
	}

	/**
	 * Returns the result of loading mlComponentes. The embedded dialog must implement
	 * AEATcontenedores, or the cast throws. The tieneContenido result is ignored.
	 */
	public boolean cargar() {

		boolean bRetorno = mlComponentes.cargar();

		((AEATcontenedores) (this.getPanelDLG())).cargar();
		tieneContenido();
		return bRetorno;
	}

	public String raiz() {
		return mlComponentes.raiz();
	}

	public boolean getError() {
		return mlComponentes.getError();
	}

	public boolean tieneContenido() {
		return mlComponentes.tieneContenido();
	}

	/**
	 * Always null for this container.
	 */
	public String devolucion() {
		return null;
	}

	public void setParametro(String key, Object value) {

	}

	public String getModalidad() {
		return modalidad;
	}

	public void setModalidad(String modalidad) {
		this.modalidad = modalidad;
	}

	private JScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new JScrollPane();
			scrollPane.setViewportView(getPanelScroll());
		}
		return scrollPane;
	}

	private JPanel getPanelScroll() {
		if (panelScroll == null) {
			panelScroll = new JPanel();
			panelScroll.setLayout(new GridBagLayout());

		}
		return panelScroll;
	}

	private void setUltimoBotonPulsado(int ultimoBotonPulsado) {
		this.ultimoBotonPulsado = ultimoBotonPulsado;
	}

	public int getUltimoBotonPulsado() {
		return ultimoBotonPulsado;
	}

} // fin de la clase.
