/*
 * Accepting calls salvarConfiguracion by name through invocarMetodo, then returns true. An
 * exception from that call propagates instead.
 */
package es.selbezo.pare.comumDlg;

import java.lang.reflect.InvocationTargetException;

public class JDlgConfImpComun extends JComunDlg {

	@Override
	public boolean accionAceptar() throws SecurityException, IllegalArgumentException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
		invocarMetodo("salvarConfiguracion");
		return true;
	}

}
