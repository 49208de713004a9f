package es.selbezo.pare.re11;

import static es.selbezo.pare.prueba.Ventanas.campo;
import static es.selbezo.pare.prueba.Ventanas.edt;
import static es.selbezo.pare.prueba.Ventanas.escribe;
import static es.selbezo.pare.prueba.Ventanas.espera;
import static es.selbezo.pare.prueba.Ventanas.lanzaEdt;
import static es.selbezo.pare.prueba.Ventanas.pulsa;
import static es.selbezo.pare.prueba.Ventanas.todos;
import static org.junit.Assert.assertEquals;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.Test;

import es.selbezo.pare.aplicacion.Aplicacion;
import es.selbezo.pare.componentes.JDlgContenedorDlg;
import es.selbezo.pare.re11.df.JDlgDFInicio;

/**
 * Jobs R2 and R5 on the 2011 model (motor/MotorIrpf2011.jar): a new declaration passes the 2011 start dialog and the
 * data-capture dialog, a wrong NIF is refused (WIN004), and the declarant's name is kept when the declaration is
 * closed (saving it) and opened again from the list.
 */
public class DeclaracionNuevaIT {

	@Test
	public void nuevaNifYAbrirDeNuevo() throws Exception {
		AEAT100j.main(new String[0]);
		String nombre = "PRUEBA 2011 " + System.currentTimeMillis();
		lanzaEdt(() -> Declaraciones.altaDeclaracion(nombre, true));
		pulsa(espera(JDlgDFInicio.class), Aplicacion.getmResource().getString("JDlgDFInicio.boton3"));
		pulsa(espera(JDlgContenedorDlg.class), Aplicacion.getmResource().getString("boton.aceptar"));
		edt(((AbstractButton) campo("SOLTERO"))::doClick);
		edt(() -> Aplicacion.getmPanelBotones().getjButtonSiguiente().doClick());
		escribe(campo("DPNIF_D"), "12345678A");
		JTextArea error = espera(JTextArea.class);
		assertEquals("WIN004.", error.getText());
		pulsa(error, Aplicacion.getmResource().getString("boton.aceptar"));
		escribe(campo("DPNOM_D"), "JUAN");

		// Archivo > Cerrar asks whether to save: the first button saves
		lanzaEdt(() -> AEAT100j.getFrame().cerrarDeclaracion());
		JButton si = todos(SwingUtilities.getWindowAncestor(espera(JTextArea.class)), JButton.class).get(0);
		edt(si::doClick);
		lanzaEdt(() -> Declaraciones.abrirDeclaracion(nombre.toUpperCase()));
		String valor = "";
		for (int i = 0; i < 300 && !"JUAN".equals(valor); i++) {
			Thread.sleep(100);
			valor = Aplicacion.getMotorReglas() == null ? "" : Aplicacion.getMotorReglas().obtenerPartidaString("DPNOM_D");
		}
		assertEquals("JUAN", valor);
	}
}
