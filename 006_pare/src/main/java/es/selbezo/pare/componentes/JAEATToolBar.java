/*
 * Builds a Swing toolbar for stepping through the records of a multi-record section: a counter
 * label followed by New, First, Previous, Next, Last, Delete and Help buttons. Each button's
 * action moves or edits records through the AEATcontgestor panel. It then re-reads position and
 * total from AEATgestorComponentes to refresh the "title n de m" label and enable only the moves
 * that apply. Actions, label and toolbar are built lazily and cached, and ponTopic binds a help
 * topic to the shared Help button.
 */
package es.selbezo.pare.componentes;

import com.aeat.motorreglas.Motor.IMotor;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.re11.AEAT100j;
import es.selbezo.pare.re11.motor.Declarantes;
import es.selbezo.pare.re11.motor.FuncionesRenta;
import es.selbezo.pare.re11.motor.FuncionesRentaComun;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;

public class JAEATToolBar {

	/**
	 * Created lazily by getJContadorRegistros; the action handlers write to it directly, so it
	 * must exist before any action fires, which getToolBar ensures by adding it.
	 */
	public JLabel contadorRegistros;
	private JToolBar toolBar;
	private ResourceBundle messages = Aplicacion.getmResource();
	public AEATcontgestor panelContenedor;
	AEATgestorComponentes mgComponentes;
	public String titRegistro = "Registro";
	/**
	 * Last position and total read by getTextoContadorRegistros, each raised to 1 when the manager
	 * reports 0.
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
	private String htmAyuda;
	private JButton botonAyuda ;
	

	/**
	 * Sets the default help topic, then the initial button states; a failure in either is logged,
	 * not thrown, and a failing ponTopic skips the state update.
	 */
	public JAEATToolBar(AEATcontgestor contgestor, AEATgestorComponentes mgComponentes) {
		this.panelContenedor = contgestor;
		this.mgComponentes = mgComponentes;
		try {
			ponTopic("apartadosquepermitencumplimentacinmltiple");
			actualizarEstadoBotones();
		} catch (Exception e) {
			AEATLogger.getLogger().fatal("Error en JAEATTolbar: no se pudo cargar la ayuda");
		}
	}

	/**
	 * Constructor para toolbar 
	 * @param string2 titulo del registro
	 * @param contgestor
	 * @param mgComponentes
	 */
	public JAEATToolBar(String string2, AEATcontgestor contgestor, AEATgestorComponentes mgComponentes) {
		this(contgestor, mgComponentes);
		// Assigned after this(...) has already built the New action through
		// actualizarEstadoBotones, so that action's name and short description keep the default
		// title; getToolBar's button text does use this one.
		titRegistro = string2;
	}

