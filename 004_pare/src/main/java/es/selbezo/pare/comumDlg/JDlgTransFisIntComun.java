/*
 * Accept has no checks and no calculation: puedoSalir always returns true, so the dialog always
 * closes.
 */
package es.selbezo.pare.comumDlg;

public class JDlgTransFisIntComun extends JComunDlg{

	@Override
	public boolean accionAceptar() {
		if (puedoSalir()){
		
			return true;
		} else {
			return false;	
		}
	}
	
	private boolean puedoSalir(){
		return true;
	}
}
