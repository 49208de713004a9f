/*
 * Shows the personal data held by the engine from Aplicacion.getMotor() and asks the user to
 * accept it. The static datosPersonalesAceptadosYValidados is the entry point. It runs the
 * validation unless test is true, and it opens the dialog only while DPACEPTADOS is not "true" and
 * validation passed. It then reports whether both conditions hold. Accept stores DPACEPTADOS as
 * "true", copies fields from the previous-year engine, recalculates the liquidation and copies the
 * children's data. Cancel stores "false". Several steps move the engine's active record of
 * DESCENDIENTESRENTAS or its active declaration, and each of them saves and restores that
 * position.
 */
package es.selbezo.pare.re13.gui.Dialogos;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.aplicacion.Constantes;
import es.selbezo.pare.cc13.Declarantes;
import es.selbezo.pare.componentes.AEATHerramientas;
import es.selbezo.pare.componentes.AEATLogger;
import es.selbezo.pare.componentes.JDialogo;
import es.selbezo.pare.re13.AEAT100j;
import es.selbezo.pare.re13.Irpf2013;
import es.selbezo.pare.re13.motor.DatosPersonales;
import es.selbezo.pare.re13.motor.FuncionesRenta;
import es.selbezo.pare.re13.motor.FuncionesRentaComun;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

/**
 * <p>
 * Implementa el diálogo que muestra la aceptación de datos personales.
 */
public final class JAceptacionDatosPersonales extends JDialogo {
	static final long serialVersionUID = 0L;
	/**
	 * Created lazily by getCancelarBoton, so it is only non-null after getJContentPane has run.
	 */
	private JButton cancelarBoton;


	private JPanel jContentPane = null;

	private JButton aceptarBoton = null;

	private JTextPane mensaje = null;

	/**
	 * This method initializes
	 * 
	 */
	private JAceptacionDatosPersonales(Frame dialogo)
			throws Exception {
		// initialize runs after super so the title, content pane and button sizing go on the
		// dialog built with the given parent frame.
		super(dialogo, true);
		initialize();

	}