	public JToolBar getToolBar() {
		// Built only on the first call; later calls return the cached toolbar, so a title changed
		// afterwards does not reach the button texts.
		if (toolBar == null) {
			toolBar = new JToolBar();
			JButton buttonNuevo = new JButton(getActionNuevo());
			String tooltip = messages.getString("Registros.BotonNuevo.ToolTip") + " " + titRegistro;
			buttonNuevo.setText(tooltip);
			buttonNuevo.setToolTipText(tooltip);
			buttonNuevo.getAccessibleContext().setAccessibleName(tooltip);
			buttonNuevo.getAccessibleContext().setAccessibleDescription(tooltip);
			JButton buttonPrimero = new JButton(getActionPrimero());
			// Navigation and delete buttons get a single-space text centred horizontally; the
			// localized label goes to the tooltip and to the accessible name and description.
			buttonPrimero.setText(" ");
			buttonPrimero.setToolTipText(messages.getString("Registros.BotonPrimero.ToolTip"));
			buttonPrimero.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonPrimero.ToolTip"));
			buttonPrimero.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonPrimero.ToolTip"));
			buttonPrimero.setHorizontalTextPosition(SwingConstants.CENTER);
			JButton buttonAnterior = new JButton(getActionAnterior());
			buttonAnterior.setText(" ");
			buttonAnterior.setToolTipText(messages.getString("Registros.BotonAnterior.ToolTip"));
			buttonAnterior.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonAnterior.ToolTip"));
			buttonAnterior.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonAnterior.ToolTip"));
			buttonAnterior.setHorizontalTextPosition(SwingConstants.CENTER);
			JButton buttonSiguiente = new JButton(getActionSiguiente());
			buttonSiguiente.setText(" ");
			buttonSiguiente.setToolTipText(messages.getString("Registros.BotonSiguiente.ToolTip"));
			buttonSiguiente.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonSiguiente.ToolTip"));
			buttonSiguiente.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonSiguiente.ToolTip"));
			buttonSiguiente.setHorizontalTextPosition(SwingConstants.CENTER);
			JButton buttonUltimo = new JButton(getActionUltimo());
			buttonUltimo.setText(" ");
			buttonUltimo.setToolTipText(messages.getString("Registros.BotonUltimo.ToolTip"));
			buttonUltimo.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonUltimo.ToolTip"));
			buttonUltimo.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonUltimo.ToolTip"));
			buttonUltimo.setHorizontalTextPosition(SwingConstants.CENTER);
			JButton buttonBorrar = new JButton(getActionBorrar());
			buttonBorrar.setText(" ");
			buttonBorrar.setToolTipText(messages.getString("Registros.BotonBorrar.ToolTip"));
			buttonBorrar.getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonBorrar.ToolTip"));
			buttonBorrar.getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonBorrar.ToolTip"));
			buttonBorrar.setHorizontalTextPosition(SwingConstants.CENTER);
			// Taken from getBotonAyuda so it is the same instance that ponTopic binds help to.
			getBotonAyuda().setText(" ");
			getBotonAyuda().setToolTipText(messages.getString("Registros.BotonAyuda.ToolTip"));
			getBotonAyuda().getAccessibleContext().setAccessibleName(messages.getString("Registros.BotonAyuda.ToolTip"));
			getBotonAyuda().getAccessibleContext().setAccessibleDescription(messages.getString("Registros.BotonAyuda.ToolTip"));
			getBotonAyuda().setHorizontalTextPosition(SwingConstants.CENTER);
			// The add order fixes the on-screen order: counter, New, First, Previous, Next, Last,
			// Delete, Help.
			toolBar.add(getJContadorRegistros());
			toolBar.add(buttonNuevo);
			toolBar.add(buttonPrimero);
			toolBar.add(buttonAnterior);
			toolBar.add(buttonSiguiente);
			toolBar.add(buttonUltimo);
			toolBar.add(buttonBorrar);
			toolBar.add(getBotonAyuda());
			toolBar.setFloatable(false);
			try {
				// Refreshes enabled states now that every action exists; errors are logged.
				actualizarEstadoBotones();
			} catch (Exception e) {
				AEATLogger.getLogger().fatal(e);
			}
		}
		return toolBar;
	}

	/**
	 * Lazily creates the single Help button shared by getToolBar and ponTopic.
	 */
	private JButton getBotonAyuda() {
		if (botonAyuda == null) {
			botonAyuda = new JButton(getActionAyuda());
		}
		return botonAyuda;
	}

