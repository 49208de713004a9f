package es.selbezo.pare.comumDlg;

import java.lang.reflect.InvocationTargetException;

public class JDlgGastosComun extends JComunDlg {

	/**
	 * Constructor estándar de la clase JDlgGastosComun
	 */
	public JDlgGastosComun() {
		super();
	}
	
	/**
	 * Si se puede salir, cierra el diálogo invocando mDispose.
	 * @throws InvocationTargetException 
	 * @throws IllegalAccessException 
	 * @throws InstantiationException 
	 * @throws NoSuchMethodException 
	 * @throws ClassNotFoundException 
	 * @throws IllegalArgumentException 
	 * @throws SecurityException 
	*/
	public boolean accionAceptar() throws SecurityException,
			IllegalArgumentException, ClassNotFoundException,
			NoSuchMethodException, InstantiationException,
			IllegalAccessException, InvocationTargetException {
		
		// puedoSalir always returns true here, so accepting always closes the dialog through
		// mDispose.
		if (puedoSalir()){
			invocarMetodo("mDispose");
			return true;
		}
		return false;
	}

	/**
	 * @return boolean
	*/
	public boolean puedoSalir(){
		// Subclasses may override this to add a check before mDispose runs.
		return true;
	}
}
