/*
 * Accepts unconditionally: puedoSalir always returns true, and accionAceptar calls no engine
 * function.
 */
package es.selbezo.pare.comumDlg;

public class JDlgAutonom4CAComun extends JComunDlg {

    public JDlgAutonom4CAComun() {
        super();
    }

    public boolean accionAceptar() {
        return puedoSalir();
    }

    private boolean puedoSalir() {
        return true;
    }
}