	/**
	 * Builds the dialog with no parent frame; datosPersonalesAceptadosYValidados uses only the
	 * Frame constructor.
	 */
	private JAceptacionDatosPersonales() {
		initialize();
	}
	/**
	 * CREA EL MENSAJE MOSTRADO EN LA ACEPTACION Y EL
	 * CIERRE DE PESTA&Ntilde;A se realiza el trabajo de crear el mensaje para
	 * ser usado tanto al derecha pesta&ntilde;a como al aceptar el contenido de
	 * datos personales
	 * 
	 * @param aceptado
	 *            TRUE aceptado
	 */
	public static String creaMensajeDlgAceptacion(boolean aceptado)
			throws ExceptionMotor {
		String mensaje;
		String estadoCivil = Aplicacion.getMotor().obtenerPartidaString(
				"ECIVIL");
		// Prefixing "0" makes an empty engine value parse as 0 instead of failing: "" becomes "0"
		// and gives 0, and "2" becomes "02" and gives 2.
		int nHijos = new Integer("0"
				+ Aplicacion.getMotor().obtenerPartidaString("HIJREN"))
				.intValue();
		String compruebaNif = "";
		// The check-NIF prefix goes only into messages built for the not-yet-accepted case; the
		// entry point passes false.
		if (!aceptado)
			compruebaNif = Aplicacion.getmResource().getString(
					"JDlgAceptacionDatosPersonales.1");
		mensaje = compruebaNif
				+ Aplicacion.getmResource().getString(
						"JDlgAceptacionDatosPersonales.7") + estadoCivil
				+ "\n";
		// Boolean.parseBoolean is true only for "true" in any case, so any other value of INDV,
		// including an empty string, takes this branch.
		if (!Boolean.parseBoolean(Aplicacion.getMotor().obtenerPartidaString(
				"INDV"))) {
			// PH18 equal to "1" (ignoring case) selects text .8; any other value selects .9. In
			// the ternary the trailing newline belongs to the .9 branch only.
			String titulo = Aplicacion.getMotor().obtenerPartidaString(
					"PH18");
			// PREGUNTAS CONDICIONALES
			mensaje = mensaje
					+ (titulo.equalsIgnoreCase("1") ? Aplicacion
							.getmResource().getString(
									"JDlgAceptacionDatosPersonales.8")
							: Aplicacion.getmResource().getString(
									"JDlgAceptacionDatosPersonales.9")
									+ "\n");
			// NOMBRE Y APELLIDOS DEL PRIMER HIJO Y, SI HAY DOS, DEL SEGUNDO
			if (nHijos > 0) {
				// Lists the first child's name. A second name is added only when the count is
				// exactly 2, so a count of 3 or more still lists one name.
				mensaje = mensaje
						+ Aplicacion.getmResource().getString(
								"JDlgAceptacionDatosPersonales.10");
				// SALVA CLAVE ACTIVA
				long claveActiva = Aplicacion.getMotor().obtenerClaveActiva(
						"DESCENDIENTESRENTAS");
				// VA AL PRIMER REGISTRO
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS", 1);
				// With an empty second surname the line reads "APE1, NOM", otherwise "APE1 APE2,
				// NOM"; for example "Ruiz, Ana" or "Ruiz Gil, Ana".
				if ("".equals(Aplicacion.getMotor().obtenerPartidaString(
						"APE2DLGHR")))
					mensaje = mensaje
							+ "\n     "
							+ Aplicacion.getMotor().obtenerPartidaString(
									"APE1DLGHR")
							+ ", "
							+ Aplicacion.getMotor().obtenerPartidaString(
									"NOMDLGHR");
				else
					mensaje = mensaje
							+ "\n     "
							+ Aplicacion.getMotor().obtenerPartidaString(
									"APE1DLGHR")
							+ " "
							+ Aplicacion.getMotor().obtenerPartidaString(
									"APE2DLGHR")
							+ ", "
							+ Aplicacion.getMotor().obtenerPartidaString(
									"NOMDLGHR");
				if (nHijos == 2) {
					Aplicacion.getMotor().move(
							"DESCENDIENTESRENTAS", 2);
					if ("".equals(Aplicacion.getMotor().obtenerPartidaString(
							"APE2DLGHR")))
						mensaje = mensaje
								+ "\n     "
								+ Aplicacion.getMotor().obtenerPartidaString(
										"APE1DLGHR")
								+ ", "
								+ Aplicacion.getMotor().obtenerPartidaString(
										"NOMDLGHR");
					else
						mensaje = mensaje
								+ "\n     "
								+ Aplicacion.getMotor().obtenerPartidaString(
										"APE1DLGHR")
								+ " "
								+ Aplicacion.getMotor().obtenerPartidaString(
										"APE2DLGHR")
								+ ", "
								+ Aplicacion.getMotor().obtenerPartidaString(
										"NOMDLGHR");
				}
				// Moves back to the record that was active before the listing, so callers still
				// see their own child record.
				Aplicacion.getMotor().move("DESCENDIENTESRENTAS",
						claveActiva); // REUBICA
			} else
				mensaje = mensaje
						+ Aplicacion.getmResource().getString(
								"JDlgAceptacionDatosPersonales.11");
			mensaje = mensaje
					+ Aplicacion.getmResource().getString(
							"JDlgAceptacionDatosPersonales.12");
		} else {
			// DECFAL is shown further down only when its trimmed value is longer than one
			// character.
			String no10 = Aplicacion.getMotor().obtenerPartidaString("DECFAL");
			if (Boolean.parseBoolean(Aplicacion.getMotor()
					.obtenerPartidaString("NORESIDENTE")))
				mensaje = mensaje
						+ "\n"
						+ Aplicacion.getmResource().getString(
								"JDlgAceptacionDatosPersonales.15") + "\n";
			if (no10 != null && no10.trim().length() > 1)
				mensaje = mensaje
						+ "\n"
						+ Aplicacion.getmResource().getString(
								"JDlgAceptacionDatosPersonales.16") + no10
						+ "\n";

			mensaje = mensaje
					+ "\n"
					+ Aplicacion.getmResource().getString(
							"JDlgAceptacionDatosPersonales.17");
		}
		// The closing text .13 is appended in both branches, so every message ends with it.
		mensaje = mensaje
				+ "\n"
				+ Aplicacion.getmResource().getString(
						"JDlgAceptacionDatosPersonales.13");
		return mensaje;
	}

