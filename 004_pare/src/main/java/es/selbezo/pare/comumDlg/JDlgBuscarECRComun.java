/*
 * Accepting calls setVisibleFalse by name through invocarMetodo and then returns true. Any
 * exception from that call propagates to the caller instead.
 */
package es.selbezo.pare.comumDlg;

import java.lang.reflect.InvocationTargetException;

public class JDlgBuscarECRComun extends JComunDlg{

	@Override
	public boolean accionAceptar() throws SecurityException, IllegalArgumentException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, InvocationTargetException {
		invocarMetodo("setVisibleFalse");
		return true;
	}

}