	public Action getActionSiguiente() {
		if (accionSiguiente == null) {
			accionSiguiente = new AEATAction(messages.getString("Registros.BotonSiguiente.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "play.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonSiguiente.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// Advances the panel, then rebuilds the counter text, which itself refreshes the
				// button states, and refreshes them once more.
				public void actionperformed(ActionEvent e) {
					panelContenedor.avanzar();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return accionSiguiente;
	}

	public Action getActionAyuda() {
		if (actionAyuda == null) {
			actionAyuda = new AEATAction(messages.getString("Registros.BotonAyuda.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "interrogante.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonAyuda.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// Left empty: the help is opened by the listener that enableHelpOnButton attaches
				// in ponTopic.
				public void actionperformed(ActionEvent e) {
				}
			};
		}
		return actionAyuda;
	}

	/**
	 * Devuelve la etiqueta con el contador de registros.
	 * 
	 * @return jlabel
	 */
	public JLabel getJContadorRegistros() {
		// If computing the counter text throws, the label starts with empty text.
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
	 * Refreshes button states, stores position and total from the component manager, raises a 0 in
	 * either to 1, and formats the label. With title "Registro", position 0 and total 0 it returns
	 * " Registro 1 de 1  "; position 2 of 3 gives " Registro 2 de 3  ".
	 */
	public String getTextoContadorRegistros() {
		actualizarEstadoBotones();
		setIAct(mgComponentes.posicion());
		setITot(mgComponentes.cuantas());
		if (iAct == 0) {
			iAct = 1;
		}
		if (iTot == 0) {
			iTot = 1;
		}
		return " " + titRegistro + " " + iAct + " de " + iTot + "  ";
	}

	/**
	 * Sets enabled states from the manager's position and total, treating a position of 1 or less
	 * as the first record.
	 */
	protected void actualizarEstadoBotones() {
		int pos = mgComponentes.posicion();
		int total = mgComponentes.cuantas();

		// New is enabled only when puedoNuevoRegistro returns exactly 1.
		if (mgComponentes.puedoNuevoRegistro() == 1) {
			getActionNuevo().setEnabled(true);
		} else {
			getActionNuevo().setEnabled(false);
		}
		
		// With one record or none, all four moves are disabled. Otherwise, for total 3: position 2
		// enables all four, position 3 only First and Previous, position 1 only Next and Last. A
		// position above the total matches no branch and leaves the states as they were.
		if (total <= 1) {
			getActionAnterior().setEnabled(false);
			getActionPrimero().setEnabled(false);
			getActionSiguiente().setEnabled(false);
			getActionUltimo().setEnabled(false);
		} else {
			if (pos > 1 && pos < total) {
				getActionAnterior().setEnabled(true);
				getActionPrimero().setEnabled(true);
				getActionSiguiente().setEnabled(true);
				getActionUltimo().setEnabled(true);
			} else if (pos > 1 && pos == total) {
				getActionAnterior().setEnabled(true);
				getActionPrimero().setEnabled(true);
				getActionSiguiente().setEnabled(false);
				getActionUltimo().setEnabled(false);
			} else if (pos <= 1 && pos < total) {
				getActionAnterior().setEnabled(false);
				getActionPrimero().setEnabled(false);
				getActionSiguiente().setEnabled(true);
				getActionUltimo().setEnabled(true);
			}
		}
	}

	public Action getActionBorrar() {
		if (actionBorrar == null) {
			actionBorrar = new AEATAction(messages.getString("Registros.BotonBorrar.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "borrar.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonBorrar.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// In joint mode, asks the rule engine which declaration is current; when it is the
				// family unit, shows the menu.borrconjuntas message and returns without deleting.
				public void actionperformed(ActionEvent e) {
					// Ni siquiera nos podemos plantear borrar si estamos en
					// Conjuntas
					if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
						Declarantes cualDeclara = null;// Este guarda el
						// declarante actual
						IMotor motor = Aplicacion.getMotorReglas();
						try {
							cualDeclara = ((FuncionesRentaComun) motor.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
						} catch (Exception e2) {
							AEATLogger.getLogger().fatal(e2);
						}
						if (cualDeclara.equals(Declarantes.UnidadFamiliar)) {
							JMensajesProperties m = new JMensajesProperties(Aplicacion.getmResource().getString("menu.borrconjuntas"));
							m.muestraMensaje();
							return;
						}
					}
					// After deleting, the main frame is flagged with setbHacerCalculos(true), then
					// the counter and buttons are refreshed.
					panelContenedor.borrar();
					AEAT100j.getFrame().setbHacerCalculos(true);
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionBorrar;
	}

	public Action getActionNuevo() {
		if (actionNuevo == null) {
			actionNuevo = new AEATAction(messages.getString("Registros.BotonNuevo.ToolTip") + " " + titRegistro, Aplicacion.DIRECTORIO_IMAGES + "nueva.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonNuevo.ToolTip") + " " + titRegistro);
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// Same joint-mode guard as Delete, using the menu.conjuntas message; here the
				// whole check sits in a try whose catch is empty, so any exception in it lets the
				// new record be created anyway.
				public void actionperformed(ActionEvent e) {
					// Ni siquiera nos podemos plantear añadir si estamos en
					// Conjuntas
					try {
						if (FuncionesRenta.isBConjunta(Aplicacion.getMotorReglas())) {
							Declarantes cualDeclara = null;// Este guarda el
							// declarante actual
							IMotor motor = Aplicacion.getMotorReglas();
							try {
								cualDeclara = ((FuncionesRentaComun) motor.getInterfazParaEjecutarFuncionesDelModelo()).cualDeclaracion();
							} catch (Exception e2) {
								AEATLogger.getLogger().fatal(e2);
							}
							if (cualDeclara.equals(Declarantes.UnidadFamiliar)) {
								JMensajesProperties m = new JMensajesProperties(Aplicacion.getmResource().getString("menu.conjuntas"));
								m.muestraMensaje();
								return;
							}
						}
					} catch (Exception e1) {
					}
					panelContenedor.nueva();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionNuevo;
	}

	public Action getActionUltimo() {
		if (actionUltimo == null) {
			actionUltimo = new AEATAction(messages.getString("Registros.BotonUltimo.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "ultimo.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonUltimo.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// Jumps the panel to the last record, then refreshes the counter and button states
				// the same way as Next.
				public void actionperformed(ActionEvent e) {
					panelContenedor.ultima();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionUltimo;
	}

	public Action getActionAnterior() {
		if (actionAnterior == null) {
			actionAnterior = new AEATAction(messages.getString("Registros.BotonAnterior.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "back-2.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonAnterior.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// Steps the panel back one record, with the same refresh sequence as Next.
				public void actionperformed(ActionEvent e) {
					panelContenedor.retroceder();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionAnterior;
	}

	public Action getActionPrimero() {
		if (actionPrimero == null) {
			actionPrimero = new AEATAction(messages.getString("Registros.BotonPrimero.ToolTip"), Aplicacion.DIRECTORIO_IMAGES + "primero.png") {
				static final long serialVersionUID = 0;
				{
					putValue(Action.SHORT_DESCRIPTION, messages.getString("Registros.BotonPrimero.ToolTip"));
					putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()));
				}

				// Jumps to the first record, with the same refresh sequence as Next.
				public void actionperformed(ActionEvent e) {
					panelContenedor.primera();
					contadorRegistros.setText(getTextoContadorRegistros());
					actualizarEstadoBotones();
				}
			};
		}
		return actionPrimero;
	}

	/**
	 * Hold the values from the last getTextoContadorRegistros call after the raise to 1; setting
	 * them does not change the label.
	 */
	public int getIAct() {
		return iAct;
	}

	public void setIAct(int act) {
		iAct = act;
	}

	public int getITot() {
		return iTot;
	}

	public void setITot(int tot) {
		iTot = tot;
	}

	/**
	 * Cambia los topis de ayuda
	 * 
	 * @param string
	 */
	public void ponTopic(String string) {
		htmAyuda =string;
		
		// Checking "".equals before the null test keeps a null argument from throwing; null or
		// empty falls back to the help bundle entry for "manejodelprograma".
		if ("".equals(htmAyuda) || htmAyuda == null) {
			htmAyuda = Aplicacion.getmResourceAyuda().getString("manejodelprograma");
		}
		//Si viene con el htm no hay que buscar en el resource
		if (!htmAyuda.endsWith(".htm")) {
			htmAyuda =Aplicacion.getmResourceAyuda().getString(htmAyuda);
		}
			// Binds the resolved topic to the shared Help button with the application's help set,
			// shown in the main help window.
			Aplicacion.getmHb().enableHelpOnButton(getBotonAyuda(), htmAyuda, Aplicacion.getmHs(), "javax.help.MainWindow", Aplicacion.dameNombreAyuda());

		
	}
	
}
