package es.selbezo.pare.comumDlg;

/**
 * Summary dialog. Accept always succeeds and changes nothing.
 */
@SuppressWarnings("serial")
public class JDlgResumenComun extends JComunDlg {

	@Override
	public boolean accionAceptar() {
		return puedoSalir();
	}
	
	
	/**Siempre permite salir de la plantilla
	 * @return true
	 */
	public boolean puedoSalir() {
		return true;
	}
}
