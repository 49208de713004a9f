/*
 * Supplies an empty JPanelRenta page with a GridBagLayout, a fixed 629 by 404 size and a name, but
 * no child components.
 */
package es.selbezo.pare.re11.gui;

import es.selbezo.pare.componentes.JPanelRenta;

import java.awt.GridBagLayout;

/**
 * Página vacía, sin componentes.
 */
public class JPanelVacio extends JPanelRenta {

	private static final long serialVersionUID = 1L;
	
	public JPanelVacio() {
		initialize();
	}
	
	private void initialize() {
		setSize(629, 404);
		
		setLayout(new GridBagLayout());
		
		setName(" @JPanelVacio");
	}
	
}
