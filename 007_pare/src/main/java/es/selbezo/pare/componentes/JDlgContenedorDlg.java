/*
 * Wraps an inner JDialogo panel in a modal Swing window that adds a title bar, a bordered scroll
 * box holding the panel's content and a row of buttons (accept, cancel, calculator, help, extra
 * action and online help), then sizes and centres it on screen. The caller hands over the panel
 * with setPanelDLG, which hooks its fields to the rules engine, loads values and freezes the
 * engine session under the panel's class name; initComponents then builds the window and situar
 * shows it. Accept and cancel run on a background thread that first waits for rule execution in
 * progress, then returns to the event thread. Accepting drops the frozen snapshot so edits stay,
 * while cancelling or closing the window restores the frozen session.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.gui.Dialogos.JDlgAlterPatri;
import es.selbezo.pare.re14.gui.Dialogos.JDlgAmortiAg;
import es.selbezo.pare.re14.gui.Dialogos.JDlgCeutaMel;
import es.selbezo.pare.re14.gui.Dialogos.JDlgConfImp;
import es.selbezo.pare.re14.gui.Dialogos.JDlgInverVivi;
import es.selbezo.pare.re14.gui.Dialogos.JDlgMostrarAyudaOnLine;
import es.selbezo.pare.re14.gui.Dialogos.JDlgObrasVivi;
import es.selbezo.pare.re14.gui.Dialogos.JDlgVMAGPV06;
import es.selbezo.pare.re14.gui.Dialogos.JDyaexiste;
import es.selbezo.pare.re14.gui.df.JDlgDFPSelDeclarantes;
import es.selbezo.pftw.mtrc.api.configuracion.IRegError;
import es.selbezo.pftw.mtrc.api.configuracion.RegEntrada;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Color;
import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;


/**
 * Most behaviour is delegated to panelDLG: its visibility flags decide which buttons show, and its
 * accionAceptar, accionCancelarValidando and accionCancelar decide whether the window may close.
 */