	/**
	 * 
	 * @param dialogo
	 *            ventana padre del diálogo
	 * @param test
	 *            si es true no se ejecuta la validación de datos personales
	 * @return true si los datos personales están aceptados y validados
	 * @throws Exception
	 */
	public static boolean datosPersonalesAceptadosYValidados(Frame dialogo,
			boolean test) throws Exception {
		JAceptacionDatosPersonales frmAceptacionPersonales = null;
		Object result = null;
		// Passing test as true skips the validation call and counts the data as valid.
		boolean esNoValidoAlDetener = test;
		int hueco = 0;
		if (!esNoValidoAlDetener) {
			esNoValidoAlDetener = (Boolean) Aplicacion.getMotor()
					.ejecutarFuncion(
							"calculoRenta",
							new Object[] {
									"ValidacionesDatosPersonales",
									"validaDatosPersonales" });
		}
		// The dialog appears only while DPACEPTADOS is not "true" and the data is valid. Data that
		// is already accepted, or that fails validation, never opens it.
		if (!Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS")
				.equalsIgnoreCase("true") && esNoValidoAlDetener) {
			// se pasa la ventana principal para que se centre en ella
			frmAceptacionPersonales = new JAceptacionDatosPersonales(dialogo);
			frmAceptacionPersonales.getAceptar().setEnabled(true);
			frmAceptacionPersonales.getMensaje().setText(
					creaMensajeDlgAceptacion(false));
			frmAceptacionPersonales.pack();
			AEATHerramientas.centrarVentana(frmAceptacionPersonales);
			frmAceptacionPersonales.setVisible(true);
		}
		// DPACEPTADOS is read again here so that a choice made in the dialog counts. The result is
		// false whenever validation failed, even if the data was accepted earlier.
		result = Aplicacion.getMotor().obtenerPartidaString("DPACEPTADOS")
				.equalsIgnoreCase("true")
				&& esNoValidoAlDetener;
		// The NIF header panel is reloaded whatever the outcome, so it reflects any data changed
		// by the Accept button.
		Irpf2013.getmPanelcabnif().cargar();
		return (boolean) result;
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {

		this.setTitle(Aplicacion.getmResource().getString(
				"JDlgAceptacionDatosPersonales.14"));
		this.setResizable(false);
		// setContentPane goes through getJContentPane, which creates both buttons through their
		// lazy getters. dimensionaBotones must come after it, or the list would hold nulls.
		this.setContentPane(getJContentPane());
		dimensionaBotones();

	}

	/**
	 * Método para igualar el tama&ntilde;o de los distintos botones al mayor.
	 */
	private void dimensionaBotones() {
		// Two passes: the first finds the largest preferred width and height, and the second gives
		// both buttons that size. For example, 90x26 and 110x24 both become 110x26.
		List<JButton> lista = new ArrayList<JButton>();
		lista.add(aceptarBoton);
		lista.add(cancelarBoton);

		int maxAncho = 0;
		int maxAlto = 0;
		for (int i = 0; i < lista.size(); i++) {
			if (lista.get(i).getPreferredSize().width > maxAncho)
				maxAncho = lista.get(i).getPreferredSize().width;
			if (lista.get(i).getPreferredSize().height > maxAlto)
				maxAlto = lista.get(i).getPreferredSize().height;
		}

		for (int i = 0; i < lista.size(); i++) {
			lista.get(i).setPreferredSize(new Dimension(maxAncho, maxAlto));
		}

	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once. The message spans the whole first row, and Accept and Cancel sit in columns
		// 0 and 1 of the second row, both anchored west.
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new GridBagLayout());
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
			gridBagConstraints.ipadx = 10;
			gridBagConstraints.ipady = 10;
			gridBagConstraints.insets = new java.awt.Insets(10, 10, 0, 10);
			jContentPane.add(getMensaje(), gridBagConstraints);
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.insets = new java.awt.Insets(10, 10, 10, 0);
			jContentPane.add(getAceptar(), gridBagConstraints1);
			GridBagConstraints c1 = new GridBagConstraints();
			c1.anchor = java.awt.GridBagConstraints.WEST;
			c1.gridy = 1;
			c1.gridx = 1;
			c1.insets = new java.awt.Insets(10, 10, 10, 0);
			jContentPane.add(getCancelarBoton(), c1);

		}
		return jContentPane;
	}

	protected JButton getCancelarBoton() {
		if (cancelarBoton == null) {
			cancelarBoton = new JButton();
			cancelarBoton.setMnemonic(java.awt.event.KeyEvent.VK_C);
			cancelarBoton.setText("Cancelar");
			cancelarBoton.addActionListener(new java.awt.event.ActionListener() {
				// Marks the data as not accepted and closes the dialog. If the engine call fails,
				// the error is logged and the dialog still closes.
				public void actionPerformed(java.awt.event.ActionEvent e) {
					try {
						Aplicacion.getMotor().partidaModificada("DPACEPTADOS",
								"false");
					} catch (Exception e1) {
						AEATLogger.getLogger().fatal(e1);
					}
					JAceptacionDatosPersonales.this.dispose();
				}
			});
			cancelarBoton.setIcon(new ImageIcon(getClass().getResource(
					Aplicacion.DIRECTORIO_IMAGES + "cancel.png")));
		}
		return cancelarBoton;
	}

	/**
	 * This method initializes aceptar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getAceptar() {
		if (aceptarBoton == null) {
			aceptarBoton = new JButton();
			aceptarBoton.setMnemonic(java.awt.event.KeyEvent.VK_A);
			aceptarBoton.setText(Aplicacion.getmResource().getString("boton.aceptar"));
			aceptarBoton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A wait cursor covers the whole chain; the finally block restores the default
					// cursor even when a step throws.
					AEAT100j.getFrame()
							.setCursor(new Cursor(Cursor.WAIT_CURSOR));
					try {
						// Order matters. DPACEPTADOS is set first, then aceptacion, then the copy
						// from the previous year, then the liquidation is recalculated and names
						// and children are copied. The first exception skips every later step, is
						// logged, and the dialog is still disposed.
						Aplicacion.getMotor().partidaModificada("DPACEPTADOS",
								"true");
						DatosPersonales d = new DatosPersonales();
						d.aceptacion();
						terminarTrasladoDatosPersonalesRenta2012();
						Aplicacion.getMotor().ejecutarFuncion(
								"calculoRenta",
								new Object[] { "CalculosRenta",
										"calculaLiquidacion" });
						FuncionesRenta fr = new FuncionesRenta();
						fr.copiaNomApePag2();

						// Saves the active child record, because the loop below moves through
						// every record.
						long CA = Aplicacion.getMotor().obtenerClaveActiva(
								"DESCENDIENTESRENTAS");
						// Visits children by position from 1 to recordCount, which is re-read on
						// each pass. copiaDPHijo acts on the record that move has just selected.
						for (int i = 1; i <= Aplicacion.getMotor().recordCount(
								"DESCENDIENTESRENTAS"); i++) {
							Aplicacion.getMotor().move(
									"DESCENDIENTESRENTAS", i);
							fr.copiaDPHijo();
						}
						// Restores the child that was active before the loop, before
						// copiaHijosPag2 runs.
						Aplicacion.getMotor().move(
								"DESCENDIENTESRENTAS", CA);
						fr.copiaHijosPag2();
					} catch (ExceptionMotor e1) {
						AEATLogger.getLogger().fatal(e1.excepcionDetallada());
					} catch (Exception ex) {
						AEATLogger.getLogger().fatal(ex);
					} finally {
						AEAT100j.getFrame().setCursor(
								java.awt.Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
					}
					JAceptacionDatosPersonales.this.dispose();
				}
			});
			aceptarBoton.setIcon(new ImageIcon(getClass().getResource(
					Aplicacion.DIRECTORIO_IMAGES + "apply.png")));

		}
		return aceptarBoton;
	}

	/**
	 * Does nothing unless a previous-year engine is loaded. On the way out it closes that engine's
	 * data connection and clears it, so a second call does nothing.
	 */
	private void terminarTrasladoDatosPersonalesRenta2012()
			throws Exception {
		if (!Aplicacion.isNullMotorAnterior()) {
			FuncionesRentaComun frc = new FuncionesRentaComun();
			// Remembers the current declaration so that the switches made below for each holder
			// can be undone at the end.
			Declarantes declaracionOriginal = frc.cualDeclaracion();
			// TRASLADA LOS CAMPOS DESDE EL MOTOR ANTERIOR

			// Traslado de declarante
			frc.irDeclaracion(Declarantes.Declarante);
			// Moves the previous engine to the record whose TITULAR matches, so the reads that
			// follow come from that holder's data.
			colocateEnDeclaracionAnterior(Declarantes.Declarante);
			Aplicacion.getMotor().partidaModificada("ZTELEM_D",
					Aplicacion.getMotorAnterior().obtenerPartidaString(
							"ZTELEM_D"));

			Aplicacion.getMotor()
					.partidaModificada(
							"ZTELEME_D",
							Aplicacion.getMotorAnterior()
									.obtenerPartidaString(
											"ZTELEME_D"));

			Aplicacion.getMotor().partidaModificada("ZTELEM_C",
					Aplicacion.getMotorAnterior().obtenerPartidaString(
							"ZTELEM_C"));

			Aplicacion.getMotor()
					.partidaModificada(
							"ZTELEME_C",
							Aplicacion.getMotorAnterior()
									.obtenerPartidaString(
											"ZTELEME_C"));

			Aplicacion.getMotor().partidaModificada(
					"NIFOP",
					Aplicacion.getMotorAnterior().obtenerPartidaString(
							"NIFOP"));

			Aplicacion.getMotor()
					.partidaModificada(
							"NOMAPEOP",
							Aplicacion.getMotorAnterior()
									.obtenerPartidaString(
											"NOMAPEOP"));

			Aplicacion.getMotor().partidaModificada(
					"NONIFOP",
					Aplicacion.getMotorAnterior().obtenerPartidaString(
							"NONIFOP"));

			// The spouse gets the same seven fields as the declarant, but only when FuncionesRenta
			// reports a spouse.
			if (FuncionesRenta.isBConyuge()) {
				// Traslado de cónyuge
				frc.irDeclaracion(Declarantes.Conyuge);
				colocateEnDeclaracionAnterior(Declarantes.Conyuge);
				Aplicacion.getMotor().partidaModificada(
						"ZTELEM_D",
						Aplicacion.getMotorAnterior().obtenerPartidaString(
								"ZTELEM_D"));

				Aplicacion.getMotor()
						.partidaModificada(
								"ZTELEME_D",
								Aplicacion.getMotorAnterior()
										.obtenerPartidaString(
												"ZTELEME_D"));

				Aplicacion.getMotor().partidaModificada(
						"ZTELEM_C",
						Aplicacion.getMotorAnterior().obtenerPartidaString(
								"ZTELEM_C"));

				Aplicacion.getMotor()
						.partidaModificada(
								"ZTELEME_C",
								Aplicacion.getMotorAnterior()
										.obtenerPartidaString(
												"ZTELEME_C"));

				Aplicacion.getMotor().partidaModificada(
						"NIFOP",
						Aplicacion.getMotorAnterior().obtenerPartidaString(
								"NIFOP"));

				Aplicacion.getMotor()
						.partidaModificada(
								"NOMAPEOP",
								Aplicacion.getMotorAnterior()
										.obtenerPartidaString(
												"NOMAPEOP"));

				Aplicacion.getMotor().partidaModificada(
						"NONIFOP",
						Aplicacion.getMotorAnterior().obtenerPartidaString(
								"NONIFOP"));
			}

			// For a joint return, the family unit receives only the NIF and name fields, not the
			// ZTELEM/ZTELEME pairs.
			if (FuncionesRenta.isBConjunta()) {
				// Traslado de la unidad familiar
				frc.irDeclaracion(Declarantes.UnidadFamiliar);
				colocateEnDeclaracionAnterior(Declarantes.UnidadFamiliar);
				Aplicacion.getMotor().partidaModificada(
						"NIFOP",
						Aplicacion.getMotorAnterior().obtenerPartidaString(
								"NIFOP"));

				Aplicacion.getMotor()
						.partidaModificada(
								"NOMAPEOP",
								Aplicacion.getMotorAnterior()
										.obtenerPartidaString(
												"NOMAPEOP"));

				Aplicacion.getMotor().partidaModificada(
						"NONIFOP",
						Aplicacion.getMotorAnterior().obtenerPartidaString(
								"NONIFOP"));
			}

			// Traslado de datos de hijos
			for (int hijo = 1; hijo <= Aplicacion.getMotor().recordCount(
					"DESCENDIENTESRENTAS"); hijo++) {
				if (FuncionesRenta.isBHijos(hijo)) {
					// A child's declaration code is 20 + hijo * 10: the first child gives 30 and
					// the second gives 40.
					frc.irDeclaracion(Declarantes.parseInt(20 + hijo * 10));
					colocateEnDeclaracionAnterior(Declarantes
							.parseInt(20 + hijo * 10));
					Aplicacion.getMotor()
							.partidaModificada(
									"ZTELEM_D",
									Aplicacion.getMotorAnterior()
											.obtenerPartidaString(
													"ZTELEM_D"));

					Aplicacion.getMotor()
							.partidaModificada(
									"ZTELEME_D",
									Aplicacion.getMotorAnterior()
											.obtenerPartidaString(
													"ZTELEME_D"));
				}
			}
			// Returns to the declaration that was active on entry, undoing the switches made for
			// each holder.
			frc.irDeclaracion(declaracionOriginal);

			if (Aplicacion.getMotorAnterior() != null)
				Aplicacion.getMotorAnterior().getSesion()
						.cerrarConexionOrigenDatos();
			Aplicacion.setMotorAnterior(null);
		}
	}

	/**
	 * Busca en el motor anterior el registro del titular indicado. Devuelve
	 * false si se llega al último registro sin encontrarlo.
	 */
	public static boolean colocateEnDeclaracionAnterior(Declarantes cual)
			throws ExceptionMotor {
		// The table name is "IRPF" plus the previous exercise; for an exercise of 2013 this gives
		// "IRPF2012". The active key is saved before moveFirst moves the cursor.
		long claveActiva = Aplicacion.getMotorAnterior()
				.obtenerClaveActiva(
						"IRPF" + (Constantes.getEjercicio() - 1));
		long nRegistros = Aplicacion.getMotorAnterior().recordCount(
				"IRPF" + (Constantes.getEjercicio() - 1));
		long pos = Aplicacion
				.getMotorAnterior()
				.moveFirst("IRPF" + (Constantes.getEjercicio() - 1));
		long salto = -1;
		// salto holds the previous position. If moveNext returns the same position twice, the loop
		// ends, the saved key is restored and the method returns true.
		while (pos != salto) {
			String nombreCompleto = cual.getNombreUnico();
			// A spouse is matched on the literal "Conyuge" instead of getNombreUnico.
			if (cual.equals(Declarantes.Conyuge)) {
				nombreCompleto = "Conyuge";
			}
			if (Aplicacion.getMotorAnterior()
					.obtenerPartidaString("TITULAR")
					.equalsIgnoreCase(nombreCompleto)) {
				// On a match, the previous engine stays on that record for the caller's reads.
				return true;
			}
			// If the position reached equals the record count, the search gives up with false and
			// the engine is left on that record. For example, with 3 records and no match it stops
			// at position 3.
			if (pos == nRegistros)
				return false;
			salto = pos;
			pos = Aplicacion
					.getMotorAnterior()
					.moveNext(
							"IRPF"
									+ (Constantes.getEjercicio() - 1));
		}
		Aplicacion.getMotorAnterior().move(
				"IRPF" + (Constantes.getEjercicio() - 1), claveActiva);
		return true;
	}

	/**
	 * This method initializes mensaje
	 * 
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getMensaje() {
		FontUIResource fuente = (FontUIResource) UIManager
				.getLookAndFeelDefaults().get("TextPane.font");
		// The base size is 12, or 22 under the LowVisionMetalLookAndFeel.
		int tam = 12;
		if (UIManager.getLookAndFeel().getClass().getName()
				.endsWith("LowVisionMetalLookAndFeel")) {
			tam = 22;
		}
		// Integer division keeps the final size even relative to the base. A look-and-feel font of
		// 15 gives 1 and a size of 14; a font of 11 gives 0 and a size of 12.
		int diferencia = (fuente.getSize() - tam) / 2;
		// The size is worked out on every call but applied only when the pane is first created.
		if (mensaje == null) {
			mensaje = new JTextPane();
			mensaje.setEditable(false);
			mensaje.setBackground(SystemColor.controlLtHighlight);
			mensaje.setFont(new java.awt.Font("Dialog",
					java.awt.Font.PLAIN, tam + diferencia * 2));
		}
		return mensaje;
	}

}
