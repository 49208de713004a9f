/*
 * Installs one global AWT focus listener, a ManejadorFoco, and exposes slots 0 and 1 of its
 * component array through focoAhora and focoAntes. init must run before either query, because
 * manejadorFoco stays null until then.
 */
package es.selbezo.pare.componentes;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Toolkit;

public final class UltimoFoco {

	private static boolean iniciado;

	private static ManejadorFoco manejadorFoco;

	private UltimoFoco() {
	}

	public static void init() {
		if (iniciado)
			return;
		manejadorFoco = new ManejadorFoco();
		Toolkit.getDefaultToolkit().addAWTEventListener(manejadorFoco, AWTEvent.FOCUS_EVENT_MASK);
		iniciado = true;
	}

	public static Component focoAhora() {
		return manejadorFoco.getComponentes()[0];

	}

	public static Component focoAntes() {
		return manejadorFoco.getComponentes()[1];
	}

	public static void reinit() {
		iniciado = false;
		manejadorFoco = new ManejadorFoco();
		init();
	}

}