public class JDlgContenedorDlg extends JDialogo implements AEATcontenedores,
		Lanzable {
	/**
	 * Static, so one busy indicator is shared by every container; dlgAceptar stops it once an
	 * accept attempt ends.
	 */
	private static AEATLockableUI esperaBusyPainter = new AEATLockableUI();;
	private JScrollPane scrollPane = null;
	private JPanel panelScroll = null;

	static final long serialVersionUID = 0;

	private static java.awt.Frame frameaplic;

	private static java.awt.Color colorDialogo;

	/**
	 * Static flag raised by windowClosing and consumed by the next windowDeactivated, so a close
	 * through the title bar is handled once.
	 */
	static private boolean sePulsoAspaDeCerrar = false;
	static public int bTNCANCELAR = 0;
	static public int bTNACEPTAR = 1;
	/**
	 * Static and shared by all containers; while true, dlgAceptar treats the accept as failed
	 * without calling panelDLG.accionAceptar, and its finally block resets it after every attempt.
	 */
	private static boolean ultimaReglaFallida = false;
	/**
	 * Starts as cancel; set to accept when the accept button is clicked, before the accept work
	 * runs, so it records the button and not whether the accept succeeded.
	 */
	private int ultimoBotonPulsado = bTNCANCELAR;
	private String titulo = "";
	private String modalidad = "";
	/**
	 * Calculator result kept between the calculator closing and the focus listener that writes it
	 * into the field; the listener clears it after use.
	 */
	private String res = null;

	private JDialogo panelDLG;
	private AEATlistaComponentes mlComponentes;
	private boolean esDlgDatosFiscales = false;
	/**
	 * Key under which the engine session is frozen and restored; setPanelDLG fills it with the
	 * simple class name of the panel.
	 */
	String nombreFreezer = "";

	public static void setUltimaReglaFallida(boolean pultimaReglaFallida) {
		ultimaReglaFallida = pultimaReglaFallida;
	}

	public static void setsePulsoAspaDeCerrar(boolean psePulsoAspaDeCerrar) {
		sePulsoAspaDeCerrar = psePulsoAspaDeCerrar;
	}

	public static boolean getsePulsoAspaDeCerrar() {
		return sePulsoAspaDeCerrar;
	}

	public void setEsDialogoDatosFiscales(boolean elesDlgDatosFiscales) {
		esDlgDatosFiscales = elesDlgDatosFiscales;
	}

	private JTituloPag jPTituloPag;
	private JScrollPane caja;
	private Ao aoActual;

	private JLabel jLBlabelAncla;
	private AEATBotones jPbotones;
	public static JButton jBBoton1;
	public static JButton jBBoton2;

	/**
	 * The owner is the static frameaplic, so this form only has a parent once that field holds a
	 * frame.
	 */
	public JDlgContenedorDlg() throws ExceptionMotor {
		super(frameaplic, true);
		mlComponentes = new AEATListaConMotor();
	}

	public JDlgContenedorDlg(java.awt.Frame pa, boolean modal)
			throws ExceptionMotor {
		super(pa, modal);
		mlComponentes = new AEATListaConMotor();
		
	}

	/**
	 * Maps the engine's current declaration to a localized label: holder, spouse, joint, or a
	 * descendant number. Descendant i matches the code 20 + 10 * i, so with two descendants the
	 * loop tests 30 and 40, and a match on 40 yields the descendant label followed by " 2". Any
	 * exception returns the text found so far, which is empty.
	 */
	public String dameModalidad() {
		String resul = "";
		try {
			Declarantes declar = (Declarantes) Aplicacion.getMotor()
					.ejecutarFuncion("cualDeclaracion", null);
			if (declar.equals(Declarantes.Declarante))
				resul = Aplicacion.getmResource().getString(
						"JDlgContenedorDlg.ModalidadD");
			else if (declar.equals(Declarantes.Conyuge))
				resul = Aplicacion.getmResource().getString(
						"JDlgContenedorDlg.ModalidadC");
			else if (declar.equals(Declarantes.UnidadFamiliar))
				resul = Aplicacion.getmResource().getString(
						"JDlgContenedorDlg.ModalidadCJ");
			else
				for (int i = 1; i <= Aplicacion.getMotor().recordCount(
						"DESCENDIENTESRENTAS"); i++)
					if (declar.equals(Declarantes.parseInt(20 + 10 * i) )) {
						resul = Aplicacion.getmResource().getString(
								"JDlgContenedorDlg.ModalidadH")
								+ " " + String.valueOf(i);
						return resul;
					}
		} catch (Exception e) {
			return resul;
		}

		return resul;
	}

	/**
	 * The argument is not consulted; the test runs on the text of panelDLG.toString(), and a null
	 * panel gives false.
	 */
	public boolean esVentanaDatosFiscales(String nombre) {
		boolean result = false;

		if (panelDLG != null
				&& (panelDLG.toString().indexOf("JDlgDFPremios") != -1
						|| panelDLG.toString().indexOf("JDlgDFDonacionesCyL") != -1
						|| panelDLG.toString().indexOf("JDlgDFGastos") != -1
						|| panelDLG.toString().indexOf("JDlgDFInmuebles") != -1
						|| panelDLG.toString().indexOf(
								"JDlgDFPrestamosHipotecarios") != -1
						|| panelDLG.toString().indexOf("JDlgDFPSelDeclarantes") != -1
						|| panelDLG.toString().indexOf("JDlgDFActividades") != -1
						|| panelDLG.toString().indexOf("JDlgDFSubvenciones") != -1
						|| panelDLG.toString().indexOf("JDlgDFArrendamiento") != -1
						|| panelDLG.toString().indexOf("JDlgDF4ImportesEAA") !=-1
						|| panelDLG.toString().indexOf("JDlgDF4ImportesEAD") !=-1)
				)
			result = true;

		return result;
	}

	/**
	 * Needs setPanelDLG and setTitulo to have run first, since it reads panelDLG's name, content
	 * pane and button flags and the stored title.
	 */
	public void initComponents() throws ExceptionMotor {
		addWindowListener(new java.awt.event.WindowAdapter() {
			public void windowClosing(java.awt.event.WindowEvent evt) {
				// For fiscal-data dialogs that show a cancel button, the panel's own cancel runs
				// first; then only the panel's resources are freed, so the frozen session is left
				// for windowClosed to restore.
				sePulsoAspaDeCerrar = true;
				if (esVentanaDatosFiscales(panelDLG.getName())
						&& panelDLG.isVisibleCancelar())
					try {
						panelDLG.accionCancelar();

					} catch (ExceptionMotor e) {
						e.printStackTrace();
					}
				try {
					panelDLG.liberaRecursos();
				} catch (ExceptionMotor e) {
					e.printStackTrace();
				}
				super.windowClosing(evt);
			}

			public void windowDeactivated(java.awt.event.WindowEvent evt) {
				// Completes a close through the title bar: the frozen session is restored only
				// when the panel agrees to cancel.
				if (sePulsoAspaDeCerrar) {
					sePulsoAspaDeCerrar = false;
					try {
						if (panelDLG.accionCancelarValidando())
								restaurarValoresIniciales();
					} catch (ExceptionMotor e) {
						e.printStackTrace();
					}
				}
				super.windowDeactivated(evt);
			}

			public void windowClosed(java.awt.event.WindowEvent evt) {
				try {
					// Runs when the window is disposed; after a successful accept liberaRecursos
					// has already dropped the freeze, so isFreezed is false and nothing is undone.
					restaurarValoresIniciales();
				} catch (ExceptionMotor e) {
					e.printStackTrace();
				}
				super.windowClosed(evt);
			}
			
		});
		getContentPane().setLayout(new java.awt.BorderLayout());

		modalidad = dameModalidad();
		// These dialogs, and any flagged as fiscal-data dialogs, show no declaration mode in the
		// title.
		if (panelDLG.getName().equalsIgnoreCase("@JDlgDescendientesConRentas")
				|| panelDLG.getName().equalsIgnoreCase("@JDlgDescendientes")
				|| panelDLG.getName().equalsIgnoreCase("@JDlgAscendientes")
				|| panelDLG.getName().equalsIgnoreCase("JDialogExpImp")
				|| panelDLG.getName().equalsIgnoreCase("@JDlgAcercade")
				|| panelDLG.getName().equalsIgnoreCase("JDlgSelIndividual")
				|| panelDLG.getName().equalsIgnoreCase("@JDlgFinImprRenta")
				|| panelDLG.getName().equalsIgnoreCase("JDyaexiste")
				|| panelDLG.getName().equalsIgnoreCase("JDialogNombreDecl")
				|| panelDLG.getName().equalsIgnoreCase("@JDlgResumen"))
			modalidad = "";

		if (esDlgDatosFiscales)
			modalidad = "";

		java.awt.GridBagConstraints gridBagConstraints;

		jPTituloPag = new JTituloPag(titulo, modalidad);
		jPTituloPag.setName("titulopag");
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.ipady = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 5;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 5;
		getPanelScroll().add(jPTituloPag, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();
		caja = new JScrollPane();
		// In accessible mode the panel gets a black line border; the cast assumes its content pane
		// is a JPanel.
		if (Aplicacion.isAccesible()) {
			JPanel jp = (JPanel) getPanelDLG().getContentPane();
			jp.setBorder(new LineBorder(Color.black));
			caja.setViewportView(jp);
		} else
			caja.setViewportView(getPanelDLG().getContentPane());
		// The scroll box is the panel's content size plus a margin that depends on the panel
		// class. For a 400x300 content pane the default is 500x400, JDlgInverVivi gives 435x330
		// and JDlgObrasVivi 430x310.
		int ancho = 100 + getPanelDLG().getContentPane().getWidth();
		int alto = 100 + getPanelDLG().getContentPane().getHeight();

		if (getPanelDLG() instanceof JDlgAlterPatri)
			alto = (10 + (getPanelDLG().getContentPane().getHeight()));
		else if (getPanelDLG() instanceof JDlgInverVivi) {
			alto = (30 + (getPanelDLG().getContentPane().getHeight()));
			ancho = (35 + (getPanelDLG().getContentPane().getWidth()));
		} else if (getPanelDLG() instanceof JDlgObrasVivi) {
			alto = (10 + (getPanelDLG().getContentPane().getHeight()));
			ancho = (30 + (getPanelDLG().getContentPane().getWidth()));
		} else if (getPanelDLG() instanceof JDlgVMAGPV06) {
			alto = (10 + (getPanelDLG().getContentPane().getHeight()));
			ancho = (30 + (getPanelDLG().getContentPane().getWidth()));
		} else if (getPanelDLG() instanceof JDlgAmortiAg) {
			alto = (10 + (getPanelDLG().getContentPane().getHeight()));
			ancho = (30 + (getPanelDLG().getContentPane().getWidth()));
		} else if (getPanelDLG() instanceof JDlgCeutaMel) {
			// Here the width shrinks by 30 per descendant record: 400 wide with two descendants
			// gives 340, while the height keeps the default 100 margin.
			long lNumDesReRen = Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS");
			ancho = (int) (getPanelDLG().getContentPane().getWidth() - 30
					* lNumDesReRen);
		}
		// Checked after the chain above, so these fixed 485x425 values override any earlier
		// choice.
		if (getPanelDLG() instanceof JDyaexiste) {
			alto = 425;
			ancho = 485;
		}

		caja.setSize(new java.awt.Dimension(ancho, alto));
		caja.setPreferredSize(new java.awt.Dimension(ancho, alto));
		caja.setMinimumSize(new java.awt.Dimension(ancho, alto));
		caja.setBorder(new javax.swing.border.LineBorder(
				java.awt.Color.BLACK));
		caja.setName("caja");
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 0;
		getPanelScroll().add(caja, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		jLBlabelAncla = new JLabel();
		jLBlabelAncla.setText(" ");
		jLBlabelAncla.setName("labelAncla");
		jLBlabelAncla.setFocusCycleRoot(false);
		jLBlabelAncla.setFocusable(false);
		jLBlabelAncla.setRequestFocusEnabled(false);
		jLBlabelAncla.setVerifyInputWhenFocusTarget(false);
		gridBagConstraints.anchor = java.awt.GridBagConstraints.CENTER;
		gridBagConstraints.fill = java.awt.GridBagConstraints.NONE;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		// Row 100 places the anchor below the title, box and buttons; its vertical weight takes
		// all spare height, so the other rows stay packed at the top.
		gridBagConstraints.gridy = 100;
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 0;
		gridBagConstraints.insets.right = 0;
		gridBagConstraints.insets.top = 10;
		getPanelScroll().add(jLBlabelAncla, gridBagConstraints);

		gridBagConstraints = new java.awt.GridBagConstraints();

		jPbotones = new AEATBotones("botones", true, true, true, true, false,
				true, 30);
		jPbotones.setBackground(Constantes.getColorDlgBk());
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = java.awt.GridBagConstraints.REMAINDER;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.insets.bottom = 0;
		gridBagConstraints.insets.left = 25;
		gridBagConstraints.insets.right = 25;
		gridBagConstraints.insets.top = 10;
		getPanelScroll().add(jPbotones, gridBagConstraints);
		// The GridBag panel goes inside an outer scroll pane in the BorderLayout centre, so the
		// whole window scrolls when it outgrows the screen.
		getContentPane().add(getScrollPane());
		jPbotones.getJbAceptar().setText(getPanelDLG().textoAceptar);
		jPbotones.getJbAceptar().addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						setUltimoBotonPulsado(bTNACEPTAR);
						// Runs the accept off the event thread; the click handler returns at once
						// and dlgAceptar later runs back on the event thread.
						hacerEnHiloAceptarDelContenedor();
					}
				});

		jPbotones.getJbCancelar().addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						hacerEnHiloCancelarDelcontenedor();
					}
				});
		// A missing or empty help topic, or one ending in "----", falls back to the general
		// program-use topic.
		if (("".equals(getsHTMAyuda())) || getsHTMAyuda() == null) {
    		setsHTMAyuda(Aplicacion.getmResourceAyuda()
    				.getString("manejodelprograma"));
    	} else if (getsHTMAyuda().endsWith("----")) {
    		setsHTMAyuda(Aplicacion.getmResourceAyuda()
    				.getString("manejodelprograma"));
    	}
    	
		try {
			// Binds the help button through the JavaHelp broker; a failure is only logged and the
			// button stays without help.
			Aplicacion.getmHb().enableHelpOnButton(jPbotones.getJbAyuda(),
					getsHTMAyuda(), Aplicacion.getmHs(),
					"javax.help.MainWindow", Aplicacion.dameNombreAyuda());
		} catch (Exception ex) {
			AEATLogger.getLogger().error("No se pudo establecer la ayuda", ex);
		}

		jPbotones.getJbCalculadora().addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						try {
							// The panel is told first; its failure is printed and the calculator
							// still opens.
							panelDLG.accionCalculadora();
						} catch (ExceptionMotor ex) {
							ex.printStackTrace();
						}
						AEATCalc c = new AEATCalc(JDlgContenedorDlg.this);

						// With no declaration open, copying the result is disabled. Otherwise copy
						// is enabled only when the field focused before the click is a text
						// component whose engine data type is integer, double, numeric string or
						// string and which opens no window.
						if (Irpf2014.ismDecAbierta() == false) {
							c.getcopiar().setEnabled(false);
							c.setVisible(true);
						} else {
							Component c2 = UltimoFoco.focoAntes();
							String sCampo = "";
							if (c2 != null) {
								sCampo = c2.getName();
								if (JTextField.class.isAssignableFrom(
										c2.getClass())
										|| JTextArea.class.isAssignableFrom(
												c2.getClass())
										|| JTextPane.class.isAssignableFrom(
												c2.getClass())) {
									String sTipoDato = null;
									RegEntrada reg = null;
									try {
										reg = (RegEntrada) Aplicacion
												.getMotor()
												.obtenerCaracteristicasPartida(
														sCampo);
									} catch (NullPointerException npe) {
									} catch (ExceptionMotor e1) {
										e1.printStackTrace();
									}

									sTipoDato = (reg == null) ? "" : reg.getTipoDato();
									// Solo se puede copiar el resultado en campos numericos o de texto que no lancen ventana
									if (sTipoDato.equalsIgnoreCase("ENTERO")
											|| sTipoDato.equalsIgnoreCase("DOBLE")
											|| sTipoDato
													.equalsIgnoreCase("CADENA_NUMERICA")
											|| sTipoDato
													.equalsIgnoreCase("CADENA_NUMERICA_2")
											|| sTipoDato.equalsIgnoreCase("CADENA")) {
										String LV = reg.getLanzaVentana();
										if (LV.equals(""))
											c.getcopiar().setEnabled(true);
										else
											c.getcopiar().setEnabled(false);
									} else
										c.getcopiar().setEnabled(false);
								} else
									c.getcopiar().setEnabled(false);
							} else
								c.getcopiar().setEnabled(false);
							c.setVisible(true);

							// Read once setVisible returns. With no result or no field, focus goes
							// back to the field if there is one; a read-only JTextField never
							// receives the value.
							res = c.resultado();
							if (res == null || sCampo == null) {
								if (sCampo != null)
									c2.requestFocusInWindow();
								return;
							} else if (c2 instanceof JTextField
									&& !((JTextField) c2).isEditable())
								return;

							// The decimal point becomes a comma before rounding, so "12.5" is
							// passed to redondear as "12,5".
							res = res.replace('.', ',');
							res = Irpf2014.redondear(res);

							// El resultado se escribe en el campo cuando recupere el foco
							final Component jtc = c2;
							// The write waits for the field to regain focus; the listener runs
							// once, clears res and removes itself.
							jtc.addFocusListener(new java.awt.event.FocusAdapter() {
								public void focusGained(java.awt.event.FocusEvent e) {
									javax.swing.text.JTextComponent jt = (javax.swing.text.JTextComponent) e
											.getSource();
									jt.setText(res);
									res = null;
									jt.removeFocusListener(this);
								}
							});

							// Focus is requested later on the event thread, once the calculator
							// has closed, which fires the listener above.
							javax.swing.SwingUtilities
									.invokeLater(new Runnable() {
										public void run() {
											((javax.swing.text.JTextComponent) jtc).requestFocusInWindow();
										}
									});
						}
					}
				});

		jPbotones.setBresto(getPanelDLG().isVisibleOtroboton());
		jPbotones.getJbResto().setText(getPanelDLG().textoBoton5);
		jPbotones.getJbResto().addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						try {
							getPanelDLG().accionConsulta();
						} catch (ExceptionMotor e1) {
							e1.printStackTrace();
						}
					}
				});
		jPbotones.getJbAoL().setText(
				Aplicacion.getmResource().getString("boton.ayudaonline"));
		jPbotones.getJbAoL().addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// The online-help dialog gets the entry chosen in setPanelDLG. It is
						// centred using its packed size plus 20 by 50: a 600x400 dialog on a
						// 1920x1080 screen is placed at (650, 315).
						javax.swing.JDialog jd = new JDlgMostrarAyudaOnLine(
								JDlgContenedorDlg.this, getAoActual());
						jd.pack();
						jd.setModal(true);
						int ancho = jd.getWidth() + 20;
						int alto = jd.getHeight() + 50;
						java.awt.Dimension tamPantalla = java.awt.Toolkit
								.getDefaultToolkit().getScreenSize();
						jd.setLocation((tamPantalla.width - ancho) / 2,
								(tamPantalla.height - alto) / 2);
						jd.setVisible(true);
					}
				});

		jPbotones.getJbAceptar().setVisible(getPanelDLG().isVisibleAceptar());
		jPbotones.getJbCancelar().setVisible(getPanelDLG().isVisibleCancelar());
		jPbotones.getJbCalculadora().setVisible(
				getPanelDLG().isVisibleCalculadora());
		jPbotones.getJbAyuda().setVisible(getPanelDLG().isVisibleAyuda());
		jPbotones.getJbResto().setVisible(getPanelDLG().isVisibleOtroboton());
		jPbotones.getJbAoL().setVisible(getPanelDLG().isVisibleAol());
		AEATHerramientas.ponColorBkGround(getContentPane(),
				Constantes.getColorBK(), Constantes.getColorBkOscuro());
		getPanelScroll().setBackground(Constantes.getColorDlgBk());
		// Static, so these always refer to the buttons of the container that ran initComponents
		// most recently.
		jBBoton1 = jPbotones.getJbAceptar();
		jBBoton2 = jPbotones.getJbCancelar();
		
		constructor();
		// Overrides the dialog background set just above, so the scrolling panel ends with the
		// main background colour.
		getPanelScroll().setBackground(Constantes.getColorBK());
	}

	/**
	 * Same pattern as accept: a background thread waits for rules, then the cancel runs on the
	 * event thread through invokeAndWait, which blocks that thread until it finishes.
	 */
	protected void hacerEnHiloCancelarDelcontenedor() {
		Runnable hilo = new Runnable() {
			public void run() {
				// Espera a que termine la ejecucion de reglas en curso
				try {
					// Taking 100 permits and handing them back at once makes this thread only a
					// waiter; it passes as soon as all 100 can be had together.
					Irpf2014.getSemaforoEjecutoReglas().acquire(100);
				} catch (InterruptedException e1) {
					AEATLogger.getLogger().error("hilo cancelar contenedor dlg1", e1);
				}

				Irpf2014.getSemaforoEjecutoReglas().release(100);

				try {
					javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							setUltimoBotonPulsado(bTNCANCELAR);
							try {
								// If the panel refuses to cancel, nothing is restored and the
								// window stays open; otherwise the frozen session is restored
								// before the panel's cancel and the hide.
								if (panelDLG.accionCancelarValidando()) {
								
									restaurarValoresIniciales();
									try {
										panelDLG.accionCancelar();
									} catch (ExceptionMotor e) {
										e.printStackTrace();
									}
									setVisible(false);
								}
							} catch (ExceptionMotor e) {
								e.printStackTrace();
							}
							
						}
					});
				} catch (InterruptedException e) {
					AEATLogger.getLogger().error("hilo cancelar contenedor dlg2", e);
				}catch (InvocationTargetException e) {
					AEATLogger.getLogger().error("hilo cancelar contenedor dlg3", e);
				}
			}
		};

		Thread t = new Thread(hilo);
		t.start();
	}

	public void ponTopicString(String psTopico) {
		if (psTopico != null)
			setsHTMAyuda(psTopico.trim());
	}

	/**
	 * Runs on the event thread with the buttons disabled. A failed rule or a refused accept
	 * re-enables them and reloads values; otherwise the first engine rule error, if any, is shown
	 * and the window stays open, and with no errors the freeze is dropped and the window hidden.
	 */
	private void dlgAceptar () {
	  try {
		jPbotones.activarBotones(false);

		
		if (ultimaReglaFallida || !panelDLG.accionAceptar()) {
		      jPbotones.activarBotones(true);
		      cargar();
		    }
		    else {
		      AEAT100j.getEspera().stop();
		      esperaBusyPainter.stop();
			  ultimaReglaFallida = false;

		      // Only the first error in the list is shown.
		      List listaEnReglas = Aplicacion.getMotor().getListaErroresEnReglas();
		      if (listaEnReglas.size() > 0) {
					AEAT100j.muestraErrorPorPantalla((IRegError) listaEnReglas
							.get(0));
				jPbotones.activarBotones(true);
			  }
			  else {
                liberaRecursos();
		        setVisible(false);
		      }
		    }
		  }
		  catch (Exception e) {
		    AEATLogger.getLogger().fatal("Accion aceptar del dialogo: ", e);
		    jPbotones.activarBotones(true);
		  } finally
		  {
			  	// Whatever the path, including exceptions, the wait indicators stop and the
			  	// failed-rule flag resets, so it applies to one accept attempt only.
			  	AEAT100j.getEspera().stop();
				esperaBusyPainter.stop();
				ultimaReglaFallida = false;
		  }
	}

	/**
	 * Public entry point for the threaded accept; the wait on the rule semaphore keeps
	 * accionAceptar from running while rules are still executing.
	 */
	public void accionAceptarDelContenedor() {
		Runnable hilo = new Runnable() {
			public void run() {
				// Espera a que termine la ejecucion de reglas en curso
				try {
					Irpf2014.getSemaforoEjecutoReglas().acquire(100);
				} catch (InterruptedException e1) {
					e1.printStackTrace();
				}
				Irpf2014.getSemaforoEjecutoReglas().release(100);

				try {
					javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
						public void run() {
							dlgAceptar();
						}
					});
				} catch (InterruptedException e) {
					AEATLogger.getLogger().fatal("Acción aceptar hilo interrumpido: "+ e);
				} catch (InvocationTargetException e) {
				    AEATLogger.getLogger().fatal("Acción aceptar invocar hilo: "+ e);
				}
			}
		};

		Thread t = new Thread(hilo);
		t.start();
	}

	protected void hacerEnHiloAceptarDelContenedor() {

		Method metodo;
		try {
			// getDeclaredMethod looks only at methods the runtime class itself declares, so that
			// class must declare accionAceptarDelContenedor; when it does, its own version runs,
			// and a failed lookup is only logged as fatal.
			metodo = getClass().getDeclaredMethod("accionAceptarDelContenedor",
					(Class[]) null);
			metodo.invoke(this);
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Grave al llamar a funcion accionAceptarDelContenedor",e);
		}

	}

	/**
	 * Called at the end of initComponents; it switches off calculations in the main frame while
	 * the dialog is built.
	 */
	public void constructor() {
		AEAT100j.getFrame().setbHacerCalculos(false);
		colorDialogo = Constantes.getColorDlgBk();
		setBackground(colorDialogo);
	}


	protected Ao getAoActual() {
		return aoActual;
	}

	protected void setAoActual(Ao aoActual) {
		this.aoActual = aoActual;
	}

	public JDialogo getPanelDLG() {
		return panelDLG;
	}

	@SuppressWarnings("unchecked")
	public void setPanelDLG(JDialogo panelDLG) throws Exception {
		this.panelDLG = panelDLG;
		// Class.toString() gives "class a.b.JDlgX", so the text after the last dot, "JDlgX",
		// becomes the freeze key.
		nombreFreezer = panelDLG.getClass().toString().substring(
				panelDLG.getClass().toString().lastIndexOf('.') + 1);
		// The search key is the upper-cased name after any '@', plus "~" and the suffix when one
		// is set: "@JDlgResumen" with suffix "X" becomes "JDLGRESUMEN~X".
		int iPosicionArroba = panelDLG.getName().toUpperCase().indexOf('@');
		String sDame = panelDLG.getName().toUpperCase();
		if (iPosicionArroba != -1) {
			sDame = sDame.substring(iPosicionArroba + 1);
		}
		String sufijo = JDialogo.getsSufijo();
		if (sufijo != null && !sufijo.equals("")) {
			sDame = sDame + "~" + sufijo;
		}

		boolean esVentanaConAyuda = false;
		if (null != Aplicacion.getAyudaOnLine())
			for (Iterator i = Aplicacion.getAyudaOnLine().iterator(); i.hasNext();) {
				Ao ao = (Ao) i.next();
				if (null != ao.getNombreVentana())
					if (sDame.contains(ao.getNombreVentana().toUpperCase())) {
						esVentanaConAyuda = true;
						setAoActual(ao);
						break;
					}
			}
		panelDLG.setVisibleAol(esVentanaConAyuda);
		if (sDame.indexOf("JDLGMIRA") != -1)
		{
			// This container has not frozen the session yet, so the restore acts only when a
			// freeze under the same key already exists.
			if ( panelDLG.accionCancelarValidando())
				restaurarValoresIniciales();
			// With DO_NOTHING_ON_CLOSE the title-bar close does not hide the window, though
			// windowClosing still runs its steps.
			setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		}
		else
			if(aspaInhabilitadaEnDatosFiscales(panelDLG))
				setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		panelDLG.setVisible(false);
		// These two panels are not attached to the engine's document and listener hooks, nor
		// scanned into the component list.
		if (!(getPanelDLG() instanceof JDlgDFPSelDeclarantes)
				&& !(getPanelDLG() instanceof JDlgConfImp)) {
			AEATmotorCtrlDocument
					.annadirDocument(panelDLG.getContentPane());
			AEATmotorListener
					.annadirListeners(panelDLG.getContentPane());
			mlComponentes.contenedor(panelDLG.getContentPane());
		}
		cargar();
		try {
			dameValoresIniciales();
		} catch (Exception e){
			// A failed freeze is logged at info level and setup continues, leaving no snapshot to
			// restore.
			AEATLogger.getLogger().info("----------Error controlado si estamos utilizando HerramientasXML:-------", e);
		}

		AEATHerramientas.traducirDlg(panelDLG, Aplicacion.getmResource());
		panelDLG.traducirEspecial();
	}

	/**
	 * True for the name-splitting panel when its cancel button is hidden, and always for the
	 * address panel.
	 */
	public boolean aspaInhabilitadaEnDatosFiscales(JDialogo jd) {
		boolean result = false;
		
		if (jd.toString().indexOf("JPanelDFTroceaNombre") != -1
				&& !jd.isVisibleCancelar())
			result = true;
		else
			if (jd.toString().indexOf("JDlgDFDomicilio") != -1)
				result = true;

		return result;
	}

	@SuppressWarnings("unchecked")
	public void dameValoresIniciales() throws ExceptionMotor {
		// A failed or null declaration lookup skips the freeze, which turns the later restore and
		// release steps into no-ops.
		Declarantes d = null;
		try {
			d = (Declarantes) Aplicacion.getMotor().ejecutarFuncion(
					"cualDeclaracion", null);
		} catch (Exception e) {
		}

		// Se congela la sesion para poder restaurarla si se cancela el dialogo
		if (d != null)
			Aplicacion.getMotor().freezeSesionCompleta(nombreFreezer);
	}

	/**
	 * Undoes the dialog's edits by unfreezing the snapshot taken in dameValoresIniciales; without
	 * a freeze under the key it does nothing.
	 */
	public void restaurarValoresIniciales() throws ExceptionMotor {
		if (Aplicacion.getMotor().isFreezed(nombreFreezer)) {
			try {
				Aplicacion.getMotor().unfreeze(nombreFreezer);
			} catch (ExceptionMotor e) {
				e.printStackTrace();
			}
		}

	}

	public void liberaRecursos() throws ExceptionMotor {

		// Calls cancelfreeze rather than the unfreeze used by restaurarValoresIniciales, so after
		// an accept windowClosed finds nothing frozen.
		if (Aplicacion.getMotor().isFreezed(nombreFreezer))
			try {
				Aplicacion.getMotor().cancelfreeze(nombreFreezer);
			} catch (ExceptionMotor e) {
				e.printStackTrace();
			}

		if (panelDLG != null)
			try {
				panelDLG.liberaRecursos();
			} catch (ExceptionMotor e) {
				e.printStackTrace();
			}
	}

	/**
	 * Defers packing and showing to the event thread.
	 */
	public void situar() {
		javax.swing.SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				funcionsituar();
			}
		});
	}

	/**
	 * Packs, then adds a 20 by 50 margin. If that fits the screen the window is centred; if not,
	 * it is sized to its packed size plus 17 (25 under the low-vision look and feel), each side
	 * clamped to the screen less 20 or 50, and placed at the top. A 900x1100 window on 1920x1080
	 * becomes 917x1030 at (500, 0).
	 */
	public void funcionsituar() {
		pack();
		int bd=17;
		int ancho = 20 + getWidth();
		int alto = 50 + getHeight();
		java.awt.Dimension tamPantalla = java.awt.Toolkit
		.getDefaultToolkit().getScreenSize();
		if(ancho>tamPantalla.width||alto>tamPantalla.height){
	    	if(UIManager.getLookAndFeel().getClass().getName().endsWith("LowVisionMetalLookAndFeel")){
	    		bd=25;
	    	}  
	    	int digitopuntero=bd+getWidth();
	    	int digitopuntero2=bd+getHeight();
			if(ancho>tamPantalla.width){ 
				digitopuntero=tamPantalla.width-20;
				ancho=digitopuntero;
			}
			if(alto>tamPantalla.height){ 
				digitopuntero2=tamPantalla.height-50;
			}
			setSize(new java.awt.Dimension(digitopuntero,digitopuntero2));
			setLocation((tamPantalla.width - ancho) / 2,0);
		}
		else{
			setLocation((tamPantalla.width - ancho) / 2,
			(tamPantalla.height - alto) / 2);
		}
		
		setVisible(true);			
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public void setInitialFocus() throws Exception {
		cargar();
	}

	/**
	 * Reloads the engine-backed component list and the panel; only the list's result is returned.
	 */
	public boolean cargar() throws Exception {

		boolean resultado = mlComponentes.cargar();
		((AEATcontenedores) getPanelDLG()).cargar();

		// Its result is discarded.
		tieneContenido();


		return resultado;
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

	public String devolucion() {
		return null;
	}

	public void setParametro(java.lang.String pNombre, java.lang.Object pValor) {
	}

	public String getModalidad() {
		return modalidad;
	}

	public void setModalidad(String modalidad) {
		this.modalidad = modalidad;
	}

	/**
	 * The scroll pane and the panel inside it are created on first use, so every caller shares the
	 * same two instances.
	 */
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
			panelScroll.setLayout(new java.awt.GridBagLayout());
		}
		return panelScroll;
	}

	private void setUltimoBotonPulsado(int ultimoBotonPulsado) {
		this.ultimoBotonPulsado = ultimoBotonPulsado;
	}

	public int getUltimoBotonPulsado() {
		return ultimoBotonPulsado;
	}
}
