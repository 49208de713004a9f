/*
 * Builds a Swing tool bar for paging through the records held by a container panel. It has a
 * record counter label and buttons for new, first, previous, next, last, delete and help, and each
 * button is backed by a lazily created AEATAction. Every action delegates the change to
 * panelContenedor, rewrites the counter text, then recomputes which actions are enabled from the
 * position and count reported by mgComponentes. The constructor binds the help button to a topic
 * and sets the first enabled states, so mgComponentes must already answer posicion, cuantas and
 * puedoNuevoRegistro. With Shift and Ctrl held, the new-record action instead asks the calculation
 * engine to duplicate a record branch, advance a per-table index and rerun calculations.
 */
package es.selbezo.pare.componentes;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.cc14.Declarantes;
import es.selbezo.pare.re14.AEAT100j;
import es.selbezo.pare.re14.Irpf2014;
import es.selbezo.pare.re14.motor.FuncionesRenta;
import es.selbezo.pftw.mtrc.api.excepciones.ExceptionMotor;

import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class JAEATToolBar {

	/**
	 * Action handlers write to this label directly, so getJContadorRegistros (or getToolBar, which
	 * calls it) has to run before any action fires.
	 */
	public JLabel contadorRegistros;
	private JToolBar toolBar;
	/**
	 * Bundle read once per instance for the button texts, tool tips and accessible names.
	 */
	private ResourceBundle messages = Aplicacion.getmResource();
	/**
	 * Panel that actually moves between, creates, deletes and reloads records; every navigation
	 * action delegates to it.
	 */
	public AEATcontgestor panelContenedor;
	/**
	 * Supplies the current position, the record count and whether a new record may be added (1
	 * means yes).
	 */
	AEATgestorComponentes mgComponentes;
	/**
	 * Placed before the numbers in the counter and after the new-record text; the three-argument
	 * constructor replaces this default.
	 */
	public String titRegistro = "Registro";
	/**
	 * Position and total as last shown in the counter; a zero from the gestor is stored as 1 so
	 * the counter never reads "0 de 0".
	 */
	private int iAct = 0;
	private int iTot = 0;
	private Action accionSiguiente;
	private Action actionAyuda;
	private Action actionBorrar;
	private Action actionNuevo;
	private Action actionUltimo;
	private Action actionAnterior;
	private Action actionPrimero;

	/**
	 * Help id resolved from the help bundle by ponTopic and handed to the help broker.
	 */
	private String htmAyuda;

	/**
	 * One help button instance shared by ponTopic and getToolBar, so the broker registration and
	 * the visible button are the same object.
	 */
	private JButton botonAyuda;

	/**
	 * ponTopic and the first enable pass share one try; a failure in ponTopic skips that pass as
	 * well, and getToolBar repeats it later.
	 */
	public JAEATToolBar(AEATcontgestor panelContenedor, AEATgestorComponentes mgComponentes) {
		this.panelContenedor = panelContenedor;
		this.mgComponentes = mgComponentes;
		try {
			ponTopic("apartadosquepermitencumplimentacinmltiple");
			actualizarEstadoBotones();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en JAEATTolbar: no se pudo cargar la ayuda");
		}

	}

	/**
	 * The title is assigned after the delegated constructor has already created the actions, so
	 * texts built during construction use the default; getToolBar reads the updated value for the
	 * new-record button.
	 */
	public JAEATToolBar(String titRegistro, AEATcontgestor tcontgestor, AEATgestorComponentes componentes) {
		this(tcontgestor, componentes);
		this.titRegistro = titRegistro;

	}

	/**
	 * Builds the bar on the first call and returns the cached instance afterwards. Components are
	 * added in this order: counter, new, first, previous, next, last, delete, help.
	 */
	public JToolBar getToolBar() throws Exception {
		if (toolBar == null) {
			toolBar = new JToolBar();
			JButton botonNuevo = new JButton(getActionNuevo());
			// Mostramos el boton de Nuevo Registro y guardamos los textos
			String texto = messages.getString("Registros.BotonNuevo.ToolTip") + " " + titRegistro;
			// Only the new-record button keeps visible text; the others show just the icon from
			// their action.
			botonNuevo.setText(texto);
			botonNuevo.setToolTipText(texto);
			botonNuevo.getAccessibleContext().setAccessibleName(texto);
			botonNuevo.getAccessibleContext().setAccessibleDescription(texto);
			// --------------------------------------------------------------

			JButton botonPrimero = new JButton(getActionPrimero());
			// A single space replaces the text JButton took from the action's name, and centring
			// keeps that blank text from shifting the icon.
			botonPrimero.setText(" ");
			botonPrimero.setToolTipText(messages.getString("Registros.BotonPrimero.ToolTip"));
			botonPrimero.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonPrimero.ToolTip"));
			botonPrimero.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonPrimero.ToolTip"));
			botonPrimero.setHorizontalTextPosition(SwingConstants.CENTER);
			
			JButton botonAnterior = new JButton(getActionAnterior());
			botonAnterior.setText(" ");
			botonAnterior.setToolTipText(messages.getString("Registros.BotonAnterior.ToolTip"));
			botonAnterior.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonAnterior.ToolTip"));
			botonAnterior.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonAnterior.ToolTip"));
			botonAnterior.setHorizontalTextPosition(SwingConstants.CENTER);
			
			JButton botonSiguiente = new JButton(getActionSiguiente());
			botonSiguiente.setText(" ");
			botonSiguiente.setToolTipText(messages.getString("Registros.BotonSiguiente.ToolTip"));
			botonSiguiente.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonSiguiente.ToolTip"));
			botonSiguiente.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonSiguiente.ToolTip"));
			botonSiguiente.setHorizontalTextPosition(SwingConstants.CENTER);
			
			JButton botonUltimo = new JButton(getActionUltimo());
			botonUltimo.setText(" ");
			botonUltimo.setToolTipText(messages.getString("Registros.BotonUltimo.ToolTip"));
			botonUltimo.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonUltimo.ToolTip"));
			botonUltimo.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonUltimo.ToolTip"));
			botonUltimo.setHorizontalTextPosition(SwingConstants.CENTER);
			
			JButton botonBorrar = new JButton(getActionBorrar());
			botonBorrar.setText(" ");
			botonBorrar.setToolTipText(messages.getString("Registros.BotonBorrar.ToolTip"));
			botonBorrar.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonBorrar.ToolTip"));
			botonBorrar.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonBorrar.ToolTip"));
			botonBorrar.setHorizontalTextPosition(SwingConstants.CENTER);
			
			// Fetched through getBotonAyuda so the button placed on the bar is the one ponTopic
			// registered with the help broker.
			getBotonAyuda().setText(" ");
			getBotonAyuda().setToolTipText(messages.getString("Registros.BotonAyuda.ToolTip"));
			getBotonAyuda().getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonAyuda.ToolTip"));
			getBotonAyuda().getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonAyuda.ToolTip"));
			getBotonAyuda().setHorizontalTextPosition(SwingConstants.CENTER);

			toolBar.add(getJContadorRegistros());
			toolBar.add(botonNuevo);
			toolBar.add(botonPrimero);
			toolBar.add(botonAnterior);
			toolBar.add(botonSiguiente);
			toolBar.add(botonUltimo);
			
			toolBar.add(botonBorrar);
			toolBar.add(getBotonAyuda());

			toolBar.setFloatable(false);

			try {
				// Runs again now that every action exists; a failure is logged and the bar is
				// still returned.
				actualizarEstadoBotones();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}

		}

		return toolBar;
	}

	/**
	 * Created on first use, which can be ponTopic during construction, before getToolBar has run.
	 */
	private JButton getBotonAyuda() throws Exception {
		if (botonAyuda == null)
			botonAyuda = new JButton(getActionAyuda());
		return botonAyuda;
	}


	public Action getActionSiguiente() throws Exception {
		if (accionSiguiente == null) {
			accionSiguiente = new AEATAction(messages.getString("Registros.BotonSiguiente.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "play.png") {

				static final long serialVersionUID = 0;

				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonSiguiente.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// The panel moves first, so the counter and enable states are computed from the
				// new position.
				public void actionperformed(ActionEvent event) throws Exception {
					panelContenedor.avanzar();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();

				}
			};
		}
		return accionSiguiente;
	}

	/**
	 * The help window is opened through the broker registration made in ponTopic; this action
	 * supplies the icon and tool tip for the button.
	 */
	public Action getActionAyuda() throws Exception {
		if (actionAyuda == null) {
			actionAyuda = new AEATAction(messages.getString("Registros.BotonAyuda.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "interrogante.png") {
				static final long serialVersionUID = 0;

				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonAyuda.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				public void actionperformed(ActionEvent event) {
				}
			};
		}
		return actionAyuda;

	}
	

	/**
	 * Created once; opaque so its background is painted. If reading the position or count throws,
	 * the label starts empty rather than failing the caller.
	 */
	public JLabel getJContadorRegistros() {
		if (contadorRegistros == null) {
			contadorRegistros = new JLabel();
			contadorRegistros.setOpaque(true);
			try {
				contadorRegistros.setText(getTextoContadorRegistros());
			} catch (Exception e) {
				contadorRegistros.setText("");
			}
		}
		return contadorRegistros;

	}

	/**
	 * Also refreshes the enable states and stores iAct and iTot as side effects. Example: posicion
	 * 2 and cuantas 5 give " Registro 2 de 5  ", while 0 and 0 give " Registro 1 de 1  ".
	 */
	public String getTextoContadorRegistros() throws Exception {
		String textoContadorRegistros;

		actualizarEstadoBotones();
		setIAct(mgComponentes.posicion());
		setITot(mgComponentes.cuantas());

		if (iAct == 0) {
			iAct = 1;
		}
		if (iTot == 0) {
			iTot = 1;
		}
		textoContadorRegistros = " " + titRegistro + " " + iAct + " de " + iTot + "  ";

		return textoContadorRegistros;
	}

	/**
	 * Sets the new action from puedoNuevoRegistro, then the four navigation actions by position.
	 * With 3 of 5 all are enabled. With 5 of 5 only first and previous are enabled. With 1 (or 0)
	 * of 5 only next and last are enabled. With a count of 0 or 1 none are enabled. A position
	 * above the count matches no branch and leaves the previous states as they were.
	 */
	protected void actualizarEstadoBotones() throws Exception {
		int posicion = mgComponentes.posicion();
		int cuantas = mgComponentes.cuantas();

		// Codigo para habilitar/deshabilitar el boton para añadir nuevos registros
		if (mgComponentes.puedoNuevoRegistro() == 1) {
			getActionNuevo().setEnabled(true);
		} else {
			getActionNuevo().setEnabled(false);
		}
		// --------------------------------------------------------------

		if (cuantas <= 1) {
			getActionAnterior().setEnabled(false);
			getActionPrimero().setEnabled(false);
			getActionSiguiente().setEnabled(false);
			getActionUltimo().setEnabled(false);

		} else if (posicion > 1 && posicion < cuantas) {
			getActionAnterior().setEnabled(true);
			getActionPrimero().setEnabled(true);
			getActionSiguiente().setEnabled(true);
			getActionUltimo().setEnabled(true);

		} else if (posicion > 1 && posicion == cuantas) {
			getActionAnterior().setEnabled(true);
			getActionPrimero().setEnabled(true);
			getActionSiguiente().setEnabled(false);
			getActionUltimo().setEnabled(false);

		} else if (posicion <= 1 && posicion < cuantas) {

			getActionAnterior().setEnabled(false);
			getActionPrimero().setEnabled(false);

			getActionSiguiente().setEnabled(true);
			getActionUltimo().setEnabled(true);
		}

	}

	/**
	 * The delete action, created once.
	 */
	public Action getActionBorrar() throws Exception {
		if (actionBorrar == null) {
			actionBorrar = new AEATAction(messages.getString("Registros.BotonBorrar.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "borrar.png") {
				static final long serialVersionUID = 0;

				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonBorrar.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// In a joint declaration the engine is asked which declaration is active; for the
				// family unit a message is shown and nothing is deleted.
				public void actionperformed(ActionEvent event) throws Exception {
					if (FuncionesRenta.isBConjunta()) {
						Declarantes et = null;
						try {
							et = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
						} catch (Exception e) {
							AEATLogger.getLogger().fatal(e);
						}
						if (et.equals(Declarantes.UnidadFamiliar)) {
							JMensajesProperties m = new JMensajesProperties(Aplicacion.getmResource().getString("menu.borrconjuntas"));
							m.muestraMensaje();
							return;
						}
					}

					panelContenedor.borrar();
					// Flags the main frame to recalculate after the deletion, before the counter
					// and buttons are refreshed.
					AEAT100j.getFrame().setbHacerCalculos(true);
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};

		}
		return actionBorrar;
	}

	/**
	 * The new-record action, created once. Its name and short description include titRegistro as
	 * it stands at creation time.
	 */
	public Action getActionNuevo() throws Exception {
		if (actionNuevo == null) {
			actionNuevo = new AEATAction(messages.getString("Registros.BotonNuevo.ToolTip") + " " + titRegistro, Aplicacion.DIRECTORIO_IMAGES + "nueva.png") {
				static final long serialVersionUID = 0;

				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonNuevo.ToolTip") + " " + titRegistro);
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// The joint-declaration check matches the delete action, but an outer try swallows
				// any exception from it so the action carries on. et is assigned only in joint
				// mode.
				public void actionperformed(ActionEvent event) throws Exception {
					Declarantes et = null;
					try {
						if (FuncionesRenta.isBConjunta()) {
							et = null;
							try {
								et = (Declarantes) Aplicacion.getMotor().ejecutarFuncion("cualDeclaracion", null);
							} catch (Exception e) {
								AEATLogger.getLogger().fatal(e);
							}
							if (et.equals(Declarantes.UnidadFamiliar)) {
								JMensajesProperties m = new JMensajesProperties(Aplicacion.getmResource().getString("menu.conjuntas"));
								m.muestraMensaje();
								return;
							}
						}
					} catch (Exception e) {

					}
					// Holding Shift and Ctrl (as tracked by Teclado), with esVersionMayor10 false,
					// takes the duplication path; any other press just adds a blank record through
					// panelContenedor.nueva.
					if (Teclado.isPressed(KeyEvent.VK_SHIFT) && Teclado.isPressed(KeyEvent.VK_CONTROL) && !Irpf2014.esVersionMayor10()) {
						// Código para cuando se da de alta nuevo registro y
						// debe duplicarse el C o Ramas del C
						String[] nombres = new String[3];
						// Three slots are passed to duplicaRamaRecursiva, but only slot 0 is
						// filled here.
						long[] claves = new long[3];
						long[] cuentas = new long[3];
						String nomTabla = "";
						// Set when the name had to come from the JPanelGestor path; it later
						// decides how the view is reloaded.
						boolean errorTabla = false;
						String partida = "";
						try {
							nomTabla = ((JPanelRenta) panelContenedor).getNomTabla();
							// An empty name on the panel itself is looked up on its parent, when
							// that parent is also a JPanelRenta.
							if ("".equals(nomTabla) && ((JPanelRenta) panelContenedor).getParent() instanceof JPanelRenta) {
								nomTabla = ((JPanelRenta) ((JPanelRenta) panelContenedor).getParent()).getNomTabla();
							}
						} catch (Exception e) {
							// Si el panel no es un JPanelRenta, el nombre de
							// la tabla se obtiene del gestor
							errorTabla = true;
							nomTabla = ((JPanelGestor) panelContenedor).getNombreTabla();
						}

						// no queremos que realice esto con las tablas
						// siguientes:
						// E2REGESTOBJ, FREPARFISCAL, IRDISCAPACIDAD
						if (nomTabla.equalsIgnoreCase("E2REGESTOBJ") || nomTabla.equalsIgnoreCase("FREPARFISCAL") || nomTabla.equalsIgnoreCase("IRDISCAPACIDAD"))
							return;

						// Slot 0 holds the table name, its active key, and the record count plus
						// one; for example, 4 existing records give cuentas[0] = 5.
						nombres[0] = nomTabla;
						claves[0] = Aplicacion.getMotor().obtenerClaveActiva(nomTabla);
						cuentas[0] = Aplicacion.getMotor().recordCount(nomTabla) + 1;

						if (!nomTabla.equals("")) {
							AEATLogger.getLogger().debug("pulsa nuevo con ctrl " + nomTabla);
							if (mgComponentes.puedoNuevoRegistro() == 1) {
								boolean bduplicar = false;
								partida = "";
								// For these five tables a BCOPIAR_* partida is read; the other
								// tables leave partida empty and go straight to duplication.
								if (nomTabla.equalsIgnoreCase("INMUEBLES")) {
									partida = Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_C");
								} else if (nomTabla.equalsIgnoreCase("G2GPACCIONES")) {
									partida = Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2A");
								} else if (nomTabla.equalsIgnoreCase("G3GPACCIONES")) {
									partida = Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3A");
								} else if (nomTabla.equalsIgnoreCase("G2GPOTROS")) {
									partida = Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G2O");
								} else if (nomTabla.equalsIgnoreCase("G3GPOTROS")) {
									partida = Aplicacion.getMotor().obtenerPartidaString("BCOPIAR_G3O");
								}
								// With the partida "1", the engine switches to the other
								// declaration (Declarante to Conyuge or back), and
								// puedoNuevoRegistro is checked while that declaration is active.
								if (partida.equalsIgnoreCase("1")) {
									if (et.equals(Declarantes.Declarante)) {
										try {
											Aplicacion.getMotor().ejecutarFuncion("irDeclaracion", new Object[] { Declarantes.Conyuge });
										} catch (Exception e) {
											AEATLogger.getLogger().fatal(e);
										}
									} else if (et.equals(Declarantes.Conyuge)) {
										try {
											Aplicacion.getMotor().ejecutarFuncion("irDeclaracion", new Object[] { Declarantes.Declarante });
										} catch (Exception e) {
											AEATLogger.getLogger().fatal(e);
										}
									}
									// Solo se duplica si en la otra declaracion
									// aun se pueden añadir registros
									if (mgComponentes.puedoNuevoRegistro() == 1)
										bduplicar = true;
								} else {
									bduplicar = true;
								}

								try {
									// Switches the engine back to the declaration that was active
									// at the start, so the duplication and recalculation run
									// there.
									Aplicacion.getMotor().ejecutarFuncion("irDeclaracion", new Object[] { et });
								} catch (Exception e) {
									AEATLogger.getLogger().fatal(e);
								}

								// After duplicating, the table's index is advanced and the full
								// calculation rerun. The view reloads through panelContenedor when
								// the name came from JPanelGestor or the panel sits directly in a
								// JViewport, and otherwise through the parent container.
								if (bduplicar) {
									Aplicacion.getMotor().ejecutarFuncion("duplicaRamaRecursiva", new Object[] { nombres, claves, cuentas });
									
									actualizaindice(nombres[0]);
								
									Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosRenta", "calculaRenta" });
									if (errorTabla)
										panelContenedor.cargar();
									else {
										Container c = ((JPanelRenta) panelContenedor).getParent();
										if (JViewport.class.isAssignableFrom(c.getClass()))
											panelContenedor.cargar();
										else
											((AEATcontenedores) ((JPanelRenta) panelContenedor).getParent()).cargar();
									}
								} else {
									// Reached when puedoNuevoRegistro, checked in the other
									// declaration, did not return 1.
									new JMensajesProperties("No se puede dar de alta más registros por haber llegado el Cónyuge al máximo").muestraMensaje();
								}

							}
						}
					} else
						panelContenedor.nueva();

					// Not reached when the excluded tables return early above; every other path
					// refreshes the counter and buttons.
					contadorRegistros.setText(getTextoContadorRegistros());

					actualizarEstadoBotones();
				}

				// Looks up the table by exact, case-sensitive name; an unknown table returns with
				// nothing changed. Otherwise INDICE_GENERAL is raised by one and stored both in
				// the table's index partida and back into INDICE_GENERAL. For example, "7" for
				// INMUEBLES makes IND_C and INDICE_GENERAL both "8". A non-numeric INDICE_GENERAL
				// makes parseInt throw NumberFormatException out of the action.
				private void actualizaindice(String nombreTabla) throws ExceptionMotor {
					// debemos de realizar el calculo del indice para cada tipo de fichero
					String[][] tabIndices = { { "INMUEBLES", "IND_C" }, { "INMAFECTO", "INDICE_D" }, { "E1REGESTDIR", "INDICE_E1" },
							{ "E2REGESTOBJ", "INDICE_E2" }, { "E3REGESTAGR", "INDICE_E3" }, { "FREATRENTAS", "INDICE_F1" },
							{ "FRETRFISCAL", "INDICE_F2" }, { "FRETRFISINT", "INDICE_F3" }, { "FREPARFISCAL", "INDICE_F5" },
							{ "G2GPACCIONES", "INDICE_G2A" }, { "G2GPFONDOS", "INDICE_G2F" }, { "G2GPOTROS", "INDICE_G2O" },
							{ "G3GPACCIONES", "INDICE_G3A" }, { "G3GPVALORES", "INDICE_G3V" }, { "G3GPFONDOS", "INDICE_G3F" },
							{ "G3GPOTROS", "INDICE_G3O" }, { "G4GPIMPGANANT", "INDICE_G4DA" }, { "G4GPIMPPERANT", "INDICE_G4DB" },
							{ "G5GPIMPGAN", "INDICE_G5DA" }, { "G5GPIMPGANANT", "INDICE_G5DB" }, { "G5GPIMPPERANT", "INDICE_G5DC" }, { "IRDISCAPACIDAD", "INDICE_I" } };

					// The loop stops at the first match, so indice is the row whose second column
					// names the index partida.
					boolean bEncontrado = false;
					int indice = -1;
					for (int i = 0; i < tabIndices.length; i++) {
						if (nombreTabla.equals(tabIndices[i][0])) {
							bEncontrado = true;
							indice = i;
							break;
						}
					}
					if (!bEncontrado)
						return;

					int nIndiceGeneral = Integer.parseInt(Aplicacion.getMotor().obtenerPartidaString("INDICE_GENERAL"));
					nIndiceGeneral++;
					Aplicacion.getMotor().obtenerPartidaString(tabIndices[indice][1]);
					// El indice de la tabla toma el nuevo valor del indice general
					Aplicacion.getMotor().establecerPartida(tabIndices[indice][1], nIndiceGeneral + "");
					Aplicacion.getMotor().establecerPartida("INDICE_GENERAL", nIndiceGeneral + "");
					
					
					// Only the E1, E3 and F2 tables and the G2 to G5 tables get a table-specific
					// calculoRenta call here; the other listed tables, such as INMUEBLES, only
					// have their index advanced.
					if (nombreTabla.equalsIgnoreCase("E1REGESTDIR")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosE1", "calculosE1", "false", "false" });
					}

					if (nombreTabla.equalsIgnoreCase("E3REGESTAGR")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosE5", "calculaE5Columna", "false" });
					}

					if (nombreTabla.equalsIgnoreCase("FRETRFISCAL")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosF2", "calculosF2", "false" });
					}

					if (nombreTabla.equalsIgnoreCase("G2GPACCIONES")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2Acciones", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G2GPFONDOS")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2Fondos", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G2GPOTROS")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG2", "calculosG2Otros", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G3GPACCIONES")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Acciones", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G3GPVALORES")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Valores", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G3GPFONDOS")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Fondos", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G3GPOTROS")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG3", "calculosG3Otros", "false", "true" });
					} 

					else if (nombreTabla.equalsIgnoreCase("G4GPIMPGANANT")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG4", "calculosG4DA", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G4GPIMPPERANT")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG4", "calculosG4DB", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G5GPIMPGAN")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG5", "calculosG5DA", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G5GPIMPGANANT")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG5", "calculosG5DB", "false", "true" });
					} else if (nombreTabla.equalsIgnoreCase("G5GPIMPPERANT")) {
						Aplicacion.getMotor().ejecutarFuncion("calculoRenta", new Object[] { "CalculosG5", "calculosG5DC", "false", "true" });
					}

				}
			};

		}
		return actionNuevo;
	}

	/**
	 * The last-record action, created once; it shares the pattern of the other navigation actions.
	 */
	public Action getActionUltimo() throws Exception {
		if (actionUltimo == null) {
			actionUltimo = new AEATAction(messages.getString("Registros.BotonUltimo.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "ultimo.png") {
				static final long serialVersionUID = 0;

				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonUltimo.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// The panel jumps to the last record before the counter and enable states are
				// refreshed.
				public void actionperformed(ActionEvent event) throws Exception {
					panelContenedor.ultima();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};

		}
		return actionUltimo;
	}

	/**
	 * The previous-record action, created once.
	 */
	public Action getActionAnterior() throws Exception {
		if (actionAnterior == null) {
			actionAnterior = new AEATAction(messages.getString("Registros.BotonAnterior.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "back-2.png") {

				static final long serialVersionUID = 0;

				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonAnterior.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// The panel steps back first, so the refresh reads the new position.
				public void actionperformed(ActionEvent event) throws Exception {
					panelContenedor.retroceder();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}

			};
		}
		return actionAnterior;
	}

	/**
	 * The first-record action, created once.
	 */
	public Action getActionPrimero() throws Exception {
		if (actionPrimero == null) {
			actionPrimero = new AEATAction(messages.getString("Registros.BotonPrimero.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "primero.png") {
				static final long serialVersionUID = 0;

				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonPrimero.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// The panel jumps to the first record before the counter and enable states are
				// refreshed.
				public void actionperformed(ActionEvent event) throws Exception {
					panelContenedor.primera();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};

		}
		return actionPrimero;
	}

	/**
	 * Holds the value set by getTextoContadorRegistros, with a zero position replaced by 1.
	 */
	public int getIAct() {
		return iAct;
	}

	public void setIAct(int act) {
		iAct = act;
	}

	/**
	 * Holds the total set by getTextoContadorRegistros, with a zero count replaced by 1.
	 */
	public int getITot() {
		return iTot;
	}

	public void setITot(int tot) {
		iTot = tot;
	}

	/**
	 * A null or empty key falls back to the "manejodelprograma" topic. The key is resolved through
	 * the help bundle, which throws MissingResourceException for an unknown key, and the help
	 * button is then registered with the broker for the main help window.
	 */
	public void ponTopic(String htmAyuda) throws IllegalArgumentException, Exception {
		this.htmAyuda = htmAyuda;

		if ("".equals(this.htmAyuda) || this.htmAyuda == null) {
			this.htmAyuda = Aplicacion.getmResourceAyuda().getString("manejodelprograma");
		}
		else
			this.htmAyuda = Aplicacion.getmResourceAyuda().getString(this.htmAyuda);

		Aplicacion.getmHb().enableHelpOnButton(getBotonAyuda(), this.htmAyuda, Aplicacion.getmHs(), "javax.help.MainWindow", Aplicacion.dameNombreAyuda());
	}


}
