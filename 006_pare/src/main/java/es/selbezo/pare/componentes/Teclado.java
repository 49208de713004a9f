/*
 * Tracks which keys are held in a static table indexed by key code, and handles Escape and Tab for
 * the application's dialogs. init registers one KeyHandler as a global AWT key listener, guarded
 * by the iniciado flag, while init(Component) attaches a handler to a single component. Each press
 * first runs the dialog actions and then sets the key's flag. Each release clears the flag unless
 * a matching press is already queued. isPressed and setPressed read and write the same shared
 * table.
 */
package es.selbezo.pare.componentes;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;

public class Teclado {

	/**
	 * Shared by every handler and indexed directly by KeyEvent key code, so codes of 1024 or more
	 * are never recorded by the handlers.
	 */
	private static boolean[] keys = new boolean[1024];

	private static boolean iniciado = false;

	public static void init() {
		if (iniciado)
			return;
		Toolkit.getDefaultToolkit().addAWTEventListener(new KeyHandler(), AWTEvent.KEY_EVENT_MASK);
		iniciado = true;
	}

	/**
	 * Clears the flag so that init registers a fresh handler even if one was added before.
	 */
	public static void reinit() {
		iniciado = false;
		init();
	}

	/**
	 * Does not check or set iniciado, so each call adds one more listener to the given component.
	 */
	public static void init(Component component) {
		component.addKeyListener(new KeyHandler());
	}

	public static boolean isPressed(int keyCode) {
		return keys[keyCode];
	}

	public static void setPressed(int keyCode, boolean pressed) {
		keys[keyCode] = pressed;
	}

	private static class KeyHandler extends KeyAdapter implements AWTEventListener {

		public void keyPressed(KeyEvent e) {
			if (e.isConsumed())
				return;

			Container lVentana = null;
			boolean calcu = false;
			// Walks up from the source's parent to find an enclosing AEATCalc; when one is found,
			// only Escape is handled here, and it closes that window.
			for (lVentana = ((Component) e.getSource()).getParent(); lVentana != null; lVentana = lVentana.getParent()) {
				if (lVentana instanceof AEATCalc) {
					calcu = true;
					break;
				}
			}

			if (calcu) {
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					((AEATCalc) lVentana).dispose();
				}
			} else {

				if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					JComponent c = (JComponent) e.getSource();
					if (c.getTopLevelAncestor().getClass().getSuperclass().isInstance(JDialogo.class)) {

						if (((JDialogo) c.getTopLevelAncestor()) instanceof JDlgContenedorDlg) {
							JDialogo hijo = ((JDlgContenedorDlg) ((JDialog) c.getTopLevelAncestor())).getPanelDLG();
							if (hijo.getName().toUpperCase().indexOf("JDLGMIRA") == -1) {
								// The nested ifs guard only accionCancelar; the dialog is hidden
								// for every panel whose name lacks JDLGMIRA either way.
								if (((JDlgContenedorDlg) ((JDialog) c.getTopLevelAncestor())).esVentanaDatosFiscales(hijo.getName()))
									if (hijo.isVisibleCancelar())
										hijo.accionCancelar();
								((JDialog) c.getTopLevelAncestor()).setVisible(false);
							}
						}
					}
				} else if ((e.getKeyCode() == KeyEvent.VK_TAB) && (e.getModifiers() & KeyEvent.SHIFT_MASK) == 0 && (e.getModifiers() & KeyEvent.CTRL_MASK) == 0) {
					JComponent c = (JComponent) e.getSource();
					if (c.getTopLevelAncestor() instanceof JDialogo) {
						((JDialogo) c.getTopLevelAncestor()).pulsaTAB(e);
					}
				} else if ((e.getKeyCode() == KeyEvent.VK_TAB) && (e.getModifiers() & KeyEvent.SHIFT_MASK) != 0 && (e.getModifiers() & KeyEvent.CTRL_MASK) == 0) {
					JComponent c = (JComponent) e.getSource();
					if (c.getTopLevelAncestor() instanceof JDialogo) {
						((JDialogo) c.getTopLevelAncestor()).pulsaSHIFTTAB(e);
					}
				} else if ((e.getKeyCode() == KeyEvent.VK_TAB) && (e.getModifiers() & KeyEvent.SHIFT_MASK) == 0 && (e.getModifiers() & KeyEvent.CTRL_MASK) != 0) {
					JComponent c = (JComponent) e.getSource();
					if (c.getTopLevelAncestor() instanceof JDialogo) {
						((JDialogo) c.getTopLevelAncestor()).pulsaCTRLTAB(e);
					}
				}

			}

			// Some key codes (e.g. VK_ALT_GRAPH) lie beyond the table
			if (e.getKeyCode() < keys.length)
				keys[e.getKeyCode()] = true;
		}

		public void keyReleased(KeyEvent e) {
			if (e.isConsumed())
				return;

			// A queued press with the same timestamp as this release is treated as the key still
			// being held, so the flag stays set.
			KeyEvent myEvent = (KeyEvent) Toolkit.getDefaultToolkit().getSystemEventQueue().peekEvent(KeyEvent.KEY_PRESSED);
			if ((myEvent == null || myEvent.getWhen() != e.getWhen()) && e.getKeyCode() < keys.length)
				keys[e.getKeyCode()] = false;
		}

		/**
		 * Entry point for the global listener, which routes pressed and released events to the
		 * KeyAdapter methods; typed events are ignored.
		 */
		public void eventDispatched(AWTEvent event) {
			if (event.getID() == KeyEvent.KEY_PRESSED)
				keyPressed((KeyEvent) event);
			if (event.getID() == KeyEvent.KEY_RELEASED)
				keyReleased((KeyEvent) event);
		}
	}
}
