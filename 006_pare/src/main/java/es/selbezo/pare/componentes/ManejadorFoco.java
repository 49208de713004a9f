/*
 * Records the latest focus change: slot 0 holds the component that gained focus and slot 1 the
 * opposite one, which may be null.
 */
package es.selbezo.pare.componentes;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.event.AWTEventListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

class ManejadorFoco extends FocusAdapter implements AWTEventListener {
	private Component componentes[] = new Component[2];
	
	public ManejadorFoco() {
	}

	@Override
	public void focusGained(FocusEvent e) {
		getComponentes()[0] = (Component)e.getSource();
		getComponentes()[1] = e.getOppositeComponent();
	}

	@Override
	public void eventDispatched(AWTEvent event) {
		// Only FOCUS_GAINED events update the slots; all other events are ignored.
		if (event.getID() == FocusEvent.FOCUS_GAINED)
			focusGained((FocusEvent)event);
	}
	
	public void setComponentes(Component componentes[]) {
		// Keeps a copy, so later edits to the caller's array don't reach this handler; it needs
		// two or more slots.
		this.componentes = componentes.clone();
	}

	public Component[] getComponentes() {
		return componentes;
	}
}
