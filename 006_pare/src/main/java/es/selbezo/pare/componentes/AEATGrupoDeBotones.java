/*
 * Swing button group that adds no behaviour to ButtonGroup; both constructors only call the
 * superclass constructor.
 */
package es.selbezo.pare.componentes;

import javax.swing.ButtonGroup;

public class AEATGrupoDeBotones extends ButtonGroup {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor del grupo
	 */
	public AEATGrupoDeBotones() {
		super();
	}

	/**
	 * Constructor del grupo
	 */
	public AEATGrupoDeBotones(Object motor) {
		super();
	}

}
